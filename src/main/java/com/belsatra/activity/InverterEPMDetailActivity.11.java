package com.belsatra.activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.belsatra.mvp.model.InverLineShow;
import com.belsatra.mvp.model.TagSelectBean;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CustomPopWindow;
import com.belsatra.utils.DensityUtil;
import com.belsatra.utils.MyInverMarkerView;
import com.belsatra.utils.NoScrollListView;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import java.util.List;

/**
 * Detail screen whose chart taps arrive through sendTime, which shows the values at the tapped
 * time in a popup.
 */
public class InverterEPMDetailActivity extends BaseActivity implements MyInverMarkerView.MarkTimeLister{
    @Bind(R.id.reDispersionRate)
    RelativeLayout reDispersionRate;
    private List<String> kindlist;
    List<TagSelectBean> ivlist;
    List<TagSelectBean> ialist;
    List<TagSelectBean> dclist;
    GirdAdapter girdIvAdapter;
    GirdIaAdapter girdIAAdapter;
    GirdDcAdapter girdDcAdapter;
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
    @Bind(R.id.re_gongyin)
    RelativeLayout re_gongyin;
    @Bind(R.id.re_igbt_wen)
    RelativeLayout re_igbt_wen;
    @Bind(R.id.re_day_power)
    RelativeLayout re_day_power;
    @Bind(R.id.re_lei_power)
    RelativeLayout re_lei_power;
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
    @Bind(R.id.re_lei_pay)
    RelativeLayout re_lei_pay;
    @Bind(R.id.re_lei_mai)
    RelativeLayout re_lei_mai;
    @Bind(R.id.re_power_other1)
    RelativeLayout re_power_other1;
    @Bind(R.id.re_power_other2)
    RelativeLayout re_power_other2;
    @Bind(R.id.re_bat_can1)
    RelativeLayout re_bat_can1;
    @Bind(R.id.re_bat_can2)
    RelativeLayout re_bat_can2;
    @Bind(R.id.re_bat_can3)
    RelativeLayout re_bat_can3;
    @Bind(R.id.re_lei_chong)
    RelativeLayout re_lei_chong;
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
    @Bind(R.id.re_bms7)
    RelativeLayout re_bms7;
    @Bind(R.id.re_bms8)
    RelativeLayout re_bms8;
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
    @Bind(R.id.re_fenxi_zhiliu)
    RelativeLayout re_fenxi_zhiliu;
    @Bind(R.id.re_fenxi_jiaoliu)
    RelativeLayout re_fenxi_jiaoliu;
    @Bind(R.id.re_fenxi_power)
    RelativeLayout re_fenxi_power;
    private boolean isJiaoPin=false;

