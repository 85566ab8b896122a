/*
 * Shows a list of FootballLetBean rows taken from the corner list of a FootballLiveBBaseBean, with
 * a detail button that forwards that bean to FootballIndexDetaileActivity. setNewData stores the
 * bean and refreshes the list. The adapter is built on the first non-null list and reused after
 * that.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quamevex.apk.R;
import com.quamevex.apk.activities.FootballIndexDetaileActivity;
import com.quamevex.apk.adapter.FootballLiveBsAdapter;
import com.quamevex.apk.entity.FootballLetBean;
import com.quamevex.apk.entity.FootballLiveBBaseBean;
import com.quamevex.apk.view.ScrollLinearLayoutManager;

import java.util.List;

public class FootballJiaoqiuLayout extends LinearLayout {
    TextView tvDetaile;
    private Context context;
    public RecyclerView mRecycleviewJiaoqiu;
    public List<FootballLetBean> letData;
    public FootballLiveBsAdapter letAdapter;
    private FootballLiveBBaseBean baseBean;

    public FootballJiaoqiuLayout(Context context) {
        this(context, null);
    }

    /**
     * Inflates and binds tvDetaile and the RecyclerView; the one-argument constructor calls this
     * one.
     */
    public FootballJiaoqiuLayout(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // View.inflate with this as root returns this layout, which is the source ButterKnife
        // searches. The bind must come before tvDetaile is used below, because the generated
        // binder is what assigns that field.
        ButterKnife.bind(this, inflate(context, R.layout.layout_football_number_jiaoqiu, this));
        mRecycleviewJiaoqiu = findViewById(R.id.mRecycleviewJiaoqiu);
        mRecycleviewJiaoqiu.setLayoutManager(new ScrollLinearLayoutManager(context));

        // baseBean is assigned only by setNewData, so a tap before it does nothing. Type 2 is
        // set on the shared bean before forwarding.
        tvDetaile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (baseBean == null) return;
                baseBean.setmType(2);
                FootballIndexDetaileActivity.forward(context, baseBean);
            }
        });
    }

    /**
     * The bean must be non-null, because initData reads its corner list at once.
     */
    public void setNewData(FootballLiveBBaseBean object) {
        this.baseBean = object;
        initData();
    }

    private void initData() {
        letData = baseBean.corner;
        // A null corner list sets letData to null, and the adapter keeps showing its earlier rows.
        if (letData != null) {
            if (letAdapter == null) {
                // Mode 2 is passed to the shared FootballLiveBsAdapter, where FootballDaxiaoLayout
                // passes 1.
                letAdapter = new FootballLiveBsAdapter(letData, 2);
                mRecycleviewJiaoqiu.setAdapter(letAdapter);
            } else {
                letAdapter.setNewData(letData);
            }
        }
    }

    /**
     * Only delegates to the parent.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }
}
