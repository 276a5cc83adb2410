/*
 * Shows the full alarm list page by page, with pull-to-refresh, load-more, a floating page counter
 * while scrolling, and a back-to-top button. data fetches page one and replaces the adapter rows,
 * and loadMore appends later pages until a short page arrives; both share pageNo. A scroll
 * listener turns the last visible position and the summed scroll offset into the page counter and
 * the button's visibility. The fragment listens on EventBus from initView until onDestroy, and
 * adapter callbacks and alarm events trigger reloads plus further update events for other screens.
 */
package com.belsatra.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.adapter.AlarmAllAdapter;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.AlarmListPointEvent;
import com.belsatra.mvp.model.AlarmPointUpdataEvent;
import com.belsatra.mvp.model.AlarmUpdataEvent;
import com.belsatra.mvp.model.AlermList;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmAllFrag extends BaseFragment implements AlarmAllAdapter.AlarmAllupdataLister {
    @Bind(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @Bind(R.id.recycler)
    SwipeMenuRecyclerView recycler;
    @Bind(R.id.ln_alarm_que)
    LinearLayout ln_alarm_que;
    @Bind(R.id.img_goto)
    ImageView img_goto;
    @Bind(R.id.ln_up_num)
    LinearLayout ln_up_num;
    @Bind(R.id.tv_now_page)
    TextView tv_now_page;
    @Bind(R.id.tv_zong_page)
    TextView tv_zong_page;
    AlarmAllAdapter alarmAllAdapter;
    int pageNo = 1;
    int pageSize = 20;
    /**
     * Total page count from the last page-one response, shown as the right-hand counter.
     */
    int ZPage = 0;
    /**
     * Page holding the last visible row, recomputed on each scroll state change; it is 0 when
     * nothing is visible.
     */
    int NPage = 0;
    /**
     * Running vertical scroll offset in pixels, summed from onScrolled deltas. It is reset to 0
     * when the view is built and when the button jumps to the top.
     */
    private int scrollY = 0;
    private boolean isFirst = false;


    public AlarmAllFrag() {
    }

    @Override
    protected void loadData() {
        data(true);
    }

    /**
     * Resets paging and re-enables load-more before asking for page one, because an earlier short
     * page may have switched load-more off. isDialog is handed to the subscriber: true from
     * loadData, false from pull-to-refresh.
     */
    private void data(boolean isDialog) {
        refreshLayout.setEnableLoadmore(true);
        pageNo = 1;
        HttpRequests.SingletonHolder.getHttpRequests().requestAlarmListAll(new BaseSubscriber<ApiRequest<AlermList>>(getContext(), isDialog) {
            @Override
            public void onSuccess(ApiRequest<AlermList> baseInfoRequest) {
                AlermList data = baseInfoRequest.getData();
                if (data != null) {
                    ZPage = baseInfoRequest.getData().getPages();
                    List<AlermList.RecordsBean> records = data.getRecords();
                    // A non-empty first page replaces all rows. An empty one shows the empty panel
                    // and keeps the old rows, with the list hidden.
                    if (records.size() > 0) {
                        ln_alarm_que.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        alarmAllAdapter.setDataList(records);

                    } else {
                        ln_alarm_que.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }
                }
                // Closes the header on success, even with a null data body, just as errorDispose
                // does on failure.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
                refreshLayout.finishRefreshing();
            }
        }, MyApp.getToken(), pageNo, pageSize);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.frag_alarm_all;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        alarmAllAdapter = new AlarmAllAdapter();
        alarmAllAdapter.setAlarmAllupdataLister(this);
        recycler.setAdapter(alarmAllAdapter);
        refreshLayout.setHeaderView(new SinaRefreshViewV2(getActivity()));
        refreshLayout.setBottomView(new LoadingView(getContext()));
        scrollY = 0;
        img_goto.setVisibility(View.INVISIBLE);
        EventBus.getDefault().register(this);
    }

    private void loadMore() {
        // pageNo moves forward before the call and is rolled back on error, so the next load-more
        // asks for the same page again.
        pageNo = pageNo + 1;
        HttpRequests.SingletonHolder.getHttpRequests().requestAlarmListAll(new BaseSubscriber<ApiRequest<AlermList>>(getContext(), false) {
            @Override
            public void onSuccess(ApiRequest<AlermList> baseInfoRequest) {
                AlermList data = baseInfoRequest.getData();
                if (data != null) {
                    List<AlermList.RecordsBean> records = data.getRecords();
                    if (records.size() > 0) {
                        alarmAllAdapter.addItems(records);
                    }
                    // A page shorter than pageSize is taken as the last one. With 20 per page, a
                    // reply of 7 rows stops further load-more until data runs again.
                    if (records.size() < pageSize) {
                        refreshLayout.setEnableLoadmore(false);
                    }
                }
                refreshLayout.finishLoadmore();
            }

            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
                pageNo = pageNo - 1;
                refreshLayout.finishLoadmore();
            }
        }, MyApp.getToken(), pageNo, pageSize);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                data(false);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadMore();
            }
        });
        img_goto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Zeroing the offset along with the jump keeps the button hidden until the user
                // scrolls down again.
                recycler.scrollToPosition(0);
                scrollY = 0;
                img_goto.setVisibility(View.INVISIBLE);
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Only a LinearLayoutManager is handled; with any other manager the counter and
                // button are left unchanged.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;

                    int lastItemPosition = linearManager.findLastVisibleItemPosition();
                    // Maps the 0-based last visible position to a 1-based page of 20 rows:
                    // positions 0 to 19 give 1, position 45 gives 45/20+1 = 3.
                    if (lastItemPosition < pageSize && lastItemPosition >= 0) {
                        NPage = 1;

                    } else if (lastItemPosition >= pageSize) {
                        NPage = lastItemPosition / pageSize + 1;
                    } else if (lastItemPosition == -1) {
                        NPage = 0;
                    }

                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            ln_up_num.setVisibility(View.GONE);
                            // When scrolling stops, the counter hides. The back-to-top button
                            // shows only if the list has moved more than 900 pixels down since
                            // scrollY was last reset.
                            if (scrollY > 900) {
                                img_goto.setVisibility(View.VISIBLE);
                            } else {
                                img_goto.setVisibility(View.INVISIBLE);
                            }
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            // While dragging or settling, the button is removed and the counter
                            // shows the current page against the total, for example 3 and 5.
                            ln_up_num.setVisibility(View.VISIBLE);
                            img_goto.setVisibility(View.GONE);
                            tv_now_page.setText(NPage + "");
                            tv_zong_page.setText(ZPage + "");
                            break;
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            ln_up_num.setVisibility(View.VISIBLE);
                            img_goto.setVisibility(View.GONE);
                            tv_now_page.setText(NPage + "");
                            tv_zong_page.setText(ZPage + "");
                            break;
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive going down and negative going up, so the sum tracks net distance.
                scrollY = scrollY + dy;
            }
        });
    }

    @Override
    public void sendUpData() {
        loadData();
        EventBus.getDefault().post(new AlarmPointUpdataEvent("刷新"));
        EventBus.getDefault().post(new AlarmListPointEvent("刷新"));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AlarmListPointEvent AlarmListPointEvent) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
                EventBus.getDefault().post(new AlarmUpdataEvent("update"));
                EventBus.getDefault().post(new AlarmPointUpdataEvent("刷新"));
            }
        }, 3000);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering events to this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


}
