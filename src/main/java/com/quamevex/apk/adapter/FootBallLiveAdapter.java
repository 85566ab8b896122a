/*
 * Renders a live event feed, turning each FootBallLiveBean into one item_football_live row that
 * shows its time, its text and an icon picked by the bean's type code. Types 1, 2 and 3 each map
 * to their own mipmap image. Type 0 shows a fourth image only when the bean has data, and every
 * other type sets the icon background to white.
 */
package com.quamevex.apk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootBallLiveBean;

import java.util.List;

public class FootBallLiveAdapter extends BaseQuickAdapter<FootBallLiveBean, BaseViewHolder> {

    public FootBallLiveAdapter(List<FootBallLiveBean> data){
        super(R.layout.item_football_live, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootBallLiveBean item) {
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        // A null time is shown as an empty string, so the recycled row never keeps the time of an
        // earlier item.
        helper.setText(R.id.tvTime, item.getTime()!=null?item.getTime():"");

        TextView tvContent = helper.getView(R.id.tv_content);

        // Null and empty data both blank the content, and only in that case is the background set
        // to white; the non-empty branch does not touch the background.
        if(item.getData()!=null&&!item.getData().equals("")){
            helper.setText(R.id.tv_content, item.getData());
        }else {
            helper.setText(R.id.tv_content, "");
            tvContent.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        if (item.getType() == 0) {
            // This test checks only for null, so type 0 with an empty data string still gets the
            // live_caipan image while the content text above is blank.
            if(item.getData()== null)
                ivIcon.setBackgroundResource(R.color.white);
            else
                ivIcon.setBackgroundResource(R.mipmap.live_caipan);
        } else if (item.getType() == 1) {
            ivIcon.setBackgroundResource(R.mipmap.live_jinqiu);
        } else if (item.getType() == 2) {
            ivIcon.setBackgroundResource(R.mipmap.live_jiaoqiu);
        } else if (item.getType() == 3) {
            ivIcon.setBackgroundResource(R.mipmap.live_huangpai);
        } else if (item.getType() == 4) {
            // Types 4 through 10, and any unmatched value, all end on the same white background,
            // which replaces an image left from a previous row.
            ivIcon.setBackgroundResource(R.color.white);
        } else if (item.getType() == 5) {
            ivIcon.setBackgroundResource(R.color.white);
        }else if (item.getType() == 6) {
            ivIcon.setBackgroundResource(R.color.white);
        }else if (item.getType() == 7) {
            ivIcon.setBackgroundResource(R.color.white);
        }else if (item.getType() == 8) {
            ivIcon.setBackgroundResource(R.color.white);
        }else if (item.getType() == 9) {
            ivIcon.setBackgroundResource(R.color.white);
        }else if (item.getType() == 10) {
            ivIcon.setBackgroundResource(R.color.white);
        }else{
            ivIcon.setBackgroundResource(R.color.white);
        }
    }
}
