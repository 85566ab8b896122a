/*
 * Login entry screen. The number the user types is checked locally and then sent to the server,
 * and the reply's isReg flag opens LoginNextActivity or RegistActivity, each with the number as
 * "mMobile". Two underlined links open the agreement screen with type 1 or 2. An agreement popup
 * appears while the cached "isFirstLogin" flag is not true. The dialog shown before the request is
 * dismissed in both callbacks.
 */
package com.quamevex.apk.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quamevex.apk.BaseActivity;
import com.quamevex.apk.R;
import com.quamevex.apk.holder.layout.AgreementPopuplayout;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.CacheUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lidroid.xutils.util.LogUtils;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity{
    TextView tvArgumentA;
    TextView tvArgumentB;
    TextView tvLogin;
    EditText etPhone;
    ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // The <u> tags make both link texts show underlined.
        tvArgumentA.setText(Html.fromHtml("<u>隐私政策</u>"));
        tvArgumentB.setText(Html.fromHtml("<u>软件许可及服务协议</u>"));
        setHomeActionBar();
        //登录按钮
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness and length are checked. A 7-character entry is rejected, while 11
                // or more characters pass and start the request.
                if (etPhone.getText().toString().equals("")) {
                    showToast("请填写手机号码");
                } else if (etPhone.getText().toString().length() < 11) {
                    showToast("请填写正确的手机号码");
                } else {
                    showDialog();
                    isRegist();
                }
            }
        });
        tvArgumentA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgreementActivity.forward(LoginActivity.this,1);
            }
        });
        tvArgumentB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgreementActivity.forward(LoginActivity.this,2);
            }
        });
        // With a default of false, the popup appears each time this screen is created until the
        // cached flag is true.
        if (!CacheUtils.getBoolean(mContext,"isFirstLogin",false)){
            new AgreementPopuplayout(this);
        }
    }

    private void isRegist() {   //验证是否已注册
        OKHttpUtil.isRetist(mContext, etPhone.getText().toString(), new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                dismissDialog();
                LogUtils.e("验证注册返回结果" + response);
                // optString turns a numeric code into text, so both 200 and "200" match here.
                if (response.optString("code").equals("200")) {
                    try {
                        // A missing data object or isReg flag throws. The exception is caught and
                        // logged, and no screen opens.
                        Boolean isReg = response.getJSONObject("data").getBoolean("isReg");
                        if (isReg) {
                            //已注册，进入登录下一步
                            startActivity(new Intent(mContext, LoginNextActivity.class).putExtra("mMobile", etPhone.getText().toString()));
                        } else {
                            //未注册，进入注册页面
                            startActivity(new Intent(mContext, RegistActivity.class).putExtra("mMobile", etPhone.getText().toString()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                        // Any other code shows the response's data field as the toast text.
                        showToast(response.optString("data"));
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {   //失败回调
                LogUtils.e("验证注册返回结果"+statusCode);
                // Failure also dismisses the dialog shown before the request, so either outcome
                // closes it.
                dismissDialog();
            }
        });
    }
    private void setHomeActionBar() {    //状态栏颜色
        mImmersionBar = ImmersionBar.with(this);
        // reset clears earlier ImmersionBar settings before light status bar icons are applied.
        mImmersionBar.reset();
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.init();
    }

}
