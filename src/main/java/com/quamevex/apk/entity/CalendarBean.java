/*
 * Pairs an int num with a begin_date String, nothing more.
 */
package com.quamevex.apk.entity;

public class CalendarBean {

    public int num;
    public String begin_date;
}
