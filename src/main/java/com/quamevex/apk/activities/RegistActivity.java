/*
 * Registration step that verifies an SMS code for the phone number passed in the mMobile extra.
 * The get-code button starts a 60-second countdown that keeps the button unclickable and asks the
 * server to send a code. The next button shows a progress dialog and posts the typed code; both
 * callbacks dismiss that dialog. When the server answers code 200, the returned token goes with
 * the phone and type "0" to SetPassdwordActivity.
 */
package com.quamevex.apk.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quamevex.apk.BaseActivity;
import com.quamevex.apk.R;
import com.quamevex.apk.okhttp.OkClient;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.gyf.immersionbar.ImmersionBar;
import com.lidroid.xutils.util.LogUtils;

import org.json.JSONObject;

/**
 * 注册
 */
public class RegistActivity extends BaseActivity {

    TextView tvNext,tvMobile;
    EditText etCode;
    TextView tvGetcode;

    /**
     * Replaced in onCreate by the mMobile extra, which is null if the caller did not supply it.
     */
    String phoneStr = "";

    ImmersionBar mImmersionBar;

    /**
     * Runs for 60000 ms with a tick every 1000 ms, and is started from the get-code click.
     */
    MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        ButterKnife.bind(this);

        setHomeActionBar();

        phoneStr = getIntent().getStringExtra("mMobile");
        tvMobile.setText("手机号："+phoneStr);

        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected; whitespace-only input is sent as typed.
                if(etCode.getText().toString().equals("")){
                    RegistActivity.this.showToast("请填写验证码");
                    return;
                }
                RegistActivity.this.showDialog();

                checkCode();
            }
        });


        /**
         * 获取验证码
         */
        tvGetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown starts before the request and runs whatever the server answers.
                myCountDownTimer.start();

                getCode();
            }
        });
    }

    //检测验证码
    private void checkCode(){
        try{
            JSONObject params = new JSONObject();
            params.put("mobile", phoneStr);
            params.put("code", etCode.getText().toString());
            params.put("type", 0);
            LogUtils.e("检测验证码入参"+phoneStr);
            OkClient.getInstance().postJSONObject(mContext, "api/v1/user/reg/checkcode", params, new JsonResponseHandler() {
                @Override
                public void onSuccess(int code, JSONObject response) {
                    RegistActivity.this.dismissDialog();
                    LogUtils.e("检测验证码 onSuccess res: " + response.optString("code"));

                    // optString returns the code as text whether the server sends a number or a
                    // string, so both forms of 200 match.
                    if(response.optString("code").equals("200")){
                        try {
                            JSONObject mData = response.getJSONObject("data");
                            // getJSONObject and getString throw when data or token is missing. The
                            // empty catch then skips navigation without any message.
                            String mToken = mData.getString("token");
                            Intent intent = new Intent(mContext, SetPassdwordActivity.class).putExtra("mMobile",phoneStr).putExtra("mType","0").putExtra("mToken",mToken);
                            startActivity(intent);
                        }catch (Exception e){

                        }
                    }else if(response.optString("code").equals("302")){
                        RegistActivity.this.showToast("验证码错误");
                    }else {
                        // Codes other than 200 and 302 show the data field as the message.
                        RegistActivity.this.showToast(response.optString("data"));
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    // A transport failure only closes the dialog and logs the error; the user sees
                    // no toast.
                    RegistActivity.this.dismissDialog();
                    LogUtils.e("检测验证码 onFailure, statusCode: " + code+","+msg);
                }
            });
        }catch (Exception e){

        }
    }

    private void getCode(){
        try{
            JSONObject params = new JSONObject();
            params.put("mobile", phoneStr);
            params.put("type", 0);
            OkClient.getInstance().postJSONObject(mContext, "api/v1/user/reg/sms", params, new JsonResponseHandler() {
                @Override
                public void onSuccess(int code, JSONObject response) {
                    LogUtils.e("获取验证码 onSuccess res: " + response.toString());
                    // On any code other than 200 the data field is shown as the error, while the
                    // countdown keeps running.
                    if(response.optInt("code")!=200){
                        RegistActivity.this.showToast(response.optString("data"));
                    }else {
                        RegistActivity.this.showToast("验证码已发送，请注意查收");
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.e("获取验证码 onFailure, statusCode: " + code+","+msg);
                }
            });
        }catch (Exception e){

        }
    }

    private void setHomeActionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // Clears earlier ImmersionBar settings before the light status-bar font is applied.
        mImmersionBar.reset();
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The timer is set to null after cancelling, so this guard skips a second cancel.
        if (myCountDownTimer == null) {
            return;
        }
        myCountDownTimer.cancel();
        myCountDownTimer = null;
    }



    /**
     * 倒计时
     */
    private class MyCountDownTimer extends CountDownTimer {

        //构造方法 单位都为毫秒
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //每次计时回调
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so a tick at 59998 ms left shows "59秒".
            tvGetcode.setClickable(false);
            tvGetcode.setText(millisUntilFinished / 1000 + "秒");
        }

        //计时结束
        @Override
        public void onFinish() {
            // Puts back the retry label and allows the user to request a new code.
            tvGetcode.setText("重新获取");
            tvGetcode.setClickable(true);
        }
    }

}
