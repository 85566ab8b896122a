/*
 * Screen that edits one text field of the user profile, either the nickname or the signature,
 * chosen by the mType extra. onCreate shows the matching input, pre-fills it from the mContent
 * extra and wires the toolbar save button. Save checks the input and then calls updateInfo, which
 * posts the text to api/v1/user/update. When the server answers with code 200 it posts a
 * MINE_USERINFO event, hands the new text back through setResult and finishes. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.quamevex.apk.activities.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quamevex.apk.BaseActivity;
import com.quamevex.apk.R;
import com.quamevex.apk.even.EventBusBean;
import com.quamevex.apk.okhttp.OkClient;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.CustomToast;
import com.lidroid.xutils.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class UpdateTextActivity extends BaseActivity {
    TextView tvTools;
    RelativeLayout relySign;
    EditText etSign;
    TextView tvSign;
    TextView tvHintName;
    EditText etNickname;
    ImageView ivClear;
    LinearLayout llayNickname;

    String mType;//1-昵称，2-签名

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_text);
        // Fills the view fields; every use of them below must come after this call.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        mType = getIntent().getStringExtra("mType");
        // Only "1" selects nickname mode; any other value, including "2", shows the signature
        // views instead.
        if (mType.equals("1")) {
            setTitle("修改昵称");
            etNickname.setText(getIntent().getStringExtra("mContent"));
            llayNickname.setVisibility(View.VISIBLE);
            tvHintName.setVisibility(View.VISIBLE);
            relySign.setVisibility(View.GONE);
        } else {
            setTitle("修改签名");
            etSign.setText(getIntent().getStringExtra("mContent"));
            llayNickname.setVisibility(View.GONE);
            tvHintName.setVisibility(View.GONE);
            relySign.setVisibility(View.VISIBLE);
        }
        setOnbackListener();

        // The shared toolbar text view is reused here as the save button.
        tvTools.setVisibility(View.VISIBLE);
        tvTools.setTextColor(getResources().getColor(R.color.blue));
        tvTools.setText("保存");
        tvTools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mType.equals("1")) {
                    // An empty nickname is checked first so that it gets its own message before
                    // the length check.
                    if (etNickname.getText().toString().equals("")) {
                        CustomToast.showToast("请填写昵称", 1500);
                        return;
                    }
                    // Example: "A" has length 1 and stops here, while "AB" passes. The signature
                    // has no minimum beyond being non-empty.
                    if (etNickname.getText().toString().length()<2) {
                        CustomToast.showToast("昵称过短", 1500);
                        return;
                    }
                } else {
                    if (etSign.getText().toString().equals("")) {
                        CustomToast.showToast("请填写签名", 1500);
                        return;
                    }
                }
                updateInfo();
            }
        });


        // Shows how many of the 150 signature characters are left
        etSign.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Example: after 20 characters have been typed the counter shows 150 - 20
                        // = 130; it is recomputed from the whole text on every edit.
                        int a = 150 - etSign.getText().toString().length();
                        tvSign.setText(a + "");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The JSON carries only the field being edited, either nickname or bio, read from the input at
     * the time of sending.
     */
    private void updateInfo() {
        try {
            JSONObject json = new JSONObject();
            if (mType.equals("1")) {
                json.put("nickname", etNickname.getText().toString());
            }
            if (mType.equals("2")) {
                json.put("bio", etSign.getText().toString());
            }
            OkClient.getInstance().postJSONObject(mContext, "api/v1/user/update", json, new JsonResponseHandler() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    // A failed request is only logged, so the screen stays open and the user can
                    // press save again.
                    LogUtils.e("修改资料返回结果" + statusCode);
                }

                @Override
                public void onSuccess(int statusCode, JSONObject response) {
                    LogUtils.e("修改资料返回结果" + response);
                    try {
                        // optString turns a numeric 200 into "200", so this matches the code
                        // whether the server sends it as a number or a string.
                        if (response.optString("code").equals("200")) {
                            CustomToast.showToast("保存成功", 1500);
                            // Other subscribers to MINE_USERINFO can reload the profile after the
                            // change.
                            EventBus.getDefault().post(new EventBusBean(EventBusBean.MINE_USERINFO));
                            Intent intent = new Intent();
                            // The result code, not the request code, tells UserInfoActivity which
                            // field changed: 100 for the nickname and 200 for the signature.
                            if (mType.equals("1")) {
                                intent.putExtra("mContent", etNickname.getText().toString());
                                setResult(100, intent);
                            } else {
                                intent.putExtra("mContent", etSign.getText().toString());
                                setResult(200, intent);
                            }
                            finish();
                        } else {
                            showToast(response.optString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
        }

    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusBean eb) {

    }
}
