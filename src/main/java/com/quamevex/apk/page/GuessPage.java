/*
 * Builds the guess screen: initView inflates and binds the layout, then sets up a two-tab pager
 * with a title indicator and a four-item single-select menu grid. initView must run first because
 * it creates linearParams, both lists and the adapters that setStatusHeight and the click
 * listeners read. Titles in mDataList and pages in fragmentList are parallel lists.
 * setMenuPopuplayout can build a bottom popup of grouped categories with this page registered as
 * its child-click listener.
 */
package com.quamevex.apk.page;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codingending.popuplayout.PopupLayout;
import com.quamevex.apk.R;
import com.quamevex.apk.adapter.BaseMenuAdapter;
import com.quamevex.apk.adapter.PinyinAdapter;
import com.quamevex.apk.base.BasePage;
import com.quamevex.apk.entity.BaseMenuBean;
import com.quamevex.apk.holder.GuessFragment;
import com.quamevex.apk.holder.layout.PinyinClassLayout;
import com.quamevex.apk.utils.CustomToast;
import com.quamevex.apk.utils.SizeUtils;
import com.quamevex.apk.view.ScaleTransitionPagerTitleView;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class GuessPage extends BasePage implements PinyinAdapter.PinyinInterface {

    @BindView(R.id.view_statusbar)
    View viewStatusBar;

    @BindView(R.id.ivScoreMenu)
    ImageView ivScoreMenu;

    @BindView(R.id.guess_mIndicator)
    MagicIndicator mMagicIndicator;

    @BindView(R.id.guess_viewpager)
    ViewPager mViewPager;
    /**
     * Tab titles; the indicator reads their count and text, so this list must stay the same length
     * as fragmentList, which the pager counts.
     */
    private List<String> mDataList;
    private List<Fragment> fragmentList;

    @BindView(R.id.mGridview)
    GridView mGridview;

    /**
     * Set only by setMenuPopuplayout and read by onChildItemClick.
     */
    PinyinClassLayout pinyinLayout;
    List<BaseMenuBean> menuData;
    BaseMenuAdapter scoreMenuAdapter;

    /**
     * Layout params of the status bar spacer, captured once in initView; setStatusHeight changes
     * and reapplies them.
     */
    LinearLayout.LayoutParams linearParams;

    public GuessPage(FragmentActivity context) {
        super(context);
    }


    @Override
    public View initView() {
        View view = View.inflate(activity, R.layout.page_guess, null);

        ButterKnife.bind(this, view);

        // Must follow bind, since viewStatusBar is null before it; the cast holds only while the
        // spacer's parent in page_guess is a LinearLayout.
        linearParams = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
        initFragment();
        initMenu();

        // A tap only shows a toast for 1500 ms.
        ivScoreMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomToast.showToast("正在开发中..",1500);
            }
        });

        return view;
    }


    /**
     * Inflates the popup layout and lets PinyinClassLayout find its views and data. It registers
     * this page as the adapter's child-click listener before attaching the adapter. It then shows
     * the popup from the bottom with rounded corners and hands it to the layout so the layout can
     * dismiss it.
     */
    private void setMenuPopuplayout() {
        View view = View.inflate(activity, R.layout.popuplayout_group_menu_class, null);
        PopupLayout popuplayout = PopupLayout.init(activity, view);
        popuplayout.setHeight(WindowManager.LayoutParams.WRAP_CONTENT, true);
        pinyinLayout = new PinyinClassLayout(activity);
        pinyinLayout.initView(view);
        pinyinLayout.initData();
        pinyinLayout.pinyinAdapter.setPinyinInterface(this);
        pinyinLayout.setAdapter(pinyinLayout.pinyinAdapter);
        pinyinLayout.getMatchData();
        popuplayout.setUseRadius(true);
        popuplayout.show(PopupLayout.POSITION_BOTTOM);
        pinyinLayout.setDissmisLayout(popuplayout);
        pinyinLayout.setOnChangeListener();
    }

    /**
     * Receives a group index and a child index within that group; for example (1, 3) logs the id
     * of the fourth child of the second group. pinyinLayout stays null until setMenuPopuplayout
     * has run.
     */
    @Override
    public void onChildItemClick(int parentClickPosition, int childClickPosition) {
        LogUtils.e("点击的id" + pinyinLayout.getData().get(parentClickPosition).childData.get(childClickPosition).id);
    }


    /**
     * Builds the four entries with only the first checked, so the grid opens with one item
     * selected.
     */
    private void initMenu() {
        menuData = new ArrayList<>();
        BaseMenuBean menuBean1 = new BaseMenuBean();
        menuBean1.setCheck(true);
        menuBean1.setName("即时");
        menuData.add(menuBean1);

        BaseMenuBean menuBean2 = new BaseMenuBean();
        menuBean2.setCheck(false);
        menuBean2.setName("赛程");
        menuData.add(menuBean2);

        BaseMenuBean menuBean3 = new BaseMenuBean();
        menuBean3.setCheck(false);
        menuBean3.setName("赛果");
        menuData.add(menuBean3);

        BaseMenuBean menuBean4 = new BaseMenuBean();
        menuBean4.setCheck(false);
        menuBean4.setName("关注");
        menuData.add(menuBean4);

        scoreMenuAdapter = new BaseMenuAdapter(activity, menuData);
        mGridview.setAdapter(scoreMenuAdapter);
        // A transparent selector removes the grid's default press highlight.
        mGridview.setSelector(new ColorDrawable(Color.TRANSPARENT));

        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single selection: every entry is cleared before the tapped one is checked, so
                // tapping position 2 leaves only entry 2 checked, and notifyDataSetChanged redraws
                // the grid.
                for (int i = 0; i < menuData.size(); i++) {
                    menuData.get(i).setCheck(false);
                }
                menuData.get(position).setCheck(true);
                scoreMenuAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Both lists are filled before the indicator and pager are built, because both adapters read
     * them. Title 0 pairs with the first GuessFragment and title 1 with the second.
     */
    private void initFragment() {
        fragmentList = new ArrayList<>();
        mDataList = new ArrayList<>();
        mDataList.add("足球");
        mDataList.add("篮球");

        fragmentList.add(new GuessFragment());
        fragmentList.add(new GuessFragment());
        initMagicIndicator();
        initListener();
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.parseColor("#00000000"));
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 tabs if the navigator asks before the list exists.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                scaleTransitionPagerTitleView.setNormalColor(activity.getResources().getColor(R.color.tvDef));
                scaleTransitionPagerTitleView.setSelectedColor(activity.getResources().getColor(R.color.tvDef));
                scaleTransitionPagerTitleView.setTextSize(22);
                scaleTransitionPagerTitleView.setText(mDataList.get(index));
                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to that index, and the bound helper then
                        // moves the indicator.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // dp2px turns 10 dp and 3 dp into pixels for this screen, and MODE_EXACTLY keeps
                // the line at that fixed width instead of the title's width.
                indicator.setLineWidth(SizeUtils.dp2px(activity, 10));
                indicator.setLineHeight(SizeUtils.dp2px(activity, 3));
                indicator.setColors(activity.getResources().getColor(R.color.tm));
                indicator.setRoundRadius(5);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });


        mMagicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events so the underline follows swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    private void initListener() {
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(mAct.getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Hands back the stored instance rather than a new one, setting its arguments
                // before the adapter adds it.
                Fragment fragment = fragmentList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("type_id", "");
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);

                // commitNowAllowingStateLoss runs the transaction synchronously and does not throw
                // if the activity state is already saved.
                FragmentTransaction mCurTransaction = mAct.getSupportFragmentManager().beginTransaction();
                if (mCurTransaction == null) {
                    return;
                }
                mCurTransaction.commitNowAllowingStateLoss();
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE marks every page as stale, so notifyDataSetChanged makes ViewPager
                // remove and re-add all pages.
                return PagerAdapter.POSITION_NONE;
            }
        };
        mViewPager.setAdapter(mAdapter);
    }

    /**
     * Relies on linearParams from initView. It shows the spacer and sets its height in pixels; for
     * example, 72 pushes the content 72 px down.
     */
    public void setStatusHeight(int statusBarHeight) {
        viewStatusBar.setVisibility(View.VISIBLE);
        linearParams.height = statusBarHeight;
        viewStatusBar.setLayoutParams(linearParams);
    }

    /**
     * Left empty; all setup happens in initView.
     */
    @Override
    public void initData() {

    }


}
