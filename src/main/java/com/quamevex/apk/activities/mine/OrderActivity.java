/*
 * Lists orders page by page and opens the matching scheme when an order row is tapped. initView
 * gives the list view an adapter over baseList and a data helper. The helper's loadData requests a
 * page of orders, and its processData turns the reply's data.list array into OrderBaseBean rows.
 * initView then starts the first refresh. A refresh replaces baseList, each later page is appended
 * to it, and the tap handler reads rows from that same list.
 */
package com.quamevex.apk.activities.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quamevex.apk.BaseActivity;
import com.quamevex.apk.R;
import com.quamevex.apk.activities.ProgrammeDetailsActivity;
import com.quamevex.apk.adapter.OrderBaseAdapter;
import com.quamevex.apk.entity.OrderBaseBean;
import com.quamevex.apk.holder.layout.BaseRecycleviewLayout;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.view.ItemDecoration;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderActivity extends BaseActivity {
    List<OrderBaseBean> baseList;
    OrderBaseAdapter baseAdapter;
    @BindView(R.id.mRefreshView)
    BaseRecycleviewLayout mRefreshView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // Views must be bound before initView, which uses mRefreshView right away.
        ButterKnife.bind(this);
        setOnbackListener();
        setTitle("我的订单");
        initView();
    }

    private void initView() {
        baseList = new ArrayList<>();
        baseAdapter = new OrderBaseAdapter(baseList);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        ItemDecoration itemDecoration = new ItemDecoration(mContext, mContext.getResources().getColor(R.color.line), 0, 0.5f);
        mRefreshView.setItemDecoration(itemDecoration);
        mRefreshView.setEmpty(R.layout.view_nodata_default);
        mRefreshView.setRecyclerViewAdapter(baseAdapter);
        mRefreshView.setDataHelper(new BaseRecycleviewLayout.DataHelper<OrderBaseBean>() {
            @Override
            public void loadData(int i, JsonResponseHandler jsonResponseHandler) {
                OKHttpUtil.getOrderData(mContext, i, jsonResponseHandler);
            }

            @Override
            public List<OrderBaseBean> processData(JSONObject jsonObject) {
                LogUtils.e("订单返回结果" + jsonObject);
                List<OrderBaseBean> list = null;
                try {
                    // A missing data object or list array throws here and is caught below, so such
                    // a reply yields null instead of a crash.
                    JSONArray orderArray = jsonObject.optJSONObject("data").getJSONArray("list");
                    if (orderArray != null) {
                        list = JSON.parseArray(orderArray.toString(), OrderBaseBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // null tells the list to keep the orders it already shows.
                    return null;
                }
                // If fastjson's parse gives null, the rows already held in baseList are returned
                // instead.
                return list == null ? baseList : list;
            }

            @Override
            public void onRefreshSuccess(List<OrderBaseBean> list, int i) {
                baseList = list;
            }

            @Override
            public void onLoadMoreSuccess(List<OrderBaseBean> list, int i) {
                baseList.addAll(list);
            }

            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public void onRefreshFailure() {

            }
        });
        mRefreshView.onRefresh();
        // The tapped row's archives_id, together with the owner id from its archive's userinfo,
        // opens the details screen; position is used directly as an index into baseList.
        baseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (view.getId() == R.id.itemRoot) {
                    ProgrammeDetailsActivity.forward(mContext, baseList.get(i).archives_id, baseList.get(i).archive.userinfo.id);
                }
            }
        });
    }
}
