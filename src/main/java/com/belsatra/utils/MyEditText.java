package com.belsatra.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 自定义EditText
 * 控制双击屏幕时的行为
 */

public class MyEditText extends AppCompatEditText {

    private long lastTime = 0;

    /**
     * 构造函数
     *
     * @param context 参数一
     * @param attrs   参数二
     */
    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 构造函数
     *
     * @param context 参数一
     */
    public MyEditText(Context context) {
        super(context);
    }

    /**
     * 构造函数
     *
     * @param context  参数一
     * @param attrs    参数二
     * @param defStyle 参数三
     */
    public MyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 光标始终移到文本末尾
     *
     * @param selStart    参数一
     * @param selEnd 参数二
     *
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Every selection change, including a tap or drag, puts the caret back at the end of the
        // text.
        setSelection(getText().length());
    }

    /**
     * 点击动作类型
     *
     * @param event 点击事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A second ACTION_DOWN within 500 ms of the previous one is consumed, so a double tap
        // never reaches the text view. lastTime also advances on a consumed tap, so a run of rapid
        // taps is swallowed after the first. Only the down event is consumed; later MOVE and UP
        // events still reach super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            //两次按下间隔小于500毫秒时拦截该事件
            if (currentTime - lastTime < 500) {
                lastTime = currentTime;
                return true;
            }
            lastTime = currentTime;
        }
        return super.onTouchEvent(event);
    }
}
