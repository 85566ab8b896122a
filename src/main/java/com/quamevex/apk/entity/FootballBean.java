/*
 * Serializable match record whose childList holds further FootballBean objects, forming a tree of
 * the same type.
 */
package com.quamevex.apk.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing fields makes older serialized data unreadable.
 */
public class FootballBean implements Serializable {

    public int id;
    public int lsid;
    public String lsname;
    public int team1id;
    public int team2id;
    public String begin_date;
    public String begin;
    public int status;
    public int s1;
    public int s2;
    public int half1;
    public int half2;
    public String begin1;
    public String begin2;
    public String team1;
    public String team2;

    public boolean is_flow;
    public String result;

    public int user_id;
    public int score1;
    public int score2;
    /**
     * Declared as a List, so serialization succeeds only if the list object assigned is itself
     * serializable, such as an ArrayList; a null value serializes fine.
     */
    public List<FootballBean> childList; //比分详情列表

    public boolean isIs_flow() {
        return is_flow;
    }

    public void setIs_flow(boolean is_flow) {
        this.is_flow = is_flow;
    }

    public List<FootballBean> getChildList() {
        return childList;
    }

    public void setChildList(List<FootballBean> childList) {
        this.childList = childList;
    }

    public int getS1() {
        return s1;
    }

    public void setS1(int s1) {
        this.s1 = s1;
    }

    public int getS2() {
        return s2;
    }

    public void setS2(int s2) {
        this.s2 = s2;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
