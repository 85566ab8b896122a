/*
 * Page holder whose constructor stores the activity in both fields, then builds rootView via
 * initView; the default inflates base_page and keeps its content frame in flContent.
 */
package com.quamevex.apk.base;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.quamevex.apk.R;

public class BasePage {

    public FragmentActivity mAct;
    public Activity activity;
    public View rootView;
    public FrameLayout flContent;

    public BasePage(FragmentActivity act) {
        this.activity = act;
        this.mAct = act;
        // initView runs here, before any subclass field initializers, so an override must not
        // depend on subclass fields.
        rootView = initView();
    }


    public View initView() {
        View view = View.inflate(activity, R.layout.base_page, null);
        flContent = view.findViewById(R.id.fl_base_pager_content);
        return view;
    }


    public void initData() {
    }

}
