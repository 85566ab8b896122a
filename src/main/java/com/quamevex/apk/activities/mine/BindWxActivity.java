/*
 * Screen where the user enters a name and an account and binds them through the server. onCreate
 * reads the "mType" extra to pick the title, the hint, and which of tvWx or tvZfb is shown. The
 * bind button checks both inputs before showing a dialog and calling setBind. setBind posts the
 * two values as JSON, and the response handler always dismisses the dialog, closing the screen
 * only when the reply's code is "200".
 */
package com.quamevex.apk.activities.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quamevex.apk.BaseActivity;
import com.quamevex.apk.R;
import com.quamevex.apk.okhttp.OkClient;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.CustomToast;
import com.lidroid.xutils.util.LogUtils;

import org.json.JSONObject;

/**
 * 绑定微信/支付宝
 */

public class BindWxActivity extends BaseActivity {

    /**
     * These fields are assigned by ButterKnife.bind in onCreate and stay null before that call.
     */
    TextView  tvZfb;
    TextView  tvWx;
    EditText  etName;
    EditText  etMobile;
    Button    btnBind;
    /**
     * "1" selects the first layout variant; any other value selects the second.
     */
    String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_wx);
        // This must run after setContentView so the views exist for lookup, and before the view
        // fields below are touched.
        ButterKnife.bind(this);
        mType = getIntent().getStringExtra("mType");
        setOnbackListener();
        if (mType.equals("1")) {
            setTitle("微信绑定");
            etMobile.setHint("请输入微信帐号");
            tvWx.setVisibility(View.VISIBLE);
            tvZfb.setVisibility(View.GONE);
        } else {
            setTitle("绑定支付宝");
            etMobile.setHint("请输入支付宝帐号");
            tvWx.setVisibility(View.GONE);
            tvZfb.setVisibility(View.VISIBLE);
        }
        btnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field stops the request and shows a toast; input made only of
                // whitespace counts as filled.
                if (etName.getText().toString().equals("")) {
                    CustomToast.showToast("请填写真实姓名", 1500);
                    return;
                }
                if (etMobile.getText().toString().equals("")) {
                    CustomToast.showToast("请填写账号", 1500);
                    return;
                }
                showDialog();
                setBind();
            }
        });

    }

    /**
     * The keys alipay_name and alipay_number are sent whatever mType is, so the server gets the
     * same shape for either variant.
     */
    private void setBind() {
        try {
            JSONObject object = new JSONObject();
            object.put("alipay_name", etName.getText().toString());
            object.put("alipay_number", etMobile.getText().toString());
            OkClient.getInstance().postJSONObject(mContext, "api/v1/user/bind", object, new JsonResponseHandler() {
                @Override
                public void onFailure(int statusCode, String msg) {
                    LogUtils.e("绑定支付宝返回结果" + statusCode);
                    dismissDialog();
                }

                @Override
                public void onSuccess(int statusCode, JSONObject response) {
                    dismissDialog();
                    LogUtils.e("绑定支付宝返回结果" + response);
                    // optString turns a numeric code into text, so code 200 sent as a number still
                    // matches. Any other code shows the reply's msg and keeps the screen open.
                    if (response.optString("code").equals("200")) {
                        try {
                            CustomToast.showToast("绑定成功", 1500);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        showToast(response.optString("msg"));
                    }

                }
            });
        } catch (Exception e) {
        }
    }

}
