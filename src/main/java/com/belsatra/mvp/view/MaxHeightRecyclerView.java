/*
 * A RecyclerView whose height is capped by the android:maxHeight attribute whenever that value is
 * positive.
 */
package com.belsatra.mvp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.R;

public class MaxHeightRecyclerView extends RecyclerView {


    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }
    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.MaxHeightRecyclerView);
        // mMaxHeight is still 0 here. A missing attribute therefore leaves no cap, as does the
        // single-argument constructor, which skips this method. Negative layout constants such as
        // wrap_content also fail the > 0 test.
        mMaxHeight = a.getLayoutDimension(R.styleable.MaxHeightRecyclerView_android_maxHeight, mMaxHeight);

        a.recycle();
    }
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {

        int heightSpecInternal = heightSpec;
        // The parent's height spec is replaced, not combined: any mode becomes AT_MOST mMaxHeight.
        // With a cap of 400px, taller content measures at most 400.
        if (mMaxHeight > 0) {
            heightSpecInternal = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthSpec, heightSpecInternal);
    }

}
