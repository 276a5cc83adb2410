package com.belsatra.activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.adapter.InverMarkShowAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.model.InverLineShow;
import com.belsatra.mvp.model.TagSelectBean;
import com.belsatra.utils.CustomPopWindow;
import com.belsatra.utils.DensityUtil;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.MyInverMarkerView;
import com.belsatra.utils.NoScrollListView;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen with selectable data items whose selection is limited to two unit kinds at once. As a
 * MarkTimeLister it receives chart marker callbacks and shows them in a popup.
 */
public class InverHoriActivity2 extends BaseActivity implements MyInverMarkerView.MarkTimeLister {

    /**
     * Indexed in step with ivlist and ialist when everything is cleared.
     */
    List<TagSelectBean> dclist;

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

    @Bind(R.id.re_jiao_pin_R)
    RelativeLayout re_jiao_pin_R;

    @Bind(R.id.re_igbt_wen)
    RelativeLayout re_igbt_wen;

    @Bind(R.id.re_day_power)
    RelativeLayout re_day_power;

    @Bind(R.id.re_lei_power)
    RelativeLayout re_lei_power;

    @Bind(R.id.re_zong_gonglv)
    RelativeLayout re_zong_gonglv;

    @Bind(R.id.re_power_jiao_iv_u)
    RelativeLayout re_power_jiao_iv_u;

    @Bind(R.id.re_power_jiao_iv_v)
    RelativeLayout re_power_jiao_iv_v;

    @Bind(R.id.re_power_jiao_iv_w)
    RelativeLayout re_power_jiao_iv_w;

    @Bind(R.id.re_power_jiao_ia_u)
    RelativeLayout re_power_jiao_ia_u;

    @Bind(R.id.re_power_jiao_ia_v)
    RelativeLayout re_power_jiao_ia_v;

    @Bind(R.id.re_power_jiao_ia_w)
    RelativeLayout re_power_jiao_ia_w;

    @Bind(R.id.re_power_zong_you)
    RelativeLayout re_power_zong_you;

    @Bind(R.id.re_power_zong_wu)
    RelativeLayout re_power_zong_wu;

    @Bind(R.id.re_power_zong_shi)
    RelativeLayout re_power_zong_shi;

    @Bind(R.id.re_ri_pay)
    RelativeLayout re_ri_pay;

    @Bind(R.id.re_lei_pay)
    RelativeLayout re_lei_pay;

    @Bind(R.id.re_ri_mai)
    RelativeLayout re_ri_mai;

    @Bind(R.id.re_lei_mai)
    RelativeLayout re_lei_mai;

    @Bind(R.id.re_power_other1)
    RelativeLayout re_power_other1;

    @Bind(R.id.re_power_other2)
    RelativeLayout re_power_other2;

    @Bind(R.id.re_gongyin)
    RelativeLayout re_gongyin;

    @Bind(R.id.re_bat_can1)
    RelativeLayout re_bat_can1;

    @Bind(R.id.re_bat_can2)
    RelativeLayout re_bat_can2;

    @Bind(R.id.re_bat_can3)
    RelativeLayout re_bat_can3;

    @Bind(R.id.re_ri_chong)
    RelativeLayout re_ri_chong;

    @Bind(R.id.re_lei_chong)
    RelativeLayout re_lei_chong;

    @Bind(R.id.re_ri_fang)
    RelativeLayout re_ri_fang;

    @Bind(R.id.re_lei_fang)
    RelativeLayout re_lei_fang;

    @Bind(R.id.re_bms1)
    RelativeLayout re_bms1;

    @Bind(R.id.re_bms2)
    RelativeLayout re_bms2;

    @Bind(R.id.re_bms3)
    RelativeLayout re_bms3;

    @Bind(R.id.re_bms4)
    RelativeLayout re_bms4;

    @Bind(R.id.re_bms5)
    RelativeLayout re_bms5;

    @Bind(R.id.re_bms6)
    RelativeLayout re_bms6;

    @Bind(R.id.re_bms9)
    RelativeLayout re_bms9;

    @Bind(R.id.re_bms10)
    RelativeLayout re_bms10;

    @Bind(R.id.re_fuzai1)
    RelativeLayout re_fuzai1;

