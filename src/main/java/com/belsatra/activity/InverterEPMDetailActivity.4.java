package com.belsatra.activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.InverterDetail;
import com.belsatra.mvp.model.PowerBean;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.MyInverMarkerView;
import com.belsatra.utils.TanAlertDialog;
import com.belsatra.utils.ToastUtil;

public class InverterEPMDetailActivity extends BaseActivity implements MyInverMarkerView.MarkTimeLister {
    @Bind(R.id.totalPowerState)
    TextView totalPowerStateView;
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
    @Bind(R.id.ln_inver_alarm)
    LinearLayout ln_inver_alarm;
    @Bind(R.id.tv_inver_alarm)
    TextView tv_inver_alarm;
    @Bind(R.id.img_alarm_jian)
    ImageView img_alarm_jian;
    /**
     * 1 selects the Celsius text in the IGBT dialog, and any other value selects Fahrenheit.
     */
    private int tempType = 1;
    @Bind(R.id.tv_s_p)
    TextView tv_s_p;
    @Bind(R.id.tv_r_p)
    TextView tv_r_p;
    @Bind(R.id.tv_t_p)
    TextView tv_t_p;
    @Bind(R.id.tv_s_i)
    TextView tv_s_i;
    @Bind(R.id.tv_r_i)
    TextView tv_r_i;
    @Bind(R.id.tv_t_i)
    TextView tv_t_i;
    @Bind(R.id.tv_s_v)
    TextView tv_s_v;
    @Bind(R.id.tv_r_v)
    TextView tv_r_v;
    @Bind(R.id.tv_t_v)
    TextView tv_t_v;
    /**
     * Each reading is written only when its value is non-null, so a missing value leaves the
     * view's previous text in place. Phase 1 goes to the r views, phase 2 to s, and phase 3 to t.
     */
    private void ACShowValue(InverterDetail inverterDetail){

        if (inverterDetail.getuAc1()!=null){
            tv_r_v.setText(inverterDetail.getuAc1()+" "+inverterDetail.getuAc1Str());
        }
        if (inverterDetail.getiAc1()!=null){
            tv_r_i.setText(inverterDetail.getiAc1()+" "+inverterDetail.getiAc1Str());
        }
        if (inverterDetail.getuAc2()!=null){
            tv_s_v.setText(inverterDetail.getuAc2()+" "+inverterDetail.getuAc2Str());
        }
        if (inverterDetail.getiAc2()!=null){
            tv_s_i.setText(inverterDetail.getiAc2()+" "+inverterDetail.getiAc2Str());
        }
        if (inverterDetail.getuAc3()!=null){
            tv_t_v.setText(inverterDetail.getuAc3()+" "+inverterDetail.getuAc3Str());
        }
        if (inverterDetail.getiAc3()!=null){
            tv_t_i.setText(inverterDetail.getiAc3()+" "+inverterDetail.getiAc3Str());
        }
        // There is a single frequency, so the same value and unit are shown on all three phase
        // rows.
        if (inverterDetail.getFac()!=null){
            tv_r_p.setText(inverterDetail.getFac()+" "+inverterDetail.getFacStr());
            tv_s_p.setText(inverterDetail.getFac()+" "+inverterDetail.getFacStr());
            tv_t_p.setText(inverterDetail.getFac()+" "+inverterDetail.getFacStr());
        }
    }
    /**
     * Enables the alarm row and switches it to the no-alarm text, colour and icon.
     */
    private void noAlerm(){
        ln_inver_alarm.setEnabled(true);
        tv_inver_alarm.setText(getResources().getString(R.string.inver_noalarm));
        img_alarm_jian.setVisibility(View.VISIBLE);
        tv_inver_alarm.setTextColor(getResources().getColor(R.color.forget_pass));
    }



    private void requestPower(String deviceSn) {
        HttpRequests.SingletonHolder.getHttpRequests().requestAmmeterDetail(new BaseSubscriber<ApiRequest<PowerBean>>(this, false) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<PowerBean> request) {
                // Only code "0" counts as success. Any other code shows the server message and
                // leaves the views unchanged.
                if ("0".equals(request.getCode())){
                    // Only a positive psum selects epm_msg83. Zero or a negative value selects
                    // epm_msg70.
                    if(request.getData().getPsum()>0){
                        totalPowerStateView.setText(R.string.epm_msg83);
                    }else{
                        totalPowerStateView.setText(R.string.epm_msg70);
                    }

                    // The splits below need each formatted string to contain a '.', for example
                    // "12.34" becomes "12" and ".34".
                    String psum = BigDecimalUtils.getFloatFormatStr(request.getData().getPsum(),2);

                    String zpay = BigDecimalUtils.getFloatFormatStr(request.getData().geteTotalReverseActive(),2);

                    String sell = BigDecimalUtils.getFloatFormatStr(request.getData().geteTotalPositiveActive(),2);

                    // Each value is shown as integer part, decimal part (with the point) and unit
                    tvPowerZgl.setText(psum.substring(0,psum.indexOf(".")));
                    tvPowerZgl2.setText(psum.substring(psum.indexOf(".")));
                    tvPowerZgl3.setText(request.getData().getPsumStr());

                    tvPowerZpay.setText(zpay.substring(0,zpay.indexOf(".")));
                    tvPowerZpay2.setText(zpay.substring(zpay.indexOf(".")));
                    tvPowerZpay3.setText(request.getData().geteTotalReverseActiveStr());

                    tvPowerSell.setText(sell.substring(0,sell.indexOf(".")));
                    tvPowerSell2.setText(sell.substring(sell.indexOf(".")));
                    tvPowerSell3.setText(request.getData().geteTotalPositiveActiveStr());


                }else {
                    ToastUtil.showToast(request.getMsg());
                }
            }
        },deviceSn);
    }


    /**
     * Only igbtQueMark is bound, so the id check in onClick always passes here.
     */
    @OnClick(R.id.igbtQueMark)
    public void onClick(View view) {
        if (view.getId() == R.id.igbtQueMark) {
            showIgbtDialog();
        }
    }

    private void showIgbtDialog(){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_igbt_mark,null);
        TextView igbtAttention = (TextView)view.findViewById(R.id.igbtAttention);
        if(tempType==1){
            igbtAttention.setText(R.string.igbt_attention_celsius);
        }else{
            igbtAttention.setText(R.string.igbt_attention_fahrenheit);
        }
        // The custom view is inflated without a parent because the dialog attaches it.
        TanAlertDialog.loginDialog(this, view);
    }

}
