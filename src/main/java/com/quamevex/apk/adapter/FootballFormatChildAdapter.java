/*
 * Feeds an AdapterView with FootballFormatBean rows. getView inflates item_football_format_child
 * only when no recycled view is given, and keeps its views in an ItemHolder stored as the view's
 * tag. bindData then writes the number, name and head image URI for the position.
 */
package com.quamevex.apk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballFormatBean;

import java.util.List;

public class FootballFormatChildAdapter extends BaseAdapter {

    private Context mContext;
    private List<FootballFormatBean> childData;

    private LayoutInflater mInflater;

    public FootballFormatChildAdapter(Context context, List<FootballFormatBean> childData) {

        this.mContext = context;
        this.childData = childData;

        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference and tells the view to redraw. Passing null makes the next
     * getCount throw.
     */
    public void setNewData(List<FootballFormatBean> data) {
        this.childData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return childData.size();
    }

    @Override
    public Object getItem(int position) {
        return childData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemHolder holder;

        if (convertView == null) {
            // Inflating with a null parent means the root's layout_ attributes from the XML are
            // not applied.
            convertView = mInflater.inflate(R.layout.item_football_format_child, null);
            holder = initHolder(convertView);
            convertView.setTag(holder);
        } else {
            // The cast relies on every recycled view having been built here with an ItemHolder
            // tag.
            holder = (ItemHolder) convertView.getTag();
        }

        bindData(holder, position);

        return convertView;
    }

    public class ItemHolder {
        public TextView tvTabNum;
        public TextView tvPlayerName;
        public SimpleDraweeView mHeadImg;
    }

    public ItemHolder initHolder(View root) {
        ItemHolder holder = new ItemHolder();

        holder.tvTabNum = root.findViewById(R.id.tvTabNum);
        holder.tvPlayerName = root.findViewById(R.id.tvPlayerName);
        holder.mHeadImg = root.findViewById(R.id.mHeadImg);

        return holder;
    }

    public void bindData(ItemHolder holder, int position) {
        // Any exception, such as an index past the end, is caught and nothing is done, so the row
        // keeps whatever its views showed before.
        try {
            FootballFormatBean bean = childData.get(position);


            holder.tvTabNum.setText(bean.number);
            holder.tvPlayerName.setText(bean.name);
            // setImageURI with a String lets the SimpleDraweeView parse and load the head image
            // URL.
            holder.mHeadImg.setImageURI(bean.head_url);


        } catch (Exception e) {

        }

    }
}
