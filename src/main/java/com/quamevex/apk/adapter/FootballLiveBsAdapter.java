/*
 * Fills three number cells of each FootballLetBean row in item_football_live_bs. The type given to
 * the constructor chooses which bean fields are shown. The type never changes after construction,
 * so one instance shows the same kind of figure in every row.
 */
package com.quamevex.apk.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballLetBean;

import java.util.List;

public class FootballLiveBsAdapter extends BaseQuickAdapter<FootballLetBean, BaseViewHolder> {
	private int mType = 0;// 0让球,1大小,2角球

	public FootballLiveBsAdapter(List<FootballLetBean> data, int type) {
		super(R.layout.item_football_live_bs, data);
		mType = type;
	}

	@Override
	protected void convert(BaseViewHolder helper, FootballLetBean item) {
		TextView tv_number_c = helper.getView(R.id.tv_number_c);
		TextView tv_number_d = helper.getView(R.id.tv_number_d);
		TextView tv_number_e = helper.getView(R.id.tv_number_e);

		// The stripe order is the reverse of the index tables: even layout positions are white and
		// odd ones get itemColor.
		if (helper.getLayoutPosition() % 2 == 0) {
			tv_number_c.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			tv_number_d.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			tv_number_e.setBackgroundColor(mContext.getResources().getColor(R.color.white));
		} else {
			tv_number_c.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
			tv_number_d.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
			tv_number_e.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
		}

		// Each type maps three fields onto cells c, d and e in the same order. Type 0 shows let_m,
		// let_g and let_t; type 1 shows big, size_t and little; type 2 shows corner_big, corner_t
		// and corner_little. Any other type leaves the cells' text unchanged from the last bind.
		if (mType == 0) {
			tv_number_c.setText(item.let_m + "");
			tv_number_d.setText(item.let_g + "");
			tv_number_e.setText(item.let_t + "");
		} else if (mType == 1) {
			tv_number_c.setText(item.big + "");
			tv_number_d.setText(item.size_t + "");
			tv_number_e.setText(item.little + "");
		} else if (mType == 2) {
			tv_number_c.setText(item.corner_big + "");
			tv_number_d.setText(item.corner_t + "");
			tv_number_e.setText(item.corner_little + "");
		}

	}

}
