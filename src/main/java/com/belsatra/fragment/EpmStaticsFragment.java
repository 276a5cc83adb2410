/*
 * Shows a station's energy and income statistics in one of four modes chosen by the int argument.
 * TYPE_POWER draws one day's power curve on chart1. TYPE_DAY and TYPE_MONTH draw energy bars with
 * an income line on chart2, one bar per day of a month or per month of a year, and TYPE_YEAR draws
 * one bar per year. handleIntent reads the mode; loadData sets visibility and the date label and
 * fires the first request; the arrows and the date picker then rewrite tv_date and request again
 * for the new text. Bar responses append ChartNum points to lineLists, record units and maxima,
 * and initBarChart reads all of these shared fields; barRequestId drops month and year responses
 * that a newer request has overtaken.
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
import com.belsatra.mvp.model.history.station.StationAllChart;
import com.belsatra.mvp.model.history.station.StationChartDay;
import com.belsatra.mvp.model.history.station.StationMonthChart;
import com.belsatra.mvp.model.history.station.StationYearChart;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.ChartAlgorithmUtil;
import com.belsatra.utils.ChartNum;
import com.belsatra.utils.CollectionUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.MyGridView;
import com.belsatra.utils.MyMarkerView;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EpmStaticsFragment extends BaseFragment implements MyMarkerView.MarkNumLister {

    private static final String TAG = "EpmStaticsFragment";
    /**
     * Bar holding the date controls. loadData hides it only in TYPE_YEAR mode, which has no period
     * to step through.
     */
    @Bind(R.id.re_time)
    RelativeLayout re_time;
    //前一天或月
    @Bind(R.id.img_left_date)
    ImageView img_left_date;
    //后一天或月
    @Bind(R.id.img_right_date)
    ImageView img_right_date;
    /**
     * Tapping it opens a picker whose precision matches the mode: day, month or year.
     */
    @Bind(R.id.ln_time_check)
    LinearLayout ln_time_check;
    /**
     * Holds the current period as yyyy-MM-dd, yyyy-MM or yyyy depending on the mode. The arrow
     * handlers parse it back with that pattern, so its text must always match the mode.
     */
    @Bind(R.id.tv_date)
    TextView tv_date;

    @Bind(R.id.re_can_set)
    RelativeLayout re_can_set;
    /**
     * Line chart used only in TYPE_POWER mode.
     */
    @Bind(R.id.chart1)
    LineChart chart1;
    /**
     * Container made visible for the three bar modes.
     */
    @Bind(R.id.ln_bar_chert)
    LinearLayout ln_bar_chert;
    /**
     * Container made visible for TYPE_POWER mode.
     */
    @Bind(R.id.ln_line_chert)
    LinearLayout ln_line_chert;
    // 图表全屏
    @Bind(R.id.img_sta_big)
    ImageView img_sta_big;
    // 发电量还是收益
    private static final String KEY_EPM_TYPE = "key_epm_type";
    @Bind(R.id.re_dan_line_show)
    RelativeLayout re_dan_line_show;
    //左侧单位显示
    @Bind(R.id.tv_left_dw)
    TextView tv_left_dw;
    //右侧
    @Bind(R.id.tv_right_dw)
    TextView tv_right_dw;
    //底部显示
    @Bind(R.id.tv_show)
    TextView tv_show;
    @Bind(R.id.grid_line)
    MyGridView grid_line;
    // 控制显示
    @Bind(R.id.ln_show_kai)
    LinearLayout ln_show_kai;
    @Bind(R.id.img_can_big)
            ImageView img_can_big;
    /**
     * Combined chart that draws energy bars against the left axis and an income line against the
     * right axis.
     */
    @Bind(R.id.chart2)
    CombinedChart chart2;
    /**
     * Placeholder shown while a request fails or returns no rows.
     */
    @Bind(R.id.ln_no_data)
    LinearLayout ln_no_data;

    //默认发电量
    private int type;
    //日
    public static final int TYPE_DAY = 1;
    //月
    public static final int TYPE_MONTH = 2;
    //电量收益
    public static final int TYPE_POWER = 0;
    //全部
    public static final int TYPE_YEAR = 3;

    /**
     * True only in TYPE_YEAR mode. It makes initBarChart use calendar years as x values and keeps
     * the selection label from adding one to x.
     */
    private boolean isZong = false; //是否统计全部年份
    /**
     * Unit string taken from the last day record. It appears in tv_left_dw and is appended by
     * send.
     */
    String powerUtil = ""; //底部显示数据值时对应的单位
    /**
     * Scratch holder that the response loops replace with a new ChartNum for each record before
     * adding it to lineLists.
     */
    private ChartNum lineNum;
    /**
     * Income unit from the last bar record, or empty when a response has no rows.
     */
    private String moneyUnit;
    private String powerUnit;
    /**
     * Suffix shown after the selected x value in tv_show, read from resources per mode.
     */
    private String dayorMonth;

    //统计发电量日最大值
    float datMaxData = 0;
    //统计收益月最大值
    float monMMaxData = 0;
    //统计发电量月最大值
    float powMaxData = 0;

    /**
     * Set to the load time by loadData and used as the picker's starting value for the matching
     * mode.
     */
    private long powerTime;
    private long dayTime;
    private long monthTime;
    /**
     * Holds the millis the user last picked, or the mode's start time when the picker opens.
     */
    private long checkTime;

    /**
     * Putting the mode in the arguments Bundle lets handleIntent read it again when the system
     * recreates the fragment.
     */
    public static EpmStaticsFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_EPM_TYPE, type);
        EpmStaticsFragment fragment = new EpmStaticsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    //x轴标签
    private List<String> xAxisValues = new ArrayList<>();
    /**
     * Points for chart2. They accumulate across responses and are emptied only by monthDatas,
     * yearDatas or the TYPE_YEAR branch of loadData, so each request must be preceded by one of
     * those.
     */
    private List<ChartNum> lineLists = new ArrayList<>();
    //最近一次月/年请求的序号
    private int barRequestId = 0;

    /**
     * With no arguments type keeps its default 0, which equals TYPE_POWER.
     */
    @Override
    public void handleIntent() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        type = arguments.getInt(KEY_EPM_TYPE);
    }

    /**
     * All three per-mode times start at the current moment, so each mode first shows the present
     * day, month or year.
     */
    @Override
    @SuppressLint("SimpleDateFormat")
    protected void loadData() {
        long time = System.currentTimeMillis();
        powerTime = time;
        dayTime = time;
        monthTime = time;
        // Day mode hides the right unit label and clears the selection text and the previous day
        // maximum before drawing.
        if (type == TYPE_POWER) {//默认当前时间，统计发电量，有单位，点击有显示
            chart1.setVisibility(View.VISIBLE);
            chart2.setVisibility(View.GONE);
            re_time.setVisibility(View.VISIBLE);
            ln_time_check.setVisibility(View.VISIBLE);
            ln_line_chert.setVisibility(View.VISIBLE);
            ln_bar_chert.setVisibility(View.GONE);
            tv_left_dw.setVisibility(View.GONE);
            //先清空
            tv_show.setText("");
            moneyUnit = "";
            tv_right_dw.setVisibility(View.INVISIBLE);
            datMaxData = 0;
            isZong = false;
            tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(powerTime)));
            // openNestDay runs before the request so the next arrow is disabled when the label
            // shows today.
            openNestDay();
            requestDayData(TimeUtils.longToDate(time, "yyyy-MM-dd"));//依据此变量更新时间（获取时间，依据时间来加减时间）
        } else if (type == TYPE_DAY) {//默认当前时间，统计收益，有单位，点击有显示
            chart1.setVisibility(View.GONE);
            chart2.setVisibility(View.VISIBLE);

            re_time.setVisibility(View.VISIBLE);
            ln_time_check.setVisibility(View.VISIBLE);
            ln_line_chert.setVisibility(View.GONE);
            ln_bar_chert.setVisibility(View.VISIBLE);
            tv_left_dw.setVisibility(View.VISIBLE);
            tv_right_dw.setVisibility(View.VISIBLE);

            //先清空
            tv_show.setText("");
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");
            String mDateStr = df.format(new Date(dayTime));//默认当前时间,进入页面时候显示底部月份值
            // For a 30-day month, monthDatas fills xAxisValues with "1" through "30" and empties
            // lineLists.
            monthDatas(TimeUtils.getDaysByYearMonth(mDateStr));//默认当前月,获取此月有多少天加到x轴集合中
            tv_date.setText(mDateStr);
            tv_date.setVisibility(View.VISIBLE);
            openNestMonth();
            isZong = false;
            dayorMonth = getString(R.string.station_day);
            requestMonthData(TimeUtils.longToDate(time, "yyyy-MM"));//依据此变量更新时间（获取时间，依据时间来加减时间）
        } else if (type == TYPE_MONTH) { //默认当前年，统计收益，有单位，点击有显示
            chart1.setVisibility(View.GONE);
            chart2.setVisibility(View.VISIBLE);

            re_time.setVisibility(View.VISIBLE);
            ln_line_chert.setVisibility(View.GONE);
            ln_bar_chert.setVisibility(View.VISIBLE);
            //右侧不隐藏
            tv_right_dw.setVisibility(View.VISIBLE);
            //先清空
            tv_show.setText("");

            // Uses the default locale explicitly, unlike the other patterns here.
            tv_date.setText(new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date(monthTime)));//默认当前
            openNestYear();
            yearDatas(); //默认当前年
            isZong = false;
            dayorMonth = getString(R.string.station_month);
            requestYearData(TimeUtils.longToDate(time, "yyyy"));//获取年
        } else if (type == TYPE_YEAR) { //默认全部（从2013年开始）  有单位
            chart1.setVisibility(View.GONE);
            chart2.setVisibility(View.VISIBLE);
            re_time.setVisibility(View.GONE);
            ln_line_chert.setVisibility(View.GONE);
            ln_bar_chert.setVisibility(View.VISIBLE);
            //右侧不隐藏
            tv_right_dw.setVisibility(View.VISIBLE);
            //先清空
            tv_show.setText("");
            if (!lineLists.isEmpty()) {
                lineLists.clear();
            }
            monMMaxData = 0;
            powMaxData = 0;
            isZong = true;
            dayorMonth = getString(R.string.station_year);
            // The current year passed here only sets the right end of the x axis in initBarChart.
            requestAllData(TimeUtils.longToDate(time, "yyyy"));
        }
    }

    /**
     * The binder's listeners call this for all five ids, so the switch is the single place that
     * routes taps.
     */
    @OnClick({R.id.re_sta_big, R.id.ln_time_check, R.id.img_left_date, R.id.img_right_date, R.id.ln_shouyi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.re_sta_big:
                startActivity(new Intent(getActivity(), OverBigActivity.class));
                break;
            case R.id.ln_shouyi: //收益计算
                createShouYiDialog();
                break;
            // Parses tv_date with the mode's pattern, moves one unit back, writes the result back
            // and reloads for the new text.
            case R.id.img_left_date: // 日，月，年
                try {
                    if (type == TYPE_POWER) {//显示前一天,返回的是String日期
                        Date dt = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                        Calendar rightNow = Calendar.getInstance();
                        rightNow.setTime(dt);
                        // Calendar handles rollover: stepping back from the first of a month lands
                        // on the last day of the previous month.
                        rightNow.add(Calendar.DAY_OF_MONTH, -1);//日期减一
                        Date dt1 = rightNow.getTime();
                        String reStr = new SimpleDateFormat("yyyy-MM-dd").format(dt1);
                        tv_date.setText(reStr);
                        openNestDay();
                        // Resetting the maximum before requesting keeps the y scale tied to the
                        // new day only, since initLineChart only raises it.
                        datMaxData = 0;
                        requestDayData(tv_date.getText().toString().trim());
                    } else if (type == TYPE_DAY) {//显示前一月,返回的是String日期
                        Date dt = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM");
                        Calendar rightNow = Calendar.getInstance();
                        rightNow.setTime(dt);
                        rightNow.add(Calendar.MONTH, -1);//月份减一
                        Date dt1 = rightNow.getTime();
                        String reStr = new SimpleDateFormat("yyyy-MM").format(dt1);
                        tv_date.setText(reStr);
                        // monthDatas must run before the request, because it empties lineLists;
                        // otherwise the new month's points would be appended to the old ones.
                        monthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
                        openNestMonth();
                        requestMonthData(tv_date.getText().toString().trim());
                    } else {//显示前一年,返回的是String日期
                        Date dt = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy");
                        Calendar rightNow = Calendar.getInstance();
                        rightNow.setTime(dt);
                        rightNow.add(Calendar.YEAR, -1);//年份减一
                        Date dt1 = rightNow.getTime();
                        String reStr = new SimpleDateFormat("yyyy").format(dt1);
                        tv_date.setText(reStr);
                        yearDatas();
                        openNestYear();
                        requestYearData(tv_date.getText().toString().trim());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            // Mirrors the left arrow with a step of plus one. The openNest methods disable this
            // arrow at the current period, which blocks taps past it.
            case R.id.img_right_date:  // 日，月，年
                try {
                    if (type == TYPE_POWER) {//显示后一天,返回的是String日期
                        Date dt = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                        Calendar rightNow = Calendar.getInstance();
                        rightNow.setTime(dt);
                        rightNow.add(Calendar.DAY_OF_MONTH, 1);//日期加一
                        Date dt1 = rightNow.getTime();
                        String reStr = new SimpleDateFormat("yyyy-MM-dd").format(dt1);
                        tv_date.setText(reStr);
                        openNestDay();
                        datMaxData = 0;
                        requestDayData(tv_date.getText().toString().trim());
                    } else if (type == TYPE_DAY) {//显示后一月,返回的是String日期
                        Date dt = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM");
                        Calendar rightNow = Calendar.getInstance();
                        rightNow.setTime(dt);
                        rightNow.add(Calendar.MONTH, 1);//月份加一
                        Date dt1 = rightNow.getTime();
                        String reStr = new SimpleDateFormat("yyyy-MM").format(dt1);
                        tv_date.setText(reStr);
                        monthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
                        openNestMonth();
                        requestMonthData(tv_date.getText().toString().trim());
                    } else {//显示后一年,返回的是String日期
                        Date dt = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy");
                        Calendar rightNow = Calendar.getInstance();
                        rightNow.setTime(dt);
                        rightNow.add(Calendar.YEAR, 1);//年份加一
                        Date dt1 = rightNow.getTime();
                        String reStr = new SimpleDateFormat("yyyy").format(dt1);
                        tv_date.setText(reStr);
                        yearDatas();
                        openNestYear();
                        requestYearData(tv_date.getText().toString().trim());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            // Builds the listener first, then opens the picker at the time loadData stored for the
            // mode.
            case R.id.ln_time_check: // 日期选择
                OnDateSetListener listener = new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The chosen millis only feed the label; powerTime, dayTime and monthTime
                        // keep their load-time values.
                        checkTime = millseconds;
                        if (type == TYPE_POWER) {
                            tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(checkTime)));
                            openNestDay();
                            datMaxData = 0;
                            requestDayData(tv_date.getText().toString().trim());
                        } else if (type == TYPE_DAY) {
                            tv_date.setText(new SimpleDateFormat("yyyy-MM").format(new Date(checkTime)));
                            // Day count of the picked month, for example 28 or 29 for February,
                            // sizes the x labels.
                            int num = TimeUtils.getDaysByYearMonth(tv_date.getText().toString());
                            monthDatas(num);//默认当前月
                            openNestMonth();
                            requestMonthData(tv_date.getText().toString().trim());
                        } else {
                            tv_date.setText(new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date(checkTime)));
                            yearDatas();
                            openNestYear();
                            requestYearData(tv_date.getText().toString().trim());
                        }
                    }
                };

                if (type == TYPE_POWER) { // 日历选择
                    checkTime = powerTime;
                    TimePickerUtils.showYearMonthDay(getActivity(), getChildFragmentManager(), checkTime, listener);
                } else if (type == TYPE_DAY) {
                    checkTime = dayTime;
                    TimePickerUtils.showYearMonth(getActivity(), getChildFragmentManager(), checkTime, listener);
                } else {
                    checkTime = monthTime;
                    TimePickerUtils.showYear(getActivity(), getChildFragmentManager(), checkTime, listener);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Keeps the next arrow visible in both cases but disables it when the label is today. A parse
     * failure leaves its previous state.
     */
    private void openNestDay() {
        //如果是当天，后面的不可点击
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
     * Same rule as openNestDay, comparing the label with the current month.
     */
    private void openNestMonth() {
        //如果是本月，后面的不可点击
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
     * Same rule as openNestDay, comparing the label with the current year.
     */
    private void openNestYear() {
        //如果是本年，后面的不可点击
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
     * Resets everything a month chart accumulates: both maxima, the selection text, the labels and
     * the points. Labels run from "1" to days, so index i holds day i+1.
     */
    private void monthDatas(int days) {
        //按当月天数生成X轴标签
        monMMaxData = 0;
        powMaxData = 0;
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
     * Year variant of monthDatas with the fixed labels "1" to "12".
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

    //返回某一天的统计数据
    private void requestDayData(final String time) {
        // Both views stay hidden until the response decides which one to show.
        ln_no_data.setVisibility(View.GONE);
        chart1.setVisibility(View.GONE);
        // The date string goes to the request as its parameter after the subscriber.
        HttpRequests.SingletonHolder.getHttpRequests().requestChartCollDay(new BaseSubscriber<ApiRequests<StationChartDay>>(getContext()) {

            @Override
            public void errorDispose(ApiException e) {
                // Transport or API failures show the placeholder and the error text from the
                // exception.
                ln_no_data.setVisibility(View.VISIBLE);
                chart1.setVisibility(View.GONE);
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<StationChartDay> model) {
                //成功
                if (Constants.Http.HTTP_SUCCESS.equals(model.getCode())) {
                    List<StationChartDay> dt = model.getData();
                    // An empty or null list hides the unit labels and the line container and
                    // clears the unit.
                    if (CollectionUtils.isEmpty(dt)) { //没有数据
                        ln_no_data.setVisibility(View.VISIBLE);
                        chart1.setVisibility(View.GONE);

                        tv_left_dw.setVisibility(View.GONE);
                        tv_right_dw.setVisibility(View.GONE);
                        ln_line_chert.setVisibility(View.GONE);
                        tv_show.setText("");
                        powerUnit = "";
                    } else { //有数据则
                        ln_no_data.setVisibility(View.GONE);
                        chart1.setVisibility(View.VISIBLE);
                        tv_left_dw.setVisibility(View.VISIBLE);
                        ln_line_chert.setVisibility(View.VISIBLE);
                        // The requested date is passed on so each point can be placed relative to
                        // the start of that day.
                        initLineChart(dt, time);
                    }
                } else {
                    // A non-success code shows the server message in a dialog and leaves the views
                    // as they were hidden before the request.
                    DialogUtils.dialogNoBgToast(getActivity(), model.getMsg());
                }
            }
        }, time);
    }

    /**
     * Plots each record at x = milliseconds since the start of the requested day, shifted by the
     * difference between the record's time zone and the device's. y is power times the parsed
     * powerPec factor. The drawn line, the axes and the marker are all configured here on each
     * call.
     */
    private void initLineChart(List<StationChartDay> chartDays, String time) {
        chart1.setDrawBorders(false);
        if (chartDays.size() > 0) {
            tv_show.setVisibility(View.VISIBLE);
            List<Entry> yVals1 = new ArrayList<>();
            // x1 and y1 end as the last point, which is highlighted after a delay so the marker
            // opens on the newest value.
            float x1 = 0, y1 = 0;//用于默认最后一个点显示点击小圆圈

            for (int i = 0; i < chartDays.size(); i++) {
                StationChartDay wStateDay = chartDays.get(i);
                // Overwritten on every record, so the unit of the last record wins.
                powerUtil = wStateDay.getPowerStr();
                // Raises datMaxData only, which is why callers reset it before a new day. A
                // powerPec that is not numeric makes parseFloat throw.
                if ((wStateDay.getPower() * Float.parseFloat(wStateDay.getPowerPec())) > datMaxData) {
                    datMaxData = wStateDay.getPower() * Float.parseFloat(wStateDay.getPowerPec());
                }
                // Stays 0 when parsing fails, which puts the point at midnight.
                int stringChange = 0;
                // Example: a record 3 hours after the day start in the device's own zone gives
                // 10,800,000. If the record zone is one hour ahead of the device, 3,600,000 is
                // added and the point lands at 14,400,000, the 4:00 position. A full day of
                // 86,400,000 ms fits in an int.
                try {
                    //获取日期加对应时区
                    stringChange = (int) (wStateDay.getTime() - TimeUtils.stringToLong(time, "yyyy-MM-dd"))
                            + (wStateDay.getTimeZone() - TimeUtils.getCurrentTimeZone()) * 60 * 60 * 1000;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                x1 = stringChange;
                y1 = wStateDay.getPower() * Float.parseFloat(wStateDay.getPowerPec());

                yVals1.add(new Entry(x1, y1));
                // Reassigns the same values the loop just used, so after the loop x1 and y1 hold
                // the last record.
                if (i == chartDays.size() - 1) {
                    y1 = wStateDay.getPower() * Float.parseFloat(wStateDay.getPowerPec());
                    x1 = stringChange;
                }
            }
            tv_left_dw.setText(powerUtil);
            LineDataSet set1 = new LineDataSet(yVals1, "折线图");
            set1.setColor(Color.parseColor("#FAAD61"));//设置折线图变色
            set1.setLineWidth(1.6F);
            set1.setDrawCircles(false);
            set1.setCircleColor(Color.parseColor("#F97F3A"));
            set1.setDrawCircleHole(false);
            set1.setMode(LineDataSet.Mode.LINEAR);
            // The area under the line is filled only when there are more than two points.
            if (chartDays.size() > 2) {
                set1.setDrawFilled(true);
                set1.setFillColor(Color.parseColor("#FAAD61"));
            }

            // create a data object with the datasets
            LineData data = new LineData(set1);
            chart1.setNoDataText(getString(R.string.sta_que_data));

            data.setDrawValues(false);

            // The axis spans 0 to 8.64E7 ms, which is 24 hours. Granularity 1.08E7 is 3 hours, so
            // nine labels fall at 0, 3, 6 and so on up to 24 hours.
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
                    // Converts milliseconds to whole hours, for example 10,800,000 / 3,600,000 = 3
                    // gives "3:00". The 24-hour end label is left blank and 0 shows as "0".
                    int millisecond = (int) value;
                    if (millisecond == 0) {
                        return "0";
                    } else if (millisecond == 86400000) {
                        return "";
                    } else {
                        return String.valueOf(millisecond / 3600000) + ":00";
                    }
                }
            });

            YAxis yAxis = chart1.getAxisLeft();
            YAxis rightYAxis = chart1.getAxisRight();
            yAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
            rightYAxis.setEnabled(false);
            yAxis.setAxisLineWidth(1f);
            yAxis.setDrawGridLines(true);
            yAxis.setDrawAxisLine(false);
            yAxis.setAxisMinimum(0);
            yAxis.setLabelCount(6);

            // The axis top and step come from ChartAlgorithmUtil applied to the largest y value
            // seen for this day.
            if (datMaxData >= 0F) {
                yAxis.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(datMaxData));
                yAxis.setGranularity(ChartAlgorithmUtil.calculateStep(datMaxData));
            }
            yAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return value == 0 ? "0" : BigDecimalUtils.getFloatFormatStr(value, 1);
                }
            });
            Legend l = chart1.getLegend();
            l.setEnabled(false);
            Description description = new Description();
            description.setEnabled(false);
            chart1.setTouchEnabled(true);
            chart1.setScaleEnabled(false);
            chart1.setScaleXEnabled(false);
            // The marker receives the date and reports each selected value back through send,
            // which fills tv_show.
            MyMarkerView mv = new MyMarkerView(getContext(), time);
            mv.setMarkNumLister(this);
            chart1.setMarker(mv); // 点击显示数据
            float fX = x1, fY = y1;
            // The 300 ms delay lets setData and invalidate below run first, so the highlight
            // applies to the new data. fX and fY are copies because the lambda needs final values.
            new Handler().postDelayed(() -> chart1.highlightValue(fX, fY, 0), 300);
            // 默认点上去
            chart1.setDescription(description);
            chart1.setData(data);
            chart1.invalidate();
        } else {
            // Fallback that draws a single zero point with the same axes, so the chart frame still
            // appears.
            tv_show.setText("");
            //没有数据的时候要设置
            chart1.setDrawBorders(false);
            List<Entry> yVals1 = new ArrayList<>();
            yVals1.add(new Entry(0, 0));
            tv_left_dw.setText("");
            LineDataSet set1 = new LineDataSet(yVals1, "折线图");
            // create a data object with the datasets
            LineData data = new LineData(set1);
            set1.setDrawCircles(false);
            set1.setCircleColor(Color.parseColor("#F97F3A"));
            set1.setDrawCircleHole(false);
            chart1.setNoDataText(getString(R.string.sta_que_data));

            data.setDrawValues(false);
            XAxis xAxis = chart1.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setGranularity(1.08E7F);
            xAxis.setLabelCount(9, false);
            xAxis.setAxisMinimum(0);
            xAxis.setAxisMaximum(8.64E7F);
            xAxis.setDrawGridLines(false);
            xAxis.setValueFormatter((value, axis) -> {
                int millisecond = (int) value;
                if (millisecond == 0) {
                    return "0";
                } else if (millisecond == 86400000) {
                    return "";
                } else {
                    return (millisecond / 3600000) + ":00";
                }
            });
            YAxis yAxis = chart1.getAxisLeft();
            YAxis rightYAxis = chart1.getAxisRight();
            yAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
            rightYAxis.setEnabled(false);
            yAxis.setAxisLineWidth(1f);
            yAxis.setDrawGridLines(false);
            yAxis.setDrawAxisLine(false);
            yAxis.setAxisMinimum(0);

            // Fixed scales cover maxima up to 2. For larger values no maximum is set here.
            if (datMaxData <= 1f) {
                yAxis.setAxisMaximum(1f);
                yAxis.setGranularity(0.2f);
            } else if (1f < datMaxData && datMaxData < 2f) {
                yAxis.setAxisMaximum(2f);
                yAxis.setGranularity(0.4f);
            }
            yAxis.setValueFormatter((value, axis) -> value == 0 ? "0" : BigDecimalUtils.getFloatFormatStr(value, 1));
            Legend l = chart1.getLegend();
            l.setEnabled(false);
            Description description = new Description();
            description.setEnabled(false);
            chart1.setDescription(description);
            chart1.setTouchEnabled(true);
            //关闭缩放手势
            chart1.setScaleEnabled(false);
            //拉伸
            chart1.setScaleXEnabled(false);
            MyMarkerView mv = new MyMarkerView(getContext(), time);
            mv.setMarkNumLister(this);
            chart1.setMarker(mv); // 点击显示数据
            chart1.setNoDataText(getString(R.string.sta_que_data));
            chart1.setData(data);
            chart1.invalidate();
        }
    }

    //获取某一月统计的数据
    private void requestMonthData(final String time) {
        // Each month or year request takes a new id. A response whose id is no longer the latest
        // returns in onSuccess, so tapping an arrow twice quickly draws only the second period.
        final int requestId = ++barRequestId;
        ln_no_data.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        // The month string is passed as the request parameter.
        HttpRequests.SingletonHolder.getHttpRequests().requestChartCollMonth(new BaseSubscriber<ApiRequests<StationMonthChart>>(getContext()) {
            @Override
            public void errorDispose(ApiException e) {
                ln_no_data.setVisibility(View.VISIBLE);
                chart2.setVisibility(View.GONE);
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<StationMonthChart> model) {
                // The stale check comes before any view change, so an overtaken response cannot
                // mix its points into lineLists.
                if (requestId != barRequestId) {
                    return;
                }
                //成功
                if (Constants.Http.HTTP_SUCCESS.equals(model.getCode())) {
                    List<StationMonthChart> dt = model.getData();
                    // A null list skips the chart and unit text. An empty list still goes through
                    // initBarChart below.
                    if (dt != null) {
                        if (dt.size() > 0) {
                            ln_no_data.setVisibility(View.GONE);
                            chart2.setVisibility(View.VISIBLE);
                            ln_bar_chert.setVisibility(View.VISIBLE);
                            tv_left_dw.setVisibility(View.VISIBLE);
                            tv_right_dw.setVisibility(View.VISIBLE);
                            for (int i = 0; i < dt.size(); i++) {
                                // Day of month from the record date, minus one, gives the
                                // zero-based x index that matches xAxisValues. For example "15"
                                // becomes x 14, whose label is "15".
                                String monthContentTime = TimeUtils.longToDate(dt.get(i).getDate(), "dd");
                                int momStr = Integer.parseInt(monthContentTime);
                                lineNum = new ChartNum();
                                lineNum.setxNum(momStr - 1);
                                // Bars read yNum, which is energy times energyPec. The line reads
                                // YrightNum, which is money times moneyPec.
                                lineNum.setyNum(dt.get(i).getEnergy() * Float.parseFloat(dt.get(i).getEnergyPec()));
                                lineNum.setYrightNum(dt.get(i).getMoney() * Float.parseFloat(dt.get(i).getMoneyPec()));
                                lineLists.add(lineNum);
                                moneyUnit = dt.get(i).getMoneyStr();
                                powerUnit = dt.get(i).getEnergyStr();
                                // Maxima only rise here; monthDatas or yearDatas reset them before
                                // each request.
                                if (monMMaxData < (dt.get(i).getMoney() * Float.parseFloat(dt.get(i).getMoneyPec()))) {
                                    monMMaxData = dt.get(i).getMoney() * Float.parseFloat(dt.get(i).getMoneyPec());
                                }
                                if (powMaxData < (dt.get(i).getEnergy() * Float.parseFloat(dt.get(i).getEnergyPec()))) {
                                    powMaxData = dt.get(i).getEnergy() * Float.parseFloat(dt.get(i).getEnergyPec());
                                }
                            }
                            // The same list feeds both series: the line uses the income values and
                            // the bars use the energy values.
                            initBarChart(lineLists, lineLists, time);
                        } else {
                            // An empty month still calls initBarChart with the emptied list, so
                            // chart2 receives bar-only data with no entries.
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
                        // The unit labels are written after both branches, which clears them to
                        // empty when no rows came back.
                        tv_left_dw.setText(powerUnit);
                        tv_right_dw.setText(moneyUnit);
                    } else {
                        ln_no_data.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.GONE);
                        ln_bar_chert.setVisibility(View.GONE);
                        tv_left_dw.setVisibility(View.GONE);
                        tv_right_dw.setVisibility(View.GONE);
                    }
                } else {
                    // A non-success code shows the placeholder and the server message, while
                    // chart2 stays hidden from the request start.
                    ln_no_data.setVisibility(View.VISIBLE);
                    ToastUtil.showCustomizeToast(model.getMsg());
                }
            }
        }, time);
    }

    /**
     * Configures chart2 for the current mode and draws yNumList as the income line and yNumLists
     * as the energy bars. It reads the shared state set by the requests: isZong, xAxisValues,
     * powMaxData, monMMaxData, the unit strings and dayorMonth.
     */
    private void initBarChart(List<ChartNum> yNumList, List<ChartNum> yNumLists, String time) {
        Description description = chart2.getDescription();
        description.setEnabled(false);
        chart2.setPinchZoom(true);
        chart2.notifyDataSetChanged();
        // Bars are drawn first, so the line stays on top of them.
        CombinedChart.DrawOrder[] orders = {
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        };
        chart2.setDrawOrder(orders);
        XAxis xAxis = chart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // In all-years mode x values are calendar years. The axis runs from 2013 to the given year
        // plus one; the formatter shows "0" at 2013, a blank at the right end and the year itself
        // elsewhere.
        if (isZong) {
            float x = Float.parseFloat(time);
            xAxis.setGranularity(1f);
            xAxis.setAxisMinimum(2013);
            xAxis.setAxisMaximum(x + 1f);
            xAxis.setValueFormatter((value, axis) -> {
                int millisecond = (int) value;
                if (millisecond == 2013) {
                    return "0";
                } else if (millisecond == x + 1f) {
                    return "";
                } else {
                    return String.valueOf(millisecond);
                }
            });
        } else {
            xAxis.setGranularity(1f);
            xAxis.setAxisMinimum(-1f);
            xAxis.setAxisMaximum(xAxisValues.size() + 1f);
            if (xAxisValues.size() > 20) {
                xAxis.setLabelCount(xAxisValues.size() / 2, false);
            } else {
                xAxis.setLabelCount(xAxisValues.size(), false);
            }
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Positions outside 0..size-1, which lie in the margins, get no label. Others
                    // index straight into xAxisValues.
                    if (value < 0 || value > xAxisValues.size() - 1) {
                        return "";
                    } else {
                        int index = (int) value;
                        return xAxisValues.get(index);
                    }
                }
            });
        }

        /******设置Y轴****/
        YAxis yAxis1 = chart2.getAxisLeft();
        // The left axis scales the energy bars. Grid lines are drawn only when there is data.
        yAxis1.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        if (yNumList.size() > 0) {
            yAxis1.setDrawGridLines(true);
        } else {
            yAxis1.setDrawGridLines(false);
        }
        yAxis1.setGridColor(Color.parseColor("#4DAEAEAE"));
        yAxis1.setAxisMinimum(0);
        // Up to 1 the scale is fixed at 0..1 with 0.2 steps. Above that, resetAxisMaximum discards
        // the value just set, so the chart computes the top from the data.
        if (powMaxData <= 1f) {
            yAxis1.setAxisMaximum(1f);
            yAxis1.setGranularity(0.2f);
        } else {
            yAxis1.setAxisMaximum(powMaxData + 2f * yAxis1.getGranularity());
            yAxis1.resetAxisMaximum();
        }

        yAxis1.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return value == 0 ? "0" : BigDecimalUtils.getFloatFormatStr(value, 1);
            }
        });

        YAxis yAxis2 = chart2.getAxisRight();
        yAxis2.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis2.setDrawGridLines(false);
        yAxis2.setAxisMinimum(0);
        // The right axis scales the income line. Above 1 it gets 30% headroom, for example a
        // maximum of 200 gives a top of 260.
        if (monMMaxData <= 1f) {
            yAxis2.setAxisMaximum(1f);
            yAxis2.setGranularity(0.2f);
        } else {
            yAxis2.setAxisMaximum(monMMaxData * 1.3f);
        }
        yAxis2.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return value == 0 ? "0" : BigDecimalUtils.getFloatFormatStr(value, 1);
            }
        });
        Legend l = chart2.getLegend();
        l.setEnabled(false);
        // The line data is added only when there are points; the bar data is always set, even when
        // empty.
        CombinedData data = new CombinedData();
        if (!yNumList.isEmpty()) {
            data.setData(generateLineData(yNumList, "折线"));
            data.setData(generateBarData(yNumLists, "柱子"));
        } else {
            data.setData(generateBarData(yNumLists, "柱子"));
        }
        // 设置柱形图和折线图数据
        chart2.setData(data);
        // Finds the point whose integer x equals the tapped x and shows its energy and income with
        // two decimals and their units.
        chart2.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                float xPower = 0, xPecPower = 0;
                if (isZong) {
                    for (int i = 0; i < yNumList.size(); i++) {
                        int realNum = (int) yNumList.get(i).getxNum();
                        if (realNum == (int) e.getX()) {
                            xPower = yNumList.get(i).getyNum();
                            xPecPower = yNumList.get(i).getYrightNum();
                        }
                    }
                    //整数，不取小数
                    tv_show.setText((int) e.getX() + dayorMonth + " " + getResources().getString(R.string.sta_msg2) + BigDecimalUtils.getFloatFormatStr(xPower, 2) + " " + powerUnit + " " + getResources().getString(R.string.sta_msg3) + "≈" + BigDecimalUtils.getFloatFormatStr(xPecPower, 2) + " " + moneyUnit);
                } else {
                    for (int i = 0; i < yNumList.size(); i++) {
                        int realNum = (int) yNumList.get(i).getxNum();
                        if (realNum == (int) e.getX()) {
                            xPower = yNumList.get(i).getyNum();
                            xPecPower = yNumList.get(i).getYrightNum();
                        }
                    }
                    // Outside all-years mode x is a zero-based index, so one is added: tapping x 0
                    // reads "1" followed by dayorMonth.
                    tv_show.setText(((int) (e.getX() + 1f)) + dayorMonth + " " + getResources().getString(R.string.sta_msg2) + BigDecimalUtils.getFloatFormatStr(xPower, 2) + " " + powerUnit + " " + getResources().getString(R.string.sta_msg3) + "≈" + BigDecimalUtils.getFloatFormatStr(xPecPower, 2) + " " + moneyUnit);
                }
            }

            @Override
            public void onNothingSelected() {
                tv_show.setText("");
            }
        });
        //关闭缩放手势
        chart2.setScaleEnabled(false);
        //拉伸
        chart2.setScaleXEnabled(false);
        //设置图测边距
        chart2.setExtraTopOffset(30);
        chart2.setExtraBottomOffset(10);
        //刷新
        chart2.invalidate();
    }

    /**
     * Builds the income series against the right axis. Circles are drawn only for fewer than three
     * points, where a cubic curve alone would be hard to see.
     */
    private LineData generateLineData(List<ChartNum> yNumList, String name) {
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0, len = yNumList.size(); i < len; i++) {
            entries.add(new Entry(yNumList.get(i).getxNum(), yNumList.get(i).getYrightNum()));
        }
        LineDataSet set = new LineDataSet(entries, name);
        set.setColor(Color.parseColor("#FAC461"));
        set.setLineWidth(2.5f);
        if (yNumList.size() < 3) {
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
     * Builds the energy bars against the left axis. A width of 0.9 x units leaves a 0.1 gap
     * between neighbouring bars.
     */
    private BarData generateBarData(List<ChartNum> yNumLists, String name) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0, len = yNumLists.size(); i < len; i++) {
            entries.add(new BarEntry(yNumLists.get(i).getxNum(), yNumLists.get(i).getyNum()));
        }
        BarDataSet set = new BarDataSet(entries, name);
        set.setColor(Color.parseColor("#FCE6CC"));
        set.setValueTextColor(Color.parseColor("#F18A15"));
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setDrawValues(false);
        BarData d = new BarData(set);
        d.setValueTextSize(10f);
        d.setBarWidth(0.9f);
        return d;
    }

    //获取某一年统计的数据
    private void requestYearData(final String time) {
        // Shares barRequestId with requestMonthData, so a newer request of either kind makes older
        // responses of both kinds stale.
        final int requestId = ++barRequestId;
        ln_no_data.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        HttpRequests.SingletonHolder.getHttpRequests().requestChartCollYear(new BaseSubscriber<ApiRequests<StationYearChart>>(getContext()) {
            @Override
            public void errorDispose(ApiException e) {
                ln_no_data.setVisibility(View.VISIBLE);
                chart2.setVisibility(View.GONE);
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<StationYearChart> model) {
                if (requestId != barRequestId) {
                    return;
                }
                //成功
                if (Constants.Http.HTTP_SUCCESS.equals(model.getCode())) {
                    List<StationYearChart> dt = model.getData();
                    if (dt != null) {
                        if (dt.size() > 0) {
                            ln_no_data.setVisibility(View.GONE);
                            chart2.setVisibility(View.VISIBLE);
                            ln_bar_chert.setVisibility(View.VISIBLE);
                            tv_left_dw.setVisibility(View.VISIBLE);
                            tv_right_dw.setVisibility(View.VISIBLE);
                            for (int i = 0; i < dt.size(); i++) {
                                // Month from the record date, minus one, gives indexes 0..11. For
                                // example "03" becomes x 2, labelled "3".
                                String monthContentTime = TimeUtils.longToDate(dt.get(i).getDate(), "MM");
                                int momStr = Integer.parseInt(monthContentTime);
                                lineNum = new ChartNum();
                                lineNum.setxNum(momStr - 1);
                                lineNum.setyNum(dt.get(i).getEnergy() * Float.parseFloat(dt.get(i).getEnergyPec()));
                                lineNum.setYrightNum(dt.get(i).getMoney() * Float.parseFloat(dt.get(i).getMoneyPec()));
                                lineLists.add(lineNum);
                                moneyUnit = dt.get(i).getMoneyStr();
                                powerUnit = dt.get(i).getEnergyStr();
                                if (monMMaxData < (dt.get(i).getMoney() * Float.parseFloat(dt.get(i).getMoneyPec()))) {
                                    monMMaxData = dt.get(i).getMoney() * Float.parseFloat(dt.get(i).getMoneyPec());
                                }
                                if (powMaxData < (dt.get(i).getEnergy() * Float.parseFloat(dt.get(i).getEnergyPec()))) {
                                    powMaxData = dt.get(i).getEnergy() * Float.parseFloat(dt.get(i).getEnergyPec());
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

                } else {
                    // As in the month request, a code other than "0" here shows the server
                    // message.
                    ToastUtil.showCustomizeToast( model.getMsg());
                }
            }
        }, time);
    }

    //获取总统计的数据
    private void requestAllData(final String time) {
        // This request takes no id check, and time is not sent with it; time only sets the right
        // end of the year axis in initBarChart.
        ln_no_data.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        HttpRequests.SingletonHolder.getHttpRequests().requestChartCollAll(new BaseSubscriber<ApiRequests<StationAllChart>>(getContext()) {
            @Override
            public void errorDispose(ApiException e) {
                ln_no_data.setVisibility(View.VISIBLE);
                chart2.setVisibility(View.GONE);
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<StationAllChart> model) {
                //成功
                if (Constants.Http.HTTP_SUCCESS.equals(model.getCode())) {
                    List<StationAllChart> dt = model.getData();
                    if (dt != null) {
                        if (dt.size() > 0) {
                            ln_no_data.setVisibility(View.GONE);
                            chart2.setVisibility(View.VISIBLE);
                            ln_bar_chert.setVisibility(View.VISIBLE);
                            tv_left_dw.setVisibility(View.VISIBLE);
                            tv_right_dw.setVisibility(View.VISIBLE);
                            for (int i = 0; i < dt.size(); i++) {
                                lineNum = new ChartNum();
                                // The x value is the year itself, matching the year-valued axis
                                // set up when isZong is true.
                                lineNum.setxNum(dt.get(i).getYear());
                                lineNum.setyNum(dt.get(i).getEnergy() * Float.parseFloat(dt.get(i).getEnergyPec()));
                                lineNum.setYrightNum(dt.get(i).getMoney() * Float.parseFloat(dt.get(i).getMoneyPec()));
                                lineLists.add(lineNum);
                                moneyUnit = dt.get(i).getMoneyStr();
                                powerUnit = dt.get(i).getEnergyStr();
                                if (monMMaxData < (dt.get(i).getMoney() * Float.parseFloat(dt.get(i).getMoneyPec()))) {
                                    monMMaxData = dt.get(i).getMoney() * Float.parseFloat(dt.get(i).getMoneyPec());
                                }
                                if (powMaxData < (dt.get(i).getEnergy() * Float.parseFloat(dt.get(i).getEnergyPec()))) {
                                    powMaxData = dt.get(i).getEnergy() * Float.parseFloat(dt.get(i).getEnergyPec());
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
                } else {
                    ToastUtil.showCustomizeToast(model.getMsg());
                }
            }
        });
    }

    //图表标记点回调
    @Override
    public void send(String time, String month) {
        // The marker reports "00:00" for the start of the day, and that value leaves tv_show
        // unchanged. Any other selection builds the text from the time, a label, the value and
        // powerUtil.
        if ("00:00".equals(time)) {
            return;
        }
        String textSta = time + " " + getString(R.string.sta_msg1) + " " + month + " " + powerUtil;
        tv_show.setText(textSta);
    }

    //计算收益
    private void createShouYiDialog() {
        // Info dialog showing three resource strings, separated by blank lines, that explain how
        // income is computed.
        final Dialog dialog = new Dialog(getContext(), R.style.MyDialogStyle);
        //点击外部区域关闭对话框
        dialog.setCanceledOnTouchOutside(true);
        // The window content is replaced after show, and the views below are looked up from that
        // content.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.lay_dialog_msg);
        TextView tv_name = (TextView) window.findViewById(R.id.tv_name);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) window.findViewById(R.id.tv_content);
        Button btn_ok = (Button) window.findViewById(R.id.btn_ok);
        tv_name.setText(R.string.sta_shouyi_title);
        tv_title.setVisibility(View.GONE);
        tv_content.setText(getResources().getString(R.string.sta_shouyi_msg1) + "\n\n" + getResources().getString(R.string.sta_shouyi_msg2) + "\n\n" + getResources().getString(R.string.sta_shouyi_msg3));

        // Only the OK button dismisses the dialog from inside. Tapping outside also closes it
        // because of setCanceledOnTouchOutside.
        View.OnClickListener clickListener = v -> {
            switch (v.getId()) {
                case R.id.btn_ok:
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        };
        window.findViewById(R.id.btn_ok).setOnClickListener(clickListener);
    }

    /**
     * The fragment uses no presenter; all requests are made directly in this class.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        // Layout that the binder searches for every id it binds.
        return R.layout.frag_epm_statics;
    }
}
