/*
 * Holds three raw string payloads, odds, text and competition, from a socket message.
 */
package com.quamevex.apk.entity;

public class FootballLiveBaseSocketBean {
    public String odds;
    public String text;
    public String competition;
}
