/*
 * Drives the plant overview screen. A summary request fills the generation totals, the capacity
 * gauge, the status counts and the environmental figures. A list request fills the station list in
 * the order chosen by isZheng. One of four chart requests draws either a day power curve or a
 * month, year or lifetime bar-and-line chart. loadData, visibility changes and pull-to-refresh all
 * call requestData with the init key plus sendData, and the summary response then re-requests the
 * chart for the tab stored in state. The chart code shares mutable fields (tv_date's text,
 * xAxisValues, lineLists, the running maxima and the unit strings), so a period must be prepared
 * before its request, and chartSeq drops late bar-chart responses.
 */
package com.belsatra.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.activity.HomeActivity;
import com.belsatra.activity.OverBigActivity;
import com.belsatra.activity.OverHourBigActivity;
import com.belsatra.adapter.OverViewAdapter;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.OverHourBean;
import com.belsatra.mvp.model.OverInfoBean;
import com.belsatra.mvp.model.history.station.StationAllChart;
import com.belsatra.mvp.model.history.station.StationChartDay;
import com.belsatra.mvp.model.history.station.StationMonthChart;
import com.belsatra.mvp.model.history.station.StationYearChart;
import com.belsatra.mvp.view.SinaRefreshViewV2;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.ChartNum;
import com.belsatra.utils.ColorMiddleProgressBar;
import com.belsatra.utils.CustomPopWindow;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.MyItemDecoration;
import com.belsatra.utils.MyMarkerView;
import com.belsatra.utils.RoundRateView;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimePickerUtils;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UmengUtils;
import com.belsatra.utils.permission.GlPermissionUtils;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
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
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements MyMarkerView.MarkNumLister so the marker on the day curve can hand the touched time
 * and value back through send. The alarm and offline shortcuts cast the host to HomeActivity, so
 * the fragment must live inside that activity.
 */
public class OverViewFrag extends BaseFragment implements MyMarkerView.MarkNumLister {
    @Bind(R.id.scroll_over)
    ScrollView scroll_over;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @Bind(R.id.img_off)
    ImageView img_off;
    @Bind(R.id.img_alarm)
    ImageView img_alarm;

    /**
     * Rebuilt from scratch on every successful list response rather than updated in place. It
     * receives the list, maxHour, the current order flag and maxNum.
     */
    OverViewAdapter overViewAdapter;
    @Bind(R.id.cirprogressBar)
    ColorMiddleProgressBar cirprogressBar;
    @Bind(R.id.tv_day_power)
    TextView tv_day_power;
    @Bind(R.id.tv_day_power_util)
    TextView tv_day_power_util;
    @Bind(R.id.tv_month_power)
    TextView tv_month_power;
    @Bind(R.id.tv_year_power)
    TextView tv_year_power;
    @Bind(R.id.tv_total_power)
    TextView tv_total_power;
    @Bind(R.id.tv_now_power)
    TextView tv_now_power;
    @Bind(R.id.tv_zhuang_power)
    TextView tv_zhuang_power;
    @Bind(R.id.tv_sta_green)
    TextView tv_sta_green;
    @Bind(R.id.tv_sta_red)
    TextView tv_sta_red;
    @Bind(R.id.tv_sta_hui)
    TextView tv_sta_hui;
    @Bind(R.id.roundRateView)
    RoundRateView roundRateView;
    @Bind(R.id.tv_tree)
    TextView tv_tree;
    @Bind(R.id.tv_tree_unit)
    TextView tv_tree_unit;
    @Bind(R.id.tv_co2)
    TextView tv_co2;
    @Bind(R.id.tv_co2_unit)
    TextView tv_co2_unit;

    @Bind(R.id.img_sta_big)
    ImageView img_sta_big;

    @Bind(R.id.img_more)
    ImageView img_more;

