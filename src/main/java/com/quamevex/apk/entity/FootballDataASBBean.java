/*
 * Holds two lists, size and capot, that share the same row type, BaseSBBean. Rows keep their data
 * in private fields reachable only through plain getters and setters, with no validation, so any
 * value, including a null String, is stored as given.
 */
package com.quamevex.apk.entity;

import java.util.List;

public class FootballDataASBBean {
    /**
     * size and capot share the BaseSBBean type, so each row carries all the size and capot fields
     * even when only one group applies; fields that are never set stay null or zero.
     */
    public List<BaseSBBean> size;

    /**
     * Static nested class, so rows can be created without an enclosing FootballDataASBBean, unlike
     * the inner classes in FootballDataABaseBean.
     */
    public static class BaseSBBean {
        /**
         * size_t, little and big are Strings, so a numeric comparison needs parsing by the caller,
         * which throws on null or non-numeric text.
         */
        private String size_t;
        private String little;
        private String big;
        private String capot_m;
        private String capot_tie;
        private String capot_g;
        /**
         * Integer fields default to zero, so an unset id, cid or time cannot be told apart from a
         * real zero.
         */
        private int id;
        private int cid;
        private int team1id;
        private int team2id;
        private int company_id;
        /**
         * begin_time and record_time are int rather than long like the timestamps in
         * AnalyBillBaseBean.MainData, so a value above Integer.MAX_VALUE cannot be held.
         */
        private int begin_time;
        private int record_time;
        private int s1;
        private int s2;
        private String result;

        public String getBig() {
            return big;
        }

        public void setBig(String big) {
            this.big = big;
        }

        public String getSize_t() {
            return size_t;
        }

        public void setSize_t(String size_t) {
            this.size_t = size_t;
        }

        public String getLittle() {
            return little;
        }

        public void setLittle(String little) {
            this.little = little;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public int getTeam1id() {
            return team1id;
        }

        public void setTeam1id(int team1id) {
            this.team1id = team1id;
        }

        public int getTeam2id() {
            return team2id;
        }

        public void setTeam2id(int team2id) {
            this.team2id = team2id;
        }

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public String getCapot_m() {
            return capot_m;
        }

        public void setCapot_m(String capot_m) {
            this.capot_m = capot_m;
        }

        public String getCapot_tie() {
            return capot_tie;
        }

        public void setCapot_tie(String capot_tie) {
            this.capot_tie = capot_tie;
        }

        public String getCapot_g() {
            return capot_g;
        }

        public void setCapot_g(String capot_g) {
            this.capot_g = capot_g;
        }

        public int getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(int begin_time) {
            this.begin_time = begin_time;
        }

        public int getRecord_time() {
            return record_time;
        }

        public void setRecord_time(int record_time) {
            this.record_time = record_time;
        }

        public int getS1() {
            return s1;
        }

        public void setS1(int s1) {
            this.s1 = s1;
        }

        public int getS2() {
            return s2;
        }

        public void setS2(int s2) {
            this.s2 = s2;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    public List<BaseSBBean> capot;
}
