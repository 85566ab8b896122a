/*
 * Wraps a swipe-to-refresh list with empty-state and load-failure views and drives page-by-page
 * loading through a DataHelper supplied by the caller. A refresh requests page 1 and replaces the
 * adapter's data, and each load-more request asks for the next page and appends it. Both go
 * through DataHelper.loadData with one of two JsonResponseHandler instances. These parse the
 * response through processData, switch which view is visible, and report back through the helper's
 * callbacks. The layout manager, adapter and helper are set before the first refresh, since the
 * success handlers read the adapter directly.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quamevex.apk.R;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.CacheKeyUtils;
import com.quamevex.apk.utils.CustomToast;
import com.quamevex.apk.view.CustomLoadMoreView;
import com.quamevex.apk.view.ItemDecoration;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.List;

import org.json.JSONObject;

public class BaseRecycleviewLayout extends AutoFrameLayout implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    TextView btnReload;

    LinearLayout mEmptyLayout;
    LinearLayout mLoadFailureView;
    RecyclerView mRecycleview;
    SwipeRefreshLayout swiperereshlayout;

    /**
     * Last page number requested: 1 after a refresh, then 2, 3 and so on, as each load-more
     * increments it before the request.
     */
    private int mPageCount;
    private DataHelper mDataHelper;
    private BaseQuickAdapter baseQuickAdapter;
    private Context mContext;

    public BaseRecycleviewLayout(Context context) {
        this(context, null);
    }

    /**
     * Turning off change animations stops the default animator from cross-fading an item each time
     * it is updated in place.
     */
    public BaseRecycleviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_base_recycleview_default, this, true);
        ButterKnife.bind(this, inflate);
        RecyclerView.ItemAnimator animator = mRecycleview.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }

    /**
     * Forwards to the inner list instead of this frame, so nested-scrolling parents see the list's
     * own scrolling.
     */
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        mRecycleview.setNestedScrollingEnabled(enabled);
    }

    /**
     * Besides the layout manager, this registers the pull-to-refresh listener and the reload
     * button, so neither triggers a refresh until it has been called; reload simply runs
     * onRefresh.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        mRecycleview.setLayoutManager(layout);
        swiperereshlayout.setOnRefreshListener(this);
        btnReload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseRecycleviewLayout.this.onRefresh();
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Pre-increment: after a refresh has set the counter to 1, the first load-more asks for
        // page 2.
        if (mDataHelper != null)
            mDataHelper.loadData(++mPageCount, mLoadMoreCallback);
    }

    @Override
    public void onRefresh() {
        // Without a helper there is nothing to load, so the spinner started by the pull gesture is
        // stopped at once.
        if (mDataHelper != null) {
            mPageCount = 1;
            mDataHelper.loadData(mPageCount, refreshCallbackHandler);
        } else {
            swiperereshlayout.setRefreshing(false);
        }
    }

    public <T> void setDataHelper(DataHelper<T> mDataHelper) {
        this.mDataHelper = mDataHelper;
    }

    //添加装饰器
    public void setItemDecoration(ItemDecoration decoration) {
        mRecycleview.addItemDecoration(decoration);
    }

    //添加适配器
    public void setRecyclerViewAdapter(BaseQuickAdapter adapter) {
        if (mRecycleview != null) {
            mRecycleview.setAdapter(adapter);
            this.baseQuickAdapter = adapter;
        }
    }

    /**
     * 设置空界面layoutId
     *
     * @param viewId 布局文件
     */
    public void setEmpty(final int viewId) {
        if (mEmptyLayout != null) {
            mEmptyLayout.removeAllViews();
            // Inflating against mEmptyLayout without attaching gives the view
            // LinearLayout.LayoutParams, which makes the cast on the next line valid; the view is
            // centered and replaces any earlier empty view.
            View empty = LayoutInflater.from(mContext).inflate(viewId, mEmptyLayout, false);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) empty.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER;
            empty.setLayoutParams(layoutParams);
            mEmptyLayout.addView(empty);
        }
    }


    /**
     * Handles a page-1 response. A code other than 200 shows the message and returns with no
     * helper callback, as does a null result from processData. Otherwise onRefreshSuccess receives
     * the adapter's full list and the count.
     */
    private JsonResponseHandler refreshCallbackHandler = new JsonResponseHandler() {
        private int mDataCount;

        @Override
        public void onSuccess(int statusCode, JSONObject response) {
            swiperereshlayout.setRefreshing(false);
            if (mDataHelper == null) return;
            if (mLoadFailureView != null && mLoadFailureView.getVisibility() == View.VISIBLE) {
                mLoadFailureView.setVisibility(INVISIBLE);
            }
            if (response.optInt("code") != 200) {
                CustomToast.showToast(response.optString("msg"), 1500);
                return;
            }
            if (!response.isNull("data")) {
                List datas = mDataHelper.processData(response);
                if (datas == null) return;
                mDataCount = datas.size();
                if (mDataCount > 0) {
                    if (mRecycleview.getVisibility() == View.INVISIBLE) {
                        mRecycleview.setVisibility(View.VISIBLE);
                    }
                    if(mEmptyLayout!=null && mEmptyLayout.getVisibility()== View.VISIBLE){
                        mEmptyLayout.setVisibility(INVISIBLE);
                    }
                    baseQuickAdapter.setNewData(datas);
                    // A first page shorter than PAGESIZE means there is no next page, so load-more
                    // is attached only when the page is full.
                    if (mDataCount >= CacheKeyUtils.PAGESIZE) {
                        baseQuickAdapter.setLoadMoreView(new CustomLoadMoreView());
                        baseQuickAdapter.setOnLoadMoreListener(BaseRecycleviewLayout.this, mRecycleview);
                    }
                } else {
                    mRecycleview.setVisibility(INVISIBLE);
                    if (mEmptyLayout != null && mEmptyLayout.getVisibility() != View.VISIBLE) {
                        mEmptyLayout.setVisibility(View.VISIBLE);
                    }
                }
            }else {
                // A null data field is handled like an empty list: the count is 0 and the empty
                // view is shown.
                mDataCount = 0;
                mRecycleview.setVisibility(INVISIBLE);
                if (mEmptyLayout != null && mEmptyLayout.getVisibility() != View.VISIBLE) {
                    mEmptyLayout.setVisibility(View.VISIBLE);
                }
            }

            mDataHelper.onRefreshSuccess(baseQuickAdapter.getData(), mDataCount);
        }

        @Override
        public void onFailure(int statusCode, String errorResponse) {
            swiperereshlayout.setRefreshing(false);
            // On failure only the failure view is left visible. If it was already showing from an
            // earlier failure, a toast appears instead, so a repeated failure still gives
            // feedback.
            if (mEmptyLayout != null && mEmptyLayout.getVisibility() == View.VISIBLE) {
                mEmptyLayout.setVisibility(INVISIBLE);
            }
            mRecycleview.setVisibility(INVISIBLE);
            if (mLoadFailureView != null) {
                if (mLoadFailureView.getVisibility() != View.VISIBLE) {
                    mLoadFailureView.setVisibility(View.VISIBLE);
                } else {
                    CustomToast.showToast("网络请求失败",1500);
                }
            }
            if (mDataHelper != null) mDataHelper.onRefreshFailure();
        }
    };

    /**
     * Handles pages after the first. loadMoreComplete lets the adapter ask for another page, while
     * loadMoreEnd stops further requests; a short page, an error code, null data or a failure each
     * end loading.
     */
    private JsonResponseHandler mLoadMoreCallback = new JsonResponseHandler() {
        int mDataCount;

        @Override
        public void onSuccess(int statusCode, JSONObject response) {
            if (response.optInt("code") != 200) {
                CustomToast.showToast(response.optString("msg"), 1500);
                baseQuickAdapter.loadMoreEnd();
                return;
            }
            if (!response.isNull("data")) {
                List datas = mDataHelper.processData(response);
                if (datas == null) {
                    baseQuickAdapter.loadMoreEnd();
                    return;
                }
                mDataCount = datas.size();
                if (mDataCount > 0) {
                    baseQuickAdapter.addData(datas);
                    // Called only when the page added items, and with just the new items rather
                    // than the whole list.
                    mDataHelper.onLoadMoreSuccess(datas, mDataCount);
                }
                if (mDataCount >= CacheKeyUtils.PAGESIZE) {
                    baseQuickAdapter.loadMoreComplete();
                } else {
                    baseQuickAdapter.loadMoreEnd();
                }
            } else {
                baseQuickAdapter.loadMoreEnd();
                CustomToast.showToast(response.optString("msg"), 1500);
            }
        }

        @Override
        public void onFailure(int statusCode, String errorResponse) {
            baseQuickAdapter.loadMoreEnd();
            if (mDataHelper != null) mDataHelper.onLoadMoreFailure();
        }
    };

    /**
     * Supplied by the caller. loadData fetches the given page and reports to the handler it is
     * passed, processData turns a response into the list of items, and the four callbacks report
     * the outcome of refreshes and load-more requests.
     */
    public interface DataHelper<T> {
        void loadData(int page, JsonResponseHandler jsonResponseHandler);

        List<T> processData(JSONObject response);

        void onLoadMoreSuccess(List<T> data, int count);

        void onLoadMoreFailure();

        void onRefreshSuccess(List<T> data, int count);

        void onRefreshFailure();
    }
}
