package com.belsatra.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.InverterDetail;
import com.belsatra.mvp.model.history.inverter.InverterTwo;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.ChartAlgorithmUtil;
import com.belsatra.utils.ChartNum;
import com.belsatra.utils.MyInverMarkerView;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows an inverter's energy as bars in chart2, per day of a month, per month of a year, or per
 * year. chart1 is hidden whenever data arrives.
 */
public class InverterDetailActivity extends BaseActivity implements MyInverMarkerView.MarkTimeLister {
    @Bind(R.id.tv_date)
    TextView tv_date;

    @Bind(R.id.img_right_date)
    ImageView img_right_date;
    @Bind(R.id.tv_left_dw)
    TextView tv_left_dw;

    @Bind(R.id.ln_bar_chert)
    LinearLayout ln_bar_chert;

    @Bind(R.id.chart1)
    LineChart chart1;

    @Bind(R.id.ln_no_data)
    LinearLayout ln_no_data;
    @Bind(R.id.img_sta_big)
    ImageView img_sta_big;
    @Bind(R.id.chart2)
    CombinedChart chart2;
    /**
     * Axis labels for the month and year views. A bar at x = k is labelled xAxisValues.get(k), so
     * the list is 0-based while the labels start at "1".
     */
    private List<String> xAxisValues = new ArrayList<>();

    List<InverterTwo> monthdata = new ArrayList<>();

    private float monthMaxData = 0;
    private String unit = "";
    private InverterDetail data;


    @Bind(R.id.tv_show)
    TextView tv_show;

    String inverId;
    private String staID;

    /**
     * When true, the x axis holds literal years. When false, it holds 0-based indexes into
     * xAxisValues.
     */
    private boolean state = false;
    List<ChartNum> Nlists = new ArrayList<>();
    ChartNum chartNum;
    /**
     * Only used through longToDate(time, "yyyy") to set the last year on the year axis.
     */
    long time;
    float zyear;
    private String dayorMonth;

    /**
     * Disables the "next" arrow when the shown date is today, so the user can't step into the
     * future. If the date fails to parse, the arrow keeps its previous state.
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
     * Resets the chart state before a month request. The loaders only append to Nlists and raise
     * monthMaxData, so this must run first. For example, i = 30 gives labels "1" to "30".
     */
    private void MonthDatas(int i) {
        monthMaxData = 0;
        tv_show.setText("");
        if (!Nlists.isEmpty()) {
            Nlists.clear();
        }
        if (!xAxisValues.isEmpty()) {
            xAxisValues.clear();
        }
        for (int x = 1; x < i + 1; x++) {
            xAxisValues.add(String.valueOf(x));
        }
    }

    /**
     * Same reset as MonthDatas, with one label per month: "1" to "12".
     */
    private void YearDatas() {
        monthMaxData = 0;
        tv_show.setText("");
        if (!Nlists.isEmpty()) {
            Nlists.clear();
        }
        if (!xAxisValues.isEmpty()) {
            xAxisValues.clear();
        }
        for (int x = 1; x < 13; x++) {
            xAxisValues.add(String.valueOf(x));
        }
    }

    /**
     * Assumes a button is checked. With none checked the id is -1, no view is found, and the cast
     * result is dereferenced.
     */
    private String getCheckToString(RadioGroup rgStatic) {
        return ((RadioButton) rgStatic.findViewById(rgStatic.getCheckedRadioButtonId())).getText().toString().trim();
    }


