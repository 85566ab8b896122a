/*
 * A compound view that shows live football technical statistics: two ring charts, each with a
 * number per team, and a six-row list of event counts. The constructor inflates the layout, binds
 * the six chart and text fields through ButterKnife, and gives the RecyclerView a vertical layout
 * manager. Data arrives either as a bean through setNewData or as a JSON string through
 * updateData. Both store the bean in liveABaseBean and call initData, which redraws the charts and
 * rebuilds the list. The list and its adapter are created on the first call and reused on later
 * calls.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.quamevex.apk.R;
import com.quamevex.apk.adapter.FootBallTjAdapter;
import com.quamevex.apk.entity.FootBallTjBean;
import com.quamevex.apk.entity.FootballLiveABaseBean;
import com.quamevex.apk.view.CustomAnnularView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class FootballLiveTechnicalView extends AutoLinearLayout {

    CustomAnnularView viewLiveDataNum1;
    CustomAnnularView viewLiveDataNum2;
    TextView tvTeamANum1;
    TextView tvTeamBNum1;
    TextView tvTeamANum2;
    TextView tvTeamBNum2;

    private FootballLiveABaseBean liveABaseBean;

    /**
     * A single list is kept for the life of the view and refilled on each update, so the adapter
     * always holds this same instance.
     */
    private List<FootBallTjBean> tjData;

    public RecyclerView mRecycleview;
    public FootBallTjAdapter tjAdapter;

    /**
     * Calls the attribute constructor with no attributes, so the view is built the same way.
     */
    public FootballLiveTechnicalView(Context context) {
        this(context, null);
    }

    public FootballLiveTechnicalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing attachToRoot as true puts the inflated children inside this layout, so the bind
        // and findViewById calls below can find them.
        View view = LayoutInflater.from(context).inflate(R.layout.view_football_live_tongji, this, true);
        // This fills the chart and text fields; it must follow the inflate, or the required views
        // would not exist yet.
        ButterKnife.bind(this, view);
        mRecycleview = findViewById(R.id.mRecycleTongji);
        mRecycleview.setLayoutManager(new LinearLayoutManager(context));
    }

    public void setNewData(FootballLiveABaseBean baseBean) {
        this.liveABaseBean = baseBean;
        initData();
    }


    public void updateData(String updataData) {

        // The whole bean is replaced by the parsed one, so no value from the earlier bean carries
        // over.
        liveABaseBean = JSON.parseObject(updataData,FootballLiveABaseBean.class);

        initData();
    }

    private void initData() {
        List<Double> doubles = new ArrayList<>();
        // Team 2's value goes into the chart list first and team 1's second, while the A text
        // shows team 1 and the B text shows team 2.
        doubles.add((double) liveABaseBean.tenrate2);
        doubles.add((double) liveABaseBean.tenrate1);
        // If both values are 0, the first chart and its texts are left untouched and keep what
        // they last showed. For example, tenrate1 = 0 and tenrate2 = 0 skips this block.
        if (liveABaseBean.tenrate2 != 0 || liveABaseBean.tenrate1 != 0) {
            viewLiveDataNum1.setList(doubles);
            tvTeamANum1.setText(liveABaseBean.tenrate1 + "");
            tvTeamBNum1.setText(liveABaseBean.tenrate2 + "");
        }
        // The list is emptied and refilled for the second chart, which is drawn even when both
        // control values are 0.
        doubles.clear();
        doubles.add((double) liveABaseBean.control2);
        doubles.add((double) liveABaseBean.control1);
        viewLiveDataNum2.setList(doubles);
        tvTeamANum2.setText(liveABaseBean.control1 + "");
        tvTeamBNum2.setText(liveABaseBean.control2 + "");

        if (tjData == null) {
            tjData = new ArrayList<>();
        } else {
            tjData.clear();
        }

        // Each of the six rows sets a title and only its own pair of counts from the bean, in the
        // fixed order red cards, penalties, shots on target, shots off target, corners, yellow
        // cards.
        for (int i = 0;i < 6;i++) {
            FootBallTjBean tjBean = new FootBallTjBean();
            if (i == 0) {
                tjBean.setmTypeTitle("红牌");
                tjBean.setRead1(liveABaseBean.read1);
                tjBean.setRead2(liveABaseBean.read2);
            } else if (i == 1) {
                tjBean.setmTypeTitle("点球");
                tjBean.setDot1(liveABaseBean.dot1);
                tjBean.setDot2(liveABaseBean.dot2);
            } else if (i == 2) {
                tjBean.setmTypeTitle("射正");
                tjBean.setZheng1(liveABaseBean.zheng1);
                tjBean.setZheng2(liveABaseBean.zheng2);
            }else if (i == 3) {
                tjBean.setmTypeTitle("射偏");
                tjBean.setAside1(liveABaseBean.aside1);
                tjBean.setAside2(liveABaseBean.aside2);
            }else if (i == 4) {
                tjBean.setmTypeTitle("角球");
                tjBean.setCorner1(liveABaseBean.corner1);
                tjBean.setCorner2(liveABaseBean.corner2);
            }else if (i == 5) {
                tjBean.setmTypeTitle("黄牌");
                tjBean.setYellow1(liveABaseBean.yellow1);
                tjBean.setYellow2(liveABaseBean.yellow2);
            }
            tjData.add(tjBean);
        }

        // The first call creates the adapter and turns off nested scrolling. Later calls give the
        // same refilled list back through setNewData.
        if (tjAdapter == null) {
            tjAdapter = new FootBallTjAdapter(tjData);
            mRecycleview.setNestedScrollingEnabled(false);
            mRecycleview.setAdapter(tjAdapter);
        } else {
            tjAdapter.setNewData(tjData);
        }

    }

    /**
     * Only delegates to the parent layout, so layout behaviour is unchanged.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

}
