/*
 * Marker for a stacked bar chart. When a bar is highlighted, refreshContent writes the bar's first
 * three stacked values into three labels. It then scans the InverterTwo list given at construction
 * for the record whose date matches the bar's x position, and fills the time and energy labels
 * from it. How a record matches depends on the state field and on whether the record has a date
 * string. getOffset places the marker centred above the touched point.
 */
package com.belsatra.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.belsatra.R;
import com.belsatra.mvp.model.history.inverter.InverterTwo;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom implementation of the MarkerView.
 *
 */
@SuppressLint("ViewConstructor")
public class EPMBarMarkView extends MarkerView {

    private TextView tv1,tv2, tv3;
    private View view1,view2, view3;
    private TextView tvName;
    private TextView tvFuzai;
    private TextView tvTime;
    private TextView tvPay=null;
    private TextView tvBat=null;
    private View batteryLayout=null;

    private TextView tvZiFa;

    List<InverterTwo> datas = new ArrayList<>();

    private IAxisValueFormatter xAxisValueFormatter;

    /**
     * Only state 2 is tested in refreshContent, where it matches records by month; every other
     * value matches them by day of the date string.
     */
    private int state;//0:代表日线,1:月线,2:年线
    /**
     * The constructor replaces this with a leading-space form, so labels read like "12.3 kWh".
     */
    private String unit = "kWh";

    /**
     * flag 0 shows the battery row and any other value hides it.
     */
    public EPMBarMarkView(Context context, IAxisValueFormatter xAxisValueFormatter, List<InverterTwo> list, String type,int state,int flag) {

        super(context, R.layout.markerview_bar);

        this.xAxisValueFormatter = xAxisValueFormatter;
        this.datas = list;
        this.state= state;
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        view1= findViewById(R.id.view1);
        view2= findViewById(R.id.view2);
        view3= findViewById(R.id.view3);
        tvName= findViewById(R.id.tv_name);
        tvFuzai= findViewById(R.id.tv_fuzai);
        tvTime= findViewById(R.id.tv_time);
        tvPay=findViewById(R.id.tvPay);
        tvBat=findViewById(R.id.tvBat);
        batteryLayout=findViewById(R.id.batteryLayout);
        if (flag==0)
        {
            batteryLayout.setVisibility(VISIBLE);

        }
        else {

            batteryLayout.setVisibility(GONE);
        }
        // The casts require each swatch background to be a GradientDrawable; each swatch is
        // recoloured to one of the bar colours.
        GradientDrawable drawable1=(GradientDrawable) view1.getBackground();
        drawable1.setColor(getResources().getColor(R.color.bar_color3));
        GradientDrawable drawable2=(GradientDrawable) view2.getBackground();
        drawable2.setColor(getResources().getColor(R.color.bar_color2));
        GradientDrawable drawable3=(GradientDrawable) view3.getBackground();
        drawable3.setColor(getResources().getColor(R.color.bar_color4));

        tvPay.setText(R.string.inver_epm51);
        tvBat.setText(R.string.sta_new_det11);
        tvName.setText(R.string.sta_new_det9);
        unit = " kWh";
    }

    public EPMBarMarkView(Context context, IAxisValueFormatter xAxisValueFormatter, List<InverterTwo> list, String type,int state) {

        // Defaults flag to 0, so the battery row is shown.
        this(context,xAxisValueFormatter,list,type,state,0);

    }
    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // Requires a stacked BarEntry with at least three y values. Each is formatted to one
        // decimal place and gets the unit appended.
        BarEntry entry = (BarEntry) e;
        tv1.setText(BigDecimalUtils.getFloatFormatStr(entry.getYVals()[0],1)+unit);
        tv2.setText(BigDecimalUtils.getFloatFormatStr(entry.getYVals()[1],1)+unit);
        tv3.setText(BigDecimalUtils.getFloatFormatStr(entry.getYVals()[2],1)+unit);

        // x is truncated to int before matching, e.g. 4.0 gives 4.
        int xValue = (int) entry.getX();
        for (int i=0;i<datas.size();i++){
            // A record with an empty date string is treated as a yearly point: x becomes the time
            // text and is compared directly with getYear().
            if (StringUtil.isEmpty(datas.get(i).getDateStr())) {//年
                tvTime.setText(String.valueOf(xValue));
                if (datas.get(i).getYear() == (xValue)) {
                    // A null energy shows "--" plus the unit here, but the tv_no_data string in
                    // the month and day branches.
                    if (datas.get(i).getProduceEnergy()==null){
                        tvFuzai.setText("--"+unit);
                    }else {
                        tvFuzai.setText(datas.get(i).getProduceEnergy()+unit);
                    }
                }
            }
            else {
                //处理每个月,每日 因为hchart是从0开始计算所以要+1
                if (state == 2) {
                    // x counts from 0, so the date is formatted as MM and compared with x + 1,
                    // e.g. bar 2 matches "03", which is 3.
                    int month = Integer.valueOf(TimeUtils.longToDate(datas.get(i).getDate(),"MM"));
                    if ((xValue + 1) == month) {
                        if (datas.get(i).getProduceEnergy()==null){
                            tvFuzai.setText(R.string.tv_no_data);
                        }else {
                            tvFuzai.setText(datas.get(i).getProduceEnergy()+unit);
                        }
                        tvTime.setText(datas.get(i).getDateStr());
                    }

                } else {
                    // The day comes from StringUtil.CheckString on the date string with "-", and
                    // bar x matches day x + 1, e.g. x 14 matches day 15.
                    int day=Integer.valueOf(StringUtil.CheckString(datas.get(i).getDateStr(),"-"));
                    if (xValue + 1 == day ) {
                        if (datas.get(i).getProduceEnergy()==null){
                            tvFuzai.setText(R.string.tv_no_data);
                        }else {
                            tvFuzai.setText(datas.get(i).getProduceEnergy()+unit);
                        }
                        tvTime.setText(datas.get(i).getDateStr());
                    }
                }
            }
        }

        // Called after the text is set so the library measures and lays out the marker with the
        // new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the marker left by half its width and up by its full height, so it sits centred
        // above the highlighted point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
