/*
 * Shows a single-column list of station-sharing records fetched from the server, and switches to
 * an empty-state panel when the first page comes back empty. initView builds the adapter and the
 * refresh layout, and loadData requests page one and replaces the adapter's contents.
 * Pull-to-refresh calls loadData after a short delay. The fragment is its adapter's listener, so
 * SendUpdata reloads the list and then broadcasts a share update event to other subscribers.
 */
package com.belsatra.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.adapter.PowerAcceptShareAdapter;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.ShareUpdataEvent;
import com.belsatra.mvp.model.StationShareList;
import com.belsatra.mvp.view.SinaRefreshViewV2;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.liuzhenlin.swipe_menu_recycler_view.SwipeMenuRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class AcceptShareFrag extends BaseFragment implements PowerAcceptShareAdapter.PowerAcceptLister {
    @Bind(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @Bind(R.id.recyclerview)
    SwipeMenuRecyclerView recyclerview;
    @Bind(R.id.ln_sta_que)
    LinearLayout ln_sta_que;
    /**
     * Holds the displayed records: setDataList replaces them on a fresh load, and addItems appends
     * the records of a later page.
     */
    PowerAcceptShareAdapter mAdapter;
    /**
     * Page counter sent as a string; loadData resets it to 1 and loadMore advances it before its
     * request.
     */
    int pageNo = 1;
    int pageSize = 100;

    public AcceptShareFrag() {
    }


    @Override
    protected void loadData() {
        pageNo = 1;
        HttpRequests.SingletonHolder.getHttpRequests().requestStationSharingList(new BaseSubscriber<ApiRequest<StationShareList>>(getContext()) {
            @Override
            public void onSuccess(ApiRequest<StationShareList> baseInfoRequest) {
                StationShareList data = baseInfoRequest.getData();
                if (data != null) {
                    List<StationShareList.RecordsBean> records = data.getRecords();
                    // A non-empty first page hides the empty panel and shows the list. An empty
                    // page does the reverse and leaves the adapter's old rows in place, hidden.
                    if (records.size() > 0) {
                        ln_sta_que.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        mAdapter.setDataList(records);
                    } else {
                        ln_sta_que.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }
        }, pageNo + "", pageSize + "");
    }

    private void loadMore() {
        // The page advances before the request, and the result is appended with no empty-state
        // switch.
        pageNo = pageNo + 1;
        HttpRequests.SingletonHolder.getHttpRequests().requestStationSharingList(new BaseSubscriber<ApiRequest<StationShareList>>(getContext()) {
            @Override
            public void onSuccess(ApiRequest<StationShareList> baseInfoRequest) {
                StationShareList data = baseInfoRequest.getData();
                if (data != null) {
                    List<StationShareList.RecordsBean> records = data.getRecords();
                    mAdapter.addItems(records);

                }
            }

            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }
        }, pageNo + "", pageSize + "");
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.frag_acceptshare;
    }

    @Override
    public void initView(View view) {
        // A staggered grid with one span lays items out as a plain vertical list.
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new PowerAcceptShareAdapter();
        mAdapter.setPowerAcceptLister(this);
        recyclerview.setAdapter(mAdapter);

        refreshLayout.setOverScrollRefreshShow(false);
        // Load-more gestures are off, so only pull-to-refresh reloads the list.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setHeaderView(new SinaRefreshViewV2(getActivity()));
        refreshLayout.setBottomView(new LoadingView(getActivity()));
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // After a 500 ms delay the request is issued and the header is closed straight
                // away, without waiting for the response.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                        refreshLayout.finishRefreshing();
                    }
                }, 500);

            }
        });
    }

    @Override
    public void SendUpdata() {
        // Reloads this list first, then posts the event so that other subscribers to share updates
        // refresh too.
        loadData();
        EventBus.getDefault().post(new ShareUpdataEvent("1"));
    }
}
