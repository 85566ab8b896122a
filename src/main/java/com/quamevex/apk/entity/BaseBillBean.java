/*
 * Money record holding integer before, after and money amounts plus memo and money type text.
 */
package com.quamevex.apk.entity;

public class BaseBillBean {

    public int id;
    public int user_id;
    public int createtime;
    public int updatetime;
    public int status;
    public String memo;
    public String money_type;
    public int before;
    public int after;
    public int money;
}
