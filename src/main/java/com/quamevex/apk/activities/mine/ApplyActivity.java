/*
 * Opens the application flow. The back icon closes this screen. The apply button opens
 * ApplyInfoActivity and closes this screen, so pressing back from the form skips it. It extends
 * AutoLayoutActivity and sets up the immersion bar itself, instead of using the BaseActivity
 * header helpers the other screens use.
 */
package com.quamevex.apk.activities.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.quamevex.apk.R;
import com.gyf.immersionbar.ImmersionBar;
import com.zhy.autolayout.AutoLayoutActivity;

public class ApplyActivity extends AutoLayoutActivity {
    ImageView ivBack;
    Button btnApply;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .init();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ApplyActivity.this,ApplyInfoActivity.class));
                // finish runs after startActivity, so the back stack keeps the form and not this
                // screen.
                finish();
            }
        });
    }
}
