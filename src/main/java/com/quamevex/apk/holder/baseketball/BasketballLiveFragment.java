/*
 * Shows live text for a basketball match by listening on EventBus. A head-info event replaces the
 * layout's content with the model's text, and a live-info event inserts one more entry.
 * Registration happens in init and ends in onDestroy.
 */
package com.quamevex.apk.holder.baseketball;

import com.quamevex.apk.R;
import com.quamevex.apk.entity.BasketballBaseBean;
import com.quamevex.apk.entity.BasketballTxtliveBean;
import com.quamevex.apk.even.EventBusBean;
import com.quamevex.apk.holder.BaseSocketFragment;
import com.quamevex.apk.holder.layout.BasketballLiveLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BasketballLiveFragment extends BaseSocketFragment {
    BasketballLiveLayout llayLive;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basketball_live;
    }

    @Override
    public void init() {
        // EventBus throws on a second registration, so a repeated init must skip this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so the layout is updated directly.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusBean bean) {
        if (bean.getState() == EventBusBean.BASKETBALL_HEAD_INFO) {
            //头部数据
            BasketballBaseBean model = (BasketballBaseBean) bean.getMessage();
            llayLive.setNewData(model.getText());
        } else if (bean.getState() == EventBusBean.BASKETBALL_SOCKET_LIVEINFO) {
            //实时文字
            llayLive.insertBean((BasketballTxtliveBean) bean.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
