/*
 * Top-level group row for an expandable list: getItemType reports the adapter's group type and
 * getLevel returns 0, while its children come from the base class's sub-item list.
 */
package com.quamevex.apk.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quamevex.apk.adapter.BasketballFlowAdapter;

import java.util.List;

public class BasketballFlowBean extends AbstractExpandableItem<BasketballFlowChildBean> implements MultiItemEntity {
    public String date;
    /**
     * Not linked to the base class's sub-items; this list reaches the expandable machinery only if
     * a caller passes it to setSubItems.
     */
    public List<BasketballFlowChildBean> item;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int getItemType() {
        return BasketballFlowAdapter.ITEM_TYPE_GROUP;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);
    }

    @Override
    public void setSubItems(List<BasketballFlowChildBean> subItems) {
        super.setSubItems(subItems);
    }

}
