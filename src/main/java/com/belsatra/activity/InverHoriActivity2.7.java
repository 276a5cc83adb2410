package com.belsatra.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.mvp.model.TagSelectBean;
import com.belsatra.utils.DownLineUtils;
import com.belsatra.utils.MyInverMarkerView;
import com.belsatra.utils.StringUtil;
import com.github.mikephil.charting.components.YAxis;
import java.util.List;

/**
 * Inverter chart screen. Chooses the unit labels for the left and right axes, maps each
 * data key to a display name and colour, and counts the selected items to update the
 * PV summary text.
 */
public class InverHoriActivity2 extends BaseActivity implements MyInverMarkerView.MarkTimeLister {

    @Bind(R.id.re_igbt_wen)
    RelativeLayout re_igbt_wen;
    @Bind(R.id.re_gongyin)
    RelativeLayout re_gongyin;
    //总功率布局
    @Bind(R.id.re_zong_gonglv)
    RelativeLayout re_zong_gonglv;
    //当日
    @Bind(R.id.re_day_power)
    RelativeLayout re_day_power;
    //累计
    @Bind(R.id.re_lei_power)
    RelativeLayout re_lei_power;
    @Bind(R.id.re_jiao_ia_r)
    RelativeLayout re_jiao_ia_r;
    @Bind(R.id.re_jiao_ia_s)
    RelativeLayout re_jiao_ia_s;
    @Bind(R.id.re_jiao_ia_t)
    RelativeLayout re_jiao_ia_t;
    @Bind(R.id.re_jiao_iv_r)
    RelativeLayout re_jiao_iv_r;
    @Bind(R.id.re_jiao_iv_s)
    RelativeLayout re_jiao_iv_s;
    @Bind(R.id.re_jiao_iv_t)
    RelativeLayout re_jiao_iv_t;
    @Bind(R.id.re_jiao_pin_R)
    RelativeLayout re_jiao_pin_R;
    @Bind(R.id.tv_pv_num)
    TextView tvPvNum;
    @Bind(R.id.tv_left_dw)
    TextView tv_left_dw;
    @Bind(R.id.tv_right_dw)
    TextView tv_right_dw;

    /**
     * Display names and colours for the chart lines, filled in the same order by addDesLine.
     */
    private List<String> pvName;
    private List<Integer> colorList;

    /**
     * Largest value seen for the left axis. It starts at 0, so negative data never lowers it.
     */
    private float dayMaxData = 0;
    private String tempName;
    private String maxTemp;
    private String tempUtil;
    List<TagSelectBean> ivlist;
    List<TagSelectBean> ialist;
    List<TagSelectBean> dclist;
    //是否有
    private boolean isHaveIv = false;
    private boolean isHaveIa = false;
    private boolean isHaveDc = false;
    /**
     * Number of entries read from each of ivlist, ialist and dclist when counting selections.
     */
    private int luNum = 0;
    /**
     * Largest value seen for the right axis. Like dayMaxData, it starts at 0.
     */
    private float dayRightMaxData = 0;


