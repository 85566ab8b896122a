/*
 * Holds one player's status, name, shirt number, picture and remarks.
 */
package com.quamevex.apk.entity;

public class FootballStageSubBean {

    public String player_status;
    public String name;
    public int number;
    public String head_url;
    public String node;
    public String remark;
}
