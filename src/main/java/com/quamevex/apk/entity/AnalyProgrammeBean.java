/*
 * Groups a guessing record, its bill, two image references and a list of FootballLetBean rows.
 */
package com.quamevex.apk.entity;

import java.util.List;

public class AnalyProgrammeBean {

    public AnalyGuessingBaseBean guessing;
    public AnalyBillBaseBean bill;
    public String image_1; //走势图
    public String image_2; //盘路图
    public List<FootballLetBean> let;

    /**
     * 判断是否是付费的方案
     */
    public int is_paid;

    public int getIs_paid() {
        return is_paid;
    }

    public void setIs_paid(int is_paid) {
        this.is_paid = is_paid;
    }
}
