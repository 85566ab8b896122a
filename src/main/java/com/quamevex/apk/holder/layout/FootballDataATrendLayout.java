/*
 * Shows, for two teams, a header with names and logos, a horizontal strip of result tokens per
 * team and a vertical history list per team. setHeaderInfo fills the header; setNewData stores the
 * bean and rebuilds the four lists from its pan_lu entries, where entry 0 drives team A and entry
 * 1 team B. Adapters are created on the first setNewData and fed new lists on later calls, and the
 * two token lists are the same objects throughout, cleared and refilled each time.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;
import com.quamevex.apk.adapter.FootballDataATrendAdapter;
import com.quamevex.apk.adapter.FootballDataPankouAdapter;
import com.quamevex.apk.entity.FootballDataABaseBean;
import com.quamevex.apk.entity.FootballDataATrendBean;
import com.quamevex.apk.entity.LeagueInfoBaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 足球数据-盘路走势
 **/
public class FootballDataATrendLayout extends LinearLayout {
    /**
     * Assigned by ButterKnife.bind in the constructor; null until then and after unbind.
     */
    TextView tvDataTeamAname;
    SimpleDraweeView ivTeamALogo;
    TextView tvDataTeamBname;
    SimpleDraweeView ivTeamBLogo;
    RecyclerView recycleviewTeamA;
    RecyclerView recycleviewTeamB;
    RecyclerView mRecycleHistoryTeamA;
    RecyclerView mRecycleHistoryTeamB;

    FootballDataABaseBean baseBean;

    private FootballDataATrendAdapter trendAAdapter;
    private FootballDataATrendAdapter trendBAdapter;

    private FootballDataPankouAdapter panluAAdapter;
    private FootballDataPankouAdapter panluBAdapter;

    /**
     * Token lists for the result strips, created on the first setNewData and cleared, not
     * replaced, on later calls.
     */
    private List<String> panluAData;
    private List<String> panluBData;

    private List<FootballDataATrendBean> trendAData;
    private List<FootballDataATrendBean> trendBData;

    private Context context;

    public FootballDataATrendLayout(Context context) {
        this(context, null);
    }

    /**
     * Inflates and binds the views; the one-argument constructor calls this one. The history
     * lists scroll vertically and the result strips horizontally.
     */
    public FootballDataATrendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // View.inflate with a root attaches the layout's children to this view and returns it, so
        // ButterKnife searches this layout.
        View convertView = inflate(context, R.layout.layout_football_data_atrend, this);
        ButterKnife.bind(this, convertView);
        mRecycleHistoryTeamA.setLayoutManager(new LinearLayoutManager(context));
        mRecycleHistoryTeamB.setLayoutManager(new LinearLayoutManager(context));
        recycleviewTeamA.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recycleviewTeamB.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * A null bean leaves the header as it was; otherwise its fields go straight to the views.
     */
    public void setHeaderInfo(LeagueInfoBaseBean headBean) {
        if (headBean != null) {
            ivTeamALogo.setImageURI(headBean.image1);
            ivTeamBLogo.setImageURI(headBean.image2);
            tvDataTeamAname.setText(headBean.team1);
            tvDataTeamBname.setText(headBean.team2);
        }
    }

    /**
     * baseBean must not be null; initData reads pan_lu from it without a check.
     */
    public void setNewData(FootballDataABaseBean baseBean) {
        this.baseBean = baseBean;
        initData();
    }

    private void initData() {
        if (panluAData == null) {
            panluAData = new ArrayList<>();
        } else {
            panluAData.clear();
        }
        if (panluBData == null) {
            panluBData = new ArrayList<>();
        } else {
            panluBData.clear();
        }
        String resultA;
        String resultB;
        List<FootballDataABaseBean.FootballPanluBean> panluData = baseBean.pan_lu;
        // Entry 0 feeds the team A views and entry 1 the team B views. This branch reads both, so
        // it is taken only when pan_lu has at least two entries.
        if (panluData != null && panluData.size() > 1) {
            FootballDataABaseBean.FootballPanluBean panluAbean = panluData.get(0);
            // result is read with isEmpty, so each of the two entries must carry a non-null result
            // or this throws.
            resultA = panluAbean.result;
            FootballDataABaseBean.FootballPanluBean panluBbean = panluData.get(1);
            resultB = panluBbean.result;
            // The history lists are taken from the entries as they are, with no null substitute.
            trendAData = panluAbean.List;
            trendBData = panluBbean.List;
            // A comma-separated result becomes one token per part, e.g. "W,D,L" gives W, D and L;
            // split drops trailing empty parts, so "W,L," gives W and L. A result without commas
            // is added whole, and an empty one adds nothing.
            if (!resultA.isEmpty() && resultA.contains(",")) {
                String[] temp = resultA.split(",");
                for (int i = 0; i < temp.length; i++) {
                   panluAData.add(temp[i]);
                }
            } else if (!resultA.isEmpty() && !resultA.contains(",")) {
                panluAData.add(resultA);
            }

            if (!resultB.isEmpty() && resultB.contains(",")) {
                String[] temp = resultB.split(",");
                for (int i = 0; i < temp.length; i++) {
                    panluBData.add(temp[i]);
                }
            } else if (!resultB.isEmpty() && !resultB.contains(",")) {
                panluBData.add(resultB);
            }
        } else {
            // With fewer than two entries both history lists become empty and both token lists
            // stay empty after the clear above.
            trendAData = new ArrayList<>();
            trendBData = new ArrayList<>();
        }

        // Adapters are built once and bound to their views; later calls pass the fresh lists
        // through setNewData.
        if (trendAAdapter == null) {
            trendAAdapter = new FootballDataATrendAdapter(trendAData);
            mRecycleHistoryTeamA.setAdapter(trendAAdapter);
        } else {
            trendAAdapter.setNewData(trendAData);
        }
        if (trendBAdapter == null) {
            trendBAdapter = new FootballDataATrendAdapter(trendBData);
            mRecycleHistoryTeamB.setAdapter(trendBAdapter);
        } else {
            trendBAdapter.setNewData(trendBData);
        }


        if (panluAAdapter == null) {
            panluAAdapter = new FootballDataPankouAdapter(panluAData);
            recycleviewTeamA.setAdapter(panluAAdapter);
        } else {
            panluAAdapter.setNewData(panluAData);
        }
        if (panluBAdapter == null) {
            panluBAdapter = new FootballDataPankouAdapter(panluBData);
            recycleviewTeamB.setAdapter(panluBAdapter);
        } else {
            panluBAdapter.setNewData(panluBData);
        }
    }

}
