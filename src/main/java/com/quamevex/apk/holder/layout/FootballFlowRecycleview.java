/*
 * Shows a paged, expandable list of groups and their child items, fetched through
 * OKHttpUtil.getFootballFollowData inside a BaseRecycleviewLayout. The layout hands it a
 * DataHelper. loadData requests a page for the current indexTag, processData turns the response's
 * data array into FootballFlowBean groups with their children attached, and the success callbacks
 * keep multiList in step with what was loaded. getFlowData sets the tag and starts a refresh. Taps
 * on a child row open FootBallActivity, and taps on the collect icon go to the registered
 * OnFlowRefreshInterface.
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
import com.quamevex.apk.activities.FootBallActivity;
import com.quamevex.apk.adapter.FootballFlowAdapter;
import com.quamevex.apk.entity.FootballFlowBean;
import com.quamevex.apk.entity.FootballFlowChildBean;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.view.ItemDecoration;
import com.lidroid.xutils.util.LogUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FootballFlowRecycleview extends AutoRelativeLayout {
    public List<MultiItemEntity> multiList;
    public FootballFlowAdapter flowAdapter;

    BaseRecycleviewLayout mFollowRecycleLayout;
    public OnFlowRefreshInterface flowRefreshInterface;

    public void setOnFlowRefreshInterface(OnFlowRefreshInterface flowRefreshInterface) {
        this.flowRefreshInterface = flowRefreshInterface;
    }

    private Context context;
    /**
     * This tag is sent with every page request. It is 0 until getFlowData sets it.
     */
    private int indexTag;
    private List<MultiItemEntity> tempList;

    public FootballFlowRecycleview(Context context) {
        this(context, null);
    }

    public FootballFlowRecycleview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // inflate with attach true returns this layout itself, so the 30-pixel bottom padding
        // applies to the whole view.
        LayoutInflater.from(context).inflate(R.layout.layout_football_main_flow, this, true).setPadding(0, 0, 0, 30);
        mFollowRecycleLayout = findViewById(R.id.mFollowRecycleLayout);
        initFollow();
    }

    /**
     * List.remove(int) removes by index, so an out-of-range position throws. The refresh that
     * follows reloads from the server.
     */
    public void remove(int position) {
        multiList.remove(position);
        flowAdapter.setNewData(multiList);
        mFollowRecycleLayout.onRefresh();
    }

    public void initFollow() {
        multiList = new ArrayList<>();
        tempList = new ArrayList<>();
        flowAdapter = new FootballFlowAdapter(multiList);
        mFollowRecycleLayout.setRecyclerViewAdapter(flowAdapter);
        mFollowRecycleLayout.setNestedScrollingEnabled(false);
        mFollowRecycleLayout.setFocusable(false);
        mFollowRecycleLayout.setLayoutManager(new LinearLayoutManager(context));
        ItemDecoration mItemDecoration = new ItemDecoration(context, context.getResources().getColor(R.color.tm), 0f, 5f);
        mFollowRecycleLayout.setItemDecoration(mItemDecoration);

        mFollowRecycleLayout.setDataHelper(new BaseRecycleviewLayout.DataHelper<MultiItemEntity>() {
            @Override
            public void loadData(int nextPage, JsonResponseHandler jsonResponseHandler) {
                // nextPage comes from BaseRecycleviewLayout. indexTag is read at call time, so
                // after getFlowData the later pages use the new tag too.
                OKHttpUtil.getFootballFollowData(context, indexTag, nextPage, jsonResponseHandler);
            }

            @Override
            public List<MultiItemEntity> processData(JSONObject responseObj) {
                LogUtils.e("刷新返回结果" + responseObj);
                List<FootballFlowBean> flowList = JSON.parseArray(responseObj.optJSONArray("data").toString(), FootballFlowBean.class);
                tempList = new ArrayList<>();

                if (flowList != null && flowList.size() > 0) {
                    for (int i = 0; i < flowList.size(); i++) {
                        // setSubItems attaches each group's list as its children, so the adapter
                        // can expand them under that group.
                        flowList.get(i).setSubItems(flowList.get(i).list);
                    }
                    tempList.addAll(flowList);
                }
                // When nothing parses, this still returns a fresh empty list and never null.
                return tempList;
            }

            @Override
            public void onRefreshSuccess(List<MultiItemEntity> data, int size) {
                // multiList is repointed to the refreshed list. The click handlers below read rows
                // from it by adapter position.
                multiList = data;
                if (size > 0) {
                    // expandAll runs only when the page had groups, and it opens the child rows
                    // under each one.
                    flowAdapter.expandAll();
                }

            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<MultiItemEntity> data, int size) {
                // Each loaded page is appended to multiList. If either request fails, the list is
                // left as it was.
                multiList.addAll(data);
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });

        flowAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()){
                    case R.id.llay_root:
                        // The cast expects llay_root to belong to a child row, so the item at this
                        // position must be a FootballFlowChildBean.
                        FootballFlowChildBean flow = (FootballFlowChildBean) multiList.get(position);
                        FootBallActivity.forward(context,flow.id);


                        break;

                    case R.id.ivCollectStatus:
                        // Passes the child's is_flow, its id and its position, with true marking
                        // that the call came from this list.
                        flowRefreshInterface.onCollectResult(((FootballFlowChildBean) multiList.get(position)).is_flow,
                                ((FootballFlowChildBean) multiList.get(position)).id,
                                position, true);
                        break;

                }
            }
        });
    }

    public void getFlowData(int indexTag) {

        // The tag is stored before the refresh so that loadData sends it with the first page.
        this.indexTag = indexTag;
        mFollowRecycleLayout.onRefresh();
    }

    public interface OnFlowRefreshInterface {
        void onCollectResult(boolean isFlow, int matchId, int position, boolean isFlowList);
    }
}
