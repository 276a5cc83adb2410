/*
 * Chart marker that, when a point is highlighted, turns the entry's x offset into an "HH:mm" label
 * and gathers each line data set's label, colour and y value at that x. It hands all of this to a
 * MarkTimeLister instead of filling its own layout. setMarkTimeLister must be called before the
 * first highlight, since refreshContent calls the listener unconditionally.
 */
package com.belsatra.utils;

import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import com.belsatra.R;
import com.belsatra.mvp.model.InverLineShow;
import com.belsatra.mvp.model.history.inverter.InverterOne;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 点击显示值
 **/
public class MyInverMarkerView extends MarkerView {
    private MarkTimeLister markTimeLister;
    String timeText;
    /**
     * Kept across calls, so after a ParseException the previous time is reused; if the first parse
     * fails, timeText is null and is sent as the string "null".
     */
    long timeMillis;

    /**
     * 设置接口监听适配器
     *
     * @param markTimeLister
     */
    public void setMarkTimeLister(MarkTimeLister markTimeLister) {
        this.markTimeLister = markTimeLister;
    }

    private TextView tv_time;
    private String zeroTime;
    private ListView listview;
    String name;
    List<InverLineShow> colorDataList;
    List<InverterOne> dataList;

    /**
     * 构造
     *
     * @param context  上下文
     * @param zeroTime
     * @param nameTv
     */
    public MyInverMarkerView(Context context, String zeroTime, String nameTv) {
        super(context, R.layout.layout_markerview);
        this.zeroTime = zeroTime;
        name = nameTv;
    }

    /**
     * 刷新标签
     *
     * @param e    e
     * @param highlight highlight
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chartView = getChartView();
        try {
            // x is a millisecond offset added to the time parsed from zeroTime in yyyy-MM-dd form,
            // so an x of 34,200,000 lands 9 h 30 min later.
            timeMillis = (long) e.getX() + TimeUtils.stringToLong(zeroTime, "yyyy-MM-dd");
            timeText = TimeUtils.longToDate(timeMillis, "HH:mm");
        } catch (ParseException e2) {
            e2.printStackTrace();
        }
        if (chartView instanceof LineChart) {
            LineChart lineChart = (LineChart) chartView;
            LineData lineData = lineChart.getLineData();
            List<ILineDataSet> dataSets = lineData.getDataSets();
            colorDataList = new ArrayList<>();
            // Every data set must be a LineDataSet or the cast throws; the entry nearest the
            // highlighted x is read from each set, so sets sampled at different times still give a
            // value.
            for (int i = 0; i < dataSets.size(); i++) {
                LineDataSet dataSet = (LineDataSet) dataSets.get(i);
                float y = dataSet.getEntryForXValue(e.getX(), 0f).getY();
                InverLineShow inverLineShow = new InverLineShow();
                inverLineShow.setName(dataSet.getLabel());
                inverLineShow.setColor(dataSet.getColor());
                inverLineShow.setData(String.valueOf(y));
                colorDataList.add(inverLineShow);
            }
        }
        markTimeLister.sendTime("" + timeText, colorDataList, e.getX(), e.getY(), name);
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally and lifts it by one and a half heights, so a 200 by 80
        // view gets the offset (-100, -120).
        return new MPPointF(-(getWidth() / 2), -getHeight() * 3 / 2);
    }

    /**
     * 设置自定义接口
     *
     */
    public interface MarkTimeLister {
        void sendTime(String markTextContent, List<InverLineShow> dataList, float x, float y, String name);
    }
}
