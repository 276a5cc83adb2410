/*
 * Lets a signed-in user change their password using three fields: the current password, the new
 * one and a confirmation of it. initView sizes a top spacer to the status bar and disables the
 * submit button, and initListener's text watchers enable it only while all three fields hold at
 * least six characters. A click re-checks the trimmed values, requires the two new entries to
 * match, asks for confirmation in a dialog and sends MD5 hashes of the old and new password to the
 * server. On a success code the user's push tag is removed, the stored token cleared, all
 * activities exited and LoginActivity started.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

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
import com.belsatra.utils.DeletableEditText;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.MD5Util;
import com.belsatra.utils.ToastUtil;

import java.util.HashSet;
import java.util.Set;

public class UserSetPassActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    Button btn_back;

    @Bind(R.id.edit_pass_old)
    DeletableEditText edit_pass_old;
    @Bind(R.id.edit_pass)
    DeletableEditText edit_pass;
    @Bind(R.id.edit_pass_new)
    DeletableEditText edit_pass_new;

    private String phone;
    private Boolean showPassword = true;
    /**
     * Trimmed field texts and their MD5 hashes, refilled on each submit click; the dialog's lambda
     * reads the hash fields when its positive button runs, so they hold the values from the latest
     * click.
     */
    String pass,old_pass,new_pass,MD5_pass_old,MD5_pass_new;

    @Bind(R.id.btn_next)
    Button btn_next;
    @Bind(R.id.view_title)
    View view_title;

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // After fullScreen, view_title becomes a full-width strip exactly as tall as the status
        // bar.
        LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(params);
        // Starts disabled; only the text watchers below switch it on.
        btn_next.setEnabled(false);
        phone= getIntent().getStringExtra("phonenum");
    }

    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // All three watchers apply one rule: the button is enabled with the orange selector only
        // when every field has at least six characters, and is otherwise disabled with the grey
        // shape. Each watcher checks all three fields, so editing any one can flip the button.
        // Lengths here are untrimmed, e.g. two spaces plus four letters count as 6.
        edit_pass_old.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edit_pass_old.length() >= 6 && edit_pass.length() >= 6 && edit_pass_new.length() >= 6) {
                    btn_next.setBackgroundResource(R.drawable.selector_lable_org);
                    btn_next.setEnabled(true);
                }else {
                    btn_next.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_next.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edit_pass.length() >= 6 && edit_pass_old.length() >= 6 && edit_pass_new.length() >= 6) {
                    btn_next.setBackgroundResource(R.drawable.selector_lable_org);
                    btn_next.setEnabled(true);
                }else {
                    btn_next.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_next.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit_pass_new.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edit_pass_new.length() >= 6 && edit_pass.length() >= 6 && edit_pass_old.length() >= 6) {
                    btn_next.setBackgroundResource(R.drawable.selector_lable_org);
                    btn_next.setEnabled(true);
                }else {
                    btn_next.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_next.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click repeats the checks on trimmed text because the watchers count spaces:
                // "  abcd" enables the button yet trims to 4 characters and fails the 6 to 16
                // range below.
                old_pass = edit_pass_old.getText().toString().trim();
                pass = edit_pass.getText().toString().trim();
                new_pass = edit_pass_new.getText().toString().trim();
                // Hashes are taken before validation but only reach the server if every check
                // passes.
                MD5_pass_old = MD5Util.encrypt(old_pass);
                MD5_pass_new = MD5Util.encrypt(new_pass);
                // Checks run in order and only the first failing one shows its toast; the empty
                // checks come before the length checks, and each length must lie in 6..16
                // inclusive.
                if (TextUtils.isEmpty(old_pass)){
                    ToastUtil.showToast(R.string.old_pwd_no_empty);
                }else if (TextUtils.isEmpty(pass)){
                    ToastUtil.showToast(R.string.new_pwd_no_empty);
                }else if (TextUtils.isEmpty(new_pass)){
                    ToastUtil.showToast(R.string.confirm_new_pwd_no_empty);
                }else if (old_pass.length() < 6 || old_pass.length() > 16) {
                    ToastUtil.showToast(R.string.gin_pass_lengh);
                }else if (pass.length() < 6 || pass.length() > 16) {
                    ToastUtil.showToast(R.string.gin_pass_lengh);
                }else if (new_pass.length() < 6 || new_pass.length() > 16) {
                    ToastUtil.showToast(R.string.gin_pass_lengh);
                }else {
                    // pass and new_pass are the new password and its confirmation; they must match
                    // exactly, case included, before the dialog appears, so MD5_pass_new is also
                    // the hash of pass.
                    if (pass.equals(new_pass)) {
                        // The request is sent only from the dialog's positive button; cancel does
                        // nothing and leaves the form as it is.
                        new GlDialog(UserSetPassActivity.this).builder()
                                .setMsg(getString(R.string.confirm_modify_pwd))
                                .setPositiveButton(getString(R.string.sure),v ->

                                    HttpRequests.SingletonHolder.getHttpRequests().requestModifyPassword(new BaseSubscriber<ApiRequest<String>>(UserSetPassActivity.this) {
                                        // Failures delivered as an ApiException show their message
                                        // as a toast.
                                        @Override
                                        public void errorDispose(ApiException e) {
                                            ToastUtil.showToast(e.getErrorMsg());
                                        }

                                        @Override
                                        public void onSuccess(ApiRequest<String> request) {
                                            // A reply can arrive without error yet carry a
                                            // non-success code; that case shows the server's
                                            // message in a dialog and keeps the user on this
                                            // screen.
                                            if (Constants.Http.HTTP_SUCCESS.equals(request.getCode())) {
                                                ToastUtil.showToast(getResources().getString(R.string.gin_xiu_succ));
                                                // Removes the tag named by the local user id from
                                                // JPush, then calls addTags with null, then drops
                                                // the stored token before exiting all activities and
                                                // opening LoginActivity.
                                                Set<String> set = new HashSet<>();
                                                set.add(MyApp.getLocalUserId());
                                                JPushInterface.deleteTags(UserSetPassActivity.this, 0, set);
                                                JPushInterface.addTags(UserSetPassActivity.this, 0, null);
                                                LocalConfigManager.getInstance().saveProperty("token",null);
                                                MyApp.getInstance().exitAllActivity();
                                                startActivity(new Intent(UserSetPassActivity.this, LoginActivity.class));
                                            } else {
                                                DialogUtils.dialogToast(UserSetPassActivity.this,request.getMsg());
                                            }
                                        }
                                    },MD5_pass_old,MD5_pass_new)
                                )
                                .setNegativeButton(getString(R.string.cancel),v -> {})
                                .show();
                    } else {
                        ToastUtil.showToast(R.string.reset_msg3);
                    }

                }
            }
        });

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_usersetpass;
    }

    /**
     * This screen uses no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
