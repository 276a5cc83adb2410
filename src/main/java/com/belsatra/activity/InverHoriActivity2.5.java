package com.belsatra.activity;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.mvp.model.InverCanBean;
import com.belsatra.mvp.model.TagSelectBean;
import com.belsatra.mvp.model.history.inverter.InverterTwo;
import com.belsatra.utils.BarColors;
import com.belsatra.utils.MyAxisValueFormatter;
import com.belsatra.utils.MyInverMarkerView;
import com.belsatra.utils.MyValueFormatter;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.XYBarMarkView;
import com.belsatra.utils.XYBarMarkView2;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen that builds the inverter parameter request from the selected rows and draws the stacked
 * energy bar chart.
 */
public class InverHoriActivity2 extends BaseActivity implements MyInverMarkerView.MarkTimeLister{
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.tv_show)
    TextView tv_show;

    @Bind(R.id.re_jiao_pin_R)
    RelativeLayout re_jiao_pin_R;
    @Bind(R.id.re_jiao_iv_r)
    RelativeLayout re_jiao_iv_r;
    @Bind(R.id.re_jiao_iv_s)
    RelativeLayout re_jiao_iv_s;
    @Bind(R.id.re_jiao_iv_t)
    RelativeLayout re_jiao_iv_t;
    @Bind(R.id.re_jiao_ia_r)
    RelativeLayout re_jiao_ia_r;
    @Bind(R.id.re_jiao_ia_s)
    RelativeLayout re_jiao_ia_s;
    @Bind(R.id.re_jiao_ia_t)
    RelativeLayout re_jiao_ia_t;
    @Bind(R.id.re_zong_gonglv)
    RelativeLayout re_zong_gonglv;

    @Bind(R.id.re_day_power)
    RelativeLayout re_day_power;
    @Bind(R.id.re_lei_power)
    RelativeLayout re_lei_power;
    @Bind(R.id.re_igbt_wen)
    RelativeLayout re_igbt_wen;
    @Bind(R.id.re_gongyin)
    RelativeLayout re_gongyin;
    @Bind(R.id.reDispersionRate)
    RelativeLayout reDispersionRate;
    @Bind(R.id.re_power_jiao_iv_u)
    RelativeLayout re_power_jiao_iv_u;
    @Bind(R.id.re_power_jiao_iv_v)
    RelativeLayout re_power_jiao_iv_v;
    @Bind(R.id.re_power_jiao_iv_w)
    RelativeLayout re_power_jiao_iv_w;
    @Bind(R.id.re_power_jiao_ia_u)
    RelativeLayout re_power_jiao_ia_u;
    @Bind(R.id.re_power_jiao_ia_v)
    RelativeLayout re_power_jiao_ia_v;
    @Bind(R.id.re_power_jiao_ia_w)
    RelativeLayout re_power_jiao_ia_w;
    @Bind(R.id.re_power_zong_you)
    RelativeLayout re_power_zong_you;
    @Bind(R.id.re_power_zong_wu)
    RelativeLayout re_power_zong_wu;
    @Bind(R.id.re_power_zong_shi)
    RelativeLayout re_power_zong_shi;
    @Bind(R.id.re_ri_pay)
    RelativeLayout re_ri_pay;
    @Bind(R.id.re_ri_mai)
    RelativeLayout re_ri_mai;
    @Bind(R.id.re_lei_pay)
    RelativeLayout re_lei_pay;
    @Bind(R.id.re_lei_mai)
    RelativeLayout re_lei_mai;
    @Bind(R.id.re_power_other1)
    RelativeLayout re_power_other1;
    @Bind(R.id.re_power_other2)
    RelativeLayout re_power_other2;

    @Bind(R.id.re_bat_can1)
    RelativeLayout re_bat_can1;
    @Bind(R.id.re_bat_can2)
    RelativeLayout re_bat_can2;
    @Bind(R.id.re_bat_can3)
    RelativeLayout re_bat_can3;
    @Bind(R.id.re_ri_chong)
    RelativeLayout re_ri_chong;
    @Bind(R.id.re_lei_chong)
    RelativeLayout re_lei_chong;
    @Bind(R.id.re_ri_fang)
    RelativeLayout re_ri_fang;
    @Bind(R.id.re_lei_fang)
    RelativeLayout re_lei_fang;

    @Bind(R.id.re_bms1)
    RelativeLayout re_bms1;
    @Bind(R.id.re_bms2)
    RelativeLayout re_bms2;
    @Bind(R.id.re_bms3)
    RelativeLayout re_bms3;
    @Bind(R.id.re_bms4)
    RelativeLayout re_bms4;
    @Bind(R.id.re_bms5)
    RelativeLayout re_bms5;
    @Bind(R.id.re_bms6)
    RelativeLayout re_bms6;
    @Bind(R.id.re_bms9)
    RelativeLayout re_bms9;
    @Bind(R.id.re_bms10)
    RelativeLayout re_bms10;

    @Bind(R.id.re_fuzai1)
    RelativeLayout re_fuzai1;
    @Bind(R.id.re_fuzai2)
    RelativeLayout re_fuzai2;
    @Bind(R.id.re_fuzai3)
    RelativeLayout re_fuzai3;
    @Bind(R.id.re_fuzai4)
    RelativeLayout re_fuzai4;
    @Bind(R.id.re_fuzai5)
    RelativeLayout re_fuzai5;
    @Bind(R.id.re_fuzai6)
    RelativeLayout re_fuzai6;

    private int luNum=0;
    private int jLuNum=1;
    List<TagSelectBean> ivlist;
    List<TagSelectBean> ialist;
    List<TagSelectBean> dclist;
    List<String> resultList2;

    private List<InverCanBean> canLists;

    /**
     * Builds the field lists for the request from every selected row and fills canLists with one
     * name/unit entry per field, in the same order the fields are added. Fields go into two lists:
     * resultList becomes info and resultList2 becomes info2, so a row's list decides which request
     * string carries it.
     */
    private void CountValue(){
        canLists=new ArrayList<>();
        List<String> resultList = new ArrayList<>();
        resultList2=new ArrayList<>();
        // Runs zero times while luNum is 0. Otherwise ivlist, ialist, dclist and the zhi_*_send
        // arrays must each hold at least luNum entries, or get(i) and the array access throw.
        for (int i = 0; i < luNum; i++) {
            if (ivlist.get(i).isSelect()){
                resultList.add(zhi_IV_send[i]);
                addCanList(zhi_IV_send[i],"V");
            }
        }
        for (int i = 0; i < luNum; i++) {
            if (ialist.get(i).isSelect()){
                resultList.add(zhi_IA_send[i]);
                addCanList(zhi_IA_send[i],"A");
            }
        }
        for (int i = 0; i < luNum; i++) {
            if (dclist.get(i).isSelect()){
                resultList.add(zhi_DC_send[i]);
                addCanList(zhi_DC_send[i],"W");
            }
        }
        if (re_jiao_iv_r.isSelected()){
            resultList.add("u_ac1");
            addCanList("u_ac1","V");
        }

        if (re_jiao_ia_r.isSelected()){
            resultList.add("i_ac1");
            addCanList("i_ac1","A");
        }
        // The second and third AC voltage and current rows count only when jLuNum is 3. With any
        // other value they are left out even if they are selected.
        if (jLuNum==3){
            if (re_jiao_iv_s.isSelected()){
                resultList.add("u_ac2");
                addCanList("u_ac2","V");
            }

            if (re_jiao_iv_t.isSelected()){
                resultList.add("u_ac3");
                addCanList("u_ac3","V");
            }

            if (re_jiao_ia_s.isSelected()){
                resultList.add("i_ac2");
                addCanList("i_ac2","A");
            }

            if (re_jiao_ia_t.isSelected()){
                resultList.add("i_ac3");
                addCanList("i_ac3","A");
            }
        }
        if (re_zong_gonglv.isSelected()){
            resultList.add("pac");
            addCanList("pac","kW");
        }
        if (re_day_power.isSelected()){
            resultList.add("e_today");
            addCanList("e_today","kWh");
        }
        if (re_lei_power.isSelected()){
            resultList.add("e_total");
            addCanList("e_total","kWh");
        }
        if (re_igbt_wen.isSelected()){
            resultList.add("inverter_temperature");
            addCanList("inverter_temperature","℃");
        }
        if (re_jiao_pin_R.isSelected()){
            resultList.add("fac");
            addCanList("fac","Hz");
        }
        if (re_gongyin.isSelected()){
            resultList.add("power_factor");
            addCanList("power_factor","yin");
        }
        if (reDispersionRate.isSelected()) {
            resultList2.add("dispersion_rate");
            addCanList("dispersion_rate","%");
        }
        if (re_power_jiao_iv_u.isSelected()){
            resultList2.add("u_a");
            addCanList("u_a","V");
        }
        if (re_power_jiao_iv_v.isSelected()){
            resultList2.add("u_b");
            addCanList("u_b","V");
        }
        if (re_power_jiao_iv_w.isSelected()){
            resultList2.add("u_c");
            addCanList("u_c","V");
        }
        if (re_power_jiao_ia_u.isSelected()){
            resultList2.add("i_a");
            addCanList("i_a","A");
        }
        if (re_power_jiao_ia_v.isSelected()){
            resultList2.add("i_b");
            addCanList("i_b","A");
        }
        if (re_power_jiao_ia_w.isSelected()){
            resultList2.add("i_c");
            addCanList("i_c","A");
        }
        if (re_power_zong_you.isSelected()){
            resultList2.add("psum");
            addCanList("psum","kW");
        }
        if (re_power_zong_wu.isSelected()){
            resultList2.add("total_reactive_power");
            addCanList("total_reactive_power","VAr");
        }
        if (re_power_zong_shi.isSelected()){
            resultList2.add("total_view_power");
            addCanList("total_view_power","VA");
        }
        if (re_ri_pay.isSelected()){
            resultList2.add("e_total_reverse_active");
            addCanList("e_total_reverse_active","kWh");
        }
        if (re_ri_mai.isSelected()){
            resultList2.add("e_total_positive_active");
            addCanList("e_total_positive_active","kWh");
        }
        if (re_lei_pay.isSelected()){
            resultList2.add("e_total_reverse_active");
            addCanList("e_total_reverse_active","kWh");
        }
        if (re_lei_mai.isSelected()){
            resultList2.add("e_total_positive_active");
            addCanList("e_total_positive_active","kWh");
        }
        if (re_power_other1.isSelected()){
            resultList2.add("average_power_factor");
            addCanList("average_power_factor","yin");
        }
        if (re_power_other2.isSelected()){
            resultList2.add("f_ac");
            addCanList("f_ac","Hz");
        }
        if (re_bat_can1.isSelected()){
            resultList.add("battery_power");
            addCanList("battery_power","kW");
        }

        if (re_bat_can2.isSelected()){
            resultList.add("storage_battery_voltage");
            addCanList("storage_battery_voltage","V");
        }
        if (re_bat_can3.isSelected()){
            resultList.add("storage_battery_current");
            addCanList("storage_battery_current","A");
        }
        if (re_ri_chong.isSelected()){
            resultList.add("battery_today_charge_energy");
            addCanList("battery_today_charge_energy","kWh");
        }
        if (re_lei_chong.isSelected()){
            resultList.add("battery_total_charge_energy");
            addCanList("battery_total_charge_energy","kWh");
        }
        if (re_ri_fang.isSelected()){
            resultList.add("battery_today_discharge_energy");
            addCanList("battery_today_discharge_energy","kWh");
        }
        if (re_lei_fang.isSelected()){
            resultList.add("battery_total_discharge_energy");
            addCanList("battery_total_discharge_energy","kWh");
        }
        if (re_bms1.isSelected()){
            resultList.add("battery_voltage");
            addCanList("battery_voltage","V");
        }
        if (re_bms2.isSelected()){
            resultList.add("bsttery_current");
            addCanList("bsttery_current","A");
        }
        if (re_bms3.isSelected()){
            resultList.add("battery_charging_current");
            addCanList("battery_charging_current","A");
        }
        if (re_bms4.isSelected()){
            resultList.add("battery_discharge_limiting");
            addCanList("battery_discharge_limiting","A");
        }
        if (re_bms5.isSelected()){
            resultList.add("battery_capacity_soc");
            addCanList("battery_capacity_soc","%");
        }
        if (re_bms6.isSelected()){
            resultList.add("battery_health_soh");
            addCanList("battery_health_soh","%");
        }
        if (re_bms9.isSelected()){
            resultList.add("soc_discharge_set");
            addCanList("soc_discharge_set","%");
        }
        if (re_bms10.isSelected()){
            resultList.add("soc_charging_set");
            addCanList("soc_charging_set","%");
        }

        if (re_fuzai1.isSelected()){
            resultList.add("bypass_ac_voltage");
            addCanList("bypass_ac_voltage","V");
        }
        if (re_fuzai2.isSelected()){
            resultList.add("bypass_ac_current");
            addCanList("bypass_ac_current","A");
        }
        if (re_fuzai3.isSelected()){
            resultList.add("bypass_load_power");
            addCanList("bypass_load_power","kW");
        }
        if (re_fuzai4.isSelected()){
            resultList.add("family_load_power");
            addCanList("family_load_power","kW");
        }
        if (re_fuzai5.isSelected()){
            resultList.add("home_load_today_energy");
            addCanList("home_load_today_energy","kWh");
        }
        if (re_fuzai6.isSelected()){
            resultList.add("home_load_total_energy");
            addCanList("home_load_total_energy","kWh");
        }

        // An empty resultList2 gives an empty info2, not null, so fenxiData always receives a
        // string.
        if (resultList2.size()>0){
            info2 = StringUtil.listToString(resultList2, ',');
        }else {
            info2="";
        }

        // When nothing at all is selected, info falls back to "pac", so the request always names
        // at least one field. When only resultList2 has entries, info stays empty.
        if (resultList.size()>0) {
            info = StringUtil.listToString(resultList, ',');
        }else {
            if (resultList2.size()>0) {
                info = "";
            }else {
                info = "pac";
            }
        }
        // The multi-line flag is set and tv_show hidden before fenxiData runs.
        isDuoLine=true;
        tv_show.setVisibility(View.INVISIBLE);
        fenxiData(tv_date.getText().toString(), info,info2);

    }
    /**
     * Appends without checking for an existing name, so a field added twice appears twice in
     * canLists.
     */
    private void addCanList(String name,String unit){
        InverCanBean bean=new InverCanBean();
        bean.setName(name);
        bean.setUnit(unit);
        canLists.add(bean);
    }


    /**
     * Draws one stacked bar per list item with three segments. With isGuangShow the segments are
     * sell, oneSelf and battery charge; otherwise they are purchased, oneSelf and battery
     * discharge. Each run reuses the chart's existing data set when there is one.
     */
    private void initBarCharts(List<InverterTwo> list) {
        IAxisValueFormatter xAxisFormatter;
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
        // Grid lines follow monthdata, not the list passed in, so an empty monthdata hides them
        // even when bars are drawn.
        if (monthdata.size()>0) {
            leftAxis.setDrawGridLines(true);
        }else {
            leftAxis.setDrawGridLines(false);
        }
        leftAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
        YAxis rightAxis = chart2.getAxisRight();
        rightAxis.setEnabled(false);
        // This replaces the false set a few lines above, so full-bar highlighting ends up on.
        chart2.setHighlightFullBarEnabled(true);
        chart2.setScaleEnabled(false);
        XAxis xLabels = chart2.getXAxis();
        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
        xLabels.setDrawGridLines(false);
        // In the year view the x value is the year itself. The axis runs from 2013 to zyear+1, and
        // both ends are padding that get blank labels. For example, with zyear at Y, labels run
        // from 2014 to Y.
        if (state){
            zyear= Float.valueOf(TimeUtils.longToDate(time, "yyyy"));
            xLabels.setGranularity(1f);
            xLabels.setAxisMinimum(2013f);
            xLabels.setAxisMaximum(zyear+1);
            xAxisFormatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    int xHour = (int) value;
                    if (xHour==2013){
                        return "";
                    }else if ((int)value==zyear+1){
                        return "";
                    }else {
                        return xHour + "";
                    }
                }
            };
            xLabels.setValueFormatter(xAxisFormatter);
        }else {
            xLabels.setGranularity(1f);
            // The axis spans -1 to size+1, leaving one empty slot on each side of the bars. The
            // formatter blanks every value outside 0..size-1, so those slots have no label.
            xLabels.setAxisMinimum(-1f);
            xLabels.setAxisMaximum(xAxisValues.size()+1f);
            // Above 20 values the label count is halved so labels do not crowd. For example, 31
            // values give 15 labels. Passing false lets the library place them rather than forcing
            // that exact count.
            if (xAxisValues.size()>20) {
                xLabels.setLabelCount(xAxisValues.size()/2,false);
            }else {
                xLabels.setLabelCount(xAxisValues.size(),false);
            }
            xAxisFormatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value < 0 || value > xAxisValues.size() - 1) {
                        return "";
                    } else {
                        return xAxisValues.get((int) value);
                    }
                }
            };
            xLabels.setValueFormatter(xAxisFormatter);
        }


        if (isGuangShow){
            // Integer.parseInt throws NumberFormatException if grid is not an integer string.
            XYBarMarkView2 headetMarkView = new XYBarMarkView2(this, custom, list, "inver",type,Integer.parseInt(grid));
            headetMarkView.setChartView(chart2);
            chart2.setMarker(headetMarkView);
        }else {
            XYBarMarkView headetMarkView = new XYBarMarkView(this, custom, list, "inver",type,Integer.parseInt(grid));
            headetMarkView.setChartView(chart2);
            chart2.setMarker(headetMarkView);
        }
        Legend l = chart2.getLegend();
        l.setEnabled(false);
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        if (isGuangShow) {
            for (int i = 0; i < list.size(); i++) {
                float mul;
                // A null energy value is drawn as a 0 segment instead of being skipped, so every
                // item still gets a bar at its position.
                if (list.get(i).getGridSellEnergy()==null){
                    mul =0;
                }else {
                    mul = list.get(i).getGridSellEnergy().floatValue();
                }
                float mul1;
                if (list.get(i).getOneSelf()==null){
                    mul1 =0;
                }else {
                    mul1 = list.get(i).getOneSelf().floatValue();
                }
                float mul2;
                if (list.get(i).getBatteryChargeEnergy()==null) {
                    mul2 =0;
                }else {
                    mul2 = list.get(i).getBatteryChargeEnergy().floatValue();
                }
                int qq;
                // In the year view qq is year+1, and qq-1 below brings the bar back to x = year.
                // Otherwise the number from CheckString becomes qq, and qq-1 is the 0-based index
                // into xAxisValues. For example, 5 lands at x 4 under xAxisValues.get(4).
                // Integer.valueOf throws if that text is not numeric.
                if (state){
                    qq = list.get(i).getYear()+1;
                }else {
                    qq = Integer.valueOf(StringUtil.CheckString(list.get(i).getDateStr(),"-"));

                }
                yVals1.add(new BarEntry(qq - 1, new float[]{mul, mul1, mul2}
                        , getResources().getDrawable(R.drawable.star)));
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                float mul3;
                if (list.get(i).getGridPurchasedEnergy()==null){
                    mul3 =0;
                }else {
                    mul3 = list.get(i).getGridPurchasedEnergy().floatValue();
                }
                float mul1;
                if (list.get(i).getOneSelf()==null){
                    mul1 =0;
                }else {
                    mul1 = list.get(i).getOneSelf().floatValue();
                }
                float mul4;
                if(list.get(i).getBatteryDischargeEnergy()==null){
                    mul4 =0;
                }else {
                    mul4 = list.get(i).getBatteryDischargeEnergy().floatValue();
                }
                int qq;
                if (state){
                    qq = list.get(i).getYear()+1;
                }else {
                    qq = Integer.valueOf(StringUtil.CheckString(list.get(i).getDateStr(),"-"));

                }
                yVals1.add(new BarEntry(qq - 1, new float[]{mul3, mul1, mul4},
                        getResources().getDrawable(R.drawable.star)));
            }
        }
        BarDataSet set1;
        if (chart2.getData() != null &&
                chart2.getData().getDataSetCount() > 0) {
            // When data already exists, the values are swapped in place and both the data and the
            // chart are notified so the new entries are laid out.
            set1 = (BarDataSet) chart2.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            // The colours are reapplied on every update because isGuangShow may differ from the
            // previous draw, and the two modes use different palettes.
            if (isGuangShow) {
                set1.setColors(BarColors.MATERIAL_COLORS2);
            }else {
                set1.setColors(BarColors.MATERIAL_COLORS);
            }
            chart2.getData().notifyDataChanged();
            chart2.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(yVals1, "");
            // Each entry carries the star drawable, but icons are switched off here. A reused set
            // keeps this setting from when it was created.
            set1.setDrawIcons(false);
            if (isGuangShow) {
                set1.setColors(BarColors.MATERIAL_COLORS2);
            }else {
                set1.setColors(BarColors.MATERIAL_COLORS);
            }
            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueFormatter(new MyValueFormatter());
            data.setValueTextColor(Color.WHITE);
            // A text size of 0 keeps the bar values from showing on the bars. The marker views
            // display them instead.
            data.setValueTextSize(0);
            chart2.notifyDataSetChanged();
            chart2.setData(data);
        }
        // setFitBars pads the x range by half a bar width so the outer bars are not clipped.
        // invalidate then redraws the chart with the new data.
        chart2.setFitBars(true);
        chart2.invalidate();
    }

}
