/*
 * Read-only record of one hot match, with a getter for each field and no setters. The status and
 * the scores s1/s2 are ints that read 0 when unset, while the text fields stay null.
 */
package com.quamevex.apk.entity;

/**
 * One hot match; type 1 is football, any other basketball. image1/image2 are the team logos.
 */
public class HomeMatchBean {
    public int id;
    /**
     * Only 1 means football; 0, 2 or any other value counts as basketball.
     */
    public int type;
    public int status;
    public String name;
    public String begin;
    public String team1;
    public String team2;
    public String image1;
    public String image2;
    public int s1;
    public int s2;

    public int getId() { return id; }
    public int getType() { return type; }
    public int getStatus() { return status; }
    public String getName() { return name; }
    public String getBegin() { return begin; }
    public String getTeam1() { return team1; }
    public String getTeam2() { return team2; }
    public String getImage1() { return image1; }
    public String getImage2() { return image2; }
    public int getS1() { return s1; }
    public int getS2() { return s2; }
}
