/*
 * Shows one station's energy history on a full-screen page. The day view has two power line
 * charts, and the month, year and total views each have two stacked bar charts. initView reads the
 * station's id, offsets and flags from the launching Intent, and initData builds the series name
 * lists and loads the current day. The checked radio button decides the mode everywhere: tab
 * changes, the arrows and the picker all rewrite tvDate and then call chartdayData,
 * chartMonthData, chartYearData or chartZongData. Those requests fill initLinesChart, or initChart
 * followed by instantData, and taps on any chart return to onValueSelected, which mirrors the
 * highlight onto the sibling chart.
 */
package com.belsatra.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.EpmStationAllEnergyBean;
import com.belsatra.mvp.model.history.inverter.InverterTwo;
import com.belsatra.mvp.model.history.station.StationAllChart;
import com.belsatra.mvp.model.history.station.StationChartDayV2;
import com.belsatra.mvp.model.history.station.StationMonthChart;
import com.belsatra.mvp.model.history.station.StationYearChart;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.BarColors;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.ChartAlgorithmUtil;
import com.belsatra.utils.CollectionUtils;
import com.belsatra.utils.DownLineUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.MyAxisValueFormatter;
import com.belsatra.utils.MyStaMarkerView2;
import com.belsatra.utils.MyValueFormatter;
import com.belsatra.utils.RxRoundProgressBar;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimePickerUtils;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.XYBarMarkView;
import com.belsatra.utils.XYBarMarkView2;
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

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as the value-selected listener on all four charts, so a tap on one chart can be
 * copied onto its partner chart in onValueSelected and onNothingSelected.
 */
