/*
 * Shows a payment success screen whose back button closes it. When the screen was started with
 * payType "1", the button first posts ANALY_PAY_RESULT on the default EventBus so that registered
 * screens can react.
 */
package com.quamevex.apk.activities.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quamevex.apk.BaseActivity;
import com.quamevex.apk.R;
import com.quamevex.apk.even.EventBusBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaySuccessActivity extends BaseActivity {
    public static void forward(Context context, String payType) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("payType", payType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        EventBus.getDefault().register(this);
        String payType =getIntent().getStringExtra("payType");
        TextView tvBack = findViewById(R.id.tvBack);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any other payType just closes the screen without posting.
                if (payType.equals("1")) {
                    EventBus.getDefault().post(new EventBusBean(EventBusBean.ANALY_PAY_RESULT));
                }
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusBean eventBusBean) {

    }
}
