/*
 * Shows a confirmation screen after sharing: a title and two buttons whose texts come from string
 * resources, under a spacer sized to the status bar. The back button and both action buttons all
 * only finish the activity, and the screen creates no presenter and sends no request.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.utils.LayoutUtil;

/**
 * 添加电站-分享成功
 *
 */

public class ShareSucActivity extends BaseActivity {
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.btn_add_coll)
    Button btn_add_coll;
    @Bind(R.id.btn_new_build)
    Button btn_new_build;
    @Override
    public void initView() {
        super.initView();
        // The window is made full screen, so the view_title spacer is given exactly the status
        // bar's height and full width to keep the title row clear of the status bar.
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(layoutParams);

        // Texts are set here from resources, overriding whatever the layout holds for these three
        // views.
        tv_title.setText(R.string.share_msg2);
        btn_add_coll.setText(R.string.share_msg3);
        btn_new_build.setText(R.string.share_msg4);

    }

    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both action buttons end the screen the same way as back, by calling finish with nothing
        // passed back.
        btn_add_coll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_new_build.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_addstasucc;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this screen has no presenter; it does no work beyond showing the
        // views.
        return null;
    }
}
