/*
 * Shows a station's generation history full screen, either as a day line chart in chart1 or as
 * month, year or all-time bars with a money line in chart2, chosen by the radio group. Every
 * handler picks the mode by comparing the checked button's text with string resources, and state
 * holds the same choice as 1 to 4. Each date or mode change rewrites tv_date, rebuilds the x
 * labels and clears lineLists, then makes two network calls: showEnergy fills the totals in
 * tvShow, and a chart*Data method appends records to lineLists and redraws. Tapped values go to
 * tv_show.
 */
package com.belsatra.activity;

import android.graphics.Color;
import android.os.Handler;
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

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.AllEnergy;
import com.belsatra.mvp.model.history.station.StationAllChart;
import com.belsatra.mvp.model.history.station.StationChartDay;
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
import java.util.Map;

/**
 * Implements MarkNumLister so the day chart's marker can pass the touched time and value back
 * through send.
 */
public class OverBigActivity extends BaseActivity implements MyMarkerView.MarkNumLister {

    //日月年总
    @Bind(R.id.rb_day)
    RadioButton rb_day;
    @Bind(R.id.rb_month)
    RadioButton rb_month;
    @Bind(R.id.rb_year)
    RadioButton rb_year;
    @Bind(R.id.rb_total)
    RadioButton rb_total;
    @Bind(R.id.rg_group)
    RadioGroup rg_group;
    //图标展示
    @Bind(R.id.chart1)
    LineChart chart1;
    @Bind(R.id.chart2)
    CombinedChart chart2;
    @Bind(R.id.tv_date)
    TextView tv_date;
    //日期相关按钮
    @Bind(R.id.img_left_date)
    ImageView img_left_date;
    @Bind(R.id.img_right_date)
    ImageView img_right_date;
    @Bind(R.id.ln_time_check)
    LinearLayout ln_time_check;
    /**
     * Passed to initLineChart as offZone, an hour offset subtracted from the zone difference;
     * nothing here changes it from 0.
     */
    private int daylight = 0;
    @Bind(R.id.re_time)
    RelativeLayout re_time;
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
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tvShow)
    TextView tvShow;
    private int widthPixels;
    private String stationId;
    private String stationName;
    private String timezone;
    private String money;
    /**
     * xTime and yValue hold the last point of the day series; after a draw the chart highlights
     * that point, so the marker opens on the latest reading.
     */
    private float xTime;
    private float yValue;
    /**
     * Labels for chart2's x axis outside the all-time view: index i holds the text for bar x = i,
     * so "1" sits at x 0. MonthDatas and YearDatas rebuild it.
     */
    private List<String> xAxisValues = new ArrayList<>();
    List<StationChartDay> data;
    /**
     * Records of the current bar chart, appended by the month, year and all-time callbacks and
     * passed to initBarChart as both the bar list and the line list. It must be cleared before a
     * new request, or the previous period's points stay in the chart.
     */
    private List<ChartNum> lineLists = new ArrayList<>();
    /**
     * Selected date in milliseconds, set at start-up and by the date picker; the arrow buttons
     * move only tv_date, so switching tabs returns to this date.
     */
    long time;
    ChartNum lineNum;

    int dayNUm;
    /**
     * Unit text of the day chart, taken from the last point drawn and appended in send; it is
     * cleared when a day has no data.
     */
    String powerUtil = "w";

    /**
     * Largest power value of the day chart; initLineChart only ever raises it, so it is reset to 0
     * before each day is loaded to let the axis shrink again.
     */
    float datMaxData = 0;
    /**
     * Peak money value of the current bar chart; it picks the right axis's fixed 0..1 range in
     * initBarChart when it is 1 or below.
     */
    float monMMaxData = 0;
    float zyear;
    /**
     * True only in the all-time view; it makes initBarChart use years on the x axis and print the
     * tapped x value unchanged.
     */
    private boolean isZong = false;
    /**
     * fd and mon hold the energy and money of the last tapped bar; when no record matches a tap
     * they keep their previous values.
     */
    float fd;
    float mon;
    /**
     * moneyUnit and powerUnit come from the last record of the latest bar response and label the
     * right and left axes and the tapped-point text.
     */
    private String moneyUnit;
    private String powerUnit;
    /**
     * Created on the main thread, so the delayed highlight in initLineChart runs on the UI thread
     * after the current draw.
     */
    private Handler handlers = new Handler();
    /**
     * Current mode as 1 day, 2 month, 3 year or 4 total; showEnergy maps it to the totals request
     * type.
     */
    private int state = 1;
    /**
     * Word appended after the tapped x value in tv_show, set by the tab switch to the day, month
     * or year string.
     */
    private String dayorMonth;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_charthori;
    }

    @Override
    public void initView() {
        super.initView();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        tv_title.setVisibility(View.GONE);
        widthPixels = getResources().getDisplayMetrics().widthPixels;
        time = System.currentTimeMillis();
        tvTempInit(time);
        requestData(getString(R.string.station_day));
        showEnergy(state, TimeUtils.longToDate(time, "yyyy-MM-dd"));
    }

    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Parses the shown date with the pattern of the current mode, steps it back one unit in
        // lastTimes, then reloads totals and chart for the new tv_date text. A text that does not
        // parse is only logged and nothing is reloaded; the all-time mode matches no branch.
        img_left_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dateType = getCheckToString(rg_group);
                if (getString(R.string.station_day).equals(dateType)) {
                    try {
                        Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                        lastTimes(date);
                        // tv_date already holds the shifted date here, so both requests read the
                        // new text; in month and year modes this sends "yyyy-MM" or "yyyy" text as
                        // the totals begin time.
                        showEnergy(state, tv_date.getText().toString().trim());
                        chartdayData(tv_date.getText().toString().trim());

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                } else if (getString(R.string.station_month).equals(dateType)) {
                    try {
                        Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM");
                        lastTimes(date);
                        showEnergy(state, tv_date.getText().toString().trim());
                        chartMonthData(tv_date.getText().toString().trim());

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (getString(R.string.station_year).equals(dateType)) {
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

        // Mirror of the left arrow using nextTimes. The openNest* methods disable this arrow once
        // the current day, month or year is shown, and a disabled view does not receive clicks.
        img_right_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dateType = getCheckToString(rg_group);
                if (getString(R.string.station_day).equals(dateType)) {
                    try {
                        Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                        nextTimes(date);
                        showEnergy(state, tv_date.getText().toString().trim());
                        chartdayData(tv_date.getText().toString().trim());

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                } else if (getString(R.string.station_month).equals(dateType)) {
                    try {
                        Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM");
                        nextTimes(date);
                        showEnergy(state, tv_date.getText().toString().trim());
                        chartMonthData(tv_date.getText().toString().trim());

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (getString(R.string.station_year).equals(dateType)) {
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
        ln_time_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is read once when the picker opens and captured for the callback, so
                // the reload matches the kind of picker that was shown.
                final String dateType = getCheckToString(rg_group);
                OnDateSetListener listener = new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        time = millseconds;
                        tvTempInit(time);
                        showEnergy(state, TimeUtils.longToDate(time, "yyyy-MM-dd"));
                        requestData(dateType);
                    }
                };
                // The picker's granularity follows the mode and it opens at the stored time; in
                // the all-time mode no picker opens.
                if (getString(R.string.station_day).equals(dateType)) {
                    TimePickerUtils.showYearMonthDay(OverBigActivity.this, getSupportFragmentManager(), time, listener);
                } else if (getString(R.string.station_month).equals(dateType)) {
                    TimePickerUtils.showYearMonth(OverBigActivity.this, getSupportFragmentManager(), time, listener);
                } else if (getString(R.string.station_year).equals(dateType)) {
                    TimePickerUtils.showYear(OverBigActivity.this, getSupportFragmentManager(), time, listener);
                }
            }
        });
        rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Runs after the new button is checked, so tvTempInit already formats tv_date and
                // rebuilds the labels for the new mode from time.
                tv_date.setVisibility(View.VISIBLE);
                tv_date.setEnabled(true);
                tvTempInit(time);
                switch (checkedId) {
                    case R.id.rb_day:
                        state = 1;
                        chart1.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.GONE);
                        re_time.setVisibility(View.VISIBLE);
                        tv_show.setText("");
                        tv_right_dw.setVisibility(View.INVISIBLE);
                        // Refreshes the right arrow for the day and resets the peak so the day
                        // axis is rescaled from the new data.
                        openNestDay();
                        isZong = false;
                        datMaxData = 0;
                        showEnergy(state, TimeUtils.longToDate(time, "yyyy-MM-dd"));
                        chartdayData(TimeUtils.longToDate(time, "yyyy-MM-dd"));
                        break;
                    case R.id.rb_month:
                        state = 2;
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        re_time.setVisibility(View.VISIBLE);
                        tv_right_dw.setVisibility(View.VISIBLE);
                        tv_show.setText("");
                        isZong = false;
                        openNestMonth();
                        // The month chart's tapped x is a day, so the day word follows it in
                        // tv_show; the year chart uses the month word and the all-time chart the
                        // year word.
                        dayorMonth = getString(R.string.station_day);
                        showEnergy(state, TimeUtils.longToDate(time, "yyyy-MM-dd"));
                        chartMonthData(TimeUtils.longToDate(time, "yyyy-MM"));
                        break;
                    case R.id.rb_year:
                        state = 3;
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        re_time.setVisibility(View.VISIBLE);
                        tv_right_dw.setVisibility(View.VISIBLE);
                        tv_show.setText("");
                        isZong = false;
                        YearDatas();
                        openNestYear();
                        dayorMonth = getString(R.string.station_month);
                        showEnergy(state, TimeUtils.longToDate(time, "yyyy-MM-dd"));
                        chartYearData(TimeUtils.longToDate(time, "yyyy"));
                        break;
                    case R.id.rb_total:
                        state = 4;
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        // The all-time view has no date to move, so the date row is hidden, and
                        // lineLists and the money peak are cleared here because tvTempInit calls
                        // neither MonthDatas nor YearDatas for this view.
                        re_time.setVisibility(View.INVISIBLE);
                        tv_right_dw.setVisibility(View.VISIBLE);
                        tv_show.setText("");
                        if (!lineLists.isEmpty())
                            lineLists.clear();
                        monMMaxData = 0;
                        isZong = true;
                        dayorMonth = getString(R.string.station_year);
                        // An empty date makes requestEnergy leave beginTime out of the request.
                        showEnergy(state, "");
                        chartZongData();
                        break;
                }
            }
        });
    }

    /**
     * Loads the chart for the given mode text at the stored time, formatting time to the matching
     * pattern. Only the all-time branch clears lineLists itself; the month and year branches rely
     * on tvTempInit having cleared it.
     */
    private void requestData(String dateType) {
        if (getString(R.string.station_day).equals(dateType)) {
            chartdayData(TimeUtils.longToDate(time, "yyyy-MM-dd"));

        } else if (getString(R.string.station_month).equals(dateType)) {
            chartMonthData(TimeUtils.longToDate(time, "yyyy-MM"));
            // The right unit label is blanked now and set again when the month response arrives.
            tv_right_dw.setText("");
        } else if (getString(R.string.station_year).equals(dateType)) {
            chartYearData(TimeUtils.longToDate(time, "yyyy"));
        } else if (getString(R.string.station_all).equals(dateType)) {
            if (!lineLists.isEmpty()) {
                lineLists.clear();
            }
            monMMaxData = 0;
            chartZongData();
        }
    }

    /**
     * Writes time into tv_date with the checked mode's pattern and prepares that mode: day resets
     * the axis peak, month builds one label per day of the shown month, year builds twelve labels,
     * each with the right-arrow state refreshed. Example: a month whose day count from TimeUtils
     * is 30 gets labels "1" to "30".
     */
    private void tvTempInit(Long times) {
        String dateType = getCheckToString(rg_group);
        if (getString(R.string.station_day).equals(dateType)) {
            tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(times)));
            openNestDay();
            datMaxData = 0;
        } else if (getString(R.string.station_month).equals(dateType)) {
            tv_date.setText(new SimpleDateFormat("yyyy-MM").format(new Date(times)));
            int days = TimeUtils.getDaysByYearMonth(tv_date.getText().toString());
            MonthDatas(days);
            openNestMonth();
        } else if (getString(R.string.station_year).equals(dateType)) {
            tv_date.setText(new SimpleDateFormat("yyyy").format(new Date(times)));
            YearDatas();
            openNestYear();
        } else if (getString(R.string.station_all).equals(dateType)) {
            // The all-time view shows the year but prepares no labels, since its x axis uses years
            // directly.
            tv_date.setText(new SimpleDateFormat("yyyy").format(new Date(times)));
        }

    }

    /**
     * Steps the parsed date back one day, month or year with Calendar.add, which rolls across
     * month and year ends, so the first of a month moves to the last day of the previous month; it
     * then repeats tvTempInit's preparation for the new text.
     */
    private void lastTimes(Date date) {
        String dateType = getCheckToString(rg_group);
        if (getString(R.string.station_day).equals(dateType)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
            openNestDay();
            datMaxData = 0;
        } else if (getString(R.string.station_month).equals(dateType)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, -1);
            tv_date.setText(new SimpleDateFormat("yyyy-MM").format(calendar.getTime()));
            int days = TimeUtils.getDaysByYearMonth(tv_date.getText().toString());
            MonthDatas(days);
            openNestMonth();
        } else if (getString(R.string.station_year).equals(dateType)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.YEAR, -1);
            tv_date.setText(new SimpleDateFormat("yyyy").format(calendar.getTime()));
            YearDatas();
            openNestYear();
        }
    }

    /**
     * Same steps as lastTimes, one unit forward.
     */
    private void nextTimes(Date date) {
        String dateType = getCheckToString(rg_group);
        if (getString(R.string.station_day).equals(dateType)) {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.DAY_OF_MONTH, 1);
            tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
            openNestDay();
            datMaxData = 0;
        } else if (getString(R.string.station_month).equals(dateType)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, 1);
            tv_date.setText(new SimpleDateFormat("yyyy-MM").format(calendar.getTime()));
            int days = TimeUtils.getDaysByYearMonth(tv_date.getText().toString());
            MonthDatas(days);
            openNestMonth();
        } else if (getString(R.string.station_year).equals(dateType)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.YEAR, 1);
            tv_date.setText(new SimpleDateFormat("yyyy").format(calendar.getTime()));
            YearDatas();
            openNestYear();
        }

    }

    /**
     * Disables the right arrow and swaps its icon while TimeUtils.IsToday reports the shown date
     * as today, and enables it otherwise; if the text fails to parse, the arrow keeps its previous
     * state.
     */
    private void openNestDay() {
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
     * Same rule at month level, using TimeUtils.IsMonth on the "yyyy-MM" text.
     */
    private void openNestMonth() {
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
     * Same rule at year level, using TimeUtils.IsYear on the "yyyy" text.
     */
    private void openNestYear() {
        try {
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
     * Returns the trimmed text of the checked button, which every handler compares with the
     * station_* strings, so the button labels and those strings must match. A button must be
     * checked, since the lookup result is used without a null check.
     */
    private String getCheckToString(RadioGroup rg) {
        String groupId = "";
        RadioButton rb = (RadioButton) rg.findViewById(rg.getCheckedRadioButtonId());
        groupId = rb.getText().toString().trim();
        return groupId;
    }

    /**
     * Resets the bar chart's state before a month is loaded (money peak, tapped text, labels and
     * records), then adds labels "1" to num. With num 0 the label list stays empty and the x axis
     * spans only -1 to 1.
     */
    private void MonthDatas(int num) {
        monMMaxData = 0;
        tv_show.setText("");
        if (!xAxisValues.isEmpty()) {
            xAxisValues.clear();
        }
        if (!lineLists.isEmpty()) {
            lineLists.clear();
        }
        for (int i = 1; i < num + 1; i++) {
            xAxisValues.add(String.valueOf(i));
        }
    }

    /**
     * Same reset for a year, with fixed labels "1" to "12" for x 0 to 11.
     */
    private void YearDatas() {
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
     * Configures chart2 for the current view and draws both series; every bar response calls it,
     * empty ones included, so each axis setting is reapplied every time. Bars read yNum on the
     * left axis and the line reads YrightNum on the right axis.
     */
    private void initBarChart(List<ChartNum> lineList, List<ChartNum> barList) {
        Description description = chart2.getDescription();
        description.setEnabled(false);
        //可拖动缩放
        chart2.setPinchZoom(true);
        chart2.notifyDataSetChanged();
        // Bars are drawn first so the money line stays on top of them.
        chart2.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });
        XAxis xAxis = chart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        if (isZong) {
            // In the all-time view x values are years: the axis runs from the fixed first year to
            // one past the current year, and both end values print blank so only the years between
            // them are labelled.
            zyear = Float.valueOf(TimeUtils.longToDate(System.currentTimeMillis(), "yyyy"));
            xAxis.setGranularity(1f);
            xAxis.setAxisMinimum(2013);
            xAxis.setAxisMaximum(zyear + 1);
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (((int) value) == 2013 || ((int) value) == zyear + 1) {
                        return "";
                    }
                    return String.valueOf((int) value);
                }
            });
        } else {
            xAxis.setGranularity(1f);
            // Outside the all-time view x is a zero-based index, and the extra unit on each side
            // leaves room around the first and last bar. Example: 31 labels give an axis of -1 to
            // 32 and, being over 20, a requested label count of 15.
            xAxis.setAxisMinimum(-1);
            xAxis.setAxisMaximum(xAxisValues.size() + 1);
            if (xAxisValues.size() > 20) {
                xAxis.setLabelCount(xAxisValues.size() / 2, false);
            } else {
                xAxis.setLabelCount(xAxisValues.size(), false);
            }
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Padding positions print blank; otherwise value 4 prints xAxisValues.get(4),
                    // which is "5".
                    if (value < 0 || value > xAxisValues.size() - 1) {
                        return "";
                    }
                    return xAxisValues.get((int) value);
                }
            });
        }
        YAxis axisLeft = chart2.getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        if (barList.size() > 0) {
            axisLeft.setDrawGridLines(true);
        } else {
            axisLeft.setDrawGridLines(false);
        }
        axisLeft.setGridColor(Color.parseColor("#4DAEAEAE"));
        axisLeft.setAxisMinimum(0f);
        // When an axis's peak is 1 or below, it is fixed to 0..1 in 0.2 steps, so an all-zero
        // period still shows ticks.
        float barMaxData = 0;
        // The left peak is recomputed from the bars on every call, unlike the right peak, which
        // the callbacks keep in monMMaxData.
        for (ChartNum barNum : barList) {
            barMaxData = Math.max(barMaxData, barNum.getyNum());
        }
        if (barMaxData <= 1) {
            axisLeft.setAxisMaximum(1.00f);
            axisLeft.setGranularity(0.2f);
        } else {
            axisLeft.setAxisMaximum(barMaxData + 2 * axisLeft.getGranularity());
            // resetAxisMaximum cancels the maximum set just above, so above 1 the axis scales to
            // the data.
            axisLeft.resetAxisMaximum();
        }
        axisLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                // Exact zero prints as "0"; other ticks go through BigDecimalUtils with one
                // decimal place.
                if (v == 0)
                    return "0";
                else {
                    return BigDecimalUtils.getFloatFormatStr(v, 1);
                }
            }
        });
        YAxis axisRight = chart2.getAxisRight();
        axisRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisRight.setDrawGridLines(false);
        axisRight.setAxisMinimum(0f);
        // The right axis scales the money line by the same rule but from monMMaxData, so that peak
        // must be reset before a new period's records are added.
        if (monMMaxData <= 1) {
            axisRight.setAxisMaximum(1.00f);
            axisRight.setGranularity(0.2f);
        } else {
            axisRight.setAxisMaximum(monMMaxData + 2 * axisRight.getGranularity());
            axisRight.resetAxisMaximum();
        }
        axisRight.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                if (v == 0)
                    return "0";
                else
                    return BigDecimalUtils.getFloatFormatStr(v, 1);
            }
        });
        Legend legend = chart2.getLegend();
        legend.setEnabled(false);
        CombinedData combinedData = new CombinedData();
        // Every shown call passes the same list twice, so the line is present whenever there are
        // bars; with an empty list only an empty bar set is drawn.
        if (!lineList.isEmpty()) {
            combinedData.setData(genernateLineData(lineList, "折线"));
            combinedData.setData(generateBarData(barList, "柱子"));
        } else {
            combinedData.setData(generateBarData(barList, "柱子"));
        }
        chart2.setData(combinedData);
        chart2.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Looks up the record whose whole x equals the tapped x, and the last match wins.
                // The all-time view prints the year as it is, while the other views add 1 because
                // x 0 is day or month 1, so a tap on x 4 prints 5.
                if (isZong) {
                    for (int j = 0; j < lineList.size(); j++) {
                        if ((int) lineList.get(j).getxNum() == (int) e.getX()) {
                            fd = lineList.get(j).getyNum();
                            mon = lineList.get(j).getYrightNum();
                        }
                    }
                    tv_show.setText((int) (e.getX()) + dayorMonth + " " + getResources().getString(R.string.sta_msg2) + BigDecimalUtils.getFloatFormatStr(fd, 2) + " " + powerUnit + " " + getResources().getString(R.string.sta_msg3) + "≈" + BigDecimalUtils.getFloatFormatStr(mon, 2) + " " + moneyUnit);
                } else {
                    for (int j = 0; j < lineList.size(); j++) {
                        if ((int) lineList.get(j).getxNum() == (int) e.getX()) {
                            fd = lineList.get(j).getyNum();
                            mon = lineList.get(j).getYrightNum();
                        }
                    }
                    tv_show.setText((int) (e.getX() + 1) + dayorMonth + " " + getResources().getString(R.string.sta_msg2) + BigDecimalUtils.getFloatFormatStr(fd, 2) + " " + powerUnit + " " + getResources().getString(R.string.sta_msg3) + "≈" + BigDecimalUtils.getFloatFormatStr(mon, 2) + " " + moneyUnit);
                }

            }

            @Override
            public void onNothingSelected() {
                // Clearing the selection also clears the tapped text.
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
     * Builds the money series from xNum and YrightNum on the right axis. Point circles are drawn
     * only when there are fewer than three records, so one or two records stay visible, while
     * longer series show only the smooth curve.
     */
    private LineData genernateLineData(List<ChartNum> list, String lableName) {
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0, size = list.size(); i < size; i++) {
            Entry entry = new Entry(list.get(i).getxNum(), list.get(i).getYrightNum());
            values.add(entry);
        }

        LineDataSet set = new LineDataSet(values, lableName); // 数据集
        set.setColor(Color.parseColor("#FAC461"));//折线颜色
        set.setLineWidth(2.5f);
        if (list.size() < 3) {
            set.setDrawCircles(true);// 单独的圆点
        } else {
            set.setDrawCircles(false);// 单独的圆点
        }

        set.setCircleColor(Color.parseColor("#F97F3A"));// 折线点的颜色
        set.setDrawCircleHole(false);// 折线点为实心
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);// 一条平滑的线（贝塞尔曲线）
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set.setDrawValues(false);// 不显示点上的value
        LineData lineData = new LineData(set);
        lineData.setValueTextSize(10);
        return lineData;
    }

    /**
     * Builds the energy bars from xNum and yNum on the left axis; a width of 0.9 x units leaves a
     * gap between neighbouring bars.
     */
    private BarData generateBarData(List<ChartNum> list, String lableName) {
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0, size = list.size(); i < size; i++) {
            BarEntry entry = new BarEntry(list.get(i).getxNum(), list.get(i).getyNum());
            values.add(entry);
        }
        BarDataSet set = new BarDataSet(values, lableName); // 数据集
        set.setColor(Color.parseColor("#FCE6CC"));
        set.setValueTextColor(Color.parseColor("#F18A15"));
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setDrawValues(false);
        BarData barData = new BarData(set);
        barData.setValueTextSize(10);
        barData.setBarWidth(0.9f);
        return barData;
    }

    /**
     * Draws the day's power curve in chart1: each point's y is power times the parsed powerPec
     * factor, and x is milliseconds from the start of the shown day. datMaxData only grows here,
     * so it must be reset before a new day; an empty list draws a single 0,0 point with a blank
     * unit.
     */
    private void initLineChart(List<StationChartDay> dayList, String lableName, int offZone) {
        chart1.setDrawBorders(false);
        List<Entry> values = new ArrayList<>();
        float x = 0;
        if (dayList.size() > 0) {
            for (int i = 0; i < dayList.size(); i++) {
                StationChartDay stationChartDay = dayList.get(i);
                powerUtil = stationChartDay.getPowerStr();
                if (stationChartDay.getPower() * Float.valueOf(stationChartDay.getPowerPec()) > datMaxData) {
                    datMaxData = stationChartDay.getPower() * Float.valueOf(stationChartDay.getPowerPec());
                }
                try {
                    // The offset from the parsed lableName day is shifted by whole hours of the
                    // station zone minus TimeUtils.getCurrentTimeZone() minus offZone. Example: a
                    // station zone 2 ahead with offZone 0 adds 7,200,000 ms. If the day text fails
                    // to parse, the point goes to x 0.
                    int myTime = (int) (stationChartDay.getTime() - TimeUtils.stringToLong(lableName, "yyyy-MM-dd"));
                    int realTime = (stationChartDay.getTimeZone() - TimeUtils.getCurrentTimeZone() - offZone) * 60 * 60 * 1000 + myTime;
                    x = realTime;
                } catch (ParseException e) {
                    e.printStackTrace();
                    x = 0;
                }
                Entry entry = new Entry(x, stationChartDay.getPower() * Float.valueOf(stationChartDay.getPowerPec()));
                values.add(entry);
                // The last record is kept so the marker can be opened on it after drawing.
                if (i == dayList.size() - 1) {
                    xTime = x;
                    yValue = stationChartDay.getPower() * Float.valueOf(stationChartDay.getPowerPec());
                }
            }
        } else {
            Entry entry = new Entry(0f, 0f);
            values.add(entry);
            powerUtil = "";
        }
        tv_left_dw.setText(powerUtil);
        LineDataSet set = new LineDataSet(values, "折线图"); // 数据集
        set.setColor(Color.parseColor("#FAAD61"));//折线颜色
        set.setLineWidth(1.6f);
        set.setDrawCircles(false);// 单独的圆点
        set .setCircleColor(Color.parseColor("#F97F3A"));// 折线点的颜色
        set.setDrawCircleHole(false);// 折线点为实心
        set.setMode(LineDataSet.Mode.LINEAR);// 直线连接各点
        LineData lineData = new LineData(set);
        chart1.setNoDataText(getString(R.string.sta_que_data));
        lineData.setDrawValues(false);// 不显示点上的value
        XAxis xAxis = chart1.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(10800000f);// 时间间隔：3小时
        // Nine labels over 0 to 86,400,000 ms fall every three hours from 0:00 to 24:00; the
        // formatter below divides by 3,600,000, so 10,800,000 prints "3:00", and both ends print
        // blank.
        xAxis.setLabelCount(9, false);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(86400000f);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (((int) value) == 0 || ((int) value) == 86400000) {
                    return "";
                }
                return String.valueOf((int) (value / (3600 * 1000))) + ":00";
            }
        });
        YAxis axisLeft = chart1.getAxisLeft();// y轴(左侧)

        YAxis axisRight = chart1.getAxisRight();
        axisLeft.setGridColor(Color.parseColor("#4DAEAEAE"));//网格线颜色
        axisRight.setEnabled(false);
        axisLeft.setAxisLineWidth(1);
        if (dayList.size() > 0) {
            axisLeft.setDrawGridLines(true);
        } else {
            axisLeft.setDrawGridLines(false);
        }
        axisLeft.setDrawAxisLine(false);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setLabelCount(6);
        // The left maximum and step come from ChartAlgorithmUtil on the day peak, replacing the
        // previous day's values.
        if (datMaxData >= 0) {
            axisLeft.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(datMaxData));
            axisLeft.setGranularity(ChartAlgorithmUtil.calculateStep(datMaxData));
        }
        axisLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                if (v == 0) {
                    return "0";
                } else {
                    return BigDecimalUtils.getFloatFormatStr(v, 1);
                }
            }
        });
        Legend legend = chart1.getLegend();
        legend.setEnabled(false);
        Description description = new Description();
        description.setEnabled(false);
        chart1.setTouchEnabled(true);
        chart1.setScaleEnabled(false);
        chart1.setScaleXEnabled(false);
        // The marker gets the day text and this activity as listener, so touching the curve
        // reaches send.
        MyMarkerView markerView = new MyMarkerView(this, lableName);
        markerView.setMarkNumLister(this);
        chart1.setMarker(markerView);
        if (dayList.size() > 0) {
            // Posted before setData below, this runs on the main thread 300 ms later, after the
            // new data is in place, and highlights the last point so the marker shows it.
            handlers.postDelayed(() -> chart1.highlightValue(xTime, yValue, 0), 300L);
        }
        chart1.setDescription(description);
        chart1.setData(lineData);
        chart1.invalidate();
    }

    /**
     * Requests the day's points for datet and draws them. The chart and the no-data view are both
     * hidden while waiting; an error shows the no-data view and a toast. The response list is kept
     * in the data field.
     */
    private void chartdayData(String datet) {
        ln_no_data.setVisibility(View.GONE);
        chart1.setVisibility(View.GONE);
        HttpRequests.SingletonHolder.getHttpRequests().requestChartCollDay(new BaseSubscriber<ApiRequests<StationChartDay>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ln_no_data.setVisibility(View.VISIBLE);
                chart1.setVisibility(View.GONE);
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<StationChartDay> request) {
                data = request.getData();
                if (data != null) {
                    if (data.size() > 0) {
                        chart1.setVisibility(View.VISIBLE);
                        ln_no_data.setVisibility(View.GONE);
                        initLineChart(data, datet, daylight);
                    } else {
                        ln_no_data.setVisibility(View.VISIBLE);
                        chart1.setVisibility(View.GONE);
                        initLineChart(data, datet, daylight);
                        powerUtil = "";
                        tv_show.setText("");
                    }
                } else {
                    ln_no_data.setVisibility(View.VISIBLE);
                    chart1.setVisibility(View.GONE);
                    tv_show.setText("");
                    powerUtil = "";
                }
            }
        }, datet);
    }

    /**
     * Requests the month's daily records and turns each into a ChartNum: x is the day of month
     * minus one, y is energy times energyPec, and right y is money times moneyPec. Example: a
     * record dated the 15th goes to x 14, labelled "15". Records are appended to lineLists, which
     * MonthDatas must already have cleared.
     */
    private void chartMonthData(String datet) {
        ln_no_data.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        HttpRequests.SingletonHolder.getHttpRequests().requestChartCollMonth(new BaseSubscriber<ApiRequests<StationMonthChart>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ln_no_data.setVisibility(View.VISIBLE);
                chart2.setVisibility(View.GONE);
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<StationMonthChart> request) {
                List<StationMonthChart> data = request.getData();
                if (data != null) {
                    if (data.size() > 0) {
                        ln_no_data.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        for (int i = 0; i < data.size(); i++) {
                            dayNUm = Integer.parseInt(TimeUtils.longToDate(data.get(i).getDate(), "dd"));
                            lineNum = new ChartNum();
                            lineNum.setxNum(dayNUm - 1);
                            lineNum.setyNum(data.get(i).getEnergy() * Float.valueOf(data.get(i).getEnergyPec()));
                            lineNum.setYrightNum(data.get(i).getMoney() * Float.valueOf(data.get(i).getMoneyPec()));
                            lineLists.add(lineNum);
                            // The units are overwritten for each record, so the last record's
                            // strings label both axes.
                            moneyUnit = data.get(i).getMoneyStr();
                            powerUnit = data.get(i).getEnergyStr();
                            if (monMMaxData < data.get(i).getMoney() * Float.valueOf(data.get(i).getMoneyPec())) {
                                monMMaxData = data.get(i).getMoney() * Float.valueOf(data.get(i).getMoneyPec());
                            }
                        }
                        initBarChart(lineLists, lineLists);
                    } else {
                        ln_no_data.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.GONE);
                        moneyUnit = "";
                        powerUnit = "";
                        tv_show.setText("");
                        initBarChart(lineLists, lineLists);
                    }
                    tv_left_dw.setText(powerUnit);
                    tv_right_dw.setText(moneyUnit);
                } else {
                    ln_no_data.setVisibility(View.VISIBLE);
                    chart2.setVisibility(View.GONE);
                }
            }
        }, datet);
    }

    /**
     * Same flow as chartMonthData for a year: x is the record's month minus one, so a March record
     * lands at x 2 under label "3".
     */
    private void chartYearData(String datet) {
        ln_no_data.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        HttpRequests.SingletonHolder.getHttpRequests().requestChartCollYear(new BaseSubscriber<ApiRequests<StationYearChart>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ln_no_data.setVisibility(View.VISIBLE);
                chart2.setVisibility(View.GONE);
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<StationYearChart> request) {
                List<StationYearChart> data = request.getData();
                if (data != null) {
                    if (data.size() > 0) {
                        ln_no_data.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        for (int i = 0; i < data.size(); i++) {
                            int month = Integer.parseInt(TimeUtils.longToDate(data.get(i).getDate(), "MM"));
                            lineNum = new ChartNum();
                            lineNum.setxNum(month - 1);
                            lineNum.setyNum(data.get(i).getEnergy() * Float.valueOf(data.get(i).getEnergyPec()));
                            lineNum.setYrightNum(data.get(i).getMoney() * Float.valueOf(data.get(i).getMoneyPec()));
                            lineLists.add(lineNum);
                            moneyUnit = data.get(i).getMoneyStr();
                            powerUnit = data.get(i).getEnergyStr();
                            if (monMMaxData < data.get(i).getMoney() * Float.valueOf(data.get(i).getMoneyPec())) {
                                monMMaxData = data.get(i).getMoney() * Float.valueOf(data.get(i).getMoneyPec());
                            }
                        }
                        initBarChart(lineLists, lineLists);
                    } else {
                        ln_no_data.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.GONE);
                        moneyUnit = "";
                        powerUnit = "";
                        tv_show.setText("");
                        initBarChart(lineLists, lineLists);
                    }
                    tv_left_dw.setText(powerUnit);
                    tv_right_dw.setText(moneyUnit);
                } else {
                    ln_no_data.setVisibility(View.VISIBLE);
                    chart2.setVisibility(View.GONE);
                }
            }
        }, datet);
    }

    /**
     * Same flow for all years, with no date parameter; x is the record's year itself, which
     * matches the year-based x axis initBarChart uses while isZong is true. The caller must clear
     * lineLists first.
     */
    private void chartZongData() {
        ln_no_data.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        HttpRequests.SingletonHolder.getHttpRequests().requestChartCollAll(new BaseSubscriber<ApiRequests<StationAllChart>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ln_no_data.setVisibility(View.VISIBLE);
                chart2.setVisibility(View.GONE);
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<StationAllChart> request) {
                List<StationAllChart> data = request.getData();
                if (data != null) {
                    if (data.size() > 0) {
                        ln_no_data.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        for (int i = 0; i < data.size(); i++) {
                            lineNum = new ChartNum();
                            lineNum.setxNum(data.get(i).getYear());
                            lineNum.setyNum(data.get(i).getEnergy() * Float.valueOf(data.get(i).getEnergyPec()));
                            lineNum.setYrightNum(data.get(i).getMoney() * Float.valueOf(data.get(i).getMoneyPec()));
                            lineLists.add(lineNum);
                            moneyUnit = data.get(i).getMoneyStr();
                            powerUnit = data.get(i).getEnergyStr();
                            if (monMMaxData < data.get(i).getMoney() * Float.valueOf(data.get(i).getMoneyPec())) {
                                monMMaxData = data.get(i).getMoney() * Float.valueOf(data.get(i).getMoneyPec());
                            }
                        }
                        initBarChart(lineLists, lineLists);
                    } else {
                        ln_no_data.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.GONE);
                        moneyUnit = "";
                        powerUnit = "";
                        initBarChart(lineLists, lineLists);
                    }
                    tv_left_dw.setText(powerUnit);
                    tv_right_dw.setText(moneyUnit);
                } else {
                    ln_no_data.setVisibility(View.VISIBLE);
                    chart2.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Marker callback with the touched time text and value; a time of "00:00" leaves tv_show
     * unchanged, otherwise it shows the time, the sta_msg1 text, the value and the day chart's
     * unit.
     */
    @Override
    public void send(String str, String kw) {
        if (!"00:00".equals(str)) {
            tv_show.setText(str + " " + getResources().getString(R.string.sta_msg1) + kw + " " + powerUtil);
        }
    }

    /**
     * Fills the period word into the generation and income templates with String.format and
     * requests the totals; a type outside 1 to 4 requests nothing. dateTime is sent as given, so
     * the arrows send tv_date's "yyyy-MM" or "yyyy" text, while the tab switch and the picker send
     * a full "yyyy-MM-dd".
     */
    private void showEnergy(int type, String dateTime) {
        String generation = getString(R.string.common_power_generation);
        String income = getString(R.string.common_income);
        if (type == 1) {
            String day = getString(R.string.common_day);
            String generationDay = String.format(generation, day);
            String incomeDay = String.format(income, day);
            requestEnergy(0, dateTime, generationDay, incomeDay);
        } else if (type == 2) {
            String moth = getString(R.string.common_month);
            String generationMonth = String.format(generation, moth);
            String incomeMonth = String.format(income, moth);
            requestEnergy(1, dateTime, generationMonth, incomeMonth);
        } else if (type == 3) {
            String year = getString(R.string.common_Year);
            String generationYear = String.format(generation, year);
            String incomeYear = String.format(income, year);
            requestEnergy(2, dateTime, generationYear, incomeYear);
        } else if (type == 4) {
            String total = getString(R.string.common_total);
            String generationTotal = String.format(generation, total);
            String incomeTotal = String.format(income, total);
            requestEnergy(3, dateTime, generationTotal, incomeTotal);
        }
    }

    /**
     * Requests the totals for one period and writes them into tvShow; beginTime is left out for an
     * empty date, as in the all-time view.
     */
    private void requestEnergy(Integer type, String dateTime, String generation, String income) {
        Map map = new HashMap<>();
        //0日1月2年3总
        map.put("type", "" + type);
        if (!StringUtil.isEmpty(dateTime)) {
            map.put("beginTime", dateTime);
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestInstallerAllEnergy(new BaseSubscriber<ApiRequest<AllEnergy>>(OverBigActivity.this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<AllEnergy> request) {
                String code = request.getCode();
                // Only code "0" updates tvShow; any other code toasts the server message and
                // leaves the text as it was.
                if ("0".equals(code)) {
                    AllEnergy data = request.getData();
                    if (data != null) {
                        BigDecimal energy = data.getEnergy();
                        BigDecimal energyPec = data.getEnergyPec();
                        BigDecimal money = data.getMoney();
                        BigDecimal moneyPec = data.getMoneyPec();
                        // Each value is multiplied by its factor in BigDecimal and formatted by
                        // BigDecimalUtils with 3 as its scale argument, followed by the unit text
                        // that CheckNullUtils.checkString returns.
                        BigDecimal newEnergy = energy.multiply(energyPec);
                        BigDecimal newMoney = money.multiply(moneyPec);
                        String energyStr = data.getEnergyStr();
                        String moneyStr = data.getMoneyStr();
                        String generationK = generation + BigDecimalUtils.getBigDecimalToString(newEnergy, 3) + CheckNullUtils.checkString(energyStr, OverBigActivity.this);
                        String incomeK = income + BigDecimalUtils.getBigDecimalToString(newMoney, 3) + CheckNullUtils.checkString(moneyStr, OverBigActivity.this);
                        tvShow.setText(generationK + " " + incomeK);

                    } else {
                        // With no data, both labels show the no-data text in place of numbers.
                        String generationK = generation + getString(R.string.tv_no_data) + " " + income + getString(R.string.tv_no_data);
                        tvShow.setText(generationK);
                    }
                } else {
                    String msg = request.getMsg();
                    ToastUtil.showToast(msg);
                }
            }
        }, map);
    }
}
