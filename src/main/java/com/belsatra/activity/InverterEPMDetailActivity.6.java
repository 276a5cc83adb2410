package com.belsatra.activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import com.belsatra.R;
import com.belsatra.adapter.GirdInverShowAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.InverCanBean;
import com.belsatra.mvp.model.InverLineShow;
import com.belsatra.mvp.model.InverterDetail;
import com.belsatra.mvp.model.TagSelectBean;
import com.belsatra.mvp.model.history.inverter.InverterOneV2;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.MyGridView;
import com.belsatra.utils.MyInverMarkerView;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the history chart of one inverter for a chosen day, with the values picked in the filter
 * drawn as one or more lines.
 */
public class InverterEPMDetailActivity extends BaseActivity implements MyInverMarkerView.MarkTimeLister {

    @Bind(R.id.chart1)
    LineChart chart1;
    @Bind(R.id.chart2)
    BarChart chart2;

    GirdInverShowAdapter girdInverShowAdapter;

    @Bind(R.id.grid_line)
    MyGridView grid_line;
    @Bind(R.id.img_can_big)
    ImageView img_can_big;
    @Bind(R.id.ln_chart2)
    LinearLayout ln_chart2;
    @Bind(R.id.ln_no_data)
    LinearLayout ln_no_data;
    @Bind(R.id.reDispersionRate)
    RelativeLayout reDispersionRate;
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.tv_left_dw)
    TextView tv_left_dw;
    @Bind(R.id.tv_right_dw)
    TextView tv_right_dw;
    @Bind(R.id.tv_show)
    TextView tv_show;

    private List<Integer> colorList;
    private List<String> pvName;
    private String lineUtils;
    private String oldCan;
    private InverterDetail data;
    private String installId;
    String inverId;
    private Integer timez;

    List<String> resultList2;
    List<TagSelectBean> ivlist;
    List<TagSelectBean> ialist;
    List<TagSelectBean> dclist;
    List<InverCanBean> canLists;

    private float dayMaxData = 0.0F;
    private float dayRightMaxData = 0.0F;
    private float dayMinData = 0.0F;
    private String unit = "";
    /**
     * Keys sent as searchInfo; "pac" is requested when nothing else is selected.
     */
    private String info = "pac";
    /**
     * Keys sent as searchInfo1, taken from resultList2.
     */
    private String info2 = "";
    /**
     * Both key lists joined, used to count how many lines to draw.
     */
    private String info3 = "";
    private boolean isInverWen = false;
    private boolean isZongPower = false;
    private boolean isDayPower = false;
    private boolean isLeiPower = false;
    private boolean isJiaoIaR = false;
    private boolean isJiaoIaS = false;
    private boolean isJiaoIaT = false;
    private boolean isJiaoIvR = false;
    private boolean isJiaoIvS = false;
    private boolean isJiaoIvT = false;
    private boolean isYinSu = false;
    private boolean isJiaoPin = false;

    private boolean isPowerIvU = false;
    private boolean isPowerIvV = false;
    private boolean isPowerIvW = false;
    private boolean isPowerIaU = false;
    private boolean isPowerIaV = false;
    private boolean isPowerIaW = false;
    private boolean isPowerZongY = false;
    private boolean isPowerZongW = false;
    private boolean isPowerZongS = false;
    private boolean isPowerRiPay = false;
    private boolean isPowerLeiPay = false;
    private boolean isPowerRiMai = false;
    private boolean isPowerLeiMai = false;
    private boolean isPowerOther1 = false;
    private boolean isPowerOther2 = false;

    private boolean isBatCan1 = false;
    private boolean isBatCan2 = false;
    private boolean isBatCan3 = false;
    private boolean isBatPower1 = false;
    private boolean isBatPower2 = false;
    private boolean isBatPower3 = false;
    private boolean isBatPower4 = false;
    private boolean isBatBMS1 = false;
    private boolean isBatBMS2 = false;
    private boolean isBatBMS3 = false;
    private boolean isBatBMS4 = false;
    private boolean isBatBMS5 = false;
    private boolean isBatBMS6 = false;
    private boolean isBatBMS9 = false;
    private boolean isBatBMS10 = false;

    private boolean isFuZ1 = false;
    private boolean isFuZ2 = false;
    private boolean isFuZ3 = false;
    private boolean isFuZ4 = false;
    private boolean isFuZ5 = false;
    private boolean isFuZ6 = false;

    /**
     * luNum is the loop bound for the DC voltage, current and power lists; jLuNum equal to 3
     * enables the second and third AC phases.
     */
    private int luNum =1;
    private int jLuNum=1;
    //判断是不是拆线和每一条单线的名字，日期
    private boolean isDuoLine=false;


    //点击筛选框选择
    private void CountValue() {
        // canLists is rebuilt on every call and keeps keys in the order they are checked below: DC
        // voltage, current and power, then AC, inverter values, grid meter, battery and bypass
        // load.
        canLists = new ArrayList<>();
        List<String> canISelect = new ArrayList<>();
        resultList2 = new ArrayList<>();
        //真正通过接口发送的参数
        for (int i = 0; i < luNum; i++) {
            if (ivlist.get(i).isSelect()) {
                canISelect.add(zhi_IV_send[i]);
                addCanList(zhi_IV_send[i], "V");
            }
        }
        for (int i = 0; i < luNum; i++) {
            if (ialist.get(i).isSelect()) {
                canISelect.add(zhi_IA_send[i]);
                addCanList(zhi_IA_send[i], "A");
            }
        }

        for (int i = 0; i < luNum; i++) {
            if (dclist.get(i).isSelect()) {
                canISelect.add(zhi_DC_send[i]);
                addCanList(zhi_DC_send[i], "W");
            }
        }

        if (isJiaoIvR) {
            canISelect.add("u_ac1");
            addCanList("u_ac1", "V");
        }
        if (isJiaoIaR) {
            canISelect.add("i_ac1");
            addCanList("i_ac1", "A");
        }
        //三相的时候
        if (jLuNum==3){
            if (isJiaoIvS) {
                canISelect.add("u_ac2");
                addCanList("u_ac2", "V");
            }
            if (isJiaoIvT) {
                canISelect.add("u_ac3");
                addCanList("u_ac3", "V");
            }
            if (isJiaoIaS) {
                canISelect.add("i_ac2");
                addCanList("i_ac2", "A");
            }
            if (isJiaoIaT) {
                canISelect.add("i_ac3");
                addCanList("i_ac3", "A");
            }
        }
        if (isZongPower) {
            canISelect.add("pac");
            addCanList("pac", "kW");
        }
        if (isDayPower) {
            canISelect.add("e_today");
            addCanList("e_today", "kWh");
        }
        if (isLeiPower) {
            canISelect.add("e_total");
            addCanList("e_total", "kWh");
        }
        if (isInverWen) {
            canISelect.add("inverter_temperature");
            addCanList("inverter_temperature", "℃");
        }
        if (isJiaoPin) {
            canISelect.add("fac");
            addCanList("fac", "Hz");
        }
        if (isYinSu) {
            canISelect.add("power_factor");
            addCanList("power_factor", "yin");
        }
        // From here to the battery block, keys go into resultList2 and are sent as searchInfo1,
        // not searchInfo; the battery and bypass keys below go back into canISelect.
        if (reDispersionRate.isSelected()) {
            resultList2.add("dispersion_rate");
            addCanList("dispersion_rate", "%");
        }
        if (isPowerIvU) {
            resultList2.add("u_a");
            addCanList("u_a", "V");
        }
        if (isPowerIvV) {
            resultList2.add("u_b");
            addCanList("u_b", "V");
        }
        if (isPowerIvW) {
            resultList2.add("u_c");
            addCanList("u_c", "V");
        }
        if (isPowerIaU) {
            resultList2.add("i_a");
            addCanList("i_a", "A");
        }
        if (isPowerIaV) {
            resultList2.add("i_b");
            addCanList("i_b", "A");
        }
        if (isPowerIaW) {
            resultList2.add("i_c");
            addCanList("i_c", "A");
        }

        if (isPowerZongY) {
            resultList2.add("psum");
            addCanList("psum", "kW");
        }
        if (isPowerZongW) {
            resultList2.add("total_reactive_power");
            addCanList("total_reactive_power", "VAr");
        }
        if (isPowerZongS) {
            resultList2.add("total_view_power");
            addCanList("total_view_power", "VA");
        }
        if (isPowerRiPay) {
            resultList2.add("e_today_reverse_active");
            addCanList("e_today_reverse_active", "kWh");
        }
        if (isPowerRiMai) {
            resultList2.add("e_today_positive_active");
            addCanList("e_today_positive_active", "kWh");
        }
        if (isPowerLeiPay) {
            resultList2.add("e_total_reverse_active");
            addCanList("e_total_reverse_active", "kWh");
        }
        if (isPowerLeiMai) {
            resultList2.add("e_total_positive_active");
            addCanList("e_total_positive_active", "kWh");
        }
        if (isPowerOther1) {
            resultList2.add("average_power_factor");
            addCanList("average_power_factor", "yin");
        }
        if (isPowerOther2) {
            resultList2.add("f_ac");
            addCanList("f_ac", "Hz");
        }

        //BAT
        if (isBatCan1) {
            canISelect.add("battery_power");
            addCanList("battery_power", "kW");
        }
        if (isBatCan2) {
            canISelect.add("storage_battery_voltage");
            addCanList("storage_battery_voltage", "V");
        }
        if (isBatCan3) {
            canISelect.add("storage_battery_current");
            addCanList("storage_battery_current", "A");
        }

        if (isBatPower1) {
            canISelect.add("battery_today_charge_energy");
            addCanList("battery_today_charge_energy", "kWh");
        }
        if (isBatPower2) {
            canISelect.add("battery_total_charge_energy");
            addCanList("battery_total_charge_energy", "kWh");
        }
        if (isBatPower3) {
            canISelect.add("battery_today_discharge_energy");
            addCanList("battery_today_discharge_energy", "kWh");
        }
        if (isBatPower4) {
            canISelect.add("battery_total_discharge_energy");
            addCanList("battery_total_discharge_energy", "kWh");
        }

        if (isBatBMS1) {
            canISelect.add("battery_voltage");
            addCanList("battery_voltage", "V");
        }
        if (isBatBMS2) {
            canISelect.add("bsttery_current");
            addCanList("bsttery_current", "A");
        }
        if (isBatBMS3) {
            canISelect.add("battery_charging_current");
            addCanList("battery_charging_current", "A");
        }
        if (isBatBMS4) {
            canISelect.add("battery_discharge_limiting");
            addCanList("battery_discharge_limiting", "A");
        }
        if (isBatBMS5) {
            canISelect.add("battery_capacity_soc");
            addCanList("battery_capacity_soc", "%");
        }
        if (isBatBMS6) {
            canISelect.add("battery_health_soh");
            addCanList("battery_health_soh", "%");
        }
        if (isBatBMS9) {
            canISelect.add("soc_discharge_set");
            addCanList("soc_discharge_set", "%");
        }
        if (isBatBMS10) {
            canISelect.add("soc_charging_set");
            addCanList("soc_charging_set", "%");
        }


        //副载+
        if (isFuZ1) {
            canISelect.add("bypass_ac_voltage");
            addCanList("bypass_ac_voltage", "V");
        }
        if (isFuZ2) {
            canISelect.add("bypass_ac_current");
            addCanList("bypass_ac_current", "A");
        }
        if (isFuZ3) {
            canISelect.add("bypass_load_power");
            addCanList("bypass_load_power", "kW");
        }
        if (isFuZ4) {
            canISelect.add("family_load_power");
            addCanList("family_load_power", "kW");
        }
        if (isFuZ5) {
            canISelect.add("home_load_today_energy");
            addCanList("home_load_today_energy", "kWh");
        }
        if (isFuZ6) {
            canISelect.add("home_load_total_energy");
            addCanList("home_load_total_energy", "kWh");
        }


        if (resultList2.size() > 0) {
            //获取以逗号分隔的 String
            info2 =  StringUtil.listToString(resultList2, ',');
        } else {
            info2 = "";
        }
        if (canISelect.size() > 0) {
            info = StringUtil.listToString(canISelect, ',');
        } else {
            // Nothing selected in either group falls back to "pac". Only grid-meter keys selected
            // leaves info empty, so only searchInfo1 is sent.
            if (resultList2.size() > 0) {
                info = "";
            } else {
                info = "pac";
            }

        }
        //请求拆线的值
        isDuoLine =true;
        // The single-value label is hidden because several values may be drawn at once.
        tv_show.setVisibility(View.INVISIBLE);
        fenxiData(tv_date.getText().toString(), info, info2);
    }

    //添加can
    private void addCanList(String name, String unit) {
        InverCanBean canNoImgBean = new InverCanBean();
        canNoImgBean.setName(name);
        canNoImgBean.setUnit(unit);
        canLists.add(canNoImgBean);
    }

    /**
     * Requests one day of data for the inverter and redraws the line chart and its legend; times
     * is the date text, info and info2 the two key lists.
     */
    private void fenxiData(String times, String info, String info2) {
        //真正的参数
        if (StringUtil.isEmpty(info)){
            info3=info2;
        }else{
            // When info2 is empty this still appends a comma, e.g. info "pac" and info2 "" give
            // info3 "pac,"; the line count below is taken from info3, so that count depends on how
            // convertStrToArray treats the trailing empty part.
            info3 = info+","+info2;
        }
        //请求数据并显示图形
        Map<String, String> mMap = new HashMap<>();
        mMap.put("id", inverId);
        mMap.put("time", times);

        // installerId, searchInfo and searchInfo1 are only sent when not empty; id and time are
        // always sent.
        if (!StringUtil.isEmpty(installId)) {
            mMap.put("installerId", installId);
        }
        if (!StringUtil.isEmpty(timez + "")) {
            mMap.put("timeZone", timez + "");
        }
        if (!StringUtil.isEmpty(info)) {
            mMap.put("searchInfo", info);
        }
        if (!StringUtil.isEmpty(info2)) {
            mMap.put("searchInfo1", info2);
        }

        HttpRequests.SingletonHolder.getHttpRequests().requestInverterInverdayEPMV2(new BaseSubscriber<ApiRequest<InverterOneV2>>(this, false) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<InverterOneV2> Info) {
                // Only code "0" counts as success; any other code shows the server message and
                // leaves the chart as it was.
                if ("0".equals(Info.getCode())) {
                    InverterOneV2 infodata = Info.getData();
                    //清空数据之前全部要清空不然有叠加效果
                    oldCan = "";
                    lineUtils = "";
                    dayRightMaxData = 0;//给次值清零，不然右纵坐标会一直叠加
                    dayMinData = 0;
                    dayMaxData = 0;
                    // pvName and colorList are created together here, so a non-null pvName means
                    // colorList exists too, and they must keep the same length.
                    if (pvName != null) {
                        pvName.clear();
                        colorList.clear();
                    } else {
                        pvName = new ArrayList<>();
                        colorList = new ArrayList<>();
                    }
                    if (chart1 != null) {
                        chart1.clear();
                        chart1.setData(new LineData());
                        chart1.invalidate();
                    }
                    List<InverLineShow> inverLineShows = new ArrayList<>();
                    if (infodata!=null) {
                        if (infodata.getData_timestamp() != null) {
                            if (infodata.getData_timestamp().size() > 0) {
                                //显示
                                ln_no_data.setVisibility(View.GONE);
                                img_can_big.setVisibility(View.VISIBLE);
                                chart1.setVisibility(View.VISIBLE);
                                chart2.setVisibility(View.GONE);
                                ln_chart2.setVisibility(View.GONE);
                                grid_line.setVisibility(View.VISIBLE);
                                if (chart1 != null) {
                                    chart1.clear();
                                    chart1.setData(new LineData());
                                    chart1.invalidate();
                                }
                                //一个参数画单线，多个参数画多线
                                String[] newLines = StringUtil.convertStrToArray(info3);
                                // One key draws a single line for that key; two or more draw a
                                // line per key from the whole info3 string.
                                if (newLines.length>0){
                                    if (newLines.length==1){
                                        initLineChartV2(infodata,times,newLines[0]);
                                    }else{
                                        //加线
                                        initLinesChartV2(infodata,times,info3);
                                    }
                                }
                                // The legend shows at most 12 entries; colorList.get(i) relies on
                                // colorList having an entry for every pvName index used.
                                if (pvName.size() > 12) {
                                    for (int i = 0; i < 12; i++) {
                                        InverLineShow inverLineShow = new InverLineShow();
                                        inverLineShow.setName(pvName.get(i));
                                        inverLineShow.setColor(colorList.get(i));
                                        inverLineShows.add(inverLineShow);
                                    }
                                } else {
                                    for (int i = 0; i < pvName.size(); i++) {
                                        InverLineShow inverLineShow = new InverLineShow();
                                        inverLineShow.setName(pvName.get(i));
                                        inverLineShow.setColor(colorList.get(i));
                                        inverLineShows.add(inverLineShow);
                                    }
                                }
                                // A new adapter is set on every successful load so the legend
                                // matches the lines just drawn.
                                girdInverShowAdapter = new GirdInverShowAdapter(inverLineShows, InverterEPMDetailActivity.this);
                                grid_line.setAdapter(girdInverShowAdapter);
                                girdInverShowAdapter.notifyDataSetChanged();

                            } else {
                                unit = "";
                                tv_show.setText("");
                                tv_left_dw.setText("");
                                tv_right_dw.setText("");
                                ln_no_data.setVisibility(View.VISIBLE);
                                img_can_big.setVisibility(View.GONE);
                                chart1.setVisibility(View.GONE);
                                chart2.setVisibility(View.GONE);
                                grid_line.setVisibility(View.GONE);
                                if (inverLineShows.size() > 0) {
                                    inverLineShows.clear();
                                    girdInverShowAdapter = new GirdInverShowAdapter(inverLineShows, InverterEPMDetailActivity.this);
                                    grid_line.setAdapter(girdInverShowAdapter);
                                    girdInverShowAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                    } else {
                        unit = "";
                        tv_show.setText("");
                        tv_left_dw.setText("");
                        tv_right_dw.setText("");
                        ln_no_data.setVisibility(View.VISIBLE);
                        img_can_big.setVisibility(View.GONE);
                        chart1.setVisibility(View.GONE);
                        grid_line.setVisibility(View.GONE);
                        if (inverLineShows.size() > 0) {
                            inverLineShows.clear();
                            girdInverShowAdapter = new GirdInverShowAdapter(inverLineShows, InverterEPMDetailActivity.this);
                            grid_line.setAdapter(girdInverShowAdapter);
                            girdInverShowAdapter.notifyDataSetChanged();
                        }
                    }
                }else{
                    ToastUtil.showToast(Info.getMsg());
                }
            }
        }, mMap);
    }


}