    @Bind(R.id.re_fuzai2)
    RelativeLayout re_fuzai2;

    @Bind(R.id.re_fuzai3)
    RelativeLayout re_fuzai3;

    @Bind(R.id.re_fuzai4)
    RelativeLayout re_fuzai4;

    @Bind(R.id.re_fuzai5)
    RelativeLayout re_fuzai5;

    @Bind(R.id.re_fuzai6)
    RelativeLayout re_fuzai6;

    @Bind(R.id.tvFuzaiCount)
    TextView tvFuzaiCount;

    @Bind(R.id.tvBatteryCount)
    TextView tvBatteryCount;

    @Bind(R.id.tv_power_count)
    TextView tvPowerCount;

    /**
     * Selecting the dispersion rate adds "%" as its own unit kind toward the two-kind limit.
     */
    private boolean isDispersionRate = false;//是否选中不平衡率

    private boolean isHaveIv = false;//交流电压是否选中
    private boolean isHaveIa = false;//交流电流是否选中
    /**
     * When set, this flag adds "W" as a unit kind toward the two-kind limit.
     */
    private boolean isHaveDc = false;

    //计算选中的功率数量
    private void CountPower() {
        // Counts the selected rows of the power group, 15 rows at most, and shows the count in
        // tvPowerCount.
        int number = 0;
        if (re_power_jiao_iv_u.isSelected())
            number = number + 1;
        if (re_power_jiao_iv_v.isSelected())
            number = number + 1;
        if (re_power_jiao_iv_w.isSelected())
            number = number + 1;
        if (re_power_jiao_ia_u.isSelected())
            number = number + 1;
        if (re_power_jiao_ia_v.isSelected())
            number = number + 1;
        if (re_power_jiao_ia_w.isSelected())
            number = number + 1;
        if (re_power_zong_you.isSelected())
            number = number + 1;
        if (re_power_zong_wu.isSelected())
            number = number + 1;
        if (re_power_zong_shi.isSelected())
            number = number + 1;
        if (re_ri_pay.isSelected())
            number = number + 1;
        if (re_lei_pay.isSelected())
            number = number + 1;
        if (re_ri_mai.isSelected())
            number = number + 1;
        if (re_lei_mai.isSelected())
            number = number + 1;
        if (re_power_other1.isSelected())
            number = number + 1;
        if (re_power_other2.isSelected())
            number = number + 1;
        // With nothing selected the label is hidden. Otherwise inver_epm39 is formatted with the
        // count, so 3 selected rows puts 3 into that string.
        if (number == 0) {
            tvPowerCount.setText(R.string.skid_msg13);
            tvPowerCount.setVisibility(View.GONE);
        } else {
            String skidCounti = String.format(getResources().getString(R.string.inver_epm39), number);
            tvPowerCount.setText(skidCounti);
            tvPowerCount.setVisibility(View.VISIBLE);
        }
    }

    //计算选中的电池数量
    private void CountBat() {
        // Counts the selected rows of the battery group, 15 rows at most, and shows the count in
        // tvBatteryCount.
        int number = 0;
        if (re_bat_can1.isSelected())
            number = number + 1;
        if (re_bat_can2.isSelected())
            number = number + 1;
        if (re_bat_can3.isSelected())
            number = number + 1;
        if (re_ri_chong.isSelected())
            number = number + 1;
        if (re_lei_chong.isSelected())
            number = number + 1;
        if (re_ri_fang.isSelected())
            number = number + 1;
        if (re_lei_fang.isSelected())
            number = number + 1;
        if (re_bms1.isSelected())
            number = number + 1;
        if (re_bms2.isSelected())
            number = number + 1;
        if (re_bms3.isSelected())
            number = number + 1;
        if (re_bms4.isSelected())
            number = number + 1;
        if (re_bms5.isSelected())
            number = number + 1;
        if (re_bms6.isSelected())
            number = number + 1;
        if (re_bms9.isSelected())
            number = number + 1;
        if (re_bms10.isSelected())
            number = number + 1;
        // Same rule as the power count: hidden at zero, formatted count otherwise.
        if (number == 0) {
            tvBatteryCount.setText(R.string.skid_msg13);
            tvBatteryCount.setVisibility(View.GONE);
        } else {
            String skidCounti = String.format(getResources().getString(R.string.inver_epm39), number);
            tvBatteryCount.setText(skidCounti);
            tvBatteryCount.setVisibility(View.VISIBLE);
        }
    }

