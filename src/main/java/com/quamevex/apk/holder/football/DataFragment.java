/*
 * Shows football match data in two panels switched by menu tabs. One panel is filled from
 * OKHttpUtil.getFootballDataPanpei and the other from getFootballDataBase, both keyed by the cid
 * from the arguments. init registers on EventBus, wires the menu clicks and loads the first panel.
 * The onclick listener fetches the chosen panel's data, recolors the tabs and calls switchUI,
 * which shows one group of four layouts and hides the other according to currentIndex.
 * FOOTBALL_HEAD_INFO events push league header info into three of the layouts, and a response
 * fills its layouts only when its JSON code is 200.
 */
package com.quamevex.apk.holder.football;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballDataABaseBean;
import com.quamevex.apk.entity.FootballDataBBaseBean;
import com.quamevex.apk.entity.LeagueInfoBaseBean;
import com.quamevex.apk.even.EventBusBean;
import com.quamevex.apk.holder.BaseSocketFragment;
import com.quamevex.apk.holder.layout.FootballDataAHistoryLayout;
import com.quamevex.apk.holder.layout.FootballDataAIndexLayout;
import com.quamevex.apk.holder.layout.FootballDataASBLayout;
import com.quamevex.apk.holder.layout.FootballDataATrendLayout;
import com.quamevex.apk.holder.layout.FootballDataBContrastLayout;
import com.quamevex.apk.holder.layout.FootballDataBHistoryLayout;
import com.quamevex.apk.holder.layout.FootballDataBJFLayout;
import com.quamevex.apk.holder.layout.FootballDataBRecordLayout;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.CustomToast;
import com.lidroid.xutils.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class DataFragment extends BaseSocketFragment {

    TextView tvMenuA;
    TextView tvMenuB;
    TextView tvMenuC;
    FootballDataASBLayout llayDataAsb;
    FootballDataAIndexLayout llayDataAIndex;
    FootballDataAHistoryLayout llayDataAHistory;
    FootballDataATrendLayout llayDataATrend;

    FootballDataBContrastLayout llayDataContrast;
    FootballDataBHistoryLayout llayHistory;
    FootballDataBRecordLayout llayDataBRecord;
    FootballDataBJFLayout llayDataBIntegral;

    /**
     * Match id read from the "footballCid" argument in init and sent with both requests.
     */
    private int cid;
    /**
     * Selected panel: 0 for the first group of four layouts, 1 for the second; starts at 0, the
     * same panel that init loads.
     */
    private int currentIndex;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_data;
    }

    @Override
    public void init() {
        // The check stops a repeated init on the same instance from registering twice; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        cid = getArguments().getInt("footballCid");
        initView();
        // Only the first panel is fetched here; the second panel's data is requested the first
        // time its tab is clicked.
        getFootballDataPanpei();
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusBean eventBusBean) {
        if (eventBusBean.getState() == EventBusBean.FOOTBALL_HEAD_INFO) {
            // The message is cast to LeagueInfoBaseBean, so a FOOTBALL_HEAD_INFO event carrying
            // any other type throws here.
            LeagueInfoBaseBean headInfoBean = (LeagueInfoBaseBean) eventBusBean.getMessage();
            setHeadInfoBean(headInfoBean);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        tvMenuA.setOnClickListener(new onclick());
        tvMenuB.setOnClickListener(new onclick());
        tvMenuC.setOnClickListener(new onclick());
    }


    private void setHeadInfoBean(LeagueInfoBaseBean bean) {
        // Header info goes to the history and trend layouts of the first group and the record
        // layout of the second, whichever panel is visible.
        llayDataAHistory.setHeaderInfo(bean);
        llayDataATrend.setHeaderInfo(bean);
        llayDataBRecord.setHeaderInfo(bean);
    }

    private void initDataPanpei(FootballDataABaseBean bean) {
        llayDataAsb.setNewData(bean);
        llayDataAIndex.setNewData(bean);
        llayDataAHistory.setNewData(bean);
        llayDataATrend.setNewData(bean);
    }

    private void initDataBase(FootballDataBBaseBean bean) {
        llayDataContrast.setNewData(bean);
        llayHistory.setNewData(bean);
        llayDataBRecord.setNewData(bean);
        llayDataBIntegral.setNewData(bean);
    }

    private void switchUI() {
        // Any currentIndex other than 0 or 1 leaves all visibility unchanged.
        if (currentIndex == 0) {
            //盘赔
            llayDataAsb.setVisibility(View.VISIBLE);
            llayDataAIndex.setVisibility(View.VISIBLE);
            llayDataAHistory.setVisibility(View.VISIBLE);
            llayDataATrend.setVisibility(View.VISIBLE);

            llayDataContrast.setVisibility(View.GONE);
            llayHistory.setVisibility(View.GONE);
            llayDataBRecord.setVisibility(View.GONE);
            llayDataBIntegral.setVisibility(View.GONE);

        } else if (currentIndex == 1) {
//          基本
            llayDataAsb.setVisibility(View.GONE);
            llayDataAIndex.setVisibility(View.GONE);
            llayDataAHistory.setVisibility(View.GONE);
            llayDataATrend.setVisibility(View.GONE);

            llayDataContrast.setVisibility(View.VISIBLE);
            llayHistory.setVisibility(View.VISIBLE);
            llayDataBRecord.setVisibility(View.VISIBLE);
            llayDataBIntegral.setVisibility(View.VISIBLE);
        }

    }

    private void getFootballDataPanpei() {
        OKHttpUtil.getFootballDataPanpei(context, cid, 2, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                LogUtils.e("盘赔返回结果" + response);
                // Only code 200 parses "data". If "data" is then absent, optJSONObject returns
                // null and toString throws. Any other code shows the server's msg as a toast for
                // 1500.
                if (response.optInt("code") == 200) {
                    FootballDataABaseBean aBaseBean = JSON.parseObject(response.optJSONObject("data").toString(), FootballDataABaseBean.class);
                    initDataPanpei(aBaseBean);
                } else {
                    CustomToast.showToast(response.optString("msg"), 1500);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Failures are only logged; the layouts keep whatever they showed before.
                LogUtils.e("盘赔返回结果" + statusCode);
            }
        });
    }

    private void getFootballDataBase() {
        OKHttpUtil.getFootballDataBase(context, cid, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                LogUtils.e("基本面返回结果" + response);
                // Same handling as the first panel: code 200 parses "data" into the second group's
                // bean, any other code shows msg as a toast.
                if (response.optInt("code") == 200) {
                    FootballDataBBaseBean basePm = JSON.parseObject(response.optJSONObject("data").toString(), FootballDataBBaseBean.class);
                    initDataBase(basePm);
                } else {
                    CustomToast.showToast(response.optString("msg"), 1500);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                LogUtils.e("基本面返回结果" + statusCode);
            }
        });

    }


    class onclick implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.tvMenuA:
                    // Clicking the tab that is already selected does nothing. Otherwise the
                    // request is sent, then the index, tab colors and visibility change at once,
                    // without waiting for the reply.
                    if (currentIndex != 0) {
                        getFootballDataPanpei();
                        currentIndex = 0;
                        // tvDef colors the selected tab and tv_757575 the others; getActivity()
                        // must still return the activity when the click arrives.
                        tvMenuA.setTextColor(getActivity().getResources().getColor(R.color.tvDef));
                        tvMenuB.setTextColor(getActivity().getResources().getColor(R.color.tv_757575));
                        tvMenuC.setTextColor(getActivity().getResources().getColor(R.color.tv_757575));
                        switchUI();
                    }
                    break;
                case R.id.tvMenuB:
                    if (currentIndex != 1) {
                        getFootballDataBase();
                        currentIndex = 1;
                        tvMenuA.setTextColor(getActivity().getResources().getColor(R.color.tv_757575));
                        tvMenuB.setTextColor(getActivity().getResources().getColor(R.color.tvDef));
                        tvMenuC.setTextColor(getActivity().getResources().getColor(R.color.tv_757575));
                        switchUI();
                    }
                    break;
                case R.id.tvMenuC:
                    // This tab sends no request and leaves currentIndex unchanged, so switchUI
                    // keeps the panel already shown while only the highlight moves.
                    tvMenuA.setTextColor(getActivity().getResources().getColor(R.color.tv_757575));
                    tvMenuB.setTextColor(getActivity().getResources().getColor(R.color.tv_757575));
                    tvMenuC.setTextColor(getActivity().getResources().getColor(R.color.tvDef));
                    switchUI();
                    break;
            }
        }
    }
}
