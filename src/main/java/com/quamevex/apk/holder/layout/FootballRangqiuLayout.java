/*
 * A relative layout that lists FootballLetBean entries taken from a FootballLiveBBaseBean and
 * opens a detail activity when tvDetaile is tapped. The constructor inflates the layout, binds
 * tvDetaile, sets up the RecyclerView and attaches the click listener. setNewData stores the bean
 * and shows its let list; insertNewData then appends single entries to that list. Appending has an
 * effect only after setNewData has created the adapter from a non-null list.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quamevex.apk.R;
import com.quamevex.apk.activities.FootballIndexDetaileActivity;
import com.quamevex.apk.adapter.FootBallLetAdapter;
import com.quamevex.apk.entity.FootballLetBean;
import com.quamevex.apk.entity.FootballLiveBBaseBean;
import com.quamevex.apk.view.ScrollLinearLayoutManager;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class FootballRangqiuLayout extends AutoRelativeLayout {

    TextView tvDetaile;

    public RecyclerView mRecycleviewLet;
    public FootBallLetAdapter letAdapter;

    /**
     * This is the bean's own let list, not a copy, so entries added by insertNewData also appear
     * in baseBean.let.
     */
    public List<FootballLetBean> letData;

    private FootballLiveBBaseBean baseBean;

    public FootballRangqiuLayout(Context context) {
        this(context, null);
    }

    /**
     * Inflates the layout and binds tvDetaile; the one-argument constructor calls this one.
     */
    public FootballRangqiuLayout(final Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_football_number_let, this, true);
        ButterKnife.bind(this, view);

        mRecycleviewLet = findViewById(R.id.mRecycleviewLet);
        mRecycleviewLet.setLayoutManager(new ScrollLinearLayoutManager(context));

        // baseBean is read when the click happens, so a click before setNewData has run does
        // nothing. The click sets mType to 0 on the bean the caller passed in, then forwards that
        // same bean.
        tvDetaile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (baseBean == null) return;
                baseBean.setmType(0);
                FootballIndexDetaileActivity.forward(context,baseBean);
            }
        });
    }

    public void setNewData(FootballLiveBBaseBean baseBean) {
        this.baseBean = baseBean;
        initData();
    }

    public void insertNewData(FootballLetBean letBean) {
        // Before setNewData has shown a non-null list, the adapter or the list is null and the new
        // entry is dropped.
        if (letAdapter != null && letData != null) {
            letData.add(letBean);
            // The whole list is handed back to the adapter rather than notifying a single inserted
            // row.
            letAdapter.setNewData(letData);
        }
    }

    private void initData() {

        // A null let list leaves the adapter showing its earlier list, but letData becomes null,
        // which turns insertNewData into a no-op.
        letData = baseBean.let;

        if (letData != null) {
            if (letAdapter == null) {
                letAdapter = new FootBallLetAdapter(letData);
                mRecycleviewLet.setAdapter(letAdapter);
            } else {
                letAdapter.setNewData(letData);
            }
        }
    }

    /**
     * Only delegates to the parent layout.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

}
