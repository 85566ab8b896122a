/*
 * Shows basketball matches in a list driven by a tab menu, a week date bar, a calendar popup and a
 * follow view, and keeps live scores current over a websocket. init registers with EventBus, wires
 * the menu, builds the list with a DataHelper that loads pages over HTTP using indexTag, dateTime
 * and ids, and triggers the first load. After a refresh succeeds, a background HandlerThread opens
 * the socket; each message is handed to basketHandler, where updateList merges scores into
 * basketballData by match id. Follow toggles go through setCollect and initFollow, and onDestroy
 * releases the socket, both handlers and the EventBus registration.
 */
package com.quamevex.apk.holder.baseketball;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quamevex.apk.AppConfig;
import com.quamevex.apk.CustemApplication;
import com.quamevex.apk.R;
import com.quamevex.apk.activities.BasketBallActivity;
import com.quamevex.apk.adapter.BasketballAdapter;
import com.quamevex.apk.entity.BasketballSocketTabBean;
import com.quamevex.apk.entity.BasketballStandardBean;
import com.quamevex.apk.even.EventBusBean;
import com.quamevex.apk.holder.BaseSocketFragment;
import com.quamevex.apk.holder.layout.BaseDateweekView;
import com.quamevex.apk.holder.layout.BaseRecycleviewLayout;
import com.quamevex.apk.holder.layout.BasketballFlowRecycleview;
import com.quamevex.apk.holder.layout.CalendarPopuplayout;
import com.quamevex.apk.holder.layout.ScoreMenuGridview;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.socket.JWebSocketClient;
import com.quamevex.apk.view.ItemDecoration;
import com.lidroid.xutils.util.LogUtils;

