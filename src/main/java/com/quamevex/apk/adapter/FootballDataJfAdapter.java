/*
 * Renders a standings table: each FootballDataJfBean becomes an item_football_data_integral row
 * whose first cell is a rank taken from the row's position, followed by the team name and eight
 * figures from the bean. Rows are striped by position, and the rank text of the first five rows is
 * coloured.
 */
package com.quamevex.apk.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballDataJfBean;

import java.util.List;

public class FootballDataJfAdapter extends BaseQuickAdapter<FootballDataJfBean, BaseViewHolder> {

    public FootballDataJfAdapter(List<FootballDataJfBean> data) {
        // Rows are inflated from item_football_data_integral, and the list becomes the adapter's
        // data.
        super(R.layout.item_football_data_integral, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballDataJfBean item) {
        TextView tvDataJfNumA = helper.getView(R.id.tvDataJfNumA);
        TextView tvDataJfNumB = helper.getView(R.id.tvDataJfNumB);
        TextView tvDataJfNumC = helper.getView(R.id.tvDataJfNumC);
        TextView tvDataJfNumD = helper.getView(R.id.tvDataJfNumD);
        TextView tvDataJfNumE = helper.getView(R.id.tvDataJfNumE);
        TextView tvDataJfNumF = helper.getView(R.id.tvDataJfNumF);
        TextView tvDataJfNumG = helper.getView(R.id.tvDataJfNumG);
        TextView tvDataJfNumH = helper.getView(R.id.tvDataJfNumH);
        TextView tvDataJfNumI = helper.getView(R.id.tvDataJfNumI);
        TextView tvTeamName = helper.getView(R.id.tvTeamName);

        // Even layout positions get itemColor and odd ones white, across all nine number cells and
        // the team name. Both branches set every view so reused holders take the right stripe.
        if (helper.getLayoutPosition() % 2 == 0) {
            tvDataJfNumA.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataJfNumB.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataJfNumC.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataJfNumD.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataJfNumE.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataJfNumF.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataJfNumG.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataJfNumH.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataJfNumI.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvTeamName.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
        } else {
            tvDataJfNumA.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataJfNumB.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataJfNumC.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataJfNumD.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataJfNumE.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataJfNumF.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataJfNumG.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataJfNumH.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataJfNumI.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvTeamName.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        // The rank is the layout position plus one, added before the empty string is appended:
        // position 4 gives 5 and then the text 5, not 41. Passing a String keeps TextView from
        // reading the int as a resource id.
        tvDataJfNumA.setText(helper.getLayoutPosition() + 1 + "");
        // Rank depends on list order alone; nothing here sorts by integral, so the list must
        // arrive in table order for the rank column to be right.
        tvTeamName.setText(item.getTeamname());
        tvDataJfNumB.setText(item.getGame_pl());
        tvDataJfNumB.setText(item.getGame_pl());
        tvDataJfNumC.setText(item.getWins());
        tvDataJfNumD.setText(item.getFlat_nu());
        tvDataJfNumE.setText(item.getLosses());
        tvDataJfNumF.setText(item.getGoal());
        tvDataJfNumG.setText(item.getFumble());
        tvDataJfNumH.setText(item.getGd());
        tvDataJfNumI.setText(item.getIntegral());

        // Only the first five ranks get a colour: 1 orange, 2 green, 3 blue, 4 and 5 gold. Later
        // ranks show in tvDef.
        if (helper.getLayoutPosition() == 0) {
            tvDataJfNumA.setTextColor(mContext.getResources().getColor(R.color.orange));
        } else if (helper.getLayoutPosition() == 1) {
            tvDataJfNumA.setTextColor(mContext.getResources().getColor(R.color.tvGreen));
        } else if (helper.getLayoutPosition() == 2) {
            tvDataJfNumA.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else if (helper.getLayoutPosition() == 3) {
            tvDataJfNumA.setTextColor(mContext.getResources().getColor(R.color.gold));
        } else if (helper.getLayoutPosition() == 4) {
            tvDataJfNumA.setTextColor(mContext.getResources().getColor(R.color.gold));
        } else {
            // Every rank past the fifth is reset to tvDef, which also clears a colour left on a
            // reused holder by a top-five row.
            tvDataJfNumA.setTextColor(mContext.getResources().getColor(R.color.tvDef));
        }

    }
}
