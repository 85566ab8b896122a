package com.quamevex.apk.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.quamevex.apk.R;

/** The list footer for load-more: view_load_more with its loading, fail and end views. */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
