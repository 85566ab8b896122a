/*
 * Supplies a BaseQuickAdapter list with AnalyProgrammeBean rows, inflating
 * item_analy_programme_match for each row from the list passed to the constructor.
 */
package com.quamevex.apk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.AnalyProgrammeBean;

import java.util.List;

public class AnalyMatchAdapter extends BaseQuickAdapter<AnalyProgrammeBean, BaseViewHolder> {
    public AnalyMatchAdapter(List<AnalyProgrammeBean> data) {
        super(R.layout.item_analy_programme_match, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnalyProgrammeBean bean) {
    }
}
