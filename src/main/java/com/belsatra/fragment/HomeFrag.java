/*
 * Shows the home list for one of four record kinds picked by the static type field: stations (1),
 * collectors (2), inverters (3) and meters (4), each with its own adapter and page counter. A
 * request method builds query parameters from the status tab, the drawer filters and the active
 * sort toggle, loads page 1 and replaces the list. Its load-more twin advances the page and
 * appends, and both refresh the four status counts. EventBus events switch the kind, status or
 * filters and can open a station's details. First setup also checks for a newer app version,
 * downloads, verifies and installs it, and scrolling slides a guide overlay aside.
 */
package com.belsatra.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.airbnb.lottie.LottieAnimationView;
import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.activity.AddStationActivity;
import com.belsatra.activity.CaptureActivity;
import com.belsatra.activity.HomeActivity;
import com.belsatra.activity.MapActivity1;
import com.belsatra.activity.SearchActivity;
import com.belsatra.activity.StationDetailActivity;
import com.belsatra.activity.VideoxsydActivityV2;
import com.belsatra.adapter.CollectorAdapter;
import com.belsatra.adapter.EpmAdapter;
import com.belsatra.adapter.HomeFragAdapters;
import com.belsatra.adapter.InverterAdapter;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.core.AppBaseConfig;
import com.belsatra.mvp.model.CollectorList;
import com.belsatra.mvp.model.DisInverterList;
import com.belsatra.mvp.model.EPMList;
import com.belsatra.mvp.model.StaSkidEvent;
import com.belsatra.mvp.model.StaUpdataEvent;
import com.belsatra.mvp.model.StationList;
import com.belsatra.mvp.model.VersionInfo;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpConstant;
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
import com.belsatra.utils.permission.OnSinglePermListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.liuzhenlin.swipe_menu_recycler_view.SwipeMenuRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the station adapter's listener so that a row can call sendOffDialog, which opens a
 * bottom sheet built from the contact and location strings the row passes in.
 */
public class HomeFrag extends BaseFragment implements HomeFragAdapters.StaOffineLister {

	@Bind(R.id.ln_add_coll)
	LinearLayout ln_add_coll;
	@Bind(R.id.re_station_alarm)
	RelativeLayout re_station_alarm;
	@Bind(R.id.btn_que_add)
	Button btn_que_add;
	private static final String TAG = "HomeFrag";
	/**
	 * Status filter values for the station list, sent as "states". A null value means no filter:
	 * every request adds the status parameter only when StringUtil.isEmpty(state) is false. The
	 * collector, inverter and meter lists send "state" instead, and for offline they use the
	 * single code "2" rather than the two-code list below.
	 */
	public static final String TYPE_ALL = null;
	public static final String TYPE_NORMAL = "1";
	public static final String TYPE_ALARM = "3";
	public static final String TYPE_OFFLINE = "2,4";
	/**
	 * Selects which list is shown and which request, load-more and refresh branch runs: 1
	 * stations, 2 collectors, 3 inverters, 4 meters. Because type and state are static they
	 * outlive a fragment instance, which is why initView resets both before anything loads.
	 */
	public static int type = 1;
	public static String state = TYPE_ALL;

	@Bind(R.id.re_station_all)
	RelativeLayout re_station_all;
	@Bind(R.id.re_station_zc)
	RelativeLayout re_station_zc;
	@Bind(R.id.re_station_yc)
	RelativeLayout re_station_yc;
	@Bind(R.id.img_staton_search)
	ImageView img_staton_search;
	@Bind(R.id.img_staton_map)
	ImageView img_staton_map;
	@Bind(R.id.img_staton_add)
	ImageView img_staton_add;
	/**
	 * One 1-based page counter per list kind. Each reload path sets its counter back to 1 before
	 * requesting, and each load-more method increments its counter before sending it.
	 */
	int pagedataNo = 1;
	int pagecollNo = 1;
	int pageEpmNo = 1;
	int pageinverNo = 1;
	/**
	 * Used both as the requested page size and as the end-of-data test: a page with fewer than 20
	 * records is treated as the last one, and it also divides the status counts and the scroll
	 * position into page numbers.
	 */
	int pageSize = 20;
	@Bind(R.id.fake_status_bar)
	View fake_status_bar;
	@Bind(R.id.re_station_check1)
	View re_station_check1;
	@Bind(R.id.re_station_check2)
	View re_station_check2;
	@Bind(R.id.re_station_check3)
	View re_station_check3;
	@Bind(R.id.re_station_check4)
	View re_station_check4;
	@Bind(R.id.re_station_change)
	View re_station_change;
	private CustomPopWindow mCustomPopWindow;
	/**
	 * Set from the server's forceUp value, where 1 means forced and 0 means optional; any other
	 * value leaves the previous setting. When true, the update dialog has no cancel button and
	 * cannot be dismissed, and the download dialog offers no cancel either.
	 */
	private boolean forceUpdate = false;
	private String DownURL;
	// 下载保存路径 (in the app's own files dir, where no other app can write)
	private static final String savePath = "GinlongUpdata/";
	// 保存文件名
	private static final String saveFileName = savePath + "Ginlong.apk";
	/**
	 * Progress bar inside the download dialog, updated only from mHandler on the thread that owns
	 * the handler, never from the download thread.
	 */
	private ProgressBar mProgress;
	/**
	 * Message codes the download thread posts to mHandler. The percentage shown by the progress
	 * bar travels in the progress field, not in the message, so each DOWNLOADING message just
	 * tells the handler to read that field.
	 */
	private static final int DOWNLOAD_FAILED = 3;
	/**
	 * Set to true by the download dialog's cancel button and reset to false just before a new
	 * download starts. The download loop checks it after writing each chunk and stops without
	 * posting DOWNLOADED, so a cancelled file is never installed.
	 */
	private boolean cancelFlag = false;
	private static final int DOWNLOADING = 1;
	private static final int DOWNLOADED = 2;
	// 下载进度
	private int progress;
	private AlertDialog alertDialog1; // 提示框
	private AlertDialog alertDialog2; // 提示框
	String versionName;
	private int totalDy = 0;
	/**
	 * Net vertical scroll distance of the list in pixels, summed from every onScrolled dy. It
	 * drives the back-to-top button and must be reset to 0 whenever the list is replaced, or the
	 * button would appear on a fresh list.
	 */
	private int scrollY = 0;
	private Dialog dialog;
	/**
	 * Makes the version check in initView run once per fragment instance, even if the view is
	 * built again.
	 */
	private boolean isFirst = true;
	private boolean isSingleData = true;
	private String version;
	@Bind(R.id.tv_station_all)
	TextView tv_station_all;
	@Bind(R.id.tv_station_zc_num)
	TextView tv_station_zc_num;
	@Bind(R.id.tv_station_alarm)
	TextView tv_station_alarm;
	@Bind(R.id.tv_station_yc_num)
	TextView tv_station_yc_num;
	@Bind(R.id.tv_zc_name)
	TextView tv_zc_name;
	@Bind(R.id.tv_yc_name)
	TextView tv_yc_name;
	@Bind(R.id.tv_alarm_name)
	TextView tv_alarm_name;
	@Bind(R.id.tv_all_name)
	TextView tv_all_name;
	@Bind(R.id.re_xsyd)
	View re_xsyd;
	@Bind(R.id.tv_title_name)
	TextView tv_title_name;
	@Bind(R.id.re_xsyd_all)
	View re_xsyd_all;
	/**
	 * True when the guide overlay may be slid out by the next upward scroll. onScrolled clears it
	 * after sliding the overlay out, and the idle scroll state sets it back, so the slide runs
	 * once per scroll gesture.
	 */
	private boolean isXSYDOpen = true;

	/**
	 * True when the overlay has been slid away or is already gone; the idle scroll state slides it
	 * back in only while this holds. A downward scroll sets it from the overlay's visibility.
	 */
	private boolean isDown = false;
	Bundle savedInstanceState1;
	/**
	 * Chooses what translateIn leaves behind: true hides the overlay with GONE, false keeps it
	 * VISIBLE while the fill-after animation holds it off to the side. A load-more sets it to
	 * false, and an upward scroll with no saved guide setting sets it back to true.
	 */
	private boolean isGone = true;
	/**
	 * Set to 1 by the guide entrance and to 0 by the other add-station paths;
	 * startAddStationActivity reads it to decide whether the screen it opens gets the "xsyd"
	 * extra.
	 */
	private int xsydStste = 0;

	/**
	 * Collector and inverter filters copied from the drawer event. An empty string means the
	 * filter is left out of the request.
	 */
	private String collType = "";
	private String inverminCapa = "";
	private String inverMaxCapa = "";
	private String inverMode = "";

	/**
	 * Station filters copied from the drawer event when its state is "1"; each empty string is
	 * omitted from both the page-1 request and load-more.
	 */
	private String staShow = "";
	/**
	 * Station type id sent with every page-1 request of all four lists and with station load-more.
	 * Every drawer event overwrites it, whichever list it selects.
	 */
	private int staType = 1;
	private String staTypeId = "";
	private String staMoney = "";
	private String staMinPower = "";
	private String staMaxPower = "";
	private String countryId = "";
	private String shengId = "";
	private String shiId = "";
	@Bind(R.id.ln_up_num)
	LinearLayout ln_up_num;
	@Bind(R.id.tv_now_page)
	TextView tv_now_page;
	@Bind(R.id.tv_zong_page)
	TextView tv_zong_page;
	@Bind(R.id.img_sta_icon)
	ImageView img_sta_icon;
	// 一共有多少页
	int ZPage = 0;
	// 现在在第几页
	int NPage = 0;

	@Bind(R.id.view_quan)
	View view_quan;
	@Bind(R.id.view_zheng)
	View view_zheng;
	@Bind(R.id.view_bao)
	View view_bao;
	@Bind(R.id.view_li)
	View view_li;

	@Bind(R.id.img_goto)
	ImageView img_goto;
	private int welState = 0;

	/**
	 * Preferences file holding the first-run flag. initView reads it and writes true the first
	 * time, so isFirstWel is false only on the very first setup after install or data clear.
	 */
	private SharedPreferences sp;
	private boolean isFirstWel;
	private String synchronizationType = "";
	@Bind(R.id.img_xsyd_xs_del)
	View img_xsyd_xs_del;
	/**
	 * Sort toggles for the four sort columns: 0 none, 1 ascending, 2 descending. Clicking one
	 * zeroes the other three through clearPoint, and the request builders test them in order 1 to
	 * 4 with else-if chains, so only the first non-zero toggle is sent.
	 */
	private int check1 = 0,check2 = 0,check3 = 0,check4 = 0;
	@Bind(R.id.img_sort1)
	ImageView img_sort1;
	@Bind(R.id.img_sort2)
	ImageView img_sort2;
	@Bind(R.id.img_sort3)
	ImageView img_sort3;
	@Bind(R.id.img_sort4)
	ImageView img_sort4;
	@Bind(R.id.tv_info_msg1)
	TextView tv_info_msg1;
	@Bind(R.id.tv_info_msg2)
	TextView tv_info_msg2;
	@Bind(R.id.tv_info_msg3)
	TextView tv_info_msg3;
	@Bind(R.id.tv_info_msg4)
	TextView tv_info_msg4;

	@Bind(R.id.tvShowTitle)
	TextView tvShowTitle;

	@Bind(R.id.appbarlayout)
	AppBarLayout appbarlayout;
	@Bind(R.id.coordinatorLayout)
	CoordinatorLayout coordinatorLayout;

	@Bind(R.id.tvShowVersion)
	TextView tvShowVersion;

	@Bind(R.id.recyclerview)
	SwipeMenuRecyclerView recyclerview;
	@Bind(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@Bind(R.id.tv_que_msg)
	TextView tv_que_msg;

	/**
	 * One adapter per list kind. Only the one matching type is attached to the recycler view at a
	 * time, and the init methods replace the attached adapter with a new, empty one.
	 */
	HomeFragAdapters mAdapter;
	CollectorAdapter mCollAdapter;
	InverterAdapter mInverterAdapter;
	EpmAdapter epmAdapter;
	private Context context;
	private int height;
	private String staName;
	private String staid;

	/**
	 * Initialised at construction, so a visibility change within the refresh interval of creation
	 * does not reload; the first load comes from loadData instead.
	 */
	private long lastTime = System.currentTimeMillis();// 上次离开页面的时间
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		savedInstanceState1 = savedInstanceState;
	}

	@Override
	protected void onFragmentVisibleChange(boolean isVisible) {
		super.onFragmentVisibleChange(isVisible);
		if (!isVisible){
			return;
		}
		// AUTO_REFRESH_TIME, 180000 ms, is three minutes. Returning sooner keeps the list as it
		// was; returning later reloads the current type from page 1.
		if (System.currentTimeMillis() - lastTime < Constants.Http.AUTO_REFRESH_TIME) {
			return;
		}
		initType();
	}

	/**
	 * Stamps the time of leaving, so the visibility check measures the interval from when the page
	 * was last left rather than from creation.
	 */
	@Override
	public void onPause() {
		super.onPause();
		lastTime = System.currentTimeMillis();
	}

	/**
	 * Sets up the list, event registration, first-run flag and version check. type and state are
	 * reset first because, being static, they may still hold values from an earlier instance.
	 */
	@Override
	public void initView(View view) {
		super.initView(view);
		state = TYPE_ALL;
		type = 1;

		initStaAdapter();

		// Registration here is paired with the unregister call in onDestroy; both event handlers
		// run on the main thread, so they can touch views directly.
		EventBus.getDefault().register(this);
		re_station_alarm.setVisibility(View.VISIBLE);

		sp = getActivity().getSharedPreferences("isNewUser", Context.MODE_PRIVATE);
		isFirstWel = sp.getBoolean("isNewUser", false);
		SharedPreferences.Editor ed = sp.edit();
		if (!isFirstWel) {
			ed.putBoolean("isNewUser", true);
			// commit writes synchronously, so the flag is on disk before anything else reads the
			// file.
			ed.commit();
		}

		if (isFirst) {
			// Asks the server for the latest version info without a loading indicator. Failures
			// only show a toast; the list still loads independently.
			HttpRequests.SingletonHolder.getHttpRequests().requestInfoVersion(new BaseSubscriber<ApiRequest<VersionInfo>>(getContext(), false) {
						@Override
						public void errorDispose(ApiException e) {
							ToastUtil.showToast(e.getErrorMsg());
						}

						@Override
						public void onSuccess(ApiRequest<VersionInfo> versionInfoApiRequest) {
							isTokenFirst = true;
							if (null != versionInfoApiRequest.getData()) {

								// getVersion reads the installed versionName from the host
								// activity. The dialog is shown only when
								// StringUtil.compareVersion returns a negative value for the
								// installed name against the server's name; zero or positive
								// leaves the user alone.
								int j = StringUtil.compareVersion(getVersion(context), versionInfoApiRequest.getData().getName());
								if (j < 0) {
									versionName = versionInfoApiRequest.getData().getName();
									DownURL = versionInfoApiRequest.getData().getUrl();
									DownRemarks = versionInfoApiRequest.getData().getRemarks();
									int forceState = versionInfoApiRequest.getData().getForceUp();
									if (forceState == 0) {
										forceUpdate = false;
									} else if (forceState == 1) {
										forceUpdate = true;
									}
									showNoticeDialog();//显示更新弹窗
								}
							}
						}
					}
					,"0");
			isFirst = false;
			// Persists the default list settings for stations; later switches overwrite "stabq"
			// with 2 or 3 and "statype" with 2, 3 or 4.
			LocalConfigManager.getInstance().saveProperty("stabq", "1");
			LocalConfigManager.getInstance().saveProperty("statype", "1");
		}

		// 测试环境显示测试的版本标识
		if (!StringUtil.isEmpty(HttpConstant.BASEURL)) {
			// Two fixed base addresses each show their own version label string in the header. Any
			// other non-empty base clears the label, and an empty base leaves it as it is.
			if("https://test.example:9999/".equals(HttpConstant.BASEURL)){
				tvShowVersion.setText(R.string.show_Version1);
			}else if("https://test.example:13333/".equals(HttpConstant.BASEURL)){
				tvShowVersion.setText(R.string.show_Version2);
			}else{
				tvShowVersion.setText("");
			}
		}
	}

	/**
	 * Creates a new layout manager and a new empty station adapter and attaches both, so every
	 * caller gets a cleared list and the previous adapter is dropped.
	 */
	private void initStaAdapter(){
		recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
		mAdapter = new HomeFragAdapters();
		mAdapter.setStaOffineLister(this);
		recyclerview.setAdapter(mAdapter);
	}

	/**
	 * True until the page has loaded once. HomeActivity.refreshHomeFrag resets the drawer filters
	 * only after that.
	 */
	private boolean firstEnter = true;

