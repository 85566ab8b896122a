/*
 * Binds each AnalyProgrammeBean to an item_analy_programme row. It shows the author's avatar and
 * name, the guessing record, title, hit rate, a relative creation time, the price and the paid
 * state, and makes the follow area a child click target.
 */
package com.quamevex.apk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.AnalyProgrammeBean;
import com.quamevex.apk.utils.DateTimeHelper;

import java.util.List;

public class AnalyProgrammeAdapter extends BaseQuickAdapter<AnalyProgrammeBean,BaseViewHolder> {
    public AnalyProgrammeAdapter(List<AnalyProgrammeBean> data) {
        super(R.layout.item_analy_programme,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnalyProgrammeBean bean) {

        //加载数据
        SimpleDraweeView ivHeadImg = helper.getView(R.id.mHeadImg);
        ivHeadImg.setImageURI(bean.bill.maindata.userinfo.avatar);
        helper.setText(R.id.tvUsername,bean.bill.maindata.userinfo.username);
        // Concatenates anum and hit around the fixed characters, so anum 10 and hit 7 give 近10中7.
        helper.setText(R.id.tvTagA,"近"+bean.guessing.anum+"中"+bean.guessing.hit);
        helper.setText(R.id.tvTagB,bean.guessing.win+"连胜");
        helper.setText(R.id.tvTitle,bean.bill.maindata.title);
        helper.setText(R.id.tvMingzhonglv,""+bean.guessing.hit_rate);
        helper.setText(R.id.tvTime,DateTimeHelper.getDescriptionTimeFromTimestamp(bean.bill.maindata.createtime));
        helper.setText(R.id.tvNum,bean.bill.price+"滚币");
        // Only is_paid equal to 0 shows the unpaid label; every other value shows the paid one.
        helper.setText(R.id.tvStatus,bean.is_paid==0?"未支付":"已支付");

        // A tap on itemRootFollow goes to the child-click listener that the host sets on this
        // adapter, along with the row position.
        helper.addOnClickListener(R.id.itemRootFollow);

    }
}
