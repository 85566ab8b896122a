/*
 * Fills rows of the item_football_live_let layout from FootballLetBean items, one row per list
 * element. For each row, convert fetches three TextViews, gives them a background color that
 * alternates by row position, and writes the bean's let_m, let_g and let_t values into them.
 */
package com.quamevex.apk.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballLetBean;

import java.util.List;

public class FootBallLetAdapter extends BaseQuickAdapter<FootballLetBean, BaseViewHolder> {

    public FootBallLetAdapter(List<FootballLetBean> data){
        super(R.layout.item_football_live_let, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballLetBean item) {
        TextView tvNumberC = helper.getView(R.id.tv_number_c);
        TextView tvNumberD = helper.getView(R.id.tv_number_d);
        TextView tvNumberE = helper.getView(R.id.tv_number_e);
        // Even layout positions (0, 2, 4...) get itemColor and odd ones white; both branches set
        // the color, so a recycled view never keeps the previous row's background.
        if(helper.getLayoutPosition()%2==0){
            tvNumberC.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvNumberD.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvNumberE.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
        } else {
            tvNumberC.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvNumberD.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvNumberE.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        // Prefixing "" makes a String, so setText always gets text; a bare int would instead be
        // read as a string resource id.
        tvNumberC.setText(""+item.let_m);
        tvNumberD.setText(""+item.let_g);
        tvNumberE.setText(""+item.let_t);
    }
}
