/*
 * Holds one article in a BaseRecyclerViewAdapterHelper list. Its layout type comes straight from
 * the art_type field, and it always sits at level 0. It is Serializable, so a whole article can be
 * handed to another screen. It extends the raw AbstractExpandableItem, so sub items are untyped.
 */
package com.quamevex.apk.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class HomeChildBean extends AbstractExpandableItem implements Serializable, MultiItemEntity {

    public String id;
    public String status;
    public int model_id;
    public int channel_id;
    public String title;
    public String content;
    public String image;
    public String likes;
    public String dislikes;
    public String views;
    public int createtime;
    public int updatetime;
    public String weigh;
    public int user_id;
    public int comments;
    public int art_type;
    public String description;
    public String tags;
    public String momo;

    @Override
    public int getItemType() {
        return art_type;
    }


    @Override
    public int getLevel() {
        return 0;
    }
}
