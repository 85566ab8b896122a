/*
 * A match row that sits under a FootballFlowBean group and always reports ITEM_TYPE_CHILD to
 * FootballFlowAdapter.
 */
package com.quamevex.apk.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quamevex.apk.adapter.FootballFlowAdapter;

public class FootballFlowChildBean extends FootballBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return FootballFlowAdapter.ITEM_TYPE_CHILD;
    }
}
