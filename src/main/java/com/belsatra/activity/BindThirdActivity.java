/*
 * Submits the "thirdid" extra together with a typed user name and password to one of two requests,
 * chosen by the "sta" extra: "0" calls requestUserThirdLogin and "1" calls
 * requestRegisterUserThird. initView reads the extras and sets labels and hints for the chosen
 * mode. initListener wires the password reveal toggle, live validation that enables the complete
 * button, and the submit handler. On success the returned session data is saved to
 * LocalConfigManager, RegisComActivity is started, a RegisEvent is posted and this screen
 * finishes.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.RegisEvent;
import com.belsatra.mvp.model.User;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.DeletableEditText;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.MD5Util;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BindThirdActivity extends BaseActivity {
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.edit_user)
    DeletableEditText edit_user;
    @Bind(R.id.edit_pass)
    EditText edit_pass;
    @Bind(R.id.iv_see)
    ImageView iv_see;
    @Bind(R.id.btn_complete)
    Button btn_complete;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.tv_tishi)
    TextView tv_tishi;
    @Bind(R.id.tv_userlogin)
    TextView tv_userlogin;
    /**
     * true means the password is currently masked and the next tap on iv_see reveals it; each tap
     * flips it.
     */
    private Boolean showPassword = true;
    /**
     * Request parameters for the sta "0" path. Because it is a field, repeated clicks overwrite
     * the same five keys rather than building a new map.
     */
    Map<String, String> paramMap = new HashMap<>();
    /**
     * Copied from the launching intent in initView, and null when an extra is absent. phoneNum is
     * only sent in the sta "1" request.
     */
    String sta,thirdId,path,phoneNum;

    @Override
    public void initView() {
        // After going full screen, view_title is given the status bar's height and acts as a
        // spacer of that size at the top of the layout.
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(layoutParams);
        // Starts with the hidden-password icon, matching showPassword being true.
        iv_see.setImageResource(R.drawable.see_no);
        sta = getIntent().getStringExtra("sta");
        thirdId = getIntent().getStringExtra("thirdid");
        path = getIntent().getStringExtra("path");
        phoneNum = getIntent().getStringExtra("phone");
        // Only "0" and "1" change the label, button text and user hint. Any other value leaves the
        // layout defaults, and submitting then shows gin_guanlian_error.
        if ("0".equals(sta)){
            tv_userlogin.setText(R.string.gin_guanlian_zh);
            // This plain hint is replaced a few lines down by the sized SpannedString version of
            // the same string.
            edit_user.setHint(R.string.tv_bind_third);
            btn_complete.setText(R.string.sure);
            SpannableString ss = new SpannableString(getResources().getString(R.string.tv_bind_third));//定义hint的值
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);//设置字体大小 true表示单位是dp
            ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Wrapping the hint in a span gives it a fixed 16dp size independent of the EditText's
            // own text size.
            edit_user.setHint(new SpannedString(ss));
        }else if ("1".equals(sta)){
            tv_userlogin.setText(R.string.gin_guanlian_gis_zh);
            btn_complete.setText(R.string.gin_guanlian_gis);
            edit_user.setHint(R.string.tv_regis_user);
            SpannableString ss = new SpannableString(getResources().getString(R.string.tv_regis_user));//定义hint的值
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);//设置字体大小 true表示单位是dp
            ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            edit_user.setHint(new SpannedString(ss));
        }
        // The password hint is sized the same way whatever the mode.
        SpannableString ss1 = new SpannableString(getResources().getString(R.string.tv_login_pass));//定义hint的值
        AbsoluteSizeSpan ass1 = new AbsoluteSizeSpan(16, true);//设置字体大小 true表示单位是dp
        ss1.setSpan(ass1, 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        edit_pass.setHint(new SpannedString(ss1));
    }

    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Changing the transformation method moves the cursor, so each branch puts it back at the
        // end of the text.
        iv_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showPassword) {
                    iv_see.setImageResource(R.drawable.see_ok);
                    edit_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edit_pass.setSelection(edit_pass.getText().toString().length());
                    showPassword = !showPassword;
                } else {
                    iv_see.setImageResource(R.drawable.see_no);
                    edit_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edit_pass.setSelection(edit_pass.getText().toString().length());
                    showPassword = !showPassword;
                }
            }
        });

        edit_user.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both watchers apply the same rule so the button reflects whichever field
                // changed. At least 2 characters of user name and 6 of password enable it; for
                // example, "ab" with "12345" keeps it grey and disabled.
                if (edit_user.length() >= 2 && edit_pass.length() >= 6) {
                    btn_complete.setBackgroundResource(R.drawable.selector_lable_org);
                    btn_complete.setTextColor(getResources().getColor(R.color.colorWhite));
                    btn_complete.setEnabled(true);
                } else {
                    btn_complete.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_complete.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_complete.setEnabled(false);
                }

                // Colors the tv_tishi hint by user name length. Empty, or 2 to 16 characters, uses
                // regis_tishi_color, while exactly 1 or 17 and more uses sta_regis_tishi. For
                // example, "a" switches to the second color and "alice" switches back.
                if (StringUtil.isEmpty(edit_user.getText().toString())) {
                    tv_tishi.setTextColor(getResources().getColor(R.color.regis_tishi_color));
                } else if (edit_user.getText().length() > 1 && edit_user.getText().length() < 17) {
                    tv_tishi.setTextColor(getResources().getColor(R.color.regis_tishi_color));
                } else {
                    tv_tishi.setTextColor(getResources().getColor(R.color.sta_regis_tishi));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edit_user.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Any focus change on the user field, gained or lost, makes tv_tishi visible.
                // view1 shows login_line_color while the field has focus and line_color otherwise.
                tv_tishi.setVisibility(View.VISIBLE);
                if (hasFocus) {
                    view1.setBackground(getResources().getDrawable(R.color.login_line_color));
                } else {
                    view1.setBackground(getResources().getDrawable(R.color.line_color));
                }
            }
        });
        edit_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same enable rule as the user field's watcher; this one leaves tv_tishi
                // unchanged.
                if (edit_pass.length() >= 6 && edit_user.length() >= 2) {
                    btn_complete.setBackgroundResource(R.drawable.selector_lable_org);
                    btn_complete.setTextColor(getResources().getColor(R.color.colorWhite));
                    btn_complete.setEnabled(true);
                } else {
                    btn_complete.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_complete.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_complete.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edit_pass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hidden both when the password field gains focus and when it loses it.
                tv_tishi.setVisibility(View.INVISIBLE);
                if (hasFocus) {
                    view2.setBackground(getResources().getDrawable(R.color.login_line_color));
                } else {
                    view2.setBackground(getResources().getDrawable(R.color.line_color));
                }
            }
        });

        btn_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed, so surrounding spaces do not count toward the 6 to 16
                // length check below. The watchers' enable rule counts the raw length instead.
                String userName = edit_user.getText().toString().trim();
                String password = edit_pass.getText().toString().trim();
                // The encoded password is computed up front and is the only form of the password
                // placed in either request.
                String pass = MD5Util.encrypt(password);
                if (TextUtils.isEmpty(userName)) {
                    ToastUtil.showToast(getResources().getString(R.string.gin_zh_email_no_data));
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.showToast(getResources().getString(R.string.gin_pass_no_data));
                    return;
                }
                // The upper bound is checked only here. For example, a 20-character password
                // enables the button but ends at the gin_pass_lengh toast without any request.
                if (password.length() >= 6 && password.length() <= 16) {
                    if ("0".equals(sta)){
                        paramMap.put("userInfo", userName);
                        paramMap.put("account", thirdId);
                        paramMap.put("passWord", pass);
                        paramMap.put("path", path);
                        // Sends the device's default language code, such as "en".
                        String laug = Locale.getDefault().getLanguage();
                        paramMap.put("language",laug );
                        // The BaseSubscriber receives this activity. errorDispose shows the
                        // ApiException message, and onSuccess branches on the response code.
                        HttpRequests.SingletonHolder.getHttpRequests().requestUserThirdLogin(new BaseSubscriber<ApiRequest<User>>(BindThirdActivity.this) {
                            @Override
                            public void errorDispose(ApiException e) {
                                ToastUtil.showToast(e.getErrorMsg());
                            }

                            @Override
                            public void onSuccess(ApiRequest<User> uCompanylApiRequest) {
                                String str = uCompanylApiRequest.getCode();
                                // This code opens a dialog instead of proceeding. Its positive
                                // button closes this screen, and its negative button's handler
                                // does nothing itself.
                                if ("B0011".equals(str)) {
                                    new GlDialog(BindThirdActivity.this).builder()
                                            .setMsg(getResources().getString(R.string.gin_reg_bang))
                                            .setPositiveButton(getResources().getString(R.string.wancheng), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    finish();
                                                }
                                            }).setNegativeButton(getResources().getString(R.string.gin_cancel), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    }).show();
                                } else if ("0".equals(str)) {
                                    // On code "0" the CSRF token and user fields are saved as
                                    // properties before navigating. Numeric fields are converted
                                    // to strings by concatenation.
                                    LocalConfigManager.getInstance().saveProperty("token", uCompanylApiRequest.getCsrfToken());
                                    LocalConfigManager.getInstance().saveProperty("userid", uCompanylApiRequest.getData().getId());
                                    LocalConfigManager.getInstance().saveProperty("parentid", uCompanylApiRequest.getData().getParentId());
                                    LocalConfigManager.getInstance().saveProperty("parentname", uCompanylApiRequest.getData().getParentUserName());
                                    LocalConfigManager.getInstance().saveProperty("usertype", uCompanylApiRequest.getData().getUserType() + "");
                                    LocalConfigManager.getInstance().saveProperty("usertemp", uCompanylApiRequest.getData().getTemperatureUnit() + "");
                                    LocalConfigManager.getInstance().saveProperty("userlang", uCompanylApiRequest.getData().getLanguage());
                                    LocalConfigManager.getInstance().saveProperty("c3party", uCompanylApiRequest.getData().getC3party());
                                    // RegisComActivity is started with state "2" here and "3" on
                                    // the registration path. A RegisEvent is then posted on the
                                    // default EventBus for its subscribers before this screen
                                    // finishes.
                                    Intent intent = new Intent(BindThirdActivity.this, RegisComActivity.class);
                                    intent.putExtra("state", "2");
                                    startActivity(intent);
                                    RegisEvent registerEvent = new RegisEvent("delete Activity");
                                    EventBus.getDefault().post(registerEvent);
                                    finish();
                                } else {
                                    // Any other code shows the server's message in a dialog and
                                    // keeps the screen open for another try.
                                    DialogUtils.dialogToast(BindThirdActivity.this, uCompanylApiRequest.getMsg());
                                }
                            }
                        }, paramMap);
                    }else if ("1".equals(sta)){
                        // This request takes its values as arguments instead of paramMap. It adds
                        // phoneNum and sends no language.
                        HttpRequests.SingletonHolder.getHttpRequests().requestRegisterUserThird(new BaseSubscriber<ApiRequest<User>>(BindThirdActivity.this) {
                            @Override
                            public void errorDispose(ApiException e) {
                                ToastUtil.showToast(e.getErrorMsg());
                            }
                            @Override
                            public void onSuccess(ApiRequest<User> uCompanylApiRequest) {
                                // Success here is checked against Constants.Http.HTTP_SUCCESS
                                // rather than a literal code, and there is no separate dialog
                                // case.
                                if (Constants.Http.HTTP_SUCCESS.equals(uCompanylApiRequest.getCode())) {
                                    LocalConfigManager.getInstance().saveProperty("token", uCompanylApiRequest.getCsrfToken());
                                    LocalConfigManager.getInstance().saveProperty("userid", uCompanylApiRequest.getData().getId());
                                    LocalConfigManager.getInstance().saveProperty("parentid", uCompanylApiRequest.getData().getParentId());
                                    LocalConfigManager.getInstance().saveProperty("parentname", uCompanylApiRequest.getData().getParentUserName());
                                    LocalConfigManager.getInstance().saveProperty("usertype", uCompanylApiRequest.getData().getUserType() + "");
                                    LocalConfigManager.getInstance().saveProperty("usertemp", uCompanylApiRequest.getData().getTemperatureUnit() + "");
                                    LocalConfigManager.getInstance().saveProperty("userlang", uCompanylApiRequest.getData().getLanguage());
                                    LocalConfigManager.getInstance().saveProperty("c3party", uCompanylApiRequest.getData().getC3party());
                                    Intent intent = new Intent(BindThirdActivity.this, RegisComActivity.class);
                                    intent.putExtra("state", "3");
                                    startActivity(intent);
                                    RegisEvent registerEvent = new RegisEvent(" delete Activity");
                                    EventBus.getDefault().post(registerEvent);
                                    finish();
                                } else {
                                    DialogUtils.dialogToast(BindThirdActivity.this, uCompanylApiRequest.getMsg());
                                }
                            }
                        }, phoneNum, pass, userName, thirdId,path);
                    }else{
                        // Reached only with a password of valid length and an sta that is neither
                        // "0" nor "1".
                        ToastUtil.showToast(getResources().getString(R.string.gin_guanlian_error));
                    }
                } else {
                    ToastUtil.showToast(getResources().getString(R.string.gin_pass_lengh));
                }
            }
        });
    }

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.aty_bindthird;
    }

    /**
     * This screen uses no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {

        return null;
    }
}
