/*
 * Read-only standings row of nine text fields, each with one getter and none with a setter.
 * Numbers such as wins, gd or integral are strings, so sorting or summing them needs parsing
 * first, and an unset field is null.
 */
package com.quamevex.apk.entity;

/**
 * One football standings row. All values are text, since they go straight to setText.
 */
public class FootballDataJfBean {
    public String teamname;
    public String game_pl;
    public String wins;
    public String flat_nu;
    public String losses;
    public String goal;
    public String fumble;
    public String gd;
    public String integral;

    public String getTeamname() { return teamname; }
    public String getGame_pl() { return game_pl; }
    public String getWins() { return wins; }
    public String getFlat_nu() { return flat_nu; }
    public String getLosses() { return losses; }
    public String getGoal() { return goal; }
    public String getFumble() { return fumble; }
    public String getGd() { return gd; }
    public String getIntegral() { return integral; }
}
