/*
 * Builds the home screen: a tab strip and a ViewPager with one page per article category, plus a
 * menu button that opens a category popup. initView inflates and binds the layout, draws tabs from
 * the cached category JSON if there is any, and asks the server for a fresh list. initFragment
 * parses the list into mDataList, makes one HomeFragment per entry, and wires the indicator and
 * the pager adapter. The indicator, the adapter, the popup and onMenuClick all use the same index
 * into mDataList and fragmentList to mean the same page.
 */
package com.quamevex.apk.page;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.quamevex.apk.R;
import com.quamevex.apk.base.BasePage;
import com.quamevex.apk.entity.HomeBean;
import com.quamevex.apk.holder.HomeFragment;
import com.quamevex.apk.holder.layout.HomeMenuPopuplayout;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.CacheUtils;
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

import org.json.JSONObject;

public class HomePage extends BasePage implements HomeMenuPopuplayout.OnMenuClickInterface {
    View viewStatusBar;
    MagicIndicator mMagicIndicator;
    ViewPager mViewPager;
    LinearLayout llayMenu;
    private List<HomeBean> mDataList;
    private List<Fragment> fragmentList;
    /**
     * Saved from the status bar spacer in initView, so setTopPadding works only after initView has
     * run.
     */
    private LinearLayout.LayoutParams linearParams;
    HomeMenuPopuplayout popuplayout;

    public HomePage(FragmentActivity activity) {
        super(activity);

    }

    @Override
    public View initView() {
        View view = View.inflate(activity, R.layout.page_home, null);
        ButterKnife.bind(this, view);
        linearParams = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();

        // With a cached list the tabs appear at once and the request only refreshes the cache, so
        // new categories show on the next start. With no cache, the response itself builds the
        // tabs.
        String cache = CacheUtils.getString(activity, "cArticleCate", "");
        if (!cache.isEmpty()) {
            initFragment(cache);
            getArticleCate(false);
        } else {
            getArticleCate(true);
        }
        llayMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setMenuPopuplayout();
            }
        });
        return view;
    }


    private void setMenuPopuplayout() {
        // The popup is built once, on the first click, and reused after that. It keeps the
        // category list it was given at creation, so it waits until the categories are in.
        if (mDataList == null) {
            return;
        }
        if (popuplayout == null) {
            popuplayout = new HomeMenuPopuplayout(mAct);
            Display display = activity.getWindowManager().getDefaultDisplay();
            int screenHeight = display.getHeight();
            popuplayout.initView(screenHeight);

            popuplayout.setOnMenuClickInterface(this);
            popuplayout.setData(mDataList);
        } else {
            popuplayout.show();
        }
    }


    @Override
    public void initData() {

    }

    /**
     * Sets the spacer to topPadding pixels, so 60 makes it 60 high. setLayoutParams is called
     * again so the view lays out with the changed height.
     */
    public void setTopPadding(int topPadding) {
        linearParams.height = topPadding;
        viewStatusBar.setLayoutParams(linearParams);
    }

    private void getArticleCate(boolean isRefreshUI) {
        OKHttpUtil.getArticleCate(activity, new JsonResponseHandler() {
            @Override
            public void onSuccess(int code, JSONObject response) {
                LogUtils.e("新闻分类返回结果" + response);
                try {
                    // optString turns a numeric code into text, so both "200" and 200 in the JSON
                    // count as success. Any other code, or none, leaves the cache and UI
                    // untouched, and parse errors are only printed.
                    String ret_code = response.optString("code");
                    if (ret_code.equals("200")) {
                        String data = response.optString("data");
                        // Stored under the same key initView reads, so the next start can show
                        // these categories before the network answers.
                        CacheUtils.putString(activity, "cArticleCate", data);
                        if (isRefreshUI)
                            initFragment(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });


    }

    private void initFragment(String data) {
        // Replaces the category list outright. The text must be a JSON array of HomeBean objects,
        // and an empty array gives no tabs and no pages.
        mDataList = JSON.parseArray(data, HomeBean.class);
        //创建ViewPager切换的Fragment
        fragmentList = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            Fragment mFragment = new HomeFragment();
            fragmentList.add(mFragment);
        }
        // The indicator is set up and bound to mViewPager before the adapter is set, and both read
        // the lists just filled.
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
                // Returns 0 while no categories are loaded, so the strip draws no titles.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(activity.getResources().getColor(R.color.white));
                simplePagerTitleView.setSelectedColor(activity.getResources().getColor(R.color.white));
                simplePagerTitleView.setTextSize(22);
                // index is the page position, so tab 2 shows the name at mDataList index 2, and
                // tapping it moves the pager to page 2.
                simplePagerTitleView.setText(mDataList.get(index).name);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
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
                // Width and height are given in dp and converted to pixels for the current screen
                // density.
                indicator.setLineWidth(SizeUtils.dp2px(activity, 10));
                indicator.setLineHeight(SizeUtils.dp2px(activity, 3));
                indicator.setColors(activity.getResources().getColor(R.color.white));
                indicator.setRoundRadius(5f);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    private void initListener() {
        // Uses mAct's fragment manager, so the pages are held in the activity's fragment set.
        FragmentPagerAdapter mPagerAdapter = new FragmentPagerAdapter(mAct.getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Pages come from the prebuilt fragmentList rather than being made here. Each one
                // gets its category id and position as arguments; for example, position 0 gets
                // cateId from mDataList index 0 and mPosition 0.
                Fragment mFragment = fragmentList.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("cateId", mDataList.get(position).id);
                bundle.putInt("mPosition", position);
                mFragment.setArguments(bundle);
                return mFragment;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // Each time the current page is set, a fresh transaction on the activity's
                // fragment manager is committed at once, even if state has already been saved.
                FragmentTransaction mCurTransaction = mAct.getSupportFragmentManager().beginTransaction();
                if (mCurTransaction != null) {
                    mCurTransaction.commitNowAllowingStateLoss();
                }
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE tells the ViewPager that no page keeps its place, so every page is
                // rebuilt on notifyDataSetChanged.
                return PagerAdapter.POSITION_NONE;
            }
        };
        // With 5 categories the limit is 4, so all 5 pages stay created once they are reached.
        // ViewPager raises values below 1 to 1.
        mViewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        mViewPager.setAdapter(mPagerAdapter);

    }

    @Override
    public void onMenuClick(int positon) {
        // The popup passes a category index, which is also the page index.
        mViewPager.setCurrentItem(positon);
    }
}
