/*
 * A standard football match row whose layout in FootballAdapter depends on the status inherited
 * from FootballBean.
 */
package com.quamevex.apk.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quamevex.apk.adapter.FootballAdapter;

public class FootballStandardBean extends FootballBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        // For example, status 2 gives ITEM_STATUS_LIVEING, while 0, 4 or any other value falls
        // through to ITEM_STATUS_LIVED.
        if (status == 1 || status == 2 || status == 3) {
            return FootballAdapter.ITEM_STATUS_LIVEING;
        }
        return FootballAdapter.ITEM_STATUS_LIVED;
    }
}
