/*
 * Binds OrderBaseBean orders to item_base_order rows through BaseQuickAdapter, which calls convert
 * for each visible row with that row's bean. convert copies the archive title, league name and
 * both team names, and turns the match status and the guess status into labels. It then builds the
 * two date texts from begin2 and begin1. The row's itemRoot is registered so taps on it reach the
 * adapter's item-child click listener.
 */
package com.quamevex.apk.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.OrderBaseBean;
import com.quamevex.apk.entity.OrderTeamInfoBean;

import java.util.ArrayList;
import java.util.List;

public class OrderBaseAdapter extends BaseQuickAdapter<OrderBaseBean, BaseViewHolder> {
    private List<OrderTeamInfoBean> teamInfos = new ArrayList<>();

    public OrderBaseAdapter(List<OrderBaseBean> data) {
        super(R.layout.item_base_order, data);
        this.teamInfos.add(new OrderTeamInfoBean());
        this.teamInfos.add(new OrderTeamInfoBean());
        this.teamInfos.add(new OrderTeamInfoBean());
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBaseBean item) {
        // item.archive, item.match and item.guessing must be non-null, since they are read outside
        // any try.
        helper.setText(R.id.tvTitle, item.archive.title);
        helper.setText(R.id.tvMatchName, item.match.lsname);
        helper.setText(R.id.tvMatchTeamA, item.match.team1);
        helper.setText(R.id.tvMatchTeamB, item.match.team2);
        // Status values 0 to 3 each have their own label; every other value, such as 4 or -1,
        // falls through to the last label.
        helper.setText(R.id.tvStatus, item.match.status == 0 ? "未开赛" : item.match.status == 1 ? "上半场" : item.match.status == 2 ? "中场" : item.match.status == 3 ? "下半场" : "已完赛");
        TextView tvResult = helper.getView(R.id.tvResult);
        // Guess status 0 shows a label in the default color, 1 shows one in red, and any other
        // value shows one in green.
        if (item.guessing.status == 0) {
            tvResult.setText("未开始");
            tvResult.setTextColor(this.mContext.getResources().getColor(R.color.tvDef));
        } else if (item.guessing.status == 1) {
            tvResult.setText("猜中");
            tvResult.setTextColor(this.mContext.getResources().getColor(R.color.red));
        } else {
            tvResult.setText("未中");
            tvResult.setTextColor(this.mContext.getResources().getColor(R.color.tvGreen));
        }
        // Blanking both date texts first matters because rows are reused: without it, a row whose
        // dates fail to parse would show the dates of the order it held before.
        helper.setText(R.id.tvDate, "");
        helper.setText(R.id.tvMatchDate, "");
        try {
            // For begin2 shaped like "YYYY-MM-DD..." characters 5 to 9 give "MM-DD", shown as
            // "MM/DD" in tvMatchDate. For begin1 like "HH:mm:ss", dropping the last 3 characters
            // gives "HH:mm". If either value is too short, the exception stops the block, and the
            // date texts later in it stay blank.
            helper.setText(R.id.tvDate, item.match.lsname + " " + item.match.begin2.substring(5, 10) + " " + item.match.begin1);
            helper.setText(R.id.tvMatchDate, item.match.begin2.substring(5, 10).replace("-", "/") + " " + item.match.begin1.substring(0, item.match.begin1.length() - 3));
        } catch (Exception e) {
        }
        helper.addOnClickListener(R.id.itemRoot);
    }
}
