/*
 * Shows analysis content in a ViewPager with a MagicIndicator tab strip above it. initView
 * inflates the layout, binds the views and keeps the layout params of the status-bar spacer. It
 * then fills parallel title and fragment lists, wires the navigator to the pager and sets the
 * pager adapter. Title i labels fragment i, and both the navigator and the adapter size themselves
 * from these lists. setStatusHeight reuses the saved params, so initView must run first.
 */
package com.quamevex.apk.page;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamevex.apk.R;
import com.quamevex.apk.base.BasePage;
import com.quamevex.apk.holder.AnalysisFragment;
import com.quamevex.apk.utils.SizeUtils;
import com.quamevex.apk.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class AnalysisPage extends BasePage {

    public AnalysisPage(FragmentActivity context) {
        super(context);
    }


    /**
     * Taken from viewStatusBar in initView. The cast holds only while the spacer's parent is a
     * LinearLayout; otherwise it throws ClassCastException.
     */
    LinearLayout.LayoutParams linearParams;
    @BindView(R.id.view_statusbar)
    View viewStatusBar;

    @BindView(R.id.analysis_mIndicator)
    MagicIndicator mMagicIndicator;

    @BindView(R.id.analysis_viewpager)
    ViewPager mViewPager;

    private List<Fragment> fragmentList;

    private List<String> mDataList;


    @Override
    public View initView() {
        View view = View.inflate(activity, R.layout.page_analysis, null);
        ButterKnife.bind(this, view);
        linearParams = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
        initFragment();
        return view;
    }


    @Override
    public void initData() {

    }

    private void initFragment() {
        fragmentList = new ArrayList<>();
        mDataList = new ArrayList<>();
        // One title and one AnalysisFragment. Add entries to both lists together so that their
        // indices stay aligned.
        mDataList.add("足球");
        fragmentList.add(new AnalysisFragment());

        initMagicIndicator();
        initListener();
    }

    private void initMagicIndicator() {
        // An alpha of zero makes the strip fully transparent, so the layout behind it shows
        // through.
        mMagicIndicator.setBackgroundColor(Color.parseColor("#00000000"));
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check returns 0 if the navigator asks before the list exists. Here the
                // list is filled before the adapter is set.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                // Normal and selected colors are the same resource, so a selected title is not
                // marked by a color change.
                colorTransitionPagerTitleView.setNormalColor(activity.getResources().getColor(R.color.tvDef));
                colorTransitionPagerTitleView.setSelectedColor(activity.getResources().getColor(R.color.tvDef));
                colorTransitionPagerTitleView.setTextSize(22);
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so clicking a title moves the pager to the
                        // matching page.
                        mViewPager.setCurrentItem(index);
                    }
                });


                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A 10dp by 3dp line, converted to pixels for the screen density. MODE_EXACTLY
                // keeps the line at that fixed width.
                indicator.setLineWidth(SizeUtils.dp2px(activity, 10));
                indicator.setLineHeight(SizeUtils.dp2px(activity, 3));
                indicator.setColors(activity.getResources().getColor(R.color.tm));
                indicator.setRoundRadius(5);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    private void initListener() {
        mViewPager.setAdapter(new FragmentPagerAdapter(mAct.getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the instance stored in fragmentList, not a new one, and attaches
                // arguments with type_id set to "".
                Fragment fragment = fragmentList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("type_id", "");
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                FragmentTransaction fragmentTransaction = mAct.getSupportFragmentManager().beginTransaction();
                if (fragmentTransaction != null) {
                    fragmentTransaction.commitNowAllowingStateLoss();
                }
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE tells ViewPager that every page may have changed, so
                // notifyDataSetChanged removes existing pages and builds them again through
                // getItem.
                return POSITION_NONE;
            }
        });
    }

    /**
     * Sets the spacer height in pixels; for example, 72 makes it 72px tall. linearParams is null
     * until initView runs, so calling this earlier throws NullPointerException.
     */
    public void setStatusHeight(int statusBarHeight) {
        viewStatusBar.setVisibility(View.VISIBLE);
        linearParams.height = statusBarHeight;
        viewStatusBar.setLayoutParams(linearParams);
    }
}
