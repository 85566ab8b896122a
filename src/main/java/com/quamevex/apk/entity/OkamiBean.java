/*
 * Pairs a user's profile with a list of schemes, where each Scheme holds one guessing entry and
 * one bill entry.
 */
package com.quamevex.apk.entity;

import java.util.List;

public class OkamiBean {

    public UserInfoBean userinfo;
    public List<Scheme> scheme;

    /**
     * Scheme is a non-static inner class, so each instance keeps a reference to an enclosing
     * OkamiBean.
     */
    public class Scheme {
        public AnalyGuessingBaseBean guessing;
        public AnalyBillBaseBean bill;
    }


}
