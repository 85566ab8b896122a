/*
 * Child row that reuses every BasketballBean field and only reports the adapter's child item type.
 */
package com.quamevex.apk.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quamevex.apk.adapter.BasketballFlowAdapter;

public class BasketballFlowChildBean extends BasketballBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return BasketballFlowAdapter.ITEM_TYPE_CHILD;
    }
}
