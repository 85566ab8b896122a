/*
 * Holds a user's profile: account ids, names, contact details, avatar, level, gender, balance,
 * timestamps and two integer flags, is_flow and is_dashen.
 */
package com.quamevex.apk.entity;

public class UserInfoBean {

    public int id;
    public int group_id;
    public String username;
    public String nickname;
    public String bio;
    public String email;
    public String mobile;
    public String avatar;
    public int level;
    public int gender;
    /**
     * A boxed Double can be null, and unboxing it to a double then throws NullPointerException.
     */
    public Double money;
    public int createtime;
    public int updatetime;
    public String status;

    public int is_flow;
    public int is_dashen;

    public int getIs_flow() {
        return is_flow;
    }

    public void setIs_flow(int is_flow) {
        this.is_flow = is_flow;
    }
}
