package com.quamevex.apk.entity;

/**
 * One menu entry; isCheck marks the selected entry and unreadNum its badge count.
 */
public class BaseMenuBean {
    public String name;
    public boolean isCheck;
    public int unreadNum;

    public void setName(String name) { this.name = name; }

    public void setCheck(boolean check) { isCheck = check; }

    public void setUnreadNum(int unreadNum) { this.unreadNum = unreadNum; }
}
