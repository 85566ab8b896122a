/*
 * Plain holder for a bill record: price and content sit on the outer object, and the linked
 * article's fields, author and counters sit in the nested MainData.
 */
package com.quamevex.apk.entity;

public class AnalyBillBaseBean {

    public int id;
    public String price; //购买价格
    public String content;

    public MainData maindata;

    /**
     * Non-static inner class, so each MainData instance belongs to an enclosing AnalyBillBaseBean
     * and cannot be created without one.
     */
    public class MainData {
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
        public long createtime;
        public long updatetime;
        public String weigh;
        public String tags;
        public String views;
        public String likes;
        public String dislikes;
        public int parise_num; //点赞数量
        /**
         * Starts false, the same as Java's default for a boolean field.
         */
        public boolean is_parise = false;

        public UserInfoBean userinfo;
        public int comments; //评论数量

        public int getComments() {
            return comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }
    }


}
