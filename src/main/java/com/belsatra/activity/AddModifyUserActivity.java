/*
 * Screen that takes a phone number or email, checks it against the server, and then either
 * registers a new account for it or links an existing one, handing the resulting id back to the
 * calling activity. The type extra, compared with "Ye", chooses the titles, hints, result keys and
 * which update request runs. Three panels are shown one at a time and tracked in state: 1 is
 * entry, 2 is registration and 3 is linking. ownerVisitorCheck moves from 1 to 2 or 3, and back
 * returns to 1. When a staid extra is present, registering or linking first sends an update
 * request, and only then are the result set and the screen finished.
 */
package com.belsatra.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.core.AppBaseConfig;
import com.belsatra.mvp.model.UserNameList;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.CheckNullUtils;
import com.belsatra.utils.CheckUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.FangKePerson;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.GlImageUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddModifyUserActivity extends BaseActivity{

    @Bind(R.id.btn_back)
    Button btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.view_title)
    View viewTitle;
    @Bind(R.id.reSetUserOrFang)
    RelativeLayout reSetUserOrFang;
    @Bind(R.id.editPhoneEmail)
    EditText editPhoneEmail;

    @Bind(R.id.tvError)
    TextView tvError;
    @Bind(R.id.btnNext)
    Button btnNext;
    @Bind(R.id.reRegisUserFang)
    RelativeLayout reRegisUserFang;
    @Bind(R.id.editUserName)
    EditText editUserName;
    @Bind(R.id.imgSendMsg)
    ImageView imgSendMsg;
    @Bind(R.id.reLinkUser)
    RelativeLayout reLinkUser;
    @Bind(R.id.tvMsgContent)
    TextView tvMsgContent;
    @Bind(R.id.tvShow1)
    TextView tvShow1;
    @Bind(R.id.circleImageView)
    CircleImageView circleImageView;
    @Bind(R.id.tvUserName)
    TextView tvUserName;
    @Bind(R.id.tvPhoneEmail)
    TextView tvPhoneEmail;

    /**
     * Panel state: 1 is entry, 2 is registration and 3 is linking. Both back handlers read it to
     * decide between returning to the entry panel and finishing.
     */
    private int state = 1;
    /**
     * Toggled by lnIsSendMsg. When true, regisAndLink adds type "1" to the request. Both back
     * handlers reset it to true along with the checked icon.
     */
    private boolean isSendMsg = true;
    /**
     * Overwritten in initData from the intent, so the "Ye" default holds only until then.
     */
    private String type = "Ye";
    private ClipboardManager cm;
    private ClipData mClipData;
    /**
     * Read with getIntExtra and a default of -1. It is returned in the non-"Ye" result, and
     * updateFang uses it to pick the list entry whose id is sent as delId.
     */
    private Integer position;

    private String phoneOrEmail;
    /**
     * Set by ownerVisitorCheck from the first match of an existing account, or by regisAndLink
     * from the response data. upLinkInfo does nothing while it is empty.
     */
    private String userFangId;
    private String userFangName;
    private String staId;
    /**
     * Replaced in initData by the "fanglist" extra. btnNext rejects any input that equals an
     * entry's phone.
     */
    private ArrayList<FangKePerson> personArrayList = new ArrayList<>();
    /**
     * True when a non-empty staid extra was passed. It makes registration and linking go through
     * updateYe or updateFang first.
     */
    private boolean isChangeSta = false;

    @Override
    public void initView() {
        super.initView();
        // The status-bar-high layout params on viewTitle reserve a strip of that height above the
        // title bar.
        LayoutUtil.fullScreen(this);
        //通过代码方式改变高度
        android.widget.LinearLayout.LayoutParams param = new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        viewTitle.setLayoutParams(param);

        tvTitle.setText(R.string.add_modify_msg2);
        tvTitleRight.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        // btnNext starts disabled and becomes enabled only through a non-empty prefilled
        // phoneEmail extra or through the text watcher.
        btnNext.setEnabled(false);
        type = getIntent().getStringExtra("type");
        position = getIntent().getIntExtra("position",-1);
        phoneOrEmail = getIntent().getStringExtra("phoneEmail");
        personArrayList = (ArrayList<FangKePerson>) getIntent().getSerializableExtra("fanglist");
        staId = getIntent().getStringExtra("staid");
        if(!StringUtil.isEmpty(phoneOrEmail)){
            editPhoneEmail.setText(phoneOrEmail);
            // Moves the cursor to the end of the prefilled text so that typing appends to it.
            editPhoneEmail.setSelection(phoneOrEmail.length());

            btnNext.setBackground(getResources().getDrawable(R.drawable.shape_f080_ju));
            btnNext.setTextColor(getResources().getColor(R.color.colorWhite));
            btnNext.setEnabled(true);
        }
        // For non-domestic builds the block that follows overrides these hints and texts again,
        // and it also sets tvError. The order matters: moving that block first would let this one
        // win.
        if("Fang".equals(type)){
            editPhoneEmail.setHint(R.string.sta_add_new28);
            tvTitle.setText(R.string.add_modify_msg13);
            editUserName.setHint(R.string.add_modify_msg7);
            tvMsgContent.setText(R.string.add_modify_msg8);
        }
        //非境内版
        if(!AppBaseConfig.isDomesticVersion()){
            if("Fang".equals(type)){
                editPhoneEmail.setHint(R.string.add_fang2);
                tvTitle.setText(R.string.add_modify_msg13);
                tvError.setText(R.string.clear_record3);
                editUserName.setHint(R.string.add_modify_msg7);
                tvMsgContent.setText(R.string.add_modify_msg14);
            }else {
                editPhoneEmail.setHint(getString(R.string.add_email));
                tvError.setText(R.string.clear_record3);
                tvMsgContent.setText(R.string.add_modify_msg15);
            }
        }
        // Any non-empty staid switches later registration and linking to the update-first path.
        if(!StringUtil.isEmpty(staId)){
            isChangeSta = true;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        editPhoneEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The button is restyled on every edit. For example, deleting the last character
                // disables it, and typing one character enables it again.
                if(!StringUtil.isEmpty(editPhoneEmail.getText().toString())){
                    btnNext.setBackground(getResources().getDrawable(R.drawable.shape_f080_ju));
                    btnNext.setTextColor(getResources().getColor(R.color.colorWhite));
                    btnNext.setEnabled(true);
                }else {
                    btnNext.setBackground(getResources().getDrawable(R.drawable.shape_lable_hui));
                    btnNext.setTextColor(getResources().getColor(R.color.forget_pass));
                    btnNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_addmodify;
    }
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.btn_back,R.id.btnNext,R.id.lnIsSendMsg,R.id.reQues,R.id.btnRegisRelate,R.id.btnSure})
    public void onClick(View view) {
        switch (view.getId()){
            // Same behaviour as the hardware back key in onKeyDown. It resets the name field, the
            // send-message flag and the title, then returns from state 2 or 3 to the entry panel,
            // or finishes the activity in state 1.
            case R.id.btn_back:
                if ("Ye".equals(type)) {
                    tvTitle.setText(R.string.add_modify_msg2);
                    editUserName.setText("");
                    isSendMsg = true;
                    imgSendMsg.setBackground(getResources().getDrawable(R.drawable.icon_sendmsg_check));
                }else {
                    tvTitle.setText(R.string.add_modify_msg13);
                    editUserName.setText("");
                    isSendMsg = true;
                    imgSendMsg.setBackground(getResources().getDrawable(R.drawable.icon_sendmsg_check));
                }
                if(this.state == 2){
                    reSetUserOrFang.setVisibility(View.VISIBLE);
                    reRegisUserFang.setVisibility(View.GONE);
                    reLinkUser.setVisibility(View.GONE);
                    state = 1;
                }else if(this.state == 3){
                    reSetUserOrFang.setVisibility(View.VISIBLE);
                    reRegisUserFang.setVisibility(View.GONE);
                    reLinkUser.setVisibility(View.GONE);
                    state = 1;
                }else {
                    finish();
                }
                break;
            case R.id.btnNext:
                // Domestic builds accept input that CheckUtils.isNum passes with a length of 2 to
                // 11, such as a 5-character numeric string, or an email of 2 to 60 characters.
                // Non-domestic builds accept only emails of 2 to 60 characters. Each failure shows
                // a toast and returns before any request is sent.
                String str = editPhoneEmail.getText().toString().trim();
                if(AppBaseConfig.isDomesticVersion()){
                    //境内版
                    if(CheckUtils.isNum(str)){
                        // The empty branch means the input passes and execution moves on to the
                        // duplicate check.
                        if(str.length()>=2 && str.length()<=11){

                        }else {
                            ToastUtil.showCustomizeToast(getString(R.string.user_email_msg1));
                            return;
                        }
                    }else {
                        if(!StringUtil.isEmail(str)){
                            ToastUtil.showCustomizeToast(getString(R.string.user_email_msg1));
                            return;
                        }
                        if(str.length() < 2 || str.length() > 60){
                            ToastUtil.showCustomizeToast(getString(R.string.user_email_msg1));
                            return;
                        }
                    }
                }else {
                    //非境内版
                    if(!StringUtil.isEmail(str)){
                        ToastUtil.showCustomizeToast(getString(R.string.tv_email_msg));
                        return;
                    }
                    if(str.length() < 2 || str.length() > 60){
                        ToastUtil.showCustomizeToast(getString(R.string.tv_email_msg));
                        return;
                    }
                }
                // Duplicate check: the trimmed input is compared with getPhone of each entry using
                // exact equals. A match shows a toast chosen by build type and stops before the
                // server lookup.
                if(personArrayList!= null && personArrayList.size()>0){
                    for (int i = 0; i <personArrayList.size() ; i++) {
                        if(str.equals(personArrayList.get(i).getPhone())){
                            if(AppBaseConfig.isDomesticVersion()){
                                ToastUtil.showCustomizeToast(getString(R.string.add_modify_msg26));
                            }else {
                                ToastUtil.showCustomizeToast(getString(R.string.clear_record4));
                            }
                            return;
                        }
                    }
                }
                // Validation passed, so the server lookup decides whether the registration panel
                // or the link panel comes next.
                ownerVisitorCheck();
                break;
            case R.id.lnIsSendMsg:
                // Each tap flips the flag and swaps the icon between unchecked and checked.
                if(isSendMsg){
                    imgSendMsg.setBackground(getResources().getDrawable(R.drawable.icon_sendmsg_uncheck));
                    isSendMsg = false;
                } else {
                    imgSendMsg.setBackground(getResources().getDrawable(R.drawable.icon_sendmsg_check));
                    isSendMsg = true;
                }
                break;
            case R.id.reQues:
                // Both branches format add_modify_msg9 with the trimmed input. Only the dialog
                // title differs, depending on whether the input is an email.
                String userInfo = editPhoneEmail.getText().toString().trim();
                String copyMsg1 = getString(R.string.add_modify_msg9);
                if(StringUtil.isEmail(userInfo)){
                    final String copyMsg = String.format(copyMsg1,userInfo);
                    String tipTitle = getString(R.string.add_modify_msg10);
                    new GlDialog(AddModifyUserActivity.this).builder()
                            .setMsg(copyMsg)
                            .setTitle(tipTitle, true)
                            .setSingleButton(getResources().getString(R.string.sure2), R.color.yzm_text, null).show();
                }else {
                    final String copyMsg = String.format(copyMsg1,userInfo);
                    String tipTitle = getString(R.string.ass_msg_title);
                    new GlDialog(AddModifyUserActivity.this).builder()
                            .setMsg(copyMsg)
                            .setTitle(tipTitle, true)
                            .setSingleButton(getResources().getString(R.string.sure2), R.color.yzm_text, null).show();
                }
                break;
            case R.id.btnRegisRelate:
                regisAndLink();
                break;
            case R.id.btnSure:
                // Confirm from the link panel. With staid, the update is sent with isManual true,
                // so upLinkInfo follows a success. Without staid, upLinkInfo runs directly.
                if(isChangeSta){
                    if ("Ye".equals(type)) {
                        updateYe(true);
                    }else {
                        updateFang(true);
                    }
                }else {
                    upLinkInfo();
                }
                break;
        }
    }

    /**
     * 用户或访客校验是否存在
     */
    private void ownerVisitorCheck() {
        // Stores the freshly trimmed input in phoneOrEmail, which the result intents and the panel
        // texts read later.
        phoneOrEmail = editPhoneEmail.getText().toString().trim();
        // The lookup sends phoneOrEmail along with the fixed arguments "-1" and "1".
        HttpRequests.SingletonHolder.getHttpRequests().requestUserNameList1(new BaseSubscriber<ApiRequests<UserNameList>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showCustomizeToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<UserNameList> userNameListApiRequests) {
                if(Constants.Http.HTTP_SUCCESS.equals(userNameListApiRequests.getCode())){
                    // A null or empty result list means no account matched. The registration panel
                    // opens in state 2, with texts chosen by type and by whether the input is an
                    // email.
                    if(userNameListApiRequests.getData() == null || userNameListApiRequests.getData().size()==0){
                        reSetUserOrFang.setVisibility(View.GONE);
                        reRegisUserFang.setVisibility(View.VISIBLE);
                        reLinkUser.setVisibility(View.GONE);
                        if ("Ye".equals(type)) {
                            tvTitle.setText(R.string.regis_new_ye);
                            tvShow1.setText(String.format(getString(R.string.add_modify_msg3),phoneOrEmail));
                            if(StringUtil.isEmail(phoneOrEmail)){
                                tvMsgContent.setText(R.string.add_modify_msg15);
                            }else {
                                tvMsgContent.setText(R.string.add_modify_msg5);
                            }
                        }else {
                            tvTitle.setText(R.string.add_modify_msg21);
                            tvShow1.setText(String.format(getString(R.string.add_modify_msg6),phoneOrEmail));
                            if(StringUtil.isEmail(phoneOrEmail)){
                                tvMsgContent.setText(R.string.add_modify_msg14);
                            }else {
                                tvMsgContent.setText(R.string.add_modify_msg8);
                            }
                        }
                        state = 2;
                    }else {
                        // For "Ye", a first match whose userType is not "0" shows a dialog and
                        // leaves the screen in state 1. String.valueOf lets the comparison work
                        // whatever type getUserType returns.
                        if("Ye".equals(type) && !"0".equals(String.valueOf(userNameListApiRequests.getData().get(0).getUserType()))){
                            new GlDialog(AddModifyUserActivity.this).builder()
                                    .setMsg(getString(R.string.add_modify_msg25))
                                    .setTitle(null, false)
                                    .setSingleButton(getString(R.string.sure), R.color.yzm_text, null).show();
                        }else {
                            // Otherwise the link panel opens in state 3, filled from the first
                            // match only, and that match's id and name are kept for the result.
                            reSetUserOrFang.setVisibility(View.GONE);
                            reRegisUserFang.setVisibility(View.GONE);
                            reLinkUser.setVisibility(View.VISIBLE);
                            if ("Ye".equals(type)) {
                                tvTitle.setText(R.string.input_guanlian_user);
                            }else {
                                tvTitle.setText(R.string.add_modify_msg22);
                            }
                            state = 3;
                            GlImageUtils.displayAvatar(AddModifyUserActivity.this,circleImageView,userNameListApiRequests.getData().get(0).getPhotoUrl());
                            tvUserName.setText(CheckNullUtils.checkString(userNameListApiRequests.getData().get(0).getUserName(),AddModifyUserActivity.this));
                            tvPhoneEmail.setText(CheckNullUtils.checkString(phoneOrEmail,AddModifyUserActivity.this));
                            userFangId = userNameListApiRequests.getData().get(0).getId();
                            userFangName = userNameListApiRequests.getData().get(0).getUserName();
                        }
                    }
                }else {
                    // A response code other than success shows the server message, and the panel
                    // state stays unchanged.
                    DialogUtils.dialogToast(AddModifyUserActivity.this,userNameListApiRequests.getMsg());
                    return;
                }
            }
        },phoneOrEmail,"-1","1");
    }

    /**
     * 注册关联用户或访客
     */
    private void regisAndLink() {
        // Both fields are read again here, so any edits made since the lookup are the values that
        // get sent.
        phoneOrEmail = editPhoneEmail.getText().toString().trim();
        userFangName = editUserName.getText().toString().trim();
        // The name is optional. A non-empty name is rejected if isNum passes or its length is
        // outside 2 to 60; for example, "A" is rejected and "Al" is accepted.
        if(!StringUtil.isEmpty(userFangName)){
            if(CheckUtils.isNum(userFangName)){
                ToastUtil.showCustomizeToast(getString(R.string.add_msg1));
                return;
            }else {
                if(userFangName.length() < 2 || userFangName.length() > 60){
                    ToastUtil.showCustomizeToast(getString(R.string.add_msg1));
                    return;
                }
            }
        }
        // userInfo is always sent. userName, type "1" and language are added only when the name is
        // non-empty, the send-message flag is on, and the local language is non-empty,
        // respectively.
        Map<String,String> map = new HashMap<String,String>();
        map.put("userInfo",phoneOrEmail);
        if(!StringUtil.isEmpty(userFangName)){
            map.put("userName",userFangName);
        }


        if(isSendMsg){
            map.put("type","1");
        }
        if(!StringUtil.isEmpty(MyApp.getLocalLang())){
            map.put("language",MyApp.getLocalLang());
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestUserOrgAddUserInstation1(new BaseSubscriber<ApiRequest<String>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showCustomizeToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<String> apiRequests) {
                // On success the new id comes from the data, and an empty id ends here silently.
                // With staid, the update runs with isManual false so that resultBuild follows;
                // without staid, resultBuild runs directly.
                if(Constants.Http.HTTP_SUCCESS.equals(apiRequests.getCode())){
                    userFangId = apiRequests.getData();
                    if(!StringUtil.isEmpty(userFangId)){
                        if(isChangeSta){
                            if ("Ye".equals(type)) {
                                updateYe(false);
                            }else {
                                updateFang(false);
                            }
                        }else {
                            resultBuild(userFangId);
                        }
                    }
                }else if("B0025".equals(apiRequests.getCode())){
                    userFangId = apiRequests.getData();
                    final String copyMsg1 = getString(R.string.add_modify_msg11);
                    final String copyMsg2 = getString(R.string.add_modify_msg9);
                    String copyMsg = String.format(copyMsg1,phoneOrEmail);
                    new GlDialog(AddModifyUserActivity.this).builder()
                            .setMsg(copyMsg)
                            .setTitle(null, false)
                            .setSingleButton(getResources().getString(R.string.add_modify_msg12), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    AppUtils.copyToPasteboard(AddModifyUserActivity.this,String.format(copyMsg2,phoneOrEmail));
                                    if(isChangeSta){
                                        if ("Ye".equals(type)) {
                                            updateYe(false);
                                        }else {
                                            updateFang(false);
                                        }
                                    }else {
                                        resultBuild(userFangId);
                                    }
                                }
                            }).setCancelable(false).show();
                }else {
                    DialogUtils.dialogToast(AddModifyUserActivity.this,apiRequests.getMsg());
                }
            }
        },map);
    }

    /**
     * Sets RESULT_OK with phoneOrEmail, userFangName and the id. The id goes under "ownerid" for
     * "Ye"; otherwise it goes under "visitorid" together with "position". It differs from
     * upLinkInfo only in its toast and in taking the id as a parameter.
     */
    private void resultBuild(String userId) {
        if ("Ye".equals(type)) {
            ToastUtil.showCustomizeToast(getString(R.string.add_modify_msg19));
            Intent intent = new Intent();
            intent.putExtra("phoneOrEmail", phoneOrEmail);
            intent.putExtra("userFangName", userFangName);
            intent.putExtra("ownerid", userId);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }else {
            ToastUtil.showCustomizeToast(getString(R.string.add_modify_msg20));
            Intent intent = new Intent();
            intent.putExtra("phoneOrEmail", phoneOrEmail);
            intent.putExtra("userFangName", userFangName);
            intent.putExtra("visitorid", userId);
            intent.putExtra("position", position);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the btn_back case. Returning true consumes the key, so the default finish does
        // not run while the screen steps back to the entry panel. Other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("Ye".equals(type)) {
                tvTitle.setText(R.string.add_modify_msg2);
                editUserName.setText("");
                isSendMsg = true;
                imgSendMsg.setBackground(getResources().getDrawable(R.drawable.icon_sendmsg_check));
            }else {
                tvTitle.setText(R.string.add_modify_msg13);
                editUserName.setText("");
                isSendMsg = true;
                imgSendMsg.setBackground(getResources().getDrawable(R.drawable.icon_sendmsg_check));
            }
            if(this.state == 2){
                reSetUserOrFang.setVisibility(View.VISIBLE);
                reRegisUserFang.setVisibility(View.GONE);
                reLinkUser.setVisibility(View.GONE);
                state = 1;
            }else if(this.state == 3){
                reSetUserOrFang.setVisibility(View.VISIBLE);
                reRegisUserFang.setVisibility(View.GONE);
                reLinkUser.setVisibility(View.GONE);
                state = 1;
            }else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 更新业主
     * @param isManual isManual 判断是否是手动关联
     */
    private void updateYe(final boolean isManual) {
        // Sends staId and userFangId. On success, isManual true leads to upLinkInfo (the link
        // path) and false leads to resultBuild (the registration path). A failure shows a toast
        // and the screen stays as it is.
        HttpRequests.SingletonHolder.getHttpRequests().requestStationUpdateStationUser(new BaseSubscriber<ApiRequest<String>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showCustomizeToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<String> apiRequests) {
                if(Constants.Http.HTTP_SUCCESS.equals(apiRequests.getCode())){
                    if(isManual){
                        upLinkInfo();
                    }else {
                        resultBuild(userFangId);
                    }
                }else {
                    ToastUtil.showCustomizeToast(apiRequests.getMsg());
                }
            }
        },staId,userFangId);

    }

    /**
     * 关联访客或者用户
     */
    private void upLinkInfo() {
        // With an empty userFangId nothing happens, so the screen stays open with no result set.
        if(!StringUtil.isEmpty(userFangId)){
            if ("Ye".equals(type)) {
                ToastUtil.showCustomizeToast(getString(R.string.add_modify_msg17));
                Intent intent = new Intent();
                intent.putExtra("phoneOrEmail", phoneOrEmail);
                intent.putExtra("userFangName", userFangName);
                intent.putExtra("ownerid", userFangId);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }else {
                ToastUtil.showCustomizeToast(getString(R.string.add_modify_msg18));
                Intent intent = new Intent();
                intent.putExtra("phoneOrEmail", phoneOrEmail);
                intent.putExtra("userFangName", userFangName);
                intent.putExtra("visitorid", userFangId);
                intent.putExtra("position",position);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }
    /**
     * 更新访客
     * @param isManual isManual 判断是否是手动关联
     */
    private void updateFang(final boolean isManual) {
        // id carries staId and addId carries userFangId, each only when non-empty. delId is the id
        // of the entry at position; for example, position 2 sends the third entry's id. It is
        // skipped when position is null or -1.
        Map<String,String> map = new HashMap<String, String>();
        if(!StringUtil.isEmpty(staId)){
            map.put("id",staId);
        }
        if(!StringUtil.isEmpty(userFangId)){
            map.put("addId",userFangId);
        }
        if(position != null && position!= -1){
            if(!StringUtil.isEmpty(personArrayList.get(position).getId())){
                map.put("delId",personArrayList.get(position).getId());
            }
        }
        // The success handling matches updateYe. isManual chooses between upLinkInfo and
        // resultBuild, and a failure code shows the server message.
        HttpRequests.SingletonHolder.getHttpRequests().requestStationUpdateVistor(new BaseSubscriber<ApiRequest<String>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showCustomizeToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<String> apiRequests) {
                if(Constants.Http.HTTP_SUCCESS.equals(apiRequests.getCode())){
                    if(isManual){
                        upLinkInfo();
                    }else {
                        resultBuild(userFangId);
                    }
                }else {
                    ToastUtil.showCustomizeToast(apiRequests.getMsg());
                }
            }
        },map);

    }

}
