/*
 * Shows a titled screen whose only behavior is a back button that closes it. initView first calls
 * the base initView, goes full screen and sizes view_title to the status bar height. It then sets
 * the title text and hides the right-hand title view. initListener likewise calls the base version
 * before wiring the back button.
 */
package com.belsatra.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.utils.LayoutUtil;

public class CapturePicShow extends BaseActivity {
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // 动态设置头部高度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(layoutParams);
        tv_title.setText(R.string.sta_cap_title);
        // INVISIBLE rather than GONE keeps the title row laid out as if the right-hand view were
        // still shown.
        tv_title_right.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initListener() {
        super.initListener();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_capturepicshow;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
