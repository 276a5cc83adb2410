package com.belsatra.activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.InverterDetail;
import com.belsatra.mvp.model.history.inverter.InverterOneV2;
import com.belsatra.mvp.model.history.inverter.InverterTwo;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.BarColors;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.ChartAlgorithmUtil;
import com.belsatra.utils.DownLineUtils;
import com.belsatra.utils.MyAxisValueFormatter;
import com.belsatra.utils.MyInverMarkerView;
import com.belsatra.utils.MyValueFormatter;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.XYBarMarkView;
import com.belsatra.utils.XYBarMarkView2;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InverterEPMDetailActivity extends BaseActivity implements  MyInverMarkerView.MarkTimeLister {
    @Bind(R.id.chart1)
    LineChart chart1;
    @Bind(R.id.chart2)
    BarChart chart2;

    @Bind(R.id.ln_no_data)
    LinearLayout ln_no_data;
    @Bind(R.id.tv_show)
    TextView tv_show;
    @Bind(R.id.img_sta_big)
    ImageView img_sta_big;
    @Bind(R.id.tv_left_dw)
    TextView tv_left_dw;
    @Bind(R.id.tv_right_dw)
    TextView tv_right_dw;
    private String tempName;
    private InverterDetail data;
    private String staID;
    String inverId;
    private Integer timez;
    private int daylight;
    private List<String> xAxisValues = new ArrayList<>();
    List<InverterTwo> monthdata = new ArrayList<>();
    List<InverterTwo> yearData = new ArrayList<>();
    List<InverterTwo> allData = new ArrayList<>();
    float zyear;//几年
    private float dayMaxData = 0f;
    private float dayMinData = 0f;
    private String unit = "";
    /**
     * true selects year-based x positions in initBarCharts; false selects index positions taken
     * from dateStr.
     */
    private boolean state = false;
    /**
     * Only the year taken from this value is used; it sets the right end of the year axis.
     */
    long time;//缓存当前的时间，用于取当前的年
    private int type = 0;
    private int classType;
    /**
     * Selects the PV stack (feed-in, self-use, charge) over the purchase stack (purchase,
     * self-use, discharge), along with its colours and marker.
     */
    private boolean isGuangShow = true;//是否是光伏机

    /**
     * 添加月的数据
     *
     * @param s
     */
    private void chartMonthData(String s) {
        Map<String, String> paras = new HashMap<>();
        // id and stationId are only sent when non-empty. The month value is always sent.
        if (!StringUtil.isEmpty(inverId)) {
            paras.put("id", inverId);
        }
        paras.put("month", s);
        if (!StringUtil.isEmpty(staID)) paras.put("stationId", staID);

        HttpRequests.SingletonHolder.getHttpRequests().requestInverterMonth(new BaseSubscriber<ApiRequests<InverterTwo>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<InverterTwo> inRequests) {
                // The list replaces the field, so later bar chart setup sees the month data.
                monthdata = inRequests.getData();
                if (monthdata != null) {
                    // With rows, the bar chart is shown and the unit is kWh. With no rows, the
                    // no-data view is shown and the unit and summary text are cleared.
                    if (monthdata.size() > 0) { // 有数据时展示图表并设置单位
                        ln_no_data.setVisibility(View.GONE);
                        img_sta_big.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.VISIBLE);
                        chart1.setVisibility(View.GONE);
                        initBarCharts(monthdata);
                        unit = "kWh";
                    } else {//没有数据
                        ln_no_data.setVisibility(View.VISIBLE);
                        img_sta_big.setVisibility(View.GONE);
                        chart2.setVisibility(View.GONE);
                        chart1.setVisibility(View.GONE);
                        tv_show.setText("");
                        unit = "";
                    }
                    tv_left_dw.setText(unit);
                } else {
                    ToastUtil.showToast(getResources().getString(R.string.all_req_error));
                }
            }
        }, paras);
    }

    /**
     * 年数据图表
     *
     * @param s
     */
    private void chartYearData(String s) {
        Map<String, String> paras = new HashMap<>();
        if (!StringUtil.isEmpty(inverId)) {
            paras.put("id", inverId);
        }
        paras.put("year", s);
        if (!StringUtil.isEmpty(staID)) paras.put("stationId", staID);

        HttpRequests.SingletonHolder.getHttpRequests().requestInverterYear(new BaseSubscriber<ApiRequests<InverterTwo>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<InverterTwo> inRequests) {
                // A null year list shows an error and leaves the current chart unchanged.
                yearData = inRequests.getData();
                if (yearData != null) {
                    if (yearData.size() > 0) {
                        ln_no_data.setVisibility(View.GONE);
                        img_sta_big.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.VISIBLE);
                        chart1.setVisibility(View.GONE);
                        initBarCharts(yearData);
                        unit = "kWh";
                    } else {//没有数据
                        ln_no_data.setVisibility(View.VISIBLE);
                        img_sta_big.setVisibility(View.GONE);
                        chart2.setVisibility(View.GONE);
                        chart1.setVisibility(View.GONE);
                        tv_show.setText("");
                        unit = "";
                    }
                    tv_left_dw.setText(unit);
                } else {
                    ToastUtil.showToast(getResources().getString(R.string.all_req_error));
                }
            }
        }, paras);
    }

    /**
     * 总数链接图表
     */
    private void chartZongData() {
        Map<String, String> paras = new HashMap<>();
        if (!StringUtil.isEmpty(inverId)) paras.put("id", inverId);
        if (!StringUtil.isEmpty(staID)) paras.put("stationId", staID);
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterAll(new BaseSubscriber<ApiRequests<InverterTwo>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }


            @Override
            public void onSuccess(ApiRequests<InverterTwo> inRequests) {
                // The total series uses only id and stationId, with no date key.
                allData = inRequests.getData();
                if (allData != null) {
                    if (allData.size() > 0) {
                        ln_no_data.setVisibility(View.GONE);
                        img_sta_big.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.VISIBLE);
                        chart1.setVisibility(View.GONE);
                        initBarCharts(allData);
                        unit = "kWh";
                    } else {//没有数据
                        unit = "";
                        tv_show.setText("");
                        ln_no_data.setVisibility(View.VISIBLE);
                        img_sta_big.setVisibility(View.GONE);
                        chart2.setVisibility(View.GONE);
                        chart1.setVisibility(View.GONE);
                    }
                    tv_left_dw.setText(unit);
                } else {
                    ToastUtil.showToast(getResources().getString(R.string.all_req_error));
                }

            }
        }, paras);
    }

    private void initBarCharts(List<InverterTwo> h) {
        chart2.getDescription().setEnabled(false);
        chart2.setMaxVisibleValueCount(40);
        chart2.setPinchZoom(false);
        chart2.setDrawGridBackground(false);
        chart2.setDrawBarShadow(false);
        chart2.setDrawValueAboveBar(false);
        chart2.setHighlightFullBarEnabled(false);
        YAxis leftAxis = chart2.getAxisLeft();
        MyAxisValueFormatter custom = new MyAxisValueFormatter();
        leftAxis.setValueFormatter(custom);
        leftAxis.setAxisMinimum(0f);
        // Grid lines follow monthdata even when year or total data is drawn.
        if (monthdata.size() > 0) {
            leftAxis.setDrawGridLines(true);
        } else {
            leftAxis.setDrawGridLines(false);
        }
        leftAxis.setGridColor(Color.parseColor("#4DAEAEAE"));

        YAxis rightAxis = chart2.getAxisRight();
        rightAxis.setEnabled(false);
        // This overrides the false set above, so tapping a segment highlights the whole stacked
        // bar.
        chart2.setHighlightFullBarEnabled(true);
        chart2.setScaleEnabled(false);

        // 设置x
        XAxis xAxis = chart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        // In year mode the axis runs from 2013 to the current year plus one. Both edge labels are
        // blank, so bars at the ends are not crowded by labels.
        if (state) {// 按年份显示x轴
            // The current year comes from the cached time field, not from the data.
            zyear = Float.valueOf(TimeUtils.longToDate(time, "yyyy"));
            xAxis.setGranularity(1f);
            xAxis.setAxisMinimum(2013);
            xAxis.setAxisMaximum(zyear + 1);
            // 自己定义一种标签格式
            IAxisValueFormatter listener = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    int num = (int) value;
                    String result = "";
                    switch (num) {
                        case 2013:
                            result = "";
                            break;
                        default:
                            if (num == zyear + 1) {
                                result = "";
                            } else {
                                result = String.valueOf(num);
                            }
                            break;
                    }
                    return result;
                }
            };
            xAxis.setValueFormatter(listener);
        } else {
            xAxis.setGranularity(1f);
            xAxis.setAxisMinimum(-1f);
            // One slot of padding is left on each side. The formatter blanks any value outside the
            // xAxisValues index range.
            xAxis.setAxisMaximum(xAxisValues.size() + 1f);
            if (xAxisValues.size() > 20) {
                // For long series the label count is halved: 31 days give 15 labels.
                xAxis.setLabelCount(xAxisValues.size() / 2, false);
            } else {
                xAxis.setLabelCount(xAxisValues.size(), false);
            }
            IAxisValueFormatter xAxisListener = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    String result;
                    if (value < 0 || value > xAxisValues.size() - 1) { // 防止越界
                        result = "";
                    } else {
                        result = xAxisValues.get((int) value);
                    }
                    return result;
                }
            };
            xAxis.setValueFormatter(xAxisListener);
        }

        if (isGuangShow) {
            // The marker gets the same list that is drawn, so its entries line up with the bar
            // positions.
            XYBarMarkView2 mv = new XYBarMarkView2(this, custom, h, "inver", type, classType);
            mv.setChartView(chart2); // For bounds control
            chart2.setMarker(mv); // Set the marker to the chart
        } else {
            XYBarMarkView mv = new XYBarMarkView(this, custom, h, "inver", type, classType);
            mv.setChartView(chart2); // For bounds control
            chart2.setMarker(mv); // Set the marker to the chart
        }

        chart2.getLegend().setEnabled(false);
        BigDecimal bigDecimal = new BigDecimal("0.00000001");
        List<BarEntry> yVals1 = new ArrayList<>();
        if (isGuangShow) { //如果是光伏机
            for (int i = 0; i < h.size(); i++) {
                StringUtil.isEmpty(h.get(i).getEnergyPec());
                float feedEnergy = h.get(i).getGridSellEnergy() == null ? 0f : h.get(i).getGridSellEnergy().floatValue();//馈网电量
                float ownEnergy = h.get(i).getOneSelf() == null ? 0f : h.get(i).getOneSelf().floatValue(); //自用电量
                float batty = h.get(i).getBatteryChargeEnergy() == null ? 0f : h.get(i).getBatteryChargeEnergy().floatValue(); //电池电量
                int datex;
                if (state) {
                    // Year entries are shifted by +1 here and by −1 when the entry is built, so a
                    // bar sits exactly at its year on the axis.
                    datex = h.get(i).getYear().intValue() + 1;
                } else {
                    // The parsed date number is 1-based. The bar is placed at that number minus
                    // one so it lines up with its xAxisValues index. A non-numeric result throws
                    // NumberFormatException.
                    datex = Integer.valueOf(StringUtil.CheckString(h.get(i).getDateStr(), "-"));
                }
                // Each bar is stacked from three values, in the order feed-in, self-use, battery
                // charge. A null field counts as 0.
                yVals1.add(new BarEntry(datex - 1, new float[]{feedEnergy, ownEnergy, batty}
                        , getResources().getDrawable(R.drawable.star)));
            }
        } else {
            for (int i = 0; i < h.size(); i++) {
                float netPower = h.get(i).getGridPurchasedEnergy() == null ? 0f : h.get(i).getGridPurchasedEnergy().floatValue();//购电电量
                float ownEnergy = h.get(i).getOneSelf() == null ? 0f : h.get(i).getOneSelf().floatValue(); //自用电量
                float disBatty = h.get(i).getBatteryDischargeEnergy() == null ? 0f : h.get(i).getBatteryDischargeEnergy().floatValue(); //电池放电电量
                int datex;
                if (state) {
                    datex = h.get(i).getYear().intValue() + 1;
                } else {
                    datex = Integer.valueOf(StringUtil.CheckString(h.get(i).getDateStr(), "-"));
                }
                // The non-PV stack order is grid purchase, self-use, battery discharge. The colour
                // set below must match this order.
                yVals1.add(new BarEntry(datex - 1, new float[]{netPower, ownEnergy, disBatty}
                        , getResources().getDrawable(R.drawable.star)));
            }
        }

        BarDataSet set1;
        // If the chart already has a data set, it is reused and only its values and colours are
        // swapped. Otherwise a new data set is built.
        if (chart2.getData() != null &&
                ((BarData) chart2.getData()).getDataSetCount() > 0) {
            set1 = (BarDataSet) ((BarData) chart2.getData()).getDataSetByIndex(0);
            set1.setValues(yVals1);
            if (isGuangShow) {
                set1.setColors(BarColors.MATERIAL_COLORS2);
            } else {
                set1.setColors(BarColors.MATERIAL_COLORS);
            }
            ((BarData) chart2.getData()).notifyDataChanged();
            chart2.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(yVals1, "");
            set1.setDrawIcons(false);
            if (isGuangShow) {
                set1.setColors(BarColors.MATERIAL_COLORS2);
            } else {
                set1.setColors(BarColors.MATERIAL_COLORS);
            }
            List<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueFormatter(new MyValueFormatter());
            data.setValueTextColor(Color.WHITE);
            // Text size 0 hides the per-bar value labels.
            data.setValueTextSize(0f);
            chart2.notifyDataSetChanged();
            chart2.setData(data);
        }
        chart2.setFitBars(true);
        chart2.invalidate();
    }

    /**
     * 初始化画线
     */
    // 画线图表初始化
    private void initLineChartV2(InverterOneV2 h, String dateStr, String kk) {
        String str = DownLineUtils.lineToHump(kk);
        chart1.setDrawBorders(false);
        List<Entry> values1 = new ArrayList<>();
        if (h.getData_timestamp().size() > 0) {
            for (int i = 0; i < h.getData_timestamp().size(); i++) {
                Float yy = 0f;
                Class cs = h.getClass();
                Long time = 0L;//当天0点起的毫秒数
                int timez = 0;
                try {
                    if (this.timez != null) {
                        // x is milliseconds since local midnight of dateStr. When timez is set,
                        // the difference between it, the device zone and daylight (in hours) is
                        // added as milliseconds; one hour adds 3,600,000.
                        time = h.getData_timestamp().get(i) - TimeUtils.stringToLong(dateStr, "yyyy-MM-dd") +
                                                             ((this.timez - TimeUtils.getTzSec() - daylight) * 60 * 60 * 1000);
                    } else {
                        time = h.getData_timestamp().get(i) - TimeUtils.stringToLong(dateStr, "yyyy-MM-dd");
                    }
                    // Narrowing to int keeps the value exact because one day is 86,400,000 ms. A
                    // timestamp that fails to parse leaves x at 0.
                    timez = time.intValue();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                try {
                    //通过Java反射 获取对应的字段 然后强转成对应的类型 在将key转化成驼峰 然后替换大写的首字母
                    Method nameMethod = cs.getMethod("get" + DownLineUtils.DtuoF(kk));

                    // The list is read at the timestamp index, so it must be at least as long as
                    // getData_timestamp().
                    List<Double> varDouble = (List<Double>) nameMethod.invoke(h);
                    if ("family_load_power".equals(kk) || "bypass_load_power".equals(kk)) {
                        // Power keys are scaled by 0.001, so 2500 is plotted as 2.5.
                        yy = varDouble.get(i).floatValue() * 0.001f;
                    } else if ("battery_power".equals(kk)) {
                        yy = varDouble.get(i).floatValue() * 0.001f;
                    } else if ("psum".equals(kk)||"pac".equals(kk)||"po".equals(kk.substring(0,2))) {
                        yy = varDouble.get(i).floatValue() * 0.001f;
                    } else if ("inverter_temperature".equals(kk)) {
                        // This is a Celsius to Fahrenheit conversion: 25 becomes 77.
                        yy = varDouble.get(i).floatValue() * 1.8f + 32f;
                    } else {
                        yy = varDouble.get(i).floatValue();
                    }

                    // The extremes are kept in fields and only ever widened here, so values from
                    // earlier calls still shape the y axis range.
                    if (yy > dayMaxData) {
                        dayMaxData = yy;
                    }
                    if (yy < dayMinData) {
                        dayMinData = yy;
                    }
                    values1.add(new Entry(timez, yy));
                    //判断缓存最大最小值 设置左右两边的dw
                    checkRight(YAxis.AxisDependency.LEFT, yy, kk);
                    tv_right_dw.setText("");
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // With no timestamps a single (0,0) point is used, so the chart still gets a non-empty
            // data set.
            values1.add(new Entry(0, 0));
            tv_left_dw.setText("");
        }
        tv_right_dw.setText("");
        addDesLine(str, getResources().getColor(R.color.sta_line));//弄一条线
        LineDataSet set1 = new LineDataSet(values1, kk);

        set1.setColor(Color.parseColor("#FAAD61"));
        set1.setLineWidth(1.6f);
        set1.setDrawCircles(false);//圆点
        set1.setCircleColor(Color.parseColor("#F97F3A"));//圆点颜色
        set1.setDrawCircleHole(false);//空心
        set1.setMode(LineDataSet.Mode.LINEAR);

        LineData data = new LineData(set1);
        chart1.setNoDataText(getString(R.string.sta_que_data));
        data.setDrawValues(false);

        // x轴
        XAxis xAxis = chart1.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 1.08E7 ms is 3 hours, so with the 0 to 86,400,000 ms range the axis can show at most
        // nine ticks: 0:00, 3:00 and so on through 24:00.
        xAxis.setGranularity(1.08E7f); // 粒度为3小时
        xAxis.setLabelCount(9, false);

        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(1000 * 60 * 60 * 24);
        xAxis.setDrawGridLines(false);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String result;
                int num = (int) value;
                switch (num) {
                    case 0:
                        result = String.valueOf(num);
                        break;
                    // The label at the 24-hour end is blank. Other values are whole hours, so
                    // 10,800,000 gives "3:00".
                    case 1000 * 60 * 60 * 24:
                        result = "";
                        break;
                    default:
                        result = String.valueOf(num / (1000 * 60 * 60)) + ":00";
                        break;
                }
                return result;
            }
        });
        YAxis left_y = chart1.getAxisLeft();//左边y轴
        YAxis right = chart1.getAxisRight();
        left_y.setGridColor(Color.parseColor("#4DAEAEAE"));
        right.setEnabled(false);
        if (h.getData_timestamp().size() > 0) {
            left_y.setDrawGridLines(true);
        } else {
            left_y.setDrawGridLines(false);
        }
        left_y.setDrawAxisLine(false);
        // The axis starts at 0 unless a negative value was seen, in which case the minimum is
        // replaced below.
        left_y.setAxisMinimum(0);
        left_y.setLabelCount(6, true);

        // dayMaxData starts at 0, so this branch runs whenever the field has not gone negative.
        if (dayMaxData >= 0) {
            float ax = ChartAlgorithmUtil.calculateMaxNum(dayMaxData);
            left_y.setAxisMaximum(ax);
            left_y.setGranularity(ChartAlgorithmUtil.calculateStep(dayMaxData));
        }
        if (dayMinData < 0) {
            float in = ChartAlgorithmUtil.calculateMinNum(dayMinData);
            left_y.setAxisMinimum(in);
        }

        left_y.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String resu;
                if (value == 0.0f) {
                    resu = "0";
                } else {
                    resu = BigDecimalUtils.getFloatFormatStr(value, 1);
                }
                return resu;
            }
        });

        chart1.getLegend().setEnabled(false);
        // no description text
        Description description = new Description();
        description.setEnabled(false);

        chart1.setTouchEnabled(true); //控制图表在触摸时的显示
        chart1.setScaleEnabled(false);
        chart1.setScaleXEnabled(false);
        MyInverMarkerView mv = new MyInverMarkerView(this, dateStr, tempName);
        mv.setMarkTimeLister(this);
        mv.setChartView(chart1); // For bounds control
        chart1.setMarker(mv); // Set the marker to the chart
        chart1.notifyDataSetChanged();

        chart1.setDescription(description);
        chart1.setData(data);
        chart1.invalidate();
    }


}
