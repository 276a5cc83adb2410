/*
 * Shows the notices in a RecyclerView inside a SmartRefreshLayout and fetches them page by page
 * through requestNotices. The first load and pull-to-refresh go through loadData, which resets
 * pageNo to 1 so that the reply replaces the list. Load-more raises pageNo before it asks, so that
 * reply is appended. pageNo is the shared state: both reply handlers roll it back when a later
 * page fails. A reply shorter than pageSize adds a bottom marker row and turns load-more off.
 */
package com.belsatra.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.R;
import com.belsatra.adapter.DiscoveryAdapter;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.NoticeList;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Discovery tab: the notices, ten a page, with pull-to-refresh and load-more. A short page ends
 * the list with the adapter's bottom row.
 */
public class DiscoveryFrag extends BaseFragment {
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerview;
    DiscoveryAdapter mAdapter;
    /**
     * The 1-based page that was last requested; it is sent to the server as a string together with
     * pageSize.
     */
    int pageNo = 1;
    int pageSize = 10;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.frag_discovery;
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new DiscoveryAdapter();
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Raised before the request, so a failed reply must undo it; errorDispose and the
                // non-success branch do that.
                pageNo++;
                requestNotices();
            }
        });
    }

    @Override
    protected void loadData() {
        setReLoad(false);
        pageNo = 1;
        requestNotices();
    }

    private void requestNotices() {
        HttpRequests.SingletonHolder.getHttpRequests().requestNoticeList(new BaseSubscriber<ApiRequest<NoticeList>>(getContext(), false) {
            @Override
            public void errorDispose(ApiException e) {
                // Example: page 3 fails, pageNo drops back to 2, and the next load-more asks for
                // page 3 again. Page 1 is never lowered.
                if (pageNo > 1) pageNo--;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<NoticeList> result) {
                // Both spinners stop before the code check, so every reply ends the refresh or
                // load-more gesture.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (!Constants.Http.HTTP_SUCCESS.equals(result.getCode())) {
                    if (pageNo > 1) pageNo--;
                    ToastUtil.showToast(result.getMsg());
                    return;
                }
                List<NoticeList.RecordsBean> list = new ArrayList<>();
                if (result.getData() != null && result.getData().getRecords() != null) {
                    list.addAll(result.getData().getRecords());
                }
                // Example with pageSize 10: 7 records set last to true, which appends a bottom row
                // and disables load-more. Exactly 10 records keep load-more on, and if the next
                // page is empty it adds only the bottom row.
                boolean last = list.size() < pageSize;
                if (last) {
                    NoticeList.RecordsBean bottom = new NoticeList.RecordsBean();
                    bottom.setBottom(true);
                    list.add(bottom);
                }
                // Page 1 replaces everything, including an earlier bottom row; later pages go
                // after the current items.
                if (pageNo == 1) {
                    mAdapter.setDataList(list);
                } else {
                    mAdapter.addItems(list);
                }
                // After a refresh that returns a full page, this turns load-more on again.
                refreshLayout.setEnableLoadMore(!last);
            }
        }, pageNo + "", pageSize + "");
    }
}
