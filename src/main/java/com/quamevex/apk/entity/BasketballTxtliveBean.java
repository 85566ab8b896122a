package com.quamevex.apk.entity;

/**
 * One text-live entry: the score s1:s2 at that moment, its time and text.
 */
public class BasketballTxtliveBean {
    public int s1;
    public int s2;
    public String time;
    public String data;

    public int getS1() { return s1; }
    public int getS2() { return s2; }
    public String getTime() { return time; }
    public String getData() { return data; }
}
