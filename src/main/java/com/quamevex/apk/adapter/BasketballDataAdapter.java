/*
 * Shows one basketball statistic per row, comparing home and away. The bean's type from 0 to 5
 * selects the title, the pair of values passed to CustomAngleLineView and the text of the two data
 * fields. Type 0 also derives attempt counts from made shots and a percentage rate.
 */
package com.quamevex.apk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.BasketballDataBean;
import com.quamevex.apk.utils.CalcUtils;
import com.quamevex.apk.view.CustomAngleLineView;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class BasketballDataAdapter extends BaseQuickAdapter<BasketballDataBean, BaseViewHolder> {
    public BasketballDataAdapter(List<BasketballDataBean> data) {
        super(R.layout.item_basketball_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BasketballDataBean bean) {
        CustomAngleLineView clvLine = helper.getView(R.id.clvLine);
        // Types 0 to 4 each get their own title; any other type gets the last title, but only type
        // 5 then fills the data below.
        helper.setText(R.id.tvTitle, bean.getType() == 0 ? "罚球得分" : bean.getType() == 1 ? "二分球得分" : bean.getType() == 2 ? "三分球得分" : bean.getType() == 3 ? "总犯规次数" : bean.getType() == 4 ? "暂停数" : "罚球率");
        // The list holds home first and away second; each branch passes it to the line view before
        // setting the text.
        List<Double> list = new ArrayList<>();

        Double aDou;
        Double bDou;
        if (bean.getType() == 0) {
            list.add(Double.valueOf(bean.getHft()));
            list.add(Double.valueOf(bean.getAft()));
            clvLine.setList(list);

            // attempts = made / (rate / 100)
            aDou = bean.getHfr() > 0 && bean.getHft() > 0 ? CalcUtils.divide(Double.valueOf(bean.getHft()), CalcUtils.divide(Double.valueOf(bean.getHfr()), Double.valueOf(100)), 0, RoundingMode.DOWN) : Double.valueOf(0);
            // Either value at zero or below skips the division, so attempts show 0 instead of
            // dividing by a zero rate.
            bDou = bean.getAfr() > 0 && bean.getAft() > 0 ? CalcUtils.divide(Double.valueOf(bean.getAft()), CalcUtils.divide(Double.valueOf(bean.getAfr()), Double.valueOf(100)), 0, RoundingMode.DOWN) : Double.valueOf(0);

            // Rate 75 with 6 made gives 6 / 0.75 = 8 and shows "75(6/8)". Rate 70 with 5 made
            // gives about 7.14, which RoundingMode.DOWN at scale 0 cuts to 7.
            helper.setText(R.id.tvDataA, "" +Math.round(bean.getHfr()) + "(" +bean.getHft()+ "/" +  aDou.intValue() + ")");
            helper.setText(R.id.tvDataB, "" +Math.round(bean.getAfr()) + "(" +bean.getAft()+"/"+  bDou.intValue()  + ")");
        } else if (bean.getType() == 1) {
            list.add(Double.valueOf(bean.getHps()));
            list.add(Double.valueOf(bean.getAps()));
            clvLine.setList(list);

            // Shows the value times two, so 12 shows as 24; the line view still gets the
            // unmultiplied value.
            helper.setText(R.id.tvDataA, "" + bean.getHps()*2);
            helper.setText(R.id.tvDataB, "" + bean.getAps()*2);
        } else if (bean.getType() == 2) {
            list.add(Double.valueOf(bean.getHtps()));
            list.add(Double.valueOf(bean.getAtps()));
            clvLine.setList(list);

            // Shows the value times three, so 8 shows as 24, while the line view compares the raw
            // values.
            helper.setText(R.id.tvDataA, "" + bean.getHtps()*3);
            helper.setText(R.id.tvDataB, "" + bean.getAtps()*3);
        } else if (bean.getType() == 3) {
            list.add(Double.valueOf(bean.getHf()));
            list.add(Double.valueOf(bean.getAf()));
            clvLine.setList(list);

            helper.setText(R.id.tvDataA, "" + bean.getHf());
            helper.setText(R.id.tvDataB, "" + bean.getAf());
        } else if (bean.getType() == 4) {
            list.add(Double.valueOf(bean.getHp()));
            list.add(Double.valueOf(bean.getAp()));
            clvLine.setList(list);

            helper.setText(R.id.tvDataA, "" + bean.getHp());
            helper.setText(R.id.tvDataB, "" + bean.getAp());
        } else if (bean.getType() == 5) {
            list.add(Double.valueOf(bean.getHfr()));
            list.add(Double.valueOf(bean.getAfr()));
            clvLine.setList(list);

            // The rate is shown as stored with a percent sign, unlike type 0, which rounds it with
            // Math.round.
            helper.setText(R.id.tvDataA, "" + bean.getHfr() + "%");
            helper.setText(R.id.tvDataB, "" + bean.getAfr() + "%");
        }
    }
}
