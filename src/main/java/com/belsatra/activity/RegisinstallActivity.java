/*
 * Runs a registration step where the user enters a phone number or email, requests a verification
 * code and submits it. initData copies company details and photo references from the launching
 * intent. Two TextWatchers enable the code and submit buttons only for an account that passes the
 * checks (an email, or an 11-character number) and, for submitting, a 6-character code. On submit,
 * a response carrying user data stores the session and opens HomeActivity; a response without it
 * forwards the saved extras plus the account and code to RegisSendActivity. EventBus registration
 * in initView pairs with unregistration in onDestroy, and a RegisEvent finishes the screen.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.LoginEvent;
import com.belsatra.mvp.model.RegisEvent;
import com.belsatra.mvp.model.User;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CheckUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisinstallActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.edit_an_user)
    EditText edit_an_user;
    @Bind(R.id.btn_an_yzm)
    Button btn_an_yzm;
    @Bind(R.id.edit_an_code)
    EditText edit_an_code;
    @Bind(R.id.btn_an_send)
    Button btn_an_send;

    /**
     * Holds the most recent countdown. A new one starts only after a successful send, and the code
     * button stays disabled while it ticks.
     */
    private GetCodeTimer mGetCodeTimer;//验证码

    private String type;
    /**
     * Company and card details read in initData and passed on unchanged to RegisSendActivity when
     * the server returns no user.
     */
    private String gsName;
    private String gsAdr;
    private String gsPeople;
    private String gsIdcard;
    private String photo1;
    private String photo2;
    /**
     * Read with getInt, so a missing "state" extra gives 0.
     */
    private int cardState;

    private static final String TAG = "RegisinstallActivity";

    @Override
    public void initView() {
        super.initView();
        //全屏沉浸式
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(lp);
        // Pairs with the unregister in onDestroy; without it onEvent never receives RegisEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
        // getExtras returns null when the intent carries no extras, so this screen must be
        // launched with a bundle. getString gives null for any absent key, and those nulls are
        // forwarded as they are.
        Bundle extras = getIntent().getExtras();
        type = extras.getString("type");
        gsName = extras.getString("gsname");
        gsAdr = extras.getString("gsaddr");
        gsPeople = extras.getString("gsgm");
        gsIdcard = extras.getString("gsidcard");
        cardState = extras.getInt("state");
        photo1 = extras.getString("picone");
        photo2 = extras.getString("pictwo");
    }

    @Override
    public void initListener() {
        super.initListener();
        //返回
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //账号输入框的监听
        edit_an_user.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The submit button is forced off here when both fields are empty or the account
                // is invalid. Otherwise it turns on only for a valid account plus a 6-character code.
                if (StringUtil.isEmpty(edit_an_user.getText().toString())&&
                        StringUtil.isEmpty(edit_an_code.getText().toString())) {
                    // This branch leaves btn_an_yzm as it was; only the submit button is reset.
                    btn_an_send.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_an_send.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_an_send.setEnabled(false);

                } else if (StringUtil.isEmail(edit_an_user.getText().toString())){
                    btn_an_yzm.setBackgroundResource(R.drawable.shape_ff8300_hui);
                    btn_an_yzm.setTextColor(getResources().getColor(R.color.colorWhite));
                    btn_an_yzm.setEnabled(true);

                    if (edit_an_code.length() == 6){
                        btn_an_send.setBackgroundResource(R.drawable.selector_lable_org);
                        btn_an_send.setTextColor(getResources().getColor(R.color.colorWhite));
                        btn_an_send.setEnabled(true);
                    }else {
                        btn_an_send.setBackgroundResource(R.drawable.shape_lable_hui);
                        btn_an_send.setTextColor(getResources().getColor(R.color.forget_pass));
                        btn_an_send.setEnabled(false);
                    }
                }else if (CheckUtils.isNum(edit_an_user.getText().toString())){
                    // A numeric account must have exactly 11 characters. With 10 both buttons stay
                    // disabled; at 11 the code button turns on.
                    if (edit_an_user.length() == 11){
                        btn_an_yzm.setBackgroundResource(R.drawable.shape_ff8300_hui);
                        btn_an_yzm.setTextColor(getResources().getColor(R.color.colorWhite));
                        btn_an_yzm.setEnabled(true);

                        if (edit_an_code.length() == 6){
                            btn_an_send.setBackgroundResource(R.drawable.selector_lable_org);
                            btn_an_send.setTextColor(getResources().getColor(R.color.colorWhite));
                            btn_an_send.setEnabled(true);
                        }else {
                            btn_an_send.setBackgroundResource(R.drawable.shape_lable_hui);
                            btn_an_send.setTextColor(getResources().getColor(R.color.forget_pass));
                            btn_an_send.setEnabled(false);
                        }

                    }else {
                        btn_an_yzm.setBackgroundResource(R.drawable.shape_f1_hui);
                        btn_an_yzm.setTextColor(getResources().getColor(R.color.yzm_line));
                        btn_an_yzm.setEnabled(false);
                        btn_an_send.setBackgroundResource(R.drawable.shape_lable_hui);
                        btn_an_send.setTextColor(getResources().getColor(R.color.forget_pass));
                        btn_an_send.setEnabled(false);
                    }
                }else {
                    // An account that neither check accepts disables both buttons.
                    btn_an_yzm.setBackgroundResource(R.drawable.shape_f1_hui);
                    btn_an_yzm.setTextColor(getResources().getColor(R.color.yzm_line));
                    btn_an_yzm.setEnabled(false);
                    btn_an_send.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_an_send.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_an_send.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        //验证码
        btn_an_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed before the empty check and before sending, so an account of only spaces
                // counts as empty.
                String account = edit_an_user.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    ToastUtil.showToast(getResources().getString(R.string.gin_email_no_data));
                    return;
                }
                // The outcome arrives in the BaseSubscriber callbacks. errorDispose shows the
                // exception's message, while onSuccess checks the response code itself, because a
                // delivered response can still carry a failure code.
                HttpRequests.SingletonHolder.getHttpRequests()
                        .requestRegisterAppValidate(new BaseSubscriber<ApiRequest<String>>(RegisinstallActivity.this) {
                            @Override
                            public void errorDispose(ApiException e) {
                            DialogUtils.dialogToast(RegisinstallActivity.this, e.getErrorMsg());

                            }

                            @Override
                            public void onSuccess(ApiRequest<String> bean) {
                                if (Constants.Http.HTTP_SUCCESS.equals(bean.getCode())) {
                                    ToastUtil.showToast(getResources().getString(R.string.gin_send_succ));
                                    //开启验证码发送计时器
                                    mGetCodeTimer = new GetCodeTimer(60000, 1000);
                                    mGetCodeTimer.start();
                                } else {
                                    DialogUtils.dialogToast(RegisinstallActivity.this, bean.getMsg());
                                }
                            }
                        }, account);
            }
        });

        //验证码的输入框的变化
        edit_an_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Repeats the account checks from the account watcher so that editing either field
                // ends in the same submit state. This watcher never changes the code button.
                if (StringUtil.isEmail(edit_an_user.getText().toString()) &&
                        edit_an_code.length() == 6){
                    btn_an_send.setBackgroundResource(R.drawable.selector_lable_org);
                    btn_an_send.setTextColor(getResources().getColor(R.color.colorWhite));
                    btn_an_send.setEnabled(true);

                }else if (CheckUtils.isNum(edit_an_user.getText().toString()) &&
                        edit_an_user.length() == 11 &&
                        edit_an_code.length() == 6){
                    btn_an_send.setBackgroundResource(R.drawable.selector_lable_org);
                    btn_an_send.setTextColor(getResources().getColor(R.color.colorWhite));
                    btn_an_send.setEnabled(true);
                }else {
                    btn_an_send.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_an_send.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_an_send.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //校验验证码并继续注册
        btn_an_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not trimmed, unlike in the code request, so the raw account text is what gets
                // submitted and forwarded.
                String phoneEmail = edit_an_user.getText().toString();
                String phoneCode = edit_an_code.getText().toString();
                if (StringUtil.isEmpty(phoneEmail)){
                    ToastUtil.showToast(getResources().getString(R.string.tv_regis_yx_error));
                }else if (StringUtil.isEmpty(phoneCode)){
                    ToastUtil.showToast(getResources().getString(R.string.user_email_msg2));
                }else if (!StringUtil.isEmpty(phoneEmail) && !StringUtil.isEmpty(phoneCode)){
                    // Arguments go code first, then account.
                    HttpRequests.SingletonHolder.getHttpRequests()
                            .requestRegisVSendcode(new BaseSubscriber<ApiRequest<User>>(RegisinstallActivity.this) {
                                @Override
                                public void errorDispose(ApiException e) {
                                    // Any request error shows one fixed message instead of the
                                    // exception's text.
                                    ToastUtil.showToast(getResources().getString(R.string.yzm_msg1));
                                }
                                @Override
                                public void onSuccess(ApiRequest<User> bean) {
                                    if (Constants.Http.HTTP_SUCCESS.equals(bean.getCode())) {

                                        //返回用户数据时保存登录信息并进入首页
                                        if (bean.getData() != null){
                                            // The token comes from the response wrapper, while the
                                            // other values come from the user object. Numeric
                                            // fields become strings through + "" before they are
                                            // saved.
                                            LocalConfigManager.getInstance().saveProperty("token", bean.getCsrfToken());
                                            LocalConfigManager.getInstance().saveProperty("userid", bean.getData().getId());
                                            LocalConfigManager.getInstance().saveProperty("usertype", bean.getData().getUserType() + "");
                                            LocalConfigManager.getInstance().saveProperty("usertemp", bean.getData().getTemperatureUnit() + "");
                                            LocalConfigManager.getInstance().saveProperty("userlang", bean.getData().getLanguage());
                                            LocalConfigManager.getInstance().saveProperty("c3party", bean.getData().getC3party());
                                            LocalConfigManager.getInstance().saveProperty("username", bean.getData().getUserName());

                                            Intent intent = new Intent(RegisinstallActivity.this, HomeActivity.class);
                                            startActivity(intent);
                                            // This activity is itself subscribed to RegisEvent, so
                                            // onEvent also receives this post; LoginEvent goes to
                                            // its own subscribers before finish closes the screen.
                                            EventBus.getDefault().post(new RegisEvent("删除Activity"));
                                            EventBus.getDefault().post(new LoginEvent("删除Activity","1"));
                                            finish();
                                        }else {
                                            //否则带上已填信息跳转到下一步注册页面
                                            Intent intent = new Intent(RegisinstallActivity.this,RegisSendActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("gsname",gsName);
                                            bundle.putString("gsaddr",gsAdr);
                                            bundle.putString("gsgm",gsPeople);
                                            bundle.putString("gsidcard",gsIdcard);
                                            bundle.putString("picone",photo1);
                                            bundle.putString("pictwo",photo2);
                                            bundle.putInt("state",cardState);
                                            bundle.putString("phonenum",phoneEmail);
                                            bundle.putString("phonecode",phoneCode);
                                            bundle.putString("type","2");
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }
                                    }else if ("B0020".equals(bean.getCode())){
                                        // Both non-success branches show the server's message in a
                                        // dialog and leave the screen open for another try.
                                        DialogUtils.dialogToast(RegisinstallActivity.this, bean.getMsg());

                                    }else {
                                        DialogUtils.dialogToast(RegisinstallActivity.this, bean.getMsg());

                                    }
                                }
                            },phoneCode,phoneEmail);


                }else {
                    ToastUtil.showToast(getResources().getString(R.string.regis_yz_phone));
                }
            }
        });



    }

    /**
     * EventBus事件处理方
     * @param mmessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RegisEvent mmessage) {
        // Closes on any RegisEvent, including the one this activity posts after storing a returned
        // user.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so that no later tick updates the button of a destroyed
        // activity.
        if (mGetCodeTimer != null) {
            mGetCodeTimer.cancel();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //倒计时
    class GetCodeTimer extends CountDownTimer {
        public GetCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Runs every second, so it disables the button again even if the account watcher
            // enabled it in between.
            btn_an_yzm.setEnabled(false);
            btn_an_yzm.setText(l / 1000 + "s");

            btn_an_yzm.setBackgroundResource(R.drawable.shape_f1_hui);
            btn_an_yzm.setTextColor(getResources().getColor(R.color.yzm_line));
        }

        @Override
        public void onFinish() {
            // Restores the enabled look and replaces the seconds label with the resend text, so
            // the user can request another code.
            btn_an_yzm.setEnabled(true);
            btn_an_yzm.setText(getResources().getString(R.string.gin_resend));

            btn_an_yzm.setBackgroundResource(R.drawable.shape_ff8300_hui);
            btn_an_yzm.setTextColor(getResources().getColor(R.color.colorWhite));
        }
    }




    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the requests go straight through HttpRequests.
        return null;
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.aty_regis_install;

    }

}
