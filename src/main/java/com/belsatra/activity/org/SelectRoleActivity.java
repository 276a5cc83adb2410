/*
 * Lets the user pick one of six roles for an organization member, then either saves it or returns
 * it to the caller. initData builds the role entries, pairing titles and descriptions by index,
 * and preselects the one matching the "name" extra. Tapping a row moves the selection and enables
 * submit. On submit, userType "1" maps the chosen title to a user type and updates the member on
 * the server. Any other value returns the title to the caller as the activity result.
 */
package com.belsatra.activity.org;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.adapter.org.OrgTypeListAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.MemberDetailEvent;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.OrganizationData;
import com.belsatra.mvp.model.RoleUtils;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.NoScrollListView;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择用户可选的类型
 */

public class SelectRoleActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    Button btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.view_title)
    View viewTitle;
    @Bind(R.id.orgTypeList)
    NoScrollListView orgTypeList;
    /**
     * Draws roleUtilsList. It shares those objects, so changing their select flags and notifying
     * the adapter updates the checked row.
     */
    OrgTypeListAdapter orgTypeListAdapter;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    /**
     * Role titles. pushList and contentList are read by the same index, so entry i of each
     * describes the same role.
     */
    private List<String> pushList;
    private List<String> contentList;
    private int point;
    /**
     * Title of the selected role. It is null until a preselection matches or a row is tapped, and
     * submit stays disabled until then.
     */
    private String roleName;
    private String id;
    /**
     * The "userType" extra. "1" selects the server update on submit; anything else, including
     * null, returns the role as a result.
     */
    private String type;
    private String userId;
    private List<RoleUtils> roleUtilsList;
    /**
     * Member record id, sent as "id" in the update request.
     */
    private String memberId;
    /**
     * Role title to preselect. It must equal a title in pushList exactly to take effect.
     */
    private String userTypeName;

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        viewTitle.setLayoutParams(layoutParams);
        tvTitle.setText(R.string.org_selectRole);
        tvTitleRight.setVisibility(View.GONE);
        id = getIntent().getStringExtra("key_org_id");
        type = getIntent().getStringExtra("userType");
        userId = getIntent().getStringExtra("userId");
        memberId = getIntent().getStringExtra("id");
        userTypeName = getIntent().getStringExtra("name");
        // Submit starts disabled. It is enabled only when initData finds a preselected role or the
        // user taps a row.
        btnSubmit.setEnabled(false);
    }

    @Override
    public void initData() {
        super.initData();
        pushList = new ArrayList<>();
        contentList = new ArrayList<>();
        roleUtilsList = new ArrayList<>();
        pushList.add(getResources().getString(R.string.new_user_type2));
        pushList.add(getResources().getString(R.string.new_user_type3));
        pushList.add(getResources().getString(R.string.new_user_type4));
        pushList.add(getResources().getString(R.string.new_user_type5));
        pushList.add(getResources().getString(R.string.new_user_type6));
        pushList.add(getResources().getString(R.string.new_user_type7));

        contentList.add(getString(R.string.add_org_msg24));
        contentList.add(getString(R.string.add_org_msg28));
        contentList.add(getString(R.string.add_org_msg27));
        contentList.add(getString(R.string.add_org_msg29));
        contentList.add(getString(R.string.add_org_msg25));
        contentList.add(getString(R.string.add_org_msg26));

        for (int i = 0; i < pushList.size(); i++) {
            RoleUtils roleUtils = new RoleUtils();
            roleUtils.setTitle(pushList.get(i));
            roleUtils.setContent(contentList.get(i));
            // For example, if userTypeName equals the new_user_type4 string, the entry at index 2
            // is marked selected, roleName becomes that title and submit is enabled. Every other
            // entry is left unselected.
            if (!StringUtil.isEmpty(userTypeName) && userTypeName.equals(pushList.get(i))) {
                roleUtils.setSelect(true);
                // the preselected role is submitted unless another one is tapped
                roleName = pushList.get(i);
                btnSubmit.setEnabled(true);
                btnSubmit.setBackground(getDrawable(R.drawable.shape_tijiao_ju78));
            } else {
                roleUtils.setSelect(false);
            }

            roleUtilsList.add(roleUtils);
        }
        orgTypeListAdapter = new OrgTypeListAdapter(roleUtilsList, this);
        orgTypeList.setAdapter(orgTypeListAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        orgTypeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                for (int j = 0; j < roleUtilsList.size(); j++) {
                    roleUtilsList.get(j).setSelect(false);
                }
                roleUtilsList.get(i).setSelect(true);
                roleName = roleUtilsList.get(i).getTitle();
                // Notifies the adapter and sets it on the list again so the new checked state is
                // drawn.
                orgTypeListAdapter.notifyDataSetChanged();
                orgTypeList.setAdapter(orgTypeListAdapter);
                btnSubmit.setEnabled(true);
                btnSubmit.setBackground(getDrawable(R.drawable.shape_tijiao_ju78));
            }
        });
        // Type "1" turns the title into a server user type through UserUtil before sending it.
        // Otherwise the caller receives the raw title under "role" with RESULT_OK.
        btnSubmit.setOnClickListener(view -> {
            if ("1".equals(type)) {
                String userType = UserUtil.getUserRoleType(SelectRoleActivity.this, roleName);
                changeMemberDetail(userType);
            } else {
                Intent intent = new Intent();
                intent.putExtra("role", roleName);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 成员提交
     */

    private void changeMemberDetail(String userType) {
        Map<String, String> map = new HashMap<>();
        map.put("id", memberId);
        map.put("userType", userType);
        HttpRequests.SingletonHolder.getHttpRequests().requestUserOrgUpdateUser(new BaseSubscriber<ApiRequest<OrganizationData>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showCustomizeToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<OrganizationData> apiRequest) {
                if (Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())) {
                    ToastUtil.showCustomizeToast(SelectRoleActivity.this.getString(R.string.gin_xiu_succ));
                    EventBus.getDefault().post(new MemberDetailEvent("update"));
                    EventBus.getDefault().post(new MessageEvent("org_add_member_refresh"));
                    SelectRoleActivity.this.finish();
                } else {
                    DialogUtils.dialogToast(SelectRoleActivity.this, apiRequest.getMsg());
                }
            }
        }, map);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_account_role;
    }
}
