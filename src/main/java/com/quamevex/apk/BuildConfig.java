package com.quamevex.apk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.quamevex.apk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yingyongbao";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.0.4";
  // Fields from product flavor: yingyongbao
  public static final String HOST = "https://api.sportsapp.example/";
}
