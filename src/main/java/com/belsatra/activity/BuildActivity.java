/*
 * Shows a read-only confirmation screen for a new station and submits it when the user confirms.
 * onCreate binds the views and click handlers, then initData reads every value from the launching
 * intent, fills the rows, hides rows whose value is empty, and maps the chosen type and
 * contribution texts to numeric codes. Confirming fills the shared paramMap through confirmStation
 * and handleGridConnMeterSwitch, then buildStation either sends it straight to
 * requestCollectorBind or first uploads each picture with OkHttp. Upload callbacks collect server
 * file names in nameList through FromJsonToObj, which submits once every picture has a name. A
 * successful submission opens AddStaSuccActivity, posts an ActivityAddStaEvent and finishes this
 * screen.
 */
package com.belsatra.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.adapter.VisitorShowAdapter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.ActivityAddStaEvent;
import com.belsatra.mvp.model.PicPath;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpConstant;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CheckNullUtils;
import com.belsatra.utils.CommonReqUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.FangKePerson;
import com.belsatra.utils.GlImageUtils;
import com.belsatra.utils.MyGridView;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 新建电站：确认信息界面
 */
public class BuildActivity extends AppCompatActivity {
    /**
     * Time zone id from the "build_zoneid" extra; sent as timeZoneId, and a null value goes out as
     * the text "null".
     */
    String zoneId;
    /**
     * Each row is hidden in initData when its value is empty, so the screen shows only the fields
     * that were filled in.
     */
    private RelativeLayout re_yename, re_yephone, re_ancode, re_lianphone, re_anphone, re_anEmail,
            re_zunum, re_statype, re_sendmoney, re_fangweijiao, re_qingjiao;
    private TextView tv_build_yzname, tv_build_yzphone, tv_build_name, tv_build_capa, tv_build_local,
            tv_build_local_xx, tv_build_power, tv_build_ancode, tv_build_lianphone, tv_build_anphone,tvAnEmail,
            tv_build_zunum, tv_build_statype, tv_build_sendmoney, tv_build_fwjiao, tv_build_qingjiao;
    private Button btn_cancel, btn_build_sure;
    private LinearLayout ln_station_pic, ln_yezhu, ln_fangke;//ln_yezhu 业主信息 ，ln_fangke 访客
    private MyGridView myGridView;
    private RecyclerView recyclerview;
    /**
     * Divider lines that are hidden together with the row they follow.
     */
    private View view_an, view_num, view_statype, view_sendmoney, view_pic, view_fwjiao, view_ancode, view_lian, viewEmail;
    VisitorShowAdapter visitorShowAdapter;
    /**
     * Values copied from intent extras in initData; staState and staMoney are not extras but codes
     * derived there from data_statype and data_sendmoney.
     */
    private String data_yzname, data_yzphone, data_userId, data_staname, data_stacapa, data_local, data_local_xx, data_power, data_ancode,
            selContryId = null, selProviceId = null, selCityId = null, data_moneyunit, data_latitude, data_longitude, data_lianphone,
            data_anphone, data_anEmail, data_zunum, data_statype, data_sendmoney, data_fangwj, data_qingjiao, staMoney, staState, data_msgState,data_zonename,data_sn;

    /**
     * Loading dialog, created only when there are pictures to upload; stays null on the no-picture
     * path, which is why that path checks it before dismissing.
     */
    private QMUITipDialog tipDialog;
    /**
     * Replaced by the "build_pic" list in initData; buildStation starts one upload per entry, and
     * its size is the target count for nameList.
     */
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Server file names returned by the uploads; the station is submitted only once its size
     * equals picList's size, and failure paths clear it so a retry starts from zero.
     */
    private List<String> nameList = new ArrayList<>();
    /**
     * Array form of the picture paths, built in initData for the grid adapter.
     */
    String[] urlList = {};
    String pics, picNames;
    /**
     * Request parameters shared by confirmStation, handleGridConnMeterSwitch and FromJsonToObj;
     * entries persist across retries, and a put with the same key replaces the older value.
     */
    Map<String, String> paramMap = new HashMap<>();
    /**
     * Body of the most recent upload response, read once per response before parsing.
     */
    String photourl, reposeMsg;
    /**
     * collState is forwarded as "state" to the success screen, with "1" used when it is empty;
     * xsyd is passed through unchanged.
     */
    private String collState, xsyd;
    private ArrayList<FangKePerson> personArrayList = new ArrayList<>();//访客列表
    /**
     * fangName and fangPhone hold comma-joined visitor data; only fangId is sent, as visitorId.
     */
    private String fangName, fangPhone;
    private String fangId;

