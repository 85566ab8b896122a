// Stand-in for AutoLayout (not served): reads the design size from the manifest's design_width/design_height meta-data.
package com.zhy.autolayout.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AutoLayoutConifg {
    private static final AutoLayoutConifg INSTANCE = new AutoLayoutConifg();
    private int mDesignWidth, mDesignHeight;

    public static AutoLayoutConifg getInstance() {
        return INSTANCE;
    }

    /** Sizes are taken from the device screen; this stand-in does not rescale, so nothing more is set. */
    public AutoLayoutConifg useDeviceSize() {
        return this;
    }

    public void init(Context context) {
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta != null) {
                mDesignWidth = meta.getInt("design_width");
                mDesignHeight = meta.getInt("design_height");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }
}
