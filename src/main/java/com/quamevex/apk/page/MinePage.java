/*
 * Builds the profile screen, where four tappable areas each open their own activity and the user's
 * details are fetched from the server and shown. initView inflates and binds the layout, attaches
 * the listeners and starts getUserInfo. A successful reply goes to analyInfo, which parses it,
 * registers the user with the application and fills in the name, bio, avatar and day count.
 */
package com.quamevex.apk.page;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.quamevex.apk.CustemApplication;
import com.quamevex.apk.R;
import com.quamevex.apk.activities.mine.AboutUsActivity;
import com.quamevex.apk.activities.mine.FeedbackInfoActivity;
import com.quamevex.apk.activities.mine.SetActivity;
import com.quamevex.apk.activities.mine.UserInfoActivity;
import com.quamevex.apk.base.BasePage;
import com.quamevex.apk.entity.UserInfoBean;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.CacheUtils;
import com.quamevex.apk.utils.DateTimeHelper;
import com.lidroid.xutils.util.LogUtils;

import org.json.JSONObject;

public class MinePage extends BasePage {

    View viewStatusBar;
    ImageView ivSet;
    RelativeLayout relyFeedback;
    RelativeLayout relyUs;
    TextView tvUsername;
    TextView tvNum;
    TextView tvQianming;
    SimpleDraweeView mHeadImg;
    /**
     * Layout params of the status bar spacer, saved in initView, so setStatusHeight works only
     * after initView has run.
     */
    LinearLayout.LayoutParams linearParams;
    RelativeLayout relyInfo;

    public MinePage(FragmentActivity activity) {
        super(activity);

    }

    @Override
    public View initView() {
        View view = View.inflate(activity, R.layout.page_mine, null);
        ButterKnife.bind(this, view);
        linearParams = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
        // Each view gets its own onclick instance, but all of them share one dispatch by view id.
        ivSet.setOnClickListener(new onclick());
        relyFeedback.setOnClickListener(new onclick());
        relyUs.setOnClickListener(new onclick());

        relyInfo.setOnClickListener(new onclick());
        getUserInfo();
        return view;
    }

    class onclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Ids other than the four cases below do nothing.
            switch (v.getId()) {
                case R.id.iv_set:
                    activity.startActivity(new Intent(activity, SetActivity.class));
                    break;
                case R.id.arly_feedback:
                    activity.startActivity(new Intent(activity, FeedbackInfoActivity.class));
                    break;
                case R.id.arly_us:
                    activity.startActivity(new Intent(activity, AboutUsActivity.class));
                    break;
                case R.id.arly_userinfo:
                    activity.startActivity(new Intent(activity, UserInfoActivity.class));
                    break;

            }
        }
    }

    public void getUserInfo() {
        OKHttpUtil.getUserInfo(activity, new JsonResponseHandler() {
            @Override
            public void onSuccess(int code, JSONObject response) {
                LogUtils.e("用户信息返回结果" + response);
                try {
                    String ret_code = response.optString("code");
                    // Only the text "200" counts as success. A missing data object makes toString
                    // throw, and that is caught and printed.
                    if (ret_code.equals("200")) {
                        String data = response.optJSONObject("data").toString();
                        analyInfo(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });


    }

    private void analyInfo(String info) {
        Gson gson = new Gson();
        UserInfoBean bean = gson.fromJson(info, UserInfoBean.class);
        // Any exception, for example from a null field, stops the updates at that point and leaves
        // the later views unchanged, with nothing logged.
        try {
            CustemApplication.getInstance().initUserBean(bean);

            // An empty nickname falls back to a fixed label followed by the user id, so id 42
            // shows the label then 42. An empty bio shows a fixed prompt instead.
            tvUsername.setText(bean.nickname.isEmpty() ? "滚滚用户" + bean.id : bean.nickname);
            tvQianming.setText(bean.bio.isEmpty() ? "您还没有添加格言哦" : bean.bio);
            mHeadImg.setImageURI(bean.avatar);

            // The server's mobile number is cached only when the cache holds none and the server
            // sent one, so an already cached number is never overwritten here.
            String mobile = CacheUtils.getString(CustemApplication.mApplicationContext,"mobile","");
            if(!bean.mobile.isEmpty() && mobile.equals("")){
                CacheUtils.putString(CustemApplication.mApplicationContext,"mobile",bean.mobile);
            }
            int createtime = bean.createtime;
            // createtime is passed as a timestamp string and formatted as a date. The number of
            // days from that date to today is then shown with a day suffix.
            String str = DateTimeHelper.getStrTime(createtime + "", "yyyy-MM-dd");
            tvNum.setText(DateTimeHelper.getTimeDifferenceDate(str, DateTimeHelper.getCurrentDate()) + "天");
        } catch (Exception e) {

        }


    }

    /**
     * Unlike HomePage.setTopPadding, this also makes the spacer visible before setting its height
     * in pixels.
     */
    public void setStatusHeight(int topPadding) {
        viewStatusBar.setVisibility(View.VISIBLE);
        linearParams.height = topPadding;
        viewStatusBar.setLayoutParams(linearParams);
    }

    @Override
    public void initData() {

    }
}
