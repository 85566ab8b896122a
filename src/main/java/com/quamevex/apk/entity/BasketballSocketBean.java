/*
 * Carries one competition snapshot with a single text entry, unlike BasketballBaseBean, which
 * holds a list of text entries; the getters return the stored references.
 */
package com.quamevex.apk.entity;

public class BasketballSocketBean {
    private BasketballBean competition;
    private BasketballTxtliveBean text;

    public BasketballBean getCompetition() {
        return competition;
    }

    public void setCompetition(BasketballBean competition) {
        this.competition = competition;
    }

    public BasketballTxtliveBean getText() {
        return text;
    }

    public void setText(BasketballTxtliveBean text) {
        this.text = text;
    }
}
