package com.quamevex.apk.entity;

/**
 * One recent match of a team; result is "胜", "平" or "负".
 */
public class FootballDataRecordBean {
    public String cname;
    public String team1;
    public String team2;
    public String s1;
    public String s2;
    public String result;

    public String getCname() { return cname; }
    public String getTeam1() { return team1; }
    public String getTeam2() { return team2; }
    public String getS1() { return s1; }
    public String getS2() { return s2; }
    public String getResult() { return result; }
}
