// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (not served): RecyclerView adapter with a header row,
// item-child clicks, a load-more footer and expandable items.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER = 0x10000111, FOOTER = 0x10000555;
    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutResId;
    private LinearLayout mHeader;
    OnItemChildClickListener mChildClick;
    private RequestLoadMoreListener mLoadMore;
    private RecyclerView mRecyclerView;
    private LoadMoreView mLoadMoreView;
    /**
     * There is no failed state here, so the footer never shows the LoadMoreView fail view; the
     * library also has a fail state, which shows that view and retries when it is tapped.
     */
    private int mLoadState; // 0 ready, 1 loading, 2 no more

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    int getDefItemViewType(int index) {
        return 0;
    }

    int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    int headerCount() {
        return mHeader == null ? 0 : 1;
    }

    private int footerCount() {
        return mLoadMore == null || mData.isEmpty() ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return headerCount() + mData.size() + footerCount();
    }

    @Override
    public int getItemViewType(int position) {
        int i = position - headerCount();
        return i < 0 ? HEADER : i < mData.size() ? getDefItemViewType(i) : FOOTER;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View v;
        if (viewType == HEADER) {
            if (mHeader.getParent() != null) ((ViewGroup) mHeader.getParent()).removeView(mHeader);
            v = mHeader;
        } else if (viewType == FOOTER) {
            if (mLoadMoreView != null) v = mLoadMoreView.create(parent);
            else {
                TextView t = new TextView(mContext);
                t.setGravity(Gravity.CENTER);
                t.setPadding(0, 30, 0, 30);
                t.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                v = t;
            }
        } else v = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        BaseViewHolder h = new BaseViewHolder(v);
        h.adapter = this;
        return (K) h;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER) return;
        if (type != FOOTER) {
            convert(holder, mData.get(position - headerCount()));
            return;
        }
        boolean end = mLoadState == 2;
        if (mLoadMoreView != null) mLoadMoreView.show(holder.itemView, end);
        else ((TextView) holder.itemView).setText(end ? "没有更多了" : "正在加载…");
        if (mLoadState == 0) {
            mLoadState = 1;
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (mLoadMore != null) mLoadMore.onLoadMoreRequested();
                }
            });
        }
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoadState = 0;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> data) {
        int start = headerCount() + mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public List<T> getData() {
        return mData;
    }

    public int addHeaderView(View header) {
        if (mHeader == null) {
            mHeader = new LinearLayout(header.getContext());
            mHeader.setOrientation(LinearLayout.VERTICAL);
            mHeader.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
        mHeader.addView(header);
        notifyDataSetChanged();
        return mHeader.getChildCount() - 1;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mChildClick = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mLoadMore = listener;
        mRecyclerView = recyclerView;
        mLoadState = 0;
        notifyDataSetChanged();
    }

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        mLoadMoreView = loadMoreView;
    }

    public void loadMoreComplete() {
        setLoadState(0);
    }

    public void loadMoreEnd() {
        setLoadState(2);
    }

    private void setLoadState(int state) {
        mLoadState = state;
        if (footerCount() > 0) notifyItemChanged(getItemCount() - 1);
    }

    /** Inserts the sub-items of the expandable item at adapter position {@code position}; returns their count. */
    public int expand(int position, boolean animate, boolean notify) {
        int i = position - headerCount();
        Object item = i >= 0 && i < mData.size() ? mData.get(i) : null;
        if (!(item instanceof IExpandable) || ((IExpandable) item).isExpanded()) return 0;
        IExpandable e = (IExpandable) item;
        List subs = e.getSubItems();
        e.setExpanded(true);
        int n = subs == null ? 0 : subs.size();
        if (n > 0) mData.addAll(i + 1, subs);
        // The animate argument is ignored here and any notify redraws the whole list, whereas the
        // library, when asked to animate, notifies only the changed row and the inserted range.
        if (notify) notifyDataSetChanged();
        return n;
    }

    public int collapse(int position, boolean animate, boolean notify) {
        int i = position - headerCount();
        Object item = i >= 0 && i < mData.size() ? mData.get(i) : null;
        if (!(item instanceof IExpandable) || !((IExpandable) item).isExpanded()) return 0;
        IExpandable e = (IExpandable) item;
        e.setExpanded(false);
        int n = 0;
        if (e.getSubItems() != null) for (Object s : e.getSubItems()) {
            int k = mData.indexOf(s);
            if (k > i) {
                mData.remove(k);
                n++;
            }
        }
        // As in expand, animate is ignored here and the whole list is redrawn, where the library
        // notifies only the removed range when animating.
        if (notify) notifyDataSetChanged();
        return n;
    }

    public void expandAll() {
        for (int i = mData.size() - 1; i >= 0; i--) expand(i + headerCount(), false, false);
        notifyDataSetChanged();
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
