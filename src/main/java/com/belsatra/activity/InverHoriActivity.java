package com.belsatra.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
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
import com.belsatra.adapter.GirdAdapter;
import com.belsatra.adapter.GirdDcAdapter;
import com.belsatra.adapter.GirdIaAdapter;
import com.belsatra.adapter.GirdInverShowAdapter2;
import com.belsatra.adapter.InverMarkShowAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.AllEnergy;
import com.belsatra.mvp.model.InverLineShow;
import com.belsatra.mvp.model.TagSelectBean;
import com.belsatra.mvp.model.history.inverter.InverterOne;
import com.belsatra.mvp.model.history.inverter.InverterOneV2;
import com.belsatra.mvp.model.history.inverter.InverterTwo;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.ChartAlgorithmUtil;
import com.belsatra.utils.ChartNum;
import com.belsatra.utils.CheckNullUtils;
import com.belsatra.utils.CustomPopWindow;
import com.belsatra.utils.DensityUtil;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.DownLineUtils;
import com.belsatra.utils.MyGridView;
import com.belsatra.utils.MyInverMarkerView;
import com.belsatra.utils.NoScrollListView;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimePickerUtils;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Besides the screen logic, it receives marker callbacks through MyInverMarkerView.MarkTimeLister,
 * so sendTime can open a popup with the values at the touched time of the day chart.
 */
public class InverHoriActivity extends BaseActivity implements MyInverMarkerView.MarkTimeLister{
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @Bind(R.id.tv_date)
    TextView tv_date;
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
    @Bind(R.id.tv_show)
    TextView tv_show;
    /**
     * Day view; its x values are milliseconds counted from midnight of the shown day, so the axis
     * always spans 0 to 86400000.
     */
    @Bind(R.id.chart1)
    LineChart chart1;
    /**
     * Month, year and total view; despite being a combined chart it only ever receives the bar
     * data built from Nlists.
     */
    @Bind(R.id.chart2)
    CombinedChart chart2;
    @Bind(R.id.ln_right)
    LinearLayout ln_right;
    @Bind(R.id.img_left_date)
    ImageView img_left_date;
    @Bind(R.id.img_right_date)
    ImageView img_right_date;
    @Bind(R.id.ln_hor_can_set)
    LinearLayout ln_hor_can_set;
    @Bind(R.id.ln_time_check)
    LinearLayout ln_time_check;
    /**
     * Holds grid_line, the legend of the day chart; fenxiData shows it with data and dayNullShow
     * hides it.
     */
    @Bind(R.id.horscroll)
    HorizontalScrollView horscroll;

    @Bind(R.id.tvOther11)
    TextView tvOther11;
    @Bind(R.id.tvOther12)
    TextView tvOther12;
    @Bind(R.id.tvShow)
    TextView tvShow;
    @Bind(R.id.tvDcNum)
    TextView tvDcNum;
    /**
     * Each re_ row below is a toggle paired with a boolean flag and two TextViews whose colour
     * marks the selection; countValue later turns the set flags into searchInfo keys.
     */
    @Bind(R.id.re_zong_power)
    RelativeLayout re_zong_power;
    @Bind(R.id.re_day_power)
    RelativeLayout re_day_power;
    @Bind(R.id.re_lei_power)
    RelativeLayout re_lei_power;
    @Bind(R.id.re_inver_wen)
    RelativeLayout re_inver_wen;
    @Bind(R.id.re_jiao_pin)
    RelativeLayout re_jiao_pin;
    @Bind(R.id.reDispersionRate)
    RelativeLayout reDispersionRate;
    @Bind(R.id.re_jiao_ia_r)
    RelativeLayout re_jiao_ia_r;
    @Bind(R.id.re_jiao_ia_t)
    RelativeLayout re_jiao_ia_t;
    @Bind(R.id.re_jiao_ia_s)
    RelativeLayout re_jiao_ia_s;
    @Bind(R.id.re_jiao_iv_r)
    RelativeLayout re_jiao_iv_r;
    @Bind(R.id.re_jiao_iv_t)
    RelativeLayout re_jiao_iv_t;
    @Bind(R.id.re_jiao_iv_s)
    RelativeLayout re_jiao_iv_s;
    /**
     * Preset rows: one click selects a whole group at once, a second click on the same preset
     * clears everything through delAll.
     */
    @Bind(R.id.re_fenxi_zhiliu)
    RelativeLayout re_fenxi_zhiliu;
    @Bind(R.id.re_fenxi_jiaoliu)
    RelativeLayout re_fenxi_jiaoliu;
    @Bind(R.id.re_fenxi_power)
    RelativeLayout re_fenxi_power;
    /**
     * girdView shows the voltage cells labelled from zhi_IV, girdView_ia the current cells from
     * zhi_IA and girdViewDc the power cells from zhi_DC, each with luNum cells.
     */
    @Bind(R.id.girdView)
    MyGridView girdView;
    @Bind(R.id.girdViewDc)
    MyGridView girdViewDc;
    @Bind(R.id.girdView_ia)
    MyGridView girdView_ia;
    @Bind(R.id.grid_line)
    GridView grid_line;
    @Bind(R.id.re_sure)
    RelativeLayout re_sure;
    @Bind(R.id.re_reset)
    RelativeLayout re_reset;

    @Bind(R.id.re_grid_iv)
    RelativeLayout re_grid_iv;
    @Bind(R.id.img_grid_iv)
    ImageView img_grid_iv;
    @Bind(R.id.view_grid_iv)
    View view_grid_iv;
    @Bind(R.id.ln_grid_iv)
    LinearLayout ln_grid_iv;

    @Bind(R.id.re_grid_ia)
    RelativeLayout re_grid_ia;
    @Bind(R.id.img_grid_ia)
    ImageView img_grid_ia;
    @Bind(R.id.view_grid_ia)
    View view_grid_ia;
    @Bind(R.id.ln_grid_ia)
    LinearLayout ln_grid_ia;
    @Bind(R.id.lnDCFrequency)
    LinearLayout lnDCFrequency;
    @Bind(R.id.imgDcGrid)
    ImageView imgDcGrid;
    @Bind(R.id.viewDc)
    View viewDc;
    @Bind(R.id.lnDcShowGrid)
    LinearLayout lnDcShowGrid;


    /**
     * Count labels showing how many cells or lines of a group are selected; the text is built from
     * skid_msg26, the number and skid_msg27.
     */
    @Bind(R.id.tv_zhi_iv_num)
    TextView tv_zhi_iv_num;
    @Bind(R.id.tv_zhi_ia_num)
    TextView tv_zhi_ia_num;
    @Bind(R.id.tv_jiao_iv_num)
    TextView tv_jiao_iv_num;
    @Bind(R.id.tv_jiao_ia_num)
    TextView tv_jiao_ia_num;
    @Bind(R.id.ln_no_data)
    LinearLayout ln_no_data;
    @Bind(R.id.tv_no_data)
    TextView tv_no_data;
    /**
     * Unit captions placed over the left and right y axes; checkRight and the bar requests fill
     * them.
     */
    @Bind(R.id.tv_left_dw)
    TextView tv_left_dw;
    @Bind(R.id.tv_right_dw)
    TextView tv_right_dw;
    @Bind(R.id.re_time)
    RelativeLayout re_time;
    @Bind(R.id.re_danwei_show)
    RelativeLayout re_danwei_show;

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
    @Bind(R.id.tv_zlfx)
    TextView tv_zlfx;
    @Bind(R.id.tv_jlfx)
    TextView tv_jlfx;
    @Bind(R.id.tv_dlfx)
    TextView tv_dlfx;
    @Bind(R.id.lnDispersion)
    LinearLayout lnDispersion;
    @Bind(R.id.tv_sno)
    TextView tv_sno;

    /**
     * Bar-chart x labels; index i is the label for the bar at x = i, so "1" sits at x = 0.
     */
    private List<String> xAxisValues = new ArrayList<>();
    /**
     * Bar points of the current month, year or total view; requests only append, so it must be
     * cleared before each new request.
     */
    List<ChartNum> Nlists = new ArrayList<>();
    /**
     * xTime and yValue keep the last point drawn by initLineChart for its delayed highlight; zyear
     * is the current year used as the top of the total axis.
     */
    private float xTime, yValue, zyear;
    /**
     * info is the searchInfo sent for the day chart; its "pac" default is replaced in initView by
     * the intent extra, which may be null when the extra is missing.
     */
    private String staId, inverId, timez, invername, installerId, ivnum, jiaonum, info = "pac";
    private String money = null, unit = "";
    /**
     * Running peaks of the bar data and of the left day axis; they pick the y-axis maximum and
     * must be reset before new data is drawn.
     */
    private float monthMaxData = 0f, dayMaxData = 0f;
    /**
     * Selected instant in milliseconds, shared by the picker and the tab listener to format
     * tv_date.
     */
    long time;
    /**
     * True only while the total tab is active; initBarCharts and the bar selection text switch to
     * plain year values on it.
     */
    private boolean state = false;
    /**
     * Posts the delayed highlight of the last point in initLineChart.
     */
    private Handler handlers = new Handler();
    /**
     * luNum is the number of PV strings from ivnum and sizes every grid loop; jLuNum is 1 or 3 and
     * decides whether the second and third AC keys are sent; daylight is an hour offset subtracted
     * in the x-position time-zone correction.
     */
    private int luNum = 0, jLuNum = 1, daylight;
    /**
     * Cell labels for up to 32 strings; initGridIv reads the first luNum entries, so luNum must
     * stay at 32 or below.
     */
    private String[] zhi_IV = {"PV1\n(V)", "PV2\n(V)", "PV3\n(V)", "PV4\n(V)", "PV5\n(V)", "PV6\n(V)","PV7\n(V)",
            "PV8\n(V)","PV9\n(V)","PV10\n(V)","PV11\n(V)","PV12\n(V)","PV13\n(V)","PV14\n(V)","PV15\n(V)",
            "PV16\n(V)","PV17\n(V)","PV18\n(V)","PV19\n(V)","PV20\n(V)","PV21\n(V)","PV22\n(V)","PV23\n(V)",
            "PV24\n(V)","PV25\n(V)","PV26\n(V)","PV27\n(V)","PV28\n(V)","PV29\n(V)","PV30\n(V)","PV31\n(V)"
            ,"PV32\n(V)" };
    private String[] zhi_IA = {"PV1\n(A)", "PV2\n(A)", "PV3\n(A)", "PV4\n(A)", "PV5\n(A)", "PV6\n(A)", "PV7\n(A)",
            "PV8\n(A)","PV9\n(A)","PV10\n(A)","PV11\n(A)","PV12\n(A)","PV13\n(A)","PV14\n(A)","PV15\n(A)",
            "PV16\n(A)","PV17\n(A)","PV18\n(A)","PV19\n(A)","PV20\n(A)","PV21\n(A)","PV22\n(A)","PV23\n(A)",
            "PV24\n(A)","PV25\n(A)","PV26\n(A)","PV27\n(A)","PV28\n(A)","PV29\n(A)","PV30\n(A)","PV31\n(A)"
            ,"PV32\n(A)" };
    /**
     * Server keys parallel to the label arrays by index: when ivlist.get(i) is selected,
     * countValue sends zhi_IV_send[i], and the same holds for the current keys.
     */
    private String[] zhi_IV_send = {"u_pv1","u_pv2","u_pv3","u_pv4","u_pv5","u_pv6","u_pv7","u_pv8","u_pv9","u_pv10","u_pv11","u_pv12","u_pv13","u_pv14",
            "u_pv15","u_pv16","u_pv17","u_pv18","u_pv19","u_pv20","u_pv21","u_pv22","u_pv23","u_pv24","u_pv25","u_pv26","u_pv27","u_pv28","u_pv29","u_pv30",
            "u_pv31","u_pv32"};
    private String[] zhi_IA_send = {"i_pv1","i_pv2","i_pv3","i_pv4","i_pv5","i_pv6","i_pv7","i_pv8","i_pv9","i_pv10","i_pv11","i_pv12","i_pv13","i_pv14",
            "i_pv15","i_pv16","i_pv17","i_pv18","i_pv19","i_pv20","i_pv21","i_pv22","i_pv23","i_pv24","i_pv25","i_pv26","i_pv27","i_pv28","i_pv29","i_pv30",
            "i_pv31","i_pv32"};
    /**
     * Set by a finger touch on chart1 and consumed by sendTime, so the popup opens only after a
     * real touch and not after a programmatic highlight.
     */
    private boolean isDian = false;
    private boolean isZongPower = false;
    private boolean isDayPower = false;
    private boolean isLeiPower = false;
    private boolean isInverWen = false;
    private boolean isJiaoPin = false;
    private boolean isDispersionRate = false;
    /**
     * AC line flags; the R ones map to u_ac1 and i_ac1, the S ones to u_ac2 and i_ac2, the T ones
     * to u_ac3 and i_ac3 in countValue.
     */
    private boolean isJiaoIaR = false;
    private boolean isJiaoIaS = false;
    private boolean isJiaoIaT = false;
    private boolean isJiaoIvR = false;
    private boolean isJiaoIvS = false;
    private boolean isJiaoIvT = false;
    /**
     * isFenXiZL, isFenXiJL and isFenXiPower mark an active preset; the isFenXiFan flags record
     * that the preset's selection is on, so the next click on it clears instead of selecting.
     */
    private boolean isFenXiZL = false;
    private boolean isFenXiJL = false;
    private boolean isFenXiPower = false;
    private boolean isFenXiFanZL = false;
    private boolean isFenXiFanJL = false;
    private boolean isFenXiFanPower = false;
    /**
     * Collapse states of the three grid sections, flipped by their header rows.
     */
    private boolean isOpenZhiIv = true;
    private boolean isOpenZhiIa = true;
    private boolean isOpenZhiDc = true;
    /**
     * True while at least one cell of that grid is selected; overstepNum reads them to count the
     * voltage, current and power kinds.
     */
    private boolean isHaveIv = false;
    private boolean isHaveIa = false;
    private boolean isHaveDc = false;
    /**
     * Camel-case name of the first key in a multi-series request; series whose converted name
     * shares its first three characters go on the left axis, the others on the right.
     */
    private String oldCan;
    List<InverterOne> data = new ArrayList<>();
    GirdInverShowAdapter2 girdInverShowAdapter2;
    /**
     * dayorMonth is the label appended after the x number in the bar selection text, set per tab.
     */
    private String dayorMonth, sno, tempName, maxTemp, tempUtil;
    /**
     * Peak of the right axis and the lowest value of either side; a negative dayMinData moves the
     * axis minimum below zero.
     */
    private float dayRightMaxData = 0f, dayMinData = 0f;
    private int widthPixels;
    /**
     * Distinct kinds of the current selection, rebuilt by overstepNum on every call.
     */
    private List<String> kindlist;
    private CustomPopWindow mCustomPopWindow;
    /**
     * Copy of unit taken while series are added, passed to the marker popup adapter.
     */
    private String pacUtil="W";
    /**
     * 1 for Celsius, 2 when the temperature unit extra is ℉; addLinesV2 converts values and
     * checkRight labels axes by it.
     */
    private int tempType = 1;

