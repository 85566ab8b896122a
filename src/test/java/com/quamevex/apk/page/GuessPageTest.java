/*
 * Builds the guess page by hand inside a plain FragmentActivity and checks its two sport tabs, the
 * underline moving to the tapped menu item, the toast from the unfinished menu button, and the
 * placeholder list with a loading view that hides after a delay.
 */
package com.quamevex.apk.page;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quamevex.apk.HostTest;
import com.quamevex.apk.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

public class GuessPageTest extends HostTest {

    @Test
    public void tabsMenuAndPlaceholderRows() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        GuessPage page = new GuessPage(a);
        a.setContentView(page.rootView);
        ArrayList<View> tabs = new ArrayList<>();
        // findViewsWithText adds matches to the list, so a size of 2 means each label matched one
        // view.
        for (String t : new String[]{"足球", "篮球"}) page.mMagicIndicator.findViewsWithText(tabs, t, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(2, tabs.size());

        // Running the looper lets the grid lay out its children before one is clicked.
        ShadowLooper.idleMainLooper();
        page.mGridview.performItemClick(page.mGridview.getChildAt(1), 1, 1);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, page.mGridview.getChildAt(0).findViewById(R.id.viewLine).getVisibility());
        assertEquals(View.VISIBLE, page.mGridview.getChildAt(1).findViewById(R.id.viewLine).getVisibility());

        page.ivScoreMenu.performClick();
        awaitToast("正在开发中..");

        RecyclerView rv = page.mViewPager.findViewById(R.id.mRecycleview);
        // Ten placeholder rows plus one more adapter item.
        assertEquals(10 + 1, rv.getAdapter().getItemCount());
        View loading = page.mViewPager.findViewById(R.id.mLoadingview);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // The loading view is expected to hide once 1.5 seconds of main-looper time have passed.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, loading.getVisibility());
    }
}
