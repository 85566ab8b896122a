package com.quamevex.apk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 操作缓存基础类
 */
public class CacheUtils {

    /**
     * All values share this single preferences file.
     */
    private final static String CACHE_FILE_NAME = "GunGun88";
    /**
     * The instance is created on the first call with whatever Context is passed. Later context
     * arguments are ignored.
     */
    private static SharedPreferences mSharedPreferences;
    /**
     * Stores a {@link Boolean} value in the {@link SharedPreferences}.
     *
     * @param context Context use for {@link SharedPreferences}.
     * @param key     The name that was used to retrieve the stored value.
     * @param value   {@link Boolean} that will be stored.
     */
    public static void putBoolean(Context context, String key, boolean value) {

        if (mSharedPreferences == null)
            mSharedPreferences = context.getSharedPreferences(CACHE_FILE_NAME, Context.MODE_PRIVATE);
        // commit() writes to disk synchronously on the calling thread. Its success flag is
        // ignored.
        mSharedPreferences.edit().putBoolean(key, value).commit();
    }

    /**
     * Reads a {@link Boolean} value from the {@link SharedPreferences}.
     *
     * @param context      Context use for {@link SharedPreferences}.
     * @param key          The name identifying the value
     * @param defaultValue Returned if the name can't be found.
     * @return Stored {@link Boolean} or defaultValue if the name can't be found.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {

        if (mSharedPreferences == null)
            mSharedPreferences = context.getSharedPreferences(CACHE_FILE_NAME, Context.MODE_PRIVATE);
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * Stores a {@link String} value in the {@link SharedPreferences}.
     *
     * @param context Context use for {@link SharedPreferences}.
     * @param key     The name that was used to retrieve the stored value.
     * @param value   {@link String} that will be stored.
     */
    public static void putString(Context context, String key, String value) {

        if (mSharedPreferences == null)
            mSharedPreferences = context.getSharedPreferences(CACHE_FILE_NAME, Context.MODE_PRIVATE);
        // This is a synchronous write, like putBoolean. Avoid calling it in tight loops on the UI
        // thread.
        mSharedPreferences.edit().putString(key, value).commit();
    }

    /**
     * Reads a {@link String} value from the {@link SharedPreferences}.
     *
     * @param context      Context use for {@link SharedPreferences}.
     * @param key          The name identifying the value
     * @param defaultValue Returned if the name can't be found.
     * @return Stored {@link String} or defaultValue if the name can't be found.
     */
    public static String getString(Context context, String key, String defaultValue) {

        if (mSharedPreferences == null)
            mSharedPreferences = context.getSharedPreferences(CACHE_FILE_NAME, Context.MODE_PRIVATE);
        return mSharedPreferences.getString(key, defaultValue);
    }

    /**
     * 根据token是否为空,判断是否登录
     */
    public static boolean isLogin(Context context){
        // A missing token and an empty token both count as logged out. Clearing TOKEN with
        // clearReq_token() therefore logs the user out.
        if("".equals(CacheUtils.getString(context, CacheKeyUtils.TOKEN, ""))){
            //未登录
            return false;
        }else{
            //已登录
            return true;
        }
    }
    /**
     * getReq_token
     */
    public static String getReq_token(Context context,String key){
        return CacheUtils.getString(context, key, "");
    }
    /**
     * clear req_token
     */
    public static void clearReq_token(Context context,String key){
        // The key is cleared by storing "" rather than removing it, so getReq_token() returns ""
        // either way.
        CacheUtils.putString(context, key , "");
    }
}
