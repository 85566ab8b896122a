/*
 * Shows each team's players split into groups taken from a dash-separated lineup string such as
 * "4-4-2", one RecyclerView per team. The constructor inflates and binds the views, setHeaderInfo
 * fills logos and names, and setNewData stores the bean and runs initData, which writes the lineup
 * strings into tvTeamANum and tvTeamBNum, cuts each player list into groups and hands the group
 * lists to two FootballLineupAdapter instances. The adapters are created on the first call and
 * reused afterwards.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;
import com.quamevex.apk.adapter.FootballLineupAdapter;
import com.quamevex.apk.entity.FootballFormatBean;
import com.quamevex.apk.entity.FootballFormatGroupBean;
import com.quamevex.apk.entity.FootballStageBaseBean;
import com.quamevex.apk.entity.LeagueInfoBaseBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FootballStageLineupLayout extends AutoRelativeLayout {

    //body 数据
    private FootballStageBaseBean baseBean;
    //阵容
    FootballLineupAdapter lineupAdapter, lineupBdapter;

    /**
     * One entry per number in the lineup string plus a leading one-player group; this list is what
     * adapter A displays.
     */
    private List<FootballFormatGroupBean> groupAData;

    private List<FootballFormatGroupBean> groupBData;

    /**
     * Working copies that lose a player each time one is placed in a group; any players beyond the
     * sum of the group sizes stay here unused.
     */
    List<FootballFormatBean> lineupAData;
    List<FootballFormatBean> lineupBData;

    RecyclerView mRecycleviewLineupA;
    RecyclerView mRecycleviewLineupB;

    TextView tvTeamAname;
    TextView tvTeamBname;
    SimpleDraweeView ivTeamALogo;
    SimpleDraweeView ivTeamBLogo;
    TextView tvTeamANum;
    TextView tvTeamBNum;

    /**
     * Views are inflated and bound by the two-argument constructor, which this one calls with no
     * attributes.
     */
    public FootballStageLineupLayout(Context context) {
        this(context, null);
    }

    public FootballStageLineupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated content to this layout and returns this layout, which
        // ButterKnife.bind then searches for the view ids.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_football_stage_lineup, this, true);
        ButterKnife.bind(this, root);
        mRecycleviewLineupA.setLayoutManager(new LinearLayoutManager(context));
        mRecycleviewLineupB.setLayoutManager(new LinearLayoutManager(context));

    }

    public void setHeaderInfo(LeagueInfoBaseBean infoBean) {
        // A null bean leaves the header views unchanged.
        if (infoBean != null) {
            ivTeamALogo.setImageURI(infoBean.image1);
            ivTeamBLogo.setImageURI(infoBean.image2);
            tvTeamAname.setText(infoBean.team1);
            tvTeamBname.setText(infoBean.team2);
        }

    }

    public void setNewData(FootballStageBaseBean bean) {
        baseBean = bean;
        initData();
    }

    private void initData() {
        // baseBean is dereferenced at once, so setNewData must not be given null.
        String typeA = baseBean.lineup1;
        String typeB = baseBean.lineup2;
        // A null lineup string shows as empty text instead of "null".
        tvTeamANum.setText(typeA != null ? typeA : "");
        tvTeamBNum.setText(typeB != null ? typeB : "");
        if(groupAData==null){
            groupAData = new ArrayList<>();
        }else{
            groupAData.clear();
        }

        if(groupBData==null){
            groupBData = new ArrayList<>();
        }else{
            groupBData = new ArrayList<>();
        }

        //格式化队员数据
        if (baseBean.lineup1 != null && !"".equals(baseBean.lineup1)) {
            lineupAData = new ArrayList<>(baseBean.lineup_player1);
            // Prefixing "1-" adds a first group of one player. For "4-4-2" the parts are 1, 4, 4,
            // 2, so the first player stands alone and the next ten fill groups of four, four and
            // two; a part that is not an integer makes Integer.valueOf throw
            // NumberFormatException.
            String[] aTypeStr = ("1-" + typeA).split("-");
            for (int i = 0; i < aTypeStr.length; i++) {
                int num = Integer.valueOf(aTypeStr[i]);
                FootballFormatGroupBean aBean = new FootballFormatGroupBean();
                List<FootballFormatBean> itemData = new ArrayList<>();
                for (int k = 0; k < num; k++) {
                    // When players run out, later groups get fewer or no entries instead of
                    // failing.
                    if (lineupAData.size() > 0) {
                        itemData.add(lineupAData.get(0));
                        // lineupAData is a copy, so baseBean.lineup_player1 keeps its players for
                        // the next call with the same bean.
                        lineupAData.remove(0);
                    }
                }
                aBean.setItemData(itemData);
                groupAData.add(aBean);
            }
        }
        if (baseBean.lineup2 != null && !"".equals(baseBean.lineup2)) {
            lineupBData = new ArrayList<>(baseBean.lineup_player2);
            String[] bTypeStr = ("1-" + typeB).split("-");
            for (int i = 0; i < bTypeStr.length; i++) {
                int num = Integer.valueOf(bTypeStr[i]);
                FootballFormatGroupBean bBean = new FootballFormatGroupBean();
                List<FootballFormatBean> itemData = new ArrayList<>();
                for (int k = 0; k < num; k++) {
                    if (lineupBData.size() > 0) {
                        itemData.add(lineupBData.get(0));
                        lineupBData.remove(0);
                    }
                }
                bBean.setItemData(itemData);
                groupBData.add(bBean);
            }
            // Team B's groups are shown in reverse, so "4-4-2" gives groups of 2, 4, 4 and then
            // the single player last.
            Collections.reverse(groupBData);
        }

        // The first call creates and attaches the adapter; later calls only give it the new group
        // list.
        if (lineupAdapter == null) {
            lineupAdapter = new FootballLineupAdapter(groupAData);
            mRecycleviewLineupA.setAdapter(lineupAdapter);
        } else {
            lineupAdapter.setNewData(groupAData);
        }
        if (lineupBdapter == null) {
            lineupBdapter = new FootballLineupAdapter(groupBData);
            mRecycleviewLineupB.setAdapter(lineupBdapter);
        } else {
            lineupBdapter.setNewData(groupBData);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }
}
