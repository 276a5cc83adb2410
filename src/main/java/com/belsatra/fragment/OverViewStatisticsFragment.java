/*
 * Shows a station's generation statistics for one period kind, chosen by the type argument.
 * TYPE_POWER draws a single day's power curve on chart1. The other types draw energy bars with an
 * income line on chart2: days of a month, months of a year, or one point per year. loadData and
 * every navigation path go through the same order of steps. First tv_date is updated, then the
 * labels and lists are reset, then the right arrow's enabled state is refreshed. After that
 * showEnergy fills the summary line in tvShow and one request method fills the chart. tv_date,
 * lineLists, xAxisValues and the three running maxima are state shared by these steps, and the
 * request callbacks only ever add to the lists and raise the maxima.
 */
package com.belsatra.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.activity.OverBigActivity;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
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
import com.belsatra.utils.CollectionUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.MyMarkerView;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimePickerUtils;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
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
 * The type Overview statistics fragment.
 */
public class OverViewStatisticsFragment extends BaseFragment implements MyMarkerView.MarkNumLister {

    /**
     * The constant TYPE_POWER.
     */
    public static final int TYPE_POWER = 0;
    /**
     * The constant TYPE_DAY.
     */
    public static final int TYPE_DAY = 1;
    /**
     * The constant TYPE_MONTH.
     */
    public static final int TYPE_MONTH = 2;
    /**
     * The constant TYPE_YEAR.
     */
    public static final int TYPE_YEAR = 3;

    /**
     * Argument key under which newInstance stores the period type and handleIntent reads it back.
     */
    private static final String KEY_TYPE = "key_type";

    private static final String TAG = "OverViewStat";

    /**
     * The Re time.
     */
    @Bind(R.id.re_time)
    RelativeLayout re_time;
    /**
     * The Img left date.
     */
    @Bind(R.id.img_left_date)
    ImageView img_left_date;
    /**
     * The Img right date.
     */
    @Bind(R.id.img_right_date)
    ImageView img_right_date;
    /**
     * The Ln time check.
     */
    @Bind(R.id.ln_time_check)
    LinearLayout ln_time_check;
    /**
     * The Tv date.
     */
    @Bind(R.id.tv_date)
    TextView tv_date;
    /**
     * The Ln line chert.
     */
    @Bind(R.id.ln_line_chert)
    LinearLayout ln_line_chert;
    /**
     * The Ln bar chert.
     */
    @Bind(R.id.ln_bar_chert)
    LinearLayout ln_bar_chert;
    /**
     * The Tv left dw.
     */
    @Bind(R.id.tv_left_dw)
    TextView tv_left_dw;
    /**
     * The Tv right dw.
     */
    @Bind(R.id.tv_right_dw)
    TextView tv_right_dw;
    /**
     * The Tv show.
     */
    @Bind(R.id.tv_show)
    TextView tv_show;
    /**
     * The Ln no data.
     */
    @Bind(R.id.ln_no_data)
    LinearLayout ln_no_data;
    /**
     * The Chart 1.
     */
    @Bind(R.id.chart1)
    LineChart chart1;
    /**
     * The Chart 2.
     */
    @Bind(R.id.chart2)
    CombinedChart chart2;

    /**
     * The Big view.
     */
    @Bind(R.id.re_sta_big)
    View bigView;
    /**
     * The Tv show 1.
     */
    @Bind(R.id.tvShow)
    TextView tvShow;

    /**
     * One of the TYPE_ constants; it selects the layout, the date format used in tv_date, the
     * picker granularity and the request method in every handler.
     */
    private int type;

    /**
     * Each of these three is set to the current time in loadData and not changed anywhere else, so
     * the date picker always opens at the load time rather than at the date shown in tv_date.
     */
    private long powerTime;
    private long dayTime;
    private long monthTime;

    /**
     * Suffix placed after the selected x value in tv_show when a bar is tapped; it is a day, month
     * or year word depending on the type.
     */
    private String dayorMonth;
    /**
     * True only for TYPE_YEAR; it makes initBarChart use real years as x values and skip the
     * index-to-label plus one in the selection text.
     */
    private boolean isZong = false;

    /**
     * Millisecond time handed to the date picker; the picker callback overwrites it with the
     * chosen time.
     */
    private long checkTime;

    /**
     * Scratch holder for the point being built inside the response loops; each row gets a new
     * instance, which is then appended to lineLists.
     */
    private ChartNum lineNum;

    /**
     * 日功率曲线的单位
     */
    String powerUtil = "";
    /**
     * The Day max data.
     */
    float datMaxData = 0;
    /**
     * 收益最大值，用于右侧y轴.
     */
    float monMMaxData = 0;
    /**
     * The Pow max data.
     */
    float powMaxData = 0;

    /**
     * Bar-chart x labels "1".."n", where the label for x value i is stored at index i. monthDatas
     * and yearDatas rebuild it; initBarChart reads its size to set the axis range and the label
     * count.
     */
    private List<String> xAxisValues = new ArrayList<>();
    /**
     * Points shared by the bar set (yNum) and the line set (YrightNum). Response handlers only
     * append to it, so it must be cleared before each request or the points of the previous period
     * would stay on the chart.
     */
    private List<ChartNum> lineLists = new ArrayList<>();

    /**
     * Both units are taken from the last row of the latest bar-chart response and are shown in
     * tv_left_dw, tv_right_dw and the tap text; an empty response sets both to "".
     */
    private String powerUnit;
    private String moneyUnit;

