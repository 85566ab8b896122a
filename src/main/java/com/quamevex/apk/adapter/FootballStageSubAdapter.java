/*
 * Binds FootballStageSubBean items to item_football_stage_sub rows that show a player's name, a
 * number badge and a head image. It uses the same badge colors as the injury list but shows no
 * status or remark.
 */
package com.quamevex.apk.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballStageSubBean;

import java.util.List;

public class FootballStageSubAdapter extends BaseQuickAdapter<FootballStageSubBean, BaseViewHolder> {
	public FootballStageSubAdapter(List<FootballStageSubBean> data) {
		super(R.layout.item_football_stage_sub, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, FootballStageSubBean item) {
		SimpleDraweeView mHeadImg = helper.getView(R.id.mHeadImg);
		TextView tvTabNum = helper.getView(R.id.tvTabNum);

		// Even positions give the badge a black circle with white text, odd ones a white circle
		// with tv_757575 text. Both properties are reset each time so recycled rows stay
		// consistent.
		if (helper.getLayoutPosition() % 2 == 0) {
			tvTabNum.setBackgroundResource(R.drawable.shape_circle_black);
			tvTabNum.setTextColor(mContext.getResources().getColor(R.color.white));
		} else {
			tvTabNum.setBackgroundResource(R.drawable.shape_circle_white);
			tvTabNum.setTextColor(mContext.getResources().getColor(R.color.tv_757575));
		}

		helper.setText(R.id.tvName, item.name);
		tvTabNum.setText(item.number + "");
		// A null head_url is swapped for an empty string before the image call.
		mHeadImg.setImageURI(item.head_url == null ? "" : item.head_url);

	}

}
