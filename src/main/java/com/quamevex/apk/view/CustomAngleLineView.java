package com.quamevex.apk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * A comparison bar split in proportion home : away (list index 0 : 1), with an angled joint.
 * Home is red on the left, away blue on the right; two zeros draw a grey bar.
 */
public class CustomAngleLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private double home;
    private double away;

    public CustomAngleLineView(Context context) {
        super(context);
    }

    public CustomAngleLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The values are copied, since callers clear and refill the same list afterwards. */
    public void setList(List<Double> list) {
        home = list.size() > 0 ? list.get(0) : 0;
        away = list.size() > 1 ? list.get(1) : 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), s = h / 2, gap = h / 4;
        if (home <= 0 || away <= 0) {
            paint.setColor(home > 0 ? 0xFFF4493E : away > 0 ? 0xFF3B8FEE : 0xFFDDDDDD);
            canvas.drawRect(0, 0, w, h, paint);
            return;
        }
        float x = (float) (w * home / (home + away));
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(x + s / 2 - gap, 0);
        path.lineTo(x - s / 2 - gap, h);
        path.lineTo(0, h);
        path.close();
        paint.setColor(0xFFF4493E);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(x + s / 2 + gap, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h);
        path.lineTo(x - s / 2 + gap, h);
        path.close();
        paint.setColor(0xFF3B8FEE);
        canvas.drawPath(path, paint);
    }
}
