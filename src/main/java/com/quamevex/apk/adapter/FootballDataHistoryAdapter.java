/*
 * Fills each item_football_data_history row from a FootballDataHistoryBean: competition name,
 * padded start time, full-time and half-time scores, cp text, result and three data columns. Rows
 * are striped by position, and the result and cp texts are coloured by the result value.
 */
package com.quamevex.apk.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballDataHistoryBean;
import com.quamevex.apk.utils.DateTimeHelper;

import java.util.List;

public class FootballDataHistoryAdapter extends BaseQuickAdapter<FootballDataHistoryBean, BaseViewHolder> {

    /**
     * Rows are inflated from item_football_data_history, and the list becomes the adapter's data.
     */
    public FootballDataHistoryAdapter(List<FootballDataHistoryBean> data) {
        super(R.layout.item_football_data_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballDataHistoryBean item) {
        TextView tvLsname = helper.getView(R.id.tvLsname);
        TextView tvLstime = helper.getView(R.id.tvLstime);
        TextView tvScore = helper.getView(R.id.tvScore);

        TextView tvScoreHalf = helper.getView(R.id.tvScoreHalf);
        TextView tvCp = helper.getView(R.id.tvCp);

        TextView tvResult = helper.getView(R.id.tvResult);

        LinearLayout llayDataA = helper.getView(R.id.llayDataA);
        LinearLayout llayDataB = helper.getView(R.id.llayDataB);
        LinearLayout llayDataC = helper.getView(R.id.llayDataC);
        TextView tvDataNameA = helper.getView(R.id.tvDataNameA);
        TextView tvDataNameB = helper.getView(R.id.tvDataNameB);
        TextView tvDataNameC = helper.getView(R.id.tvDataNameC);


        // Only the three data blocks and their name texts are striped: even layout positions get
        // itemColor and odd ones white. Both branches set all six views so a reused holder never
        // keeps the other stripe.
        if (helper.getLayoutPosition() % 2 == 0) {
            llayDataA.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            llayDataB.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            llayDataC.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataNameA.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataNameB.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataNameC.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
        } else {
            llayDataA.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            llayDataB.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            llayDataC.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataNameA.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataNameB.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataNameC.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        // Every text is set on every bind, since the holder may still show an earlier row.
        tvLsname.setText(item.getCname());
        // begin_t goes straight to DateTimeHelper.padDate for display.
        tvLstime.setText(DateTimeHelper.padDate(item.getBegin_t()));
        // Scores are joined with a colon, so s1 2 and s2 1 give 2:1. If a getter returns null,
        // string concatenation shows the word null in its place.
        tvScore.setText(item.getS1() + ":" + item.getS2());
        tvScoreHalf.setText(item.getHalf1() + ":" + item.getHalf2());
        tvCp.setText(item.getCp());

        tvResult.setText(item.getResult());
        // The data columns take team1, team2 and goal in that order, matching the A, B and C name
        // views.
        tvDataNameA.setText(item.getTeam1());
        tvDataNameB.setText(item.getTeam2());
        tvDataNameC.setText(item.getGoal());


        // getResult() must be non-null, because equals is called on it. The literals "胜" and "平"
        // colour the result and cp texts red and gray; any other value shows them in tvDef.
        if (item.getResult().equals("胜")) {
            tvResult.setTextColor(mContext.getResources().getColor(R.color.red));
            tvCp.setTextColor(mContext.getResources().getColor(R.color.red));
        } else if (item.getResult().equals("平")) {
            tvResult.setTextColor(mContext.getResources().getColor(R.color.tvGray));
            tvCp.setTextColor(mContext.getResources().getColor(R.color.tvGray));
        } else {
            // The fallback colour must be set too, or a reused holder that last showed a red or
            // gray result would keep that colour.
            tvResult.setTextColor(mContext.getResources().getColor(R.color.tvDef));
            tvCp.setTextColor(mContext.getResources().getColor(R.color.tvDef));
        }

    }
}
