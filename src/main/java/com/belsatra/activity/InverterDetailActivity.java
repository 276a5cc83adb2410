/*
 * Shows one device's detail screen, built from a detail request keyed by the "inverid" extra.
 * data() fills the status, energy, PV-row and phase-row views. It then sets luNum and jLuNum,
 * builds the three selection grids and reloads the chart for the current tab through requestData.
 * The tab in rg_group and the shared field type pick the chart: day uses the line chart chart1 fed
 * by fenxiData; month, year and total use the bar chart chart2 fed by chartMonthData,
 * chartYearData and chartZongData, which all append to Nlists and raise monthMaxData. The right
 * drawer toggles parameter flags and grid selections, limited by overstepNum to two unit kinds.
 * Closing it runs CountValue, which builds info and canLists and redraws chart1 with one line or
 * several, reading each series from the response by reflection. The grids exist only after the
 * first detail response, so drawer actions depend on data() having returned.
 */
package com.belsatra.activity;

import android.os.Handler;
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
import com.belsatra.mvp.model.history.inverter.InverterTwo;
import com.belsatra.utils.ChartNum;
import com.belsatra.utils.CustomPopWindow;
import com.belsatra.utils.MyGridView;
import com.belsatra.utils.MyInverMarkerView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import java.util.ArrayList;
import java.util.List;

import com.belsatra.mvp.view.SinaRefreshViewV2;
import com.gyf.immersionbar.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import android.content.Intent;
import butterknife.OnClick;
import com.belsatra.MyApp;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.CheckNullUtils;
import com.belsatra.utils.CheckUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;
import java.text.SimpleDateFormat;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.AdapterView;
import androidx.annotation.NonNull;
import com.belsatra.mvp.model.InverLineShow;
import com.belsatra.utils.TimePickerUtils;
import com.belsatra.utils.UserManagerUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import java.text.ParseException;
import java.util.Date;
import com.belsatra.mvp.model.AlermList;
import com.belsatra.mvp.model.history.inverter.InverterOneV2;
import com.belsatra.utils.DownLineUtils;
import com.github.mikephil.charting.data.LineData;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import com.belsatra.network.ApiRequests;
import com.belsatra.utils.ChartAlgorithmUtil;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.belsatra.utils.CollectionUtils;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.LineDataSet;
import java.lang.reflect.Method;
import java.util.Random;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import com.belsatra.activity.invertercontrol.InverterControlActivityV2;
import com.belsatra.mvp.model.CollUpdataEvent;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.StaUpdataEvent;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.UmengUtils;
import org.greenrobot.eventbus.EventBus;
import com.belsatra.adapter.InverMarkShowAdapter;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.model.AllEnergy;
import com.belsatra.utils.DensityUtil;
import com.belsatra.utils.NoScrollListView;
import java.math.BigDecimal;
/**
 * View bindings, data holders and display state for the inverter detail screen.
 */
public class InverterDetailActivity extends BaseActivity implements MyInverMarkerView.MarkTimeLister {

    private static final String TAG = "InverterDetailActivity";
    /**
     * Selected period tab: 1 day, 2 month, 3 year, 4 total. The radio listener writes it; data()
     * reads it to reload the matching chart, and showEnergy maps it to the energy request type. It
     * starts at 1, so the first detail response loads the day chart.
     */
    private int type = 1;
    private int height;
    private int widthPixels;
    /**
     * State code copied from the detail response. The control row dispatches on it: 1 and 3 open
     * the request screen, 2 shows an offline dialog, and other values do nothing.
     */
    private int controlState;
    /**
     * This field and the string fields through nationalStandardstr, plus inverterMeterModel below,
     * are copied from the detail response in data(). They are forwarded as intent extras to the
     * control screens. tempName and inverterTemperatureUnit also label the temperature line and
     * the marker popup.
     */
    private String collectorsn;
    private String inverterTemperatureUnit;
    private String tempName;
    private String oldCan;
    private String rs485ComAddr;
    private String nationalStandardstr;
    private Integer inverterMeterModel;
    /**
     * Raw screen coordinates of the last touch on chart1, recorded by its touch listener. sendTime
     * uses them to place the marker popup next to the finger.
     */
    int chartX;
    int chartY;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    /**
     * Parameter list rebuilt from scratch on every drawer close by CountValue, one entry per
     * selected key with its unit. initLinesChartV2 draws lines in this order, and the first
     * entry's unit decides which lines go on the left axis.
     */
    List<InverCanBean> canLists;
    GirdAdapter girdIvAdapter;
    GirdIaAdapter girdIAAdapter;
    GirdDcAdapter girdDcAdapter;
    GirdInverShowAdapter girdInverShowAdapter;
    /**
     * Selection state for the kW grid, one entry per PV row, luNum entries long. initGridDc
     * recreates it after each detail response, so earlier selections are dropped.
     */
    List<TagSelectBean> dclist;
    /**
     * Grid labels, 32 entries. Index i pairs with zhi_IV_send[i], and only the first luNum are
     * used. For example, luNum 3 shows the first three labels and can send the first three keys.
     */
    private String[] zhi_IV={"PV1\n(V)","PV2\n(V)","PV3\n(V)","PV4\n(V)","PV5\n(V)","PV6\n(V)","PV7\n(V)","PV8\n(V)","PV9\n(V)",
            "PV10\n(V)","PV11\n(V)","PV12\n(V)","PV13\n(V)","PV14\n(V)","PV15\n(V)","PV16\n(V)","PV17\n(V)","PV18\n(V)",
            "PV19\n(V)","PV20\n(V)","PV21\n(V)","PV22\n(V)","PV23\n(V)","PV24\n(V)","PV25\n(V)","PV26\n(V)","PV27\n(V)",
            "PV28\n(V)","PV29\n(V)","PV30\n(V)","PV31\n(V)","PV32\n(V)"};
    /**
     * Keys written into the searchInfo parameter for the voltage grid; CountValue picks entry i
     * when ivlist entry i is selected.
     */
    private String[] zhi_IV_send={"u_pv1","u_pv2","u_pv3","u_pv4","u_pv5","u_pv6","u_pv7","u_pv8","u_pv9",
            "u_pv10","u_pv11","u_pv12","u_pv13","u_pv14","u_pv15","u_pv16","u_pv17","u_pv18",
            "u_pv19","u_pv20","u_pv21","u_pv22","u_pv23","u_pv24","u_pv25","u_pv26","u_pv27",
            "u_pv28","u_pv29","u_pv30","u_pv31","u_pv32"};
    private int pvNum;//最大32路组串
    /**
     * Legend names for the lines currently drawn in chart1, kept parallel to colorList. addDesLine
     * appends to both, and fenxiData clears both at each successful response, so index i of one
     * matches index i of the other.
     */
    private List<String> pvName;//最大32路组串名字
    /**
     * Selection state for the current grid, luNum entries, rebuilt by initGridIa after each detail
     * response.
     */
    List<TagSelectBean> ialist;
    /**
     * Selection state for the voltage grid, luNum entries, rebuilt by initGridIv after each detail
     * response.
     */
    List<TagSelectBean> ivlist;
    /**
     * Last month response list; chartMonthData replaces it with each successful result.
     */
    List<InverterTwo> monthdata = new ArrayList<>();
    /**
     * Largest bar value (energy times energyPec) seen since the last reset. MonthDatas and
     * YearDatas reset it to 0, and initBarCharts derives the left axis top from it. Because it
     * starts at 0, an all-negative data set still gets a non-negative axis top.
     */
    private float monthMaxData = 0;
    /**
     * Largest value plotted against chart1's left axis. fenxiData resets it to 0 at each
     * successful response, and each plotted point and checkRight can raise it. The left axis
     * maximum and step are derived from it.
     */
    private float dayMaxData = 0;
    /**
     * Smallest plotted value. It starts at 0 on each response, so only negative samples lower it;
     * when it ends below 0 the visible axis minimum is moved down.
     */
    private float dayminData = 0;
    /**
     * Largest value plotted against chart1's right axis in the multi-line view, reset with the
     * other trackers in fenxiData.
     */
    private float dayRightMaxData = 0;
    /**
     * Unit text taken from the last item of a bar-chart response, or "" when there is none or no
     * data. It labels the left axis and is appended to the selected bar's value text.
     */
    private String unit = "";

