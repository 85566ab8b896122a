/*
 * Shows live detail for one football match in two tabs that share one layout. Tab A fills
 * llayData, llayLiveTj and llayTxtlive from getLiveA, and tab B fills layoutRangqiu and
 * layoutDaxiao from getLiveB; switching tabs toggles visibility and refetches. A FOOTBALL_TXTLIVE
 * EventBus event starts a HandlerThread that opens a TLS websocket, whose messages pass through
 * txtLiveHandler to updateList and on into the panels. init registers for events and reads cid, so
 * it has to run first; onDestroy closes the socket, stops the thread and unregisters.
 */
package com.quamevex.apk.holder.football;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.quamevex.apk.CustemApplication;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.FootballLiveABaseBean;
import com.quamevex.apk.entity.FootballLiveBBaseBean;
import com.quamevex.apk.entity.FootballLiveBaseSocketBean;
import com.quamevex.apk.entity.FootballOddsBean;
import com.quamevex.apk.even.EventBusBean;
import com.quamevex.apk.holder.BaseSocketFragment;
import com.quamevex.apk.holder.layout.FootballDataLayout;
import com.quamevex.apk.holder.layout.FootballDaxiaoLayout;
import com.quamevex.apk.holder.layout.FootballLiveTechnicalView;
import com.quamevex.apk.holder.layout.FootballRangqiuLayout;
import com.quamevex.apk.holder.layout.FootballTxtLiveLayout;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.socket.JWebSocketClient;
import com.quamevex.apk.utils.CustomToast;
import com.lidroid.xutils.util.LogUtils;

import java.io.IOException;
import java.net.URI;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;

public class LiveFragment extends BaseSocketFragment {

    TextView tvMenuA;
    TextView tvMenuB;
    FootballDataLayout llayData;
    FootballTxtLiveLayout llayTxtlive;
    FootballLiveTechnicalView llayLiveTj;
    FootballRangqiuLayout layoutRangqiu;
    FootballDaxiaoLayout layoutDaxiao;

    /**
     * Selected tab: 0 for tvMenuA, the default that matches the fetch in init, and 1 for tvMenuB.
     * The click listener uses it to skip reselecting the current tab.
     */
    private int currentIndex;
    /**
     * Match id from the footballCid argument; sent with both HTTP requests and in the socket URI.
     */
    private int cid;
    /**
     * Handler on the background HandlerThread that opens the socket. It is non-null only after a
     * FOOTBALL_TXTLIVE event, and release uses that to tell whether such a thread was started.
     */
    private Handler mHandler;

