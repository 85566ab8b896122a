/*
 * Feedback screen with two tabs, one per fragment, switched by swiping or by tapping a tab title.
 * onCreate binds the views and calls initFragment, which builds the fragment list and then sets up
 * the tab indicator and the pager adapter. The indicator takes its tab count from TABBARS, while
 * the pager takes its page count from fragmentList. The two must therefore stay the same length
 * and in the same order, or titles will not match pages. ViewPagerHelper links the indicator and
 * the pager so that either one moves the other.
 */
package com.quamevex.apk.activities.mine;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.quamevex.apk.BaseActivity;
import com.quamevex.apk.R;
import com.quamevex.apk.holder.FeedbackFragment;
import com.quamevex.apk.holder.ReplyFragment;

import java.util.ArrayList;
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

/**
 * 反馈
 */
public class FeedBackActivity extends BaseActivity {

    /**
     * Entry i is the title of page i of fragmentList.
     */
    private static final String[]   TABBARS      = new String[]{"我的反馈", "回复"};
    /**
     * Filled by initFragment; it is null until onCreate runs that method.
     */
    private              List<Fragment> fragmentList = null;     
    MagicIndicator  mMagicIndicator;
    ViewPager       mViewpager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        setOnbackListener();
        setTitle("问题反馈");

        initFragment();
    }

    private void initFragment() {
        fragmentList = new ArrayList<>();
        // Insertion order sets the page positions: FeedbackFragment is page 0 and ReplyFragment is
        // page 1.
        fragmentList.add(new FeedbackFragment());
        fragmentList.add(new ReplyFragment());
        initMagicIndicator();
        initListener();
    }


    private void initMagicIndicator() {
        // In the eight-digit hex form the first byte is alpha, so 00 gives a fully transparent
        // background.
        mMagicIndicator.setBackgroundColor(Color.parseColor("#00000000"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TABBARS == null ? 0 : TABBARS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(TABBARS[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                // The leading 50 alpha byte makes unselected titles a semi-transparent grey, while
                // the selected title is opaque black; ColorTransitionPagerTitleView blends between
                // the two colours while the user swipes.
                simplePagerTitleView.setNormalColor(Color.parseColor("#50333333"));
                simplePagerTitleView.setSelectedColor(Color.rgb(0, 0, 0));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each title captures its own index, so tapping the second title jumps to
                        // page 1.
                        mViewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below, 60 pixels, instead of
                // following the width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor("#333333"));
                indicator.setLineWidth(60);
                indicator.setVisibility(View.VISIBLE);
                return indicator;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, keeping the underline
        // and the title colours in step with swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewpager);
    }

    private void initListener() {
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // The page count follows the list, which holds two fragments here.
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int i) {
                // The same fragment instance is returned for a position each time the adapter
                // asks, after it is given a new, empty argument Bundle.
                Fragment fragment = fragmentList.get(i);
                Bundle args = new Bundle();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                // After the base class updates the primary item, a new transaction is begun and
                // committed at once. Allowing state loss keeps the commit from throwing if the
                // activity state has already been saved.
                super.setPrimaryItem(container, position, object);
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                if (transaction != null) {
                    transaction.commitNowAllowingStateLoss();
                }
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE tells the pager that every item has moved, so any
                // notifyDataSetChanged call destroys and re-creates all pages.
                return POSITION_NONE;
            }
        };
        mViewpager.setAdapter(fragmentPagerAdapter);
    }


}
