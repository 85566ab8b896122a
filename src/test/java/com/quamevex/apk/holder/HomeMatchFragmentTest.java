/*
 * Checks the hot-match list on MainActivity's home page. Once loaded, it holds one extra item plus
 * five matches. Each row is checked for its text fields, status colour, sport icon and logo
 * controller, and a click opens FootBallActivity or BasketBallActivity with the match's "mId". A
 * rebuilt page must fill again.
 */
package com.quamevex.apk.holder;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.HostTest;
import com.quamevex.apk.MainActivity;
import com.quamevex.apk.R;
import com.quamevex.apk.activities.BasketBallActivity;
import com.quamevex.apk.activities.FootBallActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class HomeMatchFragmentTest extends HostTest {

    @Test
    public void hotMatchesShowAndOpen() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView rv = a.findViewById(R.id.mRefreshview).findViewById(R.id.mRecycleviewDefault);
        // today's and live matches: football 1002, 1001, 1003, then basketball 9, 10
        await(() -> rv.getAdapter().getItemCount() == 1 + 5);
        // Following the order above, positions 1 to 5 are 1002, 1001, 1003, 9, 10. So position 2
        // is football match 1001 and position 4 is basketball match 9, which the extras below
        // confirm.
        View foot = row(rv, 2), basket = row(rv, 4);
        assertEquals("阿森纳 1  :  0 切尔西 上半场 英超", fields(foot));
        // A live status is drawn in this opaque red.
        assertEquals(0xFFE53935, ((TextView) foot.findViewById(R.id.tvStatus)).getCurrentTextColor());
        assertEquals(R.mipmap.icon_football, shadowOf(foot.findViewById(R.id.ivType).getBackground()).getCreatedFromResId());
        // A controller on the logo view shows an image was requested for it.
        assertNotNull(((SimpleDraweeView) foot.findViewById(R.id.mTeamAlogo)).getController());
        assertEquals("勇士 50  :  48 湖人 第二节 NBA", fields(basket));
        assertEquals(R.mipmap.icon_baketball, shadowOf(basket.findViewById(R.id.ivType).getBackground()).getCreatedFromResId());

        foot.findViewById(R.id.itemRoot).performClick();
        // getNextStartedActivity removes the intent it returns, so the next call sees only the
        // basketball click.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(FootBallActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1001, i.getIntExtra("mId", 0));
        basket.findViewById(R.id.itemRoot).performClick();
        i = shadowOf(a).getNextStartedActivity();
        assertEquals(BasketBallActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(9, i.getIntExtra("mId", 0));
    }

    /** The pager rebuilds the page's view for the same fragment (every page is POSITION_NONE): the list fills again. */
    @Test
    public void rebuiltViewListsAgain() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        HomeMatchFragment f = page(a, HomeMatchFragment.class);
        View old = f.getView();
        ((ViewPager) old.getParent()).getAdapter().notifyDataSetChanged();
        await(() -> f.getView() != old);
        RecyclerView rv = f.getView().findViewById(R.id.mRefreshview).findViewById(R.id.mRecycleviewDefault);
        // The adapter may not exist yet on the rebuilt view, so it is null-checked before
        // counting.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1 + 5);
    }

    private static View row(RecyclerView rv, int p) {
        // Scrolling first makes the row get laid out even if it is off screen.
        rv.scrollToPosition(p);
        await(() -> rv.findViewHolderForAdapterPosition(p) != null);
        return rv.findViewHolderForAdapterPosition(p).itemView;
    }

    /**
     * The five fields are joined by single spaces. The score field itself already contains spaced
     * colons, as in "1  :  0".
     */
    private static String fields(View row) {
        String s = "";
        for (int id : new int[]{R.id.tvTeamAname, R.id.tvScore, R.id.tvTeamBname, R.id.tvStatus, R.id.tvGroupTime}) {
            s += " " + text(row, id);
        }
        return s.trim();
    }
}