	public boolean isFirstEnter() {
		return firstEnter;
	}

	/**
	 * Hook called by BaseFragment for the first load. It clears the reload flag, marks the first
	 * entry as done and loads page 1 of the current list.
	 */
	@Override
	protected void loadData() {
		Log.d(TAG, "loadData: " + this.getClass().getSimpleName());
		setReLoad(false);
		firstEnter = false;
		initType();

	}

	/**
	 * Resets paging and scroll state, expands the header, and reloads the current list from page
	 * 1. type 2 loads collectors, type 3 loads inverters, type 4 loads meters, and any other value
	 * loads the station list.
	 */
	private void initType() {
		pagedataNo = 1;
		pagecollNo = 1;
		pageinverNo = 1;
		pageEpmNo = 1;
		scrollY = 0;
		ZPage = 0;
		img_goto.setVisibility(View.INVISIBLE);
		appbarlayout.setExpanded(true);
		if (type == 2) {
			requestCollData(true);
		} else if (type == 3) {
			requestInverterData(true);
		} else if (type == 4) {
			requestEpmData(true);
		} else {
			requestData(true);
		}

		// 如果开启了新手引导,就去掉新手引导弹窗
		if (UserManagerUtils.checkNewGuideManager()) {
			re_xsyd_all.setVisibility(View.GONE);
		}else{
			if (!StringUtil.isEmpty(LocalConfigManager.getInstance().getProperty("xsyd"))) {
				if ("1".equals(LocalConfigManager.getInstance().getProperty("xsyd"))) {
					re_xsyd_all.setVisibility(View.GONE);
				}
			}
		}
	}

	// 电站接口
	private void requestData(final boolean showLoading) {
		// A previous short page turns load-more off and may mark no more data, so both are
		// restored before page 1 is fetched again.
		refreshLayout.resetNoMoreData();
		refreshLayout.setEnableLoadMore(true);
		recodeValue = state;
		// Page number, page size and station type are always sent. Every other filter is added
		// only when non-empty. Location ids depend on the build: the domestic build sends region
		// and city and drops the country, while other builds send countryStr, regionStr and
		// cityStr.
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("pageNo", pagedataNo + "");
		paramMap.put("pageSize", pageSize + "");
		if (!StringUtil.isEmpty(state)) {
			paramMap.put("states", state + "");//电站状态
		}
		if (!StringUtil.isEmpty(staShow)) {
			paramMap.put("lowOrgId", staShow + "");
		}
		paramMap.put("stationType", String.valueOf(staType));//电站类型
		if (!StringUtil.isEmpty(staTypeId)){
			paramMap.put("type", staTypeId+"");//电站类别
		}
		if (!StringUtil.isEmpty(synchronizationType)) {
			paramMap.put("synchronizationType", synchronizationType);//同步状态
		}
		if (!StringUtil.isEmpty(staMoney)) {
			paramMap.put("contribution", staMoney+"");//回酬标准
		}
		if (!StringUtil.isEmpty(staMinPower)) {
			paramMap.put("capacity1", staMinPower+"");//最小装机容量
		}
		if (!StringUtil.isEmpty(staMaxPower)) {
			paramMap.put("capacity2", staMaxPower+"");//最大装机容量
		}
		if (!StringUtil.isEmpty(countryId)) {
			if (!AppBaseConfig.isDomesticVersion()) {
				paramMap.put("countryStr", countryId+"");//国家 id
			}
		}
		if (!StringUtil.isEmpty(shengId)) {
			if (AppBaseConfig.isDomesticVersion()) {
				paramMap.put("region", shengId+"");// 省 id
			}else {
				paramMap.put("regionStr", shengId+"");// 省 id
			}
		}
		if (!StringUtil.isEmpty(shiId)) {
			if (AppBaseConfig.isDomesticVersion()) {
				paramMap.put("city", shiId+"");// 城市 id
			}else {
				paramMap.put("cityStr", shiId+"");// 城市 id
			}
		}
		// Sort keys depend on the station label from MyApp: label 1 sorts by dayEnergy, power or
		// capacity, label 2 by capacityPercent, power or fullHour, and label 3 by dayEnergy,
		// monthEnergy or allEnergy. For example, label "2" with check1 = 2 sends orderBy
		// capacityPercent and orderByAsc false. Any other label, or all toggles at 0, sends no
		// sort, and check4 is never read here.
		if ("1".equals(MyApp.getStaLable() + "")) {
			if (check1!=0) {
				if (check1==1) {
					paramMap.put("orderBy", "dayEnergy");
					paramMap.put("orderByAsc", "true");
				}else if (check1==2) {
					paramMap.put("orderBy", "dayEnergy");
					paramMap.put("orderByAsc", "false");
				}
			}else if (check2 != 0) {
				if (check2==1) {
					paramMap.put("orderBy", "power");
					paramMap.put("orderByAsc", "true");
				}else if (check2==2) {
					paramMap.put("orderBy", "power");
					paramMap.put("orderByAsc", "false");
				}
			}else if (check3 != 0) {
				if (check3==1) {
					paramMap.put("orderBy", "capacity");
					paramMap.put("orderByAsc", "true");
				}else if (check3==2) {
					paramMap.put("orderBy", "capacity");
					paramMap.put("orderByAsc", "false");
				}
			}
		}else if ("2".equals(MyApp.getStaLable() + "")) {
			if (check1!=0) {
				if (check1==1) {
					paramMap.put("orderBy", "capacityPercent");
					paramMap.put("orderByAsc", "true");
				}else if (check1==2) {
					paramMap.put("orderBy", "capacityPercent");
					paramMap.put("orderByAsc", "false");
				}
			}else if (check2 != 0) {
				if (check2==1) {
					paramMap.put("orderBy", "power");
					paramMap.put("orderByAsc", "true");
				}else if (check2==2) {
					paramMap.put("orderBy", "power");
					paramMap.put("orderByAsc", "false");
				}
			}else if (check3 != 0) {
				if (check3==1) {
					paramMap.put("orderBy", "fullHour");
					paramMap.put("orderByAsc", "true");
				}else if (check3==2) {
					paramMap.put("orderBy", "fullHour");
					paramMap.put("orderByAsc", "false");
				}
			}
		}else if ("3".equals(MyApp.getStaLable() + "")) {
			if (check1!=0) {
				if (check1==1) {
					paramMap.put("orderBy", "dayEnergy");
					paramMap.put("orderByAsc", "true");
				}else if (check1==2) {
					paramMap.put("orderBy", "dayEnergy");
					paramMap.put("orderByAsc", "false");
				}
			}else if (check2 != 0) {
				if (check2==1) {
					paramMap.put("orderBy", "monthEnergy");
					paramMap.put("orderByAsc", "true");
				}else if (check2==2) {
					paramMap.put("orderBy", "monthEnergy");
					paramMap.put("orderByAsc", "false");
				}
			}else if (check3 != 0) {
				if (check3==1) {
					paramMap.put("orderBy", "allEnergy");
					paramMap.put("orderByAsc", "true");
				}else if (check3==2) {
					paramMap.put("orderBy", "allEnergy");
					paramMap.put("orderByAsc", "false");
				}
			}
		}
		Log.d("staSkidBean", "paramMap: " + new Gson().toJson(paramMap));
		HttpRequests.SingletonHolder.getHttpRequests().requestStationList(new BaseSubscriber<ApiRequest<StationList>>(getContext(), showLoading) {
			@Override
			public void errorDispose(ApiException e) {
				// Both the error path and the success path end the pull-to-refresh indicator, so
				// it cannot stay spinning after a request.
				refreshLayout.finishRefresh();
				ToastUtil.showToast(e.getErrorMsg());
			}

			@Override
			public void onSuccess(ApiRequest<StationList> response) {
				refreshLayout.finishRefresh();
				// A reply whose code is not the success code shows the server message in a dialog
				// and leaves the list and counts untouched.
				if (!Constants.Http.HTTP_SUCCESS.equals(response.getCode())) {
					DialogUtils.dialogToast(getContext(), response.getMsg());
					return;
				}
				StationList list = response.getData();
				// Stores the reply's MPPT switch value for other screens to read; the inverter
				// request stores it the same way.
				LocalConfigManager.getInstance().saveProperty("mppt", response.getData().getMpptSwitch());
				List<StationList.PageBean.RecordsBean> dataList = response.getData().getPage().getRecords();
				int totalNum = response.getData().getStationStatusVo().getAll();
				int ZCNum = list.getStationStatusVo().getNormal();
				int AlarmNum = list.getStationStatusVo().getFault();
				// The offline tab's count for stations is the sum of the building and offline
				// counts, matching the two status codes in TYPE_OFFLINE.
				int OffineNum = list.getStationStatusVo().getBuilding() + list.getStationStatusVo().getOffline();
				tv_station_all.setText(totalNum + "");
				tv_station_zc_num.setText(ZCNum + "");
				tv_station_alarm.setText(AlarmNum + "");
				tv_station_yc_num.setText(OffineNum + "");

				// Total pages are the count for the active filter divided by 20, rounded up. For
				// example, 45 gives 2 + 1 = 3 pages, 40 gives exactly 2, and 0 gives 0.
				if (StringUtil.isEmpty(state)) {
					if (totalNum % pageSize > 0) {
						ZPage = totalNum / pageSize + 1;
					} else if (totalNum % pageSize == 0) {
						ZPage = totalNum / pageSize;
					}
				} else if (TYPE_NORMAL.equals(state)) {
					if (ZCNum % pageSize > 0) {
						ZPage = ZCNum / pageSize + 1;
					} else if (ZCNum % pageSize == 0) {
						ZPage = ZCNum / pageSize;
					}
				} else if (TYPE_ALARM.equals(state)) {
					if (AlarmNum % pageSize > 0) {
						ZPage = AlarmNum / pageSize + 1;
					} else if (AlarmNum % pageSize == 0) {
						ZPage = AlarmNum / pageSize;
					}
				} else if (TYPE_OFFLINE.equals(state)) {
					if (OffineNum % pageSize > 0) {
						ZPage = OffineNum / pageSize + 1;
					} else if (OffineNum % pageSize == 0) {
						ZPage = OffineNum / pageSize;
					}
				}

				if (null != list) {
					if (dataList.size() > 0) {
						welState = 1;
						refreshLayout.setVisibility(View.VISIBLE);
						ln_add_coll.setVisibility(View.GONE);
						tv_que_msg.setText(R.string.sta_que_sta);
						if (null == mAdapter) {
							initStaAdapter();
						}
						// A short page is the last one, so a record flagged as bottom is appended
						// as the end marker and load-more is switched off. For example, 7 records
						// become 8 items. A full page of exactly 20 gets no marker and keeps
						// load-more on; dataLoadMore then handles an empty next page.
						if (dataList.size() < pageSize) {
							StationList.PageBean.RecordsBean recordsBean = new StationList.PageBean.RecordsBean();
							recordsBean.setBottom(true);
							dataList.add(recordsBean);
							mAdapter.setDataList(dataList);
							refreshLayout.setEnableLoadMore(false);

						} else {
							mAdapter.setDataList(dataList);
						}

					} else {
						// 暂无电站
						refreshLayout.setVisibility(View.GONE);
						ln_add_coll.setVisibility(View.VISIBLE);
						tv_que_msg.setText(R.string.sta_que_sta);
						// With no status filter an empty list means there are no stations at all,
						// so the add button is offered. Under a status tab an empty list only
						// means none match, so the button is hidden but keeps its space.
						if (StringUtil.isEmpty(state)) {
							btn_que_add.setText(R.string.sta_que_add_sta);
							btn_que_add.setVisibility(View.VISIBLE);
						} else {
							btn_que_add.setVisibility(View.INVISIBLE);
						}
					}
				} else {
					// 暂无电站
					refreshLayout.setVisibility(View.GONE);
					ln_add_coll.setVisibility(View.VISIBLE);
					tv_que_msg.setText(R.string.sta_que_sta);
				}
			}
		}, paramMap);
	}

	// 采集器接口
	private void requestCollData(final boolean showLoading) {
		// Same page-1 flow as requestData with fewer parameters: the status goes under "state",
		// not "states", the model filter comes from the collector drawer, and only toggles 1 to 3
		// map to rssiLevel, gprsEndTime and dataTimestamp.
		refreshLayout.resetNoMoreData();
		refreshLayout.setEnableLoadMore(true);
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("pageNo", pagecollNo + "");
		paramMap.put("pageSize", pageSize + "");
		paramMap.put("stationType", String.valueOf(staType));//电站类型
		if (!StringUtil.isEmpty(state)) {
			paramMap.put("state", state + "");
		}
		if (!StringUtil.isEmpty(collType)) {
			paramMap.put("model", collType + "");// 采集器型号
		}
		if (check1!=0) {
			if (check1==1) {
				paramMap.put("orderBy", "rssiLevel");
				paramMap.put("orderByAsc", "true");
			}else if (check1==2) {
				paramMap.put("orderBy", "rssiLevel");
				paramMap.put("orderByAsc", "false");
			}
		}else if (check2 != 0) {
			if (check2==1) {
				paramMap.put("orderBy", "gprsEndTime");
				paramMap.put("orderByAsc", "true");
			}else if (check2==2) {
				paramMap.put("orderBy", "gprsEndTime");
				paramMap.put("orderByAsc", "false");
			}
		}else if (check3 != 0) {
			if (check3==1) {
				paramMap.put("orderBy", "dataTimestamp");
				paramMap.put("orderByAsc", "true");
			}else if (check3==2) {
				paramMap.put("orderBy", "dataTimestamp");
				paramMap.put("orderByAsc", "false");
			}
		}

		HttpRequests.SingletonHolder.getHttpRequests().requestCollectorList(new BaseSubscriber<ApiRequest<CollectorList>>(getContext(), showLoading) {
			@Override
			public void errorDispose(ApiException e) {
				refreshLayout.finishRefresh();
				ToastUtil.showToast(e.getErrorMsg());
			}

			@Override
			public void onSuccess(ApiRequest<CollectorList> response) {
				refreshLayout.finishRefresh();
				if (!Constants.Http.HTTP_SUCCESS.equals(response.getCode())) {
					DialogUtils.dialogToast(getContext(), response.getMsg());
					return;
				}
				int totalNum = response.getData().getCollectionStatusVo().getAll();
				int ZCNum = response.getData().getCollectionStatusVo().getNormal();
				int AlarmNum = response.getData().getCollectionStatusVo().getFault();
				int OffineNum = response.getData().getCollectionStatusVo().getOffline();
				tv_station_all.setText(totalNum + "");//全部
				tv_station_zc_num.setText(ZCNum + "");
				tv_station_alarm.setText(AlarmNum + "");
				tv_station_yc_num.setText(OffineNum + "");
				// Chooses which count sets the total page count for the page indicator. The
				// offline branch matches "2", the offline code this list uses.
				if (StringUtil.isEmpty(state)) {
					if (totalNum % pageSize > 0) {
						ZPage = totalNum / pageSize + 1;
					} else if (totalNum % pageSize == 0) {
						ZPage = totalNum / pageSize;
					}
				} else if (TYPE_NORMAL.equals(state)) {
					if (ZCNum % pageSize > 0) {
						ZPage = ZCNum / pageSize + 1;
					} else if (ZCNum % pageSize == 0) {
						ZPage = ZCNum / pageSize;
					}
				} else if (TYPE_ALARM.equals(state)) {
					if (ZCNum % pageSize > 0) {
						ZPage = ZCNum / pageSize + 1;
					} else if (ZCNum % pageSize == 0) {
						ZPage = ZCNum / pageSize;
					}
				} else if ("2".equals(state)) {
					if (OffineNum % pageSize > 0) {
						ZPage = OffineNum / pageSize + 1;
					} else if (OffineNum % pageSize == 0) {
						ZPage = OffineNum / pageSize;
					}
				}
				List<CollectorList.PageBean.RecordsBean> dataList = response.getData().getPage().getRecords();
				if (dataList.size() > 0) {
					refreshLayout.setVisibility(View.VISIBLE);
					ln_add_coll.setVisibility(View.GONE);
					tv_que_msg.setText(R.string.sta_que_coll);


					if (null == mCollAdapter) {
						initCollAdapter();
					}
					// Same end-marker rule as the station list; a full page also calls
					// notifyDataSetChanged on the collector adapter.
					if (dataList.size() < pageSize) {
						CollectorList.PageBean.RecordsBean recordsBean = new CollectorList.PageBean.RecordsBean();
						recordsBean.setBottom(true);
						dataList.add(recordsBean);
						mCollAdapter.setDataList(dataList);
						refreshLayout.setEnableLoadMore(false);

					} else {
						mCollAdapter.setDataList(dataList);
						mCollAdapter.notifyDataSetChanged();
					}

				} else {
					// 暂无采集器
					refreshLayout.setVisibility(View.GONE);
					ln_add_coll.setVisibility(View.VISIBLE);
					tv_que_msg.setText(R.string.sta_que_coll);
					// As with stations, the add button appears only when the unfiltered list is
					// empty; for collectors its label asks to add a collector.
					if (StringUtil.isEmpty(state)) {
						btn_que_add.setText(R.string.sta_que_add_coll);
						btn_que_add.setVisibility(View.VISIBLE);
					} else {
						btn_que_add.setVisibility(View.INVISIBLE);
					}

				}
			}
		}, paramMap);
	}

