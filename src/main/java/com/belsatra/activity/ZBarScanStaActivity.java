/*
 * Scans a station serial code with the ZBar camera view, or decodes one from a gallery image, and
 * opens StationSNActivity with it. The camera runs from onStart to onStop; onPause turns the flash
 * off and clears both flashlight flags. A gallery pick goes through PictureSelector into
 * onActivityResult, which hands the file to zbarview.decodeQRCode, so its result arrives in
 * onScanQRCodeSuccess just like a camera frame. The screen registers on EventBus in initView and
 * unregisters in onDestroy, and any ActivityAddStaEvent posted meanwhile closes it.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Bind;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.model.ActivityAddStaEvent;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives decode results and ambient brightness changes from zbarview once initView makes this
 * the view's delegate.
 */
public class ZBarScanStaActivity extends BaseActivity implements QRCodeView.Delegate {

    private static final String TAG = ZBarScanStaActivity.class.getSimpleName();

    @Bind(R.id.view_title)
    View view_title;

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;

    @Bind(R.id.zbarview)
    ZBarView zbarview;

    @Bind(R.id.btn_alnum)
    Button btn_alnum;
    @Bind(R.id.btn_writesn)
    Button btn_writesn;
    @Bind(R.id.ln_findsn)
    LinearLayout ln_findsn;

    @Bind(R.id.img_sdt)
    ImageView img_sdt;  //手电筒

    @Bind(R.id.ln_bottom_btn)
    LinearLayout ln_bottom_btn;

    /**
     * Passed back to selectionMedia so the picker opens with the previous pick marked;
     * onActivityResult replaces it with each new result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * resultString holds the last raw decoded text; isScan holds the "scan" intent extra read in
     * initData.
     */
    String resultString,isScan;
    /**
     * sn is the code sent to StationSNActivity after a successful decode.
     */
    String sid, sn;

    private boolean isFirst = true;
    private boolean isOnce = true;
    /**
     * isOpenLight belongs to the btn_alnum toggle and isOpen to the img_sdt toggle; both drive the
     * same flashlight and onPause clears both.
     */
    private boolean isOpenLight = false;
    private boolean isOpen = false;
    private String photoUrl;

