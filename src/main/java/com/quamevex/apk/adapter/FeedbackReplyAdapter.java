/*
 * Gives BaseQuickAdapter the item_feedback_reply layout and the FeedbackReplyBean list, so the
 * list shows one row of that layout for each reply bean.
 */
package com.quamevex.apk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FeedbackReplyBean;

import java.util.List;

public class FeedbackReplyAdapter extends BaseQuickAdapter<FeedbackReplyBean, BaseViewHolder> {

    public FeedbackReplyAdapter(List<FeedbackReplyBean> data){
        super(R.layout.item_feedback_reply, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackReplyBean item) {

    }
}