    /**
     * Legend names and colours kept at equal length and index, since addDesLine adds to both or to
     * neither.
     */
    private List<String> pvName;
    private List<Integer> colorList;

    List<TagSelectBean> ivlist;
    List<TagSelectBean> ialist;
    GirdAdapter girdIvAdapter;
    GirdIaAdapter girdIAAdapter;
    GirdDcAdapter girdDcAdapter;
    /**
     * Raw screen coordinates of the last touch on chart1, used to place the popup.
     */
    int chartX, chartY;
    ChartNum chartNum;

    /**
     * Reads every intent extra into fields, derives counts and units, then loads the day chart and
     * the day energy summary for the current time.
     */
    @Override
    public void initView() {
        super.initView();
        // Hides the status bar so the charts get the whole screen.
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
        tempName = getIntent().getStringExtra("tempName");
        maxTemp = getIntent().getStringExtra("temp");
        oldCan = getIntent().getStringExtra("oldCan");
        tempUtil = getIntent().getStringExtra("temputil");
        if (!StringUtil.isEmpty(sno)) {
            String snLabel = getResources().getString(R.string.add_inver_hor_sn);
            tv_title.setText(snLabel + sno);
        }
        // Integer.valueOf throws NumberFormatException for a non-numeric ivnum; an empty or
        // missing one means zero strings and empty grids.
        if (!StringUtil.isEmpty(ivnum)) {
            luNum = Integer.valueOf(ivnum);
        }else{
            luNum = 0;
        }
        // The dispersion-rate option only appears for inverters with six or more strings.
        if (luNum >= 6) {
            lnDispersion.setVisibility(View.VISIBLE);
        }

        // A missing jiaonum falls back to one line, so only the R keys are ever sent.
        if (!StringUtil.isEmpty(jiaonum)) {
            jLuNum = Integer.valueOf(jiaonum);
        }else{
            jLuNum = 1;
        }
        if (!StringUtil.isEmpty(tempName)) {
            tv_other7.setText(tempName);
        }
        // CheckNullUtils.AddBrackets wraps the unit for the temperature row caption; only the
        // exact ℉ symbol switches tempType to Fahrenheit, any other unit keeps Celsius.
        if (!StringUtil.isEmpty(tempUtil)) {
            tv_other8.setText(CheckNullUtils.AddBrackets(tempUtil,InverHoriActivity.this));
            if("℉".equals(tempUtil)){
                tempType = 2;
            }
        }
        // Integer.parseInt throws on a non-numeric daylight extra; an empty one counts as zero
        // hours.
        if (StringUtil.isEmpty(getIntent().getStringExtra("daylight"))) {
            daylight = 0;
        } else {
            daylight = Integer.parseInt(getIntent().getStringExtra("daylight"));
        }
        widthPixels = getResources().getDisplayMetrics().widthPixels;
        // Starts on the current moment; tvTempInit formats it according to whichever tab the
        // layout checks first.
        time = System.currentTimeMillis();
        tvTempInit(time);
        // Always loads the day chart with the day label constant; switching tabs later reloads
        // through the tab listener.
        requestData(getString(R.string.station_day));
        showEnergy(1,TimeUtils.longToDate(time, "yyyy-MM-dd"));
    }

    /**
     * Builds the three selection grids from luNum, so it relies on initView having already set
     * luNum.
     */
    @Override
    public void initData() {
        super.initData();
        initGridIv();
        initGridIa();
        initGridDc();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Parses tv_date with the pattern of the checked tab, lets lastTimes write the shifted
        // date back into tv_date, then reads that new text for both requests; a text that does not
        // match the pattern throws ParseException, which is only logged, so nothing reloads.
        img_left_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = getCheckToString(rg_group);
                if (getString(R.string.station_day).equals(type)) {
                    try {
                        Date dt1 = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                        lastTimes(dt1);//日期减一天
                        showEnergy(1,tv_date.getText().toString().trim());
                        fenxiData(tv_date.getText().toString().trim(),info);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (getString(R.string.station_month).equals(type)) {
                    try {
                        Date dt1 = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM");
                        lastTimes(dt1);//日期减一个月
                        showEnergy(2,tv_date.getText().toString().trim());
                        chartMonthData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (getString(R.string.station_year).equals(type)) {
                    try {
                        Date dt1 = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy");
                        lastTimes(dt1);//日期减一年
                        showEnergy(3,tv_date.getText().toString().trim());
                        chartYearData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Mirror of the previous-date arrow using nextTimes; the order of shifting tv_date before
        // reading it again is what makes the requests use the new period.
        img_right_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = getCheckToString(rg_group);
                if (getString(R.string.station_day).equals(type)) {
                    try {
                        Date dt1 = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                        nextTimes(dt1);//日期加一天
                        showEnergy(1,tv_date.getText().toString().trim());
                        fenxiData(tv_date.getText().toString().trim(),info);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (getString(R.string.station_month).equals(type)) {
                    try {
                        Date dt1 = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM");
                        nextTimes(dt1);//日期加一个月
                        showEnergy(2,tv_date.getText().toString().trim());
                        chartMonthData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (getString(R.string.station_year).equals(type)) {
                    try {
                        Date dt1 = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy");
                        nextTimes(dt1);//日期加一年
                        showEnergy(3,tv_date.getText().toString().trim());
                        chartYearData(tv_date.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The tab is read when the picker opens and captured by the listener, so the chosen date
        // is loaded for that tab.
        ln_time_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dateType = getCheckToString(rg_group);
                OnDateSetListener listener = new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // Storing the picked instant in time lets later tab switches keep the same
                        // date.
                        time = millseconds;
                        tvTempInit(time);
                        requestData(dateType);
                        if (getString(R.string.station_day).equals(dateType)) {
                            showEnergy(1, tv_date.getText().toString().trim());
                        } else if (getString(R.string.station_month).equals(dateType)) {
                            showEnergy(2, tv_date.getText().toString().trim());
                        } else if (getString(R.string.station_year).equals(dateType)) {
                            showEnergy(3, tv_date.getText().toString().trim());
                        }
                    }
                };
                if (getString(R.string.station_day).equals(dateType)) {
                    TimePickerUtils.showYearMonthDay(InverHoriActivity.this, getSupportFragmentManager(),
                            time, listener);
                } else if (getString(R.string.station_month).equals(dateType)) {
                    TimePickerUtils.showYearMonth(InverHoriActivity.this, getSupportFragmentManager(),
                            time, listener);
                } else if (getString(R.string.station_year).equals(dateType)) {
                    TimePickerUtils.showYear(InverHoriActivity.this, getSupportFragmentManager(),
                            time, listener);
                }
            }
        });

        // Runs after the group records the new checked id, so tvTempInit and every
        // getCheckToString call inside already see the new tab.
        rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                tv_date.setVisibility(View.VISIBLE);
                tv_date.setEnabled(true);
                // Reformats tv_date for the new tab and, for month or year, rebuilds xAxisValues
                // and clears Nlists before the bar request below.
                tvTempInit(time);
                switch (checkedId) {
                    case R.id.rb_day:
                        // INVISIBLE keeps the chart's space until fenxiData makes it visible with
                        // data.
                        chart1.setVisibility(View.INVISIBLE);
                        chart2.setVisibility(View.GONE);
                        ln_no_data.setVisibility(View.GONE);
                        re_time.setVisibility(View.VISIBLE);
                        tv_show.setText("");
                        tv_right_dw.setVisibility(View.VISIBLE);
                        re_danwei_show.setVisibility(View.VISIBLE);
                        horscroll.setVisibility(View.VISIBLE);
                        openNestDay();
                        // Resetting state and dayMaxData here stops values of the bar tabs or of
                        // the previous day from shaping the new day axis.
                        state = false;
                        dayMaxData = 0f;
                        ln_hor_can_set.setVisibility(View.VISIBLE);
                        showEnergy(1,TimeUtils.longToDate(time, "yyyy-MM-dd"));
                        fenxiData(TimeUtils.longToDate(time, "yyyy-MM-dd"),info);
                        break;
                    case R.id.rb_month:
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.INVISIBLE);
                        ln_no_data.setVisibility(View.GONE);
                        re_time.setVisibility(View.VISIBLE);
                        ln_hor_can_set.setVisibility(View.GONE);
                        tv_show.setText("");
                        re_danwei_show.setVisibility(View.VISIBLE);
                        tv_right_dw.setText("");
                        horscroll.setVisibility(View.GONE);
                        state = false;
                        openNestMonth();
                        // The bar selection text becomes, for example, "5" followed by the day
                        // label when the fifth bar is tapped.
                        dayorMonth = getString(R.string.station_day);
                        showEnergy(2,TimeUtils.longToDate(time, "yyyy-MM-dd"));
                        chartMonthData(TimeUtils.longToDate(time, "yyyy-MM"));
                        break;
                    case R.id.rb_year:
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.INVISIBLE);
                        ln_no_data.setVisibility(View.GONE);
                        re_time.setVisibility(View.VISIBLE);
                        ln_hor_can_set.setVisibility(View.GONE);
                        tv_show.setText("");
                        tv_right_dw.setText("");
                        state = false;
                        showEnergy(3,TimeUtils.longToDate(time, "yyyy-MM-dd"));
                        chartYearData(TimeUtils.longToDate(time, "yyyy"));
                        re_danwei_show.setVisibility(View.VISIBLE);
                        horscroll.setVisibility(View.GONE);
                        dayorMonth = getString(R.string.station_month);
                        openNestYear();
                        break;
                    // The total branch of tvTempInit does not clear Nlists, so it is cleared here;
                    // state must be true before chartZongData so initBarCharts builds the year
                    // axis.
                    case R.id.rb_total:
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.INVISIBLE);
                        ln_no_data.setVisibility(View.GONE);
                        re_time.setVisibility(View.GONE);
                        ln_hor_can_set.setVisibility(View.GONE);
                        re_danwei_show.setVisibility(View.VISIBLE);
                        horscroll.setVisibility(View.GONE);
                        tv_show.setText("");
                        tv_right_dw.setText("");
                        state = true;
                        if (!Nlists.isEmpty()) {
                            Nlists.clear();
                        }
                        dayorMonth = getString(R.string.station_year);
                        // Format 4 sends no begin time, asking for the lifetime summary.
                        showEnergy(4,"");
                        chartZongData();
                        break;


                }
            }
        });

        //记录点击的坐标位置 只有在点击到了折线上才会展示
        chart1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw coordinates are screen-based, which DensityUtil.calculatePopWindowPos needs;
                // returning false lets chart1 still process the touch and drive its marker.
                chartX = (int) event.getRawX();
                chartY = (int) event.getRawY();
                isDian = true;
                return false;
            }
        });

