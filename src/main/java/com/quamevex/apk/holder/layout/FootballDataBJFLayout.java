/*
 * Shows the bean's integral list in a vertical RecyclerView. setNewData stores the bean and calls
 * initData, which uses that list when present. If it is absent, initData keeps the previous list,
 * or starts an empty one on the first call. The adapter is created and attached only once, and
 * later calls pass it the new list. The bean passed to setNewData must be non-null.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.quamevex.apk.R;
import com.quamevex.apk.adapter.FootballDataJfAdapter;
import com.quamevex.apk.entity.FootballDataBBaseBean;
import com.quamevex.apk.entity.FootballDataJfBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class FootballDataBJFLayout extends AutoRelativeLayout {

    private RecyclerView mRecycleDataTeamA;
    private FootballDataJfAdapter jfAdapter;
    private List<FootballDataJfBean> integralData;
    private FootballDataBBaseBean baseBean;

    /**
     * Calls the XML constructor with no attributes, so the view is built the same way.
     */
    public FootballDataBJFLayout(Context context) {
        this(context, null);
    }

    public FootballDataBJFLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_football_data_integral, this, true);
        // Only the RecyclerView and its vertical layout manager are set up here. Rows appear once
        // setNewData has run.
        mRecycleDataTeamA = findViewById(R.id.mRecycleDataTeamA);
        mRecycleDataTeamA.setLayoutManager(new LinearLayoutManager(context));
    }

    public void setNewData(FootballDataBBaseBean bean) {
        this.baseBean = bean;
        initData();
    }

    private void initData() {
        if (baseBean.getIntegral() != null) {
            integralData = baseBean.getIntegral();
        } else if (integralData == null) {
            integralData = new ArrayList<>();
        }
        if (jfAdapter == null) {
            jfAdapter = new FootballDataJfAdapter(integralData);
            mRecycleDataTeamA.setAdapter(jfAdapter);
        } else {
            jfAdapter.setNewData(integralData);
        }
    }

    /**
     * Only delegates to the parent's layout pass.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }
}
