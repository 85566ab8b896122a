/*
 * Groups a compare object, a RecentBean with home and away record lists, and history and integral
 * lists, each behind a plain getter and setter.
 */
package com.quamevex.apk.entity;

import java.util.List;

public class FootballDataBBaseBean {

    private FootballDataContrastBean compare;
    private RecentBean recent;
    /**
     * The getters return the stored lists themselves, not copies, so a caller that adds to a
     * returned list changes this bean; an unset list comes back null.
     */
    private List<FootballDataHistoryBean> history;
    private List<FootballDataJfBean> integral;


    public FootballDataContrastBean getCompare() {
        return compare;
    }

    public void setCompare(FootballDataContrastBean compare) {
        this.compare = compare;
    }

    public RecentBean getRecent() {
        return recent;
    }

    public void setRecent(RecentBean recent) {
        this.recent = recent;
    }

    public List<FootballDataHistoryBean> getHistory() {
        return history;
    }

    public void setHistory(List<FootballDataHistoryBean> history) {
        this.history = history;
    }

    public List<FootballDataJfBean> getIntegral() {
        return integral;
    }

    public void setIntegral(List<FootballDataJfBean> integral) {
        this.integral = integral;
    }

    /**
     * Static nested class, so a RecentBean can be built and set without an enclosing
     * FootballDataBBaseBean instance.
     */
    public static class RecentBean {
        private List<FootballDataRecordBean> home;
        private List<FootballDataRecordBean> away;

        public List<FootballDataRecordBean> getHome() {
            return home;
        }

        public void setHome(List<FootballDataRecordBean> home) {
            this.home = home;
        }

        public List<FootballDataRecordBean> getAway() {
            return away;
        }

        public void setAway(List<FootballDataRecordBean> away) {
            this.away = away;
        }
    }
}
