/*
 * Binds each AnalysisRecommendBean to an item_analy_football_recommend row with the user's avatar,
 * nickname, bio, guessing record and follow state. Both the row and its follow label report taps
 * to the host.
 */
package com.quamevex.apk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.AnalysisRecommendBean;

import java.util.List;

public class AnalysisRecommendAdapter extends BaseQuickAdapter<AnalysisRecommendBean,BaseViewHolder> {
    public AnalysisRecommendAdapter(List<AnalysisRecommendBean> data) {
        super(R.layout.item_analy_football_recommend,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnalysisRecommendBean bean) {
        //加载数据
        SimpleDraweeView ivHeadImg = helper.getView(R.id.mHeadImg);
        ivHeadImg.setImageURI(bean.userinfo.avatar);
        helper.setText(R.id.tvUsername,bean.userinfo.nickname);
        helper.setText(R.id.tvTagA,"近"+bean.guessing.anum+"中"+bean.guessing.hit);
        helper.setText(R.id.tvTagB,bean.guessing.win+"连胜");
        helper.setText(R.id.tvContent,bean.userinfo.bio);
        // An is_flow of 0 shows the follow prompt; any other value shows the followed label.
        helper.setText(R.id.tvFollow,bean.userinfo.is_flow==0?"+ 关注":"已关注");
        helper.addOnClickListener(R.id.itemRoot);
        // The row and the follow label are both child click targets, so the host tells them apart
        // by view id.
        helper.addOnClickListener(R.id.tvFollow);
    }
}
