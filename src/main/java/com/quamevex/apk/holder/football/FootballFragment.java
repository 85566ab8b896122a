/*
 * Runs the football live-score list: a menu picks a tab, the tab decides which view is visible and
 * what the paged list layout requests, and results fill footballData behind FootballAdapter. A
 * refresh that succeeds when there is no socket client, or on tab 0 when the client is not open,
 * starts a short-lived HandlerThread that connects a WebSocket. Socket text is posted to
 * footHandler, where updateList patches scores and status in place on tab 0. Follow toggles go to
 * the server and, on success, flip the row or drop it from the followed view. Calendar popups and
 * the week strip feed a date back into the refresh.
 */
package com.quamevex.apk.holder.football;

import android.annotation.SuppressLint;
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
import com.quamevex.apk.activities.FootBallActivity;
import com.quamevex.apk.adapter.FootballAdapter;
import com.quamevex.apk.entity.FootballSocketTabBean;
import com.quamevex.apk.entity.FootballStandardBean;
import com.quamevex.apk.even.EventBusBean;
import com.quamevex.apk.holder.BaseSocketFragment;
import com.quamevex.apk.holder.layout.BaseDateweekView;
import com.quamevex.apk.holder.layout.BaseRecycleviewLayout;
import com.quamevex.apk.holder.layout.CalendarPopuplayout;
import com.quamevex.apk.holder.layout.FootballFlowRecycleview;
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

public class FootballFragment extends BaseSocketFragment implements CalendarPopuplayout.CalendarItemClickInterface, FootballFlowRecycleview.OnFlowRefreshInterface, BaseDateweekView.DateWeekInterface {
    BaseRecycleviewLayout mRecycleviewLayout;
    BaseDateweekView dateWeekView;//带日期的 星期的条目
    ScoreMenuGridview menuGridview;//比分菜单
    FootballFlowRecycleview mFlowView;//我的关注

    /**
     * 0 is the starting tab, which the first refresh in initView uses; 1 and 2 are the dated tabs
     * and any higher value is the followed view.
     */
    private int indexTag;//点击的菜单tag
    /**
     * Sent with each list request, with null sent as an empty string.
     */
    private String dateTime;//选中的日期
    CalendarPopuplayout popuplayoutA, popuplayoutB;
    /**
     * Rows behind the adapter; replaced on each refresh, appended on load-more, and indexed by
     * adapter position in clicks, follow updates and socket patches.
     */
    private List<FootballStandardBean> footballData;
    private FootballAdapter mFootballAdapter;
    /**
     * Set from SCORE_FOOTBALL events and sent with every list request; null until the first such
     * event.
     */
    private List<Integer> ids;