    //根据数据项设置左右纵坐标轴的单位
    private void checkRight(YAxis.AxisDependency aly, float dayRightMaxData, String code) {
        // "e_total" and "e_today" take a different conversion from all other keys. The branches
        // below test these two as "etotal" and "etoday".
        if(!"e_total".equals(code)&&!"e_today".equals(code)){
            code = DownLineUtils.lineToHump(code);
        }else {
            code = DownLineUtils.delChar(code,'_');
        }
        // Any dependency other than RIGHT, meaning LEFT, sets the left unit label.
        if (aly != YAxis.AxisDependency.RIGHT){
            //左边的坐标轴
            if (dayRightMaxData > dayMaxData) {
                dayMaxData = dayRightMaxData;
            }
            // substring(0, 2) throws if the converted code has fewer than two characters, so every
            // code passed in must be at least that long.
            if ("uA".equals(code.substring(0, 2)) || "uP".equals(code.substring(0, 2))){
                tv_left_dw.setText("V");
            }
            else if ("iA".equals(code.substring(0, 2)) || "iP".equals(code.substring(0, 2))){
                tv_left_dw.setText("A");
            }
            else if ("inverterTemperature".equals(code)) {
                tv_left_dw.setText("℃");
            }
            else if ("fac".equals(code) || "fAc".equals(code)) {
                tv_left_dw.setText("Hz");
            }else if ("etoday".equals(code)) {
                tv_left_dw.setText("kWh");
            }
            else if ("etotal".equals(code)) {
                tv_left_dw.setText("kWh");
            }
            else if ("pac".equals(code)  || "psum".equals(code)) {
                tv_left_dw.setText("kW");
            }
            else if ("powerFactor".equals(code) || "averagePowerFactor".equals(code)) {
                // Power factor has no unit, so the label is cleared rather than left showing the
                // previous unit.
                tv_left_dw.setText("");
            }
            else if ("totalReactivePower".equals(code)) {
                tv_left_dw.setText("Var");
            }
            else if ("totalViewPower".equals(code)) {
                tv_left_dw.setText("VA");
            }
            else if ("eTodayReverseActive".equals(code)) {
                tv_left_dw.setText("kWh");
            }
            else if ("eTotalReverseActive".equals(code)) {
                tv_left_dw.setText("kWh");
            }
            else if ("eTodayPositiveActive".equals(code)) {
                tv_left_dw.setText("kWh");
            }
            else if ("eTotalPositiveActive".equals(code)) {
                tv_left_dw.setText("kWh");
            }
            else if ("storageBatteryVoltage".equals(code)) {
                tv_left_dw.setText("V");
            }
            else if ("batteryPower".equals(code)) {
                tv_left_dw.setText("kW");
            }
            else if ("storageBatteryCurrent".equals(code)) {
                tv_left_dw.setText("A");
            }
            else if ("batteryVoltage".equals(code)) {
                tv_left_dw.setText("V");
            }
            else if ("bstteryCurrent".equals(code)) {
                tv_left_dw.setText("A");
            }
            else if ("batteryChargingCurrent".equals(code)) {
                tv_left_dw.setText("A");
            }
            else if ("batteryDischargeLimiting".equals(code)) {
                tv_left_dw.setText("A");
            }
            else if ("batteryTodayChargeEnergy".equals(code)) {
                tv_left_dw.setText("kWh");
            }
            else if ("batteryTotalChargeEnergy".equals(code)) {
                tv_left_dw.setText("kWh");
            }
            else if ("batteryTodayDischargeEnergy".equals(code)) {
                tv_left_dw.setText("kWh");
            }
            else if ("batteryTotalDischargeEnergy".equals(code)) {
                tv_left_dw.setText("kWh");
            }
            else if ("batteryCapacitySoc".equals(code)) {
                tv_left_dw.setText("%");
            }
            else if ("batteryHealthSoh".equals(code)) {
                tv_left_dw.setText("%");
            }
            else if ("socDischargeSet".equals(code)) {
                tv_left_dw.setText("%");
            }
            else if ("socChargingSet".equals(code)) {
                tv_left_dw.setText("%");
            }
            else if ("dispersionRate".equals(code)) {
                tv_left_dw.setText("%");
            }
            else if ("bypassAcVoltage".equals(code)) {
                tv_left_dw.setText("V");
            }
            else if ("bypassAcCurrent".equals(code)) {
                tv_left_dw.setText("A");
            }
            else if ("bypassLoadPower".equals(code)) {
                tv_left_dw.setText("kW");
            }
            else if ("familyLoadPower".equals(code)) {
                tv_left_dw.setText("kW");
            }

            else if ("po".equals(code.substring(0, 2))) {
                tv_left_dw.setText("W");
            }
            else {
                tv_left_dw.setText("kWh");
            }
        }
        else {
            // On this side the parameter feeds the field through this. Without this., the
            // comparison would be the parameter against itself.
            if (dayRightMaxData > this.dayRightMaxData){
                this.dayRightMaxData = dayRightMaxData;
            }
            // The right side also maps the uB, uC, iB and iC prefixes, while the left side maps
            // only uA/uP and iA/iP. The left side also accepts "fAc", and the right side does not.
            // Keep this in mind when adding a key to one side.
            if ("uA".equals(code.substring(0, 2)) || "uP".equals(code.substring(0, 2)) || "uB".equals(code.substring(0, 2)) || "uC".equals(code.substring(0, 2))){
                tv_right_dw.setText("V");
            }
            else if ("iA".equals(code.substring(0, 2)) || "iP".equals(code.substring(0, 2)) || "iB".equals(code.substring(0, 2)) || "iC".equals(code.substring(0, 2))){
                tv_right_dw.setText("A");
            }
            else if ("inverterTemperature".equals(code)) {
                tv_right_dw.setText("℃");
            }
            else if ("fac".equals(code)) {
                tv_right_dw.setText("Hz");
            }
            else if ("etoday".equals(code)) {
                tv_right_dw.setText("kWh");
            }
            else if ("etotal".equals(code)) {
                tv_right_dw.setText("kWh");
            }
            else if ("pac".equals(code) || "psum".equals(code)) {
                tv_right_dw.setText("kW");
            }
            else if ("powerFactor".equals(code) || "averagePowerFactor".equals(code)) {
                tv_right_dw.setText("");
            }
            else if ("totalReactivePower".equals(code)) {
                tv_right_dw.setText("Var");
            }
            else if ("totalViewPower".equals(code)) {
                tv_right_dw.setText("VA");
            }
            else if ("eTodayReverseActive".equals(code)) {
                tv_right_dw.setText("kWh");
            }
            else if ("eTotalReverseActive".equals(code)) {
                tv_right_dw.setText("kWh");
            }
            else if ("eTodayPositiveActive".equals(code)) {
                tv_right_dw.setText("kWh");
            }
            else if ("eTotalPositiveActive".equals(code)) {
                tv_right_dw.setText("kWh");
            }
            else if ("storageBatteryVoltage".equals(code)) {
                tv_right_dw.setText("V");
            }
            else if ("batteryPower".equals(code)) {
                tv_right_dw.setText("kW");
            }
            else if("storageBatteryCurrent".equals(code)) {
                tv_right_dw.setText("A");
            }
            else if ("batteryVoltage".equals(code)) {
                tv_right_dw.setText("V");
            }
            else if ("bstteryCurrent".equals(code)) {
                tv_right_dw.setText("A");
            }
            else if ("batteryChargingCurrent".equals(code)) {
                tv_right_dw.setText("A");
            }
            else if ("batteryDischargeLimiting".equals(code)) {
                tv_right_dw.setText("A");
            }
            else if ("batteryTodayChargeEnergy".equals(code)) {
                tv_right_dw.setText("kWh");
            }
            else if ("batteryTotalChargeEnergy".equals(code)) {
                tv_right_dw.setText("kWh");
            }
            else if ("batteryTodayDischargeEnergy".equals(code)) {
                tv_right_dw.setText("kWh");
            }
            else if ("batteryTotalDischargeEnergy".equals(code)) {
                tv_right_dw.setText("kWh");
            }
            else if ("batteryCapacitySoc".equals(code)) {
                tv_right_dw.setText("%");
            }
            else if ("batteryHealthSoh".equals(code)) {
                tv_right_dw.setText("%");
            }
            else if ("socDischargeSet".equals(code)) {
                tv_right_dw.setText("%");
            }
            else if ("socChargingSet".equals(code)) {
                tv_right_dw.setText("%");
            }
            else if ("dispersionRate".equals(code)) {
                tv_right_dw.setText("%");
            }
            else if ("bypassAcVoltage".equals(code)) {
                tv_right_dw.setText("V");
            }
            else if ("bypassAcCurrent".equals(code)) {
                tv_right_dw.setText("A");
            }
            else if ("bypassLoadPower".equals(code)) {
                tv_right_dw.setText("kW");
            }
            else if ("familyLoadPower".equals(code)) {
                tv_right_dw.setText("kW");
            }
            else if ("po".equals(code.substring(0, 2))) {
                tv_right_dw.setText("W");
            }
            else {
                tv_right_dw.setText("kWh");
            }
        }

    }