    /**
     * "month" is always sent. "id" and "stationId" are sent only when non-empty.
     */
    private void chartMonthData(String days) {
        Map<String, String> mapMonth = new HashMap<>();
        if (!StringUtil.isEmpty(inverId)) {
            mapMonth.put("id", inverId);
        }
        mapMonth.put("month", days);
        if (!StringUtil.isEmpty(staID)) {
            mapMonth.put("stationId", staID);
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterMonth(new BaseSubscriber<ApiRequests<InverterTwo>>(this) {
            @Override
            public void onSuccess(ApiRequests<InverterTwo> entapiRequests) {
                // Code "0" means success. A null data list gets the generic error toast, and any
                // other code shows the server's message.
                if ("0".equals(entapiRequests.getCode())) {
                    monthdata = entapiRequests.getData();
                    if (monthdata != null) {
                        if (monthdata.size() > 0) {
                            ln_no_data.setVisibility(View.GONE);
                            img_sta_big.setVisibility(View.VISIBLE);
                            ln_bar_chert.setVisibility(View.VISIBLE);
                            chart1.setVisibility(View.GONE);

                            chart2.setVisibility(View.VISIBLE);

                            for (int i = 0; i < monthdata.size(); i++) {

                                // If CheckString yields nothing for the date string, the list
                                // position is used as the day. A non-numeric result makes
                                // Integer.valueOf throw NumberFormatException.
                                int day = i;
                                if (!StringUtil.isEmpty(StringUtil.CheckString(monthdata.get(i).getDateStr(), "-"))) {
                                    day = Integer.valueOf(StringUtil.CheckString(monthdata.get(i).getDateStr(), "-"));
                                }
                                chartNum = new ChartNum();
                                // Day 1 is plotted at x = 0, matching xAxisValues index 0 ("1").
                                // onValueSelected adds the 1 back.
                                chartNum.setxNum(day - 1);
                                // The plotted value is energy times energyPec parsed as a float.
                                // For example, 2.5 and "1000" give 2500. A non-numeric energyPec
                                // throws NumberFormatException.
                                chartNum.setyNum(monthdata.get(i).getEnergy() * Float.valueOf(monthdata.get(i).getEnergyPec()));
                                Nlists.add(chartNum);
                                // Overwritten on every entry, so the last entry's unit labels the
                                // whole chart.
                                unit = monthdata.get(i).getEnergyStr();
                                // Tracks the tallest bar. initBarCharts derives the left axis
                                // maximum and step from it.
                                if (monthdata.get(i).getEnergy() * Float.valueOf(monthdata.get(i).getEnergyPec()) > monthMaxData) {
                                    monthMaxData = monthdata.get(i).getEnergy() * Float.valueOf(monthdata.get(i).getEnergyPec());
                                }
                            }
                            initBarCharts(Nlists);
                        } else {
                            ln_no_data.setVisibility(View.VISIBLE);
                            img_sta_big.setVisibility(View.GONE);
                            ln_bar_chert.setVisibility(View.GONE);
                            chart2.setVisibility(View.GONE);
                            chart1.setVisibility(View.GONE);
                            tv_show.setText("");
                            unit = "";
                            // Still redraws so the chart is rebuilt from Nlists. With an empty
                            // list, the grid lines are turned off.
                            initBarCharts(Nlists);
                        }
                        tv_left_dw.setText(unit);
                    } else {
                        ToastUtil.showToast(getResources().getString(R.string.all_req_error));
                    }
                } else {
                    ToastUtil.showToast(entapiRequests.getMsg());
                }
            }

            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }
        }, mapMonth);

    }

