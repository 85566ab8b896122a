package com.quamevex.apk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The app's WebView; callers use only the WebView API. */
public class CustomWebview extends WebView {

    public CustomWebview(Context context) {
        super(context);
    }

    public CustomWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
