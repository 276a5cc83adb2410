/*
 * initView reads the station id and locks the installer-code row when the user already has an
 * organisation code; initData then loads the station and showStation fills every row. Coded values
 * (type, contribution, grid connection, meter) travel as index strings: show turns a code into its
 * label through the arrays below and code turns the shown label back. Each row picker starts with
 * its own request code and onActivityResult writes its answer into that row, except code 9, which
 * reloads the whole form. The map pick sets latitude and longitude and, through an asynchronous
 * city lookup, country, region and city, which save sends with the rest.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.CityInfo;
import com.belsatra.mvp.model.StaProUpdataEvent;
import com.belsatra.mvp.model.StaUpdataEvent;
import com.belsatra.mvp.model.StationDetailMix;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TanAlertDialog;
import com.belsatra.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Edits a station's details (name, location, address, capacity, price, angles, module count,
 * contacts, installer code, type, grid connection and meter) and its owner and visitors. Started
 * with the station id in "sta_id"; the rows work as on AddStationActivity, the owner and visitors
 * are changed on the server by AddModifyUserActivity (the screen reloads on return), the rest is
 * saved with station/update and announced to the profile tab and the Home list.
 */
public class StationChangeInfoActivity extends BaseActivity {

    /**
     * None of these views is assigned in this class; they must already be set when initView runs,
     * since it and every listener use them directly.
     */
    Button btn_back;
    TextView tv_title;
    TextView tv_title_right;
    View view_title;
    RelativeLayout re_station_local;
    TextView tv_station_local;
    RecyclerView recycler;
    EditText edit_station_name;
    EditText edit_xxLocal;
    EditText edit_station_power;
    EditText edit_capacity;
    EditText edit_fangweijiao;
    EditText edit_qingjiao;
    LinearLayout ln_yezhu_info;
    EditText edit_yz_name;
    EditText edit_phone;
    LinearLayout ln_send_msg;
    ImageView img_check_dx;
    RelativeLayout reYezhuWen;
    RelativeLayout re_wenhao;
    LinearLayout ln_fangke1;
    RelativeLayout re_add_fang;
    LinearLayout ln_add;
    TextView tv_add_fangke;
    RelativeLayout reSetUser;
    EditText edit_phone_ren;
    EditText edit_an_phone;
    EditText edit_zu_num;
    RelativeLayout re_send_money;
    TextView tv_send_money;
    TextView tv_sta_type;
    RelativeLayout re_sta_type;
    LinearLayout lnAnCodeShow;
    TextView tvAnCode;
    ImageView imgCodeRight;
    Button btn_change_sta;
    RelativeLayout re_wenhao2;
    LinearLayout lnOwnerShow;
    RelativeLayout reBingWen;
    View viewBing;
    View gridConnMeterSwitchLayout;
    View gridConnTypeLayout;
    View meterSwitchLayout;
    TextView gridConnTypeTextView;
    TextView meterSwitchTextView;
    RelativeLayout reMore;
    LinearLayout re_phone_ren;
    ImageView imgOwnerDel;
    ImageView imgOwnerEdit;
    TextView tvOwnerPhone;
    TextView ownerNameView;
    TextView tvOwnerName;
    EditText editAnEmail;
    View re_wenhao3;
    View lnSolisShow;

