/*
 * Host screen that places a single ContentFragment in its container and exits only after two back
 * presses within two seconds.
 */
package com.quamevex.apk;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.Window;

import com.quamevex.apk.fragment.ContentFragment;
import com.quamevex.apk.utils.CustomToast;

public class MainActivity extends FragmentActivity {

    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 去掉标题栏
         */
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature must be requested before setContentView; Android throws if it is
        // requested afterwards.
        setContentView(R.layout.activity_main);
        initFragment();
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        /**
         * fl_home里添加一个ContentFragment
         */
        ft.replace(R.id.fl_home, new ContentFragment());
        ft.commit();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // With exitTime 0, a press at 10000 ms gives a gap over 2000, so it shows the toast
            // and stores 10000. A second press at 11500 (gap 1500) finishes, while one at 12500
            // (gap 2500) only shows the toast again. Returning true consumes the key in both
            // cases.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                CustomToast.showToast("再按一次退出",1500);
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
