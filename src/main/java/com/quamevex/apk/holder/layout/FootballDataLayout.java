/*
 * Shows live statistics for two teams through three CustomAnnularView and two CustomAngleLineView
 * views, each fed a list of doubles, plus paired text values. The constructor inflates
 * layout_football_live_data, sets a white background and bottom padding, and binds the annotated
 * views with ButterKnife. It then looks up the three CustomAnnularView views by hand. setNewData
 * takes a ready FootballLiveABaseBean and updateData parses one from JSON; both store it and call
 * initData, which pushes every value into the views. The constructor fills no data, so one of them
 * must run first.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballLiveABaseBean;
import com.quamevex.apk.view.CustomAngleLineView;
import com.quamevex.apk.view.CustomAnnularView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class FootballDataLayout extends AutoRelativeLayout {
    CustomAnnularView roundRateView;
    CustomAnnularView roundWxView;
    CustomAnnularView roundKqView;
    @BindView(R.id.tvJingongTeam1)
    TextView tvJingongTeam1;
    @BindView(R.id.tvJingongTeam2)
    TextView tvJingongTeam2;
    @BindView(R.id.tvWxTeam1)
    TextView tvWxTeam1;
    @BindView(R.id.tvWxTeam2)
    TextView tvWxTeam2;
    @BindView(R.id.tvKqTeam1)
    TextView tvKqTeam1;
    @BindView(R.id.tvKqTeam2)
    TextView tvKqTeam2;
    @BindView(R.id.clvLineB)
    CustomAngleLineView clvLineB;
    @BindView(R.id.clvLineA)
    CustomAngleLineView clvLineA;
    @BindView(R.id.tvTeam1SmYnum)
    TextView tvTeam1SmYnum;
    @BindView(R.id.tvTeam2SmYnum)
    TextView tvTeam2SmYnum;
    @BindView(R.id.tvTeamANum1)
    TextView tvTeamANum1;
    @BindView(R.id.tvTeamANum2)
    TextView tvTeamANum2;
    @BindView(R.id.tvTeamANum3)
    TextView tvTeamANum3;
    @BindView(R.id.tvTeamBNum1)
    TextView tvTeamBNum1;
    @BindView(R.id.tvTeamBNum2)
    TextView tvTeamBNum2;
    @BindView(R.id.tvTeamBNum3)
    TextView tvTeamBNum3;

    private FootballLiveABaseBean liveABaseBean;

    public FootballDataLayout(Context context) {
        this(context, null);
    }

    public FootballDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_football_live_data, this, true);
        view.setBackgroundColor(context.getResources().getColor(R.color.white));
        // setPadding takes pixels, so this is a 20-pixel bottom padding that is not scaled by
        // density.
        view.setPadding(0, 0, 0, 20);
        ButterKnife.bind(this, view);

        // These three have no @BindView, so they are found here after inflation rather than by
        // ButterKnife.
        roundRateView = findViewById(R.id.rrvJgView);
        roundWxView = findViewById(R.id.rrvWxView);
        roundKqView = findViewById(R.id.rrvKqView);
    }

    public void setNewData(FootballLiveABaseBean liveABaseBean) {
        this.liveABaseBean = liveABaseBean;
        initData();
    }

    public void updateData(String jsonData) {
        // fastjson maps the JSON onto a new bean, which replaces the previous one whole before the
        // views are refreshed.
        this.liveABaseBean = JSON.parseObject(jsonData, FootballLiveABaseBean.class);
        initData();
    }

    private void initData() {
        // One list is reused for all five views: it is cleared and refilled before each setList
        // call.
        List<Double> list = new ArrayList<>();
        // The CustomAnnularView views receive team 2's value first and team 1's second, while the
        // text views beside them show team 1 and then team 2.
        list.add(Double.valueOf(liveABaseBean.assault2));
        list.add(Double.valueOf(liveABaseBean.assault1));
        roundRateView.setList(list);
        // Appending an empty string turns each value into text, so setText always receives a
        // CharSequence whatever the field's type.
        tvJingongTeam1.setText(liveABaseBean.assault1+"");
        tvJingongTeam2.setText(liveABaseBean.assault2+"");

        list.clear();
        list.add(Double.valueOf(liveABaseBean.risk2));
        list.add(Double.valueOf(liveABaseBean.risk1));
        roundWxView.setList(list);
        tvWxTeam1.setText(liveABaseBean.risk1+"");
        tvWxTeam2.setText(liveABaseBean.risk2+"");

        list.clear();
        list.add(Double.valueOf(liveABaseBean.control2));
        list.add(Double.valueOf(liveABaseBean.control1));
        roundKqView.setList(list);
        tvKqTeam1.setText(liveABaseBean.control1+"");
        tvKqTeam2.setText(liveABaseBean.control2+"");

        list.clear();
        // Unlike the CustomAnnularView views, the CustomAngleLineView views receive team 1's value
        // first.
        list.add(Double.valueOf(liveABaseBean.door1));
        list.add(Double.valueOf(liveABaseBean.door2));
        clvLineA.setList(list);
        tvTeam1SmYnum.setText(liveABaseBean.door1+"");
        tvTeam2SmYnum.setText(liveABaseBean.door2+"");

        list.clear();
        list.add(Double.valueOf(liveABaseBean.zheng1));
        list.add(Double.valueOf(liveABaseBean.zheng2));
        clvLineB.setList(list);
        tvTeamANum3.setText(liveABaseBean.zheng1+"");
        tvTeamBNum3.setText(liveABaseBean.zheng2+"");

        // The read and yellow pairs have no chart view; they only appear as text in the Num1 and
        // Num2 views of each side.
        tvTeamANum1.setText(liveABaseBean.read1+"");
        tvTeamBNum1.setText(liveABaseBean.read2+"");

        tvTeamANum2.setText(liveABaseBean.yellow1+"");
        tvTeamBNum2.setText(liveABaseBean.yellow2+"");
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
