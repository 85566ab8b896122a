/*
 * Shows the agreement layout with a back action and a fixed title, and fills no views of its own.
 */
package com.quamevex.apk.activities.mine;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.quamevex.apk.BaseActivity;
import com.quamevex.apk.R;

public class AgreementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);
        setOnbackListener();
        setTitle("关于我们");
    }
}
