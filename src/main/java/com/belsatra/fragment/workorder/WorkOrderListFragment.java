/*
 * Shows a paged, pull-to-refresh list of work orders, filtered by the state type passed through
 * newInstance. handleIntent reads that type, loadData fetches the first page with a progress view,
 * and both the refresh listener and an EventBus refresh message request page 1 again, while
 * load-more asks for the next page. Each reply goes to handleWorkOrderList, which replaces or
 * appends the adapter's rows and decides whether load-more stays on. Failures go to
 * resetRefreshLayout, which stops the spinner and rolls back a failed page number; the shared
 * pageNo field ties these paths together.
 */
package com.belsatra.fragment.workorder;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.adapter.workorder.WorkOrderListAdapter;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.workorder.WorkOrderInfo;
import com.belsatra.mvp.model.workorder.WorkOrderListV2;
import com.belsatra.mvp.view.SinaRefreshViewV2;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CollectionUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkOrderListFragment extends BaseFragment {

    @Bind(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private WorkOrderListAdapter adapter;
    /**
     * State filter read from the arguments; TYPE_ALL when the key is missing.
     */
    private int type;
    /**
     * Page number to request, starting at 1; set to 1 on refresh, raised by load-more and lowered
     * again by resetRefreshLayout on failure.
     */
    private int pageNo = 1;

    public static WorkOrderListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_work_order_type", type);
        WorkOrderListFragment fragment = new WorkOrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs on the main thread because it touches refreshLayout. Only the work_order_list_refresh
     * message is acted on: it reloads page 1 without a progress view and turns load-more back on,
     * since an earlier last page may have switched it off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event == null) {
            return;
        }
        String message = event.getMessage();
        if (!"work_order_list_refresh".equals(message)) {
            return;
        }
        refreshLayout.setEnableLoadmore(true);
        pageNo = 1;
        requestWorkOrderList(false);
    }

    @Override
    public void handleIntent() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        // If there are no arguments at all, the method returns early and type keeps its int
        // default of 0.
        type = arguments.getInt("key_work_order_type", Constants.WorkOrder.TYPE_ALL);
        setReLoad(false);
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        SinaRefreshViewV2 headerView = new SinaRefreshViewV2(getActivity());
        refreshLayout.setHeaderView(headerView);
        // requireNonNull throws if the fragment is not attached to an activity.
        refreshLayout.setBottomView(new LoadingView(Objects.requireNonNull(getActivity())));
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // handleWorkOrderList turns load-more off after a short or empty page, so a
                // refresh has to switch it back on.
                refreshLayout.setEnableLoadmore(true);
                pageNo = 1;
                requestWorkOrderList(false);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page number is raised before the request; if the request fails,
                // resetRefreshLayout lowers it again, so the next load-more asks for the same
                // page.
                pageNo++;
                requestWorkOrderList(false);
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.frag_work_order_list;
    }

    @Override
    protected void loadData() {
        requestWorkOrderList(true);
    }

    private void requestWorkOrderList(boolean showProgressView) {
        Map<String, String> requestData = new HashMap<>();
        requestData.put("pageNo", String.valueOf(pageNo));
        // handleWorkOrderList checks the same size to detect the last page.
        requestData.put("pageSize", String.valueOf(Constants.Http.PAGE_SIZE));
        // type 5 means all states, so no state filter is sent
        if (type != Constants.WorkOrder.TYPE_ALL) {
            requestData.put("state", String.valueOf(type));
        }
        HttpRequests
                .SingletonHolder
                .getHttpRequests()
                .requestWorkOrderListV2(new BaseSubscriber<ApiRequest<WorkOrderListV2>>(getActivity(),
                        showProgressView) {
                    @Override
                    public void onSuccess(ApiRequest<WorkOrderListV2> workOrderList) {
                        handleWorkOrderList(workOrderList);
                    }

                    @Override
                    public void errorDispose(ApiException err) {
                        resetRefreshLayout();
                    }
                }, requestData);
    }

    /**
     * Stops whichever spinner is running: the refresh header on page 1, otherwise the load-more
     * footer after undoing the increment. For example, a failed request for page 3 leaves pageNo
     * at 2; the pageNo > 1 check keeps it from going below 1.
     */
    private void resetRefreshLayout() {
        if (pageNo == 1) {
            refreshLayout.finishRefreshing();
        } else {
            if (pageNo > 1) {
                pageNo--;
            }
            refreshLayout.finishLoadmore();
        }
    }

    private void handleWorkOrderList(ApiRequest<WorkOrderListV2> workOrderList) {
        // A null reply, a non-success code or missing data is handled the same way as a network
        // error.
        if (workOrderList == null
                || !Constants.Http.HTTP_SUCCESS.equals(workOrderList.getCode())
                || workOrderList.getData() == null) {
            resetRefreshLayout();
            return;
        }
        List<WorkOrderInfo> records = workOrderList.getData().getRecords();
        // An empty first page empties the list; an empty later page means the end of the list,
        // so load more is turned off.
        if (CollectionUtils.isEmpty(records)) {
            if (pageNo == 1) {
                if (adapter != null) {
                    // Only an existing adapter is cleared; if there is none yet, no adapter is
                    // created and the recycler view stays empty.
                    adapter.setDataList(records);
                }
                refreshLayout.finishRefreshing();
            } else {
                refreshLayout.finishLoadmore();
                refreshLayout.setEnableLoadmore(false);
            }
            return;
        }
        // A page shorter than PAGE_SIZE is taken as the last one. For example, if PAGE_SIZE were
        // 10, a reply of 7 records is still shown, but load-more is disabled.
        if (records.size() < Constants.Http.PAGE_SIZE) {
            refreshLayout.setEnableLoadmore(false);
        }
        if (pageNo == 1) {
            // The adapter is created on the first non-empty reply, in either branch, so it exists
            // before rows are set or appended.
            if (adapter == null) {
                adapter = new WorkOrderListAdapter();
                recyclerView.setAdapter(adapter);
            }
            adapter.setDataList(records);
            refreshLayout.finishRefreshing();
        } else {
            if (adapter == null) {
                adapter = new WorkOrderListAdapter();
                recyclerView.setAdapter(adapter);
            }
            adapter.addItems(records);
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate until the matching unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