    /**
     * pvName and colorList are parallel lists. Every branch adds exactly one name and one colour,
     * so index i of one always matches index i of the other. A code that matches no branch adds to
     * neither list, which keeps them aligned. Both lists must already be created before this is
     * called, or the first add throws.
     */
    private void addDesLine(String code, int colorResId) {

        // Prefix tests run before the exact-name branches, so any code starting with uP, uA, iP or
        // iA is shown under its raw code.
        if ("uP".equals(code.substring(0, 2))){
            pvName.add(code);
            colorList.add(colorResId);
        }
        else if ("uA".equals(code.substring(0, 2))){
            pvName.add(code);
            colorList.add(colorResId);
        }
        else if ("iP".equals(code.substring(0, 2))){
            pvName.add(code);
            colorList.add(colorResId);
        }
        else if ("iA".equals(code.substring(0, 2))){
            pvName.add(code);
            colorList.add(colorResId);
        }
        else if ("pac".equals(code)) {
            pvName.add(getString(R.string.station_gl_text));
            colorList.add(colorResId);
        }
        else if ("eToday".equals(code)) {
            pvName.add(getString(R.string.skid_msg22));
            colorList.add(colorResId);
        }
        else if ("eTotal".equals(code)) {
            pvName.add(getString(R.string.skid_msg23));
            colorList.add(colorResId);
        }
        else if ("inverterTemperature".equals(code)) {
            String temo;
            // The detailed label is used only when both tempName and maxTemp are non-empty.
            // tempUtil is not checked and goes straight into the inver_igbt format as its second
            // argument.
            if (!StringUtil.isEmpty(tempName) && !StringUtil.isEmpty(maxTemp)) {

                String tempAdd = String.format(getString(R.string.inver_igbt), maxTemp, tempUtil);
                temo = tempName + tempAdd;
            }
            else{
                // When the detailed temperature values are missing, the generic temperature label
                // is used instead.
                temo = getString(R.string.skid_msg24);
            }
            pvName.add(temo);
            colorList.add(colorResId);
        }
        else if ("fac".equals(code)) {
            pvName.add(getString(R.string.skid_msg25));
            colorList.add(colorResId);
        }
        else if ("powerFactor".equals(code)) {
            pvName.add(getString(R.string.epm_msg43));
            colorList.add(colorResId);
        }
        else if ("uA".equals(code)) {
            // Builds the label from the code itself. For example, "uB" becomes "U" + "_" + "B" =
            // "U_B", and "iC" becomes "I_C".
            pvName.add(code.substring(0, 1).toUpperCase() + "_" + code.substring(1).toUpperCase() );
            colorList.add(colorResId);
        }
        else if ("uB".equals(code)) {
            pvName.add(code.substring(0, 1).toUpperCase() + "_" + code.substring(1).toUpperCase() );
            colorList.add(colorResId);
        }
        else if ("uC".equals(code)) {
            pvName.add(code.substring(0, 1).toUpperCase() + "_" + code.substring(1).toUpperCase() );
            colorList.add(colorResId);
        }
        else if ("iA".equals(code)) {
            pvName.add(code.substring(0, 1).toUpperCase() + "_" + code.substring(1).toUpperCase() );
            colorList.add(colorResId);
        }
        else if ("iB".equals(code)) {
            pvName.add(code.substring(0, 1).toUpperCase() + "_" + code.substring(1).toUpperCase() );
            colorList.add(colorResId);
        }
        else if ("iC".equals(code)) {
            pvName.add(code.substring(0, 1).toUpperCase() + "_" + code.substring(1).toUpperCase() );
            colorList.add(colorResId);
        }
        else if ("psum".equals(code)) {
            pvName.add(getString(R.string.inverter_psum));
            colorList.add(colorResId);
        }
        else if ("totalReactivePower".equals(code)) {
            pvName.add(getString(R.string.inverter_totalReactivePower));
            colorList.add(colorResId);
        }
        else if ("totalViewPower".equals(code)) {
            pvName.add(getString(R.string.inverter_totalViewPower));
            colorList.add(colorResId);
        }
        else if ("eTotalReverseActive".equals(code)) {
            pvName.add(getString(R.string.inver_epm27));
            colorList.add(colorResId);
        }
        else if ("eTotalPositiveActive".equals(code)) {
            pvName.add(getString(R.string.inver_epm29));
            colorList.add(colorResId);
        }
        else if ("eTotalReverseActive".equals(code)) {
            pvName.add(getString(R.string.inver_epm28));
            colorList.add(colorResId);
        }
        else if ("eTotalPositiveActive".equals(code)) {
            pvName.add(getString(R.string.inver_epm30));
            colorList.add(colorResId);
        }
        else if ("averagePowerFactor".equals(code)) {
            pvName.add(getString(R.string.epm_msg14));
            colorList.add(colorResId);
        }
        else if ("fAc".equals(code)) {
            pvName.add(getString(R.string.epm_msg30));
            colorList.add(colorResId);
        }
        else if ("batteryPower".equals(code)) {
            pvName.add(getString(R.string.epm_msg50));
            colorList.add(colorResId);
        }
        else if ("storageBatteryVoltage".equals(code)) {
            pvName.add(getString(R.string.epm_msg55));
            colorList.add(colorResId);
        }
        else if ("storeBatteryCurrent".equals(code)) {
            pvName.add(getString(R.string.epm_msg54));
            colorList.add(colorResId);
        }
        else if ("batteryTodayChargeEnergy".equals(code)) {
            pvName.add(getString(R.string.inver_epm13));
            colorList.add(colorResId);
        }
        else if ("batteryTotalChargeEnergy".equals(code)) {
            pvName.add(getString(R.string.inver_epm14));
            colorList.add(colorResId);
        }
        else if ("batteryTotalDischargeEnergy".equals(code)) {
            pvName.add(getString(R.string.inver_epm16));
            colorList.add(colorResId);
        }
        else if ("batteryTodayDischargeEnery".equals(code)) {
            pvName.add(getString(R.string.inver_epm15));
            colorList.add(colorResId);
        }
        else if ("batteryVoltage".equals(code)) {
            pvName.add(getString(R.string.epm_msg61));
            colorList.add(colorResId);
        }
        else if ("batteryCurrent".equals(code)) {
            pvName.add(getString(R.string.epm_msg62));
            colorList.add(colorResId);
        }
        else if ("batteryChargingCuttent".equals(code)) {
            pvName.add(getString(R.string.epm_msg63));
            colorList.add(colorResId);
        }
        else if ("batteryDischargeLimiting".equals(code)) {
            pvName.add(getString(R.string.epm_msg64));
            colorList.add(colorResId);
        }
        else if ("batteryCapacitySoc".equals(code)) {
            pvName.add(getString(R.string.epm_msg51));
            colorList.add(colorResId);
        }
        else if ("batteryHealthSoh".equals(code)) {
            pvName.add(getString(R.string.epm_msg53));
            colorList.add(colorResId);
        }
        else if ("socDischargeSet".equals(code)) {
            pvName.add(getString(R.string.inver_epm42));
            colorList.add(colorResId);
        }
        else if ("socChargingSet".equals(code)) {
            pvName.add(getString(R.string.inver_epm43));
            colorList.add(colorResId);
        }
        else if ("bypassAcVoltage".equals(code)) {
            pvName.add(getString(R.string.inver_epm17));
            colorList.add(colorResId);
        }
        else if ("bypassAcCurrent".equals(code)) {
            pvName.add(getString(R.string.inver_epm54));
            colorList.add(colorResId);
        }
        else if ("bypassLoadPower".equals(code)) {
            pvName.add(getString(R.string.inver_epm18));
            colorList.add(colorResId);
        }
        else if ("familyLoadPower".equals(code)) {
            pvName.add(getString(R.string.inver_epm19));
            colorList.add(colorResId);
        }
        else if ("homeLoadTodayEnergy".equals(code)) {
            pvName.add(getString(R.string.inver_epm20));
            colorList.add(colorResId);
        }
        else if ("homeLoadTotalEnergy".equals(code)) {
            pvName.add(getString(R.string.inver_epm21));
            colorList.add(colorResId);
        }
        else if ("dispersionRate".equals(code)) {
            pvName.add(getString(R.string.inverter_detail_dispersionRate));
            colorList.add(colorResId);
        }

        else if ("po".equals(code.substring(0, 2))) {
            pvName.add(code);
            colorList.add(colorResId);
        }
    }

