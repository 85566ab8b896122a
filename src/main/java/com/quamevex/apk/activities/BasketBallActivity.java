/*
 * Shows one basketball match: a web page for the match, a collapsing header with team names and
 * scores, and three swipeable tabs under an indicator. onCreate reads the match id, requests the
 * match details, and builds the tabs and the header's scroll behaviour. A successful reply is
 * posted over EventBus and fills the header. For competition statuses 2 through 9 it also starts a
 * background thread that opens a WebSocket for the match. Socket messages are handed to the main
 * thread, parsed, and reposted as EventBus events. release runs from onDestroy or when the socket
 * closes; it closes the socket, stops that thread and drops pending messages.
 */
package com.quamevex.apk.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.quamevex.apk.CustemApplication;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.BasketballBaseBean;
import com.quamevex.apk.entity.BasketballBean;
import com.quamevex.apk.entity.BasketballSocketBean;
import com.quamevex.apk.even.EventBusBean;
import com.quamevex.apk.holder.baseketball.BasketIntegralFragment;
import com.quamevex.apk.holder.baseketball.BasketballDataFragment;
import com.quamevex.apk.holder.baseketball.BasketballLiveFragment;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.socket.JWebSocketClient;
import com.quamevex.apk.utils.DateTimeHelper;
import com.quamevex.apk.view.CustomWebview;
import com.gyf.immersionbar.ImmersionBar;
import com.lidroid.xutils.util.LogUtils;
import com.zhy.autolayout.AutoLayoutActivity;

import java.io.IOException;
import java.net.URI;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;

