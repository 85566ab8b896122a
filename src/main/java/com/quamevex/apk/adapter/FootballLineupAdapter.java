/*
 * Shows each FootballFormatGroupBean as one item_football_stage_lineup row that holds a grid, and
 * spreads the bean's itemData list across that grid. ITEM_TYPE_A is the only view type registered
 * and bound.
 */
package com.quamevex.apk.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballFormatGroupBean;
import com.quamevex.apk.view.MyGridView;

import java.util.List;

public class FootballLineupAdapter extends BaseMultiItemQuickAdapter<FootballFormatGroupBean, BaseViewHolder> {
	public static final int ITEM_TYPE_A = 1;

	public FootballLineupAdapter(List data) {
		super(data);
		addItemType(ITEM_TYPE_A, R.layout.item_football_stage_lineup);

	}

	@Override
	protected void convert(BaseViewHolder helper, FootballFormatGroupBean item) {
		switch (helper.getItemViewType()) {
		case ITEM_TYPE_A:
			MyGridView mGridView = helper.getView(R.id.mGridView);
			// The column count equals the item count, so the whole itemData list sits in a single
			// grid row. For example, five entries give five columns.
			mGridView.setNumColumns(item.itemData.size());
			// A new FootballFormatChildAdapter is built on every bind and stored in childAdapter.
			// That field therefore holds only the adapter of the most recently bound row.
			childAdapter = new FootballFormatChildAdapter(mContext, item.itemData);
			mGridView.setAdapter(childAdapter);

			break;
		}
	}

	private FootballFormatChildAdapter childAdapter;

}