    private float xTime;
    private float yValue;
    /**
     * Comma-separated keys requested for the day chart, for example "u_pv1,pac". It is "pac" at
     * start and whenever the drawer selection is empty. It is also forwarded to the landscape
     * screen.
     */
    private String info = "pac";
    /**
     * Set on any touch of chart1 and cleared at the end of every sendTime call. The marker popup
     * therefore opens only for the first marker callback after a touch.
     */
    private boolean isDian = false;
    /**
     * Unit text handed to the marker list adapter; addLinesV2 copies unit into it while drawing.
     */
    private String pacUtil = "kW";
    /**
     * Drawer toggles for single parameters. Each flag adds one key in CountValue, and overstepNum
     * counts it toward the two-kind limit.
     */
    private boolean isZongPower = false;
    private boolean isDayPower = false;
    private boolean isLeiPower = false;
    private boolean isInverWen = false;
    private boolean isJiaoPin = false;
    private boolean isDispersionRate = false;
    /**
     * Per-phase toggles. CountValue maps the voltage flags to u_ac1..u_ac3 and the current flags
     * to i_ac1..i_ac3; S and T are used only when jLuNum is 3.
     */
    private boolean isJiaoIaR = false;
    private boolean isJiaoIaS = false;
    private boolean isJiaoIaT = false;
    private boolean isJiaoIvR = false;
    private boolean isJiaoIvS = false;
    private boolean isJiaoIvT = false;
    /**
     * Preset buttons. An isFenXi flag marks that preset as highlighted. The matching isFenXiFan
     * flag records that the preset has already applied its selection, so the next click clears it
     * instead. recommendJL resets all six.
     */
    private boolean isFenXiZL = false;
    private boolean isFenXiJL = false;
    private boolean isFenXiPower = false;
    private boolean isFenXiFanZL = false;
    private boolean isFenXiFanJL = false;
    private boolean isFenXiFanPower = false;
    /**
     * Collapse state of the three grids; true means the grid is hidden and the next click on its
     * header shows it.
     */
    private boolean isOpenZhiIv = true;
    private boolean isOpenZhiIa = true;
    private boolean isOpenZhiDc = true;
    /**
     * Whether the matching grid has at least one selected entry. Grid item handlers set it before
     * calling overstepNum on the first selection, and the CountZhi methods recompute it from the
     * lists.
     */
    private boolean isHaveIv = false;
    private boolean isHaveIa = false;
    private boolean isHaveDc = false;
    /**
     * Number of PV rows offered in the three grids, between 1 and 32, taken from pvNum in data().
     */
    private int luNum = 1;
    /**
     * Phase count: 1 when the response's output type is 0, otherwise 3. It gates the S and T keys
     * in CountValue and the three-phase preset.
     */
    private int jLuNum = 1;
    private boolean isDuoLine = false;
    /**
     * Bar points for chart2. The chart request methods only append to it, so it must be cleared
     * first: MonthDatas and YearDatas clear it, and the total tab clears it in the radio listener.
     */
    List<ChartNum> Nlists = new ArrayList<>();
    ChartNum chartNum;
    /**
     * Selected instant in milliseconds, starting at the screen's creation time. The date picker
     * replaces it, but the arrow buttons only change tv_date's text, so a tab change re-derives
     * the label from this value.
     */
    long time;
    /**
     * Permission value for the current user on the inverter's station; checkFangke requires "1"
     * when a station id is known. It stays null until RequestUserPermiss succeeds.
     */
    private String userPermiss;
    private String username;
    /**
     * More-menu popup, built on first use and reused afterwards.
     */
    private CustomPopWindow mCustomPopWindow;
    /**
     * Marker popup shown over chart1; sendTime dismisses the old one before building a new one.
     */
    private CustomPopWindow mCustomPopWindow2;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_show)
    TextView tv_show;
    @Bind(R.id.tvShow)
    TextView tvShow;
    @Bind(R.id.img_more)
    ImageView img_more;
    @Bind(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @Bind(R.id.re_sure)
    RelativeLayout re_sure;
    /**
     * Day line chart; fenxiData replaces its data on each response and the multi-line path adds
     * data sets to that data.
     */
    @Bind(R.id.chart1)
    LineChart chart1;
    /**
     * Bar chart used by the month, year and total tabs and configured by initBarCharts.
     */
    @Bind(R.id.chart2)
    CombinedChart chart2;
    @Bind(R.id.re_more)
    RelativeLayout re_more;
    /**
     * Drawer panel holding the parameter selectors; opening and closing it is tracked by the
     * drawer listener.
     */
    @Bind(R.id.ln_right)
    LinearLayout ln_right;
    /*导航栏*/
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.img_right_date)
    ImageView img_right_date;
    @Bind(R.id.img_left_date)
    ImageView img_left_date;
    /**
     * Displayed period text in the tab's format (yyyy-MM-dd, yyyy-MM or yyyy). The arrow handlers
     * parse it back, step it, and request data for the new text.
     */
    @Bind(R.id.tv_date)
    TextView tv_date;
    /*导航栏*/
    /*逆变器名称*/
    @Bind(R.id.tv_inver_name)
    TextView tv_inver_name;
    /*逆变器状态*/
    @Bind(R.id.tv_inver_sta)
    TextView tv_inver_sta;
    @Bind(R.id.imgStaRight)
    ImageView imgStaRight;
    @Bind(R.id.tv_inver_model)
    TextView tv_inver_model;
    @Bind(R.id.tv_inver_capa)
    TextView tv_inver_capa;
    @Bind(R.id.tv_inver_manfa)
    TextView tv_inver_manfa;
    @Bind(R.id.tv_inver_version)
    TextView tv_inver_version;
    @Bind(R.id.tv_inver_coll)
    TextView tv_inver_coll;
    @Bind(R.id.tv_inver_sn)
    TextView tv_inver_sn;
    @Bind(R.id.tv_inver_nationalStandards)
    TextView tv_inver_nationalStandards;
    @Bind(R.id.tv_inver_pac)
    TextView tv_inver_pac;
    @Bind(R.id.tv_inver_today)
    TextView tv_inver_today;
    @Bind(R.id.tv_inver_month)
    TextView tv_inver_month;
    @Bind(R.id.tv_inver_leiji)
    TextView tv_inver_leiji;
    @Bind(R.id.tv_inver_inverterTemperature)
    TextView tv_inver_inverterTemperature;
    @Bind(R.id.tv_inver_zhibao)
    TextView tvInverZhiBao;
    @Bind(R.id.tv_inver_updatatime)
    TextView tv_inver_updatatime;
    @Bind(R.id.tv_inver_state)
    TextView tv_inver_state;
    @Bind(R.id.tv_inver_alarm)
    TextView tv_inver_alarm;
    /**
     * Control shown only when more than 12 legend entries exist; tapping it replaces the legend
     * with every entry.
     */
    @Bind(R.id.ln_show_kai)
    LinearLayout ln_show_kai;
    /*总览时间*/
    @Bind(R.id.ln_time_can)
    LinearLayout ln_time_can;
    @Bind(R.id.rg_group)
    RadioGroup rg_group;
    @Bind(R.id.tv_meal_type)
    TextView tv_meal_type;
    @Bind(R.id.tv_month_type)
    TextView tv_month_type;
    @Bind(R.id.tv_leiji_type)
    TextView tv_leiji_type;
    @Bind(R.id.rb_day)
    RadioButton rb_day;
    @Bind(R.id.rb_month)
    RadioButton rb_month;
    @Bind(R.id.rb_year)
    RadioButton rb_year;
    @Bind(R.id.rb_total)
    RadioButton rb_total;
    /*图表数据*/
    @Bind(R.id.tv_jlfx)
    TextView tv_jlfx;
    @Bind(R.id.img_sta_big)
    ImageView img_sta_big;
    @Bind(R.id.img_bi)
    ImageView img_bi;
    @Bind(R.id.img_can_big)
    ImageView img_can_big;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.view3)
    View view3;
    @Bind(R.id.view4)
    View view4;
    @Bind(R.id.tv_zlfx)
    TextView tv_zlfx;
    @Bind(R.id.img_alarm_jian)
    ImageView img_alarm_jian;
    @Bind(R.id.ln_pv1)
    LinearLayout ln_pv1;
    @Bind(R.id.tv_v1)
    TextView tv_v1;
    @Bind(R.id.tv_i1)
    TextView tv_i1;
    @Bind(R.id.tv_p1)
    TextView tv_p1;
    @Bind(R.id.ln_pv2)
    LinearLayout ln_pv2;
    @Bind(R.id.tv_v2)
    TextView tv_v2;
    @Bind(R.id.tv_i2)
    TextView tv_i2;
    @Bind(R.id.tv_p2)
    TextView tv_p2;
    @Bind(R.id.ln_pv3)
    LinearLayout ln_pv3;
    @Bind(R.id.tv_v3)
    TextView tv_v3;
    @Bind(R.id.tv_i3)
    TextView tv_i3;
    @Bind(R.id.tv_p3)
    TextView tv_p3;
    @Bind(R.id.ln_pv4)
    LinearLayout ln_pv4;
    @Bind(R.id.tv_v4)
    TextView tv_v4;
    @Bind(R.id.tv_i4)
    TextView tv_i4;
    @Bind(R.id.tv_p4)
    TextView tv_p4;
    @Bind(R.id.ln_pv5)
    LinearLayout ln_pv5;
    @Bind(R.id.tv_v5)
    TextView tv_v5;
    @Bind(R.id.tv_i5)
    TextView tv_i5;
    @Bind(R.id.tv_p5)
    TextView tv_p5;
    @Bind(R.id.ln_pv6)
    LinearLayout ln_pv6;
    @Bind(R.id.tv_v6)
    TextView tv_v6;
    @Bind(R.id.tv_i6)
    TextView tv_i6;
    @Bind(R.id.tv_p6)
    TextView tv_p6;
    @Bind(R.id.ln_r)
    LinearLayout ln_r;
    @Bind(R.id.tv_r_v)
    TextView tv_r_v;
    @Bind(R.id.tv_r_i)
    TextView tv_r_i;
    @Bind(R.id.tv_r_p)
    TextView tv_r_p;
    @Bind(R.id.ln_s)
    LinearLayout ln_s;
    @Bind(R.id.tv_s_v)
    TextView tv_s_v;
    @Bind(R.id.tv_s_i)
    TextView tv_s_i;
    @Bind(R.id.tv_s_p)
    TextView tv_s_p;
    @Bind(R.id.ln_t)
    LinearLayout ln_t;
    @Bind(R.id.tv_t_v)
    TextView tv_t_v;
    @Bind(R.id.tv_t_i)
    TextView tv_t_i;
    @Bind(R.id.tv_t_p)
    TextView tv_t_p;
    @Bind(R.id.re_can_show)
    RelativeLayout re_can_show;
    @Bind(R.id.re_can_set)
    RelativeLayout re_can_set;
    @Bind(R.id.ln_time_check)
    LinearLayout ln_time_check;
    /*警告信息*/
    @Bind(R.id.ln_inver_alarm)
    LinearLayout ln_inver_alarm;
    /*控制*/
    @Bind(R.id.tv_inver_control)
    TextView tv_inver_control;
    @Bind(R.id.ln_inver_control)
    LinearLayout ln_inver_control;
    /*采集器信息*/
    @Bind(R.id.ln_inver_coll)
    LinearLayout ln_inver_coll;
    /*基本信息*/
    @Bind(R.id.ln_inver_sta)
    LinearLayout ln_inver_sta;
    /*组串电压*/
    @Bind(R.id.re_grid_iv)
    RelativeLayout re_grid_iv;
    @Bind(R.id.img_grid_iv)
    ImageView img_grid_iv;
    @Bind(R.id.view_grid_iv)
    View view_grid_iv;
    @Bind(R.id.ln_grid_iv)
    LinearLayout ln_grid_iv;
    @Bind(R.id.girdView)
    MyGridView girdView;
    /*直流输入*/
    @Bind(R.id.re_grid_ia)
    RelativeLayout re_grid_ia;
    @Bind(R.id.img_grid_ia)
    ImageView img_grid_ia;
    @Bind(R.id.view_grid_ia)
    View view_grid_ia;
    @Bind(R.id.ln_grid_ia)
    LinearLayout ln_grid_ia;
    @Bind(R.id.girdView_ia)
    MyGridView girdView_ia;
    /*直流能量*/
    @Bind(R.id.imgDcGrid)
    ImageView imgDcGrid;
    @Bind(R.id.viewDc)
    View viewDc;
    @Bind(R.id.lnDcShowGrid)
    LinearLayout lnDcShowGrid;
    @Bind(R.id.girdViewDc)
    MyGridView girdViewDc;
    @Bind(R.id.tv_jiao_ia_num)
    TextView tv_jiao_ia_num;
    @Bind(R.id.tv_jiao_iv_num)
    TextView tv_jiao_iv_num;
    @Bind(R.id.tv_zhi_ia_num)
    TextView tv_zhi_ia_num;
    @Bind(R.id.tv_zhi_iv_num)
    TextView tv_zhi_iv_num;
    @Bind(R.id.tv_left_dw)
    TextView tv_left_dw;
    @Bind(R.id.tv_right_dw)
    TextView tv_right_dw;
    @Bind(R.id.tv_jiao1)
    TextView tv_jiao1;
    @Bind(R.id.tv_jiao2)
    TextView tv_jiao2;
    @Bind(R.id.tv_jiao3)
    TextView tv_jiao3;
    @Bind(R.id.tv_jiao4)
    TextView tv_jiao4;
    @Bind(R.id.tv_jiao5)
    TextView tv_jiao5;
    @Bind(R.id.tv_jiao6)
    TextView tv_jiao6;
    @Bind(R.id.tv_jiao7)
    TextView tv_jiao7;
    @Bind(R.id.tv_jiao8)
    TextView tv_jiao8;
    @Bind(R.id.tv_jiao9)
    TextView tv_jiao9;
    @Bind(R.id.tv_jiao10)
    TextView tv_jiao10;
    @Bind(R.id.tv_jiao11)
    TextView tv_jiao11;
    @Bind(R.id.tv_jiao12)
    TextView tv_jiao12;
    @Bind(R.id.tv_no_data)
    TextView tv_no_data;
    @Bind(R.id.ln_no_data)
    LinearLayout ln_no_data;
    @Bind(R.id.re_img_bg)
    RelativeLayout re_img_bg;
    @Bind(R.id.tv_other1)
    TextView tv_other1;
    @Bind(R.id.tv_other2)
    TextView tv_other2;
    @Bind(R.id.tv_other3)
    TextView tv_other3;
    @Bind(R.id.tv_other4)
    TextView tv_other4;
    @Bind(R.id.tv_other5)
    TextView tv_other5;
    @Bind(R.id.tv_other6)
    TextView tv_other6;
    @Bind(R.id.tv_other7)
    TextView tv_other7;
    @Bind(R.id.tv_other8)
    TextView tv_other8;
    @Bind(R.id.tv_other9)
    TextView tv_other9;
    @Bind(R.id.tv_other10)
    TextView tv_other10;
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
    @Bind(R.id.igbtHighestTemp)
    TextView igbtHighestTempView;
    @Bind(R.id.igbtQueMark)
    TextView igbtQueMarkView;
    @Bind(R.id.invertTemp)
    TextView invertTempView;
    @Bind(R.id.tvSno)
    TextView tvSno;
    /**
     * True only on the total tab; switches initBarCharts to a year-valued x axis and the selection
     * text to show x as is.
     */
    private boolean state = false;
    private Handler handlers = new Handler();
    /**
     * Hour offset from the detail response. When present, chart x positions are shifted by it
     * together with TimeUtils.getTzSec() and daylight; when null, no shift is applied and the
     * request omits timeZone.
     */
    private Integer timez;
    /**
     * X axis labels for the bar chart: "1" to the month's day count on the month tab, or "1" to
     * "12" on the year tab. Label i belongs to bar x = i.
     */
    private List<String> xAxisValues = new ArrayList<>();
    /**
     * Unit kinds currently selected, rebuilt by every overstepNum call.
     */
    private List<String> kindlist;
    private String productModel;
    /**
     * Hour value from the detail response, 0 when absent, subtracted in the chart x offset and
     * forwarded to the landscape screen.
     */
    private int daylight;
    /**
     * Suffix text appended to the selected bar's x label; each bar tab sets it to the localized
     * name of the unit its bars represent.
     */
    private String dayorMonth;
    /**
     * Station id from the detail response. When empty, checkFangke always passes, income is shown
     * as no data, and the permission request is skipped.
     */
    private String staID;
    private String inverSn;
    /**
     * Number of PV rows filled in the fixed six-row table, chosen in data() from dcInputtype.
     */
    int num;
    private String installId;
    private List<Integer> colorList;
    /**
     * Temperature text from the response; addDesLine uses it in the temperature legend, and it is
     * forwarded to the landscape screen.
     */
    private String maxTemp;
    private String money = null;
    /**
     * Current year as a float, set when drawing the total-tab bar chart; the x axis ends one past
     * it.
     */
    float zyear;
    private String Sno;
    @Bind(R.id.tvOther11)
    TextView tvOther11;
    @Bind(R.id.tvOther12)
    TextView tvOther12;
    @Bind(R.id.tvDcNum)
    TextView tvDcNum;
    @Bind(R.id.ln_bar_chert)
    LinearLayout ln_bar_chert;
    @Bind(R.id.ln_line_chert)
    LinearLayout ln_line_chert;
    @Bind(R.id.grid_line)
    MyGridView grid_line;
    /**
     * Device id from the "inverid" extra, used as the key of every request on this screen.
     */
    String inverId;
    /**
     * Last detail record returned by the server, passed to ACShowValue.
     */
    private InverterDetail data;
    @Bind(R.id.lnDCFrequency)
    LinearLayout lnDCFrequency;
    @Bind(R.id.lnDispersion)
    LinearLayout lnDispersion;
    @Bind(R.id.reDispersionRate)
    RelativeLayout reDispersionRate;
    @Bind(R.id.re_reset)
    RelativeLayout re_reset;
    @Bind(R.id.re_zong_power)//总电量
            RelativeLayout re_zong_power;
    @Bind(R.id.re_day_power)//日电量
            RelativeLayout re_day_power;
    @Bind(R.id.re_lei_power)//累计电量
            RelativeLayout re_lei_power;
    @Bind(R.id.re_danwei)//单位按键
            RelativeLayout re_danwei;
    @Bind(R.id.re_jiao_pin)//交流频率
            RelativeLayout re_jiao_pin;
    @Bind(R.id.re_inver_wen)//温度
            RelativeLayout re_inver_wen;
    @Bind(R.id.re_dan_line_show)
    RelativeLayout re_dan_line_show;
    @Bind(R.id.tv_zhi_power)
    TextView tv_zhi_power;
    @Bind(R.id.tv_dlfx)
    TextView tv_dlfx;
    /*三项折线分析*/
    @Bind(R.id.re_time)
    RelativeLayout re_time;
    @Bind(R.id.re_fenxi_jiaoliu)
    RelativeLayout re_fenxi_jiaoliu;
    @Bind(R.id.re_fenxi_zhiliu)
    RelativeLayout re_fenxi_zhiliu;
    @Bind(R.id.re_fenxi_power)
    RelativeLayout re_fenxi_power;

   //电流指标
   private String[] zhi_IA = {"PV1\n(A)","PV2\n(A)","PV3\n(A)", "PV4\n(A)", "PV5\n(A)","PV6\n(A)","PV7\n(A)","PV8\n(A)","PV9\n(A)","PV10\n(A)",
              "PV11\n(A)","PV12\n(A)","PV13\n(A)", "PV14\n(A)", "PV15\n(A)","PV16\n(A)","PV17\n(A)","PV18\n(A)","PV19\n(A)","PV20\n(A)",
             "PV21\n(A)","PV22\n(A)","PV23\n(A)", "PV24\n(A)", "PV25\n(A)","PV26\n(A)","PV27\n(A)","PV28\n(A)","PV29\n(A)","PV30\n(A)",
            "PV31\n(A)","PV32\n(A)"};
   private String[] zhi_IA_send = {"i_pv1","i_pv2","i_pv3","i_pv4", "i_pv5","i_pv6","i_pv7","i_pv8","i_pv9","i_pv10",
            "i_pv11","i_pv12","i_pv13","i_pv14", "i_pv15","i_pv16","i_pv17","i_pv18","i_pv19","i_pv20",
            "i_pv21","i_pv22","i_pv23","i_pv24", "i_pv25","i_pv26","i_pv27","i_pv28","i_pv29","i_pv30",
            "i_pv31","i_pv32"};
   //发电指标
   private String[] zhi_DC = {"PV1\n(kW)","PV2\n(kW)","PV3\n(kW)", "PV4\n(kW)", "PV5\n(kW)","PV6\n(kW)","PV7\n(kW)","PV8\n(kW)","PV9\n(kW)","PV10\n(kW)",
            "PV11\n(kW)","PV12\n(kW)","PV13\n(kW)", "PV14\n(kW)", "PV15\n(kW)","PV16\n(kW)","PV17\n(kW)","PV18\n(kW)","PV19\n(kW)","PV20\n(kW)",
            "PV21\n(kW)","PV22\n(kW)","PV23\n(kW)", "PV24\n(kW)", "PV25\n(kW)","PV26\n(kW)","PV27\n(kW)","PV28\n(kW)","PV29\n(kW)","PV30\n(kW)",
            "PV31\n(kW)","PV32\n(kW)"};
   private String[] zhi_DC_send = {"pow1","pow2","pow3","pow4", "pow5","pow6","pow7","pow8","pow9","pow10",
            "pow11","pow12","pow13","pow14", "pow15","pow16","pow17","pow18","pow19","pow20",
            "pow21","pow22","pow23","pow24", "pow25","pow26","pow27","pow28","pow29","pow30",
            "pow31","pow32"};
    /**
     * Temperature display mode: 2 when the response unit is "℉", otherwise 1. In mode 2
     * temperature samples are plotted as value × 1.8 + 32, so 25 becomes 77.
     */
    private int tempType = 1;

   /**
    * Sets up the status bar and title, reads the device id, and labels the date for the current
    * tab from now. It then starts the detail request; the chart and energy requests are started
    * from that request's callback. tvTempInit needs rg_group to have a checked button at this
    * point, because getCheckToString dereferences it.
    */
   @Override
   public void initView() {
      ImmersionBar.with(this).titleBarMarginTop(R.id.titleLayout).statusBarColor(R.color.colorWhite).statusBarDarkFont(true).init();
      tv_title.setText(getResources().getString(R.string.inver_msg1));
      inverId = getIntent().getStringExtra("inverid");
      widthPixels =getResources().getDisplayMetrics().widthPixels;
      time = System.currentTimeMillis();
      tvTempInit(time);
      requestData("初始化");
      tv_zhi_power.setText(getString(R.string.inverter_skid_dcFrequency)+getString(R.string.inver_epm49));
   }

   /**
    * Locks the drawer and wires pull-to-refresh. A refresh waits 500 ms, reissues the detail
    * request and ends the spinner at once, without waiting for the response.
    */
   @Override
   public void initData() {
      super.initData();
      kindlist =  new ArrayList<>();
      // Locked closed so a swipe cannot open it. Only re_can_set opens it; the drawer listener
      // unlocks it while open and relocks it on close.
      drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
      refresh.setOverScrollRefreshShow(false);
      refresh.setHeaderView(new SinaRefreshViewV2(this));
      refresh.setEnableLoadmore(false);
      refresh.setOnRefreshListener(new RefreshListenerAdapter() {
         @Override
         public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
            new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                  requestData("初始化");
                  refresh.finishRefreshing();
               }
            },500);
         }
      });
   }
   /**
    * Rebuilds ivlist with luNum unselected labels and a fresh adapter, for example PV1 to PV3 when
    * luNum is 3. Calling it discards any earlier selection, so drawer choices do not survive a
    * detail refresh.
    */
   private void initGridIv() {
      ivlist =new ArrayList<>();
      for (int i = 0; i < luNum; i++) {
         ivlist.add(new TagSelectBean(zhi_IV[i],false));
      }
      girdIvAdapter = new GirdAdapter(ivlist,this);
      girdView.setAdapter(girdIvAdapter);
      girdIvAdapter.notifyDataSetChanged();
   }
   /**
    * Same as the voltage grid but for the current labels: luNum unselected entries and a new
    * adapter on girdView_ia.
    */
   private void initGridIa() {
      ialist =new ArrayList<>();
      for (int i = 0; i < luNum; i++) {
         ialist.add(new TagSelectBean(zhi_IA[i],false));
      }
      girdIAAdapter = new GirdIaAdapter(ialist,this);
      girdView_ia.setAdapter(girdIAAdapter);
      girdIAAdapter.notifyDataSetChanged();
   }
   /**
    * Same pattern for the kW grid: luNum unselected entries from zhi_DC and a new adapter on
    * girdViewDc.
    */
   private void initGridDc() {
      dclist =new ArrayList<>();
      for (int i = 0; i < luNum; i++) {
         dclist.add(new TagSelectBean(zhi_DC[i],false));
      }
      girdDcAdapter = new GirdDcAdapter(dclist,this);
      girdViewDc.setAdapter(girdDcAdapter);
      girdDcAdapter.notifyDataSetChanged();
   }
    /**
     * Fetches the detail record and fills the top of the screen. On a success code with data, it
     * copies the fields later screens need, derives pvNum, luNum, num and jLuNum, and reloads the
     * chart for the current tab. Whatever the code, it then rebuilds the three grids with the
     * current luNum, so after a failed first response they hold one entry, and it refreshes the
     * energy summary. When a station id is known, it also asks for the user's permission on that
     * station.
     */
    private void data(String inverId) {
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterDetail(new BaseSubscriber<ApiRequest<InverterDetail>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<InverterDetail> inverterApiRequest) {
                // Both a success code and a non-null body are required; otherwise only the server
                // message is toasted and the common steps after the branch still run.
                if (Constants.Http.HTTP_SUCCESS.equals(inverterApiRequest.getCode()) && inverterApiRequest.getData() != null) {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    if (inverterApiRequest.getData().getShelfEndTime() != null) {
                        // The end time is formatted as yyyy-MM-dd; when absent, the view keeps its
                        // previous text.
                        tvInverZhiBao.setText(formatter.format(inverterApiRequest.getData().getShelfEndTime()));
                    }
                    data = inverterApiRequest.getData();
                    if (data == null) {
                        return;
                    }
                    // These values outlive this callback: timez, daylight, installId and staID
                    // become request parameters and intent extras, and the control-screen extras
                    // come from the rest.
                    rs485ComAddr = inverterApiRequest.getData().getRs485ComAddr();
                    collectorsn = inverterApiRequest.getData().getCollectorsn();
                    inverSn = inverterApiRequest.getData().getSn();
                    nationalStandardstr = inverterApiRequest.getData().getNationalStandardstr();
                    productModel = inverterApiRequest.getData().getProductModel();
                    timez = inverterApiRequest.getData().getTimeZone();
                    String inverter_name = inverterApiRequest.getData().getName();
                    installId = inverterApiRequest.getData().getInstallerId();
                    money = inverterApiRequest.getData().getMoney();
                    staID = inverterApiRequest.getData().getStationId();
                    controlState = inverterApiRequest.getData().getState();
                    Sno = inverterApiRequest.getData().getSno();
                    inverterMeterModel = inverterApiRequest.getData().getInverterMeterModel();
                    if (StringUtil.isEmpty(Sno)) {
                        tvSno.setText("ID:" + getString(R.string.tv_no_data));
                    } else {
                        tvSno.setText("ID:" + Sno);
                    }
                    if (StringUtil.isEmpty(inverter_name)) {
                        tv_inver_name.setText(R.string.inverter_name);
                    } else {
                        tv_inver_name.setText(inverter_name);
                    }
                    // pvNum is dcInputtype plus one, for example type 5 gives 6 PV entries, and 1
                    // when the type is missing. The dispersion option is offered from 6 entries
                    // up.
                    if (inverterApiRequest.getData().getDcInputtype() != null) {
                        pvNum = inverterApiRequest.getData().getDcInputtype() + 1;
                        if (pvNum >= 6) {
                            lnDispersion.setVisibility(View.VISIBLE);
                        } else {
                            lnDispersion.setVisibility(View.GONE);
                        }
                    } else {
                        pvNum = 1;
                    }
                    // luNum is capped at 32 and otherwise follows pvNum. For example, type 40 gives
                    // pvNum = 41 and luNum = 32. A missing type gives 1.
                    if (pvNum > 32) {
                        luNum = 32;
                    } else {
                        luNum = pvNum;
                    }
                    // A missing value is stored as 0 so the chart offset arithmetic never unboxes
                    // null.
                    if (null == inverterApiRequest.getData().getDaylight()) {
                        daylight = 0;
                    } else {
                        daylight = inverterApiRequest.getData().getDaylight();
                    }
                    // State code to ring color and label: 1 normal, 2 offline, 3 error. For 5 the
                    // local "mppt" property decides: "0" shows normal, anything else shows error.
                    // Any other code shows offline.
                    switch (inverterApiRequest.getData().getState()) {
                        case 1:
                            re_img_bg.setBackgroundResource(R.drawable.shape_circle_huan);
                            tv_inver_state.setText(R.string.type_nomal);
                            break;
                        case 2:
                            re_img_bg.setBackgroundResource(R.drawable.shape_circle_huan_hui);
                            tv_inver_state.setText(R.string.type_offline);
                            break;
                        case 3:
                            re_img_bg.setBackgroundResource(R.drawable.shape_circle_huan_hong);
                            tv_inver_state.setText(R.string.type_error);
                            break;
                        case 5:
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
                        default:
                            re_img_bg.setBackgroundResource(R.drawable.shape_circle_huan_hui);
                            tv_inver_state.setText(R.string.type_offline);
                    }

                    // Capacity is shown as the number and its unit text joined by a space.
                    tv_inver_sn.setText(inverterApiRequest.getData().getSn());
                    tv_inver_capa.setText(inverterApiRequest.getData().getPower() + " " + inverterApiRequest.getData().getPowerStr());
                    // With no station name the station row is greyed and disabled; its click
                    // handler also returns early when the name is empty.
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


                    if (StringUtil.isEmpty(inverterApiRequest.getData().getCollectorsn())) {
                        tv_inver_coll.setText(R.string.coll_wei);

                    } else {
                        tv_inver_coll.setText(inverterApiRequest.getData().getCollectorsn());
                    }


                    // Age of the last sample, bucketed by elapsed milliseconds. For example,
                    // 90,000 ms shows 1 followed by the minutes text; 7,200,000 ms shows 2
                    // followed by the hours text; more than 30 days shows the sample's date. A
                    // null or 0 timestamp shows "--".
                    if (inverterApiRequest.getData().getDataTimestamp() == null || inverterApiRequest.getData().getDataTimestamp() == 0) {
                        tv_inver_updatatime.setText("--");
                    } else {
                        long time = System.currentTimeMillis() - inverterApiRequest.getData().getDataTimestamp();
                        int i = 0;
                        if (time <= 60 * 1000L) {
                            tv_inver_updatatime.setText(R.string.gin_one_min);
                        } else if (time > 60 * 1000L && time <= (1000L * 60 * 60)) {
                            i = (int) (time / (60 * 1000L));
                            tv_inver_updatatime.setText(i + getResources().getString(R.string.gin_min_qian));
                        } else if (time > (1000L * 60 * 60) && time <= (1000L * 60 * 60 * 24)) {
                            i = (int) (time / (1000L * 60 * 60));
                            tv_inver_updatatime.setText(i + getResources().getString(R.string.gin_hour_qian));
                        } else if (time > (1000L * 60 * 60 * 24)) {
                            i = (int) (time / (1000L * 60 * 60 * 24));
                            if (i > 30) {
                                SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
                                tv_inver_updatatime.setText(formatter1.format(inverterApiRequest.getData().getDataTimestamp()));
                            } else {
                                tv_inver_updatatime.setText(i + getResources().getString(R.string.gin_day_qian));
                            }
                        }
                    }
                    // Power is pac times pacPec, with a missing factor taken as 1.0. For example,
                    // pac 2500 and factor 0.001 give 2.5, then the pac unit text is appended.
                    Double pac_k_w = inverterApiRequest.getData().getPacPec();
                    if (pac_k_w == null) {
                        pac_k_w = 1.0;
                    }
                    tv_inver_pac.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPac() * (pac_k_w), 3) + inverterApiRequest.getData().getPacStr());
                    // Today, month and total energy are formatted to three decimals; each unit
                    // label falls back to "--" when the server omits it.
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
                    // CheckNullUtils.checkString supplies the screen's fallback text when the
                    // model is missing.
                    tv_inver_model.setText(CheckNullUtils.checkString(inverterApiRequest.getData().getModel(),InverterDetailActivity.this));
                    if (!StringUtil.isEmpty(inverterApiRequest.getData().getNationalStandardstr())) {
                        tv_inver_nationalStandards.setText(inverterApiRequest.getData().getNationalStandardstr());
                    }
                    // Without a temperature name the temperature toggle is hidden and the fallback
                    // label is used for the chart legend and marker. With a name, the drawer
                    // labels show it and its bracketed unit.
                    if (StringUtil.isEmpty(inverterApiRequest.getData().getTempName())) {
                        re_inver_wen.setVisibility(View.INVISIBLE);
                        tempName =getString(R.string.skid_msg24);
                    } else {
                        tv_other7.setText(inverterApiRequest.getData().getTempName());
                        tempName = inverterApiRequest.getData().getTempName();
                        if (!StringUtil.isEmpty(inverterApiRequest.getData().getInverterTemperatureUnit())) {
                            tv_other8.setText(CheckNullUtils.AddBrackets(inverterApiRequest.getData().getInverterTemperatureUnit(),InverterDetailActivity.this));
                        }
                    }

                    igbtQueMarkView.setText(CheckNullUtils.checkString(inverterApiRequest.getData().getTempName(),InverterDetailActivity.this) + ":");
                    inverterTemperatureUnit = inverterApiRequest.getData().getInverterTemperatureUnit();


                    // Only the exact text "℉" switches to Fahrenheit; any other or missing unit
                    // keeps mode 1.
                    if ("℉".equals(inverterTemperatureUnit)) {
                        tempType = 2;
                    } else {
                        tempType = 1;
                    }
                    igbtHighestTempView.setText(getString(R.string.igbt_highest_temp)+inverterApiRequest.getData().getTemp()+CheckNullUtils.checkString(inverterTemperatureUnit,InverterDetailActivity.this)+getString(R.string.sta_new_det4));

                    if (inverterApiRequest.getData().getInverterTemperature() == null) {
                        invertTempView.setText(R.string.tv_no_data);
                    } else {
                        Double temp = inverterApiRequest.getData().getInverterTemperature();
                        invertTempView.setText(temp +CheckNullUtils.checkString(inverterTemperatureUnit,InverterDetailActivity.this));
                    }

                    // maxTemp stays at its previous value when the response has no temperature,
                    // which keeps the legend text from the earlier response.
                    if(null != inverterApiRequest.getData().getTemp()){
                        maxTemp = inverterApiRequest.getData().getTemp()+"";
                    }
                    // The state text is treated as a hex number. Values of 4112 (hex 1010) or more
                    // show the raw text in the highlighted color; smaller values, non-hex text and
                    // empty text show the no-alarm text. For example, "1010" shows itself, and
                    // "0FFF" (4095) shows no alarm.
                    if ((StringUtil.isEmpty(inverterApiRequest.getData().getCurrentState()))) {
                        noAlerm();
                    } else {
                        String currentState = inverterApiRequest.getData().getCurrentState();
                        if (CheckUtils.isHexNumber(currentState)) {
                            int alarm = Integer.valueOf(currentState, 16);
                            if (alarm >= 4112) {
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
                    tv_inver_version.setText(inverterApiRequest.getData().getVersion());
                    tv_inver_manfa.setText(inverterApiRequest.getData().getFullHour() + " " + inverterApiRequest.getData().getFullHourStr());

                    // Picks how many of the six fixed PV rows to fill. A null type gives num 4,
                    // and the switch below then fills rows 1 to 4, overwriting the row-1 text set
                    // here. Types 5 and up give 6 rows plus the "more" entry; smaller types give
                    // type + 1 rows, for example type 2 gives 3.
                    if (inverterApiRequest.getData().getDcInputtype() == null) {
                        num = 4;
                        re_more.setVisibility(View.GONE);
                        ln_pv1.setVisibility(View.VISIBLE);
                        tv_v1.setText(inverterApiRequest.getData().getuPv1() + " " + inverterApiRequest.getData().getuPv1Str());
                        tv_i1.setText(inverterApiRequest.getData().getiPv1() + " " + inverterApiRequest.getData().getiPv1Str());
                        tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(), 3) + " " + inverterApiRequest.getData().getPow1Str());

                    } else if (inverterApiRequest.getData().getDcInputtype() >= 5) {
                        num = 6;
                        ln_pv5.setVisibility(View.VISIBLE);
                        ln_pv6.setVisibility(View.VISIBLE);
                        re_more.setVisibility(View.VISIBLE);
                        lnDispersion.setVisibility(View.VISIBLE);

                    } else {
                        num = inverterApiRequest.getData().getDcInputtype() + 1;
                        ln_pv5.setVisibility(View.GONE);
                        ln_pv6.setVisibility(View.GONE);
                        re_more.setVisibility(View.GONE);
                        lnDispersion.setVisibility(View.GONE);
                    }
                    // The station row opens the station screen with the station's id, name and
                    // three flags. Station types 4 and 5 pass "2" as ischeck; null and every other
                    // type pass "1".
                    ln_inver_sta.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (StringUtil.isEmpty(inverterApiRequest.getData().getStationName())) {
                                return;
                            }
                            Integer stationType = inverterApiRequest.getData().getStationType();
                            if (stationType == null) {
                                Intent intent = new Intent(InverterDetailActivity.this, StationDetailActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("id", inverterApiRequest.getData().getStationId());
                                intent.putExtra("title", inverterApiRequest.getData().getStationName());
                                intent.putExtra("ischeck", "1");
                                intent.putExtra("grid",inverterApiRequest.getData().getGridSwitch());
                                intent.putExtra("stastate",inverterApiRequest.getData().getSynchronizationType());
                                intent.putExtra("epm",inverterApiRequest.getData().getEpmType());
                                startActivity(intent);
                            } else if (stationType == 4 || stationType == 5) {//系统详情界面
                                Intent intent = new Intent(InverterDetailActivity.this, StationDetailActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("id", inverterApiRequest.getData().getStationId());
                                intent.putExtra("title", inverterApiRequest.getData().getStationName());
                                intent.putExtra("ischeck", "2");
                                intent.putExtra("grid",inverterApiRequest.getData().getGridSwitch());
                                intent.putExtra("stastate",inverterApiRequest.getData().getSynchronizationType());
                                intent.putExtra("epm",inverterApiRequest.getData().getEpmType());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(InverterDetailActivity.this, StationDetailActivity.class);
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
                    });
                    // Opens the collector screen by collector id, doing nothing when the response
                    // had no collector serial.
                    ln_inver_coll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (StringUtil.isEmpty(inverterApiRequest.getData().getCollectorsn())) {
                                return;
                            }
                            Intent intent = new Intent(InverterDetailActivity.this, CollDetailActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("collid", inverterApiRequest.getData().getCollectorId());
                            startActivity(intent);
                        }
                    });

                    // Opens the alarm list for this serial; isFastDoubleClick drops rapid repeat
                    // taps so only one screen opens.
                    ln_inver_alarm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (StringUtil.isFastDoubleClick()) {
                                return;
                            }
                            Intent intent = new Intent(InverterDetailActivity.this, InverAlarmActivity.class);
                            intent.putExtra("inversn", inverSn);
                            startActivity(intent);

                        }
                    });
                    // Each case makes rows 1 to num visible and fills voltage, current and power
                    // with their unit texts; power is formatted to three decimals. Rows above num
                    // keep their layout visibility, except rows 5 and 6, which the branch above
                    // hides for small types.
                    switch (num) {
                        case 1:
                            ln_pv1.setVisibility(View.VISIBLE);
                            tv_v1.setText(inverterApiRequest.getData().getuPv1() + " " + inverterApiRequest.getData().getuPv1Str());
                            tv_i1.setText(inverterApiRequest.getData().getiPv1() + " " + inverterApiRequest.getData().getiPv1Str());
                            tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(), 3) + " " + inverterApiRequest.getData().getPow1Str());
                            break;
                        case 2:
                            ln_pv1.setVisibility(View.VISIBLE);
                            ln_pv2.setVisibility(View.VISIBLE);
                            tv_v1.setText(inverterApiRequest.getData().getuPv1() + " " + inverterApiRequest.getData().getuPv1Str());
                            tv_i1.setText(inverterApiRequest.getData().getiPv1() + " " + inverterApiRequest.getData().getiPv1Str());
                            tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(), 3) + " " + inverterApiRequest.getData().getPow1Str());
                            tv_v2.setText(inverterApiRequest.getData().getuPv2() + " " + inverterApiRequest.getData().getuPv2Str());
                            tv_i2.setText(inverterApiRequest.getData().getiPv2() + " " + inverterApiRequest.getData().getiPv2Str());
                            tv_p2.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow2(), 3) + " " + inverterApiRequest.getData().getPow2Str());
                            break;
                        case 3:
                            ln_pv1.setVisibility(View.VISIBLE);
                            ln_pv2.setVisibility(View.VISIBLE);
                            ln_pv3.setVisibility(View.VISIBLE);
                            tv_v1.setText(inverterApiRequest.getData().getuPv1() + " " + inverterApiRequest.getData().getuPv1Str());
                            tv_i1.setText(inverterApiRequest.getData().getiPv1() + " " + inverterApiRequest.getData().getiPv1Str());
                            tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(), 3) + " " + inverterApiRequest.getData().getPow1Str());
                            tv_v2.setText(inverterApiRequest.getData().getuPv2() + " " + inverterApiRequest.getData().getuPv2Str());
                            tv_i2.setText(inverterApiRequest.getData().getiPv2() + " " + inverterApiRequest.getData().getiPv2Str());
                            tv_p2.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow2(), 3) + " " + inverterApiRequest.getData().getPow2Str());
                            tv_v3.setText(inverterApiRequest.getData().getuPv3() + " " + inverterApiRequest.getData().getuPv3Str());
                            tv_i3.setText(inverterApiRequest.getData().getiPv3() + " " + inverterApiRequest.getData().getiPv3Str());
                            tv_p3.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow3(), 3) + " " + inverterApiRequest.getData().getPow3Str());
                            break;
                        case 4:
                            ln_pv1.setVisibility(View.VISIBLE);
                            ln_pv2.setVisibility(View.VISIBLE);
                            ln_pv3.setVisibility(View.VISIBLE);
                            ln_pv4.setVisibility(View.VISIBLE);
                            tv_v1.setText(inverterApiRequest.getData().getuPv1() + " " + inverterApiRequest.getData().getuPv1Str());
                            tv_i1.setText(inverterApiRequest.getData().getiPv1() + " " + inverterApiRequest.getData().getiPv1Str());
                            tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(), 3) + " " + inverterApiRequest.getData().getPow1Str());
                            tv_v2.setText(inverterApiRequest.getData().getuPv2() + " " + inverterApiRequest.getData().getuPv2Str());
                            tv_i2.setText(inverterApiRequest.getData().getiPv2() + " " + inverterApiRequest.getData().getiPv2Str());
                            tv_p2.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow2(), 3) + " " + inverterApiRequest.getData().getPow2Str());
                            tv_v3.setText(inverterApiRequest.getData().getuPv3() + " " + inverterApiRequest.getData().getuPv3Str());
                            tv_i3.setText(inverterApiRequest.getData().getiPv3() + " " + inverterApiRequest.getData().getiPv3Str());
                            tv_p3.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow3(), 3) + " " + inverterApiRequest.getData().getPow3Str());
                            tv_v4.setText(inverterApiRequest.getData().getuPv4() + " " + inverterApiRequest.getData().getuPv4Str());
                            tv_i4.setText(inverterApiRequest.getData().getiPv4() + " " + inverterApiRequest.getData().getiPv4Str());
                            tv_p4.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow4(), 3) + " " + inverterApiRequest.getData().getPow4Str());
                            break;
                        case 5:
                            ln_pv1.setVisibility(View.VISIBLE);
                            ln_pv2.setVisibility(View.VISIBLE);
                            ln_pv3.setVisibility(View.VISIBLE);
                            ln_pv4.setVisibility(View.VISIBLE);
                            ln_pv5.setVisibility(View.VISIBLE);
                            tv_v1.setText(inverterApiRequest.getData().getuPv1() + " " + inverterApiRequest.getData().getuPv1Str());
                            tv_i1.setText(inverterApiRequest.getData().getiPv1() + " " + inverterApiRequest.getData().getiPv1Str());
                            tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(), 3) + " " + inverterApiRequest.getData().getPow1Str());
                            tv_v2.setText(inverterApiRequest.getData().getuPv2() + " " + inverterApiRequest.getData().getuPv2Str());
                            tv_i2.setText(inverterApiRequest.getData().getiPv2() + " " + inverterApiRequest.getData().getiPv2Str());
                            tv_p2.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow2(), 3) + " " + inverterApiRequest.getData().getPow2Str());
                            tv_v3.setText(inverterApiRequest.getData().getuPv3() + " " + inverterApiRequest.getData().getuPv3Str());
                            tv_i3.setText(inverterApiRequest.getData().getiPv3() + " " + inverterApiRequest.getData().getiPv3Str());
                            tv_p3.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow3(), 3) + " " + inverterApiRequest.getData().getPow3Str());
                            tv_v4.setText(inverterApiRequest.getData().getuPv4() + " " + inverterApiRequest.getData().getuPv4Str());
                            tv_i4.setText(inverterApiRequest.getData().getiPv4() + " " + inverterApiRequest.getData().getiPv4Str());
                            tv_p4.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow4(), 3) + " " + inverterApiRequest.getData().getPow4Str());
                            tv_v5.setText(inverterApiRequest.getData().getuPv5() + " " + inverterApiRequest.getData().getuPv5Str());
                            tv_i5.setText(inverterApiRequest.getData().getiPv5() + " " + inverterApiRequest.getData().getiPv5Str());
                            tv_p5.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow5(), 3) + " " + inverterApiRequest.getData().getPow5Str());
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
                            tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(), 3) + " " + inverterApiRequest.getData().getPow1Str());
                            tv_v2.setText(inverterApiRequest.getData().getuPv2() + " " + inverterApiRequest.getData().getuPv2Str());
                            tv_i2.setText(inverterApiRequest.getData().getiPv2() + " " + inverterApiRequest.getData().getiPv2Str());
                            tv_p2.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow2(), 3) + " " + inverterApiRequest.getData().getPow2Str());
                            tv_v3.setText(inverterApiRequest.getData().getuPv3() + " " + inverterApiRequest.getData().getuPv3Str());
                            tv_i3.setText(inverterApiRequest.getData().getiPv3() + " " + inverterApiRequest.getData().getiPv3Str());
                            tv_p3.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow3(), 3) + " " + inverterApiRequest.getData().getPow3Str());
                            tv_v4.setText(inverterApiRequest.getData().getuPv4() + " " + inverterApiRequest.getData().getuPv4Str());
                            tv_i4.setText(inverterApiRequest.getData().getiPv4() + " " + inverterApiRequest.getData().getiPv4Str());
                            tv_p4.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow4(), 3) + " " + inverterApiRequest.getData().getPow4Str());
                            tv_v5.setText(inverterApiRequest.getData().getuPv5() + " " + inverterApiRequest.getData().getuPv5Str());
                            tv_i5.setText(inverterApiRequest.getData().getiPv5() + " " + inverterApiRequest.getData().getiPv5Str());
                            tv_p5.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow5(), 3) + " " + inverterApiRequest.getData().getPow5Str());
                            tv_v6.setText(inverterApiRequest.getData().getuPv6() + " " + inverterApiRequest.getData().getuPv6Str());
                            tv_i6.setText(inverterApiRequest.getData().getiPv6() + " " + inverterApiRequest.getData().getiPv6Str());
                            tv_p6.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow6(), 3) + " " + inverterApiRequest.getData().getPow6Str());
                            break;
                    }
                    // Phase rows: a null output type shows all three rows. Otherwise types above 2
                    // are clamped to 2, 0 gives one phase and hides the S and T selectors in the
                    // drawer, and 1 or 2 gives three rows. A negative type gives jLuNum 3 but
                    // matches no case, so no phase row is made visible.
                    if (inverterApiRequest.getData().getAcOutputType() == null) {
                        jLuNum = 3;
                        ln_r.setVisibility(View.VISIBLE);
                        ln_s.setVisibility(View.VISIBLE);
                        ln_t.setVisibility(View.VISIBLE);
                        ACShowValue(data);
                    } else {
                        Integer acOutputType = inverterApiRequest.getData().getAcOutputType();
                        if (acOutputType > 2) {
                            acOutputType = 2;
                        }
                        if (acOutputType == 0) {
                            jLuNum = 1;
                            re_jiao_iv_s.setVisibility(View.INVISIBLE);
                            re_jiao_iv_t.setVisibility(View.INVISIBLE);
                            re_jiao_ia_s.setVisibility(View.INVISIBLE);
                            re_jiao_ia_t.setVisibility(View.INVISIBLE);

                        } else {
                            jLuNum = 3;
                        }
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

                    // Reloads the chart for the current tab by passing the tab's own localized
                    // text, which is what requestData compares against.
                    switch (type) {
                        case 1:
                            requestData(getString(R.string.station_day));
                            break;
                        case 2:
                            requestData(getString(R.string.station_month));
                            break;
                        case 3:
                            requestData(getString(R.string.station_year));
                            break;
                        case 4:
                            requestData(getString(R.string.station_all));
                            break;
                    }
                } else {
                    ToastUtil.showToast(inverterApiRequest.getMsg());
                }
                // These run after either branch. The grids are rebuilt with whatever luNum now
                // holds, and the energy summary uses time formatted for the tab; type 4 ignores
                // the date text.
                initGridIv();
                initGridIa();
                initGridDc();
                showEnergy(type, TimeUtils.longToDate(time, type == 2 ? "yyyy-MM" : (type == 3 ? "yyyy" : "yyyy-MM-dd")));
                // The permission request needs a station id; without one, userPermiss stays unset
                // and checkFangke allows actions anyway.
                if(!StringUtil.isEmpty(staID)){
                    RequestUserPermiss();
                }
            }
        }, MyApp.getToken(), inverId);
    }

    /**
     * Writes the three phase rows from the record. Each value is written only when non-null, so
     * missing values leave the previous text. The third column of every row shows the same fac
     * value with its unit.
     */
    private void ACShowValue(InverterDetail data) {
        if (data.getuAc1() != null) {
            tv_r_v.setText(data.getuAc1() + " " + data.getuAc1Str());
        }
        if (data.getiAc1() != null) {
            tv_r_i.setText(data.getiAc1() + " " + data.getiAc1Str());
        }
        if (data.getuAc2() != null) {
            tv_s_v.setText(data.getuAc2() + " " + data.getuAc2Str());
        }
        if (data.getiAc2() != null) {
            tv_s_i.setText(data.getiAc2() + " " + data.getiAc2Str());
        }
        if (data.getuAc3() != null) {
            tv_t_v.setText(data.getuAc3() + " " + data.getuAc3Str());
        }
        if (data.getiAc3() != null) {
            tv_t_i.setText(data.getiAc3() + " " + data.getiAc3Str());
        }
        if (data.getFac() != null) {
            tv_r_p.setText(data.getFac() + " " + data.getFacStr());
            tv_s_p.setText(data.getFac() + " " + data.getFacStr());
            tv_t_p.setText(data.getFac() + " " + data.getFacStr());
        }
    }

    /**
     * Shows the no-alarm text in the normal color. The alarm row stays enabled, so it still opens
     * the alarm list.
     */
    private void noAlerm() {
        ln_inver_alarm.setEnabled(true);
        tv_inver_alarm.setText(getResources().getString(R.string.inver_noalarm));
        img_alarm_jian.setVisibility(View.VISIBLE);
        tv_inver_alarm.setTextColor(getResources().getColor(R.color.forget_pass));
    }

    /**
     * The mark beside the temperature text opens an explanation dialog in the current Celsius or
     * Fahrenheit mode.
     */
    @OnClick({R.id.igbtQueMark})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.igbtQueMark:
                DialogUtils.showIgbtDialog(InverterDetailActivity.this, tempType);
                break;
        }
    }


    /**
     * Wires every click, tab, drawer and grid handler. The grid handlers read ivlist, ialist and
     * dclist, so they work only after the first detail response has built them.
     */
    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InverterDetailActivity.this.finish();
            }
        });
        // Rename is allowed only when checkFangke passes and checkOperateInverter returns false; a
        // true result from that check shows the no-permission dialog.
        img_bi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkFangke()) {
                    if (UserManagerUtils.checkOperateInverter()){
                        DialogUtils.dialogToast(InverterDetailActivity.this,getResources().getString(R.string.no_permission));

                    }else {
                        popchangeName(view);
                    }

                }
            }
        });
        img_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow(view);
            }
        });
        // Opens the landscape chart with the same context the day chart uses: time zone, offsets,
        // selected keys, PV and phase counts, and temperature labels. Values joined with "" are
        // sent as text, so a null staID or installId is sent as "null".
        img_sta_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(InverterDetailActivity.this, InverHoriActivity.class);
                intent.putExtra("inverid",inverId);
                intent.putExtra("invername",tv_inver_name.getText().toString());
                // A null time zone is sent as a null extra rather than the text "null", so the
                // receiver can tell it was missing.
                intent.putExtra("timez",timez == null ? null : String.valueOf(timez));
                intent.putExtra("daylight",""+daylight);
                intent.putExtra("stationId",""+staID);
                intent.putExtra("ivnum",""+luNum);
                intent.putExtra("jiaonum",""+jLuNum);
                intent.putExtra("installerId",""+installId);
                intent.putExtra("info",info);
                intent.putExtra("sno",inverSn);
                intent.putExtra("temp",maxTemp);
                intent.putExtra("tempName",tempName);
                intent.putExtra("oldCan",oldCan);
                if (tempType==1){
                    intent.putExtra("temputil", "℃");
                }else{
                    intent.putExtra("temputil", "℉");

                }
                startActivity(intent);
            }
        });
        // Same extras as the bar chart button, sent from the line chart's enlarge button.
        img_can_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(InverterDetailActivity.this, InverHoriActivity.class);
                intent.putExtra("inverid",inverId);
                intent.putExtra("invername",tv_inver_name.getText().toString());
                intent.putExtra("timez",timez == null ? null : String.valueOf(timez));
                intent.putExtra("daylight",""+daylight);
                intent.putExtra("stationId",""+staID);
                intent.putExtra("installerId",""+installId);
                intent.putExtra("ivnum",""+luNum);
                intent.putExtra("jiaonum",""+jLuNum);
                intent.putExtra("info",info);
                intent.putExtra("sno",inverSn);
                intent.putExtra("temp",maxTemp);
                intent.putExtra("tempName",tempName);
                intent.putExtra("oldCan",oldCan);

                if (tempType==1){
                    intent.putExtra("temputil", "℃");
                }else{
                    intent.putExtra("temputil", "℉");

                }
                startActivity(intent);
            }
        });
        // Dispatches on the state from the latest detail response. States 1 and 3 open the control
        // request screen with the serial, address and model extras; state 2 shows a dialog
        // instead.
        ln_inver_control.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtil.isEmpty(controlState+"")){
                    ToastUtil.showToast("未获取到状态值");
                }else{
                    switch (controlState){
                        case 1:
                            Intent intent=new Intent(InverterDetailActivity.this, InverConReqActivity.class);
                            intent.putExtra("rs485",rs485ComAddr);
                            intent.putExtra("inverid",inverId);
                            intent.putExtra("collsn",collectorsn);
                            intent.putExtra("nationalStandardstr",nationalStandardstr);
                            intent.putExtra("productModel",productModel);
                            startActivity(intent);
                            break;
                        case 2://离线
                            DialogUtils.dialogToast(InverterDetailActivity.this,"逆变器离线");
                            break;
                        case 3:
                            Intent intent2=new Intent(InverterDetailActivity.this, InverConReqActivity.class);
                            intent2.putExtra("rs485",rs485ComAddr);
                            intent2.putExtra("inverid",inverId);
                            intent2.putExtra("collsn",collectorsn);
                            intent2.putExtra("nationalStandardstr",nationalStandardstr);
                            intent2.putExtra("productModel",productModel);
                            startActivity(intent2);
                            break;
                        default:
                            break;
                    }
                }

            }
        });
        // Steps the period back one unit for the current tab. It parses tv_date in the tab's
        // format, rewrites it through lastTimes, then reloads the energy summary and the tab's
        // chart from the new text. The field time is not changed, and the total tab has no branch
        // because its date row is hidden.
        img_left_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = getCheckToString(rg_group);
                if (getString(R.string.station_day).equals(s)) {
                    Date date = null;
                    try {
                        // A label that does not parse in the expected format throws ParseException
                        // here, and the whole step is skipped.
                        date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                        lastTimes(date);
                        showEnergy(type,tv_date.getText().toString().trim());
                        fenxiData(tv_date.getText().toString().trim(),info);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (getString(R.string.station_month).equals(s)) {
                    Date date = null;
                    try {
                        date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM");
                        lastTimes(date);
                        showEnergy(type,tv_date.getText().toString().trim());
                        chartMonthData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (getString(R.string.station_year).equals(s)) {
                    Date date = null;
                    try {
                        date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy");
                        lastTimes(date);
                        showEnergy(type,tv_date.getText().toString().trim());
                        chartYearData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Forward counterpart of the left arrow. nextTimes also disables this button once the
        // label reaches the current day, month or year, so a later period cannot be requested from
        // here.
        img_right_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = getCheckToString(rg_group);
                if (getString(R.string.station_day).equals(s)) {
                    Date date = null;
                    try {
                        date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                        nextTimes(date);
                        showEnergy(type,tv_date.getText().toString().trim());
                        fenxiData(tv_date.getText().toString().trim(),info);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (getString(R.string.station_month).equals(s)) {
                    Date date = null;
                    try {
                        date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM");


                        nextTimes(date);
                        showEnergy(type,tv_date.getText().toString().trim());
                        chartMonthData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (getString(R.string.station_year).equals(s)) {
                    Date date = null;
                    try {
                        date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy");
                        nextTimes(date);
                        showEnergy(type,tv_date.getText().toString().trim());
                        chartYearData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        re_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pvNum travels as a string under the key "pvnum".
                Intent intent = new Intent(InverterDetailActivity.this, InverMoreActivity.class);
                intent.putExtra("inverId", inverId);
                intent.putExtra("pvnum", String .valueOf(pvNum));
                startActivity(intent);

            }
        });


        // A legend entry whose label starts with "IG" opens the same explanation dialog as the
        // temperature mark; other entries do nothing.
        grid_line.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                TextView tv_name = adapterView.getChildAt(i).findViewById(R.id.tv_name);
                if (tv_name.getText().toString().substring(0,2).equals("IG")){
                    DialogUtils.showIgbtDialog(InverterDetailActivity.this,tempType);
                }
            }
        });

        // Opens a day, month or year picker for the current tab, seeded with time. Choosing a
        // value replaces time, reformats the label, reloads the chart through requestData, and
        // reloads the energy summary from the new label.
        ln_time_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String dateType = getCheckToString(rg_group);
                OnDateSetListener dateSetListener = new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        time = millseconds;
                        tvTempInit(time);
                        requestData(dateType);
                        showEnergy(type, tv_date.getText().toString().trim());
                    }
                };
                if (getString(R.string.station_day).equals(dateType)) {
                    TimePickerUtils.showYearMonthDay(InverterDetailActivity.this, getSupportFragmentManager(), time, dateSetListener);
                } else if (getString(R.string.station_month).equals(dateType)) {
                    TimePickerUtils.showYearMonth(InverterDetailActivity.this, getSupportFragmentManager(), time, dateSetListener);
                } else if (getString(R.string.station_year).equals(dateType)) {
                    TimePickerUtils.showYear(InverterDetailActivity.this, getSupportFragmentManager(), time, dateSetListener);
                }
            }
        });
        // Switching tabs rebuilds the visible layout, sets type and state, moves the highlight
        // bar, and requests both the energy summary and the chart for the tab. The label comes
        // from time, not from any arrow-stepped text.
        rg_group.setOnCheckedChangeListener((radioGroup, i) -> {
            tv_date.setVisibility( View.VISIBLE);
            tv_date.setEnabled(true);
            // The checked button has already changed when this runs, so the label is formatted for
            // the new tab. For month and year, MonthDatas or YearDatas also clear Nlists and
            // monthMaxData before the new request appends to them.
            tvTempInit(time);
            switch (i) {
                case R.id.rb_day:
                    chart1.setVisibility(View.INVISIBLE);
                    chart2.setVisibility(View.GONE);
                    ln_no_data.setVisibility(View.GONE);
                    ln_time_can.setVisibility(View.VISIBLE);
                    re_time.setVisibility(View.VISIBLE);
                    re_can_set.setVisibility(View.VISIBLE);
                    re_can_show.setVisibility(View.VISIBLE);
                    ln_line_chert.setVisibility(View.GONE);
                    re_dan_line_show.setVisibility(View.GONE);
                    re_danwei.setVisibility(View.VISIBLE);
                    ln_bar_chert.setVisibility(View.GONE);
                    type = 1;
                    tv_show.setText("");
                    tv_right_dw.setVisibility(View.INVISIBLE);
                    view1.setBackgroundColor(Color.parseColor("#F18A15"));
                    view2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    view3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    view4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    openNestDay();
                    // Reset so the day chart's axis is computed only from the coming response;
                    // fenxiData resets it again on success.
                    dayMaxData = 0;
                    showEnergy(type,TimeUtils.longToDate(time, "yyyy-MM-dd"));
                    // The day chart reuses the current info, so a previous drawer selection is
                    // kept across tab changes.
                    fenxiData(TimeUtils.longToDate(time, "yyyy-MM-dd"),info);
                    chart2.setVisibility(View.GONE);
                    break;
                case R.id.rb_month:
                    chart1.setVisibility(View.GONE);
                    chart2.setVisibility(View.INVISIBLE);
                    ln_no_data.setVisibility(View.GONE);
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
                    type=2;
                    state = false;
                    view1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    view2.setBackgroundColor(Color.parseColor("#F18A15"));
                    view3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    view4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    openNestMonth();
                    // Bars on this tab stand for days, so the day text is appended to the selected
                    // bar's label.
                    dayorMonth = getString(R.string.station_day);
                    showEnergy(type,TimeUtils.longToDate(time, "yyyy-MM"));

                    chartMonthData(TimeUtils.longToDate(time, "yyyy-MM"));
                    chart1.setVisibility(View.GONE);
                    break;
                case R.id.rb_year:
                    chart1.setVisibility(View.GONE);
                    chart2.setVisibility(View.INVISIBLE);
                    ln_no_data.setVisibility(View.GONE);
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
                    type=3;
                    state = false;
                    view1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    view2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    view3.setBackgroundColor(Color.parseColor("#F18A15"));
                    view4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    showEnergy(type,TimeUtils.longToDate(time, "yyyy"));
                    chartYearData(TimeUtils.longToDate(time, "yyyy"));
                    // Bars on this tab stand for months, so the month text is used as the label
                    // suffix.
                    dayorMonth = getString(R.string.station_month);
                    openNestYear();
                    chart1.setVisibility(View.GONE);
                    break;
                case R.id.rb_total:
                    chart1.setVisibility(View.GONE);
                    chart2.setVisibility(View.INVISIBLE);
                    ln_no_data.setVisibility(View.GONE);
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
                    type=4;
                    state = true;
                    view1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    view2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    view3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    view4.setBackgroundColor(Color.parseColor("#F18A15"));
                    // The total tab clears Nlists itself because tvTempInit only relabels the year
                    // there. monthMaxData is not reset on this tab, so it carries the previous
                    // tab's maximum.
                    if (!Nlists.isEmpty()) {
                        Nlists.clear();
                    }
                    dayorMonth = getString(R.string.station_year);
                    showEnergy(type,"");
                    chartZongData();
                    break;
            }
        });


        // Records the touch point and arms the marker popup. Returning false lets the chart still
        // handle the gesture and highlight a point.
        chart1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isDian=true;
                chartX = (int) event.getRawX();
                chartY = (int) event.getRawY();
                return false;
            }
        });
        // Closing the drawer is the point where a selection is applied. It relocks the drawer and
        // calls CountValue, which rebuilds info and redraws the day chart.
        drawer_layout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {//drawerLayout打开中
            }
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {//DrawerLayout打开后
                drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {//DrawerLayout关闭后
                drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                CountValue();

            }
            @Override
            public void onDrawerStateChanged(int newState) {//DrawerLayout滑动状态改变
            }
        });
        re_can_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!drawer_layout.isDrawerOpen(ln_right)) {
                    drawer_layout.openDrawer(ln_right);
                }
            }
        });
        re_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawer_layout.isDrawerOpen(ln_right)) {
                    drawer_layout.closeDrawer(ln_right);
                }
            }
        });
        // Clears every selection and preset highlight. The chart is not redrawn until the drawer
        // closes.
        re_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delAll();
                recommendJL();
            }
        });

        // Toggle pattern shared by the single-parameter buttons. recommendJL first drops any
        // preset highlight. Turning a flag on sets it before overstepNum so the new kind is
        // counted, and reverts it if more than two kinds result. For example, with V and A already
        // chosen, turning on total power adds kW, the limit dialog appears and the flag returns to
        // false.
        re_zong_power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isZongPower) {
                    isZongPower = false;
                    re_zong_power.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tv_other1.setTextColor(getResources().getColor(R.color.yzm_text));
                    tv_other2.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isZongPower = true;
                    if (overstepNum()) {
                        isZongPower = false;
                    } else {
                        re_zong_power.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tv_other1.setTextColor(getResources().getColor(R.color.login_line_color));
                        tv_other2.setTextColor(getResources().getColor(R.color.login_line_color));
                    }
                }
            }
        });
        // Daily energy counts as kind "K", shared with cumulative energy, so enabling both still
        // counts as one kind.
        re_day_power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isDayPower) {
                    isDayPower = false;
                    re_day_power.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tv_other3.setTextColor(getResources().getColor(R.color.yzm_text));
                    tv_other4.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isDayPower = true;
                    if (overstepNum()) {
                        isDayPower = false;
                    } else {
                        re_day_power.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tv_other3.setTextColor(getResources().getColor(R.color.login_line_color));
                        tv_other4.setTextColor(getResources().getColor(R.color.login_line_color));
                    }
                }
            }
        });
        re_lei_power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isLeiPower) {
                    isLeiPower = false;
                    re_lei_power.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tv_other5.setTextColor(getResources().getColor(R.color.yzm_text));
                    tv_other6.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isLeiPower = true;
                    if (overstepNum()) {
                        isLeiPower = false;
                    } else {
                        re_lei_power.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tv_other5.setTextColor(getResources().getColor(R.color.login_line_color));
                        tv_other6.setTextColor(getResources().getColor(R.color.login_line_color));
                    }
                }
            }
        });
        // Temperature toggle, counted as kind "C"; its key is sent as inverter_temperature.
        re_inver_wen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isInverWen) {
                    isInverWen = false;
                    re_inver_wen.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tv_other7.setTextColor(getResources().getColor(R.color.yzm_text));
                    tv_other8.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isInverWen = true;
                    if (overstepNum()) {
                        isInverWen = false;
                    } else {
                        re_inver_wen.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tv_other7.setTextColor(getResources().getColor(R.color.login_line_color));
                        tv_other8.setTextColor(getResources().getColor(R.color.login_line_color));
                    }
                }
            }
        });

        // Frequency toggle, counted as kind "H" and sent as fac.
        re_jiao_pin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isJiaoPin) {
                    isJiaoPin = false;
                    re_jiao_pin.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tv_other9.setTextColor(getResources().getColor(R.color.yzm_text));
                    tv_other10.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isJiaoPin = true;
                    if (overstepNum()) {
                        isJiaoPin = false;
                    } else {
                        re_jiao_pin.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tv_other9.setTextColor(getResources().getColor(R.color.login_line_color));
                        tv_other10.setTextColor(getResources().getColor(R.color.login_line_color));
                    }
                }
            }
        });
        // Dispersion toggle, counted as kind "%" and sent as dispersion_rate.
        reDispersionRate.setOnClickListener(v -> {
            recommendJL();
            if (isDispersionRate) {
                isDispersionRate = false;
                reDispersionRate.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                tvOther11.setTextColor(getResources().getColor(R.color.yzm_text));
                tvOther12.setTextColor(getResources().getColor(R.color.yzm_text));
            } else {
                isDispersionRate = true;
                if (overstepNum()) {
                    isDispersionRate = false;
                } else {
                    reDispersionRate.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvOther11.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvOther12.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
        });

        // R-phase current toggle. Besides the shared toggle pattern, it recounts the selected
        // current phases into tv_jiao_ia_num.
        re_jiao_ia_r.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isJiaoIaR) {
                    isJiaoIaR = false;
                    re_jiao_ia_r.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tv_jiao7.setTextColor(getResources().getColor(R.color.yzm_text));
                    tv_jiao8.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isJiaoIaR = true;
                    if (overstepNum()) {
                        isJiaoIaR = false;
                    } else {
                        re_jiao_ia_r.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tv_jiao7.setTextColor(getResources().getColor(R.color.login_line_color));
                        tv_jiao8.setTextColor(getResources().getColor(R.color.login_line_color));
                    }
                }
                CountJiaoIa();
            }
        });
        re_jiao_ia_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isJiaoIaS) {
                    isJiaoIaS = false;
                    re_jiao_ia_s.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tv_jiao9.setTextColor(getResources().getColor(R.color.yzm_text));
                    tv_jiao10.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isJiaoIaS = true;
                    if (overstepNum()) {
                        isJiaoIaS = false;
                    } else {
                        re_jiao_ia_s.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tv_jiao9.setTextColor(getResources().getColor(R.color.login_line_color));
                        tv_jiao10.setTextColor(getResources().getColor(R.color.login_line_color));
                    }
                }
                CountJiaoIa();
            }
        });
        re_jiao_ia_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isJiaoIaT) {
                    isJiaoIaT = false;
                    re_jiao_ia_t.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tv_jiao11.setTextColor(getResources().getColor(R.color.yzm_text));
                    tv_jiao12.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isJiaoIaT = true;
                    if (overstepNum()) {
                        isJiaoIaT = false;
                    } else {
                        re_jiao_ia_t.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tv_jiao11.setTextColor(getResources().getColor(R.color.login_line_color));
                        tv_jiao12.setTextColor(getResources().getColor(R.color.login_line_color));
                    }
                }
                CountJiaoIa();
            }
        });
        // R-phase voltage toggle; after the shared pattern it recounts the selected voltage
        // phases.
        re_jiao_iv_r.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isJiaoIvR) {
                    isJiaoIvR = false;
                    re_jiao_iv_r.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tv_jiao1.setTextColor(getResources().getColor(R.color.yzm_text));
                    tv_jiao2.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isJiaoIvR = true;
                    if (overstepNum()) {
                        isJiaoIvR = false;
                    } else {
                        re_jiao_iv_r.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tv_jiao1.setTextColor(getResources().getColor(R.color.login_line_color));
                        tv_jiao2.setTextColor(getResources().getColor(R.color.login_line_color));
                    }
                }
                CountJiaoIv();
            }
        });
        re_jiao_iv_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isJiaoIvS) {
                    isJiaoIvS = false;
                    re_jiao_iv_s.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tv_jiao3.setTextColor(getResources().getColor(R.color.yzm_text));
                    tv_jiao4.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isJiaoIvS = true;
                    if (overstepNum()) {
                        isJiaoIvS = false;
                    } else {
                        re_jiao_iv_s.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tv_jiao3.setTextColor(getResources().getColor(R.color.login_line_color));
                        tv_jiao4.setTextColor(getResources().getColor(R.color.login_line_color));
                    }
                }
                CountJiaoIv();
            }
        });
        re_jiao_iv_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendJL();
                if (isJiaoIvT) {
                    isJiaoIvT = false;
                    re_jiao_iv_t.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                    tv_jiao5.setTextColor(getResources().getColor(R.color.yzm_text));
                    tv_jiao6.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    isJiaoIvT = true;
                    if (overstepNum()) {
                        isJiaoIvT = false;
                    } else {
                        re_jiao_iv_t.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tv_jiao5.setTextColor(getResources().getColor(R.color.login_line_color));
                        tv_jiao6.setTextColor(getResources().getColor(R.color.login_line_color));
                    }
                }
                CountJiaoIv();
            }
        });
        // First press clears everything, then selects every PV entry in the voltage and current
        // grids, which is exactly two kinds, so no limit check is needed. Both counters read
        // luNum, for example 8. The next press, with isFenXiFanZL set, only clears.
        re_fenxi_zhiliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFenXiZL = true;
                if (isFenXiFanZL) {
                    delAll();
                    isFenXiFanZL = false;
                } else {
                    delAll();
                    re_fenxi_zhiliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_fen));
                    tv_zlfx.setTextColor(getResources().getColor(R.color.login_line_color));
                    for (int i = 0; i < luNum; i++) {
                        ivlist.get(i).setSelect(true);
                        ialist.get(i).setSelect(true);
                    }
                    girdIvAdapter.notifyDataSetChanged();
                    girdIAAdapter.notifyDataSetChanged();
                    String s = getResources().getString(R.string.skid_msg26) + luNum + getResources().getString(R.string.skid_msg27);
                    tv_zhi_iv_num.setText(s);
                    tv_zhi_ia_num.setText(s);
                    isHaveIv=true;
                    isHaveIa=true;
                    isFenXiFanZL = true;
                }
            }
        });
        // First press clears everything and selects the R voltage and current; with three phases
        // it also selects S and T, six selections in V and A. A second press clears and greys all
        // twelve labels.
        re_fenxi_jiaoliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFenXiJL = true;
                if (isFenXiFanJL) {
                    delAll();
                    isFenXiFanJL = false;
                    tv_jiao1.setTextColor(getResources().getColor(R.color.yzm_text));
                    tv_jiao2.setTextColor(getResources().getColor(R.color.yzm_text));
                    tv_jiao7.setTextColor(getResources().getColor(R.color.yzm_text));
                    tv_jiao8.setTextColor(getResources().getColor(R.color.yzm_text));
                    tv_jiao3.setTextColor(getResources().getColor(R.color.yzm_text));
                    tv_jiao4.setTextColor(getResources().getColor(R.color.yzm_text));
                    tv_jiao5.setTextColor(getResources().getColor(R.color.yzm_text));
                    tv_jiao6.setTextColor(getResources().getColor(R.color.yzm_text));
                    tv_jiao9.setTextColor(getResources().getColor(R.color.yzm_text));
                    tv_jiao10.setTextColor(getResources().getColor(R.color.yzm_text));
                    tv_jiao11.setTextColor(getResources().getColor(R.color.yzm_text));
                    tv_jiao12.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    delAll();
                    re_fenxi_jiaoliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_fen));
                    tv_jlfx.setTextColor(getResources().getColor(R.color.login_line_color));
                    isJiaoIaR = true;
                    isJiaoIvR = true;
                    re_jiao_ia_r.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    re_jiao_iv_r.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tv_jiao1.setTextColor(getResources().getColor(R.color.login_line_color));
                    tv_jiao2.setTextColor(getResources().getColor(R.color.login_line_color));
                    tv_jiao7.setTextColor(getResources().getColor(R.color.login_line_color));
                    tv_jiao8.setTextColor(getResources().getColor(R.color.login_line_color));
                    if (jLuNum==3){
                        isJiaoIaS = true;
                        isJiaoIaT = true;
                        isJiaoIvS = true;
                        isJiaoIvT = true;
                        re_jiao_ia_s.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        re_jiao_ia_t.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        re_jiao_iv_s.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        re_jiao_iv_t.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tv_jiao3.setTextColor(getResources().getColor(R.color.login_line_color));
                        tv_jiao4.setTextColor(getResources().getColor(R.color.login_line_color));
                        tv_jiao5.setTextColor(getResources().getColor(R.color.login_line_color));
                        tv_jiao6.setTextColor(getResources().getColor(R.color.login_line_color));
                        tv_jiao9.setTextColor(getResources().getColor(R.color.login_line_color));
                        tv_jiao10.setTextColor(getResources().getColor(R.color.login_line_color));
                        tv_jiao11.setTextColor(getResources().getColor(R.color.login_line_color));
                        tv_jiao12.setTextColor(getResources().getColor(R.color.login_line_color));
                    }
                    String s = getResources().getString(R.string.skid_msg26) + jLuNum + getResources().getString(R.string.skid_msg27);
                    tv_jiao_ia_num.setText(s);
                    tv_jiao_iv_num.setText(s);
                    isFenXiFanJL = true;
                }
            }
        });
        // First press clears everything and selects daily and cumulative energy, both kind "K". A
        // second press clears them.
        re_fenxi_power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFenXiPower = true;
                if (isFenXiFanPower) {
                    delAll();
                    isFenXiFanPower = false;
                    tv_other3.setTextColor(getResources().getColor(R.color.yzm_text));
                    tv_other4.setTextColor(getResources().getColor(R.color.yzm_text));
                    tv_other5.setTextColor(getResources().getColor(R.color.yzm_text));
                    tv_other6.setTextColor(getResources().getColor(R.color.yzm_text));
                } else {
                    delAll();
                    re_fenxi_power.setBackground(getResources().getDrawable(R.drawable.shape_skid_fen));
                    tv_dlfx.setTextColor(getResources().getColor(R.color.login_line_color));
                    isDayPower = true;
                    isLeiPower = true;
                    re_day_power.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    re_lei_power.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tv_other3.setTextColor(getResources().getColor(R.color.login_line_color));
                    tv_other4.setTextColor(getResources().getColor(R.color.login_line_color));
                    tv_other5.setTextColor(getResources().getColor(R.color.login_line_color));
                    tv_other6.setTextColor(getResources().getColor(R.color.login_line_color));
                    isFenXiFanPower = true;
                }
            }
        });



        // Expands or collapses the voltage grid, swapping the arrow icon and the divider.
        re_grid_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpenZhiIv) {
                    img_grid_iv.setBackground(getResources().getDrawable(R.drawable.icon_skid_uo));
                    view_grid_iv.setVisibility(View.GONE);
                    ln_grid_iv.setVisibility(View.VISIBLE);
                    isOpenZhiIv = false;
                } else {
                    img_grid_iv.setBackground(getResources().getDrawable(R.drawable.icon_skid_down));
                    view_grid_iv.setVisibility(View.VISIBLE);
                    ln_grid_iv.setVisibility(View.GONE);
                    isOpenZhiIv = true;
                }
            }
        });
        re_grid_ia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpenZhiIa) {
                    img_grid_ia.setBackground(getResources().getDrawable(R.drawable.icon_skid_uo));
                    view_grid_ia.setVisibility(View.GONE);
                    ln_grid_ia.setVisibility(View.VISIBLE);
                    isOpenZhiIa = false;
                } else {
                    img_grid_ia.setBackground(getResources().getDrawable(R.drawable.icon_skid_down));
                    view_grid_ia.setVisibility(View.VISIBLE);
                    ln_grid_ia.setVisibility(View.GONE);
                    isOpenZhiIa = true;
                }
            }
        });
        lnDCFrequency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpenZhiDc){
                    imgDcGrid.setBackground(getResources().getDrawable(R.drawable.icon_skid_uo));
                    viewDc.setVisibility(View.GONE);
                    lnDcShowGrid.setVisibility(View.VISIBLE);
                    isOpenZhiDc = false;
                }else{
                    imgDcGrid.setBackground(getResources().getDrawable(R.drawable.icon_skid_down));
                    viewDc.setVisibility(View.VISIBLE);
                    lnDcShowGrid.setVisibility(View.GONE);
                    isOpenZhiDc = true;
                }
            }
        });
        // Toggles one voltage entry. Any active preset loses its highlight but keeps its
        // selections. When the grid had no selection, isHaveIv is set first so overstepNum counts
        // V; on a breach the tap is ignored. CountZhiIv then recomputes the count, so clearing the
        // last entry frees the V kind.
        girdView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                if (isFenXiZL||isFenXiJL||isFenXiPower) {
                    recommendJL();
                }
                if (!isHaveIv){
                    isHaveIv=true;
                    if (overstepNum()) {
                        isHaveIv = false;
                    } else {
                        ivlist.get(i).setSelect(!ivlist.get(i).isSelect());
                        girdIvAdapter.notifyDataSetChanged();
                        CountZhiIv();
                    }
                }else{
                    ivlist.get(i).setSelect(!ivlist.get(i).isSelect());
                    girdIvAdapter.notifyDataSetChanged();
                    CountZhiIv();
                }

            }
        });
        // Same flow as the voltage grid, counting kind A for the current grid.
        girdView_ia.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                if (isFenXiZL||isFenXiJL||isFenXiPower) {
                    recommendJL();
                }
                if (!isHaveIa){
                    isHaveIa=true;
                    if (overstepNum()) {
                        isHaveIa = false;
                    } else {
                        ialist.get(i).setSelect(!ialist.get(i).isSelect());
                        girdIAAdapter.notifyDataSetChanged();
                        CountZhiIa();
                    }
                }else{
                    ialist.get(i).setSelect(!ialist.get(i).isSelect());
                    girdIAAdapter.notifyDataSetChanged();
                    CountZhiIa();
                }

            }
        });
        // Same flow for the kW grid; its selections share kind kW with total power.
        girdViewDc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                if (isFenXiZL||isFenXiJL||isFenXiPower) {
                    recommendJL();
                }
                if (!isHaveDc){
                    isHaveDc=true;
                    if (overstepNum()) {
                        isHaveDc = false;
                    } else {
                        dclist.get(i).setSelect(!dclist.get(i).isSelect());
                        girdDcAdapter.notifyDataSetChanged();
                        CountZhiDc();
                    }
                }else{
                    dclist.get(i).setSelect(!dclist.get(i).isSelect());
                    girdDcAdapter.notifyDataSetChanged();
                    CountZhiDc();
                }

            }
        });
        // Replaces the 12-entry legend with one cell per pvName entry and hides the expand
        // control.
        ln_show_kai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ln_show_kai.setVisibility(View.INVISIBLE);
                List<InverLineShow> list =new ArrayList<>();
                for (int i=0;i<pvName.size();i++){
                    InverLineShow inverLineShow = new InverLineShow();
                    inverLineShow.setName(pvName.get(i));
                    inverLineShow.setColor(colorList.get(i));
                    list.add(inverLineShow);
                }
                girdInverShowAdapter =new GirdInverShowAdapter(list,InverterDetailActivity.this);
                grid_line.setAdapter(girdInverShowAdapter);
                girdInverShowAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Turns the drawer state into the day-chart request. Keys are collected in a fixed order:
     * voltage, current and kW grid entries; R voltage and current; S and T only with three phases;
     * then pac, e_today, e_total, inverter_temperature, fac and dispersion_rate. For example, PV1
     * and PV2 voltage plus total power give info "u_pv1,u_pv2,pac". No selection falls back to
     * "pac".
     */
    private void CountValue() {
        List<String> canlist = new ArrayList<>();
        // canLists is replaced, not appended to, so it always mirrors exactly the keys in info.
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
        // The R keys are added even with one phase; only S and T depend on jLuNum.
        if (isJiaoIvR) {
            canlist.add("u_ac1");
            addCanList("u_ac1", "V");
        }
        if (isJiaoIaR) {
            canlist.add("i_ac1");
            addCanList("i_ac1", "A");
        }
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
            // The unit recorded here is always "℃". It only affects which axis a line gets,
            // because the axis label itself comes from tempType in checkRight.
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
        if (canlist.size() > 0) {
            info = StringUtil.listToString(canlist, ',');
        } else {
            info = "pac";
        }
        // Switches the header to the multi-line layout: the single-line summary is hidden and the
        // legend area shown.
        isDuoLine = true;
        re_dan_line_show.setVisibility(View.GONE);
        re_can_show.setVisibility(View.VISIBLE);
        tv_show.setVisibility(View.INVISIBLE);
        // The date comes from tv_date's text, so an arrow-stepped day is kept even though time
        // still holds the earlier instant.
        fenxiData(tv_date.getText().toString(), info);
    }

    /**
     * 请求日数据并绘制折线图
     */
    private void fenxiData(String searchTime, String info) {
        // Hides both charts and the no-data view until the response decides what to show. So a
        // failed or non-success response leaves the chart area empty, apart from the no-data view
        // on a transport error.
        ln_no_data.setVisibility(View.GONE);
        chart1.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        Map<String, String> values = new HashMap<>();
        values.put("id", inverId);
        values.put("time", searchTime);
        // installerId and timeZone are added only when known, so a device without them sends just
        // the id, time and keys.
        if (!StringUtil.isEmpty(installId)) {
            values.put("installerId", installId);
        }
        if (timez != null) {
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
                if (Constants.Http.HTTP_SUCCESS.equals(response.getCode())) {
                    InverterOneV2 data = response.getData();
                    // Resets per-response state before drawing: the first unit, the axis trackers
                    // and both legend lists. chart1 gets an empty LineData so that addLinesV2 can
                    // append data sets to it.
                    oldCan = "";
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
                                // The number of keys in info picks the drawing path: one key goes
                                // through initLineChartV2, several through initLinesChartV2. The
                                // multi-line path iterates canLists, which CountValue built from
                                // the same selection.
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
                                    // The legend shows at most 12 entries. For example, 14 lines
                                    // give 12 cells here, and the other two appear only after
                                    // tapping ln_show_kai, which rebuilds the adapter from all of
                                    // pvName.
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
                    // A non-success code only shows the message. The charts stay hidden from the
                    // start of this method, and the no-data view stays hidden too.
                    ToastUtil.showCustomizeToast(response.getMsg());
                }
            }
        }, values);

    }

    /**
     * 没有数据的展示
     */
    private void dayNullShow() {
        // Shows the no-data view and clears the unit labels, the summary and the legend. The field
        // unit is blanked so a later marker or bar text does not carry a stale unit.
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
    private void addDesLine(final String info, int color) {
        // Adds one legend name and color for a key already converted by the caller. Keys starting
        // with "uP", "uA", "iP" or "iA" become upper case with an underscore after the first
        // letter, for example "uPv1" gives "U_PV1". Named keys map to localized names, and keys
        // starting with "po" go through capitalize. A key matching nothing adds neither a name nor
        // a color, so the two lists stay the same length. The key needs at least two characters.
        String prefix = info.substring(0, 2);
        if ("uP".equals(prefix)) {
            pvName.add(info.substring(0, 1).toUpperCase() + "_" + info.substring(1).toUpperCase());
            colorList.add(color);
        } else if ("uA".equals(prefix)) {
            pvName.add(info.substring(0, 1).toUpperCase() + "_" + info.substring(1).toUpperCase());
            colorList.add(color);
        } else if ("iP".equals(prefix)) {
            pvName.add(info.substring(0, 1).toUpperCase() + "_" + info.substring(1).toUpperCase());
            colorList.add(color);
        } else if ("iA".equals(prefix)) {
            pvName.add(info.substring(0, 1).toUpperCase() + "_" + info.substring(1).toUpperCase());
            colorList.add(color);
        } else {
            if ("pac".equals(info)) {
                pvName.add(getString(R.string.inver_gl));
                colorList.add(color);
            } else if ("etoday".equals(info)) {
                pvName.add(getString(R.string.sta_inver_msg6));
                colorList.add(color);

            } else if ("etotal".equals(info)) {
                pvName.add(getString(R.string.sta_inver_msg7));
                colorList.add(color);

            } else if ("inverterTemperature".equals(info)) {
                // With both a name and a temperature value, the legend is the name followed by the
                // inver_igbt format filled with that value and the unit; otherwise a fixed label
                // is used.
                String legendName = "";
                if (!StringUtil.isEmpty(tempName) && !StringUtil.isEmpty(maxTemp)) {
                    String tmp = String.format(getString(R.string.inver_igbt), maxTemp, inverterTemperatureUnit);
                    legendName = tempName + tmp;
                } else {
                    legendName = getString(R.string.skid_msg24);
                }
                pvName.add(legendName);
                colorList.add(color);
            } else if ("fac".equals(info)) {
                pvName.add(getString(R.string.skid_msg25));
                colorList.add(color);
            } else if ("dispersionRate".equals(info)) {
                pvName.add(getString(R.string.inverter_detail_dispersionRate));
                colorList.add(color);
            } else if ("po".equals(prefix)) {
                pvName.add(DownLineUtils.capitalize(info));
                colorList.add(color);
            }
        }
    }


    /**
     * The "初始化" literal is compared as it stands. The other tabs are matched against localized
     * strings, so tabName must be the tab's displayed text. The time is formatted to the precision
     * the tab needs.
     */
    private void requestData(String tabName) {
        // Only the day branch uses info; the month and year branches format time to the precision
        // their request expects, and the total branch also clears the selection text.
        if ("初始化".equals(tabName)) {
            data(inverId);
        } else if (getString(R.string.station_day).equals(tabName)) {
            fenxiData(TimeUtils.longToDate(time, "yyyy-MM-dd"), info);
        } else if (getString(R.string.station_month).equals(tabName)) {
            chartMonthData(TimeUtils.longToDate(time, "yyyy-MM"));
        } else if (getString(R.string.station_year).equals(tabName)) {
            chartYearData(TimeUtils.longToDate(time, "yyyy"));

        } else if (getString(R.string.station_all).equals(tabName)) {
            tv_show.setText("");
            chartZongData();
        }
    }

    /**
     * 设备报警
     */
    private void alarmNum() {
        // Looks up alarms for this serial with the filter argument "0,1", only when a serial is
        // known. The first record's code is shown as the alarm text; a null body or an empty list
        // shows the no-alarm text. Every case keeps the row enabled and uses the same highlight
        // color.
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
     * Writes the period label for the checked tab. For day it also updates the right arrow. For
     * month and year it rebuilds the x labels and clears Nlists and monthMaxData through
     * MonthDatas or YearDatas. For total it only writes the year.
     */
    private void tvTempInit(Long beginTime) {
        String tabName = getCheckToString(rg_group);
        if (getString(R.string.station_day).equals(tabName)) {
            tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(beginTime)));
            openNestDay();
        } else if (getString(R.string.station_month).equals(tabName)) {
            tv_date.setText(new SimpleDateFormat("yyyy-MM").format(new Date(beginTime)));
            //初始化月天数
            MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
            openNestMonth();
        } else if (getString(R.string.station_year).equals(tabName)) {
            tv_date.setText(new SimpleDateFormat("yyyy").format(new Date(beginTime)));
            //初始化年月
            YearDatas();
            openNestYear();
        } else if (getString(R.string.station_all).equals(tabName)) {
            tv_date.setText(new SimpleDateFormat("yyyy").format(new Date(beginTime)));
        }
    }

    /**
     * Moves the label one day, month or year back with Calendar, which handles rollovers: the
     * first of a month becomes the last day of the previous month, and January becomes December of
     * the previous year. Month and year labels also rebuild the x labels and clear the old bars.
     */
    private void lastTimes(Date time) {
        String tabName = getCheckToString(rg_group);
        if (getString(R.string.station_day).equals(tabName)) {
            Calendar ca = Calendar.getInstance();
            ca.setTime(time);
            //上一天时间：
            ca.add(Calendar.DAY_OF_MONTH, -1);
            Date afterTime = ca.getTime();
            tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(afterTime));

            openNestDay();
            // The day chart's axis must come only from the new day's response.
            dayMaxData = 0f;
        } else if (getString(R.string.station_month).equals(tabName)) {
            Calendar ca = Calendar.getInstance();
            ca.setTime(time);
            ca.add(Calendar.MONTH, -1);
            Date afterTime = ca.getTime();
            tv_date.setText(new SimpleDateFormat("yyyy-MM").format(afterTime));
            //初始化月天数
            MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));

            openNestMonth();
        } else if (getString(R.string.station_year).equals(tabName)) {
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
     * Forward counterpart of lastTimes with the same rollover and reset behavior; the openNest
     * calls then disable the right arrow at the current period.
     */
    private void nextTimes(Date time) {

        String tabName = getCheckToString(rg_group);
        if (getString(R.string.station_day).equals(tabName)) {
            Calendar ca = Calendar.getInstance();
            ca.setTime(time);
            //下一天时间：
            ca.add(Calendar.DAY_OF_MONTH, 1);
            Date afterTime = ca.getTime();
            tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(afterTime));

            openNestDay();
            dayMaxData = 0f;
        } else if (getString(R.string.station_month).equals(tabName)) {
            Calendar ca = Calendar.getInstance();
            ca.setTime(time);
            ca.add(Calendar.MONTH, 1);
            Date afterTime = ca.getTime();
            tv_date.setText(new SimpleDateFormat("yyyy-MM").format(afterTime));
            //初始化月天数
            MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
            openNestMonth();
        } else if (getString(R.string.station_year).equals(tabName)) {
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

    /**
     * Greys out and disables the right arrow when the label is today, so later days cannot be
     * chosen. A label that fails to parse leaves the arrow as it was.
     */
    private void openNestDay() {
        try {
            if (TimeUtils.IsToday(tv_date.getText().toString().trim())) {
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
     * Same check at month precision.
     */
    private void openNestMonth() {
        try {
            if (TimeUtils.IsMonth(tv_date.getText().toString().trim())) {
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
     * Same check at year precision.
     */
    private void openNestYear() {
        try {
            if (TimeUtils.IsYear(tv_date.getText().toString().trim())) {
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
     * Prepares the month tab: resets monthMaxData, clears the selection text and old bars, and
     * writes labels "1" to "i". For example, i = 28 gives 28 labels, indexed 0 to 27.
     */
    private void MonthDatas(int i) {
        monthMaxData = 0;
        tv_show.setText("");
        if (!Nlists.isEmpty()) {
            Nlists.clear();
        }
        if (!xAxisValues.isEmpty()) {
            xAxisValues.clear();
        }
        for (int x = 1; x < i + 1; x++) {
            xAxisValues.add(String.valueOf(x));
        }
    }

    /**
     * Prepares the year tab with twelve labels, "1" to "12", after the same resets as the month
     * tab.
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
     * Returns the checked button's displayed text. Callers compare it with localized strings, so
     * it must match the string resources exactly. A group with no checked button makes
     * findViewById return null and this throws.
     */
    private String getCheckToString(RadioGroup rgStatic) {
        return ((RadioButton) rgStatic.findViewById(rgStatic.getCheckedRadioButtonId())).getText().toString().trim();
    }


    /**
     * Requests daily totals for one month and appends one bar per item to Nlists; callers clear
     * the list first through MonthDatas. Each bar's x is the day parsed from the date text minus
     * one, and its y is energy times energyPec. For example, day 5 with energy 12 and factor 1
     * gives a bar at x 4 with height 12, labelled "5". An empty list shows the no-data view but
     * still configures the chart.
     */
    private void chartMonthData(String days) {
        Map<String, String> mapMonth = new HashMap<>();
        if (!StringUtil.isEmpty(inverId)) {
            mapMonth.put("id", inverId);
        }
        mapMonth.put("month", days);
        if (!StringUtil.isEmpty(staID)) {
            mapMonth.put("stationId", staID);
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterMonth(new BaseSubscriber<ApiRequests<InverterTwo>>(this) {
            @Override
            public void onSuccess(ApiRequests<InverterTwo> entapiRequests) {
                if (Constants.Http.HTTP_SUCCESS.equals(entapiRequests.getCode())) {
                    monthdata = entapiRequests.getData();
                    if (monthdata != null) {
                        if (monthdata.size() > 0) {
                            ln_no_data.setVisibility(View.GONE);
                            img_sta_big.setVisibility(View.VISIBLE);
                            ln_bar_chert.setVisibility(View.VISIBLE);
                            chart1.setVisibility(View.GONE);

                            chart2.setVisibility(View.VISIBLE);

                            for (int i = 0; i < monthdata.size(); i++) {

                                int day = i;
                                // When CheckString yields nothing, the list index is used as the
                                // day, giving x = i - 1.
                                if (!StringUtil.isEmpty(StringUtil.CheckString(monthdata.get(i).getDateStr(), "-"))) {
                                    day = Integer.valueOf(StringUtil.CheckString(monthdata.get(i).getDateStr(), "-"));
                                }
                                chartNum = new ChartNum();
                                chartNum.setxNum(day - 1);
                                // energyPec arrives as text and is parsed with Float.valueOf, so
                                // non-numeric text throws inside this callback.
                                chartNum.setyNum(monthdata.get(i).getEnergy() * Float.valueOf(monthdata.get(i).getEnergyPec()));
                                Nlists.add(chartNum);
                                unit = monthdata.get(i).getEnergyStr();
                                if (monthdata.get(i).getEnergy() * Float.valueOf(monthdata.get(i).getEnergyPec()) > monthMaxData) {
                                    monthMaxData = monthdata.get(i).getEnergy() * Float.valueOf(monthdata.get(i).getEnergyPec());
                                }
                            }
                            initBarCharts(Nlists);
                        } else {
                            ln_no_data.setVisibility(View.VISIBLE);
                            img_sta_big.setVisibility(View.GONE);
                            ln_bar_chert.setVisibility(View.GONE);
                            chart2.setVisibility(View.GONE);
                            chart1.setVisibility(View.GONE);
                            tv_show.setText("");
                            unit = "";
                            initBarCharts(Nlists);
                        }
                        tv_left_dw.setText(unit);
                    } else {
                        ToastUtil.showToast(getResources().getString(R.string.all_req_error));
                    }
                } else {
                    ToastUtil.showToast(entapiRequests.getMsg());
                }
            }

            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }
        }, mapMonth);

    }

    /**
     * Requests monthly totals for one year. Each item's month comes from its date timestamp
     * formatted as "MM", for example "03" gives 3 and x 2, so missing months leave gaps rather
     * than shifting bars. Height and maximum follow the month tab's rule.
     */
    private void chartYearData(String days) {

        Map<String, String> mapYear = new HashMap<>();
        if (!StringUtil.isEmpty(inverId)) {
            mapYear.put("id", inverId);
        }
        mapYear.put("year", days);
        if (!StringUtil.isEmpty(staID)) {
            mapYear.put("stationId", staID);
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterYear(new BaseSubscriber<ApiRequests<InverterTwo>>(this) {
            @Override
            public void onSuccess(ApiRequests<InverterTwo> entapiRequests) {
                if (Constants.Http.HTTP_SUCCESS.equals(entapiRequests.getCode())) {
                    List<InverterTwo> list = entapiRequests.getData();
                    if (list != null) {
                        if (list.size() > 0) {
                            ln_no_data.setVisibility(View.GONE);
                            img_sta_big.setVisibility(View.VISIBLE);
                            ln_bar_chert.setVisibility(View.VISIBLE);

                            chart2.setVisibility(View.VISIBLE);
                            chart1.setVisibility(View.GONE);

                            for (int i = 0; i < list.size(); i++) {
                                int month = Integer.parseInt(TimeUtils.longToDate(list.get(i).getDate().longValue(), "MM"));
                                chartNum = new ChartNum();
                                chartNum.setxNum(month - 1);
                                chartNum.setyNum(list.get(i).getEnergy() * Float.valueOf(list.get(i).getEnergyPec()));
                                Nlists.add(chartNum);
                                unit = list.get(i).getEnergyStr();
                                if (list.get(i).getEnergy() * Float.valueOf(list.get(i).getEnergyPec()) > monthMaxData) {
                                    monthMaxData = list.get(i).getEnergy() * Float.valueOf(list.get(i).getEnergyPec());
                                }
                            }
                            initBarCharts(Nlists);
                        } else {
                            ln_no_data.setVisibility(View.VISIBLE);
                            img_sta_big.setVisibility(View.GONE);
                            ln_bar_chert.setVisibility(View.GONE);
                            chart2.setVisibility(View.GONE);
                            chart1.setVisibility(View.GONE);
                            tv_show.setText("");
                            unit = "";
                            initBarCharts(Nlists);
                        }
                        tv_left_dw.setText(unit);
                    } else {
                        ToastUtil.showToast(getResources().getString(R.string.all_req_error));
                    }
                } else {
                    ToastUtil.showToast(entapiRequests.getMsg());
                }
            }

            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }
        }, mapYear);
    }

    /**
     * Requests yearly totals. The x value is the year itself, for example a bar at 2021, which
     * matches the year-valued axis that initBarCharts builds when state is true. The caller must
     * clear Nlists first, because this only appends.
     */
    private void chartZongData() {

        Map<String, String> mapAll = new HashMap<>();
        if (!StringUtil.isEmpty(inverId)) {
            mapAll.put("id", inverId);
        }
        if (!StringUtil.isEmpty(staID)) {
            mapAll.put("stationId", staID);
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterAll(new BaseSubscriber<ApiRequests<InverterTwo>>(this) {
            @Override
            public void onSuccess(ApiRequests<InverterTwo> entapiRequests) {
                if (Constants.Http.HTTP_SUCCESS.equals(entapiRequests.getCode())) {
                    List<InverterTwo> list = entapiRequests.getData();
                    if (list != null) {
                        if (list.size() > 0) {
                            ln_no_data.setVisibility(View.GONE);
                            img_sta_big.setVisibility(View.VISIBLE);
                            ln_bar_chert.setVisibility(View.VISIBLE);
                            chart2.setVisibility(View.VISIBLE);
                            chart1.setVisibility(View.GONE);
                            for (int i = 0; i < list.size(); i++) {
                                unit = list.get(i).getEnergyStr();
                                chartNum = new ChartNum();
                                chartNum.setxNum(list.get(i).getYear().intValue());
                                chartNum.setyNum(list.get(i).getEnergy() * Float.valueOf(list.get(i).getEnergyPec()));
                                Nlists.add(chartNum);
                                if (list.get(i).getEnergy() * Float.valueOf(list.get(i).getEnergyPec()) > monthMaxData) {
                                    monthMaxData = list.get(i).getEnergy() * Float.valueOf(list.get(i).getEnergyPec());

                                }
                            }
                            initBarCharts(Nlists);
                        } else {
                            unit = "";
                            tv_show.setText("");
                            ln_no_data.setVisibility(View.VISIBLE);
                            img_sta_big.setVisibility(View.GONE);
                            ln_bar_chert.setVisibility(View.GONE);
                            chart2.setVisibility(View.GONE);
                            chart1.setVisibility(View.GONE);
                            initBarCharts(Nlists);
                        }

                        tv_left_dw.setText(unit);
                    } else {
                        ToastUtil.showToast(getResources().getString(R.string.all_req_error));
                    }
                } else {
                    ToastUtil.showToast(entapiRequests.getMsg());
                }
            }

            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }
        }, mapAll);
    }


    /**
     * Configures chart2 for the current tab and loads the bars. Year mode runs the x axis from
     * 2013 to one past the current year and blanks both end labels. Otherwise it runs from -1 to
     * size + 1, with labels from xAxisValues, so bar x = i shows label i + 1. More than 20 labels
     * asks for half as many ticks, for example 31 days request 15. The left axis starts at 0 with
     * six forced labels and a top derived from monthMaxData.
     */
    private void initBarCharts(List<ChartNum> lists) {
        chart2.getDescription().setEnabled(false);

        chart2.setPinchZoom(true);

        // Bars are drawn before lines so any line data set would sit on top.
        CombinedChart.DrawOrder[] orders = new CombinedChart.DrawOrder[]
                {
                        CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE,
                };
        chart2.setDrawOrder(orders);
        XAxis xAxis = chart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setDrawGridLines(false);

        if (state) {
            zyear = Float.valueOf(TimeUtils.longToDate(System.currentTimeMillis(), "yyyy"));
            xAxis.setGranularity(1f);
            xAxis.setAxisMinimum(2013);
            xAxis.setAxisMaximum(zyear + 1f);
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float v, AxisBase axisBase) {
                    int time = (int) v;
                    if (time == 2013) {
                        return "";
                    }
                    if (time == (zyear + 1)) {
                        return "";
                    }
                    return String.valueOf(time);
                }
            });
        } else {
            xAxis.setGranularity(1f);
            xAxis.setAxisMinimum(-1);

            xAxis.setAxisMaximum((xAxisValues.size() + 1));
            if (xAxisValues.size() > 20) {
                xAxis.setLabelCount(xAxisValues.size() / 2, false);
            } else {
                xAxis.setLabelCount(xAxisValues.size(), false);
            }
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float v, AxisBase axisBase) {
                    // Positions outside the label list, such as the padding at -1 and at size, get
                    // no text.
                    if ((v < 0) || (v > (xAxisValues.size() - 1))) {
                        return "";
                    }
                    return xAxisValues.get((int) v);
                }
            });
        }
        YAxis leftAxis = chart2.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        if (lists.size() > 0) {
            leftAxis.setDrawGridLines(true);
        } else {
            leftAxis.setDrawGridLines(false);
        }
        leftAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(6, true);

        if (monthMaxData >= 0) {
            leftAxis.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(monthMaxData));
            leftAxis.setGranularity(ChartAlgorithmUtil.calculateStep(monthMaxData));
        }

        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                // Zero is printed as "0" and other ticks with one decimal.
                if (v == 0) {
                    return "0";
                }
                return BigDecimalUtils.getFloatFormatStr(v, 1);
            }
        });
        chart2.getAxisRight().setEnabled(false);// 关闭右侧轴线（Y右轴）
        //隐藏说明
        Legend l = chart2.getLegend();
        l.setEnabled(false);

        // 设置数据
        CombinedData data = new CombinedData();
        data.setData(generateBarDatas(lists, "柱子"));//设置柱形图数据
        chart2.setData(data);
        // Tapping a bar writes its label, value and unit into tv_show. In year mode the x value
        // already is the year; otherwise one is added to turn the index into a day or month
        // number, for example x 4 gives 5. Deselecting clears the text.
        chart2.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                if (state) {
                    tv_show.setText((int) e.getX() + dayorMonth + " " + getResources().getString(R.string.sta_msg2) + BigDecimalUtils.getFloatFormatStr(e.getY(), 3) + " " + unit);

                } else {
                    tv_show.setText(((int) (e.getX() + 1)) + dayorMonth + " " + getResources().getString(R.string.sta_msg2) + BigDecimalUtils.getFloatFormatStr(e.getY(), 3) + " " + unit);
                }
            }

            @Override
            public void onNothingSelected() {
                tv_show.setText("");
            }
        });
        chart2.notifyDataSetChanged();
        chart2.setScaleEnabled(false);
        chart2.setScaleXEnabled(false);

        chart2.setExtraTopOffset(30);
        chart2.setExtraBottomOffset(10);
        chart2.invalidate();
    }

	private static LineData generateLineData(List<Float> data, String name) {
		ArrayList<Entry> values = new ArrayList<>();

		LineDataSet d = new LineDataSet(values, name);
		d.setColor(Color.parseColor("#FAC461"));
		d.setLineWidth(1.6f);
		d.setDrawCircles(false);
		d.setCircleColor(Color.parseColor("#F97F3A"));
		d.setDrawCircleHole(false);
		d.setMode(LineDataSet.Mode.CUBIC_BEZIER);
		d.setAxisDependency(YAxis.AxisDependency.RIGHT);
		d.setDrawValues(false);//设置折线点是否绘制显示文字

		LineData data1 = new LineData(d);
		data1.setValueTextSize(10f);
		return data1;
	}

	/**
	 * Turns each ChartNum into a bar at its x with its y, bound to the left axis. The 0.9 width
	 * leaves a small gap between neighboring bars.
	 */
	private static BarData generateBarDatas(List<ChartNum> chartNums, String name) {
		ArrayList<BarEntry> entries = new ArrayList<>();
		int xAxisMax = chartNums.size();
		for (int i = 0; i < xAxisMax; i++) {
			entries.add(new BarEntry(chartNums.get(i).getxNum(), chartNums.get(i).getyNum()));
		}
		BarDataSet d = new BarDataSet(entries, name);
		d.setColor(Color.parseColor("#FCE6CC"));
		d.setValueTextColor(Color.parseColor("#F18A15"));
		d.setAxisDependency(YAxis.AxisDependency.LEFT);
		d.setDrawValues(false);
		BarData barData = new BarData(d);
		barData.setValueTextSize(10f);
		barData.setBarWidth(0.9f);
		return barData;
	}

	/**
	 * Draws a single series into chart1. Each sample's x is its offset from the day's midnight.
	 * Power keys ("pac" or keys starting with "po") are scaled by 0.001, for example 2500 becomes
	 * 2.5. Temperature is converted when in Fahrenheit. Every plotted value updates the axis
	 * trackers and the left unit label. The x axis spans one day in milliseconds, with ticks every
	 * three hours.
	 */
	private void initLineChartV2(final InverterOneV2 data, final String time, String name) {
		chart1.setDrawBorders(false);
		List<Entry> values = new ArrayList<>();
		if (data.getData_timestamp().size() > 0) {
			for (int i = 0; i < data.getData_timestamp().size(); i++) {
				Class<? extends InverterOneV2> clazz = data.getClass();
				int x = 0;
				try {
					if (timez != null) {
						// Offset of the sample from midnight of the given day, in ms, so it fits
						// the 0 to 86,400,000 x axis and an int. When timez is set, the hour
						// difference is added, e.g. a difference of 1 shifts by 3,600,000. On
						// ParseException x stays 0 and the point is drawn at midnight.
						x = (int) (data.getData_timestamp().get(i) - TimeUtils.stringToLong(time, "yyyy-MM-dd")) +
								(timez - TimeUtils.getTzSec() - daylight) * 3600 * 1000;
					} else {
						x = (int) (data.getData_timestamp().get(i) - TimeUtils.stringToLong(time, "yyyy-MM-dd"));
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
				try {
					// The series is read by reflection: "get" plus capitalize(name) must name a getter
					// returning List<Double> indexed like the timestamps. A missing getter, a
					// shorter list or a null value throws, is caught, and only that point is
					// dropped.
					Method method = clazz.getMethod("get" + DownLineUtils.capitalize(name));
					// The cast is unchecked: whatever the getter returns is read as a list of
					// numbers, and a mismatch throws inside this try, so only that sample is lost.
					@SuppressWarnings("unchecked") List<Double> series = (List<Double>) method.invoke(data);
					if ("pac".equals(name) || "po".equals(name.substring(0, 2))) {
						if (series.get(i).floatValue() * 0.001f > dayMaxData) {
							dayMaxData = series.get(i).floatValue() * 0.001f;
						}
						values.add(new Entry(x, series.get(i).floatValue() * 0.001f));
						checkRight(YAxis.AxisDependency.LEFT, series.get(i).floatValue() * 0.001f, name);
					} else {
						if ("inverter_temperature".equals(name)) {
							if (tempType == 2) { // 华氏度
								float values2 = series.get(i).floatValue() * 1.8f + 32f;
								if (values2 > dayMaxData) {
									dayMaxData = values2;
								}
								values.add(new Entry(x, values2));
								checkRight(YAxis.AxisDependency.LEFT, values2, name);
							} else {
								if (series.get(i).floatValue() > dayMaxData) {
									dayMaxData = series.get(i).floatValue();
								}
								if (series.get(i).floatValue() < dayminData) {
									dayminData = series.get(i).floatValue();
								}
								values.add(new Entry(x, series.get(i).floatValue()));
								checkRight(YAxis.AxisDependency.LEFT, series.get(i).floatValue(), name);
							}
						} else {
							if (series.get(i).floatValue() > dayMaxData) {
								dayMaxData = series.get(i).floatValue();
							}
							if (series.get(i).floatValue() < dayminData) {
								dayminData = series.get(i).floatValue();
							}
							values.add(new Entry(x, series.get(i).floatValue()));
							checkRight(YAxis.AxisDependency.LEFT, series.get(i).floatValue(), name);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			values.add(new Entry(0f, 0f));
			tv_left_dw.setText("");
		}
		tv_right_dw.setText("");
		// e_total and e_today are converted with delChar and other keys with lineToHump, because
		// addDesLine's branches expect those converted forms.
		if ("e_total".equals(name) || "e_today".equals(name)) {
			addDesLine(DownLineUtils.delChar(name, '_'), getResources().getColor(R.color.sta_line));
		} else {
			addDesLine(DownLineUtils.lineToHump(name), getResources().getColor(R.color.sta_line));
		}
		tv_right_dw.setText("");
		LineDataSet d = new LineDataSet(values, name);
		d.setColor(Color.parseColor("#FAAD61"));
		d.setLineWidth(1.6f);
		d.setDrawCircles(false);
		d.setCircleColor(Color.parseColor("#F97F3A"));
		d.setDrawCircleHole(false);
		d.setMode(LineDataSet.Mode.LINEAR);
		LineData data1 = new LineData(d);
		chart1.setNoDataText(getString(R.string.sta_que_data));
		data1.setDrawValues(false);
		XAxis xAxis = chart1.getXAxis();
		xAxis.setDrawAxisLine(true);
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		// Three hours in milliseconds, so ticks fall at 0, 3, 6 and so on up to 24 hours.
		xAxis.setGranularity(3600000 * 3);
		xAxis.setLabelCount(9, false);
		xAxis.setAxisMinimum(0f);
		xAxis.setAxisMaximum(24 * 3600000);
		xAxis.setDrawGridLines(false);
		xAxis.setValueFormatter(new IAxisValueFormatter() {
			@Override
			public String getFormattedValue(float value, AxisBase axis) {
				int time1 = (int) value;
				if (time1 == 0) {
					return "";
				} else if (time1 == 24 * 3600000) {
					return "";
				} else {
					// Integer division by one hour turns a position into its hour, for example
					// 10,800,000 gives "3:00"; the two ends are left blank.
					return time1 / (3600 * 1000) + ":00";
				}
			}
		});

		YAxis leftY = chart1.getAxisLeft();
		YAxis rightY = chart1.getAxisRight();
		tv_right_dw.setText("");
		leftY.setGridColor(Color.parseColor("#4DAEAEAE"));
		rightY.setEnabled(false);
		leftY.setLabelCount(6);
		if (data.getData_timestamp().size() > 0) {
			leftY.setDrawGridLines(true);
		} else {
			leftY.setDrawGridLines(false);
		}
		leftY.setDrawAxisLine(false);//不绘制Y轴的线
		// Temperature may go below zero, so its axis floor is not pinned to 0; a negative
		// dayminData moves the floor down further.
		if (!"inverter_temperature".equals(name)) {
			leftY.setAxisMinimum(0f);
		}
		leftY.setLabelCount(6, true);
		if (dayMaxData >= 0) {
			leftY.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(dayMaxData));
			leftY.setGranularity(ChartAlgorithmUtil.calculateStep(dayMaxData));
		}
		if (dayminData < 0) {
			leftY.setAxisMinimum(ChartAlgorithmUtil.calculateMinNum(dayminData));
		}
		leftY.setValueFormatter(new IAxisValueFormatter() {
			@Override
			public String getFormattedValue(float value, AxisBase axis) {
				if (value == 0.0f) {
					return "0";
				}
				return BigDecimalUtils.getFloatFormatStr(value, 1);
			}
		});
		chart1.getLegend().setEnabled(false);
		Description description = new Description();
		description.setEnabled(false);
		chart1.setTouchEnabled(true);
		chart1.setScaleEnabled(false);
		chart1.setScaleXEnabled(false);
		// The marker receives the day string and the temperature name and reports back through
		// sendTime, which turns the callback into the popup.
		MyInverMarkerView markerView = new MyInverMarkerView(this, time, tempName);
		markerView.setMarkTimeLister(this);// 回调时间
		markerView.setChartView(chart1);   // For bounds control
		chart1.setMarker(markerView);
		chart1.notifyDataSetChanged();
		chart1.setDescription(description);
		chart1.setData(data1);
		chart1.invalidate();

	}

	/**
	 * Draws several series. The unit of canLists' first entry becomes oldCan. Every key with that
	 * unit goes on the left axis and the others on the right, for example [u_pv1 V, i_pv1 A] puts
	 * voltage left and current right. overstepNum keeps selections to two kinds, which is what
	 * makes two axes enough. Each line gets a random opaque color on every redraw.
	 */
	private void initLinesChartV2(final InverterOneV2 data, final String time, String name) {
		chart1.setDrawBorders(false);
		List<Entry> values = new ArrayList<>();
		if (data.getData_timestamp().size() > 0) {
			int color;
			if (!CollectionUtils.isEmpty(canLists)) {
				oldCan = canLists.get(0).getUnit();
			}
			// A new unseeded generator per call, so the same selection can get different colors on
			// each refresh.
			Random random = new Random();
			for (int i = 0; i < canLists.size(); i++) {
				color = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
				if ("e_total".equals(canLists.get(i).getName()) || "e_today".equals(canLists.get(i).getName())) {
					if (oldCan.equals(canLists.get(i).getUnit())) {
						addDesLine(DownLineUtils.delChar(canLists.get(i).getName(), '_'), color);
						addLinesV2(data, canLists.get(i).getName(), color, time, YAxis.AxisDependency.LEFT);
					} else {
						addDesLine(DownLineUtils.delChar(canLists.get(i).getName(), '_'), color);
						addLinesV2(data, canLists.get(i).getName(), color, time, YAxis.AxisDependency.RIGHT);
					}
				} else {
					if (oldCan.equals(canLists.get(i).getUnit())) {
						addDesLine(DownLineUtils.lineToHump(canLists.get(i).getName()), color);
						addLinesV2(data, canLists.get(i).getName(), color, time, YAxis.AxisDependency.LEFT);
					} else {
						addDesLine(DownLineUtils.lineToHump(canLists.get(i).getName()), color);
						addLinesV2(data, canLists.get(i).getName(), color, time, YAxis.AxisDependency.RIGHT);
					}
				}
			}
		} else {
			values.add(new Entry(0f, 0f));
			tv_left_dw.setText("");
		}
	}

	/**
	 * Builds one line for key name and appends it to chart1's existing LineData. It relies on
	 * fenxiData having installed an empty LineData first. Values are scaled like the single-line
	 * path. Right-axis values raise dayRightMaxData, and left-axis values raise dayMaxData. The
	 * axis for the chosen side is then reconfigured from the trackers, so later lines can widen
	 * it.
	 */
	private void addLinesV2(final InverterOneV2 data, String name, int color, final String time, YAxis.AxisDependency dependency) {
		List<Entry> values = new ArrayList<>();
		if (data.getData_timestamp().size() > 0) {
			for (int i = 0; i < data.getData_timestamp().size(); i++) {
				Class<? extends InverterOneV2> clazz = data.getClass();
				int x = 0;
				try {
					if (timez != null) {
						x = (int) (data.getData_timestamp().get(i) - TimeUtils.stringToLong(time, "yyyy-MM-dd")) +
								(timez - TimeUtils.getTzSec() - daylight) * 3600 * 1000;
					} else {
						x = (int) (data.getData_timestamp().get(i) - TimeUtils.stringToLong(time, "yyyy-MM-dd"));
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
				try {
					Method method = clazz.getMethod("get" + DownLineUtils.capitalize(name));
					@SuppressWarnings("unchecked") List<Double> series = (List<Double>) method.invoke(data);
					if ("pac".equals(name) || "po".equals(name.substring(0, 2))) {
						values.add(new Entry(x, series.get(i).floatValue() * 0.001f));
					} else {
						if ("inverter_temperature".equals(name)) {
							if (tempType == 2) { //华氏度
								values.add(new Entry(x, series.get(i).floatValue() * 1.8f + 32f));
							} else {
								values.add(new Entry(x, series.get(i).floatValue()));
							}
						} else {
							values.add(new Entry(x, series.get(i).floatValue()));
						}
					}
					// The marker popup's unit text is taken from the shared unit field at this
					// point.
					pacUtil = unit;
					float value = 0f;
					if ("pac".equals(name) || "po".equals(name.substring(0, 2))) {
						value = series.get(i).floatValue() * 0.001f;
					} else if ("inverter_temperature".equals(name)) {
						if (tempType == 2) {
							value = series.get(i).floatValue() * 1.8f + 32f;
						} else {
							value = series.get(i).floatValue();
						}
					} else {
						value = series.get(i).floatValue();
					}
					if (dependency == YAxis.AxisDependency.RIGHT) {
						if (value > dayRightMaxData) {
							dayRightMaxData = value;
						}
						if (value < dayminData) {
							dayminData = value;
						}
						tv_right_dw.setVisibility(View.VISIBLE);
					} else {
						if (value > dayMaxData) {
							dayMaxData = value;
							// The left label is first set from the shared unit here; checkRight
							// then writes the key's own unit over it.
							tv_left_dw.setText(unit);
						}
						if (value < dayminData) {
							dayminData = value;
						}
					}
					checkRight(dependency, value, name);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			values.add(new Entry(0f, 0f));
		}
		LineDataSet d = new LineDataSet(values, name);
		d.setColor(color);
		d.setLineWidth(1.0f);
		d.setDrawCircles(false);
		d.setCircleColor(Color.parseColor("#F97F3A"));
		d.setDrawCircleHole(false);
		d.setMode(LineDataSet.Mode.LINEAR);
		d.setAxisDependency(dependency);
		d.setDrawValues(false);
		XAxis xAxis = chart1.getXAxis();
		xAxis.setDrawAxisLine(true);
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setGranularity(3600000 * 3);
		xAxis.setLabelCount(9, false);
		xAxis.setAxisMinimum(0f);
		xAxis.setAxisMaximum(24 * 3600000);
		xAxis.setDrawGridLines(false);
		xAxis.setValueFormatter(new IAxisValueFormatter() {
			@Override
			public String getFormattedValue(float value, AxisBase axis) {
				int time1 = (int) value;
				if (time1 == 0) {
					return "";
				} else if (time1 == 24 * 3600000) {
					return "";
				} else {
					return time1 / (3600 * 1000) + ":00";
				}
			}
		});
		YAxis leftY = chart1.getAxisLeft();
		YAxis rightY = chart1.getAxisRight();
		// Only the axis this line uses is reconfigured. The left axis always starts at 0 here,
		// unless a negative minimum moves it down.
		if (dependency == YAxis.AxisDependency.LEFT) {
			leftY.setGridColor(Color.parseColor("#4DAEAEAE"));
			leftY.setDrawGridLines(true);
			leftY.setDrawAxisLine(false);
			leftY.setAxisMinimum(0f);
			leftY.setLabelCount(6, true);
			if (dayMaxData >= 0) {
				leftY.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(dayMaxData));
				leftY.setGranularity(ChartAlgorithmUtil.calculateStep(dayMaxData));
			}
			if (dayminData < 0) {
				leftY.setAxisMinimum(ChartAlgorithmUtil.calculateMinNum(dayminData));
			}
			leftY.setValueFormatter(new IAxisValueFormatter() {
				@Override
				public String getFormattedValue(float value, AxisBase axis) {
					if (value == 0.0f) {
						return "0";
					}
					return BigDecimalUtils.getFloatFormatStr(value, 1);
				}
			});
		} else {
			tv_right_dw.setVisibility(View.VISIBLE);
			rightY.setEnabled(true);
			rightY.setDrawGridLines(false);
			rightY.setDrawAxisLine(false);
			rightY.setAxisMinimum(0f);
			rightY.setLabelCount(6, true);
			if (dayRightMaxData >= 0) {
				rightY.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(dayRightMaxData));
				rightY.setGranularity(ChartAlgorithmUtil.calculateStep(dayRightMaxData));
			}
			if (dayminData < 0) {
				rightY.setAxisMinimum(ChartAlgorithmUtil.calculateMinNum(dayminData));
			}
			rightY.setValueFormatter(new IAxisValueFormatter() {
				@Override
				public String getFormattedValue(float value, AxisBase axis) {
					if (value == 0.0f) {
						return "0";
					}
					return BigDecimalUtils.getFloatFormatStr(value, 1);
				}
			});
		}

		chart1.getLegend().setEnabled(false);
		Description description = new Description();
		description.setEnabled(false);
		chart1.getDescription().setEnabled(false);
		MyInverMarkerView markerView = new MyInverMarkerView(this, time, tempName);
		markerView.setMarkTimeLister(this);// 回调时间
		markerView.setChartView(chart1);   // For bounds control
		chart1.setMarker(markerView);
		chart1.setTouchEnabled(true);
		chart1.setScaleEnabled(false);
		chart1.setScaleXEnabled(false);
		chart1.notifyDataSetChanged();
		chart1.getLineData().addDataSet(d);
		chart1.invalidate();
	}

    /**
     * Raises the tracker for the given axis to value d and writes that axis's unit label from the
     * key. Keys are converted the same way as in addDesLine, for example "i_ac2" to a form
     * starting "iA", which gives "A". The "po" test reads the raw key, so "pow1" gives "kW". A key
     * matching no branch leaves the label unchanged.
     */
    private void checkRight(YAxis.AxisDependency axis, float d, String key) {
        String params = key;
        if ("e_total".equals(key)||"e_today".equals(key)){
            params= DownLineUtils.delChar(params,'_');
        }else {
            params =DownLineUtils.lineToHump(params);
        }
        if (axis == YAxis.AxisDependency.RIGHT) {
            if (d > dayRightMaxData){
                dayRightMaxData = d;
            }
            if ("uA".equals(params.substring(0, 2)) || "uP".equals(params.substring(0, 2))) {
                tv_right_dw.setText("V");
            } else if ("iA".equals(params.substring(0, 2)) || "iP".equals(params.substring(0, 2))) {
                tv_right_dw.setText("A");
            } else if ("inverterTemperature".equals(params)) {
                if (tempType == 2) {
                    tv_right_dw.setText("℉");
                } else {
                    tv_right_dw.setText("℃");
                }
            } else if ("fac".equals(params)) {
                tv_right_dw.setText("Hz");
            } else if ("etoday".equals(params)) {
                tv_right_dw.setText("kWh");
            } else if ("etotal".equals(params)) {
                tv_right_dw.setText("kWh");
            } else if ("pac".equals(params)) {
                tv_right_dw.setText("kW");
            } else if ("dispersionRate".equals(params)) {
                tv_right_dw.setText("%");
            }else if ("po".equals(key.substring(0, 2))){
                tv_right_dw.setText("kW");
            }
        } else {
            if (d > dayMaxData){
                dayMaxData = d;
            }
            tv_left_dw.setVisibility(View.VISIBLE);
            if ("uA".equals(params.substring(0, 2)) || "uP".equals(params.substring(0, 2))) {
                tv_left_dw.setText("V");
            } else if ("iA".equals(params.substring(0, 2)) || "iP".equals(params.substring(0, 2))) {
                tv_left_dw.setText("A");
            } else if ("inverterTemperature".equals(params)) {
                if (tempType == 2) {
                    tv_left_dw.setText("℉");
                } else {
                    tv_left_dw.setText("℃");
                }
            } else if ("fac".equals(params)) {
                tv_left_dw.setText("Hz");
            } else if ("etoday".equals(params)) {
                tv_left_dw.setText("kWh");
            } else if ("etotal".equals(params)) {
                tv_left_dw.setText("kWh");
            } else if ("pac".equals(params)) {
                tv_left_dw.setText("kW");
            } else if ("dispersionRate".equals(params)) {
                tv_left_dw.setText("%");
            }else if ("po".equals(key.substring(0, 2))){
                tv_left_dw.setText("kW");
            }
        }
    }


    /**
     * Shows the rename dialog centered, 100 px above the middle of the screen, and hands its view
     * to handleFinePop for wiring.
     */
    private void popchangeName(View anchorView) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.lay_dialog_edit, null);
        //处理popWindow 显示内容
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) //设置显示的大小，不设置就默认包裹内容
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.anim_popup_centerbar)
                .create()//创建PopupWindow
                .showAtLocation(anchorView, Gravity.CENTER, 0, -100);
        handleFinePop(contentView, mCustomPopWindow);
    }

    /**
     * Prefills the field with the current name and puts the cursor at its end. Confirming an empty
     * name only shows a prompt. A success reloads the detail record, posts a refresh event and
     * closes the dialog; a failure keeps the dialog open with the server message.
     */
    private void handleFinePop(View contentView, final CustomPopWindow mCustomPopWindow) {
        TextView tv_name = contentView.findViewById(R.id.tv_name);
        final EditText edit_change_name = contentView.findViewById(R.id.edit_change_name);
        Button btn_ok = contentView.findViewById(R.id.btn_ok);
        Button btn_cancel = contentView.findViewById(R.id.btn_cancel);
        tv_name.setText(R.string.inver_newname);
        edit_change_name.setText(tv_inver_name.getText().toString());
        edit_change_name.setSelection(tv_inver_name.getText().toString().length());
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isEmpty(edit_change_name.getText().toString())){
                    ToastUtil.showToast(R.string.gin_input_nodata);
                    return;
                }
                HttpRequests.SingletonHolder.getHttpRequests().requestInverterUpdateName(new BaseSubscriber<ApiRequest<String>>(InverterDetailActivity.this) {
                    @Override
                    public void errorDispose(ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<String> stringSApiRequest) {
                        if (Constants.Http.HTTP_SUCCESS.equals(stringSApiRequest.getCode())) {
                            ToastUtil.showToast(getString(R.string.gin_xiu_succ));
                            requestData("初始化");
                            EventBus.getDefault().post(new StaUpdataEvent("刷新", "0"));
                            mCustomPopWindow.dissmiss();
                        } else {
                            ToastUtil.showCustomizeToast(stringSApiRequest.getMsg());
                        }
                    }

                }, inverId, edit_change_name.getText().toString());
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopWindow.dissmiss();
            }
        });
    }



    /**
     * The popup is built once, with the view inflated on that first call, and reused on later
     * calls. Each call still inflates and wires a new view before showing the popup under
     * img_more.
     */
    private void popWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_station_detail_one_inver, null);
        handleLogic(contentView);
        //创建并显示popWindow
        if (mCustomPopWindow == null) {
            mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(contentView)
                    .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .enableBackgroundDark(false)
                    .enableAnywhereTouchableDissmiss(true)
                    .create();
        }
        mCustomPopWindow.showAsDropDown(img_more);
    }

    /**
     * Hides the first entry when checkInverUpdataWorkManager returns false. Every entry dismisses
     * the popup first. The second entry needs checkFangke, then refuses when either role check
     * returns true, and otherwise asks the server via checkInverterControlPerm. The third entry
     * asks for confirmation, then sends the delete request.
     */
    private void handleLogic(View contentView) {
        if (!UserManagerUtils.checkInverUpdataWorkManager()) {
            View menu1 = contentView.findViewById(R.id.menu1);
            View menu1_line = contentView.findViewById(R.id.line1);
            menu1.setVisibility(View.GONE);
            menu1_line.setVisibility(View.GONE);
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.menu1:
                        checkFangke();
                        break;
                    case R.id.menu2://控制
                        UmengUtils.withRoleOnClick(InverterDetailActivity.this,"inverter_control_click");
                        if (!checkFangke()) {
                            return;
                        }
                        if (UserManagerUtils.checkInverterControlUpdata()||UserManagerUtils.checkOwner()) {
                            DialogUtils.dialogToast(InverterDetailActivity.this,getString(R.string.no_permission));
                            break;
                        }
                        //判断是否通过，跳转到控制界面
                        checkInverterControlPerm();
                        break;
                    case R.id.menu3:
                        UmengUtils.withRoleOnClick(InverterDetailActivity.this,"remove_inverter_click");
                        if (!checkFangke()) {
                            return;
                        }
                        if (UserManagerUtils.checkOperateInverter()) {
                            DialogUtils.dialogToast(InverterDetailActivity.this,getResources().getString(R.string.no_permission));
                            return;
                        }
                        new GlDialog(InverterDetailActivity.this).builder().setMsg(getString(R.string.inver_con29))
                                .setPositiveButton(getString(R.string.coll_msg3), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        HttpRequests.SingletonHolder.getHttpRequests().requestInverterDel(new BaseSubscriber<ApiRequest<String>>(InverterDetailActivity.this) {
                                            @Override
                                            public void errorDispose(ApiException e) {
                                                ToastUtil.showToast(e.getErrorMsg());
                                            }

                                            @Override
                                            public void onSuccess(ApiRequest<String> stringSApiRequest) {
                                                // A successful delete posts three refresh events so
                                                // other screens drop the device, then closes this
                                                // screen.
                                                if (Constants.Http.HTTP_SUCCESS.equals(stringSApiRequest.getCode())){
                                                    ToastUtil.showToast(getResources().getString(R.string.del_succ));
                                                    EventBus.getDefault().post(new StaUpdataEvent("刷新","0"));
                                                    EventBus.getDefault().post(new MessageEvent("search_refresh"));
                                                    EventBus.getDefault().post(new CollUpdataEvent("update"));
                                                    finish();
                                                }else {
                                                    ToastUtil.showCustomizeToast(stringSApiRequest.getMsg());
                                                }
                                            }
                                        },inverId,"0");

                                    }
                                }).setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                        break;
                }
            }
        };
        contentView.findViewById(R.id.menu1).setOnClickListener(listener);
        contentView.findViewById(R.id.menu2).setOnClickListener(listener);
        contentView.findViewById(R.id.menu3).setOnClickListener(listener);
    }


    /**
     * Asks the server whether control is allowed for this device. On success,
     * checkInverNoPassManager picks the direct control screen or the request screen, and both get
     * the serial, address, meter model and product model. A null response does nothing.
     */
    private void checkInverterControlPerm() {
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterAtCheck(new BaseSubscriber<ApiRequest>(InverterDetailActivity.this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest apiRequestIntegerString) {
                if (apiRequestIntegerString==null){
                    return;
                }
                if (Constants.Http.HTTP_SUCCESS.equals(apiRequestIntegerString.getCode())) {
                    //通过
                    if (UserManagerUtils.checkInverNoPassManager()) {
                        Intent intent = new Intent(InverterDetailActivity.this, InverterControlActivityV2.class);
                        intent.putExtra("rs485", rs485ComAddr);
                        intent.putExtra("inverid", inverId);
                        intent.putExtra("collsn", collectorsn);
                        intent.putExtra("inverterMeterModel",inverterMeterModel);
                        intent.putExtra("productModel",productModel);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(InverterDetailActivity.this, InverConReqActivity.class);
                        intent.putExtra("rs485", rs485ComAddr);
                        intent.putExtra("inverid", inverId);
                        intent.putExtra("collsn", collectorsn);
                        intent.putExtra("nationalStandardstr", nationalStandardstr);
                        intent.putExtra("inverterMeterModel",inverterMeterModel);
                        intent.putExtra("productModel",productModel);
                        startActivity(intent);
                    }
                } else {
                    DialogUtils.dialogToast(InverterDetailActivity.this, apiRequestIntegerString.getMsg());
                }
            }
        },inverId);
    }

    /**
     * Returns true when no station id is known. Otherwise it requires userPermiss to equal "1" and
     * shows the no-permission dialog when it does not. Until the permission response arrives
     * userPermiss is null, so taps before that are refused.
     */
    private boolean checkFangke() {
        if (StringUtil.isEmpty(staID)) {
            return true;
        }
        if (!"1".equals(userPermiss)) {
            DialogUtils.dialogToast(InverterDetailActivity.this,getResources().getString(R.string.no_permission));
            return false;
        }
        return true;
    }

    /**
     * Clears the three preset highlights and all six preset flags when any preset is active, but
     * leaves the parameter selections in place. A manual change after a preset therefore starts
     * from the preset's choices.
     */
    private void recommendJL() {
        if (isFenXiJL || isFenXiZL || isFenXiPower) {
            re_fenxi_jiaoliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
            tv_jlfx.setTextColor(getResources().getColor(R.color.yzm_text));
            re_fenxi_zhiliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
            tv_zlfx.setTextColor(getResources().getColor(R.color.yzm_text));
            re_fenxi_power.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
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
     * Counts the selected current phases (0 to 3) into the counter text; the counter is then
     * hidden.
     */
    private void CountJiaoIa() {
        int num = 0;
        if (isJiaoIaR) {
            num += 1;
        }
        if (isJiaoIaS) {
            num += 1;
        }
        if (isJiaoIaT) {
            num += 1;
        }
        String numstr = getResources().getString(R.string.skid_msg26) + num + getResources().getString(R.string.skid_msg27);
        tv_jiao_ia_num.setText(numstr);
        tv_jiao_ia_num.setVisibility(View.GONE);
    }

    /**
     * Same count for the voltage phases, also written and then hidden.
     */
    private void CountJiaoIv() {
        int num = 0;
        if (isJiaoIvR) {
            num += 1;
        }
        if (isJiaoIvS) {
            num += 1;
        }
        if (isJiaoIvT) {
            num += 1;
        }
        String numstr = getResources().getString(R.string.skid_msg26) + num + getResources().getString(R.string.skid_msg27);
        tv_jiao_iv_num.setText(numstr);
        tv_jiao_iv_num.setVisibility(View.GONE);
    }

    /**
     * Counts the selected voltage entries, writes the counter and keeps isHaveIv in step, so
     * clearing the last entry frees the V kind for other selections.
     */
    private void CountZhiIv(){
        int num=0;
        for (int i=0; i < luNum; i++){
            if(ivlist.get(i).isSelect()){
                num +=1;
            }
        }
        String numstr = getResources().getString(R.string.skid_msg26) + num + getResources().getString(R.string.skid_msg27);
        tv_zhi_iv_num.setText(numstr);
        if (num > 0){
            isHaveIv=true;
            tv_zhi_iv_num.setVisibility(View.VISIBLE);
        }else {
            isHaveIv=false;
            tv_zhi_iv_num.setVisibility(View.GONE);
        }



    }

    /**
     * Same count for the current grid, keeping isHaveIa in step.
     */
    private void CountZhiIa(){
        int num=0;
        for (int i=0; i < luNum; i++){
            if(ialist.get(i).isSelect()){
                num +=1;
            }
        }
        String numstr = getResources().getString(R.string.skid_msg26) + num + getResources().getString(R.string.skid_msg27);
        tv_zhi_ia_num.setText(numstr);
        if (num > 0){
            isHaveIa =true;
            tv_zhi_ia_num.setVisibility(View.VISIBLE);
        }else {
            isHaveIa = false;
            tv_zhi_ia_num.setVisibility(View.GONE);
        }



    }

    /**
     * Same count for the kW grid, keeping isHaveDc in step.
     */
    private void CountZhiDc(){
        int num=0;
        for (int i=0; i < luNum; i++){
            if(dclist.get(i).isSelect()){
                num +=1;
            }
        }
        String numstr = getResources().getString(R.string.skid_msg26) + num + getResources().getString(R.string.skid_msg27);
        tvDcNum.setText(numstr);

        if (num > 0){
            isHaveDc =true;
            tvDcNum.setVisibility(View.VISIBLE);
        }else {
            isHaveDc = false;
            tvDcNum.setVisibility(View.GONE);
        }
    }

    /**
     * 数据重复不超过两种
     *V  A  kW  K  C  H  %
     * @return
     */
    private boolean overstepNum() {
        // Rebuilds kindlist from the current flags and reports whether more than two kinds are
        // selected, showing the limit dialog when so. Callers set the flag under test before
        // calling and revert it on true. Total power and the kW grid share "kW", and the two
        // energy flags share "K". So total power plus PV1 power counts once, while voltage,
        // current and temperature count three times.
        if (kindlist != null && kindlist.size() > 0) {
            kindlist.clear();
        } else {
            kindlist = new ArrayList<>();
        }
        if (isHaveIv || isJiaoIvR || isJiaoIvS || isJiaoIvT) {
            kindlist.add("V");
        }
        if (isHaveIa || isJiaoIaR || isJiaoIaS || isJiaoIaT) {
            kindlist.add("A");
        }
        if (isZongPower || isHaveDc) {
            kindlist.add("kW");
        }
        if (isDayPower || isLeiPower) {
            kindlist.add("K");
        }
        if (isInverWen) {
            kindlist.add("C");
        }
        if (isJiaoPin) {
            kindlist.add("H");
        }
        if (isDispersionRate) {
            kindlist.add("%");
        }
        if (kindlist.size() > 2) {
            DialogUtils.dialogToast(InverterDetailActivity.this, getResources().getString(R.string.inver_chao_two));
            return true;
        }
        return false;
    }

    /**
     * 清空选项
     */
    private void delAll() {

        // Resets every toggle, grid selection, counter, highlight and the kind list. It indexes
        // ivlist, ialist and dclist up to luNum, so the grids must already exist. The chart is not
        // redrawn here.
        isZongPower = false;
        isDayPower = false;
        isLeiPower = false;
        isInverWen = false;
        isJiaoPin = false;
        isDispersionRate = false;

        isJiaoIaR = false;
        isJiaoIaS = false;
        isJiaoIaT = false;
        tv_jiao_ia_num.setText(R.string.skid_msg13);
        isJiaoIvR = false;
        isJiaoIvS = false;
        isJiaoIvT = false;
        tv_jiao_iv_num.setText(R.string.skid_msg13);

        re_zong_power.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_day_power.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_lei_power.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_inver_wen.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_jiao_pin.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));

        reDispersionRate.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));

        re_jiao_ia_r.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_jiao_ia_s.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_jiao_ia_t.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_jiao_iv_r.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_jiao_iv_s.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_jiao_iv_t.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));

        tv_jiao1.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_jiao2.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_jiao3.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_jiao4.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_jiao5.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_jiao6.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_jiao7.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_jiao8.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_jiao9.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_jiao10.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_jiao11.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_jiao12.setTextColor(getResources().getColor(R.color.yzm_text));


        tv_other1.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_other2.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_other3.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_other4.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_other5.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_other6.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_other7.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_other8.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_other9.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_other10.setTextColor(getResources().getColor(R.color.yzm_text));
        tvOther11.setTextColor(getResources().getColor(R.color.yzm_text));
        tvOther12.setTextColor(getResources().getColor(R.color.yzm_text));


        re_fenxi_zhiliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
        tv_zlfx.setTextColor(getResources().getColor(R.color.yzm_text));
        re_fenxi_jiaoliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
        tv_jlfx.setTextColor(getResources().getColor(R.color.yzm_text));
        re_fenxi_power.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
        tv_dlfx.setTextColor(getResources().getColor(R.color.yzm_text));

        for (int i = 0; i < luNum; i++) {
            ivlist.get(i).setSelect(false);
            ialist.get(i).setSelect(false);
            dclist.get(i).setSelect(false);
        }
        girdIvAdapter.notifyDataSetChanged();
        girdIAAdapter.notifyDataSetChanged();
        girdDcAdapter.notifyDataSetChanged();

        tv_zhi_iv_num.setText(R.string.skid_msg13);
        tv_zhi_ia_num.setText(R.string.skid_msg13);
        tvDcNum.setText(R.string.skid_msg13);
        tv_zhi_iv_num.setVisibility(View.GONE);
        tv_zhi_ia_num.setVisibility(View.GONE);
        tvDcNum.setVisibility(View.GONE);

        isHaveIv = false;
        isHaveIa = false;
        isHaveDc = false;

        if (kindlist != null) {
            kindlist.clear();
        }
    }

    /**
     * 多个数据
     * @param date
     * @param list
     */
    @Override
    public void sendTime(String date, List<InverLineShow> list, float x, float y, String tempName) {
        // Marker callback from chart1. When armed by a touch, it inflates the list view, fills it
        // with the time and line values, computes a position next to the touch point, replaces any
        // open marker popup, and shows the new one. The flag is cleared afterwards so further
        // callbacks are ignored until the next touch.
        if (isDian) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_markerview, null);
            handleListView(view, date, list, tempName);

            int[] location = DensityUtil.calculatePopWindowPos(chart1,view,chartX,chartY);
            int[] lo = new int[2];
            chart1.getLocationOnScreen(lo);
            if (mCustomPopWindow2 != null) {
                mCustomPopWindow2.dissmiss();
                mCustomPopWindow2 = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(view)
                        .size(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                        .enableAnywhereTouchableDissmiss(true)
                        .create().showAtLocation(chart1, Gravity.TOP | Gravity.START, location[0],
                                location[1]); //弹出的位置
            } else {
                mCustomPopWindow2 = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(view)
                        .size(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                        .enableAnywhereTouchableDissmiss(true)
                        .create().showAtLocation(chart1, Gravity.TOP | Gravity.START, location[0],
                                location[1]); //弹出的位置
            }

        }
        isDian = false;
    }

    /**
     * Shows the time and one row per line. The adapter also gets the unit, temperature name and
     * temperature unit, so temperature rows can be labelled.
     */
    private void handleListView(View view, String date, List<InverLineShow> list,String tempName) {
        TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
        NoScrollListView listView = (NoScrollListView) view.findViewById(R.id.listview);
        tv_time.setText(date);
        InverMarkShowAdapter showAdapter = new InverMarkShowAdapter(list, InverterDetailActivity.this,pacUtil,tempName,inverterTemperatureUnit);
        listView.setAdapter(showAdapter);
        showAdapter.notifyDataSetChanged();
    }


    /**
     * 用户用户权限
     */
    private void RequestUserPermiss() {
        // Fetches the user's permission for the station. A "0" code with non-empty data stores it
        // for checkFangke; empty data keeps the previous value, and other codes only show the
        // message.
        HttpRequests.SingletonHolder.getHttpRequests().requestStationUserQuan(new BaseSubscriber<ApiRequest<String>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }
            @Override
            public void onSuccess(ApiRequest<String> request) {
                String code = request.getCode();
                if ("0".equals(code)) {
                    String data = request.getData();
                    if (!StringUtil.isEmpty(data)) {
                        userPermiss = data;
                    }
                } else {
                    ToastUtil.showToast(request.getMsg());
                }
            }
        }, staID);
    }


    /**
     * 累计收益
     *
     * @param type
     */
    private void showEnergy(int type, String today) {
        // Maps the tab to the energy request type: day 0, month 1, year 2, total 3. It builds both
        // titles by formatting the generation and income strings with the period word. The total
        // tab sends no date.
        String gener = getString(R.string.common_power_generation);
        String money = getString(R.string.common_income);
        if (type == 1) {
            String day = getString(R.string.common_day);

            String day1 = String.format(gener, day);
            String day2 = String.format(money, day);

            requestEnergy(0, today, day1, day2);
        } else if (type == 2) {
            String month = getString(R.string.common_month);
            String month1 = String.format(gener, month);
            String month2 = String.format(money, month);
            requestEnergy(1, today, month1, month2);
        } else if (type == 3) {
            String year = getString(R.string.common_Year);
            String year1 = String.format(gener, year);
            String year2 = String.format(money, year);
            requestEnergy(2, today, year1, year2);
        } else if (type == 4) {
            String total = getString(R.string.common_total);
            String total1 = String.format(gener, total);
            String total2 = String.format(money, total);
            requestEnergy(3, "", total1, total2);
        }
    }

    /**
     * Requests generation and income for the period, omitting beginTime when empty. Each amount is
     * value times its factor, for example 1234 × 0.001 gives 1.234, shown to three decimals with
     * its unit. A missing value or factor shows no data. Income is shown only when a station id is
     * known; a null body shows no data for both.
     */
    private void requestEnergy(Integer type, String beginTime, String title1, String title2) {
        Map map = new HashMap();
        map.put("type", type + "");
        map.put("id", inverId);
        if (!StringUtil.isEmpty(beginTime)) {
            map.put("beginTime", beginTime);
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterAllEnergy(new BaseSubscriber<ApiRequest<AllEnergy>>(this, false) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<AllEnergy> request) {
                String code = request.getCode();
                if ("0".equals(code)) {
                    AllEnergy data = request.getData();

                    if (data != null) {
                        BigDecimal energy = data.getEnergy();
                        BigDecimal energyPec = data.getEnergyPec();
                        BigDecimal money = data.getMoney();
                        BigDecimal moneyPec = data.getMoneyPec();

                        BigDecimal energys = (energy == null || energyPec == null) ? null : energy.multiply(energyPec);
                        BigDecimal moneys = (money == null || moneyPec == null) ? null : money.multiply(moneyPec);

                        String uEnergy = data.getEnergyStr();
                        String uMoney = data.getMoneyStr();

                        String str = "";
                        String energyText;
                        String moneyText;
                        if (energys != null) {
                            energyText = BigDecimalUtils.getBigDecimalToString(energys, 3);
                            energyText += CheckNullUtils.checkString(uEnergy, InverterDetailActivity.this);
                            str += title1 + energyText;
                        } else {
                            str += title1 + getString(R.string.tv_no_data);
                        }
                        if (moneys != null) {
                            if (StringUtil.isEmpty(staID)) {
                                str += title2 + getString(R.string.tv_no_data);
                            } else {
                                moneyText = BigDecimalUtils.getBigDecimalToString(moneys, 3);
                                moneyText += CheckNullUtils.checkString(uMoney, InverterDetailActivity.this);
                                str += title2 + moneyText;
                            }

                        } else {
                            str += title2 + getString(R.string.tv_no_data);
                        }
                        tvShow.setText(str);
                    } else {
                        String str = "";
                        str = title1 + getString(R.string.tv_no_data) + title2 + getString(R.string.tv_no_data);
                        tvShow.setText(str);
                    }


                } else {
                    ToastUtil.showToast(request.getMsg());
                }
            }
        }, map);
    }



    /**
     * 集
     *
     * @param name
     * @param unit
     */
    private void addCanList(String name, String unit) {
        // Appends one key and unit to canLists. The order of calls decides the drawing order and,
        // through the first entry, which unit takes the left axis.
        InverCanBean bean = new InverCanBean();
        bean.setName(name);
        bean.setUnit(unit);
        canLists.add(bean);
    }


    /**
     * This screen uses no presenter; all requests are made directly.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_inverter_detail;
    }
}
