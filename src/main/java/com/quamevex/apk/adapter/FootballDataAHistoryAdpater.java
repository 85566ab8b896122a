/*
 * Fills rows of a past-match table from FootballDataAHistoryBean items. Seven TextView cells per
 * row receive the league name, date, home team, score, away team, the t field and the result. Rows
 * alternate between itemColor and white backgrounds by layout position, and the result cell's text
 * color depends on the result value.
 */
package com.quamevex.apk.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballDataAHistoryBean;

import java.util.List;

public class FootballDataAHistoryAdpater extends BaseQuickAdapter<FootballDataAHistoryBean, BaseViewHolder> {

    public FootballDataAHistoryAdpater(List<FootballDataAHistoryBean> data){
        super(R.layout.item_football_data_ahistory, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballDataAHistoryBean item) {
        TextView tvAHitoryNumA = helper.getView(R.id.tvAHitoryNumA);
        TextView tvAHitoryNumB = helper.getView(R.id.tvAHitoryNumB);
        TextView tvAHitoryNumC = helper.getView(R.id.tvAHitoryNumC);
        TextView tvAHitoryNumD = helper.getView(R.id.tvAHitoryNumD);
        TextView tvAHitoryNumE = helper.getView(R.id.tvAHitoryNumE);
        TextView tvAHitoryNumF = helper.getView(R.id.tvAHitoryNumF);
        TextView tvAHitoryNumG = helper.getView(R.id.tvAHitoryNumG);
        // Every cell's background is set in both branches, because a view reused from an even row
        // would otherwise keep itemColor on an odd row.
        if(helper.getLayoutPosition()%2==0){
            tvAHitoryNumA.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvAHitoryNumB.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvAHitoryNumC.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvAHitoryNumD.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvAHitoryNumE.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvAHitoryNumF.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvAHitoryNumG.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
        } else {
            tvAHitoryNumA.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvAHitoryNumB.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvAHitoryNumC.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvAHitoryNumD.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvAHitoryNumE.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvAHitoryNumF.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvAHitoryNumG.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        // These strings are passed through unchanged; TextView shows a null value as an empty
        // cell.
        tvAHitoryNumA.setText(item.lsname);
        tvAHitoryNumB.setText(item.begin_date);
        tvAHitoryNumC.setText(item.team1);
        // The two scores are joined with a hyphen, so s1 = 2 and s2 = 1 show as 2-1.
        tvAHitoryNumD.setText(item.s1+"-"+item.s2);
        tvAHitoryNumE.setText(item.team2);
        // Prefixing "" turns t into text whatever its type and keeps an int from being read as a
        // resource id.
        tvAHitoryNumF.setText(""+item.t);
        tvAHitoryNumG.setText(""+item.result);
        // result must be non-null, because equals is called on it. "输" is shown green and "赢" red,
        // and any other value is shown in tvDef.
        if(item.result.equals("输")){
            tvAHitoryNumG.setTextColor(mContext.getResources().getColor(R.color.tvGreen));
        }else if (item.result.equals("赢")){
            tvAHitoryNumG.setTextColor(mContext.getResources().getColor(R.color.red));
        }else{
            tvAHitoryNumG.setTextColor(mContext.getResources().getColor(R.color.tvDef));
        }
    }
}
