/*
 * Fills the popup that MPAndroidChart draws over a tapped stacked bar: three lines with the bar's
 * three stacked values, a time label and a consumption figure looked up in the InverterTwo list.
 * The constructor inflates markerview_bar, colours the three legend swatches and shows or hides
 * the battery row. refreshContent then runs on each highlight and matches the bar's x index to
 * list items. How an item matches depends on whether its date string is empty and on state, where
 * 2 selects a month comparison.
 */
package com.belsatra.utils;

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

public class XYBarMarkView extends MarkerView {
    private TextView tv1, tv2, tv3;
    private IAxisValueFormatter xAxisValueFormatter;
    private View view1, view2, view3;
    /**
     * This list is searched in order on every refresh, and its items are only read here.
     */
    List<InverterTwo> datas = new ArrayList<>();
    private int state;
    private String unit = "kWh";
    private TextView tvName;
    private TextView tvFuzai;
    private TextView tvTime;

    private View batteryLayout;

    /**
     * An mLegend of 0 shows the battery row, and any other value hides it.
     */
    public XYBarMarkView(Context context, IAxisValueFormatter xAxisValueFormatter, List<InverterTwo> datas, String currency, int state, int mLegend) {
        super(context, R.layout.markerview_bar);
        this.xAxisValueFormatter = xAxisValueFormatter;
        this.datas = datas;
        this.state = state;
        tv1 = (TextView) findViewById(R.id.tv1);
        tv2 = (TextView) findViewById(R.id.tv2);
        tv3 = (TextView) findViewById(R.id.tv3);
        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
        view3 = findViewById(R.id.view3);
        tvName = findViewById(R.id.tv_name);
        tvFuzai = findViewById(R.id.tv_fuzai);
        tvTime = findViewById(R.id.tv_time);
        batteryLayout = findViewById(R.id.batteryLayout);
        if (mLegend == 0){
            //显示
            batteryLayout.setVisibility(View.VISIBLE);
        }else {
            batteryLayout.setVisibility(View.GONE);
        }
        ((GradientDrawable) view1.getBackground()).setColor(getResources().getColor(R.color.sta_color3));
        ((GradientDrawable) view2.getBackground()).setColor(getResources().getColor(R.color.sta_color4));
        ((GradientDrawable) view3.getBackground()).setColor(getResources().getColor(R.color.sta_color5));
        tvName.setText(R.string.sta_new_det8);
        // The leading space separates the number from "kWh" in every label that appends unit.
        unit = " kWh";
    }

    /**
     * This works the same as the full constructor with mLegend 0, so the battery row is shown.
     */
    public XYBarMarkView(Context context, IAxisValueFormatter xAxisValueFormatter, List<InverterTwo> datas, String currency, int state) {
        this(context,xAxisValueFormatter,datas,currency,state,0);
    }


    // 每次点击都会回调该方法 e 点击的数据 x 对应的坐标x值（如果x轴为字符串不是数字的话则是以坐标的索引为值，从第一个位置为0开始。）
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry must be a BarEntry whose getYVals holds at least three stack values, or these
        // lines throw.
        BarEntry value = (BarEntry) e;
        tv1.setText(BigDecimalUtils.getFloatFormatStr(value.getYVals()[0], 3) + unit);
        tv2.setText(BigDecimalUtils.getFloatFormatStr(value.getYVals()[1], 3) + unit);
        tv3.setText(BigDecimalUtils.getFloatFormatStr(value.getYVals()[2], 3) + unit);

        // The x value is truncated to an int, so 2.0 gives index 2.
        int index = (int) value.getX();
        // Every item is checked, and a later match overwrites an earlier one; if nothing matches,
        // tvFuzai keeps the text from the previous refresh.
        for (int i = 0; i < datas.size(); i++) {
            // Items without a date string match when their year equals index itself, with no +1,
            // and tvTime shows the bare index for each such item even when the year differs.
            if (StringUtil.isEmpty(datas.get(i).getDateStr())) {
                tvTime.setText(String.valueOf(index));
                if (datas.get(i).getYear() == index) {
                    // A missing consumption value shows the tv_no_data text in place of a number.
                    if (datas.get(i).getConsumeEnergy() == null) {
                        tvFuzai.setText(R.string.tv_no_data);
                    } else {
                        tvFuzai.setText(BigDecimalUtils.getFloatFormatStr(datas.get(i).getConsumeEnergy().floatValue(),3) + unit);
                    }
                }
            } else {
                if (state == 2) {
                    // In state 2 the item's date is formatted with pattern "MM" and parsed, so
                    // "03" becomes 3, and getDate() must not be null here.
                    int monty = Integer.valueOf(TimeUtils.longToDate(datas.get(i).getDate().longValue(), "MM"));
                    // The axis index starts at 0 and months start at 1, so index 2 matches month
                    // 3.
                    if ((index + 1) == monty) {
                        if (datas.get(i).getConsumeEnergy() == null) {
                            tvFuzai.setText(R.string.tv_no_data);
                        } else {
                            tvFuzai.setText(BigDecimalUtils.getFloatFormatStr(datas.get(i).getConsumeEnergy().floatValue(),3) + unit);
                        }
                        if (datas.get(i).getDate() != null) {
                            tvTime.setText(TimeUtils.longToDate(datas.get(i).getDate().longValue(), "yyyy-MM"));
                        } else {
                            tvTime.setText(datas.get(i).getDateStr());
                        }
                    }
                } else {
                    // Other states compare index + 1 with the int parsed from
                    // StringUtil.CheckString on the date string with "-", and a result that is not
                    // a whole number throws NumberFormatException.
                    int data = Integer.valueOf(StringUtil.CheckString(datas.get(i).getDateStr(), "-"));
                    if ((index + 1) == data) {
                        if (datas.get(i).getConsumeEnergy() == null) {
                            tvFuzai.setText(R.string.tv_no_data);
                        } else {
                            tvFuzai.setText(BigDecimalUtils.getFloatFormatStr(datas.get(i).getConsumeEnergy().floatValue(),3) + unit);
                        }
                        tvTime.setText(datas.get(i).getDateStr());
                    }
                }
            }
        }
        // The base call comes last so MarkerView measures and lays out the texts just set.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {  // 这个点要移动到图形的位置(x,y) 可以指定x,y轴移动的点
        // The marker moves left by half its width and up by its full height, so it sits centred
        // above the tapped point; a view 200 wide and 80 high starts at (-100, -80) from that
        // point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
