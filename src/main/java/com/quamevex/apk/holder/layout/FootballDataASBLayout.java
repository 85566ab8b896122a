/*
 * Shows the two lists held in a bean's before field in two vertical RecyclerViews, one adapter per
 * list. The constructor inflates, binds and sets layout managers; each setNewData then swaps in
 * the latest lists, creating the adapters only on the first call.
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
import com.quamevex.apk.adapter.FootballDataASBAdapter;
import com.quamevex.apk.entity.FootballDataABaseBean;
import com.quamevex.apk.entity.FootballDataASBBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class FootballDataASBLayout extends AutoRelativeLayout {

    RecyclerView mRecycleviewAsb;

    RecyclerView mRecycleviewBsb;

    private FootballDataASBAdapter asbAdapter;

    private FootballDataASBAdapter bsbAdapter;

    FootballDataABaseBean baseBean;

    private List<FootballDataASBBean.BaseSBBean> asbData;

    private List<FootballDataASBBean.BaseSBBean> bsbData;
    public FootballDataASBLayout(Context context) {
        this(context, null);
    }

    public FootballDataASBLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        View convertView = LayoutInflater.from(context).inflate(R.layout.layout_football_data_asb,this,true);
        ButterKnife.bind(this,convertView);
        mRecycleviewAsb.setLayoutManager(new LinearLayoutManager(context));
        mRecycleviewBsb.setLayoutManager(new LinearLayoutManager(context));
    }

    public void setNewData(FootballDataABaseBean baseBean){
        this.baseBean = baseBean;
        initData();
    }


    /**
     * baseBean and its before field must be non-null; only the two lists inside before are
     * null-checked.
     */
    private void initData(){
        FootballDataASBBean asbsbBean = baseBean.before;
        // A null capot becomes an empty list, so the adapter always receives a list; the same
        // applies to size below.
        if (asbsbBean.capot != null){
            asbData = asbsbBean.capot;
        }else {
            asbData = new ArrayList<>();
        }
        if (asbAdapter == null){
            // The same adapter class serves both lists; the second argument, 1 here and 2 for the
            // size list, is the only difference at construction.
            asbAdapter = new FootballDataASBAdapter(asbData,1);
            mRecycleviewAsb.setAdapter(asbAdapter);
        }else {
            // Later calls reuse the adapter already attached to the view.
            asbAdapter.setNewData(asbData);
        }

        if (asbsbBean.size != null){
            bsbData = asbsbBean.size;
        }else {
            bsbData = new ArrayList<>();
        }
        if (bsbAdapter == null){
            bsbAdapter = new FootballDataASBAdapter(bsbData,2);
            mRecycleviewBsb.setAdapter(bsbAdapter);
        }else {
            bsbAdapter.setNewData(bsbData);
        }

    }
}
