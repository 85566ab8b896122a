/*
 * Shows groups of MenuLevelBean as rows, each holding the group's level1Name title over a
 * three-column MyGridView of its childData. Each bind builds a new MenuChildAdapter for the
 * group's children and a new click listener, so a recycled row always shows and reports the group
 * it now holds. A tap on a child cell is passed, as the group position and child index, to the
 * PinyinInterface set by setPinyinInterface.
 */
package com.quamevex.apk.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quamevex.apk.R;
import com.quamevex.apk.entity.MenuLevelBean;
import com.quamevex.apk.view.MyGridView;

import java.util.List;

public class PinyinAdapter extends BaseAdapter {
    private PinyinInterface pinyinInterface;
    private Context mContext;
    private List<MenuLevelBean> groupData;

    public interface PinyinInterface {
        void onChildItemClick(int groupPosition, int childPosition);
    }

    public void setPinyinInterface(PinyinInterface pinyinInterface) {
        this.pinyinInterface = pinyinInterface;
    }

    public PinyinAdapter(Context mContext, List<MenuLevelBean> groupData) {
        this.mContext = mContext;
        this.groupData = groupData;
    }

    public void setNewData(List<MenuLevelBean> data) {
        this.groupData = data;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.groupData.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(this.mContext, R.layout.item_class_menu_group, null);
            holder = new ViewHolder();
            holder.tv_word = convertView.findViewById(R.id.tv_classname);
            holder.myGridView = convertView.findViewById(R.id.myGridview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String title = this.groupData.get(position).level1Name;
        holder.tv_word.setText(title);
        List<MenuLevelBean> childData = this.groupData.get(position).childData;
        MenuChildAdapter adapter = new MenuChildAdapter(this.mContext, childData);
        holder.myGridView.setNumColumns(3);
        holder.myGridView.setAdapter(adapter);
        // A ColorDrawable of color 0 is fully transparent, so the grid draws no press highlight of
        // its own and only the cell colors from MenuChildAdapter show selection.
        holder.myGridView.setSelector(new ColorDrawable(0));
        holder.myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // setPinyinInterface must be called before any tap, since the field is read here
                // with no null check. For example, a tap on the third cell of the second group
                // sends (1, 2).
                PinyinAdapter.this.pinyinInterface.onChildItemClick(position, i);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        MyGridView myGridView;
        TextView tv_word;

        ViewHolder() {
        }
    }
}
