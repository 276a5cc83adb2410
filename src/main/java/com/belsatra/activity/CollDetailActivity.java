/*
 * Shows the details of one data collector and offers actions on it. It reads the "collid" extra
 * and requests the collector detail and its attached inverter list. For users whose local type
 * number is above 100, it also requests one day of signal readings for the date shown in tv_date.
 * The detail callback fills shared fields (state, Sn, staId, staType, tiemZone, installerId, mode,
 * isWiFi, iccId) that the menus, the chart, the recharge dialogs and the station jump read later.
 * Pull-to-refresh, EventBus messages, renaming and the recharge flow rerun the requests, while a
 * delete or an unbind closes the screen.
 */
package com.belsatra.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.activity.recharge.ConfirmOrderActivity;
import com.belsatra.adapter.InverterCollAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BaseListBean;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.core.AppBaseConfig;
import com.belsatra.mvp.model.CollDellEvent;
import com.belsatra.mvp.model.CollUpdataEvent;
import com.belsatra.mvp.model.CollectorDetail;
import com.belsatra.mvp.model.DisInverterList;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.SimInfo;
import com.belsatra.mvp.model.StaCollUpdataEvent;
import com.belsatra.mvp.model.StaUpdataEvent;
import com.belsatra.mvp.model.recharge.DataRechargeCollInfo;
import com.belsatra.mvp.model.recharge.DataRechargeStationInfo;
import com.belsatra.mvp.model.recharge.RechargeProductInfo;
import com.belsatra.mvp.view.SinaRefreshViewV2;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.CollChartDay;
import com.belsatra.utils.CollectionUtils;
import com.belsatra.utils.CustomPopWindow;
import com.belsatra.utils.DensityUtil;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.GoTopScrollView;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.MyMarkerView;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimePickerUtils;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UmengUtils;
import com.belsatra.utils.UserManagerUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MyMarkerView.MarkNumLister so that the chart marker can hand the highlighted time and
 * value back through send(), which writes them into tv_show.
 */
public class CollDetailActivity extends BaseActivity implements MyMarkerView.MarkNumLister {
    /**
     * Outer scroll container. initData gives it img_goto so it can drive the go-to-top button
     * while the page scrolls.
     */
    @Bind(R.id.gotoscroll)
    GoTopScrollView gotoscroll;
    @Bind(R.id.img_goto)
    ImageView img_goto;
    @Bind(R.id.tv_id)
    TextView tv_id;
    @Bind(R.id.img_bi)
    ImageView img_bi;

    @Bind(R.id.re_img_bg)
    RelativeLayout re_img_bg;
    @Bind(R.id.tv_coll_type)
    TextView tv_coll_type;
    @Bind(R.id.img_more)
    ImageView img_more;

    @Bind(R.id.imgRight)
    View imgRight;

    /**
     * Pull-down container around the page. initData turns off load-more and the overscroll header,
     * so only a pull-down triggers its listener.
     */
    @Bind(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * Lists the inverters attached to this collector. inverdata fills it through mInverterAdapter.
     */
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;

    @Bind(R.id.tv_coll_detail_sn)
    TextView tv_coll_detail_sn;//SN
    @Bind(R.id.tv_coll_detail_type)
    TextView tv_coll_detail_type;//型号
    @Bind(R.id.tv_coll_detail_suoshustation)
    TextView tv_coll_detail_suoshustation;//所属站点
    @Bind(R.id.tv_coll_detail_version)
    TextView tv_coll_detail_version;//软件版本
    @Bind(R.id.tv_coll_detail_sjts)
    TextView tv_coll_detail_sjts;//实际台数
    @Bind(R.id.tv_coll_detail_maxnum)
    TextView tv_coll_detail_maxnum;// 最大连接数

    @Bind(R.id.tv_coll_detail_chushangtime)
    TextView tv_coll_detail_chushangtime;//出厂时间
    @Bind(R.id.tv_coll_detail_uploadjiange)
    TextView tv_coll_detail_uploadjiange;//上传间隔
    @Bind(R.id.tv_coll_detail_worktime)
    TextView tv_coll_detail_worktime;//工作时长
    @Bind(R.id.tv_coll_detail_lejiworktime)
    TextView tv_coll_detail_lejiworktime;//累计时长
    @Bind(R.id.tv_coll_detail_taocantype)
    TextView tv_coll_detail_taocantype;//套餐
    @Bind(R.id.tv_coll_detail_taocantime)
    TextView tv_coll_detail_taocantime;//套餐时间
    @Bind(R.id.tv_coll_detail_yunxing)
    TextView tv_coll_detail_yunxing;//运营(WIFI:局域网ip)
    @Bind(R.id.tv_coll_detail_lasttime)
    TextView tv_coll_detail_lasttime;//最后通讯

    @Bind(R.id.tv_coll_yun)
    TextView tv_coll_yun;//运营商
    @Bind(R.id.tv_coll_detail_lac)
    TextView tv_coll_detail_lac;//LAC/CI
    @Bind(R.id.tv_coll_lac)
    TextView tv_coll_lac;
    @Bind(R.id.tv_coll_icc)
    TextView tv_coll_icc;//ICCID

    @Bind(R.id.tv_coll_detail_icc)
    TextView tv_coll_detail_icc;//ICCID
    @Bind(R.id.tv_coll_inver_name)
    TextView tv_coll_inver_name;//逆变器名称
    @Bind(R.id.view_line)
    View view_line;
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.tv_coll_detail_name)
    TextView tv_coll_detail_name;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;

    /**
     * Sent as strings by inverdata. Nothing in this class changes them, so each request asks for
     * page 1 with a page size of 50.
     */
    int pageinverNo = 1;
    int pageSize = 50;
    InverterCollAdapter mInverterAdapter;
    /**
     * Record list from the last successful inverdata response, or null before the first one
     * arrives.
     */
    List<DisInverterList.PageBean.RecordsBean> datas;

    /**
     * Copy of the detail's sn. The delete and unbind messages format it into their text, and the
     * upgrade menu item passes it under "sn".
     */
    private String collSn;

    @Bind(R.id.tv_iccid)
    TextView tv_iccid;//dev
    @Bind(R.id.view_xinhao)
    View view_xinhao;//dev
    @Bind(R.id.tv_ssid)
    TextView tv_ssid;//dev
    @Bind(R.id.tv_ju_ip)
    TextView tv_ju_ip;//dev
    @Bind(R.id.tv_mac)
    TextView tv_mac;//dev
    @Bind(R.id.ln_iccid)
    LinearLayout ln_iccid;//dev
    @Bind(R.id.ln_ssid)
    LinearLayout ln_ssid;//dev
    @Bind(R.id.ln_ju_ip)
    LinearLayout ln_ju_ip;//dev
    @Bind(R.id.ln_mac)
    LinearLayout ln_mac;//dev
    @Bind(R.id.ln_can_time)
    LinearLayout ln_can_time;//dev
    @Bind(R.id.tv_can_time)
    TextView tv_can_time;
    @Bind(R.id.ln_tao_time)
    LinearLayout ln_tao_time;//dev
    @Bind(R.id.ln_tao_type)
    LinearLayout ln_tao_type;//dev
    @Bind(R.id.ln_unit)
    LinearLayout ln_unit;//dev
    @Bind(R.id.ln_xinhao)
    LinearLayout ln_xinhao;//dev
    @Bind(R.id.tv_date)
    TextView tv_date;//dev
    @Bind(R.id.ln_tiao_sta)
    LinearLayout ln_tiao_sta;//dev
    /**
     * Signal-strength chart for one day. initLineChart rebuilds its data, axes, limit line and
     * marker each time a day is loaded.
     */
    @Bind(R.id.chart1)
    LineChart chart1;
    @Bind(R.id.img_left_date)
    ImageView img_left_date;
    @Bind(R.id.img_right_date)
    ImageView img_right_date;
    @Bind(R.id.ln_time_check)
    LinearLayout ln_time_check;
    /**
     * Series from the last successful chartdayData response. It is passed straight to
     * initLineChart.
     */
    List<CollChartDay> Colldata;
    @Bind(R.id.ln_no_data)
    LinearLayout ln_no_data;
    @Bind(R.id.tv_show)
    TextView tv_show;
    @Bind(R.id.img_data_type)
    ImageView img_data_type;
    @Bind(R.id.tv_data_come)
    TextView tv_data_come;//通讯介质
    @Bind(R.id.tv_sta_addr)
    TextView tv_sta_addr;//站点gps
    @Bind(R.id.ln_sta_addr)
    LinearLayout ln_sta_addr;//站点gps
    @Bind(R.id.ln_data_com)
    LinearLayout ln_data_com;//通讯介质
    @Bind(R.id.ln_zc)
    LinearLayout ln_zc;//资产编号
    @Bind(R.id.tv_wifi_mac)
    TextView tv_wifi_mac;//wifi mac
    @Bind(R.id.tv_wifi_ju_ip)
    TextView tv_wifi_ju_ip;//wifi 局域网IP
    @Bind(R.id.tv_wifi_ssid)
    TextView tv_wifi_ssid;//wifi SSID
    @Bind(R.id.ln_cai_changgui)
    LinearLayout ln_cai_changgui;//采集周期
    @Bind(R.id.ln_lianwang)
    LinearLayout ln_lianwang;//联网数据
    @Bind(R.id.ln_sim_info)
    LinearLayout ln_sim_info;//sim卡信息
    /**
     * Milliseconds of the chosen chart day. It starts at the current time in initView, is replaced
     * when the date picker returns, and is the value the picker opens on.
     */
    private Long time;
    /**
     * Marker shown on the highlighted chart point. A new one is created on each initLineChart
     * call, bound to that call's day string.
     */
    MyMarkerView mv;
    /**
     * Collector time zone in whole hours from the detail, with 0 used when the server sends none.
     * While it is still null, chartdayData leaves out the timeZone parameter and initLineChart
     * skips the zone shift.
     */
    private Integer tiemZone;
    /**
     * Collector id from the "collid" intent extra. Every request in this class is keyed by it, and
     * an empty id stops the initial and pull-down loads.
     */
    private String collId;
    private String collName;
    /**
     * Serial number from the detail. It is sent as "oldSn" to CollChangeActivity and as "sn" to
     * BalanceInquiryActivity.
     */
    private String Sn;
    /**
     * Station id from the detail. When it is non-empty, the permission request runs and the delete
     * menu item becomes an unbind for non-"0" user types.
     */
    private String staId;
    private String staname;
    /**
     * Station permission string from RequestUserPermiss. The recharge-status click proceeds only
     * when this is empty or "1", and any other non-empty value hides the more and rename icons.
     */
    private String userPermiss;
    /**
     * Installer id kept from the last detail that carried a non-empty one. An empty value in a
     * later detail does not clear it. chartdayData sends it when it is set.
     */
    private String installerId;

    /**
     * Read only by the empty-chart branch of initLineChart to pick the Y maximum. Every date
     * change resets it to 0, which selects the 0 to 1 axis.
     */
    int datMaxData = 0;
    /**
     * Posts the delayed highlight of the last chart point, so the highlight runs after
     * initLineChart has set the new data.
     */
    private Handler handlers = new Handler();

