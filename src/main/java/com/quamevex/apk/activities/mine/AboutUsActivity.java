/*
 * Shows the app's version name with a V prefix, under a fixed title and with the back action from
 * BaseActivity.
 */
package com.quamevex.apk.activities.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quamevex.apk.BaseActivity;
import com.quamevex.apk.CustemApplication;
import com.quamevex.apk.R;

public class AboutUsActivity extends BaseActivity {
    TextView tvVersion;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        setOnbackListener();
        setTitle("关于我们");
        // tvVersion is set by the bind call above, so this line must run after it; the text is V
        // followed by the version name for mContext.
        tvVersion.setText("V"+ CustemApplication.getAppVersionName(mContext));
    }
}
