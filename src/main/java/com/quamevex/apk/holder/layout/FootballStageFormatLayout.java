/*
 * A layout that shows formation win rates for the home and away team: name labels, a list of
 * formation entries, and a percentage text and ring chart for each side. The constructor inflates
 * the layout, paints its background white, binds the seven views and gives the RecyclerView a
 * vertical layout manager. setNewData stores a FootballStageBaseBean and calls initData, which
 * fills the labels and the list from lineup_mod. initData then takes entry 0 as home and entry 1
 * as away for the rings and texts. Without two entries, both rings are drawn at 0.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quamevex.apk.R;
import com.quamevex.apk.adapter.FootballStageFormatAdapter;
import com.quamevex.apk.entity.FootballStageBaseBean;
import com.quamevex.apk.entity.FootballStageFormatBean;
import com.quamevex.apk.view.CustomAnnularView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class FootballStageFormatLayout extends AutoRelativeLayout {

    CustomAnnularView annularviewTeamA;
    CustomAnnularView annularviewTeamB;
    RecyclerView mRecycleviewFormatA;
    TextView tvFormatTeamANum;
    TextView tvFormatTeamBNum;
    TextView tvFormatTeamAname;
    TextView tvFormatTeamBname;

    private FootballStageBaseBean baseBean;

    private FootballStageFormatAdapter formatAdapter;

    /**
     * One list feeds both rings and is cleared and refilled for each.
     */
    List<Double> doubles;

    private List<FootballStageFormatBean> formatData;

    public FootballStageFormatLayout(Context context) {
        this(context, null);
    }

    public FootballStageFormatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With a root given, View.inflate attaches the layout to it and returns the root, so view
        // is this layout and the background colour applies to it.
        View view = inflate(context, R.layout.layout_football_stage_format, this);
        view.setBackgroundColor(context.getResources().getColor(R.color.white));
        ButterKnife.bind(this, view);

        // mRecycleviewFormatA is set by the bind call, so this line must come after it.
        mRecycleviewFormatA.setLayoutManager(new LinearLayoutManager(context));
    }

    public void setNewData(FootballStageBaseBean baseBean) {
        this.baseBean = baseBean;
        initData();
    }


    private void initData() {

        tvFormatTeamAname.setText("主队 " + baseBean.lineup1 + " 阵型赢盘率");
        tvFormatTeamBname.setText("客队 " + baseBean.lineup2 + " 阵型赢盘率");

        // The adapter receives lineup_mod as it is, even when it is null or has fewer than two
        // entries.
        formatData = baseBean.lineup_mod;
        if (formatAdapter == null) {
            formatAdapter = new FootballStageFormatAdapter(formatData);
            mRecycleviewFormatA.setAdapter(formatAdapter);
        } else {
            formatAdapter.setNewData(formatData);
        }

        // Both the home and the away entry are needed
        if (formatData != null && formatData.size() >= 2) {
            FootballStageFormatBean formatBeanA = formatData.get(0);
            FootballStageFormatBean formatBeanB = formatData.get(1);

            // A win rate of 55 becomes the text "55%".
            tvFormatTeamANum.setText(formatBeanA.getWin_rate() + "%");
            tvFormatTeamBNum.setText(formatBeanB.getWin_rate() + "%");

            if (doubles == null) {
                doubles = new ArrayList<>();
            } else {
                doubles.clear();
            }
            doubles.add(Double.valueOf(formatBeanA.getWin_rate()));
            // The list is emptied after the home ring is set, then refilled with the away rate for
            // the second ring.
            annularviewTeamA.setList(doubles, 1);

            doubles.clear();
            doubles.add(Double.valueOf(formatBeanB.getWin_rate()));
            annularviewTeamB.setList(doubles, 2);
        } else {
            // With a null list, or only zero or one entry, both rings get a single 0.0. The
            // percentage texts keep whatever they showed before.
            doubles = new ArrayList<>();
            doubles.add(0.0);
            annularviewTeamA.setList(doubles, 1);
            annularviewTeamB.setList(doubles, 2);
        }
    }

    /**
     * Only delegates to the parent layout.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

}
