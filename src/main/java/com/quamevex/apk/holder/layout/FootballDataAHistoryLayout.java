/*
 * A linear layout showing two team headers and, under them, one history list per team. The
 * constructor inflates and binds the views and gives each list a vertical linear layout manager.
 * setHeaderInfo fills in the names and logos. setNewData stores a bean, and initData reads the two
 * team lists from its pan_kou field into the two adapters.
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
import com.quamevex.apk.adapter.FootballDataAHistoryAdpater;
import com.quamevex.apk.entity.FootballDataABaseBean;
import com.quamevex.apk.entity.FootballDataAHistoryBean;
import com.quamevex.apk.entity.LeagueInfoBaseBean;

import java.util.List;

public class FootballDataAHistoryLayout extends LinearLayout {
    TextView tvDataTeamAname;
    SimpleDraweeView ivTeamALogo;
    TextView tvDataTeamBname;
    SimpleDraweeView ivTeamBLogo;
    RecyclerView mRecycleHistoryTeamA;
    RecyclerView mRecycleHistoryTeamB;

    private FootballDataAHistoryAdpater historyAAdpater;
    private FootballDataAHistoryAdpater historyBAdpater;
    private List<FootballDataAHistoryBean> historyAData;
    private List<FootballDataAHistoryBean> historyBData;
    FootballDataABaseBean baseBean;
    /**
     * Calls the XML constructor with no attributes, so the view is built the same way.
     */
    public FootballDataAHistoryLayout(Context context) {
        this(context, null);
    }

    public FootballDataAHistoryLayout(Context context,AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflating with this view as root attaches the children here. The binding after it must
        // come before the layout-manager calls that use the bound lists.
        View layout = inflate(context, R.layout.layout_football_data_ahistory, this);
        ButterKnife.bind(this,layout);
        mRecycleHistoryTeamA.setLayoutManager(new LinearLayoutManager(context));
        mRecycleHistoryTeamB.setLayoutManager(new LinearLayoutManager(context));
    }
    public void setHeaderInfo(LeagueInfoBaseBean bean){
        // A null bean leaves the header showing whatever it had before.
        if (bean!=null){
            ivTeamALogo.setImageURI(bean.image1);
            ivTeamBLogo.setImageURI(bean.image2);
            tvDataTeamAname.setText(bean.team1);
            tvDataTeamBname.setText(bean.team2);
        }
    }
    public void setNewData(FootballDataABaseBean baseBean) {
        this.baseBean=baseBean;
        initData();
    }
    private void initData() {
        // baseBean and its pan_kou must be non-null, so setNewData(null) throws here.
        historyAData=baseBean.pan_kou.tame1;
        historyBData=baseBean.pan_kou.tame2;

        // The first call creates each adapter and attaches it. Later calls only swap the data, so
        // each list keeps the same adapter instance.
        if (historyAAdpater==null){
            historyAAdpater = new FootballDataAHistoryAdpater(historyAData);
            mRecycleHistoryTeamA.setAdapter(historyAAdpater);
        }else{
            historyAAdpater.setNewData(historyAData);
        }
        if (historyBAdpater==null){
            historyBAdpater = new FootballDataAHistoryAdpater(historyBData);
            mRecycleHistoryTeamB.setAdapter(historyBAdpater);
        }else{
            historyBAdpater.setNewData(historyBData);
        }


    }
}
