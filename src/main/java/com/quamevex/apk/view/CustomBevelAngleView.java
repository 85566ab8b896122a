package com.quamevex.apk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * One side of a home/away pair of bars that both receive the same [home, away] list. A view
 * whose id name ends in "B" draws the away value in blue, growing rightwards from its left edge;
 * any other draws the home value in red, growing leftwards from its right edge. The larger value
 * fills the width and the outer end is bevelled.
 */
public class CustomBevelAngleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float share;

    public CustomBevelAngleView(Context context) {
        super(context);
    }

    public CustomBevelAngleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reads the values during the call; callers reuse the list. */
    public void setList(List<Double> list) {
        double home = list.size() > 0 ? list.get(0) : 0, away = list.size() > 1 ? list.get(1) : 0;
        double max = Math.max(home, away);
        share = max > 0 ? (float) ((isAway() ? away : home) / max) : 0;
        invalidate();
    }

    private boolean isAway() {
        return getId() != NO_ID && getResources().getResourceEntryName(getId()).endsWith("B");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), len = w * share;
        if (len <= 0) {
            return;
        }
        float bevel = Math.min(h / 2, len);
        boolean away = isAway();
        path.reset();
        if (away) {
            path.moveTo(0, 0);
            path.lineTo(len, 0);
            path.lineTo(len - bevel, h);
            path.lineTo(0, h);
        } else {
            path.moveTo(w - len, 0);
            path.lineTo(w, 0);
            path.lineTo(w, h);
            path.lineTo(w - len + bevel, h);
        }
        path.close();
        paint.setColor(away ? 0xFF3B8FEE : 0xFFF4493E);
        canvas.drawPath(path, paint);
    }
}
