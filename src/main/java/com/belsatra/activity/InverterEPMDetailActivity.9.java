package com.belsatra.activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.InverCanBean;
import com.belsatra.mvp.model.StaUpdataEvent;
import com.belsatra.mvp.model.history.inverter.InverterOneV2;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.ChartAlgorithmUtil;
import com.belsatra.utils.CustomPopWindow;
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
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 *  逆变器详情。
 */

public class InverterEPMDetailActivity extends BaseActivity implements MyInverMarkerView.MarkTimeLister {

    @Bind(R.id.chart1)
    LineChart chart1;                   //  折线

    List<String> resultList2;
    List<InverCanBean> canLists;
    @Bind(R.id.tv_right_dw)
    TextView tv_right_dw;
    @Bind(R.id.tv_left_dw)
    TextView tv_left_dw;
    private String inverName ;
    String inverId ;
    /**
     * These hold the running extremes collected by checkRight. dayMaxData is for the left axis and
     * dayRightMaxData for the right axis, while dayMinData is shared by both.
     */
    private float dayMaxData = 0.0f;
    private float dayRightMaxData = 0.0f;
    private float dayMinData = 0.0f;
    private String lineUtils;
    private  String tempName;
    private int tempType=1;
    /**
     * When timez is null, timestamps are plotted without any hour shift.
     */
    private  Integer timez;
    private int daylight;

