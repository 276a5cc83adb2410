/*
 * Full-screen history screen for one inverter. The day tab draws chosen telemetry fields as curves
 * over one date, and the month, year and total tabs draw stacked energy bars. In the side drawer,
 * overstepNum checks each field toggle against a limit of two unit kinds. Closing the drawer lets
 * CountValue turn the selection into canLists, info and info2 and call fenxiData. fenxiData resets
 * the shared chart state before initLineChartV2 or initLinesChartV2 build the curves, while
 * checkRight and addDesLine fill in axis units, maxima and legend lists. Bar rows are cached per
 * tab, so the two legend buttons can redraw without a new request.
 */
package com.belsatra.activity;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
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
import com.belsatra.adapter.GirdInverShowAdapter2;
import com.belsatra.base.BaseActivity;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.InverCanBean;
import com.belsatra.mvp.model.TagSelectBean;
import com.belsatra.mvp.model.history.inverter.InverterOne;
import com.belsatra.utils.ChartNum;
import com.belsatra.utils.CustomPopWindow;
import com.belsatra.utils.MyGridView;
import com.belsatra.utils.MyInverMarkerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import java.util.ArrayList;
import java.util.List;

import android.view.WindowManager;
import com.belsatra.mvp.model.history.inverter.InverterTwo;
import com.belsatra.utils.CheckNullUtils;
import com.belsatra.utils.StringUtil;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.widget.AdapterView;
import androidx.annotation.NonNull;
import com.belsatra.utils.TimePickerUtils;
import com.belsatra.utils.TimeUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import java.text.ParseException;
import java.util.Date;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.ToastUtil;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import android.graphics.Color;
import com.belsatra.utils.BarColors;
import com.belsatra.utils.MyAxisValueFormatter;
import com.belsatra.utils.MyValueFormatter;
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
import android.util.Log;
import com.belsatra.mvp.model.InverLineShow;
import com.belsatra.mvp.model.history.inverter.InverterOneV2;
import com.belsatra.network.ApiRequest;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.ChartAlgorithmUtil;
import com.belsatra.utils.DownLineUtils;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Random;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.belsatra.adapter.InverMarkShowAdapter;
import com.belsatra.base.BasePresenter;
import com.belsatra.utils.DensityUtil;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.NoScrollListView;
/**
 * Horizontal inverter view. Declares the bound views, the adapters, the data lists
 * and the display flags used for its charts and panels.
 */
