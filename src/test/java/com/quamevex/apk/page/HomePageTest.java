/*
 * Adds 26 articles to the backend's store and builds the home page in a plain FragmentActivity. It
 * then checks the three category tabs, the first page of the headline list, opening the detail
 * screen from both a row and the banner, and loading the next page by scrolling to the end.
 */
package com.quamevex.apk.page;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.quamevex.apk.HostTest;
import com.quamevex.apk.R;
import com.quamevex.apk.activities.HomeDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

public class HomePageTest extends HostTest {

    @Test
    public void categoriesBannerAndPagedArticles() throws Exception {
        addArticles(26);
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        HomePage page = new HomePage(a);
        a.setContentView(page.rootView);
        await(() -> page.mViewPager.getAdapter() != null);
        ArrayList<View> tabs = new ArrayList<>();
        for (String t : new String[]{"头条", "足球", "篮球"}) page.mMagicIndicator.findViewsWithText(tabs, t, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(3, tabs.size());

        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
        // position 0 gives the first tab's fragment.
        RecyclerView rv = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.content_viewpager + ":0").getView().findViewById(R.id.mRecycleview);
        await(() -> rv.getAdapter() != null && rv.findViewHolderForAdapterPosition(1) != null);
        // The first page holds 25 articles between one leading item and one trailing item.
        assertEquals(1 + 25 + 1, rv.getAdapter().getItemCount());
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("周末焦点战前瞻", text(row, R.id.tv_title));
        row.findViewById(R.id.llay_root).performClick();
        // Position 1 is the first article, whose id 501 is passed to the detail screen as a string
        // extra.
        assertEquals("501", next(a, HomeDetailsActivity.class).getIntent().getStringExtra("id"));

        // The banner's first child is taken as its inner ViewPager, which should hold a single
        // page here.
        ViewPager banner = (ViewPager) ((android.view.ViewGroup) rv.findViewById(R.id.banner)).getChildAt(0);
        await(() -> banner.getChildCount() == 1);
        banner.getChildAt(0).performClick();
        assertEquals("501", next(a, HomeDetailsActivity.class).getIntent().getStringExtra("id"));

        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        await(() -> {
            // Each poll moves the main looper on by 100 ms, so delayed load-more work can run
            // until the second page brings the total to 27 articles.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return rv.getAdapter().getItemCount() == 1 + 27 + 1;
        });
    }

    /** Puts n more articles into category 1 (头条) of the backend's store. */
    @SuppressWarnings("unchecked")
    private static void addArticles(int n) throws Exception {
        // The backend store's private articles list is edited directly by reflection.
        Field f = Class.forName("backend.Store").getDeclaredField("articles");
        f.setAccessible(true);
        List<JSONObject> all = (List<JSONObject>) f.get(backend);
        for (int i = 0; i < n; i++) {
            // Each copy clones the first stored article and overrides its id, starting at 5000,
            // its channel (1) and its title.
            all.add(all.get(0).clone().fluentPut("id", 5000 + i).fluentPut("channel_id", 1).fluentPut("title", "文章" + i));
        }
    }
}
