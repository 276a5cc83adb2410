/*
 * Renders one station's summary screen and its energy charts. data() fetches the station detail
 * and fills the status icon, power gauge, weather line, period totals and map marker, then
 * requests the chart for the current mode. The radio group sets `state` to day, month, year or
 * total. Arrows and a date picker change the date, and each chart response is cached and drawn by
 * a *DataShow method into chart1 (day line) or chart2 (bars plus income line). Shared fields hold
 * `time`, the date text in tv_date, running axis maxima and the grid/power toggle, so callers
 * reset them before redrawing.
 */
package com.belsatra.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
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
import com.belsatra.activity.ChartHoriActivity;
import com.belsatra.activity.MapBigActivity;
import com.belsatra.activity.StationDetailActivity;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.AllEnergy;
import com.belsatra.mvp.model.StaUpdataEvent;
import com.belsatra.mvp.model.StationDetailMix;
import com.belsatra.mvp.model.history.station.StationAllChart;
import com.belsatra.mvp.model.history.station.StationChartDay;
import com.belsatra.mvp.model.history.station.StationChartDayV2;
import com.belsatra.mvp.model.history.station.StationMonthChart;
import com.belsatra.mvp.model.history.station.StationYearChart;
import com.belsatra.mvp.view.SinaRefreshViewV2;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.ChartAlgorithmUtil;
import com.belsatra.utils.ChartNum;
import com.belsatra.utils.CheckNullUtils;
import com.belsatra.utils.ColorArcProgressBar;
import com.belsatra.utils.CommonReqUtils;
import com.belsatra.utils.DensityUtil;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.MyMarkerView;
import com.belsatra.utils.ScreenShoot;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TanAlertDialog;
import com.belsatra.utils.TimePickerUtils;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UserManagerUtils;
import com.belsatra.utils.permission.GlPermissionUtils;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements MyMarkerView.MarkNumLister so the marker attached to chart1 can report the touched
 * time and value back through send(), which writes them into tv_show.
 */
public  class StationSurveyFrag extends BaseFragment implements MyMarkerView.MarkNumLister {

    /**
     * Argument key written by newInstance and read in initView; the name it carries is later
     * replaced by the station name returned from data().
     */
    private static final String KEY_STATION_NAME = "key_station_name";
    /**
     * Values stored in `state`; showEnergy maps them to request types 0 to 3, and the grid/power
     * toggles branch on them to choose which cached list to redraw.
     */
    private static final int INTERVAL_DAY = 1;
    private static final int INTERVAL_MONTH = 2;
    private static final int INTERVAL_YEAR = 3;
    private static final int INTERVAL_ZONG = 4;

