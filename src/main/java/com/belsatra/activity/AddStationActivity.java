/*
 * Collects the details of a new station in one form, checks them when the title-bar action is
 * tapped, and hands every value to BuildActivity as Intent extras. Region data comes from two
 * sources: zone.json and city_cn.json are parsed in initData, and the first good AMap location
 * sends its adcode to requestSystemCityM, which fills the country, province and city ids, the
 * currency and the time zone; a later map pick repeats that lookup. Owner, visitors, station type,
 * grid and meter options, installer code, place and photos are chosen on other screens opened with
 * startActivityForResult. onActivityResult routes each result by request code into fields that the
 * submit handler later reads. The EventBus registration made in initView and dropped in onDestroy
 * lets an ActivityAddStaEvent close the screen.
 */
package com.belsatra.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.poisearch.PoiSearch;
import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.ActivityAddStaEvent;
import com.belsatra.mvp.model.ChoiceAddress;
import com.belsatra.mvp.model.ChoiceZone;
import com.belsatra.mvp.model.CityInfo;
import com.belsatra.mvp.model.UserNameList;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.AddSymUtils;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.CheckNullUtils;
import com.belsatra.utils.CheckUtils;
import com.belsatra.utils.FangKePerson;
import com.belsatra.utils.FullyGridLayoutManager;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.GridImageAdapters;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TanAlertDialog;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UmengUtils;
import com.belsatra.utils.permission.GlPermissionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddStationActivity extends BaseActivity {
    private static final String TAG = "AddStationActivity";
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.img_check_dx)
    ImageView img_check_dx;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.ln_send_msg)
    LinearLayout ln_send_msg;
    @Bind(R.id.edit_station_name)
    EditText edit_station_name;
    @Bind(R.id.edit_capacity)
    EditText edit_capacity;
    @Bind(R.id.tv_station_local)
    TextView tv_station_local;
    @Bind(R.id.re_station_local)
    RelativeLayout re_station_local;
    @Bind(R.id.edit_station_power)
    EditText edit_station_power;
    @Bind(R.id.tv_dus)
    TextView tv_dus;
    @Bind(R.id.edit_xxLocal)
    EditText edit_xxLocal;
    @Bind(R.id.tvAnCode)
    TextView tvAnCode;
    @Bind(R.id.re_sta_type)
    RelativeLayout re_sta_type;
    @Bind(R.id.tv_sta_type)
    TextView tv_sta_type;
    @Bind(R.id.re_send_money)
    RelativeLayout re_send_money;
    @Bind(R.id.tv_send_money)
    TextView tv_send_money;
    @Bind(R.id.re_wenhao)
    RelativeLayout re_wenhao;
    @Bind(R.id.ln_add)
    LinearLayout ln_add;
    @Bind(R.id.re_add_fang)
    RelativeLayout re_add_fang;
    @Bind(R.id.tv_add_fangke)
    TextView tv_add_fangke;
    @Bind(R.id.edit_fangweijiao)
    EditText edit_fangweijiao;
    @Bind(R.id.edit_qingjiao)
    EditText edit_qingjiao;
    @Bind(R.id.lnAnCodeShow)
    LinearLayout lnAnCodeShow;
    @Bind(R.id.lnOwnerShow)
    LinearLayout lnOwnerShow;
    @Bind(R.id.re_wenhao2)
    RelativeLayout re_wenhao2;
    @Bind(R.id.recycler)
    RecyclerView recycler;//画廊
    @Bind(R.id.imgCodeRight)
    ImageView imgCodeRight;
    @Bind(R.id.reMore)
    RelativeLayout reMore;
    @Bind(R.id.editYePhoNum)
    EditText edit_phone;
    @Bind(R.id.tvOwnerName)
    TextView tvOwnerName;
    @Bind(R.id.tvOwnerPhone)
    TextView tvOwnerPhone;
    @Bind(R.id.reBingWen)
    RelativeLayout reBingWen;
    @Bind(R.id.reYezhuWen)
    RelativeLayout reYezhuWen;
    @Bind(R.id.reSetUser)
    RelativeLayout reSetUser;
    @Bind(R.id.re_phone_ren)//联系方式
            RelativeLayout rePhoneRen;
    @Bind(R.id.edit_phone_ren)
    EditText edit_phone_ren;
    @Bind(R.id.ln_yezhu_info)
    LinearLayout ln_yezhu_info;
    @Bind(R.id.ln_fangke1)
    LinearLayout ln_fangke1;
    @Bind(R.id.imgOwnerDel)
    ImageView imgOwnerDel;
    @Bind(R.id.imgOwnerEdit)
    ImageView imgOwnerEdit;
    @Bind(R.id.edit_zu_num)
    EditText edit_zu_num;
    @Bind(R.id.edit_an_phone)//安装商手机
            EditText edit_an_phone;
    @Bind(R.id.editAnEmail)
    TextView editAnEmail;
    @Bind(R.id.edit_yz_name)
    EditText edit_yz_name;
    @Bind(R.id.gridConnType)
    RelativeLayout gridConnTypeLayout;
    @Bind(R.id.gridConnTypeText)
    TextView gridConnTypeTextView;
    @Bind(R.id.meterSwitch)
    RelativeLayout meterSwitchLayout;
    @Bind(R.id.meterSwitchText)
    TextView meterSwitchTextView;
    @Bind(R.id.gridConnMeterSwitchLayout)
    LinearLayout gridConnMeterSwitchLayout;
    /**
     * Photo grid built in initData over selectList and given maxSelectNum as its limit.
     */
    private GridImageAdapters adapter;

    /**
     * The same value is passed to PictureSelector as maxSelectNum, so the gallery and the grid
     * share one cap of 9.
     */
    private int maxSelectNum = 9;// 图片最大可选数量
    /**
     * Media picked in the gallery. Each CHOOSE_REQUEST result replaces the whole list, and the
     * list is handed back to the next gallery launch as the preselection.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private int themeId;
    /**
     * Created only when location permission is already held in initView; otherwise it stays null,
     * which is why onStart, onPause and onDestroy check it first.
     */
    AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private int chooseMode = PictureMimeType.ofImage();//选择图片模式
    /**
     * Passed through unchanged as the state extra on submit.
     */
    private String collstate;
    private String Adcode;
    /**
     * Owner contact and id, set by the REQUEST_YEZHU result, cleared by the owner delete dialog
     * and sent as build_yzphone and userId.
     */
    String phoneOrEmail;
    private String userOrFangName;//业主和访客的名称
    String userOrFangId;//业主和访客的id

    /**
     * Detail-address text that was last filled in automatically, by the first location lookup or a
     * map result; chooseLocation compares the field against it.
     */
    private String localMsg = "";

    /**
     * Filled by requestSystemCityM lookups; they stay null until one succeeds.
     */
    String selZoneId = null;        //时区id
    String selContryId = null;      //国家id
    String selProviceId = null;
    String selCityId = null;
    /**
     * Upload paths of the chosen photos, one per compressed item, rebuilt on each gallery result
     * and updated in place when PicYasuo finishes.
     */
    ArrayList<String> picPathLists = new ArrayList<>();
    private String packName = null;
    private String packId = null;
    /**
     * Kept as text and start at 0; the first good location result or a map pick replaces them.
     */
    private String latitude = "0";
    private String longitude = "0";
    private String cLat, cLon; //传入的经纬度
    private String ssqu, ssqu2;//省市区
    private String xlocal, xlocal22;//详细地址
    private String timeZoneName;
    private GeocodeSearch geocoderSearch;
    PoiSearch.Query query;
    String snNum;
    private Long time;
    private String AdCode;
    /**
     * Name of the last city in the latest map-driven region lookup.
     */
    String city;
    private List<ChoiceZone> zoneList = new ArrayList<>();
    private List<ChoiceAddress> contryList = new ArrayList<>();
    private List<String> cnylist = new ArrayList<>(Arrays.asList("AED", "ALL", "AMD", "AOA", "ARP", "ATS", "AUD",
            "AWG", "AZN", "BBD", "BDT", "BEF", "BGL", "BHD", "BIF", "BMD", "BND", "BOB", "BRL",
            "BSD", "BTN", "BWP", "BZD", "CAD", "CDF", "CHF", "CLP", "CNY", "COP", "CRC", "CUP", "CVE", "CYP",
            "CZK", "DEM", "DJF", "DKK", "DOP", "DZD", "ECS", "EGP", "ERN", "ESP", "ETB", "EUR", "FCFA", "FIM", "FJD",
            "FKP", "FRF", "GBP", "GEL", "GHC", "GIP", "GMD", "GNF", "GRD", "GTQ", "GYD", "HNL", "HRK", "HTG",
            "HUF", "IDR", "IEP", "ILS", "INR", "IQD", "IRR", "ISK", "ITL", "JMD", "JOD", "JPY", "KES", "KGS",
            "KHR", "KMF", "KPW", "KRW", "KWD", "KYD", "KZT", "LAK", "LBP", "LKR", "LRD", "LSL", "LTL", "LUF",
            "LVL", "LYD", "MAD", "MDL", "MGA", "MKD", "MMK", "MNT", "MUR", "MVR", "MWK", "MXP", "MYR", "MZN",
            "NAD", "NGN", "NIO", "NLG", "NOK", "NPR", "NZD", "OMR", "PAB", "PEN", "PGK", "PHP", "PKR", "PLZ",
            "PYG", "QAR", "ROL", "RSD", "RUB", "RWF", "SAR", "SBD", "SCR", "SDG", "SEK", "SGD", "SHP", "SKK",
            "SLL", "SOS", "SRD", "STD", "SVC", "SYP", "SZL", "THB", "TJS", "TMT", "TND", "TOP", "TRL", "TTD",
            "TWD", "TZS", "UAH", "UGX", "USD", "UYU", "UZS", "VEB", "VND", "VUV", "WST", "XAF", "XOF", "YER", "ZAR",
            "ZMK", "ZWD"));
    /**
     * Built in initData in step with contryList: index i holds country i's provinces, and
     * citysList at i and j holds the cities of province j of that country.
     */
    private ArrayList<ArrayList<ChoiceAddress.ProviceBean>> provicesList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ChoiceAddress.ProviceBean.CityBean>>> citysList = new ArrayList<>();

    /**
     * isFirst lets only the first good location result start the region lookup; isOnce lets only
     * that result set coordinates and street, so later results after onStart restarts the client
     * do not overwrite a map pick.
     */
    private boolean isFirst = true;
    private boolean isOnce = true;
    /**
     * Toggled by the SMS row; the icon follows it.
     */
    private boolean isSendMsg = true;
    /**
     * Overwritten with the city of every good location result.
     */
    private String shi = "";
    private Handler handler = new Handler();

    /**
     * Users returned under request code 3.
     */
    private List<UserNameList> zilist = new ArrayList<>();
    private String xsyd = null;//新手引导传递过来的标识  0:非新手引导过来  1:新手引导过来

    /**
     * Filled by the first region lookup: the located entries come first, then the full asset lists
     * are appended.
     */
    private List<ChoiceAddress> addcontryList = new ArrayList<>();
    private ArrayList<ArrayList<ChoiceAddress.ProviceBean>> addProvicesList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ChoiceAddress.ProviceBean.CityBean>>> addCitysList = new ArrayList<>();
    /**
     * Visitors. The list is created in initData, and initItem draws one row per entry.
     */
    private ArrayList<FangKePerson> fangKeList;
    /**
     * Currency of the located or picked country, sent as build_money.
     */
    private String moneyUtil;
    /**
     * Street from the first location result; chooseLocation sends it to the map screen unless the
     * detail field is empty or still holds the auto-filled text.
     */
    private String streetcontent;
    /**
     * Request codes for sub-screens. Codes 2, 4 and 5 are used as literals and CHOOSE_REQUEST
     * comes from PictureConfig, so any new code must not clash with those.
     */
    private static final int REQUEST_YEZHU = 9;
    private static final int REQUEST_ORGCODE = 8;
    private static final int REQUEST_VITOR = 10;
    private static final int REQUEST_METER_SWITCH = 6;
    private static final int REQUEST_GRID_CONN = 7;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_addstation;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        themeId = R.style.picture_white_styles;
        // sncode is forwarded to the map picker and as build_sn on submit.
        snNum = getIntent().getStringExtra("sncode");
        cLat = getIntent().getStringExtra("caiLat");
        cLon = getIntent().getStringExtra("caiLon");
        xsyd = getIntent().getStringExtra("xsyd");
        collstate = getIntent().getStringExtra("state");
        LayoutUtil.fullScreen(this);
        // view_title is given the status bar's height, acting as a spacer at the top of the
        // layout.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(linearParams);
        time = System.currentTimeMillis();
        tv_title.setText(R.string.gin_build_sta);
        tv_title_right.setText(R.string.ok);
        // Needed for onEvent to receive ActivityAddStaEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Users of type 0 never see the set-owner row.
        if ("0".equals(MyApp.getLocalUserType())) {
            reSetUser.setVisibility(View.GONE);
        } else {
            reSetUser.setVisibility(View.VISIBLE);
        }
        // xsyd 1 marks the guided flow. It shows the guide dialog instead of focusing the name
        // field, and it later makes both back paths ask before leaving.
        if (!StringUtil.isEmpty(xsyd) && "1".equals(xsyd)) {
            xsydDialog();
        } else {
            edit_station_name.requestFocus();
        }


        // A stored org code that is neither empty nor the text null is shown and locked. The row
        // is disabled and its arrow hidden, so FindOrgCodeActivity cannot be opened from it.
        if (!StringUtil.isEmpty(MyApp.getOrgCode()) && !"null".equals(MyApp.getOrgCode())) {
            tvAnCode.setText(MyApp.getOrgCode());

            lnAnCodeShow.setEnabled(false);
            imgCodeRight.setVisibility(View.GONE);
        }

        // Without location permission only a notice is shown and no client is created; region and
        // detail then have to come from the map picker.
        if (!GlPermissionUtils.checkLocationPerm(this)) {
            new GlDialog(this).builder().setTitle(false).setMsg(getString(R.string.permission_required_toast)).setSingleButton(getString(R.string.update_cancel), null).show();
        } else {
            getCurrentLocationLatLng();
        }
    }

    @Override
    public void initData() {
        fangKeList = new ArrayList<>();
        // zone.json supplies the zone id to display-name table that the region lookups search.
        String contents1 = new String(getAssertsFile(this, "zone.json"));
        Gson gson1 = new Gson();
        zoneList = gson1.fromJson(contents1, new TypeToken<List<ChoiceZone>>() {
        }.getType());

        String contents = new String(getAssertsFile(this, "city_cn.json"));
        Gson gson = new Gson();
        contryList = gson.fromJson(contents, new TypeToken<List<ChoiceAddress>>() {
        }.getType());
        // Placeholders keep every level non-empty. A country with no provinces gets one province
        // and one city, both with empty names, and a province with no cities gets one empty-named
        // city. So a country with children P1 (cities C1, C2) and P2 (none) yields provinces [P1,
        // P2] and cities [[C1, C2], [empty]].
        for (int i = 0; i < contryList.size(); i++) {
            ArrayList<ChoiceAddress.ProviceBean> list = new ArrayList<>();
            ArrayList<ArrayList<ChoiceAddress.ProviceBean.CityBean>> city = new ArrayList<>();
            if (contryList.get(i).getChild() != null && contryList.get(i).getChild().size() != 0) {
                for (int j = 0; j < contryList.get(i).getChild().size(); j++) {
                    list.add(contryList.get(i).getChild().get(j));
                    ArrayList<ChoiceAddress.ProviceBean.CityBean> carea = new ArrayList<>();
                    if (contryList.get(i).getChild().get(j).getChild() != null && contryList.get(i).getChild().get(j).getChild().size() != 0) {
                        for (int k = 0; k < contryList.get(i).getChild().get(j).getChild().size(); k++) {
                            carea.add(contryList.get(i).getChild().get(j).getChild().get(k));
                        }
                    } else {
                        ChoiceAddress.ProviceBean.CityBean areaModel = new ChoiceAddress.ProviceBean.CityBean();
                        areaModel.setName("");
                        carea.add(areaModel);
                    }
                    city.add(carea);
                }
            } else {
                ChoiceAddress.ProviceBean model = new ChoiceAddress.ProviceBean();
                model.setName("");
                list.add(model);

                ArrayList<ChoiceAddress.ProviceBean.CityBean> carea = new ArrayList<>();
                ChoiceAddress.ProviceBean.CityBean areaModel = new ChoiceAddress.ProviceBean.CityBean();
                areaModel.setName("");
                carea.add(areaModel);
                city.add(carea);
            }
            provicesList.add(list);
            citysList.add(city);

        }

        FullyGridLayoutManager manager = new FullyGridLayoutManager(AddStationActivity.this, 3, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        adapter = new GridImageAdapters(this, onAddPicClickListener, onDelClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(adapter);
        // Tapping a photo previews it together with the whole selection; the type from
        // pictureToVideo chooses image, video or audio preview.
        adapter.setOnItemClickListener(new GridImageAdapters.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The guard skips the tap when nothing is selected.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(AddStationActivity.this).themeStyle(themeId).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(AddStationActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(AddStationActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });

        // The callback given to GlPermissionUtils.reqStoragePerm clears PictureSelector's cache
        // directory through PictureFileUtils.deleteCacheDirFile.
        GlPermissionUtils.reqStoragePerm(this, R.string.picture_jurisdiction, permissions -> PictureFileUtils.deleteCacheDirFile(this));
    }

    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboard(AddStationActivity.this);
                // In the guided flow leaving needs confirmation; cancel keeps the form as it is.
                if (!StringUtil.isEmpty(xsyd) && "1".equals(xsyd)) {
                    new GlDialog(AddStationActivity.this).builder().setMsg(getResources().getString(R.string.xsyd_msg12)).setPositiveButton(getResources().getString(R.string.sure), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).setNegativeButton(getResources().getString(R.string.gin_cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setCancelBackColor().show();
                } else {
                    finish();
                }
            }
        });
        //更多展开事件
        reMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reveals the contact-phone row. The more row hides itself, so this cannot be
                // undone from the screen.
                reMore.setVisibility(View.GONE);
                rePhoneRen.setVisibility(View.VISIBLE);
            }
        });
        lnAnCodeShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddStationActivity.this, FindOrgCodeActivity.class);
                // The chosen code comes back under REQUEST_ORGCODE.
                startActivityForResult(intent, REQUEST_ORGCODE);
            }
        });
        //容量输入限制
        edit_capacity.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most three digits after the first dot. Typing 1.23456 gives dot index 1
                // and 7-1-1 = 5 > 3, so the text is cut to subSequence(0, 5) = 1.234. setText runs
                // this watcher again with the shorter text, which then passes unchanged, and
                // setSelection puts the cursor back at the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 3) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 4);
                        edit_capacity.setText(s);
                        edit_capacity.setSelection(s.length());
                    }
                } else {
                    // With no dot the field is capped at nine characters, so 1234567890 becomes
                    // 123456789.
                    if (edit_capacity.getText().length() > 9) {
                        s = s.toString().substring(0, 9);
                        edit_capacity.setText(s);
                        edit_capacity.setSelection(s.length());
                    }
                }
                // A lone dot becomes 0. and the cursor is placed after it at index 2.
                if (".".equals(s.toString().trim().substring(0))) {
                    s = "0" + s;
                    edit_capacity.setText(s);
                    edit_capacity.setSelection(2);
                }
                // A leading zero may only be followed by a dot: 05 is cut back to 0, while 0.5 is
                // kept because the character at index 1 is the dot.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!".".equals(s.toString().substring(1, 2))) {
                        edit_capacity.setText(s.subSequence(0, 1));
                        edit_capacity.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //方位角输入限制
        edit_fangweijiao.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // tv_dus is visible only while the azimuth field has text.
                if (StringUtil.isEmpty(edit_fangweijiao.getText().toString())) {
                    tv_dus.setVisibility(View.INVISIBLE);
                } else {
                    tv_dus.setVisibility(View.VISIBLE);
                }
                // Azimuth keeps one decimal: 12.34 gives 5-1-2 = 2 > 1 and is cut to
                // subSequence(0, 4) = 12.3. Unlike capacity and power there is no integer-length
                // cap; the 0 to 360 range is only checked on submit.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 1) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2);
                        edit_fangweijiao.setText(s);
                        edit_fangweijiao.setSelection(s.length());
                    }
                }
                if (".".equals(s.toString().trim().substring(0))) {
                    s = "0" + s;
                    edit_fangweijiao.setText(s);
                    edit_fangweijiao.setSelection(2);
                }
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!".".equals(s.toString().substring(1, 2))) {
                        edit_fangweijiao.setText(s.subSequence(0, 1));
                        edit_fangweijiao.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //倾角输入限制
        edit_qingjiao.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Tilt uses the same one-decimal, lone-dot and leading-zero rules as azimuth; its
                // 0 to 90 range is checked on submit.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 1) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2);
                        edit_qingjiao.setText(s);
                        edit_qingjiao.setSelection(s.length());
                    }
                }
                if (".".equals(s.toString().trim().substring(0))) {
                    s = "0" + s;
                    edit_qingjiao.setText(s);
                    edit_qingjiao.setSelection(2);
                }
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!".".equals(s.toString().substring(1, 2))) {
                        edit_qingjiao.setText(s.subSequence(0, 1));
                        edit_qingjiao.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edit_station_power.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Power keeps up to four decimals: 2.123456 has 8-1-1 = 6 > 4 digits after the dot
                // and is cut to subSequence(0, 6) = 2.1234. Without a dot it has capacity's
                // nine-character cap and the same lone-dot and leading-zero handling.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 4) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 5);
                        edit_station_power.setText(s);
                        edit_station_power.setSelection(s.length());
                    }
                } else {
                    if (edit_station_power.getText().length() > 9) {
                        s = s.toString().substring(0, 9);
                        edit_station_power.setText(s);
                        edit_station_power.setSelection(s.length());
                    }
                }
                if (".".equals(s.toString().trim().substring(0))) {
                    s = "0" + s;
                    edit_station_power.setText(s);
                    edit_station_power.setSelection(2);
                }
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!".".equals(s.toString().substring(1, 2))) {
                        edit_station_power.setText(s.subSequence(0, 1));
                        edit_station_power.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //地址
        re_station_local.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseLocation();

            }
        });
        //短信验证
        ln_send_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSendMsg) {
                    // The icon follows the flag: the msg1 drawable while it is false and the msg2
                    // drawable while it is true.
                    img_check_dx.setBackground(getResources().getDrawable(R.drawable.icon_add_sta_msg1));
                    isSendMsg = false;
                } else {
                    img_check_dx.setBackground(getResources().getDrawable(R.drawable.icon_add_sta_msg2));
                    isSendMsg = true;
                }
            }
        });

        //设置业主
        reSetUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When StringUtil.isFastDoubleClick reports true the tap is dropped, so a double
                // tap opens one editor.
                if (!StringUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(AddStationActivity.this, AddModifyUserActivity.class);
                    intent.putExtra("type", "Ye");
                    // The current owner contact is handed over, and the editor's answer comes back
                    // under REQUEST_YEZHU.
                    intent.putExtra("phoneEmail", phoneOrEmail);

                    startActivityForResult(intent, REQUEST_YEZHU);
                }
            }
        });

        reYezhuWen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same layout as the help dialog for re_wenhao below; only the last
                // argument differs, 0 here and 1 there.
                TanAlertDialog.loginDialog4(AddStationActivity.this, R.layout.dialog_newsta_wen, 0);
            }
        });

        //谁的电站问号事件
        re_wenhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TanAlertDialog.loginDialog4(AddStationActivity.this, R.layout.dialog_newsta_wen, 1);
            }
        });

        //并网点电话弹框
        reBingWen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TanAlertDialog.loginDialog(AddStationActivity.this, R.layout.dialog_bing_wen);
            }
        });

        //方位角和倾角提示问题
        re_wenhao2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TanAlertDialog.loginDialog(AddStationActivity.this, R.layout.dialog_gaoji_wen);
            }
        });

        // A confirmed delete clears the owner contact, id and name, so the submit sends empty
        // owner values, and the set-owner row comes back in place of the owner row.
        imgOwnerDel.setOnClickListener(v -> new GlDialog(AddStationActivity.this).builder().setMsg(getString(R.string.add_modify_msg23)).setTitle(false)
                .setPositiveButton(getResources().getString(R.string.coll_msg3), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        phoneOrEmail = "";
                        userOrFangId = "";
                        userOrFangName = "";

                        reSetUser.setVisibility(View.VISIBLE);
                        lnOwnerShow.setVisibility(View.GONE);
                    }
                }).setNegativeButton(getResources().getString(R.string.gin_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show());

        // Opens the same owner editor as reSetUser, prefilled with the current contact, but
        // without the double-tap guard.
        imgOwnerEdit.setOnClickListener(v -> {
            Intent intent = new Intent(AddStationActivity.this, AddModifyUserActivity.class);
            intent.putExtra("type", "Ye");
            intent.putExtra("phoneEmail", phoneOrEmail);
            startActivityForResult(intent, REQUEST_YEZHU);
        });

        //添加访客
        re_add_fang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole visitor list is handed over; a result without a position is appended
                // to it in onActivityResult.
                Intent i = new Intent(AddStationActivity.this, AddModifyUserActivity.class);
                i.putExtra("type", "Fang");
                i.putExtra("fanglist", fangKeList);

                startActivityForResult(i, REQUEST_VITOR);
            }
        });

        //电站类型
        re_sta_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each picker screen gets a type code, 1 here, together with the current text as
                // typeName; the answer comes back as typename under request 4.
                Intent intent = new Intent(AddStationActivity.this, StaInfoResultActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("typeName", tv_sta_type.getText().toString().trim());

                startActivityForResult(intent, 4);
            }
        });

        // Types 2, 3 and 4 follow the same pattern for this picker, the meter switch and the grid
        // connection, returning under 5, REQUEST_METER_SWITCH and REQUEST_GRID_CONN.
        re_send_money.setOnClickListener(v -> {
            Intent intent = new Intent(AddStationActivity.this, StaInfoResultActivity.class);
            intent.putExtra("type", "2");
            intent.putExtra("typeName", tv_send_money.getText().toString().trim());

            startActivityForResult(intent, 5);
        });
        //计量表开关
        meterSwitchLayout.setOnClickListener(v -> {
            Intent intent = new Intent(AddStationActivity.this, StaInfoResultActivity.class);
            intent.putExtra("type", "3");
            intent.putExtra("typeName", meterSwitchTextView.getText().toString().trim());

            startActivityForResult(intent, REQUEST_METER_SWITCH);
        });
        //电网接入类型
        gridConnTypeLayout.setOnClickListener(v -> {
            Intent intent = new Intent(AddStationActivity.this, StaInfoResultActivity.class);
            intent.putExtra("type", "4");
            intent.putExtra("typeName", gridConnTypeTextView.getText().toString().trim());

            startActivityForResult(intent, REQUEST_GRID_CONN);
        });

        //完成点击事件
        tv_title_right.setOnClickListener(v -> {
            // Checks run top to bottom and stop at the first failing field with its toast, so the
            // order below decides which message the user sees first.
            if (StringUtil.isFastDoubleClick()) {
                return;
            }

            String yzName = edit_yz_name.getText().toString().trim();
            // Called on every tap that passes the double-tap guard, before any check, with the
            // photo paths, visitors and owner name.
            UmengUtils.addPlantCompleteOnClick(AddStationActivity.this, "add_plant_complete_click", picPathLists, fangKeList, yzName);//友盟
            String phone = edit_phone.getText().toString().trim();
            String name = edit_station_name.getText().toString().trim();

            String zj = edit_capacity.getText().toString().trim();
            String dsys = edit_station_power.getText().toString().trim();
            String ancode = tvAnCode.getText().toString().trim();
            String lianPhone = edit_phone_ren.getText().toString().trim();
            String anPhone = edit_an_phone.getText().toString().trim();
            String zuNum = edit_zu_num.getText().toString().trim();
            String staType = tv_sta_type.getText().toString();
            String sendMoney = tv_send_money.getText().toString();
            String anEmail = editAnEmail.getText().toString().trim();
            String fangwei = edit_fangweijiao.getText().toString().trim();
            String qingjiao = edit_qingjiao.getText().toString().trim();
            tv_station_local.getText().toString().trim();
            String xxLocal = edit_xxLocal.getText().toString().trim();

            // A filled owner contact must either be accepted by CheckUtils.isNum and have 2 to 11
            // characters, or be accepted by StringUtil.isEmail. A 12-digit number fails on length,
            // and text that is neither a number nor an email fails too.
            if (!TextUtils.isEmpty(phone)) {
                if (CheckUtils.isNum(phone)) {
                    if (phone.length() < 2 || phone.length() > 11) {
                        ToastUtil.showCustomizeToast(getResources().getString(R.string.orgCode_mag9));
                        return;
                    }
                } else if (!StringUtil.isEmail(phone)) {
                    ToastUtil.showCustomizeToast(getResources().getString(R.string.orgCode_mag9));
                    return;
                }
            }

            // Every visitor with a non-empty phone goes through the same number-or-email rule and
            // stops the submit with its own message. Visitors without a phone are skipped.
            if (!(fangKeList.size() <= 0) && !(fangKeList == null)) {
                for (int i = 0; i < fangKeList.size(); i++) {
                    if (StringUtil.isEmpty(fangKeList.get(i).getPhone())) {

                    } else {
                        if (CheckUtils.isNum(fangKeList.get(i).getPhone())) {
                            if (fangKeList.get(i).getPhone().length() < 2 || fangKeList.get(i).getPhone().length() > 11) {
                                ToastUtil.showCustomizeToast(getResources().getString(R.string.orgCode_mag13));
                                return;
                            }
                        } else if (!StringUtil.isEmail(fangKeList.get(i).getPhone())) {
                            ToastUtil.showCustomizeToast(getResources().getString(R.string.orgCode_mag13));
                            return;
                        }
                    }
                }
            }

            // The trimmed name must have 2 to 60 characters. An empty name shows gin_sta_no_data
            // and a one-character name shows add_sta_msg1.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showCustomizeToast(getResources().getString(R.string.gin_sta_no_data));
                return;
            } else if (name.length() < 2 || name.length() > 60) {
                ToastUtil.showCustomizeToast(getResources().getString(R.string.add_sta_msg1));
                return;
            }


            // Capacity must be non-empty, not a lone dot and not below zero. A value of 0 is
            // accepted, since only negative values are refused.
            if (TextUtils.isEmpty(zj)) {
                ToastUtil.showCustomizeToast(getResources().getString(R.string.gin_zj_no_data1));
                return;
            } else if (".".equals(zj)) {
                ToastUtil.showCustomizeToast(getResources().getString(R.string.gin_zj_no_poi1));
                return;
            } else if (Double.valueOf(zj) < 0) {
                ToastUtil.showCustomizeToast(getResources().getString(R.string.gin_zj_dyzero1));
                return;
            }

            // Coordinates are empty only when a map result came back without latmap or lonmap,
            // because the start value and location results are never empty.
            if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                ToastUtil.showToast(R.string.gin_sta_local_no);
                return;
            }

            // The detail address is required. It is prefilled from the first location result or
            // the map result, but the user may clear it.
            if (TextUtils.isEmpty(xxLocal)) {
                ToastUtil.showCustomizeToast(getResources().getString(R.string.gin_local_no_data));
                return;
            }

            // Power is required and may not be a lone dot; unlike capacity it has no sign check.
            if (TextUtils.isEmpty(dsys)) {
                ToastUtil.showCustomizeToast(getResources().getString(R.string.gin_dian_sy));
                return;
            } else if (".".equals(dsys)) {
                ToastUtil.showCustomizeToast(getResources().getString(R.string.gin_dian_poi));
                return;
            }

            // Optional contact and installer phones must each pass CheckUtils.isNum. Their 2-to-11
            // length checks come below, after the digit checks of both fields.
            if (!TextUtils.isEmpty(lianPhone) && !CheckUtils.isNum(lianPhone)) {
                ToastUtil.showCustomizeToast(getResources().getString(R.string.orgCode_mag10));
                return;
            }

            if (!TextUtils.isEmpty(anPhone) && !CheckUtils.isNum(anPhone)) {
                ToastUtil.showCustomizeToast(getResources().getString(R.string.orgCode_mag11));
                return;
            }

            if (!StringUtil.isEmpty(lianPhone)) {
                if (lianPhone.length() < 2 || lianPhone.length() > 11) {
                    ToastUtil.showCustomizeToast(getResources().getString(R.string.orgCode_mag10));
                    return;
                }
            }

            // A filled installer email must pass StringUtil.isEmail and have 2 to 60 characters;
            // both failures show the same tip.
            if (!StringUtil.isEmpty(anEmail)) {
                if (!StringUtil.isEmail(anEmail)) {
                    ToastUtil.showCustomizeToast(getString(R.string.plant_create_installerEmailErrorTip));
                    return;
                } else if (anEmail.length() < 2 || anEmail.length() > 60) {
                    ToastUtil.showCustomizeToast(getString(R.string.plant_create_installerEmailErrorTip));
                    return;
                }
            }

            if (!StringUtil.isEmpty(anPhone)) {
                if (anPhone.length() < 2 || anPhone.length() > 11) {
                    ToastUtil.showCustomizeToast(getResources().getString(R.string.orgCode_mag11));
                    return;
                }
            }
            if (!StringUtil.isEmpty(edit_phone.getText().toString())) {
                if (StringUtil.isEmpty(edit_phone.getText().toString())) {
                    ToastUtil.showCustomizeToast(getResources().getString(R.string.sta_add_new51));
                    return;
                }
            }
            // Azimuth must lie in 0 to 360 and tilt in 0 to 90, both ends included. Empty fields
            // skip the check and are sent as empty text.
            if (!StringUtil.isEmpty(edit_fangweijiao.getText().toString())) {
                String sa = edit_fangweijiao.getText().toString();
                if ((Float.parseFloat(sa) < 0 || (Float.parseFloat(sa) > 360))) {
                    ToastUtil.showCustomizeToast(getResources().getString(R.string.add_msg2));
                    return;
                }
            }
            if (!StringUtil.isEmpty(edit_qingjiao.getText().toString())) {
                String sa = edit_qingjiao.getText().toString();
                if (Float.parseFloat(sa) < 0 || Float.parseFloat(sa) > 90) {
                    ToastUtil.showCustomizeToast(getResources().getString(R.string.add_msg3));
                    return;
                }
            }

            // Normalizes the guide flag so BuildActivity only receives 1 or 0: null, empty or any
            // other value becomes 0.
            if (StringUtil.isEmpty(xsyd)) {
                xsyd = "0";
            } else if (!"1".equals(xsyd)) {
                xsyd = "0";
            }

            // Owner name, contact and id come from the REQUEST_YEZHU result, region ids, currency
            // and zone from the last successful region lookup, coordinates from the location
            // result or map pick, and fanglist from the visitor rows.
            Intent intent = new Intent(AddStationActivity.this, BuildActivity.class);
            intent.putExtra("build_yzname", userOrFangName);
            intent.putExtra("build_yzphone", phoneOrEmail);
            intent.putExtra("build_name", name);
            intent.putExtra("build_capa", "" + zj);
            intent.putExtra("build_local", tv_station_local.getText().toString().trim());
            intent.putExtra("build_contry", "" + CheckNullUtils.checkStringReturnNull(selContryId, this));
            intent.putExtra("build_provice", "" + CheckNullUtils.checkStringReturnNull(selProviceId, this));
            intent.putExtra("build_city", "" + CheckNullUtils.checkStringReturnNull(selCityId, this));
            intent.putExtra("build_local_xx", edit_xxLocal.getText().toString().trim());
            intent.putExtra("build_power", "" + dsys);
            intent.putExtra("build_ancode", "" + ancode.toUpperCase());
            intent.putExtra("build_latitude", "" + latitude);
            intent.putExtra("build_longitude", "" + longitude);
            intent.putStringArrayListExtra("build_pic", picPathLists);
            intent.putExtra("build_fwjiao", "" + fangwei);
            intent.putExtra("build_qingjiao", "" + qingjiao);
            intent.putExtra("build_zoneid", "" + selZoneId);
            intent.putExtra("build_zone", timeZoneName);
            intent.putExtra("build_money", moneyUtil);
            intent.putExtra("build_lianphone", lianPhone);
            intent.putExtra("build_anphone", anPhone);
            intent.putExtra("build_anemail", anEmail);
            intent.putExtra("build_zunum", zuNum);
            intent.putExtra("build_statype", staType);
            intent.putExtra("build_sendmoney", sendMoney);
            intent.putExtra("build_xsyd", xsyd);
            intent.putExtra("state", collstate);
            intent.putExtra("fanglist", fangKeList);
            intent.putExtra("userId", userOrFangId);
            intent.putExtra("build_sn", snNum);
            // Grid connection and meter switch are sent only when the type is not sta_add_new34.
            // That is the same type that hides their section in the request 4 result.
            if (!getString(R.string.sta_add_new34).equals(staType)) {
                intent.putExtra("build_grid_conn", gridConnTypeTextView.getText().toString().trim());
                intent.putExtra("build_meter_switch", meterSwitchTextView.getText().toString().trim());
            }
            // The screen stays open after starting BuildActivity, until the back path or an
            // ActivityAddStaEvent closes it.
            startActivity(intent);
        });
    }

    /**
     * Opens the map picker with the current coordinates and an address hint; its result arrives as
     * request code 2.
     */
    private void chooseLocation() {
        String streetTitle = tv_station_local.getText().toString().trim() + edit_xxLocal.getText().toString().trim();
        // No hint is sent when the detail field is empty or still equals localMsg, the text last
        // filled in automatically; both streetTitle and streetcontent become empty. A detail the
        // user has edited is sent as region text followed by detail.
        if (StringUtil.isEmpty(edit_xxLocal.getText().toString()) || edit_xxLocal.getText().toString().equals(localMsg)) {
            streetcontent = "";
            streetTitle = "";
        }
        // The double-tap guard comes after the hint is worked out but before anything is launched.
        if (!StringUtil.isFastDoubleClick()) {
            Intent intent = new Intent(AddStationActivity.this, AddStaMapActivity.class);
            intent.putExtra("sncode", snNum);
            // Empty coordinates are reset to 0 in the fields themselves, so the picker never
            // receives an empty value.
            if (TextUtils.isEmpty(latitude)) {
                latitude = "0";
            }
            if (TextUtils.isEmpty(longitude)) {
                longitude = "0";
            }
            intent.putExtra("molat", latitude);
            intent.putExtra("molon", longitude);
            intent.putExtra("streettitle", streetTitle);
            intent.putExtra("streetcontent", streetcontent);
            startActivityForResult(intent, 2);
        }
    }

    //初始化访客添加项
    private void initItem() {
        // Rebuilds the visitor section from fangKeList. All rows are removed and one inflated row
        // per visitor is added in list order, so every change to the list must be followed by a
        // call here to keep the screen in step.
        int childCount = fangKeList.size();

        ln_add.removeAllViews();
        // Twenty visitors is the cap: the add row is hidden at exactly 20 and shown again below
        // it.
        if (childCount == 20) {
            re_add_fang.setVisibility(View.GONE);
        } else {
            re_add_fang.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < childCount; i++) {
            final int j = i;

            View view = View.inflate(AddStationActivity.this, R.layout.layout_add_new_fang, null);
            LinearLayout ln_fk = (LinearLayout) view.findViewById(R.id.ln_fangke);
            TextView tv_fangke = (TextView) view.findViewById(R.id.tv_fangke);
            ImageView imgDelete = (ImageView) view.findViewById(R.id.imgFangDel);
            ImageView imgEdit = (ImageView) view.findViewById(R.id.imgFangEdit);
            TextView tvFangName = (TextView) view.findViewById(R.id.tvFangName);
            TextView tvFangPhone = (TextView) view.findViewById(R.id.tvFangPhone);
            // Rows are numbered from 1, so the visitor at index 0 is labelled 1.
            tv_fangke.setText(getResources().getString(R.string.sta_add_new29) + ((i + 1)));
            // A visitor without a name shows only the phone. Otherwise the name goes through
            // AddSymUtils.addbracketTens and the phone through CheckNullUtils.checkString.
            if (StringUtil.isEmpty(fangKeList.get(i).getName())) {
                tvFangPhone.setText(fangKeList.get(i).getPhone());
            } else {
                tvFangName.setText(AddSymUtils.addbracketTens(this, fangKeList.get(i).getName()));
                tvFangPhone.setText(CheckNullUtils.checkString(fangKeList.get(i).getPhone(), this));
            }

            final FangKePerson fangPerson = new FangKePerson();
            imgEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AddStationActivity.this, AddModifyUserActivity.class);

                    intent.putExtra("type", "Fang");
                    // The row index goes to the editor as position, so the result puts the edited
                    // visitor back at that index instead of appending it.
                    intent.putExtra("position", j);
                    intent.putExtra("phoneEmail", fangKeList.get(j).getPhone());
                    intent.putExtra("fanglist", fangKeList);

                    startActivityForResult(intent, REQUEST_VITOR);
                }
            });

            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index comes from the tag set below, which equals the row's list index
                    // for the current rebuild. Every removal calls initItem, so the tags are
                    // renumbered before the next tap.
                    final int index = (int) v.getTag();
                    String del_sure = String.format(getResources().getString(R.string.sta_add_new43), "" + (index + 1));

                    // A visitor with neither name nor phone is removed at once without asking; any
                    // other visitor needs confirmation in the dialog.
                    if (StringUtil.isEmpty(fangKeList.get(index).getName()) && StringUtil.isEmpty(fangKeList.get(index).getPhone())) {
                        fangKeList.remove(index);
                        initItem();
                    } else {
                        new GlDialog(AddStationActivity.this).builder().setMsg(del_sure).setTitle(false)
                                .setPositiveButton(getResources().getString(R.string.coll_msg3), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        fangKeList.remove(index);
                                        ToastUtil.showCustomizeToast(getString(R.string.del_succ));
                                        initItem();
                                        if (fangKeList.size() == 0) {
                                            tv_add_fangke.setText(R.string.sta_add_new6);
                                        }
                                    }
                                }).setNegativeButton(getResources().getString(R.string.gin_cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                    }
                    // Runs right after the dialog is shown and before any answer, so here it only
                    // matters for the removal without a dialog; the confirm path repeats the check
                    // after its own removal.
                    if (fangKeList.size() == 0) {
                        tv_add_fangke.setText(R.string.sta_add_new6);
                    }
                }
            });
            imgDelete.setTag(j);
            tv_fangke.setTag(j);
            tvFangName.setTag(j);
            tvFangPhone.setTag(j);
            view.setTag(j);
            // Rows are added in ascending order to an emptied container, so index j always
            // appends.
            ln_add.addView(view, j);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK results are handled. typename is read before the switch for every
        // request, so each OK result must carry an Intent with extras, even when it has no
        // typename.
        if (resultCode == RESULT_OK) {
            Bundle bundle;
            String typeName = data.getExtras().getString("typename");

            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:// 图片选择结果回调
                    // The whole selection is replaced, not merged. The gallery was opened with the
                    // previous selectList preselected, so photos the user deselected drop out
                    // here.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的

                    if (picPathLists.size() > 0) {
                        picPathLists.clear();
                    }
                    for (LocalMedia media : selectList) {
                        // Only media flagged as compressed add a path; other items still appear in
                        // the grid.
                        if (media.isCompressed()) {
                            String compressPath = media.getCompressPath();
                            File file = new File(compressPath);
                            // Each path takes its photo's place at once. Files over 200 bytes also
                            // go through PicYasuo, whose Luban launch() runs in the background and
                            // then swaps in the smaller copy, if the photo is still in the list.
                            picPathLists.add(compressPath);
                            if (file.length() > 200) {
                                PicYasuo(compressPath);
                            }
                        }
                    }
                    // The adapter is given the new list object, because selectList was reassigned
                    // rather than changed in place.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;

                case 1:
                    // Stores a name and id from the packname and packid extras; packphone is read
                    // and dropped.
                    bundle = data.getExtras();
                    packName = bundle.getString("packname");
                    packId = bundle.getString("packid");
                    bundle.getString("packphone");
                    break;

                case 2://地图选点
                    bundle = data.getExtras();
                    // Map coordinates replace the current ones, including any set by the first
                    // location result; later location results leave them alone once isOnce is
                    // false.
                    latitude = bundle.getString("latmap");
                    longitude = bundle.getString("lonmap");
                    String addressSite = data.getExtras().getString("ssq");
                    // An empty region or detail text from the map leaves that field as it was.
                    if (!TextUtils.isEmpty(addressSite)) {
                        tv_station_local.setText(addressSite);
                    }
                    String xLocal = data.getExtras().getString("xlocal");
                    if (!TextUtils.isEmpty(xLocal)) {
                        edit_xxLocal.setText(xLocal);
                        edit_xxLocal.setSelection(xLocal.length());
                        edit_xxLocal.requestFocus();
                    }
                    // localMsg takes the map's detail text even when it is empty, so
                    // chooseLocation treats that text as auto-filled next time.
                    this.localMsg = xLocal;
                    Adcode = data.getExtras().getString("adcode");
                    // A non-empty adcode repeats the region lookup so ids, currency and zone match
                    // the picked place; without one the previous ids stay.
                    if (!TextUtils.isEmpty(Adcode)) {

                        HttpRequests.SingletonHolder.getHttpRequests().requestSystemCityM(new BaseSubscriber<ApiRequests<CityInfo>>(this, false) {
                            @Override
                            public void onSuccess(ApiRequests<CityInfo> objectApiRequests) {
                                List<CityInfo> list = objectApiRequests.getData();
                                // Same last-entry-wins overwrite as the first-fix lookup:
                                // [A:[P1:[C1,C2]]] leaves A, P1 and C2. Like that lookup, this
                                // one also refreshes selZoneId and timeZoneName.
                                for (int i = 0; i < list.size(); i++) {
                                    List<CityInfo.RecordBean> list1 = objectApiRequests.getData().get(i).getChild();
                                    selContryId = list.get(i).getId();
                                    moneyUtil = list.get(i).getCurrency();
                                    selZoneId = list.get(i).getTimeZoneId();
                                    // zoneList is scanned for the first entry with the same id.
                                    // With no match, timeZoneName keeps its earlier value.
                                    for (int h = 0; h < zoneList.size(); h++) {
                                        if (TextUtils.equals(selZoneId, zoneList.get(h).getId())) {
                                            timeZoneName = zoneList.get(h).getTimeZoneName();
                                            break;
                                        }
                                    }
                                    for (int j = 0; j < list1.size(); j++) {
                                        List<CityInfo.RecordBean.Bean> list2 = list1.get(j).getChild();
                                        selProviceId = list1.get(j).getId();

                                        for (int k = 0; k < list2.size(); k++) {
                                            city = list2.get(k).getName();
                                            selCityId = list2.get(k).getId();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void errorDispose(ApiException e) {
                                // A failed lookup only shows the error; ids from any earlier
                                // lookup remain in place.
                                ToastUtil.showToast(e.getErrorMsg());
                            }
                        }, Adcode, "0");
                    }
                    break;

                case 3:
                    bundle = data.getExtras();
                    // The selected users are joined with commas into packName and packId, so users
                    // a and b give the name text a,b.
                    zilist = (List<UserNameList>) data.getSerializableExtra("zilist");
                    bundle.getString("packname");
                    bundle.getString("packid");
                    bundle.getString("packphone");

                    this.packName = NamelistToString(zilist, ',');
                    this.packId = IdlistToString(zilist, ',');
                    break;

                case 4:
                    tv_sta_type.setText(typeName);
                    // The sta_add_new34 type hides the grid connection and meter switch section,
                    // and any other type shows it. The submit handler uses the same comparison
                    // when it decides whether to send those values.
                    if (getString(R.string.sta_add_new34).equals(typeName)) {
                        gridConnMeterSwitchLayout.setVisibility(View.GONE);
                    } else {
                        gridConnMeterSwitchLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case 5:
                    tv_send_money.setText(typeName);
                    break;
                case REQUEST_METER_SWITCH:
                    // The meter switch answer is mapped: typename equal to sta_add_new59 shows
                    // sta_add_new57, and any other value shows sta_add_new58.
                    String meterSwitchText = getString(R.string.sta_add_new59).equals(typeName) ? getString(R.string.sta_add_new57) : getString(R.string.sta_add_new58);
                    meterSwitchTextView.setText(meterSwitchText);
                    break;
                case REQUEST_GRID_CONN:
                    gridConnTypeTextView.setText(typeName);
                    break;
                case REQUEST_ORGCODE:
                    String tempOrgCode = data.getExtras().getString("orgCode");
                    // An empty org code result keeps the code already shown.
                    if (!StringUtil.isEmpty(tempOrgCode)) {
                        tvAnCode.setText(tempOrgCode);
                    }

                    break;
                case REQUEST_YEZHU:
                    phoneOrEmail = data.getExtras().getString("phoneOrEmail");
                    userOrFangId = data.getExtras().getString("ownerid");
                    userOrFangName = data.getExtras().getString("userFangName");

                    // The owner row is shown only when both contact and id came back. Otherwise
                    // the set-owner row returns, although the returned values still stay in the
                    // fields and are sent on submit.
                    if (!StringUtil.isEmpty(phoneOrEmail) && !StringUtil.isEmpty(userOrFangId)) {

                        reSetUser.setVisibility(View.GONE);
                        lnOwnerShow.setVisibility(View.VISIBLE);

                        // An owner without a name shows a blank name line above the contact.
                        if (StringUtil.isEmpty(userOrFangName)) {
                            tvOwnerName.setText("");
                            tvOwnerPhone.setText(phoneOrEmail);

                        } else {
                            tvOwnerName.setText(AddSymUtils.addbracketTens(this, userOrFangName));
                            tvOwnerPhone.setText(phoneOrEmail);

                        }
                    } else {
                        reSetUser.setVisibility(View.VISIBLE);
                        lnOwnerShow.setVisibility(View.GONE);

                    }

                    break;

                case REQUEST_VITOR:
                    String visitorPhone = data.getExtras().getString("phoneOrEmail");
                    String visitorid = data.getExtras().getString("visitorid");
                    String visitorName = data.getExtras().getString("userFangName");

                    // position is -1 for a new visitor and the row index when an existing row was
                    // edited.
                    Integer position = data.getIntExtra("position", -1);
                    // A result without visitorid changes nothing.
                    if (!StringUtil.isEmpty(visitorid)) {
                        if (position > -1) {

                            FangKePerson tempBean = new FangKePerson();
                            tempBean.setId(visitorid);
                            tempBean.setName(visitorName);
                            tempBean.setPhone(visitorPhone);

                            fangKeList.set(position, tempBean);

                        } else {

                            FangKePerson tempBean = new FangKePerson();
                            tempBean.setId(visitorid);
                            tempBean.setName(visitorName);
                            tempBean.setPhone(visitorPhone);

                            fangKeList.add(tempBean);

                        }

                        // The rows are redrawn, and the add-row label switches to sta_add_new45
                        // once at least one visitor exists.
                        initItem();
                        if (fangKeList.size() > 0) {
                            tv_add_fangke.setText(R.string.sta_add_new45);
                        }
                    }

                    break;


                default:
                    break;
            }
        }

    }

    /**
     * Joins user names with the separator and drops the trailing one: names a and b build a,b, and
     * substring removes the final comma. An empty list leaves the builder empty, and substring(0,
     * -1) then throws StringIndexOutOfBoundsException.
     */
    private String NamelistToString(List<UserNameList> list, char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).getUserName()).append(separator);
        }
        return sb.toString().substring(0, sb.toString().length() - 1);
    }

    /**
     * Same join as NamelistToString, over the ids.
     */
    private String IdlistToString(List<UserNameList> list, char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).getId()).append(separator);
        }
        return sb.toString().substring(0, sb.toString().length() - 1);
    }

    /**
     * Runs a second compression over a file the gallery already compressed, and on success swaps
     * the new file's path into picPathLists at the old path's position.
     */
    private void PicYasuo(String compressPath) {
        // ignoreBy(500) leaves files below Luban's size threshold as they are; output is written
        // under getPath().
        Luban.with(this)
                .load(new File(compressPath))                     //传人要压缩的图片
                .ignoreBy(500)                                  //忽略不压缩图片的大小
                .setTargetDir(getPath())                        //设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIF files are skipped, with the extension compared in
                        // lower case.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The lookup is by the original path. If the photo was deleted, or a new
                        // gallery result rebuilt the list in the meantime, indexOf gives -1 and
                        // the new file is not used.
                        int index = picPathLists.indexOf(compressPath);
                        if (index >= 0) {
                            picPathLists.set(index, file.getPath());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If compression fails, the first-pass compressed file is kept.
                    }
                }).launch();
    }

    private String getPath() {
        // The folder under external storage is created when it is missing; the same path is
        // returned whether mkdirs created it or not.
        String path = Environment.getExternalStorageDirectory() + "/Luban/images/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }


    /**
     * 图片删除的点击事件监听
     */
    private GridImageAdapters.OnDelClickListener onDelClickListener = new GridImageAdapters.OnDelClickListener() {
        // Removes the path found at the deleted grid item's index, so this relies on picPathLists
        // holding one path per grid item in the same order.
        @Override
        public void onDelClick(int position) {

            //      选择的照片
            picPathLists.remove(picPathLists.get(position));

        }
    };
    //添加按钮
    private GridImageAdapters.onAddPicClickListener onAddPicClickListener = new GridImageAdapters.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Image mode with multiple choice from 1 to maxSelectNum, a camera tile, no cropping
            // and compression on. The current selection is preselected, and onActivityResult
            // collects the compressed paths under CHOOSE_REQUEST.
            PictureSelector.create(AddStationActivity.this).openGallery(chooseMode)
                    .theme(themeId)
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .compress(true)
                    .synOrAsy(true)
                    .glideOverride(160, 160)
                    .selectionMedia(selectList)
                    .cropCompressQuality(60)
                    .minimumCompressSize(100)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    /**
     * 读取文件内容
     *
     * @param context  上下文
     * @param fileName 文件名
     * @return null if failed, else file contents.
     */
    public static byte[] getAssertsFile(Context context, String fileName) {
        // Reads a whole asset into a byte array, with the buffer sized from available() and filled
        // by one read call. An IOException at any step makes the result null, and closing the
        // buffered stream also closes the asset stream underneath.
        AssetManager am = context.getAssets();
        InputStream is = null;

        try {
            is = am.open(fileName);
            if (is == null) {
                return null;
            }

            byte[] bytes;
            BufferedInputStream bis = null;
            try {
                bis = new BufferedInputStream(is);
                bytes = new byte[bis.available()];
                bis.read(bytes);
            } catch (IOException e) {
                return null;
            } finally {
                try {
                    if (bis != null) {
                        bis.close();
                    }
                } catch (Exception e) {
                }
            }

            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    //获取地理位置 经纬度
    private void getCurrentLocationLatLng() {
        // Builds a high-accuracy, one-shot client that also asks for address fields; results reach
        // mLocationListener. The same client is restarted in onStart, stopped in onPause and
        // destroyed in onDestroy.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果：
        //该方法默认为false。true 去获取单次定位
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        //是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /*
     * 声明AMapLocationListener 接口对象
     * **/
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        //声明定位回调监听器
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null result is ignored, and a result with a non-zero error code is only logged.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容
                    //定位类型
                    int type = amapLocation.getLocationType();
                    double latitude = amapLocation.getLatitude();
                    double longitude = amapLocation.getLongitude();
                    shi = amapLocation.getCity();

                    // Only the first good result writes coordinates and street, so a map pick made
                    // afterwards is not overwritten by later results.
                    if (isOnce) {
                        AddStationActivity.this.latitude = String.valueOf(amapLocation.getLatitude());
                        AddStationActivity.this.longitude = String.valueOf(amapLocation.getLongitude());
                        streetcontent = amapLocation.getStreet();
                        isOnce = false;
                    }
                    // The region lookup runs once, with this result's adcode. isFirst is cleared
                    // as soon as the request is sent, so a failed lookup is not retried on later
                    // results.
                    if (isFirst) {
                        HttpRequests.SingletonHolder.getHttpRequests().requestSystemCityM(new BaseSubscriber<ApiRequests<CityInfo>>(AddStationActivity.this, false) {
                            @Override
                            public void onSuccess(ApiRequests<CityInfo> objectApiRequests) {
                                List<CityInfo> list = objectApiRequests.getData();
                                String contry2 = null;
                                String pro2 = null;
                                String city3 = null;
                                // Each level overwrites the selected ids and names, so the last
                                // entries win: for [A:[P1:[C1,C2]]] the ids end as A, P1 and C2,
                                // and the region label joins their names. Every country, province
                                // and city is also wrapped and appended, giving addcontryList [A],
                                // addProvicesList [[P1]] and addCitysList [[[C1]],[[C2]]].
                                for (int i = 0; i < list.size(); i++) {
                                    List<CityInfo.RecordBean> list1 = objectApiRequests.getData().get(i).getChild();
                                    contry2 = list.get(i).getName();
                                    selContryId = list.get(i).getId();
                                    moneyUtil = list.get(i).getCurrency();
                                    ChoiceAddress di = new ChoiceAddress();
                                    di.setId(list.get(i).getId());
                                    di.setName(list.get(i).getName());
                                    di.setTimeZoneId(list.get(i).getTimeZoneId());
                                    addcontryList.add(di);

                                    selZoneId = list.get(i).getTimeZoneId();
                                    for (int h = 0; h < zoneList.size(); h++) {
                                        // zoneList is searched for the first zone with the
                                        // country's zone id to get its display name.
                                        if (selZoneId.equals(zoneList.get(h).getId())) {
                                            timeZoneName = zoneList.get(h).getTimeZoneName();
                                            break;
                                        }
                                    }
                                    for (int j = 0; j < list1.size(); j++) {
                                        pro2 = list1.get(j).getName();
                                        List<CityInfo.RecordBean.Bean> list2 = list1.get(j).getChild();
                                        selProviceId = list1.get(j).getId();
                                        ChoiceAddress.ProviceBean pro = new ChoiceAddress.ProviceBean();
                                        pro.setId(list1.get(j).getId());
                                        pro.setName(list1.get(j).getName());
                                        pro.setTimeZoneId(list1.get(j).getTimeZoneId());
                                        pro.setCurrency(list1.get(j).getCurrency());
                                        ArrayList<ChoiceAddress.ProviceBean> list3 = new ArrayList<>();
                                        list3.add(pro);
                                        addProvicesList.add(list3);

                                        for (int k = 0; k < list2.size(); k++) {
                                            city3 = list2.get(k).getName();
                                            selCityId = list2.get(k).getId();
                                            ChoiceAddress.ProviceBean.CityBean city = new ChoiceAddress.ProviceBean.CityBean();
                                            city.setId(list2.get(k).getId());
                                            city.setName(list2.get(k).getName());
                                            city.setCurrency(list2.get(k).getCurrency());
                                            city.setTimeZoneId(list2.get(k).getTimeZoneId());

                                            ArrayList<ChoiceAddress.ProviceBean.CityBean> list4 = new ArrayList<>();
                                            list4.add(city);
                                            ArrayList<ArrayList<ChoiceAddress.ProviceBean.CityBean>> city2 = new ArrayList<>();
                                            city2.add(list4);
                                            addCitysList.add(city2);
                                        }
                                    }
                                }
                                // A name that stays null, for example when the response has no
                                // entries, is shown as empty text.
                                tv_station_local.setText((contry2 == null ? "" : contry2) + (pro2 == null ? "" : pro2) + (city3 == null ? "" : city3));
                                // The detail field gets the address minus the region text. For the
                                // six listed province names only the province is removed; for any
                                // other, province and city joined are removed. So with province P,
                                // city C and address PCRoad 1 the field gets Road 1. With no
                                // address the POI name is used.
                                if(!StringUtil.isEmpty(amapLocation.getAddress())) {
                                    if ("天津市".equals(amapLocation.getProvince())) {
                                        String province = amapLocation.getProvince();
                                        String address = amapLocation.getAddress();
                                        String final_address = address.replace(province, "");
                                        xlocal22 = (final_address);
                                    } else if ("北京市".equals(amapLocation.getProvince())) {
                                        String province = amapLocation.getProvince();
                                        String address = amapLocation.getAddress();
                                        String final_address = address.replace(province, "");
                                        xlocal22 = (final_address);
                                    } else if ("上海市".equals(amapLocation.getProvince())) {
                                        ssqu2 = amapLocation.getCountry() + amapLocation.getProvince();
                                        String province = amapLocation.getProvince();
                                        String address = amapLocation.getAddress();
                                        String final_address = address.replace(province, "");
                                        xlocal22 = (final_address);
                                    } else if ("重庆市".equals(amapLocation.getProvince())) {
                                        String province = amapLocation.getProvince();
                                        String address = amapLocation.getAddress();
                                        String final_address = address.replace(province, "");
                                        xlocal22 = (final_address);
                                    } else if ("香港特别行政區".equals(amapLocation.getProvince())) {
                                        String province = amapLocation.getProvince();
                                        String address = amapLocation.getAddress();
                                        String final_address = address.replace(province, "");
                                        xlocal22 = (final_address);
                                    } else if ("澳门特别行政區".equals(amapLocation.getProvince())) {
                                        String province = amapLocation.getProvince();
                                        String address = amapLocation.getAddress();
                                        String final_address = address.replace(province, "");
                                        xlocal22 = (final_address);
                                    } else {
                                        String province = amapLocation.getProvince() + amapLocation.getCity();
                                        String address = amapLocation.getAddress();
                                        String final_address = address.replace(province, "");
                                        xlocal22 = (final_address);
                                    }

                                    edit_xxLocal.setText(xlocal22);
                                }else {
                                    edit_xxLocal.setText(amapLocation.getPoiName());
                                }
                                // localMsg remembers the auto-filled text so chooseLocation can
                                // tell whether the user has changed it.
                                localMsg = edit_xxLocal.getText().toString();
                                // The full asset lists are appended after the located entries, so
                                // the add lists start with the located place and continue with the
                                // whole country tree.
                                addcontryList.addAll(contryList);
                                addProvicesList.addAll(provicesList);
                                addCitysList.addAll(citysList);
                            }

                            @Override
                            public void errorDispose(ApiException e) {
                                ToastUtil.showToast(e.getErrorMsg());
                            }
                        }, amapLocation.getAdCode(), "0");
                        isFirst = false;
                    }
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Destroys the location client and undoes the EventBus registration made in initView.
        super.onDestroy();
        //销毁定位
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart() {
        // Restarts location each time the screen starts again. With isOnce and isFirst already
        // false, these later results only refresh shi.
        super.onStart();
        //启动定位
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    @Override
    protected void onPause() {
        // Location stops whenever the screen is paused.
        super.onPause();
        //停止定位
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityAddStaEvent activityAddStaEvent) {
        //关闭当前的页面
        finish();
    }

    private void xsydDialog() {
        // A one-element array lets the click listener below reach the dialog from inside the
        // anonymous class.
        final Dialog[] mPopTool = new Dialog[1];
        mPopTool[0] = new Dialog(AddStationActivity.this, R.style.Fragment_dialog_style);
        // Touches outside are ignored, so the OK button is the only way to close the guide.
        mPopTool[0].setCanceledOnTouchOutside(false);
        mPopTool[0].show();
        Window window = mPopTool[0].getWindow();
        window.setContentView(R.layout.dialog_xsyd_show2);
        TextView dialogMsg = (TextView) window.findViewById(R.id.tv_content);
        String title = getResources().getString(R.string.xsyd_msg7);
        SpannableStringBuilder builder = new SpannableStringBuilder(title);
        // ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(getResources().getColor(R.color.search_cancel));
        // Colors characters 2 through 25 of xsyd_msg7. The string must be at least 26 characters
        // long, or setSpan throws.
        builder.setSpan(blackSpan, 2, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialogMsg.setText(builder);

        View.OnClickListener lis = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_ok:
                        mPopTool[0].dismiss();
                        break;
                }
            }
        };
        window.findViewById(R.id.btn_ok).setOnClickListener(lis);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back follows the same path as btn_back: in guided mode a confirm dialog
        // decides, otherwise the screen finishes. Returning true stops the default back handling
        // in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //监听系统back页面

            if (!StringUtil.isEmpty(xsyd) && "1".equals(xsyd)) {
                new GlDialog(this).builder().setMsg(getResources().getString(R.string.xsyd_msg12)).setPositiveButton(getResources().getString(R.string.sure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setNegativeButton(getResources().getString(R.string.gin_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setCancelBackColor().show();
            } else {
                finish();
            }
            return true;
        }

        // Other keys go to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
