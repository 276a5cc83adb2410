/*
 * Screen where the user enters a Wi-Fi name and password and then passes them, together with the
 * "sn" extra, on to YJPWSureActivity. The name field is filled by showWifi, which reads the
 * connected network's SSID on every resume and again after location permission is granted. It
 * tries the saved-configuration lookup first and then a version-specific fallback. Both text
 * watchers and every prefill step share one rule: Next is enabled with the shape_alarm_ju
 * background only when both fields hold text, and is otherwise disabled with shape_alarm_mei.
 * initView registers with EventBus and onDestroy unregisters, and a YJPWFinishEvent received in
 * between closes the screen.
 */
package com.belsatra.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.model.YJPWFinishEvent;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.permission.GlPermissionUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YJPWConnectActivity extends BaseActivity {
    private final static String TAG = "YJPWConnectActivity";
    /**
     * Value of the "sn" extra, forwarded unchanged to YJPWSureActivity.
     */
    private String sn;
    private String wifiName;
    private String wifiPass;

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.re_next)
    RelativeLayout re_next;

    @Bind(R.id.ln_wifi)
    LinearLayout ln_wifi;
    @Bind(R.id.edit_wifi_name)
    EditText edit_wifi_name;
    @Bind(R.id.edit_wifi_pass)
    EditText edit_wifi_pass;
    /**
     * Last SSID found by showWifi; it is copied into the name field only when it is non-empty and
     * not "unknown id".
     */
    private String syswifiName;
    /**
     * Reassigned on every call to getSSIDByNetWork.
     */
    WifiManager mWifiManager;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_connect_wifi;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // Gives the view_title spacer a height equal to the status bar height reported by
        // LayoutUtil.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(layoutParams);
        tv_title.setText(R.string.stasn_msg1);
        tv_title_right.setVisibility(View.GONE);
        // Next starts disabled until both fields hold text.
        re_next.setEnabled(false);
        // Paired with unregister in onDestroy; onEvent only receives events while this
        // registration is active.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        sn = intent.getStringExtra("sn");
        wifiName = intent.getStringExtra("wifiname");
        wifiPass = intent.getStringExtra("wifipass");
        // Only a non-empty wifiPass is written into the field, so an absent extra leaves the
        // password blank and Next disabled.
        if (!StringUtil.isEmpty(wifiPass)) {
            edit_wifi_pass.setText(wifiPass);
            // Puts the cursor after the prefilled text so typing appends to it.
            edit_wifi_pass.setSelection(wifiPass.length());
            if (!StringUtil.isEmpty(edit_wifi_name.getText().toString()) && !StringUtil.isEmpty(edit_wifi_pass.getText().toString())) {
                re_next.setBackground(getResources().getDrawable(R.drawable.shape_alarm_ju));
                re_next.setEnabled(true);
            } else {
                re_next.setBackground(getResources().getDrawable(R.drawable.shape_alarm_mei));
                re_next.setEnabled(false);
            }
        }
        GlPermissionUtils.reqLocationPerm(YJPWConnectActivity.this, R.string.permission_denied_wifi, list -> {
            // From API 29 the background location permission is also requested; the answer arrives
            // in onRequestPermissionsResult under ACCESS_BACKGROUND_LOCATION_CODE.
            if (Build.VERSION.SDK_INT > 28) {//10版本以上
                if (ContextCompat.checkSelfPermission(YJPWConnectActivity.this,
                        android.Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    if (this.shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                        this.requestPermissions(new String[]{android.Manifest.permission.ACCESS_BACKGROUND_LOCATION}, ACCESS_BACKGROUND_LOCATION_CODE);
                    } else {
                        this.requestPermissions(new String[]{android.Manifest.permission.ACCESS_BACKGROUND_LOCATION}, ACCESS_BACKGROUND_LOCATION_CODE);
                    }
                } else {
                    // Background location is already granted, so the SSID can be read without
                    // another request.
                    showWifi();
                }
            } else {
                showWifi();
            }
        });

    }

    /**
     * Request code that onRequestPermissionsResult matches to recognise the background-location
     * answer.
     */
    public static final int ACCESS_BACKGROUND_LOCATION_CODE = 119;

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the SSID again on each resume picks up a network chosen in the system Wi-Fi
        // settings opened from ln_wifi.
        showWifi();

    }

    private void showWifi() {
        // getSSIDByNetWork runs once for this test and again for the assignment; an empty result
        // falls through to getWIFISSID.
        if (!StringUtil.isEmpty(getSSIDByNetWork(YJPWConnectActivity.this))) {
            syswifiName = getSSIDByNetWork(YJPWConnectActivity.this);
        } else {
            syswifiName = getWIFISSID(YJPWConnectActivity.this);
        }
        // Example: on API 28 without fine location, getSSIDByNetWork returns "" and getWIFISSID
        // returns "unknown id", so the toast is shown and the name field keeps its current text.
        if (!StringUtil.isEmpty(syswifiName) && !"unknown id".equals(syswifiName)) {
            edit_wifi_name.setText(syswifiName);
            edit_wifi_name.setSelection(syswifiName.length());
            // The button state is re-evaluated here because the name has just been replaced while
            // the password may already be filled.
            if (!StringUtil.isEmpty(edit_wifi_name.getText().toString()) && !StringUtil.isEmpty(edit_wifi_pass.getText().toString())) {
                re_next.setBackground(getResources().getDrawable(R.drawable.shape_alarm_ju));
                re_next.setEnabled(true);
            } else {
                re_next.setBackground(getResources().getDrawable(R.drawable.shape_alarm_mei));
                re_next.setEnabled(false);
            }
        } else {
            ToastUtil.showToast("获取不到WiFi名称");
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ln_wifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system Wi-Fi settings; when the user returns, onResume refreshes the
                // name.
                startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
            }
        });
        edit_wifi_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same enable rule as the password watcher, so a change to either field updates
                // the button.
                if (!StringUtil.isEmpty(edit_wifi_name.getText().toString()) && !StringUtil.isEmpty(edit_wifi_pass.getText().toString())) {
                    re_next.setBackground(getResources().getDrawable(R.drawable.shape_alarm_ju));
                    re_next.setEnabled(true);
                } else {
                    re_next.setBackground(getResources().getDrawable(R.drawable.shape_alarm_mei));
                    re_next.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit_wifi_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtil.isEmpty(edit_wifi_name.getText().toString()) && !StringUtil.isEmpty(edit_wifi_pass.getText().toString())) {
                    re_next.setBackground(getResources().getDrawable(R.drawable.shape_alarm_ju));
                    re_next.setEnabled(true);
                } else {
                    re_next.setBackground(getResources().getDrawable(R.drawable.shape_alarm_mei));
                    re_next.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        re_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are read at click time, so a name typed by hand is sent instead of
                // syswifiName.
                String s_wifiname = edit_wifi_name.getText().toString();
                String s_wifipass = edit_wifi_pass.getText().toString();
                Intent intent = new Intent(YJPWConnectActivity.this, YJPWSureActivity.class);
                intent.putExtra("sn", sn);
                intent.putExtra("wifiname", s_wifiname);
                intent.putExtra("wifipass", s_wifipass);
                startActivity(intent);
            }
        });
    }

    /**
     * Finds the saved configuration whose networkId equals the current connection's id and returns
     * its SSID without quotes, e.g. "\"Home\"" becomes "Home". It returns "" when fine location is
     * not granted, the configured list is null, or no entry matches.
     */
    public String getSSIDByNetWork(Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (mWifiManager != null) {
            // When no network is connected the id does not match any saved configuration, so the
            // loop leaves ssid empty.
            int netId = mWifiManager.getConnectionInfo().getNetworkId();
            String ssid = "";
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return ssid;
            }
            if (mWifiManager.getConfiguredNetworks() == null) {
                return ssid;
            }
            for (WifiConfiguration conf : mWifiManager.getConfiguredNetworks()) {
                if (conf.networkId == netId) {
                    ssid = conf.SSID;
                    break;
                }
            }
            if (ssid.contains("\"")) {
                ssid = ssid.replace("\"", "");
            }
            return ssid;

        }
        // Reached only when the WifiManager is null; the result is always the empty string.
        String ssid = "";
        if (ssid.contains("\"")) {
            ssid = ssid.replace("\"", "");
        }
        return ssid;

    }


    /**
     * Runs on the main thread, so finish is called on the UI thread whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(YJPWFinishEvent event) {

        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each Android version range uses a different source. API 27 reads the active network's extra
     * info; API 28 and API 30+ return the fixed text "unknown id", which showWifi treats as no
     * name found. Other versions read WifiManager.
     */
    public String getWIFISSID(Activity activity) {

        if (Build.VERSION.SDK_INT > 26 && Build.VERSION.SDK_INT != 29) {
            if (Build.VERSION.SDK_INT == 27) {
                ConnectivityManager connManager = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    if (networkInfo.getExtraInfo() != null) {
                        return networkInfo.getExtraInfo().replace("\"", "").toString();
                    }
                }
            }
            return "unknown id";
        }
        // Reached on API 26 and lower and on API 29, where the name comes from WifiManager.
        WifiManager wm = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wi = wm.getConnectionInfo();
        String ssid;
        // Below API 19 the SSID is returned as given; from 19 on, quotes are stripped, e.g.
        // "\"Office\"" becomes "Office".
        if (Build.VERSION.SDK_INT < 19) {
            ssid = wi.getSSID();
        } else {
            ssid = wi.getSSID().replace("\"", "");
        }
        // The first non-empty name found is returned, and the fallbacks below are skipped.
        if (!TextUtils.isEmpty(ssid)) {
            Log.d(TAG, "ssid=" + ssid);
            return ssid; // 返回当前连接的wifi名称

        }
        int networkId = wi.getNetworkId();
        Log.d(TAG, "networkId=" + networkId);
        // First fallback: the saved configuration with the connected network id. Its SSID is
        // returned as stored, without quote stripping.
        for (WifiConfiguration existingConfig : wm.getConfiguredNetworks()) {
            if (existingConfig.networkId == networkId) {
                return existingConfig.SSID;
            }
        }
        //如果以上方法都没有成功获取到，可再尝试
        for (ScanResult scanResult : wm.getScanResults()) {
            // Last fallback: the scan result whose BSSID equals the connected access point's
            // BSSID. If none matches, the empty value from the earlier step is returned.
            if (scanResult.BSSID != null && scanResult.BSSID.equals(wi.getBSSID())) {
                ssid = scanResult.SSID;
                break;
            }
        }

        return ssid;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the background-location request is handled here; other request codes pass through
        // with no action.
        if (requestCode == ACCESS_BACKGROUND_LOCATION_CODE) {
            // An empty result array counts as a denial and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//权限同意
                showWifi();
            } else {
                ToastUtil.showToast(getString(R.string.permission_denied_wifi));
            }

        }

    }
}