    //统计选中了多少项
    private void CountPV() {
        // Counts the twelve fixed toggles. A layout counts as chosen when it is in the selected
        // state.
        int num1 = 0;// 左边选择几个
        if (re_jiao_iv_r.isSelected()) {
            num1++;
        }

        if (re_jiao_iv_s.isSelected()) {
            num1++;
        }
        if (re_jiao_iv_t.isSelected()) {
            num1++;
        }
        if (re_jiao_ia_r.isSelected()) {
            num1++;
        }
        if (re_jiao_ia_s.isSelected()) {
            num1++;
        }
        if (re_jiao_ia_t.isSelected()) {
            num1++;
        }
        if (re_jiao_pin_R.isSelected()) {
            num1++;
        }
        if (re_gongyin.isSelected()) {
            num1++;
        }
        if (re_igbt_wen.isSelected()) {
            num1++;
        }

        if (re_zong_gonglv.isSelected()) {
            num1++;
        }
        if (re_day_power.isSelected()) {
            num1++;
        }
        if (re_lei_power.isSelected()) {
            num1++;
        }

        int num2 = 0;// PV几个
        // Each of ivlist, ialist and dclist must hold at least luNum entries, or get(i) throws.
        // When luNum is 0 these loops do not run and the counts stay 0.
        for (int i = 0; i < luNum; i++) {
            if (ivlist.get(i).isSelect()) {
                num2++;
            }
        }

        int num3 = 0;// ia几个
        for (int i = 0; i < luNum; i++) {
            if (ialist.get(i).isSelect()) {
                num3++;
            }
        }
        int num4 = 0;// dc几个
        for (int i = 0; i < luNum; i++) {
            if (dclist.get(i).isSelect()) {
                num4++;
            }
        }
        // These flags are recalculated on every call, so deselecting the last item of a group sets
        // the flag back to false.
        if (num2 > 0) {
            isHaveIv = true;
        }else {
            isHaveIv = false;
        }
        if (num3 > 0) {
            isHaveIa = true;
        }else {
            isHaveIa = false;
        }
        if (num4 > 0) {
            isHaveDc = true;
        }else {
            isHaveDc = false;
        }
        // The total covers fixed toggles plus the three per-string groups. For example, 2 toggles,
        // 3 PV and 1 ia selected give 6.
        int num = num1 + num2 + num3+num4;
        if (num == 0) {
            // The text is set before the view is hidden, so it holds the default string if it is
            // made visible again without going through this method.
            tvPvNum.setText(R.string.skid_msg13);
            tvPvNum.setVisibility(View.GONE);
        } else {
            tvPvNum.setVisibility(View.VISIBLE);
            String str = getResources().getString(R.string.inver_epm39);
            // The count is the only format argument given to inver_epm39.
            String item_str = String.format(str, num);
            tvPvNum.setText(item_str);
        }
    }
}
