/*
 * Backs a list of FootballIndexBTjBean items with BaseQuickAdapter and inflates
 * item_football_indexb_tongji for each row. The layout is fixed in the constructor, so callers
 * supply only the data list.
 */
package com.quamevex.apk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballIndexBTjBean;

import java.util.List;

public class FootballIndexBTongjiAdapter extends BaseQuickAdapter<FootballIndexBTjBean, BaseViewHolder> {
	public FootballIndexBTongjiAdapter(List<FootballIndexBTjBean> data) {
		super(R.layout.item_football_indexb_tongji, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, FootballIndexBTjBean item) {

	}

}
