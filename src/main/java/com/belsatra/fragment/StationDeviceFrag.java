/*
 * Shows one station's devices in three tabs: collectors, inverters and EPM devices. Each tab is
 * backed by a paged list request that fills a RecyclerView inside a pull-to-refresh layout. The
 * field state picks the tab (1 collectors, 2 inverters, 3 EPM). A tab click calls the matching
 * Info method, which restyles the tab bar and installs a fresh adapter, and then a Data method
 * fetches page 1. Pull and load-more gestures are routed through state to that tab's refresh or
 * load-more request, each tab keeping its own page counter, and every first-page response switches
 * between the list and an empty-state panel. The station id comes from the host activity's intent,
 * and an EventBus event reloads whichever tab is active.
 */
package com.belsatra.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.Bind;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.activity.CaptureActivity;
import com.belsatra.adapter.CollectorAdapters;
import com.belsatra.adapter.EpmAdapter;
import com.belsatra.adapter.InverterStaAdapter;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.CollectorList;
import com.belsatra.mvp.model.DisInverterList;
import com.belsatra.mvp.model.EPMList;
import com.belsatra.mvp.model.StaCollUpdataEvent;
import com.belsatra.mvp.model.StationDetailMix;
import com.belsatra.mvp.view.SinaRefreshViewV2;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UmengUtils;
import com.belsatra.utils.UserManagerUtils;
import com.belsatra.utils.permission.GlPermissionUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The EventBus registration spans onCreate to onDestroy, so onEvent can be delivered at any time
 * while the fragment exists.
 */
