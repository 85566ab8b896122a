/*
 * Shows a list of FootballLetBean rows taken from the size list of a FootballLiveBBaseBean, with a
 * detail button that opens FootballIndexDetaileActivity for that bean. setNewData stores the bean
 * and fills the list, and insertNewData later appends single rows. The adapter is created on the
 * first non-null list and reused after that.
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
import com.quamevex.apk.adapter.FootballLiveBsAdapter;
import com.quamevex.apk.entity.FootballLetBean;
import com.quamevex.apk.entity.FootballLiveBBaseBean;
import com.quamevex.apk.view.ScrollLinearLayoutManager;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class FootballDaxiaoLayout extends AutoRelativeLayout {
    public RecyclerView mRecycleviewBs;
    public List<FootballLetBean> letData;
    public FootballLiveBsAdapter bsAdapter;
    private FootballLiveBBaseBean baseBean;
    TextView tvDetaile;

    public FootballDaxiaoLayout(Context context) {
        this(context, null);
    }

    public FootballDaxiaoLayout(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bind must come before tvDetaile is used below, because the generated binder is what
        // assigns that field. inflate with attach true returns this layout as the source it
        // searches.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_football_number_bs, this, true));
        mRecycleviewBs = findViewById(R.id.mRecycleviewBs);
        mRecycleviewBs.setLayoutManager(new ScrollLinearLayoutManager(context));

        // The click reads baseBean, which only setNewData assigns, so a tap before the data has
        // arrived does nothing. Type 1 is stamped on the bean before it is forwarded.
        tvDetaile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (baseBean == null) return;
                baseBean.setmType(1);
                FootballIndexDetaileActivity.forward(context, baseBean);
            }
        });
    }

    /**
     * The bean must be non-null, because initData reads its size list at once.
     */
    public void setNewData(FootballLiveBBaseBean object) {
        this.baseBean = object;
        initData();
    }

    /**
     * This does nothing until initData has built the adapter from a non-null list. letData is the
     * bean's own size list, so the appended row also lands in the bean, and the whole list is then
     * handed back to the adapter.
     */
    public void insertNewData(FootballLetBean object) {
        if (bsAdapter != null && letData != null) {
            letData.add(object);
            bsAdapter.setNewData(letData);
        }
    }

    private void initData() {
        // A null size list sets letData to null and leaves the adapter showing its earlier rows.
        // insertNewData then does nothing until a later bean brings a list.
        letData = baseBean.size;
        if (letData != null) {
            if (bsAdapter == null) {
                bsAdapter = new FootballLiveBsAdapter(letData,1);
                mRecycleviewBs.setAdapter(bsAdapter);
            }else {
                bsAdapter.setNewData(letData);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

}
