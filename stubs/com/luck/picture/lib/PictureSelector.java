// Stand-in for PictureSelector (not served): opens the system picker and turns its result into a local file path.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    private static Context sContext;
    private final Activity mActivity;
    private String mType = "*/*";

    private PictureSelector(Activity activity) {
        mActivity = activity;
        sContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelector openGallery(String mimeType) {
        mType = mimeType;
        return this;
    }

    public PictureSelector enableCrop(boolean enable) {
        // Crop settings are ignored here, so getCutPath gives the uncropped file; the library
        // crops on its own screen when enabled.
        return this;
    }

    public PictureSelector withAspectRatio(int x, int y) {
        return this;
    }

    /** The system picker returns one item, so only 1 is honoured. */
    public PictureSelector maxSelectNum(int max) {
        return this;
    }

    public void forResult(int requestCode) {
        // Opens the system content picker rather than the library's own gallery screen.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT).setType(mType).addCategory(Intent.CATEGORY_OPENABLE);
        mActivity.startActivityForResult(i, requestCode);
    }

    /** file:// gives its path; other URIs are copied to a cache file. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        Uri uri = data == null ? null : data.getData();
        if (uri == null) return list;
        if ("file".equals(uri.getScheme())) {
            list.add(new LocalMedia(uri.getPath()));
            return list;
        }
        File f = new File(sContext.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = sContext.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(f)) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            list.add(new LocalMedia(f.getPath()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
