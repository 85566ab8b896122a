/*
 * Shows one basketball record as a fixed list of six rows. setNewData stores the bean and rebuilds
 * the rows: each row is a BasketballDataBean with a type from 0 to 5 and a copy of one or two
 * pairs of the bean's values. A new BasketballDataAdapter is attached over the list on each call.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.quamevex.apk.R;
import com.quamevex.apk.adapter.BasketballDataAdapter;
import com.quamevex.apk.entity.BasketballBean;
import com.quamevex.apk.entity.BasketballDataBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class BasketballDataLayout extends AutoRelativeLayout {

    RecyclerView mRecycleviewData;

    private BasketballBean mBean;
    private List<BasketballDataBean> mData;
    private BasketballDataAdapter dataAdapter;

    public BasketballDataLayout(Context context) {
        this(context, null);
    }

    public BasketballDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, inflate returns this layout, so the white background is set on
        // this view itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_basketball_data, this, true);
        ButterKnife.bind(this, inflate);
        inflate.setBackgroundColor(Color.WHITE);
        mRecycleviewData.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * bean must not be null, since initData calls its getters directly.
     */
    public void setNewData(BasketballBean bean) {
        this.mBean = bean;
        initData();
    }

    private void initData() {
        // The list is reused across calls and cleared rather than replaced.
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }

        // Type 0 carries two pairs, Hft/Aft and Hfr/Afr, and type 5 repeats Hfr/Afr on its own.
        BasketballDataBean bean = new BasketballDataBean();
        bean.setType(0);
        bean.setHft(mBean.getHft());
        bean.setAft(mBean.getAft());
        bean.setHfr(mBean.getHfr());
        bean.setAfr(mBean.getAfr());
        mData.add(bean);

        bean = new BasketballDataBean();
        bean.setType(1);
        bean.setHps(mBean.getHps());
        bean.setAps(mBean.getAps());
        mData.add(bean);

        bean = new BasketballDataBean();
        bean.setType(2);
        bean.setHtps(mBean.getHtps());
        bean.setAtps(mBean.getAtps());
        mData.add(bean);

        bean = new BasketballDataBean();
        bean.setType(3);
        bean.setHf(mBean.getHf());
        bean.setAf(mBean.getAf());
        mData.add(bean);

        bean = new BasketballDataBean();
        bean.setType(4);
        bean.setHp(mBean.getHp());
        bean.setAp(mBean.getAp());
        mData.add(bean);

        bean = new BasketballDataBean();
        bean.setType(5);
        bean.setHfr(mBean.getHfr());
        bean.setAfr(mBean.getAfr());
        mData.add(bean);

        // A fresh adapter on each call replaces the previous one on the list.
        dataAdapter = new BasketballDataAdapter(mData);
        mRecycleviewData.setAdapter(dataAdapter);
    }
}
