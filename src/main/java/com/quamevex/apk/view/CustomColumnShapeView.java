/*
 * Draws one vertical column per stored value in equal-width slots, scaled so 0 sits on the
 * baseline and 100 reaches the top margin. setList copies both lists into the view's own lists and
 * redraws, so callers may reuse theirs. onDraw pairs labels with values by index, and a value with
 * no label gets none.
 */
package com.quamevex.apk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Columns for percentages (0 to 100), one per value, with the value above and the label
 * beneath each column.
 */
public class CustomColumnShapeView extends View {

    /**
     * Column colours cycle by index, so the fourth column reuses the first colour.
     */
    private static final int[] COLORS = {0xFFF4493E, 0xFF3B8FEE, 0xFF4CAF50};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Double> values = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();

    public CustomColumnShapeView(Context context) {
        super(context);
    }

    public CustomColumnShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setList(List<Double> values, List<String> labels) {
        this.values.clear();
        this.values.addAll(values);
        this.labels.clear();
        this.labels.addAll(labels);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = values.size();
        if (n == 0) {
            return;
        }
        float text = 12 * getResources().getDisplayMetrics().scaledDensity;
        // Each column is a third of its slot wide and centred in it. The top and bottom each keep
        // 1.5 text heights free, for the value above and the label below. For example, a width of
        // 300 with 3 values gives slots of 100 and columns of about 33.
        float slot = getWidth() / (float) n, col = slot / 3, bottom = getHeight() - text * 1.5f;
        float top = text * 1.5f;
        paint.setTextSize(text);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < n; i++) {
            // Clamping keeps the column inside the chart, but the printed text uses the raw value,
            // so 120 draws a full column labelled 120%.
            double v = Math.max(0, Math.min(100, values.get(i)));
            float cx = slot * i + slot / 2, y = (float) (bottom - (bottom - top) * v / 100);
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawRect(cx - col / 2, y, cx + col / 2, bottom, paint);
            paint.setColor(0xFF333333);
            canvas.drawText(Math.round(values.get(i)) + "%", cx, y - text / 3, paint);
            if (i < labels.size()) {
                canvas.drawText(labels.get(i), cx, getHeight() - text / 3, paint);
            }
        }
    }
}
