/*
 * Tests the analysis page through AnalysisFragment. The list helper builds AnalysisPage in a bare
 * FragmentActivity, waits for the fragment's view, taps a menu cell, and returns that menu's list.
 * Menu 0 lists matches that have schemes, menu 1 lists schemes of followed experts, and menu 2
 * lists recommended experts with follow toggles. Further tests cover a rebuilt page,
 * HomeOkamiFragment after detach and attach, and an expert's profile, including the refusal to
 * follow oneself.
 */
package com.quamevex.apk.holder;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quamevex.apk.CustemApplication;
import com.quamevex.apk.HostTest;
import com.quamevex.apk.R;
import com.quamevex.apk.activities.ProgrammeActivity;
import com.quamevex.apk.activities.mine.GGDashenActivity;
import com.quamevex.apk.page.AnalysisPage;
import com.quamevex.apk.page.MinePage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class AnalysisFragmentTest extends HostTest {

    /**
     * list sets this field, and the tests later reuse it for the host activity and the current
     * view.
     */
    private AnalysisFragment fragment;

    /** The analysis page as ContentFragment builds it, then the given list of its fragment (menu position). */
    private RecyclerView list(int menu) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.setContentView(new AnalysisPage(a).rootView);
        // Each pass reassigns the field for every fragment, so only the last fragment reported
        // decides it. The wait ends once that fragment has a view.
        await(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                fragment = f.getView() != null ? (AnalysisFragment) f : null;
            }
            return fragment != null;
        });
        // Passing menu as both position and id mimics a tap on that grid cell.
        fragment.menuView.mGridview.performItemClick(null, menu, menu);
        // Menu positions 0 to 2 map in order to these three refresh views.
        int[] ids = {R.id.mRefreshviewA, R.id.mRefreshviewB, R.id.mRefreshviewC};
        return fragment.getView().findViewById(ids[menu]).findViewById(R.id.mRecycleviewDefault);
    }

    private static View row(RecyclerView rv, int pos) {
        // This waits until the list has bound that adapter position, because loading is
        // asynchronous.
        await(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void allShowsMatchesWithSchemesAndOpensTheirList() {
        View r = row(list(0), 0);
        assertEquals("马竞", text(r, R.id.tvTeamAname));
        assertEquals("1个方案", text(r, R.id.tvNumber));
        r.performClick();
        // The row's match id, 1004, travels as the "match_id" extra.
        assertEquals("1004", next(fragment.getActivity(), ProgrammeActivity.class).getIntent().getStringExtra("match_id"));
    }

    /** The pager rebuilds the page's view for the same fragment (every page is POSITION_NONE): the list fills again. */
    @Test
    public void rebuiltViewListsAgain() {
        list(0);
        ViewPager pager = fragment.getActivity().findViewById(R.id.analysis_viewpager);
        View old = fragment.getView();
        pager.getAdapter().notifyDataSetChanged();
        await(() -> fragment.getView() != old);
        RecyclerView rv = fragment.getView().findViewById(R.id.mRefreshviewA).findViewById(R.id.mRecycleviewDefault);
        assertEquals("马竞", text(row(rv, 0), R.id.tvTeamAname));
    }

    @Test
    public void followedShowsSchemesOfFollowedExperts() throws Exception {
        // Expert 21 is followed through the API with type 1 before the page loads, so the followed
        // list contains only that expert's scheme.
        call("api/v1/user/flow", login(), "follower", 21, "type", 1);
        RecyclerView rv = list(1);
        View r = row(rv, 0);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("西甲观察", text(r, R.id.tvUsername));
        assertEquals("马竞 vs 塞维利亚", text(r, R.id.tvTeamGroup));
        r.performClick();
        assertEquals("21", next(fragment.getActivity(), GGDashenActivity.class).getIntent().getStringExtra("user_id"));
    }

    @Test
    public void recommendedExpertsAreFollowedAndUnfollowed() throws Exception {
        login();
        RecyclerView rv = list(2);
        // Row 1 of the recommended list starts out unfollowed.
        TextView follow = row(rv, 1).findViewById(R.id.tvFollow);
        assertEquals("+ 关注", follow.getText().toString());
        follow.performClick();
        // The row is looked up again on every poll because rebinding may replace the view.
        await(() -> text(row(rv, 1), R.id.tvFollow).equals("已关注"));
        row(rv, 1).findViewById(R.id.tvFollow).performClick();
        await(() -> text(row(rv, 1), R.id.tvFollow).equals("+ 关注"));
    }

    /** HomeOkamiFragment holds the same list: a view rebuilt for it (detached, then attached again) fills again. */
    @Test
    public void okamiListFillsAgainWhenItsViewIsRebuilt() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeOkamiFragment f = new HomeOkamiFragment();
        // commitNow runs each transaction synchronously. Detach destroys the view and attach
        // creates a new one, which must fill again.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        a.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
        RecyclerView rv = f.getView().findViewById(R.id.mRefreshview).findViewById(R.id.mRecycleviewDefault);
        assertEquals("数据派", text(row(rv, 3), R.id.tvUsername));
    }

    @Test
    public void expertProfileShowsSchemesAndFollows() throws Exception {
        login();
        View r = row(list(2), 2);
        // The cached user is cleared and MinePage is built. The wait holds until userBean is set
        // again, so its id is ready for the self-profile check below.
        CustemApplication.userBean = null;
        new MinePage(fragment.getActivity());
        await(() -> CustemApplication.userBean != null);
        r.performClick();
        GGDashenActivity g = next(fragment.getActivity(), GGDashenActivity.class);
        RecyclerView rv = g.findViewById(R.id.mRefreshview).findViewById(R.id.mRecycleviewDefault);
        // Row 0 is a scheme marked 猜中 and row 1 one that has not started.
        assertEquals("猜中", text(row(rv, 0), R.id.tv_mingzhong));
        assertEquals("未开始", text(row(rv, 1), R.id.tv_mingzhong));
        View root = g.getWindow().getDecorView();
        assertEquals("数据派", text(root, R.id.tvUsername));
        // These header fields show the expert's hit rate and streak.
        assertEquals("75.0%", text(root, R.id.tvMingzhonglv));
        assertEquals("4", text(root, R.id.tvLianhong));
        root.findViewById(R.id.tvFollow).performClick();
        await(() -> text(root, R.id.tvFollow).equals("已关注"));

        // The same profile screen is reopened with user_id set to the logged-in user's own id.
        g = Robolectric.buildActivity(GGDashenActivity.class, g.getIntent().putExtra("user_id", CustemApplication.userBean.id + "")).setup().get();
        View self = g.findViewById(R.id.tvFollow);
        // The click is retried until the toast appears, since the profile may still be loading.
        // performClick returns true whenever a listener ran.
        await(() -> self.performClick() && "不能够关注自己".equals(ShadowToast.getTextOfLatestToast()));
    }
}
