/*
 * Drives MainActivity's bottom tabs and back key: each tab click must move the pager to its page,
 * and back must exit only on the second press.
 */
package com.quamevex.apk;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends HostTest {

    @Test
    public void tabsSwitchPagesAndBackTwiceExits() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.vp_content_fragment);
        // Each pair is a tab button id and the pager index it should select; the order visits
        // pages 1, 3 and then 0, so every click moves the pager off its current page.
        int[][] tabs = {{R.id.rb_fragment_content_newscenter, 1}, {R.id.rb_fragment_content_mine, 3}, {R.id.rb_fragment_content_home, 0}};
        for (int[] t : tabs) {
            a.findViewById(t[0]).performClick();
            assertEquals(t[1], pager.getCurrentItem());
        }
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The first press only shows the toast and leaves the activity running.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(a.isFinishing());
    }
}
