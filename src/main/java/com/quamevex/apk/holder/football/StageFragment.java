/*
 * Shows one football match's stage data across four child layouts: lineup, substitutes, injuries
 * and format. init registers the fragment with EventBus, reads the match id from its arguments and
 * requests the stage data. A successful reply is parsed and pushed to all four layouts, while
 * header info arriving as an EventBus event goes to only three of them. The layout fields are
 * filled by StageFragment$$ViewBinder and must be bound before either data path runs.
 */
package com.quamevex.apk.holder.football;

import com.alibaba.fastjson.JSON;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballStageBaseBean;
import com.quamevex.apk.entity.LeagueInfoBaseBean;
import com.quamevex.apk.even.EventBusBean;
import com.quamevex.apk.holder.BaseSocketFragment;
import com.quamevex.apk.holder.layout.FootballStageFormatLayout;
import com.quamevex.apk.holder.layout.FootballStageInjuryLayout;
import com.quamevex.apk.holder.layout.FootballStageLineupLayout;
import com.quamevex.apk.holder.layout.FootballStageSubLayout;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.CustomToast;
import com.lidroid.xutils.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class StageFragment extends BaseSocketFragment {
    /**
     * Match id taken from the "footballCid" argument. Bundle.getInt yields 0 when the key is
     * absent, and the value is sent as-is in the stage request.
     */
    private int cid;
    FootballStageLineupLayout llayLineup;
    FootballStageSubLayout llaySub;
    FootballStageInjuryLayout llayInjury;
    FootballStageFormatLayout llayFormat;

    @Override
    public void init() {
        // The check keeps a repeated init from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        cid = getArguments().getInt("footballCid");
        getStage();
    }

    /**
     * 订阅EventBus
     *
     * @param event
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusBean event) {
        // Every other event state is ignored. For FOOTBALL_HEAD_INFO the message must be a
        // LeagueInfoBaseBean, or the cast throws ClassCastException.
        if (event.getState() == EventBusBean.FOOTBALL_HEAD_INFO) {
            LeagueInfoBaseBean bean = (LeagueInfoBaseBean) event.getMessage();
            setHeadInfoBean(bean);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_stage;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so events stop reaching the fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void setHeadInfoBean(LeagueInfoBaseBean headInfoBean) {
        llayLineup.setHeaderInfo(headInfoBean);
        llaySub.setHeaderInfo(headInfoBean);
        llayInjury.setHeaderInfo(headInfoBean);
    }

    private void initData(FootballStageBaseBean stageBaseBean) {
        llayLineup.setNewData(stageBaseBean);
        llaySub.setNewData(stageBaseBean);
        llayInjury.setNewData(stageBaseBean);
        llayFormat.setNewData(stageBaseBean);
    }

    private void getStage() {
        OKHttpUtil.getStage(context, cid, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                LogUtils.e("直播详情初期返回结果"+response);
                // Only code 200 counts as success. Any other code shows the server's msg with a
                // duration of 1500 and leaves the layouts untouched.
                if (response.optInt("code")==200){
                    // The data object is turned back into a string so fastjson can map it onto
                    // FootballStageBaseBean. If data is missing, optJSONObject returns null and
                    // the toString call throws.
                    FootballStageBaseBean stageBaseBean=JSON.parseObject(response.optJSONObject("data").toString(),FootballStageBaseBean.class);
                    initData(stageBaseBean);
                }else {
                    CustomToast.showToast(response.optString("msg"),1500);
                }
            }
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // Transport failures are only logged with their status code, and the layouts keep
                // their previous content.
                LogUtils.e("直播详情初期返回结果"+statusCode);
            }
        });
    }
}
