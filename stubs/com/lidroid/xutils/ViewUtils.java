// Stand-in for xUtils 2 (not served): view injection; the caller has no annotated fields, so nothing is injected.
package com.lidroid.xutils;

import android.view.View;

public class ViewUtils {
    public static void inject(Object handler, View view) {
    }
}
