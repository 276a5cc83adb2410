/*
 * Lets the user edit one text value of a member or an organization, or, in a second mode, link the
 * organization to a superior by a six-character code. initData reads the intent extras. A
 * switchPage of "2" hides the name editor and the title-bar confirm button and shows the
 * code-and-type page instead. Confirming on the first page validates the text against rules chosen
 * by the page and title extras, then sends an update request; on success it posts EventBus events
 * and finishes. The link flow first looks the code up, asks for confirmation showing the found
 * name, and only then sends the link request.
 */
package com.belsatra.activity.org;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.belsatra.mvp.model.AccountSetValueEvent;
import com.belsatra.mvp.model.MemberDetailEvent;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.OrgMaterialEvent;
import com.belsatra.mvp.model.OrganizationData;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.ActionSheetDialog;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户修改一些信息，用户名和联系电话或者email
 * 机构修改，机构名称和机构代码或者机构类型
 */
public class AccountSetValueActivity extends BaseActivity {

    /**
     * Page extra that routes confirmation to changeOrgMaterial; any other non-empty page goes to
     * changeMemberDetail.
     */
    private static final String ORG_MATERIAL = "material";

    private static final String MEMBER_DETAIL = "memberDetail";

    /**
     * For these two type extras, confirmation skips every length check, and changeMemberDetail
     * sends an empty value as "-1".
     */
    private static final String ORG_PHONE = "mobile";

    private static final String ORG_EMAIL = "email";

    @Bind(R.id.btn_back)
    Button btnBack;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;

    @Bind(R.id.viewTitle)
    View viewTitle;


    /**
     * 第一个页面的控件
     */
    @Bind(R.id.editName)
    EditText editName;
    @Bind(R.id.imgDel)
    ImageView imgDel;
    @Bind(R.id.rePage1)
    RelativeLayout rePage1;

    /**
     * 第二个页面的控件
     */
    @Bind(R.id.lnPage2)
    LinearLayout lnPage2;
    @Bind(R.id.editOrgCode)
    EditText editOrgCode;
    @Bind(R.id.lnSelectOrgType)
    LinearLayout lnSelectOrgType;
    @Bind(R.id.imgOrgTypeTip)
    ImageView imgOrgTypeTip;
    @Bind(R.id.tvSelectType)
    TextView tvSelectType;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;


    /**
     * id is sent with the update and link requests but not with the code lookup; name pre-fills
     * the editor.
     */
    private String id;
    private String name;

    /**
     * jumpType becomes the map key under which the edited value is sent. If either jumpType or
     * jumpPage is empty, confirming does nothing.
     */
    private String jumpType;//跳转类型
    private String jumpPage;//跳转页面
    /**
     * Besides the heading, title decides which length rule applies, by comparing it with string
     * resources.
     */
    private String title;//标题
    /**
     * Any value other than "2", including a missing extra (null), keeps the first page.
     */
    private String showPage;//显示那个页面


    @Override
    protected int provideContentViewId() {
        return R.layout.aty_account_setvalue;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();

        LayoutUtil.fullScreen(this);

        // viewTitle spans the full width and takes the status bar's height, reserving that strip
        // at the top.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        viewTitle.setLayoutParams(layoutParams);

        // Default heading; initData replaces it when a title extra is present.
        tvTitle.setText(R.string.add_org_msg4);
        tvTitleRight.setText(R.string.ok);

        // Registration lets onEvent close this screen; onDestroy removes it.
        EventBus.getDefault().register(this);

    }

