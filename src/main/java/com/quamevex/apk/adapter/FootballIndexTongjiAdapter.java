/*
 * Stripes the three count cells of each FootballIndexTjBean row in item_football_index_tongji by
 * layout position. It uses the same rule as the custom index table: itemColor on even positions
 * and white on odd ones.
 */
package com.quamevex.apk.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballIndexTjBean;

import java.util.List;

public class FootballIndexTongjiAdapter extends BaseQuickAdapter<FootballIndexTjBean, BaseViewHolder> {
	public FootballIndexTongjiAdapter(List<FootballIndexTjBean> data) {
		super(R.layout.item_football_index_tongji, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, FootballIndexTjBean item) {
		TextView tvTjNumA = helper.getView(R.id.tvTjNumA);
		TextView tvTjNumB = helper.getView(R.id.tvTjNumB);
		TextView tvTjNumC = helper.getView(R.id.tvTjNumC);
		// Only background colors are written here; no text is set from the bean. Both branches
		// color all three cells, so a recycled row never keeps the color of its previous position.
		if (helper.getLayoutPosition() % 2 == 0) {
			tvTjNumA.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
			tvTjNumB.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
			tvTjNumC.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
		} else {
			tvTjNumA.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			tvTjNumB.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			tvTjNumC.setBackgroundColor(mContext.getResources().getColor(R.color.white));
		}

	}

}
