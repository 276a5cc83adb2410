/*
 * Edits a phone number passed in as the "phonemail" extra and hands a value back through
 * setResult. initView shows the incoming number in the edit field. The right-hand title button
 * returns the trimmed input only if it is non-empty and passes StringUtil.checkIphoneNumber. The
 * back button and the hardware back key both return the original number. Every exit reports
 * RESULT_OK, so the caller tells a change apart by the returned value, not by the result code.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.text.TextUtils;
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

public class WorkEPActivity extends BaseActivity {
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
     * Holds the value received at start and is never changed, so both back paths can return it as
     * it was.
     */
    String phoneNum;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_work_phone;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams linearParams
                = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(linearParams);
        tv_title.setText(R.string.add_phone);
        tv_title_right.setText(R.string.ok);
        phoneNum = getIntent().getStringExtra("phonemail");
        edit_work_title.setHint(R.string.add_phone);
        // A null extra leaves the field empty, so the hint shows instead.
        edit_work_title.setText(phoneNum);
    }

    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("phonemail", phoneNum);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed first, so "   " becomes "" and gets the empty-input toast
                // before the format check runs.
                String phone = edit_work_title.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("手机号不能为空");
                    return;
                }
                if (StringUtil.checkIphoneNumber(phone)) {
                    Intent intent = new Intent();
                    intent.putExtra("phonemail", phone);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.showToast("手机号格式不正确");
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true after finish marks the key as consumed, so the default back handling does
        // not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("phonemail", phoneNum);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        // Only the back key is reported as handled; other keys reach the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
