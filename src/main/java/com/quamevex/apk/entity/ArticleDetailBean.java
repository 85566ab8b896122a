/*
 * Article detail fields matching AnalyBillBaseBean.MainData, except that createtime and updatetime
 * are int here rather than long and there is no userinfo, so larger time values cannot be held.
 */
package com.quamevex.apk.entity;

public class ArticleDetailBean {

    public int id;
    public int user_id;
    public int model_id;
    public int channel_id;
    public String title;
    public String momo;
    public String content;
    public String description;
    public String image;
    public String status;
    public int art_type;
    public int createtime;
    public int updatetime;
    public String weigh;
    public String tags;
    public String views;
    public String likes;
    public String dislikes;
    public int parise_num; //点赞数量
    public boolean is_parise;
    public int comments; //评论数

}
