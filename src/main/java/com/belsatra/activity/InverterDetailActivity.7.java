package com.belsatra.activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.mvp.model.InverCanBean;
import com.belsatra.mvp.model.history.inverter.InverterOneV2;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.ChartAlgorithmUtil;
import com.belsatra.utils.ChartNum;
import com.belsatra.utils.CollectionUtils;
import com.belsatra.utils.DownLineUtils;
import com.belsatra.utils.MyInverMarkerView;
import com.belsatra.utils.TimeUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Shows one day of inverter history on chart1 and receives the time callback from its
 * MyInverMarkerView.
 */
public class InverterDetailActivity extends BaseActivity implements MyInverMarkerView.MarkTimeLister {

	@Bind(R.id.chart1)
	LineChart chart1;
	List<InverCanBean> canLists;
	@Bind(R.id.tv_left_dw)
	TextView tv_left_dw;
	@Bind(R.id.tv_right_dw)
	TextView tv_right_dw;
	private float dayMaxData = 0f;
	private float dayminData = 0f;
	private float dayRightMaxData = 0f;
	private String unit = "";
	private String pacUtil = "kW";
	private int tempType = 1;
	private String tempName;
	private String oldCan;
	private Integer timez;
	private int daylight;

	/**
	 * Returns an empty cubic line styled for the right axis.
	 */
	private static LineData generateLineData(List<Float> data, String name) {
		ArrayList<Entry> values = new ArrayList<>();

		LineDataSet d = new LineDataSet(values, name);
		d.setColor(Color.parseColor("#FAC461"));
		d.setLineWidth(1.6f);
		d.setDrawCircles(false);
		d.setCircleColor(Color.parseColor("#F97F3A"));
		d.setDrawCircleHole(false);
		d.setMode(LineDataSet.Mode.CUBIC_BEZIER);
		d.setAxisDependency(YAxis.AxisDependency.RIGHT);
		d.setDrawValues(false);//设置折线点是否绘制显示文字

		LineData data1 = new LineData(d);
		data1.setValueTextSize(10f);
		return data1;
	}

	/**
	 * One bar per ChartNum at its x and y, drawn against the left axis; a width of 0.9 leaves a
	 * gap between neighbouring bars.
	 */
	private static BarData generateBarDatas(List<ChartNum> chartNums, String name) {
		ArrayList<BarEntry> entries = new ArrayList<>();
		int xAxisMax = chartNums.size();
		for (int i = 0; i < xAxisMax; i++) {
			entries.add(new BarEntry(chartNums.get(i).getxNum(), chartNums.get(i).getyNum()));
		}
		BarDataSet d = new BarDataSet(entries, name);
		d.setColor(Color.parseColor("#FCE6CC"));
		d.setValueTextColor(Color.parseColor("#F18A15"));
		d.setAxisDependency(YAxis.AxisDependency.LEFT);
		d.setDrawValues(false);
		BarData barData = new BarData(d);
		barData.setValueTextSize(10f);
		barData.setBarWidth(0.9f);
		return barData;
	}

