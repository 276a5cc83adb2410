/*
 * Scanner screen that returns a serial number to its caller. The ZBarView delivers decoded text to
 * onScanQRCodeSuccess, which keeps the part before the first comma and finishes with it in the
 * "scan" extra. The camera starts in onStart and stops in onStop. The flashlight is closed on
 * every pause and toggled by img_sdt, which appears when the camera reports darkness. A title-bar
 * action opens a single-image gallery picker, and the picked image is decoded by the same view,
 * ending in the same success callback. The back button and the back key both finish with an empty
 * "scan" value, still as RESULT_OK.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 二维码扫描界面
 */
public class ZBarScanNoActivity extends BaseActivity implements QRCodeView.Delegate{
    private static final String TAG = ZBarScanNoActivity.class.getSimpleName();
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
    @Bind(R.id.re_bottom)
    RelativeLayout re_bottom;
    @Bind(R.id.img_sdt)
    ImageView img_sdt;
    /**
     * Holds the last gallery selection. It is passed back to the picker, so the picker opens with
     * that image already selected.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * When state is "1", ln_findsn is hidden. Any other value, or no value, leaves it visible.
     */
    private String state;
    /**
     * Allows one quiet retry. The first empty result vibrates and rescans, and every later empty
     * result shows an error toast instead.
     */
    private boolean isFirst=true;   //是否是第一次扫码
    /**
     * Tracks the flashlight so img_sdt toggles correctly and stays visible while the light is on,
     * even in bright scenes.
     */
    private boolean isOpen=false;
    /**
     * Path of the image chosen in the gallery, which is passed to decodeQRCode.
     */
    private String photoUrl;


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_zbarscan;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);//设置全屏
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(layoutParams);
        tv_title.setText(R.string.gin_scan);
        // The right-hand title text acts as the gallery action; its listener is set in
        // initListener.
        tv_title_right.setVisibility(View.VISIBLE);
        tv_title_right.setText(R.string.sta_cap_img);
        // Without the delegate, scan results and brightness changes would never reach this
        // activity.
        zbarview.setDelegate(this);
        re_bottom.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent=getIntent();
        state=intent.getStringExtra("state");
        if ("1".equals(state)){
            ln_findsn.setVisibility(View.INVISIBLE);
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Starting the camera here matches stopCamera in onStop, so the camera reopens each time
        // the screen becomes visible again.
        zbarview.startCamera();
        zbarview.startSpotAndShowRect();
    }
    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.i(TAG, "result:" + result);
        String sn="";
        if (TextUtils.isEmpty(result)) {
            if (isFirst){
                vibrate();
                // After the vibration, startSpot resumes recognition for a second attempt.
                zbarview.startSpot();
                isFirst=false;
            }else {
                ToastUtil.showToast(getResources().getString(R.string.zbar_error));
            }
        } else {
            // Keeps only the text before the first comma, so "SN123,abc" gives "SN123". Text with
            // no comma is returned whole.
            if (result.indexOf(",")>=0){
                sn=result.substring(0,result.indexOf(","));
            }else {
                sn=result;
            }
            Intent intent=new Intent();
            intent.putExtra("scan",sn);
            // The caller reads the sn from the "scan" extra in its own result handling.
            setResult(RESULT_OK,intent);
            finish();
        }
    }
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms to signal the first empty scan.
        vibrator.vibrate(200);
    }
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = zbarview.getScanBoxView().getTipText();
        String ambientBrightnessTip = getString(R.string.open_flash);
        // In the dark, the flash hint is appended to the scan-box tip and img_sdt is shown. The
        // contains check keeps repeated dark callbacks from appending the hint again.
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                zbarview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
                img_sdt.setVisibility(View.VISIBLE);
            }
        } else {
            // In bright light, img_sdt is hidden only if the light is off, so a lit flashlight can
            // still be switched off.
            if (!isOpen){
                img_sdt.setVisibility(View.GONE);
            }
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts the tip back to the text before the hint, so "Align code" plus the hint
                // becomes "Align code" again.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                zbarview.getScanBoxView().setTipText(tipText);
            }
        }
    }
    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }
    @Override
    public void initListener() {
        super.initListener();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                // This is the same empty result as the back key. An empty value, not the result
                // code, is what marks a cancel.
                intent.putExtra("scan","");
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        img_sdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isOpen){
                    openLight();
                }else {
                    closeLight();
                }
            }
        });
        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pick comes back to onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(ZBarScanNoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)// 单选
                        .previewImage(true)// 是否可预览图片
                        .isCamera(false)// 是否显示拍照按钮
                        .compress(true)//是否压缩
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .selectionMedia(selectList)// 是否传入已选图片
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        ln_findsn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ZBarScanNoActivity.this,CapturePicShow.class);
                // Opens CapturePicShow without waiting for a result, so this screen stays on the
                // stack behind it.
                startActivity(intent);
            }
        });
    }
    private void openLight(){
        zbarview.openFlashlight();
        isOpen=true;
    }
    private void closeLight(){
        zbarview.closeFlashlight();
        isOpen=false;
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Closing the light on pause also resets isOpen, so the light is off whenever the screen
        // comes back.
        closeLight();
    }
    @Override
    protected void onStop() {
        // Stops the camera before super.onStop, undoing what onStart began.
        zbarview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner view's resources before the activity finishes tearing down.
        zbarview.onDestroy();
        super.onDestroy();
    }
    /**
     * 监听手机按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns an empty scan result. Other keys go to the default handling.
        if (keyCode== KeyEvent.KEYCODE_BACK){
            Intent intent=new Intent();
            intent.putExtra("scan","");
            setResult(RESULT_OK,intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The scan rect is shown again for any returning result, including a cancelled pick.
        zbarview.showScanRect();
        // A cancelled pick leaves photoUrl and selectList unchanged and decodes nothing.
        if (resultCode == RESULT_OK ) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://相册
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // The last item wins, using its compressed path when it has one.
                    for (LocalMedia media : selectList ) {
                        if (media.isCompressed()) {
                            photoUrl=media.getCompressPath();
                        } else {
                            photoUrl=media.getPath();
                        }
                    }
                    // If the returned list is empty, photoUrl keeps its previous value, which is
                    // null before any pick. A decoded result arrives in onScanQRCodeSuccess.
                    zbarview.decodeQRCode(photoUrl);
                    break;
            }
        }
    }
}
