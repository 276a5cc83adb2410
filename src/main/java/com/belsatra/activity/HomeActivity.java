/*
 * Builds the main tabbed screen and the right-hand filter drawer, and turns the drawer's choices
 * into a StaSkidBean that is posted on EventBus as a StaSkidEvent. initData fills a five-page
 * pager behind the bottom bar, and initListener wires every chip, preset, grid and button in the
 * drawer. Most filter state is kept in the views' own selected state and in fields such as
 * listType, stationParam, staId, staType and the nullable region positions. showSkid opens the
 * drawer and loads regions and organisations from the network, and closing the drawer runs
 * sendRequest(false), which posts only when the filter string differs from the last one sent.
 * refreshHomeFrag resets the station filter and posts it unconditionally through
 * sendRequest(true).
 */
package com.belsatra.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.adapter.GirdStaCityAdapter;
import com.belsatra.adapter.GirdStaSkidAdapter;
import com.belsatra.adapter.MainTabAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.core.AppBaseConfig;
import com.belsatra.fragment.AlarmFrag;
import com.belsatra.fragment.DiscoveryFrag;
import com.belsatra.fragment.HomeFrag;
import com.belsatra.fragment.MyFrag;
import com.belsatra.fragment.OverViewFragV2;
import com.belsatra.jPushUtil.NotificationsUtils;
import com.belsatra.mvp.model.AlarmPointUpdataEvent;
import com.belsatra.mvp.model.BottomUpdataEvent;
import com.belsatra.mvp.model.StaSkidBean;
import com.belsatra.mvp.model.StaSkidEvent;
import com.belsatra.mvp.model.StationFilter;
import com.belsatra.utils.NoScrollViewPager;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.CollectionUtils;
import com.belsatra.utils.CustomPopWindow;
import com.belsatra.utils.DisplayUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.MyGridView;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimeRecordUtils;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UmengUtils;
import com.belsatra.utils.UserUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself on EventBus while alive, so its BottomUpdataEvent handler can update the bottom
 * bar badges that other screens request.
 */
