/*
 * Shows a paged list of alarm records for one station, with four radio tabs that each pick a
 * different server query: state 1 uses the all-alarms request, while states 2, 3 and 4 use the
 * other request with a status argument of 0, 1 and 2. The shared state field decides which loader
 * runs on first load, pull-to-refresh, load-more and adapter callbacks, and each tab keeps its own
 * page counter. First-page loaders reset their counter to 1, replace the adapter's list and switch
 * between the list and a placeholder, while load-more loaders advance the counter and append.
 * Changing tab installs a fresh adapter before loading.
 */
package com.belsatra.fragment;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.adapter.AlarmAllAdapter;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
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

/*
 *   告警页的报警全部
 */

public class StationDataFrag extends BaseFragment implements AlarmAllAdapter.AlarmAllupdataLister {
    /**
     * Wraps the recycler and supplies pull-to-refresh and load-more; first-page loaders hide it
     * when the server returns no records.
     */
    @Bind(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    @Bind(R.id.recycler)
    SwipeMenuRecyclerView recycler;

    /**
     * Shown in place of refreshLayout when a first-page request returns an empty record list, and
     * hidden again when records arrive.
     */
    @Bind(R.id.ln_alarm_que)
    LinearLayout ln_alarm_que;

    /**
     * Its checked id (rb_day, rb_month, rb_year, rb_total) sets state to 1, 2, 3 or 4 and reloads
     * the list.
     */
    @Bind(R.id.rg_group)
    RadioGroup rg_group;

    /**
     * Four strips under the tabs; the one for the checked tab is painted #F18A15 and the other
     * three #F9F9F9.
     */
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.view3)
    View view3;
    @Bind(R.id.view4)
    View view4;

    /**
     * Replaced with a new instance on every tab change, so loaders always write into the adapter
     * of the current tab.
     */
    AlarmAllAdapter alarmAllAdapter;

    /**
     * Each tab has its own page counter: pageAllNo for state 1, pageUntrNo for 2, pageProNo for 3
     * and pageRecoNo for 4. First-page loaders reset it to 1 and load-more increments it before
     * requesting, so after two load-mores on state 2 the next request asks for page 4.
     */
    int pageAllNo = 1;      //  页码
    int pageProNo = 1;      //  页码
    int pageRecoNo = 1;      //  页码
    int pageUntrNo = 1;      //  页码
    /**
     * Sent as the page size with every request, first page and load-more alike.
     */
    int pageSize = 20;      //  页条数

    /**
     * Selects the loader in loadData, onRefresh, onLoadMore and sendUpData; it starts at 2, so the
     * first load runs trodata, the query with status argument 0.
     */
    private int state = 2;    //  1 日  2 月  3 年  4 总
    /**
     * Read in loadData and passed with every request; it stays null until loadData has run.
     */
    String stationId;       //  电站id

