package com.quamevex.apk.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quamevex.apk.adapter.BasketballAdapter;

public class BasketballStandardBean extends BasketballBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        // Quarters, breaks and overtime (status 2 to 9, or 16) use the live row type 1; others 2.
        return (status >= 2 && status <= 9) || status == 16 ? BasketballAdapter.ITEM_STATUS_LIVEING : BasketballAdapter.ITEM_STATUS_LIVED;
    }
}
