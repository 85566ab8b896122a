/*
 * Shows four tabbed pages of index detail for one match, each page a FootballIndexFragment.
 * onCreate binds the views and reads the bean from the intent extra that forward writes. It then
 * builds the fragment list, the title indicator and the pager adapter, in that order. Every page
 * receives the same bean through its arguments, and no page is told its own position.
 */
package com.quamevex.apk.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.quamevex.apk.BaseActivity;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballLiveBBaseBean;
import com.quamevex.apk.holder.football.FootballIndexFragment;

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
 * 指数详情
 */

public class FootballIndexDetaileActivity extends BaseActivity {

    MagicIndicator mMagicIndicator;
    ViewPager mViewpager;
    private List<Fragment> fragmentList;
    private int mType;
    /**
     * Read once in onCreate. It is null if the activity starts without the extra, and then every
     * page gets a null bean.
     */
    private FootballLiveBBaseBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football_index_detaile);
        ButterKnife.bind(this);
        // The cast depends on the extra holding a FootballLiveBBaseBean, which is what forward
        // puts under this key.
        mBean = (FootballLiveBBaseBean) getIntent().getSerializableExtra("footballIndexBean");
        initFragment();
    }

    /**
     * Labels in page order. Title i selects fragment i, so the label count must match the list
     * size.
     */
    private static final String[] TABBARS = {"全场让球", "半场让球", "全场让球", "半场让球"};

    private void initFragment() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new FootballIndexFragment());
        fragmentList.add(new FootballIndexFragment());
        fragmentList.add(new FootballIndexFragment());
        fragmentList.add(new FootballIndexFragment());
        initMagicIndicator();
        initListener();
    }

    /**
     * Shares the footballIndexBean key with onCreate.
     */
    public static void forward(Context context, FootballLiveBBaseBean footballLiveBBean) {
        Intent intent = new Intent(context, FootballIndexDetaileActivity.class);
        intent.putExtra("footballIndexBean", footballLiveBBean);
        context.startActivity(intent);
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode fits all four titles into the indicator's width.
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
                TextPaint tp = simplePagerTitleView.getPaint();
                tp.setFakeBoldText(true);
                simplePagerTitleView.setNormalColor(Color.parseColor("#50333333"));
                simplePagerTitleView.setSelectedColor(Color.rgb(0, 0, 0));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager, and the ViewPagerHelper binding moves
                        // the indicator to match.
                        mViewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at the fixed width set below.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor("#333333"));
                indicator.setLineWidth(60);
                indicator.setVisibility(View.VISIBLE);
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Runs before the pager has an adapter. initListener sets one right after.
        ViewPagerHelper.bind(mMagicIndicator, mViewpager);
    }


    private void initListener() {
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = fragmentList.get(position);
                Bundle b = new Bundle();
                // All four pages get the same bean under footballIndexBean, so their arguments are
                // identical.
                b.putSerializable("footballIndexBean", mBean);
                fragment.setArguments(b);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // Commits an empty transaction synchronously after the primary page changes.
                // Allowing state loss means it does not throw after the state is saved.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (transaction != null) {
                    transaction.commitNowAllowingStateLoss();
                }
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager treat every page as changed whenever the adapter
                // is notified of a data change.
                return POSITION_NONE;
            }
        };
        // No offscreen limit is set, so the pager's default of one page applies. Pages further
        // away may have their views destroyed and recreated.
        mViewpager.setAdapter(fragmentPagerAdapter);
    }
}
