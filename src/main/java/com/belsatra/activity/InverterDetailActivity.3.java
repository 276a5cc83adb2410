package com.belsatra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.InverterDetail;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.CheckNullUtils;
import com.belsatra.utils.CheckUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.MyInverMarkerView;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;
import java.text.SimpleDateFormat;

public class InverterDetailActivity extends BaseActivity implements MyInverMarkerView.MarkTimeLister {
    private String Sno;
    private String collectorsn;
    private int controlState;
    private InverterDetail data;
    private int daylight;
    private String installId;
    private String inverSn;
    private Integer inverterMeterModel;
    private String inverterTemperatureUnit;
    private String nationalStandardstr;
    /**
     * num is the number of PV string rows to fill, from 1 to 6. It is set on each successful load.
     */
    int num;
    private String productModel;
    private int pv32;
    private String rs485ComAddr;
    private String staID;
    private String tempName;
    long time;
    private Integer timez;
    private String money = null;
    private boolean state = false;
    /**
     * This is 1 for a Celsius display and 2 for Fahrenheit. It starts at 1 until a response with
     * "℉" arrives.
     */
    private int tempType = 1;

    @Bind(R.id.tvSno)
    TextView tvSno;//SNO
    @Bind(R.id.re_more)
    RelativeLayout re_more;
    @Bind(R.id.imgStaRight)
    ImageView imgStaRight;
    @Bind(R.id.igbtHighestTemp)
    TextView igbtHighestTempView;//最高温度
    @Bind(R.id.igbtQueMark)
    TextView igbtQueMarkView;
    @Bind(R.id.invertTemp)
    TextView invertTempView;//逆变器温度

    @Bind(R.id.re_jiao_iv_s)
    RelativeLayout re_jiao_iv_s;//电压角度
    @Bind(R.id.re_jiao_iv_t)
    RelativeLayout re_jiao_iv_t;
    @Bind(R.id.re_jiao_ia_s)
    RelativeLayout re_jiao_ia_s;//电流角度
    @Bind(R.id.re_jiao_ia_t)
    RelativeLayout re_jiao_ia_t;
    @Bind(R.id.ln_inver_coll)
    LinearLayout ln_inver_coll;
    @Bind(R.id.lnDispersion)
    LinearLayout lnDispersion;
    @Bind(R.id.tv_no_data)
    TextView tv_no_data;

    @Bind(R.id.img_alarm_jian)
    ImageView img_alarm_jian;
    @Bind(R.id.ln_inver_alarm)
    LinearLayout ln_inver_alarm;
    @Bind(R.id.ln_inver_sta)
    LinearLayout ln_inver_sta;
    @Bind(R.id.ln_pv1)
    LinearLayout ln_pv1;
    @Bind(R.id.ln_pv2)
    LinearLayout ln_pv2;
    @Bind(R.id.ln_pv3)
    LinearLayout ln_pv3;
    @Bind(R.id.ln_pv4)
    LinearLayout ln_pv4;
    @Bind(R.id.ln_pv5)
    LinearLayout ln_pv5;
    @Bind(R.id.ln_pv6)
    LinearLayout ln_pv6;
    @Bind(R.id.ln_r)
    LinearLayout ln_r;
    @Bind(R.id.ln_s)
    LinearLayout ln_s;
    @Bind(R.id.ln_t)
    LinearLayout ln_t;
    @Bind(R.id.re_img_bg)
    RelativeLayout re_img_bg;
    @Bind(R.id.re_inver_wen)
    RelativeLayout re_inver_wen;
    @Bind(R.id.tv_inver_zhibao)
    TextView tvInverZhiBao;
    @Bind(R.id.tv_i1)
    TextView tv_i1;
    @Bind(R.id.tv_i2)
    TextView tv_i2;
    @Bind(R.id.tv_i3)
    TextView tv_i3;
    @Bind(R.id.tv_i4)
    TextView tv_i4;
    @Bind(R.id.tv_i5)
    TextView tv_i5;
    @Bind(R.id.tv_i6)
    TextView tv_i6;
    @Bind(R.id.tv_inver_alarm)
    TextView tv_inver_alarm;
    @Bind(R.id.tv_inver_capa)
    TextView tv_inver_capa;
    @Bind(R.id.tv_inver_coll)
    TextView tv_inver_coll;
    @Bind(R.id.tv_inver_leiji)
    TextView tv_inver_leiji;
    @Bind(R.id.tv_inver_manfa)
    TextView tv_inver_manfa;
    @Bind(R.id.tv_inver_model)
    TextView tv_inver_model;
    @Bind(R.id.tv_inver_month)
    TextView tv_inver_month;
    @Bind(R.id.tv_inver_name)
    TextView tv_inver_name;
    @Bind(R.id.tv_inver_nationalStandards)
    TextView tv_inver_nationalStandards;
    @Bind(R.id.tv_inver_pac)
    TextView tv_inver_pac;
    @Bind(R.id.tv_inver_sn)
    TextView tv_inver_sn;
    @Bind(R.id.tv_inver_sta)
    TextView tv_inver_sta;
    @Bind(R.id.tv_inver_state)
    TextView tv_inver_state;
    @Bind(R.id.tv_inver_today)
    TextView tv_inver_today;
    @Bind(R.id.tv_inver_updatatime)
    TextView tv_inver_updatatime;
    @Bind(R.id.tv_inver_version)
    TextView tv_inver_version;
    @Bind(R.id.tv_leiji_type)
    TextView tv_leiji_type;
    @Bind(R.id.tv_meal_type)
    TextView tv_meal_type;
    @Bind(R.id.tv_month_type)
    TextView tv_month_type;
    @Bind(R.id.tv_other7)
    TextView tv_other7;
    @Bind(R.id.tv_r_i)
    TextView tv_r_i;
    @Bind(R.id.tv_r_p)
    TextView tv_r_p;
    @Bind(R.id.tv_r_v)
    TextView tv_r_v;
    @Bind(R.id.tv_s_i)
    TextView tv_s_i;
    @Bind(R.id.tv_s_p)
    TextView tv_s_p;
    @Bind(R.id.tv_s_v)
    TextView tv_s_v;
    @Bind(R.id.tv_t_i)
    TextView tv_t_i;
    @Bind(R.id.tv_t_p)
    TextView tv_t_p;
    @Bind(R.id.tv_t_v)
    TextView tv_t_v;

