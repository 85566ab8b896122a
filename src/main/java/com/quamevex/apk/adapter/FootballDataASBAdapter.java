/*
 * Renders one table row per BaseSBBean, with four text cells, in one of two modes fixed by the
 * constructor's type argument. With type 1 the cells show a fixed label and the bean's capot_m,
 * capot_tie and capot_g values. With any other type they show a different fixed label and the big,
 * size_t and little values.
 */
package com.quamevex.apk.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballDataASBBean;

import java.util.List;

public class FootballDataASBAdapter extends BaseQuickAdapter<FootballDataASBBean.BaseSBBean, BaseViewHolder> {

    /**
     * Set once in the constructor: 1 selects the first mode and every other value selects the
     * second.
     */
    private int mType;

    public FootballDataASBAdapter(List<FootballDataASBBean.BaseSBBean> data, int type){
        super(R.layout.item_football_data_asb, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballDataASBBean.BaseSBBean item) {
        TextView tvAsbNumA = helper.getView(R.id.tvAsbNumA);
        TextView tvAsbNumB = helper.getView(R.id.tvAsbNumB);
        TextView tvAsbNumC = helper.getView(R.id.tvAsbNumC);
        TextView tvAsbNumD = helper.getView(R.id.tvAsbNumD);
        int pos = helper.getLayoutPosition()%2;

        // The stripe is flipped between modes. With type 1, even positions get itemColor;
        // otherwise odd positions do, so position 3 is itemColor only when mType is not 1.
        if(mType==1 ? pos==0 : pos!=0){
            tvAsbNumA.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvAsbNumB.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvAsbNumC.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
            tvAsbNumD.setBackgroundColor(mContext.getResources().getColor(R.color.itemColor));
        }else{
            tvAsbNumA.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvAsbNumB.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvAsbNumC.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvAsbNumD.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        // The same mode test picks which bean getters fill cells B to D, so the stripe and the
        // columns always switch together.
        if(mType==1){
            tvAsbNumA.setText("欧");
            tvAsbNumB.setText(item.getCapot_m());
            tvAsbNumC.setText(item.getCapot_tie());
            tvAsbNumD.setText(item.getCapot_g());
        }else {
            tvAsbNumA.setText("大小");
            tvAsbNumB.setText(item.getBig());
            tvAsbNumC.setText(item.getSize_t());
            tvAsbNumD.setText(item.getLittle());
        }
    }
}
