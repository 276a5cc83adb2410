/*
 * Shows one point of a station's daily power chart in a popup marker. The constructor picks labels
 * and dot colours for one of two chart kinds from state. The chart calls refreshContent for each
 * highlighted entry: it turns the entry's x value into a timestamp, finds that index in the data's
 * time list, and fills the rows from that kind's series, each scaled by the data's power
 * multiplier. getOffset then places the marker centred above the touched point.
 */
package com.belsatra.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.R;
import com.belsatra.mvp.model.history.station.StationChartDayV2;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.ParseException;
import java.text.SimpleDateFormat;

@SuppressLint("ViewConstructor")
public class MyStaMarkerView extends MarkerView {
    /**
     * Replaced by the constructor argument, which may be null; refreshContent then shows nothing
     * new.
     */
    private StationChartDayV2 datas = new StationChartDayV2();
    /**
     * Date text in yyyy-MM-dd form; its parsed value is the base that entry x values are added to.
     */
    private String zeroTime;
    private int state; //当前是哪一个图：1自发自用，2并入电网图
    private LinearLayout batteryLayout;

    public MyStaMarkerView(Context context, StationChartDayV2 datas, String zeroTime, int state) {
        super(context, R.layout.markerview_bar);
        this.datas = datas;
        this.zeroTime = zeroTime;
        this.state = state;

        tv1 = (TextView) findViewById(R.id.tv1);
        tv2 = (TextView) findViewById(R.id.tv2);
        tv3 = (TextView) findViewById(R.id.tv3);

        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
        view3 = findViewById(R.id.view3);

        tvName = (TextView)findViewById(R.id.tv_name);
        tvFuzai = (TextView)findViewById(R.id.tv_fuzai);
        tvTime = (TextView)findViewById(R.id.tv_time);
        tvPay = (TextView)findViewById(R.id.tvPay);
        tvZiFa = (TextView)findViewById(R.id.tvZiFa);
        tvBat = (TextView)findViewById(R.id.tvBat);
        batteryLayout = (LinearLayout) findViewById(R.id.batteryLayout);

        // Any state other than 1 takes the second set of labels and colours, not only 2. The dot
        // views' backgrounds must be GradientDrawables or these casts throw ClassCastException.
        if(state == 1){
            tvName.setText(R.string.sta_new_det8);
            ((GradientDrawable)view1.getBackground()).setColor(getResources().getColor(R.color.sta_color3));
            tvPay.setText(R.string.sta_new_det13);
            ((GradientDrawable)view2.getBackground()).setColor(getResources().getColor(R.color.sta_color4));
            ((GradientDrawable)view3.getBackground()).setColor(getResources().getColor(R.color.sta_color5));
            tvBat.setText(R.string.sta_new_det10);
        }else {
            tvName.setText(R.string.sta_new_det9);
            ((GradientDrawable)view1.getBackground()).setColor(getResources().getColor(R.color.sta_color6));
            tvPay.setText(R.string.sta_new_det14);
            ((GradientDrawable)view2.getBackground()).setColor(getResources().getColor(R.color.sta_color4));
            ((GradientDrawable)view3.getBackground()).setColor(getResources().getColor(R.color.sta_color7));
            tvBat.setText(R.string.sta_new_det11);
        }
        // Placeholder only; the first matching point in refreshContent overwrites it with the
        // data's own unit string.
        unit = " kW";
    }

    String r;

    private TextView tv1, tv2, tv3, tvName,tvFuzai,tvTime,tvPay,tvZiFa,tvBat;
    private View view1, view2, view3;

    private String unit;

