/*
 * Shows one inverter's control screen: a power switch plus rows that open editing screens for grid
 * standard, reactive power, active power, factor, insulation threshold and the reAT row. initView
 * reads the inverter from the intent and asks the server for its status to set the switch.
 * onResume fetches the current setting values, and toggling the switch sends a command through
 * PassCommand. The fields oldTime and isFirst tie these together: oldTime enforces a five second
 * gap between switch commands, and isFirst tells the switch listener to ignore a change made by
 * code. While the switch shows unchecked, the setting rows are disabled and greyed.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.InverGB;
import com.belsatra.mvp.model.InverterDetail;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.SwitchButton;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UserManagerUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Needs no presenter, because every request goes straight through the HttpRequests singleton with
 * BaseSubscriber callbacks bound to this activity.
 */
public class InverControlActivity extends BaseActivity {
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.switchButton)
    SwitchButton switchButton;
    @Bind(R.id.lnContent)
    LinearLayout lnContent;
    @Bind(R.id.reGJBZ)
    RelativeLayout reGJBZ;
    @Bind(R.id.tvGJBZ)
    TextView tvGJBZ;
    @Bind(R.id.reReactivePower)
    RelativeLayout reReactivePower;
    @Bind(R.id.tvReactivePower)
    TextView tvReactivePower;
    @Bind(R.id.reActivePower)
    RelativeLayout reActivePower;
    @Bind(R.id.tvActivePower)
    TextView tvActivePower;
    @Bind(R.id.reFactor)
    RelativeLayout reFactor;
    @Bind(R.id.tvFactor)
    TextView tvFactor;
    @Bind(R.id.reInsulationThreshold)
    RelativeLayout reInsulationThreshold;
    @Bind(R.id.tvInsulationThreshold)
    TextView tvInsulationThreshold;
    @Bind(R.id.reAT)
    RelativeLayout reAT;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.tv6)
    TextView tv6;
    @Bind(R.id.tvShow)
    TextView tvShow;

    /**
     * collsn and inverId come from the launching intent and are sent with the status request.
     * staId is filled from the station name in the detail response and stays null until that
     * response arrives, so a row tapped earlier passes a null staid extra.
     */
    private String rs485, collsn,inverId,productModel,staId;
    /**
     * Time in milliseconds of the last command reply or rejected toggle. It starts at 0, so the
     * first toggle always passes the five second check.
     */
    private long oldTime;
    /**
     * When true, the next switch callback is treated as caused by code and skipped, and the flag
     * is then cleared.
     */
    private  boolean isFirst=true;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_invercontrol;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(InverControlActivity.this);
        // The title spacer view is resized to the status bar height, so the content sits below the
        // status bar area once the screen is made full screen.
        LinearLayout.LayoutParams linearParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(InverControlActivity.this));
        view_title.setLayoutParams(linearParams1);
        tv_title.setText(getResources().getString(R.string.inver_msg2));
        tv_title_right.setVisibility(View.INVISIBLE);
        // Missing extras come back as null. A null inverId is then sent with every request and
        // passed on to the child screens.
        rs485 = getIntent().getStringExtra("rs485");
        collsn = getIntent().getStringExtra("collsn");
        inverId = getIntent().getStringExtra("inverid");
        productModel = getIntent().getStringExtra("productModel");
        // The reAT row is shown only for users who pass this check; otherwise it keeps its layout
        // visibility.
        if (UserManagerUtils.checkInverNoPassManager())
            reAT.setVisibility(View.VISIBLE);
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterStatus(new BaseSubscriber<ApiRequest<String>>(InverControlActivity.this) {
            @Override
            public void errorDispose(ApiException ex) {
                ToastUtil.showToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<String> result) {
                // The status reply is a single string. Only the exact value "4100" leads to the
                // unchecked state; any other value, including null, takes the checked branch.
                if ("4100".equals(result.getData())) {
                    switchButton.setChecked(false);
                    // With isFirst false, the next user toggle is handled at once. The else branch
                    // sets it true, so the next callback there is skipped.
                    isFirst=false;
                    clearALLFous();
                    tvShow.setText(R.string.alarm_noti_msg8);
                } else {
                    switchButton.setChecked(true);
                    isFirst=true;
                    ShowAllFous();
                    tvShow.setText(R.string.alarm_noti_msg7);
                }
            }
        }, collsn, inverId);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so values changed in InverControlSetValueActivity
        // or InverControlShowListActvity appear when the user comes back.
        requestInfo();
    }

    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // A code-driven change consumes the flag and does nothing else, so setting the
                // switch from a response or a revert does not by itself send a command.
                if (isFirst)
                    isFirst=false;
                else {
                    // Checked maps to command "1" and unchecked to "2". PassCommand puts the
                    // switch back itself if the inverter rejects the command.
                    if (checkFiveSeconds()){
                        if (isChecked)
                            PassCommand("1");
                        else
                            PassCommand("2");
                    }else{
                        // A toggle inside the five second window restarts the window and, after
                        // 500 ms, puts the switch back. Example: a command reply at 10,000 ms and
                        // a toggle at 13,000 ms give a 3,000 ms gap, so the toggle is undone,
                        // oldTime becomes 13,000, and the next accepted toggle is possible from
                        // 18,000 ms.
                        oldTime = System.currentTimeMillis();
                        if (isChecked) {
                            // Handler() binds to the looper of the thread running this listener,
                            // so the revert runs on that same thread. isFirst is set after
                            // setChecked so that the next switch callback is skipped.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    switchButton.setChecked(false);
                                    isFirst=true;
                                }
                            }, 500);
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    switchButton.setChecked(true);
                                    isFirst=true;
                                }
                            }, 500);
                        }
                    }
                }
            }
        });
        reGJBZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list screen receives the inverter under the extra key "inverId" with type
                // "1", while the value screens below read it from "id".
                Intent intent = new Intent(InverControlActivity.this, InverControlShowListActvity.class);
                intent.putExtra("productModel", productModel);
                intent.putExtra("inverId", inverId);
                intent.putExtra("type", "1");
                intent.putExtra("staid",staId);
                startActivity(intent);
            }
        });
        reReactivePower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types "2" to "6" each tell InverControlSetValueActivity which row launched it,
                // one type per row in the order the listeners appear here.
                Intent intent = new Intent(InverControlActivity.this, InverControlSetValueActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("id", inverId);
                intent.putExtra("staid",staId);
                startActivity(intent);
            }
        });
        reActivePower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InverControlActivity.this, InverControlSetValueActivity.class);
                intent.putExtra("type", "3");
                intent.putExtra("id", inverId);
                intent.putExtra("staid",staId);
                startActivity(intent);
            }
        });
        reFactor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InverControlActivity.this, InverControlSetValueActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("id", inverId);
                intent.putExtra("staid",staId);
                startActivity(intent);
            }
        });
        reInsulationThreshold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InverControlActivity.this, InverControlSetValueActivity.class);
                intent.putExtra("type", "5");
                intent.putExtra("id", inverId);
                intent.putExtra("staid",staId);
                startActivity(intent);
            }
        });
        reAT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InverControlActivity.this, InverControlSetValueActivity.class);
                intent.putExtra("type", "6");
                intent.putExtra("id", inverId);
                intent.putExtra("staid",staId);
                startActivity(intent);
            }
        });
    }

    //距上次操作是否已超过5秒，未超过则提示
    private boolean checkFiveSeconds() {
        // Only reads oldTime; callers update it. The gap is compared in milliseconds, so a gap of
        // exactly 5,000 ms counts as elapsed.
        if (System.currentTimeMillis() - oldTime < 5 * 1000) {
            ToastUtil.showCustomizeToast(getString(R.string.inver_con27));
            return false;
        }
        return true;
    }
    /**
     * Disabling the rows stops their click listeners from opening the editing screens. The reAT
     * row is disabled too, even when it is hidden. Labels and values all take the forget_pass
     * colour.
     */
    private void clearALLFous() {
        reGJBZ.setEnabled(false);
        reReactivePower.setEnabled(false);
        reActivePower.setEnabled(false);
        reFactor.setEnabled(false);
        reInsulationThreshold.setEnabled(false);
        reAT.setEnabled(false);
        tv1.setTextColor(getResources().getColor(R.color.forget_pass));
        tv2.setTextColor(getResources().getColor(R.color.forget_pass));
        tv3.setTextColor(getResources().getColor(R.color.forget_pass));
        tv4.setTextColor(getResources().getColor(R.color.forget_pass));
        tv5.setTextColor(getResources().getColor(R.color.forget_pass));
        tv6.setTextColor(getResources().getColor(R.color.forget_pass));

        tvGJBZ.setTextColor(getResources().getColor(R.color.forget_pass));
        tvReactivePower.setTextColor(getResources().getColor(R.color.forget_pass));
        tvActivePower.setTextColor(getResources().getColor(R.color.forget_pass));
        tvFactor.setTextColor(getResources().getColor(R.color.forget_pass));
        tvInsulationThreshold.setTextColor(getResources().getColor(R.color.forget_pass));
    }

    /**
     * Reverses clearALLFous: the rows become clickable again, labels tv1 to tv6 take regis_succ
     * and value texts take yzm_text. Labels and values therefore differ here, while they share one
     * colour when disabled.
     */
    private void ShowAllFous() {
        reGJBZ.setEnabled(true);
        reReactivePower.setEnabled(true);
        reActivePower.setEnabled(true);
        reFactor.setEnabled(true);
        reInsulationThreshold.setEnabled(true);
        reAT.setEnabled(true);
        tv1.setTextColor(getResources().getColor(R.color.regis_succ));
        tv2.setTextColor(getResources().getColor(R.color.regis_succ));
        tv3.setTextColor(getResources().getColor(R.color.regis_succ));
        tv4.setTextColor(getResources().getColor(R.color.regis_succ));
        tv5.setTextColor(getResources().getColor(R.color.regis_succ));
        tv6.setTextColor(getResources().getColor(R.color.regis_succ));
        tvGJBZ.setTextColor(getResources().getColor(R.color.yzm_text));
        tvReactivePower.setTextColor(getResources().getColor(R.color.yzm_text));
        tvActivePower.setTextColor(getResources().getColor(R.color.yzm_text));
        tvFactor.setTextColor(getResources().getColor(R.color.yzm_text));
        tvInsulationThreshold.setTextColor(getResources().getColor(R.color.yzm_text));
    }
        /*
             *  请求逆变器详细数据 InverControl
         */

    private void requestInfo() {
        // Sends the stored login token and the inverter id. A reply whose code is not HTTP_SUCCESS
        // only shows its message and leaves every field as it was.
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterDetail(new BaseSubscriber<ApiRequest<InverterDetail>>(InverControlActivity.this) {
            @Override
            public void errorDispose(ApiException ex) {
                ToastUtil.showToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<InverterDetail> result) {
                if (Constants.Http.HTTP_SUCCESS.equals(result.getCode())) {

                    if (!StringUtil.isEmpty(result.getData().getStationName())) {
                        staId = result.getData().getStationName();
                    } else {
                        staId = "";
                    }
                    // Meter models 4 and 5 hide the reactive power and insulation threshold rows.
                    // Nothing here shows them again, so they stay hidden for the life of this
                    // screen.
                    if (result.getData().getInverterMeterModel()!=null){
                        int meter = result.getData().getInverterMeterModel();
                        if(meter ==4||meter ==5){
                            reReactivePower.setVisibility(View.GONE);
                            reInsulationThreshold.setVisibility(View.GONE);
                        }
                    }
                    // The grid standard text is set even when null, which empties the field. Each
                    // number below is written only when present, so a null value keeps the text
                    // the field already had, from the layout or an earlier refresh.
                    tvGJBZ.setText(result.getData().getNationalStandardstr());
                    if (result.getData().getpReactiveLimitSet()!=null){
                        tvReactivePower.setText(String.valueOf(result.getData().getpReactiveLimitSet()));
                    }
                    if (result.getData().getpLimitSet()!=null){
                        tvActivePower.setText(String.valueOf(result.getData().getpLimitSet()));
                    }
                    if (result.getData().getpFactorLimitSet()!=null){
                        tvFactor.setText(String.valueOf(result.getData().getpFactorLimitSet()));
                    }
                    if (result.getData().getInsulationResistance()!=null){
                        tvInsulationThreshold.setText(String.valueOf(result.getData().getInsulationResistance()));
                    }

                } else {
                    ToastUtil.showToast(result.getMsg());
                }
            }
        }, MyApp.getToken(), inverId);
    }


    private void PassCommand(final String deviceSwitch) {
        // The command carries the inverter id and the switch value "1" or "2" as a string map.
        Map<String, String> params = new HashMap<>();
        params.put("inverterId", inverId);
        params.put("deviceSwitch", deviceSwitch);
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterAtCommandNew(new BaseSubscriber<ApiRequests<InverGB>>(InverControlActivity.this) {
            @Override
            public void errorDispose(ApiException ex) {
                ToastUtil.showToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<InverGB> result) {
                if (Constants.Http.HTTP_SUCCESS.equals(result.getCode())) {
                    // oldTime is refreshed on every successful reply, whether or not the inverter
                    // accepted the command, which starts a new five second window. A non-success
                    // reply leaves oldTime unchanged.
                    oldTime = System.currentTimeMillis();
                    // The first entry of the reply list decides the outcome. Code 0 updates the
                    // status text and row state to match the requested direction.
                    if (result.getData().get(0).getCode() == 0) {
                        if ("1".equals(deviceSwitch)) {
                            ToastUtil.showCustomizeToast(getString(R.string.inver_con23));
                            tvShow.setText(R.string.alarm_noti_msg7);
                            ShowAllFous();
                        } else {
                            ToastUtil.showCustomizeToast(getString(R.string.inver_con25));
                            tvShow.setText(R.string.alarm_noti_msg8);
                            clearALLFous();
                        }
                    } else {
                        // On rejection the switch is moved back to its previous position, and
                        // isFirst is set so that the next switch callback is skipped.
                        if ("1".equals(deviceSwitch)) {
                            ToastUtil.showCustomizeToast(getString(R.string.inver_con24));
                            switchButton.setChecked(false);
                            isFirst=true;
                        } else {
                            ToastUtil.showCustomizeToast(getString(R.string.inver_con26));
                            switchButton.setChecked(true);
                            isFirst=true;
                        }
                    }
                } else {
                    // With a non-success code, the switch stays where the user put it and only the
                    // message is shown.
                    ToastUtil.showToast(result.getMsg());
                }
            }
        }, params);
    }
}
