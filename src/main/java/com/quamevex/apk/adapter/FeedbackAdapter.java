/*
 * Gives BaseQuickAdapter the item_feedback row layout and the FeedbackBean list, so the list shows
 * one row of that layout for each bean.
 */
package com.quamevex.apk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FeedbackBean;

import java.util.List;

public class FeedbackAdapter extends BaseQuickAdapter<FeedbackBean, BaseViewHolder> {

    public FeedbackAdapter(List<FeedbackBean> data){
        super(R.layout.item_feedback, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackBean item) {

    }
}
