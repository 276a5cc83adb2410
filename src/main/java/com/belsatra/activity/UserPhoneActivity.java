/*
 * Lets the user replace the account's phone number with a new one confirmed by a verification
 * code, then sends them back to the login screen. Text watchers on the three inputs enable the
 * code button when the number is 11 characters long, and enable the submit button when the number
 * and a 6-character code are present. A successful code request starts a 60-second GetCodeTimer
 * that locks the code button. Submitting asks for confirmation and sends the code and number to
 * the server. On success a dialog appears whose button removes the push tag, clears the stored
 * token, closes the open activities and starts LoginActivity.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.ToastUtil;

import java.util.HashSet;
import java.util.Set;

/*修改手机号*/
public class UserPhoneActivity extends BaseActivity {
    /**
     * These Bind fields are set by the matching view binder and stay null until it has run.
     */
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.btn_yzm)
    Button btn_yzm;
    @Bind(R.id.edit_code)
    EditText edit_code;
    @Bind(R.id.edit_pass)
    EditText edit_pass;
    @Bind(R.id.edit_user)
    EditText edit_user;
    @Bind(R.id.btn_next)
    Button btn_next;
    @Bind(R.id.iv_see)
    ImageView iv_see;
    @Bind(R.id.view_title)
    View view_title;
    /**
     * true means the password is currently hidden, so the next tap on iv_see reveals it; initView
     * sets the see_no icon to match this starting value.
     */
    private Boolean showPassword = true; // 标识密码可见与不可见
    @Bind(R.id.tv_userlogin)
    TextView tvTitle;
    @Bind(R.id.tv_email)
    TextView tvPhone;
    @Bind(R.id.tvShow)
    TextView tvShow;
    /**
     * Both are re-read from the activity's Intent on every onResume.
     */
    private String state, oldphone;

    /**
     * Holds at most one countdown: a new code request cancels the previous timer, and onDestroy
     * cancels it so no tick writes to the button afterwards.
     */
    private GetCodeTimer mGetCodeTimer;
    /**
     * codenum and phone are filled from the trimmed inputs when submit is pressed, then passed to
     * the server code first, phone second.
     */
    private String codenum;
    private String phone;
    private String MD5_pass;
    private int TIME = 60;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_userphone;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no pending tick or finish callback updates btn_yzm
        // once the activity is gone.
        if (mGetCodeTimer != null) {
            mGetCodeTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // 标题占位视图：宽度铺满，高度为状态栏高度
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(linearParams);

        // The see_no icon matches showPassword starting as true (hidden), and submit stays
        // disabled until a watcher sees valid lengths.
        iv_see.setImageResource(R.drawable.see_no);
        btn_next.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read here rather than once at creation, so the labels follow the current Intent whenever
        // the screen comes back to the foreground.
        oldphone = getIntent().getStringExtra("oldphone");
        state = getIntent().getStringExtra("type");
        // Only a type of exactly "0" swaps the three labels; any other value, including a missing
        // extra (null), keeps the layout's default texts.
        if ("0".equals(state)) {
            tvTitle.setText(R.string.alarm_noti_msg9);
            tvPhone.setText(R.string.tv_phone2);
            tvShow.setText(R.string.alarm_noti_msg17);
        }
    }

    @Override
    public void initListener() {
        /**
         * 返回键
         */
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserPhoneActivity.this.finish();
            }
        });
        /**
         * 是否显示密码 切换
         */
        iv_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hidden state switches to HideReturnsTransformationMethod to show plain text,
                // and the visible state switches back to PasswordTransformationMethod; both
                // branches flip showPassword and swap the icon.
                if (showPassword) {
                    iv_see.setImageResource(R.drawable.see_ok);
                    edit_pass.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    // Moves the cursor to the end of the text after the display mode changes, so
                    // typing continues where it left off.
                    edit_pass.setSelection(edit_pass.getText().toString()
                            .length());

                    showPassword = !showPassword;
                } else {
                    iv_see.setImageResource(R.drawable.see_no);
                    edit_pass.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    edit_pass.setSelection(edit_pass.getText().toString()
                            .length());
                    showPassword = !showPassword;
                }
            }
        });

        edit_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This check also counts the password: for example, an 8-character password, an
                // 11-character number and a 6-character code enable submit, but a 5-character
                // password disables it even with a valid number and code.
                if (edit_pass.length() >= 6 && edit_user.length() == 11 && edit_code.length() == 6) {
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


        edit_user.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The code button is usable only at exactly 11 characters; 10 or 12 characters
                // disable it and switch it to the grey style.
                if (edit_user.length() == 11) {
                    btn_yzm.setBackgroundResource(R.drawable.shape_yzm_line);
                    btn_yzm.setTextColor(getResources().getColor(R.color.login_back_on));
                    btn_yzm.setEnabled(true);
                } else {
                    btn_yzm.setBackgroundResource(R.drawable.shape_yzm);
                    btn_yzm.setTextColor(getResources().getColor(R.color.yzm_line));
                    btn_yzm.setEnabled(false);
                }

                // This check uses only the number and code lengths, so an edit in the number field
                // can enable submit whatever the password length.
                if (edit_user.length() == 11 && edit_code.length() == 6) {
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the same two-length condition as the number watcher, evaluated each time
                // the code changes.
                if (edit_code.length() == 6 && edit_user.length() == 11) {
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


        /**
         *
         * 验证码
         */
        btn_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here, because the button itself is enabled only when
                // the field holds 11 characters.
                String phoneNum = edit_user.getText().toString().trim();  //手机号
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtil.showToast(getResources().getString(R.string.add_phone));
                } else {
                    HttpRequests.SingletonHolder.getHttpRequests().requestRegisterValidate(new BaseSubscriber<ApiRequest<String>>(UserPhoneActivity.this) {
                        @Override
                        public void errorDispose(ApiException e) {
                            ToastUtil.showToast(e.getErrorMsg());
                        }

                        @Override
                        public void onSuccess(ApiRequest<String> mRequest) {
                            // Only a response code equal to HTTP_SUCCESS starts the countdown; any
                            // other code shows the server's message and leaves the button as it
                            // was.
                            if (Constants.Http.HTTP_SUCCESS.equals(mRequest.getCode())) {
                                ToastUtil.showToast(getResources().getString(R.string.gin_send_succ));
                                // The older timer is cancelled first so two countdowns never write
                                // to btn_yzm at the same time.
                                if (mGetCodeTimer != null) {
                                    mGetCodeTimer.cancel();
                                }
                                // 60000 ms with 1000 ms ticks: the label shows whole seconds by
                                // integer division, so 59500 ms left shows "59s".
                                mGetCodeTimer = new GetCodeTimer(60000, 1000);
                                mGetCodeTimer.start();
                            } else {
                                ToastUtil.showToast(mRequest.getMsg());
                            }
                        }
                    }, phoneNum);
                }
            }
        });

        /**
         * 提交新手机号和验证码
         */
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phone = edit_user.getText().toString().trim();    //手机号
                codenum = edit_code.getText().toString().trim();  //验证码
                // Lengths are checked on untrimmed text, so a field of only spaces could have
                // enabled the button; these emptiness checks on the trimmed values stop such input
                // here.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(getResources().getString(R.string.user_phone_msg1));
                    return;
                } else if (TextUtils.isEmpty(codenum)) {
                    ToastUtil.showToast(getResources().getString(R.string.user_email_msg2));
                    return;
                }
                //确认对话框
                new GlDialog(UserPhoneActivity.this).builder()
                        .setMsg(getResources().getString(R.string.user_phone_msg2))
                        .setPositiveButton(getResources().getString(R.string.wancheng), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
//                          调用服务器接口
                                HttpRequests.SingletonHolder.getHttpRequests().requestModifyMobile(new BaseSubscriber<ApiRequest<String>>(UserPhoneActivity.this) {
                                    @Override
                                    public void errorDispose(ApiException e) {
                                        ToastUtil.showToast(e.getErrorMsg());
                                    }

                                    @Override
                                    public void onSuccess(ApiRequest<String> mRequest) {
                                        if (Constants.Http.HTTP_SUCCESS.equals(mRequest.getCode())) {
                                            // This dialog is not cancelable, so its single button
                                            // is the only way to leave it, and that button ends
                                            // the session.
                                            new GlDialog(UserPhoneActivity.this).builder()
                                                    .setMsg(getResources().getString(R.string.set_change_phone))
                                                    .setPositiveButton(getResources().getString(R.string.set_change_email2), new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            // The set holds only the local user id; the tag is
                                                            // deleted, then addTags is called with a null set,
                                                            // both with sequence 0.
                                                            Set<String> mSet = new HashSet<>();
                                                            mSet.add(MyApp.getLocalUserId());
//                                                          删除极光推送的用户标签
                                                            JPushInterface.deleteTags(UserPhoneActivity.this, 0, mSet);
                                                            JPushInterface.addTags(UserPhoneActivity.this, 0, null);
                                                            // Clearing the saved token, closing all activities
                                                            // and then starting LoginActivity makes the user log
                                                            // in again with the new number.
                                                            LocalConfigManager.getInstance().saveProperty("token", null);
                                                            MyApp.getInstance().exitAllActivity();
                                                            startActivity(new Intent(UserPhoneActivity.this, LoginActivity.class));
                                                        }
                                                    })
                                                    .setCancelable(false)
                                                    .show();
                                        } else {
                                            // A failed change shows the server's message in a
                                            // dialog, and the user stays on this screen.
                                            DialogUtils.dialogToast(UserPhoneActivity.this, mRequest.getMsg());
                                        }
                                    }
                                }, codenum, phone);
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.gin_cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();

            }
        });
    }


    /*
     * 计时器
     */
    class GetCodeTimer extends CountDownTimer {

        public GetCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Every tick disables and greys the button again, which overrides the number watcher
            // if it re-enabled the button during the countdown.
            btn_yzm.setEnabled(false);
            btn_yzm.setText(millisUntilFinished / 1000 + "s");
            btn_yzm.setBackgroundResource(R.drawable.shape_yzm);
            btn_yzm.setTextColor(getResources().getColor(R.color.yzm_line));
        }

        @Override
        public void onFinish() {
            // The button is re-enabled only when the phone field holds 11 characters.
            boolean ready = edit_user.length() == 11;
            btn_yzm.setEnabled(ready);
            // The label always changes to the resend text, while the background and text colour
            // follow the same 11-character rule as the number watcher.
            btn_yzm.setText(R.string.gin_resend);
            btn_yzm.setBackgroundResource(ready ? R.drawable.shape_yzm_line : R.drawable.shape_yzm);
            btn_yzm.setTextColor(getResources().getColor(ready ? R.color.login_back_on : R.color.yzm_line));
        }

    }
}