public class StationDeviceFrag extends BaseFragment {
    @Bind(R.id.ln_coll)
    LinearLayout ln_coll;
    @Bind(R.id.ln_inver)
    LinearLayout ln_inver;
    @Bind(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Adapters are rebuilt on each tab switch. Only inverterAdapter exists before the first
     * switch, so the collector and EPM requests depend on collInfo or epmInfo having created their
     * adapter first.
     */
    CollectorAdapters collectorAdapter;
    InverterStaAdapter inverterAdapter;
    EpmAdapter epmAdapter;
    /**
     * Page counters are kept per tab and are 1-based: pageNo for collectors, pageinNo for
     * inverters, pageEpmNo for EPM. pageSize 20 is sent with every request, and any page with
     * fewer records is treated as the last one.
     */
    int pageNo = 1;
    int pageinNo = 1;
    int pageEpmNo = 1;
    int pageSize = 20;
    /**
     * The starting value of 2 matches the inverter adapter installed in initView, so the first
     * loadData fetches inverters.
     */
    int state = 2;
    @Bind(R.id.tv_coll)
    TextView tv_coll;
    @Bind(R.id.tv_inver)
    TextView tv_inver;
    @Bind(R.id.tv_device)
    TextView tv_device;
    @Bind(R.id.ln_show_coll)
    LinearLayout ln_show_coll;
    @Bind(R.id.ln_title)
    LinearLayout ln_title;
    @Bind(R.id.btn_add_collect)
    Button btn_add_collect;
    @Bind(R.id.img_sta_device)
    ImageView img_sta_device;
    @Bind(R.id.ln_add_que)
    LinearLayout ln_add_que;
    @Bind(R.id.img_inver)
    ImageView img_inver;
    @Bind(R.id.img_coll)
    ImageView img_coll;
    private String stationId;
    /**
     * This default is replaced in initView by the intent extra, which is null when the extra is
     * absent.
     */
    private String isShare = "0";
    /**
     * The station state string from the intent. inverterData compares it with "3" to decide
     * whether to send the alarm-fix request.
     */
    private String sta_state;
    /**
     * Found in the host activity's layout rather than this fragment's. updateInfo changes its
     * icon.
     */
    ImageView img_state;
    /**
     * Counts inverter records whose state is "3". The loop in inverterData only adds to it, so
     * every reload path resets it to 0 first, and so does a successful alarm-fix.
     */
    private int count = 0;
    @Bind(R.id.lnEpm)
    LinearLayout lnEpm;
    @Bind(R.id.tvEpm)
    TextView tvEpm;
    @Bind(R.id.imgEpm)
    ImageView imgEpm;

    @Override
    protected int provideContentViewId() {
        return R.layout.frag_station_device;
    }

    /**
     * No presenter is used. Every request goes through the HttpRequests singleton directly.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView(View view) {
        // Every request in this fragment sends the stationId read here, and all three values come
        // from the activity that hosts the fragment.
        stationId = getActivity().getIntent().getStringExtra("id");
        isShare = getActivity().getIntent().getStringExtra("isshare");
        sta_state = getActivity().getIntent().getStringExtra("stastate");
        // A staggered grid with one vertical span behaves as a plain vertical list. The Info
        // methods repeat this setup on every tab switch.
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        inverterAdapter = new InverterStaAdapter();
        recyclerview.setAdapter(inverterAdapter);
        // The header view animates the pull-to-refresh and the bottom view shows load-more
        // progress.
        refreshLayout.setHeaderView(new SinaRefreshViewV2(getActivity()));
        refreshLayout.setBottomView(new LoadingView(getActivity()));
        img_state = getActivity().findViewById(R.id.img_state);
    }

    /**
     * Dispatches on state with the loading flag set to true. Any value other than 1 or 3 falls
     * through to the inverter list, which covers the initial 2.
     */
    @Override
    protected void loadData() {
        if (state == 1) {
            collData(true);
        } else if (state == 3) {
            epmData(true);
        } else {
            inverterData(true);
        }
    }

    /**
     * Asks how many collectors the station has bound, then shows the empty-state panel and hides
     * the list in both outcomes. The add button is made visible only when the count is 0, the snap
     * value is "1" and checkStationDeviceManager returns false.
     */
    private void addTestColl() {
        HttpRequests.SingletonHolder.getHttpRequests().requestStationFindBindColl(new BaseSubscriber<ApiRequest<String>>(getContext()) {
            @Override
            public void errorDispose(ApiException ex) {
                ToastUtil.showToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<String> data) {
                if (Constants.Http.HTTP_SUCCESS.equals(data.getCode())) {  //请求数据成功
                    if (!StringUtil.isEmpty(data.getData())) {
                        String response = data.getData();
                        JSONObject dataJson = null;
                        try {
                            dataJson = new JSONObject(response);

                            // getString throws JSONException when "all" is missing. The catch
                            // below only prints that exception, so the views keep their previous
                            // state.
                            String statistics = dataJson.getString("all");
                            if (!StringUtil.isEmpty(statistics)) {
                                if (Integer.parseInt(statistics)==0) {
                                    ln_title.setVisibility(View.VISIBLE);
                                    ln_add_que.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                    tv_device.setText(R.string.sta_que_inver);
                                    if ("1".equals(MyApp.getSnapValue())) { //先检测是否支持，在检测角色
                                        // When the snap value is "1" and checkStationDeviceManager
                                        // returns true, the button is left at whatever visibility
                                        // it already had.
                                        if (!UserManagerUtils.checkStationDeviceManager()) {
                                            btn_add_collect.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        btn_add_collect.setVisibility(View.GONE);
                                    }
                                }else {
                                    // A non-zero count still shows the empty panel and hides the
                                    // list, and only the add button is forced hidden.
                                    ln_title.setVisibility(View.VISIBLE);
                                    ln_add_que.setVisibility(View.VISIBLE);
                                    btn_add_collect.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.GONE);
                                }
                            }else {
                                ToastUtil.showToast(getResources().getString(R.string.regis_yz_phone));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtil.showToast(getResources().getString(R.string.regis_yz_phone));
                    }
                } else {
                    ToastUtil.showToast(data.getMsg());
                }
            }
        }, stationId);
    }

    @Override
    public void initListener() {
        // Camera permission is requested first. The scanner starts only from the granted callback,
        // with the station id and two mode extras.
        btn_add_collect.setOnClickListener(view -> GlPermissionUtils.reqCameraPerm(getActivity(), R.string.sta_msg5,
                permission -> {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    intent.putExtra("plant_detail_id", stationId);
                    intent.putExtra("zxing", "stacoll");
                    intent.putExtra("plant_detail_local", "device");
                    startActivity(intent);
                }));
        ln_coll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records the collector tab click together with the user's role.
                UmengUtils.withRoleOnClick(getActivity(), "collector_tab_click");
                // Order matters here: collInfo sets state and creates collectorAdapter before
                // collData writes into it.
                count = 0;
                collInfo();
                collData(true);

            }
        });
        ln_inver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                count = 0;
                // inverInfo installs the new inverter adapter before inverterData fills it.
                inverInfo();
                inverterData(true);

            }
        });
        lnEpm.setOnClickListener(view -> {
            count = 0;
            // epmInfo creates epmAdapter, which epmData dereferences, so it must run first.
            epmInfo();
            epmData(true);
        });
        // A pull resets the active tab's page counter to 1 and reloads with the flag set to false.
        // The load-more gesture goes to that tab's LoadMore method.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                switch (state) {
                    case 1:
                        pageNo = 1;
                        collData(false);
                        break;
                    case 2:
                        pageinNo = 1;
                        count = 0;
                        inverterData(false);
                        break;
                    case 3:
                        pageEpmNo = 1;
                        count = 0;
                        epmData(false);
                        break;
                }
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                switch (state) {
                    case 1:
                        collLoadMore();
                        break;
                    case 2:
                        InverterLoadMore();
                        break;
                    case 3:
                        epmLoadMore();
                        break;
                }

            }
        });
    }

    /**
     * epmAdapter must already exist (created in epmInfo). The flag is not read here. Load-more is
     * re-enabled here as it is in collData and inverterData.
     */
    private void epmData(boolean is) {
        refreshLayout.setEnableLoadmore(true);
        // Parameters are sent as a map here, while the collector and inverter requests take
        // positional strings in the order page, size, station.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageEpmNo + "");
        map.put("pageSize", pageSize + "");
        map.put("stationId", stationId);
        HttpRequests.SingletonHolder.getHttpRequests().requestEPMList(new BaseSubscriber<ApiRequest<EPMList>>(getActivity()) {
            @Override
            public void errorDispose(ApiException ex) {
                refreshLayout.finishRefreshing();
                ToastUtil.showToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<EPMList> data) {
                if (!Constants.Http.HTTP_SUCCESS.equals(data.getCode())) {

                    ToastUtil.showCustomizeToast(data.getMsg());
                    refreshLayout.finishRefreshing();
                    return;
                }
                // Assumes a successful response always carries a page object. Only a null record
                // list is handled, by the else branch.
                List<EPMList.PageBean.RecordsBean> dataList = data.getData().getPage().getRecords();
                if (dataList != null) {
                    // Example: 20 records fill the list and leave load-more on. 7 records also
                    // fill it, and the size check below then turns load-more off.
                    if (dataList.size() > 0) {
                        ln_title.setVisibility(View.VISIBLE);
                        ln_add_que.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        btn_add_collect.setVisibility(View.GONE);
                        epmAdapter.setDataList(dataList);
                    }
                    // On the EPM tab an empty result keeps the refresh layout visible, whereas the
                    // collector and inverter empty branches hide it.
                    if (dataList.size() == 0) {
                        tv_device.setText(R.string.epm_que);
                        img_sta_device.setBackground(getResources().getDrawable(R.drawable.sta_que));
                        ln_title.setVisibility(View.VISIBLE);
                        ln_add_que.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        btn_add_collect.setVisibility(View.GONE);
                    }
                    // Zero records also satisfy this check, so an empty result disables load-more
                    // as well.
                    if (dataList.size() < pageSize) {
                        refreshLayout.setEnableLoadmore(false);
                    }
                } else {
                    tv_device.setText(R.string.epm_que);
                    ln_title.setVisibility(View.VISIBLE);
                    ln_add_que.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    btn_add_collect.setVisibility(View.GONE);
                }
                // Ends the pull animation on both the null and non-null record paths.
                refreshLayout.finishRefreshing();
            }
        }, map);
    }

    /**
     * Highlights the collector tab and dims the other two, then switches state and resets pageNo.
     * The fresh adapter clears the previous tab's rows until collData returns.
     */
    private void collInfo() {
        tv_coll.setTextColor(AppUtils.getColor(getActivity(), R.color.gray_33_color));
        img_coll.setBackground(AppUtils.getDrawable(getActivity(), R.drawable.icon_coll));
        tv_inver.setTextColor(AppUtils.getColor(getActivity(), R.color.gray_99_color));
        img_inver.setBackground(AppUtils.getDrawable(getActivity(), R.drawable.icon_inverter_hui));
        tvEpm.setTextColor(AppUtils.getColor(getActivity(), R.color.gray_99_color));
        imgEpm.setBackground(AppUtils.getDrawable(getActivity(), R.drawable.icon_epm_uncheck));
        state = 1;
        pageNo = 1;
        // The layout manager and adapter are replaced on every switch, so nothing from the
        // previous tab's list survives.
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        collectorAdapter = new CollectorAdapters();
        recyclerview.setAdapter(collectorAdapter);
        // Only this Info method makes the refresh layout visible again, which undoes a hidden list
        // left by an earlier empty result.
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.setHeaderView(new SinaRefreshViewV2(getActivity()));
        refreshLayout.setBottomView(new LoadingView(getActivity()));
    }

    /**
     * Same restyling as collInfo, but for the inverter tab: sets state to 2 and pageinNo to 1, and
     * installs a new InverterStaAdapter.
     */
    private void inverInfo() {
        tv_coll.setTextColor(AppUtils.getColor(getActivity(), R.color.gray_99_color));
        img_coll.setBackground(AppUtils.getDrawable(getActivity(), R.drawable.icon_coll_hui));
        tv_inver.setTextColor(AppUtils.getColor(getActivity(), R.color.gray_33_color));
        img_inver.setBackground(AppUtils.getDrawable(getActivity(), R.drawable.icon_inverter));
        tvEpm.setTextColor(AppUtils.getColor(getActivity(), R.color.gray_99_color));
        imgEpm.setBackground(AppUtils.getDrawable(getActivity(), R.drawable.icon_epm_uncheck));
        state = 2;
        pageinNo = 1;
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        inverterAdapter = new InverterStaAdapter();
        recyclerview.setAdapter(inverterAdapter);
        refreshLayout.setHeaderView(new SinaRefreshViewV2(getActivity()));
        refreshLayout.setBottomView(new LoadingView(getActivity()));
    }


    /**
     * Selects the EPM tab and sets state to 3. This is the only place epmAdapter is created, so
     * every EPM request depends on this method having run.
     */
    private void epmInfo() {
        tv_coll.setTextColor(AppUtils.getColor(getActivity(), R.color.gray_99_color));
        img_coll.setBackground(AppUtils.getDrawable(getActivity(), R.drawable.icon_coll_hui));
        tv_inver.setTextColor(AppUtils.getColor(getActivity(), R.color.gray_99_color));
        img_inver.setBackground(AppUtils.getDrawable(getActivity(), R.drawable.icon_inverter_hui));
        tvEpm.setTextColor(AppUtils.getColor(getActivity(), R.color.gray_33_color));
        imgEpm.setBackground(AppUtils.getDrawable(getActivity(), R.drawable.icon_epm_check));
        state = 3;
        pageEpmNo = 1;
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        epmAdapter = new EpmAdapter();
        recyclerview.setAdapter(epmAdapter);
        refreshLayout.setHeaderView(new SinaRefreshViewV2(getActivity()));
        refreshLayout.setBottomView(new LoadingView(getActivity()));
    }

    /**
     * Loads collector page pageNo, which callers reset to 1 first, and passes the flag on to the
     * subscriber. Load-more is turned back on before the request so that a previous last-page
     * state does not carry over.
     */
    private void collData(boolean is) {
        refreshLayout.setEnableLoadmore(true);
        HttpRequests.SingletonHolder.getHttpRequests().requestCollectorDeList(new BaseSubscriber<ApiRequest<CollectorList>>(getContext(), is) {
            @Override
            public void errorDispose(ApiException ex) {
                refreshLayout.finishRefreshing();
                ToastUtil.showToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<CollectorList> data) {
                if (!Constants.Http.HTTP_SUCCESS.equals(data.getCode())) {

                    ToastUtil.showCustomizeToast(data.getMsg());
                    refreshLayout.finishRefreshing();
                    return;
                }
                // Assumes a successful response always includes a page object. Only a null record
                // list is guarded.
                List<CollectorList.PageBean.RecordsBean> dataList = data.getData().getPage().getRecords();
                if (dataList != null) {
                    if (dataList.size() > 0) {
                        ln_title.setVisibility(View.VISIBLE);
                        ln_add_que.setVisibility(View.GONE);
                        btn_add_collect.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        // Example: 5 records become 6 rows, the last being the bottom-flagged
                        // footer, and load-more is turned off. Exactly 20 records get no footer
                        // and keep load-more on.
                        if (dataList.size() < pageSize) {
                            // last page: append a footer item
                            CollectorList.PageBean.RecordsBean recordsBean = new CollectorList.PageBean.RecordsBean();
                            recordsBean.setBottom(true);
                            dataList.add(recordsBean);
                            collectorAdapter.setDataList(dataList);
                            refreshLayout.setEnableLoadmore(false);
                        }else{
                            collectorAdapter.setDataList(dataList);
                        }
                    } else {
                        ln_title.setVisibility(View.VISIBLE);
                        ln_add_que.setVisibility(View.VISIBLE);
                        // The add button is shown only when checkStationDeviceManager returns
                        // false. Otherwise it keeps its current visibility.
                        if (UserManagerUtils.checkStationDeviceManager()) {
                        } else {
                            btn_add_collect.setVisibility(View.VISIBLE);
                        }
                        // An empty collector list hides the list and sets the collector-specific
                        // empty image and text.
                        refreshLayout.setVisibility(View.GONE);
                        img_sta_device.setBackground(getResources().getDrawable(R.drawable.sta_device_que));
                        tv_device.setText(R.string.sta_que_coll);
                    }
                }
                // Also reached when the record list is null. In that case no views change and only
                // the pull animation ends.
                refreshLayout.finishRefreshing();
            }
        }, pageNo + "", pageSize + "", stationId);
    }

    /**
     * Increments pageNo before the request so that it asks for the next page. errorDispose steps
     * it back so a retry asks for the same page again. Example: after page 1, pageNo becomes 2,
     * and a network error returns it to 1.
     */
    private void collLoadMore() {
        pageNo++;
        HttpRequests.SingletonHolder.getHttpRequests().requestCollectorDeList(new BaseSubscriber<ApiRequest<CollectorList>>(getContext(), false) {
            @Override
            public void errorDispose(ApiException ex) {
                pageNo--;
                refreshLayout.finishLoadmore();
                ToastUtil.showToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<CollectorList> data) {
                if (!Constants.Http.HTTP_SUCCESS.equals(data.getCode())) {

                    ToastUtil.showCustomizeToast(data.getMsg());
                    return;
                }
                List<CollectorList.PageBean.RecordsBean> dataList = data.getData().getPage().getRecords();
                if (dataList != null) {
                    // Appends to the existing rows rather than replacing them. No footer row is
                    // added on this path.
                    collectorAdapter.addItems(dataList);
                    if (dataList.size() < pageSize) {
                        refreshLayout.setEnableLoadmore(false);
                    }
                }
                refreshLayout.finishLoadmore();
            }
        }, pageNo + "", pageSize + "", stationId);
    }

    private void inverterData(boolean is) {
        refreshLayout.setEnableLoadmore(true);
        // Always loads page 1. onEvent does not reset pageinNo, so this reset is what keeps its
        // reload on the first page.
        pageinNo = 1;
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterDeLists(new BaseSubscriber<ApiRequest<DisInverterList>>(getContext(), is) {
            @Override
            public void errorDispose(ApiException ex) {
                refreshLayout.finishRefreshing();
                ToastUtil.showToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<DisInverterList> data) {
                if (!Constants.Http.HTTP_SUCCESS.equals(data.getCode())) {

                    ToastUtil.showCustomizeToast(data.getMsg());
                    refreshLayout.finishRefreshing();
                    return;
                }
                List<DisInverterList.PageBean.RecordsBean> dataList = data.getData().getPage().getRecords();
                if (dataList != null) {
                    if (dataList.size() > 0) {
                        ln_title.setVisibility(View.VISIBLE);
                        ln_add_que.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        btn_add_collect.setVisibility(View.GONE);
                        // station in alarm state but no inverter in alarm: clear the station alarm
                        if (!StringUtil.isEmpty(sta_state)) {
                            if ("3".equals(sta_state)) {
                                for (int i = 0; i < dataList.size(); i++) {
                                    // String.valueOf lets the comparison with "3" work whatever
                                    // type getState returns.
                                    if ("3".equals(String.valueOf(dataList.get(i).getState()))) {
                                        count++;
                                    }
                                }
                                if (count == 0) {
                                    // The request runs asynchronously, so the adapter below is
                                    // filled without waiting for it.
                                    HttpRequests.SingletonHolder.getHttpRequests().requestAlarmFixStation(new BaseSubscriber<ApiRequest<String>>(
                                            getActivity()) {
                                        @Override
                                        public void errorDispose(ApiException ex) {


                                            ToastUtil.showToast(ex.getErrorMsg());
                                        }

                                        @Override
                                        public void onSuccess(ApiRequest<String> data) {
                                            // Resets count so a later reload counts from zero,
                                            // then refreshes the station's state icon.
                                            count = 0;
                                            updateInfo();
                                        }
                                    }, stationId);
                                }
                            }
                        }

                        inverterAdapter.setDataList(dataList);
                        // Example: 12 records fill the list and turn load-more off, while 20
                        // records leave it on.
                        if (dataList.size() < pageSize) {
                            refreshLayout.setEnableLoadmore(false);
                        }
                    } else {
                        ln_title.setVisibility(View.VISIBLE);
                        ln_add_que.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                        btn_add_collect.setVisibility(View.GONE);
                        // The inverter-specific empty image and text. The list is hidden, and the
                        // add button stays hidden on this tab.
                        img_sta_device.setBackground(getResources().getDrawable(R.drawable.inver_que));
                        tv_device.setText(R.string.sta_que_inver);
                    }
                }
                refreshLayout.finishRefreshing();
            }
        }, pageinNo + "", pageSize + "", stationId);
    }

    /**
     * Fetches the station detail and maps its state to the icon: 1 is normal, 3 is error, 5
     * depends on a local setting, and -1, 0, 2, 4 and any unlisted value show offline. The false
     * flag matches the one collLoadMore passes.
     */
    private void updateInfo() {
        HttpRequests.SingletonHolder.getHttpRequests().requestStationDetailMix(new BaseSubscriber<ApiRequest<StationDetailMix>>(getActivity(),
                false) {
            @Override
            public void errorDispose(ApiException ex) {
                ToastUtil.showToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<StationDetailMix> data) {
                if (Constants.Http.HTTP_SUCCESS.equals(data.getCode())) {
                    switch (data.getData().getState()) {
                        case -1:
                            img_state.setImageResource(R.drawable.icon_state_offline);
                            break;
                        case 0:
                            img_state.setImageResource(R.drawable.icon_state_offline);
                            break;
                        case 1:
                            img_state.setImageResource(R.drawable.icon_state_normal);
                            break;
                        case 2:
                            img_state.setImageResource(R.drawable.icon_state_offline);
                            break;
                        case 3:
                            img_state.setImageResource(R.drawable.icon_state_error);
                            break;
                        case 4:
                            img_state.setImageResource(R.drawable.icon_state_offline);
                            break;
                        case 5:
                            // "0" shows the normal icon. "1", any other value or a missing
                            // property shows the error icon.
                            if ("0".equals(LocalConfigManager.getInstance().getProperty("mppt"))) {
                                img_state.setImageResource(R.drawable.icon_state_normal);
                            } else if ("1".equals(LocalConfigManager.getInstance().getProperty("mppt"))) {
                                img_state.setImageResource(R.drawable.icon_state_error);
                            } else {
                                img_state.setImageResource(R.drawable.icon_state_error);
                            }
                            break;
                        default:
                            img_state.setImageResource(R.drawable.icon_state_offline);
                            break;
                    }
                } else {
                    // On failure the server message is shown in a dialog rather than a toast.
                    DialogUtils.dialogToast(getActivity(), data.getMsg());
                }
            }
        }, MyApp.getToken(), stationId);
    }

    private void InverterLoadMore() {
        // The counter is advanced before the request. The response code is checked here before the
        // records are read.
        pageinNo++;
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterDeLists(new BaseSubscriber<ApiRequest<DisInverterList>>(getContext()) {
            @Override
            public void errorDispose(ApiException ex) {
                // Reverts the increment so that the next load-more asks for the same page again.
                pageinNo--;
                refreshLayout.finishLoadmore();
                ToastUtil.showToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<DisInverterList> data) {
                if (!Constants.Http.HTTP_SUCCESS.equals(data.getCode())) {
                    ToastUtil.showCustomizeToast(data.getMsg());
                    refreshLayout.finishLoadmore();
                    return;
                }
                List<DisInverterList.PageBean.RecordsBean> dataList = data.getData().getPage().getRecords();
                // A null or empty page adds nothing. Load-more is turned off only after a
                // non-empty short page, for example 12 records.
                if (dataList != null&&dataList.size()>0) {
                    inverterAdapter.addItems(dataList);
                    if (dataList.size() < pageSize) {
                        refreshLayout.setEnableLoadmore(false);
                    }
                }
                refreshLayout.finishLoadmore();
            }
        }, pageinNo + "", pageSize + "", stationId);
    }

    private void epmLoadMore() {
        // Same pattern as the other load-more methods: the counter is advanced first and rolled
        // back in errorDispose, and the map is rebuilt with the new page number.
        pageEpmNo++;
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageEpmNo + "");
        map.put("pageSize", pageSize + "");
        map.put("stationId", stationId);
        HttpRequests.SingletonHolder.getHttpRequests().requestEPMList(new BaseSubscriber<ApiRequest<EPMList>>(getActivity()) {
            @Override
            public void errorDispose(ApiException ex) {
                pageEpmNo--;
                refreshLayout.finishLoadmore();
                ToastUtil.showToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<EPMList> data) {
                if (!Constants.Http.HTTP_SUCCESS.equals(data.getCode())) {

                    ToastUtil.showCustomizeToast(data.getMsg());
                    return;
                }
                List<EPMList.PageBean.RecordsBean> dataList = data.getData().getPage().getRecords();
                // Appends to the rows already in epmAdapter. A null or empty page leaves both the
                // list and load-more unchanged.
                if (dataList != null&&dataList.size()>0) {
                    epmAdapter.addItems(dataList);
                    if (dataList.size() < pageSize) {
                        refreshLayout.setEnableLoadmore(false);
                    }
                }
                refreshLayout.finishLoadmore();
            }
        }, map);
    }

    /**
     * Runs on the main thread because it updates views. It reloads whichever tab is active from
     * page 1. Like the refresh paths, it resets count and the page counter first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StaCollUpdataEvent event) {
        if (state == 1) {
            pageNo = 1;
            collData(false);
        } else if (state == 2) {
            count = 0;
            // pageinNo is not reset here because inverterData resets it itself.
            inverterData(false);
        } else {
            pageEpmNo = 1;
            epmData(false);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus no longer delivers events to this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
