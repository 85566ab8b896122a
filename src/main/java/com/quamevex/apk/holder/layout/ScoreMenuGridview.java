/*
 * Wraps a GridView of menu items in a LinearLayout, where one item can be marked checked and the
 * item at index 3 carries an unread count. setNewData must run first: it stores the caller's list
 * and builds the adapter. Later updates change that same list in place and then hand it back to
 * the adapter.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.quamevex.apk.R;
import com.quamevex.apk.adapter.BaseMenuAdapter;
import com.quamevex.apk.entity.BaseMenuBean;
import com.lidroid.xutils.util.LogUtils;

import java.util.List;

public class ScoreMenuGridview extends LinearLayout {

    private Context context;
    public GridView mGridview;
    private BaseMenuAdapter baseMenuAdapter;
    private List<BaseMenuBean> menuData;

    /**
     * Calls the attribute constructor with no attributes, so the view is built the same way.
     */
    public ScoreMenuGridview(Context context) {
        this(context, null);
    }

    public ScoreMenuGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Passing this with attachToRoot true makes the inflated layout a child of this view, so
        // findViewById on the next line can find the grid inside it.
        LayoutInflater.from(context).inflate(R.layout.view_scroe_menu_gridview, this, true);
        mGridview = findViewById(R.id.mGridview);
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so the caller sees check and
     * unread changes made later.
     */
    public void setNewData(List<BaseMenuBean> menuData){
        this.menuData = menuData;
        initMenu();
    }

    public void setNumColumns(int num){
        mGridview.setNumColumns(num);
    }

    /**
     * Builds a fresh adapter on every call, so each setNewData replaces the adapter instead of
     * updating the old one.
     */
    private void initMenu() {
        baseMenuAdapter = new BaseMenuAdapter(context, menuData);
        mGridview.setAdapter(baseMenuAdapter);
        //设置选择器为透明(不影响点击)
        mGridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Marks only the item at position as checked by first clearing every item. The position must
     * be a valid index into menuData.
     */
    public void updatePosition(int position) {
        for (int j = 0; j < menuData.size(); j++) {
            menuData.get(j).setCheck(false);
        }
        // Selecting index 3 clears its unread count, for example 5 becomes 0.
        if (position == 3) {
            menuData.get(position).setUnreadNum(0);
        }
        menuData.get(position).setCheck(true);
        baseMenuAdapter.setNewData(menuData);
    }

    /**
     * Only index 3 is touched, so the list needs at least four items. A decrease is skipped at
     * zero, so the count never goes negative: 1 becomes 0, and a later decrease leaves it at 0.
     */
    public void updateMenuRed(boolean decrease){
        if(decrease){
            if(menuData.get(3).unreadNum>0){
                menuData.get(3).setUnreadNum(menuData.get(3).unreadNum - 1);
            }
        }else {
            menuData.get(3).setUnreadNum(menuData.get(3).unreadNum + 1);

        }
        LogUtils.e("未读数量"+menuData.get(3).unreadNum);
        baseMenuAdapter.setNewData(menuData);
    }

}
