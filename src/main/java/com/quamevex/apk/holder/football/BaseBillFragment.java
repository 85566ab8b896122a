/*
 * Shows a paged list of bill entries in a BaseRecycleviewLayout, fetched for one time value and
 * the tab position passed in the arguments. onCreateView binds the views, registers on EventBus,
 * reads the position and starts from the current time; then initData wires an adapter and a
 * DataHelper whose loadData calls OKHttpUtil.getBill with the shared indexTag and dateTime. A
 * BILL_REFRESH event replaces dateTime with the chosen year-month and refreshes, so every later
 * page request uses that month.
 */
package com.quamevex.apk.holder.football;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.quamevex.apk.R;
import com.quamevex.apk.adapter.BaseBillAdapter;
import com.quamevex.apk.entity.BaseBillBean;
import com.quamevex.apk.even.EventBusBean;
import com.quamevex.apk.holder.layout.BaseRecycleviewLayout;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.DateTimeHelper;
import com.quamevex.apk.view.ItemDecoration;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class BaseBillFragment extends Fragment {
    /**
     * Set by ButterKnife.bind in onCreateView; initData uses it straight away, so binding has to
     * happen before initData runs.
     */
    BaseRecycleviewLayout mRefreshView;
    private int indexTag;
    private Context mContext;
    /**
     * Sent with every bill request; starts at DateTimeHelper.getTimeLong() and is replaced on each
     * BILL_REFRESH event.
     */
    private long dateTime;

    private List<BaseBillBean> billData;
    private BaseBillAdapter billAdapter;


    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_base_fill, null);
        ButterKnife.bind(this, root);
        // Paired with the unregister in onDestroy. A rebuilt view finds the fragment registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mContext=getActivity();
        // getArguments() must carry a Bundle; without one this throws, and a Bundle without the
        // "position" key yields 0.
        indexTag=getArguments().getInt("position");
        dateTime=DateTimeHelper.getTimeLong();
        initData();
        return root;
    }


    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusBean eventBusBean) {
        if (eventBusBean.getState() == EventBusBean.BILL_REFRESH) {
            // The message is cast to String, so a BILL_REFRESH event must carry year-month text
            // that yearMonthToTimestamp accepts.
            String mdate= (String) eventBusBean.getMessage();
            dateTime= DateTimeHelper.yearMonthToTimestamp(mdate);
            mRefreshView.onRefresh();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        billData = new ArrayList();
        // The list starts with one blank bean; processData returns billData as its fallback when
        // parsing yields no list.
        BaseBillBean mModel = new BaseBillBean();
        billData.add(mModel);
        billAdapter = new BaseBillAdapter(billData);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.setItemDecoration(new ItemDecoration(mContext, mContext.getResources().getColor(R.color.tm), 0, 5));
        mRefreshView.setRecyclerViewAdapter(billAdapter);
        mRefreshView.setDataHelper(new BaseRecycleviewLayout.DataHelper<BaseBillBean>() {
            @Override
            public void loadData(int pageNo, JsonResponseHandler responseHandler) {
                OKHttpUtil.getBill(mContext, pageNo, dateTime,indexTag, responseHandler);
            }

            @Override
            public List<BaseBillBean> processData(JSONObject response) {
                // If "data" is absent, optJSONObject gives null and the next call throws; a
                // missing "list" throws as well. The catch empties billData, and the fallback
                // below then returns that emptied list.
                List<BaseBillBean> mData = null;
                LogUtils.e("账单返回结果" + response);
                try {
                    JSONObject mJsonObject = response.optJSONObject("data");
                    JSONArray mArray = mJsonObject.getJSONArray("list");
                    if (mArray != null) {
                        mData = JSON.parseArray(mArray.toString(), BaseBillBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    billData.clear();
                }

                // A null mData means parsing failed, so the current billData is returned instead,
                // which is empty after the catch.
                if (mData==null){ return billData;}
                return mData;
            }

            @Override
            public void onRefreshSuccess(List<BaseBillBean> beanList, int listSize) {
                // billData now points at the list the layout just received, so load-more appends
                // to it and a later parse failure clears it.
                billData = beanList;
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<BaseBillBean> beanList, int listSize) {
                billData.addAll(beanList);
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });

        // Loads the first page at once, using the indexTag and dateTime set in onCreateView before
        // initData was called.
        mRefreshView.onRefresh();

    }

}
