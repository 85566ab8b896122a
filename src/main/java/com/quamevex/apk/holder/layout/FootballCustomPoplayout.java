/*
 * Inflates a bottom popup menu from a fixed layout and shows it as soon as an instance is built.
 * initView sets the popup to wrap-content height with square corners. It passes the inflated view
 * to initView(View) before show, so per-menu setup can happen there.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.codingending.popuplayout.PopupLayout;
import com.quamevex.apk.R;

public class FootballCustomPoplayout {
    private Context mContext;
    PopupLayout popupLayout;
    public FootballCustomPoplayout(Context context) {
        mContext=context;
        initView();
    }

    public void initView() {
        View menuView = View.inflate(mContext, R.layout.poplayout_football_index_custom, null);
        popupLayout = PopupLayout.init(mContext, menuView);
        popupLayout.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupLayout.setUseRadius(false);
        initView(menuView);

        popupLayout.show(PopupLayout.POSITION_BOTTOM);
    }

    public void initView(View menuView) {
    }

}
