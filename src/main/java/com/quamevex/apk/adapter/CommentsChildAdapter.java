/*
 * Lists each reply of a comment as one line: the author's nickname, or a fixed prefix plus user_id
 * when the nickname is empty, then a full-width colon and the reply text.
 */
package com.quamevex.apk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.CommentBean;

import java.util.List;

public class CommentsChildAdapter extends BaseQuickAdapter<CommentBean.ChildCommentBean, BaseViewHolder> {

    public CommentsChildAdapter(List<CommentBean.ChildCommentBean> data) {
        super(R.layout.item_comments_all, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommentBean.ChildCommentBean item) {
        baseViewHolder.setText(R.id.tvContent,(item.user.nickname.equals("") ? "滚滚用户" + item.user_id : item.user.nickname)+"："+ item.content);

    }
}
