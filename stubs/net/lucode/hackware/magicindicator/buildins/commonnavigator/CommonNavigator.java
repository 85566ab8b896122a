// Stand-in for MagicIndicator (not served): a scrollable tab strip of the adapter's titles with its indicator on top.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private float mScrollPivotX = 0.5f;
    private final HorizontalScrollView mScroll;
    private final LinearLayout mTitles;
    private IPagerIndicator mIndicator;

    public CommonNavigator(Context context) {
        super(context);
        mScroll = new HorizontalScrollView(context);
        mScroll.setHorizontalScrollBarEnabled(false);
        mScroll.setFillViewport(true);
        addView(mScroll, new LayoutParams(-1, -1));
        mTitles = new LinearLayout(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // This only stores the adapter: titles are built in onAttachToMagicIndicator, so an
        // adapter set afterwards shows nothing, whereas the library rebuilds when the adapter is
        // set or its data changes.
        mAdapter = adapter;
    }

    /** Shares the width equally between the titles instead of scrolling. */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    /** Where, as a fraction of the width, the selected title is scrolled to. */
    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    @Override
    public void onAttachToMagicIndicator() {
        mScroll.removeAllViews();
        mTitles.removeAllViews();
        FrameLayout content = new FrameLayout(getContext());
        content.addView(mTitles, new LayoutParams(-1, -1));
        int n = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < n; i++) {
            View t = (View) mAdapter.getTitleView(getContext(), i);
            mTitles.addView(t, mAdjustMode ? new LinearLayout.LayoutParams(0, -1, 1f) : new LinearLayout.LayoutParams(-2, -1));
        }
        mIndicator = mAdapter == null ? null : mAdapter.getIndicator(getContext());
        if (mIndicator != null) content.addView((View) mIndicator, new LayoutParams(-1, -1));
        mScroll.addView(content, new LayoutParams(-1, -1));
        onPageSelected(0);
        onPageScrolled(0, 0, 0);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        int n = mTitles.getChildCount();
        for (int i = 0; i < n; i++) {
            IPagerTitleView t = (IPagerTitleView) mTitles.getChildAt(i);
            if (i == position + 1) t.onEnter(i, n, offset, true);
            else t.onLeave(i, n, i == position ? offset : 1f, true);
        }
        if (mIndicator != null) mIndicator.onPageScrolled(position, offset, mTitles);
        if (!mAdjustMode && position >= 0 && position < n) {
            View a = mTitles.getChildAt(position), b = mTitles.getChildAt(Math.min(position + 1, n - 1));
            float ca = (a.getLeft() + a.getRight()) / 2f, cb = (b.getLeft() + b.getRight()) / 2f;
            mScroll.scrollTo((int) (ca + (cb - ca) * offset - getWidth() * mScrollPivotX), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        int n = mTitles.getChildCount();
        for (int i = 0; i < n; i++) {
            IPagerTitleView t = (IPagerTitleView) mTitles.getChildAt(i);
            if (i == position) t.onSelected(i, n);
            else t.onDeselected(i, n);
        }
    }
}