        drawer_layout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Unlocked while open so the drawer can be dragged closed.
                drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Locked closed so it only opens through ln_hor_can_set; every close, by button or
                // by swipe, rebuilds info and reloads the day chart.
                drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                countValue();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        ln_hor_can_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!drawer_layout.isDrawerOpen(ln_right)) {
                    drawer_layout.openDrawer(ln_right);
                }
            }
        });
        // Only closes the drawer; the reload happens in onDrawerClosed.
        re_sure.setOnClickListener(new View.OnClickListener() {//提交
            @Override
            public void onClick(View v) {
                if (drawer_layout.isDrawerOpen(ln_right)) {
                    drawer_layout.closeDrawer(ln_right);
                }
            }
        });
        // Clears selections without reloading; the next drawer close then sends only "pac", since
        // countValue falls back to it when nothing is chosen.
        re_reset.setOnClickListener(new View.OnClickListener() {//重置
            @Override
            public void onClick(View v) {
                delAll();
            }
        });

        // Pattern shared by every toggle row: recommendJL first drops any preset highlight, the
        // flag is set before overstepNum so the new kind is counted, and on a third kind the flag
        // is reverted with the row colours left unchanged.
        reDispersionRate.setOnClickListener(view -> {
            recommendJL();
            if(isDispersionRate){
                isDispersionRate = false;
                reDispersionRate.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                tvOther11.setTextColor(getResources().getColor(R.color.yzm_text));
                tvOther12.setTextColor(getResources().getColor(R.color.yzm_text));
            }else{
                isDispersionRate = true;
                if (overstepNum()) {
                    isDispersionRate = false;
                }else{
                    reDispersionRate.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tvOther11.setTextColor(getResources().getColor(R.color.login_line_color));
                    tvOther12.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
        });

        // Total power adds the W kind, the same kind as any selected DC power cell.
        re_zong_power.setOnClickListener(new View.OnClickListener() {//总功率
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
                    }else {
                        re_zong_power.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                        tv_other1.setTextColor(getResources().getColor(R.color.login_line_color));
                        tv_other2.setTextColor(getResources().getColor(R.color.login_line_color));
                    }
                }
            }
        });
        re_day_power.setOnClickListener(new View.OnClickListener() {//日发电量
            @Override
            public void onClick(View view) {
                // Day and cumulative energy share the K kind in overstepNum, so both can be on
                // together with one other kind.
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
                }else {
                    re_day_power.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tv_other3.setTextColor(getResources().getColor(R.color.login_line_color));
                    tv_other4.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
        }
        });
        re_lei_power.setOnClickListener(new View.OnClickListener() {//累计电量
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
                }else {
                    re_lei_power.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tv_other5.setTextColor(getResources().getColor(R.color.login_line_color));
                    tv_other6.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
        }
        });
        re_inver_wen.setOnClickListener(new View.OnClickListener() {//逆变器温度
            @Override
            public void onClick(View view) {
                // Temperature is its own C kind; its series is converted to Fahrenheit in
                // addLinesV2 when tempType is 2.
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
                }else {
                    re_inver_wen.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tv_other7.setTextColor(getResources().getColor(R.color.login_line_color));
                    tv_other8.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
        }
        });
        re_jiao_pin.setOnClickListener(new View.OnClickListener() {//交流频率
            @Override
            public void onClick(View view) {
                // Frequency adds the H kind and is sent as fac.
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
                }else {
                    re_jiao_pin.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tv_other9.setTextColor(getResources().getColor(R.color.login_line_color));
                    tv_other10.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
        }
        });
        re_jiao_ia_r.setOnClickListener(new View.OnClickListener() {//交流A路
            @Override
            public void onClick(View view) {
                // After the toggle the current-line count label is refreshed; the S and T flags
                // are only sent when jLuNum is 3.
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
                }else {
                    re_jiao_ia_r.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tv_jiao7.setTextColor(getResources().getColor(R.color.login_line_color));
                    tv_jiao8.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
            CountJiaoIa();
        }
        });
        re_jiao_ia_s.setOnClickListener(new View.OnClickListener() {//交流B路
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
                }else {
                    re_jiao_ia_s.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tv_jiao9.setTextColor(getResources().getColor(R.color.login_line_color));
                    tv_jiao10.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
            CountJiaoIa();
        }
        });
        re_jiao_ia_t.setOnClickListener(new View.OnClickListener() {//交流C路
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
                }else {
                    re_jiao_ia_t.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tv_jiao11.setTextColor(getResources().getColor(R.color.login_line_color));
                    tv_jiao12.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
            CountJiaoIa();
        }
        });
        re_jiao_iv_r.setOnClickListener(new View.OnClickListener() {//交流A路
            @Override
            public void onClick(View view) {
                // Voltage line flags add the V kind, shared with the DC voltage cells, so AC and
                // DC voltages can be shown together.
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
                }else {
                    re_jiao_iv_r.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tv_jiao1.setTextColor(getResources().getColor(R.color.login_line_color));
                    tv_jiao2.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
            CountJiaoIv();
        }
        });
        re_jiao_iv_s.setOnClickListener(new View.OnClickListener() {//交流B路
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
                }else {
                    re_jiao_iv_s.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tv_jiao3.setTextColor(getResources().getColor(R.color.login_line_color));
                    tv_jiao4.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
            CountJiaoIv();
        }
        });
        re_jiao_iv_t.setOnClickListener(new View.OnClickListener() {//交流C路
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
                }else {
                    re_jiao_iv_t.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tv_jiao5.setTextColor(getResources().getColor(R.color.login_line_color));
                    tv_jiao6.setTextColor(getResources().getColor(R.color.login_line_color));
                }
            }
            CountJiaoIv();
        }
        });
        // First click clears everything, then selects the first luNum voltage and current cells;
        // that is only the V and A kinds, so overstepNum is not needed, and isHaveIv and isHaveIa
        // are set directly because CountZhiIv and CountZhiIa are not called.
        re_fenxi_zhiliu.setOnClickListener(new View.OnClickListener() {//智能分析直流
            @Override
            public void onClick(View view) {
                isFenXiZL = true;
                if (isFenXiFanZL) {//之前是反选，全选，全反清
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
                    // Both labels show luNum, e.g. 4 strings give skid_msg26 + 4 + skid_msg27.
                    String countText = getResources().getString(R.string.skid_msg26) + luNum + getResources().getString(R.string.skid_msg27);
                    tv_zhi_iv_num.setText(countText);
                    tv_zhi_ia_num.setText(countText);
                    isHaveIv = true;
                    isHaveIa = true;
                    isFenXiFanZL = true;
                }
            }
        });
        // Selects the R voltage and current lines, plus S and T when jLuNum is 3; the count text
        // shows jLuNum even though the labels stay hidden after delAll.
        re_fenxi_jiaoliu.setOnClickListener(new View.OnClickListener() {//智能分析交流 默认选中R路，jLuNum 等于3时三路全选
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
                    if (jLuNum == 3) {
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
                    String countText = getResources().getString(R.string.skid_msg26) + jLuNum + getResources().getString(R.string.skid_msg27);
                    tv_jiao_ia_num.setText(countText);
                    tv_jiao_iv_num.setText(countText);
                    isFenXiFanJL = true;
                }
            }
        });
        // Selects day and cumulative energy, a single K kind; a second click clears everything and
        // greys their captions again.
        re_fenxi_power.setOnClickListener(new View.OnClickListener() {//智能分析电量
            @Override
            public void onClick(View view) {
                isFenXiPower = true;
                if (isFenXiFanPower) {//之前是反选，全选，全反清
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
                    tv_other3.setTextColor(getResources().getColor(R.color.login_line_color));
                    tv_other4.setTextColor(getResources().getColor(R.color.login_line_color));
                    tv_other5.setTextColor(getResources().getColor(R.color.login_line_color));
                    tv_other6.setTextColor(getResources().getColor(R.color.login_line_color));
                    isDayPower = true;
                    isLeiPower = true;
                    re_day_power.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    re_lei_power.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    isFenXiFanPower = true;
                }
            }
        });
        // Alternates two states: the first click shows ln_grid_iv and hides view_grid_iv with the
        // icon_skid_uo arrow, the next reverses both.
        re_grid_iv.setOnClickListener(new View.OnClickListener() {//直流输入电压
            @Override
            public void onClick(View view) {
                if (isOpenZhiIv) {//是打开的话，点击关闭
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
        re_grid_ia.setOnClickListener(new View.OnClickListener() {//直流输入电流
            @Override
            public void onClick(View view) {
                if (isOpenZhiIa) {//是打开的话，点击关闭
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
        lnDCFrequency.setOnClickListener(new View.OnClickListener() {//直流有功功率
            @Override
            public void onClick(View view) {
                if (isOpenZhiDc) {//是打开的话，点击关闭
                    imgDcGrid.setBackground(getResources().getDrawable(R.drawable.icon_skid_uo));
                    viewDc.setVisibility(View.GONE);
                    lnDcShowGrid.setVisibility(View.VISIBLE);
                    isOpenZhiDc = false;
                } else {
                    imgDcGrid.setBackground(getResources().getDrawable(R.drawable.icon_skid_down));
                    viewDc.setVisibility(View.VISIBLE);
                    lnDcShowGrid.setVisibility(View.GONE);
                    isOpenZhiDc = true;
                }
            }
        });
        // While a preset is active, recommendJL only drops the preset marks and keeps its selected
        // cells; the kind check runs only when the grid had nothing selected, since further cells
        // of the same grid add no kind.
        girdView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (isFenXiZL || isFenXiJL || isFenXiPower) {
                    recommendJL();
                }
                if (!isHaveIv) {
                    isHaveIv = true;
                    if (overstepNum()) {
                        isHaveIv = false;
                    } else {
                        // Tapping the only selected cell deselects it, and CountZhiIv then sets
                        // isHaveIv back to false.
                        ivlist.get(i).setSelect(!ivlist.get(i).isSelect());
                        girdIvAdapter.notifyDataSetChanged();
                        CountZhiIv();
                    }
                } else {
                    ivlist.get(i).setSelect(!ivlist.get(i).isSelect());
                    girdIvAdapter.notifyDataSetChanged();
                    CountZhiIv();
                }
            }
        });
        // Same flow for the current grid, which adds the A kind.
        girdView_ia.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (isFenXiZL || isFenXiJL || isFenXiPower) {
                    recommendJL();
                }
                if (!isHaveIa) {
                    isHaveIa = true;
                    if (overstepNum()) {
                        isHaveIa = false;
                    } else {
                        ialist.get(i).setSelect(!ialist.get(i).isSelect());
                        girdIAAdapter.notifyDataSetChanged();
                        CountZhiIa();
                    }
                } else {
                    ialist.get(i).setSelect(!ialist.get(i).isSelect());
                    girdIAAdapter.notifyDataSetChanged();
                    CountZhiIa();
                }
            }
        });
        // Same flow for the DC power grid, which adds the W kind.
        girdViewDc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (isFenXiZL || isFenXiJL || isFenXiPower) {
                    recommendJL();
                }
                if (!isHaveDc) {
                    isHaveDc = true;
                    if (overstepNum()) {
                        isHaveDc = false;
                    } else {
                        dclist.get(i).setSelect(!dclist.get(i).isSelect());
                        girdDcAdapter.notifyDataSetChanged();
                        CountZhiDc();
                    }
                } else {
                    dclist.get(i).setSelect(!dclist.get(i).isSelect());
                    girdDcAdapter.notifyDataSetChanged();
                    CountZhiDc();
                }
            }
        });

    }

    /**
     * Builds info in a fixed order: DC voltages, DC currents, DC powers, AC voltages, AC currents,
     * then the scalar keys; order matters because the first key becomes oldCan and takes the left
     * axis, e.g. PV1 voltage plus total power yields u_pv1 before pac.
     */
    private void countValue() {
        List<String> lists = new ArrayList<>();
        // The three grid lists hold exactly luNum beans, matching these loop bounds.
        for (int i = 0; i < luNum; i++) {
            if (ivlist.get(i).isSelect()) {
                lists.add(zhi_IV_send[i]);
            }
        }
        for (int i = 0; i < luNum; i++) {
            if (ialist.get(i).isSelect()) {
                lists.add(zhi_IA_send[i]);
            }
        }
        for (int i = 0; i < luNum; i++) {
            if (dclist.get(i).isSelect()) {
                lists.add(zhi_DC_send[i]);
            }
        }

        if (isJiaoIvR) {
            lists.add("u_ac1");
        }
        if (isJiaoIaR) {
            lists.add("i_ac1");
        }
        // Second and third line keys are sent only for three-line inverters, even if their flags
        // were set.
        if (jLuNum == 3) {
            if (isJiaoIvS) {
                lists.add("u_ac2");
            }
            if (isJiaoIvT) {
                lists.add("u_ac3");
            }
            if (isJiaoIaS) {
                lists.add("i_ac2");
            }
            if (isJiaoIaT) {
                lists.add("i_ac3");
            }
        }

        if (isZongPower) {
            lists.add("pac");
        }
        if (isDayPower) {
            lists.add("e_today");
        }
        if (isLeiPower) {
            lists.add("e_total");
        }
        if (isInverWen) {
            lists.add("inverter_temperature");
        }
        if (isJiaoPin) {
            lists.add("fac");
        }
        if (isDispersionRate) {
            lists.add("dispersion_rate");
        }


        // Keys are joined with the comma passed to StringUtil.listToString, the separator that
        // StringUtil.convertStrToArray later splits on in fenxiData.
        if (lists.size() > 0) {
            //拼接
            info = StringUtil.listToString(lists, ',');
        } else {
            // With nothing selected the chart falls back to total power.
            info = "pac";
        }
        // Reloads the day shown in tv_date with the new key list.
        fenxiData(tv_date.getText().toString(), info);
    }

    /**
     * Dispatches a load for the given tab label using the shared time; the month and year paths
     * clear the right unit because bar charts have no right axis.
     */
    private void requestData(String dateType) {
        if (getString(R.string.station_day).equals(dateType)) {
            fenxiData(TimeUtils.longToDate(time, "yyyy-MM-dd"),info);
            return;
        } else if (getString(R.string.station_month).equals(dateType)) {
            chartMonthData(TimeUtils.longToDate(time, "yyyy-MM"));
            tv_right_dw.setText("");
            return;
        } else if (getString(R.string.station_year).equals(dateType)) {
            chartYearData(TimeUtils.longToDate(time, "yyyy"));
            tv_right_dw.setText("");
            return;
        } else if (getString(R.string.station_all).equals(dateType)) {
            tv_show.setText("");
            tv_right_dw.setText("");
            chartZongData();
            return;
        }
    }

    /**
     * Writes time into tv_date in the format of the checked tab; the month and year paths also
     * rebuild the x labels and clear the bar data, so they must run before a bar request.
     */
    private void tvTempInit(Long time) {
        String type = getCheckToString(rg_group);
        if (getString(R.string.station_day).equals(type)) {
            tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(time)));
            openNestDay();
            return;
        } else if (getString(R.string.station_month).equals(type)) {
            tv_date.setText(new SimpleDateFormat("yyyy-MM").format(new Date(time)));
            // The day count of the shown month sizes the x labels, e.g. a 30-day month gives
            // labels 1 to 30.
            MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
            openNestMonth();
            return;
        } else if (getString(R.string.station_year).equals(type)) {
            tv_date.setText(new SimpleDateFormat("yyyy").format(new Date(time)));
            YearDatas();
            openNestYear();
            return;
        } else if (getString(R.string.station_all).equals(type)) {
            // The total tab shows only the year, though re_time is hidden on that tab.
            tv_date.setText(new SimpleDateFormat("yyyy").format(new Date(time)));
            return;
        }
    }

    /**
     * Calendar.add rolls over boundaries, so the first day of a month minus one day becomes the
     * last day of the previous month and January minus one month becomes December of the year
     * before.
     */
    private void lastTimes(Date dt1){
        String type = getCheckToString(rg_group);
        if (getString(R.string.station_day).equals(type)) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(dt1);
            cal.add(Calendar.DATE, -1);//日期减一天
            tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime()));
            openNestDay();
            // A new day needs a fresh left-axis peak.
            dayMaxData = 0f;
        } else if (getString(R.string.station_month).equals(type)) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(dt1);
            cal.add(Calendar.MONTH, -1);//日期减一月
            tv_date.setText(new SimpleDateFormat("yyyy-MM").format(cal.getTime()));
            // Reformatting first and then reading tv_date back gives the day count of the new
            // month.
            MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
            openNestMonth();
        } else if (getString(R.string.station_year).equals(type)) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(dt1);
            cal.add(Calendar.YEAR, -1);//日期减一年
            tv_date.setText(new SimpleDateFormat("yyyy").format(cal.getTime()));
            YearDatas();
            openNestYear();
        }
    }

    /**
     * Forward counterpart of lastTimes with the same rollover and reset rules.
     */
    private void nextTimes(Date dt1){
        String type = getCheckToString(rg_group);
        if (getString(R.string.station_day).equals(type)) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(dt1);
            cal.add(Calendar.DATE, 1);//日期加一天
            tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime()));
            openNestDay();
            dayMaxData = 0f;
        } else if (getString(R.string.station_month).equals(type)) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(dt1);
            cal.add(Calendar.MONTH, 1);//日期加一月
            tv_date.setText(new SimpleDateFormat("yyyy-MM").format(cal.getTime()));
            MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
            openNestMonth();
        } else if (getString(R.string.station_year).equals(type)) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(dt1);
            cal.add(Calendar.YEAR, 1);//日期加一年
            tv_date.setText(new SimpleDateFormat("yyyy").format(cal.getTime()));
            YearDatas();
            openNestYear();
        }
    }


    /**
     * Leaves img_right_date visible for either result of TimeUtils.IsToday; a ParseException from
     * it is only logged.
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
     * Resets the bar state for a month: peak to zero, selection text cleared, Nlists emptied and n
     * labels "1" to "n" created.
     */
    private void MonthDatas(int n) {//哪个月多少天
        monthMaxData = 0f;
        tv_show.setText("");
        if (!Nlists.isEmpty()) {
            Nlists.clear();
        }
        if (!xAxisValues.isEmpty()) {
            xAxisValues.clear();
        }
        for (int m = 1; m < (n + 1); m++) {
            xAxisValues.add(String.valueOf(m));
        }
    }

    /**
     * Same reset for a year view with the twelve labels "1" to "12".
     */
    private void YearDatas() {//哪年
        monthMaxData = 0f;
        tv_show.setText("");
        if (!Nlists.isEmpty()) {
            Nlists.clear();
        }
        if (!xAxisValues.isEmpty()) {
            xAxisValues.clear();
        }
        for (int m = 1; m < 13; m++) {
            xAxisValues.add(String.valueOf(m));
        }
    }

    /**
     * Returns the trimmed text of the checked button, compared elsewhere with the station_day,
     * station_month, station_year and station_all strings; a group with no checked button yields a
     * null view here.
     */
    private String getCheckToString(RadioGroup group) {
        RadioButton check = (RadioButton) group.findViewById(group.getCheckedRadioButtonId());
        return check.getText().toString().trim();
    }

    /**
     * Requests the month's daily energy and draws it as bars; chart2 is hidden first so a failed
     * or non-zero reply never shows stale bars.
     */
    private void chartMonthData(String time) {
        ln_no_data.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        Map<String, String> map = new HashMap<>();
        if (!StringUtil.isEmpty(inverId)) {
            map.put("id", inverId);
        }
        map.put("month", time);
        if (!StringUtil.isEmpty(staId)) {
            map.put("stationId", staId);
        }
        // BaseSubscriber routes failures to errorDispose and replies to onSuccess, where only code
        // "0" counts as success.
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterMonth(new BaseSubscriber<ApiRequests<InverterTwo>>(this) {
            @Override
            public void errorDispose(ApiException ex) {
                ln_no_data.setVisibility(View.VISIBLE);
                chart2.setVisibility(View.GONE);
                ToastUtil.showToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<InverterTwo> response) {
                String code = response.getCode();
                if (!"0".equals(code)) {
                    ToastUtil.showCustomizeToast(response.getMsg());
                    return;
                }
                List<InverterTwo> responseData = response.getData();
                if (null != responseData) {
                    if (responseData.size() > 0) {
                        ln_no_data.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        for (int i = 0; i < responseData.size(); i++) {
                            // The day of month of each item sets its x, e.g. day 5 lands at x = 4
                            // under the label "5".
                            int day = Integer.parseInt(TimeUtils.longToDate(responseData.get(i).getDate(), "dd"));
                            chartNum = new ChartNum();
                            chartNum.setxNum(day - 1);
                            // The bar height is energy times energyPec parsed as a float; a
                            // non-numeric energyPec throws NumberFormatException here.
                            chartNum.setyNum(responseData.get(i).getEnergy() * Float.valueOf(responseData.get(i).getEnergyPec()));
                            Nlists.add(chartNum);
                            // The unit caption comes from the last item of the list.
                            unit = responseData.get(i).getEnergyStr();
                            if (responseData.get(i).getEnergy() * Float.valueOf(responseData.get(i).getEnergyPec()) > monthMaxData) {
                                monthMaxData = responseData.get(i).getEnergy() * Float.valueOf(responseData.get(i).getEnergyPec());
                            }
                        }
                        initBarCharts(Nlists);
                    } else {
                        ln_no_data.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.GONE);
                        tv_show.setText("");
                        unit = "";
                        // An empty reply still redraws with the empty list, so the axes reset and
                        // the no-data view shows.
                        initBarCharts(Nlists);
                    }
                    tv_left_dw.setText(unit);
                } else {
                    ln_no_data.setVisibility(View.VISIBLE);
                    chart2.setVisibility(View.GONE);
                    ToastUtil.showToast(getResources().getString(R.string.all_req_error));
                }

            }

        }, map);
    }


    /**
     * Yearly counterpart of chartMonthData with one bar per month.
     */
    private void chartYearData(String time) {
        ln_no_data.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        Map<String, String> map = new HashMap<>();
        if (!StringUtil.isEmpty(inverId)) {
            map.put("id", inverId);
        }
        map.put("year", time);
        if (!StringUtil.isEmpty(staId)) {
            map.put("stationId", staId);
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterYear(new BaseSubscriber<ApiRequests<InverterTwo>>(this) {
            @Override
            public void errorDispose(ApiException ex) {
                ln_no_data.setVisibility(View.VISIBLE);
                chart2.setVisibility(View.GONE);
                ToastUtil.showToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<InverterTwo> response) {
                String code = response.getCode();
                if (!"0".equals(code)) {
                    ToastUtil.showCustomizeToast(response.getMsg());
                    return;
                }
                List<InverterTwo> responseData = response.getData();
                if (null != responseData) {

                    if (responseData.size() > 0) {
                        ln_no_data.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        for (int i = 0; i < responseData.size(); i++) {
                            // The month of each item gives x, e.g. month 12 gives x = 11 under the
                            // label "12".
                            int day = Integer.parseInt(TimeUtils.longToDate(responseData.get(i).getDate(), "MM"));
                            chartNum = new ChartNum();
                            chartNum.setxNum(day - 1);
                            chartNum.setyNum(responseData.get(i).getEnergy() * Float.valueOf(responseData.get(i).getEnergyPec()));
                            Nlists.add(chartNum);
                            unit = responseData.get(i).getEnergyStr();
                            if (responseData.get(i).getEnergy() * Float.valueOf(responseData.get(i).getEnergyPec()) > monthMaxData) {
                                monthMaxData = responseData.get(i).getEnergy() * Float.valueOf(responseData.get(i).getEnergyPec());
                            }
                        }
                        initBarCharts(Nlists);
                    } else {
                        ln_no_data.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.GONE);
                        unit = "";
                        tv_show.setText("");
                        initBarCharts(Nlists);
                    }
                    tv_left_dw.setText(unit);
                } else {
                    ln_no_data.setVisibility(View.VISIBLE);
                    chart2.setVisibility(View.GONE);
                    ToastUtil.showToast(getResources().getString(R.string.all_req_error));
                }

            }

        }, map);
    }

    /**
     * Lifetime energy per year; x is the year value itself, so it relies on state being true for
     * initBarCharts to build the year axis.
     */
    private void chartZongData() {
        ln_no_data.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        Map<String, String> map = new HashMap<String, String>();
        if (!StringUtil.isEmpty(inverId)) {
            map.put("id", inverId);
        }
        if (!StringUtil.isEmpty(staId)) {
            map.put("stationId", staId);
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterAll(new BaseSubscriber<ApiRequests<InverterTwo>>(this) {
            @Override
            public void errorDispose(ApiException ex) {
                ln_no_data.setVisibility(View.VISIBLE);
                chart2.setVisibility(View.GONE);
                ToastUtil.showToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<InverterTwo> response) {
                String code = response.getCode();
                if (!"0".equals(code)) {
                    ToastUtil.showCustomizeToast(response.getMsg());
                    return;
                }
                List<InverterTwo> responseData = response.getData();
                if (null != responseData) {
                    if (responseData.size() > 0) {
                        ln_no_data.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        for (int i = 0; i < responseData.size(); i++) {
                            unit = responseData.get(i).getEnergyStr();
                            chartNum = new ChartNum();
                            chartNum.setxNum(responseData.get(i).getYear());
                            chartNum.setyNum(responseData.get(i).getEnergy() * Float.valueOf(responseData.get(i).getEnergyPec()));
                            Nlists.add(chartNum);
                            if (responseData.get(i).getEnergy() * Float.valueOf(responseData.get(i).getEnergyPec()) > monthMaxData) {
                                monthMaxData = responseData.get(i).getEnergy() * Float.valueOf(responseData.get(i).getEnergyPec());
                            }
                        }
                        initBarCharts(Nlists);
                    } else {
                        ln_no_data.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.GONE);
                        unit = "";
                        tv_show.setText("");
                        initBarCharts(Nlists);
                    }
                    tv_left_dw.setText(unit);
                } else {
                    ln_no_data.setVisibility(View.VISIBLE);
                    chart2.setVisibility(View.GONE);
                    ToastUtil.showToast(getResources().getString(R.string.all_req_error));
                }

            }

        }, map);
    }


    /**
     * Draws a single power line from InverterOne points, tracking the peak for the y-axis and
     * keeping the last point for a delayed highlight.
     */
    private void initLineChart(List<InverterOne> data, String time) {
        chart1.setDrawBorders(false);
        List<Entry> Nlist = new ArrayList<>();
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                InverterOne oneData = data.get(i);
                unit = oneData.getPacStr();
                // The peak is tracked on the scaled value pac times pacPec, the same value that is
                // plotted.
                if (oneData.getPac() * Float.valueOf(oneData.getPacPec()) > dayMaxData) {
                    dayMaxData = oneData.getPac() * Float.valueOf(oneData.getPacPec());
                }
                int m = 0;
                try {
                    long offset = oneData.getDataTimestamp() - TimeUtils.stringToLong(time, "yyyy-MM-dd");//相差时间戳
                    // Adds the difference between the point's time zone, the device's zone and
                    // daylight, in hours, as milliseconds; e.g. 8 − 1 − 0 = 7 hours adds 25200000.
                    int timeZone = (oneData.getTimeZone() - TimeUtils.getCurrentTimeZone() - daylight) * 60 * 60 * 1000;
                    m = ((int) offset) + timeZone;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Nlist.add(new Entry(m, oneData.getPac() * Float.valueOf(oneData.getPacPec())));
                // The last point is stored so the marker can be placed on the latest reading.
                if (i == data.size() - 1) {
                    xTime = m;
                    yValue = oneData.getPac() * Float.valueOf(oneData.getPacPec());
                }
            }
            tv_left_dw.setText(unit);
        } else {
            // A single zero point keeps the chart drawable when there is no data.
            Nlist.add(new Entry(0, 0f));
            tv_left_dw.setText("");
        }
        LineDataSet lineDataSet = new LineDataSet(Nlist, "时间");
        lineDataSet.setColor(Color.parseColor("#FAAD61"));
        lineDataSet.setLineWidth(1.6f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setCircleColor(Color.parseColor("#F97F3A"));
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
        // 创建LineData对象 属于LineChart折线图的数据集合
        LineData lineData = new LineData(lineDataSet);
        chart1.setNoDataText(getString(R.string.sta_que_data));//没有数据时的文字提示
        lineData.setDrawValues(false);// 不显示数据点的值
        XAxis xAxis = chart1.getXAxis();
        xAxis.setDrawAxisLine(true);  //绘制轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  //将X轴数据放在最下方
        // 10800000 ms is three hours, and nine labels from 0 to 86400000 give ticks at 0, 3, 6 up
        // to 24 hours.
        xAxis.setGranularity(10800000f); // 设置间隔，不能小于1
        xAxis.setLabelCount(9, false);
        //X轴范围为一天的毫秒数
        long min = 0;
        long max = 86400000;
        xAxis.setAxisMinimum(min);
        xAxis.setAxisMaximum(max);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int millis = ((int) value);
                if (millis == 0) {
                    return String.valueOf(millis);
                } else if (millis == 86400000) {
                    return "";
                }
                // Converts milliseconds to whole hours, e.g. 32400000 becomes "9:00".
                return String.valueOf(((int) value) / (1000 * 60 * 60)) + ":00";
            }
        });

        YAxis leftYAxis = chart1.getAxisLeft();
        YAxis rightYAxis = chart1.getAxisRight();
        leftYAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
        rightYAxis.setEnabled(false);  //设置右边侧轴不可见，就是隐藏了Y轴线及数据
        if (data.size() > 0) {
            leftYAxis.setDrawGridLines(true);//设置是否绘制轴线网格
        } else {
            leftYAxis.setDrawGridLines(false);//设置是否绘制轴线网格
        }
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.setAxisMinimum(0f);//设置左侧Y轴最小值
        // Small peaks get fixed tops: at most 1 gives a top of 1 in 0.2 steps, between 1 and 2
        // gives 2 in 0.4 steps; larger peaks leave the top to the library after resetAxisMaximum.
        if (dayMaxData <= 1f) {
            leftYAxis.setAxisMaximum(1f);//设置左侧Y轴最大值
            leftYAxis.setGranularity(0.2f);
        } else if (1f < dayMaxData && dayMaxData < 2f) {
            leftYAxis.setAxisMaximum(2f);//设置左侧Y轴最大值
            leftYAxis.setGranularity(0.4f);
        } else {
            leftYAxis.setAxisMaximum(dayMaxData);//设置左侧Y轴最大值
            leftYAxis.resetAxisMaximum();
        }

        leftYAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value == 0) {
                    return "0";
                }
                return BigDecimalUtils.getFloatFormatStr(value, 1);
            }
        });


        Legend legend = chart1.getLegend();
        legend.setEnabled(false);  //不显示最下方的文本说明

        Description description = new Description();
        description.setEnabled(false);  //不显示描述文本
        chart1.setTouchEnabled(true);  //设置是否可以触摸
        chart1.setScaleEnabled(false);
        chart1.setScaleXEnabled(false);
        //marker html
        MyInverMarkerView myMarkerView = new MyInverMarkerView(this, time, tempName);
        myMarkerView.setChartView(chart1);
        chart1.setMarker(myMarkerView);

        if (data.size() > 0) {
            // The 300 ms delay lets the new data be set before highlighting the last point.
            handlers.postDelayed(new Runnable() {
                @Override
                public void run() {
                    chart1.highlightValue(xTime, yValue, 0);
                }
            }, 300);
        }
        chart1.notifyDataSetChanged();
        chart1.setDescription(description);
        chart1.setData(lineData);
        chart1.invalidate();
    }


    /**
     * Configures chart2 for the current tab and feeds it one bar set built from Nlists; the
     * selection listener writes the tapped value into tv_show.
     */
    private void initBarCharts(List<ChartNum> Nlists) {
        chart2.getDescription().setEnabled(false);
        chart2.setPinchZoom(true);
        chart2.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE});

        XAxis xAxis = chart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Total tab: the axis runs from 2013 to the current year plus one. Both end labels are
        // blank, so only real years are labeled.
        if (state) {
            zyear = Float.valueOf(TimeUtils.longToDate(System.currentTimeMillis(), "yyyy"));
            xAxis.setGranularity(1f);
            xAxis.setAxisMinimum(2013);
            xAxis.setAxisMaximum(zyear + 1);
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    int year = (int) value;
                    if (year == 2013) {
                        return "";
                    } else if (year == (zyear + 1)) {
                        return "";
                    }
                    return String.valueOf(year);
                }
            });
        } else {
            // The axis runs from −1 to size + 1 so the first and last bars at x = 0 and x = size −
            // 1 are not cut off.
            xAxis.setGranularity(1f);
            xAxis.setAxisMinimum(-1f);
            xAxis.setAxisMaximum(xAxisValues.size() + 1);
            // Long lists get half as many labels, e.g. 31 days give 15 labels.
            if (xAxisValues.size() > 20) {
                xAxis.setLabelCount(xAxisValues.size() / 2, false);
            } else {
                xAxis.setLabelCount(xAxisValues.size(), false);
            }
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Padding positions outside 0 to size − 1 get no label, which also keeps the
                    // list lookup in range.
                    if (value < 0 || value > (xAxisValues.size() - 1)) {
                        return "";
                    } else {
                        return xAxisValues.get((int) value);
                    }
                }
            });
        }

        YAxis leftAxis = chart2.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        if (Nlists.size() > 0) {
            leftAxis.setDrawGridLines(true);//设置是否绘制轴线网格
        } else {
            leftAxis.setDrawGridLines(false);//设置是否绘制轴线网格
        }
        leftAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
        leftAxis.setAxisMinimum(0f);//设置左侧Y轴最小值
        // Same fixed tops as the day chart for peaks below 2; a peak of exactly 1 fails both tests
        // and takes the automatic branch.
        if (monthMaxData < 1) {
            leftAxis.setAxisMaximum(1f);//设置左侧Y轴最大值
            leftAxis.setGranularity(0.2f);
        } else if (monthMaxData > 1 && monthMaxData < 2) {
            leftAxis.setAxisMaximum(2f);//设置左侧Y轴最大值
            leftAxis.setGranularity(0.4f);
        } else {
            leftAxis.setAxisMaximum(monthMaxData);//设置左侧Y轴最大值
            leftAxis.resetAxisMaximum();
        }
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value == 0) {
                    return "0";
                }
                return BigDecimalUtils.getFloatFormatStr(value, 1);
            }
        });

        YAxis rightAxis = chart2.getAxisRight();
        rightAxis.setEnabled(false);


        Legend legend = chart2.getLegend();
        legend.setEnabled(false);

        CombinedData data = new CombinedData();
        data.setData(generateBarDatas(Nlists, "柱子"));
        chart2.setData(data);
        chart2.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (state) {
                    // On the total tab x is already a year, so it is printed as is; the other tabs
                    // add 1 to turn the index back into a day or month number.
                    tv_show.setText((int) (e.getX()) + dayorMonth + " " + getResources().getString(R.string.sta_msg2) + BigDecimalUtils.getFloatFormatStr(e.getY(), 2) + " " + unit);
                } else {
                    tv_show.setText((int) (e.getX() + 1) + dayorMonth + " " + getResources().getString(R.string.sta_msg2) + BigDecimalUtils.getFloatFormatStr(e.getY(), 2) + " " + unit);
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
        chart2.setExtraTopOffset(30f);
        chart2.setExtraBottomOffset(10f);
        chart2.invalidate();

    }


    /**
     * Turns each ChartNum into a BarEntry at its x and y; a bar width of 0.9 x units leaves a
     * small gap between neighbouring bars.
     */
    private static BarData generateBarDatas(List<ChartNum> Nlists, String name) {
        ArrayList<BarEntry> lists = new ArrayList<>();
        for (int i = 0, count = Nlists.size(); i < count; i++) {
            lists.add(new BarEntry(Nlists.get(i).getxNum(), Nlists.get(i).getyNum()));
        }
        BarDataSet set = new BarDataSet(lists, name);
        set.setColor(Color.parseColor("#FCE6CC"));
        set.setValueTextColor(Color.parseColor("#F18A15"));
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setDrawValues(false);

        BarData data = new BarData(set);
        data.setValueTextSize(10f);
        data.setBarWidth(0.9f); //设置柱子宽度
        return data;
    }


    /**
     * Drops all preset highlights and flags without touching the current selections, so manual
     * edits after a preset keep its picks while the next preset click starts again from delAll.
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
            isFenXiFanJL = false;
            isFenXiFanPower = false;
        }
    }

    /**
     * Counts the selected current lines into the label text; the label stays hidden.
     */
    private void CountJiaoIa() {
        int num = 0;
        if (isJiaoIaR) {
            num++;
        }
        if (isJiaoIaS) {
            num++;
        }
        if (isJiaoIaT) {
            num++;
        }
        String countText = getResources().getString(R.string.skid_msg26) + num + getResources().getString(R.string.skid_msg27);
        tv_jiao_ia_num.setText(countText);
        tv_jiao_ia_num.setVisibility(View.GONE);
    }

    private void CountJiaoIv() {
        int num = 0;
        if (isJiaoIvR) {
            num++;
        }
        if (isJiaoIvS) {
            num++;
        }
        if (isJiaoIvT) {
            num++;
        }
        String countText = getResources().getString(R.string.skid_msg26) + num + getResources().getString(R.string.skid_msg27);
        tv_jiao_iv_num.setText(countText);
        tv_jiao_iv_num.setVisibility(View.GONE);
    }

    /**
     * Recounts the selected voltage cells and keeps isHaveIv in step with the count, so
     * overstepNum sees the V kind only while a cell is selected.
     */
    private void CountZhiIv() {
        int num = 0;
        for (int i = 0; i < luNum; i++) {
            if (ivlist.get(i).isSelect()) {
                num++;
            }
        }
        String countText = getResources().getString(R.string.skid_msg26) + num + getResources().getString(R.string.skid_msg27);
        tv_zhi_iv_num.setText(countText);
        if (num > 0) {
            isHaveIv = true;
            tv_zhi_iv_num.setVisibility(View.VISIBLE);
        } else {
            isHaveIv = false;
            tv_zhi_iv_num.setVisibility(View.GONE);
        }
    }

    /**
     * Current-grid counterpart that keeps isHaveIa in step.
     */
    private void CountZhiIa() {
        int num = 0;
        for (int i = 0; i < luNum; i++) {
            if (ialist.get(i).isSelect()) {
                num++;
            }
        }
        String countText = getResources().getString(R.string.skid_msg26) + num + getResources().getString(R.string.skid_msg27);
        tv_zhi_ia_num.setText(countText);
        if (num > 0) {
            isHaveIa = true;
            tv_zhi_ia_num.setVisibility(View.VISIBLE);
        } else {
            isHaveIa = false;
            tv_zhi_ia_num.setVisibility(View.GONE);
        }

    }

    /**
     * DC power counterpart that keeps isHaveDc in step.
     */
    private void CountZhiDc() {
        int num = 0;
        for (int i = 0; i < luNum; i++) {
            if (dclist.get(i).isSelect()) {
                num++;
            }
        }
        String countText = getResources().getString(R.string.skid_msg26) + num + getResources().getString(R.string.skid_msg27);
        tvDcNum.setText(countText);
        if (num > 0) {
            isHaveDc = true;
            tvDcNum.setVisibility(View.VISIBLE);
        } else {
            isHaveDc = false;
            tvDcNum.setVisibility(View.GONE);
        }

    }

    /****
     * 限制查看类型最多可以选两种
     */
    private boolean overstepNum() {
        // Rebuilds kindlist from scratch on each call, so it reflects the flags exactly as the
        // caller has just set them.
        if (null != kindlist && kindlist.size() > 0) {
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
        // Total power and DC power cells share one kind, so they can be shown together with one
        // other kind.
        if (isZongPower || isHaveDc) {
            kindlist.add("W");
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
        // More than two kinds is refused with a dialog, e.g. voltage plus current plus temperature
        // gives V, A and C, three kinds; the caller then reverts its flag.
        if (kindlist.size() > 2) {
            DialogUtils.dialogToast(this, getResources().getString(R.string.inver_chao_two));
            return true;
        }
        return false;
    }

    /**
     * Clears every toggle flag, colour, grid cell and count label; the preset flags isFenXi are
     * left for callers, and neither info nor the chart is changed until the next drawer close.
     */
    private void delAll() {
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
        tv_jiao_ia_num.setVisibility(View.GONE);
        isJiaoIvR = false;
        isJiaoIvS = false;
        isJiaoIvT = false;
        tv_jiao_iv_num.setText(R.string.skid_msg13);
        tv_jiao_iv_num.setVisibility(View.GONE);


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

        // The grid lists each hold luNum beans, so all three can be reset in one loop.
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
        if (null != kindlist) {
            kindlist.clear();
        }

    }

    /**
     * Requests the chosen keys for one day and draws them on chart1, one series through
     * initLineChartV2 or several through initLinesChartV2, then rebuilds the legend grid; inside
     * the callback info is this parameter, not the field.
     */
    private void fenxiData(String time, String info) {
        ln_no_data.setVisibility(View.GONE);
        chart1.setVisibility(View.GONE);

        Map<String, String> map = new HashMap<>();
        map.put("id", inverId);
        map.put("time", time);
        if (!StringUtil.isEmpty(installerId)) {
            map.put("installerId", installerId);
        }
        // The time zone is sent as the raw timez text; the draw methods later parse the same text
        // as an integer, so it must be numeric.
        if (timez != null) {
            map.put("timeZone", timez + "");
        }
        if (!StringUtil.isEmpty(info)) {
            map.put("searchInfo", info);
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterInverdayV2(new BaseSubscriber<ApiRequest<InverterOneV2>>(this) {
            @Override
            public void errorDispose(ApiException ex) {
                dayNullShow();
                ToastUtil.showToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<InverterOneV2> response) {
                // A non-zero code returns before any reset, leaving chart1 hidden from the start
                // of this method.
                String code = response.getCode();
                if (!"0".equals(code)) {
                    ToastUtil.showCustomizeToast(response.getMsg());
                    return;
                }
                InverterOneV2 oneData = response.getData();
                // Shared per-draw state is reset here because the series methods only raise peaks
                // and append legend entries.
                oldCan = "";
                dayRightMaxData = 0f;
                dayMaxData = 0f;
                dayMinData = 0f;
                if (pvName != null) {
                    pvName.clear();
                    colorList.clear();
                } else {
                    pvName = new ArrayList<>();
                    colorList = new ArrayList<>();
                }
                if (null != chart1) {
                    chart1.clear();
                    // An empty LineData is set on purpose: addLinesV2 appends each series to
                    // chart1.getLineData(), which would otherwise be null on the first series.
                    chart1.setData(new LineData());
                    chart1.invalidate();
                }

                List<InverLineShow> markLists = new ArrayList<>();
                if (null != oneData) {
                    if (oneData.getData_timestamp() != null) {
                        if (oneData.getData_timestamp().size() > 0) {
                            ln_no_data.setVisibility(View.GONE);
                            chart1.setVisibility(View.VISIBLE);
                            horscroll.setVisibility(View.VISIBLE);
                            grid_line.setVisibility(View.VISIBLE);
                            re_danwei_show.setVisibility(View.VISIBLE);
                            String[] allCan = StringUtil.convertStrToArray(info);
                            if (allCan.length > 0) {
                                // Exactly one key draws a single left-axis series, more keys split
                                // across two axes.
                                if (allCan.length == 1) {//一条线
                                    initLineChartV2(oneData, time, info);
                                } else {
                                    initLinesChartV2(oneData, time, info);
                                }
                            }

                            if (pvName.size() > 0) {
                                for (int i = 0; i < pvName.size(); i++) {
                                    InverLineShow inverLineShow = new InverLineShow();
                                    inverLineShow.setName(pvName.get(i));
                                    inverLineShow.setColor(colorList.get(i));
                                    markLists.add(inverLineShow);
                                }
                                girdInverShowAdapter2 = new GirdInverShowAdapter2(markLists, InverHoriActivity.this);
                                grid_line.setAdapter(girdInverShowAdapter2);
                                grid_line.setColumnWidth(200);
                                int widthPixels = markLists.size();
                                int totalX;
                                // Rows hold two items, so totalX is the rounded-up half of the
                                // item count.
                                if (widthPixels % 2 == 0) {
                                    totalX = widthPixels / 2;
                                } else {
                                    totalX = widthPixels / 2 + 1;
                                }
                                int gridwidth = 200 * widthPixels;
                                // With 200 px per item the grid is one row while the total fits
                                // 1300 px, e.g. 5 items give 1000 px; more items use two rows,
                                // e.g. 8 items give 1600 px, so the width becomes 200 × 4 = 800.
                                if (gridwidth <= 1300) {
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridwidth, LinearLayout.LayoutParams.MATCH_PARENT);
                                    grid_line.setLayoutParams(params);
                                    grid_line.setStretchMode(GridView.NO_STRETCH);
                                } else {
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(200 * totalX, LinearLayout.LayoutParams.MATCH_PARENT);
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
     * Empty-state view shared by failures and empty replies; it also clears unit so a later popup
     * does not show a stale unit.
     */
    private void dayNullShow() {
        unit = "";
        tv_show.setText("");
        ln_no_data.setVisibility(View.VISIBLE);
        grid_line.setVisibility(View.INVISIBLE);
        chart1.setVisibility(View.GONE);
        horscroll.setVisibility(View.INVISIBLE);
        re_danwei_show.setVisibility(View.INVISIBLE);
    }

    /**
     * Draws one series from InverterOneV2 on the left axis, finding the value list by reflection
     * from the key name and scaling power keys.
     */
    private void initLineChartV2(InverterOneV2 inverterOneV2, String time, String cans) {
        chart1.setDrawBorders(false);
        List<Entry> Nlist = new ArrayList<>();
        if (inverterOneV2.getData_timestamp().size() > 0) {
            for (int i = 0; i < inverterOneV2.getData_timestamp().size(); i++) {
                Class c = inverterOneV2.getClass();
                int m = 0;
                try {
                    long offset = (long) inverterOneV2.getData_timestamp().get(i) - TimeUtils.stringToLong(time, "yyyy-MM-dd");
                    // Integer.parseInt throws NumberFormatException for a non-numeric timez, which
                    // this ParseException catch does not handle; the hour difference is then
                    // added, e.g. timez 9, device zone 8 and daylight 1 add nothing.
                    int timeZone = (Integer.parseInt(timez) - TimeUtils.getCurrentTimeZone() - daylight) * 60 * 60 * 1000;
                    m = ((int) offset) + timeZone;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                try {
                    //按参数名反射取对应的数据列表
                    Method m1 = c.getMethod("get" + DownLineUtils.capitalize(cans));
                    List<Double> value = (List<Double>) m1.invoke(inverterOneV2);

                    // pac and keys beginning with "po" are scaled by 0.001, e.g. 3500 becomes 3.5;
                    // this branch raises the peak but does not track a minimum.
                    if ("pac".equals(cans) || "po".equals(cans.substring(0, 2))) {
                        float po = value.get(i).floatValue() * 0.001f;
                        if (po > dayMaxData) {
                            dayMaxData = po;
                        }
                        Nlist.add(new Entry(m, po));
                        // checkRight also sets the left unit caption from the key.
                        checkRight(YAxis.AxisDependency.LEFT, po, cans);
                    } else {
                        if (value.get(i).floatValue() > dayMaxData) {//左侧y轴最大值
                            dayMaxData = value.get(i).floatValue();
                        }
                        if (value.get(i).floatValue() < dayMinData) {//左侧y轴最小值
                            dayMinData = value.get(i).floatValue();
                        }
                        Nlist.add(new Entry(m, value.get(i).floatValue()));
                        checkRight(YAxis.AxisDependency.LEFT, value.get(i).floatValue(), cans);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            Nlist.add(new Entry(0, 0f));
            tv_left_dw.setText("");
        }
        // A single series uses only the left axis, so the right caption is cleared.
        tv_right_dw.setText("");
        // 每一个LineDataSet代表一条线
        if ("e_total".equals(cans) || "e_today".equals(cans)) {
            addDesLine(DownLineUtils.delChar(cans, '_'), getResources().getColor(R.color.sta_line));
        } else {
            addDesLine(DownLineUtils.lineToHump(cans), getResources().getColor(R.color.sta_line));
        }
        LineDataSet lineDataSet = new LineDataSet(Nlist, cans);
        lineDataSet.setColor(Color.parseColor("#FAAD61"));
        lineDataSet.setLineWidth(1.6f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setCircleColor(Color.parseColor("#F97F3A"));
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
        // 创建LineData对象 属于LineChart折线图的数据集合
        LineData lineData = new LineData(lineDataSet);
        chart1.setNoDataText(getString(R.string.sta_que_data));
        lineData.setDrawValues(false);// 不显示数据点的值
        XAxis xAxis = chart1.getXAxis();
        xAxis.setDrawAxisLine(true);  //绘制轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  //将X轴数据放在最下方
        xAxis.setGranularity(10800000f); // 设置间隔，不能小于1
        xAxis.setLabelCount(9, false);
        //X轴范围为一天的毫秒数
        long min = 0;
        long max = 86400000;
        xAxis.setAxisMinimum(min);
        xAxis.setAxisMaximum(max);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int millis = ((int) value);
                if (millis == 0) {
                    // Both ends of the day axis stay unlabelled, unlike initLineChart, which shows
                    // "0" at midnight.
                    return "";
                } else if (millis == 86400000) {
                    return "";
                }
                return String.valueOf(((int) value) / (1000 * 60 * 60)) + ":00";
            }
        });

        YAxis leftYAxis = chart1.getAxisLeft();
        YAxis rightYAxis = chart1.getAxisRight();
        leftYAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
        rightYAxis.setEnabled(false);  //设置右边侧轴不可见，就是隐藏了Y轴线及数据
        if (inverterOneV2.getData_timestamp().size() > 0) {
            leftYAxis.setDrawGridLines(true);//设置是否绘制轴线网格
        } else {
            leftYAxis.setDrawGridLines(false);//设置是否绘制轴线网格
        }
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.setAxisMinimum(0f);//设置左侧Y轴最小值
        // Six evenly forced labels pair with the top and step chosen by ChartAlgorithmUtil from
        // the peak.
        leftYAxis.setLabelCount(6, true);//设置label显示的个数
        if (dayMaxData >= 0) {
            float leftAxisMaxNum = ChartAlgorithmUtil.calculateMaxNum(dayMaxData);
            leftYAxis.setAxisMaximum(leftAxisMaxNum);//设置左侧Y轴最大值
            leftYAxis.setGranularity(ChartAlgorithmUtil.calculateStep(dayMaxData));
        }
        // A negative minimum lowers the axis floor below the zero set above.
        if (dayMinData < 0) {
            leftYAxis.setAxisMinimum(ChartAlgorithmUtil.calculateMinNum(dayMinData));//设置左侧Y轴最小值
        }
        leftYAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value == 0) {
                    return "0";
                }
                return BigDecimalUtils.getFloatFormatStr(value, 1);
            }
        });


        Legend legend = chart1.getLegend();
        legend.setEnabled(false);  //不显示最下方的文本说明

        Description description = new Description();
        description.setEnabled(false);  //不显示描述文本
        chart1.setTouchEnabled(true);  //设置是否可以触摸
        chart1.setScaleEnabled(false);
        chart1.setScaleXEnabled(false);
        //marker html
        MyInverMarkerView myMarkerView = new MyInverMarkerView(this, time, tempName);
        // Registering this activity lets the marker call sendTime when a point is selected.
        myMarkerView.setMarkTimeLister(this);
        myMarkerView.setChartView(chart1);
        chart1.setMarker(myMarkerView);
        chart1.notifyDataSetChanged();
        chart1.setDescription(description);
        chart1.setData(lineData);
        chart1.invalidate();
    }

    /**
     * Adds one legend name and its colour for a converted key; keys shorter than two characters
     * throw in substring, and keys matching no branch add nothing to either list.
     */
    private void addDesLine(String desCpt, int color) {
        String key = desCpt.substring(0, 2);
        if ("uP".equals(key)) {
            // Upper-cases the first letter, inserts an underscore and upper-cases the rest, e.g.
            // uPv1 becomes U_PV1 and iAc2 becomes I_AC2.
            pvName.add(desCpt.substring(0, 1).toUpperCase() + "_" + desCpt.substring(1).toUpperCase());
            colorList.add(color);
        } else if ("uA".equals(key)) {
            pvName.add(desCpt.substring(0, 1).toUpperCase() + "_" + desCpt.substring(1).toUpperCase());
            colorList.add(color);
        } else if ("iP".equals(key)) {
            pvName.add(desCpt.substring(0, 1).toUpperCase() + "_" + desCpt.substring(1).toUpperCase());
            colorList.add(color);
        } else if ("iA".equals(key)) {
            pvName.add(desCpt.substring(0, 1).toUpperCase() + "_" + desCpt.substring(1).toUpperCase());
            colorList.add(color);
        } else if ("pac".equals(desCpt)) {
            pvName.add(getString(R.string.station_gl_text));
            colorList.add(color);
        } else if ("etoday".equals(desCpt)) {
            pvName.add(getString(R.string.skid_msg22));
            colorList.add(color);
        } else if ("etotal".equals(desCpt)) {
            pvName.add(getString(R.string.skid_msg23));
            colorList.add(color);
        } else if ("inverterTemperature".equals(desCpt)) {
            String mTemName="";
            // With both a sensor name and a limit, the name is followed by inver_igbt filled with
            // the limit and unit; otherwise the generic temperature label is used.
            if (!StringUtil.isEmpty(tempName) && !StringUtil.isEmpty(maxTemp)) {
                String tempTemp = String.format(getString(R.string.inver_igbt), maxTemp, tempUtil);
                mTemName = tempName + tempTemp;
            }else{
                mTemName = getString(R.string.skid_msg24);
            }
            pvName.add(mTemName);
            colorList.add(color);
        } else if ("fac".equals(desCpt)) {
            pvName.add(getString(R.string.skid_msg25));
            colorList.add(color);
        } else if ("dispersionRate".equals(desCpt)) {
            pvName.add(getString(R.string.inverter_detail_dispersionRate));
            colorList.add(color);
        } else if ("po".equals(key)) {
            // Keys beginning with "po" appear in the legend as their converted name.
            pvName.add(desCpt);
            colorList.add(color);
        }
    }

    /**
     * Splits the keys and adds each as its own series with a random colour, choosing the axis by
     * comparing the first three characters of each converted name with oldCan, e.g. a first key
     * pac puts every later key starting with "pac" on the left.
     */
    private void initLinesChartV2(InverterOneV2 inverterOneV2, String time, String cans) {
        chart1.setDrawBorders(false);
        List<Entry> Nlist = new ArrayList<>();
        if (inverterOneV2.getData_timestamp().size() > 0) {
            String[] allCan = StringUtil.convertStrToArray(cans);
            if (allCan.length > 0) {
                // The first key always lands on the left axis because it matches itself; converted
                // names shorter than three characters throw in the substring calls below.
                oldCan = DownLineUtils.lineToHump(allCan[0]);
            }
            Random random = new Random();
            for (int i = 0; i < allCan.length; i++) {
                // A fresh random colour per series on every reload; the same value goes to the
                // legend and the line so they always match.
                int color = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
                if ("e_total".equals(allCan[i]) || "e_today".equals(allCan[i])) {
                    if (oldCan.substring(0, 3).equals(DownLineUtils.lineToHump(allCan[i]).substring(0, 3))) {
                        addDesLine(DownLineUtils.delChar(allCan[i], '_'), color);
                        addLinesV2(inverterOneV2, allCan[i], color, time, YAxis.AxisDependency.LEFT);
                    } else {
                        addDesLine(DownLineUtils.delChar(allCan[i], '_'), color);
                        addLinesV2(inverterOneV2, allCan[i], color, time, YAxis.AxisDependency.RIGHT);
                    }
                } else {
                    if (oldCan.substring(0, 3).equals(DownLineUtils.lineToHump(allCan[i]).substring(0, 3))) {
                        addDesLine(DownLineUtils.lineToHump(allCan[i]), color);
                        addLinesV2(inverterOneV2, allCan[i], color, time, YAxis.AxisDependency.LEFT);
                    } else {
                        addDesLine(DownLineUtils.lineToHump(allCan[i]), color);
                        addLinesV2(inverterOneV2, allCan[i], color, time, YAxis.AxisDependency.RIGHT);
                    }
                }
            }
        } else {
            Nlist.add(new Entry(0, 0f));
            tv_left_dw.setText("");
        }
    }


    /**
     * Builds one series for a key, updates the peak and minimum of its side, configures that axis
     * and appends the series to the LineData prepared by fenxiData.
     */
    private void addLinesV2(InverterOneV2 inverterOneV2, String cans, int color, String time, YAxis.AxisDependency rightordown) {
        List<Entry> Nlist = new ArrayList<>();
        if (inverterOneV2.getData_timestamp().size() > 0) {
            for (int i = 0; i < inverterOneV2.getData_timestamp().size(); i++) {
                Class c = inverterOneV2.getClass();
                int m = 0;
                try {
                    long offset = ((long) inverterOneV2.getData_timestamp().get(i) - TimeUtils.stringToLong(time, "yyyy-MM-dd"));
                    int timeZone = (Integer.parseInt(timez) - TimeUtils.getCurrentTimeZone() - daylight) * 60 * 60 * 1000;
                    m = ((int) offset) + timeZone;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                try {
                    //按参数名反射取对应的数据列表
                    Method m1 = c.getMethod("get" + DownLineUtils.capitalize(cans));
                    List<Double> value = (List<Double>) m1.invoke(inverterOneV2);
                    // Copies unit for the popup adapter in handleListView.
                    pacUtil = unit;
                    float pointValue = 0f;
                    //功率转化为kW，温度按设置转为华氏度，其余单位不变
                    if ("pac".equals(cans) || "po".equals(cans.substring(0, 2))) {
                        pointValue = value.get(i).floatValue() * 0.001f;
                    }else if("inverter_temperature".equals(cans)){
                        if(tempType == 2){
                            // Fahrenheit uses 1.8 × value + 32, e.g. 25 becomes 77.
                            pointValue = 1.8f*value.get(i).floatValue()+32;
                        }else{
                            pointValue = value.get(i).floatValue();
                        }
                    }else {
                        pointValue = value.get(i).floatValue();
                    }
                    Nlist.add(new Entry(m, pointValue));
                    // Each side keeps its own peak; the minimum is shared so either axis can drop
                    // below zero.
                    if (rightordown == YAxis.AxisDependency.RIGHT) {
                        if (pointValue > dayRightMaxData) {
                            dayRightMaxData = pointValue;
                            tv_right_dw.setText(unit);
                        }
                        if (pointValue < dayMinData) {
                            dayMinData = pointValue;
                        }
                    } else {
                        if (pointValue > dayMaxData) {
                            dayMaxData = pointValue;
                            tv_left_dw.setText(unit);
                        }
                        if (pointValue < dayMinData) {
                            dayMinData = pointValue;
                        }
                    }
                    tv_right_dw.setText("");
                    // checkRight settles the unit caption for the series' side after the caption
                    // is cleared above.
                    checkRight(rightordown, pointValue, cans);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            Nlist.add(new Entry(0, 0f));
        }
        // 每一个LineDataSet代表一条线
        LineDataSet lineDataSet = new LineDataSet(Nlist, cans);
        lineDataSet.setColor(color);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setCircleColor(Color.parseColor("#F97F3A"));
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
        lineDataSet.setAxisDependency(rightordown);
        lineDataSet.setDrawValues(false);
        XAxis xAxis = chart1.getXAxis();
        xAxis.setDrawAxisLine(true);  //绘制轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  //将X轴数据放在最下方
        xAxis.setGranularity(10800000f); // 设置间隔，不能小于1
        xAxis.setLabelCount(9, false);
        //X轴范围为一天的毫秒数
        long min = 0;
        long max = 86400000;
        xAxis.setAxisMinimum(min);
        xAxis.setAxisMaximum(max);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int millis = ((int) value);
                if (millis == 0) {
                    return "";
                } else if (millis == 86400000) {
                    return "";
                }
                return String.valueOf(((int) value) / (1000 * 60 * 60)) + ":00";
            }
        });

        YAxis leftYAxis = chart1.getAxisLeft();
        YAxis rightYAxis = chart1.getAxisRight();
        // The right axis stays hidden until a right-side series has raised its peak above zero.
        if (dayRightMaxData == 0) {
            rightYAxis.setEnabled(false);  //设置右边侧轴不可见，就是隐藏了Y轴线及数据
        }
        if (rightordown == YAxis.AxisDependency.LEFT) {//左侧
            leftYAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
            leftYAxis.setDrawGridLines(true);
            leftYAxis.setDrawAxisLine(false);
            leftYAxis.setAxisMinimum(0f);//设置左侧Y轴最小值
            leftYAxis.setLabelCount(6, true);//设置label显示的个数
            if (dayMaxData >= 0) {
                float leftAxisMaxNum = ChartAlgorithmUtil.calculateMaxNum(dayMaxData);
                leftYAxis.setAxisMaximum(leftAxisMaxNum);//设置左侧Y轴最大值
                leftYAxis.setGranularity(ChartAlgorithmUtil.calculateStep(dayMaxData));
            }
            if (dayMinData < 0) {
                leftYAxis.setAxisMinimum(ChartAlgorithmUtil.calculateMinNum(dayMinData));//设置左侧Y轴最小值
            }
            leftYAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value == 0) {
                        return "0";
                    }
                    return BigDecimalUtils.getFloatFormatStr(value, 1);
                }
            });
        } else {
            // The right side repeats the left configuration without grid lines, so the two sets of
            // grid lines do not overlap.
            tv_right_dw.setVisibility(View.VISIBLE);
            rightYAxis.setEnabled(true);  //启用
            rightYAxis.setDrawGridLines(false);
            rightYAxis.setDrawAxisLine(false);
            rightYAxis.setAxisMinimum(0f);//设置右侧Y轴最小值
            rightYAxis.setLabelCount(6, true);//设置label显示的个数
            if (dayRightMaxData >= 0) {
                float rightAxisMaxNum = ChartAlgorithmUtil.calculateMaxNum(dayRightMaxData);
                rightYAxis.setAxisMaximum(rightAxisMaxNum);//设置右侧Y轴最大值
                rightYAxis.setGranularity(ChartAlgorithmUtil.calculateStep(dayRightMaxData));
            }
            // A negative shared minimum lowers the right floor as well and takes the step from
            // that minimum.
            if (dayMinData < 0) {
                rightYAxis.setAxisMinimum(ChartAlgorithmUtil.calculateMinNum(dayMinData));//设置右侧Y轴最小值
                rightYAxis.setGranularity(ChartAlgorithmUtil.calculateStep(dayMinData));
            }
            rightYAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value == 0) {
                        return "0";
                    }
                    return BigDecimalUtils.getFloatFormatStr(value, 1);
                }
            });
        }

        Legend legend = chart1.getLegend();
        legend.setEnabled(false);  //不显示最下方的文本说明

        Description description = new Description();
        description.setEnabled(false);  //不显示描述文本
        chart1.getDescription().setEnabled(false);
        //marker html
        MyInverMarkerView myMarkerView = new MyInverMarkerView(this, time, tempName);
        myMarkerView.setMarkTimeLister(this);
        myMarkerView.setChartView(chart1);
        chart1.setMarker(myMarkerView);
        chart1.setTouchEnabled(true);  //设置是否可以触摸
        chart1.setScaleEnabled(false);
        chart1.setScaleXEnabled(false);
        chart1.notifyDataSetChanged();
        // Appending to the existing LineData builds up the multi-series chart one call at a time.
        chart1.getLineData().addDataSet(lineDataSet);
        chart1.invalidate();
    }

    /**
     * Normalises the key the same way as addDesLine, raises the peak of the chosen side and sets
     * that side's unit caption from the name, e.g. uPv1 gives V, iAc1 gives A, fac gives Hz and
     * temperature gives ℉ or ℃ by tempType.
     */
    private void checkRight(YAxis.AxisDependency rightordown, float maxData, String cans) {
        String newCans;
        if ("e_total".equals(cans) || "e_today".equals(cans)) {
            newCans = DownLineUtils.delChar(cans, '_');
        } else {
            newCans = DownLineUtils.lineToHump(cans);
        }
        if (rightordown == YAxis.AxisDependency.RIGHT) {
            if (maxData > dayRightMaxData) {
                dayRightMaxData = maxData;
            }
            // Prefix tests need names of at least two characters.
            if ("uA".equals(newCans.substring(0, 2)) || "uP".equals(newCans.substring(0, 2))) {
                tv_right_dw.setText("V");
            } else if ("iA".equals(newCans.substring(0, 2)) || "iP".equals(newCans.substring(0, 2))) {
                tv_right_dw.setText("A");
            } else if ("inverterTemperature".equals(newCans)) {
                if (tempType == 2) {
                    tv_right_dw.setText("℉");
                }else{
                    tv_right_dw.setText("℃");
                }
            } else if ("fac".equals(newCans)) {
                tv_right_dw.setText("Hz");
            } else if ("etoday".equals(newCans)) {
                tv_right_dw.setText("kWh");
            } else if ("etotal".equals(newCans)) {
                tv_right_dw.setText("kWh");
            } else if ("pac".equals(newCans)) {
                tv_right_dw.setText("kW");
            } else if("dispersionRate".equals(newCans)){
                tv_right_dw.setText("%");
            }else if ("po".equals(newCans.substring(0, 2))) {
                tv_right_dw.setText("W");
            }
        } else {
            if (maxData > dayMaxData) {
                dayMaxData = maxData;
            }
            if ("uA".equals(newCans.substring(0, 2)) || "uP".equals(newCans.substring(0, 2))) {
                tv_left_dw.setText("V");
            } else if ("iA".equals(newCans.substring(0, 2)) || "iP".equals(newCans.substring(0, 2))) {
                tv_left_dw.setText("A");
            } else if ("inverterTemperature".equals(newCans)) {
                if (tempType == 2) {
                    tv_left_dw.setText("℉");
                }else{
                    tv_left_dw.setText("℃");
                }
            } else if ("fac".equals(newCans)) {
                tv_left_dw.setText("Hz");
            } else if ("etoday".equals(newCans)) {
                tv_left_dw.setText("kWh");
            } else if ("etotal".equals(newCans)) {
                tv_left_dw.setText("kWh");
            } else if ("pac".equals(newCans)) {
                tv_left_dw.setText("kW");
            } else if("dispersionRate".equals(newCans)){
                tv_left_dw.setText("%");
            }else if ("po".equals(newCans.substring(0, 2))) {
                tv_left_dw.setText("W");
            }
        }
    }

    /**
     * Creates luNum unselected voltage cells labelled from zhi_IV; luNum above 32 would run past
     * the label array.
     */
    private void initGridIv() {
        ivlist = new ArrayList<>();
        for (int i = 0; i < luNum; i++) {
            TagSelectBean bean = new TagSelectBean(zhi_IV[i], false);
            ivlist.add(bean);
        }
        girdIvAdapter = new GirdAdapter(ivlist, this);
        girdView.setAdapter(girdIvAdapter);
        girdIvAdapter.notifyDataSetChanged();
    }

    /**
     * Current-grid counterpart using the zhi_IA labels.
     */
    private void initGridIa() {
        ialist = new ArrayList<>();
        for (int i = 0; i < luNum; i++) {
            TagSelectBean bean = new TagSelectBean(zhi_IA[i], false);
            ialist.add(bean);
        }
        girdIAAdapter = new GirdIaAdapter(ialist, this);
        girdView_ia.setAdapter(girdIAAdapter);
        girdIAAdapter.notifyDataSetChanged();
    }

    /**
     * Power cell labels, paired by index with the pow keys in zhi_DC_send that countValue sends.
     */
    private String[] zhi_DC = {"PV1\n(kW)", "PV2\n(kW)", "PV3\n(kW)", "PV4\n(kW)", "PV5\n(kW)", "PV6\n(kW)", "PV7\n(kW)",
            "PV8\n(kW)", "PV9\n(kW)", "PV10\n(kW)", "PV11\n(kW)", "PV12\n(kW)", "PV13\n(kW)", "PV14\n(kW)", "PV15\n(kW)",
            "PV16\n(kW)", "PV17\n(kW)", "PV18\n(kW)", "PV19\n(kW)", "PV20\n(kW)", "PV21\n(kW)", "PV22\n(kW)", "PV23\n(kW)",
            "PV24\n(kW)", "PV25\n(kW)", "PV26\n(kW)", "PV27\n(kW)", "PV28\n(kW)", "PV29\n(kW)", "PV30\n(kW)", "PV31\n(kW)"
            , "PV32\n(kW)"};
    private String[] zhi_DC_send = {"pow1", "pow2", "pow3", "pow4", "pow5", "pow6", "pow7", "pow8", "pow9", "pow10",
            "pow11", "pow12", "pow13", "pow14", "pow15", "pow16", "pow17", "pow18", "pow19", "pow20", "pow21", "pow22",
            "pow23", "pow24", "pow25", "pow26", "pow27", "pow28", "pow29", "pow30", "pow31", "pow32"};

    /**
     * Power cell beans, created in initGridDc with luNum entries.
     */
    List<TagSelectBean> dclist;

    /**
     * Power-grid counterpart of initGridIv, laid out in five columns.
     */
    private void initGridDc() {
        dclist = new ArrayList<>();
        for (int i = 0; i < luNum; i++) {
            TagSelectBean bean = new TagSelectBean(zhi_DC[i], false);
            dclist.add(bean);
        }
        girdDcAdapter = new GirdDcAdapter(dclist, this);
        girdViewDc.setAdapter(girdDcAdapter);
        girdViewDc.setNumColumns(5);
        girdDcAdapter.notifyDataSetChanged();
    }

    /**
     * Called by the marker with the selected time, its values and their unit; only a real touch,
     * recorded in isDian, opens the popup at the position DensityUtil derives from the touch
     * point.
     */
    @Override
    public void sendTime(String time, List<InverLineShow> inverLineShows, float x, float y, String dataUtil) {
        if (isDian == true) {//点中屏幕，并定位到数据，开启弹框
            View markerView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_markerview, null);
            handleListView(markerView, time, inverLineShows, dataUtil);
            int[] windowPos = DensityUtil.calculatePopWindowPos(chart1, markerView, chartX, chartY);
            int[] xyPos = new int[2];
            chart1.getLocationOnScreen(xyPos);
            // Any open popup is dismissed first so only one is shown at a time.
            if (null != mCustomPopWindow) {
                mCustomPopWindow.dissmiss();
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(markerView)
                        .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(false)
                        .enableAnywhereTouchableDissmiss(true)
                        .create()
                        .showAtLocation(chart1, Gravity.START | Gravity.TOP, windowPos[0], windowPos[1]);
            } else {
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(markerView)
                        .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(false)
                        .enableAnywhereTouchableDissmiss(true)
                        .create()
                        .showAtLocation(chart1, Gravity.START | Gravity.TOP, windowPos[0], windowPos[1]);
            }
        }
        // Cleared every time, so the next marker callback needs a new touch.
        isDian = false;
    }

    /**
     * Fills the popup with the time and a list of the series values, passing pacUtil and tempUtil
     * to the adapter for units.
     */
    private void handleListView(View markerView, String time, List<InverLineShow> inverLineShows, String dataUtil) {
        TextView tv = (TextView) markerView.findViewById(R.id.tv_time);
        NoScrollListView listView = (NoScrollListView) markerView.findViewById(R.id.listview);
        tv.setText(time);
        InverMarkShowAdapter adapter = new InverMarkShowAdapter(inverLineShows, this, pacUtil, dataUtil, tempUtil);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Maps tab format 1 to 4 onto request types 0 to 3 and fills the period word into the energy
     * and income templates; format 4 sends no time.
     */
    private void showEnergy(int format,String time){
        String sta_msg1 = getString(R.string.common_power_generation);
        String sta_msg2 = getString(R.string.common_income);
        if(format == 1){
            sta_msg1 = String.format(sta_msg1,getString(R.string.common_day));
            sta_msg2 = String.format(sta_msg2,getString(R.string.common_day));
            requestEnergy(0,time,sta_msg1,sta_msg2);
        }else if(format == 2){
            sta_msg1 = String.format(sta_msg1,getString(R.string.common_month));
            sta_msg2 = String.format(sta_msg2,getString(R.string.common_month));
            requestEnergy(1,time,sta_msg1,sta_msg2);
        }else if(format == 3){
            sta_msg1 = String.format(sta_msg1,getString(R.string.common_Year));
            sta_msg2 = String.format(sta_msg2,getString(R.string.common_Year));
            requestEnergy(2,time,sta_msg1,sta_msg2);
        }else if(format == 4){
            sta_msg1 = String.format(sta_msg1,getString(R.string.common_total));
            sta_msg2 = String.format(sta_msg2,getString(R.string.common_total));
            requestEnergy(3,"",sta_msg1,sta_msg2);
        }
    }

    /**
     * Loads the period's energy and income and writes both into tvShow; the begin time is sent
     * only when non-empty.
     */
    private void requestEnergy(Integer type,String time,String sta_msg1,String sta_msg2){
        Map<String, String> map = new HashMap<>();
        map.put("type",type+"");
        map.put("id", inverId);
        if(!StringUtil.isEmpty(time)){
            map.put("beginTime", time);
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterAllEnergy(new BaseSubscriber<ApiRequest<AllEnergy>>(this) {
            @Override
            public void errorDispose(ApiException ex) {
                ToastUtil.showToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<AllEnergy> apiRequest) {
                String code = apiRequest.getCode();
                if(!"0".equals(code)){
                    ToastUtil.showToast(apiRequest.getMsg());
                    return;
                }
                AllEnergy allEnergy = apiRequest.getData();
                if(null != allEnergy){
                    BigDecimal energy = allEnergy.getEnergy();
                    BigDecimal energyPec = allEnergy.getEnergyPec();
                    BigDecimal money = allEnergy.getMoney();
                    BigDecimal moneyPec = allEnergy.getMoneyPec();
                    BigDecimal mulEnergy = null;
                    BigDecimal mulMoney = null;
                    // Each shown amount is value times its Pec factor, written with three decimals
                    // by BigDecimalUtils.
                    mulEnergy = energy.multiply(energyPec);
                    mulMoney = money.multiply(moneyPec);
                    String energyStr = allEnergy.getEnergyStr();
                    String moneyStr = allEnergy.getMoneyStr();
                    String energyMsg;
                    String moneyMsg;
                    if(null != mulEnergy){
                        energyMsg = sta_msg1 + BigDecimalUtils.getBigDecimalToString(mulEnergy, 3)
                                + CheckNullUtils.checkString(energyStr,InverHoriActivity.this);
                    }else{
                        energyMsg = sta_msg1 + getString(R.string.tv_no_data);
                    }
                    if(null != mulMoney){
                        // Income shows the no-data text when no station id was passed, even if the
                        // server returned an amount.
                        if (StringUtil.isEmpty(staId)) {
                            moneyMsg = sta_msg2 + getString(R.string.tv_no_data);
                        }else{
                            moneyMsg = sta_msg2 + BigDecimalUtils.getBigDecimalToString(mulMoney, 3)
                                    + CheckNullUtils.checkString(moneyStr,InverHoriActivity.this);
                        }
                    }else{
                        moneyMsg = sta_msg2 +getString(R.string.tv_no_data);
                    }
                    tvShow.setText(energyMsg+moneyMsg);
                }else{
                    String noDataMsg = sta_msg1 + getString(R.string.tv_no_data) + sta_msg2 + getString(R.string.tv_no_data);
                    tvShow.setText(noDataMsg);
                }
            }
        },map);
    }

    /**
     * Returns no presenter; every request here goes straight through the HttpRequests singleton.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Layout inflated for this activity, holding every view bound above.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.aty_inverhori;
    }
}
