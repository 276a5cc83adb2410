/*
 * Lets the user choose a point on an AMap map and returns it to the calling screen through
 * setResult. Intent extras give optional starting coordinates, a second coordinate pair, a serial
 * code and two text lines, and these decide which panels show. The camera can be moved by a
 * one-shot device location fix, by a three-level picker filled from a bundled JSON file, by a
 * search screen's reply, or by a server lookup by serial code. Whenever the camera stops,
 * onCameraChangeFinish reverse-geocodes its center into shared fields, and the confirm and back
 * buttons read those fields. The state field decides whether those buttons return that result (1)
 * or finish without one (0).
 */
package com.belsatra.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.ChoiceAddress;
import com.belsatra.mvp.model.SNLatBean;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.permission.GlPermissionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnCameraChangeListener so init can register the activity itself on the map. Only the
 * finish callback does any work.
 */
public class AddStaMapActivity extends BaseActivity implements AMap.OnCameraChangeListener {


    private static final String TAG = "AddStaMapActivity";


    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.add_map)
    MapView mapView;
    @Bind(R.id.tv_local)
    TextView tv_local;
    @Bind(R.id.tv_search)
    TextView tv_search;
    @Bind(R.id.re_search)
    RelativeLayout re_search;
    @Bind(R.id.img_local)
    ImageView img_local;
    @Bind(R.id.tv_bottom_title)
    TextView tv_bottom_title;
    @Bind(R.id.tv_bottom_content)
    TextView tv_bottom_content;
    @Bind(R.id.img_cai)
    ImageView img_cai;
    @Bind(R.id.ln_title)
    LinearLayout ln_title;
    @Bind(R.id.ln_local)
    LinearLayout ln_local;
    @Bind(R.id.tv_lishi_title)
    TextView tv_lishi_title;
    @Bind(R.id.tv_lishi_content)
    TextView tv_lishi_content;
    @Bind(R.id.radio_check)
    RadioButton radio_check;
    @Bind(R.id.radio_lishi_check)
    RadioButton radio_lishi_check;
    @Bind(R.id.ln_bottom)
    LinearLayout ln_bottom;
    @Bind(R.id.ln_phone)
    LinearLayout ln_phone;
    @Bind(R.id.ln_cai)
    LinearLayout ln_cai;

    /**
     * Set by the reverse-geocode callback in SearchName and sent back as the ssq and xlocal
     * extras.
     */
    private String ssqu;
    private String xlocal;
    /**
     * Coordinates from the search screen's reply, used only to move the camera in
     * onActivityResult.
     */
    private String latmap;
    private String lonmap;

    /**
     * Taken from the cailat/cailon extras; ln_cai prefers them over a server lookup.
     */
    private String caiLat;
    private String caiLon;

    /**
     * Taken from the molat/molon extras; when both are present they set the starting camera
     * position.
     */
    private String moLoat;
    private String moLon;

    /**
     * Stays null until init fetches it from mapView; init does its map setup only while it is
     * null.
     */
    AMap aMap = null;
    private UiSettings mUiSettings;
    PoiSearch.Query query;


    /**
     * Set true by the phone-location button and false by a picker choice; it decides where the
     * next fix moves the camera.
     */
    private boolean isPhoneLocal = false;
    /**
     * Receives the single result of each startLocation call made in setUpMap. An error code of 0
     * means success; any other code is only logged and the camera stays where it is. On success
     * the fix is copied into both lat/lon and locallat/locallon, the city label is set, and the
     * map is cleared before the camera moves at zoom 14.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    Log.v("getLocationType", amapLocation.getLocationType() + "");
                    lat = amapLocation.getLatitude();
                    lon = amapLocation.getLongitude();
                    locallat = lat;
                    locallon = lon;
                    Log.v("getAccuracy", amapLocation.getAccuracy() + " 米");
                    Log.v("joe", "lat :-- " + lat + " lon :--" + lon);
                    Log.v("joe", "Country : " + amapLocation.getCountry() + " province : " + amapLocation.getProvince() +
                            " City : " + amapLocation.getCity() + " District : " + amapLocation.getDistrict()
                            + "dizhi:" + amapLocation.getAddress());

                    // This label is overwritten again by the reverse geocode once the camera
                    // settles on its new center.
                    tv_local.setText(amapLocation.getCity());

                    aMap.clear();
                    // When isPhoneLocal is set, the device fix is always used. Otherwise the
                    // molat/molon extras, if both are present, take priority over the device
                    // position, so a caller's starting point is kept after the first fix.
                    if (isPhoneLocal) {
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 14));
                    } else {
                        if (StringUtil.isEmpty(moLoat) || StringUtil.isEmpty(moLon)) {
                            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 14));
                        } else {
                            // Double.parseDouble throws NumberFormatException if an extra is
                            // non-empty but not numeric.
                            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(moLoat), Double.parseDouble(moLon)), 14));
                        }
                    }


                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                    Log.e("joe", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());

                }
            }
        }
    };
    /**
     * Latest successful fix, written only by the location listener.
     */
    private double lat;
    private double lon;
    AMapLocationClient mLocationClient;
    AMapLocationClientOption mLocationOption;



    /**
     * Sizes the status-bar spacer to the bar's height for the full-screen layout, sets the titles,
     * then reads the caller's extras. ln_cai is shown only when a sncode extra is present.
     * ln_bottom is shown when at least one of streettitle/streetcontent is non-empty, and its
     * content line appends the map_msg2 string to streetcontent.
     */
    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(params);

        tv_title.setText(R.string.add_map_title);
        tv_title_right.setText(R.string.ok);


        // A missing extra comes back as null. Later code checks these with StringUtil.isEmpty or
        // TextUtils.isEmpty before parsing, so absent coordinates just skip the related camera
        // moves.
        snCode = getIntent().getStringExtra("sncode");
        caiLat = getIntent().getStringExtra("cailat");
        caiLon = getIntent().getStringExtra("cailon");
        moLoat = getIntent().getStringExtra("molat");
        moLon = getIntent().getStringExtra("molon");
        lsTitle = getIntent().getStringExtra("streettitle");
        lsStreet = getIntent().getStringExtra("streetcontent");

        if (StringUtil.isEmpty(snCode)) {
            ln_cai.setVisibility(View.GONE);
        } else {
            ln_cai.setVisibility(View.VISIBLE);
        }

        if (StringUtil.isEmpty(lsStreet) && StringUtil.isEmpty(lsTitle)) {
            ln_bottom.setVisibility(View.GONE);
        } else {
            ln_bottom.setVisibility(View.VISIBLE);
            tv_lishi_title.setText(lsTitle);
            tv_lishi_content.setText(lsStreet + getResources().getString(R.string.map_msg2));
        }
    }

    /**
     * Parallel lists for the three-level picker. provicesList.get(i) holds country i's provinces
     * and citysList.get(i).get(j) holds that province's cities, so one set of picker indexes
     * addresses all three lists.
     */
    private List<ChoiceAddress> contryList = new ArrayList<>();
    private ArrayList<ArrayList<ChoiceAddress.ProviceBean>> provicesList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ChoiceAddress.ProviceBean.CityBean>>> citysList = new ArrayList<>();

    /**
     * Parses city_cn.json from assets into contryList with Gson, then builds provicesList and
     * citysList. Every country gets at least one province entry and every province at least one
     * city entry; where the data has none, an entry with an empty name is inserted so that every
     * index the picker can return is valid. Example: a country with provinces A (cities x, y) and
     * B (no cities) gives provinces [A, B] and cities [[x, y], [""]]. A country with no provinces
     * gives [""] and [[""]].
     */
    @Override
    public void initData() {
        String bankJson = new String(StringUtil.getAssertsFile(this, "city_cn.json"));
        Gson gson = new Gson();
        Type type = new TypeToken<List<ChoiceAddress>>() {
        }.getType();
        contryList = gson.fromJson(bankJson, type);

        for (int i = 0; i < contryList.size(); i++) {
            ArrayList<ChoiceAddress.ProviceBean> provinceList = new ArrayList<>();
            ArrayList<ArrayList<ChoiceAddress.ProviceBean.CityBean>> cityList = new ArrayList<>();
            if (contryList.get(i).getChild() == null || contryList.get(i).getChild().size() == 0) {
                ChoiceAddress.ProviceBean listBean = new ChoiceAddress.ProviceBean();
                listBean.setName("");
                provinceList.add(listBean);
                ArrayList<ChoiceAddress.ProviceBean.CityBean> cityList1 = new ArrayList<>();
                ChoiceAddress.ProviceBean.CityBean listCityBean = new ChoiceAddress.ProviceBean.CityBean();
                listCityBean.setName("");
                cityList1.add(listCityBean);
                cityList.add(cityList1);
            } else {
                for (int j = 0; j < contryList.get(i).getChild().size(); j++) {
                    provinceList.add(contryList.get(i).getChild().get(j));
                    ArrayList<ChoiceAddress.ProviceBean.CityBean> cityList1 = new ArrayList<>();
                    // Cities are copied one by one into a new list; a null or empty city list gets
                    // the single empty-named placeholder instead.
                    if (contryList.get(i).getChild().get(j).getChild() != null && contryList.get(i).getChild().get(j).getChild().size() != 0) {
                        for (int k = 0; k < contryList.get(i).getChild().get(j).getChild().size(); k++) {
                            cityList1.add(contryList.get(i).getChild().get(j).getChild().get(k));
                        }
                    } else {
                        ChoiceAddress.ProviceBean.CityBean listCityBean = new ChoiceAddress.ProviceBean.CityBean();
                        listCityBean.setName("");
                        cityList1.add(listCityBean);
                    }
                    cityList.add(cityList1);
                }
            }
            provicesList.add(provinceList);
            citysList.add(cityList);
        }


    }

    /**
     * The screen calls AMap and HttpRequests directly, so no presenter is created.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_addstamap;
    }

    /**
     * mapView.onCreate must receive the saved state before init calls getMap. The listener must be
     * attached before init reaches setUpMap, because that call starts locating.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        init();
    }

    /**
     * Performs the map setup only while aMap is still null, so calling it again just restarts
     * location through setUpMap. When both molat and molon are present, the camera starts there at
     * zoom 14 before any fix arrives. The built-in location button and zoom controls are hidden,
     * and gesture zoom is anchored on the map center.
     */
    private void init() {
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnCameraChangeListener(this);

            if (!TextUtils.isEmpty(moLoat) && !TextUtils.isEmpty(moLon)) {
                if (aMap != null) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(moLoat), Double.parseDouble(moLon)), 14));
                }

            }
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setLogoPosition(1);

            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setZoomPosition(2);

            aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
            aMap.getUiSettings().setGestureScaleByMapCenter(true);//设置手势缩放是否以地图中心为中心点
        }

        setUpMap();
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {

        // Builds a new option set on every call and restarts the client, which lets the
        // phone-location button call this again for a fresh fix. With setOnceLocation(true), each
        // startLocation produces a single callback to mLocationListener. Mock locations are
        // refused.
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(0);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.drawable.point6));// 设置小蓝点的图标
        aMap.setMyLocationStyle(myLocationStyle);


        mLocationOption = new AMapLocationClientOption();

        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // 设置是否返回地址信息
        mLocationOption.setNeedAddress(true);

        // 设置是否只定位一次
        mLocationOption.setOnceLocation(true);

        mLocationOption.setOnceLocationLatest(true);


        // 设置是否允许模拟位置
        mLocationOption.setMockEnable(false);

        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

        // 启动定位
        mLocationClient.startLocation();
    }

    private boolean isFirst = false;

    /**
     * Intermediate camera positions are ignored; work happens only when movement stops.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Center of the camera when it last stopped, returned as latmap/lonmap. Both stay 0.0 until
     * the first camera change finishes, so a confirm before then returns "0.0".
     */
    private double latpoint;
    private double lonpoint;

    /**
     * Stores the resting center at once and starts an async reverse geocode for it. The address
     * fields therefore lag behind the coordinates until the callback runs.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        latpoint = cameraPosition.target.latitude;
        lonpoint = cameraPosition.target.longitude;
        SearchName(latpoint, lonpoint);
    }

    /**
     * Replaced by a new instance on each SearchName call.
     */
    private GeocodeSearch geocoderSearch;

    /**
     * Reverse-geocodes a point within a 200-metre radius, using AMap coordinates, and fills the
     * shared result fields when the answer arrives. A non-success code, a null result or a null
     * address changes nothing, which leaves the values from the previous point in place.
     */
    private void SearchName(double lat, double lon) {
        geocoderSearch = new GeocodeSearch(this);
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lon),
                200, GeocodeSearch.AMAP);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                    return;
                }
                // The label falls back to the district when the address has no city name.
                if (!StringUtil.isEmpty(regeocodeResult.getRegeocodeAddress().getCity())) {
                    tv_local.setText(regeocodeResult.getRegeocodeAddress().getCity());
                } else {
                    tv_local.setText(regeocodeResult.getRegeocodeAddress().getDistrict());
                }
                AdCode = regeocodeResult.getRegeocodeAddress().getAdCode();

                String provice = regeocodeResult.getRegeocodeAddress().getProvince();


                tv_bottom_title.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                // Without a street name the content line shows map_msg3; otherwise the street is
                // placed between map_msg1 and map_msg2.
                if (StringUtil.isEmpty(regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet())) {
                    tv_bottom_content.setText(getResources().getString(R.string.map_msg3));
                } else {
                    tv_bottom_content.setText(getResources().getString(R.string.map_msg1) + regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet() + getResources().getString(R.string.map_msg2));
                }

                // For the six province names tested in this chain, ssqu is country plus province
                // and only the province is removed from the formatted address. For any other
                // province the city is added to both. Example: with province P, city C and
                // formatted address "PCD road 5", the final branch gives ssqu = country + "PC" and
                // xlocal = "D road 5". String.replace removes every occurrence, not just the
                // leading one.
                if ("天津市".equals(provice)) {
                    ssqu = regeocodeResult.getRegeocodeAddress().getCountry() + regeocodeResult.getRegeocodeAddress().getProvince();
                    String theLocal = regeocodeResult.getRegeocodeAddress().getProvince();
                    String data = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    xlocal = data.replace(theLocal, "");
                } else if ("北京市".equals(provice)) {
                    ssqu = regeocodeResult.getRegeocodeAddress().getCountry() + regeocodeResult.getRegeocodeAddress().getProvince();
                    String theLocal = regeocodeResult.getRegeocodeAddress().getProvince();
                    String data = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    xlocal = data.replace(theLocal, "");
                } else if ("上海市".equals(provice)) {
                    ssqu = regeocodeResult.getRegeocodeAddress().getCountry() + regeocodeResult.getRegeocodeAddress().getProvince();
                    String theLocal = regeocodeResult.getRegeocodeAddress().getProvince();
                    String data = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    xlocal = data.replace(theLocal, "");
                } else if ("重庆市".equals(provice)) {
                    ssqu = regeocodeResult.getRegeocodeAddress().getCountry() + regeocodeResult.getRegeocodeAddress().getProvince();
                    String theLocal = regeocodeResult.getRegeocodeAddress().getProvince();
                    String data = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    xlocal = data.replace(theLocal, "");
                } else if ("香港特别行政區".equals(provice)) {
                    ssqu = regeocodeResult.getRegeocodeAddress().getCountry() + regeocodeResult.getRegeocodeAddress().getProvince();
                    String theLocal = regeocodeResult.getRegeocodeAddress().getProvince();
                    String data = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    xlocal = data.replace(theLocal, "");
                } else if ("澳门特别行政區".equals(provice)) {
                    ssqu = regeocodeResult.getRegeocodeAddress().getCountry() + regeocodeResult.getRegeocodeAddress().getProvince();
                    String theLocal = regeocodeResult.getRegeocodeAddress().getProvince();
                    String data = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    xlocal = data.replace(theLocal, "");
                } else {
                    ssqu = regeocodeResult.getRegeocodeAddress().getCountry() + regeocodeResult.getRegeocodeAddress().getProvince() + regeocodeResult.getRegeocodeAddress().getCity();
                    String theLocal = regeocodeResult.getRegeocodeAddress().getProvince() + regeocodeResult.getRegeocodeAddress().getCity();
                    String data = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    xlocal = data.replace(theLocal, "");

                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * Wires the screen's buttons. Back and confirm share one rule: state 0 finishes with no
     * result, and state 1 sends the camera center, ssq, xlocal and adcode back with RESULT_OK.
     */
    @Override
    public void initListener() {
        super.initListener();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whatever the permission check returns, state 0 finishes without a result and any
                // other state returns the same extras as the confirm button.
                if (GlPermissionUtils.checkLocationPerm(AddStaMapActivity.this) && state == 0) {
                    finish();
                } else {
                    if (state == 0) {
                        finish();
                    } else {
                        Intent intent = new Intent();
                        // Coordinates are sent as decimal strings made from the doubles; for
                        // example, 39.9 becomes "39.9".
                        intent.putExtra("latmap", latpoint + "");
                        intent.putExtra("lonmap", lonpoint + "");
                        intent.putExtra("ssq", ssqu);
                        intent.putExtra("xlocal", xlocal);
                        intent.putExtra("adcode", AdCode);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
        re_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current city label to the search screen; its reply comes back to
                // onActivityResult under request code 1.
                Intent intent = new Intent(AddStaMapActivity.this, SelectLocalActivity.class);
                intent.putExtra("city", tv_local.getText().toString());
                startActivityForResult(intent, 1);
                isFirst = true;
            }
        });

        radio_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selects returning the map point. The two radio backgrounds are swapped by hand
                // so that only one shows as checked.
                state = 1;
                radio_check.setBackground(getResources().getDrawable(R.drawable.map_check));
                radio_lishi_check.setBackground(getResources().getDrawable(R.drawable.map_uncheck));
            }
        });

        radio_lishi_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // state 0 makes back and confirm finish without a result.
                state = 0;
                radio_lishi_check.setBackground(getResources().getDrawable(R.drawable.map_check));
                radio_check.setBackground(getResources().getDrawable(R.drawable.map_uncheck));
            }
        });

        ln_local.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker reports three indexes, and initData's placeholders guarantee that
                // each pair and triple exists. isPhoneLocal is cleared, which returns any later
                // fix to the molat/molon rule.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(AddStaMapActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        isPhoneLocal = false;
                        String provice = provicesList.get(options1).get(options2).getPickerViewText();
                        String city = citysList.get(options1).get(options2).get(options3).getPickerViewText();
                        citysList.get(options1).get(options2).get(options3).getMapCode();
                        FindCityCL(provice, city);
                    }
                }).build();
                pvOptions.setPicker(contryList, provicesList, citysList);
                pvOptions.show();
            }
        });

        // Ignores rapid repeat taps. With location permission it clears the search text and sets
        // isPhoneLocal, so the next fix centers on the device even when molat/molon were given. It
        // then restarts the one-shot location.
        ln_phone.setOnClickListener((v) -> {
            if (StringUtil.isFastDoubleClick()) {
                return;
            }
            if (GlPermissionUtils.checkLocationPerm(this)) {
                tv_search.setText("");
                isPhoneLocal = true;
                setUpMap();
                ToastUtil.showToast(R.string.map_msg4);
            } else {
                ToastUtil.showToast(R.string.permission_rationale_location);
            }
        });

        // Needs location permission. It centers the map, keeping the zoom, on a second position
        // chosen in this order: the cailat/cailon extras, then coordinates fetched from the server
        // for the sncode, and otherwise a map_msg6 message.
        ln_cai.setOnClickListener((v) -> {
            if (StringUtil.isFastDoubleClick()) {
                return;
            }
            if (!GlPermissionUtils.checkLocationPerm(this)) {
                ToastUtil.showToast(R.string.permission_rationale_location);
                return;
            }
            if (!StringUtil.isEmpty(caiLat) && !StringUtil.isEmpty(caiLon)) {
                ToastUtil.showToast(getResources().getString(R.string.map_msg5));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(caiLat), Double.parseDouble(caiLon))));
            } else if (!StringUtil.isEmpty(snCode)) {
                HttpRequests.SingletonHolder.getHttpRequests().requestCollectorCheckExists(new BaseSubscriber<ApiRequest<SNLatBean>>(this) {
                    @Override
                    public void errorDispose(ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<SNLatBean> apiRequest) {
                        // Only the HTTP_SUCCESS code counts as an answer; any other code shows the
                        // server's message in a dialog.
                        if (Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())) {
                            String latMap = apiRequest.getData().getLatitude();
                            String lonMap = apiRequest.getData().getLongitude();
                            // When either coordinate is empty, the position is reported as
                            // unavailable.
                            if (StringUtil.isEmpty(latMap) || StringUtil.isEmpty(lonMap)) {
                                ToastUtil.showToast(R.string.unable_to_position_to_coll_location);
                            } else {
                                ToastUtil.showToast(R.string.position_to_coll_location);
                                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(latMap), Double.parseDouble(lonMap))));
                            }
                        } else {
                            DialogUtils.dialogToast(AddStaMapActivity.this, apiRequest.getMsg());
                        }
                    }
                }, snCode);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.map_msg6));
            }
        });

        // Repeat taps are ignored. ssq, xlocal and adcode hold whatever the last successful
        // reverse geocode set, and are null if none has finished.
        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtil.isFastDoubleClick()) {
                    if (state == 0) {
                        finish();
                    } else if (state == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("latmap", latpoint + "");
                        intent.putExtra("lonmap", lonpoint + "");
                        intent.putExtra("ssq", ssqu);
                        intent.putExtra("xlocal", xlocal);
                        intent.putExtra("adcode", AdCode);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Filled from the sncode, streettitle and streetcontent extras in initView.
     */
    private String snCode;
    private String lsTitle;
    private String lsStreet;
    private int state = 1;//0 使用历史位置 1 使用地图选点
    /**
     * Area code from the last successful reverse geocode, returned as the adcode extra.
     */
    private String AdCode;
    String selContryId = null;
    String selProviceId = null;
    String selCityId = null;


    //按行政区编码查找区县并移动到其中心点
    private void FindQuyu(String provice, String city, String adcode) {

        // Searches districts by the provice keyword and asks for boundaries. It then walks the
        // sub-districts of the first result's first child and moves the camera, keeping the zoom,
        // to the center of the entry whose adcode equals the argument. The loop stops at the first
        // match. A non-success error code shows map_msg7.
        DistrictSearch districtSearch = new DistrictSearch(this);
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(provice);
        query.setShowBoundary(true);//是否返回边界
        districtSearch.setQuery(query);
        districtSearch.setOnDistrictSearchListener(new DistrictSearch.OnDistrictSearchListener() {

            @Override
            public void onDistrictSearched(DistrictResult districtResult) {
                if (districtResult.getAMapException().getErrorCode() == AMapException.CODE_AMAP_SUCCESS) {//返回成功
                    DistrictItem districtItem = districtResult.getDistrict().get(0);
                    //获取市列表
                    List<DistrictItem> list = districtItem.getSubDistrict().get(0).getSubDistrict();
                    for (int i = 0; i < list.size(); i++) {
                        if (adcode.equals(list.get(i).getAdcode())) {
                            Log.i("wdg", "info:" + list.get(i).getName());
                            double lat = list.get(i).getCenter().getLatitude();
                            double lon = list.get(i).getCenter().getLongitude();
                            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(lat, lon)));
                            break;
                        } else if (i == list.size() - 1 && !adcode.equals(list.get(i).getCitycode())) {
                            ToastUtil.showToast("未匹配到信息");
                            break;
                        }

                    }
                } else {
                    ToastUtil.showToast(getResources().getString(R.string.map_msg7));
                }
            }
        });
        districtSearch.searchDistrictAnsy();// 异步搜索
    }

    /**
     * Forward-geocodes the picker choice and moves the camera to the first match. That move then
     * triggers the reverse geocode in onCameraChangeFinish. An rCode other than CODE_AMAP_SUCCESS is
     * ignored without a message.
     */
    private void FindCityCL(String proviceMap, String city) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.getGeocodeAddressList() != null
                            && result.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress address = result.getGeocodeAddressList().get(0);
                        double lat = address.getLatLonPoint().getLatitude();
                        double lon = address.getLatLonPoint().getLongitude();
                        // changeLatLng keeps the current zoom level, unlike the zoom-14 moves used
                        // elsewhere.
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(lat, lon)));
                    } else {
                        // A successful search that returns no address shows map_msg7.
                        ToastUtil.showToast(getResources().getString(R.string.map_msg7));
                    }
                }
            }

            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
            }
        });
        // For this one city name, only the city is sent as the query text. For every other city
        // the province and city names are joined; for example, province "P" and city "C" give
        // "PC".
        if ("儋州".equals(city)){
            //地理编码查询
            GeocodeQuery query = new GeocodeQuery(city, "29");
            geocodeSearch.getFromLocationNameAsyn(query);
        }else{
            //地理编码查询
            GeocodeQuery query = new GeocodeQuery(proviceMap + city, "29");
            geocodeSearch.getFromLocationNameAsyn(query);
        }

    }

    /**
     * Handles only RESULT_OK replies to request code 1 from the search screen. It copies the
     * chosen city and place name into the labels and, when both lat and lon are present, centers
     * the map there at zoom 14. Any other result code, including a cancel, changes nothing.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 1) {
                    // An OK reply must carry extras; if getExtras() returned null, this line would
                    // throw.
                    final String cityName = data.getExtras().getString("shi");
                    latmap = data.getExtras().getString("lat");
                    lonmap = data.getExtras().getString("lon");
                    final String name = data.getExtras().getString("name");
                    tv_local.setText(cityName);
                    tv_search.setText(name);
                    if (!StringUtil.isEmpty(latmap) && !StringUtil.isEmpty(lonmap)) {
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(latmap), Double.parseDouble(lonmap)), 14));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume ()，实现地图生命周期管理
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause ()，实现地图生命周期管理
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mapView.onSaveInstanceState(outState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();
        // 停止定位并释放定位客户端
        if (null != mLocationClient) {
            // Location is stopped before the client is released, and the field is nulled
            // afterwards.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    /**
     * Copy of the last successful fix, used by onRequestPermissionsResult. Both values are 0.0
     * until a fix succeeds.
     */
    private double locallat;
    private double locallon;

    /**
     * Reacts only to request code 102. If the first grant result is PERMISSION_GRANTED, it shows
     * map_msg4 and moves the camera to the stored fix, keeping the zoom. An empty array or a
     * denial shows map_msg8.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == WRITE_COARSE_LOCATION_REQUEST_CODE) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                if (!StringUtil.isFastDoubleClick()) {
                    ToastUtil.showToast(getResources().getString(R.string.map_msg4));
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(locallat, locallon)));
                }

            } else {
                ToastUtil.showToast(getResources().getString(R.string.map_msg8));
            }
        }
    }

    /**
     * Request code compared in onRequestPermissionsResult; a permission request must use this same
     * value for its result to be handled.
     */
    public static final int WRITE_COARSE_LOCATION_REQUEST_CODE = 102;

}
