/*
 * Shows the list of untreated alarms in a pull-to-refresh, swipe-menu list, fetched page by page
 * through requestAlarmListOther. data() replaces the list starting from page 1, and loadMore()
 * appends the next page. Both share pageNo, pageSize and the refresh layout, whose spinner each
 * response finishes. A scroll listener tracks the net scroll distance and the last visible
 * position: it shows a current/total page badge while moving and a back-to-top button when idle
 * far down. EventBus drives reloads: AlarmUpdataEvent reloads this list, while loadData,
 * pull-to-refresh and sendUpData also post refresh events to other listeners.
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
import com.belsatra.constant.Constants;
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

/**
 * 未处理警报页面
 */
public class AlarmUntreatedFrag extends BaseFragment implements AlarmAllAdapter.AlarmAllupdataLister {

    @Bind(R.id.recycler)
    SwipeMenuRecyclerView recycler;
    /**
     * Empty-state view. data() shows it and hides refreshLayout when page 1 has no records, and
     * does the reverse otherwise.
     */
    @Bind(R.id.ln_alarm_que)
    LinearLayout ln_alarm_que;
    @Bind(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @Bind(R.id.img_goto)
    ImageView img_goto;    //回到顶部
    @Bind(R.id.ln_up_num)
    LinearLayout ln_up_num;     //上下滑显示的页码
    @Bind(R.id.tv_now_page)
    TextView tv_now_page;      //上下滑显示的当前页
    @Bind(R.id.tv_zong_page)
    TextView tv_zong_page;     //上下滑显示的总页数

    @Override
    protected int provideContentViewId() {
        return R.layout.frag_alarm_untreated;
    }

    /**
     * pageNo is 1-based. data() resets it to 1, and loadMore() increments it before requesting.
     */
    int pageNo = 1;
    /**
     * Sent with every request. loadMore compares a page's record count to it to detect the last
     * page, and the scroll listener divides item positions by it to get a page number.
     */
    int pageSize = 20;
    AlarmAllAdapter alarmAllAdapter;
    /**
     * ZPage is the total page count from the last page-1 response, and loadMore never updates it.
     * NPage is the page holding the last visible item. Both only feed the page badge.
     */
    int ZPage = 0;
    int NPage = 0;

    @Override
    protected void loadData() {
        // Passes true so the first load shows the progress bar; pull-to-refresh and event reloads
        // pass false.
        data(true);
        EventBus.getDefault().post(new AlarmPointUpdataEvent("刷新"));
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; this fragment calls HttpRequests directly.
        return null;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        // The scroll listener only computes page numbers when the layout manager is a
        // LinearLayoutManager, which this line guarantees.
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));

        alarmAllAdapter = new AlarmAllAdapter();
        // Registers this fragment so the adapter can reach sendUpData through the
        // AlarmAllupdataLister interface.
        alarmAllAdapter.setAlarmAllupdataLister(this);
        recycler.setAdapter(alarmAllAdapter);

        refreshLayout.setHeaderView(new SinaRefreshViewV2(getActivity()));
        refreshLayout.setBottomView(new LoadingView(getContext()));

        // scrollY is summed from dy since the last reset, so it must start at 0 for the
        // back-to-top threshold to mean anything.
        scrollY = 0;   //在Y轴的滚动距离清零

