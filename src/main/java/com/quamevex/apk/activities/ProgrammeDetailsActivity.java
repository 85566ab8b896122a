/*
 * Screen showing the details of one paid plan, with its comment list and a pay bar. onCreate binds
 * views, reads the a_id and user_id string extras, and builds the header in the comment list. It
 * then starts an asynchronous detail request whose JSON fills detailBean. Once detailBean is set,
 * initData picks the unpaid state (pay bar shown, countdown to match start) or the paid state
 * (timer stopped, pay bar hidden, comments refreshed). A pay-result EventBus event marks the bean
 * as paid and runs initData again. recLen is shared between the countdown task and the pay button,
 * which refuses a purchase once it is zero or below.
 */
package com.quamevex.apk.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quamevex.apk.CustemApplication;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.AnalyProgrammeBean;
import com.quamevex.apk.even.EventBusBean;
import com.quamevex.apk.holder.layout.AlipayPopuplayout;
import com.quamevex.apk.holder.layout.CommentBaseView;
import com.quamevex.apk.holder.layout.ProgrammeHeaderLayout;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.CustomToast;
import com.gyf.immersionbar.ImmersionBar;
import com.lidroid.xutils.util.LogUtils;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 方案详情
 */
public class ProgrammeDetailsActivity extends AutoLayoutActivity {


    ImageButton ibBack;
    TextView tvAppbarTitle;
    TextView tvPay;
    TextView tvMoney;
    RelativeLayout relyPayRoot;
    CommentBaseView mCommentBaseview;
    ProgrammeHeaderLayout headerRoot;
    private Context mContext;
    private ImmersionBar mImmersionBar;
    private String aid, userId;
    private AnalyProgrammeBean detailBean;

    /**
     * Seconds left until the match begins. It stays 0 unless initTime schedules the countdown, so
     * the pay button treats the sale as closed until then.
     */
    private int recLen = 0;
    Timer timer = new Timer();

