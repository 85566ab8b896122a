/*
 * Changes the signed-in user's password. The submit button's listener validates the three fields,
 * shows a progress dialog and calls updatePssd, which posts the old, new and repeated passwords to
 * the server. A 200 reply carries a new token that replaces both the cached "token" and "Cookie"
 * before the screen closes. Code 306 and any other code only show a message.
 */
package com.quamevex.apk.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quamevex.apk.BaseActivity;
import com.quamevex.apk.CustemApplication;
import com.quamevex.apk.R;
import com.quamevex.apk.okhttp.OkClient;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.CacheUtils;
import com.quamevex.apk.utils.PwdCheckUtil;
import com.lidroid.xutils.util.LogUtils;

import org.json.JSONObject;

public class UpdatePssdActivity extends BaseActivity {
    EditText etOldPssd;
    EditText etPssdNew;
    EditText etPssdNewAgain;
    TextView tvCommite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pssd);
        ButterKnife.bind(this);
        setOnbackListener();
        setTitle("修改密码");
        tvCommite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation stops at the first failure: empty old password, new password under 6
                // characters, new password rejected by PwdCheckUtil.isLetterDigit, or a repeat
                // that differs.
                if (etOldPssd.getText().toString().equals("")) {
                    showToast("请填写旧密码");
                    return;
                }
                if (etPssdNew.getText().toString().length() < 6) {
                    showToast("请填写6-20位英文加数字组合密码",2500);
                    return;
                }
                if (!PwdCheckUtil.isLetterDigit(etPssdNew.getText().toString())) {
                    showToast("请填写6-20位英文加数字组合密码",2500);
                    return;
                }
                if (!etPssdNew.getText().toString().equals(etPssdNewAgain.getText().toString())) {
                    showToast("两次密码填写不一致");
                    return;
                }

                // The dialog shown here is dismissed in both callbacks of updatePssd.
                showDialog();
                updatePssd();

            }
        });
    }

    private void updatePssd() {
        try {
            JSONObject object = new JSONObject();
            object.put("oldpass", etOldPssd.getText().toString());
            object.put("password", etPssdNew.getText().toString());
            object.put("repassword", etPssdNewAgain.getText().toString());

            OkClient.getInstance().postJSONObject(mContext, "api/v1/user/repwd", object, new JsonResponseHandler() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    // A failed request only logs, and the fields keep their values so the user can
                    // submit again.
                    dismissDialog();
                    LogUtils.e("修改密码 onFailure, statusCode: " + statusCode + "," + error_msg);
                }

                @Override
                public void onSuccess(int statusCode, JSONObject res) {
                    dismissDialog();
                    LogUtils.e("修改密码 onSuccess code: " + res.optString("code"));
                    if (res.optString("code").equals("200")) {
                        try {
                            // optJSONObject returns null when data is missing, so getString then
                            // throws and the empty catch leaves the screen open with the old token
                            // still cached.
                            String newToken = res.optJSONObject("data").getString("token");
                            // Both keys get the same new token, the same pair that registration
                            // caches after sign-up.
                            CacheUtils.putString(CustemApplication.mApplicationContext, "token", newToken);
                            CacheUtils.putString(CustemApplication.mApplicationContext, "Cookie", newToken);
                            showToast("修改成功");
                            finish();
                        } catch (Exception e) {
                        }
                    } else  if (res.optString("code").equals("306")){
                        // Code 306 gets its own fixed message instead of the server's data text.
                        showToast("新密码与原始密码一致");
                    } else {
                        showToast(res.optString("data"));
                    }
                }
            });
        } catch (Exception e) {
        }
    }
}
