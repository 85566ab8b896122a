/*
 * Shows two lists of injured players, one per team, each under that team's logo and name. The
 * constructor inflates the layout and binds the views, setHeaderInfo fills logos and names from a
 * LeagueInfoBaseBean, and setNewData stores a FootballStageBaseBean and rebuilds both lists from
 * its player_info1 and player_info2 through initData. The two adapters are created on the first
 * setNewData and kept, so later calls only hand them new lists.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;
import com.quamevex.apk.adapter.FootballStageInjuryAdapter;
import com.quamevex.apk.entity.FootballStageBaseBean;
import com.quamevex.apk.entity.FootballStageSubBean;
import com.quamevex.apk.entity.LeagueInfoBaseBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class FootballStageInjuryLayout extends AutoRelativeLayout {

    /**
     * Last bean given to setNewData; initData reads nothing else.
     */
    private FootballStageBaseBean baseBean;

    private List<FootballStageSubBean> injuryTeamAData;

    private List<FootballStageSubBean> injuryTeamBData;

    FootballStageInjuryAdapter injuryTeamAAdapter, injuryTeamBAdapter;

    SimpleDraweeView mInjuryTeamALogo;
    SimpleDraweeView mInjuryTeamBLogo;
    TextView tvInjuryTeamNameA;
    TextView tvInjuryTeamNameB;
    RecyclerView mRecycleviewInjuryA;
    RecyclerView mRecycleviewInjuryB;


    /**
     * Calls the XML constructor with no attributes, so the view is built the same way.
     */
    public FootballStageInjuryLayout(Context context) {
        this(context, null);
    }

    public FootballStageInjuryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this layout as parent, inflate attaches the content and returns this layout itself,
        // so the white background lands on it; ButterKnife.bind has to run before the RecyclerView
        // fields are touched below.
        View root = inflate(context, R.layout.layout_football_stage_injury, this);
        root.setBackgroundColor(context.getResources().getColor(R.color.white));
        ButterKnife.bind(this, root);
        mRecycleviewInjuryA.setLayoutManager(new LinearLayoutManager(context));
        mRecycleviewInjuryB.setLayoutManager(new LinearLayoutManager(context));

    }

    public void setHeaderInfo(LeagueInfoBaseBean infoBean) {
        // A null bean leaves the logos and names as they were.
        if (infoBean != null) {
            mInjuryTeamALogo.setImageURI(infoBean.image1);
            mInjuryTeamBLogo.setImageURI(infoBean.image2);
            tvInjuryTeamNameA.setText(infoBean.team1);
            tvInjuryTeamNameB.setText(infoBean.team2);
        }

    }

    public void setNewData(FootballStageBaseBean bean) {
        baseBean = bean;
        initData();
    }

    private void initData() {
        if(null==injuryTeamAData){
            injuryTeamAData=new ArrayList<FootballStageSubBean>();
        }else{
            injuryTeamAData.clear();
        }

        if(null==injuryTeamBData){
            injuryTeamBData=new ArrayList<FootballStageSubBean>();
        }else{
            injuryTeamBData.clear();
        }

        injuryTeamAData = new ArrayList<FootballStageSubBean>();
        List<FootballStageSubBean> teamAList, teamBList;
        // If baseBean is null, reading its fields throws and the catch gives both teams empty
        // lists, so both RecyclerViews end up empty; a null player list is skipped by the checks
        // below.
        try {
            teamAList = baseBean.player_info1 == null ? null : baseBean.player_info1;
            teamBList = baseBean.player_info2 == null ? null : baseBean.player_info2;
        } catch (Exception e) {
            teamAList = new ArrayList<FootballStageSubBean>();
            teamBList = new ArrayList<FootballStageSubBean>();
        }
        if (teamAList != null && teamAList.size() > 0) {
            for (int i = 0; i < teamAList.size(); i++) {
                // Entries are kept in their original order; player_status is called on directly,
                // so every entry needs a non-null status. For example statuses "1", "2", "2" keep
                // the second and third players.
                if (teamAList.get(i).player_status.equals("2")) {//受伤
                    injuryTeamAData.add(teamAList.get(i));
                }
            }
        }
        if (teamBList != null && teamBList.size() > 0) {
            for (int i = 0; i < teamBList.size(); i++) {
                if (teamBList.get(i).player_status.equals("2")) {
                    injuryTeamBData.add(teamBList.get(i));
                }
            }
        }

        // The first call creates the adapter and attaches it to the RecyclerView; later calls give
        // the existing adapter the new list instead of replacing it.
        if (injuryTeamAAdapter == null) {
            injuryTeamAAdapter = new FootballStageInjuryAdapter(injuryTeamAData);
            mRecycleviewInjuryA.setAdapter(injuryTeamAAdapter);
        } else {
            injuryTeamAAdapter.setNewData(injuryTeamAData);
        }

        if (injuryTeamBAdapter == null) {
            injuryTeamBAdapter = new FootballStageInjuryAdapter(injuryTeamBData);
            mRecycleviewInjuryB.setAdapter(injuryTeamBAdapter);
        } else {
            injuryTeamBAdapter.setNewData(injuryTeamBData);
        }
    }

    /**
     * Only delegates to the parent layout.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
