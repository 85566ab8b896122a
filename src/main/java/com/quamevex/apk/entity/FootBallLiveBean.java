package com.quamevex.apk.entity;

/**
 * One football text-live event; type is the event kind, -1 for a filler row.
 */
public class FootBallLiveBean {
    public int id;
    public String data;
    public String time;
    public int type;

    public void setId(int id) { this.id = id; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
