/*
 * Shows a grid of event icons above a vertical list of live text entries that is always kept at
 * seven rows. setNewData stores the bean and calls initData. initData builds the icon grid adapter
 * once, then copies the bean's text_live list, trims it to its first seven entries or pads it with
 * a placeholder bean, reverses it and hands it to the list adapter. insertBean later appends
 * parsed JSON entries to that same list and drops the oldest row once seven are held. Until
 * setNewData has run, insertBean does nothing, because liveData starts out null.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.quamevex.apk.R;
import com.quamevex.apk.adapter.FootBallLiveAdapter;
import com.quamevex.apk.adapter.LiveIconAdapter;
import com.quamevex.apk.entity.FootBallLiveBean;
import com.quamevex.apk.entity.FootballLiveABaseBean;
import com.quamevex.apk.view.MyGridView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FootballTxtLiveLayout extends AutoRelativeLayout {
    private MyGridView mGridview;
    private RecyclerView recycleviewLive;
    private View viewLine;
    /**
     * Labels passed to LiveIconAdapter for the icon grid, one per cell in this order.
     */
    private String[] iconStrs = {"进球", "点球", "乌龙", "换人", "进球无效", "红牌", "黄牌", "角球", "裁判", "两黄两红"};
    private LiveIconAdapter liveIconAdapter;
    private FootballLiveABaseBean liveABaseBean;
    private List<FootBallLiveBean> liveData;
    private FootBallLiveAdapter footBallLiveAdapter;
    private Context context;
    FootBallLiveBean tempBean;    //列表不足时补足粗糙数据

    /**
     * Calls the two-argument constructor, which sets the panel up, with no attributes.
     */
    public FootballTxtLiveLayout(Context context) {
        this(context, null);
    }

    public FootballTxtLiveLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        // The layout is inflated and attached to this view, so findViewById on this view or on the
        // returned view reaches the same children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_football_txtlive, this, true);
        view.setBackgroundColor(context.getResources().getColor(R.color.white));
        viewLine = findViewById(R.id.line);
        recycleviewLive = view.findViewById(R.id.recycleviewLive);
        recycleviewLive.setHasFixedSize(true);
        // With reverseLayout set to true, position 0 is drawn at the bottom and higher positions
        // stack above it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true);
        recycleviewLive.setLayoutManager(linearLayoutManager);
        mGridview = view.findViewById(R.id.mGridview);
        // One placeholder instance is shared by every padding slot that initData adds, so all
        // padded rows point to the same object, with id and type set to -1.
        tempBean = new FootBallLiveBean();
        tempBean.setData("");
        tempBean.setId(-1);
        tempBean.setTime("");
        tempBean.setType(-1);
    }

    /**
     * Parses one JSON entry and appends it. Example: with seven rows held, index 0 (the bottom
     * row) is removed, the new entry lands at index 6 (the top), the size stays at seven, and the
     * list scrolls to position 6.
     */
    public void insertBean(String text_live){
        FootBallLiveBean footBallLiveBean = JSON.parseObject(text_live, FootBallLiveBean.class);
        if (liveData != null) {
            // The removal is notified before the insert, so the adapter sees the two changes in
            // the same order as the list.
            if (liveData.size() >= 7) {
                liveData.remove(0);
                footBallLiveAdapter.notifyItemRemoved(0);
            }
            liveData.add(footBallLiveBean);
            footBallLiveAdapter.notifyItemInserted(liveData.size() - 1);
            if (liveData.size() >= 7){
                recycleviewLive.smoothScrollToPosition(liveData.size() - 1);
            }
        }
    }

    public void setNewData(FootballLiveABaseBean liveABaseBean) {
        this.liveABaseBean = liveABaseBean;
        initData();
    }

    private void initData() {
        if (liveIconAdapter == null) {
            liveIconAdapter = new LiveIconAdapter(context, iconStrs);
            mGridview.setAdapter(liveIconAdapter);
            viewLine.setVisibility(VISIBLE);
        }

        //直播数据
        if (liveABaseBean.text_live != null) {
            // A copy of the bean's list, so the padding and reverse below leave the bean as it was.
            liveData = new ArrayList<>(liveABaseBean.text_live);
        } else {
            liveData = new ArrayList<>();
        }
        // Example: ten entries keep only the first seven. Three entries get four placeholders
        // appended, and after the reverse the placeholders sit at indexes 3 to 6 and the three
        // real entries at 0 to 2.
        if (liveData.size() >= 7){
            liveData = liveData.subList(0,7);
        }else {
            while (liveData.size() < 7){
                liveData.add(tempBean);
            }
        }
        // Because of the reverse, combined with the reversed layout, the first entry of text_live
        // is drawn at the bottom of the list and the later entries and padding stack above it.
        Collections.reverse(liveData);
        // The adapter is created on the first call only; later calls swap in the new list through
        // setNewData.
        if (footBallLiveAdapter == null) {
            footBallLiveAdapter = new FootBallLiveAdapter(liveData);
            recycleviewLive.setAdapter(footBallLiveAdapter);
        } else {
            footBallLiveAdapter.setNewData(liveData);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

}
