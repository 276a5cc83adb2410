/*
 * Shows one meter's details and history charts, and lets the user rename or delete the meter.
 * initView reads the meter id from the intent and registers for EventBus; initData calls epmData,
 * and handleData writes the response into the text fields and into the time zone, daylight,
 * station, installer and serial fields that later requests read. The radio group picks a period:
 * day loads sample series through fenxiData into line chart chart1, with fields picked in a drawer
 * and limited by overstepNum; month, year and total load buy and sell totals into stacked bar
 * chart chart2 through initChart and instantData. The tab, the picked time, tv_date's text and the
 * running axis extremes are shared fields.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.adapter.GirdInverShowAdapter;
import com.belsatra.adapter.InverMarkShowAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.EPMList;
import com.belsatra.mvp.model.InverCanBean;
import com.belsatra.mvp.model.InverLineShow;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.StationDetailMix;
import com.belsatra.mvp.model.history.inverter.InverterOneV2;
import com.belsatra.mvp.model.history.inverter.InverterTwo;
import com.belsatra.mvp.view.SinaRefreshViewV2;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.BarColors;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.ChartAlgorithmUtil;
import com.belsatra.utils.ChartNum;
import com.belsatra.utils.CollectionUtils;
import com.belsatra.utils.CustomPopWindow;
import com.belsatra.utils.DensityUtil;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.DownLineUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.MyGridView;
import com.belsatra.utils.MyInverMarkerView;
import com.belsatra.utils.MyValueFormatter;
import com.belsatra.utils.NoScrollListView;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimePickerUtils;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements two chart callbacks: MyInverMarkerView.MarkTimeLister delivers sendTime when a
 * line-chart marker is drawn, and OnChartValueSelectedListener reports bar taps on chart2, which
 * initChart registers before every bar load.
 */
public class EPMDetailActivity extends BaseActivity implements MyInverMarkerView.MarkTimeLister, OnChartValueSelectedListener {

    /**
     * Intent extra key under which the launching screen passes the meter id; initView reads it
     * into id.
     */
    public static final String EPM_ID = "id";

    /**
     * TYPE_DAY to TYPE_TOTAL are the values getCheckToString returns for the four radio buttons
     * and that requestData, the arrow handlers and the date picker switch on. They run 0 to 3,
     * while the separate type field uses 1 to 4 for the same tabs, so the two must not be compared
     * directly.
     */
    public static final int TYPE_DAY = 0x0000;

    public static final int TYPE_MONTH = 0x0001;

    public static final int TYPE_YEAR = 0x0002;

    /**
     * Total has no date: the arrow handlers and the date picker have no branch for it, and
     * tvTempInit only writes the year into the hidden date label.
     */
    public static final int TYPE_TOTAL = 0x0003;

    /**
     * Meter id from the intent, sent as the "id" parameter of the detail, chart and delete
     * requests and passed on to the rename and landscape chart screens.
     */
    private String id;

