/*
 * Adds offsets only and draws nothing. Every row gets space pixels below it and sides pixels on
 * its left and right, converted from dp with the system display density.
 */
package com.quamevex.apk.view;

import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Empty space (dp): the first value under each row, the second at both sides. */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int sides;

    public SpacesItemDecoration(int spaceDp, int sidesDp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        space = (int) (spaceDp * density + 0.5f);
        sides = (int) (sidesDp * density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // In a vertical list this leaves a space gap between rows and after the last row.
        outRect.set(sides, 0, sides, space);
    }
}
