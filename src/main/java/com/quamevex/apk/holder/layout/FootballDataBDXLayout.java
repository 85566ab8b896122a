/*
 * Shows a vertical list of three FootballDataDxBean items, each built with the no-argument
 * constructor. The constructor inflates the layout into this view, finds the RecyclerView, gives
 * it a vertical LinearLayoutManager and then calls initData. initData builds the list and sets the
 * adapter, and no method here changes the items afterwards.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.quamevex.apk.R;
import com.quamevex.apk.adapter.FootballDataDxAdapter;
import com.quamevex.apk.entity.FootballDataDxBean;

import java.util.ArrayList;
import java.util.List;

public class FootballDataBDXLayout extends LinearLayout {

    private Context context;
    List<FootballDataDxBean> dxData;
    FootballDataDxAdapter dxAdapter;
    RecyclerView mRecycleDataDaxiao;

    /**
     * Calls the XML constructor with no attributes, so the view is built the same way.
     */
    public FootballDataBDXLayout(Context context) {
        this(context, null);
    }

    public FootballDataBDXLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // inflate attaches the layout to this view, so findViewById below searches the newly
        // inflated children.
        inflate(context, R.layout.layout_football_data_daxiao, this);
        mRecycleDataDaxiao = findViewById(R.id.mRecycleDataDaxiao);
        mRecycleDataDaxiao.setLayoutManager(new LinearLayoutManager(context));
        initData();
    }

    private void initData() {
        dxData = new ArrayList<>();
        // The three entries give the adapter exactly three rows.
        for (int i = 0; i < 3; i++) {
            FootballDataDxBean bean = new FootballDataDxBean();
            dxData.add(bean);
        }
        dxAdapter = new FootballDataDxAdapter(dxData);
        mRecycleDataDaxiao.setAdapter(dxAdapter);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }
}
