package com.quamevex.apk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap of the given height (dp) under each row and fills it with the colour, inset by
 * the given margin (dp) at both sides. A transparent colour gives pure spacing.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int inset;
    private final int height;

    public ItemDecoration(Context context, int color, float insetDp, float heightDp) {
        float density = context.getResources().getDisplayMetrics().density;
        paint.setColor(color);
        inset = (int) (insetDp * density + 0.5f);
        height = (int) (heightDp * density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + inset, right = parent.getWidth() - parent.getPaddingRight() - inset;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
