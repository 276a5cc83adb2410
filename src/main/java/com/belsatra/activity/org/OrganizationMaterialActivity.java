/*
 * Shows one organization's details and links to screens that edit them. initData reads the
 * organization id from the intent and loads the details from the server. onSuccess fills the
 * labels, stores the logo URL and decides whether the manager and related-organization sections
 * appear. The logo, name and related-organization rows open edit screens with that id. When an
 * OrgMaterialEvent arrives on the EventBus, the same request runs again to refresh the page; the
 * registration made in initView is removed in onDestroy.
 */
package com.belsatra.activity.org;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.OrgMaterialEvent;
import com.belsatra.mvp.model.OrganizationData;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CheckNullUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlImageUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 组织获取资料
 */

public class OrganizationMaterialActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    Button btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.view_title)
    View viewTitle;
    @Bind(R.id.reChangeLogo)
    RelativeLayout reChangeLogo;
    @Bind(R.id.imgLogo)
    CircleImageView imgLogo;
    @Bind(R.id.reSelectOrgName)
    RelativeLayout reSelectOrgName;
    @Bind(R.id.tvOrgName)
    TextView tvOrgName;
    @Bind(R.id.tvOrgType)
    TextView tvOrgType;
    @Bind(R.id.tvPeopleName)
    TextView tvPeopleName;
    @Bind(R.id.tvPhoneNum)
    TextView tvPhoneNum;
    @Bind(R.id.tvOrgCode)
    TextView tvOrgCode;
    @Bind(R.id.reRelatedOrgName)
    RelativeLayout reRelatedOrgName;
    @Bind(R.id.tvRelatedOrgName)
    TextView tvRelatedOrgName;
    @Bind(R.id.tvFirstName)
    TextView tvFirstName;
    @Bind(R.id.tvEmail)
    TextView tvEmail;
    @Bind(R.id.lnManagerShowPage)
    LinearLayout lnManagerShowPage;
    /**
     * Organization id from the "key_org_id" extra. It is sent with the detail request and passed
     * as "id" to every edit screen.
     */
    private String id;
    /**
     * Logo URL from the latest successful response. It stays null until one arrives, and is handed
     * to the logo screen as "picUrl".
     */
    private String picUrl;

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        viewTitle.setLayoutParams(layoutParams);
        tvTitle.setText(R.string.add_org_msg36);
        tvTitleRight.setVisibility(View.GONE);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
        id = getIntent().getStringExtra("key_org_id");

        if (!StringUtil.isEmpty(id)) {
            organizationData();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        btnBack.setOnClickListener(view -> finish());
        reChangeLogo.setOnClickListener(view -> {
            // The "jump" value "material" and the current id and logo URL go with the intent, so
            // the logo screen can start from the logo now shown.
            Intent intent = new Intent(this, OrgSetLogoActivity.class);
            intent.putExtra("jump", "material");
            intent.putExtra("id", id);

            intent.putExtra("picUrl", picUrl);
            startActivity(intent);
        });
        reSelectOrgName.setOnClickListener(view -> {
            // Opens the shared value editor in name mode, prefilled with the trimmed name now on
            // screen.
            Intent intent = new Intent(this, AccountSetValueActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("name", tvOrgName.getText().toString().trim());
            intent.putExtra("title", getString(R.string.add_org_msg4));
            intent.putExtra("type", "name");
            intent.putExtra("page", "material");
            startActivity(intent);
        });
        reRelatedOrgName.setOnClickListener(view -> {
            // Uses the same editor screen as the name row. Here it passes "switchPage" "2" instead
            // of a type, name and page.
            Intent intent = new Intent(this, AccountSetValueActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("title", getString(R.string.add_org_msg15));
            intent.putExtra("switchPage", "2");
            startActivity(intent);
        });
    }


    /**
     * 获取组织详细数据
     */

    private void organizationData() {
        HttpRequests.SingletonHolder.getHttpRequests().requestUserOrgFindOrg(new BaseSubscriber<ApiRequest<OrganizationData>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showCustomizeToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<OrganizationData> apiRequest) {
                if (Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())) {
                    // The name is saved under "orgName" in local config only when it is non-empty,
                    // so an empty name never overwrites a saved one. The label below is still set
                    // either way.
                    if (!TextUtils.isEmpty(apiRequest.getData().getName())) {
                        LocalConfigManager.getInstance().saveProperty("orgName", apiRequest.getData().getName());
                    }
                    tvOrgName.setText(apiRequest.getData().getName());
                    // A null type leaves the type label as it was. Type 0 selects add_org_msg34,
                    // and any other value, for example 1 or 2, selects add_org_msg35.
                    if (apiRequest.getData().getType() != null) {
                        if (apiRequest.getData().getType() == 0) {
                            tvOrgType.setText(R.string.add_org_msg34);
                        } else {
                            tvOrgType.setText(R.string.add_org_msg35);
                        }
                    }
                    tvOrgCode.setText(apiRequest.getData().getCode());
                    tvPeopleName.setText(CheckNullUtils.checkString(apiRequest.getData().getUserName(), OrganizationMaterialActivity.this));
                    // The contact label joins the two charge-name values in order, each passed
                    // first through a CheckNullUtils helper.
                    tvFirstName.setText(CheckNullUtils.checkString(apiRequest.getData().getChargeName(), OrganizationMaterialActivity.this) + CheckNullUtils.checkStringReturnNull(apiRequest.getData().getChargeName1(), OrganizationMaterialActivity.this));
                    // The phone and email labels change only for non-empty values, so an empty
                    // value keeps the previous or layout text.
                    if (!StringUtil.isEmpty(apiRequest.getData().getMobile())) {
                        tvPhoneNum.setText(apiRequest.getData().getMobile());
                    }
                    if (!StringUtil.isEmpty(apiRequest.getData().getEmail())) {
                        tvEmail.setText(apiRequest.getData().getEmail());
                    }
                    // The manager section is only ever made visible here, never hidden again. A
                    // later refresh with an empty userId therefore leaves it shown.
                    if (!StringUtil.isEmpty(apiRequest.getData().getUserId())) {
                        lnManagerShowPage.setVisibility(View.VISIBLE);
                    }
                    picUrl = apiRequest.getData().getOrgLogoUrl();
                    GlImageUtils.displayLogo(OrganizationMaterialActivity.this, imgLogo, picUrl);
                    // An empty parentId or "0" shows the related-organization row and fills its
                    // label with the no-data string.
                    if (StringUtil.isEmpty(apiRequest.getData().getParentId()) || apiRequest.getData().getParentId().equals("0")) {
                        reRelatedOrgName.setVisibility(View.VISIBLE);
                        tvRelatedOrgName.setText(R.string.tv_no_data);

                    } else {
                        // Any other parentId, for example "15", hides the related-organization
                        // row.
                        reRelatedOrgName.setVisibility(View.GONE);
                    }

                } else {
                    DialogUtils.dialogToast(OrganizationMaterialActivity.this, apiRequest.getMsg());
                }
            }
        }, id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrgMaterialEvent orgMaterialEvent) {
        organizationData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_organizationdata;
    }
}
