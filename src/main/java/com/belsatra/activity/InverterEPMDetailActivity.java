/*
 * Shows one inverter's detail screen and its charts. initView reads the "inverid" and "type"
 * extras, hides the battery, bypass and third legend views when type is 1, and sends the "初始化"
 * request. That request runs data(), which fills the information cards, asks for the chart of the
 * current tab, rebuilds the three PV selection grids and fetches the user's station permission. In
 * a right-hand drawer the user picks parameters from at most two unit kinds; closing the drawer
 * makes CountValue rebuild the info and info2 key strings and redraw the day line chart, with one
 * line per parameter and units on the left and right axes. Month, year and lifetime tabs draw
 * stacked bar charts from separate requests. Fields carry the shared state: luNum sizes the
 * selection lists, time and tv_date hold the chosen date, and dayMaxData, dayRightMaxData and
 * dayMinData are reset for each day request.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Bind;
import com.belsatra.R;
import com.belsatra.adapter.GirdAdapter;
import com.belsatra.adapter.GirdDcAdapter;
import com.belsatra.adapter.GirdIaAdapter;
import com.belsatra.adapter.GirdInverShowAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.InverCanBean;
import com.belsatra.mvp.model.InverterDetail;
import com.belsatra.mvp.model.TagSelectBean;
import com.belsatra.utils.ChartNum;
import com.belsatra.utils.CustomPopWindow;
import com.belsatra.utils.MyGridView;
import com.belsatra.utils.MyInverMarkerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import java.util.List;


import android.os.Handler;
import com.belsatra.mvp.model.history.inverter.InverterTwo;
import com.belsatra.mvp.view.SinaRefreshViewV2;
import com.gyf.immersionbar.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import java.util.ArrayList;
import android.content.Intent;
import com.belsatra.MyApp;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.CheckNullUtils;
import com.belsatra.utils.CheckUtils;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import java.text.SimpleDateFormat;
import java.util.Locale;
import android.view.LayoutInflater;
import butterknife.OnClick;
import com.belsatra.mvp.model.PowerBean;
import com.belsatra.utils.TanAlertDialog;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.GridView;
import androidx.annotation.NonNull;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.TimePickerUtils;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.UserManagerUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;
import com.belsatra.mvp.model.InverLineShow;
import com.belsatra.mvp.model.history.inverter.InverterOneV2;
import com.github.mikephil.charting.data.LineData;
import java.util.HashMap;
import java.util.Map;
import com.belsatra.mvp.model.AlermList;
import java.util.Calendar;
import com.belsatra.network.ApiRequests;
import com.belsatra.utils.BarColors;
import com.belsatra.utils.ChartAlgorithmUtil;
import com.belsatra.utils.DownLineUtils;
import com.belsatra.utils.MyAxisValueFormatter;
import com.belsatra.utils.MyValueFormatter;
import com.belsatra.utils.XYBarMarkView;
import com.belsatra.utils.XYBarMarkView2;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import android.view.Gravity;
import android.widget.EditText;
import com.belsatra.mvp.model.StaUpdataEvent;
import com.github.mikephil.charting.components.Legend;
import java.util.Random;
import org.greenrobot.eventbus.EventBus;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import com.belsatra.activity.invertercontrol.InverterControlActivityV2;
import com.belsatra.mvp.model.CollUpdataEvent;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.UmengUtils;
import com.belsatra.adapter.InverMarkShowAdapter;
import com.belsatra.base.BasePresenter;
import com.belsatra.utils.DensityUtil;
import com.belsatra.utils.NoScrollListView;public class InverterEPMDetailActivity extends BaseActivity implements MyInverMarkerView.MarkTimeLister {

    public static final int TYPE_EPM = 0;   //电表显示
    public static final int TYPE_GRID_AND_METER = 1;//电网参数和电表两个菜单

    @Bind(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @Bind(R.id.ln_inver_sta)
    LinearLayout ln_inver_sta;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.img_power)
    ImageView img_power;
    @Bind(R.id.reWenhao)
    RelativeLayout reWenhao;
    @Bind(R.id.img_sta_big)
    ImageView img_sta_big;
    @Bind(R.id.lnPowerShow)
    LinearLayout lnPowerShow;
    /**
     * rePower, rePV, reBat and reFuzai are section headers. Their listeners near the end of
     * initListener collapse or expand lnPowerShow, lnPvShow, lnBatShow and lnFuShow, and switch
     * the header arrow between the down and up icons.
     */
    @Bind(R.id.re_power)
    RelativeLayout rePower;
    @Bind(R.id.lnPvShow)
    LinearLayout lnPvShow;
    @Bind(R.id.re_pv)
    RelativeLayout rePV;
    /**
     * rightBatteryLayout, batteryLayout, bypassLayout, viewBattery, viewF3, tvBar3 and re_fuzai3
     * are hidden in initView when the intent extra "type" is 1, and are made visible for any other
     * value.
     */
    @Bind(R.id.rightBatteryLayout)
    View rightBatteryLayout;
    @Bind(R.id.batteryLayout)
    View batteryLayout;
    @Bind(R.id.lnBatShow)
    LinearLayout lnBatShow;
    @Bind(R.id.reBat)
    RelativeLayout reBat;
    @Bind(R.id.lnFuShow)
    LinearLayout lnFuShow;
    @Bind(R.id.bypassLayout)
    View bypassLayout;
    @Bind(R.id.lnDCFrequency)
    LinearLayout lnDCFrequency;
    /**
     * lnDispersion holds the dispersion-rate selector. The detail response shows it when luNum is
     * between 6 and 32 and hides it below 6; for more than 32 inputs the response leaves its
     * visibility unchanged.
     */
    @Bind(R.id.lnDispersion)
    LinearLayout lnDispersion;
    @Bind(R.id.reFuzai)
    RelativeLayout reFuzai;
    @Bind(R.id.reDispersionRate)
    RelativeLayout reDispersionRate;
    /**
     * batteryStateView and tvBatType change text and colour with the sign of the battery power
     * rounded to two decimals. Zero or more picks the first pair of strings and the green colour;
     * a negative value picks the second pair and the red colour.
     */
    @Bind(R.id.batteryState)
    TextView batteryStateView;
    /**
     * totalPowerStateView shows one string when the meter total is above zero and another
     * otherwise. Both the detail response (psumCal) and requestPower (psum) write it.
     */
    @Bind(R.id.totalPowerState)
    TextView totalPowerStateView;
    @Bind(R.id.igbtQueMark)  // igbt温度
    TextView igbtQueMarkView;
    @Bind(R.id.igbtHighestTemp)
    TextView igbtHighestTempView;
    @Bind(R.id.invertTemp)
    TextView invertTempView;
    /**
     * Each power or energy figure is split across three views: a large integer part, a smaller
     * decimal part that starts with the point, and a unit text. For battery power these are
     * tvPowerCd, tvPowerCd2 and tvPowerCd3.
     */
    @Bind(R.id.tv_power_gl2)
    TextView tvPowerGl2;
    /**
     * tvOther1 to tvOther12 are captions of drawer items: 1–2 frequency, 3 power factor, 5–6
     * temperature, 7–8 total power, 9–10 day energy and 11–12 total energy. A selected item uses
     * the search_cancel colour and a deselected one yzm_text.
     */
    @Bind(R.id.tv_other2)
    TextView tvOther2;
    @Bind(R.id.tv_other3)
    TextView tvOther3;
    /**
     * ln_inver_alarm, ln_inver_control and ln_inver_coll are rows on the info card. Their click
     * listeners open the alarm list, the control flow and the collector page; the alarm and
     * collector listeners are set inside the detail response because they read that response.
     */
    @Bind(R.id.ln_inver_alarm)
    LinearLayout ln_inver_alarm;
    @Bind(R.id.ln_inver_control)
    LinearLayout ln_inver_control;
    @Bind(R.id.ln_inver_coll)
    LinearLayout ln_inver_coll;
    /**
     * re_igbt_wen is the temperature item in the drawer. The detail response makes it invisible
     * when the inverter reports no temperature name.
     */
    @Bind(R.id.re_igbt_wen)
    RelativeLayout re_igbt_wen;
    /**
     * re_img_bg carries the state ring: one background for normal, a red one for error, and a grey
     * one for offline or any unlisted state code.
     */
    @Bind(R.id.re_img_bg)
    RelativeLayout re_img_bg;
    @Bind(R.id.tv_other5)
    TextView tvOther5;
    /**
     * re_power_zong_shi, re_power_zong_you and re_power_zong_wu select the meter keys
     * total_view_power, psum and total_reactive_power.
     */
    @Bind(R.id.re_power_zong_shi)
    RelativeLayout re_power_zong_shi;
    @Bind(R.id.re_power_zong_you)
    RelativeLayout re_power_zong_you;
    @Bind(R.id.tv_power_gl3)
    TextView tvPowerGl3;
    @Bind(R.id.tv_other6)
    TextView tvOther6;
    @Bind(R.id.re_power_zong_wu)
    RelativeLayout re_power_zong_wu;
    /**
     * re_power_other1 and re_power_other2 select the meter keys average_power_factor and f_ac.
     */
    @Bind(R.id.re_power_other1)
    RelativeLayout re_power_other1;
    @Bind(R.id.re_power_other2)
    RelativeLayout re_power_other2;
    @Bind(R.id.tv_power_cd)
    TextView tvPowerCd;
    @Bind(R.id.tv_power_dr)
    TextView tvPowerDr;
    @Bind(R.id.tv_power_gl)
    TextView tvPowerGl;
    @Bind(R.id.tv_other7)
    TextView tvOther7;
    @Bind(R.id.tv_other8)
    TextView tvOther8;
    @Bind(R.id.tv_other9)
    TextView tvOther9;
    @Bind(R.id.tv_power_cd2)
    TextView tvPowerCd2;
    @Bind(R.id.tv_power_dr2)
    TextView tvPowerDr2;
    @Bind(R.id.tv_other10)
    TextView tvOther10;
    @Bind(R.id.tv_other11)
    TextView tvOther11;
    @Bind(R.id.tv_other12)
    TextView tvOther12;
    @Bind(R.id.tv_power_cd3)
    TextView tvPowerCd3;
    @Bind(R.id.tv_power_dr3)
    TextView tvPowerDr3;


    @Bind(R.id.img_battery)
    ImageView img_battery;
    @Bind(R.id.img_fuzai)
    ImageView img_fuzai;

    /**
     * These are quick-select buttons. The first selects every PV voltage and current, the second
     * the AC phase voltages and currents, and the third day and total energy. A second tap on the
     * same button clears every selection.
     */
    @Bind(R.id.re_fenxi_zhiliu)
    RelativeLayout re_fenxi_zhiliu;
    @Bind(R.id.re_fenxi_jiaoliu)
    RelativeLayout re_fenxi_jiaoliu;
    /**
     * re_danwei wraps the axis unit labels and re_dan_line_show the bar legend; the tab listener
     * shows the legend only on the bar tabs.
     */
    @Bind(R.id.re_danwei)
    RelativeLayout re_danwei;
    @Bind(R.id.re_gongyin)
    RelativeLayout re_gongyin;
    @Bind(R.id.re_dan_line_show)
    RelativeLayout re_dan_line_show;
    /**
     * chart1 is the day line chart and chart2 the bar chart for month, year and lifetime. The tab
     * listener and the request handlers keep only one of them visible at a time.
     */
    @Bind(R.id.chart1)
    LineChart chart1;
    @Bind(R.id.ln_line_chert)
    LinearLayout ln_line_chert;
    /**
     * The re_jiao_iv_* and re_jiao_ia_* items select AC voltage and current for phases R, S and T.
     * The S and T items are made invisible when acOutputType is 0.
     */
    @Bind(R.id.re_jiao_iv_r)
    RelativeLayout re_jiao_iv_r;
    @Bind(R.id.re_jiao_ia_r)
    RelativeLayout re_jiao_ia_r;
    @Bind(R.id.re_jiao_iv_s)
    RelativeLayout re_jiao_iv_s;
    @Bind(R.id.re_jiao_ia_s)
    RelativeLayout re_jiao_ia_s;
    @Bind(R.id.re_jiao_iv_t)
    RelativeLayout re_jiao_iv_t;
    @Bind(R.id.re_jiao_ia_t)
    RelativeLayout re_jiao_ia_t;
    /**
     * tvBar1 to tvBar3, together with viewF1 to viewF3, form the bar legend. tv_guangfu and
     * tv_nengyuan rewrite its colours and texts.
     */
    @Bind(R.id.tvBar1)
    TextView tvBar1;
    @Bind(R.id.tvBar2)
    TextView tvBar2;
    @Bind(R.id.tvBar3)
    TextView tvBar3;
    @Bind(R.id.chart2)
    BarChart chart2;
    @Bind(R.id.ln_bar_chert)
    LinearLayout ln_bar_chert;
    /**
     * The switches in this class test the button texts, not their ids. getCheckToString returns
     * the checked button's trimmed text, and every switch accepts both the Chinese labels and Day,
     * Month, Year and Lifetime.
     */
    @Bind(R.id.rb_day)
    RadioButton rb_day;
    @Bind(R.id.rb_month)
    RadioButton rb_month;
    @Bind(R.id.rb_year)
    RadioButton rb_year;
    @Bind(R.id.rb_total)
    RadioButton rb_total;
    @Bind(R.id.rg_group)
    RadioGroup rg_group;
    /**
     * ln_chart2 wraps the bar chart area. The tab listener shows it on the month, year and
     * lifetime tabs and hides it on the day tab.
     */
    @Bind(R.id.ln_chart2)
    LinearLayout ln_chart2;
    /**
     * re_day_power, re_zong_gonglv and re_lei_power select the keys e_today, pac and e_total.
     */
    @Bind(R.id.re_day_power)
    RelativeLayout re_day_power;
    @Bind(R.id.re_zong_gonglv)
    RelativeLayout re_zong_gonglv;
    /**
     * re_more opens InverMoreActivity. The detail response shows it when dcInputtype is 6 or more
     * and hides it below that.
     */
    @Bind(R.id.re_more)
    RelativeLayout re_more;

    @Bind(R.id.re_fenxi_power)
    RelativeLayout re_fenxi_power;
    /**
     * img_more anchors the popup menu built by popWindow, which has the upgrade, control and
     * delete entries.
     */
    @Bind(R.id.img_more)
    ImageView img_more;
    /**
     * re_can_set opens the parameter drawer. The tab listener shows it on the day tab and hides it
     * on the month and year tabs.
     */
    @Bind(R.id.re_can_set)
    RelativeLayout re_can_set;
    @Bind(R.id.tv_bat_type)
    TextView tvBatType;
    /**
     * re_jiao_pin_R selects the AC frequency key fac, which counts as the Hz unit kind.
     */
    @Bind(R.id.re_jiao_pin_R)
    RelativeLayout re_jiao_pin_R;
    @Bind(R.id.tv_pin1)
    TextView tvPin1;
    @Bind(R.id.tv_pin2)
    TextView tvPin2;
    @Bind(R.id.tv_pin3)
    TextView tvPin3;
    @Bind(R.id.tv_pin4)
    TextView tvPin4;
    @Bind(R.id.tv_pin5)
    TextView tvPin5;
    @Bind(R.id.tv_pin6)
    TextView tvPin6;
    /**
     * re_fuzai1 to re_fuzai6 select bypass voltage, bypass current, bypass load power, family load
     * power, and home load day and total energy. tvFuzaiCount shows how many of them are selected.
     */
    @Bind(R.id.re_fuzai1)
    RelativeLayout re_fuzai1;
    @Bind(R.id.tv_fz1)
    TextView tvFz1;
    @Bind(R.id.tv_fz2)
    TextView tvFz2;
    @Bind(R.id.re_fuzai2)
    RelativeLayout re_fuzai2;
    @Bind(R.id.tv_fz3)
    TextView tvFz3;
    @Bind(R.id.tv_fz4)
    TextView tvFz4;
    @Bind(R.id.re_fuzai3)
    RelativeLayout re_fuzai3;
    @Bind(R.id.tv_fz5)
    TextView tvFz5;
    @Bind(R.id.tv_fz6)
    TextView tvFz6;
    @Bind(R.id.re_fuzai4)
    RelativeLayout re_fuzai4;
    @Bind(R.id.tv_fz7)
    TextView tvFz7;
    @Bind(R.id.tv_fz8)
    TextView tvFz8;
    @Bind(R.id.re_fuzai5)
    RelativeLayout re_fuzai5;
    @Bind(R.id.tv_fz9)
    TextView tvFz9;
    @Bind(R.id.tv_fz10)
    TextView tvFz10;
    @Bind(R.id.re_fuzai6)
    RelativeLayout re_fuzai6;
    @Bind(R.id.tvFuzaiCount)
    TextView tvFuzaiCount;
    @Bind(R.id.tv_fz11)
    TextView tvFz11;
    @Bind(R.id.tv_fz12)
    TextView tvFz12;
    /**
     * re_bat_can1 to re_bat_can3 select battery_power, storage_battery_voltage and
     * storage_battery_current.
     */
    @Bind(R.id.re_bat_can3)
    RelativeLayout re_bat_can3;
    @Bind(R.id.tvCan3)
    TextView tvCan3;
    @Bind(R.id.tvCan4)
    TextView tvCan4;
    @Bind(R.id.re_bat_can1)
    RelativeLayout re_bat_can1;
    @Bind(R.id.re_bat_can2)
    RelativeLayout re_bat_can2;
    @Bind(R.id.tvCan5)
    TextView tvCan5;
    @Bind(R.id.tvCan6)
    TextView tvCan6;
    /**
     * ln_r, ln_s and ln_t are the AC phase rows on the card. The detail response shows them
     * according to acOutputType.
     */
    @Bind(R.id.ln_r)
    LinearLayout ln_r;
    @Bind(R.id.ln_s)
    LinearLayout ln_s;
    @Bind(R.id.ln_t)
    LinearLayout ln_t;
    /**
     * re_ri_pay, re_lei_pay, re_ri_mai and re_lei_mai select the meter's day and total reverse and
     * positive active energy. re_ri_chong, re_lei_chong, re_ri_fang and re_lei_fang select battery
     * day and total charge and discharge energy.
     */
    @Bind(R.id.re_ri_mai)
    RelativeLayout re_ri_mai;
    @Bind(R.id.re_ri_chong)
    RelativeLayout re_ri_chong;
    @Bind(R.id.re_ri_fang)
    RelativeLayout re_ri_fang;
    @Bind(R.id.re_ri_pay)
    RelativeLayout re_ri_pay;
    @Bind(R.id.re_lei_mai)
    RelativeLayout re_lei_mai;
    @Bind(R.id.re_lei_chong)
    RelativeLayout re_lei_chong;
    @Bind(R.id.re_lei_fang)
    RelativeLayout re_lei_fang;
    @Bind(R.id.re_lei_pay)
    RelativeLayout re_lei_pay;
    @Bind(R.id.re_lei_power)
    RelativeLayout re_lei_power;
    /**
     * re_bms1 to re_bms10 are the BMS selectors. Their flags isBatBMS1 to isBatBMS10 are counted
     * by CountBat and grouped by unit in overstepNum.
     */
    @Bind(R.id.re_bms1)
    RelativeLayout re_bms1;
    @Bind(R.id.tv_bms1)
    TextView tvBms1;
    @Bind(R.id.tv_bms2)
    TextView tvBms2;
    @Bind(R.id.re_bms2)
    RelativeLayout re_bms2;
    @Bind(R.id.tv_bms3)
    TextView tvBms3;
    @Bind(R.id.tv_bms4)
    TextView tvBms4;
    @Bind(R.id.re_bms3)
    RelativeLayout re_bms3;
    @Bind(R.id.tv_bms5)
    TextView tvBms5;
    @Bind(R.id.tv_bms6)
    TextView tvBms6;
    @Bind(R.id.re_bms4)
    RelativeLayout re_bms4;
    @Bind(R.id.tv_bms7)
    TextView tvBms7;
    @Bind(R.id.tv_bms8)
    TextView tvBms8;
    @Bind(R.id.re_bms5)
    RelativeLayout re_bms5;
    @Bind(R.id.tv_bms9)
    TextView tvBms9;
    @Bind(R.id.tv_bms10)
    TextView tvBms10;
    @Bind(R.id.re_bms6)
    RelativeLayout re_bms6;
    @Bind(R.id.tv_bms11)
    TextView tvBms11;
    @Bind(R.id.tv_bms12)
    TextView tvBms12;
    @Bind(R.id.re_bms7)
    RelativeLayout re_bms7;
    @Bind(R.id.re_bms8)
    RelativeLayout re_bms8;
    @Bind(R.id.tv_bms15)
    TextView tvBms15;
    @Bind(R.id.tv_bms16)
    TextView tvBms16;
    @Bind(R.id.re_bms9)
    RelativeLayout re_bms9;
    @Bind(R.id.tv_bms17)
    TextView tvBms17;
    @Bind(R.id.tv_bms18)
    TextView tvBms18;
    @Bind(R.id.re_bms10)
    RelativeLayout re_bms10;
    @Bind(R.id.tv_bms19)
    TextView tvBms19;
    @Bind(R.id.tv_bms20)
    TextView tvBms20;
    @Bind(R.id.tv_bms13)
    TextView tvBms13;
    @Bind(R.id.tv_bms14)
    TextView tvBms14;
    /**
     * tvBatteryCount shows how many battery items are selected, and is hidden when none are.
     */
    @Bind(R.id.tvBatteryCount)
    TextView tvBatteryCount;
    /**
     * re_reset clears every selection. re_sure closes the drawer, and the drawer's close handler
     * then rebuilds the request. re_time holds the date row.
     */
    @Bind(R.id.re_reset)
    RelativeLayout re_reset;
    @Bind(R.id.re_sure)
    RelativeLayout re_sure;
    @Bind(R.id.re_time)
    RelativeLayout re_time;
    @Bind(R.id.tvCan1)
    TextView tvCan1;
    @Bind(R.id.tvCan2)
    TextView tvCan2;
    /**
     * img_bi opens the rename popup once checkFangke and the operate-permission check both allow
     * it.
     */
    @Bind(R.id.img_bi)
    ImageView img_bi;

    @Bind(R.id.img_alarm_jian)
    ImageView img_alarm_jian;
    /**
     * img_right_date moves the date forward. openNestDay, openNestMonth and openNestYear disable
     * it when tv_date already shows the current period.
     */
    @Bind(R.id.img_right_date)
    ImageView img_right_date;

    @Bind(R.id.img_left_date)
    ImageView img_left_date;

    /**
     * refresh is the pull-to-refresh wrapper. initData turns load-more off and reloads the detail
     * when the user pulls.
     */
    @Bind(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * tvPowerCount shows how many meter items are selected, and is hidden at zero.
     */
    @Bind(R.id.tv_power_count)
    TextView tvPowerCount;
    /**
     * ln_right is the drawer panel that re_can_set opens and re_sure closes.
     */
    @Bind(R.id.ln_right)
    LinearLayout ln_right;
    /**
     * imgStaRight, the arrow on the station row, is hidden when the inverter has no station name.
     */
    @Bind(R.id.imgStaRight)
    ImageView imgStaRight;
    /**
     * ln_see_power and ln_see_battery open EPMPowerActivity and EPMBatteryActivity for this
     * inverter.
     */
    @Bind(R.id.ln_see_power)
    LinearLayout ln_see_power;
    @Bind(R.id.ln_see_battery)
    LinearLayout ln_see_battery;
    /**
     * tvBat1 to tvBat8 are captions of the battery energy selectors, two per item.
     */
    @Bind(R.id.tvBat1)
    TextView tvBat1;
    @Bind(R.id.tvBat2)
    TextView tvBat2;
    @Bind(R.id.tvBat3)
    TextView tvBat3;
    @Bind(R.id.tvBat4)
    TextView tvBat4;
    @Bind(R.id.tvBat5)
    TextView tvBat5;
    @Bind(R.id.tvBat6)
    TextView tvBat6;
    @Bind(R.id.tvBat7)
    TextView tvBat7;
    @Bind(R.id.tvBat8)
    TextView tvBat8;
    /**
     * tvDian1 to tvDian8 are captions of the meter energy selectors, two per item.
     */
    @Bind(R.id.tv_dian1)
    TextView tvDian1;
    @Bind(R.id.tv_dian2)
    TextView tvDian2;
    @Bind(R.id.tv_dian3)
    TextView tvDian3;
    @Bind(R.id.tv_dian4)
    TextView tvDian4;
    @Bind(R.id.tv_dian5)
    TextView tvDian5;
    @Bind(R.id.tv_dian6)
    TextView tvDian6;
    @Bind(R.id.tv_dian7)
    TextView tvDian7;
    @Bind(R.id.tv_dian8)
    TextView tvDian8;
    /**
     * img_can_big is shown when the day chart has data and opens the landscape chart screen;
     * img_sta_big does the same for the bar charts.
     */
    @Bind(R.id.img_can_big)
    ImageView img_can_big;
    /**
     * ln_no_data replaces the charts when a response has no points.
     */
    @Bind(R.id.ln_no_data)
    LinearLayout ln_no_data;
    /**
     * imgPv1 is the PV section arrow. ln_pv1 to ln_pv6 are the PV input rows that the detail
     * response shows according to num.
     */
    @Bind(R.id.img_pv1)
    ImageView imgPv1;
    @Bind(R.id.ln_pv1)
    LinearLayout ln_pv1;
    @Bind(R.id.ln_pv2)
    LinearLayout ln_pv2;
    @Bind(R.id.ln_pv3)
    LinearLayout ln_pv3;
    @Bind(R.id.ln_pv4)
    LinearLayout ln_pv4;
    @Bind(R.id.ln_pv5)
    LinearLayout ln_pv5;
    @Bind(R.id.ln_pv6)
    LinearLayout ln_pv6;
    /**
     * tvJiao1 to tvJiao12 are captions of the AC selectors: 1–2 R voltage, 3–4 S voltage, 5–6 T
     * voltage, 7–8 R current, 9–10 S current and 11–12 T current.
     */
    @Bind(R.id.tv_jiao1)
    TextView tvJiao1;
    @Bind(R.id.tv_jiao2)
    TextView tvJiao2;
    @Bind(R.id.tv_jiao3)
    TextView tvJiao3;
    @Bind(R.id.tv_jiao4)
    TextView tvJiao4;
    @Bind(R.id.tv_jiao5)
    TextView tvJiao5;
    @Bind(R.id.tv_jiao6)
    TextView tvJiao6;
    @Bind(R.id.tv_jiao7)
    TextView tvJiao7;
    @Bind(R.id.tv_jiao8)
    TextView tvJiao8;
    @Bind(R.id.tv_jiao9)
    TextView tvJiao9;
    @Bind(R.id.tv_jiao10)
    TextView tvJiao10;
    @Bind(R.id.tv_jiao11)
    TextView tvJiao11;
    @Bind(R.id.tv_jiao12)
    TextView tvJiao12;
    /**
     * The tvPowerJiao captions belong to the meter phase selectors: 1–6 to the voltages u_a, u_b
     * and u_c, and 7–12 to the currents i_a, i_b and i_c.
     */
    @Bind(R.id.tv_power_jiao1)
    TextView tvPowerJiao1;
    @Bind(R.id.tv_power_jiao2)
    TextView tvPowerJiao2;
    @Bind(R.id.tv_power_jiao3)
    TextView tvPowerJiao3;
    @Bind(R.id.tv_power_jiao10)
    TextView tvPowerJiao10;
    @Bind(R.id.tv_power_jiao11)
    TextView tvPowerJiao11;
    @Bind(R.id.tv_power_jiao12)
    TextView tvPowerJiao12;
    @Bind(R.id.tv_other1)
    TextView tvOther1;
    /**
     * grid_line is the legend under the day chart. GirdInverShowAdapter fills it from pvName and
     * colorList after each day response.
     */
    @Bind(R.id.grid_line)
    MyGridView grid_line;

    /**
     * The re_power_jiao_iv_* items select the meter phase voltages u_a, u_b and u_c; the matching
     * re_power_jiao_ia_* items select i_a, i_b and i_c.
     */
    @Bind(R.id.re_power_jiao_iv_u)
    RelativeLayout re_power_jiao_iv_u;

    @Bind(R.id.re_power_jiao_ia_u)
    RelativeLayout re_power_jiao_ia_u;


    @Bind(R.id.re_power_jiao_iv_v)
    RelativeLayout re_power_jiao_iv_v;

    @Bind(R.id.re_power_jiao_ia_v)
    RelativeLayout re_power_jiao_ia_v;


    @Bind(R.id.re_power_jiao_iv_w)
    RelativeLayout re_power_jiao_iv_w;

    @Bind(R.id.re_power_jiao_ia_w)
    RelativeLayout re_power_jiao_ia_w;


    /**
     * girdView, girdView_ia and girdViewDc are the drawer grids of per-input voltage, current and
     * DC power selectors, built by initGridIv, initGridIa and initGridDc.
     */
    @Bind(R.id.lnDcShowGrid)
    LinearLayout lnDcShowGrid;
    @Bind(R.id.girdViewDc)
    MyGridView girdViewDc;
    @Bind(R.id.girdView)
    MyGridView girdView;
    @Bind(R.id.girdView_ia)
    MyGridView girdView_ia;

    /**
     * inverSn is the serial number from the detail response. The alarm row sends it to the alarm
     * list, and the landscape screen receives it as "sno".
     */
    private String inverSn;
    /**
     * inverId comes from the "inverid" intent extra and keys every request this screen sends.
     */
    String  inverId;
    /**
     * Sno is shown on the card as "ID:" followed by the value, or followed by the no-data text
     * when empty.
     */
    private String Sno;


    /**
     * data is the last detail response; ACShowValue reads it for the AC rows.
     */
    private InverterDetail data;
    /**
     * mCustomPopWindow is the more-menu popup. It is kept so that a menu tap can dismiss it before
     * acting.
     */
    private CustomPopWindow mCustomPopWindow;
    @Bind(R.id.re_can_show)
    RelativeLayout re_can_show;

    /**
     * timez is the inverter's time-zone hour offset. When it is null, chart x values are not
     * shifted and no timeZone parameter is sent.
     */
    private Integer timez;

    /**
     * staID is the station id. When it is non-empty the permission request runs, and checkFangke
     * then requires userPermiss to be "1".
     */
    private String staID;
    private String installId;
    private String inverName;
    /**
     * inverterMeterModel gates the grid meter figures on the card: null and 2 leave them out. It
     * is also passed to the power and control screens.
     */
    private Integer inverterMeterModel;

    /**
     * dayorMonth is set on each bar tab to the day, month or year string.
     */
    private String dayorMonth;
    private int height;
    /**
     * ivlist, ialist and dclist hold one selection bean per PV input, luNum entries each. They are
     * rebuilt after every detail response, and the drawer handlers index them from 0 to luNum − 1.
     */
    List<TagSelectBean> ivlist;
    List<TagSelectBean> ialist;
    List<TagSelectBean> dclist;
    /**
     * pvNum is dcInputtype + 1, or 1 when dcInputtype is missing; re_more passes it to
     * InverMoreActivity.
     */
    private int pvNum;  //32路
    private String sno;

    private CustomPopWindow mCustomPopWindow2;
    private String nationalStandardstr;
    private String tempName;

    /**
     * daylight is a whole-hour correction from the detail response, 0 when missing, subtracted in
     * the chart x shift.
     */
    private int daylight;
    /**
     * inverterTemperatureUnit is the unit text from the detail response; "℉" sets tempType to 2.
     */
    private String inverterTemperatureUnit;
    /**
     * pvName and colorList are the legend names and colours for the day chart. addDesLine appends
     * to both in step, so index i of one matches index i of the other. Each day response clears
     * them.
     */
    private List<String> pvName;
    private String oldCan;
    /**
     * controlState is the state code from the detail response. It decides whether the control row
     * opens the request screen or shows the offline dialog.
     */
    private int controlState;  //控制状态编码
    /**
     * maxTemp is the highest temperature value as text. It feeds the temperature legend and the
     * landscape screen, and keeps its old value when a response has none.
     */
    private String maxTemp;  //当前控制最大温度
    /**
     * lineUtils holds the unit of the first selected parameter. Lines whose unit matches it use
     * the left axis; the others use the right axis.
     */
    private String lineUtils;

    /**
     * kindlist collects the distinct unit kinds of the current selection; overstepNum rebuilds it
     * on each call.
     */
    private List<String> kindlist;
    /**
     * classType comes from the "type" extra. Value 1 hides the battery, bypass and third-legend
     * views.
     */
    private int classType;
    private String productModel;

    /**
     * colorList holds the legend colours that run parallel to pvName.
     */
    private List<Integer> colorList;
    /**
     * rs485ComAddr and collectorsn are passed to the inverter control screens.
     */
    private String rs485ComAddr;
    private String collectorsn;
    private String ammeterId;
    /**
     * Each adapter wraps one of the lists above and is replaced whenever its list is rebuilt.
     */
    GirdInverShowAdapter girdInverShowAdapter;
    GirdIaAdapter girdIAAdapter;
    GirdDcAdapter girdDcAdapter;
    GirdAdapter girdIvAdapter;
    /**
     * canLists holds the selected parameters with their units, in the order CountValue adds them.
     * It drives the multi-line chart and is passed to the landscape screen; it stays null until
     * the drawer has been closed once.
     */
    List<InverCanBean> canLists;
    @Bind(R.id.ln_time_can)
    LinearLayout ln_time_can;
    @Bind(R.id.ln_time_check)
    LinearLayout ln_time_check;
    /**
     * time is the epoch-millisecond date the charts start from. It begins at the current time and
     * changes only through the date picker. The arrows change only tv_date, so the next tab switch
     * formats tv_date from time again.
     */
    long time;
    /**
     * chartX and chartY are the raw screen coordinates of the last touch on chart1; sendTime uses
     * them to place the marker popup.
     */
    int chartX;
    int chartY;
    /**
     * resultList2 holds the selected meter-side keys, sent comma-joined as searchInfo1.
     */
    List<String> resultList2;
    ChartNum chartNum;
    /**
     * num is the number of PV rows shown on the card: 1 to 6 from dcInputtype, or 4 when
     * dcInputtype is missing.
     */
    int num;


    private String money = null;//当日收益
    private String wendu;
    private String userPermiss;
    private String username;
    float zyear;
    /**
     * grid is sent to the landscape screen. It starts as "0" and is set to "1" on a big-chart
     * click when classType is 1, and nothing sets it back.
     */
    private String grid = "0";
    /**
     * tempType is 1 for Celsius and 2 for Fahrenheit. The chart values, unit labels and IGBT
     * dialogs read it.
     */
    private int tempType = 1;//折线图的表头
    /**
     * xAxisValues holds the bar chart x labels, "1" to "n" for the days of a month or "1" to "12"
     * for a year; index i holds label i + 1.
     */
    private List<String> xAxisValues = new ArrayList<>();//x值

    /**
     * monthdata, yearData and allData hold the last bar data of each tab, so the legend toggles
     * can redraw without a new request.
     */
    List<InverterTwo> monthdata = new ArrayList<>();//月数据
    List<InverterTwo> yearData = new ArrayList<>();
    List<InverterTwo> allData = new ArrayList<>();


    private float monthMaxData = 0;
    /**
     * dayMaxData is the largest value plotted on the left axis and dayRightMaxData the largest on
     * the right. dayMinData is the smallest value on either axis and starts at 0, so it goes below
     * 0 only when negative values appear. Each day response resets all three.
     */
    private float dayMaxData = 0.0f;
    private float dayRightMaxData = 0.0F;
    private float dayMinData = 0.0F;
    /**
     * unit is the text shown in tv_left_dw for the bar charts: "kWh" when data arrived and empty
     * otherwise.
     */
    private String unit = "";


    /**
     * 逆变器状态
     */
    private boolean state = false;

    /**
     * Nlists is cleared on month, year and lifetime set-up.
     */
    List<ChartNum> Nlists = new ArrayList<>();//曲线数据

    /**
     * type is the active tab: 0 day, 1 month, 2 year, 3 lifetime. A new detail response uses it to
     * pick which chart to request, and the legend toggles use it to pick which list to redraw.
     */
    private int type = 0;
    private Handler handlers = new Handler();

    /**
     * info holds the comma-joined inverter-side keys sent as searchInfo, and defaults to "pac".
     * info2 holds the meter keys, and info3 both joined for the line drawing.
     */
    private String info = "pac";
    private String info2 = "";
    private String info3 = "";

    /**
     * isDian is set by a touch on chart1 and cleared by sendTime, so the marker popup opens only
     * after a real touch.
     */
    private boolean isDian = false;//其他数据的点击事件
    /**
     * pacUtil is the power unit handed to the marker list adapter.
     */
    private String pacUtil = "kW";//交平的单位

    /**
     * Each flag below records whether one drawer item is selected. CountValue turns the flags into
     * request keys, overstepNum into unit kinds, and the Count methods into badge numbers.
     */
    private boolean isJiaoPin = false;//是否开启正负流
    private boolean isYinSu = false;
    private boolean isInverWen = false;//逆变温度
    private boolean isZongPower = false;//总发电量
    private boolean isDayPower = false;//日发电量
    private boolean isLeiPower = false;//累计发电量
    private boolean isDispersionRate = false;//离散率


    private boolean isJiaoIaR = false;//交流电流图
    private boolean isJiaoIaS = false;
    private boolean isJiaoIaT = false;
    private boolean isJiaoIvR = false;//交流电压图
    private boolean isJiaoIvS = false;
    private boolean isJiaoIvT = false;
    private boolean isFenXiZL = false;
    private boolean isFenXiJL = false;
    private boolean isFenXiPower = false;
    private boolean isFenXiFanZL = false;
    private boolean isFenXiFanJL = false;
    private boolean isFenXiFanPower = false;

    /**
     * isOpenZhiIv and isOpenZhiIa start true.
     */
    private boolean isOpenZhiIv = true;//直流电压图  纵向查看
    private boolean isOpenZhiIa = true;//直流电流图  纵向查看
    private boolean isPowerIvU = false;//PV的电压
    private boolean isPowerIvV = false;
    private boolean isPowerIvW = false;
    private boolean isPowerIaU = false;//PV的电流
    private boolean isPowerIaV = false;
    private boolean isPowerIaW = false;
    private boolean isPowerZongY = false;//总加
    private boolean isPowerZongW = false;
    private boolean isPowerZongS = false;
    private boolean isPowerRiPay = false;//日用电
    private boolean isPowerLeiPay = false;//累计用电
    private boolean isPowerRiMai = false;//日购电
    private boolean isPowerLeiMai = false;//累计购电
    private boolean isPowerOther1 = false;//有功功率
    private boolean isPowerOther2 = false;//其他消息--逆变器信息
    private boolean isBatCan1 = false;//单体电压
    private boolean isBatCan2 = false;
    private boolean isBatCan3 = false;
    private boolean isBatPower1 = false;//电池1
    private boolean isBatPower2 = false;
    private boolean isBatPower3 = false;
    private boolean isBatPower4 = false;
    private boolean isBatBMS1 = false;//BMS
    private boolean isBatBMS2 = false;
    private boolean isBatBMS3 = false;
    private boolean isBatBMS4 = false;
    private boolean isBatBMS5 = false;
    private boolean isBatBMS6 = false;
    private boolean isBatBMS7 = false;
    private boolean isBatBMS8 = false;
    private boolean isBatBMS9 = false;
    private boolean isBatBMS10 = false;
    private boolean isFuZ1 = false;//负载相位
    private boolean isFuZ2 = false;
    private boolean isFuZ3 = false;
    private boolean isFuZ4 = false;
    private boolean isFuZ5 = false;
    private boolean isFuZ6 = false;


    /**
     * isHaveIv, isHaveIa and isHaveDc are true while at least one grid entry of that kind is
     * selected. CountPV recomputes them, and overstepNum counts them as the V, A and W unit kinds.
     */
    private boolean isHaveIv = false;
    private boolean isHaveIa = false;
    private boolean isHaveDc = false;//并网直流

    /**
     * luNum is the number of PV inputs shown in the grids, capped at 32, the length of the label
     * and key arrays. jLuNum is 1 for single-phase output and 3 otherwise.
     */
    private int luNum = 1;
    private int jLuNum = 1;
    //判断是不是拆线和每一条单线的名字，日期
    private boolean isDuoLine=false;

    /**
     * isGuangShow chooses the bar stack. True stacks grid sell, self use and battery charge; false
     * stacks grid purchase, self use and battery discharge.
     */
    private boolean isGuangShow = true;
    /**
     * isPVShow, isPowerShow, isBatShow and isFuZaiShow record whether each collapsible section is
     * open.
     */
    private boolean isPVShow = true;
    private boolean isPowerShow = true;
    private boolean isBatShow = true;
    private boolean isFuZaiShow = true;

    /**
     * widthPixels is the screen width in pixels, read in initView.
     */
    private int widthPixels;


    /**
     * Sets up the status bar, reads the inverter id and type, shows or hides the battery-related
     * views by type, sets time to now, shows it in tv_date for the checked tab, and then starts
     * the detail request that fills the screen.
     */
    @Override
    public void initView() {
        // ImmersionBar adds top margin to the title layout and uses a white status bar with dark
        // icons, so the status icons stay readable on the light title.
        ImmersionBar.with(this).titleBarMarginTop(R.id.titleLayout).statusBarColor(R.color.colorWhite).statusBarDarkFont(true).init();

        tv_title.setText(getResources().getString(R.string.inver_msg1));

        inverId = getIntent().getStringExtra("inverid");
        classType = getIntent().getIntExtra("type",0);
        // Type 1 hides every battery, bypass and third-legend view. Any other value, including the
        // default 0, makes them visible.
        if(classType == 1){
            batteryLayout.setVisibility(View.GONE);
            rightBatteryLayout.setVisibility(View.GONE);
            viewBattery.setVisibility(View.GONE);
            viewF3.setVisibility(View.GONE);
            tvBar3.setVisibility(View.GONE);
            bypassLayout.setVisibility(View.GONE);
            re_fuzai3.setVisibility(View.GONE);

        }else{
            bypassLayout.setVisibility(View.VISIBLE);
            re_fuzai3.setVisibility(View.VISIBLE);
            batteryLayout.setVisibility(View.VISIBLE);
            rightBatteryLayout.setVisibility(View.VISIBLE);
            viewBattery.setVisibility(View.VISIBLE);
            viewF3.setVisibility(View.VISIBLE);
            tvBar3.setVisibility(View.VISIBLE);
        }
        widthPixels = getResources().getDisplayMetrics().widthPixels;
        // time starts at the current instant; the date picker is the only thing that changes it
        // later.
        time = System.currentTimeMillis();

        // tvTempInit formats time for whichever tab button is checked and updates the right arrow,
        // so tv_date is ready before the detail response triggers the first chart request.
        tvTempInit(time);

        // "初始化" makes requestData call data(inverId), which then requests the chart for the
        // default tab.
        requestData("初始化");

    }


    /**
     * Creates kindlist, locks the drawer closed and sets up pull-to-refresh. A pull waits 500 ms,
     * re-sends the detail request and ends the refresh animation at once, without waiting for the
     * response.
     */
    @Override
    public void initData() {
        kindlist = new ArrayList<>();

        // Locked closed, the drawer cannot be swiped open; re_can_set opens it in code, and the
        // drawer listener unlocks it while it is open.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        refresh.setOverScrollRefreshShow(false);
        SinaRefreshViewV2 headerView = new SinaRefreshViewV2(this);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(false);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The runnable both starts the request and calls finishRefreshing, so the spinner
                // stops while the new detail is still loading.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestData("初始化");
                        refresh.finishRefreshing();
                    }
                }, 500);
            }
        });


    }

    /**
     * Builds one unselected voltage entry per PV input from zhi_IV and gives them to a new
     * adapter. Running it after every detail response discards earlier selections; with luNum
     * capped at 32 the index stays inside the 32-entry array.
     */
    private void initGridIv() {

        ivlist = new ArrayList<>();
        for (int i = 0; i < luNum; i++) {
            ivlist.add(new TagSelectBean(zhi_IV[i],false));
        }
        girdIvAdapter = new GirdAdapter(ivlist, this);
        girdView.setAdapter(girdIvAdapter);
        girdIvAdapter.notifyDataSetChanged();
    }


    /**
     * Builds one unselected current entry per PV input from zhi_IA, the same way initGridIv does
     * for voltages.
     */
    private void initGridIa() {

        ialist = new ArrayList<>();
        for (int i = 0; i < luNum; i++) {
            ialist.add(new TagSelectBean(zhi_IA[i],false));
        }
        girdIAAdapter = new GirdIaAdapter(ialist, this);
        girdView_ia.setAdapter(girdIAAdapter);
        girdIAAdapter.notifyDataSetChanged();
    }

    /**
     * Builds one unselected DC power entry per PV input from zhi_DC, the same way initGridIv does
     * for voltages.
     */
    private void initGridDc() {

        dclist = new ArrayList<>();
        for (int i = 0; i < luNum; i++) {
            dclist.add(new TagSelectBean(zhi_DC[i],false));
        }
        girdDcAdapter = new GirdDcAdapter(dclist, this);
        girdViewDc.setAdapter(girdDcAdapter);
        girdDcAdapter.notifyDataSetChanged();
    }

    /**
     * view1 to view4 are the underlines under the day, month, year and lifetime tabs. The tab
     * listener paints the active one orange and the rest white.
     */
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.view3)
    View view3;
    @Bind(R.id.view4)
    View view4;
    @Bind(R.id.viewBattery)
    View viewBattery;
    /**
     * viewF1 to viewF3 are the colour swatches of the bar legend.
     */
    @Bind(R.id.viewF1)
    View viewF1;
    @Bind(R.id.viewF2)
    View viewF2;
    @Bind(R.id.viewF3)
    View viewF3;

    /**
     * tv_show sits beside the chart title. The tab listener and CountValue clear it or hide it.
     */
    @Bind(R.id.tv_show)
    TextView tv_show;//标题左边的箭头
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_no_data)//数据
            TextView tv_no_data;
    @Bind(R.id.tvSno)//电站sn
            TextView tvSno;
    @Bind(R.id.tv_date)//时间
            TextView tv_date;
    @Bind(R.id.tv_v1)
    TextView tv_v1;
    @Bind(R.id.tv_v2)
    TextView tv_v2;
    @Bind(R.id.tv_v3)
    TextView tv_v3;
    @Bind(R.id.tv_v4)
    TextView tv_v4;
    @Bind(R.id.tv_v5)
    TextView tv_v5;
    @Bind(R.id.tv_v6)
    TextView tv_v6;

    @Bind(R.id.tv_i1)
    TextView tv_i1;
    @Bind(R.id.tv_i2)
    TextView tv_i2;
    @Bind(R.id.tv_i3)
    TextView tv_i3;
    @Bind(R.id.tv_i4)
    TextView tv_i4;
    @Bind(R.id.tv_i5)
    TextView tv_i5;
    @Bind(R.id.tv_i6)
    TextView tv_i6;

    @Bind(R.id.tv_p1)
    TextView tv_p1;
    @Bind(R.id.tv_p2)
    TextView tv_p2;
    @Bind(R.id.tv_p3)
    TextView tv_p3;
    @Bind(R.id.tv_p4)
    TextView tv_p4;
    @Bind(R.id.tv_p5)
    TextView tv_p5;
    @Bind(R.id.tv_p6)
    TextView tv_p6;

    /**
     * tv_jlfx, tv_dlfx and tv_zlfx label the AC, energy and DC quick-select buttons, and take the
     * selected colour while their quick selection is active.
     */
    @Bind(R.id.tv_jlfx) TextView tv_jlfx;
    @Bind(R.id.tv_dlfx) TextView tv_dlfx;//电流方向
    @Bind(R.id.tv_zlfx) TextView tv_zlfx;
    @Bind(R.id.tv_nengyuan) TextView tv_nengyuan;

    @Bind(R.id.tv_inver_zhibao) TextView tv_inver_zhibao;//质保
    @Bind(R.id.tv_inver_model)
    TextView tv_inver_model;//型号
    @Bind(R.id.tv_inver_version)
    TextView tv_inver_version;//固件
    @Bind(R.id.tv_inver_name)
    TextView tv_inver_name;//名称
    @Bind(R.id.tv_inver_sn)
    TextView tv_inver_sn;//序列号
    @Bind(R.id.tv_inver_capa)
    TextView tv_inver_capa;//额定功率
    @Bind(R.id.tv_inver_manfa)
    TextView tv_inver_manfa;//厂家
    @Bind(R.id.tv_inver_nationalStandards)
    TextView tv_inver_nationalStandards;//国家标准
    @Bind(R.id.tv_inver_state)
    TextView tv_inver_state;//状态
    @Bind(R.id.tv_inver_inverterTemperature)
    TextView tv_inver_inverterTemperature;//温度
    @Bind(R.id.tv_inver_today)
    TextView tv_inver_today;//当日能量
    @Bind(R.id.tv_inver_month)
    TextView tv_inver_month;//月度能量
    @Bind(R.id.tv_inver_leiji)
    TextView tv_inver_leiji;//累计能量
    @Bind(R.id.tv_inver_pac)
    TextView tv_inver_pac;//进线功率
    @Bind(R.id.tv_inver_control)
    TextView tv_inver_control;//控制模块
    @Bind(R.id.tv_inver_coll)
    TextView tv_inver_coll;//采集软件
    @Bind(R.id.tv_inver_alarm)
    TextView tv_inver_alarm;//最新告警
    @Bind(R.id.tv_inver_sta)
    TextView tv_inver_sta;//逆变器状态,工作，待机，故障 ()
    @Bind(R.id.tv_inver_updatatime)
    TextView tv_inver_updatatime;//最新更新时间


    @Bind(R.id.tv_month_type)
    TextView tv_month_type;
    @Bind(R.id.tv_meal_type)
    TextView tv_meal_type;//套餐


    /**
     * tv_right_dw shows the right-axis unit of the line chart. checkRight writes it for lines on
     * the right axis and clears it for lines on the left.
     */
    @Bind(R.id.tv_right_dw)
    TextView tv_right_dw;

    @Bind(R.id.tv_s_v)
    TextView tv_s_v;//交流电压2
    @Bind(R.id.tv_s_i)
    TextView tv_s_i;
    @Bind(R.id.tv_s_p)
    TextView tv_s_p;
    @Bind(R.id.tv_t_v)
    TextView tv_t_v;//交流电压3
    @Bind(R.id.tv_t_i)
    TextView tv_t_i;
    @Bind(R.id.tv_t_p)
    TextView tv_t_p;
    @Bind(R.id.tv_r_v)
    TextView tv_r_v;//交流电压1
    @Bind(R.id.tv_r_i)
    TextView tv_r_i;
    @Bind(R.id.tv_r_p)
    TextView tv_r_p;


    @Bind(R.id.tv_guangfu)//光伏额定容量
            TextView tv_guangfu;

    @Bind(R.id.tv_power_zgl)//总功率
            TextView tvPowerZgl;
    @Bind(R.id.tv_power_jiao4)
    TextView tvPowerJiao4;
    @Bind(R.id.tv_power_jiao5)
    TextView tvPowerJiao5;
    @Bind(R.id.tv_power_zpay)//总发电量
            TextView tvPowerZpay;
    @Bind(R.id.tv_power_lj)//累计功率
            TextView tvPowerLj;
    @Bind(R.id.tv_power_sell)//累计发电量
            TextView tvPowerSell;
    @Bind(R.id.tv_power_lj2)//累计购电
            TextView tvPowerLj2;
    @Bind(R.id.tv_power_sell2)//累计用电量
            TextView tvPowerSell2;
    @Bind(R.id.tv_power_zgl2)//光伏功率
            TextView tvPowerZgl2;
    @Bind(R.id.tv_power_zpay2)//光伏发电量
            TextView tvPowerZpay2;
    @Bind(R.id.tv_power_zgl3)//负载功率
            TextView tvPowerZgl3;
    @Bind(R.id.tv_power_zpay3)//负载用电量
            TextView tvPowerZpay3;
    @Bind(R.id.tv_power_lj3)//负载累计功率
            TextView tvPowerLj3;
    @Bind(R.id.tv_power_sell3)//负载累计用电量
            TextView tvPowerSell3;
    @Bind(R.id.tv_power_jiao6)
    TextView tvPowerJiao6;
    @Bind(R.id.tv_power_jiao7)
    TextView tvPowerJiao7;
    @Bind(R.id.tv_power_jiao8)
    TextView tvPowerJiao8;
    @Bind(R.id.tv_power_jiao9)
    TextView tvPowerJiao9;

    @Bind(R.id.tvRate1)
    TextView tvRate1;//光伏发电效率
    @Bind(R.id.tvRate2)
    TextView tvRate2;//储能使用效率


    @Bind(R.id.tv_power_other1)
    TextView tvPowerOther1;
    @Bind(R.id.tv_power_other3)
    TextView tvPowerOther3;
    @Bind(R.id.tv_power_other4)
    TextView tvPowerOther4;

    @Bind(R.id.tv_power_soc)//soc
            TextView tvPowerSoc;
    @Bind(R.id.tv_power_soh)//soh
            TextView tvPowerSoh;
    @Bind(R.id.tv_pv_num)//PV路数
            TextView tvPvNum;


    @Bind(R.id.tv_leiji_type)
    TextView tv_leiji_type;

    /**
     * tv_left_dw shows the left-axis unit: from checkRight on the day chart, or from unit on the
     * bar charts.
     */
    @Bind(R.id.tv_left_dw)
    TextView tv_left_dw;


    /**
     * The label arrays and their _send twins run in parallel: index i is the grid label of input i
     * + 1 and the key sent for it, so "PV3\n(V)" pairs with "u_pv3". Each array has 32 entries.
     */
    private String[] zhi_IV = {"PV1\n(V)", "PV2\n(V)",
            "PV3\n(V)", "PV4\n(V)", "PV5\n(V)", "PV6\n(V)", "PV7\n(V)", "PV8\n(V)", "PV9\n(V)", "PV10\n(V)",
            "PV11\n(V)", "PV12\n(V)", "PV13\n(V)", "PV14\n(V)", "PV15\n(V)", "PV16\n(V)",
            "PV17\n(V)", "PV18\n(V)", "PV19\n(V)", "PV20\n(V)", "PV21\n(V)", "PV22\n(V)",
            "PV23\n(V)", "PV24\n(V)", "PV25\n(V)", "PV26\n(V)", "PV27\n(V)", "PV28\n(V)", "PV29\n(V)", "PV30\n(V)",
            "PV31\n(V)", "PV32\n(V)",
    };
    private String[] zhi_IV_send = {"u_pv1", "u_pv2",
            "u_pv3", "u_pv4", "u_pv5", "u_pv6", "u_pv7", "u_pv8", "u_pv9", "u_pv10",
            "u_pv11", "u_pv12", "u_pv13", "u_pv14", "u_pv15", "u_pv16",
            "u_pv17", "u_pv18", "u_pv19", "u_pv20", "u_pv21", "u_pv22",
            "u_pv23", "u_pv24", "u_pv25", "u_pv26", "u_pv27", "u_pv28", "u_pv29", "u_pv30",
            "u_pv31", "u_pv32",
    };
    private String[] zhi_IA = {"PV1\n(A)", "PV2\n(A)",
            "PV3\n(A)", "PV4\n(A)", "PV5\n(A)", "PV6\n(A)", "PV7\n(A)", "PV8\n(A)", "PV9\n(A)", "PV10\n(A)",
            "PV11\n(A)", "PV12\n(A)", "PV13\n(A)", "PV14\n(A)", "PV15\n(A)", "PV16\n(A)",
            "PV17\n(A)", "PV18\n(A)", "PV19\n(A)", "PV20\n(A)", "PV21\n(A)", "PV22\n(A)",
            "PV23\n(A)", "PV24\n(A)", "PV25\n(A)", "PV26\n(A)", "PV27\n(A)", "PV28\n(A)", "PV29\n(A)", "PV30\n(A)",
            "PV31\n(A)", "PV32\n(A)",
    };
    private String[] zhi_IA_send = {"i_pv1", "i_pv2",
            "i_pv3", "i_pv4", "i_pv5", "i_pv6", "i_pv7", "i_pv8", "i_pv9", "i_pv10",
            "i_pv11", "i_pv12", "i_pv13", "i_pv14", "i_pv15", "i_pv16",
            "i_pv17", "i_pv18", "i_pv19", "i_pv20", "i_pv21", "i_pv22",
            "i_pv23", "i_pv24", "i_pv25", "i_pv26", "i_pv27", "i_pv28", "i_pv29", "i_pv30",
            "i_pv31", "i_pv32",
    };
    /**
     * The DC labels show kW, while CountValue tags the pow keys with unit "W"; overstepNum also
     * counts them as the separate kind "W".
     */
    private String[] zhi_DC = {"PV1\n(kW)", "PV2\n(kW)",
            "PV3\n(kW)", "PV4\n(kW)", "PV5\n(kW)", "PV6\n(kW)", "PV7\n(kW)", "PV8\n(kW)", "PV9\n(kW)", "PV10\n(kW)",
            "PV11\n(kW)", "PV12\n(kW)", "PV13\n(kW)", "PV14\n(kW)", "PV15\n(kW)", "PV16\n(kW)",
            "PV17\n(kW)", "PV18\n(kW)", "PV19\n(kW)", "PV20\n(kW)", "PV21\n(kW)", "PV22\n(kW)",
            "PV23\n(kW)", "PV24\n(kW)", "PV25\n(kW)", "PV26\n(kW)", "PV27\n(kW)", "PV28\n(kW)", "PV29\n(kW)", "PV30\n(kW)",
            "PV31\n(kW)", "PV32\n(kW)",
    };
    private String[] zhi_DC_send = {"pow1", "pow2",
            "pow3", "pow4", "pow5", "pow6", "pow7", "pow8", "pow9", "pow10",
            "pow11", "pow12", "pow13", "pow14", "pow15", "pow16",
            "pow17", "pow18", "pow19", "pow20", "pow21", "pow22",
            "pow23", "pow24", "pow25", "pow26", "pow27", "pow28", "pow29", "pow30",
            "pow31", "pow32",
    };

    /**
     * Loads the inverter detail and fills the card: identity, state ring, energies, PV rows, AC
     * rows, temperature, battery and meter figures, plus the click handlers that read the
     * response. It then requests the chart for the current tab. Whenever onSuccess runs, whatever
     * the code, it rebuilds the three selection grids and asks for the user's permission if staID
     * is known. The argument s is sent as the request id; requestData passes inverId.
     */
    private void data(String s) {

        HttpRequests.SingletonHolder.getHttpRequests().requestInverterDetail(new BaseSubscriber<ApiRequest<InverterDetail>>(this) {

            @Override
            public void onSuccess(ApiRequest<InverterDetail> inverterApiRequest) {
                // The card is filled only when the code is the success code and data is present.
                // Any other answer only shows the server message, but the grid rebuild and the
                // permission request after this block still run.
                if (Constants.Http.HTTP_SUCCESS.equals(inverterApiRequest.getCode()) && inverterApiRequest.getData() != null) {
                        // The warranty end date is written only when the server sends one;
                        // otherwise tv_inver_zhibao keeps its previous text.
                        SimpleDateFormat  sdf = new SimpleDateFormat("yyyy-MM-dd");
                        if(inverterApiRequest.getData().getShelfEndTime()!=null){
                            tv_inver_zhibao.setText(sdf.format(inverterApiRequest.getData().getShelfEndTime()));

                        }
                        data = inverterApiRequest.getData();
                        if (data == null) {
                            return;
                        }
                        // These fields are read later by other actions: rs485ComAddr, collectorsn,
                        // productModel and nationalStandardstr by the control screens, timez and
                        // daylight by the chart x shift, installId and staID by the chart and
                        // permission requests.
                        rs485ComAddr = inverterApiRequest.getData().getRs485ComAddr();
                        collectorsn = inverterApiRequest.getData().getCollectorsn();
                        inverSn = inverterApiRequest.getData().getSn();
                        nationalStandardstr = inverterApiRequest.getData().getNationalStandardstr();

                        productModel = inverterApiRequest.getData().getProductModel();
                        timez = inverterApiRequest.getData().getTimeZone();
                        inverName = inverterApiRequest.getData().getName();
                        installId = inverterApiRequest.getData().getInstallerId();
                        money = inverterApiRequest.getData().getMoney();
                        staID = inverterApiRequest.getData().getStationId();
                        controlState = inverterApiRequest.getData().getState();
                        Sno = inverterApiRequest.getData().getSno();
                        // An empty Sno shows "ID:" followed by the no-data string.
                        if (StringUtil.isEmpty(Sno)) {
                            tvSno.setText("ID:"+getString(R.string.tv_no_data));
                        } else {
                            tvSno.setText("ID:"+Sno);
                        }
                        // An empty name falls back to the generic inverter name resource, while
                        // inverName stays empty, so the rename popup opens blank.
                        if (StringUtil.isEmpty(inverName)) {
                            tv_inver_name.setText(R.string.inverter_name);
                        } else {
                            tv_inver_name.setText(inverName);
                        }
                        if (!StringUtil.isEmpty(nationalStandardstr)){
                            tv_inver_nationalStandards.setText(nationalStandardstr);
                        }else {
                            tv_inver_nationalStandards.setText(R.string.tv_no_data);
                        }
                        // pvNum counts inputs from 1, so dcInputtype 0 means one input. For
                        // example, dcInputtype 9 gives pvNum 10 and luNum 10, while the card below
                        // still caps num at 6.
                        if (inverterApiRequest.getData().getDcInputtype()!=null){
                            pvNum = inverterApiRequest.getData().getDcInputtype() + 1;
                        }else {
                            pvNum = 1;
                        }

                        // The label and key arrays have 32 entries, so luNum is clamped there, and
                        // the grid loops never index past them.
                        if (pvNum > 32) {
                            luNum = 32;
                        } else {
                            luNum = pvNum;
                            // The dispersion selector appears for six or more inputs.
                            if(luNum>=6){
                                lnDispersion.setVisibility(View.VISIBLE);
                            }else {
                                lnDispersion.setVisibility(View.GONE);
                            }
                        }

                        sno = inverterApiRequest.getData().getSno();
                        // A missing daylight value counts as 0 hours, so the chart shift uses only
                        // the time-zone difference.
                        if (inverterApiRequest.getData().getDaylight() == null) {
                            daylight = 0;
                        } else {
                            daylight = inverterApiRequest.getData().getDaylight();
                        }
                        wendu = "" + inverterApiRequest.getData().getInverterTemperature();
                        // The state code picks the ring colour and the status text: 1 normal, 2
                        // offline, 3 error, and any code not listed offline.
                        switch (inverterApiRequest.getData().getState()) {
                            case 1:
                                re_img_bg.setBackgroundResource(R.drawable.shape_circle_huan);
                                tv_inver_state.setText(R.string.type_nomal);
                                break;
                            case 5:
                                // For state 5 the local configuration property "mppt" decides: "0"
                                // shows normal, and "1", any other value or a missing one shows
                                // error.
                                if ("0".equals(LocalConfigManager.getInstance().getProperty("mppt"))) {
                                    re_img_bg.setBackgroundResource(R.drawable.shape_circle_huan);
                                    tv_inver_state.setText(R.string.type_nomal);
                                } else if ("1".equals(LocalConfigManager.getInstance().getProperty("mppt"))) {
                                    re_img_bg.setBackgroundResource(R.drawable.shape_circle_huan_hong);
                                    tv_inver_state.setText(R.string.type_error);
                                } else {
                                    re_img_bg.setBackgroundResource(R.drawable.shape_circle_huan_hong);
                                    tv_inver_state.setText(R.string.type_error);
                                }
                                break;
                            case 2:
                                re_img_bg.setBackgroundResource(R.drawable.shape_circle_huan_hui);
                                tv_inver_state.setText(R.string.type_offline);
                                break;
                            case 3:
                                re_img_bg.setBackgroundResource(R.drawable.shape_circle_huan_hong);
                                tv_inver_state.setText(R.string.type_error);
                                break;
                            default:
                                re_img_bg.setBackgroundResource(R.drawable.shape_circle_huan_hui);
                                tv_inver_state.setText(R.string.type_offline);
                                break;
                        }
                        tv_inver_sn.setText(inverterApiRequest.getData().getSn());

                        // Rated capacity is the power value, a space and the unit text from the
                        // server.
                        tv_inver_capa.setText(inverterApiRequest.getData().getPower() + " "
                                + inverterApiRequest.getData().getPowerStr());

                        // Without a station name the row shows the unassigned text, hides its
                        // arrow and is disabled; with one it shows the name, the arrow and becomes
                        // clickable.
                        if (StringUtil.isEmpty(inverterApiRequest.getData().getStationName())) {
                            tv_inver_sta.setText(R.string.coll_wei);
                            tv_inver_sta.setTextColor(getResources().getColor(R.color.forget_pass));
                            imgStaRight.setVisibility(View.INVISIBLE);
                            ln_inver_sta.setEnabled(false);
                        } else {
                            tv_inver_sta.setText(inverterApiRequest.getData().getStationName());
                            tv_inver_sta.setTextColor(getResources().getColor(R.color.search_cancel));
                            imgStaRight.setVisibility(View.VISIBLE);
                            ln_inver_sta.setEnabled(true);
                        }
                        // The collector row shows the unassigned text when no collector serial is
                        // present; its click handler below then does nothing.
                        if (StringUtil.isEmpty(inverterApiRequest.getData().getCollectorsn())) {
                            tv_inver_coll.setText(R.string.coll_wei);
                        } else {
                            tv_inver_coll.setText(inverterApiRequest.getData().getCollectorsn());
                        }

                        if (inverterApiRequest.getData().getDataTimestamp() == null) {
                            tv_inver_updatatime.setText("--");
                        } else {
                            // The local time here hides the field time that holds the chart date;
                            // the field is not touched. The difference is in milliseconds since
                            // the last data.
                            long time = System.currentTimeMillis() - inverterApiRequest.getData().getDataTimestamp();
                            // Up to 60,000 ms shows "within a minute". A timestamp later than now
                            // gives a negative difference, which also lands here.
                            if (time <= 60 * 1000) {
                                tv_inver_updatatime.setText(R.string.gin_one_min);
                            } else if (time > 60 * 1000 && time <= 60 * 60 * 1000) {//1小时内
                                // Minutes use integer division: 150,000 ms gives 2 minutes.
                                int min = (int) (time / (60 * 1000));
                                tv_inver_updatatime.setText(min + getResources().getString(R.string.gin_min_qian));
                            } else if (time > 60 * 60 * 1000 && time <= 24 * 60 * 60 * 1000) {//大于一小时，小于一天内
                                // Hours are truncated the same way: 5,400,000 ms (90 minutes)
                                // shows 1 hour.
                                int hour = (int) (time / (60 * 60 * 1000));
                                tv_inver_updatatime.setText(hour + getResources().getString(R.string.gin_hour_qian));
                            } else if (time > 24 * 60 * 60 * 1000) {//大于一天
                                int day = (int) (time / (24 * 60 * 60 * 1000));
                                // Up to 30 days the age in days is shown; past that, the data date
                                // as year-month-day.
                                if (day > 30) {
                                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                                    tv_inver_updatatime.setText(sdf1.format(inverterApiRequest.getData().getDataTimestamp()));
                                } else {
                                    tv_inver_updatatime.setText(day + getResources().getString(R.string.gin_day_qian));
                                }
                            }
                        }

                        // pac and pacStr are concatenated without a space, unlike the other
                        // figures, which put a space before the unit.
                        tv_inver_pac.setText(String.valueOf(inverterApiRequest.getData().getPac() + inverterApiRequest.getData().getPacStr()));

                        // Day, month and total energy are shown with three decimals. A missing
                        // unit string shows "--" in the unit view.
                        tv_inver_today.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().geteToday(), 3));
                        if (inverterApiRequest.getData().geteTodayStr() == null) {
                            tv_meal_type.setText("--");
                        } else {
                            tv_meal_type.setText(inverterApiRequest.getData().geteTodayStr());
                        }


                        tv_inver_month.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().geteMonth(), 3));
                        if (inverterApiRequest.getData().geteMonthStr() == null) {
                            tv_month_type.setText("--");
                        } else {
                            tv_month_type.setText(inverterApiRequest.getData().geteMonthStr());
                        }

                        tv_inver_leiji.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().geteTotal(), 3));
                        if (inverterApiRequest.getData().geteTotalStr() == null) {
                            tv_leiji_type.setText("--");
                        } else {
                            tv_leiji_type.setText(inverterApiRequest.getData().geteTotalStr());
                        }

                        tv_inver_model.setText(CheckNullUtils.checkString(inverterApiRequest.getData().getModel(), InverterEPMDetailActivity.this));
                        // With a temperature name, the name goes to tvOther5 and the unit in
                        // brackets to tvOther6. Without one, the temperature selector is hidden
                        // and tempName falls back to a generic string, used in the legend and on
                        // the landscape screen.
                        if(!StringUtil.isEmpty(inverterApiRequest.getData().getTempName())){

                            tvOther5.setText(inverterApiRequest.getData().getTempName());
                            tempName = inverterApiRequest.getData().getTempName();

                            if(!StringUtil.isEmpty(inverterApiRequest.getData().getInverterTemperatureUnit())){
                                tvOther6.setText(CheckNullUtils.AddBrackets(inverterApiRequest.getData().getInverterTemperatureUnit(), InverterEPMDetailActivity.this));
                            }
                        }else {
                            re_igbt_wen.setVisibility(View.INVISIBLE);
                            tempName = getString(R.string.skid_msg24);

                        }
                        igbtQueMarkView.setText(CheckNullUtils.checkString(inverterApiRequest.getData().getTempName(), InverterEPMDetailActivity.this));

                        inverterTemperatureUnit = inverterApiRequest.getData().getInverterTemperatureUnit();
                        // tempType becomes 2 only for exactly "℉". Any other unit, null included,
                        // counts as Celsius for chart conversion and unit labels.
                        if ("℉".equals(inverterTemperatureUnit)) {
                            tempType = 2;
                        } else {
                            tempType = 1;
                        }

                        igbtHighestTempView.setText(getString(R.string.igbt_highest_temp) + inverterApiRequest.getData().getTemp() + CheckNullUtils.checkString(inverterTemperatureUnit, InverterEPMDetailActivity.this)
                                + getString(R.string.sta_new_det4));

                        if (inverterApiRequest.getData().getInverterTemperature() == null) {
                            invertTempView.setText(R.string.tv_no_data);
                        } else {
                            Double iTemp1 = inverterApiRequest.getData().getInverterTemperature();
                            invertTempView.setText(iTemp1 + CheckNullUtils.checkString(inverterTemperatureUnit, InverterEPMDetailActivity.this) );
                        }

                        // maxTemp is replaced only when a value arrives, so a later response
                        // without one keeps the old text.
                        if(inverterApiRequest.getData().getTemp()!=null){
                            maxTemp = ""+inverterApiRequest.getData().getTemp();
                        }

                        tv_inver_version.setText(inverterApiRequest.getData().getVersion());
                        tv_inver_manfa.setText(inverterApiRequest.getData().getFullHour()
                                +" "+inverterApiRequest.getData().getFullHourStr());

                        // num sets how many PV rows the switch below fills. A missing dcInputtype
                        // gives 4 and hides re_more. 6 or more gives 6 and shows rows 5, 6 and
                        // re_more. Smaller values give dcInputtype + 1, e.g. 2 gives 3, with rows
                        // 5 and 6 hidden.
                        if (inverterApiRequest.getData().getDcInputtype() == null) {
                            num = 4;
                            re_more.setVisibility(View.GONE);
                            ln_pv1.setVisibility(View.VISIBLE);
                            tv_v1.setText(inverterApiRequest.getData().getuPv1() + " " + inverterApiRequest.getData().getuPv1Str());
                            tv_i1.setText(inverterApiRequest.getData().getiPv1() + " " + inverterApiRequest.getData().getiPv1Str());
                            tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(),
                                    3) + " " + inverterApiRequest.getData().getPow1Str());
                        } else {
                            if (inverterApiRequest.getData().getDcInputtype() >= 6) {
                                num = 6;
                                ln_pv5.setVisibility(View.VISIBLE);
                                ln_pv6.setVisibility(View.VISIBLE);
                                re_more.setVisibility(View.VISIBLE);
                            } else {
                                num = inverterApiRequest.getData().getDcInputtype() + 1;
                                ln_pv5.setVisibility(View.GONE);
                                ln_pv6.setVisibility(View.GONE);
                                re_more.setVisibility(View.GONE);
                            }
                        }

                        // Family load and battery power are shown as absolute values with two
                        // decimals, and the direction goes to the state texts. Day and total
                        // home-load energy are formatted as sent.
                        String dr1 = null;
                        String gl1 = null;
                        String cd1 = null;
                        String lj1 = null;
                        if (inverterApiRequest.getData().getFamilyLoadPower() != null) {
                            gl1 = BigDecimalUtils.getDoubleFormatStr(Math.abs(inverterApiRequest.getData().getFamilyLoadPower().doubleValue()), 2);
                        }
                        dr1 = BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getHomeLoadTodayEnergy(), 2);
                        lj1 = BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getHomeLoadTotalEnergy(), 2);

                        if (inverterApiRequest.getData().getBatteryPower() != null) {
                            cd1 = BigDecimalUtils.getDoubleFormatStr(Math.abs(inverterApiRequest.getData().getBatteryPower().doubleValue()), 2);

                            // The sign test parses the two-decimal text, so a reading that rounds
                            // to zero counts as zero or more and gets the first text and colour
                            // pair.
                            if (Double.parseDouble(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getBatteryPower(),
                                    2)) >= 0) {
                                batteryStateView.setText( R.string.epm_msg73);
                                tvBatType.setText(R.string.epm_msg81);
                                tvBatType.setTextColor(getResources().getColor(R.color.color_387C46));
                            } else {
                                batteryStateView.setText(R.string.epm_msg80);
                                tvBatType.setText(R.string.epm_msg82);
                                tvBatType.setTextColor(getResources().getColor(R.color.color_D50000));
                            }

                            // Each figure is split at its first point: "12.34" puts "12" in the
                            // large view and ".34" in the small one.
                            tvPowerCd.setText(cd1.substring(0, cd1.indexOf(".")));
                            tvPowerCd2.setText(cd1.substring(cd1.indexOf(".")));
                            tvPowerCd3.setText(inverterApiRequest.getData().getBatteryPowerStr());

                        }
                        // Family load power is written only when present; otherwise these three
                        // views keep their old text.
                        if (!StringUtil.isEmpty(gl1)) {
                            tvPowerGl.setText(gl1.substring(0, gl1.indexOf(".")));
                            tvPowerGl2.setText(gl1.substring(gl1.indexOf(".")));
                            tvPowerGl3.setText(inverterApiRequest.getData().getFamilyLoadPowerStr());
                        }

                        tvPowerDr.setText(dr1.substring(0, dr1.indexOf(".")));
                        tvPowerDr2.setText(dr1.substring(dr1.indexOf(".")));
                        tvPowerDr3.setText(inverterApiRequest.getData().getHomeLoadTodayEnergyStr());

                        tvPowerLj.setText(lj1.substring(0, lj1.indexOf(".")));
                        tvPowerLj2.setText(lj1.substring(lj1.indexOf(".")));
                        tvPowerLj3.setText(inverterApiRequest.getData().getHomeLoadTotalEnergyStr());
                        // SOC and SOH are rounded to whole numbers and shown with "%"; each is
                        // written only when present.
                        if(inverterApiRequest.getData().getBatteryCapacitySoc()!=null){
                            tvPowerSoc.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getBatteryCapacitySoc().doubleValue(), 0)+"%");
                        }
                        if(inverterApiRequest.getData().getBatteryHealthSoh()!=null){
                            tvPowerSoh.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getBatteryHealthSoh().doubleValue(), 0)+"%");
                        }
                        // The total power text uses the psumCal sign, and a missing value counts
                        // as not above zero.
                        if (inverterApiRequest.getData().getPsumCal() != null && inverterApiRequest.getData().getPsumCal() > 0) {
                            totalPowerStateView.setText(R.string.epm_msg83);
                        } else {
                            totalPowerStateView.setText(R.string.epm_msg70);

                        }

                        inverterMeterModel = inverterApiRequest.getData().getInverterMeterModel();

                        String zgl = null;
                        String zpay = null;
                        String sell = null;
                        // Grid meter figures (total power, purchased and sold energy) are filled
                        // only when inverterMeterModel is set and is not 2; otherwise those views
                        // keep what they showed.
                        if (inverterMeterModel != null && inverterMeterModel != 2) {
                            if (inverterApiRequest.getData().getPsumCal() != null) {
                                zgl = BigDecimalUtils.getDoubleFormatStr(Math.abs(inverterApiRequest.getData().getPsumCal()), 2);
                            }

                            zpay = BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getGridPurchasedTotalEnergy(), 2);
                            sell = BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getGridSellTotalEnergy(), 2);

                            if (!StringUtil.isEmpty(zgl)) {
                                tvPowerZgl.setText(zgl.substring(0, zgl.indexOf(".")));
                                tvPowerZgl2.setText(zgl.substring(zgl.indexOf(".")));
                                tvPowerZgl3.setText(inverterApiRequest.getData().getPsumStr());
                            }

                            tvPowerZpay.setText(zpay.substring(0, zpay.indexOf(".")));
                            tvPowerZpay2.setText(zpay.substring(zpay.indexOf(".")));
                            tvPowerZpay3.setText(inverterApiRequest.getData().getGridPurchasedTotalEnergyStr());

                            tvPowerSell.setText(sell.substring(0, sell.indexOf(".")));
                            tvPowerSell2.setText(sell.substring(sell.indexOf(".")));
                            tvPowerSell3.setText(inverterApiRequest.getData().getGridSellTotalEnergyStr());

                        }


                        // Opens the station page. stationType 4 or 5 sends ischeck "2"; null and
                        // every other type send "1". Each intent carries the station id, name,
                        // grid switch, synchronization type and EPM type, with
                        // FLAG_ACTIVITY_CLEAR_TOP.
                        ln_inver_sta.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(StringUtil.isEmpty(inverterApiRequest.getData().getStationName())){
                                    return;
                                }
                                if (!StringUtil.isEmpty(inverterApiRequest.getData().getStationName())) {
                                    Integer stationType = inverterApiRequest.getData().getStationType();
                                    if (stationType == null) {
                                        Intent intent = new Intent(InverterEPMDetailActivity.this, StationDetailActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("id", inverterApiRequest.getData().getStationId());
                                        intent.putExtra("title", inverterApiRequest.getData().getStationName());
                                        intent.putExtra("ischeck", "1");
                                        intent.putExtra("grid",inverterApiRequest.getData().getGridSwitch());
                                        intent.putExtra("stastate",inverterApiRequest.getData().getSynchronizationType());
                                        intent.putExtra("epm",inverterApiRequest.getData().getEpmType());
                                        startActivity(intent);
                                    } else if (stationType == 4 || stationType == 5) {
                                        Intent intent = new Intent(InverterEPMDetailActivity.this, StationDetailActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("id", inverterApiRequest.getData().getStationId());
                                        intent.putExtra("title", inverterApiRequest.getData().getStationName());
                                        intent.putExtra("ischeck", "2");
                                        intent.putExtra("grid",inverterApiRequest.getData().getGridSwitch());
                                        intent.putExtra("stastate",inverterApiRequest.getData().getSynchronizationType());
                                        intent.putExtra("epm",inverterApiRequest.getData().getEpmType());
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(InverterEPMDetailActivity.this, StationDetailActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("id", inverterApiRequest.getData().getStationId());
                                        intent.putExtra("title", inverterApiRequest.getData().getStationName());
                                        intent.putExtra("ischeck", "1");
                                        intent.putExtra("grid",inverterApiRequest.getData().getGridSwitch());
                                        intent.putExtra("stastate",inverterApiRequest.getData().getSynchronizationType());
                                        intent.putExtra("epm",inverterApiRequest.getData().getEpmType());
                                        startActivity(intent);
                                    }


                                }
                            }
                        });

                        // Opens the collector page with the collector id, and only when a
                        // collector serial is present.
                        ln_inver_coll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(StringUtil.isEmpty(inverterApiRequest.getData().getCollectorsn())){
                                    return;
                                }
                                Intent intent = new Intent(InverterEPMDetailActivity.this, CollDetailActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("collid", inverterApiRequest.getData().getCollectorId());
                                startActivity(intent);
                            }
                        });
                        ln_inver_alarm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // isFastDoubleClick filters rapid repeated taps so the alarm list
                                // does not open twice. inverSn is read at tap time.
                                if (!StringUtil.isFastDoubleClick()) {
                                    Intent intent = new Intent(InverterEPMDetailActivity.this, InverAlarmActivity.class);
                                    intent.putExtra("inversn", inverSn);
                                    startActivity(intent);
                                }
                            }
                        });


                        // Case n shows rows 1 to n and fills voltage, current and power (power
                        // with three decimals) for each of them. Rows above n keep their earlier
                        // visibility, except rows 5 and 6, which the dcInputtype branch above
                        // already set.
                        switch (num) {
                            case 1:
                                ln_pv1.setVisibility(View.VISIBLE);

                                tv_v1.setText(inverterApiRequest.getData().getuPv1() + " " + inverterApiRequest.getData().getuPv1Str());
                                tv_i1.setText(inverterApiRequest.getData().getiPv1() + " " + inverterApiRequest.getData().getiPv1Str());
                                tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(),
                                        3) + " " + inverterApiRequest.getData().getPow1Str());
                                break;
                            case 2:
                                ln_pv1.setVisibility(View.VISIBLE);
                                ln_pv2.setVisibility(View.VISIBLE);
                                tv_v1.setText(inverterApiRequest.getData().getuPv1() + " " + inverterApiRequest.getData().getuPv1Str());
                                tv_i1.setText(inverterApiRequest.getData().getiPv1() + " " + inverterApiRequest.getData().getiPv1Str());
                                tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(),
                                        3) + " " + inverterApiRequest.getData().getPow1Str());

                                tv_v2.setText(inverterApiRequest.getData().getuPv2() + " " + inverterApiRequest.getData().getuPv2Str());
                                tv_i2.setText(inverterApiRequest.getData().getiPv2() + " " + inverterApiRequest.getData().getiPv2Str());
                                tv_p2.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow2(),
                                        3) + " " + inverterApiRequest.getData().getPow2Str());
                                break;
                            case 3:
                                ln_pv1.setVisibility(View.VISIBLE);
                                ln_pv2.setVisibility(View.VISIBLE);
                                ln_pv3.setVisibility(View.VISIBLE);
                                tv_v1.setText(inverterApiRequest.getData().getuPv1() + " " + inverterApiRequest.getData().getuPv1Str());
                                tv_i1.setText(inverterApiRequest.getData().getiPv1() + " " + inverterApiRequest.getData().getiPv1Str());
                                tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(),
                                        3) + " " + inverterApiRequest.getData().getPow1Str());

                                tv_v2.setText(inverterApiRequest.getData().getuPv2() + " " + inverterApiRequest.getData().getuPv2Str());
                                tv_i2.setText(inverterApiRequest.getData().getiPv2() + " " + inverterApiRequest.getData().getiPv2Str());
                                tv_p2.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow2(),
                                        3) + " " + inverterApiRequest.getData().getPow2Str());

                                tv_v3.setText(inverterApiRequest.getData().getuPv3() + " " + inverterApiRequest.getData().getuPv3Str());
                                tv_i3.setText(inverterApiRequest.getData().getiPv3() + " " + inverterApiRequest.getData().getiPv3Str());
                                tv_p3.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow3(),
                                        3) + " " + inverterApiRequest.getData().getPow3Str());
                                break;
                            case 4:
                                ln_pv1.setVisibility(View.VISIBLE);
                                ln_pv2.setVisibility(View.VISIBLE);
                                ln_pv3.setVisibility(View.VISIBLE);
                                ln_pv4.setVisibility(View.VISIBLE);

                                tv_v1.setText(inverterApiRequest.getData().getuPv1() + " " + inverterApiRequest.getData().getuPv1Str());
                                tv_i1.setText(inverterApiRequest.getData().getiPv1() + " " + inverterApiRequest.getData().getiPv1Str());
                                tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(),
                                        3) + " " + inverterApiRequest.getData().getPow1Str());

                                tv_v2.setText(inverterApiRequest.getData().getuPv2() + " " + inverterApiRequest.getData().getuPv2Str());
                                tv_i2.setText(inverterApiRequest.getData().getiPv2() + " " + inverterApiRequest.getData().getiPv2Str());
                                tv_p2.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow2(),
                                        3) + " " + inverterApiRequest.getData().getPow2Str());

                                tv_v3.setText(inverterApiRequest.getData().getuPv3() + " " + inverterApiRequest.getData().getuPv3Str());
                                tv_i3.setText(inverterApiRequest.getData().getiPv3() + " " + inverterApiRequest.getData().getiPv3Str());
                                tv_p3.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow3(),
                                        3) + " " + inverterApiRequest.getData().getPow3Str());

                                tv_v4.setText(inverterApiRequest.getData().getuPv4() + " " + inverterApiRequest.getData().getuPv4Str());
                                tv_i4.setText(inverterApiRequest.getData().getiPv4() + " " + inverterApiRequest.getData().getiPv4Str());
                                tv_p4.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow4(),
                                        3) + " " + inverterApiRequest.getData().getPow4Str());

                                break;
                            case 5:
                                ln_pv1.setVisibility(View.VISIBLE);
                                ln_pv2.setVisibility(View.VISIBLE);
                                ln_pv3.setVisibility(View.VISIBLE);
                                ln_pv4.setVisibility(View.VISIBLE);
                                ln_pv5.setVisibility(View.VISIBLE);

                                tv_v1.setText(inverterApiRequest.getData().getuPv1() + " " + inverterApiRequest.getData().getuPv1Str());
                                tv_i1.setText(inverterApiRequest.getData().getiPv1() + " " + inverterApiRequest.getData().getiPv1Str());
                                tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(),
                                        3) + " " + inverterApiRequest.getData().getPow1Str());

                                tv_v2.setText(inverterApiRequest.getData().getuPv2() + " " + inverterApiRequest.getData().getuPv2Str());
                                tv_i2.setText(inverterApiRequest.getData().getiPv2() + " " + inverterApiRequest.getData().getiPv2Str());
                                tv_p2.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow2(),
                                        3) + " " + inverterApiRequest.getData().getPow2Str());

                                tv_v3.setText(inverterApiRequest.getData().getuPv3() + " " + inverterApiRequest.getData().getuPv3Str());
                                tv_i3.setText(inverterApiRequest.getData().getiPv3() + " " + inverterApiRequest.getData().getiPv3Str());
                                tv_p3.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow3(),
                                        3) + " " + inverterApiRequest.getData().getPow3Str());

                                tv_v4.setText(inverterApiRequest.getData().getuPv4() + " " + inverterApiRequest.getData().getuPv4Str());
                                tv_i4.setText(inverterApiRequest.getData().getiPv4() + " " + inverterApiRequest.getData().getiPv4Str());
                                tv_p4.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow4(),
                                        3) + " " + inverterApiRequest.getData().getPow4Str());

                                tv_v5.setText(inverterApiRequest.getData().getuPv5() + " " + inverterApiRequest.getData().getuPv5Str());
                                tv_i5.setText(inverterApiRequest.getData().getiPv5() + " " + inverterApiRequest.getData().getiPv5Str());
                                tv_p5.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow5(),
                                        3) + " " + inverterApiRequest.getData().getPow5Str());


                                break;
                            case 6:
                                ln_pv1.setVisibility(View.VISIBLE);
                                ln_pv2.setVisibility(View.VISIBLE);
                                ln_pv3.setVisibility(View.VISIBLE);
                                ln_pv4.setVisibility(View.VISIBLE);
                                ln_pv5.setVisibility(View.VISIBLE);
                                ln_pv6.setVisibility(View.VISIBLE);

                                tv_v1.setText(inverterApiRequest.getData().getuPv1() + " " + inverterApiRequest.getData().getuPv1Str());
                                tv_i1.setText(inverterApiRequest.getData().getiPv1() + " " + inverterApiRequest.getData().getiPv1Str());
                                tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(),
                                        3) + " " + inverterApiRequest.getData().getPow1Str());

                                tv_v2.setText(inverterApiRequest.getData().getuPv2() + " " + inverterApiRequest.getData().getuPv2Str());
                                tv_i2.setText(inverterApiRequest.getData().getiPv2() + " " + inverterApiRequest.getData().getiPv2Str());
                                tv_p2.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow2(),
                                        3) + " " + inverterApiRequest.getData().getPow2Str());

                                tv_v3.setText(inverterApiRequest.getData().getuPv3() + " " + inverterApiRequest.getData().getuPv3Str());
                                tv_i3.setText(inverterApiRequest.getData().getiPv3() + " " + inverterApiRequest.getData().getiPv3Str());
                                tv_p3.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow3(),
                                        3) + " " + inverterApiRequest.getData().getPow3Str());

                                tv_v4.setText(inverterApiRequest.getData().getuPv4() + " " + inverterApiRequest.getData().getuPv4Str());
                                tv_i4.setText(inverterApiRequest.getData().getiPv4() + " " + inverterApiRequest.getData().getiPv4Str());
                                tv_p4.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow4(),
                                        3) + " " + inverterApiRequest.getData().getPow4Str());

                                tv_v5.setText(inverterApiRequest.getData().getuPv5() + " " + inverterApiRequest.getData().getuPv5Str());
                                tv_i5.setText(inverterApiRequest.getData().getiPv5() + " " + inverterApiRequest.getData().getiPv5Str());
                                tv_p5.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow5(),
                                        3) + " " + inverterApiRequest.getData().getPow5Str());

                                tv_v6.setText(inverterApiRequest.getData().getuPv6() + " " + inverterApiRequest.getData().getuPv6Str());
                                tv_i6.setText(inverterApiRequest.getData().getiPv6() + " " + inverterApiRequest.getData().getiPv6Str());
                                tv_p6.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow6(),
                                        3) + " " + inverterApiRequest.getData().getPow6Str());

                                break;
                            default:


                                break;
                        }
                        // acOutputType sets the number of AC phases. A missing value shows all
                        // three rows with jLuNum 3 and then refills the R row straight from the
                        // response.
                        Integer acOutputType = null;
                        if (inverterApiRequest.getData().getAcOutputType() == null) {
                            jLuNum = 3;
                            ln_r.setVisibility(View.VISIBLE);
                            ln_s.setVisibility(View.VISIBLE);
                            ln_t.setVisibility(View.VISIBLE);
                            ACShowValue(data);
                            tv_r_v.setText(inverterApiRequest.getData().getuAc1() + " " + inverterApiRequest.getData().getuAc1Str());
                            tv_r_i.setText(inverterApiRequest.getData().getiAc1() + " " + inverterApiRequest.getData().getiAc1Str());
                            tv_r_p.setText(inverterApiRequest.getData().getFac() + " " + inverterApiRequest.getData().getFacStr());
                        } else {
                            acOutputType = inverterApiRequest.getData().getAcOutputType();
                            // Values above 2 are clamped to 2, so 4 is handled like 2.
                            if (acOutputType > 2) {
                                acOutputType = 2;
                            }

                            // Output type 0 is single phase: jLuNum 1, and the S and T selectors
                            // become invisible, so the AC quick-select and CountValue use only
                            // phase R.
                            if (acOutputType == 0) {
                                jLuNum = 1;
                                re_jiao_iv_s.setVisibility(View.INVISIBLE);
                                re_jiao_iv_t.setVisibility(View.INVISIBLE);
                                re_jiao_ia_s.setVisibility(View.INVISIBLE);
                                re_jiao_ia_t.setVisibility(View.INVISIBLE);
                            } else {
                                jLuNum = 3;
                            }
                            // Type 0 shows only row R; types 1 and 2 show all three rows.
                            // ACShowValue fills whichever fields are present.
                            switch (acOutputType) {
                                case 0:
                                    ln_r.setVisibility(View.VISIBLE);
                                    ACShowValue(data);
                                    break;
                                case 1:
                                    ln_r.setVisibility(View.VISIBLE);
                                    ln_s.setVisibility(View.VISIBLE);
                                    ln_t.setVisibility(View.VISIBLE);
                                    ACShowValue(data);
                                    break;
                                case 2:
                                    ln_r.setVisibility(View.VISIBLE);
                                    ln_s.setVisibility(View.VISIBLE);
                                    ln_t.setVisibility(View.VISIBLE);
                                    ACShowValue(data);
                                    break;
                            }
                        }


                        // currentState is read as a hexadecimal code. An empty or non-hex value
                        // shows "no alarm"; a parsed value of 4112 or more shows the raw code as
                        // the latest alarm.
                        if (StringUtil.isEmpty(inverterApiRequest.getData().getCurrentState())) {
                            noAlerm();
                        } else {
                            String cstaus = inverterApiRequest.getData().getCurrentState();
                            if (CheckUtils.isHexNumber(cstaus)) {
                                // Radix 16 parsing: "1010" gives 4112 and shows as an alarm, while
                                // "100F" gives 4111 and shows as no alarm.
                                Integer intStatus = Integer.valueOf(cstaus, 16);

                                if (intStatus >= 4112) {
                                    ln_inver_alarm.setEnabled(true);
                                    tv_inver_alarm.setText(inverterApiRequest.getData().getCurrentState());
                                    img_alarm_jian.setVisibility(View.VISIBLE);
                                    tv_inver_alarm.setTextColor(getResources().getColor(R.color.search_cancel));
                                } else {
                                    noAlerm();
                                }
                            } else {
                                noAlerm();
                            }
                        }

                        // After the card is filled, the chart for the active tab is requested. The
                        // label is chosen in the same language requestData expects, and
                        // requestData accepts both languages anyway.
                        switch (type) {
                            case 0:
                                // With no app language set the device language decides, English
                                // giving the English label. A stored "1" picks Chinese, "2"
                                // English, and any other value Chinese.
                                if (StringUtil.isEmpty(MyApp.getLocalLang())) {
                                    String lan = Locale.getDefault().getLanguage();
                                    if ("zh".equals(lan)) {
                                        requestData("日");
                                    } else if ("en".equals(lan)) {
                                        requestData("Day");
                                    } else {
                                        requestData("日");
                                    }
                                } else if ("1".equals(MyApp.getLocalLang())) {
                                    requestData("日");
                                } else if ("2".equals(MyApp.getLocalLang())) {
                                    requestData("Day");
                                } else {
                                    requestData("日");
                                }
                                break;
                            case 1:
                                if (StringUtil.isEmpty(MyApp.getLocalLang())) {
                                    String lan = Locale.getDefault().getLanguage();
                                    if ("zh".equals(lan)) {
                                        requestData("月");
                                    } else if ("en".equals(lan)) {
                                        requestData("Month");
                                    } else {
                                        requestData("月");
                                    }
                                } else if ("1".equals(MyApp.getLocalLang())) {
                                    requestData("月");
                                } else if ("2".equals(MyApp.getLocalLang())) {
                                    requestData("Month");
                                } else {
                                    requestData("月");
                                }
                                break;
                            case 2:
                                if (StringUtil.isEmpty(MyApp.getLocalLang())) {
                                    String lan = Locale.getDefault().getLanguage();
                                    if ("zh".equals(lan)) {
                                        requestData("年");
                                    } else if ("en".equals(lan)) {
                                        requestData("Year");
                                    } else {
                                        requestData("年");
                                    }
                                } else if ("1".equals(MyApp.getLocalLang())) {
                                    requestData("年");
                                } else if ("2".equals(MyApp.getLocalLang())) {
                                    requestData("Year");
                                } else {
                                    requestData("年");
                                }
                                break;
                            case 3:
                                if (StringUtil.isEmpty(MyApp.getLocalLang())) {
                                    String lan = Locale.getDefault().getLanguage();
                                    if ("zh".equals(lan)) {
                                        requestData("总");
                                    } else if ("en".equals(lan)) {
                                        requestData("Lifetime");
                                    } else {
                                        requestData("总");
                                    }
                                } else if ("1".equals(MyApp.getLocalLang())) {
                                    requestData("总");
                                } else if ("2".equals(MyApp.getLocalLang())) {
                                    requestData("Lifetime");
                                } else {
                                    requestData("总");
                                }
                                break;
                        }


                } else {
                    ToastUtil.showToast(inverterApiRequest.getMsg());
                }

                // Rebuilding the grids here resets every PV selection. CountValue and delAll read
                // these lists up to index luNum − 1, so they need this to have run once.
                initGridIv();
                initGridIa();
                initGridDc();

                // The permission request runs only for an inverter attached to a station;
                // userPermiss stays null until it answers.
                if (!StringUtil.isEmpty(staID)) {
                    requestUserPermiss();
                }

            }

            @Override
            public void errorDispose(ApiException t) {
                // A failed request only shows the error message; the grids are not built on this
                // path.
                ToastUtil.showToast(t.getErrorMsg());
            }
        }, MyApp.getToken(), s);

    }
    /**
     * Copies the AC voltages, currents and frequency into the three phase rows, skipping each
     * field that is null so its view keeps its previous text. The single frequency value is
     * written to all three rows.
     */
    private void ACShowValue(InverterDetail inverterDetail){

        if (inverterDetail.getuAc1()!=null){
            tv_r_v.setText(inverterDetail.getuAc1()+" "+inverterDetail.getuAc1Str());
        }
        if (inverterDetail.getiAc1()!=null){
            tv_r_i.setText(inverterDetail.getiAc1()+" "+inverterDetail.getiAc1Str());
        }
        if (inverterDetail.getuAc2()!=null){
            tv_s_v.setText(inverterDetail.getuAc2()+" "+inverterDetail.getuAc2Str());
        }
        if (inverterDetail.getiAc2()!=null){
            tv_s_i.setText(inverterDetail.getiAc2()+" "+inverterDetail.getiAc2Str());
        }
        if (inverterDetail.getuAc3()!=null){
            tv_t_v.setText(inverterDetail.getuAc3()+" "+inverterDetail.getuAc3Str());
        }
        if (inverterDetail.getiAc3()!=null){
            tv_t_i.setText(inverterDetail.getiAc3()+" "+inverterDetail.getiAc3Str());
        }
        if (inverterDetail.getFac()!=null){
            tv_r_p.setText(inverterDetail.getFac()+" "+inverterDetail.getFacStr());
            tv_s_p.setText(inverterDetail.getFac()+" "+inverterDetail.getFacStr());
            tv_t_p.setText(inverterDetail.getFac()+" "+inverterDetail.getFacStr());
        }
    }
    /**
     * Shows the no-alarm text in the grey forget_pass colour. The row stays enabled and its arrow
     * visible, so the alarm list still opens.
     */
    private void noAlerm(){
        ln_inver_alarm.setEnabled(true);
        tv_inver_alarm.setText(getResources().getString(R.string.inver_noalarm));
        img_alarm_jian.setVisibility(View.VISIBLE);
        tv_inver_alarm.setTextColor(getResources().getColor(R.color.forget_pass));
    }



    /**
     * Fetches the meter detail for deviceSn and fills the meter total power, reverse and positive
     * active energy, and the total power state text. Each value has two decimals and is split at
     * the point like the other figures.
     */
    private void requestPower(String deviceSn) {
        HttpRequests.SingletonHolder.getHttpRequests().requestAmmeterDetail(new BaseSubscriber<ApiRequest<PowerBean>>(this, false) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<PowerBean> request) {
                if (Constants.Http.HTTP_SUCCESS.equals(request.getCode())){
                    if(request.getData().getPsum()>0){
                        totalPowerStateView.setText(R.string.epm_msg83);
                    }else{
                        totalPowerStateView.setText(R.string.epm_msg70);
                    }

                    String psum = BigDecimalUtils.getFloatFormatStr(request.getData().getPsum(),2);

                    String zpay = BigDecimalUtils.getFloatFormatStr(request.getData().geteTotalReverseActive(),2);

                    String sell = BigDecimalUtils.getFloatFormatStr(request.getData().geteTotalPositiveActive(),2);

                    // Each value is shown as integer part, decimal part (with the point) and unit
                    tvPowerZgl.setText(psum.substring(0,psum.indexOf(".")));
                    tvPowerZgl2.setText(psum.substring(psum.indexOf(".")));
                    tvPowerZgl3.setText(request.getData().getPsumStr());

                    tvPowerZpay.setText(zpay.substring(0,zpay.indexOf(".")));
                    tvPowerZpay2.setText(zpay.substring(zpay.indexOf(".")));
                    tvPowerZpay3.setText(request.getData().geteTotalReverseActiveStr());

                    tvPowerSell.setText(sell.substring(0,sell.indexOf(".")));
                    tvPowerSell2.setText(sell.substring(sell.indexOf(".")));
                    tvPowerSell3.setText(request.getData().geteTotalPositiveActiveStr());


                }else {
                    ToastUtil.showToast(request.getMsg());
                }
            }
        },deviceSn);
    }


    /**
     * Bound by ButterKnife to the igbtQueMark view; the id test keeps the dialog to that view if
     * more ids are added to the annotation.
     */
    @OnClick(R.id.igbtQueMark)
    public void onClick(View view) {
        if (view.getId() == R.id.igbtQueMark) {
            showIgbtDialog();
        }
    }

    /**
     * Inflates the IGBT dialog and picks the Celsius or Fahrenheit explanation from tempType,
     * which the detail response set.
     */
    private void showIgbtDialog(){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_igbt_mark,null);
        TextView igbtAttention = (TextView)view.findViewById(R.id.igbtAttention);
        if(tempType==1){
            igbtAttention.setText(R.string.igbt_attention_celsius);
        }else{
            igbtAttention.setText(R.string.igbt_attention_fahrenheit);
        }
        TanAlertDialog.loginDialog(this, view);
    }

    /**
     * Wires every control on the screen: back, rename, help, more menu, landscape charts, control
     * entry, date arrows and picker, tabs, chart touch, drawer, every drawer selector and the
     * collapsible sections.
     */
    @Override
    public void initListener() {
        //返回
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //更改名称
        img_bi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rename needs checkFangke to pass and checkOperateInverter to return false; a
                // true result from that helper shows the no-permission dialog.
                if (checkFangke()) {
                    if (UserManagerUtils.checkOperateInverter()) {
                        DialogUtils.dialogToast(InverterEPMDetailActivity.this,getResources().getString(R.string.no_permission));
                    } else {
                        popchangeName(v);
                    }
                }
            }
        });


        //问号
        reWenhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the help text in a dialog without a dimmed background.
                DialogUtils.dialogNoBgToast(InverterEPMDetailActivity.this, getString(R.string.regis_zuzhi6));
            }
        });

        //右侧更多按钮
        img_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow(v);
            }
        });



        //横纵向大屏按钮
        img_sta_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For classType 1 the landscape screen receives grid "1", and the field keeps that
                // value afterwards.
                if (classType == 1) {
                    grid = "1";
                }
                // Numbers are passed as text built by concatenation, so a null staID or installId
                // arrives as the four letters "null". canLists may be null before the drawer has
                // ever been closed.
                Intent mintent = new Intent(InverterEPMDetailActivity.this, InverHoriActivity2.class);
                mintent.putExtra("inverid", inverId);
                mintent.putExtra("invername", inverName);
                // String concatenation turns each value into text. A null reference becomes the
                // four letters "null", not a missing extra; only a missing time zone is left out.
                mintent.putExtra("timez", timez == null ? null : "" + timez);
                mintent.putExtra("daylight", "" + daylight);
                mintent.putExtra("stationId", "" + staID);
                mintent.putExtra("ivnum", "" + luNum);
                mintent.putExtra("jiaonum", "" + jLuNum);
                mintent.putExtra("installerId", "" + installId);
                mintent.putExtra("info", info);
                mintent.putExtra("sno", inverSn);
                mintent.putExtra("grid", grid);
                mintent.putExtra("temp", maxTemp);
                mintent.putExtra("tempName", tempName);
                mintent.putExtra("canList", (Serializable) canLists);
                mintent.putExtra("temputil", inverterTemperatureUnit);
                mintent.putExtra("classType", classType);
                startActivity(mintent);
            }
        });
        // Same landscape screen and extras as img_sta_big, but this one sends classType as text,
        // while img_sta_big sends it as an int.
        img_can_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (classType == 1) {
                    grid = "1";
                }
                Intent mintent = new Intent(InverterEPMDetailActivity.this, InverHoriActivity2.class);
                mintent.putExtra("inverid", inverId);
                mintent.putExtra("invername", inverName);
                mintent.putExtra("timez", timez == null ? null : "" + timez);
                mintent.putExtra("daylight", "" + daylight);
                mintent.putExtra("stationId", "" + staID);
                mintent.putExtra("ivnum", "" + luNum);
                mintent.putExtra("jiaonum", "" + jLuNum);
                mintent.putExtra("installerId", "" + installId);
                mintent.putExtra("info", info);
                mintent.putExtra("sno", inverSn);
                mintent.putExtra("grid", grid);
                mintent.putExtra("temp", maxTemp);
                mintent.putExtra("tempName", tempName);
                mintent.putExtra("canList", (Serializable) canLists);
                mintent.putExtra("temputil", inverterTemperatureUnit);
                mintent.putExtra("classType", "" + classType);
                startActivity(mintent);
            }
        });

        ln_inver_control.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isEmpty(""+controlState)) {
                    ToastUtil.showToast("未获取到状态值");
                } else {
                    // States 1 and 3 open the control request screen with the RS-485 address,
                    // inverter id, collector serial, national standard and product model. State 2
                    // shows the offline dialog, and other states do nothing.
                    switch (controlState) {
                        case 1:
                            Intent imtent = new Intent(InverterEPMDetailActivity.this, InverConReqActivity.class);
                            imtent.putExtra("rs485", rs485ComAddr);
                            imtent.putExtra("inverid", inverId);
                            imtent.putExtra("collsn", collectorsn);
                            imtent.putExtra("nationalStandardstr", nationalStandardstr);
                            imtent.putExtra("productModel", productModel);
                            startActivity(imtent);
                            break;
                        case 2:
                            DialogUtils.dialogToast(InverterEPMDetailActivity.this,"逆变器离线");
                            break;
                        case 3:
                            Intent intent = new Intent(InverterEPMDetailActivity.this, InverConReqActivity.class);
                            intent.putExtra("rs485", rs485ComAddr);
                            intent.putExtra("inverid", inverId);
                            intent.putExtra("collsn", collectorsn);
                            intent.putExtra("nationalStandardstr", nationalStandardstr);
                            intent.putExtra("productModel", productModel);
                            startActivity(intent);
                            break;
                    }
                }
            }
        });

        // Steps the shown period back one day, month or year according to the tab and requests
        // that period. The lifetime tab has no period and ignores the tap.
        img_left_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (getCheckToString(rg_group)) {
                    case "总":
                    case "Lifetime":
                        break;
                    case "年":
                    case "Year":
                        try {
                            // tv_date must match the tab's pattern. On a ParseException only the
                            // stack trace is printed: the date does not move and nothing is
                            // requested.
                            Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy");
                            lastTimes(date);
                            chartYearData(tv_date.getText().toString().trim());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "月":
                    case "Month":
                        try {
                            Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM");
                            lastTimes(date);
                            chartMonthData(tv_date.getText().toString().trim());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "日":
                    case "Day":
                        try {
                            Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                            lastTimes(date);
                            // The day step re-uses the current info and info2, so the chosen
                            // parameters stay the same on the new day.
                            fenxiData(tv_date.getText().toString().trim(), info, info2);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                }

            }
        });
        // Steps the shown period forward. openNest* disables this arrow once tv_date reaches the
        // current period, so the user cannot move into the future.
        img_right_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (getCheckToString(rg_group)) {
                    case "总":
                    case "Lifetime":
                        break;
                    case "年":
                    case "Year":
                        try {
                            Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy");
                            nextTimes(date);
                            chartYearData(tv_date.getText().toString().trim());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "月":
                    case "Month":
                        try {
                            Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM");
                            nextTimes(date);
                            chartMonthData(tv_date.getText().toString().trim());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "日":
                    case "Day":
                        try {
                            Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                            nextTimes(date);
                            fenxiData(tv_date.getText().toString().trim(), info, info2);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });

        re_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more-inputs screen gets the inverter id and pvNum.
                Intent intent = new Intent(InverterEPMDetailActivity.this, InverMoreActivity.class);
                intent.putExtra("inverId", inverId);
                // pvNum is passed as text under "pvnum".
                intent.putExtra("pvnum", String.valueOf(pvNum));
                startActivity(intent);
            }
        });

        // Opens a picker matching the tab. The picked instant becomes the new time, tv_date is
        // reformatted from it, and the chart for that tab is requested.
        ln_time_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tab label is taken when the picker opens, so the request follows the tab the
                // picker was opened from.
                final String dateType = getCheckToString(rg_group);
                OnDateSetListener myListener = new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        time = millseconds;
                        tvTempInit(time);
                        requestData(dateType);
                    }
                };

                switch (getCheckToString(rg_group)) {
                    case "总":
                    case "Lifetime":
                        break;
                    case "年":
                    case "Year":
                        TimePickerUtils.showYear(InverterEPMDetailActivity.this, getSupportFragmentManager(), time, myListener);
                        break;
                    case "月":
                    case "Month":
                        TimePickerUtils.showYearMonth(InverterEPMDetailActivity.this, getSupportFragmentManager(), time, myListener);
                        break;
                    case "日":
                    case "Day":
                        TimePickerUtils.showYearMonthDay(InverterEPMDetailActivity.this, getSupportFragmentManager(), time, myListener);
                        break;
                }
            }
        });

        // Switches the chart area to the checked tab, sets type and state, paints the tab
        // underline and requests the tab's data for the date in time.
        rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                tv_date.setVisibility(View.VISIBLE);
                tv_date.setEnabled(true);
                // By now the checked button is the new one, so tvTempInit formats time for the new
                // tab and builds its x labels. Any date reached with the arrows is dropped for
                // time.
                tvTempInit(time);
                switch (i) {
                    case R.id.rb_day:
                        // Day tab: line chart, parameter drawer button and parameter row shown,
                        // bar legend hidden; type 0. dayMaxData is reset so the new axis is not
                        // scaled by the last day's peak.
                        chart1.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.GONE);
                        ln_chart2.setVisibility(View.GONE);
                        ln_time_can.setVisibility(View.VISIBLE);
                        re_time.setVisibility(View.VISIBLE);
                        re_can_set.setVisibility(View.VISIBLE);
                        ln_line_chert.setVisibility(View.GONE);
                        re_can_show.setVisibility(View.VISIBLE);

                        re_dan_line_show.setVisibility(View.GONE);
                        re_danwei.setVisibility(View.VISIBLE);
                        ln_bar_chert.setVisibility(View.GONE);
                        type = 0;
                        tv_show.setText("");
                        tv_right_dw.setVisibility(View.INVISIBLE);
                        view1.setBackgroundColor(Color.parseColor("#F18A15"));
                        view2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        openNestDay();
                        dayMaxData = 0.0f;
                        fenxiData(TimeUtils.longToDate(time, "yyyy-MM-dd"), info, info2);
                        break;
                    // Month tab: bar chart and legend shown, drawer button hidden; type 1, state
                    // false so the x axis uses day labels.
                    case R.id.rb_month:
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        ln_chart2.setVisibility(View.VISIBLE);
                        re_dan_line_show.setVisibility(View.VISIBLE);
                        re_can_show.setVisibility(View.GONE);
                        tv_show.setVisibility(View.VISIBLE);

                        ln_time_can.setVisibility(View.VISIBLE);
                        re_time.setVisibility(View.VISIBLE);
                        re_can_set.setVisibility(View.GONE);
                        ln_line_chert.setVisibility(View.GONE);

                        re_danwei.setVisibility(View.VISIBLE);
                        ln_bar_chert.setVisibility(View.VISIBLE);
                        tv_show.setText("");
                        tv_right_dw.setText("");
                        type = 1;
                        state = false;
                        view1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view2.setBackgroundColor(Color.parseColor("#F18A15"));
                        view3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        openNestMonth();
                        dayorMonth = getString(R.string.station_day);
                        chartMonthData(TimeUtils.longToDate(time, "yyyy-MM"));
                        break;
                    // Year tab: like month with type 2; the request is sent before openNestYear
                    // updates the right arrow, which does not affect the request.
                    case R.id.rb_year:
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        ln_chart2.setVisibility(View.VISIBLE);
                        re_dan_line_show.setVisibility(View.VISIBLE);
                        re_can_show.setVisibility(View.GONE);
                        tv_show.setVisibility(View.VISIBLE);

                        ln_time_can.setVisibility(View.VISIBLE);
                        re_time.setVisibility(View.VISIBLE);
                        re_can_set.setVisibility(View.GONE);
                        ln_line_chert.setVisibility(View.GONE);

                        re_danwei.setVisibility(View.VISIBLE);
                        ln_bar_chert.setVisibility(View.VISIBLE);
                        tv_show.setText("");
                        tv_right_dw.setText("");
                        type = 2;
                        state = false;
                        view1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view3.setBackgroundColor(Color.parseColor("#F18A15"));
                        view4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        chartYearData(TimeUtils.longToDate(time, "yyyy"));
                        dayorMonth = getString(R.string.station_month);

                        openNestYear();
                        break;
                    // Lifetime tab: the date row and picker are hidden, type 3 and state true, so
                    // initBarCharts puts years on the x axis.
                    case R.id.rb_total:
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        ln_chart2.setVisibility(View.VISIBLE);
                        re_dan_line_show.setVisibility(View.VISIBLE);
                        re_can_show.setVisibility(View.GONE);
                        tv_show.setVisibility(View.VISIBLE);

                        ln_time_can.setVisibility(View.GONE);
                        re_time.setVisibility(View.GONE);
                        ln_line_chert.setVisibility(View.GONE);

                        re_danwei.setVisibility(View.VISIBLE);
                        ln_bar_chert.setVisibility(View.VISIBLE);
                        tv_show.setText("");
                        tv_right_dw.setText("");

                        type = 3;
                        state = true;
                        view1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view4.setBackgroundColor(Color.parseColor("#F18A15"));
                        if (!Nlists.isEmpty()) {
                            Nlists.clear();
                        }
                        dayorMonth = getString(R.string.station_year);
                        chartZongData();
                        break;
                }
            }
        });
        //chart设置点击事件
        chart1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isDian = true;
                chartX = (int) event.getRawX();
                chartY = (int) event.getRawY();
                // Returning false lets the chart still handle the touch, so highlighting and the
                // marker keep working.
                return false;
            }
        });


        // 抽屉打开时解锁，关闭时锁定并重新统计
        drawer_layout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                CountValue();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        //can时间设置
        re_can_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer opens only if it is closed, so a second tap does nothing.
                if (!drawer_layout.isDrawerOpen(ln_right)) {
                    drawer_layout.openDrawer(ln_right);
                }
            }
        });


        //status lights
        grid_line.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GridView grid = (GridView) parent;
                View v1 = grid.getChildAt(position); //获取每一项单独的 View 实例
                String name = ((TextView) v1.findViewById(R.id.tv_name)).getText().toString();
                if (name.substring(0, 2).equals("IG")) {
                    DialogUtils.showIgbtDialog(InverterEPMDetailActivity.this,tempType);
                }
            }
        });


        //线路确认按钮
        re_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the drawer fires onDrawerClosed, which rebuilds and sends the selection.
                if (drawer_layout.isDrawerOpen(ln_right)) {
                    drawer_layout.closeDrawer(ln_right);
                }
            }
        });

        re_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears every selection and then any quick-select highlight; the chart is redrawn
                // only when the drawer closes.
                delAll();
                recommendJL();
            }
        });




        // Switches the bar legend to the PV set (sell, self use and, for classType 0, battery
        // charge) and redraws. Type 1 redraws monthdata, type 2 yearData, and any other type
        // allData.
        tv_guangfu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_guangfu.setBackground(getResources().getDrawable(R.drawable.shape_skid_ju_line));
                tv_guangfu.setTextColor(getResources().getColor(R.color.home_y));

                tv_nengyuan.setBackground(getResources().getDrawable(R.drawable.shape_hui_line2));
                tv_nengyuan.setTextColor(getResources().getColor(R.color.regis_succ));

                viewF1.setBackgroundColor(getResources().getColor(R.color.bar_color3));
                tvBar1.setText(R.string.sta_new_det7);

                viewF2.setBackgroundColor(getResources().getColor(R.color.bar_color2));
                tvBar2.setText(R.string.sta_new_det5);

                // Only classType 0 shows the third legend entry; any other value hides it.
                if (classType == 0) {
                    viewF3.setVisibility(View.VISIBLE);
                    tvBar3.setVisibility(View.VISIBLE);
                    viewF3.setBackgroundColor(getResources().getColor(R.color.bar_color4));
                    tvBar3.setText(R.string.sta_new_det11);
                }else{
                    viewF3.setVisibility(View.GONE);
                    tvBar3.setVisibility(View.GONE);
                }
                isGuangShow = true;
                if (type == 1) {
                    initBarCharts(InverterEPMDetailActivity.this.monthdata);
                }else if (type == 2) {
                    initBarCharts(yearData);
                }else {
                    initBarCharts(allData);
                }
            }
        });

        // Switches the bar legend to the energy set (purchase, self use and, for classType 0,
        // battery discharge) and redraws the same list as the PV button would.
        tv_nengyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_nengyuan.setBackground(getResources().getDrawable(R.drawable.shape_skid_ju_line));
                tv_nengyuan.setTextColor(getResources().getColor(R.color.home_y));

                tv_guangfu.setBackground(getResources().getDrawable(R.drawable.shape_hui_line2));
                tv_guangfu.setTextColor(getResources().getColor(R.color.regis_succ));

                viewF1.setBackgroundColor(getResources().getColor(R.color.sta_color3));
                tvBar1.setText(R.string.sta_new_det6);

                viewF2.setBackgroundColor(getResources().getColor(R.color.sta_color4));
                tvBar2.setText(R.string.sta_new_det5);

                if (classType == 0) {
                    viewF3.setVisibility(View.VISIBLE);
                    tvBar3.setVisibility(View.VISIBLE);
                    viewF3.setBackgroundColor(getResources().getColor(R.color.sta_color5));
                    tvBar3.setText(R.string.sta_new_det10);
                }else{
                    viewF3.setVisibility(View.GONE);
                    tvBar3.setVisibility(View.GONE);
                }

                isGuangShow = false;
                if (type == 1) {
                    initBarCharts(InverterEPMDetailActivity.this.monthdata);
                }else if (type == 2) {
                    initBarCharts(yearData);
                }else {
                    initBarCharts(allData);
                }
            }
        });

        ln_see_battery.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The battery page receives the inverter id under "id".
                Intent intent = new Intent(InverterEPMDetailActivity.this,EPMBatteryActivity.class);
                intent.putExtra("id",inverId);
                startActivity(intent);

            }
        });

        ln_see_power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The power page receives the id and the meter model, which may be null.
                Intent intent = new Intent(InverterEPMDetailActivity.this,EPMPowerActivity.class);
                intent.putExtra("inverId",inverId);
                intent.putExtra("mode",inverterMeterModel);
                startActivity(intent);
            }
        });



        // Quick-selects every PV voltage and current, or clears everything on a second tap. It
        // skips overstepNum because delAll has just cleared all else, leaving only the V and A
        // kinds.
        re_fenxi_zhiliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFenXiZL stays true after the selection, so the next tap on any single item
                // first runs recommendJL, which removes the quick-select highlight.
                isFenXiZL = true;
                if (isFenXiFanZL) {//有反选
                    delAll();
                    isFenXiFanZL = false;
                } else {//无反选

                    delAll();
                    re_fenxi_zhiliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_fen));
                    tv_zlfx.setTextColor(getResources().getColor(R.color.login_line_color));
                    // Needs ivlist and ialist with luNum entries, which exist once a detail
                    // response has been handled.
                    for (int i = 0; i < luNum; i++) {

                        ivlist.get(i).setSelect(true);
                        ialist.get(i).setSelect(true);
                    }
                    girdIvAdapter.notifyDataSetChanged();
                    girdIAAdapter.notifyDataSetChanged();
                    CountPV();

                    isHaveIv = true;
                    isHaveIa = true;
                    isFenXiFanZL = true;
                }
            }
        });


        re_fenxi_jiaoliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quick-selects the AC voltage and current of phase R, and of S and T when jLuNum
                // is 3, or clears everything on a second tap. Again only the V and A kinds are in
                // use.
                isFenXiJL = true;
                if (isFenXiFanJL) {//有反选
                    delAll();
                    isFenXiFanJL=false;
                    //全部灰掉
                    initBackColor(tvJiao1,tvJiao2,tvJiao3,tvJiao4,tvJiao5);
                    initBackColor(tvJiao6,tvJiao7,tvJiao8,tvJiao9,tvJiao10);
                    tvJiao11.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvJiao12.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {//无反选

                    delAll();
                    re_fenxi_jiaoliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_fen));
                    tv_jlfx.setTextColor(getResources().getColor(R.color.search_cancel));
                    //全选
                    isJiaoIaR = true;
                    isJiaoIvR = true;

                    re_jiao_ia_r.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    re_jiao_iv_r.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));

                    //对应文本

                    tvJiao1.setTextColor(getResources().getColor(R.color.search_cancel));
                    tvJiao2.setTextColor(getResources().getColor(R.color.search_cancel));
                    tvJiao7.setTextColor(getResources().getColor(R.color.search_cancel));
                    tvJiao8.setTextColor(getResources().getColor(R.color.search_cancel));
                    // With three phases, S and T are selected too and their captions recoloured;
                    // single-phase output leaves them off.
                    if (jLuNum == 3) {
                        isJiaoIaS = true;
                        isJiaoIaT = true;
                        isJiaoIvS = true;
                        isJiaoIvT = true;

                        re_jiao_ia_s.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        re_jiao_ia_t.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        re_jiao_iv_s.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        re_jiao_iv_t.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));

                        //文本颜色
                        tvJiao3.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvJiao4.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvJiao5.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvJiao6.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvJiao9.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvJiao10.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvJiao11.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvJiao12.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                    CountPV();
                    isFenXiFanJL = true;
                }
            }
        });

        re_fenxi_power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quick-selects day and total energy, both kWh, or clears everything on a second
                // tap.
                isFenXiPower = true;
                if (isFenXiFanPower) {//有反选
                    delAll();
                    isFenXiFanPower = false;
                    //文本颜色
                    tvOther9.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvOther10.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvOther11.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvOther12.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {//无反选

                    delAll();
                    re_fenxi_power.setBackground(getResources().getDrawable(R.drawable.shape_skid_fen));
                    tv_dlfx.setTextColor(getResources().getColor(R.color.search_cancel));
                    //全选
                    isDayPower = true;
                    isLeiPower = true;

                    CountPV();

                    re_day_power.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    re_lei_power.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));

                    //文本颜色
                    tvOther9.setTextColor(getResources().getColor(R.color.search_cancel));
                    tvOther10.setTextColor(getResources().getColor(R.color.search_cancel));
                    tvOther11.setTextColor(getResources().getColor(R.color.search_cancel));
                    tvOther12.setTextColor(getResources().getColor(R.color.search_cancel));

                    isFenXiFanPower = true;
                }
            }
        });

        //gridview item点击事件
        girdView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a single item ends any quick selection: recommendJL clears its highlight
                // and flags.
                if (isFenXiZL || isFenXiJL || isFenXiPower) {
                    recommendJL();
                }

                // When no voltage is selected yet, isHaveIv is set first so overstepNum counts V
                // as a kind before the toggle. Example: with A and kW already chosen, tapping a
                // voltage makes V, A and kW, three kinds, so the tap is refused and isHaveIv
                // restored.
                if (!isHaveIv) {
                    isHaveIv = true;
                    //判断超过线路数
                    if (overstepNum()) {//超过
                        isHaveIv = false;
                    } else {// 未超过
                        ivlist.get(position).setSelect(!ivlist.get(position).isSelect());
                        girdIvAdapter.notifyDataSetChanged();
                        CountPV();
                    }
                } else {
                    // When some voltage is already selected, toggling another does not change the
                    // unit kinds, so no limit check is needed. CountPV recomputes isHaveIv, which
                    // becomes false after the last voltage is deselected.
                    ivlist.get(position).setSelect(!ivlist.get(position).isSelect());
                    girdIvAdapter.notifyDataSetChanged();
                    CountPV();
                }
            }
        });
        //gridview item点击事件
        girdView_ia.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isFenXiZL || isFenXiJL || isFenXiPower) {
                    recommendJL();
                }

                // Same rule for currents: the first current counts the A kind before the check.
                if (!isHaveIa) {
                    isHaveIa = true;
                    //判断超过线路数
                    if (overstepNum()) {//超过
                        isHaveIa = false;
                    } else {// 未超过
                        ialist.get(position).setSelect(!ialist.get(position).isSelect());
                        girdIAAdapter.notifyDataSetChanged();
                        CountPV();
                    }
                } else {
                    ialist.get(position).setSelect(!ialist.get(position).isSelect());
                    girdIAAdapter.notifyDataSetChanged();
                    CountPV();
                }
            }
        });
        //gridview item点击事件
        girdViewDc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isFenXiZL || isFenXiJL || isFenXiPower) {
                    recommendJL();
                }

                // Same rule for DC power: the first selected entry counts the W kind before the
                // check.
                if (!isHaveDc) {
                    isHaveDc = true;
                    //判断超过线路数
                    if (overstepNum()) {//超过
                        isHaveDc = false;
                    } else {// 未超过
                        dclist.get(position).setSelect(!dclist.get(position).isSelect());
                        girdDcAdapter.notifyDataSetChanged();
                        CountPV();
                    }
                } else {
                    dclist.get(position).setSelect(!dclist.get(position).isSelect());
                    girdDcAdapter.notifyDataSetChanged();
                    CountPV();
                }
            }
        });

        //交流电 Iv
        re_jiao_iv_r.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isJiaoIvR) {//true 关闭
                    isJiaoIvR = false;
                    re_jiao_iv_r.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvJiao1.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvJiao2.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isJiaoIvR = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isJiaoIvR = false;
                    } else {//未超过
                        re_jiao_iv_r.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvJiao1.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvJiao2.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPV();
            }
        });
        // Phase S voltage selector; same pattern as phase R, captions tvJiao3 and tvJiao4.
        re_jiao_iv_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isJiaoIvS) {//true 关闭
                    isJiaoIvS = false;
                    re_jiao_iv_s.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvJiao3.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvJiao4.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isJiaoIvS = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isJiaoIvS = false;
                    } else {//未超过
                        re_jiao_iv_s.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvJiao3.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvJiao4.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPV();
            }
        });
        // Phase T voltage selector; same pattern, captions tvJiao5 and tvJiao6.
        re_jiao_iv_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isJiaoIvT) {//true 关闭
                    isJiaoIvT = false;
                    re_jiao_iv_t.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvJiao5.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvJiao6.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isJiaoIvT = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isJiaoIvT = false;
                    } else {//未超过
                        re_jiao_iv_t.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvJiao5.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvJiao6.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPV();
            }
        });

        //交流电 Ia
        re_jiao_ia_r.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isJiaoIaR) {//true 关闭
                    isJiaoIaR = false;
                    re_jiao_ia_r.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvJiao7.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvJiao8.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isJiaoIaR = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isJiaoIaR = false;
                    } else {//未超过
                        re_jiao_ia_r.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvJiao7.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvJiao8.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPV();
            }
        });
        // Phase S current selector; same pattern, captions tvJiao9 and tvJiao10.
        re_jiao_ia_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isJiaoIaS) {//true 关闭
                    isJiaoIaS = false;
                    re_jiao_ia_s.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvJiao9.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvJiao10.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isJiaoIaS = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isJiaoIaS = false;
                    } else {//未超过
                        re_jiao_ia_s.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvJiao9.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvJiao10.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPV();
            }
        });
        // Phase T current selector; same pattern, captions tvJiao11 and tvJiao12.
        re_jiao_ia_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isJiaoIaT) {//true 关闭
                    isJiaoIaT = false;
                    re_jiao_ia_t.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvJiao11.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvJiao12.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isJiaoIaT = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isJiaoIaT = false;
                    } else {//未超过
                        re_jiao_ia_t.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvJiao11.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvJiao12.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPV();
            }
        });

        // Frequency selector; counts as the Hz kind together with the meter frequency.
        re_jiao_pin_R.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isJiaoPin) {//true 关闭
                    isJiaoPin = false;
                    re_jiao_pin_R.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvOther1.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvOther2.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isJiaoPin = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isJiaoPin = false;
                    } else {//未超过
                        re_jiao_pin_R.setBackground(getResources().getDrawable(R.drawable.icon_skid_del13));
                        tvOther1.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvOther2.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPV();
            }
        });

        // Power factor selector; counts as the "yin" kind together with the meter average power
        // factor.
        re_gongyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isYinSu) {//true 关闭
                    isYinSu = false;
                    re_gongyin.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvOther3.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isYinSu = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isYinSu = false;
                    } else {//未超过
                        re_gongyin.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvOther3.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPV();
            }
        });

        // Inverter temperature selector; counts as the "℃" kind.
        re_igbt_wen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isInverWen) {//true 关闭
                    isInverWen = false;
                    re_igbt_wen.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvOther5.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvOther6.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isInverWen = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isInverWen = false;
                    } else {//未超过
                        re_igbt_wen.setBackground(getResources().getDrawable(R.drawable.icon_skid_del13));
                        tvOther5.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvOther6.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPV();
            }
        });

        // Total power (pac) selector; counts as the kW kind.
        re_zong_gonglv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isZongPower) {//true 关闭
                    isZongPower = false;
                    re_zong_gonglv.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvOther7.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvOther8.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isZongPower = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isZongPower = false;
                    } else {//未超过
                        re_zong_gonglv.setBackground(getResources().getDrawable(R.drawable.icon_skid_del13));
                        tvOther7.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvOther8.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPV();
            }
        });

        // Day energy selector; counts as the kWh kind.
        re_day_power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isDayPower) {//true 关闭
                    isDayPower = false;
                    re_day_power.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvOther9.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvOther10.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isDayPower = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isDayPower = false;
                    } else {//未超过
                        re_day_power.setBackground(getResources().getDrawable(R.drawable.icon_skid_del13));
                        tvOther9.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvOther10.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPV();
            }
        });
        // Total energy selector; counts as the kWh kind.
        re_lei_power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isLeiPower) {//true 关闭
                    isLeiPower = false;
                    re_lei_power.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvOther11.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvOther12.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isLeiPower = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isLeiPower = false;
                    } else {//未超过
                        re_lei_power.setBackground(getResources().getDrawable(R.drawable.icon_skid_del13));
                        tvOther11.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvOther12.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPV();
            }
        });

        // Dispersion rate selector; counts as the "%" kind and is sent among the meter-side keys
        // in info2.
        reDispersionRate.setOnClickListener(view -> {
            recommendJL();
            if (isDispersionRate) {//true 关闭
                isDispersionRate = false;
                reDispersionRate.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                tvRate1.setTextColor(getResources().getColor(R.color.yzm_text));
                tvRate2.setTextColor(getResources().getColor(R.color.yzm_text));
            } else {
                isDispersionRate = true;
                //判断是否超过线路
                if (overstepNum()) {//超过线路
                    isDispersionRate = false;
                } else {//未超过
                    reDispersionRate.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvRate1.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvRate2.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
        });

        //power
        re_power_jiao_iv_u.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isPowerIvU) {//true 关闭
                    isPowerIvU = false;
                    re_power_jiao_iv_u.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvPowerJiao1.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvPowerJiao2.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isPowerIvU = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isPowerIvU = false;
                    } else {//未超过
                        re_power_jiao_iv_u.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvPowerJiao1.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvPowerJiao2.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPower();
            }
        });
        // Meter phase V voltage selector; same pattern, captions tvPowerJiao3 and tvPowerJiao4.
        re_power_jiao_iv_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isPowerIvV) {//true 关闭
                    isPowerIvV = false;
                    re_power_jiao_iv_v.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvPowerJiao3.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvPowerJiao4.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isPowerIvV = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isPowerIvV = false;
                    } else {//未超过
                        re_power_jiao_iv_v.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvPowerJiao3.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvPowerJiao4.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPower();
            }
        });
        // Meter phase W voltage selector; same pattern, captions tvPowerJiao5 and tvPowerJiao6.
        re_power_jiao_iv_w.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isPowerIvW) {//true 关闭
                    isPowerIvW = false;
                    re_power_jiao_iv_w.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvPowerJiao5.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvPowerJiao6.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isPowerIvW = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isPowerIvW = false;
                    } else {//未超过
                        re_power_jiao_iv_w.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvPowerJiao5.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvPowerJiao6.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPower();
            }
        });
        // Meter phase U current selector; counts as the A kind.
        re_power_jiao_ia_u.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isPowerIaU) {//true 关闭
                    isPowerIaU = false;
                    re_power_jiao_ia_u.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvPowerJiao7.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvPowerJiao8.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isPowerIaU = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isPowerIaU = false;
                    } else {//未超过
                        re_power_jiao_ia_u.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvPowerJiao7.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvPowerJiao8.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPower();
            }
        });
        // Meter phase V current selector; counts as the A kind.
        re_power_jiao_ia_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isPowerIaV) {//true 关闭
                    isPowerIaV = false;
                    re_power_jiao_ia_v.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvPowerJiao9.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvPowerJiao10.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isPowerIaV = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isPowerIaV = false;
                    } else {//未超过
                        re_power_jiao_ia_v.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvPowerJiao9.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvPowerJiao10.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPower();
            }
        });
        // Meter phase W current selector; counts as the A kind.
        re_power_jiao_ia_w.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isPowerIaW) {//true 关闭
                    isPowerIaW = false;
                    re_power_jiao_ia_w.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvPowerJiao11.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvPowerJiao12.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isPowerIaW = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isPowerIaW = false;
                    } else {//未超过
                        re_power_jiao_ia_w.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvPowerJiao11.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvPowerJiao12.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPower();
            }
        });
        // Meter total active power (psum) selector; counts as the kW kind.
        re_power_zong_you.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isPowerZongY) {//true 关闭
                    isPowerZongY = false;
                    re_power_zong_you.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvPin1.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvPin2.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isPowerZongY = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isPowerZongY = false;
                    } else {//未超过
                        re_power_zong_you.setBackground(getResources().getDrawable(R.drawable.icon_skid_del13));
                        tvPin1.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvPin2.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPower();
            }
        });
        // Meter total reactive power selector; counts as its own "VAr" kind.
        re_power_zong_wu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isPowerZongW) {//true 关闭
                    isPowerZongW = false;
                    re_power_zong_wu.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvPin3.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvPin4.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isPowerZongW = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isPowerZongW = false;
                    } else {//未超过
                        re_power_zong_wu.setBackground(getResources().getDrawable(R.drawable.icon_skid_del13));
                        tvPin3.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvPin4.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPower();
            }
        });
        // Meter total apparent power selector; counts as its own "VA" kind.
        re_power_zong_shi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isPowerZongS) {//true 关闭
                    isPowerZongS = false;
                    re_power_zong_shi.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvPin5.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvPin6.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isPowerZongS = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isPowerZongS = false;
                    } else {//未超过
                        re_power_zong_shi.setBackground(getResources().getDrawable(R.drawable.icon_skid_del13));
                        tvPin5.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvPin6.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPower();
            }
        });

        // Meter day reverse active energy selector; counts as the kWh kind.
        re_ri_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isPowerRiPay) {//true 关闭
                    isPowerRiPay = false;
                    re_ri_pay.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvDian1.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvDian2.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isPowerRiPay = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isPowerRiPay = false;
                    } else {//未超过
                        re_ri_pay.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvDian1.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvDian2.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPower();
            }
        });
        // Meter total reverse active energy selector; counts as the kWh kind.
        re_lei_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isPowerLeiPay) {//true 关闭
                    isPowerLeiPay = false;
                    re_lei_pay.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvDian3.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvDian4.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isPowerLeiPay = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isPowerLeiPay = false;
                    } else {//未超过
                        re_lei_pay.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvDian3.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvDian4.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPower();
            }
        });
        // Meter day positive active energy selector; counts as the kWh kind.
        re_ri_mai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isPowerRiMai) {//true 关闭
                    isPowerRiMai = false;
                    re_ri_mai.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvDian5.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvDian6.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isPowerRiMai = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isPowerRiMai = false;
                    } else {//未超过
                        re_ri_mai.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvDian5.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvDian6.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPower();
            }
        });
        // Meter total positive active energy selector; counts as the kWh kind.
        re_lei_mai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isPowerLeiMai) {//true 关闭
                    isPowerLeiMai = false;
                    re_lei_mai.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvDian7.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvDian8.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isPowerLeiMai = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isPowerLeiMai = false;
                    } else {//未超过
                        re_lei_mai.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvDian7.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvDian8.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPower();
            }
        });

        // Meter average power factor selector; shares the "yin" kind with the inverter power
        // factor.
        re_power_other1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isPowerOther1) {//true 关闭
                    isPowerOther1 = false;
                    re_power_other1.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvPowerOther1.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isPowerOther1 = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isPowerOther1 = false;
                    } else {//未超过
                        re_power_other1.setBackground(getResources().getDrawable(R.drawable.icon_skid_del13));
                        tvPowerOther1.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPower();
            }
        });

        // Meter frequency selector; shares the Hz kind with the inverter frequency.
        re_power_other2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isPowerOther2) {//true 关闭
                    isPowerOther2 = false;
                    re_power_other2.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvPowerOther3.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvPowerOther4.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isPowerOther2 = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isPowerOther2 = false;
                    } else {//未超过
                        re_power_other2.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvPowerOther3.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvPowerOther4.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountPower();
            }
        });

        //bat
        re_bat_can1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isBatCan1) {//true 关闭
                    isBatCan1 = false;
                    re_bat_can1.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvCan1.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvCan2.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isBatCan1 = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isBatCan1 = false;
                    } else {//未超过
                        re_bat_can1.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvCan1.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvCan2.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountBat();
            }
        });
        // Battery voltage selector; counts as the V kind.
        re_bat_can2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isBatCan2) {//true 关闭
                    isBatCan2 = false;
                    re_bat_can2.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvCan3.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvCan4.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isBatCan2 = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isBatCan2 = false;
                    } else {//未超过
                        re_bat_can2.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvCan3.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvCan4.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountBat();
            }
        });
        // Battery current selector; counts as the A kind.
        re_bat_can3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isBatCan3) {//true 关闭
                    isBatCan3 = false;
                    re_bat_can3.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvCan5.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvCan6.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isBatCan3 = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isBatCan3 = false;
                    } else {//未超过
                        re_bat_can3.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvCan5.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvCan6.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountBat();
            }
        });

        // Battery day charge energy selector; counts as the kWh kind.
        re_ri_chong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isBatPower1) {//true 关闭
                    isBatPower1 = false;
                    re_ri_chong.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvBat1.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvBat2.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isBatPower1 = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isBatPower1 = false;
                    } else {//未超过
                        re_ri_chong.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvBat1.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvBat2.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountBat();
            }
        });
        // Battery total charge energy selector; counts as the kWh kind.
        re_lei_chong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isBatPower2) {//true 关闭
                    isBatPower2 = false;
                    re_lei_chong.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvBat3.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvBat4.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isBatPower2 = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isBatPower2 = false;
                    } else {//未超过
                        re_lei_chong.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvBat3.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvBat4.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountBat();
            }
        });
        // Battery day discharge energy selector; counts as the kWh kind.
        re_ri_fang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isBatPower3) {//true 关闭
                    isBatPower3 = false;
                    re_ri_fang.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvBat5.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvBat6.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isBatPower3 = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isBatPower3 = false;
                    } else {//未超过
                        re_ri_fang.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvBat5.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvBat6.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountBat();
            }
        });
        // Battery total discharge energy selector; counts as the kWh kind.
        re_lei_fang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isBatPower4) {//true 关闭
                    isBatPower4 = false;
                    re_lei_fang.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvBat7.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvBat8.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isBatPower4 = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isBatPower4 = false;
                    } else {//未超过
                        re_lei_fang.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvBat7.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvBat8.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountBat();
            }
        });


        // BMS voltage selector; counts as the V kind.
        re_bms1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isBatBMS1) {//true 关闭
                    isBatBMS1 = false;
                    re_bms1.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvBms1.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvBms2.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isBatBMS1 = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isBatBMS1 = false;
                    } else {//未超过
                        re_bms1.setBackground(getResources().getDrawable(R.drawable.icon_skid_del13));
                        tvBms1.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvBms2.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountBat();
            }
        });
        // BMS current selector; counts as the A kind.
        re_bms2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isBatBMS2) {//true 关闭
                    isBatBMS2 = false;
                    re_bms2.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvBms3.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvBms4.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isBatBMS2 = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isBatBMS2 = false;
                    } else {//未超过
                        re_bms2.setBackground(getResources().getDrawable(R.drawable.icon_skid_del13));
                        tvBms3.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvBms4.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountBat();
            }
        });
        // BMS charging current selector; counts as the A kind.
        re_bms3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isBatBMS3) {//true 关闭
                    isBatBMS3 = false;
                    re_bms3.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvBms5.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvBms6.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isBatBMS3 = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isBatBMS3 = false;
                    } else {//未超过
                        re_bms3.setBackground(getResources().getDrawable(R.drawable.icon_skid_del13));
                        tvBms5.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvBms6.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountBat();
            }
        });
        // BMS discharge limit selector; counts as the A kind.
        re_bms4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isBatBMS4) {//true 关闭
                    isBatBMS4 = false;
                    re_bms4.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvBms7.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvBms8.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isBatBMS4 = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isBatBMS4 = false;
                    } else {//未超过
                        re_bms4.setBackground(getResources().getDrawable(R.drawable.icon_skid_del13));
                        tvBms7.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvBms8.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountBat();
            }
        });
        // BMS SOC selector; counts as the "BFH" kind shared with SOH and the two SOC set points.
        re_bms5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isBatBMS5) {//true 关闭
                    isBatBMS5 = false;
                    re_bms5.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvBms9.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvBms10.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isBatBMS5 = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isBatBMS5 = false;
                    } else {//未超过
                        re_bms5.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvBms9.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvBms10.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountBat();
            }
        });
        // BMS SOH selector; counts as the "BFH" kind.
        re_bms6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isBatBMS6) {//true 关闭
                    isBatBMS6 = false;
                    re_bms6.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvBms11.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvBms12.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isBatBMS6 = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isBatBMS6 = false;
                    } else {//未超过
                        re_bms6.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvBms11.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvBms12.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountBat();
            }
        });

        // re_bms7 toggles isBatBMS7 and its captions, and CountBat counts it.
        re_bms7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isBatBMS7) {//true 关闭
                    isBatBMS7 = false;
                    re_bms7.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvBms13.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvBms14.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isBatBMS7 = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isBatBMS7 = false;
                    } else {//未超过
                        re_bms7.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvBms13.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvBms14.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountBat();
            }
        });

        // re_bms8 toggles isBatBMS8 and its captions, and CountBat counts it.
        re_bms8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isBatBMS8) {//true 关闭
                    isBatBMS8 = false;
                    re_bms8.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvBms15.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvBms16.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isBatBMS8 = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isBatBMS8 = false;
                    } else {//未超过
                        re_bms8.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvBms15.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvBms16.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountBat();
            }
        });
        // SOC discharge set point selector; counts as the "BFH" kind.
        re_bms9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isBatBMS9) {//true 关闭
                    isBatBMS9 = false;
                    re_bms9.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvBms17.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvBms18.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isBatBMS9 = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isBatBMS9 = false;
                    } else {//未超过
                        re_bms9.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvBms17.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvBms18.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountBat();
            }
        });
        // SOC charging set point selector; counts as the "BFH" kind.
        re_bms10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isBatBMS10) {//true 关闭
                    isBatBMS10 = false;
                    re_bms10.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvBms19.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvBms20.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isBatBMS10 = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isBatBMS10 = false;
                    } else {//未超过
                        re_bms10.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvBms19.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvBms20.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountBat();
            }
        });

        //负载
        re_fuzai1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isFuZ1) {//true 关闭
                    isFuZ1 = false;
                    re_fuzai1.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvFz1.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvFz2.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isFuZ1 = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isFuZ1 = false;
                    } else {//未超过
                        re_fuzai1.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvFz1.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvFz2.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountFuzai();
            }
        });
        // Bypass current selector; counts as the A kind.
        re_fuzai2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isFuZ2) {//true 关闭
                    isFuZ2 = false;
                    re_fuzai2.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvFz3.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvFz4.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isFuZ2 = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isFuZ2 = false;
                    } else {//未超过
                        re_fuzai2.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvFz3.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvFz4.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountFuzai();
            }
        });
        // Bypass load power selector; counts as the kW kind.
        re_fuzai3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isFuZ3) {//true 关闭
                    isFuZ3 = false;
                    re_fuzai3.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvFz5.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvFz6.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isFuZ3 = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isFuZ3 = false;
                    } else {//未超过
                        re_fuzai3.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvFz5.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvFz6.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountFuzai();
            }
        });
        // Family load power selector; counts as the kW kind.
        re_fuzai4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isFuZ4) {//true 关闭
                    isFuZ4 = false;
                    re_fuzai4.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvFz7.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvFz8.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isFuZ4 = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isFuZ4 = false;
                    } else {//未超过
                        re_fuzai4.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvFz7.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvFz8.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountFuzai();
            }
        });
        // Home load day energy selector; counts as the kWh kind.
        re_fuzai5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isFuZ5) {//true 关闭
                    isFuZ5 = false;
                    re_fuzai5.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvFz9.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvFz10.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isFuZ5 = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isFuZ5 = false;
                    } else {//未超过
                        re_fuzai5.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvFz9.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvFz10.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountFuzai();
            }
        });

        // Home load total energy selector; counts as the kWh kind.
        re_fuzai6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isFuZ6) {//true 关闭
                    isFuZ6 = false;
                    re_fuzai6.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tvFz11.setTextColor(getResources().getColor(R.color.yzm_text));
                    tvFz12.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isFuZ6 = true;
                    //判断是否超过线路
                    if (overstepNum()) {//超过线路
                        isFuZ6 = false;
                    } else {//未超过
                        re_fuzai6.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tvFz11.setTextColor(getResources().getColor(R.color.search_cancel));
                        tvFz12.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                }
                CountFuzai();
            }
        });


        // Each section header switches its flag, swaps the arrow icon and hides or shows its
        // content.
        rePV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isPVShow){
                    imgPv1.setBackground(getResources().getDrawable(R.drawable.icon_skid_down));
                    lnPvShow.setVisibility(View.GONE);
                    isPVShow=false;
                }else{
                    imgPv1.setBackground(getResources().getDrawable(R.drawable.icon_skid_uo));
                    lnPvShow.setVisibility(View.VISIBLE);
                    isPVShow=true;
                }

            }
        });
        rePower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isPowerShow){
                    img_power.setBackground(getResources().getDrawable(R.drawable.icon_skid_down));
                    lnPowerShow.setVisibility(View.GONE);
                    isPowerShow=false;
                }else{
                    img_power.setBackground(getResources().getDrawable(R.drawable.icon_skid_uo));
                    lnPowerShow.setVisibility(View.VISIBLE);
                    isPowerShow=true;
                }

            }
        });
        reBat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isBatShow){
                    img_battery.setBackground(getResources().getDrawable(R.drawable.icon_skid_down));
                    lnBatShow.setVisibility(View.GONE);
                    isBatShow=false;
                }else{
                    img_battery.setBackground(getResources().getDrawable(R.drawable.icon_skid_uo));
                    lnBatShow.setVisibility(View.VISIBLE);
                    isBatShow=true;
                }

            }
        });
        reFuzai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isFuZaiShow){
                    img_fuzai.setBackground(getResources().getDrawable(R.drawable.icon_skid_down));
                    lnFuShow.setVisibility(View.GONE);
                    isFuZaiShow=false;
                }else{
                    img_fuzai.setBackground(getResources().getDrawable(R.drawable.icon_skid_uo));
                    lnFuShow.setVisibility(View.VISIBLE);
                    isFuZaiShow=true;
                }

            }
        });
    }


    //点击筛选框选择
    private void CountValue() {
        // Turns the drawer flags into the request: inverter-side keys go to canISelect and then
        // info, and meter-side keys to resultList2 and then info2. Each one is also added to
        // canLists with its unit, in a fixed order: PV voltage, current, power, AC, totals, meter,
        // battery, load. Finally it asks for the day chart of tv_date.
        canLists = new ArrayList<>();
        List<String> canISelect = new ArrayList<>();
        resultList2 = new ArrayList<>();
        //真正通过接口发送的参数
        for (int i = 0; i < luNum; i++) {
            // ivlist, ialist and dclist must already hold luNum entries; the detail response
            // builds them.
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

        // Phase R keys are added whenever selected. The S and T keys follow only for three-phase
        // output, so flags left over from a three-phase selection are ignored on single phase.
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
            // The temperature is always tagged "℃" here; for a ℉ inverter the drawn values are
            // converted, but grouping by unit is unchanged.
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
        // Dispersion rate and all meter keys go to resultList2, so they are sent as searchInfo1,
        // not searchInfo.
        if (isDispersionRate) {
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


        // info2 is the meter keys joined with commas, e.g. "u_a,psum", or empty.
        if (resultList2.size() > 0) {
            //获取以逗号分隔的 String
            info2 =  StringUtil.listToString(resultList2, ',');
        } else {
            info2 = "";
        }
        if (canISelect.size() > 0) {
            info = StringUtil.listToString(canISelect, ',');
        } else {
            // With only meter keys selected, info is empty, so fenxiData omits searchInfo. With
            // nothing selected, info falls back to "pac".
            if (resultList2.size() > 0) {
                info = "";
            } else {
                info = "pac";
            }

        }
        //请求拆线的值
        isDuoLine =true;
        // tv_show is hidden while a user-chosen selection is drawn.
        tv_show.setVisibility(View.INVISIBLE);
        fenxiData(tv_date.getText().toString(), info, info2);
    }

    //添加can
    private void addCanList(String name, String unit) {
        // Records one selected parameter with its unit, which initLinesChartV2 compares to choose
        // the axis.
        InverCanBean canNoImgBean = new InverCanBean();
        canNoImgBean.setName(name);
        canNoImgBean.setUnit(unit);
        canLists.add(canNoImgBean);
    }

    /**
     * Requests the day curves for times and redraws chart1. info3 joins the keys; one key draws a
     * single line through initLineChartV2, and more draw one line per canLists entry. The legend
     * grid gets up to 12 names and colours. Empty or null data shows the no-data view.
     */
    private void fenxiData(String times, String info, String info2) {
        //真正的参数
        if (StringUtil.isEmpty(info)){
            // info3 joins both key strings: "u_pv1" and "u_a" give "u_pv1,u_a". An empty info
            // gives info2 alone, and "pac" with an empty info2 gives "pac,".
            info3=info2;
        }else{
            info3 = info+","+info2;
        }
        //请求数据并显示图形
        Map<String, String> mMap = new HashMap<>();
        // installerId, timeZone, searchInfo and searchInfo1 are sent only when they have a value.
        mMap.put("id", inverId);
        mMap.put("time", times);

        if (!StringUtil.isEmpty(installId)) {
            mMap.put("installerId", installId);
        }
        if (timez != null) {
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
                if (Constants.Http.HTTP_SUCCESS.equals(Info.getCode())) {
                    InverterOneV2 infodata = Info.getData();
                    //清空数据之前全部要清空不然有叠加效果
                    oldCan = "";
                    // The response replaces the chart fully, so the unit text and the axis
                    // extremes are reset; without this the right axis maximum would carry over
                    // from the last request.
                    lineUtils = "";
                    dayRightMaxData = 0;//给次值清零，不然右纵坐标会一直叠加
                    dayMinData = 0;
                    dayMaxData = 0;
                    // pvName and colorList are created on the first response and cleared on later
                    // ones, keeping them paired for the legend.
                    if (pvName != null) {
                        pvName.clear();
                        colorList.clear();
                    } else {
                        pvName = new ArrayList<>();
                        colorList = new ArrayList<>();
                    }
                    // An empty LineData is installed because addLinesV2 adds each dataset to
                    // chart1.getLineData() and checks its dataset count to find the first series.
                    if (chart1 != null) {
                        chart1.clear();
                        chart1.setData(new LineData());
                        chart1.invalidate();
                    }
                    List<InverLineShow> inverLineShows = new ArrayList<>();
                    if (infodata!=null) {
                        // A null timestamp list leaves the views as they were; an empty one shows
                        // the no-data view.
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
                                // A single key draws one line and scales the left axis. Several
                                // keys draw one line per canLists entry, splitting units between
                                // the axes.
                                if (newLines.length>0){
                                    if (newLines.length==1){
                                        initLineChartV2(infodata,times,newLines[0]);
                                    }else{
                                        //加线
                                        initLinesChartV2(infodata,times,info3);
                                    }
                                }
                                // The legend grid shows at most 12 entries: 15 lines give legend
                                // items for the first 12 only. colorList.get(i) is safe because
                                // addDesLine adds a name and a colour together.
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
                                girdInverShowAdapter = new GirdInverShowAdapter(inverLineShows, InverterEPMDetailActivity.this);
                                grid_line.setAdapter(girdInverShowAdapter);
                                girdInverShowAdapter.notifyDataSetChanged();

                            } else {
                                // No points: the units and labels are cleared, the no-data view is
                                // shown and both charts and the legend are hidden.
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
                        // A null data object gets the same empty state as an empty timestamp list.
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

    /**
     * Adds one legend name and its colour for a camel-case parameter name. PV and AC names
     * starting with "uP", "uA", "iP" or "iA" are shown as given. Known names map to string
     * resources, and the temperature gets the inverter's temperature name and maximum. Names that
     * match nothing add neither a name nor a colour, so the two lists stay the same length.
     */
    private void addDesLine(String mData, int colorId) {
        // The name needs at least two characters for this prefix test.
        String key = mData.substring(0, 2);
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
            // The temperature legend reads tempName plus maxTemp and the unit formatted by
            // inver_igbt, or a generic label when either is missing.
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
        }else if("eTodayReverseActive".equals(mData)){
            pvName.add(this.getString(R.string.inver_epm27));
            colorList.add(colorId);
            return;
        }else if("eTodayPositiveActive".equals(mData)){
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
        }else if("storageBatteryCurrent".equals(mData)){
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
     * Routes a tab label to its request: "初始化" loads the detail, the day label requests the day
     * curves with the current keys, month and year labels request bar data for the date in time,
     * and the lifetime label clears tv_show and requests all years. Each label has a Chinese and
     * an English form, and unknown labels do nothing.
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
     * Asks for the inverter's alarms by serial and shows the first record's alarm code, or the
     * no-alarm text when the list is empty or null. It needs inverSn to be set.
     */
    private void alarmNum() {
        if (!StringUtil.isEmpty(inverSn)) {
            HttpRequests.SingletonHolder.getHttpRequests().requestAlarmByInver(new BaseSubscriber<ApiRequest<AlermList>>(this, false) {
                @Override
                public void onSuccess(ApiRequest<AlermList> AlermListApiRequest) {
                    AlermList alermLists = AlermListApiRequest.getData();
                    if (alermLists != null) {
                        List<AlermList.RecordsBean> records = alermLists.getRecords();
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
                    ToastUtil.showToast(e.getErrorMsg());
                }
            }, inverSn, "0,1");
        }
    }


    /**
     * 按选中的日/月/年/总显示日期
     */
    private void tvTempInit(Long time) {
        // Writes time into tv_date in the format of the checked tab. Month and year also rebuild
        // the x labels and update the right arrow, while lifetime shows just the year.
        String checkToString = getCheckToString(rg_group);
        switch (checkToString) {
            case "日":
                tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(time)));
                openNestDay();
                break;
            case "月":
                tv_date.setText(new SimpleDateFormat("yyyy-MM").format(new Date(time)));
                // The number of days comes from the month now in tv_date, so a 30-day month yields
                // labels "1" to "30".
                MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
                openNestMonth();
                break;
            case "年":
                tv_date.setText(new SimpleDateFormat("yyyy").format(new Date(time)));
                YearDatas();
                openNestYear();
                break;
            case "总":
                tv_date.setText(new SimpleDateFormat("yyyy").format(new Date(time)));
                break;
            /*英文*/
            case "Day":
                tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(time)));
                openNestDay();
                break;
            case "Month":
                tv_date.setText(new SimpleDateFormat("yyyy-MM").format(new Date(time)));
                MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
                openNestMonth();
                break;
            case "Year":
                tv_date.setText(new SimpleDateFormat("yyyy").format(new Date(time)));
                YearDatas();
                openNestYear();
                break;
            case "Lifetime":
                tv_date.setText(new SimpleDateFormat("yyyy").format(new Date(time)));
                break;
        }
    }

    /**
     * Moves the date in tv_date back one unit of the checked tab with Calendar arithmetic. The
     * first of a month goes to the last day of the previous month, and January steps back into
     * December of the year before. The request is left to the caller.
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
                openNestDay();
                // Resetting dayMaxData keeps the previous day's peak from scaling the new day's
                // axis.
                dayMaxData = 0;
                break;
            case "月":
                calendar = Calendar.getInstance();
                calendar.setTime(date1);
                // A month parsed from "yyyy-MM" falls on day 1, so adding or subtracting a month
                // never clamps to a shorter month's end.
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
     * Moves the date in tv_date forward one unit of the checked tab, mirroring lastTimes. The
     * right arrow is disabled at the current period, so this is not reached from there.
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
     * Disables the right arrow and shows its grey icon when tv_date is today, so the day view
     * cannot move into the future. A text that cannot be parsed leaves the arrow as it was.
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
     * Same as openNestDay for the current month.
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
     * Same as openNestDay for the current year.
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
     * Resets the bar scale state and fills xAxisValues with "1" to monthNum; initBarCharts maps
     * bar x = day − 1 to these labels.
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
     * Resets the bar scale state and fills xAxisValues with the twelve month labels "1" to "12".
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
     * Returns the trimmed text of the checked tab button. Every date switch in this class matches
     * on it, so the layout texts must stay the Chinese labels or Day, Month, Year and Lifetime.
     */
    private String getCheckToString(RadioGroup radioGroup) {
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        RadioButton radioBtn = (RadioButton) radioGroup.findViewById(checkedRadioButtonId);
        return radioBtn.getText().toString().trim();
    }//是否是光伏机

    /**
     * 添加月的数据
     *
     * @param s
     */
    private void chartMonthData(String s) {
        // Requests one month of daily bars for the inverter; s must be "yyyy-MM". The station id
        // is added when known. A non-empty answer is stored in monthdata and drawn, with "kWh" as
        // the left unit.
        Map<String, String> paras = new HashMap<>();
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
                // monthdata is replaced by every answer, including an empty one, and the legend
                // toggles redraw from it.
                monthdata = inRequests.getData();
                if (monthdata != null) {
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
                    // A null list shows the generic request-error toast and leaves the chart as it
                    // was.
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
        // Requests twelve monthly bars for year s ("yyyy") and stores them in yearData, drawing
        // them the same way as the month chart.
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
        // Requests one bar per year over the inverter's whole life and stores them in allData.
        // state was set true by the tab, so initBarCharts puts years on the x axis.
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

    /**
     * Configures chart2 and draws one stacked bar per entry of list with three values: the PV
     * stack (grid sell, self use, battery charge) or the energy stack (grid purchase, self use,
     * battery discharge). Null values count as 0. The x axis uses years when state is true,
     * otherwise day or month numbers.
     */
    private void initBarCharts(List<InverterTwo> list) {
        chart2.getDescription().setEnabled(false);
        chart2.setMaxVisibleValueCount(40);
        chart2.setPinchZoom(false);
        chart2.setDrawGridBackground(false);
        chart2.setDrawBarShadow(false);
        chart2.setDrawValueAboveBar(false);
        chart2.setHighlightFullBarEnabled(false);
        // Left axis labels come from MyAxisValueFormatter and start at 0; the same formatter goes
        // to the bar marker.
        YAxis leftAxis = chart2.getAxisLeft();
        MyAxisValueFormatter custom = new MyAxisValueFormatter();
        leftAxis.setValueFormatter(custom);
        leftAxis.setAxisMinimum(0f);
        if (monthdata != null && monthdata.size() > 0) {
            leftAxis.setDrawGridLines(true);
        } else {
            leftAxis.setDrawGridLines(false);
        }
        leftAxis.setGridColor(Color.parseColor("#4DAEAEAE"));

        // No right axis, no pinch zoom and no scaling, so the bar chart stays fixed on screen.
        YAxis rightAxis = chart2.getAxisRight();
        rightAxis.setEnabled(false);
        chart2.setHighlightFullBarEnabled(true);
        chart2.setScaleEnabled(false);

        // 设置x
        XAxis xAxis = chart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        // Lifetime axis runs from 2013 to the current year + 1. Both ends get blank labels, so
        // only real years show numbers: if the clock reads year Y, bars sit between 2014 and Y.
        if (state) {// 按年份显示x轴
            // The current year comes from the clock, not from the data.
            zyear = Float.valueOf(TimeUtils.longToDate(System.currentTimeMillis(), "yyyy"));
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
            // Day and month axes run from −1 to size + 1 to leave room at both sides. With 31 days
            // the axis spans −1 to 32, and positions outside 0–30 get no label.
            xAxis.setGranularity(1f);
            xAxis.setAxisMinimum(-1f);
            xAxis.setAxisMaximum(xAxisValues.size() + 1f);
            // More than 20 labels are halved so they do not crowd: 31 days give about 15 labels.
            if (xAxisValues.size() > 20) {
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

        // The marker class follows the legend set, so the tooltip describes the same three values
        // that are stacked.
        if (isGuangShow) {
            XYBarMarkView2 mv = new XYBarMarkView2(this, custom, list, "inver", type, classType);
            mv.setChartView(chart2); // For bounds control
            chart2.setMarker(mv); // Set the marker to the chart
        } else {
            XYBarMarkView mv = new XYBarMarkView(this, custom, list, "inver", type, classType);
            mv.setChartView(chart2); // For bounds control
            chart2.setMarker(mv); // Set the marker to the chart
        }

        chart2.getLegend().setEnabled(false);
        List<BarEntry> yVals1 = new ArrayList<>();
        if (isGuangShow) { //如果是光伏机
            for (int i = 0; i < list.size(); i++) {
                float feedEnergy = list.get(i).getGridSellEnergy() == null ? 0f : list.get(i).getGridSellEnergy().floatValue();//馈网电量
                float ownEnergy = list.get(i).getOneSelf() == null ? 0f : list.get(i).getOneSelf().floatValue(); //自用电量
                float batty = list.get(i).getBatteryChargeEnergy() == null ? 0f : list.get(i).getBatteryChargeEnergy().floatValue(); //电池电量
                int barNum;
                if (state) {
                    // A lifetime entry is placed at its year: year + 1 is stored, and the shared
                    // "barNum − 1" below gives the year back.
                    barNum = list.get(i).getYear().intValue() + 1;
                } else {
                    // For months and years the day or month number n from the date string is
                    // placed at x = n − 1, where xAxisValues.get(n − 1) labels it "n".
                    barNum = Integer.valueOf(StringUtil.CheckString(list.get(i).getDateStr(), "-"));
                }
                yVals1.add(new BarEntry(barNum - 1, new float[]{feedEnergy, ownEnergy, batty}
                        , getResources().getDrawable(R.drawable.star)));
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                float netPower = list.get(i).getGridPurchasedEnergy() == null ? 0f : list.get(i).getGridPurchasedEnergy().floatValue();//购电电量
                float ownEnergy = list.get(i).getOneSelf() == null ? 0f : list.get(i).getOneSelf().floatValue(); //自用电量
                float disBatty = list.get(i).getBatteryDischargeEnergy() == null ? 0f : list.get(i).getBatteryDischargeEnergy().floatValue(); //电池放电电量
                int barNum;
                if (state) {
                    barNum = list.get(i).getYear().intValue() + 1;
                } else {
                    barNum = Integer.valueOf(StringUtil.CheckString(list.get(i).getDateStr(), "-"));
                }
                yVals1.add(new BarEntry(barNum - 1, new float[]{netPower, ownEnergy, disBatty}
                        , getResources().getDrawable(R.drawable.star)));
            }
        }

        BarDataSet set1;
        // When chart2 already has a dataset its values are replaced in place. Otherwise a new one
        // is built, and the colour set is chosen in both paths.
        if (chart2.getData() != null &&
                chart2.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) chart2.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            if (isGuangShow) {
                set1.setColors(BarColors.MATERIAL_COLORS2);
            } else {
                set1.setColors(BarColors.MATERIAL_COLORS);
            }
            chart2.getData().notifyDataChanged();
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
            // Value text size 0 hides the numbers inside the bars; the marker shows them instead.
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
    private void initLineChartV2(InverterOneV2 inverterOneV2, String dateStr, String key) {
        // Draws a single line for key. For each point, x is the milliseconds since midnight of
        // dateStr, shifted for the time zone, and y is read by reflection from the matching getter
        // and scaled. The y axis is scaled from the values seen and the marker is set up. str is
        // the camel-case legend name.
        String str = DownLineUtils.lineToHump(key);
        chart1.setDrawBorders(false);
        List<Entry> values1 = new ArrayList<>();
        if (inverterOneV2.getData_timestamp().size() > 0) {
            // Uses the same time-zone shift as addLinesV2. Here the difference stays a Long until
            // intValue, and a date that cannot be parsed leaves x at 0.
            for (int i = 0; i < inverterOneV2.getData_timestamp().size(); i++) {
                Float y = 0f;
                Class cls = inverterOneV2.getClass();
                Long time = 0L;//当天0点起的毫秒数
                int x = 0;
                try {
                    if (this.timez != null) {
                        time = inverterOneV2.getData_timestamp().get(i) - TimeUtils.stringToLong(dateStr, "yyyy-MM-dd") +
                                                             ((this.timez - TimeUtils.getTzSec() - daylight) * 60 * 60 * 1000);
                    } else {
                        time = inverterOneV2.getData_timestamp().get(i) - TimeUtils.stringToLong(dateStr, "yyyy-MM-dd");
                    }
                    x = time.intValue();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                try {
                    //通过Java反射 获取对应的字段 然后强转成对应的类型 在将key转化成驼峰 然后替换大写的首字母
                    Method nameMethod = cls.getMethod("get" + DownLineUtils.capitalize(key));

                    // The series must be a List<Double> as long as the timestamp list, since index
                    // i pairs a value with its timestamp.
                    List<Double> series = (List<Double>) nameMethod.invoke(inverterOneV2);
                    // Family, bypass and battery power, psum, pac and the "po" keys are scaled by
                    // 0.001; the temperature is converted for a ℉ inverter; other keys are plotted
                    // as sent.
                    if ("family_load_power".equals(key) || "bypass_load_power".equals(key)) {
                        y = series.get(i).floatValue() * 0.001f;
                    } else if ("battery_power".equals(key)) {
                        y = series.get(i).floatValue() * 0.001f;
                    } else if ("psum".equals(key)||"pac".equals(key)||"po".equals(key.substring(0,2))) {
                        y = series.get(i).floatValue() * 0.001f;
                    } else if ("inverter_temperature".equals(key) && tempType == 2) {
                        // This is a Celsius to Fahrenheit conversion for a ℉ unit: 25 becomes 77.
                        y = series.get(i).floatValue() * 1.8f + 32f;
                    } else {
                        y = series.get(i).floatValue();
                    }

                    // The extremes feed the axis scaling below; dayMinData moves only for negative
                    // values.
                    if (y > dayMaxData) {
                        dayMaxData = y;
                    }
                    if (y < dayMinData) {
                        dayMinData = y;
                    }
                    values1.add(new Entry(x, y));
                    //判断缓存最大最小值 设置左右两边的dw
                    checkRight(YAxis.AxisDependency.LEFT, y, key);
                    // A single-line chart has no right axis, so the right unit label is cleared
                    // and checkRight writes the unit to the left label.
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
            // Without timestamps a single zero point is plotted and the left unit cleared.
            values1.add(new Entry(0, 0));
            tv_left_dw.setText("");
        }
        tv_right_dw.setText("");
        // Adds the legend entry in the fixed line colour that matches the dataset colour set
        // below.
        addDesLine(str, getResources().getColor(R.color.sta_line));//弄一条线
        LineDataSet set1 = new LineDataSet(values1, key);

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
        // 1.08E7 ms is three hours, so the nine labels fall at 0:00, 3:00 and so on up to 24:00.
        xAxis.setGranularity(1.08E7f); // 粒度为3小时
        xAxis.setLabelCount(9, false);

        xAxis.setAxisMinimum(0);
        // The axis covers one day: 86,400,000 ms.
        xAxis.setAxisMaximum(1000 * 60 * 60 * 24);
        xAxis.setDrawGridLines(false);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String result;
                // 0 shows "0", the 86,400,000 end shows nothing, and other values show whole
                // hours: 43,200,000 gives "12:00" and 37,800,000 (10.5 h) "10:00".
                int num = (int) value;
                switch (num) {
                    case 0:
                        result = String.valueOf(num);
                        break;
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
        // Only the left axis is used. Gridlines appear when there are points; the range comes from
        // ChartAlgorithmUtil applied to dayMaxData, and goes below 0 only when dayMinData is
        // negative.
        YAxis left_y = chart1.getAxisLeft();//左边y轴
        YAxis right = chart1.getAxisRight();
        left_y.setGridColor(Color.parseColor("#4DAEAEAE"));
        right.setEnabled(false);
        if (inverterOneV2.getData_timestamp().size() > 0) {
            left_y.setDrawGridLines(true);
        } else {
            left_y.setDrawGridLines(false);
        }
        left_y.setDrawAxisLine(false);
        left_y.setAxisMinimum(0);
        left_y.setLabelCount(6, true);

        if (dayMaxData >= 0) {
            float max = ChartAlgorithmUtil.calculateMaxNum(dayMaxData);
            left_y.setAxisMaximum(max);
            left_y.setGranularity(ChartAlgorithmUtil.calculateStep(dayMaxData));
        }
        if (dayMinData < 0) {
            float min = ChartAlgorithmUtil.calculateMinNum(dayMinData);
            left_y.setAxisMinimum(min);
        }

        left_y.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String text;
                // Zero is shown as "0" and other values with one decimal.
                if (value == 0.0f) {
                    text = "0";
                } else {
                    text = BigDecimalUtils.getFloatFormatStr(value, 1);
                }
                return text;
            }
        });

        chart1.getLegend().setEnabled(false);
        // no description text
        Description description = new Description();
        description.setEnabled(false);

        chart1.setTouchEnabled(true); //控制图表在触摸时的显示
        chart1.setScaleEnabled(false);
        chart1.setScaleXEnabled(false);
        // The marker gets the date and temperature name for its text, and this activity as its
        // listener, so sendTime receives the touched time and values.
        MyInverMarkerView mv = new MyInverMarkerView(this, dateStr, tempName);
        mv.setMarkTimeLister(this);
        mv.setChartView(chart1); // For bounds control
        chart1.setMarker(mv); // Set the marker to the chart
        chart1.notifyDataSetChanged();

        chart1.setDescription(description);
        chart1.setData(data);
        chart1.invalidate();
    }

    /**
     * Draws one line per entry in canLists, not per key in searchInfo, each in a random colour.
     * Entries with the same unit as the first entry use the left axis and the rest the right axis.
     * Each line also adds a legend entry.
     */
    private void initLinesChartV2(InverterOneV2 data, String date, final String searchInfo) {
        chart1.setDrawBorders(false);
        List<Entry> values = new ArrayList<>();
        if (data.getData_timestamp().size() > 0) {
            // The first selected parameter fixes the left-axis unit, e.g. V when a PV voltage came
            // first.
            if (canLists.size()>0){
                lineUtils =canLists.get(0).getUnit();
            }
            // Colours are drawn at random on every redraw, so the same parameter may change colour
            // between requests.
            Random rand = new Random();
            for (int i = 0; i < canLists.size(); i++) {
                int randomInt = rand.nextInt(256);
                int randomInt1 = rand.nextInt(256);
                int randomInt2 = rand.nextInt(256);
                int color = Color.argb(255, randomInt, randomInt1, randomInt2);
                // Whether or not the name is in resultList2, the call is the same; only the unit
                // match picks the axis.
                if (lineUtils.equals(canLists.get(i).getUnit())) {
                    addDesLine(DownLineUtils.lineToHump(canLists.get(i).getName()), color);
                    if (resultList2 != null) {
                        if (resultList2.size() > 0) {
                            if (resultList2.contains(canLists.get(i).getName())) {
                                addLinesV2(data, canLists.get(i).getName(), color, date, YAxis.AxisDependency.LEFT);
                            } else {
                                addLinesV2(data, canLists.get(i).getName(), color, date, YAxis.AxisDependency.LEFT);
                            }
                        } else {
                            addLinesV2(data, canLists.get(i).getName(), color, date, YAxis.AxisDependency.LEFT);
                        }
                    } else {
                        addLinesV2(data, canLists.get(i).getName(), color, date, YAxis.AxisDependency.LEFT);
                    }
                } else {
                    addDesLine(DownLineUtils.lineToHump(canLists.get(i).getName()), color);
                    if (resultList2 != null) {
                        if (resultList2.size() > 0) {
                            if (resultList2.contains(canLists.get(i).getName())) {
                                addLinesV2(data, canLists.get(i).getName(), color, date, YAxis.AxisDependency.RIGHT);
                            } else {
                                addLinesV2(data, canLists.get(i).getName(), color, date, YAxis.AxisDependency.RIGHT);
                            }
                        } else {
                            addLinesV2(data, canLists.get(i).getName(), color, date, YAxis.AxisDependency.RIGHT);
                        }
                    } else {
                        addLinesV2(data, canLists.get(i).getName(), color, date, YAxis.AxisDependency.RIGHT);
                    }
                }
            }
        } else {
            values.add(new Entry(0, 0));
            tv_left_dw.setText("");
        }
    }
    /**
     * Builds one dataset for key from the response, sets up the shared x axis and the chosen y
     * axis, and appends the dataset to chart1's current LineData. It relies on fenxiData having
     * installed an empty LineData, and on the extremes collected so far for the axis range.
     */
    private void addLinesV2(InverterOneV2 data, String key, int color, String date, YAxis.AxisDependency dependency) {
        List<Entry> values = new ArrayList<>();
        if (data.getData_timestamp().size() > 0) {
            for (int i = 0; i < data.getData_timestamp().size(); i++) {
                Class<? extends InverterOneV2> cls = data.getClass();
                int x = 0;
                try {
                    if (timez != null) {
                        // The x value is milliseconds since midnight of the day in date, shifted
                        // by (timez - TimeUtils.getTzSec() - daylight) whole hours. For example,
                        // with timez 8, getTzSec() 1 and daylight 0, each point moves by 7 ×
                        // 3,600,000 = 25,200,000 ms. A full day is 86,400,000 ms, so the int cast
                        // holds for one day's values.
                        x = (int) ((data.getData_timestamp().get(i)) - TimeUtils.stringToLong(date, "yyyy-MM-dd")) + ((timez - TimeUtils.getTzSec()-daylight )* 60 * 60 * 1000);
                    } else {
                        x = (int) ((data.getData_timestamp().get(i)) - TimeUtils.stringToLong(date, "yyyy-MM-dd"));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    x = 0;
                }
                try {
                    // The series is read by reflection through the getter "get" +
                    // DownLineUtils.capitalize(key). If that getter is missing, or the index is out of
                    // range, the catch below drops only this point and keeps the loop going.
                    List<Double> series = (List<Double>) cls.getMethod("get" + DownLineUtils.capitalize(key)).invoke(data);
                    Float y = 0.0f;
                    // Power fields are scaled by 0.001, so 2500 becomes 2.5. Any key shorter than
                    // two characters makes substring throw here, and the point is dropped by the
                    // catch.
                    if ("family_load_power".equals(key) || "bypass_load_power".equals(key) || "battery_power".equals(key) || "psum".equals(key) || "pac".equals(key) || "po".equals(key.substring(0, 2))) {
                        y = series.get(i).floatValue() * 0.001f;
                    }else if ("inverter_temperature".equals(key) && tempType == 2){
                        // For a ℉ unit the temperature is converted from Celsius to Fahrenheit, so
                        // 25 becomes 77, as the unit label that tempType picks says.
                        y = series.get(i).floatValue() * 1.8f + 32.0f;
                    }
                    else {
                        y = series.get(i).floatValue();
                    }
                    // Each point also updates the axis extremes and unit label through checkRight
                    // for its axis.
                    values.add(new Entry(x, y));
                    tv_right_dw.setText("");
                    checkRight(dependency, y, key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else
            values.add(new Entry(0, 0));

        LineDataSet set1;
        // The dataset label is the key, which the marker view can show.
        set1 = new LineDataSet(values, key);
        set1.setColor(color);
        set1.setLineWidth(1f);
        set1.setDrawCircles(false);
        set1.setCircleColor(Color.parseColor("#F97F3A"));
        //设置曲线折点的颜色
        set1.setDrawCircleHole(false);
        //设置数据圆点样式
        set1.setMode(LineDataSet.Mode.LINEAR);
        //设置数据线型样式
        set1.setAxisDependency(dependency);
        set1.setDrawValues(false);
        // Same x axis as the single-line chart: three-hour steps across one day.
        XAxis xAxis = chart1.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1000 * 3600 * 3f);
        xAxis.setLabelCount(9, false);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(1000 * 3600 * 24f);
        xAxis.setDrawGridLines(false);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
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

        // rightYAxis holds the chart's left axis and leftYAxis its right axis; the branches below
        // use them in that sense.
        YAxis rightYAxis = chart1.getAxisLeft();
        YAxis leftYAxis = chart1.getAxisRight();
        // The right-hand chart axis is switched off before the first series of a request. It is
        // switched on again only when a series being added depends on RIGHT.
        if (chart1.getLineData().getDataSetCount() == 0) {
            leftYAxis.setEnabled(false);
        }
        // A left-axis line recomputes the left range from dayMaxData, which now includes this
        // series, so the last left line added sets a range covering all of them.
        if (dependency == YAxis.AxisDependency.LEFT) {
            rightYAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
            rightYAxis.setDrawGridLines(true);
            rightYAxis.setDrawAxisLine(false);
            rightYAxis.setAxisMinimum(0);
            rightYAxis.setLabelCount(6, true);

            if (dayMaxData >= 0) {
                rightYAxis.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(dayMaxData));
                float average = ChartAlgorithmUtil.calculateStep(dayMaxData);
                rightYAxis.setGranularity(average);
            }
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
            // A right-axis line makes the right unit visible and enables the right axis, ranged by
            // dayRightMaxData. dayMinData is shared with the left side.
            tv_right_dw.setVisibility(View.VISIBLE);
            leftYAxis.setEnabled(true);
            leftYAxis.setDrawGridLines(false);
            leftYAxis.setDrawAxisLine(false);
            leftYAxis.setAxisMinimum(0);
            leftYAxis.setLabelCount(6, true);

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

        // A new marker is set for each added line; only the last one stays, all with the same date
        // and temperature name.
        MyInverMarkerView markerView = new MyInverMarkerView(InverterEPMDetailActivity.this, date, tempName);
        markerView.setMarkTimeLister(InverterEPMDetailActivity.this);
        markerView.setChartView(chart1);
        chart1.setMarker(markerView);
        chart1.setTouchEnabled(true);
        chart1.setScaleEnabled(false);
        chart1.setScaleXEnabled(false);
        chart1.notifyDataSetChanged();
        // Appending to the existing LineData adds this line next to the earlier ones.
        chart1.getLineData().addDataSet(set1);
        chart1.invalidate();
    }

    /**
     * Updates the extremes of the given axis with value and writes its unit to tv_left_dw or
     * tv_right_dw. The unit is chosen by the key's camel-case name: a prefix match for PV and
     * phase voltage and current, exact matches for the rest, "W" for "po" names and "kWh" when
     * nothing matches.
     */
    private void checkRight(YAxis.AxisDependency dependency, float value, String key) {
        String name =null;
        // e_total and e_today are renamed with DownLineUtils.delChar; every other key goes through
        // lineToHump.
        if ("e_total".equals(key)||"e_today".equals(key)){
            name  = DownLineUtils.delChar(key, '_');
        }else {
            name = DownLineUtils.lineToHump(key);
        }
        if (dependency == YAxis.AxisDependency.RIGHT) {
            if (value > dayRightMaxData) {
                dayRightMaxData = value;
            }
            if (value < dayMinData) {
                dayMinData = value;
            }
            // A name needs at least two characters for these prefix tests. Examples: "uPv1"
            // selects V and "iPv1" selects A.
            if ("uA".equals(name.substring(0, 2)) || "uP".equals(name.substring(0, 2)) || "uB".equals(name.substring(0, 2)) || "uC".equals(name.substring(0, 2))) {   //  V
                tv_right_dw.setText("V");
            } else if ("iA".equals(name.substring(0, 2)) || "iP".equals(name.substring(0, 2)) || "iB".equals(name.substring(0, 2)) || "iC".equals(name.substring(0, 2))) {   //  A
                tv_right_dw.setText("A");
            } else if ("inverterTemperature".equals(name)) {   //  ℉ / ℃
                if (tempType == 2) {
                    tv_right_dw.setText("℉");
                }else {
                    tv_right_dw.setText("℃");
                }
            } else if ("fac".equals(name) || "fAc".equals(name)) {   //  Hz
                tv_right_dw.setText("Hz");
            } else if ("eToday".equals(name)) {   //  kWh
                tv_right_dw.setText("kWh");
            } else if ("eTotal".equals(name)) {    //  kWh
                tv_right_dw.setText("kWh");
            } else if ("pac".equals(name) || "psum".equals(name) || "batteryPower".equals(name) || "bypassLoadPower".equals(name) || "familyLoadPower".equals(name)) {    //  kW
                tv_right_dw.setText("kW");
            } else if ("powerFactor".equals(name) || "averagePowerFactor".equals(name)) {
                tv_right_dw.setText("");
            } else if ("totalReactivePower".equals(name)) {  //  Var
                tv_right_dw.setText("Var");
            } else if ("totalViewPower".equals(name)) { //VA
                tv_right_dw.setText("VA");
            } else if ("eTodayReverseActive".equals(name) || "eTotalReverseActive".equals(name) || "eTodayPositiveActive".equals(name) || "eTotalPositiveActive".equals(name)) { //kWh
                tv_right_dw.setText("kWh");
            }
            // *****************************电池数据
            else if ("storageBatteryVoltage".equals(name) || "batteryVoltage".equals(name) || "bypassAcVoltage".equals(name)) {
                tv_right_dw.setText("V");
            } else if ("storageBatteryCurrent".equals(name) || "bstteryCurrent".equals(name) || "batteryChargingCurrent".equals(name) || "batteryDischargeLimiting".equals(name) || "bypassAcCurrent".equals(name)) {
                tv_right_dw.setText("A");
            } else if ("batteryTodayChargeEnergy".equals(name) || "batteryTotalChargeEnergy".equals(name) || "batteryTodayDischargeEnergy".equals(name) || "batteryTotalDischargeEnergy".equals(name)) {
                tv_right_dw.setText("kWh");
            } else if ("batteryCapacitySoc".equals(name) || "batteryHealthSoh".equals(name) || "socDischargeSet".equals(name) || "socChargingSet".equals(name) || "dispersionRate".equals(name)) {
                tv_right_dw.setText("%");
            } else if ("po".equals(name.substring(0, 2))) {  //  W
                tv_right_dw.setText("W");
            } else {
                tv_right_dw.setText("kWh");
            }
        } else {
            if (value > dayMaxData) {
                dayMaxData = value;
            }
            if (value < dayMinData) {
                dayMinData = value;
            }
            if ("uA".equals(name.substring(0, 2)) || "uP".equals(name.substring(0, 2)) || "uB".equals(name.substring(0, 2)) || "uC".equals(name.substring(0, 2))) {   //  V
                tv_left_dw.setText("V");
            } else if ("iA".equals(name.substring(0, 2)) || "iP".equals(name.substring(0, 2)) || "iB".equals(name.substring(0, 2)) || "iC".equals(name.substring(0, 2))) {   //  A
                tv_left_dw.setText("A");
            } else if ("inverterTemperature".equals(name)) {   //  ℉ / ℃
                if (tempType == 2) {
                    tv_left_dw.setText("℉");
                }else {
                    tv_left_dw.setText("℃");
                }
            } else if ("fac".equals(name) || "fAc".equals(name)) {   //  Hz
                tv_left_dw.setText("Hz");
            } else if ("eToday".equals(name)) {   //  kWh
                tv_left_dw.setText("kWh");
            } else if ("eTotal".equals(name)) {    //  kWh
                tv_left_dw.setText("kWh");
            } else if ("pac".equals(name) || "psum".equals(name) || "batteryPower".equals(name) || "bypassLoadPower".equals(name) || "familyLoadPower".equals(name)) {    //  kW
                tv_left_dw.setText("kW");
            } else if ("powerFactor".equals(name) || "averagePowerFactor".equals(name)) {
                tv_left_dw.setText("");
            } else if ("totalReactivePower".equals(name)) {  //  Var
                tv_left_dw.setText("Var");
            } else if ("totalViewPower".equals(name)) { //VA
                tv_left_dw.setText("VA");
            } else if ("eTodayReverseActive".equals(name) || "eTotalReverseActive".equals(name) || "eTodayPositiveActive".equals(name) || "eTotalPositiveActive".equals(name)) { //kWh
                tv_left_dw.setText("kWh");
            }
            // *****************************电池数据
            else if ("storageBatteryVoltage".equals(name) || "batteryVoltage".equals(name) || "bypassAcVoltage".equals(name)) {
                tv_left_dw.setText("V");
            } else if ("storageBatteryCurrent".equals(name) || "bstteryCurrent".equals(name) || "batteryChargingCurrent".equals(name) || "batteryDischargeLimiting".equals(name) || "bypassAcCurrent".equals(name)) {
                tv_left_dw.setText("A");
            } else if ("batteryTodayChargeEnergy".equals(name) || "batteryTotalChargeEnergy".equals(name) || "batteryTodayDischargeEnergy".equals(name) || "batteryTotalDischargeEnergy".equals(name)) {
                tv_left_dw.setText("kWh");
            } else if ("batteryCapacitySoc".equals(name) || "batteryHealthSoh".equals(name) || "socDischargeSet".equals(name) || "socChargingSet".equals(name) || "dispersionRate".equals(name)) {
                tv_left_dw.setText("%");
            } else if ("po".equals(name.substring(0, 2))) {  //  W
                tv_left_dw.setText("W");
            } else {
                tv_left_dw.setText("kWh");
            }
        }
    }


    /**
     * Shows the rename popup centred and raised by 100 px, dims the background, and wires its
     * buttons.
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
     * Fills the rename popup with the current name, cursor at the end. OK rejects an empty name;
     * otherwise it sends the new name. On success it reloads the detail, posts a station refresh
     * event and dismisses the popup. Cancel only dismisses.
     */
    private void handleFinePop(View view, CustomPopWindow mCustomPopWindow) {
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        EditText ed_eqipname = (EditText) view.findViewById(R.id.edit_change_name);
        Button btn_ok = (Button) view.findViewById(R.id.btn_ok);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        tv_name.setText(R.string.inver_newname);
        ed_eqipname.setText(inverName);
        if (!StringUtil.isEmpty(inverName)) {
            ed_eqipname.setSelection(inverName.length());  //将光标移至文字末尾
        }
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtil.isEmpty(ed_eqipname.getText().toString())) {
                    ToastUtil.showToast(R.string.gin_input_nodata);
                } else {
                    HttpRequests.SingletonHolder.getHttpRequests().requestInverterUpdateName(new BaseSubscriber<ApiRequest<String>>(InverterEPMDetailActivity.this) {

                        @Override
                        public void errorDispose(ApiException e) {
                            ToastUtil.showToast(e.getErrorMsg());
                        }

                        @Override
                        public void onSuccess(ApiRequest<String> tApiRequest) {
                            // The detail reload makes the card and inverName show the new name.
                            if (Constants.Http.HTTP_SUCCESS.equals(tApiRequest.getCode())) {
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


    /**
     * 加载popwindow
     */
    private void popWindow(View anchorView) {
        //设置contentView

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_station_detail_one_inver, null);

        // The menu is wired before the popup exists; its listener reads mCustomPopWindow at tap
        // time, and that is assigned right after create.
        handleLogic(contentView);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .enableAnywhereTouchableDissmiss(true)
                .create()
                .showAsDropDown(img_more);

    }

    /**
     * Hides the first menu entry and its divider, and swaps the background, when the user lacks
     * upgrade permission. It then wires the three entries: the first only runs checkFangke, the
     * second opens control after permission checks, and the third deletes the inverter after
     * confirmation.
     */
    private void handleLogic(View contentView) {
        //没有权限的时候就隐藏升级

        if (!UserManagerUtils.checkInverUpdataWorkManager()) {
            View menu1Layout = contentView.findViewById(R.id.menu1);
            View line = contentView.findViewById(R.id.line1);
            View lnInver = contentView.findViewById(R.id.lnInver);
            Resources resources = this.getResources();
            Drawable newDrawable = resources.getDrawable(R.mipmap.icon_more_pop_bg);
            lnInver.setBackground(newDrawable);
            line.setVisibility(View.GONE);
            menu1Layout.setVisibility(View.GONE);
        }

        View.OnClickListener menuClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is closed first, so any dialog or screen opened next is not covered by
                // it.
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (view.getId()) {
                    case R.id.menu1:
                        checkFangke();
                        break;
                    // The control entry records a click event, needs checkFangke, and is refused
                    // when the user has no control permission or is the owner; otherwise the
                    // server check runs.
                    case R.id.menu2:
                        UmengUtils.withRoleOnClick(InverterEPMDetailActivity.this, "inverter_control_click");
                        if (!checkFangke())
                            return;
                        if (UserManagerUtils.checkInverterControlUpdata() || UserManagerUtils.checkOwner()) {
                            DialogUtils.dialogToast(InverterEPMDetailActivity.this, getResources().getString(R.string.no_permission));
                        } else {
                            checkInverterControlPerm();
                        }
                        break;
                    // The delete entry records a click event, needs checkFangke and operate
                    // permission, and then asks for confirmation.
                    case R.id.menu3:
                        UmengUtils.withRoleOnClick(InverterEPMDetailActivity.this, "remove_inverter_click");
                        if (!checkFangke())
                            return;
                        if (UserManagerUtils.checkOperateInverter()) {
                            DialogUtils.dialogToast(InverterEPMDetailActivity.this, getResources().getString(R.string.no_permission));
                            return;
                        }
                        new GlDialog(InverterEPMDetailActivity.this).builder().setMsg(getString(R.string.inver_con29)).setPositiveButton(getString(R.string.coll_msg3), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HttpRequests.SingletonHolder.getHttpRequests().requestInverterDel(new BaseSubscriber<ApiRequest<String>>(InverterEPMDetailActivity.this) {
                                    @Override
                                    public void errorDispose(ApiException e) {
                                        ToastUtil.showToast(e.getErrorMsg());
                                    }

                                    @Override
                                    public void onSuccess(ApiRequest<String> stringApiRequest) {
                                        // On success it posts refresh events for the station,
                                        // search and collector lists, then closes this screen.
                                        if (!Constants.Http.HTTP_SUCCESS.equals(stringApiRequest.getCode())) {
                                            ToastUtil.showCustomizeToast(stringApiRequest.getMsg());
                                            return;
                                        }
                                        ToastUtil.showToast(getResources().getString(R.string.del_succ));
                                        EventBus.getDefault().post(new StaUpdataEvent("刷新", "0"));
                                        EventBus.getDefault().post(new MessageEvent("search_refresh"));
                                        EventBus.getDefault().post(new CollUpdataEvent("update"));
                                        finish();
                                    }
                                }, inverId, "0");
                            }
                        }).setNegativeButton(getString(R.string.cancel), null).show();

                        break;
                }
            }
        };
        contentView.findViewById(R.id.menu1).setOnClickListener(menuClickListener);
        contentView.findViewById(R.id.menu2).setOnClickListener(menuClickListener);
        contentView.findViewById(R.id.menu3).setOnClickListener(menuClickListener);

    }

    /**
     * Asks the server whether the inverter can be controlled. On success, users with the
     * no-password permission go to InverterControlActivityV2 and others to InverConReqActivity,
     * both with the RS-485 address, ids, meter model and product model. A refusal shows the server
     * message.
     */
    private void checkInverterControlPerm() {
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterAtCheck(new BaseSubscriber<ApiRequest>(InverterEPMDetailActivity.this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest apiRequest) {
                if (apiRequest == null)
                    return;
                if (Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())) {

                    if (UserManagerUtils.checkInverNoPassManager()) {
                        Intent intent = new Intent(InverterEPMDetailActivity.this, InverterControlActivityV2.class);
                        intent.putExtra("rs485", rs485ComAddr);
                        intent.putExtra("inverid", inverId);
                        intent.putExtra("collsn", collectorsn);
                        intent.putExtra("inverterMeterModel", inverterMeterModel);
                        intent.putExtra("productModel", productModel);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(InverterEPMDetailActivity.this, InverConReqActivity.class);
                        intent.putExtra("rs485", rs485ComAddr);
                        intent.putExtra("inverid", inverId);
                        intent.putExtra("collsn", collectorsn);
                        intent.putExtra("nationalStandardstr", nationalStandardstr);
                        intent.putExtra("inverterMeterModel", inverterMeterModel);
                        intent.putExtra("productModel", productModel);
                        startActivity(intent);
                    }
                } else {
                    DialogUtils.dialogToast(InverterEPMDetailActivity.this, apiRequest.getMsg());
                }
            }
        }, inverId);
    }

    /**
     * Returns true when the user may act on this inverter. Without a station id there is no check.
     * With one, userPermiss must be "1"; it stays null until requestUserPermiss answers, so until
     * then the dialog shows and false is returned.
     */
    private boolean checkFangke() {
        if (StringUtil.isEmpty(staID)) {
            return true;
        }

        if (!"1".equals(userPermiss)) {
            DialogUtils.dialogToast(InverterEPMDetailActivity.this, getResources().getString(R.string.no_permission));
            return false;
        }
        return true;

    }

    /**
     * Ends any quick selection: it greys the three quick-select buttons and clears their flags,
     * leaving the items they selected as they are.
     */
    private void recommendJL() {
        if (isFenXiJL || isFenXiZL || isFenXiPower) {
            re_fenxi_jiaoliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
            re_fenxi_jiaoliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
            tv_jlfx.setTextColor(getResources().getColor(R.color.yzm_text));
            re_fenxi_zhiliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
            tv_zlfx.setTextColor(getResources().getColor(R.color.yzm_text));
            re_fenxi_power.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
            tv_dlfx.setTextColor(getResources().getColor(R.color.yzm_text));
            isFenXiJL = false;
            isFenXiZL = false;
            isFenXiPower = false;
            isFenXiFanZL = false;
            isFenXiFanPower = false;
            isFenXiFanJL = false;
        }

    }

    /**
     * Counts the selected inverter-side items: the AC, frequency, power factor, temperature and
     * energy flags plus the selected grid entries. It sets isHaveIv, isHaveIa and isHaveDc from
     * the grids and shows the total on tvPvNum, or hides it at zero. Example: phase R voltage plus
     * PV1 and PV2 voltage gives 3.
     */
    private void CountPV() {
        // This local num hides the field num, the card's PV row count, which is left unchanged.
        int num = 0;

        if (isJiaoIvR)
            num++;
        if (isJiaoIvS)
            num++;
        if (isJiaoIvT)
            num++;

        if (isJiaoIaR)
            num++;
        if (isJiaoIaS)
            num++;
        if (isJiaoIaT)
            num++;

        if (isJiaoPin)
            num++;
        if (isYinSu)
            num++;
        if (isInverWen)
            num++;

        if (isZongPower)
            num++;
        if (isDayPower)
            num++;
        if (isLeiPower)
            num++;

        // Walks the lists up to luNum, so they must have been built by the detail response.
        int lunum = 0;
        for (int i = 0; i < luNum; i++) {
            if (ivlist.get(i).isSelect()) {
                lunum++;
            }
        }
        int lunum2 = 0;
        for (int i = 0; i < luNum; i++) {
            if (ialist.get(i).isSelect()) {
                lunum2++;
            }
        }
        int lunum3 = 0;
        for (int i = 0; i < luNum; i++) {
            if (dclist.get(i).isSelect()) {
                lunum3++;
            }
        }
        //有一路就把倍数加上
        if (lunum > 0) {
            isHaveIv = true;
            num = num + lunum;
        } else {
            isHaveIv = false;
        }
        if (lunum2 > 0) {
            isHaveIa = true;
            num = num + lunum2;
        } else {
            isHaveIa = false;

        }
        if (lunum3 > 0) {
            isHaveDc = true;
            num = num + lunum3;
        } else {
            isHaveDc = false;
        }


        if (num == 0) {
            tvPvNum.setText(R.string.skid_msg13);
            tvPvNum.setVisibility(View.GONE);
        } else {
            tvPvNum.setVisibility(View.VISIBLE);
            String format = String.format(getResources().getString(R.string.inver_epm39), num);
            tvPvNum.setText(format);
        }


    }

    /**
     * Counts the selected meter items and shows the total on tvPowerCount, or hides it at zero.
     */
    private void CountPower() {
        int num = 0;
        if (isPowerIvU)
            num++;
        if (isPowerIvV)
            num++;
        if (isPowerIvW)
            num++;

        if (isPowerIaU)
            num++;
        if (isPowerIaV)
            num++;
        if (isPowerIaW)
            num++;

        if (isPowerZongY)
            num++;
        if (isPowerZongW)
            num++;
        if (isPowerZongS)
            num++;

        if (isPowerRiPay)
            num++;
        if (isPowerLeiPay)
            num++;


        if (isPowerRiMai)
            num++;

        if (isPowerLeiMai)
            num++;
        if (isPowerOther1)
            num++;
        if (isPowerOther2)
            num++;


        if (num == 0) {
            tvPowerCount.setText(R.string.skid_msg13);
            tvPowerCount.setVisibility(View.GONE);
        } else {
            String format = String.format(getResources().getString(R.string.inver_epm39), num);
            tvPowerCount.setText(format);
            tvPowerCount.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Counts the selected battery and BMS items and shows the total on tvBatteryCount, or hides it
     * at zero.
     */
    private void CountBat() {

        int num = 0;
        if (isBatCan1)
            num++;
        if (isBatCan2)
            num++;
        if (isBatCan3)
            num++;
        if (isBatPower1)
            num++;
        if (isBatPower2)
            num++;
        if (isBatPower3)
            num++;
        if (isBatPower4)
            num++;

        if (isBatBMS1)
            num++;
        if (isBatBMS2)
            num++;
        if (isBatBMS3)
            num++;
        if (isBatBMS4)
            num++;
        if (isBatBMS5)
            num++;

        if (isBatBMS6)
            num++;
        if (isBatBMS7)
            num++;
        if (isBatBMS8)
            num++;
        if (isBatBMS9)
            num++;
        if (isBatBMS10)
            num++;

        if (num == 0) {
            tvBatteryCount.setText(R.string.skid_msg13);
            tvBatteryCount.setVisibility(View.GONE);
        } else {
            String format = String.format(getResources().getString(R.string.inver_epm39), num);
            tvBatteryCount.setText(format);
            tvBatteryCount.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Counts the selected load items and shows the total on tvFuzaiCount, or hides it at zero.
     */
    private void CountFuzai() {
        int num = 0;
        if (isFuZ1)
            num++;
        if (isFuZ2)
            num++;
        if (isFuZ3)
            num++;
        if (isFuZ4)
            num++;
        if (isFuZ5)
            num++;
        if (isFuZ6)
            num++;
        if (num == 0) {
            tvFuzaiCount.setText(R.string.skid_msg13);
            tvFuzaiCount.setVisibility(View.GONE);

        } else {
            String format = String.format(getResources().getString(R.string.inver_epm39), num);
            tvFuzaiCount.setText(format);
            tvFuzaiCount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds kindlist from every selection flag and returns true, with a dialog, when more than
     * two unit kinds are in use. Callers set the new item's flag before calling, so the new item
     * is counted. Example: V and A chosen, then power factor makes three kinds and is refused.
     */
    private boolean overstepNum() {
        //判断超几个
        if (kindlist != null && kindlist.size() > 0) {
            kindlist.clear();
        } else {
            kindlist = new ArrayList<>();

        }
        // V collects PV, AC, meter, battery and bypass voltages; kW and W are separate kinds, so
        // pac and DC power cannot be drawn together with a third unit.
        if (isHaveIv || isJiaoIvR || isJiaoIvS || isJiaoIvT || isPowerIvU ||
                isPowerIvV || isPowerIvW || isBatCan2 || isFuZ1 || isBatBMS1) {
            kindlist.add("V");
        }
        if (isHaveIa || isJiaoIaR || isJiaoIaS || isJiaoIaT || isPowerIaU || isPowerIaV ||
                isPowerIaW || isBatBMS2 || isBatBMS3 || isBatBMS4 || isBatCan3 || isFuZ2) {
            kindlist.add("A");
        }
        if (isZongPower || isBatCan1 || isFuZ3 || isFuZ4 || isPowerZongY) {
            kindlist.add("kW");
        }
        if (isDayPower || isLeiPower || isPowerRiPay || isPowerLeiPay || isPowerRiMai || isPowerLeiMai ||
                isBatPower1 || isBatPower2 || isBatPower3 || isBatPower4 || isFuZ5 || isFuZ6) {
            kindlist.add("kWh");
        }
        if (isInverWen) {
            kindlist.add("℃");
        }
        if (isHaveDc) {
            kindlist.add("W");
        }
        if (isJiaoPin || isPowerOther2) {
            kindlist.add("Hz");
        }
        if (isPowerZongW) {
            kindlist.add("VAr");
        }
        if (isPowerZongS) {
            kindlist.add("VA");
        }
        // SOC, SOH and the two SOC set points form the "BFH" kind, while dispersion rate is the
        // separate "%" kind.
        if (isBatBMS5 || isBatBMS6 || isBatBMS9 || isBatBMS10) {
            kindlist.add("BFH");
        }
        if (isYinSu || isPowerOther1) {
            kindlist.add("yin");
        }
        if (isDispersionRate) {
            kindlist.add("%");
        }
        // Two kinds fit the two y axes of the line chart; a third is refused.
        if (kindlist.size() > 2) {
            DialogUtils.dialogToast(InverterEPMDetailActivity.this, getResources().getString(R.string.inver_chao_two));
            return true;
        }

        return false;
    }

    /**
     * Clears every selection flag and grid entry, resets every item background and caption colour
     * to the unselected look, and hides the count badges. The grid loop needs the lists built by
     * the detail response.
     */
    private void delAll() {
        isZongPower=false;
        isDayPower=false;
        isLeiPower=false;

        isYinSu=false;
        isInverWen=false;
        isJiaoPin=false;
        isDispersionRate=false;
        isJiaoIaR = false;
        isJiaoIaS = false;
        isJiaoIaT = false;
        isJiaoIvR = false;
        isJiaoIvS = false;
        isJiaoIvT = false;
        // All three lists hold luNum entries, so one loop clears them together.
        for (int i=0;i<luNum;i++){
            ivlist.get(i).setSelect(false);
            ialist.get(i).setSelect(false);
            dclist.get(i).setSelect(false);
        }
        girdIvAdapter.notifyDataSetChanged();
        girdIAAdapter.notifyDataSetChanged();
        girdDcAdapter.notifyDataSetChanged();
        isHaveIv = false;
        isHaveIa = false;
        isHaveDc = false;

        if (kindlist!=null){
            kindlist.clear();
        }
        tvPvNum.setText(R.string.skid_msg13);
        tvPvNum.setVisibility(View.GONE);

        isPowerIvU=false;
        isPowerIvV=false;
        isPowerIvW=false;
        isPowerIaU=false;
        isPowerIaV=false;
        isPowerIaW=false;
        isPowerZongY=false;
        isPowerZongW=false;
        isPowerZongS=false;
        isPowerRiPay=false;
        isPowerLeiPay=false;
        isPowerRiMai=false;
        isPowerLeiMai=false;
        isPowerOther1=false;
        isPowerOther2=false;
        tvPowerCount.setVisibility(View.GONE);

        isBatCan1=false;
        isBatCan2=false;
        isBatCan3=false;
        isBatPower1=false;
        isBatPower2=false;
        isBatPower3=false;
        isBatPower4=false;
        isBatBMS1=false;
        isBatBMS2=false;
        isBatBMS3=false;
        isBatBMS4=false;
        isBatBMS5=false;
        isBatBMS6=false;
        isBatBMS7=false;
        isBatBMS8=false;
        isBatBMS9=false;
        isBatBMS10=false;
        tvBatteryCount.setVisibility(View.GONE);

        isFuZ1=false;
        isFuZ2=false;
        isFuZ3=false;
        isFuZ4=false;
        isFuZ5=false;
        isFuZ6=false;
        tvFuzaiCount.setVisibility(View.GONE);

        // Five layouts are reset per call; re_igbt_wen appears twice in one call to fill the five
        // slots.
        initBack(re_jiao_iv_r,re_jiao_iv_s,re_jiao_iv_t,re_jiao_ia_r,re_jiao_ia_s);
        initBack(re_jiao_ia_t,re_jiao_pin_R,re_gongyin,re_igbt_wen,re_igbt_wen);
        initBack(re_zong_gonglv,re_day_power,re_lei_power,re_power_jiao_iv_u,re_power_jiao_iv_v);
        initBack(re_power_jiao_iv_w,re_power_jiao_ia_u,re_power_jiao_ia_v,re_power_jiao_ia_w,re_power_zong_you);
        initBack(re_power_zong_wu,re_power_zong_shi,re_ri_pay,re_lei_pay,re_ri_mai);
        initBack(re_lei_mai,re_power_other1,re_power_other2,re_bat_can1,re_bat_can2);
        initBack(re_bat_can3,re_ri_chong,re_lei_chong,re_ri_fang,re_lei_fang);
        initBack(re_bms1,re_bms2,re_bms3,re_bms4,re_bms5);
        initBack(re_bms6,re_bms7,re_bms8,re_bms9,re_bms10);
        initBack(re_fuzai1,re_fuzai2,re_fuzai3,re_fuzai4,re_fuzai5);
        // Leftovers that do not fill a group of five are reset one by one.
        re_fuzai6.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_fenxi_zhiliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_fenxi_jiaoliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_fenxi_power.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        reDispersionRate.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));

        initBackColor(tvJiao1,tvJiao2,tvJiao3,tvJiao4,tvJiao5);
        initBackColor(tvJiao6,tvJiao7,tvJiao8,tvJiao9,tvJiao10);
        initBackColor(tvJiao11,tvJiao12,tvOther1,tvOther2,tvOther3);

        initBackColor(tvOther5,tvOther6,tvOther7,tvOther8,tvOther9);
        initBackColor(tvOther10,tvOther11,tvOther12,tvPowerJiao1,tvPowerJiao2);
        initBackColor(tvPowerJiao3,tvPowerJiao4,tvPowerJiao5,tvPowerJiao6,tvPowerJiao7);
        initBackColor(tvPowerJiao8,tvPowerJiao9,tvPowerJiao10,tvPowerJiao11,tvPowerJiao12);
        initBackColor(tvPin1,tvPin2,tvPin3,tvPin4,tvPin5);
        initBackColor(tvPin6,tvDian1,tvDian2,tvDian3,tvDian4);
        initBackColor(tvDian5,tvDian6,tvDian7,tvDian8,tvPowerOther1);
        initBackColor(tvPowerOther3,tvPowerOther4,tvCan1,tvCan2,tvCan3);
        initBackColor(tvCan4,tvCan5,tvCan6,tvBat1,tvBat2);
        initBackColor(tvBat3,tvBat4,tvBat5,tvBat6,tvBat7);
        initBackColor(tvBat8,tvBms1,tvBms2,tvBms3,tvBms4);
        initBackColor(tvBms5,tvBms6,tvBms7,tvBms8,tvBms9);
        initBackColor(tvBms10,tvBms11,tvBms12,tvBms13,tvBms14);
        initBackColor(tvBms15,tvBms16,tvBms17,tvBms18,tvBms19);
        initBackColor(tvBms20,tvFz1,tvFz2,tvFz3,tvFz4);
        initBackColor(tvFz5,tvFz6,tvFz7,tvFz8,tvFz9);
        initBackColor(tvFz10,tvFz11,tvFz12,tv_zlfx,tv_jlfx);
        // These captions are reset one by one because they fall outside the groups of five.
        tv_dlfx.setTextColor(getResources().getColor(R.color.regis_succ));
        tvRate1.setTextColor(getResources().getColor(R.color.regis_succ));
        tvRate2.setTextColor(getResources().getColor(R.color.regis_succ));
    }

    /**
     * Gives five selector layouts the unselected background.
     */
    private void initBack(RelativeLayout re_jiao_iv_r, RelativeLayout re_jiao_iv_s, RelativeLayout re_jiao_iv_t, RelativeLayout re_jiao_ia_r, RelativeLayout re_jiao_ia_s) {
        re_jiao_iv_r.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_jiao_iv_s.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_jiao_iv_t.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_jiao_ia_r.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_jiao_ia_s.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
    }
    /**
     * Gives five captions the unselected colour.
     */
    private void initBackColor(TextView re_jiao_iv_r, TextView re_jiao_iv_s, TextView re_jiao_iv_t, TextView re_jiao_ia_r, TextView re_jiao_ia_s) {
        re_jiao_iv_r.setTextColor(getResources().getColor(R.color.regis_succ));
        re_jiao_iv_s.setTextColor(getResources().getColor(R.color.regis_succ));
        re_jiao_iv_t.setTextColor(getResources().getColor(R.color.regis_succ));
        re_jiao_ia_r.setTextColor(getResources().getColor(R.color.regis_succ));
        re_jiao_ia_s.setTextColor(getResources().getColor(R.color.regis_succ));
    }
    /**
     * Called by the chart marker with the touched time and line values. It opens a popup list near
     * the touch point only when isDian shows a real touch, replacing any earlier popup, and then
     * clears isDian.
     */
    @Override
    public void sendTime(String t, List<InverLineShow> inverterysLists, float x, float y, String tn) {
        if (isDian) {
            View markView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_markerview, null);
            handleListView(markView,t,inverterysLists,tn);
            // The popup position comes from chart1, the inflated view and the touch coordinates
            // saved by the touch listener.
            int[] location=DensityUtil.calculatePopWindowPos(chart1,markView,chartX,chartY);
            int[] lo=new int[2];
            chart1.getLocationOnScreen(lo);
            // An earlier popup is dismissed before the new one is shown, so only one is on screen.
            if (mCustomPopWindow2!=null){
                mCustomPopWindow2.dissmiss();
                // TOP|START makes location an offset from the top-left corner.
                mCustomPopWindow2 = new CustomPopWindow.PopupWindowBuilder(this).setView(markView).size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(false).enableAnywhereTouchableDissmiss(true).create().showAtLocation(chart1, Gravity.TOP | Gravity.START, location[0], location[1]);
            }else {
                mCustomPopWindow2 = new CustomPopWindow.PopupWindowBuilder(this).setView(markView).size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(false).enableAnywhereTouchableDissmiss(true).create().showAtLocation(chart1, Gravity.TOP | Gravity.START, location[0],location[1]);
            }
        }
        isDian=false;
    }
    /**
     * Fills the popup with the touched time and one row per line, formatted by
     * InverMarkShowAdapter with the power unit, temperature name and temperature unit.
     */
    private void handleListView(View view,String time, List<InverLineShow> inverterysLists,String tn){
        TextView tvTime=(TextView) view.findViewById(R.id.tv_time);
        NoScrollListView listShow=(NoScrollListView) view.findViewById(R.id.listview);
        tvTime.setText(time);
        InverMarkShowAdapter inverMarkShowAdapter= new InverMarkShowAdapter(inverterysLists,this, pacUtil,tn,inverterTemperatureUnit);
        listShow.setAdapter(inverMarkShowAdapter);
        inverMarkShowAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches the user's permission for the station and stores it in userPermiss, which
     * checkFangke compares with "1". An empty answer keeps the previous value.
     */
    private void requestUserPermiss() {
        HttpRequests.SingletonHolder.getHttpRequests().requestStationUserQuan(new BaseSubscriber<ApiRequest<String>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<String> response) {
                if (Constants.Http.HTTP_SUCCESS.equals(response.getCode())) {
                    if (!StringUtil.isEmpty(response.getData())){
                        userPermiss=response.getData();
                    }
                } else {
                    ToastUtil.showToast(response.getMsg());
                }
            }
        },staID);
    }

    /**
     * No presenter is created for this screen; it sends its own requests.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_inverter_epm_detail;
    }
}
