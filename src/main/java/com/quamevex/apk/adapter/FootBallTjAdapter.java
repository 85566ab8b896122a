/*
 * Builds a six-row comparison of two teams. Each row shows a title, the two teams' counts for one
 * statistic, and two CustomBevelAngleView views fed with those counts. The statistic is chosen by
 * the row's layout position, not by the bean, so the order of rows fixes which fields are read.
 */
package com.quamevex.apk.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootBallTjBean;
import com.quamevex.apk.view.CustomBevelAngleView;

import java.util.ArrayList;
import java.util.List;

public class FootBallTjAdapter extends BaseQuickAdapter<FootBallTjBean, BaseViewHolder> {

    public FootBallTjAdapter(List<FootBallTjBean> data){
        super(R.layout.item_football_live_tongji, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootBallTjBean item) {
        helper.setText(R.id.tvTypeTitle, item.mTypeTitle);
        TextView tvTjTeamAnum = helper.getView(R.id.tvTjTeamAnum);
        TextView tvTjTeamBnum = helper.getView(R.id.tvTjTeamBnum);

        int num1=0,num2=0;

        // Position 0 reads read1/read2, position 1 dot, 2 zheng, 3 aside, 4 corner and 5 yellow;
        // from position 6 on, both counts stay 0.
        if(helper.getLayoutPosition()==0){
            num1 = item.read1;
            num2 = item.read2;
        }else if (helper.getLayoutPosition()==1){
            num1 = item.dot1;
            num2 = item.dot2;
        }else if (helper.getLayoutPosition()==2){
            num1 = item.zheng1;
            num2 = item.zheng2;
        }else if (helper.getLayoutPosition()==3){
            num1 = item.aside1;
            num2 = item.aside2;
        }else if (helper.getLayoutPosition()==4){
            num1 = item.corner1;
            num2 = item.corner2;
        }else if (helper.getLayoutPosition()==5){
            num1 = item.yellow1;
            num2 = item.yellow2;
        }

        // num1 and num2 are ints, and adding them to "" keeps setText from treating them as string
        // resource ids.
        tvTjTeamAnum.setText(""+num1);
        tvTjTeamBnum.setText(""+num2);

        // Both views get the same two-element list with team A first, e.g. [3.0, 5.0] for counts 3
        // and 5.
        List<Double> mList = new ArrayList<>();
        mList.add(Double.valueOf(num1));
        mList.add(Double.valueOf(num2));

        CustomBevelAngleView mShapViewA = helper.getView(R.id.mFoursidesviewA);
        mShapViewA.setList(mList);

        CustomBevelAngleView mShapViewB = helper.getView(R.id.mFoursidesviewB);
        mShapViewB.setList(mList);
    }
}
