/*
 * Final registration step: the user picks a user name and password, accepts the agreement and
 * submits. The request also carries details passed in from earlier screens. initData reads those
 * extras. initListener wires live validation that enables the submit button and recolors the hint
 * line, and the submit handler checks everything again before filling paramMap. For type "2" with
 * photos, upImage posts each photo and FromJsonToObj collects the returned file names in picname.
 * It calls the register request once one company name or two ID card names are in. On success the
 * session values are saved, the result screen opens and a RegisEvent is posted, on which this
 * screen finishes.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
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
import com.belsatra.mvp.model.PicPath;
import com.belsatra.mvp.model.RegisEvent;
import com.belsatra.mvp.model.User;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpConstant;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CheckUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.MD5Util;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Has no presenter: requests go straight through HttpRequests and OkHttp. EventBus is registered
 * in initView and unregistered in onDestroy.
 */
public class RegisSendActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.edit_user)
    EditText edit_user;
    @Bind(R.id.edit_pass)
    EditText edit_pass;
    @Bind(R.id.iv_see)
    ImageView iv_see;
    @Bind(R.id.btn_complete)
    Button btn_complete;

    @Bind(R.id.tv_tishi)
    TextView tv_tishi;

    @Bind(R.id.img_reigs_icon)
    ImageView img_reigs_icon;
    @Bind(R.id.tv_regis_name)
    TextView tv_regis_name;
    @Bind(R.id.img_name_del)
    ImageView img_name_del;
    @Bind(R.id.ln_xieyi2)
    LinearLayout ln_xieyi2;
    @Bind(R.id.img_check_ji2)
    ImageView img_check_ji2;
    @Bind(R.id.tv_install_tishi2)
    TextView tv_install_tishi2;
    @Bind(R.id.tv_tou)
    TextView tv_tou;

    /**
     * true means the password is currently masked, so the next tap on iv_see reveals it.
     */
    private Boolean showPassword = true;
    private String lang;
    /**
     * Filled from the launching Intent's extras by initData. type decides the shape of the
     * request, and the gs fields are sent only when type is "2".
     */
    private String phonenum, phonecode, type, gsName, gsAdr, gsPeople, gsIdcard;
    private String thirdId;
    /**
     * Parameters for requestRegisterUser. Because this is a field, entries stay across taps and a
     * later put with the same key replaces the earlier value; FromJsonToObj adds the photo names
     * to it after the uploads.
     */
    Map<String, String> paramMap = new HashMap<>();
    /**
     * photo1 and photo2 are local file paths taken from the extras. path holds the file of the
     * upload whose response is being parsed, set just before FromJsonToObj reads it.
     */
    private String photo1, photo2, path;
    /**
     * 0 selects the single company-photo flow with companyNo; 1 selects the two ID-card-photos
     * flow with idCardNo.
     */
    private int cardState;
    /**
     * Server file names of the uploaded photos, kept in front-then-back order when cardState is 1;
     * cleared before each upload round and after a refused registration.
     */
    private List<String> picname = new ArrayList<>();
    String reposeMsg;
    /**
     * Trimmed user name from the last submit; upImage sends it as a form field, so it must be set
     * before any upload starts.
     */
    String user;
    /**
     * Loading dialog, created only for type "2". It stays null until the first such submit, hence
     * the null checks before each dismiss.
     */
    private QMUITipDialog tipDialog;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_regis_user;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // Sizes the view_title spacer to the status bar height after fullScreen.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(params);
        // Starts disabled; only the text watchers enable it, once the user name has at least 2
        // characters and the password at least 6.
        btn_complete.setEnabled(false);
        iv_see.setImageResource(R.drawable.see_no);
        // Pairs with the unregister in onDestroy; while registered, onEvent finishes this screen
        // on any RegisEvent.
        EventBus.getDefault().register(this);

        SpannableString ns = new SpannableString(getResources().getString(R.string.regis_zc_user));
        // With dip set to true this means 16 dp, applied across the whole hint. The SpannedString
        // wrapper gives an immutable copy to pass to setHint.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);
        ns.setSpan(ass, 0, ns.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString ss = new SpannedString(ns);

        edit_user.setHint(ss);
        // Same 16 dp hint styling for the password field.
        SpannableString ns1 = new SpannableString(getResources().getString(R.string.regis_zc_pass));
        ns1.setSpan(new AbsoluteSizeSpan(16, true), 0, ns1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString ss1 = new SpannedString(ns1);
        edit_pass.setHint(ss1);
    }

    @Override
    public void initData() {
        // Expects the launching Intent to carry extras; if getExtras returns null, the first
        // getString call throws.
        Bundle bd = getIntent().getExtras();
        phonenum = bd.getString("phonenum");
        phonecode = bd.getString("phonecode");
        type = bd.getString("type");

        gsName = bd.getString("gsname");
        gsAdr = bd.getString("gsaddr");
        gsPeople = bd.getString("gsgm");
        gsIdcard = bd.getString("gsidcard");
        // getInt returns 0 when "state" is absent, which selects the company-photo flow.
        cardState = bd.getInt("state");
        photo1 = bd.getString("picone");
        photo2 = bd.getString("pictwo");

        // type "2" sets the first title, heading and icon; any other non-empty type sets the
        // second set. An empty or missing type leaves the layout's defaults.
        if (!StringUtil.isEmpty(type)) {
            if ("2".equals(type)) {
                tv_regis_name.setText(R.string.regis_new_an);
                tv_tou.setText(R.string.regis_new_msg3);
                img_reigs_icon.setBackground(getResources().getDrawable(R.drawable.icon_new_rigis_an1));
            } else {
                tv_tou.setText(R.string.video_msg6);
                tv_regis_name.setText(R.string.regis_new_ye);
                img_reigs_icon.setBackground(getResources().getDrawable(R.drawable.icon_new_rigis_ye1));
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter, since this screen issues its requests directly.
        return null;
    }

    @Override
    public void initListener() {

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //显示密码
        iv_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap switches between shown and masked and flips showPassword, so taps
                // alternate; the icon follows the active state.
                if (showPassword) {
                    iv_see.setImageResource(R.drawable.see_ok);
                    edit_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // 切换显示方式后把光标移到末尾
                    edit_pass.setSelection((edit_pass.getText().toString().length()));
                    showPassword = !showPassword;
                } else {
                    iv_see.setImageResource(R.drawable.see_no);
                    edit_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // 切换显示方式后把光标移到末尾
                    edit_pass.setSelection((edit_pass.getText().toString().length()));
                    showPassword = !showPassword;
                }
            }
        });

        //用户键盘输入监听
        edit_user.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Checks both fields, and the password watcher repeats the check, so typing in
                // either field re-evaluates the button. Example: user "ab" with password "12345"
                // keeps it disabled; typing a sixth password character enables it through the
                // password watcher.
                if (edit_user.length() >= 2 && edit_pass.length() >= 6) {
                    btn_complete.setBackgroundResource(R.drawable.selector_lable_org);
                    btn_complete.setTextColor(getResources().getColor(R.color.colorWhite));
                    btn_complete.setEnabled(true);
                } else {
                    btn_complete.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_complete.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_complete.setEnabled(false);
                }

                // The clear icon is visible exactly while the user field has text.
                if (StringUtil.isEmpty(edit_user.getText().toString())) {
                    img_name_del.setVisibility(View.GONE);
                } else {
                    img_name_del.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The hint text is the same in every branch; only its color signals validity. It
                // is grey when the field is empty, or when checkUsername passes with 2 to 16
                // characters, and the warning color otherwise, for example with 17 characters.
                if (StringUtil.isEmpty(edit_user.getText().toString())) {
                    tv_tishi.setText(R.string.regis_user_gui);
                    tv_tishi.setTextColor(getResources().getColor(R.color.gai_hui));
                } else {
                    if (CheckUtils.checkUsername(edit_user.getText().toString()) && editable.length() >= 2 && editable.length() <= 16) {
                        tv_tishi.setText(R.string.regis_user_gui);
                        tv_tishi.setTextColor(getResources().getColor(R.color.gai_hui));
                    } else {
                        tv_tishi.setText(R.string.regis_user_gui);
                        tv_tishi.setTextColor(getResources().getColor(R.color.sta_regis_tishi));
                    }
                }

            }
        });

        edit_user.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Acts only on gaining focus with text present: it shows the clear icon and
                // recolors the hint by the same rule as afterTextChanged. Losing focus changes
                // nothing here.
                if (b) {
                    if (!StringUtil.isEmpty(edit_user.getText().toString())) {
                        img_name_del.setVisibility(View.VISIBLE);
                        if (CheckUtils.checkUsername(edit_user.getText().toString()) && edit_user.length() >= 2 && edit_user.length() <= 16) {
                            tv_tishi.setText(R.string.regis_user_gui);
                            tv_tishi.setTextColor(getResources().getColor(R.color.gai_hui));
                        } else {
                            tv_tishi.setText(R.string.regis_user_gui);
                            tv_tishi.setTextColor(getResources().getColor(R.color.sta_regis_tishi));
                        }
                    }
                }
            }
        });

        img_name_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the user watcher, which hides this icon and disables
                // the submit button.
                edit_user.setText("");
            }
        });

        //密码键盘输入监听
        edit_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirrors the user-field check, so a change in either field can enable or disable
                // the button.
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
            public void afterTextChanged(Editable editable) {
                // Same hint text either way: grey for 6 to 16 characters, the warning color
                // otherwise, for example with 5 or 17 characters.
                if (edit_pass.length() >= 6 && edit_pass.length() <= 16) {
                    tv_tishi.setTextColor(getResources().getColor(R.color.gai_hui));
                    tv_tishi.setText(R.string.gin_pass_lengh);
                } else {
                    tv_tishi.setTextColor(getResources().getColor(R.color.sta_regis_tishi));
                    tv_tishi.setText(R.string.gin_pass_lengh);
                }
            }
        });

        edit_pass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // The clear icon belongs to the user field, so it is hidden while the password
                    // has focus. An empty password shows the hint in grey rather than as an error.
                    img_name_del.setVisibility(View.GONE);
                    if (!StringUtil.isEmpty(edit_pass.getText().toString())) {
                        if (edit_pass.length() >= 6 && edit_pass.length() <= 16) {
                            tv_tishi.setTextColor(getResources().getColor(R.color.gai_hui));
                            tv_tishi.setText(R.string.gin_pass_lengh);
                        } else {
                            tv_tishi.setTextColor(getResources().getColor(R.color.sta_regis_tishi));
                            tv_tishi.setText(R.string.gin_pass_lengh);
                        }
                    } else {
                        tv_tishi.setTextColor(getResources().getColor(R.color.gai_hui));
                        tv_tishi.setText(R.string.gin_pass_lengh);
                    }
                }
            }
        });

        //完成注册
        btn_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored in a field because upImage sends it with each photo.
                user = edit_user.getText().toString().trim();
                // Trimmed before the length check, so leading and trailing spaces neither count
                // toward 6 to 16 nor reach the hash.
                String pass = edit_pass.getText().toString().trim();
                // Only this MD5 value is sent, under "pwd"; the plain password never goes into
                // paramMap.
                String md5Pass = MD5Util.encrypt(pass);

                // Checks run in this order, and the first failure shows its toast and stops the
                // submit; only the username-format failure also clears the field.
                if (TextUtils.isEmpty(user)) {
                    ToastUtil.showToast(getResources().getString(R.string.regis_msg2));
                    return;
                }

                if (TextUtils.isEmpty(pass)) {
                    ToastUtil.showToast(getResources().getString(R.string.gin_pass_no_data));
                    return;
                }

                // A user name that CheckUtils.isNum accepts is refused before the format check
                // runs.
                if (CheckUtils.isNum(user)) {
                    ToastUtil.showToast(getResources().getString(R.string.sta_regis_cnum));
                    return;
                }

                if (!CheckUtils.checkUsername(user)) {
                    ToastUtil.showToast(getResources().getString(R.string.add_msg1));
                    edit_user.setText("");
                    return;
                }

                // Example: a 5-character and a 17-character password are both refused here, even
                // though the button was already enabled at 6 or more.
                if (pass.length() < 6 || pass.length() > 16) {
                    ToastUtil.showToast(getResources().getString(R.string.gin_pass_lengh));
                    return;
                }

                // The agreement box starts unchecked, so registration needs at least one tap on
                // ln_xieyi2.
                if (!isCheckXY2) {
                    ToastUtil.showToast(getResources().getString(R.string.xieyi_sure));
                    return;
                }


                // emailOrMobile is sent only when a phone number came in the extras.
                if (!StringUtil.isEmpty(phonenum)) {
                    paramMap.put("emailOrMobile", phonenum);
                }
                paramMap.put("pwd", md5Pass);
                paramMap.put("userName", user);
                // type "2" adds installerType "1" and any non-empty company details. It also shows
                // a loading dialog that is dismissed on error, on a refused request, or in the
                // upload chain.
                if ("2".equals(type)) {
                    paramMap.put("installerType", "1");
                    if (!StringUtil.isEmpty(gsName)) {
                        paramMap.put("name", gsName);
                    }
                    if (!StringUtil.isEmpty(gsAdr)) {
                        paramMap.put("addr", gsAdr);
                    }
                    if (!StringUtil.isEmpty(gsPeople)) {
                        paramMap.put("scale", gsPeople);
                    }
                    tipDialog = new QMUITipDialog.Builder(RegisSendActivity.this)
                            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                            .setTipWord(getResources().getString(R.string.add_msg4))
                            .create();
                    tipDialog.show();

                    // With neither photo present the ID goes straight into paramMap, as companyNo
                    // when cardState is 0 and idCardNo otherwise, and registration is sent at
                    // once.
                    if (StringUtil.isEmpty(photo1) && StringUtil.isEmpty(photo2)) {
                        if (cardState == 0) {
                            if (!StringUtil.isEmpty(gsIdcard)) {
                                paramMap.put("companyNo", gsIdcard);
                            }
                        } else {
                            if (!StringUtil.isEmpty(gsIdcard)) {
                                paramMap.put("idCardNo", gsIdcard);
                            }
                        }
                        HttpRequests.SingletonHolder.getHttpRequests().requestRegisterUser(new BaseSubscriber<ApiRequest<User>>(RegisSendActivity.this) {
                            @Override
                            public void errorDispose(ApiException e) {
                                if (tipDialog != null) {
                                    tipDialog.dismiss();
                                }
                                ToastUtil.showToast(e.getErrorMsg());
                            }

                            @Override
                            public void onSuccess(ApiRequest<User> userApiRequest) {
                                // Only the success code stores the session and moves on. Any other
                                // code shows the server message and clears picname, leaving the
                                // screen open for another try.
                                if (Constants.Http.HTTP_SUCCESS.equals(userApiRequest.getCode())) {
                                    // The stored values come from the response: the CSRF token and
                                    // the returned user's fields, with numeric ones turned into
                                    // strings.
                                    isTokenFirst = true;
                                    LocalConfigManager.getInstance().saveProperty("token", userApiRequest.getCsrfToken());
                                    LocalConfigManager.getInstance().saveProperty("userid", userApiRequest.getData().getId());
                                    LocalConfigManager.getInstance().saveProperty("parentid", userApiRequest.getData().getParentId());
                                    LocalConfigManager.getInstance().saveProperty("parentname", userApiRequest.getData().getParentUserName());
                                    LocalConfigManager.getInstance().saveProperty("usertype", userApiRequest.getData().getUserType() + "");
                                    LocalConfigManager.getInstance().saveProperty("username", userApiRequest.getData().getUserName());
                                    LocalConfigManager.getInstance().saveProperty("usertemp", userApiRequest.getData().getTemperatureUnit() + "");
                                    LocalConfigManager.getInstance().saveProperty("userlang", userApiRequest.getData().getLanguage());
                                    LocalConfigManager.getInstance().saveProperty("c3party", userApiRequest.getData().getC3party());

                                    // Passes state "4" to RegisComActivity for this branch; the
                                    // branch for other types passes "0".
                                    Intent it = new Intent(RegisSendActivity.this, RegisComActivity.class);
                                    it.putExtra("state", "4");
                                    startActivity(it);
                                    // Every registered RegisEvent subscriber receives this post;
                                    // here onEvent finishes on it, and finish() runs right after
                                    // as well.
                                    EventBus.getDefault().post(new RegisEvent("删除Activity"));
                                    finish();
                                } else {
                                    if (tipDialog != null) {
                                        tipDialog.dismiss();
                                    }
                                    DialogUtils.dialogToast(RegisSendActivity.this, userApiRequest.getMsg());
                                    picname.clear();
                                }
                            }
                        }, paramMap);
                    } else {
                        // Reset so that the names collected for this round come only from this
                        // round's uploads.
                        picname.clear();
                        if (cardState == 0) {
                            // cardState 0 uploads the one company photo to the .../5 path.
                            // cardState 1 uploads both ID photos to .../6. Any other value starts
                            // no upload.
                            upImage(photo1, "upload/importFile1/5");

                        } else if (cardState == 1) {
                            // Both uploads are started back to back and may finish in either
                            // order; FromJsonToObj puts the names back into front-then-back order.
                            List<String> pathList = new ArrayList<>();
                            pathList.add(photo1);
                            pathList.add(photo2);

                            for (int i = 0; i < pathList.size(); i++) {
                                upImage(pathList.get(i), "upload/importFile1/6");
                            }
                        }
                    }
                } else {
                    // For any type other than "2", only the user name, password hash and optional
                    // phone number are sent, without a loading dialog.
                    HttpRequests.SingletonHolder.getHttpRequests().requestRegisterUser(new BaseSubscriber<ApiRequest<User>>(RegisSendActivity.this) {
                        @Override
                        public void errorDispose(ApiException e) {
                            ToastUtil.showToast(e.getErrorMsg());
                        }

                        @Override
                        public void onSuccess(ApiRequest<User> userApiRequest) {
                            if (Constants.Http.HTTP_SUCCESS.equals(userApiRequest.getCode())) {
                                isTokenFirst = true;
                                LocalConfigManager.getInstance().saveProperty("token", userApiRequest.getCsrfToken());
                                LocalConfigManager.getInstance().saveProperty("userid", userApiRequest.getData().getId());
                                LocalConfigManager.getInstance().saveProperty("parentid", userApiRequest.getData().getParentId());
                                LocalConfigManager.getInstance().saveProperty("parentname", userApiRequest.getData().getParentUserName());
                                LocalConfigManager.getInstance().saveProperty("usertype", userApiRequest.getData().getUserType() + "");
                                LocalConfigManager.getInstance().saveProperty("username", userApiRequest.getData().getUserName());
                                LocalConfigManager.getInstance().saveProperty("usertemp", userApiRequest.getData().getTemperatureUnit() + "");
                                LocalConfigManager.getInstance().saveProperty("userlang", userApiRequest.getData().getLanguage());
                                LocalConfigManager.getInstance().saveProperty("c3party", userApiRequest.getData().getC3party());

                                Intent it = new Intent(RegisSendActivity.this, RegisComActivity.class);
                                it.putExtra("state", "0");
                                startActivity(it);
                                EventBus.getDefault().post(new RegisEvent("删除Activity"));
                                finish();
                            } else {
                                DialogUtils.dialogToast(RegisSendActivity.this, userApiRequest.getMsg());
                            }
                        }
                    }, paramMap);
                }
            }
        });

        ln_xieyi2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the agreement flag and swaps the checkbox image to match it.
                if (isCheckXY2) {
                    img_check_ji2.setBackground(getResources().getDrawable(R.drawable.icon_login_uncheck));
                    isCheckXY2 = false;
                } else {
                    img_check_ji2.setBackground(getResources().getDrawable(R.drawable.icon_login_check));
                    isCheckXY2 = true;
                }
            }
        });

        tv_install_tishi2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFastDoubleClick filters a rapid repeat tap, so the privacy page is not opened
                // twice.
                if (!StringUtil.isFastDoubleClick()) {
                    startActivity(new Intent(RegisSendActivity.this, WebPrivacyActivity.class));
                }
            }
        });
    }

    /**
     * Agreement state read by the submit handler; it starts false.
     */
    private boolean isCheckXY2 = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen and returns true so the key is consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Delivered on the main thread, so finish() runs there whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RegisEvent event) {
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initView, so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    // 上传图片，返回内容交给 FromJsonToObj 处理
    private void upImage(final String path, String webPath) {
        // A new client is built for each upload, with 60-second connect and read timeouts.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60000, TimeUnit.MILLISECONDS)
                .readTimeout(60000, TimeUnit.MILLISECONDS)
                .build();

        File file = new File(path);
        // Multipart form holding the image under "file", with its own file name, plus userName,
        // which must already hold the submitted name.
        final MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("image/*"), file))
                .addFormDataPart("userName", user)
                .build();
        // One date string is used both to compute Authorization and as the Date header, so the two
        // agree.
        String date = HttpRequests.getGMTTime();
        final Request request = new Request.Builder()
                .header("Authorization", HttpRequests.ObtainAuth("null", webPath, date))
                .header("Content-MD5", HttpRequests.getDigest("null"))
                .header("Date", date)
                .url(HttpConstant.BASEURL + webPath)
                .post(requestBody)
                .build();
        // enqueue runs the call off the main thread and calls these callbacks there too, so all UI
        // work is posted through runOnUiThread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                        ToastUtil.showToast("上传失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final boolean ok = response.isSuccessful();
                // The body is read here, on the callback thread, because reading it is network
                // I/O; only the resulting string is passed to the UI thread.
                final String reposeMsg = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A non-success status or an empty body counts as failure. Otherwise path
                        // is set to this upload's file just before parsing, so FromJsonToObj can
                        // tell the front photo from the back.
                        if (ok && !StringUtil.isEmpty(reposeMsg)) {
                            RegisSendActivity.this.path = path;
                            FromJsonToObj(reposeMsg);
                        } else {
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                            ToastUtil.showToast("图片上传失败");
                        }

                    }
                });
            }
        });
    }

    /**
     * Runs on the main thread once for each successful upload: it records the returned file name
     * and, once all expected names are in, sends the registration.
     */
    private void FromJsonToObj(String json) {
        Gson gson = new Gson();
        PicPath jj;
        try {
            // A malformed body throws JsonParseException; that case is handled like a response
            // with no data section.
            jj = gson.fromJson(json, PicPath.class);
        } catch (JsonParseException e) {
            jj = null;
        }
        if (jj == null || jj.getData() == null) {
            if (tipDialog != null) {
                tipDialog.dismiss();
            }
            ToastUtil.showToast("图片上传失败");
            return;
        }
        String filename = jj.getData().getFilename();
        // For ID cards the front photo's name goes first, whatever order the responses arrive in.
        // Example: the back returns "b" first, giving [b]; the front then returns "a" and is
        // inserted at index 0, giving [a, b]. In the other order "a" is added, then "b" is
        // appended, again [a, b].
        if (cardState == 1 && path != null && path.equals(photo1)) {
            picname.add(0, filename);
        } else {
            picname.add(filename);
        }
        //身份证正反面两张图片都上传完成后再注册
        if (cardState == 1) {
            // Registration waits for both names; the first response only stores its name and
            // returns.
            if (picname.size() == 2) {
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
                if (!StringUtil.isEmpty(gsIdcard)) {
                    paramMap.put("idCardNo", gsIdcard);
                }
                // Index 0 is the front (photoIdCard) and index 1 the back (photoIdCardBack).
                paramMap.put("photoIdCard", picname.get(0));
                paramMap.put("photoIdCardBack", picname.get(1));
                HttpRequests.SingletonHolder.getHttpRequests().requestRegisterUser(new BaseSubscriber<ApiRequest<User>>(RegisSendActivity.this) {
                    @Override
                    public void errorDispose(ApiException e) {
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<User> userApiRequest) {
                        if (Constants.Http.HTTP_SUCCESS.equals(userApiRequest.getCode())) {
                            isTokenFirst = true;
                            LocalConfigManager.getInstance().saveProperty("token", userApiRequest.getCsrfToken());
                            LocalConfigManager.getInstance().saveProperty("userid", userApiRequest.getData().getId());
                            LocalConfigManager.getInstance().saveProperty("parentid", userApiRequest.getData().getParentId());
                            LocalConfigManager.getInstance().saveProperty("parentname", userApiRequest.getData().getParentUserName());
                            LocalConfigManager.getInstance().saveProperty("usertype", userApiRequest.getData().getUserType() + "");
                            LocalConfigManager.getInstance().saveProperty("username", userApiRequest.getData().getUserName());
                            LocalConfigManager.getInstance().saveProperty("usertemp", userApiRequest.getData().getTemperatureUnit() + "");
                            LocalConfigManager.getInstance().saveProperty("userlang", userApiRequest.getData().getLanguage());
                            LocalConfigManager.getInstance().saveProperty("c3party", userApiRequest.getData().getC3party());

                            Intent ite = new Intent(RegisSendActivity.this, RegisComActivity.class);
                            ite.putExtra("state", "4");
                            startActivity(ite);
                            EventBus.getDefault().post(new RegisEvent("删除Activity"));
                            finish();
                        } else {
                            DialogUtils.dialogToast(RegisSendActivity.this, userApiRequest.getMsg());
                            // Clearing lets the next submit collect a fresh pair instead of adding
                            // to the old one.
                            picname.clear();
                        }
                    }
                }, paramMap);
            }
        } else {
            // For any cardState other than 1 a single company photo is expected, so the dialog
            // closes and registration follows at once when a name came back.
            if (tipDialog != null) {
                tipDialog.dismiss();
            }

            // An empty file name ends the flow here without sending a request.
            if (!StringUtil.isEmpty(filename)) {
                if (!StringUtil.isEmpty(gsIdcard)) {
                    paramMap.put("companyNo", gsIdcard);
                }
                paramMap.put("photoCompany", filename);
                HttpRequests.SingletonHolder.getHttpRequests().requestRegisterUser(new BaseSubscriber<ApiRequest<User>>(RegisSendActivity.this) {
                    @Override
                    public void errorDispose(ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<User> userApiRequest) {
                        if (Constants.Http.HTTP_SUCCESS.equals(userApiRequest.getCode())) {
                            isTokenFirst = true;
                            LocalConfigManager.getInstance().saveProperty("token", userApiRequest.getCsrfToken());
                            LocalConfigManager.getInstance().saveProperty("userid", userApiRequest.getData().getId());
                            LocalConfigManager.getInstance().saveProperty("parentid", userApiRequest.getData().getParentId());
                            LocalConfigManager.getInstance().saveProperty("parentname", userApiRequest.getData().getParentUserName());
                            LocalConfigManager.getInstance().saveProperty("usertype", userApiRequest.getData().getUserType() + "");
                            LocalConfigManager.getInstance().saveProperty("username", userApiRequest.getData().getUserName());
                            LocalConfigManager.getInstance().saveProperty("usertemp", userApiRequest.getData().getTemperatureUnit() + "");
                            LocalConfigManager.getInstance().saveProperty("userlang", userApiRequest.getData().getLanguage());
                            LocalConfigManager.getInstance().saveProperty("c3party", userApiRequest.getData().getC3party());

                            Intent ite = new Intent(RegisSendActivity.this, RegisComActivity.class);
                            ite.putExtra("state", "4");
                            startActivity(ite);
                            EventBus.getDefault().post(new RegisEvent("删除Activity"));
                            finish();
                        } else {
                            DialogUtils.dialogToast(RegisSendActivity.this, userApiRequest.getMsg());
                            picname.clear();
                        }
                    }
                }, paramMap);
            }
        }
    }


}
