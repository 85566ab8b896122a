/*
 * Gives BaseQuickAdapter the item_order_base_teaminfo layout for a list of OrderTeamInfoBean
 * entries, so one row of that layout is created for each entry.
 */
package com.quamevex.apk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.OrderTeamInfoBean;

import java.util.List;

public class OrderTeamAdapter extends BaseQuickAdapter<OrderTeamInfoBean, BaseViewHolder> {
    public OrderTeamAdapter(List<OrderTeamInfoBean> data) {
        super(R.layout.item_order_base_teaminfo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderTeamInfoBean item) {
    }
}
