package com.belsatra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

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
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.MyInverMarkerView;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Detail screen for one EPM inverter: status, PV strings, AC phases, battery, load, grid and alarm
 * state. It also receives MyInverMarkerView.MarkTimeLister callbacks.
 */
public class InverterEPMDetailActivity extends BaseActivity implements MyInverMarkerView.MarkTimeLister {

    /**
     * Number of DC inputs, dcInputtype + 1, or 1 when the type is absent. luNum is this value
     * capped at 32.
     */
    private int pv32;
    /**
     * Number of PV rows filled on the main card. It is 1 to 6, or 4 when dcInputtype is absent; a
     * negative dcInputtype makes it zero or less, and then no row is filled.
     */
    int num;

    private String staID;
    private String sno;

    /**
     * Built by string concatenation, so a missing temperature becomes the text "null".
     */
    private String wendu;
    /**
     * Only overwritten when the response has a temperature, so it can keep the value from an
     * earlier load.
     */
    private String maxTemp;
    private String inverterTemperatureUnit;

    @Bind(R.id.batteryState)
    TextView batteryStateView;
    @Bind(R.id.totalPowerState)
    TextView totalPowerStateView;
    @Bind(R.id.igbtQueMark)
    TextView igbtQueMarkView;
    @Bind(R.id.igbtHighestTemp)
    TextView igbtHighestTempView;
    @Bind(R.id.invertTemp)
    TextView invertTempView;

    @Bind(R.id.imgStaRight)
    ImageView imgStaRight;
    @Bind(R.id.img_alarm_jian)
    ImageView img_alarm_jian;
    @Bind(R.id.ln_inver_alarm)
    LinearLayout ln_inver_alarm;
    @Bind(R.id.ln_inver_coll)
    LinearLayout ln_inver_coll;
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
    @Bind(R.id.re_jiao_ia_s)
    RelativeLayout re_jiao_ia_s;
    @Bind(R.id.re_jiao_ia_t)
    RelativeLayout re_jiao_ia_t;
    @Bind(R.id.re_jiao_iv_s)
    RelativeLayout re_jiao_iv_s;
    @Bind(R.id.re_jiao_iv_t)
    RelativeLayout re_jiao_iv_t;
    @Bind(R.id.re_more)
    RelativeLayout re_more;

    @Bind(R.id.tv_power_cd)
    TextView tvPowerCd;
    @Bind(R.id.tv_power_cd2)
    TextView tvPowerCd2;
    @Bind(R.id.tv_power_cd3)
    TextView tvPowerCd3;
    @Bind(R.id.tv_power_gl)
    TextView tvPowerGl;
    @Bind(R.id.tv_power_gl2)
    TextView tvPowerGl2;
    @Bind(R.id.tv_power_gl3)
    TextView tvPowerGl3;
    @Bind(R.id.tv_power_dr)
    TextView tvPowerDr;
    @Bind(R.id.tv_power_dr2)
    TextView tvPowerDr2;
    @Bind(R.id.tv_power_dr3)
    TextView tvPowerDr3;
    @Bind(R.id.tv_power_lj)
    TextView tvPowerLj;
    @Bind(R.id.tv_power_lj2)
    TextView tvPowerLj2;
    @Bind(R.id.tv_power_lj3)
    TextView tvPowerLj3;
    @Bind(R.id.tv_power_soc)
    TextView tvPowerSoc;
    @Bind(R.id.tv_power_soh)
    TextView tvPowerSoh;

    @Bind(R.id.tv_power_zgl)
    TextView tvPowerZgl;
    @Bind(R.id.tv_power_zgl2)
    TextView tvPowerZgl2;
    @Bind(R.id.tv_power_zgl3)
    TextView tvPowerZgl3;
    @Bind(R.id.tv_power_zpay)
    TextView tvPowerZpay;
    @Bind(R.id.tv_power_zpay2)
    TextView tvPowerZpay2;
    @Bind(R.id.tv_power_zpay3)
    TextView tvPowerZpay3;
    @Bind(R.id.tv_power_sell)
    TextView tvPowerSell;
    @Bind(R.id.tv_power_sell2)
    TextView tvPowerSell2;
    @Bind(R.id.tv_power_sell3)
    TextView tvPowerSell3;
    @Bind(R.id.tv_bat_type)
    TextView tvBatType;
    @Bind(R.id.lnDispersion)
    LinearLayout lnDispersion;
    /**
     * Stays null until a successful load returns a money value.
     */
    private String money = null;
    private String collectorsn;
    private String inverSn;
    private String nationalStandardstr;
    private String productModel;
    private Integer timez;
    private String inverName;
    private String installId;
    private int controlState;
    private String Sno;
    private String rs485ComAddr;
    @Bind(R.id.tv_other5)
    TextView tvOther5;
    @Bind(R.id.tv_other6)
    TextView tvOther6;
    @Bind(R.id.re_igbt_wen)
    RelativeLayout re_igbt_wen;
    private String tempName;
    /**
     * 0 when the response has no daylight value.
     */
    private int daylight;
    private Integer inverterMeterModel;