    /**
     * New instance overview statistics fragment.
     *
     * @param type the type
     * @return the overview statistics fragment
     */
    public static OverViewStatisticsFragment newInstance(int type) {
        // The type is passed through the fragment arguments, which Android keeps when it recreates
        // the fragment, instead of through a constructor.
        final Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        final OverViewStatisticsFragment fragment = new OverViewStatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void handleIntent() {
        final Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // With no arguments type keeps its default of 0, which is TYPE_POWER.
        type = bundle.getInt(KEY_TYPE);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void loadData() {
        // All three period anchors start at the same instant; each branch below then formats that
        // instant into the date text its type uses.
        final long curTime = System.currentTimeMillis();
        powerTime = curTime;
        dayTime = curTime;
        monthTime = curTime;
        // Day power mode: only the line chart and its unit area are shown, and the income unit and
        // money maxima are not used.
        if (type == TYPE_POWER) {
            chart1.setVisibility(View.VISIBLE);
            chart2.setVisibility(View.GONE);
            re_time.setVisibility(View.VISIBLE);
            ln_time_check.setVisibility(View.VISIBLE);
            ln_line_chert.setVisibility(View.VISIBLE);
            ln_bar_chert.setVisibility(View.GONE);
            tv_left_dw.setVisibility(View.GONE);
            tv_show.setText("");
            moneyUnit = "";
            tv_right_dw.setVisibility(View.INVISIBLE);
            datMaxData = 0;
            isZong = false;
            // tv_date is the value that the arrow and picker handlers parse back later, so its
            // format must match the pattern each handler passes to TimeUtils.stringToDate.
            tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(powerTime)));
            // The arrow state depends on tv_date, so it is refreshed only after the text is set.
            openNestDay();
            showEnergy(type, TimeUtils.longToDate(curTime, "yyyy-MM-dd"));
            requestDayData(TimeUtils.longToDate(curTime, "yyyy-MM-dd"));
        } else if (type == TYPE_DAY) {
            chart1.setVisibility(View.GONE);
            chart2.setVisibility(View.VISIBLE);
            re_time.setVisibility(View.VISIBLE);
            ln_time_check.setVisibility(View.VISIBLE);
            ln_line_chert.setVisibility(View.GONE);
            ln_bar_chert.setVisibility(View.VISIBLE);
            tv_left_dw.setVisibility(View.VISIBLE);
            tv_right_dw.setVisibility(View.VISIBLE);
            tv_show.setText("");
            final SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
            // The day labels are built before the request because initBarChart sizes the x axis
            // from xAxisValues; a 31-day month gives labels "1".."31" at x values 0..30.
            monthDatas(TimeUtils.getDaysByYearMonth(sf.format(new Date(dayTime))));
            tv_date.setText(sf.format(new Date(dayTime)));
            tv_date.setVisibility(View.VISIBLE);
            openNestMonth();
            isZong = false;
            dayorMonth = getString(R.string.station_day);
            // The summary request receives today's full date while the chart request receives only
            // year and month.
            showEnergy(type, TimeUtils.longToDate(curTime, "yyyy-MM-dd"));
            requestMonthData(TimeUtils.longToDate(curTime, "yyyy-MM"));

        } else if (type == TYPE_MONTH) {
            chart1.setVisibility(View.GONE);
            chart2.setVisibility(View.VISIBLE);
            re_time.setVisibility(View.VISIBLE);
            ln_line_chert.setVisibility(View.GONE);
            ln_bar_chert.setVisibility(View.VISIBLE);
            tv_right_dw.setVisibility(View.VISIBLE);
            tv_show.setText("");
            final SimpleDateFormat sf = new SimpleDateFormat("yyyy", Locale.getDefault());
            tv_date.setText(sf.format(new Date(monthTime)));
            // yearDatas also empties lineLists and resets both maxima before requestYearData
            // appends to them.
            openNestYear();
            yearDatas();
            isZong = false;
            dayorMonth = getString(R.string.station_month);
            showEnergy(type, TimeUtils.longToDate(curTime, "yyyy-MM-dd"));
            requestYearData(TimeUtils.longToDate(curTime, "yyyy"));

        } else if (type == TYPE_YEAR) {
            chart1.setVisibility(View.GONE);
            chart2.setVisibility(View.VISIBLE);
            re_time.setVisibility(View.GONE);
            ln_line_chert.setVisibility(View.GONE);
            ln_bar_chert.setVisibility(View.VISIBLE);
            tv_right_dw.setVisibility(View.VISIBLE);
            tv_show.setText("");
            if (!lineLists.isEmpty()) {
                lineLists.clear();
            }
            monMMaxData = 0;
            powMaxData = 0;
            isZong = true;
            dayorMonth = getString(R.string.station_year);
            // An empty beginTime makes requestEnergy leave that parameter out.
            showEnergy(type, "");
            // The current year string is used only as the upper bound of the year axis in
            // initBarChart; requestAllData does not send it with the request.
            requestAllData(TimeUtils.longToDate(curTime, "yyyy"));
        }
    }

