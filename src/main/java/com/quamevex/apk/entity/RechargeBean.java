/*
 * Holds one recharge option for a selection list. The label amount is a string, the payable amount
 * is a float, and an isCheck flag marks the chosen option.
 */
package com.quamevex.apk.entity;

public class RechargeBean {
    /**
     * The displayed amount is kept as text, separate from the numeric trueMoney, and nothing here
     * keeps the two in agreement.
     */
    public String money;
    public boolean isCheck;
    public String gunqiuNum;
    /**
     * A float holds money only approximately, so sums of many values can drift by fractions of a
     * cent.
     */
    public float trueMoney;

    public float getTrueMoney() {
        return trueMoney;
    }

    public void setTrueMoney(float trueMoney) {
        this.trueMoney = trueMoney;
    }

    /**
     * The accessor pair exposes the property as "check".
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getGunqiuNum() {
        return gunqiuNum;
    }

    public void setGunqiuNum(String gunqiuNum) {
        this.gunqiuNum = gunqiuNum;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