    @Override
    public void initData() {
        super.initData();
        // getStringExtra returns null for a missing extra, so each of these fields may be null.
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        title = getIntent().getStringExtra("title");
        jumpType = getIntent().getStringExtra("type");
        jumpPage = getIntent().getStringExtra("page");
        showPage = getIntent().getStringExtra("switchPage");//2显示第二个页面 其它显示第一个页面
        // Puts the cursor after the pre-filled text, e.g. "Ann" gives selection 3, and shows the
        // clear icon for it.
        if (!StringUtil.isEmpty(name)) {
            editName.setText(name);
            editName.setSelection(name.length());
            imgDel.setVisibility(View.VISIBLE);
        }
        // The same title is used as the input hint.
        if (!StringUtil.isEmpty(title)) {
            tvTitle.setText(title);
            editName.setHint(title);
        }


        //选择显示页面
        if (!StringUtil.isEmpty(showPage) && showPage.equals("2")) {
            //选择显示第二个页面
            rePage1.setVisibility(View.GONE);
            // Page 2 submits through btnSubmit, so the title-bar confirm button is hidden.
            tvTitleRight.setVisibility(View.GONE);
            lnPage2.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initListener() {
        super.initListener();

        btnBack.setOnClickListener(v -> finish());

        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible exactly while the editor holds text.
                if (!StringUtil.isEmpty(editName.getText().toString())) {
                    imgDel.setVisibility(View.VISIBLE);
                } else {
                    imgDel.setVisibility(View.GONE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //点击删除输入框的值
        imgDel.setOnClickListener(v -> editName.setText(""));

        //点击完成
        tvTitleRight.setOnClickListener(v -> {
            // This local name shadows the name field, so the validation below checks the edited
            // text, not the original.
            String name = editName.getText().toString().trim();
            // Rapid repeated taps are dropped here, before any validation or request.
            if (StringUtil.isFastDoubleClick()) return;

            // Without both extras there is no request to choose and no key to send, so the tap is
            // ignored silently.
            if (StringUtil.isEmpty(jumpPage) || StringUtil.isEmpty(jumpType)) return;

            if (jumpPage.equals(ORG_MATERIAL)) {
                //跳转机构需要判断是否为空和是否超过长度
                if (StringUtil.isEmpty(name)) {
                    ToastUtil.showCustomizeToast(getString(R.string.mine_org_inputOrgNameMax));
                    return;
                }
                // The empty check and this length check show the same toast. Lengths from 2 to 60
                // characters pass: "AB" passes, while "A" or a 61-character name fails.
                if (name.length() < 2 || name.length() > 60) {
                    ToastUtil.showCustomizeToast(getString(R.string.mine_org_inputOrgNameMax));
                    return;
                }
                changeOrgMaterial(jumpType, name);
            } else {
                //跳转用户
                if (ORG_PHONE.equals(jumpType) || ORG_EMAIL.equals(jumpType)) {

                } else {
                    // The title picks the rule: a username needs 2 to 60 characters, and a last or
                    // first name needs 1 to 30. A title matching none of these sends any value,
                    // even an empty one.
                    if (getString(R.string.username).equals(title)) {
                        if (name.length() < 2 || name.length() > 60) {
                            ToastUtil.showCustomizeToast(getString(R.string.mine_member_inputUserNameTip));
                            return;
                        }
                    }

                    if (getString(R.string.org_addOrg_lastName).equals(title)) {
                        if (name.length() < 1 || name.length() > 30) {
                            ToastUtil.showCustomizeToast(getString(R.string.mine_org_inputPrincipalLastNameTip));
                            return;
                        }

                    }

                    if (getString(R.string.org_addOrg_firstName).equals(title)) {
                        if (name.length() < 1 || name.length() > 30) {
                            ToastUtil.showCustomizeToast(getString(R.string.mine_org_inputPrincipalFirstNameTip));
                            return;
                        }
                    }
                }

                // Phone and email values arrive here unchecked, possibly empty.
                changeMemberDetail(jumpType, name);
            }
        });

        //选择机构类型
        lnSelectOrgType.setOnClickListener(v -> selectOrgtypeDialog());

        // Shows an explanatory dialog for the organization types.
        imgOrgTypeTip.setOnClickListener(v -> {
            DialogUtils.showOrgTypeDialog(AccountSetValueActivity.this);
        });

        //点击关联提交
        btnSubmit.setOnClickListener(v -> {
            String orgCode = editOrgCode.getText().toString().trim();
            String orgType = tvSelectType.getText().toString().trim();
            // Both a missing code and a wrong-length code show the not-found toast without sending
            // any request.
            if (StringUtil.isEmpty(orgCode)) {
                ToastUtil.showCustomizeToast(getString(R.string.mine_org_notFindOrg));
                return;
            }
            // The code must be exactly 6 characters after trimming; "12345" is rejected here.
            if (orgCode.length() != 6) {
                ToastUtil.showCustomizeToast(getString(R.string.mine_org_notFindOrg));
                return;
            }
            if (StringUtil.isEmpty(orgType)) {
                ToastUtil.showCustomizeToast(getString(R.string.mine_org_selectOrgType));
                return;
            }
            // Maps the displayed choice to the value that is sent: the add_org_msg34 text gives
            // "0", and any other non-empty text gives "1".
            if (orgType.equals(getString(R.string.add_org_msg34))) {
                orgType = "0";
            } else {
                orgType = "1";
            }
            findOrgByCode(orgCode, orgType);

        });
    }

    /**
     * 修改用户详情
     */
    private void changeMemberDetail(String updateType, String values) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // For phone and email, an empty value is sent as "-1"; every other key carries the value
        // as it is.
        if (ORG_PHONE.equals(updateType) || ORG_EMAIL.equals(updateType)) {
            if (StringUtil.isEmpty(values)) {
                map.put(updateType, "-1");
            } else {
                map.put(updateType, values);
            }
        } else {
            map.put(updateType, values);
        }

        // A thrown error shows only a toast. A response whose code is not HTTP_SUCCESS shows its
        // message in a dialog. In both cases the screen stays open so the user can retry.
        HttpRequests.SingletonHolder.getHttpRequests().requestUserOrgUpdateUser(new BaseSubscriber<ApiRequest<OrganizationData>>(this) {
            @Override
            public void errorDispose(ApiException ex) {
                ToastUtil.showCustomizeToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<OrganizationData> request) {
                if (!Constants.Http.HTTP_SUCCESS.equals(request.getCode())) {
                    DialogUtils.dialogToast(AccountSetValueActivity.this, request.getMsg());
                    return;
                }
                ToastUtil.showCustomizeToast(getString(R.string.gin_xiu_succ));
                // Both events are posted before finish, so screens that subscribe can refresh
                // their member data.
                EventBus.getDefault().post(new MemberDetailEvent("update"));
                EventBus.getDefault().post(new MessageEvent("org_add_member_refresh"));
                finish();

            }
        }, map);

    }

    //查找关联的机构
    private void findOrgByCode(String code, String orgType) {
        // Only the code is sent to the lookup; orgType is carried through to associateSuperior.
        Map<String, String> map = new HashMap<>();
        map.put("orgCode", code);
        HttpRequests.SingletonHolder.getHttpRequests().requestUserOrgFindOrgByCode(new BaseSubscriber<ApiRequest<OrganizationData>>(this) {
            @Override
            public void errorDispose(ApiException ex) {
                ToastUtil.showCustomizeToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<OrganizationData> request) {
                if (!Constants.Http.HTTP_SUCCESS.equals(request.getCode())) {
                    DialogUtils.dialogToast(AccountSetValueActivity.this, request.getMsg());
                    return;
                }

                // A successful response without data is treated as "not found".
                if (request.getData() == null) {
                    ToastUtil.showCustomizeToast(getString(R.string.mine_org_notFindOrgTip));
                    return;
                }

                String orgName = request.getData().getName();
                // Inserts the found organization's name into the confirmation text.
                String msg = String.format(getString(R.string.org_associateOrg_orgTip), orgName);

                // Nothing is linked until the user confirms. The cancel button runs no code of its
                // own.
                new GlDialog(AccountSetValueActivity.this).builder()
                        .setMsg(msg)
                        .setTitle(false)
                        .setPositiveButton(getString(R.string.guanlian), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                associateSuperior(code, orgType);
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
            }
        }, map);
    }

    //关联上级
    private void associateSuperior(String code, String orgType) {
        // On success this opens OrgSuccessActivity with type "2" and does not finish, so this
        // screen stays on the back stack.
        HttpRequests.SingletonHolder.getHttpRequests().requestUserOrgConOrg(new BaseSubscriber<ApiRequest<OrganizationData>>(this) {
            @Override
            public void errorDispose(ApiException ex) {
                ToastUtil.showCustomizeToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<OrganizationData> request) {

                if (!Constants.Http.HTTP_SUCCESS.equals(request.getCode())) {
                    DialogUtils.dialogToast(AccountSetValueActivity.this, request.getMsg());
                    return;
                }

                ToastUtil.showCustomizeToast(getString(R.string.ass_succ));
                Intent intent = new Intent(AccountSetValueActivity.this, OrgSuccessActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);

            }
        }, id, code, orgType);
    }

    /**
     * 修改机构资料
     */
    private void changeOrgMaterial(String type, String name) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // type is the key for the edited value, so one request can update whichever organization
        // field the caller chose.
        map.put(type, name);

        HttpRequests.SingletonHolder.getHttpRequests().requestUserOrgStopOrg(new BaseSubscriber<ApiRequest<OrganizationData>>(this) {
            @Override
            public void errorDispose(ApiException ex) {
                ToastUtil.showCustomizeToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<OrganizationData> request) {
                if (!Constants.Http.HTTP_SUCCESS.equals(request.getCode())) {
                    DialogUtils.dialogToast(AccountSetValueActivity.this, request.getMsg());
                    return;
                }
                // On success an OrgMaterialEvent and a refresh MessageEvent carrying the new name
                // are posted, and then the screen finishes.
                EventBus.getDefault().post(new OrgMaterialEvent("update"));
                MessageEvent messageEvent = new MessageEvent("org_update_info_refresh");
                messageEvent.setOrgName(name);
                //保存当前的机构名称
                LocalConfigManager.getInstance().saveProperty("orgName", name);
                EventBus.getDefault().post(messageEvent);
                finish();

            }
        }, map);

    }

    /**
     * 选之类型弹出框
     */
    ActionSheetDialog actionSheetDialog;

    private void selectOrgtypeDialog() {
        // A new dialog is built on every tap; the field keeps only the latest one.
        actionSheetDialog = new ActionSheetDialog(this).builder();
        actionSheetDialog.setCancelable(true);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        actionSheetDialog.addSheetItem(getResources().getString(R.string.add_org_msg34), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The text shown here is what btnSubmit later compares to choose "0".
                        tvSelectType.setText(R.string.add_org_msg34);
                    }
                });

        actionSheetDialog.addSheetItem(getResources().getString(R.string.add_org_msg35), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Any other chosen text, such as this one, maps to "1" on submit.
                        tvSelectType.setText(R.string.add_org_msg35);

                    }
                });
        actionSheetDialog.show();
    }

    /**
     * Any AccountSetValueEvent closes this screen; it is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AccountSetValueEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy ends event delivery to a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
