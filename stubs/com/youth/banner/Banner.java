// Stand-in for Banner (not served): a ViewPager carousel that turns on a delay, with page dots and click reports.
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private ImageLoaderInterface mLoader;
    private List<?> mImages = new ArrayList<>();
    private int mDelay = 2000;
    private OnBannerListener mListener;
    private final ViewPager mPager;
    private final LinearLayout mDots;
    /**
     * Pages keep turning while the user touches the pager; the library stops turning on touch down
     * and restarts on release.
     */
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            int n = mImages.size();
            if (n > 1) {
                // From the last page this goes back to page 0, so the pager scrolls back across
                // every page, whereas the library pads the pages so that it always moves forward
                // with no visible jump back.
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % n);
                postDelayed(this, mDelay);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(-1, -1));
        mDots = new LinearLayout(context);
        int pad = dp(8);
        mDots.setPadding(pad, pad, pad, pad);
        addView(mDots, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < mDots.getChildCount(); i++) mDots.getChildAt(i).setSelected(i == position);
            }
        });
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mLoader = imageLoader;
        return this;
    }

    /** A BannerConfig value: which side the page dots sit on. */
    public Banner setIndicatorGravity(int gravity) {
        ((LayoutParams) mDots.getLayoutParams()).gravity = Gravity.BOTTOM | gravity;
        mDots.requestLayout();
        return this;
    }

    public Banner setImages(List<?> images) {
        mImages = images == null ? new ArrayList<>() : images;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelay = delayTime;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /** (Re)builds the pages from the images set so far and starts turning them. */
    @SuppressWarnings("unchecked")
    public Banner start() {
        removeCallbacks(mTurn);
        mDots.removeAllViews();
        for (int i = 0; i < mImages.size(); i++) {
            View d = new View(getContext());
            GradientDrawable on = new GradientDrawable(), off = new GradientDrawable();
            on.setShape(GradientDrawable.OVAL);
            off.setShape(GradientDrawable.OVAL);
            on.setColor(0xFFFFFFFF);
            off.setColor(0x80FFFFFF);
            StateListDrawable s = new StateListDrawable();
            s.addState(new int[]{android.R.attr.state_selected}, on);
            s.addState(new int[0], off);
            d.setBackground(s);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(4);
            mDots.addView(d, lp);
        }
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View v = mLoader.createImageView(getContext());
                mLoader.displayImage(getContext(), mImages.get(position), v);
                v.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) mListener.OnBannerClick(position);
                    }
                });
                container.addView(v, new ViewGroup.LayoutParams(-1, -1));
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object o) {
                container.removeView((View) o);
            }
        });
        if (mDots.getChildCount() > 0) mDots.getChildAt(0).setSelected(true);
        postDelayed(mTurn, mDelay);
        return this;
    }
}