    // 每次高亮图表上的点时调用，刷新显示内容
    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        try {
            if(datas == null){
                return;
            }

            // The entry's x is a millisecond offset from the parsed start of zeroTime's day, so x
            // = 3,600,000 picks the sample one hour after that base. A zeroTime that fails to
            // parse throws ParseException, caught below.
            long keyTime = ((long)e.getX()) + TimeUtils.stringToLong(zeroTime,"yyyy-MM-dd");
            // The loop does not stop at a match, so a timestamp listed twice shows its last index.
            // Every non-null series needs an entry at the matched index, since get(j) is not
            // range-checked and only ParseException is caught.
            for(int j = 0 ; j < datas.getTime().size();j ++){
                if(keyTime==((long) datas.getTime().get(j))){
                    unit = datas.getPowerStr();
                    // Multiplier for every shown value: pec 0.001 and a stored 2500 give 2.5,
                    // which BigDecimalUtils then formats with precision 3.
                    Float pec = datas.getPowerPec().floatValue();

                    if(state==1){
                        // A series that is null, or null at this index, leaves its TextView
                        // showing the text of the previously highlighted point.
                        if(datas.getPsumFu() !=null && datas.getPsumFu().get(j) !=null) {
                            tv1.setText(BigDecimalUtils.getFloatFormatStr(pec * datas.getPsumFu().get(j).floatValue(), 3) + unit);
                            Log.i("www", "refreshContent: "+datas.getPsumFu().get(j).floatValue());
                        }
                        if(datas.getOneSelf() !=null && datas.getOneSelf().get(j) !=null) {
                            tv2.setText(BigDecimalUtils.getFloatFormatStr(pec * datas.getOneSelf().get(j).floatValue(), 3) + unit);
                            Log.i("www", "refreshContent: "+datas.getOneSelf().get(j).floatValue());
                        }
                        // Unlike the other rows, the battery row is shown when this point has a
                        // battery value and hidden when it has none, decided again on every
                        // refresh.
                        if(datas.getBatteryPowerFu() !=null && datas.getBatteryPowerFu().get(j) !=null ) {
                            tv3.setText(BigDecimalUtils.getFloatFormatStr(pec * datas.getBatteryPowerFu().get(j).floatValue(), 3) + unit);
                            batteryLayout.setVisibility(View.VISIBLE);
                        }else {
                            // The battery row is hidden until a later point has a battery value.
                            batteryLayout.setVisibility(View.GONE);
                        }
                        if(datas.getConsumeEnergy() !=null && datas.getConsumeEnergy().get(j) !=null) {
                            tvFuzai.setText(BigDecimalUtils.getFloatFormatStr(pec * datas.getConsumeEnergy().get(j).floatValue(), 3) + unit);
                        }
                    }else {
                        // Same four rows, fed from the second kind's series; OneSelf feeds the
                        // middle row in both kinds.
                        if(datas.getPsumZheng() != null && datas.getPsumZheng().get(j) != null) {
                            tv1.setText(BigDecimalUtils.getFloatFormatStr(pec * datas.getPsumZheng().get(j).floatValue(), 3) + unit);
                        }
                        if(datas.getOneSelf() !=null && datas.getOneSelf().get(j) !=null) {
                            tv2.setText(BigDecimalUtils.getFloatFormatStr(pec * datas.getOneSelf().get(j).floatValue(), 3) + unit);
                        }
                        if(datas.getBatteryPowerZheng() !=null && datas.getBatteryPowerZheng().get(j) !=null) {
                            tv3.setText(BigDecimalUtils.getFloatFormatStr(pec * datas.getBatteryPowerZheng().get(j).floatValue(), 3) + unit);
                            batteryLayout.setVisibility(View.VISIBLE);
                        }else{
                            batteryLayout.setVisibility(View.GONE);
                        }
                        if(datas.getProduceEnergy() !=null && datas.getProduceEnergy().get(j) !=null) {
                            tvFuzai.setText(BigDecimalUtils.getFloatFormatStr(pec * datas.getProduceEnergy().get(j).floatValue(), 3) + unit);
                        }
                    }

                    // Formats the stored epoch milliseconds in the device's default time zone,
                    // with two spaces between date and time.
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
                    if(datas.getTime() !=null) {
                        tvTime.setText(sd.format(datas.getTime().get(j)));
                    }
                }
            }
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        // Reached only with non-null datas; the base MarkerView call measures and lays out the
        // view so the new text fits.
        super.refreshContent(e, highlight);
    }
    /**
     * 这里是计算MarkerView 要显示的位置，当然可以按照需求来自己设置
     */
    @Override
    public MPPointF getOffset() {
        // Centres the marker on the point and lifts it one and a half heights above, in integer
        // division: a 200 by 81 view gives (-100, -121), as -243 / 2 truncates toward zero.
        return new MPPointF(-(getWidth() / 2), -getHeight() * 3 / 2);
    }
}
