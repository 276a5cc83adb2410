package com.belsatra.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import com.belsatra.R;
import com.belsatra.adapter.GirdInverShowAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.AlermList;
import com.belsatra.mvp.model.InverCanBean;
import com.belsatra.mvp.model.InverLineShow;
import com.belsatra.mvp.model.InverterDetail;
import com.belsatra.mvp.model.TagSelectBean;
import com.belsatra.mvp.model.history.inverter.InverterOneV2;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.DownLineUtils;
import com.belsatra.utils.MyGridView;
import com.belsatra.utils.MyInverMarkerView;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InverterDetailActivity extends BaseActivity implements MyInverMarkerView.MarkTimeLister {

    @Bind(R.id.chart1)
    LineChart chart1;
    @Bind(R.id.chart2)
    CombinedChart chart2;
    @Bind(R.id.rg_group)
    RadioGroup rg_group;
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.tv_left_dw)
    TextView tv_left_dw;
    @Bind(R.id.tv_right_dw)
    TextView tv_right_dw;
    @Bind(R.id.tv_show)
    TextView tv_show;
    @Bind(R.id.grid_line)
    MyGridView grid_line;
    @Bind(R.id.img_can_big)
    ImageView img_can_big;
    @Bind(R.id.ln_show_kai)
    LinearLayout ln_show_kai;
    @Bind(R.id.re_can_show)
    RelativeLayout re_can_show;//当为折线图的时候显示
    @Bind(R.id.re_dan_line_show)
    RelativeLayout re_dan_line_show;//当为单向折线图的时候显示
    @Bind(R.id.tv_inver_alarm)
    TextView tv_inver_alarm;
    @Bind(R.id.img_alarm_jian)
    ImageView img_alarm_jian;
    @Bind(R.id.ln_inver_alarm)
    LinearLayout ln_inver_alarm;
    @Bind(R.id.ln_no_data)
    LinearLayout ln_no_data;  //没有数据时显示

    private float dayMaxData = 0f;
    private float dayminData = 0f;
    private float dayRightMaxData = 0f;
    private String unit = "";
    private String info = "pac";
    private boolean isZongPower = false;
    private boolean isDayPower = false;
    private boolean isLeiPower = false;
    private boolean isInverWen = false;
    private boolean isJiaoPin = false;
    private boolean isDispersionRate = false;
    private boolean isJiaoIaR = false;
    private boolean isJiaoIaS = false;
    private boolean isJiaoIaT = false;
    private boolean isJiaoIvR = false;
    private boolean isJiaoIvS = false;
    private boolean isJiaoIvT = false;
    private int luNum = 1;
    private int jLuNum = 1;
    private String oldCan;
    List<TagSelectBean> ivlist;
    List<TagSelectBean> ialist;
    List<TagSelectBean> dclist;
    private boolean isDuoLine = false;
    long time;
    private List<Integer> colorList;
    private List<String> pvName;
    GirdInverShowAdapter girdInverShowAdapter;

    private InverterDetail data;
    List<InverCanBean> canLists;
    private Integer timez;

    private String inverSn;
    String inverId;
    private String installId;
    private String inverterTemperatureUnit;

    /**
     * Builds the comma-separated searchInfo from the selected options, in a fixed order: DC
     * voltages, DC currents, DC powers, then AC and inverter values. Each key is also registered
     * with its unit through addCanList. ivlist, ialist and dclist must each hold at least luNum
     * entries.
     */
    private void CountValue() {
        List<String> canlist = new ArrayList<>();
        canLists = new ArrayList<>();
        for (int i = 0; i < luNum; i++) {
            if (ivlist.get(i).isSelect()) {
                canlist.add(zhi_IV_send[i]);
                addCanList(zhi_IV_send[i], "V");
            }
        }
        for (int i = 0; i < luNum; i++) {
            if (ialist.get(i).isSelect()) {
                canlist.add(zhi_IA_send[i]);
                addCanList(zhi_IA_send[i], "A");
            }
        }
        for (int i = 0; i < luNum; i++) {
            if (dclist.get(i).isSelect()) {
                canlist.add(zhi_DC_send[i]);
                addCanList(zhi_DC_send[i], "kW");
            }
        }
        if (isJiaoIvR) {
            canlist.add("u_ac1");
            addCanList("u_ac1", "V");
        }
        if (isJiaoIaR) {
            canlist.add("i_ac1");
            addCanList("i_ac1", "A");
        }
        // Phases 2 and 3 are requested only when jLuNum is 3. Otherwise their flags are ignored
        // even if set.
        if (jLuNum == 3) {
            if (isJiaoIvS) {
                canlist.add("u_ac2");
                addCanList("u_ac2", "V");
            }
            if (isJiaoIvT) {
                canlist.add("u_ac3");
                addCanList("u_ac3", "V");
            }
            if (isJiaoIaS) {
                canlist.add("i_ac2");
                addCanList("i_ac2", "A");
            }
            if (isJiaoIaT) {
                canlist.add("i_ac3");
                addCanList("i_ac3", "A");
            }
        }
        if (isZongPower) {
            canlist.add("pac");
            addCanList("pac", "kW");
        }
        if (isDayPower) {
            canlist.add("e_today");
            addCanList("e_today", "kWh");
        }
        if (isLeiPower) {
            canlist.add("e_total");
            addCanList("e_total", "kWh");
        }
        if (isInverWen) {
            canlist.add("inverter_temperature");
            addCanList("inverter_temperature", "℃");
        }
        if (isJiaoPin) {
            canlist.add("fac");
            addCanList("fac", "Hz");
        }
        if (isDispersionRate) {
            canlist.add("dispersion_rate");
            addCanList("dispersion_rate", "%");
        }
        // With nothing selected, the query falls back to total power only.
        if (canlist.size() > 0) {
            info = StringUtil.listToString(canlist, ',');
        } else {
            info = "pac";
        }
        // Switches to the multi-parameter layout and reloads the day shown in tv_date with the new
        // parameter list.
        isDuoLine = true;
        re_dan_line_show.setVisibility(View.GONE);
        re_can_show.setVisibility(View.VISIBLE);
        tv_show.setVisibility(View.INVISIBLE);
        fenxiData(tv_date.getText().toString(), info);
    }

    /**
     * 请求日数据并绘制折线图
     */
    private void fenxiData(String searchTime, String info) {
        // Hide the chart and the no-data view while the request runs. The success or error path
        // decides what to show.
        ln_no_data.setVisibility(View.GONE);
        chart1.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        Map<String, String> values = new HashMap<>();
        values.put("id", inverId);
        values.put("time", searchTime);
        // installerId is sent only when known.
        if (!StringUtil.isEmpty(installId)) {
            values.put("installerId", installId);
        }
        if (!StringUtil.isEmpty(timez + "")) {
            values.put("timeZone", timez + "");
        }

        if (!StringUtil.isEmpty(info)) {
            values.put("searchInfo", info);
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterInverdayV2(new BaseSubscriber<ApiRequest<InverterOneV2>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                dayNullShow();
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<InverterOneV2> response) {
                // Only code "0" counts as success. Any other code shows the server message and
                // leaves the views as hidden before the request.
                if ("0".equals(response.getCode())) {
                    InverterOneV2 data = response.getData();
                    oldCan = "";
                    // Reset the axis bounds, the legend lists and the chart before drawing, so
                    // lines and ranges from the previous query do not carry over into this one.
                    dayRightMaxData = 0f;
                    dayMaxData = 0f;
                    dayminData = 0f;
                    if (pvName != null) {
                        pvName.clear();
                        colorList.clear();
                    } else {
                        pvName = new ArrayList<>();
                        colorList = new ArrayList<>();
                    }
                    if (chart1 != null) {
                        // Give chart1 an empty LineData after clearing, so it has a data object
                        // before the line-drawing methods run.
                        chart1.clear();
                        chart1.setData(new LineData());
                        chart1.invalidate();
                    }
                    List<InverLineShow> show = new ArrayList<>();
                    if (data != null) {
                        if (data.getData_timestamp() != null) {
                            if (data.getData_timestamp().size() > 0) {
                                ln_no_data.setVisibility(View.GONE);
                                chart1.setVisibility(View.VISIBLE);
                                chart2.setVisibility(View.GONE);
                                img_can_big.setVisibility(View.VISIBLE);
                                grid_line.setVisibility(View.VISIBLE);
                                // The number of comma-separated keys in info picks the chart. One
                                // key draws a single line and clears the right-axis unit. Two or
                                // more draw several lines on the same chart.
                                String[] CanList = StringUtil.convertStrToArray(info);
                                if (CanList.length > 0) {
                                    if (CanList.length == 1) {
                                        initLineChartV2(data, searchTime, info);
                                        //清空右侧Y轴单位提示
                                        tv_right_dw.setText("");
                                    } else {

                                        //多根线
                                        initLinesChartV2(data, searchTime, info);
                                    }
                                }
                                //限制展示条目数量
                                if (pvName.size() > 12) {
                                    ln_show_kai.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < 12; i++) {
                                        InverLineShow in = new InverLineShow();
                                        in.setName(pvName.get(i));
                                        in.setColor(colorList.get(i));
                                        show.add(in);
                                    }
                                } else {
                                    ln_show_kai.setVisibility(View.INVISIBLE);
                                    for (int i = 0; i < pvName.size(); i++) {
                                        InverLineShow in = new InverLineShow();
                                        in.setName(pvName.get(i));
                                        in.setColor(colorList.get(i));
                                        show.add(in);
                                    }
                                }
                                //设置图例
                                girdInverShowAdapter = new GirdInverShowAdapter(show, InverterDetailActivity.this);
                                grid_line.setAdapter(girdInverShowAdapter);
                                girdInverShowAdapter.notifyDataSetChanged();
                            } else {
                                //没有数据
                                dayNullShow();
                            }
                        } else {
                            //没有数据
                            dayNullShow();
                        }
                    } else {
                        //没有数据
                        dayNullShow();
                    }
                } else {
                    ToastUtil.showCustomizeToast(response.getMsg());
                }
            }
        }, values);

    }

    /**
     * 没有数据的展示
     */
    private void dayNullShow() {
        unit = "";
        tv_show.setText("");
        tv_left_dw.setText("");
        tv_right_dw.setText("");
        ln_no_data.setVisibility(View.VISIBLE);
        img_can_big.setVisibility(View.GONE);
        chart1.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        grid_line.setVisibility(View.GONE);
    }


    /**
     * 添加折线图例名称和颜色
     */
    private void addDesLine(final String info, int co) {
        // Requires info to be at least two characters long, or substring throws. Prefix keys add
        // the name as first letter, underscore, then the rest in upper case: "uPv1" gives "U_PV1".
        // A name and a colour are always added together, so pvName and colorList stay the same
        // length. A key that matches no branch adds neither.
        String cts = info.substring(0, 2);
        if ("uP".equals(cts)) {
            pvName.add(info.substring(0, 1).toUpperCase() + "_" + info.substring(1).toUpperCase());
            colorList.add(co);
        } else if ("uA".equals(cts)) {
            pvName.add(info.substring(0, 1).toUpperCase() + "_" + info.substring(1).toUpperCase());
            colorList.add(co);
        } else if ("iP".equals(cts)) {
            pvName.add(info.substring(0, 1).toUpperCase() + "_" + info.substring(1).toUpperCase());
            colorList.add(co);
        } else if ("iA".equals(cts)) {
            pvName.add(info.substring(0, 1).toUpperCase() + "_" + info.substring(1).toUpperCase());
            colorList.add(co);
        } else {
            if ("pac".equals(info)) {
                pvName.add(getString(R.string.inver_gl));
                colorList.add(co);
            } else if ("etoday".equals(info)) {
                pvName.add(getString(R.string.sta_inver_msg6));
                colorList.add(co);

            } else if ("etotal".equals(info)) {
                pvName.add(getString(R.string.sta_inver_msg7));
                colorList.add(co);

            } else if ("inverterTemperature".equals(info)) {
                String skid = "";
                // The temperature legend uses tempName plus the formatted maximum and unit only
                // when both are present. Otherwise it uses a fixed label.
                if (!StringUtil.isEmpty(tempName) && !StringUtil.isEmpty(maxTemp)) {
                    String tmp = String.format(getString(R.string.inver_igbt), maxTemp, inverterTemperatureUnit);
                    skid = tempName + tmp;
                } else {
                    skid = getString(R.string.skid_msg24);
                }
                pvName.add(skid);
                colorList.add(co);
            } else if ("fac".equals(info)) {
                pvName.add(getString(R.string.skid_msg25));
                colorList.add(co);
            } else if ("dispersionRate".equals(info)) {
                pvName.add(getString(R.string.inverter_detail_dispersionRate));
                colorList.add(co);
            } else if ("po".equals(cts)) {
                pvName.add(DownLineUtils.DtuoF(info));
                colorList.add(co);
            }
        }
    }

    private String tempName;
    private String maxTemp;


    /**
     * The "初始化" literal is compared as it stands. The other tabs are matched against localized
     * strings, so bu must be the tab's displayed text. The time is formatted to the precision the
     * tab needs.
     */
    private void requestData(String bu) {
        if ("初始化".equals(bu)) {
            data(inverId);
        } else if (getString(R.string.station_day).equals(bu)) {
            fenxiData(TimeUtils.longToDate(time, "yyyy-MM-dd"), info);
        } else if (getString(R.string.station_month).equals(bu)) {
            chartMonthData(TimeUtils.longToDate(time, "yyyy-MM"));
        } else if (getString(R.string.station_year).equals(bu)) {
            chartYearData(TimeUtils.longToDate(time, "yyyy"));

        } else if (getString(R.string.station_all).equals(bu)) {
            // The all-time view has no date label, so tv_show is cleared before loading.
            tv_show.setText("");
            chartZongData();
        }
    }

    /**
     * 设备报警
     */
    private void alarmNum() {
        // No request is made without a serial number, and the alarm row then keeps its current
        // state.
        if (!StringUtil.isEmpty(inverSn)) {
            HttpRequests.SingletonHolder.getHttpRequests().requestAlarmByInver(new BaseSubscriber<ApiRequest<AlermList>>(InverterDetailActivity.this, false) {
                        @Override
                        public void errorDispose(ApiException e) {
                            ToastUtil.showToast(e.getErrorMsg());
                        }

                        @Override
                        public void onSuccess(ApiRequest<AlermList> response) {
                            AlermList aler = response.getData();
                            if (aler != null) {
                                List<AlermList.RecordsBean> reL = aler.getRecords();
                                // The row shows the first returned record's alarm code, or the
                                // no-alarm text when the list is empty or missing. Every branch
                                // enables the row and shows the arrow.
                                if (reL.size() > 0) {
                                    ln_inver_alarm.setEnabled(true);
                                    tv_inver_alarm.setText(reL.get(0).getAlarmCode());
                                    img_alarm_jian.setVisibility(View.VISIBLE);
                                    tv_inver_alarm.setTextColor(getResources().getColor(R.color.search_cancel));
                                } else {
                                    ln_inver_alarm.setEnabled(true);
                                    tv_inver_alarm.setText(getResources().getString(R.string.inver_noalarm));
                                    img_alarm_jian.setVisibility(View.VISIBLE);
                                    tv_inver_alarm.setTextColor(getResources().getColor(R.color.search_cancel));

                                }

                            } else {
                                ln_inver_alarm.setEnabled(true);
                                tv_inver_alarm.setText(getResources().getString(R.string.inver_noalarm));
                                img_alarm_jian.setVisibility(View.VISIBLE);
                                tv_inver_alarm.setTextColor(getResources().getColor(R.color.search_cancel));

                            }
                        }
                    }

                    , inverSn, "0,1");
        }
    }

    /**
     * Formats beginTime for the selected tab. Month also rebuilds the day axis from the month
     * length, and year rebuilds the month axis. The all tab shows the year only and opens nothing.
     */
    private void tvTempInit(Long beginTime) {
        String beCheck = getCheckToString(rg_group);
        if (getString(R.string.station_day).equals(beCheck)) {
            tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(beginTime)));
            openNestDay();
        } else if (getString(R.string.station_month).equals(beCheck)) {
            tv_date.setText(new SimpleDateFormat("yyyy-MM").format(new Date(beginTime)));
            //初始化月天数
            MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
            openNestMonth();
        } else if (getString(R.string.station_year).equals(beCheck)) {
            tv_date.setText(new SimpleDateFormat("yyyy").format(new Date(beginTime)));
            //初始化年月
            YearDatas();
            openNestYear();
        } else if (getString(R.string.station_all).equals(beCheck)) {
            tv_date.setText(new SimpleDateFormat("yyyy").format(new Date(beginTime)));
        }
    }

    /**
     * Steps tv_date back one unit of the selected tab. Calendar handles rollover, so day
     * 2024-03-01 minus one day gives 2024-02-29. The all tab is ignored.
     */
    private void lastTimes(Date time) {
        String beChe = getCheckToString(rg_group);
        if (getString(R.string.station_day).equals(beChe)) {
            Calendar ca = Calendar.getInstance();
            ca.setTime(time);
            //上一天时间：
            ca.add(Calendar.DAY_OF_MONTH, -1);
            Date afterTime = ca.getTime();
            tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(afterTime));

            openNestDay();
            // Only day mode resets the running maximum before reloading.
            dayMaxData = 0f;
        } else if (getString(R.string.station_month).equals(beChe)) {
            Calendar ca = Calendar.getInstance();
            ca.setTime(time);
            ca.add(Calendar.MONTH, -1);
            Date afterTime = ca.getTime();
            tv_date.setText(new SimpleDateFormat("yyyy-MM").format(afterTime));
            //初始化月天数
            MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));

            openNestMonth();
        } else if (getString(R.string.station_year).equals(beChe)) {
            Calendar ca = Calendar.getInstance();
            ca.setTime(time);
            ca.add(Calendar.YEAR, -1);
            Date afterTime = ca.getTime();
            tv_date.setText(new SimpleDateFormat("yyyy").format(afterTime));
            //初始化年月
            YearDatas();
            openNestYear();
        }
    }

    /**
     * Mirror of lastTimes, one unit forward. 2024-12-31 plus one day gives 2025-01-01.
     */
    private void nextTimes(Date time) {

        String beChe = getCheckToString(rg_group);
        if (getString(R.string.station_day).equals(beChe)) {
            Calendar ca = Calendar.getInstance();
            ca.setTime(time);
            //下一天时间：
            ca.add(Calendar.DAY_OF_MONTH, 1);
            Date afterTime = ca.getTime();
            tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(afterTime));

            openNestDay();
            dayMaxData = 0f;
        } else if (getString(R.string.station_month).equals(beChe)) {
            Calendar ca = Calendar.getInstance();
            ca.setTime(time);
            ca.add(Calendar.MONTH, 1);
            Date afterTime = ca.getTime();
            tv_date.setText(new SimpleDateFormat("yyyy-MM").format(afterTime));
            //初始化月天数
            MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
            openNestMonth();
        } else if (getString(R.string.station_year).equals(beChe)) {
            Calendar ca = Calendar.getInstance();
            ca.setTime(time);
            ca.add(Calendar.YEAR, 1);
            Date afterTime = ca.getTime();
            tv_date.setText(new SimpleDateFormat("yyyy").format(afterTime));
            //初始化年月
            YearDatas();
            openNestYear();
        }
    }



}
