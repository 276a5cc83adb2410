package com.belsatra.activity;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import com.belsatra.R;
import com.belsatra.adapter.GirdAdapter;
import com.belsatra.adapter.GirdDcAdapter;
import com.belsatra.adapter.GirdIaAdapter;
import com.belsatra.adapter.InverMarkShowAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.AllEnergy;
import com.belsatra.mvp.model.InverCanBean;
import com.belsatra.mvp.model.InverLineShow;
import com.belsatra.mvp.model.TagSelectBean;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.CheckNullUtils;
import com.belsatra.utils.CustomPopWindow;
import com.belsatra.utils.DensityUtil;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.MyInverMarkerView;
import com.belsatra.utils.NoScrollListView;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.github.mikephil.charting.charts.LineChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Detail screen for one inverter. It implements MarkTimeLister so the chart marker can hand back
 * the tapped time and its series values for the popup.
 */
public class InverterDetailActivity extends BaseActivity implements MyInverMarkerView.MarkTimeLister {


    @Bind(R.id.tvDcNum)
    TextView tvDcNum;
    @Bind(R.id.tv_jiao_iv_num)
    TextView tv_jiao_iv_num;
    @Bind(R.id.tv_jiao_ia_num)
    TextView tv_jiao_ia_num;



    @Bind(R.id.tv_zhi_iv_num)
    TextView tv_zhi_iv_num;
    @Bind(R.id.tv_zhi_ia_num)
    TextView tv_zhi_ia_num;


    @Bind(R.id.re_fenxi_zhiliu)
    RelativeLayout re_fenxi_zhiliu;
    @Bind(R.id.tv_zlfx)
    TextView tv_zlfx;
    @Bind(R.id.re_fenxi_jiaoliu)
    RelativeLayout re_fenxi_jiaoliu;
    @Bind(R.id.tv_jlfx)
    TextView tv_jlfx;
    @Bind(R.id.re_fenxi_power)
    RelativeLayout re_fenxi_power;
    @Bind(R.id.tv_dlfx)
    TextView tv_dlfx;

    @Bind(R.id.tv_jiao1)
    TextView tv_jiao1;
    @Bind(R.id.tv_jiao2)
    TextView tv_jiao2;
    @Bind(R.id.tv_jiao3)
    TextView tv_jiao3;
    @Bind(R.id.tv_jiao4)
    TextView tv_jiao4;
    @Bind(R.id.tv_jiao5)
    TextView tv_jiao5;
    @Bind(R.id.tv_jiao6)
    TextView tv_jiao6;
    @Bind(R.id.tv_jiao7)
    TextView tv_jiao7;
    @Bind(R.id.tv_jiao8)
    TextView tv_jiao8;
    @Bind(R.id.tv_jiao9)
    TextView tv_jiao9;
    @Bind(R.id.tv_jiao10)
    TextView tv_jiao10;
    @Bind(R.id.tv_jiao11)
    TextView tv_jiao11;
    @Bind(R.id.tv_jiao12)
    TextView tv_jiao12;



    @Bind(R.id.tv_other1)
    TextView tv_other1;
    @Bind(R.id.tv_other2)
    TextView tv_other2;
    @Bind(R.id.tv_other3)
    TextView tv_other3;
    @Bind(R.id.tv_other4)
    TextView tv_other4;
    @Bind(R.id.tv_other5)
    TextView tv_other5;
    @Bind(R.id.tv_other6)
    TextView tv_other6;
    @Bind(R.id.tv_other7)
    TextView tv_other7;
    @Bind(R.id.tv_other8)
    TextView tv_other8;
    @Bind(R.id.tv_other9)
    TextView tv_other9;
    @Bind(R.id.tv_other10)
    TextView tv_other10;
    @Bind(R.id.tvOther11)
    TextView tvOther11;
    @Bind(R.id.tvOther12)
    TextView tvOther12;




    @Bind(R.id.re_jiao_iv_r)
    RelativeLayout re_jiao_iv_r;
    @Bind(R.id.re_jiao_iv_s)
    RelativeLayout re_jiao_iv_s;
    @Bind(R.id.re_jiao_iv_t)
    RelativeLayout re_jiao_iv_t;

    @Bind(R.id.re_jiao_ia_r)
    RelativeLayout re_jiao_ia_r;
    @Bind(R.id.re_jiao_ia_s)
    RelativeLayout re_jiao_ia_s;
    @Bind(R.id.re_jiao_ia_t)
    RelativeLayout re_jiao_ia_t;


