package com.quamevex.apk.entity;

/**
 * Record of one lineup formation: results, win rate in percent and average goals for and against.
 */
public class FootballStageFormatBean {
    public String lineup;
    public String win_rate;
    public int wins;
    public int flat_nu;
    public int losses;
    public String ave_goal;
    public String ave_fumble;

    public String getLineup() { return lineup; }
    public String getWin_rate() { return win_rate; }
    public int getWins() { return wins; }
    public int getFlat_nu() { return flat_nu; }
    public int getLosses() { return losses; }
    public String getAve_goal() { return ave_goal; }
    public String getAve_fumble() { return ave_fumble; }
}
