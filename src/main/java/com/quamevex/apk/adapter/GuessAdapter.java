/*
 * Backs a list of GuessBean items with BaseQuickAdapter and inflates item_guess for each row. The
 * layout is fixed in the constructor, so callers supply only the data list.
 */
package com.quamevex.apk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.GuessBean;

import java.util.List;

public class GuessAdapter extends BaseQuickAdapter<GuessBean, BaseViewHolder> {
	public GuessAdapter(List<GuessBean> data) {
		super(R.layout.item_guess, data);

	}

	@Override
	protected void convert(BaseViewHolder helper, GuessBean item) {

	}

}
