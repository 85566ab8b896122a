/*
 * Image record with author info and a linked guessing record; width, height and type are Strings,
 * while imageframes is an int.
 */
package com.quamevex.apk.entity;

public class AnalysisRecommendBean {

    public int id;
    public int user_id;
    public long updatetime;
    public long createtime;
    public String url;
    public String imagewidth;
    public String imageheight;
    public int imageframes;
    public String imagetype;
    public UserInfoBean userinfo;
    public AnalyGuessingBaseBean guessing;

}
