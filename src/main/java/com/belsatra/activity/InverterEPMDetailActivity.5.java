package com.belsatra.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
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
import com.belsatra.adapter.GirdAdapter;
import com.belsatra.adapter.GirdDcAdapter;
import com.belsatra.adapter.GirdIaAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.mvp.model.InverCanBean;
import com.belsatra.mvp.model.TagSelectBean;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.MyGridView;
import com.belsatra.utils.MyInverMarkerView;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimePickerUtils;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UserManagerUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

/**
 * Screen for one inverter's details. It pages day, month, year and lifetime charts, and a side
 * drawer picks which data lines the day curve shows. The drawer enforces a limit on how many lines
 * can be chosen.
 */
public class InverterEPMDetailActivity extends BaseActivity implements MyInverMarkerView.MarkTimeLister {


    @Bind(R.id.img_left_date)
    ImageView img_left_date;
    @Bind(R.id.img_right_date)
    ImageView img_right_date;

    /**
     * Compared with 0 and 1 in this file. 1 forces grid to "1" before the landscape screens open,
     * and only 0 shows the third bar legend.
     */
    private int classType;

    @Bind(R.id.chart1)
    LineChart chart1;
    @Bind(R.id.chart2)
    BarChart chart2;

    @Bind(R.id.rb_day)
    RadioButton rb_day;//日
    @Bind(R.id.rb_month)
    RadioButton rb_month;//月
    @Bind(R.id.rb_year)
    RadioButton rb_year;//年
    @Bind(R.id.rb_total)
    RadioButton rb_total;//总

    /**
     * Raw screen coordinates of the last touch on chart1, updated on every touch event.
     */
    int chartX, chartY;//点开chart 坐标

    @Bind(R.id.ln_bar_chert)
    LinearLayout ln_bar_chert;//月年图表
    @Bind(R.id.ln_chart2)
    LinearLayout ln_chart2;
    @Bind(R.id.ln_line_chert)
    LinearLayout ln_line_chert;
    @Bind(R.id.grid_line)
    MyGridView grid_line;//status lights

    /**
     * Unit label for the bar chart. It is reset on each switch to month, year or lifetime.
     */
    private String dayorMonth;

