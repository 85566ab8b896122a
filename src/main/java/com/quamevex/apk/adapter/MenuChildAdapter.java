/*
 * Shows MenuLevelBean children as single-text cells from item_menu_child; PinyinAdapter hands each
 * group's children to one of these for its three-column grid. A cell is highlighted when the
 * bean's isCheck flag is set. getView reuses a recycled cell with its MenuHolder from the view
 * tag, or inflates a new one and builds the holder, and bindData then styles it.
 */
package com.quamevex.apk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quamevex.apk.R;
import com.quamevex.apk.entity.MenuLevelBean;

import java.util.List;

public class MenuChildAdapter extends BaseAdapter {
    private Context mContext;
    private List<MenuLevelBean> childData;
    private LayoutInflater mInflater;

    /**
     * The list is held by reference, and this class has no method to replace it; PinyinAdapter
     * builds a fresh instance on each bind instead.
     */
    public MenuChildAdapter(Context context, List<MenuLevelBean> childData) {
        this.mContext = context;
        this.childData = childData;
        this.mInflater = LayoutInflater.from(context);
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
        MenuLevelBean bean = this.childData.get(position);
        try {
            holder.tvName.setText(bean.name);
            // Checked cells get a blue background with white text and return early. Unchecked
            // cells get the light background and default text color, so a reused cell always drops
            // the style of the bean it showed before.
            if (bean.isCheck) {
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
