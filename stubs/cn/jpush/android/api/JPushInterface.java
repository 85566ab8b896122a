// Stand-in for the JPush client (not served): the push service is not rebuilt; these calls only let the app start.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }
}