    private JWebSocketClient mSocketClient;
    private Handler mHandler;
    @SuppressLint("HandlerLeak")
    Handler footHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 0 is the only message sent, and obj carries the raw socket text.
            if (msg.what == 0) {
                updateList(msg.obj.toString());
            }
        }
    };
    /**
     * Posted onto a HandlerThread because initSocket calls connectBlocking, which must not run on
     * the main thread. The thread ends once the connect is done.
     */
    Runnable mBackgroundRunnable = new Runnable() {
        @Override
        public void run() {
            initSocket();
            Looper.myLooper().quit();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_score;
    }

    @Override
    public void init() {
        // The guard keeps a repeated init from registering the same subscriber twice, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // initView must run before initData, because it creates the adapter that initData attaches
        // its click listener to.
        initMenu();
        initView();
        initData();
        mFlowView.setOnFlowRefreshInterface(this);
        dateWeekView.setDateWeekInterface(this);
    }

    @Override
    public void onCollectResult(boolean isFlow, int eventId, int pos, boolean isFlowTag) {
        // Called by the followed view; its flag makes a successful request remove the row there
        // instead of toggling the main list.
        setCollect(isFlow, eventId, pos, isFlowTag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBusBean event) {
        if (event.getState() == EventBusBean.SCORE_FOOTBALL) {
            // Stores the new id list and reloads the current tab; with isRecheck false the
            // followed view is not reloaded.
            ids = (List<Integer>) event.getMessage();
            refreshGroup(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // release stops the connect thread, the socket and both handlers before the EventBus
        // subscription is dropped.
        release();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 菜单面板回调
     */
    public void onMenuItemClick(int tag) {
        // Re-selecting the current tab does nothing, so choosing tab 0 before any other tab
        // triggers no reload.
        if (tag != indexTag) {
            indexTag = tag;
            mRecycleviewLayout.setVisibility(View.VISIBLE);
            mFlowView.setVisibility(View.GONE);
            if (tag == 0) {
                dateWeekView.setVisibility(View.GONE);
                onRefreshData("");
            } else if ((tag == 1 || tag == 2)) {
                // Tab 1 passes false and tab 2 passes true; the list itself is not refreshed
                // directly here.
                dateWeekView.initDateTime(!(tag == 1));
                dateWeekView.setVisibility(View.VISIBLE);
                dateWeekView.checkedSelect(indexTag);
            } else {
                // Tags above 2 hide the list and the date strip and let the followed view load its
                // own data.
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
                // The grid position is used directly as the tab tag.
                menuGridview.updatePosition(position);
                onMenuItemClick(position);
            }
        });
    }

    private void initView() {
        footballData = new ArrayList<>();
        mFootballAdapter = new FootballAdapter(footballData);
        mRecycleviewLayout.setRecyclerViewAdapter(mFootballAdapter);
        mRecycleviewLayout.setLayoutManager(new LinearLayoutManager(context));
        ItemDecoration ittemDecoration = new ItemDecoration(context, context.getResources().getColor(R.color.tm), 0, 5);
        mRecycleviewLayout.setItemDecoration(ittemDecoration);

        //设置数据加载器
        mRecycleviewLayout.setDataHelper(new BaseRecycleviewLayout.DataHelper<FootballStandardBean>() {
            @Override
            public void loadData(int page, JsonResponseHandler handle) {
                // page comes from the list layout; indexTag, the date and the followed ids
                // describe the current tab.
                OKHttpUtil.getFootballData(context, indexTag, page, dateTime == null ? "" : dateTime, ids, handle);
            }

            @Override
            public List<FootballStandardBean> processData(JSONObject data) {
                LogUtils.e("\u5237\u65b0\u8fd4\u56de\u7ed3\u679c" + data);
                return JSON.parseArray(data.optJSONArray("data").toString(), FootballStandardBean.class);
            }

            @Override
            public void onRefreshSuccess(List<FootballStandardBean> list, int totalCount) {
                // From here footballData refers to the new list, so socket patches and clicks act
                // on the rows of this refresh.
                footballData = list;
                // Each start makes a new HandlerThread and replaces mHandler. Because closeConnect
                // nulls the client when it closes, the next refresh connects again.
                if (mSocketClient == null || (mSocketClient != null && !mSocketClient.isOpen() && indexTag == 0)) {
                    HandlerThread mHandlerThread = new HandlerThread("FootSocketThread");
                    mHandlerThread.start();
                    mHandler = new Handler(mHandlerThread.getLooper());
                    mHandler.post(mBackgroundRunnable);
                }
            }

            @Override
            public void onLoadMoreSuccess(List<FootballStandardBean> list, int totalCount) {
                // Appends to the list stored by the last refresh.
                footballData.addAll(list);
            }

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
        mFootballAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.llay_root://主界面
                        // A row tap opens the match screen for that row's id.
                        FootBallActivity.forward(context, footballData.get(position).id);
                        break;
                    case R.id.ivCollectStatus://收藏
                        // Sends the row's current is_flow; isFlowTag false marks the request as
                        // coming from the main list.
                        setCollect(footballData.get(position).is_flow, footballData.get(position).id, position, false);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void setCollect(boolean isFlow, int eventId, int pos, boolean isFlowTag) {
        OKHttpUtil.setFootballFollow(context, eventId, isFlow, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                LogUtils.e("\u5173\u6ce8/\u53d6\u5173\u8fd4\u56de\u7ed3\u679c" + response);
                try {
                    // Only a code string equal to 200 updates the UI; failures and other codes
                    // leave the rows unchanged.
                    if (response.optString("code").equals("200")) {
                        initFollow(isFlowTag, isFlow, pos);//刷新关注的数据
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    private void initFollow(boolean flowTag, boolean isFlow, int pos) {
        // isFlow is the state before the request, so the row is flipped: a followed row becomes
        // unfollowed and updateMenuRed gets true, the reverse gets false. From the followed view
        // the row at pos is removed and updateMenuRed gets true.
        if (!flowTag) {
            if (isFlow) {
                footballData.get(pos).setIs_flow(false);
                menuGridview.updateMenuRed(true);
            } else {
                footballData.get(pos).setIs_flow(true);
                menuGridview.updateMenuRed(false);
            }
            // Resets the adapter with the whole list so the changed row is redrawn.
            mFootballAdapter.setNewData(footballData);
        } else {
            mFlowView.remove(pos);
            menuGridview.updateMenuRed(true);
        }
    }

    private void onRefreshData(String dateTime) {
        // Stored before the refresh starts so loadData sends this date.
        this.dateTime = dateTime;
        mRecycleviewLayout.onRefresh();
    }

    /**
     * 创建一个正常的日期框
     */
    @Override
    public void setDatePopuplayout() {
        // Tab 1 keeps popup A and every other tab popup B, so each dated tab reuses its own
        // calendar; a popup is rebuilt when missing or when its date list is null or empty,
        // otherwise the existing one is shown.
        if (indexTag == 1) {
            if (popuplayoutA == null || popuplayoutA.getDateList() == null || popuplayoutA.getDateList().size() == 0) {
                popuplayoutA = new CalendarPopuplayout(context, indexTag, "footballTag");
                popuplayoutA.setCalendarItemClickInterface(this);
            } else {
                popuplayoutA.show();
            }
        } else {
            if (popuplayoutB == null || popuplayoutB.getDateList() == null || popuplayoutB.getDateList().size() == 0) {
                popuplayoutB = new CalendarPopuplayout(context, indexTag, "footballTag");
                popuplayoutB.setCalendarItemClickInterface(this);
            } else {
                popuplayoutB.show();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses both popups so none outlives the fragment's view.
        if (popuplayoutA != null) {
            popuplayoutA.dismissDialog();
        }
        if (popuplayoutB != null) {
            popuplayoutB.dismissDialog();
        }
    }

    /**
     * 选中一个日期，刷新
     */
    @Override
    public void onCalendarItemClick(int position, String date) {
        // Refreshes with the chosen date first, then moves the week strip to that position and
        // date.
        onRefreshData(date);
        dateWeekView.refreshUI(position, date);
    }

    /**
     * 刷新当前列表数据
     */
    private void refreshGroup(boolean isRecheck) {
        // Tab 0 reloads with no date, tabs 1 and 2 re-run the week view's selection, and the
        // followed view reloads only when isRecheck is true.
        if (indexTag == 0) {
            onRefreshData("");
        } else if ((indexTag == 1 || indexTag == 2)) {
            dateWeekView.checkedSelect(indexTag);
        } else {
            if (isRecheck) {
                mFlowView.getFlowData(indexTag);
            }
        }
    }

    @Override
    public void onWeekdateItemClick(int position) {
        dateWeekView.onItemClick(position, indexTag);
    }

    @Override
    public void onWeekdateRefreshData(String dateTime) {
        onRefreshData(dateTime);
    }

    //socket连接消息
    private void updateList(String jsonString) {
        // Socket updates apply only on tab 0; on other tabs they are dropped.
        if (indexTag == 0) {
            List<FootballSocketTabBean> list = JSON.parseArray(jsonString, FootballSocketTabBean.class);
            if (list != null && list.size() > 0) {
                for (int i = 0; i < footballData.size(); i++) {
                    FootballStandardBean bean = footballData.get(i);
                    // Each row is matched by id against the update list; the first match copies
                    // s1, s2 and status, then the scan moves on to the next row. Example: an
                    // update for id 7 with an empty status changes only the scores of row 7 and
                    // keeps its old status.
                    for (FootballSocketTabBean b : list) {
                        if (b.getId() != bean.id) {
                            continue;
                        }
                        bean.setS1(b.getS1());
                        bean.setS2(b.getS2());
                        int statusInt = b.getStatus().isEmpty() ? bean.getStatus() : Integer.valueOf(b.getStatus());
                        bean.setStatus(statusInt);
                        footballData.set(i, bean);
                        break;
                    }
                }
                // The adapter is reset once after all rows are patched, and only when the update
                // list is not empty.
                mFootballAdapter.setNewData(footballData);
            }

        }
    }

    public void initSocket() {
        // The session token is sent in the query string of the WebSocket URL.
        String url = "wss://wss.sports.example/ws/instant?token=" + CustemApplication.getSessionToken(context);
        mSocketClient = new JWebSocketClient(URI.create(url)) {
            @Override
            public void onMessage(String jsonString) {
                // Runs on the socket's thread, so the text is passed to footHandler instead of
                // touching views here.
                Message message = new Message();
                message.obj = jsonString;
                message.what = 0;
                footHandler.sendMessage(message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                super.onClose(code, reason, remote);
                // A close from either side drops the client, so a later refresh connects again;
                // footHandler stays for that socket.
                closeConnect();
            }
        };
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // default trust managers validate the server certificate
            sslContext.init(null, null, new SecureRandom());
            SSLSocketFactory factory = sslContext.getSocketFactory();
            // The TLS socket is set before connecting so the client connects over it.
            mSocketClient.setSocket(factory.createSocket());
            // Blocks until the handshake ends or fails; failures are only printed, leaving a
            // client that is not open, which the next tab-0 refresh retries.
            mSocketClient.connectBlocking();
        } catch (NoSuchAlgorithmException | KeyManagementException | IOException | InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void closeConnect() {
        try {
            if (mSocketClient != null) {
                // Nulling after close lets the null check in onRefreshSuccess start a fresh
                // connection.
                mSocketClient.close();
                mSocketClient = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void release() {
        // The socket is closed only if a connect thread was ever started; quitting the looper also
        // ends a thread that is still running.
        if (mHandler != null) {
            closeConnect();
            mHandler.removeCallbacksAndMessages(null);
            mHandler.getLooper().quit();
            mHandler = null;
        }
        if (footHandler != null) {
            // Pending score messages are dropped so none reach updateList after destroy.
            footHandler.removeCallbacksAndMessages(null);
            footHandler = null;
        }
    }
}