    //计算选中的负载数量
    private void CountFuzai() {
        // Counts the selected load rows, 6 at most, and shows the count in tvFuzaiCount.
        int number = 0;
        if (re_fuzai1.isSelected())
            number = number + 1;
        if (re_fuzai2.isSelected())
            number = number + 1;
        if (re_fuzai3.isSelected())
            number = number + 1;
        if (re_fuzai4.isSelected())
            number = number + 1;
        if (re_fuzai5.isSelected())
            number = number + 1;
        if (re_fuzai6.isSelected())
            number = number + 1;
        // Same rule as the power count: hidden at zero, formatted count otherwise.
        if (number == 0) {
            tvFuzaiCount.setText(R.string.skid_msg13);
            tvFuzaiCount.setVisibility(View.GONE);
        } else {
            String skidCounti = String.format(getResources().getString(R.string.inver_epm39), number);
            tvFuzaiCount.setText(skidCounti);
            tvFuzaiCount.setVisibility(View.VISIBLE);
        }
    }

    private List<String> kindlist;

    //选中的种类超过2种
    private boolean overstepNum() {//超过两种区别
        // An existing non-empty list is cleared and reused, and a null or empty one is replaced
        // with a new list, so the result never carries entries from an earlier call.
        if (kindlist != null && kindlist.size() > 0) {
            kindlist.clear();
        } else {
            kindlist = new ArrayList<>();
        }
        // The isHaveIv and isHaveIa flags also count as voltage and current, so grid selections
        // tracked only by those flags take part in the two-kind limit.
        if (isHaveIv || re_jiao_iv_r.isSelected() || re_jiao_iv_s.isSelected() || re_jiao_iv_t.isSelected() || re_power_jiao_iv_u.isSelected() || re_power_jiao_iv_v.isSelected() || re_power_jiao_iv_w.isSelected() || re_bat_can2.isSelected() || re_fuzai1.isSelected() || re_bms1.isSelected())
            kindlist.add("V");
        if (isHaveIa || re_jiao_ia_r.isSelected() || re_jiao_ia_s.isSelected() || re_jiao_ia_t.isSelected() || re_power_jiao_ia_u.isSelected() || re_power_jiao_ia_v.isSelected() || re_power_jiao_ia_w.isSelected() || re_bms2.isSelected() || re_bms3.isSelected() || re_bms4.isSelected() || re_bat_can3.isSelected() || re_fuzai2.isSelected())
            kindlist.add("A");
        if (re_zong_gonglv.isSelected() || re_bat_can1.isSelected() || re_fuzai3.isSelected() || re_fuzai4.isSelected() || re_power_zong_you.isSelected())
            kindlist.add("kW");
        if (re_day_power.isSelected() || re_lei_power.isSelected() || re_ri_pay.isSelected() || re_lei_pay.isSelected() || re_ri_mai.isSelected() || re_lei_mai.isSelected()
                || re_ri_chong.isSelected() || re_lei_chong.isSelected() || re_ri_fang.isSelected() || re_lei_fang.isSelected() || re_fuzai5.isSelected() || re_fuzai6.isSelected())
            kindlist.add("kWh");
        if (re_igbt_wen.isSelected())
            kindlist.add("℃");
        if (re_jiao_pin_R.isSelected() || re_power_other2.isSelected())
            kindlist.add("Hz");
        if (re_power_zong_wu.isSelected())
            kindlist.add("VAr");
        if (re_power_zong_shi.isSelected())
            kindlist.add("VA");
        if (re_bms5.isSelected() || re_bms6.isSelected() || re_bms9.isSelected() || re_bms10.isSelected())
            kindlist.add("BFH");
        if (re_gongyin.isSelected() || re_power_other1.isSelected())
            kindlist.add("yin");
        if (isDispersionRate)
            kindlist.add("%");
        if (isHaveDc)
            kindlist.add("W");
        // More than two distinct unit kinds shows the inver_chao_two toast and returns true, so
        // the caller should reject the pending selection. Exactly two kinds, for example "V" and
        // "A", still returns false.
        if (kindlist.size() > 2) {
            DialogUtils.dialogToast(InverHoriActivity2.this, getResources().getString(R.string.inver_chao_two));
            return true;
        } else {
            return false;
        }
    }

