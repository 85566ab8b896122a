/*
 * Locates and creates app folders on external storage and offers small file helpers. getSDPath
 * returns the mounted storage root or null. getRootDir appends the root folder and creates it, and
 * getImageCompressFolder nests the compress folder under that, so a null passes down the chain
 * when storage is absent. getStamp formats the current time, and getUriPath maps a media content
 * Uri to a file path through the DATA column.
 */
package com.quamevex.apk.okhttp.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUtil {

    /**
     * Two nested levels joined with the platform separator, so getImageCompressFolder builds
     * <storage>/dialogRead/image/compress.
     */
    private static final String IMAGE_COMPRESS = "image" + File.separator + "compress";

    private static final String IMAGE_CACHE ="imageCache";
    private static final String NOVEL_DIR = "novel";

    private static final String ROOT_DIR="dialogRead";

    public static String getSDPath() {

        String storageState = Environment.getExternalStorageState();

        String state = Environment.MEDIA_MOUNTED;

        File sdDir = null;

        boolean sdCardExist = storageState.equals(state);

        if (sdCardExist) {

            sdDir = Environment.getExternalStorageDirectory();// 获取根目录

            return sdDir.getAbsolutePath();
        }

        return null;

    }

    /**
     * Creates the directory on demand, so calling it again is harmless. Returns null, as getSDPath
     * does, when external storage is not mounted.
     */
    public static String getRootDir() {

        String sdPath = getSDPath();
        if (sdPath == null) {
            return null;
        }
        File file = new File(sdPath + File.separator + ROOT_DIR);
        Log.i("GAO", "rootDir: " + file.getPath());
        if (!file.exists()) {

            file.mkdirs();

        }

        return file.getPath();
    }

    /***
     * 获取图片压缩的文件夹
     *
     * @return null when external storage is not mounted
     */
    public static String getImageCompressFolder() {
        String rootDir = getRootDir();
        if (rootDir == null) {
            return null;
        }
        File file = new File(rootDir + File.separator + IMAGE_COMPRESS);
        if (!file.exists()) {
            file.mkdirs();
        }
        Log.i("GAO", "ImageCompressFolder: " + file.getPath());
        return file.getPath();
    }

    public static String getStamp(){

        // Gives 15 characters: eight date digits, an underscore, then six 24-hour time digits in
        // the default time zone. A new formatter per call avoids sharing a SimpleDateFormat across
        // threads.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss");
        return formatter.format(new Date());
    }

    /***
     * 根据图片uri得到真实路径
     *
     * @param context
     * @param uri
     * @return
     */
    public static String getUriPath(Context context, Uri uri) {

        String key = MediaStore.Images.Media.DATA;
        CursorLoader loader = new CursorLoader(context, uri, new String[]{key}, null, null, null);
        // loadInBackground runs the query on the calling thread, so this call blocks. The result
        // is the DATA value of the first row.
        Cursor cursor = loader.loadInBackground();
        try {
            int column_index = cursor.getColumnIndexOrThrow(key);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            cursor.close();
        }
    }
}
