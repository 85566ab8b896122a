/*
 * Holds one row of a match's odds data, both for company and match ids and for line and result
 * values kept as strings.
 */
package com.quamevex.apk.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * removing fields changes it.
 */
public class FootballLetBean implements Serializable {

    public int id;
    public int cid;
    public int company_id;
    public String corner_t;
    public String size_t;
    public String corner_big;
    public String corner_little;
    public String big;
    public String little;
    public String let_t;
    public String let_m;
    public String let_g;
    public int s1;
    public int s2;

    public String result;
    public int team1id;
    public int team2id;
    public int begin_time;
    public int record_time;
}
