/*
 * Runs a two-step sign-up screen. A role chooser (lnSelectRole) leads to either the reInstaller
 * form or the reOwner form, and btn_back or the back key takes a form back to the chooser through
 * clearPageData. In each form, the TextWatchers and checkbox clicks recompute a submit button's
 * enabled state through checkAnComplete or checkYeComplete. A send-code button calls
 * requestRegisterAppValidate and, on success, starts a 60-second GetCodeTimer or GetCodeTimer2. On
 * submit, the fields are checked again, the password goes through MD5Util.encrypt, and a string
 * map is sent to requestRegisterInstallerApply or requestRegisterUser. The flags isAnPhone and
 * isPhone choose phone or email input for each form and are shared by the watchers, the dialogs
 * and both submit handlers.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.belsatra.mvp.model.RegisEvent;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.AccountUtils;
import com.belsatra.utils.ActionSheetDialog;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.CheckUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LangUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.MD5Util;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UmengUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lives between initView, where it registers on EventBus, and onDestroy, where it unregisters and
 * cancels any countdown; a RegisEvent received in between closes it.
 */
public class RegisActivity extends BaseActivity {
    public static final int CAMERA_REQUEST_CODE = 100;
    /**
     * ButterKnife fills these fields from the layout given by provideContentViewId. Views with an_
     * in their id, together with editOrgan and edit_an_jxsnum, belong to the reInstaller form and
     * feed checkAnComplete. Views with yz_ belong to the reOwner form and feed checkYeComplete.
     */
    @Bind(R.id.re_phone_email)
    RelativeLayout re_phone_email;
    @Bind(R.id.tv_phone_email)
    TextView tv_phone_email;
    @Bind(R.id.tv_quhao)
    TextView tv_quhao;
    @Bind(R.id.edit_an_phone)
    EditText edit_an_phone;
    @Bind(R.id.re_quhao)
    RelativeLayout re_quhao;
    @Bind(R.id.re_an_email)
    RelativeLayout re_an_email;
    @Bind(R.id.re_an_phone2)
    RelativeLayout re_an_phone2;
    @Bind(R.id.edit_an_email)
    EditText edit_an_email;
    /**
     * tv_xing9 and tv_xing10 are toggled by the installer phone and email watchers: visible while
     * their field is empty, hidden once it has text.
     */
    @Bind(R.id.tv_xing9)
    TextView tv_xing9;
    @Bind(R.id.tv_xing10)
    TextView tv_xing10;
    @Bind(R.id.btn_an_yzm)
    Button btn_an_yzm;
    @Bind(R.id.edit_an_code)
    EditText edit_an_code;
    @Bind(R.id.tv_xing5)
    TextView tv_xing5;

