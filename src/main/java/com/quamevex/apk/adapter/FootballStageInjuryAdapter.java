/*
 * Lists FootballStageSubBean entries as injury rows in item_football_stage_injury. Each row has a
 * number badge, the player's name, a status from node, a description from remark, and a head
 * image.
 */
package com.quamevex.apk.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballStageSubBean;

import java.util.List;

public class FootballStageInjuryAdapter extends BaseQuickAdapter<FootballStageSubBean, BaseViewHolder> {

	public FootballStageInjuryAdapter(List<FootballStageSubBean> data) {
		super(R.layout.item_football_stage_injury, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, FootballStageSubBean item) {
		TextView tvTabNum = helper.getView(R.id.tvTabNum);
		SimpleDraweeView mHeadImg = helper.getView(R.id.mHeadImg);

		tvTabNum.setText(item.number + "");
		// The badge alternates by position: even rows get a black circle with white text, odd rows
		// a white circle with tv_757575 text. Both the background and the text color are set on
		// every bind because rows are recycled.
		if (helper.getLayoutPosition() % 2 == 0) {
			tvTabNum.setBackgroundResource(R.drawable.shape_circle_black);
			tvTabNum.setTextColor(mContext.getResources().getColor(R.color.white));
		} else {
			tvTabNum.setBackgroundResource(R.drawable.shape_circle_white);
			tvTabNum.setTextColor(mContext.getResources().getColor(R.color.tv_757575));
		}

		helper.setText(R.id.tvStatus, item.node);
		helper.setText(R.id.tvInjuryDescribe, item.remark);
		helper.setText(R.id.tvName, item.name);
		// A null head_url is replaced with an empty string before it reaches setImageURI.
		mHeadImg.setImageURI(item.head_url != null ? item.head_url : "");

	}

}
