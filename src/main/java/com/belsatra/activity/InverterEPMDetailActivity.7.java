package com.belsatra.activity;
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
import com.belsatra.mvp.model.AlermList;
import com.belsatra.mvp.model.InverterDetail;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.ChartNum;
import com.belsatra.utils.MyInverMarkerView;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Inverter detail screen with a chart browsed by day, month, year or lifetime. The chart period is
 * read from the label of the checked button in rg_group, in either Chinese or English, and the
 * date shown in tv_date is the current position.
 */
public class InverterEPMDetailActivity extends BaseActivity implements MyInverMarkerView.MarkTimeLister {

    String inverId;
    @Bind(R.id.tv_show)
    TextView tv_show;
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.rg_group)
    RadioGroup rg_group;
    @Bind(R.id.img_right_date)
    ImageView img_right_date;
    @Bind(R.id.img_alarm_jian)
    ImageView img_alarm_jian;
    @Bind(R.id.tv_inver_alarm)
    TextView tv_inver_alarm;
    @Bind(R.id.ln_inver_alarm)
    LinearLayout ln_inver_alarm;
    private String maxTemp, tempName, inverterTemperatureUnit;
    private InverterDetail data;

    private List<String> xAxisValues = new ArrayList<>();
    /**
     * Peak value for the month and year charts. Both views share it, and it is reset to 0 each
     * time their axis is rebuilt.
     */
    private float monthMaxData = 0;
    /**
     * Peak value for the day chart. It is reset to 0 whenever the day moves back or forward.
     */
    private float dayMaxData = 0;
    /**
     * Chart points. They are cleared together with xAxisValues, so a rebuilt axis never pairs with
     * points from another period.
     */
    List<ChartNum> Nlists = new ArrayList<>();
    private List<Integer> colorList;
    private List<String> pvName;
    private String inverSn;
    /**
     * The default series for the day request, passed to fenxiData together with info2.
     */
    private String info = "pac";
    private String info2 = "";

    /**
     * Adds one legend entry. pvName and colorList must already exist, and they stay index-aligned
     * because every matching branch adds to both. A name that matches no branch adds to neither
     * list.
     */
    private void addDesLine(String mData, int colorId) {
        // mData needs at least 2 characters, or substring throws before any branch is tried.
        String key = mData.substring(0, 2);
        // Branches are tried in order. Any name starting with uP, uA, iP or iA is listed under its
        // raw name before the exact-name checks below run.
        if ("uP".equals(key)) {
            pvName.add(mData);
            colorList.add(colorId);
            return;
        } else if ("uA".equals(key)) {
            pvName.add(mData);
            colorList.add(colorId);
            return;
        } else if ("iP".equals(key)) {
            pvName.add(mData);
            colorList.add(colorId);
            return;
        } else if ("iA".equals(key)) {
            pvName.add(mData);
            colorList.add(colorId);
            return;
        } else if ("pac".equals(mData)) {
            pvName.add(this.getString(R.string.station_gl_text));
            colorList.add(colorId);
            return;
        } else if ("eToday".equals(mData)) {
            pvName.add(this.getString(R.string.sta_new_home_info1));
            colorList.add(colorId);
            return;
        } else if ("eTotal".equals(mData)) {
            pvName.add(this.getString(R.string.sta_new_home_info9));
            colorList.add(colorId);
            return;
        } else if ("inverterTemperature".equals(mData)) {
            // The label carries the maximum temperature only when both tempName and maxTemp are
            // non-empty. The unit is inserted as is, even if it is empty.
            String temp = "";
            if (!StringUtil.isEmpty(tempName) && !StringUtil.isEmpty(maxTemp)) {
                String InvIgbtstr = String.format(this.getString(R.string.inver_igbt), maxTemp, inverterTemperatureUnit);
                temp = tempName + InvIgbtstr;
            } else {
                temp = this.getString(R.string.skid_msg24);
            }
            pvName.add(temp);
            colorList.add(colorId);
            return;
        } else if ("fac".equals(mData)) {
            pvName.add(this.getString(R.string.skid_msg25));
            colorList.add(colorId);
            return;
        }else if ("powerFactor".equals(mData)) {
            pvName.add(this.getString(R.string.epm_msg43));
            colorList.add(colorId);
            return;
        }else if("uA".equals(mData)){
            // Upper-cases both parts around an underscore, e.g. "uB" becomes "U_B".
            pvName.add(mData.substring(0,1).toUpperCase()+"_"+mData.substring(1).toUpperCase());
            colorList.add(colorId);
            return;
        }else if("uB".equals(mData)){
            pvName.add(mData.substring(0,1).toUpperCase()+"_"+mData.substring(1).toUpperCase());
            colorList.add(colorId);
            return;
        }else if("uC".equals(mData)){
            pvName.add(mData.substring(0,1).toUpperCase()+"_"+mData.substring(1).toUpperCase());
            colorList.add(colorId);
            return;
        }else if("iA".equals(mData)){
            pvName.add(mData.substring(0,1).toUpperCase()+"_"+mData.substring(1).toUpperCase());
            colorList.add(colorId);
            return;
        }else if("iB".equals(mData)){
            pvName.add(mData.substring(0,1).toUpperCase()+"_"+mData.substring(1).toUpperCase());
            colorList.add(colorId);
            return;
        }else if("iC".equals(mData)){
            pvName.add(mData.substring(0,1).toUpperCase()+"_"+mData.substring(1).toUpperCase());
            colorList.add(colorId);
            return;
        }else if("psum".equals(mData)){
            pvName.add(this.getString(R.string.inverter_psum));
            colorList.add(colorId);
            return;
        }else if("totalReactivePower".equals(mData)){
            pvName.add(this.getString(R.string.inverter_totalReactivePower));
            colorList.add(colorId);
            return;
        }else if("totalViewPower".equals(mData)){
            pvName.add(this.getString(R.string.inverter_totalViewPower));
            colorList.add(colorId);
            return;
        }else if("eTotalReverseActive".equals(mData)){
            pvName.add(this.getString(R.string.inver_epm27));
            colorList.add(colorId);
            return;
        }else if("eTotalPositiveActive".equals(mData)){
            pvName.add(this.getString(R.string.inver_epm29));
            colorList.add(colorId);
            return;
        }else if("eTotalReverseActive".equals(mData)){
            pvName.add(this.getString(R.string.inver_epm28));
            colorList.add(colorId);
            return;
        }else if("eTotalPositiveActive".equals(mData)){
            pvName.add(this.getString(R.string.inver_epm30));
            colorList.add(colorId);
            return;
        }else if("averagePowerFactor".equals(mData)){
            pvName.add(this.getString(R.string.inver_epm31));
            colorList.add(colorId);
            return;
        }else if("fAc".equals(mData)){
            pvName.add(this.getString(R.string.inver_epm32));
            colorList.add(colorId);
            return;
        }else if("batteryPower".equals(mData)){
            pvName.add(this.getString(R.string.battery_charge_power));
            colorList.add(colorId);
            return;
        }else if("storageBatteryVoltage".equals(mData)){
            pvName.add(this.getString(R.string.epm_msg55));
            colorList.add(colorId);
            return;
        }else if("storeBatteryCurrent".equals(mData)){
            pvName.add(this.getString(R.string.battery_current_bms));
            colorList.add(colorId);
            return;
        }else if("batteryTodayChargeEnergy".equals(mData)){
            pvName.add(this.getString(R.string.inver_epm13));
            colorList.add(colorId);
            return;
        }else if("batteryTotalChargeEnergy".equals(mData)){
            pvName.add(this.getString(R.string.inver_epm14));
            colorList.add(colorId);
            return;
        }else if("batteryTotalDischargeEnergy".equals(mData)){
            pvName.add(this.getString(R.string.inver_epm16));
            colorList.add(colorId);
            return;
        }else if("batteryTodayDischargeEnery".equals(mData)){
            pvName.add(this.getString(R.string.inver_epm15));
            colorList.add(colorId);
            return;
        }else if("batteryVoltage".equals(mData)){
            pvName.add(this.getString(R.string.epm_msg61));
            colorList.add(colorId);
            return;
        }else if("batteryCurrent".equals(mData)){
            pvName.add(this.getString(R.string.epm_msg62));
            colorList.add(colorId);
            return;
        }else if("batteryChargingCuttent".equals(mData)){
            pvName.add(this.getString(R.string.epm_msg63));
            colorList.add(colorId);
            return;
        }else if("batteryDischargeLimiting".equals(mData)){
            pvName.add(this.getString(R.string.inverter_batteryDischargeLimiting));
            colorList.add(colorId);
            return;
        }else if("batteryCapacitySoc".equals(mData)){
            pvName.add(this.getString(R.string.epm_msg51));
            colorList.add(colorId);
            return;
        }else if("batteryHealthSoh".equals(mData)){
            pvName.add(this.getString(R.string.epm_msg53));
            colorList.add(colorId);
            return;
        }else if("socDischargeSet".equals(mData)){
            pvName.add(this.getString(R.string.inver_epm42));
            colorList.add(colorId);
            return;
        }else if("socChargingSet".equals(mData)){
            pvName.add(this.getString(R.string.inver_epm43));
            colorList.add(colorId);
            return;
        }else if("bypassAcVoltage".equals(mData)){
            pvName.add(this.getString(R.string.inver_epm17));
            colorList.add(colorId);
            return;
        }else if("bypassAcCurrent".equals(mData)){
            pvName.add(this.getString(R.string.inver_epm54));
            colorList.add(colorId);
            return;
        }else if("bypassLoadPower".equals(mData)){
            pvName.add(this.getString(R.string.inver_epm18));
            colorList.add(colorId);
            return;
        }else if("familyLoadPower".equals(mData)){
            pvName.add(this.getString(R.string.inver_epm19));
            colorList.add(colorId);
            return;
        }else if("homeLoadTodayEnergy".equals(mData)){
            pvName.add(this.getString(R.string.inver_epm20));
            colorList.add(colorId);
            return;
        }else if("homeLoadTotalEnergy".equals(mData)){
            pvName.add(this.getString(R.string.inver_epm21));
            colorList.add(colorId);
            return;
        }else if("dispersionRate".equals(mData)){
            pvName.add(this.getString(R.string.inverter_detail_dispersionRate));
            colorList.add(colorId);
            return;
        }else if("po".equals(key)){
            pvName.add(mData);
            colorList.add(colorId);
            return;
        }
    }
    /**
     * Epoch milliseconds. It is formatted to yyyy-MM-dd, yyyy-MM or yyyy to build the date of each
     * request.
     */
    long time;


    /**
     * Picks the request by the period label. The Chinese and English cases are paired one to one,
     * and a label that matches no case sends nothing.
     */
    private void requestData(String info3) {
        switch (info3) {
            case "初始化":
                data(inverId);
                break;
            case "日":
                fenxiData(TimeUtils.longToDate(time, "yyyy-MM-dd"), info, info2);
                break;
            case "月":
                chartMonthData(TimeUtils.longToDate(time, "yyyy-MM"));
                break;
            case "年":
                chartYearData(TimeUtils.longToDate(time, "yyyy"));
                break;
            case "总":
                // The lifetime view clears the summary text before loading, because it has no
                // period value to show.
                tv_show.setText("");
                chartZongData();
                break;
            /*英文*/
            case "Day":
                fenxiData(TimeUtils.longToDate(time, "yyyy-MM-dd"), info, info2);
                break;
            case "Month":
                chartMonthData(TimeUtils.longToDate(time, "yyyy-MM"));
                break;
            case "Year":
                chartYearData(TimeUtils.longToDate(time, "yyyy"));
                break;
            case "Lifetime":
                tv_show.setText("");
                chartZongData();
                break;
        }
    }


    /**
     * Sends no request when inverSn is empty, and the alarm row keeps its current state.
     */
    private void alarmNum() {
        if (!StringUtil.isEmpty(inverSn)) {
            HttpRequests.SingletonHolder.getHttpRequests().requestAlarmByInver(new BaseSubscriber<ApiRequest<AlermList>>(this, false) {
                @Override
                public void onSuccess(ApiRequest<AlermList> AlermListApiRequest) {
                    AlermList alermLists = AlermListApiRequest.getData();
                    if (alermLists != null) {
                        List<AlermList.RecordsBean> records = alermLists.getRecords();
                        // Only the first record's alarm code is shown. Every outcome enables the
                        // row and shows the icon, so the row stays tappable even when there is no
                        // alarm.
                        if (records.size() > 0) {
                            ln_inver_alarm.setEnabled(true);
                            String alarmCode = records.get(0).getAlarmCode();
                            tv_inver_alarm.setText(alarmCode);
                            img_alarm_jian.setVisibility(View.VISIBLE);
                            tv_inver_alarm.setTextColor(InverterEPMDetailActivity.this.getResources().getColor(R.color.search_cancel));
                        } else {
                            ln_inver_alarm.setEnabled(true);
                            tv_inver_alarm.setText(InverterEPMDetailActivity.this.getResources().getString(R.string.inver_noalarm));
                            img_alarm_jian.setVisibility(View.VISIBLE);
                            tv_inver_alarm.setTextColor(InverterEPMDetailActivity.this.getResources().getColor(R.color.search_cancel));
                        }
                    } else {
                        ln_inver_alarm.setEnabled(true);
                        tv_inver_alarm.setText(InverterEPMDetailActivity.this.getResources().getString(R.string.inver_noalarm));
                        img_alarm_jian.setVisibility(View.VISIBLE);
                        tv_inver_alarm.setTextColor(InverterEPMDetailActivity.this.getResources().getColor(R.color.search_cancel));
                    }

                }

                @Override
                public void errorDispose(ApiException e) {
                    // On error the row is left untouched and only a toast is shown.
                    ToastUtil.showToast(e.getErrorMsg());
                }
            }, inverSn, "0,1");
        }
    }


    /**
     * 按选中的日/月/年/总显示日期
     */
    private void tvTempInit(Long tiime) {
        // A button in rg_group must be checked, because getCheckToString reads its label.
        String checkToString = getCheckToString(rg_group);
        switch (checkToString) {
            case "日":
                tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(tiime)));
                openNestDay();
                break;
            case "月":
                tv_date.setText(new SimpleDateFormat("yyyy-MM").format(new Date(tiime)));
                // The axis length is read back from tv_date, so the text must be set first.
                MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
                openNestMonth();
                break;
            case "年":
                tv_date.setText(new SimpleDateFormat("yyyy").format(new Date(tiime)));
                YearDatas();
                openNestYear();
                break;
            case "总":
                // Lifetime shows only the year. It rebuilds no axis and leaves the next arrow as
                // it is.
                tv_date.setText(new SimpleDateFormat("yyyy").format(new Date(tiime)));
                break;
            /*英文*/
            case "Day":
                tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(tiime)));
                openNestDay();
                break;
            case "Month":
                tv_date.setText(new SimpleDateFormat("yyyy-MM").format(new Date(tiime)));
                MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
                openNestMonth();
                break;
            case "Year":
                tv_date.setText(new SimpleDateFormat("yyyy").format(new Date(tiime)));
                YearDatas();
                openNestYear();
                break;
            case "Lifetime":
                tv_date.setText(new SimpleDateFormat("yyyy").format(new Date(tiime)));
                break;
        }
    }

    /**
     * Steps the shown period back by one unit. Calendar.add carries over boundaries, e.g. one day
     * before 2024-03-01 gives 2024-02-29, and one month before 2024-01 gives 2023-12. Lifetime
     * does nothing.
     */
    private void lastTimes(Date date1) {
        String checkToString = getCheckToString(rg_group);
        java.util.Calendar calendar;
        switch (checkToString) {
            case "日":
                calendar = Calendar.getInstance();
                calendar.setTime(date1);
                calendar.add(Calendar.DATE, -1);
                tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
                // openNestDay reads tv_date, so it must run after setText to judge the new day.
                openNestDay();
                dayMaxData = 0;
                break;
            case "月":
                calendar = Calendar.getInstance();
                calendar.setTime(date1);
                calendar.add(Calendar.MONTH, -1);
                tv_date.setText(new SimpleDateFormat("yyyy-MM").format(calendar.getTime()));
                MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
                openNestMonth();
                break;
            case "年":
                calendar = Calendar.getInstance();
                calendar.setTime(date1);
                calendar.add(Calendar.YEAR, -1);
                tv_date.setText(new SimpleDateFormat("yyyy").format(calendar.getTime()));
                YearDatas();
                openNestYear();
                break;
            case "总":
                break;
            /*英文*/
            case "Day":
                calendar = Calendar.getInstance();
                calendar.setTime(date1);
                calendar.add(Calendar.DATE, -1);
                tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
                openNestDay();
                dayMaxData = 0;
                break;
            case "Month":
                calendar = Calendar.getInstance();
                calendar.setTime(date1);
                calendar.add(Calendar.MONTH, -1);
                tv_date.setText(new SimpleDateFormat("yyyy-MM").format(calendar.getTime()));
                MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
                openNestMonth();
                break;
            case "Year":
                calendar = Calendar.getInstance();
                calendar.setTime(date1);
                calendar.add(Calendar.YEAR, -1);
                tv_date.setText(new SimpleDateFormat("yyyy").format(calendar.getTime()));
                YearDatas();
                openNestYear();
                break;
            case "Lifetime":
                break;
        }
    }

    /**
     * Steps the shown period forward by one unit, mirroring lastTimes. The next arrow is disabled
     * once the current day, month or year is reached, which is how browsing stops at the present.
     */
    private void nextTimes(Date date1) {
        String checkToString = getCheckToString(rg_group);
        java.util.Calendar calendar;
        switch (checkToString) {
            case "日":
                //获得下一天日期
                calendar = Calendar.getInstance();
                calendar.setTime(date1);
                calendar.add(Calendar.DATE, 1);
                tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
                openNestDay();
                dayMaxData = 0;
                break;
            case "月":
                calendar = Calendar.getInstance();
                calendar.setTime(date1);
                calendar.add(Calendar.MONTH, 1);
                tv_date.setText(new SimpleDateFormat("yyyy-MM").format(calendar.getTime()));
                MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
                openNestMonth();
                break;
            case "年":
                calendar = Calendar.getInstance();
                calendar.setTime(date1);
                calendar.add(Calendar.YEAR, 1);
                tv_date.setText(new SimpleDateFormat("yyyy").format(calendar.getTime()));
                YearDatas();
                openNestYear();
                break;
            case "总":
                break;
            /*英文*/
            case "Day":
                calendar = Calendar.getInstance();
                calendar.setTime(date1);
                calendar.add(Calendar.DATE, 1);
                tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
                openNestDay();
                dayMaxData = 0;
                break;
            case "Month":
                calendar = Calendar.getInstance();
                calendar.setTime(date1);
                calendar.add(Calendar.MONTH, 1);
                tv_date.setText(new SimpleDateFormat("yyyy-MM").format(calendar.getTime()));
                MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
                openNestMonth();
                break;
            case "Year":
                calendar = Calendar.getInstance();
                calendar.setTime(date1);
                calendar.add(Calendar.YEAR, 1);
                tv_date.setText(new SimpleDateFormat("yyyy").format(calendar.getTime()));
                YearDatas();
                openNestYear();
                break;
            case "Lifetime":
                break;
        }
    }


    /**
     * Greys out and disables the next arrow when the shown date is today. If the text cannot be
     * parsed, the arrow keeps its previous state.
     */
    private void openNestDay() {
        try {
            boolean today = TimeUtils.IsToday(tv_date.getText().toString().trim());
            if (today) {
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
     * Same as openNestDay, for the shown month.
     */
    private void openNestMonth() {
        try {
            boolean month = TimeUtils.IsMonth(tv_date.getText().toString().trim());
            if (month) {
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
     * Same as openNestDay, for the shown year.
     */
    private void openNestYear() {
        try {
            boolean year = TimeUtils.IsYear(tv_date.getText().toString().trim());
            if (year) {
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
     * Resets the month chart and labels the x axis "1" to monthNum, e.g. 30 gives "1".."30". A
     * monthNum of 0 or less leaves the axis empty.
     */
    private void MonthDatas(int monthNum) {
        monthMaxData = 0;
        tv_show.setText("");
        if (!Nlists.isEmpty()) {
            Nlists.clear();
        }
        if (!xAxisValues.isEmpty()) {
            xAxisValues.clear();
        }
        for (int x = 1; x < monthNum + 1; x++) {
            xAxisValues.add(String.valueOf(x));
        }

    }

    /**
     * Resets the chart for a year view with twelve labels, "1".."12". It also resets monthMaxData,
     * which the month view uses too.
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
     * Returns the trimmed label of the checked button. The callers' switch cases match this text
     * exactly, so renaming a button label changes which branch runs.
     */
    private String getCheckToString(RadioGroup radioGroup) {
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        RadioButton radioBtn = (RadioButton) radioGroup.findViewById(checkedRadioButtonId);
        return radioBtn.getText().toString().trim();
    }

}
