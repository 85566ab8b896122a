/*
 * Builds the home screen. initView inflates and binds the layout, starts an asynchronous version
 * check, captures the spacer params, then sets up a one-tab pager with a title indicator. The
 * version check compares a server-reported version code with the installed one. When the server's
 * code is higher, it shows a prompt that can open the download link. After initView, the host can
 * resize the status bar spacer through setTopPadding and switch pages through onMenuClick.
 */
package com.quamevex.apk.page;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamevex.apk.CustemApplication;
import com.quamevex.apk.R;
import com.quamevex.apk.base.BasePage;
import com.quamevex.apk.holder.HomeMatchFragment;
import com.quamevex.apk.holder.layout.HomeMenuPopuplayout;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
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

import org.json.JSONObject;

/*
 * 首页新设计
 * */
public class HomeNewPage extends BasePage implements HomeMenuPopuplayout.OnMenuClickInterface {

    @BindView(R.id.view_statusbar)
    View viewStatusBar;
    @BindView(R.id.chapter_mIndicator)
    MagicIndicator mMagicIndicator;

    @BindView(R.id.content_viewpager)
    ViewPager mViewPager;

    /**
     * Its length sets the indicator's tab count and must equal the size of fragmentList, which the
     * pager counts.
     */
    private static final String[] titles = {"推荐赛事"};
    private List<Fragment> fragmentList;

    private LinearLayout.LayoutParams linearParams;


    public HomeNewPage(FragmentActivity context) {
        super(context);
    }

    @Override
    public View initView() {
        View view = View.inflate(activity, R.layout.page_home, null);
        ButterKnife.bind(this, view);
        // The request starts before the rest of setup, and its callback uses only activity, not
        // the views prepared below.
        updateCheck();
        linearParams = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
        initFragment();
        return view;
    }

    /*
    检测更新
    * */
    public void updateCheck() {
        OKHttpUtil.updateVersion(activity, new JsonResponseHandler() {
            @Override
            public void onSuccess(int i, JSONObject jsonObject) {
                LogUtils.e("检查更新 + onSuccess res: " + jsonObject.toString());
                // Only code 200 is examined further; any other code shows the server's msg as a
                // toast.
                if (jsonObject.optInt("code") == 200) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    try {
                        int versionCode = data.getInt("oldversion");// 检测线上版本
                        LogUtils.e("versionCode:" + versionCode);
                        int appCode = CustemApplication.getVersionCode(activity);
                        LogUtils.e("appCode:" + appCode);
                        // For example, an oldversion of 12 against an installed 11 opens the
                        // prompt with data.downloadurl, while 11 against 11 does nothing. A
                        // missing data object or field throws inside the try and ends the check
                        // with no prompt.
                        if (versionCode > appCode) {
                            String versionUrl = data.getString("downloadurl");
                            setUpdateDialog(versionUrl);
                        }
                    } catch (Exception e) {
                    }
                } else {
                    CustomToast.showToast(jsonObject.optString("msg"), 1500);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                // A network failure is only logged, with its status and message.
                LogUtils.e("检查更新 + onSuccess res: " + i + "**" + s);
            }
        });
    }

    /**
     * Kept as a field so the button listeners, built before create() returns, can dismiss the
     * dialog.
     */
    AlertDialog alertDialog;

    private void setUpdateDialog(final String versionUrl) {
        alertDialog = new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("滚滚体育有新版本啦，赶快更新吧！")
                .setNegativeButton("暂不更新",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                alertDialog.dismiss();
                            }
                        }
                )
                .setPositiveButton("立即更新",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Hands the download URL to whatever activity handles ACTION_VIEW
                                // for it, then closes the prompt.
                                Uri uri = Uri.parse(versionUrl);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                activity.startActivity(intent);
                                alertDialog.dismiss();
                            }
                        }
                ).create();

        // Not cancelable, so the back key and outside taps leave it open and only the two buttons
        // close it.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Relies on linearParams from initView and sets the spacer height in pixels. Unlike
     * GuessPage.setStatusHeight, it leaves visibility unchanged.
     */
    public void setTopPadding(int topPadding) {
        linearParams.height = topPadding;
        viewStatusBar.setLayoutParams(linearParams);
    }

    /**
     * The single HomeMatchFragment pairs with the single title. The list is filled before the
     * indicator and adapter that read it are built.
     */
    private void initFragment() {
        fragmentList = new ArrayList<>();
        //**************************头部滑动Fragment******************************
        fragmentList.add(new HomeMatchFragment());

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
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                scaleTransitionPagerTitleView.setNormalColor(activity.getResources().getColor(R.color.white));
                scaleTransitionPagerTitleView.setSelectedColor(activity.getResources().getColor(R.color.white));
                scaleTransitionPagerTitleView.setTextSize(22);
                scaleTransitionPagerTitleView.setText(titles[index]);
                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to that index.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Same 10 dp by 3 dp fixed-width line as the guess screen, here drawn in white
                // like the titles.
                indicator.setLineWidth(SizeUtils.dp2px(activity, 10));
                indicator.setLineHeight(SizeUtils.dp2px(activity, 3));
                indicator.setColors(activity.getResources().getColor(R.color.white));
                indicator.setRoundRadius(5);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);

        // Forwards pager scroll and selection events so the indicator tracks the current page.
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
                // The stored instance gets an mPosition argument equal to its index, 0 for the
                // only fragment.
                Fragment fragment = fragmentList.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("mPosition", position);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);

                // commitNowAllowingStateLoss runs synchronously and does not throw after the
                // activity state is saved.
                FragmentTransaction mCurTransaction = mAct.getSupportFragmentManager().beginTransaction();
                if (mCurTransaction == null) {
                    return;
                }
                mCurTransaction.commitNowAllowingStateLoss();
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged drop and re-add every page.
                return PagerAdapter.POSITION_NONE;
            }
        };
        // With one fragment this computes 0, which ViewPager raises to its minimum of 1.
        mViewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        mViewPager.setAdapter(mAdapter);

    }


    /**
     * Left empty; all setup happens in initView.
     */
    @Override
    public void initData() {

    }

    /**
     * Called from the home menu popup. ViewPager clamps the position into range, so with one page
     * any position lands on page 0.
     */
    @Override
    public void onMenuClick(int position) {
        mViewPager.setCurrentItem(position);
    }
}
