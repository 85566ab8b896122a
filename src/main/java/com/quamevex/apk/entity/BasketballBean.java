/*
 * Plain data holder for one basketball match, with public fields for its state, teams, start
 * times, quarter scores and per-team statistics, plus getters and a few setters. The class holds
 * no logic. BasketballStandardBean extends it and picks its list row type from status.
 */
package com.quamevex.apk.entity;

/**
 * One basketball match. status: 1 not started, 2-8 quarters and breaks, 9/16 overtime, 10 finished.
 * hs/as are home/away quarter scores; the h/a stat pairs are free throws made (ft) and rate (fr),
 * two-pointers (ps), three-pointers (tps), fouls (f) and timeouts (p).
 */
public class BasketballBean {
    public int id;
    /**
     * BasketballStandardBean treats 2 to 9 and 16 as live. For example, 16 gives the live row
     * type, while 1 or 10 gives the finished row type.
     */
    public int status;
    public int s1;
    public int s2;
    public String home;
    public String away;
    public String begin;
    public String begin1;
    public String begin3;
    public String cate_name;
    public String capot_m;
    public String capot_g;
    public String capot_tie;
    /**
     * Quarter scores are ints, so a quarter that was never set reads 0, not absent.
     */
    public int hs1, hs2, hs3, hs4;
    public int as1, as2, as3, as4;
    /**
     * These statistics have getters only, so they can be filled only by writing the public fields
     * directly.
     */
    public int hft, aft, hps, aps, htps, atps, hf, af, hp, ap;
    public float hfr, afr;
    public boolean is_flow;

    public int getId() { return id; }
    public int getS1() { return s1; }
    public int getS2() { return s2; }
    public String getHome() { return home; }
    public String getAway() { return away; }
    public String getBegin() { return begin; }
    public String getBegin1() { return begin1; }
    public String getBegin3() { return begin3; }
    public String getCate_name() { return cate_name; }
    public String getCapot_m() { return capot_m; }
    public void setCapot_m(String capot_m) { this.capot_m = capot_m; }
    public String getCapot_g() { return capot_g; }
    public void setCapot_g(String capot_g) { this.capot_g = capot_g; }
    /**
     * capot_tie has a setter but no getter here, so it is read through the public field.
     */
    public void setCapot_tie(String capot_tie) { this.capot_tie = capot_tie; }
    public int getHs1() { return hs1; }
    public void setHs1(int hs1) { this.hs1 = hs1; }
    public int getHs2() { return hs2; }
    public void setHs2(int hs2) { this.hs2 = hs2; }
    public int getHs3() { return hs3; }
    public void setHs3(int hs3) { this.hs3 = hs3; }
    public int getHs4() { return hs4; }
    public void setHs4(int hs4) { this.hs4 = hs4; }
    public int getAs1() { return as1; }
    public void setAs1(int as1) { this.as1 = as1; }
    public int getAs2() { return as2; }
    public void setAs2(int as2) { this.as2 = as2; }
    public int getAs3() { return as3; }
    public void setAs3(int as3) { this.as3 = as3; }
    public int getAs4() { return as4; }
    public void setAs4(int as4) { this.as4 = as4; }
    public int getHft() { return hft; }
    public int getAft() { return aft; }
    public float getHfr() { return hfr; }
    public float getAfr() { return afr; }
    public int getHps() { return hps; }
    public int getAps() { return aps; }
    public int getHtps() { return htps; }
    public int getAtps() { return atps; }
    public int getHf() { return hf; }
    public int getAf() { return af; }
    public int getHp() { return hp; }
    public int getAp() { return ap; }
    public boolean isIs_flow() { return is_flow; }
    public void setIs_flow(boolean is_flow) { this.is_flow = is_flow; }
}
