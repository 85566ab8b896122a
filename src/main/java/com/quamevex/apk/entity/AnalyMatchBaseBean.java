/*
 * Flat match record that also carries pageno and pagesize; unlike FootballBean, the team ids, s1,
 * s2, half1 and half2 are Strings here, so callers must parse them before any arithmetic.
 */
package com.quamevex.apk.entity;

public class AnalyMatchBaseBean {

    public int id;
    public int type;
    public String team1id;
    public String team2id;
    public String lsids;
    public String user_id;
    public int status;
    public int lsid;
    public String s1;
    public String s2;
    public String team1;
    public String team2;
    public String begin_date;
    public String begin1;
    public String begin2;
    public String begin;
    public String half1;
    public String half2;
    public boolean is_flow;
    public String result;
    public String lsname;
    public int pageno;
    public int pagesize;
}
