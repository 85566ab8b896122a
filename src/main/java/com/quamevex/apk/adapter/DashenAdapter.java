/*
 * Binds one row per OkamiBean.Scheme: the league name, a result label, the bill's title, both
 * teams, a formatted post date and the kickoff time.
 */
package com.quamevex.apk.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.OkamiBean;
import com.quamevex.apk.utils.DateTimeHelper;

import java.util.List;

public class DashenAdapter extends BaseQuickAdapter<OkamiBean.Scheme, BaseViewHolder> {

    public DashenAdapter(List<OkamiBean.Scheme> data) {
        super(R.layout.item_okami, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OkamiBean.Scheme item) {
        helper.setText(R.id.tv_groupname, item.guessing.match.lsname);
        TextView tvMingzhong = helper.getView(R.id.tv_mingzhong);
        // Status 0 shows a neutral not-started label, 1 a red hit label, and any other value a
        // green miss label.
        if (item.guessing.status == 0) {
            tvMingzhong.setText("未开始");
            tvMingzhong.setTextColor(mContext.getResources().getColor(R.color.tvDef));
        } else if (item.guessing.status == 1) {
            tvMingzhong.setText("猜中");
            tvMingzhong.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            tvMingzhong.setText("未中");
            tvMingzhong.setTextColor(mContext.getResources().getColor(R.color.tvGreen));
        }
        // A null title shows as empty text.
        helper.setText(R.id.tv_content, item.bill.maindata.title != null ? item.bill.maindata.title : "");
        helper.setText(R.id.tvTeamA, item.guessing.match.team1);
        helper.setText(R.id.tvTeamB, item.guessing.match.team2);
        helper.setText(R.id.tvLsname, item.guessing.match.lsname);
        // If formatting throws, for example when begin2 has fewer than ten characters, the
        // exception is swallowed; tv_date may already be set while tvTime keeps its previous text.
        // substring(5, 10) takes characters five through nine, which in a dash-separated
        // year-month-day string is the month and day.
        try {
            helper.setText(R.id.tv_date, "" + DateTimeHelper.getStrTime("" + item.bill.maindata.createtime));
            helper.setText(R.id.tvTime, item.guessing.match.begin2.substring(5, 10) + " " + item.guessing.match.begin1);
        } catch (Exception e) {
        }
        helper.addOnClickListener(R.id.okamiRoot);
    }
}
