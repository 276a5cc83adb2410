/*
 * Lists alarms for one inverter, identified by the "inversn" intent extra, filtered by a four-tab
 * radio group and paged through a pull-to-refresh layout. The serial number, the selected tab in
 * state and the paging cursor pageNo are shared by data(), which restarts at page 1 and replaces
 * the list, and dataloadMore(), which fetches the next page and appends it. Tab changes and
 * pull-to-refresh call data(), and load-more calls dataloadMore(). With an empty serial number the
 * initial load and tab changes send nothing, though refresh and load-more still do.
 */
package com.belsatra.activity;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.adapter.InverAlarmAdapters;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.AlermList;
import com.belsatra.mvp.view.SinaRefreshViewV2;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.liuzhenlin.swipe_menu_recycler_view.SwipeMenuRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InverAlarmActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.rg_group)
    RadioGroup rg_group;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.view3)
    View view3;
    @Bind(R.id.view4)
    View view4;
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @Bind(R.id.recycler)
    SwipeMenuRecyclerView recycler;
    @Bind(R.id.ln_alarm_que)
    LinearLayout ln_alarm_que;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;

    /**
     * Page cursor counted from 1; data() resets it to 1 and dataloadMore() moves it forward,
     * stepping back when a page fails or comes back empty.
     */
    int pageNo = 1;
    int pageSize = 20;

    private String inverSn;
    /**
     * Selected tab: 0 for all, 1 to 3 for the filtered tabs. It starts at 1, so the first load is
     * filtered the same way as the rb_wei tab.
     */
    private int state = 1;
    InverAlarmAdapters inverAlarmAdapters;

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(lp);
        // May be null or empty when the extra is absent; the title and initData both check for
        // that.
        inverSn = getIntent().getStringExtra("inversn");
        tv_title_right.setVisibility(View.GONE);
        if (TextUtils.isEmpty(inverSn)) {
            tv_title.setText(getString(R.string.station_inver));
        } else {
            tv_title.setText(getString(R.string.station_inver) + ":" + inverSn);
        }
        // The adapter and the header and footer views are created once here, so later loads only
        // change the contents of the adapter.
        recycler.setLayoutManager(new LinearLayoutManager(this));
        inverAlarmAdapters = new InverAlarmAdapters();
        recycler.setAdapter(inverAlarmAdapters);
        refreshLayout.setHeaderView(new SinaRefreshViewV2(this));
        refreshLayout.setBottomView(new LoadingView(this));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_inver_alarm;
    }

    @Override
    public void initData() {
        super.initData();
        // Skips the first load when there is no serial number, leaving the list empty until a
        // refresh.
        if (!StringUtil.isEmpty(inverSn)) {
            data();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case paints the strip of the checked tab orange and the other three light
                // grey, then records the tab in state; an unmatched checkedId leaves state
                // unchanged and still reloads.
                switch (checkedId) {
                    case R.id.rb_all:
                        view1.setBackgroundColor(Color.parseColor("#F18A15"));
                        view2.setBackgroundColor(Color.parseColor("#F9F9F9"));
                        view3.setBackgroundColor(Color.parseColor("#F9F9F9"));
                        view4.setBackgroundColor(Color.parseColor("#F9F9F9"));
                        state = 0;
                        break;
                    case R.id.rb_wei:
                        view1.setBackgroundColor(Color.parseColor("#F9F9F9"));
                        view2.setBackgroundColor(Color.parseColor("#F18A15"));
                        view3.setBackgroundColor(Color.parseColor("#F9F9F9"));
                        view4.setBackgroundColor(Color.parseColor("#F9F9F9"));
                        state = 1;
                        break;
                    case R.id.rb_ycl:
                        view1.setBackgroundColor(Color.parseColor("#F9F9F9"));
                        view2.setBackgroundColor(Color.parseColor("#F9F9F9"));
                        view3.setBackgroundColor(Color.parseColor("#F18A15"));
                        view4.setBackgroundColor(Color.parseColor("#F9F9F9"));
                        state = 2;//已处理
                        break;
                    case R.id.rb_yhf:
                        view1.setBackgroundColor(Color.parseColor("#F9F9F9"));
                        view2.setBackgroundColor(Color.parseColor("#F9F9F9"));
                        view3.setBackgroundColor(Color.parseColor("#F9F9F9"));
                        view4.setBackgroundColor(Color.parseColor("#F18A15"));
                        state = 3;//已恢复
                        break;
                }
                // Every tab change reloads from page 1 with the new filter, again only when a
                // serial number is present.
                if (!StringUtil.isEmpty(inverSn)) {
                    data();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Runs the reload half a second after the pull; finishRefreshing is called right
                // after data() issues the request, not from its callbacks.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        data();
                        refreshLayout.finishRefreshing();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The footer is not closed here. dataloadMore() closes it from its callbacks.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dataloadMore();
                    }
                }, 500);
            }
        });
    }

    private void data() {
        // Resetting here means every caller restarts paging, including the tab listener and
        // refresh.
        pageNo =1;
        Map<String, String> map = new HashMap<>();
        // Both requests send the same keys, and all values are strings. A tab other than "all"
        // asks for its alarm state (0 untreated, 1 processed, 2 recovered).
        map.put("alarmDeviceSn", inverSn);
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        // The tab index is shifted down by one for the server: e.g. state 3 sends "2", state 1
        // sends "0", and state 0 leaves the key out so all states are returned.
        if (state > 0) map.put("state", (state - 1) + "");
        HttpRequests.SingletonHolder.getHttpRequests().requestInverAlarmList(new BaseSubscriber<ApiRequest<AlermList>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<AlermList> result) {
                AlermList data = result.getData();
                // A null payload leaves the list, the panels and the adapter as they were.
                if (data != null) {
                    List<AlermList.RecordsBean> list = data.getRecords();
                    if (list.size() > 0) {
                        refreshLayout.setVisibility(View.VISIBLE);
                        ln_alarm_que.setVisibility(View.GONE);
                        inverAlarmAdapters.setDataList(list);
                    } else {
                        refreshLayout.setVisibility(View.GONE);
                        ln_alarm_que.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, map);
    }

    private void dataloadMore() {
        // Advance before building the request, e.g. from page 1 this asks for page 2.
        pageNo = pageNo + 1;
        Map<String, String> map = new HashMap<>();
        map.put("alarmDeviceSn", inverSn);
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        // Same filter as data(), so appended pages match the list already shown.
        if (state > 0) map.put("state", (state - 1) + "");
        HttpRequests.SingletonHolder.getHttpRequests().requestInverAlarmList(new BaseSubscriber<ApiRequest<AlermList>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                // Step back so the same page is asked for on the next attempt.
                pageNo--;
                ToastUtil.showToast(e.getErrorMsg());
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onSuccess(ApiRequest<AlermList> result) {
                AlermList data = result.getData();
                if (data != null) {
                    List<AlermList.RecordsBean> list = data.getRecords();
                    if (list.size() > 0) {
                        inverAlarmAdapters.addItems(list);
                    } else {
                        // An empty page also steps back, so another load-more repeats the request
                        // for that page rather than skipping ahead.
                        pageNo--;
                    }
                }
                // The footer is closed on success, and also when data is null. The error
                // callback closes it as well.
                refreshLayout.finishLoadmore();
            }
        }, map);
    }
}
