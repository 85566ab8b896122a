// Stand-in for MagicIndicator (not served): makes a MagicIndicator follow a ViewPager.
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

public class ViewPagerHelper {
    public static void bind(final MagicIndicator indicator, ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                indicator.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
        // Unlike the library, which only adds the listener, this pushes the current page at once.
        indicator.onPageSelected(pager.getCurrentItem());
        indicator.onPageScrolled(pager.getCurrentItem(), 0, 0);
    }
}
