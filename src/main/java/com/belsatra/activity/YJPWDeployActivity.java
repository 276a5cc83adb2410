/*
 * Connects a collector to Wi-Fi and decides from the server whether that worked. It reads the
 * serial and Wi-Fi credentials from the launching Intent, then asks the server for the collector's
 * last online time as a baseline before provisioning starts. When the SDK is ready, it sends the
 * credentials, starts a 60 s countdown and repeats the same server query every 5 s after a 15 s
 * delay. A poll that returns an online time later than the baseline opens the result screen with
 * state "2". If the countdown runs out first, the result screen opens with state "1". The title
 * back button, the back key and re_next each stop provisioning, the timers and the animation, then
 * close the screen.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.airbnb.lottie.LottieAnimationView;
import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.add.IAddDeviceListener;
import com.aliyun.alink.business.devicecenter.api.add.ProvisionStatus;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManage;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl;
import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.core.AppBaseConfig;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.YJPWFinishEvent;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.YJPWDetail;

import java.text.ParseException;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YJPWDeployActivity extends BaseActivity {
    private static final String TAG = "YJPWDeployActivity";
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.re_peizhi)
    RelativeLayout re_peizhi;
    @Bind(R.id.re_next)
    RelativeLayout re_next;
    @Bind(R.id.tv_cancel_peizhi)
    TextView tv_cancel_peizhi;
    @Bind(R.id.ln_sure)
    LinearLayout ln_sure;
    @Bind(R.id.ln_anim)
    LinearLayout ln_anim;
    @Bind(R.id.lottanima)
    LottieAnimationView lottanima;
    //分秒倒计时
    CountDownTimer timer;
    //循环定时器
    private Timer mTimer;
    /**
     * The task that each tick of mTimer runs; timeLoop2 replaces it every time polling starts.
     */
    private TimerTask mTimerTask;
    //延迟时间
    private static final int DELAY = 15000;
    //循环间隔时间
    private static final int PERIOD = 5000;
    /**
     * wifiName, wifiPass and sn come from the Intent in initView and are passed on unchanged to
     * YJPWResultActivity.
     */
    private String wifiName;
    private String wifiPass;
    private String sn;
    /**
     * time1 is the baseline parsed from the server's online time before provisioning, or 0 if the
     * server had none. time2 is the value from the latest poll, and success is time2 > time1.
     */
    private long time1,time2;

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // Makes the title spacer exactly as tall as the status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(params);
        tv_title.setText(R.string.yjpw_msg16);
        tv_title_right.setVisibility(View.GONE);
        // This registration lets onEvent close the screen when a YJPWFinishEvent arrives,
        // including the one CollDataQuery2 posts itself. onDestroy unregisters.
        EventBus.getDefault().register(this);
        sn = this.getIntent().getStringExtra("sn");
        wifiName = this.getIntent().getStringExtra("wifiname");
        wifiPass = this.getIntent().getStringExtra("wifipass");
    }

    @Override
    public void initData() {
        super.initData();
        // Lottie loads this file from the app's assets, and it loops until a close path cancels
        // it.
        lottanima.setAnimation("data.json");
        lottanima.loop(true);
        lottanima.playAnimation();
        // Provisioning is not started directly: CollDataQuery records the baseline time1 first and
        // only then calls addDevice.
        CollDataQuery();
    }

    @Override
    public void initListener() {
        super.initListener();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Teardown runs in this order: stop provisioning, cancel the poll timer and the
               // countdown, stop the animation, finish. Nulling the fields lets onDestroy skip
               // timers that are already cancelled.
               AddDeviceBiz.getInstance().stopAddDevice();
                if (mTimer!=null){
                    mTimer.cancel();
                    mTimer = null;
                }
                if (timer!=null){
                    timer.cancel();
                    timer = null;
                }
                if (lottanima!=null) {
                    lottanima.cancelAnimation();
                }
                finish();
            }
        });
        re_peizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps ln_sure for the animation panel and reruns the initData sequence, so a
                // retry takes a fresh baseline before provisioning again.
                ln_sure.setVisibility(View.GONE);
                ln_anim.setVisibility(View.VISIBLE);
                tv_title.setText(R.string.yjpw_msg16);
                lottanima.setAnimation("data.json");
                lottanima.loop(true);
                lottanima.playAnimation();
                CollDataQuery();
            }
        });
        re_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same result as the back button; only the order of the teardown steps differs.
                if (timer!=null){
                    timer.cancel();
                    timer = null;
                }
               if (mTimer!=null){
                   mTimer.cancel();
               }
                if (lottanima!=null){
                    lottanima.cancelAnimation();
                }
                AddDeviceBiz.getInstance().stopAddDevice();
                finish();
            }
        });
    }

    /**
     * 配网开始
     */
    private void initYJPWSet(){
        IoTCredentialManage ioTCredentialManage = IoTCredentialManageImpl.getInstance(this.getApplication());
        if (ioTCredentialManage.getIoTToken() == null) {
            LoginBusiness.login(new ILoginCallback() {
                @Override
                public void onLoginSuccess() {
                    Log.i(TAG, "登录成功");
                    addDevice();
                }
                @Override
                public void onLoginFailed(int i, String s) {
                    ToastUtil.showToast("iot登录失败");
                }
            });
        } else{
            Log.i(TAG, "这是什么Token::__");
            addDevice();
        }
    }

    private void addDevice(){
        DeviceInfo deviceInfo = new DeviceInfo();
        // The product key is chosen by AppBaseConfig.isDomesticVersion(), and the filled
        // DeviceInfo is handed over before startAddDevice begins.
        if (AppBaseConfig.isDomesticVersion()){
            deviceInfo.productKey = "YOUR_DOMESTIC_PRODUCT_KEY";
        }else {
            deviceInfo.productKey = "YOUR_OVERSEAS_PRODUCT_KEY";
        }
        deviceInfo.linkType = "ForceAliLinkTypeNone";
        AddDeviceBiz.getInstance().setDevice(deviceInfo);
        // Only onProvisionPrepare drives this screen, and the other callbacks just log. So the
        // outcome is judged from the server polls, not from onProvisionedResult.
        AddDeviceBiz.getInstance().startAddDevice(this, new IAddDeviceListener() {
            @Override
            public void onProvisionPrepare(int i) {
                Log.i(TAG, "正在配置");
                String ssid = wifiName;//wifi名
                String password = wifiPass;//wifi密码
                int timeoutSeconds = 60;//超时时间
                // The 60 s timeout matches the 60000 ms countdown that TimeShow starts next.
                AddDeviceBiz.getInstance().toggleProvision(ssid, password, timeoutSeconds);
                TimeShow();
                // The countdown and the polling start together. With DELAY 15000 and PERIOD 5000,
                // checks run at 15 s, 20 s, 25 s and so on after this point, until a success or
                // the countdown's end cancels mTimer.
                timeLoop2();
            }

            @Override
            public void onProvisioning() {
                Log.i(TAG, "onProvisioning: 配网中");
            }

            @Override
            public void onProvisionStatus(ProvisionStatus provisionStatus) {
                Log.i(TAG, "onProvisionStatus: 打印一下"+provisionStatus);
            }

            @Override
            public void onProvisionedResult(boolean b, DeviceInfo deviceInfo, DCErrorCode dcErrorCode) {
                Log.i(TAG, "onProvisionedResult: 配网结束"+dcErrorCode);
            }

            @Override
            public void onPreCheck(boolean b, DCErrorCode dcErrorCode) {

            }
        });
    }

    /**
     * 配网时间显示
     */
    private void TimeShow(){
        // Ticks every 1000 ms for 60000 ms, and each tick shows whole seconds left. For example,
        // 59400 ms remaining shows as 59.
        timer = new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
               tv_cancel_peizhi.setText(String.format(getResources().getString(R.string.yjpw_cancelSet),millisUntilFinished/1000));
            }
            @Override
            public void onFinish() {
                tv_cancel_peizhi.setText(R.string.yjpw_msg17);
                // This is the timeout path. Nulling timer stops later cleanup from touching it,
                // and cancelling mTimer stops further polls. State "1" marks this outcome, against
                // "2" from a successful poll.
                timer = null;
                if (mTimer!=null){
                    mTimer.cancel();
                }
                Intent intent = new Intent(YJPWDeployActivity.this, YJPWResultActivity.class);
                intent.putExtra("sn",sn);
                intent.putExtra("wifiname",wifiName);
                intent.putExtra("wifipass",wifiPass);
                intent.putExtra("state","1");
                startActivity(intent);
            }
        };
        timer.start();
    }

    /**
     * 查询采集器信息
     */
    private void CollDataQuery(){
        // Runs the baseline query for the collector sn. Only code "0" goes on to addDevice; an
        // error shows its message as a toast, and any other code does nothing.
        HttpRequests.SingletonHolder.getHttpRequests().requestCollectorqueryDeviceDetail(new BaseSubscriber<ApiRequest<YJPWDetail>>(this){
            @Override
            public void errorDispose(ApiException exception) {
                ToastUtil.showToast(exception.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<YJPWDetail> result) {
                String code = result.getCode();
                if ("0".equals(code)){
                    YJPWDetail detail = result.getData();
                    String gmtOnline = detail.getGmtOnline();
                    if (!StringUtil.isEmpty(gmtOnline)){
                        try {
                            // If gmtOnline cannot be parsed, the catch only prints the trace, and
                            // addDevice is not called.
                            time1 = TimeUtils.stringToLong(gmtOnline,"yyyy-MM-dd HH:mm:ss");
                            if (!StringUtil.isEmpty(gmtOnline)){
                                addDevice();
                            }else {
                                ToastUtil.showToast("采集器时间获取失败");
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }else {
                        // With no online time on record, the baseline is 0, so the first time a
                        // poll can parse counts as success.
                        time1 = 0;
                        addDevice();
                    }
                }
            }
        },sn);
    }

    /**
     * 循环查询
     * 刷新定时器
     */
    private void timeLoop2(){
        // A java.util.Timer runs its task on its own background thread. Each tick only calls
        // sendXunhan, which moves the request onto yet another thread.
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                sendXunhan();
            }
        };
        mTimer.schedule(mTimerTask,DELAY, PERIOD);
    }

    private void sendXunhan(){
        // Each tick gets a new thread with its own Looper, so polls that overlap each quit only
        // their own loop.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Gives this thread a Looper so that code needing one on the calling thread, such
                // as a Toast, can run here. loop() then keeps the thread serving that Looper until
                // the poll's answer quits it.
                Looper.prepare();
                CollDataQuery2(Looper.myLooper());
                Looper.loop();
            }
        }).start();
    }

    /**
     * Same query as CollDataQuery, but it never starts provisioning. It only compares the returned
     * online time with time1 and finishes the flow when the time is later.
     */
    private void CollDataQuery2(final Looper looper){
        HttpRequests.SingletonHolder.getHttpRequests().requestCollectorqueryDeviceDetail(new BaseSubscriber<ApiRequest<YJPWDetail>>(this){
            @Override
            public void errorDispose(ApiException exception) {
                // Quitting on both paths ends the Looper.loop() that sendXunhan started, so the
                // polling thread can exit whatever the response.
                looper.quitSafely();
                ToastUtil.showToast(exception.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<YJPWDetail> result) {
                looper.quitSafely();
                String code = result.getCode();
                if ("0".equals(code)){
                    YJPWDetail detail = result.getData();
                    String gmtOnline = detail.getGmtOnline();
                    Log.i(TAG, "后期查询："+gmtOnline);
                    if (!StringUtil.isEmpty(gmtOnline)){
                        try {
                            time2 = TimeUtils.stringToLong(gmtOnline,"yyyy-MM-dd HH:mm:ss");
                            Log.i(TAG, ">>>"+time2+"_"+time1);
                            // Only a time strictly after the baseline counts. An unchanged online
                            // time, or a server code other than "0", leaves polling running until
                            // the countdown ends.
                            if (time2>time1){
                                // Both timers are cancelled before leaving, so neither a later
                                // poll nor the countdown's onFinish opens the result screen again.
                                if (mTimer!=null){
                                    mTimer.cancel();
                                }
                                if (timer!=null){
                                    timer.cancel();
                                }
                                Intent intent = new Intent(YJPWDeployActivity.this, YJPWResultActivity.class);
                                intent.putExtra("sn",sn);
                                intent.putExtra("wifiname",wifiName);
                                intent.putExtra("wifipass",wifiPass);
                                intent.putExtra("state","2");
                                startActivity(intent);
                                // This activity's own onEvent also receives YJPWFinishEvent on the
                                // main thread and finishes the screen. MessageEvent carries a
                                // refresh key for other subscribers.
                                EventBus.getDefault().post(new YJPWFinishEvent("finish"));
                                EventBus.getDefault().post(new MessageEvent("coll_wifi_list_refresh"));
                                Log.i(TAG, "成功了");
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        },sn);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers closes that skip the button teardown, such as finish() from onEvent.
        if (mTimer!=null){
            mTimer.cancel();
        }
        if (timer!=null){
            timer.cancel();
            timer = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(YJPWFinishEvent event){
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same teardown as the back button. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AddDeviceBiz.getInstance().stopAddDevice();
            if (mTimer!=null){
                mTimer.cancel();
                mTimer = null;
            }
            if (timer!=null){
                timer.cancel();
                timer = null;
            }
            if (lottanima!=null) {
                lottanima.cancelAnimation();
            }
            finish();
        }
        // Returns true for back, so the key counts as handled once the teardown above has run.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_yjpw_deploy;
    }
    @Override
    protected BasePresenter createPresenter() {
        // No presenter: the queries and provisioning are all driven from this activity.
        return null;
    }
}