        img_goto.setVisibility(View.INVISIBLE);
        // Paired with the unregister in onDestroy. While registered, Event() receives
        // AlarmUpdataEvent on the main thread.
        EventBus.getDefault().register(this);

    }

    /**
     * Load-more is re-enabled first, because loadMore turns it off after a short page and a fresh
     * list may have more pages again.
     */
    private void data(final boolean isShowBar) {
        refreshLayout.setEnableLoadmore(true);
        pageNo = 1;
        HttpRequests.SingletonHolder.getHttpRequests().requestAlarmListOther(new BaseSubscriber<ApiRequest<AlermList>>(getContext(), isShowBar) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
                // Both callbacks finish the refresh, so a failed or rejected request never leaves
                // the header spinning.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onSuccess(ApiRequest<AlermList> response) {
                // Only code "0" is handled as data; any other code shows the server message.
                if (Constants.Http.HTTP_SUCCESS.equals(response.getCode())) {
                    AlermList alermList = response.getData();
                    if (alermList != null) {
                        // Stored for the page badge shown while scrolling.
                        ZPage = alermList.getPages();
                        List<AlermList.RecordsBean> records = alermList.getRecords();
                        // On an empty page 1, setDataList is not called; the list is only hidden
                        // behind the empty-state view.
                        if (records.size() > 0) {
                            ln_alarm_que.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            alarmAllAdapter.setDataList(records);
                        } else {
                            ln_alarm_que.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }
                    }
                    refreshLayout.finishRefreshing();
                } else {
                    ToastUtil.showCustomizeToast(response.getMsg());
                    refreshLayout.finishRefreshing();
                }

            }
        }, MyApp.getToken(), pageNo, pageSize, 0);

    }

    //加载更多
    private void loadMore() {
        // pageNo is raised before the request so that the next page is asked for. Both failure
        // paths lower it again, so a retry asks for the same page. Example: with page 1 shown,
        // pageNo becomes 2; on error it goes back to 1, and the next pull asks for 2 again.
        ++pageNo;
        HttpRequests.SingletonHolder.getHttpRequests().requestAlarmListOther(new BaseSubscriber<ApiRequest<AlermList>>(getContext(), false) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
                pageNo = pageNo - 1;
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onSuccess(ApiRequest<AlermList> response) {
                if (Constants.Http.HTTP_SUCCESS.equals(response.getCode())) {
                    AlermList alermList = response.getData();
                    if (alermList != null) {
                        List<AlermList.RecordsBean> records = alermList.getRecords();
                        if (records.size() > 0) {
                            alarmAllAdapter.addItems(records);
                        }
                        // A page with fewer than pageSize records is treated as the last one, so
                        // load-more stays off until data() turns it back on. With 20 per page, a
                        // page of 7 ends paging. A page of exactly 20 leaves it on, and the next
                        // request may return 0 records.
                        if (records.size() < pageSize) {
                            refreshLayout.setEnableLoadmore(false);
                        }
                    }

                    refreshLayout.finishLoadmore();

                } else {
                    ToastUtil.showCustomizeToast(response.getMsg());
                    pageNo = pageNo - 1;
                    refreshLayout.finishLoadmore();
                }
            }
        }, MyApp.getToken(), pageNo, pageSize, 0);
    }

    @Override
    public void initListener() {
        //下拉刷新、上拉加载
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh reloads without the progress bar, because the refresh header
                // already shows activity.
                data(false);
                EventBus.getDefault().post(new AlarmPointUpdataEvent("刷新"));
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadMore();
            }
        });

        //点击回到顶部
        img_goto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycler.scrollToPosition(0);
                // Keeps scrollY in step with the jump, so the idle check does not show the button
                // again.
                scrollY = 0;
                img_goto.setVisibility(View.INVISIBLE);
            }
        });


        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy is positive downward and negative upward, so summing it gives the net offset
                // that the idle check compares with 900.
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive downward and negative upward, so scrollY is the net vertical
                // offset in pixels.
                scrollY += dy;  //获取在Y轴的滚动距离
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    //获取加载的最后一个可见视图的索引
                    int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    // With 20 items per page: position 15 gives page 1, and 45 gives 45/20+1 = 3.
                    // When -1 means nothing is visible, the page is 0. Positions are 0-based, so
                    // position 20 is the first item of page 2.
                    if (lastItemPosition < pageSize && lastItemPosition >= 0) {
                        NPage = 1;
                    } else if (lastItemPosition >= pageSize) {
                        NPage = lastItemPosition / pageSize + 1;
                    } else if (lastItemPosition == -1) NPage = 0;
                    // Dragging and settling behave the same: they show the badge as NPage of ZPage
                    // and hide the back-to-top button. Idle hides the badge and decides on the
                    // button from scrollY.
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_DRAGGING:

                            ln_up_num.setVisibility(View.VISIBLE);
                            img_goto.setVisibility(View.GONE);

                            // The empty-string prefix turns the int into text; passing the int
                            // alone would select the resource-id overload of setText.
                            tv_now_page.setText("" + NPage);
                            tv_zong_page.setText("" + ZPage);
                            break;
                        case RecyclerView.SCROLL_STATE_SETTLING:

                            ln_up_num.setVisibility(View.VISIBLE);
                            img_goto.setVisibility(View.GONE);

                            tv_now_page.setText("" + NPage);
                            tv_zong_page.setText("" + ZPage);
                            break;
                        case RecyclerView.SCROLL_STATE_IDLE:

                            ln_up_num.setVisibility(View.GONE);

                            //划出的距离过大,显示回到顶部
                            if (scrollY > 900) {
                                img_goto.setVisibility(View.VISIBLE);
                            } else {
                                img_goto.setVisibility(View.INVISIBLE);
                            }
                            break;
                    }
                }
            }
        });

    }

    /**
     * Holds the summed vertical dy.
     */
    private int scrollY = 0;

    /**
     * Runs on the main thread because data() touches views. Any AlarmUpdataEvent reloads page 1
     * without the progress bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(AlarmUpdataEvent event) {
        data(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initView, so events stop reaching the fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void sendUpData() {
        // Reached from the adapter through AlarmAllupdataLister. It reloads this list and posts
        // both refresh events so the other listeners update too.
        data(false);
        EventBus.getDefault().post(new AlarmPointUpdataEvent("刷新"));
        EventBus.getDefault().post(new AlarmListPointEvent("刷新"));
    }
}
