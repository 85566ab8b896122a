/*
 * Shows HomeChildBean articles in a multi-type list, inflating item_home_type1 for ITEM_TYPE_GROUP
 * beans and item_home_type2 for ITEM_TYPE_CHILD beans. The shared binding runs before the type is
 * checked, so both layouts need every id used here.
 */
package com.quamevex.apk.adapter;

import android.net.Uri;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.HomeChildBean;
import com.quamevex.apk.utils.DateTimeHelper;

import java.util.List;

public class HomeAdapter extends BaseMultiItemQuickAdapter<HomeChildBean, BaseViewHolder> {
	public static final int ITEM_TYPE_GROUP = 1;
	public static final int ITEM_TYPE_CHILD = 2;

	public HomeAdapter(List items) {
		super(items);
		addItemType(ITEM_TYPE_GROUP, R.layout.item_home_type1);
		addItemType(ITEM_TYPE_CHILD, R.layout.item_home_type2);
	}

	@Override
	protected void convert(BaseViewHolder holder, HomeChildBean item) {
		View viewLine = holder.getView(R.id.viewLine);
		// Only the row at layout position 1 shows viewLine. The else branch hides it so that a
		// recycled row does not keep the line.
		if (holder.getLayoutPosition() == 1) {
			viewLine.setVisibility(View.VISIBLE);
		} else {
			viewLine.setVisibility(View.GONE);
		}
		// Registering llay_root passes taps on the row root to the adapter's item child click
		// listener.
		holder.addOnClickListener(R.id.llay_root);

		holder.setText(R.id.tv_title, item.title);
		holder.setText(R.id.tv_num, item.comments + "");
		// createtime is turned into a string and formatted by DateTimeHelper with the MM-dd
		// pattern, so the list shows only the month and day.
		holder.setText(R.id.tv_time, DateTimeHelper.formatToString(item.createtime + "", "MM-dd"));
		SimpleDraweeView mImg1 = holder.getView(R.id.mImg);
		mImg1.setImageURI(Uri.parse(item.image));

		switch (holder.getItemViewType()) {
		case ITEM_TYPE_GROUP:

			break;
		case ITEM_TYPE_CHILD:

			break;
		}
	}

}
