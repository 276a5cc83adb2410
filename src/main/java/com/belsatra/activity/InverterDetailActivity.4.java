package com.belsatra.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Bind;
import com.belsatra.R;
import com.belsatra.adapter.GirdAdapter;
import com.belsatra.adapter.GirdDcAdapter;
import com.belsatra.adapter.GirdIaAdapter;
import com.belsatra.adapter.GirdInverShowAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.mvp.model.InverLineShow;
import com.belsatra.mvp.model.TagSelectBean;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.MyGridView;
import com.belsatra.utils.MyInverMarkerView;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimePickerUtils;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UserManagerUtils;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Inverter detail screen. initListener wires every control: the day/month/year/total tabs and date
 * arrows that drive the energy charts, the side drawer where series are picked for plotting, and
 * the shortcuts to the landscape chart, more-info and control screens.
 */
public class InverterDetailActivity extends BaseActivity implements MyInverMarkerView.MarkTimeLister {
    /**
     * Selected moment in milliseconds. The date picker writes it, and each tab change formats it
     * with that tab's pattern: "yyyy-MM-dd", "yyyy-MM" or "yyyy".
     */
    long time;
    private String dayorMonth;
    /**
     * Raw screen coordinates of the latest touch event on chart1, recorded before the chart itself
     * handles the event.
     */
    int chartX, chartY;
    private int daylight;
    List<TagSelectBean> ivlist, ialist,dclist;
    GirdAdapter girdIvAdapter;
    GirdIaAdapter girdIAAdapter;
    GirdDcAdapter girdDcAdapter;
    /**
     * Only 1 and 3 open the control screen, and 2 reports the inverter offline. Any other value
     * makes the control button do nothing.
     */
    private int controlState;
    String inverId;
    private int pv32;
    private String inverSn;
    private String maxTemp;
    private String oldCan;
    private String installId;
    private String collectorsn;
    private String nationalStandardstr;
    private String productModel;
    /**
     * Paired by index with colorList. The legend built in ln_show_kai's handler calls
     * colorList.get(i) for every name, so colorList must be at least as long as pvName.
     */
    private List<String> pvName;
    private List<Integer> colorList;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.img_bi)
    ImageView img_bi;
    @Bind(R.id.img_more)
    ImageView img_more;
    @Bind(R.id.chart1)
    LineChart chart1;
    @Bind(R.id.chart2)
    CombinedChart chart2;
    @Bind(R.id.img_left_date)
    ImageView img_left_date;
    @Bind(R.id.img_right_date)
    ImageView img_right_date;
    @Bind(R.id.re_more)
    RelativeLayout re_more;
    @Bind(R.id.re_can_set)
    RelativeLayout re_can_set;
    @Bind(R.id.re_can_show)
    RelativeLayout re_can_show;
    @Bind(R.id.re_dan_line_show)
    RelativeLayout re_dan_line_show;
    @Bind(R.id.re_danwei)
    RelativeLayout re_danwei;
    @Bind(R.id.img_sta_big)
    ImageView img_sta_big;
    @Bind(R.id.img_can_big)
    ImageView img_can_big;

    @Bind(R.id.grid_line)
    MyGridView grid_line;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawer_layout;

    @Bind(R.id.re_day_power)
    RelativeLayout re_day_power;
    @Bind(R.id.re_inver_wen)
    RelativeLayout re_inver_wen;
    @Bind(R.id.reDispersionRate)
    RelativeLayout reDispersionRate;
    @Bind(R.id.re_fenxi_zhiliu)
    RelativeLayout re_fenxi_zhiliu;
    @Bind(R.id.re_fenxi_jiaoliu)
    RelativeLayout re_fenxi_jiaoliu;
    @Bind(R.id.re_fenxi_power)
    RelativeLayout re_fenxi_power;

    @Bind(R.id.re_jiao_iv_r)
    RelativeLayout re_jiao_iv_r;
    @Bind(R.id.re_jiao_iv_s)
    RelativeLayout re_jiao_iv_s;
    @Bind(R.id.re_jiao_ia_r)
    RelativeLayout re_jiao_ia_r;
    @Bind(R.id.re_jiao_ia_s)
    RelativeLayout re_jiao_ia_s;
    @Bind(R.id.re_jiao_ia_t)
    RelativeLayout re_jiao_ia_t;


    @Bind(R.id.re_grid_iv)
    RelativeLayout re_grid_iv;
    @Bind(R.id.re_grid_ia)
    RelativeLayout re_grid_ia;
    @Bind(R.id.img_grid_iv)
    ImageView img_grid_iv;
    @Bind(R.id.img_grid_ia)
    ImageView img_grid_ia;
    @Bind(R.id.ln_grid_iv)
    LinearLayout ln_grid_iv;
    @Bind(R.id.ln_grid_ia)
    LinearLayout ln_grid_ia;
    @Bind(R.id.girdView)
    MyGridView girdView;
    @Bind(R.id.girdView_ia)
    MyGridView girdView_ia;
    @Bind(R.id.ln_inver_control)
    LinearLayout ln_inver_control;
    @Bind(R.id.ln_no_data)
    LinearLayout ln_no_data;

    @Bind(R.id.lnDcShowGrid)
    LinearLayout lnDcShowGrid;
    @Bind(R.id.girdViewDc)
    MyGridView girdViewDc;
    @Bind(R.id.lnDCFrequency)
    LinearLayout lnDCFrequency;
    @Bind(R.id.imgDcGrid)
    ImageView imgDcGrid;

    @Bind(R.id.ln_time_check)
    LinearLayout ln_time_check;
    GirdInverShowAdapter girdInverShowAdapter;
    @Bind(R.id.rb_total)
    RadioButton rb_total;
    @Bind(R.id.rb_month)
    RadioButton rb_month;
    @Bind(R.id.rb_year)
    RadioButton rb_year;
    @Bind(R.id.rb_day)
    RadioButton rb_day;
    @Bind(R.id.ln_line_chert)
    LinearLayout ln_line_chert;
    @Bind(R.id.ln_bar_chert)
    LinearLayout ln_bar_chert;
    @Bind(R.id.ln_time_can)
    LinearLayout ln_time_can;
    @Bind(R.id.ln_right)
    LinearLayout ln_right;
    @Bind(R.id.ln_show_kai)
    LinearLayout ln_show_kai;


    /**
     * Registers all click, touch and drawer listeners. Every view used as a listener target is
     * dereferenced here, so the views must already be bound when this runs.
     */
    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InverterDetailActivity.this.finish();
            }
        });
        img_bi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkFangke() gates the rename. When checkOperateInverter() returns true, a
                // no-permission dialog is shown instead of the rename popup.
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
        img_sta_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both enlarge buttons open the same landscape screen with identical extras, so
                // the two lists of extras must be kept in step. The numeric values are sent as
                // strings.
                Intent intent = new Intent(InverterDetailActivity.this, InverHoriActivity.class);
                intent.putExtra("inverid",inverId);
                intent.putExtra("invername",tv_inver_name.getText().toString());
                intent.putExtra("timez",String.valueOf(timez));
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
                // A tempType of 1 sends the Celsius sign; every other value sends Fahrenheit.
                if (tempType==1){
                    intent.putExtra("temputil", "℃");
                }else{
                    intent.putExtra("temputil", "℉");

                }
                startActivity(intent);
            }
        });
        img_can_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(InverterDetailActivity.this, InverHoriActivity.class);
                intent.putExtra("inverid",inverId);
                intent.putExtra("invername",tv_inver_name.getText().toString());
                intent.putExtra("timez",String.valueOf(timez));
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
        ln_inver_control.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtil.isEmpty(controlState+"")){
                    ToastUtil.showToast("未获取到状态值");
                }else{
                    // Cases 1 and 3 open the same control screen with the same extras, and 2 only
                    // shows an offline dialog. Any other value is ignored.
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
        img_left_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow steps by the unit of the checked tab. The total tab matches none of
                // the branches, so the arrows do nothing there.
                String s = getCheckToString(rg_group);
                if (getString(R.string.station_day).equals(s)) {
                    Date date = null;
                    try {
                        // tv_date is read again after lastTimes instead of reusing this string, so
                        // the energy and chart requests use whatever the field holds after the
                        // step. If the text does not match the pattern, the ParseException skips
                        // both requests and only the stack trace is printed.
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
        img_right_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the left arrow, using nextTimes. Each tab uses the same pattern, and
                // tv_date is likewise read again after the step before requesting.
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
                // pv32 travels as a string under the key "pvnum".
                Intent intent = new Intent(InverterDetailActivity.this, InverMoreActivity.class);
                intent.putExtra("inverId", inverId);
                intent.putExtra("pvnum", String .valueOf(pv32));
                startActivity(intent);

            }
        });


        grid_line.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // getChildAt counts laid-out child views, while i is an adapter position. The
                // lookup lands on the tapped tile only while the grid lays out all of its items
                // starting from position 0.
                TextView tv_name = adapterView.getChildAt(i).findViewById(R.id.tv_name);
                // Only tile names starting with "IG" open showIgbtDialog. substring(0,2) throws
                // for names shorter than two characters, so every tile name needs at least two.
                if (tv_name.getText().toString().substring(0,2).equals("IG")){
                    DialogUtils.showIgbtDialog(InverterDetailActivity.this,tempType);
                }
            }
        });

        ln_time_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dateType is captured when the picker opens. A date chosen later is therefore
                // requested with this tab's type, even if the tab changed in the meantime.
                String dateType = getCheckToString(rg_group);
                OnDateSetListener o = new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // time is stored first so that tvTempInit and requestData both work from
                        // the picked date.
                        time = millseconds;
                        tvTempInit(time);
                        requestData(dateType);
                    }
                };
                // The picker's precision follows the checked tab. On the total tab no picker is
                // shown.
                if (getString(R.string.station_day).equals(dateType)) {
                    TimePickerUtils.showYearMonthDay(InverterDetailActivity.this, getSupportFragmentManager(), time, o);
                } else if (getString(R.string.station_month).equals(dateType)) {
                    TimePickerUtils.showYearMonth(InverterDetailActivity.this, getSupportFragmentManager(), time, o);
                } else if (getString(R.string.station_year).equals(dateType)) {
                    TimePickerUtils.showYear(InverterDetailActivity.this, getSupportFragmentManager(), time, o);
                }
            }
        });
        // Every tab change first re-enables tv_date and refreshes it from time, then resets the
        // panels and reloads data for that tab. type is 1 for day, 2 for month, 3 for year and 4
        // for total. state is false for month and year, true for total, and left unchanged for
        // day. dayorMonth holds the next finer unit label: day for the month tab, month for the
        // year tab, and year for total.
        rg_group.setOnCheckedChangeListener((radioGroup, i) -> {
            tv_date.setVisibility( View.VISIBLE);
            tv_date.setEnabled(true);
            tvTempInit(time);
            switch (i) {
                case R.id.rb_day:
                    // The chart about to be filled is set INVISIBLE rather than GONE, so it keeps
                    // its layout space while the data loads; the other chart is removed.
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
                    // The orange bar marks the selected tab: view1 for day, view2 for month, view3
                    // for year and view4 for total. Exactly one bar is orange after each case.
                    view1.setBackgroundColor(Color.parseColor("#F18A15"));
                    view2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    view3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    view4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    openNestDay();
                    // Reset before showEnergy and fenxiData, so the day chart's maximum does not
                    // carry over from an earlier day.
                    dayMaxData = 0;
                    showEnergy(type,TimeUtils.longToDate(time, "yyyy-MM-dd"));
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
                    // Total has no date, so the time row is hidden and showEnergy receives an
                    // empty date string.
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
                    // Nlists is emptied before chartZongData, so the total chart starts from an
                    // empty list.
                    if (!Nlists.isEmpty()) {
                        Nlists.clear();
                    }
                    dayorMonth = getString(R.string.station_year);
                    showEnergy(type,"");
                    chartZongData();
                    break;
            }
        });


        chart1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Records the raw coordinates of every touch event. Returning false leaves the
                // event to the chart, so its own highlighting and marker still work.
                isDian=true;
                chartX = (int) event.getRawX();
                chartY = (int) event.getRawY();
                return false;
            }
        });
        drawer_layout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {//drawerLayout打开中
            }
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {//DrawerLayout打开后
                // The drawer stays locked closed except while it is open, so swiping cannot open
                // it and only re_can_set does. Unlocking it while open lets the user swipe it
                // shut.
                drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {//DrawerLayout关闭后
                drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                // Closing the drawer applies the selection. CountValue runs on every close,
                // whether by swipe or through re_sure.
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
        re_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears every selection with delAll, then calls recommendJL.
                delAll();
                recommendJL();
            }
        });

        re_zong_power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every series toggle in the drawer follows this pattern. recommendJL runs first,
                // and deselecting is always allowed. Selecting sets the flag before overstepNum,
                // so the check sees this series as chosen. If overstepNum returns true, the flag
                // goes back to false and the tile keeps its unselected look.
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
                // CountJiaoIa runs after both branches, including a rejected selection, so its
                // count always follows the current flags.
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
                // CountJiaoIv runs after both branches, as CountJiaoIa does for the Ia tiles.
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
        re_fenxi_zhiliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFenXiZL stays true after either branch, so later grid taps call recommendJL
                // first.
                isFenXiZL = true;
                // The preset works as a toggle: a second tap only clears everything through
                // delAll.
                if (isFenXiFanZL) {
                    delAll();
                    isFenXiFanZL = false;
                } else {
                    delAll();
                    re_fenxi_zhiliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_fen));
                    tv_zlfx.setTextColor(getResources().getColor(R.color.login_line_color));
                    // Selects the first luNum entries of both ivlist and ialist without calling
                    // overstepNum. Both lists need at least luNum items, or get(i) throws. The
                    // count label uses luNum directly; for example, a luNum of 4 shows skid_msg26
                    // + "4" + skid_msg27.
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
        re_fenxi_jiaoliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFenXiJL = true;
                // A second tap clears everything with delAll and also resets all twelve tv_jiao
                // text colours by hand.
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
                    // The R entries for Ia and Iv are always selected. The S and T entries are
                    // selected only when jLuNum is 3; for any other jLuNum they stay as delAll
                    // left them. The label is built from jLuNum either way.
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
        re_fenxi_power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFenXiPower = true;
                // A second tap clears everything with delAll and resets the day and Lei text
                // colours by hand.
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
                    // Selects isDayPower and isLeiPower together with their look, without calling
                    // overstepNum.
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



        re_grid_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A true flag means the grid is currently hidden. The tap then shows ln_grid_iv,
                // swaps the icon to icon_skid_uo and clears the flag; otherwise it hides the grid
                // and sets the flag. The Ia and Dc sections below follow the same rule.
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
        girdView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // After any preset has been used, each grid tap calls recommendJL first. The
                // preset flags themselves are not cleared here.
                if (isFenXiZL||isFenXiJL||isFenXiPower) {
                    recommendJL();
                }
                // The first pick in this grid adds the group as a new series, so overstepNum is
                // checked only in that case. Later toggles inside the grid skip the check. If the
                // check fails, isHaveIv goes back to false and nothing is toggled. The position i
                // indexes ivlist directly, so the grid must show the list in the same order.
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
        girdView_ia.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                if (isFenXiZL||isFenXiJL||isFenXiPower) {
                    recommendJL();
                }
                // Same rule as the Iv grid: overstepNum is checked only for the first pick, while
                // isHaveIa is false, and i indexes ialist directly.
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
        girdViewDc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                if (isFenXiZL||isFenXiJL||isFenXiPower) {
                    recommendJL();
                }
                // Same rule as the Iv grid: overstepNum is checked only for the first pick, while
                // isHaveDc is false, and i indexes dclist directly.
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
        ln_show_kai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the expand button, then rebuilds the legend from pvName and colorList,
                // pairing them by index. Each tap creates a new adapter that replaces the old one.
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

}