    @Bind(R.id.ln_no_list)
    LinearLayout ln_no_list;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.ln_alarm)
    LinearLayout ln_alarm;
    @Bind(R.id.ln_offlin)
    LinearLayout ln_offlin;
    @Bind(R.id.ln_shouyi)
    LinearLayout ln_shouyi;
    @Bind(R.id.view_title)
    View view_title;
    /**
     * Holds the records of the latest list response. It is replaced wholesale on success, so it
     * may become null when the response carries no records.
     */
    List<OverHourBean.RecordsBean> list = new ArrayList<>();
    /**
     * Power unit of the last point of the day curve. It is shown as the left axis unit and
     * appended to the marker readout in send, and it keeps its previous value when a day response
     * has no points.
     */
    String powerUtil = "";
    @Bind(R.id.img_deng)
    ImageView img_deng;
    @Bind(R.id.img_deng_big)
    ImageView img_deng_big;

    @Bind(R.id.re_deng)
    RelativeLayout re_deng;
    @Bind(R.id.re_sta_big)
    RelativeLayout re_sta_big;
    @Bind(R.id.re_deng_big)
    RelativeLayout re_deng_big;

    @Bind(R.id.chart1)
    LineChart chart1;
    @Bind(R.id.chart2)
    CombinedChart chart2;
    @Bind(R.id.tv_show)
    TextView tv_show;
    @Bind(R.id.rb_day)
    RadioButton rb_day;//日
    @Bind(R.id.rb_month)
    RadioButton rb_month;//月
    @Bind(R.id.rb_year)
    RadioButton rb_year;//年
    @Bind(R.id.rb_total)
    RadioButton rb_total;//总
    @Bind(R.id.rg_group)
    RadioGroup rg_group;
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.img_left_date)
    ImageView img_left_date;
    @Bind(R.id.img_right_date)
    ImageView img_right_date;
    @Bind(R.id.re_time)
    RelativeLayout re_time;
    @Bind(R.id.ln_no_data)
    LinearLayout ln_no_data;
    @Bind(R.id.ln_time_check)
    LinearLayout ln_time_check;
    @Bind(R.id.ln_line_chert)
    LinearLayout ln_line_chert;
    @Bind(R.id.ln_bar_chert)
    LinearLayout ln_bar_chert;
    @Bind(R.id.tv_left_dw)
    TextView tv_left_dw;
    @Bind(R.id.tv_right_dw)
    TextView tv_right_dw;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.view3)
    View view3;
    @Bind(R.id.view4)
    View view4;
    /**
     * Scratch holder reassigned for each bar-chart point before being appended to lineLists. After
     * a loop it only refers to the last point.
     */
    ChartNum lineNum;
    /**
     * Recreated on every day-curve draw with the requested date, and registered with this fragment
     * as its listener.
     */
    MyMarkerView mv;
    /**
     * Kept so the menu click handler can close the pop-up before acting on the chosen item.
     */
    private CustomPopWindow mCustomPopWindow;

    /**
     * Passed to initLineChart and subtracted, in hours, when each day point is shifted onto the
     * device's clock.
     */
    private int daylight; // 获取是否是夏令时
    private String img_url;
    private Context mContext;
    /**
     * Millisecond timestamp of the chosen chart date: set to now in loadData and to the picked
     * value in the date dialog, then formatted by tvTempInit into tv_date for the active tab. The
     * arrow buttons only rewrite tv_date and leave this field alone, so a later tab switch
     * reformats from this value.
     */
    private Long time;
    private Integer timezone;
    private String money=null;
    /**
     * Bar-chart x labels, "1" up to the day count of the month or "12". Index i labels the bar at
     * x = i. MonthDatas and YearDatas rebuild it, and the axis formatter reads it whenever the
     * chart draws, so it must match the period of the data on screen.
     */
    private List<String> xAxisValues = new ArrayList<>();
    /**
     * Points of the current bar chart. Responses append to it, so it is emptied before each month,
     * year or lifetime request, and the same list feeds both the bars and the line.
     */
    private List<ChartNum> lineLists = new ArrayList<>();//堆积柱状图
    /**
     * Read by FirstData to decide which chart to reload after the summary arrives.
     */
    int state = 1;//1 日 2月 3年 4总
    private float xTime;//最后一个点的x值
    /**
     * y of the last day point. Together with xTime it selects the point highlighted 300 ms after
     * the curve is drawn.
     */
    private float yValue;
    private MyItemDecoration itemDecoration;
    /**
     * Created with the fragment and used to post the delayed highlight on the day curve.
     */
    private Handler handlers = new Handler();
    /**
     * Suffix placed after the selected bar's x value in tv_show: "日" for month charts, "月" for
     * year charts, "年" for lifetime.
     */
    private String dayorMonth;
    /**
     * Order flag sent as "true" or "false" by sendData. re_deng and the result from
     * OverHourBigActivity toggle it, and the icon on img_deng follows it: gai_dao for true,
     * gai_zheng for false.
     */
    private boolean isZheng=false;
    /**
     * Taken from the first record of a list response only while the flag is false. While the flag
     * is true it keeps the last false-order value, or 0 if none has arrived, and both the adapter
     * and the detail screen receive it.
     */
    private float maxHour=0;//首页最大发电量
    /**
     * Total from the same false-order list response as maxHour. It is held under the same rule and
     * passed along with it.
     */
    private int maxNum=0;//总数
    /**
     * Time of the last automatic reload. It starts at construction, so a visibility change within
     * AUTO_REFRESH_TIME of creation does not reload, and loadData covers the first load.
     */
    private long lastTime=System.currentTimeMillis();

    /**
     * Reloads the summary, chart and list when the fragment becomes visible, at most once per
     * Constants.Http.AUTO_REFRESH_TIME. Becoming hidden never triggers a request.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (!isVisible) {
            return;
        }
        long nowTime = System.currentTimeMillis();
        // The timestamp moves only when a reload goes ahead, so quick repeated visits keep
        // measuring from the last real reload.
        if (nowTime - lastTime < Constants.Http.AUTO_REFRESH_TIME) {
            return;
        }
        lastTime = nowTime;
        // The init key starts with the summary request, whose success handler requests the chart.
        // The list is requested alongside with the current order flag.
        requestData("初始化");
        if (isZheng){
            sendData("true");
        }else {
            sendData("false");
        }
    }

    /**
     * Sets up the status-bar spacer, the list and the pull-to-refresh header. No data is requested
     * here.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        //设置状态栏高度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(getActivity()));
        // The spacer view takes the status bar height so the title row sits below the status bar.
        view_title.setLayoutParams(layoutParams);
        tv_title.setText(R.string.home_gai);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, the list scrolls together with scroll_over instead of on its
        // own.
        recycler.setNestedScrollingEnabled(false);
        //设置分割线
        itemDecoration = new MyItemDecoration(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider);
        recycler.addItemDecoration(itemDecoration);

        refresh.setOverScrollRefreshShow(false);
        refresh.setHeaderView(new SinaRefreshViewV2(getActivity()));
        // Only pull-down refresh is used; load-more is disabled and the overscroll refresh is
        // hidden.
        refresh.setEnableLoadmore(false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The reload runs 500 ms after the pull, and the header is finished right after
                // the requests are issued, without waiting for their responses.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestData("初始化");
                        if (isZheng){
                            sendData("true");
                        }else {
                            sendData("false");
                        }
                        refresh.finishRefreshing();

                    }
                }, 500);
            }
        });

    }

    /**
     * First load. It takes now as the chart date and formats tv_date for the checked tab, which
     * also prepares the axis labels and the forward-arrow state. Only then does it request the
     * summary, chart and list. tvTempInit must come before requestData because every chart request
     * reads its period from tv_date.
     */
    @Override
    protected void loadData() {
        Log.d(BaseFragment.class.getSimpleName(), "loadData: " + getClass().getSimpleName());
        setReLoad(false);
        time = System.currentTimeMillis();
        tvTempInit(time);
        requestData("初始化");
        if (isZheng){
            sendData("true");
        }else {
            sendData("false");
        }
    }

    /**
     * Requests the plant summary. On success it fills the totals, the gauge, the status counts and
     * the ring, then re-requests the chart of the active tab. Transport errors only show a toast;
     * a non-success code shows the server message and leaves the previous values on screen.
     */
    private void FirstData() {
        HttpRequests.SingletonHolder.getHttpRequests().requestDistributorDetail(
                new BaseSubscriber<ApiRequest<OverInfoBean>>(getActivity()) {
                    @Override
                    public void errorDispose(ApiException ex) {
                        ToastUtil.showToast(ex.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<OverInfoBean> t) {
                        if (Constants.Http.HTTP_SUCCESS.equals(t.getCode())) {
                            // isTokenFirst belongs to the base class and is set on every
                            // successful summary.
                            isTokenFirst = true;
                            tv_day_power.setText(t.getData().getEnergyToday());
                            tv_day_power_util.setText(t.getData().getEnergyTodayStr());
                            // Each total is shown as value, a space and its unit string.
                            tv_month_power.setText(t.getData().getMonthEnergy() + " " + t.getData().getMonthEnergyStr());
                            tv_year_power.setText(t.getData().getYearEnergy() + " " + t.getData().getYearEnergyStr());
                            tv_total_power.setText(t.getData().getEnergyTotal() + " " + t.getData().getEnergyTotalStr());
                            tv_now_power.setText(t.getData().getPower() + " " + t.getData().getPowerStr());
                            tv_zhuang_power.setText(t.getData().getCapacity() + " " + t.getData().getCapacityStr());
                            // The gauge fraction is clamped. Above 1 it shows full. Exactly 0
                            // while power is positive shows 0.01, so a producing plant is not
                            // drawn empty. Otherwise the percent is used as is. For example 1.3
                            // becomes 1, 0 with power "2.5" becomes 0.01, and 0.42 stays 0.42.
                            if (t.getData().getPorwerPercent().compareTo(new BigDecimal(1)) > 0) {
                                cirprogressBar.setkNum(1);
                            } else if (t.getData().getPorwerPercent().compareTo(new BigDecimal(0)) == 0 && Float.parseFloat(t.getData().getPower()) > 0) {
                                cirprogressBar.setkNum((float) 0.01);
                            } else {
                                cirprogressBar.setkNum(t.getData().getPorwerPercent().floatValue());
                            }
                            // getPower is a numeric string: it is parsed for the gauge value and
                            // joined to its unit without a space for the gauge labels.
                            cirprogressBar.setCurrentValues(Float.parseFloat(t.getData().getPower()));
                            cirprogressBar.setPoValues(t.getData().getPower() + t.getData().getPowerStr());
                            cirprogressBar.setdwValues(t.getData().getCapacity() + t.getData().getCapacityStr());
                            int mpptali = t.getData().getMppt();
                            // Where the mppt count is shown depends on MyApp.getMppt(). "0" adds
                            // it to the green count and "1" adds it to the red count; any other
                            // value leaves it out of both labels.
                            if ("0".equals(MyApp.getMppt())) {
                                tv_sta_green.setText(String.valueOf(t.getData().getNormal() + t.getData().getMppt()));
                            } else {
                                tv_sta_green.setText(t.getData().getNormal() + "");
                            }
                            if ("1".equals(MyApp.getMppt())) {
                                tv_sta_red.setText(String.valueOf(t.getData().getFault() + t.getData().getMppt()));
                            } else {
                                tv_sta_red.setText(t.getData().getFault() + "");
                            }
                            // The grey count is offline plus building.
                            tv_sta_hui.setText(String.valueOf(t.getData().getOffline() + t.getData().getBuilding()));
                            int zongshu = t.getData().getAll();
                            float nu1,nu2,nu3;
                            // The ring takes normal, fault plus mppt, and offline plus building,
                            // in that order, whatever MyApp.getMppt() says. Its slices can
                            // therefore differ from the green and red labels above.
                            nu1 = t.getData().getNormal();
                            nu2 = t.getData().getFault() + t.getData().getMppt();
                            nu3 = t.getData().getOffline() + t.getData().getBuilding();
                            List<Float> datalist = new ArrayList<>();
                            datalist.add(nu1);
                            datalist.add(nu2);
                            datalist.add(nu3);
                            roundRateView.setList(datalist);
                            tv_tree.setText(t.getData().getPowerStationNumTree());
                            tv_tree_unit.setText(t.getData().getPowerStationNumTreeUnit());
                            tv_co2.setText(t.getData().getPowerStationAvoidedCo2());
                            tv_co2_unit.setText(t.getData().getPowerStationAvoidedCo2Unit());
                            // The chart is re-requested with the tab label in the active language
                            // because requestData dispatches on the same text the radio buttons
                            // show.
                            switch (state) {
                                case 1:
                                    // With no app language set, the system language decides: "en"
                                    // picks the English label and every other language picks the
                                    // Chinese one. A set app language equal to ENGLISH picks
                                    // English, and any other value picks Chinese.
                                    if (StringUtil.isEmpty(MyApp.getLocalLang())) {
                                        String language = Locale.getDefault().getLanguage();//系统语言
                                        if ("zh".equals(language)) {
                                            requestData("日");
                                        } else if ("en".equals(language)) {
                                            requestData("Day");
                                        } else {
                                            requestData("日");
                                        }

                                    } else if (Constants.Language.CHINA.equals(MyApp.getLocalLang())) {
                                        requestData("日");
                                    } else if (Constants.Language.ENGLISH.equals(MyApp.getLocalLang())) {
                                        requestData("Day");
                                    } else {
                                        requestData("日");
                                    }
                                    break;
                                // Month follows the same language choice.
                                case 2:
                                    if (StringUtil.isEmpty(MyApp.getLocalLang())) {
                                        String language = Locale.getDefault().getLanguage();//系统语言
                                        if ("zh".equals(language)) {
                                            requestData("月");
                                        } else if ("en".equals(language)) {
                                            requestData("Month");
                                        } else {
                                            requestData("月");
                                        }

                                    } else if (Constants.Language.CHINA.equals(MyApp.getLocalLang())) {
                                        requestData("月");
                                    } else if (Constants.Language.ENGLISH.equals(MyApp.getLocalLang())) {
                                        requestData("Month");
                                    } else {
                                        requestData("月");
                                    }
                                    // Emptied after the request is issued, so the month response
                                    // appends its points to an empty list rather than after older
                                    // ones.
                                    if (!lineLists.isEmpty()) {
                                        lineLists.clear();
                                    }
                                    break;
                                // Year follows the same language choice and clearing step as
                                // month.
                                case 3:
                                    if (StringUtil.isEmpty(MyApp.getLocalLang())) {
                                        String language = Locale.getDefault().getLanguage();//系统语言
                                        if ("zh".equals(language)) {
                                            requestData("年");
                                        } else if ("en".equals(language)) {
                                            requestData("Year");
                                        } else {
                                            requestData("年");
                                        }
                                    } else if (Constants.Language.CHINA.equals(MyApp.getLocalLang())) {
                                        requestData("年");
                                    } else if (Constants.Language.ENGLISH.equals(MyApp.getLocalLang())) {
                                        requestData("Year");
                                    } else {
                                        requestData("年");
                                    }
                                    if (!lineLists.isEmpty()) {
                                        lineLists.clear();
                                    }
                                    break;
                                // Lifetime follows the same language choice. requestData's total
                                // branch has already cleared the list and maxima, so this clear
                                // finds it empty.
                                case 4:
                                    if (StringUtil.isEmpty(MyApp.getLocalLang())) {
                                        String language = Locale.getDefault().getLanguage();//系统语言
                                        if ("zh".equals(language)) {
                                            requestData("总");
                                        } else if ("en".equals(language)) {
                                            requestData("Lifetime");
                                        } else {
                                            requestData("总");
                                        }
                                    } else if (Constants.Language.CHINA.equals(MyApp.getLocalLang())) {
                                        requestData("总");
                                    } else if (Constants.Language.ENGLISH.equals(MyApp.getLocalLang())) {
                                        requestData("Lifetime");
                                    } else {
                                        requestData("总");
                                    }
                                    if (!lineLists.isEmpty()) {
                                        lineLists.clear();
                                    }
                                    break;
                            }
                        } else {
                            // Non-success codes show the server message and leave the previous
                            // values on screen.
                            ToastUtil.showCustomizeToast(t.getMsg());
                        }
                    }

                });
    }

    //请求历史列表
    private void sendData(String ispower) {
        // Requests the station list for today's date in yyyy-MM-dd, using the device's default
        // time zone, with the order flag ispower and two fixed arguments. On success it replaces
        // list and rebuilds the adapter; otherwise it shows the empty placeholder.
        String currentTime;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        currentTime = simpleDateFormat.format(System.currentTimeMillis());
        HttpRequests.SingletonHolder.getHttpRequests().requestOverStaList(
                new BaseSubscriber<ApiRequest<OverHourBean>>(getActivity(), false) {
                    @Override
                    public void errorDispose(ApiException ex) {
                        ToastUtil.showToast(ex.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<OverHourBean> t) {
                        // A non-success code only swaps in the placeholder; list keeps its
                        // previous contents.
                        if (!Constants.Http.HTTP_SUCCESS.equals(t.getCode())) {
                            ln_no_list.setVisibility(View.VISIBLE);
                            recycler.setVisibility(View.GONE);

                        } else {
                            list = t.getData().getRecords();
                            if (list != null) {
                                if (list.size() > 0) {
                                    // maxHour and maxNum are only updated from false-order
                                    // responses, so a true-order adapter is built with values from
                                    // the last false-order load.
                                    if (!isZheng){
                                        maxHour=Float.parseFloat(t.getData().getRecords().get(0).getDayPowerGeneration());
                                        maxNum=t.getData().getTotal();
                                    }
                                    ln_no_list.setVisibility(View.GONE);
                                    recycler.setVisibility(View.VISIBLE);
                                    // A new adapter is made on every response with the current
                                    // flag. Because re_deng flips the flag right after issuing the
                                    // request, the response is built with the new flag.
                                    overViewAdapter = new OverViewAdapter(getActivity(), list,maxHour,isZheng,maxNum);
                                    overViewAdapter.notifyDataSetChanged();
                                    recycler.setAdapter(overViewAdapter);
                                } else {
                                    ln_no_list.setVisibility(View.VISIBLE);
                                    recycler.setVisibility(View.GONE);
                                }
                            } else {
                                ln_no_list.setVisibility(View.VISIBLE);
                                recycler.setVisibility(View.GONE);
                            }


                        }
                    }
                }, currentTime, ispower, "1", "6");

    }

    /**
     * No presenter; requests go straight through the HttpRequests singleton.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.frag_overview;
    }

    /**
     * Wires every click and tab listener. The arrows and the date picker dispatch on the checked
     * tab's text, so the Chinese and English labels behave alike and the total tab does nothing
     * there.
     */
    @Override
    public void initListener() {
        re_sta_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastDoubleClick stops a quick second tap from opening the activity twice.
                if (StringUtil.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), OverBigActivity.class);
                startActivity(intent);
            }
        });
        re_deng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is requested with the new order first; then the flag and the icon
                // change.
                if (isZheng) {
                    sendData("false");
                    isZheng=false;
                    img_deng.setBackground(getResources().getDrawable(R.drawable.gai_zheng));
                } else {
                    sendData("true");
                    isZheng=true;
                    img_deng.setBackground(getResources().getDrawable(R.drawable.gai_dao));
                }
            }
        });
        ln_shouyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the earnings explanation dialog built in CreateshouyiDialog.
                CreateshouyiDialog();
            }
        });
        re_deng_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isFastDoubleClick()) {
                    return;
                }
                // Both branches start OverHourBigActivity with request code 1 and string extras
                // for the flag, maxNum and maxHour. onActivityResult then reads its "order" result
                // to keep the flag in step.
                if (isZheng) {
                    Intent intent = new Intent(getActivity(), OverHourBigActivity.class);
                    intent.putExtra("isZheng", "true");
                    intent.putExtra("maxnum",String.valueOf(maxNum));
                    intent.putExtra("maxhour",""+maxHour);
                    startActivityForResult(intent, 1);
                } else {
                    Intent intent = new Intent(getActivity(), OverHourBigActivity.class);
                    intent.putExtra("isZheng", "false");
                    intent.putExtra("maxnum",String.valueOf(maxNum));
                    intent.putExtra("maxhour",""+maxHour);
                    startActivityForResult(intent, 1);
                }

            }
        });
        img_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pop-up is shown below img_more, not below the tapped view.
                popWindowOne(v);
            }
        });

        ln_alarm.setOnClickListener(v -> {
            if (StringUtil.isFastDoubleClick()) {
                return;
            }
            UmengUtils.withRoleOnClick(getActivity(), "overview_plants_alarm_click");
            // Switches the host's home tab rather than opening a screen. getActivity() must be a
            // HomeActivity or the cast fails.
            HomeActivity homeAlarm = (HomeActivity) getActivity();
            homeAlarm.refreshHomeFrag(HomeFrag.TYPE_ALARM);
        });
        ln_offlin.setOnClickListener(v -> {
            if (StringUtil.isFastDoubleClick()) {
                return;
            }
            UmengUtils.withRoleOnClick(getActivity(), "overview_plants_offline_click");
            // Same host switch, with the offline type.
            HomeActivity homeAlarm = (HomeActivity) getActivity();
            //状态传2，4
            homeAlarm.refreshHomeFrag(HomeFrag.TYPE_OFFLINE);
        });

        //曲线图部分逻辑处理
        img_left_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps tv_date back one unit of the checked tab and requests that period. tv_date
                // is parsed with the tab's pattern, and a parse failure is only logged, leaving
                // the date and chart as they were. The total tab has no date to step.
                Date data = null;
                switch (getCheckToString(rg_group)) {
                    case "日":
                        try {
                            data = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                            // lastTimes rewrites tv_date first, so chartdayData reads the new day
                            // rather than the old one.
                            lastTimes(data);
                            chartdayData(tv_date.getText().toString().trim());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "月":
                        try {
                            data = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM");
                            lastTimes(data);
                            chartMonthData(tv_date.getText().toString().trim());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "年":
                        try {
                            data = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy");
                            lastTimes(data);
                            chartYearData(tv_date.getText().toString().trim());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "总":
                        break;
                    case "Day":
                        try {
                            data = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                            lastTimes(data);
                            chartdayData(tv_date.getText().toString().trim());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "Month":
                        try {
                            data = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM");
                            lastTimes(data);
                            chartMonthData(tv_date.getText().toString().trim());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "Year":
                        try {
                            data = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy");
                            lastTimes(data);
                            chartYearData(tv_date.getText().toString().trim());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "Lifetime":
                        break;
                }
            }
        });
        img_right_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the left arrow that steps forward one unit. The openNest calls inside
                // nextTimes disable this arrow once the present day, month or year is reached.
                Date data = null;
                switch (getCheckToString(rg_group)) {
                    case "日":
                        try {
                            data = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                            nextTimes(data);
                            chartdayData(tv_date.getText().toString().trim());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "月":
                        try {
                            data = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM");
                            nextTimes(data);
                            chartMonthData(tv_date.getText().toString().trim());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "年":
                        try {
                            data = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy");
                            nextTimes(data);
                            chartYearData(tv_date.getText().toString().trim());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "总":
                        break;
                    case "Day":
                        try {
                            data = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                            nextTimes(data);
                            chartdayData(tv_date.getText().toString().trim());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "Month":
                        try {
                            data = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM");
                            nextTimes(data);
                            chartMonthData(tv_date.getText().toString().trim());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "Year":
                        try {
                            data = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy");
                            nextTimes(data);
                            chartYearData(tv_date.getText().toString().trim());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "Lifetime":
                        break;
                }
            }
        });
        ln_time_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab text is captured when the picker opens, so the picked date is requested
                // for that tab even if the tab changes while the dialog is up.
                final String dateType = getCheckToString(rg_group);
                OnDateSetListener listener = new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The picked time becomes the new chart date. tvTempInit reformats tv_date
                        // and rebuilds the labels before requestData reads tv_date.
                        time = millseconds;
                        tvTempInit(time);
                        requestData(dateType);
                    }
                };
                // The picker's granularity follows the tab (full date, year-month or year) and
                // starts at the stored time. The total tab opens nothing.
                switch (getCheckToString(rg_group)) {
                    case "日":
                        TimePickerUtils.showYearMonthDay(getActivity(), getChildFragmentManager(), time, listener);
                        break;
                    case "月":
                        TimePickerUtils.showYearMonth(getActivity(), getChildFragmentManager(), time, listener);
                        break;
                    case "年":
                        TimePickerUtils.showYear(getActivity(), getChildFragmentManager(), time, listener);
                        break;
                    case "总":
                        break;
                    case "Day":
                        TimePickerUtils.showYearMonthDay(getActivity(), getChildFragmentManager(), time, listener);
                        break;
                    case "Month":
                        TimePickerUtils.showYearMonth(getActivity(), getChildFragmentManager(), time, listener);
                        break;
                    case "Year":
                        TimePickerUtils.showYear(getActivity(), getChildFragmentManager(), time, listener);
                        break;
                    case "Lifetime":
                        break;
                }
            }
        });

        // Tab switch. tvTempInit runs first with the newly checked label, so tv_date and the axis
        // labels match the new granularity before the request below.
        rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // tv_date is made visible and enabled for every tab; the total tab hides the whole
                // date row re_time instead.
                tv_date.setVisibility(View.VISIBLE);
                tv_date.setEnabled(true);
                tvTempInit(time);
                switch (checkedId) {
                    case R.id.rb_day:
                        // Day uses the line chart chart1, while month, year and total use the
                        // combined chart chart2.
                        state = 1;
                        chart1.setVisibility(View.VISIBLE);
                        chart2.setVisibility(View.GONE);
                        re_time.setVisibility(View.VISIBLE);
                        ln_line_chert.setVisibility(View.VISIBLE);
                        ln_bar_chert.setVisibility(View.GONE);
                        tv_show.setText("");
                        // moneyUnit is cleared because the day curve has no money axis, and the
                        // right unit label is hidden.
                        moneyUnit = "";
                        tv_right_dw.setVisibility(View.INVISIBLE);
                        // Only the underline view of the checked tab gets the accent colour.
                        view1.setBackgroundColor(Color.parseColor("#F18A15"));
                        view2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        openNestDay();
                        // The day maximum restarts at 0 so the y range fits only this day's
                        // points.
                        datMaxData = 0;
                        // Requests from time, not from tv_date, so arrow steps taken on another
                        // tab are dropped.
                        chartdayData(TimeUtils.longToDate(time, "yyyy-MM-dd"));
                        break;
                    case R.id.rb_month:
                        state = 2;
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        re_time.setVisibility(View.VISIBLE);
                        ln_line_chert.setVisibility(View.GONE);
                        ln_bar_chert.setVisibility(View.VISIBLE);
                        tv_right_dw.setVisibility(View.VISIBLE);
                        tv_show.setText("");
                        // isZong must be false before the response arrives so initBarChart builds
                        // index-based x labels.
                        isZong = false;
                        view1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view2.setBackgroundColor(Color.parseColor("#F18A15"));
                        view3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        openNestMonth();
                        // Selected bars are read as day numbers.
                        dayorMonth = "日";
                        chartMonthData(TimeUtils.longToDate(time, "yyyy-MM"));
                        break;
                    case R.id.rb_year:
                        state = 3;
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        re_time.setVisibility(View.VISIBLE);
                        ln_line_chert.setVisibility(View.GONE);
                        ln_bar_chert.setVisibility(View.VISIBLE);
                        tv_right_dw.setVisibility(View.VISIBLE);
                        tv_show.setText("");
                        isZong = false;
                        view1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view3.setBackgroundColor(Color.parseColor("#F18A15"));
                        view4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        YearDatas();//这里年把1到12月添加到数组，避免后台返回的数据为空，不能准确定位
                        openNestYear();
                        // Selected bars are read as month numbers.
                        dayorMonth = "月";
                        chartYearData(TimeUtils.longToDate(time, "yyyy"));
                        break;
                    case R.id.rb_total:
                        state = 4;
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        // The lifetime chart has no date, so the date row is hidden.
                        re_time.setVisibility(View.GONE);
                        ln_line_chert.setVisibility(View.GONE);
                        ln_bar_chert.setVisibility(View.VISIBLE);
                        tv_right_dw.setVisibility(View.VISIBLE);
                        view1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view4.setBackgroundColor(Color.parseColor("#F18A15"));
                        tv_show.setText("");
                        // The list and both maxima are reset here because the lifetime response
                        // only appends points and raises maxima.
                        if (!lineLists.isEmpty()) {
                            lineLists.clear();
                        }
                        monMMaxData = 0;
                        powMaxData = 0;
                        // isZong switches initBarChart to a year-valued x axis starting at 2013.
                        isZong = true;
                        dayorMonth = "年";
                        chartZongData();
                        break;
                }
            }
        });

    }

    /**
     * 请求网络请求公共方法
     *
     * @param checkId state
     */
    private void requestData(String checkId) {
        // The keys are the radio button labels in Chinese and English plus "初始化". An unknown key
        // does nothing. Day, month and year requests use the period shown in tv_date.
        switch (checkId) {
            case "日":
                chartdayData(tv_date.getText().toString().trim());
                break;
            case "月":
                chartMonthData(tv_date.getText().toString().trim());
                break;
            case "年":
                chartYearData(tv_date.getText().toString().trim());
                break;
            // The total key clears the shared list and maxima itself because no date step prepares
            // it.
            case "总":
                if (!lineLists.isEmpty()) {
                    lineLists.clear();
                }
                monMMaxData = 0;
                powMaxData = 0;
                chartZongData();
                break;
            case "初始化"://先请求概览信息，再按当前选项请求图表
                FirstData();
                break;
            // The English labels map to the same requests as the Chinese ones.
            case "Day":
                chartdayData(tv_date.getText().toString().trim());
                break;
            case "Month":
                chartMonthData(tv_date.getText().toString().trim());
                break;
            case "Year":
                chartYearData(tv_date.getText().toString().trim());
                break;
            case "Lifetime":
                if (!lineLists.isEmpty()) {
                    lineLists.clear();
                }
                monMMaxData = 0;
                powMaxData = 0;
                chartZongData();
                break;
        }
    }

    /**
     * Formats the given time into tv_date with the checked tab's pattern and readies that tab. Day
     * resets datMaxData, month rebuilds labels for the month's day count, and year builds 12
     * labels; each of these also updates the forward arrow. Total only writes the year. time must
     * be non-null, since new Date(time) unboxes it.
     */
    private void tvTempInit(Long time) {
        SimpleDateFormat format1;
        switch (getCheckToString(rg_group)) {
            case "日":
                format1 = new SimpleDateFormat("yyyy-MM-dd");
                tv_date.setText(format1.format(new Date(time)));
                openNestDay();
                datMaxData = 0;
                break;
            case "月":
                format1 = new SimpleDateFormat("yyyy-MM");
                tv_date.setText(format1.format(new Date(time)));
                // The day count comes from the text just written, so a 30-day month gives
                // MonthDatas 30 and labels "1" through "30".
                MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
                openNestMonth();
                break;
            case "年":
                format1 = new SimpleDateFormat("yyyy", Locale.getDefault());
                tv_date.setText(format1.format(new Date(time)));
                YearDatas();
                openNestYear();
                break;
            case "总":
                format1 = new SimpleDateFormat("yyyy");
                tv_date.setText(format1.format(new Date(time)));
                break;
            case "Day":
                format1 = new SimpleDateFormat("yyyy-MM-dd");
                tv_date.setText(format1.format(new Date(time)));
                openNestDay();
                datMaxData = 0;
                break;
            case "Month":
                format1 = new SimpleDateFormat("yyyy-MM");
                tv_date.setText(format1.format(new Date(time)));
                MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
                openNestMonth();
                break;
            case "Year":
                format1 = new SimpleDateFormat("yyyy");
                tv_date.setText(format1.format(new Date(time)));
                YearDatas();
                openNestYear();
                break;
            case "Lifetime":
                format1 = new SimpleDateFormat("yyyy");
                tv_date.setText(format1.format(new Date(time)));
                break;
        }
    }

    /**
     * Moves the given date back one day, month or year, per the checked tab, and writes it to
     * tv_date in that tab's pattern. It then rebuilds labels and the arrow state the way
     * tvTempInit does. The time field is not changed. Calendar.add rolls over boundaries, so the
     * first day of a month steps to the last day of the previous month.
     */
    private void lastTimes(Date time) {
        Calendar calendar;
        switch (getCheckToString(rg_group)) {
            case "日":
                calendar = Calendar.getInstance();
                calendar.setTime(time);
                calendar.add(Calendar.DATE, -1);//向前推一天
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                tv_date.setText(format1.format(calendar.getTime()));
                openNestDay();
                datMaxData = 0;
                break;
            case "月":
                calendar = Calendar.getInstance();
                calendar.setTime(time);
                calendar.add(Calendar.MONTH, -1);//向前推一个月
                SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM");
                tv_date.setText(format2.format(calendar.getTime()));
                MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
                openNestMonth();
                break;
            case "年":
                calendar = Calendar.getInstance();
                calendar.setTime(time);
                calendar.add(Calendar.YEAR, -1);//向前推一年
                SimpleDateFormat format3 = new SimpleDateFormat("yyyy");
                tv_date.setText(format3.format(calendar.getTime()));
                YearDatas();
                openNestYear();
                break;
            case "总":
                break;
            case "Day":
                calendar = Calendar.getInstance();
                calendar.setTime(time);
                calendar.add(Calendar.DATE, -1);//向前推一天
                SimpleDateFormat format4 = new SimpleDateFormat("yyyy-MM-dd");
                tv_date.setText(format4.format(calendar.getTime()));
                openNestDay();
                datMaxData = 0;
                break;
            case "Month":
                calendar = Calendar.getInstance();
                calendar.setTime(time);
                calendar.add(Calendar.MONTH, -1);//向前推一个月
                SimpleDateFormat format5 = new SimpleDateFormat("yyyy-MM");
                tv_date.setText(format5.format(calendar.getTime()));
                MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
                openNestMonth();
                break;
            case "Year":
                calendar = Calendar.getInstance();
                calendar.setTime(time);
                calendar.add(Calendar.YEAR, -1);//向前推一年
                SimpleDateFormat format6 = new SimpleDateFormat("yyyy");
                tv_date.setText(format6.format(calendar.getTime()));
                YearDatas();
                openNestYear();
                break;
            case "Lifetime":
                break;
        }
    }

    /**
     * Forward counterpart of lastTimes: the same steps with +1, so the last day of a month moves
     * to the first of the next.
     */
    private void nextTimes(Date time) {
        Calendar calendar;
        switch (getCheckToString(rg_group)) {
            case "日":
                calendar = Calendar.getInstance();
                calendar.setTime(time);
                calendar.add(Calendar.DATE, 1);//向后推一天
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                tv_date.setText(format1.format(calendar.getTime()));
                openNestDay();
                datMaxData = 0;
                break;
            case "月":
                calendar = Calendar.getInstance();
                calendar.setTime(time);
                calendar.add(Calendar.MONTH, 1);//向后推一个月
                SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM");
                tv_date.setText(format2.format(calendar.getTime()));
                MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
                openNestMonth();
                break;
            case "年":
                calendar = Calendar.getInstance();
                calendar.setTime(time);
                calendar.add(Calendar.YEAR, 1);//向后推一年
                SimpleDateFormat format3 = new SimpleDateFormat("yyyy");
                tv_date.setText(format3.format(calendar.getTime()));
                YearDatas();
                openNestYear();
                break;
            case "总":
                break;
            case "Day":
                calendar = Calendar.getInstance();
                calendar.setTime(time);
                calendar.add(Calendar.DATE, 1);//向后推一天
                SimpleDateFormat format4 = new SimpleDateFormat("yyyy-MM-dd");
                tv_date.setText(format4.format(calendar.getTime()));
                openNestDay();
                datMaxData = 0;
                break;
            case "Month":
                calendar = Calendar.getInstance();
                calendar.setTime(time);
                calendar.add(Calendar.MONTH, 1);//向后推一个月
                SimpleDateFormat format5 = new SimpleDateFormat("yyyy-MM");
                tv_date.setText(format5.format(calendar.getTime()));
                MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
                openNestMonth();
                break;
            case "Year":
                calendar = Calendar.getInstance();
                calendar.setTime(time);
                calendar.add(Calendar.YEAR, 1);//向后推一年
                SimpleDateFormat format6 = new SimpleDateFormat("yyyy");
                tv_date.setText(format6.format(calendar.getTime()));
                YearDatas();
                openNestYear();
                break;
            case "Lifetime":
                break;
        }
    }

    /**
     * Disables the forward arrow and shows its greyed icon when TimeUtils.IsToday says tv_date is
     * today, which stops stepping past the present day; otherwise the arrow is re-enabled. A parse
     * failure leaves the arrow as it was.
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
     * Month version: compares tv_date, as yyyy-MM, against the present month through
     * TimeUtils.IsMonth.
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
     * Year version: compares tv_date, as yyyy, against the present year through TimeUtils.IsYear.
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
     * 获得选中单选框的文字
     *
     * @param radioGroup
     * @return
     */
    private String getCheckToString(RadioGroup radioGroup) {
        // Returns the trimmed text of the checked radio button, the key every tab dispatch uses.
        // With nothing checked, getCheckedRadioButtonId gives -1, findViewById returns null and
        // this line throws, so a checked button is required.
        RadioButton radioButton = (RadioButton) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
        return radioButton.getText().toString().trim();
    }

    /**
     * Current year as a float, refreshed on each lifetime draw; the lifetime axis ends one past
     * it.
     */
    float zyear;

    //当月份变化时，对于的有多少天，决定的柱状图多少，和x轴标识
    private void MonthDatas(int MonNum) {
        // Resets the bar chart state for a new month: both maxima, the selection text and
        // lineLists. It then fills xAxisValues with "1" through MonNum; for 31 that is 31 labels,
        // with index 0 labelling day 1.
        monMMaxData = 0;
        powMaxData = 0;
        tv_show.setText("");
        if (!xAxisValues.isEmpty()) {
            xAxisValues.clear();
        }
        if (!lineLists.isEmpty()) {
            lineLists.clear();
        }

        for (int i = 1; i < MonNum + 1; i++) {
            xAxisValues.add(String.valueOf(i));
        }
    }

    /**
     * Same reset for a year, with fixed labels "1" through "12", so every month has a slot even
     * when the response skips months.
     */
    private void YearDatas() {
        monMMaxData = 0;
        powMaxData = 0;
        tv_show.setText("");
        if (!xAxisValues.isEmpty()) {
            xAxisValues.clear();
        }
        if (!lineLists.isEmpty()) {
            lineLists.clear();
        }
        for (int i = 1; i < 12 + 1; i++) {
            xAxisValues.add(String.valueOf(i));
        }
    }

    /**
     * Configures chart2 and draws lineLists: energy bars (yNum) on the left axis and, when there
     * are points, a money line (yRightNum) on the right axis. isZong picks the x axis: calendar
     * years from 2013 for lifetime, otherwise indexes into xAxisValues. powMaxData and monMMaxData
     * are read here, so the response loop must update them first.
     */
    private void initBarChart(final List<ChartNum> lineLists, List<ChartNum> barLists) {
        //设置图表的描述信息
        chart2.getDescription().setEnabled(false);//关闭自带的描述
        chart2.setPinchZoom(true);
        chart2.notifyDataSetChanged();
        // Bars are drawn first so the money line stays on top of them.
        chart2.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });
        XAxis xAxis = chart2.getXAxis();
        //修改x轴位置在下部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        // Lifetime: x values are years. The axis spans 2013 to the current year plus one, with the
        // 2013 tick labelled "0" and the last tick left blank, so the real years sit between an
        // empty slot at each end.
        if (isZong) {
            zyear = Float.valueOf(TimeUtils.longToDate(System.currentTimeMillis(), "yyyy"));
            xAxis.setGranularity(1f); // 间隔为1年
            xAxis.setAxisMinimum(2013f);
            xAxis.setAxisMaximum(zyear + 1);
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The float is truncated to an int before it is compared with 2013 and with
                    // zyear + 1.
                    int x = (int) value;
                    if (x == 2013)
                        return "0";
                    else if (x == zyear + 1)
                        return "";
                    else
                        return String.valueOf(x);
                }
            });
        } else {
            // Otherwise x values are 0-based slot indexes. The range -1 to size+1 leaves a blank
            // slot at each end. With more than 20 slots only half as many labels are requested, so
            // 31 days gives 15.
            xAxis.setGranularity(1f); // 间隔为1
            xAxis.setAxisMinimum(-1f);
            xAxis.setAxisMaximum(xAxisValues.size() + 1f);
            if (xAxisValues.size() > 20) {
                xAxis.setLabelCount(xAxisValues.size() / 2, false);
            } else {
                xAxis.setLabelCount(xAxisValues.size(), false);
            }

            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Ticks outside 0..size-1 get no label. Value 4 reads xAxisValues.get(4),
                    // which is "5".
                    if (value < 0) {
                        return "";
                    }
                    if (value > xAxisValues.size() - 1) {
                        return "";
                    }
                    return xAxisValues.get((int) (value));
                }
            });
        }

        YAxis yAxisLeft = chart2.getAxisLeft();
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Horizontal grid lines are drawn only when there are points.
        if (lineLists.size() > 0) {
            yAxisLeft.setDrawGridLines(true);
        } else {
            yAxisLeft.setDrawGridLines(false);
        }
        yAxisLeft.setGridColor(Color.parseColor("#4DAEAEAE"));
        yAxisLeft.setAxisMinimum(0);
        // With a maximum of at most 1, including empty data, the left axis is fixed to 0..1 in
        // steps of 0.2, so a maximum of 0.6 shows 0, 0.2 … 1. Otherwise a maximum of powMaxData
        // plus two granularity steps is set and then reset, which hands the top of the range back
        // to the library's automatic scaling.
        if (powMaxData <= 1) {
            yAxisLeft.setAxisMaximum(1);
            yAxisLeft.setGranularity(0.2f);
        } else {
            yAxisLeft.setAxisMaximum(powMaxData + yAxisLeft.getGranularity() * 2);
            yAxisLeft.resetAxisMaximum();
        }

        yAxisLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Zero prints as "0"; other ticks use one decimal through BigDecimalUtils.
                if (value == 0) {
                    return "0";
                } else {
                    return BigDecimalUtils.getFloatFormatStr(value, 1);
                }
            }
        });

        YAxis yAxisRight = chart2.getAxisRight();
        yAxisRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxisRight.setDrawGridLines(false);
        yAxisRight.setAxisMinimum(0);
        // The money axis uses the same 0..1 floor. Above it, its maximum stays fixed at
        // monMMaxData plus two granularity steps, without the reset applied on the left.
        if (monMMaxData <= 1) {
            yAxisRight.setAxisMaximum(1);
            yAxisRight.setGranularity(0.2f);
        } else {
            yAxisRight.setAxisMaximum(monMMaxData + yAxisRight.getGranularity() * 2);
        }

        yAxisRight.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value == 0) {
                    return "0";
                } else {
                    return BigDecimalUtils.getFloatFormatStr(value, 1);
                }
            }
        });


        chart2.getLegend().setEnabled(false);   // Yet another way to hide the legend

        CombinedData combinedData = new CombinedData();

        // The line is added only when points exist. Empty data still gets an empty bar set so the
        // chart has data to hold.
        if (!lineLists.isEmpty()) {
            combinedData.setData(generateLineData(lineLists, "折线"));//这句话是决定折线等数据的参数
            combinedData.setData(generateBarData(barLists, "柱子"));
        } else {
            combinedData.setData(generateBarData(barLists, "柱子"));
        }

        chart2.setData(combinedData);
        chart2.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                // The selected x is matched against lineLists by integer x; the last match sets fd
                // and mon, and without a match they keep the previous selection's values. Lifetime
                // prints the year as is, while other tabs add 1 to the 0-based slot, so x 4 reads
                // as day or month 5.
                if (isZong) {
                    for (int i = 0; i < lineLists.size(); i++) {
                        if ((int) lineLists.get(i).getxNum() == (int) e.getX()) {
                            fd = lineLists.get(i).getyNum();
                            mon = lineLists.get(i).getYrightNum();
                        }
                    }
                    tv_show.setText((int) e.getX() + dayorMonth + " " + getResources().getString(R.string.sta_msg2) + BigDecimalUtils.getFloatFormatStr(fd, 2) + " " + powerUnit + " " + getResources().getString(R.string.sta_msg3) + "≈" + BigDecimalUtils.getFloatFormatStr(mon, 2) + " " + moneyUnit);
                } else {
                    for (int i = 0; i < lineLists.size(); i++) {
                        if ((int) lineLists.get(i).getxNum() == (int) e.getX()) {
                            fd = lineLists.get(i).getyNum();
                            mon = lineLists.get(i).getYrightNum();
                        }
                    }
                    tv_show.setText((int) (e.getX() + 1) + dayorMonth + " " + getResources().getString(R.string.sta_msg2) + BigDecimalUtils.getFloatFormatStr(fd, 2) + " " + powerUnit + " " + getResources().getString(R.string.sta_msg3) + "≈" + BigDecimalUtils.getFloatFormatStr(mon, 2) + " " + moneyUnit);
                }
            }

            @Override
            public void onNothingSelected() {
                // Deselecting clears the readout line.
                tv_show.setText("");
            }
        });
        //设置不可缩放
        chart2.setScaleEnabled(false);//X和Y轴缩放
        chart2.setScaleXEnabled(false);//X轴缩放
        chart2.setExtraTopOffset(30f);
        chart2.setExtraBottomOffset(10f);
        chart2.invalidate();
    }

    /**
     * Energy and money of the selected bar, kept between selections.
     */
    float fd, mon;
    /**
     * Largest day-curve value. It only grows while points are read, so it is reset to 0 whenever a
     * new day is prepared.
     */
    float datMaxData = 0;
    /**
     * Largest money value of the current bar chart; sets the right axis range.
     */
    float monMMaxData = 0;
    /**
     * Largest energy value of the current bar chart; sets the left axis range.
     */
    float powMaxData = 0;

    /**
     * 初始化折线图
     */
    @SuppressLint("WrongConstant")
    private void initLineChart(List<StationChartDay> data, String date, int daylight) {
        // Draws the day curve on chart1, or an empty axis when there are no records. Each y is
        // power times its numeric powerPec string. Each x is milliseconds since the requested
        // day's midnight, shifted by the record's time zone against the device's and by daylight.
        // The last point is highlighted after 300 ms so its marker shows.
        chart1.setDrawBorders(false);
        if (data.size() > 0) {
            tv_show.setVisibility(View.VISIBLE);
            // 定义图形中显示的点集合
            List<Entry> values = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                StationChartDay dataBean = data.get(i);
                // If the date text cannot be parsed, the point keeps x 0.
                int time = 0;
                powerUtil = dataBean.getPowerStr();
                // datMaxData tracks the largest scaled power for the y range below.
                if (dataBean.getPower() * Float.valueOf(dataBean.getPowerPec()) > datMaxData) {
                    datMaxData = dataBean.getPower() * Float.valueOf(dataBean.getPowerPec());
                }
                try {  //相对当天零点的毫秒数，按时区和夏令时校正
                    // Example: a record at midnight plus 10,800,000 ms, with a timeZone equal to
                    // TimeUtils.getCurrentTimeZone() and daylight 0, lands at x 10,800,000,
                    // labelled "3:00". A timeZone one higher adds 3,600,000. The int cast holds
                    // because a day is 86,400,000 ms.
                    time = (int) (dataBean.getTime() - TimeUtils.stringToLong(date, "yyyy-MM-dd"))
                            + (dataBean.getTimeZone() - TimeUtils.getCurrentTimeZone() - daylight) * 60 * 60 * 1000;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                values.add(new Entry(time, dataBean.getPower() * Float.valueOf(dataBean.getPowerPec())));
                // The last point is remembered for the delayed highlight.
                if (i == data.size() - 1) {
                    xTime = time;
                    yValue = dataBean.getPower() * Float.valueOf(dataBean.getPowerPec());
                }
            }
            // The left unit label takes the last point's unit.
            tv_left_dw.setText(powerUtil);
            LineDataSet set1;
            set1 = new LineDataSet(values, "折线图");
            set1.setColor(Color.parseColor("#FAAD61"));
            set1.setLineWidth(1.6f);
            set1.setDrawCircles(false);
            set1.setCircleColor(Color.parseColor("#F97F3A"));
            set1.setDrawCircleHole(false);
            set1.setMode(LineDataSet.Mode.LINEAR);


            LineData lineData = new LineData(set1);
            chart1.setNoDataText(getString(R.string.sta_que_data));
            lineData.setDrawValues(false);

            XAxis xAxis = chart1.getXAxis();
            // 修改x轴的位置  X轴的刻度位置
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setGranularity(1.08e7f);//每3小时一个间隔
            xAxis.setLabelCount(9, false);
            xAxis.setAxisMinimum(0f);
            // The axis covers one day in milliseconds: 8.64e7 ms is 24 hours, with labels every
            // 1.08e7 ms (3 hours) and at most 9 ticks.
            xAxis.setAxisMaximum(8.64e7f);

            //设置不显示X轴网格线方式
            xAxis.setDrawGridLines(false);
            // 定义图形中X轴的坐标部分
            // 通过Formatter格式化x轴的全部坐标
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                // v 则为X轴对应的所有坐标中的一项
                @Override
                public String getFormattedValue(float v, AxisBase axisBase) {
                    // Ticks print whole hours: 0 shows "0", 10,800,000 shows "3:00", and the
                    // 24-hour end is left blank.
                    int time = (int) v;
                    if (time == 0) {
                        return "0";
                    } else if (time == 24 * 60 * 60 * 1000) {
                        return "";
                    } else {
                        return String.valueOf(time / 3600000) + ":00";
                    }
                }
            });

            YAxis leftAxis = chart1.getAxisLeft();
            YAxis rightAxis = chart1.getAxisRight();
            leftAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
            rightAxis.setEnabled(false);//不显示右侧Y轴

            leftAxis.setAxisLineWidth(1);
            leftAxis.setDrawGridLines(true);
            leftAxis.setDrawAxisLine(false);
            //定义Y轴左侧坐标部分
            leftAxis.setAxisMinimum(0);
            // Y range: a maximum of at most 1 gives 0..1 by 0.2; one strictly between 1 and 2,
            // such as 1.5, gives 0..2 by 0.4. Larger values set and then reset the maximum, so the
            // library picks it.
            if (datMaxData <= 1) {
                leftAxis.setAxisMaximum(1);
                leftAxis.setGranularity(0.2f);
            } else if (1 < datMaxData && datMaxData < 2) {
                leftAxis.setAxisMaximum(2);
                leftAxis.setGranularity(0.4f);
            } else {
                leftAxis.setAxisMaximum(datMaxData);
                leftAxis.resetAxisMaximum();
            }

            leftAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value == 0) {
                        return "0";
                    } else {
                        return BigDecimalUtils.getFloatFormatStr(value, 1);
                    }

                }
            });

            chart1.getLegend().setEnabled(false);   // Yet another way to hide the legend
            Description description = new Description();
            //设置不显示图例的描述
            description.setEnabled(false);
            chart1.setTouchEnabled(true);//触碰区
            chart1.setScaleEnabled(false);//x y轴缩放
            chart1.setScaleXEnabled(false);//x轴缩放
            //设置Marker view
            mv = new MyMarkerView(getContext(), date);
            // This fragment receives the marker's touched time and value in send.
            mv.setMarkNumLister(this);
            chart1.setMarker(mv);

            if (data.size() > 0) {
                // The delay lets setData and invalidate below run first, so the last point exists
                // when it is selected.
                handlers.postDelayed(() -> {
                    chart1.highlightValue(xTime, yValue, 0);
                }, 300);

            }

            chart1.setDescription(description);
            chart1.setData(lineData);
            chart1.invalidate();
        } else {
            // No points: a single (0,0) entry keeps the axes drawn, the readout and unit are
            // cleared, and grid lines are off.
            tv_show.setText("");
            chart1.setDrawBorders(false);
            List<Entry> values = new ArrayList<>();
            values.add(new Entry(0, 0));

            tv_left_dw.setText("");
            LineDataSet set1;
            set1 = new LineDataSet(values, "折线图");
            LineData lineData = new LineData(set1);
            set1.setDrawCircles(false);
            set1.setCircleColor(Color.parseColor("#F97F3A"));
            set1.setDrawCircleHole(false);
            chart1.setNoDataText(getString(R.string.sta_que_data));
            lineData.setDrawValues(false);
            XAxis xAxis = chart1.getXAxis();
            // 修改x轴的位置  X轴的刻度位置
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setGranularity(1.08e7f);//每3小时一个间隔
            xAxis.setLabelCount(9, false);
            xAxis.setAxisMinimum(0f);
            xAxis.setAxisMaximum(8.64e7f);

            //设置不显示X轴网格线方式
            xAxis.setDrawGridLines(false);
            // 定义图形中X轴的坐标部分
            // 通过Formatter格式化x轴的全部坐标
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                // v 则为X轴对应的所有坐标中的一项
                @Override
                public String getFormattedValue(float v, AxisBase axisBase) {
                    int time = (int) v;
                    if (time == 0) {
                        return "0";
                    } else if (time == 24 * 60 * 60 * 1000) {
                        return "";
                    } else {
                        return String.valueOf(time / 3600000) + ":00";
                    }
                }
            });

            YAxis leftAxis = chart1.getAxisLeft();
            YAxis rightAxis = chart1.getAxisRight();
            leftAxis.setGridColor(Color.parseColor("#4DAEAEAE"));
            rightAxis.setEnabled(false);//不显示右侧Y轴

            leftAxis.setAxisLineWidth(1);
            leftAxis.setDrawGridLines(false);
            leftAxis.setDrawAxisLine(false);
            //定义Y轴左侧坐标部分

            leftAxis.setAxisMinimum(0);
            // Same small ranges as above. Above 2 no maximum is set here, so any earlier setting
            // on the axis stays.
            if (datMaxData <= 1) {
                leftAxis.setAxisMaximum(1);
                leftAxis.setGranularity(0.2f);
            } else if (1 < datMaxData && datMaxData < 2) {
                leftAxis.setAxisMaximum(2);
                leftAxis.setGranularity(0.4f);
            }
            leftAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value == 0) {
                        return "0";
                    } else {
                        return BigDecimalUtils.getFloatFormatStr(value, 1);
                    }

                }
            });

            chart1.getLegend().setEnabled(false);   // Yet another way to hide the legend
            Description description = new Description();
            //设置不显示图例的描述
            description.setEnabled(false);
            chart1.setDescription(description);
            chart1.setTouchEnabled(true);//触碰区
            chart1.setScaleEnabled(false);//x y轴缩放
            chart1.setScaleXEnabled(false);//x轴缩放
            //设置Marker view
            mv = new MyMarkerView(getContext(), date);
            mv.setMarkNumLister(this);
            chart1.setMarker(mv);
            // The no-data text is what chart1 shows if it draws without data.
            chart1.setNoDataText(getString(R.string.sta_que_data));
            chart1.setData(lineData);
            chart1.invalidate();
        }
    }

    /**
     * Day of month of the month point being read, 1-based.
     */
    private int dayNUm;
    /**
     * Records of the last successful day response.
     */
    List<StationChartDay> data;
    /**
     * Counts chart requests. A bar chart response is drawn only if it belongs to the latest one.
     */
    private int chartSeq;


    /**
     * 获取发电曲线*/
    private void chartdayData(final String date) {
        // Bumps chartSeq, so a month, year or lifetime response still in flight is dropped when it
        // arrives. The day response itself is drawn without a sequence check.
        ++chartSeq;
        HttpRequests.SingletonHolder.getHttpRequests().requestChartCollDay(
                new BaseSubscriber<ApiRequests<StationChartDay>>(getContext(), false) {
                    @Override
                    public void errorDispose(ApiException ex) {
                        ToastUtil.showToast(ex.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequests<StationChartDay> t) {
                        // Success with records draws the curve. An empty list shows the
                        // placeholder and still runs initLineChart to reset the chart. A null list
                        // only shows the placeholder. Other codes show the server message in a
                        // dialog.
                        if (Constants.Http.HTTP_SUCCESS.equals(t.getCode())) {
                            data = t.getData();
                            if (data != null) {
                                if (data.size() > 0) {
                                    ln_no_data.setVisibility(View.GONE);
                                    chart1.setVisibility(View.VISIBLE);
                                    initLineChart(data, date, daylight);
                                } else {
                                    ln_no_data.setVisibility(View.VISIBLE);
                                    chart1.setVisibility(View.GONE);
                                    tv_show.setText("");
                                    powerUnit = "";
                                    initLineChart(data, date, daylight);
                                }
                            } else {
                                ln_no_data.setVisibility(View.VISIBLE);
                                chart1.setVisibility(View.GONE);
                            }
                        } else {
                            DialogUtils.dialogNoBgToast(getActivity(), t.getMsg());
                        }
                    }
                }, date);
    }

    /**
     * 获取月发电量*/
    private void chartMonthData(final String date) {
        // Month bars. x is the day of month minus one, from each record's date. y is energy times
        // energyPec, and the line value is money times moneyPec. Points are appended to lineLists,
        // which must be emptied beforehand. The units come from the last record, and the maxima
        // only grow. A record dated the 5th becomes slot 4, labelled "5".
        final int seq = ++chartSeq;
        HttpRequests.SingletonHolder.getHttpRequests().requestChartCollMonth(
                new BaseSubscriber<ApiRequests<StationMonthChart>>(getContext(),false) {
                    @Override
                    public void errorDispose(ApiException ex) {
                        ToastUtil.showToast(ex.getErrorMsg());
                    }
                    @Override
                    public void onSuccess(ApiRequests<StationMonthChart> t) {
                        // A response that belongs to an older chart request is ignored.
                        if (seq != chartSeq) {
                            return;
                        }
                        // A non-success code changes nothing on screen.
                        if (Constants.Http.HTTP_SUCCESS.equals(t.getCode())) {
                            List<StationMonthChart> data = t.getData();
                            if (data != null) {
                                if (data.size() > 0) {
                                    ln_no_data.setVisibility(View.GONE);
                                    chart2.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < data.size(); i++) {
                                        // TimeUtils formats the record timestamp with pattern
                                        // "dd", and that text is parsed to a number.
                                        dayNUm = Integer.parseInt(TimeUtils.longToDate(data.get(i).getDate(), "dd"));
                                        lineNum = new ChartNum();
                                        lineNum.setxNum(dayNUm - 1);
                                        lineNum.setyNum((data.get(i).getEnergy() * Float.valueOf(data.get(i).getEnergyPec())));
                                        lineNum.setYrightNum(data.get(i).getMoney() * Float.valueOf(data.get(i).getMoneyPec()));
                                        lineLists.add(lineNum);
                                        moneyUnit = data.get(i).getMoneyStr();
                                        powerUnit = data.get(i).getEnergyStr();
                                        if (monMMaxData < data.get(i).getMoney() * Float.valueOf(data.get(i).getMoneyPec())) {
                                            monMMaxData = data.get(i).getMoney() * Float.valueOf(data.get(i).getMoneyPec());
                                        }
                                        if (powMaxData < data.get(i).getEnergy() * Float.valueOf(data.get(i).getEnergyPec())) {
                                            powMaxData = data.get(i).getEnergy() * Float.valueOf(data.get(i).getEnergyPec());
                                        }

                                    }
                                    // The same list supplies both the bars and the line.
                                    initBarChart(lineLists, lineLists);
                                } else {
                                    ln_no_data.setVisibility(View.VISIBLE);
                                    chart2.setVisibility(View.GONE);
                                    tv_show.setText("");
                                    powerUnit = "";
                                    moneyUnit = "";
                                    // Empty data clears the units and redraws chart2 while it is
                                    // hidden.
                                    initBarChart(lineLists, lineLists);
                                }
                                // The unit labels are updated for both empty and filled responses.
                                tv_left_dw.setText(powerUnit);
                                tv_right_dw.setText(moneyUnit);

                            } else {
                                // A null list hides the chart and leaves the unit labels as they
                                // were.
                                ln_no_data.setVisibility(View.VISIBLE);
                                chart2.setVisibility(View.GONE);
                            }
                        }
                    }
                }, date);
    }

    /**
     * 按照年进行请求数据
     */
    private void chartYearData(final String date) {
        // Year bars work like month bars, with x as the month minus one from the record date.
        // Months missing from the response leave empty slots among the 12 labels that YearDatas
        // builds.
        final int seq = ++chartSeq;
        HttpRequests.SingletonHolder.getHttpRequests().requestChartCollYear(
                new BaseSubscriber<ApiRequests<StationYearChart>>(getContext(),false) {
                    @Override
                    public void errorDispose(ApiException ex) {
                        ToastUtil.showToast(ex.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequests<StationYearChart> t) {
                        if (seq != chartSeq) {
                            return;
                        }
                        // Any non-null list is drawn here; the response code is not compared.
                        List<StationYearChart> data = t.getData();
                        if (data != null) {
                            if (data.size() > 0) {
                                ln_no_data.setVisibility(View.GONE);
                                chart2.setVisibility(View.VISIBLE);
                                for (int i = 0; i < data.size(); i++) {
                                    String month = TimeUtils.longToDate(data.get(i).getDate(), "MM");
                                    int monthNUm = Integer.parseInt(month);
                                    lineNum = new ChartNum();
                                    lineNum.setxNum(monthNUm - 1);
                                    lineNum.setyNum(data.get(i).getEnergy() * Float.valueOf(data.get(i).getEnergyPec()));
                                    lineNum.setYrightNum(data.get(i).getMoney() * Float.valueOf(data.get(i).getMoneyPec()));
                                    lineLists.add(lineNum);
                                    moneyUnit = data.get(i).getMoneyStr();
                                    powerUnit = data.get(i).getEnergyStr();
                                    if (monMMaxData < data.get(i).getMoney() * Float.valueOf(data.get(i).getMoneyPec())) {
                                        monMMaxData = data.get(i).getMoney() * Float.valueOf(data.get(i).getMoneyPec());
                                    }
                                    if (powMaxData < data.get(i).getEnergy() * Float.valueOf(data.get(i).getEnergyPec())) {
                                        powMaxData = data.get(i).getEnergy() * Float.valueOf(data.get(i).getEnergyPec());
                                    }
                                }
                                initBarChart(lineLists, lineLists);
                            } else {
                                ln_no_data.setVisibility(View.VISIBLE);
                                chart2.setVisibility(View.GONE);
                                tv_show.setText("");
                                powerUnit = "";
                                moneyUnit = "";
                                initBarChart(lineLists, lineLists);
                            }
                            tv_left_dw.setText(powerUnit);
                            tv_right_dw.setText(moneyUnit);
                        } else {
                            ln_no_data.setVisibility(View.VISIBLE);
                            chart2.setVisibility(View.GONE);
                        }

                    }
                }, date);
    }

    /**
     * True while the lifetime tab is active. It changes how initBarChart builds the x axis and the
     * selection text.
     */
    boolean isZong = false;

    /**
     * 总的请求网络
     */
    private void chartZongData() {
        // Lifetime bars: x is the record's year itself, with the same appending, maxima and unit
        // handling as the month chart. Callers clear lineLists and the maxima first.
        final int seq = ++chartSeq;
        HttpRequests.SingletonHolder.getHttpRequests().requestChartCollAll(
                new BaseSubscriber<ApiRequests<StationAllChart>>(getContext(),false) {
                    @Override
                    public void errorDispose(ApiException ex) {
                        ToastUtil.showToast(ex.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequests<StationAllChart> t) {
                        if (seq != chartSeq) {
                            return;
                        }
                        List<StationAllChart> data = t.getData();
                        if (data != null) {
                            if (data.size() > 0) {
                                ln_no_data.setVisibility(View.GONE);
                                chart2.setVisibility(View.VISIBLE);
                                for (int i = 0; i < data.size(); i++) {
                                    lineNum = new ChartNum();
                                    lineNum.setxNum(data.get(i).getYear());
                                    lineNum.setyNum(data.get(i).getEnergy() * Float.valueOf(data.get(i).getEnergyPec()));
                                    lineNum.setYrightNum(data.get(i).getMoney() * Float.valueOf(data.get(i).getMoneyPec()));
                                    lineLists.add(lineNum);
                                    moneyUnit = data.get(i).getMoneyStr();
                                    powerUnit = data.get(i).getEnergyStr();
                                    if (monMMaxData < data.get(i).getMoney() * Float.valueOf(data.get(i).getMoneyPec())) {
                                        monMMaxData = data.get(i).getMoney() * Float.valueOf(data.get(i).getMoneyPec());
                                    }
                                    if (powMaxData < data.get(i).getEnergy() * Float.valueOf(data.get(i).getEnergyPec())) {
                                        powMaxData = data.get(i).getEnergy() * Float.valueOf(data.get(i).getEnergyPec());
                                    }
                                }
                                initBarChart(lineLists, lineLists);
                            } else {
                                ln_no_data.setVisibility(View.VISIBLE);
                                chart2.setVisibility(View.GONE);
                                tv_show.setText("");
                                powerUnit = "";
                                moneyUnit = "";
                                initBarChart(lineLists, lineLists);
                            }
                            tv_left_dw.setText(powerUnit);
                            tv_right_dw.setText(moneyUnit);
                        } else {
                            ln_no_data.setVisibility(View.VISIBLE);
                            chart2.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Money unit from the last bar response, shown on the right axis label and in the selection
     * text.
     */
    private String moneyUnit;
    /**
     * Energy unit from the last bar response, shown on the left axis label and in the selection
     * text.
     */
    private String powerUnit;

    /**
     * MarkNumLister callback from the day marker. It shows the touched time, a label, the value
     * and the day unit in tv_show. A time of "00:00" leaves tv_show unchanged.
     */
    @Override
    public void send(String todayDate, String itemNum) {
        if ("00:00".equals(todayDate)) {

        } else {
            tv_show.setText(todayDate + " " + getResources().getString(R.string.sta_msg1) + " " + itemNum + " " + powerUtil);
        }
    }

    /**
     * Builds the money line: one entry per point at (xNum, yRightNum), smoothed as a cubic curve
     * and tied to the right axis. Circles are drawn only with fewer than 3 points, so one or two
     * points still show as dots.
     */
    private LineData generateLineData(List<ChartNum> list, String s) {

        List<Entry> entries = new ArrayList<>();

        for (int i = 0, y = list.size(); i < y; i++) {
            entries.add(new Entry(list.get(i).getxNum(),
                    list.get(i).getYrightNum()));
        }

        LineDataSet set = new LineDataSet(entries, s);
        set.setColor(Color.parseColor("#FAC461"));
        set.setLineWidth(2.5f);
        if (list.size() < 3) {
            set.setDrawCircles(true);
        } else {
            set.setDrawCircles(false);
        }
        set.setCircleColor(Color.parseColor("#F97F3A"));
        set.setDrawCircleHole(false);
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set.setDrawValues(false);

        LineData data = new LineData(set);
        data.setValueTextSize(10f);

        return data;
    }

    /**
     * Builds the energy bars at (xNum, yNum) on the left axis. A width of 0.9 on unit spacing
     * leaves a 0.1 gap between neighbouring bars.
     */
    private BarData generateBarData(List<ChartNum> list, String s) {

        ArrayList<BarEntry> entries = new ArrayList<>();

        for (int i = 0, y = list.size(); i < y; i++) {
            entries.add(new BarEntry(list.get(i).getxNum(), list.get(i).getyNum()));
        }

        BarDataSet set = new BarDataSet(entries, s);
        set.setColor(Color.parseColor("#FCE6CC"));
        set.setValueTextColor(Color.parseColor("#F18A15"));
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setDrawValues(false);
        BarData barData = new BarData(set);
        barData.setValueTextSize(10f);
        barData.setBarWidth(0.9f); //设置自定义的柱子宽度

        return barData;
    }

    /**
     * Inflates the more-menu and wires its items before the pop-up is created, then shows it as a
     * non-dimming drop-down below img_more that closes on any outside touch. The view argument
     * plays no part in placement.
     */
    private void popWindowOne(View view) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_overview_one, null);
        //处理popWindow 显示内容
        handleOverview(contentView);
        //创建并显示popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .enableAnywhereTouchableDissmiss(true)
                .create()
                .showAsDropDown(img_more);

    }

    /**
     * Each menu click first closes the pop-up, then acts by item id; only menu1 has a listener.
     * menu1 passes a click event name to UmengUtils and asks for storage permission. Once
     * permission is granted, and while scroll_over exists, img_url is set to a file under path.
     */
    private void handleOverview(View view) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.menu1:
                        UmengUtils.withRoleOnClick(getActivity(), "share_overview_plants_click");
                        GlPermissionUtils.reqStoragePerm(getActivity(), R.string.permission_denied, perms -> {
                            if (scroll_over != null) {
                                //分享图片的保存路径
                                img_url = path + "/scrollview_over.png";
                            }
                        });
                        break;
                }
            }
        };
        view.findViewById(R.id.menu1).setOnClickListener(onClickListener);
    }

    /**
     * Handles the result of OverHourBigActivity, request code 1. With RESULT_OK, an "order" extra
     * of "true" or "false" reloads the list in that order and updates the flag and icon; any other
     * value changes nothing. data must be non-null whenever RESULT_OK is returned.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case 1:
                // 得到请求码
                // 处理结果
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    String result = bundle.getString("order");
                    if ("true".equals(result)) {
                        sendData("true");
                        isZheng=true;
                        img_deng.setBackground(getResources().getDrawable(R.drawable.gai_dao));
                    }else if ("false".equals(result)){
                        sendData("false");
                        isZheng=false;
                        img_deng.setBackground(getResources().getDrawable(R.drawable.gai_zheng));
                    }
                }
                break;
            default:
                break;
        }
    }
    /**
     * External storage root, used to build the share image path.
     */
    String path = Environment.getExternalStorageDirectory().getPath();

    /**
     * 收益说明的弹出框
     */

    private void CreateshouyiDialog() {
        // Shows the earnings explanation dialog. The window content is set after show, the title
        // line is hidden, and three string resources are joined by blank lines. OK or a touch
        // outside closes it.
        Dialog noticeDialog = new Dialog(getContext(), R.style.MyDialogStyle);
        noticeDialog.setCanceledOnTouchOutside(true);
        noticeDialog.show();
        Window window = noticeDialog.getWindow();
        window.setContentView(R.layout.lay_dialog_msg);

        TextView tv_name = (TextView) window.findViewById(R.id.tv_name);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) window.findViewById(R.id.tv_content);

        Button btn_ok = (Button) window.findViewById(R.id.btn_ok);

        tv_name.setText(R.string.sta_shouyi_title);
        tv_title.setVisibility(View.GONE);
        tv_content.setText(getResources().getString(R.string.sta_shouyi_msg1) + "\n\n" + getResources().getString(R.string.sta_shouyi_msg2) + "\n\n" + getResources().getString(R.string.sta_shouyi_msg3));

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_ok:
                        noticeDialog.dismiss();
                        break;
                }
            }
        };
        window.findViewById(R.id.btn_ok).setOnClickListener(onClickListener);
    }

}