public class InverHoriActivity2 extends BaseActivity implements MyInverMarkerView.MarkTimeLister{
    @Bind(R.id.horscroll)
    HorizontalScrollView horscroll;
    /**
     * Title view. initView sets it to the add_inver_hor_sn text followed by the serial number, and
     * only when the "sno" extra is not empty.
     */
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.girdView)
    MyGridView girdView;
    @Bind(R.id.ln_right)
    LinearLayout LnRight;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.reFuzai)
    RelativeLayout reFuzai;
    @Bind(R.id.tvCan1)
    TextView tvCan1;
    @Bind(R.id.tvCan2)
    TextView tvCan2;
    @Bind(R.id.tvCan3)
    TextView tvCan3;
    @Bind(R.id.tvCan4)
    TextView tvCan4;
    @Bind(R.id.tvCan5)
    TextView tvCan5;
    @Bind(R.id.tvCan6)
    TextView tvCan6;
    /**
     * Counter label for the PV and AC section of the drawer. CountPV writes the number of selected
     * fields into it through the inver_epm39 format and hides it at zero. delAll hides it together
     * with the other three counters.
     */
    @Bind(R.id.tv_pv_num)
    TextView tvPvNum;
    @Bind(R.id.tv_sno)
    TextView tv_sno;
    /**
     * Text of the chosen period, in the format of the active tab. The arrow buttons parse it,
     * shift it and write it back, and the day request after a drawer close takes its date straight
     * from this text rather than from time.
     */
    @Bind(R.id.tv_date)
    TextView tv_date;
    /**
     * Unit label over the left axis. In the day tab checkRight rewrites it for every left-axis
     * point. After a bar response it shows unit, which is "kWh" with rows and empty without them.
     */
    @Bind(R.id.tv_left_dw)
    TextView tv_left_dw;
    @Bind(R.id.img_left_date)
    ImageView img_left_date;
    /**
     * Unit label over the right axis. The single-curve path clears it. addLinesV2 clears it for
     * every point and makes it visible only when a curve is bound to the right axis, where
     * checkRight then writes the unit.
     */
    @Bind(R.id.tv_right_dw)
    TextView tv_right_dw;
    @Bind(R.id.img_right_date)
    ImageView img_right_date;
    @Bind(R.id.btn_back)
    Button btn_back;
    /**
     * Day-tab line chart. fenxiData clears it and gives it an empty LineData before each response
     * is drawn. addLinesV2 appends one data set per selected field to that LineData, so chart1
     * must not be left without data when addLinesV2 runs.
     */
    @Bind(R.id.chart1)
    LineChart chart1;
    /**
     * Bar chart for the month, year and total tabs. initBarCharts reuses its first data set when
     * one already exists and only swaps the entries and colours. Otherwise it builds a fresh
     * BarData.
     */
    @Bind(R.id.chart2)
    BarChart chart2;
    @Bind(R.id.tv_no_data)
    TextView tv_no_data;
    /**
     * The tab buttons. getCheckToString compares the trimmed text of the checked button with the
     * station_day, station_month, station_year and station_all strings. These labels therefore
     * decide every branch that depends on the active tab, including the date format and which
     * request is sent.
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
    @Bind(R.id.ln_time_check)
    LinearLayout ln_time_check;
    /**
     * Legend grid of the day chart. fenxiData fills it with one name and colour per curve from
     * pvName and colorList. It sizes the grid at 200 pixels per entry and halves the width when
     * there are many entries.
     */
    @Bind(R.id.grid_line)
    GridView grid_line;
    /**
     * No-data view. Each request hides it first, and it is shown again by dayNullShow, by a failed
     * bar request, or by a bar response that is null or empty.
     */
    @Bind(R.id.ln_no_data)
    LinearLayout ln_no_data;
    @Bind(R.id.tv_dlfx)
    TextView tv_dlfx;
    @Bind(R.id.tv_zlfx)
    TextView tv_zlfx;
    @Bind(R.id.tv_jlfx)
    TextView tv_jlfx;
    @Bind(R.id.img_power)
    ImageView img_power;
    @Bind(R.id.img_battery)
    ImageView img_battery;
    @Bind(R.id.img_fuzai)
    ImageView img_fuzai;
    @Bind(R.id.tvRate1)
    TextView tvRate1;
    @Bind(R.id.tvRate2)
    TextView tvRate2;
    @Bind(R.id.re_gongyin)
    RelativeLayout re_gongyin;
    /**
     * Summary text. Every tab change and period change clears it, and CountValue sets it INVISIBLE
     * once the drawer selection has been turned into a request.
     */
    @Bind(R.id.tv_show)
    TextView tv_show;
    @Bind(R.id.lnFuShow)
    LinearLayout lnFuShow;
    @Bind(R.id.tvFuzaiCount)
    TextView tvFuzaiCount;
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
    @Bind(R.id.tv_bms1)
    TextView tvBms1;
    @Bind(R.id.tv_bms2)
    TextView tvBms2;
    @Bind(R.id.tv_bms3)
    TextView tvBms3;
    @Bind(R.id.tv_bms4)
    TextView tvBms4;
    @Bind(R.id.tv_bms5)
    TextView tvBms5;
    @Bind(R.id.tv_bms6)
    TextView tvBms6;
    @Bind(R.id.tv_bms7)
    TextView tvBms7;
    @Bind(R.id.tv_bms8)
    TextView tvBms8;
    @Bind(R.id.tv_bms9)
    TextView tvBms9;
    @Bind(R.id.tv_bms10)
    TextView tvBms10;
    @Bind(R.id.tv_bms11)
    TextView tvBms11;
    @Bind(R.id.tv_bms12)
    TextView tvBms12;
    @Bind(R.id.tv_bms17)
    TextView tvBms17;
    @Bind(R.id.tv_bms18)
    TextView tvBms18;
    @Bind(R.id.tv_bms19)
    TextView tvBms19;
    @Bind(R.id.tv_bms20)
    TextView tvBms20;
    /**
     * Header of the battery section in the drawer. initView hides it, the section content
     * lnBatShow and the divider viewBattery when the "classType" extra is "1".
     */
    @Bind(R.id.reBat)
    RelativeLayout reBat;
    @Bind(R.id.lnBatShow)
    LinearLayout lnBatShow;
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
    @Bind(R.id.re_bat_can1)
    RelativeLayout re_bat_can1;
    @Bind(R.id.re_bat_can2)
    RelativeLayout re_bat_can2;
    @Bind(R.id.re_bat_can3)
    RelativeLayout re_bat_can3;
    /**
     * Arrow icon of the PV section header. The rePV handler swaps it between the icon_skid_down
     * and icon_skid_uo drawables as the section collapses and expands.
     */
    @Bind(R.id.img_pv1)
    ImageView imgPv1;
    @Bind(R.id.re_power)
    RelativeLayout rePower;
    @Bind(R.id.lnPowerShow)
    LinearLayout lnPowerShow;
    @Bind(R.id.tv_power_count)
    TextView tvPowerCount;
    @Bind(R.id.re_zong_gonglv)
    RelativeLayout re_zong_gonglv;
    @Bind(R.id.re_day_power)
    RelativeLayout re_day_power;
    @Bind(R.id.re_lei_power)
    RelativeLayout re_lei_power;
    @Bind(R.id.re_power_zong_you)
    RelativeLayout re_power_zong_you;
    @Bind(R.id.re_power_zong_wu)
    RelativeLayout re_power_zong_wu;
    @Bind(R.id.re_power_zong_shi)
    RelativeLayout re_power_zong_shi;
    @Bind(R.id.re_power_other1)
    RelativeLayout re_power_other1;
    @Bind(R.id.re_power_other2)
    RelativeLayout re_power_other2;
    @Bind(R.id.re_lei_pay)
    RelativeLayout re_lei_pay;
    @Bind(R.id.re_ri_pay)
    RelativeLayout re_ri_pay;
    @Bind(R.id.re_lei_mai)
    RelativeLayout re_lei_mai;
    @Bind(R.id.re_ri_mai)
    RelativeLayout re_ri_mai;
    @Bind(R.id.re_pv)
    RelativeLayout rePV;
    @Bind(R.id.lnPvShow)
    LinearLayout lnPvShow;
    @Bind(R.id.tv_other1)
    TextView tvOther1;
    @Bind(R.id.tv_other2)
    TextView tvOther2;
    @Bind(R.id.tv_other3)
    TextView tvOther3;
    @Bind(R.id.re_igbt_wen)
    RelativeLayout re_igbt_wen;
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
    @Bind(R.id.tv_other5)
    TextView tvOther5;
    @Bind(R.id.tv_other6)
    TextView tvOther6;
    @Bind(R.id.tv_other7)
    TextView tvOther7;
    @Bind(R.id.tv_other8)
    TextView tvOther8;
    @Bind(R.id.tv_other9)
    TextView tvOther9;
    @Bind(R.id.tv_other10)
    TextView tvOther10;
    @Bind(R.id.tv_other11)
    TextView tvOther11;
    @Bind(R.id.tv_other12)
    TextView tvOther12;
    @Bind(R.id.viewF1)
    View viewF1;
    @Bind(R.id.viewF2)
    View viewF2;
    @Bind(R.id.viewF3)
    View viewF3;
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
    @Bind(R.id.tv_fz1)
    TextView tvFz1;
    @Bind(R.id.tv_fz2)
    TextView tvFz2;
    @Bind(R.id.tv_fz3)
    TextView tvFz3;
    @Bind(R.id.tv_fz4)
    TextView tvFz4;
    @Bind(R.id.tv_fz5)
    TextView tvFz5;
    @Bind(R.id.tv_fz6)
    TextView tvFz6;
    @Bind(R.id.tv_fz7)
    TextView tvFz7;
    @Bind(R.id.tv_fz8)
    TextView tvFz8;
    @Bind(R.id.tv_fz9)
    TextView tvFz9;
    @Bind(R.id.tv_fz10)
    TextView tvFz10;
    @Bind(R.id.tv_fz11)
    TextView tvFz11;
    @Bind(R.id.tv_fz12)
    TextView tvFz12;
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
    @Bind(R.id.tv_power_jiao1)
    TextView tvPowerJiao1;
    @Bind(R.id.tv_power_jiao2)
    TextView tvPowerJiao2;
    @Bind(R.id.tv_power_jiao3)
    TextView tvPowerJiao3;
    @Bind(R.id.tv_power_jiao4)
    TextView tvPowerJiao4;
    @Bind(R.id.tv_power_jiao5)
    TextView tvPowerJiao5;
    @Bind(R.id.tv_power_jiao6)
    TextView tvPowerJiao6;
    @Bind(R.id.tv_power_jiao7)
    TextView tvPowerJiao7;
    @Bind(R.id.tv_power_jiao8)
    TextView tvPowerJiao8;
    @Bind(R.id.tv_power_jiao9)
    TextView tvPowerJiao9;
    @Bind(R.id.tv_power_jiao10)
    TextView tvPowerJiao10;
    @Bind(R.id.tv_power_jiao11)
    TextView tvPowerJiao11;
    @Bind(R.id.tv_power_jiao12)
    TextView tvPowerJiao12;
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
    @Bind(R.id.tv_power_other1)
    TextView tvPowerOther1;
    @Bind(R.id.tv_power_other3)
    TextView tvPowerOther3;
    @Bind(R.id.tv_power_other4)
    TextView tvPowerOther4;
    @Bind(R.id.re_lei_fang)
    RelativeLayout re_lei_fang;
    @Bind(R.id.re_ri_fang)
    RelativeLayout re_ri_fang;
    @Bind(R.id.re_lei_chong)
    RelativeLayout re_lei_chong;
    @Bind(R.id.re_ri_chong)
    RelativeLayout re_ri_chong;
    /**
     * Reset button in the drawer. It clears every selection through delAll and then the preset
     * state through recommendJL. It sends no request; the new curves come only when the drawer
     * closes.
     */
    @Bind(R.id.re_reset)
    RelativeLayout re_reset;
    /**
     * Confirm button. It only closes the drawer, and the drawer-closed callback is where
     * CountValue runs and the new day request is sent.
     */
    @Bind(R.id.re_sure)
    RelativeLayout re_sure;
    @Bind(R.id.re_time)
    RelativeLayout re_time;
    /**
     * Unit row above the charts. Each tab change shows it, and dayNullShow makes it INVISIBLE when
     * a day has no data.
     */
    @Bind(R.id.re_danwei_show)
    RelativeLayout re_danwei_show;
    /**
     * Opens the field drawer. It is visible only in the day tab, because the bar tabs always show
     * the same three energy values and have no field selection.
     */
    @Bind(R.id.ln_hor_can_set)
    LinearLayout lnHorCanSet;
    @Bind(R.id.girdView_ia)
    MyGridView girdView_ia;
    @Bind(R.id.lnDCFrequency)
    LinearLayout lnDCFrequency;
    @Bind(R.id.girdViewDc)
    MyGridView girdViewDc;
    @Bind(R.id.lnDcShowGrid)
    LinearLayout lnDcShowGrid;
    /**
     * The two legend switches of the bar tabs. Each one restyles both buttons, sets isGuangShow
     * and redraws chart2 from the cached rows of the current tab.
     */
    @Bind(R.id.tvGuangFu)
    TextView tvGuangFu;
    @Bind(R.id.tvNengYuan)
    TextView tvNengYuan;
    @Bind(R.id.lnCheckGN)
    LinearLayout lnCheckGN;
    /**
     * The three preset buttons of the drawer. Each replaces the whole selection with a fixed
     * group: all PV voltages and currents, the AC phase voltages and currents, or daily and
     * lifetime energy. A second click on the same button clears it.
     */
    @Bind(R.id.re_fenxi_zhiliu)
    RelativeLayout re_fenxi_zhiliu;
    @Bind(R.id.re_fenxi_jiaoliu)
    RelativeLayout re_fenxi_jiaoliu;
    @Bind(R.id.re_fenxi_power)
    RelativeLayout re_fenxi_power;
    /**
     * Container of the dispersion-rate row. initView shows it only when ivnum is 6 or more and
     * hides it for smaller values. A missing ivnum leaves it as the layout has it.
     */
    @Bind(R.id.lnDispersion)
    LinearLayout lnDispersion;
    @Bind(R.id.reDispersionRate)
    RelativeLayout reDispersionRate;
    /**
     * Colour legend of the stacked bars. The month, year and total tabs show it, and the day tab
     * and a day response hide it.
     */
    @Bind(R.id.lnBarShow)
    LinearLayout lnBarShow;
    @Bind(R.id.viewBattery)
    View viewBattery;
    @Bind(R.id.tvBatteryCount)
    TextView tvBatteryCount;
    /**
     * Labels of the three bar colours, paired with viewF1 to viewF3. The legend buttons rewrite
     * them in the same order as the three values stacked in each bar.
     */
    @Bind(R.id.tvBar1)
    TextView tvBar1;
    @Bind(R.id.tvBar2)
    TextView tvBar2;
    @Bind(R.id.tvBar3)
    TextView tvBar3;
    /**
     * Raw screen coordinates of the last touch on chart1, taken from getRawX and getRawY. sendTime
     * passes them to DensityUtil.calculatePopWindowPos to place the marker popup near the finger.
     */
    int chartX;
    int chartY;
    ChartNum chartNum;
    /**
     * Bar-chart x labels: "1" to the day count of the month in the month tab, or "1" to "12" in
     * the year tab, rebuilt by MonthDatas and YearDatas. Bar index i is labelled with element i,
     * so these must match the period before initBarCharts draws.
     */
    private List<String> xAxisValues = new ArrayList<String>();

    private float xTime;
    private float yValue;
    /**
     * Legend names of the day chart, kept parallel to colorList. addDesLine appends to both lists
     * or to neither, and fenxiData pairs them by index when it builds the legend grid.
     */
    private List<String> pvName;
    /**
     * Scratch list of the unit kinds in the current selection. overstepNum clears or creates it
     * and refills it on every call, so it never carries state between checks.
     */
    private List<String> kindlist;
    /**
     * Fields for the searchInfo1 request parameter, rebuilt from scratch by CountValue. The meter
     * rows and dispersion rate go here, and the other fields go to searchInfo. initLinesChartV2
     * checks it when it places curves.
     */
    List<String> resultList2;
    /**
     * Unit label of the bar-chart axis: "kWh" after a bar response with rows, empty after an empty
     * response or an empty day.
     */
    private String unit = "";
    /**
     * Inverter id from the "inverid" extra. The bar requests send it as "id" only when it is not
     * empty, and fenxiData always puts it into the map.
     */
    private String inverId;
    private String staId;
    private String sno;
    /**
     * Hour offset from the "daylight" extra, 0 when absent. The curve paths subtract it when they
     * shift timestamps, so each unit moves every point by 3,600,000 ms.
     */
    private int daylight;
    private List<Integer> colorList;
    private float monthMaxData = 0;
    /**
     * Largest left-axis value of the current day request. fenxiData, lastTimes and nextTimes reset
     * it, and checkRight and initLineChartV2 raise it. The left axis maximum and step are computed
     * from it through ChartAlgorithmUtil.
     */
    private float dayMaxData = 0;
    /**
     * True only in the total tab. initBarCharts then places each bar at its year on an axis
     * starting at 2013, instead of at an index into xAxisValues.
     */
    private boolean state = false;
    private String tempName;
    /**
     * Unit of the first canLists entry during a multi-curve draw. Curves whose unit equals it go
     * on the left axis and every other curve goes on the right. fenxiData resets it to empty
     * before each draw.
     */
    private String lineUtils;
    private String tempUtil;
    private String money = null;
    private String dayorMonth;

    /**
     * Grid type from the intent. "1" hides the third bar legend entry, and initBarCharts passes
     * Integer.parseInt of it to the marker views, so it must hold an integer string.
     */
    private String grid;
    /**
     * Popup opened by sendTime. A new popup replaces it each time, and the previous one is
     * dismissed first, so at most one marker popup is on screen at a time.
     */
    private CustomPopWindow mCustomPopWindow;

    private Handler handlers = new Handler();
    GirdAdapter girdIvAdapter;
    GirdIaAdapter girdIAAdapter;
    /**
     * Selected fields with their units, in the order CountValue checks them. It starts from the
     * "canList" extra so the first request can already be multi-curve, and CountValue rebuilds it
     * on every drawer close. initLinesChartV2 draws one curve per entry.
     */
    private List<InverCanBean> canLists;
    /**
     * Set on each touch of chart1 and cleared at the end of sendTime. A marker popup therefore
     * opens once per touch, and marker callbacks without a fresh touch show nothing.
     */
    private boolean isDian = false;
    /**
     * Per-row toggle flags. Each row handler copies the row's selection before the click into its
     * flag, so after a click the flag holds the opposite of the row's new state. CountValue,
     * CountPV and overstepNum read the rows' selected state, not these flags.
     */
    private boolean isJiaoPin = false;
    private boolean isYinSu = false;
    private boolean isInverWen = false;
    private boolean isZongPower = false;
    private boolean isDayPower = false;
    private boolean isLeiPower = false;
    /**
     * Unlike the other rows, the dispersion-rate choice is held in this flag. CountValue and
     * overstepNum read it directly, and its row handler uses it to decide between turning the row
     * on and off.
     */
    private boolean isDispersionRate = false;
    private boolean isJiaoIaR = false;
    private boolean isJiaoIaS = false;
    private boolean isJiaoIaT = false;
    private boolean isJiaoIvR = false;
    private boolean isJiaoIvS = false;
    private boolean isJiaoIvT = false;

    /**
     * Set by a click on the matching preset button and cleared only by recommendJL. While any of
     * the three is set, the next manual toggle in the drawer first restores the preset buttons'
     * styling.
     */
    private boolean isFenXiZL = false;
    private boolean isFenXiJL = false;
    private boolean isFenXiPower = false;
    /**
     * True while the matching preset is applied, so a second click on the same button clears the
     * selection instead of applying it again. recommendJL clears all three.
     */
    private boolean isFenXiFanZL = false;
    private boolean isFenXiFanJL = false;
    private boolean isFenXiFanPower = false;

    private boolean isOpenZhiIv = true;
    private boolean isOpenZhiIa = true;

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
    private boolean isBatBMS7 = false;
    private boolean isBatBMS8 = false;
    private boolean isBatBMS9 = false;
    private boolean isBatBMS10 = false;
    private boolean isFuZ1 = false;
    private boolean isFuZ2 = false;
    private boolean isFuZ3 = false;
    private boolean isFuZ4 = false;
    private boolean isFuZ5 = false;
    private boolean isFuZ6 = false;
    /**
     * True when at least one cell of the matching grid is selected. CountPV recomputes them from
     * the cells. The grid handlers set them ahead of overstepNum to test the kind a first
     * selection would add.
     */
    private boolean isHaveIv = false;
    private boolean isHaveIa = false;
    private boolean isHaveDc = false;

    /**
     * Number of PV inputs from the "ivnum" extra, 0 when missing. It sets the size of the three
     * grids and of every loop over them. It may not exceed 32, the length of the label and key
     * arrays the grids index.
     */
    private int luNum = 0;
    /**
     * AC phase count from "jiaonum", 1 when missing. A value of 1 hides the S and T rows, and only
     * a value of 3 lets CountValue request them and lets the AC preset select them.
     */
    private int jLuNum = 1;
    List<InverterOne> data = new ArrayList<>();

    float zyear;

    /**
     * Cleared by MonthDatas, YearDatas and the total tab whenever the bar period changes.
     */
    List<ChartNum> Nlists = new ArrayList<>();
    GirdInverShowAdapter2 girdInverShowAdapter2;
    private int widthPixels;
    /**
     * Largest value plotted on the right axis during the current day request. fenxiData resets it,
     * checkRight raises it, and addLinesV2 sizes the right axis from it.
     */
    private float dayRightMaxData = 0;
    /**
     * Smallest value of the current day request, starting at 0. When it turns negative, the axis
     * being configured gets a minimum below zero from ChartAlgorithmUtil.calculateMinNum.
     */
    private float dayMinData = 0;
    private String maxTemp;
    /**
     * Unit handed to InverMarkShowAdapter for the marker popup list, together with the curve unit
     * and tempUtil.
     */
    private String pacUtil = "W";
    /**
     * Expanded state of the four collapsible drawer sections. Each header flips its flag, swaps
     * its arrow icon and shows or hides its content.
     */
    private boolean isPVShow = true;
    private boolean isPowerShow = true;
    private boolean isBatShow = true;
    private boolean isFuZaiShow = true;
    /**
     * Epoch milliseconds of the chosen date, starting at the current time. Only the date picker
     * changes it, and the arrow buttons change just tv_date, so a later tab switch formats tv_date
     * from this value again.
     */
    long time;
    GirdDcAdapter girdDcAdapter;
    /**
     * Cell models of the three grids, one per PV input, with index i of each list pairing with
     * element i of the matching label and key arrays. initGridIv, initGridIa and initGridDc build
     * them.
     */
    List<TagSelectBean> ivlist;
    List<TagSelectBean> ialist;
    private String ivnum;

    private String jiaonum;

    List<TagSelectBean> dclist;
    private String oldCan;
    private String classType;
    private String installerId;
    private String invername;
    private String timez;

    /**
     * Last rows of the month, year and total requests. The legend buttons redraw from them,
     * choosing by type, so they must stay in step with the tab whose response last arrived.
     */
    List<InverterTwo> monthdata = new ArrayList<>();
    List<InverterTwo> yearData = new ArrayList<>();
    List<InverterTwo> allData = new ArrayList<>();

    /**
     * Cell labels of the PV voltage grid. This array and the five below each hold 32 entries, and
     * index i in every one of them names the same PV input.
     */
    private String[] zhi_IV = {"PV1\n(V)", "PV2\n(V)", "PV3\n(V)", "PV4\n(V)", "PV5\n(V)", "PV6\n(V)", "PV7\n(V)", "PV8\n(V)", "PV9\n(V)",
            "PV10\n(V)", "PV11\n(V)", "PV12\n(V)", "PV13\n(V)", "PV14\n(V)", "PV15\n(V)", "PV16\n(V)", "PV17\n(V)", "PV18\n(V)", "PV19\n(V)", "PV20\n(V)",
            "PV21\n(V)", "PV22\n(V)", "PV23\n(V)", "PV24\n(V)", "PV25\n(V)", "PV26\n(V)", "PV27\n(V)", "PV28\n(V)", "PV29\n(V)", "PV30\n(V)", "PV31\n(V)", "PV32\n(V)"};
    /**
     * Field keys for the PV voltage cells. CountValue sends element i for each selected cell i, so
     * the order must match zhi_IV.
     */
    private String[] zhi_IV_send = {"u_pv1", "u_pv2", "u_pv3", "u_pv4", "u_pv5", "u_pv6", "u_pv7", "u_pv8", "u_pv9", "u_pv10", "u_pv11", "u_pv12", "u_pv13",
            "u_pv14", "u_pv15", "u_pv16", "u_pv17", "u_pv18", "u_pv19", "u_pv20", "u_pv21", "u_pv22", "u_pv23", "u_pv24", "u_pv25", "u_pv26", "u_pv27", "u_pv28",
            "u_pv29", "u_pv30", "u_pv31", "u_pv32"};
    /**
     * Current labels and keys, paired by index in the same way as the voltage arrays above.
     */
    private String[] zhi_IA = {"PV1\n(A)", "PV2\n(A)", "PV3\n(A)", "PV4\n(A)", "PV5\n(A)", "PV6\n(A)", "PV7\n(A)", "PV8\n(A)", "PV9\n(A)", "PV10\n(A)",
            "PV11\n(A)", "PV12\n(A)", "PV13\n(A)", "PV14\n(A)", "PV15\n(A)", "PV16\n(A)", "PV17\n(A)", "PV18\n(A)", "PV19\n(A)", "PV20\n(A)", "PV21\n(A)", "PV22\n(A)",
            "PV23\n(A)", "PV24\n(A)", "PV25\n(A)", "PV26\n(A)", "PV27\n(A)", "PV28\n(A)", "PV29\n(A)", "PV30\n(A)", "PV31\n(A)", "PV32\n(A)"};
    private String[] zhi_IA_send = {"i_pv1", "i_pv2", "i_pv3", "i_pv4", "i_pv5", "i_pv6", "i_pv7", "i_pv8", "i_pv9", "i_pv10", "i_pv11", "i_pv12",
            "i_pv13", "i_pv14", "i_pv15", "i_pv16", "i_pv17", "i_pv18", "i_pv19", "i_pv20", "i_pv21", "i_pv22", "i_pv23", "i_pv24", "i_pv25", "i_pv26", "i_pv27", "i_pv28", "i_pv29",
            "i_pv30", "i_pv31", "i_pv32",};

    /**
     * DC power labels and keys. They are listed with unit "W" in canLists and counted as the "W"
     * kind by overstepNum.
     */
    private String[] zhi_DC = {"PV1\n(kW)", "PV2\n(kW)", "PV3\n(kW)", "PV4\n(kW)", "PV5\n(kW)", "PV6\n(kW)", "PV7\n(kW)", "PV8\n(kW)", "PV9\n(kW)", "PV10\n(kW)",
            "PV11\n(kW)", "PV12\n(kW)", "PV13\n(kW)", "PV14\n(kW)", "PV15\n(kW)", "PV16\n(kW)", "PV17\n(kW)", "PV18\n(kW)", "PV19\n(kW)", "PV20\n(kW)", "PV21\n(kW)",
            "PV22\n(kW)", "PV23\n(kW)", "PV24\n(kW)", "PV25\n(kW)", "PV26\n(kW)", "PV27\n(kW)", "PV28\n(kW)", "PV29\n(kW)", "PV30\n(kW)", "PV31\n(kW)", "PV32\n(kW)"};
    private String[] zhi_DC_send = {"pow1", "pow2", "pow3", "pow4", "pow5", "pow6", "pow7", "pow8", "pow9", "pow10", "pow11", "pow12", "pow13",
            "pow14", "pow15", "pow16", "pow17", "pow18", "pow19", "pow20", "pow21", "pow22", "pow23", "pow24", "pow25", "pow26", "pow27", "pow28", "pow29",
            "pow30", "pow31", "pow32",};
    /**
     * searchInfo of the next day request. It comes first from the "info" extra and is then rebuilt
     * by CountValue, which falls back to "pac" when nothing at all is selected.
     */
    private String info = "pac";
    /**
     * searchInfo1 of the next day request. CountValue builds it from resultList2 and sets it to
     * empty when resultList2 is empty.
     */
    private String info2 = "";
    /**
     * Both field lists joined by fenxiData. onSuccess splits it, and one element selects the
     * single-curve path while several select the multi-curve path.
     */
    private String info3 = "";
    private boolean isDuoLine = false;
    /**
     * True for the PV legend and stack (grid sell, self use, battery charge), false for the energy
     * one (grid purchase, self use, battery discharge). The two legend buttons switch it.
     */
    private boolean isGuangShow = true;
    /**
     * Active tab: 0 day, 1 month, 2 year, 3 total. The legend buttons use it to choose the cached
     * list to redraw, and initBarCharts passes it to the marker views.
     */
    private int type = 0;

    /**
     * Reads the launch extras, sizes and hides parts of the drawer to fit the device, fills
     * tv_date from the current time and requests the day curve. ivnum, jiaonum and daylight go
     * through Integer.valueOf or parseInt, so a non-numeric value throws here.
     */
    @Override
    public void initView() {
        super.initView();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        inverId = getIntent().getStringExtra("inverid");
        timez = getIntent().getStringExtra("timez");
        money = getIntent().getStringExtra("money");
        staId = getIntent().getStringExtra("stationId");
        invername = getIntent().getStringExtra("invername");
        installerId = getIntent().getStringExtra("installerId");
        ivnum = getIntent().getStringExtra("ivnum");
        jiaonum = getIntent().getStringExtra("jiaonum");
        info = getIntent().getStringExtra("info");
        sno = getIntent().getStringExtra("sno");
        grid = getIntent().getStringExtra("grid");
        // A missing or empty grid extra means "0", the inverter screen's default.
        if (StringUtil.isEmpty(grid)) {
            grid = "0";
        }
        tempName = getIntent().getStringExtra("tempName");
        maxTemp = getIntent().getStringExtra("temp");
        // Unchecked cast of the "canList" extra. It seeds canLists so the first day request can
        // draw several curves before the drawer has ever been closed.
        canLists = (List<InverCanBean>) getIntent().getSerializableExtra("canList");
        tempUtil = getIntent().getStringExtra("temputil");
        classType = getIntent().getStringExtra("classType");

        if (!StringUtil.isEmpty(sno)) {
            String string = getResources().getString(R.string.add_inver_hor_sn);
            tv_title.setText(string + sno);
        }

        // ivnum sets luNum, and six or more inputs show the dispersion-rate row. For example, "4"
        // gives four cells in each grid and hides the row.
        if (!StringUtil.isEmpty(ivnum)) {
            luNum = Integer.valueOf(ivnum);

            if (luNum >= 6) {
                lnDispersion.setVisibility(View.VISIBLE);
            } else {
                lnDispersion.setVisibility(View.GONE);
            }
        } else {
            luNum = 0;
        }
        // A jiaonum of 1, or a missing one, hides the S and T rows of the AC section. The rows
        // stay visible for any other value, and CountValue reads them only when jLuNum is 3.
        if (!StringUtil.isEmpty(jiaonum)) {
            jLuNum = Integer.valueOf(jiaonum);
            if (jLuNum == 1) {
                hideST();
            }
        } else {
            jLuNum = 1;
            hideST();
        }
        if (!StringUtil.isEmpty(tempName)) {
            tvOther5.setText(tempName);
        }
        if (!StringUtil.isEmpty(tempUtil)) {
            tvOther6.setText(CheckNullUtils.AddBrackets(tempUtil, this));
        }

        // An empty or missing "daylight" extra counts as 0 hours of offset. Any other value must
        // parse as an integer.
        if (StringUtil.isEmpty(getIntent().getStringExtra("daylight"))) {
            daylight = 0;
        } else {
            daylight = Integer.parseInt(getIntent().getStringExtra("daylight"));
        }
        // A classType of "1" removes the whole battery section, so none of its rows can be
        // selected or counted.
        if ("1".equals(classType)) {
            reBat.setVisibility(View.GONE);
            lnBatShow.setVisibility(View.GONE);
            viewBattery.setVisibility(View.GONE);
        }
        // With grid "1" only two bar values are labelled, so the third legend colour and label are
        // hidden.
        if (!StringUtil.isEmpty(grid) && "1".equals(grid)) {
            //非三项
            viewF3.setVisibility(View.GONE);
            tvBar3.setVisibility(View.GONE);
        }

        widthPixels = getResources().getDisplayMetrics().widthPixels;

        // time starts at the current moment. tvTempInit writes it into tv_date in the format of
        // the checked tab, and requestData then always asks for the day curve with the info from
        // the intent.
        time = System.currentTimeMillis();
        tvTempInit(time);
        requestData(this.getString(R.string.station_day));
    }

    /**
     * Hides the S and T voltage and current rows of the AC section for single-phase devices.
     * Hidden rows cannot be clicked, so they stay unselected, and CountPV counts nothing for them.
     */
    private void hideST() {
        re_jiao_iv_s.setVisibility(View.GONE);
        re_jiao_iv_t.setVisibility(View.GONE);
        re_jiao_ia_s.setVisibility(View.GONE);
        re_jiao_ia_t.setVisibility(View.GONE);

    }

    /**
     * Builds the three PV grids from luNum, so luNum must already hold the value from initView, or
     * the grids come out empty. The PV legend button starts selected.
     */
    @Override
    public void initData() {
        super.initData();
        initGridIv();
        initGridIa();
        initGridDc();

        tvGuangFu.setSelected(true);
    }

    /**
     * Wires every control. Most drawer rows follow one toggle pattern: read the row's selection
     * into its flag, flip the row, ask overstepNum whether more than two unit kinds are now
     * selected and, if so, unselect the row again, then refresh the section counter. Nothing is
     * requested until the drawer closes.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initListener() {
        //返回
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        //左边日期
        img_left_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps tv_date back one day, month or year for the active tab, then requests that
                // period. Only tv_date changes while time keeps its value. A text that fails to
                // parse is logged and nothing is requested, and the total tab has no branch, so
                // the arrow does nothing there.
                Date date;
                String strGetRadio = getCheckToString(rg_group);
                if (getString(R.string.station_day).equals(strGetRadio)) {
                    try {
                        date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                        lastTimes(date);
                        // Day requests reuse the current info and info2, so the chosen fields
                        // carry over to the new date without reopening the drawer.
                        fenxiData(tv_date.getText().toString().trim(), info, info2);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (getString(R.string.station_month).equals(strGetRadio)) {

                    try {
                        date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM");
                        lastTimes(date);
                        chartMonthData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (getString(R.string.station_year).equals(strGetRadio)) {
                    try {
                        date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy");
                        lastTimes(date);
                        chartYearData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        //右边日期
        img_right_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the left arrow: nextTimes moves tv_date forward one unit before the
                // request. Calendar handles rollover, so in the month tab a step from the twelfth
                // month lands on the first month of the next year.
                Date date;
                String strGetRadio = getCheckToString(rg_group);
                if (getString(R.string.station_day).equals(strGetRadio)) {
                    try {
                        date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                        nextTimes(date);
                        fenxiData(tv_date.getText().toString().trim(), info, info2);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (getString(R.string.station_month).equals(strGetRadio)) {
                    try {
                        date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM");
                        nextTimes(date);
                        chartMonthData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (getString(R.string.station_year).equals(strGetRadio)) {
                    try {
                        date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy");
                        nextTimes(date);
                        chartYearData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        ln_time_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab is read at click time and captured by the callback, so the request after
                // a pick goes to that tab. Picking stores the new epoch time in time, which later
                // tab switches also use. The total tab opens no picker.
                String strGetRadio = getCheckToString(rg_group);
                OnDateSetListener callback = new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        time = millseconds;
                        tvTempInit(time);
                        requestData(strGetRadio);
                    }
                };
                if (getString(R.string.station_day).equals(strGetRadio)) {
                    TimePickerUtils.showYearMonthDay(InverHoriActivity2.this, getSupportFragmentManager(), time, callback);
                }
                else if (getString(R.string.station_month).equals(strGetRadio)) {
                    TimePickerUtils.showYearMonth(InverHoriActivity2.this, getSupportFragmentManager(),time,callback);
                }
                else if(getString(R.string.station_year).equals(strGetRadio)){
                    TimePickerUtils.showYear(InverHoriActivity2.this, getSupportFragmentManager(),time,callback);
                }
            }
        });

        rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedid) {
                // The listener runs after the new button is checked. tvTempInit therefore formats
                // tv_date for the new tab and, for month and year, rebuilds xAxisValues before the
                // bar response reads them.
                tv_date.setVisibility(View.VISIBLE);
                tv_date.setEnabled(true);
                tvTempInit(time);
                switch (checkedid) {
                    case R.id.rb_day:

                        chart1.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.GONE);
                        re_time.setVisibility(View.VISIBLE);

                        tv_show.setText("");
                        tv_right_dw.setVisibility(View.VISIBLE);
                        re_danwei_show.setVisibility(View.VISIBLE);
                        horscroll.setVisibility(View.VISIBLE);
                        lnBarShow.setVisibility(View.GONE);
                        lnCheckGN.setVisibility(View.GONE);
                        // Back in the day tab the left maximum is cleared and type is 0. fenxiData
                        // requests the fields that were selected before the switch, and the drawer
                        // button reappears.
                        openNestDay();
                        state = false;
                        dayMaxData = 0;
                        //分析以及图表相关操作
                        lnHorCanSet.setVisibility(View.VISIBLE);
                        type = 0;
                        fenxiData(TimeUtils.longToDate(time, "yyyy-MM-dd"), info, info2);
                        break;
                    case R.id.rb_month:
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        re_time.setVisibility(View.VISIBLE);
                        //分析不可见
                        lnHorCanSet.setVisibility(View.GONE);
                        lnCheckGN.setVisibility(View.VISIBLE);

                        tv_show.setText("");
                        re_danwei_show.setVisibility(View.VISIBLE);
                        tv_right_dw.setText("");
                        horscroll.setVisibility(View.GONE);
                        lnBarShow.setVisibility(View.VISIBLE);
                        // The month tab hides the drawer button and shows the legend switches. The
                        // bars and the "kWh" unit label arrive with the response to
                        // chartMonthData.
                        state = false;
                        type = 1;

                        openNestMonth();

                        //图表相关
                        dayorMonth = getString(R.string.station_day);
                        chartMonthData(TimeUtils.longToDate(time, "yyyy-MM"));
                        break;
                    case R.id.rb_year:
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        re_time.setVisibility(View.VISIBLE);
                        //分析不可见
                        lnHorCanSet.setVisibility(View.GONE);
                        lnCheckGN.setVisibility(View.VISIBLE);

                        tv_show.setText("");
                        tv_right_dw.setText("");
                        // type is set before chartYearData so the response is drawn with the year
                        // value passed to the marker view. openNestYear runs after the request has
                        // been queued.
                        state = false;
                        type = 2;
                        chartYearData(TimeUtils.longToDate(time, "yyyy"));
                        re_danwei_show.setVisibility(View.VISIBLE);
                        horscroll.setVisibility(View.GONE);
                        lnBarShow.setVisibility(View.VISIBLE);
                        dayorMonth = getString(R.string.station_month);
                        openNestYear();
                        break;
                    case R.id.rb_total:
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        re_time.setVisibility(View.GONE);
                        //分析不可见
                        lnHorCanSet.setVisibility(View.GONE);
                        re_danwei_show.setVisibility(View.VISIBLE);
                        horscroll.setVisibility(View.GONE);
                        lnBarShow.setVisibility(View.VISIBLE);
                        lnCheckGN.setVisibility(View.VISIBLE);

                        tv_show.setText("");
                        tv_right_dw.setText("");
                        // state true switches initBarCharts to year positions. The request carries
                        // no period, so re_time and its arrows are hidden.
                        state = true;
                        type = 3;
                        //清空年的数据
                        if (!Nlists.isEmpty()) {
                            Nlists.clear();
                        }
                        dayorMonth = getString(R.string.station_year);
                        chartZongData();
                        break;
                }
            }
        });

        chart1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //记录按下位置
                chartX = (int) event.getRawX();
                chartY = (int) event.getRawY();
                // Marks that the next marker callback follows a real touch. Returning false lets
                // the chart still receive the touch and highlight a point, which is what triggers
                // the marker and then sendTime.
                isDian = true;
                return false;
            }
        });

        lnHorCanSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer is opened only when it is not already open, so repeated clicks do not
                // restart its animation.
                if (!drawerLayout.isDrawerOpen(LnRight)) {
                    drawerLayout.openDrawer(LnRight);
                }
            }
        });

        //DrawerLayout
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }


            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // The drawer is unlocked while open so it can be swiped shut, and locked closed
                // again afterwards so a swipe on the chart cannot open it.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                // Every close, by swipe or by re_sure, rebuilds the field lists and sends a new
                // day request, even when the selection did not change.
                CountValue();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });


        tvGuangFu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches the legend to the PV colours and labels, then redraws from the cached
                // rows of the active tab: monthdata for type 1, yearData for type 2 and allData
                // for any other type. No new request is sent.
                tvGuangFu.setBackground(getResources().getDrawable(R.drawable.shape_skid_ju_line));
                tvGuangFu.setTextColor(getResources().getColor(R.color.home_y));
                tvNengYuan.setBackground(getResources().getDrawable(R.drawable.shape_hui_line2));
                tvNengYuan.setTextColor(getResources().getColor(R.color.regis_succ));
                viewF1.setBackgroundColor(getResources().getColor(R.color.bar_color3));
                tvBar1.setText(R.string.sta_new_det7);
                viewF2.setBackgroundColor(getResources().getColor(R.color.bar_color2));
                tvBar2.setText(R.string.sta_new_det5);
                viewF3.setBackgroundColor(getResources().getColor(R.color.bar_color4));
                tvBar3.setText(R.string.sta_new_det11);
                isGuangShow = true;
                if (type == 1) {
                    initBarCharts(monthdata);
                } else if (type == 2) {
                    initBarCharts(yearData);
                } else {
                    initBarCharts(allData);
                }
            }
        });
        tvNengYuan.setOnClickListener(view -> {
            // Energy legend: it swaps the colours and labels and clears isGuangShow, so
            // initBarCharts stacks grid purchase, self use and battery discharge. The cached rows
            // of the active tab are then redrawn.
            tvNengYuan.setBackground(getResources().getDrawable(R.drawable.shape_skid_ju_line));
            tvNengYuan.setTextColor(getResources().getColor(R.color.home_y));
            tvGuangFu.setBackground(getResources().getDrawable(R.drawable.shape_hui_line2));
            tvGuangFu.setTextColor(getResources().getColor(R.color.regis_succ));

            viewF1.setBackgroundColor(getResources().getColor(R.color.sta_color3));
            tvBar1.setText(R.string.sta_new_det6);
            viewF2.setBackgroundColor(getResources().getColor(R.color.sta_color4));
            tvBar2.setText(R.string.sta_new_det5);
            viewF3.setBackgroundColor(getResources().getColor(R.color.sta_color5));
            tvBar3.setText(R.string.sta_new_det10);
            isGuangShow = false;
            if (type == 1) {
                initBarCharts(monthdata);
            } else if (type == 2) {
                initBarCharts(yearData);
            } else {
                initBarCharts(allData);
            }
        });

        re_sure.setOnClickListener(view -> {
            // Closing the drawer here runs onDrawerClosed, which builds the request through
            // CountValue.
            if (drawerLayout.isDrawerOpen(LnRight)) {
                drawerLayout.closeDrawer(LnRight);
            }
        });
        re_reset.setOnClickListener(view -> {
            // delAll clears every selection and the preset button styles but not the preset flags.
            // recommendJL clears those flags, so a preset clicked next is applied rather than
            // undone.
            delAll();
            recommendJL();
        });
        re_fenxi_zhiliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The preset is marked active first, so a later manual toggle clears its styling.
                // A second click while isFenXiFanZL is set clears the selection. Otherwise every
                // PV voltage and current cell is selected, which gives only two unit kinds, so
                // overstepNum is not consulted.
                isFenXiZL = true;
                if (isFenXiFanZL) {
                    delAll();
                    isFenXiFanZL = false;
                    CountPV();
                } else {
                    delAll();
                    re_fenxi_zhiliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_fen));
                    tv_zlfx.setTextColor(getResources().getColor(R.color.login_line_color));
                    // ivlist and ialist each hold luNum cells from initGridIv and initGridIa, so
                    // one index walks both lists safely.
                    for (int i = 0; i < luNum; i++) {
                        ivlist.get(i).setSelect(true);
                        ialist.get(i).setSelect(true);
                    }
                    girdIvAdapter.notifyDataSetChanged();
                    girdIAAdapter.notifyDataSetChanged();

                    // Set directly for the grid handlers. CountPV below recomputes both flags from
                    // the cells and reaches the same result.
                    isHaveIv = true;
                    isHaveIa = true;
                    CountPV();
                    isFenXiFanZL = true;
                }
            }
        });
        re_fenxi_jiaoliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the selection with the R phase voltage and current rows. These are V
                // and A, within the two-kind limit, and S and T are added below on three-phase
                // devices.
                isFenXiJL = true;
                if (isFenXiFanJL) {
                    delAll();
                    isFenXiFanJL = false;
                    CountPV();
                } else {
                    delAll();
                    re_fenxi_jiaoliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_fen));
                    tv_jlfx.setTextColor(getResources().getColor(R.color.search_cancel));
                    //默认是R相的电流,电压
                    isJiaoIaR = true;
                    isJiaoIvR = true;
                    re_jiao_ia_r.setSelected(true);
                    re_jiao_iv_r.setSelected(true);
                    // Only three-phase devices get the S and T rows. On other devices those rows
                    // may be hidden, and CountValue would skip them anyway.
                    if (jLuNum == 3) {
                        isJiaoIaS = true;
                        isJiaoIaT = true;
                        isJiaoIvS = true;
                        isJiaoIvT = true;
                        re_jiao_ia_s.setSelected(true);
                        re_jiao_ia_t.setSelected(true);
                        re_jiao_iv_s.setSelected(true);
                        re_jiao_iv_t.setSelected(true);
                    }
                    CountPV();
                    isFenXiFanJL = true;
                }
            }
        });
        re_fenxi_power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects daily and lifetime energy, which are both of the kWh kind. Clicking
                // again while the preset is applied clears the whole selection.
                isFenXiPower = true;
                //如果已经被选中了。再次点击就撤销-----点1下被选中。。。再点1下----取消选中
                if (isFenXiFanPower) {
                    delAll();
                    isFenXiFanPower = false;
                    CountPV();
                } else {
                    delAll();
                    re_fenxi_power.setBackground(getResources().getDrawable(R.drawable.shape_skid_fen));
                    tv_dlfx.setTextColor(getResources().getColor(R.color.search_cancel));
                    isDayPower = true;
                    isLeiPower = true;
                    re_day_power.setSelected(true);
                    re_lei_power.setSelected(true);
                    isFenXiFanPower = true;
                    CountPV();
                }
            }
        });
        //直流侧
        girdView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                //是否进行了分析 如果已经点击了分析然后再点间隔着就重置之前的
                if (isFenXiZL || isFenXiJL || isFenXiPower) {
                    recommendJL();
                }
                // The first voltage cell adds the V kind, so isHaveIv is set ahead of overstepNum
                // to test it. On overflow the flag is restored and the cell stays unselected. For
                // example, with kW and kWh rows chosen, kindlist becomes V, kW, kWh and the dialog
                // appears.
                if (!isHaveIv) {
                    isHaveIv = true;
                    if (overstepNum()) {
                        isHaveIv = false;
                    } else {
                        ivlist.get(i).setSelect(!ivlist.get(i).isSelect());
                        girdIvAdapter.notifyDataSetChanged();
                        CountPV();
                    }
                } else {
                    // Once a voltage cell exists, more cells add no new kind and toggle without a
                    // check. Unselecting the last cell leaves isHaveIv true only until CountPV
                    // recomputes it from the cells.
                    ivlist.get(i).setSelect(!ivlist.get(i).isSelect());
                    girdIvAdapter.notifyDataSetChanged();
                    CountPV();
                }
            }
        });
        //交流侧
        girdView_ia.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                //是否进行了分析 如果已经点击了分析然后再点间隔着就重置之前的
                if (isFenXiZL || isFenXiJL || isFenXiPower) {
                    recommendJL();
                }
                // Same check as the voltage grid, for the A kind. AC, meter, battery and load
                // currents share that kind, so a first PV current cell adds nothing new when any
                // of them is selected.
                if (!isHaveIa) {
                    isHaveIa = true;
                    if (overstepNum()) {
                        isHaveIa = false;
                    } else {
                        ialist.get(i).setSelect(!ialist.get(i).isSelect());
                        girdIAAdapter.notifyDataSetChanged();
                        CountPV();
                    }
                } else {
                    ialist.get(i).setSelect(!ialist.get(i).isSelect());
                    girdIAAdapter.notifyDataSetChanged();
                    CountPV();
                }
            }
        });
        //DC
        girdViewDc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                //是否进行了分析 如果已经点击了分析然后再点间隔着就重置之前的
                if (isFenXiZL || isFenXiJL || isFenXiPower) {
                    recommendJL();
                }
                // DC power cells form their own kind "W", separate from the "kW" rows, so
                // combining them with a kW row already uses both allowed kinds.
                if (!isHaveDc) {
                    isHaveDc = true;
                    if (overstepNum()) {
                        isHaveDc = false;
                    } else {
                        dclist.get(i).setSelect(!dclist.get(i).isSelect());
                        girdDcAdapter.notifyDataSetChanged();
                        CountPV();
                    }
                } else {
                    dclist.get(i).setSelect(!dclist.get(i).isSelect());
                    girdDcAdapter.notifyDataSetChanged();
                    CountPV();
                }
            }
        });
        //交流侧电压
        re_jiao_iv_r.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //是否分析
                recommendJL();
                // The flag takes the row's state before the click, and the row and its two text
                // views are flipped. On overflow only the row is reset, and CountValue and the
                // counters read the row's selection, so the field is left out of the request.
                if (re_jiao_iv_r.isSelected()) {
                    isJiaoIvR = true;
                } else {
                    isJiaoIvR = false;
                }
                re_jiao_iv_r.setSelected(!isJiaoIvR);
                tvJiao1.setSelected(!isJiaoIvR);
                tvJiao2.setSelected(!isJiaoIvR);

                if (overstepNum()) {
                    re_jiao_iv_r.setSelected(false);
                }
                CountPV();
            }
        });
        re_jiao_iv_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //是否分析
                recommendJL();
                // The S phase row can be clicked only while it is visible. hideST removes it when
                // jiaonum is 1 or missing, and CountValue ignores it unless jLuNum is 3.
                if (re_jiao_iv_s.isSelected()) {
                    isJiaoIvS = true;
                } else {
                    isJiaoIvS = false;
                }
                re_jiao_iv_s.setSelected(!isJiaoIvS);
                tvJiao3.setSelected(!isJiaoIvS);
                tvJiao4.setSelected(!isJiaoIvS);

                if (overstepNum()) {
                    re_jiao_iv_s.setSelected(false);
                }

                CountPV();
            }
        });
        re_jiao_iv_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //是否分析
                recommendJL();
                if (re_jiao_iv_t.isSelected()) {
                    isJiaoIvT = true;
                } else {
                    isJiaoIvT = false;
                }
                re_jiao_iv_t.setSelected(!isJiaoIvT);
                tvJiao5.setSelected(!isJiaoIvT);
                tvJiao6.setSelected(!isJiaoIvT);

                if (overstepNum()) {
                    re_jiao_iv_t.setSelected(false);
                }

                CountPV();
            }
        });
        //交流侧电流
        re_jiao_ia_r.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                // Same toggle for the R phase current. It is of the A kind in overstepNum and is
                // sent as "i_ac1".
                if (re_jiao_ia_r.isSelected()) {
                    isJiaoIaR = true;
                } else {
                    isJiaoIaR = false;
                }
                re_jiao_ia_r.setSelected(!isJiaoIaR);
                tvJiao7.setSelected(!isJiaoIaR);
                tvJiao8.setSelected(!isJiaoIaR);
                if (overstepNum()) {
                    re_jiao_ia_r.setSelected(false);
                }
                CountPV();
            }
        });
        re_jiao_ia_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (re_jiao_ia_s.isSelected()) {
                    isJiaoIaS = true;
                } else {
                    isJiaoIaS = false;
                }
                re_jiao_ia_s.setSelected(!isJiaoIaS);
                tvJiao9.setSelected(!isJiaoIaS);
                tvJiao10.setSelected(!isJiaoIaS);
                if (overstepNum()) {
                    re_jiao_ia_s.setSelected(false);
                }
                CountPV();
            }
        });
        re_jiao_ia_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (re_jiao_ia_t.isSelected()) {
                    isJiaoIaT = true;
                } else {
                    isJiaoIaT = false;
                }
                re_jiao_ia_t.setSelected(!isJiaoIaT);
                tvJiao11.setSelected(!isJiaoIaT);
                tvJiao12.setSelected(!isJiaoIaT);
                if (overstepNum()) {
                    re_jiao_ia_t.setSelected(false);
                }
                CountPV();
            }
        });
        //其他
        re_jiao_pin_R.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                // Grid frequency row, sent as "fac". It shares the Hz kind with re_power_other2,
                // so selecting both adds only one kind.
                if (re_jiao_pin_R.isSelected()) {
                    isJiaoPin = true;
                } else {
                    isJiaoPin = false;
                }
                re_jiao_pin_R.setSelected(!isJiaoPin);
                tvOther1.setSelected(!isJiaoPin);
                tvOther2.setSelected(!isJiaoPin);
                if (overstepNum()) {
                    re_jiao_pin_R.setSelected(false);
                }
                CountPV();
            }
        });
        re_gongyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                // Power factor row, sent as "power_factor". It shares the "yin" kind with
                // re_power_other1.
                if (re_gongyin.isSelected()) {
                    isYinSu = true;
                } else {
                    isYinSu = false;
                }
                re_gongyin.setSelected(!isYinSu);
                tvOther3.setSelected(!isYinSu);
                if (overstepNum()) {
                    re_gongyin.setSelected(false);
                }
                CountPV();
            }
        });
        re_igbt_wen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                // Temperature row, its own ℃ kind. tvOther5 and tvOther6 show the tempName and
                // tempUtil texts that initView set.
                if (re_igbt_wen.isSelected()) {
                    isInverWen = true;
                } else {
                    isInverWen = false;
                }
                re_igbt_wen.setSelected(!isInverWen);
                tvOther5.setSelected(!isInverWen);
                tvOther6.setSelected(!isInverWen);
                if (overstepNum()) {
                    re_igbt_wen.setSelected(false);
                }
                CountPV();
            }
        });
        re_zong_gonglv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                // Total power row, sent as "pac" and of the kW kind. Its values are multiplied by
                // 0.001 when drawn, so 2500 plots as 2.5.
                if (re_zong_gonglv.isSelected()) {
                    isZongPower = true;
                } else {
                    isZongPower = false;
                }
                re_zong_gonglv.setSelected(!isZongPower);
                tvOther7.setSelected(!isZongPower);
                tvOther8.setSelected(!isZongPower);
                if (overstepNum()) {
                    re_zong_gonglv.setSelected(false);
                }
                CountPV();
            }
        });
        re_day_power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                // Daily energy, sent as "e_today". It shares the kWh kind with lifetime energy and
                // the meter, battery and home-load energy rows.
                if (re_day_power.isSelected()) {
                    isDayPower = true;
                } else {
                    isDayPower = false;
                }
                re_day_power.setSelected(!isDayPower);
                tvOther9.setSelected(!isDayPower);
                tvOther10.setSelected(!isDayPower);
                if (overstepNum()) {
                    re_day_power.setSelected(false);
                }
                CountPV();
            }
        });
        re_lei_power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                // Lifetime energy, sent as "e_total". Its legend and unit go through delChar
                // rather than lineToHump.
                if (re_lei_power.isSelected()) {
                    isLeiPower = true;
                } else {
                    isLeiPower = false;
                }
                re_lei_power.setSelected(!isLeiPower);
                tvOther11.setSelected(!isLeiPower);
                tvOther12.setSelected(!isLeiPower);
                if (overstepNum()) {
                    re_lei_power.setSelected(false);
                }
                CountPV();
            }
        });
        //离散
        reDispersionRate.setOnClickListener(view -> {
            recommendJL();
            // The state lives in isDispersionRate and the background, not in the view's selection.
            // Turning it on sets the flag first so overstepNum counts the "%" kind, and clears it
            // again on overflow. Turning it off needs no check, and no section counter is
            // refreshed.
            if (isDispersionRate) {
                isDispersionRate = false;
                reDispersionRate.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                tvRate1.setTextColor(getResources().getColor(R.color.yzm_text));
                tvRate2.setTextColor(getResources().getColor(R.color.yzm_text));
            } else {
                isDispersionRate = true;
                if (overstepNum()) {
                    isDispersionRate = false;
                } else {
                    reDispersionRate.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvRate1.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvRate2.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
        });
        /***电压*/
        re_power_jiao_iv_u.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                // Meter voltage rows U, V and W go into resultList2 and so into searchInfo1. They
                // are counted by CountPower rather than CountPV.
                if (re_power_jiao_iv_u.isSelected()) {
                    isPowerIvU = true;
                } else {
                    isPowerIvU = false;
                }
                re_power_jiao_iv_u.setSelected(!isPowerIvU);
                tvPowerJiao1.setSelected(!isPowerIvU);
                tvPowerJiao2.setSelected(!isPowerIvU);
                if (overstepNum()) {
                    re_power_jiao_iv_u.setSelected(false);
                }
                CountPower();
            }
        });
        re_power_jiao_iv_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (re_power_jiao_iv_v.isSelected()) {
                    isPowerIvV = true;
                } else {
                    isPowerIvV = false;
                }
                re_power_jiao_iv_v.setSelected(!isPowerIvV);
                tvPowerJiao3.setSelected(!isPowerIvV);
                tvPowerJiao4.setSelected(!isPowerIvV);
                if (overstepNum()) {
                    re_power_jiao_iv_v.setSelected(false);
                }
                CountPower();
            }
        });
        re_power_jiao_iv_w.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (re_power_jiao_iv_w.isSelected()) {
                    isPowerIvW = true;
                } else {
                    isPowerIvW = false;
                }
                re_power_jiao_iv_w.setSelected(!isPowerIvW);
                tvPowerJiao5.setSelected(!isPowerIvW);
                tvPowerJiao6.setSelected(!isPowerIvW);
                if (overstepNum()) {
                    re_power_jiao_iv_w.setSelected(false);
                }
                CountPower();
            }
        });
        /***电流*/
        re_power_jiao_ia_u.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                // Meter current rows. Their A kind is shared with the PV, AC, battery and bypass
                // currents.
                if (re_power_jiao_ia_u.isSelected()) {
                    isPowerIaU = true;
                } else {
                    isPowerIaU = false;
                }
                re_power_jiao_ia_u.setSelected(!isPowerIaU);
                tvPowerJiao7.setSelected(!isPowerIaU);
                tvPowerJiao8.setSelected(!isPowerIaU);
                if (overstepNum()) {
                    re_power_jiao_ia_u.setSelected(false);
                }
                CountPower();
            }
        });
        re_power_jiao_ia_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (re_power_jiao_ia_v.isSelected()) {
                    isPowerIaV = true;
                } else {
                    isPowerIaV = false;
                }
                re_power_jiao_ia_v.setSelected(!isPowerIaV);
                tvPowerJiao9.setSelected(!isPowerIaV);
                tvPowerJiao10.setSelected(!isPowerIaV);
                if (overstepNum()) {
                    re_power_jiao_ia_v.setSelected(false);
                }
                CountPower();
            }
        });
        re_power_jiao_ia_w.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (re_power_jiao_ia_w.isSelected()) {
                    isPowerIaW = true;
                } else {
                    isPowerIaW = false;
                }
                re_power_jiao_ia_w.setSelected(!isPowerIaW);
                tvPowerJiao11.setSelected(!isPowerIaW);
                tvPowerJiao12.setSelected(!isPowerIaW);
                if (overstepNum()) {
                    re_power_jiao_ia_w.setSelected(false);
                }
                CountPower();
            }
        });
        /***功率*/
        //有功功率
        re_power_zong_you.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                // Active power row, sent as "psum". It shares the kW kind with pac, so choosing
                // both adds one kind.
                if (re_power_zong_you.isSelected()) {
                    isPowerZongY = true;
                } else {
                    isPowerZongY = false;
                }
                re_power_zong_you.setSelected(!isPowerZongY);
                tvPin1.setSelected(!isPowerZongY);
                tvPin2.setSelected(!isPowerZongY);
                if (overstepNum()) {
                    re_power_zong_you.setSelected(false);
                }
                CountPower();
            }
        });
        //无功功率
        re_power_zong_wu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                // Reactive power is its own "VAr" kind, so pairing it with two other kinds
                // overflows the limit.
                if (re_power_zong_wu.isSelected()) {
                    isPowerZongW = true;
                } else {
                    isPowerZongW = false;
                }
                re_power_zong_wu.setSelected(!isPowerZongW);
                tvPin3.setSelected(!isPowerZongW);
                tvPin4.setSelected(!isPowerZongW);
                if (overstepNum()) {
                    re_power_zong_wu.setSelected(false);
                }
                CountPower();
            }
        });

        //视在功率
        re_power_zong_shi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                // Apparent power, its own "VA" kind, sent as "total_view_power".
                if (re_power_zong_shi.isSelected()) {
                    isPowerZongS = true;
                } else {
                    isPowerZongS = false;
                }
                re_power_zong_shi.setSelected(!isPowerZongS);
                tvPin5.setSelected(!isPowerZongS);
                tvPin6.setSelected(!isPowerZongS);
                if (overstepNum()) {
                    re_power_zong_shi.setSelected(false);
                }
                CountPower();
            }
        });
        /***电量*/
        re_ri_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                // The four meter energy rows, daily and lifetime in both directions, all count as
                // kWh. They go into searchInfo1.
                if (re_ri_pay.isSelected()) {
                    isPowerRiPay = true;
                } else {
                    isPowerRiPay = false;
                }
                re_ri_pay.setSelected(!isPowerRiPay);
                tvDian1.setSelected(!isPowerRiPay);
                tvDian2.setSelected(!isPowerRiPay);
                if (overstepNum()) {
                    re_ri_pay.setSelected(false);
                }
                CountPower();
            }
        });
        re_lei_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (re_lei_pay.isSelected()) {
                    isPowerLeiPay = true;
                } else {
                    isPowerLeiPay = false;
                }
                re_lei_pay.setSelected(!isPowerLeiPay);
                tvDian3.setSelected(!isPowerLeiPay);
                tvDian4.setSelected(!isPowerLeiPay);
                if (overstepNum()) {
                    re_lei_pay.setSelected(false);
                }
                CountPower();
            }
        });
        re_ri_mai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (re_ri_mai.isSelected()) {
                    isPowerRiMai = true;
                } else {
                    isPowerRiMai = false;
                }
                re_ri_mai.setSelected(!isPowerRiMai);
                tvDian5.setSelected(!isPowerRiMai);
                tvDian6.setSelected(!isPowerRiMai);
                if (overstepNum()) {
                    re_ri_mai.setSelected(false);
                }
                CountPower();
            }
        });
        re_lei_mai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (re_lei_mai.isSelected()) {
                    isPowerLeiMai = true;
                } else {
                    isPowerLeiMai = false;
                }
                re_lei_mai.setSelected(!isPowerLeiMai);
                tvDian7.setSelected(!isPowerLeiMai);
                tvDian8.setSelected(!isPowerLeiMai);
                if (overstepNum()) {
                    re_lei_mai.setSelected(false);
                }
                CountPower();
            }
        });
        /***其他*/
        re_power_other1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                // Average power factor, of the "yin" kind, sent as "average_power_factor".
                if (re_power_other1.isSelected()) {
                    isPowerOther1 = true;
                } else {
                    isPowerOther1 = false;
                }
                re_power_other1.setSelected(!isPowerOther1);
                tvPowerOther1.setSelected(!isPowerOther1);
                if (overstepNum()) {
                    re_power_other1.setSelected(false);
                }
                CountPower();
            }
        });
        re_power_other2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Meter frequency row, sent as "f_ac". It is of the Hz kind together with
                // re_jiao_pin_R.
                if (re_power_other2.isSelected()) {
                    isPowerOther2 = true;
                } else {
                    isPowerOther2 = false;
                }
                re_power_other2.setSelected(!isPowerOther2);
                tvPowerOther3.setSelected(!isPowerOther2);
                tvPowerOther4.setSelected(!isPowerOther2);
                if (overstepNum()) {
                    re_power_other2.setSelected(false);
                }
                CountPower();
            }
        });
        //can1
        re_bat_can1.setOnClickListener(v -> {
            // Battery rows go into searchInfo, not searchInfo1, although CountValue appends them
            // after the meter rows in canLists. CountBat refreshes their counter.
            if (re_bat_can1.isSelected()) {
                isBatCan1 = true;
            } else {
                isBatCan1 = false;
            }
            re_bat_can1.setSelected(!isBatCan1);
            tvCan1.setSelected(!isBatCan1);
            tvCan2.setSelected(!isBatCan1);
            if (overstepNum()) {
                re_bat_can1.setSelected(false);
            }
            CountBat();
        });
        //can2
        re_bat_can2.setOnClickListener(v -> {
            if (re_bat_can2.isSelected()) {
                isBatCan2 = true;
            } else {
                isBatCan2 = false;
            }
            re_bat_can2.setSelected(!isBatCan2);
            tvCan3.setSelected(!isBatCan2);
            tvCan4.setSelected(!isBatCan2);
            if (overstepNum()) {
                re_bat_can2.setSelected(false);
            }
            CountBat();
        });
        //can3
        re_bat_can3.setOnClickListener(v -> {
            if (re_bat_can3.isSelected()) {
                isBatCan3 = true;
            } else {
                isBatCan3 = false;
            }
            re_bat_can3.setSelected(!isBatCan3);
            tvCan5.setSelected(!isBatCan3);
            tvCan6.setSelected(!isBatCan3);
            if (overstepNum()) {
                re_bat_can3.setSelected(false);
            }
            CountBat();
        });
        //日充
        re_ri_chong.setOnClickListener(view -> {
            // Battery daily and lifetime charge and discharge energy. All four are of the kWh
            // kind.
            if (re_ri_chong.isSelected()) {
                isBatPower1 = true;
            } else {
                isBatPower1 = false;
            }
            re_ri_chong.setSelected(!isBatPower1);
            tvBat1.setSelected(!isBatPower1);
            tvBat2.setSelected(!isBatPower1);
            if (overstepNum()) {
                re_ri_chong.setSelected(false);
            }
            CountBat();
        });
        //累充
        re_lei_chong.setOnClickListener(view -> {
            if (re_lei_chong.isSelected()) {
                isBatPower2 = true;
            } else {
                isBatPower2 = false;
            }
            re_lei_chong.setSelected(!isBatPower2);
            tvBat3.setSelected(!isBatPower2);
            tvBat4.setSelected(!isBatPower2);
            if (overstepNum()) {
                re_lei_chong.setSelected(false);
            }
            CountBat();
        });
        //日放
        re_ri_fang.setOnClickListener(view -> {
            if (re_ri_fang.isSelected()) {
                isBatPower3 = true;
            } else {
                isBatPower3 = false;
            }
            re_ri_fang.setSelected(!isBatPower3);
            tvBat5.setSelected(!isBatPower3);
            tvBat6.setSelected(!isBatPower3);
            if (overstepNum()) {
                re_ri_fang.setSelected(false);
            }
            CountBat();
        });
        //累放
        re_lei_fang.setOnClickListener(view -> {
            if (re_lei_fang.isSelected()) {
                isBatPower4 = true;
            } else {
                isBatPower4 = false;
            }
            re_lei_fang.setSelected(!isBatPower4);
            tvBat7.setSelected(!isBatPower4);
            tvBat8.setSelected(!isBatPower4);
            if (overstepNum()) {
                re_lei_fang.setSelected(false);
            }
            CountBat();
        });
        // BMS1
        re_bms1.setOnClickListener(view -> {
            // BMS voltage row, of the V kind. The BMS current rows 2 to 4 share the A kind.
            if (re_bms1.isSelected()) {
                isBatBMS1 = true;
            } else {
                isBatBMS1 = false;
            }
            re_bms1.setSelected(!isBatBMS1);
            tvBms1.setSelected(!isBatBMS1);
            tvBms2.setSelected(!isBatBMS1);
            if (overstepNum()) {
                re_bms1.setSelected(false);
            }
            CountBat();
        });
        // BMS2
        re_bms2.setOnClickListener(view -> {
            if (re_bms2.isSelected()) {
                isBatBMS2 = true;
            } else {
                isBatBMS2 = false;
            }
            re_bms2.setSelected(!isBatBMS2);
            tvBms3.setSelected(!isBatBMS2);
            tvBms4.setSelected(!isBatBMS2);
            if (overstepNum()) {
                re_bms2.setSelected(false);
            }
            CountBat();
        });
        // BMS3
        re_bms3.setOnClickListener(view -> {
            if (re_bms3.isSelected()) {
                isBatBMS3 = true;
            } else {
                isBatBMS3 = false;
            }
            re_bms3.setSelected(!isBatBMS3);
            tvBms5.setSelected(!isBatBMS3);
            tvBms6.setSelected(!isBatBMS3);
            if (overstepNum()) {
                re_bms3.setSelected(false);
            }
            CountBat();
        });
        // BMS4
        re_bms4.setOnClickListener(view -> {
            if (re_bms4.isSelected()) {
                isBatBMS4 = true;
            } else {
                isBatBMS4 = false;
            }
            re_bms4.setSelected(!isBatBMS4);
            tvBms7.setSelected(!isBatBMS4);
            tvBms8.setSelected(!isBatBMS4);
            if (overstepNum()) {
                re_bms4.setSelected(false);
            }
            CountBat();
        });
        // BMS5
        re_bms5.setOnClickListener(view -> {
            // State of charge, health and the two SOC setpoints form the "BFH" kind. That kind is
            // separate from the "%" kind of dispersion rate, although both are listed with unit
            // "%" in canLists.
            if (re_bms5.isSelected()) {
                isBatBMS5 = true;
            } else {
                isBatBMS5 = false;
            }
            re_bms5.setSelected(!isBatBMS5);
            tvBms9.setSelected(!isBatBMS5);
            tvBms10.setSelected(!isBatBMS5);
            if (overstepNum()) {
                re_bms5.setSelected(false);
            }
            CountBat();
        });
        // BMS6
        re_bms6.setOnClickListener(view -> {
            if (re_bms6.isSelected()) {
                isBatBMS6 = true;
            } else {
                isBatBMS6 = false;
            }
            re_bms6.setSelected(!isBatBMS6);
            tvBms11.setSelected(!isBatBMS6);
            tvBms12.setSelected(!isBatBMS6);
            if (overstepNum()) {
                re_bms6.setSelected(false);
            }
            CountBat();
        });

        // BMS9
        re_bms9.setOnClickListener(view -> {
            // SOC discharge setpoint, sent as "soc_discharge_set". It is shown through tvBms17 and
            // tvBms18.
            if (re_bms9.isSelected()) {
                isBatBMS9 = true;
            } else {
                isBatBMS9 = false;
            }
            re_bms9.setSelected(!isBatBMS9);
            tvBms17.setSelected(!isBatBMS9);
            tvBms18.setSelected(!isBatBMS9);
            if (overstepNum()) {
                re_bms9.setSelected(false);
            }
            CountBat();
        });
        // BMS10
        re_bms10.setOnClickListener(view -> {
            if (re_bms10.isSelected()) {
                isBatBMS10 = true;
            } else {
                isBatBMS10 = false;
            }
            re_bms10.setSelected(!isBatBMS10);
            tvBms19.setSelected(!isBatBMS10);
            tvBms20.setSelected(!isBatBMS10);
            if (overstepNum()) {
                re_bms10.setSelected(false);
            }
            CountBat();
        });

        //负载
        re_fuzai1.setOnClickListener(view -> {
            // Load rows: bypass voltage (V), bypass current (A), the two load powers (kW), and
            // today and lifetime home-load energy (kWh). CountFuzai refreshes their counter.
            if (re_fuzai1.isSelected()) {
                isFuZ1 = true;
            } else {
                isFuZ1 = false;
            }
            re_fuzai1.setSelected(!isFuZ1);
            tvFz1.setSelected(!isFuZ1);
            tvFz2.setSelected(!isFuZ1);
            if (overstepNum()) {
                re_fuzai1.setSelected(false);
            }
            CountFuzai();
        });
        re_fuzai2.setOnClickListener(view -> {
            if (re_fuzai2.isSelected()) {
                isFuZ2 = true;
            } else {
                isFuZ2 = false;
            }
            re_fuzai2.setSelected(!isFuZ2);
            tvFz3.setSelected(!isFuZ2);
            tvFz4.setSelected(!isFuZ2);
            if (overstepNum()) {
                re_fuzai2.setSelected(false);
            }
            CountFuzai();
        });
        re_fuzai3.setOnClickListener(view -> {
            if (re_fuzai3.isSelected()) {
                isFuZ3 = true;
            } else {
                isFuZ3 = false;
            }
            re_fuzai3.setSelected(!isFuZ3);
            tvFz5.setSelected(!isFuZ3);
            tvFz6.setSelected(!isFuZ3);
            if (overstepNum()) {
                re_fuzai3.setSelected(false);
            }
            CountFuzai();
        });
        re_fuzai4.setOnClickListener(view -> {
            if (re_fuzai4.isSelected()) {
                isFuZ4 = true;
            } else {
                isFuZ4 = false;
            }
            re_fuzai4.setSelected(!isFuZ4);
            tvFz7.setSelected(!isFuZ4);
            tvFz8.setSelected(!isFuZ4);
            if (overstepNum()) {
                re_fuzai4.setSelected(false);
            }
            CountFuzai();
        });
        re_fuzai5.setOnClickListener(view -> {
            if (re_fuzai5.isSelected()) {
                isFuZ5 = true;
            } else {
                isFuZ5 = false;
            }
            re_fuzai5.setSelected(!isFuZ5);
            tvFz9.setSelected(!isFuZ5);
            tvFz10.setSelected(!isFuZ5);
            if (overstepNum()) {
                re_fuzai5.setSelected(false);
            }
            CountFuzai();
        });
        re_fuzai6.setOnClickListener(view -> {
            if (re_fuzai6.isSelected()) {
                isFuZ6 = true;
            } else {
                isFuZ6 = false;
            }
            re_fuzai6.setSelected(!isFuZ6);
            tvFz11.setSelected(!isFuZ6);
            tvFz12.setSelected(!isFuZ6);
            if (overstepNum()) {
                re_fuzai6.setSelected(false);
            }
            CountFuzai();
        });

        //直流侧（mppt）
        rePV.setOnClickListener(view -> {
            // Collapses or expands the PV section. Only visibility and the arrow icon change, and
            // selections are left as they are.
            if (isPVShow) {
                imgPv1.setBackground(getResources().getDrawable(R.drawable.icon_skid_down));
                lnPvShow.setVisibility(View.GONE);
                isPVShow = false;
            } else {
                imgPv1.setBackground(getResources().getDrawable(R.drawable.icon_skid_uo));
                lnPvShow.setVisibility(View.VISIBLE);
                isPVShow = true;
            }
        });
        //发电量
        rePower.setOnClickListener(view -> {
            // Same collapse toggle for the energy section.
            if (isPowerShow) {
                img_power.setBackground(getResources().getDrawable(R.drawable.icon_skid_down));
                lnPowerShow.setVisibility(View.GONE);
                isPowerShow = false;
            } else {
                img_power.setBackground(getResources().getDrawable(R.drawable.icon_skid_uo));
                lnPowerShow.setVisibility(View.VISIBLE);
                isPowerShow = true;
            }
        });
        //电池
        reBat.setOnClickListener(view -> {
            // Same collapse toggle for the battery section.
            if (isBatShow) {
                img_battery.setBackground(getResources().getDrawable(R.drawable.icon_skid_down));
                lnBatShow.setVisibility(View.GONE);
                isBatShow = false;
            } else {
                img_battery.setBackground(getResources().getDrawable(R.drawable.icon_skid_uo));
                lnBatShow.setVisibility(View.VISIBLE);
                isBatShow = true;
            }
        });
        //负载
        reFuzai.setOnClickListener(view -> {
            // Same collapse toggle for the load section.
            if (isFuZaiShow) {
                img_fuzai.setBackground(getResources().getDrawable(R.drawable.icon_skid_down));
                lnFuShow.setVisibility(View.GONE);
                isFuZaiShow = false;
            } else {
                img_fuzai.setBackground(getResources().getDrawable(R.drawable.icon_skid_uo));
                lnFuShow.setVisibility(View.VISIBLE);
                isFuZaiShow = true;
            }
        });

    }

    /**
     * Creates luNum voltage cells, all unselected, with labels from zhi_IV. When ivnum is missing,
     * luNum is 0 and the grid stays empty.
     */
    private void initGridIv() {
        ivlist = new ArrayList<TagSelectBean>();
        for (int i = 0; i < luNum; i++) {
            ivlist.add(new TagSelectBean(zhi_IV[i], false));
        }

        girdIvAdapter = new GirdAdapter(ivlist, InverHoriActivity2.this);
        girdView.setAdapter(girdIvAdapter);
        girdIvAdapter.notifyDataSetChanged();
    }

    /**
     * Current cells, with the same size and order as ivlist, so CountPV and delAll can walk both
     * with one index.
     */
    private void initGridIa() {
        ialist = new ArrayList<TagSelectBean>();
        for (int i = 0; i < luNum; i++) {
            ialist.add(new TagSelectBean(zhi_IA[i], false));
        }

        girdIAAdapter = new GirdIaAdapter(ialist, InverHoriActivity2.this);
        girdView_ia.setAdapter(girdIAAdapter);
        girdIAAdapter.notifyDataSetChanged();
    }

    /**
     * DC power cells, laid out in five columns.
     */
    private void initGridDc() {
        dclist = new ArrayList<TagSelectBean>();
        for (int i = 0; i < luNum; i++) {
            dclist.add(new TagSelectBean(zhi_DC[i], false));
        }

        girdDcAdapter = new GirdDcAdapter(dclist, InverHoriActivity2.this);
        girdViewDc.setAdapter(girdDcAdapter);
        girdViewDc.setNumColumns(5);
        girdDcAdapter.notifyDataSetChanged();
    }

    /**
     * Routes by tab title. The day tab requests curves with the current info and info2, month and
     * year request bars for the period in time, and the total tab needs no date.
     */
    private void requestData(String title) {
        if (getString(R.string.station_day).equals(title)) {
            fenxiData(TimeUtils.longToDate(time, "yyyy-MM-dd"), info, info2);
        } else if (getString(R.string.station_month).equals(title)) {
            chartMonthData(TimeUtils.longToDate(time, "yyyy-MM"));
            tv_right_dw.setText("");
        } else if (getString(R.string.station_year).equals(title)) {
            chartYearData(TimeUtils.longToDate(time, "yyyy"));
            tv_right_dw.setText("");
        } else if (getString(R.string.station_all).equals(title)) {
            tv_show.setText("");
            tv_right_dw.setText("");
            chartZongData();
        }
    }

    /**
     * Formats the epoch millis into tv_date as "yyyy-MM-dd", "yyyy-MM" or "yyyy" for the checked
     * tab, and rebuilds xAxisValues for month and year. For example, a 30-day month gives labels
     * "1" to "30". The total tab only writes the year.
     */
    private void tvTempInit(Long time) {
        String title = getCheckToString(rg_group);
        if (getString(R.string.station_day).equals(title)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            tv_date.setText(format.format(new Date(time)));
            openNestDay();
        } else if (getString(R.string.station_month).equals(title)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
            tv_date.setText(format.format(new Date(time)));
            // The day count is whatever TimeUtils.getDaysByYearMonth returns for the text just
            // written, so the labels always follow the shown month.
            MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
            openNestMonth();
        } else if (getString(R.string.station_year).equals(title)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy");
            tv_date.setText(format.format(new Date(time)));
            YearDatas();
            openNestYear();
        } else if (getString(R.string.station_all).equals(title)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy");
            tv_date.setText(format.format(new Date(time)));
        }
    }

    /**
     * Moves the parsed date back one unit with Calendar and rewrites tv_date. Calendar rolls
     * across boundaries, so the first day of a month steps to the last day of the previous month.
     * In the month tab the labels are then recomputed for the new month's length.
     */
    private void lastTimes(Date date) {
        String title = getCheckToString(rg_group);
        if (getString(R.string.station_day).equals(title)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, -1);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            tv_date.setText(format.format(calendar.getTime()));
            openNestDay();
            // A new day starts with an empty left-axis maximum, so the axis is sized only by the
            // new day's values.
            dayMaxData = 0.0f;
        } else if (getString(R.string.station_month).equals(title)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, -1);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
            tv_date.setText(format.format(calendar.getTime()));
            MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
            openNestMonth();
        } else if (getString(R.string.station_year).equals(title)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.YEAR, -1);
            SimpleDateFormat format = new SimpleDateFormat("yyyy");
            tv_date.setText(format.format(calendar.getTime()));
            YearDatas();
            openNestYear();
        }
    }

    /**
     * Forward counterpart of lastTimes. In the month tab MonthDatas then gives the new month its
     * own number of labels, for example 28 or 31.
     */
    private void nextTimes(Date date) {
        String title = getCheckToString(rg_group);
        if (getString(R.string.station_day).equals(title)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, 1);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            tv_date.setText(format.format(calendar.getTime()));
            openNestDay();
            dayMaxData = 0.0f;
        } else if (getString(R.string.station_month).equals(title)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, 1);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
            tv_date.setText(format.format(calendar.getTime()));
            MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
            openNestMonth();
        } else if (getString(R.string.station_year).equals(title)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.YEAR, 1);
            SimpleDateFormat format = new SimpleDateFormat("yyyy");
            tv_date.setText(format.format(calendar.getTime()));
            YearDatas();
            openNestYear();
        }
    }

    /**
     * Called after tv_date changes in the day tab. A text that TimeUtils.IsToday cannot parse is
     * logged, and the arrow keeps its visibility.
     */
    private void openNestDay() {
        try {
            if (TimeUtils.IsToday(tv_date.getText().toString().trim())) {
                img_right_date.setVisibility(View.VISIBLE);
            } else {
                img_right_date.setVisibility(View.VISIBLE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Month counterpart, checked with TimeUtils.IsMonth on the "yyyy-MM" text. A parse error is
     * only logged.
     */
    private void openNestMonth() {
        try {
            if (TimeUtils.IsMonth(tv_date.getText().toString().trim())) {
                img_right_date.setVisibility(View.VISIBLE);
            } else {
                img_right_date.setVisibility(View.VISIBLE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void openNestYear() {
        try {
            if (TimeUtils.IsYear(tv_date.getText().toString().trim())) {
                img_right_date.setVisibility(View.VISIBLE);
            } else {
                img_right_date.setVisibility(View.VISIBLE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the bar state for a new period and refills xAxisValues with "1" to num. For num 31,
     * index 0 reads "1" and index 30 reads "31", and the x axis then spans -1 to 32.
     */
    private void MonthDatas(int num) {
        monthMaxData = 0;
        tv_show.setText("");
        if (!Nlists.isEmpty())
            Nlists.clear();
        if (!xAxisValues.isEmpty())
            xAxisValues.clear();
        for (int i = 1; i < num + 1; i++) {
            xAxisValues.add(String.valueOf(i));
        }
    }

    /**
     * Same reset with twelve month labels, "1" to "12", for the year tab.
     */
    private void YearDatas() {
        monthMaxData = 0;
        tv_show.setText("");
        if (!Nlists.isEmpty())
            Nlists.clear();
        if (!xAxisValues.isEmpty())
            xAxisValues.clear();
        for (int i = 1; i < 13; i++) {
            xAxisValues.add(String.valueOf(i));
        }
    }

    /**
     * Returns the trimmed text of the checked button. The view is looked up by the checked id, so
     * the group must have a checked button. Every tab-dependent branch compares this text with the
     * station_* strings.
     */
    private String getCheckToString(RadioGroup group) {
        RadioButton radioButton = (RadioButton) group.findViewById(group.getCheckedRadioButtonId());
        return radioButton.getText().toString().trim();
    }

    /**
     * 月
     *
     * @param month
     */
    private void chartMonthData(String month) {
        // Hides both the chart and the no-data view until the response decides which one to show.
        // The map always has "month", and "id" and "stationId" only when they are set.
        ln_no_data.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        Map<String, String> map = new HashMap<>();
        if (!StringUtil.isEmpty(inverId)) {
            map.put("id", inverId);
        }
        // The "yyyy-MM" text from tv_date or time goes out unchanged.
        map.put("month", month);
        if (!StringUtil.isEmpty(staId)) {
            map.put("stationId", staId);
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterMonth(new BaseSubscriber<ApiRequests<InverterTwo>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ln_no_data.setVisibility(View.VISIBLE);
                chart2.setVisibility(View.GONE);
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<InverterTwo> list) {
                // The rows replace monthdata, which the legend buttons redraw from. A null list
                // shows the request-error toast. An empty list shows the no-data view with an
                // empty unit, and otherwise the bars are drawn and the unit becomes "kWh". Request
                // errors show the no-data view and the server message.
                monthdata = list.getData();
                if (monthdata == null) {
                    ln_no_data.setVisibility(View.VISIBLE);
                    chart2.setVisibility(View.GONE);
                    ToastUtil.showToast(getResources().getString(R.string.all_req_error));
                } else {
                    if (monthdata.size() > 0) {
                        ln_no_data.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        initBarCharts(monthdata);
                        unit = "kWh";
                    } else {
                        ln_no_data.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.GONE);
                        tv_show.setText("");
                        unit = "";
                    }
                    tv_left_dw.setText(unit);
                }
            }
        }, map);
    }

    /**
     * 年
     *
     * @param year
     */
    private void chartYearData(String year) {
        // Same flow as chartMonthData, keyed by "year" and caching into yearData.
        ln_no_data.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        Map<String, String> map = new HashMap<>();
        if (!StringUtil.isEmpty(inverId)) {
            map.put("id", inverId);
        }
        map.put("year", year);
        if (!StringUtil.isEmpty(staId)) {
            map.put("stationId", staId);
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterYear(new BaseSubscriber<ApiRequests<InverterTwo>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ln_no_data.setVisibility(View.VISIBLE);
                chart2.setVisibility(View.GONE);
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<InverterTwo> list) {
                // Same handling as the month response. Twelve labels from YearDatas give bar
                // positions 0 to 11.
                yearData = list.getData();
                if (yearData == null) {
                    ln_no_data.setVisibility(View.VISIBLE);
                    chart2.setVisibility(View.GONE);
                    ToastUtil.showToast(getResources().getString(R.string.all_req_error));
                } else {
                    if (yearData.size() > 0) {
                        ln_no_data.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        initBarCharts(yearData);
                        unit = "kWh";
                    } else {
                        ln_no_data.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.GONE);
                        tv_show.setText("");
                        unit = "";
                    }
                    tv_left_dw.setText(unit);
                }
            }
        }, map);
    }

    /**
     * Lifetime totals. No period parameter is sent, and the rows are cached in allData and drawn
     * with state set, one bar per year.
     */
    private void chartZongData() {
        ln_no_data.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        Map<String, String> map = new HashMap<>();
        if (!StringUtil.isEmpty(inverId)) {
            map.put("id", inverId);
        }
        if (!StringUtil.isEmpty(staId)) {
            map.put("stationId", staId);
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterAll(new BaseSubscriber<ApiRequests<InverterTwo>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ln_no_data.setVisibility(View.VISIBLE);
                chart2.setVisibility(View.GONE);
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<InverterTwo> list) {
                // Same null, empty and filled handling as the other bar requests, applied to
                // allData.
                allData = list.getData();
                if (allData == null) {
                    ln_no_data.setVisibility(View.VISIBLE);
                    chart2.setVisibility(View.GONE);
                    ToastUtil.showToast(getResources().getString(R.string.all_req_error));
                } else {
                    if (allData.size() > 0) {
                        ln_no_data.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        initBarCharts(allData);
                        unit = "kWh";
                    } else {
                        unit = "";
                        tv_show.setText("");
                        ln_no_data.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.GONE);
                    }
                    tv_left_dw.setText(unit);
                }
            }
        }, map);
    }

    /**
     * Turns the drawer selection into request parameters and sends the day request. Each selected
     * field adds its key to resultList (searchInfo) or resultList2 (searchInfo1) and a name and
     * unit pair to canLists, in the order of the checks below. canLists therefore follows these
     * groups, not click order.
     */
    private void CountValue(){
        // A fresh list on every call. initLinesChartV2 uses its first entry's unit for the left
        // axis. For example, PV1 voltage with pac gives [u_pv1 V, pac kW], with voltage on the
        // left and power on the right.
        canLists=new ArrayList<>();
        List<String> resultList = new ArrayList<>();
        resultList2=new ArrayList<>();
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
        // The R phase rows are read on every device, and the S and T rows only inside the
        // three-phase check below.
        if (re_jiao_iv_r.isSelected()){
            resultList.add("u_ac1");
            addCanList("u_ac1","V");
        }

        if (re_jiao_ia_r.isSelected()){
            resultList.add("i_ac1");
            addCanList("i_ac1","A");
        }
        // Only three-phase devices send the S and T phase keys u_ac2, u_ac3, i_ac2 and i_ac3.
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
        // Dispersion rate is read from its flag, not from a view selection, and goes into
        // searchInfo1.
        if (isDispersionRate) {
            resultList2.add("dispersion_rate");
            addCanList("dispersion_rate","%");
        }
        // From here to the meter frequency row, keys go to resultList2, so the server receives
        // them as searchInfo1.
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
            resultList2.add("e_today_reverse_active");
            addCanList("e_today_reverse_active","kWh");
        }
        if (re_ri_mai.isSelected()){
            resultList2.add("e_today_positive_active");
            addCanList("e_today_positive_active","kWh");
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
        // Battery and load rows go back into resultList, so they are sent in searchInfo.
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

        // An empty resultList2 gives an empty info2, so fenxiData leaves searchInfo1 out of the
        // map.
        if (resultList2.size()>0){
            info2 = StringUtil.listToString(resultList2, ',');
        }else {
            info2="";
        }

        // With nothing selected, info falls back to "pac", so the default curve is total power.
        // When only resultList2 has fields, info is empty and only searchInfo1 carries fields.
        if (resultList.size()>0) {
            info = StringUtil.listToString(resultList, ',');
        }else {
            if (resultList2.size()>0) {
                info = "";
            }else {
                info = "pac";
            }
        }
        // The request takes the date from tv_date, so it follows arrow steps that left time
        // unchanged.
        isDuoLine=true;
        tv_show.setVisibility(View.INVISIBLE);
        fenxiData(tv_date.getText().toString(), info,info2);

    }
    /**
     * Appends one field and its unit to canLists. canLists must already exist, which CountValue
     * ensures by creating it before any call.
     */
    private void addCanList(String name,String unit){
        InverCanBean bean=new InverCanBean();
        bean.setName(name);
        bean.setUnit(unit);
        canLists.add(bean);
    }


    /**
     * Draws one stacked bar per row on chart2 using the shared flags: state picks year or index
     * placement, isGuangShow picks the stack fields and colours, and type and grid go to the
     * marker view. For the month and year tabs, xAxisValues must already match the period.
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
        if (monthdata != null && monthdata.size()>0) {
            leftAxis.setDrawGridLines(true);
        }else {
            leftAxis.setDrawGridLines(false);
        }
        leftAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
        YAxis rightAxis = chart2.getAxisRight();
        rightAxis.setEnabled(false);
        chart2.setHighlightFullBarEnabled(true);
        chart2.setScaleEnabled(false);
        XAxis xLabels = chart2.getXAxis();
        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
        xLabels.setDrawGridLines(false);
        if (state){
            // Total tab: the x axis runs from 2013 to the current year plus one, one unit per
            // year. With current year Y, each bar sits at its year and the two end values, 2013
            // and Y+1, get empty labels as padding.
            zyear= Float.valueOf(TimeUtils.longToDate(System.currentTimeMillis(), "yyyy"));
            xLabels.setGranularity(1f);
            xLabels.setAxisMinimum(2013f);
            xLabels.setAxisMaximum(zyear+1);
            xAxisFormatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    int year = (int) value;
                    if (year==2013){
                        return "";
                    }else if ((int)value==zyear+1){
                        return "";
                    }else {
                        return year + "";
                    }
                }
            };
            xLabels.setValueFormatter(xAxisFormatter);
        }else {
            // Month and year tabs: one unit per index, with a spare unit on each side, from -1 to
            // size+1. Values outside 0 to size-1 print no label.
            xLabels.setGranularity(1f);
            xLabels.setAxisMinimum(-1f);
            xLabels.setAxisMaximum(xAxisValues.size()+1f);
            // Above 20 labels only half are requested, so 31 days give 15 labels while 12 months
            // keep all 12.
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


        // The marker class follows the legend: XYBarMarkView2 for PV and XYBarMarkView for energy.
        // Both get the drawn rows, type and the parsed grid value.
        if (isGuangShow){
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
        // PV stack: grid sell, self use and battery charge energy, in that order, with each null
        // field counted as 0.
        if (isGuangShow) {
            for (int i = 0; i < list.size(); i++) {
                float mul;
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
                int barNum;
                // In the year view barNum is year+1, and barNum-1 below brings the bar back to
                // x = year. Otherwise the number from CheckString becomes barNum, and barNum-1 is
                // the 0-based index into xAxisValues. For example, 5 lands at x 4 under
                // xAxisValues.get(4). Integer.valueOf throws if that text is not numeric.
                if (state){
                    barNum = list.get(i).getYear()+1;
                }else {
                    barNum = Integer.valueOf(StringUtil.CheckString(list.get(i).getDateStr(),"-"));

                }
                yVals1.add(new BarEntry(barNum - 1, new float[]{mul, mul1, mul2}
                        , getResources().getDrawable(R.drawable.star)));
            }
        } else {
            // Energy stack: grid purchase, self use and battery discharge, with nulls counted as
            // 0.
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
                int barNum;
                if (state){
                    barNum = list.get(i).getYear()+1;
                }else {
                    barNum = Integer.valueOf(StringUtil.CheckString(list.get(i).getDateStr(),"-"));

                }
                yVals1.add(new BarEntry(barNum - 1, new float[]{mul3, mul1, mul4},
                        getResources().getDrawable(R.drawable.star)));
            }
        }
        BarDataSet set1;
        // An existing data set is reused: only its entries and colours change, and then data and
        // chart are notified of the change.
        if (chart2.getData() != null &&
                chart2.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) chart2.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            if (isGuangShow) {
                set1.setColors(BarColors.MATERIAL_COLORS2);
            }else {
                set1.setColors(BarColors.MATERIAL_COLORS);
            }
            chart2.getData().notifyDataChanged();
            chart2.notifyDataSetChanged();
        } else {
            // First draw: a new set without icons, with value text size 0, so the numbers are not
            // written onto the bars.
            set1 = new BarDataSet(yVals1, "");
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
            data.setValueTextSize(0);
            chart2.notifyDataSetChanged();
            chart2.setData(data);
        }
        chart2.setFitBars(true);
        chart2.invalidate();
    }

    /**
     * 多曲线数据
     */
    private void fenxiData(final String currentDate, String searchInfo, String searchInfo1) {
        // Requests the day curves for currentDate with searchInfo and searchInfo1, then draws
        // them. The chart and the no-data view stay hidden until a response arrives.
        ln_no_data.setVisibility(View.GONE);
        chart1.setVisibility(View.GONE);
        if (StringUtil.isEmpty(searchInfo)) {
            // Stored as the combined field list, "searchInfo,searchInfo1" when both are given.
            // onSuccess splits this list to choose between one curve and several.
            this.info3 = searchInfo1;
        } else {
            this.info3 = searchInfo + "," + searchInfo1;
        }
        // id, time and the two field lists form the request. installerId and timeZone are sent
        // only when present.
        Map<String, String> map = new HashMap<>();
        map.put("id", inverId);
        map.put("time", currentDate);
        if (!StringUtil.isEmpty(installerId)) {
            map.put("installerId", installerId);
        }
        // timez is sent as text when not null. The curve paths also parse it as an integer hour
        // value.
        if (timez != null) {
            map.put("timeZone", "" + timez);
        }
        if (!StringUtil.isEmpty(searchInfo)) {
            map.put("searchInfo", searchInfo);
        }
        if (!StringUtil.isEmpty(searchInfo1)) {
            map.put("searchInfo1", searchInfo1);
        }
        Log.i("wdg", "ifo：" + inverId + "_" + time + "_" + timez + "_" + searchInfo + "_" + searchInfo1);
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterInverdayEPMV2(new BaseSubscriber<ApiRequest<InverterOneV2>>(this) {

            @Override
            public void errorDispose(ApiException e) {
                dayNullShow();
                ToastUtil.showToast(e.getErrorMsg());

            }

            @Override
            public void onSuccess(ApiRequest<InverterOneV2> inverterOneApiRequest) {
                // A response whose code is not the success code only shows its message. chart1 and
                // the no-data view both stay hidden.
                if (!Constants.Http.HTTP_SUCCESS.equals(inverterOneApiRequest.getCode())) {
                    ToastUtil.showToast(inverterOneApiRequest.getMsg());
                    return;
                }
                InverterOneV2 data = inverterOneApiRequest.getData();
                // Per-request state is reset here because checkRight and addLinesV2 only raise
                // maxima and append legend entries and never reset them.
                oldCan = "";
                lineUtils = "";
                dayRightMaxData = 0;
                dayMinData = 0;
                dayMaxData = 0;
                // Legend lists are created on the first response and cleared on later ones, so
                // addDesLine can always append to them.
                if (pvName != null) {
                    pvName.clear();
                    colorList.clear();
                } else {
                    pvName = new ArrayList<>();
                    colorList = new ArrayList<>();
                }
                // chart1 gets an empty LineData, because addLinesV2 appends each curve through
                // getLineData().addDataSet and treats a count of 0 as the first curve of the
                // request.
                if (chart1 != null) {
                    chart1.clear();
                    chart1.setData(new LineData());
                    chart1.invalidate();
                }
                List<InverLineShow> pvShows = new ArrayList<>();
                // A null body, a null timestamp list or an empty one all end in dayNullShow.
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
                            // One field name uses the single-curve path with its fixed colour.
                            // Several use initLinesChartV2, with random colours and two axes.
                            if (arraysname.length > 0) {
                                if (arraysname.length == 1) {
                                    initLineChartV2(data, currentDate, arraysname[0]);
                                } else {
                                    initLinesChartV2(data, currentDate, InverHoriActivity2.this.info3);
                                }
                            }

                            // pvName and colorList were filled by addDesLine while the curves were
                            // drawn, one pair per recognised field.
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
                                // Each legend item is 200 pixels wide. Up to 1300 pixels the width
                                // is one item per column, so 5 items give 1000. Above that the
                                // width covers half the items, rounded up: 8 items give 1600, so 4
                                // items and 800 pixels are used.
                                int x, j;
                                int num = pvShows.size();
                                if (num % 2 == 0) {
                                    x = num / 2;
                                } else {
                                    x = num / 2 + 1;
                                }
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
     * No-data state of the day tab. horscroll and the unit row become INVISIBLE and keep their
     * layout space, and unit and tv_show are cleared.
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
        // Draws one field as a single orange curve. Each point's x is the milliseconds after local
        // midnight of currentDate, shifted by (timez - TimeUtils.getTzSec() - daylight) hours. Its
        // y comes through reflection from the InverterOneV2 getter named after the field.
        chart1.setDrawBorders(false);
        List<Entry> entries = new ArrayList<>();
        if (data.getData_timestamp().size() > 0) {
            for (int i = 0; i < data.getData_timestamp().size(); i++) {
                Class<? extends InverterOneV2> cls = data.getClass();
                int indexX = 0;
                try {
                    long timestamp;
                    timestamp = data.getData_timestamp().get(i);
                    // Example: with timez 8, getTzSec() 7 and daylight 0 the shift is 1 hour, so a
                    // sample 6 hours after midnight lands at 21,600,000 + 3,600,000 = 25,200,000.
                    // timez must be an integer string, because a parse error there is not caught
                    // by the ParseException handler.
                    indexX = (int) (timestamp - TimeUtils.stringToLong(currentDate, "yyyy-MM-dd"));
                    indexX = indexX + (Integer.parseInt(timez) - TimeUtils.getTzSec() - daylight) * 60 * 60 * 1000;
                } catch (ParseException e) {
                    e.printStackTrace();
                    indexX = 0;
                }
                try {
                    // The getter name is "get" plus DownLineUtils.capitalize(infos). The values
                    // list shares index i with the timestamps, so both must have the same length.
                    // A missing getter is logged and that point is skipped.
                    Method getter = cls.getMethod("get" + DownLineUtils.capitalize(infos));
                    List<Double> values = (List<Double>) getter.invoke(data);
                    float y = 0;
                    // Keys matched here are multiplied by 0.001, so 2500 plots as 2.5. The last
                    // test matches any key whose first two letters are "po".
                    if ("family_load_power".equals(infos) || "bypass_load_power".equals(infos) || "battery_power".equals(infos) || "psum".equals(infos) || "pac".equals(infos) || "po".equals(infos.substring(0, 2))) {
                        //历史功率曲线：如果（数据单位为W）数据值就要为kw
                        y = values.get(i).floatValue() * 0.001f;
                    } else {
                        y = values.get(i).floatValue();
                    }
                    // These extremes size the left axis below. checkRight also raises dayMaxData
                    // and sets the left unit label for each point.
                    if (y > dayMaxData) {
                        dayMaxData = y;
                    }
                    if (y < dayMinData) {
                        dayMinData = y;
                    }
                    entries.add(new Entry(indexX, y));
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
            // With no timestamps a single point at the origin is drawn, and the left unit label is
            // cleared.
            entries.add(new Entry(0, 0f));
            tv_left_dw.setText("");
        }
        tv_right_dw.setText("");
        // Legend text: daily and lifetime energy lose their underscore through delChar, so
        // addDesLine sees "etoday" and "etotal". All other keys pass through lineToHump.
        if ("e_total".equals(infos) || "e_today".equals(infos)) {
            addDesLine(DownLineUtils.delChar(infos, '_'), getResources().getColor(R.color.sta_line));
        } else {
            addDesLine(DownLineUtils.lineToHump(infos), getResources().getColor(R.color.sta_line));
        }
        LineDataSet set1;
        set1 = new LineDataSet(entries, infos);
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
        // The x axis spans one day in milliseconds, 0 to 86,400,000, with a 10,800,000 ms (3 hour)
        // step and nine labels. The labels read 0, 3:00, 6:00 and so on up to 21:00, and the end
        // value prints nothing.
        xAxis.setLabelCount(9, false);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(8.64e7f);

        xAxis.setDrawGridLines(false);//刻度线
        // Labels divide by 3,600,000, so 10,800,000 shows "3:00". Zero shows "0" and the day's end
        // shows nothing.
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
        YAxis axisRight = chart1.getAxisRight();//获取右侧y轴
        axisLeft.setGridColor(Color.parseColor("#4DAEAEAE"));//左边网格颜色
        // The single-curve path never uses the right axis, so it is switched off even after an
        // earlier multi-curve draw enabled it.
        axisRight.setEnabled(false);
        if (data.getData_timestamp().size() > 0) {
            axisLeft.setDrawGridLines(true);//中间网格
        } else {
            axisLeft.setDrawGridLines(false);//中间网格
        }
        axisLeft.setDrawAxisLine(false);//是否绘制轴线
        axisLeft.setAxisMinimum(0);
        axisLeft.setLabelCount(6, true); //设置左边坐标个数
        // The maximum and step come from ChartAlgorithmUtil on dayMaxData. A negative dayMinData
        // lowers the zero minimum set just above.
        if (dayMaxData >= 0) {
            axisLeft.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(dayMaxData));
            axisLeft.setGranularity(ChartAlgorithmUtil.calculateStep(dayMaxData)); //设置刻度增加的大小
        }
        if (dayMinData < 0) {
            axisLeft.setAxisMinimum(ChartAlgorithmUtil.calculateMinNum(dayMinData));//Y轴的最小值
        }
        // Axis labels show 0 as "0" and every other value with one decimal through
        // BigDecimalUtils.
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
        // The marker reports touched points back through sendTime, which this activity implements
        // as MarkTimeLister.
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
        // Draws one curve per canLists entry, each with a random colour and a legend entry added
        // before the curve. The first entry's unit becomes lineUtils, and matching entries go on
        // the left axis while the rest go on the right. For example, [u_pv1 V, i_pv1 A, u_pv2 V]
        // puts both voltages left and the current right.
        chart1.setDrawBorders(false);
        List<Entry> entries = new ArrayList<>();
        if (data.getData_timestamp().size() > 0) {
            String[] split = StringUtil.convertStrToArray(infos);
            // lineUtils is set only when canLists has entries, and the loop below reads canLists,
            // so a multi-field request needs canLists set by CountValue or by the "canList" extra.
            if (canLists != null && canLists.size() > 0) {
                lineUtils = canLists.get(0).getUnit();
            }
            Random mRandom = new Random();
            for (int i = 0; i < canLists.size(); i++) {
                // A fully opaque colour with random red, green and blue, drawn anew for each curve
                // on every request.
                int next = Color.argb(255, mRandom.nextInt(256), mRandom.nextInt(256), mRandom.nextInt(256));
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
            entries.add(new Entry(0, 0f));
            tv_left_dw.setText("");
        }
    }


    /**
     * 多条曲线-V2版本
     */
    private void addLinesV2(final InverterOneV2 data, final String info, int color, final String currentDate, YAxis.AxisDependency axisRight) {
        // Builds the curve for field info and appends it to chart1's LineData on the given axis,
        // then reconfigures that axis from the running maxima. checkRight updates the maxima point
        // by point before the axis setup, so each call sizes its axis for all curves drawn so far
        // on that side.
        List<Entry> entries = new ArrayList<>();
        if (data.getData_timestamp().size() > 0) {
            for (int j = 0; j < data.getData_timestamp().size(); j++) {
                Class<? extends InverterOneV2> cls = data.getClass();
                int indexX = 0;
                try {
                    long timestamp = data.getData_timestamp().get(j);
                    indexX = (int) (timestamp - TimeUtils.stringToLong(currentDate, "yyyy-MM-dd"));
                    // Same hour shift as initLineChartV2, with TimeUtils.getCurrentTimeZone() as
                    // the device term; the result is in milliseconds after local midnight.
                    indexX = indexX + (Integer.parseInt(timez) - TimeUtils.getCurrentTimeZone() - daylight) * 60 * 60 * 1000;
                } catch (ParseException e) {
                    e.printStackTrace();
                    indexX = 0;
                }
                try {
                    Method getter = cls.getMethod("get" + DownLineUtils.capitalize(info));
                    List<Double> values = (List<Double>) getter.invoke(data);
                    float y = 0;
                    if ("family_load_power".equals(info) || "bypass_load_power".equals(info) || "battery_power".equals(info) || "psum".equals(info) || "pac".equals(info) || "po".equals(info.substring(0, 2))) {
                        //历史功率曲线：如果（数据单位为W）数据值就要为kw
                        y = values.get(j).floatValue() * 0.001f;
                    } else {
                        y = values.get(j).floatValue();
                    }
                    // dayMaxData is not raised here. checkRight raises it for left-axis points and
                    // dayRightMaxData for right-axis points, and dayMinData is shared by both
                    // sides.
                    entries.add(new Entry(indexX, y));
                    tv_right_dw.setText("");
                    if (y < dayMinData) {
                        dayMinData = y;
                    }
                    checkRight(axisRight, y, info);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            entries.add(new Entry(0, 0f));
        }
        LineDataSet set1;
        // The data set is labelled with the raw field key and bound to the requested axis, so the
        // chart scales it against that axis.
        set1 = new LineDataSet(entries, info);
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
        // Turned off before the first curve of a request. Only a curve bound to the right axis
        // switches it back on, in the branch below.
        if (chart1.getLineData().getDataSetCount() == 0) {
            axisRight1.setEnabled(false);//右侧不显示
        }

        // Left curves get grid lines, a zero minimum lowered for negatives, and a maximum and step
        // from dayMaxData. When a second left curve peaks above the first, dayMaxData rises and
        // this call widens the axis for both.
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
            // Right curves enable the right axis and show its unit label. The axis is sized from
            // dayRightMaxData and has no grid lines, so only the left grid is drawn.
            tv_right_dw.setVisibility(View.VISIBLE);
            axisRight1.setEnabled(true);
            axisRight1.setDrawGridLines(false);//中间网格
            axisRight1.setDrawAxisLine(false);//是否绘制轴线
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
        // A new marker is built for each curve and replaces the previous one. Every marker holds
        // the same date and tempName.
        MyInverMarkerView mv = new MyInverMarkerView(this, currentDate, tempName);
        mv.setMarkTimeLister(this);
        mv.setChartView(chart1);
        chart1.setMarker(mv);
        chart1.setTouchEnabled(true);
        chart1.setScaleEnabled(false);
        chart1.setScaleXEnabled(false);
        //通知表格数据已经改变
        chart1.notifyDataSetChanged();
        // The set is appended after the notify call, and the invalidate that follows redraws the
        // chart with the added set.
        chart1.getLineData().addDataSet(set1);
        chart1.invalidate();
    }


    //根据数据项设置左右纵坐标轴的单位
    private void checkRight(YAxis.AxisDependency axis, float value, String code) {
        // Updates the maximum of the given side and sets that side's unit label from the field
        // key. Keys are compared in camel case after lineToHump, except daily and lifetime energy,
        // which lose their underscore. The label is overwritten for every point, so it ends as the
        // unit of the last curve drawn on that side.
        if(!"e_total".equals(code)&&!"e_today".equals(code)){
            code = DownLineUtils.lineToHump(code);
        }else {
            code = DownLineUtils.delChar(code,'_');
        }
        if (axis != YAxis.AxisDependency.RIGHT){
            //左边的坐标轴
            if (value > dayMaxData) {
                dayMaxData = value;
            }
            // Two-letter prefix tests come first, so any key starting with uA, uP, uB or uC reads
            // "V" and any starting with iA, iP, iB or iC reads "A".
            if ("uA".equals(code.substring(0, 2)) || "uP".equals(code.substring(0, 2)) || "uB".equals(code.substring(0, 2)) || "uC".equals(code.substring(0, 2))){
                tv_left_dw.setText("V");
            }
            else if ("iA".equals(code.substring(0, 2)) || "iP".equals(code.substring(0, 2)) || "iB".equals(code.substring(0, 2)) || "iC".equals(code.substring(0, 2))){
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
                // Tested last, so the named power keys above take priority. Any other key starting
                // with "po" reads "W", and an unmatched key falls through to "kWh".
                tv_left_dw.setText("W");
            }
            else {
                tv_left_dw.setText("kWh");
            }
        }
        else {
            // The right side keeps its own maximum, so curves of one unit on the left do not
            // stretch the right axis.
            if (value > dayRightMaxData){
                dayRightMaxData = value;
            }
            // Both sides map the uA, uP, uB, uC and iA, iP, iB, iC prefixes. The left side also
            // accepts "fAc", and the right side does not.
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
     * Adds a legend name and colour to pvName and colorList when the key is recognised, and
     * nothing for other keys, which keeps both lists the same length. The prefix tests for uP, uA,
     * iP and iA come first and use the key itself as the name. Other keys map to string resources.
     */
    private void addDesLine(String code, int colorResId) {

        // The code arrives from lineToHump or delChar, so every test here is against the converted
        // form of the field key.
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
        else if ("eToday".equals(code) || "etoday".equals(code)) {
            pvName.add(getString(R.string.skid_msg22));
            colorList.add(colorResId);
        }
        else if ("eTotal".equals(code) || "etotal".equals(code)) {
            pvName.add(getString(R.string.skid_msg23));
            colorList.add(colorResId);
        }
        else if ("inverterTemperature".equals(code)) {
            // The temperature legend is tempName followed by inver_igbt formatted with maxTemp and
            // tempUtil when both tempName and maxTemp are set, and skid_msg24 otherwise.
            String legendName;
            if (!StringUtil.isEmpty(tempName) && !StringUtil.isEmpty(maxTemp)) {

                String tempAdd = String.format(getString(R.string.inver_igbt), maxTemp, tempUtil);
                legendName = tempName + tempAdd;
            }
            else{
                legendName = getString(R.string.skid_msg24);
            }
            pvName.add(legendName);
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
            pvName.add(code.substring(0, 1).toUpperCase() + "_" + code.substring(1).toUpperCase() );
            colorList.add(colorResId);
        }
        else if ("uB".equals(code)) {
            // Phase names are built from the key by upper-casing and joining with an underscore,
            // so "uB" becomes "U_B" and "iC" becomes "I_C".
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
        else if ("eTodayReverseActive".equals(code)) {
            pvName.add(getString(R.string.inver_epm27));
            colorList.add(colorResId);
        }
        else if ("eTodayPositiveActive".equals(code)) {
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
        else if ("storageBatteryCurrent".equals(code)) {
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
        else if ("batteryTodayDischargeEnergy".equals(code)) {
            pvName.add(getString(R.string.inver_epm15));
            colorList.add(colorResId);
        }
        else if ("batteryVoltage".equals(code)) {
            pvName.add(getString(R.string.epm_msg61));
            colorList.add(colorResId);
        }
        else if ("batteryCurrent".equals(code) || "bstteryCurrent".equals(code)) {
            pvName.add(getString(R.string.epm_msg62));
            colorList.add(colorResId);
        }
        else if ("batteryChargingCurrent".equals(code)) {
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
            // Tested last, so the named power keys above take priority. Other "po" keys use the
            // key itself as the legend name.
            pvName.add(code);
            colorList.add(colorResId);
        }
    }

    //统计选中了多少项
    private void CountPV() {
        // Counts the selected AC rows and grid cells, refreshes isHaveIv, isHaveIa and isHaveDc
        // from the cells, and shows the total in tvPvNum, hiding it at zero. For example, R
        // voltage, pac and two PV voltage cells give 4.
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
        // Recomputing these flags from the cells undoes any tentative value the grid handlers set
        // before calling overstepNum.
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
        // The sum covers the twelve AC rows and the three grids. The meter, battery and load
        // sections have their own counters.
        int num = num1 + num2 + num3+num4;
        if (num == 0) {
            tvPvNum.setText(R.string.skid_msg13);
            tvPvNum.setVisibility(View.GONE);
        } else {
            tvPvNum.setVisibility(View.VISIBLE);
            String str = getResources().getString(R.string.inver_epm39);
            String item_str = String.format(str, num);
            tvPvNum.setText(item_str);
        }
    }

    //计算选中的功率数量
    private void CountPower() {
        // Counts the fifteen meter rows for tvPowerCount. The label hides at zero and otherwise
        // shows the count through the inver_epm39 format.
        int number = 0;
        if (re_power_jiao_iv_u.isSelected())
            number = number + 1;
        if (re_power_jiao_iv_v.isSelected())
            number = number + 1;
        if (re_power_jiao_iv_w.isSelected())
            number = number + 1;
        if (re_power_jiao_ia_u.isSelected())
            number = number + 1;
        if (re_power_jiao_ia_v.isSelected())
            number = number + 1;
        if (re_power_jiao_ia_w.isSelected())
            number = number + 1;
        if (re_power_zong_you.isSelected())
            number = number + 1;
        if (re_power_zong_wu.isSelected())
            number = number + 1;
        if (re_power_zong_shi.isSelected())
            number = number + 1;
        if (re_ri_pay.isSelected())
            number = number + 1;
        if (re_lei_pay.isSelected())
            number = number + 1;
        if (re_ri_mai.isSelected())
            number = number + 1;
        if (re_lei_mai.isSelected())
            number = number + 1;
        if (re_power_other1.isSelected())
            number = number + 1;
        if (re_power_other2.isSelected())
            number = number + 1;
        if (number == 0) {
            tvPowerCount.setText(R.string.skid_msg13);
            tvPowerCount.setVisibility(View.GONE);
        } else {
            String countText = String.format(getResources().getString(R.string.inver_epm39), number);
            tvPowerCount.setText(countText);
            tvPowerCount.setVisibility(View.VISIBLE);
        }
    }

    //计算选中的电池数量
    private void CountBat() {
        // Counts the fifteen battery rows, from CAN, energy and BMS, for tvBatteryCount, formatted
        // the same way.
        int number = 0;
        if (re_bat_can1.isSelected())
            number = number + 1;
        if (re_bat_can2.isSelected())
            number = number + 1;
        if (re_bat_can3.isSelected())
            number = number + 1;
        if (re_ri_chong.isSelected())
            number = number + 1;
        if (re_lei_chong.isSelected())
            number = number + 1;
        if (re_ri_fang.isSelected())
            number = number + 1;
        if (re_lei_fang.isSelected())
            number = number + 1;
        if (re_bms1.isSelected())
            number = number + 1;
        if (re_bms2.isSelected())
            number = number + 1;
        if (re_bms3.isSelected())
            number = number + 1;
        if (re_bms4.isSelected())
            number = number + 1;
        if (re_bms5.isSelected())
            number = number + 1;
        if (re_bms6.isSelected())
            number = number + 1;
        if (re_bms9.isSelected())
            number = number + 1;
        if (re_bms10.isSelected())
            number = number + 1;
        if (number == 0) {
            tvBatteryCount.setText(R.string.skid_msg13);
            tvBatteryCount.setVisibility(View.GONE);
        } else {
            String countText = String.format(getResources().getString(R.string.inver_epm39), number);
            tvBatteryCount.setText(countText);
            tvBatteryCount.setVisibility(View.VISIBLE);
        }
    }

    //计算选中的负载数量
    private void CountFuzai() {
        // Counts the six load rows for tvFuzaiCount, formatted the same way.
        int number = 0;
        if (re_fuzai1.isSelected())
            number = number + 1;
        if (re_fuzai2.isSelected())
            number = number + 1;
        if (re_fuzai3.isSelected())
            number = number + 1;
        if (re_fuzai4.isSelected())
            number = number + 1;
        if (re_fuzai5.isSelected())
            number = number + 1;
        if (re_fuzai6.isSelected())
            number = number + 1;
        if (number == 0) {
            tvFuzaiCount.setText(R.string.skid_msg13);
            tvFuzaiCount.setVisibility(View.GONE);
        } else {
            String countText = String.format(getResources().getString(R.string.inver_epm39), number);
            tvFuzaiCount.setText(countText);
            tvFuzaiCount.setVisibility(View.VISIBLE);
        }
    }

    //选中的种类超过2种
    private boolean overstepNum() {//超过两种区别
        // Builds the set of unit kinds from the current selection and reports whether it exceeds
        // two, showing the inver_chao_two dialog if so. Each test adds one distinct kind, so
        // kindlist holds no duplicates. Callers apply the candidate change first and undo it on
        // true.
        if (kindlist != null && kindlist.size() > 0) {
            kindlist.clear();
        } else {
            kindlist = new ArrayList<>();
        }
        // PV, AC, meter, battery and bypass voltages all count as the one V kind. For example, two
        // PV voltage cells with pac and e_today give V, kW and kWh, three kinds, so the result is
        // true.
        if (isHaveIv || re_jiao_iv_r.isSelected() || re_jiao_iv_s.isSelected() || re_jiao_iv_t.isSelected() || re_power_jiao_iv_u.isSelected() || re_power_jiao_iv_v.isSelected() || re_power_jiao_iv_w.isSelected() || re_bat_can2.isSelected() || re_fuzai1.isSelected() || re_bms1.isSelected())
            kindlist.add("V");
        if (isHaveIa || re_jiao_ia_r.isSelected() || re_jiao_ia_s.isSelected() || re_jiao_ia_t.isSelected() || re_power_jiao_ia_u.isSelected() || re_power_jiao_ia_v.isSelected() || re_power_jiao_ia_w.isSelected() || re_bms2.isSelected() || re_bms3.isSelected() || re_bms4.isSelected() || re_bat_can3.isSelected() || re_fuzai2.isSelected())
            kindlist.add("A");
        if (re_zong_gonglv.isSelected() || re_bat_can1.isSelected() || re_fuzai3.isSelected() || re_fuzai4.isSelected() || re_power_zong_you.isSelected())
            kindlist.add("kW");
        if (re_day_power.isSelected() || re_lei_power.isSelected() || re_ri_pay.isSelected() || re_lei_pay.isSelected() || re_ri_mai.isSelected() || re_lei_mai.isSelected()
                || re_ri_chong.isSelected() || re_lei_chong.isSelected() || re_ri_fang.isSelected() || re_lei_fang.isSelected() || re_fuzai5.isSelected() || re_fuzai6.isSelected())
            kindlist.add("kWh");
        if (re_igbt_wen.isSelected())
            kindlist.add("℃");
        if (re_jiao_pin_R.isSelected() || re_power_other2.isSelected())
            kindlist.add("Hz");
        if (re_power_zong_wu.isSelected())
            kindlist.add("VAr");
        if (re_power_zong_shi.isSelected())
            kindlist.add("VA");
        // The SOC and SOH rows count as "BFH", separate from the "%" kind of dispersion rate.
        if (re_bms5.isSelected() || re_bms6.isSelected() || re_bms9.isSelected() || re_bms10.isSelected())
            kindlist.add("BFH");
        if (re_gongyin.isSelected() || re_power_other1.isSelected())
            kindlist.add("yin");
        if (isDispersionRate)
            kindlist.add("%");
        // DC power cells count as "W", separate from the "kW" rows.
        if (isHaveDc)
            kindlist.add("W");
        // The limit is two kinds, matching the two y axes the day chart can show.
        if (kindlist.size() > 2) {
            DialogUtils.dialogToast(InverHoriActivity2.this, getResources().getString(R.string.inver_chao_two));
            return true;
        } else {
            return false;
        }
    }

    //全部清空
    private void delAll() {
        // Clears every row flag, grid cell and row selection, hides the four counters and restores
        // the three preset buttons. The isFenXi* flags are not touched; recommendJL clears those.
        isZongPower = false;
        isDayPower = false;
        isLeiPower = false;
        isYinSu = false;
        isInverWen = false;
        isJiaoPin = false;
        isDispersionRate = false;
        isJiaoIaR = false;
        isJiaoIaS = false;
        isJiaoIaT = false;
        isJiaoIvR = false;
        isJiaoIvS = false;
        isJiaoIvT = false;
        // Walks all three lists with one index, so each must hold luNum cells.
        for (int i = 0; i < luNum; i++) {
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
        // kindlist may still be null if overstepNum has never run, hence the check.
        if (kindlist != null) {
            kindlist.clear();
        }
        tvPvNum.setVisibility(View.GONE);
        tvPowerCount.setVisibility(View.GONE);
        tvBatteryCount.setVisibility(View.GONE);
        tvFuzaiCount.setVisibility(View.GONE);
        isPowerIvU = false;
        isPowerIvV = false;
        isPowerIvW = false;
        isPowerIaU = false;
        isPowerIaV = false;
        isPowerIaW = false;
        isPowerZongY = false;
        isPowerZongW = false;
        isPowerZongS = false;
        isPowerRiPay = false;
        isPowerLeiPay = false;
        isPowerRiMai = false;
        isPowerLeiMai = false;
        isPowerOther1 = false;
        isPowerOther2 = false;
        isBatCan1 = false;
        isBatCan2 = false;
        isBatCan3 = false;
        isBatPower1 = false;
        isBatPower2 = false;
        isBatPower3 = false;
        isBatPower4 = false;
        isBatBMS1 = false;
        isBatBMS2 = false;
        isBatBMS3 = false;
        isBatBMS4 = false;
        isBatBMS5 = false;
        isBatBMS6 = false;
        isBatBMS7 = false;
        isBatBMS8 = false;
        isBatBMS9 = false;
        isBatBMS10 = false;
        isFuZ1 = false;
        isFuZ2 = false;
        isFuZ3 = false;
        isFuZ4 = false;
        isFuZ5 = false;
        isFuZ6 = false;
        // The preset buttons go back to their idle background and text colour, whichever preset
        // was applied.
        re_fenxi_zhiliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_fenxi_jiaoliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_fenxi_power.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        tv_zlfx.setTextColor(getResources().getColor(R.color.regis_succ));
        tv_jlfx.setTextColor(getResources().getColor(R.color.regis_succ));
        tv_dlfx.setTextColor(getResources().getColor(R.color.regis_succ));
        re_jiao_iv_r.setSelected(false);
        re_jiao_iv_s.setSelected(false);
        re_jiao_iv_t.setSelected(false);
        re_jiao_ia_r.setSelected(false);
        re_jiao_ia_s.setSelected(false);
        re_jiao_ia_t.setSelected(false);
        re_jiao_pin_R.setSelected(false);
        re_gongyin.setSelected(false);
        re_igbt_wen.setSelected(false);
        re_zong_gonglv.setSelected(false);
        re_day_power.setSelected(false);
        re_lei_power.setSelected(false);
        reDispersionRate.setSelected(false);
        re_power_jiao_iv_u.setSelected(false);
        re_power_jiao_iv_v.setSelected(false);
        re_power_jiao_iv_w.setSelected(false);
        re_power_jiao_ia_u.setSelected(false);
        re_power_jiao_ia_v.setSelected(false);
        re_power_jiao_ia_w.setSelected(false);
        re_power_zong_you.setSelected(false);
        re_power_zong_wu.setSelected(false);
        re_power_zong_shi.setSelected(false);
        re_ri_pay.setSelected(false);
        re_lei_pay.setSelected(false);
        re_ri_mai.setSelected(false);
        re_lei_mai.setSelected(false);
        re_power_other1.setSelected(false);
        re_power_other2.setSelected(false);
        re_bat_can1.setSelected(false);
        re_bat_can2.setSelected(false);
        re_bat_can3.setSelected(false);
        re_ri_chong.setSelected(false);
        re_lei_chong.setSelected(false);
        re_ri_fang.setSelected(false);
        re_lei_fang.setSelected(false);
        re_bms1.setSelected(false);
        re_bms2.setSelected(false);
        re_bms3.setSelected(false);
        re_bms4.setSelected(false);
        re_bms5.setSelected(false);
        re_bms6.setSelected(false);
        re_bms9.setSelected(false);
        re_bms10.setSelected(false);
        re_fuzai1.setSelected(false);
        re_fuzai2.setSelected(false);
        re_fuzai3.setSelected(false);
        re_fuzai4.setSelected(false);
        re_fuzai5.setSelected(false);
        re_fuzai6.setSelected(false);
    }

    /**
     * When any preset is active, restores the three preset buttons and clears all six preset
     * flags, so the next click on a preset applies it instead of undoing it. Current selections
     * stay as they are.
     */
    private void recommendJL() {//清除交流光伏分项
        if (isFenXiJL || isFenXiZL || isFenXiPower) {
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

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_inverhori2;
    }

    /**
     * No presenter is created. All requests go straight through HttpRequests.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Marker callback with the touched time, the values of each curve and the unit. Only when
     * isDian is set, a popup listing them is placed from the recorded touch point through
     * DensityUtil.calculatePopWindowPos.
     */
    @Override
    public void sendTime(String timedata, List<InverLineShow> list, float x, float y, String unit) {
        // Without a touch recorded since the last popup, the callback shows nothing.
        if (isDian) {
            View popupView = LayoutInflater.from(InverHoriActivity2.this).inflate(R.layout.layout_dialog_markerview, null);
            handleListView(popupView, timedata, list, unit);
            int[] pxs = DensityUtil.calculatePopWindowPos(chart1, popupView, chartX, chartY);
            int[] location = new int[2];
            chart1.getLocationOnScreen(location);
            // Any earlier popup is dismissed before the new one is built, so popups never stack.
            if (mCustomPopWindow != null) {
                mCustomPopWindow.dissmiss();
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(popupView)
                        .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(false)
                        .enableAnywhereTouchableDissmiss(true)
                        .create()
                        .showAtLocation(chart1, Gravity.TOP | Gravity.START, pxs[0], pxs[1]);
            } else {
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(popupView)
                        .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(false)
                        .enableAnywhereTouchableDissmiss(true)
                        .create()
                        .showAtLocation(chart1, Gravity.TOP | Gravity.START, pxs[0], pxs[1]);
            }
        }
        // Cleared in every case, so the next popup needs a new touch on chart1.
        isDian = false;
    }

    //处理ListView
    private void handleListView(View view, String timedata, List<InverLineShow> list, String unit) {
        // Fills the popup with the time text and a list of the curve values. InverMarkShowAdapter
        // receives pacUtil, the curve unit and tempUtil.
        TextView mtime = (TextView) view.findViewById(R.id.tv_time);
        NoScrollListView listView = (NoScrollListView) view.findViewById(R.id.listview);
        mtime.setText(timedata);
        InverMarkShowAdapter adapter = new InverMarkShowAdapter(list, this, pacUtil, unit,tempUtil);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
