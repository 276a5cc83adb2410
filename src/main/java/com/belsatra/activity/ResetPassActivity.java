/*
 * Screen where a user sets a new password for a phone number passed in through the intent.
 * initView styles the hints and disables the confirm button, and initData reads the phone and the
 * locally stored list of remembered accounts. initListener wires the eye toggles, the length
 * checks that enable the button and the submit handler. On submit the retyped password is checked,
 * hashed and sent with the phone to the forgot-password request. A success code rewrites the saved
 * account list, opens the next screen and closes this one.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.belsatra.MyApp;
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
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.MD5Util;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UserDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 重置密码
 */
public class ResetPassActivity extends BaseActivity {

    /**
     * Value of the "phonecode" extra, read in initData.
     */
    private String code;
    /**
     * Phone number from the "phonenum" extra; it is sent as userInfo and must be non-empty before
     * any request is made.
     */
    private String phone;

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.edit_pass_new)
    EditText edit_pass_new;//新密码
    @Bind(R.id.edit_pass)
    EditText edit_pass;//重置密码
    @Bind(R.id.iv_see_one)
    ImageView iv_see_one;//点击查看新密码
    @Bind(R.id.iv_see)
    ImageView iv_see;//点击查看重置密码
    @Bind(R.id.btn_sure)
    Button btn_sure;
    @Bind(R.id.view_title)
    View view_title;
    /**
     * Trimmed texts of the two fields, captured on each confirm tap; MD5_pass is the hash of pass
     * and is what goes into the request.
     */
    private String pass_new;
    private String pass;
    private String MD5_pass;
    /**
     * True means the next tap on the eye icon reveals the text; each tap flips it, so the field
     * starts hidden with see_no shown.
     */
    private Boolean showPassword = true;
    /**
     * Same toggle state, kept separately for edit_pass and iv_see.
     */
    private Boolean showPasswordRe = true;

    /**
     * Remembered accounts, loaded from local config in initData and rewritten by changeUser after
     * a successful reset; stays an empty list when nothing is stored.
     */
    List<UserDetail> nameList = new ArrayList<>();

    @Override
    public void initView() {
        // The layout draws under the status bar, so view_title is then sized to the status bar
        // height to keep the content below it.
        LayoutUtil.fullScreen(this);
        //获取状态栏高度
        LinearLayout.LayoutParams title = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(title);

        //默认密码隐藏
        iv_see_one.setImageResource(R.drawable.see_no);
        iv_see.setImageResource(R.drawable.see_no);

        // Stays disabled until both fields hold at least six characters, as decided by the text
        // watchers.
        btn_sure.setEnabled(false);

        SpannableString spPass = new SpannableString(getResources().getString(R.string.tv_pass));
        // 16 with dip set to true sizes the text at 16 density-independent pixels; the span covers
        // the whole string and is set as the hint, so only the hint, not typed text, takes this
        // size.
        AbsoluteSizeSpan spanPass = new AbsoluteSizeSpan(16, true);
        spPass.setSpan(spanPass, 0, spPass.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString spannedPass = new SpannedString(spPass);
        edit_pass_new.setHint(spannedPass);//这里直接设置Hint

        SpannableString spPass_re = new SpannableString(getResources().getString(R.string.tv_pass_reset));
        AbsoluteSizeSpan spanPass_re = new AbsoluteSizeSpan(16, true);
        spPass_re.setSpan(spanPass_re, 0, spPass_re.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString spannedPass_re = new SpannedString(spPass_re);
        edit_pass.setHint(spannedPass_re);//这里直接设置Hint
    }

    @Override
    public void initData() {
        phone = getIntent().getStringExtra("phonenum");
        code = getIntent().getStringExtra("phonecode");

        // Same key that changeUser writes; the stored JSON is a list of UserDetail, parsed with a
        // TypeToken because the generic element type is erased at runtime.
        String json = LocalConfigManager.getInstance().getProperty("KEY_NewUserModel_LIST_DATA");

        if (!StringUtil.isEmpty(json)) {
            Gson gson = new Gson();
            nameList = gson.fromJson(json, new TypeToken<List<UserDetail>>() {

            }.getType());
        }
    }

    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //明文密文切换
        iv_see_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First tap: showPassword is true, so the icon turns to see_ok, the text becomes
                // visible and the flag becomes false; the second tap reverses all three.
                if (showPassword) {
                    iv_see_one.setImageResource(R.drawable.see_ok);
                    edit_pass_new.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                    edit_pass_new.setSelection(edit_pass_new.getText().toString().length());//将光标移至文字末尾
                    showPassword = !showPassword;
                } else {
                    iv_see_one.setImageResource(R.drawable.see_no);
                    edit_pass_new.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                    edit_pass_new.setSelection(edit_pass_new.getText().toString().length());//将光标移至文字末尾
                    showPassword = !showPassword;
                }
            }
        });

        //密码输入监听
        edit_pass_new.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both fields are checked, not just this one, so the button follows the pair; for
                // example 6 and 5 characters keep it disabled and grey, while 6 and 6 enable it
                // with the orange style. The upper bound of 16 is only checked on submit.
                if (edit_pass_new.length() >= 6 && edit_pass.length() >= 6) {
                    btn_sure.setBackgroundResource(R.drawable.selector_lable_org);
                    btn_sure.setTextColor(getResources().getColor(R.color.colorWhite));
                    btn_sure.setEnabled(true);
                } else {
                    btn_sure.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_sure.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_sure.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });

        //密码输入监听
        edit_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirror of the watcher above, so typing in either field re-evaluates the same
                // pair.
                if (edit_pass.length() >= 6 && edit_pass_new.length() >= 6) {
                    btn_sure.setBackgroundResource(R.drawable.selector_lable_org);
                    btn_sure.setTextColor(getResources().getColor(R.color.colorWhite));
                    btn_sure.setEnabled(true);
                } else {
                    btn_sure.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_sure.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_sure.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });

        //明文密文切换
        iv_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as iv_see_one, tracked by its own flag so each field can be revealed
                // separately.
                if (showPasswordRe) {
                    iv_see.setImageResource(R.drawable.see_ok);
                    edit_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                    edit_pass.setSelection(edit_pass.getText().toString().length());//将光标移至文字末尾
                    showPasswordRe = !showPasswordRe;
                } else {
                    iv_see.setImageResource(R.drawable.see_no);
                    edit_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                    edit_pass.setSelection(edit_pass.getText().toString().length());//将光标移至文字末尾
                    showPasswordRe = !showPasswordRe;
                }
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both values are trimmed, so surrounding spaces count toward neither the length
                // nor the match check; the hash is taken from the trimmed retyped value.
                pass_new = edit_pass_new.getText().toString().trim();
                pass = edit_pass.getText().toString().trim();
                MD5_pass = MD5Util.encrypt(pass);

                // Each empty case shows its own message and returns before any request is built.
                if (TextUtils.isEmpty(pass_new)) {
                    ToastUtil.showToast(getResources().getString(R.string.gin_pass_no_data));
                    return;
                }
                if (TextUtils.isEmpty(pass)) {
                    ToastUtil.showToast(getResources().getString(R.string.reset_msg1));
                    return;
                }

                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(getResources().getString(R.string.gin_phone_no_data));
                    return;
                }

                // Because the equality check below requires pass_new to match pass, this bound
                // covers both; a 17-character pair shows gin_pass_lengh and sends nothing.
                if (!(pass.length() >= 6 && pass.length() <= 16)) {
                    ToastUtil.showToast(getResources().getString(R.string.gin_pass_lengh));
                } else {

                    // The server gets the MD5 hash of the password and the phone number as
                    // userInfo; the plain text is not part of the request.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("password", MD5_pass);
                    params.put("userInfo", phone);

                    // A mismatch shows reset_msg3 and sends nothing.
                    if (pass_new.equals(pass)) {
                        // The subscriber gets this activity as its context; failures reported as
                        // ApiException reach errorDispose and are shown as a toast of the error
                        // message.
                        HttpRequests.SingletonHolder.getHttpRequests().requestAPPForgetPassword(new BaseSubscriber<ApiRequest<User>>(ResetPassActivity.this) {
                            @Override
                            public void errorDispose(ApiException e) {
                                ToastUtil.showToast(e.getErrorMsg());
                            }

                            @Override
                            public void onSuccess(ApiRequest<User> t) {
                                // A reply counts as success only when its code equals
                                // HTTP_SUCCESS; any other code shows the server message in a
                                // dialog and leaves this screen open.
                                if (Constants.Http.HTTP_SUCCESS.equals(t.getCode())) {
                                    ToastUtil.showToast(getResources().getString(R.string.reset_msg2));
                                    // Stores the plain new password under the locally saved user
                                    // name, so the remembered-accounts list holds the updated
                                    // password.
                                    changeUser(nameList, MyApp.getLocalUserName(), pass);
                                    Intent intent = new Intent(ResetPassActivity.this, RegisComActivity.class);
                                    // The next screen receives the extra "state" set to "1"; the
                                    // RegisEvent is posted to the default EventBus before this
                                    // screen finishes.
                                    intent.putExtra("state", "1");
                                    startActivity(intent);
                                    EventBus.getDefault().post(new RegisEvent("删除Activity"));
                                    finish();
                                } else {
                                    DialogUtils.dialogToast(ResetPassActivity.this, t.getMsg());
                                }
                            }
                        }, params);
                    } else {
                        ToastUtil.showToast(getResources().getString(R.string.reset_msg3));
                        return;
                    }
                }
            }
        });
    }

    /**
     * Moves the account name to the front of mlist with the given password, caps the list at five
     * entries and saves it as JSON under the key read in initData. Example: [a,b,c,d,e] with name
     * x has no match, so x is inserted first and the sixth entry e is removed; with name c at
     * index 2, c is removed from there and re-added first, giving [c,a,b,d,e].
     */
    private void changeUser(List<UserDetail> mlist, String name, String password) {
        //保存到本地
        UserDetail userDetail = new UserDetail();
        userDetail.setName(name);
        userDetail.setPassword(password);

        // index holds the position of the last entry whose name matches; listTemp collects the
        // others, so a listTemp size equal to mlist's means no match.
        int index = 0;
        List<UserDetail> listTemp = new ArrayList<>();

        if (mlist != null && mlist.size() > 0) {
            for (int i = 0; i < mlist.size(); i++) {
                if (name.equals(mlist.get(i).getName())) {//说明当前用户登录过
                    mlist.get(i).setPassword(password);
                    index = i;
                } else {
                    listTemp.add(mlist.get(i));
                }
            }
            if (listTemp.size() == mlist.size()) {//说明没有已经存在的用户名，则存入列表，
                mlist.add(0, userDetail);
                // Only index 5 is removed, the entry pushed past the limit by the insertion at the
                // front.
                if (mlist.size() > 5) {//如果去重后的列表大于5，则删除最后一个账号
                    mlist.remove(5);
                }
            } else {
                // Removing by index and then reinserting at 0 moves the matched account to the
                // front, now holding the new password.
                mlist.remove(index);
                mlist.add(0, userDetail);
                if (mlist.size() > 5) {//如果去重后的列表大于5，则删除最后一个账号
                    mlist.remove(5);
                }
            }
        } else {
            // An empty list simply gains the one entry.
            if (mlist != null) {
                mlist.add(userDetail);
            }
        }
        Gson gson = new Gson();
        String json = gson.toJson(mlist);
        LocalConfigManager.getInstance().saveProperty("KEY_NewUserModel_LIST_DATA", json);
    }

    @Override
    protected int provideContentViewId() {
        // Layout inflated for this screen; it must contain the seven ids bound by the view binder.
        return R.layout.aty_resetpass;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; this screen calls HttpRequests directly from its listeners.
        return null;
    }
}
