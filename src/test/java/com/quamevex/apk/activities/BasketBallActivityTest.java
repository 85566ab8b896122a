/*
 * Exercises BasketBallActivity against the backend inherited from HostTest. It checks the header,
 * the video page and three list pages after the first replies, updates pushed over the match
 * socket, and the end of the socket's handler thread. The backend is locked while a screen is
 * built, so replies arrive only after setup. await blocks until each expected state appears.
 */
package com.quamevex.apk.activities;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.quamevex.apk.HostTest;
import com.quamevex.apk.R;
import com.quamevex.apk.holder.baseketball.BasketIntegralFragment;
import com.quamevex.apk.holder.baseketball.BasketballDataFragment;
import com.quamevex.apk.holder.baseketball.BasketballLiveFragment;
import com.quamevex.apk.okhttp.OkClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import static com.quamevex.apk.holder.baseketball.BasketballFragmentTest.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class BasketBallActivityTest extends HostTest {

    /** J34: header, video page and the 数据 / 赛况 / 榜单 tabs of a live match, with its socket. */
    @Test
    public void liveMatchShowsHeaderTabsAndSocketItems() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BasketBallActivity.class).putExtra("mId", 9);
        BasketBallActivity a;
        // The backend answers after the screen's first frames, as over a real network.
        synchronized (backend) {
            a = Robolectric.buildActivity(BasketBallActivity.class, i).setup().get();
            // The 100 ms of looper time runs while the lock is still held, so these frames come
            // before any reply.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // 50 is team A's score in the first reply, so seeing it means the header has been filled.
        await(() -> text(a, R.id.tvTeamAGNum).equals("50"));
        assertEquals("勇士 湖人 48", text(a, R.id.tvTeamAGName) + " " + text(a, R.id.tvTeamBGName) + " " + text(a, R.id.tvTeamBGNum));
        assertTrue(text(a, R.id.tvCustomTitle).startsWith("NBA  "));
        assertEquals("http://video.livescore.example/basketball/index.html?id=9", Shadows.shadowOf((WebView) a.findViewById(R.id.mWebview)).getLastLoadedUrl());

        // list returns a page only once its adapter holds rows, so the checks below see loaded
        // data.
        RecyclerView data = list(a, BasketballDataFragment.class, R.id.mRecycleviewData);
        RecyclerView live = list(a, BasketballLiveFragment.class, R.id.mRecycleviewLive);
        String table = texts(layout(list(a, BasketIntegralFragment.class, R.id.mRecycleviewIntegral)));
        assertTrue(table, table.contains("1|勇士|82|46 36|56%") && table.contains("2|湖人|82|47 35|57%"));
        String stats = texts(layout(data));
        assertTrue(stats, stats.contains("80(8/10)|罚球得分|75(6/8)|24|二分球得分|22") && stats.contains("2|暂停数|3"));
        // The live-text count is kept so the pushed line can be checked as exactly one more row.
        int n = live.getAdapter().getItemCount();
        assertTrue(texts(layout(live)).startsWith("Q1 05:10|湖人 暂停|50:48|Q1"));

        // Pushed updates are only seen once the socket is open, so they are sent after this wait.
        await(() -> socketOpen(a));
        // A score update is detected by the data page getting a new adapter instance, so the old
        // one is kept for comparison.
        RecyclerView.Adapter before = data.getAdapter();
        backend.updateBasketball(9, 4, 25, 22, 25, 26, 0, 0);
        await(() -> data.getAdapter() != before);
        backend.addBasketballText(9, "勇士 两分命中", "Q2 06:30");
        await(() -> live.getAdapter().getItemCount() == n + 1);
        // The new line timed Q2 06:30 now comes first, above the earlier Q1 05:10 entry.
        assertTrue(texts(layout(live)).startsWith("Q2 06:30|勇士 两分命中|50:48|Q1 05:10"));
    }

    /** Leaving a live match ends its socket thread, and a match reply that comes after leaving starts none. */
    @Test
    public void leavingEndsTheSocketThread() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BasketBallActivity.class).putExtra("mId", 9);
        ActivityController<BasketBallActivity> c = Robolectric.buildActivity(BasketBallActivity.class, i).setup();
        await(() -> socketOpen(c.get()));
        // The thread is captured while the activity is live, so it can still be watched after
        // destroy.
        Thread t = socketHandler(c.get()).getLooper().getThread();
        c.pause().stop().destroy();
        await(() -> !t.isAlive());

        ActivityController<BasketBallActivity> late;
        // Holding the lock through destroy makes the match reply reach an activity that is already
        // destroyed.
        synchronized (backend) {
            late = Robolectric.buildActivity(BasketBallActivity.class, i).setup().pause().stop().destroy();
        }
        // Once no HTTP call is running and the main looper is idle, the late reply has been
        // handled, so a null handler shows that no socket thread was started.
        await(() -> OkClient.getInstance().getHttpsClient().dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
        assertNull(socketHandler(late.get()));
    }

    private static Handler socketHandler(BasketBallActivity a) throws Exception {
        // mHandler is private, so it is read by reflection; a null result means no socket thread
        // exists.
        Field f = BasketBallActivity.class.getDeclaredField("mHandler");
        f.setAccessible(true);
        return (Handler) f.get(a);
    }

    private static RecyclerView list(BasketBallActivity a, Class<? extends Fragment> c, int id) {
        // The list is looked up in the fragment's view and returned only once its adapter has at
        // least one row.
        RecyclerView rv = page(a, c).getView().findViewById(id);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return rv;
    }
}
