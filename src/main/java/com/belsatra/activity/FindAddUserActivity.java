/*
 * Builds a screen that creates a new account from a user name, a password, an optional phone
 * number or email, a user type picked from two tabs and seven permission toggles, then posts it to
 * the server. Loading a type through CheckPermission asks the server for that type's function ids,
 * clears every toggle in resetName and switches on each returned id in CheckName; the user can
 * then flip toggles by hand. Three text watchers keep btn_zhuce enabled only for plausible input
 * and write one shared error line. Submitting validates again, turns the isCheck flags into a
 * comma-separated id list, sends requestUserAdd and, when the send-message box is ticked, follows
 * a success with requestRegisterSendMessage.
 */
package com.belsatra.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.UserNameList;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CheckUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.MD5Util;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * No presenter is created; every server call goes straight through the HttpRequests singleton from
 * the listeners and CheckPermission.
 */
public class FindAddUserActivity extends BaseActivity {

    /**
     * Spacer given the status bar height in initView.
     */
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.iv_see)
    ImageView iv_see;

    /**
     * Tab rows for the two user types: a click on re_yezhu sets type 1, a click on re_zizhanghu
     * type 4, and each highlights its own label and underline while dimming the other's.
     */
    @Bind(R.id.re_yezhu)
    RelativeLayout re_yezhu;
    @Bind(R.id.tv_yezhu)
    TextView tv_yezhu;
    @Bind(R.id.view_yezhu)
    View view_yezhu;
    @Bind(R.id.re_zizhanghu)
    RelativeLayout re_zizhanghu;
    @Bind(R.id.tv_zi)
    TextView tv_zi;
    @Bind(R.id.view_zi)
    View view_zi;
    /**
     * From here to tv_inver_update, each re_ row is one permission toggle with its tv_ label; the
     * background drawable and text colour change together with the matching isCheck flag in every
     * place that sets it.
     */
    @Bind(R.id.re_add_sta)
    RelativeLayout re_add_sta;
    @Bind(R.id.tv_add_sta)
    TextView tv_add_sta;
    @Bind(R.id.re_change_sta)
    RelativeLayout re_change_sta;
    @Bind(R.id.tv_change_sta)
    TextView tv_change_sta;
    @Bind(R.id.re_del_sta)
    RelativeLayout re_del_sta;
    @Bind(R.id.tv_del_sta)
    TextView tv_del_sta;
    @Bind(R.id.re_inver_can_set)
    RelativeLayout re_inver_can_set;
    @Bind(R.id.tv_inver_can_set)
    TextView tv_inver_can_set;
    @Bind(R.id.re_alarm_push)
    RelativeLayout re_alarm_push;
    @Bind(R.id.tv_alarm_push)
    TextView tv_alarm_push;
    @Bind(R.id.re_inver_kg)
    RelativeLayout re_inver_kg;
    @Bind(R.id.tv_inver_kg)
    TextView tv_inver_kg;
    @Bind(R.id.re_inver_update)
    RelativeLayout re_inver_update;
    @Bind(R.id.tv_inver_update)
    TextView tv_inver_update;
    /**
     * Enabled and restyled only by the three text watchers.
     */
    @Bind(R.id.btn_zhuce)
    Button btn_zhuce;

    /**
     * Shared message line: each watcher writes only the message for its own field, so the field
     * edited last decides what shows.
     */
    @Bind(R.id.tv_error_msg)
    TextView tv_error_msg;
    @Bind(R.id.edit_username)
    EditText edit_username;
    /**
     * Password input; the watchers require more than five characters and the submit handler six to
     * sixteen after trimming.
     */
    @Bind(R.id.del_edit_pass)
    EditText del_edit_pass;
    /**
     * Takes either a phone number or an email; the watchers and the add request test
     * CheckUtils.isNum first and StringUtil.isEmail second.
     */
    @Bind(R.id.edit_phone)
    EditText edit_phone;
    /**
     * Row offering to send the new account's details; it is made visible only for an 11-digit
     * numeric entry or an email, and a click ticks or clears radio_button.
     */
    @Bind(R.id.re_send_msg)
    RelativeLayout re_send_msg;
    @Bind(R.id.tv_send_msg)
    TextView tv_send_msg;
    @Bind(R.id.radio_button)
    RadioButton radio_button;

    /**
     * Toggle state, submitted as function ids: isCheck1 is 1001 (re_add_sta), isCheck2 1003
     * (re_change_sta), isCheck3 1002 (re_del_sta), isCheck4 2003 (re_inver_can_set), isCheck5 3001
     * (re_alarm_push), isCheck6 2001 (re_inver_kg), isCheck7 2002 (re_inver_update). CheckName
     * uses the same pairing in reverse.
     */
    private boolean isCheck1 = false;
    private boolean isCheck2 = false;
    private boolean isCheck3 = false;
    private boolean isCheck4 = false;
    private boolean isCheck5 = false;
    private boolean isCheck6 = false;
    private boolean isCheck7 = false;
    /**
     * User type sent both to the permission lookup and as userType on submit; starts as 1 to match
     * the first load in initData.
     */
    private String type = "1";
    /**
     * Comma list built at submit time from the isCheck flags and read only when the request map is
     * filled.
     */
    private String idNums;
    /**
     * Inverted tick state of radio_button: true means unticked, so the next click on re_send_msg
     * ticks it.
     */
    private boolean showCheck = true;
    /**
     * True only while the box is ticked and both name and password were non-empty at the moment of
     * ticking; it decides whether a successful add is followed by the send-message request.
     */
    private boolean isSendMsg = false;

    @Override
    protected int provideContentViewId() {
        // Layout for this screen; it must contain every id looked up in the ViewBinder.
        return R.layout.aty_find_adduser;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Null because this screen has no presenter.
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // After switching to full screen, the title spacer is given the status bar's height so the
        // title row sits below the status bar.
        LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(layoutParams);
        tv_title.setText(R.string.data_quanxian8);
        tv_title_right.setVisibility(View.GONE);
        // Starting image for iv_see; nothing in this class changes it afterwards.
        iv_see.setImageResource(R.drawable.see_no);
    }

    @Override
    public void initData() {
        super.initData();
        // Loads the permissions for the default type 1 so the toggles show that type's set before
        // the user touches anything.
        CheckPermission();
    }

    @Override
    public void initListener() {
        super.initListener();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FindAddUserActivity.this.finish();
            }
        });
        re_yezhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type is set before CheckPermission because the request reads the field; in the
                // other order the previously chosen type would be loaded.
                type = "1";
                tv_yezhu.setTextColor(FindAddUserActivity.this.getResources().getColor(R.color.sta_tab_line));
                view_yezhu.setBackgroundColor(FindAddUserActivity.this.getResources().getColor(R.color.sta_tab_line));
                tv_zi.setTextColor(FindAddUserActivity.this.getResources().getColor(R.color.forget_pass));
                view_zi.setBackgroundColor(FindAddUserActivity.this.getResources().getColor(R.color.colorWhite));
                // The reply resets all toggles, so hand-made choices are lost on every tab click,
                // including a click on the tab already selected.
                CheckPermission();                                //根据分别点击分别获取权限
            }
        });
        re_zizhanghu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "4";
                tv_yezhu.setTextColor(FindAddUserActivity.this.getResources().getColor(R.color.forget_pass));
                view_yezhu.setBackgroundColor(FindAddUserActivity.this.getResources().getColor(R.color.colorWhite));
                tv_zi.setTextColor(FindAddUserActivity.this.getResources().getColor(R.color.sta_tab_line));
                view_zi.setBackgroundColor(FindAddUserActivity.this.getResources().getColor(R.color.sta_tab_line));
                CheckPermission();                             //根据分别点击分别获取权限
            }
        });
        re_add_sta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plain toggle that flips isCheck1 and its colours together; the six handlers
                // below follow the same pattern for their own flag.
                if (isCheck1){
                    re_add_sta.setBackground(FindAddUserActivity.this.getResources().getDrawable(R.drawable.shape_add_hui));
                    tv_add_sta.setTextColor(FindAddUserActivity.this.getResources().getColor(R.color.info_text));
                    isCheck1 = false;
                }else{
                    re_add_sta.setBackground(FindAddUserActivity.this.getResources().getDrawable(R.drawable.shape_add_ju));
                    tv_add_sta.setTextColor(FindAddUserActivity.this.getResources().getColor(R.color.search_cancel));
                    isCheck1 = true;
                }
            }
        });
        re_change_sta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCheck2){
                    re_change_sta.setBackground(FindAddUserActivity.this.getResources().getDrawable(R.drawable.shape_add_hui));
                    tv_change_sta.setTextColor(FindAddUserActivity.this.getResources().getColor(R.color.info_text));
                    isCheck2 = false;
                }else{
                    re_change_sta.setBackground(FindAddUserActivity.this.getResources().getDrawable(R.drawable.shape_add_ju));
                    tv_change_sta.setTextColor(FindAddUserActivity.this.getResources().getColor(R.color.search_cancel));
                    isCheck2 = true;
                }
            }
        });
        re_del_sta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCheck3){
                    re_del_sta.setBackground(FindAddUserActivity.this.getResources().getDrawable(R.drawable.shape_add_hui));
                    tv_del_sta.setTextColor(FindAddUserActivity.this.getResources().getColor(R.color.info_text));
                    isCheck3 = false;
                }else{
                    re_del_sta.setBackground(FindAddUserActivity.this.getResources().getDrawable(R.drawable.shape_add_ju));
                    tv_del_sta.setTextColor(FindAddUserActivity.this.getResources().getColor(R.color.search_cancel));
                    isCheck3 = true;
                }
            }
        });
        re_inver_can_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCheck4){
                    re_inver_can_set.setBackground(FindAddUserActivity.this.getResources().getDrawable(R.drawable.shape_add_hui));
                    tv_inver_can_set.setTextColor(FindAddUserActivity.this.getResources().getColor(R.color.info_text));
                    isCheck4 = false;
                }else{
                    re_inver_can_set.setBackground(FindAddUserActivity.this.getResources().getDrawable(R.drawable.shape_add_ju));
                    tv_inver_can_set.setTextColor(FindAddUserActivity.this.getResources().getColor(R.color.search_cancel));
                    isCheck4 = true;
                }
            }
        });
        re_alarm_push.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCheck5){
                    re_alarm_push.setBackground(FindAddUserActivity.this.getResources().getDrawable(R.drawable.shape_add_hui));
                    tv_alarm_push.setTextColor(FindAddUserActivity.this.getResources().getColor(R.color.info_text));
                    isCheck5 = false;
                }else{
                    re_alarm_push.setBackground(FindAddUserActivity.this.getResources().getDrawable(R.drawable.shape_add_ju));
                    tv_alarm_push.setTextColor(FindAddUserActivity.this.getResources().getColor(R.color.search_cancel));
                    isCheck5 = true;
                }
            }
        });
        re_inver_kg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCheck6){
                    re_inver_kg.setBackground(FindAddUserActivity.this.getResources().getDrawable(R.drawable.shape_add_hui));
                    tv_inver_kg.setTextColor(FindAddUserActivity.this.getResources().getColor(R.color.info_text));
                    isCheck6 = false;
                }else{
                    re_inver_kg.setBackground(FindAddUserActivity.this.getResources().getDrawable(R.drawable.shape_add_ju));
                    tv_inver_kg.setTextColor(FindAddUserActivity.this.getResources().getColor(R.color.search_cancel));
                    isCheck6 = true;
                }
            }
        });
        re_inver_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCheck7){
                    re_inver_update.setBackground(FindAddUserActivity.this.getResources().getDrawable(R.drawable.shape_add_hui));
                    tv_inver_update.setTextColor(FindAddUserActivity.this.getResources().getColor(R.color.info_text));
                    isCheck7 = false;
                }else{
                    re_inver_update.setBackground(FindAddUserActivity.this.getResources().getDrawable(R.drawable.shape_add_ju));
                    tv_inver_update.setTextColor(FindAddUserActivity.this.getResources().getColor(R.color.search_cancel));
                    isCheck7 = true;
                }
            }
        });
        edit_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Enable rule shared word for word by all three watchers: name longer than one
                // character, password longer than five, and the contact field accepted as a number
                // or an email. The edited field already holds its new text when onTextChanged
                // runs, so each length read here is current.
                if (edit_username.length() > 1 && del_edit_pass.length() > 5 && (CheckUtils.isNum(edit_phone.getText().toString())||StringUtil.isEmail(edit_phone.getText().toString()))){
                    btn_zhuce.setTextColor(FindAddUserActivity.this.getResources().getColor(R.color.colorWhite));
                    btn_zhuce.setBackground(FindAddUserActivity.this.getResources().getDrawable(R.drawable.selector_lable_orgs));
                    btn_zhuce.setEnabled(true);
                }else{
                    btn_zhuce.setTextColor(FindAddUserActivity.this.getResources().getColor(R.color.forget_pass));
                    btn_zhuce.setBackground(FindAddUserActivity.this.getResources().getDrawable(R.drawable.shape_lable_white));
                    btn_zhuce.setEnabled(false);
                }
                // A one-character name or one over 16 shows the name message; an empty name clears
                // it. Example: typing a shows it, typing ab clears it.
                if (edit_username.length() == 1 || edit_username.length() > 16){
                    tv_error_msg.setText(R.string.add_msg1);
                }else{
                    tv_error_msg.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        del_edit_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (edit_username.length() > 1 && del_edit_pass.length() > 5 && (CheckUtils.isNum(edit_phone.getText().toString())||StringUtil.isEmail(edit_phone.getText().toString()))){
                    btn_zhuce.setTextColor(FindAddUserActivity.this.getResources().getColor(R.color.colorWhite));
                    btn_zhuce.setBackground(FindAddUserActivity.this.getResources().getDrawable(R.drawable.selector_lable_orgs));
                    btn_zhuce.setEnabled(true);
                }else{
                    btn_zhuce.setTextColor(FindAddUserActivity.this.getResources().getColor(R.color.forget_pass));
                    btn_zhuce.setBackground(FindAddUserActivity.this.getResources().getDrawable(R.drawable.shape_lable_white));
                    btn_zhuce.setEnabled(false);
                }
                // Unlike the name check, an empty password also shows the length message, since
                // length 0 is at most 5; lengths 6 to 16 clear it.
                if (del_edit_pass.length() <= 5 || del_edit_pass.length() >= 17){
                    tv_error_msg.setText(R.string.gin_pass_lengh);
                }else{
                    tv_error_msg.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edit_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (edit_username.length() > 1 && del_edit_pass.length() > 5 && (CheckUtils.isNum(edit_phone.getText().toString())||StringUtil.isEmail(edit_phone.getText().toString()))){
                    btn_zhuce.setTextColor(FindAddUserActivity.this.getResources().getColor(R.color.colorWhite));
                    btn_zhuce.setBackground(FindAddUserActivity.this.getResources().getDrawable(R.drawable.selector_lable_orgs));
                    btn_zhuce.setEnabled(true);
                }else{
                    btn_zhuce.setTextColor(FindAddUserActivity.this.getResources().getColor(R.color.forget_pass));
                    btn_zhuce.setBackground(FindAddUserActivity.this.getResources().getDrawable(R.drawable.shape_lable_white));
                    btn_zhuce.setEnabled(false);
                }
                // Messages only for non-empty input: a number must have exactly 11 digits, an
                // email clears the line, anything else gets the email message; emptying the field
                // leaves the previous message in place.
                if (!StringUtil.isEmpty(edit_phone.getText().toString())){
                    if (CheckUtils.isNum(edit_phone.getText().toString())){
                        if (edit_phone.getText().length() !=11){
                            tv_error_msg.setText(R.string.install_regis_msg20);
                        }else{
                            tv_error_msg.setText("");
                        }
                    }else if (StringUtil.isEmail(edit_phone.getText().toString())){
                        tv_error_msg.setText("");
                    }else{
                        tv_error_msg.setText(R.string.user_email_msg1);
                    }
                }
                // Offer row visibility: an 11-digit number or an email shows it with a prompt
                // built from the entered value, any other input hides it. INVISIBLE rather than
                // GONE keeps its space in the layout.
                if (CheckUtils.isNum(edit_phone.getText().toString())){    //判断是否是数字
                    if (edit_phone.getText().length() == 11){             //判断长度是否为11
                        re_send_msg.setVisibility(View.VISIBLE);
                        // Prompt text is a string resource, the raw entry, then a second string
                        // resource; for emails ass_res_send2 takes the place of ass_res_send.
                        String send_msg = FindAddUserActivity.this.getResources().getString(R.string.ass_res_send)+edit_phone.getText().toString()+FindAddUserActivity.this.getResources().getString(R.string.ass_send_msg);
                        SpannableStringBuilder builder = new SpannableStringBuilder(send_msg);
                        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                        ForegroundColorSpan redSpan = new ForegroundColorSpan(FindAddUserActivity.this.getResources().getColor(R.color.sta_lan));
                        // Colours only the characters at indexes 0 to 6 of the built prompt,
                        // whatever the joined strings contain.
                        builder.setSpan(redSpan, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_send_msg.setText(builder);
                    }else{
                        re_send_msg.setVisibility(View.INVISIBLE);
                    }

                }else if (StringUtil.isEmail(edit_phone.getText().toString())){
                    // Same prompt as above with the email resource; no length check applies to
                    // emails.
                    re_send_msg.setVisibility(View.VISIBLE);
                    String send_msg = FindAddUserActivity.this.getResources().getString(R.string.ass_res_send2)+edit_phone.getText().toString()+FindAddUserActivity.this.getResources().getString(R.string.ass_send_msg);
                    SpannableStringBuilder builder = new SpannableStringBuilder(send_msg);
                    //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(FindAddUserActivity.this.getResources().getColor(R.color.sta_lan));
                    builder.setSpan(redSpan, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_send_msg.setText(builder);
                }else{
                    re_send_msg.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        re_send_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ticking opens the details dialog only if name and password are both filled;
                // otherwise a toast explains and the tick is rolled back, leaving isSendMsg false.
                if (showCheck){
                    radio_button.setBackground(FindAddUserActivity.this.getResources().getDrawable(R.drawable.icon_ass_check));
                    showCheck = false;
                    if (!StringUtil.isEmpty(edit_username.getText().toString()) && !StringUtil.isEmpty(del_edit_pass.getText().toString())){
                        isSendMsg = true;
                        // Passes the raw untrimmed field texts, so the dialog shows exactly what
                        // was typed.
                        msgDialog(edit_username.getText().toString(),del_edit_pass.getText().toString(),edit_phone.getText().toString());  //弹框查看重要密码信息
                    }else{
                        ToastUtil.showToast(FindAddUserActivity.this.getResources().getString(R.string.ass_error_msg));
                        showCheck = true;
                        radio_button.setBackground(FindAddUserActivity.this.getResources().getDrawable(R.drawable.icon_ass_uncheck));
                    }
                }else{
                    // Unticking clears isSendMsg, so a later add is not followed by the
                    // send-message request.
                    radio_button.setBackground(FindAddUserActivity.this.getResources().getDrawable(R.drawable.icon_ass_uncheck));
                    showCheck = true;
                    isSendMsg = false;
                }
            }
        });

        btn_zhuce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Name and password are trimmed before validation, the contact value is not.
                final String user = edit_username.getText().toString().trim();
                final String pass = del_edit_pass.getText().toString().trim();
                String phone = edit_phone.getText().toString();
                // The hash is taken before the checks below; only it goes to requestUserAdd, while
                // the follow-up message request carries the plain trimmed password.
                final String password =  MD5Util.encrypt(pass);
                // Checks run in order and stop at the first failure with a toast: name length 2 to
                // 16, name not accepted by CheckUtils.isNum, name accepted by
                // CheckUtils.checkUsername, password length 6 to 16, then the contact value.
                if (user.length() < 2 || user.length() > 16){
                    ToastUtil.showToast(FindAddUserActivity.this.getResources().getString(R.string.add_msg1));
                    return;
                }
                if (CheckUtils.isNum(user)){
                    ToastUtil.showToast(FindAddUserActivity.this.getResources().getString(R.string.add_msg1));
                    return;
                }else{
                    if (!CheckUtils.checkUsername(user)){
                        ToastUtil.showToast(FindAddUserActivity.this.getResources().getString(R.string.add_msg1));
                        return;
                    }
                }
                if (pass.length() < 6 || pass.length() > 16){
                    ToastUtil.showToast(FindAddUserActivity.this.getResources().getString(R.string.gin_pass_lengh));
                    return;
                }
                // An empty contact is allowed and becomes null, which leaves both mobile and email
                // out of the request; a numeric one must be 11 characters long, anything else must
                // pass StringUtil.isEmail.
                if (!StringUtil.isEmpty(phone)){
                    if (CheckUtils.isNum(phone)){
                        if (phone.length() !=11){
                            ToastUtil.showToast(FindAddUserActivity.this.getResources().getString(R.string.install_regis_msg20));
                            return;
                        }
                    }else{
                        if (!StringUtil.isEmail(phone)){
                            ToastUtil.showToast(FindAddUserActivity.this.getResources().getString(R.string.user_email_msg1));
                            return;
                        }
                    }
                }else{
                    phone = null;
                }
                // Ids are appended in flag order, not id order, each followed by a comma. Example:
                // with isCheck2, isCheck5 and isCheck6 set the list is 1003,3001,2001, ending in a
                // comma; with no toggle set it is empty.
                StringBuffer buffer = new StringBuffer();
                if (isCheck1){
                    buffer.append("1001,");
                }
                if (isCheck2){
                    buffer.append("1003,");
                }
                if (isCheck3){
                    buffer.append("1002,");
                }
                if (isCheck4){
                    buffer.append("2003,");
                }
                if (isCheck5){
                    buffer.append("3001,");
                }
                if (isCheck6){
                    buffer.append("2001,");
                }
                if (isCheck7){
                    buffer.append("2002,");
                }
                idNums = buffer.toString();    //获取到角色权限
                // The request is sent only when StringUtil.isFastDoubleClick returns false; the
                // checks above run on every tap regardless.
                if (!StringUtil.isFastDoubleClick()){
                    Map<String, String> map = new HashMap<>();
                    map.put("functionIds", idNums);
                    map.put("password", password);
                    map.put("userName", user);
                    map.put("userType", type);
                    // Routing for the add request tests isNum first: a numeric contact goes under
                    // mobile, anything else under email.
                    if (!StringUtil.isEmpty(phone)){
                        if (CheckUtils.isNum(phone)){
                            map.put("mobile", phone);
                        }else{
                            map.put("email", phone);
                        }
                    }
                    // Both callbacks run through a BaseSubscriber tied to this activity; a failed
                    // call surfaces only as a toast with the error text.
                    HttpRequests.SingletonHolder.getHttpRequests().requestUserAdd(new BaseSubscriber<ApiRequest<String>>(FindAddUserActivity.this) {
                        @Override
                        public void errorDispose(ApiException ex) {
                            ToastUtil.showToast(ex.getErrorMsg());
                        }

                        @Override
                        public void onSuccess(ApiRequest<String> baseDatas) {
                            // Success is judged by the response code alone; calling equals on the
                            // constant keeps a null code from throwing.
                            if (Constants.Http.HTTP_SUCCESS.equals(baseDatas.getCode())){
                                // isSendMsg is read when the reply arrives, not when the button
                                // was pressed, so unticking the box while the add is in flight
                                // skips the message.
                                if (isSendMsg){
                                    // The contact is read again from the field, untrimmed; this
                                    // routing tests isEmail first, so anything that is not an
                                    // email, an emptied field included, goes under mobile.
                                    String email  = edit_phone.getText().toString();
                                    Map<String, String> map = new HashMap<>();
                                    map.put("userName",user);
                                    map.put("password",pass);
                                    if (StringUtil.isEmail(email)){
                                        map.put("email",email);
                                    }else{
                                        map.put("mobile",email);
                                    }
                                    HttpRequests.SingletonHolder.getHttpRequests().requestRegisterSendMessage(new BaseSubscriber<ApiRequest<String>>(FindAddUserActivity.this) {
                                        @Override
                                        public void errorDispose(ApiException ex) {
                                            ToastUtil.showToast(ex.getErrorMsg());
                                        }

                                        @Override
                                        public void onSuccess(ApiRequest<String> baseDatas) {
                                            if (Constants.Http.HTTP_SUCCESS.equals(baseDatas.getCode())){
                                                // The fields are cleared only after both requests
                                                // succeed; a failed message request leaves them
                                                // filled even though the user was already added.
                                                DialogUtils.dialogToast(FindAddUserActivity.this,FindAddUserActivity.this.getResources().getString(R.string.add_station_succ));
                                                // Clearing fires the watchers: emptying the password
                                                // sets its length message and disables the button,
                                                // so tv_error_msg is cleared last. Toggles, type and
                                                // the send-message tick keep their values.
                                                edit_username.setText("");
                                                edit_phone.setText("");
                                                del_edit_pass.setText("");
                                                tv_error_msg.setText("");
                                            }else{
                                                DialogUtils.dialogToast(FindAddUserActivity.this,baseDatas.getMsg());
                                            }
                                        }
                                    },map);
                                }else{
                                    // Same reset as above for an add without the message request.
                                    DialogUtils.dialogToast(FindAddUserActivity.this,FindAddUserActivity.this.getResources().getString(R.string.add_station_succ));
                                    edit_username.setText("");
                                    edit_phone.setText("");
                                    del_edit_pass.setText("");
                                    tv_error_msg.setText("");
                                }
                            }else{
                                // Refusal by the server: its message is shown and the form is left
                                // as it was.
                                DialogUtils.dialogToast(FindAddUserActivity.this,baseDatas.getMsg());
                            }
                        }
                    }, map);
                }
            }
        });
    }

    /**
     * 获取所选用户类型的权限列表
     * type 用户类型
     * */
    private void CheckPermission(){
        // Requests the function list for the local user id and the current type; type is read when
        // the call is made, so a later tab click does not change a request already sent.
        HttpRequests.SingletonHolder.getHttpRequests().requestSystemUserList(new BaseSubscriber<ApiRequests<UserNameList>>(this) {
            @Override
            public void errorDispose(ApiException ex) {
                ToastUtil.showToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<UserNameList> apiRequests) {
                if (Constants.Http.HTTP_SUCCESS.equals(apiRequests.getCode())){
                    // Clears all seven toggles first so only ids in this reply end up switched on;
                    // on a failed code or an error the toggles keep their previous state.
                    resetName();
                    // Each item's id is matched in CheckName; ids outside the seven known codes
                    // match no case and are skipped, and a repeated id just sets the same toggle
                    // again. An empty list leaves every toggle off.
                    for (int i = 0; i < apiRequests.getData().size(); i++) {
                        CheckName(apiRequests.getData().get(i).getId());
                    }
                }else{
                    ToastUtil.showToast(apiRequests.getMsg());
                }
            }
        }, MyApp.getLocalUserId(),type);
    }

    //重置控件状态
    private void resetName(){
        // Switches every toggle off, view state and flag together, matching the off branch of the
        // click handlers.
        re_add_sta.setBackground(this.getResources().getDrawable(R.drawable.shape_add_hui));
        tv_add_sta.setTextColor(this.getResources().getColor(R.color.info_text));
        isCheck1 = false;
        re_change_sta.setBackground(this.getResources().getDrawable(R.drawable.shape_add_hui));
        tv_change_sta.setTextColor(this.getResources().getColor(R.color.info_text));
        isCheck2 = false;
        re_del_sta.setBackground(this.getResources().getDrawable(R.drawable.shape_add_hui));
        tv_del_sta.setTextColor(this.getResources().getColor(R.color.info_text));
        isCheck3 = false;
        re_inver_can_set.setBackground(this.getResources().getDrawable(R.drawable.shape_add_hui));
        tv_inver_can_set.setTextColor(this.getResources().getColor(R.color.info_text));
        isCheck4 = false;
        re_alarm_push.setBackground(this.getResources().getDrawable(R.drawable.shape_add_hui));
        tv_alarm_push.setTextColor(this.getResources().getColor(R.color.info_text));
        isCheck5 = false;
        re_inver_kg.setBackground(this.getResources().getDrawable(R.drawable.shape_add_hui));
        tv_inver_kg.setTextColor(this.getResources().getColor(R.color.info_text));
        isCheck6 = false;
        re_inver_update.setBackground(this.getResources().getDrawable(R.drawable.shape_add_hui));
        tv_inver_update.setTextColor(this.getResources().getColor(R.color.info_text));
        isCheck7 = false;
    }

    //根据不同权限设置不同的UI
    private void CheckName(String functionId){
        // Turns one toggle on by id. Example: 1003 turns on re_change_sta and isCheck2, the
        // reverse of submit appending 1003 for isCheck2.
        switch (functionId){
            case "1001":
                re_add_sta.setBackground(this.getResources().getDrawable(R.drawable.shape_add_ju));
                tv_add_sta.setTextColor(this.getResources().getColor(R.color.search_cancel));
                isCheck1 = true;
                break;
            case "1002":
                re_del_sta.setBackground(this.getResources().getDrawable(R.drawable.shape_add_ju));
                tv_del_sta.setTextColor(this.getResources().getColor(R.color.search_cancel));
                isCheck3 = true;
                break;
            case "1003":
                re_change_sta.setBackground(this.getResources().getDrawable(R.drawable.shape_add_ju));
                tv_change_sta.setTextColor(this.getResources().getColor(R.color.search_cancel));
                isCheck2 = true;
                break;
            case "2001":
                re_inver_kg.setBackground(this.getResources().getDrawable(R.drawable.shape_add_ju));
                tv_inver_kg.setTextColor(this.getResources().getColor(R.color.search_cancel));
                isCheck6 = true;
                break;
            case "2002":
                re_inver_update.setBackground(this.getResources().getDrawable(R.drawable.shape_add_ju));
                tv_inver_update.setTextColor(this.getResources().getColor(R.color.search_cancel));
                isCheck7 = true;
                break;
            case "2003":
                re_inver_can_set.setBackground(this.getResources().getDrawable(R.drawable.shape_add_ju));
                tv_inver_can_set.setTextColor(this.getResources().getColor(R.color.search_cancel));
                isCheck4 = true;
                break;
            case "3001":
                re_alarm_push.setBackground(this.getResources().getDrawable(R.drawable.shape_add_ju));
                tv_alarm_push.setTextColor(this.getResources().getColor(R.color.search_cancel));
                isCheck5 = true;
                break;
        }
    }


    private void msgDialog(String user,String pass,String phone){
        // Dialog showing the new account's name, contact and password; touching outside does not
        // close it, and btn_ok dismisses it.
        final Dialog dialog = new Dialog(this, R.style.Fragment_dialog_style);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The content view is set after show(), and the lookups below search this window, so they
        // must come after setContentView.
        Window window = dialog.getWindow();
        window.setContentView(R.layout.lay_dialog_msg);

        // The variable tv_content holds the view with id tv_title, and tv_msg the one with id
        // tv_content.
        TextView tv_content = (TextView) window.findViewById(R.id.tv_title);
        TextView tv_msg = (TextView) window.findViewById(R.id.tv_content);


        // Message is a resource string, the name, a slash, the contact, a second resource string,
        // the password, then a third resource string.
        String send_msg = this.getResources().getString(R.string.ass_msg_content1)+user+"/"+phone+this.getResources().getString(R.string.ass_msg_content2)+pass+this.getResources().getString(R.string.ass_msg_content4);
        final SpannableStringBuilder builder = new SpannableStringBuilder(send_msg);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.BLACK);
        // Span end grows with the three inserted values. Example: a name of 5, a contact of 11 and
        // a password of 8 characters give 31 + 24 = 55, so characters 23 to 54 are drawn in black.
        int prompt = 31+user.length()+phone.length()+pass.length();
        builder.setSpan(redSpan, 23, prompt, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_msg.setText(builder);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.btn_ok:
                        dialog.dismiss();
                        break;
                }
            }
        };
        // Only btn_ok gets the listener, and its switch handles that id alone.
        window.findViewById(R.id.btn_ok).setOnClickListener(onClickListener);
    }

}