public class HomeActivity extends BaseActivity {
    private static final String TAG = HomeActivity.class.getSimpleName();
    private Context context;
    @Bind(R.id.app_act_main_vp)
    NoScrollViewPager mViewPager;
    @Bind(R.id.bottom_bar1)
    BottomBarLayout bottom_bar1;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @Bind(R.id.ln_right)
    LinearLayout ln_right;
    @Bind(R.id.ln_zuzi)
    LinearLayout ln_zuzi;
    @Bind(R.id.ln_zhu)
    LinearLayout ln_zhu;
    @Bind(R.id.ln_sta_lie)
    LinearLayout ln_sta_lie;
    @Bind(R.id.ln_inver_lie)
    LinearLayout ln_inver_lie;
    @Bind(R.id.ln_coll_lie)
    LinearLayout ln_coll_lie;
    @Bind(R.id.lnEpm)
    LinearLayout lnEpm;
    @Bind(R.id.plantTypeContent)
    View plantTypeContentLayout;
    @Bind(R.id.plantTypeArrowImg)
    ImageView plantTypeArrowImgView;
    @Bind(R.id.gridTypeContent)
    View gridTypeContentLayout;
    @Bind(R.id.gridTypeArrowImg)
    ImageView gridTypeArrowImgView;
    @Bind(R.id.investmentTypeContent)
    View investmentTypeContentLayout;
    @Bind(R.id.investmentTypeArrowImg)
    ImageView investmentTypeArrowImgView;
    @Bind(R.id.ln_sendmoney_type)
    View fundingMethodLayout;
    @Bind(R.id.fundingMethodLine)
    View fundingMethodLineView;
    @Bind(R.id.povertyAlleviationLayout)
    LinearLayout povertyAlleviationLayout;
    @Bind(R.id.placeHolderStaLayout)
    LinearLayout placeHolderStaLayout;
    @Bind(R.id.ln_inver_mode)
    View invertModelLayout;
    @Bind(R.id.invertModelLine)
    View invertModelLineView;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.tv6)
    TextView tv6;
    @Bind(R.id.tv7)
    TextView tv7;
    @Bind(R.id.tv8)
    TextView tv8;
    @Bind(R.id.tv9)
    TextView tv9;
    @Bind(R.id.tv10)
    TextView tv10;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.tvPowerType1)
    TextView tvPowerType1;
    @Bind(R.id.tvPowerType2)
    TextView tvPowerType2;
    @Bind(R.id.tvPowerType3)
    TextView tvPowerType3;
    @Bind(R.id.edit_minrong)
    EditText edit_minrong;
    @Bind(R.id.edit_maxrong)
    EditText edit_maxrong;
    @Bind(R.id.edit_min_invercapa)
    EditText edit_min_invercapa;
    @Bind(R.id.edit_max_invercapa)
    EditText edit_max_invercapa;
    @Bind(R.id.re_reset)
    RelativeLayout re_reset;
    @Bind(R.id.re_sure)
    RelativeLayout re_sure;
    @Bind(R.id.re_station)
    RelativeLayout re_station;
    @Bind(R.id.re_inver)
    RelativeLayout re_inver;
    @Bind(R.id.re_coll)
    RelativeLayout re_coll;
    @Bind(R.id.reEpm)
    RelativeLayout reEpm;
    @Bind(R.id.re_rong1)
    RelativeLayout re_rong1;
    @Bind(R.id.re_rong2)
    RelativeLayout re_rong2;
    @Bind(R.id.re_rong3)
    RelativeLayout re_rong3;
    @Bind(R.id.re_rong4)
    RelativeLayout re_rong4;
    @Bind(R.id.re_rong5)
    RelativeLayout re_rong5;
    @Bind(R.id.re_rong6)
    RelativeLayout re_rong6;
    @Bind(R.id.tv_rong1)
    TextView tv_rong1;
    @Bind(R.id.tv_rong2)
    TextView tv_rong2;
    @Bind(R.id.tv_rong3)
    TextView tv_rong3;
    @Bind(R.id.tv_rong4)
    TextView tv_rong4;
    @Bind(R.id.tv_rong5)
    TextView tv_rong5;
    @Bind(R.id.tv_rong6)
    TextView tv_rong6;
    @Bind(R.id.edit_inver_mode)
    EditText edit_inver_mode;
    @Bind(R.id.tv_sta1)
    TextView tv_sta1;
    @Bind(R.id.tv_sta2)
    TextView tv_sta2;
    @Bind(R.id.tv_sta3)
    TextView tv_sta3;
    @Bind(R.id.tv_sta4)
    TextView tv_sta4;
    @Bind(R.id.tv_sta5)
    TextView tv_sta5;
    @Bind(R.id.tv_sta6)
    TextView tv_sta6;
    @Bind(R.id.tv_sta7)
    TextView tv_sta7;
    @Bind(R.id.tv_sta8)
    TextView tv_sta8;
    @Bind(R.id.tv_sta9)
    TextView tv_sta9;
    @Bind(R.id.ln_sta1)
    LinearLayout ln_sta1;
    @Bind(R.id.ln_sta2)
    LinearLayout ln_sta2;
    @Bind(R.id.ln_sta3)
    LinearLayout ln_sta3;
    @Bind(R.id.right)
    ScrollView right;
    @Bind(R.id.re_wifi)
    RelativeLayout re_wifi;
    @Bind(R.id.re_gprs)
    RelativeLayout re_gprs;
    @Bind(R.id.ln_sta_show)
    LinearLayout ln_sta_show;
    @Bind(R.id.btn_back_zuzhi)
    Button btn_back_zuzhi;

    @Bind(R.id.tv_station)
    TextView tv_station;
    @Bind(R.id.tv_inver)
    TextView tv_inver;
    @Bind(R.id.tv_coll)
    TextView tv_coll;
    @Bind(R.id.tvEpm)
    TextView tvEpm;

    @Bind(R.id.tv_wifi)
    TextView tv_wifi;
    @Bind(R.id.tv_gprs)
    TextView tv_gprs;
    //组织
    @Bind(R.id.re_my)
    RelativeLayout re_my;
    @Bind(R.id.view_show_sta)
    View view_show_sta;
    @Bind(R.id.tv_sta_name)
    TextView tv_sta_name;
    @Bind(R.id.displayRangLayout)
    View displayRangLayout;
    @Bind(R.id.innerOrgLayout)
    View innerOrgLayout;
    //电站状态
    @Bind(R.id.re_mysta)
    RelativeLayout re_mysta;
    @Bind(R.id.tv_mysta)
    TextView tv_mysta;
    @Bind(R.id.re_myinver)
    RelativeLayout re_myinver;
    @Bind(R.id.tv_myinver)
    TextView tv_myinver;
    @Bind(R.id.re_mycoll)
    RelativeLayout re_mycoll;
    @Bind(R.id.tv_mycoll)
    TextView tv_mycoll;
    @Bind(R.id.allStations)
    TextView allStationsView;
    //区域
    @Bind(R.id.countryLayout)
    View countryLayout;
    @Bind(R.id.countryArrowLayout)
    View countryArrowLayout;
    @Bind(R.id.countryArrowImg)
    ImageView countryArrowImgView;
    @Bind(R.id.countryLine)
    View countryLineView;
    @Bind(R.id.countryGridView)
    MyGridView countryGridView;
    @Bind(R.id.provinceLayout)
    View provinceLayout;
    @Bind(R.id.cityLayout)
    View cityLayout;
    @Bind(R.id.re_sheng)
    RelativeLayout re_sheng;
    @Bind(R.id.re_shi)
    RelativeLayout re_shi;
    @Bind(R.id.img_sheng)
    ImageView img_sheng;
    @Bind(R.id.img_shi)
    ImageView img_shi;
    @Bind(R.id.ln_shi)
    LinearLayout ln_shi;
    @Bind(R.id.ln_sheng_show)
    LinearLayout ln_sheng_show;
    @Bind(R.id.view_grid2)
    View view_grid2;
    @Bind(R.id.view_grid3)
    View view_grid3;
    @Bind(R.id.girdView_sheng)
    MyGridView girdView_sheng;
    @Bind(R.id.girdView_shi)
    MyGridView girdView_shi;
    @Bind(R.id.img_skid_wen)
    ImageView img_skid_wen;

    // 内置组织
    @Bind(R.id.grid_neizu)
    MyGridView grid_neizu;
    /**
     * Wraps orgneiList and is only created once the organisation request returns a non-empty
     * filtered list, so it stays null until then.
     */
    GirdStaSkidAdapter girdZuneiSkidAdapter;

    //区域选择
    GirdStaCityAdapter girdStaShengAdapter;
    /**
     * Each region adapter is handed the same list instance it displays, so selection flags set on
     * list elements show up after notifyDataSetChanged without copying.
     */
    GirdStaCityAdapter girdStaCityAdapter;
    GirdStaCityAdapter girdStaCountryAdapter;
    /**
     * Cleared and refilled by obtainOrganization; element selection flags are cleared by
     * clearStaShow and by the grid click handler.
     */
    private List<StationFilter> orgneiList = new ArrayList<>();//内置组织列表
    /**
     * Filled by obtainOrgType or requestStationAreaNational from entries whose type is "1"; the
     * province position field indexes into this list.
     */
    private List<StationFilter> shengNameList = new ArrayList<>();//区域省列表
    /**
     * Filled from entries whose type is "2"; the city position field indexes into this list, so a
     * refill with a different order can move what that index points at.
     */
    private List<StationFilter> shiNameList = new ArrayList<>();//区域市列表
    /**
     * Filled from entries whose type is "0"; in the domestic build the country section is always
     * hidden after a load.
     */
    private List<StationFilter> countryList = new ArrayList<>();//区域国家列表
    private MainTabAdapter mAdapter;
    private List<BaseFragment> mFragments;
    private CustomPopWindow mCustomPopWindow;
    /**
     * The four tab flags are written together by the tab listeners, so after any tab click exactly
     * one of them is true.
     */
    private boolean isCheckSta = true;
    private boolean isCheckInver = false;
    private boolean isCheckColl = false;
    private boolean isCheckEpm = false;
    private boolean isCountryShow = false;
    private boolean isShengShow = false, isShiShow = false;
    private boolean isPlantTypeShow = false;
    private boolean isGridTypeShow = false;
    private boolean isInvestmentTypeShow = false;
    /**
     * Each of these is overwritten on every tap with the chip's selected state before the tap;
     * sendRequest builds the request from the views' isSelected values.
     */
    private boolean isCheckFamilySta = false;
    private boolean isCheckGongSta = false;
    private boolean isCheckDiSta = false;
    private boolean isCheckPinSta = false;
    private boolean isCheckChuSta = false;
    private boolean isCheckYzMoney = false;
    private boolean isCheckYzDai = false;
    private boolean isCheckZT = false;
    private boolean isCheckHe = false;

    /**
     * Same tap pattern as the station type flags, for the three synchronisation type chips.
     */
    private boolean isCheckPowetType1 = false;
    private boolean isCheckPowetType2 = false;
    private boolean isCheckPowetType3 = false;
    /**
     * At most one of these is true at a time, because every capacity preset click first calls
     * clearRong, which sets all six to false.
     */
    private boolean isPow1 = false, isPow2 = false, isPow3 = false, isPow4 = false, isPow5 = false, isPow6 = false;

    /**
     * Scope of the station list: 0 for all stations, 1 for the default scope, 2 and 3 for the
     * other two scope buttons; checkOwner hides the organisation row when it is 2 or 3.
     */
    private int staType = 1;
    private String staName;
    private int listType = 1;//  1电站，3逆变器，2采集器，4能量管家
    /**
     * Holds one of the three TYPE_STATION_PARAM constants and is mirrored into the "stabq" local
     * property whenever a row is picked or the filter is reset.
     */
    private int stationParam = TYPE_STATION_PARAM_FIRST_LINE;
    /**
     * Id of the chosen built-in organisation, or null when none is chosen; the reset button puts
     * it back to null.
     */
    private String staId;
    public static final int TYPE_STATION_PARAM_FIRST_LINE = 1;
    public static final int TYPE_STATION_PARAM_SECOND_LINE = 2;
    public static final int TYPE_STATION_PARAM_THIRD_LINE = 3;
    /**
     * In the domestic build these hold the region's id, otherwise its name; the area loaders match
     * on the same field when re-marking a selection.
     */
    private String countryNameId;
    private String shengNameId, shiNameId;
    /**
     * Null means nothing is picked at that level; sendRequest reads the region lists at these
     * indexes, so they must stay within the current list sizes.
     */
    private Integer currentCountryPos;
    private Integer currentProvincePos;
    private Integer currentCityPos;
    /**
     * toString of the last filter that was posted; sendRequest(false) compares against it and
     * skips posting when nothing changed.
     */
    private String currentConditionStr;
    /**
     * Default station part of the filter, compared with stationToString to decide whether the home
     * page should show the filter as active.
     */
    private String currentStaConditionStr;
    /**
     * Default inverter and collector parts of the filter; they are compared character for
     * character with the bean's invertToString and collToString, so a change in that format must
     * be mirrored here.
     */
    private static final String CURRENT_INVERT_CON_STR = "StaSkidBean{staType=1, minInverCapa='', maxInverCapa='', inverMode=''}";
    private static final String CURRENT_COLL_CON_STR = "StaSkidBean{staType=1, collType=''}";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs launch timing only: when a cold start time was recorded and the hot start time is
        // positive, their sum is logged if under 50000; otherwise a positive hot start time under
        // 30000 is logged alone.
        long time = TimeRecordUtils.getTimeCalculate("hot_start");
        if (TimeRecordUtils.sColdStartTime > 0 && time > 0) {
            // For example a cold start of 1200 and a measured time of 800 give 2000, which is
            // logged as the cold start total.
            long total = TimeRecordUtils.sColdStartTime + time;
            if (total < 50000L) {
                Log.d("recordTime", "onWindowFocusChanged--coldStart:" + total);
            }
        } else {
            if (time > 0 && time < 30000L) {
                Log.d("recordTime", "onWindowFocusChanged--hotStartTime:" + time);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // 检查通知开关
        if (NotificationsUtils.isNotificationOpen(this))
            NotificationsUtils.initJPush(this);
    }

    @Override
    public boolean enableSlideClose() {
        // Sliding back would close the main screen, so it is turned off here.
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen does its own requests through HttpRequests, so no presenter is made.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_home;
    }

    @Override
    public void initView() {
        // Makes the status bar transparent and draws content under it before the rest of setup.
        fullScreen(this);
        // Registration happens here and is undone in onDestroy; without it the BottomUpdataEvent
        // handler never runs.
        EventBus.getDefault().register(this);
        // The default scope label; it matches staType 1 and the default strings built next.
        staName = getString(R.string.skid_home40);
        //初始化筛选条件
        initConditionData();
        // Outside the domestic build the funding method and poverty alleviation rows are hidden
        // and the placeholder takes weight 2 so the row keeps its width; the country section is
        // shown instead.
        if (!AppBaseConfig.isDomesticVersion()) {
            fundingMethodLayout.setVisibility(View.GONE);
            fundingMethodLineView.setVisibility(View.GONE);
            povertyAlleviationLayout.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) placeHolderStaLayout.getLayoutParams();
            layoutParams.weight = 2.0F;
            placeHolderStaLayout.setLayoutParams(layoutParams);
            countryLayout.setVisibility(View.VISIBLE);
        } else {
            fundingMethodLayout.setVisibility(View.VISIBLE);
            fundingMethodLineView.setVisibility(View.VISIBLE);
            povertyAlleviationLayout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) placeHolderStaLayout.getLayoutParams();
            layoutParams.weight = 1.0F;
            placeHolderStaLayout.setLayoutParams(layoutParams);
            countryLayout.setVisibility(View.GONE);
        }
        // Users whose type parses to a number above 100 also get the inverter model input; an
        // empty type skips the parse.
        if (!StringUtil.isEmpty(MyApp.getLocalUserType()) && Integer.parseInt(MyApp.getLocalUserType()) > 100) {
            invertModelLayout.setVisibility(View.VISIBLE);
            invertModelLineView.setVisibility(View.VISIBLE);
        }
        NotificationsUtils.checkNotification(this);
    }

    private void initConditionData() {
        // Built to equal StaSkidBean.stationToString for a fresh station filter: the quoted null
        // pieces match how string concatenation renders a null field, and the empty capacities
        // match the blank text sendRequest reads from the capacity boxes.
        currentStaConditionStr = "StaSkidBean{"
                + "listType=" + 1
                + ", stationParam=" + 1
                + ", stationName='" + getString(R.string.skid_home40) + '\''
                + ", staId='" + "null" + '\''
                + ", staType=" + 1
                + ", stationTypeId='" + "null" + '\''
                + ", stationMoney='" + "null" + '\''
                + ", minStaCapacity='" + "" + '\''
                + ", maxStaCapacity='" + "" + '\''
                + ", countryId='" + "null" + '\''
                + ", shengId='" + "null" + '\''
                + ", shiId='" + "null" + '\''
                + ", synchronizationType='" + "null" + '\'' +
                '}';
        // Same default with the inverter and collector fields added, matching the bean's full
        // toString, so closing the drawer without changes posts nothing.
        currentConditionStr = "StaSkidBean{"
                + "listType=" + 1
                + ", stationParam=" + 1
                + ", stationName='" + getString(R.string.skid_home40) + '\''
                + ", staId='" + "null" + '\''
                + ", staType=" + 1
                + ", stationTypeId='" + "null" + '\''
                + ", stationMoney='" + "null" + '\''
                + ", minStaCapacity='" + "" + '\''
                + ", maxStaCapacity='" + "" + '\''
                + ", countryId='" + "null" + '\''
                + ", shengId='" + "null" + '\''
                + ", shiId='" + "null" + '\''
                + ", minInverCapa='" + "null" + '\''
                + ", maxInverCapa='" + "null" + '\''
                + ", inverMode='" + "null" + '\''
                + ", collType='" + "null" + '\''
                + ", synchronizationType='" + "null" + '\'' +
                '}';
    }

    @Override
    public void initData() {
        // The drawer is kept locked closed so it cannot be swiped open; showSkid opens it from
        // code and the drawer listener unlocks it while it is open.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//关闭手势滑动
        bottom_bar1.setVisibility(View.VISIBLE);
        //1、将Fragment加入到集合中
        mFragments = new ArrayList<>();
        // Order matters: refreshHomeFragConState and refreshHomeFrag cast the item at index 0 to
        // HomeFrag, and badges target index 1 and the notify dot index 4.
        mFragments.add(new HomeFrag());
        mFragments.add(new AlarmFrag());
        mFragments.add(new OverViewFragV2());
        mFragments.add(new DiscoveryFrag());
        mFragments.add(new MyFrag());

        //2、为ViewPager设置适配器
        mAdapter = new MainTabAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        // Keeping every page alive means the HomeFrag at index 0 still exists when this screen
        // calls into it from another tab.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        bottom_bar1.setViewPager(mViewPager);
        // The screen starts on the third tab; onPageSelected is called as well so the bar's item
        // state matches the pager.
        bottom_bar1.setCurrentItem(2);
        bottom_bar1.onPageSelected(2);
    }

    @Override
    public void initListener() {
        // Every tab switch asks for alarm point data to refresh, except for users whose type is
        // "0".
        bottom_bar1.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int position) {
                if (!"0".equals(MyApp.getLocalUserType())) {
                    EventBus.getDefault().post(new AlarmPointUpdataEvent("刷新"));
                }
            }
        });

        // 电站
        re_station.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab stores its list type in the "statype" property, sets listType and the
                // four tab flags, highlights itself and shows only its own filter section.
                LocalConfigManager.getInstance().saveProperty("statype", "1");
                listType = 1;
                isCheckSta = true;
                isCheckInver = false;
                isCheckColl = false;
                isCheckEpm = false;
                checkcolor(re_station, tv_station);
                ln_sta_lie.setVisibility(View.VISIBLE);
                ln_inver_lie.setVisibility(View.GONE);
                ln_coll_lie.setVisibility(View.GONE);
                lnEpm.setVisibility(View.GONE);
            }
        });
        // Inverter tab uses list type 3.
        re_inver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalConfigManager.getInstance().saveProperty("statype", "3");
                listType = 3;
                isCheckSta = false;
                isCheckInver = true;
                isCheckColl = false;
                isCheckEpm = false;
                checkcolor(re_inver, tv_inver);
                ln_sta_lie.setVisibility(View.GONE);
                ln_inver_lie.setVisibility(View.VISIBLE);
                ln_coll_lie.setVisibility(View.GONE);
                lnEpm.setVisibility(View.GONE);
            }
        });
        // 采集器
        re_coll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalConfigManager.getInstance().saveProperty("statype", "2");
                listType = 2;
                isCheckSta = false;
                isCheckInver = false;
                isCheckColl = true;
                isCheckEpm = false;
                checkcolor(re_coll, tv_coll);
                ln_sta_lie.setVisibility(View.GONE);
                ln_inver_lie.setVisibility(View.GONE);
                ln_coll_lie.setVisibility(View.VISIBLE);
                lnEpm.setVisibility(View.GONE);
            }
        });
        //能量管家
        reEpm.setOnClickListener(v -> {
            LocalConfigManager.getInstance().saveProperty("statype", "4");
            listType = 4;
            isCheckSta = false;
            isCheckInver = false;
            isCheckColl = false;
            isCheckEpm = true;
            checkcolor(reEpm, tvEpm);
            ln_sta_lie.setVisibility(View.GONE);
            ln_inver_lie.setVisibility(View.GONE);
            ln_coll_lie.setVisibility(View.GONE);
            lnEpm.setVisibility(View.VISIBLE);
        });

        ln_sta1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the three station rows stores its number in "stabq", sets stationParam
                // and highlights the row with its three labels through checkCancolor.
                LocalConfigManager.getInstance().saveProperty("stabq", "1");
                stationParam = TYPE_STATION_PARAM_FIRST_LINE;
                checkCancolor(ln_sta1, tv_sta1, tv_sta2, tv_sta3);
            }
        });
        ln_sta2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalConfigManager.getInstance().saveProperty("stabq", "2");
                stationParam = TYPE_STATION_PARAM_SECOND_LINE;
                checkCancolor(ln_sta2, tv_sta4, tv_sta5, tv_sta6);
            }
        });
        ln_sta3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalConfigManager.getInstance().saveProperty("stabq", "3");
                stationParam = TYPE_STATION_PARAM_THIRD_LINE;
                checkCancolor(ln_sta3, tv_sta7, tv_sta8, tv_sta9);
            }
        });
        // Each tap flips the chip: when it was selected the flag becomes true and the view is set
        // to the opposite, false; when it was not, the flag becomes false and the view becomes
        // selected. clearFous runs first so the capacity inputs lose focus and the keyboard
        // closes.
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFous();
                if (tv3.isSelected())
                    isCheckFamilySta = true;
                else
                    isCheckFamilySta = false;
                tv3.setSelected(!isCheckFamilySta);
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFous();
                if (tv4.isSelected())
                    isCheckGongSta = true;
                else
                    isCheckGongSta = false;
                tv4.setSelected(!isCheckGongSta);
            }
        });
        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFous();
                if (tv5.isSelected())
                    isCheckDiSta = true;
                else
                    isCheckDiSta = false;
                tv5.setSelected(!isCheckDiSta);
            }
        });
        tv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFous();
                if (tv6.isSelected())
                    isCheckPinSta = true;
                else
                    isCheckPinSta = false;
                tv6.setSelected(!isCheckPinSta);
            }
        });
        tv7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFous();
                if (tv7.isSelected())
                    isCheckChuSta = true;
                else
                    isCheckChuSta = false;
                tv7.setSelected(!isCheckChuSta);
            }
        });
        tv8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFous();
                if (tv8.isSelected())
                    isCheckYzMoney = true;
                else
                    isCheckYzMoney = false;
                tv8.setSelected(!isCheckYzMoney);
            }
        });
        tv9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFous();
                if (tv9.isSelected())
                    isCheckYzDai = true;
                else
                    isCheckYzDai = false;
                tv9.setSelected(!isCheckYzDai);
            }
        });
        tv10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFous();
                if (tv10.isSelected())
                    isCheckZT = true;
                else
                    isCheckZT = false;
                tv10.setSelected(!isCheckZT);
            }
        });
        tv11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFous();
                if (tv11.isSelected())
                    isCheckHe = true;
                else
                    isCheckHe = false;
                tv11.setSelected(!isCheckHe);
            }
        });
        // The three synchronisation type chips toggle the same way; their selected states become
        // the synchronisation type codes in sendRequest.
        tvPowerType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFous();
                if (tvPowerType1.isSelected()) {
                    isCheckPowetType1 = true;
                } else {
                    isCheckPowetType1 = false;
                }
                tvPowerType1.setSelected(!isCheckPowetType1);
            }
        });
        tvPowerType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFous();
                if (tvPowerType2.isSelected()) {
                    isCheckPowetType2 = true;
                } else {
                    isCheckPowetType2 = false;
                }
                tvPowerType2.setSelected(!isCheckPowetType2);
            }
        });
        tvPowerType3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFous();
                if (tvPowerType3.isSelected()) {
                    isCheckPowetType3 = true;
                } else {
                    isCheckPowetType3 = false;
                }
                tvPowerType3.setSelected(!isCheckPowetType3);
            }
        });
        // Focusing either capacity box clears every preset highlight and both boxes, so typing
        // starts from empty and no preset stays marked against typed values.
        edit_minrong.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    clearRong();
            }
        });
        edit_maxrong.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    clearRong();
            }
        });
        // Tapping a highlighted preset clears it; tapping another clears all presets first, then
        // marks this one and fills the range, for example 0 to 5 here. clearFous runs last so the
        // focus listener does not clear the values just set.
        re_rong1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPow1) {
                    clearRong();
                } else {
                    clearRong();
                    isPow1 = true;
                    re_rong1.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tv_rong1.setTextColor(getResources().getColor(R.color.search_cancel));
                    edit_minrong.setText("0");
                    edit_maxrong.setText("5");
                    clearFous();
                }

            }
        });
        re_rong2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPow2) {
                    clearRong();
                } else {
                    clearRong();
                    isPow2 = true;
                    re_rong2.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tv_rong2.setTextColor(getResources().getColor(R.color.search_cancel));
                    edit_minrong.setText("5");
                    edit_maxrong.setText("9");
                    clearFous();
                }
            }
        });
        re_rong3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPow3) {
                    clearRong();
                } else {
                    clearRong();
                    isPow3 = true;
                    re_rong3.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tv_rong3.setTextColor(getResources().getColor(R.color.search_cancel));
                    edit_minrong.setText("9");
                    edit_maxrong.setText("16");
                    clearFous();
                }
            }
        });
        re_rong4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPow4) {
                    clearRong();
                } else {
                    clearRong();
                    isPow4 = true;
                    re_rong4.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tv_rong4.setTextColor(getResources().getColor(R.color.search_cancel));
                    edit_minrong.setText("16");
                    edit_maxrong.setText("30");
                    clearFous();
                }
            }
        });
        re_rong5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPow5) {
                    clearRong();
                } else {
                    clearRong();
                    isPow5 = true;
                    re_rong5.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tv_rong5.setTextColor(getResources().getColor(R.color.search_cancel));
                    edit_minrong.setText("30");
                    edit_maxrong.setText("100");
                    clearFous();
                }
            }
        });
        re_rong6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPow6) {
                    clearRong();
                } else {
                    clearRong();
                    isPow6 = true;
                    re_rong6.setBackground(getResources().getDrawable(R.drawable.icon_skid_del12));
                    tv_rong6.setTextColor(getResources().getColor(R.color.search_cancel));
                    edit_minrong.setText("100");
                    edit_maxrong.setText("500");
                    clearFous();
                }
            }
        });

        // Wifi and gprs are exclusive by tap, each selecting itself and deselecting the other; the
        // reset button can clear both.
        tv_wifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_wifi.setSelected(true);
                tv_gprs.setSelected(false);
            }
        });
        tv_gprs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_gprs.setSelected(true);
                tv_wifi.setSelected(false);
            }
        });
        // Switches the drawer to the organisation sub-panel and marks the current organisation in
        // the list as selected.
        ln_sta_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ln_zhu.setVisibility(View.GONE);
                ln_zuzi.setVisibility(View.VISIBLE);
                if (staId != null) {
                    for (int i = 0; i < orgneiList.size(); i++) {
                        if (staId.equals(orgneiList.get(i).getId())) {
                            orgneiList.get(i).setSelect(true);
                        }
                    }
                }
            }
        });
        // Returns from the organisation sub-panel without changing the chosen organisation.
        btn_back_zuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ln_zhu.setVisibility(View.VISIBLE);
                ln_zuzi.setVisibility(View.GONE);
            }
        });

        countryGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The stored value is the id in the domestic build and the name otherwise;
                // sendRequest reads only the position, so after a deselect the value left here is
                // not sent.
                if (AppBaseConfig.isDomesticVersion()) {
                    countryNameId = countryList.get(position).getId();
                } else {
                    countryNameId = countryList.get(position).getName();
                }
                // Single choice with toggle: the tapped item flips and records or clears its
                // position, and every other item is cleared.
                for (int i = 0; i < countryList.size(); i++) {
                    if (position == i) {
                        if (countryList.get(i).isSelect()) {
                            countryList.get(i).setSelect(false);
                            currentCountryPos = null;
                        } else {
                            countryList.get(i).setSelect(true);
                            currentCountryPos = position;
                        }
                    } else {
                        countryList.get(i).setSelect(false);
                    }
                }
                // Picking a country clears any province and city choice, so at most one region
                // level is chosen at a time.
                girdStaCountryAdapter.notifyDataSetChanged();
                //清除省
                for (int i = 0; i < shengNameList.size(); i++) {
                    shengNameList.get(i).setSelect(false);
                }
                shengNameId = "";
                currentProvincePos = null;
                girdStaShengAdapter.notifyDataSetChanged();
                //清除市

                for (int i = 0; i < shiNameList.size(); i++) {
                    shiNameList.get(i).setSelect(false);
                }
                shiNameId = "";
                currentCityPos = null;
                girdStaCityAdapter.notifyDataSetChanged();
            }
        });
        // Picking a province clears any country and city choice, keeping region levels exclusive.
        girdView_sheng.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (AppBaseConfig.isDomesticVersion()) {
                    shengNameId = shengNameList.get(position).getId();
                } else {
                    shengNameId = shengNameList.get(position).getName();
                }
                for (int i = 0; i < shengNameList.size(); i++) {
                    if (position == i) {
                        if (shengNameList.get(i).isSelect()) {
                            shengNameList.get(i).setSelect(false);
                            currentProvincePos = null;
                        } else {
                            shengNameList.get(i).setSelect(true);
                            currentProvincePos = position;
                        }
                    } else {
                        shengNameList.get(i).setSelect(false);
                    }
                }
                girdStaShengAdapter.notifyDataSetChanged();
                //清除国家
                for (int i = 0; i < countryList.size(); i++) {
                    countryList.get(i).setSelect(false);
                }
                countryNameId = "";
                currentCountryPos = null;
                girdStaCountryAdapter.notifyDataSetChanged();
                //清除市
                for (int i = 0; i < shiNameList.size(); i++) {
                    shiNameList.get(i).setSelect(false);
                }
                shiNameId = "";
                currentCityPos = null;
                girdStaCityAdapter.notifyDataSetChanged();
            }
        });
        // Picking a city clears any country and province choice.
        girdView_shi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (AppBaseConfig.isDomesticVersion()) {
                    shiNameId = shiNameList.get(position).getId();
                } else {
                    shiNameId = shiNameList.get(position).getName();
                }
                for (int i = 0; i < shiNameList.size(); i++) {
                    if (position == i) {
                        if (shiNameList.get(i).isSelect()) {
                            shiNameList.get(i).setSelect(false);
                            currentCityPos = null;
                        } else {
                            shiNameList.get(i).setSelect(true);
                            currentCityPos = position;
                        }
                    } else {
                        shiNameList.get(i).setSelect(false);
                    }
                }
                girdStaCityAdapter.notifyDataSetChanged();
                //清除国家
                for (int i = 0; i < countryList.size(); i++) {
                    countryList.get(i).setSelect(false);
                }
                countryNameId = "";
                currentCountryPos = null;
                girdStaCountryAdapter.notifyDataSetChanged();
                //清除省
                for (int i = 0; i < shengNameList.size(); i++) {
                    shengNameList.get(i).setSelect(false);
                }
                shengNameId = "";
                currentProvincePos = null;
                girdStaShengAdapter.notifyDataSetChanged();
            }
        });

        //内置组织点击事件
        grid_neizu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list may still be empty while the organisation request is outstanding.
                if (CollectionUtils.isEmpty(orgneiList))
                    return;

                StationFilter item = orgneiList.get(position);
                // The tapped item's flag is flipped only when it is already the current
                // organisation; all other items are then cleared.
                if (item.getId().equals(staId)) {
                    if (item.isSelect()) {
                        item.setSelect(false);
                    } else {
                        item.setSelect(true);
                    }
                }
                for (int i = 0; i < orgneiList.size(); i++) {
                    if (position != i) {
                        orgneiList.get(i).setSelect(false);
                    }
                }
                // Guarded because the adapter is only made once organisations have loaded.
                if (girdZuneiSkidAdapter != null) {
                    girdZuneiSkidAdapter.notifyDataSetChanged();
                }
                // The tapped organisation becomes the current one even if it was just deselected,
                // and the drawer returns to the main panel showing its name.
                staName = orgneiList.get(position).getName();
                staId = orgneiList.get(position).getId();
                showStaName(staName);
            }
        });

        allStationsView.setOnClickListener(v -> {
            // Scope "all stations": staType 0, label from skid_home39, and checkOwner shows the
            // organisation row again.
            clearStaShow();
            allStationsView.setBackground(getResources().getDrawable(R.drawable.shape_skid_ju_fen));
            allStationsView.setTextColor(getResources().getColor(R.color.search_cancel));
            staName = getResources().getString(R.string.skid_home39);
            staType = 0;
            checkOwner();
        });

        re_mysta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Default scope, staType 1; checkOwner decides whether the organisation row shows
                // for this user.
                clearStaShow();
                re_mysta.setBackground(getResources().getDrawable(R.drawable.shape_skid_ju_fen));
                tv_mysta.setTextColor(getResources().getColor(R.color.search_cancel));
                staName = getResources().getString(R.string.skid_home40);
                staType = 1;
                checkOwner();
            }
        });
        re_myinver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scope 2 and 3 hide the organisation row directly, matching checkOwner's rule for
                // these values.
                clearStaShow();
                re_myinver.setBackground(getResources().getDrawable(R.drawable.shape_skid_ju_fen));
                tv_myinver.setTextColor(getResources().getColor(R.color.search_cancel));
                staName = getResources().getString(R.string.skid_home42);
                staType = 2;
                re_my.setVisibility(View.GONE);
                view_show_sta.setVisibility(View.GONE);
            }
        });
        re_mycoll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearStaShow();
                re_mycoll.setBackground(getResources().getDrawable(R.drawable.shape_skid_ju_fen));
                tv_mycoll.setTextColor(getResources().getColor(R.color.search_cancel));
                staName = getResources().getString(R.string.skid_home41);
                staType = 3;
                re_my.setVisibility(View.GONE);
                view_show_sta.setVisibility(View.GONE);
            }
        });
        countryArrowLayout.setOnClickListener(view -> {
            // Expands or collapses the country grid; when expanding with data, the drawer scrolls
            // to the bottom so the grid comes into view.
            if (!isCountryShow) {
                countryLineView.setVisibility(View.GONE);
                countryGridView.setVisibility(View.VISIBLE);
                countryArrowImgView.setBackground(AppUtils.getDrawable(this, R.drawable.icon_skid_uo));
                isCountryShow = true;
                if (!CollectionUtils.isEmpty(countryList)) {
                    scrollBottom();
                }
            } else {
                countryLineView.setVisibility(View.VISIBLE);
                countryGridView.setVisibility(View.GONE);
                countryArrowImgView.setBackground(AppUtils.getDrawable(this, R.drawable.icon_skid_down));
                isCountryShow = false;
            }
        });
        re_sheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same expand and collapse for provinces; the scroll is skipped when the list is
                // empty.
                if (!isShengShow) {
                    view_grid2.setVisibility(View.GONE);
                    ln_sheng_show.setVisibility(View.VISIBLE);
                    img_sheng.setBackground(getResources().getDrawable(R.drawable.icon_skid_uo));
                    isShengShow = true;
                    if (shengNameList != null && shengNameList.size() > 0)
                        scrollBottom();
                } else {
                    view_grid2.setVisibility(View.VISIBLE);
                    ln_sheng_show.setVisibility(View.GONE);
                    img_sheng.setBackground(getResources().getDrawable(R.drawable.icon_skid_down));
                    isShengShow = false;
                }
            }
        });
        re_shi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same expand and collapse for cities.
                if (!isShiShow) {
                    view_grid3.setVisibility(View.GONE);
                    ln_shi.setVisibility(View.VISIBLE);
                    img_shi.setBackground(getResources().getDrawable(R.drawable.icon_skid_uo));
                    isShiShow = true;
                    if (shiNameList != null && shiNameList.size() > 0)
                        scrollBottom();
                } else {
                    view_grid3.setVisibility(View.VISIBLE);
                    ln_shi.setVisibility(View.GONE);
                    img_shi.setBackground(getResources().getDrawable(R.drawable.icon_skid_down));
                    isShiShow = false;
                }
            }
        });

        img_skid_wen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindowWen(v);
            }
        });

        re_sure.setOnClickListener(v -> {
            /**
             * 友盟--点击确认按钮
             */
            UmengUtils.withRoleOnClick(this, "filter_plant_confirm_click");
            if (drawer_layout.isDrawerOpen(ln_right)) {
                drawer_layout.closeDrawer(ln_right);
            }
        });

        re_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap in quick succession is ignored.
                if (StringUtil.isFastDoubleClick()) {
                    return;
                }
                // 电站
                if ("1".equals(MyApp.getStaType())) {
                    // Region choices are cleared by id and position, then the grids are redrawn;
                    // the adapter null checks cover the case where no area data has loaded yet.
                    countryNameId = "";
                    currentCountryPos = null;
                    shengNameId = "";
                    currentProvincePos = null;
                    shiNameId = "";
                    currentCityPos = null;
                    clearRong();
                    clearStaShow();
                    tv_sta_name.setText("");
                    re_mysta.setBackground(getResources().getDrawable(R.drawable.shape_skid_ju_fen));
                    tv_mysta.setTextColor(getResources().getColor(R.color.search_cancel));
                    staName = getResources().getString(R.string.skid_home40);

                    edit_minrong.setText("");
                    edit_maxrong.setText("");
                    edit_minrong.clearFocus();
                    edit_maxrong.clearFocus();
                    isPow1 = false;
                    isPow2 = false;
                    isPow3 = false;
                    isPow4 = false;
                    isPow5 = false;
                    isPow6 = false;
                    for (StationFilter item : countryList) {
                        if (item == null) {
                            continue;
                        }
                        item.setSelect(false);
                    }

                    for (int i = 0; i < shiNameList.size(); i++) {
                        shiNameList.get(i).setSelect(false);
                    }
                    for (int i = 0; i < shengNameList.size(); i++) {
                        shengNameList.get(i).setSelect(false);
                    }
                    if (girdStaCountryAdapter != null) {
                        girdStaCountryAdapter.notifyDataSetChanged();
                    }
                    if (girdStaShengAdapter != null) {
                        girdStaShengAdapter.notifyDataSetChanged();
                    }
                    if (girdStaCityAdapter != null) {
                        girdStaCityAdapter.notifyDataSetChanged();
                    }
                    // Back to the first station row, no organisation, default scope and all chips
                    // off; nothing is posted here, the change goes out when the drawer closes.
                    LocalConfigManager.getInstance().saveProperty("stabq", "1");
                    stationParam = TYPE_STATION_PARAM_FIRST_LINE;
                    checkCancolor(ln_sta1, tv_sta1, tv_sta2, tv_sta3);
                    staId = null;
                    staType = 1;
                    checkOwner();
                    tv3.setSelected(false);
                    tv4.setSelected(false);
                    tv5.setSelected(false);
                    tv6.setSelected(false);
                    tv7.setSelected(false);
                    tv8.setSelected(false);
                    tv9.setSelected(false);
                    tv10.setSelected(false);
                    tv11.setSelected(false);
                    tvPowerType1.setSelected(false);
                    tvPowerType2.setSelected(false);
                    tvPowerType3.setSelected(false);
                } else if ("2".equals(MyApp.getStaType())) {
                    tv_wifi.setSelected(false);
                    tv_gprs.setSelected(false);
                } else if ("4".equals(MyApp.getStaType())) {
                    // 能量管家
                } else {
                    // Inverter reset clears the two capacity boxes and the model box.
                    edit_min_invercapa.setText("");
                    edit_max_invercapa.setText("");
                    edit_inver_mode.setText("");
                }

            }
        });

        // 抽屉滑动监听
        drawer_layout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Unlocked while open so the user can swipe the drawer shut.
                drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Relocks the drawer and sends the filter; sendRequest(false) posts only when the
                // filter differs from the last one sent.
                drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                sendRequest(false);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @OnClick({R.id.plantTypeLayout, R.id.gridTypeLayout, R.id.investmentTypeLayout})
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.plantTypeLayout:
                if (!isPlantTypeShow) {
                    plantTypeContentLayout.setVisibility(View.VISIBLE);
                    plantTypeArrowImgView.setBackground(getResources().getDrawable(R.drawable.icon_skid_uo));
                    isPlantTypeShow = true;
                } else {
                    plantTypeContentLayout.setVisibility(View.GONE);
                    plantTypeArrowImgView.setBackground(getResources().getDrawable(R.drawable.icon_skid_down));
                    isPlantTypeShow = false;
                }
                break;
            case R.id.gridTypeLayout:
                if (!isGridTypeShow) {
                    gridTypeContentLayout.setVisibility(View.VISIBLE);
                    gridTypeArrowImgView.setBackground(getResources().getDrawable(R.drawable.icon_skid_uo));
                    isGridTypeShow = true;
                } else {
                    gridTypeContentLayout.setVisibility(View.GONE);
                    gridTypeArrowImgView.setBackground(getResources().getDrawable(R.drawable.icon_skid_down));
                    isGridTypeShow = false;
                }
                break;
            case R.id.investmentTypeLayout:
                if (!isInvestmentTypeShow) {
                    investmentTypeContentLayout.setVisibility(View.VISIBLE);
                    investmentTypeArrowImgView.setBackground(getResources().getDrawable(R.drawable.icon_skid_uo));
                    isInvestmentTypeShow = true;
                } else {
                    investmentTypeContentLayout.setVisibility(View.GONE);
                    investmentTypeArrowImgView.setBackground(getResources().getDrawable(R.drawable.icon_skid_down));
                    isInvestmentTypeShow = false;
                }
                break;
            default:
                break;
        }
    }

    private void scrollBottom() {
        // 滚动
        right.post(new Runnable() {
            public void run() {
                right.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * With type true the filter is always posted; with false the home page's active state is
     * refreshed first and the post is skipped when the full string matches the last one sent.
     */
    private void sendRequest(boolean type) {
        // Clears focus before reading the capacity boxes, so the focus listener cannot clear them
        // midway.
        clearFous();
        // 电站
        if ("1".equals(MyApp.getStaType())) {
            StaSkidBean staSkidBean = new StaSkidBean();
            staSkidBean.setListType(listType);
            staSkidBean.setStationParam(stationParam);
            staSkidBean.setStationName(staName);
            staSkidBean.setStaId(staId);
            staSkidBean.setStaType(staType);
            // Selected chips become comma-joined codes in a fixed order, for example tv3 and tv5
            // selected give "0,2"; with none selected the field stays unset.
            List<String> sta = new ArrayList<>();
            if (tv3.isSelected()) {
                sta.add("0");
            }
            if (tv4.isSelected()) {
                sta.add("1");
            }
            if (tv5.isSelected()) {
                sta.add("2");
            }
            if (tv6.isSelected()) {
                sta.add("3");
            }
            if (tv7.isSelected()) {
                sta.add("4");
            }
            if (sta.size() > 0) {
                staSkidBean.setStationTypeId(StringUtil.listToString(sta, ','));
            }

            // Synchronisation codes 0 to 2 follow the three power type chips, joined the same way.
            List<String> synchroType = new ArrayList<>();
            if (tvPowerType1.isSelected()) {
                synchroType.add("0");
            }
            if (tvPowerType2.isSelected()) {
                synchroType.add("1");
            }
            if (tvPowerType3.isSelected()) {
                synchroType.add("2");
            }
            if (synchroType.size() > 0) {
                staSkidBean.setSynchronizationType(StringUtil.listToString(synchroType, ','));
            }


            // Funding codes 0 to 3 follow tv8 to tv11.
            List<String> money = new ArrayList<>();
            if (tv8.isSelected()) {
                money.add("0");
            }
            if (tv9.isSelected()) {
                money.add("1");
            }
            if (tv10.isSelected()) {
                money.add("2");
            }
            if (tv11.isSelected()) {
                money.add("3");
            }
            if (money.size() > 0) {
                staSkidBean.setStationMoney(StringUtil.listToString(money, ','));
            }
            String minrong = edit_minrong.getText().toString().trim();
            String maxrong = edit_maxrong.getText().toString().trim();
            // Only when both boxes have text are they compared as numbers and swapped if reversed:
            // min 30 and max 5 become min 5 and max 30, both in the bean and in the boxes.
            if (!(StringUtil.isEmpty(minrong) || StringUtil.isEmpty(maxrong))) {
                double minrongd = Double.valueOf(minrong);
                double maxrongd = Double.valueOf(maxrong);
                if (minrongd > maxrongd) {
                    minrong = edit_maxrong.getText().toString().trim();
                    maxrong = edit_minrong.getText().toString().trim();
                    edit_maxrong.setText(maxrong);
                    edit_minrong.setText(minrong);
                }
            }

            // Capacities are sent as text, so one empty box sends an empty bound with the other
            // unchanged.
            staSkidBean.setMinStaCapacity(minrong);
            staSkidBean.setMaxStaCapacity(maxrong);
            // Region values are read from the lists at the saved positions, as id in the domestic
            // build and name otherwise, matching what the grid click handlers stored.
            if (currentCountryPos != null) {
                if (AppBaseConfig.isDomesticVersion()) {
                    staSkidBean.setCountryId(countryList.get(currentCountryPos).getId());
                } else {
                    staSkidBean.setCountryId(countryList.get(currentCountryPos).getName());
                }
            }
            if (currentProvincePos != null) {
                if (AppBaseConfig.isDomesticVersion()) {
                    staSkidBean.setShengId(shengNameList.get(currentProvincePos).getId());
                } else {
                    staSkidBean.setShengId(shengNameList.get(currentProvincePos).getName());
                }
            }
            if (currentCityPos != null) {
                if (AppBaseConfig.isDomesticVersion()) {
                    staSkidBean.setShiId(shiNameList.get(currentCityPos).getId());
                } else {
                    staSkidBean.setShiId(shiNameList.get(currentCityPos).getName());
                }
            }
            if (type) {
                // Forced path: the new string is stored so the next drawer close compares against
                // this filter.
                currentConditionStr = staSkidBean.toString();
                UmengUtils.filterConfirmOnClick(this, "filter_confirm_click", "电站");
                EventBus.getDefault().post(new StaSkidEvent(MyApp.getStaType(), staSkidBean));
            } else {
                Log.d(TAG, "staSkidBean: " + staSkidBean.toString());
                // The home page shows the filter as active only when the station part differs from
                // the default built in initConditionData.
                if (staSkidBean.stationToString().equals(currentStaConditionStr)) {
                    refreshHomeFragConState(false);
                } else {
                    refreshHomeFragConState(true);
                }

                // Unchanged filter: nothing is tracked or posted.
                if (staSkidBean.toString().equals(currentConditionStr)) {
                    return;
                }
                currentConditionStr = staSkidBean.toString();
                UmengUtils.filterConfirmOnClick(this, "filter_confirm_click", "电站");
                EventBus.getDefault().post(new StaSkidEvent(MyApp.getStaType(), staSkidBean));
            }
        } else if ("2".equals(MyApp.getStaType())) {
            // 采集器
            StaSkidBean staSkidBean = new StaSkidBean();
            staSkidBean.setListType(listType);
            staSkidBean.setStaType(staType);
            // Wifi alone gives "0", gprs alone "1"; both or neither give an empty type.
            if (tv_wifi.isSelected() && tv_gprs.isSelected()) {
                staSkidBean.setCollType("");
            } else if (tv_wifi.isSelected()) {
                staSkidBean.setCollType("0");
            } else if (tv_gprs.isSelected()) {
                staSkidBean.setCollType("1");
            } else {
                staSkidBean.setCollType("");
            }
            if (type) {
                currentConditionStr = staSkidBean.toString();
                UmengUtils.filterConfirmOnClick(this, "filter_confirm_click", "采集器");
                EventBus.getDefault().post(new StaSkidEvent(MyApp.getStaType(), staSkidBean));
            } else {
                Log.d(TAG, "staSkidBean: " + staSkidBean.toString());
                // Active when the collector part differs from the default collector string.
                if (staSkidBean.collToString().equals(CURRENT_COLL_CON_STR)) {
                    refreshHomeFragConState(false);
                } else {
                    refreshHomeFragConState(true);
                }

                if (staSkidBean.toString().equals(currentConditionStr)) {
                    return;
                }
                currentConditionStr = staSkidBean.toString();
                UmengUtils.filterConfirmOnClick(this, "filter_confirm_click", "采集器");
                EventBus.getDefault().post(new StaSkidEvent(MyApp.getStaType(), staSkidBean));
            }
        } else if ("4".equals(MyApp.getStaType())) {
            // The energy manager filter carries only list type and scope, marks the home page
            // filter active and is posted every time without a duplicate check.
            StaSkidBean staSkidBean = new StaSkidBean();
            staSkidBean.setListType(listType);
            staSkidBean.setStaType(staType);
            refreshHomeFragConState(true);
            currentConditionStr = staSkidBean.toString();
            EventBus.getDefault().post(new StaSkidEvent(MyApp.getStaType(), staSkidBean));
        } else {
            // 逆变器
            String mInvert = edit_min_invercapa.getText().toString();
            String maxInvert = edit_max_invercapa.getText().toString();
            String inversModle = edit_inver_mode.getText().toString();
            StaSkidBean staSkidBean = new StaSkidBean();
            staSkidBean.setListType(listType);
            staSkidBean.setStaType(staType);
            staSkidBean.setMinInverCapa(mInvert);
            staSkidBean.setMaxInverCapa(maxInvert);
            // The model is sent in upper case, so the user's letter case does not matter.
            staSkidBean.setInverMode(inversModle.toUpperCase());
            if (type) {
                currentConditionStr = staSkidBean.toString();
                UmengUtils.filterConfirmOnClick(this, "filter_confirm_click", "逆变器");
                EventBus.getDefault().post(new StaSkidEvent(MyApp.getStaType(), staSkidBean));
            } else {
                Log.d(TAG, "staSkidBean: " + staSkidBean.toString());
                // Active when the inverter part differs from the default inverter string.
                if (staSkidBean.invertToString().equals(CURRENT_INVERT_CON_STR)) {
                    refreshHomeFragConState(false);
                } else {
                    refreshHomeFragConState(true);
                }

                if (staSkidBean.toString().equals(currentConditionStr)) {
                    currentConditionStr = staSkidBean.toString();
                    return;
                }
                currentConditionStr = staSkidBean.toString();
                UmengUtils.filterConfirmOnClick(this, "filter_confirm_click", "逆变器");
                EventBus.getDefault().post(new StaSkidEvent(MyApp.getStaType(), staSkidBean));
            }
        }

    }

    private void showStaName(String staName) {
        // Returns from the organisation sub-panel to the main panel and shows the chosen name.
        ln_zhu.setVisibility(View.VISIBLE);
        ln_zuzi.setVisibility(View.GONE);
        tv_sta_name.setText(staName);
    }

    //隐藏键盘
    private void clearFous() {
        // Closing the keyboard and dropping focus from both capacity boxes; called before reading
        // them and after a preset fills them.
        AppUtils.hideKeyboard(this);
        edit_minrong.clearFocus();
        edit_maxrong.clearFocus();
    }

    //重置功能
    private void clearRong() {
        // Restores every capacity preset to its plain look, empties both boxes and clears all six
        // preset flags, leaving no preset chosen.
        re_rong1.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        tv_rong1.setTextColor(getResources().getColor(R.color.yzm_text));
        re_rong2.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        tv_rong2.setTextColor(getResources().getColor(R.color.yzm_text));
        re_rong3.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        tv_rong3.setTextColor(getResources().getColor(R.color.yzm_text));
        re_rong4.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        tv_rong4.setTextColor(getResources().getColor(R.color.yzm_text));
        re_rong5.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        tv_rong5.setTextColor(getResources().getColor(R.color.yzm_text));
        re_rong6.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        tv_rong6.setTextColor(getResources().getColor(R.color.yzm_text));

        edit_minrong.setText("");
        edit_maxrong.setText("");

        isPow1 = false;
        isPow2 = false;
        isPow3 = false;
        isPow4 = false;
        isPow5 = false;
        isPow6 = false;
    }

    //清除所有状态
    private void clearStaShow() {
        // Resets all four scope buttons to their plain look and deselects every organisation;
        // callers then highlight the one they want.
        allStationsView.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_mysta.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_myinver.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        re_mycoll.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        tv_mysta.setTextColor(getResources().getColor(R.color.yzm_text));
        allStationsView.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_myinver.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_mycoll.setTextColor(getResources().getColor(R.color.yzm_text));
        for (int i = 0; i < orgneiList.size(); i++) {
            orgneiList.get(i).setSelect(false);
        }
        // A non-empty list implies the adapter exists, since obtainOrganization only fills the
        // list and creates the adapter together.
        if (orgneiList.size() > 0) {
            girdZuneiSkidAdapter.notifyDataSetChanged();
        }
    }

    private void checkCancolor(LinearLayout lin, TextView tv, TextView tv_1, TextView tv_2) {
        // Resets all three rows and nine labels, then highlights the given row and its three
        // labels, so exactly one row looks chosen.
        ln_sta1.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        ln_sta2.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        ln_sta3.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        tv_sta1.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_sta2.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_sta3.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_sta4.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_sta5.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_sta6.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_sta7.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_sta8.setTextColor(getResources().getColor(R.color.yzm_text));
        tv_sta9.setTextColor(getResources().getColor(R.color.yzm_text));
        lin.setBackground(getResources().getDrawable(R.drawable.shape_skid_ju_fen));
        tv.setTextColor(getResources().getColor(R.color.search_cancel));
        tv_1.setTextColor(getResources().getColor(R.color.search_cancel));
        tv_2.setTextColor(getResources().getColor(R.color.search_cancel));
    }

    private void checkcolor(RelativeLayout lin, TextView tv) {
        // Resets the four list-type tabs, then highlights the given one.
        re_station.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        tv_station.setTextColor(getResources().getColor(R.color.yzm_text));
        re_inver.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        tv_inver.setTextColor(getResources().getColor(R.color.yzm_text));
        re_coll.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        tv_coll.setTextColor(getResources().getColor(R.color.yzm_text));
        reEpm.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
        tvEpm.setTextColor(getResources().getColor(R.color.yzm_text));
        lin.setBackground(getResources().getDrawable(R.drawable.shape_skid_ju_fen));
        tv.setTextColor(getResources().getColor(R.color.search_cancel));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(BottomUpdataEvent event) {
        // 是否显示红点
        if (UserUtil.controlRedPointShow()) {
            return;
        }
        if ("2".equals(event.getType())) {
            // Type "2" carries a count for the second tab; a positive count shows it and zero or
            // less clears it. A message that is not an integer makes parseInt throw.
            int num = Integer.parseInt(event.getMessage());
            if (num > 0) {
                bottom_bar1.setUnread(1, num);
            } else
                bottom_bar1.setUnread(1, 0);
        }
        if ("4".equals(event.getType())) {
            // Type "4" with message "0" shows the dot on the fifth tab; any other message hides
            // it.
            if ("0".equals(event.getMessage())) {
                bottom_bar1.showNotify(4);
            } else {
                bottom_bar1.hideNotify(4);
            }
        }
    }

    private void fullScreen(Activity activity) {
        // From Lollipop the content is laid out behind a transparent status bar, with dark status
        // icons from Marshmallow; on KitKat only the translucent status flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View decorView = activity.getWindow().getDecorView();
                Window window = activity.getWindow();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                // The translucent flag is cleared first because setStatusBarColor takes effect
                // only when the window draws the system bar backgrounds itself.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
        // From Nougat a private DecorView field holding the semi-transparent bar color is set to
        // transparent through reflection; if the class or field is missing or inaccessible the
        // three caught exceptions are only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so this activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    public void showSkid() {
        // Opens the drawer if closed, then shows the section matching MyApp.getStaType; this only
        // changes highlighting and visibility, not listType or the tab flags.
        if (!drawer_layout.isDrawerOpen(ln_right)) {
            drawer_layout.openDrawer(ln_right);
        }

        // 电站
        if ("1".equals(MyApp.getStaType())) {
            ln_zhu.setVisibility(View.VISIBLE);
            ln_zuzi.setVisibility(View.GONE);
            checkcolor(re_station, tv_station);
            ln_sta_lie.setVisibility(View.VISIBLE);
            ln_inver_lie.setVisibility(View.GONE);
            ln_coll_lie.setVisibility(View.GONE);
            lnEpm.setVisibility(View.GONE);
        } else if ("2".equals(MyApp.getStaType())) {
            // 采集器
            checkcolor(re_coll, tv_coll);
            ln_sta_lie.setVisibility(View.GONE);
            ln_inver_lie.setVisibility(View.GONE);
            ln_coll_lie.setVisibility(View.VISIBLE);
            lnEpm.setVisibility(View.GONE);
        } else if ("4".equals(MyApp.getStaType())) {
            // 能量管家
            checkcolor(reEpm, tvEpm);
            ln_sta_lie.setVisibility(View.GONE);
            ln_inver_lie.setVisibility(View.GONE);
            ln_coll_lie.setVisibility(View.GONE);
            lnEpm.setVisibility(View.VISIBLE);
        } else {
            checkcolor(re_inver, tv_inver);
            ln_sta_lie.setVisibility(View.GONE);
            ln_inver_lie.setVisibility(View.VISIBLE);
            ln_coll_lie.setVisibility(View.GONE);
            lnEpm.setVisibility(View.GONE);

        }
        // Reapplies the role-based visibility of the organisation and region rows before data
        // loads.
        checkOwner();
        // Domestic builds load areas by id, and only for users whose type is not "0"; other builds
        // always load the national area list, which is matched by name.
        if (AppBaseConfig.isDomesticVersion()) {
            // 查询区域配置
            if (!"0".equals(MyApp.getLocalUserType())) {
                obtainOrgType();
            }
        } else {
            //查询国外区域
            requestStationAreaNational();
        }
        // 查询内置组织
        if (!"0".equals(MyApp.getLocalUserType())) {
            // Organisations are loaded on each drawer opening, again except for users of type "0".
            obtainOrganization();
        }
    }

    /**
     * 根据角色控制视图的显示与隐藏
     */
    private void checkOwner() {
        // Users of type "0" or with a numeric type above 100 see no organisation, scope range,
        // province or city rows; others see the scope range, with the organisation row hidden only
        // for scope 2 or 3.
        if ("0".equals(MyApp.getLocalUserType()) || (!StringUtil.isEmpty(MyApp.getLocalUserType())
                && Integer.parseInt(MyApp.getLocalUserType()) > 100)) {
            re_my.setVisibility(View.GONE);
            view_show_sta.setVisibility(View.GONE);
            // 所属组织的显示与隐藏
            displayRangLayout.setVisibility(View.GONE);
            provinceLayout.setVisibility(View.GONE);
            cityLayout.setVisibility(View.GONE);
        } else {
            displayRangLayout.setVisibility(View.VISIBLE);
            if (staType == 2 || staType == 3) {
                re_my.setVisibility(View.GONE);
                view_show_sta.setVisibility(View.GONE);
            } else {
                re_my.setVisibility(View.VISIBLE);
                view_show_sta.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 实时刷新主页电站状态
     */
    private void refreshHomeFragConState(boolean flag) {
        // Relies on HomeFrag being at index 0 of the fragment list built in initData.
        HomeFrag currentFrag = (HomeFrag) mFragments.get(0);
        if (currentFrag == null) return;
        currentFrag.refreshConditionState(flag);
    }

    /**
     * 刷新主页
     */
    public void refreshHomeFrag(String name) {
        // Sets HomeFrag's static state and type, redraws its header and moves to the first tab.
        HomeFrag currentFrag = (HomeFrag) mFragments.get(0);
        if (currentFrag == null) return;
        HomeFrag.state = name;
        HomeFrag.type = 1;
        currentFrag.initHeaderUi();
        bottom_bar1.setCurrentItem(0);
        bottom_bar1.onPageSelected(0);

        if (CollectionUtils.isEmpty(mFragments)) return;
        // 是否是第一次进入
        if (!currentFrag.isFirstEnter()) {
            //条件全部重置
            re_station.performClick();
            re_reset.performClick();
            //请求数据
            sendRequest(true);
        }
    }

    /**
     * 查询组织
     */
    private void obtainOrganization() {
        // Nothing is requested without an organisation id, so the sub-panel keeps its previous
        // content.
        if (StringUtil.isEmpty(MyApp.getOrgId()))
            return;

        HttpRequests.SingletonHolder.getHttpRequests().requestUserOrgGetLowOrg(new BaseSubscriber<ApiRequests<StationFilter>>(this, false) {
            @Override
            public void errorDispose(ApiException exception) {
                ToastUtil.showToast(exception.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<StationFilter> apiRequests) {
                if (apiRequests == null)
                    return;

                // A reply with a non-success code shows its message and leaves the list unchanged.
                if (!Constants.Http.HTTP_SUCCESS.equals(apiRequests.getCode())) {
                    ToastUtil.showToast(apiRequests.getMsg());
                    return;
                }
                List<StationFilter> list = apiRequests.getData();
                if (CollectionUtils.isEmpty(list)) {
                    innerOrgLayout.setVisibility(View.GONE);
                    return;
                }

                // Entries of type "1" are left out; the rest are copied into new StationFilter
                // objects holding only id and name.
                orgneiList.clear();
                for (int i = 0; i < list.size(); i++) {
                    StationFilter stationFilter = new StationFilter();
                    if (!"1".equals(list.get(i).getType())) {
                        stationFilter.setId(list.get(i).getId());
                        stationFilter.setName(list.get(i).getName());
                        orgneiList.add(stationFilter);
                    }
                }

                // The organisation section is hidden when nothing remains after filtering, and a
                // new adapter is bound each time otherwise.
                if (CollectionUtils.isEmpty(orgneiList)) {
                    innerOrgLayout.setVisibility(View.GONE);
                } else {
                    innerOrgLayout.setVisibility(View.VISIBLE);
                    girdZuneiSkidAdapter = new GirdStaSkidAdapter(orgneiList, HomeActivity.this);
                    grid_neizu.setAdapter(girdZuneiSkidAdapter);
                }
            }
        }, MyApp.getOrgId());
    }

    /**
     * 查询区域
     */
    private void obtainOrgType() {

        HttpRequests.SingletonHolder.getHttpRequests().requestStationGetStationArea(new BaseSubscriber<ApiRequests<StationFilter>>(this, false) {
            @Override
            public void errorDispose(ApiException exception) {
                ToastUtil.showToast(exception.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<StationFilter> apiRequests) {
                if (!Constants.Http.HTTP_SUCCESS.equals(apiRequests.getCode())) {
                    ToastUtil.showToast(apiRequests.getMsg());
                    return;
                }
                // All three lists are emptied before parsing, so a reply with an empty list leaves
                // empty grids and hidden sections.
                countryList.clear();
                shengNameList.clear();
                shiNameList.clear();
                List<StationFilter> list = apiRequests.getData();
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        StationFilter stationFilter = new StationFilter();
                        stationFilter.setId(list.get(i).getId());
                        stationFilter.setName(list.get(i).getName());
                        // Type "2" goes to cities, "1" to provinces and "0" to countries; other
                        // types are dropped.
                        if ("2".equals(list.get(i).getType())) {
                            shiNameList.add(stationFilter);
                        } else if ("1".equals(list.get(i).getType())) {
                            shengNameList.add(stationFilter);
                        } else if ("0".equals(list.get(i).getType())) {
                            countryList.add(stationFilter);
                        }
                    }
                    // A previous choice is marked again by matching the stored id, and only for
                    // levels whose position is still set.
                    if (currentCountryPos != null) {
                        for (int i = 0; i < countryList.size(); i++) {
                            if (countryNameId.equals(countryList.get(i).getId())) {
                                countryList.get(i).setSelect(true);
                            }
                        }
                    }
                    if (currentProvincePos != null) {
                        for (int i = 0; i < shengNameList.size(); i++) {
                            if (shengNameId.equals(shengNameList.get(i).getId())) {
                                shengNameList.get(i).setSelect(true);
                            }
                        }
                    }
                    if (currentCityPos != null) {
                        for (int i = 0; i < shiNameList.size(); i++) {
                            if (shiNameId.equals(shiNameList.get(i).getId())) {
                                shiNameList.get(i).setSelect(true);
                            }
                        }
                    }
                    // Adapters are created on the first load and given the refilled lists
                    // afterwards.
                    if (girdStaCountryAdapter == null) {
                        girdStaCountryAdapter = new GirdStaCityAdapter(countryList, HomeActivity.this);
                        countryGridView.setAdapter(girdStaCountryAdapter);
                    } else {
                        girdStaCountryAdapter.setItems(countryList);
                    }
                    if (girdStaShengAdapter == null) {
                        girdStaShengAdapter = new GirdStaCityAdapter(shengNameList, HomeActivity.this);
                        girdView_sheng.setAdapter(girdStaShengAdapter);
                    } else {
                        girdStaShengAdapter.setItems(shengNameList);
                    }
                    if (girdStaCityAdapter == null) {
                        girdStaCityAdapter = new GirdStaCityAdapter(shiNameList, HomeActivity.this);
                        girdView_shi.setAdapter(girdStaCityAdapter);
                    } else {
                        girdStaCityAdapter.setItems(shiNameList);
                    }
                }
                // Each region section is shown only when its list has entries; the country section
                // never shows in the domestic build.
                if (AppBaseConfig.isDomesticVersion()) {
                    countryLayout.setVisibility(View.GONE);
                } else {
                    if (CollectionUtils.isEmpty(countryList)) {
                        countryLayout.setVisibility(View.GONE);
                    } else {
                        countryLayout.setVisibility(View.VISIBLE);
                    }
                }
                if (CollectionUtils.isEmpty(shengNameList)) {
                    provinceLayout.setVisibility(View.GONE);
                } else {
                    provinceLayout.setVisibility(View.VISIBLE);
                }
                if (CollectionUtils.isEmpty(shiNameList)) {
                    cityLayout.setVisibility(View.GONE);
                } else {
                    cityLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void requestStationAreaNational() {
        // Same parsing and adapter handling as obtainOrgType, but for the national area list.
        HttpRequests.SingletonHolder.getHttpRequests().requestGetStationAreaNational(new BaseSubscriber<ApiRequests<StationFilter>>(this, false) {
            @Override
            public void errorDispose(ApiException exception) {
                ToastUtil.showToast(exception.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<StationFilter> apiRequests) {
                if (!Constants.Http.HTTP_SUCCESS.equals(apiRequests.getCode())) {
                    ToastUtil.showToast(apiRequests.getMsg());
                    return;
                }
                countryList.clear();
                shengNameList.clear();
                shiNameList.clear();
                List<StationFilter> list = apiRequests.getData();
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        StationFilter stationFilter = new StationFilter();
                        stationFilter.setId(list.get(i).getId());
                        stationFilter.setName(list.get(i).getName());
                        if ("2".equals(list.get(i).getType())) {
                            shiNameList.add(stationFilter);
                        } else if ("1".equals(list.get(i).getType())) {
                            shengNameList.add(stationFilter);
                        } else if ("0".equals(list.get(i).getType())) {
                            countryList.add(stationFilter);
                        }
                    }

                    if (currentCountryPos != null) {
                        for (int i = 0; i < countryList.size(); i++) {
                            // Here the previous choice is matched by name, since outside the
                            // domestic build the click handlers store names.
                            if (countryNameId.equals(countryList.get(i).getName())) {
                                countryList.get(i).setSelect(true);
                            }
                        }
                    }
                    if (currentProvincePos != null) {
                        for (int i = 0; i < shengNameList.size(); i++) {
                            if (shengNameId.equals(shengNameList.get(i).getName())) {
                                shengNameList.get(i).setSelect(true);
                            }
                        }
                    }
                    if (currentCityPos != null) {
                        for (int i = 0; i < shiNameList.size(); i++) {
                            if (shiNameId.equals(shiNameList.get(i).getName())) {
                                shiNameList.get(i).setSelect(true);
                            }
                        }
                    }
                    if (girdStaCountryAdapter == null) {
                        girdStaCountryAdapter = new GirdStaCityAdapter(countryList, HomeActivity.this);
                        countryGridView.setAdapter(girdStaCountryAdapter);
                    } else {
                        girdStaCountryAdapter.setItems(countryList);
                    }
                    if (girdStaShengAdapter == null) {
                        girdStaShengAdapter = new GirdStaCityAdapter(shengNameList, HomeActivity.this);
                        girdView_sheng.setAdapter(girdStaShengAdapter);
                    } else {
                        girdStaShengAdapter.setItems(shengNameList);
                    }
                    if (girdStaCityAdapter == null) {
                        girdStaCityAdapter = new GirdStaCityAdapter(shiNameList, HomeActivity.this);
                        girdView_shi.setAdapter(girdStaCityAdapter);
                    } else {
                        girdStaCityAdapter.setItems(shiNameList);
                    }
                }
                if (AppBaseConfig.isDomesticVersion()) {
                    countryLayout.setVisibility(View.GONE);
                } else {
                    if (CollectionUtils.isEmpty(countryList)) {
                        countryLayout.setVisibility(View.GONE);
                    } else {
                        countryLayout.setVisibility(View.VISIBLE);
                    }
                }
                if (CollectionUtils.isEmpty(shengNameList)) {
                    provinceLayout.setVisibility(View.GONE);
                } else {
                    provinceLayout.setVisibility(View.VISIBLE);
                }
                if (CollectionUtils.isEmpty(shiNameList)) {
                    cityLayout.setVisibility(View.GONE);
                } else {
                    cityLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 弹窗
     */
    private void popWindowWen(View v) {
        // Builds a small help popup with two explanations.
        View contentView = LayoutInflater.from(this).inflate(R.layout.skid_sta_wen, null);
        TextView mTv = (TextView) contentView.findViewById(R.id.tv1);
        TextView mTv2 = (TextView) contentView.findViewById(R.id.tv2);
        String str = getString(R.string.skid_home36);
        String str2 = getString(R.string.skid_home37);
        SpannableStringBuilder mSpStr = new SpannableStringBuilder(str);
        // Colors the start of each explanation, up to the length of another string resource; that
        // length must not exceed the explanation's own length or setSpan throws.
        mSpStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.search_cancel)),
                0, getString(R.string.plant_within_organization).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTv.setText(mSpStr);

        SpannableStringBuilder mSpStr2 = new SpannableStringBuilder(str2);
        mSpStr2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.search_cancel)),
                0, getString(R.string.associated_plant).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTv2.setText(mSpStr2);

        // The popup is 200 dp wide, keeps the background undimmed, closes on any touch and is
        // anchored below the help icon.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(DisplayUtil.dip2px(this, 200), ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .enableAnywhereTouchableDissmiss(true) //点击任意一个地方都隐藏弹窗
                .create()
                .showAsDropDown(img_skid_wen);//显示PopWindow
    }
}
