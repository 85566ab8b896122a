/*
 * Shows the basketball settings layout with a back action and a fixed title, and binds no views of
 * its own.
 */
package com.quamevex.apk.activities.mine;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.quamevex.apk.BaseActivity;
import com.quamevex.apk.R;

public class BasketballSetActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basket_ball_set);
        ButterKnife.bind(this);
        setOnbackListener();
        setTitle("篮球设置");
    }

}
