package com.belsatra.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.adapter.GirdAdapter;
import com.belsatra.adapter.GirdDcAdapter;
import com.belsatra.adapter.GirdIaAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.mvp.model.TagSelectBean;
import com.belsatra.utils.MyGridView;
import com.belsatra.utils.MyInverMarkerView;
import com.belsatra.utils.TimePickerUtils;
import com.belsatra.utils.TimeUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

/**
 * Landscape chart screen for one inverter. Day mode draws chart1 (a line chart) and month, year
 * and total modes draw chart2 (a bar chart). A side drawer picks which series are analysed. The
 * marker-time callback comes from MyInverMarkerView.MarkTimeLister.
 */
public class InverHoriActivity2 extends BaseActivity implements MyInverMarkerView.MarkTimeLister {

    @Bind(R.id.ln_right)
    LinearLayout LnRight;
    @Bind(R.id.btn_back)
    Button btn_back;

    @Bind(R.id.ln_time_check)
    LinearLayout ln_time_check;
    @Bind(R.id.img_right_date)
    ImageView img_right_date;
    @Bind(R.id.img_left_date)
    ImageView img_left_date;

    @Bind(R.id.chart1)
    LineChart chart1;
    @Bind(R.id.chart2)
    BarChart chart2;
    /**
     * Raw screen coordinates of the latest touch on chart1, in pixels. The chart1 touch listener
     * updates them on every touch event, not just on the first press.
     */
    int chartX;
    int chartY;

