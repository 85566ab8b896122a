/*
 * Hosts a tab strip above a swipeable set of fragment pages and keeps the two in step. The
 * constructor inflates the layout and binds the two views, but nothing else works until
 * initFragment supplies the activity, the fragments and the tab titles. initFragment first builds
 * the tab navigator and links it to the pager through ViewPagerHelper, then installs a
 * FragmentPagerAdapter on the same pager. Tabs and pages are matched by index: the tab count comes
 * from the title list, the page count from the fragment list, and tapping tab i selects page i.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.quamevex.apk.R;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BaseIndicatorLayout extends AutoRelativeLayout {

    /**
     * Package-private so the binder can assign them; they stay null until the constructor's bind
     * call returns.
     */
    MagicIndicator mMagicIndicator;
    ViewPager mViewPager;

    private List<String> mTabList;
    private List<Fragment> fragmentList;

    private FragmentActivity mActivity;
    private Context context;

    /**
     * Calls the two-argument constructor used from XML, which binds mMagicIndicator and
     * mViewPager, with no attributes.
     */
    public BaseIndicatorLayout(Context context) {
        this(context, null);
    }

    /**
     * Inflating with attachToRoot true adds the layout to this view and returns this view, so the
     * binder searches this layout's own tree for both ids.
     */
    public BaseIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_base_indicator_default, this, true);
        ButterKnife.bind(this, inflate);
    }

    public void initFragment(FragmentActivity activity, List<Fragment> nFragmentList, List<String> tabList) {
        this.mActivity = activity;
        this.fragmentList = nFragmentList;
        this.mTabList = tabList;
        initMagicIndicator();
        initViewPager();
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.parseColor("#00000000"));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the titles evenly across the navigator's width instead of letting
        // them scroll, which suits a small fixed number of tabs.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTabList.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setNormalColor(Color.parseColor("#50333333"));
                simplePagerTitleView.setSelectedColor(Color.rgb(0, 0, 0));
                // index is final so the listener captures the tab's position; a tap jumps the
                // pager to the page with the same index.
                simplePagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set below, 60 pixels,
                // whatever the width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor("#333333"));
                indicator.setLineWidth(60);
                indicator.setVisibility(VISIBLE);
                return indicator;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);
        // Adds a page-change listener to the pager that forwards scroll and selection events to
        // the indicator, so swiping moves the underline and recolors the titles.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    private void initViewPager() {

        //页面适配器
        FragmentPagerAdapter mPagerAdapter = new FragmentPagerAdapter(mActivity.getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the caller's own fragment instance for this slot and gives it a fresh
                // argument bundle holding its index under the key position.
                Fragment fragment = fragmentList.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);

                // After the base class records the primary page, a new transaction is committed
                // synchronously; the state-loss variant does not throw if the activity has already
                // saved its state.
                FragmentTransaction trans = mActivity.getSupportFragmentManager().beginTransaction();
                if (trans != null) {
                    trans.commitNowAllowingStateLoss();
                }
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE marks every page as changed, so notifyDataSetChanged on this
                // adapter makes the pager remove and rebuild all pages.
                return PagerAdapter.POSITION_NONE;
            }
        };

        // Keeps every page other than the current one alive, so with 4 fragments the limit is 3.
        // ViewPager raises values below 1 to 1, which covers a single fragment (0) and an empty
        // list (-1).
        mViewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        mViewPager.setAdapter(mPagerAdapter);
    }
}
