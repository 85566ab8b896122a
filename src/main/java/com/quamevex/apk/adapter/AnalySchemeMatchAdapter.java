/*
 * Supplies a BaseQuickAdapter list with FootballLetBean rows, inflating item_analy_scheme_let for
 * each row from the list passed to the constructor.
 */
package com.quamevex.apk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballLetBean;

import java.util.List;

public class AnalySchemeMatchAdapter extends BaseQuickAdapter<FootballLetBean, BaseViewHolder> {
    public AnalySchemeMatchAdapter(List<FootballLetBean> data) {
        super(R.layout.item_analy_scheme_let, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballLetBean bean) {
    }
}
