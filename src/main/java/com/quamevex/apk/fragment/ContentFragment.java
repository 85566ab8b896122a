/*
 * Hosts the main screen as a tabbed pager, where each tab is a BasePage whose rootView is shown
 * inside a NoScrollViewPager. initView builds the views and registers for EventBus, and initData
 * must run after it because it wires the pages, adapter and listeners onto those views. Tab clicks
 * flow from onCheckedChanged, which animates the tab icon, switches the pager and restyles the
 * status bar; the pager's onPageSelected then loads that page's data. The status bar height
 * computed in setHomeActionBar is shared with pages that need top padding, and onDestroy releases
 * the bar styling and event subscriptions.
 */
package com.quamevex.apk.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.quamevex.apk.R;
import com.quamevex.apk.base.BaseFragment;
import com.quamevex.apk.base.BasePage;
import com.quamevex.apk.even.EventBusBean;
import com.quamevex.apk.page.AnalysisPage;
import com.quamevex.apk.page.GuessPage;
import com.quamevex.apk.page.HomeNewPage;
import com.quamevex.apk.page.MinePage;
import com.quamevex.apk.page.ScorePage;
import com.quamevex.apk.view.LazyViewPager;
import com.quamevex.apk.view.NoScrollViewPager;
import com.gyf.immersionbar.ImmersionBar;
import com.lidroid.xutils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面Fragment
 *
 */
public class ContentFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener,LazyViewPager.OnPageChangeListener{
	

	private NoScrollViewPager viewPager;

	/**
	 * 页面集合
	 */
	private List<BasePage> pageList;
	HomeNewPage homeNewPage;
	private ScorePage scorePage;
	private GuessPage guessPage;
	private MinePage minePage;
	private AnalysisPage analysisPage;
	private ContentAdapter adapter;
	private RadioGroup radioGroup;
	private ImmersionBar mImmersionBar;
	/**
	 * Set by setHomeActionBar, which initData calls, so it is filled before any tab change passes
	 * it to a page.
	 */
	public  int statusBarHeight ;
	private RadioButton rbHome;
	private RadioButton rbScore;
	private RadioButton rbMine;
	String tempA;

	@Override
	public View initView() {
		View view = View.inflate(activity, R.layout.fragment_content, null);
		ViewUtils.inject(this, view);
		// Guards against registering twice, which EventBus would reject, if the view is built
		// again.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		rbHome = view.findViewById(R.id.rb_fragment_content_home);
		rbScore = view.findViewById(R.id.rb_fragment_content_newscenter);
		rbMine = view.findViewById(R.id.rb_fragment_content_mine);
		viewPager = view.findViewById(R.id.vp_content_fragment);
		radioGroup = view.findViewById(R.id.rg_content_fragment);

		return view;
	}

	/**
	 * Runs on the main thread with priority 100, ahead of lower-priority subscribers; it uses
	 * minePage, so initData must already have run.
	 */
	@Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
	public void onDataSynEvent(EventBusBean data) {
		// User-info, payment-success and analysis-payment results all lead to the same refresh of
		// the mine page's user info.
		switch (data.getState())
		{
			case EventBusBean.MINE_USERINFO:
				minePage.getUserInfo();
				break;
			case EventBusBean.PAY_SUCCESS:
				minePage.getUserInfo();
				break;
			case EventBusBean.ANALY_PAY_RESULT:
				minePage.getUserInfo();
				break;

		}

	}

