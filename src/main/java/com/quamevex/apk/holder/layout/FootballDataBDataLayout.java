/*
 * Shows a vertical list of two FootballDataDataBean items, each built with the no-argument
 * constructor. The constructor inflates the layout into this view, looks up the RecyclerView and
 * gives it a vertical LinearLayoutManager. Only then does it call initData, which builds the list
 * and sets the adapter. No method here changes the items later.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.quamevex.apk.R;
import com.quamevex.apk.adapter.FootballDataDataAdapter;
import com.quamevex.apk.entity.FootballDataDataBean;

import java.util.ArrayList;
import java.util.List;

public class FootballDataBDataLayout extends LinearLayout {

    private Context context;
    List<FootballDataDataBean> dataData;
    FootballDataDataAdapter dataDataAdapter;
    RecyclerView mRecycleDataData;

    /**
     * Calls the XML constructor with no attributes, so the view is built the same way.
     */
    public FootballDataBDataLayout(Context context) {
        this(context, null);
    }

    public FootballDataBDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.layout_football_data_data, this);

        // The RecyclerView is found among the children that inflate has just attached to this
        // view.
        mRecycleDataData = findViewById(R.id.mRecycleDataData);
        mRecycleDataData.setLayoutManager(new LinearLayoutManager(context));
        initData();

    }

    private void initData() {
        dataData = new ArrayList<>();
        // The two entries give the adapter exactly two rows.
        for (int i = 0; i < 2; i++) {
            FootballDataDataBean bean = new FootballDataDataBean();
            dataData.add(bean);
        }
        dataDataAdapter = new FootballDataDataAdapter(dataData);
        mRecycleDataData.setAdapter(dataDataAdapter);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }
}
