/*
 * Data for one player in a lineup, with an item type a caller can set.
 */
package com.quamevex.apk.entity;

public class FootballFormatBean {
    public int playerid;
    public String head_url;
    public String name;
    public String number;
    public int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
