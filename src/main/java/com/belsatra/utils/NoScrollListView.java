/*
 * A ListView that measures itself tall enough for all its rows rather than to the height its
 * parent offers.
 */
package com.belsatra.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class NoScrollListView extends ListView {

    /**
     * Only the layout-inflation constructor exists, so this view is created from XML.
     */
    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //重新定义高度，取MeasureSpec能容纳的最大尺寸（536870911），让ListView展开显示全部子项
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