    //全部清空
    private void delAll() {
        // Resets every selection flag, grid item and row view, and hides the four count labels, so
        // a later overstepNum call counts no unit kinds.
        isZongPower = false;
        isDayPower = false;
        isLeiPower = false;
        isYinSu = false;
        isInverWen = false;
        isJiaoPin = false;
        isDispersionRate = false;
        isJiaoIaR = false;
        isJiaoIaS = false;
        isJiaoIaT = false;
        isJiaoIvR = false;
        isJiaoIvS = false;
        isJiaoIvT = false;
        // Assumes ivlist, ialist and dclist each hold at least luNum entries; a shorter list
        // throws IndexOutOfBoundsException partway through the reset.
        for (int i = 0; i < luNum; i++) {
            ivlist.get(i).setSelect(false);
            ialist.get(i).setSelect(false);
            dclist.get(i).setSelect(false);
        }
        // The adapters are notified only after all three lists are updated, so each grid redraws
        // with every item deselected.
        girdIvAdapter.notifyDataSetChanged();
        girdIAAdapter.notifyDataSetChanged();
        girdDcAdapter.notifyDataSetChanged();
        isHaveIv = false;
        isHaveIa = false;
        isHaveDc = false;
        if (kindlist != null) {
            kindlist.clear();
        }
        tvPvNum.setVisibility(View.GONE);
        tvPowerCount.setVisibility(View.GONE);
        tvBatteryCount.setVisibility(View.GONE);
        tvFuzaiCount.setVisibility(View.GONE);
        isPowerIvU = false;
        isPowerIvV = false;
        isPowerIvW = false;
        isPowerIaU = false;
        isPowerIaV = false;
        isPowerIaW = false;
        isPowerZongY = false;
        isPowerZongW = false;
        isPowerZongS = false;
        isPowerRiPay = false;
        isPowerLeiPay = false;
        isPowerRiMai = false;
        isPowerLeiMai = false;
        isPowerOther1 = false;
        isPowerOther2 = false;
        isBatCan1 = false;
        isBatCan2 = false;
        isBatCan3 = false;
        isBatPower1 = false;
        isBatPower2 = false;
        isBatPower3 = false;
        isBatPower4 = false;
        isBatBMS1 = false;
        isBatBMS2 = false;
        isBatBMS3 = false;
        isBatBMS4 = false;
        isBatBMS5 = false;
        isBatBMS6 = false;
        isBatBMS7 = false;
        isBatBMS8 = false;
        isBatBMS9 = false;
        isBatBMS10 = false;
        isFuZ1 = false;
        isFuZ2 = false;
        isFuZ3 = false;
        isFuZ4 = false;
        isFuZ5 = false;
        isFuZ6 = false;
        re_fenxi_zhiliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_fenxi_jiaoliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_fenxi_power.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        tv_zlfx.setTextColor(getResources().getColor(R.color.regis_succ));
        tv_jlfx.setTextColor(getResources().getColor(R.color.regis_succ));
        tv_dlfx.setTextColor(getResources().getColor(R.color.regis_succ));
        re_jiao_iv_r.setSelected(false);
        re_jiao_iv_s.setSelected(false);
        re_jiao_iv_t.setSelected(false);
        re_jiao_ia_r.setSelected(false);
        re_jiao_ia_s.setSelected(false);
        re_jiao_ia_t.setSelected(false);
        re_jiao_pin_R.setSelected(false);
        re_gongyin.setSelected(false);
        re_igbt_wen.setSelected(false);
        re_zong_gonglv.setSelected(false);
        re_day_power.setSelected(false);
        re_lei_power.setSelected(false);
        reDispersionRate.setSelected(false);
        re_power_jiao_iv_u.setSelected(false);
        re_power_jiao_iv_v.setSelected(false);
        re_power_jiao_iv_w.setSelected(false);
        re_power_jiao_ia_u.setSelected(false);
        re_power_jiao_ia_v.setSelected(false);
        re_power_jiao_ia_w.setSelected(false);
        re_power_zong_you.setSelected(false);
        re_power_zong_wu.setSelected(false);
        re_power_zong_shi.setSelected(false);
        re_ri_pay.setSelected(false);
        re_lei_pay.setSelected(false);
        re_ri_mai.setSelected(false);
        re_lei_mai.setSelected(false);
        re_power_other1.setSelected(false);
        re_power_other2.setSelected(false);
        re_bat_can1.setSelected(false);
        re_bat_can2.setSelected(false);
        re_bat_can3.setSelected(false);
        re_ri_chong.setSelected(false);
        re_lei_chong.setSelected(false);
        re_ri_fang.setSelected(false);
        re_lei_fang.setSelected(false);
        re_bms1.setSelected(false);
        re_bms2.setSelected(false);
        re_bms3.setSelected(false);
        re_bms4.setSelected(false);
        re_bms5.setSelected(false);
        re_bms6.setSelected(false);
        re_bms9.setSelected(false);
        re_bms10.setSelected(false);
        re_fuzai1.setSelected(false);
        re_fuzai2.setSelected(false);
        re_fuzai3.setSelected(false);
        re_fuzai4.setSelected(false);
        re_fuzai5.setSelected(false);
        re_fuzai6.setSelected(false);
    }