    private void chartYearData(String days) {

        Map<String, String> mapYear = new HashMap<>();
        if (!StringUtil.isEmpty(inverId)) {
            mapYear.put("id", inverId);
        }
        mapYear.put("year", days);
        if (!StringUtil.isEmpty(staID)) {
            mapYear.put("stationId", staID);
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterYear(new BaseSubscriber<ApiRequests<InverterTwo>>(this) {
            @Override
            public void onSuccess(ApiRequests<InverterTwo> entapiRequests) {
                if ("0".equals(entapiRequests.getCode())) {
                    List<InverterTwo> list = entapiRequests.getData();
                    if (list != null) {
                        if (list.size() > 0) {
                            ln_no_data.setVisibility(View.GONE);
                            img_sta_big.setVisibility(View.VISIBLE);
                            ln_bar_chert.setVisibility(View.VISIBLE);

                            chart2.setVisibility(View.VISIBLE);
                            chart1.setVisibility(View.GONE);

                            for (int i = 0; i < list.size(); i++) {
                                // The two-digit month of the entry's date, e.g. "03" becomes 3 and
                                // is plotted at x = 2.
                                int month = Integer.parseInt(TimeUtils.longToDate(list.get(i).getDate().longValue(), "MM"));
                                chartNum = new ChartNum();
                                chartNum.setxNum(month - 1);
                                chartNum.setyNum(list.get(i).getEnergy() * Float.valueOf(list.get(i).getEnergyPec()));
                                Nlists.add(chartNum);
                                unit = list.get(i).getEnergyStr();
                                if (list.get(i).getEnergy() * Float.valueOf(list.get(i).getEnergyPec()) > monthMaxData) {
                                    monthMaxData = list.get(i).getEnergy() * Float.valueOf(list.get(i).getEnergyPec());
                                }
                            }
                            initBarCharts(Nlists);
                        } else {
                            ln_no_data.setVisibility(View.VISIBLE);
                            img_sta_big.setVisibility(View.GONE);
                            ln_bar_chert.setVisibility(View.GONE);
                            chart2.setVisibility(View.GONE);
                            chart1.setVisibility(View.GONE);
                            tv_show.setText("");
                            unit = "";
                            initBarCharts(Nlists);
                        }
                        tv_left_dw.setText(unit);
                    } else {
                        ToastUtil.showToast(getResources().getString(R.string.all_req_error));
                    }
                } else {
                    ToastUtil.showToast(entapiRequests.getMsg());
                }
            }

            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }
        }, mapYear);
    }

    private void chartZongData() {

        Map<String, String> mapAll = new HashMap<>();
        if (!StringUtil.isEmpty(inverId)) {
            mapAll.put("id", inverId);
        }
        if (!StringUtil.isEmpty(staID)) {
            mapAll.put("stationId", staID);
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterAll(new BaseSubscriber<ApiRequests<InverterTwo>>(this) {
            @Override
            public void onSuccess(ApiRequests<InverterTwo> entapiRequests) {
                if ("0".equals(entapiRequests.getCode())) {
                    List<InverterTwo> list = entapiRequests.getData();
                    if (list != null) {
                        if (list.size() > 0) {
                            ln_no_data.setVisibility(View.GONE);
                            img_sta_big.setVisibility(View.VISIBLE);
                            ln_bar_chert.setVisibility(View.VISIBLE);
                            chart2.setVisibility(View.VISIBLE);
                            chart1.setVisibility(View.GONE);
                            for (int i = 0; i < list.size(); i++) {
                                unit = list.get(i).getEnergyStr();
                                chartNum = new ChartNum();
                                // The year itself is the x value. This matches the year axis built
                                // when state is true.
                                chartNum.setxNum(list.get(i).getYear().intValue());
                                chartNum.setyNum(list.get(i).getEnergy() * Float.valueOf(list.get(i).getEnergyPec()));
                                Nlists.add(chartNum);
                                if (list.get(i).getEnergy() * Float.valueOf(list.get(i).getEnergyPec()) > monthMaxData) {
                                    monthMaxData = list.get(i).getEnergy() * Float.valueOf(list.get(i).getEnergyPec());

                                }
                            }
                            initBarCharts(Nlists);
                        } else {
                            unit = "";
                            tv_show.setText("");
                            ln_no_data.setVisibility(View.VISIBLE);
                            img_sta_big.setVisibility(View.GONE);
                            ln_bar_chert.setVisibility(View.GONE);
                            chart2.setVisibility(View.GONE);
                            chart1.setVisibility(View.GONE);
                            initBarCharts(Nlists);
                        }

                        tv_left_dw.setText(unit);
                    } else {
                        ToastUtil.showToast(getResources().getString(R.string.all_req_error));
                    }
                } else {
                    ToastUtil.showToast(entapiRequests.getMsg());
                }
            }

            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }
        }, mapAll);
    }


