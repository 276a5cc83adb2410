/*
 * Shows one organisation member's details and lets the viewer edit them, reset the password,
 * switch login on or off, or delete the member. The intent's member id drives the detail request,
 * and the org id drives a lookup that only stores userId. The detail response fills the text
 * fields and sets the login switch. It also hides or locks rows depending on whether the member is
 * the local user and on the displayed role. The edit rows open other screens. Any
 * MemberDetailEvent received while the screen is registered reloads the details. Login-flag
 * changes and deletion post an "org_add_member_refresh" MessageEvent.
 */
package com.belsatra.activity.org;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.MemberDetailEvent;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.OrganizationData;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CheckNullUtils;
import com.belsatra.utils.CustomPopWindow;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.MD5Util;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.SwitchButton;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberDetailsActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    Button btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.view_title)
    View viewTitle;
    @Bind(R.id.imgMore)
    ImageView imgMore;
    @Bind(R.id.lnUserName)
    LinearLayout lnUserName;
    @Bind(R.id.tvUserName)
    TextView tvUserName;
    @Bind(R.id.imgWen)
    ImageView imgWen;
    @Bind(R.id.lnAllocated)
    LinearLayout lnAllocated;
    @Bind(R.id.lnPhoneNum)
    LinearLayout lnPhoneNum;
    @Bind(R.id.lnEmail)
    LinearLayout lnEmail;
    @Bind(R.id.rePass)
    RelativeLayout rePass;
    @Bind(R.id.reUser)
    RelativeLayout reUser;
    @Bind(R.id.reLastName)
    RelativeLayout reLastName;
    @Bind(R.id.lnFirstName)
    LinearLayout lnFirstName;
    @Bind(R.id.tvLastName)
    TextView tvLastName;
    @Bind(R.id.tvUserType)
    TextView tvUserType;
    @Bind(R.id.tvFirstName)
    TextView tvFirstName;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.tvEmail)
    TextView tvEmail;
    @Bind(R.id.btnAllowLogin)
    SwitchButton btnAllowLogin;
    @Bind(R.id.lnUserNames)
    LinearLayout lnUserNames;
    @Bind(R.id.rePhone)
    RelativeLayout rePhone;
    @Bind(R.id.reEmail)
    RelativeLayout reEmail;
    @Bind(R.id.reLogin)
    RelativeLayout reLogin;
    @Bind(R.id.imgRight3)
    ImageView imgRight3;
    @Bind(R.id.view1)
    View view1;

    /**
     * Member id from the intent extra "id". It keys the detail request, every edit screen, the
     * password reset, the login-flag update and the deletion, and it is compared with the local
     * user id to detect self-view.
     */
    String id;

    /**
     * Kept as a field so the menu click listener can dismiss the popup it belongs to.
     */
    private CustomPopWindow mCustomPopWindow;


    private String orgId;
    /**
     * Filled by both organizationData and orgUserDetail, so whichever response arrives last
     * decides the value. It stays null until one of them succeeds with data, and it is only passed
     * on to SelectRoleActivity.
     */
    private String userId;
    /**
     * When true, the switch listener's next call clears it and returns without sending anything.
     * It is set after orgUserDetail turns the switch on and when a shut-down confirmation is
     * cancelled.
     */
    private boolean isLogin = false;

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // The title spacer is given the status bar height reported by LayoutUtil, matching the
        // full-screen layout set on the previous line.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                LayoutUtil.getStatusBarHeight(this));
        viewTitle.setLayoutParams(lp);
        tvTitle.setText(R.string.add_org_msg37);
        // Registering here is what lets onEvent receive MemberDetailEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The two requests are independent. An empty id skips the detail load and leaves every
        // field at its layout default, and an empty orgId leaves userId to the detail response.
        id = getIntent().getStringExtra("id");
        orgId = getIntent().getStringExtra("key_org_id");
        if (!StringUtil.isEmpty(id)) {
            orgUserDetail();
        }
        if (!StringUtil.isEmpty(orgId)) {
            organizationData();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindowOne(v);
            }
        });
        // Opens the role picker with userType "1", the current userId (null if no response has set
        // it yet), the member and org ids, and the role label as currently displayed.
        reUser.setOnClickListener(v -> {
                    Intent intent = new Intent(this, SelectRoleActivity.class);
                    intent.putExtra("userType", "1");
                    intent.putExtra("userId", userId);
                    intent.putExtra("id", id);
                    intent.putExtra("key_org_id", orgId);
                    intent.putExtra("name", tvUserType.getText().toString());
                    startActivity(intent);
                }
        );
        // The edit rows all open AccountSetValueActivity with page "memberDetail". Only the type
        // key ("chargeName", "chargeName1", "userName", "mobile", "email"), the title and the
        // starting value differ. checkNull turns the no-data label into an empty string so the
        // editor does not start with it.
        reLastName.setOnClickListener(v -> {
                    Intent intent = new Intent(this, AccountSetValueActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("name", checkNull(tvLastName.getText().toString().trim()));
                    intent.putExtra("title", getString(R.string.org_addOrg_lastName));
                    intent.putExtra("type", "chargeName");
                    intent.putExtra("page", "memberDetail");
                    startActivity(intent);
                }
        );
        lnFirstName.setOnClickListener(v -> {
                    Intent intent = new Intent(this, AccountSetValueActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("name", checkNull(tvFirstName.getText().toString().trim()));
                    intent.putExtra("title", getString(R.string.org_addOrg_firstName));
                    intent.putExtra("type", "chargeName1");
                    intent.putExtra("page", "memberDetail");
                    startActivity(intent);
                }
        );
        lnUserNames.setOnClickListener(v -> {
                    Intent intent = new Intent(this, AccountSetValueActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("name", checkNull(tvUserName.getText().toString().trim()));
                    intent.putExtra("title", getString(R.string.username));
                    intent.putExtra("type", "userName");
                    intent.putExtra("page", "memberDetail");
                    startActivity(intent);
                }
        );
        rePhone.setOnClickListener(v -> {
                    Intent intent = new Intent(this, AccountSetValueActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("name", checkNull(tvPhone.getText().toString().trim()));
                    intent.putExtra("title", getString(R.string.system_phoneNumber));
                    intent.putExtra("type", "mobile");
                    intent.putExtra("page", "memberDetail");
                    startActivity(intent);
                }
        );
        reEmail.setOnClickListener(v -> {
                    Intent intent = new Intent(this, AccountSetValueActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("name", checkNull(tvEmail.getText().toString().trim()));
                    intent.putExtra("title", getString(R.string.work_email));
                    intent.putExtra("type", "email");
                    intent.putExtra("page", "memberDetail");
                    startActivity(intent);
                }
        );
        //重置密码
        rePass.setOnClickListener(v -> {
            // The confirmation text is the resource format filled with whatever the user-name
            // field currently shows.
            String msg = String.format(getString(R.string.org_memberDetail_reSetPass), tvUserName.getText().toString());
            new GlDialog(this).builder()
                    .setMsg(msg)
                    .setTitle(getString(R.string.user_reset))
                    .setPositiveButton(getString(R.string.skid_msg8), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the member id, not the userId field, even though
                            // reSetPassword names its parameter userId.
                            reSetPassword(id);
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
        });
        //是否允许登录
        btnAllowLogin.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton SwitchButton, boolean isChecked) {
                // A flagged call is swallowed, and clearing the flag means only one call is
                // skipped per flag set.
                if (isLogin) {
                    isLogin = false;
                    return;
                }
                // Turning the switch on sends the update at once without confirmation; inside this
                // branch isChecked is true, so loginFlag is "1".
                if (isChecked) {
                    Map<String, String> params = new HashMap<>();
                    params.put("id", id);
                    if (isChecked) {
                        params.put("loginFlag", "1");
                    } else {
                        params.put("loginFlag", "2");
                    }
                    HttpRequests.SingletonHolder.getHttpRequests().requestUserOrgUpdateUser(new BaseSubscriber<ApiRequest<OrganizationData>>(MemberDetailsActivity.this) {
                        @Override
                        public void errorDispose(ApiException ex) {
                            ToastUtil.showCustomizeToast(ex.getErrorMsg());
                        }

                        @Override
                        public void onSuccess(ApiRequest<OrganizationData> baseResult) {
                            // A response whose code differs from HTTP_SUCCESS shows the server
                            // message and stops, so no refresh is broadcast and no success toast
                            // appears.
                            if (!Constants.Http.HTTP_SUCCESS.equals(baseResult.getCode())) {
                                DialogUtils.dialogToast(MemberDetailsActivity.this, baseResult.getMsg());
                                return;
                            }
                            //将刷新信息发送出去
                            EventBus.getDefault().post(new MessageEvent("org_add_member_refresh"));
                            ToastUtil.showCustomizeToast(getString(R.string.gin_xiu_succ));
                        }
                    }, params);
                } else {
                    // Turning the switch off first asks for confirmation, and nothing is sent
                    // unless the positive button is pressed; the captured isChecked is false
                    // there, so loginFlag is "2".
                    String msg = String.format(getString(R.string.org_memberDetail_shutdownUser), tvUserName.getText().toString());
                    new GlDialog(MemberDetailsActivity.this).builder()
                            .setMsg(msg)
                            .setTitle(getString(R.string.org_memberDetail_shutdownAccount))
                            .setPositiveButton(getString(R.string.org_memberDetail_shutdownAccount), R.color.xing_mei, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("id", id);
                                    if (isChecked) {
                                        params.put("loginFlag", "1");
                                    } else {
                                        params.put("loginFlag", "2");
                                    }
                                    HttpRequests.SingletonHolder.getHttpRequests().requestUserOrgUpdateUser(new BaseSubscriber<ApiRequest<OrganizationData>>(MemberDetailsActivity.this) {
                                        @Override
                                        public void errorDispose(ApiException ex) {
                                            ToastUtil.showCustomizeToast(ex.getErrorMsg());
                                        }

                                        @Override
                                        public void onSuccess(ApiRequest<OrganizationData> baseResult) {
                                            if (!Constants.Http.HTTP_SUCCESS.equals(baseResult.getCode())) {
                                                DialogUtils.dialogToast(MemberDetailsActivity.this, baseResult.getMsg());
                                                return;
                                            }
                                            //将刷新信息发送出去
                                            EventBus.getDefault().post(new MessageEvent("org_add_member_refresh"));
                                            ToastUtil.showCustomizeToast(getString(R.string.gin_xiu_succ));
                                        }
                                    }, params);
                                }
                            }).setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel puts the switch back on and sets isLogin, so the listener's
                            // next call returns early instead of sending an update.
                            btnAllowLogin.setChecked(true);
                            isLogin = true;

                        }
                    }).show();
                }
            }
        });
    }

    /**
     * Returns an empty string when the text equals the tv_no_data resource string, and otherwise
     * returns the input unchanged, including an empty one. For example, a phone field showing the
     * no-data label gives "", while "12345" stays "12345".
     */
    private String checkNull(String string) {
        if (getString(R.string.tv_no_data).equals(string)) {
            string = "";
        }
        return string;
    }

    /**
     * 重置密码
     */
    final void reSetPassword(String userId) {
        HttpRequests.SingletonHolder.getHttpRequests().requestModifyPassword2(new BaseSubscriber<ApiRequest<String>>(this) {
            @Override
            public void errorDispose(ApiException ex) {
                ToastUtil.showCustomizeToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<String> baseResult) {
                if (!Constants.Http.HTTP_SUCCESS.equals(baseResult.getCode())) {
                    DialogUtils.dialogToast(MemberDetailsActivity.this, baseResult.getMsg());
                    return;
                }
                ToastUtil.showCustomizeToast(getString(R.string.org_memberDetail_reSetPassTip));
            }
        }, userId, MD5Util.encrypt("123456"));
    }

    /**
     * Looks up the organisation by orgId only to copy its userId into the field; nothing on screen
     * changes, and a null data payload leaves userId as it was.
     */
    private void organizationData() {
        HttpRequests.SingletonHolder.getHttpRequests().requestUserOrgFindOrg(new BaseSubscriber<ApiRequest<OrganizationData>>(this) {
            @Override
            public void errorDispose(ApiException ex) {
                ToastUtil.showCustomizeToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<OrganizationData> baseResult) {
                if (!Constants.Http.HTTP_SUCCESS.equals(baseResult.getCode())) {
                    DialogUtils.dialogToast(MemberDetailsActivity.this, baseResult.getMsg());
                    return;
                }

                if (baseResult.getData() != null) {
                    userId = baseResult.getData().getUserId();
                }
            }
        }, orgId);

    }

    /**
     * 获取员工信息
     */
    private void orgUserDetail() {
        HttpRequests.SingletonHolder.getHttpRequests().requestUserOrgOrgUserDetail(new BaseSubscriber<ApiRequest<OrganizationData>>(this) {
            @Override
            public void errorDispose(ApiException ex) {
                ToastUtil.showCustomizeToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<OrganizationData> baseResult) {
                if (!Constants.Http.HTTP_SUCCESS.equals(baseResult.getCode())) {
                    DialogUtils.dialogToast(MemberDetailsActivity.this, baseResult.getMsg());
                    return;
                }
                if (baseResult.getData() != null) {

                    // The role label is only replaced for a non-empty userType, so an empty one
                    // keeps the previous or layout text.
                    if (!StringUtil.isEmpty(baseResult.getData().getUserType())) {
                        tvUserType.setText(UserUtil.getUserRoleName(MemberDetailsActivity.this, baseResult.getData().getUserType()));
                    }
                    // CheckNullUtils.checkString supplies each displayed value; checkNull later
                    // maps the no-data label back to "" when an edit screen opens.
                    tvLastName.setText(CheckNullUtils.checkString(baseResult.getData().getChargeName(), MemberDetailsActivity.this));
                    tvFirstName.setText(CheckNullUtils.checkString(baseResult.getData().getChargeName1(), MemberDetailsActivity.this));
                    tvUserName.setText(CheckNullUtils.checkString(baseResult.getData().getUserName(), MemberDetailsActivity.this));
                    tvPhone.setText(CheckNullUtils.checkString(baseResult.getData().getMobile(), MemberDetailsActivity.this));
                    tvEmail.setText(CheckNullUtils.checkString(baseResult.getData().getEmail(), MemberDetailsActivity.this));
                    userId = baseResult.getData().getUserId();
                    if (baseResult.getData().getLoginFlag() != null) {

                        // getLoginFlag is null-checked first, then compared with 1: exactly 1
                        // turns the switch on and sets isLogin, and any other number turns it off
                        // and clears isLogin. A null flag leaves both unchanged.
                        if (baseResult.getData().getLoginFlag() == 1) {
                            btnAllowLogin.setChecked(true);
                            isLogin = true;
                        } else {
                            btnAllowLogin.setChecked(false);
                            isLogin = false;
                        }
                    }
                    // Without a local user id none of the visibility or enabled states below are
                    // touched, so the rows keep whatever the layout or an earlier load set.
                    if (!StringUtil.isEmpty(MyApp.getLocalUserId())) {
                        // Viewing one's own record hides the password-reset row, the login row and
                        // the more menu. The role row is locked only when orgId equals MyApp's
                        // current org id; in any other org it stays editable with its arrow shown.
                        if (id.equals(MyApp.getLocalUserId())) {
                            rePass.setVisibility(View.GONE);
                            reLogin.setVisibility(View.GONE);
                            tvUserType.setTextColor(getResources().getColor(R.color.forget_pass));
                            if (!StringUtil.isEmpty(orgId) && orgId.equals(MyApp.getOrgId())) {
                                imgRight3.setVisibility(View.GONE);
                                view1.setVisibility(View.VISIBLE);
                                reUser.setEnabled(false);
                            } else {
                                imgRight3.setVisibility(View.VISIBLE);
                                view1.setVisibility(View.GONE);
                                reUser.setEnabled(true);
                            }
                            imgMore.setVisibility(View.GONE);
                        } else {
                            // The decision rests on the displayed label, so it depends on
                            // UserUtil.getUserRoleName returning exactly the new_user_type1
                            // string. A matching role gets a locked role row with no arrow; every
                            // other role is editable.
                            if (tvUserType.getText().toString().equals(getString(R.string.new_user_type1))) {
                                imgRight3.setVisibility(View.GONE);
                                view1.setVisibility(View.VISIBLE);
                                reUser.setEnabled(false);
                                tvUserType.setTextColor(getResources().getColor(R.color.forget_pass));
                            } else {
                                tvUserType.setTextColor(getResources().getColor(R.color.yzm_text));
                                view1.setVisibility(View.VISIBLE);
                                imgRight3.setVisibility(View.VISIBLE);
                                reUser.setEnabled(true);
                            }
                            // Another member's record always re-shows the menu, password-reset and
                            // login rows, undoing any hiding left from an earlier load.
                            imgMore.setVisibility(View.VISIBLE);
                            rePass.setVisibility(View.VISIBLE);
                            reLogin.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }, id);
    }


    //弹窗
    private void popWindowOne(View v) {
        // The content view is inflated with no parent and wired by handleLogicOne before the popup
        // exists, so mCustomPopWindow is only assigned after its listener is set.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_overview_one, null);
        //handle 弹窗内控件的点击事件
        handleLogicOne(contentView);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)//显示的布局
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(false) //是否开启阴影背景的功能
                .enableAnywhereTouchableDissmiss(true)
                .create() //创建PopupWindow
                .showAsDropDown(imgMore);

    }

    /**
     * Sets the menu label and icon, then hides the icon, so only the text shows. Only menu1 gets a
     * click listener, so clicks elsewhere in the popup do nothing.
     */
    private void handleLogicOne(View contentView) {
        TextView textView = (TextView) contentView.findViewById(R.id.content);
        final ImageView image = (ImageView) contentView.findViewById(R.id.image);
        textView.setText(R.string.org_memberDetail_delmember);
        image.setImageResource(R.drawable.icon_sta_del);
        image.setVisibility(View.GONE);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check covers a click arriving before mCustomPopWindow has been
                // assigned; the popup is dismissed before any confirmation dialog opens.
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                if (v.getId() == R.id.menu1) {
                    String msg = String.format(getString(R.string.org_memberDetail_delUser), tvUserName.getText().toString());
                    new GlDialog(MemberDetailsActivity.this).builder()
                            .setMsg(msg)
                            .setTitle(getString(R.string.coll_msg3))
                            .setPositiveButton(getString(R.string.coll_msg3), R.color.xing_mei, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    delMember();
                                }
                            }).setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
                }
            }
        };
        contentView.findViewById(R.id.menu1).setOnClickListener(listener);
    }

    /**
     * 删除用户
     */
    private void delMember() {
        HttpRequests.SingletonHolder.getHttpRequests().requestUserDel(new BaseSubscriber<ApiRequest<String>>(this) {
                                                                          @Override
                                                                          public void errorDispose(ApiException ex) {
                                                                              ToastUtil.showCustomizeToast(ex.getErrorMsg());
                                                                          }

                                                                          @Override
                                                                          public void onSuccess(ApiRequest<String> baseResult) {
                                                                              if (!Constants.Http.HTTP_SUCCESS.equals(baseResult.getCode())) {
                                                                                  DialogUtils.dialogToast(MemberDetailsActivity.this, baseResult.getMsg());
                                                                                  return;
                                                                              }
                                                                              ToastUtil.showCustomizeToast(getString(R.string.del_succ));
                                                                              //将刷新信息发送出去
                                                                              EventBus.getDefault().post(new MessageEvent("org_add_member_refresh"));
                                                                              finish();
                                                                          }
                                                                      }, id
        );
    }


    /**
     * Any MemberDetailEvent posted while registered triggers a full reload on the main thread,
     * which is needed because orgUserDetail's callback writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MemberDetailEvent messageEvent) {
        //刷新页面
        orgUserDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it the bus would keep a reference to
        // the finished activity and keep calling onEvent.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; all requests go directly through HttpRequests.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        // The binder looks up every bound id in this layout, so removing one of them from it makes
        // binding fail.
        return R.layout.aty_member_detail;
    }
}
