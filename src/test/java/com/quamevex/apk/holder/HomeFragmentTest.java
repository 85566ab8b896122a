/*
 * Checks HomeFragment's loading view. A category with no content shows an empty message and hides
 * the retry child. A load made offline shows the network error with retry visible, and clicking
 * retry loads the list so rows appear. show attaches the fragment with its arguments, and message
 * reads the loading view's first child.
 */
package com.quamevex.apk.holder;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.quamevex.apk.HostTest;
import com.quamevex.apk.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class HomeFragmentTest extends HostTest {

    @Test
    public void emptyCategoryThenNetworkErrorAndRetry() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        // Category 99 gives the empty message, and child 1, the retry control, stays hidden.
        HomeFragment empty = show(a, 99);
        await(() -> "暂无分类内容".equals(message(empty)));
        assertEquals(View.GONE, empty.mLoadingview.getChildAt(1).getVisibility());

        // Only the first load runs inside offline, so the later retry click is made outside it.
        HomeFragment f = offline(() -> show(a, 2));
        await(() -> "网络出现状况，请检查网络后重试".equals(message(f)));
        assertEquals(View.VISIBLE, f.mLoadingview.getChildAt(1).getVisibility());
        f.mLoadingview.getChildAt(1).performClick();
        // The test waits for the loading view to disappear and for position 1 to bind before
        // reading a news title.
        await(() -> f.mLoadingview.getVisibility() == View.GONE && f.mRecyclerview.findViewHolderForAdapterPosition(1) != null);
        View row = f.mRecyclerview.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("阿森纳伤病情况更新", text(row, R.id.tv_title));
    }

    /** The fragment as HomePage gives it a category: with "cateId" and "mPosition" (2: the banner slot is the id). */
    private static HomeFragment show(FragmentActivity a, int cateId) {
        HomeFragment f = new HomeFragment();
        Bundle b = new Bundle();
        b.putInt("cateId", cateId);
        b.putInt("mPosition", 2);
        f.setArguments(b);
        // replace drops the previous fragment from the content, and commitNow attaches the new one
        // synchronously.
        a.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, f).commitNow();
        return f;
    }

    private static String message(HomeFragment f) {
        return ((TextView) f.mLoadingview.getChildAt(0)).getText().toString();
    }
}
