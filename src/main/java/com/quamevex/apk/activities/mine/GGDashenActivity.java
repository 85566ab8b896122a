/*
 * Shows one user's profile header and a paged list of their schemes, and lets the viewer follow or
 * unfollow that user. forward starts the screen with the user id as a string extra. onCreate binds
 * the views, registers on the default EventBus and calls initView, which wires the list to a data
 * helper and starts the first refresh. Each page response is parsed into okamiBean, and a
 * successful refresh fills the header from it. Following runs as a loop: the click sends a
 * request, a reply with code 200 posts ANALY_FOLLOW, and onDataSynEvent flips the label and the
 * stored is_flow.
 */
package com.quamevex.apk.activities.mine;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.quamevex.apk.CustemApplication;
import com.quamevex.apk.R;
import com.quamevex.apk.activities.ProgrammeDetailsActivity;
import com.quamevex.apk.adapter.DashenAdapter;
import com.quamevex.apk.entity.OkamiBean;
import com.quamevex.apk.even.EventBusBean;
import com.quamevex.apk.holder.layout.BaseRecycleviewLayout;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.CustomToast;
import com.quamevex.apk.view.ItemDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.lidroid.xutils.util.LogUtils;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class GGDashenActivity extends AutoLayoutActivity {

    @BindView(R.id.mHeadImg)
    SimpleDraweeView mHeadImg;
    @BindView(R.id.tvUsername)
    TextView tvUsername;
    @BindView(R.id.tvTagA)
    TextView tvTagA;
    @BindView(R.id.tvFollow)
    TextView tvFollow;
    @BindView(R.id.tvMingzhonglv)
    TextView tvMingzhonglv;
    @BindView(R.id.tvLianhong)
    TextView tvLianhong;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCustomTitle)
    TextView tvCustomTitle;
    @BindView(R.id.iv_tools)
    ImageView ivTools;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.appbar)
    AppBarLayout mAppBarlayout;
    @BindView(R.id.mRefreshview)
    BaseRecycleviewLayout mRefreshview;
    /**
     * Read from the user_id extra in initView, and parsed to an integer on every page request.
     */
    private String userId;
    private Context mContext;
    /**
     * Rows behind the list: replaced by the first page on refresh, grown by each later page, and
     * indexed by position in the item click handler.
     */
    private List<OkamiBean.Scheme> okamiData;
    private DashenAdapter okamiAdapter;
    /**
     * Holds the last parsed page response. It stays null until the first response arrives, which
     * is why the follow click checks it before use.
     */
    private OkamiBean okamiBean;

    public static void forward(Context context, String user_id) {
        Intent intent = new Intent(context, GGDashenActivity.class);
        intent.putExtra("user_id", user_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ggdashen);
        // bind has to come after setContentView so the views it looks up exist, and initView must
        // come after bind because it uses those fields.
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        mContext = this;
        // Registering here, before any follow request can finish, lets the ANALY_FOLLOW event
        // posted from setFollow reach onDataSynEvent; onDestroy undoes the registration.
        EventBus.getDefault().register(this);
        initView();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okamiBean == null) {
                    CustomToast.showToast("数据请求失败，请刷新后重试", 2500);
                    return;
                }
                // Compares the shown user's id with the logged-in user's id held by the
                // application, so following oneself is stopped before any request is sent.
                if (okamiBean.userinfo.id == CustemApplication.userBean.id) {
                    CustomToast.showToast("不能够关注自己", 1500);
                    return;
                }
                // The current is_flow goes to the server unchanged; the label and the stored value
                // change only after the event comes back.
                setFollow(okamiBean.userinfo.id, okamiBean.userinfo.is_flow);
            }
        });
    }

    /**
     * Runs on the main thread for every EventBusBean posted on the default bus while this screen
     * is registered, and acts only on ANALY_FOLLOW. Worked case: with is_flow 0 it shows the label
     * that initHeader uses for a nonzero is_flow and stores 1. The next event switches the label
     * back and stores 0.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusBean eventBusBean) {
        if (eventBusBean.getState() == EventBusBean.ANALY_FOLLOW) {
            if (okamiBean.userinfo.is_flow == 0) {
                tvFollow.setText("已关注");
            } else {
                tvFollow.setText("+ 关注");
            }
            okamiBean.userinfo.setIs_flow(okamiBean.userinfo.is_flow == 0 ? 1 : 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends the follow request. On a reply whose code is not 200, the server's msg is shown and
     * nothing else changes; otherwise ANALY_FOLLOW is posted so that onDataSynEvent updates the
     * screen. Failures reach onFailure, which does nothing.
     */
    private void setFollow(int userinfo_id, final int is_flow) {
        OKHttpUtil.setFollowUser(mContext, userinfo_id, is_flow, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                LogUtils.e("关注用户返回结果" + response);
                if (response.optInt("code") != 200) {
                    CustomToast.showToast(response.optString("msg"), 1500);
                } else {
                    EventBus.getDefault().post(new EventBusBean(EventBusBean.ANALY_FOLLOW));
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    private void initView() {
        tvCustomTitle.setText("大神");
        ivTools.setVisibility(View.GONE);
        tvCustomTitle.setTextSize(18);
        userId = getIntent().getStringExtra("user_id");
        // Fades the toolbar in as the header scrolls away, using the absolute offset over the
        // first 300 pixels. At 0 the toolbar is fully transparent; at 150 the alpha is 150 / 300 *
        // 255 = 127.5, cast to 127, over grey 51,51,51; from 300 on it is opaque.
        mAppBarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (Math.abs(i) <= 0) {
                    mToolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (Math.abs(i) > 0 && Math.abs(i) < 300) {
                    float ratio = Math.abs(i) / 300.00f * 255;
                    mToolbar.setBackgroundColor(Color.argb((int) ratio, 51, 51, 51));
                } else {
                    mToolbar.setBackgroundColor(Color.argb(255, 51, 51, 51));
                }
            }
        });
        okamiData = new ArrayList<>();
        if (okamiAdapter == null) {
            okamiAdapter = new DashenAdapter(okamiData);
            mRefreshview.setLayoutManager(new LinearLayoutManager(mContext));
            mRefreshview.setEmpty(R.layout.view_nodate_programme);
            mRefreshview.setItemDecoration(new ItemDecoration(mContext, mContext.getResources().getColor(R.color.tm), 0, 5));
            mRefreshview.setRecyclerViewAdapter(okamiAdapter);
        } else {
            okamiAdapter.setNewData(okamiData);
        }
        okamiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.okamiRoot) {
                    ProgrammeDetailsActivity.forward(mContext, okamiData.get(position).bill.id, okamiData.get(position).bill.maindata.user_id);
                }
            }
        });
        // processData stores every page's response in okamiBean, for a refresh and for a later
        // page alike, but only onRefreshSuccess rebuilds the header from it.
        mRefreshview.setDataHelper(new BaseRecycleviewLayout.DataHelper<OkamiBean.Scheme>() {
            @Override
            public void loadData(int page, JsonResponseHandler responseHandler) {
                OKHttpUtil.getGGUserInfo(mContext, page, Integer.valueOf(userId), responseHandler);
            }

            @Override
            public List<OkamiBean.Scheme> processData(JSONObject object) {
                LogUtils.e("大神详情返回结果s" + object);
                // The whole data object is parsed into okamiBean, so the header fields and the
                // scheme rows come from the same response. A null scheme list becomes an empty
                // list, so processData never hands back null.
                okamiBean = new Gson().fromJson(object.optJSONObject("data").toString(), OkamiBean.class);
                if (okamiBean.scheme != null) {
                    return okamiBean.scheme;
                } else {
                    return new ArrayList<>();
                }
            }
            @Override
            public void onRefreshSuccess(List<OkamiBean.Scheme> list, int total) {
                okamiData = list;
                initHeader();
            }

            @Override
            public void onLoadMoreSuccess(List<OkamiBean.Scheme> list, int total) {
                okamiData.addAll(list);
            }

            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public void onRefreshFailure() {

            }
        });
        // Starts the first load; the header stays empty until onRefreshSuccess runs initHeader.
        mRefreshview.onRefresh();
    }

    private void initHeader() {
        // A null avatar is passed on as an empty string.
        mHeadImg.setImageURI(okamiBean.userinfo.avatar == null ? "" : okamiBean.userinfo.avatar);
        tvUsername.setText(okamiBean.userinfo.nickname);
        tvTagA.setText(okamiBean.userinfo.bio);
        if (okamiBean.userinfo.is_flow == 0) {
            tvFollow.setText("+ 关注");
        } else {
            tvFollow.setText("已关注");
        }
        // Hit rate and win streak come only from the first scheme's guessing. Math.ceil returns a
        // double, so a hit_rate of 66.4 shows as 67.0%. An empty list skips both labels, and any
        // exception leaves them as they were.
        try {
            if (okamiData != null && okamiData.size() > 0) {
                tvMingzhonglv.setText(Math.ceil(okamiData.get(0).guessing.hit_rate) + "%");
                tvLianhong.setText(okamiData.get(0).guessing.win + "");
            }
        } catch (Exception e) {

        }
    }
}
