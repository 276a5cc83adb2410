/*
 * Runs a map screen that locates the user once, loads station points around the map center, draws
 * them as clusters, and shows a paged station list beside a station detail panel. onCreate asks
 * for location permission, then creates the location client and configures the map; the location
 * fix centers the camera and calls addMarkPoint, and each finished camera move calls it again with
 * a search range taken from the zoom. A cluster click either zooms in or fills the list adapter
 * with that cluster's stations. Picking a station calls data, which swaps the list panel for the
 * detail panel and fills it. The list pages through requestStationList with a pageNo shared by
 * refresh and load more, and the lifecycle methods forward to MapView.
 */
package com.belsatra.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.Bind;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.adapter.MapItemAdapter;
import com.belsatra.adapter.MapListAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.MapPoint;
import com.belsatra.mvp.model.MarketBean;
import com.belsatra.mvp.model.StationDetailMix;
import com.belsatra.mvp.model.StationList;
import com.belsatra.mvp.view.SinaRefreshViewV2;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.ActionSheetDialog;
import com.belsatra.utils.GlImageUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.MapUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.map.ClusterClickListener;
import com.belsatra.utils.map.ClusterItem;
import com.belsatra.utils.map.ClusterOverlay;
import com.belsatra.utils.map.ClusterRender;
import com.belsatra.utils.map.RegionItem;
import com.belsatra.utils.permission.GlPermissionUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own listener for map loading, camera moves, cluster clicks, cluster
 * rendering and both adapters' clicks, so each callback below is registered with this instance.
 */
public class MapActivity1 extends BaseActivity implements AMap.OnMapLoadedListener, ClusterClickListener, ClusterRender, MapListAdapter.MapItemLister, MapItemAdapter.MapPointLister, AMap.OnCameraChangeListener {

