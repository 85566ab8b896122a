/*
 * Read-only record of one past meeting: eleven text fields, each with a getter and none with a
 * setter. Because every value is a String, a field never filled stays null rather than 0, and
 * scores must be parsed before any arithmetic.
 */
package com.quamevex.apk.entity;

/**
 * One head-to-head match. All values are text, since they go straight to setText.
 */
public class FootballDataHistoryBean {
    public String cname;
    public String begin_t;
    public String s1;
    public String s2;
    public String half1;
    public String half2;
    public String cp;
    public String result;
    public String team1;
    public String team2;
    public String goal;

    public String getCname() { return cname; }
    public String getBegin_t() { return begin_t; }
    public String getS1() { return s1; }
    public String getS2() { return s2; }
    public String getHalf1() { return half1; }
    public String getHalf2() { return half2; }
    public String getCp() { return cp; }
    public String getResult() { return result; }
    public String getTeam1() { return team1; }
    public String getTeam2() { return team2; }
    public String getGoal() { return goal; }
}
