/*
 * Shows a paged list of alarm records in a pull-to-refresh layout, requested through
 * requestAlarmListOther with the trailing argument 1. loadData and a pull-down both go through
 * data(), which restarts at page 1 and replaces the adapter's list. A pull-up goes through
 * loadMore(), which fetches the next page and appends it. The two paths share pageNo, ZPage and
 * the load-more switch on refreshLayout. A scroll listener tracks the page of the last visible row
 * and the summed scroll distance; these drive a page indicator while scrolling and a jump-to-top
 * button at rest.
 */
package com.belsatra.fragment;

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

public class AlarmProcessedFrag extends BaseFragment implements AlarmAllAdapter.AlarmAllupdataLister {
    @Bind(R.id.recycler)
    SwipeMenuRecyclerView recycler;
    @Bind(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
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
    /**
     * Page of the most recent request. data() sets it to 1, and loadMore() raises it before asking
     * and lowers it again on error.
     */
    int pageNo = 1;
    /**
     * Records per request. The page-indicator math in the scroll listener uses it too.
     */
    int pageSize = 20;
    /**
     * Total page count from the last page-1 reply. loadMore() never updates it, and it is only
     * shown in the indicator.
     */
    int ZPage = 0;
    /**
     * Page that holds the last visible row, recalculated on each scroll state change.
     */
    int NPage = 0;
    AlarmAllAdapter alarmAllAdapter;
    @Override
    protected int provideContentViewId() {
        return R.layout.frag_alarm_processed;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; requests go straight through the HttpRequests singleton.
        return null;
    }

    @Override
    protected void loadData() {
       // The first load passes true and the pull-down path passes false. The flag is only handed
       // on to BaseSubscriber.
       data(true);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        alarmAllAdapter = new AlarmAllAdapter();
        // Registers this fragment so the adapter can call sendUpData.
        alarmAllAdapter.setAlarmAllupdataLister(this);
        recycler.setAdapter(alarmAllAdapter);

        refreshLayout.setHeaderView(new SinaRefreshViewV2(getActivity()));
        refreshLayout.setBottomView(new LoadingView(getContext()));
        // Starts the summed scroll distance at zero to match a list at its top, so the jump button
        // stays hidden until the threshold is passed.
        scrollY=0;
        img_goto.setVisibility(View.INVISIBLE);
    }

    /**
     * Reloads from page 1. Load-more is switched on first because an earlier short page may have
     * turned it off.
     */
    private void data(boolean isShowLoading){
        refreshLayout.setEnableLoadmore(true);
        pageNo=1;
        // The trailing 1 is the value this list passes to requestAlarmListOther;
        // AlarmRecoveredFrag passes 2 in the same place.
        HttpRequests.SingletonHolder.getHttpRequests().requestAlarmListOther(new BaseSubscriber<ApiRequest<AlermList>>(getContext(),isShowLoading) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
                // A failed reload keeps the current list and only closes the refresh header.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onSuccess(ApiRequest<AlermList> entity) {
                // With no data object, the list and ZPage stay as they were, but the header is
                // still closed below.
                if (entity.getData() != null) {
                    ZPage=entity.getData().getPages();
                    AlermList data = entity.getData();
                    List<AlermList.RecordsBean> records = data.getRecords();
                    if (records.size() > 0) {
                        ln_alarm_que.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        alarmAllAdapter.setDataList(records);
                    } else {
                        // An empty first page shows ln_alarm_que instead of the list. Because
                        // refreshLayout is now gone, its pull gesture is hidden too, until a later
                        // data() reply with records makes it visible again.
                        ln_alarm_que.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }
                }
                // Runs on both branches, so the refresh header never stays open after a reply.
                refreshLayout.finishRefreshing();
            }
        }, MyApp.getToken(), pageNo, pageSize,1);
    }
    /**
     * Appends the next page. pageNo is raised before the request so it asks for the following
     * page; for example, it asks for 2 right after a fresh load.
     */
    private void loadMore(){
       pageNo++;
        HttpRequests.SingletonHolder.getHttpRequests().requestAlarmListOther(new BaseSubscriber<ApiRequest<AlermList>>(getContext(),false) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
                // Undoes the increment so the next pull-up asks for the same page again; for
                // example, 2 falls back to 1.
                pageNo = pageNo - 1;
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onSuccess(ApiRequest<AlermList> entity) {
                if (entity.getData() != null) {
                    AlermList data = entity.getData();
                    List<AlermList.RecordsBean> records = data.getRecords();
                    if (records.size() > 0) {
                        alarmAllAdapter.addItems(records);
                    }
                    // A reply shorter than pageSize counts as the last page. With 20 per page, 7
                    // records switch load-more off until data() switches it back on. If the data
                    // object is null, pageNo stays advanced and load-more stays on.
                    if (records.size() < pageSize) {
                        refreshLayout.setEnableLoadmore(false);
                    }
                }
                refreshLayout.finishLoadmore();
            }
        }, MyApp.getToken(), pageNo, pageSize,1);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Reloads page 1 without the loading flag and posts an AlarmPointUpdataEvent to
                // EventBus subscribers.
                data(false);
                EventBus.getDefault().post(new AlarmPointUpdataEvent("刷新"));
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
              loadMore();
            }
        });

        img_goto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps back to the first row. scrollY is zeroed by hand so it matches the list's
                // new top position.
                recycler.scrollToPosition(0);
                scrollY=0;
                img_goto.setVisibility(View.INVISIBLE);
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    //获取最后一个可见的itemPosition
                    int lastItemPosition = linearManager.findLastVisibleItemPosition();
                    // Positions 0 to 19 count as page 1, and higher positions map to position / 20
                    // + 1; for example, 45 gives page 3. A value of -1 means no row is visible and
                    // gives 0.
                    if (lastItemPosition < pageSize && lastItemPosition >= 0) {
                        NPage = 1;
                    } else if (lastItemPosition >= pageSize) {
                        NPage = lastItemPosition / pageSize + 1;
                    } else if (lastItemPosition == -1) {
                        NPage = 0;
                    }
                    switch (newState) {
                        // At rest, the page indicator is hidden and the jump button's visibility
                        // depends on scrollY alone.
                        case RecyclerView.SCROLL_STATE_IDLE:
                            ln_up_num.setVisibility(View.GONE);
                            // scrollY holds the summed vertical dy. The jump-to-top button appears
                            // at rest only after more than 900 pixels of net downward scrolling.
                            if (scrollY > 900) {
                                img_goto.setVisibility(View.VISIBLE);
                            } else {
                                img_goto.setVisibility(View.INVISIBLE);
                            }
                            break;
                        // Dragging and settling behave alike: the indicator shows NPage out of
                        // ZPage, and the jump button is removed from the layout.
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            ln_up_num.setVisibility(View.VISIBLE);
                            img_goto.setVisibility(View.GONE);
                            tv_now_page.setText("" + NPage);
                            tv_zong_page.setText("" + ZPage);
                            break;
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            ln_up_num.setVisibility(View.VISIBLE);
                            img_goto.setVisibility(View.GONE);
                            tv_now_page.setText("" + NPage);
                            tv_zong_page.setText("" + ZPage);
                            break;
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Positive dy moves down the list and negative dy moves up, so the sum is the net
                // distance since scrollY was last zeroed.
                scrollY = scrollY + dy;
            }
        });
    }
    /**
     * Net vertical scroll in pixels. It is zeroed in initView and by the jump button, and read
     * only when scrolling comes to rest.
     */
    private int scrollY = 0;

    @Override
    public void sendUpData() {
        data(false);
        EventBus.getDefault().post(new AlarmPointUpdataEvent("刷新"));
        EventBus.getDefault().post(new AlarmListPointEvent("刷新"));
    }
}
