/*
 * Binds match entries to one of two row layouts. BaseMultiItemQuickAdapter reads each bean's item
 * type and uses item_bootball for type 2 and item_football_liveing for type 1. Every row gets the
 * league, start time, team names, scores and a follow icon. Live rows also get an elapsed-minute
 * label, an animated GIF and a phase label taken from status, while the other layout shows a
 * finished or not-started label. Taps on the row root and on the follow icon are registered as
 * child clicks.
 */
package com.quamevex.apk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballStandardBean;
import com.quamevex.apk.utils.DateTimeHelper;

import java.util.List;

public class FootballAdapter extends BaseMultiItemQuickAdapter<FootballStandardBean, BaseViewHolder> {
    /**
     * These item type values are the only two registered with a layout in the constructor.
     */
    public static final int ITEM_STATUS_LIVED = 2;
    public static final int ITEM_STATUS_LIVEING = 1;

    public FootballAdapter(List<FootballStandardBean> data) {
        super(data);
        addItemType(ITEM_STATUS_LIVED, R.layout.item_bootball);
        addItemType(ITEM_STATUS_LIVEING, R.layout.item_football_liveing);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballStandardBean item) {
        helper.setText(R.id.tv_groupname, item.lsname);
        helper.setText(R.id.tv_time, item.begin1);
        helper.setText(R.id.tvTeamAname, item.team1 + "");
        TextView textViewAScore = helper.getView(R.id.tvTeamANumber);
        textViewAScore.setText(item.s1 + "");
        helper.setText(R.id.tvTeamBname, item.team2 + "");
        TextView textViewBScore = helper.getView(R.id.tvTeamBNumber);
        textViewBScore.setText(item.s2 + "");
        TextView tvStatus = helper.getView(R.id.tv_status);
        ImageView ivCollectStatus = helper.getView(R.id.ivCollectStatus);

        // is_flow selects the filled or the empty follow icon; both branches set it, so recycled
        // rows never keep another match's state.
        if(item.is_flow){
            ivCollectStatus.setBackgroundResource(R.mipmap.collect_true);
        }else {
            ivCollectStatus.setBackgroundResource(R.mipmap.collect_false);
        }

        switch (helper.getItemViewType()) {

            case ITEM_STATUS_LIVEING:
                SimpleDraweeView iv = helper.getView(R.id.ivAnim);
                TextView tvMinute = helper.getView(R.id.tv_minute);

                // begin is used only when it is exactly ten characters long; otherwise tvMinute is
                // not set and keeps its earlier text. A ten-character begin that is not a number
                // makes Float.valueOf throw NumberFormatException.
                if(item.begin!=null && !item.begin.isEmpty() && item.begin.length()==10){
                    float beginTime = Float.valueOf(item.begin).floatValue();
                    long currentTime = DateTimeHelper.getTimeLong();
                    tvMinute.setText(DateTimeHelper.getDifference(beginTime,currentTime)+"'");
                }

                // Glide loads the bundled GIF into the drawee view on each bind and caches only
                // the decoded resource on disk.
                Glide.with(mContext)
                        .load(R.drawable.gif_watch)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(iv);


                // Status codes 1 to 11 each map to a phase label; any other status leaves tvStatus
                // with the text from its previous bind.
                if (item.status == 1){
                    tvStatus.setText("上半场");
                } else if (item.status == 2){
                    tvStatus.setText("中场");
                } else if (item.status == 3){
                    tvStatus.setText("下半场");
                } else if (item.status == 4){
                    tvStatus.setText("待定");
                } else if (item.status == 5){
                    tvStatus.setText("加时赛上半场");
                } else if (item.status == 6){
                    tvStatus.setText("加时赛下半场");
                } else if (item.status == 7){
                    tvStatus.setText("点球决战");
                } else if (item.status == 8){
                    tvStatus.setText("推迟");
                } else if (item.status == 9){
                    tvStatus.setText("中断");
                } else if (item.status == 10){
                    tvStatus.setText("腰斩");
                } else if (item.status == 11){
                    tvStatus.setText("取消");
                }

                break;
            case ITEM_STATUS_LIVED:
                // In the finished/upcoming layout, status -1 shows as 完场 and every other value
                // shows as 未开始.
                if (item.status == -1){
                    tvStatus.setText("完场");
                } else{
                    tvStatus.setText("未开始");
                }

                break;

        }
        // The adapter's item-child click listener receives these taps and can tell them apart by
        // view id: the whole row or the follow icon.
        helper.addOnClickListener(R.id.llay_root);
        helper.addOnClickListener(R.id.ivCollectStatus);

    }
}
