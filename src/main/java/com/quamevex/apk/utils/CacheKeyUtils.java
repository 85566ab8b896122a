/*
 * Constants for cached preference entries: the string keys for token, cookie, first-login flag,
 * article categories and phone number, plus a page size of 25.
 */
package com.quamevex.apk.utils;

/**
 * 缓存Keys
 */
public class CacheKeyUtils {
    public  static final int PAGESIZE = 25;
    //token
    public static final String TOKEN = "token";
    //Cookie
    public static final String COOKIE = "Cookie";
    //是否第一次登录
    public static final String ISLOGIN_FIRST = "isFirstLogin";
    //文章分类
    public static final String C_ARTICLE_CATE = "cArticleCate";
    //文章分类详情
    public static final String C_ARTICLE_CATE_CONTENT = "cArticleCateCont";
    //手机号码
    public static final String MOBILE = "mobile";

}
