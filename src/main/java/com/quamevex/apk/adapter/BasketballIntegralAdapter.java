/*
 * Renders one standings row per BasketballIntegralBean: a team logo in a Fresco SimpleDraweeView,
 * the team name and six numeric cells. Both the rank and the alternating row shading come from the
 * holder's layout position, not from the bean, so the list must already be in ranking order.
 */
package com.quamevex.apk.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.BasketballIntegralBean;

import java.util.List;

public class BasketballIntegralAdapter extends BaseQuickAdapter<BasketballIntegralBean, BaseViewHolder> {
    public BasketballIntegralAdapter(List<BasketballIntegralBean> data) {
        super(R.layout.item_basketball_integral, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BasketballIntegralBean basketballIntegralBean) {
        SimpleDraweeView mTeamImg = holder.getView(R.id.mTeamImg);
        TextView tvNumA = holder.getView(R.id.tvNumA);
        LinearLayout llayA = holder.getView(R.id.llayA);
        TextView tvNumB = holder.getView(R.id.tvNumB);
        TextView tvNumC = holder.getView(R.id.tvNumC);
        TextView tvNumD = holder.getView(R.id.tvNumD);
        TextView tvNumE = holder.getView(R.id.tvNumE);
        TextView tvNumF = holder.getView(R.id.tvNumF);
        TextView tvTeamName = holder.getView(R.id.tvTeamName);
        // Even layout positions use the title color and odd ones white, so positions 0, 1, 2 shade
        // as title, white, title. Both branches set all seven views, so a recycled row never keeps
        // the other shade.
        if (holder.getLayoutPosition() % 2 == 0) {
            tvNumA.setBackgroundColor(mContext.getResources().getColor(R.color.title));
            llayA.setBackgroundColor(mContext.getResources().getColor(R.color.title));
            tvNumB.setBackgroundColor(mContext.getResources().getColor(R.color.title));
            tvNumC.setBackgroundColor(mContext.getResources().getColor(R.color.title));
            tvNumD.setBackgroundColor(mContext.getResources().getColor(R.color.title));
            tvNumE.setBackgroundColor(mContext.getResources().getColor(R.color.title));
            tvNumF.setBackgroundColor(mContext.getResources().getColor(R.color.title));
        } else {
            tvNumA.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            llayA.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvNumB.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvNumC.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvNumD.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvNumE.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvNumF.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        // The bean's logo string is passed straight to setImageURI.
        mTeamImg.setImageURI(basketballIntegralBean.getTeaming());
        tvTeamName.setText(basketballIntegralBean.getTeamname());
        // Rank is the position plus one, so position 0 shows "1".
        tvNumA.setText(""+(holder.getLayoutPosition() + 1));
        tvNumB.setText(""+ basketballIntegralBean.getGame_pl());
        // Wins and losses share one cell separated by a single space, and the win rate gets a
        // trailing percent sign.
        tvNumC.setText(basketballIntegralBean.getWins()+" "+ basketballIntegralBean.getLosses());
        tvNumD.setText(basketballIntegralBean.getWin_rate()+"%");
        tvNumE.setText(""+ basketballIntegralBean.getGd());
        tvNumF.setText(""+ basketballIntegralBean.getGames());

    }


}
