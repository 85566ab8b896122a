/*
 * Holds two sets of team statistics, home and away, both of the nested HomeBean type despite its
 * name. Every statistic is a String behind a plain getter and setter, so nothing here parses,
 * totals or checks the values.
 */
package com.quamevex.apk.entity;

public class FootballDataContrastBean {
    private HomeBean home;
    /**
     * away reuses HomeBean, so any change to HomeBean's fields affects both sides alike.
     */
    private HomeBean away;

    public HomeBean getAway() {
        return away;
    }

    public void setAway(HomeBean away) {
        this.away = away;
    }

    public HomeBean getHome() {
        return home;
    }

    public void setHome(HomeBean home) {
        this.home = home;
    }

    /**
     * Static nested class, so instances need no enclosing FootballDataContrastBean.
     */
    public static class HomeBean {

        private String game_pl;
        private String wins;
        private String losses;
        private String flat_nu;
        /**
         * win_rate is text, not a number; a caller that needs arithmetic must parse it, for
         * example Float.parseFloat("0.5") gives 0.5, while null or text like "50%" throws.
         */
        private String win_rate;
        private String integral;
        private String ave_goal;
        private String ave_fumble;

        public String getGame_pl() {
            return game_pl;
        }

        public void setGame_pl(String game_pl) {
            this.game_pl = game_pl;
        }

        public String getWins() {
            return wins;
        }

        public void setWins(String wins) {
            this.wins = wins;
        }

        public String getLosses() {
            return losses;
        }

        public void setLosses(String losses) {
            this.losses = losses;
        }

        public String getFlat_nu() {
            return flat_nu;
        }

        public void setFlat_nu(String flat_nu) {
            this.flat_nu = flat_nu;
        }

        public String getWin_rate() {
            return win_rate;
        }

        public void setWin_rate(String win_rate) {
            this.win_rate = win_rate;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getAve_goal() {
            return ave_goal;
        }

        public void setAve_goal(String ave_goal) {
            this.ave_goal = ave_goal;
        }

        public String getAve_fumble() {
            return ave_fumble;
        }

        public void setAve_fumble(String ave_fumble) {
            this.ave_fumble = ave_fumble;
        }
    }
}
