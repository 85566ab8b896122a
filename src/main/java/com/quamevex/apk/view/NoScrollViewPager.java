/*
 * Extends LazyViewPager but returns false from both touch hooks. It therefore never intercepts or
 * consumes touches, and its child views still receive them.
 */
package com.quamevex.apk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** A pager that ignores swipes; pages change only through setCurrentItem. */
public class NoScrollViewPager extends LazyViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