    private void recommendJL() {//清除交流光伏分项
        // Acts only if one of the three analysis modes is on. All three buttons then return to the
        // unselected look, and all six analysis flags, including the Fan variants, are cleared.
        if (isFenXiJL || isFenXiZL || isFenXiPower) {
            re_fenxi_jiaoliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
            tv_jlfx.setTextColor(getResources().getColor(R.color.yzm_text));
            re_fenxi_zhiliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
            tv_zlfx.setTextColor(getResources().getColor(R.color.yzm_text));
            re_fenxi_power.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
            tv_dlfx.setTextColor(getResources().getColor(R.color.yzm_text));
            isFenXiJL = false;
            isFenXiZL = false;
            isFenXiPower = false;
            isFenXiFanZL = false;
            isFenXiFanPower = false;
            isFenXiFanJL = false;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_inverhori2;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    public void sendTime(String timedata, List<InverLineShow> list, float x, float y, String unit) {
        // isDian gates the popup so that one marker callback shows at most one popup. It is
        // cleared on every call, even when no popup was shown, so later callbacks do nothing until
        // it is set again.
        if (isDian) {
            View popupView = LayoutInflater.from(InverHoriActivity2.this).inflate(R.layout.layout_dialog_markerview, null);
            handleListView(popupView, timedata, list, unit);
            // The position comes from the chartX and chartY fields, not from the x and y arguments
            // of this callback.
            int[] pxs = DensityUtil.calculatePopWindowPos(chart1, popupView, chartX, chartY);
            int[] location = new int[2];
            chart1.getLocationOnScreen(location);
            // An open popup is dismissed before the new one is built, so only one marker popup is
            // on screen at a time.
            if (mCustomPopWindow != null) {
                mCustomPopWindow.dissmiss();
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(popupView)
                        .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(false)
                        .enableAnywhereTouchableDissmiss(true)
                        .create()
                        .showAtLocation(chart1, Gravity.TOP | Gravity.START, pxs[0], pxs[1]);
            } else {
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(popupView)
                        .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(false)
                        .enableAnywhereTouchableDissmiss(true)
                        .create()
                        .showAtLocation(chart1, Gravity.TOP | Gravity.START, pxs[0], pxs[1]);
            }
        }
        isDian = false;
    }

    //处理ListView
    private void handleListView(View view, String timedata, List<InverLineShow> list, String unit) {
        // Fills the popup with the time text and with a list adapter over the marker entries,
        // shown in the given unit.
        TextView mtime = (TextView) view.findViewById(R.id.tv_time);
        NoScrollListView listView = (NoScrollListView) view.findViewById(R.id.listview);
        mtime.setText(timedata);
        InverMarkShowAdapter adapter = new InverMarkShowAdapter(list, this, pacUtil, unit,tempUtil);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
