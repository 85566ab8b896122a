/*
 * Drives an expandable two-level list on BaseMultiItemQuickAdapter. FootballFlowBean entries are
 * group headers showing a date and a match count, and FootballBean entries are match rows with
 * teams, scores, status and a collect icon. Tapping a header calls the library's expand or
 * collapse, which adds or removes that group's sub-items, and the arrow follows the expanded flag
 * on the next bind. Match rows are styled by updateRestore or updateUi according to status.
 */
package com.quamevex.apk.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballBean;
import com.quamevex.apk.entity.FootballFlowBean;
import com.quamevex.apk.utils.DateTimeHelper;

import java.util.List;

public class FootballFlowAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These values must equal what each entity's getItemType returns. convert casts by them, so a
     * type 1 item that is not a FootballFlowBean, or a type 2 item that is not a FootballBean,
     * throws ClassCastException.
     */
    public static final int ITEM_TYPE_GROUP = 1;
    public static final int ITEM_TYPE_CHILD = 2;

    /**
     * Type 1 rows use item_football_follow_group and type 2 rows use item_football_liveing.
     */
    public FootballFlowAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_TYPE_GROUP, R.layout.item_football_follow_group);
        addItemType(ITEM_TYPE_CHILD, R.layout.item_football_liveing);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ITEM_TYPE_GROUP:
                final FootballFlowBean flowBean = (FootballFlowBean) item;
                helper.setText(R.id.tvDate, flowBean.date);
                // The count comes from the group's list, so that list must not be null; three
                // entries give 共3场.
                helper.setText(R.id.number, "共" + flowBean.list.size() + "场");

                final ImageView ivArrow = helper.getView(R.id.ivArrow);
                // Rotation is set in both states because holders are reused: -180 when expanded, 0
                // when collapsed.
                if (flowBean.isExpanded()) {
                    ivArrow.setRotation(-180);
                } else {
                    ivArrow.setRotation(0);
                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not at bind time, because expanding
                        // or collapsing other groups shifts this row after it was bound.
                        int position = helper.getLayoutPosition();
                        if (flowBean.isExpanded()) {
                            // Collapse runs without animation and expand runs with it; both notify
                            // the adapter so the rows update.
                            collapse(position, false, true);
                        } else {
                            expand(position, true, true);
                        }
                    }
                });

                break;
            case ITEM_TYPE_CHILD:
                FootballBean bean = (FootballBean) item;

                helper.setText(R.id.tv_time, bean.begin);
                helper.setText(R.id.tv_groupname, bean.lsname);
                helper.setText(R.id.tv_time, bean.begin1);
                helper.setText(R.id.tvTeamAname, "" + bean.team1);
                TextView tvTeamANumber = helper.getView(R.id.tvTeamANumber);
                tvTeamANumber.setText(bean.s1 + "");
                helper.setText(R.id.tvTeamBname, "" + bean.team2);
                TextView tvTeamBNumber = helper.getView(R.id.tvTeamBNumber);
                tvTeamBNumber.setText(bean.s2 + "");
                TextView tvStatus = helper.getView(R.id.tv_status);
                SimpleDraweeView ivAnim = helper.getView(R.id.ivAnim);
                TextView tvMinute = helper.getView(R.id.tv_minute);
                ImageView ivCollectStatus = helper.getView(R.id.ivCollectStatus);
                // is_flow picks the collected or the not-collected icon. Both cases are set so a
                // reused row does not keep the other icon.
                if (bean.is_flow) {
                    ivCollectStatus.setBackgroundResource(R.mipmap.collect_true);
                } else {
                    ivCollectStatus.setBackgroundResource(R.mipmap.collect_false);
                }
                //(-1:完场)(0:未开始)(1:上半场)(2:中场)(3:下半场)
                if (bean.status == -1) {
                    tvStatus.setText("完场");
                    updateRestore(tvStatus, tvTeamANumber, tvTeamBNumber, ivAnim, tvMinute, bean);
                } else {
                    // Any status outside -1 to 3 falls through to the last branch and is shown
                    // like a match that has not started.
                    if (bean.status == 0) {
                        tvStatus.setText("未开始");
                        updateRestore(tvStatus, tvTeamANumber, tvTeamBNumber, ivAnim, tvMinute, bean);
                    } else if (bean.status == 1) {
                        tvStatus.setText("上半场");
                        updateUi(tvStatus, tvTeamANumber, tvTeamBNumber, ivAnim, tvMinute, bean);
                    } else if (bean.status == 2) {
                        tvStatus.setText("中场");
                        updateUi(tvStatus, tvTeamANumber, tvTeamBNumber, ivAnim, tvMinute, bean);
                    } else if (bean.status == 3) {
                        tvStatus.setText("下半场");
                        updateUi(tvStatus, tvTeamANumber, tvTeamBNumber, ivAnim, tvMinute, bean);
                    } else {
                        tvStatus.setText("未开始");
                        updateRestore(tvStatus, tvTeamANumber, tvTeamBNumber, ivAnim, tvMinute, bean);
                    }
                }
                // These clicks go to the adapter's item child click listener, not to a listener
                // set here.
                helper.addOnClickListener(R.id.llay_root);
                helper.addOnClickListener(R.id.ivCollectStatus);
                break;
        }
    }

    /**
     * Styles a row that is not in play: default colour and normal weight on the status and scores,
     * with the live animation and the minute hidden.
     */
    private void updateRestore(TextView tvStatus, TextView tvTeamANumber, TextView tvTeamBNumber, ImageView ivAnim, TextView tvMinute, FootballBean bean) {
        tvStatus.setTextColor(mContext.getResources().getColor(R.color.tvDef));
        tvTeamANumber.setTextColor(mContext.getResources().getColor(R.color.tvDef));
        tvTeamBNumber.setTextColor(mContext.getResources().getColor(R.color.tvDef));

        tvTeamANumber.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvTeamBNumber.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        ivAnim.setVisibility(View.GONE);
        tvMinute.setVisibility(View.GONE);
        Glide.with(mContext).load("").diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivAnim);
    }

    /**
     * Styles a row that is in play: red status, bold blue scores, and the minute text and
     * animation made visible.
     */
    private void updateUi(TextView tvStatus, TextView tvTeamANumber, TextView tvTeamBNumber, ImageView ivAnim, TextView tvMinute, FootballBean bean) {
        tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
        tvTeamANumber.setTextColor(mContext.getResources().getColor(R.color.blue));
        tvTeamBNumber.setTextColor(mContext.getResources().getColor(R.color.blue));

        tvTeamANumber.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTeamBNumber.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        ivAnim.setVisibility(View.VISIBLE);
        tvMinute.setVisibility(View.VISIBLE);
        // The minute is written only when begin is exactly ten characters long. Float.valueOf
        // throws NumberFormatException if those characters are not a number. If getDifference
        // returns 35, the text becomes 35'.
        if (bean.begin != null && !bean.begin.isEmpty() && bean.begin.length() == 10) {
            tvMinute.setText(DateTimeHelper.getDifference(Float.valueOf(bean.begin), DateTimeHelper.getTimeLong()) + "'");
        }
        // The gif_watch animation is loaded into ivAnim with DiskCacheStrategy.RESOURCE, which
        // keeps the decoded resource in Glide's disk cache.
        Glide.with(mContext).load(R.drawable.gif_watch).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivAnim);
    }
}
