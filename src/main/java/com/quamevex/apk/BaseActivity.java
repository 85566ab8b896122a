/*
 * Shared base for screens: on creation it stores itself in the context fields and styles the
 * status bar. It also offers helpers for toasts, a reusable progress dialog, a back button and a
 * title view. On destroy it cancels HTTP work tied to its context and passes itself to the
 * application's leak watcher.
 */
package com.quamevex.apk;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.utils.ProgressDialog;
import com.quamevex.apk.utils.CustomToast;
import com.quamevex.apk.view.LoadingDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.zhy.autolayout.AutoLayoutActivity;

public class BaseActivity extends AutoLayoutActivity {

    public Context mContext;
    public FragmentActivity mActivity;
    private ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        // The builder is kept in a field so setNormalActionBar can configure it; nothing takes
        // effect until init() is called there.
        mImmersionBar = ImmersionBar.with(this);
        setNormalActionBar();
    }

    public void onCancel(DialogInterface dialog) {

    }


    public void showToast(String content) {
        // Uses 1500 as the duration when the caller gives none.
        CustomToast.showToast(content, 1500);
    }

    public void showToast(String content, int duration) {
        CustomToast.showToast(content, duration);
    }

    private void setNormalActionBar() {
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarColor(R.color.title);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.init();
    }

    /**
     * Progress
     */

    private ProgressDialog mProgressDialog;
    private LoadingDialog dialog;

    public void showDialog() {
        // Created on first use and then reused, so repeated calls show the same dialog;
        // dismissDialog does nothing if no dialog was ever created.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext,"");
        }
        mProgressDialog.show();
    }

    public void dismissDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
    public void setOnbackListener() {

        // The layout must contain ib_back, otherwise findViewById returns null and setting the
        // listener throws.
        ImageButton ib_back = findViewById(R.id.ib_back);
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * A String argument selects this overload instead of Activity's setTitle(CharSequence); the
     * layout must contain tv_title.
     */
    public void setTitle(String titleName) {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(titleName);
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // HTTP work for this context is cancelled before the activity goes to the leak watcher,
        // which the application sets to RefWatcher.DISABLED and which therefore ignores it.
        OKHttpUtil.cancel(mContext);
        CustemApplication.getRefWatcher().watch(this);
    }
}
