/*
 * Supplies images to a banner: each view is set to stretch over its whole bounds, then the
 * application's shared image loader loads the string form of path into it.
 */
package com.quamevex.apk.utils;

import android.content.Context;
import android.widget.ImageView;

import com.quamevex.apk.CustemApplication;
import com.youth.banner.loader.ImageLoader;

public class AImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        CustemApplication.getImageLoader().displayImage(path.toString(),imageView);
    }


}
