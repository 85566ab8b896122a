/*
 * Holds live statistics for a match as paired home and away counters, suffixed 1 and 2, keyed by
 * team1id and team2id. It also carries the text commentary as a list of FootBallLiveBean.
 */
package com.quamevex.apk.entity;

import java.util.List;

public class FootballLiveABaseBean {
    public int id;
    public int dot1;//点球
    public int dot2;//点球
    public int zheng1;
    public int zheng2;
    public int door1;//射门
    public int door2;//射门
    public int corner1;//角球
    public int corner2;//角球
    public int yellow1;//黄牌
    public int yellow2;//黄牌
    public int read1;//红牌
    public int read2;//红牌
    public int team1id;//主队id
    public int team2id;//客队id
    public int aside1;
    public int assault1;
    public int control1;
    public int risk1;
    public int tenrate1;
    public int aside2;
    public int assault2;
    public int control2;
    public int risk2;
    public int tenrate2;
    /**
     * A list of commentary entries that arrives together with the counters above.
     */
    public List<FootBallLiveBean> text_live;

}
