/*
 * Shows one organization at a time: its title, a horizontal trail of the organizations visited, a
 * list of its subordinate organizations and a paged list of its members. orgList holds the trail
 * and currentOrg the organization on screen. Drilling into a subordinate, picking a search result,
 * going back or deleting all change these two fields and then call refreshData, which redraws the
 * header and re-requests both lists for the new currentOrg. Pulling up loads further member pages
 * through pageNo. EventBus messages from other screens trigger partial reloads or a rename.
 */
package com.belsatra.activity.org;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.adapter.org.MyOrgRecAdapter;
import com.belsatra.adapter.org.OrgMemberRecAdapter;
import com.belsatra.adapter.org.OrgNameRecAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BaseListBean;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.OrgInfo;
import com.belsatra.mvp.model.OrgMemberInfo;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CollectionUtils;
import com.belsatra.utils.CustomPopWindow;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的机构页面
 */
public class MyOrganizationActivity extends BaseActivity implements OrgMemberRecAdapter.OnItemClickListener {

    /**
     * Longest subordinate list shown before the show-more entry appears. For example, 8 results
     * leave the first 5 visible until showMore is tapped.
     */
    private static final int MAX_SHOW_MORE_LIMIT = 5;
    /**
     * Matched in onActivityResult to pick up the organization chosen on the search screen.
     */
    private static final int REQUEST_ORG_SEARCH = 5001;

    @Bind(R.id.title)
    TextView titleView;
    @Bind(R.id.back)
    Button backBtn;
    @Bind(R.id.close)
    View closeView;
    @Bind(R.id.right)
    TextView rightView;
    @Bind(R.id.more)
    ImageView moreView;
    @Bind(R.id.searchLayout)
    LinearLayout searchLayout;

    @Bind(R.id.orgNameRec)
    RecyclerView orgNameRecView;
    @Bind(R.id.showMore)
    TextView showMoreView;
    @Bind(R.id.addOrg)
    TextView addOrgView;
    @Bind(R.id.myOrgRec)
    RecyclerView myOrgRecView;

    @Bind(R.id.addOrgMember)
    TextView addOrgMemberView;
    @Bind(R.id.orgMemberRec)
    RecyclerView orgMemberRecView;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private OrgNameRecAdapter orgNameRecAdapter;
    /**
     * Trail of organizations, starting with the logged-in user's organization at index 0. Drilling
     * down appends to it, and going back or tapping an earlier entry trims the entries after the
     * target.
     */
    private List<OrgInfo> orgList = new ArrayList<>();
    /**
     * Every request and visibility rule reads this, mostly without a null check, so it has to be
     * set before refreshData runs. initData sets it at startup.
     */
    private OrgInfo currentOrg;

    private MyOrgRecAdapter myOrgRecAdapter;
    /**
     * Full subordinate list as the server returned it. The adapter may show only a shortened copy,
     * and this untrimmed list is what showMore swaps in.
     */
    private List<OrgInfo> myOrgList = new ArrayList<>();

