/*
 * Renders recommended match cards from HomeMatchBean items in item_home_recomment_match. Each card
 * shows a sport icon, both team logos and names, the score, the start time, a group name and a
 * status label. The bean's type picks both the icon and the status table: football for type 1,
 * basketball for any other type. The status code then picks the label text and its color.
 */
package com.quamevex.apk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.HomeMatchBean;

import java.util.List;

public class HomeMatchAdapter extends BaseQuickAdapter<HomeMatchBean, BaseViewHolder> {
	public HomeMatchAdapter(List<HomeMatchBean> data) {
		super(R.layout.item_home_recomment_match, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, HomeMatchBean item) {

		ImageView ivType = helper.getView(R.id.ivType);
		// Type 1 shows icon_football and every other type shows icon_baketball.
		if (item.getType() == 1) {
			ivType.setBackgroundResource(R.mipmap.icon_football);
		} else {
			ivType.setBackgroundResource(R.mipmap.icon_baketball);
		}

		SimpleDraweeView mTeamAlogo = helper.getView(R.id.mTeamAlogo);
		SimpleDraweeView mTeamBlogo = helper.getView(R.id.mTeamBlogo);
		mTeamAlogo.setImageURI(item.getImage1());
		mTeamBlogo.setImageURI(item.getImage2());

		helper.setText(R.id.tvTeamAname, item.getTeam1());
		helper.setText(R.id.tvTeamBname, item.getTeam2());
		// The score joins s1 and s2 with a colon padded by two spaces on each side. For example, 2
		// and 1 give "2  :  1".
		helper.setText(R.id.tvScore, item.getS1() + "  :  " + item.getS2());
		helper.setText(R.id.tvTime, item.getBegin());

		TextView tvStatus = helper.getView(R.id.tvStatus);

		helper.setText(R.id.tvGroupTime, item.getName());

		// type 1 is football, any other type is basketball
		if (item.getType() == 1) {
			// Football codes 1, 2, 3, 5, 6 and 7 are live phases and are shown in red: first half,
			// half time, second half, the two halves of extra time, and the penalty shootout. Code
			// -1 is full time, shown in tvGray. Code 4 and any unlisted code fall through to 未开始
			// (not started).
			if (item.getStatus() == 1) {
				tvStatus.setText("上半场");
				tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
			} else if (item.getStatus() == 2) {
				tvStatus.setText("中场");
				tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
			} else if (item.getStatus() == 3) {
				tvStatus.setText("下半场");
				tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
			} else if (item.getStatus() == 5) {
				tvStatus.setText("加时赛上半场");
				tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
			} else if (item.getStatus() == 6) {
				tvStatus.setText("加时赛下半场");
				tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
			} else if (item.getStatus() == 7) {
				tvStatus.setText("点球决战");
				tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
			} else if (item.getStatus() == -1) {
				tvStatus.setText("完场");
				tvStatus.setTextColor(mContext.getResources().getColor(R.color.tvGray));
			} else {
				tvStatus.setText("未开始");
				tvStatus.setTextColor(mContext.getResources().getColor(R.color.tvGray));
			}

		} else {
			// Basketball codes 2 to 8 step through the four quarters and the breaks after the
			// first three, all shown in red. Codes 9 and 16 both read 加时 (overtime), and 10 is
			// full time in tvGray. Codes 0 and 1 and any other value show not started.
			if (item.getStatus() == 2) {
				tvStatus.setText("第一节");
				tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
			} else if (item.getStatus() == 3) {
				tvStatus.setText("第一节完");
				tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
			} else if (item.getStatus() == 4) {
				tvStatus.setText("第二节");
				tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
			} else if (item.getStatus() == 5) {
				tvStatus.setText("第二节完");
				tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
			} else if (item.getStatus() == 6) {
				tvStatus.setText("第三节");
				tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
			} else if (item.getStatus() == 7) {
				tvStatus.setText("第三节完");
				tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
			} else if (item.getStatus() == 8) {
				tvStatus.setText("第四节");
				tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
			} else if (item.getStatus() == 9
					|| item.getStatus() == 16) {
				tvStatus.setText("加时");
				tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
			} else if (item.getStatus() == 10) {
				tvStatus.setText("完场");
				tvStatus.setTextColor(mContext.getResources().getColor(R.color.tvGray));
			} else {
				tvStatus.setText("未开始");
				tvStatus.setTextColor(mContext.getResources().getColor(R.color.tvGray));
			}

		}

		// Registering itemRoot passes card taps to the adapter's item child click listener.
		helper.addOnClickListener(R.id.itemRoot);
	}

}
