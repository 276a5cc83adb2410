package com.belsatra.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 自定义GridView
 * 高度按内容全部展开，适合嵌套在滚动视图中
 */

public class MyGridView extends GridView {

    /**
     * 构造函数
     *
     * @param context 参数一
     * @param attrs   参数二
     */
    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 构造函数
     *
     * @param context 参数一
     */
    public MyGridView(Context context) {
        super(context);
    }

    /**
     * 构造函数
     *
     * @param context  参数一
     * @param attrs    参数二
     * @param defStyle 参数三
     */
    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 测量时不限制高度
     *
     * @param widthMeasureSpec  测量值
     * @param heightMeasureSpec 测量值
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size the measure spec can hold, since its top two
        // bits store the mode. With AT_MOST the grid takes its full content height, so all rows
        // show inside a scrolling parent.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
