/*
 * Read-only standings row: each public field has a getter and none has a setter, so values arrive
 * by direct field writes. win_rate is text, while the counts are ints that default to 0.
 */
package com.quamevex.apk.entity;

/**
 * One basketball standings row; teaming is the team logo URL.
 */
public class BasketballIntegralBean {
    public String teaming;
    public String teamname;
    public int game_pl;
    public int wins;
    public int losses;
    public String win_rate;
    public int gd;
    public int games;

    public String getTeaming() { return teaming; }
    public String getTeamname() { return teamname; }
    public int getGame_pl() { return game_pl; }
    public int getWins() { return wins; }
    public int getLosses() { return losses; }
    public String getWin_rate() { return win_rate; }
    public int getGd() { return gd; }
    public int getGames() { return games; }
}