    private void initBarCharts(List<ChartNum> lists) {
        chart2.getDescription().setEnabled(false);

        chart2.setPinchZoom(true);

        // Bars are drawn first, so any line data is painted over them.
        CombinedChart.DrawOrder[] orders = new CombinedChart.DrawOrder[]
                {
                        CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE,
                };
        chart2.setDrawOrder(orders);
        XAxis xAxis = chart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setDrawGridLines(false);

        // The year axis runs from 2013 to the current year + 1. Both ends are blank padding so the
        // edge bars aren't clipped. For a current year Y, the labels run from 2014 to Y.
        if (state) {
            zyear = Float.valueOf(TimeUtils.longToDate(time, "yyyy"));
            xAxis.setGranularity(1f);
            xAxis.setAxisMinimum(2013);
            xAxis.setAxisMaximum(zyear + 1f);
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float v, AxisBase axisBase) {
                    // This local shadows the field time. It is the axis value, truncated toward
                    // zero.
                    int time = (int) v;
                    if (time == 2013) {
                        return "";
                    }
                    if (time == (zyear + 1)) {
                        return "";
                    }
                    return String.valueOf(time);
                }
            });
        } else {
            xAxis.setGranularity(1f);
            // One blank slot on each side of the data. For example, 31 days give an axis from -1
            // to 32, and the formatter blanks -1, 31 and 32.
            xAxis.setAxisMinimum(-1);

            xAxis.setAxisMaximum((xAxisValues.size() + 1));
            // Above 20 labels only half are requested, e.g. 31 gives 15, so the day labels don't
            // overlap. false lets the chart place them instead of forcing exact positions.
            if (xAxisValues.size() > 20) {
                xAxis.setLabelCount(xAxisValues.size() / 2, false);
            } else {
                xAxis.setLabelCount(xAxisValues.size(), false);
            }
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float v, AxisBase axisBase) {
                    // Keeps the padding positions, and an empty list, from indexing outside
                    // xAxisValues.
                    if ((v < 0) || (v > (xAxisValues.size() - 1))) {
                        return "";
                    }
                    return xAxisValues.get((int) v);
                }
            });
        }
        YAxis leftAxis = chart2.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        if (lists.size() > 0) {
            leftAxis.setDrawGridLines(true);
        } else {
            leftAxis.setDrawGridLines(false);
        }
        leftAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
        leftAxis.setAxisMinimum(0f);
        // Forced to 6 so the labels fall evenly from 0 to the computed maximum.
        leftAxis.setLabelCount(6, true);

        if (monthMaxData >= 0) {
            leftAxis.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(monthMaxData));
            leftAxis.setGranularity(ChartAlgorithmUtil.calculateStep(monthMaxData));
        }

        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                // The baseline reads "0" rather than a value formatted to one decimal.
                if (v == 0) {
                    return "0";
                }
                return BigDecimalUtils.getFloatFormatStr(v, 1);
            }
        });
        chart2.getAxisRight().setEnabled(false);// 关闭右侧轴线（Y右轴）
        //隐藏说明
        Legend l = chart2.getLegend();
        l.setEnabled(false);

        // 设置数据
        CombinedData data = new CombinedData();
        data.setData(generateBarDatas(lists, "柱子"));//设置柱形图数据
        chart2.setData(data);
        chart2.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                if (state) {
                    // In year mode x is already the year. Otherwise x is 0-based, so 1 is added to
                    // show the day or month number.
                    tv_show.setText((int) e.getX() + dayorMonth + " " + getResources().getString(R.string.sta_msg2) + BigDecimalUtils.getFloatFormatStr(e.getY(), 3) + " " + unit);

                } else {
                    tv_show.setText(((int) (e.getX() + 1)) + dayorMonth + " " + getResources().getString(R.string.sta_msg2) + BigDecimalUtils.getFloatFormatStr(e.getY(), 3) + " " + unit);
                }
            }

            @Override
            public void onNothingSelected() {
                tv_show.setText("");
            }
        });
        // The chart must recompute its ranges from the new data before invalidate redraws it.
        chart2.notifyDataSetChanged();
        chart2.setScaleEnabled(false);
        chart2.setScaleXEnabled(false);

        chart2.setExtraTopOffset(30);
        chart2.setExtraBottomOffset(10);
        chart2.invalidate();
    }

}
