/*
 * Binds each BaseBillBean to an item_base_bill_layout row. It shows a type label chosen by status,
 * a signed and coloured amount, the balance after the entry and a formatted time.
 */
package com.quamevex.apk.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.BaseBillBean;
import com.quamevex.apk.utils.DateTimeHelper;

import java.util.List;

public class BaseBillAdapter extends BaseQuickAdapter<BaseBillBean, BaseViewHolder> {
    public BaseBillAdapter(List<BaseBillBean> data) {
        super(R.layout.item_base_bill_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseBillBean bean) {
        //加载数据
        helper.setText(R.id.tvPayType, bean.status == 1 ? "充值" : bean.status == 2 ? "消费" : bean.status == 3 ? "锁定" : bean.status == 4 ? "退回" : bean.status == 5 ? "收入" : "");

        TextView tvPayMoney = helper.getView(R.id.tvPayMoney);
        // A negative amount already carries its minus sign. Zero and positive amounts get a
        // leading plus and the red colour.
        if (bean.money < 0) {
            tvPayMoney.setText("" + bean.money);
            tvPayMoney.setTextColor(mContext.getResources().getColor(R.color.tvDef));
        } else {
            tvPayMoney.setText("+" + bean.money);
            tvPayMoney.setTextColor(mContext.getResources().getColor(R.color.red));
        }

        helper.setText(R.id.tvYue, "" + bean.after);

        // If formatting createtime throws, tvDate is not set for this row.
        try {
            helper.setText(R.id.tvDate, DateTimeHelper.getStrMonthDayTime(""+bean.createtime));
        }catch (Exception e){

        }
    }
}
