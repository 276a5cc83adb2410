/*
 * Shows a paged message list with pull-to-refresh, load-more and a drop-down filter for message
 * type. A full reload (reqMsgList) resets to page 1 and hands the result to handleData, which
 * replaces the adapter's contents; load-more (reqMoreMsgList) requests the next page and appends
 * it through handleMoreData. pageNo and msgType are shared by both paths, so a filter change must
 * go through reqMsgList to start over at page 1. The filter popup is built on first open and
 * reused; isArrowDown and the arrow icon track whether it is showing, and onDismiss resets them
 * when it closes.
 */
package com.belsatra.activity;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.adapter.MessageCenterAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BaseListBean;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.MessageInfo;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CollectionUtils;
import com.belsatra.utils.CustomPopWindow;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class MessageCenterActivity extends BaseActivity implements PopupWindow.OnDismissListener {

    @Bind(R.id.titleLayout)
    View titleLayout;
    @Bind(R.id.title)
    TextView titleView;
    @Bind(R.id.arrow)
    ImageView arrowView;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.empty)
    View emptyView;

    /**
     * Created lazily on the first filter tap and kept for reuse, so the content view's button
     * listeners are wired only once.
     */
    private CustomPopWindow customPopWindow;
    /**
     * True while the popup is closed and the arrow points down; onClick uses it to decide whether
     * a header tap opens or closes the popup.
     */
    private boolean isArrowDown = true;

    /**
     * 1-based index of the last page requested; every full reload resets it and each load-more
     * advances it before the request is sent.
     */
    private int pageNo = 1;
    /**
     * Filter passed to the list request: null for all messages, 0 for system messages and 1 for
     * service reminders, as set by the popup buttons.
     */
    private Integer msgType = null;

    private MessageCenterAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; requests go straight through HttpRequests.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_message_center;
    }

    @Override
    public void initView() {
        // titleBarMarginTop pushes the title layout below the status bar, which is drawn white
        // with dark icons.
        ImmersionBar.with(this)
                .titleBarMarginTop(titleLayout)
                .statusBarColor(R.color.colorWhite)
                .statusBarDarkFont(true, 0.2f)
                .init();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {
        // The first load passes true so the subscriber shows its dialog, while a pull-to-refresh
        // passes false and relies on the refresh header.
        reqMsgList(true);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                reqMoreMsgList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reqMsgList(false);
            }
        });

    }

    private void reqMsgList(boolean isDialog){
        // Starting over at page 1 and clearing the no-more-data flag lets load-more work again
        // after an earlier short page. The list and the empty view both stay hidden until a
        // response decides which one to show.
        pageNo = 1;
        refreshLayout.setVisibility(View.GONE);
        refreshLayout.closeHeaderOrFooter();
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.resetNoMoreData();
        emptyView.setVisibility(View.GONE);

        HttpRequests.SingletonHolder.getHttpRequests().requestMsgList(new BaseSubscriber<ApiRequest<BaseListBean<MessageInfo>>>(this, isDialog) {

            @Override
            public void errorDispose(ApiException t) {
                refreshLayout.finishRefresh();
                refreshLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                ToastUtil.showToast(t.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<BaseListBean<MessageInfo>> listBeanApiRequest) {
                // Only a response whose code equals HTTP_SUCCESS is treated as data; any other
                // code shows the server's message along with the empty view.
                if (listBeanApiRequest != null && Constants.Http.HTTP_SUCCESS.equals(listBeanApiRequest.getCode())) {
                    handleData(listBeanApiRequest.getData());
                }else{
                    refreshLayout.finishRefresh();
                    refreshLayout.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    ToastUtil.showToast(Objects.requireNonNull(listBeanApiRequest).getMsg());
                }
            }
        }, pageNo, Constants.Http.PAGE_SIZE, msgType);
    }

    private void handleData(BaseListBean<MessageInfo> baseListBean){
        // A successful response with no data body returns without changing any view.
        if (baseListBean == null) {
            return;
        }
        List<MessageInfo> list = baseListBean.getRecords();
        // An empty first page means there are no messages for this filter, so the empty view is
        // shown instead of the list.
        if (CollectionUtils.isEmpty(list)) {
            refreshLayout.finishRefresh();
            refreshLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }else{
            refreshLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

            // Stores the first record's beginTime under a key built from the local user id, then
            // posts an event to clear the update red point. This happens only on a full reload,
            // not when more pages are appended.
            LocalConfigManager.getInstance().saveLongProperty("key_latest_msg_time_"+MyApp.getLocalUserId(), list.get(0).getBeginTime());
            EventBus.getDefault().post(new MessageEvent("clear_update_red_point"));

            // The adapter is created on the first non-empty page and reused afterwards, so later
            // reloads and filter changes replace its data instead of building a new adapter.
            if(adapter == null) {
                adapter = new MessageCenterAdapter();
                adapter.setDataList(list);
                recyclerView.setAdapter(adapter);
            }else{
                adapter.setDataList(list);
            }
            // A page shorter than PAGE_SIZE is the last one, so load-more stays off until the next
            // full reload resets it.
            if(list.size() < Constants.Http.PAGE_SIZE) {
                refreshLayout.finishRefreshWithNoMoreData();
            }else {
                refreshLayout.finishRefresh();
            }
        }
    }

    private void reqMoreMsgList() {
        // No dialog is shown here, because the refresh footer shows progress. The pre-increment in
        // the call's arguments moves pageNo to the page being fetched before the request is sent.
        HttpRequests.SingletonHolder.getHttpRequests().requestMsgList(new BaseSubscriber<ApiRequest<BaseListBean<MessageInfo>>>(this, false) {

            @Override
            public void errorDispose(ApiException t) {
                refreshLayout.finishLoadMore();
                refreshLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                ToastUtil.showToast(t.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<BaseListBean<MessageInfo>> listBeanApiRequest) {
                if (listBeanApiRequest != null && Constants.Http.HTTP_SUCCESS.equals(listBeanApiRequest.getCode())) {
                    handleMoreData(listBeanApiRequest.getData());
                } else {
                    // pageNo was already incremented when the request was built, so stepping it
                    // back makes the next load-more ask for the same page. For example, after page
                    // 1, a page-2 request with a non-success code leaves pageNo at 1, and the
                    // retry sends 2 again.
                    pageNo--;
                    refreshLayout.finishLoadMore();
                }
            }
        }, ++pageNo, Constants.Http.PAGE_SIZE, msgType);
    }

    private void handleMoreData(BaseListBean<MessageInfo> baseListBean) {
        if (baseListBean == null) {
            return;
        }
        List<MessageInfo> list = baseListBean.getRecords();
        // An empty page ends paging without touching the rows already shown.
        if (CollectionUtils.isEmpty(list)) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // Appends to the adapter that handleData created. Load-more can only be triggered
            // while the refresh layout is visible, and handleData makes it visible only on a
            // non-empty page, where it also creates the adapter.
            adapter.addItems(list);
            if(list.size() < Constants.Http.PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @OnClick({R.id.back, R.id.selectLayout})
    public void onClick(View v){
        if (null == v) {
            return;
        }
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.selectLayout) {
            // A header tap toggles the popup: the first tap opens it and turns the arrow up, and
            // the next tap closes it and turns the arrow down.
            if (isArrowDown) {
                arrowView.setImageResource(R.mipmap.icon_arrow_up_black);
                showSelectPopWindow();

                isArrowDown = false;
            } else {
                arrowView.setImageResource(R.mipmap.icon_arrow_down_black);
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
                isArrowDown = true;
            }
        }
    }

    private void showSelectPopWindow() {
        // The content view is inflated and its buttons wired only when the popup is first built.
        // Later opens show the same window again below the title layout.
        if (customPopWindow == null) {// 创建并显示popWindow
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_message_drop_down, null);
            customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(contentView)
                    .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                    .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                    .enableAnywhereTouchableDissmiss(true)
                    .setOnDissmissListener(this)
                    .create()
                    .showAsDropDown(titleLayout, 0, 0, Gravity.BOTTOM);
            // Runs after the builder chain has assigned customPopWindow, so the guard in
            // handleContentView passes and the buttons get wired.
            handleContentView(contentView);
        }else {
            customPopWindow.showAsDropDown(titleLayout, 0, 0, Gravity.BOTTOM);
        }
    }

    /**
     * popWindow点击事件处理
     * @param contentView 要处理的View
     */
    private void handleContentView(View contentView) {
        if(customPopWindow == null) {
            return;
        }
        Button allButton = contentView.findViewById(R.id.allMessage);
        // "All" starts out selected, matching msgType's initial null.
        allButton.setSelected(true);
        Button sysButton = contentView.findViewById(R.id.sysMessage);
        Button serviceButton = contentView.findViewById(R.id.serviceMessage);
        // Each button marks itself as the only selected one, sets the title and msgType, reloads
        // from page 1 with a dialog, and then closes the popup.
        allButton.setOnClickListener(v -> {
            allButton.setSelected(true);
            sysButton.setSelected(false);
            serviceButton.setSelected(false);
            titleView.setText(R.string.all_message);
            msgType = null;
            reqMsgList(true);
            if(customPopWindow == null) {
                return;
            }
            customPopWindow.dissmiss();
        });
        sysButton.setOnClickListener(v -> {
            allButton.setSelected(false);
            sysButton.setSelected(true);
            serviceButton.setSelected(false);
            titleView.setText(R.string.system_message);
            msgType = 0;
            reqMsgList(true);
            if(customPopWindow == null) {
                return;
            }
            customPopWindow.dissmiss();
        });
        serviceButton.setOnClickListener(v -> {
            allButton.setSelected(false);
            sysButton.setSelected(false);
            serviceButton.setSelected(true);
            titleView.setText(R.string.service_reminder);
            msgType = 1;
            reqMsgList(true);
            if(customPopWindow == null) {
                return;
            }
            customPopWindow.dissmiss();
        });

    }

    @Override
    public void onDismiss() {
        arrowView.setImageResource(R.mipmap.icon_arrow_down_black);
        isArrowDown = true;
    }
}
