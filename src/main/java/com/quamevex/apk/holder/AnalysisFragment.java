/*
 * Shows a three-item menu grid that switches between three paged lists, each a
 * BaseRecycleviewLayout fed by its own request. onCreateView binds the views, registers with
 * EventBus, sets up the menu and then each list through initIndexAData, initIndexBData and
 * initIndexCData. Each of these gives its list an adapter, a row-click handler and a DataHelper.
 * The DataHelper's loadData requests a page and its processData parses the response's "data" array
 * into beans. Only list A is refreshed during setup. An ANALY_FOLLOW event refreshes list B while
 * it is shown, and the follow button in list C toggles a user's follow flag through setFollow.
 */
package com.quamevex.apk.holder;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quamevex.apk.AppConfig;
import com.quamevex.apk.R;
import com.quamevex.apk.activities.ProgrammeActivity;
import com.quamevex.apk.activities.mine.GGDashenActivity;
import com.quamevex.apk.adapter.AnalysisAdapter;
import com.quamevex.apk.adapter.AnalysisFollowAdapter;
import com.quamevex.apk.adapter.AnalysisRecommendAdapter;
import com.quamevex.apk.entity.AnalysisFollowBean;
import com.quamevex.apk.entity.AnalysisIndexABean;
import com.quamevex.apk.entity.AnalysisRecommendBean;
import com.quamevex.apk.even.EventBusBean;
import com.quamevex.apk.holder.layout.BaseRecycleviewLayout;
import com.quamevex.apk.holder.layout.ScoreMenuGridview;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.CustomToast;
import com.quamevex.apk.view.ItemDecoration;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class AnalysisFragment extends Fragment {
    /**
     * These four view fields are written by AnalysisFragment$$ViewBinder during ButterKnife.bind,
     * which is why they are not private.
     */
    ScoreMenuGridview menuView;
    BaseRecycleviewLayout mRefreshviewA;
    BaseRecycleviewLayout mRefreshviewB;
    BaseRecycleviewLayout mRefreshviewC;
    private Context mContext;



    /**
     * Rows of list A. The row click handler reads positions from this field, onRefreshSuccess
     * replaces it with the newly loaded list, and onLoadMoreSuccess appends to whatever list it
     * holds.
     */
    private List<AnalysisIndexABean> indexAdData;
    private AnalysisAdapter mAnalysisAdapter;

    /**
     * Rows of list B, replaced on refresh and appended to on load-more in the same way as
     * indexAdData.
     */
    private List<AnalysisFollowBean> followData;
    private AnalysisFollowAdapter followAdapter;

    /**
     * Rows of list C, which setFollow also edits in place when a follow toggle succeeds.
     */
    private List<AnalysisRecommendBean> recommendData;
    private AnalysisRecommendAdapter recommendAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to container, because the fragment manager
        // adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_analysis_football, container, false);
        mContext = getActivity();
        // Binding must come before initMenu and the init*Data calls, since all of them use the
        // bound view fields and would hit null otherwise.
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroy, so events arrive while the fragment exists,
        // even when its view is gone. A rebuilt view finds the fragment registered already.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initMenu();

        initIndexAData();
        initIndexBData();   //关注
        initIndexCData();   //推荐

        return view;
    }


    /**
     * MAIN delivers the event on the UI thread, which refreshFollow needs because it drives views.
     * Priority 100 places this subscriber ahead of lower-priority ones on the same thread mode,
     * and only the ANALY_FOLLOW state has an effect.
     */
    @Subscribe(priority = 100,threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusBean event){
        //事件处理逻辑
        if (event.getState() == EventBusBean.ANALY_FOLLOW){  //刷新关注列表
            refreshFollow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration made in onCreateView, so EventBus stops
        // delivering to this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    public  void refreshFollow(){
        // mRefreshviewB is null until onCreateView has bound the views. A hidden list is skipped
        // because choosing it in the menu refreshes it anyway.
        if (mRefreshviewB!=null && mRefreshviewB.getVisibility() == View.VISIBLE){
            LogUtils.e("刷新列表");
            mRefreshviewB.onRefresh();
        }
    }


    private void initMenu() {
        // The grid lays out its menu entries in three columns.
        menuView.setNumColumns(3);
        menuView.setNewData(AppConfig.getAnalyMenuData());

        // A tap marks the item as selected and then switches lists through onMenuItemClick.
        menuView.mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                menuView.updatePosition(position);
                onMenuItemClick(position);

            }
        });
    }

    /**
     * Position 0 selects list A, position 1 selects list B, and any other position selects list C.
     * The chosen list is made visible and the other two are hidden. The chosen list is then
     * refreshed, so every selection reloads it, even if it was already shown.
     */
    public void onMenuItemClick(int position) {
        menuView.updatePosition(position);

        if (position==0){
            mRefreshviewA.setVisibility(View.VISIBLE);
            mRefreshviewB.setVisibility(View.GONE);
            mRefreshviewC.setVisibility(View.GONE);
            mRefreshviewA.onRefresh();
        }else if (position==1){
            mRefreshviewA.setVisibility(View.GONE);
            mRefreshviewB.setVisibility(View.VISIBLE);
            mRefreshviewC.setVisibility(View.GONE);
            mRefreshviewB.onRefresh();
        }else {
            mRefreshviewA.setVisibility(View.GONE);
            mRefreshviewB.setVisibility(View.GONE);
            mRefreshviewC.setVisibility(View.VISIBLE);
            mRefreshviewC.onRefresh();
        }
    }



    private void initIndexAData() {
        indexAdData = new ArrayList<>();

        // The first call makes the adapter. Later calls only hand it the new empty list. Each new
        // view gets the layout manager, divider and adapter.
        if (mAnalysisAdapter == null) {
            mAnalysisAdapter = new AnalysisAdapter(indexAdData);
        }else {
            mAnalysisAdapter.setNewData(indexAdData);
        }
        mRefreshviewA.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshviewA.setItemDecoration(new ItemDecoration(mContext,
                mContext.getResources().getColor(R.color.tm), 0, 5f));
        mRefreshviewA.setRecyclerViewAdapter(mAnalysisAdapter);

        // Only taps on the child with id itemRootIndexA react; they open ProgrammeActivity with
        // the match id of the row at that position.
        mAnalysisAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.itemRootIndexA:
                        ProgrammeActivity.forward(mContext, indexAdData.get(position).match.id);
                        break;
                }
            }
        });

        //加载数据
        mRefreshviewA.setDataHelper(new BaseRecycleviewLayout.DataHelper<AnalysisIndexABean>() {

            @Override
            public void loadData(int pageNum, JsonResponseHandler handler) {
                // The page number and the handler come from the list layout; OKHttpUtil performs
                // the request and reports to that handler.
                OKHttpUtil.getAnalyIndexA(mContext,pageNum,handler);
            }

            @Override
            public List<AnalysisIndexABean> processData(JSONObject rspData) {
                // The response's "data" array is serialized back to text so fastjson can map each
                // element onto an AnalysisIndexABean.
                LogUtils.e("indexA返回结果"+rspData);
                JSONArray jsonArray = rspData.optJSONArray("data");
                return JSON.parseArray(jsonArray.toString(), AnalysisIndexABean.class);
            }

            @Override
            public void onRefreshSuccess(List<AnalysisIndexABean> list, int i) {
                // For example, after a refresh of 10 rows and then a load-more of 10, the field
                // holds 20 rows, and a tap at position 15 reads the sixth row of the second page.
                indexAdData = list;

            }

            @Override
            public void onLoadMoreSuccess(List<AnalysisIndexABean> list, int i) {
                indexAdData.addAll(list);

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // 第一次进去自动刷新
        mRefreshviewA.onRefresh();
    }

    /**
     * The numeric user id is passed to GGDashenActivity as a string.
     */
    private void forwarGGDashen(int userId){
        GGDashenActivity.forward(mContext,userId+"");
    }

    /**
     * 关注
     */
    private void initIndexBData() {
        // Unlike list A, list B starts no request here. It first loads when menu item 1 is chosen,
        // or when an ANALY_FOLLOW event arrives while it is visible.
        followData = new ArrayList<>();

        if (followAdapter==null){
            followAdapter = new AnalysisFollowAdapter(followData);
        }else {
            followAdapter.setNewData(followData);
        }
        mRefreshviewB.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshviewB.setItemDecoration(new ItemDecoration(mContext,
                mContext.getResources().getColor(R.color.tm), 0, 5f));
        mRefreshviewB.setRecyclerViewAdapter(followAdapter);

        followAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
                if (view.getId() == R.id.itemRootFollow){
                    // The user id sits inside the row's bill.maindata object.
                    forwarGGDashen(followData.get(pos).bill.maindata.user_id);
                }
            }
        });

        //加载数据
        mRefreshviewB.setDataHelper(new BaseRecycleviewLayout.DataHelper<AnalysisFollowBean>() {

            @Override
            public void loadData(int pageNum, JsonResponseHandler handler) {
                OKHttpUtil.getAnalyIndexB(mContext,pageNum,handler);
            }

            @Override
            public List<AnalysisFollowBean> processData(JSONObject rspData) {
                LogUtils.e("indexB返回结果"+rspData);
                JSONArray jsonArray = rspData.optJSONArray("data");
                return JSON.parseArray(jsonArray.toString(), AnalysisFollowBean.class);
            }

            @Override
            public void onRefreshSuccess(List<AnalysisFollowBean> list, int i) {
                followData = list;

            }

            @Override
            public void onLoadMoreSuccess(List<AnalysisFollowBean> list, int i) {
                followData.addAll(list);

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
    }


    /**
     * 推荐
     */
    private void initIndexCData() {
        // List C also makes no request during setup and loads only when a menu position other than
        // 0 or 1 is chosen.
        recommendData = new ArrayList<>();

        if (recommendAdapter==null){
            recommendAdapter = new AnalysisRecommendAdapter(recommendData);
        }else {
            recommendAdapter.setNewData(recommendData);
        }
        mRefreshviewC.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshviewC.setItemDecoration(new ItemDecoration(mContext,
                mContext.getResources().getColor(R.color.tm), 0, 5f));
        mRefreshviewC.setRecyclerViewAdapter(recommendAdapter);

        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
               switch (view.getId()){
                   case R.id.itemRoot:
                       // Tapping the row itself opens that user's page.
                       forwarGGDashen(recommendData.get(pos).user_id);
                       break;
                   // The follow button passes the row's current follow flag, so setFollow can flip
                   // it once the server accepts the change.
                   case R.id.tvFollow:
                       setFollow(recommendData.get(pos).user_id,recommendData.get(pos).userinfo.is_flow,pos);
                       break;
               }
            }
        });

        //加载数据
        mRefreshviewC.setDataHelper(new BaseRecycleviewLayout.DataHelper<AnalysisRecommendBean>() {

            @Override
            public void loadData(int pageNum, JsonResponseHandler handler) {
                OKHttpUtil.getAnalyIndexC(mContext,pageNum,handler);
            }

            @Override
            public List<AnalysisRecommendBean> processData(JSONObject rspData) {
                LogUtils.e("indexC返回结果"+rspData);
                JSONArray jsonArray = rspData.optJSONArray("data");
                return JSON.parseArray(jsonArray.toString(), AnalysisRecommendBean.class);
            }

            @Override
            public void onRefreshSuccess(List<AnalysisRecommendBean> list, int i) {
                recommendData = list;

            }

            @Override
            public void onLoadMoreSuccess(List<AnalysisRecommendBean> list, int i) {
                recommendData.addAll(list);

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
    }

    /**
     * The request carries the current flag, not the desired one. On response code 200, a flag of 0
     * becomes 1 and any other value becomes 0. Only the row at the position captured when the
     * button was tapped is then redrawn.
     */
    private void setFollow(int userId, final int is_flow, final int position) {
        OKHttpUtil.setFollowUser(mContext,userId,is_flow, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject rspData) {
                LogUtils.e("关注用户返回结果"+rspData);
                if(rspData.optInt("code")==200) {
                   if (is_flow == 0){
                       recommendData.get(position).userinfo.setIs_flow(1);
                   }else {
                       recommendData.get(position).userinfo.setIs_flow(0);
                   }
                    recommendAdapter.notifyItemChanged(position);
                } else {
                    // Any other response code shows the server's msg text in a toast.
                    CustomToast.showToast(rspData.optString("msg"),1500);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }
}
