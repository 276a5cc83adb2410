/*
 * Shows a station's production history as a full-screen chart for a chosen day, month, year or for
 * all years, with a one-line energy and income summary for the same period. The checked radio
 * button decides the period: its label text is compared with the station_day/month/year/all
 * strings, and the int state mirrors it (1 to 4) for the grid/power toggles. tv_date holds the
 * selected date as text; the arrows and the date picker change it, and then showEnergy requests
 * the summary and a chart method requests the series. The day view draws a line chart from power
 * samples. The other views draw one combined chart, with energy as bars on the left axis and
 * income as a line on the right axis, from responses cached in monthLists, yearLists and
 * zongLists, so the toggles can redraw without a new request. The axis maxima datMaxData and
 * monMMaxData are shared fields that the data loops only raise, so every path that starts a new
 * view resets them first.
 */
package com.belsatra.activity;

import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.AllEnergy;
import com.belsatra.mvp.model.history.station.StationAllChart;
import com.belsatra.mvp.model.history.station.StationChartDay;
import com.belsatra.mvp.model.history.station.StationChartDayV2;
import com.belsatra.mvp.model.history.station.StationMonthChart;
import com.belsatra.mvp.model.history.station.StationYearChart;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.ChartAlgorithmUtil;
import com.belsatra.utils.ChartNum;
import com.belsatra.utils.CheckNullUtils;
import com.belsatra.utils.MyMarkerView;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimePickerUtils;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;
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

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implementing MarkNumLister lets the day chart's marker report the touched time and value back
 * through send.
 */
