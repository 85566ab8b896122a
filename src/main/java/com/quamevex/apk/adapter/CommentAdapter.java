/*
 * Shows a comment list in which each CommentBean is either a plain comment (group layout) or one
 * that also previews its first reply (child layout). Both layouts share a header: avatar, name,
 * relative time, like count with an icon chosen by is_praise, and the content. The child type adds
 * the first entry of child_comment and a "show all" view that appears only when there is more than
 * one reply. Taps on the like count and the root views go to the host's child-click listener.
 */
package com.quamevex.apk.adapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.CommentBean;
import com.quamevex.apk.utils.DateTimeHelper;

import java.util.List;

public class CommentAdapter extends BaseMultiItemQuickAdapter<CommentBean, BaseViewHolder> {
    public static final int ITEM_TYPE_GROUP = 0;
    public static final int ITEM_TYPE_CHILD = 1;

    public CommentAdapter(List<CommentBean> data) {
        super(data);
        addItemType(ITEM_TYPE_GROUP, R.layout.item_comment_group);
        addItemType(ITEM_TYPE_CHILD, R.layout.item_comment);


    }


    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        SimpleDraweeView mHeadImg = helper.getView(R.id.mHeadImg);
        mHeadImg.setImageURI(Uri.parse(item.user.avatar));
        // An empty nickname is replaced by a fixed prefix followed by user_id; the reply author
        // below uses the same rule.
        helper.setText(R.id.tv_username, item.user.nickname.equals("") ? "滚滚用户" + item.user_id : item.user.nickname);
        helper.addOnClickListener(R.id.tvZanNum);
        helper.setText(R.id.tv_time, DateTimeHelper.getDescriptionTimeFromTimestamp(item.createtime));
        TextView tvZanNum = helper.getView(R.id.tvZanNum);
        tvZanNum.setText("" + item.num);
        if (item.is_praise) {
            Drawable nav_up = mContext.getResources().getDrawable(R.mipmap.icon_item_zan_true);
            // setCompoundDrawables needs explicit bounds, so the icon is sized to its own minimum
            // width and height before it is placed to the right of the count.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tvZanNum.setCompoundDrawables(null, null, nav_up, null);
        } else {
            Drawable nav_up = mContext.getResources().getDrawable(R.mipmap.icon_item_zan_false);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tvZanNum.setCompoundDrawables(null, null, nav_up, null);
        }
        helper.setText(R.id.tvContent, item.content);
        helper.addOnClickListener(R.id.llayGroupRoot);
        // Child-type items must carry at least one reply, since the first entry of child_comment
        // is read without a size check.
        if (helper.getItemViewType() == ITEM_TYPE_CHILD) {
            TextView tvContentChild = helper.getView(R.id.tvContentChild);
            TextView tvAllComment = helper.getView(R.id.tvAllComment);
            StringBuffer stringBuffer=new StringBuffer();
            List<CommentBean.ChildCommentBean> child_comment = item.child_comment;
            // user text is escaped so it cannot add its own markup
            tvContentChild.setText(Html.fromHtml(stringBuffer.append("<font size=\"13\" color=\"#757575\">" + TextUtils.htmlEncode(child_comment.get(0).user.nickname.equals("") ? "滚滚用户" + child_comment.get(0).user_id : child_comment.get(0).user.nickname) + ": </font>")
                    .append("<font size=\"13\" color=\"#333333\">"+TextUtils.htmlEncode(String.valueOf(child_comment.get(0).content))+"</font>")
                    .toString()));

            // A single reply is already shown in full in the preview, so the link to all replies
            // is hidden; with two or more replies it is shown.
            if (child_comment.size() == 1) {
                tvAllComment.setVisibility(View.GONE);
            } else {
                tvAllComment.setVisibility(View.VISIBLE);
            }
            helper.addOnClickListener(R.id.llayChildRoot);
        }

    }

    /**
     * The id is the position itself, so an item's id changes when rows move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