    /**
     * Runs once a second on the Timer's own thread. It posts to the UI thread because the header
     * views may only be changed on the main thread.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recLen--;
                    // Splits the remaining seconds into parts. For example, 3725 gives h =
                    // 3725/3600 = 1, m = 3725/60%60 = 2, and s = 3725%60 = 5.
                    String s = recLen % 60 + "";
                    String m = recLen / 60 % 60 + "";
                    String h = recLen / 3600 + "";
                    headerRoot.setDownTimeTxt(s, m, h, false);
                    // The countdown stops only when recLen has gone below zero. The last call
                    // passes true so the header can show its finished state.
                    if (recLen < 0) {
                        timer.cancel();
                        headerRoot.setDownTimeTxt(s, m, h, true);
                    }
                }
            });
        }
    };

    // 初始化时间
    private void initTime() {
        try {
            // begin is parsed as epoch seconds and compared with the current time in seconds. Any
            // exception, such as a null field or non-numeric text, is swallowed by the empty catch
            // and no countdown appears.
            recLen = (int) (Long.valueOf(detailBean.guessing.match.begin) - (System.currentTimeMillis() / 1000));
            if (recLen > 0) {
                // The first tick comes after one second. A single TimerTask instance can be
                // scheduled only once, and the catch absorbs the IllegalStateException that a
                // second schedule raises.
                timer.schedule(task, 1000, 1000);
            } else {
                // The start time has already passed, so the header shows zeros in its finished
                // state.
                headerRoot.setDownTimeTxt("00", "00", "00", true);
            }
        } catch (Exception e) {

        }
    }


    /**
     * Both ids travel as strings. onCreate and initView parse them back with Integer.valueOf.
     */
    public static void forward(Context context, int aId, int userId) {
        Intent intent = new Intent(context, ProgrammeDetailsActivity.class);
        intent.putExtra("a_id", aId + "");
        intent.putExtra("user_id", userId + "");
        context.startActivity(intent);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_programme_details);
        // Fills the view fields through the generated ViewBinder. This must happen before
        // tvAppbarTitle and the other views are used below.
        ButterKnife.bind(this);
        setNormalActionBar();
        // Registers onDataSynEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        mContext = this;
        tvAppbarTitle.setText("方案详情");
        aid = getIntent().getStringExtra("a_id");
        userId = getIntent().getStringExtra("user_id");
        // initView parses aid and userId, so both extras must be read before this call.
        initView();
        ibBack.setOnClickListener(new onclick());
        tvPay.setOnClickListener(new onclick());
    }

    private void setNormalActionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.title);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.init();
    }

    /**
     * 查看全部
     */
    private void gotoAllComments(int mPosition, String mJson) {
        // The request code is 200, and the plan id goes along as mId.
        Intent intent = new Intent(mContext, AllCommentActivity.class).putExtra("mJson", mJson).putExtra("mId", aid + "").putExtra("mPosition", mPosition);
        startActivityForResult(intent, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This tests resultCode, not requestCode, so AllCommentActivity must finish with result
        // code 200 and the mPosition and mJson extras.
        if (resultCode == 200) {
            int mPosition = data.getIntExtra("mPosition", 0);
            String mJson = data.getStringExtra("mJson");
            mCommentBaseview.onActivityResult(mPosition, mJson);
        }
    }

    private void initView() {
        mCommentBaseview.mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        // The header is inflated with no parent. headerRoot is kept because later callbacks update
        // the countdown, follow state and comment count through it.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.include_programme_detail_header, null);
        headerRoot = headerView.findViewById(R.id.headerRoot);
        headerRoot.setOnHeaderResultInterface(new ProgrammeHeaderLayout.OnHeaderResultInterface() {
            @Override
            public void onFollow(int targetId, int followId) {
                setFollow(targetId, followId);
            }
        });


        // The request is asynchronous. The header and adapter below are installed before any
        // answer arrives, while detailBean is still null.
        getSchemeDetail();
        mCommentBaseview.mCommentAdapter.addHeaderView(headerView);
        mCommentBaseview.mRecycleview.setAdapter(mCommentBaseview.mCommentAdapter);
        // Integer.valueOf throws NumberFormatException if the a_id extra is not numeric.
        mCommentBaseview.setParamsId(Integer.valueOf(aid));
        mCommentBaseview.setWarning();


        mCommentBaseview.setCommentProgrammeInterface(new CommentBaseView.CommentProgrammeInterface() {


            @Override
            public void onRefreshScuess() {
                // The comment count is shown only after the plan has been paid for.
                if (detailBean != null) {
                    int commentNum = detailBean.bill.maindata.comments;
                    if (detailBean.is_paid == 1) {
                        mCommentBaseview.setCommentNum(commentNum + "");
                        setCommentNum("全部评论 " + commentNum);
                    }
                }
            }

            @Override
            public void onRefreshComments() {
                if (detailBean != null) {
                    // Adds one to the count after a new comment. It is stored back into the bean
                    // so that later refreshes and initData show the new total.
                    int commentNum = detailBean.bill.maindata.comments;
                    commentNum = commentNum + 1;
                    detailBean.bill.maindata.setComments(commentNum);
                    if (detailBean.is_paid == 1) {
                        mCommentBaseview.setCommentNum(commentNum + "");
                        setCommentNum("全部评论 " + commentNum);
                    }
                }
            }

            @Override
            public void onIntent(int mPosition, String mJson, String mId) {
                gotoAllComments(mPosition, mJson);
            }
        });
    }

    private void setCommentNum(String s) {
        headerRoot.setCommentNum(s);
    }


    /**
     * Delivered on the main thread. Priority 100 puts this subscriber ahead of lower-priority ones
     * on the same thread mode. It dereferences detailBean, so it assumes the detail has already
     * loaded.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusBean eventBean) {
        if (eventBean.getState() == EventBusBean.ANALY_PAY_RESULT) {
            detailBean.setIs_paid(1);
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the countdown thread so that its task no longer posts to a destroyed screen.
        releave();
    }

    private void releave() {
        timer.cancel();
        // Cancelling both the Timer and the task is harmless when either has already been
        // cancelled or never scheduled.
        task.cancel();
    }


    /**
     * 关注用户
     */
    private void setFollow(int targetId, int is_flow) {
        // is_flow is the current follow state. On success, 0 becomes "followed" and anything else
        // becomes "not followed". The change is then broadcast as ANALY_FOLLOW so that other
        // subscribers can update.
        OKHttpUtil.setFollowUser(mContext, targetId, is_flow, new JsonResponseHandler() {
            @Override
            public void onSuccess(int code, JSONObject response) {
                LogUtils.e("关注用户返回结果" + response);
                int status = response.optInt("code");
                if (status == 200) {
                    if (is_flow == 0) {
                        headerRoot.setFollow("已关注");
                        detailBean.bill.maindata.userinfo.setIs_flow(1);
                    } else {
                        headerRoot.setFollow("+ 关注");
                        detailBean.bill.maindata.userinfo.setIs_flow(0);
                    }
                    EventBus.getDefault().post(new EventBusBean(EventBusBean.ANALY_FOLLOW));
                } else {
                    CustomToast.showToast(response.optString("msg"), 1500);
                }
            }

            // Network failures are ignored here, and the follow button keeps its state.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }


    private void initData() {
        // is_paid 0 means the plan has not been bought; any other value is treated as paid.
        if (detailBean.is_paid == 0) { //未订阅
            relyPayRoot.setVisibility(View.VISIBLE);
            mCommentBaseview.setNoneAdapter();
            setCommentNum("全部评论");
            initTime();
        } else {  //已订阅
            // Stops the countdown once paid. recLen keeps its last value.
            releave();
            relyPayRoot.setVisibility(View.GONE);
            mCommentBaseview.refreshAdapter();
            setCommentNum("全部评论 " + detailBean.bill.maindata.comments);
        }
        headerRoot.initData(detailBean);
        // The price is shown as text; the pay click parses it as a double.
        tvMoney.setText(detailBean.bill.price);
    }

    /**
     * 方案自定详情
     */
    private void getSchemeDetail() {
        // Success means the body's code equals 200, not the HTTP status. The data object is mapped
        // by Gson into AnalyProgrammeBean before initData runs.
        OKHttpUtil.setSchemeDetail(mContext, Integer.valueOf(userId), Integer.valueOf(aid), new JsonResponseHandler() {
            @Override
            public void onSuccess(int code, JSONObject response) {
                LogUtils.e("方案详情返回" + response);
                int status = response.optInt("code");
                if (status == 200) {
                    detailBean = new Gson().fromJson(response.optJSONObject("data").toString(), AnalyProgrammeBean.class);
                    initData();
                } else {
                    CustomToast.showToast(response.optString("msg"), 1500);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }


    class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i != R.id.ib_back) {
                if (i == R.id.tvPay) {
                    // Blocks purchase when the countdown has finished or was never started.
                    if (recLen <= 0) {
                        CustomToast.showToast("售卖时间已过", 1500);
                        return;
                    }
                    if (detailBean == null) {
                        CustomToast.showToast("数据请求失败，请刷新后重试", 1500);
                        return;
                    }
                    // Picks pay mode "1" when a logged-in user's balance covers the price, and "2"
                    // otherwise. For example, a balance of 50.0 against price "30" gives "1", and
                    // a balance of 20.0 gives "2".
                    if (CustemApplication.userBean != null && CustemApplication.userBean.money >= Double.valueOf(detailBean.bill.price)) {
                        new AlipayPopuplayout(mContext, Integer.valueOf(aid), detailBean.bill.price, "1");
                    } else {
                        new AlipayPopuplayout(mContext, Integer.valueOf(aid), detailBean.bill.price, "2");
                    }
                }
            } else {
                // Any click that reaches this handler on the ib_back id closes the screen.
                finish();
            }
        }
    }
}
