/*
 * Shows grid meter readings for one inverter in two chained requests. initView takes the inverter
 * id and a mode from the launching Intent. initData calls data(), which fetches the inverter
 * detail and fills the net power figure, its direction label and the energy totals, and may
 * collapse the layout to one phase. If that response carries a meter id, it then calls ammeterData
 * to fill the per-phase grid and the summary values. The fields ammterId and isOneShow carry state
 * from the first response into the second.
 */
package com.belsatra.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.InverterDetail;
import com.belsatra.mvp.model.PowerBean;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;

public class EPMPowerActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.img_more)
    ImageView img_more;


    /**
     * Label and colour come from the sign of getPsumCal in data(): positive gives inver_epm52 in
     * green, and zero, negative or null gives inver_epm53 in red.
     */
    @Bind(R.id.tv_power_type)
    TextView tvPowerType;
    @Bind(R.id.tv_zong_power)
    TextView tvZongPower;
    @Bind(R.id.tv_day_pay)
    TextView tvDayPay;
    @Bind(R.id.tv_day_sell)
    TextView tvDaySell;
    @Bind(R.id.tv_month_pay)
    TextView tvMonthPay;
    @Bind(R.id.tv_month_sell)
    TextView tvMonthSell;
    @Bind(R.id.tv_year_pay)
    TextView tvYearPay;
    @Bind(R.id.tv_year_sell)
    TextView tvYearSell;
    @Bind(R.id.tv_lei_pay)
    TextView tvLeiPay;
    @Bind(R.id.tv_lei_sell)
    TextView tvLeiSell;

    /**
     * The rows below form a grid: the U, V and W suffixes are phase columns and Zong is the total
     * column. hideVW hides every V, W and Zong cell, and ammeterData fills them.
     */
    @Bind(R.id.tv_iv_u)
    TextView tvIvU;
    @Bind(R.id.tv_iv_v)
    TextView  tvIvV;
    @Bind(R.id.tv_iv_w)
    TextView tvIvW;
    @Bind(R.id.tv_iv_zong)
    TextView tvIvZong;
    @Bind(R.id.tv_ia_u)
    TextView tvIaU;
    @Bind(R.id.tv_ia_v)
    TextView  tvIaV;
    @Bind(R.id.tv_ia_w)
    TextView tvIaW;
    @Bind(R.id.tv_ia_zong)
    TextView tvIaZong;
    @Bind(R.id.tv_yg_u)
    TextView tvYgU;
    @Bind(R.id.tv_yg_v)
    TextView  tvYgV;
    @Bind(R.id.tv_yg_w)
    TextView tvYgW;
    @Bind(R.id.tv_yg_zong)
    TextView tvYgZong;
    @Bind(R.id.tv_wg_u)
    TextView tvWgU;
    @Bind(R.id.tv_wg_v)
    TextView  tvWgV;
    @Bind(R.id.tv_wg_w)
    TextView tvWgW;
    @Bind(R.id.tv_wg_zong)
    TextView tvWgZong;
    @Bind(R.id.tv_sz_u)
    TextView tvSzU;
    @Bind(R.id.tv_sz_v)
    TextView  tvSzV;
    @Bind(R.id.tv_sz_w)
    TextView tvSzW;
    @Bind(R.id.tv_sz_zong)
    TextView tvSzZong;
    @Bind(R.id.tv_yinshu)
    TextView tvYinShu;
    @Bind(R.id.tvPin)
    TextView tvPin;


    /**
     * Spacer at the top of the layout; initView resizes it to the status bar height.
     */
    @Bind(R.id.view_title)
    View view_title;
    /**
     * Column headers for the V, W and total columns, hidden together with their cells by hideVW.
     */
    @Bind(R.id.tvV)
    TextView tvV;
    @Bind(R.id.tvW)
    TextView tvW;
    @Bind(R.id.tvZong)
    TextView tvZong;


    /**
     * Taken from the inverter detail response and used as the key for the meter request; stays
     * null until that response arrives.
     */
    String ammterId ;
    String inverId;
    /**
     * Filled from the "mode" extra. Value 2 skips the energy totals and the single-phase check in
     * data().
     */
    private Integer inverterMeterModel;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_epm_power;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; both requests go straight through the HttpRequests singleton.
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        //全屏
        LayoutUtil.fullScreen(this);
        // Full width and exactly one status bar high, so the title content starts below the status
        // bar area.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(linearParams);
        tv_title.setText(R.string.inver_epm2);
        inverId  = getIntent().getStringExtra("inverId");
        // Defaults to 0 when the extra is absent, which takes the normal path in data().
        inverterMeterModel = getIntent().getIntExtra("mode",0);
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the request chain; ammeterData is only reached from inside the response of
        // data().
        data();
    }

    @Override
    public void initListener() {
        super.initListener();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * 逆变器详情
     */
    private void data() {
        // The request is sent with the app token and inverId; the subscriber is bound to this
        // activity.
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterDetail(new BaseSubscriber<ApiRequest<InverterDetail>>(this) {

            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showCustomizeToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<InverterDetail> request)  {
                // Both a success code and a non-null body are required; anything else shows the
                // server message as a toast.
                if (Constants.Http.HTTP_SUCCESS.equals(request.getCode()) && request.getData()!= null) {
                    InverterDetail data = request.getData();
                    ammterId = data.getAmmeterId();
                    if (data.getPsumCal() != null)
                        tvZongPower.setText(Math.abs(data.getPsumCal())+data.getPsumStr());
                    // A null psumCal leaves tvZongPower unchanged but still sets the red
                    // inver_epm53 label, the same as zero.
                    if (data.getPsumCal() != null && data.getPsumCal() >0){
                        tvPowerType.setText(R.string.inver_epm52);
                        tvPowerType.setTextColor(getResources().getColor(R.color.color_387C46));
                    }else {
                        tvPowerType.setText(R.string.inver_epm53);
                        tvPowerType.setTextColor(getResources().getColor(R.color.color_D50000));
                    }
                    // With mode 2 the energy fields keep their layout defaults, and the layout is
                    // never reduced to one phase.
                    if(inverterMeterModel != null && inverterMeterModel != 2){
                        if (data.getGridPurchasedTodayEnergy() != null)
                            tvDayPay.setText(data.getGridPurchasedTodayEnergy()+data.getGridPurchasedTodayEnergyStr());
                        if (data.getGridSellTodayEnergy() != null)
                            tvDaySell.setText(data.getGridSellTodayEnergy()+data.getGridSellTodayEnergyStr());
                        if (data.getGridPurchasedMonthEnergy() != null)
                            tvMonthPay.setText(data.getGridPurchasedMonthEnergy()+data.getGridPurchasedMonthEnergyStr());
                        if (data.getGridSellMonthEnergy() != null)
                            tvMonthSell.setText(data.getGridSellMonthEnergy()+data.getGridSellMonthEnergyStr());
                        if (data.getGridPurchasedYearEnergy() != null)
                            tvYearPay.setText(data.getGridPurchasedYearEnergy()+data.getGridPurchasedYearEnergyStr());
                        if (data.getGridSellYearEnergy() != null)
                            tvYearSell.setText(data.getGridSellYearEnergy()+data.getGridSellYearEnergyStr());
                        if (data.getGridPurchasedTotalEnergy() != null)
                            tvLeiPay.setText(data.getGridPurchasedTotalEnergy()+data.getGridPurchasedTotalEnergyStr());
                        if (data.getGridSellTotalEnergy() != null)
                            tvLeiSell.setText(data.getGridSellTotalEnergy()+data.getGridSellTotalEnergyStr());

                        // Only an explicit 0 switches to the single-phase layout; a null or any
                        // other value keeps all three phases.
                        Integer acOutputType=data.getAcOutputType(); 
                        if(acOutputType!=null&&acOutputType==0){
                            hideVW();
                        }
                    }
                    // The meter request starts only after hideVW may have run. This ordering
                    // guarantees isOneShow is already final when the meter response arrives.
                    if (!StringUtil.isEmpty(ammterId)){
                        ammeterData(ammterId);
                    }
                } else ToastUtil.showCustomizeToast(request.getMsg());
            }
        }, MyApp.getToken(), inverId);
    }


    /**
     * Chooses the single-phase branch in ammeterData. It is set only by hideVW and never cleared
     * during the activity's life.
     */
    private boolean isOneShow = false;

    /**
     * 隐藏VW相的参数
     */
    private void hideVW(){
        // Set before the views are hidden, so the meter response knows to fill only the U column.
        isOneShow = true;
        tvV.setVisibility(View.GONE);
        tvW.setVisibility(View.GONE);
        tvZong.setVisibility(View.GONE);
        tvIvV.setVisibility(View.GONE);
        tvIvW.setVisibility(View.GONE);
        tvIvZong.setVisibility(View.GONE);
        tvIaV.setVisibility(View.GONE);
        tvIaW.setVisibility(View.GONE);
        tvIaZong.setVisibility(View.GONE);

        tvYgV.setVisibility(View.GONE);
        tvYgW.setVisibility(View.GONE);
        tvYgZong.setVisibility(View.GONE);

        tvWgV.setVisibility(View.GONE);
        tvWgW.setVisibility(View.GONE);
        tvWgZong.setVisibility(View.GONE);

        tvSzV.setVisibility(View.GONE);
        tvSzW.setVisibility(View.GONE);
        tvSzZong.setVisibility(View.GONE);

    }


    /**
     * 电表信息
     */
    private void ammeterData(String meterId) {
        // Only meterId is passed here, unlike the inverter request, which also sends the token.
        HttpRequests.SingletonHolder.getHttpRequests().requestAmmeterDetail(new BaseSubscriber<ApiRequest<PowerBean>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                // Failures here use showToast, while the inverter request uses showCustomizeToast.
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<PowerBean> request) {
                if (Constants.Http.HTTP_SUCCESS.equals(request.getCode()) && request.getData() != null) {
                    // Single-phase branch: fills only the U column, with each unit attached
                    // directly to its value.
                    if(isOneShow){
                        if (request.getData().getuA() != null)
                            tvIvU.setText(request.getData().getuA()+request.getData().getuAStr());
                        if (request.getData().getiA() != null)
                            tvIaU.setText(request.getData().getiA()+request.getData().getiAStr());
                        if (request.getData().getpA() != null)
                            tvYgU.setText(request.getData().getpA()+request.getData().getpAStr());
                        if (request.getData().getaReactivePower() != null)
                            tvWgU.setText(request.getData().getaReactivePower()+request.getData().getaReactivePowerStr());
                        if (request.getData().getaLookedPower() != null)
                            tvSzU.setText(request.getData().getaLookedPower()+request.getData().getaLookedPowerStr());
                    }else{
                        if (request.getData().getuA() != null)
                            tvIvU.setText(request.getData().getuA()+request.getData().getuAStr());
                        if (request.getData().getiA() != null)
                            tvIaU.setText(request.getData().getiA()+request.getData().getiAStr());
                        if (request.getData().getpA() != null)
                            tvYgU.setText(request.getData().getpA()+request.getData().getpAStr());
                        if (request.getData().getaReactivePower() != null)
                            tvWgU.setText(request.getData().getaReactivePower()+"\n"+request.getData().getaReactivePowerStr());
                        if (request.getData().getaLookedPower() != null)
                            tvSzU.setText(request.getData().getaLookedPower()+"\n"+request.getData().getaLookedPowerStr());

                        // Fills the V column from the B readings (uB, iB, pB and the B reactive
                        // and apparent power).
                        if (request.getData().getuB() != null)
                            tvIvV.setText(request.getData().getuB()+request.getData().getuBStr());
                        if (request.getData().getiB()!= null)
                            tvIaV.setText(request.getData().getiB()+request.getData().getiBStr());
                        if (request.getData().getpB() != null)
                            tvYgV.setText(request.getData().getpB()+request.getData().getpBStr());
                        if (request.getData().getbReactivePower() != null)
                            tvWgV.setText(request.getData().getbReactivePower()+"\n"+request.getData().getbReactivePowerStr());
                        if (request.getData().getbLookedPower() != null)
                            tvSzV.setText(request.getData().getbLookedPower()+"\n"+request.getData().getbLookedPowerStr());

                        // Fills the W column from the C readings.
                        if (request.getData().getuC() != null)
                            tvIvW.setText(request.getData().getuC()+request.getData().getuCStr());
                        if (request.getData().getiC() != null)
                            tvIaW.setText(request.getData().getiC()+request.getData().getiCStr());
                        if (request.getData().getpC() != null)
                            tvYgW.setText(request.getData().getpC()+request.getData().getpCStr());
                        if (request.getData().getcReactivePower() != null)
                            tvWgW.setText(request.getData().getcReactivePower()+"\n"+request.getData().getcReactivePowerStr());
                        if (request.getData().getcLookedPower() != null)
                            tvSzW.setText(request.getData().getcLookedPower()+"\n"+request.getData().getcLookedPowerStr());

                        // Total column: Psum for active power, plus the totals for reactive and
                        // apparent power. Nothing is written to tvIvZong or tvIaZong.
                        if (request.getData().getPsum() != null)
                            tvYgZong.setText(request.getData().getPsum()+request.getData().getPsumStr());
                        if (request.getData().getTotalReactivePower() != null)
                            tvWgZong.setText(request.getData().getTotalReactivePower()+"\n"+request.getData().getTotalReactivePowerStr());
                        if (request.getData().getTotalViewPower() != null)
                            tvSzZong.setText(request.getData().getTotalViewPower()+"\n"+request.getData().getTotalViewPowerStr());

                    }
                    // Power factor and frequency are filled in both layouts. Frequency gets a
                    // literal "Hz" suffix rather than a unit string from the response.
                    if (request.getData().getAveragePowerFactor()!= null)
                        tvYinShu.setText(String.valueOf(request.getData().getAveragePowerFactor()));
                    if (request.getData().getfAc() != null)
                        tvPin.setText(request.getData().getfAc()+"Hz");

                    
                }else {
                    // A failed meter response is shown as a dialog, while a failed inverter
                    // response is shown as a toast.
                    DialogUtils.dialogToast(EPMPowerActivity.this,request.getMsg());
                }
            }
        }, meterId);
    }
}
