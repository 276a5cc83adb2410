/*
 * Grid view that evens out row heights. After each layout, and whenever scrolling changes the
 * first visible position, each visible row's cells get a minimum height equal to that row's
 * tallest cell. The recycler listener clears that minimum again as cells leave the screen.
 */
package com.belsatra.mvp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class AutoGridView extends GridView {
	@SuppressWarnings("unused")
	private static final String TAG = "AutoGridView";

	private int previousFirstVisible;

	{
		// A cell leaving the screen drops the minimum height its row gave it, so when it is reused
		// it is measured at its own height.
		setRecyclerListener(view -> view.setMinimumHeight(0));
	}

	public AutoGridView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public AutoGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoGridView(Context context) {
		super(context);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {

		super.onLayout(changed, l, t, r, b);
		setHeights();
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {

		// Comparing the first visible position keeps the height pass from running on every
		// scrolled pixel; it runs only when a different item begins the visible range.
		final int first = getFirstVisiblePosition();
		if (previousFirstVisible != first) {
			previousFirstVisible = first;
			setHeights();
		}

		super.onScrollChanged(l, t, oldl, oldt);
	}

	private void setHeights() {
		if (getAdapter() == null) {
			return;
		}

		final int columns = getNumColumns();

        // Rows are taken as runs of columns children starting at child 0. With 3 columns and
        // heights 100, 140 and 120, all three cells get a minimum of 140. getChildAt returns null
        // past the last child, so a short final row is still handled.
        for (int i = 0, j = getChildCount(); i < j; i += columns) {
			int height = 0;

			for (int k = i; k < i + columns; k++) {
				final View v = getChildAt(k);
				if (v != null && v.getHeight() > height) {
					height = v.getHeight();
				}
            }

			if (height > 0) {

                for (int k = i; k < i + columns; k++) {
					final View v = getChildAt(k);
					if (v != null && v.getHeight() != height) {
						v.setMinimumHeight(height);
					}
				}
			}
		}
	}
}
