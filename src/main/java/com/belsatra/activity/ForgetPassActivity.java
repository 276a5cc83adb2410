/*
 * Shows a forgot-password screen where the user proves ownership of either a phone number or an
 * email address with a six-digit code, then opens ResetPassActivity with that account and code.
 * `initView` styles the inputs and calls `showByCountry`, which selects the phone or email tab
 * through `checkToPhone` or `checkToMailbox`. Those two set `state`, which the next-button handler
 * reads to choose which pair of fields to submit. Text watchers and code-input listeners keep the
 * send and next buttons enabled only while the inputs look complete. Each successful send starts a
 * 60-second countdown on its send button, and `onDestroy` cancels both countdowns.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.core.AppBaseConfig;
import com.belsatra.mvp.model.User;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.ActionSheetDialog;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.VerifyCodeView;

public class ForgetPassActivity extends BaseActivity {

    @Bind(R.id.back)
    View btn_back;  // 返回
    @Bind(R.id.right)
    TextView rightView; // 头部右边
    @Bind(R.id.edit_user)
    EditText edit_user; // 账号
    @Bind(R.id.btn_yzm)
    Button btn_yzm; // 验证码
    @Bind(R.id.edit_code)
    VerifyCodeView edit_code;   // 验证码
    @Bind(R.id.btn_next)
    Button btn_next; // 下一步
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.re_phone)
    RelativeLayout re_phone;
    @Bind(R.id.re_email)
    RelativeLayout re_email;
    @Bind(R.id.tv_phone)
    TextView tv_phone;
    @Bind(R.id.tv_email)
    TextView tv_email;
    @Bind(R.id.ln_findeamil)
    LinearLayout ln_findeamil;
    @Bind(R.id.ln_findpass)
    LinearLayout ln_findpass;
    @Bind(R.id.edit_email)
    EditText edit_email;  // 邮箱

    @Bind(R.id.btn_yzm2)
    Button btn_yzm2; // 邮箱验证码
    @Bind(R.id.edit_code2)
    VerifyCodeView edit_code2; // 邮箱验证码

    @Bind(R.id.ln_num)
    LinearLayout ln_num; // 查看区号
    @Bind(R.id.tv1)
    TextView tv1; // 手机区号说明

    private boolean isLogin = false;
    /**
     * `phone` and `code` first hold the intent extras read in `initView`. On every next click,
     * these four fields are overwritten from the inputs.
     */
    private String phone;
    private String code;
    private String email;
    private String code2;
    private GetCodeTimer mGetCodeTimer;  // 计时器,用于控制获取短信的间隔时间
    private GetCodeTimer2 mGetCodeTimer2;  // 计时器,用于控制获取邮箱验证码的间隔时间
    ActionSheetDialog actionSheetDialog;  // 区号

    /**
     * Hold whichever account and code the active tab produced. They are sent as the
     * ResetPassActivity extras "phonenum" and "phonecode" even when the account is an email
     * address.
     */
    String commonUser = null; // 通用用户名
    String commonCode = null; // 通用验证码

    /**
     * Written only by `checkToPhone` and `checkToMailbox`, and read by the next-button handler to
     * pick which inputs to validate.
     */
    private int state = 0; // 手机和邮箱切换 0手机,1邮箱

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_forgetpass;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();

        /*设置透明*/
        LayoutUtil.fullScreen(this);
        /*获取手机状态栏高度*/
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        // Gives the title spacer exactly the status bar's height. After `fullScreen`, this keeps
        // the content below the bar.
        view_title.setLayoutParams(params);

        rightView.setText(R.string.regis);

        // Starts disabled. `showByCountry` at the end of this method recomputes the button from
        // whichever tab it selects.
        btn_next.setEnabled(false);
        // Either extra may be absent and come back null. `setText(null)` then leaves the phone
        // field empty.
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        edit_user.setText(phone);

        SpannableString ss = new SpannableString(getResources().getString(R.string.tv_phone));  //定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);   //设置字体大小 true表示单位是sp
        // The 16sp span covers the whole hint string, from index 0 to its length. It sizes the
        // hint text only, not the text the user types.
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        edit_user.setHint(new SpannedString(ss));   // 一定要进行转换,否则属性会消失

        SpannableString ss2 = new SpannableString(getResources().getString(R.string.tv_email));  //定义hint的值
        AbsoluteSizeSpan ass2 = new AbsoluteSizeSpan(16, true);   //设置字体大小 true表示单位是sp
        ss2.setSpan(ass2, 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        edit_email.setHint(new SpannedString(ss2));   // 一定要进行转换,否则属性会消失

        showByCountry();
    }

    /**
     * For the domestic version, the phone tab is shown and selected. Otherwise the phone tab is
     * hidden and the screen opens on the email form, leaving email as the only route.
     */
    private void showByCountry() {
        if (AppBaseConfig.isDomesticVersion()) {
            re_phone.setVisibility(View.VISIBLE);
            checkToPhone();
        } else {
            re_phone.setVisibility(View.GONE);
            checkToMailbox();
        }
    }

    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ForgetPassActivity.this, RegisActivity.class);
                startActivity(intent);
                // Finishes this screen after opening registration, so back from RegisActivity does
                // not return here.
                finish();
            }
        });

        re_phone.setOnClickListener(view -> checkToPhone());

        re_email.setOnClickListener(view -> checkToMailbox());

        btn_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked here. The button itself is enabled by the phone
                // watcher only at exactly 11 characters.
                final String phone_num = edit_user.getText().toString().trim();
                if (TextUtils.isEmpty(phone_num)) {
                    ToastUtil.showToast(
                            getResources().getString(
                                    R.string.add_phone));
                    return;
                }
                // The trimmed number is the request's account argument. A success code toasts and
                // starts the countdown. Any other code shows the server message in a dialog, and a
                // transport or API error is shown as a toast.
                HttpRequests.SingletonHolder.getHttpRequests().requestRegisterSendcode(new BaseSubscriber<ApiRequest<String>>(ForgetPassActivity.this) {
                    @Override
                    public void errorDispose(ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<String> request) {
                        if (Constants.Http.HTTP_SUCCESS.equals(request.getCode())) {
                            ToastUtil.showToast(getResources().getString(R.string.gin_send_succ));

                            // 60000 ms in total, with a tick every 1000 ms, so the label counts
                            // down once per second.
                            mGetCodeTimer = new GetCodeTimer(60000, 1000); // 验证码发送成功,倒计时一分钟
                            mGetCodeTimer.start();
                        } else {
                            DialogUtils.dialogToast(ForgetPassActivity.this, request.getMsg());
                        }
                    }
                }, phone_num);
            }
        });

        edit_user.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Requires exactly 11 characters: 10 or 12 characters leave the send button greyed
                // and disabled. This runs on every edit, so typing also re-enables the button
                // whenever the length is 11.
                if (edit_user.length() == 11){
                    btn_yzm.setBackgroundResource(R.drawable.shape_yzm_line);
                    btn_yzm.setTextColor(getResources().getColor(R.color.login_back_on));
                    btn_yzm.setEnabled(true);
                }else{
                    btn_yzm.setBackgroundResource(R.drawable.shape_yzm);
                    btn_yzm.setTextColor(getResources().getColor(R.color.yzm_line));
                    btn_yzm.setEnabled(false);
                }

                // The next button needs both inputs complete. For example, an 11-character number
                // with a 5-digit code keeps it disabled.
                if (edit_code.getEditLength() == 6 && edit_user.length() == 11) { // 并且手机号长度为11
                    btn_next.setBackgroundResource(R.drawable.selector_lable_org);
                    btn_next.setTextColor(getResources().getColor(R.color.colorWhite));
                    btn_next.setEnabled(true);
                } else {
                    btn_next.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_next.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_next.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edit_code.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            // Runs when the code view reports completion. At that point only the phone length is
            // still unchecked, so only it is tested here.
            @Override
            public void inputComplete() {
                if (edit_user.length() == 11) {  // 手机号码 并且长度为11才可点击
                    btn_next.setBackgroundResource(R.drawable.selector_lable_org);
                    btn_next.setTextColor(getResources().getColor(R.color.colorWhite));
                    btn_next.setEnabled(true);
                } else {
                    btn_next.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_next.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_next.setEnabled(false);
                }
            }

            @Override
            public void invalidContent() {
                btn_next.setBackgroundResource(R.drawable.shape_lable_hui);
                btn_next.setTextColor(getResources().getColor(R.color.forget_pass));
                btn_next.setEnabled(false);
            }
        });

        // 邮箱验证码
        btn_yzm2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String email_address = edit_email.getText().toString().trim();
                // The email route validates the address format with `isEmail` instead of checking
                // a length.
                if (!StringUtil.isEmail(email_address)) {
                    ToastUtil.showToast(
                            getResources().getString(
                                    R.string.tv_email_msg));
                    return;
                }
                // Uses the same send-code request as the phone route, with the email address
                // passed as the account.
                HttpRequests.SingletonHolder.getHttpRequests().requestRegisterSendcode(new BaseSubscriber<ApiRequest<String>>(ForgetPassActivity.this) {
                    @Override
                    public void errorDispose(ApiException e) {
                        // Unlike the phone route, errors on the email route are shown in a dialog
                        // instead of a toast.
                        DialogUtils.dialogToast(ForgetPassActivity.this, e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<String> request) {
                        if (Constants.Http.HTTP_SUCCESS.equals(request.getCode())) {
                            ToastUtil.showToast(getResources().getString(R.string.gin_send_succ));

                            mGetCodeTimer2 = new GetCodeTimer2(60000, 1000); // 验证码发送成功,倒计时一分钟
                            mGetCodeTimer2.start();
                        } else {
                            DialogUtils.dialogToast(ForgetPassActivity.this, request.getMsg());
                        }
                    }
                }, email_address);
            }
        });

        // 邮箱控制提交按钮的显示
        edit_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // When both the address and the code are empty, only the next button is reset.
                // `btn_yzm2` keeps whatever look and enabled state it had before.
                if (StringUtil.isEmpty(edit_email.getText().toString()) && StringUtil.isEmpty(edit_code2.getEditContent())) {
                    btn_next.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_next.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_next.setEnabled(false);
                } else {
                    // The send button follows the email format alone. Next additionally needs a
                    // 6-digit code.
                    if (StringUtil.isEmail(edit_email.getText().toString())) {
                        btn_yzm2.setBackgroundResource(R.drawable.shape_yzm_line);
                        btn_yzm2.setTextColor(getResources().getColor(R.color.login_back_on));
                        btn_yzm2.setEnabled(true);
                    } else {
                        btn_yzm2.setBackgroundResource(R.drawable.shape_yzm);
                        btn_yzm2.setTextColor(getResources().getColor(R.color.yzm_line));
                        btn_yzm2.setEnabled(false);
                    }

                    if (StringUtil.isEmail(edit_email.getText().toString()) && edit_code2.getEditLength() == 6) {
                        btn_next.setBackgroundResource(R.drawable.selector_lable_org);
                        btn_next.setTextColor(getResources().getColor(R.color.colorWhite));
                        btn_next.setEnabled(true);
                    } else {
                        btn_next.setBackgroundResource(R.drawable.shape_lable_hui);
                        btn_next.setTextColor(getResources().getColor(R.color.forget_pass));
                        btn_next.setEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // 邮箱验证码输入
        edit_code2.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Completion of the email code only enables next when the address is also a valid
                // email.
                if (StringUtil.isEmail(edit_email.getText().toString())) {
                    btn_next.setBackgroundResource(R.drawable.selector_lable_org);
                    btn_next.setTextColor(getResources().getColor(R.color.colorWhite));
                    btn_next.setEnabled(true);
                } else {
                    btn_next.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_next.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_next.setEnabled(false);
                }
            }

            @Override
            public void invalidContent() {
                btn_next.setBackgroundResource(R.drawable.shape_lable_hui);
                btn_next.setTextColor(getResources().getColor(R.color.forget_pass));
                btn_next.setEnabled(false);
            }
        });

        /*查看区号*/
        ln_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a new dialog on each tap. Its choice only changes the `tv1` label, not
                // what is sent.
                init_quhao_Dialog();
            }
        });

        // 下一步
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads all four inputs on every click, whichever tab is active. The phone is
                // trimmed but the email is not.
                phone = edit_user.getText().toString().trim();
                code = edit_code.getEditContent();

                email = edit_email.getText().toString();
                code2 = edit_code2.getEditContent();

                if (state == 0) { // 手机,判断数据

                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.showToast(getResources().getString(R.string.gin_input_phone));
                        return;
                    }
                    if (TextUtils.isEmpty(code)) {
                        ToastUtil.showToast(getResources().getString(R.string.regis_phone_yam));
                        return;
                    }

                    commonUser = phone;
                    commonCode = code;
                } else if (state == 1) { // 邮箱,判断数据

                    if (TextUtils.isEmpty(email)) {
                        ToastUtil.showToast(getResources().getString(R.string.tv_email_msg2));
                        return;
                    }
                    if (TextUtils.isEmpty(code2)) {
                        ToastUtil.showToast(getResources().getString(R.string.regis_phone_yam));
                        return;
                    }

                    commonUser = email;
                    commonCode = code2;
                } else { // 切换出错了
                    ToastUtil.showToast("切换出错");
                }
                // After the returns above, this catches the case where neither branch filled the
                // common pair.
                if (StringUtil.isEmpty(commonUser) || StringUtil.isEmpty(commonCode)) {
                    ToastUtil.showToast(getResources().getString(R.string.regis_yz_phone));
                } else {
                    // 校验验证码,成功后跳转到重置密码界面,并传入账号和验证码
                    HttpRequests.SingletonHolder.getHttpRequests().requestRegisVSendcode(new BaseSubscriber<ApiRequest<User>>(ForgetPassActivity.this) {
                        @Override
                        public void errorDispose(ApiException e) {
                            ToastUtil.showToast(e.getErrorMsg());
                        }

                        @Override
                        public void onSuccess(ApiRequest<User> request) {
                            // This response code is handled before the success check, and its
                            // server message is shown in a dialog.
                            if ("B0020".equals(request.getCode())) {
                                DialogUtils.dialogToast(ForgetPassActivity.this, request.getMsg());
                            } else if (Constants.Http.HTTP_SUCCESS.equals(request.getCode())) {
                                Intent intent = new Intent(ForgetPassActivity.this, ResetPassActivity.class);
                                intent.putExtra("phonenum", commonUser);
                                // The extra names say "phone", but they carry the email address
                                // and email code when `state` is 1.
                                intent.putExtra("phonecode", commonCode);
                                startActivity(intent);
                                // Closes this screen, so back from the reset screen does not
                                // return to verification.
                                finish();
                            } else {
                                DialogUtils.dialogToast(ForgetPassActivity.this, request.getMsg());
                            }
                        }
                    }, commonCode, commonUser);

                }
            }
        });
    }

    /*手机*/
    private void checkToPhone() {
        // Selects the phone tab. It sets `state`, shows the phone form, and enlarges its tab label
        // to 25dp against 18dp for email.
        state = 0;
        ln_findpass.setVisibility(View.VISIBLE);
        ln_findeamil.setVisibility(View.GONE);

        tv_phone.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
        tv_phone.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_email.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        tv_email.setTextColor(getResources().getColor(R.color.forget_pass));

        // `btn_next` is shared by both tabs, so switching must recompute it from the phone inputs.
        // Otherwise it would keep the email form's state.
        if (edit_user.length() == 11 && edit_code.getEditLength() == 6) { // 并且手机号长度为11
            btn_next.setBackgroundResource(R.drawable.selector_lable_org);
            btn_next.setTextColor(getResources().getColor(R.color.colorWhite));
            btn_next.setEnabled(true);
        } else {
            btn_next.setBackgroundResource(R.drawable.shape_lable_hui);
            btn_next.setTextColor(getResources().getColor(R.color.forget_pass));
            btn_next.setEnabled(false);
        }
    }

    /*邮箱*/
    private void checkToMailbox() {
        // Mirror of `checkToPhone`: it selects the email tab with `state` 1 and swaps the
        // visibility and label sizes.
        state = 1;
        ln_findpass.setVisibility(View.GONE);
        ln_findeamil.setVisibility(View.VISIBLE);

        tv_phone.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        tv_phone.setTextColor(getResources().getColor(R.color.forget_pass));
        tv_email.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
        tv_email.setTextColor(getResources().getColor(R.color.yzm_text));

        // Recomputes the shared next button from the email inputs. For example, a valid address
        // with a 4-digit code leaves it disabled.
        if (StringUtil.isEmail(edit_email.getText().toString()) && edit_code2.getEditLength() == 6) {
            btn_next.setBackgroundResource(R.drawable.selector_lable_org);
            btn_next.setTextColor(getResources().getColor(R.color.colorWhite));
            btn_next.setEnabled(true);
        } else {
            btn_next.setBackgroundResource(R.drawable.shape_lable_hui);
            btn_next.setTextColor(getResources().getColor(R.color.forget_pass));
            btn_next.setEnabled(false);
        }
    }

    /*验证码倒计时*/
    class GetCodeTimer extends CountDownTimer {
        public GetCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Disables the phone send button on every tick and shows the whole seconds left. Integer
         * division truncates, so 42500 ms remaining shows "42s".
         */
        @Override
        public void onTick(long millisUntilFinished) {
            btn_yzm.setEnabled(false);
            btn_yzm.setText(millisUntilFinished / 1000 + "s");
            btn_yzm.setBackgroundResource(R.drawable.shape_yzm);
            btn_yzm.setTextColor(getResources().getColor(R.color.yzm_line));
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button is re-enabled with its send label and active
            // colours.
            btn_yzm.setEnabled(true);
            btn_yzm.setText(getResources().getString(R.string.for_msg));
            btn_yzm.setBackgroundResource(R.drawable.shape_yzm_line);
            btn_yzm.setTextColor(getResources().getColor(R.color.login_back_on));
        }
    }

    /**
     * Same countdown as `GetCodeTimer`, but it drives `btn_yzm2` and ends with the resend label.
     */
    class GetCodeTimer2 extends CountDownTimer {
        public GetCodeTimer2(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btn_yzm2.setEnabled(false);
            btn_yzm2.setText(millisUntilFinished / 1000 + "s");
            btn_yzm2.setBackgroundResource(R.drawable.shape_yzm);
            btn_yzm2.setTextColor(getResources().getColor(R.color.yzm_line));
        }

        @Override
        public void onFinish() {
            btn_yzm2.setEnabled(true);
            btn_yzm2.setText(getResources().getString(R.string.gin_resend));
            btn_yzm2.setBackgroundResource(R.drawable.shape_yzm_line);
            btn_yzm2.setTextColor(getResources().getColor(R.color.login_back_on));
        }
    }

    @Override
    protected void onDestroy() {
        // Each timer is null until its first successful send. Cancelling stops ticks from touching
        // views after the activity is destroyed.
        if (mGetCodeTimer != null) {
            mGetCodeTimer.cancel();
        }
        if (mGetCodeTimer2 != null) {
            mGetCodeTimer2.cancel();
        }
        super.onDestroy();
    }

    /*查看区号*/
    private void init_quhao_Dialog() {
        actionSheetDialog = new ActionSheetDialog(this).builder();
        actionSheetDialog.setCancelable(true);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        // Each item shows an area-code string followed by its description. Picking an item sets
        // `tv1` to the code string alone.
        actionSheetDialog.addSheetItem(getResources().getString(R.string.tv_num) + getResources().getString(R.string.zhuce_msg11), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                tv1.setText(R.string.tv_num);
            }
        });
        actionSheetDialog.addSheetItem(getResources().getString(R.string.tv_num2) + getResources().getString(R.string.zhuce_msg12), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                tv1.setText(R.string.tv_num2);
            }
        });
        actionSheetDialog.addSheetItem(getResources().getString(R.string.tv_num3) + getResources().getString(R.string.zhuce_msg13), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                tv1.setText(R.string.tv_num3);
            }
        });
        actionSheetDialog.show();
    }


}
