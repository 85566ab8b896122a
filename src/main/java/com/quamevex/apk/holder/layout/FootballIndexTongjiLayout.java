/*
 * Shows three CustomAnnularView charts and a RecyclerView of two default FootballIndexTjBean rows,
 * drawn through FootballIndexTongjiAdapter. The constructor inflates the layout, finds the four
 * views and calls initData. initData gives each chart the same two-value list and builds the
 * adapter.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.quamevex.apk.R;
import com.quamevex.apk.adapter.FootballIndexTongjiAdapter;
import com.quamevex.apk.entity.FootballIndexTjBean;
import com.quamevex.apk.view.CustomAnnularView;

import java.util.ArrayList;
import java.util.List;

public class FootballIndexTongjiLayout extends LinearLayout {
    FootballIndexTongjiAdapter tongjiAdapter;
    private Context context;
    private CustomAnnularView viewTeamAWin;
    private CustomAnnularView viewTeamPing;
    private CustomAnnularView viewTeamBWin;
    private RecyclerView mRecycleViewIndexTj;
    private List<FootballIndexTjBean> tongjiData;

    public FootballIndexTongjiLayout(Context context) {
        this(context, null);
    }

    /**
     * Inflates and looks up the views; the one-argument constructor calls this one.
     */
    public FootballIndexTongjiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.layout_football_index_tongji, this);

        // All three chart views must be present in the inflated layout, because initData calls
        // setList on each of them.
        viewTeamAWin = findViewById(R.id.viewTeamAWin);
        viewTeamPing = findViewById(R.id.viewTeamPing);
        viewTeamBWin = findViewById(R.id.viewTeamBWin);
        mRecycleViewIndexTj = findViewById(R.id.mRecycleViewIndexTj);
        mRecycleViewIndexTj.setLayoutManager(new LinearLayoutManager(context));

        initData();
    }

    private void initData() {
        List<Double> dataList = new ArrayList<>();
        // The chart values are fixed in code as 400.08 and then 800.00.
        dataList.add(400.08);
        dataList.add(800.00);

        // Each of the three charts is given dataList, so they all start from the same two values.
        viewTeamAWin.setList(dataList);
        viewTeamPing.setList(dataList);
        viewTeamBWin.setList(dataList);


        tongjiData = new ArrayList<>();
        // Two blank beans make two rows in the list.
        for (int i = 0; i < 2; i++) {
            tongjiData.add(new FootballIndexTjBean());
        }
        tongjiAdapter = new FootballIndexTongjiAdapter(tongjiData);
        mRecycleViewIndexTj.setAdapter(tongjiAdapter);
    }

    /**
     * Only delegates to the parent.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }
}
