/*
 * Shows a paged basketball follow list. The constructor inflates the layout and calls initFollow.
 * initFollow builds an expandable adapter over multiList and gives the paging container a data
 * helper. getFlowData stores indexTag and triggers a refresh. The helper fetches pages with that
 * tag and parses data.list into groups that carry their child items; it replaces multiList on
 * refresh and appends to it on load-more. The click listener and remove both read multiList by
 * position.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quamevex.apk.R;
import com.quamevex.apk.activities.BasketBallActivity;
import com.quamevex.apk.adapter.BasketballFlowAdapter;
import com.quamevex.apk.entity.BasketballFlowBean;
import com.quamevex.apk.entity.BasketballFlowChildBean;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.view.ItemDecoration;
import com.lidroid.xutils.util.LogUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 篮球 关注列表
 */

public class BasketballFlowRecycleview extends AutoRelativeLayout {
    /**
     * Shows the basketball follow list, paged through BaseRecycleviewLayout. The AttributeSet
     * constructor, which the one-argument one calls, inflates the layout and calls initFollow().
     */
    BaseRecycleviewLayout mFollowRecycleLayout;
    /**
     * Held for the helper and click callbacks, which need it for the request, the decoration
     * colour and opening the match screen.
     */
    private Context context;
    public BasketballFlowAdapter flowAdapter;
    /**
     * Rows that the click listener and remove read by position. The adapter is built over the
     * first list, and onRefreshSuccess later points this field at the list the container delivers.
     */
    public List<MultiItemEntity> multiList;
    /**
     * Buffer that processData clears and refills on every response and always returns, so the same
     * list object comes back from each call.
     */
    private List<MultiItemEntity> tempList;

    /**
     * Calls the XML constructor with no attributes, so the view is built the same way.
     */
    public BasketballFlowRecycleview(Context context) {
        this(context, null);
    }

    public BasketballFlowRecycleview(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns this layout itself, so the 30 px bottom padding
        // lands on this view.
        View view = inflater.inflate(R.layout.layout_football_main_flow, this, true);
        view.setPadding(0, 0, 0, 30);
        // Must follow the inflate, or the lookup finds nothing and initFollow fails on a null
        // container.
        mFollowRecycleLayout = findViewById(R.id.mFollowRecycleLayout);
        initFollow();
    }

    /**
     * Removes row i, pushes the list to the adapter, then asks the container to refresh; an index
     * outside multiList throws IndexOutOfBoundsException.
     */
    public void remove(int i) {
        multiList.remove(i);
        flowAdapter.setNewData(multiList);
        mFollowRecycleLayout.onRefresh();
    }

    /**
     * Tag sent with every page request; it stays 0 until getFlowData sets it.
     */
    private int indexTag;

    /**
     * 篮球关注列表
     */
    public void initFollow() {
        // Each call starts fresh lists and a new adapter, replacing whatever a previous call
        // installed.
        multiList = new ArrayList<>();
        tempList = new ArrayList<>();
        flowAdapter = new BasketballFlowAdapter(multiList);
        mFollowRecycleLayout.setRecyclerViewAdapter(flowAdapter);
        mFollowRecycleLayout.setNestedScrollingEnabled(false);
        mFollowRecycleLayout.setFocusable(false);
        mFollowRecycleLayout.setLayoutManager(new LinearLayoutManager(context));
        ItemDecoration itemDecoration = new ItemDecoration(context, context.getResources().getColor(R.color.tm), 0f, 5f);
        mFollowRecycleLayout.setItemDecoration(itemDecoration);
        mFollowRecycleLayout.setDataHelper(new BaseRecycleviewLayout.DataHelper<MultiItemEntity>() {
            @Override
            public void loadData(int page, JsonResponseHandler handler) {
                OKHttpUtil.getBasketballFollowData(context, indexTag, page, handler);
            }

            @Override
            public List<MultiItemEntity> processData(JSONObject jsonObject) {
                LogUtils.e("篮球关注列表返回结果" + jsonObject);
                JSONObject data = jsonObject.optJSONObject("data");
                // A missing data object leaves lists null, which falls through to the clearing
                // branch below.
                List<BasketballFlowBean> lists = data == null ? null : JSON.parseArray(String.valueOf(data.optJSONArray("list")), BasketballFlowBean.class);
                if (lists != null && lists.size() > 0) {
                    for (int i = 0; i < lists.size(); i++) {
                        // Copies each group's item list into its sub-items, so the expandable
                        // adapter has children to show under it.
                        lists.get(i).setSubItems(lists.get(i).item);
                    }
                    tempList.clear();
                    tempList.addAll(lists);
                } else {
                    tempList.clear();
                }
                return tempList;
            }

            @Override
            public void onRefreshSuccess(List<MultiItemEntity> list, int count) {
                multiList = list;
                // Groups are expanded only when the page reported rows.
                if (count > 0) {
                    flowAdapter.expandAll();
                }

            }

            @Override
            public void onLoadMoreSuccess(List<MultiItemEntity> list, int count) {
                // Load-more appends to the current multiList instead of replacing it.
                multiList.addAll(list);
            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        flowAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivCollectStatus:
                        // The row at this position must be a child bean, or the cast throws
                        // ClassCastException, and flowRefreshInterface must be set beforehand. The
                        // final true marks the call as coming from the follow list.
                        flowRefreshInterface.onCollectResult(((BasketballFlowChildBean) multiList.get(position)).isIs_flow(), ((BasketballFlowChildBean) multiList.get(position)).getId(), position, true);
                        break;
                    case R.id.llay_root:

                        BasketballFlowChildBean bean = (BasketballFlowChildBean) multiList.get(position);
                        BasketBallActivity.forward(context, bean.getId());
                        break;
                }
            }
        });
    }


    /**
     * The tag is stored before the refresh so that loadData picks it up.
     */
    public void getFlowData(int indexTag) {
        this.indexTag = indexTag;
        mFollowRecycleLayout.onRefresh();
    }

    //篮球关注列表
    public interface OnFlowRefreshInterface {
        /**
         * Receives the row's current follow flag, its id, its position in multiList and whether
         * the click came from the follow list.
         */
        void onCollectResult(boolean isFlow, int matchId, int position, boolean isFlowList);
    }

    public void setOnFlowRefreshInterface(OnFlowRefreshInterface onFlowRefreshInterface) {
        this.flowRefreshInterface = onFlowRefreshInterface;
    }

    public OnFlowRefreshInterface flowRefreshInterface;
}
