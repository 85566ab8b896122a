/*
 * Settings screen that makes this activity the click listener for three rows. onClick picks the
 * screen to launch from the clicked view's id: password change, football settings or basketball
 * settings.
 */
package com.quamevex.apk.activities.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quamevex.apk.BaseActivity;
import com.quamevex.apk.R;
import com.quamevex.apk.activities.UpdatePssdActivity;

/**
 * Settings: rows that open password change, football settings and basketball settings.
 */
public class SetActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        setOnbackListener();
        setTitle("设置");
        // Each row sends its clicks to onClick below, so every id registered here needs a matching
        // case there; a row without a case does nothing.
        findViewById(R.id.tvUpdatePssd).setOnClickListener(this);
        findViewById(R.id.tvFootballSet).setOnClickListener(this);
        findViewById(R.id.tvBasketballSet).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvUpdatePssd:
                startActivity(new Intent(mContext, UpdatePssdActivity.class));
                break;
            case R.id.tvFootballSet:
                startActivity(new Intent(mContext, FootballSetActivity.class));
                break;
            case R.id.tvBasketballSet:
                startActivity(new Intent(mContext, BasketballSetActivity.class));
                break;
        }
    }
}
