/*
 * Holds a league match summary: both teams' names, images and ids, the scores s1 and s2, a status
 * and its start fields.
 */
package com.quamevex.apk.entity;

public class LeagueInfoBaseBean {

    public int id;
    public String team1;
    public String team2;
    public String image1;
    public String image2;
    public int s1;
    public int s2;
    public int status;
    public String begin_date;
    public String begin1;
    public String begin;
    public String lsname;
    public int team1id;
    public int team2id;
}
