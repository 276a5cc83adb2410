/*
 * Shows the history of the device named by the Intent's id extra on a full-screen horizontal
 * screen with four tabs chosen by radio buttons. The day tab draws selected parameters as lines in
 * chart1; the month, year and total tabs draw stacked bought and sold energy as bars in chart2.
 * Each tab builds a request map from the Intent values and calls a singleton HttpRequests method,
 * and the subscriber's success callback rebuilds the chart. The shown date is kept as text in
 * tv_date, which the arrow buttons step and the fetch methods parse, while the long field time
 * changes only at start and through the date picker. A side drawer holds toggle tiles whose flags
 * countValue turns into the comma-joined info string when the drawer closes, and that string
 * drives a new day request.
 */
package com.belsatra.activity;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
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
import com.belsatra.adapter.GirdEpmShowAdapter;
import com.belsatra.adapter.InverMarkShowAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.InverCanBean;
import com.belsatra.mvp.model.InverLineShow;
import com.belsatra.mvp.model.history.inverter.InverterOneV2;
import com.belsatra.mvp.model.history.inverter.InverterTwo;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.BarColors;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.ChartAlgorithmUtil;
import com.belsatra.utils.ChartNum;
import com.belsatra.utils.CustomPopWindow;
import com.belsatra.utils.DensityUtil;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.DownLineUtils;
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

