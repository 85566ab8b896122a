/*
 * Feeds a ListView-style widget with tab entries from a BaseMenuBean list using the view-holder
 * pattern. getView inflates item_score_top_menu only when no recycled view is offered and keeps a
 * MenuHolder in the view's tag; bindData then styles the tab for its checked state and unread
 * count. setNewData swaps the list and asks the widget to redraw.
 */
package com.quamevex.apk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quamevex.apk.R;
import com.quamevex.apk.entity.BaseMenuBean;

import java.util.List;

public class BaseMenuAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * getCount, getItem and bindData all read this list, so it must not be null once the widget
     * asks for items.
     */
    private List<BaseMenuBean> menuData;
    private LayoutInflater mInflater;

    public BaseMenuAdapter(Context mContext, List<BaseMenuBean> menuData) {
        this.mContext = mContext;
        this.menuData = menuData;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the list reference rather than copying it, then notifies the widget so it queries
     * getCount and getView again.
     */
    public void setNewData(List<BaseMenuBean> list){
        menuData = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return menuData.size();
    }

    @Override
    public Object getItem(int position) {
        return menuData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change when the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuHolder holder = null;
        // A recycled view already carries its MenuHolder in the tag; only new views are inflated
        // and have their children looked up.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_score_top_menu, null);
            holder = initHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MenuHolder) convertView.getTag();
        }
        bindData(holder, position);
        return convertView;
    }

    public MenuHolder initHolder(View itemView) {
        MenuHolder holder = new MenuHolder();
        holder.tvTab = itemView.findViewById(R.id.tvTab);
        holder.viewLine = itemView.findViewById(R.id.viewLine);
        holder.tvNum = itemView.findViewById(R.id.tvTabNum);
        return holder;
    }

    /**
     * Any exception while binding is swallowed, which leaves the reused views showing what they
     * held before.
     */
    public void bindData(MenuHolder holder, int i) {
        try {
            BaseMenuBean bean = menuData.get(i);

            holder.tvTab.setText(bean.name);

            // A checked tab gets the default text colour and a visible underline; an unchecked tab
            // gets the grey colour and the underline is removed from layout.
            if(bean.isCheck){
                holder.tvTab.setTextColor(mContext.getResources().getColor(R.color.tvDef));
                holder.viewLine.setVisibility(View.VISIBLE);
            }else{
                holder.tvTab.setTextColor(mContext.getResources().getColor(R.color.tv_757575));
                holder.viewLine.setVisibility(View.GONE);
            }

            holder.tvNum.setText(""+bean.unreadNum);
            // The count text is always set, but the badge is visible only when unreadNum is above
            // 0.
            if(bean.unreadNum>0){
                holder.tvNum.setVisibility(View.VISIBLE);
            }else{
                holder.tvNum.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Caches the three child views of one menu item so getView does not look them up again on
     * reuse.
     */
    public class MenuHolder {
        public TextView tvNum;
        public TextView tvTab;
        public View viewLine;
    }
}
