/*
 * Builds one item_football_data_zhanji row per FootballDataZjBean and gives its four cells a
 * background striped by row position. convert sets nothing else.
 */
package com.quamevex.apk.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballDataZjBean;

import java.util.List;

public class FootballDataZjAdapter extends BaseQuickAdapter<FootballDataZjBean, BaseViewHolder> {

    /**
     * The list becomes BaseQuickAdapter's data.
     */
    public FootballDataZjAdapter(List<FootballDataZjBean> data) {
        super(R.layout.item_football_data_zhanji, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballDataZjBean item) {
        TextView tvDataZjA = helper.getView(R.id.tvDataZjA);
        TextView tvDataZjB = helper.getView(R.id.tvDataZjB);
        TextView tvDataZjC = helper.getView(R.id.tvDataZjC);
        TextView tvDataZjD = helper.getView(R.id.tvDataZjD);

        // Even layout positions take itemColor and odd positions white, so rows 0 and 2 get
        // itemColor and row 1 white. All four cells are set in both branches so a reused holder
        // never keeps the other row's stripe.
        if (helper.getLayoutPosition() % 2 == 0) {
            tvDataZjA.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataZjB.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataZjC.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataZjD.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
        } else {
            tvDataZjA.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataZjB.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataZjC.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataZjD.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

    }
}
