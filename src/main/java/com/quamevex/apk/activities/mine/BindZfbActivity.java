/*
 * Shows the activity_bind_zfb layout with a back action and a fixed title; the class declares no
 * view fields and adds no other behaviour.
 */
package com.quamevex.apk.activities.mine;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.quamevex.apk.BaseActivity;
import com.quamevex.apk.R;

/**
 * 绑定支付宝
 */

public class BindZfbActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_zfb);
        ButterKnife.bind(this);
        setOnbackListener();
        setTitle("绑定支付宝");
    }


}
