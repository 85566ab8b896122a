/*
 * Binds a horizontal row of date tabs from DateBean items: each tab shows its date text and a
 * weekday label, and the item with isCheck set is highlighted.
 */
package com.quamevex.apk.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.DateBean;

import java.util.List;

public class DateAdapter extends BaseQuickAdapter<DateBean, BaseViewHolder> {



    public DateAdapter(List<DateBean> data) {

        super(R.layout.item_date, data);

    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, DateBean item) {

        TextView tv_date = baseViewHolder.getView(R.id.tv_date);

        TextView tv_week = baseViewHolder.getView(R.id.tv_week);

        LinearLayout llay_root = baseViewHolder.getView(R.id.llay_root);

        tv_date.setText(item.timeStr);

        // Position 0 shows a fixed today label instead of weekName, whatever date sits there.
        if (baseViewHolder.getLayoutPosition() == 0) {

            tv_week.setText("今天");

        } else {

            tv_week.setText(item.weekName);

        }
        baseViewHolder.addOnClickListener(R.id.llay_root);
        // Both branches set the background and both text colors, so a recycled row never keeps the
        // selected look.
        if (item.isCheck) {

            llay_root.setBackgroundColor(mContext.getResources().getColor(R.color.blue));
            tv_date.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_week.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            llay_root.setBackgroundColor(mContext.getResources().getColor(R.color.title));
            tv_date.setTextColor(mContext.getResources().getColor(R.color.tv_757575));
            tv_week.setTextColor(mContext.getResources().getColor(R.color.tvDef));
        }
    }
}
