package com.belsatra.activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.adapter.GirdAdapter;
import com.belsatra.adapter.GirdDcAdapter;
import com.belsatra.adapter.GirdIaAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.TagSelectBean;
import com.belsatra.mvp.model.history.inverter.InverterTwo;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.ChartNum;
import com.belsatra.utils.MyGridView;
import com.belsatra.utils.MyInverMarkerView;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;
import com.github.mikephil.charting.charts.BarChart;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for one inverter's history as a bar chart, switched between day, month, year and total by
 * rg_group.
 */
public class InverHoriActivity2 extends BaseActivity implements MyInverMarkerView.MarkTimeLister {
    @Bind(R.id.rg_group)
    RadioGroup rg_group;

    @Bind(R.id.tv_show)
    TextView tv_show;

    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.tv_left_dw)
    TextView tv_left_dw;
    @Bind(R.id.tv_right_dw)
    TextView tv_right_dw;
    @Bind(R.id.img_right_date)
    ImageView img_right_date;

    @Bind(R.id.girdView)
    MyGridView girdView;
    @Bind(R.id.girdViewDc)
    MyGridView girdViewDc;
    @Bind(R.id.girdView_ia)
    MyGridView girdView_ia;

    List<TagSelectBean> ivlist;
    List<TagSelectBean> ialist;
    List<TagSelectBean> dclist;
    GirdAdapter girdIvAdapter;
    GirdIaAdapter girdIAAdapter;
    GirdDcAdapter girdDcAdapter;

    private String inverId;
    private String staId;
    /**
     * Reference time in milliseconds; requestData formats it as yyyy-MM-dd, yyyy-MM or yyyy
     * depending on the selected tab.
     */
    long time;

    private List<String> xAxisValues = new ArrayList<>();
    List<ChartNum> Nlists = new ArrayList<>();

    private String unit = "";
    private float monthMaxData = 0.0f;
    private float dayMaxData = 0.0f;
    /**
     * Starts at 0, so the three grids stay empty until it is raised.
     */
    private int luNum = 0;

    @Bind(R.id.chart2)
    BarChart chart2;


    @Bind(R.id.ln_no_data)
    LinearLayout ln_no_data;
    List<InverterTwo> monthdata = new ArrayList<>();
    List<InverterTwo> yearData = new ArrayList<>();
    List<InverterTwo> allData = new ArrayList<>();
    private String info = "pac";
    private String info2 = "";

    private void initGridIv() {
        ivlist = new ArrayList<TagSelectBean>();
        // zhi_IV must hold at least luNum entries, or this loop throws
        // ArrayIndexOutOfBoundsException. The same applies to zhi_IA and zhi_DC below.
        for (int i = 0; i < luNum; i++) {
            ivlist.add(new TagSelectBean(zhi_IV[i], false));
        }

        girdIvAdapter = new GirdAdapter(ivlist, InverHoriActivity2.this);
        girdView.setAdapter(girdIvAdapter);
        girdIvAdapter.notifyDataSetChanged();
    }

    private void initGridIa() {
        ialist = new ArrayList<TagSelectBean>();
        for (int i = 0; i < luNum; i++) {
            ialist.add(new TagSelectBean(zhi_IA[i], false));
        }

        girdIAAdapter = new GirdIaAdapter(ialist, InverHoriActivity2.this);
        girdView_ia.setAdapter(girdIAAdapter);
        girdIAAdapter.notifyDataSetChanged();
    }

    private void initGridDc() {
        dclist = new ArrayList<TagSelectBean>();
        for (int i = 0; i < luNum; i++) {
            dclist.add(new TagSelectBean(zhi_DC[i], false));
        }

        girdDcAdapter = new GirdDcAdapter(dclist, InverHoriActivity2.this);
        girdViewDc.setAdapter(girdDcAdapter);
        // Only the DC grid gets a fixed five columns; the other two keep their layout setting.
        girdViewDc.setNumColumns(5);
        girdDcAdapter.notifyDataSetChanged();
    }

    private void requestData(String title) {
        // The title is matched against localized strings, so it must equal one of the four tab
        // labels exactly. Any other text sends no request.
        if (getString(R.string.station_day).equals(title)) {
            // The day view is the only one that passes info and info2 and keeps the right-hand
            // unit label.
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
     * Writes tv_date before rebuilding the axis, because MonthDatas and the openNest* methods read
     * the date back from tv_date.
     */
    private void tvTempInit(Long longs) {
        String title = getCheckToString(rg_group);
        if (getString(R.string.station_day).equals(title)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            tv_date.setText(format.format(new Date(longs)));
            openNestDay();
        } else if (getString(R.string.station_month).equals(title)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
            tv_date.setText(format.format(new Date(longs)));
            MonthDatas(TimeUtils.getDaysByYearMonth(tv_date.getText().toString()));
            openNestMonth();
        } else if (getString(R.string.station_year).equals(title)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy");
            tv_date.setText(format.format(new Date(longs)));
            YearDatas();
            openNestYear();
        } else if (getString(R.string.station_all).equals(title)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy");
            tv_date.setText(format.format(new Date(longs)));
        }
    }

    /**
     * Steps tv_date back one unit of the selected tab. The total tab is left untouched.
     */
    private void lastTimes(Date date) {
        String title = getCheckToString(rg_group);
        if (getString(R.string.station_day).equals(title)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar rolls over the period edge, so 2024-03-01 becomes 2024-02-29.
            calendar.add(Calendar.DATE, -1);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            tv_date.setText(format.format(calendar.getTime()));
            openNestDay();
            // Reset after the date moves so the next day's maximum starts from zero.
            dayMaxData = 0.0f;
        } else if (getString(R.string.station_month).equals(title)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // The day of month is clamped, so 2024-03-31 becomes 2024-02 after formatting. A
            // January date moves to December of the previous year.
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
     * Mirror of lastTimes, one unit forward; the total tab is again left untouched.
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
     * Clears the month state and builds one x label per day, "1" to num. For example, num = 30
     * gives 30 labels.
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
     * Always gives 12 labels, "1" to "12". It shares monthMaxData with the month view and resets
     * it the same way.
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

    private String getCheckToString(RadioGroup group_group) {
        // When no button is checked, the id is -1, findViewById returns null and the next line
        // throws NullPointerException. A tab must be checked before this is called.
        RadioButton radioButton = (RadioButton) group_group.findViewById(group_group.getCheckedRadioButtonId());
        return radioButton.getText().toString().trim();
    }

    /**
     * 月
     *
     * @param month
     */
    private void chartMonthData(String month) {
        // Both the chart and the no-data panel are hidden while the request is in flight. Only the
        // callbacks make one of them visible again.
        ln_no_data.setVisibility(View.GONE);
        chart2.setVisibility(View.GONE);
        Map<String, String> map = new HashMap<>();
        // id and stationId are sent only when non-empty; month is always sent.
        if (!StringUtil.isEmpty(inverId)) {
            map.put("id", inverId);
        }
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
                // The response list replaces the field rather than being merged into it.
                monthdata = list.getData();
                // A null list counts as a failed request: it shows an error toast and leaves
                // tv_left_dw unchanged.
                if (monthdata == null) {
                    ln_no_data.setVisibility(View.VISIBLE);
                    chart2.setVisibility(View.GONE);
                    ToastUtil.showToast(getResources().getString(R.string.all_req_error));
                } else {
                    // An empty list shows the no-data panel and clears the unit instead of drawing
                    // an empty chart.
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
                    // The unit label is only updated on a non-null response. On error it keeps its
                    // previous text.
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
        // Same flow as chartMonthData, with the year as the only date key.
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
     * Total view: no date key is sent, so the result does not depend on tv_date.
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
}