	private void initLineChartV2(final InverterOneV2 type, final String time, String name) {
		chart1.setDrawBorders(false);
		List<Entry> values = new ArrayList<>();
		if (type.getData_timestamp().size() > 0) {
			for (int i = 0; i < type.getData_timestamp().size(); i++) {
				Class<? extends InverterOneV2> clazz = type.getClass();
				int longS = 0;
				try {
					if (timez != null) {
						// Offset of the sample from midnight of the given day, in ms, so it fits
						// the 0 to 86,400,000 x axis and an int. When timez is set, the hour
						// difference is added, e.g. a difference of 1 shifts by 3,600,000. On
						// ParseException longS stays 0 and the point is drawn at midnight.
						longS = (int) (type.getData_timestamp().get(i) - TimeUtils.stringToLong(time, "yyyy-MM-dd")) +
								(timez - TimeUtils.getTzSec() - daylight) * 3600 * 1000;
					} else {
						longS = (int) (type.getData_timestamp().get(i) - TimeUtils.stringToLong(time, "yyyy-MM-dd"));
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
				try {
					// The series is read by reflection: "get" plus DtuoF(name) must name a getter
					// returning List<Double> indexed like the timestamps. A missing getter, a
					// shorter list or a null value throws, is caught, and only that point is
					// dropped.
					Method method = clazz.getMethod("get" + DownLineUtils.DtuoF(name));
					@SuppressWarnings("unchecked") List<Double> strings = (List<Double>) method.invoke(type);
					// A name shorter than two characters that is not "pac" makes substring throw,
					// so every point of that series is dropped by the catch.
					if ("pac".equals(name) || "po".equals(name.substring(0, 2))) {
						// Power values are scaled by 0.001, e.g. 2500 is plotted as 2.5.
						if (strings.get(i).floatValue() * 0.001f > dayMaxData) {
							dayMaxData = strings.get(i).floatValue() * 0.001f;
						}
						values.add(new Entry(longS, strings.get(i).floatValue() * 0.001f));
						checkRight(YAxis.AxisDependency.LEFT, strings.get(i).floatValue() * 0.001f, name);
					} else {
						if ("inverter_temperature".equals(name)) {
							if (tempType == 2) { // 华氏度
								// Celsius to Fahrenheit, e.g. 25 becomes 77.
								float values2 = strings.get(i).floatValue() * 1.8f + 32f;
								if (values2 > dayMaxData) {
									dayMaxData = values2;
								}
								values.add(new Entry(longS, values2));
								checkRight(YAxis.AxisDependency.LEFT, values2, name);
							} else {
								if (strings.get(i).floatValue() > dayMaxData) {
									dayMaxData = strings.get(i).floatValue();
								}
								if (strings.get(i).floatValue() < dayminData) {
									dayminData = strings.get(i).floatValue();
								}
								values.add(new Entry(longS, strings.get(i).floatValue()));
								checkRight(YAxis.AxisDependency.LEFT, strings.get(i).floatValue(), name);
							}
						} else {
							if (strings.get(i).floatValue() > dayMaxData) {
								dayMaxData = strings.get(i).floatValue();
							}
							if (strings.get(i).floatValue() < dayminData) {
								dayminData = strings.get(i).floatValue();
							}
							values.add(new Entry(longS, strings.get(i).floatValue()));
							checkRight(YAxis.AxisDependency.LEFT, strings.get(i).floatValue(), name);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			// With no timestamps a single (0,0) point is plotted so the chart still has data, and
			// grid lines are turned off below.
			values.add(new Entry(0f, 0f));
			tv_left_dw.setText("");
		}
		tv_right_dw.setText("");
		// Energy totals get their label from delChar; every other name goes through lineToHump.
		if ("e_total".equals(name) || "e_today".equals(name)) {
			addDesLine(DownLineUtils.delChar(name, '_'), getResources().getColor(R.color.sta_line));
		} else {
			addDesLine(DownLineUtils.lineToHump(name), getResources().getColor(R.color.sta_line));
		}
		tv_right_dw.setText("");
		LineDataSet d = new LineDataSet(values, name);
		d.setColor(Color.parseColor("#FAAD61"));
		d.setLineWidth(1.6f);
		d.setDrawCircles(false);
		d.setCircleColor(Color.parseColor("#F97F3A"));
		d.setDrawCircleHole(false);
		d.setMode(LineDataSet.Mode.LINEAR);
		LineData data1 = new LineData(d);
		chart1.setNoDataText(getString(R.string.sta_que_data));
		data1.setDrawValues(false);
		XAxis xAxis = chart1.getXAxis();
		xAxis.setDrawAxisLine(true);
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		// One step is 3 hours (10,800,000 ms) across a 24-hour axis.
		xAxis.setGranularity(3600000 * 3);
		xAxis.setLabelCount(9, false);
		xAxis.setAxisMinimum(0f);
		xAxis.setAxisMaximum(24 * 3600000);
		xAxis.setDrawGridLines(false);
		xAxis.setValueFormatter(new IAxisValueFormatter() {
			@Override
			public String getFormattedValue(float value, AxisBase axis) {
				// Labels show whole hours, e.g. 10,800,000 gives "3:00"; both ends of the day stay
				// blank.
				int time1 = (int) value;
				if (time1 == 0) {
					return "";
				} else if (time1 == 24 * 3600000) {
					return "";
				} else {
					return time1 / (3600 * 1000) + ":00";
				}
			}
		});

		YAxis leftY = chart1.getAxisLeft();
		YAxis rightY = chart1.getAxisRight();
		tv_right_dw.setText("");
		leftY.setGridColor(Color.parseColor("#4DAEAEAE"));
		rightY.setEnabled(false);
		leftY.setLabelCount(6);
		if (type.getData_timestamp().size() > 0) {
			leftY.setDrawGridLines(true);
		} else {
			leftY.setDrawGridLines(false);
		}
		leftY.setDrawAxisLine(false);//不绘制Y轴的线
		// Temperature keeps a free minimum so values below zero stay visible; other series start
		// at 0.
		if (!"inverter_temperature".equals(name)) {
			leftY.setAxisMinimum(0f);
		}
		leftY.setLabelCount(6, true);
		// dayMaxData and dayminData are fields, so extremes from earlier calls on this instance
		// still size the axis.
		if (dayMaxData >= 0) {
			leftY.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(dayMaxData));
			leftY.setGranularity(ChartAlgorithmUtil.calculateStep(dayMaxData));
		}
		if (dayminData < 0) {
			leftY.setAxisMinimum(ChartAlgorithmUtil.calculateMinNum(dayminData));
		}
		leftY.setValueFormatter(new IAxisValueFormatter() {
			@Override
			public String getFormattedValue(float value, AxisBase axis) {
				// Zero is shown as "0" instead of with one decimal.
				if (value == 0.0f) {
					return "0";
				}
				return BigDecimalUtils.getFloatFormatStr(value, 1);
			}
		});
		chart1.getLegend().setEnabled(false);
		Description description = new Description();
		description.setEnabled(false);
		chart1.setTouchEnabled(true);
		chart1.setScaleEnabled(false);
		chart1.setScaleXEnabled(false);
		MyInverMarkerView markerView = new MyInverMarkerView(this, time, tempName);
		markerView.setMarkTimeLister(this);// 回调时间
		markerView.setChartView(chart1);   // For bounds control
		chart1.setMarker(markerView);
		chart1.notifyDataSetChanged();
		chart1.setDescription(description);
		chart1.setData(data1);
		chart1.invalidate();

	}

	/**
	 * The unit of the first entry in canLists is the reference: series with that unit go on the
	 * left axis, all others on the right. Each series gets a random opaque color, so colors change
	 * on every call.
	 */
	private void initLinesChartV2(final InverterOneV2 type, final String time, String name) {
		chart1.setDrawBorders(false);
		List<Entry> values = new ArrayList<>();
		if (type.getData_timestamp().size() > 0) {
			int color;
			if (!CollectionUtils.isEmpty(canLists)) {
				oldCan = canLists.get(0).getUnit();
			}
			Random random6 = new Random();
			for (int i = 0; i < canLists.size(); i++) {
				color = Color.argb(255, random6.nextInt(256), random6.nextInt(256), random6.nextInt(256));
				if ("e_total".equals(canLists.get(i).getName()) || "e_today".equals(canLists.get(i).getName())) {
					if (oldCan.equals(canLists.get(i).getUnit())) {
						addDesLine(DownLineUtils.delChar(canLists.get(i).getName(), '_'), color);
						addLinesV2(type, canLists.get(i).getName(), color, time, YAxis.AxisDependency.LEFT);
					} else {
						addDesLine(DownLineUtils.delChar(canLists.get(i).getName(), '_'), color);
						addLinesV2(type, canLists.get(i).getName(), color, time, YAxis.AxisDependency.RIGHT);
					}
				} else {
					if (oldCan.equals(canLists.get(i).getUnit())) {
						addDesLine(DownLineUtils.lineToHump(canLists.get(i).getName()), color);
						addLinesV2(type, canLists.get(i).getName(), color, time, YAxis.AxisDependency.LEFT);
					} else {
						addDesLine(DownLineUtils.lineToHump(canLists.get(i).getName()), color);
						addLinesV2(type, canLists.get(i).getName(), color, time, YAxis.AxisDependency.RIGHT);
					}
				}
			}
		} else {
			values.add(new Entry(0f, 0f));
			tv_left_dw.setText("");
		}
	}

	/**
	 * Builds one series and appends it to the chart's current LineData, so chart1 must already
	 * hold LineData before this is called. The axis the series depends on is the only axis
	 * rescaled here.
	 */
	private void addLinesV2(final InverterOneV2 type, String name, int color, final String time, YAxis.AxisDependency left) {
		List<Entry> values = new ArrayList<>();
		if (type.getData_timestamp().size() > 0) {
			for (int i = 0; i < type.getData_timestamp().size(); i++) {
				Class<? extends InverterOneV2> clazz = type.getClass();
				int longS = 0;
				try {
					if (timez != null) {
						longS = (int) (type.getData_timestamp().get(i) - TimeUtils.stringToLong(time, "yyyy-MM-dd")) +
								(timez - TimeUtils.getTzSec() - daylight) * 3600 * 1000;
					} else {
						longS = (int) (type.getData_timestamp().get(i) - TimeUtils.stringToLong(time, "yyyy-MM-dd"));
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
				try {
					Method method = clazz.getMethod("get" + DownLineUtils.DtuoF(name));
					@SuppressWarnings("unchecked") List<Double> strings = (List<Double>) method.invoke(type);
					if ("pac".equals(name) || "po".equals(name.substring(0, 2))) {
						values.add(new Entry(longS, strings.get(i).floatValue() * 0.001f));
					} else {
						if ("inverter_temperature".equals(name)) {
							if (tempType == 2) { //华氏度
								values.add(new Entry(longS, strings.get(i).floatValue() * 1.8f + 32f));
							} else {
								values.add(new Entry(longS, strings.get(i).floatValue()));
							}
						} else {
							values.add(new Entry(longS, strings.get(i).floatValue()));
						}
					}
					// The displayed value is computed again here with the same scaling as the
					// entry above, so the axis extremes match the plotted points.
					pacUtil = unit;
					float value = 0f;
					if ("pac".equals(name) || "po".equals(name.substring(0, 2))) {
						value = strings.get(i).floatValue() * 0.001f;
					} else if ("inverter_temperature".equals(name)) {
						if (tempType == 2) {
							value = strings.get(i).floatValue() * 1.8f + 32f;
						} else {
							value = strings.get(i).floatValue();
						}
					} else {
						value = strings.get(i).floatValue();
					}
					// The right axis keeps its own maximum, but both axes share dayminData, so a
					// negative value on either side lowers the minimum of both.
					if (left == YAxis.AxisDependency.RIGHT) {
						if (value > dayRightMaxData) {
							dayRightMaxData = value;
						}
						if (value < dayminData) {
							dayminData = value;
						}
						tv_right_dw.setVisibility(View.VISIBLE);
					} else {
						if (value > dayMaxData) {
							dayMaxData = value;
							// The left unit label follows the series that last raised the left
							// maximum.
							tv_left_dw.setText(unit);
						}
						if (value < dayminData) {
							dayminData = value;
						}
					}
					checkRight(left, value, name);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			values.add(new Entry(0f, 0f));
		}
		LineDataSet d = new LineDataSet(values, name);
		d.setColor(color);
		d.setLineWidth(1.0f);
		d.setDrawCircles(false);
		d.setCircleColor(Color.parseColor("#F97F3A"));
		d.setDrawCircleHole(false);
		d.setMode(LineDataSet.Mode.LINEAR);
		d.setAxisDependency(left);
		d.setDrawValues(false);
		XAxis xAxis = chart1.getXAxis();
		xAxis.setDrawAxisLine(true);
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setGranularity(3600000 * 3);
		xAxis.setLabelCount(9, false);
		xAxis.setAxisMinimum(0f);
		xAxis.setAxisMaximum(24 * 3600000);
		xAxis.setDrawGridLines(false);
		xAxis.setValueFormatter(new IAxisValueFormatter() {
			@Override
			public String getFormattedValue(float value, AxisBase axis) {
				int time1 = (int) value;
				if (time1 == 0) {
					return "";
				} else if (time1 == 24 * 3600000) {
					return "";
				} else {
					return time1 / (3600 * 1000) + ":00";
				}
			}
		});
		YAxis leftY = chart1.getAxisLeft();
		YAxis rightY = chart1.getAxisRight();
		if (left == YAxis.AxisDependency.LEFT) {
			leftY.setGridColor(Color.parseColor("#4DAEAEAE"));
			leftY.setDrawGridLines(true);
			leftY.setDrawAxisLine(false);
			leftY.setAxisMinimum(0f);
			leftY.setLabelCount(6, true);
			if (dayMaxData >= 0) {
				leftY.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(dayMaxData));
				leftY.setGranularity(ChartAlgorithmUtil.calculateStep(dayMaxData));
			}
			if (dayminData < 0) {
				leftY.setAxisMinimum(ChartAlgorithmUtil.calculateMinNum(dayminData));
			}
			leftY.setValueFormatter(new IAxisValueFormatter() {
				@Override
				public String getFormattedValue(float value, AxisBase axis) {
					if (value == 0.0f) {
						return "0";
					}
					return BigDecimalUtils.getFloatFormatStr(value, 1);
				}
			});
		} else {
			tv_right_dw.setVisibility(View.VISIBLE);
			rightY.setEnabled(true);
			rightY.setDrawGridLines(false);
			rightY.setDrawAxisLine(false);
			rightY.setAxisMinimum(0f);
			rightY.setLabelCount(6, true);
			// Scaled from the right-side maximum only, independent of the left axis.
			if (dayRightMaxData >= 0) {
				rightY.setAxisMaximum(ChartAlgorithmUtil.calculateMaxNum(dayRightMaxData));
				rightY.setGranularity(ChartAlgorithmUtil.calculateStep(dayRightMaxData));
			}
			if (dayminData < 0) {
				rightY.setAxisMinimum(ChartAlgorithmUtil.calculateMinNum(dayminData));
			}
			rightY.setValueFormatter(new IAxisValueFormatter() {
				@Override
				public String getFormattedValue(float value, AxisBase axis) {
					if (value == 0.0f) {
						return "0";
					}
					return BigDecimalUtils.getFloatFormatStr(value, 1);
				}
			});
		}

		chart1.getLegend().setEnabled(false);
		Description description = new Description();
		description.setEnabled(false);
		chart1.getDescription().setEnabled(false);
		MyInverMarkerView markerView = new MyInverMarkerView(this, time, tempName);
		markerView.setMarkTimeLister(this);// 回调时间
		markerView.setChartView(chart1);   // For bounds control
		chart1.setMarker(markerView);
		chart1.setTouchEnabled(true);
		chart1.setScaleEnabled(false);
		chart1.setScaleXEnabled(false);
		chart1.notifyDataSetChanged();
		// Appending keeps the series drawn earlier; the chart is redrawn only after invalidate.
		chart1.getLineData().addDataSet(d);
		chart1.invalidate();
	}

}
