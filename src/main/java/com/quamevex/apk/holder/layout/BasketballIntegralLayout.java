/*
 * Shows the basketball standings as a vertical list. The constructor inflates the layout and binds
 * its RecyclerView through ButterKnife. setNewData stores the list, and initData creates the
 * adapter on the first call, then hands later lists to that same adapter.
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
import com.quamevex.apk.adapter.BasketballIntegralAdapter;
import com.quamevex.apk.entity.BasketballIntegralBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

/**
 * 篮球 积分榜
 */

public class BasketballIntegralLayout extends AutoRelativeLayout {
    /**
     * Package-private so the generated binder can assign it.
     */
    RecyclerView mRecycleviewIntegral;
    private List<BasketballIntegralBean> integralData;
    BasketballIntegralAdapter integralAdapter;

    /**
     * Calls the XML constructor with no attributes, so the view is built the same way.
     */
    public BasketballIntegralLayout(Context context) {
        this(context, null);
    }

    public BasketballIntegralLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_basketball_integral, this, true);
        // Binding has to come before the next line, which would otherwise use a null field.
        ButterKnife.bind(this, view);
        mRecycleviewIntegral.setLayoutManager(new LinearLayoutManager(context));
    }

    public void setNewData(List<BasketballIntegralBean> data) {
        this.integralData = data;
        initData();
    }

    /**
     * The first call builds the adapter with the stored list; a null list is passed on as it is.
     */
    private void initData() {
        if (integralAdapter == null) {
            integralAdapter = new BasketballIntegralAdapter(integralData);
            mRecycleviewIntegral.setAdapter(integralAdapter);
        } else {
            integralAdapter.setNewData(integralData);
        }
    }

}