import java.io.IOException;
import java.net.URI;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class BasketballFragment extends BaseSocketFragment implements CalendarPopuplayout.CalendarItemClickInterface, BasketballFlowRecycleview.OnFlowRefreshInterface, BaseDateweekView.DateWeekInterface {
    BaseRecycleviewLayout mRecycleviewLayout;
    BaseDateweekView dateWeekView;
    ScoreMenuGridview menuGridview;
    BasketballFlowRecycleview mFlowView;
    /**
     * Selected menu position: 0 is the undated list, 1 and 2 the dated list with the week bar, any
     * higher value the follow view. It starts at 0, so a first tap on position 0 changes nothing.
     */
    private int indexTag;
    /**
     * Sent with every list request; stays null until a follow event sets it.
     */
    private List<Integer> ids;//关注ids
    private BasketballAdapter mBasketballAdapter;
    /**
     * Tab 1 uses popuplayoutA and every other tab popuplayoutB, so each keeps its own date list.
     */
    CalendarPopuplayout popuplayoutA, popuplayoutB;
    /**
     * Date for the next list request; an empty string asks for undated data and null is sent as an
     * empty string.
     */
    private String dateTime;
    /**
     * Reassigned to each refreshed page and appended to on load-more; item clicks and socket
     * merges index into it by position.
     */
    private List<BasketballStandardBean> basketballData;
    /**
     * Points at the socket thread's looper; being non-null is what makes release close the socket.
     */
    private Handler mHandler;
    /**
     * Built without a Looper argument, so it uses the looper of the thread that creates the
     * fragment; messages with what 0 carry raw socket text.
     */
    Handler basketHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                updateList(msg.obj.toString());
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_score_basketball;
    }

    @Override
    public void init() {
        // EventBus throws when an already registered subscriber registers again, so a repeated
        // init must skip this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initData needs the adapter created in initView, and initView already starts the first
        // load.
        initMenu();
        initView();
        initData();
        mFlowView.setOnFlowRefreshInterface(this);
        dateWeekView.setDateWeekInterface(this);
    }

    /**
     * Follow toggles from the follow view reuse setCollect; flowtag true marks the position as one
     * in mFlowView.
     */
    @Override
    public void onCollectResult(boolean isFlow, int id, int pos, boolean flowtag) {
        setCollect(isFlow, id, pos, flowtag);
    }

    /**
     * Runs on the main thread and takes only events whose state is SCORE_FOOTBALL, casting the
     * payload to the id list; refreshGroup(false) reloads tab 0, reselects the date on tabs 1 and
     * 2, and leaves the follow view untouched.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusBean bean) {
        //赛事关注
        if (bean.getState() == EventBusBean.SCORE_FOOTBALL) {
            ids = (List<Integer>) bean.getMessage();
            refreshGroup(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Socket and handlers are released before unregistering, so no socket messages are handled
        // after this point.
        release();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Taps on the current tab are ignored. Tab 0 reloads at once with an empty date; tabs 1 and 2
     * only prepare the week bar, passing true to initDateTime for tab 2; any higher position hides
     * the list and asks mFlowView for that tab.
     */
    public void onMenuItemClick(int index) {
        if (index != indexTag) {
            indexTag = index;
            mRecycleviewLayout.setVisibility(View.VISIBLE);
            mFlowView.setVisibility(View.GONE);
            if (index == 0) {
                dateWeekView.setVisibility(View.GONE);
                onRefreshData("");
            } else if (index == 1 || index == 2) {
                dateWeekView.initDateTime(index != 1);
                dateWeekView.setVisibility(View.VISIBLE);
                dateWeekView.checkedSelect(indexTag);
            } else {
                mRecycleviewLayout.setVisibility(View.GONE);
                mFlowView.setVisibility(View.VISIBLE);
                dateWeekView.setVisibility(View.GONE);
                mFlowView.getFlowData(indexTag);
            }
        }
    }

    private void initMenu() {
        menuGridview.setNewData(AppConfig.getMenuData());
        menuGridview.mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid's selected position is updated before the tab switch runs.
                menuGridview.updatePosition(position);
                onMenuItemClick(position);
            }
        });
    }

    private void initView() {
        basketballData = new ArrayList<>();
        mBasketballAdapter = new BasketballAdapter(basketballData);
        mRecycleviewLayout.setRecyclerViewAdapter(mBasketballAdapter);
        mRecycleviewLayout.setLayoutManager(new LinearLayoutManager(context));
        ItemDecoration decoration = new ItemDecoration(context, context.getResources().getColor(R.color.tm), 0f, 5f);
        mRecycleviewLayout.setItemDecoration(decoration);
        mRecycleviewLayout.setDataHelper(new BaseRecycleviewLayout.DataHelper<BasketballStandardBean>() {
            @Override
            public void loadData(int page, JsonResponseHandler handler) {
                // ids may still be null here if no follow event has arrived.
                OKHttpUtil.getBasketballData(context, indexTag, page, dateTime == null ? "" : dateTime, ids, handler);
            }

            @Override
            public List<BasketballStandardBean> processData(JSONObject response) {
                LogUtils.e("篮球赛事返回结果" + response);
                // The response must hold a data object with a list array, which fastjson parses
                // into beans.
                return JSON.parseArray(response.optJSONObject("data").optJSONArray("list").toString(), BasketballStandardBean.class);
            }

            @Override
            public void onRefreshSuccess(List<BasketballStandardBean> list, int count) {
                basketballData = list;

                // A connection starts when no client exists, or when one exists but is not open
                // and tab 0 is shown. After the first refresh on any tab the client is null, so a
                // thread starts; after closeConnect nulls it, the next refresh starts another.
                if (mSocketClient == null || ((mSocketClient != null) && !mSocketClient.isOpen() && indexTag == 0)) {
                    //连接websocket
                    HandlerThread backgroundThread = new HandlerThread("BasketSocketThread");
                    backgroundThread.start();
                    mHandler = new Handler(backgroundThread.getLooper());
                    mHandler.post(mBackgroundRunnable);
                }
            }

            @Override
            public void onLoadMoreSuccess(List<BasketballStandardBean> list, int count) {
                basketballData.addAll(list);
            }

            // Failed loads leave the current list as it is.
            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        onRefreshData("");
    }

    private void initData() {
        mBasketballAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The follow icon toggles using the row's current is_flow; a tap on the row root
                // opens the detail screen for that match id.
                switch (view.getId()) {
                    //关注
                    case R.id.ivCollectStatus:
                        setCollect(basketballData.get(position).isIs_flow(), basketballData.get(position).getId(), position, false);
                        break;
                    case R.id.llay_root:
                        BasketBallActivity.forward(context, basketballData.get(position).getId());
                        break;
                }
            }
        });
    }

    /**
     * 关注/取消
     */
    private void setCollect(boolean isFlow, int id, int postion, boolean flowtag
    ) {
        // The request carries the row's current follow state, and the local flag changes only
        // after the server reply.
        OKHttpUtil.setBasketballFollow(context, id, isFlow, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                LogUtils.e("篮球 关注/取关返回结果" + response);
                try {
                    // Only the string code "200" counts as success; any other code, an exception
                    // or onFailure leaves the screen unchanged.
                    if (response.optString("code").equals("200")) {
                        initFollow(flowtag, isFlow, postion);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String error_msg) {
            }
        });
    }

    /**
     * 关注/取消关注成功
     */
    private void initFollow(boolean flowtag, boolean isFlow, int postion) {
        // In the main list the flag is flipped: isFlow true sets is_flow false and calls
        // updateMenuRed(true), isFlow false sets it true and calls updateMenuRed(false). In the
        // follow view the row is removed instead.
        if (!flowtag) {
            if (isFlow) {
                basketballData.get(postion).setIs_flow(false);
                menuGridview.updateMenuRed(true);
            } else {
                basketballData.get(postion).setIs_flow(true);
                menuGridview.updateMenuRed(false);
            }
            // The whole list is passed again so the changed row redraws.
            mBasketballAdapter.setNewData(basketballData);
        } else {
            mFlowView.remove(postion);
            menuGridview.updateMenuRed(true);
        }
    }

    /**
     * 更新数据
     */
    private void onRefreshData(String date) {
        // Stored first, because loadData reads dateTime when the refresh runs.
        dateTime = date;
        mRecycleviewLayout.onRefresh();
    }

    /**
     * 显示时间弹框
     */
    @Override
    public void setDatePopuplayout() {
        // A popup is rebuilt when it is null or its date list is null or empty, and otherwise the
        // existing one is shown; the rebuild branch calls no show() here.
        if (indexTag == 1) {
            if (popuplayoutA == null || (popuplayoutA != null && popuplayoutA.getDateList() == null) || (popuplayoutA != null && popuplayoutA.getDateList() != null && popuplayoutA.getDateList().size() == 0)) {
                popuplayoutA = new CalendarPopuplayout(context, indexTag, "basketballTag");
                popuplayoutA.setCalendarItemClickInterface(this);
            } else {
                popuplayoutA.show();
            }
        } else {
            if (popuplayoutB == null || (popuplayoutB != null && popuplayoutB.getDateList() == null) || (popuplayoutB != null && popuplayoutB.getDateList() != null && popuplayoutB.getDateList().size() == 0)) {
                popuplayoutB = new CalendarPopuplayout(context, indexTag, "basketballTag");
                popuplayoutB.setCalendarItemClickInterface(this);
            } else {
                popuplayoutB.show();
            }
        }
    }

    /**
     * 时间弹框item点击
     */
    @Override
    public void onCalendarItemClick(int position, String date) {
        // Reloads with the picked date, then moves the week bar to that position.
        onRefreshData(date);
        dateWeekView.refreshUI(position, date);
    }

    /**
     * @param flow 是否刷新关注列表数据
     */
    private void refreshGroup(boolean flow) {
        if (indexTag == 0) {
            onRefreshData("");
        } else if (indexTag == 1 || indexTag == 2) {
            dateWeekView.checkedSelect(indexTag);
        } else {
            if (flow) {
                mFlowView.getFlowData(indexTag);
            }
        }
    }

    /**
     * item点击更新
     */
    @Override
    public void onWeekdateItemClick(int position) {
        // Passes the current tab along so the week bar can act for it.
        dateWeekView.onItemClick(position, indexTag);
    }

    /**
     * item日期更新数据
     */
    @Override
    public void onWeekdateRefreshData(String date) {
        onRefreshData(date);
    } //===========================篮球赛事实时接口数据=========================================

    /**
     * Assigned on the socket thread in initSocket and nulled by closeConnect; null means no
     * client, which onRefreshSuccess checks.
     */
    private JWebSocketClient mSocketClient;
    /**
     * Posted to the socket thread once per connection start.
     */
    Runnable mBackgroundRunnable = new Runnable() {
        @Override
        public void run() {
            initSocket();
            // The socket thread's work ends with the connect.
            Looper.myLooper().quit();
        }
    };

    //实时解析数据
    private void updateList(String body) {
        // Only tab 0 merges live scores; messages on other tabs are dropped.
        if (indexTag == 0) {
            List<BasketballSocketTabBean> backBeans = JSON.parseArray(body, BasketballSocketTabBean.class);
            if (backBeans != null && backBeans.size() > 0) {
                // Each row takes capot_m, capot_g, capot_tie and hs1 to as4 from the first socket
                // bean with the same id, and rows with no match keep their values. With 20 rows
                // and 3 beans that is at most 60 id checks.
                for (int i = 0; i < basketballData.size(); i++) {
                    BasketballStandardBean bean = basketballData.get(i);
                    for (BasketballSocketTabBean b : backBeans) {
                        if (b.getId() == bean.getId()) {
                            bean.setCapot_m(b.getCapot_m());
                            bean.setCapot_g(b.getCapot_g());
                            bean.setCapot_tie(b.getCapot_tie());
                            bean.setHs1(b.getHs1());
                            bean.setAs1(b.getAs1());
                            bean.setHs2(b.getHs2());
                            bean.setAs2(b.getAs2());
                            bean.setHs3(b.getHs3());
                            bean.setAs3(b.getAs3());
                            bean.setHs4(b.getHs4());
                            bean.setAs4(b.getAs4());
                            // The same bean object is stored back at its index.
                            basketballData.set(i, bean);
                            break;
                        }
                    }
                }
                // Redrawn once after all merges, and only when the message held at least one bean.
                mBasketballAdapter.setNewData(basketballData);
            }
        }
    }

    public void initSocket() {
        // The token from CustemApplication.getSessionToken goes in the query string.
        mSocketClient = new JWebSocketClient(URI.create("wss://wss.sports-app.example/ws/basketball/instant?token=" + CustemApplication.getSessionToken(context))) {
            @Override
            public void onMessage(final String message) {
                // onMessage is handed to basketHandler, whose handleMessage matches what 0 and
                // calls updateList.
                Message msg = new Message();
                msg.obj = message;
                msg.what = 0;
                basketHandler.sendMessage(msg);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                super.onClose(code, reason, remote);
                // A close from either side drops the client, so a later refresh connects again;
                // basketHandler stays for that socket.
                closeConnect();
            }
        };
        try {
            // A TLS context with default key and trust managers and a new SecureRandom supplies
            // the socket the client uses.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // default trust managers: the server certificate is validated
            sslContext.init(null, null, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            mSocketClient.setSocket(sslSocketFactory.createSocket());
            // Blocks this thread until the handshake ends. Failures are only printed and leave a
            // client that is not open, so the next refresh on tab 0 tries again.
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

    /**
     * If close throws, the exception is printed and the client is not nulled.
     */
    public void closeConnect() {
        try {
            if (mSocketClient != null) {
                mSocketClient.close();
                mSocketClient = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The socket is closed only when a socket thread was started. Pending posts are removed before
     * its looper quits, and basketHandler is cleared of queued socket messages and then nulled.
     */
    private void release() {
        if (mHandler != null) {
            closeConnect();
            mHandler.removeCallbacksAndMessages(null);
            mHandler.getLooper().quit();
            mHandler = null;
        }
        if (basketHandler != null) {
            basketHandler.removeCallbacksAndMessages(null);
            basketHandler = null;
        }
    }

}