    private void initLinesChartV2(InverterOneV2 data, String str, final String time) {
        chart1.setDrawBorders(false);
        List<Entry> values = new ArrayList<>();
        if (data.getData_timestamp().size() > 0) {
            StringUtil.convertStrToArray(time);
            if (canLists.size()>0){
                lineUtils =canLists.get(0).getUnit();
            }
            // Each series gets a new random opaque colour on every draw. The same colour goes to
            // its description line and to its chart line so the two match.
            Random rand = new Random();
            for (int i = 0; i < canLists.size(); i++) {
                int randomInt = rand.nextInt(256);
                int randomInt1 = rand.nextInt(256);
                int randomInt2 = rand.nextInt(256);
                int color = Color.argb(255, randomInt, randomInt1, randomInt2);
                // Series that share the first entry's unit go on the left axis. Every other unit
                // goes on the right axis.
                if (lineUtils.equals(canLists.get(i).getUnit())) {
                    addDesLine(DownLineUtils.lineToHump(canLists.get(i).getName()), color);
                    if (resultList2 != null) {
                        if (resultList2.size() > 0) {
                            if (resultList2.contains(canLists.get(i).getName())) {
                                addLinesV2(data, canLists.get(i).getName(), color, str, YAxis.AxisDependency.LEFT);
                            } else {
                                addLinesV2(data, canLists.get(i).getName(), color, str, YAxis.AxisDependency.LEFT);
                            }
                        } else {
                            addLinesV2(data, canLists.get(i).getName(), color, str, YAxis.AxisDependency.LEFT);
                        }
                    } else {
                        addLinesV2(data, canLists.get(i).getName(), color, str, YAxis.AxisDependency.LEFT);
                    }
                } else {
                    addDesLine(DownLineUtils.lineToHump(canLists.get(i).getName()), color);
                    if (resultList2 != null) {
                        if (resultList2.size() > 0) {
                            if (resultList2.contains(canLists.get(i).getName())) {
                                addLinesV2(data, canLists.get(i).getName(), color, str, YAxis.AxisDependency.RIGHT);
                            } else {
                                addLinesV2(data, canLists.get(i).getName(), color, str, YAxis.AxisDependency.RIGHT);
                            }
                        } else {
                            addLinesV2(data, canLists.get(i).getName(), color, str, YAxis.AxisDependency.RIGHT);
                        }
                    } else {
                        addLinesV2(data, canLists.get(i).getName(), color, str, YAxis.AxisDependency.RIGHT);
                    }
                }
            }
        } else {
            // When there are no timestamps, no series is added and the left unit label is cleared.
            values.add(new Entry(0, 0));
            tv_left_dw.setText("");
        }
    }
    private void addLinesV2(InverterOneV2 data, String str, int color, String data2, YAxis.AxisDependency data1) {
        List<Entry> values = new ArrayList<>();
        if (data.getData_timestamp().size() > 0) {
            for (int i = 0; i < data.getData_timestamp().size(); i++) {
                Class<? extends InverterOneV2> cls = data.getClass();
                int xxx = 0;
                try {
                    if (timez != null) {
                        // The x value is milliseconds since midnight of the day in data2, shifted
                        // by (timez - TimeUtils.getTzSec() - daylight) whole hours. For example,
                        // with timez 8, getTzSec() 1 and daylight 0, each point moves by 7 ×
                        // 3,600,000 = 25,200,000 ms. A full day is 86,400,000 ms, so the int cast
                        // holds for one day's values.
                        xxx = (int) ((data.getData_timestamp().get(i)) - TimeUtils.stringToLong(data2, "yyyy-MM-dd")) + ((timez - TimeUtils.getTzSec()-daylight )* 60 * 60 * 1000);
                    } else {
                        xxx = (int) ((data.getData_timestamp().get(i)) - TimeUtils.stringToLong(data2, "yyyy-MM-dd"));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    // If the date cannot be parsed, the point is placed at x = 0 instead of being
                    // skipped.
                    xxx = 0;
                }
                try {
                    // The series is read by reflection through the getter "get" +
                    // DownLineUtils.DtuoF(str). If that getter is missing, or the index is out of
                    // range, the catch below drops only this point and keeps the loop going.
                    List<Double> isBattery = (List<Double>) cls.getMethod("get" + DownLineUtils.DtuoF(str)).invoke(data);
                    Float batterDta = 0.0f;
                    // Power fields are scaled by 0.001, so 2500 becomes 2.5. Any str shorter than
                    // two characters makes substring throw here, and the point is dropped by the
                    // catch.
                    if ("family_load_power".equals(str) || "bypass_load_power".equals(str) || "battery_power".equals(str) || "psum".equals(str) || "pac".equals(str) || "po".equals(str.substring(0, 2))) {
                        batterDta = isBattery.get(i).floatValue() * 0.001f;
                    }else if ("inverter_temperature".equals(str)){
                        // The temperature is always converted here as Celsius to Fahrenheit, so 25
                        // becomes 77. Only the unit label depends on tempType.
                        batterDta = isBattery.get(i).floatValue() * 1.8f + 32.0f;
                    }
                    else {
                        batterDta = isBattery.get(i).floatValue();
                    }
                    values.add(new Entry(xxx, batterDta));
                    // Every point blanks the right unit text. Only checkRight for a right-axis
                    // series writes it again.
                    tv_right_dw.setText("");
                    checkRight(data1, batterDta, str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else
            values.add(new Entry(0, 0));

        LineDataSet set1;
        // The dataset label is the raw field name.
        set1 = new LineDataSet(values, str);
        set1.setColor(color);
        set1.setLineWidth(1f);
        set1.setDrawCircles(false);
        set1.setCircleColor(Color.parseColor("#F97F3A"));
        //设置曲线折点的颜色
        set1.setDrawCircleHole(false);
        //设置数据圆点样式
        set1.setMode(LineDataSet.Mode.LINEAR);
        //设置数据线型样式
        set1.setAxisDependency(data1);
        set1.setDrawValues(false);
        XAxis xAxis = chart1.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Labels are at least 3 hours apart: 1000 × 3600 × 3 = 10,800,000 ms.
        xAxis.setGranularity(1000 * 3600 * 3f);
        xAxis.setLabelCount(9, false);
        xAxis.setAxisMinimum(0f);
        // The x range is fixed to one day, 0 to 86,400,000 ms.
        xAxis.setAxisMaximum(1000 * 3600 * 24f);
        xAxis.setDrawGridLines(false);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // 0 gives "0", the end of the day gives an empty label, and any other value gives
                // its whole hour. For example, 10,800,000 gives "3:00".
                int i = (int) value;
                if (i == 0) {
                    return String.valueOf(i);
                } else if (i == 86400000) {
                    return "";
                } else {
                    return String.valueOf(i / 3600000) + ":00";
                }
            }
        });

        // rightYAxis holds the chart's left axis and leftYAxis holds the chart's right axis. The
        // branches below go by AxisDependency, not by these names.
        YAxis rightYAxis = chart1.getAxisLeft();
        YAxis leftYAxis = chart1.getAxisRight();
        // The right-hand chart axis is switched off on every call. It is switched on again only
        // when the series being added depends on RIGHT.
        leftYAxis.setEnabled(false);
        if (data1 == YAxis.AxisDependency.LEFT) {
            rightYAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
            rightYAxis.setDrawGridLines(true);
            rightYAxis.setDrawAxisLine(false);
            rightYAxis.setAxisMinimum(0);
            rightYAxis.setLabelCount(6, true);

            // The axis top comes from the running maximum that checkRight has collected over every
            // series drawn so far. A later series can therefore only widen the range.
            if (dayMaxData >= 0) {
                rightYAxis.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(dayMaxData));
                float average = ChartAlgorithmUtil.calculateStep(dayMaxData);
                rightYAxis.setGranularity(average);
            }
            // dayMinData is shared by both axes, so a negative value from either side lowers the
            // minimum of the axis being set up.
            if (dayMinData < 0) {
                rightYAxis.setAxisMinimum(ChartAlgorithmUtil.calculateMinNum(dayMinData));
            }

            rightYAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value == 0.0f) {
                        return "0";
                    } else {
                        return BigDecimalUtils.getFloatFormatStr(value, 1);
                    }
                }
            });
        } else {
            tv_right_dw.setVisibility(View.VISIBLE);
            leftYAxis.setEnabled(true);
            leftYAxis.setDrawGridLines(false);
            leftYAxis.setDrawAxisLine(false);
            leftYAxis.setAxisMinimum(0);
            leftYAxis.setLabelCount(6, true);

            // Same rule as the left axis, but driven by dayRightMaxData.
            if (dayRightMaxData >= 0) {
                leftYAxis.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(dayRightMaxData));
                float average = ChartAlgorithmUtil.calculateStep(dayRightMaxData);
                leftYAxis.setGranularity(average);
            }
            if (dayMinData < 0) {
                leftYAxis.setAxisMinimum(ChartAlgorithmUtil.calculateMinNum(dayMinData));
            }

            leftYAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value == 0.0f) {
                        return "0";
                    } else {
                        return BigDecimalUtils.getFloatFormatStr(value, 1);
                    }
                }
            });
        }
        Legend l = chart1.getLegend();
        l.setEnabled(false);
        Description description = new Description();
        description.setEnabled(false);
        chart1.getDescription().setEnabled(false);

        // A new marker is built for every series, so the last call decides the date and name it
        // shows.
        MyInverMarkerView markerView = new MyInverMarkerView(InverterEPMDetailActivity.this, data2, tempName);
        markerView.setMarkTimeLister(InverterEPMDetailActivity.this);
        markerView.setChartView(chart1);
        chart1.setMarker(markerView);
        chart1.setTouchEnabled(true);
        chart1.setScaleEnabled(false);
        chart1.setScaleXEnabled(false);
        chart1.notifyDataSetChanged();
        // The set is appended to the chart's existing LineData, so chart1 must already hold line
        // data before the first series is added.
        chart1.getLineData().addDataSet(set1);
        chart1.invalidate();
    }

    /**
     * This updates the running extremes for the given axis and sets that axis's unit label from
     * the field name. e_total and e_today only lose their underscores. Every other name goes
     * through lineToHump.
     */
    private void checkRight(YAxis.AxisDependency isRight, float data, String datatext) {
        String power =null;
        if ("e_total".equals(datatext)||"e_today".equals(datatext)){
            power  = DownLineUtils.delChar(datatext, '_');
        }else {
            power = DownLineUtils.lineToHump(datatext);
        }
        if (isRight == YAxis.AxisDependency.RIGHT) {
            if (data > dayRightMaxData) {
                dayRightMaxData = data;
            }
            if (data < dayMinData) {
                dayMinData = data;
            }
            // The two-letter prefix checks run first, so any name starting with uA, uP, uB or uC
            // is labelled V before the exact-name tests below. A converted name shorter than two
            // characters makes substring throw.
            if ("uA".equals(power.substring(0, 2)) || "uP".equals(power.substring(0, 2)) || "uB".equals(power.substring(0, 2)) || "uC".equals(power.substring(0, 2))) {   //  V
                tv_right_dw.setText("V");
            } else if ("iA".equals(power.substring(0, 2)) || "iP".equals(power.substring(0, 2)) || "iB".equals(power.substring(0, 2)) || "iC".equals(power.substring(0, 2))) {   //  A
                tv_right_dw.setText("A");
            } else if ("inverterTemperature".equals(power)) {   //  ℉ / ℃
                // A tempType of 2 shows ℉. Every other value shows ℃.
                if (tempType == 2) {
                    tv_right_dw.setText("℉");
                }else {
                    tv_right_dw.setText("℃");
                }
            } else if ("fac".equals(power) || "fAc".equals(power)) {   //  Hz
                tv_right_dw.setText("Hz");
            } else if ("eToday".equals(power)) {   //  kWh
                tv_right_dw.setText("kWh");
            } else if ("eTotal".equals(power)) {    //  kWh
                tv_right_dw.setText("kWh");
            } else if ("pac".equals(power) || "psum".equals(power) || "batteryPower".equals(power) || "bypassLoadPower".equals(power) || "familyLoadPower".equals(power)) {    //  kW
                tv_right_dw.setText("kW");
            } else if ("powerFactor".equals(power) || "averagePowerFactor".equals(power)) {
                // Power factor has no unit, so the label is cleared.
                tv_right_dw.setText("");
            } else if ("totalReactivePower".equals(power)) {  //  Var
                tv_right_dw.setText("Var");
            } else if ("totalViewPower".equals(power)) { //VA
                tv_right_dw.setText("VA");
            } else if ("eTodayReverseActive".equals(power) || "eTotalReverseActive".equals(power) || "eTodayPositiveActive".equals(power) || "eTotalPositiveActive".equals(power)) { //kWh
                tv_right_dw.setText("kWh");
            }
            // *****************************电池数据
            else if ("storageBatteryVoltage".equals(power) || "batteryVoltage".equals(power) || "bypassAcVoltage".equals(power)) {
                tv_right_dw.setText("V");
            } else if ("storageBatteryCurrent".equals(power) || "bstteryCurrent".equals(power) || "batteryChargingCurrent".equals(power) || "batteryDischargeLimiting".equals(power) || "bypassAcCurrent".equals(power)) {
                tv_right_dw.setText("A");
            } else if ("batteryTodayChargeEnergy".equals(power) || "batteryTotalChargeEnergy".equals(power) || "batteryTodayDischargeEnergy".equals(power) || "batteryTotalDischargeEnergy".equals(power)) {
                tv_right_dw.setText("kWh");
            } else if ("batteryCapacitySoc".equals(power) || "batteryHealthSoh".equals(power) || "socDischargeSet".equals(power) || "socChargingSet".equals(power) || "dispersionRate".equals(power)) {
                tv_right_dw.setText("%");
            } else if ("po".equals(power.substring(0, 2))) {  //  W
                tv_right_dw.setText("W");
            } else {
                tv_right_dw.setText("kWh");
            }
        } else {
            if (data > dayMaxData) {
                dayMaxData = data;
            }
            if (data < dayMinData) {
                dayMinData = data;
            }
            if ("uA".equals(power.substring(0, 2)) || "uP".equals(power.substring(0, 2)) || "uB".equals(power.substring(0, 2)) || "uC".equals(power.substring(0, 2))) {   //  V
                tv_left_dw.setText("V");
            } else if ("iA".equals(power.substring(0, 2)) || "iP".equals(power.substring(0, 2)) || "iB".equals(power.substring(0, 2)) || "iC".equals(power.substring(0, 2))) {   //  A
                tv_left_dw.setText("A");
            } else if ("inverterTemperature".equals(power)) {   //  ℉ / ℃
                if (tempType == 2) {
                    tv_left_dw.setText("℉");
                }else {
                    tv_left_dw.setText("℃");
                }
            } else if ("fac".equals(power) || "fAc".equals(power)) {   //  Hz
                tv_left_dw.setText("Hz");
            } else if ("eToday".equals(power)) {   //  kWh
                tv_left_dw.setText("kWh");
            } else if ("eTotal".equals(power)) {    //  kWh
                tv_left_dw.setText("kWh");
            } else if ("pac".equals(power) || "psum".equals(power) || "batteryPower".equals(power) || "bypassLoadPower".equals(power) || "familyLoadPower".equals(power)) {    //  kW
                tv_left_dw.setText("kW");
            } else if ("powerFactor".equals(power) || "averagePowerFactor".equals(power)) {
                tv_left_dw.setText("");
            } else if ("totalReactivePower".equals(power)) {  //  Var
                tv_left_dw.setText("Var");
            } else if ("totalViewPower".equals(power)) { //VA
                tv_left_dw.setText("VA");
            } else if ("eTodayReverseActive".equals(power) || "eTotalReverseActive".equals(power) || "eTodayPositiveActive".equals(power) || "eTotalPositiveActive".equals(power)) { //kWh
                tv_left_dw.setText("kWh");
            }
            // *****************************电池数据
            else if ("storageBatteryVoltage".equals(power) || "batteryVoltage".equals(power) || "bypassAcVoltage".equals(power)) {
                tv_left_dw.setText("V");
            } else if ("storageBatteryCurrent".equals(power) || "bstteryCurrent".equals(power) || "batteryChargingCurrent".equals(power) || "batteryDischargeLimiting".equals(power) || "bypassAcCurrent".equals(power)) {
                tv_left_dw.setText("A");
            } else if ("batteryTodayChargeEnergy".equals(power) || "batteryTotalChargeEnergy".equals(power) || "batteryTodayDischargeEnergy".equals(power) || "batteryTotalDischargeEnergy".equals(power)) {
                tv_left_dw.setText("kWh");
            } else if ("batteryCapacitySoc".equals(power) || "batteryHealthSoh".equals(power) || "socDischargeSet".equals(power) || "socChargingSet".equals(power) || "dispersionRate".equals(power)) {
                tv_left_dw.setText("%");
            } else if ("po".equals(power.substring(0, 2))) {  //  W
                tv_left_dw.setText("W");
            } else {
                tv_left_dw.setText("kWh");
            }
        }
    }


    /**
     * Shows the rename dialog centred over the given view, raised by 100 px, with the background
     * dimmed.
     */
    private void popchangeName(View inflate) {
        View view = LayoutInflater.from(this).inflate(R.layout.lay_dialog_edit, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.anim_popup_centerbar)
                .create()
                .showAtLocation(inflate, Gravity.CENTER, 0, -100);
        handleFinePop(view, customPopWindow);
    }

    /**
     * Fills the rename dialog with the current name and wires its buttons. The popup closes only
     * on cancel or on a successful rename.
     */
    private void handleFinePop(View view, CustomPopWindow mCustomPopWindow) {
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        EditText ed_eqipname = (EditText) view.findViewById(R.id.edit_change_name);
        Button btn_ok = (Button) view.findViewById(R.id.btn_ok);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        tv_name.setText(R.string.inver_newname);
        ed_eqipname.setText(inverName);
        // The cursor is only moved when there is text to move it to the end of.
        if (!StringUtil.isEmpty(inverName)) {
            ed_eqipname.setSelection(inverName.length());  //将光标移至文字末尾
        }
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty name is rejected locally with a toast and no request is sent.
                if (StringUtil.isEmpty(ed_eqipname.getText().toString())) {
                    ToastUtil.showToast(R.string.gin_input_nodata);
                } else {
                    HttpRequests.SingletonHolder.getHttpRequests().requestInverterUpdateName(new BaseSubscriber<ApiRequest<String>>(InverterEPMDetailActivity.this) {

                        @Override
                        public void errorDispose(ApiException e) {
                            // On a request error, the message is shown and the popup stays open.
                            ToastUtil.showToast(e.getErrorMsg());
                        }

                        @Override
                        public void onSuccess(ApiRequest<String> tApiRequest) {
                            // Only code "0" counts as success. It reloads the data, tells other
                            // listeners through StaUpdataEvent and closes the popup. Any other
                            // code shows the server message and leaves the popup open for another
                            // try.
                            if ("0".equals(tApiRequest.getCode())) {
                                ToastUtil.showToast(InverterEPMDetailActivity.this.getString(R.string.gin_xiu_succ));
                                requestData("初始化");
                                EventBus.getDefault().post(new StaUpdataEvent("刷新", "0"));
                                mCustomPopWindow.dissmiss();
                            } else {
                                ToastUtil.showCustomizeToast(tApiRequest.getMsg());
                            }
                        }
                    }, inverId, ed_eqipname.getText().toString());
                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCustomPopWindow.dissmiss();
            }
        });
    }
}
