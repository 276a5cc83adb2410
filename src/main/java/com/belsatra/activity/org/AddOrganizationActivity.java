/*
 * Screen for creating an organization: it fetches an organization code from the server, collects
 * name, type and optional manager details, validates them on submit and sends them to one of two
 * endpoints. The submit handler fills the shared paramMap. When a logo path is set, upLoadImg
 * sends the image first and its callback adds "orgLogo" before calling the create endpoint;
 * otherwise the endpoint is called directly. isPrincipal, set from the manager dialog, decides
 * both which fields are checked and sent and which endpoint is used. The logo path arrives through
 * an EventBus event, so registration in initView is paired with unregistration in onDestroy.
 */
package com.belsatra.activity.org;

import android.content.Intent;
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
import com.belsatra.core.AppBaseConfig;
import com.belsatra.mvp.model.OrgInfoUpdataEvent;
import com.belsatra.mvp.model.PicPath;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.ActionSheetDialog;
import com.belsatra.utils.CheckUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.GlImageUtils;
import com.belsatra.utils.LangUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加机构
 */
public class AddOrganizationActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    Button btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.view_title)
    View viewTitle;
    @Bind(R.id.editOrgName)
    EditText editOrgName;
    @Bind(R.id.lnSelectOrgType)
    LinearLayout lnSelectOrgType;
    @Bind(R.id.tvSelectType)
    TextView tvSelectType;
    @Bind(R.id.imgOrgTypeTip)
    ImageView imgOrgTypeTip;
    @Bind(R.id.editOrgCode)
    EditText editOrgCode;
    @Bind(R.id.btnChangeOrgCode)
    Button btnChangeOrgCode;
    @Bind(R.id.lnSelectOrgUser)
    LinearLayout lnSelectOrgUser;
    @Bind(R.id.tvOrgUsername)
    TextView tvOrgUsername;
    @Bind(R.id.editLastName)
    EditText editLastName;
    @Bind(R.id.editFirstName)
    EditText editFirstName;
    @Bind(R.id.editPhoneEmail)
    EditText editPhoneEmail;
    @Bind(R.id.imgCheckSms)
    ImageView imgCheckSms;
    @Bind(R.id.imgLogo)
    CircleImageView imgLogo;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.lnManagerShowPage)
    LinearLayout lnManagerShowPage;
    /**
     * Both selection dialogs store their sheet here, and each opening replaces the previous
     * instance.
     */
    ActionSheetDialog actionSheetDialog;
    @Bind(R.id.reChangeLogo)
    RelativeLayout reChangeLogo;
    @Bind(R.id.reSendMsgPhoneOrEmail)
    RelativeLayout reSendMsgPhoneOrEmail;
    @Bind(R.id.reOrgLine)
    RelativeLayout reOrgLine;
    @Bind(R.id.tvEmail)
    TextView tvEmail;
    @Bind(R.id.tvSendEmail)
    TextView tvSendEmail;
    /**
     * Starts true to match the checked box; tapping the row flips it, and at submit true becomes
     * sendType "1" and false becomes "0". It is only sent when a manager is being set.
     */
    private boolean isSendSMSOrEmail = true;
    /**
     * Read from the "key_org_id" intent extra in initData; it is added to the request as "id" only
     * when it is non-empty.
     */
    private String id;
    /**
     * Local logo path, set only by onEvent. Null or empty means submit skips the upload; it is
     * also handed to OrgSetLogoActivity as its "picUrl" extra, possibly null.
     */
    private String picUrl = null;
    /**
     * True when the manager option is "settings", which is also the starting state. It controls
     * whether manager fields are validated and sent, whether the manager panel is shown and which
     * create endpoint is called, including from the upload callback.
     */
    private boolean isPrincipal = true;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_addorganization;
    }

    /**
     * One map serves every submit and the logo upload callback. It is cleared at the start of each
     * submit, so values from an earlier submit do not carry over to later ones.
     */
    Map<String, String> paramMap = new HashMap<>();

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        viewTitle.setLayoutParams(layoutParams);
        tvTitle.setText(R.string.add_org_msg1);
        tvTitleRight.setVisibility(View.GONE);
        EventBus.getDefault().register(this);

    }

    @Override
    public void initData() {
        super.initData();
        id = getIntent().getStringExtra("key_org_id");
        showOrganizationCode();
        editOrgName.setFocusable(true);
        if(!AppBaseConfig.isDomesticVersion()){
            tvEmail.setText(R.string.system_email);
            editPhoneEmail.setHint(R.string.email_forLogin);
            tvSendEmail.setText(R.string.email_forNotify);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        //关闭
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddOrganizationActivity.this.finish();
            }
        });
        //重新生成机构代码
        btnChangeOrgCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrganizationCode();
            }
        });
        //修改机构代码
        editOrgCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editOrgCode.setFocusable(true);
                editOrgCode.setFocusableInTouchMode(true);
                String content = editOrgCode.getText().toString();
                if (!StringUtil.isEmpty(content)) {
                    editOrgCode.setSelection(content.length());
                }
            }
        });
        //机构类型提示
        imgOrgTypeTip.setOnClickListener(v -> DialogUtils.showOrgTypeDialog(this));
        //选择机构类型
        lnSelectOrgType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectOrgtypeDialog();
            }
        });
        //选择创建机构管理员并设置
        lnSelectOrgUser.setOnClickListener(v -> selectManagerDialog());
        //修改机构logo
        reChangeLogo.setOnClickListener(v -> {
            // The current picUrl goes along, possibly null, so the logo screen can show the logo
            // already chosen.
            Intent intent = new Intent(this, OrgSetLogoActivity.class);
            intent.putExtra("picUrl", picUrl);
            startActivity(intent);
        });
        //发送短信或者邮件
        reSendMsgPhoneOrEmail.setOnClickListener(v -> {
            // Flips the flag and swaps the checkbox image to match; the flag is read only at
            // submit time.
            if (isSendSMSOrEmail) {
                isSendSMSOrEmail = false;
                imgCheckSms.setImageResource(R.drawable.icon_kuang_none);
            } else {
                isSendSMSOrEmail = true;
                imgCheckSms.setImageResource(R.drawable.icon_kuang_check34);
            }
        });
        //创建机构
        btnSubmit.setOnClickListener(v -> {
            // The map is cleared first so keys from an earlier submit do not leak into this one.
            // For example, "mobile" from an earlier attempt would otherwise stay next to a new
            // "email".
            paramMap.clear();
            String orgName = editOrgName.getText().toString().trim();
            String orgType = tvSelectType.getText().toString();
            String orgCode = editOrgCode.getText().toString().trim();
            // The last name is sent as "chargeName" and the first name as "chargeName1".
            String lastName = editLastName.getText().toString().trim();
            String firstName = editFirstName.getText().toString().trim();
            String phone = editPhoneEmail.getText().toString().trim();
            String orgUserName = tvOrgUsername.getText().toString().trim();
            // Checks run in order and the first failure shows a toast and sends nothing. Name
            // length is counted after trimming and must be 2 to 60 characters, so "A" or 61
            // characters is rejected with the same message as an empty name.
            if (StringUtil.isEmpty(orgName)) {
                ToastUtil.showCustomizeToast(getString(R.string.mine_org_inputOrgNameMax));
            } else if(orgName.length()<2||orgName.length()>60){
                ToastUtil.showCustomizeToast(getString(R.string.mine_org_inputOrgNameMax));
            } else if (StringUtil.isEmpty(orgCode)) {
                ToastUtil.showCustomizeToast(getString(R.string.mine_org_notFindOrg));
            } else if (StringUtil.isEmpty(orgType)) {
                ToastUtil.showCustomizeToast(getString(R.string.mine_org_selectOrgType));
            } else if (StringUtil.isEmpty(orgType)) {
                ToastUtil.showCustomizeToast(getString(R.string.mine_org_selectOrgType));
            } else if (isPrincipal) {
                if (StringUtil.isEmpty(lastName)) {
                    ToastUtil.showCustomizeToast(getString(R.string.mine_org_inputPrincipalLastNameTip));
                } else if(lastName.length()<1||lastName.length()>30){
                    ToastUtil.showCustomizeToast(getString( R.string.mine_org_inputPrincipalLastNameTip));
                    }else if (StringUtil.isEmpty(firstName)) {
                    ToastUtil.showCustomizeToast(getString(R.string.mine_org_inputPrincipalFirstNameTip));
                } else if(firstName.length()<1||firstName.length()>30){
                    ToastUtil.showCustomizeToast(getString(R.string.mine_org_inputPrincipalFirstNameTip));
                } else if (StringUtil.isEmpty(phone)) {
                    if(AppBaseConfig.isDomesticVersion()){
                        ToastUtil.showCustomizeToast(getString(R.string.org_addOrg_noInputPhoneEmail));
                    }else{
                        ToastUtil.showCustomizeToast(getString(R.string.tv_email_msg2));
                    }
                } else {
                    // The domestic build accepts a value that CheckUtils.isNum approves or an
                    // email; the other build accepts only an email. A rejected value shows a
                    // toast, and return leaves the click handler, so no parameters are sent.
                    if(AppBaseConfig.isDomesticVersion()){
                        if(CheckUtils.isNum(phone)||StringUtil.isEmail(phone)){
                        }else{
                            if(AppBaseConfig.isDomesticVersion()){
                                ToastUtil.showCustomizeToast(getString(R.string.install_regis_msg20));
                            }else{
                                ToastUtil.showCustomizeToast(getString(R.string.tv_email_msg2));
                            }
                            return;
                        }
                    }else{
                        if (StringUtil.isEmail(phone)) {
                        } else {
                            if(AppBaseConfig.isDomesticVersion()){
                                ToastUtil.showCustomizeToast(getString(R.string.install_regis_msg20));
                            }else{
                                ToastUtil.showCustomizeToast(getString(R.string.tv_email_msg2));
                            }
                            return;

                        }
                    }

                    // Only non-empty values become parameters. Name and code already passed the
                    // checks above, so the guards here only matter for id.
                    if (!StringUtil.isEmpty(id)) {
                        paramMap.put("id", id);
                    }
                    if (!StringUtil.isEmpty(orgName)) {
                        paramMap.put("name", orgName);
                    }
                    // The type is decided by comparing the displayed text with the add_org_msg34
                    // label: a match sends "0" and any other text, including the add_org_msg35
                    // label, sends "1". The comparison only works because selectOrgtypeDialog sets
                    // the same resources in the same locale.
                    if (orgType.equals(getString(R.string.add_org_msg34))) {
                        paramMap.put("type", "0");
                    } else {
                        paramMap.put("type", "1");
                    }
                    if (!StringUtil.isEmpty(orgCode)) {
                        paramMap.put("orgCode", orgCode);
                    }
                    paramMap.put("language",LangUtils.getLanguageParam());
                    if (isPrincipal) {
                        if (!StringUtil.isEmpty(lastName)) {
                            paramMap.put("chargeName", lastName);
                        }
                        if (!StringUtil.isEmpty(firstName)) {
                            paramMap.put("chargeName1", firstName);
                        }
                        if (!StringUtil.isEmpty(phone)) {
                            if (CheckUtils.isNum(phone)) {
                                paramMap.put("mobile", phone);
                            } else {
                                paramMap.put("email", phone);
                            }
                        }
                        if (isSendSMSOrEmail) {
                            paramMap.put("sendType", "1");
                        } else {
                            paramMap.put("sendType", "0");
                        }
                    }
                    // With no logo the create call starts at once; with a logo, upLoadImg adds
                    // "orgLogo" and calls the endpoint itself. isPrincipal is always true in this
                    // branch, so the createOrganizationByParent call here is not reached.
                    if (StringUtil.isEmpty(picUrl)) {
                        if (isPrincipal) {
                            createOrganization();
                        } else {
                            createOrganizationByParent();
                        }
                    } else {
                        upLoadImg(picUrl);
                    }
                }
            } else {
                // With no manager, none of the manager fields are validated or sent, and the
                // request always goes to the by-parent endpoint, directly or after the logo
                // upload.
                if (!StringUtil.isEmpty(id)) {
                    paramMap.put("id", id);
                }
                if (!StringUtil.isEmpty(orgName)) {
                    paramMap.put("name", orgName);
                }
                if (orgType.equals(getString(R.string.add_org_msg34))) {
                    paramMap.put("type", "0");
                } else {
                    paramMap.put("type", "1");
                }
                if (!StringUtil.isEmpty(orgCode)) {
                    paramMap.put("orgCode", orgCode);
                }
                paramMap.put("language",LangUtils.getLanguageParam());
                if (!StringUtil.isEmpty(picUrl)) {
                    //上传图片
                    upLoadImg(picUrl);
                } else {
                    createOrganizationByParent();
                }
            }
        });
    }

    private void showOrganizationCode() {
        // On the success code the returned code fills the field and the field is made
        // non-focusable, so it stays read-only until tapped. Other codes show the server message
        // in a dialog, and transport errors show a toast, leaving the field as it was. The
        // regenerate button calls this again and overwrites any edited code.
        HttpRequests.SingletonHolder.getHttpRequests().requestUserOrgRandomOrgCode(new BaseSubscriber<ApiRequest<String>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showCustomizeToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<String> stringApiRequest) {
                if (Constants.Http.HTTP_SUCCESS.equals(stringApiRequest.getCode())) {
                    String orgCode = stringApiRequest.getData();
                    editOrgCode.setText(orgCode);
                    editOrgCode.setFocusable(false);
                    editOrgCode.setFocusableInTouchMode(false);
                } else {
                    DialogUtils.dialogToast(AddOrganizationActivity.this, stringApiRequest.getMsg());
                }
            }
        });
    }

    private void createOrganization() {
        // Sends the current contents of paramMap. Code "B0025" shows a non-cancelable dialog whose
        // wording is picked by whether the contact field now holds an email, and only its button
        // opens OrgSuccessActivity. The success code opens it directly, and any other code only
        // toasts the server message, so the form stays open for another try.
        HttpRequests.SingletonHolder.getHttpRequests().requestUserOrgAddOrg(new BaseSubscriber<ApiRequest<String>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showCustomizeToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<String> stringApiRequest) {
                if ("B0025".equals(stringApiRequest.getCode())) {
                    String sendMsg = null;
                    if (StringUtil.isEmail(editPhoneEmail.getText().toString())) {
                        sendMsg = getString(R.string.mine_org_createSuccessEmailFailed);
                    } else {
                        sendMsg = getString(R.string.mine_org_createSuccessSMSFailed);
                    }
                    GlDialog glDialog = new GlDialog(AddOrganizationActivity.this);
                    glDialog.builder().setMsg(sendMsg).setSingleButton(getString(R.string.sure), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(AddOrganizationActivity.this, OrgSuccessActivity.class);
                            intent.putExtra("type", "1");
                            intent.putExtra("name", editOrgName.getText().toString());
                            startActivity(intent);
                        }
                    }).setCancelable(false).show();
                } else if (Constants.Http.HTTP_SUCCESS.equals(stringApiRequest.getCode())) {
                    Intent intent = new Intent(AddOrganizationActivity.this, OrgSuccessActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("name", editOrgName.getText().toString());
                    startActivity(intent);
                } else {
                    ToastUtil.showCustomizeToast(stringApiRequest.getMsg());
                }
            }
        }, paramMap);
    }

    private void createOrganizationByParent() {
        // Mirrors createOrganization, with the same "B0025", success and failure handling, but
        // calls the by-parent endpoint. It is used whenever no manager is being set. Both methods
        // pass "type" "1" and the typed name to OrgSuccessActivity.
        HttpRequests.SingletonHolder.getHttpRequests().requestUserOrgAddOrgByParent(new BaseSubscriber<ApiRequest<String>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showCustomizeToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<String> stringApiRequest) {
                if ("B0025".equals(stringApiRequest.getCode())) {
                    String sendMsg = null;
                    if (StringUtil.isEmail(editPhoneEmail.getText().toString())) {
                        sendMsg = getString(R.string.mine_org_createSuccessEmailFailed);
                    } else {
                        sendMsg = getString(R.string.mine_org_createSuccessSMSFailed);
                    }
                    GlDialog glDialog = new GlDialog(AddOrganizationActivity.this);
                    glDialog.builder().setMsg(sendMsg).setSingleButton(getString(R.string.sure), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(AddOrganizationActivity.this, OrgSuccessActivity.class);
                            intent.putExtra("type", "1");
                            intent.putExtra("name", editOrgName.getText().toString());
                            startActivity(intent);
                        }
                    }).setCancelable(false).show();
                } else if (Constants.Http.HTTP_SUCCESS.equals(stringApiRequest.getCode())) {
                    Intent intent = new Intent(AddOrganizationActivity.this, OrgSuccessActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("name", editOrgName.getText().toString());
                    startActivity(intent);
                } else {
                    ToastUtil.showCustomizeToast(stringApiRequest.getMsg());
                }
            }
        }, paramMap);
    }

    private void selectOrgtypeDialog() {
        // Each choice writes its own label resource into tvSelectType, and submit compares against
        // the add_org_msg34 label to choose the type. Until a choice is made, the view keeps
        // whatever text the layout gives it.
        actionSheetDialog = new ActionSheetDialog(this).builder();
        actionSheetDialog.setCancelable(true);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        actionSheetDialog.addSheetItem(getResources().getString(R.string.add_org_msg34), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvSelectType.setText(R.string.add_org_msg34);
                    }
                });
        actionSheetDialog.addSheetItem(getResources().getString(R.string.add_org_msg35), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvSelectType.setText(R.string.add_org_msg35);
                    }
                });
        actionSheetDialog.show();
    }

    private void selectManagerDialog() {
        // The choice sets the displayed label, isPrincipal and the manager panel's visibility
        // together. Hiding the panel does not clear the name or contact fields; they are just
        // neither checked nor sent.
        actionSheetDialog = new ActionSheetDialog(this).builder();
        actionSheetDialog.setCancelable(true);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        actionSheetDialog.addSheetItem(getResources().getString(R.string.settings), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvOrgUsername.setText(R.string.settings);
                        isPrincipal = true;
                        lnManagerShowPage.setVisibility(View.VISIBLE);
                    }
                });
        actionSheetDialog.addSheetItem(getResources().getString(R.string.org_buildOrg_noSetting), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvOrgUsername.setText(R.string.org_buildOrg_noSetting);
                        isPrincipal = false;
                        lnManagerShowPage.setVisibility(View.GONE);
                    }
                });
        actionSheetDialog.show();
    }

    private void upLoadImg(String picUrl) {
        // The file at the local path becomes a multipart part named "file" carrying the file's own
        // name. On the success code the returned filename is stored as "orgLogo" and the create
        // call is chosen by isPrincipal at that moment. A failed code or transport error shows a
        // toast and does not create the organization.
        try {
            File file = new File(picUrl);
            final String formDataType = "multipart/form-data";
            RequestBody reqbody = RequestBody.create(MediaType.parse(formDataType), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), reqbody);
            HttpRequests.SingletonHolder.getHttpRequests().requestUploadImportFileV9(new BaseSubscriber<ApiRequest<PicPath.RecordsBean>>(this) {
                @Override
                public void errorDispose(ApiException e) {
                    ToastUtil.showToast(e.getErrorMsg());
                }

                @Override
                public void onSuccess(ApiRequest<PicPath.RecordsBean> beanApiRequest) {
                    if (Constants.Http.HTTP_SUCCESS.equals(beanApiRequest.getCode())) {
                        String logourl = beanApiRequest.getData().getFilename();
                        paramMap.put("orgLogo", logourl);
                        if (isPrincipal) {
                            createOrganization();
                        } else {
                            createOrganizationByParent();
                        }
                    } else {
                        ToastUtil.showCustomizeToast(beanApiRequest.getMsg());
                    }
                }
            }, part);
        } catch (Exception e) {
            // An exception while building the request is only printed, so no upload or create call
            // happens and the user sees no message.
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrgInfoUpdataEvent orgInfoUpdataEvent) {
        if (orgInfoUpdataEvent.getState() == 1) {
            if (!StringUtil.isEmpty(orgInfoUpdataEvent.getMessage())) {
                picUrl = orgInfoUpdataEvent.getMessage();
                GlImageUtils.displayLogo(AddOrganizationActivity.this, imgLogo, picUrl);
            }
        }else if (orgInfoUpdataEvent.getState() == 0){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in initView so this activity receives no more events after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
