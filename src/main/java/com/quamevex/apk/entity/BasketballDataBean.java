/*
 * Fixed set of basketball numbers kept in private fields behind plain getter and setter pairs,
 * with no checks or derived values. Every field is a primitive, so an unset value reads as zero
 * and cannot be told apart from a real zero.
 */
package com.quamevex.apk.entity;

public class BasketballDataBean {
    private int hp;
    private int ap;
    /**
     * afr and hfr are the only float fields and the rest are int, so any fractional value can only
     * go in these two.
     */
    private float afr;
    private float hfr;
    /**
     * type is stored as a plain int, and setType applies no range check.
     */
    private int type;
    private int hf;
    private int af;
    private int htps;
    private int hps;
    private int atps;
    private int aps;
    private int hft;
    private int aft;

    public int getHp() {
        return hp;
    }

    public void setHp(int hp) {
        this.hp = hp;
    }

    public int getAp() {
        return ap;
    }

    public void setAp(int ap) {
        this.ap = ap;
    }

    /**
     * The getters list hfr ahead of afr, unlike the field order; behaviour is unaffected.
     */
    public float getHfr() {
        return hfr;
    }

    public void setHfr(float hfr) {
        this.hfr = hfr;
    }

    public float getAfr() {
        return afr;
    }

    public void setAfr(float afr) {
        this.afr = afr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHf() {
        return hf;
    }

    public void setHf(int hf) {
        this.hf = hf;
    }

    public int getAf() {
        return af;
    }

    public void setAf(int af) {
        this.af = af;
    }

    public int getHtps() {
        return htps;
    }

    public void setHtps(int htps) {
        this.htps = htps;
    }

    public int getHps() {
        return hps;
    }

    public void setHps(int hps) {
        this.hps = hps;
    }

    public int getAtps() {
        return atps;
    }

    public void setAtps(int atps) {
        this.atps = atps;
    }

    public int getAps() {
        return aps;
    }

    public void setAps(int aps) {
        this.aps = aps;
    }

    public int getHft() {
        return hft;
    }

    public void setHft(int hft) {
        this.hft = hft;
    }

    public int getAft() {
        return aft;
    }

    public void setAft(int aft) {
        this.aft = aft;
    }
}
