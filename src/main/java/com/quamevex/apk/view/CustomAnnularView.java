package com.quamevex.apk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * A ring chart. With two values the first value's share runs clockwise from the top in blue
 * (callers pass the away team first) and the rest in red. With one percentage and a type, the
 * ring fills that share in the home (1, red) or away (2, blue) colour over grey.
 */
public class CustomAnnularView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float sweep;
    private int sweepColor = 0xFF3B8FEE;
    private int restColor = 0xFFDDDDDD;

    public CustomAnnularView(Context context) {
        super(context);
    }

    public CustomAnnularView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reads the values during the call; callers reuse the list. */
    public void setList(List<Double> list) {
        double a = list.size() > 0 ? list.get(0) : 0, b = list.size() > 1 ? list.get(1) : 0;
        sweep = a + b > 0 ? (float) (360 * a / (a + b)) : 0;
        sweepColor = 0xFF3B8FEE;
        restColor = a + b > 0 ? 0xFFF4493E : 0xFFDDDDDD;
        invalidate();
    }

    public void setList(List<Double> list, int type) {
        double p = list.isEmpty() ? 0 : list.get(0);
        sweep = (float) (3.6 * Math.max(0, Math.min(100, p)));
        sweepColor = type == 1 ? 0xFFF4493E : 0xFF3B8FEE;
        restColor = 0xFFDDDDDD;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        float stroke = Math.min(getWidth(), getHeight()) / 8f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        float size = Math.min(oval.width(), oval.height());
        oval.inset((oval.width() - size) / 2, (oval.height() - size) / 2);
        paint.setColor(restColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(sweepColor);
        canvas.drawArc(oval, -90, sweep, false, paint);
    }
}
