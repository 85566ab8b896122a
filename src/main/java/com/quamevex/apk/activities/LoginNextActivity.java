/*
 * Password login screen for a mobile number passed in through the "mMobile" extra. onCreate binds
 * the views, sets up the status bar and wires two buttons. The login button rejects an empty
 * password, shows a dialog and posts the number and password as JSON. The forgot button opens
 * ForgetPssdActivity with the same number. A reply code of "200" caches the token and number and
 * makes MainActivity the new task; any other code shows the server's message and advances a
 * failure counter.
 */
package com.quamevex.apk.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quamevex.apk.BaseActivity;
import com.quamevex.apk.MainActivity;
import com.quamevex.apk.R;
import com.quamevex.apk.activities.mine.ForgetPssdActivity;
import com.quamevex.apk.okhttp.OkClient;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.CacheUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lidroid.xutils.util.LogUtils;

import org.json.JSONObject;

public class LoginNextActivity extends BaseActivity {
    TextView tvForget;
    EditText etPssd;
    TextView tvLogin;
    TextView tvMobile;
    String phoneStr;
    ImmersionBar mImmersionBar;

    /**
     * Counts replies with a non-200 code for this activity instance only; network failures that
     * reach onFailure are not counted.
     */
    private int loginError = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_next);
        // Must follow setContentView so that the views exist when the four fields are filled.
        ButterKnife.bind(this);
        setHomeActionBar();
        phoneStr = getIntent().getStringExtra("mMobile");
        tvMobile.setText("手机号：" + phoneStr);
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a completely empty field is rejected; a password made of spaces is still
                // sent.
                if (etPssd.getText().toString().equals("")) {
                    showToast("请填写密码");
                    return;
                }
                // The dialog opened here is dismissed in both callbacks of toLogin.
                showDialog();
                toLogin();

            }
        });
        tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ForgetPssdActivity.class).putExtra("mMobile", phoneStr));
            }
        });
    }

    private void toLogin() {
        try {
            JSONObject object = new JSONObject();
            object.put("mobile", phoneStr);
            object.put("password", etPssd.getText().toString());
            OkClient.getInstance().postJSONObject(mContext, "api/v1/user/login", object, new JsonResponseHandler() {
                @Override
                public void onFailure(int statusCode, String responseString) {
                    LogUtils.e("密码登录返回结果" + statusCode);
                    dismissDialog();

                }

                @Override
                public void onSuccess(int statusCode, JSONObject obj) {
                    dismissDialog();
                    // only the result code is logged, the response carries the session token
                    LogUtils.e("密码登录返回结果" + obj.optString("code"));
                    try {
                        if (obj.optString("code").equals("200")) {
                            // getJSONObject throws if "data" is missing or not an object; the
                            // catch below absorbs it, so nothing is cached and the screen stays
                            // open.
                            String token = obj.getJSONObject("data").optString("token");
                            // The same token is stored under both the "token" and the "Cookie"
                            // keys.
                            CacheUtils.putString(mContext, "token", token);
                            CacheUtils.putString(mContext, "Cookie", token);
                            CacheUtils.putString(mContext, "mobile", phoneStr);
                            // NEW_TASK together with CLEAR_TASK removes this screen and any
                            // earlier ones, so Back from MainActivity cannot return to login.
                            startActivity(new Intent(mContext, MainActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            finish();
                        } else {
                            // On a failed reply, "data" is read as a message string and shown as a
                            // toast.
                            showToast(obj.optString("data"));
                            loginError++;
                            // The equality test means the forgot link is revealed on exactly the
                            // third failed reply; nothing hides it again, so it stays visible
                            // after that.
                            if (loginError == 3) {
                                tvForget.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            });
        } catch (Exception e) {

        }
    }

    /**
     * Resets any earlier bar settings, asks for light status bar text, then init applies the
     * settings.
     */
    private void setHomeActionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.reset();
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.init();
    }
}
