/*
 * getItemOffsets reserves a gap after every item but the last, and onDraw paints a rectangle of
 * the same size into that gap, so the two must agree on size and orientation. Both rely on isLast,
 * which compares a view's adapter position with the adapter's item count.
 */
package com.belsatra.mvp.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list divider line of a colour resource and a thickness (dimension resource) under each row
 * (VERTICAL) or after each column (HORIZONTAL), except after the last item.
 */
public class RecycleViewCommonDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;
    private final int orientation;

    public RecycleViewCommonDivider(Resources resources, int colorId, int dimenId, int orientation) {
        paint.setColor(resources.getColor(colorId));
        // Clamped to at least 1 px, so a dimension of 0 still gives a 1 px line.
        this.size = Math.max(1, resources.getDimensionPixelSize(dimenId));
        this.orientation = orientation;
    }

    private boolean isLast(View view, RecyclerView parent) {
        // Needs an adapter set on the list. A view with no adapter position (-1, e.g. while it is
        // being removed) counts as last only when the adapter is empty.
        return parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The line spans the list width inside its padding and starts at the child's
                // bottom; with size 2 and bottom 100 it fills y 100 to 102, the gap getItemOffsets
                // left.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