public class EpmHoriActivity extends BaseActivity  implements MyInverMarkerView.MarkTimeLister,OnChartValueSelectedListener{
    /**
     * Extra key for the device id; initView reads the same "id" key as a literal, so both must
     * change together.
     */
    public static final String EPM_ID = "id";
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.img_left_date)
    ImageView img_left_date;
    @Bind(R.id.img_right_date)
    ImageView  img_right_date;
    @Bind(R.id.chart1)
    LineChart chart1;
    @Bind(R.id.tv_show)
    TextView  tv_show;
    @Bind(R.id.tv_no_data)
    TextView  tv_no_data;
    @Bind(R.id.tv_date)
    TextView  tv_date;
    @Bind(R.id.ln_hor_can_set)
    LinearLayout ln_hor_can_set;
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
    @Bind(R.id.ln_time_check)
    LinearLayout ln_time_check;
    @Bind(R.id.lnBarShow)
    LinearLayout  lnBarShow;
    @Bind(R.id.tv_left_dw)
    TextView  tv_left_dw;
    @Bind(R.id.tv_right_dw)
    TextView  tv_right_dw;
    @Bind(R.id.tv_sno)
    TextView  tv_sno;
    @Bind(R.id.chart2)
    BarChart  chart2;
    @Bind(R.id.ln_right)
    LinearLayout  ln_right;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @Bind(R.id.re_sure)
    RelativeLayout re_sure;
    @Bind(R.id.re_reset)
    RelativeLayout re_reset;
    @Bind(R.id.ln_no_data)
    LinearLayout ln_no_data;
    @Bind(R.id.re_time)
    RelativeLayout re_time;
    @Bind(R.id.grid_line)
    GridView grid_line;

    /**
     * Reset to 0 by MonthDatas and YearDatas whenever the bar labels are rebuilt; the bar axis
     * itself is sized from maxValue in instantData.
     */
    private float monthMaxData = 0;
    /**
     * Running extremes for the day chart, reset on each successful day response. dayMaxData sizes
     * the left axis and dayRightMaxData the right one, while dayminData is shared by both and only
     * lowers an axis minimum once it drops below 0.
     */
    private float dayMaxData = 0;
    private float dayminData = 0;
    private float dayRightMaxData =0;
    List<ChartNum>   Nlists= new ArrayList<>();
    ChartNum chartNum;
    /**
     * Bar chart labels "1" to "n", filled by MonthDatas with the days of the month or by YearDatas
     * with 12 months. initChart reads its size for the axis range and its formatter indexes into
     * it, so it must be filled before a month or year response arrives.
     */
    private List<String>  xAxisValues=new ArrayList<>();
    private boolean state=false;
    // 图表类型: 1日 2月 3年 4总
    private int  type= 1;
    /**
     * Set by the chart1 touch listener and cleared at the end of each sendTime, so a marker popup
     * opens only after a real touch and at most once per touch.
     */
    private  boolean isDian=false;
    /**
     * Parameter names joined with commas. They are sent as searchInfo and used to pick getters on
     * InverterOneV2 by reflection. initView replaces this default with the Intent's info extra,
     * and countValue falls back to p_epm_total when no tile is on.
     */
    private String info="p_epm_total";
    /**
     * Parallel lists that feed the legend grid. addDesLine appends a name and its colour together,
     * so the same index in both lists describes one series. They are created on the first
     * successful day response and cleared on later ones.
     */
    private List<String>  epmName;
    private List<Integer> colorList;
    /**
     * Whole hours from the Intent's daylight extra, 0 when that extra is empty. The value is
     * subtracted in the hour shift applied to day chart x values.
     */
    private  int  daylight;
    private String id;
    /**
     * Time-zone value from the Intent. It is sent as timeZone, and when it is not null the day
     * charts parse it with Integer.parseInt to shift points, so it must hold an integer string.
     */
    private String timez;
    private String dayorMonth;
    private String staId;
    /**
     * Copied into pacUtil, leftUnit and rightUnit by addLinesV2 and cleared by the empty-data
     * paths.
     */
    private String unit="";
    private String rightUnit="";
    private String leftUnit="";
    /**
     * Unit text passed to InverMarkShowAdapter for the marker popup; addLinesV2 sets it from unit
     * on every point.
     */
    private String pacUtil="";
    GirdEpmShowAdapter  girdEpmShowAdapter;
    /**
     * Values returned by getCheckToString for the checked radio button, from day 0 to total 3. The
     * type field uses its own scale, 1 for day to 4 for total, so type is one more than the
     * matching TYPE_ constant. instantData and onValueSelected test type, while the listeners and
     * requestData test these constants.
     */
    public static final int TYPE_DAY =0;
    public static final int TYPE_MONTH =1;
    public static final int TYPE_YEAR =2;
    public static final int TYPE_TOTAL =3;
    /**
     * True only while the total tab is checked. It makes initChart build a year axis and
     * instantData place each bar at its year.
     */
    private boolean isZong=false;
    /**
     * Extremes of the stacked bar sums, reset at the start of each instantData call and used to
     * size chart2's left axis.
     */
    private float maxValue=0;
    private float minValue=0;
    //当前日期时间(Day-Month-Year)
    long   time;
    /**
     * Bar rows rebuilt from each month, year or total response. Buy and sell energy sit in the
     * eTotalBuy and eTotalSell fields, which instantData reads.
     */
    List<InverterTwo> lists;
    //曲线参数选择状态
    private boolean isIvR=false,isIvS=false,  isIvT=false , isIaR=false,
            isIaS=false,  isIaT=false , isP1=false,isP2=false, isP3=false, isP4=false,
            isOther1=false,isOther2=false,isElectricity1=false,isElectricity2=false,isElectricity3=false,
            isElectricity4=false,isElectricity5=false,isElectricity6=false,isElectricity7=false;
    @Bind(R.id.reEpmIvR)
    RelativeLayout reEpmIvR;
    @Bind(R.id.reEpmIvS)
    RelativeLayout  reEpmIvS;
    @Bind(R.id.reEpmIvT)
    RelativeLayout  reEpmIvT;
    @Bind(R.id.reEpmIaR)
    RelativeLayout  reEpmIaR;
    @Bind(R.id.reEpmIaS)
    RelativeLayout  reEpmIaS;
    @Bind(R.id.reEpmIaT)
    RelativeLayout  reEpmIaT;

    @Bind(R.id.reEpmP1)
    RelativeLayout  reEpmP1;
    @Bind(R.id.reEpmP2)
    RelativeLayout  reEpmP2;
    @Bind(R.id.reEpmP3)
    RelativeLayout  reEpmP3;
    @Bind(R.id.reOther1)
    RelativeLayout  reOther1;
    @Bind(R.id.reOther2)
    RelativeLayout  reOther2;

    @Bind(R.id.reElectricity1)
    RelativeLayout  reElectricity1;
    @Bind(R.id.reElectricity2)
    RelativeLayout  reElectricity2;
    @Bind(R.id.reElectricity3)
    RelativeLayout  reElectricity3;
    @Bind(R.id.reElectricity4)
    RelativeLayout  reElectricity4;
    @Bind(R.id.reElectricity5)
    RelativeLayout  reElectricity5;
    @Bind(R.id.reTotalElectricity)
    RelativeLayout  reTotalElectricity;
    @Bind(R.id.reTotalPower7)
    RelativeLayout  reTotalPower7;

    @Bind(R.id.tvEpm1)
    TextView  tvEpm1;
    @Bind(R.id.tvEpm2)
    TextView  tvEpm2;
    @Bind(R.id.tvEpm3)
    TextView  tvEpm3;
    @Bind(R.id.tvEpm4)
    TextView  tvEpm4;
    @Bind(R.id.tvEpm5)
    TextView  tvEpm5;
    @Bind(R.id.tvEpm6)
    TextView  tvEpm6;
    @Bind(R.id.tvEpm7)
    TextView  tvEpm7;
    @Bind(R.id.tvEpm8)
    TextView  tvEpm8;
    @Bind(R.id.tvEpm9)
    TextView  tvEpm9;
    @Bind(R.id.tvEpm10)
    TextView  tvEpm10;
    @Bind(R.id.tvEpm11)
    TextView  tvEpm11;
    @Bind(R.id.tvEpm12)
    TextView  tvEpm12;
    @Bind(R.id.tvEpm13)
    TextView  tvEpm13;
    @Bind(R.id.tvEpm14)
    TextView  tvEpm14;
    @Bind(R.id.tvEpm15)
    TextView  tvEpm15;
    @Bind(R.id.tvEpm16)
    TextView  tvEpm16;
    @Bind(R.id.tvEpm17)
    TextView  tvEpm17;
    @Bind(R.id.tvEpm18)
    TextView  tvEpm18;
    @Bind(R.id.tvEpm21)
    TextView  tvEpm21;
    @Bind(R.id.tvEpm22)
    TextView  tvEpm22;
    @Bind(R.id.tvEpm23)
    TextView  tvEpm23;
    @Bind(R.id.tvEpm25)
    TextView  tvEpm25;

    @Bind(R.id.tvEpm26)
    TextView  tvEpm26;
    @Bind(R.id.tvEpm27)
    TextView  tvEpm27;
    @Bind(R.id.tvEpm28)
    TextView  tvEpm28;
    @Bind(R.id.tvEpm29)
    TextView  tvEpm29;
    @Bind(R.id.tvEpm30)
    TextView  tvEpm30;
    @Bind(R.id.tvEpm31)
    TextView  tvEpm31;
    @Bind(R.id.tvEpm32)
    TextView  tvEpm32;
    @Bind(R.id.tvEpm33)
    TextView  tvEpm33;
    @Bind(R.id.tvEpm34)
    TextView  tvEpm34;
    @Bind(R.id.tvEpm35)
    TextView  tvEpm35;
    @Bind(R.id.tvEpm36)
    TextView  tvEpm36;
    @Bind(R.id.tvEpm37)
    TextView  tvEpm37;
    @Bind(R.id.tvEpm38)
    TextView  tvEpm38;

    /**
     * oldCan holds the camel-case form of the first selected name. initLinesChartV2 compares the
     * first three characters of each name with it to choose the left or right axis, and fenxiData
     * resets it to empty before each build.
     */
    private String sno,oldCan;
    /**
     * Starts as the Intent's canList extra. countValue replaces it with a new list of name and
     * unit pairs each time the drawer closes.
     */
    private List<InverCanBean> canLists;
    /**
     * Kept so the previous marker popup can be dismissed before a new one is shown.
     */
    private CustomPopWindow mCustomPopWindow2;

    //点击的x
    int chartX;
    /**
     * chartX and chartY hold the raw screen coordinates of the last touch on chart1; sendTime uses
     * them to place the popup near the finger.
     */
    int chartY;
    private int widthPixels;
    /**
     * Current calendar year as a float, set by initChart in total mode. The x-axis formatter reads
     * it later, when labels are drawn, to blank the label one past it.
     */
    float zyear;
    private String staID;
    /**
     * Optional. Only the day request sends it, as installerId, and only when it is not empty.
     */
    private String installerId;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_epm_hori;
    }

    /**
     * No presenter is used; each request in this activity goes straight through HttpRequests.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    // 初始化
    @Override
    public void initView() {
        // Reads the screen's parameters from the Intent. The first day request made in initData
        // uses the id, timez, info and daylight values read here.
        super.initView();
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The day request puts id in its map even when it is null, while the bar requests add it
        // only when it is not empty.
        id=getIntent().getStringExtra("id");//获取id
        timez=getIntent().getStringExtra("timez");//获取时区
        staId=getIntent().getStringExtra("stationId");//获取staID
        installerId=getIntent().getStringExtra("installerId");//获取installerId
        info=getIntent().getStringExtra("info");//获取info
        sno=getIntent().getStringExtra("sno");//获取sno
        // Unchecked cast of the serializable extra; the element type is only checked when an
        // element is read.
        canLists= (List<InverCanBean>) getIntent().getSerializableExtra("canList");//获取canList
        // A missing or empty daylight extra means 0; any other value must parse as an integer, or
        // Integer.parseInt throws during start-up.
        if (StringUtil.isEmpty(getIntent().getStringExtra("daylight"))){
            daylight=0;
        }else {
            daylight=Integer.parseInt(getIntent().getStringExtra("daylight"));
        }
        name=getIntent().getStringExtra("name");//获取name
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        widthPixels = displayMetrics.widthPixels;
        // time starts at the current moment, so the first screen opens on today.
        time =System.currentTimeMillis();
        tv_title.setText(staId);

        // The title falls back to the epm_msg1 string when no name is passed, replacing the staId
        // text set just above.
        if (StringUtil.isEmpty(name)){
            tv_title.setText(R.string.epm_msg1);
        }else {
            tv_title.setText(name);
        }
        // The sno label keeps its layout text unless a non-empty sno extra is passed.
        if (!StringUtil.isEmpty(sno)){
            tv_sno.setText(sno);
        }
    }

    private String name;
    /**
     * tvTempInit runs first because it writes tv_date and the right-arrow state for the checked
     * tab. requestData(TYPE_DAY) then loads day data from time, whichever tab is checked.
     */
    @Override
    public void initData() {
        super.initData();
        tvTempInit(time);
        requestData(TYPE_DAY);
    }

    /**
     * Wires every control. The arrows and the date picker reload data for the current tab, and the
     * radio group switches the tab layout and loads it. The drawer tiles only change flags; the
     * reload happens when the drawer closes.
     */
    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Parses tv_date with the pattern of the checked tab, steps it back one unit and fetches
        // for the new text. The total tab has no branch, so the arrow does nothing there. Text
        // that does not match the pattern throws ParseException, which is only printed, and the
        // date stays unchanged.
        img_left_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = getCheckToString(rg_group);
                if (i==TYPE_DAY){
                    try {
                        Date date= TimeUtils.stringToDate(tv_date.getText().toString().trim(),"yyyy-MM-dd");
                        lastTimes(date);
                        // tv_date is read again here because lastTimes has just written the
                        // stepped date into it.
                        fenxiData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }else if (i==TYPE_MONTH){
                    try {
                        Date date=TimeUtils.stringToDate(tv_date.getText().toString().trim(),"yyyy-MM");
                        lastTimes(date);
                        chartMonthData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }else if (i==TYPE_YEAR) {
                    try {
                        Date date=TimeUtils.stringToDate(tv_date.getText().toString().trim(),"yyyy");
                        lastTimes(date);
                        chartYearData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Same flow as the left arrow, one unit forward. openNestDay, openNestMonth and
        // openNestYear disable this button when TimeUtils reports the shown period as the current
        // one, which stops stepping past it.
        img_right_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = getCheckToString(rg_group);
                if (i==TYPE_DAY){
                    try {
                        Date date=TimeUtils.stringToDate(tv_date.getText().toString().trim(),"yyyy-MM-dd");
                        nextTimes(date);
                        fenxiData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }else  if (i==TYPE_MONTH){
                    try {
                        Date date=TimeUtils.stringToDate(tv_date.getText().toString().trim(),"yyyy-MM");
                        nextTimes(date);
                        chartMonthData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }else if (i==TYPE_YEAR) {
                    try {
                        Date date=TimeUtils.stringToDate(tv_date.getText().toString().trim(),"yyyy");
                        nextTimes(date);
                        chartYearData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Each tab first reformats tv_date from the field time, so switching tabs returns to the
        // date last picked, not a date reached with the arrows. Each branch then sets type (1 to
        // 4), hides the charts and no-data view until a response arrives, and starts the fetch for
        // its period.
        rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                tv_date.setVisibility(View.VISIBLE);
                tv_date.setEnabled(true);
                // getCheckToString already sees the newly checked button at this point, so
                // tvTempInit formats tv_date and rebuilds the bar labels for the tab being opened.
                tvTempInit(time);
                switch (i) {
                    case R.id.rb_day:
                        // Day tab: the parameter button ln_hor_can_set and the legend grid are
                        // shown only here. fenxiData shows chart1 again only when the response has
                        // timestamps.
                        isZong=false;
                        chart1.setVisibility(View.INVISIBLE);
                        chart2.setVisibility(View.GONE);
                        ln_no_data.setVisibility(View.GONE);
                        re_time.setVisibility(View.VISIBLE);
                        ln_hor_can_set.setVisibility(View.VISIBLE);
                        type=1;
                        tv_show.setText("");
                        tv_right_dw.setVisibility(View.INVISIBLE);
                        openNestDay();
                        dayMaxData=0;
                        lnBarShow.setVisibility(View.GONE);
                        grid_line.setVisibility(View.VISIBLE);
                        // Day data is requested for time rather than for tv_date, but right after
                        // tvTempInit both hold the same day.
                        String fenxiDate = TimeUtils.longToDate(time, "yyyy-MM-dd");
                        fenxiData(fenxiDate);
                        chart2.setVisibility(View.GONE);
                        break;
                    case R.id.rb_month:
                        isZong=false;
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.INVISIBLE);
                        ln_no_data.setVisibility(View.GONE);
                        tv_show.setVisibility(View.VISIBLE);
                        re_time.setVisibility(View.VISIBLE);
                        ln_hor_can_set.setVisibility(View.GONE);
                        tv_show.setText("");
                        tv_right_dw.setText("");
                        type=2;
                        state=false;
                        openNestMonth();
                        dayorMonth=getString(R.string.station_day);
                        lnBarShow.setVisibility(View.GONE);
                        grid_line.setVisibility(View.GONE);
                        // tvTempInit has already filled xAxisValues with the days of this month,
                        // which initChart needs when the response arrives.
                        String formartMonth=TimeUtils.longToDate(time,"yyyy-MM");
                        chartMonthData(formartMonth);
                        chart1.setVisibility(View.GONE);
                        break;
                    case R.id.rb_year:
                        isZong=false;
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.INVISIBLE);
                        ln_no_data.setVisibility(View.GONE);
                        tv_show.setVisibility(View.VISIBLE);
                        re_time.setVisibility(View.VISIBLE);
                        ln_hor_can_set.setVisibility(View.GONE);
                        tv_show.setText("");
                        tv_right_dw.setText("");
                        type=3;
                        state=false;
                        lnBarShow.setVisibility(View.GONE);
                        grid_line.setVisibility(View.GONE);
                        // The year tab sets its own labels through tvTempInit's YearDatas, 12
                        // entries, before chartYearData is called.
                        dayorMonth=getString(R.string.station_month);
                        openNestYear();
                        String formartYear =TimeUtils.longToDate(time,"yyyy");
                        chartYearData(formartYear);
                        chart1.setVisibility(View.GONE);

                        break;
                    case R.id.rb_total:
                        // The total tab hides the date row re_time because the total request takes
                        // no date, and it sets isZong before the request so the response is drawn
                        // on a year axis.
                        isZong=true;
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.INVISIBLE);
                        ln_no_data.setVisibility(View.GONE);
                        tv_show.setVisibility(View.VISIBLE);
                        re_time.setVisibility(View.GONE);
                        ln_hor_can_set.setVisibility(View.GONE);
                        tv_show.setText("");
                        tv_right_dw.setText("");
                        lnBarShow.setVisibility(View.GONE);
                        grid_line.setVisibility(View.GONE);
                        type=4;
                        state=true;
                        if (!Nlists.isEmpty()){
                            Nlists.clear();
                        }
                        dayorMonth=getString(R.string.station_year);
                        chartTotalData();
                        break;
                }
            }
        });

        // Opens a picker that matches the checked tab; the total tab gets no picker. The chosen
        // moment becomes the new time, so later tab switches start from it, and requestData
        // reloads using the tab type captured when the picker opened.
        ln_time_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int dateType = getCheckToString(rg_group);
                OnDateSetListener listener = new OnDateSetListener(){
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        time = millseconds;
                        tvTempInit(time);
                        requestData(dateType);
                    }
                };
                if(dateType == TYPE_DAY){
                    TimePickerUtils.showYearMonthDay(EpmHoriActivity.this,getSupportFragmentManager(),time,listener);
                }else if(TYPE_MONTH == dateType){
                    TimePickerUtils.showYearMonth(EpmHoriActivity.this,getSupportFragmentManager(),time,listener);
                }else if(TYPE_YEAR == dateType){
                    TimePickerUtils.showYear(EpmHoriActivity.this,getSupportFragmentManager(),time,listener);
                }
            }
        });

        // Opens the parameter drawer on the right. re_sure closes it, and closing runs countValue.
        ln_hor_can_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!drawer_layout.isDrawerOpen(ln_right)){
                    drawer_layout.openDrawer(ln_right);
                }
            }
        });
        // Records the raw touch point and arms isDian. Returning false leaves the touch
        // unconsumed, so MPAndroidChart still handles it and highlighting and the marker work as
        // usual.
        chart1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                isDian=true;
                chartX = (int) motionEvent.getRawX();
                chartY = (int) motionEvent.getRawY();
                return false;
            }
        });
        // Unlocks the drawer while it is open and locks it closed after each close, so from then
        // on swiping cannot open it and ln_hor_can_set is the way in. Every close runs countValue,
        // which reloads the day chart even when no tile changed.
        drawer_layout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View view, float v) {

            }

            @Override
            public void onDrawerOpened(@NonNull View view) {
                drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

            }

            @Override
            public void onDrawerClosed(@NonNull View view) {
                drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                countValue();
            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });
        re_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawer_layout.isDrawerOpen(ln_right)){
                    drawer_layout.closeDrawer(ln_right);
                }
            }
        });
        // Only clears the tiles through delAll; nothing is requested until the drawer closes.
        re_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delAll();
            }
        });
        // Each tile toggles one flag. Turning a tile on sets its flag first so overstepNum counts
        // the new choice; if that makes more than two unit groups, the flag is set back and the
        // tile keeps its unselected look. Turning a tile off does no check and restores the grey
        // shape_skid_hui background and the regis_succ text colour.
        reEpmIvR.setOnClickListener(view -> {
            if (isIvR){
                isIvR=false;
                reEpmIvR.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm1.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm2.setTextColor(getResources().getColor(R.color.regis_succ));
            }else {
                isIvR=true;
                if (overstepNum()==true){
                    isIvR=false;
                }else {
                    reEpmIvR.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm1.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm2.setTextColor(getResources().getColor(R.color.login_line_color));
                }

            }
        });
        // Toggles isIvS, which countValue sends as u_ac2, in the V group.
        reEpmIvS.setOnClickListener(view -> {
            if (isIvS){
                isIvS=false;
                reEpmIvS.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm3.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm4.setTextColor(getResources().getColor(R.color.regis_succ));
            }else {
                isIvS=true;
                if (overstepNum()==true){
                    isIvS=false;
                }else {
                    reEpmIvS.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm3.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm4.setTextColor(getResources().getColor(R.color.login_line_color));
                }

            }
        });
        // Toggles isIvT, sent as u_ac3, also in the V group, so the three voltage tiles together
        // count as one group.
        reEpmIvT.setOnClickListener(view -> {
            if (isIvT){
                isIvT=false;
                reEpmIvT.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm5.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm6.setTextColor(getResources().getColor(R.color.regis_succ));
            }else {
                isIvT=true;
                if (overstepNum()==true){
                    isIvT=false;
                }else {
                    reEpmIvT.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm5.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm6.setTextColor(getResources().getColor(R.color.login_line_color));
                }

            }
        });
        // Toggles isIaR, sent as i_ac1. The three current tiles share the A group, so any number
        // of them counts once.
        reEpmIaR.setOnClickListener(view -> {
            if (isIaR){
                isIaR=false;
                reEpmIaR.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm7.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm8.setTextColor(getResources().getColor(R.color.regis_succ));
            }else {
                isIaR=true;
                if (overstepNum()==true){
                    isIaR=false;
                }else {
                    reEpmIaR.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm7.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm8.setTextColor(getResources().getColor(R.color.login_line_color));
                }

            }
        });
        // Toggles isIaS, sent as i_ac2 in the A group.
        reEpmIaS.setOnClickListener(view -> {
            if (isIaS){
                isIaS=false;
                reEpmIaS.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm9.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm10.setTextColor(getResources().getColor(R.color.regis_succ));
            }else {
                isIaS=true;
                if (overstepNum()==true){
                    isIaS=false;
                }else {
                    reEpmIaS.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm9.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm10.setTextColor(getResources().getColor(R.color.login_line_color));
                }

            }
        });
        // Toggles isIaT, sent as i_ac3 in the A group.
        reEpmIaT.setOnClickListener(view -> {
            if (isIaT){
                isIaT=false;
                reEpmIaT.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm11.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm12.setTextColor(getResources().getColor(R.color.regis_succ));
            }else {
                isIaT=true;
                if (overstepNum()==true){
                    isIaT=false;
                }else {
                    reEpmIaT.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm11.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm12.setTextColor(getResources().getColor(R.color.login_line_color));
                }

            }
        });
        // Toggles isP1, sent as p_ac1 in the kW group; the day chart scales its values by 0.001.
        reEpmP1.setOnClickListener(view -> {
            if (isP1){
                isP1=false;
                reEpmP1.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm13.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm14.setTextColor(getResources().getColor(R.color.regis_succ));
            }else {
                isP1=true;
                if (overstepNum()==true){
                    isP1=false;
                }else {
                    reEpmP1.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm13.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm14.setTextColor(getResources().getColor(R.color.login_line_color));
                }

            }
        });

        // Toggles isP2, sent as p_ac2 in the kW group.
        reEpmP2.setOnClickListener(view -> {
            if (isP2){
                isP2=false;
                reEpmP2.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm15.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm16.setTextColor(getResources().getColor(R.color.regis_succ));
            }else {
                isP2=true;
                if (overstepNum()==true){
                    isP2=false;
                }else {
                    reEpmP2.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm15.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm16.setTextColor(getResources().getColor(R.color.login_line_color));
                }

            }
        });
        // Toggles isP3, sent as p_ac3 in the kW group.
        reEpmP3.setOnClickListener(view -> {
            if (isP3){
                isP3=false;
                reEpmP3.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm17.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm18.setTextColor(getResources().getColor(R.color.regis_succ));
            }else {
                isP3=true;
                if (overstepNum()==true){
                    isP3=false;
                }else {
                    reEpmP3.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm17.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm18.setTextColor(getResources().getColor(R.color.login_line_color));
                }

            }
        });
        // Toggles isOther1, sent as fac_meter. overstepNum counts it as a group of its own.
        reOther1.setOnClickListener(view -> {
            if (isOther1){
                isOther1=false;
                reOther1.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm21.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm22.setTextColor(getResources().getColor(R.color.regis_succ));
            }else {
                isOther1=true;
                if (overstepNum()==true){
                    isOther1=false;
                }else {
                    reOther1.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm21.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm22.setTextColor(getResources().getColor(R.color.login_line_color));
                }

            }
        });
        // Toggles isOther2, sent as power_factor, a group of its own. Only tvEpm23 changes colour
        // for this tile.
        reOther2.setOnClickListener(view -> {
            if (isOther2){
                isOther2=false;
                reOther2.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm23.setTextColor(getResources().getColor(R.color.regis_succ));
            }else {
                isOther2=true;
                if (overstepNum()==true){
                    isOther2=false;
                }else {
                    reOther2.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm23.setTextColor(getResources().getColor(R.color.login_line_color));
                }

            }
        });


        // Toggles isElectricity1, sent as p_inverter_total in the kW group.
        reElectricity1.setOnClickListener(view -> {
            if (isElectricity1){
                isElectricity1=false;
                reElectricity1.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm25.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm26.setTextColor(getResources().getColor(R.color.regis_succ));
            }else {
                isElectricity1=true;
                if (overstepNum()==true){
                    isElectricity1=false;
                }else {
                    reElectricity1.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm25.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm26.setTextColor(getResources().getColor(R.color.login_line_color));
                }

            }
        });
        // Toggles isElectricity2, sent as e_toaal_inverter in the kWh group.
        reElectricity2.setOnClickListener(view -> {
            if (isElectricity2){
                isElectricity2=false;
                reElectricity2.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm27.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm28.setTextColor(getResources().getColor(R.color.regis_succ));
            }else {
                isElectricity2=true;
                if (overstepNum()==true){
                    isElectricity2=false;
                }else {
                    reElectricity2.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm27.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm28.setTextColor(getResources().getColor(R.color.login_line_color));
                }

            }
        });reElectricity3.setOnClickListener(view -> {
            // Toggles isElectricity3, sent as p_load in the kW group.
            if (isElectricity3){
                isElectricity3=false;
                reElectricity3.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm29.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm30.setTextColor(getResources().getColor(R.color.regis_succ));
            }else {
                isElectricity3=true;
                if (overstepNum()==true){
                    isElectricity3=false;
                }else {
                    reElectricity3.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm29.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm30.setTextColor(getResources().getColor(R.color.login_line_color));
                }

            }
        });reElectricity4.setOnClickListener(view -> {
            // Toggles isElectricity4, sent as e_total_buy in the kWh group.
            if (isElectricity4){
                isElectricity4=false;
                reElectricity4.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm31.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm32.setTextColor(getResources().getColor(R.color.regis_succ));
            }else {
                isElectricity4=true;
                if (overstepNum()==true){
                    isElectricity4=false;
                }else {
                    reElectricity4.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm31.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm32.setTextColor(getResources().getColor(R.color.login_line_color));
                }

            }
        });reElectricity5.setOnClickListener(view -> {
            // Toggles isElectricity5, sent as e_total_sell in the kWh group.
            if (isElectricity5){
                isElectricity5=false;
                reElectricity5.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm33.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm34.setTextColor(getResources().getColor(R.color.regis_succ));
            }else {
                isElectricity5=true;
                if (overstepNum()==true){
                    isElectricity5=false;
                }else {
                    reElectricity5.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm33.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm34.setTextColor(getResources().getColor(R.color.login_line_color));
                }

            }
        });
        // reTotalElectricity toggles isElectricity6, sent as e_total_load in the kWh group.
        reTotalElectricity.setOnClickListener(view -> {
            if (isElectricity6){
                isElectricity6=false;
                reTotalElectricity.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm35.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm36.setTextColor(getResources().getColor(R.color.regis_succ));
            }else {
                isElectricity6=true;
                if (overstepNum()==true){
                    isElectricity6=false;
                }else {
                    reTotalElectricity.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm35.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm36.setTextColor(getResources().getColor(R.color.login_line_color));
                }

            }
        });
        // reTotalPower7 toggles isElectricity7, sent as p_epm_total, the same name countValue uses
        // when no tile is on.
        reTotalPower7.setOnClickListener(view -> {
            if (isElectricity7){
                isElectricity7=false;
                reTotalPower7.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
                tvEpm37.setTextColor(getResources().getColor(R.color.regis_succ));
                tvEpm38.setTextColor(getResources().getColor(R.color.regis_succ));
            }else {
                isElectricity7=true;
                if (overstepNum()==true){
                    isElectricity7=false;
                }else {
                    reTotalPower7.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvEpm37.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvEpm38.setTextColor(getResources().getColor(R.color.login_line_color));
                }

            }
        });

    }

    /**
     * Reloads the chart for a TYPE_ constant using the field time, not tv_date. Only the total
     * case clears tv_show here; the month and year paths rely on the MonthDatas or YearDatas call
     * in tvTempInit having cleared it just before.
     */
    private void requestData(int dateType) {
        switch (dateType){
            case  TYPE_TOTAL:
                tv_show.setText("");
                chartTotalData();
                break;
            case  TYPE_DAY:
                String fenxiDate = TimeUtils.longToDate(time, "yyyy-MM-dd");
                fenxiData(fenxiDate);
                break;
            case  TYPE_MONTH:
                String formartMonth=TimeUtils.longToDate(time,"yyyy-MM");
                chartMonthData(formartMonth);
                break;
            case  TYPE_YEAR:
                String formartYear=TimeUtils.longToDate(time,"yyyy");
                chartYearData(formartYear);
                break;
        }
    }

    //进行时间初始化
    private void tvTempInit(long time) {
        // Writes time into tv_date in the checked tab's pattern and, for month and year, rebuilds
        // the bar labels before any request. The total tab shows the year but builds no labels,
        // because initChart draws its own year axis there. SimpleDateFormat uses the device's
        // default time zone, so the shown date is local, not shifted by timez.
        int checkNum = getCheckToString(rg_group);
        switch (checkNum) {
            case TYPE_DAY:
                tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(time)));
                openNestDay();
                break;
            case TYPE_MONTH:
                tv_date.setText(new SimpleDateFormat("yyyy-MM").format(new java.util.Date(time)));
                String dartMonth=tv_date.getText().toString();
                // getDaysByYearMonth receives the "yyyy-MM" text just written; for example, a
                // 30-day month gives labels "1" to "30".
                MonthDatas(TimeUtils.getDaysByYearMonth(dartMonth));
                openNestMonth();
                break;
            case TYPE_YEAR:
                tv_date.setText(new SimpleDateFormat("yyyy").format(new java.util.Date(time)));
                YearDatas();
                openNestYear();
                break;
            case TYPE_TOTAL:
                tv_date.setText(new SimpleDateFormat("yyyy").format(new java.util.Date(time)));
                break;
        }
    }
    //获取选择时间的类型
    private int getCheckToString(RadioGroup group) {
        // Maps the checked button to a TYPE_ constant by comparing the found view with each bound
        // button, and treats anything other than day, month or year as total. Precondition: one
        // button must be checked, since otherwise getCheckedRadioButtonId returns -1 and
        // findViewById returns null.
        if (group.findViewById(group.getCheckedRadioButtonId()).equals(rb_day)) {
            return TYPE_DAY;
        } else if (group.findViewById(group.getCheckedRadioButtonId()).equals(rb_month)) {
            return TYPE_MONTH;
        } else if (group.findViewById(group.getCheckedRadioButtonId()).equals(rb_year)) {
            return TYPE_YEAR;
        } else {
            return TYPE_TOTAL;
        }
    }
    //  向前
    private void lastTimes(Date date) {
        // Steps tv_date back one day, month or year with Calendar, which carries across
        // boundaries, so stepping back from the first of a month gives the last day of the month
        // before. Only tv_date changes; the field time keeps its value. Month and year also
        // rebuild xAxisValues so the next bar chart matches the new period's length, and the day
        // step zeroes dayMaxData.
        int checknum = getCheckToString(rg_group);
        if (checknum == TYPE_DAY) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
            openNestDay();
            dayMaxData = 0;
        } else if (checknum == TYPE_MONTH) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, -1);
            tv_date.setText(new SimpleDateFormat("yyyy-MM").format(calendar.getTime()));
            String date1 = tv_date.getText().toString();
            MonthDatas(TimeUtils.getDaysByYearMonth(date1));
            openNestMonth();
        } else if (checknum == TYPE_YEAR) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.YEAR, -1);
            tv_date.setText(new SimpleDateFormat("yyyy").format(calendar.getTime()));
            YearDatas();
            openNestYear();
        }
    }
    // 向后
    private void nextTimes(Date date) {
        // Mirror of lastTimes one step forward.
        int checknum = getCheckToString(rg_group);
        // Stepping one month forward from a 31-day month to a 30-day one makes MonthDatas build 30
        // labels instead of 31. The right arrow's state is recomputed after each step.
        if (checknum == TYPE_DAY) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
            openNestDay();
            dayMaxData = 0;
        } else if (checknum == TYPE_MONTH) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, 1);
            tv_date.setText(new SimpleDateFormat("yyyy-MM").format(calendar.getTime()));
            String tv_mont=tv_date.getText().toString();
            MonthDatas(TimeUtils.getDaysByYearMonth(tv_mont));
            openNestMonth();
        } else if (checknum == TYPE_YEAR) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.YEAR, 1);
            tv_date.setText(new SimpleDateFormat("yyyy").format(calendar.getTime()));
            YearDatas();
            openNestYear();
        }
    }
    /**
     * Greys out and disables the right arrow with rili_right2 when TimeUtils.IsToday reports
     * tv_date as today, and restores rili_right otherwise. A ParseException leaves the arrow as it
     * was.
     */
    private void openNestDay() {
        try {
            // 天
            boolean day = TimeUtils.IsToday(tv_date.getText().toString().trim());
            if (day) {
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
     * Same rule for the month tab, using TimeUtils.IsMonth on the "yyyy-MM" text.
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
     * Same rule for the year tab, using TimeUtils.IsYear on the "yyyy" text.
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
     * Resets bar-view state for a new period and fills xAxisValues with "1" to monthDay. A
     * monthDay of 0 leaves the list empty, and initChart then sets the axis maximum to 1.
     */
    private void MonthDatas(int monthDay) {
        monthMaxData = 0;
        tv_show.setText("");
        if (!Nlists.isEmpty()){
            Nlists.clear();
        }
        if (!xAxisValues.isEmpty()){
            xAxisValues.clear();
        }
        for (int i=1;i<monthDay+1;i++){
            xAxisValues.add(String.valueOf(i));
        }
    }
    /**
     * Twelve labels, "1" to "12". instantData puts month m at x = m − 1, so the label index and
     * the bar x line up.
     */
    private void YearDatas() {
        monthMaxData = 0;
        tv_show.setText("");
        if (!Nlists.isEmpty()){
            Nlists.clear();
        }
        if (!xAxisValues.isEmpty()){
            xAxisValues.clear();
        }
        for (int i=1;i<13;i++){
            xAxisValues.add(String.valueOf(i));
        }
    }

    // 最新图表
    /**
     * 天
     * @param times
     */
    private void fenxiData(String times){
        // Requests one day of line data. chart1 is hidden before the call and shown again only on
        // a success that carries timestamps. A network error or empty data shows ln_no_data
        // through dayNullShow, while a non-success code only shows a toast and leaves chart1
        // hidden. timeZone, installerId and searchInfo are sent only when present.
        ln_no_data.setVisibility(View.GONE);
        chart1.setVisibility(View.GONE);
        Map<String, String> maps = new HashMap<>();
        maps.put("id",id);
        maps.put("time",times);
        if (timez!=null){
            maps.put("timeZone",timez+"");
        }
        if (!StringUtil.isEmpty(installerId)){
            maps.put("installerId",installerId);
        }
        if (!StringUtil.isEmpty(info)){
            maps.put("searchInfo",info);
        }
        Log.i("wdg","ifo："+id+"_"+times+"_"+timez+"_"+info+"_");
        HttpRequests.SingletonHolder.getHttpRequests().requestChartEpmDay(new BaseSubscriber<ApiRequest<InverterOneV2>>(this){
            @Override
            public void errorDispose(ApiException e) {
                dayNullShow();
                ToastUtil.showToast(e.getErrorMsg());
            }
            @Override
            public void onSuccess(ApiRequest<InverterOneV2> inverterOneApiRequest) {
                if (Constants.Http.HTTP_SUCCESS.equals(inverterOneApiRequest.getCode())){
                    InverterOneV2 data=inverterOneApiRequest.getData();
                    // All day-chart state is reset here, before any series is drawn: the axis
                    // extremes, oldCan, the legend lists and chart1's data. The empty LineData set
                    // on chart1 is needed because addLinesV2 appends data sets to
                    // chart1.getLineData().
                    oldCan="";
                    dayRightMaxData = 0;
                    dayMaxData = 0;
                    dayminData =0;
                    // The legend lists are created here on first use. addDesLine writes into them,
                    // so no series may be drawn before this block has run.
                    if (epmName!=null){
                        epmName.clear();
                        colorList.clear();
                    }else {
                        epmName=new ArrayList<>();
                        colorList=new ArrayList<>();
                    }
                    if (chart1 != null) {
                        chart1.clear();
                        chart1.setData(new LineData());
                        chart1.invalidate();
                    }
                    List<InverLineShow> list=new ArrayList<>();
                    if (data!=null){
                        if (data.getData_timestamp()!=null){
                            if (data.getData_timestamp().size()>0){
                                ln_no_data.setVisibility(View.GONE);
                                chart1.setVisibility(View.VISIBLE);
                                chart2.setVisibility(View.GONE);
                                grid_line.setVisibility(View.VISIBLE);
                                // One name goes to initLineChartV2, which sets a new LineData with
                                // a fixed colour. Two or more go to initLinesChartV2, which adds
                                // one randomly coloured data set per name to the empty LineData
                                // set above. An empty array draws nothing and leaves the legend
                                // empty.
                                String [] strs=StringUtil.convertStrToArray(info);
                                if (strs.length>0){
                                    if (strs.length==1){
                                        initLineChartV2(data,times,info);
                                    }else {
                                        initLinesChartV2(data,times,info);
                                    }
                                }
                                // The legend grid lists at most the first 12 series; any further
                                // series are still drawn but not named.
                                if (epmName.size()>12){
                                    for (int i=0;i<12;i++){
                                        InverLineShow shows=new InverLineShow();
                                        shows.setName(epmName.get(i));
                                        shows.setColor(colorList.get(i));
                                        list.add(shows);
                                    }
                                }else {
                                    for (int j=0;j<epmName.size();j++){
                                        InverLineShow shows=new InverLineShow();
                                        shows.setName(epmName.get(j));
                                        shows.setColor(colorList.get(j));
                                        list.add(shows);
                                    }
                                }
                                girdEpmShowAdapter=new GirdEpmShowAdapter(list,EpmHoriActivity.this);
                                grid_line.setAdapter(girdEpmShowAdapter);
                                grid_line.setColumnWidth(200);
                                // Columns are 200 px wide. Lists whose total width is 1300 px or
                                // less (up to 6 entries) get one row exactly listSize × 200 px
                                // wide; wider lists get half as many columns, rounded up, so they
                                // wrap into two rows. For example, 7 entries give 1400 > 1300,
                                // gridIndex 4 and a width of 800 px, and 12 entries give 6 columns
                                // and 1200 px.
                                int listSize = list.size();
                                int gridIndex;
                                if (listSize % 2 == 0) {
                                    gridIndex = listSize / 2;
                                } else {
                                    gridIndex = listSize / 2 + 1;
                                }
                                int tdSize =listSize * 200;
                                if (tdSize<=1300){
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(tdSize, LinearLayout.LayoutParams.MATCH_PARENT);
                                    grid_line.setLayoutParams(params);
                                    grid_line.setStretchMode(GridView.NO_STRETCH);
                                }else{
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(200*gridIndex, LinearLayout.LayoutParams.MATCH_PARENT);
                                    grid_line.setLayoutParams(params);
                                    grid_line.setStretchMode(GridView.NO_STRETCH);
                                }
                            }else {
                                dayNullShow();
                            }
                        }else {
                            dayNullShow();
                        }
                    }else {
                        dayNullShow();
                    }
                }else {
                    ToastUtil.showCustomizeToast(inverterOneApiRequest.getMsg());
                }
            }
        },maps);
    }
    /**
     * Shared empty state for the day view: clears the unit and summary texts and shows ln_no_data
     * in place of both charts and the legend grid.
     */
    private void dayNullShow(){
        unit = "";
        tv_show.setText("");
        tv_left_dw.setText("");
        tv_right_dw.setText("");
        ln_no_data.setVisibility(View.VISIBLE);
        chart1.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        grid_line.setVisibility(View.GONE);
    }

    /**
     * 月
     * @param month
     */
    private void chartMonthData(String month) {
        // Requests one bar per day for a "yyyy-MM" month. On success each row's EpmBuyEnergy and
        // EpmSellEnergy are copied into a new InverterTwo under eTotalBuy and eTotalSell, the
        // fields instantData reads. initChart runs before instantData so the axis range and
        // formatter come from xAxisValues, which tvTempInit, lastTimes or nextTimes filled for
        // this month. An error only shows a toast, and the views keep their current visibility.
        Map<String, String> maps = new HashMap<>();
        if (!StringUtil.isEmpty(id)){
            maps.put("id",id);
        }
        if (!StringUtil.isEmpty(month)){
            maps.put("month",month);
        }
        if (timez!=null){
            maps.put("timeZone",timez+"");
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestChartEpmMonth(new BaseSubscriber<ApiRequests<InverterTwo>>(this){
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }
            @Override
            public void onSuccess(ApiRequests<InverterTwo> inverterOneApiRequestsList) {
                if (Constants.Http.HTTP_SUCCESS.equals(inverterOneApiRequestsList.getCode())){
                    List<InverterTwo> sList=inverterOneApiRequestsList.getData();
                    // Null or empty data shows ln_no_data and returns before lists or chart2 are
                    // touched.
                    if (sList == null || sList.size() == 0) {
                        tv_left_dw.setText("");// 单位
                        ln_no_data.setVisibility(View.VISIBLE);
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.GONE);
                        return;
                    }
                    if (sList.size()>0){
                        ln_no_data.setVisibility(View.GONE);
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        lists=new ArrayList<>();
                        for (int i=0;i<sList.size();i++){
                            InverterTwo two=new InverterTwo();
                            two.setDate(sList.get(i).getDate());
                            two.setYear(sList.get(i).getYear());
                            two.setDateStr(sList.get(i).getDateStr());
                            two.seteTotalBuy(sList.get(i).getEpmBuyEnergy());
                            two.seteTotalSell(sList.get(i).getEpmSellEnergy());
                            lists.add(two);
                        }
                        initChart();
                        instantData(lists);
                    }else {
                        ln_no_data.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.GONE);
                        chart1.setVisibility(View.GONE);
                        tv_show.setText("");
                        tv_left_dw.setText("");// 单位
                        unit = "";
                    }
                    tv_left_dw.setText("kWh");// 单位
                }else {
                    ToastUtil.showToast(inverterOneApiRequestsList.getMsg());
                }
            }
        },maps);
    }
     /**
     * 年
     * @param year
     */
    private void chartYearData(String year) {
        // Same flow as chartMonthData for a "yyyy" year, with one bar per month; instantData takes
        // the month from each row's date. The empty case also clears tv_show and unit.
        Map<String, String> maps = new HashMap<>();
        if (!StringUtil.isEmpty(id)){
            maps.put("id",id);
        }
        if (!StringUtil.isEmpty(year)){
            maps.put("year",year);
        }
        if (timez!=null){
            maps.put("timeZone",timez+"");
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestChartEpmYear(new BaseSubscriber<ApiRequests<InverterTwo>>(this){
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }
            @Override
            public void onSuccess(ApiRequests<InverterTwo> inverterOneApiRequestsList) {

                if (Constants.Http.HTTP_SUCCESS.equals(inverterOneApiRequestsList.getCode())){
                    List<InverterTwo> sList=inverterOneApiRequestsList.getData();
                    if (sList == null || sList.size() == 0) {
                        tv_left_dw.setText("");// 单位
                        ln_no_data.setVisibility(View.VISIBLE);
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.GONE);
                        tv_show.setText("");
                        unit = "";
                        return;
                    }
                    ln_no_data.setVisibility(View.GONE);
                    chart2.setVisibility(View.VISIBLE);
                    chart1.setVisibility(View.GONE);
                    lists=new ArrayList<>();
                    for (int i=0;i<sList.size();i++){
                        InverterTwo two=new InverterTwo();
                        two.setDate(sList.get(i).getDate());
                        two.setYear(sList.get(i).getYear());
                        two.setDateStr(sList.get(i).getDateStr());
                        two.seteTotalBuy(sList.get(i).getEpmBuyEnergy());
                        two.seteTotalSell(sList.get(i).getEpmSellEnergy());
                        lists.add(two);
                    }
                    initChart();
                    instantData(lists);
                    tv_left_dw.setText("kWh");// 单位
                }else {
                    ToastUtil.showToast(inverterOneApiRequestsList.getMsg());
                }
            }
        },maps);
    }
    //总数
    private void chartTotalData() {
        // Requests every year's totals with no date parameter. isZong must already be true when
        // the response arrives, because initChart and instantData branch on it to build the year
        // axis and place each bar at its year; the total tab sets it before calling here.
        Map<String, String> maps = new HashMap<>();
        if (!StringUtil.isEmpty(id)){
            maps.put("id",id);
        }
        if (timez!=null){
            maps.put("timeZone",timez+"");
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestChartEpmAll(new BaseSubscriber<ApiRequests<InverterTwo>>(this){
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }
            @Override
            public void onSuccess(ApiRequests<InverterTwo> inverterOneApiRequestsList) {
                if (Constants.Http.HTTP_SUCCESS.equals(inverterOneApiRequestsList.getCode())){
                    List<InverterTwo> sList=inverterOneApiRequestsList.getData();
                    if (sList == null || sList.size() == 0) {
                        tv_left_dw.setText("");// 单位
                        ln_no_data.setVisibility(View.VISIBLE);
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.GONE);
                        tv_show.setText("");
                        unit = "";
                        return;
                    }
                    ln_no_data.setVisibility(View.GONE);
                    chart2.setVisibility(View.VISIBLE);
                    chart1.setVisibility(View.GONE);
                    lists=new ArrayList<>();
                    for (int i=0;i<sList.size();i++){
                        InverterTwo two=new InverterTwo();
                        two.setDate(sList.get(i).getDate());
                        two.setYear(sList.get(i).getYear());
                        two.setDateStr(sList.get(i).getDateStr());
                        two.seteTotalBuy(sList.get(i).getEpmBuyEnergy());
                        two.seteTotalSell(sList.get(i).getEpmSellEnergy());
                        lists.add(two);
                    }
                    initChart();
                    instantData(lists);
                    tv_left_dw.setText("kWh");// 单位
                }else {
                    ToastUtil.showToast(inverterOneApiRequestsList.getMsg());
                }
            }
        },maps);
    }
    /**
     * Turns the tile flags into the day request. Each flag that is on adds its parameter name to
     * info in this fixed order and adds a name and unit pair to a new canLists. For example, with
     * isIvR and isP1 on, the two names u_ac1 and p_ac1 are joined with ','. Order matters: the
     * first name becomes oldCan and takes the left axis. With no flag on, info falls back to
     * p_epm_total. The day chart is then reloaded for the date in tv_date.
     */
    private void countValue() {
        canLists=new ArrayList<>();
        List<String >listValue=new ArrayList<>();
        if (isIvR){
            listValue.add("u_ac1");
            addCanList("u_ac1","V");
        }
        if (isIvS){
            listValue.add("u_ac2");
            addCanList("u_ac2","V");
        }
        if (isIvT){
            listValue.add("u_ac3");
            addCanList("u_ac3","V");
        }
        if (isIaR){
            listValue.add("i_ac1");
            addCanList("i_ac1","A");
        }
        if (isIaS){
            listValue.add("i_ac2");
            addCanList("i_ac2","A");
        }
        if (isIaT){
            listValue.add("i_ac3");
            addCanList("i_ac3","A");
        }
        if (isP1){
            listValue.add("p_ac1");
            addCanList("p_ac1","kW");
        }
        if (isP2){
            listValue.add("p_ac2");
            addCanList("p_ac2","kW");
        }
        if (isP3){
            listValue.add("p_ac3");
            addCanList("p_ac3","kW");
        }
        if (isOther1){
            listValue.add("fac_meter");
            addCanList("fac_meter"," ");
        }
        if (isOther2){
            listValue.add("power_factor");
            addCanList("power_factor","Hz");
        }
        if (isElectricity1){
            listValue.add("p_inverter_total");
            addCanList("p_inverter_total","kW");
        }
        if (isElectricity2){
            listValue.add("e_toaal_inverter");
            addCanList("e_toaal_inverter","kWh");
        }
        if (isElectricity3){
            listValue.add("p_load");
            addCanList("p_load","kW");
        }
        if (isElectricity4){
            listValue.add("e_total_buy");
            addCanList("e_total_buy","kWh");
        }
        if (isElectricity5){
            listValue.add("e_total_sell");
            addCanList("e_total_sell","kWh");
        }
        if (isElectricity6){
            listValue.add("e_total_load");
            addCanList("e_total_load","kWh");
        }
        if (isElectricity7){
            listValue.add("p_epm_total");
            addCanList("p_epm_total","kW");
        }
        if (listValue.size()>0){
            info= StringUtil.listToString(listValue,',');
        }else {
            info="p_epm_total";
        }
        // The bar summary text is hidden while the day chart reloads.
        tv_show.setVisibility(View.INVISIBLE);
        fenxiData(tv_date.getText().toString());

    }
    //选择条数的检测
    private boolean overstepNum() {
        // Counts unit groups among the flags that are on: one for the three voltages, one for the
        // three currents, one for P1 to P3 plus the inverter, load and epm power tiles, one for
        // the four energy tiles, and one each for the two Other tiles. More than two groups shows
        // the inver_chao_two dialog and returns true. For example, with a voltage and a current
        // on, turning on P1 adds a third group and is refused, while a second voltage is allowed.
        List<String> lisvalue = new ArrayList<>();
        if (isIvR || isIvS || isIvT) {
            lisvalue.add("V");
        }
        if (isIaR || isIaS || isIaT) {
            lisvalue.add("A");
        }
        if (isP1 || isP2 || isP3 ||isElectricity1 || isElectricity3||isElectricity7) {
            lisvalue.add("kW");
        }
        if (isOther1){
            lisvalue.add("HZ");
        }
        if (isOther2){
            lisvalue.add("%");
        }
        if (isElectricity2||isElectricity4||isElectricity5||isElectricity6) {
            lisvalue.add("kWh");
        }

        if (lisvalue.size() > 2) {
            DialogUtils.dialogToast(this, getResources().getString(R.string.inver_chao_two));
            return true;
        }
        return false;
    }
    /**
     * Turns every flag off and restores every tile and label to the unselected look without making
     * a request. The chart changes only when the drawer closes and countValue runs, which then
     * sends p_epm_total.
     */
    private void delAll() {
        isIvR=false;
        isIvS=false;
         isIvT=false ;
        isIaR=false;
         isIaS=false ;
         isIaT=false ;
        isP1=false;
        isP2=false;
        isP3=false;
        isP4=false;
        isOther1=false;
        isOther2=false;
        isElectricity1=false;
        isElectricity2=false;
        isElectricity3=false;
        isElectricity4=false;
        isElectricity5=false;
        isElectricity6=false;
        isElectricity7=false;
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

    //最新曲线
    private void initLineChartV2(InverterOneV2 inverterOneV2, String dateStr, String info) {
        // Draws one parameter as a single orange line on a fixed 24-hour axis. Each point's x is
        // its timestamp minus the local midnight of dateStr, in milliseconds, plus, when timez is
        // set, (timez − TimeUtils.getTzSec() − daylight) hours; a difference of 2 moves every
        // point 7,200,000 ms to the right. A ParseException puts the point at x = 0. A full day,
        // 86,400,000 ms, fits in the int cast.
        chart1.setDrawBorders(false);
        List<Entry>dayen = new ArrayList<>();
        int dayData;
        if (inverterOneV2.getData_timestamp().size()>0){
            for (int i=0;i<inverterOneV2.getData_timestamp().size();i++){
                Class clazz=inverterOneV2.getClass();
                try {
                    if (timez!=null){
                        dayData= (int) ((long)inverterOneV2.getData_timestamp().get(i) - TimeUtils.stringToLong(dateStr, "yyyy-MM-dd")+(Integer.parseInt(timez)-TimeUtils.getTzSec()-daylight)*60*60*1000);
                    }else {
                        dayData= (int) ((long)inverterOneV2.getData_timestamp().get(i) - TimeUtils.stringToLong(dateStr, "yyyy-MM-dd"));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    dayData=0;
                }

                // The value list is found by reflection: the getter "get" +
                // DownLineUtils.capitalize(info) on InverterOneV2. Every name sent in searchInfo
                // therefore needs a getter returning a list index-aligned with data_timestamp. Any
                // failure (no getter, null list, shorter list, non-Double element) is caught for
                // that point only, and the point is dropped.
                Method m = null;
                try {
                    //通过反射调用bean内部对应参数的get方法
                    m = clazz.getMethod("get"+DownLineUtils.capitalize(info));
                    //执行方法
                    List list =(List) m.invoke(inverterOneV2);
                    // Power names are multiplied by 0.001 before plotting, so a raw 2500.0 becomes
                    // 2.5; all other names plot their raw value. These checks use the snake_case
                    // names that countValue produces, so info must hold those forms. The plotted
                    // value also updates the extremes and, through checkRight, the left unit
                    // label.
                    if ("pac".equals(info)||"p_ac1".equals(info)||"p_ac2".equals(info)||"p_ac3".equals(info)||"p_inverter_total".equals(info)||"p_load".equals(info)||"p_epm_total".equals(info)){
                        float dpac=((Double) list.get(i)).floatValue()*0.001f;
                        if (dpac>dayMaxData){
                            dayMaxData=dpac;
                        }
                        if (dpac<dayminData){
                            dayminData =dpac;
                        }
                        dayen.add(new Entry(dayData, dpac));
                        checkRight(YAxis.AxisDependency.LEFT,dpac,info);
                    }else {
                        float infos=((Double) list.get(i)).floatValue();
                        if (infos>dayMaxData){
                            dayMaxData= ((Double) list.get(i)).floatValue();
                        }
                        if (infos<dayminData){
                            dayminData =infos;
                        }
                        dayen.add(new Entry(dayData,  ((Double) list.get(i)).floatValue()));
                        checkRight(YAxis.AxisDependency.LEFT,infos,info);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else {
            // Without timestamps a single (0, 0) point keeps the data set non-empty and the unit
            // label is cleared.
            dayen.add(new Entry(0, 0));
            tv_left_dw.setText("");
        }
        tv_right_dw.setText("");
        // The legend entry is keyed by the camel-case name, which is the form addDesLine matches,
        // and uses the sta_line colour.
        addDesLine(DownLineUtils.lineToHump(info),getResources().getColor(R.color.sta_line));
        LineDataSet day = new LineDataSet(dayen, info);
        day.setColor(Color.parseColor("#FAAD61"));
        day.setLineWidth(1.6f);
        day.setDrawCircles(false);
        day.setCircleColor(Color.parseColor("#F97F3A"));
        day.setDrawCircleHole(false);
        day.setMode(LineDataSet.Mode.LINEAR);
        LineData lineData1 = new LineData(day);
        chart1.setNoDataText(getString(R.string.sta_que_data));
        lineData1.setDrawValues(false);
        // X轴
        XAxis xAxis = chart1.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(24*60*60*1000/8);//3小时为间隔
        xAxis.setLabelCount(9,false);//设置横轴数
        xAxis.setAxisMinimum(0);
        // The x axis spans exactly one day, 0 to 86,400,000 ms; nine labels at the 3-hour step
        // mark 0:00 to 24:00.
        xAxis.setAxisMaximum(24*60*60*1000);
        xAxis.setDrawGridLines(false);
        // Labels are whole hours: 10,800,000 ms gives "3:00". Both ends of the axis print blank,
        // so 0:00 and 24:00 are not shown.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                int j= (int) v;
                String ys="";
                if (j==0){
                    ys="";
                }else if (j==24*60*60*1000){
                    ys="";
                }else {
                    ys=String.valueOf(j/3600000)+":00";
                }
                return ys;
            }
        });
        YAxis leftAxis = chart1.getAxisLeft();
        YAxis rightAxis = chart1.getAxisRight();
        leftAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
        // A single series uses only the left axis, so the right axis and its unit label are turned
        // off and cleared.
        rightAxis.setEnabled(false);
        tv_right_dw.setText("");
        if (inverterOneV2.getData_timestamp().size()>0){
            leftAxis.setDrawGridLines(true);
        }else {
            leftAxis.setDrawGridLines(false);
        }
        leftAxis.setDrawAxisLine(false);
        // The axis starts at 0 and is lowered only when the data dips below it.
        // ChartAlgorithmUtil.calculateMaxNum and calculateStep derive the top and the label step
        // from dayMaxData for the six evenly spaced labels.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(6,true);// 设置标签显示的个数
        //设置Y轴显示的最大值
        if (dayMaxData>=0){
            leftAxis.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(dayMaxData));
            leftAxis.setGranularity(ChartAlgorithmUtil.calculateStep(dayMaxData));
        }
        //设置Y轴显示的最小值
        if (dayminData <0){
            leftAxis.setAxisMinimum(ChartAlgorithmUtil.calculateMinNum(dayminData));
        }
        // Zero prints as "0"; other values go through BigDecimalUtils with one decimal place.
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value==0){
                    return "0";
                }
                return BigDecimalUtils.getFloatFormatStr(value,1);
            }
        });
        Legend legend = chart1.getLegend();
        legend.setEnabled(false);
        Description description = new Description();
        description.setEnabled(false);
        // Touch stays on for highlighting and the marker, while all scaling is off so the day axis
        // cannot be zoomed.
        chart1.setTouchEnabled(true);
        chart1.setScaleEnabled(false);
        chart1.setScaleXEnabled(false);
        // The marker view receives dateStr and reports highlighted points back through sendTime,
        // which is why this activity registers itself as its MarkTimeLister.
        MyInverMarkerView markerview = new MyInverMarkerView(this,dateStr,"");
        //暴露点击主接口方法
        markerview.setMarkTimeLister(this);
        markerview.setChartView(chart1);
        chart1.setMarker(markerview);
        chart1.notifyDataSetChanged();
        // 标签默认在右下角 取消
        chart1.setDescription(description);
        // setData replaces the empty LineData that fenxiData installed, so only this series is
        // shown.
        chart1.setData(lineData1);
        // 刷新
        chart1.invalidate();
    }
    //根据参数设置单位并记录最大值
    private void checkRight(YAxis.AxisDependency axisDependency, float infos,String canValue) {
        // Tracks the maximum on the chosen axis and writes that axis's unit label from the
        // parameter name. The name is first made camel case (e_total and e_today only lose their
        // underscores), then matched on its first two characters for the uA, uP, iA, iP and pA
        // forms and on the full name for the rest. A name with no match leaves the label
        // unchanged, and powerFactor clears it. Called once per point, so the label is rewritten
        // for every point.
        String date;
        if ("e_total".equals(canValue) || "e_today".equals(canValue)){
            date= DownLineUtils.delChar(canValue,'_');
        }else {
            date=DownLineUtils.lineToHump(canValue);
        }
        if (axisDependency == YAxis.AxisDependency.RIGHT) {
            if (infos>dayRightMaxData){
                dayRightMaxData=infos;
            }
            if ("uA".equals(date.substring(0, 2))  || "uP".equals(date.substring(0, 2))) {
                tv_right_dw.setText("V");
            }
            else if("iA".equals(date.substring(0, 2))  || "iP".equals(date.substring(0, 2))) {
                tv_right_dw.setText("A");
            }else if ("pA".equals(date.substring(0, 2))) {
                tv_right_dw.setText("kW");
            }else if ("powerFactor".equals(date)) {
                tv_right_dw.setText("");
            }else if ("facMeter".equals(date)) {
                tv_right_dw.setText("Hz");
            }else if ("eTotalSell".equals(date)) {
                tv_right_dw.setText("kWh");
            }else if ("eTotalBuy".equals(date)) {
                tv_right_dw.setText("kWh");
            }else if ("pLoad".equals(date)) {
                tv_right_dw.setText("kW");
            }else if ("eToaalInverter".equals(date)) {
                tv_right_dw.setText("kWh");
            }else if ("eTotalLoad".equals(date)) {
                tv_right_dw.setText("kWh");
            }else if ("pEpmTotal".equals(date)) {
                tv_right_dw.setText("kW");
            }
        } else {
            if (infos>dayMaxData){
                dayMaxData=infos;
            }
            tv_left_dw.setVisibility(View.VISIBLE);
            if ("uA".equals(date.substring(0, 2))  || "uP".equals(date.substring(0, 2))) {
                tv_left_dw.setText("V");
            }else if ("iA".equals(date.substring(0, 2))  || "iP".equals(date.substring(0, 2))) {
                tv_left_dw.setText("A");
            }else if ("pA".equals(date.substring(0, 2))) {
                tv_left_dw.setText("kW");
            }else if ("powerFactor".equals(date)) {
                tv_left_dw.setText("");
            }else if ("facMeter".equals(date)) {
                tv_left_dw.setText("Hz");
            }else if ("eTotalSell".equals(date)) {
                tv_left_dw.setText("kWh");
            }else if ("eTotalBuy".equals(date)) {
                tv_left_dw.setText("kWh");
            }else if ("pLoad".equals(date)) {
                tv_left_dw.setText("kW");
            }else if ("eToaalInverter".equals(date)) {
                tv_left_dw.setText("kWh");
            }else if ("eTotalLoad".equals(date)) {
                tv_left_dw.setText("kWh");
            }else if ("pEpmTotal".equals(date)) {
                tv_left_dw.setText("kW");
            }
        }

    }
    // 添加说明
    private void addDesLine(String info,int colors) {
        // Appends one legend name and its colour for a camel-case parameter name. Names starting
        // with pA, uA, iP or iA print as the first letter upper-cased, an underscore and the rest
        // upper-cased, so uAc1 becomes U_AC1. The other listed names map to string resources, and
        // powerFactor is shown as it stands. A name that matches nothing adds neither a name nor a
        // colour, so the two lists stay the same length.
        String infoLine=info.substring(0, 2);
        if ("pA".equals(infoLine)){
            epmName.add(info.substring(0, 1).toUpperCase()+"_"+info.substring(1).toUpperCase());
            colorList.add(colors);
        }else if ("uA".equals(infoLine) ) {
            epmName.add(info.substring(0, 1).toUpperCase()+"_"+info.substring(1).toUpperCase());
            colorList.add(colors);
        } else if ("iP".equals(infoLine)) {
            epmName.add(info.substring(0, 1).toUpperCase()+"_"+info.substring(1).toUpperCase());
            colorList.add(colors);
        }else if ("iA".equals(infoLine)) {
            epmName.add(info.substring(0, 1).toUpperCase()+"_"+info.substring(1).toUpperCase());
            colorList.add(colors);
        }else if ("pac".equals(info)) {
            epmName.add(getString(R.string.inver_gl));
            colorList.add(colors);
        }else if ("pEpmTotal".equals(info)) {
            epmName.add(getString(R.string.epm_power_total));
            colorList.add(colors);
        }else if ("pInverterTotal".equals(info)) {
            epmName.add(getString(R.string.inver_epm46));
            colorList.add(colors);
        }else if ("pLimit".equals(info)) {
            epmName.add(getString(R.string.epm_msg15));
            colorList.add(colors);
        }else if ("ctRatio".equals(info)) {
            epmName.add(getString(R.string.epm_msg13));
            colorList.add(colors);
        }else if ("powerFactor".equals(info)) {
            epmName.add(info);
            colorList.add(colors);
        }else if ("eToaalInverter".equals(info)) {
            epmName.add(getString(R.string.epm_msg21));
            colorList.add(colors);
        }else if ("eTotalLoad".equals(info)) {
            epmName.add(getString(R.string.epm_msg12));
            colorList.add(colors);
        }else if ("pLoad".equals(info)) {
            epmName.add(getString(R.string.epm_msg11));
            colorList.add(colors);
        }else if ("eTotalBuy".equals(info)) {
            epmName.add(getString(R.string.epm_msg16));
            colorList.add(colors);
        }else if ("eTotalSell".equals(info)) {
            epmName.add(getString(R.string.epm_msg17));
            colorList.add(colors);
        }
    }
    //最新
    private void initLinesChartV2(InverterOneV2 inverterOneV2, String dateStr,String info) {
        // Draws two or more parameters as separate data sets on one chart. Each set gets a random
        // opaque colour from Random, so colours change from one load to the next. A name whose
        // camel form shares its first three characters with the first name's goes on the left axis
        // and any other name on the right; the first name always matches itself. With camel names
        // pAc1 first, pAc2 joins it on the left while uAc1 goes right.
        chart1.setDrawBorders(false);
        List<Entry>dayen = new ArrayList<>();
        if (inverterOneV2.getData_timestamp().size()>0){
            String [] strs=StringUtil.convertStrToArray(info);
            if (strs.length>0){
                oldCan=DownLineUtils.lineToHump(strs[0]);
            }
            Random r = new Random();
            for (int j=0;j<strs.length;j++){
                int a=255;int b1=r.nextInt(256);int g=r.nextInt(256);int b=r.nextInt(256);
                int color=Color.argb(a,b1,g,b);
                if (oldCan.substring(0,3).equals(DownLineUtils.lineToHump(strs[j]).substring(0,3))){
                    addDesLine(DownLineUtils.lineToHump(strs[j]),color);
                    addLinesV2(inverterOneV2,strs[j],color,dateStr, YAxis.AxisDependency.LEFT);
                }else {
                    addDesLine(DownLineUtils.lineToHump(strs[j]),color);
                    addLinesV2(inverterOneV2,strs[j],color,dateStr, YAxis.AxisDependency.RIGHT);
                }
            }
        }else {
            dayen.add(new Entry(0, 0));
            tv_left_dw.setText("");
        }
    }

    /**
     * Builds one data set for canName and appends it to the chart's current LineData, so fenxiData
     * must have set a LineData first. Points and their x shift are computed as in initLineChartV2.
     * The axis this set depends on takes its maximum from dayMaxData on the left or
     * dayRightMaxData on the right. dayminData is shared, so a negative value from an earlier
     * series also lowers an axis configured later.
     */
    private void addLinesV2(InverterOneV2 inverterOneV2,String canName, int color,String dateStr,YAxis.AxisDependency axisDependency) {

        List<Entry> dayen = new ArrayList<Entry>();
        int dayData;
        if (inverterOneV2.getData_timestamp().size()>0){
            for (int i=0;i<inverterOneV2.getData_timestamp().size();i++){
                Class clazz=inverterOneV2.getClass();
                    try {
                        if (timez!=null){
                            dayData= (int) ((long)inverterOneV2.getData_timestamp().get(i) - TimeUtils.stringToLong(dateStr, "yyyy-MM-dd")+(Integer.parseInt(timez)-TimeUtils.getTzSec()-daylight)*60*60*1000);
                        }else {
                            dayData= (int) ((long)inverterOneV2.getData_timestamp().get(i) - TimeUtils.stringToLong(dateStr, "yyyy-MM-dd"));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        dayData=0;
                    }
                // Getter lookup by reflection works as in initLineChartV2, here with the
                // snake_case canName; a failure skips only that point.
                Method m = null;
                try {
                    m = clazz.getMethod("get"+DownLineUtils.capitalize(canName));
                    //执行方法
                    List list =(List) m.invoke(inverterOneV2);
                    if ("pac".equals(canName)||"p_ac1".equals(canName)||"p_ac2".equals(canName)||"p_ac3".equals(canName)||"p_inverter_total".equals(canName)||"p_load".equals(canName)||"p_epm_total".equals(canName)){
                        float dpac=((Double) list.get(i)).floatValue()*0.001f;
                        dayen.add(new Entry(dayData, dpac));
                    }else {
                        dayen.add(new Entry(dayData,  ((Double) list.get(i)).floatValue()));
                    }
                    pacUtil=unit;
                    // The value is scaled again here the same way as the plotted one, to update
                    // the extremes. On a new maximum the axis label first takes unit, then
                    // checkRight sets it again from the name.
                    float dpac;
                    if ("pac".equals(canName)||"p_ac1".equals(canName)||"p_ac2".equals(canName)||"p_ac3".equals(canName)||"p_inverter_total".equals(canName)||"p_load".equals(canName)||"p_epm_total".equals(canName)){
                        dpac=((Double) list.get(i)).floatValue()*0.001f;
                    }else {
                        dpac=((Double) list.get(i)).floatValue();
                    }
                    if (axisDependency == YAxis.AxisDependency.RIGHT) {
                        if (dpac>dayRightMaxData){
                            dayRightMaxData=dpac;
                            rightUnit=unit;
                            tv_right_dw.setText(rightUnit);
                        }
                        if (dpac<dayminData){
                            dayminData =dpac;
                        }
                    }else {
                        if (dpac>dayMaxData){
                            dayMaxData=dpac;
                            leftUnit=unit;
                            tv_left_dw.setText(leftUnit);
                        }
                        if (dpac<dayminData){
                            dayminData =dpac;
                        }
                    }
                    checkRight(axisDependency,dpac,canName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else {
            dayen.add(new Entry(0, 0));
        }
        LineDataSet day = new LineDataSet(dayen, canName);
        day.setColor(color);
        day.setLineWidth(1f);
        day.setDrawCircles(false);
        day.setCircleColor(Color.parseColor("#F97F3A"));
        day.setDrawCircleHole(false);
        day.setMode(LineDataSet.Mode.LINEAR);
        // Binds the set to the axis chosen in initLinesChartV2, so its values are scaled against
        // that axis's range.
        day.setAxisDependency(axisDependency);
// 标签列 不显示
        day.setDrawValues(false);
        // X轴
        XAxis xAxis = chart1.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(24*60*60*1000/8);//3小时为间隔
        xAxis.setLabelCount(9,false);//设置横轴数
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(24*60*60*1000);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                int j= (int) v;
                String ys="";
                if (j==0){
                    ys="";
                }else if (j==24*60*60*1000){
                    ys="";
                }else {
                    ys=String.valueOf(j/3600000)+":00";
                }
                return ys;
            }
        });
        // Y轴
        YAxis leftAxis = chart1.getAxisLeft();
        YAxis rightAxis = chart1.getAxisRight();
        // The right axis is switched on for every multi-series build, even when all series land on
        // the left.
        rightAxis.setEnabled(true);
        if (axisDependency==YAxis.AxisDependency.LEFT){
            leftAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
            leftAxis.setDrawGridLines(true);
            leftAxis.setDrawAxisLine(false);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setLabelCount(6,true);// 设置标签显示的个数
            //设置Y轴显示的最大值
            if (dayMaxData>=0){
                leftAxis.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(dayMaxData));
                leftAxis.setGranularity(ChartAlgorithmUtil.calculateStep(dayMaxData));
            }
            //设置Y轴显示的最小值
            if (dayminData <0){
                leftAxis.setAxisMinimum(ChartAlgorithmUtil.calculateMinNum(dayminData));
            }
            leftAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value==0){
                        return "0";
                    }
                    return BigDecimalUtils.getFloatFormatStr(value,1);
                }
            });
        }else {
            // The right unit label is made visible only when a series is actually bound to the
            // right axis.
            tv_right_dw.setVisibility(View.VISIBLE);
            rightAxis.setEnabled(true);
            rightAxis.setDrawGridLines(false);
            rightAxis.setDrawAxisLine(false);
            rightAxis.setAxisMinimum(0f);
            rightAxis.setLabelCount(6,true);// 设置标签显示的个数
            //设置Y轴显示的最大值
            if (dayRightMaxData>=0){
                rightAxis.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(dayRightMaxData));
                rightAxis.setGranularity(ChartAlgorithmUtil.calculateStep(dayRightMaxData));
            }
            //设置Y轴显示的最小值
            if (dayminData <0){
                rightAxis.setAxisMinimum(ChartAlgorithmUtil.calculateMinNum(dayminData));
            }
            rightAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value==0){
                        return "0";
                    }
                    return BigDecimalUtils.getFloatFormatStr(value,1);
                }
            });
        }
        Legend legend = chart1.getLegend();
        legend.setEnabled(false);
        Description description = new Description();
        description.setEnabled(false);
        chart1.getDescription().setEnabled(false);
        MyInverMarkerView markerView = new MyInverMarkerView(this,dateStr,"");
        //暴露点击主接口方法
        markerView.setMarkTimeLister(this);
        markerView.setChartView(chart1);
        chart1.setMarker(markerView);
        chart1.setTouchEnabled(true);
        chart1.setScaleEnabled(false);
        chart1.setScaleXEnabled(false);
        chart1.notifyDataSetChanged();
        // Appends to the LineData that fenxiData set, so repeated calls stack their series on one
        // chart before invalidate redraws it.
        LineData lineData =chart1.getLineData();
        lineData.addDataSet(day);
        // 刷新
        chart1.invalidate();
    }


    /**
     * 设置柱状图
     */
    private void initChart() {
        // Configures chart2 for the current tab before instantData fills it. Bars are tappable and
        // report to onValueSelected, zoom is off, and only the left axis is used, starting at 0.
        chart2.setOnChartValueSelectedListener(this);
        chart2.getDescription().setEnabled(false);
        chart2.setMaxVisibleValueCount(40);
        // 缩放
        chart2.setPinchZoom(false);
        // 背景灰色
        chart2.setDrawGridBackground(false);
        chart2.setDrawBarShadow(false);
        chart2.setDrawValueAboveBar(false);
        chart2.setHighlightFullBarEnabled(false);
        // 左边Y轴属性设置综合
        YAxis leftAxis = chart2.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0f);
        YAxis rightAxis = chart2.getAxisRight();
        rightAxis.setEnabled(false);
        chart2.setHighlightFullBarEnabled(true);
        // 是否缩放
        chart2.setScaleEnabled(false);

        // 设置X轴属性综合
        XAxis xAxis = chart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        if (isZong){
            zyear= Float.valueOf(TimeUtils.longToDate(System.currentTimeMillis(),"yyyy"));
            xAxis.setGranularity(1f);//   定义X轴有多少份
            // Total mode puts one label per year from 2013 to the current year plus one.
            // The two ends print blank so no bar sits against the chart edge. instantData places
            // each total bar at its own year.
            xAxis.setAxisMinimum(2013);//最小值
            xAxis.setAxisMaximum(zyear+1);
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float v, AxisBase axisBase) {
                    int j= (int) v;
                    String ys="";
                    if (j==2013){
                        ys="";
                    }else if (j==zyear+1){
                        ys="";
                    }else {
                        ys=String.valueOf(j);
                    }
                    return ys;
                }
            });
        }else {
            xAxis.setGranularity(1f);//   定义X轴有多少份
            xAxis.setAxisMinimum(-1f);//最小值
            // The axis runs from -1 to size + 1 so the first and last bars have room. For example,
            // a 31-day month gives a range of -1 to 32 and, since it has more than 20 labels, 15
            // requested labels; 12 months give 12.
            xAxis.setAxisMaximum(xAxisValues.size()+1);// AxisMaximumX轴最大对齐数
            if (xAxisValues.size()>20){
                xAxis.setLabelCount(xAxisValues.size()/2,false);
            }else {
                xAxis.setLabelCount(xAxisValues.size(),false);
            }

            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Bar x indexes the labels directly, so x = 0 shows "1". Values past either
                    // end, such as -1, or 31 for a 31-day month, print blank.
                    if (value < 0 || value > xAxisValues.size()-1) {
                        return "";
                    }
                    return xAxisValues.get((int) value);
                }
            });
        }
        Legend l = chart2.getLegend();
        l.setEnabled(false);//隐藏底部标识
    }
    /**
     * 柱数据
     * @param dataValues
     */
    private void instantData(List<InverterTwo> dataValues) {
        //设置 x,y轴数据
        ArrayList<BarEntry> values = new ArrayList<>();
        // Values are read through geteTotalBuy and geteTotalSell, so rows must have passed through
        // the copy in the fetch methods first.
        maxValue = 0;
        minValue = 0;
        // Turns response rows into stacked bars of [buy, sell, 0]; a null value draws as 0.
        // maxValue grows to the largest buy + sell sum and sizes the left axis for each response.
        float val1;
        float val2;
        for (int i = 0; i < dataValues.size(); i++) {
            if (dataValues.get(i).geteTotalBuy() == null) {
                val1 = 0;
            } else {
                val1 = BigDecimalUtils.getBigDecimalToFloat(dataValues.get(i).geteTotalBuy(), 3);
            }
            if (dataValues.get(i).geteTotalSell() == null) {
                val2 = 0;
            } else {
                val2 = BigDecimalUtils.getBigDecimalToFloat(dataValues.get(i).geteTotalSell(), 3);
            }
            dataValues.get(i).getGridPurchasedEnergy();
            //总能量
            float max = val1+val2;
            if (maxValue < max) {
                maxValue = max;
            }
            // Only the negative parts count toward minValue: buy −2 and sell 5 give −2, which
            // lowers the axis minimum, while maxValue takes the sum, 3.
            if (val1<0 || val2<0){
                if (minValue > Math.min(val1, 0) + Math.min(val2, 0)) {
                    minValue = Math.min(val1, 0) + Math.min(val2, 0);
                }
            }
            // Bar x is dateInteger − 1. Total mode uses year + 1, so each bar lands on x = year.
            // Year mode (type 3) reads the month from each row's date with "MM", so month 3 lands
            // at x = 2. Month mode (type 2) reads the day with "dd", so day 1 lands at x = 0 under
            // label "1". Any other type parses dateStr through StringUtil.CheckString.
            int dateInteger;
            if (isZong) {
                dateInteger = dataValues.get(i).getYear() + 1;
            }else if (type==3){
                long months=dataValues.get(i).getDate();
                dateInteger = Integer.valueOf(TimeUtils.longToDate(months, "MM"));
            }else if (type==2){
                long months=dataValues.get(i).getDate();
                dateInteger = Integer.valueOf(TimeUtils.longToDate(months, "dd"));
            }else {
                dateInteger = Integer.valueOf(StringUtil.CheckString(dataValues.get(i).getDateStr(), "-"));
            }
            // Each entry stacks buy, sell and a zero third segment, matching the three colours
            // from getColors. The star icon is attached to the entry, but new data sets turn icon
            // drawing off.
            values.add(new BarEntry(dateInteger-1, new float[]{val1, val2,0 },
                    getResources().getDrawable(R.drawable.star)));
        }
        BarDataSet set1;
        // When chart2 already has a data set, only its values are replaced. The axis maximum,
        // minimum and granularity are set from this response in either case.
        YAxis leftAxis = chart2.getAxisLeft();
        leftAxis.setLabelCount(6, true);// 设置标签显示的个数
        //设置Y轴显示的最大值
        if (maxValue >= 0) {
            leftAxis.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(maxValue));
            leftAxis.setGranularity(ChartAlgorithmUtil.calculateStep(maxValue));
        }
        //设置Y轴显示的最小值
        if (minValue < 0) {
            leftAxis.setAxisMinimum(ChartAlgorithmUtil.calculateMinNum(minValue));
        }
        if (chart2.getData() != null &&
                chart2.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) chart2.getData().getDataSetByIndex(0);
            set1.setValues(values);
            chart2.getData().notifyDataChanged();
            chart2.notifyDataSetChanged();
        } else {
            // The first build creates the one stacked data set. Value text size 0 keeps numbers
            // off the bars, and MyValueFormatter formats any values the chart does draw.
            set1 = new BarDataSet(values, "");
            //是否使用设置的Drawable
            set1.setDrawIcons(false);
            set1.setColors(getColors());
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData barData = new BarData(dataSets);
            barData.setValueFormatter(new MyValueFormatter());
            barData.setValueTextColor(Color.WHITE);
            barData.setValueTextSize(0);//柱上字体
            chart2.setData(barData);
        }
        // setFitBars pads the x range by half a bar width so edge bars are not cut.
        chart2.setFitBars(true);
        chart2.invalidate();
    }
    //设置柱的颜色
    private  int[] getColors(){
        // Takes the first three colours of BarColors.MATERIAL_EPM_COLORS, one for each stack
        // segment, in the order buy, sell, zero.
        int[] sets=new int[3];
        for (int i = 0; i < sets.length; i++) {
            sets[i]= BarColors.MATERIAL_EPM_COLORS[i];
        }
        return sets;
    }


    /**
     * Called by MyInverMarkerView when a point is highlighted. A popup is built only when isDian
     * shows the highlight came from a touch. Any earlier popup is dismissed first, and the new one
     * is placed from the raw touch point by DensityUtil.calculatePopWindowPos. isDian is cleared
     * afterwards in every case, so the next popup needs a new touch.
     */
    @Override
    public void sendTime(String time,  List<InverLineShow> times,float X,float Y,String timezero) {
        if (isDian){
            View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_markerview, null);
            handleListView(view, time, times,timezero);
            int[] popupWindowLocation = DensityUtil.calculatePopWindowPos(chart1, view, chartX, chartY);
            int[] locations = new int[2];
            chart1.getLocationOnScreen(locations);
            if (mCustomPopWindow2 != null) {
                mCustomPopWindow2.dissmiss();
                mCustomPopWindow2 = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(view)
                        .size(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(false)
                        .enableAnywhereTouchableDissmiss(true)
                        .create().showAtLocation(chart1, Gravity.START | Gravity.TOP, popupWindowLocation[0], popupWindowLocation[1]);
            }else {
                mCustomPopWindow2 = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(view)
                        .size(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(false)
                        .enableAnywhereTouchableDissmiss(true)
                        .create().showAtLocation(chart1, Gravity.START | Gravity.TOP, popupWindowLocation[0], popupWindowLocation[1]);
            }
        }
        isDian=false;

    }

    /**
     * Fills the popup layout: tv_time gets the tapped time, and the list shows the series values
     * through InverMarkShowAdapter, with pacUtil as the unit and the timezero value passed in by
     * the marker.
     */
    private void handleListView(View view, String time, List<InverLineShow> times,String timezero) {
        TextView timea=view.findViewById(R.id.tv_time);
        NoScrollListView  listView=view.findViewById(R.id.listview);
        timea.setText(time);
        InverMarkShowAdapter inverMarkShowAdapter=new InverMarkShowAdapter(times,this,pacUtil,timezero,"");
        listView.setAdapter(inverMarkShowAdapter);
        inverMarkShowAdapter.notifyDataSetChanged();
    }

    /*
     * 柱状图点击事件
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Writes a summary of the tapped bar into tv_show using the epm_name_chart_show format
        // with three arguments: the period, then buy and sell energy, each to three decimals in
        // kWh. Month and year bars sit at day − 1 or month − 1, so x + 1 is shown, while total
        // bars sit at their year and x is shown as it is; a month bar at x = 4 reads as day 5.
        // Only chart2 registers this listener, so each entry is a BarEntry.
        BarEntry entry= (BarEntry) e;
        float val1=entry.getYVals()[0];
        float val2=entry.getYVals()[1];
        float x=entry.getX();
        if (type==2){
            String sg = String.format(getString(R.string.epm_name_chart_show), BigDecimalUtils.getFloatFormatStr(x+1,0)+ getString(R.string.station_day),
                    BigDecimalUtils.getFloatFormatStr(val1,3)+"kWh",BigDecimalUtils.getFloatFormatStr(val2,3)+"kWh");
            tv_show.setText(sg);
        }
        if (type==3){
            String sg = String.format(getString(R.string.epm_name_chart_show),BigDecimalUtils.getFloatFormatStr(x+1,0)+ getString(R.string.station_month),
                    BigDecimalUtils.getFloatFormatStr(val1,3)+"kWh",BigDecimalUtils.getFloatFormatStr(val2,3)+"kWh");
            tv_show.setText(sg);
        }
        if (type==4){
            String sg = String.format(getString(R.string.epm_name_chart_show), BigDecimalUtils.getFloatFormatStr(x,0)+ getString(R.string.station_year),
                    BigDecimalUtils.getFloatFormatStr(val1,3)+"kWh",BigDecimalUtils.getFloatFormatStr(val2,3)+"kWh");
            tv_show.setText(sg);
        }
    }
    /**
     * Clears the bar summary when a tap selects no bar.
     */
    @Override
    public void onNothingSelected() {
        tv_show.setText("");
    }
    /**
     * Appends to canLists, which countValue has just replaced with a new list, so the pairs follow
     * the same order as the names in info.
     */
    private void addCanList(String canName,String unitName){
        InverCanBean bean=new InverCanBean();
        bean.setName(canName);
        bean.setUnit(unitName);
        canLists.add(bean);
    }
}
