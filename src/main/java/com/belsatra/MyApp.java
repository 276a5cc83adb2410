/*
 * Application class that sets up the app's shared services. Its static block sets defaults for
 * every refresh layout. attachBaseContext runs before onCreate: it installs MultiDex and wraps the
 * crash handler. onCreate then starts the local config store, the language, push, analytics, the
 * IoT SDK and the BLE library. The static getters read session values from LocalConfigManager, so
 * they depend on onCreate having called init first. A static list of open activities lets
 * exitAllActivity finish them all, and reInitApp restarts the app at LaunchActivity.
 */
package com.belsatra;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.BleLog;
import cn.com.heaton.blelibrary.ble.model.BleFactory;
import cn.com.heaton.blelibrary.ble.utils.UuidUtils;
import cn.jpush.android.api.JPushInterface;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.belsatra.activity.LaunchActivity;
import com.belsatra.activity.bluetooth.MyBleWrapperCallback;
import com.belsatra.mvp.model.bluetooth.BleRssiDevice;
import com.belsatra.utils.LangUtils;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimeRecordUtils;
import com.belsatra.utils.UmengUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class MyApp extends AApplication {
    private static final String TAG = "MyApp";

    /**
     * Set in onCreate, so getInstance returns null before that point.
     */
    private static MyApp mInstance;
    /**
     * Holds the application context from onCreate onward. getAppContext and reInitApp read it, so
     * they must not run before onCreate.
     */
    public static Context appContext;
    /**
     * Activities add and remove themselves through addActivity and removeActivity. The list allows
     * duplicates, and remove drops only the first match.
     */
    public static List<Activity> mActivities;
    public static int APP_STATUS;

    public static final int APP_STATUS_NORMAL = 1;
    public static final int APP_STATUS_KILLED = 0;

    public static final String APP_CHANNEL = "DEBUG";
    public static final String APP_ID = "YOUR_APP_ID";

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The initializer and the two creators are set in the static block, before any layout
        // exists. They then apply to every SmartRefreshLayout built in the process.
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            layout.setEnableAutoLoadMore(true);
            layout.setEnableOverScrollDrag(true);
            layout.setEnableOverScrollBounce(true);
            layout.setEnableLoadMoreWhenContentNotFull(false);
            layout.setEnableScrollContentWhenRefreshed(true);
            layout.setPrimaryColorsId(R.color.gray_f1_color, R.color.gray_33_color);
            layout.setEnableFooterFollowWhenNoMoreData(true);
            layout.getLayout().setTag("close egg");
        });
        // A finish duration of 0 makes the header and footer close with no extra delay once
        // loading ends.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context).setFinishDuration(0));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setFinishDuration(0));
        mActivities = new LinkedList<>();
        // Reset to APP_STATUS_KILLED each time the class loads, that is, once per new process.
        APP_STATUS = APP_STATUS_KILLED;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        LocalConfigManager.getInstance().init(this);
        // The device language is saved on every launch, whatever the user has chosen.
        LocalConfigManager.getInstance().saveStringProperty("key_system_language", Locale.getDefault().getLanguage());
        mInstance = this;
        // Only when no user language has been stored is the device locale applied. A saved choice
        // is left as it is.
        if (StringUtil.isEmpty(getLocalLang())) {
            LangUtils.changeAppLanguage(this, Locale.getDefault());
        }

        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        UmengUtils.initUm(this);
        IoTSmart.init(this);
        IoTSmart.setProductScope("product_scope_all");
        IoTSmart.setDebug(true);

        initBlue();
    }

    public static MyApp getInstance() {
        return mInstance;
    }

    /**
     * Like the getters below, this returns the stored string for its key, or whatever
     * LocalConfigManager gives when the key is unset.
     */
    public static String getToken() {
        return LocalConfigManager.getInstance().getProperty("token");
    }

    public static String getLocalUserId() {
        return LocalConfigManager.getInstance().getProperty("userid");
    }

    public static String getParentId() {
        return LocalConfigManager.getInstance().getProperty("parentid");
    }

    public static String getParentName() {
        return LocalConfigManager.getInstance().getProperty("parentname");
    }

    public static String getLocalUserName() {
        return LocalConfigManager.getInstance().getProperty("username");
    }

    public static String getLocalUserType() {
        return LocalConfigManager.getInstance().getProperty("usertype");
    }

    public static String getLocalTemp() {
        return LocalConfigManager.getInstance().getProperty("usertemp");
    }

    public static String getLocalLang() {
        return LocalConfigManager.getInstance().getProperty("userlang");
    }

    public static String getC3Party() { //    通信方式
        return LocalConfigManager.getInstance().getProperty("c3party");
    }

    public static boolean getIsOpenZhiWen() { //    是否开启指纹验证
        // Returns false when the flag has never been saved.
        return LocalConfigManager.getInstance().getBooleanProperty("zhiwen", false);
    }

    public static String getStaLable() { //    电站分类
        return LocalConfigManager.getInstance().getProperty("stabq");
    }

    public static String getStaType() { //    电站类型
        return LocalConfigManager.getInstance().getProperty("statype");
    }

    public static String getMppt() {
        return LocalConfigManager.getInstance().getProperty("mppt");
    }

    public static String getSnapValue() {
        return LocalConfigManager.getInstance().getProperty("snapValue");
    }

    public static String getOrgId() {
        return LocalConfigManager.getInstance().getProperty("orgid");
    }

    public static String getOrgName() {
        return LocalConfigManager.getInstance().getProperty("orgName");
    }

    public static String getOrgCode() {
        return LocalConfigManager.getInstance().getProperty("orgCode");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before classes in secondary dex files are loaded, which
        // can happen as early as onCreate.
        MultiDex.install(this);
        TimeRecordUtils.beginTimeCalculate("cold_start");

        // Replaces the default handler for every thread. Uncaught exceptions log their
        // message at debug level and are then passed to the previous default handler.
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                Log.d(TAG, "UncaughtExceptionHandler: " + e.getMessage());
                if (previousHandler != null) {
                    previousHandler.uncaughtException(t, e);
                } else {
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(10);
                }
            }
        });
    }


    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    //    移出
    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    //    全部退出
    public void exitAllActivity() {
        // finish() is called on each tracked activity, but entries stay in the list until each
        // activity calls removeActivity.
        for (Activity act : mActivities) {
            act.finish();
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void reInitApp() {
        Intent intent = new Intent(getAppContext(), LaunchActivity.class);
        // NEW_TASK is needed because the start comes from the application context, not an
        // activity. CLEAR_TASK finishes the activities already in the task, so LaunchActivity
        // becomes the only screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getAppContext().startActivity(intent);
    }

    private void initBlue() {
        // Timeouts are in milliseconds: 10 * 1000 gives a 10 s connect timeout and 12 * 1000 a 12
        // s scan. A failed connection is retried up to 3 times, and up to 7 connections can be
        // open at once.
        Ble.options()
                .setLogBleEnable(true)//设置是否输出打印蓝牙日志
                .setThrowBleException(true)//设置是否抛出蓝牙异常
                .setLogTAG("AndroidBLE")//设置全局蓝牙操作日志TAG
                .setAutoConnect(false)//设置是否自动连接
                .setIgnoreRepeat(false)//设置是否过滤扫描到的设备(已扫描到的不会再次扫描)
                .setConnectFailedRetryCount(3)//连接异常时（如蓝牙协议栈错误）,重新连接次数
                .setConnectTimeout(10 * 1000)//设置连接超时时长
                .setScanPeriod(12 * 1000)//设置扫描时长
                .setMaxConnectNum(7)
                .setUuidService(UUID.fromString(UuidUtils.uuid16To128("fd00")))//设置主服务的uuid
                .setUuidWriteCha(UUID.fromString(UuidUtils.uuid16To128("fd01")))//设置可写特征的uuid
                .setUuidNotifyCha(UUID.fromString(UuidUtils.uuid16To128("fd03")))//设置可通知特征的uuid
                .setFactory(new BleFactory() {
                    @Override
                    public BleRssiDevice create(String address, String name) {//针对不同设备创建不同的连接对象
                        // Each device the library finds is wrapped as a BleRssiDevice holding its
                        // address and name.
                        return new BleRssiDevice(address, name);
                    }
                })
                .setBleWrapperCallback(new MyBleWrapperCallback())//设置底层蓝牙结果回调
                .create(appContext, new Ble.InitCallback() {
                    @Override
                    public void success() {//初始化成功
                        BleLog.e("MainApplication", "初始化成功");
                    }

                    @Override
                    public void failed(int failedCode) {//初始化失败
                        // A failure is only logged. The app goes on without BLE, and failedCode is
                        // passed through unread.
                        BleLog.e("MainApplication", "初始化失败：" + failedCode);
                    }
                });
    }
}
