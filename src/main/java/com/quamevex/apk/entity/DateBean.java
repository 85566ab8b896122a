/*
 * One selectable date entry holding a week name, date text, a separate timeStr and a check flag,
 * with bean-style accessors.
 */
package com.quamevex.apk.entity;

public class DateBean {

    public String weekName; // 周几
    public String dateTime; //日期
    /**
     * The field and isCheck() share a name, and the setter is setCheck, not setIsCheck.
     */
    public boolean isCheck; //是否点选


    public String timeStr;

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getWeekName() {
        return weekName;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