    /**
     * Current socket client: null before the first connect and again after closeConnect.
     */
    private JWebSocketClient mSocketClient;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_live;
    }

    @Override
    public void init() {
        // The check keeps a repeated init from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        cid = getArguments().getInt("footballCid");
        initView();
        // Tab A is selected by default, so its data is fetched at once; tab B is fetched only when
        // tvMenuB is tapped.
        getLiveA();
    }


    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusBean bean) {
        // Delivered on the main thread. Only a FOOTBALL_TXTLIVE state opens a socket, and each
        // such event starts a fresh HandlerThread and replaces mHandler with a handler on its
        // looper, so the blocking connect stays off the main thread.
        if (bean.getState() != EventBusBean.FOOTBALL_HEAD_INFO && bean.getState() == EventBusBean.FOOTBALL_TXTLIVE) {
            HandlerThread handlerthread = new HandlerThread("TxtliveThread");
            handlerthread.start();
            mHandler = new Handler(handlerthread.getLooper());
            mHandler.post(mBackgroundRunnable);
        }
    }

    Runnable mBackgroundRunnable = new Runnable() {
        @Override
        public void run() {
            initSocket();
            // The thread's work ends with the connect.
            Looper.myLooper().quit();
        }
    };

    public void initSocket() {
        // The URI carries the session token and cid as query parameters.
        URI uri = URI.create("wss://live.example/ws/competition?token=" + CustemApplication.getSessionToken(context) + "&cid=" + cid);
        mSocketClient = new JWebSocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
                LogUtils.e("LiveF130 txtLive Socket连接成功");
            }

            @Override
            public void onMessage(String message) {
                // Raw text is handed over as a what=0 message, so parsing and view updates run on
                // txtLiveHandler's thread rather than in this socket callback.
                Message msg = new Message();
                msg.obj = message;
                msg.what = 0;
                txtLiveHandler.sendMessage(msg);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                // A close from either side drops the client, so a later FOOTBALL_TXTLIVE event
                // connects again; txtLiveHandler stays for that socket.
                super.onClose(code, reason, remote);
                LiveFragment.this.closeConnect();
            }
        };
        try {
            // setSocket must come before connectBlocking for the client to use this TLS socket for
            // the wss connection.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // default trust managers: the server certificate is verified
            sslContext.init(null, null, new SecureRandom());
            SSLSocketFactory factory = sslContext.getSocketFactory();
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

    /**
     * Built without a looper argument, so it uses the looper of the thread that constructs the
     * fragment; updateList runs there. Messages with any what other than 0 are ignored.
     */
    Handler txtLiveHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                updateList(msg.obj.toString());
            }
        }
    };

    /**
     * 刷新文字直播列表数据
     */
    private void updateList(String message) {
        // text, competition and odds are each applied only when non-empty and not "{}". For
        // example, a message with text "{}" and a filled competition updates llayData and
        // llayLiveTj but leaves llayTxtlive untouched.
        FootballLiveBaseSocketBean liveBaseGroupBean = JSON.parseObject(message, FootballLiveBaseSocketBean.class);
        if (!liveBaseGroupBean.text.isEmpty()) {
            if (!liveBaseGroupBean.text.equals("{}")) {
                llayTxtlive.insertBean(liveBaseGroupBean.text);
            }
        }

        if (!liveBaseGroupBean.competition.isEmpty()) {
            if (!liveBaseGroupBean.competition.equals("{}")) {
                llayData.updateData(liveBaseGroupBean.competition);
                llayLiveTj.updateData(liveBaseGroupBean.competition);
            }
        }
        if (!liveBaseGroupBean.odds.isEmpty()) {
            if (!liveBaseGroupBean.odds.equals("{}")) {
                // The odds string is parsed again into FootballOddsBean, and let and size are
                // applied separately, so a payload that carries only one of them updates only
                // layoutRangqiu or only layoutDaxiao.
                FootballOddsBean oddsLiveBaseBean = JSON.parseObject(liveBaseGroupBean.odds, FootballOddsBean.class);
                if (oddsLiveBaseBean.let != null) {
                    layoutRangqiu.insertNewData(oddsLiveBaseBean.let);
                }
                if (oddsLiveBaseBean.size != null) {
                    layoutDaxiao.insertNewData(oddsLiveBaseBean.size);
                }
            }
        }
    }

    /**
     * The null check and the reset to null let this run more than once, from onClose as well as
     * from release, without closing twice; any exception from close is printed and swallowed.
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
        // mHandler is set only after a FOOTBALL_TXTLIVE event, so without one there is no socket
        // to close. Pending work is removed from the background looper before that looper is quit.
        if (null != mHandler) {
            closeConnect();
            mHandler.removeCallbacksAndMessages(null);
            mHandler.getLooper().quit();
            mHandler = null;
        }
        if (null != txtLiveHandler) {
            // Removing queued messages keeps pending socket updates from reaching the panels after
            // the fragment is destroyed.
            txtLiveHandler.removeCallbacksAndMessages(null);
            txtLiveHandler = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
        // Unregistering ends FOOTBALL_TXTLIVE delivery, so no new socket thread can start once the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        tvMenuA.setOnClickListener(new onclick());
        tvMenuB.setOnClickListener(new onclick());
    }

    /**
     * One tab A response bean feeds all three tab A panels.
     */
    private void initDataA(FootballLiveABaseBean bean) {
        llayData.setNewData(bean);
        llayLiveTj.setNewData(bean);
        llayTxtlive.setNewData(bean);
    }

    private void initDataB(FootballLiveBBaseBean bean) {
        layoutRangqiu.setNewData(bean);
        layoutDaxiao.setNewData(bean);
    }


    /**
     * 获取数据
     */
    private void getLiveA() {
        OKHttpUtil.getLiveA(context, cid, new JsonResponseHandler() {
            @Override
            public void onSuccess(int i, JSONObject response) {
                LogUtils.e("直播详情返回结果" + response);
                // Any code other than 200 shows the server's msg as a toast for 1500 ms. On
                // success, only the data object is parsed into the bean.
                if (response.optInt("code") == 200) {
                    FootballLiveABaseBean liveBaseBean = JSON.parseObject(response.optJSONObject("data").toString(), FootballLiveABaseBean.class);
                    initDataA(liveBaseBean);
                } else {
                    CustomToast.showToast(response.optString("msg"), 1500);
                }
            }

            @Override
            public void onFailure(int i, String message) {
                // Network failures are only logged, and the panels keep whatever they showed
                // before.
                LogUtils.e("直播详情返回结果" + i);
            }
        });
    }

    /**
     * 获取数据
     */
    private void getLiveB() {
        OKHttpUtil.getLiveB(context, cid, new JsonResponseHandler() {
            @Override
            public void onSuccess(int i, JSONObject response) {
                LogUtils.e("直播详情-指数返回结果" + response);
                if (response.optInt("code") == 200) {
                    FootballLiveBBaseBean liveBaseBean = JSON.parseObject(response.optJSONObject("data").toString(), FootballLiveBBaseBean.class);
                    // The bean is given cid before the odds panels receive it.
                    liveBaseBean.setCid(cid);
                    initDataB(liveBaseBean);
                } else {
                    CustomToast.showToast(response.optString("msg"), 1500);
                }
            }

            @Override
            public void onFailure(int i, String message) {
                LogUtils.e("直播详情返回结果" + i);
            }
        });
    }


    class onclick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Tapping the tab that is already selected returns at once, so each real switch
            // fetches exactly once. Tab A shows the three data panels and hides the two odds
            // panels, and tab B does the reverse.
            switch (view.getId()) {
                case R.id.tvMenuA:
                    if (currentIndex == 0) return;
                    currentIndex = 0;
                    tvMenuA.setTextColor(getActivity().getResources().getColor(R.color.tvDef));
                    tvMenuB.setTextColor(getActivity().getResources().getColor(R.color.tv_757575));
                    llayData.setVisibility(View.VISIBLE);
                    llayTxtlive.setVisibility(View.VISIBLE);
                    llayLiveTj.setVisibility(View.VISIBLE);
                    layoutRangqiu.setVisibility(View.GONE);
                    layoutDaxiao.setVisibility(View.GONE);
                    getLiveA();
                    break;
                case R.id.tvMenuB:
                    if (currentIndex == 1) return;
                    currentIndex = 1;
                    tvMenuA.setTextColor(getActivity().getResources().getColor(R.color.tv_757575));
                    tvMenuB.setTextColor(getActivity().getResources().getColor(R.color.tvDef));
                    llayData.setVisibility(View.GONE);
                    llayTxtlive.setVisibility(View.GONE);
                    llayLiveTj.setVisibility(View.GONE);
                    layoutRangqiu.setVisibility(View.VISIBLE);
                    layoutDaxiao.setVisibility(View.VISIBLE);
                    getLiveB();
                    break;
            }
        }
    }
}
