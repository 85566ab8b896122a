/*
 * Holds one date group of the football flow list as a top-level row of a
 * BaseRecyclerViewAdapterHelper expandable list. Its children are FootballFlowChildBean rows held
 * by the base class. The group reports itself as ITEM_TYPE_GROUP at level 0, and its children
 * report ITEM_TYPE_CHILD.
 */
package com.quamevex.apk.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quamevex.apk.adapter.FootballFlowAdapter;

import java.util.List;

public class FootballFlowBean extends AbstractExpandableItem<FootballFlowChildBean> implements MultiItemEntity {

    public String date;

    /**
     * This is a separate public field: setSubItems stores children in the base class and never
     * assigns this list.
     */
    public List<FootballFlowChildBean> list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);
    }

    @Override
    public void setSubItems(List<FootballFlowChildBean> subItems) {
        super.setSubItems(subItems);
    }

    @Override
    public int getItemType() {
        return FootballFlowAdapter.ITEM_TYPE_GROUP;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
