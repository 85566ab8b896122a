/*
 * Groups two index lists, a before block, the pan_lu history list and the pan_kou object.
 */
package com.quamevex.apk.entity;

import java.util.List;

public class FootballDataABaseBean {

    public List<FootballDataAIndexBean> same1;
    public List<FootballDataAIndexBean> same2;

    public FootballDataASBBean before;

    public class FootballPanluBean {
        public String result;
        /**
         * Naming this field List is legal, because Java keeps field names and type names apart.
         */
        public List<FootballDataATrendBean> List;
    }

    public List<FootballPanluBean> pan_lu; // 盘路历史
    public FootballPankouBean pan_kou; // 盘口历史

    public class FootballPankouBean {
        public List<FootballDataAHistoryBean> tame1;
        public List<FootballDataAHistoryBean> tame2;
    }
}
