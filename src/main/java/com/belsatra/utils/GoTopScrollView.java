/*
 * A NestedScrollView that shows a go-to-top button once the content has scrolled at least 300px
 * down and hides it above that; a click on the button scrolls smoothly back to the top.
 * setScrollListener must be called before the first scroll event, because onScrollChanged uses
 * gotoBtn directly.
 */
package com.belsatra.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.belsatra.R;

/**
 * @Description:滑动到头部 组件
 */

public class GoTopScrollView extends NestedScrollView implements View.OnClickListener {

    private int screenHeight;

    private ImageView gotoBtn;

    public GoTopScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置监听事件
     */
    public void setScrollListener(ImageView gotoBtn) {
        this.gotoBtn = gotoBtn;
        gotoBtn.setOnClickListener(this);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (t >= 300) {//就是说比一开始的地方低了的时候，那么就应该显示 向上的箭头
            gotoBtn.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the button's layout space. For example, t = 299 hides the button and
            // t = 300 shows it.
            gotoBtn.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Only a view with id img_goto triggers the scroll, so the button passed to
        // setScrollListener must carry that id.
        int i = view.getId();
        if (i == R.id.img_goto) {
            smoothScrollTo(0, 0);//滑动到顶部
        }
    }
}
