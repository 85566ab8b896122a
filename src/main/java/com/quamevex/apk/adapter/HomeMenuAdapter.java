/*
 * Shows a list of HomeBean entries as single-text rows from item_menu_child, styling each row as
 * selected or not from its is_checked flag. getView reuses a recycled row when the list offers
 * one; otherwise it inflates a new row and caches its TextView in a MenuHolder stored as the
 * view's tag. bindData then fills that holder. setNewData swaps in a new list and asks the list
 * view to redraw.
 */
package com.quamevex.apk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quamevex.apk.R;
import com.quamevex.apk.entity.HomeBean;

import java.util.List;

public class HomeMenuAdapter extends BaseAdapter {
    private Context mContext;
    private List<HomeBean> childData;
    private LayoutInflater mInflater;

    public HomeMenuAdapter(Context context, List<HomeBean> childData) {
        this.mContext = context;
        this.childData = childData;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the given list itself rather than a copy, so later edits to it show after the next
     * notify. The list must not be null, since getCount calls size on it.
     */
    public void setNewData(List<HomeBean> data) {
        this.childData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.childData.size();
    }

    @Override
    public Object getItem(int position) {
        return this.childData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuHolder holder;
        if (convertView == null) {
            convertView = this.mInflater.inflate(R.layout.item_menu_child, null);
            holder = initHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MenuHolder) convertView.getTag();
        }
        bindData(holder, position);
        return convertView;
    }

    public MenuHolder initHolder(View v) {
        MenuHolder holder = new MenuHolder();
        holder.tvName = v.findViewById(R.id.tvChildName);
        return holder;
    }

    public void bindData(MenuHolder holder, int position) {
        // The bean is read before the try, so a position past the end of the list throws instead
        // of being caught. Both branches set background and text color, so a recycled row never
        // keeps the previous row's selection style.
        HomeBean bean = this.childData.get(position);
        try {
            holder.tvName.setText(bean.name);
            if (bean.is_checked) {
                holder.tvName.setBackgroundColor(this.mContext.getResources().getColor(R.color.blue));
                holder.tvName.setTextColor(this.mContext.getResources().getColor(R.color.white));
                return;
            }
            holder.tvName.setBackgroundColor(this.mContext.getResources().getColor(R.color.bg_f5f5f5));
            holder.tvName.setTextColor(this.mContext.getResources().getColor(R.color.tvDef));
        } catch (Exception e) {
        }
    }

    public class MenuHolder {
        public TextView tvName;

        public MenuHolder() {
        }
    }
}
