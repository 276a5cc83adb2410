/*
 * Base class for the app's activities; it fixes the order of setup in onCreate and keeps static
 * records of live and foreground activities. A restored or abnormal app status sends startup back
 * through MyApp.reInitApp and finishes the activity. Otherwise onCreate creates the presenter,
 * sets the layout, binds views, then runs the overridable hooks handleIntent, initView, initData
 * and initListener in that order. onDestroy undoes the registration and detaches the presenter,
 * and the static list lets exitApp finish every registered activity.
 */
package com.belsatra.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.chaychan.lib.SlidingLayout;
import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.activity.HomeActivity;
import com.belsatra.interfaces.PermissionListener;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.LangUtils;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UmengUtils;
import com.github.nukc.stateview.StateView;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {
    private static final String TAG = "BaseActivity";
    protected Bundle savedInstanceState;
    protected StateView mStateView;
    protected T mPresenter;

    private   int                 count     = 0;
    /**
     * Time of the last back press on the home screen that only showed the exit toast.
     */
    private   long                firstTime = 0;
    public    PermissionListener  mPermissionListener;
    /**
     * The activity currently between onResume and onPause, or null when none is.
     */
    private  static Activity mCurrentActivity;
    private static long                mPreTime = 0;

    /**
     * Shared by all instances; adds and removes synchronize on the list itself.
     */
    public static List<Activity> mActivities = new LinkedList<Activity>();

    protected abstract int provideContentViewId();

    protected abstract T createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //从保存的状态恢复时，finish 当前并重新初始化 MyApp
        if (savedInstanceState != null) {
            // Setting the parameter to null means super.onCreate gets no saved state to restore,
            // while the app is reinitialised and this activity finishes.
            savedInstanceState = null;
            MyApp.reInitApp();
            finish();
        }
        super.onCreate(savedInstanceState);
        // Any app status other than normal reinitialises the app and stops here, so no presenter,
        // layout or hooks are set up.
        if (MyApp.APP_STATUS != MyApp.APP_STATUS_NORMAL) {
            MyApp.reInitApp();
            finish();
            return;
        }
        //设置支持向右滑动关闭当前页面
        if (enableSlideClose()) {
            SlidingLayout slidingLayout = new SlidingLayout(this);
            slidingLayout.bindActivity(this);

        }

        this.savedInstanceState = savedInstanceState;
        synchronized (mActivities) {
            mActivities.add(this);
        }

        // The presenter exists before the hooks run, and ButterKnife.bind comes after
        // setContentView so the bound views exist; subclasses can rely on both inside initView.
        mPresenter = createPresenter();
        setContentView(provideContentViewId());
        ButterKnife.bind(this);
        handleIntent();
        initView();
        initData();
        initListener();
        MyApp.getInstance().addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: ");
        mCurrentActivity = this;
        UmengUtils.onActivityPageStart(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause, so getCurrentActivity returns null between screens.
        mCurrentActivity = null;
        UmengUtils.onActivityPageStop(this);
        Log.i(TAG, "onPause: ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy: ");
        synchronized (mActivities) {
            mActivities.remove(this);
        }
        // The presenter may be null, since onCreate returns early when the app status is abnormal.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        MyApp.getInstance().removeActivity(this);
    }

    /**
     * 是否开启向右滑关闭
     */
    public boolean enableSlideClose() {
        return false;
    }

    /**
     * 隐藏键盘，并finish
     *
     */
    public void finishAndHideKeyboard() {
        AppUtils.hideKeyboard(this);
        finish();
    }

    /**
     * Finishes each activity still in the static list, from first added to last.
     */
    public static void exitApp() {
        ListIterator<Activity> iterator = mActivities.listIterator();
        while (iterator.hasNext()) {
            Activity item = iterator.next();
            item.finish();
        }
    }


    public static Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    @Override
    public void onBackPressed() {
        // Only the home screen asks for a second press. Example: firstTime is 0 and the user
        // presses at 5000 ms, which is more than 2000 apart, so the toast shows and firstTime
        // becomes 5000. A press at 6500 ms is only 1500 apart and exits.
        if(getCurrentActivity() instanceof HomeActivity){
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {//如果两次按键时间间隔大于2秒，则不退出
                ToastUtil.showToast(getString(R.string.all_exit));
                firstTime = secondTime;//更新firstTime
                return;
            }
        }
        super.onBackPressed();
    }

    public void handleIntent() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public boolean isEventBusRegisted(Object object) {
        return EventBus.getDefault().isRegistered(object);
    }

    /**
     * Registration and unregistration are checked first, so calling either twice has no further
     * effect.
     */
    public void registerEventBus(Object object) {
        if (!isEventBusRegisted(object)) {
            EventBus.getDefault().register(object);
        }
    }

    public void unregisterEventBus(Object object) {
        if (isEventBusRegisted(object)) {
            EventBus.getDefault().unregister(object);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every activity's base context is wrapped by LangUtils, so the app's language setting
        // applies to its resources.
        super.attachBaseContext(LangUtils.wrap(newBase));
    }
}
