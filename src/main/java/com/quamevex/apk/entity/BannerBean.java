/*
 * Banner entry with image, link, type, name, title and int timestamps, and no logic.
 */
package com.quamevex.apk.entity;

public  class BannerBean {

    public int id;
    public String image;
    public String url;
    public int type;
    public int createtime;
    public int updatetime;
    public String name;
    public String title;

}