public class StaBigActivity extends BaseActivity implements OnChartValueSelectedListener {
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_id)
    TextView tv_id;
    @Bind(R.id.img_state)
    ImageView img_state;

    /**
     * Spacer at the top of the page; initView sets its height to the status bar height, because
     * fullScreen lets content draw under the bar.
     */
    @Bind(R.id.view_title)
    View view_title;
    /**
     * view1 to view4 are the indicator strips for the day, month, year and total tabs. The
     * selected tab's strip is painted #F18A15 and the other three are painted white.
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
     * The checked button's trimmed label is used as the mode key. getCheckToString compares it
     * against the station_day, station_month, station_year and station_all strings, so each label
     * must equal one of them.
     */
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

    /**
     * tvDate's text is the date that the arrows parse and send back to the server. It uses
     * yyyy-MM-dd, yyyy-MM or yyyy depending on the tab.
     */
    @Bind(R.id.tv_date)
    TextView tvDate;//显示时间
    @Bind(R.id.img_right_date)
    ImageView imgRightDate;
    @Bind(R.id.img_left_date)
    ImageView imgLeftDate;
    /**
     * Date row with the arrows; the total tab hides it because total data takes no date.
     */
    @Bind(R.id.re_time)
    RelativeLayout reTime;
    @Bind(R.id.ln_time_check)
    LinearLayout lnTimeCheck;


    /**
     * tvEnergyConsumption and tvGuFuTitle are filled by showTitle from the two sta_new_det
     * templates.
     */
    @Bind(R.id.tvEnergyConsumption)
    TextView tvEnergyConsumption;
    @Bind(R.id.tvUnit)
    TextView tvUnit;

    @Bind(R.id.chart1)
    BarChart mChart;
    @Bind(R.id.chart2)
    BarChart mChart2;

    @Bind(R.id.tvGuFuTitle)
    TextView tvGuFuTitle;
    @Bind(R.id.ln_no_data)
    LinearLayout lnNoData;
    /**
     * initView hides lnBarFang, lnFang, lnChong and lnBarChong when the grid extra is "1".
     */
    @Bind(R.id.lnBarFang)
    LinearLayout lnBarFang;//放电布局
    @Bind(R.id.lnFang)
    LinearLayout lnFang;//放电
    @Bind(R.id.tvDischarge)
    TextView tvDischarge;//放电
    @Bind(R.id.lnChong)
    LinearLayout lnChong;//充电
    @Bind(R.id.tvCharge)
    TextView tvCharge;//充电
    @Bind(R.id.lnBarChong)
    LinearLayout lnBarChong;//充电
    @Bind(R.id.tvBuy)
    TextView tvBuy;
    @Bind(R.id.tvSell)
    TextView tvSell;
    /**
     * The progress bars and text views from here to tvZifa1 are filled only by initEnergy's
     * response handler.
     */
    @Bind(R.id.progress_two)
    RxRoundProgressBar progress_two;
    @Bind(R.id.tvPhotoUtil)
    TextView tvPhotoUtil;
    @Bind(R.id.tvEnergyNum3)
    TextView tvEnergyNum3;
    @Bind(R.id.tvEnergyNum4)
    TextView tvEnergyNum4;
    @Bind(R.id.tvZifa2)
    TextView tvZifa2;
    @Bind(R.id.progress_one)
    RxRoundProgressBar progress_one;
    @Bind(R.id.tvEnergyUtil)
    TextView tvEnergyUtil;
    @Bind(R.id.tvEnergyNum1)
    TextView tvEnergyNum1;
    @Bind(R.id.tvEnergyNum2)
    TextView tvEnergyNum2;
    @Bind(R.id.tvZifa1)
    TextView tvZifa1;



    /**
     * Intent extras read in initView. staId, money, timezone and staType go into the request maps,
     * and isEPM decides whether battery series are drawn.
     */
    private String staId, timezone, stationName, money, shijian, sno,isEPM,grid;
    private String staState;
    private String staType;
    private String showPower;
    private String pacUtil;
    /**
     * Whole hours subtracted in the day-chart time shift; it is 0 when the extra is missing or
     * empty.
     */
    private int daylight;
    /**
     * Bar rows from the latest month, year or total response. Each response replaces the list, and
     * instantData passes it to both bar markers.
     */
    List<InverterTwo> lists;

    /**
     * Millisecond time from initData or the date picker. The arrows change only tvDate, so this
     * field keeps the last picked time.
     */
    private long time;

    /**
     * The current calendar year as a float, set by initChart in total mode. It bounds the total x
     * axis and blanks its last label.
     */
    private Float zyear;
    /**
     * Series drawn on linechart1, in draw order. Position i picks color i from the BarColors
     * arrays, and each name must resolve to a StationChartDayV2 getter.
     */
    private List<String> lineList = new ArrayList<>();
    private List<String> lineList2 = new ArrayList<>();


    @Bind(R.id.linechart1)
    LineChart linechart1;
    @Bind(R.id.linechart2)
    LineChart linechart2;
    @Bind(R.id.lnLineChart)
    LinearLayout lnLineChart;
    @Bind(R.id.lnBarChart)
    LinearLayout lnBarChart;
    @Bind(R.id.lnBarView)
    LinearLayout lnBarView;
    @Bind(R.id.lnLineView)
    LinearLayout lnLineView;
    /**
     * True only while the total tab is selected. It switches initChart to the year axis and
     * instantData to year-based bar keys.
     */
    private boolean isZong = false;
    /**
     * Read by instantData to pick the year-view bar key, passed to both bar markers, and read by
     * onValueSelected to choose which chart pair to highlight.
     */
    private int state = 0;//0日1月2年3总
    /**
     * Running maximum of scaled values across all linechart1 series. chartdayData resets it before
     * rebuilding, so the axis fits only the current day.
     */
    private float dayMaxData = 0f;
    /**
     * The same running maximum for linechart2's series.
     */
    private float dayMaxData2 = 0f;
    private float datMaxData = 0f;

    private float monMMaxData = 0f;
    private float powMaxData = 0f;
    /**
     * Line data containers that are reused across requests. chartdayData clears them before new
     * sets are appended, so old days do not pile up.
     */
    private LineData lineData;
    private LineData lineData2;

    /**
     * Month or year labels for the bar x axis, where index i labels the bar at x = i. MonthDatas
     * and YearDatas rebuild the list, and initChart reads it.
     */
    private List<String> xAxisValues = new ArrayList<>();
    MyAxisValueFormatter myAxisValueFormatter;


    @Override
    public void initView() {
        super.initView();
        // Lets the layout extend under the status bar; the spacer sized on the next lines keeps
        // the title clear of it.
        LayoutUtil.fullScreen(this);//透明状态栏
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(linearParams);
        lineData = new LineData();
        lineData2 = new LineData();

        // Every extra is read as a String; numeric ones such as daylight are parsed below.
        staId = getIntent().getStringExtra("staid");
        timezone = getIntent().getStringExtra("timez");
        stationName = getIntent().getStringExtra("staname");
        money = getIntent().getStringExtra("money");
        sno = getIntent().getStringExtra("sno");
        isEPM = getIntent().getStringExtra("isEPM");
        staState = getIntent().getStringExtra("state");
        staType = getIntent().getStringExtra("statype");
        grid = getIntent().getStringExtra("grid");
        // A missing or empty grid extra means "0", as the station screen sends when the battery shows.
        if (StringUtil.isEmpty(grid)) {
            grid = "0";
        }
        // Any non-empty daylight extra is parsed with Integer.parseInt, so it must be plain
        // integer text.
        if (StringUtil.isEmpty(getIntent().getStringExtra("daylight"))) {
            daylight = 0;
        } else {
            daylight = Integer.parseInt(getIntent().getStringExtra("daylight"));
        }
        if (!StringUtil.isEmpty(sno)) {
            tv_id.setText(sno);
        }
        if (!StringUtil.isEmpty(stationName)) {
            tv_title.setText(stationName);
        }
        // With grid "1", the charge and discharge rows are hidden both in the summary and beside
        // the bar charts.
        if (!StringUtil.isEmpty(grid)){
            if ("1".equals(grid)){
                lnFang.setVisibility(View.GONE);
                lnChong.setVisibility(View.GONE);

                lnBarFang.setVisibility(View.GONE);
                lnBarChong.setVisibility(View.GONE);
            }
        }

        // showPower gets the inver_gl label here; nothing else in this class reads it.
        showPower = getString(R.string.inver_gl);
        if (!StringUtil.isEmpty(staState)) {
            // Maps the state extra to an icon. "1" shows normal, "3" shows error, and "2", "4" and
            // any unlisted value show offline. When the extra is empty, no icon is set.
            switch (staState) {
                case "1":
                    img_state.setImageResource(R.drawable.icon_state_normal);
                    break;
                case "2":
                    img_state.setImageResource(R.drawable.icon_state_offline);
                    break;
                case "3":
                    img_state.setImageResource(R.drawable.icon_state_error);
                    break;
                case "4":
                    img_state.setImageResource(R.drawable.icon_state_offline);
                    break;
                case "5":
                    // For state "5", the local "mppt" property decides: "0" shows the normal icon,
                    // and "1" or any other value shows the error icon.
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
        }

    }


    @Override
    protected int provideContentViewId() {
        // Layout inflated for this screen; it must hold every id bound above.
        return R.layout.aty_sta_big;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; every request on this screen goes straight through HttpRequests.
        return null;
    }


    @Override
    public void initData() {
        super.initData();
        // Starts from the current moment. tvTempInit formats it for whichever tab is checked, so a
        // radio button must already be checked at this point.
        time = System.currentTimeMillis();
        tvTempInit(time);

        // Order matters here. The position picks the line color, and each name must resolve to a
        // StationChartDayV2 getter through capitalize. The battery series is added only when isEPM is
        // "2".
        lineList.add("psumFu");
        lineList.add("oneSelf");
        if ("2".equals(isEPM)){
            lineList.add("batteryPowerFu");
        }
        lineList2.add("psumZheng");
        lineList2.add("oneSelf");
        if ("2".equals(isEPM)){
            lineList2.add("batteryPowerZheng");
        }
        // The first load is always the day curve for the current date, formatted in the device
        // time zone.
        chartdayData(TimeUtils.longToDate(time, "yyyy-MM-dd"));

    }

    @Override
    public void initListener() {
        super.initListener();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaBigActivity.this.finish();
            }
        });
        // Steps back one day, month or year. It parses tvDate in the current tab's format,
        // lastTimes rewrites tvDate, and the request then reads the rewritten text.
        imgLeftDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tab's label is read once, so only the branch that matches it can run.
                String dateType = getCheckToString(rgGroup);
                if (getString(R.string.station_day).equals(dateType)) {
                    Date date = null;
                    try {
                        date = TimeUtils.stringToDate(tvDate.getText().toString().trim(), "yyyy-MM-dd");
                        // lastTimes must run before the request, because the request reads tvDate
                        // again and so fetches the earlier period.
                        lastTimes(date);
                        chartdayData(tvDate.getText().toString().trim());
                        return;
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (getString(R.string.station_month).equals(dateType)) {
                    try {
                        Date date = TimeUtils.stringToDate(tvDate.getText().toString().trim(), "yyyy-MM");
                        lastTimes(date);
                        chartMonthData(tvDate.getText().toString().trim());
                        return;
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // No return is needed here, since the year branch is the last check; the total tab
                // hides the arrows.
                if (getString(R.string.station_year).equals(dateType)) {
                    try {
                        Date date = TimeUtils.stringToDate(tvDate.getText().toString().trim(), "yyyy");
                        lastTimes(date);
                        chartYearData(tvDate.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Steps forward, mirroring the left arrow. openNestDay, openNestMonth and openNestYear
        // disable this arrow at the current period.
        imgRightDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String dateType = getCheckToString(rgGroup);
                if (getString(R.string.station_day).equals(dateType)) {
                    Date date = null;
                    try {
                        date = TimeUtils.stringToDate(tvDate.getText().toString().trim(), "yyyy-MM-dd");
                        nextTimes(date);
                        chartdayData(tvDate.getText().toString().trim());
                        return;
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (getString(R.string.station_month).equals(dateType)) {
                    Date date = null;
                    try {
                        date = TimeUtils.stringToDate(tvDate.getText().toString().trim(), "yyyy-MM");
                        nextTimes(date);
                        chartMonthData(tvDate.getText().toString().trim());
                        return;
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (getString(R.string.station_year).equals(dateType)) {
                    Date date = null;
                    try {
                        date = TimeUtils.stringToDate(tvDate.getText().toString().trim(), "yyyy");
                        nextTimes(date);
                        chartYearData(tvDate.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Opens a picker fitted to the tab: year-month-day, year-month, or year only.
        lnTimeCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captured when the tap happens, so the callback requests the mode that was active
                // when the picker opened.
                final String dateType = getCheckToString(rgGroup);
                OnDateSetListener timeData = new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // A picked date replaces the stored time; tvDate is reformatted before
                        // requestData fetches the new period.
                        time = millseconds;
                        tvTempInit(time);
                        requestData(dateType);
                    }
                };
                if (getString(R.string.station_day).equals(dateType)) {

                    TimePickerUtils.showYearMonthDay(StaBigActivity.this, getSupportFragmentManager(), time, timeData);
                    return;
                }
                if (getString(R.string.station_month).equals(dateType)) {
                    TimePickerUtils.showYearMonth(StaBigActivity.this, getSupportFragmentManager(), time, timeData);
                    return;
                }
                if (getString(R.string.station_year).equals(dateType)) {
                    TimePickerUtils.showYear(StaBigActivity.this, getSupportFragmentManager(), time, timeData);
                }
            }
        });

        // Runs after the new button is checked. tvTempInit therefore formats the stored time in
        // the new tab's format, not the date reached with the arrows.
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                tvDate.setVisibility(View.VISIBLE);
                tvDate.setEnabled(true);
                tvTempInit(time);

                switch (i) {
                    // Day tab: shows the line charts and their legend row, and sets the unit to
                    // kW.
                    case R.id.rb_day://日：显示折线图
                        state = 0;
                        lnLineChart.setVisibility(View.VISIBLE);
                        lnBarChart.setVisibility(View.GONE);
                        reTime.setVisibility(View.VISIBLE);
                        lnLineView.setVisibility(View.VISIBLE);
                        lnBarView.setVisibility(View.GONE);
                        view1.setBackgroundColor(Color.parseColor("#F18A15"));
                        view2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        openNestDay();
                        chartdayData(TimeUtils.longToDate(time, "yyyy-MM-dd"));
                        tvUnit.setText("kW");
                        break;
                    // Month tab: tvTempInit has already rebuilt xAxisValues with one label per day
                    // of the month. isZong is cleared so the bars use day keys.
                    case R.id.rb_month://月：显示柱状图
                        state = 1;
                        lnLineChart.setVisibility(View.GONE);
                        lnBarChart.setVisibility(View.VISIBLE);
                        reTime.setVisibility(View.VISIBLE);
                        lnLineView.setVisibility(View.GONE);
                        lnBarView.setVisibility(View.VISIBLE);
                        isZong = false;

                        view1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view2.setBackgroundColor(Color.parseColor("#F18A15"));
                        view3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        openNestMonth();
                        chartMonthData(TimeUtils.longToDate(time, "yyyy-MM"));
                        tvUnit.setText("kWh");
                        break;
                    // Year tab: YearDatas fills the twelve month labels before the request, so
                    // initChart later sees 12 labels.
                    case R.id.rb_year://年：显示柱状图
                        state = 2;
                        lnLineChart.setVisibility(View.GONE);
                        lnBarChart.setVisibility(View.VISIBLE);
                        reTime.setVisibility(View.VISIBLE);
                        lnLineView.setVisibility(View.GONE);
                        lnBarView.setVisibility(View.VISIBLE);
                        isZong = false;

                        view1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view3.setBackgroundColor(Color.parseColor("#F18A15"));
                        view4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        YearDatas();
                        openNestYear();
                        chartYearData(TimeUtils.longToDate(time, "yyyy"));
                        tvUnit.setText("kWh");
                        break;
                    // Total tab: the date row is hidden and isZong is set before chartZongData, so
                    // its callback builds the year axis.
                    case R.id.rb_total://总：隐藏日期选择，显示柱状图
                        state = 3;
                        lnLineChart.setVisibility(View.GONE);
                        lnBarChart.setVisibility(View.VISIBLE);
                        reTime.setVisibility(View.GONE);
                        lnLineView.setVisibility(View.GONE);
                        lnBarView.setVisibility(View.VISIBLE);

                        view1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view4.setBackgroundColor(Color.parseColor("#F18A15"));
                        isZong = true;
                        tvUnit.setText("kWh");
                        chartZongData();
                        break;
                    default:
                        break;
                }

            }
        });
    }

    /**
     * Hides every panel while the day request is in flight; the response then shows either the
     * line charts or the no-data panel.
     */
    private void chartdayData(String date) {
        lnNoData.setVisibility(View.GONE);
        lnLineChart.setVisibility(View.GONE);
        lnBarChart.setVisibility(View.GONE);
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("id", staId);
        requestParams.put("time", date);
        // dayLight and timeZone are sent as text, built by string concatenation.
        requestParams.put("dayLight", "" + daylight);
        requestParams.put("timeZone", "" + timezone);
        requestParams.put("money", money);
        // The type parameter is added only when the statype extra was provided.
        if (!StringUtil.isEmpty(staType)) {
            requestParams.put("type", staType);
        }

        HttpRequests.SingletonHolder.getHttpRequests().requestStationDayV2(new BaseSubscriber<ApiRequest<StationChartDayV2>>(StaBigActivity.this) {
            @Override
            public void errorDispose(ApiException apiException) {
                // On a transport or API error, the no-data panel shows and the message is toasted.
                lnNoData.setVisibility(View.VISIBLE);
                lnLineChart.setVisibility(View.GONE);
                lnBarChart.setVisibility(View.GONE);
                ToastUtil.showToast(apiException.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<StationChartDayV2> request) {
                // A response code other than HTTP_SUCCESS only toasts. All panels stay hidden from
                // the start of this method.
                if (!Constants.Http.HTTP_SUCCESS.equals(request.getCode())) {
                    ToastUtil.showToast(request.getMsg());
                    return;
                }
                StationChartDayV2 data = request.getData();
                if (data != null) {
                    // A non-empty time list means there are readings to plot.
                    if (data.getTime().size() > 0) {
                        lnNoData.setVisibility(View.GONE);
                        lnBarChart.setVisibility(View.GONE);
                        lnLineChart.setVisibility(View.VISIBLE);
                        // Both containers are cleared and both maxima reset before initLinesChart,
                        // so the new day's sets and axis scale replace the old ones.
                        if (lineData != null) {
                            lineData.clearValues();
                        }
                        if (lineData2 != null) {
                            lineData2.clearValues();
                        }
                        dayMaxData = 0f;
                        dayMaxData2 = 0f;
                        initLinesChart(data, date);
                    } else {
                        // Empty day: clearing both charts removes the previous day's curves from
                        // view.
                        lnNoData.setVisibility(View.VISIBLE);
                        lnLineChart.setVisibility(View.GONE);
                        lnBarChart.setVisibility(View.GONE);
                        linechart1.clear();
                        linechart2.clear();
                    }
                } else {
                    lnNoData.setVisibility(View.VISIBLE);
                    lnLineChart.setVisibility(View.GONE);
                    lnBarChart.setVisibility(View.GONE);
                }
            }
        }, requestParams);
    }

    /*********************************月页面显示********************************************/
    private void chartMonthData(String date) {
        // Same panel handling as the day request; the month is sent in yyyy-MM form.
        lnNoData.setVisibility(View.GONE);
        lnLineChart.setVisibility(View.GONE);
        lnBarChart.setVisibility(View.GONE);
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("id", staId);
        requestParams.put("month", date);
        // money and timeZone are added only when non-empty.
        if (!StringUtil.isEmpty(money)) {
            requestParams.put("money", money);
        }
        if (!StringUtil.isEmpty(timezone)) {
            requestParams.put("timeZone", "" + timezone);
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestStationMonth(new BaseSubscriber<ApiRequests<StationMonthChart>>(StaBigActivity.this) {
            @Override
            public void errorDispose(ApiException e) {
                lnNoData.setVisibility(View.VISIBLE);
                lnLineChart.setVisibility(View.GONE);
                lnBarChart.setVisibility(View.GONE);
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<StationMonthChart> request) {
                // This handler does not check the response code; only a null or empty list leads
                // to the no-data panel.
                List<StationMonthChart> monthdatas = request.getData();
                // A fresh list is assigned before branching, so a no-data response leaves lists
                // empty rather than holding the previous month.
                lists = new ArrayList<>();
                if (monthdatas != null) {
                    if (monthdatas.size() > 0) {
                        lnNoData.setVisibility(View.GONE);
                        lnLineChart.setVisibility(View.GONE);
                        lnBarChart.setVisibility(View.VISIBLE);
                        // Copies the ten fields that instantData and the markers use into
                        // InverterTwo, the row type shared by the month, year and total views.
                        for (int i = 0; i < monthdatas.size(); i++) {
                            InverterTwo itwo = new InverterTwo();
                            itwo.setDate(monthdatas.get(i).getDate());
                            itwo.setYear(monthdatas.get(i).getYear());
                            itwo.setDateStr(monthdatas.get(i).getDateStr());
                            itwo.setGridPurchasedEnergy(monthdatas.get(i).getGridPurchasedEnergy());
                            itwo.setGridSellEnergy(monthdatas.get(i).getGridSellEnergy());
                            itwo.setBatteryChargeEnergy(monthdatas.get(i).getBatteryChargeEnergy());
                            itwo.setBatteryDischargeEnergy(monthdatas.get(i).getBatteryDischargeEnergy());
                            itwo.setOneSelf(monthdatas.get(i).getOneSelf());
                            itwo.setConsumeEnergy(monthdatas.get(i).getConsumeEnergy());
                            itwo.setProduceEnergy(monthdatas.get(i).getProduceEnergy());
                            lists.add(itwo);
                        }
                        // initChart runs first, because its axis range and labels come from
                        // xAxisValues and isZong, which instantData's bar positions depend on.
                        initChart();
                        instantData(lists);
                    } else {
                        lists.clear();
                        lnNoData.setVisibility(View.VISIBLE);
                        lnLineChart.setVisibility(View.GONE);
                        lnBarChart.setVisibility(View.GONE);
                    }
                } else {
                    lnNoData.setVisibility(View.VISIBLE);
                    lnLineChart.setVisibility(View.GONE);
                    lnBarChart.setVisibility(View.GONE);
                }
            }
        }, requestParams);

    }


    /****************************年页面显示*****************************************************/
    private void chartYearData(String date) {
        // Only id and year are sent for the year chart; money and timeZone are not added.
        lnNoData.setVisibility(View.GONE);
        lnLineChart.setVisibility(View.GONE);
        lnBarChart.setVisibility(View.GONE);
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("id", staId);
        requestParams.put("year", date);

        HttpRequests.SingletonHolder.getHttpRequests().requestStationYear(new BaseSubscriber<ApiRequests<StationYearChart>>(StaBigActivity.this) {
            @Override
            public void errorDispose(ApiException e) {
                lnNoData.setVisibility(View.VISIBLE);
                lnLineChart.setVisibility(View.GONE);
                lnBarChart.setVisibility(View.GONE);
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<StationYearChart> request) {
                // Same conversion as the month handler; the year-view bar key later comes from
                // each row's date.
                List<StationYearChart> data = request.getData();
                lists = new ArrayList<>();
                if (data != null) {
                    if (data.size() > 0) {
                        lnNoData.setVisibility(View.GONE);
                        lnLineChart.setVisibility(View.GONE);
                        lnBarChart.setVisibility(View.VISIBLE);
                        for (int i = 0; i < data.size(); i++) {
                            InverterTwo itwo = new InverterTwo();
                            itwo.setDate(data.get(i).getDate());
                            itwo.setYear(data.get(i).getYear());
                            itwo.setDateStr(data.get(i).getDateStr());
                            itwo.setGridPurchasedEnergy(data.get(i).getGridPurchasedEnergy());
                            itwo.setGridSellEnergy(data.get(i).getGridSellEnergy());
                            itwo.setBatteryChargeEnergy(data.get(i).getBatteryChargeEnergy());
                            itwo.setBatteryDischargeEnergy(data.get(i).getBatteryDischargeEnergy());
                            itwo.setOneSelf(data.get(i).getOneSelf());
                            itwo.setConsumeEnergy(data.get(i).getConsumeEnergy());
                            itwo.setProduceEnergy(data.get(i).getProduceEnergy());
                            lists.add(itwo);
                        }
                        initChart();
                        instantData(lists);

                    } else {
                        lists.clear();
                        lnNoData.setVisibility(View.VISIBLE);
                        lnLineChart.setVisibility(View.GONE);
                        lnBarChart.setVisibility(View.GONE);
                    }
                } else {
                    lnNoData.setVisibility(View.VISIBLE);
                    lnLineChart.setVisibility(View.GONE);
                    lnBarChart.setVisibility(View.GONE);
                }
            }
        }, requestParams);

    }

    /**
     * The total request takes no date. Its arguments are staId and the fixed text passed at the
     * end, in positional order.
     */
    private void chartZongData() {
        lnNoData.setVisibility(View.GONE);
        lnLineChart.setVisibility(View.GONE);
        lnBarChart.setVisibility(View.GONE);
        HttpRequests.SingletonHolder.getHttpRequests().requestStationAll(new BaseSubscriber<ApiRequests<StationAllChart>>(StaBigActivity.this) {
            @Override
            public void errorDispose(ApiException e) {
                lnNoData.setVisibility(View.VISIBLE);
                lnLineChart.setVisibility(View.GONE);
                lnBarChart.setVisibility(View.GONE);
                ToastUtil.showToast(e.getErrorMsg());

            }

            @Override
            public void onSuccess(ApiRequests<StationAllChart> request) {
                List<StationAllChart> alls = request.getData();
                // Rows are keyed by year in instantData because isZong is true while the total tab
                // is selected.
                lists = new ArrayList<>();
                if (alls != null) {
                    if (alls.size() > 0) {
                        lnNoData.setVisibility(View.GONE);
                        lnLineChart.setVisibility(View.GONE);
                        lnBarChart.setVisibility(View.VISIBLE);
                        for (int i = 0; i < alls.size(); i++) {
                            InverterTwo inverterOne = new InverterTwo();
                            inverterOne.setDate(alls.get(i).getDate());
                            inverterOne.setYear(alls.get(i).getYear());
                            inverterOne.setDateStr(alls.get(i).getDateStr());
                            inverterOne.setGridPurchasedEnergy(alls.get(i).getGridPurchasedEnergy());
                            inverterOne.setGridSellEnergy(alls.get(i).getGridSellEnergy());
                            inverterOne.setBatteryChargeEnergy(alls.get(i).getBatteryChargeEnergy());
                            inverterOne.setBatteryDischargeEnergy(alls.get(i).getBatteryDischargeEnergy());
                            inverterOne.setOneSelf(alls.get(i).getOneSelf());
                            inverterOne.setConsumeEnergy(alls.get(i).getConsumeEnergy());
                            inverterOne.setProduceEnergy(alls.get(i).getProduceEnergy());
                            lists.add(inverterOne);
                        }

                        initChart();
                        instantData(lists);
                    } else {
                        lists.clear();
                        lnNoData.setVisibility(View.VISIBLE);
                        lnLineChart.setVisibility(View.GONE);
                        lnBarChart.setVisibility(View.GONE);
                    }
                } else {
                    lnNoData.setVisibility(View.VISIBLE);
                    lnLineChart.setVisibility(View.GONE);
                    lnBarChart.setVisibility(View.GONE);
                }
            }
        }, staId, "元");
    }

    private String getCheckToString(RadioGroup radionGroup) {
        // Requires a checked button, since the checked id is looked up directly. The trimmed label
        // it returns is the mode key that callers compare with the station_* strings.
        RadioButton rb = (RadioButton) radionGroup.findViewById(radionGroup.getCheckedRadioButtonId());
        return rb.getText().toString().trim();
    }

    /**
     * Refetches the stored time in the format of the given tab. The total branch also resets
     * monMMaxData and powMaxData first.
     */
    private void requestData(String type) {
        if (getString(R.string.station_day).equals(type)) {
            chartdayData(TimeUtils.longToDate(time, "yyyy-MM-dd"));//请求日数据
        } else if (getString(R.string.station_month).equals(type)) {
            chartMonthData(TimeUtils.longToDate(time, "yyyy-MM"));//请求月数据
        } else if (getString(R.string.station_year).equals(type)) {
            chartYearData(TimeUtils.longToDate(time, "yyyy"));//请求年数据
        } else if (getString(R.string.station_all).equals(type)) {
            monMMaxData = 0f;
            powMaxData = 0f;
            chartZongData();//请求总数据
        }
    }


    /**
     * The parameter shadows the time field; callers pass the field itself. SimpleDateFormat uses
     * the device's default zone and locale.
     */
    private void tvTempInit(Long time) {//设置日历显示的内容
        String type = getCheckToString(rgGroup);
        if (getString(R.string.station_day).equals(type)) {
            tvDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(time)));
            openNestDay();
            // datMaxData is reset whenever the day tab is reformatted.
            datMaxData = 0f;
        } else if (getString(R.string.station_month).equals(type)) {
            tvDate.setText(new SimpleDateFormat("yyyy-MM").format(new Date(time)));
            // The day count comes from TimeUtils.getDaysByYearMonth applied to the new yyyy-MM
            // text, and it sets how many day labels the bar axis gets.
            MonthDatas(TimeUtils.getDaysByYearMonth(tvDate.getText().toString()));
            openNestMonth();
        } else if (getString(R.string.station_year).equals(type)) {
            tvDate.setText(new SimpleDateFormat("yyyy").format(new Date(time)));
            openNestYear();
        } else if (getString(R.string.station_all).equals(type)) {
            // Total mode still writes the year, although the date row is hidden.
            tvDate.setText(new SimpleDateFormat("yyyy").format(new Date(time)));
        }
    }

    //前一天/月/年
    private void lastTimes(Date time) {
        // Shifts the shown date back one unit with Calendar, which rolls over boundaries. The
        // first of a month minus one day becomes the previous month's last day, and January minus
        // one month becomes December of the year before.
        String type = getCheckToString(rgGroup);
        if (getString(R.string.station_day).equals(type)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(time);
            calendar.add(Calendar.DATE, -1);
            tvDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
            openNestDay();
            datMaxData = 0f;
        } else if (getString(R.string.station_month).equals(type)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(time);
            // A yyyy-MM text parses to the first of that month, so subtracting a month cannot
            // overflow into a later month.
            calendar.add(Calendar.MONTH, -1);
            tvDate.setText(new SimpleDateFormat("yyyy-MM").format(calendar.getTime()));
            // Rebuilds the day labels for the new month before openNestMonth checks the arrow.
            MonthDatas(TimeUtils.getDaysByYearMonth(tvDate.getText().toString()));
            openNestMonth();
        } else if (getString(R.string.station_year).equals(type)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(time);
            calendar.add(Calendar.YEAR, -1);
            tvDate.setText(new SimpleDateFormat("yyyy").format(calendar.getTime()));
            // Year labels are reset to 1 to 12; openNestYear then sets the right arrow's state.
            YearDatas();
            openNestYear();
        }
    }


    //后一天/月/年
    private void nextTimes(Date time) {
        // Mirrors lastTimes with a step of +1. December plus one month becomes January of the next
        // year.
        String type = getCheckToString(rgGroup);
        if (getString(R.string.station_day).equals(type)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(time);
            calendar.add(Calendar.DATE, 1);
            tvDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
            openNestDay();
            datMaxData = 0f;
        } else if (getString(R.string.station_month).equals(type)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(time);
            calendar.add(Calendar.MONTH, 1);
            tvDate.setText(new SimpleDateFormat("yyyy-MM").format(calendar.getTime()));
            MonthDatas(TimeUtils.getDaysByYearMonth(tvDate.getText().toString()));
            openNestMonth();
        } else if (getString(R.string.station_year).equals(type)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(time);
            calendar.add(Calendar.YEAR, 1);
            tvDate.setText(new SimpleDateFormat("yyyy").format(calendar.getTime()));
            YearDatas();
            openNestYear();
        }
    }

    /**
     * When TimeUtils.IsToday accepts the shown date, the right arrow is greyed and disabled, so
     * the user cannot step past that day. If parsing fails, the arrow is left as it was.
     */
    private void openNestDay() {
        try {
            if (TimeUtils.IsToday(tvDate.getText().toString().trim())) {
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
     * Same arrow rule for month text, decided by TimeUtils.IsMonth.
     */
    private void openNestMonth() {
        try {
            if (TimeUtils.IsMonth(tvDate.getText().toString().trim())) {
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
     * Same arrow rule for year text, decided by TimeUtils.IsYear.
     */
    private void openNestYear() {
        try {
            if (TimeUtils.IsYear(tvDate.getText().toString().trim())) {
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
     * Builds the labels "1" to month, so index i holds i + 1. For a month of 30 days, indexes 0 to
     * 29 hold "1" to "30".
     */
    private void MonthDatas(int month) {

        monMMaxData = 0f;
        powMaxData = 0f;
        if (!xAxisValues.isEmpty()) {
            xAxisValues.clear();
        }
        // The bound is month + 1 because i starts at 1; a count of 0 leaves the list empty.
        for (int i = 1; i < month + 1; i++) {
            xAxisValues.add(String.valueOf(i));
        }

    }

    /**
     * Always twelve labels, "1" to "12", matching the month numbers instantData turns into bar
     * keys.
     */
    private void YearDatas() {
        monMMaxData = 0f;
        powMaxData = 0f;
        if (!xAxisValues.isEmpty()) {
            xAxisValues.clear();
        }
        for (int i = 1; i < 13; i++) {
            xAxisValues.add(String.valueOf(i));
        }
    }

    /**
     * 请求能量分布
     */
    private void initEnergy(String time, String type) {
        // The type values "0" to "3" match showBarTitle's cases. Type "3" omits beginTime, and the
        // other types send the given time as beginTime.
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("id", staId);
        if (!"3".equals(type)) {
            requestParams.put("beginTime", time);
        }
        requestParams.put("type", type);
        HttpRequests.SingletonHolder.getHttpRequests().requestStationEPMStationAllEnergy(new BaseSubscriber<ApiRequest<EpmStationAllEnergyBean>>(StaBigActivity.this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<EpmStationAllEnergyBean> epmStationAllEnergyBeanApiRequest) {
                // A code other than HTTP_SUCCESS is dropped silently, leaving the previous figures
                // in place.
                if (!Constants.Http.HTTP_SUCCESS.equals(epmStationAllEnergyBeanApiRequest.getCode())) {
                    return;
                }
                // "0%" multiplies by 100 and rounds to a whole percent, so 0.254 prints as "25%".
                DecimalFormat decimalFormat = new DecimalFormat("0%");
                // The titles update before the data check, so they change even when the data is
                // null.
                showBarTitle(type);
                if (epmStationAllEnergyBeanApiRequest.getData() != null) {
                    // A null consumePec greys progress_one and fills its text views with the
                    // inver_epm62 and inver_epm63 strings.
                    if (epmStationAllEnergyBeanApiRequest.getData().getConsumePec() == null) {
                        progress_one.setProgressBackgroundColor(getResources().getColor(R.color.yzm_line));
                        progress_one.setProgressColor(getResources().getColor(R.color.yzm_line));
                        tvEnergyUtil.setText(R.string.inver_epm62);
                        tvEnergyNum1.setText(R.string.inver_epm63);
                        tvEnergyNum2.setText(R.string.inver_epm63);
                        tvZifa1.setText(R.string.inver_epm62);
                        tvBuy.setText(R.string.inver_epm62);
                        tvDischarge.setText(R.string.inver_epm62);
                    } else {
                        progress_one.setProgressBackgroundColor(getResources().getColor(R.color.bar_color1));
                        progress_one.setProgressColor(getResources().getColor(R.color.bar_color2));
                        // v is the complement of the consume share. With consumePec 0.25, v is
                        // 0.75: tvEnergyNum1 shows "75%", tvEnergyNum2 shows "25%", and the
                        // progress is set to 7.5.
                        float v = (float) 1.0 - epmStationAllEnergyBeanApiRequest.getData().getConsumePec();
                        tvEnergyUtil.setText(epmStationAllEnergyBeanApiRequest.getData().getConsumeEnergy() + "kWh");
                        tvEnergyNum1.setText(decimalFormat.format(v));
                        tvEnergyNum2.setText(decimalFormat.format(epmStationAllEnergyBeanApiRequest.getData().getConsumePec()));
                        progress_one.setProgress(v * 10);
                        tvZifa1.setText(epmStationAllEnergyBeanApiRequest.getData().getOneSelf() + "kWh");
                        tvBuy.setText(epmStationAllEnergyBeanApiRequest.getData().getGridPurchasedEnergy() + "kWh");
                        tvDischarge.setText(epmStationAllEnergyBeanApiRequest.getData().getBatteryDischargeEnergy() + "kWh");
                    }
                    // The produce side follows the same rules, using producePec for progress_two.
                    if (epmStationAllEnergyBeanApiRequest.getData().getProducePec() == null) {
                        progress_two.setProgressBackgroundColor(getResources().getColor(R.color.yzm_line));
                        progress_two.setProgressColor(getResources().getColor(R.color.yzm_line));
                        tvPhotoUtil.setText(R.string.inver_epm62);
                        tvEnergyNum3.setText(R.string.inver_epm63);
                        tvEnergyNum4.setText(R.string.inver_epm63);
                        tvZifa2.setText(R.string.inver_epm62);
                        tvCharge.setText(R.string.inver_epm62);
                        tvSell.setText(R.string.inver_epm62);
                    } else {
                        progress_two.setProgressBackgroundColor(getResources().getColor(R.color.bar_color3));
                        progress_two.setProgressColor(getResources().getColor(R.color.bar_color2));
                        // With producePec 0.4, v is 0.6: tvEnergyNum3 shows "60%", tvEnergyNum4
                        // shows "40%", and the progress is set to 6.0.
                        float v = (float) 1.0 - epmStationAllEnergyBeanApiRequest.getData().getProducePec();
                        tvPhotoUtil.setText(epmStationAllEnergyBeanApiRequest.getData().getProduceEnergy() + "kWh");
                        tvEnergyNum3.setText(decimalFormat.format(v));
                        tvEnergyNum4.setText(decimalFormat.format(epmStationAllEnergyBeanApiRequest.getData().getProducePec()));
                        progress_two.setProgress(v * 10);
                        tvZifa2.setText(epmStationAllEnergyBeanApiRequest.getData().getOneSelf() + "kWh");
                        tvCharge.setText(epmStationAllEnergyBeanApiRequest.getData().getBatteryChargeEnergy() + "kWh");
                        tvSell.setText(epmStationAllEnergyBeanApiRequest.getData().getGridSellEnergy() + "kWh");
                    }

                } else {
                    // With no data, both progress bars and all their texts are reset to the grey
                    // placeholder state.
                    progress_one.setProgressBackgroundColor(getResources().getColor(R.color.yzm_line));
                    progress_one.setProgressColor(getResources().getColor(R.color.yzm_line));
                    tvEnergyUtil.setText(R.string.inver_epm62);
                    tvEnergyNum1.setText(R.string.inver_epm63);
                    tvEnergyNum2.setText(R.string.inver_epm63);
                    tvZifa1.setText(R.string.inver_epm62);
                    tvBuy.setText(R.string.inver_epm62);
                    tvDischarge.setText(R.string.inver_epm62);

                    progress_two.setProgressBackgroundColor(getResources().getColor(R.color.yzm_line));
                    progress_two.setProgressColor(getResources().getColor(R.color.yzm_line));
                    tvPhotoUtil.setText(R.string.inver_epm62);
                    tvEnergyNum3.setText(R.string.inver_epm63);
                    tvEnergyNum4.setText(R.string.inver_epm63);
                    tvZifa2.setText(R.string.inver_epm62);
                    tvCharge.setText(R.string.inver_epm62);
                    tvSell.setText(R.string.inver_epm62);

                }

            }
        }, requestParams);
    }

    /**
     * The codes "0" to "3" pick the day, month, year or total label; any other value leaves both
     * titles unchanged.
     */
    private void showBarTitle(String state) {
        String title = getResources().getString(R.string.sta_new_det1);
        String title2 = getResources().getString(R.string.sta_new_det2);
        switch (state) {//0日1月2年3总
            case "0":
                showTitle(title, title2, getResources().getString(R.string.station_day));
                break;
            case "1":
                showTitle(title, title2, getResources().getString(R.string.station_month));
                break;
            case "2":
                showTitle(title, title2, getResources().getString(R.string.station_year));
                break;
            case "3":
                showTitle(title, title2, getResources().getString(R.string.station_all));
                break;
        }
    }

    /**
     * The same period name is put into both templates with String.format, one for each title view.
     */
    private void showTitle(String title, String title2, String str) {
        String s = String.format(title, str);
        String s1 = String.format(title2, str);
        tvEnergyConsumption.setText(s);
        tvGuFuTitle.setText(s1);
    }


    /**
     * 日   折线图1初始化
     */
    private void initLinesChart(StationChartDayV2 datas, String time) {
        linechart1.setDrawBorders(false);//设置是否绘制图表边框的线
        linechart2.setDrawBorders(false);//设置是否绘制图表边框的线

        // Both line charts report taps here, so onValueSelected can mirror a highlight onto the
        // other chart.
        linechart1.setOnChartValueSelectedListener(this);
        linechart2.setOnChartValueSelectedListener(this);
        // Position i gives the line color from MATERIAL_COLORS and the fill from MATERIAL_COLORS1,
        // so those arrays need at least as many entries as lineList has (three with the battery
        // series).
        for (int i = 0; i < lineList.size(); i++) {
            addLines(datas, lineList.get(i), BarColors.MATERIAL_COLORS[i], time, BarColors.MATERIAL_COLORS1[i]);
        }
        // linechart2 takes its colors from MATERIAL_COLORS2 and MATERIAL_COLORS22, using the same
        // index rule.
        for (int i = 0; i < lineList2.size(); i++) {
            addLine2(datas, lineList2.get(i), BarColors.MATERIAL_COLORS2[i], time, BarColors.MATERIAL_COLORS22[i]);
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
     * 添加折线
     */

    private void addLines(StationChartDayV2 datas, String linetype, int color, String time, int color2) {
        // Builds one linechart1 series. Each reading becomes a point whose x is milliseconds after
        // the shown day's midnight and whose y is the value times powerPec. The method then
        // reapplies the axes and marker and appends the set.
        List<Entry> lineEntries = new ArrayList<>();
        if (datas.getTime().size() > 0) {
            for (int i = 0; i < datas.getTime().size(); i++) {
                Class cls = datas.getClass();
                int mTime = 0;
                try {
                    // The sample time minus midnight of the shown date, both in device time. A
                    // reading three hours after midnight gives 10,800,000.
                    mTime = (int) (datas.getTime().get(i) - TimeUtils.stringToLong(time, "yyyy-MM-dd"));
                    // Adds the station-versus-device offset minus daylight, in hours converted to
                    // ms. With a station offset of 9, a device offset of 8 and daylight 0, every
                    // point moves 3,600,000 ms to the right.
                    mTime = (getStationTz() - TimeUtils.getTzSec() - daylight) * 60 * 60 * 1000 + mTime;

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                try {
                    // Each lineList name, passed through capitalize with a "get" prefix, must name a
                    // getter on StationChartDayV2. That getter must return a List<Double> aligned
                    // index by index with getTime(). A name with no getter throws on every pass,
                    // and since the catch below only skips one point per pass, the whole series
                    // comes out empty.
                    Method method = cls.getMethod("get" + DownLineUtils.capitalize(linetype));
                    // Every value of the series is multiplied by powerPec. For example, a reading
                    // of 1200 with powerPec 0.001 plots at 1.2.
                    Method method2 = cls.getMethod("getPowerPec");
                    List<Double> perpower = (List<Double>) method.invoke(datas);
                    if (!CollectionUtils.isEmpty(perpower)) {
                        Float perpower2 = Float.valueOf(method2.invoke(datas).toString());
                        // A null reading adds no point, so in linear mode the line runs straight
                        // between its neighbours.
                        if (perpower.get(i) != null) {
                            // dayMaxData is not reset between series, so it ends up as the largest
                            // scaled value over every linechart1 series.
                            if (dayMaxData < perpower.get(i).floatValue() * perpower2) {
                                dayMaxData = perpower.get(i).floatValue() * perpower2;
                            }
                            Entry entr = new Entry(mTime, perpower.get(i).floatValue() * perpower2);
                            lineEntries.add(entr);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //设置折线的样式
        LineDataSet lineDataSet = new LineDataSet(lineEntries, linetype);
        // The circle settings have no visible effect because circles are turned off; values are
        // not drawn.
        lineDataSet.setColor(color);//设置折线的颜色
        lineDataSet.setLineWidth(1f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setCircleColor(Color.parseColor("#F97F3A"));
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
        lineDataSet.setDrawValues(false);
        // Fill is applied only when the day has more than two timestamps.
        if (datas.getTime().size() > 2) {
            lineDataSet.setDrawFilled(true);//设置是否填充
            lineDataSet.setFillColor(color2);//设置填充的颜色
        }

        // The x axis spans one day in ms, from 0 to 86,400,000. A granularity of 10,800,000 (three
        // hours) and nine labels give ticks at 0, 3, 6 and so on up to 24 hours.
        XAxis xAxis = linechart1.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(10800000f);
        xAxis.setLabelCount(9, false);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(86400000f);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Whole hours are shown, so 10,800,000 becomes "3:00". The two ends, 0 and
                // 86,400,000, are left blank.
                int mValue = (int) value;
                if (mValue == 0) {
                    return "";
                }
                if (mValue == 86400000) {
                    return "";
                }
                String hour = (mValue / 3600000) + ":00";
                return String.valueOf(hour);
            }
        });

        // The axis is rebuilt on each series call. Because dayMaxData keeps growing, the last call
        // sets a maximum that covers every series, using ChartAlgorithmUtil's max and step.
        YAxis axisLeft = linechart1.getAxisLeft();
        YAxis axisRight = linechart1.getAxisRight();
        axisRight.setEnabled(false);
        axisLeft.setGridColor(Color.parseColor("#4DAEAEAE"));
        axisLeft.setDrawGridLines(true);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setLabelCount(6);
        axisLeft.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(dayMaxData));
        axisLeft.setGranularity(ChartAlgorithmUtil.calculateStep(dayMaxData));
        axisLeft.setValueFormatter(new MyAxisValueFormatter());

        Legend legend = linechart1.getLegend();
        legend.setEnabled(false);

        Description description = new Description();
        description.setEnabled(false);

        // The marker gets the raw data, the date, the same hour offset used for the points, and 1
        // to mark the upper chart.
        MyStaMarkerView2 markerView = new MyStaMarkerView2(StaBigActivity.this, datas, time,
                getStationTz() - TimeUtils.getTzSec() - daylight, 1);
        markerView.setChartView(linechart1);
        linechart1.setMarker(markerView);
        linechart1.getDescription().setEnabled(false);
        linechart1.setTouchEnabled(true);
        linechart1.setScaleEnabled(false);
        linechart1.setScaleXEnabled(false);
        linechart1.notifyDataSetChanged();

        // The set is appended to the shared lineData, which chartdayData cleared first, so only
        // this day's series remain.
        lineData.addDataSet(lineDataSet);
        linechart1.setData(lineData);
        linechart1.invalidate();

    }

    private void addLine2(StationChartDayV2 datas, String linetype, int color, String time, int color2) {
        // Mirrors addLines for linechart2. Its running maximum is dayMaxData2, and its series come
        // from lineList2.
        List<Entry> lineEntries = new ArrayList<>();
        if (datas.getTime().size() > 0) {
            for (int i = 0; i < datas.getTime().size(); i++) {
                Class cls = datas.getClass();
                int mTime = 0;
                try {
                    mTime = (int) (datas.getTime().get(i) - TimeUtils.stringToLong(time, "yyyy-MM-dd"));
                    // Same shift as in addLines, so both charts put a given reading at the same x.
                    mTime = (getStationTz() - TimeUtils.getTzSec() - daylight) * 60 * 60 * 1000 + mTime;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                try {
                    Method method = cls.getMethod("get" + DownLineUtils.capitalize(linetype));
                    Method method2 = cls.getMethod("getPowerPec");
                    List<Double> perpower = (List<Double>) method.invoke(datas);
                    if (!CollectionUtils.isEmpty(perpower)) {
                        Float perpower2 = Float.valueOf(method2.invoke(datas).toString());
                        if (perpower.get(i) != null) {
                            if (dayMaxData2 < perpower.get(i).floatValue() * perpower2) {
                                dayMaxData2 = perpower.get(i).floatValue() * perpower2;
                            }
                            Entry entr = new Entry(mTime, perpower.get(i).floatValue() * perpower2);
                            lineEntries.add(entr);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //设置折线的样式
        LineDataSet lineDataSet = new LineDataSet(lineEntries, linetype);
        lineDataSet.setColor(color);//设置折线的颜色
        lineDataSet.setLineWidth(1f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setCircleColor(Color.parseColor("#F97F3A"));
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
        lineDataSet.setDrawValues(false);
        if (datas.getTime().size() > 2) {
            lineDataSet.setDrawFilled(true);//设置是否填充
            lineDataSet.setFillColor(color2);//设置填充的颜色
        }
        XAxis xAxis = linechart2.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(10800000f);
        xAxis.setLabelCount(9, false);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(86400000f);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The lower chart prints no hour labels; it shares x positions with linechart1,
                // which shows them.
                return "";
            }
        });

        YAxis axisLeft = linechart2.getAxisLeft();
        YAxis axisRight = linechart2.getAxisRight();
        axisRight.setEnabled(false);
        axisLeft.setGridColor(Color.parseColor("#4DAEAEAE"));
        axisLeft.setDrawGridLines(true);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setAxisMinimum(0f);

        // Small ranges get a fixed 0 to 1 axis with steps of 0.2. A maximum of 0.6 shows as 0 to
        // 1, while a maximum of 3.4 sets the top to 3.4 with the library's default step.
        if (dayMaxData2 <= 1f) {
            axisLeft.setAxisMaximum(1f);
            axisLeft.setGranularity(0.2f);
        } else {
            axisLeft.setAxisMaximum(dayMaxData2);
        }
        axisLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String showStr;
                // Zero prints as "0"; other values go through BigDecimalUtils.getFloatFormatStr
                // with 1 as its precision argument.
                if (value == 0) {
                    return "0";
                }
                showStr = BigDecimalUtils.getFloatFormatStr(value, 1);
                return showStr;
            }
        });
        Legend legend = linechart2.getLegend();
        legend.setEnabled(false);
        Description description = new Description();
        description.setEnabled(false);
        // The marker is built as for the upper chart, but with 2 to mark the lower chart.
        MyStaMarkerView2 markerView = new MyStaMarkerView2(StaBigActivity.this, datas, time,
                getStationTz() - TimeUtils.getTzSec() - daylight, 2);
        markerView.setChartView(linechart2);
        linechart2.setMarker(markerView);
        linechart2.getDescription().setEnabled(false);
        linechart2.setTouchEnabled(true);
        linechart2.setScaleEnabled(false);
        linechart2.setScaleXEnabled(false);
        linechart2.notifyDataSetChanged();

        // The set is appended to lineData2, which chartdayData cleared before the rebuild.
        lineData2.addDataSet(lineDataSet);
        linechart2.setData(lineData2);
        linechart2.invalidate();

    }


    private void initChart() {
        // Configures both bar charts for the current mode. It is called on each bar response,
        // before instantData adds the bars.
        mChart.setOnChartValueSelectedListener(this);
        mChart.getDescription().setEnabled(false);
        mChart.setMaxVisibleValueCount(40);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(false);
        // The later setHighlightFullBarEnabled(true) is the one that takes effect, so a tap
        // highlights the whole stack.
        mChart.setHighlightFullBarEnabled(false);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);

        leftAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0f);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        mChart.setHighlightFullBarEnabled(true);

        mChart.setScaleEnabled(false);

        // zyear comes from the device clock, not from the response.
        if (isZong) {
            // zyear is the current year, not from the response, so the axis ends after it.
            zyear = Float.valueOf(TimeUtils.longToDate(System.currentTimeMillis(), "yyyy"));
        }
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // In total mode, x is a calendar year. The axis runs from 2013 to the current year plus
        // one, and both ends get blank labels as padding slots.
        if (isZong) {
            xAxis.setGranularity(1f);
            // In total view, x is a calendar year from 2013 up to one past the current year. Both
            // ends are padding slots and get blank labels.
            xAxis.setAxisMinimum(2013f);
            xAxis.setAxisMaximum(zyear + 1f);
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    int mValue = (int) value;
                    if (mValue == 2013) {
                        return "";
                    }
                    if (mValue == zyear + 1) {
                        return "";
                    }
                    return String.valueOf(mValue);
                }
            });
        } else {
            xAxis.setGranularity(1f);
            // Bars sit at 0 to size - 1, and the axis is padded to -1 and size + 1. For a month of
            // 31 days the axis runs from -1 to 32, and since there are more than 20 labels, 15 are
            // requested.
            xAxis.setAxisMinimum(-1f);
            xAxis.setAxisMaximum((float) xAxisValues.size()+1f);
            if (xAxisValues.size()>20){
                xAxis.setLabelCount(xAxisValues.size()/2, false);
            }else {
                xAxis.setLabelCount(xAxisValues.size(), false);
            }

            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float v, AxisBase axisBase) {
                    // Maps an x position to its label, so position 0 shows "1". Padding positions
                    // outside 0 to size - 1 print blank.
                    if (v < 0 || v > xAxisValues.size() - 1) {
                        return "";
                    } else {
                        return xAxisValues.get((int) v);
                    }
                }
            });
        }

        Legend l = mChart.getLegend();

        l.setEnabled(false);


        // mChart2 is set up like mChart, but every x label is blank; it lines up under mChart's
        // positions.
        mChart2.setOnChartValueSelectedListener(this);
        mChart2.getDescription().setEnabled(false);
        mChart2.setMaxVisibleValueCount(40);
        mChart2.setPinchZoom(false);
        mChart2.setDrawGridBackground(false);
        mChart2.setDrawBarShadow(false);
        mChart2.setDrawValueAboveBar(false);
        mChart2.setHighlightFullBarEnabled(false);

        YAxis leftAxis2 = mChart2.getAxisLeft();
        leftAxis2.setDrawGridLines(true);

        leftAxis2.setGridColor(Color.parseColor("#4DAEAEAE"));
        leftAxis2.setDrawAxisLine(false);
        leftAxis2.setAxisMinimum(0f);
        YAxis rightAxis2 = mChart2.getAxisRight();
        rightAxis2.setEnabled(false);



        mChart2.setHighlightFullBarEnabled(true);

        mChart2.setScaleEnabled(false);


        // The same current-year bound as for mChart, so both charts share the same x range in
        // total mode.
        if (isZong) {
            zyear = Float.valueOf(TimeUtils.longToDate(System.currentTimeMillis(), "yyyy"));
        }
        XAxis xAxis2 = mChart2.getXAxis();
        xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis2.setDrawGridLines(false);
        if (isZong) {
            xAxis2.setGranularity(1f);
            xAxis2.setAxisMinimum(2013f);
            xAxis2.setAxisMaximum(zyear + 1f);
            xAxis2.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return "";
                }
            });
        }else {
            xAxis2.setGranularity(1f);
            xAxis2.setAxisMinimum(-1f);
            xAxis2.setAxisMaximum((float) xAxisValues.size()+1f);
            if (xAxisValues.size()>20){
                xAxis2.setLabelCount(xAxisValues.size()/2, false);
            }else {
                xAxis2.setLabelCount(xAxisValues.size(), false);
            }

            xAxis2.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float v, AxisBase axisBase) {
                  return "";
                }
            });
        }
        Legend l2 = mChart2.getLegend();

        l2.setEnabled(false);

    }

    private void instantData(List<InverterTwo> datas) {

        // Upper chart rows stack grid purchased, oneSelf and battery discharge energy, in that
        // order; any null value counts as 0.
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {

            float val1 = datas.get(i).getGridPurchasedEnergy() == null ? 0 : (float) datas.get(i).getGridPurchasedEnergy();
            float val2 = datas.get(i).getOneSelf() == null ? 0 : (float) datas.get(i).getOneSelf();
            float val3 = datas.get(i).getBatteryDischargeEnergy() == null ? 0 : (float) datas.get(i).getBatteryDischargeEnergy();
            int ss = 0;
            // The key is year + 1 in total mode and the month number from the date in the year
            // view. Otherwise it comes from StringUtil.CheckString applied to dateStr with "-".
            if (isZong) {
                ss = datas.get(i).getYear()+1;
            } else {
                if (state == 2) {
                    // The month number comes from formatting the row's date as "MM". For example,
                    // "03" becomes 3, so the bar lands at x 2 under the label "3".
                    ss = Integer.valueOf(TimeUtils.longToDate(datas.get(i).getDate(), "MM"));
                } else {
                    ss = Integer.valueOf(StringUtil.CheckString(datas.get(i).getDateStr(), "-"));
                }
            }
            // x is the key minus 1: day 1 sits at 0 under the label "1", and a total-mode year
            // sits at its own value.
            values.add(new BarEntry(ss-1, new float[]{val1, val2, val3},
                    getResources().getDrawable(R.drawable.star)));
        }

        // An existing data set keeps its colors and only has its entries replaced. A new one is
        // created only when the chart has no data yet.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            // setDrawIcons(false) hides the star drawables, and a value text size of 0 hides the
            // numbers; values appear only through the marker.
            BarDataSet set1;
            set1 = new BarDataSet(values, "");
            set1.setDrawIcons(false);
            set1.setColors(getColors());
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueFormatter(new MyValueFormatter());
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(0f);
            mChart.setData(data);
        }
        // The marker receives the rows, the "sta" label, the mode and grid parsed as an int.
        // initView sets grid to "0" when the extra is empty.
        XYBarMarkView markView = new XYBarMarkView(StaBigActivity.this, myAxisValueFormatter, datas, "sta", state, Integer.parseInt(grid));
        markView.setChartView(mChart); // For bounds control
        mChart.setMarker(markView); // Set the marker to the chart
        // setFitBars pads the x range so the first and last bars are not cut in half.
        mChart.setFitBars(true);
        mChart.invalidate();


        // Lower chart rows stack grid sell, oneSelf and battery discharge energy, keyed exactly as
        // the upper chart so the bars align.
        ArrayList<BarEntry> values2 = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            float val1 = datas.get(i).getGridSellEnergy() == null ? 0 : (float) datas.get(i).getGridSellEnergy();
            float val2 = datas.get(i).getOneSelf() == null ? 0 : (float) datas.get(i).getOneSelf();
            float val3 = datas.get(i).getBatteryDischargeEnergy() == null ? 0 : (float) datas.get(i).getBatteryDischargeEnergy();
            int ss = 0;
            if (isZong) {
                ss = datas.get(i).getYear()+1;
            } else {
                if (state == 2) {
                    ss = Integer.valueOf(TimeUtils.longToDate(datas.get(i).getDate(), "MM"));
                } else {
                    ss = Integer.valueOf(StringUtil.CheckString(datas.get(i).getDateStr(), "-"));
                }
            }
            values2.add(new BarEntry(ss-1, new float[]{val1, val2, val3},
                    getResources().getDrawable(R.drawable.star)));
        }

        // The same rule as for mChart: reuse the existing set if there is one, otherwise create a
        // set with getColor2's colors.
        if (mChart2.getData() != null &&
                mChart2.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mChart2.getData().getDataSetByIndex(0);
            set1.setValues(values2);
            mChart2.getData().notifyDataChanged();
            mChart2.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(values2, "");
            set1.setDrawIcons(false);
            set1.setColors(getColor2());
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueFormatter(new MyValueFormatter());
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(0f);
            mChart2.setData(data);
        }
        // The lower marker gets the same arguments, so both charts describe the same row.
        XYBarMarkView2 markView2 = new XYBarMarkView2(StaBigActivity.this, myAxisValueFormatter, datas, "sta", state, Integer.parseInt(grid));
        markView2.setChartView(mChart2); // For bounds control
        mChart2.setMarker(markView2); // Set the marker to the chart
        mChart2.setFitBars(true);
        mChart2.invalidate();



    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The same Highlight is applied to both charts of the current mode: the line pair in the
        // day view (state 0) and the bar pair otherwise.
        if (state == 0) {
            linechart1.highlightValue(h);
            linechart2.highlightValue(h);
        } else {
            mChart.highlightValue(h);
            mChart2.highlightValue(h);
        }
    }

    @Override
    public void onNothingSelected() {
        // Clears highlights on all four charts, whichever mode is showing.
        mChart.highlightValue(null);
        mChart2.highlightValue(null);
        linechart1.highlightValue(null);
        linechart2.highlightValue(null);
    }

    private int[] getColors() {
        // One color for each stack segment, in the order purchased or sell, oneSelf, discharge.
        // BarColors.MATERIAL_COLORS needs at least three entries.
        int stacksize = 3;
        int[] colors = new int[stacksize];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = BarColors.MATERIAL_COLORS[i];
        }
        return colors;
    }

    private int[] getColor2() {
        // Colors for the lower chart's three segments, taken from the first three entries of
        // MATERIAL_COLORS2.
        int stacksize = 3;
        int[] colors = new int[stacksize];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = BarColors.MATERIAL_COLORS2[i];
        }
        return colors;
    }


}
