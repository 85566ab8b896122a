/*
 * Tests paid schemes: the scheme list of ProgrammeActivity for a match, the locked and paid states
 * of ProgrammeDetailsActivity, following an expert, and buying with and without enough balance.
 * buyer, login and topUp prepare the account. MinePage.getUserInfo refreshes
 * CustemApplication.userBean, and the balance checks here depend on it.
 */
package com.quamevex.apk.activities;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.quamevex.apk.CustemApplication;
import com.quamevex.apk.HostTest;
import com.quamevex.apk.R;
import com.quamevex.apk.activities.mine.PaySuccessActivity;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.page.MinePage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ProgrammeDetailsActivityTest extends HostTest {

    /**
     * Ids are passed as string extras, and the price text is awaited because it only appears once
     * the scheme's reply has been shown.
     */
    private static ProgrammeDetailsActivity open(int aid, int author) {
        ProgrammeDetailsActivity d = Robolectric.buildActivity(ProgrammeDetailsActivity.class,
                new Intent().putExtra("a_id", aid + "").putExtra("user_id", author + "")).setup().get();
        await(() -> d.tvMoney.length() > 0);
        return d;
    }

    @Test
    public void matchSchemesShowPricesAndPaidState() throws Exception {
        // The rows below expect the first scheme unpaid and the second paid for the account that
        // buyer sets up.
        buyer();
        ProgrammeActivity p = Robolectric.buildActivity(ProgrammeActivity.class, new Intent().putExtra("match_id", "1005")).setup().get();
        await(() -> p.tvStatus.getText().toString().equals("未开赛"));
        assertEquals("利物浦", p.tvTeamAname.getText().toString());
        RecyclerView rv = p.mRefreshview.findViewById(R.id.mRecycleviewDefault);
        await(() -> rv.findViewHolderForAdapterPosition(1) != null);
        View a = rv.findViewHolderForAdapterPosition(0).itemView, b = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("28滚币 未支付", text(a, R.id.tvNum) + " " + text(a, R.id.tvStatus));
        assertEquals("18滚币 已支付", text(b, R.id.tvNum) + " " + text(b, R.id.tvStatus));
        // Opening the paid row passes its scheme id 701 and its author 20 as string extras.
        b.performClick();
        Intent i = next(p, ProgrammeDetailsActivity.class).getIntent();
        assertEquals("701 20", i.getStringExtra("a_id") + " " + i.getStringExtra("user_id"));
    }

    @Test
    public void unpaidSchemeIsLockedAndPaidOneShowsBodyAndComments() throws Exception {
        buyer();
        // A comment is posted on scheme 701 first, so that scheme's details later show one
        // comment.
        call(h -> OKHttpUtil.setComments(app(), 701, 0, "看好", h));
        ProgrammeDetailsActivity d = open(702, 22);
        assertEquals("28", d.tvMoney.getText().toString());
        assertEquals(View.VISIBLE, d.relyPayRoot.getVisibility());
        assertEquals(View.GONE, d.headerRoot.findViewById(R.id.mWebview).getVisibility());
        assertEquals("全部评论", text(d.headerRoot, R.id.tvCommentNum));
        // The hour field is filled only after the reply, so the test waits for a value above 48.
        await(() -> Integer.parseInt(text(d.headerRoot, R.id.tvHour)) > 48);

        // Scheme 701 is already paid, so the pay panel is hidden and the body WebView is shown.
        ProgrammeDetailsActivity p = open(701, 20);
        assertEquals(View.GONE, p.relyPayRoot.getVisibility());
        assertEquals(View.VISIBLE, p.headerRoot.findViewById(R.id.mWebview).getVisibility());
        await(() -> p.mCommentBaseview.mCommentAdapter.getData().size() == 1);
        assertEquals("全部评论 1", text(p.headerRoot, R.id.tvCommentNum));
    }

    @Test
    public void followsTheExpertFromTheHeader() throws Exception {
        login();
        ProgrammeDetailsActivity d = open(700, 21);
        d.headerRoot.findViewById(R.id.tvFollow).performClick();
        await(() -> text(d.headerRoot, R.id.tvFollow).equals("已关注"));
        // A freshly opened screen reads the follow state from the server, which shows that the
        // follow was stored.
        assertEquals("已关注", text(open(700, 21).headerRoot, R.id.tvFollow));
    }

    @Test
    public void buyingNeedsTheBalanceAndUnlocksTheScheme() throws Exception {
        login();
        // userBean is cleared so that the wait below can tell when MinePage has fetched the
        // profile.
        CustemApplication.userBean = null;
        MinePage mine = new MinePage(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        await(() -> CustemApplication.userBean != null);
        ProgrammeDetailsActivity d = open(702, 22);
        d.tvPay.performClick();
        Dialog pop = ShadowDialog.getLatestDialog();
        // Without balance the dialog shows panel relyB rather than relyA, and committing it only
        // shows a toast.
        assertEquals(View.VISIBLE, pop.findViewById(R.id.relyB).getVisibility());
        assertEquals(View.GONE, pop.findViewById(R.id.relyA).getVisibility());
        pop.findViewById(R.id.tvCommite).performClick();
        awaitToast("余额不足");

        // After the top-up the profile is fetched again, and 100 is the balance the wait expects.
        topUp();
        mine.getUserInfo();
        await(() -> CustemApplication.userBean.money == 100);
        d.tvPay.performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, pay.findViewById(R.id.relyA).getVisibility());
        assertEquals("28滚币", text(pay.findViewById(R.id.relyA), R.id.tvPayMoney));
        // Paying opens PaySuccessActivity; its back button returns to the details, which then show
        // the unlocked body.
        pay.findViewById(R.id.tvCommite).performClick();
        next(d, PaySuccessActivity.class).findViewById(R.id.tvBack).performClick();
        assertEquals(View.GONE, d.relyPayRoot.getVisibility());
        assertEquals(View.VISIBLE, d.headerRoot.findViewById(R.id.mWebview).getVisibility());
        assertEquals("<p>推荐：大 2.5</p>", shadowOf((WebView) d.headerRoot.findViewById(R.id.mWebview)).getLastLoadDataWithBaseURL().data);
        mine.getUserInfo();
        // The balance drops from 100 by the price of 28 to 72.
        await(() -> CustemApplication.userBean.money == 72);
    }
}