    private String maxTemp;
    /**
     * Loads the inverter detail for the given serial and fills every section of the screen.
     * Afterwards it requests the curves, the energy chart and, when a station is known, the user's
     * permissions.
     */
    private void data(String sno) {
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterDetail(new BaseSubscriber<ApiRequest<InverterDetail>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<InverterDetail> inverterApiRequest) {
                // Only code "0" with a non-null payload refreshes the screen. Every other response
                // just shows the server message.
                if ("0".equals(inverterApiRequest.getCode()) && inverterApiRequest.getData() != null) {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    // The warranty end date is written before the payload is stored. It is left
                    // unchanged when the server sends none.
                    if (inverterApiRequest.getData().getShelfEndTime() != null) {
                        tvInverZhiBao.setText(formatter.format(inverterApiRequest.getData().getShelfEndTime()));
                    }
                    data = inverterApiRequest.getData();
                    if (data == null) {
                        return;
                    }
                    rs485ComAddr = inverterApiRequest.getData().getRs485ComAddr();
                    collectorsn = inverterApiRequest.getData().getCollectorsn();
                    inverSn = inverterApiRequest.getData().getSn();
                    nationalStandardstr = inverterApiRequest.getData().getNationalStandardstr();
                    productModel = inverterApiRequest.getData().getProductModel();
                    timez = inverterApiRequest.getData().getTimeZone();
                    String inverter_name = inverterApiRequest.getData().getName();
                    installId = inverterApiRequest.getData().getInstallerId();
                    money = inverterApiRequest.getData().getMoney();
                    staID = inverterApiRequest.getData().getStationId();
                    controlState = inverterApiRequest.getData().getState();
                    Sno = inverterApiRequest.getData().getSno();
                    inverterMeterModel = inverterApiRequest.getData().getInverterMeterModel();
                    // An empty ID still keeps the "ID:" prefix, followed by the no-data text.
                    if (StringUtil.isEmpty(Sno)) {
                        tvSno.setText("ID:" + getString(R.string.tv_no_data));
                    } else {
                        tvSno.setText("ID:" + Sno);
                    }
                    if (StringUtil.isEmpty(inverter_name)) {
                        tv_inver_name.setText(R.string.inverter_name);
                    } else {
                        tv_inver_name.setText(inverter_name);
                    }
                    if (inverterApiRequest.getData().getDcInputtype() != null) {
                        // The server's DC input type counts from zero, so the number of PV inputs
                        // is one more. For example, type 5 gives 6 inputs, which is the point
                        // where the dispersion section appears. This matches the ≥ 5 test further
                        // down.
                        pv32 = inverterApiRequest.getData().getDcInputtype() + 1;
                        if (pv32 >= 6) {
                            lnDispersion.setVisibility(View.VISIBLE);
                        } else {
                            lnDispersion.setVisibility(View.GONE);
                        }
                    } else {
                        pv32 = 1;
                    }
                    // luNum is capped at 32 and otherwise follows pv32. For example, type 40 gives
                    // pv32 = 41 and luNum = 32. A missing type gives 1.
                    if (pv32 > 32) {
                        luNum = 32;
                    } else {
                        luNum = pv32;
                    }
                    // A missing daylight value is stored as 0.
                    if (null == inverterApiRequest.getData().getDaylight()) {
                        daylight = 0;
                    } else {
                        daylight = inverterApiRequest.getData().getDaylight();
                    }
                    // The state code decides the ring colour and label. 1 is normal, 2 is offline,
                    // 3 is error, and 5 depends on local config. Every other code is shown as
                    // offline.
                    switch (inverterApiRequest.getData().getState()) {
                        case 1:
                            re_img_bg.setBackgroundResource(R.drawable.shape_circle_huan);
                            tv_inver_state.setText(R.string.type_nomal);
                            break;
                        case 2:
                            re_img_bg.setBackgroundResource(R.drawable.shape_circle_huan_hui);
                            tv_inver_state.setText(R.string.type_offline);
                            break;
                        case 3:
                            re_img_bg.setBackgroundResource(R.drawable.shape_circle_huan_hong);
                            tv_inver_state.setText(R.string.type_error);
                            break;
                        case 5:
                            // State 5 is shown as normal only when the local "mppt" property is
                            // exactly "0". Any other value, including a missing one, shows it as
                            // an error.
                            if ("0".equals(LocalConfigManager.getInstance().getProperty("mppt"))) {
                                re_img_bg.setBackgroundResource(R.drawable.shape_circle_huan);
                                tv_inver_state.setText(R.string.type_nomal);
                            } else if ("1".equals(LocalConfigManager.getInstance().getProperty("mppt"))) {
                                re_img_bg.setBackgroundResource(R.drawable.shape_circle_huan_hong);
                                tv_inver_state.setText(R.string.type_error);
                            } else {
                                re_img_bg.setBackgroundResource(R.drawable.shape_circle_huan_hong);
                                tv_inver_state.setText(R.string.type_error);
                            }
                            break;
                        default:
                            re_img_bg.setBackgroundResource(R.drawable.shape_circle_huan_hui);
                            tv_inver_state.setText(R.string.type_offline);
                    }

                    tv_inver_sn.setText(inverterApiRequest.getData().getSn());
                    tv_inver_capa.setText(inverterApiRequest.getData().getPower() + " " + inverterApiRequest.getData().getPowerStr());
                    // Without a station, the row shows a placeholder in the muted colour, hides
                    // its arrow and is disabled. A station name re-enables it, so both branches
                    // must set all four properties.
                    if (StringUtil.isEmpty(inverterApiRequest.getData().getStationName())) {
                        tv_inver_sta.setText(R.string.coll_wei);
                        tv_inver_sta.setTextColor(getResources().getColor(R.color.forget_pass));
                        imgStaRight.setVisibility(View.INVISIBLE);
                        ln_inver_sta.setEnabled(false);
                    } else {
                        tv_inver_sta.setText(inverterApiRequest.getData().getStationName());
                        tv_inver_sta.setTextColor(getResources().getColor(R.color.search_cancel));
                        imgStaRight.setVisibility(View.VISIBLE);
                        ln_inver_sta.setEnabled(true);
                    }


                    if (StringUtil.isEmpty(inverterApiRequest.getData().getCollectorsn())) {
                        tv_inver_coll.setText(R.string.coll_wei);

                    } else {
                        tv_inver_coll.setText(inverterApiRequest.getData().getCollectorsn());
                    }


                    // A missing timestamp or a timestamp of 0 means no upload is known, so "--" is
                    // shown instead of an age.
                    if (inverterApiRequest.getData().getDataTimestamp() == null || inverterApiRequest.getData().getDataTimestamp() == 0) {
                        tv_inver_updatatime.setText("--");
                    } else {
                        // This local time shadows the time field. The field passed to showEnergy
                        // at the end of onSuccess is therefore not changed by this block.
                        long time = System.currentTimeMillis() - inverterApiRequest.getData().getDataTimestamp();
                        int i = 0;
                        // Elapsed time is shown in the largest whole unit, using integer division.
                        // For example, 5,400,000 ms (90 minutes) shows as 1 hour. After 30 days
                        // the absolute yyyy-MM-dd date is shown instead. A timestamp later than
                        // the device clock gives a negative difference, which lands in the
                        // one-minute branch.
                        if (time <= 60 * 1000L) {
                            tv_inver_updatatime.setText(R.string.gin_one_min);
                        } else if (time > 60 * 1000L && time <= (1000L * 60 * 60)) {
                            i = (int) (time / (60 * 1000L));
                            tv_inver_updatatime.setText(i + getResources().getString(R.string.gin_min_qian));
                        } else if (time > (1000L * 60 * 60) && time <= (1000L * 60 * 60 * 24)) {
                            i = (int) (time / (1000L * 60 * 60));
                            tv_inver_updatatime.setText(i + getResources().getString(R.string.gin_hour_qian));
                        } else if (time > (1000L * 60 * 60 * 24)) {
                            i = (int) (time / (1000L * 60 * 60 * 24));
                            if (i > 30) {
                                SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
                                tv_inver_updatatime.setText(formatter1.format(inverterApiRequest.getData().getDataTimestamp()));
                            } else {
                                tv_inver_updatatime.setText(i + getResources().getString(R.string.gin_day_qian));
                            }
                        }
                    }
                    // A missing pacPec means no scaling, so the multiplier is 1.0. For example,
                    // pac 2.5 with pacPec 1000 displays 2500 before the pacStr unit.
                    Double pac_k_w = inverterApiRequest.getData().getPacPec();
                    if (pac_k_w == null) {
                        pac_k_w = 1.0;
                    }
                    tv_inver_pac.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPac() * (pac_k_w), 3) + inverterApiRequest.getData().getPacStr());
                    tv_inver_today.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().geteToday(), 3));
                    if (inverterApiRequest.getData().geteTodayStr() == null) {
                        tv_meal_type.setText("--");
                    } else {
                        tv_meal_type.setText(inverterApiRequest.getData().geteTodayStr());
                    }
                    tv_inver_month.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().geteMonth(), 3));
                    if (inverterApiRequest.getData().geteMonthStr() == null) {
                        tv_month_type.setText("--");
                    } else {
                        tv_month_type.setText(inverterApiRequest.getData().geteMonthStr());
                    }
                    tv_inver_leiji.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().geteTotal(), 3));
                    if (inverterApiRequest.getData().geteTotalStr() == null) {
                        tv_leiji_type.setText("--");
                    } else {
                        tv_leiji_type.setText(inverterApiRequest.getData().geteTotalStr());
                    }
                    tv_inver_model.setText(CheckNullUtils.checkString(inverterApiRequest.getData().getModel(),InverterDetailActivity.this));
                    if (!StringUtil.isEmpty(inverterApiRequest.getData().getNationalStandardstr())) {
                        tv_inver_nationalStandards.setText(inverterApiRequest.getData().getNationalStandardstr());
                    }
                    // Without a temperature name, the temperature row is hidden but still keeps a
                    // label from resources for later use. The unit is only appended when both the
                    // name and the unit are present.
                    if (StringUtil.isEmpty(inverterApiRequest.getData().getTempName())) {
                        re_inver_wen.setVisibility(View.INVISIBLE);
                        tempName =getString(R.string.skid_msg24);
                    } else {
                        tv_other7.setText(inverterApiRequest.getData().getTempName());
                        tempName = inverterApiRequest.getData().getTempName();
                        if (!StringUtil.isEmpty(inverterApiRequest.getData().getInverterTemperatureUnit())) {
                            tv_other8.setText(CheckNullUtils.AddBrackets(inverterApiRequest.getData().getInverterTemperatureUnit(),InverterDetailActivity.this));
                        }
                    }

                    igbtQueMarkView.setText(CheckNullUtils.checkString(inverterApiRequest.getData().getTempName(),InverterDetailActivity.this) + ":");
                    inverterTemperatureUnit = inverterApiRequest.getData().getInverterTemperatureUnit();


                    // tempType is 2 only for a unit of exactly "℉"; every other unit, including
                    // none, gives 1. The IGBT help dialog receives this value on click.
                    if ("℉".equals(inverterTemperatureUnit)) {
                        tempType = 2;
                    } else {
                        tempType = 1;
                    }
                    igbtHighestTempView.setText(getString(R.string.igbt_highest_temp)+inverterApiRequest.getData().getTemp()+CheckNullUtils.checkString(inverterTemperatureUnit,InverterDetailActivity.this)+getString(R.string.sta_new_det4));

                    if (inverterApiRequest.getData().getInverterTemperature() == null) {
                        invertTempView.setText(R.string.tv_no_data);
                    } else {
                        Double temp = inverterApiRequest.getData().getInverterTemperature();
                        invertTempView.setText(temp +CheckNullUtils.checkString(inverterTemperatureUnit,InverterDetailActivity.this));
                    }

                    // maxTemp is only overwritten when the response has a temperature, so a
                    // missing value keeps the previous one.
                    if(null != inverterApiRequest.getData().getTemp()){
                        maxTemp = inverterApiRequest.getData().getTemp()+"";
                    }
                    if ((StringUtil.isEmpty(inverterApiRequest.getData().getCurrentState()))) {
                        noAlerm();
                    } else {
                        String currentState = inverterApiRequest.getData().getCurrentState();
                        // currentState is read as a hexadecimal code, and only a value of at least
                        // 4112 counts as an alarm. For example, "1010" parses to 4112 and is shown
                        // in the alarm row, while "100F" parses to 4111 and is shown as no alarm.
                        // A non-hex string also falls back to the no-alarm text.
                        if (CheckUtils.isHexNumber(currentState)) {
                            int alarm = Integer.valueOf(currentState, 16);
                            if (alarm >= 4112) {
                                ln_inver_alarm.setEnabled(true);
                                tv_inver_alarm.setText(inverterApiRequest.getData().getCurrentState());
                                img_alarm_jian.setVisibility(View.VISIBLE);
                                tv_inver_alarm.setTextColor(getResources().getColor(R.color.search_cancel));
                            } else {
                                noAlerm();
                            }
                        } else {
                            noAlerm();
                        }

                    }
                    tv_inver_version.setText(inverterApiRequest.getData().getVersion());
                    tv_inver_manfa.setText(inverterApiRequest.getData().getFullHour() + " " + inverterApiRequest.getData().getFullHourStr());

                    // A missing DC input type sets num to 4, so the switch below shows and fills
                    // strings 1 to 4. luNum was set to 1 above for the same response, so the two
                    // counts differ in this case.
                    if (inverterApiRequest.getData().getDcInputtype() == null) {
                        num = 4;
                        re_more.setVisibility(View.GONE);
                        ln_pv1.setVisibility(View.VISIBLE);
                        tv_v1.setText(inverterApiRequest.getData().getuPv1() + " " + inverterApiRequest.getData().getuPv1Str());
                        tv_i1.setText(inverterApiRequest.getData().getiPv1() + " " + inverterApiRequest.getData().getiPv1Str());
                        tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(), 3) + " " + inverterApiRequest.getData().getPow1Str());

                    } else if (inverterApiRequest.getData().getDcInputtype() >= 5) {
                        num = 6;
                        ln_pv5.setVisibility(View.VISIBLE);
                        ln_pv6.setVisibility(View.VISIBLE);
                        re_more.setVisibility(View.VISIBLE);
                        lnDispersion.setVisibility(View.VISIBLE);

                    } else {
                        // For DC input types 0 to 4, this shows 1 to 5 strings. Rows 5 and 6 must
                        // be hidden here because the switch below only ever sets rows VISIBLE and
                        // never hides one. A negative input type gives num of 0 or less, which
                        // matches no case, so no string row is filled.
                        num = inverterApiRequest.getData().getDcInputtype() + 1;
                        ln_pv5.setVisibility(View.GONE);
                        ln_pv6.setVisibility(View.GONE);
                        re_more.setVisibility(View.GONE);
                        lnDispersion.setVisibility(View.GONE);
                    }
                    // The listener reads the response captured by this callback. Each successful
                    // load replaces it, so a click always uses the most recent response.
                    ln_inver_sta.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The row is also disabled when there is no station name. This check
                            // still stops a click from opening a station detail without an id.
                            if (StringUtil.isEmpty(inverterApiRequest.getData().getStationName())) {
                                return;
                            }
                            Integer stationType = inverterApiRequest.getData().getStationType();
                            if (stationType == null) {
                                Intent intent = new Intent(InverterDetailActivity.this, StationDetailActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("id", inverterApiRequest.getData().getStationId());
                                intent.putExtra("title", inverterApiRequest.getData().getStationName());
                                intent.putExtra("ischeck", "1");
                                intent.putExtra("grid",inverterApiRequest.getData().getGridSwitch());
                                intent.putExtra("stastate",inverterApiRequest.getData().getSynchronizationType());
                                intent.putExtra("epm",inverterApiRequest.getData().getEpmType());
                                // Station types 4 and 5 open the station detail with ischeck "2".
                                // A null type and every other type use ischeck "1"; the remaining
                                // extras are the same in all three branches.
                                startActivity(intent);
                            } else if (stationType == 4 || stationType == 5) {//系统详情界面
                                Intent intent = new Intent(InverterDetailActivity.this, StationDetailActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("id", inverterApiRequest.getData().getStationId());
                                intent.putExtra("title", inverterApiRequest.getData().getStationName());
                                intent.putExtra("ischeck", "2");
                                intent.putExtra("grid",inverterApiRequest.getData().getGridSwitch());
                                intent.putExtra("stastate",inverterApiRequest.getData().getSynchronizationType());
                                intent.putExtra("epm",inverterApiRequest.getData().getEpmType());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(InverterDetailActivity.this, StationDetailActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("id", inverterApiRequest.getData().getStationId());
                                intent.putExtra("title", inverterApiRequest.getData().getStationName());
                                intent.putExtra("ischeck", "1");
                                intent.putExtra("grid",inverterApiRequest.getData().getGridSwitch());
                                intent.putExtra("stastate",inverterApiRequest.getData().getSynchronizationType());
                                intent.putExtra("epm",inverterApiRequest.getData().getEpmType());
                                startActivity(intent);
                            }

                        }
                    });
                    ln_inver_coll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The collector row keeps its placeholder text when there is no
                            // collector serial. Clicks on it are then ignored here.
                            if (StringUtil.isEmpty(inverterApiRequest.getData().getCollectorsn())) {
                                return;
                            }
                            Intent intent = new Intent(InverterDetailActivity.this, CollDetailActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("collid", inverterApiRequest.getData().getCollectorId());
                            startActivity(intent);
                        }
                    });

                    ln_inver_alarm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This guard stops a quick second tap from opening the alarm list
                            // twice.
                            if (StringUtil.isFastDoubleClick()) {
                                return;
                            }
                            Intent intent = new Intent(InverterDetailActivity.this, InverAlarmActivity.class);
                            // This uses the serial stored from the latest response, not the one
                            // this activity was opened with.
                            intent.putExtra("inversn", inverSn);
                            startActivity(intent);

                        }
                    });
                    switch (num) {
                        case 1:
                            ln_pv1.setVisibility(View.VISIBLE);
                            tv_v1.setText(inverterApiRequest.getData().getuPv1() + " " + inverterApiRequest.getData().getuPv1Str());
                            tv_i1.setText(inverterApiRequest.getData().getiPv1() + " " + inverterApiRequest.getData().getiPv1Str());
                            tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(), 3) + " " + inverterApiRequest.getData().getPow1Str());
                            break;
                        case 2:
                            ln_pv1.setVisibility(View.VISIBLE);
                            ln_pv2.setVisibility(View.VISIBLE);
                            tv_v1.setText(inverterApiRequest.getData().getuPv1() + " " + inverterApiRequest.getData().getuPv1Str());
                            tv_i1.setText(inverterApiRequest.getData().getiPv1() + " " + inverterApiRequest.getData().getiPv1Str());
                            tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(), 3) + " " + inverterApiRequest.getData().getPow1Str());
                            tv_v2.setText(inverterApiRequest.getData().getuPv2() + " " + inverterApiRequest.getData().getuPv2Str());
                            tv_i2.setText(inverterApiRequest.getData().getiPv2() + " " + inverterApiRequest.getData().getiPv2Str());
                            tv_p2.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow2(), 3) + " " + inverterApiRequest.getData().getPow2Str());
                            break;
                        case 3:
                            ln_pv1.setVisibility(View.VISIBLE);
                            ln_pv2.setVisibility(View.VISIBLE);
                            ln_pv3.setVisibility(View.VISIBLE);
                            tv_v1.setText(inverterApiRequest.getData().getuPv1() + " " + inverterApiRequest.getData().getuPv1Str());
                            tv_i1.setText(inverterApiRequest.getData().getiPv1() + " " + inverterApiRequest.getData().getiPv1Str());
                            tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(), 3) + " " + inverterApiRequest.getData().getPow1Str());
                            tv_v2.setText(inverterApiRequest.getData().getuPv2() + " " + inverterApiRequest.getData().getuPv2Str());
                            tv_i2.setText(inverterApiRequest.getData().getiPv2() + " " + inverterApiRequest.getData().getiPv2Str());
                            tv_p2.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow2(), 3) + " " + inverterApiRequest.getData().getPow2Str());
                            tv_v3.setText(inverterApiRequest.getData().getuPv3() + " " + inverterApiRequest.getData().getuPv3Str());
                            tv_i3.setText(inverterApiRequest.getData().getiPv3() + " " + inverterApiRequest.getData().getiPv3Str());
                            tv_p3.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow3(), 3) + " " + inverterApiRequest.getData().getPow3Str());
                            break;
                        case 4:
                            ln_pv1.setVisibility(View.VISIBLE);
                            ln_pv2.setVisibility(View.VISIBLE);
                            ln_pv3.setVisibility(View.VISIBLE);
                            ln_pv4.setVisibility(View.VISIBLE);
                            tv_v1.setText(inverterApiRequest.getData().getuPv1() + " " + inverterApiRequest.getData().getuPv1Str());
                            tv_i1.setText(inverterApiRequest.getData().getiPv1() + " " + inverterApiRequest.getData().getiPv1Str());
                            tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(), 3) + " " + inverterApiRequest.getData().getPow1Str());
                            tv_v2.setText(inverterApiRequest.getData().getuPv2() + " " + inverterApiRequest.getData().getuPv2Str());
                            tv_i2.setText(inverterApiRequest.getData().getiPv2() + " " + inverterApiRequest.getData().getiPv2Str());
                            tv_p2.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow2(), 3) + " " + inverterApiRequest.getData().getPow2Str());
                            tv_v3.setText(inverterApiRequest.getData().getuPv3() + " " + inverterApiRequest.getData().getuPv3Str());
                            tv_i3.setText(inverterApiRequest.getData().getiPv3() + " " + inverterApiRequest.getData().getiPv3Str());
                            tv_p3.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow3(), 3) + " " + inverterApiRequest.getData().getPow3Str());
                            tv_v4.setText(inverterApiRequest.getData().getuPv4() + " " + inverterApiRequest.getData().getuPv4Str());
                            tv_i4.setText(inverterApiRequest.getData().getiPv4() + " " + inverterApiRequest.getData().getiPv4Str());
                            tv_p4.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow4(), 3) + " " + inverterApiRequest.getData().getPow4Str());
                            break;
                        case 5:
                            ln_pv1.setVisibility(View.VISIBLE);
                            ln_pv2.setVisibility(View.VISIBLE);
                            ln_pv3.setVisibility(View.VISIBLE);
                            ln_pv4.setVisibility(View.VISIBLE);
                            ln_pv5.setVisibility(View.VISIBLE);
                            tv_v1.setText(inverterApiRequest.getData().getuPv1() + " " + inverterApiRequest.getData().getuPv1Str());
                            tv_i1.setText(inverterApiRequest.getData().getiPv1() + " " + inverterApiRequest.getData().getiPv1Str());
                            tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(), 3) + " " + inverterApiRequest.getData().getPow1Str());
                            tv_v2.setText(inverterApiRequest.getData().getuPv2() + " " + inverterApiRequest.getData().getuPv2Str());
                            tv_i2.setText(inverterApiRequest.getData().getiPv2() + " " + inverterApiRequest.getData().getiPv2Str());
                            tv_p2.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow2(), 3) + " " + inverterApiRequest.getData().getPow2Str());
                            tv_v3.setText(inverterApiRequest.getData().getuPv3() + " " + inverterApiRequest.getData().getuPv3Str());
                            tv_i3.setText(inverterApiRequest.getData().getiPv3() + " " + inverterApiRequest.getData().getiPv3Str());
                            tv_p3.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow3(), 3) + " " + inverterApiRequest.getData().getPow3Str());
                            tv_v4.setText(inverterApiRequest.getData().getuPv4() + " " + inverterApiRequest.getData().getuPv4Str());
                            tv_i4.setText(inverterApiRequest.getData().getiPv4() + " " + inverterApiRequest.getData().getiPv4Str());
                            tv_p4.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow4(), 3) + " " + inverterApiRequest.getData().getPow4Str());
                            tv_v5.setText(inverterApiRequest.getData().getuPv5() + " " + inverterApiRequest.getData().getuPv5Str());
                            tv_i5.setText(inverterApiRequest.getData().getiPv5() + " " + inverterApiRequest.getData().getiPv5Str());
                            tv_p5.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow5(), 3) + " " + inverterApiRequest.getData().getPow5Str());
                            break;
                        case 6:
                            ln_pv1.setVisibility(View.VISIBLE);
                            ln_pv2.setVisibility(View.VISIBLE);
                            ln_pv3.setVisibility(View.VISIBLE);
                            ln_pv4.setVisibility(View.VISIBLE);
                            ln_pv5.setVisibility(View.VISIBLE);
                            ln_pv6.setVisibility(View.VISIBLE);
                            tv_v1.setText(inverterApiRequest.getData().getuPv1() + " " + inverterApiRequest.getData().getuPv1Str());
                            tv_i1.setText(inverterApiRequest.getData().getiPv1() + " " + inverterApiRequest.getData().getiPv1Str());
                            tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(), 3) + " " + inverterApiRequest.getData().getPow1Str());
                            tv_v2.setText(inverterApiRequest.getData().getuPv2() + " " + inverterApiRequest.getData().getuPv2Str());
                            tv_i2.setText(inverterApiRequest.getData().getiPv2() + " " + inverterApiRequest.getData().getiPv2Str());
                            tv_p2.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow2(), 3) + " " + inverterApiRequest.getData().getPow2Str());
                            tv_v3.setText(inverterApiRequest.getData().getuPv3() + " " + inverterApiRequest.getData().getuPv3Str());
                            tv_i3.setText(inverterApiRequest.getData().getiPv3() + " " + inverterApiRequest.getData().getiPv3Str());
                            tv_p3.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow3(), 3) + " " + inverterApiRequest.getData().getPow3Str());
                            tv_v4.setText(inverterApiRequest.getData().getuPv4() + " " + inverterApiRequest.getData().getuPv4Str());
                            tv_i4.setText(inverterApiRequest.getData().getiPv4() + " " + inverterApiRequest.getData().getiPv4Str());
                            tv_p4.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow4(), 3) + " " + inverterApiRequest.getData().getPow4Str());
                            tv_v5.setText(inverterApiRequest.getData().getuPv5() + " " + inverterApiRequest.getData().getuPv5Str());
                            tv_i5.setText(inverterApiRequest.getData().getiPv5() + " " + inverterApiRequest.getData().getiPv5Str());
                            tv_p5.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow5(), 3) + " " + inverterApiRequest.getData().getPow5Str());
                            tv_v6.setText(inverterApiRequest.getData().getuPv6() + " " + inverterApiRequest.getData().getuPv6Str());
                            tv_i6.setText(inverterApiRequest.getData().getiPv6() + " " + inverterApiRequest.getData().getiPv6Str());
                            tv_p6.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow6(), 3) + " " + inverterApiRequest.getData().getPow6Str());
                            break;
                    }
                    // With no AC output type, three phases are assumed. R, S and T are all shown.
                    if (inverterApiRequest.getData().getAcOutputType() == null) {
                        jLuNum = 3;
                        ln_r.setVisibility(View.VISIBLE);
                        ln_s.setVisibility(View.VISIBLE);
                        ln_t.setVisibility(View.VISIBLE);
                        ACShowValue(data);
                    } else {
                        Integer acOutputType = inverterApiRequest.getData().getAcOutputType();
                        // An AC output type above 2 is treated as 2, so the switch below only
                        // needs cases 0 to 2. Type 0 is single phase, so the S and T angle rows
                        // are hidden and jLuNum is 1. Types 1 and 2 both show all three phases. A
                        // negative type matches no case, so ACShowValue is not called for it.
                        if (acOutputType > 2) {
                            acOutputType = 2;
                        }
                        if (acOutputType == 0) {
                            jLuNum = 1;
                            re_jiao_iv_s.setVisibility(View.INVISIBLE);
                            re_jiao_iv_t.setVisibility(View.INVISIBLE);
                            re_jiao_ia_s.setVisibility(View.INVISIBLE);
                            re_jiao_ia_t.setVisibility(View.INVISIBLE);

                        } else {
                            jLuNum = 3;
                        }
                        switch (acOutputType) {
                            case 0:
                                ln_r.setVisibility(View.VISIBLE);
                                ACShowValue(data);
                                break;
                            case 1:
                                ln_r.setVisibility(View.VISIBLE);
                                ln_s.setVisibility(View.VISIBLE);
                                ln_t.setVisibility(View.VISIBLE);
                                ACShowValue(data);
                                break;
                            case 2:
                                ln_r.setVisibility(View.VISIBLE);
                                ln_s.setVisibility(View.VISIBLE);
                                ln_t.setVisibility(View.VISIBLE);
                                ACShowValue(data);
                                break;
                        }
                    }

                    // The chart request follows the currently selected period: 1 is day, 2 month,
                    // 3 year, 4 all. Any other value requests no chart here.
                    switch (type) {
                        case 1:
                            requestData(getString(R.string.station_day));
                            break;
                        case 2:
                            requestData(getString(R.string.station_month));
                            break;
                        case 3:
                            requestData(getString(R.string.station_year));
                            break;
                        case 4:
                            requestData(getString(R.string.station_all));
                            break;
                    }
                } else {
                    ToastUtil.showToast(inverterApiRequest.getMsg());
                }
                // These run after every successful callback, including when the response code is
                // not "0" and the fields above were not refreshed. In that case the charts and
                // permissions use whatever values are still in the fields from an earlier
                // response.
                initGridIv();
                initGridIa();
                initGridDc();
                showEnergy(1, TimeUtils.longToDate(time, "yyyy-MM-dd"));
                // The permission request needs a station id. An inverter without a station, or a
                // response that never set staID, skips it.
                if(!StringUtil.isEmpty(staID)){
                    RequestUserPermiss();
                }
            }
        }, MyApp.getToken(), sno);
    }

    /**
     * Each AC value is written only when present. A null value leaves whatever text the view
     * already had, and no view is ever cleared. The single frequency value is repeated on all
     * three phase rows.
     */
    private void ACShowValue(InverterDetail data) {
        if (data.getuAc1() != null) {
            tv_r_v.setText(data.getuAc1() + " " + data.getuAc1Str());
        }
        if (data.getiAc1() != null) {
            tv_r_i.setText(data.getiAc1() + " " + data.getiAc1Str());
        }
        if (data.getuAc2() != null) {
            tv_s_v.setText(data.getuAc2() + " " + data.getuAc2Str());
        }
        if (data.getiAc2() != null) {
            tv_s_i.setText(data.getiAc2() + " " + data.getiAc2Str());
        }
        if (data.getuAc3() != null) {
            tv_t_v.setText(data.getuAc3() + " " + data.getuAc3Str());
        }
        if (data.getiAc3() != null) {
            tv_t_i.setText(data.getiAc3() + " " + data.getiAc3Str());
        }
        if (data.getFac() != null) {
            tv_r_p.setText(data.getFac() + " " + data.getFacStr());
            tv_s_p.setText(data.getFac() + " " + data.getFacStr());
            tv_t_p.setText(data.getFac() + " " + data.getFacStr());
        }
    }

    /**
     * The alarm row stays enabled with its arrow visible even when there is no alarm. This keeps
     * the alarm history reachable in every state.
     */
    private void noAlerm() {
        ln_inver_alarm.setEnabled(true);
        tv_inver_alarm.setText(getResources().getString(R.string.inver_noalarm));
        img_alarm_jian.setVisibility(View.VISIBLE);
        tv_inver_alarm.setTextColor(getResources().getColor(R.color.forget_pass));
    }

    @OnClick({R.id.igbtQueMark})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.igbtQueMark:
                // tempType decides which unit the IGBT dialog explains: 2 for ℉, 1 otherwise.
                DialogUtils.showIgbtDialog(InverterDetailActivity.this, tempType);
                break;
        }
    }
}
