/*
 * Shows two lists from layout_football_data_three, both backed by one FootballDataThreeAdapter.
 * The constructor inflates the layout, finds the two RecyclerViews, gives each its own vertical
 * LinearLayoutManager, then runs initData. initData fills threeData with three default
 * FootballDataThreeBean objects and attaches the single adapter to both lists. The views, adapter
 * and data list are public fields that other code can reach directly.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.quamevex.apk.R;
import com.quamevex.apk.adapter.FootballDataThreeAdapter;
import com.quamevex.apk.entity.FootballDataThreeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据页：三项数据
 */
public class FootballDataBThreeLayout extends LinearLayout {

    /**
     * Calls the XML constructor with no attributes, so the view is built the same way.
     */
    public FootballDataBThreeLayout(Context context) {
        this(context, null);
    }

    public RecyclerView mRecycleDataTeamSanA;
    public RecyclerView mRecycleDataTeamSanB;

    private Context context;

    public FootballDataThreeAdapter threeAdapter;

    public List<FootballDataThreeBean> threeData;

    public FootballDataBThreeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.layout_football_data_three, this);
        mRecycleDataTeamSanA = findViewById(R.id.mRecycleDataTeamSanA);
        mRecycleDataTeamSanB = findViewById(R.id.mRecycleDataTeamSanB);
        // Each RecyclerView gets its own LayoutManager instance, because one LayoutManager cannot
        // be attached to two RecyclerViews at once.
        mRecycleDataTeamSanA.setLayoutManager(new LinearLayoutManager(context));
        mRecycleDataTeamSanB.setLayoutManager(new LinearLayoutManager(context));
        initData();
    }


    private void initData(){
        threeData=new ArrayList<>();
        for(int n=0;n<3;n++){
            FootballDataThreeBean footballDataThreeBean=new FootballDataThreeBean();
            threeData.add(footballDataThreeBean);
        }
        threeAdapter=new FootballDataThreeAdapter(threeData);
        // Both lists get the same adapter over the same threeData, so they show identical rows,
        // and a change made through threeAdapter shows in both.
        mRecycleDataTeamSanA.setAdapter(threeAdapter);
        mRecycleDataTeamSanB.setAdapter(threeAdapter);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only defers to LinearLayout's onLayout.
        super.onLayout(changed, left, top, right, bottom);
    }
}