    @Bind(R.id.re_zong_power)
    RelativeLayout re_zong_power;
    @Bind(R.id.re_day_power)
    RelativeLayout re_day_power;
    @Bind(R.id.re_lei_power)
    RelativeLayout re_lei_power;
    @Bind(R.id.re_inver_wen)
    RelativeLayout re_inver_wen;
    @Bind(R.id.re_jiao_pin)
    RelativeLayout re_jiao_pin;


    @Bind(R.id.reDispersionRate)
    RelativeLayout reDispersionRate;


    @Bind(R.id.chart1)
    LineChart chart1;

    private boolean isZongPower = false;
    private boolean isDayPower = false;
    private boolean isLeiPower = false;
    private boolean isInverWen = false;
    private boolean isJiaoPin = false;
    private boolean isDispersionRate = false;



    private boolean isJiaoIaR = false;
    private boolean isJiaoIaS = false;
    private boolean isJiaoIaT = false;
    private boolean isJiaoIvR = false;
    private boolean isJiaoIvS = false;
    private boolean isJiaoIvT = false;
    private boolean isHaveIv = false;
    private boolean isHaveIa = false;
    private boolean isHaveDc = false;
    List<TagSelectBean> ivlist;
    List<TagSelectBean> ialist;
    List<TagSelectBean> dclist;
    GirdAdapter girdIvAdapter;
    GirdIaAdapter girdIAAdapter;
    GirdDcAdapter girdDcAdapter;
    private int luNum = 1;//路数

    private List<String> kindlist;

    /**
     * 数据重复不超过两种
     *V  A  kW  K  C  H  %
     * @return
     */
    private boolean overstepNum() {
        // The chart may mix at most two unit kinds. This rebuilds the list of kinds implied by the
        // current selections and returns true, after showing a dialog, when there are more than
        // two. For example, phase R voltage plus total power plus temperature gives [V, kW, C],
        // size 3, so it returns true.
        if (kindlist != null && kindlist.size() > 0) {
            kindlist.clear();
        } else {
            kindlist = new ArrayList<>();
        }
        // Any voltage selection, whether per-string or AC phase R/S/T, counts once as "V". Several
        // voltage lines still use only one of the two slots.
        if (isHaveIv || isJiaoIvR || isJiaoIvS || isJiaoIvT) {
            kindlist.add("V");
        }
        if (isHaveIa || isJiaoIaR || isJiaoIaS || isJiaoIaT) {
            kindlist.add("A");
        }
        // Total power and the per-string entries in dclist share the "kW" kind, so picking both
        // takes one slot.
        if (isZongPower || isHaveDc) {
            kindlist.add("kW");
        }
        // Daily and cumulative energy share the "K" kind.
        if (isDayPower || isLeiPower) {
            kindlist.add("K");
        }
        if (isInverWen) {
            kindlist.add("C");
        }
        if (isJiaoPin) {
            kindlist.add("H");
        }
        if (isDispersionRate) {
            kindlist.add("%");
        }
        // Exactly two kinds is still allowed. Only a third kind is rejected.
        if (kindlist.size() > 2) {
            DialogUtils.dialogToast(InverterDetailActivity.this, getResources().getString(R.string.inver_chao_two));
            return true;
        }
        return false;
    }

