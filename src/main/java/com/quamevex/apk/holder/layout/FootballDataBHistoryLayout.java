/*
 * Shows a team's past results as a list, plus counts and a rate. setNewData stores the bean and
 * calls initData, which takes the bean's history list and hands it to the adapter. initData then
 * counts the results equal to 胜 and to 负, writes the counts and a total-and-rate line, and passes
 * both counts to the angle line view. Unlike the bound fields, the RecyclerView is looked up by id
 * in the constructor.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamevex.apk.R;
import com.quamevex.apk.adapter.FootballDataHistoryAdapter;
import com.quamevex.apk.entity.FootballDataBBaseBean;
import com.quamevex.apk.entity.FootballDataHistoryBean;
import com.quamevex.apk.utils.CalcUtils;
import com.quamevex.apk.view.CustomAngleLineView;
import com.lidroid.xutils.util.LogUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class FootballDataBHistoryLayout extends AutoRelativeLayout {

    @BindView(R.id.tvDataTeamAnum)
    TextView tvDataTeamAnum;
    @BindView(R.id.tvDataTeamBnum)
    TextView tvDataTeamBnum;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.viewDataWinA)
    CustomAngleLineView viewDataWinA;

    private RecyclerView mRecycleDataHistory;
    private FootballDataHistoryAdapter historyAdapter;
    private List<FootballDataHistoryBean> historyData;
    private FootballDataBBaseBean baseBean;

    /**
     * Calls the XML constructor with no attributes, so the view is built the same way.
     */
    public FootballDataBHistoryLayout(Context context) {
        this(context, null);
    }

    public FootballDataBHistoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        View historyView = LayoutInflater.from(context).inflate(R.layout.layout_football_data_history, this, true);
        ButterKnife.bind(this, historyView);
        historyView.setBackgroundColor(context.getResources().getColor(R.color.white));

        mRecycleDataHistory = findViewById(R.id.mRecycleDataHistory);
        mRecycleDataHistory.setLayoutManager(new LinearLayoutManager(context));
    }

    public void setNewData(FootballDataBBaseBean bean) {
        this.baseBean = bean;
        initData();
    }

    private void initData() {
        // If the bean has no history list, the list from an earlier call stays in place. Only on
        // the first call does it fall back to an empty list, so historyData is never null below.
        if (baseBean.getHistory() != null) {
            historyData = baseBean.getHistory();
        } else if (historyData == null) {
            historyData = new ArrayList<>();
        }
        // The adapter is created and attached to the RecyclerView once. Later calls only pass it
        // the new list.
        if (historyAdapter == null) {
            historyAdapter = new FootballDataHistoryAdapter(historyData);
            mRecycleDataHistory.setAdapter(historyAdapter);
        } else {
            historyAdapter.setNewData(historyData);
        }

        //统计历史数据
        int winNum = 0;
        int loseNum = 0;
        if (historyData.size() > 0) {
            for (int i = 0; i < historyData.size(); i++) {
                FootballDataHistoryBean mHistoryBean = historyData.get(i);
                // Each entry's result must be non-null. A value other than 胜 or 负 counts toward
                // neither total, so results 胜, 负, 胜 give counts of 2 and 1.
                if (mHistoryBean.getResult().equals("胜")) {
                    winNum++;
                }
                if (mHistoryBean.getResult().equals("负")) {
                    loseNum++;
                }
            }
        }
        LogUtils.e("胜num=" + winNum + "**负num" + loseNum);
        tvDataTeamAnum.setText(winNum + "胜");
        tvDataTeamBnum.setText(loseNum + "胜");
        //计算胜率
        if (winNum == 0 || historyData.size() <= 0) {
            // With no wins or no matches, 0% is written directly, which also avoids a division by
            // a zero match count. For 4 wins in 10 matches, the else branch passes 4.0 and 10.0 to
            // CalcUtils.divide, then that result and 100.0 to CalcUtils.multiply.
            tvNumber.setText("共" + historyData.size() + "场,主场胜率0%");
        } else {
            tvNumber.setText("共" + historyData.size() + "场,主场胜率" + CalcUtils.multiply(CalcUtils.divide(Double.valueOf(winNum), Double.valueOf(historyData.size())), Double.valueOf(100.0)) + "%");
        }
        // The pair order is wins first, losses second.
        List<Double> integralList = new ArrayList<>();
        integralList.add((double) (winNum));
        integralList.add((double) (loseNum));
        viewDataWinA.setList(integralList);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }
}
