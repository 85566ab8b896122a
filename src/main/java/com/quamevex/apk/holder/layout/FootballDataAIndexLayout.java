/*
 * Renders the same1 list of a bean as white-backed vertical rows, keeping one adapter for the
 * lifetime of the view.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.quamevex.apk.R;
import com.quamevex.apk.adapter.FootballDataAIndexAdapter;
import com.quamevex.apk.entity.FootballDataABaseBean;
import com.quamevex.apk.entity.FootballDataAIndexBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

/**
 * Shows the same1 list of a FootballDataABaseBean in one vertical RecyclerView. The
 * two-argument constructor, which the one-argument one calls, inflates and binds the views that
 * setNewData relies on.
 */
public class FootballDataAIndexLayout extends AutoRelativeLayout {
    RecyclerView mRecycleDataAIndex;

    private FootballDataAIndexAdapter indexAdapter;

    private List<FootballDataAIndexBean> indexData;

    FootballDataABaseBean baseBean;
    public FootballDataAIndexLayout(Context context) {
        this(context, null);
    }

    public FootballDataAIndexLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // With attachToRoot true the inflated layout becomes children of this view and the
        // returned View is this layout itself, so the white background and the ButterKnife lookups
        // both apply to it.
        View convertView = LayoutInflater.from(context).inflate(R.layout.layout_football_data_aindex,this,true);
        convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
        ButterKnife.bind(this,convertView);
        // The layout manager is set here, before any adapter exists, so the list can lay out as
        // soon as setNewData supplies data.
        mRecycleDataAIndex.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * baseBean must not be null: initData reads its same1 field without a check.
     */
    public void setNewData(FootballDataABaseBean baseBean){
        this.baseBean = baseBean;
        initData();
    }

    private void initData(){
        indexData = baseBean.same1;
        // The first call creates the adapter and attaches it; later calls hand the new list to
        // that same adapter rather than replacing it.
        if (indexAdapter == null){
            indexAdapter = new FootballDataAIndexAdapter(indexData);
            mRecycleDataAIndex.setAdapter(indexAdapter);
        }else {
            indexAdapter.setNewData(indexData);
        }
    }
}
