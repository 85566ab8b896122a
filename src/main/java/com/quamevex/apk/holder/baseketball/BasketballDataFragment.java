/*
 * Statistics tab fed only by EventBus. A head-info event supplies the competition data, and later
 * socket events supply a fresh BasketballBean. Both go to BasketballDataLayout.setNewData.
 * Registration happens in init, guarded against registering twice, and ends in onDestroy.
 */
package com.quamevex.apk.holder.baseketball;

import com.quamevex.apk.R;
import com.quamevex.apk.entity.BasketballBaseBean;
import com.quamevex.apk.entity.BasketballBean;
import com.quamevex.apk.even.EventBusBean;
import com.quamevex.apk.holder.BaseSocketFragment;
import com.quamevex.apk.holder.layout.BasketballDataLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Statistics tab. Its content comes only from EventBus events: the head info, then socket updates.
 */
public class BasketballDataFragment extends BaseSocketFragment {
    BasketballDataLayout llayData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basketball_data;
    }

    @Override
    public void init() {
        llayData = rootView.findViewById(R.id.llayData);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Both states go to setNewData, so the view shows whichever event arrived last. A socket
     * update that arrives before the head info is shown as well.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusBean bean) {
        if (bean.getState() == EventBusBean.BASKETBALL_HEAD_INFO) {
            llayData.setNewData(((BasketballBaseBean) bean.getMessage()).getCompetition());
        } else if (bean.getState() == EventBusBean.BASKETBALL_SOCKET_DATAINFO) {
            // Socket events must carry a BasketballBean, or the cast throws.
            llayData.setNewData((BasketballBean) bean.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops the bus from delivering events to a destroyed fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
