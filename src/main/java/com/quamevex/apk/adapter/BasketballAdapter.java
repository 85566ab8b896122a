/*
 * Shows basketball matches in one list using two layouts chosen by each bean's item type: 2 uses
 * item_basketball and 1 uses item_basketball_liveing. convert fills quarter scores, totals, team
 * names, two numeric fields and the follow icon, which both layouts need to contain. It then sets
 * the status label according to the row's view type. The row root and the follow icon report taps
 * to the host as child clicks.
 */
package com.quamevex.apk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.BasketballStandardBean;

import java.text.DecimalFormat;
import java.util.List;

public class BasketballAdapter extends BaseMultiItemQuickAdapter<BasketballStandardBean, BaseViewHolder> {
    /**
     * These values must match what BasketballStandardBean returns as its item type, because
     * BaseMultiItemQuickAdapter picks the layout registered for that value.
     */
    public static final int ITEM_STATUS_LIVED = 2;    //即时
    public static final int ITEM_STATUS_LIVEING = 1;    //滚球

    public BasketballAdapter(List<BasketballStandardBean> data) {
        super(data);
        addItemType(ITEM_STATUS_LIVED, R.layout.item_basketball);
        addItemType(ITEM_STATUS_LIVEING, R.layout.item_basketball_liveing);
    }

    /**
     * Prints at most two decimals and drops trailing zeros, so 7.50 prints as 7.5 and 3.0 prints
     * as 3.
     */
    DecimalFormat decimalFormat = new DecimalFormat("#.##");
    @Override
    protected void convert(BaseViewHolder helper, BasketballStandardBean bean) {

        // Both registered layouts must contain all of these ids, because they are looked up before
        // the view type is checked.
        TextView tvTeamANumberB = helper.getView(R.id.tvTeamANumberB);
        TextView tvTeamANumberC = helper.getView(R.id.tvTeamANumberC);
        TextView tvTeamANumberD = helper.getView(R.id.tvTeamANumberD);
        TextView tvTeamANumberE = helper.getView(R.id.tvTeamANumberE);
        TextView tvTeamANumberF = helper.getView(R.id.tvTeamANumberF);

        TextView tvTeamBNumberB = helper.getView(R.id.tvTeamBNumberB);
        TextView tvTeamBNumberC = helper.getView(R.id.tvTeamBNumberC);
        TextView tvTeamBNumberD = helper.getView(R.id.tvTeamBNumberD);
        TextView tvTeamBNumberE = helper.getView(R.id.tvTeamBNumberE);
        TextView tvTeamBNumberF = helper.getView(R.id.tvTeamBNumberF);

        // A zero quarter score shows "-", but the total still adds all four quarters: home scores
        // 20, 25, 0 and 0 show as 20, 25, -, - and 45.
        tvTeamANumberB.setText(bean.getHs1()==0?"-":""+bean.getHs1());
        tvTeamANumberC.setText(bean.getHs2()==0?"-":""+bean.getHs2());
        tvTeamANumberD.setText(bean.getHs3()==0?"-":""+bean.getHs3());
        tvTeamANumberE.setText(bean.getHs4()==0?"-":""+bean.getHs4());
        tvTeamANumberF.setText(""+(bean.getHs1()+bean.getHs2()+bean.getHs3()+bean.getHs4()));

        tvTeamBNumberB.setText(bean.getAs1()==0?"-":""+bean.getAs1());
        tvTeamBNumberC.setText(bean.getAs2()==0?"-":""+bean.getAs2());
        tvTeamBNumberD.setText(bean.getAs3()==0?"-":""+bean.getAs3());
        tvTeamBNumberE.setText(bean.getAs4()==0?"-":""+bean.getAs4());
        tvTeamBNumberF.setText(""+(bean.getAs1()+bean.getAs2()+bean.getAs3()+bean.getAs4()));

        //加载数据
        helper.setText(R.id.tv_groupname,bean.getCate_name());
        helper.setText(R.id.tv_time,bean.getBegin3());
        helper.setText(R.id.tvTeamAname,bean.getHome()+"");

        TextView tvTeamANumberA = helper.getView(R.id.tvTeamANumberA);
        // An empty capot_m shows 0; otherwise it is parsed as a double and formatted, and a string
        // that does not parse throws here.
        tvTeamANumberA.setText(bean.getCapot_m().isEmpty()?"0":decimalFormat.format(Double.valueOf(bean.getCapot_m()))+"");

        helper.setText(R.id.tvTeamBname,bean.getAway()+"");
        TextView tvTeamBNumberA = helper.getView(R.id.tvTeamBNumberA);
        // capot_g is shown as received, without the decimal formatting applied to capot_m.
        tvTeamBNumberA.setText(bean.getCapot_g().isEmpty()?"0":bean.getCapot_g()+"");

        TextView tvStatus=helper.getView(R.id.tv_status);
        ImageView ivCollectStatus=helper.getView(R.id.ivCollectStatus);

        // Chooses the filled or empty follow icon from is_flow on every bind, so a recycled view
        // never keeps the previous row's icon.
        if (bean.isIs_flow()){
            ivCollectStatus.setBackgroundResource(R.mipmap.collect_true);
        }else{
            ivCollectStatus.setBackgroundResource(R.mipmap.collect_false);
        }

        // Switches on the row's view type rather than on the status, so the label options depend
        // on the layout chosen.
        switch (helper.getItemViewType()) {
            case ITEM_STATUS_LIVEING:
                TextView tv_time=helper.getView(R.id.tv_time);
                tv_time.setText(bean.getBegin3());

                // Statuses 2 to 8 step through the four quarters and their breaks, and 9 or 16
                // show the overtime label. Any other status leaves tvStatus as it was.
                if (bean.status==2){
                    tvStatus.setText("第一节");
                }else if (bean.status==3){
                    tvStatus.setText("第一节完");
                }else if (bean.status==4){
                    tvStatus.setText("第二节");
                }else if (bean.status==5){
                    tvStatus.setText("第二节完");
                }else if (bean.status==6){
                    tvStatus.setText("第三节");
                }else if (bean.status==7){
                    tvStatus.setText("第三节完");
                }else if (bean.status==8){
                    tvStatus.setText("第四节");
                }else if (bean.status==9 || bean.status==16){
                    tvStatus.setText("加时");
                }

                break;
            case ITEM_STATUS_LIVED:

                // Only status 10 shows the finished label; every other status on this layout shows
                // the not-started label.
                if (bean.status == 10) {
                    tvStatus.setText("完场");
                }else {
                    tvStatus.setText("未开始");
                }
                break;
        }

        // Both the row root and the follow icon are child click targets, so the host tells them
        // apart by view id.
        helper.addOnClickListener(R.id.llay_root);

        helper.addOnClickListener(R.id.ivCollectStatus);
    }
}
