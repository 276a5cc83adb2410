/*
 * Header-only screen titled with the my_cost string and created with no presenter. initView sizes
 * view_title to the status bar height, sets the title and hides the right-hand title text.
 * initListener makes the back button finish the activity.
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

public class CostActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.view_title)
    View view_title;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_cost;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams para;
        para = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LayoutUtil.getStatusBarHeight(CostActivity.this));
        // view_title's height equals the status bar height, matching the full-screen mode set just
        // above.
        view_title.setLayoutParams(para);
        tv_title.setText(R.string.my_cost);
        // INVISIBLE rather than GONE keeps the right title's space, so the views around it do not
        // shift.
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
}
