/*
 * Shows a fixed set of icon names from a String array as rows of item_football_live_icon, pairing
 * each name with an icon chosen only by its position. getView recycles rows through a MenuHolder
 * kept in the view tag, and bindData sets the icon first and then the name. The array's order is
 * up to the caller: the name at index 3, for example, appears beside the fourth icon in the chain
 * in bindData.
 */
package com.quamevex.apk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quamevex.apk.R;

public class LiveIconAdapter extends BaseAdapter {
    private Context mContext;
    private String[] iconData;
    private LayoutInflater mInflater;

    public LiveIconAdapter(Context context, String[] iconData) {
        this.mContext = context;
        this.iconData = iconData;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The row count is the array length, so an array of more than ten entries yields rows
        // beyond the icon chain.
        return this.iconData.length;
    }

    @Override
    public Object getItem(int position) {
        return this.iconData[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuHolder holder;
        if (convertView == null) {
            convertView = this.mInflater.inflate(R.layout.item_football_live_icon, null);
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
        holder.tvIconName = v.findViewById(R.id.tv_iconname);
        holder.ivIcon = v.findViewById(R.id.ivIcon);
        return holder;
    }

    public void bindData(MenuHolder holder, int position) {
        try {
            // Positions 0 to 9 each map to one drawable. For position 10 or higher no branch runs,
            // so the icon keeps the background it already had, which on a recycled row is that of
            // the row it last showed. The name is set after the chain, so if setting the icon
            // throws, the caught exception leaves the old name on the row.
            if (position == 0) {
                holder.ivIcon.setBackgroundResource(R.mipmap.icon_jinqiu);
            } else if (position == 1) {
                holder.ivIcon.setBackgroundResource(R.mipmap.icon_dianqiu);
            } else if (position == 2) {
                holder.ivIcon.setBackgroundResource(R.mipmap.icon_wulongqiu);
            } else if (position == 3) {
                holder.ivIcon.setBackgroundResource(R.mipmap.icon_huanren);
            } else if (position == 4) {
                holder.ivIcon.setBackgroundResource(R.mipmap.icon_wuxiao);
            } else if (position == 5) {
                holder.ivIcon.setBackgroundResource(R.mipmap.icon_red_card_big);
            } else if (position == 6) {
                holder.ivIcon.setBackgroundResource(R.mipmap.icon_yellow_card_big);
            } else if (position == 7) {
                holder.ivIcon.setBackgroundResource(R.mipmap.icon_jiaoqiu);
            } else if (position == 8) {
                holder.ivIcon.setBackgroundResource(R.mipmap.icon_caipan);
            } else if (position == 9) {
                holder.ivIcon.setBackgroundResource(R.mipmap.icon_huangbianhong);
            }
            holder.tvIconName.setText(this.iconData[position]);
        } catch (Exception e) {
        }
    }

    public class MenuHolder {
        public ImageView ivIcon;
        public TextView tvIconName;

        public MenuHolder() {
        }
    }
}
