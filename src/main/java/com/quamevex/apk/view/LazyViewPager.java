/*
 * A ViewPager whose setOnPageChangeListener takes the nested listener type. It forwards each of
 * the framework's three page callbacks to that listener with the same arguments.
 */
package com.quamevex.apk.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** A ViewPager that reports page changes to its own listener type. */
public class LazyViewPager extends ViewPager {

    /**
     * Mirrors the three callbacks of ViewPager.OnPageChangeListener, with the same signatures.
     */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the listener set before, like ViewPager's own setter. */
    public void setOnPageChangeListener(final OnPageChangeListener listener) {
        // Wraps listener in an adapter of the framework's listener type. Each callback calls
        // listener directly, so it must not be null.
        super.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        });
    }
}
