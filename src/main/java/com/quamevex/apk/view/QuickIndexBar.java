/*
 * Draws the letters A to Z in 26 equal rows down its height and highlights the letter under the
 * finger. onTouchEvent maps the touch's y to a row and stores it in touched. It notifies the
 * listener and redraws only when the row changes, and onDraw reads touched to pick the highlighted
 * letter.
 */
package com.quamevex.apk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** An A-Z column; touching or sliding over it reports each newly touched letter. */
public class QuickIndexBar extends View {

    public interface OnIndexChangeListener {
        void OnIndexChange(String word);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnIndexChangeListener listener;
    /**
     * The row under the finger; -1 means none, so no letter is highlighted.
     */
    private int touched = -1;

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnIndexChangeListener(OnIndexChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / 26f;
        for (int i = 0; i < 26; i++) {
            paint.setColor(i == touched ? 0xFFF4493E : 0xFF666666);
            // Subtracting half of ascent plus descent centres each glyph vertically in its row.
            canvas.drawText(String.valueOf((char) ('A' + i)), getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // On a height of 260, y = 35 gives 35 * 26 / 260 = 3.5, which truncates to 3, the
                // letter D. An index outside 0..25 is ignored.
                int index = (int) (event.getY() * 26 / getHeight());
                if (index != touched && index >= 0 && index < 26) {
                    touched = index;
                    if (listener != null) {
                        listener.OnIndexChange(String.valueOf((char) ('A' + index)));
                    }
                    invalidate();
                }
                break;
            // Up, cancel and every other action clear the highlight. Returning true keeps the
            // following move events coming to this view.
            default:
                touched = -1;
                invalidate();
        }
        return true;
    }
}
