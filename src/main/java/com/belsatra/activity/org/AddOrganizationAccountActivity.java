/*
 * Screen for creating a member account inside an organization. On start it reads the organization
 * id from the launching intent; if one is present, it fetches the organization to get a userId,
 * which is passed on to the role picker. The picked role fills the role label and, through
 * UserUtil, the userType sent with the request. Submitting checks the fields in a fixed order and
 * stops at the first failure with a toast; otherwise it fills paramMap and posts it, and full or
 * partial success opens OrgSuccessActivity. The screen registers with EventBus in initView,
 * unregisters in onDestroy, and finishes itself when an OrgInfoUpdataEvent arrives.
 */
package com.belsatra.activity.org;

import android.app.Activity;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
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
import com.belsatra.mvp.model.OrgInfoUpdataEvent;
import com.belsatra.mvp.model.OrganizationData;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CheckUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LangUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.MD5Util;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddOrganizationAccountActivity extends BaseActivity {

    /**
     * Request code for the role picker. onActivityResult only acts on results that carry this code
     * together with RESULT_OK.
     */
    private static final int SELECT_ROLE = 0X01;    //角色

    @Bind(R.id.btn_back)
    Button btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.view_title)
    View viewTitle;

    @Bind(R.id.reAccountRole)
    RelativeLayout reAccountRole;
    @Bind(R.id.tvAssigned)
    TextView tvAssigned;
    @Bind(R.id.editLastName)
    EditText editLastName;
    @Bind(R.id.editFirstName)
    EditText editFirstName;
    @Bind(R.id.editUserName)
    EditText editUserName;
    @Bind(R.id.iv_see)
    ImageView imgSee;           //密码不明文
    @Bind(R.id.editPass)
    EditText editPass;
    @Bind(R.id.editPhoneEmail)
    EditText editPhoneEmail;
    @Bind(R.id.imgCheckSms)
    ImageView imgCheckSms;
    @Bind(R.id.reSendSMS)
    RelativeLayout reSendSMS;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    private String accountRole;
    private String orgId ;
    /**
     * Filled in asynchronously by organizationData. It stays null if no orgId was passed, or if
     * the picker is opened before that lookup returns.
     */
    private String userId;
    /**
     * Derived from the picked role in onActivityResult. It is sent only if non-empty, so
     * submitting before any role has been picked never sends it.
     */
    private String userType;

    private boolean showPassword=false; //密码隐藏
    /**
     * Starts as true, matching the checked box, and becomes sendType "1" in the request. Each tap
     * on reSendSMS flips it and swaps the checkbox image.
     */
    private boolean isSendSMSOrEmail = true;    //消息为短信或邮件
    /**
     * Reused across submits and cleared before each fill, so keys from an earlier attempt, such as
     * a mobile key after the user switches to an email, are not sent again.
     */
    Map<String, String> paramMap = new HashMap<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_organization_account;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();

        LayoutUtil.fullScreen(this);
        // Sizes the title spacer to the status bar height, because fullScreen lets the content
        // draw underneath the status bar.
        LinearLayout.LayoutParams viewParams=new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(AddOrganizationAccountActivity.this));
        viewTitle.setLayoutParams(viewParams);
        tvTitle.setText(R.string.org_buildMember);
        tvTitleRight.setVisibility(View.GONE);

        //默认 隐藏密码框
        imgSee.setImageResource(R.drawable.see_no);
        // Registration is paired with unregister in onDestroy. Without that pairing, EventBus
        // would keep a reference to the finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();

        // Without this id, organizationData is skipped, userId stays null, and orgId is left out
        // of the submitted parameters.
        orgId = getIntent().getStringExtra("key_org_id");   //组织id
        if (!StringUtil.isEmpty(orgId)){
            organizationData();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        //返回
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //密码是否隐藏
        imgSee.setOnClickListener((View v) -> {
            //隐藏的-》明文
            if (!showPassword){
                imgSee.setImageResource(R.drawable.see_ok);
                // Showing the plain text and hiding it again both go through the transformation
                // method, while showPassword records which one is active.
                editPass.setTransformationMethod(HideReturnsTransformationMethod
                        .getInstance());
                // Moves the cursor back to the end of the text after the transformation change, so
                // the user keeps typing where they left off.
                editPass.setSelection(editPass.getText().toString().length());
                showPassword=true;
            }else {//明文的-》隐藏
                imgSee.setImageResource(R.drawable.see_no);
                editPass.setTransformationMethod(PasswordTransformationMethod
                        .getInstance());
                editPass.setSelection(editPass.getText().toString().length());
                //变为false
                showPassword=false;
            }
        });

        //角色
        reAccountRole.setOnClickListener((View v) -> {
            //选择角色
            Intent intent = new Intent(this, SelectRoleActivity.class);
            // userId comes from organizationData and is null if that call has not finished or has
            // failed.
            intent.putExtra("key_org_id", orgId);
            intent.putExtra("userId", userId);
            startActivityForResult(intent, SELECT_ROLE);
        });

        //选择发送短信和邮件
        reSendSMS.setOnClickListener((View v) -> {
            if (isSendSMSOrEmail) { //不发送
                isSendSMSOrEmail = false;
                imgCheckSms.setImageResource(R.drawable.icon_kuang_none);
            } else {    //发送
                isSendSMSOrEmail = true;
                imgCheckSms.setImageResource(R.drawable.icon_kuang_check34);
            }
        });

        //提交
        btnSubmit.setOnClickListener((View v) -> {
            // Each check below returns right after its toast, so at most one message is shown and
            // no request goes out until every field passes.
            String role = tvAssigned.getText().toString().trim();
            String lastName = editLastName.getText().toString().trim();    //负责人姓
            String firstName = editFirstName.getText().toString().trim();  //负责人名
            String userName = editUserName.getText().toString().trim();    //用户名
            String password = editPass.getText().toString().trim();        //密码
            String phoneOrEmail = editPhoneEmail.getText().toString().trim();//手机号 或 邮箱

            if (StringUtil.isEmpty(role)) {
                ToastUtil.showCustomizeToast(getString(R.string.mine_org_chooseRole));
                return;
            }

            if (StringUtil.isEmpty(lastName)) {
                ToastUtil.showCustomizeToast(getString(R.string.mine_org_inputPrincipalLastNameTip));
                return;
            } else {
                // Accepts 1 to 30 characters after trimming. A 31-character last name shows the
                // same tip as an empty one.
                if (lastName.length() < 1 || lastName.length() > 30) {
                    ToastUtil.showCustomizeToast(getString(R.string.mine_org_inputPrincipalLastNameTip));
                    return;
                }
            }

            if (StringUtil.isEmpty(firstName)) {
                ToastUtil.showCustomizeToast(getString(R.string.mine_org_inputPrincipalFirstNameTip));
                return;
            } else {
                if (firstName.length() < 1 || firstName.length() > 30) {
                    ToastUtil.showCustomizeToast(getString(R.string.mine_org_inputPrincipalFirstNameTip));
                    return;
                }
            }

            //用户名
            if (StringUtil.isEmpty(userName)) {
                ToastUtil.showCustomizeToast(getString(R.string.regis_msg2));
                return;
            } else {
                //2-60个字符，不能是纯数字
                if (!((userName.length() >= 2 && userName.length() <= 60) && !CheckUtils.isNum(userName))) {
                    ToastUtil.showCustomizeToast(getString(R.string.add_msg1));
                    return;
                }
            }

            if (StringUtil.isEmpty(password)) {
                //密码不能为空
                ToastUtil.showCustomizeToast(getString(R.string.gin_pass_no_data));
                return;
            } else {
                //密码 6-60个字符
                if (!(password.length() >= 6 && password.length() <= 60)) {
                    ToastUtil.showCustomizeToast(getString(R.string.mine_member_inputPwdTip));
                    return;
                }
            }

            //手机号或邮箱
            if (!CheckUtils.isNum(phoneOrEmail) && !StringUtil.isEmail(phoneOrEmail)) {
                ToastUtil.showCustomizeToast(getString(R.string.install_regis_msg20));
                return;
            }

            paramMap.clear();
            if (!StringUtil.isEmpty(orgId)) {
                paramMap.put("orgId", orgId);
            }
            if (!StringUtil.isEmpty(userType)) {
                paramMap.put("userType", userType);
            }
            if (!StringUtil.isEmpty(lastName)) {
                paramMap.put("chargeName", lastName);
            }
            if (!StringUtil.isEmpty(firstName)) {
                paramMap.put("chargeName1", firstName);
            }
            if (!StringUtil.isEmpty(userName)) {
                paramMap.put("userName", userName);
            }
            if (!StringUtil.isEmpty(password)) {
                // Only the MD5Util result goes into the map, so the password typed by the user is
                // not placed in the request.
                paramMap.put("password", MD5Util.encrypt(password));
            }
            if (!StringUtil.isEmpty(phoneOrEmail)) {
                // An all-digit value is sent under the mobile key, and anything else that passed
                // the earlier check is sent under the email key.
                if (CheckUtils.isNum(phoneOrEmail)) {
                    paramMap.put("mobile", phoneOrEmail);
                } else {
                    paramMap.put("email", phoneOrEmail);
                }
            }

            paramMap.put("language", LangUtils.getLanguageParam());
            // 是否需要发送（短信或邮箱）
            if (isSendSMSOrEmail) {
                paramMap.put("sendType", "1");
            } else {
                paramMap.put("sendType", "0");
            }

            // paramMap is passed by reference. A second tap before the reply arrives clears and
            // refills the same map.
            HttpRequests.SingletonHolder.getHttpRequests().requestUserOrgAddUser(new BaseSubscriber<ApiRequest<String>>(this) {
                @Override
                public void errorDispose(ApiException e) {
                    ToastUtil.showCustomizeToast(e.getErrorMsg());
                }

                @Override
                public void onSuccess(ApiRequest<String> data) {
                    // B0025 means the account was created but the SMS or email could not be sent.
                    // The message picks the email or SMS wording by checking the field again as it
                    // is now, untrimmed.
                    if ("B0025".equals(data.getCode())) {//其實是成功，只是发送短信/邮件失败
                        String errorTip = StringUtil.isEmail(editPhoneEmail.getText().toString()) ?
                                getString(R.string.mine_org_createSuccessEmailFailed) : getString(R.string.mine_org_createSuccessSMSFailed);
                        GlDialog glDialog = new GlDialog(AddOrganizationAccountActivity.this);
                        // The dialog cannot be cancelled, so the user can only continue through
                        // its single button, which opens the same success screen as a full
                        // success.
                        glDialog.builder().setMsg(errorTip).setSingleButton(getString(R.string.sure), (View view) -> {
                            Intent intent = new Intent(AddOrganizationAccountActivity.this, OrgSuccessActivity.class);
                            intent.putExtra("type", "3");
                            intent.putExtra("name", editUserName.getText().toString());
                            startActivity(intent);
                        }).setCancelable(false).show();
                    } else if (Constants.Http.HTTP_SUCCESS.equals(data.getCode())) {
                        Intent intent = new Intent(AddOrganizationAccountActivity.this, OrgSuccessActivity.class);
                        intent.putExtra("type", "3");
                        intent.putExtra("name", editUserName.getText().toString());
                        startActivity(intent);
                    } else {
                        // Any other code shows the server message and keeps the form filled in, so
                        // the user can correct it and submit again.
                        DialogUtils.dialogToast(AddOrganizationAccountActivity.this, data.getMsg());
                    }
                }
            }, paramMap);
        });
    }


    /**
     * Looks up the organization by orgId only to get its userId, which the role picker needs. A
     * failure shows the error and leaves userId as it was.
     */
    private void organizationData(){
        HttpRequests.SingletonHolder.getHttpRequests().requestUserOrgFindOrg(new BaseSubscriber<ApiRequest<OrganizationData>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showCustomizeToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<OrganizationData> data) {
                if (Constants.Http.HTTP_SUCCESS.equals(data.getCode())) {
                    if (data.getData() != null){
                        userId = data.getData().getUserId();
                    }
                } else {
                    DialogUtils.dialogToast(AddOrganizationAccountActivity.this, data.getMsg());
                }
            }
        },orgId);

    }


    /**
     * 选择角色返回
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The role label and userType change only when the picker returns a non-empty role.
        // Cancelling the picker keeps the previous choice.
        if (Activity.RESULT_OK == resultCode && SELECT_ROLE == requestCode) {
            String role = data.getStringExtra("role");
            if (!StringUtil.isEmpty(role)) {
                tvAssigned.setText(role);
                userType = UserUtil.getUserRoleType(this, role);
            }
        }

    }

    /**
     * Runs on the main thread whatever thread posted the event, and closes this screen whenever
     * organization info is reported as updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrgInfoUpdataEvent event){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
