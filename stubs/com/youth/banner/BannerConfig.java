// Stand-in for Banner (not served): indicator placement.
package com.youth.banner;

import android.view.Gravity;

public class BannerConfig {
    public static final int RIGHT = Gravity.RIGHT;
}
