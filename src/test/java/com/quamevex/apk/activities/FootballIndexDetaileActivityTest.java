/*
 * Checks the odds views of a football match. It covers the over/under menu of the live page and
 * the detail screen that menu opens. It also checks IndexFragment's menu panels when the fragment
 * is hosted on a bare FragmentActivity.
 */
package com.quamevex.apk.activities;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.quamevex.apk.HostTest;
import com.quamevex.apk.R;
import com.quamevex.apk.holder.football.IndexFragment;
import com.quamevex.apk.holder.football.LiveFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.quamevex.apk.activities.FootBallActivityTest.open;
import static org.junit.Assert.assertEquals;

public class FootballIndexDetaileActivityTest extends HostTest {

    @Test
    public void overUnderDetailListsTheCompanysRows() {
        FootBallActivity a = open(1004);
        View v = page(a, LiveFragment.class).getView();
        // The second menu tab switches the page to its over/under odds.
        v.findViewById(R.id.tvMenuB).performClick();
        await(() -> texts(v).contains("大小|详情|0.88|2.5|0.98|"));
        // A second odds row is added after the page has loaded, so the detail screen can only show
        // it by fetching the odds again.
        backend.addFootballOdds(1004, "size", "0.80", "2.75", "1.05");
        v.findViewById(R.id.layout_daxiao).findViewById(R.id.tvDetaile).performClick();
        View d = next(a, FootballIndexDetaileActivity.class).getWindow().getDecorView();
        // The added 0.80 / 2.75 / 1.05 row must appear last in the detail list.
        await(() -> texts(d).contains("全场让球|半场让球|全场让球|半场让球|0.88|2.5|0.98|0.90|2.5|0.96|0.80|2.75|1.05|"));
    }

    /** IndexFragment, which no screen adds, created as a caller would: the third menu tab shows its own (custom) panel. */
    @Test
    public void indexTabsShowTheirOwnPanels() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IndexFragment f = new IndexFragment();
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        View v = f.getView();
        v.findViewById(R.id.tvMenuC).performClick();
        assertEquals(View.GONE, v.findViewById(R.id.llayIndexBTongji).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.llayCustom).getVisibility());
        v.findViewById(R.id.tvMenuB).performClick();
        assertEquals(View.GONE, v.findViewById(R.id.llayCustom).getVisibility());
    }
}