    @Bind(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @Bind(R.id.ln_right)
    LinearLayout ln_right;
    @Bind(R.id.re_can_set)
    RelativeLayout re_can_set;

    private String collectorsn;//collectorsn
    /**
     * 1 and 3 open the control request screen, and 2 reports the inverter offline.
     */
    private int controlState;
    private String nationalStandardstr;
    private String productModel;

    @Bind(R.id.ln_inver_control)
    LinearLayout ln_inver_control;

    @Bind(R.id.img_bi)
    ImageView img_bi;

    @Bind(R.id.ln_time_can)
    LinearLayout ln_time_can;//时间选择   曲线选择 layout
    @Bind(R.id.ln_time_check)
    LinearLayout ln_time_check;//时间选择


    private String maxTemp;

    String inverId;
    private String inverName;
    private String inverSn;
    private String installId;
    private String staID;
    /**
     * An Integer, so it can be null. It goes to the power screen under "mode".
     */
    private Integer inverterMeterModel;

    /**
     * Wires every listener on the screen. The drawer toggles below share one rule: switching a
     * line off never checks the limit. Switching it on sets the flag first so overstepNum() counts
     * it, then clears the flag again if the limit is passed.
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
                // Renaming first requires checkFangke() to pass. A true result from
                // checkOperateInverter() means the user may not operate the inverter, so only a
                // no_permission dialog is shown.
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
                // For classType 1 the grid field is overwritten with "1" before launch. The change
                // stays on this activity and carries into later launches.
                if (classType == 1) {
                    grid = "1";
                }
                Intent mintent = new Intent(InverterEPMDetailActivity.this, InverHoriActivity2.class);
                mintent.putExtra("inverid", inverId);
                mintent.putExtra("invername", inverName);
                // String concatenation turns each value into text. A null reference becomes the
                // four letters "null", not a missing extra.
                mintent.putExtra("timez", "" + timez);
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
                // The cast succeeds only if the list's runtime class implements Serializable.
                // Otherwise it throws ClassCastException here.
                mintent.putExtra("canList", (Serializable) canLists);
                mintent.putExtra("temputil", inverterTemperatureUnit);
                // classType goes as an int extra from this button.
                mintent.putExtra("classType", classType);
                startActivity(mintent);
            }
        });
        img_can_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same launch as the landscape button, with the same grid override for classType
                // 1.
                if (classType == 1) {
                    grid = "1";
                }
                Intent mintent = new Intent(InverterEPMDetailActivity.this, InverHoriActivity2.class);
                mintent.putExtra("inverid", inverId);
                mintent.putExtra("invername", inverName);
                mintent.putExtra("timez", "" + timez);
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
                // From this button classType goes as a String, so the two launches put different
                // extra types under the same key.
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
                    // States 1 and 3 both open the control request screen, and 2 shows an offline
                    // dialog. Any other value, including the int default 0, does nothing.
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

        img_left_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckToString returns the checked button's text, so each mode is matched by
                // both its Chinese and its English label. Text in any other language matches no
                // case, and the arrow does nothing.
                switch (getCheckToString(rg_group)) {
                    case "总":
                    // Lifetime has no date to step, so the arrow is ignored in that mode.
                    case "Lifetime":
                        break;
                    case "年":
                    case "Year":
                        try {
                            // tv_date is parsed with the pattern of the current mode: "yyyy" for
                            // year, "yyyy-MM" for month, "yyyy-MM-dd" for day. If the text does
                            // not fit, the ParseException is only printed and nothing is reloaded.
                            Date date = TimeUtils.stringToDate(tv_date.getText().toString().trim(), "yyyy");
                            lastTimes(date);
                            // tv_date is read again after lastTimes(), so the request uses
                            // whatever text the step left in the label.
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
                            // Only the day view passes info and info2 on to its data request.
                            fenxiData(tv_date.getText().toString().trim(), info, info2);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                }

            }
        });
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
                            // Same parsing rule as the left arrow, stepping forward with
                            // nextTimes() before the label is read again.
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
                Intent intent = new Intent(InverterEPMDetailActivity.this, InverMoreActivity.class);
                intent.putExtra("inverId", inverId);
                // pv32 is passed as text under "pvnum".
                intent.putExtra("pvnum", String.valueOf(pv32));
                startActivity(intent);
            }
        });

        ln_time_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode is captured when the picker opens. The callback reloads that mode even
                // if the radio group changes while the dialog is up.
                final String dateType = getCheckToString(rg_group);
                OnDateSetListener myListener = new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // time holds the picked instant in milliseconds. It is stored before
                        // tvTempInit and requestData, and later mode switches also render from it.
                        time = millseconds;
                        tvTempInit(time);
                        requestData(dateType);
                    }
                };

                // Each mode opens a picker of matching precision seeded with time. Lifetime opens
                // none.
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

        rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // Every mode switch re-enables the date label and re-renders it from time, so the
                // new mode starts at the last chosen instant.
                tv_date.setVisibility(View.VISIBLE);
                tv_date.setEnabled(true);
                tvTempInit(time);
                // type records the mode for the legend buttons: 0 day, 1 month, 2 year, 3
                // lifetime. view1 to view4 mark the active tab in #F18A15, the rest in #FFFFFF.
                switch (i) {
                    // Day shows the line chart (chart1) and the drawer entry re_can_set. The other
                    // modes show the bar chart (chart2) and hide re_can_set.
                    case R.id.rb_day:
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
                        // dayMaxData goes back to 0 before the day's data is requested.
                        dayMaxData = 0.0f;
                        fenxiData(TimeUtils.longToDate(time, "yyyy-MM-dd"), info, info2);
                        break;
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
                        // state is false for month and year and true only for lifetime.
                        state = false;
                        view1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view2.setBackgroundColor(Color.parseColor("#F18A15"));
                        view3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        view4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        openNestMonth();
                        // dayorMonth names the bar unit: station_day for the month view,
                        // station_month for year, station_year for lifetime.
                        dayorMonth = getString(R.string.station_day);
                        chartMonthData(TimeUtils.longToDate(time, "yyyy-MM"));
                        break;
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
                        // Here the year request is issued before dayorMonth is assigned. The month
                        // branch assigns first.
                        chartYearData(TimeUtils.longToDate(time, "yyyy"));
                        dayorMonth = getString(R.string.station_month);

                        openNestYear();
                        break;
                    case R.id.rb_total:
                        chart1.setVisibility(View.GONE);
                        chart2.setVisibility(View.VISIBLE);
                        ln_chart2.setVisibility(View.VISIBLE);
                        re_dan_line_show.setVisibility(View.VISIBLE);
                        re_can_show.setVisibility(View.GONE);
                        tv_show.setVisibility(View.VISIBLE);

                        // Lifetime has no date, so the time row and picker row are hidden. The
                        // arrows and the picker also skip this mode.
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
                        // Nlists is emptied before chartZongData() runs, so the lifetime chart
                        // starts from an empty list.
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
            // Records the raw screen position of every touch on chart1 and sets isDian. Returning
            // false leaves the event unconsumed, so the chart still receives it.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isDian = true;
                chartX = (int) event.getRawX();
                chartY = (int) event.getRawY();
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
                // While open, the drawer is unlocked so it can be swiped shut.
                drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Once closed, the drawer is locked, so a swipe cannot open it and re_can_set is
                // the only way in. Closing by any route, including re_sure, reaches CountValue().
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
                // The drawer is only opened if not already open, so a repeated tap does nothing.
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
                // getChildAt takes an index among the grid's current child views. It matches the
                // adapter position only while the first child shown is item 0.
                View v1 = grid.getChildAt(position); //获取每一项单独的 View 实例
                String textview = ((TextView) v1.findViewById(R.id.tv_name)).getText().toString();
                // substring(0, 2) needs a name of at least two characters. A shorter name throws
                // StringIndexOutOfBoundsException. Only names starting with "IG" open the dialog.
                if (textview.substring(0, 2).equals("IG")) {
                    DialogUtils.showIgbtDialog(InverterEPMDetailActivity.this,tempType);
                }
            }
        });


        //线路确认按钮
        re_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing here triggers onDrawerClosed, which runs CountValue(), so the recount is
                // not called directly.
                if (drawer_layout.isDrawerOpen(ln_right)) {
                    drawer_layout.closeDrawer(ln_right);
                }
            }
        });

        re_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears every selection first, then calls recommendJL().
                delAll();
                recommendJL();
            }
        });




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

                // The third legend entry exists only for classType 0. For every other type it is
                // hidden.
                if (classType == 0) {
                    viewF3.setVisibility(View.VISIBLE);
                    tvBar3.setVisibility(View.VISIBLE);
                    viewF3.setBackgroundColor(getResources().getColor(R.color.bar_color4));
                    tvBar3.setText(R.string.sta_new_det11);
                }else{
                    viewF3.setVisibility(View.GONE);
                    tvBar3.setVisibility(View.GONE);
                }
                // isGuangShow records which legend set is showing. It is set before initBarCharts
                // so the redraw runs with the new value.
                isGuangShow = true;
                // Redraws the current bars: type 1 uses monthdata, 2 yearData, and any other
                // value, including the day view's 0, uses allData.
                if (type == 1) {
                    initBarCharts(InverterEPMDetailActivity.this.monthdata);
                }else if (type == 2) {
                    initBarCharts(yearData);
                }else {
                    initBarCharts(allData);
                }
            }
        });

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

                // Same classType rule as the other legend button, with the alternate colours and
                // labels.
                if (classType == 0) {
                    viewF3.setVisibility(View.VISIBLE);
                    tvBar3.setVisibility(View.VISIBLE);
                    viewF3.setBackgroundColor(getResources().getColor(R.color.sta_color5));
                    tvBar3.setText(R.string.sta_new_det10);
                }else{
                    viewF3.setVisibility(View.GONE);
                    tvBar3.setVisibility(View.GONE);
                }

                // isGuangShow false selects the second legend set for the redraw below.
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
                Intent intent = new Intent(InverterEPMDetailActivity.this,EPMBatteryActivity.class);
                intent.putExtra("id",inverId);
                startActivity(intent);

            }
        });

        ln_see_power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InverterEPMDetailActivity.this,EPMPowerActivity.class);
                intent.putExtra("inverId",inverId);
                // Being an Integer, the value binds to the Serializable overload of putExtra, so a
                // null model is passed as null rather than unboxed.
                intent.putExtra("mode",inverterMeterModel);
                startActivity(intent);
            }
        });



        re_fenxi_zhiliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFenXiZL is set true on both paths, so later grid taps call recommendJL()
                // before toggling.
                isFenXiZL = true;
                // A second tap of this preset only clears everything and resets isFenXiFanZL, so
                // the next tap selects again.
                if (isFenXiFanZL) {//有反选
                    delAll();
                    isFenXiFanZL = false;
                } else {//无反选

                    delAll();
                    re_fenxi_zhiliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_fen));
                    tv_zlfx.setTextColor(getResources().getColor(R.color.login_line_color));
                    // Selects the first luNum entries of both ivlist and ialist. Each list must
                    // hold at least luNum items, or get(i) throws IndexOutOfBoundsException. With
                    // luNum 0 nothing is selected, but both grids are still marked below.
                    for (int i = 0; i < luNum; i++) {

                        ivlist.get(i).setSelect(true);
                        ialist.get(i).setSelect(true);
                    }
                    girdIvAdapter.notifyDataSetChanged();
                    girdIAAdapter.notifyDataSetChanged();
                    CountPV();

                    // Marking both grids as already holding a selection makes later taps in them
                    // skip the overstepNum() check.
                    isHaveIv = true;
                    isHaveIa = true;
                    isFenXiFanZL = true;
                }
            }
        });


        re_fenxi_jiaoliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFenXiJL = true;
                // A second tap clears everything and greys all twelve AC labels. The two
                // initBackColor calls cover five labels each, so tvJiao11 and tvJiao12 are greyed
                // separately.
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
                    // The S and T rows are selected only when jLuNum is exactly 3. With any other
                    // count only phase R is picked, and only the R labels change colour.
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
                    // Recount after all the flags are set, so CountPV() sees the whole preset at
                    // once.
                    CountPV();
                    isFenXiFanJL = true;
                }
            }
        });

        re_fenxi_power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFenXiPower = true;
                // A second tap clears all selections and greys the four energy labels tvOther9 to
                // tvOther12.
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
                // While any analysis preset is active, a tap first calls recommendJL(), and only
                // then toggles the item.
                if (isFenXiZL || isFenXiJL || isFenXiPower) {
                    recommendJL();
                }

                // The first pick in the Iv grid counts as one new line. isHaveIv is raised before
                // overstepNum() so the check includes it. It is dropped again if the limit is
                // exceeded, which leaves the item unselected.
                if (!isHaveIv) {
                    isHaveIv = true;
                    //判断超过线路数
                    if (overstepNum()) {//超过
                        isHaveIv = false;
                    } else {// 未超过
                        // position indexes ivlist directly, so the adapter's item order must match
                        // the list order.
                        ivlist.get(position).setSelect(!ivlist.get(position).isSelect());
                        girdIvAdapter.notifyDataSetChanged();
                        CountPV();
                    }
                } else {
                    // Once isHaveIv is set, every toggle in this grid skips the overstepNum()
                    // check, new selections included. The limit is therefore counted once per
                    // grid, not once per item.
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

                // Same limit rule as the Iv grid, tracked with isHaveIa.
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

                // Same limit rule as the Iv grid, tracked with isHaveDc.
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
                // recommendJL() runs before the flag flips, on both the on and the off path.
                recommendJL();
                // Off needs no check. On raises isJiaoIvR before overstepNum() so the new line is
                // counted, and lowers it again if that is too many, leaving the button grey.
                // CountPV() runs on every path, including a rejected selection.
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
        // Phase S follows the same rule as phase R, with tvJiao3 and tvJiao4 as its labels.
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
        // Phase T follows the same rule, with tvJiao5 and tvJiao6.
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

        // The frequency, power factor, temperature, total power and energy toggles all use the
        // same limit rule and recount with CountPV().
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


        rePV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each section header flips only its own flag, swapping the arrow icon and the
                // body's visibility. The four sections open and close independently.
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



    @Bind(R.id.btn_back)
    Button btn_back;

    @Bind(R.id.img_sta_big)
    ImageView img_sta_big;//横纵向大屏

    @Bind(R.id.girdView)
    MyGridView girdView;
    @Bind(R.id.girdViewDc)
    MyGridView girdViewDc;
    @Bind(R.id.girdView_ia)
    MyGridView girdView_ia;


    /**
     * Each adapter is notified after its backing list changes selection.
     */
    GirdIaAdapter girdIAAdapter;
    GirdAdapter girdIvAdapter;
    GirdDcAdapter girdDcAdapter;



    @Bind(R.id.img_can_big)
    ImageView img_can_big;//曲线大屏


    /**
     * Selection sources for the three grids. Click handlers index these lists by grid position, so
     * their order must match the grids.
     */
    List<TagSelectBean> dclist, ivlist, ialist;//数据源data
    /**
     * Sent to the landscape screens by a cast to Serializable, so the list object held here must
     * be of a serializable class.
     */
    List<InverCanBean> canLists;

    @Bind(R.id.img_more)
    ImageView img_more;//更多

    @Bind(R.id.img_power)
    ImageView img_power;
    @Bind(R.id.reWenhao)
    RelativeLayout reWenhao;

    @Bind(R.id.re_power)
    RelativeLayout rePower;

    @Bind(R.id.re_pv)
    RelativeLayout rePV;

    @Bind(R.id.img_pv1)
    ImageView imgPv1;

    @Bind(R.id.ln_see_battery)
    LinearLayout ln_see_battery;
    @Bind(R.id.ln_see_power)
    LinearLayout ln_see_power;

    @Bind(R.id.lnPowerShow)
    LinearLayout lnPowerShow;

    @Bind(R.id.lnPvShow)
    LinearLayout lnPvShow;




    @Bind(R.id.reDispersionRate)
    RelativeLayout reDispersionRate;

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
    @Bind(R.id.re_bms7)
    RelativeLayout re_bms7;
    @Bind(R.id.re_bms8)
    RelativeLayout re_bms8;
    @Bind(R.id.re_bms9)
    RelativeLayout re_bms9;
    @Bind(R.id.re_bms10)
    RelativeLayout re_bms10;


    private String inverterTemperatureUnit;

    /**
     * Sent to the landscape screens as text under "daylight".
     */
    private int daylight;

    /**
     * Sent to InverMoreActivity as text under "pvnum".
     */
    private int pv32;

    @Bind(R.id.reFuzai)
    RelativeLayout reFuzai;
    @Bind(R.id.img_fuzai)
    ImageView img_fuzai;
    @Bind(R.id.reBat)
    RelativeLayout reBat;
    @Bind(R.id.img_battery)
    ImageView img_battery;

    @Bind(R.id.lnBatShow)
    LinearLayout lnBatShow;
    @Bind(R.id.lnFuShow)
    LinearLayout lnFuShow;

}
