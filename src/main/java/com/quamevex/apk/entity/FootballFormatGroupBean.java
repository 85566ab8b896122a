/*
 * Groups a list of lineup players into one row of FootballLineupAdapter. getItemType always
 * returns ITEM_TYPE_A, whatever the public itemType field holds.
 */
package com.quamevex.apk.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quamevex.apk.adapter.FootballLineupAdapter;

import java.util.List;

public class FootballFormatGroupBean implements MultiItemEntity {
    public int itemType;
    public List<FootballFormatBean> itemData;

    public List<FootballFormatBean> getItemData() {
        return itemData;
    }

    public void setItemData(List<FootballFormatBean> itemData) {
        this.itemData = itemData;
    }

    @Override
    public int getItemType() {
        return FootballLineupAdapter.ITEM_TYPE_A;
    }
}