    /**
     * Clears every selection: flags, grid items, the kind list, count labels, row backgrounds and
     * text colours all go back to the unselected state.
     */
    private void delAll() {
        isZongPower=false;
        isDayPower=false;
        isLeiPower=false;

        isYinSu=false;
        isInverWen=false;
        isJiaoPin=false;
        isDispersionRate=false;
        isJiaoIaR = false;
        isJiaoIaS = false;
        isJiaoIaT = false;
        isJiaoIvR = false;
        isJiaoIvS = false;
        isJiaoIvT = false;
        // Only the first luNum entries are cleared, so ivlist, ialist and dclist must each hold at
        // least luNum items or get() throws. Entries past luNum keep their selection.
        for (int i=0;i<luNum;i++){
            ivlist.get(i).setSelect(false);
            ialist.get(i).setSelect(false);
            dclist.get(i).setSelect(false);
        }
        // The grids only redraw the cleared items after these notifications.
        girdIvAdapter.notifyDataSetChanged();
        girdIAAdapter.notifyDataSetChanged();
        girdDcAdapter.notifyDataSetChanged();
        isHaveIv = false;
        isHaveIa = false;
        isHaveDc = false;

        // kindlist can still be null if nothing has been selected yet, so it is only cleared when
        // it exists.
        if (kindlist!=null){
            kindlist.clear();
        }
        // The count text is reset before the label is hidden, so it shows the default text when it
        // is made visible again.
        tvPvNum.setText(R.string.skid_msg13);
        tvPvNum.setVisibility(View.GONE);

        isPowerIvU=false;
        isPowerIvV=false;
        isPowerIvW=false;
        isPowerIaU=false;
        isPowerIaV=false;
        isPowerIaW=false;
        isPowerZongY=false;
        isPowerZongW=false;
        isPowerZongS=false;
        isPowerRiPay=false;
        isPowerLeiPay=false;
        isPowerRiMai=false;
        isPowerLeiMai=false;
        isPowerOther1=false;
        isPowerOther2=false;
        tvPowerCount.setVisibility(View.GONE);

        isBatCan1=false;
        isBatCan2=false;
        isBatCan3=false;
        isBatPower1=false;
        isBatPower2=false;
        isBatPower3=false;
        isBatPower4=false;
        isBatBMS1=false;
        isBatBMS2=false;
        isBatBMS3=false;
        isBatBMS4=false;
        isBatBMS5=false;
        isBatBMS6=false;
        isBatBMS7=false;
        isBatBMS8=false;
        isBatBMS9=false;
        isBatBMS10=false;
        tvBatteryCount.setVisibility(View.GONE);

        isFuZ1=false;
        isFuZ2=false;
        isFuZ3=false;
        isFuZ4=false;
        isFuZ5=false;
        isFuZ6=false;
        tvFuzaiCount.setVisibility(View.GONE);

        // Rows are reset five at a time to match the helper's fixed arity. re_igbt_wen fills the
        // fifth slot twice here, which only sets the same background again.
        initBack(re_jiao_iv_r,re_jiao_iv_s,re_jiao_iv_t,re_jiao_ia_r,re_jiao_ia_s);
        initBack(re_jiao_ia_t,re_jiao_pin_R,re_gongyin,re_igbt_wen,re_igbt_wen);
        initBack(re_zong_gonglv,re_day_power,re_lei_power,re_power_jiao_iv_u,re_power_jiao_iv_v);
        initBack(re_power_jiao_iv_w,re_power_jiao_ia_u,re_power_jiao_ia_v,re_power_jiao_ia_w,re_power_zong_you);
        initBack(re_power_zong_wu,re_power_zong_shi,re_ri_pay,re_lei_pay,re_ri_mai);
        initBack(re_lei_mai,re_power_other1,re_power_other2,re_bat_can1,re_bat_can2);
        initBack(re_bat_can3,re_ri_chong,re_lei_chong,re_ri_fang,re_lei_fang);
        initBack(re_bms1,re_bms2,re_bms3,re_bms4,re_bms5);
        initBack(re_bms6,re_bms7,re_bms8,re_bms9,re_bms10);
        initBack(re_fuzai1,re_fuzai2,re_fuzai3,re_fuzai4,re_fuzai5);
        // These rows are left over after the groups of five, so they are reset one by one.
        re_fuzai6.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_fenxi_zhiliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_fenxi_jiaoliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_fenxi_power.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        reDispersionRate.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));

        initBackColor(tvJiao1,tvJiao2,tvJiao3,tvJiao4,tvJiao5);
        initBackColor(tvJiao6,tvJiao7,tvJiao8,tvJiao9,tvJiao10);
        initBackColor(tvJiao11,tvJiao12,tvOther1,tvOther2,tvOther3);

        initBackColor(tvOther5,tvOther6,tvOther7,tvOther8,tvOther9);
        initBackColor(tvOther10,tvOther11,tvOther12,tvPowerJiao1,tvPowerJiao2);
        initBackColor(tvPowerJiao3,tvPowerJiao4,tvPowerJiao5,tvPowerJiao6,tvPowerJiao7);
        initBackColor(tvPowerJiao8,tvPowerJiao9,tvPowerJiao10,tvPowerJiao11,tvPowerJiao12);
        initBackColor(tvPin1,tvPin2,tvPin3,tvPin4,tvPin5);
        initBackColor(tvPin6,tvDian1,tvDian2,tvDian3,tvDian4);
        initBackColor(tvDian5,tvDian6,tvDian7,tvDian8,tvPowerOther1);
        initBackColor(tvPowerOther3,tvPowerOther4,tvCan1,tvCan2,tvCan3);
        initBackColor(tvCan4,tvCan5,tvCan6,tvBat1,tvBat2);
        initBackColor(tvBat3,tvBat4,tvBat5,tvBat6,tvBat7);
        initBackColor(tvBat8,tvBms1,tvBms2,tvBms3,tvBms4);
        initBackColor(tvBms5,tvBms6,tvBms7,tvBms8,tvBms9);
        initBackColor(tvBms10,tvBms11,tvBms12,tvBms13,tvBms14);
        initBackColor(tvBms15,tvBms16,tvBms17,tvBms18,tvBms19);
        initBackColor(tvBms20,tvFz1,tvFz2,tvFz3,tvFz4);
        initBackColor(tvFz5,tvFz6,tvFz7,tvFz8,tvFz9);
        initBackColor(tvFz10,tvFz11,tvFz12,tv_zlfx,tv_jlfx);
        // Labels left over after the groups of five get the unselected colour one by one.
        tv_dlfx.setTextColor(getResources().getColor(R.color.regis_succ));
        tvRate1.setTextColor(getResources().getColor(R.color.regis_succ));
        tvRate2.setTextColor(getResources().getColor(R.color.regis_succ));
    }

    /**
     * Gives five rows the unselected background. The parameter names come from the first call, but
     * any five non-null layouts work.
     */
    private void initBack(RelativeLayout re_jiao_iv_r, RelativeLayout re_jiao_iv_s, RelativeLayout re_jiao_iv_t, RelativeLayout re_jiao_ia_r, RelativeLayout re_jiao_ia_s) {
        re_jiao_iv_r.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_jiao_iv_s.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_jiao_iv_t.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_jiao_ia_r.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_jiao_ia_s.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
    }
    /**
     * Gives five labels the unselected text colour. As with initBack, the names do not limit which
     * views are passed, and none may be null.
     */
    private void initBackColor(TextView re_jiao_iv_r, TextView re_jiao_iv_s, TextView re_jiao_iv_t, TextView re_jiao_ia_r, TextView re_jiao_ia_s) {
        re_jiao_iv_r.setTextColor(getResources().getColor(R.color.regis_succ));
        re_jiao_iv_s.setTextColor(getResources().getColor(R.color.regis_succ));
        re_jiao_iv_t.setTextColor(getResources().getColor(R.color.regis_succ));
        re_jiao_ia_r.setTextColor(getResources().getColor(R.color.regis_succ));
        re_jiao_ia_s.setTextColor(getResources().getColor(R.color.regis_succ));
    }
    @Override
    public void sendTime(String t, List<InverLineShow> inverterysLists, float x, float y, String tn) {
        if (isDian) {
            View markView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_markerview, null);
            handleListView(markView,t,inverterysLists,tn);
            // The position comes from the chartX/chartY fields, not the x/y arguments.
            int[] location=DensityUtil.calculatePopWindowPos(chart1,markView,chartX,chartY);
            int[] lo=new int[2];
            chart1.getLocationOnScreen(lo);
            // Any popup still open is dismissed first, so only one marker popup is on screen at a
            // time.
            if (mCustomPopWindow2!=null){
                mCustomPopWindow2.dissmiss();
                // -2 is WRAP_CONTENT for width and height. TOP|START makes location an offset from
                // the top-left corner.
                mCustomPopWindow2 = new CustomPopWindow.PopupWindowBuilder(this).setView(markView).size(-2, -2)
                        .enableBackgroundDark(false).enableAnywhereTouchableDissmiss(true).create().showAtLocation(chart1, Gravity.TOP | Gravity.START, location[0], location[1]);
            }else {
                mCustomPopWindow2 = new CustomPopWindow.PopupWindowBuilder(this).setView(markView).size(-2, -2)
                        .enableBackgroundDark(false).enableAnywhereTouchableDissmiss(true).create().showAtLocation(chart1, Gravity.TOP | Gravity.START, location[0],location[1]);
            }
        }
        isDian=false;
    }
    /**
     * Fills the marker layout with the tapped time and the series values. A new adapter is created
     * on each tap, using the current pacUtil and temperature unit.
     */
    private void handleListView(View view,String time, List<InverLineShow> inverterysLists,String tn){
        TextView tvTime=(TextView) view.findViewById(R.id.tv_time);
        NoScrollListView listShow=(NoScrollListView) view.findViewById(R.id.listview);
        tvTime.setText(time);
        InverMarkShowAdapter inverMarkShowAdapter= new InverMarkShowAdapter(inverterysLists,this, pacUtil,tn,inverterTemperatureUnit);
        listShow.setAdapter(inverMarkShowAdapter);
        inverMarkShowAdapter.notifyDataSetChanged();
    }

    /**
     * Loads the current user's permission for staID. Failures and non-zero codes are only shown as
     * a toast.
     */
    private void requestUserPermiss() {
        HttpRequests.SingletonHolder.getHttpRequests().requestStationUserQuan(new BaseSubscriber<ApiRequest<String>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<String> response) {
                // Code "0" marks success. An empty payload leaves the previous userPermiss
                // unchanged instead of clearing it.
                if ("0".equals(response.getCode())) {
                    if (!StringUtil.isEmpty(response.getData())){
                        userPermiss=response.getData();
                    }
                } else {
                    ToastUtil.showToast(response.getMsg());
                }
            }
        },staID);
    }

    /**
     * This screen supplies no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_inverter_epm_detail;
    }
}
