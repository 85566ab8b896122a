/*
 * Adds scaling on top of the library title's colour transition. Each callback first runs the
 * superclass, then sets equal X and Y scale. A selected title sits at 1 and a deselected one at
 * MIN_SCALE, and during a swipe the scale moves linearly between the two.
 */
package com.quamevex.apk.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/** A pager title that grows to full size as its page is entered and shrinks to MIN_SCALE as it is left. */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private static final float MIN_SCALE = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setScale(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScale(MIN_SCALE);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // The scale grows linearly from MIN_SCALE at 0 to 1 at 1; an enterPercent of 0.5 gives
        // 0.75 + 0.25 * 0.5 = 0.875.
        setScale(MIN_SCALE + (1f - MIN_SCALE) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirrors onEnter, so a leavePercent of 0.5 also gives 0.875.
        setScale(1f + (MIN_SCALE - 1f) * leavePercent);
    }

    private void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
