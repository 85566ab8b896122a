/*
 * Shows a list from layout_football_data_zhanji filled with placeholder rows. The constructor
 * inflates the layout, finds the RecyclerView, sets a vertical LinearLayoutManager and calls
 * initData. initData creates four default FootballDataZjBean objects and wraps them in a
 * FootballDataZjAdapter attached to the list. The adapter and its list are public fields that
 * other code can reach.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.quamevex.apk.R;
import com.quamevex.apk.adapter.FootballDataZjAdapter;
import com.quamevex.apk.entity.FootballDataZjBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据页：近期战绩
 */
public class FootballDataBZJLayout extends LinearLayout {

    /**
     * Calls the XML constructor with no attributes, so the view is built the same way.
     */
    public FootballDataBZJLayout(Context context) {
        this(context, null);
    }

    public RecyclerView mRecycleDataZhanji;

    private Context context;

    public FootballDataZjAdapter zjAdapter;

    public List<FootballDataZjBean> zjData;

    public FootballDataBZJLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.layout_football_data_zhanji, this);
        mRecycleDataZhanji = findViewById(R.id.mRecycleDataZhanji);
        mRecycleDataZhanji.setLayoutManager(new LinearLayoutManager(context));
        initData();
    }


    private void initData(){
        zjData=new ArrayList<>();
        // Four entries here, while the other placeholder layouts in this package build three.
        for(int i=0;i<4;i++){
            FootballDataZjBean footballDataZjBean=new FootballDataZjBean();
            zjData.add(footballDataZjBean);
        }
        zjAdapter=new FootballDataZjAdapter(zjData);
        mRecycleDataZhanji.setAdapter(zjAdapter);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only defers to LinearLayout's onLayout.
        super.onLayout(changed, left, top, right, bottom);
    }
}
