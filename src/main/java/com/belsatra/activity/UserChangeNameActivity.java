/*
 * Lets a signed-in user rename the account. The field is prefilled from the "username" intent
 * extra, and a text watcher keeps the submit button enabled only for trimmed input of 2 to 60
 * characters for which CheckUtils.isNum is false. A click sends the name to the server. On a
 * success code the screen clears session properties, the internal cache, the databases and the
 * push alias. It then shows a dialog that cannot be dismissed, whose button removes the user's
 * push tag, clears the token, closes the app's activities and opens LoginActivity.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.belsatra.fragment.HomeFrag;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CheckUtils;
import com.belsatra.utils.DataCleanManagers;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UserUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * 修改用户名
 */

public class UserChangeNameActivity extends BaseActivity {

    @Bind(R.id.back)
    View backView;// 返回
    /**
     * No presenter: the click handler sends requests straight through HttpRequests.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_change_name;
    }

    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.tv_username_change)
    TextView tv_username_change;
    @Bind(R.id.edit_change_name)
    EditText edit_change_name;
    @Bind(R.id.btn_change)
    Button btn_change;
    @Bind(R.id.view_error)
    View view_error;
    @Bind(R.id.tv_error)
    TextView tv_error;


    /**
     * Used only to prefill the field; the request sends the edited text instead.
     */
    String userName;

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        //把界面的顶部和状态栏融为一体，同时，又让布局不覆盖状态栏
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(lp);

