/*
 * Runs a three-page account check that lives in one layout. The first page (re_ye1) asks the user
 * to retype a name that must equal the "ming" extra, the second (re_ye2) lets users in some states
 * pick a new username, and the third (re_ye3) sets a new password. Each page's button starts
 * disabled and is enabled only by a TextWatcher on its input. Its click sends a request through
 * the HttpRequests singleton and, on a success code, hides the current page and shows the next.
 * The Intent extras read in initView supply the id, token, state and contact value that later
 * requests send. The final success stores the returned user in LocalConfigManager and opens
 * HomeActivity.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import com.belsatra.mvp.model.LoginEvent;
import com.belsatra.mvp.model.User;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CheckNullUtils;
import com.belsatra.utils.CheckUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.MD5Util;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CheckUserActivity extends BaseActivity {


    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.re_ye1)
    RelativeLayout re_ye1;
    @Bind(R.id.tv_xing)
    TextView tv_xing;
    @Bind(R.id.edit_user_name)
    EditText edit_user_name;
    @Bind(R.id.tv_error_tishi)
    TextView tv_error_tishi;
    @Bind(R.id.btn_next1)
    Button btn_next1;
    @Bind(R.id.re_ye2)
    RelativeLayout re_ye2;
    @Bind(R.id.edit_username)
    EditText edit_username;
    @Bind(R.id.tv_error_tishi2)
    TextView tv_error_tishi2;
    @Bind(R.id.btn_next2)
    Button btn_next2;
    @Bind(R.id.re_ye3)
    RelativeLayout re_ye3;
    @Bind(R.id.edit_pass)
    EditText edit_pass;
    @Bind(R.id.edit_pass2)
    EditText edit_pass2;
    @Bind(R.id.tv_error_msg)
    TextView tv_error_msg;
    @Bind(R.id.btn_next3)
    Button btn_next3;
    /**
     * Filled from the launching Intent in initView, and null when an extra is absent. state picks
     * the first button's label and whether page two is shown, token goes with the first two
     * requests, and phoneEmail is sent as userInfo in the password request.
     */
    private String name;
    private String ming;
    private String id;
    private String token;
    private String state;
    private String phoneEmail;

    @Override
    protected int provideContentViewId() {
        // This single layout holds all three pages, and the activity moves between them only by
        // changing their visibility.
        return R.layout.aty_checkuser;
    }

    @Override
    public void initView() {
        super.initView();
        // fullScreen lets the content extend under the status bar, so view_title is sized to the
        // status bar's height. It acts as a spacer that keeps the title row below the bar.
        LayoutUtil.fullScreen(this);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(layoutParams);
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        ming = getIntent().getStringExtra("ming");
        phoneEmail = getIntent().getStringExtra("phone");
        token = getIntent().getStringExtra("token");
        state = getIntent().getStringExtra("state");
        // A missing or empty name only shows a toast; the page still opens and tv_xing keeps its
        // layout text.
        if (!StringUtil.isEmpty(name)) {
            tv_xing.setText(name);
        } else {
            ToastUtil.showCustomizeToast(getResources().getString(R.string.login_dialog4));

        }

        // A state of "3" changes only the first button's label. The branch taken after the name
        // check depends on whether state is "1" or "2".
        if ("3".equals(state)) {
            btn_next1.setText(R.string.zhuce_msg23);
        }
        // All three buttons start disabled, and only the TextWatchers below enable them, so a page
        // whose field was never edited cannot be submitted.
        btn_next1.setEnabled(false);
        btn_next2.setEnabled(false);
        btn_next3.setEnabled(false);
    }

    @Override
    public void initListener() {
        super.initListener();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole activity from whichever page is showing; there is no step back
                // between pages.
                finish();
            }
        });

         /*
         用户名+姓名校验
          */
        edit_user_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text hides the mismatch tip and greys out btn_next1. Any non-empty text
                // enables the button, because whether it matches is checked only on click.
                if (StringUtil.isEmpty(edit_user_name.getText().toString())) {
                    tv_error_tishi.setVisibility(View.INVISIBLE);
                    btn_next1.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_next1.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_next1.setEnabled(false);
                } else {
                    btn_next1.setBackgroundResource(R.drawable.selector_lable_org);
                    btn_next1.setTextColor(getResources().getColor(R.color.colorWhite));
                    btn_next1.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btn_next1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is an exact, case-sensitive comparison with the untrimmed text, so typing
                // "abc " when ming is "abc" fails and shows tv_error_tishi.
                if (ming.equals(edit_user_name.getText().toString())) {
                    // Sends id, ming and token. Here ming equals the typed text, so it is the
                    // expected value itself that goes to the server.
                    HttpRequests.SingletonHolder.getHttpRequests().requestUserOrgCheckUser(new BaseSubscriber<ApiRequest<String>>(CheckUserActivity.this) {
                        @Override
                        public void errorDispose(ApiException e) {
                            ToastUtil.showToast(e.getErrorMsg());
                        }

                        @Override
                        public void onSuccess(ApiRequest<String> s) {
                            // Reaching onSuccess does not mean acceptance. Only a code equal to
                            // HTTP_SUCCESS advances the page, and any other code shows the
                            // server's message. Request failures arrive in errorDispose instead.
                            if (Constants.Http.HTTP_SUCCESS.equals(s.getCode())) {
                                // With state "1" or "2" the user moves to the rename page. Any
                                // other state, including a null one, skips straight to the
                                // password page and relabels btn_next3.
                                if ("1".equals(state) || "2".equals(state)) {
                                    tv_title.setText(R.string.dialog_login_new6);
                                    re_ye2.setVisibility(View.VISIBLE);
                                    re_ye1.setVisibility(View.GONE);
                                } else {
                                    tv_title.setText(R.string.dialog_login_new8);
                                    re_ye3.setVisibility(View.VISIBLE);
                                    btn_next3.setText(R.string.zhuce_msg24);
                                    re_ye1.setVisibility(View.GONE);
                                    re_ye2.setVisibility(View.GONE);
                                }
                            } else {
                                ToastUtil.showToast(s.getMsg());
                            }
                        }
                    }, id, ming, token);

                } else {
                    tv_error_tishi.setVisibility(View.VISIBLE);
                }
            }
        });

         /*
         更换用户名   校验
          */
        edit_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clearing the field hides the tip and disables btn_next2.
                if (StringUtil.isEmpty(edit_username.getText().toString())) {
                    tv_error_tishi2.setVisibility(View.INVISIBLE);
                    btn_next2.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_next2.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_next2.setEnabled(false);

                } else {
                    // Length is counted on the untrimmed text and must be 2 to 60 characters. A
                    // single "a" or a 61-character name shows tv_error_tishi2 and disables the
                    // button.
                    if (edit_username.getText().length() < 2 || edit_username.getText().length() > 60) {
                        tv_error_tishi2.setVisibility(View.VISIBLE);
                        btn_next2.setBackgroundResource(R.drawable.shape_lable_hui);
                        btn_next2.setTextColor(getResources().getColor(R.color.forget_pass));
                        btn_next2.setEnabled(false);
                    } else {
                        tv_error_tishi2.setVisibility(View.INVISIBLE);
                        btn_next2.setBackgroundResource(R.drawable.selector_lable_org);
                        btn_next2.setTextColor(getResources().getColor(R.color.colorWhite));
                        btn_next2.setEnabled(true);
                    }
                    //如果用户名全是数字
                    if (CheckUtils.isNum(edit_username.getText().toString().trim())) {
                        // This runs after the length check and overrides it. "12345" passes the
                        // length rule but is all digits, so the tip returns and the button is
                        // disabled again.
                        tv_error_tishi2.setVisibility(View.VISIBLE);
                        btn_next2.setBackgroundResource(R.drawable.shape_lable_hui);
                        btn_next2.setTextColor(getResources().getColor(R.color.forget_pass));
                        btn_next2.setEnabled(false);
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btn_next2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed value is sent, while the watcher measured the raw text. A field
                // holding " a" is two characters long, so the button is enabled, but only "a" is
                // submitted.
                String username = edit_username.getText().toString().trim();
                HttpRequests.SingletonHolder.getHttpRequests().requestUserUpdateName2(new BaseSubscriber<ApiRequest<String>>(CheckUserActivity.this) {
                    @Override
                    public void errorDispose(ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<String> s) {
                        // On success the user moves to the password page. btn_next3 keeps its
                        // layout label here, unlike the direct path from page one, which relabels
                        // it.
                        if (Constants.Http.HTTP_SUCCESS.equals(s.getCode())) {
                            tv_title.setText(R.string.dialog_login_new8);
                            re_ye3.setVisibility(View.VISIBLE);
                            re_ye2.setVisibility(View.GONE);
                        } else {
                            ToastUtil.showToast(s.getMsg());
                        }
                    }
                }, username, token);

            }
        });

         /*
         修改密码 校验
          */
        edit_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the mismatch message from an earlier click. The button is enabled
                // only when both fields hold 6 to 16 characters (length >5 and <17). For example,
                // 6 and 5 characters leave it disabled. Matching is checked later, on click.
                tv_error_msg.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(edit_pass.getText().toString())
                        && !StringUtil.isEmpty(edit_pass2.getText().toString())
                        && edit_pass.length() > 5 && edit_pass.length() < 17
                        && edit_pass2.length() > 5 && edit_pass2.length() < 17) {
                    btn_next3.setBackgroundResource(R.drawable.selector_lable_org);
                    btn_next3.setTextColor(getResources().getColor(R.color.colorWhite));
                    btn_next3.setEnabled(true);
                } else {
                    btn_next3.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_next3.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_next3.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edit_pass2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This is the same condition as the edit_pass watcher, so the button's state
                // follows whichever field was edited last.
                tv_error_msg.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(edit_pass.getText().toString())
                        && !StringUtil.isEmpty(edit_pass2.getText().toString())
                        && edit_pass2.length() > 5 && edit_pass2.length() < 17
                        && edit_pass.length() > 5 && edit_pass.length() < 17) {
                    btn_next3.setBackgroundResource(R.drawable.selector_lable_org);
                    btn_next3.setTextColor(getResources().getColor(R.color.colorWhite));
                    btn_next3.setEnabled(true);
                } else {
                    btn_next3.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_next3.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_next3.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btn_next3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed. Only s1 is hashed with MD5Util.encrypt and sent, and s2
                // is used only for the equality check.
                String s1 = edit_pass.getText().toString().trim();
                String s2 = edit_pass2.getText().toString().trim();
                //加密处理
                String newpass = MD5Util.encrypt(s1);
                // The request body carries the hashed password under "password" and the
                // phone/email extra under "userInfo". It is built before the comparison but is
                // sent only when the two entries match.
                Map<String, String> map = new HashMap<>();
                map.put("password", newpass);
                map.put("userInfo", phoneEmail);
                // Entries that differ after trimming show tv_error_msg and send nothing. The
                // message is hidden again on the next edit in either field.
                if (s1.equals(s2)) {
                    HttpRequests.SingletonHolder.getHttpRequests().requestAPPForgetPassword(new BaseSubscriber<ApiRequest<User>>(CheckUserActivity.this) {
                        @Override
                        public void errorDispose(ApiException e) {
                            ToastUtil.showToast(e.getErrorMsg());
                        }

                        @Override
                        public void onSuccess(final ApiRequest<User> userApiRequest) {
                            // A success code only opens a dialog. The returned user is stored, and
                            // the screen changes, only when its positive button is tapped.
                            if (Constants.Http.HTTP_SUCCESS.equals(userApiRequest.getCode())) {
                                new GlDialog(CheckUserActivity.this).builder().setMsg(getResources().getString(R.string.set_succ)).setPositiveButton(getResources().getString(R.string.login), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //保存成功之后，基础用户信息
                                        LocalConfigManager.getInstance().saveProperty("token", userApiRequest.getCsrfToken());
                                        LocalConfigManager.getInstance().saveProperty("userid", userApiRequest.getData().getId());
                                        LocalConfigManager.getInstance().saveProperty("username", userApiRequest.getData().getUserName());
                                        LocalConfigManager.getInstance().saveProperty("parentid", userApiRequest.getData().getParentId());
                                        LocalConfigManager.getInstance().saveProperty("parentname", userApiRequest.getData().getParentUserName());
                                        // Appending "" turns the non-string values into text
                                        // before they are stored.
                                        LocalConfigManager.getInstance().saveProperty("usertype", userApiRequest.getData().getUserType() + "");
                                        LocalConfigManager.getInstance().saveProperty("timezone", userApiRequest.getData().getTimeZoneId());
                                        LocalConfigManager.getInstance().saveProperty("usertemp", userApiRequest.getData().getTemperatureUnit() + "");
                                        LocalConfigManager.getInstance().saveProperty("userlang", userApiRequest.getData().getLanguage());
                                        LocalConfigManager.getInstance().saveProperty("c3party", userApiRequest.getData().getC3party());
                                        LocalConfigManager.getInstance().saveProperty("orgid", userApiRequest.getData().getOrgId() + "");
                                        LocalConfigManager.getInstance().saveProperty("orgtype", userApiRequest.getData().getOrgType() + "");
                                        LocalConfigManager.getInstance().saveProperty("orgCode", userApiRequest.getData().getOrgCode() + "");
                                        LocalConfigManager.getInstance().saveProperty("orgName", userApiRequest.getData().getOrgName() + "");
                                        // Mobile and email pass through CheckNullUtils.checkString
                                        // with this activity as the context before they are
                                        // stored.
                                        LocalConfigManager.getInstance().saveProperty("usermoble", CheckNullUtils.checkString(userApiRequest.getData().getMobile(), CheckUserActivity.this));
                                        LocalConfigManager.getInstance().saveProperty("useremail", CheckNullUtils.checkString(userApiRequest.getData().getEmail(), CheckUserActivity.this));
                                        // HomeActivity is started first. A LoginEvent carrying
                                        // "finish" and "1" is then posted on the default EventBus
                                        // for any registered subscribers, isTokenFirst is set, and
                                        // only then does this activity finish itself.
                                        Intent intent1 = new Intent(CheckUserActivity.this, HomeActivity.class);
                                        startActivity(intent1);
                                        EventBus.getDefault().post(new LoginEvent("finish", "1"));
                                        BaseSubscriber.isTokenFirst = true;
                                        finish();

                                    }
                                }).show();


                            } else {
                                // For a non-success code the server's message is shown in a
                                // dialog, and the password page stays open so the user can edit
                                // and try again.
                                DialogUtils.dialogToast(CheckUserActivity.this, userApiRequest.getMsg());
                            }
                        }
                    }, map);
                } else {
                    tv_error_msg.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because every request in this activity is made directly from its listeners
        // through HttpRequests.
        return null;
    }


}
