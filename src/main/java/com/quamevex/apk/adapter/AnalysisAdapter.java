/*
 * Binds each AnalysisIndexABean to an item_analysis row showing league name, both teams, scheme
 * count and a start time built from two match strings. The whole row is registered as a child
 * click target.
 */
package com.quamevex.apk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.AnalysisIndexABean;

import java.util.List;

public class AnalysisAdapter extends BaseQuickAdapter<AnalysisIndexABean, BaseViewHolder> {
    public AnalysisAdapter(List<AnalysisIndexABean> data) {
        super(R.layout.item_analysis, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnalysisIndexABean bean) {

        //加载数据
        helper.setText(R.id.tv_groupname,bean.match.lsname);
        helper.setText(R.id.tvTeamAname,bean.match.team1);
        helper.setText(R.id.tvTeamBname,bean.match.team2);
        helper.setText(R.id.tvNumber,bean.arc_count+"个方案");
        helper.addOnClickListener(R.id.itemRootIndexA);

        // Any exception here, such as a null begin2 or a begin1 shorter than three characters, is
        // ignored and tv_time is left blank for this row.
        try {
            // tv_time gets characters 2 to 9 of begin2, a space, and begin1 without its last three
            // characters.
            String sTime=bean.match.begin2;
            // A begin2 of ten characters or fewer blanks tv_time instead of cutting it.
            if (!sTime.isEmpty() && sTime.length()>10){
                sTime=sTime.substring(2,10);
                // With begin1 "19:30:00", dropping three characters leaves "19:30".
                sTime=sTime+" "+bean.match.begin1.substring(0,bean.match.begin1.length()-3);
                helper.setText(R.id.tv_time,sTime);
            }else{
                helper.setText(R.id.tv_time,"");
            }
        }catch (Exception e){
            helper.setText(R.id.tv_time,"");
        }
    }
}
