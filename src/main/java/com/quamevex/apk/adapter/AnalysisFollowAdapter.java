/*
 * Binds each AnalysisFollowBean to an item_analy_football_follow row. It shows the author's
 * avatar, nickname, bio and guessing record, plus the match league, the team pairing, a rounded
 * hit rate and a short date, and registers the row root as a child click target.
 */
package com.quamevex.apk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.AnalysisFollowBean;

import java.util.List;

public class AnalysisFollowAdapter extends BaseQuickAdapter<AnalysisFollowBean,BaseViewHolder> {

    public AnalysisFollowAdapter(List<AnalysisFollowBean> data) {
        super(R.layout.item_analy_football_follow,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnalysisFollowBean bean) {
        //加载数据
        SimpleDraweeView ivHeadImg = helper.getView(R.id.mHeadImg);
        ivHeadImg.setImageURI(bean.bill.maindata.userinfo.avatar);
        helper.setText(R.id.tvUsername,bean.bill.maindata.userinfo.nickname);
        helper.setText(R.id.tvTagA,"近"+bean.guessing.anum+"中"+bean.guessing.hit);
        helper.setText(R.id.tvTagB,bean.guessing.win+"连胜");
        // tvTitle shows the user's bio, not a title field.
        helper.setText(R.id.tvTitle,bean.bill.maindata.userinfo.bio);
        helper.setText(R.id.tvGroupName,bean.guessing.match.lsname);
        // Joins the two team names with " vs ", for example "A vs B".
        helper.setText(R.id.tvTeamGroup,bean.guessing.match.team1+" vs "+bean.guessing.match.team2);

        try {
            // Math.ceil rounds up and keeps the double text, so a rate of 66.2 shows as 67.0. If
            // this line throws, the catch blanks tvDate and leaves tvMingzhonglv unset.
            helper.setText(R.id.tvMingzhonglv,""+Math.ceil(bean.guessing.hit_rate));
            // Shows characters 5 through 9 of begin2 and throws if it has fewer than 10
            // characters, which leaves tvDate blank.
            helper.setText(R.id.tvDate,bean.guessing.match.begin2.substring(5,10));

        }catch (Exception e){
            helper.setText(R.id.tvDate,"");
        }
        // Registered outside the try, so taps work even when the date could not be shown.
        helper.addOnClickListener(R.id.itemRootFollow);
    }
}
