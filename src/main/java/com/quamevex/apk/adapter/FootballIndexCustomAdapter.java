/*
 * Draws the rows of an index table from FootballIndexCustomBean items in the
 * item_football_index_custom layout. Each bind recolors the tag cell and the ten A/B cells so the
 * table gets a zebra stripe. Nothing is read from the bean itself: a row's look depends only on
 * its layout position.
 */
package com.quamevex.apk.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballIndexCustomBean;

import java.util.List;

public class FootballIndexCustomAdapter extends BaseQuickAdapter<FootballIndexCustomBean, BaseViewHolder> {
	public FootballIndexCustomAdapter(List<FootballIndexCustomBean> data) {
		super(R.layout.item_football_index_custom, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, FootballIndexCustomBean item) {
		TextView tvTag = helper.getView(R.id.tvTag);
		TextView tvA0 = helper.getView(R.id.tvA0);
		TextView tvA1 = helper.getView(R.id.tvA1);
		TextView tvA2 = helper.getView(R.id.tvA2);
		TextView tvA3 = helper.getView(R.id.tvA3);
		TextView tvA4 = helper.getView(R.id.tvA4);

		TextView tvB0 = helper.getView(R.id.tvB0);
		TextView tvB1 = helper.getView(R.id.tvB1);
		TextView tvB2 = helper.getView(R.id.tvB2);
		TextView tvB3 = helper.getView(R.id.tvB3);
		TextView tvB4 = helper.getView(R.id.tvB4);
		// getLayoutPosition is the row's place in the RecyclerView, and that place counts any
		// header views added to the adapter. Positions 0, 2 and 4 therefore take itemColor only
		// when the list has no header or an even number of them.
		if (helper.getLayoutPosition() % 2 == 0) {
			// Even positions paint the tag cell and all ten A/B cells with itemColor, so the whole
			// row reads as one stripe. Odd positions set them back to white.
			tvTag.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
			tvA0.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
			tvA1.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
			tvA2.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
			tvA3.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
			tvA4.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
			tvB0.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
			tvB1.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
			tvB2.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
			tvB3.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
			tvB4.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
		} else {
			// Resetting every cell to white is needed because rows are recycled. Without it, a
			// view last bound at an even position would keep its itemColor when it is reused at an
			// odd one.
			tvTag.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			tvA0.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			tvA1.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			tvA2.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			tvA3.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			tvA4.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			tvB0.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			tvB1.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			tvB2.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			tvB3.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			tvB4.setBackgroundColor(mContext.getResources().getColor(R.color.white));
		}

	}

}
