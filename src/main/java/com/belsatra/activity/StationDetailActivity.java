/*
 * Shows one power station as four swipe-locked tabs (overview, devices, alarms, profile) and
 * offers a "more" menu to add a collector, share, delete or edit the station. initView reads the
 * station id and type flags from the launching intent, sets the title and asks the server for the
 * user's rights on this station. initData builds the pages, picking one of two overview fragments
 * from the type flags. shareStation must test those same flags to reach the overview fragment that
 * was actually created. A StationChangeEvent over EventBus updates isEPM and rebuilds the pages
 * while keeping the selected tab. Registration happens in onCreate and is undone in onDestroy.
 */
package com.belsatra.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.Bind;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.adapter.StaDetailManaAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.core.AppBaseConfig;
import com.belsatra.fragment.StationDataFrag;
import com.belsatra.fragment.StationDeviceFrag;
import com.belsatra.fragment.StationProfileFrag;
import com.belsatra.fragment.StationSurveyFrag;
import com.belsatra.fragment.StationSurveyFrag2;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.StaUpdataEvent;
import com.belsatra.mvp.model.StationChangeEvent;
import com.belsatra.utils.NoScrollViewPager;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CustomPopWindow;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UmengUtils;
import com.belsatra.utils.UserManagerUtils;
import com.belsatra.utils.permission.GlPermissionUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StationDetailActivity extends BaseActivity {

    public final static String KEY_STATION_NAME="key_station_name";

    private final static String TAG = StationDetailActivity.class.getSimpleName();

    @Bind(R.id.btn_back)
    Button btn_back;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.img_more)
    ImageView img_more;

    @Bind(R.id.tablayout_station)
    TabLayout tablayout_station;

    @Bind(R.id.viewpager)
    NoScrollViewPager viewpager;

    @Bind(R.id.img_state)
    ImageView img_state;

    @Bind(R.id.tv_id)
    TextView tv_id;

    /**
     * Title bar container: ImmersionBar pads it below the status bar, and shareStation renders it
     * to a bitmap for the shared image.
     */
    @Bind(R.id.lnStaTitle)
    View lnStaTitle;

    /**
     * Hidden by default; requestUserPermiss makes it visible when the stored right is anything
     * other than "1".
     */
    @Bind(R.id.tvFangke)
    TextView tvFangke;

    private StaDetailManaAdapter staDetailManaAdapter;

    private CustomPopWindow mCustomPopWindow;

    private String title;//标题

    private String stationId;//电站station_id

    private String img_url;

    private String userPermiss;

    private String state;

    //电站类型
    private String staType;

    private String gridSwitch;

    /**
     * The "0" defaults are replaced in initView by intent extras, which are null when absent;
     * "2".equals(null) is false, so a missing extra behaves like "0".
     */
    private String isEPM = "0";//是否是epm电站

    private String alarmCheck = "0";//跳转过来的tab是哪个，默认是0

    private String epmType="0";//epm类型

    /**
     * Each initData run sets only one of these two fields, so the other keeps whatever an earlier
     * run left there, or stays null.
     */
    private StationSurveyFrag surveyFrag;
    private StationSurveyFrag2 surveyFrag2;

    /**
     * Read through isShowOnce; nothing in this class changes it from true.
     */
    public boolean isOnce = true;

    /**
     * Keeps the analytics tab listener from being added again when initData reruns after a
     * StationChangeEvent.
     */
    private boolean tabListenerAdded = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets changeStationType receive events for the whole life of the
        // activity; onDestroy removes the registration before the base teardown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).titleBar(lnStaTitle).statusBarDarkFont(true).init();
        // Extra keys: "id" station id, "ischeck" EPM flag, "stastate" station type, "grid" grid
        // switch, "jump" starting tab, "epm" EPM type.
        stationId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        isEPM = getIntent().getStringExtra("ischeck");
        staType = getIntent().getStringExtra("stastate");
        gridSwitch = getIntent().getStringExtra("grid");
        alarmCheck = getIntent().getStringExtra("jump");
        epmType=getIntent().getStringExtra("epm");
        tv_title.setText(title);
        // Called only after stationId has been read, because the request sends it to the server.
        requestUserPermiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not just the first. With jump "2" the alarm tab (index 2) is
        // selected again whenever the user returns to this screen.
        if (!StringUtil.isEmpty(alarmCheck) && "2".equals(alarmCheck)) {
            tablayout_station.getTabAt(2).select();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeStationType(StationChangeEvent event) {
        if(event == null){
            return;
        }
        isEPM = event.getStationType();//收到之后，更新isEPM的类型
        // The index is captured before initData replaces the adapter, because setupWithViewPager
        // rebuilds the tabs and the old selection is lost.
        int position = tablayout_station.getSelectedTabPosition();//暂存当前位置

        // Rebuilds all four pages so that the overview fragment matches the new isEPM value.
        initData();//通过当前的isEPM类型，初始化显示不同的页面

        tablayout_station.getTabAt(position).select();//恢复原位置
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initData() {

        List<Fragment> mFragmentList = new ArrayList<>();
        // && binds tighter than ||, so this reads: isEPM "2", or epmType "1", or (staType "1" and
        // gridSwitch "1"). Example: isEPM "0", epmType "0", staType "1", gridSwitch "1" gives the
        // StationSurveyFrag2 pages. With staType "1" and gridSwitch "0", the StationSurveyFrag
        // pages are built instead.
        if ("2".equals(isEPM) || "1".equals(epmType) || "1".equals(staType) && "1".equals(gridSwitch)) {
            // Only this variant receives the title and both EPM flags through its factory; the
            // other overview fragment is created with no arguments.
            surveyFrag2 = StationSurveyFrag2.newInstance(title,isEPM,epmType);
            StationDeviceFrag deviceFrag = new StationDeviceFrag();
            StationDataFrag dataFrag = new StationDataFrag();
            StationProfileFrag profileFrag = new StationProfileFrag();

            mFragmentList.add(surveyFrag2);
            mFragmentList.add(deviceFrag);
            mFragmentList.add(dataFrag);
            mFragmentList.add(profileFrag);
        }else {
            surveyFrag = new StationSurveyFrag();
            StationDeviceFrag deviceFrag = new StationDeviceFrag();
            StationDataFrag dataFrag = new StationDataFrag();
            StationProfileFrag profileFrag = new StationProfileFrag();

            mFragmentList.add(surveyFrag);
            mFragmentList.add(deviceFrag);
            mFragmentList.add(dataFrag);
            mFragmentList.add(profileFrag);
        }

        // Must run before the new adapter is set. On the first call no adapter exists yet, so it
        // does nothing.
        clearAdapterCache();
        List<String> mTitlesList = new ArrayList<>();
        // Title order has to match the fragment order above, because the adapter pairs them by
        // index.
        mTitlesList.add(getString(R.string.overview));
        mTitlesList.add(getString(R.string.device));
        mTitlesList.add(getString(R.string.alarm));
        mTitlesList.add(getString(R.string.info));
        staDetailManaAdapter = new StaDetailManaAdapter(mFragmentList, mTitlesList, getSupportFragmentManager());
        viewpager.setAdapter(staDetailManaAdapter);
        tablayout_station.setupWithViewPager(viewpager);
        // A limit of 4 with only four pages keeps every page alive, so switching tabs does not
        // recreate fragments.
        viewpager.setOffscreenPageLimit(4);

        try {
            // The early return happens inside try, so the catch below never sees it; only the
            // first initData run reaches addOnTabSelectedListener.
            if (tabListenerAdded) {
                return;
            }
            tabListenerAdded = true;
            tablayout_station.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                    // Index 1 is devices, 2 alarms and 3 profile. Index 0 and any other value fall
                    // through to the overview event.
                    int currentTab=tab.getPosition();
                    if(currentTab==1){
                        UmengUtils.withRoleOnClick(StationDetailActivity.this,"plant_detail_device_click");
                    }else if (currentTab==2){
                        UmengUtils.withRoleOnClick(StationDetailActivity.this,"plant_detail_alarm_click");
                    }else if(currentTab== 3){
                        UmengUtils.withRoleOnClick(StationDetailActivity.this,"plant_detail_profile_click");
                    }else {
                        UmengUtils.withRoleOnClick(StationDetailActivity.this,"plant_detail_overview_click");
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        } catch (Exception e) {
        }
    }

    private void clearAdapterCache() {
        // With no previous adapter there are no old page fragments to discard.
        if (viewpager.getAdapter() == null) {
            return;
        }
        try {
            // Empties the FragmentManager's internal "mAdded" list and "mActive" map through
            // reflection so the previous adapter's fragments are not reused. getDeclaredField only
            // searches the runtime class itself. If either field is not declared there, or its
            // value has a different type, the exception is printed and the old fragments stay
            // registered.
            Class<? extends FragmentManager> c = getSupportFragmentManager().getClass();
            Field mAdded = c.getDeclaredField("mAdded");
            mAdded.setAccessible(true);
            ((ArrayList) mAdded.get(getSupportFragmentManager())).clear();
            Field mActive = c.getDeclaredField("mActive");
            mActive.setAccessible(true);
            ((SparseArray) mActive.get(getSupportFragmentManager())).clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        img_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is anchored to img_more itself, not to the clicked view passed in.
                popWindowThree(v);
            }
        });
    }

    private void requestUserPermiss() {
        HttpRequests.SingletonHolder.getHttpRequests().requestStationUserQuan(new BaseSubscriber<ApiRequest<String>>(this) {
            @Override
            public void onSuccess(ApiRequest<String> apiRequest) {
                // There are three outcomes: success with data stores it, success without data
                // stores "0" and shows tvFangke, and any other code only toasts the server
                // message.
                if (Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())) {
                    if (!StringUtil.isEmpty(apiRequest.getData())) {
                        userPermiss = apiRequest.getData();
                        // Saved under "snapValue"; the menu checks read the current value through
                        // MyApp.getSnapValue.
                        LocalConfigManager.getInstance().saveProperty("snapValue", userPermiss);

                        // "1" leaves tvFangke as the layout set it, while "0" or "2" shows it. A
                        // non-numeric string makes parseInt throw NumberFormatException out of
                        // this callback.
                        if (Integer.parseInt(userPermiss) != 1) {
                            tvFangke.setVisibility(View.VISIBLE);
                        }

                    } else {
                        LocalConfigManager.getInstance().saveProperty("snapValue", "0");
                        tvFangke.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.showToast(apiRequest.getMsg());
                }
            }

            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }
        }, stationId);
    }

    /**
     * A new popup is inflated on every tap. mCustomPopWindow is overwritten, so the menu handlers
     * dismiss the most recent one.
     */
    private void popWindowThree(View v) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_station_detail_three, null);
        handleLogicThree(view);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .enableAnywhereTouchableDissmiss(true)//是否点击PopWindow外部让其消失
                .create()
                .showAsDropDown(img_more);
    }

    /**
     * Single-item variant whose only entry is share. It is laid out and anchored the same way as
     * popWindowThree.
     */
    private void popWindowOne(View v) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_overview_one, null);
        handleLogicOne(view);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .enableAnywhereTouchableDissmiss(true)//是否点击PopWindow外部让其消失
                .create()
                .showAsDropDown(img_more);
    }

    private void handleLogicThree(View view) {
        View.OnClickListener menuOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before any branch runs, so it also closes when a
                // permission check rejects the action.
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                int id = v.getId();
                switch (id) {
                    case R.id.menu1://采集器
                        UmengUtils.withRoleOnClick(StationDetailActivity.this,"add_collector_click");
                        // Collector, delete and edit all require checkPremisss. Share skips this
                        // check and only needs storage permission.
                        if (!checkPremisss()) {
                            DialogUtils.dialogToast(StationDetailActivity.this,getResources().getString(R.string.no_permission));
                            return;
                        }
                        // The lambda runs once camera permission is granted. It opens the scanner
                        // with this station's id and the "stacoll" mode.
                        GlPermissionUtils.reqCameraPerm(StationDetailActivity.this, R.string.sta_msg5, list -> {
                            Intent intent = new Intent(StationDetailActivity.this, CaptureActivity.class);
                            intent.putExtra("plant_detail_id", stationId);
                            intent.putExtra("zxing", "stacoll");
                            intent.putExtra("plant_detail_local", "device");
                            startActivity(intent);
                        });
                        break;
                    case R.id.menu3://分享
                        UmengUtils.withRoleOnClick(StationDetailActivity.this,"share_plant_click");
                        GlPermissionUtils.reqStoragePerm(StationDetailActivity.this,R.string.permission_denied, list -> {
                            shareStation();
                        });

                        break;
                    case R.id.menu4://删除
                        UmengUtils.withRoleOnClick(StationDetailActivity.this,"delete_plant_click");
                        if (!checkPremisss()) {
                            DialogUtils.dialogToast(StationDetailActivity.this,getResources().getString(R.string.no_permission));
                            return;
                        }

                        deleteStation();
                        break;
                    case R.id.menu5://修改
                        UmengUtils.withRoleOnClick(StationDetailActivity.this,"edit_plant_1_click");
                        if (!checkPremisss()) {
                            DialogUtils.dialogToast(StationDetailActivity.this,getResources().getString(R.string.no_permission));
                            return;
                        }

                        // The edit screen is opened only when StringUtil.isFastDoubleClick returns
                        // false for this tap.
                        if (!StringUtil.isFastDoubleClick()) {
                            Intent intent = new Intent(StationDetailActivity.this, StationChangeInfoActivity.class);
                            intent.putExtra("sta_id", stationId);
                            startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        view.findViewById(R.id.menu1).setOnClickListener(menuOnClickListener);
        View menu3 = view.findViewById(R.id.menu3);
        // Share is shown and wired only in the domestic build. Elsewhere menu3 is hidden and has
        // no listener.
        if (AppBaseConfig.isDomesticVersion()){
            menu3.setVisibility(View.VISIBLE);
            menu3.setOnClickListener(menuOnClickListener);
        }else {
            menu3.setVisibility(View.GONE);
        }
        view.findViewById(R.id.menu4).setOnClickListener(menuOnClickListener);
        view.findViewById(R.id.menu5).setOnClickListener(menuOnClickListener);
    }

    private void shareStation() {
        // The overview tab is selected first, so the overview fragment is the visible page when
        // its cutping receives the captured title bar.
        tablayout_station.getTabAt(0).select();
        // Picks the fragment by the same condition initData used. Any Throwable, including one
        // from captureView, is printed and the share is dropped.
        if ("2".equals(isEPM) || "1".equals(epmType) || "1".equals(staType) && "1".equals(gridSwitch)) {
            try {
                surveyFrag2.cutping(captureView(lnStaTitle));
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        } else {
            try {
                surveyFrag.cutping(captureView(lnStaTitle));
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

        }
    }

    /**
     * Returns true only when the snap value is exactly "1" and
     * UserManagerUtils.checkAllStationOperation also returns true. Example: a snap value of "0"
     * returns false without calling checkAllStationOperation.
     */
    private boolean checkPremisss() {
        if (!"1".equals(MyApp.getSnapValue())) {
            return false;
        } else {
            if (UserManagerUtils.checkAllStationOperation()) {
            } else {
                return false;
            }
        }
        return true;
    }

    private void handleLogicOne(View view) {
        View.OnClickListener menuOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                int id = v.getId();
                switch (id) {
                    case R.id.menu1://分享
                        GlPermissionUtils.reqStoragePerm(StationDetailActivity.this,R.string.permission_denied, list -> {
                            shareStation();
                        });
                        break;
                    default:
                        break;
                }
            }
        };
        view.findViewById(R.id.menu1).setOnClickListener(menuOnClickListener);

    }

    private void deleteStation() {

        // Deletion runs only from the confirm button; until then nothing is sent.
        GlDialog dlg = new GlDialog(this).builder().setMsg(getResources().getString(R.string.sta_msg4));
        dlg.setPositiveButton(getResources().getString(R.string.coll_msg3), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpRequests.SingletonHolder.getHttpRequests().requestStationDel(new BaseSubscriber<ApiRequest<String>>(StationDetailActivity.this) {
                    @Override
                    public void onSuccess(ApiRequest<String> apiRequest) {
                        if (Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())) {
                            ToastUtil.showToast(getResources().getString(R.string.del_succ));
                            // On success a station-list refresh event and a search refresh are
                            // broadcast before this screen closes. A non-success code shows the
                            // server message in a dialog and keeps the screen open.
                            EventBus.getDefault().post(new StaUpdataEvent("刷新", "0"));
                            EventBus.getDefault().post(new MessageEvent("search_refresh"));
                            finish();
                        } else {
                            DialogUtils.dialogToast(StationDetailActivity.this,apiRequest.getMsg());
                        }
                    }

                    @Override
                    public void errorDispose(ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());
                    }
                }, stationId);
            }
        });
        // The cancel listener does nothing itself and sends no request.
        dlg.setNegativeButton(getResources().getString(R.string.gin_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dlg.show();
    }

    /**
     * Public so that code holding this activity can replace the header text after loading station
     * details.
     */
    public void updateTitle(String name) {
        tv_title.setText(name);
    }

    public void updateId(String stationID) {
        tv_id.setText(stationID);
    }

    public boolean isShowOnce() {
        return isOnce;
    }

    /**
     * True only while the overview tab (index 0) is selected.
     */
    public boolean isGetAtOne() {
        return tablayout_station.getSelectedTabPosition() == 0;
    }

    private void saveBitmap(Bitmap b) {
        // Writes to the path held in img_url, deleting any existing file there first.
        File file = new File(img_url);
        if (file.exists()) {
            file.delete();
        }

        FileOutputStream fout = null;
        try {
            fout = new FileOutputStream(file);
            // The stream is flushed and closed only when compress reports success. PNG is
            // lossless, so the quality value 90 is ignored.
            if (b.compress(Bitmap.CompressFormat.PNG, 90, fout)) {
                fout.flush();
                fout.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public boolean checkSDCardAvailable() {
        return android.os.Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Builds the path "ic_launch.png" in the external storage root when external storage is
     * mounted, otherwise in the app's internal files directory.
     */
    public String takePicRootDir(Context mContext) {
        String str = "ic_launch.png";
        if (checkSDCardAvailable()) {
            return Environment.getExternalStorageDirectory() + File.separator + str;
        } else {
            return mContext.getFilesDir().getAbsolutePath() + File.separator + str;
        }
    }

    public static Bitmap captureView(View view) throws Throwable {
        // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 200 view needs 864,000 bytes. A zero
        // width or height, as before layout, makes createBitmap throw, and shareStation catches
        // that and drops the share.
        Bitmap screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(screenshot);
        view.draw(c);
        return screenshot;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_station_detail;
    }
}
