// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (not served): holds the expand state and sub-items.
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * Unlike the library's class, which also has hasSubItem, addSubItem and removeSubItem, this stub
 * only holds the expand flag and the list.
 */
public abstract class AbstractExpandableItem<T> implements IExpandable<T> {
    private boolean mExpanded;
    private List<T> mSubItems;

    @Override
    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    @Override
    public List<T> getSubItems() {
        return mSubItems;
    }

    public void setSubItems(List<T> subItems) {
        mSubItems = subItems;
    }
}
