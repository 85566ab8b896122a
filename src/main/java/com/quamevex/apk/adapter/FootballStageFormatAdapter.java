/*
 * Builds a home/away summary table from FootballStageFormatBean items in
 * item_football_stage_format. Each bind stripes seven cells by position, then writes the lineup, a
 * side label, and the wins, flat_nu, losses, ave_goal and ave_fumble values.
 */
package com.quamevex.apk.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballStageFormatBean;

import java.util.List;

public class FootballStageFormatAdapter extends BaseQuickAdapter<FootballStageFormatBean, BaseViewHolder> {
	public FootballStageFormatAdapter(List<FootballStageFormatBean> data) {
		super(R.layout.item_football_stage_format, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, FootballStageFormatBean item) {

		TextView tvFormatA = helper.getView(R.id.tvFormatA);
		TextView tvFormatB = helper.getView(R.id.tvFormatB);
		TextView tvFormatC = helper.getView(R.id.tvFormatC);
		TextView tvFormatD = helper.getView(R.id.tvFormatD);
		TextView tvFormatE = helper.getView(R.id.tvFormatE);
		TextView tvFormatF = helper.getView(R.id.tvFormatF);
		TextView tvFormatG = helper.getView(R.id.tvFormatG);

		// Even layout positions are striped with itemColor; odd rows are set back to white.
		if (helper.getLayoutPosition() % 2 == 0) {
			tvFormatA.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
			tvFormatB.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
			tvFormatC.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
			tvFormatD.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
			tvFormatE.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
			tvFormatF.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
			tvFormatG.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
		} else {
			tvFormatA.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			tvFormatB.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			tvFormatC.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			tvFormatD.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			tvFormatE.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			tvFormatF.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			tvFormatG.setBackgroundColor(mContext.getResources().getColor(R.color.white));
		}

		// A null lineup is shown as empty text instead of being passed on to setText.
		tvFormatA.setText(item.getLineup() != null ? item.getLineup() : "");
		// The side label comes from position alone. Position 0 reads 主队 (home team) and every
		// other position reads 客队 (away team), so the home row must come first in the list.
		tvFormatB.setText(helper.getLayoutPosition() == 0 ? "主队" : "客队");
		// Each value is turned into text by string concatenation. For example, a wins value of 3
		// is shown as "3".
		tvFormatC.setText(item.getWins() + "");
		tvFormatD.setText(item.getFlat_nu() + "");
		tvFormatE.setText(item.getLosses() + "");
		tvFormatF.setText(item.getAve_goal() + "");
		tvFormatG.setText(item.getAve_fumble() + "");

	}

}