    @Bind(R.id.scrollView_station)
    ScrollView scrollView_station;
    @Bind(R.id.station_map)
    MapView mMapView;
    @Bind(R.id.rb_day)
    RadioButton rb_day;
    @Bind(R.id.rb_month)
    RadioButton rb_month;
    @Bind(R.id.rb_year)
    RadioButton rb_year;
    @Bind(R.id.rb_total)
    RadioButton rb_total;
    @Bind(R.id.img_left_date)
    ImageView img_left_date;
    @Bind(R.id.img_right_date)
    ImageView img_right_date;
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.rg_group)
    RadioGroup rg_group;
    /**
     * Created on first use by msgShowDialog and then reused, so repeated calls reshow the same
     * Dialog with fresh content.
     */
    Dialog dialog;
    @Bind(R.id.img_sta_big)
    ImageView img_sta_big;
    @Bind(R.id.tv_update_date)
    TextView tv_update_date;

    private Context context;
    /**
     * Not bound to this fragment's layout; initView looks it up in the host activity's view tree,
     * and data() sets the station status icon on it.
     */
    ImageView img_state;

    @Bind(R.id.tv_city)
    TextView tv_city;
    @Bind(R.id.tv_weather)
    TextView tv_weather;
    @Bind(R.id.tv_no_data)
    TextView tv_no_data;
    @Bind(R.id.re_time)
    RelativeLayout re_time;
    @Bind(R.id.ln_line_chert)
    LinearLayout ln_line_chert;
    @Bind(R.id.ln_bar_chert)
    LinearLayout ln_bar_chert;
    @Bind(R.id.tv_co2)
    TextView tv_co2;
    @Bind(R.id.tv_co2_unit)
    TextView tv_co2_unit;
    @Bind(R.id.tv_tree)
    TextView tv_tree;
    @Bind(R.id.tv_tree_unit)
    TextView tv_tree_unit;
    @Bind(R.id.lnBottomCheck)
    LinearLayout lnBottomCheck;
    @Bind(R.id.tvShow)
    TextView tvShow;
    @Bind(R.id.tvGrid)
    TextView tvGrid;
    @Bind(R.id.tvPower)
    TextView tvPower;
    @Bind(R.id.tvUnit1)
    TextView tvUnit1;
    @Bind(R.id.ln_no_data)
    LinearLayout ln_no_data;
    @Bind(R.id.tv_show)
    TextView tv_show;
    /**
     * Taken from the host activity's intent extra "id" rather than from the fragment arguments,
     * and sent as the station id with every request below.
     */
    String stationId;
    @Bind(R.id.ln_time_check)
    LinearLayout ln_time_check;

    @Bind(R.id.tv_left_dw)
    TextView tv_left_dw;
    @Bind(R.id.tv_right_dw)
    TextView tv_right_dw;
    @Bind(R.id.reUtil)
    RelativeLayout reUtil;

    @Bind(R.id.tv_station_dl)
    TextView tv_station_dl;
    @Bind(R.id.tv_station_dl_dw)
    TextView tv_station_dl_dw;
    @Bind(R.id.tv_day_util)
    TextView tv_day_util;
    @Bind(R.id.tv_util1)
    TextView tv_util1;

    @Bind(R.id.tv_month_util)
    TextView tv_month_util;
    @Bind(R.id.tv_util2)
    TextView tv_util2;
    @Bind(R.id.tv_zong_util)
    TextView tv_zong_util;
    @Bind(R.id.tv_util3)
    TextView tv_util3;

    @Bind(R.id.ln_shouyi)
    LinearLayout ln_shouyi;

    @Bind(R.id.tv_station_dl2)
    TextView tv_station_dl2;
    @Bind(R.id.tv_station_dl_dw2)
    TextView tv_station_dl_dw2;
    @Bind(R.id.tv_station_dl3)
    TextView tv_station_dl3;
    @Bind(R.id.tv_station_dl_dw3)
    TextView tv_station_dl_dw3;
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

    @Bind(R.id.chart1)
    LineChart chart1;
    @Bind(R.id.chart2)
    CombinedChart chart2;
    @Bind(R.id.circlebar)
    ColorArcProgressBar circlebar;
    /**
     * Recreated on each initLineChart call with the date string of that chart, then registered as
     * chart1's marker with this fragment as its listener.
     */
    MyMarkerView mv;
    /**
     * Fetched from mMapView on the first init call and reused afterwards; jietu needs it to be
     * set, so a screenshot only works after a successful data() call.
     */
    AMap aMap = null;
    private UiSettings mUiSettings;
    /**
     * Power unit string from the latest day-chart response; send() appends it to the marker
     * readout.
     */
    String powerUtil = "";
    private int widthPixels;
    /**
     * Holds the labels "1".."n" built by MonthDatas or YearDatas; the bar chart's x formatter
     * indexes into it, and its size sets the x-axis maximum.
     */
    private List<String> xAxisValues = new ArrayList<>();//x轴标签集合
    private List<ChartNum> lineLists = new ArrayList<>();// 图表的数据集合
    private List<ChartNum> zongBarLists;

    /**
     * Position and value of the last day-chart sample, saved by initLineChart so it can be
     * highlighted once the data is set.
     */
    private float xTime;
    private float yValue;
    double lat;
    double lon;
    /**
     * Unit strings copied from the last row of the most recent bar-chart list; they appear in the
     * bar tooltip and the axis unit labels.
     */
    private String moneyUnit;
    private String powerUnit;

    /**
     * initLineChart only ever raises this value, so every path that shows a new day resets it to 0
     * first. Otherwise a high peak from an earlier day would keep the y-axis scale.
     */
    float datMaxData = 0;//日图的最大值
    /**
     * Energy and income of the bar the user tapped, found by matching x in the chart selection
     * listener and shown in tv_show.
     */
    float fd;
    float mon;

    List<StationChartDay> data;
    /**
     * Kept as a string and passed unchanged to the chart requests. initLineChart parses it with
     * Integer.parseInt, so it must hold a whole-number hour offset.
     */
    private String timezone;//时区
    private int daylight;
    /**
     * Text appended after the x value in the bar tooltip. Month mode sets the day label, year mode
     * the month label, and total mode the year label.
     */
    private String dayorMonth;
    ChartNum lineNum;

    /**
     * The current calendar year as a float, set while drawing the total chart; the x-axis ends at
     * zyear + 1 and that edge label is left blank.
     */
    float zyear;
    private List<ChartNum> yearBarLists;
    private String staName;
    List<StationMonthChart> monthLists;
    /**
     * True only in total mode. initBarChart then uses year values on the x-axis instead of 0-based
     * indexes, and the tooltip shows x without adding 1.
     */
    private boolean isZong = false;
    private String sno;
    private String money = null;
    /**
     * The last total and year responses, kept so the power/grid toggles can redraw without a new
     * network request. monthLists plays the same role for month mode.
     */
    List<StationAllChart> zongLists;
    List<StationYearChart> yearLists;
    private String staType;

    @Bind(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private String staLocal;

    /**
     * Chart mode, one of the INTERVAL_* constants, starting in day mode. data() declares a local
     * of the same name, so it reaches this field as StationSurveyFrag.this.state.
     */
    int state = 1;
    int status;
    /**
     * The selected timestamp in milliseconds. tvTempInit formats it into tv_date, and requestData
     * formats it into the date sent for the chart. The arrow buttons change only tv_date, so a
     * later mode switch starts again from this value.
     */
    private Long time;
    private String img_url;

    /**
     * Combined screenshot built in jietu, and the PNG path it is written to before being handed to
     * the share dialog.
     */
    Bitmap bitmap3;
    String dituUrl ;
    /**
     * Factory that stores the station name in the arguments bundle; initView reads it back into
     * staName.
     */
    public static StationSurveyFrag newInstance(String staName) {
        Bundle args = new Bundle();
        args.putString(KEY_STATION_NAME,staName);
        StationSurveyFrag fragment = new StationSurveyFrag();
        fragment.setArguments(args);
        return fragment;
    }
    private long currentSecond = 0;
    /**
     * External storage root, evaluated when the fragment is constructed; cutping writes
     * scrollview.png under it.
     */
    String path = Environment.getExternalStorageDirectory().getPath();

    /**
     * The AMap MapView needs its lifecycle forwarded by the host. onCreate happens here with the
     * saved state, and the onResume, onPause, onDestroy and onSaveInstanceState overrides below
     * forward the rest.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mMapView != null) {
            mMapView.onCreate(savedInstanceState);
        }
        GlPermissionUtils.reqLocationPerm(getActivity(),R.string.gin_local_quan,null);
    }

    /**
     * Shows the station as a single marker on a map preview. The first call gets the AMap instance
     * and turns off scroll gestures and zoom controls; later calls reuse that instance.
     */
    private void init(final double lat, final double lon) {
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setScrollGesturesEnabled(false);
            mUiSettings.setZoomControlsEnabled(false);
        }
        // Removes the previous marker, so repeated refreshes move the pin instead of piling
        // markers up.
        aMap.clear();
        LatLng latLng = new LatLng(lat,lon);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.draggable(true);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.dizhi)));
        // Centres the camera on the station at zoom level 14, with no animation.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat,lon),14));
        aMap.addMarker(markerOptions);
        // A tap anywhere opens MapBigActivity. Latitude and longitude are passed as strings,
        // together with the name and the address that data() assembled into staLocal.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng b) {
                Intent intent = new Intent(getContext(), MapBigActivity.class);
                intent.putExtra("latitude",""+lat);//纬度
                intent.putExtra("longitude",""+lon);//经度
                intent.putExtra("staname",staName);//名称
                intent.putExtra("stalocal",staLocal);//地址
                getActivity().startActivity(intent);
            }
        });
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        // Pull-to-refresh is a header-only refresh: over-scroll display and load-more are off.
        // After a 500 ms delay the refresh resets `time` to now, rewrites tv_date for the checked
        // mode, reloads the station detail (which requests the chart) and reloads the energy
        // summary.
        refresh.setOverScrollRefreshShow(false);
        SinaRefreshViewV2 sinaRefreshView = new SinaRefreshViewV2(getActivity());
        refresh.setHeaderView(sinaRefreshView);
        refresh.setEnableLoadmore(false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        time = System.currentTimeMillis();
                        tvTempInit(time);
                        requestData("初始化");
                        refresh.finishRefreshing();
                        requestData("初始化");
                        showEnergy(state,tv_date.getText().toString().trim());
                        refresh.finishRefreshing();
                    }
                },500);
            }
        });
        // The station id comes from the activity's intent, so this fragment must be hosted by an
        // activity started with an "id" extra.
        stationId =  getActivity().getIntent().getStringExtra("id");
        Bundle arguments = getArguments();
        if (arguments!=null){
            staName =arguments.getString(KEY_STATION_NAME);
        }
        img_state = getActivity().findViewById(R.id.img_state);
        // Starts on the current moment; tvTempInit then writes tv_date in the format of the
        // checked radio button, which later requests read back.
        time = System.currentTimeMillis();
        tvTempInit(time);
    }

    /**
     * No presenter: every request goes straight through HttpRequests.SingletonHolder.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    /**
     * The sentinel literal sends requestData down its first-load branch, which calls data() and
     * the energy summary instead of a single chart request.
     */
    @Override
    protected void loadData() {
        requestData("初始化");
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.frag_station_survery;
    }

    /**
     * Forwards onResume to the map and caches the screen width in pixels.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        widthPixels = getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * isHavaGrid is true only when the detail's gridSwitch is "1". It decides whether the
     * power/grid toggle row shows and which chart height is used. isCheckGrid picks which series
     * the bars plot: grid-sell values when true, generated energy and income when false.
     */
    private boolean isHavaGrid = false;
    private boolean isCheckGrid = false;
    /**
     * Fetches the station detail with the user token and stationId. On success it fills the
     * header, gauge, totals and map, then requests the chart for the current mode. Code R0001,
     * when this page is visible, shows an exit dialog after 200 ms and posts a StaUpdataEvent. Any
     * other code shows the server message.
     */
    private void data() {
        HttpRequests.SingletonHolder.getHttpRequests().requestStationDetailMix(new BaseSubscriber<ApiRequest<StationDetailMix>>(getContext()) {
            @Override
            public void errorDispose(ApiException e) {
                 ToastUtil.showToast(e.getErrorMsg());
            }
            @Override
            public void onSuccess(ApiRequest<StationDetailMix> stationApiRequest) {
                if (Constants.Http.HTTP_SUCCESS.equals(stationApiRequest.getCode())) {
                    if (stationApiRequest.getData()!=null ){
                        String countryStr = stationApiRequest.getData().getCountryStr();
                        String regionStr = stationApiRequest.getData().getRegionStr();
                        String cityStr = stationApiRequest.getData().getCityStr();
                        if (stationApiRequest.getData().getTimeZone()!=null){
                            timezone =""+stationApiRequest.getData().getTimeZone();
                        }
                        sno =stationApiRequest.getData().getSno();
                        money = stationApiRequest.getData().getMoney();
                        staName =stationApiRequest.getData().getStationName();
                        staType = stationApiRequest.getData().getType();
                        // The cast requires the host to be StationDetailActivity; any other host
                        // throws ClassCastException. The activity's title is set to the station
                        // name, and the ID line shows "ID:--" when sno is empty.
                        StationDetailActivity activity = (StationDetailActivity) getActivity();
                        activity.updateTitle((stationApiRequest.getData().getStationName()));//station name
                        if (StringUtil.isEmpty(stationApiRequest.getData().getSno())){
                            activity.updateId("ID:--");
                        }else {
                            activity.updateId("ID:"+stationApiRequest.getData().getSno());
                        }
                        // Empty country, region or city parts become "" so they drop out of the
                        // concatenated address instead of adding text. The street address is
                        // appended as-is.
                        if (StringUtil.isEmpty(countryStr)){
                            countryStr = "";
                        }
                        if (StringUtil.isEmpty(regionStr)){
                            regionStr = "";
                        }
                        if (StringUtil.isEmpty(cityStr)){
                            cityStr = "";
                        }
                        staLocal = countryStr+regionStr+cityStr+stationApiRequest.getData().getAddr();
                        // Maps the station state to an icon. 1 shows normal, 3 shows error, and 2,
                        // 4 and unknown values show offline. For 5 the local "mppt" property
                        // decides: "0" shows normal, anything else shows error.
                        int state = stationApiRequest.getData().getState();
                        switch (state) {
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
                                // The two non-"0" branches set the same error icon, so only an
                                // "mppt" value of exactly "0" shows the normal icon for state 5.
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
                        // A null daylight value becomes 0. The value is then sent with every
                        // day-chart request and used to shift day-chart times by whole hours.
                        if (stationApiRequest.getData().getDaylight()==null){
                            daylight =0;
                        }else {
                            daylight =stationApiRequest.getData().getDaylight();
                        }
                        String condTxtD = stationApiRequest.getData().getCondTxtD();
                        String condTxtN = stationApiRequest.getData().getCondTxtN();
                        String tmpUnit = stationApiRequest.getData().getTmpUnit();
                        String cityStr1 = stationApiRequest.getData().getCityStr();
                        // Missing weather parts become "--". If the day and night conditions
                        // match, the condition is shown once; otherwise both are joined by the
                        // alarm_zhuan string. Each form then adds min/max temperature and the
                        // unit, e.g. "C A 10/20U" when the city is C, both conditions are A and
                        // the unit is U.
                        if (StringUtil.isEmpty(condTxtD)){
                            condTxtD = "--";
                        }
                        if (StringUtil.isEmpty(condTxtN)){
                            condTxtN = "--";
                        }
                        if (StringUtil.isEmpty(tmpUnit)){
                            tmpUnit = "--";
                        }
                        if (StringUtil.isEmpty(cityStr1)){
                            cityStr1 = "--";
                        }
                        if (condTxtD.equals(condTxtN)){
                            tv_city.setText(cityStr1+" "+condTxtD+" "+stationApiRequest.getData().getTmpMin()+"/"+stationApiRequest.getData().getTmpMax()+tmpUnit);
                        }else {
                            tv_city.setText(cityStr1+" "+condTxtD+getString(R.string.alarm_zhuan)+condTxtN+" "+stationApiRequest.getData().getTmpMin()+"/"+stationApiRequest.getData().getTmpMax()+tmpUnit);
                        }
                        tv_weather.setText(stationApiRequest.getData().getSr()+"-"+stationApiRequest.getData().getSs());
                        Double power = stationApiRequest.getData().getPower();
                        Double capacity = stationApiRequest.getData().getCapacity();

                        // Sets the gauge fraction. Percentages above 1 are clamped to 1. A 0
                        // percentage while power is positive becomes 0.01, so some arc is still
                        // drawn. Any other value is used as given. Example: 1.3 gives 1; 0 with
                        // power 0.5 gives 0.01; 0.42 gives 0.42.
                        if (stationApiRequest.getData().getPorwerPercent()>1){
                            circlebar.setkNum(1);
                        }else {
                            if (power>0&&stationApiRequest.getData().getPorwerPercent()==0){
                                circlebar.setkNum(0.01f);
                            }else {
                                circlebar.setkNum(stationApiRequest.getData().getPorwerPercent().floatValue());
                            }
                        }

                        // When the server sends a powerPec multiplier, power and capacity are
                        // scaled by powerPec and capacityPec and rounded to 3 places before their
                        // unit strings are added. For example, power 2500 with powerPec "0.001"
                        // shows 2.5 with the power unit. Without a multiplier the raw values are
                        // shown.
                        if (!StringUtil.isEmpty(stationApiRequest.getData().getPowerPec())){
                            String powerPec = stationApiRequest.getData().getPowerPec();
                            String capacityPec = stationApiRequest.getData().getCapacityPec();
                            BigDecimal b11 = (new BigDecimal(power)).multiply(new BigDecimal(powerPec));
                            BigDecimal capacity1 = (new BigDecimal(capacity)).multiply(new BigDecimal(capacityPec));
                            circlebar.setCurrentValues(BigDecimalUtils.getBigDecimalToFloat(b11,3));
                            circlebar.setPoValues(BigDecimalUtils.getBigDecimalToString(b11,3)+stationApiRequest.getData().getPowerStr());
                            circlebar.setdwValues(BigDecimalUtils.getBigDecimalToString(capacity1,3)+stationApiRequest.getData().getCapacityStr());
                        }else {
                            circlebar.setCurrentValues(BigDecimalUtils.getBigDecimalToFloat(new BigDecimal(power),3));
                            circlebar.setPoValues(BigDecimalUtils.getBigDecimalToFloat(new BigDecimal(power),3)+stationApiRequest.getData().getPowerStr());
                            circlebar.setdwValues(BigDecimalUtils.getBigDecimalToFloat(new BigDecimal(capacity),3)+stationApiRequest.getData().getCapacityStr());
                        }
                        // Shows how long ago the data was taken. Up to 60,000 ms uses the
                        // one-minute text. Up to one hour shows whole minutes, up to a day whole
                        // hours, and beyond that whole days. Example: 150,000 ms gives 2 minutes
                        // and 7,500,000 ms gives 2 hours. A timestamp that is null or 0 shows
                        // "--".
                        if (stationApiRequest.getData().getDataTimestamp()!=null&&stationApiRequest.getData().getDataTimestamp()!=0) {
                            long now = System.currentTimeMillis();
                            Long dataTimestamp = stationApiRequest.getData().getDataTimestamp();

                            long elapsed = now - dataTimestamp;
                            // A negative elapsed time (a timestamp ahead of the device clock) also
                            // lands in this first bucket.
                            if (elapsed <=60000){
                                tv_update_date.setText(R.string.gin_one_min);
                            }else if (elapsed>60000&&elapsed<=60000*60){
                                int b = (int) (elapsed/60000);
                                tv_update_date.setText(b+getResources().getString(R.string.gin_min_qian));
                            }else if (elapsed>60000*60&&elapsed<=60000*60*24){
                                int aa = (int) (elapsed/(60000*60));
                                tv_update_date.setText(aa+getResources().getString(R.string.gin_hour_qian));
                            }else if (elapsed>60000*60*24){
                                int aa = (int) (elapsed/(60000*60*24));
                                tv_update_date.setText(aa+getResources().getString(R.string.gin_day_qian));
                            }
                        }else {
                            tv_update_date.setText("--");
                        }
                        // Day, month and total figures each fall back to "--" when the value or
                        // its unit is missing. Values are formatted to 3 places, and incomes get a
                        // "≈" prefix.
                        if (stationApiRequest.getData().getDayEnergy()==null){
                            tv_station_dl.setText("--");
                        }else {
                            tv_station_dl.setText(BigDecimalUtils.getDoubleFormatStr(stationApiRequest.getData().getDayEnergy(),3));
                        }
                        if (StringUtil.isEmpty(stationApiRequest.getData().getDayEnergyStr())){
                            tv_station_dl_dw.setText("--");
                        }else {
                            tv_station_dl_dw.setText(stationApiRequest.getData().getDayEnergyStr());
                        }
                        if (stationApiRequest.getData().getDayInCome()==null){
                            tv_day_util.setText("--");
                        }else {
                            tv_day_util.setText("≈"+BigDecimalUtils.getDoubleFormatStr(stationApiRequest.getData().getDayInCome(),3));
                        }
                        if (StringUtil.isEmpty(stationApiRequest.getData().getDayInComeUnit())){
                            tv_util1.setText("--");
                        }else {
                            tv_util1.setText(stationApiRequest.getData().getDayInComeUnit());
                        }

                        if (stationApiRequest.getData().getMonthEnergy()==null){
                            tv_station_dl2.setText("--");
                        }else {
                            tv_station_dl2.setText(BigDecimalUtils.getDoubleFormatStr(stationApiRequest.getData().getMonthEnergy(),3));
                        }
                        if (StringUtil.isEmpty(stationApiRequest.getData().getMonthEnergyStr())){
                            tv_station_dl_dw2.setText("--");
                        }else {
                            tv_station_dl_dw2.setText(stationApiRequest.getData().getMonthEnergyStr());
                        }
                        if (stationApiRequest.getData().getMonthInCome()==null){
                            tv_month_util.setText("--");
                        }else {
                            tv_month_util.setText("≈"+BigDecimalUtils.getDoubleFormatStr(stationApiRequest.getData().getMonthInCome(),3));
                        }
                        if (stationApiRequest.getData().getMonthInComeUnit()==null){
                            tv_util2.setText("--");
                        }else {
                            tv_util2.setText(stationApiRequest.getData().getMonthInComeUnit());
                        }
                        if (stationApiRequest.getData().getAllEnergy()==null){
                            tv_station_dl3.setText("--");
                        }else {
                            tv_station_dl3.setText(BigDecimalUtils.getDoubleFormatStr(stationApiRequest.getData().getAllEnergy(),3));
                        }
                        if (StringUtil.isEmpty(stationApiRequest.getData().getAllEnergyStr())){
                            tv_station_dl_dw3.setText("--");
                        }else {
                            tv_station_dl_dw3.setText(stationApiRequest.getData().getAllEnergyStr());
                        }
                        if (stationApiRequest.getData().getAllInCome()==null){
                            tv_zong_util.setText("--");
                        }else {
                            tv_zong_util.setText("≈"+BigDecimalUtils.getDoubleFormatStr(stationApiRequest.getData().getAllInCome(),3));
                        }
                        if (StringUtil.isEmpty(stationApiRequest.getData().getAllInComeUnit())){
                            tv_util3.setText("--");
                        }else {
                            tv_util3.setText(stationApiRequest.getData().getAllInComeUnit());
                        }
                        tv_tree.setText(BigDecimalUtils.getDoubleFormatStr(stationApiRequest.getData().getPowerStationNumTree(),3));
                        tv_tree_unit.setText(stationApiRequest.getData().getPowerStationNumTreeUnit());
                        tv_co2.setText(BigDecimalUtils.getDoubleFormatStr(stationApiRequest.getData().getPowerStationAvoidedCo2(),3));
                        tv_co2_unit.setText(stationApiRequest.getData().getPowerStationAvoidedCo2Unit());
                        // Concatenating with "" turns null into "null", so this check passes for
                        // every value; the result depends only on whether gridSwitch equals "1".
                        if (!StringUtil.isEmpty(""+stationApiRequest.getData().getGridSwitch())){
                            if ("1".equals(stationApiRequest.getData().getGridSwitch() )){
                                isHavaGrid =true;
                            }else {
                                isHavaGrid =false;
                            }
                        }else {
                            isHavaGrid =false;
                        }
                        // Both coordinates must contain "." to be parsed as decimal degrees, or
                        // both must contain "°" to go through StringUtil.transLgAndLa first.
                        // Anything else, or either value empty, falls back to a fixed default
                        // point.
                        if (!StringUtil.isEmpty(stationApiRequest.getData().getLatitude()) && !StringUtil.isEmpty(stationApiRequest.getData().getLongitude())){
                            if (  stationApiRequest.getData().getLatitude().contains(".") && stationApiRequest.getData().getLongitude().contains(".")){
                                lat = Double.parseDouble(stationApiRequest.getData().getLatitude());
                                lon = Double.parseDouble(stationApiRequest.getData().getLongitude());

                            }else  if (stationApiRequest.getData().getLatitude().contains("°") && stationApiRequest.getData().getLongitude().contains("°")){
                                lat = Double.parseDouble(StringUtil.transLgAndLa(stationApiRequest.getData().getLatitude()));
                                lon = Double.parseDouble(StringUtil.transLgAndLa(stationApiRequest.getData().getLongitude()));

                            }else {
                                lat = 30.245859;
                                lon = 120.210167;
                            }
                        }else {
                            lat = 30.245859;
                            lon = 120.210167;
                        }
                        // The map runs before the chart request so the marker reflects this
                        // response. Then the chart matching the current field `state` is
                        // requested, and lineLists is cleared for the bar-chart modes.
                        init(lat,lon);

                        switch (StationSurveyFrag.this.state){
                            case 1:
                                requestData(getString(R.string.station_day));
                                break;
                            case 2:
                                requestData(getString(R.string.station_month));
                                if (!lineLists.isEmpty()){
                                    lineLists.clear();
                                }
                                break;
                            case 3:
                                requestData(getString(R.string.station_year));
                                if (!lineLists.isEmpty()){
                                    lineLists.clear();
                                }
                                break;
                            case 4:
                                requestData(getString(R.string.station_all));
                                if (!lineLists.isEmpty()){
                                    lineLists.clear();
                                }
                                break;
                        }
                    }
                } else if ("R0001".equals(stationApiRequest.getCode())) {
                    if (getUserVisibleHint()){
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtils.dialogExit(getActivity(),stationApiRequest.getMsg());
                            }
                        },200);
                        EventBus.getDefault().post(new StaUpdataEvent("updatalist", "0"));
                    }
                } else {
                    DialogUtils.dialogToast(getActivity(),stationApiRequest.getMsg());
                }
            }

        }, MyApp.getToken(), stationId);
    }



    /**
     * Captures the map asynchronously. In the callback it stacks bitmap2 with the map image,
     * writes the result as a full-quality PNG to test_scrollview.png on external storage, and
     * opens the Wechat share dialog with that path when compress reports success.
     */
    private void jietu(final Bitmap bitmap2) {
        aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap) {

            }
            @Override
            public void onMapScreenShot(Bitmap bitmap, int status) {
                Bitmap bitmap1 = bitmap2;
                 bitmap3 = ScreenShoot.newBitmap(bitmap1, bitmap,20);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");// 设置日期格式
                if (null == bitmap) {
                    return;
                }
                try {
                    dituUrl =  Environment.getExternalStorageDirectory()+ "/test_scrollview.png";
                    FileOutputStream fos = new FileOutputStream(dituUrl);
                    // compress returns whether the image was written. The stream is flushed and
                    // closed before the share dialog reads the file.
                    boolean b = bitmap3.compress(Bitmap.CompressFormat.PNG, 100, fos);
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
                    if (b) {
                        DialogUtils.showShareDialog(getActivity(), Wechat.NAME,dituUrl);
                        buffer.append("截屏成功 ");
                    } else {
                        buffer.append("截屏失败 ");
                    }

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initListener() {
        // Fast double taps are ignored. The full-screen chart activity receives the same station
        // parameters the local charts use: timezone as null when unknown, daylight as a string,
        // and grid as "1" or "0" from isHavaGrid.
        img_sta_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isFastDoubleClick()) {
                    return;
                }
                String hasGrid;
                if (isHavaGrid){
                    hasGrid ="1";
                }else {
                    hasGrid ="0";
                }
                Intent intent = new Intent(getActivity(), ChartHoriActivity.class);
                intent.putExtra("staid",stationId);
                intent.putExtra("staname",staName);
                intent.putExtra("timez",timezone == null ? null : ""+timezone);
                intent.putExtra("daylight",""+daylight);
                intent.putExtra("money",money);
                intent.putExtra("sno",sno);
                intent.putExtra("grid",hasGrid);
                startActivity(intent);

            }
        });
        // Opens the income explanation dialog with three message strings joined by newlines. With
        // grid data it also passes four labels for the generated and grid-sell series; without
        // grid data those four are empty strings.
        ln_shouyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg1 = getResources().getString(R.string.sta_shouyi_msg1)+"\n"+getResources().getString(R.string.sta_shouyi_msg2)+"\n"+getResources().getString(R.string.sta_shouyi_msg3);
                if (isHavaGrid){
                    TanAlertDialog.ThreeShowDialog(getContext(),getString(R.string.sta_shouyi_title),msg1,getString(R.string.station_bar_text),getString(R.string.inver_con36),getString(R.string.sta_grid2),getString(R.string.inver_con37));
                }else {
                    TanAlertDialog.ThreeShowDialog(getContext(),getString(R.string.sta_shouyi_title),msg1,"","","","");
                }
            }
        });
        // The mode is found by comparing the checked button's text with the localized mode
        // strings. tv_date is parsed with the matching pattern and stepped back by lastTimes,
        // which rewrites tv_date. The summary and chart are then requested for the new tv_date
        // text. Total mode has no branch because the date row is hidden there.
        img_left_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = getCheckToString(rg_group);
                if (getString(R.string.station_day).equals(s)){
                   try {
                       Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                       lastTimes(date);
                       showEnergy(state,tv_date.getText().toString().trim());
                       chartdayData(tv_date.getText().toString().trim());
                   } catch (ParseException e) {
                       e.printStackTrace();
                   }
                }else if (getString(R.string.station_month).equals(s)){
                   try {
                       Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM");
                       lastTimes(date);
                       showEnergy(state,tv_date.getText().toString().trim());
                       chartMonthData(tv_date.getText().toString().trim());
                   } catch (ParseException e) {
                       e.printStackTrace();
                   }
                }else if (getString(R.string.station_year).equals(s)){
                    try {
                        Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy");
                        lastTimes(date);
                        showEnergy(state,tv_date.getText().toString().trim());
                        chartYearData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Mirror of the left arrow, stepping forward with nextTimes. openNest* disables this arrow
        // once tv_date reaches the current day, month or year.
        img_right_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = getCheckToString(rg_group);
                if (getString(R.string.station_day).equals(s)){
                    try {
                        Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                        nextTimes(date);
                        showEnergy(state,tv_date.getText().toString().trim());
                        chartdayData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }else if (getString(R.string.station_month).equals(s)){
                    try {
                        Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM");
                        nextTimes(date);
                        showEnergy(state,tv_date.getText().toString().trim());
                        chartMonthData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }else if (getString(R.string.station_year).equals(s)){
                    try {
                        Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy");
                        nextTimes(date);
                        showEnergy(state,tv_date.getText().toString().trim());
                        chartYearData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The picker's granularity follows the mode, and it opens at `time`. On a pick, `time`
        // takes the chosen value, tv_date is reformatted, and the summary and chart are requested
        // using the mode label captured when the row was tapped. Total mode opens no picker.
        ln_time_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dateType = getCheckToString(rg_group);
                OnDateSetListener o = new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        time = millseconds;
                        tvTempInit(time);
                        showEnergy(state,tv_date.getText().toString().trim());
                        requestData(dateType);
                    }
                };
                if (getString(R.string.station_day).equals(dateType)){
                    TimePickerUtils.showYearMonthDay(getActivity(),getChildFragmentManager(),time,o);
                }else if (getString(R.string.station_month).equals(dateType)) {
                    TimePickerUtils.showYearMonth(getActivity(),getChildFragmentManager(),time,o);
                }else if (getString(R.string.station_year).equals(dateType)) {
                    TimePickerUtils.showYear(getActivity(),getChildFragmentManager(),time,o);
                }
            }
        });
        rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // tvTempInit runs before the switch but reads the already-checked new button, so
                // tv_date already has the new mode's format when each branch reads `time`. For
                // month mode it also rebuilds the day labels.
                tv_date.setVisibility(View.VISIBLE);
                tv_date.setEnabled(true);
                tvTempInit(time);
                switch (checkedId) {
                    case R.id.rb_day:
                        state = INTERVAL_DAY;
                        chart1.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.GONE);
                        lnBottomCheck.setVisibility(View.GONE);
                        re_time.setVisibility(View.VISIBLE);
                        ln_line_chert.setVisibility(View.VISIBLE);
                        ln_bar_chert.setVisibility(View.GONE);
                        tv_show.setText("");
                        moneyUnit = "";
                        tv_right_dw.setVisibility(View.INVISIBLE);
                        // The four views form a tab underline: the selected mode's view gets the
                        // accent colour and the other three are set to white.
                        view1.setBackgroundColor(Color.parseColor("#F18A15"));
                        view2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        viewZongShow.setVisibility(View.GONE);
                        openNestDay();
                        datMaxData = 0;
                        // Day mode resets datMaxData, then requests both the energy summary and
                        // the line chart for the day formatted from `time`.
                        showEnergy(state,TimeUtils.longToDate(time,"yyyy-MM-dd"));
                        chartdayData(TimeUtils.longToDate(time,"yyyy-MM-dd"));
                        break;
                    case R.id.rb_month:
                        state = INTERVAL_MONTH;
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        re_time.setVisibility(View.VISIBLE);
                        ln_line_chert.setVisibility(View.GONE);
                        ln_bar_chert.setVisibility(View.VISIBLE);
                        tv_right_dw.setVisibility(View.VISIBLE);
                        isZong = false;
                        view1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view2.setBackgroundColor(Color.parseColor("#F18A15"));
                        view3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        viewZongShow.setVisibility(View.GONE);
                        openNestMonth();
                        // Month mode's tooltip suffix is the day label. The summary request gets
                        // the full yyyy-MM-dd date while the chart request gets yyyy-MM.
                        dayorMonth = getActivity().getString(R.string.station_day);
                        showEnergy(state,TimeUtils.longToDate(time,"yyyy-MM-dd"));
                        chartMonthData(TimeUtils.longToDate(time,"yyyy-MM"));
                        break;
                    case R.id.rb_year:
                        state = INTERVAL_YEAR;
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        re_time.setVisibility(View.VISIBLE);
                        ln_line_chert.setVisibility(View.GONE);
                        ln_bar_chert.setVisibility(View.VISIBLE);
                        tv_right_dw.setVisibility(View.VISIBLE);
                        tv_show.setText("");
                        isZong = false;
                        view1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view3.setBackgroundColor(Color.parseColor("#F18A15"));
                        view4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        viewZongShow.setVisibility(View.GONE);
                        // Year labels are built here because tvTempInit only rebuilds labels for
                        // month mode.
                        YearDatas();
                        openNestYear();
                        dayorMonth = getActivity().getString(R.string.station_month);
                        showEnergy(state,TimeUtils.longToDate(time,"yyyy-MM-dd"));
                        chartYearData(TimeUtils.longToDate(time,"yyyy"));
                        break;
                    case R.id.rb_total:
                        state = INTERVAL_ZONG;
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        re_time.setVisibility(View.GONE);
                        ln_line_chert.setVisibility(View.GONE);
                        ln_bar_chert.setVisibility(View.VISIBLE);
                        tv_right_dw.setVisibility(View.VISIBLE);
                        view1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view4.setBackgroundColor(Color.parseColor("#F18A15"));
                        viewZongShow.setVisibility(View.VISIBLE);
                        tv_show.setText("");
                        if (!lineLists.isEmpty()){
                            lineLists.clear();
                        }
                        // Total mode clears the previous lists and maxima, then calls showEnergy
                        // with "" so requestEnergy sends no beginTime.
                        monMMaxData = 0;
                        powMaxData = 0;
                        isZong = true;
                        dayorMonth = getActivity().getString(R.string.station_year);
                        showEnergy(state,"");
                        chartZongData();
                        break;
                }
            }
        });
            // Switches the bars back to generated energy and income. The maxima are reset because
            // the *DataShow methods only raise them, then the cached list for the current mode is
            // redrawn without a request. Day mode is not affected.
            tvPower.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_show.setText("");
                    isCheckGrid =false;
                    monMMaxData = 0;
                    powMaxData = 0;
                    tvPower.setBackground(getResources().getDrawable(R.drawable.shape_skid_ju_line));
                    tvPower.setTextColor(getResources().getColor(R.color.home_y));
                    tvGrid.setBackground(getResources().getDrawable(R.drawable.shape_hui_line2));
                    tvGrid.setTextColor(getResources().getColor(R.color.regis_succ));
                    tvUnit1.setText(R.string.station_bar_text);
                    switch (state){
                        case INTERVAL_DAY:
                          break;
                        case INTERVAL_MONTH:
                            monthDataShow(monthLists);
                            break;
                        case INTERVAL_YEAR:
                            yearDataShow(yearLists);
                            break;
                        case INTERVAL_ZONG:
                            zongDataShow(zongLists);
                            break;
                    }
                }
            });
            // Same as tvPower but selects the grid-sell series and its unit label.
            tvGrid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isCheckGrid =true;
                    monMMaxData = 0;
                    powMaxData = 0;
                    tvUnit1.setText(R.string.sta_grid3);
                    tvGrid.setBackground(getResources().getDrawable(R.drawable.shape_skid_ju_line));
                    tvGrid.setTextColor(getResources().getColor(R.color.home_y));
                    tvPower.setBackground(getResources().getDrawable(R.drawable.shape_hui_line2));
                    tvPower.setTextColor(getResources().getColor(R.color.regis_succ));
                    switch (state){
                        case INTERVAL_DAY:
                            break;
                        case INTERVAL_MONTH:
                            monthDataShow(monthLists);
                            break;
                        case INTERVAL_YEAR:
                            yearDataShow(yearLists);
                            break;
                        case INTERVAL_ZONG:
                            zongDataShow(zongLists);
                            break;
                    }
                }
            });
    }


    /**
     * Routes a mode label to its request. The first-load sentinel fetches the detail and summary
     * and may run the collector check. The day, month and year labels fetch their chart for `time`
     * in the matching format. The total label resets and fetches the total chart. Any other text
     * does nothing.
     */
    private void requestData(String dateType) {
        if ("初始化".equals(dateType)){
            data();
            showEnergy(state,TimeUtils.longToDate(time,"yyyy-MM-dd"));
            // Snap values "0" and "2" skip the collector check. For other values a failed
            // checkCollectorDialog stops here, and only "1" can reach showCollNum.
            if("0".equals(MyApp.getSnapValue())||"2".equals(MyApp.getSnapValue())){
            }else {
                if (!UserManagerUtils.checkCollectorDialog()) {
                    return;
                }
                // showCollNum runs at most once per activity: it needs isGetAtOne and isShowOnce,
                // and afterwards the activity's isOnce flag is cleared.
                StationDetailActivity activity = (StationDetailActivity) getActivity();
                if (activity.isGetAtOne()) {
                    if ("1".equals(MyApp.getSnapValue())){
                        if (activity.isShowOnce()) {
                            showCollNum();
                            activity.isOnce = false;
                        }
                    }
                }
            }
        }else if (getString(R.string.station_day).equals(dateType)){
            chartdayData(TimeUtils.longToDate(time,"yyyy-MM-dd"));
        }else if (getString(R.string.station_month).equals(dateType)){
            chartMonthData(TimeUtils.longToDate(time,"yyyy-MM"));
        }else if (getString(R.string.station_year).equals(dateType)){
            chartYearData(TimeUtils.longToDate(time,"yyyy"));
        }else if (getString(R.string.station_all).equals(dateType)) {
            if (!lineLists.isEmpty()){
                lineLists.clear();
            }
            monMMaxData = 0;
            powMaxData = 0;
            chartZongData();

        }
    }


    /**
     * Formats the timestamp into tv_date with the checked mode's pattern and updates the right
     * arrow. Day mode also resets datMaxData. Month mode rebuilds the day labels from the month's
     * length, so a 30-day month gives labels 1 to 30. Total mode only writes the year.
     */
    private void tvTempInit(Long timestamp) {
        String s = getCheckToString(rg_group);
        if (getString(R.string.station_day).equals(s)){
            tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(timestamp)));
            openNestDay();
            datMaxData = 0;
        }else if (getString(R.string.station_month).equals(s)){
            tv_date.setText(new SimpleDateFormat("yyyy-MM").format(new Date(timestamp)));
            int daysByYearMonth = TimeUtils.getDaysByYearMonth(tv_date.getText().toString());
            MonthDatas(daysByYearMonth);
            openNestMonth();
        }else if (getString(R.string.station_year).equals(s)) {
            tv_date.setText(new SimpleDateFormat("yyyy").format(new Date(timestamp)));
            openNestYear();
        }else if (getString(R.string.station_all).equals(s)) {
            tv_date.setText(new SimpleDateFormat("yyyy").format(new Date(timestamp)));
        }

    }

    /**
     * Steps the shown date back one unit with Calendar, which handles month and year rollover:
     * going back from the first month of a year gives month 12 of the previous year. It then
     * rebuilds the labels for month or year mode and updates the right arrow.
     */
    private void lastTimes(Date date) {
        String s = getCheckToString(rg_group);
        if (getString(R.string.station_day).equals(s)){
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
            openNestDay();
            datMaxData = 0;
        }else if (getString(R.string.station_month).equals(s)){
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, -1);
            tv_date.setText(new SimpleDateFormat("yyyy-MM").format(calendar.getTime()));
            int daysByYearMonth = TimeUtils.getDaysByYearMonth(tv_date.getText().toString());
            MonthDatas(daysByYearMonth);
            openNestMonth();
        }else if (getString(R.string.station_year).equals(s)){
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.YEAR, -1);
            tv_date.setText(new SimpleDateFormat("yyyy").format(calendar.getTime()));
            YearDatas();
            openNestYear();
        }
    }

    /**
     * Forward counterpart of lastTimes, with the same rollover and label rebuilding.
     */
    private void nextTimes(Date date) {
        String s = getCheckToString(rg_group);
        if (getString(R.string.station_day).equals(s)){
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, +1);
            tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
            openNestDay();
            datMaxData = 0;
        }else if (getString(R.string.station_month).equals(s)){
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, +1);
            tv_date.setText(new SimpleDateFormat("yyyy-MM").format(calendar.getTime()));
            int daysByYearMonth = TimeUtils.getDaysByYearMonth(tv_date.getText().toString());
            MonthDatas(daysByYearMonth);
            openNestMonth();
        }else if (getString(R.string.station_year).equals(s)){
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.YEAR, +1);
            tv_date.setText(new SimpleDateFormat("yyyy").format(calendar.getTime()));
            YearDatas();
            openNestYear();
        }
    }

    // Disables the "next" arrow when the shown date is the current day
    private void openNestDay(){
        try {
            String date =tv_date.getText().toString().trim();
            boolean today = TimeUtils.IsToday(date);
            if (today){
                img_right_date.setImageResource(R.drawable.rili_right2);
                img_right_date.setEnabled(false);
            }else {
                img_right_date.setImageResource(R.drawable.rili_right);
                img_right_date.setEnabled(true);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    /**
     * Disables the next arrow and swaps to its dimmed icon when tv_date is the current month. A
     * parse failure leaves the arrow as it was.
     */
    private void openNestMonth(){
        try {
            String date =tv_date.getText().toString().trim();
            boolean today = TimeUtils.IsMonth(date);
            if (today){
                img_right_date.setImageResource(R.drawable.rili_right2);
                img_right_date.setEnabled(false);
            }else {
                img_right_date.setImageResource(R.drawable.rili_right);
                img_right_date.setEnabled(true);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    /**
     * Same rule for the current year.
     */
    private void openNestYear(){
        try {
            String date =tv_date.getText().toString().trim();
            boolean today = TimeUtils.IsYear(date);
            if (today){
                img_right_date.setImageResource(R.drawable.rili_right2);
                img_right_date.setEnabled(false);
            }else {
                img_right_date.setImageResource(R.drawable.rili_right);
                img_right_date.setEnabled(true);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
    /**
     * Returns the checked button's text. Every mode check in this class compares it with the
     * station_day, station_month, station_year and station_all strings, so the button labels must
     * match those strings and one button must be checked.
     */
    private String getCheckToString(RadioGroup rg_group) {
        int radioButtonId = rg_group.getCheckedRadioButtonId();
        RadioButton rb = (RadioButton) rg_group.findViewById(radioButtonId);
        String textF = rb.getText().toString().trim();
        return textF;
    }

    /**
     * Day number used as the x position in monthDataShow, minus one.
     */
    int dayNUm;
    float monMMaxData = 0;//柱状图右轴（收益）的最大值
    float powMaxData = 0;//柱状图左轴（电量）的最大值


    /**
     * Resets both bar maxima and the tooltip, clears the labels and lineLists, and writes labels
     * "1".."day". Example: day = 31 gives 31 labels; initBarChart then sets the axis to -1..32
     * with 15 labels.
     */
    private void MonthDatas(int day) {
        monMMaxData = 0;
        powMaxData = 0;
        tv_show.setText("");
        if (!xAxisValues.isEmpty()) {
            xAxisValues.clear();
        }
        if (!lineLists.isEmpty()){
            lineLists.clear();
        }
        for (int i = 1; i < day+1; i++) {
            xAxisValues.add(String.valueOf(i));
        }
    }

    /**
     * Same reset as MonthDatas but always builds the twelve labels "1".."12".
     */
    private void YearDatas() {
        monMMaxData = 0;
        powMaxData = 0;
        tv_show.setText("");
        if (!xAxisValues.isEmpty()) {
            xAxisValues.clear();
        }
        if (!lineLists.isEmpty()){
            lineLists.clear();
        }
        for (int i = 1; i < 13; i++) {
            xAxisValues.add(String.valueOf(i));

        }
    }

    /**
     * Configures chart2 for month, year and total modes. Bars come from barNumsLd on the left
     * axis. The income line, when lineNumsLd is not empty, comes from lineNumsLd on the right
     * axis. Callers pass the same list twice, so each row gives one bar and one line point. The
     * y-axis scales depend on powMaxData and monMMaxData being set before the call.
     */
    private void initBarChart(List<ChartNum> lineNumsLd, List<ChartNum> barNumsLd) {
        Description desc = chart2.getDescription();
        desc.setEnabled(false);
        chart2.setPinchZoom(true);
        chart2.notifyDataSetChanged();
        // Bars are drawn first, so the income line sits on top of them.
        chart2.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });
        XAxis xAxis = chart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Total mode uses real years as x, from 2013 to the current year + 1. The labels at both
        // edges are blanked so only data years show numbers.
        if (isZong) {
            zyear = Float.valueOf(TimeUtils.longToDate(System.currentTimeMillis(),"yyyy"));
            xAxis.setGranularity(1f);
            xAxis.setAxisMinimum(2013f);//显示时最左侧的数字
            xAxis.setAxisMaximum(zyear + 1f);//显示时最右侧的数字
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    int valuenum = (int) value;
                    if (valuenum == 2013) {
                        return "";
                    } else if (valuenum == zyear + 1f) {
                        return "";
                    } else {
                        return String.valueOf(valuenum);
                    }
                }
            });
        } else {
            // Other modes use 0-based indexes, with one blank slot on each side (-1 and size).
            // More than 20 labels are halved, so a 31-day month asks for 15.
            xAxis.setGranularity(1f);
            xAxis.setAxisMinimum(-1f);//显示时最左侧的数字
            xAxis.setAxisMaximum(xAxisValues.size() + 1f);//显示时最右侧的数字
            if (xAxisValues.size() > 20) {
                xAxis.setLabelCount(xAxisValues.size() / 2, false);
            } else {
                xAxis.setLabelCount(xAxisValues.size(), false);
            }
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Values outside 0..size-1, the padding slots, get no label; the rest look up
                    // the label list by truncated index.
                    if (value < 0 || value > xAxisValues.size() - 1) {
                        return "";
                    } else {
                        return xAxisValues.get((int) value);
                    }
                }
            });
        }
        YAxis yAxis = chart2.getAxisLeft();
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
       if (lineNumsLd.size()>0){
           yAxis.setDrawGridLines(true);
       }else {
           yAxis.setDrawGridLines(false);
       }
        yAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
        yAxis.setAxisMinimum(0f);
        // A series whose maximum is 1 or less gets a fixed 0..1 axis in 0.2 steps. Otherwise a
        // maximum is set and resetAxisMaximum clears it again, so the top comes from the data.
        if (powMaxData<=1){
            yAxis.setAxisMaximum(1f);
            yAxis.setGranularity(0.2f);
        }else {
            yAxis.setAxisMaximum(powMaxData+(yAxis.getGranularity()*2));
            yAxis.resetAxisMaximum();
        }
        // Zero is shown as "0" and every other tick with one decimal via "##0.0".
        yAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value == 0) {
                    return "0";
                } else {
                    return String.valueOf(new DecimalFormat("##0.0").format(value));
                }
            }
        });
        YAxis yAxis1 = chart2.getAxisRight();
        yAxis1.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis1.setDrawGridLines(false);
        yAxis1.setAxisMinimum(0f);
        if (monMMaxData<=1){
            yAxis1.setAxisMaximum(1f);
            yAxis1.setGranularity(0.2f);
        }else {
            yAxis1.setAxisMaximum(monMMaxData+(yAxis1.getGranularity()*2));
            yAxis1.resetAxisMaximum();
        }
        yAxis1.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value == 0) {
                    return "0";
                } else {
                    return String.valueOf(new DecimalFormat("##0.0").format(value));
                }
            }
        });
        Legend legend = chart2.getLegend();
        legend.setEnabled(false);
        CombinedData combinedData = new CombinedData();
        // With an empty list only the bar data set is added, so no line appears.
        if (!lineNumsLd.isEmpty()) {
            combinedData.setData(generateLineData(lineNumsLd, "折线"));

            combinedData.setData(generateBarData(barNumsLd, "柱子"));
        } else {
            combinedData.setData(generateBarData(barNumsLd, "柱子"));
        }
        chart2.setData(combinedData);
        chart2.notifyDataSetChanged();
        chart2.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Finds the row whose truncated x equals the tapped x and shows its energy and
                // income, using the grid-sell text when the grid toggle is on. In total mode x is
                // the year itself.
                if (isZong) {
                    for (int i = 0; i < lineNumsLd.size(); i++) {
                        if ((int) lineNumsLd.get(i).getxNum() == (int) e.getX()) {
                            fd = lineNumsLd.get(i).getyNum();
                            mon = lineNumsLd.get(i).getYrightNum();
                        }
                    }
                    if (isCheckGrid){
                        tv_show.setText((int) e.getX() + dayorMonth + " " + getResources().getString(R.string.sta_grid4) + BigDecimalUtils.getFloatFormatStr(fd,3) + " " + powerUnit + " " + getResources().getString(R.string.sta_msg3) +" ≈"+ BigDecimalUtils.getFloatFormatStr(mon,3) + " " + moneyUnit);
                    }else {
                        tv_show.setText((int) e.getX() + dayorMonth + " " + getResources().getString(R.string.sta_msg2) + BigDecimalUtils.getFloatFormatStr(fd,3) + " " + powerUnit + " " + getResources().getString(R.string.sta_msg3) +" ≈"+ BigDecimalUtils.getFloatFormatStr(mon,3) + " " + moneyUnit);
                    }

                } else {
                    // Outside total mode x is 0-based, so the shown number adds 1. Tapping x = 4
                    // in month mode shows 5 followed by the day label.
                    for (int i = 0; i < lineNumsLd.size(); i++) {
                        if ((int) lineNumsLd.get(i).getxNum() == (int) e.getX()) {
                            fd = lineNumsLd.get(i).getyNum();
                            mon = lineNumsLd.get(i).getYrightNum();
                        }
                    }
                    if (isCheckGrid){
                        tv_show.setText((int) (e.getX() + 1) + dayorMonth + " " + getResources().getString(R.string.sta_grid4) + BigDecimalUtils.getFloatFormatStr(fd,3) + " " + powerUnit + " " + getResources().getString(R.string.sta_msg3) +" ≈"+ BigDecimalUtils.getFloatFormatStr(mon,3) + " " + moneyUnit);
                    }else {
                        tv_show.setText((int) (e.getX() + 1) + dayorMonth + " " + getResources().getString(R.string.sta_msg2) + BigDecimalUtils.getFloatFormatStr(fd,3) + " " + powerUnit + " " + getResources().getString(R.string.sta_msg3) +" ≈"+ BigDecimalUtils.getFloatFormatStr(mon,3) + " " + moneyUnit);
                    }
                }
            }

            @Override
            public void onNothingSelected() {
                tv_show.setText("");
            }
        });
        chart2.setScaleEnabled(false);
        chart2.setScaleXEnabled(false);
        chart2.setExtraTopOffset(30);
        chart2.setExtraBottomOffset(10);
        chart2.invalidate();
    }

    /**
     * Builds the income line from the rows' right-axis values. It uses a cubic curve with no value
     * text, and point circles appear only when there are fewer than 3 rows.
     */
    private LineData generateLineData(List<ChartNum> lineNumsLd, String lineName) {
        ArrayList<Entry> values = new ArrayList<>();
        int size = lineNumsLd.size();
        for (int i = 0; i < size; i++) {
            values.add(new Entry(lineNumsLd.get(i).getxNum(),lineNumsLd.get(i).getYrightNum() ));
        }
        LineDataSet set = new LineDataSet(values, lineName);
        set.setColor(Color.parseColor("#FAC461"));
        set.setLineWidth(2.5f);
        if (lineNumsLd.size()<3){
            set.setDrawCircles(true);
        }else {
            set.setDrawCircles(false);
        }
        set.setCircleColor(Color.parseColor("#F97F3A"));
        set.setDrawCircleHole(false);
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set.setDrawValues(false);

        LineData data = new LineData(set);
        data.notifyDataChanged();
        data.setValueTextSize(10f);

        return data;
    }

    /**
     * Builds the energy bars from each row's y value on the left axis. A bar width of 0.9 of one x
     * unit leaves a gap between neighbouring bars.
     */
    private BarData generateBarData(List<ChartNum> barNumsLd, String barName) {
        ArrayList<BarEntry> entries1 = new ArrayList<>();
        int size = barNumsLd.size();
        for (int i = 0; i < size; i++) {
            entries1.add(new BarEntry(barNumsLd.get(i).getxNum(), barNumsLd.get(i).getyNum()));
        }
        BarDataSet set2 = new BarDataSet(entries1, barName);
        set2.setColor(Color.parseColor("#FCE6CC"));
        set2.setValueTextColor(Color.parseColor("#F18A15"));
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);
        set2.setDrawValues(false);
        final BarData BardData = new BarData(set2);
        BardData.setValueTextSize(10f);
        BardData.setBarWidth(0.9f);
        BardData.notifyDataChanged();
        return BardData;
    }


    /**
     * Draws the day power curve in chart1 from samples paired by index in time and power. Needs
     * timezone to hold an integer hour offset; without one, no shift is applied.
     */
    private void initLineChart(StationChartDayV2 data, String timen, int daylight) {
        chart1.setDrawBorders(false);
        if (data.getTime().size()>0){
            tv_show.setVisibility(View.VISIBLE);
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < data.getTime().size(); i++) {
                powerUtil = data.getPowerStr();
                // The plotted value is power × powerPec, and datMaxData keeps the largest one seen
                // so the y-axis fits the day's peak.
                if (data.getPower().get(i).floatValue()*data.getPowerPec().floatValue()>datMaxData){
                    datMaxData = data.getPower().get(i).floatValue()*data.getPowerPec().floatValue();// 获取最大电量值
                }
                // t stays 0 if the date string fails to parse.
                int t = 0;
                try {
                    // x is milliseconds since midnight of the requested date, shifted by (timezone
                    // − TimeUtils.getTzSec()) hours and moved back by daylight hours. Example:
                    // with the two zone values equal and daylight 0, a sample 10,800,000 ms after
                    // midnight plots at 3:00; with daylight 1 it moves to 2:00.
                    t = (int) ((data.getTime().get(i) - TimeUtils.stringToLong(timen, "yyyy-MM-dd"))+(timezone == null ? 0 : Integer.parseInt(timezone) - (TimeUtils.getTzSec()))*60*60*1000-daylight*60*60*1000);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                entries.add(new Entry(t, data.getPower().get(i).floatValue()*data.getPowerPec().floatValue()));
                // Keeps the final sample's position and value for the delayed highlight below.
                if (i==data.getTime().size()-1){
                    xTime = t;
                    yValue = data.getPower().get(i).floatValue()*data.getPowerPec().floatValue();
                }
            }
            tv_left_dw.setText(powerUtil);

            LineDataSet set1 = new LineDataSet(entries,"折线图");
            set1.setColor(Color.parseColor("#FAAD61"));
            set1.setLineWidth(1.6F);
            // 折线点是否圆形圈
            set1.setDrawCircles(false);
            set1.setCircleColor(Color.parseColor("#F97F3A"));
            // 位圈图中间是否镂空
            set1.setDrawCircleHole(false);
            set1.setMode(LineDataSet.Mode.LINEAR);
            LineData lineData = new LineData(set1);
            chart1.setNoDataText (getString(R.string.sta_que_data));
            //  数据点上面的数字
            lineData.setDrawValues(false);

            // The x-axis spans one day in milliseconds with 3-hour granularity, giving ticks at 0,
            // 3, … 24 hours. The 0 and 24-hour ticks are blank, and 10,800,000 prints "3:00".
            XAxis xAxis = chart1.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setGranularity(10800000L);
            xAxis.setLabelCount(9, false);
            xAxis.setAxisMinimum(0L);
            xAxis.setAxisMaximum(86400000L);
            xAxis.setDrawGridLines(false);//不显示x轴网格
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    int valuenum = (int) value;
                    if (valuenum == 0) {
                        return "";
                    } else if (valuenum == 86400000) {
                        return "";
                    } else {
                        return String.valueOf(valuenum / 3600000)+":"+"00";
                    }
                }
            });
            YAxis leftAxis = chart1.getAxisLeft();  //获取左轴
            YAxis rightAxis = chart1.getAxisRight();  //获取右轴
            leftAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
            rightAxis.setEnabled(false);
            leftAxis.setAxisLineWidth(1.0f);
            leftAxis.setDrawGridLines(true);   //每个y设置虚线
            leftAxis.setDrawAxisLine(false);
            leftAxis.setAxisMinimum(0.00F);

            leftAxis.setLabelCount(6);
            // Axis top and tick step come from ChartAlgorithmUtil based on the day's peak.
            if (datMaxData >= 0) {
                leftAxis.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(datMaxData));
                leftAxis.setGranularity(ChartAlgorithmUtil.calculateStep(datMaxData));
            }
            leftAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value == 0.000) {
                        return "0";
                    } else {
                        return String.valueOf(new DecimalFormat("##0.0").format(value));
                    }
                }
            });
            Legend mLegend = chart1.getLegend();
            mLegend.setEnabled(false);
            Description description = new Description();
            description.setEnabled(false);//图表内显示一段文字注释
            chart1.setTouchEnabled(true);//触摸的是否可以
            chart1.setScaleEnabled(false);//整体是否可以能扩大缩小
            chart1.setScaleXEnabled(false);//整体是否可以能扩大缩小
            // The marker gets the date string, and its touches come back through send().
            mv = new MyMarkerView(getContext(), timen);
            mv.setMarkNumLister(this);
            chart1.setMarker(mv);
            if (data.getTime().size()>0){
                DecimalFormat df = new DecimalFormat("##0.00");
                // The highlight is posted 300 ms later so it runs after setData below has
                // installed the line; it shows the marker on the day's last sample.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        chart1.highlightValue(xTime, yValue, 0);
                    }
                }, 300);
            }
            chart1.setDescription(description);
            chart1.setData(lineData);
            chart1.invalidate();

        }else {
            // Empty days still get a chart: a single (0, 0) point lets the axes draw. Here the
            // origin label is "0" instead of blank.
            tv_show.setText("");
            chart1.setDrawBorders(false);
            List<Entry> entries = new ArrayList<>();
            entries.add(new Entry(0.0f,0.0f));
            tv_left_dw.setText("");
            LineDataSet set1 = new LineDataSet(entries,"折线图");
            LineData lineData = new LineData(set1);
            set1.setDrawCircles(false);
            set1.setCircleColor(Color.parseColor("#F97F3A"));
            set1.setDrawCircleHole(false);

            lineData.setDrawValues(false);

            XAxis xAxis = chart1.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setGranularity(10800000L);
            xAxis.setLabelCount(9, false);
            xAxis.setAxisMinimum(0L);
            xAxis.setAxisMaximum(86400000L);
            xAxis.setDrawGridLines(false);//不显示x轴网格
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    int valuenum = (int) value;
                    if (valuenum == 0) {
                        return "0";
                    } else if (valuenum == 86400000) {
                        return "";
                    } else {
                        return String.valueOf(valuenum / 3600000)+":"+"00";
                    }
                }
            });
            YAxis leftAxis = chart1.getAxisLeft();  //获取左轴
            YAxis rightAxis = chart1.getAxisRight();  //获取右轴
            leftAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
            rightAxis.setEnabled(false);
            leftAxis.setAxisLineWidth(1.0f);
            leftAxis.setDrawGridLines(false);
            leftAxis.setDrawAxisLine(false);
            leftAxis.setAxisMinimum(0F);

            // Peaks of 1 or less use a 0..1 axis in 0.2 steps, and peaks between 1 and 2 use 0..2
            // in 0.4 steps. Larger peaks leave the left axis's earlier settings unchanged.
            if (datMaxData<=1){
                leftAxis.setAxisMaximum(1);
                leftAxis.setGranularity(0.2f);
            }else if (datMaxData>1&&datMaxData<2){
                leftAxis.setAxisMaximum(2);
                leftAxis.setGranularity(0.4f);
            }
            leftAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value == 0.000) {
                        return "0";
                    } else {
                        return String.valueOf(new DecimalFormat("##0.0").format(value));
                    }
                }
            });
            Legend mLegend = chart1.getLegend();
            mLegend.setEnabled(false);
            Description description = new Description();
            description.setEnabled(false);//图表内显示一段文字注释
            chart1.setDescription(description);//图表内显示一段文字注释
            chart1.setTouchEnabled(true);//触摸的是否可以
            chart1.setScaleEnabled(false);//整体是否可以能扩大缩小
            chart1.setScaleXEnabled(false);//整体是否可以能扩大缩小
            mv = new MyMarkerView(getContext(), timen);
            mv.setMarkNumLister(this);
            chart1.setMarker(mv);
            chart1.setNoDataText (getString(R.string.sta_que_data));
            chart1.setData(lineData);
            chart1.invalidate();
        }
    }
    //日图
    private void chartdayData(String time) {
        // Hides every chart panel until the response decides which one to show. The parameter
        // `time` here is the date string and shadows the timestamp field.
        tv_show.setText("");
        ln_no_data.setVisibility(View.GONE);
        chart1.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        reUtil.setVisibility(View.GONE);
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("id",stationId);
        stringStringMap.put("time",time);
         // dayLight is always sent. timeZone, money and type are added only when they are
         // non-empty.
         stringStringMap.put("dayLight",""+daylight);
        if (!StringUtil.isEmpty(timezone)){
            stringStringMap.put("timeZone",""+timezone);
        }
        if (!StringUtil.isEmpty(money)){
            stringStringMap.put("money",money);
        }
        if (!StringUtil.isEmpty(staType)){
            stringStringMap.put("type",staType);
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestStationDayV2(new BaseSubscriber<ApiRequest<StationChartDayV2>>(getContext()) {
                    @Override
                    public void errorDispose(ApiException e) {
                        ln_no_data.setVisibility(View.VISIBLE);
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.GONE);
                        reUtil.setVisibility(View.GONE);
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<StationChartDayV2> stationChartDayApiRequest) {
                        if (Constants.Http.HTTP_SUCCESS.equals(stationChartDayApiRequest.getCode())) {
                            StationChartDayV2 data = stationChartDayApiRequest.getData();
                            if (data != null) {
                                if (data.getTime()!=null){
                                    // With samples, chart1 and the unit panel are shown. With an
                                    // empty list the no-data panel is shown, but initLineChart
                                    // still runs so chart1's content and units are reset.
                                    if (data.getTime().size()>0){
                                        ln_no_data.setVisibility(View.GONE);
                                        chart1.setVisibility(View.VISIBLE);
                                        chart2.setVisibility(View.GONE);
                                        reUtil.setVisibility(View.VISIBLE);
                                        initLineChart(data,time,daylight);
                                    }else {
                                        ln_no_data.setVisibility(View.VISIBLE);
                                        chart1.setVisibility(View.GONE);
                                        chart2.setVisibility(View.GONE);
                                        reUtil.setVisibility(View.GONE);
                                        tv_show.setText("");
                                        tv_left_dw.setText("");
                                        powerUnit ="";
                                        initLineChart(data,time,daylight);
                                    }
                                }else {
                                    ln_no_data.setVisibility(View.VISIBLE);
                                    chart1.setVisibility(View.GONE);
                                    chart2.setVisibility(View.GONE);
                                    reUtil.setVisibility(View.GONE);
                                    tv_show.setText("");
                                    tv_left_dw.setText("");
                                }
                            } else {
                                ln_no_data.setVisibility(View.VISIBLE);
                                chart1.setVisibility(View.GONE);
                                chart2.setVisibility(View.GONE);
                                reUtil.setVisibility(View.GONE);
                                tv_show.setText("");
                                tv_left_dw.setText("");
                            }
                        } else {
                            DialogUtils.dialogNoBgToast(getActivity(),stationChartDayApiRequest.getMsg());
                        }
                    }
                },stringStringMap
                 );

    }

    //月图
    private void chartMonthData(String time) {
        // Hides the panels and the toggle row, then requests month rows by station id and yyyy-MM
        // month, adding money and timeZone only when non-empty. A successful response is cached in
        // monthLists so the toggles can redraw it.
        tv_show.setText("");
        ln_no_data.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        chart1.setVisibility(View.GONE);
        reUtil.setVisibility(View.GONE);
        lnBottomCheck.setVisibility(View.GONE);
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("id",stationId);
        stringStringMap.put("month",time);
        if (!StringUtil.isEmpty(money)){
            stringStringMap.put("money",money);
        }
        if (!StringUtil.isEmpty(timezone)){
            stringStringMap.put("timeZone",""+timezone);
        }

        HttpRequests.SingletonHolder.getHttpRequests().requestStationMonth(new BaseSubscriber<ApiRequests<StationMonthChart>>(getContext()) {
                    @Override
                    public void errorDispose(ApiException e) {
                        ln_no_data.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.GONE);
                        chart1.setVisibility(View.GONE);
                        reUtil.setVisibility(View.GONE);
                        lnBottomCheck.setVisibility(View.GONE);
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequests<StationMonthChart> stationMonthChartApiRequests) {
                        if (Constants.Http.HTTP_SUCCESS.equals(stationMonthChartApiRequests.getCode())) {
                            monthLists = stationMonthChartApiRequests.getData();
                            monthDataShow(monthLists);
                        } else {
                            DialogUtils.dialogNoBgToast(getActivity(),stationMonthChartApiRequests.getMsg());
                        }
                    }
                }, stringStringMap);
    }

    /**
     * Turns month rows into chart points and draws them. The toggle row and a 180 dp chart height
     * are used only when the station has grid data; otherwise the chart gets 240 dp. The units
     * come from the last row, and the maxima only grow, so callers reset them first. A null list
     * shows the no-data panel and leaves the earlier units.
     */
    private void monthDataShow(List<StationMonthChart> data){
        List<ChartNum> barNumsLd = new ArrayList<>();
        if (data!=null){
            if (data.size() > 0) {
                ln_no_data.setVisibility(View.GONE);
                chart2.setVisibility(View.VISIBLE);
                chart1.setVisibility(View.GONE);
                reUtil.setVisibility(View.VISIBLE);
                if (isHavaGrid){
                    lnBottomCheck.setVisibility(View.VISIBLE);
                    chart2.setMinimumHeight(DensityUtil.dip2px(getContext(),180));
                }else {
                    lnBottomCheck.setVisibility(View.GONE);
                    chart2.setMinimumHeight(DensityUtil.dip2px(getContext(),240));
                }

                for (int i = 0; i < data.size(); i++) {
                    // If no day number can be taken from the date string, the row's one-based
                    // position in the list is used as the day number instead.
                    if (!StringUtil.isEmpty(StringUtil.CheckString(data.get(i).getDateStr(),"-"))) {
                        dayNUm = Integer.valueOf(StringUtil.CheckString(data.get(i).getDateStr(),"-"));
                    }else {
                        dayNUm =i + 1;
                    }
                    lineNum = new ChartNum();
                    // The grid-sell values are read through CheckNullUtils.checkFloat, while the
                    // generated series below multiplies each value by its string multiplier.
                    if (isCheckGrid){
                        lineNum.setxNum(dayNUm - 1);
                        lineNum.setyNum(CheckNullUtils.checkFloat(data.get(i).getGridSellEnergy(),getActivity()));//电量
                        lineNum.setYrightNum(CheckNullUtils.checkFloat(data.get(i).getGridSellIncome(),getActivity()));//收益
                        barNumsLd.add(lineNum);
                        moneyUnit = data.get(i).getMoneyStr();
                        powerUnit = data.get(i).getEnergyStr();
                        if (monMMaxData<CheckNullUtils.checkFloat(data.get(i).getGridSellIncome(),getActivity())){//收益
                            monMMaxData = CheckNullUtils.checkFloat(data.get(i).getGridSellIncome(),getActivity());
                        }
                        if (powMaxData<CheckNullUtils.checkFloat(data.get(i).getGridSellEnergy(),getActivity())){//电量
                            powMaxData = CheckNullUtils.checkFloat(data.get(i).getGridSellEnergy(),getActivity());
                        }

                    }else {
                        lineNum.setxNum(dayNUm - 1);
                        // Energy is scaled by its multiplier. For example, energy 1200 with
                        // energyPec "0.001" plots as 1.2, and money is scaled the same way.
                        lineNum.setyNum(data.get(i).getEnergy()*Float.valueOf(data.get(i).getEnergyPec()));//电量
                        lineNum.setYrightNum(data.get(i).getMoney()*Float.valueOf(data.get(i).getMoneyPec()));//收益
                        barNumsLd.add(lineNum);
                        moneyUnit = data.get(i).getMoneyStr();
                        powerUnit = data.get(i).getEnergyStr();
                        if (monMMaxData<data.get(i).getMoney()*Float.valueOf(data.get(i).getMoneyPec())){//收益
                            monMMaxData = data.get(i).getMoney()*Float.valueOf(data.get(i).getMoneyPec());
                        }
                        if (powMaxData<data.get(i).getEnergy()*Float.valueOf(data.get(i).getEnergyPec())){//电量
                            powMaxData = data.get(i).getEnergy()*Float.valueOf(data.get(i).getEnergyPec());
                        }
                    }

                }
                initBarChart(barNumsLd, barNumsLd);
            } else {
                ln_no_data.setVisibility(View.VISIBLE);
                chart2.setVisibility(View.GONE);
                chart1.setVisibility(View.GONE);
                reUtil.setVisibility(View.GONE);
                lnBottomCheck.setVisibility(View.GONE);
                tv_show.setText("");
                powerUnit = "";
                moneyUnit = "";
            }
        }else {
            ln_no_data.setVisibility(View.VISIBLE);
            chart2.setVisibility(View.GONE);
            chart1.setVisibility(View.GONE);
            reUtil.setVisibility(View.GONE);
            lnBottomCheck.setVisibility(View.GONE);
        }
        // The axis unit labels show the units left by the last row, or "" after an empty list.
        tv_left_dw.setText(powerUnit);
        tv_right_dw.setText(moneyUnit);
    }

    //年图
    private void chartYearData(String year) {
        // Requests year rows by station id and year, adding money only when non-empty. No timezone
        // is sent for this chart.
        tv_show.setText("");
        ln_no_data.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        chart1.setVisibility(View.GONE);
        reUtil.setVisibility(View.GONE);
        lnBottomCheck.setVisibility(View.GONE);
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("id",stationId);
        stringStringMap.put("year",year);
        if (!StringUtil.isEmpty(money)){
            stringStringMap.put("money",money);
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestStationYear(new BaseSubscriber<ApiRequests<StationYearChart>>(getContext()) {
            @Override
            public void errorDispose(ApiException e) {
                ln_no_data.setVisibility(View.VISIBLE);
                chart2.setVisibility(View.GONE);
                chart1.setVisibility(View.GONE);
                reUtil.setVisibility(View.GONE);
                lnBottomCheck.setVisibility(View.GONE);
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<StationYearChart> stationYearChartApiRequests) {
                if (Constants.Http.HTTP_SUCCESS.equals(stationYearChartApiRequests.getCode())) {
                    yearLists =stationYearChartApiRequests.getData();
                    yearDataShow(yearLists);
                } else {
                    DialogUtils.dialogNoBgToast(getActivity(),stationYearChartApiRequests.getMsg());
                }
            }
        }, stringStringMap);
    }

    /**
     * Same layout and maxima handling as monthDataShow, but each row's x comes from its date
     * timestamp.
     */
    private void yearDataShow(List<StationYearChart> data ){
        List<ChartNum> barNumsLd = new ArrayList<>();
        if (data!=null){
            if (data.size() > 0) {
                ln_no_data.setVisibility(View.GONE);
                chart2.setVisibility(View.VISIBLE);
                chart1.setVisibility(View.GONE);
                reUtil.setVisibility(View.VISIBLE);
                if (isHavaGrid){
                    lnBottomCheck.setVisibility(View.VISIBLE);
                    chart2.setMinimumHeight(DensityUtil.dip2px(getActivity(),180));
                }else {
                    lnBottomCheck.setVisibility(View.GONE);
                    chart2.setMinimumHeight(DensityUtil.dip2px(getActivity(),240));
                }
                for (int i = 0; i < data.size(); i++) {
                    // The month is read by formatting the timestamp as "MM" in device time. A
                    // March timestamp gives 3, so x = 2, and the tooltip shows 3.
                    int monthNum = Integer.parseInt(TimeUtils.longToDate(data.get(i).getDate(),"MM"));
                    lineNum = new ChartNum();
                    if (isCheckGrid){
                        lineNum.setxNum(monthNum-1);
                        lineNum.setyNum(CheckNullUtils.checkFloat(data.get(i).getGridSellEnergy(),getActivity()));//电量
                        lineNum.setYrightNum(CheckNullUtils.checkFloat(data.get(i).getGridSellIncome(),getActivity()));//收益
                        barNumsLd.add(lineNum);
                        moneyUnit = data.get(i).getMoneyStr();
                        powerUnit = data.get(i).getEnergyStr();
                        if (powMaxData<CheckNullUtils.checkFloat(data.get(i).getGridSellEnergy(),getActivity())){//电量
                            powMaxData = CheckNullUtils.checkFloat(data.get(i).getGridSellEnergy(),getActivity());
                        }
                        if (monMMaxData<CheckNullUtils.checkFloat(data.get(i).getGridSellIncome(),getActivity())){//收益
                            monMMaxData = CheckNullUtils.checkFloat(data.get(i).getGridSellIncome(),getActivity());
                        }
                    }else {
                        lineNum.setxNum(monthNum-1);
                        lineNum.setyNum(data.get(i).getEnergy()*Float.valueOf(data.get(i).getEnergyPec()));//电量
                        lineNum.setYrightNum(data.get(i).getMoney()*Float.valueOf(data.get(i).getMoneyPec()));//收益
                        barNumsLd.add(lineNum);
                        moneyUnit = data.get(i).getMoneyStr();
                        powerUnit = data.get(i).getEnergyStr();
                        if (monMMaxData<data.get(i).getMoney()*Float.valueOf(data.get(i).getMoneyPec())){//收益
                            monMMaxData = data.get(i).getMoney()*Float.valueOf(data.get(i).getMoneyPec());
                        }
                        if (powMaxData<data.get(i).getEnergy()*Float.valueOf(data.get(i).getEnergyPec())){//电量
                            powMaxData = data.get(i).getEnergy()*Float.valueOf(data.get(i).getEnergyPec());
                        }
                    }
                }
                initBarChart(barNumsLd, barNumsLd);
            } else {
                ln_no_data.setVisibility(View.VISIBLE);
                chart2.setVisibility(View.GONE);
                chart1.setVisibility(View.GONE);
                reUtil.setVisibility(View.GONE);
                lnBottomCheck.setVisibility(View.GONE);
                tv_show.setText("");
                powerUnit = "";
                moneyUnit ="";
            }
        }else {
            ln_no_data.setVisibility(View.VISIBLE);
            chart2.setVisibility(View.GONE);
            chart1.setVisibility(View.GONE);
            reUtil.setVisibility(View.GONE);
            lnBottomCheck.setVisibility(View.GONE);
        }
        tv_left_dw.setText(powerUnit);
        tv_right_dw.setText(moneyUnit);
    }
    //总览
    private void chartZongData() {
        // Requests the total rows with the station id and money, and caches them in zongLists for
        // the toggles.
        ln_no_data.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        chart1.setVisibility(View.GONE);
        reUtil.setVisibility(View.GONE);
        lnBottomCheck.setVisibility(View.GONE);
        HttpRequests.SingletonHolder.getHttpRequests().requestStationAll(new BaseSubscriber<ApiRequests<StationAllChart>>(getContext()) {
            @Override
            public void errorDispose(ApiException e) {
                ln_no_data.setVisibility(View.VISIBLE);
                chart2.setVisibility(View.GONE);
                chart1.setVisibility(View.GONE);
                reUtil.setVisibility(View.GONE);
                lnBottomCheck.setVisibility(View.GONE);
                ToastUtil.showToast(e.getErrorMsg());
            }
            @Override
            public void onSuccess(ApiRequests<StationAllChart> stationZongChartBaseModelApiRequest) {
                if (Constants.Http.HTTP_SUCCESS.equals(stationZongChartBaseModelApiRequest.getCode())) {
                    zongLists = stationZongChartBaseModelApiRequest.getData();
                    zongDataShow(zongLists);
                } else {
                    DialogUtils.dialogNoBgToast(getActivity(),stationZongChartBaseModelApiRequest.getMsg());
                }
            }
        }, stationId , money);
    }

    /**
     * Same layout and maxima handling as the other lists, but x is the row's year, matching total
     * mode's 2013..current+1 axis. A year outside that range falls off the axis.
     */
    private void zongDataShow(List<StationAllChart> data){
        List<ChartNum> barNumsLd = new ArrayList<>();
        if (data!=null){
            if (data.size() > 0) {
                ln_no_data.setVisibility(View.GONE);
                chart2.setVisibility(View.VISIBLE);
                chart1.setVisibility(View.GONE);
                reUtil.setVisibility(View.VISIBLE);
                if (isHavaGrid){
                    lnBottomCheck.setVisibility(View.VISIBLE);
                    chart2.setMinimumHeight(DensityUtil.dip2px(getContext(),180));
                }else {
                    lnBottomCheck.setVisibility(View.GONE);
                    chart2.setMinimumHeight(DensityUtil.dip2px(getContext(),240));
                }
                for (int j = 0; j < data.size(); j++) {
                    lineNum = new ChartNum();
                    if (isCheckGrid){
                        lineNum.setxNum(data.get(j).getYear());
                        lineNum.setyNum(CheckNullUtils.checkFloat(data.get(j).getGridSellEnergy(),getActivity()));//电量
                        lineNum.setYrightNum(CheckNullUtils.checkFloat(data.get(j).getGridSellIncome(),getActivity()));//收益
                        barNumsLd.add(lineNum);
                        moneyUnit = data.get(j).getMoneyStr();
                        powerUnit = data.get(j).getEnergyStr();
                        if (powMaxData<CheckNullUtils.checkFloat(data.get(j).getGridSellEnergy(),getActivity())){//电量
                            powMaxData = CheckNullUtils.checkFloat(data.get(j).getGridSellEnergy(),getActivity());
                        }
                        if (monMMaxData<CheckNullUtils.checkFloat(data.get(j).getGridSellIncome(),getActivity())){//收益
                            monMMaxData = CheckNullUtils.checkFloat(data.get(j).getGridSellIncome(),getActivity());
                        }
                    }else {
                        lineNum.setxNum(data.get(j).getYear());
                        lineNum.setyNum(data.get(j).getEnergy()*Float.valueOf(data.get(j).getEnergyPec()));//电量
                        lineNum.setYrightNum(data.get(j).getMoney()*Float.valueOf(data.get(j).getMoneyPec()));//收益
                        barNumsLd.add(lineNum);
                        moneyUnit = data.get(j).getMoneyStr();
                        powerUnit = data.get(j).getEnergyStr();
                        if (monMMaxData<data.get(j).getMoney()*Float.valueOf(data.get(j).getMoneyPec())){//收益
                            monMMaxData = data.get(j).getMoney()*Float.valueOf(data.get(j).getMoneyPec());
                        }
                        if (powMaxData<data.get(j).getEnergy()*Float.valueOf(data.get(j).getEnergyPec())){//电量
                            powMaxData = data.get(j).getEnergy()*Float.valueOf(data.get(j).getEnergyPec());
                        }
                    }
                }
                initBarChart(barNumsLd, barNumsLd);
            } else {
                ln_no_data.setVisibility(View.VISIBLE);
                chart2.setVisibility(View.GONE);
                chart1.setVisibility(View.GONE);
                reUtil.setVisibility(View.GONE);
                lnBottomCheck.setVisibility(View.GONE);
                tv_show.setText("");
                powerUnit = "";
                moneyUnit ="";
            }
        }else {
            ln_no_data.setVisibility(View.VISIBLE);
            chart2.setVisibility(View.GONE);
            chart1.setVisibility(View.GONE);
            reUtil.setVisibility(View.GONE);
            lnBottomCheck.setVisibility(View.GONE);
        }
        tv_left_dw.setText(powerUnit);
        tv_right_dw.setText(moneyUnit);
    }

    /**
     * Exposes the scroll view so the host can capture or scroll the page.
     */
    public  ScrollView getScv() {
        return scrollView_station;
    }


    /**
     * Renders the whole scroll view into a bitmap saved as scrollview.png, stacks bmp with it with
     * no gap, and hands the result to jietu, which adds the map shot and shares it.
     */
    public void cutping(Bitmap bmp) {
        img_url = path + "/scrollview.png";
        Bitmap scrollBitmap = ScreenShoot.getScrollViewBitmap(scrollView_station,img_url,getActivity());
        Bitmap newBitmap = ScreenShoot.newBitmap(bmp, scrollBitmap,0);
        jietu(newBitmap);

    }

    /**
     * Marker callback from chart1. Any time other than "00:00" is written to tv_show with the
     * value and the day's power unit; "00:00" leaves the text unchanged.
     */
    @Override
    public void send(String time, String num) {
        if (!"00:00".equals(time)){
            tv_show.setText(time+" "+getResources().getString(R.string.sta_msg1)+num+" "+powerUtil);
        }
    }
    /**
     * Lets the MapView save its own state with the fragment's bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }
    /**
     * Asks the server for the station's bound collectors. The data is a JSON string with an "all"
     * count: 0 opens the add-collector dialog, and any other number starts the Wi-Fi list flow. An
     * empty payload or empty count shows a toast, and invalid JSON is only logged.
     */
    private void showCollNum() {
        HttpRequests.SingletonHolder.getHttpRequests().requestStationFindBindColl(new BaseSubscriber<ApiRequest<String>>(getContext(),false) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<String> coMixApiRequests) {
                if (Constants.Http.HTTP_SUCCESS.equals(coMixApiRequests.getCode())) {
                    if (!StringUtil.isEmpty(coMixApiRequests.getData() )) {
                        String s = coMixApiRequests.getData();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String all = jsonObject.getString("all");
                            if (!StringUtil.isEmpty(all)){
                                int i = Integer.parseInt(all);
                                if (i==0){
                                    String msg = getResources().getString(R.string.sta_add_msg2);
                                    msgShowDialog(msg);
                                }else {
                                    CommonReqUtils.requestWifiList(getActivity(),stationId,staName);
                                }
                            }else {
                                ToastUtil.showToast(getResources().getString(R.string.regis_yz_phone));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else {
                        ToastUtil.showToast(getResources().getString(R.string.regis_yz_phone));
                    }
                } else {
                    ToastUtil.showToast(coMixApiRequests.getMsg());
                }
            }
        }, stationId);


    }

    /**
     * Reuses one Dialog and sets its content view on every call. OK asks for camera permission and
     * then opens the scanner with this station's id and the station context extras. Both buttons
     * dismiss the dialog straight away.
     */
    private void msgShowDialog(String msg) {
        if (dialog == null) {
            dialog = new Dialog(getContext(), R.style.MyDialogStyle);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.lay_dialog_show);
        TextView tv_logo = (TextView) window.findViewById(R.id.tv_name);
        TextView tv_content = (TextView) window.findViewById(R.id.tv_content);
        Button btn_ok = (Button) window.findViewById(R.id.btn_ok);
        Button btn_cancel = (Button) window.findViewById(R.id.btn_cancel);
        btn_ok.setText(R.string.sta_add_msg1);
        tv_content.setText(msg);


        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                switch (id) {
                    case R.id.btn_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.btn_ok:
                        GlPermissionUtils.reqCameraPerm(getActivity(),R.string.sta_msg5, permission -> {
                            Intent intent = new Intent(getActivity(), CaptureActivity.class);
                            intent.putExtra("plant_detail_id",stationId);
                            intent.putExtra("zxing","stacoll");
                            intent.putExtra("plant_detail_local","station");
                            startActivity(intent);
                        });

                        dialog.dismiss();
                        break;
                }
            }
        };
        window.findViewById(R.id.btn_ok).setOnClickListener(listener);
        window.findViewById(R.id.btn_cancel).setOnClickListener(listener);
    }


    /**
     * Maps the chart mode to summary type 0 to 3 and builds the prefixes by filling the generation
     * and income format strings with the period word. States outside the four constants send no
     * request.
     */
    private void showEnergy(int state,String time) {
        String energyFormat = getString(R.string.common_power_generation);
        String incomeFormat = getString(R.string.common_income);
        if (state == INTERVAL_DAY){
            String str = getString(R.string.station_day);
            String energyhintFormat = String.format(energyFormat, str);
            String incomehintFormat = String.format(incomeFormat, str);
            requestEnergy(0,time,energyhintFormat,incomehintFormat);

        }else if (state == INTERVAL_MONTH){
            String str = getString(R.string.station_month);
            String energyhintFormat = String.format(energyFormat, str);
            String incomehintFormat = String.format(incomeFormat, str);
            requestEnergy(1,time,energyhintFormat,incomehintFormat);
        }else if (state == INTERVAL_YEAR){
            String str = getString(R.string.station_year);
            String energyhintFormat = String.format(energyFormat, str);
            String incomehintFormat = String.format(incomeFormat, str);
            requestEnergy(2,time,energyhintFormat,incomehintFormat);
        }else if (state == INTERVAL_ZONG) {
            String str = getString(R.string.inver_leijipower);
            String energyhintFormat = String.format(energyFormat, str);
            String incomehintFormat = String.format(incomeFormat, str);
            requestEnergy(3,time,energyhintFormat,incomehintFormat);
        }
    }

    /**
     * Requests the period summary with type and station id, adding beginTime only when the date is
     * non-empty, so total mode sends none. The figures are scaled by their multipliers to 3 places
     * and written into tvShow.
     */
    private void requestEnergy(Integer type , String time ,String energyhintFormat,String incomehint) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("type",""+type);
        stringStringMap.put("id",stationId);
        if (!StringUtil.isEmpty(time)) {
            stringStringMap.put("beginTime", time);
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestEpmStationAllEnergy(new BaseSubscriber<ApiRequest<AllEnergy>>(getActivity(),false) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }
            @Override
            public void onSuccess(ApiRequest<AllEnergy> homeDataMixApiRequests) {
                if (Constants.Http.HTTP_SUCCESS.equals(homeDataMixApiRequests.getCode())) {
                    AllEnergy data = homeDataMixApiRequests.getData();
                    if (data != null) {
                        BigDecimal energy = data.getEnergy();
                        BigDecimal energyPec = data.getEnergyPec();
                        BigDecimal money1 = data.getMoney();
                        BigDecimal moneyPec = data.getMoneyPec();
                        // Each total is multiplied by its multiplier; for example, energy 3456 ×
                        // 0.001 gives 3.456.
                        BigDecimal b11 = (energy).multiply(energyPec);
                        BigDecimal b2 = (money1).multiply(moneyPec);

                        String energyStr = data.getEnergyStr();
                        String moneyStr = data.getMoneyStr();
                        String energyText = energyhintFormat + BigDecimalUtils.getBigDecimalToString(b11, 3) + CheckNullUtils.checkString(energyStr,getActivity());
                        String incomeText = incomehint + BigDecimalUtils.getBigDecimalToString(b2, 3)+ CheckNullUtils.checkString(moneyStr,getActivity());
                        tvShow.setText(energyText + incomeText);
                    } else {
                        // A null data object shows the no-data text after both prefixes instead of
                        // numbers.
                        String s = energyhintFormat + getString(R.string.tv_no_data) + incomehint + getString(R.string.tv_no_data);
                        tvShow.setText(s);
                    }
                } else {

                    ToastUtil.showToast(homeDataMixApiRequests.getMsg());
                }
            }
        }, stringStringMap);

    }


}
