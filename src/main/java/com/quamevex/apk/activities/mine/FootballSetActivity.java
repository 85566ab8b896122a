/*
 * Shows the football settings screen, with two rows for goal and red-card notifications. Tapping
 * either row opens the same bottom popup, which holds the voice hint switch.
 */
package com.quamevex.apk.activities.mine;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codingending.popuplayout.PopupLayout;
import com.quamevex.apk.BaseActivity;
import com.quamevex.apk.R;

public class FootballSetActivity extends BaseActivity {
    @BindView(R.id.rely_jinqiu)
    RelativeLayout relyJinqiuHint;//进球通知
    @BindView(R.id.rely_hongpai)
    RelativeLayout relyHongpaiHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foot_ball_set);
        ButterKnife.bind(this);
        setOnbackListener();
        setTitle("足球设置");
        relyJinqiuHint.setOnClickListener(new onclick());
        relyHongpaiHint.setOnClickListener(new onclick());
    }

    class onclick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Both rows open the same popup, so nothing in the popup tells which row was tapped.
            switch (view.getId()) {
                case R.id.rely_jinqiu:
                    setPopwindow();
                    break;
                case R.id.rely_hongpai:
                    setPopwindow();
                    break;
            }
        }
    }

    /**
     * Each call inflates a new view and a new PopupLayout, so every tap shows a separate popup
     * from the bottom with square corners.
     */
    private void setPopwindow() {
        final View content = View.inflate(mContext, R.layout.popuplayout_switch_voice_hint, null);
        final PopupLayout popupLayout = PopupLayout.init(mContext, content);
        popupLayout.setHeight(WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupLayout.setUseRadius(false);
        popupLayout.show(PopupLayout.POSITION_BOTTOM);
    }
}
