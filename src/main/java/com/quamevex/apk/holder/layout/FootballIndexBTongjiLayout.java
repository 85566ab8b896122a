/*
 * Shows a RecyclerView that FootballIndexBTongjiAdapter fills from two newly constructed
 * FootballIndexBTjBean items. The constructor inflates the layout, sets a vertical
 * LinearLayoutManager and builds that list straight away.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.quamevex.apk.R;
import com.quamevex.apk.adapter.FootballIndexBTongjiAdapter;
import com.quamevex.apk.entity.FootballIndexBTjBean;

import java.util.ArrayList;
import java.util.List;

public class FootballIndexBTongjiLayout extends LinearLayout {
    FootballIndexBTongjiAdapter indexBTjAdapter;
    private Context context;
    private RecyclerView mRecycleViewIndexBTj;
    private List<FootballIndexBTjBean> indexBTjData;

    public FootballIndexBTongjiLayout(Context context) {
        this(context, null);
    }

    /**
     * Inflates and fills the list; the one-argument constructor calls this one.
     */
    public FootballIndexBTongjiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // inflate with this as root attaches the layout's views here, which is why findViewById
        // below can find them.
        inflate(context, R.layout.layout_football_indexb_tongji, this);

        mRecycleViewIndexBTj = findViewById(R.id.mRecycleViewIndexBTj);
        mRecycleViewIndexBTj.setLayoutManager(new LinearLayoutManager(context));

        initData();
    }

    private void initData() {
        indexBTjData = new ArrayList<>();
        // Two default beans give the list two rows. No values are set on them here.
        for (int i = 0; i < 2; i++) {
            indexBTjData.add(new FootballIndexBTjBean());
        }
        indexBTjAdapter = new FootballIndexBTongjiAdapter(indexBTjData);
        mRecycleViewIndexBTj.setAdapter(indexBTjAdapter);
    }

    /**
     * Only delegates to the parent.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }
}