    @Bind(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @Bind(R.id.ln_right)
    LinearLayout ln_right;
    @Bind(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.imgMore)
    ImageView imgMore;
    @Bind(R.id.tvEpmName)
    TextView tvEpmName;
    @Bind(R.id.tvSn)
    TextView tvSn;
    @Bind(R.id.tvVersion)
    TextView tvVersion;
    @Bind(R.id.tvStation)
    TextView tvStation;
    @Bind(R.id.tvColl)
    TextView tvColl;
    @Bind(R.id.imgEpmStateColor)
    ImageView imgEpmStateColor;
    @Bind(R.id.tvEpmState)
    TextView tvEpmState;
    @Bind(R.id.tvFailSafe)
    TextView tvFailSafe;
    @Bind(R.id.tvLimitSet)
    TextView tvLimitSet;
    @Bind(R.id.tvPowerGeneration)
    TextView tvPowerGeneration;
    @Bind(R.id.tvInverterSetNum)
    TextView tvInverterSetNum;
    @Bind(R.id.tvTotalLoadPower)
    TextView tvTotalLoadPower;
    @Bind(R.id.tvTotalPowerConsumption)
    TextView tvTotalPowerConsumption;
    @Bind(R.id.tvTotalPowerShow)
    TextView tvTotalPowerShow;
    @Bind(R.id.tvTotalPowerSold)
    TextView tvTotalPowerSold;
    @Bind(R.id.tvTotalElectricity)
    TextView tvTotalElectricity;
    @Bind(R.id.tvTotalPowerBuy)
    TextView tvTotalPowerBuy;
    @Bind(R.id.tvTotalPowerSell)
    TextView tvTotalPowerSell;
    @Bind(R.id.tvCT)
    TextView tvCT;
    @Bind(R.id.tvPercentage)
    TextView tvPercentage;
    @Bind(R.id.tvUv)
    TextView tvUv;
    @Bind(R.id.tvUa)
    TextView tvUa;
    @Bind(R.id.tvUp)
    TextView tvUp;
    @Bind(R.id.tvVv)
    TextView tvVv;
    @Bind(R.id.tvVa)
    TextView tvVa;
    @Bind(R.id.tvVp)
    TextView tvVp;
    @Bind(R.id.tvWv)
    TextView tvWv;
    @Bind(R.id.tvWa)
    TextView tvWa;
    @Bind(R.id.tvWp)
    TextView tvWp;
    @Bind(R.id.tvTotalPower)
    TextView tvTotalPower;
    @Bind(R.id.tvFrequency)
    TextView tvFrequency;
    @Bind(R.id.tvPowerFactor)
    TextView tvPowerFactor;
    @Bind(R.id.chart1)
    LineChart chart1;
    @Bind(R.id.chart2)
    BarChart chart2;
    /**
     * Container of the bar chart chart2; the month, year and total responses show it when rows
     * arrive and hide it when the list is empty.
     */
    @Bind(R.id.ln_bar_chert)
    LinearLayout ln_bar_chert;
    @Bind(R.id.ln_line_chert)
    LinearLayout ln_line_chert;
    /**
     * Shown only when the day chart has more than twelve legend names, because the legend grid
     * lists only the first twelve.
     */
    @Bind(R.id.ln_show_kai)
    LinearLayout ln_show_kai;
    @Bind(R.id.rg_group)
    RadioGroup rg_group;
    @Bind(R.id.rb_day)
    RadioButton rb_day;
    @Bind(R.id.rb_month)
    RadioButton rb_month;
    @Bind(R.id.rb_year)
    RadioButton rb_year;
    @Bind(R.id.rb_total)
    RadioButton rb_total;
    @Bind(R.id.img_left_date)
    ImageView img_left_date;
    @Bind(R.id.img_right_date)
    ImageView img_right_date;
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.ln_time_can)
    LinearLayout ln_time_can;
    @Bind(R.id.ln_time_check)
    LinearLayout ln_time_check;
    @Bind(R.id.ln_no_data)
    LinearLayout ln_no_data;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.view3)
    View view3;
    @Bind(R.id.view4)
    View view4;
    @Bind(R.id.tv_show)
    TextView tv_show;

    /**
     * Reset to zero by MonthDatas and YearDatas whenever the bar x-axis labels are rebuilt.
     */
    private float monthMaxData = 0;
    /**
     * Largest value plotted on the left axis of the day chart, in display units (kW for power
     * keys). fenxiData zeroes it before plotting, the point loops raise it, and ChartAlgorithmUtil
     * turns it into the left axis maximum and step.
     */
    private float dayMaxData = 0;
    /**
     * Smallest value over every day line, left and right axes alike. It starts at 0, so it only
     * changes when a sample is negative, and only then is either axis minimum moved below zero.
     */
    private float dayminData = 0; //最小值
    /**
     * Largest value plotted on the right axis in the multi-line day chart; addLinesV2 raises it
     * and sizes the right axis from it.
     */
    private float dayRightMaxData = 0; //最大（右）
    /**
     * Cleared when the month, year or total labels are rebuilt and when the total tab is chosen.
     */
    List<ChartNum> Nlists = new ArrayList<>();
    ChartNum chartNum;
    /**
     * Bar x-axis labels, "1" to the number of days for a month or "1" to "12" for a year. A bar at
     * x index i is labelled xAxisValues.get(i), so the bar for day 5 sits at x 4 and shows "5".
     */
    private List<String> xAxisValues = new ArrayList<>();
    /**
     * Legend names and colors for the day chart, kept index-aligned because addDesLine always
     * appends to both together. fenxiData creates them on the first response and clears them on
     * later ones.
     */
    private List<String> epmName;
    private List<Integer> colorList;
    private boolean state = false;
    /**
     * Tab code 1 day, 2 month, 3 year, 4 total, set by the radio listener. instantData uses it to
     * choose how a row's date becomes an x value, and onValueSelected uses it to choose the label
     * text.
     */
    private int type = 1;
    /**
     * Localized period word set per tab: day word for month, month word for year, year word for
     * total.
     */
    private String dayorMonth;
    /**
     * Screen width in pixels, read once in initView.
     */
    private int widthPixels;
    GirdInverShowAdapter girdInverShowAdapter;
    @Bind(R.id.grid_line)
    MyGridView grid_line;
    @Bind(R.id.re_danwei)
    RelativeLayout re_danwei;
    @Bind(R.id.tv_left_dw)
    TextView tv_left_dw;
    @Bind(R.id.tv_right_dw)
    TextView tv_right_dw;
    @Bind(R.id.img_can_big)
    ImageView img_can_big;
    //测量值
    @Bind(R.id.re_can_show)
    RelativeLayout re_can_show;
    @Bind(R.id.re_dan_line_show)
    RelativeLayout re_dan_line_show;
    @Bind(R.id.re_time)
    RelativeLayout re_time;
    /**
     * Bar rows built fresh by each month, year or total response, holding only date fields and buy
     * and sell energy.
     */
    List<InverterTwo> lists;
    /**
     * Set true by the chart1 touch listener and cleared at the end of every sendTime, so the value
     * popup appears only for a marker that follows a real touch.
     */
    private boolean isDian = false; //点击弹窗
    /**
     * Raw screen coordinates of the last touch on chart1, used to place the value popup.
     */
    int chartX;
    int chartY;
    /**
     * Daylight value from the meter detail, subtracted in hours when sample timestamps are shifted
     * onto the day axis; 0 until handleData runs.
     */
    private int daylight;
    /**
     * Comma-joined field keys the day chart plots, sent as searchInfo. It starts as "p_epm_total"
     * and countValue rebuilds it when the drawer closes; one key gives the single-line chart, more
     * give the multi-line chart.
     */
    private String info = "p_epm_total";
    private CustomPopWindow mCustomPopWindow;
    private CustomPopWindow mCustomPopWindow2;
    /**
     * Unit of the first entry in canLists; in the multi-line chart every field with this unit goes
     * on the left axis and every other field on the right. fenxiData resets it to "" on each
     * response.
     */
    private String oldCan = null;
    /**
     * Field name and unit pairs chosen in the drawer, rebuilt by countValue in a fixed field order
     * regardless of tap order.
     */
    List<InverCanBean> canLists;
    /**
     * Station time zone in hours from the meter detail. While null it is left out of every request
     * and sample timestamps are plotted without any shift.
     */
    private Integer timez;//电站的时区
    private String staID;
    private String installerId;
    /**
     * Selected time in milliseconds, starting as now. Only the date picker changes it; the arrows
     * change tv_date's text, so switching tabs, which calls tvTempInit(time), returns tv_date to
     * this time.
     */
    long time = 0;
    //最大单位
    private String unit = "";
    private String rightUtil = "";
    /**
     * Unit text handed to the value popup adapter in handleListView.
     */
    private String pacUtil = "";
    /**
     * Meter serial number from the detail response, passed to the landscape chart screen.
     */
    private String sno;//电表的sno
    /**
     * True only while the total tab is selected. initChart then lays the x-axis out in years and
     * instantData places bars by year instead of by day or month.
     */
    private boolean isZong = false;
    /**
     * Current year as a float, the upper edge of the total chart's x-axis.
     */
    float zyear = 0;
    /**
     * maxValue is the largest buy plus sell sum over the bars, and minValue the most negative sum
     * of the negative parts; instantData resets both and sizes the bar chart's left axis from
     * them.
     */
    private float maxValue = 0;
    private float minValue = 0;

    /**
     * One flag per selectable day-chart field, flipped by its row in the drawer. countValue maps
     * each set flag to a field key and unit, overstepNum groups them by unit, and delAll clears
     * them all.
     */
    private boolean isIvR = false;
    private boolean isIvS = false;
    private boolean isIvT = false;
    private boolean isIaR = false;
    private boolean isIaS = false;
    private boolean isIaT = false;
    private boolean isP1 = false;
    private boolean isP2 = false;
    private boolean isP3 = false;
    private boolean isOther1 = false;
    private boolean isOther2 = false;

    private boolean isElectricity1 = false;
    private boolean isElectricity2 = false;
    private boolean isElectricity3 = false;
    private boolean isElectricity4 = false;
    private boolean isElectricity5 = false;
    private boolean isElectricity6 = false;
    private boolean isElectricity7 = false;

    /**
     * Drawer rows, one per flag. A selected row gets the icon_skid_del12 background and a plain
     * one shape_skid_hui, with its text views recolored to match.
     */
    @Bind(R.id.reEpmIvR)
    RelativeLayout reEpmIvR;
    @Bind(R.id.reEpmIvS)
    RelativeLayout reEpmIvS;
    @Bind(R.id.reEpmIvT)
    RelativeLayout reEpmIvT;
    @Bind(R.id.reEpmIaR)
    RelativeLayout reEpmIaR;
    @Bind(R.id.reEpmIaS)
    RelativeLayout reEpmIaS;
    @Bind(R.id.reEpmIaT)
    RelativeLayout reEpmIaT;
    @Bind(R.id.reEpmP1)
    RelativeLayout reEpmP1;
    @Bind(R.id.reEpmP2)
    RelativeLayout reEpmP2;
    @Bind(R.id.reEpmP3)
    RelativeLayout reEpmP3;
    @Bind(R.id.reOther1)
    RelativeLayout reOther1;
    @Bind(R.id.reOther2)
    RelativeLayout reOther2;
    @Bind(R.id.reElectricity1)
    RelativeLayout reElectricity1;
    @Bind(R.id.reElectricity2)
    RelativeLayout reElectricity2;
    @Bind(R.id.reElectricity3)
    RelativeLayout reElectricity3;
    @Bind(R.id.reElectricity4)
    RelativeLayout reElectricity4;
    @Bind(R.id.reElectricity5)
    RelativeLayout reElectricity5;
    @Bind(R.id.reTotalElectricity)
    RelativeLayout reTotalElectricity;
    @Bind(R.id.reTotalPower7)
    RelativeLayout reTotalPower7;

    /**
     * Text views inside the drawer rows, in pairs per row except reOther2, which recolors only
     * tvEpm23; delAll resets every one of them.
     */
    @Bind(R.id.tvEpm1)
    TextView tvEpm1;
    @Bind(R.id.tvEpm2)
    TextView tvEpm2;
    @Bind(R.id.tvEpm3)
    TextView tvEpm3;
    @Bind(R.id.tvEpm4)
    TextView tvEpm4;
    @Bind(R.id.tvEpm5)
    TextView tvEpm5;
    @Bind(R.id.tvEpm6)
    TextView tvEpm6;
    @Bind(R.id.tvEpm7)
    TextView tvEpm7;
    @Bind(R.id.tvEpm8)
    TextView tvEpm8;
    @Bind(R.id.tvEpm9)
    TextView tvEpm9;
    @Bind(R.id.tvEpm10)
    TextView tvEpm10;
    @Bind(R.id.tvEpm11)
    TextView tvEpm11;
    @Bind(R.id.tvEpm12)
    TextView tvEpm12;
    @Bind(R.id.tvEpm13)
    TextView tvEpm13;
    @Bind(R.id.tvEpm14)
    TextView tvEpm14;
    @Bind(R.id.tvEpm15)
    TextView tvEpm15;
    @Bind(R.id.tvEpm16)
    TextView tvEpm16;
    @Bind(R.id.tvEpm17)
    TextView tvEpm17;
    @Bind(R.id.tvEpm18)
    TextView tvEpm18;
    @Bind(R.id.tvEpm21)
    TextView tvEpm21;
    @Bind(R.id.tvEpm22)
    TextView tvEpm22;
    @Bind(R.id.tvEpm23)
    TextView tvEpm23;
    @Bind(R.id.tvEpm25)
    TextView tvEpm25;
    @Bind(R.id.tvEpm26)
    TextView tvEpm26;
    @Bind(R.id.tvEpm27)
    TextView tvEpm27;
    @Bind(R.id.tvEpm28)
    TextView tvEpm28;
    @Bind(R.id.tvEpm29)
    TextView tvEpm29;
    @Bind(R.id.tvEpm30)
    TextView tvEpm30;
    @Bind(R.id.tvEpm31)
    TextView tvEpm31;
    @Bind(R.id.tvEpm32)
    TextView tvEpm32;
    @Bind(R.id.tvEpm33)
    TextView tvEpm33;
    @Bind(R.id.tvEpm34)
    TextView tvEpm34;
    @Bind(R.id.tvEpm35)
    TextView tvEpm35;
    @Bind(R.id.tvEpm36)
    TextView tvEpm36;
    @Bind(R.id.tvEpm37)
    TextView tvEpm37;
    @Bind(R.id.tvEpm38)
    TextView tvEpm38;
    @Bind(R.id.re_reset)
    RelativeLayout re_reset;
    @Bind(R.id.re_sure)
    RelativeLayout re_sure;
    @Bind(R.id.re_can_set)
    RelativeLayout re_can_set;

    @Bind(R.id.img_sta_big)
    ImageView img_sta_big;

    /**
     * Sets up the screen before any data loads: full-screen layout with a status-bar-high spacer,
     * pull-to-refresh with its own header and no load-more, the starting time, and the meter id.
     * It also registers for EventBus, and onDestroy unregisters to match.
     */
    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // The title spacer gets exactly the status bar height so content starts below the status
        // bar after LayoutUtil.fullScreen.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(params);
        tv_title.setText(R.string.epm_msg);
        refresh.setOverScrollRefreshShow(false);
        refresh.setHeaderView(new SinaRefreshViewV2(this));
        refresh.setEnableLoadmore(false);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        widthPixels = dm.widthPixels;

        // The picked time starts at now, so the first charts show the current day, month or year.
        time = System.currentTimeMillis();
        id = getIntent().getStringExtra(EPM_ID);
        EventBus.getDefault().register(this);
    }

    /**
     * Loads the meter detail, writes the date label for the checked tab, and requests the day
     * chart for time. Pull-to-refresh waits 500 ms, repeats the same three steps, and ends the
     * refresh animation right after sending the requests, not when their responses arrive.
     */
    @Override
    public void initData() {
        super.initData();
        epmData();
        tvTempInit(time);
        requestData(TYPE_DAY);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // new Handler() on the main thread posts the delayed reload to the main looper, so
                // the views can be touched inside run.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        epmData();
                        tvTempInit(time);
                        requestData(TYPE_DAY);
                        refresh.finishRefreshing();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        //返回按钮
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //更多菜单
        imgMore.setOnClickListener(view -> {
            // Opens the drop-down menu anchored to imgMore; handleLogicTwo wires its items.
            popWindowTwo(view);
        });

        //修改名称
        tvEpmName.setOnClickListener(view -> {
            // Opens the rename screen with the meter id and, when the shown name is not blank, the
            // current name. onEvent reloads the detail when a non-empty MessageEvent arrives.
            Intent intent = new Intent(this, ChangeValueActivity.class);
            intent.putExtra("epmId", id);
            if (!StringUtil.isEmpty(tvEpmName.getText().toString().trim())) {
                intent.putExtra("epmName", tvEpmName.getText().toString().trim());
            }
            startActivity(intent);
        });


        //左箭头
        img_left_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps the shown period back by one unit of the checked tab. The label is parsed
                // with the tab's pattern, lastTimes rewrites it, and the chart is requested from
                // the rewritten label, so the order of those calls matters. A parse failure is
                // only logged and nothing loads; the total tab does nothing.
                int i = getCheckToString(rg_group);
                if (i == TYPE_DAY) {
                    try {
                        Date inputDate = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                        lastTimes(inputDate);
                        //加减之后填充数据
                        fenxiData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (i == TYPE_MONTH) {
                    try {
                        Date inputDate = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM");
                        lastTimes(inputDate);
                        chartMonthData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (i == TYPE_YEAR) {
                    try {
                        Date inputDate = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy");
                        lastTimes(inputDate);
                        chartYearData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        //右箭头
        img_right_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the left arrow but one unit forward. openNestDay, openNestMonth and
                // openNestYear disable this arrow when the label holds the current period, so a
                // tap arrives only when the label is not the current period.
                int i = getCheckToString(rg_group);
                if (i == TYPE_DAY) {
                    try {
                        Date inputDate = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                        nextTimes(inputDate);
                        fenxiData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (i == TYPE_MONTH) {
                    try {
                        Date inputDate = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM");
                        nextTimes(inputDate);
                        chartMonthData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (i == TYPE_YEAR) {
                    try {
                        Date inputDate = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy");
                        nextTimes(inputDate);
                        chartYearData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        //横屏大图
        img_sta_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the landscape chart with the current id, time zone, daylight, station and
                // field keys. String concatenation turns a null staID into the text "null", and
                // timez is passed as null while it is unset.
                Intent intent = new Intent(EPMDetailActivity.this, EpmHoriActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("timez", timez == null ? null : "" + timez);
                intent.putExtra("daylight", "" + daylight);
                intent.putExtra("stationId", "" + staID);
                intent.putExtra("info", info);
                startActivity(intent);
            }
        });

        //测量值界面大图
        img_can_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same landscape screen as img_sta_big, plus the shown meter name and the serial
                // number.
                Intent intent = new Intent(EPMDetailActivity.this, EpmHoriActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("timez", timez == null ? null : "" + timez);
                intent.putExtra("daylight", "" + daylight);
                intent.putExtra("stationId", "" + staID);
                intent.putExtra("info", info);
                intent.putExtra("name", tvEpmName.getText().toString());
                intent.putExtra("sno", sno);
                startActivity(intent);
            }
        });
        //各个图表切换
        rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Runs on every tab change. tvTempInit(time) runs first: it rewrites tv_date from
                // the picked time in the new tab's pattern and rebuilds the bar labels, because
                // the group already reports the new button. Each case then sets the panels'
                // visibility, the tab code, the orange bar under the selected button, and sends
                // the request.
                tv_date.setVisibility(View.VISIBLE);
                tv_date.setEnabled(true);
                tvTempInit(time);
                switch (checkedId) {
                    // Day tab: chart1 is made INVISIBLE rather than GONE while waiting, the
                    // measurement panel and the drawer button are shown, dayMaxData is reset and
                    // the day request is sent for time's date.
                    case R.id.rb_day:
                        isZong = false;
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

                        ln_bar_chert.setVisibility(View.GONE); //折柱图表
                        type = 1;
                        tv_show.setText("");
                        tv_right_dw.setVisibility(View.INVISIBLE);
                        view1.setBackgroundColor(Color.parseColor("#F18A15"));
                        view2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        openNestDay();
                        dayMaxData = 0;
                        fenxiData(TimeUtils.longToDate(time, "yyyy-MM-dd"));
                        chart2.setVisibility(View.GONE);
                        break;
                    // Month tab: shows the bar panel, hides the measurement panel and the drawer
                    // button, sets type 2, and requests the month of time in "yyyy-MM" form.
                    case R.id.rb_month:
                        isZong = false;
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

                        ln_bar_chert.setVisibility(View.VISIBLE); //折柱图表
                        tv_show.setText("");
                        tv_right_dw.setText("");
                        type = 2;
                        state = false;
                        view1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view2.setBackgroundColor(Color.parseColor("#F18A15"));
                        view3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        openNestMonth();
                        dayorMonth = getString(R.string.station_day);
                        chartMonthData(TimeUtils.longToDate(time, "yyyy-MM"));
                        chart1.setVisibility(View.GONE);

                        break;
                    // Year tab: as the month tab but type 3 and a "yyyy" request.
                    case R.id.rb_year:
                        isZong = false;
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
                        type = 3;
                        state = false;
                        view1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view3.setBackgroundColor(Color.parseColor("#F18A15"));
                        view4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        chartYearData(TimeUtils.longToDate(time, "yyyy"));
                        dayorMonth = getString(R.string.station_month);
                        openNestYear();
                        chart1.setVisibility(View.GONE);
                        break;
                    // Total tab: sets isZong so the bar chart is laid out by year, hides the date
                    // row because no date is sent, sets type 4, and requests all years.
                    case R.id.rb_total:
                        isZong = true;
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
                        type = 4;
                        state = true;
                        view1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view4.setBackgroundColor(Color.parseColor("#F18A15"));
                        if (!Nlists.isEmpty()) {
                            Nlists.clear();
                        }
                        dayorMonth = getString(R.string.station_year);
                        chartTotalData();
                        break;
                }

            }
        });

        //时间选择
        ln_time_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tab is read when the row is tapped and captured by the callback. On confirm
                // the picked millis replace time, tv_date is rewritten and that tab's data is
                // requested; the total tab has no picker.
                int dateType = getCheckToString(rg_group);
                OnDateSetListener o = new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millSeconds) {
                        time = millSeconds;
                        tvTempInit(time);
                        requestData(dateType);
                    }
                };
                if (dateType == TYPE_DAY) {
                    TimePickerUtils.showYearMonthDay(EPMDetailActivity.this, getSupportFragmentManager(), time, o);
                } else if (TYPE_MONTH == dateType) {
                    TimePickerUtils.showYearMonth(EPMDetailActivity.this, getSupportFragmentManager(), time, o);
                } else if (TYPE_YEAR == dateType) {
                    TimePickerUtils.showYear(EPMDetailActivity.this, getSupportFragmentManager(), time, o);
                }
            }
        });

        //单参数值设置
        re_can_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the field drawer only if it is closed, so repeated taps do not restart the
                // animation.
                if (!drawer_layout.isDrawerOpen(ln_right)) {
                    drawer_layout.openDrawer(ln_right);
                }
            }
        });

        //记录图表触摸位置
        chart1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Keeps the last raw touch point for sendTime's popup and sets isDian. It returns
                // false, so the chart still handles the touch and draws its marker.
                isDian = true;
                chartX = (int) event.getRawX();   //距离屏幕左边的距离；
                chartY = (int) event.getRawY();   //距离包含标题的顶部的距离

                return false;
            }
        });

        //抽屉监听
        drawer_layout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // The drawer can be dragged only while open; on close it is locked shut so it
                // opens only through re_can_set.
                drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Every close, whether through re_sure or a drag, calls countValue, which rebuilds
                // the field list and reloads the day chart.
                drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                countValue();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        //选择数值_确定
        re_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing here is all the confirm step does; the drawer's close callback applies
                // the selection.
                if (drawer_layout.isDrawerOpen(ln_right)) {
                    drawer_layout.closeDrawer(ln_right);
                }
            }
        });

        //选择数值_重置
        re_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the selection and its styling only; nothing reloads until the drawer
                // closes, and an empty selection then falls back to "p_epm_total".
                delAll();
            }
        });

        //电压R
        reEpmIvR.setOnClickListener(view -> {
            // Each drawer row follows this pattern. Deselecting always succeeds. Selecting sets
            // the flag first so overstepNum counts it, and clears it again if that makes more than
            // two unit groups. Example: with a voltage and a current row selected, selecting a
            // power row adds kW as a third group, so the flag is cleared and a dialog is shown.
            if (isIvR == true) {
                isIvR = false;
                reEpmIvR.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm1.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm2.setTextColor(getResources().getColor(R.color.regis_succ));

            } else {
                isIvR = true;
                if (overstepNum()) {
                    isIvR = false;
                } else {
                    reEpmIvR.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm1.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm2.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
        });
        //电压S
        reEpmIvS.setOnClickListener(view -> {
            if (isIvS == true) {
                isIvS = false;
                reEpmIvS.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm3.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm4.setTextColor(getResources().getColor(R.color.regis_succ));

            } else {
                isIvS = true;
                if (overstepNum()) {
                    isIvS = false;
                } else {
                    reEpmIvS.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm3.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm4.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
        });
        //电压T
        reEpmIvT.setOnClickListener(view -> {
            if (isIvT == true) {
                isIvT = false;
                reEpmIvT.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm5.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm6.setTextColor(getResources().getColor(R.color.regis_succ));

            } else {
                isIvT = true;
                if (overstepNum()) {
                    isIvT = false;
                } else {
                    reEpmIvT.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm5.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm6.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
        });

        //电流R
        reEpmIaR.setOnClickListener(view -> {
            if (isIaR == true) {
                isIaR = false;
                reEpmIaR.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm7.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm8.setTextColor(getResources().getColor(R.color.regis_succ));

            } else {
                isIaR = true;
                if (overstepNum()) {
                    isIaR = false;
                } else {
                    reEpmIaR.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm7.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm8.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
        });
        //电流S
        reEpmIaS.setOnClickListener(view -> {
            if (isIaS == true) {
                isIaS = false;
                reEpmIaS.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm9.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm10.setTextColor(getResources().getColor(R.color.regis_succ));

            } else {
                isIaS = true;
                if (overstepNum()) {
                    isIaS = false;
                } else {
                    reEpmIaS.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm9.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm10.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
        });
        //电流T
        reEpmIaT.setOnClickListener(view -> {
            if (isIaT == true) {
                isIaT = false;
                reEpmIaT.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm11.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm12.setTextColor(getResources().getColor(R.color.regis_succ));

            } else {
                isIaT = true;
                if (overstepNum()) {
                    isIaT = false;
                } else {
                    reEpmIaT.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm11.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm12.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
        });

        //功率P1
        reEpmP1.setOnClickListener(view -> {
            if (isP1 == true) {
                isP1 = false;
                reEpmP1.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm13.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm14.setTextColor(getResources().getColor(R.color.regis_succ));

            } else {
                isP1 = true;
                if (overstepNum()) {
                    isP1 = false;
                } else {
                    reEpmP1.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm13.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm14.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
        });
        //功率P2
        reEpmP2.setOnClickListener(view -> {
            if (isP2 == true) {
                isP2 = false;
                reEpmP2.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm15.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm16.setTextColor(getResources().getColor(R.color.regis_succ));

            } else {
                isP2 = true;
                if (overstepNum()) {
                    isP2 = false;
                } else {
                    reEpmP2.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm15.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm16.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
        });
        //功率P3
        reEpmP3.setOnClickListener(view -> {
            if (isP3 == true) {
                isP3 = false;
                reEpmP3.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm17.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm18.setTextColor(getResources().getColor(R.color.regis_succ));

            } else {
                isP3 = true;
                if (overstepNum()) {
                    isP3 = false;
                } else {
                    reEpmP3.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm17.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm18.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
        });

        //其他1
        reOther1.setOnClickListener(view -> {
            if (isOther1 == true) {
                isOther1 = false;
                reOther1.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm21.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm22.setTextColor(getResources().getColor(R.color.regis_succ));

            } else {
                isOther1 = true;
                if (overstepNum()) {
                    isOther1 = false;
                } else {
                    reOther1.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm21.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm22.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
        });
        //其他2
        reOther2.setOnClickListener(view -> {
            // This row recolors a single text view, tvEpm23, in both states.
            if (isOther2 == true) {
                isOther2 = false;
                reOther2.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm23.setTextColor(getResources().getColor(R.color.regis_succ));

            } else {
                isOther2 = true;
                if (overstepNum()) {
                    isOther2 = false;
                } else {
                    reOther2.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm23.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
        });

        //电量1
        reElectricity1.setOnClickListener(view -> {
            if (isElectricity1 == true) {
                isElectricity1 = false;
                reElectricity1.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm25.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm26.setTextColor(getResources().getColor(R.color.regis_succ));

            } else {
                isElectricity1 = true;
                if (overstepNum()) {
                    isElectricity1 = false;
                } else {
                    reElectricity1.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm25.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm26.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
        });
        //电量2
        reElectricity2.setOnClickListener(view -> {
            if (isElectricity2 == true) {
                isElectricity2 = false;
                reElectricity2.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm27.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm28.setTextColor(getResources().getColor(R.color.regis_succ));

            } else {
                isElectricity2 = true;
                if (overstepNum()) {
                    isElectricity2 = false;
                } else {
                    reElectricity2.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm27.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm28.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
        });
        //电量3
        reElectricity3.setOnClickListener(view -> {
            if (isElectricity3 == true) {
                isElectricity3 = false;
                reElectricity3.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm29.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm30.setTextColor(getResources().getColor(R.color.regis_succ));

            } else {
                isElectricity3 = true;
                if (overstepNum()) {
                    isElectricity3 = false;
                } else {
                    reElectricity3.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm29.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm30.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
        });
        //电量4
        reElectricity4.setOnClickListener(view -> {
            if (isElectricity4 == true) {
                isElectricity4 = false;
                reElectricity4.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm31.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm32.setTextColor(getResources().getColor(R.color.regis_succ));

            } else {
                isElectricity4 = true;
                if (overstepNum()) {
                    isElectricity4 = false;
                } else {
                    reElectricity4.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm31.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm32.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
        });
        //电量5
        reElectricity5.setOnClickListener(view -> {
            if (isElectricity5 == true) {
                isElectricity5 = false;
                reElectricity5.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm33.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm34.setTextColor(getResources().getColor(R.color.regis_succ));

            } else {
                isElectricity5 = true;
                if (overstepNum()) {
                    isElectricity5 = false;
                } else {
                    reElectricity5.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm33.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm34.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
        });
        //总用电量
        reTotalElectricity.setOnClickListener(view -> {
            // This row uses isElectricity6, which countValue maps to "e_total_load" and
            // overstepNum counts in the kWh group.
            if (isElectricity6 == true) {
                isElectricity6 = false;
                reTotalElectricity.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm35.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm36.setTextColor(getResources().getColor(R.color.regis_succ));

            } else {
                isElectricity6 = true;
                if (overstepNum()) {
                    isElectricity6 = false;
                } else {
                    reTotalElectricity.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm35.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm36.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
        });
        //总输出功率
        reTotalPower7.setOnClickListener(view -> {
            // This row uses isElectricity7, which countValue maps to "p_epm_total" and overstepNum
            // counts in the kW group.
            if (isElectricity7 == true) {
                isElectricity7 = false;
                reTotalPower7.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm37.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm38.setTextColor(getResources().getColor(R.color.regis_succ));

            } else {
                isElectricity7 = true;
                if (overstepNum()) {
                    isElectricity7 = false;
                } else {
                    reTotalPower7.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm37.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm38.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
        });
    }

    //电表数据
    private void epmData() {
        // Fetches the meter record by id. A transport error shows a toast, a non-success code
        // shows a dialog with the server message, and only a success reaches handleData. onEvent
        // calls this again.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        HttpRequests.SingletonHolder.getHttpRequests().requestEPMDetail(new BaseSubscriber<ApiRequest<EPMList.PageBean.RecordsBean>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<EPMList.PageBean.RecordsBean> epmRequest) {
                if (!Constants.Http.HTTP_SUCCESS.equals(epmRequest.getCode())) {
                    DialogUtils.dialogToast(EPMDetailActivity.this, epmRequest.getMsg());
                    return;
                }
                handleData(epmRequest.getData());
            }
        }, map);
    }

    //处理数据显示
    private void handleData(EPMList.PageBean.RecordsBean data) {
        // Writes the record into the header and the measurement rows and wires the station and
        // collector links. Each numeric value is formatted by BigDecimalUtils to a fixed scale and
        // followed by the unit string sent with it.
        tvSn.setText(data.getSn());
        if (data.getEmpSoftwareVersion() == null) {
            tvVersion.setText(R.string.tv_no_data);
        } else {
            tvVersion.setText("" + data.getEmpSoftwareVersion());
        }
        //时区
        timez = data.getTimeZone();
        // Later chart requests and timestamp shifts read these fields when they run, so requests
        // sent before this response, such as the first day request from initData, go without
        // timeZone and installerId.
        daylight = data.getDaylight();
        staID = data.getStationId();
        installerId = data.getInstallerId();
        //名称
        tvEpmName.setText(data.getName());
        sno = data.getSn();

        // A station name adds a right-arrow drawable and enables the row; none shows the no-data
        // text and disables it. setBounds is needed because setCompoundDrawables draws with the
        // bounds already on the drawable.
        if (!StringUtil.isEmpty(data.getStationName())) {
            Drawable drawableRight = getResources().getDrawable(R.drawable.add_sta_right);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            tvStation.setCompoundDrawables(null, null, drawableRight, null);
            tvStation.setText(data.getStationName());
            tvStation.setEnabled(true);
        } else {
            tvStation.setCompoundDrawables(null, null, null, null);
            tvStation.setText(R.string.tv_no_data);
            tvStation.setEnabled(false);
        }
        if (!StringUtil.isEmpty(data.getCollectorSn())) {
            Drawable drawableRight = getResources().getDrawable(R.drawable.add_sta_right);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            tvColl.setCompoundDrawables(null, null, drawableRight, null);
            tvColl.setText(data.getCollectorSn());
            tvColl.setEnabled(true);
        } else {
            tvColl.setCompoundDrawables(null, null, null, null);
            tvColl.setText(R.string.tv_no_data);
            tvColl.setEnabled(false);
        }
        // State 1 shows a green dot and the online text, any other non-null state a gray dot and
        // the offline text, and null hides the dot.
        if (data.getState() != null) {
            if (data.getState() == 1) {
                imgEpmStateColor.setVisibility(View.VISIBLE);
                imgEpmStateColor.setImageResource(R.drawable.shape_circle_green);
                tvEpmState.setText(R.string.sta_zaixian);
            } else {
                imgEpmStateColor.setVisibility(View.VISIBLE);
                imgEpmStateColor.setImageResource(R.drawable.shape_circle_gray);
                tvEpmState.setText(R.string.sta_lixian);
            }
        } else {
            imgEpmStateColor.setVisibility(View.GONE);
            tvEpmState.setText(R.string.tv_no_data);
        }
        // A null fail-safe value leaves the text as it was.
        if (data.getFailSafe() != null) {
            if (data.getFailSafe() == 1) {
                //开
                tvFailSafe.setText(R.string.epm_open);
            } else {
                tvFailSafe.setText(R.string.epm_close);
            }
        }
        //上限设置
        tvLimitSet.setText(BigDecimalUtils.getBigDecimalToString(data.getpSet(), 3) + data.getpSetStr());
        //有功发电
        tvPowerGeneration.setText(BigDecimalUtils.getBigDecimalToString(data.geteToaalInverter(), 3) + " " + data.geteToaalInverterStr());
        //逆变器台数
        tvInverterSetNum.setText(BigDecimalUtils.getBigDecimalToString(data.getInverterNum(), 0) + " ");
        //有功(逆变器总输出功率）
        tvTotalLoadPower.setText(BigDecimalUtils.getBigDecimalToString(data.getpInverterTotal(), 3) + " " + data.getpInverterTotalStr());
        //总负载功率
        tvTotalPowerConsumption.setText(BigDecimalUtils.getBigDecimalToString(data.getpLoad(), 3) + " " + data.getpLoadStr());

        //总功率（正负判断）
        if (data.getpEpmTotal() != null) {
            // The sign picks the label and the absolute value is shown. Example: -1.5 shows "1.5"
            // under the buy label, 2 shows "2" under the sell label, and 0 keeps whatever label
            // was there.
            int i = data.getpEpmTotal().signum();
            if (i == -1) {
                //已买
                tvTotalPowerShow.setText(getString(R.string.epm_total_power_sold_buy));
                tvTotalPowerSold.setText(data.getpEpmTotal().abs() + data.getpEpmTotalStr());
            }
            if (i == 0) {
                tvTotalPowerSold.setText(data.getpEpmTotal().abs() + data.getpEpmTotalStr());
            }
            if (i == 1) {
                //卖
                tvTotalPowerShow.setText(getString(R.string.epm_total_power_sold_sell));
                tvTotalPowerSold.setText(data.getpEpmTotal().abs() + data.getpEpmTotalStr());
            }
        }
        //总用电
        tvTotalElectricity.setText(BigDecimalUtils.getBigDecimalToString(data.geteTotalLoad(), 3) + " " + data.geteTotalLoadStr());
        //购电量Buy
        tvTotalPowerBuy.setText(BigDecimalUtils.getBigDecimalToString(data.geteTotalBuy(), 3) + " " + data.geteTotalBuyStr());
        //售电量Sell
        tvTotalPowerSell.setText(BigDecimalUtils.getBigDecimalToString(data.geteTotalSell(), 3) + " " + data.geteTotalSellStr());
        //CT比例
        tvCT.setText(BigDecimalUtils.getBigDecimalToString(data.getCtRatio(), 0) + " ：1");

        //功率输出百分比
        tvPercentage.setText(BigDecimalUtils.getBigDecimalToString(data.getpLimit(), 3) + "%");

        //测量值
        tvUv.setText(BigDecimalUtils.getBigDecimalToString(data.getuAc1(), 2) + data.getuAc1Str());
        tvUa.setText(BigDecimalUtils.getBigDecimalToString(data.getiAc1(), 2) + data.getiAc1Str());
        tvUp.setText(BigDecimalUtils.getBigDecimalToString(data.getpAc1(), 2) + data.getpAc1Str());
        tvVv.setText(BigDecimalUtils.getBigDecimalToString(data.getuAc2(), 2) + data.getuAc2Str());
        tvVa.setText(BigDecimalUtils.getBigDecimalToString(data.getiAc2(), 2) + data.getiAc2Str());
        tvVp.setText(BigDecimalUtils.getBigDecimalToString(data.getpAc2(), 2) + data.getpAc2Str());
        tvWv.setText(BigDecimalUtils.getBigDecimalToString(data.getuAc3(), 2) + data.getuAc3Str());
        tvWa.setText(BigDecimalUtils.getBigDecimalToString(data.getiAc3(), 2) + data.getiAc3Str());
        tvWp.setText(BigDecimalUtils.getBigDecimalToString(data.getpAc3(), 2) + data.getpAc3Str());

        //总功率
        tvTotalPower.setText(BigDecimalUtils.getBigDecimalToString(data.getpEpmTotal(), 2) + data.getpEpmTotalStr());

        //频率
        tvFrequency.setText(BigDecimalUtils.getBigDecimalToString(data.getFacMeter(), 2) + getString(R.string.epm_hz));
        //功率因素
        tvPowerFactor.setText(BigDecimalUtils.getBigDecimalToString(data.getPowerFactor(), 2));

        //进入 电站
        tvStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks up the station before opening it. Types "4" and "5" open the station
                // screen with ischeck "2", any other type with "1"; an empty result opens it with
                // only the stored station id and the shown name.
                HttpRequests.SingletonHolder.getHttpRequests().requestStationFindById(new BaseSubscriber<ApiRequest<StationDetailMix>>(EPMDetailActivity.this) {
                    @Override
                    public void errorDispose(ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<StationDetailMix> stationBean) {

                        if (!Constants.Http.HTTP_SUCCESS.equals(stationBean.getCode())) {
                            ToastUtil.showToast(stationBean.getMsg());
                            return;
                        }
                        StationDetailMix data = stationBean.getData();
                        if (data != null) {
                            String type = data.getType();
                            if ("4".equals(type)) {
                                Intent intent = new Intent(EPMDetailActivity.this, StationDetailActivity.class);
                                intent.putExtra("id", data.getId());
                                intent.putExtra("title", data.getStationName());
                                intent.putExtra("ischeck", "2");
                                intent.putExtra("grid", data.getGridSwitch());
                                intent.putExtra("stastate", data.getSynchronizationType());
                                intent.putExtra("epm", data.getEpmType());

                                startActivity(intent);
                            } else if ("5".equals(type)) {
                                Intent intent = new Intent(EPMDetailActivity.this, StationDetailActivity.class);
                                intent.putExtra("id", data.getId());
                                intent.putExtra("title", data.getStationName());
                                intent.putExtra("ischeck", "2");
                                intent.putExtra("grid", data.getGridSwitch());
                                intent.putExtra("stastate", data.getSynchronizationType());
                                intent.putExtra("epm", data.getEpmType());

                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(EPMDetailActivity.this, StationDetailActivity.class);
                                intent.putExtra("id", data.getId());
                                intent.putExtra("title", data.getStationName());
                                intent.putExtra("ischeck", "1");
                                intent.putExtra("grid", data.getGridSwitch());
                                intent.putExtra("stastate", data.getSynchronizationType());
                                intent.putExtra("epm", data.getEpmType());

                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(EPMDetailActivity.this, StationDetailActivity.class);
                            intent.putExtra("id", staID);
                            intent.putExtra("title", tvStation.getText().toString());
                            intent.putExtra("ischeck", "1");

                            startActivity(intent);
                        }
                    }
                }, staID);
            }
        });
        //进入采集器
        tvColl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastDoubleClick filters rapid repeat taps. The listener captures this record,
                // and each handleData call replaces it, so it opens the collector of the latest
                // record.
                if (!StringUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(EPMDetailActivity.this, CollDetailActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("collid", data.getCollectorId());
                    startActivity(intent);
                }
            }
        });
    }

    //执行中间的选择框
    private void requestData(int dateType) {
        // dateType uses the getCheckToString numbering. Each case formats time in the pattern its
        // request expects.
        switch (dateType) {
            // Day case: time in "yyyy-MM-dd" is the time parameter of the day request.
            case TYPE_DAY:
                //日图表
                String dateTime = TimeUtils.longToDate(time, "yyyy-MM-dd");
                fenxiData(dateTime);
                break;
            case TYPE_MONTH:

                String dateMonth = TimeUtils.longToDate(time, "yyyy-MM");
                chartMonthData(dateMonth);
                break;
            case TYPE_YEAR:
                String dateYear = TimeUtils.longToDate(time, "yyyy");
                chartYearData(dateYear);
                break;
            // Total ignores time and clears the bar readout first.
            case TYPE_TOTAL:
                tv_show.setText("");
                chartTotalData();
                break;
        }
    }

    //根据选择不同类型执行
    private void tvTempInit(long time) {
        // Writes tv_date from the given millis in the checked tab's pattern, using
        // SimpleDateFormat's device time zone. Month and year also rebuild the bar labels and
        // reset the bar state, and day, month and year update the right arrow. Total writes only
        // the year.
        int i = getCheckToString(rg_group);
        if (i == TYPE_DAY) {
            tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(time)));
            openNestDay();
        } else if (i == TYPE_MONTH) {
            tv_date.setText(new SimpleDateFormat("yyyy-MM").format(new Date(time)));
            // The label count follows the month's length: a 30-day month gives labels "1" to "30".
            int daysByYearMonth = TimeUtils.getDaysByYearMonth(tv_date.getText().toString()); //根据日期获取月份天数
            MonthDatas(daysByYearMonth);
            openNestMonth();
        } else if (i == TYPE_YEAR) {
            tv_date.setText(new SimpleDateFormat("yyyy").format(new Date(time)));
            YearDatas();
            openNestYear();
        } else if (i == TYPE_TOTAL) {
            tv_date.setText(new SimpleDateFormat("yyyy").format(new Date(time)));
        }
    }

    //判断哪个被选中
    private int getCheckToString(RadioGroup group) {
        // Compares the checked button with the four bound buttons; anything other than day, month
        // or year counts as TYPE_TOTAL.
        RadioButton radioButton = group.findViewById(group.getCheckedRadioButtonId());
        if (radioButton.equals(rb_day)) {
            return TYPE_DAY;
        } else if (radioButton.equals(rb_month)) {
            return TYPE_MONTH;
        } else if (radioButton.equals(rb_year)) {
            return TYPE_YEAR;
        } else {
            return TYPE_TOTAL;
        }
    }

    //天、月、年上一
    private void lastTimes(Date inputDate) {
        // Moves tv_date one day, month or year back with Calendar, which handles rollover: one day
        // before the first of a month gives the last day of the previous month, and one month
        // before January gives December of the year before. It changes only the label and the bar
        // labels, and the caller then loads data.
        int checkToString = getCheckToString(rg_group);

        if (checkToString == TYPE_DAY) {
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(inputDate);
            // The day case also resets dayMaxData so the next day chart sizes its axis from new
            // values only.
            calendar2.add(Calendar.DAY_OF_MONTH, -1);
            tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar2.getTime()));
            openNestDay();
            dayMaxData = 0;
        } else if (checkToString == TYPE_MONTH) {
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(inputDate);
            calendar2.add(Calendar.MONTH, -1);
            tv_date.setText(new SimpleDateFormat("yyyy-MM").format(calendar2.getTime()));
            int daysByYearMonth = TimeUtils.getDaysByYearMonth(tv_date.getText().toString());
            MonthDatas(daysByYearMonth);
            openNestMonth();
        } else if (checkToString == TYPE_YEAR) {
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(inputDate);
            calendar2.add(Calendar.YEAR, -1);
            tv_date.setText(new SimpleDateFormat("yyyy").format(calendar2.getTime()));
            YearDatas();
            openNestYear();
        }
    }

    //天、月、年下一
    private void nextTimes(Date inputDate) {
        // Mirror of lastTimes, moving one unit forward with the same rollover rules.
        int checkToString = getCheckToString(rg_group);
        if (checkToString == TYPE_DAY) {
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(inputDate);
            calendar2.add(Calendar.DAY_OF_MONTH, 1);
            tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar2.getTime()));
            openNestDay();
            dayMaxData = 0;
        } else if (checkToString == TYPE_MONTH) {
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(inputDate);
            calendar2.add(Calendar.MONTH, 1);
            tv_date.setText(new SimpleDateFormat("yyyy-MM").format(calendar2.getTime()));
            int daysByYearMonth = TimeUtils.getDaysByYearMonth(tv_date.getText().toString());
            MonthDatas(daysByYearMonth);
            openNestMonth();
        } else if (checkToString == TYPE_YEAR) {
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(inputDate);
            calendar2.add(Calendar.YEAR, 1);
            tv_date.setText(new SimpleDateFormat("yyyy").format(calendar2.getTime()));
            YearDatas();
            openNestYear();
        }
    }

    //天
    private void openNestDay() {
        // Greys out and disables the right arrow when TimeUtils.IsToday reports tv_date as today,
        // and restores it otherwise. A parse failure is only logged and leaves the arrow as it
        // was.
        try {
            if (TimeUtils.IsToday(tv_date.getText().toString().trim())) //日
            {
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

    //月
    private void openNestMonth() {
        // Same rule for the month label through TimeUtils.IsMonth.
        try {
            if (TimeUtils.IsMonth(tv_date.getText().toString().trim())) //月
            {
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

    //年
    private void openNestYear() {
        // Same rule for the year label through TimeUtils.IsYear.
        try {
            if (TimeUtils.IsYear(tv_date.getText().toString().trim())) //年
            {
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

    //隐藏月的x轴
    private void MonthDatas(int daysByYearMonth) {
        // Prepares the bar view for a month: clears the readout and Nlists, then rebuilds
        // xAxisValues as one label per day.
        monthMaxData = 0; //最大值 归零
        tv_show.setText("");
        if ((!Nlists.isEmpty())) {
            Nlists.clear();
        }
        if (!xAxisValues.isEmpty()) {
            xAxisValues.clear();
        }
        // Starts at 1 and runs through daysByYearMonth, so a 31-day month gives "1" to "31".
        for (int i = 1; i < daysByYearMonth + 1; i++) {
            xAxisValues.add(String.valueOf(i));
        }
    }

    //隐藏年的x轴
    private void YearDatas() {
        // Same as MonthDatas with twelve labels, "1" to "12".
        monthMaxData = 0; //最大值 归零
        tv_show.setText("");
        if ((!Nlists.isEmpty())) {
            Nlists.clear();
        }
        if (!xAxisValues.isEmpty()) {
            xAxisValues.clear();
        }
        for (int i = 1; i < 13; i++) {
            xAxisValues.add(String.valueOf(i));
        }
    }

    //日仪表分析数据
    private void fenxiData(String dateT) {
        // Requests one day of samples for the fields in info and redraws chart1. The chart and the
        // no-data panel are hidden until the response decides which to show. A transport error or
        // a response with no timestamps shows the no-data state; a non-success code only shows a
        // toast and leaves the panels as they were.
        ln_no_data.setVisibility(View.GONE);
        chart1.setVisibility(View.GONE);
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // dateT is the "yyyy-MM-dd" day, also used as midnight when sample timestamps become x
        // values.
        map.put("time", dateT);     //时间
        if (timez != null) {
            map.put("timeZone", "" + timez);
        }
        if (!StringUtil.isEmpty(installerId)) {
            map.put("installerId", installerId);
        }
        // info is never empty after countValue, so searchInfo is always sent from the drawer path.
        if (!StringUtil.isEmpty(info)) {
            map.put("searchInfo", info);
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestChartEpmDay(new BaseSubscriber<ApiRequest<InverterOneV2>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                dayNullShow();
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<InverterOneV2> dayRequest) {
                if (!Constants.Http.HTTP_SUCCESS.equals(dayRequest.getCode())) {
                    ToastUtil.showCustomizeToast(dayRequest.getMsg());
                    return;
                }
                InverterOneV2 epmMsg = dayRequest.getData();
                // Before plotting, every running extreme and the first-unit marker go back to zero
                // or empty, so values from the previous day or selection cannot stretch the new
                // axes.
                oldCan = "";
                dayRightMaxData = 0;
                dayMaxData = 0;
                dayminData = 0;
                //新的曲线变化全部为空
                if (epmName != null) {
                    epmName.clear();
                    colorList.clear();
                } else {
                    epmName = new ArrayList<>();
                    colorList = new ArrayList<>();
                }

                // The chart gets a fresh empty LineData because addLinesV2 appends each line to
                // chart1.getLineData(); without it lines would go onto the previous data or onto
                // none.
                if (chart1 != null) {
                    chart1.clear();
                    chart1.setData(new LineData()); //重设图表
                    chart1.invalidate();
                }
                //图标分类 显示
                List<InverLineShow> orLineShows = new ArrayList<>(); //数据全部集合起来
                if (epmMsg != null) {
                    if (epmMsg.getData_timestamp() != null) {
                        if (epmMsg.getData_timestamp().size() > 0) {
                            ln_no_data.setVisibility(View.GONE);
                            img_can_big.setVisibility(View.VISIBLE);
                            chart1.setVisibility(View.VISIBLE);
                            chart2.setVisibility(View.GONE);
                            grid_line.setVisibility(View.VISIBLE);

                            // One key in info takes the single-line path; several keys take the
                            // multi-line path, which reads canLists. Example: "p_epm_total" alone
                            // gives one line on the left axis.
                            String[] s = StringUtil.convertStrToArray(info);
                            if (s.length > 0) {
                                if (s.length == 1) {
                                    initLineChartV2(epmMsg, dateT, info);
                                } else {
                                    initLinesChartV2(epmMsg, dateT, info);
                                }
                            }

                            // 新界面显示
                            if (epmName.size() > 12) {
                                ln_show_kai.setVisibility(View.VISIBLE);
                                for (int i = 0; i < 12; i++) {
                                    InverLineShow msg = new InverLineShow();
                                    msg.setName(epmName.get(i));
                                    msg.setColor(colorList.get(i));
                                    orLineShows.add(msg);
                                }
                            } else {
                                ln_show_kai.setVisibility(View.INVISIBLE);
                                for (int i = 0; i < epmName.size(); i++) {
                                    InverLineShow msg = new InverLineShow();
                                    msg.setName(epmName.get(i));
                                    msg.setColor(colorList.get(i));
                                    orLineShows.add(msg);
                                }
                            }
                            // A new adapter is built on every response, so the grid always matches
                            // the lines just drawn.
                            girdInverShowAdapter = new GirdInverShowAdapter(orLineShows, EPMDetailActivity.this);
                            grid_line.setAdapter(girdInverShowAdapter);
                            girdInverShowAdapter.notifyDataSetChanged();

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

    //显示无数据
    private void dayNullShow() {
        // Shared no-data state for the day chart: clears the readout, both axis unit labels and
        // unit, hides both charts, the enlarge button and the legend grid, and shows the no-data
        // panel.
        unit = "";
        tv_show.setText("");
        tv_left_dw.setText("");
        tv_right_dw.setText("");
        img_can_big.setVisibility(View.GONE);
        ln_no_data.setVisibility(View.VISIBLE);
        chart1.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        grid_line.setVisibility(View.GONE);
    }

    //月分析数据
    private void chartMonthData(String datet) {
        // Requests one month of buy and sell totals; id, month and timeZone are each sent only
        // when present. An empty list shows the no-data panel and hides the bar panel; rows are
        // copied and drawn by initChart followed by instantData, with "kWh" on the left axis. A
        // transport error or non-success code only shows a toast, so the previous chart stays.
        Map<String, String> map = new HashMap<>();
        if (!StringUtil.isEmpty(id)) {
            map.put("id", id);
        }

        if (!StringUtil.isEmpty(datet)) {
            map.put("month", datet);
        }

        if (timez != null) {
            map.put("timeZone", "" + timez);
        }

        HttpRequests.SingletonHolder.getHttpRequests().requestChartEpmMonth(new BaseSubscriber<ApiRequests<InverterTwo>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<InverterTwo> twRequest) {
                if (!Constants.Http.HTTP_SUCCESS.equals(twRequest.getCode())) {
                    ToastUtil.showToast(twRequest.getMsg());
                    return;
                }
                List<InverterTwo> data = twRequest.getData();

                if (data == null || data.size() == 0) {
                    tv_left_dw.setText("");
                    ln_no_data.setVisibility(View.VISIBLE);
                    img_can_big.setVisibility(View.GONE);
                    re_dan_line_show.setVisibility(View.GONE);
                    ln_bar_chert.setVisibility(View.GONE);
                    chart1.setVisibility(View.GONE);
                    chart2.setVisibility(View.GONE);
                } else {
                    if (data.size() > 0) {
                        ln_no_data.setVisibility(View.GONE);
                        chart1.setVisibility(View.GONE);
                        img_can_big.setVisibility(View.VISIBLE);
                        re_dan_line_show.setVisibility(View.VISIBLE);
                        ln_bar_chert.setVisibility(View.VISIBLE); //折柱图表
                        chart2.setVisibility(View.VISIBLE); //折柱图表
                        //数据处理
                        lists = new ArrayList<>();
                        // Each row is copied into a new InverterTwo whose eTotalBuy and eTotalSell
                        // hold the meter's buy and sell energy, the fields instantData reads.
                        for (int i = 0; i < data.size(); i++) {
                            InverterTwo two = new InverterTwo();
                            two.setDate(data.get(i).getDate());
                            two.setYear(data.get(i).getYear());
                            two.setDateStr(data.get(i).getDateStr());
                            two.seteTotalBuy(data.get(i).getEpmBuyEnergy());
                            two.seteTotalSell(data.get(i).getEpmSellEnergy());
                            lists.add(two);
                        }
                        // initChart must come first: it sets the x-axis range and formatter that
                        // the entries from instantData are drawn against.
                        initChart();
                        instantData(lists);
                        tv_show.setText("");
                    } else {
                        ln_no_data.setVisibility(View.VISIBLE);
                        img_can_big.setVisibility(View.GONE);
                        re_dan_line_show.setVisibility(View.GONE);
                        ln_bar_chert.setVisibility(View.GONE);
                        chart2.setVisibility(View.GONE);
                        chart1.setVisibility(View.GONE);
                        tv_show.setText("");
                        tv_left_dw.setText("");
                        unit = "";
                    }
                    // Set after the branch, so the left unit reads "kWh" whenever rows arrived.
                    tv_left_dw.setText("kWh");
                }
            }
        }, map);

    }

    //年分析数据
    private void chartYearData(String datet) {
        // Same flow as chartMonthData, with the "yyyy" year as the year parameter.
        Map<String, String> map = new HashMap<>();
        if (!StringUtil.isEmpty(id)) {
            map.put("id", id);
        }

        if (!StringUtil.isEmpty(datet)) {
            // The year request sends only the year string; the x positions come later from each
            // row's date.
            map.put("year", datet);
        }

        if (timez != null) {
            map.put("timeZone", "" + timez);
        }

        HttpRequests.SingletonHolder.getHttpRequests().requestChartEpmYear(new BaseSubscriber<ApiRequests<InverterTwo>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<InverterTwo> twRequest) {
                if (!Constants.Http.HTTP_SUCCESS.equals(twRequest.getCode())) {
                    ToastUtil.showToast(twRequest.getMsg());
                    return;
                }
                List<InverterTwo> data = twRequest.getData();

                if (data == null || data.size() == 0) {
                    tv_left_dw.setText("");
                    ln_no_data.setVisibility(View.VISIBLE);
                    img_can_big.setVisibility(View.GONE);
                    re_dan_line_show.setVisibility(View.GONE);
                    ln_bar_chert.setVisibility(View.GONE);
                    chart1.setVisibility(View.GONE);
                    chart2.setVisibility(View.GONE);
                    tv_show.setText("");
                    tv_left_dw.setText("");
                    unit = "";
                } else {
                    ln_no_data.setVisibility(View.GONE);
                    img_can_big.setVisibility(View.VISIBLE);
                    re_dan_line_show.setVisibility(View.VISIBLE);
                    ln_bar_chert.setVisibility(View.VISIBLE);
                    chart2.setVisibility(View.VISIBLE);
                    chart1.setVisibility(View.GONE);
                    //数据处理
                    lists = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        InverterTwo two = new InverterTwo();
                        two.setDate(data.get(i).getDate());
                        two.setYear(data.get(i).getYear());
                        two.setDateStr(data.get(i).getDateStr());
                        two.seteTotalBuy(data.get(i).getEpmBuyEnergy());
                        two.seteTotalSell(data.get(i).getEpmSellEnergy());
                        lists.add(two);
                    }
                    initChart();
                    instantData(lists);
                    tv_left_dw.setText("kWh");
                }
            }
        }, map);
    }

    //总分析数据
    private void chartTotalData() {
        // Same flow as the month and year loaders, without any date parameter, so the server
        // returns every year; with isZong set, the bars land on year positions.
        Map<String, String> map = new HashMap<>();
        if (!StringUtil.isEmpty(id)) {
            map.put("id", id);
        }
        if (timez != null) {
            map.put("timeZone", "" + timez);
        }

        HttpRequests.SingletonHolder.getHttpRequests().requestChartEpmAll(new BaseSubscriber<ApiRequests<InverterTwo>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<InverterTwo> twRequest) {
                if (!Constants.Http.HTTP_SUCCESS.equals(twRequest.getCode())) {
                    ToastUtil.showToast(twRequest.getMsg());
                    return;
                }
                List<InverterTwo> data = twRequest.getData();

                if (data == null || data.size() == 0) {
                    tv_left_dw.setText("");
                    ln_no_data.setVisibility(View.VISIBLE);
                    img_can_big.setVisibility(View.GONE);
                    re_dan_line_show.setVisibility(View.GONE);
                    ln_bar_chert.setVisibility(View.GONE);
                    chart1.setVisibility(View.GONE);
                    chart2.setVisibility(View.GONE);
                    tv_show.setText("");
                    tv_left_dw.setText("");
                    unit = "";
                } else {
                    ln_no_data.setVisibility(View.GONE);
                    img_can_big.setVisibility(View.VISIBLE);
                    re_dan_line_show.setVisibility(View.VISIBLE);
                    ln_bar_chert.setVisibility(View.VISIBLE);
                    chart2.setVisibility(View.VISIBLE);
                    chart1.setVisibility(View.GONE);
                    //数据处理
                    lists = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        InverterTwo two = new InverterTwo();
                        two.setDate(data.get(i).getDate());
                        two.setYear(data.get(i).getYear());
                        two.setDateStr(data.get(i).getDateStr());
                        two.seteTotalBuy(data.get(i).getEpmBuyEnergy());
                        two.seteTotalSell(data.get(i).getEpmSellEnergy());
                        lists.add(two);
                    }
                    initChart();
                    instantData(lists);
                    tv_left_dw.setText("kWh");
                }
            }
        }, map);

    }

    //判断选中了多少个参数值
    private void countValue() {
        // Applies the drawer selection. Each set flag adds its field key and a unit to canLists in
        // this fixed order, then info becomes the keys joined with commas, and the day chart
        // reloads for the date in tv_date. Example: selecting a power row and then a voltage row
        // gives "u_ac1,p_ac1", so voltage, listed first, takes the left axis.
        canLists = new ArrayList<>();
        List<String> nameLists = new ArrayList<>();
        if (isIvR) {
            nameLists.add("u_ac1");
            addCanList("u_ac1", "V");
        }
        if (isIvS) {
            nameLists.add("u_ac2");
            addCanList("u_ac2", "V");
        }
        if (isIvT) {
            nameLists.add("u_ac3");
            addCanList("u_ac3", "V");
        }
        if (isIaR) {
            nameLists.add("i_ac1");
            addCanList("i_ac1", "A");
        }
        if (isIaS) {
            nameLists.add("i_ac2");
            addCanList("i_ac2", "A");
        }
        if (isIaT) {
            nameLists.add("i_ac3");
            addCanList("i_ac3", "A");
        }
        if (isP1) {
            nameLists.add("p_ac1");
            addCanList("p_ac1", "kW");
        }
        if (isP2) {
            nameLists.add("p_ac2");
            addCanList("p_ac2", "kW");
        }
        if (isP3) {
            nameLists.add("p_ac3");
            addCanList("p_ac3", "kW");
        }
        if (isOther1) {
            nameLists.add("fac_meter");
            addCanList("fac_meter", " ");
        }
        if (isOther2) {
            nameLists.add("power_factor");
            addCanList("power_factor", "Hz");
        }
        if (isElectricity1) {
            nameLists.add("p_inverter_total");
            addCanList("p_inverter_total", "kW");
        }
        if (isElectricity2) {
            nameLists.add("e_toaal_inverter");
            addCanList("e_toaal_inverter", "kWh");
        }
        if (isElectricity3) {
            nameLists.add("p_load");
            addCanList("p_load", "kW");
        }
        if (isElectricity4) {
            nameLists.add("e_total_buy");
            addCanList("e_total_buy", "kWh");
        }
        if (isElectricity5) {
            nameLists.add("e_total_sell");
            addCanList("e_total_sell", "kWh");
        }
        if (isElectricity6) {
            nameLists.add("e_total_load");
            addCanList("e_total_load", "kWh");
        }
        if (isElectricity7) {
            nameLists.add("p_epm_total");
            addCanList("p_epm_total", "kW");
        }

        //必须打开一个
        if (nameLists.size() > 0) {
            // With nothing selected, info falls back to "p_epm_total" so the day chart always
            // plots at least one field.
            info = StringUtil.listToString(nameLists, ',');
        } else {
            info = "p_epm_total";
        }

        // Switches back to the measurement panel and hides the bar readout, since the day chart is
        // what reloads next.
        re_dan_line_show.setVisibility(View.GONE);
        re_can_show.setVisibility(View.VISIBLE);
        tv_show.setVisibility(View.INVISIBLE);
        fenxiData(tv_date.getText().toString());
    }

    //判断是否超过了两个
    private boolean overstepNum() {
        // Reports whether the current flags span more than two unit groups: V for voltages, A for
        // currents, kW for the three powers and Electricity1, 3 and 7, HZ for Other1, % for
        // Other2, and kWh for Electricity2, 4, 5 and 6. Three voltages count as one group, so any
        // mix of voltage and current passes while adding a third group fails.
        List<String> stringList = new ArrayList<>();
        if (isIvR || isIvS || isIvT) {
            stringList.add("V");
        }
        if (isIaR || isIaS || isIaT) {
            stringList.add("A");
        }
        if (isP1 || isP2 || isP3 || isElectricity1 || isElectricity3 || isElectricity7) {
            stringList.add("kW");
        }
        if (isOther1) {
            stringList.add("HZ");
        }
        if (isOther2) {
            stringList.add("%");
        }
        if (isElectricity2 || isElectricity4 || isElectricity5 || isElectricity6) {
            stringList.add("kWh");
        }
        // A failing check shows a dialog itself, so callers only need to undo the flag they just
        // set.
        if (stringList.size() > 2) {
            DialogUtils.dialogToast(EPMDetailActivity.this, getResources().getString(R.string.inver_chao_two));
            return true;
        } else {
            return false;
        }
    }

    //清除全部
    private void delAll() {
        // Clears every field flag and returns each row and text view to its unselected style; info
        // and the chart change only when countValue next runs.
        isIvR = false;
        isIvS = false;
        isIvT = false;
        isIaR = false;
        isIaS = false;
        isIaT = false;
        isP1 = false;
        isP2 = false;
        isP3 = false;
        isOther1 = false;
        isOther2 = false;
        isElectricity1 = false;
        isElectricity2 = false;
        isElectricity3 = false;
        isElectricity4 = false;
        isElectricity5 = false;
        isElectricity6 = false;
        isElectricity7 = false;
        reEpmIvR.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
        reEpmIvS.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
        reEpmIvT.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
        reEpmIaR.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
        reEpmIaS.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
        reEpmIaT.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
        reEpmP1.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
        reEpmP2.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
        reEpmP3.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
        reOther1.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
        reOther2.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
        reElectricity1.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
        reElectricity2.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
        reElectricity3.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
        reElectricity4.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
        reElectricity5.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
        reTotalElectricity.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
        reTotalPower7.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
        tvEpm1.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm2.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm3.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm4.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm5.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm6.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm7.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm8.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm9.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm10.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm11.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm12.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm13.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm14.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm15.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm16.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm17.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm18.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm21.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm22.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm23.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm25.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm26.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm27.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm28.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm29.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm30.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm31.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm32.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm33.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm34.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm35.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm36.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm37.setTextColor(getResources().getColor(R.color.regis_succ));
        tvEpm38.setTextColor(getResources().getColor(R.color.regis_succ));
    }


    //折线图表
    private void initLineChartV2(InverterOneV2 epmMsg, String datet, String keys) {
        //数据展示

        chart1.setDrawBorders(false);
        // Draws the single-field day line. keys names one field, read from the response by
        // reflection for each timestamp, and the extremes and the left unit label are updated as
        // points are added.
        List<Entry> entries = new ArrayList<Entry>();
        //单位数值
        if (epmMsg.getData_timestamp().size() > 0) {
            // Each sample's x is milliseconds since midnight of datet, so one day spans 0 to
            // 86,400,000 and fits in an int.
            for (int i = 0; i < epmMsg.getData_timestamp().size(); i++) {
                Class clazz = epmMsg.getClass();
                int wsTime = 0;
                try {
                    if (timez != null) {
                        // With a time zone, x is shifted by (timez - TimeUtils.getTzSec() -
                        // daylight) hours. Example: if that difference is 2, a sample one hour
                        // after midnight of datet lands at 3 hours, x = 10,800,000. A parse
                        // failure leaves x at 0.
                        wsTime = (int) ((epmMsg.getData_timestamp().get(i) - TimeUtils.stringToLong(datet, "yyyy-MM-dd")) + 60 * 60 * 1000 * (timez - TimeUtils.getTzSec() - daylight));

                    } else {
                        wsTime = (int) (epmMsg.getData_timestamp().get(i) - TimeUtils.stringToLong(datet, "yyyy-MM-dd"));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                try {
                    //按字段名反射取值
                    Method method = clazz.getMethod("get"+ DownLineUtils.capitalize(keys));

                    // The getter is found by a name built from "get" and the capitalized key and
                    // invoked on the response, so any field of InverterOneV2 with a list getter
                    // can be plotted.
                    List<Double> value = (List<Double>) method.invoke(epmMsg);
                    // Power keys are scaled by 0.001, so a raw sample of 2500 is plotted as 2.5;
                    // other keys are plotted as received.
                    if ("pac".equals(keys) || "p_ac1".equals(keys) || "p_ac2".equals(keys) || "p_ac3".equals(keys) || "p_inverter_total".equals(keys) || "p_load".equals(keys) || "p_epm_total".equals(keys)) {
                        //W --> kW
                        float num = value.get(i).floatValue() * 0.001f;
                        if (num > dayMaxData) {
                            dayMaxData = num;
                        }
                        if (num < dayminData) {
                            dayminData = num;
                        }
                        entries.add(new Entry(wsTime, num));

                        //左右
                        checkRight(YAxis.AxisDependency.LEFT, num, keys);
                    } else {
                        //其他值显示
                        if (value.get(i).floatValue() > dayMaxData) {
                            dayMaxData = value.get(i).floatValue();
                        }
                        if (value.get(i).floatValue() < dayminData) {
                            dayminData = value.get(i).floatValue();
                        }
                        entries.add(new Entry(wsTime, value.get(i).floatValue()));

                        //左右
                        checkRight(YAxis.AxisDependency.LEFT, value.get(i).floatValue(), keys);

                    }

                } catch (Exception e) {
                    // A missing getter, a null list or a short list drops only that point, and the
                    // loop carries on.
                    e.printStackTrace();
                }

            }
        } else {
            //显示无数据  对应x ，y轴数据
            entries.add(new Entry(0, 0));
            // With no timestamps a single (0, 0) point keeps the chart drawable and the left unit
            // is cleared.
            tv_left_dw.setText(""); //左边显示
        }
        tv_right_dw.setText(""); //右侧显示空的
        //曲线描述
        addDesLine(DownLineUtils.lineToHump(keys),getResources().getColor(R.color.sta_line));
        // The key is the dataset label; the legend is hidden, and the grid built by addDesLine
        // shows the name instead.
        LineDataSet dataSet = new LineDataSet(entries, keys);// add entries to dataset

        dataSet.setColor(Color.parseColor("#FAAD61"));// 显示颜色
        dataSet.setLineWidth(1.6f); //改变线的宽度
        //线上点的属性
        dataSet.setDrawCircles(false);
        //点属性
        dataSet.setCircleColor(Color.parseColor("#F97F3A"));
        dataSet.setDrawCircleHole(false);
        //线模式
        dataSet.setMode(LineDataSet.Mode.LINEAR);

        LineData lineData = new LineData(dataSet);

        chart1.setNoDataText(getString(R.string.sta_que_data));             //显示文字
        //线上文字显示
        lineData.setDrawValues(false);
        //x轴显示
        XAxis xAxis = chart1.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Ticks every three hours over a 0 to 24 hour range.
        xAxis.setGranularity(1000 * 60 * 60 * 3);  //x轴每个点的间隔为3小时
        xAxis.setLabelCount(9, false);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(1000 * 60 * 60 * 24);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() { //需要格式显示x轴上说的文字；
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int num = (int) value;
                if (num == 0) {
                    return "";
                } else if (num == 1000 * 60 * 60 * 24) {
                    return "";
                } else {
                    // Labels give the whole hour: x 10,800,000 becomes "3:00". Both ends are
                    // blank, so neither "0:00" nor "24:00" appears.
                    return String.valueOf((num / (1000 * 60 * 60))) + ":00";
                }
            }
        });

        YAxis leftAxis = chart1.getAxisLeft();
        YAxis rightAxis = chart1.getAxisRight();
        leftAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
        rightAxis.setEnabled(false); //右侧隐藏
        tv_right_dw.setText("");
        leftAxis.setLabelCount(6);
        // Grid lines are drawn only when there are real samples.
        if (epmMsg.getData_timestamp().size() > 0) {
            leftAxis.setDrawGridLines(true);
        } else {
            leftAxis.setDrawGridLines(false);
        }
        leftAxis.setDrawAxisLine(false);

        // The left axis starts at 0 unless some value was negative; the top and step come from
        // ChartAlgorithmUtil applied to dayMaxData.
        leftAxis.setAxisMinimum(0);
        leftAxis.setLabelCount(6, true);
        //最大值不能小于0 ；  最小值不能大于零
        if (dayMaxData >= 0) {
            leftAxis.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(dayMaxData));
            leftAxis.setGranularity(ChartAlgorithmUtil.calculateStep(dayMaxData));
        }
        // A negative minimum moves the axis floor below zero through calculateMinNum.
        if (dayminData < 0) {
            leftAxis.setAxisMinimum(ChartAlgorithmUtil.calculateMinNum(dayminData));
        }
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                //0显示为0，其他保留一位小数
                if (value == 0) {
                    return "0";
                }
                return BigDecimalUtils.getFloatFormatStr(value, 1);
            }
        });

        //不显示图例
        chart1.getLegend().setEnabled(false);

        //不显示描述
        Description description = new Description();
        description.setEnabled(false);


        //点击折线弹窗提示
        chart1.setTouchEnabled(true);
        chart1.setScaleEnabled(false);
        chart1.setScaleXEnabled(false);

        // The marker gets the day string so it can report a time, and sends it back through
        // sendTime.
        MyInverMarkerView mm = new MyInverMarkerView(this, datet, "");
        mm.setMarkTimeLister(this);
        mm.setChartView(chart1);
        chart1.setMarker(mm);
        chart1.notifyDataSetChanged();
        chart1.setDescription(description);
        // Replaces the empty LineData that fenxiData installed.
        chart1.setData(lineData);

        chart1.invalidate();
    }

    //左右值显示判断
    private void checkRight(YAxis.AxisDependency axisDependency, float num, String keys) {
        // Records a value for one axis and sets that axis's unit label. The key is converted with
        // lineToHump, except "e_total" and "e_today", which have their underscores removed. The
        // unit comes from the first two characters or from the whole converted key.
        String key = "";
        if ("e_total".equals(keys) || "e_today".equals(keys)) {
            key = DownLineUtils.delChar(keys, '_');
        } else {
            key = DownLineUtils.lineToHump(keys);
        }

        // Right-axis values raise dayRightMaxData and show the right unit label; left-axis values
        // raise dayMaxData.
        if (axisDependency == YAxis.AxisDependency.RIGHT) {
            if (num > dayRightMaxData) {
                dayRightMaxData = num;
            }
            tv_right_dw.setVisibility(View.VISIBLE);
            // Prefix checks run before the exact-name checks, so every key starting with "uA",
            // "uP", "iA", "iP" or "pA" gets V, A or kW whatever follows.
            if ("uA".equals(key.substring(0, 2)) || "uP".equals(key.substring(0, 2))) {
                tv_right_dw.setText("V");
            } else if ("iA".equals(key.substring(0, 2)) || "iP".equals(key.substring(0, 2))) {
                tv_right_dw.setText("A");
            } else if ("pA".equals(key.substring(0, 2))) {
                tv_right_dw.setText("kW");
            } else if ("powerFactor".equals(key)) {
                tv_right_dw.setText("");
            } else if ("facMeter".equals(key)) {
                tv_right_dw.setText("Hz");
            } else if ("eTotalSell".equals(key)) {
                tv_right_dw.setText("kWh");
            } else if ("eTotalBuy".equals(key)) {
                tv_right_dw.setText("kWh");
            } else if ("pLoad".equals(key)) {
                tv_right_dw.setText("kW");
            } else if ("eToaalInverter".equals(key)) {
                tv_right_dw.setText("kWh");
            } else if ("eTotalLoad".equals(key)) {
                tv_right_dw.setText("kWh");
            } else if ("pEpmTotal".equals(key)) {
                tv_right_dw.setText("kW");
            }
        } else {
            if (num > dayMaxData) {
                dayMaxData = num;
            }
            tv_left_dw.setVisibility(View.VISIBLE);
            if ("uA".equals(key.substring(0, 2)) || "uP".equals(key.substring(0, 2))) {
                tv_left_dw.setText("V");
            } else if ("iA".equals(key.substring(0, 2)) || "iP".equals(key.substring(0, 2))) {
                tv_left_dw.setText("A");
            } else if ("pA".equals(key.substring(0, 2))) {
                tv_left_dw.setText("kW");
            } else if ("powerFactor".equals(key)) {
                tv_left_dw.setText("");
            } else if ("facMeter".equals(key)) {
                tv_left_dw.setText("Hz");
            } else if ("eTotalSell".equals(key)) {
                tv_left_dw.setText("kWh");
            } else if ("eTotalBuy".equals(key)) {
                tv_left_dw.setText("kWh");
            } else if ("pLoad".equals(key)) {
                tv_left_dw.setText("kW");
            } else if ("eToaalInverter".equals(key)) {
                tv_left_dw.setText("kWh");
            } else if ("eTotalLoad".equals(key)) {
                tv_left_dw.setText("kWh");
            } else if ("pEpmTotal".equals(key)) {
                tv_left_dw.setText("kW");
            }
        }

    }

    //添加曲线描述
    private void addDesLine(String key, int color) {
        // Adds one legend name and its color, always as a pair, so epmName and colorList stay
        // index-aligned. Keys that match no case add nothing, and their line has no legend entry.
        String s = key.substring(0, 2);
        if ("pA".equals(s)) {
            // Prefixed keys become "first letter, underscore, rest" in capitals: "uAc1" gives
            // "U_AC1".
            epmName.add(key.substring(0, 1).toUpperCase() + "_" + key.substring(1).toUpperCase());
            colorList.add(color);
        } else if ("uA".equals(s)) {
            epmName.add(key.substring(0, 1).toUpperCase() + "_" + key.substring(1).toUpperCase());
            colorList.add(color);
        } else if ("iP".equals(s)) {
            epmName.add(key.substring(0, 1).toUpperCase() + "_" + key.substring(1).toUpperCase());
            colorList.add(color);
        } else if ("iA".equals(s)) {
            epmName.add(key.substring(0, 1).toUpperCase() + "_" + key.substring(1).toUpperCase());
            colorList.add(color);
        } else if ("pac".equals(key)) {
            // The other recognized keys use localized names from string resources.
            epmName.add(getString(R.string.inver_gl));
            colorList.add(color);
        } else if ("pEpmTotal".equals(key)) {
            epmName.add(getString(R.string.epm_power_total));
            colorList.add(color);
        } else if ("pInverterTotal".equals(key)) {
            epmName.add(getString(R.string.inver_epm46));
            colorList.add(color);
        } else if ("pLimit".equals(key)) {
            epmName.add(getString(R.string.epm_msg15));
            colorList.add(color);
        } else if ("ctRatio".equals(key)) {
            epmName.add(getString(R.string.epm_msg13));
            colorList.add(color);
        } else if ("powerFactor".equals(key)) {
            epmName.add(getString(R.string.epm_msg43));
            colorList.add(color);
        } else if ("eToaalInverter".equals(key)) {
            epmName.add(getString(R.string.epm_msg21));
            colorList.add(color);
        } else if ("eTotalLoad".equals(key)) {
            epmName.add(getString(R.string.epm_msg12));
            colorList.add(color);
        } else if ("pLoad".equals(key)) {
            epmName.add(getString(R.string.inver_epm19));
            colorList.add(color);
        } else if ("eTotalBuy".equals(key)) {
            epmName.add(getString(R.string.epm_msg16));
            colorList.add(color);
        } else if ("eTotalSell".equals(key)) {
            epmName.add(getString(R.string.epm_msg17));
            colorList.add(color);
        } else if ("facMeter".equals(key)) {
            epmName.add(getString(R.string.inver_epm32));
            colorList.add(color);
        }
    }

    //多折线显示
    private void initLinesChartV2(InverterOneV2 epmMsg, String datet, String keys) {
        //数据展示
        chart1.setDrawBorders(false);
        // Draws one line per entry in canLists on the day chart. The first entry's unit is stored
        // in oldCan, each entry gets a legend name and a random color, and addLinesV2 draws it on
        // the left axis when its unit matches oldCan and on the right axis otherwise.
        List<Entry> entries = new ArrayList<Entry>();
        //单位数值
        if (epmMsg.getData_timestamp().size() > 0) {

            if (!CollectionUtils.isEmpty(canLists)) {
                oldCan = canLists.get(0).getUnit();
            }
            // Colors are random on every load, so each reload can change them; the legend and the
            // line use the same value.
            Random random = new Random();
            for (int i = 0; i < canLists.size(); i++) {
                int color = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
                //与第一个参数单位相同的画在左轴，否则画在右轴
                if (oldCan.equals(canLists.get(i).getUnit())) {
                    //曲线描述
                    addDesLine(DownLineUtils.lineToHump(canLists.get(i).getName()), color);
                    // Because canLists is in countValue's fixed order, the left axis always holds
                    // the unit of the earliest field in that order.
                    addLinesV2(epmMsg, canLists.get(i).getName(), color, datet, YAxis.AxisDependency.LEFT);
                } else {
                    addDesLine(DownLineUtils.lineToHump(canLists.get(i).getName()), color);
                    addLinesV2(epmMsg, canLists.get(i).getName(), color, datet, YAxis.AxisDependency.RIGHT);
                }
            }
        } else {
            //显示无数据  对应x ，y轴数据
            entries.add(new Entry(0, 0));
            tv_left_dw.setText(""); //左边显示
        }
    }

    /**
     * Builds one dataset for a field, updates that axis's running maximum and the shared minimum,
     * configures the axes, and appends the dataset to chart1's LineData. The maxima accumulate, so
     * the last line drawn on each side sets an axis range that also covers the earlier lines on
     * that side.
     */
    private void addLinesV2(InverterOneV2 epmMsg, String keys, int color, String datet, YAxis.AxisDependency axisDependency) {
        List<Entry> entries = new ArrayList<Entry>();
        //单位数值
        if (epmMsg.getData_timestamp().size() > 0) {
            // Timestamps and values are handled as in initLineChartV2: x is milliseconds from
            // midnight with the same zone shift, and power keys are scaled by 0.001.
            for (int j = 0; j < epmMsg.getData_timestamp().size(); j++) {
                Class clazz = epmMsg.getClass();
                int wsTime = 0;
                try {
                    if (timez != null) {
                        wsTime = (int) ((epmMsg.getData_timestamp().get(j) - TimeUtils.stringToLong(datet, "yyyy-MM-dd")) + 60 * 60 * 1000 * (timez - TimeUtils.getTzSec() - daylight));

                    } else {
                        wsTime = (int) (epmMsg.getData_timestamp().get(j) - TimeUtils.stringToLong(datet, "yyyy-MM-dd"));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                try {
                    Method method = clazz.getMethod("get" + DownLineUtils.capitalize(keys));
                    List<Double> value = (List<Double>) method.invoke(epmMsg);

                    // The same key list as the single-line path decides the kW scaling.
                    if ("pac".equals(keys) || "p_ac1".equals(keys) || "p_ac2".equals(keys) || "p_ac3".equals(keys) || "p_inverter_total".equals(keys) || "p_load".equals(keys) || "p_epm_total".equals(keys)) {
                        //W --> kW
                        float num = value.get(j).floatValue() * 0.001f;
                        entries.add(new Entry(wsTime, num));
                    } else {
                        entries.add(new Entry(wsTime, value.get(j).floatValue()));
                    }
                    //判断是左还是右
                    pacUtil = unit;
                    // numE repeats the plotted value so the extremes and unit labels use the same
                    // scaled number as the line.
                    float numE = 0;
                    if ("pac".equals(keys) || "p_ac1".equals(keys) || "p_ac2".equals(keys) || "p_ac3".equals(keys) || "p_inverter_total".equals(keys) || "p_load".equals(keys) || "p_epm_total".equals(keys)) {
                        //W --> kW
                        numE = value.get(j).floatValue() * 0.001f;
                    } else {
                        numE = value.get(j).floatValue();
                    }
                    // The minimum is shared by both axes, so a negative right-axis value also
                    // lowers the left floor on a later left-axis call.
                    if (axisDependency == YAxis.AxisDependency.RIGHT) {
                        if (numE > dayRightMaxData) {
                            dayRightMaxData = numE;
                        }
                        if (numE < dayminData) {
                            dayminData = numE;
                        }
                    } else {
                        if (numE > dayMaxData) {
                            dayMaxData = numE;
                        }
                        if (numE < dayminData) {
                            dayminData = numE;
                        }
                    }

                    //左右单位
                    checkRight(axisDependency, numE, keys);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            entries.add(new Entry(0, 0));
        }
        // The dataset's own axis dependency is what puts the line on the right scale; the shared
        // axis setup below only sizes the axes.
        LineDataSet dataSet = new LineDataSet(entries, keys);// add entries to dataset
        dataSet.setColor(color);
        dataSet.setLineWidth(1f); //改变线的宽度
        dataSet.setDrawCircles(false);

        dataSet.setCircleColor(Color.parseColor("#F97F3A"));
        dataSet.setDrawCircleHole(false);
        //线模式
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        if (axisDependency == YAxis.AxisDependency.LEFT) {
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        } else {
            dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        }

        //线上文字显示
        dataSet.setDrawValues(false);
        //x轴显示
        XAxis xAxis = chart1.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1000 * 60 * 60 * 3);  //x轴每个点的间隔为3小时
        xAxis.setLabelCount(9, false);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(1000 * 60 * 60 * 24);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() { //需要格式显示x轴上说的文字；
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int num = (int) value;
                if (num == 0) {
                    return "";
                } else if (num == 1000 * 60 * 60 * 24) {
                    return "";
                } else {
                    return String.valueOf((num / (1000 * 60 * 60))) + ":00";
                }
            }
        });

        YAxis leftAxis = chart1.getAxisLeft();
        YAxis rightAxis = chart1.getAxisRight();
        // Only the side this line belongs to is configured. The left floor's step becomes the
        // minimum's step when the minimum is negative.
        if (axisDependency == YAxis.AxisDependency.LEFT) {
            leftAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
            leftAxis.setDrawGridLines(true);
            leftAxis.setDrawAxisLine(false);

            leftAxis.setAxisMinimum(0);
            leftAxis.setLabelCount(6, true);
            //最大值不能小于0 ；  最小值不能大于零
            if (dayMaxData >= 0) {
                leftAxis.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(dayMaxData));
                leftAxis.setGranularity(ChartAlgorithmUtil.calculateStep(dayMaxData));
            }
            if (dayminData < 0) {
                leftAxis.setAxisMinimum(ChartAlgorithmUtil.calculateMinNum(dayminData));
                float step = ChartAlgorithmUtil.calculateStep(dayminData);
                leftAxis.setGranularity(step);
            }
            leftAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    //0显示为0，其他保留一位小数
                    if (value == 0) {
                        return "0";
                    }
                    return BigDecimalUtils.getFloatFormatStr(value, 1);
                }
            });
        } else {
            // Turning on the right axis and its unit label happens only when a right-axis line
            // exists, so a one-unit selection keeps the right side hidden.
            tv_right_dw.setVisibility(View.VISIBLE);
            rightAxis.setEnabled(true); //右侧显示
            rightAxis.setDrawGridLines(false);
            rightAxis.setDrawAxisLine(false);

            rightAxis.setAxisMinimum(0);
            rightAxis.setLabelCount(6, true);
            //最大值不能小于0 ；  最小值不能大于零
            if (dayRightMaxData >= 0) {
                // The right axis is sized from dayRightMaxData only, with its floor from the
                // shared minimum.
                rightAxis.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(dayRightMaxData));
                rightAxis.setGranularity(ChartAlgorithmUtil.calculateStep(dayRightMaxData));
            }
            if (dayminData < 0) {
                rightAxis.setAxisMinimum(ChartAlgorithmUtil.calculateMinNum(dayminData));
            }

            rightAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    //0显示为0，其他保留一位小数
                    if (value == 0) {
                        return "0";
                    }
                    return BigDecimalUtils.getFloatFormatStr(value, 1);
                }
            });
        }


        //不显示图例
        chart1.getLegend().setEnabled(false);

        //不显示描述
        Description description = new Description();
        description.setEnabled(false);
        chart1.getDescription().setEnabled(false);

        //点击折线弹窗提示
        MyInverMarkerView mm = new MyInverMarkerView(this, datet, "");
        mm.setMarkTimeLister(this);
        mm.setChartView(chart1);
        chart1.setMarker(mm);
        chart1.setTouchEnabled(true);
        chart1.setScaleEnabled(false);
        chart1.setScaleXEnabled(false);

        chart1.notifyDataSetChanged();
        // Appending to the existing LineData is what lets several calls build one multi-line
        // chart; the invalidate that follows redraws it.
        chart1.getLineData().addDataSet(dataSet);
        chart1.invalidate();
    }

    //折线点击时显示
    @Override
    public void sendTime(String time, List<InverLineShow> lineShows, float yValue, float maxVale, String util) {
        // Shows a popup listing each line's value at the marked time, only when a touch preceded
        // the marker. DensityUtil places the popup from the touch point and the chart. Any open
        // popup is dismissed before a new one is built, so only one is ever shown.
        if (isDian) {
            View popView = LayoutInflater.from(EPMDetailActivity.this).inflate(R.layout.layout_dialog_markerview, null);
            handleListView(popView, time, lineShows, util);

            int[] ints = DensityUtil.calculatePopWindowPos(chart1, popView, chartX, chartY);
            int[] ints1 = new int[2];
            chart1.getLocationOnScreen(ints1);

            if (mCustomPopWindow2 != null) {
                mCustomPopWindow2.dissmiss();
                mCustomPopWindow2 = new CustomPopWindow.PopupWindowBuilder(EPMDetailActivity.this)
                        .setView(popView)
                        .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(false)
                        .enableAnywhereTouchableDissmiss(true)
                        .create()
                        .showAtLocation(chart1, Gravity.START | Gravity.TOP, ints[0], ints[1]);
            } else {
                mCustomPopWindow2 = new CustomPopWindow.PopupWindowBuilder(EPMDetailActivity.this)
                        .setView(popView)
                        .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(false)
                        .enableAnywhereTouchableDissmiss(true)
                        .create()
                        .showAtLocation(chart1, Gravity.START | Gravity.TOP, ints[0], ints[1]);
            }
        }
        // Cleared every time, so marker redraws without a new touch show no popup.
        isDian = false;
    }

    /**
     * Fills the popup with the time and one row per line, passing pacUtil and the marker's unit to
     * the adapter.
     */
    private void handleListView(View popView, String time, List<InverLineShow> lineShows, String util) {
        TextView tv_time = popView.findViewById(R.id.tv_time);
        NoScrollListView listView = popView.findViewById(R.id.listview);
        tv_time.setText(time);
        //显示列表
        InverMarkShowAdapter adapter = new InverMarkShowAdapter(lineShows, EPMDetailActivity.this, pacUtil, util, "");
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    //删除和修改
    private void popWindowTwo(View view) {
        // Builds the more menu each time; handleLogicTwo wires its items before it is shown below
        // imgMore.
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_epm_detail_two, null);                //设置popWindow工具栏
        handleLogicTwo(popView);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popView)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(false)
                .enableAnywhereTouchableDissmiss(true)
                .create()
                .showAsDropDown(imgMore);
    }

    /**
     * Every menu item first dismisses the menu. Only menu2 acts: after confirmation it asks the
     * server to delete this meter and closes the screen on success, or shows the server message.
     * menu1 only dismisses.
     */
    private void handleLogicTwo(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.menu2:
                        GlDialog glDialog = new GlDialog(EPMDetailActivity.this);
                        glDialog.builder()
                                .setTitle(false)
                                .setMsg(getString(R.string.epm_list_del))
                                .setPositiveButton(getString(R.string.delete), R.color.xing_mei, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        HttpRequests.SingletonHolder.getHttpRequests().requestEpmDel(new BaseSubscriber<ApiRequest<String>>(EPMDetailActivity.this) {
                                            @Override
                                            public void errorDispose(ApiException e) {
                                                ToastUtil.showToast(e.getErrorMsg());
                                            }

                                            @Override
                                            public void onSuccess(ApiRequest<String> sreverBean) {
                                                if (!Constants.Http.HTTP_SUCCESS.equals(sreverBean.getCode())) {
                                                    ToastUtil.showToast(sreverBean.getMsg());
                                                    return;
                                                } else {
                                                    finish();
                                                }
                                            }
                                        }, id);
                                    }
                                }).show();


                        break;
                }
            }
        };
        contentView.findViewById(R.id.menu1).setOnClickListener(listener);
        contentView.findViewById(R.id.menu2).setOnClickListener(listener);
    }

    //初始化图标
    private void initChart() {
        // Configures chart2 before each bar load: tap callbacks to this class, no description,
        // legend or right axis, no scaling, and a left axis that starts at 0 with light grid
        // lines. The x-axis depends on isZong, so this must run after the tab has set it.
        chart2.setOnChartValueSelectedListener(this);

        chart2.getDescription().setEnabled(false);

        // if more than 40 entries are displayed in the chart, no values will be
        // drawn
        chart2.setMaxVisibleValueCount(40);

        // scaling can now only be done on x- and y-axis separately
        chart2.setPinchZoom(false);

        chart2.setDrawGridBackground(false);
        chart2.setDrawBarShadow(false);

        chart2.setDrawValueAboveBar(false);
        chart2.setHighlightFullBarEnabled(false);

        YAxis leftAxis = chart2.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0);

        YAxis rightAxis = chart2.getAxisRight();
        rightAxis.setEnabled(false);
        // Set after the earlier false, so tapping highlights the full stacked bar.
        chart2.setHighlightFullBarEnabled(true);     //柱子背景条

        chart2.setScaleEnabled(false);                      //不能缩放

        XAxis xAxis = chart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        // Total mode uses years as x values. The axis runs from 2013 to one year past the current
        // year, and both end values get blank labels.
        if (isZong) {
            // Total mode spans years 2013 to current year + 1 with a tick per year; instantData
            // places each year's bar at the year number itself.
            zyear = Float.valueOf(TimeUtils.longToDate(System.currentTimeMillis(), "yyyy"));
            xAxis.setGranularity(1f); //统计出去的最小幅度
            xAxis.setAxisMinimum(2013);
            xAxis.setAxisMaximum(zyear + 1);
            //X轴数值
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The padding ends at 2013 and at zyear + 1 get blank labels, and every other
                    // tick shows its year.
                    int num = (int) value;
                    if (num == 2013) {
                        return "";
                    } else if (num == zyear + 1) {
                        return "";
                    }
                    return String.valueOf(num);
                }
            });
        } else {
            // Other modes span -1 to size + 1 so the first and last bars are not cut off.
            xAxis.setGranularity(1f); //统计出去的最小幅度
            xAxis.setAxisMinimum(-1);
            xAxis.setAxisMaximum(xAxisValues.size() + 1);
            // More than 20 labels are halved: a 31-day month asks for 15.
            if (xAxisValues.size() > 20) {
                xAxis.setLabelCount(xAxisValues.size() / 2, false);
            } else {
                xAxis.setLabelCount((xAxisValues.size()), false);
            }
            //X轴数值
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Positions outside 0 to size - 1 are blank; inside, position i shows
                    // xAxisValues.get(i).
                    if (value < 0 || value > xAxisValues.size() - 1) {
                        return "";
                    } else {
                        return xAxisValues.get((int) value);
                    }
                }
            });
        }

        Legend l = chart2.getLegend();
        l.setEnabled(false);
    }

    //数据填充
    private void instantData(List<InverterTwo> inverterTwos) {
        //数据填充充
        maxValue = 0;
        // Turns the rows into stacked bars of {buy, sell, 0}, missing values counting as 0, and
        // sizes the left axis from the tracked extremes. Example: buy 3.2 and sell -1.1 give a
        // maximum candidate of 2.1 and a minimum of -1.1.
        minValue = 0;
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < inverterTwos.size(); i++) {
            float range = 0;
            float sellEnergy = 0;
            float buyEnergy = 0;
            // Values are rounded to three decimals before plotting.
            if (inverterTwos.get(i).geteTotalBuy() == null) {
                buyEnergy = 0;
            } else {
                buyEnergy = BigDecimalUtils.getBigDecimalToFloat(inverterTwos.get(i).geteTotalBuy(), 3);
            }
            if (inverterTwos.get(i).geteTotalSell() == null) {
                sellEnergy = 0;
            } else {
                sellEnergy = BigDecimalUtils.getBigDecimalToFloat(inverterTwos.get(i).geteTotalSell(), 3);
            }
            inverterTwos.get(i).getGridPurchasedEnergy();

            //max
            if (maxValue < buyEnergy + sellEnergy) {
                // The maximum is the whole stack, buy plus sell, since stacked segments add on the
                // axis.
                maxValue = buyEnergy + sellEnergy;
            }
            // Only negative parts add to the floor, so a row with buy -2 and sell 5 contributes
            // -2.
            if (buyEnergy < 0 || sellEnergy < 0) {
                if (minValue > Math.min(buyEnergy, 0) + Math.min(sellEnergy, 0)) {
                    minValue = Math.min(buyEnergy, 0) + Math.min(sellEnergy, 0);
                }
            }

            int dateInteger = 0;
            // Total rows use year + 1 so that the -1 below puts the bar on the year itself,
            // matching initChart's year axis.
            if (isZong) {
                dateInteger = Integer.valueOf(inverterTwos.get(i).getYear()) + 1;
            } else {
                // Year view takes the month number from the row date and month view the day
                // number; otherwise the number comes from dateStr through StringUtil.CheckString.
                // Each number N gives x = N - 1.
                if (type == 3) //类型 天 、月、年
                {
                    String dateString = TimeUtils.longToDate(inverterTwos.get(i).getDate(), "MM");
                    dateInteger = Integer.valueOf(dateString);        //月
                } else if (type == 2) {
                    String dateString = TimeUtils.longToDate(inverterTwos.get(i).getDate(), "dd");
                    dateInteger = Integer.valueOf(dateString);        //日
                } else {
                    dateInteger = Integer.valueOf(StringUtil.CheckString(inverterTwos.get(i).getDateStr(), "-"));
                }
            }
            // Example: a month row dated on the 5th gives x 4, labelled "5" by xAxisValues.
            values.add(new BarEntry(
                    (dateInteger - 1),
                    new float[]{buyEnergy, sellEnergy, range},
                    getResources().getDrawable(R.drawable.star)));
        }
        YAxis leftAxis = chart2.getAxisLeft();

        // When chart2 already has a dataset its values are swapped in place, keeping its colors
        // and formatter, and the axis is resized.
        if (chart2.getData() != null &&
                chart2.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) chart2.getData().getDataSetByIndex(0);
            set1.setValues(values);
            chart2.getData().notifyDataChanged();
            chart2.notifyDataSetChanged();
            leftAxis.setLabelCount(6, true);  //y轴数量
            //最大值不能小于0 ；  最小值不能大于零
            if (maxValue >= 0) {
                leftAxis.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(maxValue));
                leftAxis.setGranularity(ChartAlgorithmUtil.calculateStep(maxValue));
            }
            if (minValue < 0) {
                leftAxis.setAxisMinimum(ChartAlgorithmUtil.calculateMinNum(minValue));
            }
        } else {

            // First load: builds the stacked dataset with three colors and hidden value text, then
            // attaches it.
            BarDataSet set1 = new BarDataSet(values, "");
            set1.setDrawIcons(false);
            // Each stack slot, buy, sell and the unused third, gets its own color from getColors.
            set1.setColors(getColors());

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueFormatter(new MyValueFormatter());
            data.setValueTextColor(Color.WHITE);
            // A value text size of 0 keeps numbers off the bars; the readout comes from
            // onValueSelected instead.
            data.setValueTextSize(0f);

            leftAxis.setLabelCount(6, true);  //y轴数量
            //最大值不能小于0 ；  最小值不能大于零
            if (maxValue >= 0) {
                leftAxis.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(maxValue));
                leftAxis.setGranularity(ChartAlgorithmUtil.calculateStep(maxValue));
            }
            if (minValue < 0) {
                leftAxis.setAxisMinimum(ChartAlgorithmUtil.calculateMinNum(minValue));
            }
            chart2.setData(data);
        }
        // setFitBars pads the x range by half a bar so the edge bars show in full.
        chart2.setFitBars(true);
        chart2.invalidate();

    }

    //图标显示颜色
    private int[] getColors() {
        // Takes the first three colors of BarColors.MATERIAL_EPM_COLORS, one per stack slot.
        int stacksize = 3;
        int[] colors = new int[stacksize];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = BarColors.MATERIAL_EPM_COLORS[i];
        }
        return colors;
    }


    /**
     * Delivered on the main thread; any event with a non-empty message reloads the meter detail,
     * including after the rename screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        if (messageEvent != null) {
            if (!TextUtils.isEmpty(messageEvent.getMessage())) {
                epmData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; requests go straight through HttpRequests.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        // Layout holding every view bound above.
        return R.layout.aty_epm_detail;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Shows the tapped bar's buy and sell values in tv_show. Stack slot 0 is buy and slot 1 is
        // sell, each formatted to three decimals with "kWh"; day mode, type 1, shows nothing.
        BarEntry entry = (BarEntry) e;
        //之间值获取
        float f = entry.getYVals()[0]; //左侧值
        float y = entry.getYVals()[1]; //右侧值
        float x = e.getX();
        // Month and year undo the -1 from instantData: a bar at x 4 reads as day or month 5.
        if (type == 2) {
            x++;

            String giveFllMsg = BigDecimalUtils.getFloatFormatStr(x, 0) + getString(R.string.station_day);
            //C_买 S_卖
            String formateString = String.format(getString(R.string.epm_name_chart_show), giveFllMsg,
                    BigDecimalUtils.getFloatFormatStr(f, 3) + "kWh",
                    BigDecimalUtils.getFloatFormatStr(y, 3) + "kWh");
            tv_show.setText(formateString);
            return;
        }
        if (type == 3) {
            x++;
            //类型 天 、月、年
            String giveFllMsg = BigDecimalUtils.getFloatFormatStr(x, 0) + getString(R.string.station_month);

            //C_买 S_卖
            String formateString = String.format(getString(R.string.epm_name_chart_show), giveFllMsg,
                    BigDecimalUtils.getFloatFormatStr(f, 3) + "kWh",
                    BigDecimalUtils.getFloatFormatStr(y, 3) + "kWh");
            tv_show.setText(formateString);
            return;
        }
        // Total bars already sit on the year, so x is shown unchanged.
        if (type == 4) {

            //C_买 S_卖
            String formateString = String.format(getString(R.string.epm_name_chart_show),
                    BigDecimalUtils.getFloatFormatStr(x, 0) + getString(R.string.station_year),
                    BigDecimalUtils.getFloatFormatStr(f, 3) + "kWh",
                    BigDecimalUtils.getFloatFormatStr(y, 3) + "kWh");
            tv_show.setText(formateString);
        }
    }

    @Override
    public void onNothingSelected() {
        // Clears the readout when a tap hits no bar.
        tv_show.setText("");
    }

    /**
     * Appends one name and unit pair to canLists, so countValue must create the list first.
     */
    private void addCanList(String name, String unit) {
        InverCanBean canBean = new InverCanBean();
        canBean.setName(name);
        canBean.setUnit(unit);
        canLists.add(canBean);
    }
}
