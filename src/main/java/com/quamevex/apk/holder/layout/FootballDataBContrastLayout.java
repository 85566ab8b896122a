/*
 * Shows home and away figures side by side from a FootballDataBBaseBean. The constructor inflates
 * the layout into this view and binds its children. setNewData stores the bean and calls initData,
 * which writes text labels for four rows: win rates, record and points, goals per match, and goals
 * conceded per match. initData then hands two-value number lists, home first, to the drawing
 * views. Empty strings from the bean are shown and plotted as 0.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballDataBBaseBean;
import com.quamevex.apk.entity.FootballDataContrastBean;
import com.quamevex.apk.view.CustomAngleLineView;
import com.quamevex.apk.view.CustomBevelAngleView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class FootballDataBContrastLayout extends AutoRelativeLayout {

    @BindView(R.id.tvDataTeamAnum)
    TextView tvDataTeamAnum;
    @BindView(R.id.tvDataTeamBnum)
    TextView tvDataTeamBnum;
    @BindView(R.id.viewDataContrastA)
    CustomAngleLineView viewDataContrastA;
    @BindView(R.id.tvTypeBLeft)
    TextView tvTypeBLeft;
    @BindView(R.id.viewTypeBDataZlA)
    CustomBevelAngleView viewTypeBDataZlA;
    @BindView(R.id.viewTypeBDataZlB)
    CustomBevelAngleView viewTypeBDataZlB;
    @BindView(R.id.tvTypeBRight)
    TextView tvTypeBRight;
    @BindView(R.id.tvTypeCLeft)
    TextView tvTypeCLeft;
    @BindView(R.id.viewTypeCDataZlA)
    CustomBevelAngleView viewTypeCDataZlA;
    @BindView(R.id.viewTypeCDataZlB)
    CustomBevelAngleView viewTypeCDataZlB;
    @BindView(R.id.tvTypeCRight)
    TextView tvTypeCRight;
    @BindView(R.id.tvTypeDLeft)
    TextView tvTypeDLeft;
    @BindView(R.id.viewTypeDDataZlA)
    CustomBevelAngleView viewTypeDDataZlA;
    @BindView(R.id.viewTypeDDataZlB)
    CustomBevelAngleView viewTypeDDataZlB;
    @BindView(R.id.tvTypeDRight)
    TextView tvTypeDRight;

    /**
     * Holds the last bean passed to setNewData. initData reads its data only from this field.
     */
    private FootballDataBBaseBean baseBean;

    /**
     * Calls the XML constructor with no attributes, so the view is built the same way.
     */
    public FootballDataBContrastLayout(Context context) {
        this(context, null);
    }

    public FootballDataBContrastLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, inflate returns this layout itself. The padding and white
        // background below therefore apply to this view, including 30 pixels at the bottom.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_football_data_contrast, this, true);
        view.setPadding(0, 0, 0, 30);
        view.setBackgroundColor(context.getResources().getColor(R.color.white));
        // Binding must follow inflation, because the views are looked up inside the inflated
        // hierarchy.
        ButterKnife.bind(this, view);
    }

    public void setNewData(FootballDataBBaseBean baseBean) {
        this.baseBean = baseBean;
        initData();
    }

    private void initData() {
        // The bean, its compare part and both the home and away entries must be non-null. Every
        // string getter used below must also return non-null, or the isEmpty calls throw
        // NullPointerException.
        FootballDataContrastBean.HomeBean zdData = baseBean.getCompare().getHome();
        FootballDataContrastBean.HomeBean kfData = baseBean.getCompare().getAway();
        // An empty field prints as 0; otherwise the string is printed as given. For wins "3",
        // draws "2", losses "1" and points "11", the label reads 3胜2平1负 积11分. The away label on
        // the next line follows the same pattern.
        tvTypeBLeft.setText(String.valueOf((zdData.getWins().isEmpty() ? 0 : zdData.getWins()) + "胜" + (zdData.getFlat_nu().isEmpty() ? 0 : zdData.getFlat_nu()) + "平" + (zdData.getLosses().isEmpty() ? 0 : zdData.getLosses()) + "负 " + "积" + (zdData.getIntegral().isEmpty() ? 0 : zdData.getIntegral())) + "分");
        tvTypeBRight.setText(String.valueOf((kfData.getWins().isEmpty() ? 0 : kfData.getWins()) + "胜" + (kfData.getFlat_nu().isEmpty() ? 0 : kfData.getFlat_nu()) + "平" + (kfData.getLosses().isEmpty() ? 0 : kfData.getLosses()) + "负 " + "积" + (kfData.getIntegral().isEmpty() ? 0 : kfData.getIntegral())) + "分");
        // Each list holds the home value first and the away value second. A non-empty string that
        // is not a number makes Double.valueOf throw NumberFormatException.
        List<Double> doubleList = new ArrayList<>();
        if (zdData.getIntegral().isEmpty()) {
            doubleList.add(0.0);
        } else {
            doubleList.add(Double.valueOf(zdData.getIntegral()));
        }
        if (kfData.getIntegral().isEmpty()) {
            doubleList.add(0.0);
        } else {
            doubleList.add(Double.valueOf(kfData.getIntegral()));
        }
        // Both bevel views of row B receive the same points pair.
        viewTypeBDataZlA.setList(doubleList);
        viewTypeBDataZlB.setList(doubleList);

        doubleList.clear();
        if (zdData.getWins().isEmpty()) {
            doubleList.add(0.0);
        } else {
            doubleList.add(Double.valueOf(zdData.getWins()));
        }
        if (kfData.getWins().isEmpty()) {
            doubleList.add(0.0);
        } else {
            doubleList.add(Double.valueOf(kfData.getWins()));
        }
        // An empty win rate leaves the text view as it was. Otherwise a percent sign is appended,
        // so 45 becomes 45%.
        if (!zdData.getWin_rate().isEmpty()) {
            tvDataTeamAnum.setText(zdData.getWin_rate() + "%");
        }
        if (!kfData.getWin_rate().isEmpty()) {
            tvDataTeamBnum.setText(kfData.getWin_rate() + "%");
        }
        // The angle line view receives the wins pair, home then away.
        viewDataContrastA.setList(doubleList);

        // The goals-per-match labels use the same rule, with empty shown as 0. A value of "1.5"
        // appears between the label prefix and 球.
        tvTypeCLeft.setText("场均近" + (zdData.getAve_goal().isEmpty() ? 0 : zdData.getAve_goal()) + "球");
        tvTypeCRight.setText("场均近" + (kfData.getAve_goal().isEmpty() ? 0 : kfData.getAve_goal()) + "球");
        doubleList.clear();
        if (zdData.getAve_goal().isEmpty()) {
            doubleList.add(0.0);
        } else {
            doubleList.add(Double.valueOf(zdData.getAve_goal()));
        }
        if (kfData.getAve_goal().isEmpty()) {
            doubleList.add(0.0);
        } else {
            doubleList.add(Double.valueOf(kfData.getAve_goal()));
        }
        viewTypeCDataZlA.setList(doubleList);
        viewTypeCDataZlB.setList(doubleList);

        // Row D repeats row C's steps using the conceded-per-match values.
        tvTypeDLeft.setText("场均失" + (zdData.getAve_fumble().isEmpty() ? 0 : zdData.getAve_fumble()) + "球");
        tvTypeDRight.setText("场均失" + (kfData.getAve_fumble().isEmpty() ? 0 : kfData.getAve_fumble()) + "球");
        doubleList.clear();
        if (zdData.getAve_fumble().isEmpty()) {
            doubleList.add(0.0);
        } else {
            doubleList.add(Double.valueOf(zdData.getAve_fumble()));
        }
        if (kfData.getAve_fumble().isEmpty()) {
            doubleList.add(0.0);
        } else {
            doubleList.add(Double.valueOf(kfData.getAve_fumble()));
        }
        viewTypeDDataZlA.setList(doubleList);
        viewTypeDDataZlB.setList(doubleList);
    }

    /**
     * Only delegates to the parent, so children are placed exactly as AutoRelativeLayout places
     * them.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }
}
