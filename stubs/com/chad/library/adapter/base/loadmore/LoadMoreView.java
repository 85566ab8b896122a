// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (not served): the load-more footer's layout and state views.
package com.chad.library.adapter.base.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LoadMoreView {
    protected abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();

    public View create(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    /** Shows the loading view, or the end view once no more data follows. */
    public void show(View footer, boolean end) {
        set(footer, getLoadingViewId(), !end);
        set(footer, getLoadFailViewId(), false);
        set(footer, getLoadEndViewId(), end);
    }

    private static void set(View footer, int id, boolean shown) {
        View v = footer.findViewById(id);
        if (v != null) v.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