    @Bind(R.id.edit_an_user)
    EditText edit_an_user;
    @Bind(R.id.tv_xing6)
    TextView tv_xing6;
    @Bind(R.id.edit_an_pass)
    EditText edit_an_pass;
    @Bind(R.id.tv_xing7)
    TextView tv_xing7;
    @Bind(R.id.img_check_ji)
    ImageView img_check_ji;
    @Bind(R.id.ln_an_xieyi)
    LinearLayout ln_an_xieyi;
    @Bind(R.id.btn_complete)
    Button btn_complete;
    @Bind(R.id.tvChangeNewNum)
    TextView tvChangeNewNum;
    /**
     * Holds the value sent as orgCode. initData fills it from AccountUtils.getSixRandomNum, and
     * tvChangeNewNum replaces it; btn_complete rejects it unless its trimmed length is exactly 6.
     */
    @Bind(R.id.edit_an_jxsnum)
    EditText edit_an_jxsnum;
    @Bind(R.id.btn_next)
    Button btn_next;
    @Bind(R.id.edit_yz_phone)
    EditText edit_yz_phone;
    @Bind(R.id.edit_yz_email)
    EditText edit_yz_email;
    @Bind(R.id.btn_yz_yzm)
    Button btn_yz_yzm;
    @Bind(R.id.edit_yz_code)
    EditText edit_yz_code;
    @Bind(R.id.tv_xing4)
    TextView tv_xing4;
    @Bind(R.id.edit_yz_user)
    EditText edit_yz_user;
    @Bind(R.id.tv_xing1)
    TextView tv_xing1;
    @Bind(R.id.edit_yz_pass)
    EditText edit_yz_pass;
    @Bind(R.id.tv_xing2)
    TextView tv_xing2;
    @Bind(R.id.ln_xieyi2)
    LinearLayout ln_xieyi2;
    @Bind(R.id.img_check_ji2)
    ImageView img_check_ji2;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.re_yz_email)
    RelativeLayout re_yz_email;
    @Bind(R.id.re_yz_phone2)
    RelativeLayout re_yz_phone2;
    @Bind(R.id.tv_yzm_code)
    TextView tv_yzm_code;
    @Bind(R.id.tv_mima_tishi)
    TextView tv_mima_tishi;
    @Bind(R.id.tv_user_tishi)
    TextView tv_user_tishi;

    @Bind(R.id.tv_xing11)
    TextView tv_xing11;
    @Bind(R.id.iv_see1)
    ImageView iv_see1;
    @Bind(R.id.iv_see2)
    ImageView iv_see2;
    @Bind(R.id.tv_xing)
    TextView tv_xing;
    @Bind(R.id.editOrgan)
    EditText editOrgan;

    @Bind(R.id.tv_install_tishi1)
    TextView tv_install_tishi1;
    @Bind(R.id.tv_install_tishi2)
    TextView tv_install_tishi2;
    @Bind(R.id.tv_an_mima_tishi)
    TextView tv_an_mima_tishi;
    @Bind(R.id.tv_an_user_tishi)
    TextView tv_an_user_tishi;
    @Bind(R.id.tv_an_phone_email)
    TextView tv_an_phone_email;
    @Bind(R.id.tv_an_quhao)
    TextView tv_an_quhao;
    @Bind(R.id.re_an_phone_email)
    RelativeLayout re_an_phone_email;
    @Bind(R.id.re_an_quhao)
    RelativeLayout re_an_quhao;
    @Bind(R.id.img_name_del)
    ImageView img_name_del;
    @Bind(R.id.img_name_del2)
    ImageView img_name_del2;
    @Bind(R.id.tv_xing3)
    TextView tv_xing3;
    @Bind(R.id.tv_xing8)
    TextView tv_xing8;
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.lnSelectRole)
    LinearLayout lnSelectRole;
    @Bind(R.id.reInstaller)
    RelativeLayout reInstaller;
    @Bind(R.id.reOwner)
    RelativeLayout reOwner;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.reSelectOrg)
    RelativeLayout reSelectOrg;
    @Bind(R.id.reSelectOwner)
    RelativeLayout reSelectOwner;
    @Bind(R.id.tv_xing19)
    TextView tv_xing19;
    @Bind(R.id.tv_xing20)
    TextView tv_xing20;
    @Bind(R.id.tvPrompt)
    TextView tvPrompt;

    private int themeId;
    ActionSheetDialog actionSheetDialog;
    /**
     * Countdown length in seconds; both timers are built with TIME * 1000 = 60000 ms and a 1000 ms
     * tick.
     */
    private int TIME = 60;
    /**
     * Kept as fields so onDestroy can cancel a countdown that is still running; each successful
     * code request assigns a new timer to the matching field.
     */
    private GetCodeTimer mGetCodeTimer;
    private GetCodeTimer2 mGetCodeTimer2;
    /**
     * Agreement checkbox states, for ln_an_xieyi (installer) and ln_xieyi2 (owner); a submit
     * button can only become enabled while its flag is true. clearPageData sets both back to
     * false.
     */
    private boolean isCheckXY = false;
    private boolean isCheckXY2 = false;
    /**
     * 1 while the installer form is shown and 2 for the owner form; only checkToInstaller and
     * checkToOwner write it.
     */
    private int type = 1;//安装商
    /**
     * true means the owner form (isPhone) or installer form (isAnPhone) takes a phone number;
     * false means email. They decide which field the send-code and submit handlers read and which
     * account rule checkYeComplete and checkAnComplete apply.
     */
    private boolean isPhone = true;
    private boolean isAnPhone = true;
    /**
     * true means the next tap on iv_see1 or iv_see2 will reveal the password text; each tap flips
     * the flag.
     */
    private Boolean showPassword = true;
    private Boolean showPassword2 = true;
    /**
     * Overwritten by each submit handler, "0" for a phone account and "1" for email, before the
     * request map is built.
     */
    String SMS_TYPE = "0";
    /**
     * true while the role chooser is shown. Back then finishes the activity; otherwise back clears
     * both forms and returns to the chooser.
     */
    private boolean isFirstPage = true;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_regis_phone;
    }

    @Override
    public void initView() {
        super.initView();
        // The spacer view_title is given the status bar height, so the content under it starts
        // below the status bar once LayoutUtil.fullScreen has been applied.
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(params);
        btn_complete.setEnabled(true);
        // Needed for onEvent to receive RegisEvent; it pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        themeId = R.style.picture_white_styles;
        // Both eye icons start as see_no, matching showPassword and showPassword2 being true, so
        // the first tap switches to see_ok.
        iv_see1.setImageResource(R.drawable.see_no);
        iv_see2.setImageResource(R.drawable.see_no);

        // Both branches show the role chooser with the org_selectRole title. Only the non-domestic
        // branch also calls showByCountryV2, which puts both forms into email mode before the user
        // picks a role.
        if (AppBaseConfig.isDomesticVersion()) {
            lnSelectRole.setVisibility(View.VISIBLE);
            tvTitle.setText(R.string.org_selectRole);
        } else {
            lnSelectRole.setVisibility(View.VISIBLE);
            tvTitle.setText(R.string.org_selectRole);
            showByCountryV2();
        }
    }

    /**
     * Hides every phone row and area-code row in both forms and shows the email rows. It sets
     * isPhone and isAnPhone to false, so the watchers, the completeness checks and both submit
     * handlers use the email fields.
     */
    private void showByCountryV2() {
        re_an_phone_email.setVisibility(View.GONE);
        re_an_quhao.setVisibility(View.GONE);
        re_an_phone2.setVisibility(View.GONE);
        re_an_email.setVisibility(View.VISIBLE);
        re_phone_email.setVisibility(View.GONE);
        re_quhao.setVisibility(View.GONE);
        re_yz_phone2.setVisibility(View.GONE);
        re_yz_email.setVisibility(View.VISIBLE);
        isPhone = false;
        isAnPhone = false;
    }

    /**
     * Puts both forms into phone mode for the domestic build, or email mode otherwise, and then
     * shows one form. Phone mode leads to the installer form through checkToInstaller; email mode
     * leads to the owner form through checkToOwner. Both also set type and the title.
     */
    private void showByCountry() {
        if (AppBaseConfig.isDomesticVersion()) {
            re_an_phone_email.setVisibility(View.VISIBLE);
            re_an_quhao.setVisibility(View.VISIBLE);
            re_an_phone2.setVisibility(View.VISIBLE);
            re_an_email.setVisibility(View.GONE);
            re_phone_email.setVisibility(View.VISIBLE);
            re_quhao.setVisibility(View.VISIBLE);
            re_yz_phone2.setVisibility(View.VISIBLE);
            re_yz_email.setVisibility(View.GONE);
            isPhone = true;
            isAnPhone = true;
            checkToInstaller();
        } else {
            re_an_phone_email.setVisibility(View.GONE);
            re_an_quhao.setVisibility(View.GONE);
            re_an_phone2.setVisibility(View.GONE);
            re_an_email.setVisibility(View.VISIBLE);
            re_phone_email.setVisibility(View.GONE);
            re_quhao.setVisibility(View.GONE);
            re_yz_phone2.setVisibility(View.GONE);
            re_yz_email.setVisibility(View.VISIBLE);
            isPhone = false;
            isAnPhone = false;
            checkToOwner();

        }
    }


    @Override
    public void initData() {
        super.initData();
        // A new six-character number is generated each time the screen initialises, so the field
        // starts filled and btn_complete only needs the other inputs.
        edit_an_jxsnum.setText(AccountUtils.getSixRandomNum());
        // Starts INVISIBLE rather than GONE, so its space is kept; the edit_an_jxsnum watcher
        // shows it only when the field becomes empty.
        tv_xing11.setVisibility(View.INVISIBLE);

    }

    @Override
    public void initListener() {
        // Matches the KEYCODE_BACK branch of onKeyDown: hide the keyboard, then either close the
        // screen from the chooser or clear both forms and go back to it.
        btn_back.setOnClickListener(v -> {
            AppUtils.hideKeyboard(RegisActivity.this);
            if (isFirstPage) {
                finish();
            } else {
                //选择角色页面
                clearPageData();
            }
        });
        // Replaces the number with a fresh one and makes the field non-focusable, so it cannot be
        // typed into until it is tapped again.
        tvChangeNewNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_an_jxsnum.setText(AccountUtils.getSixRandomNum());
                edit_an_jxsnum.setFocusable(false);
                edit_an_jxsnum.setFocusableInTouchMode(false);
            }
        });


        // A tap on the field makes it focusable again, so the user can edit the generated number
        // by hand.
        edit_an_jxsnum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_an_jxsnum.setFocusable(true);
                edit_an_jxsnum.setFocusableInTouchMode(true);

                String edit_an_jxsnum_msg = edit_an_jxsnum.getText().toString();
                // The cursor is moved after the last character only when there is text to place it
                // behind.
                if (!StringUtil.isEmpty(edit_an_jxsnum_msg)) {
                    edit_an_jxsnum.setSelection(edit_an_jxsnum_msg.length());
                }
            }
        });

        // Leaves the chooser for the installer form. isFirstPage becomes false, so back returns to
        // the chooser instead of finishing.
        reSelectOrg.setOnClickListener(v -> {
            //安装商
            lnSelectRole.setVisibility(View.GONE);
            reInstaller.setVisibility(View.VISIBLE);
            isFirstPage = false;
            checkToInstaller();
        });
        // Owner counterpart of reSelectOrg: hides the chooser, shows reOwner and sets type to 2
        // through checkToOwner.
        reSelectOwner.setOnClickListener(v -> {
            lnSelectRole.setVisibility(View.GONE);
            reOwner.setVisibility(View.VISIBLE);
            isFirstPage = false;
            checkToOwner();

        });

       /*******************************************************************************************
        *************************************安装商开始******************************************
        ****************************************************************/
        re_an_phone_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                init_an_pe_Dialog();
            }

        });

        re_an_quhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                init_an_quhao_Dialog();
            }
        });


        // An empty phone field directly disables both the send-code and the submit button. Any
        // text enables send-code and leaves the submit state to checkAnComplete; no format check
        // is made on the number here.
        edit_an_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String num = edit_an_phone.getText().toString();
                if (StringUtil.isEmpty(num)) {
                    tv_xing9.setVisibility(View.VISIBLE);
                    btn_an_yzm.setBackgroundResource(R.drawable.shape_f1_hui);
                    btn_an_yzm.setTextColor(getResources().getColor(R.color.yzm_line));
                    btn_an_yzm.setEnabled(false);
                    btn_complete.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_complete.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_complete.setEnabled(false);
                } else {
                    tv_xing9.setVisibility(View.GONE);
                    btn_an_yzm.setBackgroundResource(R.drawable.shape_ff8300_hui);
                    btn_an_yzm.setTextColor(getResources().getColor(R.color.colorWhite));
                    btn_an_yzm.setEnabled(true);
                    checkAnComplete();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Unlike the phone watcher, send-code is enabled only when StringUtil.isEmail accepts the
        // text. A half-typed address keeps it grey, and checkAnComplete still runs; its email
        // branch also requires isEmail, so submit stays off too.
        edit_an_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String num = edit_an_email.getText().toString();
                if (StringUtil.isEmpty(num)) {
                    tv_xing10.setVisibility(View.VISIBLE);
                    btn_an_yzm.setBackgroundResource(R.drawable.shape_f1_hui);
                    btn_an_yzm.setTextColor(getResources().getColor(R.color.yzm_line));
                    btn_an_yzm.setEnabled(false);
                    btn_complete.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_complete.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_complete.setEnabled(false);
                } else {
                    tv_xing10.setVisibility(View.GONE);
                    if (StringUtil.isEmail(edit_an_email.getText().toString())) {
                        btn_an_yzm.setBackgroundResource(R.drawable.shape_ff8300_hui);
                        btn_an_yzm.setTextColor(getResources().getColor(R.color.colorWhite));
                        btn_an_yzm.setEnabled(true);
                        checkAnComplete();
                    } else {
                        btn_an_yzm.setBackgroundResource(R.drawable.shape_f1_hui);
                        btn_an_yzm.setTextColor(getResources().getColor(R.color.yzm_line));
                        btn_an_yzm.setEnabled(false);
                        checkAnComplete();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // An empty code disables submit directly. Any text hides tv_xing5 and lets checkAnComplete
        // decide, since the code alone is not enough to enable it.
        edit_an_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String code_num = edit_an_code.getText().toString();
                if (StringUtil.isEmpty(code_num)) {
                    tv_xing5.setVisibility(View.VISIBLE);
                    btn_complete.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_complete.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_complete.setEnabled(false);

                } else {
                    tv_xing5.setVisibility(View.GONE);
                    checkAnComplete();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Reads the phone or the email field according to isAnPhone. The value is trimmed, so
        // whitespace-only input gets a toast and never reaches the server, even though the watcher
        // enabled the button.
        btn_an_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneOrEmail;
                if (isAnPhone) {
                    phoneOrEmail = edit_an_phone.getText().toString().trim();
                } else {
                    phoneOrEmail = edit_an_email.getText().toString().trim();
                }
                if (TextUtils.isEmpty(phoneOrEmail)) {
                    if (isAnPhone) {
                        ToastUtil.showCustomizeToast(getResources().getString(R.string.gin_phone_no_data));
                    } else {
                        ToastUtil.showCustomizeToast(getResources().getString(R.string.tv_email_msg2));
                    }
                } else {
                    // A result code of "0" shows gin_send_succ and starts a 60-second
                    // GetCodeTimer, which keeps the button disabled until it ends. Any other code,
                    // or an ApiException, shows the message in a dialog and leaves the button as
                    // it was.
                    HttpRequests.SingletonHolder.getHttpRequests().requestRegisterAppValidate(new BaseSubscriber<ApiRequest<String>>(RegisActivity.this) {
                        @Override
                        public void onSuccess(ApiRequest<String> result) {
                            String code = result.getCode();
                            if ("0".equals(code)) {
                                ToastUtil.showCustomizeToast(getResources().getString(R.string.gin_send_succ));
                                mGetCodeTimer = new GetCodeTimer(TIME * 1000, 1000);
                                mGetCodeTimer.start();

                            } else {
                                DialogUtils.dialogToast(RegisActivity.this, result.getMsg());
                            }
                        }

                        @Override
                        public void errorDispose(ApiException ex) {
                            DialogUtils.dialogToast(RegisActivity.this, ex.getErrorMsg());
                        }
                    }, phoneOrEmail);

                }

            }
        });


        // An empty name greys out submit and hides the name hint and the delete icon. Otherwise
        // tv_an_user_tishi appears for a trimmed name shorter than 2 characters, longer than 60,
        // or accepted by CheckUtils.isNum; for example "a" (length 1) shows it. Both branches call
        // checkAnComplete, which applies the same limits, so submit stays off while the hint is
        // visible.
        edit_an_user.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = edit_an_user.getText().toString().trim();
                if (StringUtil.isEmpty(phone)) {
                    tv_xing6.setVisibility(View.VISIBLE);
                    tv_an_user_tishi.setVisibility(View.GONE);
                    img_name_del.setVisibility(View.INVISIBLE);
                    btn_complete.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_complete.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_complete.setEnabled(false);
                } else {
                    tv_xing6.setVisibility(View.GONE);
                    img_name_del.setVisibility(View.VISIBLE);

                    if (edit_an_user.getText().toString().trim().length() < 2 || edit_an_user.getText().toString().trim().length() > 60 || CheckUtils.isNum(edit_an_user.getText().toString().trim())) {
                        tv_an_user_tishi.setVisibility(View.VISIBLE);
                        checkAnComplete();
                    } else {
                        tv_an_user_tishi.setVisibility(View.GONE);
                        checkAnComplete();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The trimmed password must be 6 to 16 characters: "abc12" (5) shows tv_an_mima_tishi,
        // while "abc123" (6) hides it. Both outcomes re-run checkAnComplete, which uses the same
        // bounds.
        edit_an_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String num = edit_an_pass.getText().toString().trim();
                if (StringUtil.isEmpty(num)) {
                    tv_xing7.setVisibility(View.VISIBLE);
                    tv_an_mima_tishi.setVisibility(View.GONE);
                    btn_complete.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_complete.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_complete.setEnabled(false);
                } else {
                    tv_xing7.setVisibility(View.GONE);
                    if (edit_an_pass.getText().toString().trim().length() < 6 || edit_an_pass.getText().toString().trim().length() > 16) {
                        tv_an_mima_tishi.setVisibility(View.VISIBLE);
                        checkAnComplete();
                    } else {
                        tv_an_mima_tishi.setVisibility(View.GONE);
                        checkAnComplete();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Clearing the generated number shows tv_xing11 and disables submit. Any text passes on to
        // checkAnComplete, which only tests that the field is non-empty.
        edit_an_jxsnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String num = edit_an_jxsnum.getText().toString();
                if (StringUtil.isEmpty(num)) {
                    tv_xing11.setVisibility(View.VISIBLE);
                    btn_complete.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_complete.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_complete.setEnabled(false);
                } else {
                    tv_xing11.setVisibility(View.GONE);
                    checkAnComplete();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Unchecking disables submit at once. Checking re-runs checkAnComplete, which enables
        // submit only if every other field also passes. tv_xing8 is set VISIBLE in both branches.
        ln_an_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCheckXY) {
                    img_check_ji.setBackground(getResources().getDrawable(R.drawable.icon_kuang_none));
                    isCheckXY = false;

                    tv_xing8.setVisibility(View.VISIBLE);
                    btn_complete.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_complete.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_complete.setEnabled(false);

                } else {
                    img_check_ji.setBackground(getResources().getDrawable(R.drawable.icon_kuang_check34));
                    isCheckXY = true;
                    tv_xing8.setVisibility(View.VISIBLE);
                    checkAnComplete();
                }
            }
        });

        // Opens WebPrivacyActivity unless StringUtil.isFastDoubleClick() reports a repeated tap,
        // so rapid taps do not stack several copies of the page.
        tv_install_tishi1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!StringUtil.isFastDoubleClick()){
                    Intent intent=new Intent(RegisActivity.this,WebPrivacyActivity.class);
                    startActivity(intent);
                }

            }
        });




        // HideReturnsTransformationMethod shows the typed characters, and
        // PasswordTransformationMethod masks them. After each switch the selection is set to the
        // text length, so the cursor stays after the last character.
        iv_see1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showPassword) {
                    iv_see1.setImageResource(R.drawable.see_ok);
                    edit_an_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edit_an_pass.setSelection(edit_an_pass.getText().toString().length());
                    showPassword = !showPassword;

                } else {
                    iv_see1.setImageResource(R.drawable.see_no);
                    edit_an_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edit_an_pass.setSelection(edit_an_pass.getText().toString().length());
                    showPassword = !showPassword;
                }
            }
        });


        // Clearing the name through setText fires the edit_an_user watcher, which hides this icon,
        // shows tv_xing6 and disables submit.
        img_name_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_an_user.setText("");
            }
        });

        // The delete icon is visible only while the name field has focus and text; losing focus
        // always hides it.
        edit_an_user.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!StringUtil.isEmpty(edit_an_user.getText().toString())) {
                        img_name_del.setVisibility(View.VISIBLE);
                    } else {
                        img_name_del.setVisibility(View.INVISIBLE);
                    }
                } else {
                    img_name_del.setVisibility(View.INVISIBLE);
                }
            }
        });


        // The organisation name gets the same empty and non-empty handling as the code field; its
        // 2-to-60 length rule is checked only on submit.
        editOrgan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String num = editOrgan.getText().toString();
                if (StringUtil.isEmpty(num)) {
                    tv_xing.setVisibility(View.VISIBLE);
                    btn_complete.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_complete.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_complete.setEnabled(false);
                } else {
                    tv_xing.setVisibility(View.GONE);
                    checkAnComplete();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Checks again on tap, in a fixed order, and stops at the first failing rule with a toast:
        // organisation name, user name, six-character number, then a non-empty password. The
        // password's 6-to-16 length is enforced only by checkAnComplete keeping this button
        // disabled.
        btn_complete.setOnClickListener(v -> {
            String organ_complete = editOrgan.getText().toString().trim();
            //安装商
            String num_complete = edit_an_code.getText().toString().trim();
            String user_complete = edit_an_user.getText().toString().trim();
            String pass_complete = edit_an_pass.getText().toString().trim();
            // Only the MD5Util.encrypt result is put in the request map, under "password"; the
            // typed text is not sent.
            String md5mima_complete = MD5Util.encrypt(pass_complete);
            String jxsnum_complete = edit_an_jxsnum.getText().toString().trim();
            String quhao = tv_an_quhao.getText().toString().trim();
            if (StringUtil.isEmpty(organ_complete)) {
                ToastUtil.showCustomizeToast(getString(R.string.regis_zuzhi4));
                return;
            } else {
                // The name must be 2 to 60 trimmed characters; for example "A" has length 1 and
                // gets the regis_zuzhi5 toast.
                if (organ_complete.length() < 2 || organ_complete.length() > 60) {
                    ToastUtil.showCustomizeToast(getString(R.string.regis_zuzhi5));
                    return;
                }
            }

            if (StringUtil.isEmpty(user_complete)) {
                ToastUtil.showCustomizeToast(getResources().getString(R.string.data_move_msg9));
                return;
            } else {
                // A name accepted by CheckUtils.isNum is rejected before its length is checked, so
                // it gets sta_regis_cnum even when its length is also out of range.
                if (CheckUtils.isNum(user_complete)) {
                    ToastUtil.showCustomizeToast(getResources().getString(R.string.sta_regis_cnum));
                    return;
                }
                if (user_complete.length() < 2 || user_complete.length() > 60) {
                    ToastUtil.showCustomizeToast(getString(R.string.regis_userlength));
                    return;
                }
            }
            if (StringUtil.isEmpty(jxsnum_complete)) {
                ToastUtil.showToast(getResources().getString(R.string.register_code));
                return;
            } else {
                // The code must be exactly 6 characters. "12345" fails and shows the same
                // register_code toast as an empty field.
                if (jxsnum_complete.length() != 6) {
                    ToastUtil.showToast(getResources().getString(R.string.register_code));
                    return;
                }
            }

            if (StringUtil.isEmpty(pass_complete)) {
                ToastUtil.showCustomizeToast(getResources().getString(R.string.data_move_msg10));
                return;
            }

            // The Chinese literals here and in the Umeng calls are labels for the analytics event,
            // not request data.
            String type_name = "组织";
            String account_organ;
            // isAnPhone picks the account field and SMS_TYPE: phone gives "0" and edit_an_phone,
            // email gives "1" and edit_an_email. UmengUtils.registerBtnOnClick records a
            // "sign_up_click" event with the matching label.
            if (isAnPhone) {
                //手机号注册
                UmengUtils.registerBtnOnClick(RegisActivity.this, "sign_up_click", type_name, "手机号");
                SMS_TYPE = "0";
                account_organ = edit_an_phone.getText().toString().trim();
            } else {
                UmengUtils.registerBtnOnClick(RegisActivity.this, "sign_up_click", type_name, "邮箱");
                SMS_TYPE = "1";
                account_organ = edit_an_email.getText().toString().trim();
            }

            // Optional values (account, code, organisation name, area code) are put only when
            // non-empty, so the server gets no key rather than an empty string. language,
            // password, userName and orgCode are always put.
            Map<String, String> map = new HashMap<>();
            if (isAnPhone) {
                if (!StringUtil.isEmpty(account_organ))
                    map.put("mobile", account_organ);
            } else {
                if (!StringUtil.isEmpty(account_organ))
                    map.put("email", account_organ);
            }
            if (!StringUtil.isEmpty(num_complete))
                map.put("smsCode", num_complete);
            if (!StringUtil.isEmpty(organ_complete))
                map.put("name", organ_complete);
            // The area code is read from tv_an_quhao even in email mode, whose rows are hidden, so
            // mobile1 can be sent alongside "email".
            if (!StringUtil.isEmpty(quhao))
                map.put("mobile1", quhao.substring(1, quhao.length()));
            String language = LangUtils.getLanguageParam();
            map.put("language", language);
            map.put("password", md5mima_complete);
            map.put("userName", user_complete);
            map.put("orgCode", jxsnum_complete);

            // HTTP_SUCCESS shows gin_apply_success and starts ApplySuccessActivity, without
            // finishing this screen. Any other code, or an ApiException, shows the message in a
            // dialog and keeps the form as typed.
            HttpRequests.SingletonHolder.getHttpRequests().requestRegisterInstallerApply(new BaseSubscriber<ApiRequest<String>>(RegisActivity.this) {
                @Override
                public void onSuccess(ApiRequest<String> result) {
                    if (Constants.Http.HTTP_SUCCESS.equals(result.getCode())) {
                        ToastUtil.showCustomizeToast(getResources().getString(R.string.gin_apply_success));
                        Intent intent = new Intent(RegisActivity.this, ApplySuccessActivity.class);
                        startActivity(intent);
                    } else {
                        DialogUtils.dialogToast(RegisActivity.this, result.getMsg());
                    }


                }

                @Override
                public void errorDispose(ApiException ex) {
                    DialogUtils.dialogToast(RegisActivity.this, ex.getErrorMsg());
                }
            }, map);

        });

       /*******************************************************************************************
        *************************************安装商结束******************************************
        ****************************************************************/


       /*******************************************************************************************
        *************************************业主开始******************************************
        ****************************************************************/
        re_phone_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                init_phone_email_Dialog();

            }

        });


        re_quhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                init_quhao_Dialog();
            }
        });

        // Both branches call checkYeComplete, so an empty phone also turns btn_next off through
        // it. tv_xing19 follows the field's emptiness.
        edit_yz_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String num = edit_yz_phone.getText().toString();
                if (StringUtil.isEmpty(num)) {
                    btn_yz_yzm.setBackgroundResource(R.drawable.shape_f1_hui);
                    btn_yz_yzm.setTextColor(getResources().getColor(R.color.yzm_line));
                    btn_yz_yzm.setEnabled(false);
                    tv_xing19.setVisibility(View.VISIBLE);
                    checkYeComplete();
                } else {
                    btn_yz_yzm.setBackgroundResource(R.drawable.shape_ff8300_hui);
                    btn_yz_yzm.setTextColor(getResources().getColor(R.color.colorWhite));
                    btn_yz_yzm.setEnabled(true);
                    tv_xing19.setVisibility(View.GONE);
                    checkYeComplete();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Send-code is enabled only when StringUtil.isEmail accepts the text. checkYeComplete then
        // runs in every non-empty case, and its email branch applies the same isEmail test.
        edit_yz_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String num = edit_yz_email.getText().toString();
                if (StringUtil.isEmpty(num)) {
                    btn_yz_yzm.setBackgroundResource(R.drawable.shape_f1_hui);
                    btn_yz_yzm.setTextColor(getResources().getColor(R.color.yzm_line));
                    btn_yz_yzm.setEnabled(false);
                    tv_xing20.setVisibility(View.VISIBLE);
                    checkYeComplete();
                } else {
                    tv_xing20.setVisibility(View.GONE);
                    if (StringUtil.isEmail(edit_yz_email.getText().toString())) {
                        btn_yz_yzm.setBackgroundResource(R.drawable.shape_ff8300_hui);
                        btn_yz_yzm.setTextColor(getResources().getColor(R.color.colorWhite));
                        btn_yz_yzm.setEnabled(true);

                    } else {
                        btn_yz_yzm.setBackgroundResource(R.drawable.shape_f1_hui);
                        btn_yz_yzm.setTextColor(getResources().getColor(R.color.yzm_line));
                        btn_yz_yzm.setEnabled(false);
                    }
                    checkYeComplete();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Typing a code also hides tv_yzm_code; this watcher does not show it again when the field
        // is emptied.
        edit_yz_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String code_num = edit_yz_code.getText().toString();
                if (StringUtil.isEmpty(code_num)) {
                    tv_xing4.setVisibility(View.VISIBLE);
                    checkYeComplete();
                } else {
                    tv_xing4.setVisibility(View.GONE);
                    tv_yzm_code.setVisibility(View.GONE);
                    checkYeComplete();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // An invalid name disables btn_next directly instead of calling checkYeComplete, because
        // checkYeComplete does not test CheckUtils.isNum; a name isNum accepts would otherwise
        // pass there. Only a valid name calls checkYeComplete.
        edit_yz_user.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = edit_yz_user.getText().toString().trim();
                if (StringUtil.isEmpty(phone)) {
                    tv_user_tishi.setVisibility(View.GONE);
                    tv_xing1.setVisibility(View.VISIBLE);
                    img_name_del2.setVisibility(View.INVISIBLE);
                    btn_next.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_next.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_next.setEnabled(false);

                } else {
                    tv_xing1.setVisibility(View.GONE);
                    img_name_del2.setVisibility(View.VISIBLE);

                    if (edit_yz_user.getText().toString().trim().length() < 2 || edit_yz_user.getText().toString().trim().length() > 60 || CheckUtils.isNum(edit_yz_user.getText().toString().trim())) {
                        tv_user_tishi.setVisibility(View.VISIBLE);
                        btn_next.setBackgroundResource(R.drawable.shape_lable_hui);
                        btn_next.setTextColor(getResources().getColor(R.color.forget_pass));
                        btn_next.setEnabled(false);
                    } else {
                        tv_user_tishi.setVisibility(View.GONE);
                        checkYeComplete();
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A trimmed length outside 6 to 16 shows tv_mima_tishi and disables btn_next directly. A
        // length inside that range defers to checkYeComplete, which still needs the other fields
        // and the agreement.
        edit_yz_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String mima_pass = edit_yz_pass.getText().toString().trim();

                if (StringUtil.isEmpty(mima_pass)) {
                    tv_mima_tishi.setVisibility(View.GONE);
                    tv_xing2.setVisibility(View.VISIBLE);
                    btn_next.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_next.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_next.setEnabled(false);
                } else {
                    tv_xing2.setVisibility(View.GONE);
                    if (edit_yz_pass.getText().toString().trim().length() < 6 || edit_yz_pass.getText().toString().trim().length() > 16) {
                        tv_mima_tishi.setVisibility(View.VISIBLE);
                        btn_next.setBackgroundResource(R.drawable.shape_lable_hui);
                        btn_next.setTextColor(getResources().getColor(R.color.forget_pass));
                        btn_next.setEnabled(false);
                    } else {
                        tv_mima_tishi.setVisibility(View.GONE);
                        checkYeComplete();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Owner counterpart of the installer send-code handler: it reads edit_yz_phone or
        // edit_yz_email by isPhone and, on "0", starts GetCodeTimer2 for btn_yz_yzm.
        btn_yz_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneOrEmail;
                if (isPhone) {
                    phoneOrEmail = edit_yz_phone.getText().toString().trim();
                } else {
                    phoneOrEmail = edit_yz_email.getText().toString().trim();
                }
                if (TextUtils.isEmpty(phoneOrEmail)) {
                    if (isPhone) {
                        ToastUtil.showCustomizeToast(getResources().getString(R.string.gin_phone_no_data));
                    } else {
                        ToastUtil.showCustomizeToast(getResources().getString(R.string.tv_email_msg2));
                    }
                } else {
                    HttpRequests.SingletonHolder.getHttpRequests().requestRegisterAppValidate(new BaseSubscriber<ApiRequest<String>>(RegisActivity.this) {
                        @Override
                        public void onSuccess(ApiRequest<String> result) {
                            String code = result.getCode();
                            if ("0".equals(code)) {
                                ToastUtil.showCustomizeToast(getResources().getString(R.string.gin_send_succ));
                                mGetCodeTimer2 = new GetCodeTimer2(TIME * 1000, 1000);
                                mGetCodeTimer2.start();

                            } else {
                                DialogUtils.dialogToast(RegisActivity.this, result.getMsg());
                            }
                        }

                        @Override
                        public void errorDispose(ApiException ex) {
                            DialogUtils.dialogToast(RegisActivity.this, ex.getErrorMsg());
                        }
                    }, phoneOrEmail);

                }

            }
        });


        // Unchecking disables btn_next at once. Checking re-runs checkYeComplete; tv_xing3 is set
        // VISIBLE either way.
        ln_xieyi2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCheckXY2) {
                    img_check_ji2.setBackground(getResources().getDrawable(R.drawable.icon_kuang_none));
                    isCheckXY2 = false;

                    tv_xing3.setVisibility(View.VISIBLE);
                    btn_next.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_next.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_next.setEnabled(false);
                } else {
                    img_check_ji2.setBackground(getResources().getDrawable(R.drawable.icon_kuang_check34));
                    isCheckXY2 = true;
                    tv_xing3.setVisibility(View.VISIBLE);
                    checkYeComplete();
                }
            }
        });

        // Same privacy-page link as tv_install_tishi1, with the same fast-tap guard.
        tv_install_tishi2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!StringUtil.isFastDoubleClick()){
                    Intent intent=new Intent(RegisActivity.this,WebPrivacyActivity.class);
                    startActivity(intent);
                }

            }
        });

        // Same reveal and mask toggle as iv_see1, applied to edit_yz_pass with its own flag
        // showPassword2.
        iv_see2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showPassword2) {
                    iv_see2.setImageResource(R.drawable.see_ok);
                    edit_yz_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edit_yz_pass.setSelection(edit_yz_pass.getText().toString().length());
                    showPassword2 = !showPassword2;
                } else {
                    iv_see2.setImageResource(R.drawable.see_no);
                    edit_yz_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edit_yz_pass.setSelection(edit_yz_pass.getText().toString().length());
                    showPassword2 = !showPassword2;
                }
            }
        });

        // setText("") runs the edit_yz_user watcher, which shows tv_xing1, hides this icon and
        // disables btn_next.
        img_name_del2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_yz_user.setText("");
            }
        });

        edit_yz_user.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!StringUtil.isEmpty(edit_yz_user.getText().toString())) {
                        img_name_del2.setVisibility(View.VISIBLE);
                    } else {
                        img_name_del2.setVisibility(View.INVISIBLE);
                    }
                } else {
                    img_name_del2.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Checks only name emptiness, the 2-to-60 name length and a non-empty password. Rejection
        // of numeric names and the 6-to-16 password length rely on btn_next having been enabled
        // only when the watchers allowed it.
        btn_next.setOnClickListener(v -> {

            String num_next = edit_yz_code.getText().toString().trim();
            String user_next = edit_yz_user.getText().toString().trim();
            String pass_next = edit_yz_pass.getText().toString().trim();
            // The password is passed through MD5Util.encrypt, and that result is what goes into
            // the map under "pwd".
            String md5mima_next = MD5Util.encrypt(pass_next);
            if (StringUtil.isEmpty(user_next)) {
                ToastUtil.showCustomizeToast(getResources().getString(R.string.data_move_msg9));
                return;
            } else {
                if (user_next.length() < 2 || user_next.length() > 60) {
                    ToastUtil.showCustomizeToast(getString(R.string.regis_userlength));
                    return;
                }
            }

            if (StringUtil.isEmpty(pass_next)) {
                ToastUtil.showCustomizeToast(getResources().getString(R.string.data_move_msg10));
                return;
            }


            String account_next;
            String type_name = "业主";
            // Same account selection as the installer submit, driven by isPhone and labelled for
            // analytics with a different type literal.
            if (isPhone) {
                //手机号注册
                UmengUtils.registerBtnOnClick(RegisActivity.this, "sign_up_click", type_name, "手机号");
                SMS_TYPE = "0";
                account_next = edit_yz_phone.getText().toString().trim();
            } else {
                UmengUtils.registerBtnOnClick(RegisActivity.this, "sign_up_click", type_name, "邮箱");
                SMS_TYPE = "1";
                account_next = edit_yz_email.getText().toString().trim();
            }

            // The owner request sends either kind of account under emailOrMobile and the hashed
            // password under pwd. The account and the code are put only when non-empty; no area
            // code, language or organisation fields are sent.
            Map<String, String> map = new HashMap<>();
            if (!StringUtil.isEmpty(account_next))
                map.put("emailOrMobile", account_next);
            if (!StringUtil.isEmpty(num_next))
                map.put("smsCode", num_next);
            map.put("pwd", md5mima_next);
            map.put("userName", user_next);

            if (StringUtil.isEmpty(user_next) || StringUtil.isEmpty(pass_next)) {
                ToastUtil.showCustomizeToast(getResources().getString(R.string.regis_yz_phone));
            } else {
                // HTTP_SUCCESS starts RegisSuccessActivity without finishing this screen. Any
                // other code, or an ApiException, shows the message in a dialog.
                HttpRequests.SingletonHolder.getHttpRequests().requestRegisterUser(new BaseSubscriber<ApiRequest<String>>(RegisActivity.this) {
                    @Override
                    public void onSuccess(ApiRequest<String> stringApiRequest) {
                        if (Constants.Http.HTTP_SUCCESS.equals(stringApiRequest.getCode())) {
                            Intent intent = new Intent(RegisActivity.this, RegisSuccessActivity.class);
                            startActivity(intent);
                        } else {
                            DialogUtils.dialogToast(RegisActivity.this, stringApiRequest.getMsg());
                        }

                    }

                    @Override
                    public void errorDispose(ApiException ex) {
                        DialogUtils.dialogToast(RegisActivity.this, ex.getErrorMsg());
                    }
                }, map);
            }

        });
       /*******************************************************************************************
        *************************************业主结束******************************************
        ****************************************************************/
    }

    /**
     * Shows only the owner form, titles it regis_new_ye and records type 2.
     */
    private void checkToOwner() {
        type = 2;
        reInstaller.setVisibility(View.GONE);
        reOwner.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.regis_new_ye);
    }

    /**
     * Shows only the installer form, titles it regis_new_an and records type 1.
     */
    private void checkToInstaller() {
        type = 1;
        reInstaller.setVisibility(View.VISIBLE);
        reOwner.setVisibility(View.GONE);
        tvTitle.setText(R.string.regis_new_an);
    }

    /**
     * Sets btn_complete enabled, with the selector_lable_org style, only when every rule holds;
     * any failure applies the same grey style and disables it. The rules, in order: an account
     * (non-empty phone, or an email StringUtil.isEmail accepts); non-empty code, user and
     * password; trimmed user length 2 to 60 and password 6 to 16; a non-empty number; isCheckXY; a
     * non-empty organisation name; and a user name CheckUtils.isNum rejects.
     */
    private void checkAnComplete() {
        if (isAnPhone) {
            if (!StringUtil.isEmpty(edit_an_phone.getText().toString().trim()) && !StringUtil.isEmpty(edit_an_code.getText().toString().trim()) && !StringUtil.isEmpty(edit_an_user.getText().toString().trim()) && !StringUtil.isEmpty(edit_an_pass.getText().toString().trim())) {
                // "> 1 && < 61" is the 2-to-60 name rule and "> 5 && < 17" the 6-to-16 password
                // rule; a 16-character password passes and a 17-character one fails.
                if (edit_an_user.getText().toString().trim().length() > 1 && edit_an_user.getText().toString().trim().length() < 61 && edit_an_pass.getText().toString().trim().length() > 5 && edit_an_pass.getText().toString().trim().length() < 17) {
                    // Only non-emptiness of the number is tested here; its exact length of six is
                    // enforced by the btn_complete handler.
                    if (!StringUtil.isEmpty(edit_an_jxsnum.getText().toString().trim())) {
                        if (isCheckXY) {
                            if (!StringUtil.isEmpty(editOrgan.getText().toString().trim())) {
                                if (!CheckUtils.isNum(edit_an_user.getText().toString().trim())) {
                                    btn_complete.setBackgroundResource(R.drawable.selector_lable_org);
                                    btn_complete.setTextColor(getResources().getColor(R.color.colorWhite));
                                    btn_complete.setEnabled(true);
                                } else {
                                    btn_complete.setBackgroundResource(R.drawable.shape_lable_hui);
                                    btn_complete.setTextColor(getResources().getColor(R.color.forget_pass));
                                    btn_complete.setEnabled(false);
                                }

                            } else {
                                btn_complete.setBackgroundResource(R.drawable.shape_lable_hui);
                                btn_complete.setTextColor(getResources().getColor(R.color.forget_pass));
                                btn_complete.setEnabled(false);
                            }
                        } else {
                            btn_complete.setBackgroundResource(R.drawable.shape_lable_hui);
                            btn_complete.setTextColor(getResources().getColor(R.color.forget_pass));
                            btn_complete.setEnabled(false);
                        }
                    } else {
                        btn_complete.setBackgroundResource(R.drawable.shape_lable_hui);
                        btn_complete.setTextColor(getResources().getColor(R.color.forget_pass));
                        btn_complete.setEnabled(false);
                    }
                } else {
                    btn_complete.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_complete.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_complete.setEnabled(false);
                }
            } else {
                btn_complete.setBackgroundResource(R.drawable.shape_lable_hui);
                btn_complete.setTextColor(getResources().getColor(R.color.forget_pass));
                btn_complete.setEnabled(false);
            }

        } else {
            // The email branch repeats the phone branch, except that the account must satisfy
            // StringUtil.isEmail rather than just being non-empty.
            if (StringUtil.isEmail(edit_an_email.getText().toString().trim()) && !StringUtil.isEmpty(edit_an_code.getText().toString().trim()) && !StringUtil.isEmpty(edit_an_user.getText().toString().trim()) && !StringUtil.isEmpty(edit_an_pass.getText().toString().trim())) {
                if (edit_an_user.getText().toString().trim().length() > 1 && edit_an_user.getText().toString().trim().length() < 61 && edit_an_pass.getText().toString().trim().length() > 5 && edit_an_pass.getText().toString().trim().length() < 17) {
                    if (!StringUtil.isEmpty(edit_an_jxsnum.getText().toString().trim())) {
                        if (isCheckXY) {
                            if (!StringUtil.isEmpty(editOrgan.getText().toString().trim())) {
                                if (!CheckUtils.isNum(edit_an_user.getText().toString().trim())) {
                                    btn_complete.setBackgroundResource(R.drawable.selector_lable_org);
                                    btn_complete.setTextColor(getResources().getColor(R.color.colorWhite));
                                    btn_complete.setEnabled(true);
                                } else {
                                    btn_complete.setBackgroundResource(R.drawable.shape_lable_hui);
                                    btn_complete.setTextColor(getResources().getColor(R.color.forget_pass));
                                    btn_complete.setEnabled(false);
                                }
                            } else {
                                btn_complete.setBackgroundResource(R.drawable.shape_lable_hui);
                                btn_complete.setTextColor(getResources().getColor(R.color.forget_pass));
                                btn_complete.setEnabled(false);
                            }
                        } else {
                            btn_complete.setBackgroundResource(R.drawable.shape_lable_hui);
                            btn_complete.setTextColor(getResources().getColor(R.color.forget_pass));
                            btn_complete.setEnabled(false);
                        }
                    } else {
                        btn_complete.setBackgroundResource(R.drawable.shape_lable_hui);
                        btn_complete.setTextColor(getResources().getColor(R.color.forget_pass));
                        btn_complete.setEnabled(false);
                    }
                } else {
                    btn_complete.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_complete.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_complete.setEnabled(false);
                }
            } else {
                btn_complete.setBackgroundResource(R.drawable.shape_lable_hui);
                btn_complete.setTextColor(getResources().getColor(R.color.forget_pass));
                btn_complete.setEnabled(false);
            }
        }
    }

    /**
     * Sets btn_next enabled only when the account is present (non-empty phone, or an email isEmail
     * accepts), the code, user and password are non-empty, the lengths fit, and isCheckXY2 is
     * true. Lengths here come from the untrimmed text. The name is not tested with
     * CheckUtils.isNum; the edit_yz_user watcher handles that before calling this.
     */
    private void checkYeComplete() {
        if (isPhone) {
            if (!StringUtil.isEmpty(edit_yz_phone.getText().toString()) && !StringUtil.isEmpty(edit_yz_code.getText().toString()) && !StringUtil.isEmpty(edit_yz_user.getText().toString()) && !StringUtil.isEmpty(edit_yz_pass.getText().toString())) {

                // Untrimmed bounds: the user name must be 2 to 60 characters and the password 6 to
                // 16; for example a 5-character password keeps btn_next disabled.
                if ((edit_yz_user.getText().length() > 1 && edit_yz_user.getText().length() < 61) && (edit_yz_pass.getText().length() > 5 && edit_yz_pass.getText().length() < 17)) {
                    if (isCheckXY2) {
                        btn_next.setBackgroundResource(R.drawable.selector_lable_org);
                        btn_next.setTextColor(getResources().getColor(R.color.colorWhite));
                        btn_next.setEnabled(true);

                    } else {
                        btn_next.setBackgroundResource(R.drawable.shape_lable_hui);
                        btn_next.setTextColor(getResources().getColor(R.color.forget_pass));
                        btn_next.setEnabled(false);
                    }

                } else {
                    btn_next.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_next.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_next.setEnabled(false);
                }
            } else {
                btn_next.setBackgroundResource(R.drawable.shape_lable_hui);
                btn_next.setTextColor(getResources().getColor(R.color.forget_pass));
                btn_next.setEnabled(false);
            }
        } else {
            // The email branch differs only in requiring StringUtil.isEmail on edit_yz_email
            // instead of a non-empty phone.
            if (StringUtil.isEmail(edit_yz_email.getText().toString()) && !StringUtil.isEmpty(edit_yz_code.getText().toString()) && !StringUtil.isEmpty(edit_yz_user.getText().toString()) && !StringUtil.isEmpty(edit_yz_pass.getText().toString())) {

                if ((edit_yz_user.getText().length() > 1 && edit_yz_user.getText().length() < 61) && (edit_yz_pass.getText().length() > 5 && edit_yz_pass.getText().length() < 17)) {
                    if (isCheckXY2) {
                        btn_next.setBackgroundResource(R.drawable.selector_lable_org);
                        btn_next.setTextColor(getResources().getColor(R.color.colorWhite));
                        btn_next.setEnabled(true);
                    } else {
                        btn_next.setBackgroundResource(R.drawable.shape_lable_hui);
                        btn_next.setTextColor(getResources().getColor(R.color.forget_pass));
                        btn_next.setEnabled(false);
                    }

                } else {
                    btn_next.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_next.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_next.setEnabled(false);
                }
            } else {
                btn_next.setBackgroundResource(R.drawable.shape_lable_hui);
                btn_next.setTextColor(getResources().getColor(R.color.forget_pass));
                btn_next.setEnabled(false);
            }
        }

    }


    /**
     * Delivered on the main thread and closes the screen for any RegisEvent; it arrives only while
     * registered, between initView and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RegisEvent registEvent) {
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen; all requests go straight through HttpRequests.
        return null;
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops further RegisEvent delivery after destruction.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling a running countdown keeps its onTick and onFinish from updating the buttons
        // of a destroyed screen; a null check covers a code that was never requested.
        if (mGetCodeTimer != null) {
            mGetCodeTimer.cancel();
        }
        if (mGetCodeTimer2 != null) {
            mGetCodeTimer2.cancel();
        }
    }

    /**
     * Returning true consumes the back key in both cases, so the default back handling never runs.
     * Other keys go to the superclass unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppUtils.hideKeyboard(RegisActivity.this);
            if (isFirstPage) {
                finish();
            } else {
                //选择角色页面
                clearPageData();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each setText("") fires that field's watcher, which greys out the submit buttons and shows
     * the empty markers, so the forms are reset through the same paths as user edits. The
     * generated number, the phone/email mode flags, the password visibility and any running
     * countdown are left as they are.
     */
    private void clearPageData() {
        isFirstPage = true;
        tvTitle.setText(R.string.org_selectRole);
        lnSelectRole.setVisibility(View.VISIBLE);
        reInstaller.setVisibility(View.GONE);
        reOwner.setVisibility(View.GONE);

        //安装商清空数据
        editOrgan.setText("");
        edit_an_phone.setText("");
        edit_an_email.setText("");
        edit_an_code.setText("");
        edit_an_user.setText("");
        edit_an_pass.setText("");
        // The flags are reset together with the checkbox images, so each image keeps matching
        // isCheckXY or isCheckXY2.
        isCheckXY = false;
        img_check_ji.setBackground(getResources().getDrawable(R.drawable.icon_kuang_none));

        //业主清空数据
        edit_yz_phone.setText("");
        edit_yz_email.setText("");
        edit_yz_code.setText("");
        edit_yz_user.setText("");
        edit_yz_pass.setText("");
        isCheckXY2 = false;
        img_check_ji2.setBackground(getResources().getDrawable(R.drawable.icon_kuang_none));
    }


    /**
     * Drives btn_an_yzm. Every tick shows the whole seconds left and keeps the button grey and
     * disabled, and finishing re-enables it with the resend text. For example, 42700 ms left gives
     * 42700 / 1000 = 42, shown as "42s".
     */
    class GetCodeTimer extends CountDownTimer {

        public GetCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Disabling on every tick also undoes, within one second, a re-enable by the
            // edit_an_phone or edit_an_email watcher while the countdown runs.
            btn_an_yzm.setEnabled(false);
            btn_an_yzm.setText(millisUntilFinished / 1000 + "s");
            btn_an_yzm.setBackgroundResource(R.drawable.shape_f1_hui);
            btn_an_yzm.setTextColor(getResources().getColor(R.color.yzm_line));

        }

        @Override
        public void onFinish() {
            // Re-enables the button whatever the account field holds at that moment; the next edit
            // in that field lets its watcher set the state again.
            btn_an_yzm.setEnabled(true);
            btn_an_yzm.setText(getResources().getString(R.string.gin_resend));
            btn_an_yzm.setBackgroundResource(R.drawable.shape_ff8300_hui);
            btn_an_yzm.setTextColor(getResources().getColor(R.color.colorWhite));

        }
    }

    /**
     * Same countdown as GetCodeTimer, applied to btn_yz_yzm for the owner form; the same tick
     * overrides the owner watchers while it runs.
     */
    class GetCodeTimer2 extends CountDownTimer {

        public GetCodeTimer2(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btn_yz_yzm.setEnabled(false);
            btn_yz_yzm.setText(millisUntilFinished / 1000 + "s");
            btn_yz_yzm.setBackgroundResource(R.drawable.shape_f1_hui);
            btn_yz_yzm.setTextColor(getResources().getColor(R.color.yzm_line));

        }

        @Override
        public void onFinish() {
            btn_yz_yzm.setEnabled(true);
            btn_yz_yzm.setText(getResources().getString(R.string.gin_resend));
            btn_yz_yzm.setBackgroundResource(R.drawable.shape_ff8300_hui);
            btn_yz_yzm.setTextColor(getResources().getColor(R.color.colorWhite));

        }
    }


    /**
     * Owner-form chooser between phone and email. Each item sets isPhone, clears the other account
     * field and the code, hides tv_yzm_code, swaps the visible rows and greys out btn_yz_yzm. The
     * grey-out comes after the clears, so it wins over any state the cleared fields' watchers just
     * set; typing in the newly shown field enables the button again.
     */
    private void init_phone_email_Dialog() {
        actionSheetDialog = new ActionSheetDialog(RegisActivity.this).builder();
        actionSheetDialog.setCancelable(true);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        actionSheetDialog.addSheetItem(getResources().getString(R.string.regis_new_msg1), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tv_phone_email.setText(R.string.regis_new_msg1);
                        isPhone = true;
                        edit_yz_email.setText("");
                        edit_yz_code.setText("");
                        tv_yzm_code.setVisibility(View.GONE);
                        re_quhao.setVisibility(View.VISIBLE);
                        re_yz_phone2.setVisibility(View.VISIBLE);
                        re_yz_email.setVisibility(View.GONE);

                        //验证按钮
                        btn_yz_yzm.setBackgroundResource(R.drawable.shape_f1_hui);
                        btn_yz_yzm.setTextColor(getResources().getColor(R.color.yzm_line));
                        btn_yz_yzm.setEnabled(false);
                    }
                });
        actionSheetDialog.addSheetItem(getResources().getString(R.string.regis_new_msg2), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tv_phone_email.setText(R.string.regis_new_msg2);
                        isPhone = false;
                        edit_yz_phone.setText("");
                        edit_yz_code.setText("");
                        tv_yzm_code.setVisibility(View.GONE);
                        re_quhao.setVisibility(View.GONE);
                        re_yz_phone2.setVisibility(View.GONE);
                        re_yz_email.setVisibility(View.VISIBLE);

                        //验证按钮
                        btn_yz_yzm.setBackgroundResource(R.drawable.shape_f1_hui);
                        btn_yz_yzm.setTextColor(getResources().getColor(R.color.yzm_line));
                        btn_yz_yzm.setEnabled(false);

                    }
                });
        actionSheetDialog.show();
    }

    /**
     * Offers three area codes, each labelled with a code string and a description string; choosing
     * one writes only the code string into tv_quhao.
     */
    private void init_quhao_Dialog() {
        actionSheetDialog = new ActionSheetDialog(RegisActivity.this).builder();
        actionSheetDialog.setCancelable(true);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        actionSheetDialog
                .addSheetItem(getResources().getString(R.string.tv_num) + getResources().getString(R.string.zhuce_msg11),
                        ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {

                            @Override
                            public void onClick(int which) {
                                tv_quhao.setText(R.string.tv_num);

                            }
                        });
        actionSheetDialog.addSheetItem(getResources().getString(R.string.tv_num2) + getResources().getString(R.string.zhuce_msg12),
                ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tv_quhao.setText(R.string.tv_num2);

                    }
                });
        actionSheetDialog.addSheetItem(getResources().getString(R.string.tv_num3) + getResources().getString(R.string.zhuce_msg13),
                ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tv_quhao.setText(R.string.tv_num3);
                    }
                });
        actionSheetDialog.show();
    }

    /**
     * Installer-form counterpart of init_phone_email_Dialog. It does not grey out btn_an_yzm
     * itself; instead, clearing the other account field runs that field's watcher, whose empty
     * branch disables btn_an_yzm and btn_complete.
     */
    private void init_an_pe_Dialog() {
        actionSheetDialog = new ActionSheetDialog(RegisActivity.this).builder();
        actionSheetDialog.setCancelable(true);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        actionSheetDialog.addSheetItem(getResources().getString(R.string.regis_new_msg1), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tv_an_phone_email.setText(R.string.regis_new_msg1);
                        isAnPhone = true;
                        edit_an_email.setText("");
                        edit_an_code.setText("");
                        re_an_quhao.setVisibility(View.VISIBLE);
                        re_an_phone2.setVisibility(View.VISIBLE);
                        re_an_email.setVisibility(View.GONE);

                    }
                });
        actionSheetDialog.addSheetItem(getResources().getString(R.string.regis_new_msg2), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tv_an_phone_email.setText(R.string.regis_new_msg2);
                        isAnPhone = false;
                        edit_an_phone.setText("");
                        edit_an_code.setText("");
                        re_an_quhao.setVisibility(View.GONE);
                        re_an_phone2.setVisibility(View.GONE);
                        re_an_email.setVisibility(View.VISIBLE);
                    }
                });
        actionSheetDialog.show();
    }

    /**
     * Same three items as init_quhao_Dialog, but writes into tv_an_quhao, whose text the
     * btn_complete handler sends as mobile1 without its first character.
     */
    private void init_an_quhao_Dialog() {
        actionSheetDialog = new ActionSheetDialog(RegisActivity.this).builder();
        actionSheetDialog.setCancelable(true);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        actionSheetDialog
                .addSheetItem(getResources().getString(R.string.tv_num) + getResources().getString(R.string.zhuce_msg11),
                        ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {

                            @Override
                            public void onClick(int which) {
                                tv_an_quhao.setText(R.string.tv_num);

                            }
                        });
        actionSheetDialog.addSheetItem(getResources().getString(R.string.tv_num2) + getResources().getString(R.string.zhuce_msg12),
                ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tv_an_quhao.setText(R.string.tv_num2);

                    }
                });
        actionSheetDialog.addSheetItem(getResources().getString(R.string.tv_num3) + getResources().getString(R.string.zhuce_msg13),
                ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tv_an_quhao.setText(R.string.tv_num3);
                    }
                });
        actionSheetDialog.show();
    }


}