	@Override
	public void  initData() {
		// 准备数据
		pageList = new ArrayList<BasePage>();
		homeNewPage = new HomeNewPage(activity);
		scorePage = new ScorePage(activity);
		analysisPage = new AnalysisPage(activity);
		guessPage = new GuessPage(activity);
		minePage = new MinePage(activity);

		pageList.add(homeNewPage);
		pageList.add(scorePage);
		pageList.add(analysisPage);
		pageList.add(minePage);
		// 设置适配器
		adapter = new ContentAdapter();
		viewPager.setAdapter(adapter);
		// 设置viewPager预加载的数量,就是缓存的数量
		viewPager.setOffscreenPageLimit(pageList.size());
		// 设置radioGroup的checked状态
		radioGroup.check(R.id.rb_fragment_content_home);
		// 手动加载数据
		pageList.get(0).initData();
		// 监听
		radioGroup.setOnCheckedChangeListener(this);
		// 监听
		viewPager.setOnPageChangeListener(this);
		setHomeActionBar();


	}




	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Radio ids map to pager indices 0, 1 and 3; index 3 is the mine page because analysis
		// holds index 2. Passing false switches without a scroll animation.
		switch (checkedId) {
		case R.id.rb_fragment_content_home:
			startAnimation(0);
			viewPager.setCurrentItem(0, false);
			setHomeActionBar();

			break;
		case R.id.rb_fragment_content_newscenter:
			startAnimation(1);
			viewPager.setCurrentItem(1, false);
			setNormalActionBar();
			// Pages other than home get the status bar height so they can lay out below the
			// colored bar.
			scorePage.setStatusHeight(statusBarHeight);
			break;
		case R.id.rb_fragment_content_mine:
			startAnimation(3);
			viewPager.setCurrentItem(3, false);
			setNormalActionBar();
			minePage.setStatusHeight(statusBarHeight);
			break;
		default:
			break;
		}

	}
	AnimationDrawable animationDrawableA;
	AnimationDrawable animationDrawableB;
	AnimationDrawable animationDrawableC;
	AnimationDrawable animationDrawableD;
	AnimationDrawable animationDrawableE;

	/**
	 * position is a page index. Each call inflates a fresh animated drawable for the selected tab,
	 * starts it, and gives the other tabs their static icons.
	 */
	private void startAnimation(int position){
		// Tab icons are set as top compound drawables; only the chosen tab gets an animated
		// drawable, and the rest get their static images.
		if(position==0){
			animationDrawableA = (AnimationDrawable) getResources().getDrawable(R.drawable.tabbar_home_true);
			rbHome.setCompoundDrawablesWithIntrinsicBounds(null, animationDrawableA, null, null);
			animationDrawableA.start();
			rbScore.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.mipmap.tabbar_score_false_anim),null, null);
			rbMine.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.mipmap.tabbar_mine_false_anim),null, null);
		}else if(position==1){
			animationDrawableB = (AnimationDrawable) getResources().getDrawable(R.drawable.tabbar_score_true);
			rbScore.setCompoundDrawablesWithIntrinsicBounds(null, animationDrawableB, null, null);
			animationDrawableB.start();
			rbHome.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.mipmap.tabbar_home_false_anim),null, null);
			rbMine.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.mipmap.tabbar_mine_false_anim),null, null);
		}else if(position==2){
			animationDrawableC = (AnimationDrawable) getResources().getDrawable(R.drawable.tabbar_fenxi_true);
			animationDrawableC.start();
			rbHome.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.mipmap.tabbar_home_false_anim),null, null);
			rbScore.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.mipmap.tabbar_score_false_anim),null, null);
			rbMine.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.mipmap.tabbar_mine_false_anim),null, null);
		}else if(position==3){
			animationDrawableE = (AnimationDrawable) getResources().getDrawable(R.drawable.tabbar_mine_true);
			rbMine.setCompoundDrawablesWithIntrinsicBounds(null, animationDrawableE, null, null);
			animationDrawableE.start();
			rbHome.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.mipmap.tabbar_home_false_anim),null, null);
			rbScore.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.mipmap.tabbar_score_false_anim),null, null);
		}

	}


	private void setHomeActionBar() {
		mImmersionBar = ImmersionBar.with(activity);
		statusBarHeight = ImmersionBar.getStatusBarHeight(activity);
		// Reset clears styling left by setNormalActionBar; light status-bar icons are used over
		// the home page, which is padded by the bar height to sit beneath it.
		mImmersionBar.reset();
		mImmersionBar.statusBarDarkFont(false);
		mImmersionBar.init();
		homeNewPage.setTopPadding(statusBarHeight);
	}
	/**
	 * Gives the status bar the title color with dark icons, used on every tab except home.
	 */
	private void setNormalActionBar() {
		mImmersionBar = ImmersionBar.with(activity);
		mImmersionBar.statusBarColor(R.color.title);
		mImmersionBar.statusBarDarkFont(true);
		mImmersionBar.init();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	/**
	 * Fires on each page change, including those made by setCurrentItem, so a page's initData runs
	 * every time it is selected, not only once.
	 */
	@Override
	public void onPageSelected(int position) {
		pageList.get(position).initData();
	}

	/**
	 * Pages are not created here; each position returns the existing rootView of its BasePage, and
	 * that view is also the key that isViewFromObject compares by identity.
	 */
	class ContentAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return pageList.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			BasePage page = pageList.get(position);
			View rootView = page.rootView;
			container.addView(rootView);
			return rootView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Only detaches the view; the BasePage and its rootView stay in pageList and are added
			// back when the position is instantiated again.
			container.removeView((View) object);
		}

	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// ImmersionBar is only created by the bar-styling methods, so it is torn down only if one
		// of them ran.
		if (mImmersionBar != null) {
			ImmersionBar.destroy(activity, null);
		}
		EventBus.getDefault().unregister(this);
		// The score page holds its own EventBus subscription, which has to be released along with
		// this fragment's.
		scorePage.unRegistEventbus();
	}


}