    /**
     * Request code that onRequestPermissionsResult matches before it opens AddStationActivity.
     */
    public static final int WRITE_COARSE_LOCATION_REQUEST_CODE = 102;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_zbarscan;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);   //设置全透明状态栏
        // A spacer as tall as the status bar keeps the title row below the translucent status bar
        // set just above.
        LinearLayout.LayoutParams params = new
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(params);

        tv_title.setText(R.string.gin_scan);
        tv_title_right.setText(R.string.sta_cap_img); //截图功能
        zbarview.setDelegate(this);
        ln_findsn.setVisibility(View.GONE);
        ln_bottom_btn.setVisibility(View.GONE);
        // Must stay paired with the unregister in onDestroy; EventBus rejects registering the same
        // subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
        isScan = getIntent().getStringExtra("scan") ;
        // Only the exact value "1" sets the title here; a missing or other extra leaves the title
        // from initView.
        if (!StringUtil.isEmpty(isScan) && "1".equals(isScan)){
            tv_title.setText(R.string.gin_scan);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter backs this screen.
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starting here and stopping in onStop means the camera is held only while the screen is
        // visible, and scanning resumes on return from another activity.
        zbarview.startCamera();
        zbarview.startSpotAndShowRect();
    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        System.out.println(TAG+":"+result);
        resultString = result;
        if (StringUtil.isEmpty(resultString)) {
            // Nothing was decoded: spotting resumes for the next frame.
            zbarview.startSpot();
        } else {
            // Keeps the text before the first comma, as the other scanners do, and hands it to
            // StationSNActivity as the write-SN button does with a typed one.
            sn = resultString.indexOf(",") >= 0 ? resultString.substring(0, resultString.indexOf(",")) : resultString;
            Intent intent = new Intent(ZBarScanStaActivity.this, StationSNActivity.class);
            intent.putExtra("code", sn);
            startActivity(intent);
        }
    }

    /**
     * A 200 ms pulse, fired from the dialogShow confirm button.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = zbarview.getScanBoxView().getTipText();
        String ambientBrightnessTip = getString(R.string.open_flash);
        // The contains check keeps the hint from being appended again on every dark callback; the
        // torch icon appears alongside it.
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                zbarview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
                img_sdt.setVisibility(View.VISIBLE);
            }
        } else {
            // The icon stays visible while the torch is on, so the user can still turn it off in
            // bright light.
            if (!isOpen) {
                img_sdt.setVisibility(View.GONE);
            }
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts the tip at the start of the hint, e.g. "Align code" plus hint becomes
                // "Align code" again.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                zbarview.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only logs; the screen stays open without a camera preview.
        Log.e(TAG, "打开相机出错");
    }

    @Override
    public void initListener() {
        super.initListener();
        //返回键监听

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        img_sdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // img_sdt switches the flash using isOpen alone.
                if (!isOpen) {
                    openLight();
                } else {
                    closeLight();
                }
            }
        });

        btn_alnum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // btn_alnum keeps its own flag and swaps its label between zbar_aublm1 (off) and
                // zbar_aublm2 (on).
                if (isOpenLight) {
                    btn_alnum.setText(R.string.zbar_aublm1);
                    isOpenLight = false;
                    zbarview.closeFlashlight();
                } else {
                    btn_alnum.setText(R.string.zbar_aublm2);
                    isOpenLight = true;
                    zbarview.openFlashlight();
                }
            }
        });

        // Hidden in initView, so this click runs only if something makes the row visible.
        ln_findsn.setOnClickListener(new View.OnClickListener() {   //途中截图显示按钮
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ZBarScanStaActivity.this, CapturePicShow.class));
            }
        });

        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Single-image picker without a camera option, compressed output; the pick returns
                // to onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(ZBarScanStaActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(false)
                        .compress(true)
                        .circleDimmedLayer(false)
                        .selectionMedia(selectList)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });

        btn_writesn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code opens StationSNActivity for typing the serial by hand.
                Intent intent = new Intent(ZBarScanStaActivity.this, StationSNActivity.class);
                intent.putExtra("code", "");
                startActivity(intent);
            }
        });

    }

    private void dialogShow(String string) {
        // The dialog cannot be dismissed by back or outside taps; confirming vibrates and restarts
        // spotting.
        new GlDialog(this).builder()
                .setMsg(string)
                .setPositiveButton(getResources().getString(R.string.wancheng), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vibrate();
                        zbarview.startSpot();
                    }
                })
                .setCancelable(false).show();
    }

    private void openLight() {
        zbarview.openFlashlight(); // 打开闪光灯
        isOpen = true;
    }

    private void closeLight() {
        zbarview.closeFlashlight(); // 关闭闪光灯
        isOpen = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resetting the flag and label here means both toggles start from off when the screen
        // resumes, matching the flash turned off here.
        zbarview.closeFlashlight(); // 关闭闪光灯
        isOpen = false;
        isOpenLight = false;
        btn_alnum.setText(R.string.zbar_aublm1);
    }


    @Override
    protected void onStop() {
        // The camera is released before the superclass stop runs.
        zbarview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Scanner resources are freed before the superclass teardown.
        zbarview.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Redraws the scan box on every return, including a cancelled pick.
        zbarview.showScanRect();

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // 取压缩后的路径，需判断media.isCompressed();是否为true
                    for (LocalMedia media : selectList) {
                        if (media.isCompressed()) {
                            photoUrl = media.getCompressPath();
                        } else {
                            photoUrl = media.getPath();
                        }
                    }
                    Log.i("wdg", "图片信息:" + photoUrl);
                    // Decoding the file reports through onScanQRCodeSuccess, the same path as a
                    // camera frame.
                    zbarview.decodeQRCode(photoUrl);
                    break;
                default:
                    break;
            }

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //同意权限(注意此处添加的均为同意后方法)
        switch (requestCode) {
            //如果权限申请成功就添加
            case WRITE_COARSE_LOCATION_REQUEST_CODE:
                // grantResults is empty when the permission request was interrupted, so the length
                // check comes before reading the first entry.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The double-click guard stops a quick repeat from opening AddStationActivity
                    // twice; "sncode" is left empty.
                    if (!StringUtil.isFastDoubleClick()) {
                        Intent stationIntent = new Intent(ZBarScanStaActivity.this, AddStationActivity.class);    //进入添加电站界面
                        stationIntent.putExtra("sncode", "");
                        startActivity(stationIntent);
                    }
                } else {   // Permission Denied
                    ToastUtil.showToast(getResources().getString(R.string.gin_local_quan));
                }
                break;
            default:
        }
    }

    /**
     * Runs on the main thread, so finish is called from the UI thread whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityAddStaEvent back_msg) {
        finish();
    }
}
