/*
 * Checks the live tab of the match screen: statistics and text commentary from the first load,
 * text pushed over the socket, reconnection after the server drops the socket, the odds submenu
 * with both detail panels, and the server's error toast for an unknown match. Each test opens its
 * own match screen by id and waits on asynchronous loads before asserting.
 */
package com.quamevex.apk.holder.football;

import android.view.View;

import com.quamevex.apk.HostTest;
import com.quamevex.apk.R;
import com.quamevex.apk.even.EventBusBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.Set;

import static com.quamevex.apk.activities.FootBallActivityTest.open;
import static org.junit.Assert.assertTrue;

public class LiveFragmentTest extends HostTest {

    @Test
    public void showsStatsAndTextThenPushedEvents() {
        LiveFragment f = page(open(1002), LiveFragment.class);
        await(() -> texts(f.getView()).contains("危险进攻|30|18|"));
        String t = texts(f.getView());
        assertTrue(t, t.contains("控球|58|42|") && t.contains("4|射偏|3|5|角球|2|") && t.contains("15'|巴萨 球员黄牌|"));
        // The socket has to be open before the backend adds text, so the new line comes through
        // the socket.
        await(() -> socketOpen(f));
        backend.addFootballText(1002, 1, "皇马 进球", "71'");
        await(() -> texts(f.getView()).contains("71'|皇马 进球|"));
    }

    /** The server drops the socket; the next text-live event connects again, events still arrive, and no socket thread is left running. */
    @Test
    public void pushedEventsArriveAgainAfterTheSocketIsDropped() {
        // Threads alive before the test are recorded, so the last check only counts socket threads
        // this test started.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        LiveFragment f = page(open(1002), LiveFragment.class);
        await(() -> socketOpen(f));
        backend.closeSockets();
        await(() -> !socketOpen(f));
        // as FootBallActivity posts it once a live match's info is in
        EventBus.getDefault().post(new EventBusBean(EventBusBean.FOOTBALL_TXTLIVE));
        await(() -> socketOpen(f));
        backend.addFootballText(1002, 2, "皇马 角球", "75'");
        await(() -> texts(f.getView()).contains("75'|皇马 角球|"));
        // Reconnecting must not leave an extra TxtliveThread running, so no thread with that name
        // may appear that was not alive at the start.
        await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("TxtliveThread") && !before.contains(t)));
    }

    @Test
    public void showsOddsThenBackToLiveReloadsDetails() {
        View v = page(open(1003), LiveFragment.class).getView();
        await(() -> texts(v).contains("两黄两红|"));
        v.findViewById(R.id.tvMenuB).performClick();
        // Details tapped before the odds have arrived.
        v.findViewById(R.id.layout_rangqiu).findViewById(R.id.tvDetaile).performClick();
        v.findViewById(R.id.layout_daxiao).findViewById(R.id.tvDetaile).performClick();
        await(() -> texts(v).contains("让球|详情|0.95|0.90|0.5|0.92|0.93|0.5|大小|详情|0.88|2.5|0.98|0.90|2.5|0.96|"));
        // The text is added while the odds menu is showing; switching back to menu A has to load
        // the details again for it to appear.
        backend.addFootballText(1003, 0, "曼城 换人", "46'");
        v.findViewById(R.id.tvMenuA).performClick();
        await(() -> texts(v).contains("46'|曼城 换人|"));
    }

    @Test
    public void unknownMatchToastsTheServerMessage() {
        // No match 999 exists in the backend, so the screen is expected to show the server's
        // message as a toast.
        open(999);
        awaitToast("比赛不存在");
    }
}