    @OnClick({R.id.re_sta_big, R.id.ln_shouyi, R.id.img_left_date, R.id.img_right_date, R.id.ln_time_check})
    public void onClick(View view) {
        // The ids match the @OnClick list, and the generated binder forwards clicks from these
        // same views to this method.
        switch (view.getId()) {
            case R.id.re_sta_big:
                startActivity(new Intent(getActivity(), OverBigActivity.class));
                break;
            case R.id.ln_shouyi:
                createShouYiDialog();
                break;
            case R.id.img_left_date:
                try {

                    // Each branch parses tv_date with its type's pattern and moves it one unit
                    // back. Calendar carries across the boundary, so day 1 of a month becomes the
                    // last day of the month before. Then the shared steps run: reset, refresh the
                    // arrow, refresh the summary and request the chart.
                    if (type == TYPE_POWER) {
                        final Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                        final Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        calendar.add(Calendar.DAY_OF_MONTH, -1);
                        final SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                        tv_date.setText(sf.format(calendar.getTime()));
                        openNestDay();
                        // initLineChart only ever raises datMaxData, so it is zeroed here or the
                        // previous day's peak would still set the y axis.
                        datMaxData = 0;
                        showEnergy(type, tv_date.getText().toString().trim());
                        requestDayData(tv_date.getText().toString().trim());

                    } else if (type == TYPE_DAY) {
                        final Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM");
                        final Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        calendar.add(Calendar.MONTH, -1);
                        final SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
                        tv_date.setText(sf.format(calendar.getTime()));
                        // xNum is the label count passed to monthDatas, which rebuilds xAxisValues
                        // and empties lineLists before the new month's rows arrive.
                        int xNum = TimeUtils.getDaysByYearMonth(tv_date.getText().toString());
                        monthDatas(xNum);
                        openNestMonth();
                        showEnergy(type, tv_date.getText().toString().trim());
                        requestMonthData(tv_date.getText().toString().trim());

                    } else {
                        final Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy");
                        final Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        calendar.add(Calendar.YEAR, -1);
                        final SimpleDateFormat sf = new SimpleDateFormat("yyyy");
                        tv_date.setText(sf.format(calendar.getTime()));
                        yearDatas();
                        openNestYear();
                        showEnergy(type, tv_date.getText().toString().trim());
                        requestYearData(tv_date.getText().toString().trim());
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.img_right_date:
                try {
                    Date date;
                    Calendar calendar;
                    // Mirrors the left arrow with a step of +1. The button is disabled by
                    // openNestDay, openNestMonth or openNestYear when TimeUtils reports that
                    // tv_date is the current period.
                    if (type == TYPE_POWER) {
                        date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                        calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                        final SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                        tv_date.setText(sf.format(calendar.getTime()));
                        openNestDay();
                        datMaxData = 0;
                        showEnergy(type, tv_date.getText().toString().trim());
                        requestDayData(tv_date.getText().toString().trim());

                    } else if (type == TYPE_DAY) {
                        date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM");
                        calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        calendar.add(Calendar.MONTH, +1);
                        final SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
                        tv_date.setText(sf.format(calendar.getTime()));
                        int xNum = TimeUtils.getDaysByYearMonth(tv_date.getText().toString());
                        monthDatas(xNum);
                        openNestMonth();
                        showEnergy(type, tv_date.getText().toString().trim());
                        requestMonthData(tv_date.getText().toString().trim());

                    } else {
                        date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy");
                        calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        calendar.add(Calendar.YEAR, +1);
                        final SimpleDateFormat sf = new SimpleDateFormat("yyyy");
                        tv_date.setText(sf.format(calendar.getTime()));
                        yearDatas();
                        openNestYear();
                        showEnergy(type, tv_date.getText().toString().trim());
                        requestYearData(tv_date.getText().toString().trim());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.ln_time_check:
                // A picked date updates tv_date, reloads the chart and refreshes the summary
                // line for the new period.
                final OnDateSetListener mDateSetListener = (timePickerView, millSeconds) -> {
                    // The picked time replaces checkTime, but powerTime, dayTime and monthTime are
                    // not updated, so the next picker opens at the load time again.
                    checkTime = millSeconds;
                    if (type == TYPE_POWER) {
                        final SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                        tv_date.setText(sf.format(new Date(checkTime)));
                        openNestDay();
                        datMaxData = 0;
                        showEnergy(type, tv_date.getText().toString().trim());
                        requestDayData(tv_date.getText().toString().trim());

                    } else if (type == TYPE_DAY) {
                        final SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
                        tv_date.setText(sf.format(new Date(checkTime)));
                        int xNum = TimeUtils.getDaysByYearMonth(tv_date.getText().toString());
                        monthDatas(xNum);
                        openNestMonth();
                        showEnergy(type, tv_date.getText().toString().trim());
                        requestMonthData(tv_date.getText().toString().trim());

                    } else {
                        // TYPE_MONTH falls here and shows only the year, matching the "yyyy"
                        // pattern that the arrow handlers parse.
                        final SimpleDateFormat sf = new SimpleDateFormat("yyyy", Locale.getDefault());
                        tv_date.setText(sf.format(new Date(checkTime)));
                        yearDatas();
                        openNestYear();
                        showEnergy(type, tv_date.getText().toString().trim());
                        requestYearData(tv_date.getText().toString().trim());
                    }
                };

                // Each type opens a picker with matching granularity (year-month-day, year-month
                // or year), starting from the period anchor that loadData stored.
                if (type == TYPE_POWER) {
                    checkTime = powerTime;
                    TimePickerUtils.showYearMonthDay(getActivity(), getChildFragmentManager(), checkTime, mDateSetListener);
                } else if (type == TYPE_DAY) {
                    checkTime = dayTime;
                    TimePickerUtils.showYearMonth(getActivity(), getChildFragmentManager(), checkTime, mDateSetListener);
                } else {
                    checkTime = monthTime;
                    TimePickerUtils.showYear(getActivity(), getChildFragmentManager(), checkTime, mDateSetListener);
                }
                break;
            default:
                break;
        }

    }

    /**
     * The arrow stays visible in both cases and is only enabled or disabled, depending on
     * TimeUtils.IsToday for the text in tv_date. If that text fails to parse, the previous enabled
     * state remains.
     */
    private void openNestDay() {
        try {
            if (TimeUtils.IsToday(tv_date.getText().toString().trim())) {
                img_right_date.setVisibility(View.VISIBLE);
                img_right_date.setEnabled(false);
            } else {
                img_right_date.setVisibility(View.VISIBLE);
                img_right_date.setEnabled(true);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same as openNestDay, but the check is TimeUtils.IsMonth on the "yyyy-MM" text.
     */
    private void openNestMonth() {
        try {
            if (TimeUtils.IsMonth(tv_date.getText().toString().trim())) {
                img_right_date.setVisibility(View.VISIBLE);
                img_right_date.setEnabled(false);
            } else {
                img_right_date.setVisibility(View.VISIBLE);
                img_right_date.setEnabled(true);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same as openNestDay, but the check is TimeUtils.IsYear on the "yyyy" text.
     */
    private void openNestYear() {
        try {
            if (TimeUtils.IsYear(tv_date.getText().toString().trim())) {
                img_right_date.setVisibility(View.VISIBLE);
                img_right_date.setEnabled(false);
            } else {
                img_right_date.setVisibility(View.VISIBLE);
                img_right_date.setEnabled(true);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Resets everything the month response accumulates, namely both maxima, the points and the tap
     * text, then writes the labels. xNum 30 gives "1".."30", so the response's day d (stored as x
     * = d - 1) lines up with label d.
     */
    private void monthDatas(int xNum) {
        monMMaxData = 0;
        powMaxData = 0;
        tv_show.setText("");
        if (!xAxisValues.isEmpty()) {
            xAxisValues.clear();
        }
        if (!lineLists.isEmpty()) {
            lineLists.clear();
        }

        for (int i = 1; i < xNum + 1; i++) {
            xAxisValues.add(String.valueOf(i));
        }
    }

    /**
     * Same reset as monthDatas, with twelve fixed labels for months 1..12 at x values 0..11.
     */
    private void yearDatas() {
        monMMaxData = 0;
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
     * The chart, units and bigView are hidden before the call, so a stale curve is not shown while
     * loading. They become visible again only in the non-empty success branch. When the response
     * code is not a success, a dialog shows the message and every chart view stays hidden.
     */
    private void requestDayData(String time) {
        tv_show.setText("");
        ln_no_data.setVisibility(View.GONE);
        chart1.setVisibility(View.GONE);
        tv_left_dw.setVisibility(View.GONE);
        tv_right_dw.setVisibility(View.GONE);
        ln_line_chert.setVisibility(View.GONE);
        bigView.setVisibility(View.GONE);

        // The selected date string goes both into the request and into initLineChart, where it is
        // the midnight origin of the x axis.
        HttpRequests.SingletonHolder.getHttpRequests().requestChartCollDay((new BaseSubscriber<ApiRequests<StationChartDay>>(getContext()) {
            @Override
            public void errorDispose(ApiException ex) {
                ln_no_data.setVisibility(View.VISIBLE);
                chart1.setVisibility(View.GONE);
                ToastUtil.showToast(ex.getErrorMsg());

            }

            @Override
            public void onSuccess(ApiRequests<StationChartDay> stationDevicePower) {
                if (!Constants.Http.HTTP_SUCCESS.equals(stationDevicePower.getCode())) {
                    DialogUtils.dialogNoBgToast(getActivity(), stationDevicePower.getMsg());
                    return;
                }
                final List<StationChartDay> stationChartList = stationDevicePower.getData();

                // Empty data shows the no-data view and clears powerUnit; chart1 keeps whatever
                // data it had but stays hidden.
                if (CollectionUtils.isEmpty(stationChartList)) {
                    ln_no_data.setVisibility(View.VISIBLE);
                    chart1.setVisibility(View.GONE);
                    tv_left_dw.setVisibility(View.GONE);
                    tv_right_dw.setVisibility(View.GONE);
                    ln_line_chert.setVisibility(View.GONE);
                    tv_show.setText("");
                    powerUnit = "";
                } else {
                    ln_no_data.setVisibility(View.GONE);
                    chart1.setVisibility(View.VISIBLE);
                    tv_left_dw.setVisibility(View.VISIBLE);
                    ln_line_chert.setVisibility(View.VISIBLE);
                    bigView.setVisibility(View.VISIBLE);
                    initLineChart(stationChartList, time);
                }

            }
        }), time);
    }

    /**
     * Each row becomes a point whose x is milliseconds since midnight of the selected day and
     * whose y is power × powerPec. datMaxData keeps the largest y, which sets the left-axis top.
     * The last row is highlighted shortly after the chart is drawn. When the list is empty, the
     * else branch draws one point at (0, 0) with a fixed small axis.
     */
    private void initLineChart(List<StationChartDay> stationChartList, String time) {
        chart1.setDrawBorders(false);
        int max = 0;
        float dayMaxEn = 0.0f;
        if (stationChartList.size() > 0) {
            tv_show.setVisibility(View.VISIBLE);
            final List<Entry> values = new ArrayList<>();
            for (int i = 0; i < stationChartList.size(); i++) {
                final StationChartDay ste = stationChartList.get(i);
                // The unit text is overwritten by each row, so the last row's unit is the one
                // shown on the axis and in send().
                powerUtil = ste.getPowerStr();

                if (ste.getPower() * Float.parseFloat(ste.getPowerPec()) > datMaxData) {
                    datMaxData = ste.getPower() * Float.parseFloat(ste.getPowerPec());
                }

                int xNum = 0;
                try {
                    // The cast to int applies only to the time difference; the zone term is then
                    // added, with its difference taken as hours. A reading at 09:30 in the same
                    // zone gives 9.5 × 3,600,000 = 34,200,000. A reading whose zone is 2 hours
                    // ahead of the device gets 7,200,000 added. A whole day of 86,400,000 fits in
                    // an int.
                    xNum = (int) (ste.getTime() - TimeUtils.stringToLong(time, "yyyy-MM-dd")) + (ste.getTimeZone() - TimeUtils.getCurrentTimeZone()) * 60 * 60 * 1000;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                values.add(new Entry(xNum, ste.getPower() * Float.parseFloat(ste.getPowerPec())));
                // The last row's position and value are kept for the delayed highlight below,
                // which is why the list is expected in time order.
                if (i == stationChartList.size() - 1) {
                    max = xNum;
                    dayMaxEn = ste.getPower() * Float.parseFloat(ste.getPowerPec());
                }

            }
            tv_left_dw.setText(powerUtil);
            final LineDataSet set1 = new LineDataSet(values, "折线图");
            set1.setColor(Color.parseColor("#FAAD61"));
            set1.setLineWidth(1.6f);
            set1.setDrawCircles(false);
            set1.setCircleColor(Color.parseColor("#F97F3A"));
            set1.setDrawCircleHole(false);
            set1.setMode(LineDataSet.Mode.LINEAR);

            // The area under the line is filled only when there are at least three points.
            if (stationChartList.size() > 2) {
                set1.setDrawFilled(true);
                set1.setFillColor(Color.parseColor("#FAAD61"));
            }
            // 创建一个数据集的数据对象
            final LineData data = new LineData(set1);
            chart1.setNoDataText(getString(R.string.sta_que_data));
            data.setDrawValues(false);

            // 获取x轴
            final XAxis xAxis = chart1.getXAxis();
            // 设置x轴文字显示位置
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // A 3-hour step over 0..86,400,000 gives the 9 labels 0,3,…,24. The formatter blanks
            // the two ends and prints whole hours, so 10,800,000 becomes "3:00".
            xAxis.setGranularity(60 * 60 * 1000 * 3);
            xAxis.setLabelCount(9, false);
            xAxis.setAxisMinimum(0);
            xAxis.setAxisMaximum(24 * 60 * 60 * 1000);
            xAxis.setDrawGridLines(false);
            // 格式化x轴文字显示
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    int data = (int) value;
                    if (data == 0) {
                        return "";
                    }
                    if (data == 24 * 60 * 60 * 1000) {
                        return "";
                    }
                    return data / (60 * 60 * 1000) + ":00";
                }
            });

            // 设置y轴
            final YAxis axisLeft = chart1.getAxisLeft();
            final YAxis axisRight = chart1.getAxisRight();
            axisLeft.setGridColor(Color.parseColor("#4DAEAEAE"));
            axisRight.setEnabled(false);
            axisLeft.setAxisLineWidth(1.0f);
            axisLeft.setDrawGridLines(true);
            axisLeft.setDrawAxisLine(false);
            axisLeft.setAxisMinimum(0);
            axisLeft.setLabelCount(6);
            if (datMaxData >= 0) {
                // ChartAlgorithmUtil turns the peak into the axis top and a step; with six labels
                // from 0 these make up the y grid.
                axisLeft.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(datMaxData));
                axisLeft.setGranularity(ChartAlgorithmUtil.calculateStep(datMaxData));
            }

            axisLeft.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value == 0.0f) {
                        return "0";
                    }
                    return BigDecimalUtils.getFloatFormatStr(value, 1);
                }
            });

            chart1.getLegend().setEnabled(false);
            final Description description = new Description();
            description.setEnabled(false);
            chart1.setTouchEnabled(true);
            chart1.setScaleEnabled(false);
            chart1.setScaleXEnabled(false);
            // The marker receives the selected date and this fragment as its MarkNumLister,
            // through which it calls send() to put the touched point's reading into tv_show.
            final MyMarkerView mv = new MyMarkerView(getContext(), time);
            mv.setMarkNumLister(this);
            chart1.setMarker(mv);
            final float x = max;
            final float y = dayMaxEn;
            final Handler handler = new Handler();
            // The posted callback runs after this method has returned, so it runs after setData
            // and invalidate below. It highlights the last point, that is, the latest reading.
            handler.postDelayed(() -> chart1.highlightValue(x, y, 0), 300);
            chart1.setDescription(description);
            chart1.setData(data);

            chart1.invalidate();
        } else {
            tv_show.setText("");
            chart1.setDrawBorders(false);
            final List<Entry> values = new ArrayList<>();
            values.add(new Entry(0f, 0f));
            tv_left_dw.setText("");
            final LineDataSet set1;
            set1 = new LineDataSet(values, "折线图");
            final LineData data = new LineData(set1);
            set1.setDrawCircles(false);
            set1.setCircleColor(Color.parseColor("#F97F3A"));
            set1.setDrawCircleHole(false);
            chart1.setNoDataText(getString(R.string.sta_que_data));
            data.setDrawValues(false);
            // 获取x轴
            final XAxis xAxis = chart1.getXAxis();
            // 设置x轴文字显示位置
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setGranularity(60 * 60 * 1000 * 3);
            xAxis.setLabelCount(9, false);
            xAxis.setAxisMinimum(0);
            xAxis.setAxisMaximum(24 * 60 * 60 * 1000);
            xAxis.setDrawGridLines(false);
            // 格式化x轴文字显示
            xAxis.setValueFormatter((value, axis) -> {
                int data1 = (int) value;
                if (data1 == 0) {
                    return "";
                }
                if (data1 == 24 * 60 * 60 * 1000) {
                    return "";
                }
                return data1 / (60 * 60 * 1000) + ":00";
            });

            // 设置y轴
            final YAxis axisLeft = chart1.getAxisLeft();
            final YAxis axisRight = chart1.getAxisRight();
            axisLeft.setGridColor(Color.parseColor("#4DAEAEAE"));
            axisRight.setEnabled(false);
            axisLeft.setAxisLineWidth(1.0f);
            axisLeft.setDrawGridLines(false);
            axisLeft.setDrawAxisLine(false);
            axisLeft.setAxisMinimum(0);
            // Only a peak below 2 gets a fixed top (1 with step 0.2, or 2 with step 0.4); a larger
            // peak leaves the left axis as it was configured before.
            if (datMaxData <= 1) {
                axisLeft.setAxisMaximum(1f);
                axisLeft.setGranularity(0.2f);
            } else if (1 < datMaxData && datMaxData < 2) {
                axisLeft.setAxisMaximum(2f);
                axisLeft.setGranularity(0.4f);
            }
            axisLeft.setValueFormatter((value, axis) -> {
                if (value == 0.0f) {
                    return "0";
                }
                return BigDecimalUtils.getFloatFormatStr(value, 1);
            });

            chart1.getLegend().setEnabled(false);

            final Description description = new Description();
            description.setEnabled(false);
            chart1.setDescription(description);
            chart1.setTouchEnabled(true);
            chart1.setScaleEnabled(false);
            chart1.setScaleXEnabled(false);
            final MyMarkerView mv = new MyMarkerView(getContext(), time);
            mv.setMarkNumLister(this);
            chart1.setMarker(mv);
            chart1.setNoDataText(getString(R.string.sta_que_data));
            chart1.setData(data);
            chart1.invalidate();
        }
    }

    /**
     * Works like requestDayData for a month. Each row's date gives its day of month through the
     * "dd" pattern, which is stored as x = day - 1. energy × energyPec goes to the bars, money ×
     * moneyPec goes to the income line, and both maxima are raised as rows arrive. When the
     * response code is not a success, the method returns silently and the chart views stay hidden.
     */
    private void requestMonthData(String time) {
        tv_show.setText("");
        ln_no_data.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        ln_bar_chert.setVisibility(View.GONE);
        tv_left_dw.setVisibility(View.GONE);
        tv_right_dw.setVisibility(View.GONE);
        bigView.setVisibility(View.GONE);

        HttpRequests.SingletonHolder.getHttpRequests().requestChartCollMonth((new BaseSubscriber<ApiRequests<StationMonthChart>>(getContext()) {
            @Override
            public void errorDispose(ApiException ex) {
                ln_no_data.setVisibility(View.VISIBLE);
                chart2.setVisibility(View.GONE);
                ToastUtil.showToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<StationMonthChart> stationMonthChartApiRequests) {

                if (!Constants.Http.HTTP_SUCCESS.equals(stationMonthChartApiRequests.getCode())) {
                    return;
                }
                final List<StationMonthChart> stationChartList = stationMonthChartApiRequests.getData();
                if (stationChartList != null) {
                    if (stationChartList.size() > 0) {
                        ln_no_data.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        ln_bar_chert.setVisibility(View.VISIBLE);
                        tv_left_dw.setVisibility(View.VISIBLE);
                        tv_right_dw.setVisibility(View.VISIBLE);
                        bigView.setVisibility(View.VISIBLE);

                        for (int j = 0; j < stationChartList.size(); j++) {
                            // A row dated on day 15 yields xNum 15, stored as x 14, which
                            // xAxisValues labels "15".
                            final int xNum = Integer.parseInt(TimeUtils.longToDate(stationChartList.get(j).getDate(), "dd"));
                            lineNum = new ChartNum();
                            lineNum.setxNum(xNum - 1);
                            lineNum.setyNum(stationChartList.get(j).getEnergy() * Float.parseFloat(stationChartList.get(j).getEnergyPec()));
                            lineNum.setYrightNum(stationChartList.get(j).getMoney() * Float.parseFloat(stationChartList.get(j).getMoneyPec()));
                            lineLists.add(lineNum);
                            moneyUnit = stationChartList.get(j).getMoneyStr();
                            powerUnit = stationChartList.get(j).getEnergyStr();

                            if (monMMaxData < stationChartList.get(j).getMoney() * Float.parseFloat(stationChartList.get(j).getMoneyPec())) {
                                monMMaxData = stationChartList.get(j).getMoney() * Float.parseFloat(stationChartList.get(j).getMoneyPec());
                            }
                            if (powMaxData < stationChartList.get(j).getEnergy() * Float.parseFloat(stationChartList.get(j).getEnergyPec())) {
                                powMaxData = stationChartList.get(j).getEnergy() * Float.parseFloat(stationChartList.get(j).getEnergyPec());
                            }

                        }
                        // The same list serves as both line and bar data; generateLineData reads
                        // YrightNum and generateBarData reads yNum.
                        initBarChart(lineLists, lineLists, time);
                    } else {
                        ln_no_data.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.GONE);
                        tv_left_dw.setVisibility(View.GONE);
                        tv_right_dw.setVisibility(View.GONE);
                        ln_bar_chert.setVisibility(View.GONE);
                        tv_show.setText("");
                        powerUnit = "";
                        moneyUnit = "";
                        // The chart is still rebuilt with the already emptied list so that its
                        // axes and data are reset, although the chart stays hidden.
                        initBarChart(lineLists, lineLists, time);
                    }

                    tv_left_dw.setText(powerUnit);
                    tv_right_dw.setText(moneyUnit);
                } else {
                    ln_no_data.setVisibility(View.VISIBLE);
                    chart2.setVisibility(View.GONE);
                    ln_bar_chert.setVisibility(View.GONE);
                    tv_left_dw.setVisibility(View.GONE);
                    tv_right_dw.setVisibility(View.GONE);
                }

            }
        }), time);
    }

    /**
     * Configures the combined chart from the shared state: xAxisValues or the year range for x,
     * powMaxData for the left axis and monMMaxData for the right axis. Every caller passes the
     * same list for both parameters. The parameter lineLists hides the field of the same name
     * within this method. The selection listener reads the points, units and dayorMonth as they
     * are when a bar is tapped.
     */
    private void initBarChart(List<ChartNum> lineLists, List<ChartNum> barLists, String time) {


        chart2.getDescription().setEnabled(false);
        chart2.setPinchZoom(true);
        // 绘制图表
        chart2.notifyDataSetChanged();
        // 创建组合图表数据集合
        final CombinedData data = new CombinedData();
        // Bars are drawn first, so the income line appears on top of them.
        chart2.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });
        final XAxis xAxis = chart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // In cumulative mode x values are real years. If time is the year Y, the axis runs from
        // 2013 to Y + 1 with a step of 1, and the two end labels are blanked to leave a margin.
        if (isZong) {
            final float max = Float.parseFloat(time);
            xAxis.setGranularity(1f);
            xAxis.setAxisMinimum(2013);
            xAxis.setAxisMaximum(max + 1);

            xAxis.setValueFormatter((value, axis) -> {
                int data1 = (int) value;
                if (data1 == 2013) {
                    return "";
                }
                if (data1 == max + 1) {
                    return "";
                }
                return String.valueOf(data1);
            });
        } else {
            xAxis.setGranularity(1);

            // The range -1 .. size+1 gives a margin on both sides. The formatter blanks any value
            // outside 0..size-1 and otherwise prints the label stored at that index.
            xAxis.setAxisMinimum(-1);
            xAxis.setAxisMaximum(xAxisValues.size() + 1);
            // Long months show half the labels, so 31 days give 15 labels.
            if (xAxisValues.size() > 20) {
                xAxis.setLabelCount(xAxisValues.size() / 2, false);
            } else {
                xAxis.setLabelCount(xAxisValues.size(), false);
            }

            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value < 0 || value > xAxisValues.size() - 1) {
                        return "";
                    }
                    return xAxisValues.get((int) value);
                }
            });

        }
        final YAxis axisLeft = chart2.getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        if (lineLists.size() > 0) {
            axisLeft.setDrawGridLines(true);
        } else {
            axisLeft.setDrawGridLines(false);
        }
        axisLeft.setGridColor(Color.parseColor("#4DAEAEAE"));
        axisLeft.setAxisMinimum(0);
        // Forcing exactly six labels from 0 to the computed top spaces the left and right grids
        // the same way.
        axisLeft.setLabelCount(6, true);
        axisLeft.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(powMaxData));
        axisLeft.setGranularity(ChartAlgorithmUtil.calculateStep(powMaxData));

        axisLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value == 0.0f) {
                    return "0";
                }


                return BigDecimalUtils.getFloatFormatStr(value, 1);
            }
        });

        final YAxis axisRight = chart2.getAxisRight();
        axisRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisRight.setDrawGridLines(false);
        axisRight.setAxisMinimum(0);
        axisRight.setLabelCount(6, true);
        axisRight.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(monMMaxData));
        axisRight.setGranularity(ChartAlgorithmUtil.calculateStep(monMMaxData));
        axisRight.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value == 0.0f) {
                    return "0";
                }


                return BigDecimalUtils.getFloatFormatStr(value, 1);
            }
        });


        chart2.getLegend().setEnabled(false);

        // 设置显示柱形图数据集
        if (!lineLists.isEmpty()) {
            data.setData(generateLineData(lineLists, "折线"));
            data.setData(generateBarData(barLists, "柱子"));
        } else {
            data.setData(generateBarData(barLists, "柱子"));
        }

        // 将数据添加至表形图中
        chart2.setData(data);
        chart2.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The tapped x is matched against each point by integer value, and the last match
                // wins. If nothing matches, energy and money stay 0 in the text.
                if (isZong) {
                    float energy = 0, money = 0;
                    for (int i = 0; i < lineLists.size(); i++) {
                        if ((int) lineLists.get(i).getxNum() == ((int) e.getX())) {
                            energy = lineLists.get(i).getyNum();
                            money = lineLists.get(i).getYrightNum();
                        }
                    }
                    // Here x is already a year, so it is printed as is.
                    tv_show.setText((int) e.getX() + dayorMonth + " " + getResources().getString(R.string.sta_msg2)
                            + BigDecimalUtils.getFloatFormatStr(energy, 2) + " " + powerUnit + " "
                            + getResources().getString(R.string.sta_msg3) + "≈"
                            + BigDecimalUtils.getFloatFormatStr(money, 2) + " " + moneyUnit);
                } else {
                    float energy = 0, money = 0;
                    for (int i = 0; i < lineLists.size(); i++) {
                        if ((int) lineLists.get(i).getxNum() == ((int) e.getX())) {
                            energy = lineLists.get(i).getyNum();
                            money = lineLists.get(i).getYrightNum();
                        }
                    }
                    // Here x is a zero-based day or month index, so 1 is added: x 14 is shown as
                    // "15" followed by dayorMonth.
                    tv_show.setText((int) (e.getX() + 1) + dayorMonth + " " + getResources().getString(R.string.sta_msg2)
                            + BigDecimalUtils.getFloatFormatStr(energy, 2) + " " + powerUnit + " "
                            + getResources().getString(R.string.sta_msg3) + "≈"
                            + BigDecimalUtils.getFloatFormatStr(money, 2) + " " + moneyUnit);

                }

            }

            @Override
            public void onNothingSelected() {
                tv_show.setText("");
            }
        });


        chart2.setScaleEnabled(false);
        chart2.setScaleXEnabled(false);
        // Extra top space above the bars; the bottom offset adds room under the x labels.
        chart2.setExtraTopOffset(30);
        //x轴标签底部边距
        chart2.setExtraBottomOffset(10);
        // 刷新图表
        chart2.invalidate();
    }

    /**
     * 生成LineData数据集合折线图
     *
     * @param lineLists 折线图数据集合
     * @param label     折线图标题
     * @return 组合图表的数据类型 line data
     */
    private LineData generateLineData(List<ChartNum> lineLists, String label) {
        // 设置折线数据集合
        final ArrayList<Entry> lineData = new ArrayList<>();
        // The line plots each point's income value (YrightNum) at its x and is tied to the right
        // axis below.
        for (int i = 0, len = lineLists.size(); i < len; i++) {
            lineData.add(new Entry(lineLists.get(i).getxNum(), lineLists.get(i).getYrightNum()));
        }

        // 设置折线样式
        final LineDataSet set = new LineDataSet(lineData, label);
        // 设置折线图的颜色
        set.setColor(Color.parseColor("#FAC461"));
        set.setLineWidth(2.5f);
        // 数据点少于3个时画出圆点
        if (lineLists.size() < 3) {
            set.setDrawCircles(true);
        } else {
            set.setDrawCircles(false);
        }

        set.setCircleColor(Color.parseColor("#F97F3A"));
        set.setDrawCircleHole(false);
        // A cubic Bezier curve smooths the line between points; values are not drawn next to the
        // points.
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set.setDrawValues(false);
        // 创建组合图的LineData
        final LineData d = new LineData(set);
        d.setValueTextSize(10f);

        return d;
    }

    /**
     * 生成BarData数据集合生成柱形图
     *
     * @param barLists 柱形图数据集合
     * @param label    柱形图标题
     * @return 组合图表的数据类型
     */
    private BarData generateBarData(List<ChartNum> barLists, String label) {
        // 生成柱形图的表数据集合
        final ArrayList<BarEntry> barData = new ArrayList<>();
        // The bars use the energy value (yNum) and are tied to the left axis.
        for (int i = 0, len = barLists.size(); i < len; i++) {
            barData.add(new BarEntry(barLists.get(i).getxNum(), barLists.get(i).getyNum()));
        }

        // 设置柱形图的数据
        final BarDataSet set = new BarDataSet(barData, label);
        // 为柱形图填充颜色
        set.setColor(Color.parseColor("#FCE6CC"));
        // 填充字体的颜色
        set.setValueTextColor(Color.parseColor("#F18A15"));
        // 柱形图依附左侧y轴
        set.setAxisDependency(YAxis.AxisDependency.LEFT);

        set.setDrawValues(false);

        // 将图表数据集添加至柱形图格式中
        final BarData d = new BarData(set);
        d.setValueTextSize(10f);
        // Bars are 0.9 wide on x values one unit apart, which leaves a gap of 0.1 between
        // neighbours.
        d.setBarWidth(0.9f);

        return d;
    }

    /**
     * Same flow as requestMonthData for one year, but the x index comes from the month of each
     * row's date. When the response code is not a success, the message is shown in a toast and the
     * chart stays hidden.
     */
    private void requestYearData(String time) {
        tv_show.setText("");
        ln_no_data.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        ln_bar_chert.setVisibility(View.GONE);
        tv_left_dw.setVisibility(View.GONE);
        tv_right_dw.setVisibility(View.GONE);
        bigView.setVisibility(View.GONE);

        HttpRequests.SingletonHolder.getHttpRequests().requestChartCollYear((new BaseSubscriber<ApiRequests<StationYearChart>>(getContext()) {
            @Override
            public void errorDispose(ApiException ex) {
                ln_no_data.setVisibility(View.VISIBLE);
                chart2.setVisibility(View.GONE);
                ToastUtil.showToast(ex.getErrorMsg());

            }

            @Override
            public void onSuccess(ApiRequests<StationYearChart> stationYearChartApiRequests) {
                if (!Constants.Http.HTTP_SUCCESS.equals(stationYearChartApiRequests.getCode())) {
                    ToastUtil.showCustomizeToast(stationYearChartApiRequests.getMsg());
                    return;
                }
                final List<StationYearChart> stationChartList = stationYearChartApiRequests.getData();

                if (stationChartList != null) {
                    if (stationChartList.size() > 0) {
                        ln_no_data.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        ln_bar_chert.setVisibility(View.VISIBLE);
                        tv_left_dw.setVisibility(View.VISIBLE);
                        tv_right_dw.setVisibility(View.VISIBLE);
                        bigView.setVisibility(View.VISIBLE);
                        for (int j = 0; j < stationChartList.size(); j++) {
                            // Month 3 from the "MM" pattern is stored as x 2, which xAxisValues
                            // labels "3".
                            final int xNum = Integer.parseInt(TimeUtils.longToDate(stationChartList.get(j).getDate(), "MM"));
                            lineNum = new ChartNum();
                            lineNum.setxNum(xNum - 1);
                            lineNum.setyNum(stationChartList.get(j).getEnergy() * Float.parseFloat(stationChartList.get(j).getEnergyPec()));
                            lineNum.setYrightNum(stationChartList.get(j).getMoney() * Float.parseFloat(stationChartList.get(j).getMoneyPec()));
                            lineLists.add(lineNum);
                            moneyUnit = stationChartList.get(j).getMoneyStr();
                            powerUnit = stationChartList.get(j).getEnergyStr();

                            if (monMMaxData < stationChartList.get(j).getMoney() * Float.parseFloat(stationChartList.get(j).getMoneyPec())) {
                                monMMaxData = stationChartList.get(j).getMoney() * Float.parseFloat(stationChartList.get(j).getMoneyPec());
                            }
                            if (powMaxData < stationChartList.get(j).getEnergy() * Float.parseFloat(stationChartList.get(j).getEnergyPec())) {
                                powMaxData = stationChartList.get(j).getEnergy() * Float.parseFloat(stationChartList.get(j).getEnergyPec());
                            }
                        }
                        initBarChart(lineLists, lineLists, time);
                    } else {
                        ln_no_data.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.GONE);
                        tv_left_dw.setVisibility(View.GONE);
                        tv_right_dw.setVisibility(View.GONE);
                        ln_bar_chert.setVisibility(View.GONE);
                        tv_show.setText("");
                        powerUnit = "";
                        moneyUnit = "";
                        initBarChart(lineLists, lineLists, time);
                    }

                    tv_left_dw.setText(powerUnit);
                    tv_right_dw.setText(moneyUnit);
                } else {
                    ln_no_data.setVisibility(View.VISIBLE);
                    chart2.setVisibility(View.GONE);
                    tv_left_dw.setVisibility(View.GONE);
                    tv_right_dw.setVisibility(View.GONE);
                    ln_bar_chert.setVisibility(View.GONE);

                }


            }
        }), time);

    }

    /**
     * Cumulative totals: each row's year is used directly as x, which matches the isZong axis in
     * initBarChart. lineLists is emptied only in loadData before this call. The time argument is
     * used only for the chart's upper year bound and is not sent with the request.
     */
    private void requestAllData(String time) {
        tv_show.setText("");
        ln_no_data.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        tv_left_dw.setVisibility(View.GONE);
        tv_right_dw.setVisibility(View.GONE);
        ln_bar_chert.setVisibility(View.GONE);
        bigView.setVisibility(View.GONE);

        HttpRequests.SingletonHolder.getHttpRequests().requestChartCollAll((new BaseSubscriber<ApiRequests<StationAllChart>>(getContext()) {
            @Override
            public void errorDispose(ApiException ex) {
                ln_no_data.setVisibility(View.VISIBLE);
                chart2.setVisibility(View.GONE);
                ToastUtil.showToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<StationAllChart> stationAllChartApiRequests) {
                if (!Constants.Http.HTTP_SUCCESS.equals(stationAllChartApiRequests.getCode())) {
                    ToastUtil.showCustomizeToast(stationAllChartApiRequests.getMsg());
                    return;
                }
                final List<StationAllChart> stationChartList = stationAllChartApiRequests.getData();

                if (stationChartList != null) {

                    if (stationChartList.size() > 0) {
                        ln_no_data.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        ln_bar_chert.setVisibility(View.VISIBLE);
                        tv_left_dw.setVisibility(View.VISIBLE);
                        tv_right_dw.setVisibility(View.VISIBLE);
                        bigView.setVisibility(View.VISIBLE);
                        for (int j = 0; j < stationChartList.size(); j++) {
                            lineNum = new ChartNum();
                            // The year stays as it is, so a row for year Y is drawn at x = Y
                            // between 2013 and the current year + 1.
                            lineNum.setxNum(stationChartList.get(j).getYear());
                            lineNum.setyNum(stationChartList.get(j).getEnergy() * Float.parseFloat(stationChartList.get(j).getEnergyPec()));
                            lineNum.setYrightNum(stationChartList.get(j).getMoney() * Float.parseFloat(stationChartList.get(j).getMoneyPec()));
                            lineLists.add(lineNum);
                            moneyUnit = stationChartList.get(j).getMoneyStr();
                            powerUnit = stationChartList.get(j).getEnergyStr();

                            if (monMMaxData < stationChartList.get(j).getMoney() * Float.parseFloat(stationChartList.get(j).getMoneyPec())) {
                                monMMaxData = stationChartList.get(j).getMoney() * Float.parseFloat(stationChartList.get(j).getMoneyPec());
                            }
                            if (powMaxData < stationChartList.get(j).getEnergy() * Float.parseFloat(stationChartList.get(j).getEnergyPec())) {
                                powMaxData = stationChartList.get(j).getEnergy() * Float.parseFloat(stationChartList.get(j).getEnergyPec());
                            }
                        }
                        initBarChart(lineLists, lineLists, time);
                    } else {
                        ln_no_data.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.GONE);
                        ln_bar_chert.setVisibility(View.GONE);
                        tv_left_dw.setVisibility(View.GONE);
                        tv_right_dw.setVisibility(View.GONE);
                        tv_show.setText("");
                        powerUnit = "";
                        moneyUnit = "";
                        initBarChart(lineLists, lineLists, time);
                    }
                    tv_left_dw.setText(powerUnit);
                    tv_right_dw.setText(moneyUnit);
                } else {
                    ln_no_data.setVisibility(View.VISIBLE);
                    chart2.setVisibility(View.GONE);
                    tv_left_dw.setVisibility(View.GONE);
                    tv_right_dw.setVisibility(View.GONE);
                    ln_bar_chert.setVisibility(View.GONE);
                }

            }
        }));
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; all requests go straight through the HttpRequests singleton.
        return null;
    }

    /**
     * Called through MyMarkerView.MarkNumLister with the touched time label and value. The "00:00"
     * label is ignored, so the text keeps its previous content. The unit is the last one seen by
     * initLineChart.
     */
    @Override
    public void send(String xpt, String yplu) {
        if ("00:00".equals(xpt)) {
            return;
        }
        tv_show.setText(xpt + " " + getString(R.string.sta_msg1) + " " + yplu + " " + powerUtil);
    }

    /**
     * Shows an explanation dialog with a title and three resource paragraphs separated by blank
     * lines. A tap outside or on the OK button closes it.
     */
    private void createShouYiDialog() {
        final Dialog dialog = new Dialog(getContext(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        final Window window = dialog.getWindow();
        // The content view is set on the window after show(), and the child views are then looked
        // up from that window.
        window.setContentView(R.layout.lay_dialog_msg);
        final Button ok_button = window.findViewById(R.id.btn_ok);
        final TextView title1 = window.findViewById(R.id.tv_name);
        final TextView title = window.findViewById(R.id.tv_title);
        final TextView content = window.findViewById(R.id.tv_content);

        title1.setText(R.string.sta_shouyi_title);
        title.setVisibility(View.GONE);
        content.setText(getResources().getString(R.string.sta_shouyi_msg1) + "\n\n"
                + getResources().getString(R.string.sta_shouyi_msg2) + "\n\n"
                + getResources().getString(R.string.sta_shouyi_msg3));

        final View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.btn_ok:
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        };
        window.findViewById(R.id.btn_ok).setOnClickListener(listener);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.frag_overview_statistics;
    }

    /**
     * Builds the two label prefixes by formatting the power-generation and income templates with
     * the word for the period, then hands them to requestEnergy. Each of the four type values maps
     * to one period word; any other value sends no request.
     */
    private void showEnergy(int type, String beginTime) {
        final String power = getString(R.string.common_power_generation);
        final String income = getString(R.string.common_income);
        if (type == OverViewStatisticsFragment.TYPE_POWER) { // 日
            final String defines = getString(R.string.common_day);
            final String name = String.format(power, defines);
            final String incomes = String.format(income, defines);
            requestEnergy(type, beginTime, name, incomes);
        } else if (type == OverViewStatisticsFragment.TYPE_DAY) { // 月
            final String defines = getString(R.string.common_month);
            final String name = String.format(power, defines);
            final String incomes = String.format(income, defines);
            requestEnergy(type, beginTime, name, incomes);
        } else if (type == OverViewStatisticsFragment.TYPE_MONTH) { // 年
            final String defines = getString(R.string.common_Year);
            final String name = String.format(power, defines);
            final String incomes = String.format(income, defines);
            requestEnergy(type, beginTime, name, incomes);
        } else if (type == OverViewStatisticsFragment.TYPE_YEAR) { // 累计
            final String defines = getString(R.string.common_total);
            final String name = String.format(power, defines);
            final String incomes = String.format(income, defines);
            requestEnergy(type, beginTime, name, incomes);
        }
    }

    /**
     * Asks for the period totals. type is sent as its decimal string, and beginTime is added only
     * when it is not empty, which leaves it out in cumulative mode. The response values are
     * multiplied by their factors and shown at scale 3 with their units in tvShow. When data is
     * null, the no-data text is shown for both values.
     */
    private void requestEnergy(Integer type, String beginTime, String name, String incomes) {
        final Map<String, String> params = new HashMap<>();
        params.put("type", "" + type);
        if (!StringUtil.isEmpty(beginTime)) {
            params.put("beginTime", beginTime);
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestInstallerAllEnergy(new BaseSubscriber<ApiRequest<AllEnergy>>(getActivity()) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<AllEnergy> postionStationFirstApiRequest) {
                if (!Constants.Http.HTTP_SUCCESS.equals(postionStationFirstApiRequest.getCode())) {
                    ToastUtil.showToast(postionStationFirstApiRequest.getMsg());
                    return;
                }
                final AllEnergy allEnergy = postionStationFirstApiRequest.getData();
                if (allEnergy != null) {
                    final BigDecimal generationV = allEnergy.getEnergy();
                    final BigDecimal powerPec = allEnergy.getEnergyPec();
                    final BigDecimal incomeV = allEnergy.getMoney();
                    final BigDecimal moneyPec = allEnergy.getMoneyPec();
                    // Values arrive together with a separate factor, so the shown amount is value
                    // × factor, computed in BigDecimal to avoid float rounding.
                    final BigDecimal energy = generationV.multiply(powerPec);
                    final BigDecimal money = incomeV.multiply(moneyPec);
                    final String power = allEnergy.getEnergyStr();
                    final String income = allEnergy.getMoneyStr();
                    final String powerStr = name + BigDecimalUtils.getBigDecimalToString(energy, 3) + CheckNullUtils.checkString(power, getActivity());
                    final String incomeStr = incomes + BigDecimalUtils.getBigDecimalToString(money, 3) + CheckNullUtils.checkString(income, getActivity());
                    tvShow.setText(powerStr + " " + incomeStr);
                } else {
                    final String noData = getString(R.string.tv_no_data);
                    final String powerStr = name + noData + " " + incomes + noData;
                    tvShow.setText(powerStr);
                }
            }
        }, params);
    }
}