    //grid connection and meter switch
    private View gridConnMeterSwitchLayout;
    private TextView gridConnTypeTextView,meterSwitchTextView;
    /**
     * Display texts read from the intent only when the station type is not sta_add_new34;
     * handleGridConnMeterSwitch turns them into codes.
     */
    private String gridConnTypeStr, meterSwitchStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set first, because initView looks up its views and initData then writes
        // into those views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_sta);
        // Keeps this screen open when the user taps outside it; only the cancel button or a
        // finished submission closes it.
        setFinishOnTouchOutside(false);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        re_yename = (RelativeLayout) findViewById(R.id.re_yename);
        tv_build_yzname = (TextView) findViewById(R.id.tv_build_yzname);
        re_yephone = (RelativeLayout) findViewById(R.id.re_yephone);
        tv_build_yzphone = (TextView) findViewById(R.id.tv_build_yzphone);
        tv_build_name = (TextView) findViewById(R.id.tv_build_name);
        tv_build_capa = (TextView) findViewById(R.id.tv_build_capa);
        tv_build_local = (TextView) findViewById(R.id.tv_build_local);
        tv_build_local_xx = (TextView) findViewById(R.id.tv_build_local_xx);
        tv_build_power = (TextView) findViewById(R.id.tv_build_power);
        tv_build_ancode = (TextView) findViewById(R.id.tv_build_ancode);
        re_ancode = (RelativeLayout) findViewById(R.id.re_ancode);
        re_lianphone = (RelativeLayout) findViewById(R.id.re_lianphone);
        tv_build_lianphone = (TextView) findViewById(R.id.tv_build_lianphone);
        re_anphone = (RelativeLayout) findViewById(R.id.re_anphone);
        re_anEmail = (RelativeLayout) findViewById(R.id.reAnEmail);
        tv_build_anphone = (TextView) findViewById(R.id.tv_build_anphone);
        tvAnEmail = (TextView) findViewById(R.id.tvAnEmail);
        re_zunum = (RelativeLayout) findViewById(R.id.re_zunum);
        tv_build_zunum = (TextView) findViewById(R.id.tv_build_zunum);
        re_statype = (RelativeLayout) findViewById(R.id.re_statype);
        tv_build_statype = (TextView) findViewById(R.id.tv_build_statype);
        re_sendmoney = (RelativeLayout) findViewById(R.id.re_sendmoney);
        tv_build_sendmoney = (TextView) findViewById(R.id.tv_build_sendmoney);
        re_fangweijiao = (RelativeLayout) findViewById(R.id.re_fangweijiao);
        tv_build_fwjiao = (TextView) findViewById(R.id.tv_build_fwjiao);
        re_qingjiao = (RelativeLayout) findViewById(R.id.re_qingjiao);
        tv_build_qingjiao = (TextView) findViewById(R.id.tv_build_qingjiao);

        ln_station_pic = (LinearLayout) findViewById(R.id.ln_station_pic);
        myGridView = (MyGridView) findViewById(R.id.gridView);

        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_build_sure = (Button) findViewById(R.id.btn_build_sure);
        recyclerview = findViewById(R.id.recyclerview);

        ln_yezhu = (LinearLayout) findViewById(R.id.ln_yezhu);
        ln_fangke = (LinearLayout) findViewById(R.id.ln_fangke);
        view_lian = findViewById(R.id.view_lian);
        view_an = findViewById(R.id.view_an);
        view_num = findViewById(R.id.view_num);
        view_statype = findViewById(R.id.view_statype);
        view_sendmoney = findViewById(R.id.view_sendmoney);
        view_pic = findViewById(R.id.view_pic);
        view_fwjiao = findViewById(R.id.view_fwjiao);
        view_ancode = findViewById(R.id.view_ancode);
        viewEmail = findViewById(R.id.viewEmail);

