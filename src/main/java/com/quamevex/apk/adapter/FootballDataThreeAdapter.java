/*
 * Gives each FootballDataThreeBean a row inflated from item_football_data_three and, in convert,
 * paints its five cells with a background striped by position. convert sets only these background
 * colours.
 */
package com.quamevex.apk.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballDataThreeBean;

import java.util.List;

public class FootballDataThreeAdapter extends BaseQuickAdapter<FootballDataThreeBean, BaseViewHolder> {

    /**
     * The list is passed to BaseQuickAdapter as its data, and one row is built per entry.
     */
    public FootballDataThreeAdapter(List<FootballDataThreeBean> data) {
        super(R.layout.item_football_data_three, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballDataThreeBean item) {
        TextView tvDataThreeA = helper.getView(R.id.tvDataThreeA);
        TextView tvDataThreeB = helper.getView(R.id.tvDataThreeB);
        TextView tvDataThreeC = helper.getView(R.id.tvDataThreeC);
        TextView tvDataThreeD = helper.getView(R.id.tvDataThreeD);
        TextView tvDataThreeE = helper.getView(R.id.tvDataThreeE);

        // Parity of the layout position picks the colour: position 0 gets itemColor, 1 white, 2
        // itemColor, and so on. Any header row counts in that position. Both branches set all five
        // cells because holders are reused between rows.
        if (helper.getLayoutPosition() % 2 == 0) {
            tvDataThreeA.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataThreeB.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataThreeC.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataThreeD.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDataThreeE.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
        } else {
            tvDataThreeA.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataThreeB.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataThreeC.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataThreeD.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDataThreeE.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

    }
}
