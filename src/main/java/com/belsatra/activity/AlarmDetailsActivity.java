/*
 * Shows the details of one alarm, identified by the alarmid intent extra, and offers actions on
 * it. initView reads the extras and sizes the status-bar spacer, initData marks an alarm opened
 * from a push as read, and every onResume calls dataShow, which requests the alarm detail and
 * fills the labels, contact rows, map marker and SMS text while caching station, device and
 * coordinate values in fields. The click listeners set in initListener read those cached fields,
 * so they act on whatever the latest response stored, and on null before the first one. The
 * activity forwards onCreate, onResume, onPause, onSaveInstanceState and onDestroy to the MapView.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.AlarmListPointEvent;
import com.belsatra.mvp.model.AlarmPointUpdataEvent;
import com.belsatra.mvp.model.AlarmUpdataEvent;
import com.belsatra.mvp.model.AlermDetail;
import com.belsatra.mvp.model.StationDetailMix;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.ActionSheetDialog;
import com.belsatra.utils.AddSymUtils;
import com.belsatra.utils.AlarmUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.MapUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UserManagerUtils;
import com.belsatra.utils.permission.GlPermissionUtils;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

//报警详情
public class AlarmDetailsActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    Button btn_back;//返回
    @Bind(R.id.tv_title)
    TextView tv_title;//标题
    @Bind(R.id.tv_alarm_grade)
    TextView tv_alarm_grade;//警告等级
    @Bind(R.id.tv_alarm_state)
    TextView tv_alarm_state;//警告状态
    @Bind(R.id.tv_alarm_station)
    TextView tv_alarm_station;//电站名称
    @Bind(R.id.img_station)
    ImageView img_station;//电站图标
    @Bind(R.id.tv_alarm_device)
    TextView tv_alarm_device;//设备序列号
    @Bind(R.id.img_device)
    ImageView img_device;//设备图标
    @Bind(R.id.tv_station_device)
    TextView tv_station_device;//设备类型
    @Bind(R.id.tv_alarm_content)
    TextView tv_alarm_content;//报警描述
    @Bind(R.id.tv_alarm_code)
    TextView tv_alarm_code;//报警代码
    @Bind(R.id.tv_alarm_deal)
    TextView tv_alarm_deal;//处理意见
    @Bind(R.id.tv_alarm_begintime)
    TextView tv_alarm_begintime;//开始时间
    @Bind(R.id.tv_alarm_endtime)
    TextView tv_alarm_endtime;//结束时间
    @Bind(R.id.fake_status_bar)
    View fake_status_bar;
    @Bind(R.id.ln_bottom_add)
    LinearLayout ln_bottom_add;//报警处理

    @Bind(R.id.btn_work)
    Button btn_work;//维护按钮
    @Bind(R.id.btn_ignore)
    Button btn_ignore;//忽略按钮
    @Bind(R.id.tv_cx_time)
    TextView tv_cx_time;

    /**
     * Rebuilt at the end of each successful dataShow from the grade label and the detail fields.
     */
    private String alarmMsg;//短息发送内容
    private int alarmState;//0未处理1已处理2恢复

    /**
     * Kept as the raw strings from the detail response and parsed to double only when the marker
     * is placed, the map is tapped or the navigation button is pressed; they are set only when a
     * response carries both values.
     */
    private String lat;//纬度
    private String lon;//经度
    @Bind(R.id.sta_alarm_map)
    MapView sta_alarm_map;
    @Bind(R.id.tv_instaname)
    TextView tv_instaname;//联系电话
    @Bind(R.id.tvEmail)
    TextView tvEmail;//邮箱
    @Bind(R.id.tv_username)
    TextView tv_username;//联系人姓名
    @Bind(R.id.tv_phone)
    TextView tv_phone;//联系人电话
    @Bind(R.id.tv_addr)
    TextView tv_addr;//安装地址
    @Bind(R.id.img_phone2)
    ImageView img_phone2;
    @Bind(R.id.tv_alarm_count)
    TextView tv_alarm_count;
    @Bind(R.id.ln_phone2)
    LinearLayout ln_phone2;

    /**
     * String.valueOf of the detail's alarm code, kept for the H check in dataShow.
     */
    private String alarmcode;//报警详情中警告代码
    /**
     * Value of the push extra; only "1" triggers the mark-as-read request in initData.
     */
    private String pushCode;

    @Bind(R.id.re_alarm_jump)
    RelativeLayout re_alarm_jump;//跳转到报警记录

    /**
     * Device and station values cached from the last successful detail response; the ignore,
     * device, station and alarm-record listeners pass them on, so they stay null until dataShow
     * has succeeded once.
     */
    private String DeviceSn;
    private String Devicetype;
    private String DeviceId;
    private String StationId;
    @Bind(R.id.btn_dao)
    Button btn_dao;//导航按钮

    AMap aMap = null;
    private String StationName;
    private String addr;

    /**
     * Read once from the alarmid extra in initView; both dataShow and the mark-as-read request
     * check it with StringUtil.isEmpty before using it.
     */
    private String alarmId;//报警id
    @Bind(R.id.img1)
    ImageView img1;
    @Bind(R.id.lnPlantMobile)
    LinearLayout lnPlantMobile;
    @Bind(R.id.tvShowPhone)
    TextView tvShowPhone;
    @Bind(R.id.tvShowEmail)
    TextView tvShowEmail;
    @Bind(R.id.lnOwner)
    LinearLayout lnOwner;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // sta_alarm_map is used right after super.onCreate, so the view must be bound by then; the
        // map receives the saved bundle so it can restore its own state.
        super.onCreate(bundle);
        GlPermissionUtils.reqLocationPerm(this, R.string.map_msg8, null);
        sta_alarm_map.onCreate(bundle);
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // Both extras are read from the launching intent only here, so a later intent delivered to
        // this instance does not change them.
        alarmId = getIntent().getStringExtra("alarmid");
        pushCode = getIntent().getStringExtra("push");//推送代码
        //虚拟状态栏控件,高度为状态栏高度
        LinearLayout.LayoutParams LayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , LayoutUtil.getStatusBarHeight(this));
        // New layout params replace whatever width, height and margins the layout gave the spacer,
        // leaving full width and the measured status-bar height.
        fake_status_bar.setLayoutParams(LayoutParams);
    }

    /**
     * 初始化Data
     */
    @Override
    public void initData() {
        super.initData();
        // Only an alarm opened from a push with a non-empty id is marked as read; on success an
        // AlarmPointUpdataEvent is posted so subscribers to that event type learn of the change.
        if ("1".equals(pushCode) && !StringUtil.isEmpty(alarmId)) {

            HttpRequests.SingletonHolder.getHttpRequests().requestAlarmIsRead(new BaseSubscriber<ApiRequest<String>>(this) {
                @Override
                public void errorDispose(ApiException ex) {
                    // A failed read request only shows a toast; the detail still loads through
                    // dataShow in onResume.
                    ToastUtil.showToast(ex.getErrorMsg());
                }

                @Override
                public void onSuccess(ApiRequest<String> request) {
                    EventBus.getDefault().post(new AlarmPointUpdataEvent("upload"));

                }
            }, alarmId);
        }
    }




    @Override
    protected BasePresenter createPresenter() {
        // This screen sends its requests through HttpRequests directly instead of a presenter.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_alarmdetails;
    }




    @Override
    protected void onResume() {
        super.onResume();
        sta_alarm_map.onResume();
        // dataShow runs on every resume, not only the first, so coming back from a details or
        // maintenance screen reloads the alarm and reapplies its state.
        dataShow();
    }

    @Override
    protected void onPause() {
        super.onPause();
        sta_alarm_map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        sta_alarm_map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy runs.
        sta_alarm_map.onDestroy();
        super.onDestroy();
    }

    /**
     * Set to true when the alarm code contains "H", and never reset
     * afterwards. While true, the ignore button is relabelled and sends the requestAlarmupdateMMPT
     * request instead of the ignore request.
     */
    private boolean isOpen = false;

    /**
     * Requests the alarm detail by alarmId; on a response with code "0" and non-null data it
     * writes the data into the views and cached fields, any other code shows the server message in
     * a dialog, and a null request or null data leaves everything as it was.
     */
    private void dataShow() {
        if(StringUtil.isEmpty(alarmId)){
            return;
        }


        HttpRequests.SingletonHolder.getHttpRequests().requestAlarmDetail(new BaseSubscriber<ApiRequest<AlermDetail>>(this) {
            @Override
            public void errorDispose(ApiException ex) {
                ToastUtil.showToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<AlermDetail> request) {

                //报警数据显示
                if(null==request){
                    return;
                }

                // Success is tested against the literal "0" here, while the listeners compare
                // against Constants.Http.HTTP_SUCCESS.
                if ("0".equals((request.getCode()))) {
                    if(null==request.getData()){
                        return;
                    }
                    // StationName is not cleared when the new name is empty, so it keeps any
                    // earlier value; INVISIBLE rather than GONE keeps the icon's layout space.
                    StationId = request.getData().getStationId();//电站ID
                    if(!StringUtil.isEmpty(request.getData().getStationName())){
                        StationName = request.getData().getStationName().trim();
                        img_station.setVisibility(View.VISIBLE);
                    }else {
                        img_station.setVisibility(View.INVISIBLE);
                    }
                    // addr is stored even when empty and later passed to the full map and the
                    // navigation dialog, while the label below shows the placeholder instead.
                    addr = request.getData().getAddr();

                    // An "H" in the alarm code (an MPPT alarm) turns on isOpen; a null code does not.
                    alarmcode = String.valueOf(request.getData().getAlarmCode());
                    if (alarmcode.contains("H")) {
                        isOpen = true;
                    }

                    DeviceId = request.getData().getDeviceId();
                    DeviceSn = request.getData().getAlarmDeviceSn();//设备Sn
                    Devicetype = request.getData().getAlarmDeviceType();//设备类型

                    // May be null; the device icon listener checks for null before comparing,
                    // because the later comparisons unbox this Integer.
                    inverterMeterModel = request.getData().getInverterMeterModel();

                   // Levels 0 to 3 map to fixed labels, with a color set only for 1 to 3; level 0
                   // keeps the label's current color and any other number leaves the previous
                   // text. For example, "2" shows alarm_yiban in its color.
                   if(!StringUtil.isEmpty(request.getData().getAlarmLevel())){
                       //报警等级
                       int alarmlevel = Integer.parseInt(request.getData().getAlarmLevel());
                       switch (alarmlevel) {
                           case 0:
                               tv_alarm_grade.setText(R.string.alarm_zc);
                               break;
                           case 1:
                               tv_alarm_grade.setText(R.string.alarm_yihuan);
                               tv_alarm_grade.setTextColor(Color.parseColor("#FFAF56"));
                               break;
                           case 2:
                               tv_alarm_grade.setText(R.string.alarm_yiban);
                               tv_alarm_grade.setTextColor(Color.parseColor("#F59EA3"));
                               break;
                           case 3:
                               tv_alarm_grade.setText(R.string.alarm_jinji);
                               tv_alarm_grade.setTextColor(Color.parseColor("#E53444"));
                               break;

                       }
                   }




                    // State 0 is the only case that shows the bottom action bar, while 1 and 2
                    // hide it; state 0 also relabels the ignore button when isOpen is set, so the
                    // H check above has to run first.
                    if(!StringUtil.isEmpty(request.getData().getState())){
                        //0未处理1已处理2恢复
                        int alarmstate = Integer.parseInt(request.getData().getState());
                        switch (alarmstate) {
                            //已恢复
                            case 2:
                                tv_alarm_state.setText(R.string.station_alarm_hui);
                                ln_bottom_add.setVisibility(View.GONE);
                                break;
                            //未处理
                            case 0:
                                tv_alarm_state.setText(R.string.station_alarm_wei);
                                if (isOpen) {
                                    btn_ignore.setText(getResources().getString(R.string.sta_alarm_wugu));
                                }
                                ln_bottom_add.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                ln_bottom_add.setVisibility(View.GONE);
                                tv_alarm_state.setText(R.string.station_alarm_yi);//已处理
                                break;
                        }
                    }


                    // These setters take the raw detail values, and TextView shows null as empty
                    // text; tv_alarm_code shows the code itself, not the String.valueOf copy kept
                    // in alarmcode.
                    tv_alarm_station.setText(request.getData().getStationName());//设备所属的电站

                    tv_alarm_device.setText(request.getData().getAlarmDeviceSn());//设备SN

                    tv_station_device.setText(AlarmUtils.getAlarmDeviceTypeStr(AlarmDetailsActivity.this,request.getData().getAlarmDeviceType()));

                    tv_alarm_content.setText(request.getData().getAlarmMsg());

                    tv_alarm_code.setText(request.getData().getAlarmCode());

                    tv_alarm_deal.setText(request.getData().getAdvice());//处理意见

                    // With no plant mobile the row is disabled and its icon hidden, so the dial
                    // listener cannot fire with the placeholder text as the number.
                    if (StringUtil.isEmpty(request.getData().getMobile())) {
                        tv_instaname.setText(R.string.tv_no_data);
                        lnPlantMobile.setEnabled(false);
                        img1.setVisibility(View.GONE);
                        tv_instaname.setTextColor(getResources().getColor(R.color.regis_succ));
                    } else {
                        tv_instaname.setText(request.getData().getMobile());
                        img1.setVisibility(View.VISIBLE);
                        lnPlantMobile.setEnabled(true);
                        tv_instaname.setTextColor(getResources().getColor(R.color.search_cancel));
                    }
                     //用户类型为0时显示安装商电话邮箱
                    if ("0".equals(MyApp.getLocalUserType())) {
                        lnOwner.setVisibility(View.GONE);
                        tvShowPhone.setText(AddSymUtils.AddSemicolon(AlarmDetailsActivity.this,getString(R.string.sta_add_new20)));
                        tvShowEmail.setText(AddSymUtils.AddSemicolon(AlarmDetailsActivity.this,getString(R.string.plant_buildStation_email)));
                        if (StringUtil.isEmpty(request.getData().getInstallerMobile())) {
                            tv_phone.setText(R.string.tv_no_data);
                            img_phone2.setVisibility(View.GONE);
                            ln_phone2.setEnabled(false);
                            tv_phone.setTextColor(getResources().getColor(R.color.regis_succ));

                        } else {
                            tv_phone.setText(request.getData().getInstallerMobile());
                            img_phone2.setVisibility(View.VISIBLE);
                            ln_phone2.setEnabled(true);
                            tv_phone.setTextColor(getResources().getColor(R.color.search_cancel));
                        }
                        if (StringUtil.isEmpty(request.getData().getInstallerEmail())) {
                            tvEmail.setText(R.string.tv_no_data);

                        } else {
                            tvEmail.setText(request.getData().getInstallerEmail());
                        }

                    } else {
                        //用户姓名电话邮箱
                        if (StringUtil.isEmpty(request.getData().getUserName())) {
                            tv_username.setText(R.string.tv_no_data);
                        } else {
                            tv_username.setText(request.getData().getUserName());
                        }
                        if (StringUtil.isEmpty(request.getData().getUserMobile())) {
                            tv_phone.setText(R.string.tv_no_data);
                            img_phone2.setVisibility(View.GONE);
                            ln_phone2.setEnabled(false);
                            tv_phone.setTextColor(getResources().getColor(R.color.regis_succ));
                        } else {
                            tv_phone.setText(request.getData().getUserMobile());
                            img_phone2.setVisibility(View.VISIBLE);
                            ln_phone2.setEnabled(true);
                            tv_phone.setTextColor(getResources().getColor(R.color.search_cancel));
                        }

                        if (StringUtil.isEmpty(request.getData().getEmail())) {
                            tvEmail.setText(R.string.tv_no_data);
                        } else {
                            tvEmail.setText(request.getData().getEmail());
                        }
                    }


                    if (StringUtil.isEmpty(request.getData().getAddr())) {
                        tv_addr.setText(R.string.tv_no_data);
                    } else {
                        tv_addr.setText(request.getData().getAddr());
                    }

                    //地图  电站经纬度
                    if(!StringUtil.isEmpty(request.getData().getLatitude()) && !StringUtil.isEmpty(request.getData().getLongitude())){
                        lat = request.getData().getLatitude();//纬度
                        lon = request.getData().getLongitude();

                        AMap map = sta_alarm_map.getMap();
                        // Hides the on-screen zoom buttons of the AMap instance that belongs to
                        // this MapView.
                        map.getUiSettings().setZoomControlsEnabled(false);

                        if(!StringUtil.isEmpty(lat) && !StringUtil.isEmpty(lon)){
                            LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
                            MarkerOptions markerOption = new MarkerOptions();
                            markerOption.position(latLng);
                            // Dragging moves only the marker; lat and lon keep the values from the
                            // response.
                            markerOption.draggable(true);
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                                    R.drawable.dizhi)));
                            // Zoom level 14 is fixed, and moveCamera jumps to the position without
                            // animation.
                            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLng.latitude, latLng.longitude), 14));
                            map.addMarker(markerOption);
                            //点击地图切换大图显示
                            map.setOnMapClickListener(new AMap.OnMapClickListener() {
                                @Override
                                public void onMapClick(LatLng latLng) {
                                    //地图点击跳转到大地图后往里面传纬度  经度
                                    if(StringUtil.isEmpty(StationName)){
                                        ToastUtil.showToast(getResources().getString(R.string.alarm_error_sta));
                                        return;
                                    }
                                    String lats = "30.245859";
                                    String lons = "120.210167";
                                    if(!StringUtil.isEmpty(lat) && !StringUtil.isEmpty(lon)){
                                        lats = lat;
                                        lons = lon;
                                    }
                                    Intent intent = new Intent(AlarmDetailsActivity.this, MapBigActivity.class);
                                    intent.putExtra("latitude", "" + lats);
                                    intent.putExtra("longitude", "" + lons);
                                    intent.putExtra("staname", StationName);
                                    intent.putExtra("stalocal", addr);
                                    startActivity(intent);

                                }
                            });
                        }
                    }
                    // The formatter uses the default locale and time zone, and getAlarmBeginTime
                    // must return something SimpleDateFormat.format accepts, such as a Date or a
                    // Number of epoch milliseconds.
                    SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    tv_alarm_begintime.setText(sfd.format(request.getData().getAlarmBeginTime()));
                    // An end time is shown only when one exists and the state is "2"; otherwise
                    // the placeholder appears even if the server sent a time. For example, state
                    // "1" with an end time still shows tv_no_data.
                    if(null == request.getData().getAlarmEndTime()){
                        tv_alarm_endtime.setText(R.string.tv_no_data);
                    }else {
                        if("2".equals(request.getData().getState())){
                            tv_alarm_endtime.setText(sfd.format(request.getData().getAlarmEndTime()));
                        }else {
                            tv_alarm_endtime.setText(R.string.tv_no_data);
                        }
                    }

                    //短信发送信息
                    if (request.getData().getAlarmEndTime() == null) {
                        alarmMsg = getResources().getString(R.string.alarm_device_type)
                                + request.getData().getAlarmDeviceTypeStr() + "\n"
                                + getResources().getString(R.string.alarm_sb_sn) + request.getData().getAlarmDeviceSn()
                                + "\n" + getResources().getString(R.string.alarm_state) + tv_alarm_grade.getText().toString()
                                + "\n" + getResources().getString(R.string.alarm_code) + request.getData().getAlarmCode()
                                + "\n" + getResources().getString(R.string.alarm_begintime)
                                + sfd.format(request.getData().getAlarmBeginTime()) + "\n"
                                + getResources().getString(R.string.alarm_endtime) + "--\n"
                                + getResources().getString(R.string.alarm_content) + request.getData().getAlarmMsg();
                    } else {
                        alarmMsg = getResources().getString(R.string.alarm_device_type)
                                + request.getData().getAlarmDeviceTypeStr() + "\n"
                                + getResources().getString(R.string.alarm_sb_sn) + request.getData().getAlarmDeviceSn()
                                + "\n" + getResources().getString(R.string.alarm_state) + tv_alarm_grade.getText().toString()
                                + "\n" + getResources().getString(R.string.alarm_code) + request.getData().getAlarmCode()
                                + "\n" + getResources().getString(R.string.alarm_begintime)
                                + sfd.format(request.getData().getAlarmBeginTime()) + "\n"
                                + getResources().getString(R.string.alarm_endtime) + sfd.format(request.getData().getAlarmEndTime())
                                + "\n" + getResources().getString(R.string.alarm_content) + request.getData().getAlarmMsg();
                    }



                } else {
                    DialogUtils.dialogToast(AlarmDetailsActivity.this, request.getMsg());
                }

        }

        },alarmId);



    }


    /**
     * Integer so that a missing model stays null; set in dataShow and read by the device icon
     * listener.
     */
    private Integer inverterMeterModel;//逆变器表计型号




    ActionSheetDialog actionSheetDialog;

    /**
     * 初始化监听
     */
    @Override
    public void initListener() {
        //返回
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without sending a result or posting an event.
                finish();
            }
        });
        //维护
        btn_work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both action buttons check UserManagerUtils.checkAlarmWorkManager first; a true
                // result shows the no-permission dialog instead of acting.
                if (UserManagerUtils.checkAlarmWorkManager()) {
                    DialogUtils.dialogToast(AlarmDetailsActivity.this,getResources().getString(R.string.no_permission));
                } else {
                    // MaintenanceActivity is started without any extras from here.
                    Intent intent = new Intent(AlarmDetailsActivity.this, MaintenanceActivity.class);
                    startActivity(intent);
                }
            }
        });

        //忽略   或者误故
        btn_ignore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (UserManagerUtils.checkAlarmWorkManager()) {
                    //告警处理管理。此权限的用户可以执行告警处理、维护、告警忽略功能
                    DialogUtils.dialogToast(AlarmDetailsActivity.this,getResources().getString(R.string.no_permission));
                } else {
                    // isFastDoubleClick keeps a quick second tap from sending a second request.
                    if (!StringUtil.isFastDoubleClick()) {
                        // isOpen picks the request: the MPPT update with station id and device SN,
                        // or the ignore request by alarm id. Only a successful ignore finishes the
                        // screen and posts the three refresh events; a successful MPPT update only
                        // shows a toast and the screen stays.
                        if (isOpen) {
                            HttpRequests.SingletonHolder.getHttpRequests().requestAlarmupdateMMPT(new BaseSubscriber<ApiRequest<String>>(AlarmDetailsActivity.this) {
                                @Override
                                public void errorDispose(ApiException ex) {
                                    ToastUtil.showToast(ex.getErrorMsg());
                                }

                                @Override
                                public void onSuccess(ApiRequest<String> request) {


                                        if (Constants.Http.HTTP_SUCCESS.equals(request.getCode())) {
                                            ToastUtil.showToast(getResources().getString(R.string.sta_alarm_wugu));
                                        }else {
                                            ToastUtil.showCustomizeToast(request.getMsg());
                                        }
                                }
                            },StationId,DeviceSn);
                        } else {

                            HttpRequests.SingletonHolder.getHttpRequests().requestAlarmIgnore(new BaseSubscriber<ApiRequest<String>>(AlarmDetailsActivity.this) {
                                @Override
                                public void errorDispose(ApiException ex) {
                                    ToastUtil.showToast(ex.getErrorMsg());
                                }

                                @Override
                                public void onSuccess(ApiRequest<String> request) {


                                        if (Constants.Http.HTTP_SUCCESS.equals(request.getCode())) {
                                            ToastUtil.showToast(getResources().getString(R.string.gin_hulue));
                                            // finish() only schedules the close, so the three
                                            // posts below still run; each event type reaches its
                                            // own subscribers so they can refresh after the
                                            // ignore.
                                            finish();
                                            EventBus.getDefault().post(new AlarmPointUpdataEvent("刷新"));
                                            EventBus.getDefault().post(new AlarmListPointEvent("刷新"));
                                            EventBus.getDefault().post(new AlarmUpdataEvent("update"));
                                        }else {
                                            DialogUtils.dialogToast(AlarmDetailsActivity.this,request.getMsg());
                                        }

                                }
                            },alarmId);
                        }
                    }
                }
            }
        });
        //点击设备进入设备详情
        img_device.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Device type "3" picks an inverter screen by meter model: null or an unlisted
                // model opens InverterDetailActivity, 2 or 3 opens InverterEPMDetailActivity with
                // type 1, and 4 or 5 opens it with type 0. Any other device type opens
                // CollDetailActivity with the device id as collid.
                if (!StringUtil.isFastDoubleClick()) {
                    //逆变器
                    if ("3".equals(Devicetype)) {
                        if (null==inverterMeterModel) {
                            Intent intent = new Intent(AlarmDetailsActivity.this, InverterDetailActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("inverid", DeviceId);
                            startActivity(intent);
                        } else if (inverterMeterModel == 2 || inverterMeterModel == 3) {
                            Intent intent = new Intent(AlarmDetailsActivity.this, InverterEPMDetailActivity.class);
                            intent.putExtra("inverid", DeviceId);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        } else if (inverterMeterModel == 4 || inverterMeterModel == 5) {
                            Intent intent = new Intent(AlarmDetailsActivity.this, InverterEPMDetailActivity.class);
                            intent.putExtra("inverid", DeviceId);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("type", 0);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(AlarmDetailsActivity.this, InverterDetailActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("inverid", DeviceId);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(AlarmDetailsActivity.this, CollDetailActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("collid", DeviceId);
                        startActivity(intent);
                    }
                }
            }
        });

        //进入电站详情
        img_station.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The station type is fetched again on each tap rather than cached, and a
                // non-success code only shows a toast.
                if (!StringUtil.isFastDoubleClick()) { //判断是否快速点击

                    HttpRequests.SingletonHolder.getHttpRequests().requestStationFindById(new BaseSubscriber<ApiRequest<StationDetailMix>>(AlarmDetailsActivity.this) {
                        @Override
                        public void errorDispose(ApiException ex) {
                            ToastUtil.showToast(ex.getErrorMsg());
                        }

                        @Override
                        public void onSuccess(ApiRequest<StationDetailMix> request) {

                            if (!Constants.Http.HTTP_SUCCESS.equals(request.getCode())) {
                                ToastUtil.showToast(request.getMsg());
                                return;
                            }

                            StationDetailMix data = request.getData();
                            // With no data the station screen still opens, with ischeck "1" and
                            // without the grid and stastate extras.
                            if(null==data){
                                Intent intent = new Intent(AlarmDetailsActivity.this, StationDetailActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("id", StationId);
                                intent.putExtra("title", StationName);
                                intent.putExtra("ischeck", "1");
                                startActivity(intent);
                                return;
                            }


                            String type = request.getData().getType();
                            // Types "4" and "5" set ischeck to "2" and every other type uses "1";
                            // both branches pass the grid switch and the synchronization type.
                            if ("4".equals(type) || "5".equals(type)) {
                                Intent intent = new Intent(AlarmDetailsActivity.this, StationDetailActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("id", StationId);
                                intent.putExtra("title", StationName);
                                intent.putExtra("ischeck", "2");
                                intent.putExtra("grid", request.getData().getGridSwitch());
                                intent.putExtra("stastate", request.getData().getSynchronizationType());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(AlarmDetailsActivity.this, StationDetailActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("id", StationId);
                                intent.putExtra("title", StationName);
                                intent.putExtra("ischeck", "1");
                                intent.putExtra("grid", request.getData().getGridSwitch());
                                intent.putExtra("stastate", request.getData().getSynchronizationType());
                                startActivity(intent);

                            }
                        }
                    },StationId);
                }
            }

        });

        //拨打电话
        lnPlantMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.isFastDoubleClick()) {
                    // ACTION_DIAL only opens the dialer with the number filled in and needs no
                    // call permission; the number is the label's current text, which the row's
                    // enabled state keeps from being the placeholder.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + tv_instaname.getText().toString().trim());
                    intent.setData(data);
                    startActivity(intent);
                }
            }
        });

        //拨打联系人电话
        ln_phone2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // Same dialing as above, using the phone shown in tv_phone, which holds the
                    // installer's or the owner's number depending on the user type.
                    Uri data = Uri.parse("tel:" + tv_phone.getText().toString().trim());
                    intent.setData(data);
                    startActivity(intent);
                }
            }
        });
        //跳转到设备报警记录
        re_alarm_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.isFastDoubleClick()) {
                    // Opens the alarm record list for the device by its SN, which stays null until
                    // dataShow has succeeded.
                    Intent intent = new Intent(AlarmDetailsActivity.this, InverAlarmActivity.class);
                    intent.putExtra("inversn", DeviceSn);
                    startActivity(intent);
                }
            }
        });


        //导航
        btn_dao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.isFastDoubleClick()) {
                    if (!StringUtil.isFastDoubleClick()) {
                        // Without both coordinates the navigation dialog gets this fixed pair;
                        // otherwise Double.valueOf parses the stored strings at tap time.
                        double mLatitude = 30.245859;
                        double mLongitude = 120.210167;
                        if(!StringUtil.isEmpty(lat) && !StringUtil.isEmpty(lon)){
                            mLatitude = Double.valueOf(lat);
                            mLongitude = Double.valueOf(lon);
                        }
                        MapUtil.initMapDialog(AlarmDetailsActivity.this, mLatitude, mLongitude, addr);
                    }


                }
            }
        });
    }


}
