/*
 * Shows each FootballDataAIndexBean as one row with three odds texts and a CustomColumnShapeView.
 * That view gets the bean's victory, defeat and tie values as numbers, together with three labels
 * chosen by row position, in matching order through setList.
 */
package com.quamevex.apk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballDataAIndexBean;
import com.quamevex.apk.view.CustomColumnShapeView;

import java.util.ArrayList;
import java.util.List;

public class FootballDataAIndexAdapter extends BaseQuickAdapter<FootballDataAIndexBean, BaseViewHolder> {

    public FootballDataAIndexAdapter(List<FootballDataAIndexBean> data){
        super(R.layout.item_football_data_aindex, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballDataAIndexBean item) {
        // Each odds value follows a fixed label and two spaces, so an odds_m of 1.85 shows as 主胜
        // 1.85.
        helper.setText(R.id.tvTeamAwin,"主胜  " + item.odds_m);
        helper.setText(R.id.tvTeamBwin,"客胜  " + item.odds_g);
        helper.setText(R.id.tvTeamAping,"平局  " + item.odds_tie);
        CustomColumnShapeView mShapView = helper.getView(R.id.mShapview);

        // The order victory, defeat, tie lines up with the first, second and third label added
        // below.
        List<Double> mList = new ArrayList<Double>();
        mList.add(Double.valueOf(item.victory));
        mList.add(Double.valueOf(item.defeat));
        mList.add(Double.valueOf(item.tie));

        List<String> mData = new ArrayList<String>();
        // Labels depend on the row position. Row 0 uses 胜/负/平, row 1 uses 赢/输/走, and every later
        // row uses 大/小/走.
        if (helper.getLayoutPosition()==0){
            mData.add("胜");
            mData.add("负");
            mData.add("平");
        }
        else if (helper.getLayoutPosition()==1){
            mData.add("赢");
            mData.add("输");
            mData.add("走");
        }else{
            mData.add("大");
            mData.add("小");
            mData.add("走");
        }

        mShapView.setList(mList,mData);
    }
}
