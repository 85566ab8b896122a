/*
 * One past-match row with text fields, including result and t, plus int s1 and s2.
 */
package com.quamevex.apk.entity;

public class FootballDataAHistoryBean   {

    public String result;
    public String lsname;
    public String team1; // 主队名称
    public String team2; // 客队名称
    public String begin_date;
    public int s1; //主队比分
    public int s2;
    public String t;

}
