/*
 * Shows one football match: a header with team names and scores, a web page for the match id, and
 * three tabbed fragments under a collapsing toolbar. onCreate reads the match id from the intent,
 * binds views and starts the match-info request. It then builds the fragments, tab indicator and
 * pager, and finally configures the web view and the scroll listener. The request callback fills
 * headInfoBean, posts it on the default EventBus and fills the header. The id field is shared by
 * the request, the web URL and every fragment's arguments, and forward writes it under the extra
 * key onCreate reads.
 */
package com.quamevex.apk.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.LeagueInfoBaseBean;
import com.quamevex.apk.even.EventBusBean;
import com.quamevex.apk.holder.football.DataFragment;
import com.quamevex.apk.holder.football.LiveFragment;
import com.quamevex.apk.holder.football.StageFragment;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.DateTimeHelper;
import com.quamevex.apk.view.CustomWebview;
import com.gyf.immersionbar.ImmersionBar;
import com.lidroid.xutils.util.LogUtils;
import com.zhy.autolayout.AutoLayoutActivity;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class FootBallActivity extends AutoLayoutActivity {


    /**
     * Match id from the "mId" extra. It is 0 when the extra is missing, and 0 is still used in the
     * request, URL and fragment arguments.
     */
    private int id;
    ImageView ivBack;
    CustomWebview mWebview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foot_ball);
        // Must come before any view field is used. initView and the request callback dereference
        // these fields.
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        // Paired with unregister in onDestroy. EventBus requires a registered class to declare at
        // least one @Subscribe method, and onDataSynEvent provides it.
        EventBus.getDefault().register(this);
        id = getIntent().getIntExtra("mId", 0);
        // Only starts the request. The header is filled when the response comes back, not during
        // this call.
        getMatchInfo();
        // Also sets up the tab indicator and the pager adapter, so the pager has pages before
        // initView runs.
        initFragment();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        WebSettings webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        // Wide viewport, single-column layout and overview mode together make the loaded page fit
        // the web view's width.
        mWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebview.getSettings().setLoadWithOverviewMode(true);
        // The match id is appended as the page's id query parameter.
        mWebview.loadUrl("http://video.matchcenter.example/footerball/index.html?id=" + id);
        mAppBarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and becomes more negative
                // as it collapses, so abs gives the scrolled distance. When expanded, the toolbar
                // is transparent, the title is shown and the team header is hidden.
                if (Math.abs(verticalOffset) <= 0) {
                    mToolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    tvCustomTitle.setVisibility(View.VISIBLE);
                    tvTeamAGName.setVisibility(View.INVISIBLE);
                    tvTeamBGName.setVisibility(View.INVISIBLE);
                    llayRoot.setVisibility(View.INVISIBLE);
                } else if (Math.abs(verticalOffset) > 0 && Math.abs(verticalOffset) < 320) {
                    // Between 1 and 319 pixels scrolled, toolbar opacity rises linearly. For
                    // example, an offset of -160 gives 160/320 = 0.5 and alpha 127 after 127.5 is
                    // truncated. Visibility stays as the last other branch left it.
                    float pencent = Math.abs(verticalOffset) / 320.f;
                    float alpha = 255 * pencent;
                    mToolbar.setBackgroundColor(Color.argb((int) alpha, 51, 51, 51));
                } else {
                    // From 320 pixels on, the toolbar is fully opaque and the team header replaces
                    // the title. 320 is a fixed threshold, not the app bar's measured scroll
                    // range.
                    mToolbar.setBackgroundColor(Color.argb(255, 51, 51, 51));
                    tvCustomTitle.setVisibility(View.GONE);
                    llayRoot.setVisibility(View.VISIBLE);
                    tvTeamAGName.setVisibility(View.VISIBLE);
                    tvTeamBGName.setVisibility(View.VISIBLE);
                }
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }


    /**
     * Set only by a response whose code is 200, and null until then. initHeader reads it, so
     * initHeader runs only after it is set.
     */
    private LeagueInfoBaseBean headInfoBean;

    /**
     * 获取比赛信息
     */
    private void getMatchInfo() {
        OKHttpUtil.getLeagueInfo(this, id, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                LogUtils.e("赛事信息返回结果" + response);
                // The body's code field decides success, not the HTTP status. Any other code
                // leaves the header unfilled.
                if (response.optInt("code") == 200) {
                    JSONObject data = response.optJSONObject("data");
                    Gson gson = new Gson();
                    headInfoBean = gson.fromJson(data.toString(), LeagueInfoBaseBean.class);
                    // Broadcasts the parsed bean tagged FOOTBALL_HEAD_INFO, so any subscriber on
                    // the default bus gets the same match data without another request.
                    EventBusBean eventBusBean = new EventBusBean(EventBusBean.FOOTBALL_HEAD_INFO);
                    eventBusBean.setMessage(headInfoBean);
                    EventBus.getDefault().post(eventBusBean);
                    // Status 1, 2 or 3 triggers the extra FOOTBALL_TXTLIVE post and switches the
                    // collapsing toolbar to exit-until-collapsed scrolling, so it stays pinned at
                    // its collapsed height. Any other status keeps the layout's own scroll flags.
                    if (headInfoBean.status == 1 || headInfoBean.status == 2 || headInfoBean.status == 3) {
                        EventBus.getDefault().post(new EventBusBean(EventBusBean.FOOTBALL_TXTLIVE));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // Only on API 21 and above, where outline providers exist. The app
                            // bar's outline is removed and the collapsing toolbar's bounds are
                            // used, which moves where the elevation shadow is drawn.
                            mAppBarlayout.setOutlineProvider(null);
                            collapsingToolbar.setOutlineProvider(ViewOutlineProvider.BOUNDS);
                        }
                        ((AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                    }

                    // Runs after the posts, for every code-200 response whatever the status.
                    initHeader();


                }
            }

            @Override
            public void onFailure(int statusCode, String responseString) {
            }
        });
    }

    /**
     * 初始化顶部信息
     */
    private void initHeader() {
        tvTeamAGName.setText(headInfoBean.team1);
        tvTeamBGName.setText(headInfoBean.team2);
        // Concatenating with an empty string turns the scores into text for setText.
        tvTeamAGNum.setText(headInfoBean.s1 + "");
        tvTeamBGNum.setText(headInfoBean.s2 + "");
        // Any exception while formatting begin_date or building the title is caught and ignored,
        // leaving the title unchanged. Team names and scores are already set by this point.
        try {
            String strSBegin = DateTimeHelper.getDescTimeFromFormat(headInfoBean.begin_date);
            tvCustomTitle.setText(headInfoBean.lsname + "  " + strSBegin + "  " + headInfoBean.begin1);
        } catch (Exception e) {

        }
    }

    /**
     * Tab labels in pager order. Label i titles fragmentList entry i, so both must keep the same
     * length and order.
     */
    private static final String[] TABBARS = {"直播", "初期", "数据"};
    TextView tvTeamAGName;
    TextView tvTeamAGNum;
    TextView tvTeamBGName;
    TextView tvTeamBGNum;
    LinearLayout llayRoot;
    TextView tvCustomTitle;
    MagicIndicator mMagicIndicator;
    ViewPager mViewpager;
    Toolbar mToolbar;
    CollapsingToolbarLayout collapsingToolbar;
    AppBarLayout mAppBarlayout;


    /**
     * One prebuilt fragment per tab, in label order. The adapter hands out these same instances
     * rather than creating new ones.
     */
    private List<Fragment> fragmentList;

    /**
     * Receives EventBusBean posts on the main thread at priority 100, so it runs before
     * lower-priority subscribers of the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBusBean eventBean) {

    }

    /**
     * The list must be filled before initListener, because the adapter's getCount and the
     * offscreen limit read its size.
     */
    private void initFragment() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new LiveFragment());
        fragmentList.add(new StageFragment());
        fragmentList.add(new DataFragment());
        initMagicIndicator();

        initListener();
    }


    /**
     * Puts the match id under "mId", the key onCreate reads back.
     */
    public static void forward(Context context, int footballCid) {
        Intent intent = new Intent(context, FootBallActivity.class);
        intent.putExtra("mId", footballCid);
        context.startActivity(intent);
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the indicator width instead of making
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TABBARS == null ? 0 : TABBARS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colours
                // while the pager scrolls between pages.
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
                        // Tapping a title moves the pager, and the ViewPagerHelper binding then
                        // moves the indicator to match.
                        mViewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set below instead of the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor("#333333"));
                indicator.setLineWidth(60);
                indicator.setVisibility(View.VISIBLE);
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Links the pager's scroll events to the indicator. The pager gets its adapter right after
        // this, in initListener.
        ViewPagerHelper.bind(mMagicIndicator, mViewpager);
    }


    private void initListener() {
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt fragment for this position and gives it a new argument
                // bundle with the match id under footballCid.
                Fragment fragment = fragmentList.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("footballCid", id);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // After the primary page is set, commits an empty transaction synchronously.
                // Allowing state loss means the commit does not throw if the activity's state was
                // already saved.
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
        mViewpager.setAdapter(fragmentPagerAdapter);
        // A limit of the list size minus one keeps the other pages alive, 2 for three tabs.
        // Switching tabs then does not recreate fragment views.
        mViewpager.setOffscreenPageLimit(fragmentList.size() - 1);
    }

}
