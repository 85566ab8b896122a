package com.quamevex.apk.entity;

/**
 * One live score update from the football socket. status is text; empty means unchanged.
 */
public class FootballSocketTabBean {
    public int id;
    public int s1;
    public int s2;
    public String status;

    public int getId() { return id; }
    public int getS1() { return s1; }
    public int getS2() { return s2; }
    public String getStatus() { return status; }
}
