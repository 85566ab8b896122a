/*
 * Builds a menu tree in which each MenuLevelBean can hold child MenuLevelBean items in childData.
 * A node carries display data, a parent_id link, a level1Name label and an isCheck flag for
 * selection. The tree can nest to any depth, and a leaf's childData is simply null or empty.
 */
package com.quamevex.apk.entity;

import java.util.List;

public class MenuLevelBean {

    public String first_char;
    public String enname;
    public String marketvalue;
    public String img;
    public int team_num;

    /**
     * Links a node to its parent by id, a second link besides holding the child in childData.
     */
    public int parent_id;
    public String name;
    public String level1Name;
    /**
     * A recursive list, so code that walks it has to allow for null at the leaves.
     */
    public List<MenuLevelBean> childData;
    public int id;
    public boolean isCheck;
    public int hot;
    public int player_num;

    /**
     * The accessor pair isCheck and setCheck makes the bean property "check", not "isCheck".
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getLevel1Name() {
        return level1Name;
    }

    public void setLevel1Name(String level1Name) {
        this.level1Name = level1Name;
    }

    public List<MenuLevelBean> getChildData() {
        return childData;
    }

    public void setChildData(List<MenuLevelBean> childData) {
        this.childData = childData;
    }

}
