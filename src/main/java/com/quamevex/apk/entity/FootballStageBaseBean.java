/*
 * Holds both teams' formations and players for a match, with fields suffixed 1 and 2 for the home
 * and away sides.
 */
package com.quamevex.apk.entity;

import java.util.List;

public class FootballStageBaseBean {

    public int id;
    public int cid;
    public int team1id;
    public int team2id;
    public String lineup1;
    public String lineup2;
    /**
     * The lineup players use FootballFormatBean, while player_info lists use FootballStageSubBean.
     */
    public List<FootballFormatBean> lineup_player1;
    public List<FootballStageSubBean> player_info1;
    public List<FootballFormatBean> lineup_player2;
    public List<FootballStageSubBean> player_info2;
    public List<FootballStageFormatBean> lineup_mod;


}
