/*
 * Lets a user set a password at the end of registration and then enters the main screen. onCreate
 * reads the token, type and mobile from the Intent, binds the views and styles the status bar, and
 * the button's listener validates both password fields before calling setPassword. setPassword
 * caches the incoming token, posts mobile, both passwords and a numeric type, and on a success
 * code caches the returned token and mobile before restarting at MainActivity.
 */
package com.quamevex.apk.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quamevex.apk.BaseActivity;
import com.quamevex.apk.CustemApplication;
import com.quamevex.apk.MainActivity;
import com.quamevex.apk.R;
import com.quamevex.apk.okhttp.OkClient;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.CacheUtils;
import com.quamevex.apk.utils.PwdCheckUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lidroid.xutils.util.LogUtils;

import org.json.JSONObject;

public class SetPassdwordActivity extends BaseActivity {
    TextView tvRegist;
    EditText etPssdwordNew;
    EditText etPssdwordAgain;
    ImmersionBar mImmersionBar;
    int statusBarHeight;


    private String token;
    private String type;

    private String phoneStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_passdword);
        // Must follow setContentView, since binding looks the views up in the inflated layout, and
        // the listener below needs tvRegist set.
        ButterKnife.bind(this);
        setHomeActionBar();

        // The three extras are read once here, and setPassword relies on them, so type must parse
        // as an integer there.
        token = getIntent().getStringExtra("mToken");
        type = getIntent().getStringExtra("mType");
        phoneStr = getIntent().getStringExtra("mMobile");
        tvRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: empty, shorter than 6,
                // rejected by PwdCheckUtil.isLetterDigit, then unequal to the second field; for
                // example "abc12" stops at the length check.
                if (etPssdwordNew.getText().toString().equals("")) {
                    showToast("请填写新密码");
                    return;
                }
                if (etPssdwordNew.getText().toString().length() < 6) {
                    showToast("请填写6-20位英文加数字组合密码");
                    return;
                }
                if (!PwdCheckUtil.isLetterDigit(etPssdwordNew.getText().toString())) {
                    showToast("请填写6-20位英文加数字组合密码");
                    return;
                }
                if (!etPssdwordNew.getText().toString().equals(etPssdwordAgain.getText().toString())) {
                    showToast("两次密码填写不一致");
                    return;
                }
                setPassword();
            }
        });


    }

    private void setPassword() {
        // Stored under "Cookie" before the request is built, and overwritten on success by the
        // token the server returns.
        CacheUtils.putString(CustemApplication.mApplicationContext, "Cookie", token);
        try {
            JSONObject object = new JSONObject();
            object.put("mobile", phoneStr);
            object.put("password", etPssdwordNew.getText().toString());
            object.put("repassword", etPssdwordAgain.getText().toString());
            // Integer.valueOf throws if mType was absent or not numeric, and the outer catch then
            // ends the method with no request sent.
            object.put("type", Integer.valueOf(type));

            OkClient.getInstance().postJSONObject(mContext, "api/v1/user/reged", object, new JsonResponseHandler() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    dismissDialog();
                    LogUtils.e("注册设置密码 onFailure, statusCode: " + statusCode + "," + error_msg);
                }

                @Override
                public void onSuccess(int statusCode, JSONObject res) {
                    dismissDialog();
                    LogUtils.e("注册设置密码 onSuccess code: " + res.optString("code"));
                    try {
                        // optString turns a numeric code 200 into "200" as well, so both a number
                        // and a string code match here.
                        if (res.optString("code").equals("200")) {
                            // getJSONObject throws if data is missing or not an object, and the
                            // empty catch then leaves the screen open with nothing cached.
                            String token = res.getJSONObject("data").optString("token");
                            // The token returned here replaces the registration token as the
                            // session token, under "Cookie" too, and the mobile is cached with it.
                            CacheUtils.putString(mContext, "token", token);
                            CacheUtils.putString(mContext, "Cookie", token);
                            CacheUtils.putString(mContext, "mobile", phoneStr);
                            startActivity(new Intent(mContext, MainActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            finish();
                        } else {
                            showToast(res.optString("data"));
                        }
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    //修改状态栏
    private void setHomeActionBar() {
        mImmersionBar = ImmersionBar.with(this);
        statusBarHeight = ImmersionBar.getStatusBarHeight(this);

        mImmersionBar.reset();
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.init();
    }
}
