/*
 * Exercises BasketballFragment inside MainActivity's score pager: live rows and socket updates,
 * reconnecting after the server drops the socket, schedule and results by the date strip and the
 * calendar, starring a match and the badge count, and the followed list grouped by date. The
 * helpers open the fragment, pick menu cells, read the badge, pick calendar cells, and force a
 * 1080x6000 layout so rows exist as children without a window. Each backend.updateBasketball
 * change is undone in a finally block so later tests see the original scores.
 */
package com.quamevex.apk.holder.baseketball;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.quamevex.apk.HostTest;
import com.quamevex.apk.MainActivity;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.DateInfoBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BasketballFragmentTest extends HostTest {

    /** J24: 即时 rows show quarter scores and capot values; a recorded change arrives through the socket. */
    @Test
    public void liveRowsTakeSocketUpdates() throws Exception {
        BasketballFragment f = open();
        RecyclerView rv = list(f);
        String live = texts(row(rv, "勇士"));
        // The quarters not yet played show as '-'. The last value is the quarter sum: 25+25=50 and
        // 22+26=48.
        assertTrue(live, live.contains("第二节") && live.contains("1.85|25|25|-|-|50") && live.contains("1.95|22|26|-|-|48"));
        assertTrue(texts(row(rv, "凯尔特人")).contains("未开始"));
        await(() -> socketOpen(f));
        // Judging by the expected rows, the arguments after the second are home and away scores
        // per quarter. Adding 31 for the home side in quarter three gives 25+25+31=81.
        backend.updateBasketball(9, 6, 25, 22, 25, 26, 31, 0);
        try {
            await(() -> texts(row(rv, "勇士")).contains("1.85|25|25|31|-|81"));
        } finally {
            // Setting quarter three back to 0 with the earlier second argument restores the row
            // for other tests.
            backend.updateBasketball(9, 4, 25, 22, 25, 26, 0, 0);
        }
    }

    /** J24: the server drops the socket; a pull to refresh connects again, updates still arrive, and no socket thread is left running. */
    @Test
    public void updatesArriveAgainAfterTheSocketIsDropped() {
        // This snapshot separates socket threads this test starts from ones that already existed.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        BasketballFragment f = open();
        await(() -> socketOpen(f));
        backend.closeSockets();
        await(() -> !socketOpen(f));
        // A pull to refresh must open a new socket after the server closed the old one.
        f.mRecycleviewLayout.onRefresh();
        await(() -> socketOpen(f));
        backend.updateBasketball(9, 6, 25, 22, 25, 26, 31, 0);
        try {
            await(() -> texts(row(list(f), "勇士")).contains("1.85|25|25|31|-|81"));
        } finally {
            backend.updateBasketball(9, 4, 25, 22, 25, 26, 0, 0);
        }
        // No BasketSocketThread created during the test may still be alive, so the thread of the
        // dropped connection must end.
        await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("BasketSocketThread") && !before.contains(t)));
    }

    /** J25: 赛程 and 赛果 by the date strip and by the calendar, with the calendar's toasts. */
    @Test
    public void scheduleAndResultsByDayAndCalendar() {
        BasketballFragment f = open();
        menu(f, 1);
        // Menu 1 is the schedule, which must list the upcoming 凯尔特人 game and not the 广东 game.
        await(() -> rows(f).contains("凯尔特人") && !rows(f).contains("广东"));
        f.dateWeekView.findViewById(R.id.iv_date).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("赛程日历", ((TextView) d.findViewById(R.id.tvTitle)).getText().toString());
        // Going to the previous month reports that it has no new schedule.
        d.findViewById(R.id.ivReduce).performClick();
        awaitToast("上月暂无新赛程");
        // The target day is two days ahead. If that falls in the next month, the calendar is moved
        // forward one month first.
        LocalDate day = LocalDate.now().plusDays(2);
        if (day.getMonthValue() != LocalDate.now().getMonthValue()) {
            d.findViewById(R.id.ivAdd).performClick();
        }
        // The wait ends once the target day's cell reports one match.
        await(() -> cell(f.popuplayoutA.getDateList(), day) != null && cell(f.popuplayoutA.getDateList(), day).getMatchNum() == 1);
        // A neighbouring day with no match is picked. It is the day before, or the day after when
        // the target is the 1st, so the pick stays in the same month.
        pick(d, f.popuplayoutA.getDateList(), day.minusDays(day.getDayOfMonth() == 1 ? -1 : 1));
        awaitToast("该日期暂无比赛");
        pick(d, f.popuplayoutA.getDateList(), day);
        await(() -> rows(f).contains("广东") && !rows(f).contains("凯尔特人"));

        menu(f, 2);
        RecyclerView strip = f.dateWeekView.findViewById(R.id.recylview_time);
        // The strip needs a layout pass before its holder at position 1 exists.
        layout(strip);
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> rows(f).contains("湖人") && rows(f).contains("完场"));
        f.dateWeekView.findViewById(R.id.iv_date).performClick();
        Dialog r = ShadowDialog.getLatestDialog();
        assertEquals("赛果日历", ((TextView) r.findViewById(R.id.tvTitle)).getText().toString());
        // In the results calendar the next month reports that it has no results yet.
        r.findViewById(R.id.ivAdd).performClick();
        awaitToast("下月还没有比赛结果");
    }

    /** J26: the star follows and unfollows a match, and the 关注 badge counts it. */
    @Test
    public void starFollowsAndBadgeCounts() throws Exception {
        login();
        BasketballFragment f = open();
        RecyclerView rv = list(f);
        View star = row(rv, "凯尔特人").findViewById(R.id.ivCollectStatus);
        star.performClick();
        // The badge is on grid item 3 and counts followed matches.
        await(() -> badge(f).equals("1"));
        // The row is fetched again because rebinding may replace the star view.
        assertEquals(R.mipmap.collect_true, Shadows.shadowOf(row(rv, "凯尔特人").findViewById(R.id.ivCollectStatus).getBackground()).getCreatedFromResId());
        row(rv, "凯尔特人").findViewById(R.id.ivCollectStatus).performClick();
        await(() -> badge(f).isEmpty());
        assertEquals(R.mipmap.collect_false, Shadows.shadowOf(row(rv, "凯尔特人").findViewById(R.id.ivCollectStatus).getBackground()).getCreatedFromResId());
    }

    /** J27: 关注 groups followed matches by date; a child's star unfollows it, a row opens the match. */
    @Test
    public void followedMatchesByDate() throws Exception {
        String token = login();
        // Matches 10 and 11 are followed through the API before the fragment opens.
        assertEquals(200, call("api/v1/basketball/flow?cid=10&type=1", token).getInt("code"));
        assertEquals(200, call("api/v1/basketball/flow?cid=11&type=1", token).getInt("code"));
        BasketballFragment f = open();
        menu(f, 3);
        RecyclerView rv = f.mFlowView.findViewById(R.id.mFollowRecycleLayout).findViewById(R.id.mRecycleviewDefault);
        // The 4 items are two date headers, each showing 共1场, and one match under each.
        await(() -> rv.getAdapter().getItemCount() == 4);
        String all = texts(layout(rv));
        // The headers use the ISO date form LocalDate prints, for today and for two days ahead.
        assertTrue(all, all.contains(LocalDate.now() + "|共1场") && all.contains(LocalDate.now().plusDays(2) + "|共1场") && all.contains("凯尔特人"));
        row(rv, "广东").findViewById(R.id.llay_root).performClick();
        assertEquals(11, Shadows.shadowOf(f.getActivity()).getNextStartedActivity().getIntExtra("mId", 0));
        row(rv, "凯尔特人").findViewById(R.id.ivCollectStatus).performClick();
        // Unstarring 凯尔特人 removes that match and its header, leaving 2 items.
        await(() -> rv.getAdapter().getItemCount() == 2 && !texts(layout(rv)).contains("凯尔特人"));
        // Tapping the remaining header collapses its child, leaving only the header.
        row(rv, "共1场").performClick();
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    /**
     * The score tab's radio button is tapped, the score pager moves to page 1, and the helper
     * returns once the live list shows 勇士.
     */
    private static BasketballFragment open() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.rb_fragment_content_newscenter).performClick();
        ((ViewPager) a.findViewById(R.id.score_viewpager)).setCurrentItem(1);
        BasketballFragment f = page(a, BasketballFragment.class);
        await(() -> rows(f).contains("勇士"));
        return f;
    }

    private static void menu(BasketballFragment f, int i) {
        f.menuGridview.mGridview.performItemClick(null, i, i);
    }

    private static String badge(BasketballFragment f) {
        GridView g = f.menuGridview.mGridview;
        // A fresh view is built for grid position 3 from the adapter rather than reading the
        // on-screen child. A hidden count reads as an empty string.
        TextView n = g.getAdapter().getView(3, null, g).findViewById(R.id.tvTabNum);
        return n.getVisibility() == View.VISIBLE ? n.getText().toString() : "";
    }

    private static void pick(Dialog d, List<DateInfoBean> cells, LocalDate day) {
        GridView g = d.findViewById(R.id.mGriview);
        // indexOf on a null cell gives -1, so the missing day's click goes to an invalid position.
        int i = cells.indexOf(cell(cells, day));
        g.performItemClick(null, i, i);
    }

    private static DateInfoBean cell(List<DateInfoBean> cells, LocalDate day) {
        for (DateInfoBean c : cells) {
            // Only cells of the shown month count, since the grid also holds days of the
            // neighbouring months.
            if (c.isCurrentMonth() && c.getMonth() == day.getMonthValue() && c.getDay() == day.getDayOfMonth()) {
                return c;
            }
        }
        return null;
    }

    private static RecyclerView list(BasketballFragment f) {
        return f.mRecycleviewLayout.findViewById(R.id.mRecycleviewDefault);
    }

    private static String rows(BasketballFragment f) {
        return texts(layout(list(f)));
    }

    public static RecyclerView layout(RecyclerView rv) {
        // The exact 1080x6000 measure lets the list lay out its rows as children without a visible
        // window.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return rv;
    }

    private static View row(RecyclerView rv, String text) {
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        // The failure message lists every laid-out row's text.
        throw new AssertionError("no row " + text + " in " + texts(rv));
    }
}
