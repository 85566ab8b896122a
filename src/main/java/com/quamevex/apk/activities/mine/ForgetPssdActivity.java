/*
 * Runs the first step of a password reset: it shows the phone number passed in, sends an SMS code
 * on request and checks the code the user enters. Tapping get-code starts a 60-second countdown
 * that blocks repeat taps and then asks the server for a code. Next checks the code and, on
 * success, opens the password-setting screen with the phone number and the token the server
 * returned. The countdown is cancelled in onDestroy so that it stops updating the views.
 */
package com.quamevex.apk.activities.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamevex.apk.BaseActivity;
import com.quamevex.apk.R;
import com.quamevex.apk.activities.SetPassdwordActivity;
import com.quamevex.apk.okhttp.OkClient;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.lidroid.xutils.util.LogUtils;

import org.json.JSONObject;

public class ForgetPssdActivity extends BaseActivity {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Taken from the "mMobile" extra; both requests send this value unchanged.
     */
    private String phoneStr;


    /**
     * Counts down 60 seconds in 1-second steps; the activity holds this single instance until
     * onDestroy.
     */
    MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60 * 1000, 1 * 1000);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pssd);
        ButterKnife.bind(this);
        setOnbackListener();
        setTitle("忘记密码");

        phoneStr = getIntent().getStringExtra("mMobile");
        tvPhone.setText(phoneStr);

        tvGetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The countdown starts before the request and does not depend on its result, so
                // the button stays locked even if sending fails.
                myCountDownTimer.start();
                getCode();
            }
        });
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty code is rejected here; whether the code is correct is left to the
                // server.
                if (etCode.getText().toString().equals("")) {
                    showToast("请填写验证码");
                    return;
                }
                checkCode();
            }
        });
    }

    /**
     * 检测验证码
     */
    private void checkCode() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("mobile", phoneStr);
            obj.put("code", etCode.getText().toString());
            // Both requests send type 1 together with the same phone number.
            obj.put("type", 1);
            OkClient.getInstance().postJSONObject(mContext, "api/v1/user/reg/checkcode", obj, new JsonResponseHandler() {
                @Override
                public void onFailure(int statusCode, String content) {
                    dismissDialog();
                    LogUtils.e("检测验证码 onFailure, statusCode: " + statusCode + "," + content);
                }

                @Override
                public void onSuccess(int statusCode, JSONObject mJsonobj) {
                    dismissDialog();
                    // the response carries the reset token, so only the status code is logged
                    LogUtils.e("检测验证码 onSuccess code: " + mJsonobj.optString("code"));
                    // The code is compared as a string, so a numeric 200 also matches, because
                    // optString turns it into "200".
                    if (mJsonobj.optString("code").equals("200")) {
                        try {
                            JSONObject jsonObject = mJsonobj.getJSONObject("data");
                            String sid = jsonObject.getString("token");
                            // The next screen receives the phone number, mode "1" and the token
                            // from data.token.
                            startActivity(new Intent(mContext, SetPassdwordActivity.class)
                                    .putExtra("mMobile", phoneStr)
                                    .putExtra("mType", "1")  //忘记密码
                                    .putExtra("mToken", sid));
                        } catch (Exception e) {
                        }
                    } else if (mJsonobj.optString("code").equals("302")) {
                        // Code 302 has its own message; any other code shows the server's data
                        // field as text.
                        showToast("验证码错误");
                    } else {
                        showToast(mJsonobj.optString("data"));
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("mobile", phoneStr);
            obj.put("type", 1);
            OkClient.getInstance().postJSONObject(mContext, "api/v1/user/reg/sms", obj, new JsonResponseHandler() {
                @Override
                public void onFailure(int statusCode, String content) {
                    LogUtils.e("获取验证码 onFailure, statusCode: " + statusCode + "," + content);
                }

                @Override
                public void onSuccess(int statusCode, JSONObject mJsonobj) {
                    LogUtils.e("获取验证码 onSuccess res: " + mJsonobj.toString());
                    if (mJsonobj.optString("code").equals("200")) {
                        showToast("验证码已发送，请注意查收");
                    } else {
                        showToast(mJsonobj.optString("data"));
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls, so they don't touch views after the
        // activity is destroyed.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        super.onDestroy();

    }

    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Every tick disables the button again, so it stays unclickable until onFinish.
            tvGetcode.setClickable(false);
            // Integer division drops the fraction, so 59999 ms left shows "59秒".
            tvGetcode.setText(l / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Once the countdown ends, the button shows the retry text and can be tapped again.
            tvGetcode.setText("重新获取");
            tvGetcode.setClickable(true);
        }
    }
}
