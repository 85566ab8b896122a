/*
 * Flat holder with an id, three capot Strings and eight int slots in numbered hs/as pairs, each
 * behind a plain getter and setter. Nothing is computed here and no total or difference field
 * exists, so a caller wanting one adds the slots itself; for example, hs1 through hs4 of 20, 25,
 * 18 and 22 give 85.
 */
package com.quamevex.apk.entity;

public class BasketballSocketTabBean {
    private int id;
    /**
     * The capot values are Strings, so any numeric use needs parsing by the caller, and a null or
     * non-numeric value fails at that point.
     */
    private String capot_m; // 让分
    private String capot_g;
    private String capot_tie;
    /**
     * The int slots default to zero, so an unset slot looks the same as a real zero.
     */
    private int hs1;// 第一节主队
    private int as1;// 第一节客队
    private int hs2;
    private int as2;
    private int hs3;
    private int as3;
    private int hs4;
    private int as4;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCapot_m() {
        return capot_m;
    }

    public void setCapot_m(String capot_m) {
        this.capot_m = capot_m;
    }

    public String getCapot_g() {
        return capot_g;
    }

    public void setCapot_g(String capot_g) {
        this.capot_g = capot_g;
    }

    public String getCapot_tie() {
        return capot_tie;
    }

    public void setCapot_tie(String capot_tie) {
        this.capot_tie = capot_tie;
    }

    public int getHs1() {
        return hs1;
    }

    public void setHs1(int hs1) {
        this.hs1 = hs1;
    }

    public int getAs1() {
        return as1;
    }

    public void setAs1(int as1) {
        this.as1 = as1;
    }

    public int getHs2() {
        return hs2;
    }

    public void setHs2(int hs2) {
        this.hs2 = hs2;
    }

    public int getAs2() {
        return as2;
    }

    public void setAs2(int as2) {
        this.as2 = as2;
    }

    public int getHs3() {
        return hs3;
    }

    public void setHs3(int hs3) {
        this.hs3 = hs3;
    }

    public int getAs3() {
        return as3;
    }

    public void setAs3(int as3) {
        this.as3 = as3;
    }

    public int getHs4() {
        return hs4;
    }

    public void setHs4(int hs4) {
        this.hs4 = hs4;
    }

    public int getAs4() {
        return as4;
    }

    public void setAs4(int as4) {
        this.as4 = as4;
    }
}
