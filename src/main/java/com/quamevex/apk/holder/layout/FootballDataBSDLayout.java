/*
 * Shows a list tagged 单双 from layout_football_data_daxiao, filled with placeholder rows. The
 * constructor inflates the layout, finds the tag TextView and the RecyclerView, gives the list a
 * vertical LinearLayoutManager and calls initData. initData sets the tag text and attaches a
 * FootballDataDxAdapter holding three newly constructed FootballDataDxBean items. Nothing in this
 * class takes outside data.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quamevex.apk.R;
import com.quamevex.apk.adapter.FootballDataDxAdapter;
import com.quamevex.apk.entity.FootballDataDxBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据页：单双盘数据
 */
public class FootballDataBSDLayout extends LinearLayout {

    /**
     * Calls the XML constructor with no attributes, so the view is built the same way.
     */
    public FootballDataBSDLayout(Context context) {
        this(context, null);
    }

    RecyclerView mRecycleDataDaxiao;

    private TextView tvDataTag;

    FootballDataDxAdapter dxAdapter;

    List<FootballDataDxBean> dxData;

    private Context context;

    public FootballDataBSDLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.layout_football_data_daxiao, this);
        tvDataTag=findViewById(R.id.tvDataTag);
        mRecycleDataDaxiao = findViewById(R.id.mRecycleDataDaxiao);
        mRecycleDataDaxiao.setLayoutManager(new LinearLayoutManager(context));
        // initData must follow the findViewById calls, since it writes to tvDataTag and sets the
        // adapter on mRecycleDataDaxiao.
        initData();
    }

    private void initData(){
        tvDataTag.setText("单双");
        dxData=new ArrayList<>();
        for(int j=0;j<3;j++){
            FootballDataDxBean footballDataDxBean=new FootballDataDxBean();
            dxData.add(footballDataDxBean);
        }
        dxAdapter=new FootballDataDxAdapter(dxData);
        mRecycleDataDaxiao.setAdapter(dxAdapter);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
