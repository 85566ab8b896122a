/*
 * Butter Knife binder for GuessFragment. It finds the RecyclerView, the SwipeRefreshLayout and the
 * LoadingView as required views and writes them into the fragment's fields, and unbind nulls all
 * three and the target.
 */
package com.quamevex.apk.holder;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;
import com.quamevex.apk.view.LoadingView;

public class GuessFragment$$ViewBinder<T extends GuessFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends GuessFragment> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // The field mRecyclerview is bound to the id mRecycleview; the quoted text only labels
            // the field in the error raised when the view is absent or of another type.
            target.mRecyclerview = finder.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecyclerview'", RecyclerView.class);
            target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperereshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
            target.mLoadingview = finder.findRequiredViewAsType(source, R.id.mLoadingview, "field 'mLoadingview'", LoadingView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.mRecyclerview = null;
            target.swipeRefreshLayout = null;
            target.mLoadingview = null;

            // With the target cleared, the null check at the top makes any repeated unbind throw.
            this.target = null;
        }
    }
}
