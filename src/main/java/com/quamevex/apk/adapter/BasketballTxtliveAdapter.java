/*
 * Binds text-commentary entries, one row per BasketballTxtliveBean: a score shown as s1:s2, an
 * optional time and the commentary text, with a connector line above every row except the first.
 */
package com.quamevex.apk.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.BasketballTxtliveBean;

import java.util.List;

public class BasketballTxtliveAdapter extends BaseQuickAdapter<BasketballTxtliveBean, BaseViewHolder> {


    public BasketballTxtliveAdapter(List<BasketballTxtliveBean> data) {
        super(R.layout.item_basketball_txtlive, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, BasketballTxtliveBean basketballTxtliveBean) {
        View viewLineTop = baseViewHolder.getView(R.id.viewLineTop);
        // INVISIBLE, unlike GONE, hides the line above the first row but keeps its space, so the
        // row height stays the same. Both branches run on every bind, so recycled views are reset.
        if (baseViewHolder.getLayoutPosition() == 0) {
            viewLineTop.setVisibility(View.INVISIBLE);
        } else {
            viewLineTop.setVisibility(View.VISIBLE);
        }
        // The two values are joined with a colon, so 56 and 48 show "56:48".
        baseViewHolder.setText(R.id.tvScore, basketballTxtliveBean.getS1() + ":" + basketballTxtliveBean.getS2());
        // A null time shows as empty text.
        baseViewHolder.setText(R.id.tvTime, basketballTxtliveBean.getTime() != null ? basketballTxtliveBean.getTime() : "");
        TextView tvContent = baseViewHolder.getView(R.id.tv_content);
        // A null or empty entry shows blank text on a white background; an entry with text has a
        // clear background.
        if (basketballTxtliveBean.getData() != null && !basketballTxtliveBean.getData().equals("")) {
            baseViewHolder.setText(R.id.tv_content, basketballTxtliveBean.getData());
            tvContent.setBackgroundColor(mContext.getResources().getColor(R.color.tm));
        } else {
            baseViewHolder.setText(R.id.tv_content, "");
            tvContent.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
    }


}
