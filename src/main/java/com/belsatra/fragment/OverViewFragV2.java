/*
 * Shows a dashboard of summary figures and a short ranked station list, and lets the user switch
 * the ranking order, open filtered lists, share a screenshot or go to messages. Loading, swipe
 * refresh and becoming visible again all follow the same path: firstData fills the header pages
 * and counters, sendData fills the list using the current isZheng order, and reqRedPoint shows or
 * hides the unread dot. isZheng, maxHour and maxNum are shared by the list request, the order
 * toggle, the enlarged ranking screen and its result. lastTime, written in onPause, decides
 * whether a return to the screen reloads data. A single background thread polls for new messages
 * from loadData until onDestroy.
 */
package com.belsatra.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.espresso.core.internal.deps.guava.util.concurrent.ThreadFactoryBuilder;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.activity.HomeActivity;
import com.belsatra.activity.MessageCenterActivity;
import com.belsatra.activity.OverHourBigActivity;
import com.belsatra.adapter.OverViewAdapter;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BaseFragmentPagerAdapter;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.core.AppBaseConfig;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.OverHourBean;
import com.belsatra.mvp.model.OverInfoBean;
import com.belsatra.utils.NoScrollViewPager;
import com.belsatra.mvp.view.WrapContentViewPager;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.CircleView;
import com.belsatra.utils.CollectionUtils;
import com.belsatra.utils.CommonReqUtils;
import com.belsatra.utils.CustomPopWindow;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.MyItemDecoration;
import com.belsatra.utils.ScreenShoot;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UmengUtils;
import com.belsatra.utils.UserManagerUtils;
import com.belsatra.utils.permission.GlPermissionUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered as the refresh layout's listener in initListener, so a pull-down gesture ends up in
 * onRefresh; createPresenter returns null, so all requests are made directly from this class.
 */
