/*
 * An entry screen for on-site device debugging with two paths: opening the in-app Bluetooth
 * connection page, or launching or installing a separate companion app. The Bluetooth path runs as
 * a chain. requestPermission obtains location permission, checkBlueStatus requires BLE support and
 * an enabled adapter, and checkGpsStatus requires location services on Android 6.0 and later
 * before BlueConnectActivity starts. onResume checks again whether the companion app is installed
 * each time the screen comes to the front, and stores the answer in isOpen. The tvPackName click
 * reads isOpen to choose between launching the app and opening a download link.
 */
package com.belsatra.activity.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Bind;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.utils.Utils;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.model.bluetooth.BleRssiDevice;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.permission.GlPermissionUtils;
import com.belsatra.utils.permission.OnSinglePermListener;

import java.util.List;

public class NearDeviceDebugActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    Button btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.view_title)
    View viewTitle;
    @Bind(R.id.blueConnect)
    CardView blueConnect;
    @Bind(R.id.solisTechView)
    CardView solisTechView;
    @Bind(R.id.tvPackName)
    TextView tvPackName;

    private static final String TAG = "NearDeviceDebugActivity";
    /**
     * Shared BLE instance from the library; here it is used only to check support and adapter
     * state.
     */
    private Ble<BleRssiDevice> ble = Ble.getInstance();
    /**
     * Request code passed when opening the system location settings screen.
     */
    public static final int REQUEST_GPS = 4;
    /**
     * Set in onResume; true means the companion app is installed and the label offers to open it.
     */
    private boolean isOpen = false;
    /**
     * Package name of the companion app, compared case-insensitively in isAvilible.
     */
    private static final String SOLISPACKNAME = "www.ginlong.ac_coupled_android";

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // With the layout drawn full screen under the status bar, this spacer is given the status
        // bar's height to push the title below it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LayoutUtil.getStatusBarHeight(this)
        );
        viewTitle.setLayoutParams(layoutParams);//填充状态栏显示
        tvTitle.setText(R.string.tool_nearDebug);
        tvTitleRight.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    protected void onResume() {
        // Checking here rather than once in initData lets the label and isOpen update after the
        // user installs the app and comes back.
        super.onResume();
        //检查设备是否安装SolisTechView应用
        if (isAvilible(this, SOLISPACKNAME)) {
            tvPackName.setText(getString(R.string.nearDebug_open));
            isOpen = true;
        } else {
            tvPackName.setText(getString(R.string.nearDebug_install));
            isOpen = false;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        btnBack.setOnClickListener(view -> finish());

        //点击进入蓝牙连接页
        blueConnect.setOnClickListener(view -> {
            // The whole chain runs again on each tap; when a step stops it, the user taps again
            // once the cause is fixed.
            requestPermission();
        });

        //点击SolisTechView
        tvPackName.setOnClickListener(view -> {
            if (isOpen) {
                //打开已安装的SolisTechView
                PackageManager packageManager = getPackageManager();
                // getLaunchIntentForPackage gives the launcher entry of the installed companion
                // app.
                Intent intent = packageManager.getLaunchIntentForPackage(SOLISPACKNAME);
                startActivity(intent);
            } else {
                //安装SolisTechView
                Uri uri = Uri.parse("https://downloads.example/appPack/TechView.apk");
                // ACTION_VIEW hands the download link to whichever installed app handles it,
                // typically a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_neardevice_connect;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * 请求位置权限
     */
    private void requestPermission() {
        // When the permission is already granted, the request is skipped and the chain goes
        // straight to the Bluetooth check.
        if (!GlPermissionUtils.checkLocationPerm(NearDeviceDebugActivity.this)) {
            //权限申请
            GlPermissionUtils.reqLocationPerm(this, new OnSinglePermListener() {

                @Override
                public void onSuccess(List<String> permissions) {
                    checkBlueStatus();
                }

                @Override
                public void onFailure(List<String> permissions) {
                    // On denial the chain stops here; the dialog explains that the permission is
                    // required and offers a single cancel button with no action attached.
                    GlDialog glDialog = new GlDialog(NearDeviceDebugActivity.this).builder();
                    glDialog.setTitle(false)
                            .setMsg(getString(R.string.permission_required_blue_toast))
                            .setSingleButton(getString(R.string.update_cancel), null)
                            .show();
                }
            });
        } else {
            checkBlueStatus();
        }
    }

    /**
     * 检查蓝牙状态
     */
    private void checkBlueStatus() {
        boolean supportBle = ble.isSupportBle(NearDeviceDebugActivity.this);
        if (!supportBle) {
            ToastUtil.showToast(R.string.ble_not_supported);
            // Without BLE support the whole screen is closed, including the companion app path.
            finish();
            return;
        }
        // When Bluetooth is off, only a toast asks the user to turn it on; nothing further starts
        // in that case.
        if (!ble.isBleEnable()) {
            ToastUtil.showToast(R.string.blue_open);
        } else {
            checkGpsStatus();
        }
    }

    /**
     * 检查定位状态
     */
    private void checkGpsStatus() {
        // Location services are checked only from API 23 (M) upward; older versions go straight to
        // the connection page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Utils.isGpsOpen(NearDeviceDebugActivity.this)) { //android 6.0以上蓝牙连接需要开定位
            GlDialog glDialog = new GlDialog(NearDeviceDebugActivity.this).builder();
            glDialog.setMsg(getString(R.string.blue_gprs_tip))
                    .setSingleButton(getString(R.string.sure), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Opens the system location settings with REQUEST_GPS as the request
                            // code.
                            startActivityForResult(intent, REQUEST_GPS);
                        }
                    })
                    .show();
        } else {
            //进入蓝牙连接页面
            startActivity(new Intent(NearDeviceDebugActivity.this, BlueConnectActivity.class));
        }
    }

    /**
     * 检查是否安装某应用（包名不区分大小写）
     */
    private boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //逐一比对已安装程序的包名
        for (int i = 0; i < packageInfos.size(); i++) {
            // Scans every installed package one by one; with equalsIgnoreCase, a package name that
            // differs only in letter case still counts as installed.
            if (packageInfos.get(i).packageName.equalsIgnoreCase(packageName)) {
                return true;
            }
        }
        // Also reached when the package list is empty.
        return false;
    }

}
