/*
 * Supplies the rows of a RecyclerView through BaseQuickAdapter: each FootballDataDxBean in the
 * list gets an item_football_data_daxiao view, and convert gives its eight number cells a
 * background striped by row position. convert sets only background colours on those cells.
 */
package com.quamevex.apk.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballDataDxBean;

import java.util.List;

public class FootballDataDxAdapter extends BaseQuickAdapter<FootballDataDxBean, BaseViewHolder> {

    /**
     * The list goes to BaseQuickAdapter as its backing data, and every row is inflated from
     * item_football_data_daxiao.
     */
    public FootballDataDxAdapter(List<FootballDataDxBean> data) {
        super(R.layout.item_football_data_daxiao, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballDataDxBean item) {
        TextView tvTeamAAnum = helper.getView(R.id.tvTeamAAnum);
        TextView tvTeamAAnumber = helper.getView(R.id.tvTeamAAnumber);
        TextView tvTeamABnum = helper.getView(R.id.tvTeamABnum);
        TextView tvTeamABnumber = helper.getView(R.id.tvTeamABnumber);
        TextView tvTeamBAnum = helper.getView(R.id.tvTeamBAnum);
        TextView tvTeamBAnumber = helper.getView(R.id.tvTeamBAnumber);
        TextView tvTeamBBnum = helper.getView(R.id.tvTeamBBnum);
        TextView tvTeamBBnumber = helper.getView(R.id.tvTeamBBnumber);
        TextView tvStatus = helper.getView(R.id.tvStatus);
        // Layout position parity picks the stripe: positions 0, 2 and 4 get itemColor, and 1, 3
        // and 5 get white. Layout position counts any header rows the RecyclerView shows, so a
        // header shifts the pattern by one. Both branches paint every cell because view holders
        // are reused, and a cell left unpainted would keep the colour of the row it showed before.
        if (helper.getLayoutPosition() % 2 == 0) {
            tvTeamAAnum.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvTeamAAnumber.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvTeamABnum.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvTeamABnumber.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvTeamBAnum.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvTeamBAnumber.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvTeamBBnum.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvTeamBBnumber.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
        } else {
            tvTeamAAnum.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvTeamAAnumber.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvTeamABnum.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvTeamABnumber.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvTeamBAnum.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvTeamBAnumber.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvTeamBBnum.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvTeamBBnumber.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

    }
}
