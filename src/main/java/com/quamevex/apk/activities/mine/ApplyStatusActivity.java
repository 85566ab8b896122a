/*
 * Shows the review state of an application from the mStatus string extra: 3 is in review, 2 is
 * approved, and any other value is shown as refused. Only the refused state shows the resubmit
 * button, which reopens ApplyInfoActivity and closes this screen.
 */
package com.quamevex.apk.activities.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quamevex.apk.BaseActivity;
import com.quamevex.apk.R;

public class ApplyStatusActivity extends BaseActivity {
    ImageView ivStatus;
    TextView tvStatus;
    TextView tvStatusHint;
    Button btnCommite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_status);
        ButterKnife.bind(this);
        setOnbackListener();
        setTitle("审核进度");
        // The extra must be present, because a missing mStatus gives null and the equals call
        // below would throw. ApplyInfoActivity passes 3 after a successful submit.
        String mStatus=getIntent().getStringExtra("mStatus");
        if(mStatus.equals("3")){
            ivStatus.setBackgroundResource(R.mipmap.apply_shenhezhong);
            tvStatusHint.setVisibility(View.GONE);
            btnCommite.setVisibility(View.GONE);
            tvStatus.setText("审核中");
        }else if(mStatus.equals("2")){
            ivStatus.setBackgroundResource(R.mipmap.apply_tongguo);
            tvStatus.setText("审核通过");
            tvStatusHint.setVisibility(View.VISIBLE);
            btnCommite.setVisibility(View.GONE);
        }else{
            tvStatus.setText("审核拒绝");
            btnCommite.setVisibility(View.VISIBLE);
            ivStatus.setBackgroundResource(R.mipmap.apply_refuse);
            tvStatusHint.setVisibility(View.GONE);
        }

        btnCommite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext,ApplyInfoActivity.class));
                finish();
            }
        });
    }
}
