/*
 * Fills a nine-column trend table from FootballDataATrendBean items, one row per bean. convert
 * gives all nine cells the same background, itemColor on even layout positions and white on odd
 * ones. It then writes the row's type label, the win/walk/lose counts with the win rate, and the
 * big and little counts, each followed by its rate. Rates get a percent sign appended, and number
 * fields become text by concatenation with an empty string.
 */
package com.quamevex.apk.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballDataATrendBean;

import java.util.List;

public class FootballDataATrendAdapter extends BaseQuickAdapter<FootballDataATrendBean, BaseViewHolder> {
    private int mType;
    public FootballDataATrendAdapter(List<FootballDataATrendBean> data){
        super(R.layout.item_football_data_atrend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballDataATrendBean item) {
        TextView tvDataTrendNumA = helper.getView(R.id.tvDataTrendNumA);
        TextView tvDataTrendNumB = helper.getView(R.id.tvDataTrendNumB);
        TextView tvDataTrendNumC = helper.getView(R.id.tvDataTrendNumC);
        TextView tvDataTrendNumD = helper.getView(R.id.tvDataTrendNumD);
        TextView tvDataTrendNumE = helper.getView(R.id.tvDataTrendNumE);
        TextView tvDataTrendNumF = helper.getView(R.id.tvDataTrendNumF);
        TextView tvDataTrendNumG = helper.getView(R.id.tvDataTrendNumG);
        TextView tvDataTrendNumH = helper.getView(R.id.tvDataTrendNumH);
        TextView tvDataTrendNumI = helper.getView(R.id.tvDataTrendNumI);

        // Both branches set all nine cells, so a view reused from a row of the other parity gets
        // the right stripe; for example, position 4 is itemColor and position 5 is white.
        if(helper.getLayoutPosition()%2==0){
            tvDataTrendNumA.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataTrendNumB.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataTrendNumC.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataTrendNumD.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataTrendNumE.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataTrendNumF.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataTrendNumG.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataTrendNumH.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataTrendNumI.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
        } else {
            tvDataTrendNumA.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataTrendNumB.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataTrendNumC.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataTrendNumD.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataTrendNumE.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataTrendNumF.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataTrendNumG.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataTrendNumH.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataTrendNumI.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        tvDataTrendNumA.setText(item.type);
        // Prefixing "" makes a String, so setText never receives a bare int, which TextView would
        // read as a string resource id.
        tvDataTrendNumB.setText(""+item.win);
        tvDataTrendNumC.setText(""+item.walk);
        tvDataTrendNumD.setText(""+item.lose);
        // The rate is shown as stored, with a percent sign added, so a win_rate of 62.5 shows as
        // 62.5%; no scaling or rounding is done here.
        tvDataTrendNumE.setText(""+item.win_rate + "%");
        tvDataTrendNumF.setText(""+item.big);
        tvDataTrendNumG.setText(""+item.big_rate+ "%");
        tvDataTrendNumH.setText(""+item.little);
        tvDataTrendNumI.setText("" + item.little_rate + "%");

    }
}
