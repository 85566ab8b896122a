/*
 * Comment holder that also tells a multi-type list which row layout to use: getItemType picks the
 * child type when replies are present and the group type otherwise. Replies are nested
 * ChildCommentBean objects, and their authors use a separate ChildUser type rather than
 * UserInfoBean.
 */
package com.quamevex.apk.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quamevex.apk.adapter.CommentAdapter;

import java.util.List;

public class CommentBean implements MultiItemEntity {

    public int id;
    public int pid;
    public int user_id;
    public int aid;
    public String type;
    public String content;
    public int updatetime;
    public int createtime;
    public String status;
    public UserInfoBean user;
    public List<ChildCommentBean> child_comment;

    public int num; //点赞数量
    public boolean is_praise; // 点赞 true 取消赞

    @Override
    public int getItemType() {
        // The null check comes first, so a missing reply list does not throw; for example, null or
        // 0 replies give ITEM_TYPE_GROUP, and 2 replies give ITEM_TYPE_CHILD.
        if (child_comment != null && child_comment.size() != 0) {
            return CommentAdapter.ITEM_TYPE_CHILD;
        } else {
            return CommentAdapter.ITEM_TYPE_GROUP;
        }
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isIs_praise() {
        return is_praise;
    }

    public void setIs_praise(boolean is_praise) {
        this.is_praise = is_praise;
    }


    /**
     * Non-static inner classes, so a ChildCommentBean needs an enclosing CommentBean, and a
     * ChildUser needs an enclosing ChildCommentBean.
     */
    public class ChildCommentBean {

        public int id;
        public int pid;
        public int user_id;
        public int aid;
        public String type;
        public String content;
        public int updatetime;
        public int createtime;
        public String status;
        /**
         * Typed as Object, so deeper replies get no shape here, and callers must cast or inspect
         * the value before use.
         */
        public Object child_comment;
        public int num; //点赞数量
        public boolean is_praise; // 点赞 true 取消赞

        public ChildUser user;

        public class ChildUser {

            public int id;
            public int group_id;
            public String username;
            public String nickname;
            public String avatar;
            public String email;
            public String mobile;
            public int level;
            public int gender;
            public String bio;
            public int money;
            public String status;
            public int is_flow;
            public int is_dashen;
            public String record;
            public int createtime;
            public int updatetime;

        }
    }
}