    private OrgMemberRecAdapter orgMemberRecAdapter;
    /**
     * Number of the last member page requested. refreshData and the member refresh event set it
     * back to 1, and load-more pre-increments it.
     */
    private int pageNo;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_my_organization;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.titleLayout)
                .statusBarDarkFont(true)
                .init();
        rightView.setText(R.string.mine_org_data);

        // Pull-down refresh is off and pull-up load-more is on, so the only gesture this layout
        // handles is fetching the next member page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnLoadMoreListener(layout -> loadMoreOrgMember());
    }

    /**
     * Appends the next member page for currentOrg. For example, with pageNo at 1 the request asks
     * for page 2, and a failure steps pageNo back to 1 so the next pull asks for page 2 again.
     * This relies on orgMemberRecAdapter already having been created by handleMembers.
     */
    private void loadMoreOrgMember() {
        HttpRequests.SingletonHolder.getHttpRequests().requestOrgUserList(new BaseSubscriber<ApiRequest<BaseListBean<OrgMemberInfo>>>(this, false) {

            @Override
            public void errorDispose(ApiException e) {
                // Undoes the pre-increment below, so the page that failed is the one requested
                // again.
                pageNo--;
                refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(ApiRequest<BaseListBean<OrgMemberInfo>> listApiRequest) {
                if (listApiRequest == null || listApiRequest.getData() == null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                BaseListBean<OrgMemberInfo> data = listApiRequest.getData();
                List<OrgMemberInfo> orgMemberList = data.getRecords();
                if (CollectionUtils.isEmpty(orgMemberList)) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                orgMemberRecAdapter.addItems(orgMemberList);
                // A page with fewer records than PAGE_SIZE is taken as the last one, and further
                // load-more is switched off. A full page leaves it on.
                if (orgMemberList.size() < Constants.Http.PAGE_SIZE) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        }, currentOrg.getId(), String.valueOf(currentOrg.getType()), ++pageNo, Constants.Http.PAGE_SIZE);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // The trail starts from the organization, name and user type of the logged-in user that
        // MyApp holds. The Intent only serves as a guard, and nothing is read from it.
        currentOrg = new OrgInfo(MyApp.getOrgId(), MyApp.getOrgName(), MyApp.getLocalUserType());
        orgList.add(currentOrg);
        refreshData();
    }

    private void initOrgNameList() {
        // A trail with one entry has nothing to switch between, so the name strip and the more
        // button are both hidden.
        if (orgList.size() <= 1) {
            orgNameRecView.setVisibility(View.GONE);
            moreView.setVisibility(View.GONE);
            return;
        }
        orgNameRecView.setVisibility(View.VISIBLE);
        moreView.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        orgNameRecView.setLayoutManager(linearLayoutManager);
        // Builds new OrgInfo objects that copy only id, name, user type and type, so the adapter
        // never holds the objects that sit in orgList.
        List<OrgInfo> list = new ArrayList<>();
        for (OrgInfo item : orgList) {
            if (item == null) {
                continue;
            }
            OrgInfo org = new OrgInfo();
            org.setId(item.getId());
            org.setName(item.getName());
            org.setUserType(item.getUserType());
            org.setType(item.getType());
            list.add(org);
        }
        if (orgNameRecAdapter == null) {
            orgNameRecAdapter = new OrgNameRecAdapter(list);
            orgNameRecView.setAdapter(orgNameRecAdapter);
        } else {
            orgNameRecAdapter.setDataList(list);
        }
        // Scrolls to the last entry, which is the organization currently shown, so the strip stays
        // visible on its right end.
        linearLayoutManager.scrollToPositionWithOffset(orgNameRecAdapter.getItemCount() - 1, 0);
        // A tap on an entry jumps back to that point in the trail. The listener is set again on
        // every rebuild.
        orgNameRecAdapter.setListener(position -> {
            currentOrg = orgList.get(position);
            orgIndexClick(position);
        });
    }

    /**
     * Switches to the trail entry at position. Tapping the last entry, which is already on screen,
     * only reassigns currentOrg and reloads nothing. An earlier entry trims everything after it
     * and reloads.
     */
    private void orgIndexClick(int position) {
        currentOrg = orgList.get(position);
        if (position >= orgList.size() - 1) {
            return;
        }
        removeList(orgList, position);
        refreshData();
    }

    /**
     * Removes the entries after position. For example, with a size of 4 and position 1, removeSize
     * is 2, so indices 3 and then 2 are removed and indices 0 and 1 remain.
     */
    private void removeList(List list, int position) {
        int removeSize = list.size() - (position + 1);
        for (int i = 0; i < removeSize; i++) {
            list.remove(list.size() - 1);
        }
    }

    /**
     * The user's own organization, or no organization at all, shows the data, add-organization and
     * add-member actions and hides close. Any other organization shows close, and its type decides
     * whether the three actions appear.
     */
    private void setViewVisibility() {
        if (currentOrg == null || currentOrg.getId().equals(MyApp.getOrgId())) {
            rightView.setVisibility(View.VISIBLE);
            addOrgView.setVisibility(View.VISIBLE);
            addOrgMemberView.setVisibility(View.VISIBLE);
            closeView.setVisibility(View.GONE);
            return;
        }
        closeView.setVisibility(View.VISIBLE);
        int type = currentOrg.getType();
        if (1 == type) {
            //外部机构
            rightView.setVisibility(View.GONE);
            addOrgView.setVisibility(View.GONE);
            addOrgMemberView.setVisibility(View.GONE);
        } else {
            //内部机构
            addOrgView.setVisibility(View.VISIBLE);
            addOrgMemberView.setVisibility(View.VISIBLE);
            rightView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The title, the action visibility and the name strip are updated right away from currentOrg.
     * The two lists are then refetched. Resetting pageNo first makes later load-more requests
     * continue from page 2.
     */
    private void refreshData() {
        pageNo = 1;
        //标题
        setTitle();
        //设置view的显隐性
        setViewVisibility();
        //负责机构名称 RecyclerView
        initOrgNameList();
        //负责机构列表
        requestMyOrg();
        //机构成员列表
        requestOrgMember(false);
    }

    /**
     * Fetches the subordinates of currentOrg. A response code other than success is shown in a
     * dialog, and the existing list is left as it was.
     */
    private void requestMyOrg() {
        HttpRequests.SingletonHolder.getHttpRequests().requestGetLowOrg(new BaseSubscriber<ApiRequests<OrgInfo>>(this) {

            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<OrgInfo> apiRequests) {
                if (!Constants.Http.HTTP_SUCCESS.equals(apiRequests.getCode())) {
                    DialogUtils.dialogToast(MyOrganizationActivity.this, apiRequests.getMsg());
                    return;
                }
                // The full list is kept in myOrgList before handleMyOrgData shortens its own copy,
                // so showMore can bring back every entry later.
                myOrgList = apiRequests.getData();
                handleMyOrgData(myOrgList);
            }
        }, String.valueOf(currentOrg.getId()));
    }

    /**
     * Hides both the list and showMore when there are no subordinates. Otherwise it copies the
     * non-null entries, cuts the copy to MAX_SHOW_MORE_LIMIT and creates or updates the adapter.
     */
    private void handleMyOrgData(List<OrgInfo> data) {
        if (CollectionUtils.isEmpty(data)) {
            myOrgRecView.setVisibility(View.GONE);
            showMoreView.setVisibility(View.GONE);
            return;
        }
        myOrgRecView.setVisibility(View.VISIBLE);
        List<OrgInfo> list = new ArrayList<>();
        for (OrgInfo item : data) {
            if (item == null) {
                continue;
            }
            OrgInfo org = new OrgInfo();
            org.setId(item.getId());
            org.setCode(item.getCode());
            org.setName(item.getName());
            org.setType(item.getType());
            org.setDeleteFlag(item.getDeleteFlag());
            org.setLevel(item.getLevel());
            org.setStop(item.getStop());
            list.add(org);
        }
        // For example, 7 copies are cut down to subList(0, 5), showMore becomes visible and the
        // adapter is told to show its more state.
        boolean isShowMore = false;
        if (list.size() > MAX_SHOW_MORE_LIMIT) {
            showMoreView.setVisibility(View.VISIBLE);
            isShowMore = true;
            list = list.subList(0, MAX_SHOW_MORE_LIMIT);
        } else {
            showMoreView.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        myOrgRecView.setLayoutManager(linearLayoutManager);
        if (myOrgRecAdapter == null) {
            myOrgRecAdapter = new MyOrgRecAdapter(list);
            myOrgRecAdapter.setShowMore(isShowMore);
            myOrgRecView.setAdapter(myOrgRecAdapter);
        } else {
            myOrgRecAdapter.setShowMore(isShowMore);
            myOrgRecAdapter.setDataList(list);
        }
        // Tapping a subordinate drills into it through orgClick.
        myOrgRecAdapter.setListener(org -> orgClick(org));
    }

    /**
     * Appends the organization to the trail, makes it current and reloads. A null organization is
     * ignored.
     */
    private void orgClick(OrgInfo o) {
        if (o == null) {
            return;
        }
        orgList.add(o);
        currentOrg = o;
        refreshData();
    }


    /**
     * Always requests page 1 and replaces the member list. needLoading is passed on to
     * BaseSubscriber. A missing body hides the list, while an empty page is handled in
     * handleMembers.
     */
    private void requestOrgMember(boolean needLoading) {
        HttpRequests.SingletonHolder.getHttpRequests().requestOrgUserList(new BaseSubscriber<ApiRequest<BaseListBean<OrgMemberInfo>>>(this, needLoading) {

            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<BaseListBean<OrgMemberInfo>> listApiRequest) {
                if (listApiRequest == null || listApiRequest.getData() == null) {
                    orgMemberRecView.setVisibility(View.GONE);
                    return;
                }
                BaseListBean<OrgMemberInfo> data = listApiRequest.getData();
                List<OrgMemberInfo> list = data.getRecords();
                handleMembers(list);
            }
        }, currentOrg.getId(), String.valueOf(currentOrg.getType()), 1, Constants.Http.PAGE_SIZE);

    }

    /**
     * An empty page hides the member list, but it leaves the load-more state as the previous
     * organization left it.
     */
    private void handleMembers(List<OrgMemberInfo> list) {
        if (CollectionUtils.isEmpty(list)) {
            orgMemberRecView.setVisibility(View.GONE);
            return;
        }
        orgMemberRecView.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        orgMemberRecView.setLayoutManager(linearLayoutManager);
        // Settles the load-more state for the new first page. A short page ends paging, and a full
        // page clears any no-more flag set by an earlier organization.
        if (list.size() < Constants.Http.PAGE_SIZE) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        if (orgMemberRecAdapter == null) {
            orgMemberRecAdapter = new OrgMemberRecAdapter(list, this);
            orgMemberRecView.setAdapter(orgMemberRecAdapter);
        } else {
            orgMemberRecAdapter.setDataList(list);
        }
    }

    @Override
    public void onItemClick(String memberId, String orgId, Integer userType) {
        if (!judgePermission(memberId, userType)) {
            ToastUtil.showToast(R.string.no_permission);
            return;
        }
        Intent intent2Member = new Intent(this, MemberDetailsActivity.class);
        intent2Member.putExtra("id", memberId);
        intent2Member.putExtra("key_org_id", orgId);
        startActivity(intent2Member);
    }

    /**
     * The rules depend on whether currentOrg is the logged-in user's organization. There, the
     * login user type, then the clicked member's type and then the member id decide. Anywhere
     * else, only the organization's type decides.
     */
    private boolean judgePermission(String memberId, Integer userType) {
        String loginOrgId = MyApp.getOrgId();
        String loginUserType = MyApp.getLocalUserType();
        String userId = MyApp.getLocalUserId();
        if (currentOrg.getId().equals(loginOrgId)) {
            //在本机构，（管理员用户类型为1）点击机构成员，都可进入成员详情页面
            if ("1".equals(loginUserType)) {
                return true;
            }
            //被点击成员的用户类型为1时，无法进入机构成员详情
            if ("1".equals(String.valueOf(userType))) {
                return false;
            }
            //用户类型为普通成员的点击，则只能自己可进入查看详情
            if ("2".equals(String.valueOf(userType))) {
                return userId.equals(memberId);
            }
            // Any other member type is allowed, including a null one: String.valueOf(null) gives
            // "null", which matches neither "1" nor "2".
            return true;
        } else {
            //在其他的机构，外部机构的成员不可进入查看
            return 1 != currentOrg.getType();
        }
    }

    @OnClick({R.id.addOrg, R.id.addOrgMember, R.id.back, R.id.close, R.id.more, R.id.right, R.id.searchLayout, R.id.showMore})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addOrg:
                //添加机构
                Intent intent2AddOrg = new Intent(this, AddOrganizationActivity.class);
                intent2AddOrg.putExtra("key_org_id", currentOrg.getId());
                startActivity(intent2AddOrg);
                break;
            case R.id.addOrgMember:
                //添加机构成员
                Intent intent2AddOrgMem = new Intent(this, AddOrganizationAccountActivity.class);
                intent2AddOrgMem.putExtra("key_org_id", currentOrg.getId());
                startActivity(intent2AddOrgMem);
                break;
            case R.id.back:
                //返回上一级
                if (orgList.size() <= 1) {
                    finish();
                } else {
                    returnToUpperLevel();
                }
                break;
            case R.id.close:
                //关闭
                finish();
                break;
            case R.id.more:
                showMoreDialog();
                break;
            case R.id.right:
                //机构资料
                Intent intent2OrgMaterial = new Intent(this, OrganizationMaterialActivity.class);
                intent2OrgMaterial.putExtra("key_org_id", currentOrg.getId());
                startActivity(intent2OrgMaterial);
                break;
            case R.id.searchLayout:
                //搜索机构
                startActivityForResult(new Intent(this, OrgSearchActivity.class), REQUEST_ORG_SEARCH);
                break;
            case R.id.showMore:
                //展开更多
                showMoreView.setVisibility(View.GONE);
                // Swaps in the untrimmed myOrgList that requestMyOrg kept, so every subordinate is
                // shown, and clears the adapter's more state.
                myOrgRecAdapter.setDataList(myOrgList);
                myOrgRecAdapter.setShowMore(false);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (orgList.size() <= 1) {
            finish();
        } else {
            returnToUpperLevel();
        }
    }

    /**
     * Inflates the menu layout, shows it as a dropdown anchored to the more button, and then hands
     * the content view and window to handleContentView to fill in.
     */
    private void showMoreDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_org_more, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(false)
                .enableAnywhereTouchableDissmiss(true)
                .create()
                .showAsDropDown(moreView);
        handleContentView(contentView, popWindow);
    }

    /**
     * Fills the dropdown from the state of currentOrg. Type 1 gets only a remove entry. Other
     * types get delete, plus either limit or unban depending on the stop flag. Every entry closes
     * the window after it acts.
     */
    private void handleContentView(View contentView, CustomPopWindow popWindow) {
        if (contentView == null || popWindow == null) {
            return;
        }
        TextView item1 = contentView.findViewById(R.id.item1);
        TextView item2 = contentView.findViewById(R.id.item2);
        View divider = contentView.findViewById(R.id.divider);
        int type = currentOrg.getType();
        if (1 == type) {
            //外部机构
            item2.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            item1.setText(R.string.org_remove);
            item1.setOnClickListener(view -> {
                showRemoveOuterOrg();
                popWindow.dissmiss();
            });
        } else {
            //内部机构
            item2.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            item2.setText(R.string.org_del);
            item2.setOnClickListener(view -> {
                showDelOrgDialog();
                popWindow.dissmiss();
            });

            // A null stop value counts as not limited, the same as 0.
            if (currentOrg.getStop() == null || currentOrg.getStop() == 0) {
                //当前未限制
                item1.setText(getString(R.string.org_limit));
                item1.setOnClickListener(view -> {
                    showLimitOrgDialog();
                    popWindow.dissmiss();
                });
            } else {
                item1.setText(getString(R.string.org_unban));
                item1.setOnClickListener(view -> {
                    limitOrg(0);
                    popWindow.dissmiss();
                });
            }
        }
    }

    //移除外部机构dialog
    private void showRemoveOuterOrg() {
        new GlDialog(this).builder()
                .setTitle(String.format(getString(R.string.org_remove_org_dialog_msg), currentOrg.getName()))
                .setMsg(false)
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.remove), R.color.red_c92b_color, view -> delOrg(false))
                .show();
    }

    //删除机构dialog
    private void showDelOrgDialog() {
        new GlDialog(this).builder()
                .setTitle(String.format(getString(R.string.org_del_org_dialog_title), currentOrg.getName()))
                .setMsg(getString(R.string.org_del_org_dialog_msg),R.color.forget_pass)
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.coll_msg3), R.color.red_c92b_color, view -> delOrg(true))
                .show();
    }

    //机构限制dialog
    private void showLimitOrgDialog() {
        new GlDialog(this).builder()
                .setTitle(getString(R.string.org_limit))
                .setMsg(getString(R.string.org_limit_dialog_msg),R.color.forget_pass)
                .setNegativeButton(getString(R.string.cancel),R.color.gray_33_color, null)
                .setPositiveButton(getString(R.string.org_close_account), R.color.red_c92b_color, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        limitOrg(1);
                    }
                })
                .show();
    }

    private void showExistSubOrgDialog(){
        new GlDialog(this)
                .builder()
                .setTitle(getString(R.string.org_del))
                .setMsg(getString(R.string.org_exist_sub_msg),R.color.forget_pass)
                .setSingleButton(getString(R.string.pop_ok),R.color.yzm_text,null)
                .show();
    }

    //移除外部机构/删除机构
    private void delOrg(boolean isDel) {
        // Removal and deletion send the same request for currentOrg. isDel only chooses which
        // success toast is shown.
        HttpRequests.SingletonHolder.getHttpRequests().requestDelOrg(new BaseSubscriber<ApiRequest>(this) {

            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest apiRequest) {
                if (apiRequest == null) {
                    return;
                }
                if ("B0080".equals(apiRequest.getCode())) {//存在下级机构（不支持删除）
                    showExistSubOrgDialog();
                    return;
                }
                if (!Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())) {
                    return;
                }
                if (isDel) {
                    ToastUtil.showCustomizeToast(getString(R.string.del_succ));
                } else {
                    ToastUtil.showCustomizeToast(getString(R.string.org_remove_succ));
                }
                // The organization that was just removed is left, and the screen reloads its
                // parent in the trail.
                MyOrganizationActivity.this.returnToUpperLevel();
            }
        }, currentOrg.getId());
    }

    //设置标题
    private void setTitle() {
        // Limited takes priority over external: a limited external organization gets the limited
        // title.
        if ((currentOrg.getStop() != null) && 1 == currentOrg.getStop()) {
            //限制
            titleView.setText(String.format(getString(R.string.mine_org_limited), currentOrg.getName()));
        } else if (currentOrg.getType() != null && 1 == currentOrg.getType()) {
            //外部机构
            titleView.setText(String.format(getString(R.string.org_outer), currentOrg.getName()));
        } else {
            titleView.setText(currentOrg.getName());
        }
    }

    /**
     * Finds currentOrg in the trail by id and moves to the entry before it. For example, with the
     * trail [A, B, C] and C current, pos is 2, previousIndex is 1, B becomes current and the trail
     * becomes [A, B].
     */
    private void returnToUpperLevel() {
        if (currentOrg == null || CollectionUtils.isEmpty(orgList)) {
            return;
        }
        int pos = 0;
        for (int i = 0; i < orgList.size(); i++) {
            OrgInfo item = orgList.get(i);
            if (item != null && currentOrg.getId().equals(item.getId())) {
                pos = i;
                break;
            }
        }
        int previousIndex = pos - 1;
        currentOrg = orgList.get(previousIndex);
        removeList(orgList, previousIndex);
        refreshData();
    }

    /**
     * Sends stop as 1 to limit or 0 to unban. On success it stores the new flag on currentOrg and
     * redraws only the title, leaving the lists as they are.
     */
    private void limitOrg(int stop) {
        HttpRequests.SingletonHolder.getHttpRequests().requestStopOrg(new BaseSubscriber<ApiRequest>(this) {

            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest apiRequest) {
                if (apiRequest == null) {
                    return;
                }
                if (!Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())) {
                    return;
                }
                if (stop == 0) {
                    currentOrg.setStop(0);
                    setTitle();
                    ToastUtil.showToast(R.string.org_unban_succ);
                } else {
                    currentOrg.setStop(1);
                    setTitle();
                    ToastUtil.showToast(R.string.org_limit_succ);
                }
            }
        }, currentOrg.getId(), currentOrg.getName(), stop);
    }

    /**
     * A result already in the trail makes the screen jump back to it, trimming the entries after
     * it. A new result is appended as if it had been tapped.
     */
    private void handleSearchResult(OrgInfo org) {
        if (org == null) {
            return;
        }
        int pos = -1;
        for (int i = 0; i < orgList.size(); i++) {
            OrgInfo item = orgList.get(i);
            if (item == null || item.getId() == null) {
                continue;
            }
            if (item.getId().equals(org.getId())) {
                pos = i;
                break;
            }
        }
        if (pos == -1) {
            orgClick(org);
        } else {
            orgIndexClick(pos);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored. The search result arrives as the
        // Serializable extra "key_search_info" and is cast to OrgInfo.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (REQUEST_ORG_SEARCH == requestCode) {
            Serializable serializable = data.getSerializableExtra("key_search_info");
            handleSearchResult((OrgInfo) serializable);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister in onDestroy, so events are only delivered
        // while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it can touch views directly. Organization events reload only the
     * subordinate list, member events reload member page 1, and a rename updates currentOrg's name
     * and the views that show it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event == null || TextUtils.isEmpty(event.getMessage())) {
            return;
        }
        String message = event.getMessage();
        if (message.equals("org_add_org_refresh")) {
            //刷新机构列表
            requestMyOrg();
        } else if (message.equals("org_add_member_refresh") || message.equals("org_update_member_refresh")) {
            //刷新机构成员列表
            pageNo = 1;
            // pageNo goes back to 1 because the member list is replaced from page 1 and load-more
            // has to continue from page 2.
            requestOrgMember(true);
        } else if (message.equals("org_update_info_refresh")) {
            //机构名称修改
            currentOrg.setName(event.getOrgName());
            updateOrgInfo();
        }
    }

    /**
     * Redraws the title, then copies the new name onto the matching trail entry and rebuilds the
     * name strip. With one entry or none the strip is hidden, so only the title changes.
     */
    private void updateOrgInfo() {
        //刷新标题
        setTitle();
        //刷新机构名称列表
        if (CollectionUtils.isEmpty(orgList) || orgList.size() == 1) {
            return;
        }
        for (OrgInfo org : orgList) {
            if (org == null) {
                continue;
            }
            if (org.getId().equals(currentOrg.getId())) {
                org.setName(currentOrg.getName());
                break;
            }
        }
        initOrgNameList();
    }


    @Override
    protected BasePresenter createPresenter() {
        // The screen makes its requests directly through HttpRequests, so it supplies no
        // presenter.
        return null;
    }

}
