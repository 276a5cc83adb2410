/*
 * Shows a station's collectors in a vertical list and opens the password input screen for the one
 * the user taps. handleIntent reads the station id, name and first collector list from the intent,
 * and initView sizes the status bar spacer and sets up the RecyclerView. initData then feeds the
 * adapter and needs the station name and list from handleIntent. A "coll_wifi_list_refresh"
 * message on the default EventBus calls requestWifiList; a successful, non-empty result replaces
 * collectorList and runs initData again.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.adapter.CollWifiListAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.WifiInfo;
import com.belsatra.mvp.model.WifiListInfo;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CollectionUtils;
import com.belsatra.utils.LayoutUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollWifiListActivity extends BaseActivity {

    /**
     * Intent extra keys that callers use to pass the station id, the station name and a
     * serializable list of WifiInfo to this screen.
     */
    public final static String KEY_STATION_ID = "key_station_id";
    public final static String KEY_STATION_NAME = "key_station_name";
    public final static String KEY_COLLECTOR_LIST = "key_collector_list";

    private String stationId;
    private String stationName;
    private List<WifiInfo> collectorList;
    /**
     * Created on the first initData call and reused after that, so a refresh swaps the data
     * without replacing the adapter.
     */
    private CollWifiListAdapter adapter;

    @Bind(R.id.view_title)
    View view_title;

    @Bind(R.id.title)
    TextView titleView;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public void handleIntent() {
        final Intent intent = getIntent();
        // With no intent there is no station to show, so the screen closes at once.
        if (intent == null) {
            finish();
            return;
        }

        stationId = intent.getStringExtra(KEY_STATION_ID);
        stationName = intent.getStringExtra(KEY_STATION_NAME);
        // This is an unchecked cast. If the extra is absent, the list stays null and is handed to
        // the adapter as it is.
        collectorList = (List<WifiInfo>) intent.getSerializableExtra(KEY_COLLECTOR_LIST);
    }

    @Override
    public void initView() {
        LayoutUtil.fullScreen(this);
        // In full-screen mode the content draws under the status bar, so the title spacer gets
        // full width and exactly the status bar's height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(params);
        titleView.setText(R.string.coll_wifi_configure_state);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, linearLayoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void initData() {
        if (adapter == null) {
            adapter = new CollWifiListAdapter(stationName);
            recyclerView.setAdapter(adapter);
        }
        adapter.setDataList(collectorList);
        // The listener is set on every call and replaces the previous one. A tap whose info is
        // null is ignored; otherwise the item's sn goes to the next screen under the key "sn".
        adapter.setListener(info -> {
            if (info == null) {
                return;
            }

            Intent intent = new Intent(CollWifiListActivity.this, YJPWInputCollActivity.class);
            intent.putExtra("sn", info.getSn());
            startActivity(intent);
        });
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        // The id check means only the back view closes the screen, even if other views were routed
        // here.
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    public void requestWifiList() {
        Map<String, String> map = new HashMap<>();
        map.put("stationId", stationId);
        // The query carries only the station id. On failure nothing is changed, so the current
        // list stays on screen.
        HttpRequests.SingletonHolder.getHttpRequests().requestWifiList(new BaseSubscriber<ApiRequest<WifiListInfo>>(this, false) {
            @Override
            public void onSuccess(ApiRequest<WifiListInfo> wifiListInfoApiRequest) {
                handleWifiListInfo(wifiListInfoApiRequest);
            }

            @Override
            public void errorDispose(ApiException ex) {

            }
        }, map);
    }

    private void handleWifiListInfo(ApiRequest<WifiListInfo> apiRequest) {
        // A missing response, a non-success code, missing data or an empty param list each leave
        // the current list untouched, so an empty result never clears it.
        if (apiRequest == null || !Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode()) || apiRequest.getData() == null) {
            return;
        }

        WifiListInfo wifiListInfo = apiRequest.getData();
        if (CollectionUtils.isEmpty(wifiListInfo.getParam())) {
            return;
        }

        collectorList = wifiListInfo.getParam();
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so refresh messages reach only a live
        // activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, whatever thread posted it. Any other
     * message text is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        if(messageEvent == null){
            return;
        }

        final String message = messageEvent.getMessage();
        if("coll_wifi_list_refresh".equals(message)){
            requestWifiList();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_coll_wifi_list;
    }
}
