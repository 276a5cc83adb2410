/*
 * Chart marker that turns a highlighted entry into an "HH:mm" time and a y value formatted by
 * BigDecimalUtils with scale 3, then passes both strings to a MarkNumLister. Its own text view is
 * cleared rather than filled. setMarkNumLister must be set before any highlight, or the call
 * throws NullPointerException.
 */
package com.belsatra.utils;

import android.content.Context;
import android.widget.TextView;

import com.belsatra.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.ParseException;

/**
 * 点击显示值
 **/
public class MyMarkerView extends MarkerView {
    private MarkNumLister markNumLister;
    String timeText;

    /**
     * 设置接口监听器
     *
     */
    public void setMarkNumLister(MarkNumLister markNumLister) {
        this.markNumLister = markNumLister;
    }

    private TextView tvContent;
    private String zeroTime;


    /**
     * 構造
     *
     * @param context
     * @param zeroTime
     */
    public MyMarkerView(Context context, String zeroTime) {
        super(context, R.layout.layout_markerview);
        this.zeroTime = zeroTime;
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    /**
     * 刷新内容
     *
     * @param e    e
     * @param highlight highlight
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        try {
            // Adds the x offset in milliseconds to the parsed zeroTime; if parsing fails, timeText
            // keeps its prior value, which is null before the first success.
            long timeMillis = (long) e.getX() + TimeUtils.stringToLong(zeroTime, "yyyy-MM-dd");
            timeText = TimeUtils.longToDate(timeMillis, "HH:mm");
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        tvContent.setText("");
        markNumLister.send(timeText, BigDecimalUtils.getFloatFormatStr(e.getY(), 3));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Same placement as MyInverMarkerView: centred on the point and raised one and a half
        // marker heights.
        return new MPPointF(-(getWidth() / 2), -getHeight() * 3 / 2);
    }

    /**
     * 接口适配器类
     *
     */
    public interface MarkNumLister {
        void send(String markTextContent, String markNumContent);
    }
}
