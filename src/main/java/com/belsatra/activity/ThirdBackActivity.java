/*
 * Screen offering two choices: one button opens BindAccountActivity and the other opens
 * RegisActivity, each started on top of this one.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;

public class ThirdBackActivity extends BaseActivity {

    /**
     * Layout aty_thirdback must contain btn_binduser and btn_builduser for the binder to succeed.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.aty_thirdback;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the screen only starts other activities.
        return null;
    }

    @Bind(R.id.btn_binduser)
    Button btn_binduser;

    @Bind(R.id.btn_builduser)
    Button btn_builduser;

    @Override
    public void initListener() {

        // This screen is not finished, so returning from either target comes back here.
        btn_binduser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ThirdBackActivity.this, BindAccountActivity.class);
                startActivity(intent);
            }
        });

        btn_builduser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ThirdBackActivity.this, RegisActivity.class);
                startActivity(intent);
            }
        });
    }
}
