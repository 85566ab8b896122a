// Stand-in for MagicIndicator (not served): a line under the current title that slides with the page scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line is lineWidth wide; in any other mode it is as wide as the title. */
    public static final int MODE_EXACTLY = 2;
    private int mMode;
    private float mLineWidth, mLineHeight, mRoundRadius;
    private Integer[] mColors = {0xFF000000};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private ViewGroup mTitles;
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setColors(Integer... colors) {
        mColors = colors;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, ViewGroup titles) {
        mTitles = titles;
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = mTitles == null ? 0 : mTitles.getChildCount();
        if (n == 0 || mPosition < 0 || mPosition >= n || mColors.length == 0) return;
        View a = mTitles.getChildAt(mPosition), b = mTitles.getChildAt(Math.min(mPosition + 1, n - 1));
        float l = edge(a, true) + (edge(b, true) - edge(a, true)) * mOffset;
        float r = edge(a, false) + (edge(b, false) - edge(a, false)) * mOffset;
        int c0 = mColors[mPosition % mColors.length], c1 = mColors[(mPosition + 1) % mColors.length];
        mPaint.setColor((Integer) new ArgbEvaluator().evaluate(mOffset, c0, c1));
        mRect.set(l, getHeight() - mLineHeight, r, getHeight());
        canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint);
    }

    private float edge(View t, boolean left) {
        // Only MODE_EXACTLY is singled out here, and every other mode spans the title's full
        // bounds, whereas MagicIndicator's own LinePagerIndicator gives its wrap-content mode the
        // width of the title's text alone, not the whole title view.
        float c = (t.getLeft() + t.getRight()) / 2f, half = (mMode == MODE_EXACTLY ? mLineWidth : t.getWidth()) / 2f;
        return left ? c - half : c + half;
    }
}
