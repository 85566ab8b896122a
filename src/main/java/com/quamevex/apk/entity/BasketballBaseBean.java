/*
 * Wraps one competition with its integral and text lists behind plain getters and setters. The
 * getters hand back the stored references, not copies, so changes made through a returned list
 * show up in this object; each list stays null until it is set.
 */
package com.quamevex.apk.entity;

import java.util.List;

public class BasketballBaseBean {
    private BasketballBean competition;
    private List<BasketballIntegralBean> integral;
    private List<BasketballTxtliveBean> text;

    public BasketballBean getCompetition() {
        return competition;
    }

    public void setCompetition(BasketballBean competition) {
        this.competition = competition;
    }

    public List<BasketballIntegralBean> getIntegral() {
        return integral;
    }

    public void setIntegral(List<BasketballIntegralBean> integral) {
        this.integral = integral;
    }

    public List<BasketballTxtliveBean> getText() {
        return text;
    }

    public void setText(List<BasketballTxtliveBean> text) {
        this.text = text;
    }
}