    private InverterDetail data;

    /**
     * Loads the inverter detail for s with the current token and fills the whole screen from it. A
     * failed request only shows a toast and leaves every view as it was.
     */
    private void data(String s) {

        HttpRequests.SingletonHolder.getHttpRequests().requestInverterDetail(new BaseSubscriber<ApiRequest<InverterDetail>>(this) {

            @Override
            public void onSuccess(ApiRequest<InverterDetail> inverterApiRequest) {
                // The screen is filled only when the code is "0" and data is present. Otherwise
                // only the message is toasted, but the grid setup and permission request after
                // this block still run.
                if ("0".equals(inverterApiRequest.getCode()) && inverterApiRequest.getData() != null) {
                        // The warranty end date is shown as yyyy-MM-dd in the default locale. With
                        // no end time the view keeps its earlier text.
                        SimpleDateFormat  sdf = new SimpleDateFormat("yyyy-MM-dd");
                        if(inverterApiRequest.getData().getShelfEndTime()!=null){
                            tv_inver_zhibao.setText(sdf.format(inverterApiRequest.getData().getShelfEndTime()));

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
                        inverName = inverterApiRequest.getData().getName();
                        installId = inverterApiRequest.getData().getInstallerId();
                        money = inverterApiRequest.getData().getMoney();
                        staID = inverterApiRequest.getData().getStationId();
                        controlState = inverterApiRequest.getData().getState();
                        Sno = inverterApiRequest.getData().getSno();
                        // An empty Sno still shows the "ID:" prefix, followed by the no-data text.
                        if (StringUtil.isEmpty(Sno)) {
                            tvSno.setText("ID:"+getString(R.string.tv_no_data));
                        } else {
                            tvSno.setText("ID:"+Sno);
                        }
                        if (StringUtil.isEmpty(inverName)) {
                            tv_inver_name.setText(R.string.inverter_name);
                        } else {
                            tv_inver_name.setText(inverName);
                        }
                        if (!StringUtil.isEmpty(nationalStandardstr)){
                            tv_inver_nationalStandards.setText(nationalStandardstr);
                        }else {
                            tv_inver_nationalStandards.setText(R.string.tv_no_data);
                        }
                        // pv32 counts inputs from 1, so dcInputtype 0 means one input. For
                        // example, dcInputtype 9 gives pv32 10 and luNum 10, while the card below
                        // still caps num at 6.
                        if (inverterApiRequest.getData().getDcInputtype()!=null){
                            pv32 = inverterApiRequest.getData().getDcInputtype() + 1;
                        }else {
                            pv32 = 1;
                        }

                        // Above 32 inputs luNum is capped and the dispersion row keeps its current
                        // visibility. From 6 to 32 inputs the row is shown, and below 6 it is
                        // removed.
                        if (pv32 > 32) {
                            luNum = 32;
                        } else {
                            luNum = pv32;
                            if(luNum>=6){
                                lnDispersion.setVisibility(View.VISIBLE);
                            }else {
                                lnDispersion.setVisibility(View.GONE);
                            }
                        }

                        sno = inverterApiRequest.getData().getSno();
                        if (inverterApiRequest.getData().getDaylight() == null) {
                            daylight = 0;
                        } else {
                            daylight = inverterApiRequest.getData().getDaylight();
                        }
                        wendu = "" + inverterApiRequest.getData().getInverterTemperature();
                        // State 1 shows normal, 2 and any unlisted state show offline, and 3 shows
                        // error. State 5 depends on the local "mppt" setting.
                        switch (inverterApiRequest.getData().getState()) {
                            case 1:
                                re_img_bg.setBackgroundResource(R.drawable.shape_circle_huan);
                                tv_inver_state.setText(R.string.type_nomal);
                                break;
                            case 5:
                                // Only "0" makes state 5 look normal. "1", any other value or a
                                // missing setting all show the red error ring.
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
                            case 2:
                                re_img_bg.setBackgroundResource(R.drawable.shape_circle_huan_hui);
                                tv_inver_state.setText(R.string.type_offline);
                                break;
                            case 3:
                                re_img_bg.setBackgroundResource(R.drawable.shape_circle_huan_hong);
                                tv_inver_state.setText(R.string.type_error);
                                break;
                            default:
                                re_img_bg.setBackgroundResource(R.drawable.shape_circle_huan_hui);
                                tv_inver_state.setText(R.string.type_offline);
                                break;
                        }
                        tv_inver_sn.setText(inverterApiRequest.getData().getSn());

                        tv_inver_capa.setText(inverterApiRequest.getData().getPower() + " "
                                + inverterApiRequest.getData().getPowerStr());

                        // With no station the row reads as unassigned, loses its arrow and is
                        // disabled. The click listener set below checks the station name again on
                        // its own.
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

                        // With no timestamp the update time shows "--". Otherwise the age is
                        // bucketed as one minute, minutes, hours, days, or a plain date once it
                        // passes 30 days.
                        if (inverterApiRequest.getData().getDataTimestamp() == null) {
                            tv_inver_updatatime.setText("--");
                        } else {
                            // A timestamp later than the device clock gives a negative age, which
                            // falls into the "within one minute" bucket. Exactly 60,000 ms also
                            // counts as one minute.
                            long time = System.currentTimeMillis() - inverterApiRequest.getData().getDataTimestamp();
                            if (time <= 60 * 1000) {
                                tv_inver_updatatime.setText(R.string.gin_one_min);
                            } else if (time > 60 * 1000 && time <= 60 * 60 * 1000) {//1小时内
                                // The value is truncated, not rounded. For example, 150,000 ms
                                // shows 2 minutes and 5,400,000 ms shows 1 hour.
                                int min = (int) (time / (60 * 1000));
                                tv_inver_updatatime.setText(min + getResources().getString(R.string.gin_min_qian));
                            } else if (time > 60 * 60 * 1000 && time <= 24 * 60 * 60 * 1000) {//大于一小时，小于一天内
                                int hour = (int) (time / (60 * 60 * 1000));
                                tv_inver_updatatime.setText(hour + getResources().getString(R.string.gin_hour_qian));
                            } else if (time > 24 * 60 * 60 * 1000) {//大于一天
                                // 86,400,000 ms is one day. An age of 45 days shows the calendar
                                // date instead of "45 days ago".
                                int day = (int) (time / (24 * 60 * 60 * 1000));
                                if (day > 30) {
                                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                                    tv_inver_updatatime.setText(sdf1.format(inverterApiRequest.getData().getDataTimestamp()));
                                } else {
                                    tv_inver_updatatime.setText(day + getResources().getString(R.string.gin_day_qian));
                                }
                            }
                        }

                        tv_inver_pac.setText(String.valueOf(inverterApiRequest.getData().getPac() + inverterApiRequest.getData().getPacStr()));

                        // Today, month and total energy are shown with 3 decimals. A missing unit
                        // string shows "--".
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

                        tv_inver_model.setText(CheckNullUtils.checkString(inverterApiRequest.getData().getModel(), InverterEPMDetailActivity.this));
                        // The temperature name and unit are shown only when a name exists, and the
                        // unit needs the name as well. Without a name the IGBT block becomes
                        // INVISIBLE, which keeps its space, and a fixed fallback label is stored.
                        if(!StringUtil.isEmpty(inverterApiRequest.getData().getTempName())){

                            tvOther5.setText(inverterApiRequest.getData().getTempName());
                            tempName = inverterApiRequest.getData().getTempName();

                            if(!StringUtil.isEmpty(inverterApiRequest.getData().getInverterTemperatureUnit())){
                                tvOther6.setText(CheckNullUtils.AddBrackets(inverterApiRequest.getData().getInverterTemperatureUnit(), InverterEPMDetailActivity.this));
                            }
                        }else {
                            re_igbt_wen.setVisibility(View.INVISIBLE);
                            tempName = getString(R.string.skid_msg24);

                        }
                        igbtQueMarkView.setText(CheckNullUtils.checkString(inverterApiRequest.getData().getTempName(), InverterEPMDetailActivity.this));

                        inverterTemperatureUnit = inverterApiRequest.getData().getInverterTemperatureUnit();
                        // Only the exact "℉" unit gives tempType 2. Celsius, any other unit and a
                        // null unit all give 1.
                        if ("℉".equals(inverterTemperatureUnit)) {
                            tempType = 2;
                        } else {
                            tempType = 1;
                        }

                        // A missing temp value is concatenated as the text "null".
                        igbtHighestTempView.setText(getString(R.string.igbt_highest_temp) + inverterApiRequest.getData().getTemp() + CheckNullUtils.checkString(inverterTemperatureUnit, InverterEPMDetailActivity.this)
                                + getString(R.string.sta_new_det4));

                        if (inverterApiRequest.getData().getInverterTemperature() == null) {
                            invertTempView.setText(R.string.tv_no_data);
                        } else {
                            Double iTemp1 = inverterApiRequest.getData().getInverterTemperature();
                            invertTempView.setText(iTemp1 + CheckNullUtils.checkString(inverterTemperatureUnit, InverterEPMDetailActivity.this) );
                        }

                        if(inverterApiRequest.getData().getTemp()!=null){
                            maxTemp = ""+inverterApiRequest.getData().getTemp();
                        }

                        tv_inver_version.setText(inverterApiRequest.getData().getVersion());
                        tv_inver_manfa.setText(inverterApiRequest.getData().getFullHour()
                                +" "+inverterApiRequest.getData().getFullHourStr());

                        // With no DC input type, num is 4 and the "more" entry is removed. The
                        // switch below then shows and fills rows 1 to 4, which repeats the row 1
                        // text set here.
                        if (inverterApiRequest.getData().getDcInputtype() == null) {
                            num = 4;
                            re_more.setVisibility(View.GONE);
                            ln_pv1.setVisibility(View.VISIBLE);
                            tv_v1.setText(inverterApiRequest.getData().getuPv1() + " " + inverterApiRequest.getData().getuPv1Str());
                            tv_i1.setText(inverterApiRequest.getData().getiPv1() + " " + inverterApiRequest.getData().getiPv1Str());
                            tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(),
                                    3) + " " + inverterApiRequest.getData().getPow1Str());
                        } else {
                            // Six or more inputs fill rows 1 to 6 and show the "more" entry for
                            // the rest. Fewer inputs fill type + 1 rows; for example, type 2 gives
                            // 3 rows.
                            if (inverterApiRequest.getData().getDcInputtype() >= 6) {
                                num = 6;
                                ln_pv5.setVisibility(View.VISIBLE);
                                ln_pv6.setVisibility(View.VISIBLE);
                                re_more.setVisibility(View.VISIBLE);
                            } else {
                                num = inverterApiRequest.getData().getDcInputtype() + 1;
                                // Only rows 5 and 6 are hidden here. Rows 1 to 4 keep the
                                // visibility from the layout or an earlier load when num is
                                // smaller.
                                ln_pv5.setVisibility(View.GONE);
                                ln_pv6.setVisibility(View.GONE);
                                re_more.setVisibility(View.GONE);
                            }
                        }

                        String dr1 = null;
                        String gl1 = null;
                        String cd1 = null;
                        String lj1 = null;
                        // Absolute values are displayed. The direction is shown separately through
                        // the status text and colour, so the sign is never printed.
                        if (inverterApiRequest.getData().getFamilyLoadPower() != null) {
                            gl1 = BigDecimalUtils.getDoubleFormatStr(Math.abs(inverterApiRequest.getData().getFamilyLoadPower().doubleValue()), 2);
                        }
                        dr1 = BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getHomeLoadTodayEnergy(), 2);
                        lj1 = BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getHomeLoadTotalEnergy(), 2);

                        if (inverterApiRequest.getData().getBatteryPower() != null) {
                            cd1 = BigDecimalUtils.getDoubleFormatStr(Math.abs(inverterApiRequest.getData().getBatteryPower().doubleValue()), 2);

                            // The sign is tested on the two-decimal string, not the raw value. Any
                            // value whose string parses to 0 or -0.0 takes the green branch,
                            // because -0.0 >= 0 is true.
                            if (Double.parseDouble(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getBatteryPower(),
                                    2)) >= 0) {
                                batteryStateView.setText( R.string.epm_msg73);
                                tvBatType.setText(R.string.epm_msg81);
                                tvBatType.setTextColor(getResources().getColor(R.color.color_387C46));
                            } else {
                                batteryStateView.setText(R.string.epm_msg80);
                                tvBatType.setText(R.string.epm_msg82);
                                tvBatType.setTextColor(getResources().getColor(R.color.color_D50000));
                            }

                            // The number is split at its first '.' into a large integer part and a
                            // small fraction part. For example, "12.34" becomes "12" and ".34".
                            // This split needs a '.' in the formatted string.
                            tvPowerCd.setText(cd1.substring(0, cd1.indexOf(".")));
                            tvPowerCd2.setText(cd1.substring(cd1.indexOf(".")));
                            tvPowerCd3.setText(inverterApiRequest.getData().getBatteryPowerStr());

                        }
                        // gl1 is null when the family load power is absent. In that case the load
                        // views keep their earlier text.
                        if (!StringUtil.isEmpty(gl1)) {
                            tvPowerGl.setText(gl1.substring(0, gl1.indexOf(".")));
                            tvPowerGl2.setText(gl1.substring(gl1.indexOf(".")));
                            tvPowerGl3.setText(inverterApiRequest.getData().getFamilyLoadPowerStr());
                        }

                        // dr1 and lj1 are formatted even when the source value is absent, so these
                        // splits rely on the formatter always returning text with a '.'.
                        tvPowerDr.setText(dr1.substring(0, dr1.indexOf(".")));
                        tvPowerDr2.setText(dr1.substring(dr1.indexOf(".")));
                        tvPowerDr3.setText(inverterApiRequest.getData().getHomeLoadTodayEnergyStr());

                        tvPowerLj.setText(lj1.substring(0, lj1.indexOf(".")));
                        tvPowerLj2.setText(lj1.substring(lj1.indexOf(".")));
                        tvPowerLj3.setText(inverterApiRequest.getData().getHomeLoadTotalEnergyStr());
                        // SOC and SOH are shown with 0 decimals plus "%". A null value leaves the
                        // view unchanged.
                        if(inverterApiRequest.getData().getBatteryCapacitySoc()!=null){
                            tvPowerSoc.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getBatteryCapacitySoc().doubleValue(), 0)+"%");
                        }
                        if(inverterApiRequest.getData().getBatteryHealthSoh()!=null){
                            tvPowerSoh.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getBatteryHealthSoh().doubleValue(), 0)+"%");
                        }
                        // A positive total power selects one label. Zero and negative values both
                        // select the other.
                        if (inverterApiRequest.getData().getPsumCal() > 0) {
                            totalPowerStateView.setText(R.string.epm_msg83);
                        } else {
                            totalPowerStateView.setText(R.string.epm_msg70);

                        }

                        inverterMeterModel = inverterApiRequest.getData().getInverterMeterModel();

                        String zgl = null;
                        String zpay = null;
                        String sell = null;
                        // The grid power and energy figures are filled only when a meter model is
                        // present and is not 2. In every other case those views keep their earlier
                        // text.
                        if (inverterMeterModel != null && inverterMeterModel != 2) {
                            // Like the battery, the absolute value is shown, and the direction is
                            // given by the label chosen above.
                            if (inverterApiRequest.getData().getPsumCal() != null) {
                                zgl = BigDecimalUtils.getDoubleFormatStr(Math.abs(inverterApiRequest.getData().getPsumCal()), 2);
                            }

                            zpay = BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getGridPurchasedTotalEnergy(), 2);
                            sell = BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getGridSellTotalEnergy(), 2);

                            if (!StringUtil.isEmpty(zgl)) {
                                tvPowerZgl.setText(zgl.substring(0, zgl.indexOf(".")));
                                tvPowerZgl2.setText(zgl.substring(zgl.indexOf(".")));
                                tvPowerZgl3.setText(inverterApiRequest.getData().getPsumStr());
                            }

                            tvPowerZpay.setText(zpay.substring(0, zpay.indexOf(".")));
                            tvPowerZpay2.setText(zpay.substring(zpay.indexOf(".")));
                            tvPowerZpay3.setText(inverterApiRequest.getData().getGridPurchasedTotalEnergyStr());

                            tvPowerSell.setText(sell.substring(0, sell.indexOf(".")));
                            tvPowerSell2.setText(sell.substring(sell.indexOf(".")));
                            tvPowerSell3.setText(inverterApiRequest.getData().getGridSellTotalEnergyStr());

                        }


                        // The listeners are replaced on every successful load. Each one reads the
                        // response it was created with, not a later one.
                        ln_inver_sta.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(StringUtil.isEmpty(inverterApiRequest.getData().getStationName())){
                                    return;
                                }
                                if (!StringUtil.isEmpty(inverterApiRequest.getData().getStationName())) {
                                    // Station types 4 and 5 open the station with ischeck "2". A
                                    // null type and every other type use "1", with the same
                                    // extras.
                                    Integer stationType = inverterApiRequest.getData().getStationType();
                                    if (stationType == null) {
                                        Intent intent = new Intent(InverterEPMDetailActivity.this, StationDetailActivity.class);
                                        // If the station screen is already in the task,
                                        // FLAG_ACTIVITY_CLEAR_TOP removes the screens above it
                                        // instead of stacking a new one.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("id", inverterApiRequest.getData().getStationId());
                                        intent.putExtra("title", inverterApiRequest.getData().getStationName());
                                        intent.putExtra("ischeck", "1");
                                        intent.putExtra("grid",inverterApiRequest.getData().getGridSwitch());
                                        intent.putExtra("stastate",inverterApiRequest.getData().getSynchronizationType());
                                        intent.putExtra("epm",inverterApiRequest.getData().getEpmType());
                                        startActivity(intent);
                                    } else if (stationType == 4 || stationType == 5) {
                                        Intent intent = new Intent(InverterEPMDetailActivity.this, StationDetailActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("id", inverterApiRequest.getData().getStationId());
                                        intent.putExtra("title", inverterApiRequest.getData().getStationName());
                                        intent.putExtra("ischeck", "2");
                                        intent.putExtra("grid",inverterApiRequest.getData().getGridSwitch());
                                        intent.putExtra("stastate",inverterApiRequest.getData().getSynchronizationType());
                                        intent.putExtra("epm",inverterApiRequest.getData().getEpmType());
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(InverterEPMDetailActivity.this, StationDetailActivity.class);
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
                            }
                        });

                        ln_inver_coll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The collector screen opens only when the inverter has a
                                // collector serial. It is keyed by collector id, not by serial.
                                if(StringUtil.isEmpty(inverterApiRequest.getData().getCollectorsn())){
                                    return;
                                }
                                Intent intent = new Intent(InverterEPMDetailActivity.this, CollDetailActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("collid", inverterApiRequest.getData().getCollectorId());
                                startActivity(intent);
                            }
                        });
                        ln_inver_alarm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // This guards against a double tap opening two alarm screens.
                                // inverSn is read when the tap happens, so the latest loaded
                                // serial is used.
                                if (!StringUtil.isFastDoubleClick()) {
                                    Intent intent = new Intent(InverterEPMDetailActivity.this, InverAlarmActivity.class);
                                    intent.putExtra("inversn", inverSn);
                                    startActivity(intent);
                                }
                            }
                        });


                        // Each case shows rows 1 to num and fills their voltage, current and
                        // power. Power uses 3 decimals. Zero or negative num matches no case and
                        // fills nothing.
                        switch (num) {
                            case 1:
                                ln_pv1.setVisibility(View.VISIBLE);

                                tv_v1.setText(inverterApiRequest.getData().getuPv1() + " " + inverterApiRequest.getData().getuPv1Str());
                                tv_i1.setText(inverterApiRequest.getData().getiPv1() + " " + inverterApiRequest.getData().getiPv1Str());
                                tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(),
                                        3) + " " + inverterApiRequest.getData().getPow1Str());
                                break;
                            case 2:
                                ln_pv1.setVisibility(View.VISIBLE);
                                ln_pv2.setVisibility(View.VISIBLE);
                                tv_v1.setText(inverterApiRequest.getData().getuPv1() + " " + inverterApiRequest.getData().getuPv1Str());
                                tv_i1.setText(inverterApiRequest.getData().getiPv1() + " " + inverterApiRequest.getData().getiPv1Str());
                                tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(),
                                        3) + " " + inverterApiRequest.getData().getPow1Str());

                                tv_v2.setText(inverterApiRequest.getData().getuPv2() + " " + inverterApiRequest.getData().getuPv2Str());
                                tv_i2.setText(inverterApiRequest.getData().getiPv2() + " " + inverterApiRequest.getData().getiPv2Str());
                                tv_p2.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow2(),
                                        3) + " " + inverterApiRequest.getData().getPow2Str());
                                break;
                            case 3:
                                ln_pv1.setVisibility(View.VISIBLE);
                                ln_pv2.setVisibility(View.VISIBLE);
                                ln_pv3.setVisibility(View.VISIBLE);
                                tv_v1.setText(inverterApiRequest.getData().getuPv1() + " " + inverterApiRequest.getData().getuPv1Str());
                                tv_i1.setText(inverterApiRequest.getData().getiPv1() + " " + inverterApiRequest.getData().getiPv1Str());
                                tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(),
                                        3) + " " + inverterApiRequest.getData().getPow1Str());

                                tv_v2.setText(inverterApiRequest.getData().getuPv2() + " " + inverterApiRequest.getData().getuPv2Str());
                                tv_i2.setText(inverterApiRequest.getData().getiPv2() + " " + inverterApiRequest.getData().getiPv2Str());
                                tv_p2.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow2(),
                                        3) + " " + inverterApiRequest.getData().getPow2Str());

                                tv_v3.setText(inverterApiRequest.getData().getuPv3() + " " + inverterApiRequest.getData().getuPv3Str());
                                tv_i3.setText(inverterApiRequest.getData().getiPv3() + " " + inverterApiRequest.getData().getiPv3Str());
                                tv_p3.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow3(),
                                        3) + " " + inverterApiRequest.getData().getPow3Str());
                                break;
                            case 4:
                                ln_pv1.setVisibility(View.VISIBLE);
                                ln_pv2.setVisibility(View.VISIBLE);
                                ln_pv3.setVisibility(View.VISIBLE);
                                ln_pv4.setVisibility(View.VISIBLE);

                                tv_v1.setText(inverterApiRequest.getData().getuPv1() + " " + inverterApiRequest.getData().getuPv1Str());
                                tv_i1.setText(inverterApiRequest.getData().getiPv1() + " " + inverterApiRequest.getData().getiPv1Str());
                                tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(),
                                        3) + " " + inverterApiRequest.getData().getPow1Str());

                                tv_v2.setText(inverterApiRequest.getData().getuPv2() + " " + inverterApiRequest.getData().getuPv2Str());
                                tv_i2.setText(inverterApiRequest.getData().getiPv2() + " " + inverterApiRequest.getData().getiPv2Str());
                                tv_p2.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow2(),
                                        3) + " " + inverterApiRequest.getData().getPow2Str());

                                tv_v3.setText(inverterApiRequest.getData().getuPv3() + " " + inverterApiRequest.getData().getuPv3Str());
                                tv_i3.setText(inverterApiRequest.getData().getiPv3() + " " + inverterApiRequest.getData().getiPv3Str());
                                tv_p3.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow3(),
                                        3) + " " + inverterApiRequest.getData().getPow3Str());

                                tv_v4.setText(inverterApiRequest.getData().getuPv4() + " " + inverterApiRequest.getData().getuPv4Str());
                                tv_i4.setText(inverterApiRequest.getData().getiPv4() + " " + inverterApiRequest.getData().getiPv4Str());
                                tv_p4.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow4(),
                                        3) + " " + inverterApiRequest.getData().getPow4Str());

                                break;
                            case 5:
                                ln_pv1.setVisibility(View.VISIBLE);
                                ln_pv2.setVisibility(View.VISIBLE);
                                ln_pv3.setVisibility(View.VISIBLE);
                                ln_pv4.setVisibility(View.VISIBLE);
                                ln_pv5.setVisibility(View.VISIBLE);

                                tv_v1.setText(inverterApiRequest.getData().getuPv1() + " " + inverterApiRequest.getData().getuPv1Str());
                                tv_i1.setText(inverterApiRequest.getData().getiPv1() + " " + inverterApiRequest.getData().getiPv1Str());
                                tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(),
                                        3) + " " + inverterApiRequest.getData().getPow1Str());

                                tv_v2.setText(inverterApiRequest.getData().getuPv2() + " " + inverterApiRequest.getData().getuPv2Str());
                                tv_i2.setText(inverterApiRequest.getData().getiPv2() + " " + inverterApiRequest.getData().getiPv2Str());
                                tv_p2.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow2(),
                                        3) + " " + inverterApiRequest.getData().getPow2Str());

                                tv_v3.setText(inverterApiRequest.getData().getuPv3() + " " + inverterApiRequest.getData().getuPv3Str());
                                tv_i3.setText(inverterApiRequest.getData().getiPv3() + " " + inverterApiRequest.getData().getiPv3Str());
                                tv_p3.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow3(),
                                        3) + " " + inverterApiRequest.getData().getPow3Str());

                                tv_v4.setText(inverterApiRequest.getData().getuPv4() + " " + inverterApiRequest.getData().getuPv4Str());
                                tv_i4.setText(inverterApiRequest.getData().getiPv4() + " " + inverterApiRequest.getData().getiPv4Str());
                                tv_p4.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow4(),
                                        3) + " " + inverterApiRequest.getData().getPow4Str());

                                tv_v5.setText(inverterApiRequest.getData().getuPv5() + " " + inverterApiRequest.getData().getuPv5Str());
                                tv_i5.setText(inverterApiRequest.getData().getiPv5() + " " + inverterApiRequest.getData().getiPv5Str());
                                tv_p5.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow5(),
                                        3) + " " + inverterApiRequest.getData().getPow5Str());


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
                                tv_p1.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow1(),
                                        3) + " " + inverterApiRequest.getData().getPow1Str());

                                tv_v2.setText(inverterApiRequest.getData().getuPv2() + " " + inverterApiRequest.getData().getuPv2Str());
                                tv_i2.setText(inverterApiRequest.getData().getiPv2() + " " + inverterApiRequest.getData().getiPv2Str());
                                tv_p2.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow2(),
                                        3) + " " + inverterApiRequest.getData().getPow2Str());

                                tv_v3.setText(inverterApiRequest.getData().getuPv3() + " " + inverterApiRequest.getData().getuPv3Str());
                                tv_i3.setText(inverterApiRequest.getData().getiPv3() + " " + inverterApiRequest.getData().getiPv3Str());
                                tv_p3.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow3(),
                                        3) + " " + inverterApiRequest.getData().getPow3Str());

                                tv_v4.setText(inverterApiRequest.getData().getuPv4() + " " + inverterApiRequest.getData().getuPv4Str());
                                tv_i4.setText(inverterApiRequest.getData().getiPv4() + " " + inverterApiRequest.getData().getiPv4Str());
                                tv_p4.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow4(),
                                        3) + " " + inverterApiRequest.getData().getPow4Str());

                                tv_v5.setText(inverterApiRequest.getData().getuPv5() + " " + inverterApiRequest.getData().getuPv5Str());
                                tv_i5.setText(inverterApiRequest.getData().getiPv5() + " " + inverterApiRequest.getData().getiPv5Str());
                                tv_p5.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow5(),
                                        3) + " " + inverterApiRequest.getData().getPow5Str());

                                tv_v6.setText(inverterApiRequest.getData().getuPv6() + " " + inverterApiRequest.getData().getuPv6Str());
                                tv_i6.setText(inverterApiRequest.getData().getiPv6() + " " + inverterApiRequest.getData().getiPv6Str());
                                tv_p6.setText(BigDecimalUtils.getDoubleFormatStr(inverterApiRequest.getData().getPow6(),
                                        3) + " " + inverterApiRequest.getData().getPow6Str());

                                break;
                            default:


                                break;
                        }
                        Integer acOutputType = null;
                        // With no AC output type, three phases are shown. The R-phase text is
                        // written after ACShowValue, so these values take precedence if both set
                        // those views.
                        if (inverterApiRequest.getData().getAcOutputType() == null) {
                            jLuNum = 3;
                            ln_r.setVisibility(View.VISIBLE);
                            ln_s.setVisibility(View.VISIBLE);
                            ln_t.setVisibility(View.VISIBLE);
                            ACShowValue(data);
                            tv_r_v.setText(inverterApiRequest.getData().getuAc1() + " " + inverterApiRequest.getData().getuAc1Str());
                            tv_r_i.setText(inverterApiRequest.getData().getiAc1() + " " + inverterApiRequest.getData().getiAc1Str());
                            tv_r_p.setText(inverterApiRequest.getData().getFac() + " " + inverterApiRequest.getData().getFacStr());
                        } else {
                            acOutputType = inverterApiRequest.getData().getAcOutputType();
                            // Types above 2 are clamped to 2; for example, 7 is treated as 2.
                            // Negative types are not clamped: they give jLuNum 3 and match no
                            // case, so no phase row is made visible.
                            if (acOutputType > 2) {
                                acOutputType = 2;
                            }

                            // Type 0 is single phase, so the S and T voltage and current cells
                            // become INVISIBLE and keep their space. The S and T rows themselves
                            // are not hidden here.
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
                                // Types 1 and 2 lay out the same three phase rows.
                                case 2:
                                    ln_r.setVisibility(View.VISIBLE);
                                    ln_s.setVisibility(View.VISIBLE);
                                    ln_t.setVisibility(View.VISIBLE);
                                    ACShowValue(data);
                                    break;
                            }
                        }


                        // An empty state, text that is not hex, or a hex value below 4112 all
                        // count as no alarm.
                        if (StringUtil.isEmpty(inverterApiRequest.getData().getCurrentState())) {
                            noAlerm();
                        } else {
                            String cstaus = inverterApiRequest.getData().getCurrentState();
                            if (CheckUtils.isHexNumber(cstaus)) {
                                // The state is parsed as base 16. For example, "1010" is 4112 and
                                // enables the alarm row, while "100F" is 4111 and does not.
                                Integer intStatus = Integer.valueOf(cstaus, 16);

                                if (intStatus >= 4112) {
                                    ln_inver_alarm.setEnabled(true);
                                    // The raw hex state text is shown, not its parsed number.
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

                        // type chooses the day, month, year or lifetime chart, and the period
                        // label is passed to requestData as text. Language setting "2" uses
                        // English labels and "1" uses Chinese. With no setting, an "en" device
                        // locale uses English; every other case uses Chinese.
                        switch (type) {
                            case 0:
                                if (StringUtil.isEmpty(MyApp.getLocalLang())) {
                                    String lan = Locale.getDefault().getLanguage();
                                    if ("zh".equals(lan)) {
                                        requestData("日");
                                    } else if ("en".equals(lan)) {
                                        requestData("Day");
                                    } else {
                                        requestData("日");
                                    }
                                } else if ("1".equals(MyApp.getLocalLang())) {
                                    requestData("日");
                                } else if ("2".equals(MyApp.getLocalLang())) {
                                    requestData("Day");
                                } else {
                                    requestData("日");
                                }
                                break;
                            case 1:
                                if (StringUtil.isEmpty(MyApp.getLocalLang())) {
                                    String lan = Locale.getDefault().getLanguage();
                                    if ("zh".equals(lan)) {
                                        requestData("月");
                                    } else if ("en".equals(lan)) {
                                        requestData("Month");
                                    } else {
                                        requestData("月");
                                    }
                                } else if ("1".equals(MyApp.getLocalLang())) {
                                    requestData("月");
                                } else if ("2".equals(MyApp.getLocalLang())) {
                                    requestData("Month");
                                } else {
                                    requestData("月");
                                }
                                break;
                            case 2:
                                if (StringUtil.isEmpty(MyApp.getLocalLang())) {
                                    String lan = Locale.getDefault().getLanguage();
                                    if ("zh".equals(lan)) {
                                        requestData("年");
                                    } else if ("en".equals(lan)) {
                                        requestData("Year");
                                    } else {
                                        requestData("年");
                                    }
                                } else if ("1".equals(MyApp.getLocalLang())) {
                                    requestData("年");
                                } else if ("2".equals(MyApp.getLocalLang())) {
                                    requestData("Year");
                                } else {
                                    requestData("年");
                                }
                                break;
                            case 3:
                                if (StringUtil.isEmpty(MyApp.getLocalLang())) {
                                    String lan = Locale.getDefault().getLanguage();
                                    if ("zh".equals(lan)) {
                                        requestData("总");
                                    } else if ("en".equals(lan)) {
                                        requestData("Lifetime");
                                    } else {
                                        requestData("总");
                                    }
                                } else if ("1".equals(MyApp.getLocalLang())) {
                                    requestData("总");
                                } else if ("2".equals(MyApp.getLocalLang())) {
                                    requestData("Lifetime");
                                } else {
                                    requestData("总");
                                }
                                break;
                        }


                } else {
                    ToastUtil.showToast(inverterApiRequest.getMsg());
                }

                // These run after both success and failure, so the grids are set up even when the
                // load failed.
                initGridIv();
                initGridIa();
                initGridDc();

                // staID is only set by a successful load. After a failed reload it still holds the
                // earlier station, so the permission request can still be sent.
                if (!StringUtil.isEmpty(staID)) {
                    requestUserPermiss();
                }

            }

            @Override
            public void errorDispose(ApiException t) {
                ToastUtil.showToast(t.getErrorMsg());
            }
        }, MyApp.getToken(), s);

    }

}
