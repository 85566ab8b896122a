/*
 * Flat holder for one guessing record: ids linking it to an article, user and match, the embedded
 * match object, a status and several integer counts and rates.
 */
package com.quamevex.apk.entity;

public class AnalyGuessingBaseBean {

    public int id;
    public int type;
    public int arc_id; //所属文章id
    public int user_id;
    public int match_id;
    public AnalyMatchBaseBean match;
    public int anum;
    public int status;
    public int hit; //命中率
    public int is_dashen; //是否被推荐
    public int win; //胜场次
    public int hit_rate; //命中率
    public int createtime;
    public int updatetime;
}
