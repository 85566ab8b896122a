/*
 * Binds each FootballDataRecordBean to an item_football_data_record row of five text cells:
 * competition name, first team, score, second team and result, on a background striped by
 * position.
 */
package com.quamevex.apk.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballDataRecordBean;

import java.util.List;

public class FootballDataRecordAdapter extends BaseQuickAdapter<FootballDataRecordBean, BaseViewHolder> {

    /**
     * Rows are inflated from item_football_data_record, and the list becomes the adapter's data.
     */
    public FootballDataRecordAdapter(List<FootballDataRecordBean> data) {
        super(R.layout.item_football_data_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballDataRecordBean item) {
        TextView tvDataAnum = helper.getView(R.id.tvDataAnum);
        TextView tvDataBnum = helper.getView(R.id.tvDataBnum);
        TextView tvDataCnum = helper.getView(R.id.tvDataCnum);
        TextView tvDataDnum = helper.getView(R.id.tvDataDnum);
        TextView tvDataEnum = helper.getView(R.id.tvDataEnum);

        // Even layout positions get itemColor and odd ones white. All five cells are painted in
        // both branches so a reused holder changes stripe with its position.
        if (helper.getLayoutPosition() % 2 == 0) {
            tvDataAnum.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataBnum.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataCnum.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataDnum.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataEnum.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
        } else {
            tvDataAnum.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataBnum.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataCnum.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataDnum.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataEnum.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        tvDataAnum.setText(item.getCname());
        tvDataBnum.setText(item.getTeam1());
        // The score cell joins s1 and s2 with a colon, so 3 and 0 give 3:0. A null getter result
        // shows as the word null.
        tvDataCnum.setText(item.getS1() + ":" + item.getS2());
        tvDataDnum.setText(item.getTeam2());
        // The result text is shown as given, with no colour rule here.
        tvDataEnum.setText(item.getResult());

    }
}
