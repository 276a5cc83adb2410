/*
 * Shows a completion screen whose title, message and button texts depend on the "state" intent
 * extra, and for state "4" also on the "smstype" extra. initView reads both extras and sets the
 * texts; initListener wires the two buttons. Going back, by the button or the hardware key, clears
 * the stored token and closes the screen. The complete button closes directly in state "1";
 * otherwise it opens HomeActivity, posts a LoginEvent and then closes.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.model.LoginEvent;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;

import org.greenrobot.eventbus.EventBus;

public class RegisComActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.btn_complete)
    Button btn_complete;
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.tv_succ)
    TextView tv_succ;
    @Bind(R.id.tv_succ_info)
    TextView tv_succ_info;
    @Bind(R.id.tv_title)
    TextView tv_title;

    /**
     * Starts as "0" but initView overwrites it with the extra, so it becomes null when the extra
     * is missing. The equals checks are made on the literals, so a null state matches no branch
     * and the layout's own texts stay.
     */
    String state = "0";
    String smsType;

    @Override
    public void initView() {
        super.initView();
        //全屏沉浸式
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(lp);

        state = getIntent().getStringExtra("state");
        smsType = getIntent().getStringExtra("smstype");
        // Only states "0" through "4" change any text. States "1" and "4" also relabel the
        // complete button, and only state "4" shows tv_succ_info.
        if ("0".equals(state)){
            tv_succ.setText(R.string.regis_succ);
        }else if ("1".equals(state)){
            btn_complete.setText(R.string.sure);
            tv_succ.setText(R.string.user_reset_succ);
        }else if ("2".equals(state)){
            tv_succ.setText(R.string.input_bang);
        }else if ("3".equals(state)){
            tv_succ.setText(R.string.regis_msg1);
        }else if ("4".equals(state)){
            tv_title.setText(R.string.sta_add_new52);
            tv_succ.setText(R.string.zhuce_msg14);
            tv_succ_info.setVisibility(View.VISIBLE);
            // smsType "1" picks one detail message; null or any other value picks the other.
            if ("1".equals(smsType)){
                tv_succ_info.setText(R.string.zhuce_msg166);
            }else {
                tv_succ_info.setText(R.string.zhuce_msg15);
            }
            btn_complete.setText(R.string.sure);
        }
    }

    @Override
    public void initListener() {
        //返回时清除token
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalConfigManager.getInstance().saveProperty("token",null);
                finish();
            }
        });

        //完成
        btn_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State "1" only closes this screen; every other state, including null, goes on to
                // HomeActivity.
                if ("1".equals(state)) {
                    finish();
                }else {
                    startActivity(new Intent(RegisComActivity.this,HomeActivity.class));
                    // Posted after HomeActivity has been started, for any EventBus subscriber of
                    // LoginEvent, and then this screen finishes as well.
                    EventBus.getDefault().post(new LoginEvent("删除Activity","1"));
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key so the default back handling does not also run; the
        // token is cleared the same way the back button clears it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LocalConfigManager.getInstance().saveProperty("token",null);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; nothing on this screen makes a request.
        return null;
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.aty_regis_complete;
    }

}
