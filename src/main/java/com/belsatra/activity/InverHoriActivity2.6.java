package com.belsatra.activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.adapter.GirdInverShowAdapter2;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.InverCanBean;
import com.belsatra.mvp.model.InverLineShow;
import com.belsatra.mvp.model.history.inverter.InverterOne;
import com.belsatra.mvp.model.history.inverter.InverterOneV2;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.ChartAlgorithmUtil;
import com.belsatra.utils.DownLineUtils;
import com.belsatra.utils.MyInverMarkerView;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 逆变器历史日详情页
 */

public class InverHoriActivity2 extends BaseActivity implements MyInverMarkerView.MarkTimeLister {

    /**
     * Candidate fields for the multi-curve chart. Each has a name, used as the getter and data set
     * label, and a unit, used to choose the Y axis.
     */
    private List<InverCanBean> canLists;
    @Bind(R.id.chart1)
    LineChart chart1;
    GirdInverShowAdapter2 girdInverShowAdapter2;
    @Bind(R.id.grid_line)
    GridView grid_line;
    @Bind(R.id.horscroll)
    HorizontalScrollView horscroll;
    private String installerId;
    private String inverId;
    @Bind(R.id.lnBarShow)
    LinearLayout lnBarShow;
    @Bind(R.id.re_danwei_show)
    RelativeLayout re_danwei_show;
    private String tempName;
    long time;
    private String timez;
    @Bind(R.id.tv_left_dw)
    TextView tv_left_dw;
    @Bind(R.id.tv_right_dw)
    TextView tv_right_dw;
    @Bind(R.id.tv_show)
    TextView tv_show;
    @Bind(R.id.ln_no_data)
    LinearLayout ln_no_data;
    private int daylight;
    private String unit = "";
    /**
     * Largest left-axis value in the current request, across all curves. It is reset to 0 in
     * onSuccess.
     */
    private float dayMaxData = 0;

    private String oldCan;
    private String lineUtils;
    private float dayRightMaxData = 0;
    private float dayMinData = 0;
    private List<Integer> colorList;
    private List<String> pvName;
    private String info3 = "";
    /**
     * Field names checked by initLinesChartV2. Every branch of that check draws the curve the same
     * way.
     */
    List<String> resultList2;
    List<InverterOne> data = new ArrayList<>();