    @Bind(R.id.re_gongyin)
    RelativeLayout re_gongyin;
    @Bind(R.id.re_igbt_wen)
    RelativeLayout re_igbt_wen;
    @Bind(R.id.re_lei_chong)
    RelativeLayout re_lei_chong;

    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.horscroll)
    HorizontalScrollView horscroll;

    @Bind(R.id.rb_total)
    RadioButton rb_total;

    @Bind(R.id.lnCheckGN)
    LinearLayout lnCheckGN;

    @Bind(R.id.lnBarShow)
    LinearLayout lnBarShow;
    //日,月,年
    @Bind(R.id.rb_year)
    RadioButton rb_year;
    @Bind(R.id.rb_day)
    RadioButton rb_day;
    @Bind(R.id.rb_month)
    RadioButton rb_month;
    /**发电量**/
    @Bind(R.id.re_power)
    RelativeLayout rePower;
    @Bind(R.id.lnPowerShow)
    LinearLayout lnPowerShow;
    @Bind(R.id.img_power)
    ImageView img_power;
    //直流侧MPPT
    @Bind(R.id.lnPvShow)
    LinearLayout lnPvShow;
    @Bind(R.id.re_pv)
    RelativeLayout rePV;
    @Bind(R.id.img_pv1)
    ImageView imgPv1;
    @Bind(R.id.lnBatShow)
    LinearLayout lnBatShow;
    @Bind(R.id.reBat)
    RelativeLayout reBat;
    @Bind(R.id.img_battery)
    ImageView img_battery;
    @Bind(R.id.lnFuShow)
    LinearLayout lnFuShow;
    @Bind(R.id.reFuzai)
    RelativeLayout reFuzai;
    @Bind(R.id.img_fuzai)
    ImageView img_fuzai;
    @Bind(R.id.reDispersionRate)
    RelativeLayout reDispersionRate;

    @Bind(R.id.ln_hor_can_set)
    LinearLayout lnHorCanSet;
    @Bind(R.id.re_danwei_show)
    RelativeLayout re_danwei_show;

    //分析
    @Bind(R.id.re_fenxi_zhiliu)
    RelativeLayout re_fenxi_zhiliu;
    @Bind(R.id.re_fenxi_jiaoliu)
    RelativeLayout re_fenxi_jiaoliu;
    @Bind(R.id.re_fenxi_power)
    RelativeLayout re_fenxi_power;

    @Bind(R.id.girdView)
    MyGridView girdView;
    @Bind(R.id.girdView_ia)
    MyGridView girdView_ia;
    @Bind(R.id.girdViewDc)
    MyGridView girdViewDc;

    /**
     * Selection state for each cell of girdView, girdView_ia and girdViewDc. The grid click
     * position i is used directly as the list index, so each list must hold at least as many
     * entries as its grid shows.
     */
    List<TagSelectBean> ivlist;
    List<TagSelectBean> ialist;
    List<TagSelectBean> dclist;

    GirdDcAdapter girdDcAdapter;

    GirdIaAdapter girdIAAdapter;

    GirdAdapter girdIvAdapter;

    @Bind(R.id.re_day_power)
    RelativeLayout re_day_power;

    //电池
    @Bind(R.id.re_bat_can1)
    RelativeLayout re_bat_can1;
    @Bind(R.id.re_bat_can2)
    RelativeLayout re_bat_can2;
    @Bind(R.id.re_bat_can3)
    RelativeLayout re_bat_can3;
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

    //负载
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

    /**
     * Unit label for one bar: the day string in month mode, the month string in year mode, and the
     * year string in total mode. Day mode does not set it.
     */
    private String dayorMonth;

    /**
     * Wires up every control on the screen. Nothing is loaded here; each listener decides which
     * request or recount to run.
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
                Date date;
                // The mode is found by comparing the checked radio's text with the localised
                // station_day, station_month and station_year strings. If that text matches none
                // of them (total mode, for example), no branch runs and the arrow does nothing.
                String strGetRadio = getCheckToString(rg_group);
                if (getString(R.string.station_day).equals(strGetRadio)) {
                    try {
                        // The parse pattern must match how tv_date is formatted in the current
                        // mode. If they differ, the ParseException is only printed and neither the
                        // date nor the data changes.
                        date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                        lastTimes(date);
                        // tv_date is read again after lastTimes(date) rather than reused, so the
                        // request uses whatever text is shown after the step. Day mode loads the
                        // analysis data with info and info2; month and year modes load bar data
                        // instead.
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
                        // Year mode parses only "yyyy", so the step and the request both work on
                        // whole years.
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
                Date date;
                String strGetRadio = getCheckToString(rg_group);
                if (getString(R.string.station_day).equals(strGetRadio)) {
                    try {
                        date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy-MM-dd");
                        // The right arrow mirrors the left one, with nextTimes in place of
                        // lastTimes. The patterns and request calls for each mode must stay the
                        // same in both handlers.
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
                // The mode is captured when the picker opens. A date chosen later is requested for
                // that captured mode, even if the radio group changes while the dialog is up.
                String strGetRadio = getCheckToString(rg_group);
                OnDateSetListener callback = new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The shared time field, in epoch milliseconds, is overwritten first.
                        // tvTempInit and any later mode switch both format from this value.
                        time = millseconds;
                        tvTempInit(time);
                        requestData(strGetRadio);
                    }
                };
                // Each mode opens a picker with a matching precision: day, month or year. Total
                // mode matches no branch, so no picker appears.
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
                // tv_date is re-enabled and reformatted from time before any branch runs. This
                // lets each mode show the same instant at its own precision, for example day then
                // month.
                tv_date.setVisibility(View.VISIBLE);
                tv_date.setEnabled(true);
                tvTempInit(time);
                // type records the mode: 0 day, 1 month, 2 year, 3 total. The tvGuangFu and
                // tvNengYuan handlers read it to choose which stored data set to redraw.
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
                        // Day mode shows the horizontal scroll area and the drawer entry point
                        // (lnHorCanSet). The bar legend row and lnCheckGN stay hidden.
                        openNestDay();
                        state = false;
                        // dayMaxData is reset before fenxiData so values from an earlier day are
                        // not carried into the new day's chart.
                        dayMaxData = 0;
                        //分析以及图表相关操作
                        lnHorCanSet.setVisibility(View.VISIBLE);
                        type = 0;
                        // The date comes from time, not from tv_date, so switching mode never
                        // depends on parsing the label.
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
                        state = false;
                        type = 2;
                        // The year request is sent before the visibility changes below. The order
                        // only affects which views are visible when the request starts.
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
                        // Total mode hides re_time, which holds the date controls, since totals
                        // have no date to step through.
                        re_time.setVisibility(View.GONE);
                        //分析不可见
                        lnHorCanSet.setVisibility(View.GONE);
                        re_danwei_show.setVisibility(View.VISIBLE);
                        horscroll.setVisibility(View.GONE);
                        lnBarShow.setVisibility(View.VISIBLE);
                        lnCheckGN.setVisibility(View.VISIBLE);

                        tv_show.setText("");
                        tv_right_dw.setText("");
                        // state is true only in total mode; every other branch clears it.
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

        // Stores where the finger is on chart1, and sets isDian, before the chart handles the
        // gesture.
        chart1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //记录按下位置
                chartX = (int) event.getRawX();
                chartY = (int) event.getRawY();
                isDian = true;
                // Returning false leaves the event unconsumed, so chart1 still receives it for
                // highlighting, scrolling and zooming.
                return false;
            }
        });

        lnHorCanSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isDrawerOpen check keeps a second tap from reopening a drawer that is
                // already open.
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
                // The drawer is unlocked while open, so it can be swiped shut as well as closed
                // with re_sure.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Locking it closed stops an edge swipe from opening it; only lnHorCanSet opens
                // it.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                // The selected series are recounted only when the drawer closes. Taps inside it
                // change selections, but this recount runs once on close.
                CountValue();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });


        tvGuangFu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tvGuangFu and tvNengYuan form a two-way switch. Each restyles both tabs and
                // renames the three legend entries.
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
                // isGuangShow picks which series set initBarCharts draws. The bars are rebuilt
                // from stored data without a new request.
                isGuangShow = true;
                // type 1 uses monthdata and type 2 uses yearData. Every other value, including day
                // mode's 0, falls through to allData.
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
            if (drawerLayout.isDrawerOpen(LnRight)) {
                // Closing the drawer fires onDrawerClosed, which runs CountValue. Confirming needs
                // no separate recount here.
                drawerLayout.closeDrawer(LnRight);
            }
        });
        re_reset.setOnClickListener(view -> {
            // Everything is cleared first, then recommendJL runs, so the reset starts from an
            // empty selection.
            delAll();
            recommendJL();
        });
        re_fenxi_zhiliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isFenXiZL stays true after a second tap too. The grid click handlers check it to
                // decide whether to call recommendJL first.
                isFenXiZL = true;
                // isFenXiFanZL records whether this preset is applied, so a second tap clears it
                // and a third applies it again.
                if (isFenXiFanZL) {
                    delAll();
                    isFenXiFanZL = false;
                    CountPV();
                } else {
                    delAll();
                    re_fenxi_zhiliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_fen));
                    tv_zlfx.setTextColor(getResources().getColor(R.color.login_line_color));
                    // The first luNum entries of both ivlist and ialist are selected. Both lists
                    // must hold at least luNum items or get() throws IndexOutOfBoundsException.
                    for (int i = 0; i < luNum; i++) {
                        ivlist.get(i).setSelect(true);
                        ialist.get(i).setSelect(true);
                    }
                    girdIvAdapter.notifyDataSetChanged();
                    girdIAAdapter.notifyDataSetChanged();

                    // Marking both groups as in use keeps the grid click handlers from running the
                    // overstepNum check for this preset's selections.
                    isHaveIv = true;
                    isHaveIa = true;
                    CountPV();
                    // The applied flag is set only after CountPV, so CountPV runs with the flag
                    // still false.
                    isFenXiFanZL = true;
                }
            }
        });
        re_fenxi_jiaoliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFenXiJL is read by the grid click handlers in the same way as isFenXiZL.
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
                // isFenXiPower is the power preset's counterpart to isFenXiZL and isFenXiJL.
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
                    // Here each flag is set true at the same moment its view is selected.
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
                // The first selection in a group sets isHaveIv before calling overstepNum(), so
                // the check counts this group as in use. If it reports the limit is passed, the
                // flag drops back and the cell is not toggled.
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
                    // Once the group is in use, cells toggle without any overstepNum() check.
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
                // Same first-selection check as girdView, using isHaveIa.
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
                // Same first-selection check as girdView, using isHaveDc.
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
                // Toggle pattern shared by the item handlers below. The flag takes the view's
                // selection from before the click, then the view and its two labels are set to the
                // opposite. After the click the flag therefore holds the old state, and the view
                // shows the new one.
                if (re_jiao_iv_r.isSelected()) {
                    isJiaoIvR = true;
                } else {
                    isJiaoIvR = false;
                }
                re_jiao_iv_r.setSelected(!isJiaoIvR);
                tvJiao1.setSelected(!isJiaoIvR);
                tvJiao2.setSelected(!isJiaoIvR);

                // If overstepNum() reports too many series, the view is forced back to unselected.
                // Its flag keeps the value set above.
                if (overstepNum()) {
                    re_jiao_iv_r.setSelected(false);
                }
                // AC and other PV-side items recount with CountPV. The re_power_* items further
                // down use CountPower.
                CountPV();
            }
        });
        re_jiao_iv_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //是否分析
                recommendJL();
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
            // Unlike the other items, isDispersionRate holds the current state directly: true
            // means shown as selected.
            if (isDispersionRate) {
                isDispersionRate = false;
                reDispersionRate.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
                tvRate1.setTextColor(getResources().getColor(R.color.yzm_text));
                tvRate2.setTextColor(getResources().getColor(R.color.yzm_text));
            } else {
                isDispersionRate = true;
                // The flag is raised before overstepNum() so the check includes this item. If that
                // check fails, the flag is cleared again and the styling stays unselected.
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
                if (re_power_jiao_iv_u.isSelected()) {
                    isPowerIvU = true;
                } else {
                    isPowerIvU = false;
                }
                re_power_jiao_iv_u.setSelected(!isPowerIvU);
                tvPowerJiao1.setSelected(!isPowerIvU);
                tvPowerJiao1.setSelected(!isPowerIvU);
                if (overstepNum()) {
                    re_power_jiao_iv_u.setSelected(false);
                }
                // Every item in the power section recounts with CountPower.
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
            // Battery items share the same toggle pattern and recount with CountBat.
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
            // Load items share the same toggle pattern and recount with CountFuzai.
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
            // The four collapsible sections each keep a show flag that must stay in step with the
            // visibility of their content and the direction of their arrow icon.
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
}
