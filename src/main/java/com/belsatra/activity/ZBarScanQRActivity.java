/*
 * Runs a camera scanning screen that cuts each decoded text down to a serial number and, depending
 * on the "atystate" extra, checks or searches it on the server before opening the next screen. The
 * ZBarView reports results and ambient brightness through the QRCodeView.Delegate callbacks here.
 * A gallery picture is decoded through the same view and lands in onScanQRCodeSuccess like a
 * camera frame. Each state branch either starts another activity and finishes, or shows a dialog
 * whose button vibrates and resumes spotting. The flashlight is shared by two controls through
 * openLight and closeLight and is switched off in onPause.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.os.Vibrator;
import android.util.Log;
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
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.CollectorList;
import com.belsatra.mvp.model.SNLatBean;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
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

/**
 * Use:扫描二维码界面
 */

public class ZBarScanQRActivity extends BaseActivity implements QRCodeView.Delegate {

    private final static String TAG = "ZBarScanQRActivity";
    @Bind(R.id.btn_alnum)
    Button btn_alnum;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.btn_writesn)
    Button btn_writesn;
    @Bind(R.id.img_sdt)
    ImageView img_sdt;
    @Bind(R.id.ln_findsn)
    LinearLayout ln_findsn;
    @Bind(R.id.re_bottom)
    RelativeLayout re_bottom;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.zbarview)
    ZBarView zbarview;

    /**
     * Holds the pictures last returned by the picker; onActivityResult replaces it and the next
     * picker launch passes it back as preselection.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Path of the picked picture that is handed to decodeQRCode.
     */
    private String photoUrl;
    /**
     * Always assigned together with isOpen in openLight and closeLight, so both flags hold the
     * same value.
     */
    private boolean isOpenLight = false;
    private boolean isOnce = true;
    /**
     * True until the first empty scan result; only that first one vibrates and restarts spotting,
     * and later ones just show a toast.
     */
    private boolean isFirst = true;
    private boolean isOpen = false;
    /**
     * collId, oldSn, state, local and staId are read from the launching intent in initData and are
     * only passed on to later screens or used to pick a branch.
     */
    private String collId;
    private String oldSn;
    /**
     * Serial number cut from the last result; the network callbacks read this field when they
     * build intents and messages.
     */
    private String sn;
    String resultString;
    private String state;
    private String local;
    private String staId;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_zbarscan;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // The title spacer is given the status bar's height because the screen is drawn full
        // screen behind it.
        LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(viewParams);

        tv_title.setText(R.string.gin_scan);
        tv_title_right.setText(R.string.sta_cap_img);

        // Without this delegate the decode and brightness callbacks below would never be called.
        zbarview.setDelegate(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The extra keys differ from the keys used when passing values on, for example "stationid"
        // comes in and "staid" goes out.
        collId = getIntent().getStringExtra("collid");
        oldSn = getIntent().getStringExtra("oldSn");
        state = getIntent().getStringExtra("atystate");
        local = getIntent().getStringExtra("local");
        staId = getIntent().getStringExtra("stationid");

        // An empty or unrecognised state leaves the title and tip untouched here, and
        // onScanQRCodeSuccess then only shows a toast for each result.
        if (!StringUtil.isEmpty(state)) {
            //是否是采集器更换页面的扫描
            if ("changecoll".equals(state)) {
                tv_title.setText(R.string.coll_new_title);
            } else if ("stacoll".equals(state)) {
                tv_title.setText(R.string.sta_add_coll_msg);
                String sinfo = getResources().getString(R.string.sta_scan_info2);
                zbarview.getScanBoxView().setQRCodeTipText(sinfo);
            } else if ("allsearch".equals(state)) {
                tv_title.setText(R.string.sea_scan_sn);
                // Search mode hides the bottom bar.
                re_bottom.setVisibility(View.GONE);
            } else if ("coll".equals(state)) {
                tv_title.setText(R.string.sta_add_coll_msg);
                String sinfo = getResources().getString(R.string.sta_scan_info2);
                zbarview.getScanBoxView().setQRCodeTipText(sinfo);
            }
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera is started on every onStart and stopped in onStop, so it runs only while the
        // screen is visible.
        zbarview.startCamera();
        zbarview.startSpotAndShowRect();
    }

    /**
     * 识别图片结果回调
     *
     * @param result
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        // This is called for frames from the live camera and also for the picture passed to
        // decodeQRCode in onActivityResult, so both sources go through the same state handling
        // below.
        Log.i(TAG, "result:" + result);
        // Kept in a field; each branch below derives sn from it before its request is sent.
        resultString = result;

        // A null or empty result skips all server calls and goes to the isFirst handling at the
        // end.
        if (!StringUtil.isEmpty(resultString)) {

            // With no state set there is no server call and no restart of spotting, only a toast.
            if (!StringUtil.isEmpty(state)) {

                if ("changecoll".equals(state)) {

                    //对获取的SN进行处理分割
                    if (resultString.indexOf(",") >= 0) {
                        // Only the text before the first comma is kept: "AB12,XY" gives sn "AB12",
                        // text without a comma is used whole, and a leading comma gives an empty
                        // sn.
                        sn = resultString.substring(0, resultString.indexOf(","));
                    } else {
                        sn = resultString;
                    }

                    //校验扫描获取的采集器SN
                    HttpRequests.SingletonHolder.getHttpRequests().requestCollectorCheckExist(new BaseSubscriber<ApiRequest<SNLatBean>>(ZBarScanQRActivity.this) {

                        @Override
                        public void onSuccess(ApiRequest<SNLatBean> snLatBeanApiRequest) {

                            // On success this screen finishes, so going back skips the scanner.
                            if (Constants.Http.HTTP_SUCCESS.equals(snLatBeanApiRequest.getCode())) {
                                //跳到更换成功的界面
                                Intent intent = new Intent(ZBarScanQRActivity.this, SnCollSuccActivity.class);
                                // State "0", the old collector id and old SN go with the new SN to
                                // the replacement-success screen.
                                intent.putExtra("state", "0");
                                intent.putExtra("collid", collId);
                                intent.putExtra("oldSn", oldSn);
                                intent.putExtra("sncode", sn);
                                startActivity(intent);
                                finish();
                            } else {
                                // Any other code shows the server message in a dialog that cannot
                                // be cancelled, so spotting resumes only after its button is
                                // pressed.
                                new GlDialog(ZBarScanQRActivity.this).builder().setMsg(snLatBeanApiRequest.getMsg()).setPositiveButton(getResources().getString(R.string.wancheng), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //震动手机
                                        vibrate();
                                        zbarview.startSpot();
                                    }
                                }).setCancelable(false).show();
                            }
                        }

                        // A toast is shown and spotting resumes so another code can be read.
                        @Override
                        public void errorDispose(ApiException apiException) {
                            ToastUtil.showToast(apiException.getErrorMsg());
                            zbarview.startSpot();
                        }

                    }, sn);


                } else if ("stacoll".equals(state)) {

                    //对获取的SN进行处理分割
                    if (resultString.indexOf(",") >= 0) {
                        sn = resultString.substring(0, resultString.indexOf(","));
                    } else {
                        sn = resultString;
                    }


                    //校验扫描获取的采集器SN
                    HttpRequests.SingletonHolder.getHttpRequests().requestCollectorCheckExist(new BaseSubscriber<ApiRequest<SNLatBean>>(ZBarScanQRActivity.this) {

                        @Override
                        public void onSuccess(ApiRequest<SNLatBean> snLatBeanApiRequest) {

                            if (Constants.Http.HTTP_SUCCESS.equals(snLatBeanApiRequest.getCode())) {
                                // The SN is passed in its scanned case, together with the station
                                // id and local value received on entry.
                                Intent intent = new Intent(ZBarScanQRActivity.this, AddSNActivity.class);
                                intent.putExtra("sn", sn);
                                intent.putExtra("staid", staId);
                                intent.putExtra("local", local);
                                startActivity(intent);
                                finish();
                            } else {
                                // Upper-casing applies only to the displayed SN; the request and
                                // the next screen use sn unchanged.
                                dialogShow(snLatBeanApiRequest.getMsg() + "\n" + sn.toUpperCase());
                            }
                        }

                        @Override
                        public void errorDispose(ApiException apiException) {
                            ToastUtil.showToast(apiException.getErrorMsg());
                            zbarview.startSpot();
                        }

                    }, sn);


                } else if ("allsearch".equals(state)) {

                    //对获取的SN进行处理分割
                    if (resultString.indexOf(",") >= 0) {
                        sn = resultString.substring(0, resultString.indexOf(","));
                    } else {
                        sn = resultString;
                    }

                    //按扫描获取的SN查询采集器
                    HttpRequests.SingletonHolder.getHttpRequests().requestCollectorSearList(new BaseSubscriber<ApiRequest<CollectorList>>(ZBarScanQRActivity.this) {
                        @Override
                        public void onSuccess(ApiRequest<CollectorList> collectorListApiRequest) {
                            if (Constants.Http.HTTP_SUCCESS.equals(collectorListApiRequest.getCode())) {

                                // An empty result list is told apart from a missing one below, but
                                // both end with the same not-found dialog.
                                List<CollectorList.PageBean.RecordsBean> records = collectorListApiRequest.getData().getPage().getRecords();
                                if (records != null) {
                                    if (records.size() > 0) {
                                        // Unlike dialogShow, this dialog is cancelable, and its
                                        // negative button vibrates and resumes spotting.
                                        new GlDialog(ZBarScanQRActivity.this).builder()
                                                .setMsg(getResources().getString(R.string.search_scan))
                                                .setPositiveButton(getResources().getString(R.string.search_scan_join), new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent intent = new Intent(ZBarScanQRActivity.this, CollDetailActivity.class);
                                                        // The detail screen opens for the first matching
                                                        // record, and the scanner is not finished, so going
                                                        // back returns to it.
                                                        intent.putExtra("collid", collectorListApiRequest.getData().getPage().getRecords().get(0).getId());
                                                        startActivity(intent);
                                                    }
                                                })
                                                .setNegativeButton(getResources().getString(R.string.gin_cancel), new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        //震动手机
                                                        vibrate();
                                                        zbarview.startSpot();
                                                    }
                                                }).show();
                                    } else {
                                        // The message names the SN as scanned, without
                                        // upper-casing.
                                        dialogShow(getResources().getString(R.string.sea_scan_error2) + "\n" + sn);
                                    }
                                } else {
                                    dialogShow(getResources().getString(R.string.sea_scan_error2) + "\n" + sn);
                                }
                            } else {
                                // A non-success code shows the server's own message with the SN.
                                dialogShow(collectorListApiRequest.getMsg() + "\n" + sn);
                            }
                        }

                        @Override
                        public void errorDispose(ApiException apiException) {
                            ToastUtil.showToast(apiException.getErrorMsg());
                            zbarview.startSpot();
                        }
                    }, sn);
                } else if ("coll".equals(state)) {

                    //对获取的SN进行处理分割
                    if (resultString.indexOf(",") >= 0) {
                        sn = resultString.substring(0, resultString.indexOf(","));
                    } else {
                        sn = resultString;
                    }

                    //校验扫描获取的采集器SN
                    HttpRequests.SingletonHolder.getHttpRequests().requestCollectorCheckExist(new BaseSubscriber<ApiRequest<SNLatBean>>(ZBarScanQRActivity.this) {


                        @Override
                        public void onSuccess(ApiRequest<SNLatBean> request) {
                            if (Constants.Http.HTTP_SUCCESS.equals(request.getCode())) {
                                //当前采集器可以用，跳到扫描后得界面
                                Intent intent = new Intent(ZBarScanQRActivity.this, SnSuccActivity.class);
                                // The SN is upper-cased here, and the latitude and longitude come
                                // from the response data.
                                intent.putExtra("sncode", sn.toUpperCase());
                                intent.putExtra("state", "0");
                                intent.putExtra("caiLat", request.getData().getLatitude());
                                intent.putExtra("caiLon", request.getData().getLongitude());
                                startActivity(intent);
                                finish();
                            } else if ("B0046".equals(request.getCode())) {
                                if (StringUtil.isEmpty(request.getData().getJump())) {
                                    dialogShow(request.getMsg() + "\n" + sn.toUpperCase());
                                } else {
                                    if ("true".equals(request.getData().getJump())) {
                                        // This dialog is cancelable, unlike dialogShow.
                                        new GlDialog(ZBarScanQRActivity.this).builder().setMsg(getResources().getString(R.string.sta_scan_yb) + sn)
                                                .setPositiveButton(getResources().getString(R.string.wancheng), new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        //震动手机
                                                        vibrate();
                                                        zbarview.startSpot();
                                                    }
                                                }).show();
                                    } else {
                                        dialogShow(request.getMsg() + "\n" + sn.toUpperCase());
                                    }
                                }
                            } else if ("B0047".equals(request.getCode())) {
                                // For this code the fixed scan_info text is shown instead of the
                                // server message.
                                dialogShow(getResources().getString(R.string.scan_info) + "\n" + sn.toUpperCase());

                            } else {
                                // Codes not handled above show the server message with the SN in
                                // its scanned case.
                                dialogShow(request.getMsg() + "\n" + sn);
                            }
                        }

                        @Override
                        public void errorDispose(ApiException apiException) {
                            ToastUtil.showToast(apiException.getErrorMsg());
                            zbarview.startSpot();
                        }

                    }, sn);
                }
            } else {
                // Nothing restarts spotting on this path.
                ToastUtil.showToast(getResources().getString(R.string.zbar_result_error));
            }
        } else {
            // Empty results occur for camera frames and for picked pictures alike, so one empty
            // pick can use up the first-time retry.
            if (isFirst) {
                //震动手机
                vibrate();
                zbarview.startSpot();
                isFirst = false;
            } else {
                ToastUtil.showToast(getResources().getString(R.string.zbar_error));
            }
        }
    }

    /**
     * 震动
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds, using the vibrator system service.
        vibrator.vibrate(200);
    }

    /**
     * 摄像头亮度
     *
     * @param isDark
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // The open_flash text is appended to the tip once when dark and cut off again when bright.
        String tipText = zbarview.getScanBoxView().getTipText();
        String ambientBrightnessTip = getString(R.string.open_flash);
        if (isDark) {
            // The contains check stops the text from being appended again on repeated dark
            // reports.
            if (!tipText.contains(ambientBrightnessTip)) {
                zbarview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
                img_sdt.setVisibility(View.VISIBLE);
            }
        } else {
            // The light icon stays visible in bright conditions while the flashlight is on, so it
            // can still be switched off.
            if (!isOpen) {
                img_sdt.setVisibility(View.GONE);
            }
            if (tipText.contains(ambientBrightnessTip)) {
                // Cutting at the first occurrence of the appended text restores the earlier tip,
                // e.g. "Align code" + "Turn on light" gives back "Align code".
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                zbarview.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only logged; the screen shows no message when the camera fails to open.
        Log.e(TAG, "打开相机出错");
    }

    @Override
    public void initListener() {
        super.initListener();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without any result for the calling screen.
                finish();
            }
        });
        img_sdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isOpen tracks the flashlight as switched by either control. It also decides whether the
                // icon may be hidden in bright light.
                if (isOpen) {
                    closeLight();
                } else {
                    openLight();
                }

            }
        });
        btn_alnum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isOpenLight tracks the flashlight as switched by either control, and the button label
                // follows it.
                if (isOpenLight) {
                    closeLight();
                } else {
                    openLight();
                }
            }
        });
        // Opens a help-picture screen without finishing, so going back returns to scanning.
        ln_findsn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZBarScanQRActivity.this, CapturePicShow.class);
                startActivity(intent);
            }
        });
        //拍照识别
        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pick comes back to onActivityResult under CHOOSE_REQUEST. selectList
                // preselects the pictures chosen last time.
                PictureSelector.create(ZBarScanQRActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 图片列表每行显示数量 int
                        .selectionMode(PictureConfig.SINGLE)// 单选
                        .previewImage(true)// 是否可预览图片 true or false
                        .isCamera(false)// 是否显示拍照按钮 ture or false
                        .compress(true)// 是否压缩 ture or false
                        .circleDimmedLayer(false)// 是否圆形裁剪 ture or false
                        .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult
            }
        });
        //手动输入识别
        btn_writesn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Manual entry is offered for the changecoll, stacoll and coll states; search mode
                // and an empty state do nothing on this button.
                if (!StringUtil.isEmpty(state)) {
                    if ("changecoll".equals(state)) {
                        // Carries the collector id and old SN, as the scan path does, but no SN.
                        Intent intent = new Intent(ZBarScanQRActivity.this, AddCollSNActivity.class);
                        intent.putExtra("collid", collId);
                        intent.putExtra("oldSn", oldSn);
                        startActivity(intent);
                        finish();
                    } else if ("stacoll".equals(state)) {
                        Intent intent = new Intent(ZBarScanQRActivity.this, AddSNActivity.class);
                        intent.putExtra("staid", staId);
                        intent.putExtra("local", local);
                        startActivity(intent);
                        finish();
                    } else if ("coll".equals(state)) {
                        Intent intent = new Intent(ZBarScanQRActivity.this, StationSNActivity.class);
                        // An empty code extra is sent to the manual-entry screen.
                        intent.putExtra("code", "");
                        startActivity(intent);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Both flags and the button label are set together, so either control can switch the light the
     * other turned on.
     */
    private void openLight() {
        zbarview.openFlashlight();//打开闪光灯
        isOpen = true;
        isOpenLight = true;
        btn_alnum.setText(R.string.zbar_aublm2);
    }

    /**
     * Resets the same two flags and restores the first button label.
     */
    private void closeLight() {
        zbarview.closeFlashlight();//关闭闪光灯
        isOpen = false;
        isOpenLight = false;
        btn_alnum.setText(R.string.zbar_aublm1);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen always turns the flashlight off and resets the flags, so it is off
        // when the screen comes back.
        closeLight();//关闭闪光灯
    }

    /**
     * 关闭摄像头预览，并且隐藏扫描框
     */
    @Override
    protected void onStop() {
        // The camera is stopped before the superclass call, matching startCamera in onStart.
        zbarview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Lets the scan view release its resources before the activity is torn down.
        zbarview.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The scan rectangle is shown for every result, including a cancelled pick and other
        // request codes.
        zbarview.showScanRect();
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            // The last item wins, using its compressed path when it has one.
            for (LocalMedia localMedia : selectList) {
                if (localMedia.isCompressed()) {
                    //压缩后图片的路径
                    photoUrl = localMedia.getCompressPath();
                } else {
                    photoUrl = localMedia.getPath();
                }
            }
            // If the returned list is empty, photoUrl keeps its earlier value and that path is
            // decoded again.
            Log.i("wdg", "图片信息:" + photoUrl);
            // The decoded text, or an empty result, arrives in onScanQRCodeSuccess and goes
            // through the state handling there.
            zbarview.decodeQRCode(photoUrl);
        }
    }

    /**
     * 显示二维码错误提醒
     *
     * @param msg
     */
    private void dialogShow(String msg) {
        // The dialog cannot be cancelled, so the only way out is its button, which vibrates and
        // resumes spotting.
        new GlDialog(ZBarScanQRActivity.this).builder().setMsg(msg).setPositiveButton(getResources().getString(R.string.wancheng), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //震动手机
                vibrate();
                zbarview.startSpot();
            }
        }).setCancelable(false).show();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; requests go straight through the HttpRequests singleton.
        return null;
    }

}