	// 逆变器 接口
	private void requestInverterData(final boolean showLoading) {
		// Page-1 request for inverters. It adds a power range (power1 and power2) and a model
		// filter, and it is one of the two lists where check4 applies, sorting by dataTimestamp
		// after pac, eToday and eTotal.
		refreshLayout.resetNoMoreData();
		refreshLayout.setEnableLoadMore(true);
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("pageNo", pageinverNo + "");
		paramMap.put("pageSize", pageSize + "");
		paramMap.put("stationType", String.valueOf(staType));//电站类型
		if (!StringUtil.isEmpty(state)) {
			paramMap.put("state", state + "");
		}
		if (!StringUtil.isEmpty(inverminCapa)) {
			paramMap.put("power1", "" + inverminCapa);//范围值 最小值
		}
		if (!StringUtil.isEmpty(inverMaxCapa)) {
			paramMap.put("power2", "" + inverMaxCapa);//范围值 最大值
		}
		if (!StringUtil.isEmpty(inverMode)) {
			paramMap.put("model", "" + inverMode);// 设备型号
		}
		if (check1!=0) {
			if (check1==1) {
				paramMap.put("orderBy", "pac");
				paramMap.put("orderByAsc", "true");
			}else if (check1==2) {
				paramMap.put("orderBy", "pac");
				paramMap.put("orderByAsc", "false");
			}
		}else if (check2 != 0) {
			if (check2==1) {
				paramMap.put("orderBy", "eToday");
				paramMap.put("orderByAsc", "true");
			}else if (check2==2) {
				paramMap.put("orderBy", "eToday");
				paramMap.put("orderByAsc", "false");
			}
		}else if (check3 != 0) {
			if (check3==1) {
				paramMap.put("orderBy", "eTotal");
				paramMap.put("orderByAsc", "true");
			}else if (check3==2) {
				paramMap.put("orderBy", "eTotal");
				paramMap.put("orderByAsc", "false");
			}
		}else if (check4 != 0) {
			if (check4==1) {
				paramMap.put("orderBy", "dataTimestamp");
				paramMap.put("orderByAsc", "true");
			}else if (check4==2) {
				paramMap.put("orderBy", "dataTimestamp");
				paramMap.put("orderByAsc", "false");
			}
		}
		HttpRequests.SingletonHolder.getHttpRequests().requestInverterIndexList(new BaseSubscriber<ApiRequest<DisInverterList>>(getContext(), showLoading) {
			@Override
			public void errorDispose(ApiException e) {
				refreshLayout.finishRefresh();
				ToastUtil.showToast(e.getErrorMsg());
			}

			@Override
			public void onSuccess(ApiRequest<DisInverterList> response) {
				refreshLayout.finishRefresh();
				if (!Constants.Http.HTTP_SUCCESS.equals(response.getCode())) {
					DialogUtils.dialogToast(getContext(), response.getMsg());
					return;
				}
				LocalConfigManager.getInstance().saveProperty("mppt", response.getData().getMpptSwitch());
				int totalNum = response.getData().getInverterStatusVo().getAll();
				int ZCNum = response.getData().getInverterStatusVo().getNormal();
				int AlarmNum = response.getData().getInverterStatusVo().getFault();
				int OffineNum = response.getData().getInverterStatusVo().getOffline();
				tv_station_all.setText(totalNum + "");
				tv_station_zc_num.setText(ZCNum + "");
				tv_station_alarm.setText(AlarmNum + "");
				tv_station_yc_num.setText(OffineNum + "");
				if (StringUtil.isEmpty(state)) {
					if (totalNum % pageSize > 0) {
						ZPage = totalNum / pageSize + 1;
					} else if (totalNum % pageSize == 0) {
						ZPage = totalNum / pageSize;
					}
				} else if (TYPE_NORMAL.equals(state)) {
					if (ZCNum % pageSize > 0) {
						ZPage = ZCNum / pageSize + 1;
					} else if (ZCNum % pageSize == 0) {
						ZPage = ZCNum / pageSize;
					}
				} else if (TYPE_ALARM.equals(state)) {
					if (AlarmNum % pageSize > 0) {
						ZPage = AlarmNum / pageSize + 1;
					} else if (AlarmNum % pageSize == 0) {
						ZPage = AlarmNum / pageSize;
					}
				} else if ("2".equals(state)) {
					if (OffineNum % pageSize > 0) {
						ZPage = OffineNum / pageSize + 1;
					} else if (OffineNum % pageSize == 0) {
						ZPage = OffineNum / pageSize;
					}
				}
				List<DisInverterList.PageBean.RecordsBean> dataList = response.getData().getPage().getRecords();
				// A null record list is handled like an empty one. The inverter list never offers
				// the add button, whether it is filtered or not.
				if (null != dataList) {
					if (dataList.size() > 0) {
						refreshLayout.setVisibility(View.VISIBLE);
						ln_add_coll.setVisibility(View.GONE);
						if (null == mInverterAdapter) {
							initInverterAdapter();
						}
						if (dataList.size() < pageSize) {
							DisInverterList.PageBean.RecordsBean recordsBean = new DisInverterList.PageBean.RecordsBean();
							recordsBean.setBottom(true);
							dataList.add(recordsBean);
							mInverterAdapter.setDataList(dataList);
							refreshLayout.setEnableLoadMore(false);

						} else {
							mInverterAdapter.setDataList(dataList);
						}

					} else {
						// 暂无逆变器
						refreshLayout.setVisibility(View.GONE);
						ln_add_coll.setVisibility(View.VISIBLE);
						tv_que_msg.setText(R.string.sta_que_inver);
						btn_que_add.setVisibility(View.INVISIBLE);
					}
				} else {
					// 暂无逆变器
					refreshLayout.setVisibility(View.GONE);
					ln_add_coll.setVisibility(View.VISIBLE);
					tv_que_msg.setText(R.string.sta_que_inver);
					btn_que_add.setVisibility(View.INVISIBLE);
				}
			}
		}, paramMap);
	}

	// 电表 接口
	private void requestEpmData(final boolean showLoading) {
		// Page-1 request for meters. Only the status filter and the sort are sent: pEpmTotal,
		// eTotalBuy, eTotalSell or dataTimestamp for toggles 1 to 4.
		refreshLayout.resetNoMoreData();
		refreshLayout.setEnableLoadMore(true);
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("pageNo", pageEpmNo + "");
		paramMap.put("pageSize", pageSize + "");
		paramMap.put("stationType", String.valueOf(staType));//电站类型
		if (!StringUtil.isEmpty(state)) {
			paramMap.put("state", state + "");
		}
		if (check1!=0) {
			if (check1==1) {
				paramMap.put("orderBy", "pEpmTotal");
				paramMap.put("orderByAsc", "true");
			}else if (check1==2) {
				paramMap.put("orderBy", "pEpmTotal");
				paramMap.put("orderByAsc", "false");
			}
		}else if (check2 != 0) {
			if (check2==1) {
				paramMap.put("orderBy", "eTotalBuy");
				paramMap.put("orderByAsc", "true");
			}else if (check2==2) {
				paramMap.put("orderBy", "eTotalBuy");
				paramMap.put("orderByAsc", "false");
			}
		}else if (check3 != 0) {
			if (check3==1) {
				paramMap.put("orderBy", "eTotalSell");
				paramMap.put("orderByAsc", "true");
			}else if (check3==2) {
				paramMap.put("orderBy", "eTotalSell");
				paramMap.put("orderByAsc", "false");
			}
		}else if (check4 != 0) {
			if (check4==1) {
				paramMap.put("orderBy", "dataTimestamp");
				paramMap.put("orderByAsc", "true");
			}else if (check4==2) {
				paramMap.put("orderBy", "dataTimestamp");
				paramMap.put("orderByAsc", "false");
			}
		}

		HttpRequests.SingletonHolder.getHttpRequests().requestEPMList(new BaseSubscriber<ApiRequest<EPMList>>(getContext(), showLoading) {
			@Override
			public void errorDispose(ApiException e) {
				refreshLayout.finishRefresh();
				ToastUtil.showToast(e.getErrorMsg());
			}

			@Override
			public void onSuccess(ApiRequest<EPMList> response) {
				refreshLayout.finishRefresh();
				if (!Constants.Http.HTTP_SUCCESS.equals(response.getCode())) {
					DialogUtils.dialogToast(getContext(), response.getMsg());
					return;
				}
				int totalNum = response.getData().getEpmStatusVo().getAll();
				int ZCNum = response.getData().getEpmStatusVo().getNormal();
				int OffineNum = response.getData().getEpmStatusVo().getOffline();
				tv_station_all.setText(totalNum + "");//全部
				tv_station_zc_num.setText(ZCNum + "");
				// The alarm label is not set here because jumpEpm hides the alarm tab for meters.
				tv_station_yc_num.setText(OffineNum + "");
				if (StringUtil.isEmpty(state)) {
					if (totalNum % pageSize > 0) {
						ZPage = totalNum / pageSize + 1;
					} else if (totalNum % pageSize == 0) {
						ZPage = totalNum / pageSize;
					}
				} else if (TYPE_NORMAL.equals(state)) {
					if (ZCNum % pageSize > 0) {
						ZPage = ZCNum / pageSize + 1;
					} else if (ZCNum % pageSize == 0) {
						ZPage = ZCNum / pageSize;
					}
				} else if (TYPE_ALARM.equals(state)) {
					if (ZCNum % pageSize > 0) {
						ZPage = ZCNum / pageSize + 1;
					} else if (ZCNum % pageSize == 0) {
						ZPage = ZCNum / pageSize;
					}
				} else if ("2".equals(state)) {
					if (OffineNum % pageSize > 0) {
						ZPage = OffineNum / pageSize + 1;
					} else if (OffineNum % pageSize == 0) {
						ZPage = OffineNum / pageSize;
					}
				}
				List<EPMList.PageBean.RecordsBean> dataList = response.getData().getPage().getRecords();
				if (dataList.size() > 0) {
					refreshLayout.setVisibility(View.VISIBLE);
					ln_add_coll.setVisibility(View.GONE);
					// The add button stays hidden for meters even when records exist, since an
					// earlier list may have left it visible.
					btn_que_add.setVisibility(View.INVISIBLE);
					tv_que_msg.setText(R.string.epm_que);
					if (null == epmAdapter) {
						initEpmAdapter();
					}
					if (dataList.size() < pageSize) {
						EPMList.PageBean.RecordsBean recordsBean = new EPMList.PageBean.RecordsBean();
						recordsBean.setBottom(true);
						dataList.add(recordsBean);
						epmAdapter.setDataList(dataList);
						refreshLayout.setEnableLoadMore(false);

					} else {
						epmAdapter.setDataList(dataList);
					}

				} else {
					// 暂无电表
					refreshLayout.setVisibility(View.GONE);
					ln_add_coll.setVisibility(View.VISIBLE);
					tv_que_msg.setText(R.string.epm_que);
					btn_que_add.setVisibility(View.INVISIBLE);
				}
			}
		}, paramMap);
	}

	/**
	 * Appends the next station page. The counter is advanced before the request, the parameters
	 * are built exactly as in requestData, and no loading dialog is shown because the load-more
	 * footer shows progress.
	 */
	private void dataLoadMore() {
		pagedataNo += 1;
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("pageNo", pagedataNo + "");
		paramMap.put("pageSize", pageSize + "");
		if (!StringUtil.isEmpty(state)) {
			paramMap.put("states", state + "");//电站状态
		}
		if (!StringUtil.isEmpty(staShow)) {
			paramMap.put("lowOrgId", staShow + "");
		}
		paramMap.put("stationType", String.valueOf(staType));//电站类型
		if (!StringUtil.isEmpty(staTypeId)){
			paramMap.put("type", staTypeId+"");//电站类别
		}
		if (!StringUtil.isEmpty(synchronizationType)) {
			paramMap.put("synchronizationType", synchronizationType);//同步状态
		}
		if (!StringUtil.isEmpty(staMoney)) {
			paramMap.put("contribution", staMoney+"");//回酬标准
		}
		if (!StringUtil.isEmpty(staMinPower)) {
			paramMap.put("capacity1", staMinPower+"");//最小装机容量
		}
		if (!StringUtil.isEmpty(staMaxPower)) {
			paramMap.put("capacity2", staMaxPower+"");//最大装机容量
		}
		if (!StringUtil.isEmpty(countryId)) {
			if (!AppBaseConfig.isDomesticVersion()) {
				paramMap.put("countryStr", countryId+"");//国家 id
			}
		}
		if (!StringUtil.isEmpty(shengId)) {
			if (AppBaseConfig.isDomesticVersion()) {
				paramMap.put("region", shengId+"");// 省 id
			}else {
				paramMap.put("regionStr", shengId+"");// 省 id
			}
		}
		if (!StringUtil.isEmpty(shiId)) {
			if (AppBaseConfig.isDomesticVersion()) {
				paramMap.put("city", shiId+"");// 城市 id
			}else {
				paramMap.put("cityStr", shiId+"");// 城市 id
			}
		}
		if ("1".equals(MyApp.getStaLable() + "")) {
			if (check1!=0) {
				if (check1==1) {
					paramMap.put("orderBy", "dayEnergy");
					paramMap.put("orderByAsc", "true");
				}else if (check1==2) {
					paramMap.put("orderBy", "dayEnergy");
					paramMap.put("orderByAsc", "false");
				}
			}else if (check2 != 0) {
				if (check2==1) {
					paramMap.put("orderBy", "power");
					paramMap.put("orderByAsc", "true");
				}else if (check2==2) {
					paramMap.put("orderBy", "power");
					paramMap.put("orderByAsc", "false");
				}
			}else if (check3 != 0) {
				if (check3==1) {
					paramMap.put("orderBy", "capacity");
					paramMap.put("orderByAsc", "true");
				}else if (check3==2) {
					paramMap.put("orderBy", "capacity");
					paramMap.put("orderByAsc", "false");
				}
			}
		}else if ("2".equals(MyApp.getStaLable() + "")) {
			if (check1!=0) {
				if (check1==1) {
					paramMap.put("orderBy", "capacityPercent");
					paramMap.put("orderByAsc", "true");
				}else if (check1==2) {
					paramMap.put("orderBy", "capacityPercent");
					paramMap.put("orderByAsc", "false");
				}
			}else if (check2 != 0) {
				if (check2==1) {
					paramMap.put("orderBy", "power");
					paramMap.put("orderByAsc", "true");
				}else if (check2==2) {
					paramMap.put("orderBy", "power");
					paramMap.put("orderByAsc", "false");
				}
			}else if (check3 != 0) {
				if (check3==1) {
					paramMap.put("orderBy", "fullHour");
					paramMap.put("orderByAsc", "true");
				}else if (check3==2) {
					paramMap.put("orderBy", "fullHour");
					paramMap.put("orderByAsc", "false");
				}
			}
		}else if ("3".equals(MyApp.getStaLable() + "")) {
			if (check1!=0) {
				if (check1==1) {
					paramMap.put("orderBy", "dayEnergy");
					paramMap.put("orderByAsc", "true");
				}else if (check1==2) {
					paramMap.put("orderBy", "dayEnergy");
					paramMap.put("orderByAsc", "false");
				}
			}else if (check2 != 0) {
				if (check2==1) {
					paramMap.put("orderBy", "monthEnergy");
					paramMap.put("orderByAsc", "true");
				}else if (check2==2) {
					paramMap.put("orderBy", "monthEnergy");
					paramMap.put("orderByAsc", "false");
				}
			}else if (check3 != 0) {
				if (check3==1) {
					paramMap.put("orderBy", "allEnergy");
					paramMap.put("orderByAsc", "true");
				}else if (check3==2) {
					paramMap.put("orderBy", "allEnergy");
					paramMap.put("orderByAsc", "false");
				}
			}
		}
		HttpRequests.SingletonHolder.getHttpRequests().requestStationList(new BaseSubscriber<ApiRequest<StationList>>(getContext(), false) {
			@Override
			public void errorDispose(ApiException e) {
				refreshLayout.finishLoadMore();
				ToastUtil.showToast(e.getErrorMsg());
			}

			@Override
			public void onSuccess(ApiRequest<StationList> response) {
				StationList list = response.getData();
				int totalNum = response.getData().getStationStatusVo().getAll();
				int ZCNum = list.getStationStatusVo().getNormal();
				int AlarmNum = list.getStationStatusVo().getFault();
				int OffineNum = list.getStationStatusVo().getBuilding() + list.getStationStatusVo().getOffline();
				tv_station_all.setText(totalNum + "");
				tv_station_zc_num.setText(ZCNum + "");
				tv_station_alarm.setText(AlarmNum + "");
				tv_station_yc_num.setText(OffineNum + "");
				if (null != list) {
					List<StationList.PageBean.RecordsBean> dataList = response.getData().getPage().getRecords();
					if (dataList.size() > 0) {
						if (dataList.size() < pageSize) {
							StationList.PageBean.RecordsBean recordsBean = new StationList.PageBean.RecordsBean();
							recordsBean.setBottom(true);
							// An end marker is added only if the adapter's last item is not
							// already one, so repeated load-more calls after the end never stack
							// two markers. For example, 20 shown and 5 returned append 5 records
							// plus a marker, giving 26 items.
							if (mAdapter.getDataList().size() != 0) {
								if (!mAdapter.getDataList().get(mAdapter.getItemCount()-1).isBottom()) {
									dataList.add(recordsBean);
								}
							}

							mAdapter.addItems(dataList);
							refreshLayout.setEnableLoadMore(false);
						} else {
							mAdapter.addItems(dataList);
						}
					} else {
						// An empty page means the previous full page was the last: only the end
						// marker is appended, if it is missing, and load-more is switched off.
						List<StationList.PageBean.RecordsBean> dataList1 = response.getData().getPage().getRecords();
						StationList.PageBean.RecordsBean recordsBean = new StationList.PageBean.RecordsBean();
						recordsBean.setBottom(true);
						if (mAdapter.getDataList().size() != 0) {
							if (!mAdapter.getDataList().get(mAdapter.getItemCount()-1).isBottom()) {
								dataList1.add(recordsBean);
							}
						}
						refreshLayout.setEnableLoadMore(false);
						mAdapter.addItems(dataList1);
					}
				} else {
					List<StationList.PageBean.RecordsBean> dataList = response.getData().getPage().getRecords();
					StationList.PageBean.RecordsBean recordsBean = new StationList.PageBean.RecordsBean();
					recordsBean.setBottom(true);
					dataList.add(recordsBean);
					mAdapter.addItems(dataList);
					refreshLayout.setEnableLoadMore(false);
				}
				// finishLoadMore runs on both paths, so the footer indicator always stops.
				refreshLayout.finishLoadMore();
			}
		}, paramMap);
	}

