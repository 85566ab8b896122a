// Stand-in for PictureSelector (not served): the kind of media to pick, as an intent MIME type.
package com.luck.picture.lib.config;

public class PictureMimeType {
    public static String ofImage() {
        return "image/*";
    }
}
