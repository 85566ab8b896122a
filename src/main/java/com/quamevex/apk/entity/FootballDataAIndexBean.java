/*
 * Counts are ints while every rate and odds value is a String, so the two cannot be combined
 * without parsing.
 */
package com.quamevex.apk.entity;

public class FootballDataAIndexBean {

    public int victory; // 胜
    public String victory_rate; //胜率
    public int tie; // 平
    public String tie_rate;
    public int defeat; // 负
    public String defeat_rate;
    public String odds_m; // 赔率
    public String odds_tie;
    public String odds_g;

}
