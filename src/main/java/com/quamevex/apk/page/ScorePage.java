/*
 * Builds the score screen: a two-page ViewPager with football first and basketball second, a tab
 * strip kept in sync with it, a status-bar spacer and a filter button. initView must run first,
 * because it binds the views and registers with EventBus, and every other method relies on those
 * bound fields. The filter button opens a pop-up menu only on the first page. Clicks on menu items
 * come back through onChildItemClick, which toggles the item's checked flag, and onFootBallResult
 * gathers the checked ids and posts them as a football score event.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quamevex.apk.R;
import com.quamevex.apk.adapter.PinyinAdapter;
import com.quamevex.apk.base.BasePage;
import com.quamevex.apk.entity.MenuLevelBean;
import com.quamevex.apk.even.EventBusBean;
import com.quamevex.apk.holder.baseketball.BasketballFragment;
import com.quamevex.apk.holder.football.FootballFragment;
import com.quamevex.apk.holder.layout.ScoreMenuPopuplayout;
import com.quamevex.apk.utils.CustomToast;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScorePage extends BasePage implements PinyinAdapter.PinyinInterface, ScoreMenuPopuplayout.SetResultInterface {

    View viewStatusBar;
    ImageView ivScoreMenu ;
    MagicIndicator mMagicIndicator;
    ViewPager mViewPager;

    /**
     * Tab titles. Their order must match fragmentList, because indexes 0 and 1 decide whether the
     * filter button is shown or only a toast appears.
     */
    private List<String> mDataList;
    //内容页面
    private List<Fragment> fragmentList;
    //设置状态栏高度
    LinearLayout.LayoutParams linearParams;
    /**
     * Created lazily by setMenuPopuplayout and kept for reuse once footballGroupData holds items.
     */
    ScoreMenuPopuplayout footballMenuPop;
    /**
     * Stays null until the first onChildItemClick copies the pop-up's data here. Until then, each
     * opening of the menu builds a new pop-up.
     */
    private List<MenuLevelBean> footballGroupData;

    public ScorePage(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public View initView() {
        View view = View.inflate(activity, R.layout.page_score, null);
        ButterKnife.bind(this, view);
        //注册Event事件
        EventBus.getDefault().register(this);
        // This only works after the binding above. The cast assumes the spacer sits in a
        // LinearLayout and throws ClassCastException otherwise. setStatusHeight later reuses this
        // params object.
        linearParams = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
        //初始化足球/篮球页面
        initFragment();
        //过滤器
        ivScoreMenu.setOnClickListener(v -> {
            // Page 1 is basketball (see initFragment), which only gets a 1500 ms toast; any other
            // page opens the filter.
            if(mViewPager.getCurrentItem() == 1){
                CustomToast.showToast("新功能开发中..",1500);
            }else{
                setMenuPopuplayout();
            }

        });
        return view;
    }

    /**
     * 解绑Event事件
     */
    public void unRegistEventbus() {
        // Pairs with the register call in initView; without it EventBus keeps holding this page as
        // a subscriber.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Event事件监听************************************************************************************************************************
     **/
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBusBean event) {
    }


    /**
     * 接收过滤器数据***********************************************************************
     **/
    @Override
    public void onFootBallResult() {
        // Collects the parent_id of each checked child in every group, in group order and then
        // child order, keeping duplicates. For example, checked children carrying parent_id 3, 3
        // and 7 give [3, 3, 7]. When there is no group data, an empty list is still posted, so
        // subscribers always receive a SCORE_FOOTBALL event.
        List<Integer> result = new ArrayList<>();
        if (footballGroupData != null && footballGroupData.size() > 0) {
            for (int i = 0; i < footballGroupData.size(); i++) {
                List<MenuLevelBean> childData = footballGroupData.get(i).childData;
                // Each group's childData must be non-null, or size() throws.
                if (childData.size() > 0) {
                    for (int j = 0; j < childData.size(); j++) {
                        if (childData.get(j).isCheck) {
                            result.add(childData.get(j).parent_id);
                        }
                    }
                }
            }
            EventBusBean eventBusBean = new EventBusBean(EventBusBean.SCORE_FOOTBALL);
            eventBusBean.setMessage(result);
            EventBus.getDefault().post(eventBusBean);
        }else {
            EventBusBean eventBusBean = new EventBusBean(EventBusBean.SCORE_FOOTBALL);
            eventBusBean.setMessage(result);
            EventBus.getDefault().post(eventBusBean);
        }



    }

    /**
     * 设置过滤器弹窗
     **/
    private void setMenuPopuplayout() {
        // Rebuilds the pop-up when none exists or when no selection data has been captured yet; a
        // rebuilt pop-up re-reads its data and requests match data again. Registering this page as
        // listener on both the pop-up and its pinyin adapter routes their callbacks back here.
        if (footballMenuPop == null || footballGroupData == null || footballGroupData.size() == 0) {
            footballMenuPop = new ScoreMenuPopuplayout(activity);
            footballMenuPop.initView();
            //初始化数据
            footballMenuPop.initData();
            //过滤器弹窗提交结果的监听
            footballMenuPop.setResultInterface(this);
            //设置拼音导航监听
            footballMenuPop.pinyinAdapter.setPinyinInterface(this);
            //请求赛事数据
            footballMenuPop.getMatchData();
        }
        footballMenuPop.show();
    }

    @Override
    public void onChildItemClick(int groupPosition, int childPosition) {
        // Re-reads the pop-up's list on every click, which also fills footballGroupData so later
        // openings of the menu reuse this pop-up. The item is flipped in place and the list is
        // handed back through setData. Both positions must be in range, or get throws
        // IndexOutOfBoundsException.
        footballGroupData = footballMenuPop.getData();
        List<MenuLevelBean> childData = footballGroupData.get(groupPosition).childData;
        MenuLevelBean item = childData.get(childPosition);
        item.setCheck(!item.isCheck);
        childData.set(childPosition, item);
        footballGroupData.get(groupPosition).setChildData(childData);
        footballMenuPop.setData(footballGroupData);
    }
    /*******************************************************************************/


    /**
     * 足球、篮球页面
     */
    private void initFragment() {
        // Titles and fragments are added in the same order, so index i of each list refers to the
        // same page.
        fragmentList = new ArrayList<>();
        mDataList = new ArrayList<>();
        mDataList.add("足球");
        mDataList.add("篮球");
        fragmentList.add(new FootballFragment());
        fragmentList.add(new BasketballFragment());
        initMagicIndicator();
        initListener();
    }

    private void initMagicIndicator() {
        // A fully transparent background lets the layout behind the tab strip show through.
        mMagicIndicator.setBackgroundColor(Color.parseColor("#00000000"));
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check covers calls made before initFragment fills the list.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                // Normal and selected colors are the same, so the chosen tab is set apart only by
                // the title view's scale change.
                scaleTransitionPagerTitleView.setNormalColor(activity.getResources().getColor(R.color.tvDef));
                scaleTransitionPagerTitleView.setSelectedColor(activity.getResources().getColor(R.color.tvDef));
                scaleTransitionPagerTitleView.setTextSize(22);
                scaleTransitionPagerTitleView.setText(mDataList.get(index));
                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured for each title, so tapping title 1 moves the pager to
                        // page 1.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setLineWidth(SizeUtils.dp2px(activity, 10));
                linePagerIndicator.setLineHeight(SizeUtils.dp2px(activity, 3));
                linePagerIndicator.setColors(activity.getResources().getColor(R.color.tm));
                linePagerIndicator.setRoundRadius(5);
                // MODE_EXACTLY draws the line at the fixed 10 dp width set above rather than at
                // the title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return linePagerIndicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        //把MagicIndicator与ViewPager绑定起来
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The filter icon appears only on page 0, the football page. GONE hides it without
                // keeping its space on page 1.
                if (position == 0) {
                    ivScoreMenu.setVisibility(View.VISIBLE);
                } else {
                    ivScoreMenu.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initListener() {
        // The adapter uses the activity's fragment manager, not a fragment's child manager.
        FragmentPagerAdapter mContentViewAdapter = new FragmentPagerAdapter(mAct.getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                Fragment fragment = fragmentList.get(position);
                // Each call replaces the fragment's arguments with a new bundle whose type_id is
                // an empty string.
                Bundle bundle = new Bundle();
                bundle.putString("type_id", "");
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // After each primary-item change, an empty transaction is begun and committed
                // synchronously. Allowing state loss keeps the commit from throwing after the
                // activity state is saved.
                FragmentTransaction fragmentTransaction = mAct.getSupportFragmentManager().beginTransaction();
                if (fragmentTransaction != null) {
                    fragmentTransaction.commitNowAllowingStateLoss();
                }
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged treat every page as removed and rebuild
                // it.
                return POSITION_NONE;
            }
        };
        mViewPager.setAdapter(mContentViewAdapter);
        // A limit equal to the page count (2) keeps both pages alive instead of destroying the one
        // offscreen.
        mViewPager.setOffscreenPageLimit(mDataList.size());
    }


    /**
     * 设置状态栏高度
     */
    public void setStatusHeight(int statusBarHeight) {
        // Relies on linearParams captured in initView, so calling this first throws
        // NullPointerException. statusBarHeight is applied as a pixel height.
        viewStatusBar.setVisibility(View.VISIBLE);
        linearParams.height = statusBarHeight;
        viewStatusBar.setLayoutParams(linearParams);
    }


}
