/*
 * Exercises the football score list inside MainActivity: live rows and pushed scores, socket
 * reconnection, the schedule and results tabs with their seven-day strip and month calendar
 * dialogs, the league filter dialog, and following matches. The private helpers read the default
 * list's attached rows as text and pick out a row by team name, while open builds the activity and
 * taps the score tab first. Tests that change backend scores write them back in finally, because
 * the backend is shared with the other tests.
 */
package com.quamevex.apk.holder.football;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quamevex.apk.HostTest;
import com.quamevex.apk.MainActivity;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.DateBean;
import com.quamevex.apk.entity.DateInfoBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FootballFragmentTest extends HostTest {

    @Test
    public void liveListShowsTheMinuteAndTakesPushedScores() {
        FootballFragment f = open();
        await(() -> row(f, "皇马") != null);
        // The regex accepts any kick-off time and any minute digits, since both depend on when the
        // test runs.
        assertTrue(row(f, "阿森纳").matches("英超\\|.*\\|上半场\\|\\d+'\\|阿森纳\\|1\\|:\\|0\\|切尔西\\|"));
        assertTrue(row(f, "曼城").contains("未开始"));
        try {
            await(() -> {
                // The score update sits inside the polled lambda, so it is sent again on every
                // poll until the pushed score shows in the row.
                backend.updateFootballScore(1002, 3, 1, 3);
                return row(f, "皇马").contains("皇马|3|:|1|巴萨");
            });
        } finally {
            // This runs even when the wait fails, so the changed score does not carry over into
            // later tests.
            backend.updateFootballScore(1002, 2, 1, 3);
        }
    }

    /** The server drops the live socket; a pull to refresh connects again, and pushed scores still arrive. */
    @Test
    public void pushedScoresArriveAgainAfterTheSocketIsDropped() {
        FootballFragment f = open();
        // The socket must be open first, so that closeSockets drops a live connection and the next
        // wait sees it close.
        await(() -> socketOpen(f));
        backend.closeSockets();
        await(() -> !socketOpen(f));
        // onRefresh is called directly, doing what a pull-to-refresh gesture would do, and it is
        // expected to reconnect the socket.
        f.mRecycleviewLayout.onRefresh();
        await(() -> socketOpen(f));
        try {
            await(() -> {
                backend.updateFootballScore(1002, 3, 1, 3);
                return row(f, "皇马").contains("皇马|3|:|1|巴萨");
            });
        } finally {
            backend.updateFootballScore(1002, 2, 1, 3);
        }
    }

    @Test
    public void scheduleByDayAndCalendar() {
        FootballFragment f = open();
        await(() -> row(f, "皇马") != null);
        menu(f, 1);
        RecyclerView strip = f.dateWeekView.findViewById(R.id.recylview_time);
        // On the schedule tab the strip counts forward from today, so index 0 is today and index 6
        // is six days ahead.
        assertEquals(LocalDate.now().plusDays(6).toString(), day(strip, 6).dateTime);
        // Today's list holds 曼城 but not 马竞; tapping index 1, tomorrow, is expected to swap them.
        await(() -> row(f, "曼城") != null && row(f, "马竞") == null);
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> row(f, "马竞") != null && row(f, "曼城") == null);

        Dialog d = calendar(f, "赛程日历");
        // ivReduce steps the calendar back one month, which has no schedule, so only the toast is
        // expected.
        d.findViewById(R.id.ivReduce).performClick();
        awaitToast("上月暂无新赛程");
        List<DateInfoBean> days = f.popuplayoutA.getDateList();
        // The calendar's day list fills in asynchronously, so this waits until today's cell
        // exists.
        await(() -> cell(days, LocalDate.now()) >= 0);
        int today = cell(days, LocalDate.now()), empty = 0;
        GridView grid = d.findViewById(R.id.mGriview);
        View view = grid.getAdapter().getView(today, null, grid);
        // Today's cell shows its day of month, then a one-digit match count.
        assertTrue(texts(view).matches(LocalDate.now().getDayOfMonth() + "\\|\\d场\\|"));
        // This walks to the first day of the current month with no matches. It relies on the month
        // having such a day; otherwise get runs past the end of the list.
        while (!days.get(empty).isCurrentMonth() || days.get(empty).getMatchNum() > 0) {
            empty++;
        }
        // Passing today's cell back in as convertView checks that a recycled cell is reset to the
        // white background used for an empty day.
        grid.getAdapter().getView(empty, view, grid);
        assertEquals(app().getResources().getColor(R.color.white), ((ColorDrawable) view.getBackground()).getColor());
        grid.performItemClick(null, empty, 0);
        awaitToast("该日期暂无比赛");
        // Tapping a day that has matches closes the dialog, loads that day and moves the strip's
        // check back to index 0.
        grid.performItemClick(null, today, 0);
        assertFalse(d.isShowing());
        await(() -> row(f, "曼城") != null && row(f, "马竞") == null);
        assertTrue(day(strip, 0).isCheck);
        assertFalse(day(strip, 1).isCheck);
    }

    @Test
    public void resultsByDayAndCalendar() {
        FootballFragment f = open();
        await(() -> row(f, "皇马") != null);
        menu(f, 2);
        RecyclerView strip = f.dateWeekView.findViewById(R.id.recylview_time);
        // On the results tab the strip counts backward, so index 6 is six days ago.
        assertEquals(LocalDate.now().minusDays(6).toString(), day(strip, 6).dateTime);
        // rows returns an empty list while the list view is hidden, so this also passes when
        // today's results are shown as empty.
        await(() -> rows(f).isEmpty());
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> "英超|20:00:00|完场|切尔西|2|:|2|曼城|".equals(row(f, "切尔西")));

        Dialog d = calendar(f, "赛果日历");
        d.findViewById(R.id.ivAdd).performClick();
        awaitToast("下月还没有比赛结果");
        // Two days ago can fall in the previous month, for example on the 1st of a month, and then
        // the calendar must be stepped back once before the cell can be found.
        LocalDate day = LocalDate.now().minusDays(2);
        if (day.getMonthValue() != LocalDate.now().getMonthValue()) {
            d.findViewById(R.id.ivReduce).performClick();
        }
        List<DateInfoBean> days = f.popuplayoutB.getDateList();
        // This waits until the cell exists and its one result has been counted, and only then taps
        // it.
        await(() -> cell(days, day) >= 0 && days.get(cell(days, day)).getMatchNum() == 1);
        ((GridView) d.findViewById(R.id.mGriview)).performItemClick(null, cell(days, day), 0);
        await(() -> row(f, "巴萨") != null && row(f, "切尔西") == null);
    }

    @Test
    public void leagueFilterReloadsWithTheCheckedLeagues() {
        FootballFragment f = open();
        await(() -> row(f, "皇马") != null);
        f.getActivity().findViewById(R.id.ivScoreMenu).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ListView groups = d.findViewById(R.id.listview);
        // The filter dialog lists league groups under their index letters, X then Y.
        await(() -> texts(groups).equals("X|西甲|Y|英超|"));

        View bar = d.findViewById(R.id.quickindexbar);
        long t = SystemClock.uptimeMillis();
        // The touch lands at 24.5/26 of the index bar's height. If the bar splits its height into
        // 26 equal letter slots, that is the middle of slot 24, Y; for a 260-pixel bar that is y =
        // 245.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 24.5f / 26, 0));
        TextView hint = d.findViewById(R.id.tv_hint);
        assertEquals("Y", hint.getText().toString());
        // The letter hint is expected to hide again within 600 ms of main-looper time.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, hint.getVisibility());

        // Group 0's first league chip is tapped twice and group 1's once. The wait below shows the
        // resulting filter keeps the 英超 matches and drops 西甲.
        chip(groups, 0);
        chip(groups, 0);
        chip(groups, 1);
        d.findViewById(R.id.tvTure).performClick();
        await(() -> row(f, "皇马") == null && row(f, "阿森纳") != null && row(f, "曼城") != null);
    }

    @Test
    public void followAndUnfollowFromTheStar() throws Exception {
        login();
        FootballFragment f = open();
        await(() -> row(f, "曼城") != null);
        RecyclerView rv = f.mRecycleviewLayout.findViewById(R.id.mRecycleviewDefault);
        // rows reads the children in order, so this index is also the row's child position in rv.
        int pos = rows(f).indexOf(row(f, "曼城"));
        // Menu item 3's badge is expected to show the number of followed matches and to hide when
        // that number is 0.
        TextView badge = f.menuGridview.mGridview.getChildAt(3).findViewById(R.id.tvTabNum);
        rv.getChildAt(pos).findViewById(R.id.ivCollectStatus).performClick();
        await(() -> badge.getVisibility() == View.VISIBLE && badge.getText().toString().equals("1"));
        assertEquals(R.mipmap.collect_true, star(rv.getChildAt(pos)));
        rv.getChildAt(pos).findViewById(R.id.ivCollectStatus).performClick();
        await(() -> badge.getVisibility() == View.GONE);
        assertEquals(R.mipmap.collect_false, star(rv.getChildAt(pos)));
    }

    @Test
    public void followedMatchesGroupedByDate() throws Exception {
        String token = login();
        // Two matches are followed through the API before the screen opens, so the followed tab
        // starts with both.
        call("api/v1/score/football/flow?cid=1003&type=1", token);
        call("api/v1/score/football/flow?cid=1004&type=1", token);
        FootballFragment f = open();
        await(() -> row(f, "曼城") != null);
        menu(f, 3);
        RecyclerView rv = f.mFlowView.findViewById(R.id.mRecycleviewDefault);
        String today = LocalDate.now() + "|共1场|";
        // Four children means two date headers, today and tomorrow, each with one match;
        // tomorrow's header is at child 2.
        await(() -> rv.getChildCount() == 4 && texts(rv).startsWith(today) && texts(rv.getChildAt(2)).equals(LocalDate.now().plusDays(1) + "|共1场|"));
        // Tapping today's header collapses its group, hiding 曼城; tapping it again expands the
        // group.
        rv.getChildAt(0).performClick();
        await(() -> rv.getChildCount() == 3 && !texts(rv).contains("曼城"));
        rv.getChildAt(0).performClick();
        await(() -> rv.getChildCount() == 4 && texts(rv).contains("曼城"));
        // Unfollowing tomorrow's only match removes its header too, which leaves two children.
        rv.getChildAt(3).findViewById(R.id.ivCollectStatus).performClick();
        await(() -> rv.getChildCount() == 2 && texts(rv).startsWith(today) && !texts(rv).contains("马竞"));
        rv.getChildAt(1).findViewById(R.id.ivCollectStatus).performClick();
        // Once the last followed match is removed, the list is hidden. The extra 500 ms then
        // checks that nothing shows it again later.
        await(() -> rv.getVisibility() != View.VISIBLE);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(rv.getVisibility() != View.VISIBLE);
    }

    private FootballFragment open() {
        // visible() lets the views be laid out, which the row and grid helpers need because they
        // read attached children.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        a.findViewById(R.id.rb_fragment_content_newscenter).performClick();
        return page(a, FootballFragment.class);
    }

    private static void menu(FootballFragment f, int i) {
        GridView g = f.menuGridview.mGridview;
        g.performItemClick(g.getChildAt(i), i, i);
    }

    private static Dialog calendar(FootballFragment f, String title) {
        f.dateWeekView.findViewById(R.id.iv_date).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) d.findViewById(R.id.tvTitle)).getText().toString());
        return d;
    }

    private static DateBean day(RecyclerView strip, int i) {
        // The strip's adapter data is cast raw to DateBean, so this only works on the day strip.
        return (DateBean) ((BaseQuickAdapter) strip.getAdapter()).getData().get(i);
    }

    /**
     * Returns the grid index of the day, or -1 if it is absent. The isCurrentMonth check skips
     * padding cells from neighbouring months that can share the same day number.
     */
    private static int cell(List<DateInfoBean> days, LocalDate day) {
        for (int i = 0; i < days.size(); i++) {
            DateInfoBean b = days.get(i);
            if (b.isCurrentMonth() && b.getMonth() == day.getMonthValue() && b.getDay() == day.getDayOfMonth()) {
                return i;
            }
        }
        return -1;
    }

    private static void chip(ListView groups, int group) {
        // Running the main looper first lets the ListView lay out its group rows before a child is
        // fetched.
        ShadowLooper.idleMainLooper();
        GridView g = groups.getChildAt(group).findViewById(R.id.myGridview);
        g.performItemClick(g.getChildAt(0), 0, 0);
    }

    private static int star(View row) {
        // The drawable's source resource id tells collect_true from collect_false.
        return Shadows.shadowOf(row.findViewById(R.id.ivCollectStatus).getBackground()).getCreatedFromResId();
    }

    private static List<String> rows(FootballFragment f) {
        RecyclerView rv = f.mRecycleviewLayout.findViewById(R.id.mRecycleviewDefault);
        List<String> out = new ArrayList<>();
        // A hidden list counts as having no rows, even though its old children may still be
        // attached.
        for (int i = 0; rv.getVisibility() == View.VISIBLE && i < rv.getChildCount(); i++) {
            out.add(texts(rv.getChildAt(i)));
        }
        return out;
    }

    private static String row(FootballFragment f, String team) {
        for (String r : rows(f)) {
            if (r.contains(team)) {
                return r;
            }
        }
        return null;
    }
}
