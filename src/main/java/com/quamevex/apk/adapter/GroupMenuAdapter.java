/*
 * Feeds an AdapterView with BaseMenuBean tabs, each inflated from item_score_top_menu. getView
 * reuses a convert view when one is passed in and keeps its MenuHolder in the view's tag. As a
 * result, initHolder runs once per inflated view while bindData runs on every call. The adapter
 * keeps a reference to the caller's list rather than a copy, so changes to that list appear once
 * the caller notifies the adapter.
 */
package com.quamevex.apk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quamevex.apk.R;
import com.quamevex.apk.entity.BaseMenuBean;

import java.util.List;

public class GroupMenuAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private List<BaseMenuBean> menuData; // 数据
	private Context mContext;

	public GroupMenuAdapter(Context context, List<BaseMenuBean> menuData) {
		this.mContext = context;
		this.menuData = menuData;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return menuData.size();
	}

	@Override
	public Object getItem(int i) {
		return menuData.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the id, so an item's id changes whenever the list is reordered.
		return i;
	}

	@Override
	public View getView( int i,  View view,  ViewGroup viewGroup) {
		MenuHolder mViewHolder;
		if (view == null) {
			// Inflating with a null parent ignores any layout params on the layout's root view.
			view = mInflater.inflate(R.layout.item_score_top_menu, null);

			mViewHolder = initHolder(view);
			view.setTag(mViewHolder);
		} else {
			mViewHolder = (MenuHolder) view.getTag();
		}
		bindData(mViewHolder, i);
		return view;
	}

	public MenuHolder initHolder( View view) {
		MenuHolder holder = new MenuHolder();
		holder.tvTab = view.findViewById(R.id.tvTab);
		holder.viewLine = view.findViewById(R.id.viewLine);
		holder.tvNum = view.findViewById(R.id.tvTabNum);
		return holder;
	}

	public void bindData( MenuHolder holder,  int i) {
		try {
			BaseMenuBean mBean = menuData.get(i);
			holder.tvTab.setText(mBean.name);
			// isCheck marks the selected tab, which gets tvDef text and a visible underline. Other
			// tabs get tv_757575 text, and their line is set to GONE so it takes no space.
			if (mBean.isCheck) {
				holder.tvTab.setTextColor(mContext.getResources().getColor(R.color.tvDef));
				holder.viewLine.setVisibility(View.VISIBLE);
			} else {
				holder.tvTab.setTextColor(mContext.getResources().getColor(R.color.tv_757575));
				holder.viewLine.setVisibility(View.GONE);
			}

			if (mBean.unreadNum > 0) {// 此处添加判断未读数量来做处理
				// Only the badge's visibility changes; the unread count is not written into tvNum.
				// Any positive unreadNum therefore shows the same badge.
				holder.tvNum.setVisibility(View.VISIBLE);
			} else {
				holder.tvNum.setVisibility(View.GONE);
			}

		} catch (Exception e) {
		}

	}

	public class MenuHolder {
		public TextView tvTab;
		public View viewLine;
		public TextView tvNum;
	}
}
