/*
 * Binds a two-level, expandable list of basketball matches: group rows (BasketballFlowBean) show a
 * date header and the size of their item list, and child rows (BasketballBean) show one match with
 * team names, per-quarter and total scores, a status label and a follow icon. Tapping a group row
 * calls the base adapter's expand or collapse at that row's position. For each child, convert
 * picks a status label and then hands the shared score and time views to updateRestore or
 * updateUi, which apply default or live styling. Rows are recycled, so each branch sets those
 * views again.
 */
package com.quamevex.apk.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.BasketballBean;
import com.quamevex.apk.entity.BasketballFlowBean;

import java.util.List;

/**
 * convert casts each entry by its view type, so entries of type ITEM_TYPE_GROUP must be
 * BasketballFlowBean and entries of type ITEM_TYPE_CHILD must be BasketballBean.
 */
public class BasketballFlowAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int ITEM_TYPE_GROUP = 1;
    public static final int ITEM_TYPE_CHILD = 2;

    public BasketballFlowAdapter(List<MultiItemEntity> data) {
        super(data);

        // Each type constant is bound to its own layout; an entity reporting any other type has no
        // layout registered here.
        addItemType(ITEM_TYPE_GROUP, R.layout.item_football_follow_group);
        addItemType(ITEM_TYPE_CHILD, R.layout.item_basketball_liveing);
    }


    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ITEM_TYPE_GROUP:
                final BasketballFlowBean flowBean = (BasketballFlowBean) item;
                helper.setText(R.id.tvDate, flowBean.date);
                // The count is the size of the group's item list inside a fixed label, so three
                // items give "共3场".
                helper.setText(R.id.number, "共" + flowBean.item.size() + "场");
                ImageView ivArrow = helper.getView(R.id.ivArrow);
                // The arrow is turned half a turn while expanded and reset otherwise, so a
                // recycled view never keeps the previous group's angle.
                if (flowBean.isExpanded()) {
                    ivArrow.setRotation(-180.0f);
                } else {
                    ivArrow.setRotation(0.0f);
                }
                // The listener is reattached on every bind and reads getLayoutPosition at click
                // time, so it still targets the right row after earlier groups expand or collapse
                // and shift positions. The two calls pass different first booleans: false for
                // collapse, true for expand.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = helper.getLayoutPosition();
                        if (flowBean.isExpanded()) {
                            collapse(pos, false,true);
                        } else {
                            expand(pos, true,true);
                        }
                    }
                });

                break;
            case ITEM_TYPE_CHILD:
                BasketballBean basketballBean = (BasketballBean) item;
                helper.setText(R.id.tv_groupname, basketballBean.getCate_name());
                // begin1 is written to tv_time here, but the status branch below either hides this
                // view or replaces its text with getBegin3.
                helper.setText(R.id.tv_time, basketballBean.getBegin1());
                helper.setText(R.id.tvTeamAname, "" + basketballBean.getHome());
                TextView tvTeamANumberA = helper.getView(R.id.tvTeamANumberA);
                tvTeamANumberA.setText("" + basketballBean.getCapot_m());
                helper.setText(R.id.tvTeamBname, "" + basketballBean.getAway());
                TextView tvTeamBNumberA = helper.getView(R.id.tvTeamBNumberA);
                tvTeamBNumberA.setText("" + basketballBean.getCapot_g());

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
                // A quarter score of 0 shows as "-", while the total column sums all four
                // quarters. For example, home quarters 20, 0, 0, 0 render as "20", "-", "-", "-"
                // with a total of "20".
                tvTeamANumberB.setText(basketballBean.getHs1() == 0 ? "-" : "" + basketballBean.getHs1());
                tvTeamANumberC.setText(basketballBean.getHs2() == 0 ? "-" : "" + basketballBean.getHs2());
                tvTeamANumberD.setText(basketballBean.getHs3() == 0 ? "-" : "" + basketballBean.getHs3());
                tvTeamANumberE.setText(basketballBean.getHs4() == 0 ? "-" : "" + basketballBean.getHs4());
                tvTeamANumberF.setText("" + (basketballBean.getHs1() + basketballBean.getHs2() + basketballBean.getHs3() + basketballBean.getHs4()));
                // Away quarters follow the same rule with the as1 to as4 values.
                tvTeamBNumberB.setText(basketballBean.getAs1() == 0 ? "-" : "" + basketballBean.getAs1());
                tvTeamBNumberC.setText(basketballBean.getAs2() == 0 ? "-" : "" + basketballBean.getAs2());
                tvTeamBNumberD.setText(basketballBean.getAs3() == 0 ? "-" : "" + basketballBean.getAs3());
                tvTeamBNumberE.setText(basketballBean.getAs4() == 0 ? "-" : "" + basketballBean.getAs4());
                tvTeamBNumberF.setText("" + (basketballBean.getAs1() + basketballBean.getAs2() + basketballBean.getAs3() + basketballBean.getAs4()));
                TextView tvStatus = helper.getView(R.id.tv_status);
                TextView tvTime = helper.getView(R.id.tv_time);
                ImageView ivCollectStatus = helper.getView(R.id.ivCollectStatus);
                if (basketballBean.isIs_flow()) {
                    ivCollectStatus.setBackgroundResource(R.mipmap.collect_true);
                } else {
                    ivCollectStatus.setBackgroundResource(R.mipmap.collect_false);
                }
                // Status 1, status 10 and any code not listed get default styling with the time
                // hidden; codes 2 to 9 and 16 get live styling. For an unlisted code this method
                // sets no status text.
                if (basketballBean.status == 1) {
                    tvStatus.setText("未开赛");
                    updateRestore(tvStatus, tvTeamANumberA, tvTeamBNumberA, tvTime, basketballBean);
                } else if (basketballBean.status == 2) {
                    tvStatus.setText("第一节");
                    updateUi(tvStatus, tvTeamANumberA, tvTeamBNumberA, tvTime, basketballBean);
                } else if (basketballBean.status == 3) {
                    tvStatus.setText("第一节完");
                    updateUi(tvStatus, tvTeamANumberA, tvTeamBNumberA, tvTime, basketballBean);
                } else if (basketballBean.status == 4) {
                    tvStatus.setText("第二节");
                    updateUi(tvStatus, tvTeamANumberA, tvTeamBNumberA, tvTime, basketballBean);
                } else if (basketballBean.status == 5) {
                    tvStatus.setText("第二节完");
                    updateUi(tvStatus, tvTeamANumberA, tvTeamBNumberA, tvTime, basketballBean);
                } else if (basketballBean.status == 6) {
                    tvStatus.setText("第三节");
                    updateUi(tvStatus, tvTeamANumberA, tvTeamBNumberA, tvTime, basketballBean);
                } else if (basketballBean.status == 7) {
                    tvStatus.setText("第三节完");
                    updateUi(tvStatus, tvTeamANumberA, tvTeamBNumberA, tvTime, basketballBean);
                } else if (basketballBean.status == 8) {
                    tvStatus.setText("第四节");
                    updateUi(tvStatus, tvTeamANumberA, tvTeamBNumberA, tvTime, basketballBean);

                } else if (basketballBean.status == 9 || basketballBean.status == 16) {
                    tvStatus.setText("加时");
                    updateUi(tvStatus, tvTeamANumberA, tvTeamBNumberA, tvTime, basketballBean);
                } else if (basketballBean.status == 10) {
                    tvStatus.setText("完场");
                    updateRestore(tvStatus, tvTeamANumberA, tvTeamBNumberA, tvTime, basketballBean);
                } else {
                    updateRestore(tvStatus, tvTeamANumberA, tvTeamBNumberA, tvTime, basketballBean);
                }


                // These register the root and the follow icon so that taps reach the host's
                // child-click listener, which tells them apart by view id.
                helper.addOnClickListener(R.id.llay_root);
                helper.addOnClickListener(R.id.ivCollectStatus);
                break;

            default:
                break;
        }

    }


    /**
     * Gives the non-live look: default color and normal weight for the status and both first score
     * columns, with the time view hidden.
     */
    private void updateRestore(TextView tvStatus, TextView tvTeamANumberA, TextView tvTeamBNumberA, TextView tvTime, BasketballBean basketballBean) {
        tvStatus.setTextColor(mContext.getResources().getColor(R.color.tvDef));
        tvTeamANumberA.setTextColor(mContext.getResources().getColor(R.color.tvDef));
        tvTeamBNumberA.setTextColor(mContext.getResources().getColor(R.color.tvDef));
        tvTeamANumberA.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvTeamBNumberA.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvTime.setVisibility(View.GONE);
    }

    /**
     * Gives the live look: red status, blue bold first score columns, and a visible time view
     * showing begin3, which replaces the begin1 text set earlier in convert.
     */
    private void updateUi(TextView tvStatus, TextView tvTeamANumberA, TextView tvTeamBNumberA, TextView tvTime, BasketballBean basketballBean) {
        tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
        tvTeamANumberA.setTextColor(mContext.getResources().getColor(R.color.blue));
        tvTeamBNumberA.setTextColor(mContext.getResources().getColor(R.color.blue));
        tvTeamANumberA.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTeamBNumberA.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTime.setVisibility(View.VISIBLE);
        tvTime.setText(basketballBean.getBegin3());
    }
}
