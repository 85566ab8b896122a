/*
 * Pairs a guessing record with its bill plus an integer paid flag.
 */
package com.quamevex.apk.entity;

public class AnalysisFollowBean {

    public AnalyGuessingBaseBean guessing;
    public AnalyBillBaseBean bill;
    public int is_paid;

}
