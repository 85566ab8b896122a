/*
 * Binds RechargeBean options to item_recharge tiles, each showing gunqiuNum and money. A checked
 * tile is drawn filled blue with white text, and the others get a gray border. The tile root is
 * registered for child clicks, so the screen handles the tap through BaseQuickAdapter's item-child
 * click listener.
 */
package com.quamevex.apk.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.RechargeBean;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<RechargeBean, BaseViewHolder> {
    public RechargeAdapter(List<RechargeBean> data) {
        super(R.layout.item_recharge, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeBean item) {
        TextView tvNumber = helper.getView(R.id.tvNumber);
        TextView tvMoney = helper.getView(R.id.tvMoney);
        helper.setText(R.id.tvNumber, item.gunqiuNum);
        helper.setText(R.id.tvMoney, item.money);
        LinearLayout llay_root = helper.getView(R.id.llay_root);
        // Both branches set the background and both text colors, so a reused tile never keeps the
        // checked look of the option it showed before.
        if (item.isCheck) {
            llay_root.setBackground(this.mContext.getResources().getDrawable(R.drawable.fillet_soild_blue));
            tvNumber.setTextColor(this.mContext.getResources().getColor(R.color.white));
            tvMoney.setTextColor(this.mContext.getResources().getColor(R.color.white));
        } else {
            llay_root.setBackground(this.mContext.getResources().getDrawable(R.drawable.fillet_border_gray));
            tvNumber.setTextColor(this.mContext.getResources().getColor(R.color.tvDef));
            tvMoney.setTextColor(this.mContext.getResources().getColor(R.color.tvGray));
        }
        helper.addOnClickListener(R.id.llay_root);
    }
}
