/*
 * Shows two lists of players whose status is "1", one per team, under each team's logo and name.
 * The constructor inflates and binds the views, setHeaderInfo fills the header from a
 * LeagueInfoBaseBean, and setNewData stores a FootballStageBaseBean and runs initData, which
 * filters player_info1 and player_info2 into the two lists. The FootballStageSubAdapter instances
 * are made on the first setNewData and reused after that.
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
import com.quamevex.apk.adapter.FootballStageSubAdapter;
import com.quamevex.apk.entity.FootballStageBaseBean;
import com.quamevex.apk.entity.FootballStageSubBean;
import com.quamevex.apk.entity.LeagueInfoBaseBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class FootballStageSubLayout extends AutoRelativeLayout {

    /**
     * Bean from the last setNewData call, read only by initData.
     */
    private FootballStageBaseBean baseBean;

    private List<FootballStageSubBean> subAData;

    private List<FootballStageSubBean> subBData;

    private FootballStageSubAdapter subAAdapter, subBAdapter;

    SimpleDraweeView ivSubTeamALogo;
    SimpleDraweeView ivSubTeamBLogo;
    TextView tvSubTeamAname;
    TextView tvSubTeamBname;
    RecyclerView mRecycleviewSubA;
    RecyclerView mRecycleviewSubB;


    /**
     * Calls the XML constructor with no attributes, so the view is built the same way.
     */
    public FootballStageSubLayout(Context context) {
        this(context, null);
    }

    public FootballStageSubLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attach set to true returns this layout, so the white background and the
        // ButterKnife lookup both apply to it; binding must come before the layout managers are
        // set.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_football_stage_sub, this, true);
        root.setBackgroundColor(context.getResources().getColor(R.color.white));
        ButterKnife.bind(this, root);
        mRecycleviewSubA.setLayoutManager(new LinearLayoutManager(context));
        mRecycleviewSubB.setLayoutManager(new LinearLayoutManager(context));

    }

    public void setHeaderInfo(LeagueInfoBaseBean infoBean) {
        // Nothing changes when the bean is null.
        if (infoBean != null) {
            ivSubTeamALogo.setImageURI(infoBean.image1);
            ivSubTeamBLogo.setImageURI(infoBean.image2);
            tvSubTeamAname.setText(infoBean.team1);
            tvSubTeamBname.setText(infoBean.team2);
        }

    }

    public void setNewData(FootballStageBaseBean bean) {
        baseBean = bean;
        initData();
    }

    private void initData() {
        if(subAData==null){
            subAData=new ArrayList<FootballStageSubBean>();
        }else{
            subAData.clear();
        }

        if(subBData==null){
            subBData=new ArrayList<FootballStageSubBean>();
        }else{
            subBData.clear();
        }

        subAData = new ArrayList<FootballStageSubBean>();
        List<FootballStageSubBean> teamAList, teamBList;
        // A null baseBean makes this field access throw, and the catch falls back to empty lists,
        // so both RecyclerViews end up empty; a null player list is skipped by the checks below.
        try {
            teamAList = baseBean.player_info1 == null ? null : baseBean.player_info1;
            teamBList = baseBean.player_info2 == null ? null : baseBean.player_info2;
        } catch (Exception e) {
            teamAList = new ArrayList<FootballStageSubBean>();
            teamBList = new ArrayList<FootballStageSubBean>();
        }
        if (teamAList != null && teamAList.size() > 0) {
            for (int i = 0; i < teamAList.size(); i++) {
                // player_status is called on directly, so each entry needs one; matches keep their
                // order. With statuses "2", "1", "1" the second and third players are kept.
                if (teamAList.get(i).player_status.equals("1")) {
                    subAData.add(teamAList.get(i));
                }
            }
        }
        if (teamBList != null && teamBList.size() > 0) {
            for (int i = 0; i < teamBList.size(); i++) {
                if (teamBList.get(i).player_status.equals("1")) {
                    subBData.add(teamBList.get(i));
                }
            }
        }

        // On the first call the adapter is created and attached; afterwards the existing adapter
        // just receives the new list.
        if (subAAdapter == null) {
            subAAdapter = new FootballStageSubAdapter(subAData);
            mRecycleviewSubA.setAdapter(subAAdapter);
        } else {
            subAAdapter.setNewData(subAData);
        }

        if (subBAdapter == null) {
            subBAdapter = new FootballStageSubAdapter(subBData);
            mRecycleviewSubB.setAdapter(subBAdapter);
        } else {
            subBAdapter.setNewData(subBData);
        }
    }

    /**
     * Only passes the layout pass on to the parent.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }
}
