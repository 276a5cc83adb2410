/*
 * Shows one location on a full-screen map, with a marker whose info window carries a shortened
 * name and address, and offers navigation through an installed map app. Coordinates, name and
 * address arrive as string extras and are read in initView, which draws the map once. The MapView
 * needs each lifecycle callback forwarded to it, in the order shown.
 */
package com.belsatra.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.Bind;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.utils.ActionSheetDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.MapUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.permission.GlPermissionUtils;

/**
 * 查看大图地址
 */
public class MapBigActivity extends BaseActivity{

    double lat;
    double lon;
    String staName;
    String staLocal;
    String staTitle;
    String staLocalInfo;
    AMap aMap = null;
    /**
     * Tracks whether the marker's info window is showing; it starts true because MapShow opens the
     * window right after adding the marker.
     */
    private boolean isShow = true;
    @Bind(R.id.big_map)
    MapView big_map;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.btn_dao)
    Button btn_dao;
    ActionSheetDialog actionSheetDialog;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_mapbig;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // big_map is used right after super.onCreate, so it must be bound by then; it gets the
        // same saved state as the activity.
        big_map.onCreate(savedInstanceState);
        GlPermissionUtils.reqLocationPerm(this,R.string.map_msg8,null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        big_map.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused and destroyed before the activity's own handling, and resumed after
        // it.
        big_map.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        big_map.onDestroy();
        super.onDestroy();
    }
     @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // Both coordinate extras must be present and numeric; parseDouble throws on null or
        // malformed text.
        lat=Double.parseDouble(getIntent().getStringExtra("latitude"));
        lon=Double.parseDouble(getIntent().getStringExtra("longitude"));
        staName=getIntent().getStringExtra("staname");
        staLocal=getIntent().getStringExtra("stalocal");
        // Names over 10 characters are cut for the marker title: a 12-character name keeps its
        // first 10 characters plus "...", 13 in all; a null name becomes empty.
        if (staName != null && staName.length() > 10) {
            staTitle= staName.substring(0,10)+"...";
        }else{
            if (staName == null) staName="";
            staTitle=staName;
        }

        // The address is cut the same way, but staLocal itself stays whole and is what the
        // navigation dialog receives.
        if(staLocal !=null && staLocal.length()>10){
            staLocalInfo= staLocal.substring(0,10)+"...";
        }else{
            if (staLocal == null) staLocal="";
            staLocalInfo=staLocal;
        }
        MapShow(lat,lon);

         // The navigation button shows when at least one of the three checked map apps is
         // installed; INVISIBLE keeps its space in the layout.
         if(!MapUtil.isGdMapInstalled() &&
                 !MapUtil.isBaiduMapInstalled() &&
                 !MapUtil.isTencentMapInstalled()){
            btn_dao.setVisibility(View.INVISIBLE);
        }else{
            btn_dao.setVisibility(View.VISIBLE);
         }
    }
    private void MapShow(double lat, double lon){
        //初始化地图控制器对象
        if (aMap == null) {
            aMap = big_map.getMap();
            // Clearing first removes any overlays already on the map before the single marker goes
            // on.
            aMap.clear();

            LatLng latLng = new LatLng(lat, lon);
            MarkerOptions markerOptions = new MarkerOptions();     // 设置marker
            markerOptions.position(latLng);                             // 设置marker的位置
            markerOptions.title(staTitle).snippet(staLocalInfo); // 设置标题
            markerOptions.draggable(true);                              //设置Marker可拖动
            markerOptions.visible(true);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.point7)));  // 设置marker的图片
            // Zoom level 13, centred on the same point as the marker.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 13));
            Marker latlonMarker = aMap.addMarker(markerOptions);

            latlonMarker.showInfoWindow();// 显示信息窗口

            //设置marker点点击时间监听
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    if (isShow) {
                        marker.hideInfoWindow();
                        isShow = false;
                    } else {
                        marker.showInfoWindow();
                        isShow = true;
                    }
                    // Returning true marks the click as handled, so only this toggle reacts to it.
                    return true;
                }
            });
        }
    }
    @Override
    public void initListener() {
        btn_back.setOnClickListener(view -> {
            finish();
        });
        // Fast repeated taps are dropped; the dialog gets the raw coordinates and the full
        // address.
        btn_dao.setOnClickListener(view -> {
            if (StringUtil.isFastDoubleClick()) {
                return;
            }
            //打开地图导航
            MapUtil.initMapDialog(this,lat,lon,staLocal);

        });
    }
}
