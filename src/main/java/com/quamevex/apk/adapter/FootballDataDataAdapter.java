/*
 * Adapts FootballDataDataBean items to rows of the item_football_data_data layout, each with nine
 * TextView cells. convert looks up the nine cells by id and gives them a striped background based
 * on layout position. It does not read the item, so what it sets depends only on the row's
 * position.
 */
package com.quamevex.apk.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballDataDataBean;

import java.util.List;

public class FootballDataDataAdapter extends BaseQuickAdapter<FootballDataDataBean, BaseViewHolder> {

    /**
     * BaseQuickAdapter inflates this layout for each new view holder and calls convert each time a
     * row is bound.
     */
    public FootballDataDataAdapter(List<FootballDataDataBean> data){
        super(R.layout.item_football_data_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballDataDataBean item) {
        // BaseViewHolder caches views by id, so repeated binds of a recycled row do not search the
        // layout again.
        TextView tvAnum = helper.getView(R.id.tvDataAnum);
        TextView tvBnum = helper.getView(R.id.tvDataBnum);
        TextView tvCnum = helper.getView(R.id.tvDataCnum);
        TextView tvDnum = helper.getView(R.id.tvDataDnum);
        TextView tvEnum = helper.getView(R.id.tvDataEnum);
        TextView tvFnum = helper.getView(R.id.tvDataFnum);
        TextView tvGnum = helper.getView(R.id.tvDataGnum);
        TextView tvHnum = helper.getView(R.id.tvDataHnum);
        TextView tvInum = helper.getView(R.id.tvDataInum);
        // Even positions (0, 2, 4...) give all nine cells the itemColor background. Odd positions
        // set them back to white.
        if(helper.getLayoutPosition()%2==0){
            tvAnum.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvBnum.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvCnum.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvDnum.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvEnum.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvFnum.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvGnum.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvHnum.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvInum.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
        } else {
            // White is set explicitly instead of being left to the layout, because the view may
            // come from an even row that was given itemColor.
            tvAnum.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvBnum.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvCnum.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDnum.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvEnum.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvFnum.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvGnum.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvHnum.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvInum.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
    }
}
