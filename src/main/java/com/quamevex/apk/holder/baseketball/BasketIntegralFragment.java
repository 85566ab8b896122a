/*
 * Standings tab. It waits for the match's head-info event on EventBus and passes that event's
 * integral data to BasketballIntegralLayout. init registers the fragment, guarded so that a
 * repeated init does not register twice, and onDestroy unregisters it.
 */
package com.quamevex.apk.holder.baseketball;

import com.quamevex.apk.R;
import com.quamevex.apk.entity.BasketballBaseBean;
import com.quamevex.apk.even.EventBusBean;
import com.quamevex.apk.holder.BaseSocketFragment;
import com.quamevex.apk.holder.layout.BasketballIntegralLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Standings tab, filled from the head info event.
 */
public class BasketIntegralFragment extends BaseSocketFragment {
    BasketballIntegralLayout llayIntegral;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basketball_integral;
    }

    @Override
    public void init() {
        // The layout is looked up before registering, so any event delivered afterwards finds
        // llayIntegral set.
        llayIntegral = rootView.findViewById(R.id.llayIntegral);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Priority 100 runs this handler before lower-priority subscribers of the same event. MAIN
     * delivers it on the UI thread, so the layout can be updated directly. Events with other
     * states are ignored.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusBean bean) {
        if (bean.getState() == EventBusBean.BASKETBALL_HEAD_INFO) {
            // The cast requires a head-info event to carry a BasketballBaseBean; any other message
            // type throws ClassCastException.
            llayIntegral.setNewData(((BasketballBaseBean) bean.getMessage()).getIntegral());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
