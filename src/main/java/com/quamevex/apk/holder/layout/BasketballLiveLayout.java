/*
 * Shows basketball text commentary with the newest entry first. setNewData stores the list and
 * builds the adapter once, reusing it for later lists. insertBean puts one entry at the top of
 * that stored list, notifies the adapter of the insert and scrolls to it.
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
import com.quamevex.apk.adapter.BasketballTxtliveAdapter;
import com.quamevex.apk.entity.BasketballTxtliveBean;
import com.lidroid.xutils.util.LogUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

/**
 * 篮球文字直播
 */

public class BasketballLiveLayout extends AutoRelativeLayout {

    RecyclerView mRecycleviewLive;
    private List<BasketballTxtliveBean> txtLiveData;
    BasketballTxtliveAdapter txtLiveAdapter;

    public BasketballLiveLayout(Context context) {
        this(context, null);
    }

    public BasketballLiveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_basketball_txtlive, this, true);
        ButterKnife.bind(this, view);
        // Because inflate attached to the root, the returned view is this layout, so the white
        // background covers the whole view.
        view.setBackgroundColor(Color.WHITE);
        mRecycleviewLive.setLayoutManager(new LinearLayoutManager(context));
        // With no item animator, inserts at the top appear without animation.
        mRecycleviewLive.setItemAnimator(null);
    }

    public void setNewData(List<BasketballTxtliveBean> data) {
        this.txtLiveData = data;
        initData();
    }

    /**
     * 添加一条数据
     */
    public void insertBean(BasketballTxtliveBean bean) {
        // Entries are dropped until setNewData supplies a non-null list; once it has, the adapter
        // exists too.
        if (txtLiveData != null) {
            LogUtils.e("添加文字直播");
            txtLiveData.add(0, bean);
            txtLiveAdapter.notifyItemInserted(0);
            if (txtLiveData.size() > 1) {
                // The former top row, now at position 1, is redrawn as well.
                txtLiveAdapter.notifyItemChanged(1);
            }
            mRecycleviewLive.smoothScrollToPosition(0);
        }
    }

    private void initData() {
        if (txtLiveAdapter == null) {
            txtLiveAdapter = new BasketballTxtliveAdapter(txtLiveData);
            mRecycleviewLive.setAdapter(txtLiveAdapter);
        } else {
            txtLiveAdapter.setNewData(txtLiveData);
        }

    }

}