    /**
     * Sets up the list once the views are bound: a vertical layout manager, an adapter reporting
     * back to this fragment, and the refresh header and load-more footer.
     */
    @Override
    public void initView(View view) {
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));//创建布局管理
        alarmAllAdapter = new AlarmAllAdapter();
        // Registering this fragment lets the adapter call sendUpData, which reloads the first page
        // of the current tab.
        alarmAllAdapter.setAlarmAllupdataLister(this);
        recycler.setAdapter(alarmAllAdapter);

        refreshLayout.setHeaderView(new SinaRefreshViewV2(getActivity()));
        refreshLayout.setBottomView(new LoadingView(getContext()));
    }

    /**
     * Takes the station id from the hosting activity's intent extra "id" and fetches the first
     * page for the current state; a state outside 1 to 4 fetches nothing.
     */
    @Override
    protected void loadData() {
        stationId = getActivity().getIntent().getStringExtra("id");
        switch (state) {
            case 1:    //  日
                Alldata();
                break;
            case 2:    //  月
                trodata();
                break;
            case 3:     //  年
                prodata();
                break;
            case 4:     //  总
                redata();
                break;
        }
    }

    @Override
    public void initListener() {
        // All four branches repeat the same steps with a different strip, state and loader, so a
        // change to one branch usually belongs in all four.
        rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_day:
                        view1.setBackgroundColor(Color.parseColor("#F18A15"));
                        view2.setBackgroundColor(Color.parseColor("#F9F9F9"));
                        view3.setBackgroundColor(Color.parseColor("#F9F9F9"));
                        view4.setBackgroundColor(Color.parseColor("#F9F9F9"));

                        state = 1;
                        // A fresh layout manager and adapter detach the previous tab's list before
                        // this tab's request is sent, and new header and footer views are set with
                        // them.
                        recycler.setLayoutManager(new LinearLayoutManager(getContext()));//创建布局管理
                        alarmAllAdapter = new AlarmAllAdapter();
                        alarmAllAdapter.setAlarmAllupdataLister(StationDataFrag.this);
                        recycler.setAdapter(alarmAllAdapter);
                        refreshLayout.setHeaderView(new SinaRefreshViewV2(getActivity()));
                        refreshLayout.setBottomView(new LoadingView(getContext()));

                        // Loads page 1 of the all-alarms request; later swipes and adapter
                        // callbacks reach the same query through state 1.
                        Alldata();
                        break;
                    case R.id.rb_month:
                        view1.setBackgroundColor(Color.parseColor("#F9F9F9"));
                        view2.setBackgroundColor(Color.parseColor("#F18A15"));
                        view3.setBackgroundColor(Color.parseColor("#F9F9F9"));
                        view4.setBackgroundColor(Color.parseColor("#F9F9F9"));

                        state = 2;
                        recycler.setLayoutManager(new LinearLayoutManager(getContext()));//创建布局管理
                        alarmAllAdapter = new AlarmAllAdapter();
                        alarmAllAdapter.setAlarmAllupdataLister(StationDataFrag.this);
                        recycler.setAdapter(alarmAllAdapter);
                        refreshLayout.setHeaderView(new SinaRefreshViewV2(getActivity()));
                        refreshLayout.setBottomView(new LoadingView(getContext()));

                        trodata();
                        break;
                    case R.id.rb_year:
                        view1.setBackgroundColor(Color.parseColor("#F9F9F9"));
                        view2.setBackgroundColor(Color.parseColor("#F9F9F9"));
                        view3.setBackgroundColor(Color.parseColor("#F18A15"));
                        view4.setBackgroundColor(Color.parseColor("#F9F9F9"));

                        state = 3;
                        recycler.setLayoutManager(new LinearLayoutManager(getContext()));//创建布局管理
                        alarmAllAdapter = new AlarmAllAdapter();
                        alarmAllAdapter.setAlarmAllupdataLister(StationDataFrag.this);
                        recycler.setAdapter(alarmAllAdapter);
                        refreshLayout.setHeaderView(new SinaRefreshViewV2(getActivity()));
                        refreshLayout.setBottomView(new LoadingView(getContext()));

                        prodata();
                        break;
                    case R.id.rb_total:
                        view1.setBackgroundColor(Color.parseColor("#F9F9F9"));
                        view2.setBackgroundColor(Color.parseColor("#F9F9F9"));
                        view3.setBackgroundColor(Color.parseColor("#F9F9F9"));
                        view4.setBackgroundColor(Color.parseColor("#F18A15"));

                        state = 4;
                        recycler.setLayoutManager(new LinearLayoutManager(getContext()));//创建布局管理
                        alarmAllAdapter = new AlarmAllAdapter();
                        alarmAllAdapter.setAlarmAllupdataLister(StationDataFrag.this);
                        recycler.setAdapter(alarmAllAdapter);
                        refreshLayout.setHeaderView(new SinaRefreshViewV2(getActivity()));
                        refreshLayout.setBottomView(new LoadingView(getContext()));

                        redata();
                        break;
                }
            }
        });

        // Both gestures defer their work by 500 ms through a Handler created on the thread that
        // delivers the callback, and dispatch on state the same way loadData does.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        switch (state) {
                            case 1:     //  日
                                Alldata();
                                break;
                            case 2:     //  月
                                trodata();
                                break;
                            case 3:     //  年
                                prodata();
                                break;
                            case 4:     //  总的
                                redata();
                                break;
                        }
                        // The header is closed right after the request is issued, without waiting
                        // for its response; the response then updates the list on its own.
                        refreshLayout.finishRefreshing();

                    }
                }, 500);
            }

            // Load-more is closed only inside the chosen loader's callbacks, on both success and
            // error, so each branch here must reach one of them.
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switch (state) {
                            case 1:     //  日
                                allLordMore();
                                break;
                            case 2:     //  月
                                troloadMore();
                                break;
                            case 3:     //  年
                                proloadMore();
                                break;
                            case 4:     //  总的
                                reloadMore();
                                break;
                        }
                    }
                }, 500);
            }
        });
    }


    /**
     * 全部
     */
    private void Alldata() {
        // Resetting to page 1 makes the next load-more on this tab ask for page 2.
        pageAllNo = 1;
        // The all-alarms request takes token, page, size and station id but no status argument,
        // unlike the query used by the other three tabs.
        HttpRequests.SingletonHolder.getHttpRequests().requestAlarmListStaAll(new BaseSubscriber<ApiRequest<AlermList>>(getContext()) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<AlermList> alermListApiRequest) {
                AlermList data = alermListApiRequest.getData();
                List<AlermList.RecordsBean> dataBeanList = null;
                // A null data body leaves the list and visibility unchanged; records present
                // replace the adapter contents, and an empty list swaps the recycler for the
                // placeholder.
                if (data != null) {
                    dataBeanList = data.getRecords();
                    if (dataBeanList.size() > 0) {
                        refreshLayout.setVisibility(View.VISIBLE);
                        ln_alarm_que.setVisibility(View.GONE);
                        alarmAllAdapter.setDataList(dataBeanList);
                    } else {
                        refreshLayout.setVisibility(View.GONE);
                        ln_alarm_que.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, MyApp.getToken(), pageAllNo, pageSize, stationId);
    }

    /**
     * 全部
     */
    private void allLordMore() {
        // The counter advances before the request, so with two pages already shown this asks for
        // page 3.
        pageAllNo++;
        HttpRequests.SingletonHolder.getHttpRequests().requestAlarmListStaAll(new BaseSubscriber<ApiRequest<AlermList>>(getContext()) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
                // The footer must be closed on failure as well, or it stays in its loading state.
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onSuccess(ApiRequest<AlermList> alermListApiRequest) {
                AlermList data = alermListApiRequest.getData();
                List<AlermList.RecordsBean> dataBeanList = null;
                if (data != null) {
                    dataBeanList = data.getRecords();
                    if (dataBeanList.size() > 0) {
                        // Appends rather than replaces; an empty page adds nothing and leaves
                        // visibility untouched.
                        alarmAllAdapter.addItems(dataBeanList);
                    }
                }
                // Runs even when data is null or empty, so the footer closes in every success
                // case.
                refreshLayout.finishLoadmore();
            }
        }, MyApp.getToken(), pageAllNo, pageSize, stationId);
    }

    /**
     * 处理
     */
    private void prodata() {
        // Same shape as Alldata but uses requestAlarmListStaOther with status argument 1 and
        // counter pageProNo; state 3 reaches it.
        pageProNo = 1;
        HttpRequests.SingletonHolder.getHttpRequests().requestAlarmListStaOther(new BaseSubscriber<ApiRequest<AlermList>>(getContext()) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<AlermList> alermListApiRequest) {
                AlermList data = alermListApiRequest.getData();
                List<AlermList.RecordsBean> dataBeanList = null;
                if (data != null) {
                    dataBeanList = data.getRecords();
                    if (dataBeanList.size() > 0) {
                        refreshLayout.setVisibility(View.VISIBLE);
                        ln_alarm_que.setVisibility(View.GONE);
                        alarmAllAdapter.setDataList(dataBeanList);
                    } else {
                        refreshLayout.setVisibility(View.GONE);
                        ln_alarm_que.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, MyApp.getToken(), pageProNo, pageSize, stationId, 1);
    }

    /**
     * 处理
     */
    private void proloadMore() {
        // Load-more for the status-1 query: advances pageProNo and appends, closing the footer on
        // success and on error.
        pageProNo++;
        HttpRequests.SingletonHolder.getHttpRequests().requestAlarmListStaOther(new BaseSubscriber<ApiRequest<AlermList>>(getContext()) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onSuccess(ApiRequest<AlermList> alermListApiRequest) {
                AlermList data = alermListApiRequest.getData();
                List<AlermList.RecordsBean> dataBeanList = null;
                if (data != null) {
                    dataBeanList = data.getRecords();
                    if (dataBeanList.size() > 0) {
                        alarmAllAdapter.addItems(dataBeanList);
                    }
                }
                refreshLayout.finishLoadmore();
            }
        }, MyApp.getToken(), pageProNo, pageSize, stationId, 1);
    }

    /**
     * 已恢复
     */
    private void redata() {
        // First page of the status-2 query for state 4, resetting pageRecoNo.
        pageRecoNo = 1;
        HttpRequests.SingletonHolder.getHttpRequests().requestAlarmListStaOther(new BaseSubscriber<ApiRequest<AlermList>>(getContext()) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<AlermList> alermListApiRequest) {
                AlermList data = alermListApiRequest.getData();
                List<AlermList.RecordsBean> dataBeanList = null;
                if (data != null) {
                    dataBeanList = data.getRecords();
                    if (dataBeanList.size() > 0) {
                        refreshLayout.setVisibility(View.VISIBLE);
                        ln_alarm_que.setVisibility(View.GONE);
                        alarmAllAdapter.setDataList(dataBeanList);
                    } else {
                        refreshLayout.setVisibility(View.GONE);
                        ln_alarm_que.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, MyApp.getToken(), pageRecoNo, pageSize, stationId, 2);
    }

    /**
     * 未恢复
     */
    private void trodata() {
        // First page of the status-0 query, the default tab because state starts at 2; resets
        // pageUntrNo.
        pageUntrNo = 1;
        HttpRequests.SingletonHolder.getHttpRequests().requestAlarmListStaOther(new BaseSubscriber<ApiRequest<AlermList>>(getContext()) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<AlermList> alermListApiRequest) {
                AlermList data = alermListApiRequest.getData();
                List<AlermList.RecordsBean> dataBeanList = null;
                if (data != null) {
                    dataBeanList = data.getRecords();
                    if (dataBeanList.size() > 0) {
                        refreshLayout.setVisibility(View.VISIBLE);
                        ln_alarm_que.setVisibility(View.GONE);
                        alarmAllAdapter.setDataList(dataBeanList);
                    } else {
                        refreshLayout.setVisibility(View.GONE);
                        ln_alarm_que.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, MyApp.getToken(), pageUntrNo, pageSize, stationId, 0);
    }

    /**
     * 未恢复
     */
    private void troloadMore() {
        // Load-more for the status-0 query; it must send the same status argument 0 as trodata, or
        // appended rows would come from a different query than page 1.
        pageUntrNo++;
        HttpRequests.SingletonHolder.getHttpRequests().requestAlarmListStaOther(new BaseSubscriber<ApiRequest<AlermList>>(getContext()) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onSuccess(ApiRequest<AlermList> alermListApiRequest) {
                AlermList data = alermListApiRequest.getData();
                List<AlermList.RecordsBean> dataBeanList = null;
                if (data != null) {
                    dataBeanList = data.getRecords();
                    if (dataBeanList.size() > 0) {
                        alarmAllAdapter.addItems(dataBeanList);
                    }
                }
                refreshLayout.finishLoadmore();
            }
        }, MyApp.getToken(), pageUntrNo, pageSize, stationId, 0);
    }

    /**
     * 已恢复
     */
    private void reloadMore() {
        // Load-more for the status-2 query, paired with redata through pageRecoNo and the same
        // status argument.
        pageRecoNo++;
        HttpRequests.SingletonHolder.getHttpRequests().requestAlarmListStaOther(new BaseSubscriber<ApiRequest<AlermList>>(getContext()) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onSuccess(ApiRequest<AlermList> alermListApiRequest) {
                AlermList data = alermListApiRequest.getData();
                List<AlermList.RecordsBean> dataBeanList = null;
                if (data != null) {
                    dataBeanList = data.getRecords();
                    if (dataBeanList.size() > 0) {
                        alarmAllAdapter.addItems(dataBeanList);
                    }
                }
                refreshLayout.finishLoadmore();
            }
        }, MyApp.getToken(), pageRecoNo, pageSize, stationId, 2);
    }

    /**
     * No presenter is used; every request goes straight from this fragment to the HttpRequests
     * singleton.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * The layout resource must hold every id the view binder looks up.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.frag_station_data;
    }

    /**
     * Adapter callback: reloads page 1 of the current tab with the same dispatch as loadData,
     * replacing the list and resetting that tab's counter.
     */
    @Override
    public void sendUpData() {
        switch (state) {
            case 1:     //  日
                Alldata();
                break;
            case 2:     //  月
                trodata();
                break;
            case 3:     //  年
                prodata();
                break;
            case 4:     //  总的
                redata();
                break;
        }
    }
}