public class ChartHoriActivity extends BaseActivity implements MyMarkerView.MarkNumLister {
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.ln_time_check)
    LinearLayout ln_time_check;
    @Bind(R.id.re_time)
    RelativeLayout re_time;
    @Bind(R.id.img_left_date)
    ImageView img_left_date;
    @Bind(R.id.img_right_date)
    ImageView img_right_date;
    @Bind(R.id.chart1)
    LineChart chart1;
    @Bind(R.id.chart2)
    CombinedChart chart2;
    @Bind(R.id.rg_group)
    RadioGroup rg_group;
    @Bind(R.id.rb_day)
    RadioButton rb_day;
    @Bind(R.id.rb_month)
    RadioButton rb_month;
    @Bind(R.id.rb_year)
    RadioButton rb_year;
    @Bind(R.id.rb_total)
    RadioButton rb_total;
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.tv_left_dw)
    TextView tv_left_dw;
    @Bind(R.id.tv_right_dw)
    TextView tv_right_dw;
    @Bind(R.id.tv_show)
    TextView tv_show;
    @Bind(R.id.tv_no_data)
    TextView tv_no_data;
    @Bind(R.id.ln_no_data)
    LinearLayout ln_no_data;
    @Bind(R.id.lnGrid)
    LinearLayout lnGrid;
    @Bind(R.id.tvPower)
    TextView tvPower;
    @Bind(R.id.tvGrid)
    TextView tvGrid;
    @Bind(R.id.tvShow)
    TextView tvShow;


    /**
     * Sent as the "id" parameter in every chart and summary request.
     */
    private String stationId;
    /**
     * Sent as "timeZone" when non-empty, and parsed with Integer.parseInt in initLineChart as a
     * whole-hour offset; when it is null the device offset is used, so no shift is applied.
     */
    private String timezone;
    /**
     * Only used to build the title; when it is empty the title shows "--" instead.
     */
    private String sno; //设备id
    private String stationName;
    /**
     * X-axis labels for the month and year bar charts: index i holds the text of i + 1. MonthDatas
     * and YearDatas rebuild it, and the x formatter in initBarChart reads it at draw time.
     */
    private List<String> xAxisValues = new ArrayList<>();
    /**
     * Cleared when the period changes. initBarChart's parameter of the same name shadows this
     * field, so the chart and its tap handler work on the list passed in.
     */
    private List<ChartNum> lineLists = new ArrayList<>();
    private String showPower; //今天,本月,本年，全部
    /**
     * Units taken from the last row each data method processes; they label the Y axes and the tap
     * text, and an empty response resets them to "".
     */
    private String powerUnit, moneyUnit;
    /**
     * Unit string for the day chart, taken from the response and read by send when the marker
     * reports a value.
     */
    String powerUtil = "w";
    /**
     * Word placed after the x value in the bar tap text: the day label for the month view, the
     * month label for the year view and the year label for the total view.
     */
    private String dayorMonth;
    private String grid;//判断是否有场内计量
    private String money;
    /**
     * The selected instant in milliseconds. Only the date picker changes it; the arrows change
     * tv_date alone, so switching period reformats this value and drops any arrow navigation.
     */
    long time;
    /**
     * Values of the tapped bar. They are only overwritten when a row with the same integer x is
     * found, so a tap without a match shows the previous numbers.
     */
    float fd;
    float mon;
    float zyear;//总数据的年份X轴
    /**
     * Scratch objects reused by the data loops; each iteration creates a fresh ChartNum.
     */
    ChartNum lineNum;
    int dayNUm;
    private int widthPixels;
    /**
     * Hour adjustment parsed from the "daylight" extra, 0 when that extra is empty; it is sent as
     * "dayLight" and subtracted in the day-chart time offset.
     */
    private int daylight;
    /**
     * True only in the total view: it switches initBarChart to the year axis and to the tap text
     * without the +1 shift.
     */
    private boolean isZong = false;
    float datMaxData = 0;//单日曲线图的y轴最大值
    /**
     * initBarChart sizes the right Y axis from this value, which is filled from the right-axis (money)
     * values.
     */
    float monMMaxData = 0;//月曲线图的y轴最大值
    private Handler handlers = new Handler();
    List<StationChartDay> data;
    /**
     * True only when the "grid" extra is exactly "1"; an empty or missing extra leaves it false.
     * It decides whether the grid/power toggle row lnGrid is shown.
     */
    private boolean isHaveGrid = false;
    /**
     * Set by tvGrid and cleared by tvPower. When true, the month, year and total loops chart
     * grid-sell energy and income instead of total energy and money.
     */
    private boolean isSelectGrid = false;

    //1:单日  2:月   3:年   4:总
    private int state = 1;

    /**
     * Last successful response for each period. The toggles pass these back to the matching show
     * method, so no new request is needed.
     */
    List<StationMonthChart> monthLists;
    List<StationYearChart> yearLists;
    List<StationAllChart> zongLists;


    /**
     * The ordering matters here: extras are read first, then tvTempInit writes the formatted date
     * and sets the arrow state, and only then do the first chart and summary requests go out.
     */
    @Override
    public void initView() {
        super.initView();
        // Hides the status bar so the chart gets the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        stationId = getIntent().getStringExtra("staid");
        timezone = getIntent().getStringExtra("timez");
        stationName = getIntent().getStringExtra("staname");
        money = getIntent().getStringExtra("money");
        sno = getIntent().getStringExtra("sno");
        grid = getIntent().getStringExtra("grid");
        // A missing or empty extra means no adjustment; any other value must parse as an int, or
        // parseInt throws here.
        if (StringUtil.isEmpty(getIntent().getStringExtra("daylight"))) {
            daylight = 0;
        } else {
            daylight = Integer.parseInt(getIntent().getStringExtra("daylight"));
        }
        String title;
        if (StringUtil.isEmpty(sno)) {
            title = stationName + " ID:" + "--";
        } else {
            title = stationName + " ID:" + sno;
        }
        // Only an explicit value changes isHaveGrid; a null or empty extra keeps its default of
        // false.
        if (!StringUtil.isEmpty(grid)) {
            if ("1".equals(grid)) {
                isHaveGrid = true;
            } else {
                isHaveGrid = false;
            }
        }
        // The initial label matches the day radio text, so requestData goes into its day branch.
        showPower = getString(R.string.station_day);
        // The black span covers only the station name, characters 0 to stationName.length() - 1.
        // For a name of length 4 the first four characters turn black and " ID:..." keeps the
        // TextView's colour.
        SpannableStringBuilder style = new SpannableStringBuilder(title);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.BLACK);
        //电站名称部分显示为黑色
        style.setSpan(span, 0, stationName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title.setText(style);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        widthPixels = dm.widthPixels;
        time = System.currentTimeMillis();
        tvTempInit(time);//初始化日期的值
        //如果你不设置语言的话,默认为当前手机的语言,可自己配置
        if (StringUtil.isEmpty(MyApp.getLocalLang())) {
            // With no saved app language the device language decides: "en" passes the literal
            // "Day", and every other language passes the day resource label. requestData loads the
            // chart only when its argument equals one of the period labels.
            String language = Locale.getDefault().getLanguage();
            if ("zh".equals(language)) {
                requestData(showPower);
            } else if ("en".equals(language)) {
                requestData("Day");
            } else {
                requestData(showPower);
            }
        } else if ("1".equals(MyApp.getLocalLang())) {
            requestData(showPower);
        } else if ("2".equals(MyApp.getLocalLang())) {
            requestData("Day");
        } else {
            requestData(showPower);
        }
        // The summary request is separate from the chart request, so it runs even when the chart
        // call fails.
        showEnergy(state, TimeUtils.longToDate(time, "yyyy-MM-dd"));
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_charthori;
    }

    /**
     * No presenter is used; every request goes straight through HttpRequests.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The period is read from the checked radio text, tv_date is parsed with that period's
        // pattern, and the date steps back one unit. The summary and the chart are then reloaded.
        // The total view has no branch because its date row is hidden.
        img_left_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String check = getCheckToString(rg_group);
                if (getString(R.string.station_day).equals(check)) {
                    try {
                        Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                        // lastTimes rewrites tv_date, so the two reads that follow already see the
                        // earlier date. Reordering these calls would reload the old period. A
                        // ParseException only prints a stack trace and leaves the screen
                        // unchanged.
                        lastTimes(date);
                        showEnergy(state, tv_date.getText().toString().trim());
                        chartdayData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (getString(R.string.station_month).equals(check)) {
                    try {
                        Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM");
                        lastTimes(date);
                        showEnergy(state, tv_date.getText().toString().trim());
                        chartMonthData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (getString(R.string.station_year).equals(check)) {
                    try {
                        Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy");
                        lastTimes(date);
                        showEnergy(state, tv_date.getText().toString().trim());
                        chartYearData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Mirrors the left arrow one unit forward. openNest* disables this view once tv_date
        // reaches the current day, month or year, so the arrow cannot move into the future.
        img_right_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String check = getCheckToString(rg_group);
                if (getString(R.string.station_day).equals(check)) {
                    try {
                        Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                        nextTimes(date);
                        showEnergy(state, tv_date.getText().toString().trim());
                        chartdayData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (getString(R.string.station_month).equals(check)) {
                    try {
                        Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM");
                        nextTimes(date);
                        showEnergy(state, tv_date.getText().toString().trim());
                        chartMonthData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (getString(R.string.station_year).equals(check)) {
                    try {
                        Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy");
                        nextTimes(date);
                        showEnergy(state, tv_date.getText().toString().trim());
                        chartYearData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        //日期点击监听
        ln_time_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captured before the dialog opens, so the listener requests the period that was
                // checked at that moment, even if the selection changes while the dialog is open.
                final String dateType = getCheckToString(rg_group);

                OnDateSetListener listener = new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The picked instant becomes the new base for tvTempInit, for requestData
                        // and for later period switches.
                        time = millseconds;
                        tvTempInit(time);//初始化日期的值
                        showEnergy(state, tv_date.getText().toString().trim());
                        // requestData formats time again, not tv_date, so the chart and the label
                        // stay on the same picked date.
                        requestData(dateType);
                    }
                };

                //判断弹那种Dialog
                if (getString(R.string.station_day).equals(dateType)) {
                    TimePickerUtils.showYearMonthDay(ChartHoriActivity.this, getSupportFragmentManager(), time, listener);
                } else if (getString(R.string.station_month).equals(dateType)) {
                    TimePickerUtils.showYearMonth(ChartHoriActivity.this, getSupportFragmentManager(), time, listener);
                } else if (getString(R.string.station_year).equals(dateType)) {
                    TimePickerUtils.showYear(ChartHoriActivity.this, getSupportFragmentManager(), time, listener);
                }
            }
        });
        // The group already reports the new checked id here, so tvTempInit formats time for the
        // new period. Each case then sets view visibility, state and the scaling maxima, and
        // requests the summary and the chart for time in that period's pattern.
        rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                tv_date.setVisibility(View.VISIBLE);
                tv_date.setEnabled(true);
                // Resets tv_date to the last picked time. In the month view it also rebuilds the
                // day labels for that month, which chartMonthData's bar chart needs.
                tvTempInit(time);
                switch (i) {
                    case R.id.rb_day://单日
                        chart1.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.GONE);
                        re_time.setVisibility(View.VISIBLE);
                        tv_show.setText("");
                        // The day chart has a single power axis, so the right unit label is hidden
                        // but keeps its space.
                        tv_right_dw.setVisibility(View.INVISIBLE);
                        openNestDay();
                        isZong = false;
                        datMaxData = 0;
                        state = 1;
                        // The grid/power toggle only applies to bar charts, so it is hidden for
                        // the day view.
                        if (isHaveGrid) {
                            lnGrid.setVisibility(View.GONE);
                        }
                        showEnergy(state, TimeUtils.longToDate(time, "yyyy-MM-dd"));
                        chartdayData(TimeUtils.longToDate(time, "yyyy-MM-dd"));
                        break;
                    case R.id.rb_month://月
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        re_time.setVisibility(View.VISIBLE);
                        tv_right_dw.setVisibility(View.VISIBLE);
                        tv_show.setText("");
                        state = 2;
                        isZong = false;
                        openNestMonth();
                        dayorMonth = getString(R.string.station_day);
                        if (isHaveGrid) {
                            lnGrid.setVisibility(View.VISIBLE);
                        }
                        showEnergy(state, TimeUtils.longToDate(time, "yyyy-MM"));
                        chartMonthData(TimeUtils.longToDate(time, "yyyy-MM"));
                        break;
                    case R.id.rb_year://本年的每月
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        re_time.setVisibility(View.VISIBLE);
                        tv_right_dw.setVisibility(View.VISIBLE);
                        tv_show.setText("");
                        state = 3;
                        isZong = false;
                        // tvTempInit does not build year labels, so YearDatas must run here to
                        // give the 12 month slots before chartYearData draws.
                        YearDatas();
                        openNestYear();
                        dayorMonth = getString(R.string.station_month);
                        if (isHaveGrid) {
                            lnGrid.setVisibility(View.VISIBLE);
                        }
                        showEnergy(state, TimeUtils.longToDate(time, "yyyy"));
                        chartYearData(TimeUtils.longToDate(time, "yyyy"));
                        break;
                    case R.id.rb_total://总的每年
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        // INVISIBLE rather than GONE hides the date row but keeps its space, so
                        // the chart does not shift.
                        re_time.setVisibility(View.INVISIBLE);
                        tv_right_dw.setVisibility(View.VISIBLE);
                        tv_show.setText("");
                        state = 4;
                        // Only monMMaxData is reset for the total view. datMaxData keeps any value
                        // raised by earlier month or year loops until a toggle or the day path
                        // clears it.
                        if (!lineLists.isEmpty()) {
                            lineLists.clear();
                        }
                        monMMaxData = 0;
                        isZong = true;
                        dayorMonth = getString(R.string.station_year);
                        if (isHaveGrid) {
                            lnGrid.setVisibility(View.VISIBLE);
                        }
                        // An empty time makes requestEnergy leave out beginTime, which asks for
                        // the all-time totals.
                        showEnergy(state, "");
                        chartZongData();
                        break;
                }
            }
        });
        // Both maxima must be reset before redrawing, because the grid values are usually smaller
        // and the loops only ever raise them. The cached list for the current state is redrawn
        // without a request; the day view (state 1) has no grid series, so only the button styles
        // change.
        tvGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isSelectGrid = true;
                monMMaxData = 0;
                datMaxData = 0;

                tvGrid.setBackground(getResources().getDrawable(R.drawable.shape_skid_ju_line));
                tvGrid.setTextColor(getResources().getColor(R.color.home_y));
                tvPower.setBackground(getResources().getDrawable(R.drawable.shape_hui_line2));
                tvPower.setTextColor(getResources().getColor(R.color.regis_succ));
                switch (state) {
                    case 1:
                        break;
                    case 2:
                        monthDataShow(monthLists);
                        break;
                    case 3:
                        yearDataShow(yearLists);
                        break;
                    case 4:
                        zongDataShow(zongLists);
                        break;
                }
            }
        });
        // Same flow as the grid toggle, switched back to total energy and income; tv_show is also
        // cleared so that no value from the grid series stays on screen.
        tvPower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_show.setText("");
                isSelectGrid = false;
                monMMaxData = 0;
                datMaxData = 0;

                tvPower.setBackground(getResources().getDrawable(R.drawable.shape_skid_ju_line));
                tvPower.setTextColor(getResources().getColor(R.color.home_y));
                tvGrid.setBackground(getResources().getDrawable(R.drawable.shape_hui_line2));
                tvGrid.setTextColor(getResources().getColor(R.color.regis_succ));
                switch (state) {
                    case 1:
                        break;
                    case 2:
                        monthDataShow(monthLists);
                        break;
                    case 3:
                        yearDataShow(yearLists);
                        break;
                    case 4:
                        zongDataShow(zongLists);
                        break;
                }
            }
        });
    }

    /**
     * Maps a period label to its chart request, using time formatted for that period. A label that
     * matches none of the four strings does nothing. The total branch resets the line list and the
     * right-axis maximum before it requests.
     */
    private void requestData(String checked) {
        if (getString(R.string.station_day).equals(checked)) {
            chartdayData(TimeUtils.longToDate(time, "yyyy-MM-dd"));
        } else if (getString(R.string.station_month).equals(checked)) {
            chartMonthData(TimeUtils.longToDate(time, "yyyy-MM"));
        } else if (getString(R.string.station_year).equals(checked)) {
            chartYearData(TimeUtils.longToDate(time, "yyyy"));
        } else if (getString(R.string.station_all).equals(checked)) {
            if (!lineLists.isEmpty()) {
                lineLists.clear();
            }
            monMMaxData = 0;
            chartZongData();
        }
    }


    /**
     * 时间控件初始化
     */
    private void tvTempInit(Long time) {
        // tv_date is formatted from time with the checked period's pattern ("yyyy-MM-dd",
        // "yyyy-MM" or "yyyy"). The day branch also resets datMaxData, and the month branch
        // rebuilds the x labels. The total branch only sets the text, because the total view draws
        // years from the data.
        String check = getCheckToString(rg_group);
        if (getString(R.string.station_day).equals(check)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            tv_date.setText(format.format(new Date(time)));
            openNestDay();
            datMaxData = 0;
        } else if (getString(R.string.station_month).equals(check)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
            tv_date.setText(format.format(new Date(time)));
            // Must come after setText, because the month length is read back from tv_date. For a
            // 30-day month this gives labels "1" to "30".
            MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
            openNestMonth();
        } else if (getString(R.string.station_year).equals(check)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy");
            tv_date.setText(format.format(new Date(time)));
            openNestYear();
        } else if (getString(R.string.station_all).equals(check)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy");
            tv_date.setText(format.format(new Date(time)));
        }
    }

    /**
     * 设置上一个日期（天/月/年）
     *
     * @param date
     */
    private void lastTimes(Date date) {
        // Calendar.add rolls across boundaries: one day before the first of a month is the last
        // day of the previous month, and one month before January is December of the year before.
        // Each branch then refreshes the arrow state, and the month and year branches also rebuild
        // the x labels.
        String check = getCheckToString(rg_group);
        if (getString(R.string.station_day).equals(check)) {
            //一天
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);  //设置当前日期
            calendar.add(Calendar.DATE, -1);  //日期减一
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String format = sdf.format(calendar.getTime());
            tv_date.setText(format);
            openNestDay();
            datMaxData = 0;
        } else if (getString(R.string.station_month).equals(check)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);  //设置当前日期
            // The date came from a "yyyy-MM" string, so it is the first of the month and adding -1
            // month never hits a shorter month's end.
            calendar.add(Calendar.MONTH, -1);  //月份减一
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            String format = sdf.format(calendar.getTime());
            tv_date.setText(format);
            //获得本月的天数
            MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
            openNestMonth();
        } else if (getString(R.string.station_year).equals(check)) {
            //一年
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);  //设置当前日期
            cal.add(Calendar.YEAR, -1);  //年份减一
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
            String format2 = sdf.format(cal.getTime());
            tv_date.setText(format2);
            // Resets the 12 month labels and the right-axis maximum before the new year's data
            // arrives.
            YearDatas();
            openNestYear();
        }
    }

    /**
     * 设置下一个日期（天/月/年）
     *
     * @param date
     */
    private void nextTimes(Date date) {
        // Same steps as lastTimes but one unit forward. It is only reachable while the right arrow
        // is enabled, so tv_date never moves past the current period.
        String check = getCheckToString(rg_group);
        if (getString(R.string.station_day).equals(check)) {
            //一天
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);  //设置当前日期
            calendar.add(Calendar.DATE, 1);  //日期+1
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String format = sdf.format(calendar.getTime());
            tv_date.setText(format);
            openNestDay();
            datMaxData = 0;
        } else if (getString(R.string.station_month).equals(check)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);  //设置当前日期
            calendar.add(Calendar.MONTH, 1);  //月份+1
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            String format = sdf.format(calendar.getTime());
            tv_date.setText(format);
            //获得本月的天数
            MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
            openNestMonth();
        } else if (getString(R.string.station_year).equals(check)) {
            //一年
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);  //设置当前日期
            cal.add(Calendar.YEAR, 1);  //年份+1
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
            String format2 = sdf.format(cal.getTime());
            tv_date.setText(format2);
            YearDatas();
            openNestYear();
        }
    }


    /**
     * 设置时间(天)
     */
    private void openNestDay() {
        // The right arrow is greyed and disabled when tv_date is today. If the text does not
        // parse, the arrow keeps its previous state.
        try {
            if (TimeUtils.IsToday(tv_date.getText().toString().trim())) {
                img_right_date.setImageResource(R.drawable.rili_right2);
                img_right_date.setEnabled(false);
            } else {
                img_right_date.setImageResource(R.drawable.rili_right);
                img_right_date.setEnabled(true);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置时间（月）
     */
    private void openNestMonth() {
        // Same rule per month: the right arrow is disabled while tv_date is the current month.
        try {
            if (TimeUtils.IsMonth(tv_date.getText().toString().trim())) {
                img_right_date.setImageResource(R.drawable.rili_right2);
                img_right_date.setEnabled(false);
            } else {
                img_right_date.setImageResource(R.drawable.rili_right);
                img_right_date.setEnabled(true);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置时间(年)
     */
    private void openNestYear() {
        // If TimeUtils.IsYear cannot parse tv_date, the exception is printed and the arrow keeps
        // its last image and enabled state.
        try {
            //当前年份时不能再点下一年
            if (TimeUtils.IsYear(tv_date.getText().toString().trim())) {
                img_right_date.setImageResource(R.drawable.rili_right2);
                img_right_date.setEnabled(false);
            } else {
                img_right_date.setImageResource(R.drawable.rili_right);
                img_right_date.setEnabled(true);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取到是哪个控件
     *
     * @param group
     * @return
     */
    private String getCheckToString(RadioGroup group) {
        // The period is identified by the checked button's visible text, trimmed, so the label
        // comparisons elsewhere only work while the radio labels equal the station_* strings. A
        // button must be checked: with none, the id is -1 and no view is found.
        RadioButton radioButton = group.findViewById(group.getCheckedRadioButtonId());
        return radioButton.getText().toString().trim();
    }

    /**
     * 月  时间数据
     */
    private void MonthDatas(int days) {
        // Resets the right-axis maximum, the tap text and the line list, then fills the labels "1"
        // to "days". For days = 28 there are 28 labels at indices 0 to 27, and a bar at x = 27 is
        // labelled "28".
        monMMaxData = 0;
        tv_show.setText("");
        if (!xAxisValues.isEmpty()) {
            xAxisValues.clear();
        }
        if (!lineLists.isEmpty()) {
            lineLists.clear();
        }
        for (int i = 1; i < days + 1; i++) {
            xAxisValues.add(String.valueOf(i));
        }
    }

    /**
     * 年  时间数据
     */
    private void YearDatas() {
        // Same reset as MonthDatas, with a fixed 12 labels: "1" to "12" at indices 0 to 11.
        monMMaxData = 0;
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
     * 初始化柱状图
     */
    private void initBarChart(final List<ChartNum> lineLists, List<ChartNum> barLists) {
        // Draws the combined chart: bars come from barLists on the left (energy) axis and a line
        // from lineLists on the right (money) axis; every caller passes the same list for both.
        // xAxisValues, isZong, datMaxData and monMMaxData are read here, so the callers fill them
        // first.
        chart2.getDescription().setEnabled(false);
        chart2.setPinchZoom(true); //false的话x轴、y轴单独缩放

        chart2.notifyDataSetChanged();
        // Bars are drawn first so the income line stays visible on top of them.
        chart2.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });
        XAxis xAxis = chart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //柱状图的横坐标线不显示
        xAxis.setDrawGridLines(false);


        // In the total view x is the calendar year. The axis runs from 2013 to the current year +
        // 1 (e.g. 2013..2024 in 2023). The 2013 edge is labelled "0" and the extra year is blank.
        if (isZong) {
            zyear = Float.valueOf(TimeUtils.longToDate(System.currentTimeMillis(), "yyyy"));
            xAxis.setGranularity(1);
            xAxis.setAxisMinimum(2013);
            xAxis.setAxisMaximum(zyear + 1);
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if ((int) value == 2013) {
                        return "0";
                    } else if ((int) value == zyear + 1) {
                        return "";
                    } else {
                        return String.valueOf((int) value);
                    }
                }
            });
        } else {
            // The axis runs from -1 to size + 1, leaving half a slot of margin around bars at 0
            // and size - 1. For 31 labels the axis spans -1 to 32.
            xAxis.setGranularity(1);
            xAxis.setAxisMinimum(-1);
            xAxis.setAxisMaximum(xAxisValues.size() + 1);
            // Above 20 slots the label count is halved with integer division: 31 days give 15
            // labels, while a year's 12 months keep all 12.
            if (xAxisValues.size() > 20) {
                xAxis.setLabelCount(xAxisValues.size() / 2, false);
            } else {
                xAxis.setLabelCount(xAxisValues.size(), false);
            }
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Positions outside 0 to size - 1 (the margins) get no text; otherwise x is
                    // truncated to an index, so x = 0 shows "1".
                    if (value < 0 || value > xAxisValues.size() - 1) {
                        return "";
                    } else {
                        return xAxisValues.get((int) value);
                    }
                }
            });
        }


        //左边的Y轴
        YAxis leftAxis = chart2.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Grid lines are only drawn when there is data, so an empty chart shows a bare axis.
        if (barLists.size() > 0) {
            leftAxis.setDrawGridLines(true);
        } else {
            leftAxis.setDrawGridLines(false);
        }
        //左边Y轴,网格线颜色
        leftAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
        leftAxis.setAxisMinimum(0);
        // The left Y axis is sized from datMaxData and the right one from monMMaxData. At 1 or
        // below, which includes an empty list, the range is pinned to 0..1 in 0.2 steps. Above 1,
        // resetAxisMaximum drops the maximum just set, so the library scales the axis from the data.
        if (datMaxData <= 1) {
            leftAxis.setAxisMaximum(1);
            leftAxis.setGranularity(0.2F);
        } else {
            //左Y轴
            leftAxis.setAxisMaximum(datMaxData + (leftAxis.getGranularity() * 2));
            leftAxis.resetAxisMaximum();
        }

        // Zero prints as "0"; every other tick goes through BigDecimalUtils with 1 as the digits
        // argument.
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value == 0) {
                    return "0";
                } else {
                    return BigDecimalUtils.getFloatFormatStr(value, 1);
                }
            }
        });
        //右边的Y轴
        YAxis rightAxis = chart2.getAxisRight();
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0);
        //右Y轴
        if (monMMaxData <= 1) {
            rightAxis.setAxisMaximum(1);
            rightAxis.setGranularity(0.2F);
        } else {
            rightAxis.setAxisMaximum(monMMaxData + (rightAxis.getGranularity() * 2));
            rightAxis.resetAxisMaximum();
        }
        rightAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value == 0) {
                    return "0";
                } else {
                    return BigDecimalUtils.getFloatFormatStr(value, 1);
                }
            }
        });

        /**
         * 关闭右下角标题
         */
        Legend legend = chart2.getLegend();
        legend.setEnabled(false);
        CombinedData data = new CombinedData();
        // With an empty list no line dataset is added, and only an empty bar dataset is set, which
        // clears the previous drawing.
        if (!lineLists.isEmpty()) {
            data.setData(generateLineData(lineLists, "折线"));
            data.setData(generateBarData(barLists, "柱子"));
        } else {
            data.setData(generateBarData(barLists, "柱子"));
        }

        chart2.setData(data);
        // A tap looks up the row whose integer x equals the tapped x and shows its energy and
        // income. The total view prints x as the year. Other views add 1, so tapping x = 4 in the
        // month view reads "5" followed by the day label.
        chart2.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (isZong) {
                    for (int i = 0; i < lineLists.size(); i++) {
                        if ((int) lineLists.get(i).getxNum() == (int) e.getX()) {
                            fd = lineLists.get(i).getyNum();
                            mon = lineLists.get(i).getYrightNum();
                        }
                    }
                    tv_show.setText((int) e.getX() + dayorMonth + getResources().getString(R.string.sta_msg2) + BigDecimalUtils.getFloatFormatStr(fd, 2) + " " + powerUnit + " " + getResources().getString(R.string.sta_msg3) + "≈" + BigDecimalUtils.getFloatFormatStr(mon, 2) + " " + moneyUnit);
                } else {
                    for (int i = 0; i < lineLists.size(); i++) {
                        if ((int) lineLists.get(i).getxNum() == (int) e.getX()) {
                            fd = lineLists.get(i).getyNum();
                            mon = lineLists.get(i).getYrightNum();
                        }
                    }
                    tv_show.setText((int) (e.getX() + 1) + dayorMonth + getResources().getString(R.string.sta_msg2) + BigDecimalUtils.getFloatFormatStr(fd, 2) + " " + powerUnit + " " + getResources().getString(R.string.sta_msg3) + "≈" + BigDecimalUtils.getFloatFormatStr(mon, 2) + " " + moneyUnit);
                }

            }

            @Override
            public void onNothingSelected() {
                tv_show.setText("");
            }
        });

        chart2.setScaleEnabled(false);//禁止缩放
        chart2.setScaleXEnabled(false);//禁止X轴缩放
        chart2.setExtraTopOffset(30);//解决了图表一顶部开始绘制，压住内容
        chart2.setExtraBottomOffset(10);
        chart2.invalidate();
    }

    /**
     * One point per row, with x = xNum and y = YrightNum (the money value), bound to the right
     * axis. Circles are drawn only for fewer than 3 points, so one or two points stay visible even
     * without a line between them.
     */
    private LineData generateLineData(List<ChartNum> chartNums, String name) {

        ArrayList<Entry> entries = new ArrayList<>();
        int size = chartNums.size();
        for (int index = 0; index < size; index++) {
            entries.add(new Entry(chartNums.get(index).getxNum(), chartNums.get(index).getYrightNum()));
        }

        LineDataSet set = new LineDataSet(entries, name);
        set.setColor(Color.parseColor("#FAC461"));
        set.setLineWidth(2.5f);
        if (chartNums.size() < 3) {
            set.setDrawCircles(true);
        } else {
            set.setDrawCircles(false);
        }
        set.setCircleColor(Color.parseColor("#F97F3A"));
        set.setDrawCircleHole(false);

        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set.setDrawValues(false);
        LineData d = new LineData(set);
        d.setValueTextSize(10f);
        return d;
    }

    /**
     * One bar per row, with x = xNum and y = yNum (the energy value), on the left axis. A width of
     * 0.9 leaves a 0.1 gap between neighbouring integer slots.
     */
    private BarData generateBarData(List<ChartNum> list, String name) {

        ArrayList<BarEntry> entries = new ArrayList<>();
        int barSize = list.size();
        for (int index = 0; index < barSize; index++) {
            BarEntry barEntry = new BarEntry(list.get(index).getxNum(), list.get(index).getyNum());
            entries.add(barEntry);
        }


        BarDataSet set1 = new BarDataSet(entries, name);
        // 设置纵向线（bar）颜色
        set1.setColor(Color.parseColor("#FCE6CC"));
        set1.setValueTextColor(Color.parseColor("#F18A15"));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setDrawValues(false);
        BarData d = new BarData(set1);
        d.setValueTextSize(10f);
        d.setBarWidth(0.9f);
        return d;
    }


    /**
     * 初始化单日折线图
     */
    private void initLineChart(StationChartDayV2 stationDay, String timess, int daylight) {

        // Draws the day line chart. x is the time in milliseconds since midnight of timess,
        // shifted by the station/device time-zone difference, and y is power × powerPec. The loop
        // raises datMaxData for the axis scale and remembers the last point so it can be
        // highlighted. With no samples, a single (0,0) point keeps the axes and the marker set up.
        chart1.setDrawBorders(false);
        if (stationDay.getTime().size() > 0) {
            tv_show.setVisibility(View.VISIBLE);
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < stationDay.getTime().size(); i++) {
                // Set on every sample, so the unit of the last sample is the one shown.
                powerUtil = stationDay.getPowerStr();
                if ((stationDay.getPower().get(i).floatValue() * stationDay.getPowerPec().floatValue()) > datMaxData) {
                    datMaxData = stationDay.getPower().get(i).floatValue() * stationDay.getPowerPec().floatValue();
                }
                float time = 0;
                try {
                    // 当天零点起的毫秒数，按电站时区与夏令时修正
                    time = (int) (stationDay.getTime().get(i) - TimeUtils.stringToLong(timess, "yyyy-MM-dd")) + (((timezone == null ? TimeUtils.getTzSec() : Integer.parseInt(timezone)) - TimeUtils.getTzSec() - daylight) * 60 * 60 * 1000);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                entries.add(new Entry(time, stationDay.getPower().get(i).floatValue() * stationDay.getPowerPec().floatValue()));
                // The last sample is kept so it can be highlighted once the chart is drawn.
                if (i == stationDay.getTime().size() - 1) {
                    xTime = time;
                    yValue = stationDay.getPower().get(i).floatValue() * stationDay.getPowerPec().floatValue();
                }
            }
            tv_left_dw.setText(powerUtil);
            // 每一个LineDataSet代表一条线
            LineDataSet lineDataSet = new LineDataSet(entries, "折线图");
            lineDataSet.setColor(Color.parseColor("#FAAD61"));
            lineDataSet.setLineWidth(1.6F);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setCircleColor(Color.parseColor("#F97F3A"));
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setMode(LineDataSet.Mode.LINEAR);

            LineData lineData = new LineData(lineDataSet);
            chart1.setNoDataText(getString(R.string.sta_que_data));
            lineData.setDrawValues(false);
            XAxis xAxis = chart1.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // A step of 1.08E7 ms is 3 hours, and the axis covers 0 to 8.64E7 ms, one day, which
            // gives 9 labels from 0 to 24 h. The formatter turns 10,800,000 into "3:00", prints
            // the start as "0" and leaves the 24 h end blank.
            xAxis.setGranularity(1.08E7F);
            xAxis.setLabelCount(9, false);
            xAxis.setAxisMinimum(0);
            xAxis.setAxisMaximum(8.64E7F);
            xAxis.setDrawGridLines(false);
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if ((int) value == 0) {
                        return "0";
                    } else if ((int) value == 86400000) {
                        return "";
                    } else {
                        return String.valueOf((int) value / 3600000) + ":00";
                    }
                }
            });

            YAxis leftAxis = chart1.getAxisLeft();
            YAxis rightAxis = chart1.getAxisRight();
            leftAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
            rightAxis.setEnabled(false);
            leftAxis.setAxisLineWidth(1f);
            leftAxis.setDrawGridLines(true);
            leftAxis.setDrawAxisLine(false);
            leftAxis.setAxisMinimum(0);
            leftAxis.setLabelCount(6);
            if (datMaxData >= 0) {
                // ChartAlgorithmUtil derives the axis top and step from the largest sample, so the
                // 6 labels come out evenly spaced.
                leftAxis.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(datMaxData));
                leftAxis.setGranularity(ChartAlgorithmUtil.calculateStep(datMaxData));
            }

            leftAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value == 0) {
                        return "0";
                    } else {
                        return BigDecimalUtils.getFloatFormatStr(value, 1);
                    }
                }
            });
            //关闭右下角标题
            Legend legend = chart1.getLegend();
            legend.setEnabled(false);
            Description description = new Description();
            description.setEnabled(false);
            /*概述*/
            chart1.setDescription(description);
            chart1.setTouchEnabled(true); // 设置是否可以触摸
            chart1.setScaleEnabled(false);   // 是否可以缩放
            chart1.setScaleXEnabled(false);
            // The marker gets the day string and sends its readout to send through the listener
            // set here.
            MyMarkerView markerView = new MyMarkerView(ChartHoriActivity.this, timess);
            markerView.setMarkNumLister(this);
            chart1.setMarker(markerView);
            if (stationDay.getTime().size() > 0) {
                // Posted 300 ms later so that the highlight runs after setData and invalidate
                // below have taken effect; the Handler is created on the UI thread this method
                // runs on.
                new Handler().postDelayed(() -> chart1.highlightValue(xTime, yValue, 0), 300);
            }
            chart1.setData(lineData);
            chart1.invalidate();
        } else {
            tv_show.setText("");
            chart1.setDrawBorders(false);
            List<Entry> entries = new ArrayList<>();
            // A single zero point lets the library draw the axes instead of its no-data text.
            entries.add(new Entry(0, 0));
            tv_left_dw.setText("");
            // 每一个LineDataSet代表一条线
            LineDataSet lineDataSet = new LineDataSet(entries, "折线图");
            LineData lineData = new LineData(lineDataSet);
            //不显示圆点
            lineDataSet.setDrawCircles(false);
            lineDataSet.setCircleColor(Color.parseColor("#F97F3A"));
            lineDataSet.setDrawCircleHole(false);
            lineData.setDrawValues(false);
            XAxis xAxis = chart1.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setGranularity(1.08E7F);
            xAxis.setLabelCount(9, false);
            xAxis.setAxisMinimum(0);
            xAxis.setAxisMaximum(8.64E7F);

            xAxis.setDrawGridLines(false);

            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if ((int) value == 0) {
                        return "0";
                    } else if ((int) value == 86400000) {
                        return "";
                    } else {
                        return String.valueOf((int) value / 3600000) + ":00";
                    }
                }
            });

            YAxis leftAxis = chart1.getAxisLeft();
            YAxis rightAxis = chart1.getAxisRight();
            leftAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
            rightAxis.setEnabled(false);
            leftAxis.setAxisLineWidth(1f);
            leftAxis.setDrawGridLines(false);
            leftAxis.setDrawAxisLine(false);
            leftAxis.setAxisMinimum(0);

            // Fixed scales when there are no samples: up to 1 gives 0 to 1 in steps of 0.2, a
            // value between 1 and 2 gives 0 to 2 in steps of 0.4, and anything larger uses the
            // value itself.
            if (datMaxData <= 1) {
                leftAxis.setAxisMaximum(1);
                leftAxis.setGranularity(0.2F);
            } else if (1 < datMaxData && datMaxData < 2) {
                leftAxis.setAxisMaximum(2);
                leftAxis.setGranularity(0.4F);
            } else {
                leftAxis.setAxisMaximum(datMaxData);
            }

            leftAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value == 0) {
                        return "0";
                    } else {
                        return BigDecimalUtils.getFloatFormatStr(value, 1);
                    }
                }
            });
            //关闭右下角标题
            Legend legend = chart1.getLegend();
            legend.setEnabled(false);
            Description description = new Description();
            description.setEnabled(false);
            /*概述*/
            chart1.setDescription(description);
            chart1.setTouchEnabled(true); // 设置是否可以触摸
            chart1.setScaleEnabled(false);   // 是否可以缩放
            chart1.setScaleXEnabled(false);
            MyMarkerView markerView = new MyMarkerView(ChartHoriActivity.this, timess);
            markerView.setMarkNumLister(this);
            chart1.setMarker(markerView);
            chart1.setNoDataText(getString(R.string.sta_que_data));
            chart1.setData(lineData);
            chart1.invalidate();
        }

    }


    /**
     * 天
     */
    private void chartdayData(String timess) {
        // Both views are hidden while the request runs. The parameters are id, time and dayLight,
        // with timeZone and money added only when non-empty. A non-success code shows the message
        // and the no-data view. An empty series shows no-data but still runs initLineChart to
        // reset the chart; a null payload only shows no-data.
        ln_no_data.setVisibility(View.GONE);
        chart1.setVisibility(View.GONE);
        Map<String, String> map = new HashMap<>();
        map.put("id", stationId);
        map.put("time", timess);
        map.put("dayLight", "" + daylight);
        if (!StringUtil.isEmpty(timezone)) {
            map.put("timeZone", "" + timezone);
        }

        if (!StringUtil.isEmpty(money)) {
            map.put("money", money);
        }
        HttpRequests.SingletonHolder.getHttpRequests()
                .requestStationDayV2(new BaseSubscriber<ApiRequest<StationChartDayV2>>(this) {
                    @Override
                    public void errorDispose(ApiException error) {
                        ln_no_data.setVisibility(View.VISIBLE);
                        chart1.setVisibility(View.GONE);
                        ToastUtil.showToast(error.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<StationChartDayV2> data) {
                        if (!Constants.Http.HTTP_SUCCESS.equals(data.getCode())) {
                            ToastUtil.showToast(data.getMsg());
                            ln_no_data.setVisibility(View.VISIBLE);
                            return;
                        }
                        StationChartDayV2 stationDay = data.getData();
                        if (stationDay != null) {
                            if (stationDay.getTime().size() > 0) {
                                ln_no_data.setVisibility(View.GONE);
                                chart1.setVisibility(View.VISIBLE);
                                initLineChart(stationDay, timess, daylight);
                            } else {
                                ln_no_data.setVisibility(View.VISIBLE);
                                chart1.setVisibility(View.GONE);
                                tv_show.setText("");
                                powerUnit = "";
                                initLineChart(stationDay, timess, daylight);
                            }
                        } else {
                            ln_no_data.setVisibility(View.VISIBLE);
                            chart1.setVisibility(View.GONE);
                            tv_show.setText("");
                            powerUtil = "";
                        }
                    }
                }, map);
    }

    /**
     * 月
     */
    private void chartMonthData(String timess) {
        // Sends id, month and an optional money. A successful response is cached before drawing,
        // so the toggles can redraw it. A non-success code only shows the message, and both the
        // chart and the no-data view stay hidden.
        ln_no_data.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        Map<String, String> map = new HashMap<>();
        map.put("id", stationId);
        map.put("month", timess);

        if (!StringUtil.isEmpty(money)) {
            map.put("money", money);
        }

        HttpRequests.SingletonHolder.getHttpRequests()
                .requestStationMonth(new BaseSubscriber<ApiRequests<StationMonthChart>>(this) {
                    @Override
                    public void errorDispose(ApiException error) {
                        ln_no_data.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.GONE);
                        ToastUtil.showToast(error.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequests<StationMonthChart> data) {
                        if (!Constants.Http.HTTP_SUCCESS.equals(data.getCode())) {
                            ToastUtil.showCustomizeToast(data.getMsg());
                            return;
                        }
                        monthLists = data.getData();
                        monthDataShow(monthLists);
                    }
                }, map);

    }

    /**
     * One ChartNum is built per row: x is the day minus 1, bars show energy × energyPec and the
     * line money × moneyPec, or the grid-sell values when isSelectGrid is set. For a row of day 15
     * with energy 2.5 and pec "1", the bar is at x = 14 with height 2.5. A pec string that is not
     * a number makes Float.valueOf throw.
     */
    private void monthDataShow(List<StationMonthChart> stationMonth) {
        final List<ChartNum> lineList = new ArrayList<>();
        if (stationMonth.size() > 0) {
            ln_no_data.setVisibility(View.GONE);
            chart2.setVisibility(View.VISIBLE);
            if (isHaveGrid) {
                lnGrid.setVisibility(View.VISIBLE);
            } else {
                lnGrid.setVisibility(View.GONE);
            }
            for (int i = 0; i < stationMonth.size(); i++) {
                // The slot number comes from getDateStr() via CheckString. When that yields
                // nothing, the 1-based row position is used instead.
                if (!StringUtil.isEmpty(StringUtil.CheckString(stationMonth.get(i).getDateStr(), "-"))) {
                    dayNUm = Integer.valueOf(StringUtil.CheckString(stationMonth.get(i).getDateStr(), "-"));
                } else {
                    dayNUm = i + 1;
                }
                lineNum = new ChartNum();

                // Grid values go through CheckNullUtils.checkFloat, unlike the plain energy and
                // money getters in the other branch.
                if (isSelectGrid) {
                    lineNum.setxNum(dayNUm - 1);
                    lineNum.setyNum(CheckNullUtils.checkFloat(stationMonth.get(i).getGridSellEnergy(), ChartHoriActivity.this));
                    lineNum.setYrightNum(CheckNullUtils.checkFloat(stationMonth.get(i).getGridSellIncome(), ChartHoriActivity.this));
                    lineList.add(lineNum);
                    moneyUnit = stationMonth.get(i).getMoneyStr();
                    powerUnit = stationMonth.get(i).getEnergyStr();
                    if (monMMaxData < CheckNullUtils.checkFloat(stationMonth.get(i).getGridSellIncome(), ChartHoriActivity.this)) {
                        monMMaxData = CheckNullUtils.checkFloat(stationMonth.get(i).getGridSellIncome(), ChartHoriActivity.this);
                    }
                    if (datMaxData < CheckNullUtils.checkFloat(stationMonth.get(i).getGridSellEnergy(), ChartHoriActivity.this)) {
                        datMaxData = CheckNullUtils.checkFloat(stationMonth.get(i).getGridSellEnergy(), ChartHoriActivity.this);
                    }
                } else {
                    lineNum.setxNum(dayNUm - 1);
                    lineNum.setyNum(stationMonth.get(i).getEnergy() * Float.valueOf(stationMonth.get(i).getEnergyPec()));
                    lineNum.setYrightNum(stationMonth.get(i).getMoney() * Float.valueOf(stationMonth.get(i).getMoneyPec()));
                    lineList.add(lineNum);
                    moneyUnit = stationMonth.get(i).getMoneyStr();
                    powerUnit = stationMonth.get(i).getEnergyStr();
                    if (monMMaxData < stationMonth.get(i).getMoney() * Float.valueOf(stationMonth.get(i).getMoneyPec())) {
                        monMMaxData = stationMonth.get(i).getMoney() * Float.valueOf(stationMonth.get(i).getMoneyPec());
                    }
                    if (datMaxData < stationMonth.get(i).getEnergy() * Float.valueOf(stationMonth.get(i).getEnergyPec())) {
                        datMaxData = stationMonth.get(i).getEnergy() * Float.valueOf(stationMonth.get(i).getEnergyPec());
                    }
                }

            }
            // The same list serves as bars and as the line, because each ChartNum carries both the
            // energy and the income value.
            initBarChart(lineList, lineList);
        } else {
            ln_no_data.setVisibility(View.VISIBLE);
            chart2.setVisibility(View.GONE);

            moneyUnit = "";
            powerUnit = "";
            tv_show.setText("");
            // Runs even with no rows, so chart2 is given empty data instead of keeping the
            // previous month.
            initBarChart(lineList, lineList);
        }
        // Uses the units of the last row, or "" after an empty response.
        tv_left_dw.setText(powerUnit);
        tv_right_dw.setText(moneyUnit);
    }

    /**
     * 年
     */
    private void chartYearData(String timess) {
        // Same flow as chartMonthData, with "year" carrying the "yyyy" text from tv_date or time.
        ln_no_data.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        Map<String, String> map = new HashMap<>();
        map.put("id", stationId);
        map.put("year", timess);
        if (!StringUtil.isEmpty(money)) {
            map.put("money", money);
        }
        HttpRequests.SingletonHolder.getHttpRequests()
                .requestStationYear(new BaseSubscriber<ApiRequests<StationYearChart>>(this) {
                    @Override
                    public void errorDispose(ApiException error) {
                        ln_no_data.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.GONE);
                        ToastUtil.showToast(error.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequests<StationYearChart> data) {
                        if (!Constants.Http.HTTP_SUCCESS.equals(data.getCode())) {
                            ToastUtil.showCustomizeToast(data.getMsg());
                            return;
                        }
                        yearLists = data.getData();
                        yearDataShow(yearLists);
                    }
                }, map);

    }

    /**
     * The month is read from each row's timestamp formatted as "MM", and x = month - 1, so a
     * January row lands at slot 0 and is labelled "1". Values, maxima and units follow the same
     * rules as monthDataShow.
     */
    private void yearDataShow(List<StationYearChart> stationYear) {
        final List<ChartNum> lineList = new ArrayList<>();
        if (stationYear.size() > 0) {
            ln_no_data.setVisibility(View.GONE);
            chart2.setVisibility(View.VISIBLE);
            if (isHaveGrid) {
                lnGrid.setVisibility(View.VISIBLE);
            } else {
                lnGrid.setVisibility(View.GONE);
            }
            for (int i = 0; i < stationYear.size(); i++) {
                int month = Integer.parseInt(TimeUtils.longToDate(stationYear.get(i).getDate(), "MM"));
                lineNum = new ChartNum();

                if (isSelectGrid) {
                    lineNum.setxNum(month - 1);
                    lineNum.setyNum(CheckNullUtils.checkFloat(stationYear.get(i).getGridSellEnergy(), ChartHoriActivity.this));
                    lineNum.setYrightNum(CheckNullUtils.checkFloat(stationYear.get(i).getGridSellIncome(), ChartHoriActivity.this));
                    lineList.add(lineNum);
                    moneyUnit = stationYear.get(i).getMoneyStr();
                    powerUnit = stationYear.get(i).getEnergyStr();
                    if (datMaxData < CheckNullUtils.checkFloat(stationYear.get(i).getGridSellEnergy(), ChartHoriActivity.this)) {
                        datMaxData = CheckNullUtils.checkFloat(stationYear.get(i).getGridSellEnergy(), ChartHoriActivity.this);
                    }
                    if (monMMaxData < CheckNullUtils.checkFloat(stationYear.get(i).getGridSellIncome(), ChartHoriActivity.this)) {
                        monMMaxData = CheckNullUtils.checkFloat(stationYear.get(i).getGridSellIncome(), ChartHoriActivity.this);
                    }
                } else {
                    lineNum.setxNum(month - 1);
                    lineNum.setyNum(stationYear.get(i).getEnergy() * Float.valueOf(stationYear.get(i).getEnergyPec()));
                    lineNum.setYrightNum(stationYear.get(i).getMoney() * Float.valueOf(stationYear.get(i).getMoneyPec()));
                    lineList.add(lineNum);
                    moneyUnit = stationYear.get(i).getMoneyStr();
                    powerUnit = stationYear.get(i).getEnergyStr();
                    if (monMMaxData < stationYear.get(i).getMoney() * Float.valueOf(stationYear.get(i).getMoneyPec())) {
                        monMMaxData = stationYear.get(i).getMoney() * Float.valueOf(stationYear.get(i).getMoneyPec());
                    }
                    if (datMaxData < stationYear.get(i).getEnergy() * Float.valueOf(stationYear.get(i).getEnergyPec())) {
                        datMaxData = stationYear.get(i).getEnergy() * Float.valueOf(stationYear.get(i).getEnergyPec());
                    }
                }

            }
            initBarChart(lineList, lineList);
        } else {
            ln_no_data.setVisibility(View.VISIBLE);
            chart2.setVisibility(View.GONE);

            moneyUnit = "";
            powerUnit = "";
            tv_show.setText("");
            initBarChart(lineList, lineList);
        }
        tv_left_dw.setText(powerUnit);
        tv_right_dw.setText(moneyUnit);
    }

    /**
     * 总
     */
    private void chartZongData() {
        // No date is sent for the total; the station id and money are passed as separate
        // arguments. lnGrid is hidden until the data shows whether rows exist.
        ln_no_data.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        lnGrid.setVisibility(View.GONE);
        HttpRequests.SingletonHolder.getHttpRequests()
                .requestStationAll(new BaseSubscriber<ApiRequests<StationAllChart>>(this) {
                    @Override
                    public void errorDispose(ApiException error) {
                        ln_no_data.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.GONE);
                        lnGrid.setVisibility(View.GONE);
                        ToastUtil.showToast(error.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequests<StationAllChart> data) {
                        if (!Constants.Http.HTTP_SUCCESS.equals(data.getCode())) {
                            ToastUtil.showCustomizeToast(data.getMsg());
                            return;
                        }
                        zongLists = data.getData();
                        zongDataShow(zongLists);
                    }
                }, stationId, money);


    }

    /**
     * x is the year number itself, which fits the year axis that initBarChart builds when isZong
     * is set. A null list shows no-data without touching the units. An empty list clears the units
     * but does not redraw chart2, which stays hidden with its old data.
     */
    private void zongDataShow(List<StationAllChart> stationAll) {

        final List<ChartNum> lineList = new ArrayList<>();
        if (stationAll != null) {
            if (stationAll.size() > 0) {
                ln_no_data.setVisibility(View.GONE);
                chart2.setVisibility(View.VISIBLE);
                if (isHaveGrid) {
                    lnGrid.setVisibility(View.VISIBLE);
                } else {
                    lnGrid.setVisibility(View.GONE);
                }
                for (int i = 0; i < stationAll.size(); i++) {
                    lineNum = new ChartNum();

                    if (isSelectGrid) {
                        lineNum.setxNum(stationAll.get(i).getYear());
                        lineNum.setyNum(CheckNullUtils.checkFloat(stationAll.get(i).getGridSellEnergy(), ChartHoriActivity.this));
                        lineNum.setYrightNum(CheckNullUtils.checkFloat(stationAll.get(i).getGridSellIncome(), ChartHoriActivity.this));
                        lineList.add(lineNum);
                        moneyUnit = stationAll.get(i).getMoneyStr();
                        powerUnit = stationAll.get(i).getEnergyStr();
                        if (datMaxData < CheckNullUtils.checkFloat(stationAll.get(i).getGridSellEnergy(), ChartHoriActivity.this)) {
                            datMaxData = CheckNullUtils.checkFloat(stationAll.get(i).getGridSellEnergy(), ChartHoriActivity.this);
                        }
                        if (monMMaxData < CheckNullUtils.checkFloat(stationAll.get(i).getGridSellIncome(), ChartHoriActivity.this)) {
                            monMMaxData = CheckNullUtils.checkFloat(stationAll.get(i).getGridSellIncome(), ChartHoriActivity.this);
                        }
                    } else {
                        lineNum.setxNum(stationAll.get(i).getYear());
                        lineNum.setyNum(stationAll.get(i).getEnergy() * Float.valueOf(stationAll.get(i).getEnergyPec()));
                        lineNum.setYrightNum(stationAll.get(i).getMoney() * Float.valueOf(stationAll.get(i).getMoneyPec()));
                        lineList.add(lineNum);
                        moneyUnit = stationAll.get(i).getMoneyStr();
                        powerUnit = stationAll.get(i).getEnergyStr();
                        if (monMMaxData < stationAll.get(i).getMoney() * Float.valueOf(stationAll.get(i).getMoneyPec())) {
                            monMMaxData = stationAll.get(i).getMoney() * Float.valueOf(stationAll.get(i).getMoneyPec());
                        }
                        if (datMaxData < stationAll.get(i).getEnergy() * Float.valueOf(stationAll.get(i).getEnergyPec())) {
                            datMaxData = stationAll.get(i).getEnergy() * Float.valueOf(stationAll.get(i).getEnergyPec());
                        }
                    }
                }
                initBarChart(lineList, lineList);
            } else {
                ln_no_data.setVisibility(View.VISIBLE);
                chart2.setVisibility(View.GONE);
                lnGrid.setVisibility(View.GONE);
                tv_show.setText("");
                powerUnit = "";
                moneyUnit = "";
            }
        } else {
            ln_no_data.setVisibility(View.VISIBLE);
            chart2.setVisibility(View.GONE);
            lnGrid.setVisibility(View.GONE);
        }
        tv_left_dw.setText(powerUnit);
        tv_right_dw.setText(moneyUnit);
    }

    /**
     * Last day-chart point, set in initLineChart and used for the delayed highlight.
     */
    private float xTime;
    private float yValue;

    @Override
    public void send(String date, String num) {
        // The marker's "00:00" readout is skipped, so the line with the period's power is only
        // shown for later times.
        if (!"00:00".equals(date)) {
            tv_show.setText(date + " " + getResources().getString(R.string.sta_msg1) + num + " " + powerUtil);
        }
    }

    /**
     * Maps state 1 to 4 onto the API types 0 to 3 and fills the placeholder of the generation and
     * income strings with the period name. The total passes an empty time, so no beginTime is
     * sent. Any other type sends nothing.
     */
    private void showEnergy(final int type, final String time) {
        String generation = getString(R.string.common_power_generation);
        String income = getString(R.string.common_income);
        if (type == 1) {//天
            final String day = getString(R.string.common_day);
            String generationStr = String.format(generation, day);
            String incomeStr = String.format(income, day);
            requestEnergy(0, time, generationStr, incomeStr);
        } else if (type == 2) {//月
            final String month = getString(R.string.common_month);
            String generationStr = String.format(generation, month);
            String incomeStr = String.format(income, month);
            requestEnergy(1, time, generationStr, incomeStr);
        } else if (type == 3) {//年
            final String year = getString(R.string.common_Year);
            String generationStr = String.format(generation, year);
            String incomeStr = String.format(income, year);
            requestEnergy(2, time, generationStr, incomeStr);
        } else if (type == 4) {//总
            final String total = getString(R.string.common_total);
            String generationStr = String.format(generation, total);
            String incomeStr = String.format(income, total);
            requestEnergy(3, "", generationStr, incomeStr);
        }
    }

    /**
     * The summary line is energy × energyPec and money × moneyPec, each formatted through
     * BigDecimalUtils with 3 as the scale argument and followed by its unit (checked through
     * CheckNullUtils). A null payload shows the no-data text for both parts, and a non-success
     * code only shows the message.
     */
    private void requestEnergy(Integer type, String time, final String generation, final String income) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "" + type);//0: day 1: month 2: year 3:all
        map.put("id", stationId);
        if (!StringUtil.isEmpty(time)) {
            map.put("beginTime", time);
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestEpmStationAllEnergy(new BaseSubscriber<ApiRequest<AllEnergy>>(this, false) {
            @Override
            public void errorDispose(ApiException error) {
                ToastUtil.showToast(error.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<AllEnergy> data) {
                if (!Constants.Http.HTTP_SUCCESS.equals(data.getCode())) {
                    ToastUtil.showToast(data.getMsg());
                    return;
                }
                AllEnergy allEnergy = data.getData();
                if (allEnergy != null) {
                    BigDecimal energy = allEnergy.getEnergy();
                    BigDecimal energy_pec = allEnergy.getEnergyPec();
                    BigDecimal money = allEnergy.getMoney();
                    BigDecimal money_pec = allEnergy.getMoneyPec();
                    // These products assume the response carries all four amounts; a missing value
                    // would make multiply throw inside this callback.
                    BigDecimal lastEnergy = energy.multiply(energy_pec);
                    BigDecimal lastIncome = money.multiply(money_pec);
                    String energyUnit = allEnergy.getEnergyStr();
                    String incomeUnit = allEnergy.getMoneyStr();
                    String energyStr = generation + BigDecimalUtils.getBigDecimalToString(lastEnergy, 3) + CheckNullUtils.checkString(energyUnit, ChartHoriActivity.this);
                    String incomeStr = income + BigDecimalUtils.getBigDecimalToString(lastIncome, 3) + CheckNullUtils.checkString(incomeUnit, ChartHoriActivity.this);
                    String allStr = energyStr + incomeStr;
                    tvShow.setText(allStr);
                } else {
                    String allStr = generation + getString(R.string.tv_no_data) + income + getString(R.string.tv_no_data);
                    tvShow.setText(allStr);
                }
            }
        }, map);
    }

}