    /**
     * 清空选项
     */
    private void delAll() {

        // Resets every selection flag, highlight and count label to the unselected state. It must
        // only run after ivlist, ialist, dclist and their adapters exist.
        isZongPower = false;
        isDayPower = false;
        isLeiPower = false;
        isInverWen = false;
        isJiaoPin = false;
        isDispersionRate = false;

        isJiaoIaR = false;
        isJiaoIaS = false;
        isJiaoIaT = false;
        tv_jiao_ia_num.setText(R.string.skid_msg13);
        isJiaoIvR = false;
        isJiaoIvS = false;
        isJiaoIvT = false;
        tv_jiao_iv_num.setText(R.string.skid_msg13);

        re_zong_power.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_day_power.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_lei_power.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_inver_wen.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_jiao_pin.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));

        reDispersionRate.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));

        re_jiao_ia_r.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_jiao_ia_s.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_jiao_ia_t.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_jiao_iv_r.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_jiao_iv_s.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_jiao_iv_t.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));

        tv_jiao1.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_jiao2.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_jiao3.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_jiao4.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_jiao5.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_jiao6.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_jiao7.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_jiao8.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_jiao9.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_jiao10.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_jiao11.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_jiao12.setTextColor(getResources().getColor(R.color.yzm_text));


        tv_other1.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_other2.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_other3.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_other4.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_other5.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_other6.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_other7.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_other8.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_other9.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_other10.setTextColor(getResources().getColor(R.color.yzm_text));
        tvOther11.setTextColor(getResources().getColor(R.color.yzm_text));
        tvOther12.setTextColor(getResources().getColor(R.color.yzm_text));


        re_fenxi_zhiliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
        tv_zlfx.setTextColor(getResources().getColor(R.color.yzm_text));
        re_fenxi_jiaoliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
        tv_jlfx.setTextColor(getResources().getColor(R.color.yzm_text));
        re_fenxi_power.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
        tv_dlfx.setTextColor(getResources().getColor(R.color.yzm_text));

        // ivlist, ialist and dclist must each hold at least luNum entries, or get(i) throws. luNum
        // starts at 1.
        for (int i = 0; i < luNum; i++) {
            ivlist.get(i).setSelect(false);
            ialist.get(i).setSelect(false);
            dclist.get(i).setSelect(false);
        }
        // The adapters must be notified, or the grids keep showing the old selected state.
        girdIvAdapter.notifyDataSetChanged();
        girdIAAdapter.notifyDataSetChanged();
        girdDcAdapter.notifyDataSetChanged();

        tv_zhi_iv_num.setText(R.string.skid_msg13);
        tv_zhi_ia_num.setText(R.string.skid_msg13);
        tvDcNum.setText(R.string.skid_msg13);
        // The count labels are hidden as well as reset, so a cleared screen shows no stale count.
        tv_zhi_iv_num.setVisibility(View.GONE);
        tv_zhi_ia_num.setVisibility(View.GONE);
        tvDcNum.setVisibility(View.GONE);

        isHaveIv = false;
        isHaveIa = false;
        isHaveDc = false;

        // kindlist may still be null if overstepNum has never run.
        if (kindlist != null) {
            kindlist.clear();
        }
    }

    /**
     * 多个数据
     * @param date
     * @param list
     */
    @Override
    public void sendTime(String date, List<InverLineShow> list, float x, float y, String yValue) {
        // A popup is shown only when isDian is set. The flag is cleared below whatever happens, so
        // each setting of isDian allows at most one popup.
        if (isDian) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_markerview, null);
            handleListView(view, date, list, yValue);

            // The position comes from chartX/chartY and the inflated view's size, then is applied
            // with TOP|START gravity relative to chart1.
            int[] location = DensityUtil.calculatePopWindowPos(chart1,view,chartX,chartY);
            int[] lo = new int[2];
            chart1.getLocationOnScreen(lo);
            // Any open popup is dismissed before a new one is built, so at most one marker popup
            // is on screen at a time.
            if (mCustomPopWindow2 != null) {
                mCustomPopWindow2.dissmiss();
                mCustomPopWindow2 = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(view)
                        .size(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                        .enableAnywhereTouchableDissmiss(true)
                        .create().showAtLocation(chart1, Gravity.TOP | Gravity.START, location[0],
                                location[1]); //弹出的位置
            } else {
                mCustomPopWindow2 = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(view)
                        .size(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                        .enableAnywhereTouchableDissmiss(true)
                        .create().showAtLocation(chart1, Gravity.TOP | Gravity.START, location[0],
                                location[1]); //弹出的位置
            }

        }
        // This is reset even when no popup was shown, so a later callback does nothing until
        // isDian is set again.
        isDian = false;
    }

    private void handleListView(View view, String date, List<InverLineShow> list,String y) {
        TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
        NoScrollListView listView = (NoScrollListView) view.findViewById(R.id.listview);
        tv_time.setText(date);
        // A new adapter is created for every popup, carrying the power unit helper and temperature
        // unit used to format each row.
        InverMarkShowAdapter showAdapter = new InverMarkShowAdapter(list, InverterDetailActivity.this,pacUtil,y,inverterTemperatureUnit);
        listView.setAdapter(showAdapter);
        showAdapter.notifyDataSetChanged();
    }


    /**
     * 用户用户权限
     */
    private void RequestUserPermiss() {
        HttpRequests.SingletonHolder.getHttpRequests().requestStationUserQuan(new BaseSubscriber<ApiRequest<String>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }
            @Override
            public void onSuccess(ApiRequest<String> request) {
                String code = request.getCode();
                // Only code "0" counts as success. Any other code shows the server message and
                // leaves userPermiss unchanged.
                if ("0".equals(code)) {
                    String data = request.getData();
                    // An empty permission string also leaves the previous userPermiss value in
                    // place.
                    if (!StringUtil.isEmpty(data)) {
                        userPermiss = data;
                    }
                } else {
                    ToastUtil.showToast(request.getMsg());
                }
            }
        }, staID);
    }


    /**
     * 累计收益
     *
     * @param type
     */
    private void showEnergy(int type, String today) {
        String gener = getString(R.string.common_power_generation);
        String money = getString(R.string.common_income);
        // UI types 1 to 4 (day, month, year, total) map to request types 0 to 3. Any other type
        // sends no request and leaves tvShow unchanged.
        if (type == 1) {
            String day = getString(R.string.common_day);

            // The generation and income strings are format templates that take the period word,
            // such as the localized day.
            String day1 = String.format(gener, day);
            String day2 = String.format(money, day);

            requestEnergy(0, today, day1, day2);
        } else if (type == 2) {
            String month = getString(R.string.common_month);
            String month1 = String.format(gener, month);
            String month2 = String.format(money, month);
            requestEnergy(1, today, month1, month2);
        } else if (type == 3) {
            String year = getString(R.string.common_Year);
            String year1 = String.format(gener, year);
            String year2 = String.format(money, year);
            requestEnergy(2, today, year1, year2);
        } else if (type == 4) {
            String total = getString(R.string.common_total);
            String total1 = String.format(gener, total);
            String total2 = String.format(money, total);
            // Total has no start time. Passing "" makes requestEnergy leave beginTime out of the
            // request map.
            requestEnergy(3, "", total1, total2);
        }
    }

    /**
     * Requests energy and income for this inverter and writes "title1 + value + title2 + value"
     * into tvShow. No separator is added between the parts.
     */
    private void requestEnergy(Integer type, String beginTime, String title1, String title2) {
        Map map = new HashMap();
        map.put("type", type + "");
        map.put("id", inverId);
        // beginTime is sent only when it is non-empty. The total request depends on this to omit
        // it.
        if (!StringUtil.isEmpty(beginTime)) {
            map.put("beginTime", beginTime);
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterAllEnergy(new BaseSubscriber<ApiRequest<AllEnergy>>(this, false) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<AllEnergy> request) {
                String code = request.getCode();
                if ("0".equals(code)) {
                    AllEnergy data = request.getData();

                    if (data != null) {
                        BigDecimal energy = data.getEnergy();
                        BigDecimal inEffic = data.getEnergyPec();
                        BigDecimal money = data.getMoney();
                        BigDecimal inEffic1 = data.getMoneyPec();

                        // Each value is its base number times its multiplier from the response.
                        // For example, 1.5 × 1000 = 1500. Both results are formatted with 3 as the
                        // scale argument, followed by the unit string from the response.
                        BigDecimal energys = energy.multiply(inEffic);
                        BigDecimal moneys = money.multiply(inEffic1);

                        String uEnergy = data.getEnergyStr();
                        String uMoney = data.getMoneyStr();

                        String str = "";
                        String do1;
                        String do2;
                        if (energys != null) {
                            do1 = BigDecimalUtils.getBigDecimalToString(energys, 3);
                            do1 += CheckNullUtils.checkString(uEnergy, InverterDetailActivity.this);
                            str += title1 + do1;
                        } else {
                            str += title1 + getString(R.string.tv_no_data);
                        }
                        if (moneys != null) {
                            // Income is shown only when staID is set. Without a station id the
                            // income part always reads as no data, even when a value came back.
                            if (StringUtil.isEmpty(staID)) {
                                str += title2 + getString(R.string.tv_no_data);
                            } else {
                                do2 = BigDecimalUtils.getBigDecimalToString(moneys, 3);
                                do2 += CheckNullUtils.checkString(uMoney, InverterDetailActivity.this);
                                str += title2 + do2;
                            }

                        } else {
                            str += title2 + getString(R.string.tv_no_data);
                        }
                        tvShow.setText(str);
                    } else {
                        // When the response has no data, both parts read as no data, keeping the
                        // same two-part layout.
                        String str = "";
                        str = title1 + getString(R.string.tv_no_data) + title2 + getString(R.string.tv_no_data);
                        tvShow.setText(str);
                    }


                } else {
                    ToastUtil.showToast(request.getMsg());
                }
            }
        }, map);
    }



    /**
     * 集
     *
     * @param name
     * @param unit
     */
    private void addCanList(String name, String unit) {
        InverCanBean bean = new InverCanBean();
        bean.setName(name);
        bean.setUnit(unit);
        // Appends without any duplicate check, so calling this twice with the same name adds two
        // entries.
        canLists.add(bean);
    }


    /**
     * This screen uses no presenter. It calls HttpRequests directly.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_inverter_detail;
    }
}