	/**
	 * Appends the next collector page with the same state, model and sort parameters as
	 * requestCollData, then applies the same end-marker and load-more rules as dataLoadMore.
	 */
	private void collLoadMore() {

		pagecollNo += 1;
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("pageNo", pagecollNo + "");
		paramMap.put("pageSize", pageSize + "");
		if (!StringUtil.isEmpty(state)) {
			paramMap.put("state", state + "");
		}
		if (!StringUtil.isEmpty(collType)) {
			paramMap.put("model", collType + "");// 采集器型号
		}
		if (check1!=0) {
			if (check1==1) {
				paramMap.put("orderBy", "rssiLevel");
				paramMap.put("orderByAsc", "true");
			}else if (check1==2) {
				paramMap.put("orderBy", "rssiLevel");
				paramMap.put("orderByAsc", "false");
			}
		}else if (check2 != 0) {
			if (check2==1) {
				paramMap.put("orderBy", "gprsEndTime");
				paramMap.put("orderByAsc", "true");
			}else if (check2==2) {
				paramMap.put("orderBy", "gprsEndTime");
				paramMap.put("orderByAsc", "false");
			}
		}else if (check3 != 0) {
			if (check3==1) {
				paramMap.put("orderBy", "dataTimestamp");
				paramMap.put("orderByAsc", "true");
			}else if (check3==2) {
				paramMap.put("orderBy", "dataTimestamp");
				paramMap.put("orderByAsc", "false");
			}
		}
		HttpRequests.SingletonHolder.getHttpRequests().requestCollectorList(new BaseSubscriber<ApiRequest<CollectorList>>(getContext(), false) {
			@Override
			public void errorDispose(ApiException e) {
				refreshLayout.finishLoadMore();
				ToastUtil.showToast(e.getErrorMsg());
			}

			@Override
			public void onSuccess(ApiRequest<CollectorList> response) {

				int totalNum = response.getData().getCollectionStatusVo().getAll();
				int ZCNum = response.getData().getCollectionStatusVo().getNormal();
				int AlarmNum = response.getData().getCollectionStatusVo().getFault();
				int OffineNum = response.getData().getCollectionStatusVo().getOffline();
				tv_station_all.setText(totalNum + "");
				tv_station_zc_num.setText(ZCNum + "");
				tv_station_alarm.setText(AlarmNum + "");
				tv_station_yc_num.setText(OffineNum + "");
				List<CollectorList.PageBean.RecordsBean> dataList = response.getData().getPage().getRecords();
				if (dataList.size() > 0) {
					if (dataList.size() < pageSize) {
						CollectorList.PageBean.RecordsBean recordsBean = new CollectorList.PageBean.RecordsBean();
						recordsBean.setBottom(true);
						if (mCollAdapter.getDataList().size() != 0) {
							if (!mCollAdapter.getDataList().get(mCollAdapter.getItemCount()-1).isBottom()) {
								dataList.add(recordsBean);
							}
						}
						mCollAdapter.addItems(dataList);
						refreshLayout.setEnableLoadMore(false);
					} else {
						mCollAdapter.addItems(dataList);
					}
				} else {
					CollectorList.PageBean.RecordsBean recordsBean = new CollectorList.PageBean.RecordsBean();
					recordsBean.setBottom(true);
					if (mCollAdapter.getDataList().size() != 0) {
						if (!mCollAdapter.getDataList().get(mCollAdapter.getItemCount()-1).isBottom()) {
							dataList.add(recordsBean);
						}
					}
					mCollAdapter.addItems(dataList);
					refreshLayout.setEnableLoadMore(false);
				}
				refreshLayout.finishLoadMore();
			}
		}, paramMap);
	}

	/**
	 * Appends the next inverter page, reusing the power range, model and the four sort toggles
	 * from requestInverterData.
	 */
	private void inverterLoadMore() {
		pageinverNo += 1;
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("pageNo", pageinverNo + "");
		paramMap.put("pageSize", pageSize + "");
		if (!StringUtil.isEmpty(state)) {
			paramMap.put("state", state + "");
		}
		if (!StringUtil.isEmpty(inverminCapa)) {
			paramMap.put("power1", "" + inverminCapa);//范围值 最小值
		}
		if (!StringUtil.isEmpty(inverMaxCapa)) {
			paramMap.put("power2", "" + inverMaxCapa);//范围值 最大值
		}
		if (!StringUtil.isEmpty(inverMode)) {
			paramMap.put("model", "" + inverMode);// 设备型号
		}
		if (check1!=0) {
			if (check1==1) {
				paramMap.put("orderBy", "pac");
				paramMap.put("orderByAsc", "true");
			}else if (check1==2) {
				paramMap.put("orderBy", "pac");
				paramMap.put("orderByAsc", "false");
			}
		}else if (check2 != 0) {
			if (check2==1) {
				paramMap.put("orderBy", "eToday");
				paramMap.put("orderByAsc", "true");
			}else if (check2==2) {
				paramMap.put("orderBy", "eToday");
				paramMap.put("orderByAsc", "false");
			}
		}else if (check3 != 0) {
			if (check3==1) {
				paramMap.put("orderBy", "eTotal");
				paramMap.put("orderByAsc", "true");
			}else if (check3==2) {
				paramMap.put("orderBy", "eTotal");
				paramMap.put("orderByAsc", "false");
			}
		}else if (check4 != 0) {
			if (check4==1) {
				paramMap.put("orderBy", "dataTimestamp");
				paramMap.put("orderByAsc", "true");
			}else if (check4==2) {
				paramMap.put("orderBy", "dataTimestamp");
				paramMap.put("orderByAsc", "false");
			}
		}

		HttpRequests.SingletonHolder.getHttpRequests().requestInverterIndexList(new BaseSubscriber<ApiRequest<DisInverterList>>(getContext(), false) {
			@Override
			public void errorDispose(ApiException e) {
				refreshLayout.finishLoadMore();
				ToastUtil.showToast(e.getErrorMsg());
			}

			@Override
			public void onSuccess(ApiRequest<DisInverterList> response) {

				int totalNum = response.getData().getInverterStatusVo().getAll();
				int ZCNum = response.getData().getInverterStatusVo().getNormal();
				int AlarmNum = response.getData().getInverterStatusVo().getFault();
				int OffineNum = response.getData().getInverterStatusVo().getOffline();
				tv_station_all.setText(totalNum + "");
				tv_station_zc_num.setText(ZCNum + "");
				tv_station_alarm.setText(AlarmNum + "");
				tv_station_yc_num.setText(OffineNum + "");
				List<DisInverterList.PageBean.RecordsBean> dataList = response.getData().getPage().getRecords();
				// A short page appends its records plus an end marker unless the adapter already
				// ends with one; an empty page appends only that marker. Both cases disable
				// load-more.
				if (dataList.size() > 0) {
					if (dataList.size() < pageSize) {
						DisInverterList.PageBean.RecordsBean recordsBean = new DisInverterList.PageBean.RecordsBean();
						recordsBean.setBottom(true);
						if (mInverterAdapter.getDataList().size() != 0) {
							if (!mInverterAdapter.getDataList().get(mInverterAdapter.getItemCount()-1).isBottom()) {
								dataList.add(recordsBean);
							}
						}
						mInverterAdapter.addItems(dataList);
						refreshLayout.setEnableLoadMore(false);
					} else {
						mInverterAdapter.addItems(dataList);
					}
				} else {
					DisInverterList.PageBean.RecordsBean recordsBean = new DisInverterList.PageBean.RecordsBean();
					recordsBean.setBottom(true);
					if (mInverterAdapter.getDataList().size() != 0) {
						if (!mInverterAdapter.getDataList().get(mInverterAdapter.getItemCount()-1).isBottom()) {
							dataList.add(recordsBean);
						}
					}
					mInverterAdapter.addItems(dataList);
					refreshLayout.setEnableLoadMore(false);
				}
				refreshLayout.finishLoadMore();
			}
		}, paramMap);
	}

	/**
	 * Appends the next meter page using the status filter and the four meter sort keys from
	 * requestEpmData.
	 */
	private void epmLoadMore() {
		pageEpmNo += 1;
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("pageNo", pageEpmNo + "");
		paramMap.put("pageSize", pageSize + "");
		if (!StringUtil.isEmpty(state)) {
			paramMap.put("state", state + "");
		}
		if (check1!=0) {
			if (check1==1) {
				paramMap.put("orderBy", "pEpmTotal");
				paramMap.put("orderByAsc", "true");
			}else if (check1==2) {
				paramMap.put("orderBy", "pEpmTotal");
				paramMap.put("orderByAsc", "false");
			}
		}else if (check2 != 0) {
			if (check2==1) {
				paramMap.put("orderBy", "eTotalBuy");
				paramMap.put("orderByAsc", "true");
			}else if (check2==2) {
				paramMap.put("orderBy", "eTotalBuy");
				paramMap.put("orderByAsc", "false");
			}
		}else if (check3 != 0) {
			if (check3==1) {
				paramMap.put("orderBy", "eTotalSell");
				paramMap.put("orderByAsc", "true");
			}else if (check3==2) {
				paramMap.put("orderBy", "eTotalSell");
				paramMap.put("orderByAsc", "false");
			}
		}else if (check4 != 0) {
			if (check4==1) {
				paramMap.put("orderBy", "dataTimestamp");
				paramMap.put("orderByAsc", "true");
			}else if (check4==2) {
				paramMap.put("orderBy", "dataTimestamp");
				paramMap.put("orderByAsc", "false");
			}
		}

		HttpRequests.SingletonHolder.getHttpRequests().requestEPMList(new BaseSubscriber<ApiRequest<EPMList>>(getContext(), false) {
			@Override
			public void errorDispose(ApiException e) {
				refreshLayout.finishLoadMore();
				ToastUtil.showToast(e.getErrorMsg());
			}

			@Override
			public void onSuccess(ApiRequest<EPMList> response) {

				int totalNum = response.getData().getEpmStatusVo().getAll();
				int ZCNum = response.getData().getEpmStatusVo().getNormal();
				int AlarmNum = response.getData().getEpmStatusVo().getFault();
				int OffineNum = response.getData().getEpmStatusVo().getOffline();
				tv_station_all.setText(totalNum + "");
				tv_station_zc_num.setText(ZCNum + "");
				tv_station_alarm.setText(AlarmNum + "");
				tv_station_yc_num.setText(OffineNum + "");
				List<EPMList.PageBean.RecordsBean> dataList = response.getData().getPage().getRecords();
				if (dataList.size() > 0) {
					if (dataList.size() < pageSize) {
						EPMList.PageBean.RecordsBean recordsBean = new EPMList.PageBean.RecordsBean();
						recordsBean.setBottom(true);
						if (epmAdapter.getDataList().size() != 0) {
							if (!epmAdapter.getDataList().get(epmAdapter.getItemCount()-1).isBottom()) {
								dataList.add(recordsBean);
							}
						}
						epmAdapter.addItems(dataList);
						refreshLayout.setEnableLoadMore(false);
					} else {
						epmAdapter.addItems(dataList);
					}
				} else {
					EPMList.PageBean.RecordsBean recordsBean = new EPMList.PageBean.RecordsBean();
					recordsBean.setBottom(true);
					if (epmAdapter.getDataList().size() != 0) {
						if (!epmAdapter.getDataList().get(epmAdapter.getItemCount()-1).isBottom()) {
							dataList.add(recordsBean);
						}
					}
					epmAdapter.addItems(dataList);
					refreshLayout.setEnableLoadMore(false);
				}
				refreshLayout.finishLoadMore();
			}
		}, paramMap);
	}

	// 重置 侧滑状态
	private void resetSwipeMenu() {
		// Closes an open swipe menu on a row before the list is reloaded or re-sorted, so no row
		// is left showing its menu over replaced data. It does nothing before the view is bound.
		if (recyclerview == null) {
			return;
		}
		if (recyclerview.isItemMenuOpen()) {
			// 关闭item
			recyclerview.releaseItemView();
		}
	}

