/*
 * Holds one order: its ids and times, the guessing and match it concerns, a nested archive with
 * its author's profile, and a list of team info.
 */
package com.quamevex.apk.entity;

import java.util.List;

public class OrderBaseBean {

    public int id;
    public int archives_id;
    public int user_id;
    public int createtime;
    public int updatetime;
    public AnalyGuessingBaseBean guessing;
    public AnalyMatchBaseBean match;
    public Archive archive;
    public List<OrderTeamInfoBean> teamInfo;
    public String orderid;

    /**
     * Static nested class, so it can be created without an OrderBaseBean instance.
     */
    public static class Archive {
        public int id;
        public int user_id;
        public int createtime;
        public int updatetime;
        public String title;
        public UserInfoBean userinfo;
    }


}
