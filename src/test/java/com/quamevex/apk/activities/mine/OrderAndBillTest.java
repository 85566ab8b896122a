/*
 * Checks the order list and the bill screen for an account that buyer prepares. Opening the first
 * order shows its scheme body in a WebView. The bill screen's three tabs are compared as joined
 * pay-type-and-amount strings, and picking the previous year must empty every tab. The remaining
 * tests check that a rebuilt tab lists again, and that a recharge reports unpaid while the balance
 * stays zero.
 */
package com.quamevex.apk.activities.mine;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;

import com.quamevex.apk.HostTest;
import com.quamevex.apk.R;
import com.quamevex.apk.activities.ProgrammeDetailsActivity;
import com.quamevex.apk.okhttp.OKHttpUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class OrderAndBillTest extends HostTest {

    /**
     * Only attached children are read. For rows 消费/-18 and 充值/+100 the result is "消费-18 充值+100",
     * with trim removing the trailing space.
     */
    private static String rows(RecyclerView rv) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            s.append(text(rv.getChildAt(i), R.id.tvPayType)).append(text(rv.getChildAt(i), R.id.tvPayMoney)).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void ordersListBoughtSchemesAndOpenThem() throws Exception {
        buyer();
        OrderActivity o = Robolectric.buildActivity(OrderActivity.class).setup().get();
        RecyclerView rv = o.mRefreshView.findViewById(R.id.mRecycleviewDefault);
        // Rows bind after an asynchronous load, so the test waits for position 0's holder before
        // reading it.
        await(() -> rv.findViewHolderForAdapterPosition(0) != null);
        View r = rv.findViewHolderForAdapterPosition(0).itemView;
        // The title, status and result of the first row are joined with single spaces.
        assertEquals("英超焦点：利物浦不败 未开赛 未开始", text(r, R.id.tvTitle) + " " + text(r, R.id.tvStatus) + " " + text(r, R.id.tvResult));
        r.performClick();
        ProgrammeDetailsActivity d = next(o, ProgrammeDetailsActivity.class);
        WebView body = d.findViewById(R.id.mWebview);
        // The body is loaded asynchronously, so the test waits until loadDataWithBaseURL has been
        // called; its data field is the scheme's HTML.
        await(() -> shadowOf(body).getLastLoadDataWithBaseURL() != null);
        assertEquals(View.VISIBLE, body.getVisibility());
        assertEquals("<p>推荐：利物浦 平手</p>", shadowOf(body).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void billListsTheMonthByKindAndThePickerReloadsEveryTab() throws Exception {
        buyer();
        BillDetailsActivity b = Robolectric.buildActivity(BillDetailsActivity.class).setup().get();
        RecyclerView[] tabs = new RecyclerView[3];
        // The manager's fragment order need not match the tab order, so each fragment's "position"
        // argument places its list.
        for (Fragment f : b.getSupportFragmentManager().getFragments()) {
            tabs[f.getArguments().getInt("position")] = f.getView().findViewById(R.id.mRecycleviewDefault);
        }
        // Tab 0 lists both kinds, tab 1 only the top-up row, and tab 2 only the spending row.
        await(() -> rows(tabs[0]).equals("消费-18 充值+100") && rows(tabs[1]).equals("充值+100") && rows(tabs[2]).equals("消费-18"));

        b.tvTools.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The picker dialog's first child is taken as the year NumberPicker.
        NumberPicker year = (NumberPicker) ((ViewGroup) shadowOf(picker).getView()).getChildAt(0);
        int last = Calendar.getInstance().get(Calendar.YEAR) - 1;
        year.setValue(last);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the year before the current one is confirmed, tvTools must start with that year
        // followed by 年, and every tab must show its no-data container.
        await(() -> b.tvTools.getText().toString().startsWith(last + "年"));
        for (RecyclerView t : tabs) {
            // The container is found through the list's grandparent, which is the tab's page root.
            await(() -> ((View) t.getParent().getParent()).findViewById(R.id.no_data_container).getVisibility() == View.VISIBLE);
        }
    }

    /** The pager rebuilds a tab's view for the same fragment (every page is POSITION_NONE): the tab lists again. */
    @Test
    public void rebuiltBillTabListsAgain() throws Exception {
        buyer();
        BillDetailsActivity b = Robolectric.buildActivity(BillDetailsActivity.class).setup().get();
        // The first fragment the manager reports may be any tab, so the expected rows below are
        // chosen by its position argument.
        Fragment f = b.getSupportFragmentManager().getFragments().get(0);
        View old = f.getView();
        ((ViewPager) old.getParent()).getAdapter().notifyDataSetChanged();
        await(() -> f.getView() != old);
        RecyclerView rv = f.getView().findViewById(R.id.mRecycleviewDefault);
        await(() -> rows(rv).equals(new String[]{"消费-18 充值+100", "充值+100", "消费-18"}[f.getArguments().getInt("position")]));
    }

    @Test
    public void rechargeReachesTheTopUpStandInWhichAnswersUnpaid() throws Exception {
        login();
        // call hands the client method a callback h and returns the response JSON. This is a
        // recharge of 50 with type "1".
        JSONObject r = call(h -> OKHttpUtil.recharge(app(), "1", 50, h)).getJSONObject("data");
        assertFalse(r.getBoolean("paid"));
        assertEquals(50, r.getInt("amount"));
        // A balance of 0 shows that an unpaid recharge credits nothing.
        assertEquals(0, call(h -> OKHttpUtil.getUserInfo(app(), h)).getJSONObject("data").getInt("money"));
    }
}
