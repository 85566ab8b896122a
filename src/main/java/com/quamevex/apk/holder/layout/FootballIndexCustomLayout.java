/*
 * Shows a RecyclerView filled by FootballIndexCustomAdapter from five default
 * FootballIndexCustomBean items, plus an ivDetaile image that builds a FootballCustomPoplayout
 * when tapped. The constructor inflates the layout, looks up both views and then calls initData,
 * which needs both of them.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quamevex.apk.R;
import com.quamevex.apk.adapter.FootballIndexCustomAdapter;
import com.quamevex.apk.entity.FootballIndexCustomBean;

import java.util.ArrayList;
import java.util.List;

public class FootballIndexCustomLayout extends LinearLayout {
    FootballIndexCustomAdapter customAdapter;
    private Context context;
    private ImageView ivDetaile;
    private RecyclerView mRecycleIndexCustom;
    private List<FootballIndexCustomBean> customData;

    public FootballIndexCustomLayout(Context context) {
        this(context, null);
    }

    /**
     * Inflates and finds ivDetaile and mRecycleIndexCustom; the one-argument constructor calls
     * this one.
     */
    public FootballIndexCustomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.layout_football_index_custom, this);
        ivDetaile = findViewById(R.id.ivDetaile);
        mRecycleIndexCustom = findViewById(R.id.mRecycleIndexCustom);
        mRecycleIndexCustom.setLayoutManager(new LinearLayoutManager(context));

        initData();
    }

    private void initData() {
        customData = new ArrayList<>();
        // Five blank beans give the list five rows. No values are set on them here.
        for (int i = 0; i < 5; i++) {
            customData.add(new FootballIndexCustomBean());
        }
        customAdapter = new FootballIndexCustomAdapter(customData);
        mRecycleIndexCustom.setAdapter(customAdapter);

        ivDetaile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup object is built with the context and not stored, so nothing in this
                // class can dismiss or reuse it later.
                new FootballCustomPoplayout(context);
            }
        });

    }

    /**
     * Only delegates to LinearLayout.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }
}