        gridConnMeterSwitchLayout = findViewById(R.id.gridConnMeterSwitchLayout);
        gridConnTypeTextView = findViewById(R.id.gridConnTypeText);
        meterSwitchTextView = findViewById(R.id.meterSwitchText);

        // The visitor adapter starts empty; initData supplies the list only when there are
        // visitors to show.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        visitorShowAdapter = new VisitorShowAdapter();
        recyclerview.setAdapter(visitorShowAdapter);
    }

    private void initListener() {
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              finish();
            }
        });
        //确认新建电站
        btn_build_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before submitting so repeated taps do not start a second request; the
                // error, retry and response handlers turn it back on.
                btn_build_sure.setEnabled(false);
                confirmStation();
            }
        });
    }

    private void confirmStation() {
        // Taps that StringUtil treats as a fast double click return here without sending anything.
        if (StringUtil.isFastDoubleClick()) {
            return;
        }
        // Optional fields are added only when non-empty, so the server receives no key at all for
        // a blank value.
        if (!StringUtil.isEmpty(data_userId)) {
            paramMap.put("userId", "" + data_userId);
        }
        if (!StringUtil.isEmpty(data_lianphone)) {
            paramMap.put("mobile", "" + data_lianphone);
        }
        if (!StringUtil.isEmpty(data_anphone)) {
            paramMap.put("installerMobile", "" + data_anphone);
        }
        if (!StringUtil.isEmpty(data_anEmail)) {
            paramMap.put("installerEmail", "" + data_anEmail);
        }
        if (!StringUtil.isEmpty(data_zunum)) {
            paramMap.put("module", "" + data_zunum);
        }
        if (!StringUtil.isEmpty(staState)) {
            paramMap.put("type", "" + staState);
        }
        if (!StringUtil.isEmpty(staMoney)) {
            paramMap.put("contribution", "" + staMoney);
        }
        if (!StringUtil.isEmpty(data_fangwj)) {
            paramMap.put("azimuth", "" + data_fangwj);
        }
        if (!StringUtil.isEmpty(data_lianphone)) {
            paramMap.put("mobile", "" + data_lianphone);
        }
        if (!StringUtil.isEmpty(data_ancode)) {
            paramMap.put("orgCode", "" + data_ancode);
        }
        if (!StringUtil.isEmpty(data_sn)) {
            paramMap.put("sn", "" + data_sn);
        }
        // Required fields are always added; prefixing with "" turns a null extra into the text
        // "null" instead of a null value.
        paramMap.put("stationName", "" + data_staname);
        paramMap.put("country", "" + selContryId);
        paramMap.put("region", "" + selProviceId);
        paramMap.put("city", "" + selCityId);
        paramMap.put("addr", "" + data_local_xx);
        // Coordinates are stored as given, so a missing extra is stored as a null map value.
        paramMap.put("latitude", data_latitude);
        paramMap.put("longitude", data_longitude);
        paramMap.put("timeZoneId", "" + zoneId);
        paramMap.put("timeZoneName", "" + data_zonename);
        paramMap.put("capacity", "" + data_stacapa);
        paramMap.put("money", "" + data_moneyunit);
        paramMap.put("price", "" + data_power);
        paramMap.put("dip",""+data_qingjiao);

        // Runs after the base fields so its two keys are added to the same map before submission.
        handleGridConnMeterSwitch();

        // Both branches submit; the only difference is that visitorId is added when at least one
        // visitor id was collected.
        if (!StringUtil.isEmpty(fangId)) {
            paramMap.put("visitorId", fangId);
            buildStation();
        } else {
            buildStation();
        }
    }

    /**
     * 电站类型为 sta_add_new34 时不传递这两个参数，
     * 否则根据电表开关和并网类型传递 gridSwitch 与 synchronizationType
     */
    private void handleGridConnMeterSwitch() {
        String gridSwitch = "1";
        String synchronizationType = "0";
        // For station type sta_add_new34 it returns before either key is written, so neither
        // parameter is added by this call.
        if (getString(R.string.sta_add_new34).equals(data_statype))
            return;
        // gridSwitch holds the meter-switch result, "1" only for sta_add_new57.
        // synchronizationType holds the grid-connection result: "2" for sta_add_new55, "1"
        // for sta_add_new54, else "0".
        if (getString(R.string.sta_add_new57).equals(meterSwitchStr)) {
            gridSwitch = "1";
        } else {
            gridSwitch = "0";
        }
        if (getString(R.string.sta_add_new55).equals(gridConnTypeStr))
            synchronizationType = "2";
        else if (getString(R.string.sta_add_new54).equals(gridConnTypeStr))
            synchronizationType = "1";
        else
            synchronizationType = "0";
        // Example: a meter switch of sta_add_new57 with a grid type of sta_add_new54 stores
        // gridSwitch "1" and synchronizationType "1"; any other meter text gives "0".
        paramMap.put("gridSwitch", gridSwitch);
        paramMap.put("synchronizationType", synchronizationType);
    }

    private void initData() {
        Intent intent = getIntent();
        // With no intent there is nothing to confirm, so the screen closes before reading any
        // extras.
        if (intent == null) {
            finish();
            return;
        }
        data_yzname = intent.getStringExtra("build_yzname");
        data_yzphone = intent.getStringExtra("build_yzphone");
        data_staname = intent.getStringExtra("build_name");
        data_stacapa = intent.getStringExtra("build_capa");
        data_local = intent.getStringExtra("build_local");
        data_local_xx = intent.getStringExtra("build_local_xx");
        data_power = intent.getStringExtra("build_power");
        data_ancode = intent.getStringExtra("build_ancode");
        selContryId = intent.getStringExtra("build_contry");
        selProviceId = intent.getStringExtra("build_provice");
        selCityId = intent.getStringExtra("build_city");
        zoneId = intent.getStringExtra("build_zoneid");
        data_zonename=intent.getStringExtra("build_zone");
        data_moneyunit = intent.getStringExtra("build_money");
        data_latitude = intent.getStringExtra("build_latitude");
        data_longitude = intent.getStringExtra("build_longitude");
        data_lianphone = intent.getStringExtra("build_lianphone");
        data_anphone = intent.getStringExtra("build_anphone");
        data_anEmail = intent.getStringExtra("build_anemail");
        data_zunum = intent.getStringExtra("build_zunum");
        data_statype = intent.getStringExtra("build_statype");
        data_sendmoney = intent.getStringExtra("build_sendmoney");
        data_fangwj = intent.getStringExtra("build_fwjiao");
        data_qingjiao = intent.getStringExtra("build_qingjiao");
        data_msgState = intent.getStringExtra("msgState");
        data_userId = intent.getStringExtra("userId");
        data_sn = intent.getStringExtra("build_sn");

        // This replaces the empty list created with the field.
        picList = intent.getStringArrayListExtra("build_pic");
        xsyd = intent.getStringExtra("build_xsyd");
        collState = intent.getStringExtra("state");
        // The visitor list may be absent, which leaves this null; the visitor block below handles
        // that case.
        personArrayList = (ArrayList<FangKePerson>) intent.getSerializableExtra("fanglist");


        // For type sta_add_new34 the grid and meter rows are hidden and their strings are never
        // read, so they stay null.
        if (getString(R.string.sta_add_new34).equals(data_statype)) {
            gridConnMeterSwitchLayout.setVisibility(View.GONE);
        } else {
            gridConnMeterSwitchLayout.setVisibility(View.VISIBLE);
            // The same strings are shown here and later mapped to request codes in
            // handleGridConnMeterSwitch.
            gridConnTypeStr = intent.getStringExtra("build_grid_conn");
            meterSwitchStr = intent.getStringExtra("build_meter_switch");

            gridConnTypeTextView.setText(gridConnTypeStr);
            meterSwitchTextView.setText(meterSwitchStr);
        }

        // The owner block is shown only when an owner phone exists; both texts go through
        // CheckNullUtils.checkString before display.
        if (!StringUtil.isEmpty(data_yzphone)) {
            ln_yezhu.setVisibility(View.VISIBLE);
            tv_build_yzname.setText(CheckNullUtils.checkString(data_yzname, BuildActivity.this));
            tv_build_yzphone.setText(CheckNullUtils.checkString(data_yzphone, BuildActivity.this));
        } else {
            ln_yezhu.setVisibility(View.GONE);
        }
        tv_build_name.setText(data_staname);
        tv_build_capa.setText(data_stacapa);
        tv_build_local.setText(data_local);
        tv_build_local_xx.setText(data_local_xx);
        tv_build_power.setText(data_power);
        // Agent code, contact phone, installer phone and email, module count, type and
        // contribution all follow one rule: empty hides the row and its divider, otherwise the
        // value is shown.
        if (StringUtil.isEmpty(data_ancode)) {
            re_ancode.setVisibility(View.GONE);
            view_ancode.setVisibility(View.GONE);
        } else {
            tv_build_ancode.setText(data_ancode);
        }
        if (StringUtil.isEmpty(data_lianphone)) {
            re_lianphone.setVisibility(View.GONE);
            view_lian.setVisibility(View.GONE);
        } else {
            tv_build_lianphone.setText(data_lianphone);
        }
        if (StringUtil.isEmpty(data_anphone)) {
            re_anphone.setVisibility(View.GONE);
            view_an.setVisibility(View.GONE);
        } else {
            tv_build_anphone.setText(data_anphone);
        }
        if (StringUtil.isEmpty(data_anEmail)) {
            re_anEmail.setVisibility(View.GONE);
            viewEmail.setVisibility(View.GONE);
        } else {
            tvAnEmail.setText(data_anEmail);
        }
        if (StringUtil.isEmpty(data_zunum)) {
            re_zunum.setVisibility(View.GONE);
            view_num.setVisibility(View.GONE);
        } else {
            tv_build_zunum.setText(data_zunum);
        }

        if (StringUtil.isEmpty(data_statype)) {
            re_statype.setVisibility(View.GONE);
            view_statype.setVisibility(View.GONE);
        } else {
            tv_build_statype.setText(data_statype);
        }

        if (StringUtil.isEmpty(data_sendmoney)) {
            re_sendmoney.setVisibility(View.GONE);
            view_sendmoney.setVisibility(View.GONE);
        } else {
            tv_build_sendmoney.setText(data_sendmoney);
        }

        // This row is hidden when the azimuth is absent or empty.
        if (StringUtil.isEmpty(data_fangwj)) {
            re_fangweijiao.setVisibility(View.GONE);
            view_fwjiao.setVisibility(View.GONE);
        } else {
            // The degree sign is added only for display; paramMap still receives the bare azimuth
            // value.
            tv_build_fwjiao.setText(data_fangwj + "°");
        }

        // The tilt row has no divider of its own, so only the row is hidden.
        if (StringUtil.isEmpty(data_qingjiao)) {
            re_qingjiao.setVisibility(View.GONE);
        } else {
            tv_build_qingjiao.setText(data_qingjiao + "°");
        }

        // The paths are joined with commas and split again into an array for the grid; example:
        // two paths become one comma-joined string and then a two-element array.
        if (picList.size() > 0) {
            ln_station_pic.setVisibility(View.VISIBLE);
            view_pic.setVisibility(View.VISIBLE);
            pics = StringUtil.listToString(picList, ',');
            urlList = StringUtil.convertStrToArray(pics);
            myGridView.setAdapter(new MyAdapter(getApplicationContext(), urlList));
        } else {
            ln_station_pic.setVisibility(View.GONE);
            view_pic.setVisibility(View.GONE);
        }

        // Maps the type text to a code: sta_add_new30 through sta_add_new34 give "0" through "4",
        // and any other text gives "0"; example: the sta_add_new32 text gives "2".
        if (data_statype.equals(getResources().getString(R.string.sta_add_new30))) {
            staState = "0";
        } else if (data_statype.equals(getResources().getString(R.string.sta_add_new31))) {
            staState = "1";
        } else if (data_statype.equals(getResources().getString(R.string.sta_add_new32))) {
            staState = "2";
        } else if (data_statype.equals(getResources().getString(R.string.sta_add_new33))) {
            staState = "3";
        } else if (data_statype.equals(getResources().getString(R.string.sta_add_new34))) {
            staState = "4";
        } else {
            staState = "0";
        }

        // Maps the contribution text to a code: sta_add_new35 through sta_add_new38 give "0"
        // through "3", sta_add_new34 gives "4", and anything else gives "0".
        if (data_sendmoney.equals(getResources().getString(R.string.sta_add_new35))) {
            staMoney = "0";
        } else if (data_sendmoney.equals(getResources().getString(R.string.sta_add_new36))) {
            staMoney = "1";
        } else if (data_sendmoney.equals(getResources().getString(R.string.sta_add_new37))) {
            staMoney = "2";
        } else if (data_sendmoney.equals(getResources().getString(R.string.sta_add_new38))) {
            staMoney = "3";
        } else if (data_sendmoney.equals(getResources().getString(R.string.sta_add_new34))) {
            staMoney = "4";
        } else {
            staMoney = "0";
        }
        /**
         * 展示访客信息
         */
        if (personArrayList != null) {
            if (personArrayList.size() > 0) {
                // A single visitor with an empty phone counts as no visitor, so the block stays
                // hidden and fangId stays null.
                if (personArrayList.size() == 1 && StringUtil.isEmpty(personArrayList.get(0).getPhone())) {
                    ln_fangke.setVisibility(View.GONE);
                } else {
                    ln_fangke.setVisibility(View.VISIBLE);
                    visitorShowAdapter.setDataList(personArrayList);
                    // With several visitors the fields are comma-joined; example: ids "7" and "9"
                    // give fangId "7,9". With one visitor its values are used as they are.
                    if (personArrayList.size() > 1) {
                        fangName = resultName(personArrayList, ',');
                        fangPhone = resultPhone(personArrayList, ',');
                        fangId = resultId(personArrayList, ',');
                    } else {
                        fangName = personArrayList.get(0).getName();
                        fangPhone = personArrayList.get(0).getPhone();
                        fangId = personArrayList.get(0).getId();
                    }
                }
            } else {
                ln_fangke.setVisibility(View.GONE);
            }
        } else {
            ln_fangke.setVisibility(View.GONE);
        }


        // For type sta_add_new34 the current texts of the two views are written back into this
        // activity's own intent under the extra keys read earlier.
        if(getString(R.string.sta_add_new34).equals(data_statype)){
            intent.putExtra("build_grid_conn",gridConnTypeTextView.getText().toString().trim());
            intent.putExtra("build_meter_switch",meterSwitchTextView.getText().toString().trim());
        }
    }

    /**
     * 添加新电站
     */
    private void buildStation() {
        // With pictures, submission waits for the uploads, and FromJsonToObj sends the request
        // once every file name has arrived.
        if (picList.size() > 0) {
            tipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(getResources().getString(R.string.add_msg4))
                    .create();
            tipDialog.show();
            // Uploads are queued together and complete in any order, which is why their results
            // are gathered in a shared list.
            for (int i = 0; i < picList.size(); i++) {
                upImage(picList.get(i));
            }
        } else {
            // The dialog only exists if an earlier attempt in this screen had pictures.
            if (tipDialog != null) {
                tipDialog.dismiss();
            }
            // Sends paramMap as it stands, with no picName key because nothing was uploaded on
            // this path.
            HttpRequests.SingletonHolder.getHttpRequests().requestCollectorBind(new BaseSubscriber<ApiRequest<String>>(this) {
                @Override
                public void errorDispose(ApiException e) {
                    ToastUtil.showToast(e.getErrorMsg());
                    btn_build_sure.setEnabled(true);
                }

                @Override
                public void onSuccess(ApiRequest<String> apiKeyBeanApiRequest) {
                    String data = apiKeyBeanApiRequest.getData();
                    btn_build_sure.setEnabled(true);
                    // Only the success code counts; the returned data is the new station id and is
                    // forwarded as staid.
                    if (Constants.Http.HTTP_SUCCESS.equals(apiKeyBeanApiRequest.getCode())) {
                        // The success screen receives "1" as its state when no collState was
                        // passed in, otherwise collState itself.
                        if (StringUtil.isEmpty(collState)) {
                            Intent intent = new Intent(BuildActivity.this, AddStaSuccActivity.class);
                            intent.putExtra("state", "1");
                            intent.putExtra("staid", data);
                            intent.putExtra("xsyd", xsyd);
                            intent.putExtra("type", staState);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(BuildActivity.this, AddStaSuccActivity.class);
                            intent.putExtra("state", collState);
                            intent.putExtra("staid", data);
                            intent.putExtra("xsyd", xsyd);
                            intent.putExtra("type", staState);
                            startActivity(intent);
                        }
                        // After finishing, the event tells any listening screens of this flow to
                        // close as well.
                        finish();

                        EventBus.getDefault().post(new ActivityAddStaEvent("finish all Activity"));
                    } else {
                        // On a non-success code the server message is shown and the button is
                        // already enabled for another try.
                        DialogUtils.dialogToast(BuildActivity.this, apiKeyBeanApiRequest.getMsg());
                    }
                }
            }, paramMap);
        }
    }

    /*
     * 遍历名称
     */
    private String resultName(ArrayList<FangKePerson> list, char separator) {
        // Appends each name followed by the separator, then drops the last character; example:
        // names A and B give "A,B," and then "A,B". It is called only with more than one entry, so
        // a trailing separator always exists.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).getName());
            sb.append(separator);
        }
        String str = sb.toString();
        return str.substring(0, str.length() - 1);
    }

    /*
     * 遍历电话
     */
    private String resultPhone(ArrayList<FangKePerson> list, char separator) {
        // Skips empty phones, so phones "123", "" and "456" give "123,456"; an empty result is
        // returned as is because there is no separator to drop.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (!StringUtil.isEmpty(list.get(i).getPhone())) {
                sb.append(list.get(i).getPhone());
                sb.append(separator);
            }
        }
        String str = sb.toString();
        return str.isEmpty() ? str : str.substring(0, str.length() - 1);
    }

    /*
     * 遍历id,用分隔符链接
     */
    private String resultId(ArrayList<FangKePerson> list, char separator) {
        // Joins ids the same way as resultName; example: ids 3 and 5 give "3,5,", trimmed to
        // "3,5".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).getId());
            sb.append(separator);
        }
        String str = sb.toString();
        return str.substring(0, str.length() - 1);
    }

    /**
     * Grid adapter over the picture path array; each position shows one image and uses its index
     * as its id.
     */
    private static class MyAdapter extends BaseAdapter {
        private Context context;
        private String[] list;
        private LayoutInflater layoutInflater;


        public MyAdapter(Context context, String[] list) {
            this.context = context;
            this.list = list;
            layoutInflater = LayoutInflater.from(context);
        }

        // 获取图片的个数
        @Override
        public int getCount() {
            return list.length;
        }

        // 获取指定位置的图片地址
        @Override
        public Object getItem(int position) {
            return list[position];
        }
        // 以位置作为id
        @Override
        public long getItemId(int position) {
            return position;
        }
        // 获取每一个item的view
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new item view for each position.
            View inflate = layoutInflater.inflate(R.layout.item_work_show_grid, null);
            ImageView imgGrid = (ImageView) inflate.findViewById(R.id.img_grid);
            String[] img = list;
            // Without an array the item is returned with an empty image.
            if (img == null) {
                return inflate;
            }
            // GlImageUtils loads the path at this position into the item's image view.
            GlImageUtils.displayImage(context, imgGrid, img[position]);

            return inflate;
        }
    }
    /**
     * 上传图片
     */
    private void upImage(String path){
        // Each upload builds its own client with 15-second connect and read timeouts and a
        // 30-second write timeout.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(15, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(30,TimeUnit.SECONDS)
                .build();
        File file = new File(path);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody filebody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();

        // One date string is used both in the Authorization value and in the Date header, so both
        // carry the same time.
        String date = HttpRequests.getGMTTime();
        Request request = new Request.Builder()
                .header("token", MyApp.getToken())
                .header("Authorization", HttpRequests.ObtainAuth("null", "upload/importFile/2", date))
                .header("Content-MD5", HttpRequests.getDigest("null"))
                .header("Date", date)
                .url(HttpConstant.BASEURL + "upload/importFile/2")
                .post(filebody)
                .build();

        Call call = client.newCall(request);
        // Callbacks run on an OkHttp worker thread, so screen updates are posted with
        // runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed upload releases the button and empties nameList through enableRetry,
                // then shows a network error toast.
                tipDialog.dismiss();
                enableRetry();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(getResources().getString(R.string.net_error));
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // Only status 200 is parsed; any other status closes the response, calls
                // CommonReqUtils.reqLogout and closes this screen.
                if (response.code() == 200) {
                    //首先获取字符串
                    reposeMsg = response.body().string();


                    if (!StringUtil.isEmpty(reposeMsg)) {
                        //解析json字符串
                        FromJsonToObj(reposeMsg);

                    } else {
                        ToastUtil.showToast(getResources().getString(R.string.add_msg6));
                        enableRetry();
                    }
                } else {
                    response.close();
                    tipDialog.dismiss();
                    CommonReqUtils.reqLogout(BuildActivity.this);
                    finish();
                }
            }
        });
    }

    /**
     * Clears the names of this attempt and lets the user confirm again.
     */
    private void enableRetry() {
        // Locks the same monitor as the synchronized FromJsonToObj, so clearing cannot interleave
        // with a name being added.
        synchronized (this) {
            nameList.clear();
        }
        // Dialog and button changes must run on the main thread, and this is called from worker
        // threads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tipDialog.dismiss();
                btn_build_sure.setEnabled(true);
            }
        });
    }

    /**
     * 从上传结果中获取图片名字，全部上传完成后提交新建电站
     */
    private synchronized void FromJsonToObj(final String repose) {
        // The response JSON is read into PicPath, and the file name comes from its data object.
        Gson gson = new Gson();
        PicPath jsonBean = gson.fromJson(repose, PicPath.class);
        String data = jsonBean.getData().getFilename();
        // A non-empty name counts toward completion; an empty one ends this attempt through
        // enableRetry.
        if (!StringUtil.isEmpty(data)) {
            nameList.add(data);
        } else {
            tipDialog.dismiss();
            enableRetry();
        }

        //名字集合
        if (nameList.size() != 0 && picList.size() == nameList.size()) {
            tipDialog.dismiss();
            // picName is the comma-joined names in the order the responses arrived, which need not
            // match the order of picList.
            picNames = StringUtil.listToString(nameList, ',');
            paramMap.put("picName", picNames);

            // The request is started on the main thread because this method runs on an OkHttp
            // worker thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HttpRequests.SingletonHolder.getHttpRequests().requestCollectorBind(new BaseSubscriber<ApiRequest<String>>(BuildActivity.this) {
                        @Override
                        public void errorDispose(ApiException e) {
                            ToastUtil.showToast(e.getErrorMsg());
                            btn_build_sure.setEnabled(true);
                            // Clearing the names makes the next confirmation upload every picture
                            // again and count from zero.
                            nameList.clear();
                        }

                        @Override
                        public void onSuccess(ApiRequest<String> apiKeyBeanApiRequest) {
                            String data = apiKeyBeanApiRequest.getData();
                            btn_build_sure.setEnabled(true);
                            if (Constants.Http.HTTP_SUCCESS.equals(apiKeyBeanApiRequest.getCode())) {
                                if (StringUtil.isEmpty(collState)) {
                                    Intent intent = new Intent(BuildActivity.this, AddStaSuccActivity.class);
                                    intent.putExtra("state", "1");
                                    intent.putExtra("staid", data);
                                    intent.putExtra("xsyd", xsyd);
                                    intent.putExtra("type", staState);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(BuildActivity.this, AddStaSuccActivity.class);
                                    intent.putExtra("state", collState);
                                    intent.putExtra("staid", data);
                                    intent.putExtra("xsyd", xsyd);
                                    intent.putExtra("type", staState);
                                    startActivity(intent);
                                }
                                // Other screens are told to close, the picture library's cache
                                // directory is deleted, then this screen finishes.
                                EventBus.getDefault().post(new ActivityAddStaEvent("finish所有Activity"));
                                PictureFileUtils.deleteCacheDirFile(BuildActivity.this);
                                finish();
                            } else {
                                DialogUtils.dialogToast(BuildActivity.this, apiKeyBeanApiRequest.getMsg());
                                // A rejected submission clears the names so the next confirmation
                                // uploads again.
                                nameList.clear();
                            }
                        }
                    }, paramMap);
                }
            });
        } else {
            // While uploads are still pending the dialog stays up; it is dismissed here only if no
            // name has been collected.
            if (tipDialog != null && nameList.isEmpty()) {
                tipDialog.dismiss();
            }
        }
    }
}