	/**
	 * Wires every header tab, sort toggle, menu, refresh and scroll listener. Most handlers branch
	 * on the static type, so each acts on whichever list is current when it fires.
	 */
	@Override
	public void initListener() {
		// The cast assumes this fragment is hosted by HomeActivity, whose showSkid opens the
		// filter drawer that later posts a StaSkidEvent back here.
		re_station_change.setOnClickListener(v -> {
			UmengUtils.withRoleOnClick(getActivity(), "plant_filter_click");
			((HomeActivity)getActivity()).showSkid();
		});
		re_xsyd.setOnClickListener(v -> {
			if (StringUtil.isFastDoubleClick()) {
				return;
			}
			UmengUtils.withRoleOnClick(getActivity(), "guide_entrance_click");
			// Marks the add-station path as started from the guide before the dialog opens, so
			// startAddStationActivity passes the guide extra if the user goes on to add a station.
			xsydStste = 1;
			xsydDialog();
		});

		img_xsyd_xs_del.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (StringUtil.isFastDoubleClick()) {
					return;
				}
				new GlDialog(getContext())
						.builder()
						.setMsg(getResources().getString(R.string.xsyd_msg14))
						.setPositiveButton(getResources().getString(R.string.sure), R.color.color_F39D47,new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								re_xsyd_all.setVisibility(View.GONE);
								// Saving "1" under "xsyd" keeps the overlay hidden on later loads:
								// initType and both scroll callbacks check this value before
								// showing or moving it.
								LocalConfigManager.getInstance().saveProperty("xsyd","1");
							}
						})
						.setNegativeButton(getResources().getString(R.string.gin_cancel),new View.OnClickListener() {
							@Override
							public void onClick(View v) {

							}
						}).show();

			}
		});

		recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
				if (layoutManager instanceof LinearLayoutManager) {
					// 获取最后一个可见view的位置
					int itemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
					// The page indicator uses a page size of 20 and reads the last visible
					// position. Positions 0 to 19 give page 1, and position 45 gives 45 / 20 + 1 =
					// 3. A position of -1, returned when nothing is laid out, sets it to 0.
					if (itemPosition >= 0 && itemPosition < pageSize) {
						NPage = 1;
					}else if(itemPosition >= pageSize){
						NPage = itemPosition / pageSize + 1;
					}else if (itemPosition == -1){
						NPage = 0;
					}
				}

				// While the list is dragged or settling, the page indicator shows current page
				// over total pages and the back-to-top button is hidden. Once idle, the indicator
				// hides and the button returns if the scroll distance qualifies.
				switch (newState) {
					// 滑动停止状态
					case RecyclerView.SCROLL_STATE_IDLE:
						ln_up_num.setVisibility(View.GONE);
						// scrollY sums the vertical dy of every scroll event in pixels, so it
						// holds the net distance from the top. The back-to-top button appears only
						// when the list is idle and more than 900 pixels have been scrolled down.
						// Every reload resets it to 0.
						if (scrollY > 900) {
							img_goto.setVisibility(View.VISIBLE);
						} else {
							img_goto.setVisibility(View.INVISIBLE);
						}
						break;
					// 滑动时松开状态
					case RecyclerView.SCROLL_STATE_SETTLING:
						ln_up_num.setVisibility(View.VISIBLE);
						img_goto.setVisibility(View.GONE);
						tv_now_page.setText(NPage + "");
						tv_zong_page.setText(ZPage + "");
						break;
					case RecyclerView.SCROLL_STATE_DRAGGING:

						ln_up_num.setVisibility(View.VISIBLE);
						img_goto.setVisibility(View.GONE);
						tv_now_page.setText(NPage + "");
						tv_zong_page.setText(""+ZPage);
						break;
				}
				// The overlay logic runs unless "xsyd" was saved as "1"; an empty value and any
				// other value behave the same. When scrolling stops and the overlay was slid away,
				// it slides back in, unless UserManagerUtils.checkNewGuideManager returns true.
				if (!StringUtil.isEmpty(LocalConfigManager.getInstance().getProperty("xsyd"))) {
					if (!"1".equals(LocalConfigManager.getInstance().getProperty("xsyd"))) {
						// 拖动停止状态
						if (newState == RecyclerView.SCROLL_STATE_IDLE) {
							isXSYDOpen = true;
							if (isXSYDOpen && isDown && !UserManagerUtils.checkNewGuideManager()) {
								translateOut(getView());
							}
						}
					}
				}else{
					// 拖动停止状态
					if (newState == RecyclerView.SCROLL_STATE_IDLE) {
						isXSYDOpen = true;
						if (isXSYDOpen && isDown && !UserManagerUtils.checkNewGuideManager()) {
							translateOut(getView());
						}
					}
				}
			}

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				scrollY += dy;

				// An upward content scroll (dy > 0) slides the overlay out once per gesture and
				// clears isXSYDOpen. A downward scroll or dy of 0 only records whether the overlay
				// is already gone, which the idle handler then uses to decide whether to slide it
				// back.
				if (!StringUtil.isEmpty(LocalConfigManager.getInstance().getProperty("xsyd"))) {
					if (!"1".equals(LocalConfigManager.getInstance().getProperty("xsyd"))) {
						if (dy > 0) {// 上滑
							if (!UserManagerUtils.checkNewGuideManager()) {
								if (isXSYDOpen) {
									isDown = true;
									translateIn(getView());
									isXSYDOpen = false;
								}
							}
						} else {// 下滑
							if (re_xsyd_all.getVisibility() == View.GONE) {
								isDown = true;
							} else {
								isDown = false;
							}
						}
					}
				}else {
					if (dy > 0) {// 上滑
						if (isXSYDOpen) {
							isDown = true;
							if (!UserManagerUtils.checkNewGuideManager()) {
								translateIn(getView());
							}
							isXSYDOpen = false;
							isGone = true;
						}

					} else {// 下滑
						if (re_xsyd_all.getVisibility() == View.GONE) {
							isDown = true;
						} else {
							isDown = false;
						}
					}
				}

			}
		});

		appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				//verticalOffset ==0 完全展开   verticalOffset<0 已折叠
				if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
					tvShowTitle.setVisibility(View.VISIBLE);
					tvShowTitle.setText(tv_title_name.getText().toString());
				}else {
					tvShowTitle.setVisibility(View.GONE);
				}
			}
		});

		img_goto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Scrolling to the top does not fire onScrolled deltas that sum back to 0, so
				// scrollY is reset here by hand.
				recyclerview.scrollToPosition(0);
				appbarlayout.setExpanded(true);
				scrollY = 0;
				img_goto.setVisibility(View.INVISIBLE);
			}
		});

		btn_que_add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// UserManagerUtils.checkStationDeviceManager returning true blocks the add action
				// with a no-permission message. Otherwise the station list asks for location and
				// opens the add-station screen, and the device lists ask for the camera and open
				// the scanner in its add-collector mode.
				if (UserManagerUtils.checkStationDeviceManager()) {
					DialogUtils.dialogToast(getContext(), getContext().getResources().getString(R.string.no_permission));
					return;
				}
				if (!StringUtil.isFastDoubleClick()) {
					if (type == 1) {
						xsydStste = 0;
						reqAddStaLocationPerm();
					} else {
						GlPermissionUtils.reqCameraPerm(getActivity(), R.string.sta_msg5, list -> {
							Intent intent = new Intent(getActivity(), CaptureActivity.class);
							intent.putExtra("zxing", "home_add_coll");
							startActivity(intent);
						});
					}
				}
			}
		});

		// Each status tab sets state for the current list, clears or creates its adapter, resets
		// that list's page counter, scroll distance and page total, then reloads page 1 with a
		// loading indicator. The four tabs differ only in the state value they set.
		re_station_all.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				resetSwipeMenu();
				ShowColorQuan();
				if (type == 1){
					state = TYPE_ALL;
					if (null == mAdapter) {
						initStaAdapter();
					}else{
						mAdapter.clearDatas();
					}
					pagedataNo = 1;
					scrollY = 0;
					ZPage = 0;
					img_goto.setVisibility(View.INVISIBLE);
					requestData(true);
				}else if (type == 2) {
					state = TYPE_ALL;
					if (null == mCollAdapter){
						initCollAdapter();
					}else{
						mCollAdapter.clearDatas();
					}
					pagecollNo = 1;
					scrollY = 0;
					ZPage = 0;
					img_goto.setVisibility(View.INVISIBLE);
					requestCollData(true);
				}else if (type == 3) {
					state = TYPE_ALL;
					if (null == mInverterAdapter){
						initInverterAdapter();
					}else{
						mInverterAdapter.clearDatas();
					}
					pageinverNo = 1;
					scrollY = 0;
					ZPage = 0;
					img_goto.setVisibility(View.INVISIBLE);
					requestInverterData(true);
				}else if (type == 4) {
					state = TYPE_ALL;
					if (null == epmAdapter){
						initEpmAdapter();
					}else{
						epmAdapter.clearDatas();
					}
					pageEpmNo = 1;
					scrollY = 0;
					ZPage = 0;
					img_goto.setVisibility(View.INVISIBLE);
					requestEpmData(true);
				}
			}
		});

		re_station_zc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				resetSwipeMenu();
				ShowColorZheng();
				if (type == 1){
					state = TYPE_NORMAL;
					if (null == mAdapter) {
						initStaAdapter();
					}else{
						mAdapter.clearDatas();
					}
					pagedataNo = 1;
					scrollY = 0;
					ZPage = 0;
					img_goto.setVisibility(View.INVISIBLE);
					requestData(true);
				}else if (type == 2) {
					state = TYPE_NORMAL;
					if (null == mCollAdapter){
						initCollAdapter();
					}else{
						mCollAdapter.clearDatas();
					}
					pagecollNo = 1;
					scrollY = 0;
					ZPage = 0;
					img_goto.setVisibility(View.INVISIBLE);
					requestCollData(true);
				}else if (type == 3) {
					state = TYPE_NORMAL;
					if (null == mInverterAdapter){
						initInverterAdapter();
					}else{
						mInverterAdapter.clearDatas();
					}
					pageinverNo = 1;
					scrollY = 0;
					ZPage = 0;
					img_goto.setVisibility(View.INVISIBLE);
					requestInverterData(true);
				}else if (type == 4) {
					state = TYPE_NORMAL;
					if (null == epmAdapter){
						initEpmAdapter();
					}else{
						epmAdapter.clearDatas();
					}
					pageEpmNo = 1;
					scrollY = 0;
					ZPage = 0;
					img_goto.setVisibility(View.INVISIBLE);
					requestEpmData(true);
				}
			}
		});

		re_station_alarm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				resetSwipeMenu();
				ShowColorBao();
				if (type == 1){
					state = TYPE_ALARM;
					if (null == mAdapter) {
						initStaAdapter();
					}else{
						mAdapter.clearDatas();
					}
					pagedataNo = 1;
					scrollY = 0;
					ZPage = 0;
					img_goto.setVisibility(View.INVISIBLE);
					requestData(true);
				}else if (type == 2) {
					state = TYPE_ALARM;
					if (null == mCollAdapter){
						initCollAdapter();
					}else{
						mCollAdapter.clearDatas();
					}
					pagecollNo = 1;
					scrollY = 0;
					ZPage = 0;
					img_goto.setVisibility(View.INVISIBLE);
					requestCollData(true);
				}else if (type == 3) {
					state = TYPE_ALARM;
					if (null == mInverterAdapter){
						initInverterAdapter();
					}else{
						mInverterAdapter.clearDatas();
					}
					pageinverNo = 1;
					scrollY = 0;
					ZPage = 0;
					img_goto.setVisibility(View.INVISIBLE);
					requestInverterData(true);
				}else if (type == 4) {
					state = TYPE_ALARM;
					if (null == epmAdapter){
						initEpmAdapter();
					}else{
						epmAdapter.clearDatas();
					}
					pageEpmNo = 1;
					scrollY = 0;
					ZPage = 0;
					img_goto.setVisibility(View.INVISIBLE);
					requestEpmData(true);
				}
			}
		});

		re_station_yc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				resetSwipeMenu();
				ShowColorLi();
				if (type == 1){
					state = TYPE_OFFLINE;
					if (null == mAdapter) {
						initStaAdapter();
					}else{
						mAdapter.clearDatas();
					}
					pagedataNo = 1;
					scrollY = 0;
					ZPage = 0;
					img_goto.setVisibility(View.INVISIBLE);
					requestData(true);
				}else if (type == 2) {
					// Collectors, inverters and meters use the single offline code "2", while
					// stations use TYPE_OFFLINE.
					state = "2";
					if (null == mCollAdapter){
						initCollAdapter();
					}else{
						mCollAdapter.clearDatas();
					}
					pagecollNo = 1;
					scrollY = 0;
					ZPage = 0;
					img_goto.setVisibility(View.INVISIBLE);
					requestCollData(true);
				}else if (type == 3) {
					state = "2";
					if (null == mInverterAdapter){
						initInverterAdapter();
					}else{
						mInverterAdapter.clearDatas();
					}
					pageinverNo = 1;
					scrollY = 0;
					ZPage = 0;
					img_goto.setVisibility(View.INVISIBLE);
					requestInverterData(true);
				}else if (type == 4) {
					state = "2";
					if (null == epmAdapter){
						initEpmAdapter();
					}else{
						epmAdapter.clearDatas();
					}
					pageEpmNo = 1;
					scrollY = 0;
					ZPage = 0;
					img_goto.setVisibility(View.INVISIBLE);
					requestEpmData(true);
				}
			}
		});

		// Each sort toggle cycles 0 to 1 to 2 and back to 0, showing the sort2, sort3 and sort1
		// icons. clearPoint zeroes the other toggles and resets all four icons first, so only the
		// clicked column shows a direction, and recodeInfo reloads page 1.
		re_station_check1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				resetSwipeMenu();
				clearPoint(1);
				if (check1==0) {
					check1 = 1;
					img_sort1.setBackground(getResources().getDrawable(R.drawable.icon_sta_sort2));
				}else if (check1==1) {
					check1 = 2;
					img_sort1.setBackground(getResources().getDrawable(R.drawable.icon_sta_sort3));
				}else if (check1==2) {
					check1 = 0;
					img_sort1.setBackground(getResources().getDrawable(R.drawable.icon_sta_sort1));
				}else {
					check1 = 0;
					img_sort1.setBackground(getResources().getDrawable(R.drawable.icon_sta_sort1));
				}
				recodeInfo();
			}
		});

		re_station_check2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				resetSwipeMenu();
				clearPoint(2);
				if (check2==0) {
					check2 = 1;
					img_sort2.setBackground(getResources().getDrawable(R.drawable.icon_sta_sort2));
				}else if (check2==1) {
					check2 = 2;
					img_sort2.setBackground(getResources().getDrawable(R.drawable.icon_sta_sort3));
				}else if (check2==2) {
					check2 = 0;
					img_sort2.setBackground(getResources().getDrawable(R.drawable.icon_sta_sort1));
				}
				recodeInfo();
			}
		});

		re_station_check3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				resetSwipeMenu();
				clearPoint(3);
				if (check3==0) {
					check3 = 1;
					img_sort3.setBackground(getResources().getDrawable(R.drawable.icon_sta_sort2));
				}else if (check3==1) {
					check3 = 2;
					img_sort3.setBackground(getResources().getDrawable(R.drawable.icon_sta_sort3));
				}else if (check3==2) {
					check3 = 0;
					img_sort3.setBackground(getResources().getDrawable(R.drawable.icon_sta_sort1));
				}
				recodeInfo();
			}
		});

		re_station_check4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				resetSwipeMenu();
				clearPoint(4);
				if (check4==0) {
					check4 = 1;
					img_sort4.setBackground(getResources().getDrawable(R.drawable.icon_sta_sort2));
				}else if (check4==1) {
					check4 = 2;
					img_sort4.setBackground(getResources().getDrawable(R.drawable.icon_sta_sort3));
				}else if (check4==2) {
					check4 = 0;
					img_sort4.setBackground(getResources().getDrawable(R.drawable.icon_sta_sort1));
				}
				recodeInfo();
			}
		});

		// Ignores rapid repeat taps before opening the search screen.
		img_staton_search.setOnClickListener(v -> {
			if (StringUtil.isFastDoubleClick()) {
				return;
			}
			UmengUtils.withRoleOnClick(getActivity(), "search_home_click");
			Intent intent = new Intent(getActivity(), SearchActivity.class);
			startActivity(intent);
		});


		// Opens the same filter drawer as the filter button, without the analytics event.
		img_staton_map.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((HomeActivity)getActivity()).showSkid();
			}
		});

		img_staton_add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popWindowThree(v);
			}
		});

		// Load-more and pull-to-refresh both dispatch on type. Refresh resets only the page
		// counter and the scroll distance and skips the loading dialog, since the pull indicator
		// already shows progress; the success callback recomputes the page total.
		refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				if (type == 1) {
					dataLoadMore();
				}else if (type == 2) {
					collLoadMore();
				}else if (type == 3) {
					inverterLoadMore();
				}else if (type == 4) {
					epmLoadMore();
				}
				// After a load-more, the next translateIn keeps the overlay VISIBLE but shifted
				// aside instead of GONE.
				isGone = false;
			}

			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				if (type == 1) {
					pagedataNo = 1;
					scrollY = 0;
					requestData(false);
				}else if (type == 2) {
					pagecollNo = 1;
					scrollY = 0;
					requestCollData(false);
				}else if (type == 3) {
					pageinverNo = 1;
					scrollY = 0;
					requestInverterData(false);
				}else if (type == 4) {
					pageEpmNo = 1;
					scrollY = 0;
					requestEpmData(false);
				}
			}
		});

	}

	/**
	 * Applies a changed sort: resets the current list's page counter and scroll distance, scrolls
	 * to the first row, expands the header and reloads page 1 with a loading indicator.
	 */
	private void recodeInfo() {
		if (type == 1) {
			pagedataNo = 1;
			scrollY = 0;
			recyclerview.scrollToPosition(0);
			appbarlayout.setExpanded(true);
			requestData(true);
		}else if (type == 2) {
			pagecollNo = 1;
			scrollY = 0;
			recyclerview.scrollToPosition(0);
			appbarlayout.setExpanded(true);
			requestCollData(true);
		}else if (type == 3) {
			pageinverNo = 1;
			scrollY = 0;
			recyclerview.scrollToPosition(0);
			appbarlayout.setExpanded(true);
			requestInverterData(true);
		}else if (type == 4) {
			pageEpmNo = 1;
			scrollY = 0;
			recyclerview.scrollToPosition(0);
			appbarlayout.setExpanded(true);
			requestEpmData(true);
		}
	}

	/**
	 * Clears only toggles 1 to 3 and their icons, leaving check4 as it is; it is used when
	 * switching to a station label, where the fourth sort column is hidden.
	 */
	private void clearPoi(){
		check1 = 0;
		check2 = 0;
		check3 = 0;
		img_sort1.setBackground(getResources().getDrawable(R.drawable.icon_sta_sort1));
		img_sort2.setBackground(getResources().getDrawable(R.drawable.icon_sta_sort1));
		img_sort3.setBackground(getResources().getDrawable(R.drawable.icon_sta_sort1));
	}

	/**
	 * posi names the toggle to keep; the other three are zeroed, and any value outside 1 to 4
	 * zeroes all four. All four icons go back to unsorted, and the caller then sets the kept
	 * toggle's icon.
	 */
	private void clearPoint(int posi){
		if (posi==1) {
			check2 = 0;
			check3 = 0;
			check4 = 0;
		}else if(posi==2){
			check1 = 0;
			check3 = 0;
			check4 = 0;
		}else if(posi==3) {
			check1 = 0;
			check2 = 0;
			check4 = 0;
		}else if(posi==4) {
			check1 = 0;
			check2 = 0;
			check3 = 0;
		}else {
			check1 = 0;
			check2 = 0;
			check3 = 0;
			check4 = 0;
		}
		img_sort1.setBackground(getResources().getDrawable(R.drawable.icon_sta_sort1));
		img_sort2.setBackground(getResources().getDrawable(R.drawable.icon_sta_sort1));
		img_sort3.setBackground(getResources().getDrawable(R.drawable.icon_sta_sort1));
		img_sort4.setBackground(getResources().getDrawable(R.drawable.icon_sta_sort1));
	}

	/**
	 * Slides the overlay one own width to the right over 1000 ms. Fill-after keeps it at the end
	 * position, and isGone then decides whether it becomes GONE or stays VISIBLE in that shifted
	 * spot.
	 */
	private void translateIn(View myView) {
		AnimationSet setAnimation = new AnimationSet(true);
		float x = 0;
		float y = 0;
		float x2 = 1;
		int delayTime = 1000;
		//动画开始的位置
		TranslateAnimation myAnimation_Translate = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, x, TranslateAnimation.RELATIVE_TO_SELF, x2, TranslateAnimation.RELATIVE_TO_SELF, y, TranslateAnimation.RELATIVE_TO_SELF, y);
		myAnimation_Translate.setDuration(delayTime);
		myAnimation_Translate.setFillEnabled(true);
		myAnimation_Translate.setFillAfter(true);
		setAnimation.addAnimation(myAnimation_Translate);
		setAnimation.setRepeatCount(1);
		re_xsyd_all.startAnimation(setAnimation);
		if (isGone) {
			re_xsyd_all.setVisibility(View.GONE);
		}else{
			re_xsyd_all.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Makes the overlay visible first so the slide can be seen, then moves it from one own width
	 * to the right back to its place over 1000 ms.
	 */
	private void translateOut(View myView) {
		re_xsyd_all.setVisibility(View.VISIBLE);
		AnimationSet setAnimation = new AnimationSet(true);
		float x = 1;
		float y = 0;
		float x2 = 0;
		int delayTime = 1000;
		//动画开始的位置
		TranslateAnimation myAnimation_Translate = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, x, TranslateAnimation.RELATIVE_TO_SELF, x2, TranslateAnimation.RELATIVE_TO_SELF, y, TranslateAnimation.RELATIVE_TO_SELF, y);
		myAnimation_Translate.setDuration(delayTime);
		myAnimation_Translate.setFillEnabled(true);
		myAnimation_Translate.setFillAfter(true);
		setAnimation.addAnimation(myAnimation_Translate);
		setAnimation.setRepeatCount(1);
		re_xsyd_all.startAnimation(setAnimation);
	}

	/**
	 * Full-screen beginner-guide dialog. The title is coloured from its first "(" to the end. One
	 * shared listener walks the user through the steps: choose guide or video, point at the add
	 * button, open the add-station screen, or close everything after a confirmation.
	 */
	private void xsydDialog(){
		Dialog dialog = new Dialog(getActivity(), R.style.Fragment_dialog_style);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		Window window = dialog.getWindow();
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		window.setContentView(R.layout.frag_dialog_myalert);
		LinearLayout ln_xsyd = window.findViewById(R.id.ln_xsyd);
		RelativeLayout re_xsyd2 = window.findViewById(R.id.re_xsyd2);
		ImageView img_add_sta = window.findViewById(R.id.img_add_sta);
		View img_xsyd_add_sta = window.findViewById(R.id.img_xsyd_add_sta);
		RelativeLayout re_show_sta = window.findViewById(R.id.re_show_sta);
		TextView tv_content = window.findViewById(R.id.tv_content);
		LottieAnimationView lottie_sz = window.findViewById(R.id.lottie_sz);
		LottieAnimationView lottie_sz2 = window.findViewById(R.id.lottie_sz2);
		TextView tv_ti = window.findViewById(R.id.tv_ti);
		String ti = getString(R.string.xsyd_msg1);
		SpannableStringBuilder builder = new SpannableStringBuilder(ti);
		builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.search_cancel)), ti.indexOf("("), ti.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv_ti.setText(builder);

		View.OnClickListener onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				switch (view.getId()) {
					case R.id.img_xsyd_ln_del:// 关闭弹窗
						dialog.dismiss();
						break;
					case R.id.ln_guide:// 开启新手引导
						UmengUtils.withRoleOnClick(getActivity(), "beginner_guide_click");
						// Once the guided steps start, tapping outside no longer closes the
						// dialog, so the user leaves only through a close button or the
						// add-station step.
						dialog.setCanceledOnTouchOutside(false);
						ln_xsyd.setVisibility(View.GONE);
						re_xsyd2.setVisibility(View.VISIBLE);
						re_show_sta.setVisibility(View.VISIBLE);
						String staCon = getResources().getString(R.string.xsyd_msg8);
						SpannableStringBuilder builder1 = new SpannableStringBuilder(staCon);
						// The highlight is applied only when the message contains the add-a-plant
						// string; otherwise the plain text is shown.
						if (staCon.indexOf(getString(R.string.add_a_plant)) != -1) {
							builder1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.search_cancel)), staCon.indexOf(getString(R.string.add_a_plant)), staCon.indexOf(getString(R.string.add_a_plant)) + getString(R.string.add_a_plant).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							tv_content.setText(builder1);
						}else{
							tv_content.setText(staCon);
						}
						lottie_sz.setImageAssetsFolder("lsj/");
						lottie_sz.setAnimation("xsyd_right.json");
						lottie_sz.loop(true);
						lottie_sz.playAnimation();
						break;
					case R.id.ln_video:// 打开新手引导视频
						UmengUtils.withRoleOnClick(getActivity(), "video_guide_click");
						dialog.dismiss();
						startActivity(new Intent(getActivity(), VideoxsydActivityV2.class));
						break;
					case R.id.img_add_sta:// 站点指引弹窗
						re_show_sta.setVisibility(View.VISIBLE);
						tv_content.setText(getResources().getString(R.string.xsyd_msg6));
						img_xsyd_add_sta.setVisibility(View.VISIBLE);
						lottie_sz2.setVisibility(View.VISIBLE);
						img_add_sta.setVisibility(View.INVISIBLE);
						// Opens the real add menu under the header add button, so the next guide
						// step sits beside it; mCustomPopWindow keeps the menu for later
						// dismissal.
						popWindowThree(view);

						lottie_sz.cancelAnimation();
						lottie_sz.setVisibility(View.GONE);

						lottie_sz2.setImageAssetsFolder("lsj/");
						lottie_sz2.setAnimation("xsyd_right.json");
						lottie_sz2.loop(true);
						lottie_sz2.playAnimation();
						break;
					case R.id.img_xsyd_add_sta:// 跳转到增加电站
						// Closes the add menu opened by the previous step and the guide, then
						// opens the add-station screen; xsydStste is still 1 from the entrance, so
						// the guide extra is passed.
						if (mCustomPopWindow != null) {
							mCustomPopWindow.dissmiss();
						}
						lottie_sz2.cancelAnimation();
						dialog.dismiss();
						reqAddStaLocationPerm();
						break;
					case R.id.img_xsyd_all_del:// 关闭所有弹窗
						new GlDialog(getContext())
								.builder()
								.setMsg(getResources().getString(R.string.xsyd_msg12))
								.setPositiveButton(getResources().getString(R.string.sure), new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										if (mCustomPopWindow != null) {
											mCustomPopWindow.dissmiss();
										}
										dialog.dismiss();
									}
								})
								.setNegativeButton(getResources().getString(R.string.gin_cancel),new View.OnClickListener() {
									@Override
									public void onClick(View v) {

									}
								}).setCancelBackColor().show();

						break;
				}
			}
		};
		window.findViewById(R.id.img_xsyd_ln_del).setOnClickListener(onClickListener);
		window.findViewById(R.id.ln_guide).setOnClickListener(onClickListener);
		window.findViewById(R.id.ln_video).setOnClickListener(onClickListener);
		window.findViewById(R.id.img_add_sta).setOnClickListener(onClickListener);
		window.findViewById(R.id.img_xsyd_add_sta).setOnClickListener(onClickListener);
		window.findViewById(R.id.img_xsyd_all_del).setOnClickListener(onClickListener);
	}

	// 创建弹窗
	private void popWindowThree(View view) {
		// Inflates the three-item add menu, wires its clicks and shows it below img_staton_add
		// whatever view was passed, keeping it in mCustomPopWindow so the guide and the menu items
		// can dismiss it.
		View contentView = LayoutInflater.from(getContext()).inflate(R.layout.aty_list_two, null);
		handleLogicThree(contentView);
		mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
				.setView(contentView)
				.size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
				.enableBackgroundDark(false)
				.enableAnywhereTouchableDissmiss(true)
				.create()
				.showAsDropDown(img_staton_add);

	}

	/**
	 * Every click first dismisses the menu. Item 1 checks the add-station permission and then asks
	 * for location. Item 2 asks for the camera and opens the scanner in plant mode. Item 3 asks
	 * for location and opens the map.
	 */
	private void handleLogicThree(View contentView) {

		View.OnClickListener listener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (null != mCustomPopWindow) {
					mCustomPopWindow.dissmiss();
				}
				switch (v.getId()) {
					case R.id.menu1: {
						if (UserManagerUtils.checkStaAddManager()) {
							DialogUtils.dialogToast(getActivity(), getResources().getString(R.string.no_permission));
							return;
						}
						if (!StringUtil.isFastDoubleClick()) {
							xsydStste = 0;
							reqAddStaLocationPerm();
						}
						break;
					}
					case R.id.menu2:
						if (!StringUtil.isFastDoubleClick()) {
							UmengUtils.withRoleOnClick(getActivity(), "scan_it_click");
							GlPermissionUtils.reqCameraPerm(getActivity(), R.string.sta_msg5, list -> startScanByWeb());
						}
						break;
					case R.id.menu3:
						if (!StringUtil.isFastDoubleClick()) {
							UmengUtils.withRoleOnClick(getActivity(), "plant_map_click");
							reqMapLocationPerm();
						}
						break;
					default:
						break;
				}
			}
		};
		contentView.findViewById(R.id.menu1).setOnClickListener(listener);
		contentView.findViewById(R.id.menu2).setOnClickListener(listener);
		contentView.findViewById(R.id.menu3).setOnClickListener(listener);

	}

	/**
	 * The add-station screen opens whether or not location is granted; a denial only adds a toast
	 * first.
	 */
	private void reqAddStaLocationPerm() {
		GlPermissionUtils.reqLocationPerm(getActivity(), new OnSinglePermListener() {
			@Override
			public void onFailure(List<String> permissions) {
				ToastUtil.showToast(R.string.gin_local_quan);
				startAddStationActivity();
			}

			@Override
			public void onSuccess(List<String> permissions) {
				startAddStationActivity();
			}
		});
	}

	/**
	 * With location granted the map screen opens. A denial shows a toast and opens the add-station
	 * screen instead.
	 */
	private void reqMapLocationPerm() {
		GlPermissionUtils.reqLocationPerm(getActivity(), new OnSinglePermListener() {
			@Override
			public void onFailure(List<String> permissions) {
				ToastUtil.showToast(R.string.gin_local_quan);
				Intent intent2 = new Intent(getActivity(), AddStationActivity.class);
				startActivity(intent2);
			}

			@Override
			public void onSuccess(List<String> permissions) {
				Intent intent2 = new Intent(getActivity(), MapActivity1.class);
				startActivity(intent2);
			}
		});
	}

	/**
	 * Both branches pass an empty "sncode". The guide path also passes "xsyd" = "1". xsydStste is
	 * not reset here, so it stays as set until another entry path changes it.
	 */
	private void startAddStationActivity() {
		if (xsydStste == 1) {
			Intent intent2 = new Intent(getActivity(), AddStationActivity.class);
			intent2.putExtra("sncode", "");
			intent2.putExtra("xsyd", "1");
			startActivity(intent2);
		} else {
			Intent intent2 = new Intent(getActivity(), AddStationActivity.class);
			intent2.putExtra("sncode", "");
			startActivity(intent2);
		}
	}

	// 扫一扫通过拍照查询电站
	private void startScanByWeb() {
		// Starts the scanner with the "plant" mode extra, used by the scan item of the add menu.
		Intent intent = new Intent(getActivity(), CaptureActivity.class);
		intent.putExtra("zxing", "plant");
		startActivity(intent);
	}

	/**
	 * Highlights the tab that matches the current state with a white underline and makes the
	 * others transparent; a null or unrecognised state highlights the all tab.
	 */
	public void initHeaderUi() {

		if (TYPE_NORMAL.equals(state)) {
			//正常电站
			view_quan.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_zheng.setBackgroundColor(getResources().getColor(R.color.colorWhite));
			view_bao.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_li.setBackgroundColor(getResources().getColor(R.color.transparent));
		} else if (TYPE_ALARM.equals(state)) {
			//告警电站
			view_quan.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_zheng.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_bao.setBackgroundColor(getResources().getColor(R.color.colorWhite));
			view_li.setBackgroundColor(getResources().getColor(R.color.transparent));
		} else if (TYPE_OFFLINE.equals(state)) {
			//离线电站
			view_quan.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_zheng.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_bao.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_li.setBackgroundColor(getResources().getColor(R.color.colorWhite));
		} else {
			//全部电站
			view_quan.setBackgroundColor(getResources().getColor(R.color.colorWhite));
			view_zheng.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_bao.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_li.setBackgroundColor(getResources().getColor(R.color.transparent));
		}
	}

	/**
	 * Handles the "all" event. On the station list it clears the data, swaps in a fresh adapter
	 * and reloads. From a device list it first switches back to stations by setting type 1 and
	 * resetting counts, title and adapter, then reloads with no status filter.
	 */
	private void refreshAll(){
		if (type == 1){
			//全部电站
			view_quan.setBackgroundColor(getResources().getColor(R.color.colorWhite));
			view_zheng.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_bao.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_li.setBackgroundColor(getResources().getColor(R.color.transparent));
			state = TYPE_ALL;
			mAdapter.clearDatas();
			pagedataNo = 1;
			scrollY = 0;
			ZPage = 0;
			img_goto.setVisibility(View.INVISIBLE);
			initStaAdapter();
			appbarlayout.setExpanded(true);
			requestData(true);
		}else{
			//当前不是电站列表, 切换回电站列表
			view_quan.setBackgroundColor(getResources().getColor(R.color.colorWhite));
			view_zheng.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_bao.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_li.setBackgroundColor(getResources().getColor(R.color.transparent));
			totalDy = 0;
			height = 0;
			type = 1;
			scrollY = 0;
			img_goto.setVisibility(View.INVISIBLE);
			pagedataNo = 1;
			state = TYPE_ALL;
			tv_station_all.setText("0");
			tv_station_zc_num.setText("0");
			tv_station_alarm.setText("0");
			tv_station_yc_num.setText("0");
			tv_title_name.setText(R.string.station_name);
			initStaAdapter();
			recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
			mAdapter = new HomeFragAdapters();
			mAdapter.setStaOffineLister(this);
			recyclerview.setAdapter(mAdapter);
			appbarlayout.setExpanded(true);
			requestData(true);
		}
	}

	/**
	 * Same switch as refreshAll but with the normal status tab and state.
	 */
	private void refreshNormal(){
		if (type == 1){
			//正常电站
			view_quan.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_zheng.setBackgroundColor(getResources().getColor(R.color.colorWhite));
			view_bao.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_li.setBackgroundColor(getResources().getColor(R.color.transparent));
			state = TYPE_NORMAL;
			mAdapter.clearDatas();
			pagedataNo = 1;
			scrollY = 0;
			ZPage = 0;
			img_goto.setVisibility(View.INVISIBLE);
			initStaAdapter();
			recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
			mAdapter = new HomeFragAdapters();
			mAdapter.setStaOffineLister(this);
			recyclerview.setAdapter(mAdapter);
			appbarlayout.setExpanded(true);
			requestData(true);
		}else{
			//当前不是电站列表, 切换回电站列表
			view_quan.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_zheng.setBackgroundColor(getResources().getColor(R.color.colorWhite));
			view_bao.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_li.setBackgroundColor(getResources().getColor(R.color.transparent));
			totalDy = 0;
			height = 0;
			type = 1;
			scrollY = 0;
			img_goto.setVisibility(View.INVISIBLE);
			pagedataNo = 1;
			state = TYPE_NORMAL;
			tv_station_all.setText("0");
			tv_station_zc_num.setText("0");
			tv_station_alarm.setText("0");
			tv_station_yc_num.setText("0");
			tv_title_name.setText(R.string.station_name);
			initStaAdapter();
			recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
			mAdapter = new HomeFragAdapters();
			mAdapter.setStaOffineLister(this);
			recyclerview.setAdapter(mAdapter);
			appbarlayout.setExpanded(true);
			requestData(true);
		}
	}

	/**
	 * Same switch as refreshAll but with the alarm status tab and state.
	 */
	private void refreshAlarm(){
		if (type == 1){
			//告警电站
			view_quan.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_zheng.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_bao.setBackgroundColor(getResources().getColor(R.color.colorWhite));
			view_li.setBackgroundColor(getResources().getColor(R.color.transparent));
			state = TYPE_ALARM;
			mAdapter.clearDatas();
			pagedataNo = 1;
			scrollY = 0;
			ZPage = 0;
			img_goto.setVisibility(View.INVISIBLE);
			initStaAdapter();
			recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
			mAdapter = new HomeFragAdapters();
			mAdapter.setStaOffineLister(this);
			recyclerview.setAdapter(mAdapter);
			appbarlayout.setExpanded(true);
			requestData(true);
		}else{
			//当前不是电站列表, 切换回电站列表
			view_quan.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_zheng.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_bao.setBackgroundColor(getResources().getColor(R.color.colorWhite));
			view_li.setBackgroundColor(getResources().getColor(R.color.transparent));
			totalDy = 0;
			height = 0;
			type = 1;
			scrollY = 0;
			img_goto.setVisibility(View.INVISIBLE);
			pagedataNo = 1;
			state = TYPE_ALARM;
			tv_station_all.setText("0");
			tv_station_zc_num.setText("0");
			tv_station_alarm.setText("0");
			tv_station_yc_num.setText("0");
			tv_title_name.setText(R.string.station_name);
			initStaAdapter();
			recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
			mAdapter = new HomeFragAdapters();
			mAdapter.setStaOffineLister(this);
			recyclerview.setAdapter(mAdapter);
			appbarlayout.setExpanded(true);
			requestData(true);
		}
	}

	/**
	 * Same switch with the offline state; on the station list the existing adapter is cleared and
	 * reused rather than replaced.
	 */
	private void refreshOffline(){
		if (type == 1){
			//离线电站
			view_quan.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_zheng.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_bao.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_li.setBackgroundColor(getResources().getColor(R.color.colorWhite));
			totalDy = 0;
			height = 0;
			type = 1;
			scrollY = 0;
			img_goto.setVisibility(View.INVISIBLE);
			state = TYPE_OFFLINE;
			mAdapter.clearDatas();
			pagedataNo = 1;
			scrollY = 0;
			ZPage = 0;
			img_goto.setVisibility(View.INVISIBLE);
			appbarlayout.setExpanded(true);
			requestData(true);
		}else{
			//当前不是电站列表, 切换回电站列表
			view_quan.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_zheng.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_bao.setBackgroundColor(getResources().getColor(R.color.transparent));
			view_li.setBackgroundColor(getResources().getColor(R.color.colorWhite));
			totalDy = 0;
			height = 0;
			type = 1;
			scrollY = 0;
			img_goto.setVisibility(View.INVISIBLE);
			pagedataNo = 1;
			state = TYPE_OFFLINE;
			tv_station_all.setText("0");
			tv_station_zc_num.setText("0");
			tv_station_alarm.setText("0");
			tv_station_yc_num.setText("0");
			tv_title_name.setText(R.string.station_name);
			initStaAdapter();
			recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
			mAdapter = new HomeFragAdapters();
			mAdapter.setStaOffineLister(this);
			recyclerview.setAdapter(mAdapter);
			appbarlayout.setExpanded(true);
			requestData(true);
		}
	}

	/**
	 * Handles list events. State "0" reloads according to its message. "10", "11", "1" and "2"
	 * select the all, normal, alarm or offline station tab. "3", "4" and "6" reload the current
	 * list and open a station's details using the message as its id. "5" shows or hides the guide
	 * overlay. With type 4, states "0" (unmatched message), "3", "4" and "6" do nothing.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void event(StaUpdataEvent events) {
		resetSwipeMenu();
		if ("0".equals(events.getState())) {
			if ("updatasta".equals(events.getMessage())) {
				staUpdata();
			}else if ("updatalist".equals(events.getMessage())) {
				// Reloads station page 1 while keeping the current status and filters, unlike
				// staUpdata, which resets them.
				pagedataNo = 1;
				scrollY = 0;
				requestData(true);
			}else if ("updelxsyd".equals(events.getMessage())) {
				re_xsyd_all.setVisibility(View.GONE);
				staUpdata();
			}else{
				if (type == 1) {
					staUpdata();
				}else if (type == 2) {
					collUpdata();
				}else if (type == 3) {
					inverUpdata();
				}
			}
		} else if ("10".equals(events.getState())) {
			//全部电站
			refreshAll();
		} else if ("11".equals(events.getState())) {
			//正常电站
			refreshNormal();
		} else if ("1".equals(events.getState())) {
			//告警电站
			refreshAlarm();
		} else if ("2".equals(events.getState())) {
			//离线电站
			refreshOffline();
		} else if ("3".equals(events.getState())) {
			if (type == 1) {
				requestData(true);
				// The reload and the detail screen start together; the list refreshes in the
				// background while details are shown.
				jumpSta(events.getMessage());
			}else if (type == 2) {
				collUpdata();
				jumpSta(events.getMessage());
			}else if (type == 3) {
				inverUpdata();
				jumpSta(events.getMessage());
			}
		} else if ("4".equals(events.getState())) {
			if (type == 1) {
				staUpdata();
				jumpSta(events.getMessage());
			}else if (type == 2) {
				collUpdata();
				jumpSta(events.getMessage());
			}else if (type == 3) {
				inverUpdata();
				jumpSta(events.getMessage());
			}
		} else if ("5".equals(events.getState())) {
			// The message "gb" hides the overlay and saves "xsyd" as "1"; any other message shows
			// it and saves "0", which turns the scroll-driven sliding back on.
			if ("gb".equals(events.getMessage())) {
				re_xsyd_all.setVisibility(View.GONE);
				LocalConfigManager.getInstance().saveProperty("xsyd","1");
			} else {
				re_xsyd_all.setVisibility(View.VISIBLE);
				LocalConfigManager.getInstance().saveProperty("xsyd","0");
			}
		} else if ("6".equals(events.getState())) {
			if (type == 1) {
				staUpdata();
				jumpStaEpm(events.getMessage());
			}else if (type == 2) {
				collUpdata();
				jumpStaEpm(events.getMessage());
			}else if (type == 3) {
				inverUpdata();
				jumpStaEpm(events.getMessage());
			}
		}
	}

	// 根据是否选中电站改变电站类型图标状态
	public void refreshConditionState(boolean hasConditionState) {
		// Public so the host can mark the header when drawer conditions are set: highlighted title
		// colour and checked icon when true, black title and unchecked icon when false.
		if (hasConditionState) {
			tv_title_name.setTextColor(getResources().getColor(R.color.search_cancel));
			img_sta_icon.setBackground(getResources().getDrawable(R.drawable.sta_skid_check));
		} else {
			tv_title_name.setTextColor(getResources().getColor(R.color.black));
			img_sta_icon.setBackground(getResources().getDrawable(R.drawable.sta_skid_uncheck));
		}
	}

	private String recodeValue;
	// 筛选条件变更后刷新列表
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void event(StaSkidEvent events) {
		// Copies drawer settings into the matching filter fields and switches to that list. State
		// "1" means stations, picking a header layout by the station label. "2" means collectors,
		// "4" means meters, and any other state means inverters. staType is updated in every case.
		resetSwipeMenu();
		if ("1".equals(events.getState())) {
			staShow = events.getStaSkidBean().getStaId();
			staType = events.getStaSkidBean().getStaType();
			synchronizationType = events.getStaSkidBean().getSynchronizationType();
			staTypeId = events.getStaSkidBean().getStationTypeId();
			staMoney = events.getStaSkidBean().getStationMoney();
			staMinPower = events.getStaSkidBean().getMinStaCapacity();
			staMaxPower = events.getStaSkidBean().getMaxStaCapacity();
			countryId = events.getStaSkidBean().getCountryId();
			shengId = events.getStaSkidBean().getShengId();
			shiId = events.getStaSkidBean().getShiId();
			if ("2".equals(MyApp.getStaLable() + "")) {
				jumpSta2();
			}else if ("3".equals(MyApp.getStaLable() + "")) {
				jumpSta3();
			}else {
				jumpSta1();
			}
		}else if ("2".equals(events.getState())) {
			staType = events.getStaSkidBean().getStaType();
			// 采集器筛选
			collType = events.getStaSkidBean().getCollType();
			jumpColl();
		} else if ("4".equals(events.getState())) {
			// 电表
			staType = events.getStaSkidBean().getStaType();
			jumpEpm();
		}else{
			// 逆变器
			staType = events.getStaSkidBean().getStaType();
			inverminCapa = events.getStaSkidBean().getMinInverCapa();
			inverMaxCapa = events.getStaSkidBean().getMaxInverCapa();
			inverMode = events.getStaSkidBean().getInverMode();
			jumpInver();
		}
	}

	/**
	 * Station view for label 3: saves "stabq" as 3, shows the alarm tab, hides the fourth sort
	 * column, sets label-3 header texts, clears sorts 1 to 3, zeroes counts and reloads page 1
	 * into a fresh adapter. The status tab is kept.
	 */
	private void jumpSta3() {
		LocalConfigManager.getInstance().saveProperty("stabq","3");
		re_station_alarm.setVisibility(View.VISIBLE);
		re_station_check4.setVisibility(View.GONE);
		appbarlayout.setExpanded(true);
		tv_zc_name.setText(R.string.sta_shou_zhengchang);
		tv_info_msg1.setText(R.string.sta_new_home_info7);
		tv_info_msg2.setText(R.string.sta_new_home_info8);
		tv_info_msg3.setText(R.string.sta_new_home_info9);
		totalDy = 0;
		height = 0;
		type = 1;
		img_goto.setVisibility(View.INVISIBLE);
		clearPoi();
		pagedataNo = 1;
		scrollY = 0;
		tv_station_all.setText("0");
		tv_station_zc_num.setText("0");
		tv_station_alarm.setText("0");
		tv_station_yc_num.setText("0");
		tv_title_name.setText(R.string.station_name);

		initStaAdapter();
		recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
		mAdapter = new HomeFragAdapters();
		mAdapter.setStaOffineLister(this);
		recyclerview.setAdapter(mAdapter);
		requestData(true);
	}

	/**
	 * Station view for label 2; identical to jumpSta3 apart from the saved label value and the
	 * three header texts.
	 */
	private void jumpSta2() {
		LocalConfigManager.getInstance().saveProperty("stabq","2");
		re_station_alarm.setVisibility(View.VISIBLE);
		re_station_check4.setVisibility(View.GONE);
		appbarlayout.setExpanded(true);
		tv_zc_name.setText(R.string.sta_shou_zhengchang);
		tv_info_msg1.setText(R.string.sta_new_home_info4);
		tv_info_msg2.setText(R.string.sta_new_home_info5);
		tv_info_msg3.setText(R.string.sta_new_home_info6);
		totalDy = 0;
		height = 0;
		type = 1;
		img_goto.setVisibility(View.INVISIBLE);
		clearPoi();
		pagedataNo = 1;
		scrollY = 0;
		tv_station_all.setText("0");
		tv_station_zc_num.setText("0");
		tv_station_alarm.setText("0");
		tv_station_yc_num.setText("0");
		tv_title_name.setText(R.string.station_name);

		initStaAdapter();
		recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
		mAdapter = new HomeFragAdapters();
		mAdapter.setStaOffineLister(this);
		recyclerview.setAdapter(mAdapter);
		requestData(true);
	}

	/**
	 * Default station view. It saves "statype" rather than "stabq" and does not clear the sort
	 * toggles, so an existing sort carries into the reload.
	 */
	private void jumpSta1() {
		LocalConfigManager.getInstance().saveProperty("statype","1");
		re_station_alarm.setVisibility(View.VISIBLE);
		re_station_check4.setVisibility(View.GONE);
		appbarlayout.setExpanded(true);
		tv_zc_name.setText(R.string.sta_shou_zhengchang);

		tv_info_msg1.setText(R.string.sta_new_home_info1);
		tv_info_msg2.setText(R.string.sta_new_home_info2);
		tv_info_msg3.setText(R.string.sta_new_home_info3);

		totalDy = 0;
		height = 0;
		type = 1;
		scrollY = 0;
		img_goto.setVisibility(View.INVISIBLE);
		pagedataNo = 1;
		tv_station_all.setText("0");
		tv_station_zc_num.setText("0");
		tv_station_alarm.setText("0");
		tv_station_yc_num.setText("0");
		tv_title_name.setText(R.string.station_name);

		initStaAdapter();
		recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
		mAdapter = new HomeFragAdapters();
		mAdapter.setStaOffineLister(this);
		recyclerview.setAdapter(mAdapter);
		requestData(true);
	}

	// 跳转至逆变器
	private void jumpInver() {
		// Switches to inverters. A station offline filter is converted to the single code "2" that
		// the device lists use, and the fourth sort column is shown.
		LocalConfigManager.getInstance().saveProperty("statype","3");
		re_station_alarm.setVisibility(View.VISIBLE);
		re_station_check4.setVisibility(View.VISIBLE);
		appbarlayout.setExpanded(true);
		tv_zc_name.setText(R.string.sta_shou_zhengchang);
		tv_info_msg1.setText(R.string.sta_inver_msg1);
		tv_info_msg2.setText(R.string.sta_inver_msg2);
		tv_info_msg3.setText(R.string.sta_inver_msg4);
		tv_info_msg4.setText(R.string.sta_inver_msg3);
		totalDy = 0;
		height = 0;
		type = 3;
		if (TYPE_OFFLINE.equals(state)) {
			state = "2";
		}
		scrollY = 0;
		img_goto.setVisibility(View.INVISIBLE);
		pageinverNo = 1;
		tv_station_all.setText("0");
		tv_station_zc_num.setText("0");
		tv_station_alarm.setText("0");
		tv_station_yc_num.setText("0");
		tv_title_name.setText(R.string.inverter_name);
		initInverterAdapter();
		requestInverterData(true);
	}

	/**
	 * Attaches a new layout manager and an empty inverter adapter, dropping whatever list was
	 * shown before.
	 */
	private void initInverterAdapter(){
		recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
		mInverterAdapter = new InverterAdapter();
		recyclerview.setAdapter(mInverterAdapter);
	}

	// 采集器筛选
	private void jumpColl(){
		// Switches to collectors and hides the alarm tab. An alarm filter ("3") has no tab here,
		// so it is cleared to null and the all tab is highlighted, keeping the filter in line with
		// what the user sees.
		LocalConfigManager.getInstance().saveProperty("statype","2");
		re_station_alarm.setVisibility(View.GONE);
		re_station_check4.setVisibility(View.GONE);
		appbarlayout.setExpanded(true);
		tv_zc_name.setText(R.string.sta_zaixian);

		tv_info_msg1.setText(R.string.sta_coll_msg3);
		tv_info_msg2.setText(R.string.coll_msg2);
		tv_info_msg3.setText(R.string.inver_update1);

		totalDy = 0;
		height = 0;
		type = 2;
		if (TYPE_OFFLINE.equals(state)) {
			state = "2";
		}
		if (null != state && state.equals("3")) {
			ShowColorQuan();
			state = null;
		}
		scrollY = 0;
		img_goto.setVisibility(View.INVISIBLE);
		pagecollNo = 1;
		tv_station_all.setText("0");
		tv_station_zc_num.setText("0");
		tv_station_alarm.setText("0");
		tv_station_yc_num.setText("0");
		tv_title_name.setText(R.string.coll_name);
		initCollAdapter();
		requestCollData(true);
	}

	// 电表筛选
	private void jumpEpm(){
		// Switches to meters with the same state conversions as jumpColl; the alarm tab is hidden
		// and the fourth sort column shown.
		LocalConfigManager.getInstance().saveProperty("statype","4");
		re_station_alarm.setVisibility(View.GONE);
		re_station_check4.setVisibility(View.VISIBLE);
		appbarlayout.setExpanded(true);

		tv_zc_name.setText(R.string.sta_zaixian);

		tv_info_msg1.setText(R.string.epm_home_total_power);
		tv_info_msg2.setText(R.string.epm_home_total_buy);
		tv_info_msg3.setText(R.string.epm_home_total_sell);
		tv_info_msg4.setText(R.string.sta_inver_msg3);

		totalDy = 0;
		height = 0;
		type = 4;
		if (TYPE_OFFLINE.equals(state)) {
			state = "2";
		}
		if (null != state && state.equals("3")) {
			ShowColorQuan();
			state = null;
		}
		scrollY = 0;
		img_goto.setVisibility(View.INVISIBLE);
		pageEpmNo = 1;
		tv_station_all.setText("0");
		tv_station_zc_num.setText("0");
		tv_station_alarm.setText("0");
		tv_station_yc_num.setText("0");
		tv_title_name.setText(R.string.plant_epm);
		initEpmAdapter();
		requestEpmData(true);
	}

	// 跳转至电站详情
	private void jumpSta(String staId) {
		// Opens station details with "ischeck" = "1". getContext() must be non-null, so this is
		// only safe while the fragment is attached.
		Intent intent = new Intent(getActivity(), StationDetailActivity.class);
		intent.putExtra("id", staId);
		intent.putExtra("ischeck", "1");
		getContext().startActivity(intent);
	}

	// 跳转至电站详情 (ischeck = 2)
	private void jumpStaEpm(String staId) {
		Intent intent = new Intent(getActivity(), StationDetailActivity.class);
		intent.putExtra("id", staId);
		intent.putExtra("ischeck", "2");
		getContext().startActivity(intent);
	}

	// 刷新逆变器
	private void inverUpdata() {
		// Reloads inverter page 1 into a fresh adapter and resets counts and title; the status
		// filter, sort toggles and scroll distance are kept.
		totalDy = 0;
		height = 0;
		type = 3;
		pageinverNo = 1;
		tv_station_all.setText("0");
		tv_station_zc_num.setText("0");
		tv_station_alarm.setText("0");
		tv_station_yc_num.setText("0");
		tv_title_name.setText(R.string.inverter_name);
		initInverterAdapter();
		requestInverterData(true);
	}

	// 刷新采集器
	private void collUpdata() {
		// Collector counterpart of inverUpdata: fresh adapter, page 1, status and sorts kept.
		totalDy = 0;
		height = 0;
		type = 2;
		pagecollNo = 1;
		tv_station_all.setText("0");
		tv_station_zc_num.setText("0");
		tv_station_alarm.setText("0");
		tv_station_yc_num.setText("0");
		tv_title_name.setText(R.string.coll_name);
		initCollAdapter();
		requestCollData(true);
	}

	/**
	 * Attaches a new layout manager and an empty collector adapter.
	 */
	private void initCollAdapter(){
		recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
		mCollAdapter = new CollectorAdapter();
		recyclerview.setAdapter(mCollAdapter);
	}


	/**
	 * Attaches a new layout manager and an empty meter adapter.
	 */
	private void initEpmAdapter(){
		recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
		epmAdapter = new EpmAdapter();
		recyclerview.setAdapter(epmAdapter);
	}


	// 刷新电站列表
	private void staUpdata() {
		// Fully resets to the unfiltered station list: all tab highlighted, alarm tab shown,
		// default header texts, state null, page 1, and a fresh adapter.
		ShowColorQuan();
		LocalConfigManager.getInstance().saveProperty("statype","1");
		re_station_alarm.setVisibility(View.VISIBLE);
		re_station_check4.setVisibility(View.GONE);
		tv_zc_name.setText(R.string.sta_shou_zhengchang);

		tv_info_msg1.setText(R.string.sta_new_home_info1);
		tv_info_msg2.setText(R.string.sta_new_home_info2);
		tv_info_msg3.setText(R.string.sta_new_home_info3);

		totalDy = 0;
		height = 0;
		type = 1;
		scrollY = 0;
		img_goto.setVisibility(View.INVISIBLE);
		pagedataNo = 1;
		state = null;
		tv_station_all.setText("0");
		tv_station_zc_num.setText("0");
		tv_station_alarm.setText("0");
		tv_station_yc_num.setText("0");
		tv_title_name.setText(R.string.station_name);
		initStaAdapter();
		appbarlayout.setExpanded(true);
		requestData(true);
	}

	/**
	 * Unregisters in onDestroy rather than onDestroyView, matching the single register call in
	 * initView.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	// 获取版本号
	public String getVersion(Context context) {
		// The context argument is not used; the version name comes from the host activity's
		// package, is kept in version, and null is returned if the lookup fails.
		try {
			PackageManager manager = getActivity().getPackageManager();
			PackageInfo info = manager.getPackageInfo(getActivity().getPackageName(), 0);
			version = info.versionName;
			return version;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Release notes from the version reply, shown in the update dialog.
	 */
	private String DownRemarks;

	/**
	 * 显示提示更新对话框
	 */
	public void showNoticeDialog() {
		// Builds the update prompt showing the new version name and the release notes. When the
		// update is forced, the cancel button is hidden and the dialog cannot be dismissed, so OK
		// is the only way out.
		dialog = new Dialog(getContext(), R.style.MyUpdataDialogStyle);
		Window window = dialog.getWindow();
		// 设置布局
		window.setContentView(R.layout.alert_updatas);

		TextView tv_name = window.findViewById(R.id.tv_name);
		tv_name.setText(getResources().getString(R.string.updata_msg) + versionName + getResources().getString(R.string.updata_sf));
		TextView tv_updata_info = window.findViewById(R.id.tv_updata_info);
		tv_updata_info.setText(DownRemarks);
		// The listener is attached even when the button is about to be hidden for a forced update;
		// a hidden button cannot be tapped.
		window.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		TextView tv_cancel = window.findViewById(R.id.tv_cancel);
		if (forceUpdate) {
			tv_cancel.setVisibility(View.GONE);
		} else {
			tv_cancel.setVisibility(View.VISIBLE);
		}
		window.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Storage permission is asked before downloading, though the app's own files dir,
				// where the file is written, needs none.
				GlPermissionUtils.reqStoragePerm(getActivity(), R.string.gin_quxian_write, list -> {
					showDownloadDialog(DownURL);}
				);
			}
		});

		// 设置提示框可消失
		dialog.setCancelable(!forceUpdate);

		dialog.show();
	}

	/**
	 * 下载对话框
	 */
	private void showDownloadDialog(String donwurl) {
		// 构造软件下载对话框
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		// Download progress dialog. It ignores the back key in every case, and only an optional
		// update gets a cancel button.
		builder.setTitle("正在更新");
		// 给下载对话框增加进度条
		final LayoutInflater inflater = LayoutInflater.from(getContext());
		View v = inflater.inflate(R.layout.softupdate_progress, null);
		mProgress = v.findViewById(R.id.update_progress);
		builder.setView(v);
		// 取消更新
		if (!forceUpdate) {
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					// 设置取消状态
					cancelFlag = true;
				}
			});
		}
		alertDialog2 = builder.create();
		alertDialog2.setCancelable(false);
		alertDialog2.show();
		// Cleared before the thread starts, so a cancel from an earlier attempt cannot stop this
		// one immediately.
		cancelFlag = false;
		// 下载文件
		downloadAPK(donwurl);
	}

	/**
	 * Moves results from the download thread onto the UI thread. The no-argument Handler binds to
	 * the looper of the thread that creates the fragment.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		// DOWNLOADING copies the shared percentage into the bar, DOWNLOADED closes the dialog and
		// starts installation, and DOWNLOAD_FAILED closes the dialog and shows a failure toast.
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case DOWNLOADING:
					// 设置进度条位置
					mProgress.setProgress(progress);
					break;
				case DOWNLOADED:
					if (alertDialog2 != null) {
						alertDialog2.dismiss();
					}
					installProcess();
					break;
				case DOWNLOAD_FAILED:
					if (alertDialog2 != null) {
						alertDialog2.dismiss();
					}
					ToastUtil.showToast("下载失败");
					break;
				default:
					break;
			}
		}
	};

	/**
	 * 下载apk
	 */
	private void downloadAPK(final String donwurl) {
		// Streams the package on a new thread into the update folder under the app's files
		// directory, creating the folder if needed and overwriting any earlier file. A DOWNLOADING
		// message follows every read, and any exception posts DOWNLOAD_FAILED. The finally block
		// closes the file, the stream and the connection on every path.
		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection conn = null;
				InputStream ins = null;
				FileOutputStream fos = null;
				try {
					URL url = new URL(donwurl);
					conn = (HttpURLConnection) url.openConnection();
					conn.connect();
					int length = conn.getContentLength();
					ins = conn.getInputStream();
					File file = new File(getContext().getFilesDir(), savePath);
					if (!file.exists()) {
						// 判断文件目录是否存在
						file.mkdir();
					}
					File apkFile = new File(getContext().getFilesDir(), saveFileName);
					fos = new FileOutputStream(apkFile);
					int count = 0;
					// 缓存
					byte[] buf = new byte[1024];
					// 写入到文件中
					while (true) {
						// Progress is the bytes read so far over the reported content length, as a
						// percentage. For example, 500,000 of 2,000,000 bytes gives 25.
						int numread = ins.read(buf);
						count += numread;
						// 计算进度条位置
						progress = (int) (((float) count / length) * 100);
						// 更新进度
						mHandler.sendEmptyMessage(DOWNLOADING);
						// read returns -1 at end of stream, which ends the loop and posts
						// DOWNLOADED; the file is complete because every earlier chunk was written
						// before the next read.
						if (numread <= 0) {
							// 下载完成
							mHandler.sendEmptyMessage(DOWNLOADED);
							break;
						}
						fos.write(buf, 0, numread);
						// A cancel stops after the current chunk is written and posts nothing, so
						// the dialog, already dismissed by its button, is not followed by an
						// install.
						if (cancelFlag) {
							break;
						}
					} // 点击取消就停止下载.
				} catch (Exception e) {
					mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
					e.printStackTrace();
				} finally {
					try {
						if (fos != null) {
							fos.close();
						}
					} catch (IOException ignored) {
					}
					try {
						if (ins != null) {
							ins.close();
						}
					} catch (IOException ignored) {
					}
					if (conn != null) {
						conn.disconnect();
					}
				}
			}
		}).start();
	}

	/*** 请求支持未知来源的安装权限 */
	private void installProcess() {
		// From Android 8.0 on, the app must be allowed to install packages. Without that, the
		// settings screen opens and onActivityResult continues; with it, or on older versions,
		// installation starts directly.
		boolean haveInstallPermission;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// 先获取是否有安装未知来源应用的权限
			haveInstallPermission = getActivity().getPackageManager().canRequestPackageInstalls();
			if (!haveInstallPermission) {
				// 没有权限，需要用户手动开启未知来源的安装权限
				startInstallPermissionSettingActivity();
			} else {
				installApk();
			}
		} else {
			installApk();
		}
	}

	/*** 安装软件 */
	private void installApk() {
		// Does nothing if the file is missing. A file whose package name or signatures differ from
		// this app is deleted with a failure toast. Otherwise the system installer is opened,
		// through a content URI on Android 7.0 and later and through a file URI before that.
		File apkFile = new File(getContext().getFilesDir(), saveFileName);
		if (!apkFile.exists()) {
			return;
		}
		if (!hasSameSignatureAsApp(apkFile)) {
			apkFile.delete();
			ToastUtil.showToast("下载失败");
			return;
		}
		Intent i = new Intent(Intent.ACTION_VIEW);

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			//参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
			Uri apkUri = FileProvider.getUriForFile(getContext(), "com.belsatra.fileprovider", apkFile);
			i.setDataAndType(apkUri, "application/vnd.android.package-archive");
			startActivity(i);
		} else {
			// Android 7.0以下，不用处理FileProvider; the installer reads the path itself, so it may read the file
			apkFile.getParentFile().setExecutable(true, false);
			apkFile.setReadable(true, false);
			Uri uri=Uri.parse("file://" + apkFile.toString());

			String type = "application/vnd.android.package-archive";
			i.setDataAndType(uri, type);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);
		}

	}

	// 校验安装包的包名和签名与当前应用一致
	private boolean hasSameSignatureAsApp(File apkFile) {
		// Returns true only when the archive parses, both it and the installed app have at least
		// one signature, the package names match, and the two signature arrays are equal element
		// by element in order. Any exception during the lookup counts as a mismatch.
		try {
			PackageManager pm = getActivity().getPackageManager();
			String packageName = getActivity().getPackageName();
			PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
			PackageInfo installedInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
			if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
					|| installedInfo.signatures == null || installedInfo.signatures.length == 0) {
				return false;
			}
			if (!packageName.equals(archiveInfo.packageName)) {
				return false;
			}
			return Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Opens the system page for this package where the user can allow installs from this app.
	 */
	@RequiresApi(api = Build.VERSION_CODES.O)
	private void startInstallPermissionSettingActivity() {
		Uri packageURI = Uri.parse("package:" + getActivity().getPackageName());
		//注意这个是8.0新API
		Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
		// This request code must match the case handled in onActivityResult.
		startActivityForResult(intent, 10086);
	}

	/**
	 * The result code is not used; the permission is read again, and the install runs only if it
	 * is now granted. Otherwise the downloaded file stays in place.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 10086:
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getActivity().getPackageManager().canRequestPackageInstalls()) {
					installApk();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * The four ShowColor methods underline one status tab in white and clear the other three: Quan
	 * is all, Zheng is normal, Bao is alarm and Li is offline.
	 */
	private void ShowColorQuan() {
		view_quan.setBackgroundColor(getResources().getColor(R.color.colorWhite));
		view_zheng.setBackgroundColor(getResources().getColor(R.color.transparent));
		view_bao.setBackgroundColor(getResources().getColor(R.color.transparent));
		view_li.setBackgroundColor(getResources().getColor(R.color.transparent));
	}

	private void ShowColorZheng() {
		view_quan.setBackgroundColor(getResources().getColor(R.color.transparent));
		view_zheng.setBackgroundColor(getResources().getColor(R.color.colorWhite));
		view_bao.setBackgroundColor(getResources().getColor(R.color.transparent));
		view_li.setBackgroundColor(getResources().getColor(R.color.transparent));
	}

	private void ShowColorBao() {
		view_quan.setBackgroundColor(getResources().getColor(R.color.transparent));
		view_zheng.setBackgroundColor(getResources().getColor(R.color.transparent));
		view_bao.setBackgroundColor(getResources().getColor(R.color.colorWhite));
		view_li.setBackgroundColor(getResources().getColor(R.color.transparent));
	}

	private void ShowColorLi() {
		view_quan.setBackgroundColor(getResources().getColor(R.color.transparent));
		view_zheng.setBackgroundColor(getResources().getColor(R.color.transparent));
		view_bao.setBackgroundColor(getResources().getColor(R.color.transparent));
		view_li.setBackgroundColor(getResources().getColor(R.color.colorWhite));
	}


	/**
	 * No presenter is used; every request goes straight through HttpRequests.
	 */
	@Override
	protected BasePresenter createPresenter() {
		return null;
	}

	@Override
	protected int provideContentViewId() {
		return R.layout.frag_home;
	}

	/**
	 * Copies the nine strings into a bundle under same-named keys and shows them in a bottom
	 * sheet. It uses the child fragment manager, so the sheet is tied to this fragment's
	 * lifecycle.
	 */
	@Override
	public void sendOffDialog(String plantMobile, String instaphone, String username, String phone, String email, String installerEmail, String addr, String lat, String lon) {
		BaseFullBottomSheetFragment baseFullBottomSheetFragment = new BaseFullBottomSheetFragment();
		Bundle bundle = new Bundle();
		bundle.putString("plantMobile", plantMobile);
		bundle.putString("instaphone", instaphone);
		bundle.putString("username", username);
		bundle.putString("phone", phone);
		bundle.putString("email", email);
		bundle.putString("installerEmail", installerEmail);
		bundle.putString("addr", addr);
		bundle.putString("lat", lat);
		bundle.putString("lon", lon);
		baseFullBottomSheetFragment.setArguments(bundle);
		baseFullBottomSheetFragment.show(getChildFragmentManager(), "BaseFullBottomSheetFragment");
	}
}