public class OverViewFragV2 extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    public static final int RED_GONE = 1;
    public static final int RED_UPDATE = 0;
    private static final String TAG = "OverViewFragV2";
    public static final int WRITE_REQUEST_CODE = 101;

    @Bind(R.id.titleLayout)
    View titleLayout;
    @Bind(R.id.title)
    TextView titleView;
    @Bind(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @Bind(R.id.overviewBg)
    ImageView overviewBgView;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.ln_no_list)
    LinearLayout lnNoList;
    @Bind(R.id.re_deng)
    RelativeLayout reDeng;
    @Bind(R.id.img_deng)
    ImageView imgDeng;
    @Bind(R.id.tv_tree)
    TextView tvTree;
    @Bind(R.id.tv_tree_unit)
    TextView tvTreeUnit;
    @Bind(R.id.tv_co2)
    TextView tvCo2;
    @Bind(R.id.tv_co2_unit)
    TextView tvCo2Unit;
    @Bind(R.id.more)
    View moreView;
    @Bind(R.id.redPoint)
    View redPointView;
    @Bind(R.id.lnAll)
    LinearLayout lnAll;
    @Bind(R.id.tvAll)
    TextView tvAll;
    @Bind(R.id.lnAlarm)
    LinearLayout lnAlarm;
    @Bind(R.id.tvAlarm)
    TextView tvAlarm;
    @Bind(R.id.lnNormal)
    LinearLayout lnNormal;
    @Bind(R.id.tvNormal)
    TextView tvNormal;
    @Bind(R.id.lnOffline)
    LinearLayout lnOffline;
    @Bind(R.id.tvOffline)
    TextView tvOffline;
    @Bind(R.id.tvNowPower)
    TextView tvNowPower;
    @Bind(R.id.tvNowPower2)
    TextView tvNowPower2;
    @Bind(R.id.tvInstallCapa)
    TextView tvInstallCapa;
    @Bind(R.id.tvInstallCapa2)
    TextView tvInstallCapa2;
    @Bind(R.id.circleView)
    CircleView circleView;
    @Bind(R.id.lnChartShow)
    LinearLayout lnChartShow;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.titleLine)
    View titleLineView;

    private MyItemDecoration itemDecoration;

    /**
     * Starts at construction time and is moved forward in onPause, so a visibility change within
     * the auto-refresh window of either moment reloads nothing.
     */
    private long lastTime = System.currentTimeMillis();
    /**
     * Replaced by the records of each successful list response and handed to a new adapter, so it
     * always holds the latest list page.
     */
    List<OverHourBean.RecordsBean> list = new ArrayList<>();

    /**
     * Holds the four statistics pages in tab order; it stays null when initTab is skipped for
     * owners and managers, which refreshTabFragment tolerates through its empty check.
     */
    private List<BaseFragment> fragmentList;

    private BaseFragmentPagerAdapter headVPAdapter;
    /**
     * Built once with the power page first and the income page second; position 0 and 1 in
     * onPageSelected and onClick rely on that order.
     */
    private List<BaseFragment> headFragList;
    @Bind(R.id.headViewPager)
    WrapContentViewPager headViewPager;
    @Bind(R.id.point1)
    View pointView1;
    @Bind(R.id.point2)
    View pointView2;

    /**
     * @param isVisible true刷新数据，false不刷新
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Only a change to visible can trigger a reload; becoming hidden just passes the call to
        // the base class.
        super.onFragmentVisibleChange(isVisible);
        if (!isVisible) {
            return;
        }
        // Compared with the time of the last onPause, so the reload runs only when the screen was
        // away for at least the refresh interval.
        long currentTime = System.currentTimeMillis();

        //停留时间未超过3分钟，不需要刷新
        if (currentTime - lastTime < Constants.Http.AUTO_REFRESH_TIME) {
            return;
        }

        Log.d(TAG, "onFragmentVisibleChange: lastTime" + lastTime);
        // A reload on visibility shows no loading dialog, unlike the first load in loadData.
        firstData(false);
        // The list is requested again in whichever order the user last chose.
        if (isZheng) {
            sendData("true");
        } else {
            sendData("false");
        }
        reqRedPoint();
    }

    @Override
    public void onPause() {
        super.onPause();
        lastTime = System.currentTimeMillis();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.frag_overview_v2;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView(View rootView) {
        // Adds a top margin to the title bar so it is not drawn under the status bar.
        ImmersionBar.with(this).titleBarMarginTop(titleLayout).init();
        // The more button, and therefore the share pop-up, is available only when the domestic
        // configuration is active.
        if (!AppBaseConfig.isDomesticVersion()) {
            moreView.setVisibility(View.GONE);
        } else {
            moreView.setVisibility(View.VISIBLE);
        }

        refreshLayout.setNestedScrollingEnabled(true);

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setNestedScrollingEnabled(true);
        recycler.setFocusableInTouchMode(false);

        // Registration lets onEvent receive red-dot refresh requests on the main thread.
        EventBus.getDefault().register(this);

        // Owners and managers never see the statistics chart and never get tab pages, so
        // fragmentList stays empty for them.
        if (Constants.User.OWNER.equals(MyApp.getLocalUserType()) || UserManagerUtils.checkManager()) {
            lnChartShow.setVisibility(View.GONE);
        } else {
            initTab();
        }
        initHeadViewPager();
    }

    private void initHeadViewPager() {
        // Existing header pages are kept when the view is recreated, so refreshHeadFra keeps
        // updating the same instances.
        if (CollectionUtils.isEmpty(headFragList)) {
            headFragList = new ArrayList<>();
            headFragList.add(OverviewHeadFrag.newInstance(OverviewHeadFrag.TYPE_POWER));
            headFragList.add(OverviewHeadFrag.newInstance(OverviewHeadFrag.TYPE_INCOME));
        }
        // A second call reuses the adapter, gives it the current page list and sets it again so
        // the pager is attached to it.
        if (headVPAdapter == null) {
            headVPAdapter = new BaseFragmentPagerAdapter(getActivity(), getChildFragmentManager(), headFragList);
            headViewPager.setAdapter(headVPAdapter);
        } else {
            headVPAdapter.setFragments(headFragList);
            headViewPager.setAdapter(headVPAdapter);
        }
        headViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 selects the first dot; any other position selects the second, which
                // matches a pager of exactly two pages.
                if (position == 0) {
                    pointView1.setBackgroundResource(R.drawable.shape_overview_head_select_point);
                    pointView2.setBackgroundResource(R.drawable.shape_overview_head_un_select_point);
                } else {
                    pointView1.setBackgroundResource(R.drawable.shape_overview_head_un_select_point);
                    pointView2.setBackgroundResource(R.drawable.shape_overview_head_select_point);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void loadData() {

        setReLoad(false);

        // The first load shows a loading dialog for the summary only; the list request below runs
        // without one.
        firstData(true);
        if (isZheng) {
            sendData("true");
        } else {
            sendData("false");
        }
        //检查当前是否有红点
        reqRedPoint();
        // Polling begins once data has been loaded for the first time.
        startPolling();
    }

    /**
     * 启动轮询线程，每5分钟查询最新消息
     */
    private void startPolling() {
        // The executor is created lazily with one thread, so polled queries never overlap.
        if (mScheduledExecutorService == null) {
            ThreadFactory namedThreadFactory = new ThreadFactoryBuilder().setNameFormat("demo-pool-%d").build();
            mScheduledExecutorService = new ScheduledThreadPoolExecutor(1, namedThreadFactory);
        }
        // The first query runs at once; each later one starts 300000 ms after the previous one
        // finished, and getActivity is read at the moment each run starts.
        mScheduledExecutorService.scheduleWithFixedDelay(
                () -> CommonReqUtils.reqLatestMsg(getActivity())
                , 0
                , 300000
                , TimeUnit.MILLISECONDS);
    }

    private ScheduledExecutorService mScheduledExecutorService;

    /**
     * 关闭轮询
     */
    private void stopPolling() {
        // shutdownNow interrupts a query in progress and drops the next scheduled one.
        if (mScheduledExecutorService != null) {
            mScheduledExecutorService.shutdownNow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Polling is stopped only when the fragment is destroyed, so it keeps running while the
        // fragment is paused or hidden.
        stopPolling();
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(this);
        // The request is sent with the new order and a loading dialog before isZheng itself is
        // flipped; the icon shows gai_dao when isZheng becomes true and gai_zheng when it becomes
        // false, the same mapping onActivityResult uses.
        reDeng.setOnClickListener(view -> {
            if (isZheng) {
                sendData("false", true);
                isZheng = false;
                imgDeng.setBackground(getResources().getDrawable(R.drawable.gai_zheng));
            } else {
                sendData("true", true);
                isZheng = true;
                imgDeng.setBackground(getResources().getDrawable(R.drawable.gai_dao));
            }
        });
    }

    @Override
    public void onRefresh() {
        // Swipe refresh reuses the silent summary and list requests, so no loading dialog appears
        // over the spinner.
        firstData(false);
        if (isZheng) {
            sendData("true");
        } else {
            sendData("false");
        }
        // Managers who are not owners also reach this call, but refreshTabFragment returns at once
        // for them because no tab pages exist.
        if (!Constants.User.OWNER.equals(MyApp.getLocalUserType())) {
            refreshTabFragment();
        }
        reqRedPoint();
        // The spinner is stopped right after the requests are dispatched, not when their responses
        // arrive.
        refreshLayout.setRefreshing(false);
    }

    /**
     * 与本地相比是否有新消息
     */
    private void reqRedPoint() {
        LocalConfigManager localConfig = LocalConfigManager.getInstance();
        // The last known message time is stored per user ID; with nothing stored the default -1 is
        // sent as 0 below.
        long localTimeMills = localConfig.getLongProperty("key_latest_msg_time_" + MyApp.getLocalUserId(), -1);
        HttpRequests.SingletonHolder.getHttpRequests().requestAppPoint
                (new BaseSubscriber<ApiRequest<Integer>>(getActivity(), false) {
                    @Override
                    public void errorDispose(ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<Integer> apiRequest) {
                        // A count of zero or less hides the dot and any positive count shows it; a
                        // missing body or count leaves the dot unchanged.
                        if (apiRequest != null && apiRequest.getData() != null) {
                            if (apiRequest.getData() <= 0) {
                                redPointView.setVisibility(View.GONE);
                            } else {
                                redPointView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }, localTimeMills == -1 ? 0 : localTimeMills);
    }

    private void refreshTabFragment() {
        if (tabLayout != null && !CollectionUtils.isEmpty(fragmentList)) {
            // Tabs were set up from the same pager, so the selected tab index is also the index of
            // its page in fragmentList.
            int currentPosition = tabLayout.getSelectedTabPosition();
            OverViewStatisticsFragment fragment = (OverViewStatisticsFragment) fragmentList.get(currentPosition);
            if (fragment == null) {
                return;
            }
            fragment.loadData();
        }
    }

    private void refreshHeadFra(OverInfoBean overInfoBean) {
        // Every header page receives the same summary object; entries that are null or of another
        // type are skipped.
        if (CollectionUtils.isEmpty(headFragList)) {
            return;
        }
        for (BaseFragment fragment : headFragList) {
            if (fragment == null || !(fragment instanceof OverviewHeadFrag)) {
                continue;
            }
            ((OverviewHeadFrag) fragment).refreshData(overInfoBean);
        }
    }

    /**
     * Titles and pages are matched by index when the adapter builds its tabs, so both lists must
     * keep the same length and order.
     */
    private void initTab() {
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.station_day));
        titleList.add(getString(R.string.station_month));
        titleList.add(getString(R.string.station_year));
        titleList.add(getString(R.string.station_all));
        // Existing statistics pages are kept when the view is recreated; only the adapter and the
        // tab binding are rebuilt.
        if (CollectionUtils.isEmpty(fragmentList)) {
            fragmentList = new ArrayList<>();
            fragmentList.add(OverViewStatisticsFragment.newInstance(OverViewStatisticsFragment.TYPE_POWER));
            fragmentList.add(OverViewStatisticsFragment.newInstance(OverViewStatisticsFragment.TYPE_DAY));
            fragmentList.add(OverViewStatisticsFragment.newInstance(OverViewStatisticsFragment.TYPE_MONTH));
            fragmentList.add(OverViewStatisticsFragment.newInstance(OverViewStatisticsFragment.TYPE_YEAR));
        }
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getActivity(), getChildFragmentManager(), fragmentList);
        adapter.setPageTitles(titleList);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    OverViewAdapter overViewAdapter;

    @OnClick({R.id.point1, R.id.point2, R.id.re_deng_big, R.id.more, R.id.lnAll, R.id.lnAlarm, R.id.lnOffline, R.id.lnNormal, R.id.messageCenter})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.point1: {
                // Paging is guarded by a non-empty adapter so a tap before setup does nothing.
                if (headViewPager != null && headVPAdapter != null && headVPAdapter.getCount() > 0) {
                    headViewPager.setCurrentItem(0);
                }
                break;
            }
            case R.id.point2: {
                if (headViewPager != null && headVPAdapter != null && headVPAdapter.getCount() > 0) {
                    headViewPager.setCurrentItem(1);
                }
                break;
            }
            case R.id.more:
                popWindowOne(v);
                break;
            case R.id.lnAll:
                // The static filter is set before the host activity is asked to refresh;
                // requireNonNull throws if the fragment is detached, and the cast requires the
                // host to be HomeActivity.
                HomeFrag.state = null;
                ((HomeActivity) Objects.requireNonNull(getActivity())).refreshHomeFrag(HomeFrag.TYPE_ALL);
                break;
            case R.id.lnNormal:
                HomeFrag.state = HomeFrag.TYPE_NORMAL;
                ((HomeActivity) Objects.requireNonNull(getActivity())).refreshHomeFrag(HomeFrag.TYPE_NORMAL);
                break;
            case R.id.lnAlarm:
                HomeFrag.state = HomeFrag.TYPE_ALARM;
                ((HomeActivity) Objects.requireNonNull(getActivity())).refreshHomeFrag(HomeFrag.TYPE_ALARM);
                break;
            case R.id.lnOffline:
                HomeFrag.state = HomeFrag.TYPE_OFFLINE;
                ((HomeActivity) Objects.requireNonNull(getActivity())).refreshHomeFrag(HomeFrag.TYPE_OFFLINE);
                break;

            case R.id.re_deng_big:
                // Both branches open the same screen and differ only in the isZheng extra; maxnum
                // and maxhour carry the values from the last list loaded with isZheng false, and
                // request code 1 is the one onActivityResult accepts.
                if (isZheng) {
                    Intent intent = new Intent(getActivity(), OverHourBigActivity.class);
                    intent.putExtra("isZheng", "true");
                    intent.putExtra("maxnum", String.valueOf(maxNum));
                    intent.putExtra("maxhour", maxHour + "");
                    startActivityForResult(intent, 1);
                } else {
                    Intent intent = new Intent(getActivity(), OverHourBigActivity.class);
                    intent.putExtra("isZheng", "false");
                    intent.putExtra("maxnum", String.valueOf(maxNum));
                    intent.putExtra("maxhour", maxHour + "");
                    startActivityForResult(intent, 1);
                }
                break;

            case R.id.messageCenter://清除红点
                // The dot is hidden immediately on entering the message centre; it is shown again
                // only when a later reqRedPoint finds a positive count.
                redPointView.setVisibility(View.GONE);
                startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                break;
        }
    }

    /**
     * maxHour and maxNum change only on responses requested with isZheng false, so after switching
     * to true they keep the previous values.
     */
    private float maxHour = 0;
    private int maxNum = 0;

    private void sendData(String isZheng, boolean showLoading) {

        // The date is formatted as year-month-day in the device's default time zone, so the list
        // always covers the local current day.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        long time = System.currentTimeMillis();
        String nowDate = df.format(time);

        HttpRequests.SingletonHolder.getHttpRequests().requestOverStaList(new BaseSubscriber<ApiRequest<OverHourBean>>(getActivity(), showLoading) {
            @Override
            public void errorDispose(ApiException e) {
                lnNoList.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.GONE);
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<OverHourBean> overHourApiRequest) {
                // Any other response code, a null record list or an empty one shows the empty-list
                // view and hides the list.
                if (Constants.Http.HTTP_SUCCESS.equals(overHourApiRequest.getCode())) {
                    list = overHourApiRequest.getData().getRecords();
                    if (list != null) {
                        if (list.size() > 0) {

                            // For example, a first record with day generation "12.5" and a total
                            // of 40 sets maxHour to 12.5 and maxNum to 40; with isZheng true, both
                            // keep their old values.
                            if (!OverViewFragV2.this.isZheng) {
                                maxHour = Float.parseFloat(overHourApiRequest.getData().getRecords().get(0).getDayPowerGeneration());
                                maxNum = overHourApiRequest.getData().getTotal();
                            }

                            lnNoList.setVisibility(View.GONE);
                            recycler.setVisibility(View.VISIBLE);

                            // A new adapter is built for every response, so it always receives the
                            // current list, order and maximum values.
                            overViewAdapter = new OverViewAdapter(getActivity(), list, maxHour, OverViewFragV2.this.isZheng, maxNum);
                            overViewAdapter.notifyDataSetChanged();
                            recycler.setAdapter(overViewAdapter);
                        } else {
                            lnNoList.setVisibility(View.VISIBLE);
                            recycler.setVisibility(View.GONE);
                        }
                    } else {
                        lnNoList.setVisibility(View.VISIBLE);
                        recycler.setVisibility(View.GONE);
                    }

                } else {
                    lnNoList.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                }
            }
        }, nowDate, isZheng, "1", "5");
    }

    /**
     * 发送数据
     */
    private void sendData(String isZheng) {
        sendData(isZheng, false);
    }

    /**
     * 首页数据
     */
    private void firstData(boolean showLoading) {
        // The summary response drives the header pages, the power and capacity figures, the
        // progress circle, the station counters and the tree and CO2 figures.
        HttpRequests.SingletonHolder.getHttpRequests().requestDistributorDetail(new BaseSubscriber<ApiRequest<OverInfoBean>>(getActivity(), showLoading) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<OverInfoBean> overInfoApiRequest) {
                // Nothing on screen changes unless the body, its data and the success code are all
                // present; otherwise only the response message is shown.
                if (overInfoApiRequest != null && overInfoApiRequest.getData() != null
                        && Constants.Http.HTTP_SUCCESS.equals(overInfoApiRequest.getCode())) {

                    refreshHeadFra(overInfoApiRequest.getData());

                    isTokenFirst = true;


                    String nowPower = overInfoApiRequest.getData().getPower();
                    String nowUnit = overInfoApiRequest.getData().getPowerStr();
                    String installCapa = overInfoApiRequest.getData().getCapacity();
                    String instalUnit = overInfoApiRequest.getData().getCapacityStr();

                    // The value is split at its decimal point, and the unit follows the fraction.
                    // For example, "12.34" with "kW" shows "12" and ".34kW". A value without a
                    // "." shows whole, followed by the unit alone.
                    if (!StringUtil.isEmpty(nowPower)) {
                        int powerDot = nowPower.indexOf(".") < 0 ? nowPower.length() : nowPower.indexOf(".");
                        tvNowPower.setText(nowPower.substring(0, powerDot));
                        String double_str2 = nowPower.substring(powerDot);
                        String nowUnitAll = double_str2 + nowUnit;
                        tvNowPower2.setText(nowUnitAll);
                    }
                    if (!StringUtil.isEmpty(installCapa)) {
                        int capaDot = installCapa.indexOf(".") < 0 ? installCapa.length() : installCapa.indexOf(".");
                        tvInstallCapa.setText(installCapa.substring(0, capaDot));
                        String double_str3 = installCapa.substring(capaDot);
                        String nowUnitAll1 = double_str3 + instalUnit;
                        tvInstallCapa2.setText(nowUnitAll1);
                    }

                    /*
                    圆圈的显示
                     */
                    BigDecimal  pp = overInfoApiRequest.getData().getPorwerPercent();
                    // A null percentage shows 0, a value of 1 or more shows 100, and anything else
                    // is scaled and rounded half up, e.g. 0.45678 becomes 45.68.
                    if (pp != null) {
                        if(pp.compareTo(new BigDecimal(1)) >= 0){
                            circleView.setProgress(100.00f);
                        }else {
                            BigDecimal  pp2 = pp.multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP);
                            circleView.setProgress(pp2.floatValue());
                        }
                    } else {
                        circleView.setProgress(0);
                    }
                    overInfoApiRequest.getData().getMppt().intValue();

                    tvAll.setText(String.valueOf(overInfoApiRequest.getData().getAll()));
                    //更改显示数据
                    if ("0".equals(MyApp.getMppt())) {
                        tvNormal.setText(String.valueOf(overInfoApiRequest.getData().getNormal() + overInfoApiRequest.getData().getMppt()));
                    } else {
                        tvNormal.setText(overInfoApiRequest.getData().getNormal() + "");
                    }
                    int alarm;
                    if ("1".equals(MyApp.getMppt())) {
                        alarm = overInfoApiRequest.getData().getFault() + overInfoApiRequest.getData().getMppt();
                    } else {
                        alarm = overInfoApiRequest.getData().getFault();
                    }
                    // The alarm number is drawn in color_293653 when zero and in xing_mei
                    // otherwise.
                    if (alarm == 0) {
                        tvAlarm.setTextColor(AppUtils.getColor(getActivity(), R.color.color_293653));
                    } else {
                        tvAlarm.setTextColor(AppUtils.getColor(getActivity(), R.color.xing_mei));
                    }
                    tvAlarm.setText(String.valueOf(alarm));
                    // The offline counter shows the offline and building counts added together.
                    tvOffline.setText(String.valueOf(overInfoApiRequest.getData().getOffline() + overInfoApiRequest.getData().getBuilding()));


                    tvTree.setText(overInfoApiRequest.getData().getPowerStationNumTree());
                    tvTreeUnit.setText(overInfoApiRequest.getData().getPowerStationNumTreeUnit());
                    tvCo2.setText(overInfoApiRequest.getData().getPowerStationAvoidedCo2());
                    tvCo2Unit.setText(overInfoApiRequest.getData().getPowerStationAvoidedCo2Unit());
                } else {
                    ToastUtil.showCustomizeToast(overInfoApiRequest.getMsg());
                }
            }
        });
    }

    private CustomPopWindow mCustomPopWindow;
    private String img_url;
    /**
     * Read once when the fragment is constructed; the screenshot file is written directly under
     * this directory.
     */
    String path = Environment.getExternalStorageDirectory().getPath();

    /**
     * The handlers are wired before the pop-up is built, which opens below the more button and
     * closes on any outside touch.
     */
    private void popWindowOne(View v) {
        //创建并显示popWindow
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_overview_one, null);
        handleOverview(contentView);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .enableAnywhereTouchableDissmiss(true)
                .create()
                .showAsDropDown(moreView);
    }

    private void handleOverview(View view) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pop-up is dismissed before any action runs; only menu1 is handled.
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.menu1: {
                        //分享电站
                        UmengUtils.withRoleOnClick(getActivity(), "share_overview_plants_click");
                        // The screenshot and share dialog run only after storage permission is
                        // granted; if scrollView is null, img_url keeps its previous value, which
                        // is null before the first capture.
                        GlPermissionUtils.reqStoragePerm(getActivity(), R.string.permission_denied, perms -> {
                            if (scrollView != null) {
                                img_url = path + "/" + "scrollview_over.png";
                                ScreenShoot.getScrollViewBitmap(scrollView, img_url);
                            }
                            DialogUtils.showShareDialog(getActivity(), Wechat.NAME, img_url);
                        });
                        break;
                    }
                }
            }
        };
        view.findViewById(R.id.menu1).setOnClickListener(listener);
    }

    /**
     * Sent to the server as the string "true" or "false"; it starts false, and only false
     * responses update maxHour and maxNum.
     */
    private boolean isZheng = false;

    /**
     * 接收返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 from the enlarged ranking screen is handled; an order other than
        // "true" or "false" leaves the list and icon unchanged, and the request runs without a
        // loading dialog.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            Bundle bundle = data.getExtras();
            String order = bundle.getString("order");
            if ("true".equals(order)) {
                sendData("true");
                isZheng = true;
                imgDeng.setBackground(getResources().getDrawable(R.drawable.gai_dao));
            } else if ("false".equals(order)) {
                sendData("false");
                isZheng = false;
                imgDeng.setBackground(getResources().getDrawable(R.drawable.gai_zheng));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // Runs on the main thread, so reqRedPoint can change the dot's visibility; any other
        // message is ignored.
        if (messageEvent == null) {
            return;
        }
        //收到需要更新红点的通知，刷新红点状态
        if ("clear_update_red_point".equals(messageEvent.getMessage())) {
            reqRedPoint();
        }
    }
}
