package com.belsatra.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import cn.sharesdk.wechat.friends.Wechat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.activity.CaptureActivity;
import com.belsatra.activity.MapBigActivity;
import com.belsatra.activity.StaBigActivity;
import com.belsatra.activity.StationDetailActivity;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.EpmStationAllEnergyBean;
import com.belsatra.mvp.model.StaUpdataEvent;
import com.belsatra.mvp.model.StationDetailMix;
import com.belsatra.mvp.model.history.inverter.InverterTwo;
import com.belsatra.mvp.model.history.station.StationAllChart;
import com.belsatra.mvp.model.history.station.StationChartDayV2;
import com.belsatra.mvp.model.history.station.StationMonthChart;
import com.belsatra.mvp.model.history.station.StationYearChart;
import com.belsatra.mvp.view.BlueToothHomeBallView;
import com.belsatra.mvp.view.BlueToothHomePathView;
import com.belsatra.mvp.view.SinaRefreshViewV2;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.BarColors;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.ChartAlgorithmUtil;
import com.belsatra.utils.ChartNum;
import com.belsatra.utils.CollectionUtils;
import com.belsatra.utils.CommonReqUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.DisplayUtil;
import com.belsatra.utils.DownLineUtils;
import com.belsatra.utils.ElectricRoundProgress;
import com.belsatra.utils.ElectricUtilsV2;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.MyAxisValueFormatter;
import com.belsatra.utils.MyStaMarkerView2;
import com.belsatra.utils.MyValueFormatter;
import com.belsatra.utils.RxRoundProgressBar;
import com.belsatra.utils.ScreenShoot;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TanAlertDialog;
import com.belsatra.utils.TimePickerUtils;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UserManagerUtils;
import com.belsatra.utils.XYBarMarkView;
import com.belsatra.utils.XYBarMarkView2;
import com.belsatra.utils.permission.GlPermissionUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class StationSurveyFrag2 extends BaseFragment implements OnChartValueSelectedListener {

    @Bind(R.id.reShow1)
    View reShow1;
    @Bind(R.id.tv_left_dw)
    TextView tv_left_dw;
    @Bind(R.id.tv_right_dw)
    TextView tv_right_dw;
    @Bind(R.id.tv_show)
    TextView tv_show;
    @Bind(R.id.tv_station_dl)
    TextView tv_station_dl;
    @Bind(R.id.tv_station_dl_dw)
    TextView tv_station_dl_dw;
    @Bind(R.id.tv_day_util)
    TextView tv_day_util;
    @Bind(R.id.tv_util1)
    TextView tv_util1;
    @Bind(R.id.tv_station_dl2)
    TextView tv_station_dl2;
    @Bind(R.id.tv_station_dl_dw2)
    TextView tv_station_dl_dw2;
    @Bind(R.id.tv_month_util)
    TextView tv_month_util;
    @Bind(R.id.tv_util2)
    TextView tv_util2;
    @Bind(R.id.tv_station_dl3)
    TextView tv_station_dl3;
    @Bind(R.id.tv_station_dl_dw3)
    TextView tv_station_dl_dw3;
    @Bind(R.id.tv_zong_util)
    TextView tv_zong_util;
    @Bind(R.id.tv_util3)
    TextView tv_util3;
    @Bind(R.id.tv_tree)
    TextView tv_tree;
    @Bind(R.id.tv_tree_unit)
    TextView tv_tree_unit;
    @Bind(R.id.tv_co2)
    TextView tv_co2;
    @Bind(R.id.tv_co2_unit)
    TextView tv_co2_unit;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.view3)
    View view3;
    @Bind(R.id.view4)
    View view4;
    @Bind(R.id.viewZongShow)
    View viewZongShow;
    @Bind(R.id.ln_time_check)
    LinearLayout lnTimeCheck;
    @Bind(R.id.rg_group)
    RadioGroup rgGroup;
    @Bind(R.id.rb_day)
    RadioButton rbDay;
    @Bind(R.id.rb_month)
    RadioButton rbMonth;
    @Bind(R.id.rb_year)
    RadioButton rbYear;
    @Bind(R.id.rb_total)
    RadioButton rbTotal;
    @Bind(R.id.img_left_date)
    ImageView imgLeftDate;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.img_right_date)
    ImageView imgRightDate;
    @Bind(R.id.lnLineView)
    LinearLayout lnLineView;
    @Bind(R.id.lnBarView)
    LinearLayout lnBarView;
    @Bind(R.id.linechart1)
    LineChart linechart1;
    @Bind(R.id.linechart2)
    LineChart linechart2;
    @Bind(R.id.chart1)
    BarChart mChart;
    @Bind(R.id.chart2)
    BarChart mChart2;
    @Bind(R.id.ln_line_chert)
    LinearLayout ln_line_chert;
    @Bind(R.id.tv_update_date)
    TextView tv_update_date;
    @Bind(R.id.tv_weather)
    TextView tv_weather;
    @Bind(R.id.tv_city)
    TextView tv_city;
    @Bind(R.id.img_sta_big)
    ImageView img_sta_big;
    @Bind(R.id.station_map)
    MapView mMapView;
    @Bind(R.id.lnLineChart)
    LinearLayout lnLineChart;
    @Bind(R.id.lnBarChart)
    LinearLayout lnBarChart;
    @Bind(R.id.ln_no_data)
    LinearLayout lnNoData;
    @Bind(R.id.re_time)
    RelativeLayout reTime;
    /**
     * Rings of the power-flow diagram: progress1 follows production power in handlePower,
     * progress3 the battery percentage in handleBattery and progress4 the family load percent in
     * handleFamily; handleOffline sets all three to 0.
     */
    @Bind(R.id.progress1)
    ElectricRoundProgress progress1;
    @Bind(R.id.progress3)
    ElectricRoundProgress progress3;
    @Bind(R.id.progress4)
    ElectricRoundProgress progress4;
    /**
     * The four balls of the power-flow diagram: left top follows production power, right top psum,
     * left bottom battery power and right bottom family load; each is resized to its share of the
     * largest reading and animated along pathView.
     */
    @Bind(R.id.leftTopBall)
    BlueToothHomeBallView leftTopBallView;
    @Bind(R.id.leftBottomBall)
    BlueToothHomeBallView leftBottomBallView;
    @Bind(R.id.rightTopBall)
    BlueToothHomeBallView rightTopBallView;
    @Bind(R.id.rightBottomBall)
    BlueToothHomeBallView rightBottomBallView;
    /**
     * Supplies the vertical offset every ball animation starts from, and shows or hides the
     * left-bottom battery path according to isMyUseOrEpm.
     */
    @Bind(R.id.path)
    BlueToothHomePathView pathView;
    @Bind(R.id.power)
    TextView powerView;
    @Bind(R.id.psum)
    TextView psumView;
    @Bind(R.id.batteryPower)
    TextView batteryPowerView;
    @Bind(R.id.familyLoadPower)
    TextView familyLoadPowerView;
    @Bind(R.id.dayEnergy)
    TextView dayEnergyView;
    @Bind(R.id.gridPurchasedEnergy)
    TextView gridPurchasedEnergyView;
    @Bind(R.id.gridSellEnergy)
    TextView gridSellEnergyView;
    @Bind(R.id.batteryChargeEnergy)
    TextView batteryChargeEnergyView;
    @Bind(R.id.batteryDischargeEnergy)
    TextView batteryDischargeEnergyView;
    @Bind(R.id.homeLoadEnergy)
    TextView homeLoadEnergyView;
    @Bind(R.id.batteryLayout)
    View batteryLayout;
    @Bind(R.id.batteryImg)
    ImageView batteryImageView;
    @Bind(R.id.batteryDisplayBg)
    View batteryDisplayBgView;
    @Bind(R.id.batterDisplayText)
    TextView batterDisplayTextView;
    /**
     * These six battery rows and legends are hidden together whenever the station is treated as
     * self-use or EPM, in loadData and again in the detail callback; the two row containers go
     * GONE, while the four legend entries go INVISIBLE and keep their space.
     */
    @Bind(R.id.reBatFang)
    RelativeLayout reBatFang;
    @Bind(R.id.reBatChong)
    RelativeLayout reBatChong;
    @Bind(R.id.lnLineFang)
    LinearLayout lnLineFang;
    @Bind(R.id.lnLineChong)
    LinearLayout lnLineChong;
    @Bind(R.id.lnBarChong)
    LinearLayout lnBarChong;
    @Bind(R.id.lnBarFang)
    LinearLayout lnBarFang;
    /**
     * Latest station detail from data(); it is null until the first response that carries a
     * payload, and initElectricData and every handle method read it, so they run only after it has
     * been set.
     */
    private StationDetailMix data;
    /**
     * Split bars filled by initEnergy: progress_one shows consumption with consumePec and
     * progress_two shows production with producePec; energyEmpt and sunEmpt grey them out when a
     * share is missing.
     */
    @Bind(R.id.progress_one)
    RxRoundProgressBar progress_one;
    @Bind(R.id.progress_two)
    RxRoundProgressBar progress_two;
    @Bind(R.id.scrollView_station)
    ScrollView scrollView_station;
    /**
     * Pull-to-refresh container; its listener reloads the detail and the energy split, and
     * initView turns off load-more and the over-scroll header.
     */
    @Bind(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @Bind(R.id.tvEnergyConsumption)
    TextView tvEnergyConsumption;
    @Bind(R.id.tvGuFuTitle)
    TextView tvGuFuTitle;
    @Bind(R.id.ln_shouyi)
    LinearLayout ln_shouyi;
    @Bind(R.id.tvEnergyUtil)
    TextView tvEnergyUtil;
    @Bind(R.id.tvEnergyNum1)
    TextView tvEnergyNum1;
    @Bind(R.id.tvPhotoUtil)
    TextView tvPhotoUtil;
    @Bind(R.id.tvEnergyNum2)
    TextView tvEnergyNum2;
    @Bind(R.id.tvBuy)
    TextView tvBuy;
    @Bind(R.id.tvDischarge)
    TextView tvDischarge;
    @Bind(R.id.tvEnergyNum3)
    TextView tvEnergyNum3;
    @Bind(R.id.tvEnergyNum4)
    TextView tvEnergyNum4;
    @Bind(R.id.tvCharge)
    TextView tvCharge;
    @Bind(R.id.tvSell)
    TextView tvSell;
    @Bind(R.id.tvUnit)
    TextView tvUnit;
    @Bind(R.id.tvShow2)
    TextView tvShow2;
    @Bind(R.id.tvZifa1)
    TextView tvZifa1;
    @Bind(R.id.tvZifa2)
    TextView tvZifa2;

    /**
     * Bar-chart x labels "1".."N": the days of the month from MonthDatas or the twelve months from
     * YearDatas. initChart reads the list in its axis range and label formatter, and the total tab
     * does not rebuild it.
     */
    private List<String> xAxisValues = new ArrayList<>();
    private List<ChartNum> lineLists = new ArrayList<>();
    private int daylight;
    String stationId;
    private String gridType;
    private String staName;//电站名称
    private String staLocal;//电站地址
    private String staType;//电站类型
    private String staState;//电站状态
    /**
     * Epoch millis of the date chosen last; initView starts it at now and the date picker replaces
     * it. The arrows change only tvDate, so refresh and tab switches format this value, not the
     * arrow position.
     */
    private Long time;
    /**
     * Current year as a float, set in initChart for the total tab, where it fixes the right end of
     * both bar-chart x axes.
     */
    float zyear;
    /**
     * Rows of the latest month, year or total response, converted to InverterTwo; a new list is
     * built per response and handed to the bar markers.
     */
    List<InverterTwo> lists;
    float datMaxData = 0;
    float monMMaxData = 0; //月度最大值
    float powMaxData = 0;
    /**
     * True while the total tab is shown; initChart then builds a year axis, and instantData places
     * bars by year instead of by day or month.
     */
    private boolean isZong = false;
    /**
     * Income setting from the detail response, sent with every chart request; it stays null until
     * data() succeeds.
     */
    private String money = null;
    /**
     * Map controller, fetched lazily on the first init call and reused, so UI settings are applied
     * only once.
     */
    AMap aMap = null;
    double lat;
    double lon;
    private UiSettings mUiSettings;
    /**
     * Active tab: 0 day, 1 month, 2 year, 3 total. The radio listener sets it; it is sent as the
     * initEnergy type and decides which pair of charts onValueSelected highlights.
     */
    private int state = 0;
    private Handler handler = new Handler();
    /**
     * External storage root, captured when the fragment is created and used as the folder of the
     * scroll-view screenshot.
     */
    String path = Environment.getExternalStorageDirectory().getPath();
    /**
     * Station offset in whole hours as text, copied from the detail only when that field is
     * non-null; it stays null before the first detail and is parsed by getStationTz.
     */
    private String timezone;
    /**
     * Single dialog reused by msgShowDialog, so repeated prompts show the same window again.
     */
    Dialog dialog;
    /**
     * Status icon owned by the host activity, looked up in initView and set from the station state
     * in data().
     */
    ImageView img_state;
    private String sno;
    /**
     * Scroll-view image joined with the map screenshot, written to disk by jietu before sharing.
     */
    Bitmap shareBitmap;
    private String img_url;
    /**
     * Path of the PNG that jietu writes and hands to the share dialog; the same file name is
     * overwritten each time.
     */
    String dituUrl;
    Bundle savedInstanceState;//地图生命周期用
    MyAxisValueFormatter myAxisValueFormatter;
    /**
     * Data object shared by every series of linechart1; addLines appends one set per series name
     * and chartdayData clears it before a rebuild.
     */
    private LineData lineData;
    /**
     * Series names for linechart1, each resolved by reflection to a getter of StationChartDayV2;
     * the list position also selects the colour.
     */
    private List<String> lineList = new ArrayList<>();
    private List<String> lineList2 = new ArrayList<>();       //折线图显示的线
    /**
     * Running maximum over all series of linechart1 in one build; chartdayData resets it to 0, and
     * each addLines call sets the y-axis top from the value reached so far.
     */
    private float dayMaxData;
    /**
     * Same running maximum for linechart2, fed by addLine2.
     */
    private float dayMaxData2;
    private LineData lineData2;//折线图2的数据
    /**
     * Set true by initElectricData once all four handlers have run and set false by handleOffline,
     * so the first update after loading or after an offline period starts every animation.
     */
    private boolean isAnimationStart = false;// 是否已经开始动画效果（否则每次刷新数据都会执行）
    /**
     * Set from gridType in loadData, then overwritten by the detail response from epmType and the
     * synchronization type; it hides the battery parts and chooses the marker mode.
     */
    private boolean isMyUseOrEpm = false;//true: epm模式或者自用模式
    /**
     * Previous psum and battery power; a product below zero with the new value means the flow
     * changed direction, which restarts that ball's animation.
     */
    private double lastPsum;
    private double lastBatteryPower;
    /**
     * Mode flags from the arguments, both defaulting to "0"; initColor adds the battery series
     * when isEPM is "2" or epmType is "0", and an epmType other than "0" marks the station as
     * self-use or EPM.
     */
    private String epmType;
    private String isEPM = "0";

    /**
     * Builds the fragment with its name and mode flags under the keys that initView reads back.
     */
    public static StationSurveyFrag2 newInstance(String staName, String isEPM, String epmType) {
        Bundle bundle = new Bundle();
        bundle.putString("key_station_name", staName);
        bundle.putString("isEPM", isEPM);
        bundle.putString("epm", epmType);
        StationSurveyFrag2 fragment = new StationSurveyFrag2();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The map view must receive onCreate with the saved state before getMap is called in init; the
     * bundle is kept for that, and the location permission is requested as the view appears.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        mMapView.onCreate(this.savedInstanceState);
        GlPermissionUtils.reqLocationPerm(getActivity(), R.string.gin_local_quan, null);
    }

    /**
     * Each call clears the map, centres it on the coordinates at zoom 14 and adds one marker; the
     * map controller and its gesture settings are set up only on the first call.
     */
    private void init(final double lats, final double lons) {
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setScrollGesturesEnabled(false);// 设置当拖拽时，相机是否移动的属性
            mUiSettings.setZoomControlsEnabled(false);//设置地图默认的缩放按钮是否显示
        }
        Bitmap bmap = BitmapFactory.decodeResource(getResources(), R.drawable.dizhi);
        // Removes the marker of the previous call, so repeated detail loads do not stack pins.
        aMap.clear();
        LatLng latlng = new LatLng(lats, lons);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latlng);
        markerOptions.draggable(true);
        markerOptions.icon(BitmapDescriptorFactory
                .fromBitmap(bmap));
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lats, lons), 14));
        aMap.addMarker(markerOptions);
        // The listener captures this call's coordinates and replaces any listener set earlier, so
        // a tap always opens the big map at the latest position.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Intent intent = new Intent(getContext(), MapBigActivity.class);
                // Coordinates are sent as text through string concatenation, e.g. 30.245859
                // becomes "30.245859".
                intent.putExtra("latitude", "" + lats);
                intent.putExtra("longitude", "" + lons);
                intent.putExtra("staname", staName);
                intent.putExtra("stalocal", staLocal);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView(View view) {
        refresh.setOverScrollRefreshShow(false);
        refresh.setHeaderView(new SinaRefreshViewV2(getActivity()));
        refresh.setEnableLoadmore(false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The reload runs 500 ms after the pull; it reloads the detail and the energy
                // split for the current state and then closes the refresh header.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestData("初始化");
                        // The energy split is reloaded for the current tab state, using a date
                        // string formatted for that tab.
                        initEnergy(TimeUtils.longToDate(time, state == 0 ? "yyyy-MM-dd" : state == 1 ? "yyyy-MM" : "yyyy"), String.valueOf(state));//电能
                        //结束下拉刷新
                        refresh.finishRefreshing();
                    }
                }, 500);
            }
        });

        // The station id and grid type come from the host activity's intent, not from the fragment
        // arguments.
        stationId = getActivity().getIntent().getStringExtra("id");
        gridType = getActivity().getIntent().getStringExtra("stastate");
        final Bundle arguments = getArguments();
        if (arguments != null) {
            staName = arguments.getString("key_station_name");
            // Missing flags default to "0", which initColor and data() treat as the plain grid
            // mode.
            isEPM = arguments.getString("isEPM", "0");
            epmType = arguments.getString("epm", "0");
        }
        // The status image belongs to the activity layout, so it is looked up there rather than in
        // this fragment's view.
        img_state = getActivity().findViewById(R.id.img_state);
        // tvTempInit reads the checked radio button's text, so the layout must start with one
        // button checked.
        time = System.currentTimeMillis();
        tvTempInit(time);
        initColor();
    }

    /**
     * Rebuilds both series lists and their chart data objects; addLines and addLine2 depend on
     * lineData and lineData2 created here, so this must run before any day chart is drawn.
     */
    private void initColor() {
        lineData = new LineData();
        lineData2 = new LineData();
        if (lineList != null) {
            lineList.clear();
        }
        if (lineList2 != null) {
            lineList2.clear();
        }
        lineList.add("psumFu");
        lineList.add("oneSelf");
        // The third series, battery power, exists only in this mode; with two names the charts
        // draw two lines and use only the first two colours.
        if ("2".equals(isEPM) || "0".equals(epmType)) {
            lineList.add("batteryPowerFu");
        }

        lineList2.add("psumZheng");
        lineList2.add("oneSelf");
        if ("2".equals(isEPM) || "0".equals(epmType)) {
            lineList2.add("batteryPowerZheng");
        }
    }

    /**
     * A grid type of "1" hides the battery parts at once, before the detail arrives; data() later
     * sets the same visibility from the station's own fields, and that result wins.
     */
    @Override
    protected void loadData() {
        if (!StringUtil.isEmpty(gridType)) {
            if ("1".equals(gridType)) {
                reBatFang.setVisibility(View.GONE);
                reBatChong.setVisibility(View.GONE);
                lnLineFang.setVisibility(View.INVISIBLE);
                lnLineChong.setVisibility(View.INVISIBLE);
                lnBarChong.setVisibility(View.INVISIBLE);
                lnBarFang.setVisibility(View.INVISIBLE);
                isMyUseOrEpm = true;
            }
        }
        // Starts the detail request, which later loads the current tab's chart, then the day
        // energy split through initBar.
        requestData("初始化");
        initBar();
    }

    /**
     * Sets the active colours of both split bars and requests the split for time's day with type
     * "0", matching the day tab shown first.
     */
    private void initBar() {
        progress_one.setProgressBackgroundColor(getResources().getColor(R.color.bar_color1));
        progress_one.setProgressColor(getResources().getColor(R.color.bar_color2));
        progress_two.setProgressBackgroundColor(getResources().getColor(R.color.bar_color3));
        progress_two.setProgressColor(getResources().getColor(R.color.bar_color2));
        initEnergy(TimeUtils.longToDate(time, "yyyy-MM-dd"), "0");//电能
    }

    @Override
    public void onResume() {
        super.onResume();
        //在fragment执行onResume时执行mMapView.onResume()，实现地图生命周期管理
        mMapView.onResume();
    }

    /**
     * Loads the station detail and applies it to the whole screen: header, status icon, weather,
     * data age, totals, power flow and map, then reloads the current tab's chart with the settings
     * just received.
     */
    private void data() {
        HttpRequests.SingletonHolder.getHttpRequests()
                .requestStationDetailMix(
                        new BaseSubscriber<ApiRequest<StationDetailMix>>(getContext()) {

                            @Override
                            public void errorDispose(ApiException ex) {
                                ToastUtil.showToast(ex.getErrorMsg());
                            }

                            @Override
                            public void onSuccess(ApiRequest<StationDetailMix> stationEPMStationAllEnergyApiRequest) {
                                // With no response or no payload the callback returns early and
                                // the screen keeps what it showed before.
                                if (stationEPMStationAllEnergyApiRequest == null || stationEPMStationAllEnergyApiRequest.getData() == null) {
                                    return;
                                }
                                // The payload is stored before the code is checked, so a response
                                // with a failure code still replaces the previous detail.
                                data = stationEPMStationAllEnergyApiRequest.getData();
                                if (Constants.Http.HTTP_SUCCESS.equals(stationEPMStationAllEnergyApiRequest.getCode())) {
                                    String country = data.getCountryStr();
                                    String region = data.getRegionStr();
                                    String city = data.getCityStr();

                                    // A null time zone leaves the previous value in place rather
                                    // than clearing it.
                                    if (data.getTimeZone() != null)
                                        timezone = "" + data.getTimeZone();
                                    sno = data.getSno();
                                    money = data.getMoney();
                                    //电站名称
                                    staName = data.getStationName();
                                    // The host must be StationDetailActivity, since the title and
                                    // the id line are set through it.
                                    StationDetailActivity activity = (StationDetailActivity) getActivity();
                                    activity.updateTitle(data.getStationName());
                                    // An empty serial number shows "ID:--" instead of a bare
                                    // prefix.
                                    if (StringUtil.isEmpty(data.getSno())) {
                                        activity.updateId("ID:" + "--");
                                    } else {
                                        activity.updateId("ID:" + data.getSno());
                                    }
                                    // Missing location parts become empty so the joined address
                                    // has no "null" in it; the street address is appended as
                                    // delivered.
                                    if (StringUtil.isEmpty(country)) {
                                        country = "";
                                    }
                                    if (StringUtil.isEmpty(region)) {
                                        region = "";
                                    }
                                    if (StringUtil.isEmpty(city)) {
                                        city = "";
                                    }
                                    staLocal = country + region + city + data.getAddr();
                                    //电站类型
                                    staType = stationEPMStationAllEnergyApiRequest.getData().getType();
                                    // An epmType other than "0" always hides the battery parts;
                                    // otherwise a synchronization type of "1" hides them and any
                                    // other value, or none, shows them.
                                    if (!"0".equals(epmType)) {
                                        isMyUseOrEpm = true;
                                        reBatFang.setVisibility(View.GONE);
                                        reBatChong.setVisibility(View.GONE);
                                        lnLineFang.setVisibility(View.INVISIBLE);
                                        lnLineChong.setVisibility(View.INVISIBLE);
                                        lnBarChong.setVisibility(View.INVISIBLE);
                                        lnBarFang.setVisibility(View.INVISIBLE);
                                    } else {
                                        if (!StringUtil.isEmpty(stationEPMStationAllEnergyApiRequest.getData().getSynchronizationType())) {
                                            if ("1".equals(stationEPMStationAllEnergyApiRequest.getData().getSynchronizationType())) {
                                                isMyUseOrEpm = true;
                                                reBatFang.setVisibility(View.GONE);
                                                reBatChong.setVisibility(View.GONE);
                                                lnLineFang.setVisibility(View.INVISIBLE);
                                                lnLineChong.setVisibility(View.INVISIBLE);
                                                lnBarChong.setVisibility(View.INVISIBLE);
                                                lnBarFang.setVisibility(View.INVISIBLE);
                                            } else {
                                                isMyUseOrEpm = false;
                                                reBatFang.setVisibility(View.VISIBLE);
                                                reBatChong.setVisibility(View.VISIBLE);
                                                lnLineFang.setVisibility(View.VISIBLE);
                                                lnLineChong.setVisibility(View.VISIBLE);
                                                lnBarChong.setVisibility(View.VISIBLE);
                                                lnBarFang.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            isMyUseOrEpm = false;
                                            reBatFang.setVisibility(View.VISIBLE);
                                            reBatChong.setVisibility(View.VISIBLE);
                                            lnLineFang.setVisibility(View.VISIBLE);
                                            lnLineChong.setVisibility(View.VISIBLE);
                                            lnBarChong.setVisibility(View.VISIBLE);
                                            lnBarFang.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    // Runs after isMyUseOrEpm is decided, because handleBattery
                                    // and handleOffline use it to show or hide the battery
                                    // diagram.
                                    initElectricData();
                                    staState = String.valueOf(data.getState());
                                    // States 1 and 5 can show the normal icon, 3 the error icon,
                                    // and 2, 4 and any other value the offline icon; handleOffline
                                    // treats 2 and 4 as offline as well.
                                    switch (data.getState()) {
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
                                            // For state 5 the icon follows the local "mppt"
                                            // property: "0" shows normal, and "1" or any other
                                            // value shows error.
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

                                    // A missing daylight value counts as 0 hours, so no extra
                                    // shift is taken from the day-chart x positions.
                                    if (data.getDaylight() == null) {
                                        daylight = 0;
                                    } else {
                                        daylight = data.getDaylight();
                                    }

                                    String condTxtD = data.getCondTxtD();
                                    String condTxtN = data.getCondTxtN();
                                    String utit = data.getTmpUnit();
                                    String cityStr = data.getCityStr();

                                    if (StringUtil.isEmpty(condTxtD)) {
                                        condTxtD = "--";
                                    }
                                    if (StringUtil.isEmpty(condTxtN)) {
                                        condTxtN = "--";
                                    }

                                    if (StringUtil.isEmpty(utit)) {
                                        utit = "--";
                                    }
                                    if (StringUtil.isEmpty(cityStr)) {
                                        cityStr = "--";
                                    }
                                    String zhuan = getString(R.string.alarm_zhuan);
                                    // Equal day and night conditions are shown once; different
                                    // ones are joined by the alarm_zhuan text, followed by min/max
                                    // temperature and unit.
                                    if (condTxtD.equals(condTxtN)) {
                                        tv_city.setText(cityStr + " " + condTxtD + " " + data.getTmpMin() + "/" + data.getTmpMax() + utit);
                                    } else {
                                        tv_city.setText(cityStr + " " + condTxtD + zhuan + condTxtN + " " + data.getTmpMin() + "/" + data.getTmpMax() + utit);
                                    }
                                    // Shows the two sun times from the detail, joined by a dash.
                                    tv_weather.setText(data.getSr() + "-" + data.getSs());
                                    //一分钟前，一小时前，一天前
                                    if (stationEPMStationAllEnergyApiRequest.getData().getDataTimestamp() != null && stationEPMStationAllEnergyApiRequest.getData().getDataTimestamp() != 0) {
                                        // Age of the last data in milliseconds; a missing or zero
                                        // timestamp shows "--".
                                        long ts = System.currentTimeMillis() - stationEPMStationAllEnergyApiRequest.getData().getDataTimestamp();
                                        // Buckets: up to 60 s shows the one-minute text, up to an
                                        // hour whole minutes, up to a day whole hours, beyond that
                                        // whole days; e.g. 150,000 ms gives 2 minutes and
                                        // 5,400,000 ms gives 1 hour through integer division.
                                        if (ts <= 60 * 1000) {
                                            tv_update_date.setText(R.string.gin_one_min);
                                        } else if (ts > 60 * 1000 && ts <= 60 * 60 * 1000) {
                                            int mins = (int) (ts / (60 * 1000));
                                            tv_update_date.setText(mins + getResources().getString(R.string.gin_min_qian));
                                        } else if (ts > 60 * 60 * 1000 && ts <= 60 * 60 * 24 * 1000) {
                                            int hours = (int) (ts / (60 * 60 * 1000));
                                            tv_update_date.setText(hours + getResources().getString(R.string.gin_hour_qian));
                                        } else if (ts > 60 * 60 * 24 * 1000) {
                                            int day = (int) (ts / (60 * 60 * 24 * 1000));
                                            tv_update_date.setText(day + getResources().getString(R.string.gin_day_qian));
                                        }
                                    } else {
                                        tv_update_date.setText("--");
                                    }

                                    //日电能
                                    if (data.getDayEnergy() == null) {
                                        // Each figure in this block shows "--" when null and
                                        // otherwise three decimals from BigDecimalUtils; its unit
                                        // text is set separately and also falls back to "--".
                                        tv_station_dl.setText("--");
                                    } else {
                                        tv_station_dl.setText(BigDecimalUtils.getDoubleFormatStr(data.getDayEnergy(), 3));
                                    }
                                    if (StringUtil.isEmpty(data.getDayEnergyStr())) {
                                        tv_station_dl_dw.setText("--");
                                    } else {
                                        tv_station_dl_dw.setText(data.getDayEnergyStr());
                                    }
                                    //日发电收益
                                    if (data.getDayInCome() == null) {
                                        tv_day_util.setText("--");
                                    } else {
                                        tv_day_util.setText("≈" + BigDecimalUtils.getDoubleFormatStr(data.getDayInCome(), 3));
                                    }
                                    if (StringUtil.isEmpty(data.getDayInComeUnit())) {
                                        tv_util1.setText("--");
                                    } else {
                                        tv_util1.setText(data.getDayInComeUnit());
                                    }
                                    //月电能
                                    if (data.getMonthEnergy() == null) {
                                        tv_station_dl2.setText("--");
                                    } else {
                                        tv_station_dl2.setText(BigDecimalUtils.getDoubleFormatStr(data.getMonthEnergy(), 3));
                                    }
                                    if (StringUtil.isEmpty(data.getMonthEnergyStr())) {
                                        tv_station_dl_dw2.setText("--");
                                    } else {
                                        tv_station_dl_dw2.setText(data.getMonthEnergyStr());
                                    }
                                    //月发电收益
                                    if (data.getMonthInCome() == null) {
                                        tv_month_util.setText("--");
                                    } else {
                                        tv_month_util.setText("≈" + BigDecimalUtils.getDoubleFormatStr(data.getMonthInCome(), 3));
                                    }
                                    if (data.getMonthInComeUnit() == null) {
                                        tv_util2.setText("--");
                                    } else {
                                        tv_util2.setText(data.getMonthInComeUnit());
                                    }
                                    //总电能
                                    if (data.getAllEnergy() == null) {
                                        tv_station_dl3.setText("--");
                                    } else {
                                        tv_station_dl3.setText(BigDecimalUtils.getDoubleFormatStr(data.getAllEnergy(), 3));
                                    }
                                    if (StringUtil.isEmpty(data.getAllEnergyStr())) {
                                        tv_station_dl_dw3.setText("--");
                                    } else {
                                        tv_station_dl_dw3.setText(data.getAllEnergyStr());
                                    }
                                    //总发电收益
                                    if (data.getAllInCome() ==null) {
                                        tv_zong_util.setText("--");
                                    } else {
                                        tv_zong_util.setText("≈" + BigDecimalUtils.getDoubleFormatStr(data.getAllInCome(), 3));
                                    }
                                    if (StringUtil.isEmpty(data.getAllInComeUnit())) {
                                        tv_util3.setText("--");
                                    } else {
                                        tv_util3.setText(data.getAllInComeUnit());
                                    }

                                    // Tree and CO2 figures are formatted to three decimals with
                                    // their units from the same detail.
                                    tv_tree.setText(BigDecimalUtils.getDoubleFormatStr(data.getPowerStationNumTree(), 3));
                                    tv_tree_unit.setText(data.getPowerStationNumTreeUnit());
                                    tv_co2.setText(BigDecimalUtils.getDoubleFormatStr(data.getPowerStationAvoidedCo2(), 3));
                                    tv_co2_unit.setText(data.getPowerStationAvoidedCo2Unit());

                                    //地图
                                    if (!StringUtil.isEmpty(data.getLatitude()) && !StringUtil.isEmpty(data.getLongitude())) {
                                        // Both coordinates containing a dot are parsed directly;
                                        // both containing a degree sign are first converted by
                                        // StringUtil.transLgAndLa; anything else, or an empty
                                        // value, uses the fixed fallback point.
                                        if (data.getLatitude().contains(".") && data.getLongitude().contains(".")) {
                                            lat = Double.parseDouble(data.getLatitude());
                                            lon = Double.parseDouble(data.getLongitude());
                                        } else if (data.getLatitude().contains("°") && data.getLongitude().contains("°")) {
                                            lat = Double.parseDouble(StringUtil.transLgAndLa(data.getLatitude()));
                                            lon = Double.parseDouble(StringUtil.transLgAndLa(data.getLongitude()));
                                        } else {
                                            //杭州经纬度
                                            lat = 30.245859;
                                            lon = 120.210167;
                                        }
                                    } else {
                                        //杭州经纬度
                                        lat = 30.245859;
                                        lon = 120.210167;
                                    }
                                    // The pin is placed after the coordinates are chosen, on every
                                    // successful detail load.
                                    init(lat, lon);
                                    // The current tab's chart is requested again so that it uses
                                    // the timezone, daylight, money and type that have just been
                                    // loaded.
                                    switch (state) {
                                        case 0:
                                            requestData(getString(R.string.station_day));
                                            break;
                                        case 1:
                                            requestData(getString(R.string.station_month));
                                            if (!lineLists.isEmpty()) {
                                                lineLists.clear();
                                            }
                                            break;
                                        case 2:
                                            requestData(getString(R.string.station_year));
                                            if (!lineLists.isEmpty()) {
                                                lineLists.clear();
                                            }
                                            break;
                                        case 3:
                                            requestData(getString(R.string.station_all));
                                            if (!lineLists.isEmpty()) {
                                                lineLists.clear();
                                            }
                                            break;
                                    }
                                } else {
                                    // Code "R0001" shows an exit dialog and posts an update event
                                    // for the station list; any other failure code shows its
                                    // message in a plain dialog.
                                    if ("R0001".equals(stationEPMStationAllEnergyApiRequest.getCode())) {
                                        DialogUtils.dialogExit(getActivity(), stationEPMStationAllEnergyApiRequest.getMsg());
                                        EventBus.getDefault().post(new StaUpdataEvent("updatalist", "0"));
                                    } else {
                                        DialogUtils.dialogToast(getActivity(), stationEPMStationAllEnergyApiRequest.getMsg());
                                    }
                                }
                            }
                        }, MyApp.getToken(), stationId);
    }

    /**
     * Formats with three fixed decimals, e.g. 2.5 gives "2.500" and 1.23456 gives "1.235".
     */
    private String getFormatedData(double data) {
        final DecimalFormat df = new DecimalFormat("0.000");
        return df.format(data);
    }

    /**
     * Writes the energy lines first, then stops for an offline station; otherwise it shows the
     * four power readings, the battery fill and percentage, sizes each ball by its share of the
     * largest value and hands each one to its handler.
     */
    private void initElectricData() {
        initElectricText();
        if (handleOffline()) {
            return;
        }
        batteryDisplayBgView.setVisibility(View.VISIBLE);

        // Each reading is shown as its absolute value times its Pec factor plus its unit text, and
        // only when both the value and the factor are present; e.g. psum -2.5 with factor 1 shows
        // "2.500" and the unit.
        final Double power = data.getPower();
        if (power != null && data.getPowerPec() != null) {
            powerView.setText(BigDecimalUtils.getDoubleFormatStr(Math.abs(power) * Double.valueOf(data.getPowerPec()), 3) + data.getPowerStr());
        }

        final Double psum = data.getPsum();
        if (psum != null && data.getPsumPec() != null) {
            psumView.setText(BigDecimalUtils.getDoubleFormatStr(Math.abs(psum) * Double.valueOf(data.getPsumPec()), 3) + data.getPsumStr());
        }

        final Double batteryPower = data.getBatteryPower();
        if (batteryPower != null && data.getBatteryPowerPec() != null) {
            batteryPowerView.setText(BigDecimalUtils.getDoubleFormatStr(Math.abs(batteryPower) * Double.valueOf(data.getBatteryPowerPec()), 3) + data.getBatteryPowerStr());
        }

        final Double familyLoadPower = data.getFamilyLoadPower();
        if (familyLoadPower != null && data.getFamilyLoadPowerPec() != null) {
            familyLoadPowerView.setText(BigDecimalUtils.getDoubleFormatStr(Math.abs(familyLoadPower) * Double.valueOf(data.getFamilyLoadPowerPec()), 3) + data.getFamilyLoadPowerStr());
        }

        final Double batteryPercent = data.getBatteryPercent();
        // A percentage of zero or less hides the battery fill; above zero the fill width is set in
        // proportion.
        if (batteryPercent <= 0) {
            batteryDisplayBgView.setVisibility(View.GONE);
        } else {
            batteryDisplayBgView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = batteryDisplayBgView.getLayoutParams();
            // Fill width is the pixel size of 22 dp from DisplayUtil.dip2px times the percentage
            // over 100; if 22 dp is 66 px, 50% gives 33 px.
            lp.width = (int) (DisplayUtil.dip2px(Objects.requireNonNull(getActivity()), 22) * batteryPercent / 100);
            batteryDisplayBgView.setLayoutParams(lp);
        }
        // The label rounds to a whole percent, e.g. 49.6 shows "50%".
        batterDisplayTextView.setText(Math.round(batteryPercent) + "%");

        // The divisor is the largest of the four powers and the capacity, so the largest reading
        // gets size 1; e.g. power 3, psum -1, battery 0.5, family 2 and capacity 5 give 0.6, -0.2,
        // 0.1 and 0.4.
        final Double maxValue = Collections.max(Arrays.asList(power, psum, batteryPower, familyLoadPower, data.getCapacity()));
        final float powerBallSize = (float) (power / maxValue);
        final float psumBallSize = (float) (psum / maxValue);
        final float batteryBallSize = (float) (batteryPower / maxValue);
        final float familyBallSize = (float) (familyLoadPower / maxValue);

        // All four handlers run before isAnimationStart is set, so on the first pass each of them
        // sees false and starts its animation.
        handleBattery(batteryPower, batteryBallSize, batteryPercent);
        handlePsum(psum, psumBallSize);
        handlePower(power, powerBallSize);
        handleFamily(familyLoadPower, familyBallSize);
        isAnimationStart = true;
    }

    /**
     * Fills six text templates with the day energy, grid purchase and sale, battery charge and
     * discharge and home load, each with three decimals and its unit, or with the no-data text
     * when the value is null.
     */
    private void initElectricText() {
        final Double dayEnergy = data.getDayEnergy();
        final String dayEnergyStr = data.getDayEnergyStr();

        final BigDecimal gridPurchasedEnergy = data.getGridPurchasedEnergy();
        final String gridPurchasedEnergyStr = data.getGridPurchasedEnergyStr();

        final BigDecimal gridSellEnergy = data.getGridSellEnergy();
        final String gridSellEnergyStr = data.getGridSellEnergyStr();

        final BigDecimal batteryChargeEnergy = data.getBatteryChargeEnergy();
        final String batteryChargeEnergyStr = data.getBatteryChargeEnergyStr();

        final BigDecimal batteryDischargeEnergy = data.getBatteryDischargeEnergy();
        final String batteryDischargeEnergyStr = data.getBatteryDischargeEnergyStr();

        final BigDecimal homeLoadEnergy = data.getHomeLoadEnergy();
        final String homeLoadEnergyStr = data.getHomeLoadEnergyStr();

        // The day energy is a Double and goes through getDoubleFormatStr, while the other five are
        // BigDecimal values and use getBigDecimalToString.
        if (dayEnergy == null) {
            dayEnergyView.setText(String.format(getString(R.string.day_energy), getString(R.string.tv_no_data)));
        } else {
            dayEnergyView.setText(String.format(getString(R.string.day_energy), BigDecimalUtils.getDoubleFormatStr(dayEnergy, 3) + " " + dayEnergyStr));
        }
        if (gridPurchasedEnergy == null) {
            gridPurchasedEnergyView.setText(String.format(getString(R.string.grid_purchased_energy), getString(R.string.tv_no_data)));
        } else {
            gridPurchasedEnergyView.setText(String.format(getString(R.string.grid_purchased_energy), BigDecimalUtils.getBigDecimalToString(gridPurchasedEnergy, 3) + " " + gridPurchasedEnergyStr));
        }
        if (gridSellEnergy == null) {
            gridSellEnergyView.setText(String.format(getString(R.string.grid_sell_energy), getString(R.string.tv_no_data)));
        } else {
            gridSellEnergyView.setText(String.format(getString(R.string.grid_sell_energy), BigDecimalUtils.getBigDecimalToString(gridSellEnergy, 3) + " " + gridSellEnergyStr));
        }
        if (batteryChargeEnergy == null) {
            batteryChargeEnergyView.setText(String.format(getString(R.string.battery_charge_energy), getString(R.string.tv_no_data)));
        } else {
            batteryChargeEnergyView.setText(String.format(getString(R.string.battery_charge_energy), BigDecimalUtils.getBigDecimalToString(batteryChargeEnergy, 3) + " " + batteryChargeEnergyStr));
        }
        if (batteryDischargeEnergy == null) {
            batteryDischargeEnergyView.setText(String.format(getString(R.string.battery_discharge_energy), getString(R.string.tv_no_data)));
        } else {
            batteryDischargeEnergyView.setText(String.format(getString(R.string.battery_discharge_energy), BigDecimalUtils.getBigDecimalToString(batteryDischargeEnergy, 3) + " " + batteryDischargeEnergyStr));
        }
        if (homeLoadEnergy == null) {
            homeLoadEnergyView.setText(String.format(getString(R.string.homeload_energy), getString(R.string.tv_no_data)));
        } else {
            homeLoadEnergyView.setText(String.format(getString(R.string.homeload_energy), BigDecimalUtils.getBigDecimalToString(homeLoadEnergy, 3) + " " + homeLoadEnergyStr));
        }

    }

    /**
     * Zero load sets the ring to 0 and stops the ball once animations are running; any other value
     * sets the ring to the load percent times 100, resizes the ball and starts its animation only
     * on a first pass.
     */
    private void handleFamily(Double familyLoadPower, float familyBallSize) {
        if (familyLoadPower == 0) {
            progress4.setProgress(0);
            if (isAnimationStart) {
                rightBottomBallView.clearAnimation();
            }
        } else {
            progress4.setProgress(data.getFamilyLoadPercent() * 100);
            ElectricUtilsV2.changeBallSize(rightBottomBallView, familyBallSize);
            if (!isAnimationStart) {
                ElectricUtilsV2.startSingleElectricAnimations(getActivity(), 7, rightBottomBallView, pathView.getyOffset());
            }
        }
    }

    /**
     * Only positive production fills the ring and moves the ball; zero or negative sets the ring
     * to 0 and stops a running animation.
     */
    private void handlePower(Double power, float powerBallSize) {
        if (power > 0) {
            progress1.setProgress(data.getPorwerPercent() * 100);
            ElectricUtilsV2.changeBallSize(leftTopBallView, powerBallSize);

            if (!isAnimationStart) {
                ElectricUtilsV2.startSingleElectricAnimations(getActivity(), 0, leftTopBallView, pathView.getyOffset());
            }
        } else {
            progress1.setProgress(0);
            if (isAnimationStart) {
                leftTopBallView.clearAnimation();
            }
        }
    }

    /**
     * In self-use or EPM mode the whole battery branch, its path and its energy lines are hidden
     * and nothing else changes; otherwise the sign of the battery power picks colour, icon and
     * animation.
     */
    private void handleBattery(Double batteryPower, float batteryBallSize, Double batteryPercent) {
        if (isMyUseOrEpm) {
            batteryLayout.setVisibility(View.GONE);
            pathView.setShowLeftBottomPath(false);
            batteryChargeEnergyView.setVisibility(View.GONE);
            batteryDischargeEnergyView.setVisibility(View.GONE);
        } else {
            pathView.setShowLeftBottomPath(true);
            batteryLayout.setVisibility(View.VISIBLE);
            batteryChargeEnergyView.setVisibility(View.VISIBLE);
            batteryDischargeEnergyView.setVisibility(View.VISIBLE);
            // A negative power uses orange with the idle icon and animation index 2, a positive
            // one green with the working icon and index 6; both set the ring to the battery
            // percentage.
            if (batteryPower != 0) {
                ElectricUtilsV2.changeBallSize(leftBottomBallView, batteryBallSize);
                if (batteryPower < 0) {
                    progress3.setRoundProgressColor(getResources().getColor(R.color.orange_f9ad57_color));
                    batteryDisplayBgView.setBackgroundResource(R.color.orange_f9ad57_color);
                    batteryImageView.setImageResource(R.mipmap.icon_battery_non_work);
                    // The animation restarts on a first pass or when the sign flips; e.g. a
                    // previous -1.2 and a new 0.8 multiply to -0.96, which is below zero.
                    if (!isAnimationStart || batteryPower * lastBatteryPower < 0) {
                        ElectricUtilsV2.startSingleElectricAnimations(getActivity(), 2, leftBottomBallView, pathView.getyOffset());
                    }
                } else {
                    progress3.setRoundProgressColor(getResources().getColor(R.color.green_aada76_color));
                    batteryDisplayBgView.setBackgroundResource(R.color.green_aada76_color);
                    batteryImageView.setImageResource(R.mipmap.icon_battery_work);
                    if (!isAnimationStart || batteryPower * lastBatteryPower < 0) {
                        ElectricUtilsV2.startSingleElectricAnimations(getActivity(), 6, leftBottomBallView, pathView.getyOffset());
                    }
                }
                progress3.setProgress(batteryPercent);
            } else {
                // At zero power the ring still shows the battery percentage, in the discharge
                // colour, and a running animation is stopped.
                batteryImageView.setImageResource(R.mipmap.icon_battery_non_work);
                batteryDisplayBgView.setBackgroundResource(R.color.battery_discharge_color);
                progress3.setRoundProgressColor(getResources().getColor(R.color.battery_discharge_color));
                progress3.setProgress(batteryPercent);
                if (isAnimationStart) {
                    leftBottomBallView.clearAnimation();
                }
            }
        }
        // Recorded in every branch, including hidden mode, so the next call compares against this
        // reading.
        lastBatteryPower = batteryPower;
    }

    /**
     * A non-zero psum resizes the right-top ball and runs animation index 1 when negative or 5
     * when positive, restarting only on a first pass or a sign flip; zero stops a running
     * animation.
     */
    private void handlePsum(Double psum, float psumBallSize) {
        if (psum != 0) {
            ElectricUtilsV2.changeBallSize(rightTopBallView, psumBallSize);
            if (psum < 0) {
                if (!isAnimationStart || psum * lastPsum < 0) {
                    ElectricUtilsV2.startSingleElectricAnimations(getActivity(), 1, rightTopBallView, pathView.getyOffset());
                }
            } else {
                if (!isAnimationStart || psum * lastPsum < 0) {
                    ElectricUtilsV2.startSingleElectricAnimations(getActivity(), 5, rightTopBallView, pathView.getyOffset());
                }
            }
        } else {
            if (isAnimationStart) {
                rightTopBallView.clearAnimation();
            }
        }
        // Kept for the sign comparison on the next update.
        lastPsum = psum;
    }

    /**
     * Returns true for states 2 and 4 after blanking the readings and zeroing the rings, which
     * makes initElectricData skip sizing and animation.
     */
    private boolean handleOffline() {
        if (data.getState() == 2 || data.getState() == 4) {
            // Clearing the flag makes the first update after the station is online again start
            // every animation anew.
            isAnimationStart = false;
            powerView.setText("--");
            psumView.setText("--");
            batteryPowerView.setText("--");
            familyLoadPowerView.setText("--");

            progress1.setProgress(0);
            progress3.setProgress(0);
            progress4.setProgress(0);
            batteryDisplayBgView.setVisibility(View.GONE);
            batteryImageView.setImageResource(R.mipmap.icon_battery_non_work);
            // The battery branch is still shown or hidden by mode, so an offline station keeps the
            // same layout.
            if (isMyUseOrEpm) {
                batteryLayout.setVisibility(View.GONE);
                pathView.setShowLeftBottomPath(false);
                batteryChargeEnergyView.setVisibility(View.GONE);
                batteryDischargeEnergyView.setVisibility(View.GONE);
            } else {
                batteryLayout.setVisibility(View.VISIBLE);
                pathView.setShowLeftBottomPath(true);
                batteryChargeEnergyView.setVisibility(View.VISIBLE);
                batteryDischargeEnergyView.setVisibility(View.VISIBLE);
            }
            return true;
        }
        return false;
    }


    /**
     * Takes a map screenshot asynchronously and, in the callback, joins it with the given bitmap,
     * writes the result as a PNG and opens the share dialog once the write succeeds.
     */
    private void jietu(final Bitmap bitmap) {
        aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bmp, int status) {
                // Joins the page bitmap with the map image using a 20 argument, the same helper
                // cutping calls with 0.
                shareBitmap = ScreenShoot.newBitmap(bitmap, bmp, 20);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                if (null == bmp) {
                    return;
                }
                FileOutputStream fos;
                try {
                    // Fixed file name under the external storage root, so every share overwrites
                    // the previous image.
                    dituUrl = Environment.getExternalStorageDirectory() + "/" + "test_scrollview" + ".png";
                    fos = new FileOutputStream(dituUrl);
                    boolean b = shareBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    try {
                        fos.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    StringBuffer buffer = new StringBuffer();
                    // The share dialog opens only when compress reported success; flush and close
                    // errors are only printed.
                    if (b) {//true 成功
                        DialogUtils.showShareDialog(getActivity(), Wechat.NAME, dituUrl);
                        buffer.append("截屏成功 ");
                    } else {
                        buffer.append("截屏失败 ");
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMapScreenShot(Bitmap arg0) {
            }
        });
    }

    /**
     * Wires the big-station button, the income help text, the two date arrows, the date picker and
     * the tab switch; each date change sends one chart request and one energy request.
     */
    @Override
    public void initListener() {
        img_sta_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that StringUtil.isFastDoubleClick flags are ignored, so a double tap
                // opens one screen.
                if (!StringUtil.isFastDoubleClick()) {
                    // "1" marks self-use or EPM mode for the next screen, and "0" otherwise.
                    String grid = "0";
                    if (isMyUseOrEpm) {
                        grid = "1";
                    }
                    Intent intent = new Intent(getActivity(), StaBigActivity.class);
                    intent.putExtra("staid", stationId);
                    intent.putExtra("staname", staName);
                    // timezone stays null until the detail has loaded, and then none is sent.
                    intent.putExtra("timez", timezone == null ? null : timezone + "");
                    // Daylight is sent as text, e.g. 0 becomes "0".
                    intent.putExtra("daylight", daylight + "");
                    intent.putExtra("money", money);
                    intent.putExtra("state", staState);
                    intent.putExtra("sno", sno);
                    intent.putExtra("isEPM", isEPM);
                    intent.putExtra("statype", staType);
                    intent.putExtra("grid", grid);
                    startActivity(intent);
                }
            }
        });
        //收益
        ln_shouyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three help lines are joined with newlines into one dialog body.
                String msg1 = getResources().getString(R.string.sta_shouyi_msg1);
                String msg2 = getResources().getString(R.string.sta_shouyi_msg2);
                String msg3 = getResources().getString(R.string.sta_shouyi_msg3);
                String msgdialog = msg1 + "\n" + msg2 + "\n" + msg3;
                TanAlertDialog.ThreeShowDialog(getContext(), getString(R.string.sta_shouyi_title), msgdialog, "", "", "", "");
            }
        });

        // Parses tvDate in the current tab's format, moves it back one unit through lastTimes,
        // then loads the chart and the split for the new text; a text that does not parse only
        // prints the error and nothing changes.
        imgLeftDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked button's label selects the branch, so the labels must equal the
                // station_* strings.
                String type = getCheckToString(rgGroup);
                if (getString(R.string.station_day).equals(type)) {
                    Date date;
                    try {
                        date = TimeUtils.stringToDate(tvDate.getText().toString().trim(), "yyyy-MM-dd");
                        // lastTimes rewrites tvDate first, so the chart and energy calls below
                        // read the earlier date.
                        lastTimes(date);
                        chartdayData(tvDate.getText().toString().trim());
                        initEnergy(tvDate.getText().toString().trim(), String.valueOf(state));//电能

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                } else if (getString(R.string.station_month).equals(type)) {
                    Date date;
                    try {
                        date = TimeUtils.stringToDate(tvDate.getText().toString().trim(), "yyyy-MM");
                        lastTimes(date);
                        chartMonthData(tvDate.getText().toString().trim());
                        initEnergy(tvDate.getText().toString().trim(), String.valueOf(state));//电能

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                } else if (getString(R.string.station_year).equals(type)) {
                    Date date;
                    try {
                        date = TimeUtils.stringToDate(tvDate.getText().toString().trim(), "yyyy");
                        lastTimes(date);
                        chartYearData(tvDate.getText().toString().trim());
                        initEnergy(tvDate.getText().toString().trim(), String.valueOf(state));//电能

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                } else if (getString(R.string.station_all).equals(type)) {
                    // On the total tab only the split reloads, and initEnergy drops the date for
                    // type "3".
                    initEnergy(tvDate.getText().toString().trim(), String.valueOf(state));//电能
                }

            }

        });

        // Same as the left arrow but one unit forward; openNest disables this arrow once tvDate
        // reaches the current period.
        imgRightDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = getCheckToString(rgGroup);
                if (getString(R.string.station_day).equals(type)) {
                    Date date;

                    try {
                        date = TimeUtils.stringToDate(tvDate.getText().toString().trim(),
                                "yyyy-MM-dd");
                        nextTimes(date);
                        chartdayData(tvDate.getText().toString().trim());
                        initEnergy(tvDate.getText().toString().trim(), String.valueOf(state));//电能

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (getString(R.string.station_month).equals(type)) {
                    Date date;
                    try {
                        date = TimeUtils.stringToDate(tvDate.getText().toString().trim(),
                                "yyyy-MM");
                        nextTimes(date);
                        chartMonthData(tvDate.getText().toString().trim());
                        initEnergy(tvDate.getText().toString().trim(), String.valueOf(state));//电能

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (getString(R.string.station_year).equals(type)) {
                    Date date;
                    try {
                        date = TimeUtils.stringToDate(tvDate.getText().toString().trim(),
                                "yyyy");
                        nextTimes(date);
                        chartYearData(tvDate.getText().toString().trim());
                        initEnergy(tvDate.getText().toString().trim(), String.valueOf(state));//电能

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (getString(R.string.station_all).equals(type)) {
                    initEnergy(tvDate.getText().toString().trim(), String.valueOf(state));//电能
                }

            }
        });

        // Opens a picker matching the tab (day, month or year); the total tab has none. The tab
        // label is captured at the click and used when the date is set.
        lnTimeCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String type = getCheckToString(rgGroup);
                OnDateSetListener onDateSetListener = new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // Unlike the arrows, the picker updates time as well, so refreshes and tab
                        // switches keep the picked date.
                        time = millseconds;
                        tvTempInit(time);
                        requestData(type);
                        initEnergy(tvDate.getText().toString().trim(), String.valueOf(state));//电能
                    }
                };
                // Each picker starts at time and reports the picked moment in epoch millis.
                if (getString(R.string.station_day).equals(type)) {
                    TimePickerUtils.showYearMonthDay(getActivity(), getChildFragmentManager(), time, onDateSetListener);

                } else if (getString(R.string.station_month).equals(type)) {
                    TimePickerUtils.showYearMonth(getActivity(), getChildFragmentManager(), time, onDateSetListener);

                } else if (getString(R.string.station_year).equals(type)) {
                    TimePickerUtils.showYear(getActivity(), getChildFragmentManager(), time, onDateSetListener);
                }
            }
        });

        // A tab change sets state, swaps the line and bar containers, highlights the matching
        // indicator view and requests the new chart and energy split for time.
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                tvDate.setVisibility(View.VISIBLE);
                tvDate.setEnabled(true);
                // Runs before the switch, and the checked button is already the new one, so tvDate
                // is formatted for the new tab.
                tvTempInit(time);
                switch (checkedId) {
                    case R.id.rb_day:
                        // Day tab: line charts with the time row; the next-day arrow state is
                        // refreshed before the request.
                        state = 0;
                        lnLineChart.setVisibility(View.VISIBLE);
                        lnBarChart.setVisibility(View.GONE);
                        reTime.setVisibility(View.VISIBLE);
                        lnLineView.setVisibility(View.VISIBLE);
                        lnBarView.setVisibility(View.GONE);
                        ln_line_chert.setVisibility(View.INVISIBLE);
                        tv_left_dw.setVisibility(View.GONE);
                        view1.setBackgroundColor(Color.parseColor("#F18A15"));
                        view2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        viewZongShow.setVisibility(View.GONE);
                        openNestDay();
                        chartdayData(TimeUtils.longToDate(time, "yyyy-MM-dd"));
                        initEnergy(TimeUtils.longToDate(time, "yyyy-MM-dd"), "0");//电能
                        break;
                    case R.id.rb_month:
                        // Month tab: the bar axes need xAxisValues, which tvTempInit has already
                        // rebuilt for the month's day count.
                        state = 1;
                        lnLineChart.setVisibility(View.GONE);
                        lnBarChart.setVisibility(View.VISIBLE);
                        reTime.setVisibility(View.VISIBLE);
                        lnLineView.setVisibility(View.GONE);
                        lnBarView.setVisibility(View.VISIBLE);
                        ln_line_chert.setVisibility(View.INVISIBLE);
                        tv_left_dw.setVisibility(View.GONE);
                        isZong = false;
                        view1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view2.setBackgroundColor(Color.parseColor("#F18A15"));
                        view3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        viewZongShow.setVisibility(View.GONE);
                        openNestMonth();
                        chartMonthData(TimeUtils.longToDate(time, "yyyy-MM"));
                        initEnergy(TimeUtils.longToDate(time, "yyyy-MM"), "1");//电能
                        break;
                    case R.id.rb_year:
                        // Year tab: YearDatas must build the twelve labels before the chart
                        // response reaches initChart.
                        state = 2;
                        lnLineChart.setVisibility(View.GONE);
                        lnBarChart.setVisibility(View.VISIBLE);
                        reTime.setVisibility(View.VISIBLE);
                        lnLineView.setVisibility(View.GONE);
                        lnBarView.setVisibility(View.VISIBLE);
                        ln_line_chert.setVisibility(View.INVISIBLE);
                        tv_left_dw.setVisibility(View.GONE);
                        isZong = false;
                        view1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view3.setBackgroundColor(Color.parseColor("#F18A15"));
                        view4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        viewZongShow.setVisibility(View.GONE);
                        YearDatas();
                        openNestYear();
                        chartYearData(TimeUtils.longToDate(time, "yyyy"));
                        initEnergy(TimeUtils.longToDate(time, "yyyy"), "2");//电能
                        break;
                    case R.id.rb_total:
                        // Total tab: the time row is hidden and isZong is set before chartZongData
                        // so that initChart builds the year axis; the split uses type "3" with no
                        // date.
                        state = 3;
                        lnLineChart.setVisibility(View.GONE);
                        lnBarChart.setVisibility(View.VISIBLE);
                        reTime.setVisibility(View.GONE);
                        lnLineView.setVisibility(View.GONE);
                        lnBarView.setVisibility(View.VISIBLE);
                        ln_line_chert.setVisibility(View.INVISIBLE);
                        tv_left_dw.setVisibility(View.GONE);
                        view1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view4.setBackgroundColor(Color.parseColor("#F18A15"));
                        viewZongShow.setVisibility(View.VISIBLE);
                        isZong = true;
                        initEnergy("", "3");//电能
                        chartZongData();
                        break;
                }
            }
        });

    }

    /**
     * Dispatches on a tab label or the initialization literal; the literal loads the station
     * detail and may start the one-time collector check, and each label loads its chart for time.
     */
    private void requestData(String type) {
        if ("初始化".equals(type)) {
            data();
            // The collector check runs only when the snap value is neither "0" nor "2",
            // UserManagerUtils allows it and the activity reports both isGetAtOne and isShowOnce.
            if (!"0".equals(MyApp.getSnapValue()) && !"2".equals(MyApp.getSnapValue())) {
                if (UserManagerUtils.checkCollectorDialog()) {
                    StationDetailActivity activity = (StationDetailActivity) getActivity();
                    if (Objects.requireNonNull(activity).isGetAtOne()) {
                        if (activity.isShowOnce()) {
                            showCollNum();
                            // The activity's isOnce flag is cleared after the check is started.
                            activity.isOnce = false;
                        }
                    }
                }
            }
        } else if (getString(R.string.station_day).equals(type)) {
            chartdayData(TimeUtils.longToDate(time, "yyyy-MM-dd"));
        } else if (getString(R.string.station_month).equals(type)) {
            chartMonthData(TimeUtils.longToDate(time, "yyyy-MM"));
        } else if (getString(R.string.station_year).equals(type)) {
            chartYearData(TimeUtils.longToDate(time, "yyyy"));
        } else if (getString(R.string.station_all).equals(type)) {
            // Clears the old state and resets the maxima before the total chart is requested.
            if (!lineLists.isEmpty()) {
                lineLists.clear();
            }
            monMMaxData = 0;
            powMaxData = 0;
            chartZongData();
        }
    }

    /**
     * Returns the trimmed label of the checked button; every dispatch compares it with the
     * station_* strings.
     */
    private String getCheckToString(RadioGroup group) {
        int rbId = group.getCheckedRadioButtonId();
        RadioButton rb = group.findViewById(rbId);
        String type = rb.getText().toString().trim();
        return type;
    }

    /**
     * Writes time to tvDate in the tab's format and refreshes the next arrow; the month branch
     * also rebuilds the x labels from the month's day count, and the total branch shows the year
     * in a hidden row.
     */
    private void tvTempInit(Long time) {
        String type = getCheckToString(rgGroup);
        if (getString(R.string.station_day).equals(type)) {
            tvDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(time)));
            openNestDay();
            datMaxData = 0;
        } else if (getString(R.string.station_month).equals(type)) {
            tvDate.setText(new SimpleDateFormat("yyyy-MM")
                    .format(new Date(time)));
            // A 28-day month gives labels "1" to "28".
            MonthDatas(TimeUtils.getDaysByYearMonth(tvDate.getText().toString()));
            openNestMonth();
        } else if (getString(R.string.station_year).equals(type)) {
            tvDate.setText(new SimpleDateFormat("yyyy")
                    .format(new Date(time)));
            openNestYear();
        } else if (getString(R.string.station_all).equals(type)) {
            tvDate.setText(new SimpleDateFormat("yyyy")
                    .format(new Date(time)));
        }
    }

    /**
     * Steps the date back one day, month or year with Calendar in the device zone, writes it to
     * tvDate and refreshes labels and arrow; a day step before the first of a month lands on the
     * last day of the month before.
     */
    private void lastTimes(Date date) {
        String type = getCheckToString(rgGroup);
        if (getString(R.string.station_day).equals(type)) {
            Date todate = date;
            Calendar c = Calendar.getInstance();
            c.setTime(todate);
            // Calendar carries the change across month and year borders, so the formatted text is
            // always a real date.
            c.add(Calendar.DAY_OF_MONTH, -1);
            date = c.getTime();
            String currentTime =
                    new SimpleDateFormat("yyyy-MM-dd").format(date);
            tvDate.setText(currentTime);
            openNestDay();
            datMaxData = 0;
        } else if (getString(R.string.station_month).equals(type)) {
            Date todate = date;
            Calendar c = Calendar.getInstance();
            c.setTime(todate);
            c.add(Calendar.MONTH, -1);
            date = c.getTime();
            String currentTime =
                    new SimpleDateFormat("yyyy-MM").format(date);
            tvDate.setText(currentTime);
            MonthDatas(TimeUtils.getDaysByYearMonth(tvDate.getText().toString()));
            openNestMonth();
        } else if (getString(R.string.station_year).equals(type)) {
            Date todate = date;
            Calendar c = Calendar.getInstance();
            c.setTime(todate);
            c.add(Calendar.YEAR, -1);
            date = c.getTime();
            String currentTime =
                    new SimpleDateFormat("yyyy").format(date);
            tvDate.setText(currentTime);
            YearDatas();
            openNestYear();
        }
    }

    /**
     * Mirror of lastTimes, one unit forward.
     */
    private void nextTimes(Date date) {
        String type = getCheckToString(rgGroup);
        if (getString(R.string.station_day).equals(type)) {
            Date todate = date;
            Calendar c = Calendar.getInstance();
            c.setTime(todate);
            c.add(Calendar.DAY_OF_MONTH, 1);
            date = c.getTime();
            String currentTime =
                    new SimpleDateFormat("yyyy-MM-dd").format(date);
            tvDate.setText(currentTime);
            openNestDay();
            datMaxData = 0;
        } else if (getString(R.string.station_month).equals(type)) {
            Date todate = date;
            Calendar c = Calendar.getInstance();
            c.setTime(todate);
            c.add(Calendar.MONTH, 1);
            date = c.getTime();
            String currentTime =
                    new SimpleDateFormat("yyyy-MM").format(date);
            tvDate.setText(currentTime);
            MonthDatas(TimeUtils.getDaysByYearMonth(tvDate.getText().toString()));
            openNestMonth();
        } else if (getString(R.string.station_year).equals(type)) {
            Date todate = date;
            Calendar c = Calendar.getInstance();
            c.setTime(todate);
            c.add(Calendar.YEAR, 1);
            date = c.getTime();
            String currentTime =
                    new SimpleDateFormat("yyyy").format(date);
            tvDate.setText(currentTime);
            YearDatas();
            openNestYear();
        }
    }

    /**
     * Disables the next arrow and swaps its icon when tvDate is today; a text that does not parse
     * leaves the arrow as it was. The month and year versions below do the same for the current
     * month and year.
     */
    private void openNestDay() {
        try {
            if (TimeUtils.IsToday(tvDate.getText().toString().trim()) == true) {
                imgRightDate.setImageResource(R.drawable.rili_right2);
                imgRightDate.setEnabled(false);
            } else {
                imgRightDate.setImageResource(R.drawable.rili_right);
                imgRightDate.setEnabled(true);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void openNestMonth() {
        try {
            if (TimeUtils.IsMonth(tvDate.getText().toString().trim()) == true) {
                imgRightDate.setImageResource(R.drawable.rili_right2);
                imgRightDate.setEnabled(false);
            } else {
                imgRightDate.setImageResource(R.drawable.rili_right);
                imgRightDate.setEnabled(true);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void openNestYear() {
        try {
            if (TimeUtils.IsYear(tvDate.getText().toString().trim()) == true) {
                imgRightDate.setImageResource(R.drawable.rili_right2);
                imgRightDate.setEnabled(false);
            } else {
                imgRightDate.setImageResource(R.drawable.rili_right);
                imgRightDate.setEnabled(true);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the month maxima and the shown total, then rebuilds xAxisValues as "1" up to
     * dayCount; e.g. 30 gives thirty labels.
     */
    private void MonthDatas(int dayCount) {
        monMMaxData = 0; //月度最大值
        powMaxData = 0;
        tv_show.setText("");
        if (!xAxisValues.isEmpty()) {
            xAxisValues.clear();
        }
        if (!lineLists.isEmpty()) {
            lineLists.clear();
        }
        // Counts from 1 up to and including dayCount, because the labels are day numbers.
        for (int i = 1; i < dayCount + 1; i++) {
            xAxisValues.add(String.valueOf(i));
        }
    }

    /**
     * Same reset with twelve month labels "1" to "12".
     */
    private void YearDatas() {
        monMMaxData = 0; //月度最大值
        powMaxData = 0;
        tv_show.setText("");
        if (!xAxisValues.isEmpty()) {
            xAxisValues.clear();
        }
        if (!lineLists.isEmpty()) {
            lineLists.clear();
        }
        for (int i = 1; i < 13; i++) {
            xAxisValues.add(String.valueOf(i));
        }
    }

    /**
     * 日发电信息
     *
     * @param date
     */
    private void chartdayData(final String date) {
        // Hides the chart and no-data views until the day response decides which to show, then
        // sends the request with the station settings loaded by data().
        tv_show.setText("");
        lnNoData.setVisibility(View.GONE);
        lnLineChart.setVisibility(View.GONE);
        lnBarChart.setVisibility(View.GONE);
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("id", stationId);
        dataMap.put("time", date);
        dataMap.put("dayLight", daylight + "");
        // Before the detail loads, timezone is null and the concatenation sends the text "null";
        // money is put even when null, and type only when staType is non-empty.
        dataMap.put("timeZone", timezone + "");
        dataMap.put("money", money);
        if (!StringUtil.isEmpty(staType)) {
            dataMap.put("type", staType);
        }
        HttpRequests.SingletonHolder.getHttpRequests()
                .requestStationDayV2(
                        new BaseSubscriber<ApiRequest<StationChartDayV2>>(getContext()) {
                            @Override
                            public void errorDispose(ApiException ex) {
                                lnNoData.setVisibility(View.VISIBLE);
                                lnLineChart.setVisibility(View.GONE);
                                lnBarChart.setVisibility(View.GONE);
                                ToastUtil.showToast(ex.getErrorMsg());
                            }

                            @Override
                            public void onSuccess(ApiRequest<StationChartDayV2> stationDayChartApiRequest) {
                                // A success code with a non-empty time list draws both line
                                // charts; an empty list or a missing payload shows no data, and
                                // any other code also toasts the message.
                                if (Constants.Http.HTTP_SUCCESS.equals(stationDayChartApiRequest.getCode())) {
                                    StationChartDayV2 stationDayChart = stationDayChartApiRequest.getData();
                                    if (stationDayChart != null) {
                                        if (stationDayChart.getTime().size() > 0) {
                                            lnNoData.setVisibility(View.GONE);
                                            lnBarChart.setVisibility(View.GONE);
                                            lnLineChart.setVisibility(View.VISIBLE);
                                            reShow1.setVisibility(View.VISIBLE);
                                            tvShow2.setVisibility(View.VISIBLE);
                                            linechart1.clear();
                                            linechart2.clear();
                                            // Both shared data objects are emptied and both maxima
                                            // reset, or the new day's series would add to the old
                                            // ones and keep the old axis height.
                                            if (lineData != null) {
                                                lineData.clearValues();
                                            }
                                            if (lineData2 != null) {
                                                lineData2.clearValues();
                                            }
                                            dayMaxData = 0;
                                            dayMaxData2 = 0;

                                            initLinesChart(stationDayChart, date);

                                            tvUnit.setText("kW");
                                        } else {
                                            lnNoData.setVisibility(View.VISIBLE);
                                            lnLineChart.setVisibility(View.GONE);
                                            lnBarChart.setVisibility(View.GONE);
                                            reShow1.setVisibility(View.GONE);
                                            tvShow2.setVisibility(View.GONE);
                                            linechart1.clear();
                                            linechart2.clear();
                                            tvUnit.setText("");
                                        }
                                    } else {
                                        // With no payload the no-data view shows, but the line
                                        // charts are not cleared here.
                                        lnNoData.setVisibility(View.VISIBLE);
                                        lnLineChart.setVisibility(View.GONE);
                                        lnBarChart.setVisibility(View.GONE);
                                        reShow1.setVisibility(View.GONE);
                                        tvShow2.setVisibility(View.GONE);
                                        tvUnit.setText("");
                                    }
                                } else {//接口返回失败
                                    lnNoData.setVisibility(View.VISIBLE);
                                    lnLineChart.setVisibility(View.GONE);
                                    lnBarChart.setVisibility(View.GONE);
                                    reShow1.setVisibility(View.GONE);
                                    tvShow2.setVisibility(View.GONE);
                                    ToastUtil.showToast(stationDayChartApiRequest.getMsg());
                                }

                            }
                        }, dataMap);
    }

    /**
     * 月度发电信息
     *
     * @param date
     */
    private void chartMonthData(String date) {
        // Requests the month bars; money and timezone are sent only when non-empty, and the
        // outcome is decided by the data list alone, without the response code.
        tv_show.setText("");
        lnNoData.setVisibility(View.GONE);
        lnLineChart.setVisibility(View.GONE);
        lnBarChart.setVisibility(View.GONE);
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("id", stationId);
        dataMap.put("month", date);
        if (!StringUtil.isEmpty(money)) {
            dataMap.put("money", money);
        }
        if (!StringUtil.isEmpty(timezone)) {
            dataMap.put("timeZone", timezone + "");
        }
        HttpRequests.SingletonHolder.getHttpRequests()
                .requestStationMonth(
                        new BaseSubscriber<ApiRequests<StationMonthChart>>(getContext()) {

                            @Override
                            public void errorDispose(ApiException ex) {
                                lnNoData.setVisibility(View.VISIBLE);
                                lnLineChart.setVisibility(View.GONE);
                                lnBarChart.setVisibility(View.GONE);
                                ToastUtil.showToast(ex.getErrorMsg());
                            }

                            @Override
                            public void onSuccess(ApiRequests<StationMonthChart> stationMonthChartApiRequest) {
                                InverterTwo iterm;
                                // Each response replaces lists, so the bar markers always receive
                                // the rows of the month shown.
                                List<StationMonthChart> totalHistory = stationMonthChartApiRequest.getData();
                                lists = new ArrayList<>();
                                if (totalHistory != null) {
                                    if (totalHistory.size() > 0) {
                                        lnNoData.setVisibility(View.GONE);
                                        lnLineChart.setVisibility(View.GONE);
                                        lnBarChart.setVisibility(View.VISIBLE);
                                        reShow1.setVisibility(View.VISIBLE);
                                        tvShow2.setVisibility(View.VISIBLE);
                                        // Each row is copied into InverterTwo so that instantData
                                        // and the markers work on one type for the month, year and
                                        // total tabs.
                                        for (int i = 0; i < totalHistory.size(); i++) {
                                            iterm = new InverterTwo();
                                            iterm.setDate(totalHistory.get(i).getDate());
                                            iterm.setYear(totalHistory.get(i).getYear());
                                            iterm.setDateStr(totalHistory.get(i).getDateStr());
                                            iterm.setGridPurchasedEnergy(totalHistory.get(i).getGridPurchasedEnergy());
                                            iterm.setGridSellEnergy(totalHistory.get(i).getGridSellEnergy());
                                            iterm.setBatteryChargeEnergy(totalHistory.get(i).getBatteryChargeEnergy());
                                            iterm.setBatteryDischargeEnergy(totalHistory.get(i).getBatteryDischargeEnergy());
                                            iterm.setOneSelf(totalHistory.get(i).getOneSelf());
                                            iterm.setConsumeEnergy(totalHistory.get(i).getConsumeEnergy());
                                            iterm.setProduceEnergy(totalHistory.get(i).getProduceEnergy());
                                            lists.add(iterm);
                                        }
                                        // Axes are configured before the data is set, so the range
                                        // and labels match this response.
                                        initChart();
                                        instantData(lists);
                                        tvUnit.setText("kWh");
                                    } else {
                                        lists.clear();
                                        lnNoData.setVisibility(View.VISIBLE);
                                        lnLineChart.setVisibility(View.GONE);
                                        lnBarChart.setVisibility(View.GONE);
                                        reShow1.setVisibility(View.GONE);
                                        tvShow2.setVisibility(View.GONE);
                                        tvUnit.setText("");
                                    }
                                } else {
                                    lnNoData.setVisibility(View.VISIBLE);
                                    lnLineChart.setVisibility(View.GONE);
                                    lnBarChart.setVisibility(View.GONE);
                                    reShow1.setVisibility(View.GONE);
                                    tvShow2.setVisibility(View.GONE);
                                    tvUnit.setText("");
                                }
                            }
                        }, dataMap);
    }

    /**
     * 年度
     *
     * @param date
     */
    private void chartYearData(String date) {
        // Same flow as the month request for one year; money is sent when non-empty, and no
        // timezone is sent.
        tv_show.setText("");
        lnNoData.setVisibility(View.GONE);
        lnLineChart.setVisibility(View.GONE);
        lnBarChart.setVisibility(View.GONE);
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("id", stationId);
        dataMap.put("year", date);
        if (!StringUtil.isEmpty(money)) {
            dataMap.put("money", money);
        }
        HttpRequests.SingletonHolder.getHttpRequests()
                .requestStationYear(
                        new BaseSubscriber<ApiRequests<StationYearChart>>(getContext()) {
                            @Override
                            public void errorDispose(ApiException ex) {
                                lnNoData.setVisibility(View.VISIBLE);
                                lnLineChart.setVisibility(View.GONE);
                                lnBarChart.setVisibility(View.GONE);
                                ToastUtil.showToast(ex.getErrorMsg());
                            }

                            @Override
                            public void onSuccess(ApiRequests<StationYearChart> stationYearChartApiRequest) {
                                InverterTwo iterm;
                                List<StationYearChart> totalHistory = stationYearChartApiRequest.getData();
                                lists = new ArrayList<>();
                                if (totalHistory != null) {
                                    if (totalHistory.size() > 0) {
                                        lnNoData.setVisibility(View.GONE);
                                        lnLineChart.setVisibility(View.GONE);
                                        lnBarChart.setVisibility(View.VISIBLE);
                                        reShow1.setVisibility(View.VISIBLE);
                                        tvShow2.setVisibility(View.VISIBLE);
                                        for (int i = 0; i < totalHistory.size(); i++) {
                                            iterm = new InverterTwo();
                                            iterm.setDate(totalHistory.get(i).getDate());
                                            iterm.setYear(totalHistory.get(i).getYear());
                                            iterm.setDateStr(totalHistory.get(i).getDateStr());
                                            iterm.setGridPurchasedEnergy(totalHistory.get(i).getGridPurchasedEnergy());
                                            iterm.setGridSellEnergy(totalHistory.get(i).getGridSellEnergy());
                                            iterm.setBatteryChargeEnergy(totalHistory.get(i).getBatteryChargeEnergy());
                                            iterm.setBatteryDischargeEnergy(totalHistory.get(i).getBatteryDischargeEnergy());
                                            iterm.setOneSelf(totalHistory.get(i).getOneSelf());
                                            iterm.setConsumeEnergy(totalHistory.get(i).getConsumeEnergy());
                                            iterm.setProduceEnergy(totalHistory.get(i).getProduceEnergy());
                                            lists.add(iterm);
                                        }
                                        initChart();
                                        instantData(lists);
                                        tvUnit.setText("kWh");
                                    } else {
                                        lists.clear();
                                        lnNoData.setVisibility(View.VISIBLE);
                                        lnLineChart.setVisibility(View.GONE);
                                        lnBarChart.setVisibility(View.GONE);
                                        reShow1.setVisibility(View.GONE);
                                        tvShow2.setVisibility(View.GONE);
                                        tvUnit.setText("");
                                    }
                                } else {
                                    lnNoData.setVisibility(View.VISIBLE);
                                    lnLineChart.setVisibility(View.GONE);
                                    lnBarChart.setVisibility(View.GONE);
                                    reShow1.setVisibility(View.GONE);
                                    tvShow2.setVisibility(View.GONE);
                                    tvUnit.setText("");
                                }
                            }
                        }, dataMap);
    }

    /**
     * 总发电
     */
    private void chartZongData() {
        // Same flow for all years; the station id and money go straight to the request without a
        // map.
        lnNoData.setVisibility(View.GONE);
        lnLineChart.setVisibility(View.GONE);
        lnBarChart.setVisibility(View.GONE);
        HttpRequests.SingletonHolder.getHttpRequests()
                .requestStationAll(
                        new BaseSubscriber<ApiRequests<StationAllChart>>(getContext()) {

                            @Override
                            public void errorDispose(ApiException ex) {
                                lnNoData.setVisibility(View.VISIBLE);
                                lnLineChart.setVisibility(View.GONE);
                                lnBarChart.setVisibility(View.GONE);
                                ToastUtil.showToast(ex.getErrorMsg());
                            }

                            @Override
                            public void onSuccess(ApiRequests<StationAllChart> stationAllChartApiRequest) {
                                InverterTwo iterm;
                                List<StationAllChart> totalHistory = stationAllChartApiRequest.getData();
                                lists = new ArrayList<>();
                                if (totalHistory != null) {
                                    if (totalHistory.size() > 0) {
                                        lnNoData.setVisibility(View.GONE);
                                        lnLineChart.setVisibility(View.GONE);
                                        lnBarChart.setVisibility(View.VISIBLE);
                                        reShow1.setVisibility(View.VISIBLE);
                                        tvShow2.setVisibility(View.VISIBLE);
                                        for (int i = 0; i < totalHistory.size(); i++) {
                                            iterm = new InverterTwo();
                                            iterm.setDate(totalHistory.get(i).getDate());
                                            iterm.setYear(totalHistory.get(i).getYear());
                                            iterm.setDateStr(totalHistory.get(i).getDateStr());
                                            iterm.setGridPurchasedEnergy(totalHistory.get(i).getGridPurchasedEnergy());
                                            iterm.setGridSellEnergy(totalHistory.get(i).getGridSellEnergy());
                                            iterm.setBatteryChargeEnergy(totalHistory.get(i).getBatteryChargeEnergy());
                                            iterm.setBatteryDischargeEnergy(totalHistory.get(i).getBatteryDischargeEnergy());
                                            iterm.setOneSelf(totalHistory.get(i).getOneSelf());
                                            iterm.setConsumeEnergy(totalHistory.get(i).getConsumeEnergy());
                                            iterm.setProduceEnergy(totalHistory.get(i).getProduceEnergy());
                                            lists.add(iterm);
                                        }
                                        initChart();
                                        instantData(lists);
                                        tvUnit.setText("kWh");
                                    } else {
                                        lists.clear();
                                        lnNoData.setVisibility(View.VISIBLE);
                                        lnLineChart.setVisibility(View.GONE);
                                        lnBarChart.setVisibility(View.GONE);
                                        reShow1.setVisibility(View.GONE);
                                        tvShow2.setVisibility(View.GONE);
                                        tvUnit.setText("");
                                    }
                                } else {
                                    lnNoData.setVisibility(View.VISIBLE);
                                    lnLineChart.setVisibility(View.GONE);
                                    lnBarChart.setVisibility(View.GONE);
                                    reShow1.setVisibility(View.GONE);
                                    tvShow2.setVisibility(View.GONE);
                                    tvUnit.setText("");
                                }
                            }
                        }, stationId, money);
    }

    //电能
    private void initEnergy(String date, final String type) {
        // Requests the energy split for one period; the type "0" to "3" matches state, and the
        // total type sends no beginTime.
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("id", stationId);
        if (!"3".equals(type)) {
            dataMap.put("beginTime", date);
        }
        dataMap.put("type", type);
        HttpRequests.SingletonHolder.getHttpRequests()
                .requestStationEPMStationAllEnergy(
                        new BaseSubscriber<ApiRequest<EpmStationAllEnergyBean>>(getContext(), false) {
                            @Override
                            public void errorDispose(ApiException ex) {
                                ToastUtil.showToast(ex.getErrorMsg());
                            }

                            @Override
                            public void onSuccess(ApiRequest<EpmStationAllEnergyBean> epmStationAllEnergyBeanApiRequest) {
                                // The period title is updated on both success and failure codes,
                                // so it always names the period requested.
                                if (Constants.Http.HTTP_SUCCESS.equals(epmStationAllEnergyBeanApiRequest.getCode())) {
                                    DecimalFormat df = new DecimalFormat("0%");
                                    showBarTitle(type);
                                    if (epmStationAllEnergyBeanApiRequest.getData() != null) {
                                        // Each half is filled independently: a null share empties
                                        // only its own bar and texts.
                                        if (epmStationAllEnergyBeanApiRequest.getData().getConsumePec() == null) {
                                            energyEmpt();
                                        } else {
                                            progress_one.setProgressBackgroundColor(getResources().getColor(R.color.bar_color1));
                                            progress_one.setProgressColor(getResources().getColor(R.color.bar_color2));
                                            // The bar shows the remaining share; e.g. consumePec
                                            // 0.25 gives f 0.75, texts "75%" and "25%" through the
                                            // "0%" pattern, and a progress of 7.5.
                                            float f = 1 - epmStationAllEnergyBeanApiRequest.getData().getConsumePec();
                                            tvEnergyUtil.setText(BigDecimalUtils.getFloatFormatStr(epmStationAllEnergyBeanApiRequest.getData().getConsumeEnergy().floatValue(), 3) + "kWh");
                                            tvEnergyNum1.setText(df.format(f));
                                            tvEnergyNum1.setTextColor(getResources().getColor(R.color.bar_color2));
                                            tvEnergyNum2.setText(df.format(epmStationAllEnergyBeanApiRequest.getData().getConsumePec()));
                                            tvEnergyNum2.setTextColor(getResources().getColor(R.color.bar_color1));
                                            // The progress value is the share times 10, so the
                                            // whole bar corresponds to 10.
                                            progress_one.setProgress(f * 10);
                                            tvZifa1.setText(BigDecimalUtils.getFloatFormatStr(epmStationAllEnergyBeanApiRequest.getData().getOneSelf().floatValue(), 3) + "kWh");
                                            tvBuy.setText(BigDecimalUtils.getFloatFormatStr(epmStationAllEnergyBeanApiRequest.getData().getGridPurchasedEnergy().floatValue(), 3) + "kWh");
                                            tvDischarge.setText(BigDecimalUtils.getFloatFormatStr(epmStationAllEnergyBeanApiRequest.getData().getBatteryDischargeEnergy().floatValue(), 3) + "kWh");
                                        }
                                        // Production uses the same scheme with producePec, the
                                        // produce energy, battery charge and grid sale.
                                        if (epmStationAllEnergyBeanApiRequest.getData().getProducePec() == null) {
                                            sunEmpt();
                                        } else {
                                            progress_two.setProgressBackgroundColor(getResources().getColor(R.color.bar_color3));
                                            progress_two.setProgressColor(getResources().getColor(R.color.bar_color2));
                                            float f = 1 - epmStationAllEnergyBeanApiRequest.getData().getProducePec();
                                            tvPhotoUtil.setText(BigDecimalUtils.getFloatFormatStr(epmStationAllEnergyBeanApiRequest.getData().getProduceEnergy().floatValue(), 3) + "kWh");
                                            tvEnergyNum3.setText(df.format(f));
                                            tvEnergyNum3.setTextColor(getResources().getColor(R.color.bar_color2));
                                            tvEnergyNum4.setText(df.format(epmStationAllEnergyBeanApiRequest.getData().getProducePec()));
                                            tvEnergyNum4.setTextColor(getResources().getColor(R.color.bar_color3));
                                            progress_two.setProgress(f * 10);
                                            tvZifa2.setText(BigDecimalUtils.getFloatFormatStr(epmStationAllEnergyBeanApiRequest.getData().getOneSelf().floatValue(), 3) + "kWh");
                                            tvCharge.setText(BigDecimalUtils.getFloatFormatStr(epmStationAllEnergyBeanApiRequest.getData().getBatteryChargeEnergy().floatValue(), 3) + "kWh");
                                            tvSell.setText(BigDecimalUtils.getFloatFormatStr(epmStationAllEnergyBeanApiRequest.getData().getGridSellEnergy().floatValue(), 3) + "kWh");
                                        }
                                    } else {
                                        energyEmpt();
                                        sunEmpt();
                                    }
                                } else {
                                    // A failure code empties both halves but keeps the new title.
                                    showBarTitle(type);
                                    energyEmpt();
                                    sunEmpt();
                                }

                            }
                        }, dataMap);

    }

    /**
     * Greys the consumption bar and sets every consumption text to the no-data string with the
     * muted colour.
     */
    private void energyEmpt() {
        progress_one.setProgressBackgroundColor(getResources().getColor(R.color.yzm_line));
        progress_one.setProgressColor(getResources().getColor(R.color.yzm_line));
        tvEnergyUtil.setText(R.string.tv_no_data);
        tvEnergyNum1.setText(R.string.tv_no_data);
        tvEnergyNum1.setTextColor(getResources().getColor(R.color.forget_pass));
        tvEnergyNum2.setText(R.string.tv_no_data);
        tvEnergyNum2.setTextColor(getResources().getColor(R.color.forget_pass));
        tvZifa1.setText(R.string.tv_no_data);
        tvBuy.setText(R.string.tv_no_data);
        tvDischarge.setText(R.string.tv_no_data);
    }

    /**
     * Same for the production bar and its texts.
     */
    private void sunEmpt() {
        progress_two.setProgressBackgroundColor(getResources().getColor(R.color.yzm_line));
        progress_two.setProgressColor(getResources().getColor(R.color.yzm_line));
        tvPhotoUtil.setText(R.string.tv_no_data);
        tvEnergyNum3.setText(R.string.tv_no_data);
        tvEnergyNum3.setTextColor(getResources().getColor(R.color.forget_pass));
        tvEnergyNum4.setText(R.string.tv_no_data);
        tvEnergyNum4.setTextColor(getResources().getColor(R.color.forget_pass));
        tvZifa2.setText(R.string.tv_no_data);
        tvCharge.setText(R.string.tv_no_data);
        tvSell.setText(R.string.tv_no_data);
    }

    //标题转换成年月日
    private void showBarTitle(String type) {
        // Maps the type to its period label and formats both titles with it; a type outside "0" to
        // "3" leaves the titles unchanged.
        String sta_one = getResources().getString(R.string.sta_new_det1);
        String sta_two = getResources().getString(R.string.sta_new_det2);
        switch (type) {
            case "0":
                showTitle(sta_one, sta_two, getResources().getString(R.string.station_day));
                break;
            case "1":
                showTitle(sta_one, sta_two, getResources().getString(R.string.station_month));
                break;
            case "2":
                showTitle(sta_one, sta_two, getResources().getString(R.string.station_year));
                break;
            case "3":
                showTitle(sta_one, sta_two, getResources().getString(R.string.station_all));
                break;
        }

    }

    /**
     * Each title template takes the period label as its single format argument.
     */
    private void showTitle(String sta_one, String sta_two, String zhuan) {
        String s = String.format(sta_one, zhuan);
        String s2 = String.format(sta_two, zhuan);
        tvEnergyConsumption.setText(s);
        tvGuFuTitle.setText(s2);
    }

    /**
     * Both line charts report selections to this fragment, so tapping one highlights the same
     * point on the other; each series gets the colour at its list position.
     */
    private void initLinesChart(StationChartDayV2 stationChartDay, String dateStr) {
        linechart1.setDrawBorders(false); //是否在折线图上添加边框
        linechart2.setDrawBorders(false); //是否在折线图上添加边框
        linechart1.setOnChartValueSelectedListener(this);
        linechart2.setOnChartValueSelectedListener(this);
        for (int i = 0; i < lineList.size(); i++) {
            // The colour arrays must hold at least as many entries as the series list, which has
            // two or three.
            addLines(stationChartDay, lineList.get(i), BarColors.MATERIAL_COLORS[i], dateStr, BarColors.MATERIAL_COLORS1[i]);
        }
        for (int i = 0; i < lineList2.size(); i++) {
            addLine2(stationChartDay, lineList2.get(i), BarColors.MATERIAL_COLORS2[i], dateStr, BarColors.MATERIAL_COLORS22[i]);
        }
    }

    /**
     * The station offset in whole hours. Without one, the device offset is used, so no shift is
     * applied.
     */
    private int getStationTz() {
        return timezone == null ? TimeUtils.getTzSec() : Integer.parseInt(timezone);
    }

    /**
     * Builds one series for linechart1 by reading the named getter for every time index, scaling
     * by getPowerPec and placing the points in milliseconds from the day's start.
     */
    private void addLines(StationChartDayV2 stationChartDay, String inverterInfo, int color, String dateStr, int color2) {
        List<Entry> yValues = new ArrayList<>();
        int ins = 0;
        if (stationChartDay.getTime().size() > 0) {
            for (int i = 0; i < stationChartDay.getTime().size(); i++) {
                Class clas = stationChartDay.getClass();
                try {
                    // x is the time since the device-local midnight of dateStr, shifted by station
                    // minus device offset and minus daylight hours; e.g. 06:00 with station 9,
                    // device 8 and daylight 0 gives 25,200,000, labelled "7:00". A date that fails
                    // to parse puts the point at 0.
                    ins = (int) (stationChartDay.getTime().get(i) - TimeUtils.stringToLong(dateStr, "yyyy-MM-dd")) + getStationTz() * 3600 * 1000 - TimeUtils.getTzSec() * 3600 * 1000 - daylight * 3600 * 1000;
                } catch (ParseException e) {
                    e.printStackTrace();
                    ins = 0;
                }
                Method me = null;
                try {
                    // The getter is found by reflection: "get" plus DownLineUtils.capitalize of the
                    // series name. Each entry of lineList must therefore map to a List getter on
                    // StationChartDayV2. If no such getter exists, the exception is caught and
                    // printed for every time index, and the series is added with no points.
                    me = clas.getMethod("get" + DownLineUtils.capitalize(inverterInfo));
                    Method method = clas.getMethod("getPowerPec");
                    List<Double> values = (List<Double>) me.invoke(stationChartDay);
                    // A missing or empty series skips this index, so the set may end up with no
                    // points.
                    if (CollectionUtils.isEmpty(values))
                        continue;
                    // The factor is read through toString and Float, and every value of the series
                    // is multiplied by it.
                    Float first = Float.valueOf(method.invoke(stationChartDay).toString());
                    if (values.get(i) != null) {
                        // Tracks the largest scaled value over all series, e.g. 1.2 and 3.4 with
                        // factor 1 leave 3.4.
                        if (dayMaxData < values.get(i).floatValue() * first) {
                            dayMaxData = values.get(i).floatValue() * first;
                        }
                        yValues.add(new Entry(ins, values.get(i).floatValue() * first));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        LineDataSet set1;
        // create a dataset and give it a type
        set1 = new LineDataSet(yValues, inverterInfo);
        set1.setColor(color);
        set1.setLineWidth(1.0f);
        set1.setDrawCircles(false);
        set1.setCircleColor(Color.parseColor("#F97F3A"));
        set1.setDrawCircleHole(false);
        set1.setMode(LineDataSet.Mode.LINEAR); //设置曲线的折点
        set1.setDrawValues(false);
        // The area under the line is filled only when the day has more than two time points.
        if (stationChartDay.getTime().size() > 2) {
            set1.setDrawFilled(true); //设置是否在折线图下添加填充色
            set1.setFillColor(color2);
        }

        XAxis xAxis = linechart1.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Ticks every 3 hours (10,800,000 ms) over a range of 0 to 24 hours.
        xAxis.setGranularity(3600 * 1000 * 3);//设置x轴的最小间隔
        xAxis.setLabelCount(9, false);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(3600 * 1000 * 24);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Labels show whole hours, e.g. 10,800,000 gives "3:00"; the 0 and 24-hour ends
                // stay blank.
                int mTime = (int) value;
                if (mTime == 0) {
                    return "";
                }
                if (mTime == 3600 * 1000 * 24) {
                    return "";
                }
                return String.valueOf(mTime / 3600000) + ":" + "00";
            }
        });

        YAxis leftAxis = linechart1.getAxisLeft();
        YAxis rightAxis = linechart1.getAxisRight(); //y轴右边
        rightAxis.setEnabled(false);
        leftAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(6, true);
        // Set on every series call, so the final axis top comes from the maximum over all series.
        leftAxis.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(dayMaxData));
        leftAxis.setGranularity(ChartAlgorithmUtil.calculateStep(dayMaxData));
        leftAxis.setValueFormatter(new MyAxisValueFormatter());

        Legend mLegend = linechart1.getLegend();
        mLegend.setEnabled(false);
        Description description = new Description();
        description.setEnabled(false);
        // The marker gets the same hour shift as the x positions, so its times match the points; 1
        // here and 2 in addLine2 tell the two charts apart.
        MyStaMarkerView2 mv = new MyStaMarkerView2(getContext(), stationChartDay, dateStr, getStationTz() - TimeUtils.getTzSec() - daylight, 1);
        mv.setChartView(linechart1); // For bounds control
        linechart1.setMarker(mv); // Set the marker to the chart
        linechart1.getDescription().setEnabled(false);
        linechart1.setTouchEnabled(true); // 可以对图表进行触摸事件
        linechart1.setScaleEnabled(false);//是否能对折线图上下左右放大缩小
        linechart1.setScaleXEnabled(false);//是否可以放大缩小
        linechart1.notifyDataSetChanged();// let the chart know it's data has changed
        // Appends to the shared data object and sets it again, so the chart shows every series
        // added since chartdayData cleared it.
        lineData.addDataSet(set1);
        linechart1.setData(lineData);
        linechart1.invalidate();
    }

    /**
     * Same as addLines for linechart2, with the lineList2 series, dayMaxData2 as the running
     * maximum and its own axis labels.
     */
    private void addLine2(StationChartDayV2 stationChartDay, String inverterInfo, int color, String dateStr, int color2) {
        List<Entry> yValues = new ArrayList<>();
        int ins = 0;
        if (stationChartDay.getTime().size() > 0) {
            for (int i = 0; i < stationChartDay.getTime().size(); i++) {
                Class clas = stationChartDay.getClass();
                try {
                    ins = (int) (stationChartDay.getTime().get(i) - TimeUtils.stringToLong(dateStr, "yyyy-MM-dd")) + getStationTz() * 3600 * 1000 - TimeUtils.getTzSec() * 3600 * 1000 - daylight * 3600 * 1000;
                } catch (ParseException e) {
                    e.printStackTrace();
                    ins = 0;
                }
                Method me = null;
                try {
                    me = clas.getMethod("get" + DownLineUtils.capitalize(inverterInfo));
                    Method method = clas.getMethod("getPowerPec");
                    List<Double> values = (List<Double>) me.invoke(stationChartDay);
                    if (CollectionUtils.isEmpty(values))
                        continue;

                    Float first = Float.valueOf(method.invoke(stationChartDay).toString());
                    if (values.get(i) != null) {
                        if (dayMaxData2 < values.get(i).floatValue() * first) {
                            dayMaxData2 = values.get(i).floatValue() * first;
                        }
                        yValues.add(new Entry(ins, values.get(i).floatValue() * first));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        LineDataSet set1;
        // create a dataset and give it a type
        set1 = new LineDataSet(yValues, inverterInfo);
        set1.setColor(color);
        set1.setLineWidth(1.0f);
        set1.setDrawCircles(false);
        set1.setCircleColor(Color.parseColor("#F97F3A"));
        set1.setDrawCircleHole(false);
        set1.setMode(LineDataSet.Mode.LINEAR); //设置曲线的折点
        set1.setDrawValues(false);
        if (stationChartDay.getTime().size() > 2) {
            set1.setDrawFilled(true); //设置是否在折线图下添加填充色
            set1.setFillColor(color2);
        }

        XAxis xAxis = linechart2.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(3600 * 1000 * 3);//设置x轴的最小间隔
        xAxis.setLabelCount(9, false);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(3600 * 1000 * 24);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The hour labels appear only under linechart1, so this chart's x labels stay
                // blank.
                return "";
            }
        });

        YAxis leftAxis = linechart2.getAxisLeft();
        YAxis rightAxis = linechart2.getAxisRight(); //y轴右边
        rightAxis.setEnabled(false);
        leftAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(6, true);
        if (dayMaxData2 >= 0) {
            leftAxis.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(dayMaxData2));
            leftAxis.setGranularity(ChartAlgorithmUtil.calculateStep(dayMaxData2));
        }
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                // Zero shows as "0", and other values with one decimal from BigDecimalUtils.
                if (v == 0) {
                    return "0";
                }
                return BigDecimalUtils.getFloatFormatStr(v, 1);

            }
        });
        Legend mLegend = linechart2.getLegend();
        mLegend.setEnabled(false);
        Description description = new Description();
        description.setEnabled(false);
        // Passes the same hour shift as the first chart, so the markers of both charts agree on
        // times.
        MyStaMarkerView2 mv = new MyStaMarkerView2(getContext(), stationChartDay, dateStr, getStationTz() - TimeUtils.getTzSec() - daylight, 2);
        mv.setChartView(linechart2); // For bounds control
        linechart2.setMarker(mv); // Set the marker to the chart
        linechart2.getDescription().setEnabled(false);
        linechart2.setTouchEnabled(true); // 可以对图表进行触摸事件
        linechart2.setScaleEnabled(false);//是否能对折线图上下左右放大缩小
        linechart2.setScaleXEnabled(false);//是否可以放大缩小
        linechart2.notifyDataSetChanged();// let the chart know it's data has changed
        lineData2.addDataSet(set1);
        linechart2.setData(lineData2);
        linechart2.invalidate();
    }

    /**
     * Configures both bar charts alike: no zoom, left axis from 0, right axis off, legend hidden;
     * only the first chart shows x labels, which come from xAxisValues or, on the total tab, from
     * years.
     */
    private void initChart() {
        mChart.setOnChartValueSelectedListener(this);
        mChart.getDescription().setEnabled(false);
        mChart.setMaxVisibleValueCount(40);
        // 是否可以捏撮放大
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(false);
        mChart.setHighlightFullBarEnabled(false);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);// 设置是否显示Y轴格线
        leftAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
        leftAxis.setDrawAxisLine(false);// 设置Y轴是否显示轴线
        leftAxis.setAxisMinimum(0f);// 设置Y轴的最小值
        YAxis rightAxis = mChart.getAxisRight(); //y轴右边
        rightAxis.setEnabled(false); //是否显示右边y轴

        mChart.setHighlightFullBarEnabled(true);
        mChart.setScaleEnabled(false);

        // 设置x轴
        XAxis xAxis = mChart.getXAxis();
        // 设置x轴的显示位置(默认在顶部)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置X轴网格线是否显示
        xAxis.setDrawGridLines(false);

        // The total tab runs one year per step from 2013 up to the current year plus one.
        if (isZong) {
            // The current year is read from the device clock at every build.
            zyear = Float.valueOf(TimeUtils.longToDate(System.currentTimeMillis(), "yyyy"));
            xAxis.setGranularity(1);//设置x轴的最小间隔
            xAxis.setAxisMinimum(2013);
            xAxis.setAxisMaximum(zyear + 1);
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    int years = (int) value;
                    // The two end values are blank padding, so only years in between get labels.
                    if (years == 2013) {
                        return "";
                    }
                    if (years == zyear + 1) {
                        return "";
                    }
                    return String.valueOf(years);
                }
            });
        } else {
            xAxis.setGranularity(1);//设置x轴的最小间隔
            // Runs from -1 to size+1 so the first and last bars keep a margin; bars sit at the
            // label index, day 1 at x 0.
            xAxis.setAxisMinimum(-1);
            xAxis.setAxisMaximum(xAxisValues.size() + 1);
            // Above 20 labels only half are requested, e.g. 31 days gives 15.
            if (xAxisValues.size() > 20) {
                xAxis.setLabelCount(xAxisValues.size() / 2, false);
            } else {
                xAxis.setLabelCount(xAxisValues.size(), false);
            }
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Values outside the list give a blank; e.g. with 31 labels, 0 shows "1" while
                    // -1 and 31 show nothing.
                    if (value < 0 || value > xAxisValues.size() - 1) {
                        return "";
                    }
                    return xAxisValues.get((int) value);
                }
            });
        }

        //隐藏图例
        Legend mLegend = mChart.getLegend();
        mLegend.setEnabled(false);

        //第二张统计图
        mChart2.setOnChartValueSelectedListener(this);
        mChart2.getDescription().setEnabled(false);
        mChart2.setMaxVisibleValueCount(40);
        // 是否可以捏撮放大
        mChart2.setPinchZoom(false);
        mChart2.setDrawGridBackground(false);
        mChart2.setDrawBarShadow(false);
        mChart2.setDrawValueAboveBar(false);
        mChart2.setHighlightFullBarEnabled(false);

        YAxis leftAxis2 = mChart2.getAxisLeft();
        leftAxis2.setDrawGridLines(true);// 设置是否显示Y轴格线
        leftAxis2.setGridColor(Color.parseColor("#4DAEAEAE"));
        leftAxis2.setDrawAxisLine(false);// 设置Y轴是否显示轴线
        leftAxis2.setAxisMinimum(0f);// 设置Y轴的最小值
        YAxis rightAxis2 = mChart2.getAxisRight(); //y轴右边
        rightAxis2.setEnabled(false); //是否显示右边y轴

        mChart2.setHighlightFullBarEnabled(true);
        mChart2.setScaleEnabled(false);

        // 设置x轴
        XAxis xAxis2 = mChart2.getXAxis();
        // 设置x轴的显示位置(默认在顶部)
        xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置X轴网格线是否显示
        xAxis2.setDrawGridLines(false);

        if (isZong) {
            zyear = Float.valueOf(TimeUtils.longToDate(System.currentTimeMillis(), "yyyy"));
            xAxis2.setGranularity(1);//设置x轴的最小间隔
            xAxis2.setAxisMinimum(2013);
            xAxis2.setAxisMaximum(zyear + 1);
            xAxis2.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The second chart's x labels stay blank on every tab.
                    return "";
                }
            });
        } else {
            xAxis2.setGranularity(1);//设置x轴的最小间隔
            xAxis2.setAxisMinimum(-1);
            xAxis2.setAxisMaximum(xAxisValues.size() + 1);
            if (xAxisValues.size() > 20) {
                xAxis2.setLabelCount(xAxisValues.size() / 2, false);
            } else {
                xAxis2.setLabelCount(xAxisValues.size(), false);
            }
            xAxis2.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return "";
                }
            });
        }

        Legend mLegend2 = mChart2.getLegend();
        mLegend2.setEnabled(false);
    }

    /**
     * Stacks grid purchase, self-use and battery discharge in the first chart and grid sale,
     * self-use and battery charge in the second, counting null as 0, then applies a marker to each
     * chart.
     */
    private void instantData(List<InverterTwo> allHistory) {
        float start2;
        float start3;
        float start1;
        float start4;
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < allHistory.size(); i++) {
            if (allHistory.get(i).getGridPurchasedEnergy() == null) {
                start1 = 0;
            } else {
                start1 = allHistory.get(i).getGridPurchasedEnergy().floatValue();
            }
            if (allHistory.get(i).getOneSelf() == null) {
                start2 = 0;
            } else {
                start2 = allHistory.get(i).getOneSelf().floatValue();
            }
            if (allHistory.get(i).getBatteryDischargeEnergy() == null) {
                start3 = 0;
            } else {
                start3 = allHistory.get(i).getBatteryDischargeEnergy().floatValue();
            }
            int dates = 0;
            // The total tab puts each bar at its year (year+1, less the 1 below); the year tab at
            // its month from getDate "MM" minus 1, so month 1 sits at x 0; the month tab at the
            // number StringUtil.CheckString takes from dateStr with "-", minus 1.
            if (isZong) {
                dates = allHistory.get(i).getYear() + 1;
            } else {
                if (state == 2) {
                    dates = Integer.valueOf(TimeUtils.longToDate(allHistory.get(i).getDate(), "MM")).intValue();
                } else {
                    dates = Integer.valueOf(StringUtil.CheckString(allHistory.get(i).getDateStr(), "-")).intValue();
                }
            }
            float val1 = start1;
            float val2 = start2;
            float val3 = start3;

            // The three values form one stacked bar in the order of the colours from getColors.
            yVals1.add(new BarEntry(dates - 1, new float[]{val1, val2, val3},
                    getResources().getDrawable(R.drawable.star)));
        }

        BarDataSet set1;
        // An existing data set is refilled in place and notified; only the first build creates it
        // with colours and formatting.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(yVals1, "");
            set1.setDrawIcons(false);
            set1.setColors(getColors());
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueFormatter(new MyValueFormatter());
            data.setValueTextColor(Color.WHITE);
            // A text size of 0 keeps the values from being drawn on the bars.
            data.setValueTextSize(0f);
            mChart.setData(data);
        }

        XYBarMarkView mv;

        // The markers get mode 1 in self-use or EPM mode and 0 otherwise, together with the tab
        // state and the rows.
        boolean power = isMyUseOrEpm;
        mv = new XYBarMarkView(getContext(), myAxisValueFormatter, allHistory, "sta", state, power == true ? 1 : 0);

        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart
        mChart.setFitBars(true);
        mChart.invalidate();

        //第二组数据
        ArrayList<BarEntry> yVals2 = new ArrayList<>();
        // Builds the second chart in the same way, with sale, self-use and charge values.
        for (int i = 0; i < allHistory.size(); i++) {
            if (allHistory.get(i).getGridSellEnergy() == null) {
                start1 = 0;
            } else {
                start1 = allHistory.get(i).getGridSellEnergy().floatValue();
            }
            if (allHistory.get(i).getOneSelf() == null) {
                start2 = 0;
            } else {
                start2 = allHistory.get(i).getOneSelf().floatValue();
            }
            if (allHistory.get(i).getBatteryChargeEnergy() == null) {
                start3 = 0;
            } else {
                start3 = allHistory.get(i).getBatteryChargeEnergy().floatValue();
            }
            int dates = 0;
            if (isZong) {
                dates = allHistory.get(i).getYear() + 1;
            } else {
                if (state == 2) {
                    dates = Integer.valueOf(TimeUtils.longToDate(allHistory.get(i).getDate(), "MM")).intValue();
                } else {
                    dates = Integer.valueOf(StringUtil.CheckString(allHistory.get(i).getDateStr(), "-")).intValue();
                }
            }
            float val1 = start1;
            float val2 = start2;
            float val3 = start3;

            yVals2.add(new BarEntry(dates - 1, new float[]{val1, val2, val3},
                    getResources().getDrawable(R.drawable.star)));
        }
        BarDataSet set2;
        if (mChart2.getData() != null &&
                mChart2.getData().getDataSetCount() > 0) {
            set2 = (BarDataSet) mChart2.getData().getDataSetByIndex(0);
            set2.setValues(yVals2);
            mChart2.getData().notifyDataChanged();
            mChart2.notifyDataSetChanged();
        } else {
            set2 = new BarDataSet(yVals2, "");
            set2.setDrawIcons(false);
            set2.setColors(getColor2());
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set2);
            BarData data = new BarData(dataSets);
            data.setValueFormatter(new MyValueFormatter());
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(0f);
            mChart2.setData(data);
        }

        XYBarMarkView2 mv2;
        mv2 = new XYBarMarkView2(getContext(), myAxisValueFormatter, allHistory, "sta", state, power == true ? 1 : 0);

        mv2.setChartView(mChart2); // For bounds control
        mChart2.setMarker(mv2); // Set the marker to the chart
        mChart2.setFitBars(true);
        mChart2.invalidate();
    }

    /**
     * Mirrors a selection onto the partner chart: on the day tab both line charts, on the others
     * both bar charts.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (state == 0) {
            linechart1.highlightValue(h);
            linechart2.highlightValue(h);
        } else {
            mChart.highlightValue(h);
            mChart2.highlightValue(h);
        }
    }

    /**
     * Clears the highlight on all four charts.
     */
    @Override
    public void onNothingSelected() {
        mChart.highlightValue(null);
        mChart2.highlightValue(null);
        linechart1.highlightValue(null);
        linechart2.highlightValue(null);
    }

    /**
     * One colour per stack segment, the first three of MATERIAL_COLORS.
     */
    private int[] getColors() {
        int stacksize = 3;
        int[] col = new int[stacksize];
        for (int i = 0; i < col.length; i++) {
            col[i] = BarColors.MATERIAL_COLORS[i];
        }
        return col;
    }

    /**
     * Same for the second chart from MATERIAL_COLORS2.
     */
    private int[] getColor2() {
        int stacksize = 3;
        int[] col = new int[stacksize];
        for (int i = 0; i < col.length; i++) {
            col[i] = BarColors.MATERIAL_COLORS2[i];
        }
        return col;
    }

    /**
     * Gives the host the scroll view that holds the whole page.
     */
    public ScrollView getScv() {
        return scrollView_station;
    }

    /**
     * Captures the scroll view into scrollview.png under the storage root, joins it with the given
     * bitmap, then jietu appends the map image and shares the result.
     */
    public void cutping(Bitmap imgBitmap) {
        img_url = path + "/" + "scrollview" + ".png";
        jietu(ScreenShoot.newBitmap(imgBitmap, ScreenShoot
                .getScrollViewBitmap(scrollView_station, img_url,
                        getActivity()), 0));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在fragment执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mMapView.onSaveInstanceState(outState);
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            //在fragment执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
            mMapView.onPause();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            //在fragment执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
            mMapView.onDestroy();
        }
    }

    /**
     * No presenter is used; requests go straight through the HttpRequests singleton.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.frag_station_survery2;
    }

    /**
     * Asks for the station's bound collectors; the payload is JSON text whose "all" count decides
     * between the add-collector prompt and the Wi-Fi list.
     */
    private void showCollNum() {
        HttpRequests.SingletonHolder.getHttpRequests()
                .requestStationFindBindColl(new BaseSubscriber<ApiRequest<String>>(getContext(), false) {
                    @Override
                    public void errorDispose(ApiException ex) {
                        ToastUtil.showToast(ex.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<String> stringApiRequest) {
                        // An empty payload or an empty "all" field shows the regis_yz_phone toast,
                        // and a failure code shows the server message.
                        if (Constants.Http.HTTP_SUCCESS.equals(stringApiRequest.getCode())) {
                            if (!StringUtil.isEmpty(stringApiRequest.getData())) {
                                String data = stringApiRequest.getData();
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    // A missing "all" key raises JSONException, which is only
                                    // printed.
                                    String all = jsonObject.getString("all");
                                    if (!StringUtil.isEmpty(all)) {
                                        // A count of 0 shows the prompt; any other count opens the
                                        // Wi-Fi list through CommonReqUtils.
                                        if (Integer.parseInt(all) == 0) {
                                            String msg2 = getResources().getString(R.string.sta_add_msg2);
                                            msgShowDialog(msg2);
                                        } else {
                                            //wifiSetting
                                            CommonReqUtils.requestWifiList(getActivity(), stationId, staName);
                                        }
                                    } else {
                                        ToastUtil.showToast(getResources().getString(R.string.regis_yz_phone));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ToastUtil.showToast(getResources().getString(R.string.regis_yz_phone));
                            }
                        } else {
                            ToastUtil.showToast(stringApiRequest.getMsg());
                        }
                    }
                }, stationId);
    }

    /**
     * Shows the reused dialog, sets its content each time and wires the buttons: OK asks for the
     * camera and opens the scanner, Cancel closes the dialog.
     */
    private void msgShowDialog(String msg2) {
        if (dialog == null) {
            dialog = new Dialog(getContext(), R.style.MyDialogStyle);
        }
        dialog.setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
        dialog.show();
        Window window = dialog.getWindow();
        // The content view is set after show, so the window exists when its views are looked up.
        window.setContentView(R.layout.lay_dialog_show);
        TextView tv_name = window.findViewById(R.id.tv_name);  // 标题
        TextView tv_content = window.findViewById(R.id.tv_content);  //内容
        Button btn_ok = window.findViewById(R.id.btn_ok);
        Button btn_cancel = window.findViewById(R.id.btn_cancel);
        btn_ok.setText(R.string.sta_add_msg1);
        tv_content.setText(msg2);  //修改内容
        View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.btn_ok:
                    // The scanner starts from the callback GlPermissionUtils invokes, with the
                    // station id and the markers that identify this screen.
                    GlPermissionUtils.reqCameraPerm(getActivity(), R.string.sta_msg5, perms -> {
                        Intent intent = new Intent(getActivity(), CaptureActivity.class);
                        intent.putExtra("plant_detail_id", stationId);
                        intent.putExtra("zxing", "stacoll");
                        intent.putExtra("plant_detail_local", "station");
                        startActivity(intent);
                    });
                    // The dialog closes right after the permission request, without waiting for
                    // its result.
                    dialog.dismiss();
                    break;
                case R.id.btn_cancel:
                    dialog.dismiss();
                    break;
            }
        };
        window.findViewById(R.id.btn_ok).setOnClickListener(listener);
        window.findViewById(R.id.btn_cancel).setOnClickListener(listener);
    }

}
