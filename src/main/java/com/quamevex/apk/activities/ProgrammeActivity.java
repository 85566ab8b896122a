/*
 * Shows the list of schemes for one match below a header with that match's details. forward passes
 * the match id as a string extra. onCreate binds the views, sets the title, hides the tools icon,
 * then runs initView for the toolbar fade and the paged list, and getLeagueInfo for the header.
 * Both requests parse match_id back to an int. The list is paged by BaseRecycleviewLayout through
 * a DataHelper that fetches and parses each page. Tapping an item's follow view opens
 * ProgrammeDetailsActivity for that row.
 */
package com.quamevex.apk.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.quamevex.apk.R;
import com.quamevex.apk.adapter.AnalyProgrammeAdapter;
import com.quamevex.apk.entity.AnalyProgrammeBean;
import com.quamevex.apk.entity.LeagueInfoBaseBean;
import com.quamevex.apk.holder.layout.BaseRecycleviewLayout;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.view.ItemDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.lidroid.xutils.util.LogUtils;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProgrammeActivity extends AutoLayoutActivity {


    ImageView ivBack;
    TextView tvCustomTitle;
    ImageView ivTools;
    Toolbar mToolbar;
    AppBarLayout mAppBarlayout;
    TextView tvGroupTime;
    TextView tvStatus;
    SimpleDraweeView mTeamAlogo;
    SimpleDraweeView mTeamBlogo;
    TextView tvTeamAname;
    TextView tvTeamBname;
    BaseRecycleviewLayout mRefreshview;

    private AnalyProgrammeAdapter programmeAdapter;
    /**
     * The item click handler indexes into this list by adapter position, so it has to match what
     * the list shows.
     */
    private List<AnalyProgrammeBean> programmeData;
    private String match_id;
    private Context mContext;

    /**
     * The id travels as text, for example 42 becomes "42", and Integer.valueOf turns it back into
     * 42 in loadData and getLeagueInfo.
     */
    public static void forward(Context context, int id) {
        Intent intent = new Intent(context, ProgrammeActivity.class);
        intent.putExtra("match_id", id + "");
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_programme);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        match_id = getIntent().getStringExtra("match_id");
        // Set before initView and getLeagueInfo, which both use it for requests and the layout
        // manager.
        mContext = this;

        tvCustomTitle.setText("方案列表");
        ivTools.setVisibility(View.GONE);
        tvCustomTitle.setTextSize(18);
        initView();
        getLeagueInfo();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        mAppBarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is zero or negative as the bar collapses, so a zero absolute value
                // means fully expanded and a fully transparent toolbar.
                if (Math.abs(verticalOffset) <= 0) {
                    mToolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (Math.abs(verticalOffset) > 0 && Math.abs(verticalOffset) < 320) {
                    // Opacity grows linearly over the first 320 px of collapse. For example, an
                    // offset of -160 gives a scale of 0.5 and an alpha of 127.5, which the cast
                    // truncates to 127. From 320 px on, the toolbar is fully opaque.
                    float scale = (float) Math.abs(verticalOffset) / 320;
                    float alpha = scale * 255;
                    mToolbar.setBackgroundColor(Color.argb((int) alpha, 51, 51, 51));
                } else {
                    mToolbar.setBackgroundColor(Color.argb(255, 51, 51, 51));
                }
            }
        });
        programmeData = new ArrayList<>();
        // The adapter is null on the first call, so the else branch runs only if initView is
        // called again.
        if (programmeAdapter == null) {
            programmeAdapter = new AnalyProgrammeAdapter(programmeData);
            mRefreshview.setLayoutManager(new LinearLayoutManager(mContext));
            mRefreshview.setEmpty(R.layout.view_nodate_programme);
            mRefreshview.setItemDecoration(new ItemDecoration(mContext, mContext.getResources()
                    .getColor(R.color.tm), 0, 5));
            mRefreshview.setRecyclerViewAdapter(programmeAdapter);
        } else {
            programmeAdapter.setNewData(programmeData);
        }
        programmeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.itemRootFollow:
                        // Only the itemRootFollow child is handled, and other child clicks fall
                        // through. It opens details with the tapped row's bill id and its maindata
                        // user_id.
                        ProgrammeDetailsActivity.forward(mContext, programmeData.get(position).bill.id, programmeData.get(position).bill.maindata.user_id);
                        break;
                }
            }
        });
        mRefreshview.setDataHelper(new BaseRecycleviewLayout.DataHelper<AnalyProgrammeBean>() {
            @Override
            public void loadData(int page, JsonResponseHandler httpHandler) {
                // The page number comes from BaseRecycleviewLayout, and the handler it passes
                // receives the reply for processData.
                OKHttpUtil.getSchemeList(mContext, page, Integer.valueOf(match_id), httpHandler);
            }

            @Override
            public List<AnalyProgrammeBean> processData(JSONObject object) {
                LogUtils.e("大神详情返回结果" + object);
                // Converts the reply's "data" array to beans by way of its JSON text.
                return JSON.parseArray(object.optJSONArray("data").toString(), AnalyProgrammeBean.class);
            }

            @Override
            public void onRefreshSuccess(List<AnalyProgrammeBean> data, int totalPage) {
                // A refresh replaces the held list with the first page.
                programmeData = data;
            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<AnalyProgrammeBean> data, int totalPage) {
                // Further pages are appended to the held list.
                programmeData.addAll(data);
            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // Starts the first page load once the helper and adapter are in place.
        mRefreshview.onRefresh();
    }



    private void getLeagueInfo() {
        OKHttpUtil.getLeagueInfo(mContext, Integer.valueOf(match_id), new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject obj) {
                LogUtils.e("赛事信息返回结果" + obj);
                // Only a code of 200 fills the header; any other code, like a failure, leaves it
                // as laid out.
                if (obj.optInt("code") == 200) {
                    LeagueInfoBaseBean leagueInfoBaseBean = new Gson().fromJson(obj.optJSONObject("data").toString(), LeagueInfoBaseBean.class);
                    initHeader(leagueInfoBaseBean);
                }
            }

            @Override
            public void onFailure(int statusCode, String responseString) {

            }
        });
    }

    private void initHeader(LeagueInfoBaseBean leagueInfoBaseBean) {
        // Joins the league name, the date and the start time with single spaces.
        tvGroupTime.setText(leagueInfoBaseBean.lsname + " " + leagueInfoBaseBean.begin_date + " " + leagueInfoBaseBean.begin1);
        // Status values -1, 0, 1 and 2 each get their own label, and any other value gets the last
        // label.
        tvStatus.setText(leagueInfoBaseBean.status == -1 ? "完赛" : leagueInfoBaseBean.status == 0 ? "未开赛" : leagueInfoBaseBean.status == 1 ? "上半场" : leagueInfoBaseBean.status == 2 ? "中场" : "下半场");
        // A null logo URL is passed on as an empty string, and the same is done for the second
        // team below.
        mTeamAlogo.setImageURI(leagueInfoBaseBean.image1 == null ? "" : leagueInfoBaseBean.image1);
        mTeamBlogo.setImageURI(leagueInfoBaseBean.image2 == null ? "" : leagueInfoBaseBean.image2);
        tvTeamAname.setText(leagueInfoBaseBean.team1);
        tvTeamBname.setText(leagueInfoBaseBean.team2);
    }
}