    /**
     * 多曲线数据
     */
    private void fenxiData(final String currentDate, String info2, String info3) {
        // Hide both the chart and the empty view while the request is pending. onSuccess or
        // errorDispose shows one of them again.
        ln_no_data.setVisibility(View.GONE);
        chart1.setVisibility(View.GONE);
        if (StringUtil.isEmpty(info2)) {
            // Stored as the combined field list, "info2,info3" when both are given. onSuccess
            // splits this list to choose between one curve and several.
            this.info3 = info3;
        } else {
            this.info3 = info2 + "," + info3;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", inverId);
        map.put("time", currentDate);
        if (!StringUtil.isEmpty(installerId)) {
            map.put("installerId", installerId);
        }
        // timez is prefixed with "" before the check, so a null timez becomes the text "null" and
        // is still sent.
        if (!StringUtil.isEmpty("" + timez)) {
            map.put("timeZone", "" + timez);
        }
        if (!StringUtil.isEmpty(info2)) {
            map.put("searchInfo", info2);
        }
        if (!StringUtil.isEmpty(info3)) {
            map.put("searchInfo1", info3);
        }
        Log.i("wdg", "ifo：" + inverId + "_" + time + "_" + timez + "_" + info2 + "_" + info3);
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterInverdayEPMV2(new BaseSubscriber<ApiRequest<InverterOneV2>>(this) {

            @Override
            public void errorDispose(ApiException e) {
                dayNullShow();
                ToastUtil.showToast(e.getErrorMsg());

            }

            @Override
            public void onSuccess(ApiRequest<InverterOneV2> inverterOneApiRequest) {
                // Any code other than "0" shows the server message. The chart stays hidden as set
                // at the start of the request.
                if (!"0".equals(inverterOneApiRequest.getCode())) {
                    ToastUtil.showToast(inverterOneApiRequest.getMsg());
                    return;
                }
                InverterOneV2 data = inverterOneApiRequest.getData();
                // Clear the per-request state before drawing. The running maxima and minima and
                // the name and colour lists would otherwise carry over from the previous day's
                // curves.
                oldCan = "";
                lineUtils = "";
                dayRightMaxData = 0;
                dayMinData = 0;
                dayMaxData = 0;
                // pvName and colorList are read by the same index when building the legend, so
                // they are cleared and created together.
                if (pvName != null) {
                    pvName.clear();
                    colorList.clear();
                } else {
                    pvName = new ArrayList<>();
                    colorList = new ArrayList<>();
                }
                if (chart1 != null) {
                    chart1.clear();
                    // Set an empty LineData before drawing. addLinesV2 appends each curve to
                    // chart1.getLineData(), so the chart must already hold a data object when the
                    // multi-curve path runs.
                    chart1.setData(new LineData());
                    chart1.invalidate();
                }
                List<InverLineShow> pvShows = new ArrayList<>();
                if (data != null) {
                    horscroll.setVisibility(View.VISIBLE);
                    lnBarShow.setVisibility(View.GONE);
                    re_danwei_show.setVisibility(View.VISIBLE);
                    if (data.getData_timestamp() != null) {
                        if (data.getData_timestamp().size() > 0) {
                            ln_no_data.setVisibility(View.GONE);
                            chart1.setVisibility(View.VISIBLE);
                            grid_line.setVisibility(View.VISIBLE);
                            //曲线处理
                            String[] arraysname = StringUtil.convertStrToArray(InverHoriActivity2.this.info3);
                            if (arraysname.length > 0) {
                                if (arraysname.length == 1) {
                                    initLineChartV2(data, currentDate, arraysname[0]);
                                } else {
                                    initLinesChartV2(data, currentDate, InverHoriActivity2.this.info3);
                                }
                            }

                            if (pvName.size() > 0) {
                                for (int i = 0; i < pvName.size(); i++) {
                                    InverLineShow show = new InverLineShow();
                                    show.setName(pvName.get(i));
                                    show.setColor(colorList.get(i));
                                    pvShows.add(show);
                                }
                                girdInverShowAdapter2 = new GirdInverShowAdapter2(pvShows, InverHoriActivity2.this);
                                grid_line.setAdapter(girdInverShowAdapter2);
                                grid_line.setColumnWidth(200);
                                int x, j;
                                int num = pvShows.size();
                                if (num % 2 == 0) {
                                    x = num / 2;
                                } else {
                                    x = num / 2 + 1;
                                }
                                // Each legend column is 200 px wide. Up to 1300 px the legend
                                // stays on one row. Beyond that it is halved into two rows. For
                                // example, 5 items give a width of 1000, and 8 items give 1600, so
                                // x = 4 and the width becomes 800.
                                j = num * 200;
                                if (j <= 1300) {
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(j, LinearLayout.LayoutParams.MATCH_PARENT);
                                    grid_line.setLayoutParams(params);
                                    grid_line.setStretchMode(GridView.NO_STRETCH);
                                } else {
                                    j = x * 200;
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(j, LinearLayout.LayoutParams.MATCH_PARENT);
                                    grid_line.setLayoutParams(params);
                                    grid_line.setStretchMode(GridView.NO_STRETCH);
                                }
                            }
                        } else {
                            dayNullShow();
                        }
                    } else {
                        dayNullShow();
                    }
                } else {
                    dayNullShow();
                }
            }
        }, map);
    }

    /**
     * Shared empty state for errors, missing data and empty timestamp lists. It hides the chart
     * and the legend scroll area, and shows the no-data view.
     */
    private void dayNullShow() {
        unit = "";
        tv_show.setText("");
        ln_no_data.setVisibility(View.VISIBLE);
        chart1.setVisibility(View.GONE);
        horscroll.setVisibility(View.INVISIBLE);
        re_danwei_show.setVisibility(View.INVISIBLE);
    }


    /**
     * v2版本 - 单条曲线展示
     */
    private void initLineChartV2(final InverterOneV2 data, final String currentDate, String infos) {
        chart1.setDrawBorders(false);
        List<Entry> params = new ArrayList<>();
        if (data.getData_timestamp().size() > 0) {
            for (int i = 0; i < data.getData_timestamp().size(); i++) {
                Class<? extends InverterOneV2> bRoom = data.getClass();
                int indexX = 0;
                try {
                    long timestamp2;
                    timestamp2 = data.getData_timestamp().get(i);
                    // The X value is the sample's offset in milliseconds from the start of
                    // currentDate, parsed as "yyyy-MM-dd". A whole day is 86,400,000 ms, which
                    // still fits in an int.
                    indexX = (int) (timestamp2 - TimeUtils.stringToLong(currentDate, "yyyy-MM-dd"));
                    // Shift the point by the difference in hours between timez, the local zone and
                    // daylight, converted to milliseconds. For example, a difference of 1 adds
                    // 3,600,000. timez must parse as a whole number of hours.
                    indexX = indexX + (Integer.parseInt(timez) - TimeUtils.getTzSec() - daylight) * 60 * 60 * 1000;
                } catch (ParseException e) {
                    e.printStackTrace();
                    indexX = 0;
                }
                try {
                    // The series is read by reflection through a getter built from the field name.
                    // The list it returns is indexed in step with the timestamps. If the getter is
                    // missing or fails, that point is skipped and the other points are still
                    // drawn.
                    Method getX = bRoom.getMethod("get" + DownLineUtils.DtuoF(infos));
                    List<Double> gx = (List<Double>) getX.invoke(data);
                    float y = 0;
                    // Power fields, and any field whose name starts with "po", are turned from W
                    // into kW. For example, 2500 becomes 2.5.
                    if ("family_load_power".equals(infos) || "bypass_load_power".equals(infos) || "battery_power".equals(infos) || "psum".equals(infos) || "pac".equals(infos) || "po".equals(infos.substring(0, 2))) {
                        //历史功率曲线：如果（数据单位为W）数据值就要为kw
                        y = gx.get(i).floatValue() * 0.001f;
                    } else {
                        y = gx.get(i).floatValue();
                    }
                    // dayMaxData and dayMinData start at 0, so the Y range always includes 0. The
                    // minimum only drops below 0 for negative samples.
                    if (y > dayMaxData) {
                        dayMaxData = y;
                    }
                    if (y < dayMinData) {
                        dayMinData = y;
                    }
                    params.add(new Entry(indexX, y));
                    checkRight(YAxis.AxisDependency.LEFT, y, infos);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // With no timestamps, a single point at (0, 0) keeps the data set from being empty.
            params.add(new Entry(0, 0f));
            tv_left_dw.setText("");
        }
        tv_right_dw.setText("");
        // Energy totals use the name with underscores removed. Other fields use the hump-case form
        // of the name.
        if ("e_total".equals(infos) || "e_today".equals(infos)) {
            addDesLine(DownLineUtils.delChar(infos, '_'), getResources().getColor(R.color.sta_line));
        } else {
            addDesLine(DownLineUtils.lineToHump(infos), getResources().getColor(R.color.sta_line));
        }
        LineDataSet set1;
        set1 = new LineDataSet(params, infos);
        set1.setColor(Color.parseColor("#FAAD61"));
        set1.setLineWidth(1.6f);
        //关闭圆点
        set1.setDrawCircles(false);
        //圆点颜色
        set1.setCircleColor(Color.parseColor("#F97F3A"));
        set1.setDrawCircleHole(false);
        set1.setMode(LineDataSet.Mode.LINEAR);
        LineData lineDatas = new LineData(set1);
        //无数据信息
        chart1.setNoDataText(getString(R.string.sta_que_data));
        lineDatas.setDrawValues(false);
        XAxis xAxis = chart1.getXAxis();//从左下边开始算 x轴是从小剑大
        xAxis.setDrawAxisLine(true);//是否绘制轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //调整间距
        xAxis.setGranularity(1.08E7f);
        xAxis.setLabelCount(9, false);
        xAxis.setAxisMinimum(0);
        // The X axis covers one day in milliseconds. A granularity of 10,800,000 (3 h) with 9
        // labels gives ticks at 0, 3:00 and so on up to 24 h.
        xAxis.setAxisMaximum(8.64e7f);

        xAxis.setDrawGridLines(false);//刻度线
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Zero is shown as "0", and the end of the day is left blank. Any other tick shows
                // whole hours, for example 10,800,000 becomes "3:00".
                int axisVal = (int) value;
                if (axisVal == 0) {
                    return String.valueOf(axisVal);
                }
                if (axisVal == 86400000) {
                    return "";
                } else {
                    return axisVal / 3600000 + ":00";
                }
            }
        });
        YAxis axisLeft = chart1.getAxisLeft();//获取左侧y轴
        YAxis axisRight = chart1.getAxisRight();//获取右侧y轴
        axisLeft.setGridColor(Color.parseColor("#4DAEAEAE"));//左边网格颜色
        // The single-curve chart only uses the left axis.
        axisRight.setEnabled(false);
        if (data.getData_timestamp().size() > 0) {
            axisLeft.setDrawGridLines(true);//中间网格
        } else {
            axisLeft.setDrawGridLines(false);//中间网格
        }
        axisLeft.setDrawAxisLine(false);//是否绘制轴线
        axisLeft.setAxisMinimum(0);
        // Forcing exactly 6 labels keeps the left axis steps even between 0 and the rounded
        // maximum.
        axisLeft.setLabelCount(6, true); //设置左边坐标个数
        // Pick a rounded top and step from the largest value. The Y floor stays at 0 unless some
        // sample was negative.
        if (dayMaxData >= 0) {
            axisLeft.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(dayMaxData));
            axisLeft.setGranularity(ChartAlgorithmUtil.calculateStep(dayMaxData)); //设置刻度增加的大小
        }
        if (dayMinData < 0) {
            axisLeft.setAxisMinimum(ChartAlgorithmUtil.calculateMinNum(dayMinData));//Y轴的最小值
        }
        axisLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value == 0) {
                    return "" + 0;
                }
                return BigDecimalUtils.getFloatFormatStr(value, 1);
            }
        });


        Legend legend = chart1.getLegend();
        legend.setEnabled(false);
        Description description = new Description();
        description.setEnabled(false);
        chart1.setTouchEnabled(true);
        chart1.setScaleEnabled(false);
        chart1.setScaleXEnabled(false);
        // The marker gets the day and tempName. It reports back through the MarkTimeLister
        // callback that this activity implements.
        MyInverMarkerView mv = new MyInverMarkerView(this, currentDate, tempName);
        mv.setMarkTimeLister(this);
        mv.setChartView(chart1);
        chart1.setMarker(mv);
        //通知表格数据已经改变
        chart1.notifyDataSetChanged();
        chart1.setDescription(description);
        chart1.setData(lineDatas);
        chart1.invalidate();
    }

    /**
     * v2版本 - 多条曲线
     */
    private void initLinesChartV2(final InverterOneV2 data, final String currentDate, final String infos) {
        chart1.setDrawBorders(false);
        List<Entry> params = new ArrayList<>();
        if (data.getData_timestamp().size() > 0) {
            String[] split = StringUtil.convertStrToArray(infos);
            if (canLists != null && canLists.size() > 0) {
                // The unit of the first candidate entry sets which curves count as left-axis
                // curves.
                lineUtils = canLists.get(0).getUnit();
            }
            Random mRandom = new Random();
            for (int i = 0; i < canLists.size(); i++) {
                // Each curve gets a random opaque colour. The same colour is passed to addDesLine,
                // so the line and its legend entry match.
                int next = Color.argb(255, mRandom.nextInt(256), mRandom.nextInt(256), mRandom.nextInt(256));
                // Curves whose unit matches the first entry's unit are drawn against the left
                // axis. Every other curve goes to the right axis.
                if (lineUtils.equals(canLists.get(i).getUnit())) {
                    addDesLine(DownLineUtils.lineToHump(canLists.get(i).getName()), next);
                    if (resultList2 != null) {
                        if (resultList2.size() > 0) {
                            if (resultList2.contains(canLists.get(i).getName())) {
                                addLinesV2(data, canLists.get(i).getName(), next, currentDate, YAxis.AxisDependency.LEFT);
                            } else {
                                addLinesV2(data, canLists.get(i).getName(), next, currentDate, YAxis.AxisDependency.LEFT);
                            }
                        } else {
                            addLinesV2(data, canLists.get(i).getName(), next, currentDate, YAxis.AxisDependency.LEFT);
                        }
                    } else {
                        addLinesV2(data, canLists.get(i).getName(), next, currentDate, YAxis.AxisDependency.LEFT);
                    }
                } else {
                    addDesLine(DownLineUtils.lineToHump(canLists.get(i).getName()), next);
                    if (resultList2 != null) {
                        if (resultList2.size() > 0) {
                            if (resultList2.contains(canLists.get(i).getName())) {
                                addLinesV2(data, canLists.get(i).getName(), next, currentDate, YAxis.AxisDependency.RIGHT);
                            } else {
                                addLinesV2(data, canLists.get(i).getName(), next, currentDate, YAxis.AxisDependency.RIGHT);
                            }
                        } else {
                            addLinesV2(data, canLists.get(i).getName(), next, currentDate, YAxis.AxisDependency.RIGHT);
                        }
                    } else {
                        addLinesV2(data, canLists.get(i).getName(), next, currentDate, YAxis.AxisDependency.RIGHT);
                    }
                }
            }
        } else {
            params.add(new Entry(0, 0f));
            tv_left_dw.setText("");
        }
    }


    /**
     * 多条曲线-V2版本
     */
    private void addLinesV2(final InverterOneV2 data, final String info, int color, final String currentDate, YAxis.AxisDependency axisRight) {
        List<Entry> params = new ArrayList<>();
        if (data.getData_timestamp().size() > 0) {
            for (int j = 0; j < data.getData_timestamp().size(); j++) {
                Class<? extends InverterOneV2> bRoom = data.getClass();
                int indexX = 0;
                try {
                    long timestamp2 = data.getData_timestamp().get(j);
                    indexX = (int) (timestamp2 - TimeUtils.stringToLong(currentDate, "yyyy-MM-dd"));
                    // Same day offset and hour shift as the single-curve chart, so every curve
                    // shares the 0 to 86,400,000 ms X range.
                    indexX = indexX + (Integer.parseInt(timez) - TimeUtils.getCurrentTimeZone() - daylight) * 60 * 60 * 1000;
                } catch (ParseException e) {
                    e.printStackTrace();
                    indexX = 0;
                }
                try {
                    Method getX = bRoom.getMethod("get" + DownLineUtils.DtuoF(info));
                    List<Double> gx = (List<Double>) getX.invoke(data);
                    float y = 0;
                    if ("family_load_power".equals(info) || "bypass_load_power".equals(info) || "battery_power".equals(info) || "psum".equals(info) || "pac".equals(info) || "po".equals(info.substring(0, 2))) {
                        //历史功率曲线：如果（数据单位为W）数据值就要为kw
                        y = gx.get(j).floatValue() * 0.001f;
                    } else {
                        y = gx.get(j).floatValue();
                    }
                    params.add(new Entry(indexX, y));
                    tv_right_dw.setText("");
                    checkRight(axisRight, y, info);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            params.add(new Entry(0, 0f));
        }
        LineDataSet set1;
        set1 = new LineDataSet(params, info);
        set1.setColor(color);
        set1.setLineWidth(1f);
        //关闭圆点
        set1.setDrawCircles(false);
        set1.setCircleColor(Color.parseColor("#F97F3A"));
        set1.setDrawCircleHole(false);
        set1.setMode(LineDataSet.Mode.LINEAR);
        set1.setAxisDependency(axisRight);
        // 是否显示标注数据
        set1.setDrawValues(false);//就是点上写字
        XAxis xAxis = chart1.getXAxis();//从左下边开始算 x轴是从小剑大
        xAxis.setDrawAxisLine(true);//是否绘制轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //调整间距
        xAxis.setGranularity(1.08E7f);
        xAxis.setLabelCount(9, false);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(8.64e7f);

        xAxis.setDrawGridLines(false);//刻度线
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int axisVal = (int) value;
                if (axisVal == 0) {
                    return String.valueOf(axisVal);
                }
                if (axisVal == 86400000) {
                    return "";
                } else {
                    return axisVal / 3600000 + ":00";
                }
            }
        });
        YAxis axisLeft = chart1.getAxisLeft();//获取左侧y轴
        YAxis axisRight1 = chart1.getAxisRight();//获取右侧y轴
        // Turned off on every call. Only a curve bound to the right axis switches it back on, in
        // the branch below.
        axisRight1.setEnabled(false);//右侧不显示
        if (dayRightMaxData == 0) {
            axisRight1.setEnabled(false);
        }

        if (axisRight == YAxis.AxisDependency.LEFT) {
            axisLeft.setGridColor(Color.parseColor("#4DAEAEAE"));//左边网格颜色
            axisLeft.setDrawGridLines(true);//中间网格
            axisLeft.setDrawAxisLine(false);//是否绘制轴线
            axisLeft.setAxisMinimum(0);
            axisLeft.setLabelCount(6, true); //设置左边坐标个数
            if (dayMaxData >= 0) {
                axisLeft.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(dayMaxData));
                axisLeft.setGranularity(ChartAlgorithmUtil.calculateStep(dayMaxData)); //设置刻度增加的大小
            }
            if (dayMinData < 0) {
                axisLeft.setAxisMinimum(ChartAlgorithmUtil.calculateMinNum(dayMinData));//Y轴的最小值
            }
            axisLeft.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value == 0) {
                        return "" + 0;
                    }
                    return BigDecimalUtils.getFloatFormatStr(value, 1);
                }
            });

        } else {
            tv_right_dw.setVisibility(View.VISIBLE);
            axisRight1.setEnabled(true);
            axisRight1.setDrawGridLines(false);//中间网格
            axisRight1.setDrawAxisLine(false);//是否绘制轴线
            // The right axis starts at 0 and scales from dayRightMaxData. It still drops below 0
            // when the shared dayMinData is negative.
            axisRight1.setAxisMinimum(0);
            axisRight1.setLabelCount(6, true); //设置右边坐标个数
            if (dayRightMaxData >= 0) {
                axisRight1.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(dayRightMaxData));
                axisRight1.setGranularity(ChartAlgorithmUtil.calculateStep(dayRightMaxData)); //设置刻度增加的大小
            }
            if (dayMinData < 0) {
                axisRight1.setAxisMinimum(ChartAlgorithmUtil.calculateMinNum(dayMinData));//Y轴的最小值
            }
            axisRight1.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value == 0) {
                        return "" + 0;
                    }
                    return BigDecimalUtils.getFloatFormatStr(value, 1);
                }
            });
        }

        Legend legend = chart1.getLegend();
        legend.setEnabled(false);
        Description description = new Description();
        description.setEnabled(false);
        Description description2 = chart1.getDescription();
        description2.setEnabled(false);
        MyInverMarkerView mv = new MyInverMarkerView(this, currentDate, tempName);
        mv.setMarkTimeLister(this);
        mv.setChartView(chart1);
        chart1.setMarker(mv);
        chart1.setTouchEnabled(true);
        chart1.setScaleEnabled(false);
        chart1.setScaleXEnabled(false);
        //通知表格数据已经改变
        chart1.notifyDataSetChanged();
        // Add this curve to the LineData placed on the chart in fenxiData. The curves pile up in
        // call order until the next request clears the chart.
        chart1.getLineData().addDataSet(set1);
        chart1.invalidate();
    }
}