public class BasketBallActivity extends AutoLayoutActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.mWebview)
    CustomWebview mWebview;

    @BindView(R.id.tvTeamAGName)
    TextView tvTeamAGName;
    @BindView(R.id.tvTeamAGNum)
    TextView tvTeamAGNum;
    @BindView(R.id.tvTeamBGName)
    TextView tvTeamBGName;
    @BindView(R.id.tvTeamBGNum)
    TextView tvTeamBGNum;

    @BindView(R.id.llay_root)
    LinearLayout llayRoot;
    @BindView(R.id.tvCustomTitle)
    TextView tvCustomTitle;

    @BindView(R.id.football_mIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout mAppBarlayout;


    /**
     * Starts this screen for one match. The id travels as the mId extra, and onCreate reads it
     * with -1 as the fallback when the extra is absent.
     */
    public static void forward(Context context, int mId) {
        Intent it = new Intent(context, BasketBallActivity.class);
        it.putExtra("mId", mId);
        context.startActivity(it);
    }

    /**
     * Tab titles in page order, matching the three fragments added in initFragment. The
     * indicator's count comes from this array and the pager's count from fragmentList, so both
     * must keep the same length.
     */
    private static final String TABBARS[] = {"数据", "赛况", "榜单"};

    private List<Fragment> fragmentList;
    /**
     * Looper handler of the HandlerThread created in getMatchInfo; it runs mBackgroundRunnable
     * there.
     */
    private Handler mHandler;

    private int id;

    /**
     * Match details from the successful request; initHeader reads it, so it must be set before
     * that runs.
     */
    private BasketballBaseBean headInfoBean;
    private JWebSocketClient mSocketClient;

    /**
     * Built with the no-argument constructor while the activity is constructed, so it uses the
     * main thread's looper. That makes updateList run on the main thread even though socket
     * messages arrive on the socket's own thread.
     */
    Handler txtLiveHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only messages with what 0 and a non-null obj reach updateList; anything else is
            // ignored.
            if (msg.what == 0 && msg.obj != null) {
                updateList(msg.obj.toString());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every bound view and
        // throws if one is missing.
        setContentView(R.layout.activity_basket_ball);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        // EventBus refuses to register a class without a @Subscribe method; onDataSynEvent
        // supplies one.
        EventBus.getDefault().register(this);
        id = getIntent().getIntExtra("mId", -1);
        LogUtils.e("id" + id);
        getMatchInfo();
        initFragment();
        initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering first stops further events from reaching this finishing activity before
        // release tears down the socket thread.
        EventBus.getDefault().unregister(this);
        release();
    }

    private void initView() {
        // Settings are applied before loadUrl so the first load already runs scripts and is scaled
        // to the view width.
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setUseWideViewPort(true);
        mWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebview.getSettings().setLoadWithOverviewMode(true);
        // The match id goes into the page's query string; -1 is sent when no id was passed in.
        mWebview.loadUrl("http://video.livescore.example/basketball/index.html?id=" + id);

        // The offset is 0 when the header is fully expanded and grows more negative as it
        // collapses. Between 1 and 319 pixels only the toolbar colour changes: at -160, percent is
        // 0.5 and alpha 127, giving a half-opaque dark grey. Visibility then stays as the last
        // extreme branch left it. At 320 or more the toolbar is opaque and the team names and
        // score row replace the custom title. At 0 the reverse holds, with a transparent toolbar.
        mAppBarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (Math.abs(verticalOffset) <= 0) {
                    mToolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    tvCustomTitle.setVisibility(View.VISIBLE);
                    tvTeamAGName.setVisibility(View.INVISIBLE);
                    tvTeamBGName.setVisibility(View.INVISIBLE);
                    llayRoot.setVisibility(View.INVISIBLE);
                } else if (Math.abs(verticalOffset) > 0 && Math.abs(verticalOffset) < 320) {
                    float percent = Math.abs(verticalOffset) / 320f;
                    float alpha = 255 * percent;
                    mToolbar.setBackgroundColor(Color.argb((int) alpha, 51, 51, 51));
                } else {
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
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getMatchInfo() {
        // The request is sent even when id is -1 because the extra was missing.
        OKHttpUtil.getBasketballDetail(this, id, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                LogUtils.e("篮球赛事详情返回结果" + response);
                int code = response.optInt("code");
                // Any other code, and any failure, leaves the header and tabs without match data.
                // A reply that comes after onDestroy is dropped, so no socket outlives the screen.
                if (code == 200 && !isDestroyed()) {
                    // fastjson maps the data object onto BasketballBaseBean. The whole bean is
                    // then posted so other subscribers get the same details this screen shows.
                    headInfoBean = JSON.parseObject(response.optJSONObject("data").toString(), BasketballBaseBean.class);

                    EventBusBean eventBusBean = new EventBusBean(EventBusBean.BASKETBALL_HEAD_INFO);
                    eventBusBean.setMessage(headInfoBean);
                    EventBus.getDefault().post(eventBusBean);


                    // Only competition statuses 2 through 9 open a live socket and change the
                    // header's outline and scroll flags. Other statuses still get the header, but
                    // no live updates.
                    if (headInfoBean.getCompetition().status == 2 ||
                            headInfoBean.getCompetition().status == 3 ||
                            headInfoBean.getCompetition().status == 4 ||
                            headInfoBean.getCompetition().status == 5 ||
                            headInfoBean.getCompetition().status == 6 ||
                            headInfoBean.getCompetition().status == 7 ||
                            headInfoBean.getCompetition().status == 8 ||
                            headInfoBean.getCompetition().status == 9) {
                        // A separate thread runs initSocket because its connectBlocking call waits
                        // for the connection, and Android forbids network work on the main thread.
                        HandlerThread thread = new HandlerThread("BasketDetaileThread");
                        thread.start();
                        mHandler = new Handler(thread.getLooper());
                        mHandler.post(mBackgroundRunnable);
                        // Outline providers exist only from API 21, so older devices skip the
                        // shadow change.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            mAppBarlayout.setOutlineProvider(null);
                            collapsingToolbar.setOutlineProvider(ViewOutlineProvider.BOUNDS);
                        }
                        AppBarLayout.LayoutParams mParams = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
                        // Overwrites whatever scroll flags the layout gave the collapsing toolbar
                        // with this single flag.
                        mParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                    }


                    // Runs for every code-200 reply on a live activity, whatever the competition
                    // status.
                    initHeader();
                }
            }

            @Override
            public void onFailure(int sCode, String content) {
            }
        });
    }

    private void initHeader() {
        BasketballBean competition = headInfoBean.getCompetition();
        tvTeamAGName.setText(competition.getHome());
        tvTeamBGName.setText(competition.getAway());
        // Joining with an empty string turns each score into text whatever its type, so setText
        // never reads it as a string resource id.
        tvTeamAGNum.setText("" + competition.getS1());
        tvTeamBGNum.setText("" + competition.getS2());
        // If the begin time cannot be converted, the exception is swallowed and the custom title
        // keeps its earlier text. Team names and scores are already set by then.
        try {
            String descTime = DateTimeHelper.getDescTimeFromFormat(competition.getBegin());
            tvCustomTitle.setText(competition.getCate_name() + "  " + descTime + "  " + competition.getBegin1());
        } catch (Exception e) {

        }

    }

    /**
     * The order of fragments sets the page order and must line up with TABBARS. Both steps below
     * need fragmentList filled first.
     */
    private void initFragment() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new BasketballDataFragment());
        fragmentList.add(new BasketballLiveFragment());
        fragmentList.add(new BasketIntegralFragment());

        initMagicIndicator();
        initListener();
    }

    /**
     * 初始化头部分
     */
    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return TABBARS == null ? 0 : TABBARS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // index comes from getCount, so it stays within TABBARS.
                colorTransitionPagerTitleView.setText(TABBARS[index]);
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                // Unselected titles use the same grey with reduced alpha; the title view blends
                // between this and black while the user swipes.
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#50333333"));
                colorTransitionPagerTitleView.setSelectedColor(Color.rgb(0, 0, 0));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager; the ViewPagerHelper binding then moves
                        // the indicator to match.
                        mViewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below instead of the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor("#333333"));
                indicator.setLineWidth(60);
                indicator.setVisibility(View.VISIBLE);
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // 联系viewpager
        ViewPagerHelper.bind(mMagicIndicator, mViewpager);
    }


    private void initListener() {
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the same instance kept in fragmentList, giving it a fresh empty
                // arguments Bundle each time.
                Fragment fragment = fragmentList.get(position);
                fragment.setArguments(new Bundle());
                return fragment;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // Commits a transaction with no operations at once whenever the primary item is
                // set. Allowing state loss keeps this from throwing after the state has been
                // saved.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (transaction != null) {
                    transaction.commitNowAllowingStateLoss();
                }
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE marks every page as changed, so a notifyDataSetChanged call would
                // rebuild all of them.
                return POSITION_NONE;
            }

        };
        mViewpager.setAdapter(fragmentPagerAdapter);
        // With three fragments the limit is 2, so all pages stay created once the pager has laid
        // them out.
        mViewpager.setOffscreenPageLimit(fragmentList.size() - 1);
    }

    /**
     * Posted to mHandler so initSocket and its blocking connect run on the HandlerThread, not the
     * main thread.
     */
    Runnable mBackgroundRunnable = new Runnable() {
        @Override
        public void run() {
            initSocket();
        }
    };

    public void initSocket() {
        // The session token and the match id go in the query string; the token is read again on
        // each call.
        URI uri = URI.create("wss://wss.livescore.example/ws/basketball/detail?token=" + CustemApplication.getSessionToken(this) + "&cid=" + id);
        mSocketClient = new JWebSocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
                LogUtils.e("篮球详情 Socket连接成功");
            }

            @Override
            public void onMessage(String message) {
                // Messages arrive on the client's own thread, so each is wrapped with what 0 and
                // handed to txtLiveHandler to reach the main thread.
                if (message != null) {
                    Message msg = new Message();
                    msg.obj = message;
                    msg.what = 0;
                    txtLiveHandler.sendMessage(msg);

                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                super.onClose(code, reason, remote);
                // Any close, local or remote, runs release on this thread, which also quits the
                // HandlerThread's looper.
                release();
            }
        };


        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Default trust managers validate the server certificate chain
            sslContext.init(null, null, new SecureRandom());
            SSLSocketFactory factory = sslContext.getSocketFactory();
            // The unconnected TLS socket is handed to the client, which connects it itself.
            // connectBlocking then waits on the background thread until the opening handshake
            // ends.
            mSocketClient.setSocket(factory.createSocket());
            mSocketClient.connectBlocking();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void updateList(String message) {
        LogUtils.e("篮球详情接收消息" + message);
        // One message may carry match data, live text, or both. Each part whose checked field is
        // non-null is posted as its own event type, and the others are skipped.
        BasketballSocketBean basketballSocketBean = JSON.parseObject(message, BasketballSocketBean.class);
        if(basketballSocketBean.getCompetition().getCate_name()!=null){
            EventBusBean eventBusBean = new EventBusBean(EventBusBean.BASKETBALL_SOCKET_DATAINFO);
            eventBusBean.setMessage(basketballSocketBean.getCompetition());
            EventBus.getDefault().post(eventBusBean);
        }

        if(basketballSocketBean.getText().getData()!=null){
            EventBusBean eventBusBean = new EventBusBean(EventBusBean.BASKETBALL_SOCKET_LIVEINFO);
            eventBusBean.setMessage(basketballSocketBean.getText());
            EventBus.getDefault().post(eventBusBean);
        }

    }

    /**
     * Closes the client and forgets it. If close throws, the exception is logged and the field
     * stays set.
     */
    public void closeConnect() {
        try {
            if (null != mSocketClient) {
                mSocketClient.close();
                mSocketClient = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void release() {
        // mHandler is set only when the socket thread was started, so the close and the end of that
        // thread are tied to it. onClose runs this on the socket's thread while onDestroy may run it
        // on the main thread, so each handler is read once into a local.
        Handler handler = mHandler;
        if (handler != null) {
            closeConnect();
            // Removing callbacks drops a socket start that has not run yet, and quitting the
            // looper lets the HandlerThread end.
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
            mHandler = null;
        }
        Handler liveHandler = txtLiveHandler;
        if (null != liveHandler) {
            liveHandler.removeCallbacksAndMessages(null);
            // Clearing the field means a later call to release, from the other thread's path,
            // skips this step.
            txtLiveHandler = null;
        }
    }

    /**
     * Priority 100 puts this subscriber ahead of lower-priority ones on the same thread mode. The
     * body is empty, so its only effect is to let register succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBusBean eventBusBean) {
    }
}
