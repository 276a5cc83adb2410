// Stand-in for MPAndroidChart's Chart (not served by any registry here): a View that keeps the data, axes, formatters, marker and listener the code sets and draws plain lines and bars from them; its one drawing routine serves LineChart, BarChart and CombinedChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Computes, on every draw, the x range and the left and right y ranges from the current data and
 * the axis settings. It then lays out the content rectangle and draws the axes, the clipped bars
 * and lines, the value labels and the highlight, and finally the borders, legend, description and
 * marker. The x range of the last draw is kept in xMin and xMax, and taps are mapped back through
 * it, so touch highlighting reflects the layout of the previous draw. Setters only store state
 * and, where they change what is shown, ask for a redraw.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    private T data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private String noDataText = "No chart data available.";
    private MarkerView marker;
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlight;
    private boolean touchEnabled = true, drawBorders, drawGridBackground, drawValueAboveBar = true;
    private float extraTopOffset, extraBottomOffset;
    private int maxVisibleCount = 100;
    CombinedChart.DrawOrder[] drawOrder = {CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE};
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat valueFormat = new DecimalFormat("#.#");
    private final float density;
    /** The x range of the last drawing, which taps are mapped back through. */
    private float xMin, xMax = 1;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void clear() {
        data = null;
        highlight = null;
        invalidate();
    }

    /** The ranges are read from the data at each drawing, so a redraw is all that is needed. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** Values are drawn only while the chart holds fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleCount = count;
    }

    public void setExtraTopOffset(float offsetDp) {
        extraTopOffset = offsetDp;
    }

    public void setExtraBottomOffset(float offsetDp) {
        extraBottomOffset = offsetDp;
    }

    // The chart is neither zoomed nor scrolled here; these settings change nothing.
    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    // Bars always fit the x range, have no shadow and are highlighted whole here.
    public void setFitBars(boolean enabled) {
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    /** Highlights without telling the listener. */
    public void highlightValue(Highlight h) {
        highlightValue(h, false);
    }

    /** Highlights the entry of the data set nearest to x and y, and tells the listener. */
    public void highlightValue(float x, float y, int dataSetIndex) {
        highlightValue(new Highlight(x, y, dataSetIndex), true);
    }

    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = entryFor(h);
        highlight = e == null ? null : h;
        if (callListener && selectionListener != null) {
            if (e == null) selectionListener.onNothingSelected();
            else selectionListener.onValueSelected(e, h);
        }
        invalidate();
    }

    private Entry entryFor(Highlight h) {
        if (h == null || data == null || h.getDataSetIndex() < 0 || h.getDataSetIndex() >= data.getDataSetCount()) {
            return null;
        }
        return data.sets().get(h.getDataSetIndex()).getEntryForXValue(h.getX(), h.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!touchEnabled || data == null) return false;
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // A tap or drag highlights the entry nearest to the finger along x.
            Highlight best = null;
            float bestDistance = Float.MAX_VALUE;
            List<DataSet<?>> sets = data.sets();
            for (int i = 0; i < sets.size(); i++) {
                for (Entry e : sets.get(i).getValues()) {
                    float distance = Math.abs(toX(e.getX()) - ev.getX());
                    if (distance < bestDistance) {
                        bestDistance = distance;
                        best = new Highlight(e.getX(), e.getY(), i);
                    }
                }
            }
            // Tapping the entry that is already highlighted leaves it highlighted here and does
            // not call the listener, unlike MPAndroidChart, where a second tap on the highlighted
            // value clears the highlight and reports that nothing is selected.
            if (best != null && (highlight == null || best.getX() != highlight.getX()
                    || best.getDataSetIndex() != highlight.getDataSetIndex())) {
                highlightValue(best, true);
            }
        }
        return true;
    }

    private float toX(float x) {
        RectF r = viewPortHandler.getContentRect();
        return r.left + (x - xMin) / (xMax - xMin) * r.width();
    }

    private float toY(float y, float[] range) {
        RectF r = viewPortHandler.getContentRect();
        return r.bottom - (y - range[0]) / (range[1] - range[0]) * r.height();
    }

    private void line(Canvas c, int color, float widthDp, float x1, float y1, float x2, float y2) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(widthDp * density);
        c.drawLine(x1, y1, x2, y2, paint);
    }

    private void text(Canvas c, String s, float x, float y, int color, float sizeDp, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setTextSize(sizeDp * density);
        paint.setTextAlign(align);
        c.drawText(s, x, y, paint);
    }

    /** The y range of an axis: from 0 (or the lowest value below it) to 10% over the highest value, unless set. */
    private static float[] yRange(YAxis axis, float low, float high) {
        float min = Math.min(0, low);
        return axis.range(min, high + (high - min) * 0.1f);
    }

    private float labelWidth(YAxis axis, float[] range) {
        if (!axis.isEnabled()) return 0;
        paint.setTextSize(axis.getTextSize() * density);
        float width = 0;
        for (float v : axis.labelValues(range[0], range[1])) {
            width = Math.max(width, paint.measureText(axis.getValueFormatter().getFormattedValue(v, axis)));
        }
        return width + 4 * density;
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        float gap = 4 * density;
        List<DataSet<?>> sets = data == null ? null : data.sets();
        int entryCount = 0;
        // Data bounds: x min/max, left axis y min/max, right axis y min/max.
        float[] b = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        float half = 0;
        for (int i = 0; sets != null && i < sets.size(); i++) {
            DataSet<?> set = sets.get(i);
            int k = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? 4 : 2;
            if (set instanceof BarDataSet) half = data.getBarWidth() / 2;
            for (Entry e : set.getValues()) {
                entryCount++;
                float low = e.getY(), high = e.getY();
                float[] stack = e instanceof BarEntry ? ((BarEntry) e).getYVals() : null;
                if (stack != null) {
                    low = 0;
                    high = 0;
                    for (float v : stack) if (v < 0) low += v; else high += v;
                }
                b[0] = Math.min(b[0], e.getX());
                b[1] = Math.max(b[1], e.getX());
                b[k] = Math.min(b[k], low);
                b[k + 1] = Math.max(b[k + 1], high);
            }
        }
        if (entryCount == 0) {
            text(c, noDataText, getWidth() / 2f, getHeight() / 2f, Color.rgb(247, 189, 51), 12, Paint.Align.CENTER);
            return;
        }
        // An axis without data of its own follows the other one.
        if (b[2] > b[3]) System.arraycopy(b, 4, b, 2, 2);
        if (b[4] > b[5]) System.arraycopy(b, 2, b, 4, 2);
        float[] xRange = xAxis.range(b[0] - half, b[1] + half);
        float[] leftRange = yRange(axisLeft, b[2], b[3]), rightRange = yRange(axisRight, b[4], b[5]);
        xMin = xRange[0];
        xMax = xRange[1];

        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        float xLabels = xAxis.isEnabled() ? xAxis.getTextSize() * density + 2 * gap : 0;
        float legendHeight = legend.isEnabled() ? legend.getTextSize() * density + 2 * gap : 0;
        RectF r = viewPortHandler.getContentRect();
        r.set(getPaddingLeft() + gap + labelWidth(axisLeft, leftRange),
                getPaddingTop() + gap + extraTopOffset * density + (xOnTop ? xLabels : 0),
                getWidth() - getPaddingRight() - gap - labelWidth(axisRight, rightRange),
                getHeight() - getPaddingBottom() - gap - extraBottomOffset * density - (xOnTop ? 0 : xLabels) - legendHeight);
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            c.drawRect(r, paint);
        }
        drawAxis(c, xAxis, xRange, 0, xOnTop);
        drawAxis(c, axisLeft, leftRange, 1, false);
        drawAxis(c, axisRight, rightRange, 2, false);

        c.save();
        c.clipRect(r);
        // Only bar and line sets are drawn here, so BUBBLE, CANDLE and SCATTER entries in the draw
        // order add nothing, unlike CombinedChart, which draws those kinds of data as well.
        for (CombinedChart.DrawOrder kind : drawOrder) {
            for (DataSet<?> set : sets) {
                if ((set instanceof BarDataSet) != (kind == CombinedChart.DrawOrder.BAR)) continue;
                float[] yr = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? rightRange : leftRange;
                if (set instanceof BarDataSet) drawBars(c, (BarDataSet) set, yr, half);
                else if (set instanceof LineDataSet && kind == CombinedChart.DrawOrder.LINE) drawLine(c, (LineDataSet) set, yr);
            }
        }
        for (int i = 0; i < sets.size() && entryCount < maxVisibleCount; i++) {
            DataSet<?> set = sets.get(i);
            if (!set.isDrawValuesEnabled() || set.getValueTextSize() <= 0) continue;
            float[] yr = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? rightRange : leftRange;
            boolean inside = set instanceof BarDataSet && !drawValueAboveBar;
            for (Entry e : set.getValues()) {
                String s = set.getValueFormatter() != null
                        ? set.getValueFormatter().getFormattedValue(e.getY(), e, i, viewPortHandler) : valueFormat.format(e.getY());
                float y = toY(e.getY(), yr) + (inside ? set.getValueTextSize() * density + gap : -gap);
                text(c, s, toX(e.getX()), y, set.getValueTextColor(), set.getValueTextSize(), Paint.Align.CENTER);
            }
        }
        Entry highlighted = entryFor(highlight);
        float hx = 0, hy = 0;
        if (highlighted != null) {
            DataSet<?> set = sets.get(highlight.getDataSetIndex());
            float[] yr = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? rightRange : leftRange;
            hx = toX(highlighted.getX());
            hy = toY(highlighted.getY(), yr);
            if (set instanceof BarDataSet) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.argb(60, 0, 0, 0));
                c.drawRect(toX(highlighted.getX() - half), toY(Math.max(highlighted.getY(), 0), yr),
                        toX(highlighted.getX() + half), toY(Math.min(highlighted.getY(), 0), yr), paint);
            } else {
                // A line set's highlight is a single vertical line here, unlike MPAndroidChart,
                // whose line data sets draw a horizontal highlight line through the point as well
                // by default.
                line(c, Color.rgb(255, 187, 115), 1, hx, r.top, hx, r.bottom);
            }
        }
        c.restore();

        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(density);
            c.drawRect(r, paint);
        }
        if (legend.isEnabled()) {
            float x = getPaddingLeft() + gap, y = getHeight() - getPaddingBottom() - gap;
            float size = legend.getTextSize() * density;
            for (DataSet<?> set : sets) {
                if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                c.drawRect(x, y - size, x + size, y, paint);
                text(c, set.getLabel(), x + size + gap, y, legend.getTextColor(), legend.getTextSize(), Paint.Align.LEFT);
                x += size + 3 * gap + paint.measureText(set.getLabel());
            }
        }
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            text(c, description.getText(), getWidth() - getPaddingRight() - gap, getHeight() - getPaddingBottom() - gap,
                    description.getTextColor(), description.getTextSize(), Paint.Align.RIGHT);
        }
        if (highlighted != null && marker != null) {
            // The marker fills in its content for the entry, then is drawn at the point plus its
            // offset, kept inside the chart.
            marker.refreshContent(highlighted, highlight);
            MPPointF offset = marker.getOffset();
            float mx = Math.max(0, Math.min(hx + offset.x, getWidth() - marker.getWidth()));
            float my = Math.max(0, Math.min(hy + offset.y, getHeight() - marker.getHeight()));
            c.save();
            c.translate(mx, my);
            marker.draw(c);
            c.restore();
        }
    }

    /** Grid lines, labels, axis line and limit lines of one axis; side 0 is the x axis, 1 the left and 2 the right y axis. */
    private void drawAxis(Canvas c, AxisBase axis, float[] range, int side, boolean xOnTop) {
        if (!axis.isEnabled()) return;
        RectF r = viewPortHandler.getContentRect();
        float gap = 4 * density, size = axis.getTextSize() * density;
        Paint.Align align = side == 0 ? Paint.Align.CENTER : side == 1 ? Paint.Align.RIGHT : Paint.Align.LEFT;
        for (float v : axis.labelValues(range[0], range[1])) {
            float p = side == 0 ? toX(v) : toY(v, range);
            if (axis.isDrawGridLinesEnabled()) {
                if (side == 0) line(c, axis.getGridColor(), 1, p, r.top, p, r.bottom);
                else line(c, axis.getGridColor(), 1, r.left, p, r.right, p);
            }
            String s = axis.getValueFormatter().getFormattedValue(v, axis);
            if (side == 0) text(c, s, p, xOnTop ? r.top - gap : r.bottom + gap + size, axis.getTextColor(), axis.getTextSize(), align);
            else text(c, s, side == 1 ? r.left - gap : r.right + gap, p + size / 3, axis.getTextColor(), axis.getTextSize(), align);
        }
        if (axis.isDrawAxisLineEnabled()) {
            float e = side == 0 ? (xOnTop ? r.top : r.bottom) : side == 1 ? r.left : r.right;
            if (side == 0) line(c, Color.GRAY, axis.getAxisLineWidth(), r.left, e, r.right, e);
            else line(c, Color.GRAY, axis.getAxisLineWidth(), e, r.top, e, r.bottom);
        }
        for (LimitLine limit : axis.getLimitLines()) {
            if (side == 0 || !limit.isEnabled()) continue;
            float p = toY(limit.getLimit(), range);
            line(c, limit.getLineColor(), limit.getLineWidth(), r.left, p, r.right, p);
            if (limit.getLabel() == null) continue;
            LimitLine.LimitLabelPosition at = limit.getLabelPosition();
            boolean right = at == LimitLine.LimitLabelPosition.RIGHT_TOP || at == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
            boolean top = at == LimitLine.LimitLabelPosition.LEFT_TOP || at == LimitLine.LimitLabelPosition.RIGHT_TOP;
            text(c, limit.getLabel(), right ? r.right - gap : r.left + gap, top ? p - gap : p + gap + limit.getTextSize() * density,
                    limit.getTextColor(), limit.getTextSize(), right ? Paint.Align.RIGHT : Paint.Align.LEFT);
        }
    }

    private void drawBars(Canvas c, BarDataSet set, float[] yr, float half) {
        List<BarEntry> values = set.getValues();
        for (int j = 0; j < values.size(); j++) {
            BarEntry e = values.get(j);
            float[] stack = e.getYVals() != null ? e.getYVals() : new float[]{e.getY()};
            float positive = 0, negative = 0;
            for (int k = 0; k < stack.length; k++) {
                float from = stack[k] >= 0 ? positive : negative, to = from + stack[k];
                if (stack[k] >= 0) positive = to; else negative = to;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(stack.length > 1 ? k : j));
                c.drawRect(toX(e.getX() - half), toY(Math.max(from, to), yr), toX(e.getX() + half), toY(Math.min(from, to), yr), paint);
            }
        }
    }

    private void drawLine(Canvas c, LineDataSet set, float[] yr) {
        List<Entry> values = set.getValues();
        if (values.isEmpty()) return;
        Path path = new Path();
        float px = 0, py = 0;
        for (int j = 0; j < values.size(); j++) {
            float x = toX(values.get(j).getX()), y = toY(values.get(j).getY(), yr);
            if (j == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                path.cubicTo((px + x) / 2, py, (px + x) / 2, y, x, y);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(x, py);
                path.lineTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            px = x;
            py = y;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            float base = toY(Math.max(yr[0], Math.min(0, yr[1])), yr);
            fill.lineTo(px, base);
            fill.lineTo(toX(values.get(0).getX()), base);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(85);
            c.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        c.drawPath(path, paint);
        for (int j = 0; set.isDrawCirclesEnabled() && j < values.size(); j++) {
            float x = toX(values.get(j).getX()), y = toY(values.get(j).getY(), yr);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            c.drawCircle(x, y, 4 * density, paint);
            if (set.isDrawCircleHoleEnabled()) {
                paint.setColor(Color.WHITE);
                c.drawCircle(x, y, 2 * density, paint);
            }
        }
    }
}