        // Stays disabled until a nonempty extra below or the watcher enables it.
        btn_change.setEnabled(false);
        userName = getIntent().getStringExtra("username");
        if(!StringUtil.isEmpty(userName)){
            edit_change_name.setText(userName);
            // Puts the cursor after the prefilled name.
            edit_change_name.setSelection(userName.length());

            btn_change.setBackground(getResources().getDrawable(R.drawable.shape_lable_ju));
            btn_change.setTextColor(getResources().getColor(R.color.colorWhite));
            // A nonempty prefilled name makes the button active, in the same style the watcher
            // uses for valid input.
            btn_change.setEnabled(true);
        }else{
            edit_change_name.setText("");
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        edit_change_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Reads the field itself and trims it, so leading and trailing spaces count toward
                // neither the length nor emptiness; for " ab " the length checked is 2.
                String account = edit_change_name.getText().toString().trim();
                if(!StringUtil.isEmpty(account)){
                    // Accepts lengths 2 through 60 that CheckUtils.isNum does not flag: "a"
                    // (length 1) and a 61-character name fail, and "ab" passes unless isNum
                    // returns true for it.
                    if (account.length() > 1 && account.length() < 61 && !CheckUtils.isNum(account)) {
                        btn_change.setBackground(getResources().getDrawable(R.drawable.shape_lable_ju));
                        btn_change.setTextColor(getResources().getColor(R.color.colorWhite));
                        tv_error.setText("");
                        view_error.setBackground(getResources().getDrawable(R.color.ynz_line));
                        btn_change.setEnabled(true);
                    } else {
                        // Invalid nonempty input greys out and disables the button, shows add_msg1
                        // and recolours the underline to the error colour.
                        btn_change.setBackground(getResources().getDrawable(R.drawable.shape_lable_fen2));
                        btn_change.setTextColor(getResources().getColor(R.color.colorWhite));
                        tv_error.setText(R.string.add_msg1);
                        view_error.setBackground(getResources().getDrawable(R.color.sta_regis_tishi));
                        btn_change.setEnabled(false);
                    }
                }else{
                    // Empty or blank input disables the button but shows no error text, so
                    // clearing the field is not treated as an error.
                    btn_change.setBackground(getResources().getDrawable(R.drawable.shape_lable_fen2));
                    btn_change.setTextColor(getResources().getColor(R.color.colorWhite));
                    tv_error.setText("");
                    view_error.setBackground(getResources().getDrawable(R.color.ynz_line));
                    btn_change.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btn_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the trimmed text and rechecks only emptiness and isNum. The length
                // rule holds only because the watcher has disabled the button.
                final String user = edit_change_name.getText().toString().trim();
                // Empty input gets regis_msg2; numeric input gets add_msg1, the same message the
                // watcher shows.
                if (TextUtils.isEmpty(user)) {
                    ToastUtil.showToast(getResources().getString(R.string.regis_msg2));
                    return;
                }else if(CheckUtils.isNum(user)){
                    ToastUtil.showToast(getResources().getString(R.string.add_msg1));
                    return;
                }
                // The subscriber goes first and the trimmed name last; user is final so the
                // success callback can save it.
                HttpRequests.SingletonHolder.getHttpRequests().requestUserUpdateName(new BaseSubscriber<ApiRequest<String>>(UserChangeNameActivity.this) {
                    @Override
                    public void errorDispose(ApiException e) {
                        // A request or API failure only toasts the message, and nothing local is
                        // cleared.
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<String> stringApiRequest) {
                        // Only the HTTP_SUCCESS code triggers the local cleanup and logout; any
                        // other code shows the server's message in a dialog and leaves state
                        // untouched.
                        if (Constants.Http.HTTP_SUCCESS.equals(stringApiRequest.getCode())) {
                            //如果不是邮箱和手机号登录，本地修改用户名
                            if (!StringUtil.isEmail(MyApp.getLocalUserName()) && !CheckUtils.isNum(MyApp.getLocalUserName())) {
                                // Saves the new name locally and passes it to UserUtil.changeUser
                                // with an empty second argument.
                                LocalConfigManager.getInstance().saveProperty("username", user);
                                UserUtil.changeUser(user, "");
                            }

                            // Wipes the saved session properties, but stabq and statype are reset
                            // to "1" rather than null.
                            LocalConfigManager.getInstance().saveProperty("userid", null);
                            LocalConfigManager.getInstance().saveProperty("parentid", null);
                            LocalConfigManager.getInstance().saveProperty("parentname", null);
                            LocalConfigManager.getInstance().saveProperty("usertype", null);
                            LocalConfigManager.getInstance().saveProperty("usertemp", null);
                            LocalConfigManager.getInstance().saveProperty("c3party", null);
                            LocalConfigManager.getInstance().saveProperty("stabq", "1");
                            LocalConfigManager.getInstance().saveProperty("statype", "1");
                            LocalConfigManager.getInstance().saveProperty("starecord", null);
                            LocalConfigManager.getInstance().saveProperty("collrecord", null);
                            LocalConfigManager.getInstance().saveProperty("inverrecord", null);
                            // The static state on HomeFrag is reset as well, since it outlives
                            // this activity.
                            HomeFrag.state=null;
                            //清除数据
                            DataCleanManagers.cleanInternalCache(getApplicationContext());
                            //清除数据库数据
                            DataCleanManagers.cleanDatabases(getApplicationContext());
                            //注销别名
                            JPushInterface.setAlias(UserChangeNameActivity.this, 0, null);

                            // All the cleanup above has already run before this dialog appears;
                            // setCancelable(false) leaves its button as the way on, and that
                            // button finishes the logout.
                            new GlDialog(UserChangeNameActivity.this).builder()
                                    .setMsg(getResources().getString(R.string.set_change_name))
                                    .setPositiveButton(getResources().getString(R.string.set_change_email2), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //注销tag
                                            Set<String> sets = new HashSet<String>();
                                            // The tag to remove is whatever MyApp.getLocalUserId
                                            // returns at click time.
                                            sets.add(MyApp.getLocalUserId());
                                            JPushInterface.deleteTags(UserChangeNameActivity.this, 0, sets);
                                            JPushInterface.addTags(UserChangeNameActivity.this, 0, null);

                                            //清除token
                                            LocalConfigManager.getInstance().saveProperty("token", null);
                                            // The token is cleared before the activities close,
                                            // and LoginActivity is then started from this
                                            // activity's context.
                                            MyApp.getInstance().exitAllActivity();
                                            startActivity(new Intent(UserChangeNameActivity.this, LoginActivity.class));
                                        }
                                    }).setCancelable(false)
                                    .show();

                        } else {
                            // The server rejected the rename, so its message is shown in a dialog.
                            DialogUtils.dialogToast(UserChangeNameActivity.this, stringApiRequest.getMsg());
                        }
                    }
                },user);
            }

        });
    }
}