    /**
     * Set once in initView from "sta_id"; every request and the AddModifyUserActivity start send
     * it.
     */
    String staId;
    /**
     * Empty or "-1" means the station has no owner; the delete action sets it to "-1" itself.
     */
    String userOrFangId;//业主的id
    /**
     * The owner's mobile, or the email when there is no mobile; passed as "phoneEmail" only when
     * editing the owner.
     */
    String phoneOrEmail;//业主的手机或邮箱
    /**
     * latitude and longitude come from the server and later the map; country, region and city are
     * set only by the lookup after a map pick, so until then they stay null and save sends them
     * null.
     */
    String latitude, longitude, country, region, city;//地图选点
    // the labels StaInfoResultActivity offers, in the order of the codes BuildActivity sends
    private static final int[] TYPES = {R.string.sta_add_new30, R.string.sta_add_new31, R.string.sta_add_new32, R.string.sta_add_new33, R.string.sta_add_new34};
    /**
     * The array index is the code: code "2" shows the third label and that label saves as "2".
     * Index 4 here reuses sta_add_new34, the same label as TYPES index 4; each lookup searches
     * only its own array, so the two never clash.
     */
    private static final int[] CONTRIBUTIONS = {R.string.sta_add_new35, R.string.sta_add_new36, R.string.sta_add_new37, R.string.sta_add_new38, R.string.sta_add_new34};
    /**
     * Grid connection codes "0" to "2".
     */
    private static final int[] GRID_CONN = {R.string.sta_add_new53, R.string.sta_add_new54, R.string.sta_add_new55};
    /**
     * Meter codes: "0" shows sta_add_new58, "1" shows sta_add_new57.
     */
    private static final int[] METER = {R.string.sta_add_new58, R.string.sta_add_new57};

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_station_change_info;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        LayoutUtil.fullScreen(this);
        // The view_title spacer takes the status bar's height so the title sits below it.
        view_title.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this)));
        tv_title.setText(R.string.p5_change_title);
        tv_title_right.setVisibility(View.INVISIBLE);
        // Read before initData runs, which needs it for the detail request.
        staId = getIntent().getStringExtra("sta_id");
        // as on AddStationActivity: a user's own installer code is locked
        if (!StringUtil.isEmpty(MyApp.getOrgCode()) && !"null".equals(MyApp.getOrgCode())) {
            // A stored code that is the text "null" counts as no code, so the row stays pickable.
            lnAnCodeShow.setEnabled(false);
            imgCodeRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // Also called after AddModifyUserActivity returns OK; showStation then overwrites every
        // row, so unsaved edits on the form are replaced by the server's values.
        HttpRequests.SingletonHolder.getHttpRequests().requestStationDetailMix(new BaseSubscriber<ApiRequest<StationDetailMix>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<StationDetailMix> request) {
                // Only the success code with non-null data fills the form; anything else shows the
                // server's message and leaves the rows as they were.
                if (Constants.Http.HTTP_SUCCESS.equals(request.getCode()) && request.getData() != null) {
                    showStation(request.getData());
                } else {
                    ToastUtil.showCustomizeToast(request.getMsg());
                }
            }
        }, MyApp.getToken(), staId);
    }

    /**
     * Fills the form with the station as the server holds it. Absent values leave their field
     * empty.
     */
    private void showStation(StationDetailMix station) {
        edit_station_name.setText(station.getStationName());
        // The three parts are joined with no separator and absent parts add nothing: country "A",
        // empty region and city "C" give "AC".
        tv_station_local.setText(text(station.getCountryStr()) + text(station.getRegionStr()) + text(station.getCityStr()));
        edit_xxLocal.setText(station.getAddr());
        // A null capacity leaves the field empty instead of showing "null".
        edit_capacity.setText(station.getCapacity() == null ? "" : String.valueOf(station.getCapacity()));
        edit_station_power.setText(String.valueOf(station.getPrice()));
        edit_fangweijiao.setText(station.getAzimuthStr());
        edit_qingjiao.setText(station.getDipStr());
        edit_zu_num.setText(station.getModule());
        edit_phone_ren.setText(station.getMobile());
        edit_an_phone.setText(station.getInstallerMobile());
        editAnEmail.setText(station.getInstallerEmail());
        tvAnCode.setText(station.getOrgCode());
        latitude = station.getLatitude();
        longitude = station.getLongitude();
        show(tv_sta_type, station.getType(), TYPES);
        show(tv_send_money, station.getContribution(), CONTRIBUTIONS);
        show(gridConnTypeTextView, station.getSynchronizationType(), GRID_CONN);
        show(meterSwitchTextView, station.getGridSwitch(), METER);
        // Type "4" (the sta_add_new34 label) hides the grid connection and meter rows; save leaves
        // them out of the request while they are hidden.
        gridConnMeterSwitchLayout.setVisibility("4".equals(station.getType()) ? View.GONE : View.VISIBLE);
        userOrFangId = station.getUserId();
        // The owner is shown by mobile when there is one, otherwise by email.
        phoneOrEmail = StringUtil.isEmpty(station.getUserMobile()) ? station.getUserEmail() : station.getUserMobile();
        // No owner: show the row that sets one and hide the owner card.
        if (StringUtil.isEmpty(userOrFangId) || "-1".equals(userOrFangId)) {
            reSetUser.setVisibility(View.VISIBLE);
            lnOwnerShow.setVisibility(View.GONE);
        } else {
            tvOwnerName.setText(station.getUserName());
            tvOwnerPhone.setText(phoneOrEmail);
            reSetUser.setVisibility(View.GONE);
            lnOwnerShow.setVisibility(View.VISIBLE);
        }
    }

    private static String text(String value) {
        // Turns null or empty parts into "" so the location line never shows "null".
        return StringUtil.isEmpty(value) ? "" : value;
    }

    /** The number a field holds, -1 when its text is not a number. */
    private static float number(String value) {
        try {
            // "12.5" gives 12.5; text such as "abc" gives -1, which the range checks in save
            // reject as below 0.
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void show(TextView view, String code, int[] labels) {
        // The code must be empty or a decimal integer. With TYPES, "1" shows sta_add_new31; an
        // empty code or one out of range, such as "7", leaves the row blank.
        int i = StringUtil.isEmpty(code) ? -1 : Integer.parseInt(code);
        view.setText(i >= 0 && i < labels.length ? getString(labels[i]) : "");
    }

    /** The code of the label a row shows, null when it shows none. */
    private String code(TextView view, int[] labels) {
        // Compares the row's text with each label in order; a blank or unknown text matches none
        // and gives null, which save sends as the value.
        for (int i = 0; i < labels.length; i++) if (getString(labels[i]).equals(view.getText().toString())) return String.valueOf(i);
        return null;
    }

    /** Opens the owner ("Ye") or visitor ("Fang") screen, which updates this station itself. */
    private void setUser(String type) {
        // The double-click guard keeps a second tap from starting the screen twice. Request code 9
        // makes any OK return reload the form.
        if (!StringUtil.isFastDoubleClick()) {
            startActivityForResult(new Intent(this, AddModifyUserActivity.class).putExtra("type", type).putExtra("staid", staId)
                    .putExtra("phoneEmail", "Ye".equals(type) ? phoneOrEmail : null), 9);
        }
    }

    private void pick(String type, TextView view, int requestCode) {
        // The current label is passed trimmed so the picker receives the choice already shown;
        // type "1" to "4" selects which list it offers, and the answer comes back under
        // requestCode.
        startActivityForResult(new Intent(this, StaInfoResultActivity.class).putExtra("type", type).putExtra("typeName", view.getText().toString().trim()), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Read once here; codes 4 to 7 use it.
        String typeName = data.getStringExtra("typename");
        if (requestCode == 9) {
            initData();
        } else if (requestCode == 2) {//地图选点
            // The coordinates are taken as returned; the location line and address are replaced
            // only when the map sends non-empty text.
            latitude = data.getStringExtra("latmap");
            longitude = data.getStringExtra("lonmap");
            if (!StringUtil.isEmpty(data.getStringExtra("ssq"))) tv_station_local.setText(data.getStringExtra("ssq"));
            if (!StringUtil.isEmpty(data.getStringExtra("xlocal"))) edit_xxLocal.setText(data.getStringExtra("xlocal"));
            // With no adcode, country, region and city keep their earlier values, or null if none
            // were ever looked up.
            if (StringUtil.isEmpty(data.getStringExtra("adcode"))) return;
            // The lookup runs asynchronously, so a save before it answers sends the earlier
            // country, region and city.
            HttpRequests.SingletonHolder.getHttpRequests().requestSystemCityM(new BaseSubscriber<ApiRequests<CityInfo>>(this, false) {
                @Override
                public void onSuccess(ApiRequests<CityInfo> request) {
                    // the last country, province and city win, as on AddStationActivity
                    for (CityInfo c : request.getData()) {
                        country = c.getId();
                        for (CityInfo.RecordBean p : c.getChild()) {
                            region = p.getId();
                            for (CityInfo.RecordBean.Bean t : p.getChild()) city = t.getId();
                        }
                    }
                }

                @Override
                public void errorDispose(ApiException e) {
                    ToastUtil.showToast(e.getErrorMsg());
                }
            }, data.getStringExtra("adcode"), "0");
        } else if (requestCode == 8) {
            // An empty answer keeps the code already shown.
            if (!StringUtil.isEmpty(data.getStringExtra("orgCode"))) tvAnCode.setText(data.getStringExtra("orgCode"));
        } else if (requestCode == 4) {
            tv_sta_type.setText(typeName);
            // The same rule as in showStation, matched by label here: the sta_add_new34 type hides
            // the grid connection and meter rows.
            gridConnMeterSwitchLayout.setVisibility(getString(R.string.sta_add_new34).equals(typeName) ? View.GONE : View.VISIBLE);
        } else if (requestCode == 5) {
            tv_send_money.setText(typeName);
        } else if (requestCode == 6) {
            // The picker's sta_add_new59 answer shows sta_add_new57 (code "1"); any other answer
            // shows sta_add_new58 (code "0").
            meterSwitchTextView.setText(getString(R.string.sta_add_new59).equals(typeName) ? R.string.sta_add_new57 : R.string.sta_add_new58);
        } else if (requestCode == 7) {
            gridConnTypeTextView.setText(typeName);
        }
    }

    @Override
    public void initListener() {
        btn_back.setOnClickListener(v -> finish());
        //删除业主
        imgOwnerDel.setOnClickListener(v -> new GlDialog(this).builder().setMsg(getString(R.string.add_modify_msg23))
                // Removes the station's owner by sending "-1" as the user value.
                .setPositiveButton(getString(R.string.coll_msg3), view -> HttpRequests.SingletonHolder.getHttpRequests().requestStationUpdateStationUser(new BaseSubscriber<ApiRequest<String>>(this) {
                    /**
                     * On a transport or API failure this only shows the error message, and the owner
                     * row stays as it was.
                     */
                    @Override
                    public void errorDispose(ApiException error) {
                        ToastUtil.showCustomizeToast(error.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<String> request) {
                        // Only the code "0" counts as success. Comparing from the constant also treats a
                        // null code as failure without throwing.
                        if(Constants.Http.HTTP_SUCCESS.equals(request.getCode())) {
                            // Resets local state to match the "-1" sent with the request, then swaps the
                            // owner row for the set-user row.
                            tvOwnerPhone.setText("");
                            userOrFangId = "-1";
                            phoneOrEmail = "";
                            ToastUtil.showCustomizeToast(getString(R.string.del_succ));
                            reSetUser.setVisibility(View.VISIBLE);
                            lnOwnerShow.setVisibility(View.GONE);
                            return;
                        }

                        // Any other code shows the server's message and leaves the owner fields untouched.
                        ToastUtil.showCustomizeToast(request.getMsg());
                    }
                }, staId, "-1"))
                .setNegativeButton(getString(R.string.gin_cancel), view -> {
                })
                .show());
        // Setting an owner and editing the current one open the same owner screen with type "Ye".
        reSetUser.setOnClickListener(v -> setUser("Ye"));
        imgOwnerEdit.setOnClickListener(v -> setUser("Ye"));
        re_add_fang.setOnClickListener(v -> setUser("Fang"));
        // A missing coordinate is sent to the map as "0".
        re_station_local.setOnClickListener(v -> startActivityForResult(new Intent(this, AddStaMapActivity.class)
                .putExtra("molat", StringUtil.isEmpty(latitude) ? "0" : latitude).putExtra("molon", StringUtil.isEmpty(longitude) ? "0" : longitude), 2));
        // When initView has disabled this row for a user's own code, the click does not start the
        // search.
        lnAnCodeShow.setOnClickListener(v -> startActivityForResult(new Intent(this, FindOrgCodeActivity.class), 8));
        // Each picker row sends its list type and its own request code, which onActivityResult
        // uses to route the answer.
        re_sta_type.setOnClickListener(v -> pick("1", tv_sta_type, 4));
        re_send_money.setOnClickListener(v -> pick("2", tv_send_money, 5));
        meterSwitchLayout.setOnClickListener(v -> pick("3", meterSwitchTextView, 6));
        gridConnTypeLayout.setOnClickListener(v -> pick("4", gridConnTypeTextView, 7));
        // The extra contact row is shown once and the "more" row goes away for good on this
        // screen.
        reMore.setOnClickListener(v -> {
            reMore.setVisibility(View.GONE);
            re_phone_ren.setVisibility(View.VISIBLE);
        });
        reYezhuWen.setOnClickListener(v -> TanAlertDialog.loginDialog4(this, R.layout.dialog_newsta_wen, 0));
        re_wenhao.setOnClickListener(v -> TanAlertDialog.loginDialog4(this, R.layout.dialog_newsta_wen, 1));
        reBingWen.setOnClickListener(v -> TanAlertDialog.loginDialog(this, R.layout.dialog_bing_wen));
        re_wenhao2.setOnClickListener(v -> TanAlertDialog.loginDialog(this, R.layout.dialog_gaoji_wen));
        btn_change_sta.setOnClickListener(v -> {
            // The double-click guard keeps one tap from sending two updates.
            if (!StringUtil.isFastDoubleClick()) {
                save();
            }
        });
    }

    /**
     * Checks the form as the new-station form does, then sends it. The first failed check shows
     * its message and nothing is sent.
     */
    private void save() {
        // All values are trimmed, so text of spaces only counts as empty.
        String name = edit_station_name.getText().toString().trim();
        String capacity = edit_capacity.getText().toString().trim();
        String azimuth = edit_fangweijiao.getText().toString().trim();
        String dip = edit_qingjiao.getText().toString().trim();
        if (StringUtil.isEmpty(name)) {
            ToastUtil.showCustomizeToast(getString(R.string.gin_sta_no_data));
            return;
        } else if (name.length() < 2 || name.length() > 60) {
            ToastUtil.showCustomizeToast(getString(R.string.add_sta_msg1));
            return;
        }
        // A lone "." is rejected; other capacity text is sent without a number check.
        if (StringUtil.isEmpty(capacity) || ".".equals(capacity)) {
            ToastUtil.showCustomizeToast(getString(R.string.gin_zj_no_data1));
            return;
        }
        // The azimuth is optional; when given it must be a number from 0 to 360 inclusive, so
        // "360" passes and "400" or "abc" fails.
        if (!StringUtil.isEmpty(azimuth) && (number(azimuth) < 0 || number(azimuth) > 360)) {
            ToastUtil.showCustomizeToast(getString(R.string.add_msg2));
            return;
        }
        // The tilt is optional; when given it must be a number from 0 to 90 inclusive.
        if (!StringUtil.isEmpty(dip) && (number(dip) < 0 || number(dip) > 90)) {
            ToastUtil.showCustomizeToast(getString(R.string.add_msg3));
            return;
        }
        // Every field is sent, empty ones as "", so emptied fields are sent as empty values.
        Map<String, String> map = new HashMap<>();
        map.put("id", staId);
        map.put("stationName", name);
        map.put("addr", edit_xxLocal.getText().toString().trim());
        map.put("capacity", capacity);
        map.put("price", edit_station_power.getText().toString().trim());
        map.put("azimuth", azimuth);
        map.put("dip", dip);
        map.put("module", edit_zu_num.getText().toString().trim());
        map.put("mobile", edit_phone_ren.getText().toString().trim());
        map.put("installerMobile", edit_an_phone.getText().toString().trim());
        map.put("installerEmail", editAnEmail.getText().toString().trim());
        // The installer code is sent in upper case.
        map.put("orgCode", tvAnCode.getText().toString().trim().toUpperCase());
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("country", country);
        map.put("region", region);
        map.put("city", city);
        // code gives null when the row is blank or shows an unknown label.
        map.put("type", code(tv_sta_type, TYPES));
        map.put("contribution", code(tv_send_money, CONTRIBUTIONS));
        // Visibility follows the type rows: when type "4" hides these rows, gridSwitch and
        // synchronizationType are left out of the map.
        if (gridConnMeterSwitchLayout.getVisibility() == View.VISIBLE) {
            map.put("gridSwitch", code(meterSwitchTextView, METER));
            map.put("synchronizationType", code(gridConnTypeTextView, GRID_CONN));
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestStationUpdate(new BaseSubscriber<ApiRequest<String>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<String> request) {
                // Both events are posted before finish; the screen closes only on the success
                // code.
                if (Constants.Http.HTTP_SUCCESS.equals(request.getCode())) {
                    ToastUtil.showToast(getString(R.string.set_succ));
                    EventBus.getDefault().post(new StaProUpdataEvent("update"));
                    EventBus.getDefault().post(new StaUpdataEvent("updatasta", "0"));
                    finish();
                } else {
                    // On any other code the form stays open with its values for correction.
                    ToastUtil.showCustomizeToast(request.getMsg());
                }
            }
        }, map);
    }
}
