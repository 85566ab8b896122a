/*
 * Collects a name, an age and a card number, checks that none is empty, and then posts them as
 * JSON while a progress dialog shows. A reply whose code field reads 200 posts a MINE_USERINFO
 * event. It then opens ApplyStatusActivity with status 3 and closes this screen. Any other reply
 * shows the server's msg as a toast. The activity stays registered on the default EventBus from
 * onCreate until onDestroy.
 */
package com.quamevex.apk.activities.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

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

public class ApplyInfoActivity extends BaseActivity {
    Button btnCommite;
    EditText etName;
    EditText etAge;
    EditText etNumber;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_info);
        ButterKnife.bind(this);
        // EventBus requires a registered class to have at least one @Subscribe method, and
        // onDataSynEvent is that method.
        EventBus.getDefault().register(this);
        setOnbackListener();
        setTitle("申请成为大神");

        btnCommite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first empty field: with the name filled
                // and the age blank, only the age toast appears. Input made only of spaces counts
                // as filled.
                if(etName.getText().toString().equals("")){
                    CustomToast.showToast("请填写姓名", 1500);
                }else if(etAge.getText().toString().equals("")){
                    CustomToast.showToast("请填写年龄", 1500);
                }else if(etNumber.getText().toString().equals("")){
                    CustomToast.showToast("请填写银行卡号", 1500);
                }else{
                    // The dialog is shown before the request so that both the success and failure
                    // callbacks can dismiss it.
                    showDialog();
                    applyCommiteInfo();
                }
            }
        });
    }
    private void applyCommiteInfo(){
        try {
            // All three values are sent as strings, age included, under the keys name, age and
            // number.
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("name",etName.getText().toString());
            jsonObject.put("age",etAge.getText().toString());
            jsonObject.put("number",etNumber.getText().toString());
            OkClient.getInstance().postJSONObject(this,"api/v1/dashen/apply",jsonObject, new JsonResponseHandler() {

                // On failure the code is only logged and the dialog is dismissed; no toast is
                // shown.
                @Override public void onFailure(int code, String msg) {
                    LogUtils.e("大神申请返回结果"+code);
                    dismissDialog();
                }

                @Override public void onSuccess(int code,JSONObject response) {
                    LogUtils.e("大神申请返回结果"+response);
                    dismissDialog();
                    try {
                        // optString turns a numeric 200 into the string 200 as well, so either
                        // JSON form passes. Status 3 is the value ApplyStatusActivity shows as
                        // under review.
                        if(response.optString("code").equals("200")){
                            EventBus.getDefault().post(new EventBusBean(EventBusBean.MINE_USERINFO));
                            startActivity(new Intent(mContext,ApplyStatusActivity.class).putExtra("mStatus","3"));
                            finish();
                        }else{
                            CustomToast.showToast(response.optString("msg"), 1500);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

            });
        }catch (Exception e){

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Priority 100 with MAIN delivery means any posted EventBusBean reaches this method on the UI
     * thread, ahead of subscribers with lower priority.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusBean event) {

    }
}
