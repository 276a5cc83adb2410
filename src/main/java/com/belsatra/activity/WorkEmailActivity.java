/*
 * Edits an email address passed in as the "email" extra and returns a value through setResult.
 * initView fills the edit field with that address. The right-hand "完成" button returns the trimmed
 * input only when StringUtil.isEmail accepts it; otherwise it shows a toast and stays open. The
 * back button and the hardware back key both return the original address. Each exit reports
 * RESULT_OK, with the address under the same "email" key it arrived with.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;

public class WorkEmailActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.edit_work_title)
    EditText edit_work_title;


    /**
     * The original address from the intent, never changed here, so backing out hands back exactly
     * what was passed in.
     */
    String emailNum;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_work_email;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams linearParams
                = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(linearParams);
        tv_title.setText("请输入邮箱");
        tv_title_right.setText("完成");
        emailNum = getIntent().getStringExtra("email");
        edit_work_title.setHint("请输入邮箱");
        // A null extra leaves the field empty, with the hint visible.
        edit_work_title.setText(emailNum);
    }

    @Override
    public void initListener() {
        super.initListener();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("email", emailNum);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no separate empty check here, unlike the phone screen; an empty or
                // all-space entry is judged only by StringUtil.isEmail.
                String email = edit_work_title.getText().toString().trim();
                if (StringUtil.isEmail(email)) {
                    Intent intent = new Intent();
                    intent.putExtra("email", email);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.showToast("邮箱格式不正确");
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns the same result as the back button, and returning true marks the key as
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("email", emailNum);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        // Other key codes go to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
