/*
 * Changes the account email. The user types a new address, asks the server to send a code to it,
 * enters a six-character code and confirms in a dialog before the change request goes out. Two
 * text watchers enable the send-code button only for an address StringUtil.isEmail accepts, and
 * the next button only when that holds and the code field has exactly six characters. After a code
 * is sent, GetCodeTimer counts down 60 seconds on the send button, and onDestroy cancels it. A
 * successful change ends in a forced logout to LoginActivity.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashSet;
import java.util.Set;

/**
 * 更换邮箱
 */

public class UserEmailActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_userlogin)
    TextView tvTitle;
    @Bind(R.id.tv_email)
    TextView tv_email;
    @Bind(R.id.edit_user)
    EditText edit_user;
    @Bind(R.id.btn_yzm)
    Button btn_yzm;
    @Bind(R.id.edit_code)
    EditText edit_code;
    @Bind(R.id.btn_next)
    Button btn_next;
    @Bind(R.id.tvShow)
    TextView tvShow;

    /**
     * Both are overwritten from the trimmed fields on each click, so a request uses what is on
     * screen at that moment, not what the code was sent to.
     */
    private String email,codenum;
    private String MD5_pass;
    /**
     * Holds at most one countdown, because a new timer replaces it only after the old one is
     * cancelled.
     */
    private GetCodeTimer mGetCodeTimer;
    private Boolean showPassword = true;
    private int TIME = 60;
    /**修改原因**/
    private String state;
    /**原邮箱**/
    private String oldemail;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_useremail;
    }

    @Override
    public void initView() {
        //内部实现沉浸式
        ImmersionBar.with(this).titleBar(R.id.re_title).statusBarDarkFont(true).init();
        // Both buttons start disabled; only the watchers or the timer turn them on.
        btn_next.setEnabled(false);
        btn_yzm.setEnabled(false);

        oldemail = getIntent().getStringExtra("oldemail");
        state = getIntent().getStringExtra("type");

        // The literal comes first, so a missing "type" extra gives false instead of a
        // NullPointerException; for any value but "0" the layout's own texts stay.
        if("0".equals(state)) {
            tvTitle.setText(R.string.alarm_noti_msg10);
            tv_email.setText(R.string.tv_user_email_text);
            tvShow.setText(R.string.alarm_noti_msg19);
        }
    }

    @Override
    public void initListener() {
        // Back only finishes the screen; a running countdown is cancelled in onDestroy.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        edit_user.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Runs on each edit of the address and also rechecks the next button, because its
                // state depends on both fields.
                if (StringUtil.isEmail(edit_user.getText().toString().trim())) {
                    btn_yzm.setBackgroundResource(R.drawable.shape_yzm_line);
                    btn_yzm.setTextColor(getResources().getColor(R.color.login_back_on));
                    btn_yzm.setEnabled(true);
                } else {
                    btn_yzm.setBackgroundResource(R.drawable.shape_yzm);
                    btn_yzm.setTextColor(getResources().getColor(R.color.yzm_line));
                    btn_yzm.setEnabled(false);
                }

                if (StringUtil.isEmail(edit_user.getText().toString().trim()) && edit_code.length() == 6) {
                    btn_next.setBackgroundResource(R.drawable.selector_lable_org);
                    btn_next.setEnabled(true);
                } else {
                    btn_next.setBackgroundResource(R.drawable.shape_lable_fen);
                    btn_next.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edit_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                //邮箱和验证码都输入的情况下，才能点击下一步
                if (edit_code.length() == 6 && StringUtil.isEmail(edit_user.getText().toString().trim())) {
                    btn_next.setBackgroundResource(R.drawable.selector_lable_org);
                    btn_next.setEnabled(true);
                } else {
                    btn_next.setBackgroundResource(R.drawable.shape_lable_fen);
                    btn_next.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btn_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored in the field shared with the next-button handler, which rereads it
                // anyway.
                email = edit_user.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    ToastUtil.showToast(getResources().getString(R.string.user_email_msg3));
                    return;
                } else if (!StringUtil.isEmail(email)) {
                    ToastUtil.showToast(getResources().getString(R.string.user_email_msg4));
                    return;
                }

                HttpRequests.SingletonHolder.getHttpRequests().requestRegisterValidate(new BaseSubscriber<ApiRequest<String>>(UserEmailActivity.this) {
                    @Override
                    public void errorDispose(ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<String> stringApiRequest) {
                        if (Constants.Http.HTTP_SUCCESS.equals(stringApiRequest.getCode())) {
                            ToastUtil.showToast(getResources().getString(R.string.gin_send_succ));
                            // Cancelling first stops two timers from both updating the button
                            // after a repeated send.
                            if (mGetCodeTimer != null) {
                                mGetCodeTimer.cancel();
                            }
                            // The timer runs 60000 ms with 1000 ms ticks, and the label shows
                            // whole seconds left, truncated, so 59400 ms shows "59s".
                            mGetCodeTimer = new GetCodeTimer(60000, 1000);
                            mGetCodeTimer.start();
                        } else {
                            // On a non-success code the server message is toasted and no countdown
                            // starts.
                            ToastUtil.showToast(stringApiRequest.getMsg());
                        }
                    }
                },email);
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                email = edit_user.getText().toString().trim();
                codenum = edit_code.getText().toString().trim();

                // The code is only checked for emptiness here; the six-character rule holds
                // because the watchers disable this button otherwise.
                if (!StringUtil.isEmail(email)) {
                    ToastUtil.showToast(getResources().getString(R.string.user_email_msg4));
                    return;
                }else if(TextUtils.isEmpty(codenum)){
                    ToastUtil.showToast(getResources().getString(R.string.user_email_msg2));
                    return;
                }

                // Nothing is sent until the positive button of this confirmation dialog is
                // pressed; the negative button's handler does nothing.
                new GlDialog(UserEmailActivity.this).builder()
                        .setMsg(getResources().getString(R.string.user_email_msg5))
                        .setPositiveButton(getResources().getString(R.string.wancheng), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // After the subscriber, the arguments are the code, then the
                                // address.
                                HttpRequests.SingletonHolder.getHttpRequests().requestModifyEmail(new BaseSubscriber<ApiRequest<String>>(UserEmailActivity.this) {
                                    @Override
                                    public void errorDispose(ApiException e) {
                                        ToastUtil.showToast(e.getErrorMsg());
                                    }

                                    @Override
                                    public void onSuccess(ApiRequest<String> stringApiRequest) {
                                        if (Constants.Http.HTTP_SUCCESS.equals(stringApiRequest.getCode())) {
                                            // The dialog cannot be cancelled, so after the change
                                            // the only way on is the logout handler below.
                                            new GlDialog(UserEmailActivity.this).builder()
                                                    .setMsg(getResources().getString(R.string.set_change_email))
                                                    .setPositiveButton(getResources().getString(R.string.set_change_email2), new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            //注销tag
                                                            Set<String> sets = new HashSet<String>();
                                                            // Passes the local user id as the one tag to delete.
                                                            sets.add(MyApp.getLocalUserId());
                                                            JPushInterface.deleteTags(UserEmailActivity.this, 0, sets);
                                                            JPushInterface.addTags(UserEmailActivity.this, 0, null);

                                                             //清除token
                                                            LocalConfigManager.getInstance().saveProperty("token", null);
                                                            // The token is cleared first, then all activities
                                                            // close before LoginActivity starts.
                                                            MyApp.getInstance().exitAllActivity();
                                                            startActivity(new Intent(UserEmailActivity.this, LoginActivity.class));
                                                        }
                                                    }).setCancelable(false)
                                                    .show();


                                        } else {
                                            // The server refused the change, so its message
                                            // appears in a dialog and the user stays on this
                                            // screen.
                                            DialogUtils.dialogToast(UserEmailActivity.this, stringApiRequest.getMsg());
                                        }
                                    }
                                }, codenum, email);
                            }
                        }).setNegativeButton(getResources().getString(R.string.gin_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();


            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no tick touches this activity's views after it is destroyed.
        if (mGetCodeTimer != null) {
            mGetCodeTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 获取验证码CountDownTimer
     */
    class GetCodeTimer extends CountDownTimer {
        /**
         * Total duration and tick interval, both in milliseconds.
         */
        public GetCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick disables the button again, which undoes any enabling by the address
            // watcher within a second.
            btn_yzm.setEnabled(false);
            btn_yzm.setText(millisUntilFinished / 1000 + "s");// 设置倒计时时间
            btn_yzm.setBackgroundResource(R.drawable.shape_yzm);//不可点击
            btn_yzm.setTextColor(getResources().getColor(R.color.yzm_line));
        }

        @Override
        public void onFinish() {
            // When time runs out, the button is re-enabled with the resend label, whatever the
            // address field holds.
            btn_yzm.setEnabled(true);
            btn_yzm.setText(R.string.gin_resend);
            btn_yzm.setBackgroundResource(R.drawable.shape_yzm_line);
            btn_yzm.setTextColor(getResources().getColor(R.color.login_back_on));
        }
    }
}
