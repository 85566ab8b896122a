/*
 * Shows each string of the list as a tag in item_football_data_apankou, with a background that
 * cycles red, green and blue by position.
 */
package com.quamevex.apk.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;

import java.util.List;

public class FootballDataPankouAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FootballDataPankouAdapter(List<String> data) {
        super(R.layout.item_football_data_apankou, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvTagname = helper.getView(R.id.tvTagname);

        // Position modulo 3 picks the drawable: positions 0 and 3 get red, 1 and 4 green, and 2
        // and 5 blue.
        if (helper.getLayoutPosition() % 3 == 0) {
            tvTagname.setBackgroundResource(R.drawable.fillet_football_data_red);
        } else if (helper.getLayoutPosition() % 3 == 1) {
            tvTagname.setBackgroundResource(R.drawable.fillet_football_data_green);
        } else if (helper.getLayoutPosition() % 3 == 2) {
            tvTagname.setBackgroundResource(R.drawable.fillet_football_data_blue);
        }


        // A null entry is shown as empty text rather than passed to setText.
        tvTagname.setText(item == null ? "" : item);
    }

}
