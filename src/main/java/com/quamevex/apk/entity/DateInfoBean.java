/*
 * Holds one calendar cell's date parts, its match count and three display flags. currentDay has
 * only a setter and isCheck has no accessor at all, so both are read through their public fields.
 */
package com.quamevex.apk.entity;

/**
 * One cell of the month calendar with its match count.
 */
public class DateInfoBean {
    public int year;
    public int month;
    public int day;
    public int matchNum;
    public boolean currentDay;
    public boolean currentMonth;
    public boolean isCheck;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public int getMatchNum() { return matchNum; }
    public void setMatchNum(int matchNum) { this.matchNum = matchNum; }
    public void setCurrentDay(boolean currentDay) { this.currentDay = currentDay; }
    public boolean isCurrentMonth() { return currentMonth; }
    public void setCurrentMonth(boolean currentMonth) { this.currentMonth = currentMonth; }
}
