// Stand-in for PictureSelector (not served): one picked file.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String mPath;

    public LocalMedia(String path) {
        mPath = path;
    }

    /** The picked file's path (the system picker does the choosing; no crop is applied here). */
    public String getCutPath() {
        return mPath;
    }
}
