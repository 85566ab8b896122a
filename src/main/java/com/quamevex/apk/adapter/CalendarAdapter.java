/*
 * Feeds a grid-style AdapterView with one cell per DateInfoBean: the day number and, for days in
 * the current month, a match count and a selection color. getView reuses convertView and caches
 * its child views in a CalendarMenuHolder stored as the view's tag, then bindData fills it in.
 * setNewData swaps the whole list and asks the view to redraw.
 */
package com.quamevex.apk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quamevex.apk.R;
import com.quamevex.apk.entity.DateInfoBean;

import java.util.List;

public class CalendarAdapter extends BaseAdapter {

    /**
     * Must be non-null, since getCount calls size() on it directly.
     */
    private List<DateInfoBean> list;
    private Context context;
    private LayoutInflater mInflater;


    public CalendarAdapter(List<DateInfoBean> list, Context context) {
        this.list = list;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the passed reference as-is, so later changes to that list appear on the next redraw.
     */
    public void setNewData(List<DateInfoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Every item reports the same id, 0.
        return 0;
    }

    @Override
    public DateInfoBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CalendarMenuHolder holder;
        // A null convertView means no recycled cell is available, so one is inflated and its
        // holder stored in the tag. Otherwise the tag is read back, which works because every cell
        // is created in this branch.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_calendarlayout, null);
            holder = initHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CalendarMenuHolder) convertView.getTag();
        }
        bindData(holder, position);
        return convertView;
    }

    public void bindData(final CalendarMenuHolder holder, final int position) {
        // Any exception during binding is caught and ignored, and the cell keeps whatever it
        // showed before.
        try {
            final DateInfoBean mDay = getItem(position);
            holder.tvNum.setText(mDay.getDay() + "");
            // Cells outside the current month are blanked on a white background, so only this
            // month's days show numbers. isCheck affects only days with at least one match.
            if (mDay.isCurrentMonth()) {
                // Days with matches get a blue background with a white number when selected, light
                // gray otherwise. Days without matches show a white background, a gray number and no
                // count.
                if (mDay.getMatchNum() != 0) {
                    holder.tvMatchNum.setText(mDay.getMatchNum() + "场");
                    if (mDay.isCheck) {
                        holder.llayRoot.setBackgroundColor(context.getResources().getColor(R.color.blue));
                        holder.tvNum.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        holder.llayRoot.setBackgroundColor(context.getResources().getColor(R.color.bg_f5f5f5));
                        holder.tvNum.setTextColor(context.getResources().getColor(R.color.tvDef));
                    }
                } else {
                    holder.tvMatchNum.setText("");
                    holder.tvNum.setTextColor(context.getResources().getColor(R.color.tvGray));
                    holder.llayRoot.setBackgroundColor(context.getResources().getColor(R.color.white));
                }

                holder.tvNum.setText("" + mDay.getDay());
            } else {
                holder.tvMatchNum.setText("");
                holder.tvNum.setText("");
                holder.llayRoot.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

        } catch (Exception e) {
        }
    }

    public CalendarMenuHolder initHolder(View convertView) {
        CalendarMenuHolder holder = new CalendarMenuHolder();
        holder.llayRoot = convertView.findViewById(R.id.mRoot);
        holder.tvNum = convertView.findViewById(R.id.tvDateNumber);
        holder.tvMatchNum = convertView.findViewById(R.id.tvMatchNum);
        return holder;
    }

    /**
     * Holds the three views looked up once per inflated cell in initHolder.
     */
    public class CalendarMenuHolder {
        public LinearLayout llayRoot;
        public TextView tvNum, tvMatchNum;
    }

}
