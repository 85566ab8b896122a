/*
 * Holds one category entry with ids, text and timestamps, plus a local is_checked selection flag.
 */
package com.quamevex.apk.entity;

public class HomeBean {

    public int id;
    public String pid;
    public String name;
    public String description;
    public String createtime;
    public String updatetime;

    /**
     * The flag has no default other than false, so a new entry starts unchecked.
     */
    public boolean is_checked;

    public boolean isIs_checked() {
        return is_checked;
    }

    public void setIs_checked(boolean is_checked) {
        this.is_checked = is_checked;
    }
}
