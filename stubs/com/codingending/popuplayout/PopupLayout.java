// Stand-in for PopupLayout (not served): shows a view in a Dialog at the bottom or centre of the screen.
package com.codingending.popuplayout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

public class PopupLayout {
    /**
     * The library also has top, left and right positions; this stub defines only bottom and
     * centre.
     */
    public static int POSITION_BOTTOM = Gravity.BOTTOM;
    public static int POSITION_CENTER = Gravity.CENTER;
    private final Context mContext;
    private final View mContent;
    private int mWidth, mHeight = -2;
    private boolean mRadius;
    private Dialog mDialog;

    private PopupLayout(Context context, View content) {
        mContext = context;
        mContent = content;
    }

    public static PopupLayout init(Context context, View contentView) {
        return new PopupLayout(context, contentView);
    }

    /** height in px, or in dp when dpMode; MATCH_PARENT and WRAP_CONTENT pass unchanged. */
    public void setHeight(int height, boolean dpMode) {
        mHeight = px(height, dpMode);
    }

    public void setWidth(int width, boolean dpMode) {
        mWidth = px(width, dpMode);
    }

    private int px(int v, boolean dp) {
        return dp && v > 0 ? (int) (v * mContext.getResources().getDisplayMetrics().density + 0.5f) : v;
    }

    public void setUseRadius(boolean useRadius) {
        mRadius = useRadius;
    }

    public void show() {
        show(POSITION_BOTTOM);
    }

    public void show(int position) {
        if (mDialog == null) {
            mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mContent);
        }
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        float r = mRadius ? 12 * dm.density : 0;
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(r);
        Window w = mDialog.getWindow();
        w.setBackgroundDrawable(bg);
        w.getDecorView().setPadding(0, 0, 0, 0);
        w.getDecorView().setClipToOutline(true);
        w.setGravity(position);
        w.setLayout(mWidth != 0 ? mWidth : position == Gravity.BOTTOM ? -1 : dm.widthPixels * 4 / 5, mHeight);
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
    }
}
