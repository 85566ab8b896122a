/*
 * One trend row: a text type plus int counts and rates, all whole numbers.
 */
package com.quamevex.apk.entity;

public class FootballDataATrendBean {

    public String type; // 描述
    public int win;
    public int win_rate;
    public int walk;
    public int lose;
    public int big;
    public int big_rate;
    public int little;
    public int little_rate;
}