    /**
     * Collector state from the detail. 1, 2 and 3 select the normal, offline and error badge
     * styles in data(). handleLogic2 passes it as a string under "collstate".
     */
    int state;
    /*----------------popWindow-----------------*/
    private CustomPopWindow mCustomPopWindow;
    /**
     * Set to true for a WIFI model and false for a GPRS model, and left unchanged when the model
     * is empty. initLineChart uses it to choose RSSI clamping, the limit line and the Y range.
     */
    private boolean isWiFi = false;
    /**
     * "GPRS", "WIFI" or "" after a detail load. popWindow picks the menu layout from it and falls
     * back on the build flavour when it is empty.
     */
    private String mode = "";
    /**
     * Station type from the detail. Types 4 and 5 open the station screen with ischeck "2", and
     * any other value, including null, opens it with "1".
     */
    private Integer staType;
    private String SSID = "";
    /**
     * ICCID from the detail, or "" when the detail has none. It keys the three SIM queries and is
     * passed to the balance screen under "ssid".
     */
    private String iccId;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvDateShow)
    TextView tvDateShow;
    @Bind(R.id.tvChargeType)
    TextView tvChargeType;
    @Bind(R.id.tv_sim)
    TextView tv_sim;
    @Bind(R.id.tv_sim_card)
    TextView tv_sim_card;
    @Bind(R.id.tv_msisdn)
    TextView tv_msisdn;
    @Bind(R.id.tv_jihuo_time)
    TextView tv_jihuo_time;
    @Bind(R.id.tv_money)
    TextView tv_money;

    /**
     * Recharge row. It is shown for GPRS-style collectors and for empty-model domestic builds, and
     * hidden for WiFi-style ones.
     */
    @Bind(R.id.rechargeLayout)
    View rechargeLayout;
    /**
     * Product prices and discount text from reqProductData. It must be set before
     * initShoppingCartDialog runs, because the cart reads its money list to price each count.
     */
    private RechargeProductInfo productInfo;
    /**
     * Statement dialog, built on first use and then reused, so its button listeners are attached
     * only once.
     */
    private BottomSheetDialog rechargeStatementBottomSheetDialog;
    /**
     * Cart dialog. initShoppingCartDialog replaces it on every build. A null value tells
     * showShoppingCardDialog that no cart has been loaded yet.
     */
    private BottomSheetDialog shoppingCartDialog;

    /**
     * No presenter is used. Every request in this screen goes straight through the HttpRequests
     * singleton with its own subscriber.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_colldetail;
    }

    @Override
    public void initView() {
        // The activity draws under the status bar. The spacer view_title below is sized to the
        // status bar height so that the header content sits beneath it.
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(layoutParams);
        tv_title.setText(R.string.station_coll_detail);

        // An empty or missing extra leaves collId null or empty, and then no request is made in
        // initView or on pull-down.
        collId = getIntent().getStringExtra("collid");

        // tv_date must hold a day before data() runs, because data() reads tv_date for the chart
        // request. tvTempInit writes today's date there first.
        time = System.currentTimeMillis();
        tvTempInit(time);
        if (!TextUtils.isEmpty(collId)) {
            data(collId);
            inverdata(collId);
        }
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Nested scrolling is turned off so the inverter list scrolls with the outer
        // GoTopScrollView instead of inside it.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setNestedScrollingEnabled(false);
        mInverterAdapter = new InverterCollAdapter();
        recyclerview.setAdapter(mInverterAdapter);
        //添加分割线
        if (recyclerview.getItemDecorationCount() == 0) {
            // The count check keeps a repeated initData from stacking a second divider on the
            // list.
            recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
        recyclerview.setItemAnimator(new DefaultItemAnimator());

        refresh.setOverScrollRefreshShow(false);
        // A custom header view is used for the pull animation. Load-more is disabled on the next
        // line, so only pull-down refresh exists.
        refresh.setHeaderView(new SinaRefreshViewV2(this));
        refresh.setEnableLoadmore(false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // On pull, the detail, chart and inverters reload. showShoppingCardDialog(true)
                // also refetches products and rebuilds the cart without showing it, so a later
                // recharge click opens current data.
                if (!TextUtils.isEmpty(collId)) {
                    refresh();
                    showShoppingCardDialog(true);
                }
                // The header is closed right away rather than when the requests complete. The
                // requests report through their own subscribers.
                refresh.finishRefreshing();
            }
        });
        gotoscroll.setScrollListener(img_goto);
    }

    /**
     * data() already requests the chart for the date in tv_date. The extra request here uses the
     * same day from tv_date.
     */
    private void refresh(){
        // Reloads the detail first. The chart and inverter requests that follow read collId,
        // tv_date and the fields as they stand at this moment.
        data(collId);
        if (!StringUtil.isEmpty(MyApp.getLocalUserType())) {
            if (Integer.parseInt(MyApp.getLocalUserType()) > 100) {
                chartdayData(tv_date.getText().toString().trim());
            }
        }
        // The inverter list is reloaded on every refresh, whatever the user type.
        inverdata(collId);
    }

    @Override
    public void initListener() {
        //返回
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Rename pencil. When checkStationDeviceManager() returns true the user only sees the
        // no-permission toast. Otherwise the rename popup opens, anchored on the pencil.
        img_bi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserManagerUtils.checkStationDeviceManager()) {
                    DialogUtils.dialogToast(CollDetailActivity.this, getString(R.string.no_permission));
                } else {
                    popchangeName(view);
                }

            }
        });
        // Opens the more menu. Its layout depends on mode, so it reflects the last loaded detail.
        img_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow(view);
            }
        });

        // Opens the owning station. Nothing happens while staname is empty, such as before the
        // detail arrives or for a collector with no station.
        ln_tiao_sta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtil.isEmpty(staname)) {
                    if (staType == null) {
                        Intent intent = new Intent(CollDetailActivity.this, StationDetailActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP reuses a StationDetailActivity already in the
                        // back stack and clears the screens above it, instead of stacking another
                        // copy.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("id", staId);
                        intent.putExtra("title", staname);
                        intent.putExtra("ischeck", "1");
                        startActivity(intent);
                    } else if (staType != 4 && staType != 5) {
                        Intent intent = new Intent(CollDetailActivity.this, StationDetailActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("id", staId);
                        intent.putExtra("title", staname);
                        intent.putExtra("ischeck", "1");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(CollDetailActivity.this, StationDetailActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("id", staId);
                        intent.putExtra("title", staname);
                        intent.putExtra("ischeck", "2");
                        startActivity(intent);
                    }
                }
            }
        });
        //图标
        img_left_date.setOnClickListener(new View.OnClickListener() {
            // Left arrow. It parses tv_date, moves it back one day, and requests the chart for the
            // new text. lastTimes must rewrite tv_date before chartdayData reads it. The Calendar
            // step rolls over month and year ends.
            @Override
            public void onClick(View view) {
                // tv_date is only ever written in yyyy-MM-dd, so parsing normally succeeds. On a
                // ParseException the stack trace is printed and neither the date nor the chart
                // changes.
                try {
                    Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                    lastTimes(date);
                    chartdayData(tv_date.getText().toString().trim());

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // Right arrow, the same as the left one but one day forward through nextTimes. No upper
        // bound is checked, so days after today can be requested.
        img_right_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                    nextTimes(date);
                    chartdayData(tv_date.getText().toString().trim());

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        // Opens a year-month-day picker seeded with time. On a pick, the chosen millis become the
        // new time, tv_date is rewritten and the chart for that day is requested.
        ln_time_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnDateSetListener onDateSetListener = new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        time = millseconds;
                        tvTempInit(time);
                        chartdayData(tv_date.getText().toString());
                    }
                };
                TimePickerUtils.showYearMonthDay(CollDetailActivity.this, getSupportFragmentManager(), time, onDateSetListener);
            }
        });
    }

    /**
     * Inflates the shared edit dialog layout and shows it centred in the window, shifted 100
     * pixels upward, with the background dimmed. handleFinePop then wires its fields and buttons.
     */
    private void popchangeName(View contentView) {
        View layoutView = LayoutInflater.from(this).inflate(R.layout.lay_dialog_edit, null);
        CustomPopWindow customPop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(layoutView)
                .size(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.anim_popup_centerbar)
                .create();
        customPop.showAtLocation(contentView, Gravity.CENTER, 0, -100);
        handleFinePop(layoutView, customPop);
    }

    /**
     * The edit field is pre-filled with the current collName and the cursor is placed after the
     * last character. The popup closes only on a successful save or on cancel, so a failed save
     * leaves the text in place for another try.
     */
    private void handleFinePop(View contentView, CustomPopWindow customPophone) {
        //处理逻辑
        TextView tv_name = (TextView) contentView.findViewById(R.id.tv_name);
        EditText edit_change_name = (EditText) contentView.findViewById(R.id.edit_change_name);
        Button button_ok = (Button) contentView.findViewById(R.id.btn_ok);
        Button button_cancle = (Button) contentView.findViewById(R.id.btn_cancel);
        tv_name.setText(R.string.coll_newname);
        edit_change_name.setText(collName);
        // collName can be null or empty before or after a detail load. The guard keeps
        // setSelection from being called with the length of a missing name.
        if (!StringUtil.isEmpty(collName)) {
            edit_change_name.setSelection(collName.length());
        }
        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty name never reaches the server. A toast asks for input and the popup
                // stays open.
                if (StringUtil.isEmpty(edit_change_name.getText().toString())) {
                    ToastUtil.showToast(getString(R.string.gin_input_no_data));
                    return;
                }
                // Sends collId and the raw field text. Whitespace is not trimmed, so a name of
                // spaces passes the empty check above.
                HttpRequests.SingletonHolder.getHttpRequests().requestCollectorUpdateName(new BaseSubscriber<ApiRequest<String>>(CollDetailActivity.this) {
                    @Override
                    public void errorDispose(ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<String> stringApiRequest) {
                        // After a success code, the detail and inverter list reload so the header
                        // name and list reflect the new name, and then the popup closes.
                        if (Constants.Http.HTTP_SUCCESS.equals(stringApiRequest.getCode())) {
                            ToastUtil.showToast(getString(R.string.gin_xiu_succ));
                            data(collId);
                            inverdata(collId);
                            customPophone.dissmiss();
                        } else {
                            ToastUtil.showCustomizeToast(stringApiRequest.getMsg());
                        }
                    }
                }, collId, edit_change_name.getText().toString());
            }
        });
        // Cancel only closes the popup. No request is made.
        button_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customPophone.dissmiss();
            }
        });
    }

    /**
     * Requests the collector detail with the user token. A success code fills the shared fields,
     * the header, the rows, the recharge status, the connection layout, the badge and the time
     * values. Any other code shows the message in a dialog whose button closes the screen.
     */
    private void data(String id) {
        HttpRequests.SingletonHolder.getHttpRequests().requestCollectorDetail(new BaseSubscriber<ApiRequest<CollectorDetail>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<CollectorDetail> apiRequest) {
                // The whole view update below depends on this code check. With a failure code none
                // of the shared fields change, so the menus keep any earlier values.
                if (Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())) {
                    state = apiRequest.getData().getState();
                    Sn = apiRequest.getData().getSn();
                    collName = apiRequest.getData().getName();
                    staId = apiRequest.getData().getStationId();
                    staname = apiRequest.getData().getStationName();
                    // With no station name, the row is greyed and its arrow hidden. The row click
                    // also checks staname, so it does nothing.
                    if (StringUtil.isEmpty(staname)) {
                        tv_coll_detail_suoshustation.setTextColor(AppUtils.getColor(CollDetailActivity.this, R.color.forget_pass));
                        imgRight.setVisibility(View.GONE);
                    } else {
                        tv_coll_detail_suoshustation.setTextColor(AppUtils.getColor(CollDetailActivity.this, R.color.search_cancel));
                        imgRight.setVisibility(View.VISIBLE);
                    }
                    // collSn and Sn hold the same detail value. The menus and dialogs use collSn,
                    // and the screen launches use Sn.
                    collSn = apiRequest.getData().getSn();
                    staType = apiRequest.getData().getStationType();

                    // A null time zone becomes 0, so chartdayData sends timeZone=0 and
                    // initLineChart shifts points by 0 minus the device zone.
                    if (apiRequest.getData().getTimeZone() != null) {
                        tiemZone = apiRequest.getData().getTimeZone();
                    } else {
                        tiemZone = 0;
                    }

                    // Only a non-empty installer id replaces the stored one, so a missing id keeps
                    // the value from an earlier load.
                    if (!StringUtil.isEmpty(apiRequest.getData().getInstallerId())) {
                        installerId = apiRequest.getData().getInstallerId();
                    }

                    // The header line always starts with "ID:". It is followed by the cno or, when
                    // that is empty, the tv_no_data text.
                    if (StringUtil.isEmpty(apiRequest.getData().getCno())) {
                        tv_id.setText("ID:" + CollDetailActivity.this.getString(R.string.tv_no_data));
                    } else {
                        tv_id.setText("ID:" + apiRequest.getData().getCno());
                    }

                    // An empty name shows the generic collector title instead of a blank header.
                    if (StringUtil.isEmpty(collName)) {
                        tv_coll_detail_name.setText(R.string.coll_name);
                    } else {
                        tv_coll_detail_name.setText(collName);
                    }
                    // The pencil is made visible on every success. RequestUserPermiss can hide it
                    // again afterwards.
                    img_bi.setVisibility(View.VISIBLE);

                    /*--------参数*/
                    if (StringUtil.isEmpty(apiRequest.getData().getIccid())) {
                        // A missing ICCID is stored as "" rather than null. tv_iccid keeps
                        // whatever text it had.
                        iccId = "";
                    } else {
                        iccId = apiRequest.getData().getIccid();
                        tv_iccid.setText(iccId);
                    }
                    // SSID follows the same rule as the ICCID: "" when missing, and the row is
                    // written only for a non-empty value.
                    if (StringUtil.isEmpty(apiRequest.getData().getConnectedSsid())) {
                        SSID = "";
                    } else {
                        SSID = apiRequest.getData().getConnectedSsid();
                        tv_ssid.setText(SSID);
                    }
                    // The LAN IP and MAC rows are written only when the detail has a non-empty
                    // value for them.
                    if (!StringUtil.isEmpty(apiRequest.getData().getLanIp())) {
                        tv_ju_ip.setText(apiRequest.getData().getLanIp());
                    }
                    if (!StringUtil.isEmpty(apiRequest.getData().getMac())) {
                        tv_mac.setText(apiRequest.getData().getMac());
                    }


                    // Communication medium text. The tag "zhichuan" selects coll_data_come1, any
                    // other non-empty tag selects coll_data_come2, and an empty tag leaves the row
                    // untouched.
                    if (!StringUtil.isEmpty(apiRequest.getData().getTag())) {
                        if ("zhichuan".equals(apiRequest.getData().getTag())) {
                            tv_data_come.setText(R.string.coll_data_come1);
                        } else {
                            tv_data_come.setText(R.string.coll_data_come2);
                        }
                    }
                    if (!StringUtil.isEmpty(apiRequest.getData().getAddr())) {
                        tv_sta_addr.setText(apiRequest.getData().getAddr());
                    }
                    // The same MAC, LAN IP and SSID values are copied into the WiFi-specific rows
                    // under the same non-empty rule.
                    if (!StringUtil.isEmpty(apiRequest.getData().getMac())) {
                        tv_wifi_mac.setText(apiRequest.getData().getMac());
                    }
                    if (!StringUtil.isEmpty(apiRequest.getData().getLanIp())) {
                        tv_wifi_ju_ip.setText(apiRequest.getData().getLanIp());
                    }
                    if (!StringUtil.isEmpty(apiRequest.getData().getConnectedSsid())) {
                        tv_wifi_ssid.setText(apiRequest.getData().getConnectedSsid());
                    }
                    // Day formatter in the device's default time zone. It is reused below for the
                    // contract time, the factory time and old last-contact times.
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

                    // The contract date is written here, before the flowType switch. Some flow
                    // types then overwrite tvTime with a fixed text.
                    if (apiRequest.getData().getContractTime() != null) {
                        tvTime.setText(df.format(apiRequest.getData().getContractTime()));
                    }
                    // flowType decides the recharge-status row. 1 shows the no-data text and hides
                    // the button. 2 hides both extras. 3 shows a recharge button. 4 adds the
                    // contractDay notice when present. 5 marks the row overdue. 6 marks it
                    // cancelled. Any other value shows the no-SIM text.
                    if (apiRequest.getData().getFlowType() != null ){
                        // Copied into a final local so the click lambda below can capture it. The
                        // lambda uses it to choose a dialog.
                        final int flowType = apiRequest.getData().getFlowType();
                        switch (flowType){
                            case 1:
                                tvChargeType.setText(R.string.sta_new_msg4);
                                tvChargeType.setVisibility(View.GONE);
                                tvTime.setText(R.string.tv_no_data);
                                tvTime.setTextColor(AppUtils.getColor(CollDetailActivity.this, R.color.forget_pass));
                                tvDateShow.setVisibility(View.GONE);
                                break;
                            case 2:
                                tvTime.setTextColor(AppUtils.getColor(CollDetailActivity.this, R.color.yzm_text));
                                tvChargeType.setVisibility(View.GONE);
                                tvDateShow.setVisibility(View.GONE);
                                break;
                            // Cancelled account: the button and notice are shown in the xing_mei
                            // colour, and the notice uses the data_date_accountCancel text.
                            case 6: //注销
                                tvChargeType.setText(R.string.sta_new_msg4);
                                tvChargeType.setVisibility(View.VISIBLE);
                                tvTime.setTextColor(AppUtils.getColor(CollDetailActivity.this, R.color.xing_mei));
                                tvDateShow.setVisibility(View.VISIBLE);
                                tvDateShow.setText(R.string.data_date_accountCancel);
                                tvDateShow.setTextColor(AppUtils.getColor(CollDetailActivity.this, R.color.xing_mei));
                                break;
                            case 3://充值
                                tvChargeType.setText(R.string.data_date_recharge);
                                tvChargeType.setVisibility(View.VISIBLE);
                                tvTime.setTextColor(AppUtils.getColor(CollDetailActivity.this, R.color.yzm_text));
                                tvDateShow.setVisibility(View.GONE);
                                break;
                            // Example: flowType 4 with contractDay "15" shows data_date_threeMonth
                            // formatted with "15". An empty contractDay hides the notice and keeps
                            // only the recharge button.
                            case 4:// 充3月
                                tvChargeType.setText(R.string.data_date_recharge);
                                tvChargeType.setVisibility(View.VISIBLE);
                                tvTime.setTextColor(AppUtils.getColor(CollDetailActivity.this, R.color.station_text_cor));
                                String contractDay = apiRequest.getData().getContractDay();
                                if (TextUtils.isEmpty(contractDay)) {
                                    tvDateShow.setVisibility(View.GONE);
                                } else {
                                    tvDateShow.setVisibility(View.VISIBLE);
                                    tvDateShow.setText(String.format(getString(R.string.data_date_threeMonth), contractDay));
                                    tvDateShow.setTextColor(AppUtils.getColor(CollDetailActivity.this, R.color.station_text_cor));
                                }
                                break;
                            // Expired: the button stays visible, and the overdue notice and tvTime
                            // are drawn in the xing_mei colour.
                            case 5://充值  过期
                                tvChargeType.setText(R.string.data_date_recharge);
                                tvChargeType.setVisibility(View.VISIBLE);
                                tvTime.setTextColor(AppUtils.getColor(CollDetailActivity.this, R.color.xing_mei));
                                tvDateShow.setVisibility(View.VISIBLE);
                                tvDateShow.setText(R.string.data_date_overdue);
                                tvDateShow.setTextColor(AppUtils.getColor(CollDetailActivity.this, R.color.xing_mei));
                                break;
                            // Any value outside 1 to 6 is shown as a collector without a SIM card,
                            // replacing the contract date text in tvTime.
                            default:
                                tvChargeType.setText(R.string.sta_new_msg4);
                                tvChargeType.setVisibility(View.VISIBLE);
                                tvTime.setText(R.string.data_date_noSimCard);
                                tvTime.setTextColor(AppUtils.getColor(CollDetailActivity.this, R.color.xing_mei));
                                tvDateShow.setVisibility(View.GONE);
                                break;
                        }

                        // The click is allowed when userPermiss is empty or "1", and every other
                        // permission gets a no-permission toast. The dialog depends on flowType:
                        // 3, 4 or 5 go to the statement and cart flow, 1 to the unavailable
                        // dialog, 6 to the cancellation dialog, and any other value to the SIM
                        // association prompt.
                        tvChargeType.setOnClickListener(v -> {
                            if (TextUtils.isEmpty(userPermiss) || "1".equals(userPermiss)){
                                if (flowType == 3 || flowType == 4
                                    || flowType == 5){
                                    showRechargeStatementDialog();
                                } else if (flowType == 1) {
                                    unavailableDialog();
                                } else if (flowType == 6) {//注销
                                    // The cancellation dialog shows the contract time as
                                    // yyyy/MM/dd, or "--/--/--" when the detail has none.
                                    String outDate;
                                    if (apiRequest.getData().getContractTime() != null){
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                                        outDate = simpleDateFormat.format(apiRequest.getData().getContractTime());
                                    } else {
                                        outDate = "--/--/--";
                                    }
                                    accountCancelDialog(outDate);
                                } else {
                                    noAssociatedDialog(apiRequest.getData());
                                }
                            } else {
                                ToastUtil.showToast(R.string.no_permission);
                            }
                        });
                    }


                    // With no model name the layout is inferred. A null RSSI falls back on the
                    // build flavour. A negative RSSI is treated as WiFi (icon wifi1, recharge
                    // hidden). A zero or positive RSSI is treated as GPRS (icon gprs1, recharge
                    // shown). For example, rssi -65 gives the WiFi layout and rssi 20 the GPRS
                    // one.
                    if (StringUtil.isEmpty(apiRequest.getData().getModel())) {
                        // An empty mode makes popWindow choose its menu from the build flavour,
                        // matching the icon chosen here.
                        mode = "";
                        if (apiRequest.getData().getRssi() == null) {
                            if (AppBaseConfig.isDomesticVersion()) {
                                img_data_type.setImageResource(R.drawable.gprs6);
                                rechargeLayout.setVisibility(View.VISIBLE);
                            } else {
                                img_data_type.setImageResource(R.drawable.wifi6);
                                rechargeLayout.setVisibility(View.GONE);
                            }
                            // For managers, the station address, communication medium, collection
                            // cycle, SIM and signal rows are shown. The ICCID and network-data
                            // rows stay hidden.
                            if (UserManagerUtils.checkManager()) {
                                ln_iccid.setVisibility(View.GONE);
                                ln_sta_addr.setVisibility(View.VISIBLE);
                                ln_data_com.setVisibility(View.VISIBLE);
                                // Minimum heights are given in dp and converted to pixels for the
                                // current screen density by DensityUtil.dip2px.
                                ln_zc.setMinimumHeight(DensityUtil.dip2px(CollDetailActivity.this, 257));

                                ln_cai_changgui.setVisibility(View.VISIBLE);
                                //运营商，lac
                                ln_sim_info.setVisibility(View.VISIBLE);
                                view_xinhao.setVisibility(View.VISIBLE);
                                ln_xinhao.setVisibility(View.VISIBLE);
                                ln_lianwang.setVisibility(View.GONE); //仅有通讯模块有
                            } else {
                                // A non-manager on a domestic build sees only the ICCID row.
                                // Everything else in the detail block is hidden and its height
                                // shrinks to 228 dp.
                                if (AppBaseConfig.isDomesticVersion()) {
                                    ln_iccid.setVisibility(View.VISIBLE);
                                    ln_sta_addr.setVisibility(View.GONE);
                                    ln_data_com.setVisibility(View.GONE);
                                    ln_zc.setMinimumHeight(DensityUtil.dip2px(CollDetailActivity.this, 228));

                                    ln_cai_changgui.setVisibility(View.GONE);
                                    //运营商，lac
                                    ln_sim_info.setVisibility(View.GONE);
                                    ln_lianwang.setVisibility(View.GONE);
                                    view_xinhao.setVisibility(View.GONE);
                                    ln_xinhao.setVisibility(View.GONE);
                                } else {
                                    ln_zc.setMinimumHeight(DensityUtil.dip2px(CollDetailActivity.this, 257));
                                    ln_sta_addr.setVisibility(View.GONE);
                                    ln_data_com.setVisibility(View.GONE);
                                    ln_can_time.setVisibility(View.GONE);
                                    ln_iccid.setVisibility(View.GONE);
                                    ln_ssid.setVisibility(View.VISIBLE);
                                    ln_ju_ip.setVisibility(View.VISIBLE);
                                    ln_mac.setVisibility(View.VISIBLE);

                                    ln_tao_time.setVisibility(View.GONE);
                                    ln_tao_type.setVisibility(View.GONE);

                                    ln_sim_info.setVisibility(View.GONE);
                                    ln_cai_changgui.setVisibility(View.GONE);
                                    ln_lianwang.setVisibility(View.GONE);
                                    ln_xinhao.setVisibility(View.GONE);
                                }
                            }

                        } else {
                            // Example: rssi -70 takes this WiFi branch, whose manager and
                            // non-manager row sets match the named WIFI model branch below.
                            if (apiRequest.getData().getRssi() < 0) {
                                img_data_type.setImageResource(R.drawable.wifi1);
                                rechargeLayout.setVisibility(View.GONE);
                                if (UserManagerUtils.checkManager()) {
                                    ln_zc.setMinimumHeight(DensityUtil.dip2px(CollDetailActivity.this, 228));
                                    ln_can_time.setVisibility(View.GONE);
                                    ln_sta_addr.setVisibility(View.VISIBLE);
                                    ln_data_com.setVisibility(View.VISIBLE);
                                    ln_iccid.setVisibility(View.GONE);
                                    ln_ssid.setVisibility(View.GONE);
                                    ln_cai_changgui.setVisibility(View.VISIBLE);
                                    ln_lianwang.setVisibility(View.VISIBLE);

                                    ln_sim_info.setVisibility(View.GONE);
                                    ln_xinhao.setVisibility(View.VISIBLE);
                                    ln_tao_time.setVisibility(View.GONE);
                                    ln_tao_type.setVisibility(View.GONE);

                                } else {
                                    ln_zc.setMinimumHeight(DensityUtil.dip2px(CollDetailActivity.this, 257));
                                    ln_sta_addr.setVisibility(View.GONE);
                                    ln_data_com.setVisibility(View.GONE);
                                    ln_can_time.setVisibility(View.GONE);
                                    ln_iccid.setVisibility(View.GONE);
                                    ln_ssid.setVisibility(View.VISIBLE);
                                    ln_ju_ip.setVisibility(View.VISIBLE);
                                    ln_mac.setVisibility(View.VISIBLE);

                                    ln_cai_changgui.setVisibility(View.GONE);
                                    ln_lianwang.setVisibility(View.GONE);

                                    ln_sim_info.setVisibility(View.GONE);
                                    ln_xinhao.setVisibility(View.GONE);
                                    ln_tao_time.setVisibility(View.GONE);
                                    ln_tao_type.setVisibility(View.GONE);
                                }
                            } else {
                                // A zero or positive RSSI is shown with the lowest GPRS level
                                // icon. The rows are then chosen by whether the local user type
                                // number is above 100.
                                img_data_type.setImageResource(R.drawable.gprs1);
                                rechargeLayout.setVisibility(View.VISIBLE);

                                if (Integer.valueOf(MyApp.getLocalUserType()) > 100) {
                                    ln_iccid.setVisibility(View.GONE);
                                    ln_sta_addr.setVisibility(View.VISIBLE);
                                    ln_data_com.setVisibility(View.VISIBLE);
                                    ln_zc.setMinimumHeight(DensityUtil.dip2px(CollDetailActivity.this, 257));
                                    ln_cai_changgui.setVisibility(View.VISIBLE);
                                    ln_sim_info.setVisibility(View.VISIBLE);
                                    view_xinhao.setVisibility(View.VISIBLE);
                                    ln_xinhao.setVisibility(View.VISIBLE);
                                    ln_lianwang.setVisibility(View.GONE);

                                } else {
                                    ln_iccid.setVisibility(View.VISIBLE);
                                    ln_sta_addr.setVisibility(View.GONE);
                                    ln_data_com.setVisibility(View.GONE);
                                    ln_zc.setMinimumHeight(DensityUtil.dip2px(CollDetailActivity.this, 200));
                                    ln_cai_changgui.setVisibility(View.GONE);
                                    ln_sim_info.setVisibility(View.GONE);

                                    ln_lianwang.setVisibility(View.GONE);
                                    view_xinhao.setVisibility(View.GONE);
                                    ln_xinhao.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        // The model is upper-cased before comparing, so "gprs" or "Wifi" match
                        // too. Any other model name skips both branches and leaves mode, isWiFi
                        // and the rows unchanged.
                        if ("GPRS".equals(apiRequest.getData().getModel().toUpperCase())) {
                            // The GPRS row layout is applied only when the local user type is
                            // known. The label, mode and icon updates below run either way.
                            if (!StringUtil.isEmpty(MyApp.getLocalUserType())) {
                                if (Integer.valueOf(MyApp.getLocalUserType()) > 100) {
                                    ln_iccid.setVisibility(View.GONE);
                                    ln_sta_addr.setVisibility(View.VISIBLE);
                                    ln_data_com.setVisibility(View.VISIBLE);
                                    ln_zc.setMinimumHeight(DensityUtil.dip2px(CollDetailActivity.this, 257));
                                    ln_cai_changgui.setVisibility(View.VISIBLE);
                                    ln_sim_info.setVisibility(View.VISIBLE);
                                    view_xinhao.setVisibility(View.VISIBLE);
                                    ln_xinhao.setVisibility(View.VISIBLE);
                                    ln_lianwang.setVisibility(View.GONE);
                                } else {
                                    ln_iccid.setVisibility(View.VISIBLE);
                                    ln_sta_addr.setVisibility(View.GONE);
                                    ln_data_com.setVisibility(View.GONE);
                                    ln_zc.setMinimumHeight(DensityUtil.dip2px(CollDetailActivity.this, 200));
                                    ln_cai_changgui.setVisibility(View.GONE);
                                    ln_sim_info.setVisibility(View.GONE);
                                    ln_lianwang.setVisibility(View.GONE);
                                    view_xinhao.setVisibility(View.GONE);
                                    ln_xinhao.setVisibility(View.GONE);
                                }
                            }
                            // The three shared row captions switch to GPRS meanings (ESN,
                            // operator, LAC) and their values to ICCID, operator and "lac / ci".
                            isWiFi = false;
                            rechargeLayout.setVisibility(View.VISIBLE);
                            mode = "GPRS";
                            tv_coll_icc.setText(getString(R.string.coll_info_ESN));
                            tv_coll_yun.setText(getString(R.string.coll_info_yun));
                            tv_coll_lac.setText(getString(R.string.coll_info_LAC));

                            iccId = apiRequest.getData().getIccid();
                            tv_coll_detail_icc.setText(apiRequest.getData().getIccid());
                            tv_coll_detail_yunxing.setText(apiRequest.getData().getConnectionOperator());
                            tv_coll_detail_lac.setText(apiRequest.getData().getLac() + " / " + apiRequest.getData().getCi());

                            // rssiLevel 0 to 5 maps to the icons gprs1 to gprs5, with 4 and 5
                            // sharing gprs5. Other levels keep the icon set earlier.
                            switch (apiRequest.getData().getRssiLevel()) {
                                case 0:
                                    img_data_type.setImageResource(R.drawable.gprs1);
                                    break;
                                case 1:
                                    img_data_type.setImageResource(R.drawable.gprs2);
                                    break;
                                case 2:
                                    img_data_type.setImageResource(R.drawable.gprs3);
                                    break;
                                case 3:
                                    img_data_type.setImageResource(R.drawable.gprs4);
                                    break;
                                case 4:
                                    img_data_type.setImageResource(R.drawable.gprs5);
                                    break;
                                case 5:
                                    img_data_type.setImageResource(R.drawable.gprs5);
                                    break;
                                default:
                                    break;
                            }
                            // The SIM state, SIM info and balance queries go out together and
                            // independently, only for user types above 100 and only when an ICCID
                            // is known.
                            if (!StringUtil.isEmpty(MyApp.getLocalUserType()) && !StringUtil.isEmpty(iccId)) {
                                if (Integer.parseInt(MyApp.getLocalUserType()) > 100) {
                                    //查询SIM卡状态、信息与余额(通过iccId)
                                    ShowCardId(iccId);
                                    ShowTime(iccId);
                                    ShowMoney(iccId);
                                }
                            }

                        } else if ("WIFI".equals(apiRequest.getData().getModel().toUpperCase())) {
                            // Same user-type split as the GPRS branch, but with the WiFi row set.
                            // Users above 100 get the network-data row, and others get SSID, LAN
                            // IP and MAC.
                            if (!StringUtil.isEmpty(MyApp.getLocalUserType())) {
                                if (Integer.valueOf(MyApp.getLocalUserType()) > 100) {
                                    ln_zc.setMinimumHeight(DensityUtil.dip2px(CollDetailActivity.this, 228));
                                    ln_can_time.setVisibility(View.GONE);
                                    ln_sta_addr.setVisibility(View.VISIBLE);
                                    ln_data_com.setVisibility(View.VISIBLE);
                                    ln_iccid.setVisibility(View.GONE);
                                    ln_ssid.setVisibility(View.GONE);
                                    ln_cai_changgui.setVisibility(View.VISIBLE);
                                    ln_lianwang.setVisibility(View.VISIBLE);

                                    ln_sim_info.setVisibility(View.GONE);
                                    ln_xinhao.setVisibility(View.VISIBLE);

                                } else {
                                    ln_zc.setMinimumHeight(DensityUtil.dip2px(CollDetailActivity.this, 257));
                                    ln_sta_addr.setVisibility(View.GONE);
                                    ln_data_com.setVisibility(View.GONE);
                                    ln_can_time.setVisibility(View.GONE);
                                    ln_iccid.setVisibility(View.GONE);
                                    ln_ssid.setVisibility(View.VISIBLE);
                                    ln_ju_ip.setVisibility(View.VISIBLE);
                                    ln_mac.setVisibility(View.VISIBLE);
                                    ln_cai_changgui.setVisibility(View.GONE);
                                    ln_lianwang.setVisibility(View.GONE);
                                    ln_sim_info.setVisibility(View.GONE);
                                    ln_xinhao.setVisibility(View.GONE);
                                }
                            }

                            // isWiFi true makes the next chart load clamp RSSI into -100..-20 and
                            // draw the -100..0 axis.
                            isWiFi = true;
                            mode = "WIFI";
                            rechargeLayout.setVisibility(View.GONE);
                            // The same three caption views used for GPRS now read SSID, LAN IP and
                            // MAC. Each value is written only when non-empty, so the old GPRS
                            // values can remain if the new ones are missing.
                            tv_coll_icc.setText(getString(R.string.coll_info_ssid));
                            tv_coll_yun.setText(getString(R.string.coll_info_jyw));
                            tv_coll_lac.setText(getString(R.string.coll_info_mac));
                            if (!StringUtil.isEmpty(apiRequest.getData().getConnectedSsid())) {
                                tv_coll_detail_icc.setText(apiRequest.getData().getConnectedSsid());
                            }
                            if (!StringUtil.isEmpty(apiRequest.getData().getLanIp())) {
                                tv_coll_detail_yunxing.setText(apiRequest.getData().getLanIp());
                            }
                            if (!StringUtil.isEmpty(apiRequest.getData().getMac())) {
                                tv_coll_detail_lac.setText(apiRequest.getData().getMac());
                            }
                            ln_tao_time.setVisibility(View.GONE);
                            ln_tao_type.setVisibility(View.GONE);
                            // Same level-to-icon mapping as GPRS, using the wifi drawables.
                            switch (apiRequest.getData().getRssiLevel()) {
                                case 0:
                                    img_data_type.setImageResource(R.drawable.wifi1);
                                    break;
                                case 1:
                                    img_data_type.setImageResource(R.drawable.wifi2);
                                    break;
                                case 2:
                                    img_data_type.setImageResource(R.drawable.wifi3);
                                    break;
                                case 3:
                                    img_data_type.setImageResource(R.drawable.wifi4);
                                    break;
                                case 4:
                                    img_data_type.setImageResource(R.drawable.wifi5);
                                    break;
                                case 5:
                                    img_data_type.setImageResource(R.drawable.wifi5);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    // Runs after the connection block, so its icon choices override the ones
                    // above. States other than 1, 2 and 3 leave the badge and icon as they were.
                    switch (state) {
                        case 1:
                            re_img_bg.setBackgroundResource(R.drawable.shape_circle_huan);
                            tv_coll_type.setText(R.string.type_nomal);
                            // A normal-state collector with neither model nor RSSI gets its icon
                            // from rssiLevel, gprs on domestic builds and wifi otherwise. Example:
                            // rssiLevel 3 on a domestic build shows gprs4.
                            if (apiRequest.getData().getModel() == null && apiRequest.getData().getRssi() == null) {
                                if (AppBaseConfig.isDomesticVersion()) {
                                    switch (apiRequest.getData().getRssiLevel()) {
                                        case 0:
                                            img_data_type.setImageResource(R.drawable.gprs1);
                                            break;
                                        case 1:
                                            img_data_type.setImageResource(R.drawable.gprs2);
                                            break;
                                        case 2:
                                            img_data_type.setImageResource(R.drawable.gprs3);
                                            break;
                                        case 3:
                                            img_data_type.setImageResource(R.drawable.gprs4);
                                            break;
                                        case 4:
                                            img_data_type.setImageResource(R.drawable.gprs5);
                                            break;
                                        case 5:
                                            img_data_type.setImageResource(R.drawable.gprs5);
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    switch (apiRequest.getData().getRssiLevel()) {
                                        case 0:
                                            img_data_type.setImageResource(R.drawable.wifi1);
                                            break;
                                        case 1:
                                            img_data_type.setImageResource(R.drawable.wifi2);
                                            break;
                                        case 2:
                                            img_data_type.setImageResource(R.drawable.wifi3);
                                            break;
                                        case 3:
                                            img_data_type.setImageResource(R.drawable.wifi4);
                                            break;
                                        case 4:
                                            img_data_type.setImageResource(R.drawable.wifi5);
                                            break;
                                        case 5:
                                            img_data_type.setImageResource(R.drawable.wifi5);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                            break;
                        // Offline replaces any level icon with the "no signal" variant (gprs6 or
                        // wifi6), chosen by model or, with an empty model, by build flavour. A
                        // model other than GPRS or WIFI keeps the current icon.
                        case 2:
                            re_img_bg.setBackgroundResource(R.drawable.shape_circle_huan_hui);
                            tv_coll_type.setText(R.string.type_offline);

                            if (StringUtil.isEmpty(apiRequest.getData().getModel())) {
                                if (AppBaseConfig.isDomesticVersion()) {
                                    img_data_type.setVisibility(View.VISIBLE);
                                    img_data_type.setImageResource(R.drawable.gprs6);
                                } else {
                                    img_data_type.setImageResource(R.drawable.wifi6);
                                    img_data_type.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if ("GPRS".equals(apiRequest.getData().getModel().toUpperCase())) {
                                    img_data_type.setVisibility(View.VISIBLE);
                                    img_data_type.setImageResource(R.drawable.gprs6);
                                } else if ("WIFI".equals(apiRequest.getData().getModel().toUpperCase())) {
                                    img_data_type.setVisibility(View.VISIBLE);
                                    img_data_type.setImageResource(R.drawable.wifi6);

                                }
                            }
                            break;
                        // Error state only changes the badge. The connection icon from above is
                        // kept.
                        case 3:
                            re_img_bg.setBackgroundResource(R.drawable.shape_circle_huan_hong);
                            tv_coll_type.setText(R.string.type_error);
                            break;
                    }
                    tv_coll_detail_sn.setText(apiRequest.getData().getSn());
                    tv_coll_detail_type.setText(apiRequest.getData().getModel());

                    // A collector without a station shows the coll_wei text instead of a station
                    // name.
                    if (StringUtil.isEmpty(apiRequest.getData().getStationName())) {
                        tv_coll_detail_suoshustation.setText(R.string.coll_wei);
                    } else {
                        tv_coll_detail_suoshustation.setText(apiRequest.getData().getStationName());
                    }
                    tv_coll_detail_version.setText(apiRequest.getData().getVersion());
                    tv_coll_detail_sjts.setText(apiRequest.getData().getActualNumber());
                    tv_coll_detail_maxnum.setText(apiRequest.getData().getMaximumNumber());

                    // factoryTime is in seconds and is multiplied by 1000 for the formatter. Both
                    // null and 0 show the no-data text.
                    if (apiRequest.getData().getFactoryTime() == null) {
                        tv_coll_detail_chushangtime.setText(R.string.tv_no_data);
                    } else {
                        if (apiRequest.getData().getFactoryTime() == 0) {
                            tv_coll_detail_chushangtime.setText(R.string.tv_no_data);
                        } else {
                            tv_coll_detail_chushangtime.setText(df.format(apiRequest.getData().getFactoryTime() * 1000));
                        }
                    }

                    // Values under 60 are printed as they are. Values of 60 or more are first
                    // divided by 60. Both get the minute suffix, so 45 prints as 45 and 300 prints
                    // as 300 / 60 = 5.
                    if (apiRequest.getData().getDataUploadCycle() < 60) {

                        tv_coll_detail_uploadjiange.setText(apiRequest.getData().getDataUploadCycle() + CollDetailActivity.this.getString(R.string.sta_min));
                    } else {
                        tv_coll_detail_uploadjiange.setText((apiRequest.getData().getDataUploadCycle() / 60) + CollDetailActivity.this.getString(R.string.sta_min));

                    }

                    // currentWorkingTime is in seconds. Example: 7,530 s gives 2 hours and (7,530
                    // % 3,600) / 60 = 5 minutes. Under an hour only minutes are shown, so 1,800 s
                    // prints 30 minutes. Leftover seconds are dropped.
                    int dtu_hour = (int) (apiRequest.getData().getCurrentWorkingTime() / 3600);
                    int dtu_min = (int) ((apiRequest.getData().getCurrentWorkingTime() % 3600) / 60);
                    //小于60分（时）
                    if (dtu_hour > 0) {
                        tv_coll_detail_worktime.setText(dtu_hour + CollDetailActivity.this.getString(R.string.sta_shi) + " " + dtu_min + CollDetailActivity.this.getString(R.string.sta_min));
                    } else {
                        tv_coll_detail_worktime.setText(dtu_min + CollDetailActivity.this.getString(R.string.sta_min));
                    }

                    // Total working time uses the same seconds-to-hours-and-minutes split as the
                    // current one.
                    int total_dtu_hour = (int) (apiRequest.getData().getTotalWorkingTime() / 3600);
                    int total_dtu_min = (int) ((apiRequest.getData().getTotalWorkingTime() % 3600) / 60);
                    //小于60分（时）
                    if (total_dtu_hour > 0) {
                        tv_coll_detail_lejiworktime.setText(total_dtu_hour + CollDetailActivity.this.getString(R.string.sta_shi) + " " + total_dtu_min + CollDetailActivity.this.getString(R.string.sta_min));
                    } else {
                        tv_coll_detail_lejiworktime.setText(total_dtu_min + CollDetailActivity.this.getString(R.string.sta_min));
                    }

                    if (StringUtil.isEmpty(apiRequest.getData().getGprsPackage())) {
                        tv_coll_detail_taocantype.setText("--");
                    } else {
                        tv_coll_detail_taocantype.setText(apiRequest.getData().getGprsPackage());
                    }

                    // A null or zero dataTimestamp shows "--". Otherwise the timestamp is in
                    // milliseconds and is shown relative to the device clock.
                    if (apiRequest.getData().getDataTimestamp() == null || apiRequest.getData().getDataTimestamp() == 0) {
                        tv_coll_detail_lasttime.setText("--");
                    } else {
                        // Difference up to 60,000 ms shows "within a minute". Up to 3,600,000 ms
                        // it shows whole minutes, up to 86,400,000 ms whole hours, and up to 30
                        // days whole days, with the full date beyond that. Example: 5,400,000 ms
                        // ago gives 1 hour. A timestamp ahead of the device clock is negative and
                        // lands in the first case.
                        long sjc = System.currentTimeMillis() - apiRequest.getData().getDataTimestamp();
                        if (sjc <= 60 * 1000) {
                            tv_coll_detail_lasttime.setText(R.string.gin_one_min);
                        } else if (sjc > 60 * 1000 && sjc <= 60 * 60 * 1000) {
                            int min = (int) (sjc / (60 * 1000));
                            tv_coll_detail_lasttime.setText(min + "" + CollDetailActivity.this.getString(R.string.gin_min_qian));
                        } else if (sjc > 60 * 60 * 1000 && sjc <= 24 * 60 * 60 * 1000) {
                            int gin_hour_qian = (int) (sjc / (60 * 60 * 1000));
                            tv_coll_detail_lasttime.setText(gin_hour_qian + "" + CollDetailActivity.this.getString(R.string.gin_hour_qian));
                        } else if (sjc > 24 * 60 * 60 * 1000) {
                            // Example: 40 days ago is 3,456,000,000 ms, which gives day = 40. That
                            // is above 30, so the formatted date is shown instead of "40 days
                            // ago".
                            int day = (int) (sjc / (24 * 60 * 60 * 1000));
                            if (day > 30) {
                                tv_coll_detail_lasttime.setText(df.format(apiRequest.getData().getDataTimestamp()));
                            } else {
                                tv_coll_detail_lasttime.setText(day + CollDetailActivity.this.getString(R.string.gin_day_qian));
                            }
                        }
                    }

                } else {
                    // A failure code for the detail shows the server message with a single button
                    // that closes the screen.
                    new GlDialog(CollDetailActivity.this).builder()
                            .setMsg(apiRequest.getMsg())
                            .setPositiveButton(CollDetailActivity.this.getString(R.string.wancheng), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            })
                            .show();
                }
                // Runs after both outcomes of the code check. staId may still hold the value from
                // an earlier successful load.
                if (!StringUtil.isEmpty(staId)) {
                    RequestUserPermiss();
                }
            }
        }, id, MyApp.getToken());
        // Issued here, not in the success callback, so the request reads tiemZone and installerId
        // as they stand when data() is called.
        if (!StringUtil.isEmpty(MyApp.getLocalUserType())) {
            if (Integer.parseInt(MyApp.getLocalUserType()) > 100) {
                chartdayData(tv_date.getText().toString().trim());
            }
        }
    }

    /**
     * Shows the recharge statement once per user. The key is scoped by user id, so agreeing on one
     * account does not skip it for another. Once agreed, the cart opens directly.
     */
    private void showRechargeStatementDialog() {
        final String key = LocalConfigManager.convertKeyWithUserId("key_data_recharge_statement");
        boolean hasShowedStatement = LocalConfigManager.getInstance().getBooleanProperty(key, false);
        if (hasShowedStatement) {
            showShoppingCardDialog(false);
        } else {
            // Built once. The dialog cannot be cancelled by back or an outside tap, so the user
            // must pick agree or disagree.
            if (rechargeStatementBottomSheetDialog == null){
                rechargeStatementBottomSheetDialog = new BottomSheetDialog(this);
                View rechargeStatementDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_recharge_statement, null);
                rechargeStatementBottomSheetDialog.setContentView(rechargeStatementDialogView);
                rechargeStatementBottomSheetDialog.setCancelable(false);
                rechargeStatementBottomSheetDialog.setCanceledOnTouchOutside(false);

                // Agree stores the flag before opening the cart, so the statement never shows
                // again for this user.
                rechargeStatementDialogView.findViewById(R.id.rechargeStatementAgree).setOnClickListener(v -> {
                    rechargeStatementBottomSheetDialog.dismiss();
                    LocalConfigManager.getInstance().saveBooleanProperty(key , true);
                    showShoppingCardDialog(false);
                });

                // Disagree only closes the sheet. Nothing is stored, so the next recharge click
                // shows the statement again.
                rechargeStatementDialogView.findViewById(R.id.rechargeStatementNotAgree).setOnClickListener(v ->
                        rechargeStatementBottomSheetDialog.dismiss());
            }
            rechargeStatementBottomSheetDialog.show();
        }
    }

    ///////////////////////////////数据充值//////////////////////////////////////

    private void showShoppingCardDialog(boolean reload){
        // reload true fetches and rebuilds the cart without showing it, as used by
        // pull-to-refresh. false shows the cached cart, or fetches and shows one when none has
        // been built yet.
        if (reload) {
            reqProductData(true);
        } else {
            if (shoppingCartDialog == null) {
                reqProductData(false);
            } else {
                shoppingCartDialog.show();
            }
        }
    }

    /**
     * 获取 商品信息
     * @param reload 是否重新初始化
     */
    private void reqProductData(boolean reload){
        // Fetches prices first, because the cart list request that follows builds the dialog from
        // productInfo. Errors and bad codes are dropped silently, and the cart never appears.
        HttpRequests.SingletonHolder.getHttpRequests().requestDataRechargeProduct(new BaseSubscriber<ApiRequest<RechargeProductInfo>>(CollDetailActivity.this, false) {
            @Override
            public void onSuccess(ApiRequest<RechargeProductInfo> response) {
                if (response == null || !Constants.Http.HTTP_SUCCESS.equals(response.getCode())) {
                    return ;
                }
                if (response.getData() == null) {
                    return ;
                }
                // Stored before the chained request, so initShoppingCartDialog finds prices when
                // the collector list arrives.
                productInfo = response.getData();
                reqDataRechargeCollList(reload);
            }

            @Override
            public void errorDispose(ApiException e) { }
        });
    }

    /**
     * Requests page 1 of the rechargeable list filtered by this collector's id. Only the first
     * station record and its first collector are used.
     */
    private void reqDataRechargeCollList(boolean reload) {
        final Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", String.valueOf(Constants.Http.PAGE_SIZE));
        map.put("id", collId);
        HttpRequests.SingletonHolder.getHttpRequests().requestDataRechargeCollList(new BaseSubscriber<ApiRequest<BaseListBean<DataRechargeStationInfo>>>(this) {

            @Override
            public void onSuccess(ApiRequest<BaseListBean<DataRechargeStationInfo>> response) {
                if (response == null || !Constants.Http.HTTP_SUCCESS.equals(response.getCode())) {
                    return ;
                }
                List<DataRechargeStationInfo> records = response.getData().getRecords();
                if (CollectionUtils.isEmpty(records)) {
                    return ;
                }
                // Returning on an empty station or collector list means the cart is not built or
                // shown, and there is no message.
                List<DataRechargeCollInfo> collector = records.get(0).getCollector();
                if (CollectionUtils.isEmpty(collector)) {
                    return ;
                }
                // Both branches rebuild the dialog. Only a non-reload call shows it afterwards.
                if (reload) {
                    initShoppingCartDialog(records);
                } else {
                    initShoppingCartDialog(records);
                    shoppingCartDialog.show();
                }
            }

            @Override
            public void errorDispose(ApiException e) {
            }
        }, map);
    }

    /**
     * 初始化 购物车
     */
    private void initShoppingCartDialog(final List<DataRechargeStationInfo> dataRechargeStationList){
        // A fresh dialog replaces the old reference on every build, so the count and price start
        // over.
        shoppingCartDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_single_data_recharge, null);
        view.findViewById(R.id.cancel).setOnClickListener(v -> shoppingCartDialog.dismiss());
        TextView stationName = view.findViewById(R.id.stationName);
        TextView sn = view.findViewById(R.id.collSn);
        TextView sim = view.findViewById(R.id.sim);
        TextView description = view.findViewById(R.id.description);
        ImageView question = view.findViewById(R.id.question);
        TextView money = view.findViewById(R.id.money);
        ImageView minus = view.findViewById(R.id.minus);
        TextView count = view.findViewById(R.id.count);
        ImageView plus = view.findViewById(R.id.plus);
        TextView collDiscount = view.findViewById(R.id.discount);
        TextView submitMoneyTv = view.findViewById(R.id.submitMoney);
        TextView submitOrder = view.findViewById(R.id.submitOrder);

        // Only the first station and its first collector are shown. The whole list goes to
        // ConfirmOrderActivity on submit.
        final DataRechargeStationInfo dataRechargeStationInfo = dataRechargeStationList.get(0);
        if (!TextUtils.isEmpty(dataRechargeStationInfo.getStationName())) {
            stationName.setText(dataRechargeStationInfo.getStationName());
        }

        final DataRechargeCollInfo dataRechargeCollInfo = dataRechargeStationInfo.getCollector().get(0);
        // The collector item carries the product's price list forward to the order screen.
        dataRechargeCollInfo.setRealMoney(productInfo.getMoney());
        if (!TextUtils.isEmpty(dataRechargeCollInfo.getSn())) {
            sn.setText(dataRechargeCollInfo.getSn());
        }
        if (!TextUtils.isEmpty(dataRechargeCollInfo.getSim())) {
            sim.setText(dataRechargeCollInfo.getSim());
        }

        if (!TextUtils.isEmpty(dataRechargeCollInfo.getMsg())) {
            description.setText(dataRechargeCollInfo.getMsg());
            // A flowType of null or 3 draws the description grey with no help icon. 4 draws it
            // orange. 5 draws it red and adds a help icon that opens the overdue tip. Any other
            // value keeps the layout defaults.
            if (dataRechargeCollInfo.getFlowType() != null && dataRechargeCollInfo.getFlowType() != 3){
                if (dataRechargeCollInfo.getFlowType() == 4) { //临期
                    description.setTextColor(AppUtils.getColor(this, R.color.orange_f08519_color));
                    question.setVisibility(View.GONE);
                } else if (dataRechargeCollInfo.getFlowType() == 5) { //过期
                    description.setTextColor(AppUtils.getColor(this, R.color.red_c92b_color));
                    question.setVisibility(View.VISIBLE);
                    question.setOnClickListener(v ->
                            new GlDialog(this).builder().setTitle(false)
                                    .setMsg(getString(R.string.data_recharge_overdue_tip), R.color.gray_33_color)
                                    .setSingleButton(getString(R.string.work_order_ok), R.color.gray_33_color, null)
                                    .show());
                }
            } else {
                description.setTextColor(AppUtils.getColor(this, R.color.gray_99_color));
                question.setVisibility(View.GONE);
            }
        }

        if (dataRechargeCollInfo.getMoney()  != null) {
            money.setText(dataRechargeCollInfo.getMoneyStr());
        }

        //数量
        dataRechargeCollInfo.setCount(1);
        // The count starts at 1. Minus and plus share a listener class that calls back into
        // onShoppingCartDialogItemClick with this same item and these views.
        minus.setOnClickListener(new CollDetailShoppingCartClickListener(this, dataRechargeCollInfo, plus, count, submitMoneyTv));

        plus.setOnClickListener(new CollDetailShoppingCartClickListener(this, dataRechargeCollInfo, plus, count, submitMoneyTv));

        // The discount line is shown only when the product has a message.
        if (TextUtils.isEmpty(productInfo.getMsg())) {
            collDiscount.setVisibility(View.GONE);
        } else {
            collDiscount.setVisibility(View.VISIBLE);
            collDiscount.setText(productInfo.getMsg());
        }

        // The total shown is moneyList[count - 1], and only when moneyList.size() + 1 >=
        // flowMaxYear. Example: three prices and flowMaxYear 3 give 4 >= 3, so count 1 shows
        // moneyList[0]. With flowMaxYear 5 the total stays empty.
        List<BigDecimal> moneyList = productInfo.getMoney();
        if (!CollectionUtils.isEmpty(moneyList)) {
            if (moneyList.size() + 1 >= dataRechargeCollInfo.getFlowMaxYear()){
                submitMoneyTv.setText(BigDecimalUtils.getConvertedMoney(moneyList.get(dataRechargeCollInfo.getCount() - 1)));
            }
        }

        // The same item objects go into the intent, so the count chosen in the cart travels with
        // the list.
        submitOrder.setOnClickListener(v -> {
            Intent intent = new Intent(CollDetailActivity.this, ConfirmOrderActivity.class);
            intent.putExtra("key_cart_list", (Serializable) dataRechargeStationList);
            startActivity(intent);
        });

        // Content is attached last, after all views are wired. The caller decides whether to show
        // the dialog.
        shoppingCartDialog.setContentView(view);
    }

    /**
     * A step of the cart dialog's count, from CollDetailShoppingCartClickListener: minus (v) lowers
     * it, plus raises it.
     */
    void onShoppingCartDialogItemClick(DataRechargeCollInfo dataRechargeCollInfo, ImageView plus, TextView count,
                                       TextView submitMoneyTv, View v) {
        // Any view other than minus is treated as plus.
        if (v.getId() == R.id.minus) {
            Integer countValue = dataRechargeCollInfo.getCount();
            // The count never goes below 1, and a click at 1 changes nothing.
            if (countValue == 1) {
                return;
            }
            // Stepping down from the maximum re-enables the plus button.
            if (!plus.isEnabled()) {
                plus.setEnabled(true);
            }
            countValue -= 1;
            dataRechargeCollInfo.setCount(countValue);
            count.setText(String.valueOf(countValue));

            // The total is recalculated from the new count. Example: count 3 down to 2 shows
            // moneyList[1].
            List<BigDecimal> moneyList = productInfo.getMoney();
            if (!CollectionUtils.isEmpty(moneyList)) {
                if (moneyList.size() + 1 >= dataRechargeCollInfo.getFlowMaxYear()){
                    submitMoneyTv.setText(BigDecimalUtils.getConvertedMoney(moneyList.get(dataRechargeCollInfo.getCount() - 1)));
                }
            }
        } else {
            // Plus raises the count and disables itself once the count equals flowMaxYear.
            // Example: flowMaxYear 3 and count 2 make the count 3 and disable plus.
            Integer countValue = dataRechargeCollInfo.getCount();
            Integer flowMaxYear = dataRechargeCollInfo.getFlowMaxYear();
            countValue += 1;

            // Integer.equals compares values, so boxed Integers above the small cache range still
            // match.
            if (countValue.equals(flowMaxYear)) {
                plus.setEnabled(false);
            } else {
                plus.setEnabled(true);
            }

            dataRechargeCollInfo.setCount(countValue);
            count.setText(String.valueOf(countValue));
            List<BigDecimal> moneyList = productInfo.getMoney();
            if (!CollectionUtils.isEmpty(moneyList)) {
                if (moneyList.size() + 1 >= dataRechargeCollInfo.getFlowMaxYear()){
                    submitMoneyTv.setText(BigDecimalUtils.getConvertedMoney(moneyList.get(dataRechargeCollInfo.getCount() - 1)));
                }
            }

        }
    }

    /**
     * Requests page pageinverNo with size pageSize for this collector. A failure code shows the
     * server message. A null data or page object is ignored silently.
     */
    private void inverdata(String id) {
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterCollList(new BaseSubscriber<ApiRequest<DisInverterList>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<DisInverterList> disInverterListApiRequest) {
                if (!Constants.Http.HTTP_SUCCESS.equals(disInverterListApiRequest.getCode())) {
                    ToastUtil.showToast(disInverterListApiRequest.getMsg());
                    return;
                }
                if (disInverterListApiRequest.getData() == null || disInverterListApiRequest.getData().getPage() == null) {
                    return;
                }
                // A null record list changes nothing on screen. An empty list changes the header
                // to the no-inverter text and hides the divider.
                datas = disInverterListApiRequest.getData().getPage().getRecords();
                if (datas != null) {
                    // Example: 3 records give a header of zhuce_msg17 followed by "(3)", a visible
                    // divider and those rows in the adapter.
                    if (datas.size() > 0) {
                        tv_coll_inver_name.setText(getString(R.string.zhuce_msg17) + "(" + datas.size() + ")");
                        view_line.setVisibility(View.VISIBLE);
                        mInverterAdapter.setDataList(datas);

                    } else {
                        tv_coll_inver_name.setText(getString(R.string.sta_que_inver));
                        view_line.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }, "" + pageinverNo, "" + pageSize, id);
    }


    /**
     * Chooses between two menu layouts. WiFi (deviceType 1) uses pop_coll_detail_two through
     * handleLogic. GPRS (0) uses pop_coll_detail_three through handleLogic2, whose third item
     * opens the balance inquiry.
     */
    private void popWindow(View contentView) {
        int deviceType = 0; //0 -- GPRS  1 -- WiFi
        // Empty mode means the detail had no model name, so the build flavour decides, as it did
        // for the connection icon.
        if (TextUtils.isEmpty(mode)) {
            if (AppBaseConfig.isDomesticVersion()) {
                deviceType = 0;
            } else {
                deviceType = 1;
            }
        } else {
            //GPRS
            if ("GPRS".equals(mode)) {
                deviceType = 0;
            } else if ("WIFI".equals(mode)) {
                deviceType = 1;
            }
        }

        if (deviceType == 1) {
            View popupView = LayoutInflater.from(this).inflate(R.layout.pop_coll_detail_two, null);
            handleLogic(popupView);
            mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(popupView)
                    .size(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                    .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                    .enableAnywhereTouchableDissmiss(true)//在外部干掉pop
                    .create()
                    .showAsDropDown(img_more);

        } else {
            View popupView = LayoutInflater.from(this).inflate(R.layout.pop_coll_detail_three, null);
            handleLogic2(popupView);
            mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(popupView)
                    .size(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                    .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                    .enableAnywhereTouchableDissmiss(true)//在外部干掉pop
                    .create()
                    .showAsDropDown(img_more);
        }

    }

    /**
     * Wires the WiFi menu. For user types other than "0" with a station, the delete label reads as
     * unbind. menu1 removes or unbinds, menu2 replaces the collector, and menu3 opens
     * YJPWInputCollActivity with the sn.
     */
    private void handleLogic(View contentView) {
        if (!"0".equals(MyApp.getLocalUserType())) {
            if (!StringUtil.isEmpty(staId)) {
                TextView tov = (TextView) contentView.findViewById(R.id.tvDelColl);
                tov.setText(R.string.coll_untie4);
            }
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the switch, so it also closes when a permission
                // check stops the action.
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    // When checkOperateCollector() returns true, removal is refused with a toast.
                    case R.id.menu1:
                        UmengUtils.withRoleOnClick(CollDetailActivity.this, "collector_remove_click");
                        if (UserManagerUtils.checkOperateCollector()) {
                            DialogUtils.dialogToast(CollDetailActivity.this, getString(R.string.no_permission));
                            return;
                        }
                        // Delete text precedence: an organisation name gives inver_con38 with the
                        // org and SN. Otherwise a known SN gives gin_del_coll2. Otherwise the
                        // plain gin_del_coll is used.
                        String inver_con38 = CollDetailActivity.this.getString(R.string.inver_con38);
                        String del_coll = CollDetailActivity.this.getString(R.string.gin_del_coll);
                        String del_coll2 = CollDetailActivity.this.getString(R.string.gin_del_coll2);
                        String orgName = LocalConfigManager.getInstance().getProperty("orgName");
                        if (!StringUtil.isEmpty(orgName)) {
                            del_coll = String.format(inver_con38, orgName, collSn);
                        } else if (!StringUtil.isEmpty(collSn)) {
                            del_coll = String.format(del_coll2, collSn);

                        }
                        String gin_del_coll_qd = CollDetailActivity.this.getString(R.string.coll_msg3);
                        // User types other than "0" delete a stationless collector but unbind one
                        // with a station. Type "0" always gets the delete dialog, with the SN-only
                        // text.
                        if (!"0".equals(MyApp.getLocalUserType())) {
                            if (StringUtil.isEmpty(staId)) {
                                delDialog(CollDetailActivity.this, del_coll, gin_del_coll_qd, collId, "1");
                            } else {
                                String coll_msg1 = String.format(getString(R.string.coll_untie2), collSn, staname);
                                String yes = getString(R.string.coll_untie3);
                                untieDialog(CollDetailActivity.this, coll_msg1, yes, collId, "0");
                            }
                        } else {
                            String del = String.format(del_coll2, collSn);
                            delDialog(CollDetailActivity.this, del, gin_del_coll_qd, collId, "1");
                        }
                        break;
                    // Replacement has the same permission check. It passes the collector id and
                    // the current serial number as "oldSn".
                    case R.id.menu2:
                        UmengUtils.withRoleOnClick(CollDetailActivity.this, "collector_replace_click");
                        if (UserManagerUtils.checkOperateCollector()) {
                            DialogUtils.dialogToast(CollDetailActivity.this, getString(R.string.no_permission));
                            return;
                        }
                        Intent intent = new Intent(CollDetailActivity.this, CollChangeActivity.class);
                        intent.putExtra("collid", collId);
                        intent.putExtra("oldSn", Sn);
                        CollDetailActivity.this.startActivity(intent);
                        break;
                    case R.id.menu3:
                        Intent intentUp = new Intent(CollDetailActivity.this, YJPWInputCollActivity.class);
                        intentUp.putExtra("sn", collSn);
                        CollDetailActivity.this.startActivity(intentUp);
                        break;
                }
            }
        };
        contentView.findViewById(R.id.menu1).setOnClickListener(listener);
        contentView.findViewById(R.id.menu2).setOnClickListener(listener);
        contentView.findViewById(R.id.menu3).setOnClickListener(listener);

    }

    /**
     * Wires the GPRS menu. menu1 and menu2 work the same as in handleLogic, and menu3 opens the
     * SIM balance inquiry instead of YJPWInputCollActivity.
     */
    private void handleLogic2(View contentView) {
        if (!"0".equals(MyApp.getLocalUserType())) {
            if (!StringUtil.isEmpty(staId)) {
                TextView tov = (TextView) contentView.findViewById(R.id.tvDelColl);
                tov.setText(R.string.coll_untie4);
            }
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.menu1:
                        UmengUtils.withRoleOnClick(CollDetailActivity.this, "collector_remove_click");
                        if (UserManagerUtils.checkOperateCollector()) {
                            DialogUtils.dialogToast(CollDetailActivity.this, getString(R.string.no_permission));
                            return;
                        }
                        String inver_con38 = CollDetailActivity.this.getString(R.string.inver_con38);
                        String del_coll = CollDetailActivity.this.getString(R.string.gin_del_coll);
                        String del_coll2 = CollDetailActivity.this.getString(R.string.gin_del_coll2);
                        String orgName = LocalConfigManager.getInstance().getProperty("orgName");
                        if (!StringUtil.isEmpty(orgName)) {
                            del_coll = String.format(inver_con38, orgName, collSn);
                        } else if (!StringUtil.isEmpty(collSn)) {
                            del_coll = String.format(del_coll2, collSn);

                        }
                        String gin_del_coll_qd = CollDetailActivity.this.getString(R.string.coll_msg3);
                        if (!"0".equals(MyApp.getLocalUserType())) {
                            if (StringUtil.isEmpty(staId)) {
                                delDialog(CollDetailActivity.this, del_coll, gin_del_coll_qd, collId, "1");
                            } else {
                                String coll_msg1 = String.format(getString(R.string.coll_untie2), collSn, staname);
                                String yes = getString(R.string.coll_untie3);
                                untieDialog(CollDetailActivity.this, coll_msg1, yes, collId, "0");
                            }
                        } else {
                            String del = String.format(del_coll2, collSn);
                            delDialog(CollDetailActivity.this, del, gin_del_coll_qd, collId, "1");
                        }
                        break;
                    case R.id.menu2:
                        UmengUtils.withRoleOnClick(CollDetailActivity.this, "collector_replace_click");
                        if (UserManagerUtils.checkOperateCollector()) {
                            DialogUtils.dialogToast(CollDetailActivity.this, getString(R.string.no_permission));
                            return;
                        }
                        Intent intent = new Intent(CollDetailActivity.this, CollChangeActivity.class);
                        intent.putExtra("collid", collId);
                        intent.putExtra("oldSn", Sn);
                        CollDetailActivity.this.startActivity(intent);
                        break;
                    // The balance screen opens only for managers with a known ICCID. Missing ICCID
                    // and missing permission each give their own toast.
                    case R.id.menu3://查看余额
                        if (UserManagerUtils.checkManager()) {
                            if (!StringUtil.isEmpty(iccId)) {
                                Intent intent1 = new Intent(CollDetailActivity.this, BalanceInquiryActivity.class);
                                intent1.putExtra("ssid", iccId);
                                intent1.putExtra("sn", Sn);
                                intent1.putExtra("id", collId);
                                // State is passed as a string, so an unloaded state goes as "0".
                                intent1.putExtra("collstate", state+"");
                                CollDetailActivity.this.startActivity(intent1);
                            } else {
                                DialogUtils.dialogToast(CollDetailActivity.this, getString(R.string.balance_msg19));
                            }
                        } else {
                            DialogUtils.dialogToast(CollDetailActivity.this, getString(R.string.no_permission));
                        }
                        break;
                }
            }
        };
        contentView.findViewById(R.id.menu1).setOnClickListener(listener);
        contentView.findViewById(R.id.menu2).setOnClickListener(listener);
        contentView.findViewById(R.id.menu3).setOnClickListener(listener);

    }


    /*----------------EventBus-----------------*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(CollUpdataEvent event) {
       // Runs on the main thread. It reloads the detail and, for user types above 100, the chart.
       // The inverter list is not reloaded.
       data(collId);
    }

    /**
     * A delete reported elsewhere closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(CollDellEvent event) {
       finish();
    }

    /**
     * Only "coll_detail_pay_refresh" is handled. It reloads everything and closes an open cart.
     * Every other message, including the "search_refresh" this class posts itself, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event == null) {
            return;
        }
        if ("coll_detail_pay_refresh".equals(event.getMessage())) {
            if (TextUtils.isEmpty(collId)) {
                return;
            }
            refresh();
            if (shoppingCartDialog != null && shoppingCartDialog.isShowing()) {
                shoppingCartDialog.dismiss();
            }
        }

    }

    /**
     * Writes the day of the given millis as yyyy-MM-dd in the device's time zone, and resets
     * datMaxData for the next chart.
     */
    private void tvTempInit(Long data) {//未选择时间先初始化时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        tv_date.setText(format.format(new Date(data)));
        datMaxData = 0;

    }

    /**
     * Steps one day back through Calendar, which rolls over month and year boundaries.
     */
    private void lastTimes(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        tv_date.setText(format.format(calendar.getTime()));
        datMaxData = 0;
    }

    /**
     * Steps one day forward the same way. There is no check against today.
     */
    private void nextTimes(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        tv_date.setText(format.format(calendar.getTime()));
        datMaxData = 0;

    }

    /**
     * The argument is a yyyy-MM-dd day string, also used for the marker and the X offset. The
     * request runs without a loader, and a non-"0" code or null data leaves the current chart as
     * it is.
     */
    private void chartdayData(String day) { //接口
        // Sends the collector id and the day. The time zone and installer id are added only when
        // known, so the first request can go without them.
        Map<String, String> maps = new HashMap<>();
        maps.put("id", collId);
        maps.put("time", day);
        if (tiemZone != null) {
            maps.put("timeZone", "" + tiemZone);
        }
        if (!StringUtil.isEmpty(installerId)) {
            maps.put("installerId", installerId);
        }

        HttpRequests.SingletonHolder.getHttpRequests().requestCollectDay(new BaseSubscriber<ApiRequests<CollChartDay>>(this, false) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<CollChartDay> collDetailChartMouthApiRequests) {
                // Data from a non-success response is not used.
                if (Constants.Http.HTTP_SUCCESS.equals(collDetailChartMouthApiRequests.getCode())) {
                    Colldata = collDetailChartMouthApiRequests.getData();
                    // Non-empty data shows the chart and unit and hides the no-data panel.
                    if (Colldata != null) {
                        if (Colldata.size() > 0) {
                            ln_no_data.setVisibility(View.GONE);
                            ln_unit.setVisibility(View.VISIBLE);
                            chart1.setVisibility(View.VISIBLE);
                            initLineChart(Colldata, day);
                        } else {
                            // Empty data shows the no-data panel, hides the chart and clears the
                            // marker text. initLineChart still loads the placeholder into the
                            // hidden chart.
                            ln_no_data.setVisibility(View.VISIBLE);
                            ln_unit.setVisibility(View.GONE);
                            chart1.setVisibility(View.GONE);
                            tv_show.setText("");
                            initLineChart(Colldata, day);

                        }
                    }
                }
            }
        }, maps);
    }

    /**
     * Position of the last data point. It is remembered so the delayed highlight can put the
     * marker on the latest reading.
     */
    private float xTime;
    private float yValue;

    /**
     * Builds the chart for one day. X is the reading's millisecond offset from the start of Time,
     * shifted so that it reads on the collector's clock, and Y is the RSSI. The data branch sets
     * axes, limit line and marker. The empty branch loads a single zero point on a fixed small
     * axis.
     */
    private void initLineChart(List<CollChartDay> datas, String Time) {
        chart1.setDrawBorders(false);
        if (datas.size() > 0) {
            tv_show.setVisibility(View.VISIBLE);
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                CollChartDay d = datas.get(i);
                // If the day string fails to parse, x stays 0 and the point is drawn at the day
                // start.
                int x = 0;
                try {
                    // The shift is (collector zone - device zone) hours × 3,600,000. Example: zone
                    // 8 on a device in zone 1, reading at 2:00 device time: x = 7,200,000 + 7 ×
                    // 3,600,000 = 32,400,000, drawn at 9:00.
                    if (tiemZone != null) {
                        x = (int) (d.getDataTimestamp() - TimeUtils.stringToLong(Time, "yyyy-MM-dd")) + (tiemZone - TimeUtils.getCurrentTimeZone()) * 60 * 60 * 1000;
                    } else {
                        x = (int) (d.getDataTimestamp() - TimeUtils.stringToLong(Time, "yyyy-MM-dd"));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                float fl = d.getRssi();
                // WiFi RSSI is clamped into -100..-20 to fit the -100..0 axis. -10 becomes -20,
                // -110 becomes -100, and -65 stays.
                if (isWiFi) {
                    if (fl > -20) {
                        entries.add(new Entry(x, -20));
                    } else if (fl < -100) {
                        entries.add(new Entry(x, -100));
                    } else {
                        entries.add(new Entry(x, d.getRssi()));
                    }

                    // The last point is remembered with the same clamping, so the highlight lands
                    // on the drawn value.
                    if (i == datas.size() - 1) {
                        xTime = x;
                        if (fl > -20) {
                            yValue = -20;
                        } else if (fl < -100) {
                            yValue = -100;
                        } else {
                            yValue = d.getRssi();
                        }
                    }
                } else {
                    // Non-WiFi values are plotted raw. Values outside the fixed 0..40 axis are not
                    // clamped.
                    entries.add(new Entry(x, d.getRssi()));
                    if (i == datas.size() - 1) {
                        xTime = x;
                        yValue = (float) d.getRssi();
                    }

                }
            }
            LineDataSet dataSet = new LineDataSet(entries, "折线图");
            dataSet.setColor(Color.parseColor("#FAAD61"));
            dataSet.setLineWidth(1.6f);//设置线宽
            dataSet.setDrawCircles(false);//不绘制圆圈
            dataSet.setCircleColor(Color.parseColor("#F97F3A"));//设置圆点颜色
            dataSet.setDrawCircleHole(false);
            dataSet.setMode(LineDataSet.Mode.LINEAR);
            //构建一个LineData  将dataSets放入
            LineData lineData = new LineData(dataSet);
            //当mLineChart没有数据的时候，会显示这个
            chart1.setNoDataText("no data");
            lineData.setDrawValues(false);//不显示数值
            //获取X轴
            XAxis xAxis = chart1.getXAxis();//获取X轴上的标签
            //设置X轴位置在什么地方
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


            // Granularity is 0.125 of a day, 10,800,000 ms or 3 hours. With 9 labels over
            // 0..86,400,000 the axis reads every 3 hours.
            xAxis.setGranularity((float) (24 * 60 * 60 * 1000 * 0.125));
            xAxis.setLabelCount(9, false);
            xAxis.setAxisMinimum(0);
            xAxis.setAxisMaximum(24 * 60 * 60 * 1000);

            //去除网格线
            xAxis.setDrawGridLines(false);

            //设置值
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                // Labels are whole hours from the millisecond value. Example: 10,800,000 gives
                // "3:00". Both ends of the day return an empty label.
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    String hour = "";
                    int f = (int) value;
                    if (f == 0) {
                        return "";
                    }
                    if (f == 24 * 60 * 60 * 1000) {
                        return "";
                    } else {
                        hour = String.valueOf(f / (60 * 60 * 1000)) + ":00";
                    }

                    return hour;
                }
            });

            // 获取左y轴
            YAxis axisLeft = chart1.getAxisLeft();
            // 获取右y轴
            YAxis axisRight = chart1.getAxisRight();
            // 设置网格的颜色
            axisLeft.setGridColor(Color.parseColor("#4DAEAEAE"));
            //取消右边y轴
            axisRight.setEnabled(false);
            // 线宽
            axisLeft.setAxisLineWidth(1);
            //纵向的网格线
            axisLeft.setDrawGridLines(true);
            //y轴向上的小枝枝
            axisLeft.setDrawAxisLine(false);

            // Six labels are forced. That gives steps of 20 on the WiFi axis (-100..0) and 8 on
            // the 0..40 axis.
            axisLeft.setLabelCount(6, true);

            // The chart is reused across days and collector types, so old limit lines are cleared
            // before adding the new one.
            axisLeft.removeAllLimitLines();
            String weak;
            //设置告警基线
            if (isWiFi) {
                // The warning line is drawn at -70 for WiFi and at 15 otherwise, with the same
                // coll_weak label and yellow colour.
                weak = this.getString(R.string.coll_weak);
                LimitLine limitLine1 = new LimitLine(-70, weak);
                limitLine1.setTextColor(Color.BLACK);
                limitLine1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM); //设置label显示的位置
                limitLine1.setLineWidth(1f);
                limitLine1.setLineColor(Color.YELLOW);
                axisLeft.addLimitLine(limitLine1);
            } else {
                weak = this.getString(R.string.coll_weak);
                LimitLine limitLine1 = new LimitLine(15, weak);
                limitLine1.setTextColor(Color.BLACK);
                limitLine1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                limitLine1.setLineWidth(1.0f);
                limitLine1.setLineColor(Color.YELLOW);
                axisLeft.addLimitLine(limitLine1);
            }

            //设置 Y轴起点
            if (isWiFi) {
                axisLeft.setAxisMinimum(-100f);
                axisLeft.setAxisMaximum(0f);
            } else {
                axisLeft.setAxisMinimum(0f);
                axisLeft.setAxisMaximum(40f);
            }

            //设置Y轴的值
            axisLeft.setValueFormatter(new IAxisValueFormatter() {
                // Zero prints as "0", and other values print with no decimals.
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value == 0) {
                        return "0";
                    } else {
                        return BigDecimalUtils.getFloatFormatStr(value, 0);
                    }
                }
            });
            //设置底部描述的内容
            Legend legend = chart1.getLegend();
            legend.setEnabled(false);

            //设置描述
            Description description = new Description();
            description.setEnabled(false);

            //设置手势滑动事件
            chart1.setTouchEnabled(true);
            //缩放
            chart1.setScaleEnabled(false);
            chart1.setScaleXEnabled(false);
            // The marker gets the day string and reports back through send(), which writes the
            // highlighted reading into tv_show.
            mv = new MyMarkerView(this, Time);
            mv.setMarkNumLister(this);
            chart1.setMarker(mv);
            if (datas.size() > 0) {
                // The highlight is posted with a 300 ms delay, so it runs after setData and
                // invalidate below. Highlighting before the data is set would have no point to
                // attach to.
                handlers.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        chart1.highlightValue(xTime, yValue, 0);
                    }
                }, 300);
            }

            //设置描述
            chart1.setDescription(description);
            chart1.setData(lineData);
            chart1.invalidate();
        } else {
            // Placeholder branch: a single (0, 0) entry keeps the chart valid while the caller
            // hides it.
            tv_show.setText("");
            chart1.setDrawBorders(false);
            List<Entry> entries = new ArrayList<>();
            entries.add(new Entry(0, (float) (0)));
            LineDataSet dataSet = new LineDataSet(entries, "折线图");
            LineData lineData = new LineData(dataSet);
            dataSet.setDrawCircles(false);//不绘制圆圈
            dataSet.setCircleColor(Color.parseColor("#F97F3A"));//设置圆点颜色
            dataSet.setDrawCircleHole(false);
            chart1.setNoDataText(getString(R.string.sta_que_data));
            lineData.setDrawValues(false);//不显示数值
            XAxis xAxis = chart1.getXAxis();//获取X轴上的标签

            //设置X轴位置在什么地方
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


            xAxis.setGranularity((float) (24 * 60 * 60 * 1000 * 0.125));//底部距离
            xAxis.setLabelCount(9, false);
            xAxis.setAxisMinimum(0);
            xAxis.setAxisMaximum(24 * 60 * 60 * 1000);

            //去除网格线
            xAxis.setDrawGridLines(false);

            //设置值
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    String hour = "";
                    int f = (int) value;
                    if (f == 0) {
                        return "0";
                    }
                    if (f == 24 * 60 * 60 * 1000) {
                        return "";
                    } else {
                        hour = String.valueOf(f / (60 * 60 * 1000)) + ":00";
                    }

                    return hour;
                }
            });

            // 获取左y轴
            YAxis axisLeft = chart1.getAxisLeft();
            // 获取右y轴
            YAxis axisRight = chart1.getAxisRight();
            // 设置网格的颜色
            axisLeft.setGridColor(Color.parseColor("#4DAEAEAE"));
            //取消右边y轴
            axisRight.setEnabled(false);
            // 线宽
            axisLeft.setAxisLineWidth(1);
            //纵向的网格线
            axisLeft.setDrawGridLines(false);
            //y轴向上的小枝枝
            axisLeft.setDrawAxisLine(false);

            //设置 Y轴起点
            axisLeft.setAxisMinimum(0);

            // datMaxData at or below 1 gives a 0..1 axis in 0.2 steps. A value strictly between 1
            // and 2 gives 0..2 in 0.4 steps. Larger values keep the axis range set earlier.
            if (datMaxData <= 1.0f) {
                axisLeft.setAxisMaximum(1);
                axisLeft.setGranularity(0.2f);
            } else if (1.0f < datMaxData && datMaxData < 2.0f) {
                axisLeft.setAxisMaximum(2);
                axisLeft.setGranularity(0.4f);
            }

            //设置Y轴的值
            axisLeft.setValueFormatter(new IAxisValueFormatter() {
                // Here labels keep one decimal to fit the 0.2 and 0.4 steps, and zero still prints
                // as "0".
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value == 0) {
                        return "0";
                    } else {
                        return BigDecimalUtils.getFloatFormatStr(value, 1);
                    }

                }
            });
            //设置底部描述的内容
            Legend legend = chart1.getLegend();
            legend.setEnabled(false);

            //设置描述
            Description description = new Description();
            description.setEnabled(false);
            chart1.setDescription(description);
            //设置手势滑动事件
            chart1.setTouchEnabled(true);
            //缩放
            chart1.setScaleEnabled(false);
            chart1.setScaleXEnabled(false);
            mv = new MyMarkerView(this, Time);
            mv.setMarkNumLister(this);
            chart1.setMarker(mv);
            chart1.setNoDataText("no data");
            chart1.setData(lineData);
            chart1.invalidate();
        }
    }

    /**
     * Receives the highlighted point's time and value strings from the marker. A time of "00:00"
     * leaves tv_show unchanged.
     */
    @Override
    public void send(String time, String value) {
        if (!"00:00".equals(time)) {
            tv_show.setText(time + " " + this.getString(R.string.coll_add_xinhao) + value);
        }

    }

    /**
     * Asks the server for this user's permission on staId. A non-empty answer is stored in
     * userPermiss, and anything other than "1" hides the more and rename icons while keeping their
     * layout space.
     */
    private void RequestUserPermiss() {
        HttpRequests.SingletonHolder.getHttpRequests().requestStationUserQuan(new BaseSubscriber<ApiRequest<String>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<String> stringApiRequest) {
                if (Constants.Http.HTTP_SUCCESS.equals(stringApiRequest.getCode())) {
                    if (!StringUtil.isEmpty(stringApiRequest.getData())) {
                        userPermiss = stringApiRequest.getData();
                        if (!"1".equals(userPermiss)) {
                            img_more.setVisibility(View.INVISIBLE);
                            img_bi.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    ToastUtil.showToast(stringApiRequest.getMsg());
                }
            }
        }, staId);
    }

    /**
     * Two-step unbind. The first dialog confirms. The second sends delCollMothod with flag "0"
     * from its positive button and flag "1" from its negative button, both with a final argument
     * of "0". Cancelling the first dialog does nothing.
     */
    private void untieDialog(final Context context, String msg, String yes, final String idc, final String f) {
        new GlDialog(context).builder()
                .setMsg(msg)
                .setPositiveButton(yes, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new GlDialog(context).builder()
                                .setMsg(context.getString(R.string.coll_msg4))
                                .setPositiveButton(context.getString(R.string.coll_msg5), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        delCollMothod(context, idc, "0", "0");
                                    }
                                })
                                .setNegativeButton(context.getString(R.string.coll_msg3), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        delCollMothod(context, idc, "1", "0");
                                    }
                                })
                                .show();
                    }
                })
                .setNegativeButton(context.getString(R.string.gin_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .show();
    }

    /**
     * Single confirmation. Its positive button sends delCollMothod with flag "1" and a final
     * argument of "1", and cancel does nothing.
     */
    private void delDialog(final Context context, String msg, String yes,
                           final String idc, final String f) {
        new GlDialog(context).builder()
                .setMsg(msg)
                .setPositiveButton(yes, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        delCollMothod(context, idc, "1", "1");
                    }
                })
                .setNegativeButton(context.getString(R.string.gin_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .show();
    }


    /**
     * On a "0" code, station lists and search results are told to refresh, and the screen closes.
     * Any other code shows the server message.
     */
    private void delCollMothod(final Context context, String idc, final String flag, final String f) {

        // The arguments go to the server in the order id, flag, f. The dialogs produce ("0","0")
        // or ("1","0") for unbind choices and ("1","1") for delete.
        HttpRequests.SingletonHolder.getHttpRequests().requestCollectorDel(new BaseSubscriber<ApiRequest<String>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                //处理错误
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<String> stringApiRequest) {
                if (!Constants.Http.HTTP_SUCCESS.equals(stringApiRequest.getCode())) {
                    ToastUtil.showToast(stringApiRequest.getMsg());
                    return;
                }
                // The three events go out before finish(), so the station lists and search results
                // subscribed elsewhere update while this screen closes.
                EventBus.getDefault().post(new StaUpdataEvent("updata", "0"));
                EventBus.getDefault().post(new StaCollUpdataEvent("update", "0"));
                EventBus.getDefault().post(new MessageEvent("search_refresh"));
                CollDetailActivity.this.finish();
            }
        }, idc, flag, f);


    }

    @Override
    protected void onDestroy() {
        // Undoes the register in initView. Without it, EventBus would keep a reference to the
        // destroyed activity and keep calling its handlers.
        super.onDestroy();
        //注销EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Queries the SIM lifecycle state by ICCID (the parameter is named ssid). The codes "00",
     * "02", "04" and "07" map to balance_msg20 to balance_msg23, any other non-null code to
     * balance_msg24, and null data to a balance_msg29 toast.
     */
    private void ShowCardId(String ssid) {
        HttpRequests.SingletonHolder.getHttpRequests().requestMoveSimState(new BaseSubscriber<ApiRequest<String>>(this, false) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<String> stringApiRequest) {
                if (Constants.Http.HTTP_SUCCESS.equals(stringApiRequest.getCode())) {
                    if (stringApiRequest.getData() != null) {
                        //生命周期
                        if ("00".equals(stringApiRequest.getData())) {
                            tv_sim.setText(R.string.balance_msg20);
                        } else if ("02".equals(stringApiRequest.getData())) {
                            tv_sim.setText(R.string.balance_msg21);
                        } else if ("04".equals(stringApiRequest.getData())) {
                            tv_sim.setText(R.string.balance_msg22);
                        } else if ("07".equals(stringApiRequest.getData())) {
                            tv_sim.setText(R.string.balance_msg23);
                        } else {
                            tv_sim.setText(R.string.balance_msg24);
                        }
                    } else {
                        ToastUtil.showToast(CollDetailActivity.this.getString(R.string.balance_msg29));
                    }
                } else {
                    ToastUtil.showToast(stringApiRequest.getMsg());
                }
            }
        }, ssid);
    }

    /**
     * Fetches SIM info by ICCID. The MSISDN goes into tv_sim_card and the IMSI into tv_msisdn, as
     * the views are named.
     */
    private void ShowTime(String ssid) {
        HttpRequests.SingletonHolder.getHttpRequests().requestMoveSimInfo(new BaseSubscriber<ApiRequest<SimInfo>>(this, false) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());

            }

            @Override
            public void onSuccess(ApiRequest<SimInfo> stringApiRequest) {
                if (Constants.Http.HTTP_SUCCESS.equals(stringApiRequest.getCode())) {
                    if (stringApiRequest.getData() != null) {
                        tv_sim_card.setText("" + stringApiRequest.getData().getMsisdn());
                        tv_msisdn.setText("" + stringApiRequest.getData().getImsi());
                        // A null or zero activation time shows the no-data text. Otherwise it is
                        // formatted as yyyy-MM-dd.
                        if (stringApiRequest.getData().getActiveDate() == null || stringApiRequest.getData().getActiveDate() ==0 ) {
                            tv_jihuo_time.setText(R.string.tv_no_data);
                        } else {
                            tv_jihuo_time.setText(TimeUtils.longToDate(stringApiRequest.getData().getActiveDate(),"yyyy-MM-dd"));
                        }

                    }
                } else {
                    ToastUtil.showCustomizeToast(stringApiRequest.getMsg());
                }
            }
        }, ssid);
    }

    /**
     * Fetches the SIM balance by ICCID. The returned string is shown as it is.
     */
    private void ShowMoney(String ssid) {
        HttpRequests.SingletonHolder.getHttpRequests().requestMoveBalance(new BaseSubscriber<ApiRequest<String>>(this, false) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<String> stringApiRequest) {
                if (Constants.Http.HTTP_SUCCESS.equals(stringApiRequest.getCode())) {
                    tv_money.setText(stringApiRequest.getData());
                } else {
                    ToastUtil.showToast(stringApiRequest.getMsg());
                }
            }
        }, ssid);
    }


    /**
     * 不可用Dialog
     */
    private void unavailableDialog() {
        // Opens when the recharge status is flowType 1. It has no title, and its dial button calls
        // AppUtils.callGlPhone.
        new GlDialog(this).builder()
                .setTitle(false)
                .setMsg(getString(R.string.sim_tip2))
                .setPositiveButton(getString(R.string.dial), R.color.sta_tab_line, v -> {
                    AppUtils.callGlPhone(this);
                })
                .show();
    }

    /**
     * 账户注销Dialog
     * @param date 注销时间
     */
    private void accountCancelDialog(String date){
        // The cancellation date, already formatted by the caller, is filled into sim_tip3. The
        // dial button also calls AppUtils.callGlPhone.
        new GlDialog(this).builder()
                .setTitle(getString(R.string.sim_tip4))
                .setMsg(String.format(getString(R.string.sim_tip3), date))
                .setPositiveButton(getString(R.string.dial), R.color.sta_tab_line, v -> {
                    AppUtils.callGlPhone(this);
                })
                .show();
    }

    /**
     * 该设备无关联SIM卡
     */
    private void noAssociatedDialog(final CollectorDetail collectDetail){
        // Opens AssociateSIMCardActivity with the collector's serial as "key_sn" and KEY_FINISH
        // set to true.
        new GlDialog(this).builder()
                .setTitle(false)
                .setMsg(getString(R.string.sim_tip1))
                .setPositiveButton(getString(R.string.ass_go_gl), R.color.sta_tab_line,v -> {
                    Intent intent = new Intent(this, AssociateSIMCardActivity.class);
                    intent.putExtra("key_sn", collectDetail.getSn());
                    intent.putExtra("KEY_FINISH", true);
                    startActivity(intent);
                })
                .show();
    }
}
