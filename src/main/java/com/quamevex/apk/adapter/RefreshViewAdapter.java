/*
 * Generic BaseQuickAdapter whose row layout comes from the caller, so one class serves any item
 * type T with any layout.
 */
package com.quamevex.apk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RefreshViewAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public RefreshViewAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
    }
}