    /**
     * Null until init runs inside the permission callback; init uses this null check to fetch and
     * configure the map only once, and callbacks that read aMap assume it has been set.
     */
    AMap aMap = null;
    @Bind(R.id.map)
    MapView mMapView;
    private UiSettings mUiSettings;
    /**
     * Created only after location permission is granted, so it stays null if permission never
     * comes; onDestroy checks for that.
     */
    AMapLocationClient mLocationClient;
    MyLocationStyle myLocationStyle;
    AMapLocationClientOption mLocationOption;
    private ClusterOverlay mClusterOverlay;
    /**
     * Cluster radius in dp; addMarkPoint converts it with dp2px before handing it to
     * ClusterOverlay, so 100 dp at density 3.0 becomes 300 pixels.
     */
    private int clusterRadius = 100;
    /**
     * Rebuilt by each successful marker response and passed to the new ClusterOverlay.
     */
    List<ClusterItem> items;
    Marker marker;
    MapListAdapter mAdapter;
    MapItemAdapter mapAdapter;
    @Bind(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Next list page to request; mapListData resets it to 1 and mapListLoadMore advances it, so
     * refresh and load more share this counter.
     */
    int pageNo = 1;
    int pageSize = 20;
    @Bind(R.id.re_map_list)
    RelativeLayout re_map_list;
    @Bind(R.id.re_map_list_item)
    RelativeLayout re_map_list_item;
    @Bind(R.id.btn_item_back)
    Button btn_item_back;
    @Bind(R.id.re_map_touch)
    RelativeLayout re_map_touch;

    private List<MarketBean> marketBeanLists = new ArrayList<>();
    @Bind(R.id.circleImageView_map)
    CircleImageView circleImageView_map;
    @Bind(R.id.tv_map_station_name)
    TextView tv_map_station_name;
    @Bind(R.id.img_state)
    ImageView img_state;
    @Bind(R.id.tv_station_address)
    TextView tv_station_address;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_left_station)
    TextView tv_left_station;
    @Bind(R.id.tv_right_station)
    TextView tv_right_station;
    @Bind(R.id.tv_station_unit)
    TextView tv_station_unit;
    @Bind(R.id.tv_left_daily_power)
    TextView tv_left_daily_power;
    @Bind(R.id.tv_right_daily_power)
    TextView tv_right_daily_power;
    @Bind(R.id.tv_daily_unit)
    TextView tv_daily_unit;
    @Bind(R.id.tv_left_total_power)
    TextView tv_left_total_power;
    @Bind(R.id.tv_right_total_power)
    TextView tv_right_total_power;
    @Bind(R.id.tv_total_unit)
    TextView tv_total_unit;
    @Bind(R.id.tv_left_package)
    TextView tv_left_package;
    @Bind(R.id.tv_right_package)
    TextView tv_right_package;
    @Bind(R.id.tv_package_unit)
    TextView tv_package_unit;
    ActionSheetDialog actionSheetDialog;
    /**
     * Coordinates of the station last shown in the detail panel, set by data and passed to the
     * navigation dialog; they stay 0.0 until a detail response with coordinates arrives.
     */
    private double nowLat;
    private double nowLon;
    private String picurl;
    @Bind(R.id.ln_add_coll)
    LinearLayout ln_add_coll;
    @Bind(R.id.btn_dao)
    Button btn_dao;
    /**
     * Address of that station for the navigation dialog; null until a detail response carries a
     * latitude.
     */
    private String staLocal;
    private PopupWindow mPopWindow;
    /**
     * Camera center at the last distance check, first set from the user's location fix; disChange
     * measures movement from this point.
     */
    private double lishilat;
    private double lishilon;


    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(MapActivity1.this);
        // A staggered grid with one vertical span, so the list shows stations in a single column.
        recyclerview.setLayoutManager( new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new MapListAdapter();
        mAdapter.setMapItemLister(this);
        recyclerview.setAdapter(mAdapter);
        refreshLayout.setHeaderView(new SinaRefreshViewV2(this));
        refreshLayout.setBottomView(new LoadingView(this));
        // Page 1 of the station list loads as soon as the views exist, whether or not location
        // permission has been granted yet.
        mapListData();
        // These three checks decide whether navigation is offered at all; with none installed
        // btn_dao becomes invisible but keeps its space in the layout.
        boolean bb = MapUtil.isGdMapInstalled();
        boolean bt = MapUtil.isBaiduMapInstalled();
        boolean bs = MapUtil.isTencentMapInstalled();

        // Navigation needs at least one installed map app
        if (!bb && !bt && !bs) {
            btn_dao.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: every request is made directly from this activity through HttpRequests.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_map;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first so that mMapView is already set here; the saved state is
        // passed on because MapView needs its onCreate before it can show the map.
        mMapView.onCreate(savedInstanceState);
        // The location client and the map are set up only when the permission callback fires;
        // until then aMap and mLocationClient stay null.
        GlPermissionUtils.reqLocationPerm(this, R.string.gin_local_quan, perms -> {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationClient.setLocationListener(mLocationListener);
            init();
        });
    }

    private void init() {
        // This guard keeps the map fetch, listener registration and UI settings to a single run
        // even if init is called again, while setUpMap below runs on every call.
        if (aMap == null) {
            aMap = mMapView.getMap();
            aMap.setOnMapLoadedListener(this);
            aMap.setOnCameraChangeListener(this);
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setLogoPosition(1);
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setZoomPosition(2);
            aMap.getUiSettings().setMyLocationButtonEnabled(false);
        }
        setUpMap();

    }

    // Shows the own position and requests a single high accuracy fix
    private void setUpMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(0);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.point6));
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationStyle(myLocationStyle);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        // setOnceLocation(true) makes the client deliver one result per startLocation, so the
        // camera is centered on the user only at start and not followed afterwards.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setMockEnable(false);

        // The option has to be set before startLocation so that high accuracy mode and the address
        // lookup apply to this request.
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    /**
     * Search radius sent as a string with each marker request; it starts at 10000 and mapRange
     * overwrites it from the zoom before every request.
     */
    private String range = "10000";

    // Picks the station search range for the current zoom level
    private void mapRange() {
        // The zoom is truncated to an int, so 12.7 counts as 12 and picks 20000; a zoom above 18
        // or below 3 matches no branch and keeps the previous range.
        int zoom = (int) aMap.getCameraPosition().zoom;
        if (zoom >= 17 && zoom <= 18) {
            range = "500";

        } else if (zoom >= 16 && zoom < 17) {
            range = "1000";

        } else if (zoom >= 15 && zoom < 16) {
            range = "2000";

        } else if (zoom >= 14 && zoom < 15) {
            range = "5000";

        } else if (zoom >= 13 && zoom < 14) {
            range = "10000";

        } else if (zoom >= 12 && zoom < 13) {
            range = "20000";

        } else if (zoom >= 11 && zoom < 12) {
            range = "50000";

        } else if (zoom >= 10 && zoom < 11) {
            range = "100000";

        } else if (zoom >= 9 && zoom < 10) {
            range = "200000";

        } else if (zoom >= 8 && zoom < 9) {
            range = "300000";

        } else if (zoom >= 7 && zoom < 8) {
            range = "500000";

        } else if (zoom >= 6 && zoom < 7) {
            range = "1000000";

        } else if (zoom >= 5 && zoom < 6) {
            range = "2000000";
        } else if (zoom >= 4 && zoom < 5) {
            range = "5000000";
        } else if (zoom >= 3 && zoom < 4) {
            range = "10000000";
        }
    }

    /**
     * Movement threshold for disChange, starting at 5000 and replaced there from the zoom table.
     */
    private float distance = 5000;
    /**
     * Registered with the client in the permission callback; it receives the single result of each
     * startLocation.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {

            // A null location or a nonzero error code only logs and leaves the map and its markers
            // unchanged.
            if (null != location) {
                if (location.getErrorCode() == 0) {
                    Log.v("getLocationType", location.getLocationType() + "");
                    lat = location.getLatitude();
                    lon = location.getLongitude();
                    // The fix also becomes the baseline for the distance check in disChange.
                    lishilat = lat;
                    lishilon = lon;
                    Log.v("getAccuracy", location.getAccuracy() + " \u7c73");
                    Log.v("joe", "lat :-- " + lat + " lon :--" + lon);
                    Log.v("joe", "Country : " + location.getCountry() + " province : " + location.getProvince() + " City : " + location.getCity() + " District : " + location.getDistrict() + "dizhi:" + location.getAddress());
                    // Clearing removes anything drawn before the fix; the camera then moves to the
                    // user at zoom 12, and markers are requested around that point.
                    aMap.clear();
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 12));
                    addMarkPoint(lat, lon);

                } else {
                    Log.e("joe", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        }
    };

    @Override
    public void onMapLoaded() {

    }

    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_dao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastDoubleClick drops a second tap that follows too quickly, so a double tap
                // opens only one navigation dialog.
                if (StringUtil.isFastDoubleClick()) {
                    return;
                }
                // Uses the coordinates and address stored by data; before any station detail has
                // loaded these are 0.0, 0.0 and null.
                MapUtil.initMapDialog(MapActivity1.this, nowLat, nowLon, staLocal);
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The request starts 100 ms after the pull, and finishRefreshing is called right
                // after the request is sent, not when its response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mapListData();
                        refreshLayout.finishRefreshing();
                    }
                }, 100);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // mapListLoadMore ends the loading indicator itself, in both its success
                        // and its error path.
                        mapListLoadMore();
                    }
                }, 100);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView has to receive each of the activity's lifecycle calls; these overrides forward
        // resume, pause, saved state and destroy.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // The location client is stopped and released only if permission was granted and it was
        // created; the field is cleared either way.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * User's position from the last successful location fix.
     */
    private double lat;
    private double lon;

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Each finished camera move reloads markers around the new center, using the range that
        // matches the current zoom.
        latpoint = cameraPosition.target.latitude;
        lonpoint = cameraPosition.target.longitude;
        addMarkPoint(latpoint, lonpoint);
    }

    /**
     * Camera center stored by onCameraChangeFinish and read by disChange.
     */
    private double latpoint;
    private double lonpoint;

    // Reloads the markers only when the camera moved further than the zoom dependent distance
    private void disChange() {
        // Same truncated zoom as in mapRange; at zoom 13 the threshold is 5000, so a center 6000
        // from the baseline by calculateLineDistance triggers a reload and one 4000 away does not.
        int zoom = (int) aMap.getCameraPosition().zoom;
        if (zoom >= 17 && zoom <= 18) {
            distance = 250;
        } else if (zoom >= 16 && zoom < 17) {
            distance = 500;

        } else if (zoom >= 15 && zoom < 16) {
            distance = 1000;

        } else if (zoom >= 14 && zoom < 15) {
            distance = 2500;

        } else if (zoom >= 13 && zoom < 14) {
            distance = 5000;

        } else if (zoom >= 12 && zoom < 13) {
            distance = 10000;

        } else if (zoom >= 11 && zoom < 12) {
            distance = 25000;

        } else if (zoom >= 10 && zoom < 11) {
            distance = 50000;

        } else if (zoom >= 9 && zoom < 10) {
            distance = 200000;

        } else if (zoom >= 8 && zoom < 9) {
            distance = 150000;

        } else if (zoom >= 7 && zoom < 8) {
            distance = 250000;

        } else if (zoom >= 6 && zoom < 7) {
            distance = 500000;

        } else if (zoom >= 5 && zoom < 6) {
            distance = 1000000;
        } else if (zoom >= 4 && zoom < 5) {
            distance = 2500000;
        } else if (zoom >= 3 && zoom < 4) {
            distance = 5000000;
        }
        // Either way the baseline moves to the new center, so movement is measured from the last
        // check and not summed: two moves of 3000 each at zoom 13 reload nothing.
        if (AMapUtils.calculateLineDistance(new LatLng(lishilat, lishilon), new LatLng(latpoint, lonpoint)) > distance) {
            addMarkPoint(latpoint, lonpoint);
            lishilat = latpoint;
            lishilon = lonpoint;
        } else {
            lishilat = latpoint;
            lishilon = lonpoint;
        }

    }

    private void addMarkPoint(double lat, double lon) {
        // mapRange has to run first so that the request carries the range for the current zoom
        // rather than an earlier one.
        mapRange();
        HttpRequests.SingletonHolder.getHttpRequests().requestDistributorMap(
                new BaseSubscriber<ApiRequests<MapPoint>>(MapActivity1.this, false) {
                    @Override
                    public void errorDispose(ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequests<MapPoint> apiResponse) {
                        // The map is cleared before the new overlay is built, so markers from an
                        // earlier response don't stay next to the new clusters.
                        aMap.clear();
                        ClusterItem clusterItem;
                        if (apiResponse.getData() != null) {
                            List<MapPoint> list = apiResponse.getData();
                            items = new ArrayList<>();
                            if (items.size() > 0) {
                                items.clear();
                            }
                            for (MapPoint mapPoint : list) {
                                // Points with an empty latitude or longitude are skipped rather
                                // than placed.
                                if (!StringUtil.isEmpty(mapPoint.getLatitude()) && !StringUtil.isEmpty(mapPoint.getLongitude())) {
                                    // Coordinates arrive as strings and are parsed here; a value
                                    // that is not a number makes Double.valueOf throw.
                                    LatLng latLng = new LatLng(Double.valueOf(mapPoint.getLatitude()),
                                            Double.valueOf(mapPoint.getLongitude()), false);
                                    clusterItem = new RegionItem(latLng, mapPoint.getId(), mapPoint.getStationName(), mapPoint.getAddr(), mapPoint.getPicUrl(), mapPoint.getState());
                                    items.add(clusterItem);
                                }
                            }
                        }
                        // A new overlay is built for each response, with the radius converted to
                        // pixels; this activity supplies both the renderer and the click handler.
                        mClusterOverlay = new ClusterOverlay(aMap, items,
                                dp2px(MapActivity1.this, clusterRadius),
                                MapActivity1.this);
                        mClusterOverlay.setClusterRenderer(MapActivity1.this);
                        mClusterOverlay.setOnClusterClickListener(MapActivity1.this);

                    }


                }, lat + "", lon + "", range
        );

    }

    // Logs a long message in chunks that fit into one logcat entry
    public static void i(String tag, String msg) {
        // Each chunk holds 2001 minus the tag length in characters; with a 3-character tag, a
        // 4500-character message is logged as 1998, 1998 and then 504 characters.
        int segmentSize = 2001 - tag.length();
        while (msg.length() > segmentSize) {
            Log.i(tag, msg.substring(0, segmentSize));
            msg = msg.substring(segmentSize);
        }

        // The remainder is always logged last, so an empty message still gives one empty log line.
        Log.i(tag, msg);

    }

    @Override
    public Drawable getDrawAble(int clusterNum) {
        return null;
    }


    @Override
    public void send(String id) {
        // The detail panel is shown before the request, so it keeps its previous values until the
        // response from data fills it.
        re_map_list.setVisibility(View.GONE);
        re_map_list_item.setVisibility(View.VISIBLE);
        data(id);
    }


    public int dp2px(Context context, float dpValue) {
        // Rounds to the nearest pixel by adding 0.5 before truncating: 100 dp at density 2.75
        // gives 275.5, stored as 275.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Holds the records of the last list response or, after a cluster click, that cluster's
     * stations; mapListData, mapListLoadMore and onClick all reassign or clear it.
     */
    private List<StationList.PageBean.RecordsBean> lists;

    private void mapListData() {
        // Resetting to 1 makes a refresh start from the first page however far load more has gone.
        pageNo = 1;
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "" + pageNo);
        map.put("pageSize", "" + pageSize);
        HttpRequests.SingletonHolder.getHttpRequests().requestStationList(
                new BaseSubscriber<ApiRequest<StationList>>(MapActivity1.this) {
                    @Override
                    public void errorDispose(ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());

                    }

                    @Override
                    public void onSuccess(ApiRequest<StationList> requestApiRequest) {
                        if (requestApiRequest != null) {
                            if (Constants.Http.HTTP_SUCCESS.equals(requestApiRequest.getCode())) {
                                if (requestApiRequest.getData() != null && requestApiRequest.getData().getPage() != null) {
                                    lists = requestApiRequest.getData().getPage().getRecords();
                                    // A response without records leaves the list and the
                                    // placeholder as they were.
                                    if (lists == null) {
                                        return;
                                    }
                                // A non-empty page replaces the adapter's data and shows the list;
                                // an empty first page hides the list and shows ln_add_coll
                                // instead.
                                if (lists.size() > 0) {
                                    ln_add_coll.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                    mAdapter.setDataList(lists);
                                } else {
                                    ln_add_coll.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);

                                }
                            }
                            }
                        }

                    }
                }, map
        );
    }

    private void mapListLoadMore() {
        // Incremented before the request so that the map carries the next page number.
        pageNo++;
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        HttpRequests.SingletonHolder.getHttpRequests().requestStationList(
                new BaseSubscriber<ApiRequest<StationList>>(MapActivity1.this) {
                    @Override
                    public void errorDispose(ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());
                        // On error the page number goes back, so the next load more asks for the
                        // same page again.
                        pageNo--;
                        refreshLayout.finishLoadmore();

                    }

                    @Override
                    public void onSuccess(ApiRequest<StationList> requestApiRequest) {
                        // The page number is kept only when records arrive.
                        pageNo--;
                        // Trace: from page 1, load more sends 2; on success pageNo drops to 1 and
                        // returns to 2 only once records are read, so a failed code or a missing
                        // page leaves 1 and the next load more asks for 2 again.
                        refreshLayout.finishLoadmore();
                        if (requestApiRequest != null) {
                            if (Constants.Http.HTTP_SUCCESS.equals(requestApiRequest.getCode())) {
                               if(requestApiRequest.getData()!=null && requestApiRequest.getData().getPage()!=null){
                                   lists = requestApiRequest.getData().getPage().getRecords();
                                   if (lists == null) {
                                       return;
                                   }
                                   pageNo++;
                                   if (lists.size() > 0) {
                                       // addItems appends to the data already shown, while an
                                       // empty page only shows a message and leaves the list
                                       // unchanged.
                                       mAdapter.addItems(lists);
                                   } else {
                                       ToastUtil.showToast(getString(R.string.inver_nonum));
                                   }
                                   refreshLayout.finishLoadmore();
                               }
                            }

                        }
                    }
                }, map
        );
    }

    /**
     * Loads one station's details by id with the stored token and fills the detail panel, the
     * navigation fields and the back handler from the response.
     */
    private void data(String id) {
        HttpRequests.SingletonHolder.getHttpRequests().requestStationDetailMix(
                new BaseSubscriber<ApiRequest<StationDetailMix>>(MapActivity1.this) {
                    @Override
                    public void errorDispose(ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());

                    }

                    @Override
                    public void onSuccess(ApiRequest<StationDetailMix> requestApiRequest) {
                        // Each figure is turned into text and later split at its first dot, so a
                        // value rendered as 12.5 shows 12 on the left and .5 on the right.
                        String station = String.valueOf(requestApiRequest.getData().getDayEnergy());
                        String daily_power = String.valueOf(requestApiRequest.getData().getPower());
                        String total_power = String.valueOf(requestApiRequest.getData().getAllEnergy());
                        String package_water = String.valueOf(requestApiRequest.getData().getCapacity());
                        String picUrl = requestApiRequest.getData().getPicUrl();
                        // Only the first of several comma separated pictures is shown
                        if (picUrl.contains(",")) {
                            // For a value such as a.jpg,b.jpg only a.jpg is loaded into
                            // circleImageView_map.
                            picurl = picUrl.substring(0, picUrl.indexOf(","));
                        } else {
                            picurl = picUrl;
                        }
                        GlImageUtils.displayAvatar(MapActivity1.this, circleImageView_map, picurl);
                        // The camera jumps to the station at zoom 18 only when both coordinates
                        // are present; aMap can still be null here if location permission was
                        // never granted, hence the check.
                        if (!StringUtil.isEmpty(requestApiRequest.getData().getLatitude()) && !StringUtil.isEmpty(requestApiRequest.getData().getLongitude())) {
                            nowLat = Double.valueOf(requestApiRequest.getData().getLatitude());
                            nowLon = Double.valueOf(requestApiRequest.getData().getLongitude());
                            if (aMap != null) {
                                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(nowLat, nowLon), 18));
                            }
                        } else {
                            ToastUtil.showToast(getResources().getString(R.string.map_msg13));
                        }
                        tv_map_station_name.setText(requestApiRequest.getData().getStationName());

                        int state = requestApiRequest.getData().getState();

                        // States other than 1, 2 and 3 show no icon.
                        switch (state) {
                            case 1:
                                img_state.setImageResource(R.drawable.icon_state_normal);
                                break;
                            case 2:
                                img_state.setImageResource(R.drawable.icon_state_offline);
                                break;
                            case 3:
                                img_state.setImageResource(R.drawable.icon_state_error);
                                break;
                            default:
                                img_state.setImageDrawable(null);
                                break;
                        }
                        tv_station_address.setText(requestApiRequest.getData().getAddr());
                        tv_left_station.setText(station.substring(0, station.indexOf(".")));
                        tv_right_station.setText(station.substring(station.indexOf(
                                ".")));
                        tv_station_unit.setText("(" + requestApiRequest.getData().getDayEnergyStr() + ")");
                        tv_left_daily_power.setText(daily_power.substring(0,
                                daily_power.indexOf(
                                        ".")));
                        tv_right_daily_power.setText(daily_power.substring(daily_power.indexOf(
                                ".")));
                        tv_daily_unit.setText("(" + requestApiRequest.getData().getPowerStr() + ")");
                        tv_left_total_power.setText(total_power.substring(0, total_power.indexOf(".")));
                        tv_right_total_power.setText(total_power.substring(total_power.indexOf(
                                ".")));
                        tv_total_unit.setText("(" + requestApiRequest.getData().getAllEnergyStr() + ")");
                        tv_left_package.setText(package_water.substring(0, package_water.indexOf(".")));
                        tv_right_package.setText(package_water.substring(package_water.indexOf(
                                ".")));
                        tv_package_unit.setText("(" + requestApiRequest.getData().getCapacityStr() + ")");
                        if (!StringUtil.isEmpty(requestApiRequest.getData().getLatitude())) {
                            latonce = Double.valueOf(requestApiRequest.getData().getLatitude());
                            lononce = Double.valueOf(requestApiRequest.getData().getLongitude());
                            // staLocal is updated only when the latitude is non-empty, so a
                            // station without one keeps the previous address for navigation.
                            staLocal = requestApiRequest.getData().getAddr();
                        }
                        // The navigation button comes back whenever one of the map apps MapUtil
                        // checks is installed, undoing the hide done by the back handler below.
                        if (MapUtil.isGdMapInstalled() || MapUtil.isBaiduMapInstalled() || MapUtil.isTencentMapInstalled()) {
                            btn_dao.setVisibility(View.VISIBLE);
                        }
                        // The back handler is set again on each detail load; it returns to the
                        // list panel and hides navigation until another station is opened.
                        btn_item_back.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                re_map_list.setVisibility(View.VISIBLE);
                                re_map_list_item.setVisibility(View.GONE);
                                btn_dao.setVisibility(View.GONE);
                            }
                        });
                    }
                }, MyApp.getToken(), id
        );
    }

    private double latonce;
    private double lononce;

    @Override
    public void pointClick(String id) {
        re_map_list.setVisibility(View.GONE);
        re_map_list_item.setVisibility(View.VISIBLE);
        data(id);
    }

    // A cluster click zooms in; a single station or a close zoom fills the list instead
    @Override
    public void onClick(Marker marker, List<ClusterItem> clusterItems) {
        int zoom = (int) aMap.getCameraPosition().zoom;
        // A truncated zoom of 18 or more, or a cluster holding one station, copies each clustered
        // station into a list record and shows the records in the list adapter.
        if (zoom > 17 || clusterItems.size() == 1) {
            if (!marketBeanLists.isEmpty()) {
                marketBeanLists.clear();
            }
            if (lists == null) {
                lists = new ArrayList<>();
            } else if (lists.size() > 0) {
                lists.clear();
            }
            for (ClusterItem clusterItem : clusterItems) {
                StationList.PageBean.RecordsBean recordsBean = new StationList.PageBean.RecordsBean();
                recordsBean.setLatitude(String.valueOf(clusterItem.getPosition().latitude));
                // Coordinates go back to strings because the list record stores them that way.
                recordsBean.setLongitude(String.valueOf(clusterItem.getPosition().longitude));
                recordsBean.setId(clusterItem.getId());
                recordsBean.setStationName(clusterItem.getStationName());
                recordsBean.setAddr(clusterItem.getAddr());
                recordsBean.setPic1Url(clusterItem.getPicUrl());
                recordsBean.setState(clusterItem.getState());
                lists.add(recordsBean);
                mAdapter.setDataList(lists);
            }
        } else {
            // Otherwise the map is cleared and the camera jumps to the cluster's marker at a
            // higher zoom: 5 becomes 10, 8 becomes 12, 11 becomes 14, 14 and 15 become 16 and 17,
            // and 17 becomes 18.
            aMap.clear();
            if (zoom < 7) {
                zoom = zoom + zoom;
            } else if (zoom >= 7 && zoom < 10) {
                zoom = zoom + 4;
            } else if (zoom >= 10 && zoom < 13) {
                zoom = zoom + 3;
            } else if (zoom >= 13 && zoom <= 15) {
                zoom = zoom + 2;
            } else if (zoom >= 16 && zoom < 18) {
                zoom++;
            }
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(marker.getPosition().latitude,
                    marker.getPosition().longitude), zoom));
        }
    }

}
