/*
 * Shows an organization's logo and lets the user replace it or save a copy to the device. initData
 * reads the starting image and the jump and id extras. The action sheet then either opens the
 * picture selector, whose result arrives in onActivityResult, or starts a worker thread that
 * copies picUrl into a new file. A new compressed image is displayed and then either posted over
 * EventBus or uploaded, with the server's file name saved as the logo. The worker hands the saved
 * path back through handler message 200, which triggers a media scan; onDestroy interrupts the
 * worker and drops pending messages.
 */
package com.belsatra.activity.org;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.OrgInfoUpdataEvent;
import com.belsatra.mvp.model.OrgMaterialEvent;
import com.belsatra.mvp.model.OrganizationData;
import com.belsatra.mvp.model.PicPath;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.ActionSheetDialog;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlImageUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class OrgSetLogoActivity extends BaseActivity {

    @Bind(R.id.btnBack)
    Button btnBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.imgMore)
    ImageView imgMore;
    @Bind(R.id.viewTitle)
    View viewTitle;
    @Bind(R.id.imgLogo)
    ImageView imgLogo;
    /**
     * Holds the logo source: a remote URL or local path from the intent, then the compressed path
     * of the last pick; the save item copies from it.
     */
    private String picUrl;
    /**
     * jump and id together choose between uploading a pick (both set and jump equals ORG_MATERIAL)
     * and only posting it as an event.
     */
    private String jump;
    private String id;

    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Passed to the selector as already-chosen media, and replaced by each selection result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    private static final String ORG_MATERIAL = "material";

    /**
     * Kept so onDestroy can interrupt the worker and the handler can ignore messages once it is
     * cleared.
     */
    private loadDataThread loadDataThread;
    /**
     * Set in initView and read by the camera entry, so initView must run before the dialog is
     * opened.
     */
    private int themeId;
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_org_setlogo;
    }

    @Override
    public void initView() {
        super.initView();
        //标题栏样式选择
        themeId = R.style.picture_white_styles;
        LayoutUtil.fullScreen(this);
        // Sizes the spacer view to the status bar height, so the title bar sits below it in
        // full-screen mode.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        viewTitle.setLayoutParams(layoutParams);
        tvTitle.setText(R.string.org_logo);
    }

    @Override
    public void initData() {
        super.initData();
        picUrl = getIntent().getStringExtra("picUrl");
        // With no picUrl extra, the layout's own image stays in place.
        if (!StringUtil.isEmpty(picUrl)) {
            GlImageUtils.displayImageByPhRes(this, imgLogo, picUrl, R.drawable.img_logo_white);
        }

        jump = getIntent().getStringExtra("jump");
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initListener() {
        super.initListener();
        btnBack.setOnClickListener(view -> finish());
        imgMore.setOnClickListener(view -> {
            selectPicDialog();
        });
    }

    ActionSheetDialog actionSheetDialog;

    /**
     * A new dialog is built on every tap of imgMore, replacing the previous reference.
     */
    private void selectPicDialog() {
        actionSheetDialog = new ActionSheetDialog(this).builder();
        actionSheetDialog.setCancelable(true);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        // Camera entry. Request code CHOOSE_REQUEST must match the case in onActivityResult, and
        // so must the gallery entry's.
        actionSheetDialog.addSheetItem(getResources().getString(R.string.instal_phone), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                PictureSelector.create(OrgSetLogoActivity.this)
                        .openCamera(chooseMode)
                        .theme(themeId)//主题样式设置 具体参考 values/styles
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量

                        .selectionMode(1)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片
                        .isCamera(false)// 是否显示拍照按钮
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 圆形裁剪
                        .selectionMedia(selectList)// 是否传入已选图片
                        .enableCrop(true)// 是否裁剪
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }
        });
        // Gallery entry, single image with crop enabled; it shares the CHOOSE_REQUEST code with
        // the camera entry, so both land in the same branch.
        actionSheetDialog.addSheetItem(getResources().getString(R.string.org_buildOrg_photoAlbum), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                PictureSelector.create(OrgSetLogoActivity.this)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(1)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片
                        .isCamera(false)// 是否显示拍照按钮
                        .compress(true)// 是否压缩
                        .circleDimmedLayer(false)// 圆形裁剪
                        .selectionMedia(selectList)// 是否传入已选图片
                        .enableCrop(true)// 是否裁剪
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }
        });

        actionSheetDialog.addSheetItem(getResources().getString(R.string.mine_org_saveLogo), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // Does nothing when there is no image yet. Each tap starts a new thread and
                // replaces loadDataThread, so onDestroy interrupts only the latest one.
                if (!StringUtil.isEmpty(picUrl)) {
                    loadDataThread = new loadDataThread(picUrl);
                    loadDataThread.start();
                }
            }
        });
        actionSheetDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection (any result other than RESULT_OK) leaves picUrl and the image
        // unchanged.
        if (resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Only compressed items are used. Each one overwrites picUrl and, in the
                    // material case, starts its own upload, so with several items the last is the
                    // one displayed.
                    for (LocalMedia media : selectList) {
                        if (media.isCompressed()) {
                            picUrl = media.getCompressPath();
                            GlImageUtils.displayImageByPhRes(this, imgLogo, picUrl, R.drawable.img_logo_white);
                            // Without both jump and id there is no organization to save against,
                            // so the new local path is posted with the value 1 for listeners to
                            // handle.
                            if (StringUtil.isEmpty(jump) || StringUtil.isEmpty(id)) {
                                EventBus.getDefault().post(new OrgInfoUpdataEvent(picUrl, 1));
                            } else {
                                // Any jump value other than ORG_MATERIAL only displays the new
                                // image.
                                if (jump.equals(ORG_MATERIAL)) {
                                    upLoadImg(picUrl);
                                }
                            }

                        }

                    }
                    break;

            }
        }
    }

    /**
     * 上传图片
     *
     * @param path 文件路径
     */
    private void upLoadImg(String path) {
        // Sends the file as the multipart field "file" under its own name. On success the server's
        // returned filename, not the local path, goes to savePicture.
        try {
            File file = new File(path);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            HttpRequests.SingletonHolder.getHttpRequests().requestUploadImportFileV9(new BaseSubscriber<ApiRequest<PicPath.RecordsBean>>(this) {
                @Override
                public void errorDispose(ApiException e) {
                    ToastUtil.showToast(e.getErrorMsg());
                }

                @Override
                public void onSuccess(ApiRequest<PicPath.RecordsBean> apiRequest) {

                    // Any code other than HTTP_SUCCESS shows the server message in a dialog, and
                    // the logo is not saved.
                    if (Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())) {
                        String filename = apiRequest.getData().getFilename();
                        savePicture(filename);
                    } else {
                        String msg = apiRequest.getMsg();
                        DialogUtils.dialogToast(OrgSetLogoActivity.this, msg);
                    }
                }
            }, part);
        } catch (Exception e) {
            // A failure while building the request is only printed; the user gets no message.
            e.printStackTrace();
        }
    }

    /**
     * 保存组织Logo图片
     *
     * @param logo 图片路径
     */
    private void savePicture(String logo) {
        // The org id from the intent paired with the uploaded file name form the update request.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("orgLogo", logo);

        HttpRequests.SingletonHolder.getHttpRequests().requestUserOrgStopOrg(new BaseSubscriber<ApiRequest<OrganizationData>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showCustomizeToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<OrganizationData> apiRequest) {
                if (Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())) {
                    ToastUtil.showCustomizeToast(getString(R.string.gin_xiu_succ));
                    // Tells listeners that the organization's material changed, so they can
                    // refresh.
                    EventBus.getDefault().post(new OrgMaterialEvent("update"));
                } else {
                    String msg = apiRequest.getMsg();
                    DialogUtils.dialogToast(OrgSetLogoActivity.this, msg);
                }

            }
        }, params);
    }

    /**
     * The Handler is created with the activity on the main thread, so handleMessage runs there and
     * the worker can hand off UI work to it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // After onDestroy clears loadDataThread, a message that arrives late is ignored.
            if (msg.what == 200 && loadDataThread != null) {
                String savePath = (String) msg.obj;
                saveImgToGallery(savePath);
                // The toast is shown whatever saveImgToGallery returns.
                ToastUtil.showCustomizeToast(getString(R.string.system_save));
            }
        }
    };


    /**
     * Runs the copy off the main thread, because showLoadingImage does network and file I/O.
     */
    public class loadDataThread extends Thread {
        private String path = "";

        public loadDataThread(String url) {
            this.path = url;
        }

        @Override
        public void run() {
            try {
                showLoadingImage(path);
            } catch (Exception e) {
                // Only non-I/O exceptions reach here; showLoadingImage handles IOException itself.
                e.printStackTrace();
            }
        }
    }


    /**
     * Copies the image byte for byte into a new timestamp-named .png file from
     * PictureFileUtils.createDir. The name always ends in .png, whatever the source format.
     */
    public void showLoadingImage(String imageUrl) {
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        try {
            URL url = imageUrl.contains("://") ? new URL(imageUrl) : new File(imageUrl).toURI().toURL();
            String path = PictureFileUtils.createDir(this, System.currentTimeMillis() + ".png", "");
            //这里也可以直接使用imageView.getDrawingCache()直接获得Bitmap
            byte[] data = new byte[1024 * 8];
            int len;
            long start = System.currentTimeMillis();
            int total = 0;
            bis = new BufferedInputStream(url.openStream());
            bos = new BufferedOutputStream(new FileOutputStream(path));
            // Stops at end of stream (-1) or when interrupted. An interrupted copy still falls
            // through to flush and post the partial file.
            while ((len = bis.read(data)) > -1 && !Thread.currentThread().isInterrupted()) {
                bos.write(data, 0, len);
                total += len;
                long elapsed = System.currentTimeMillis() - start;
                long speed = elapsed > 0 ? total / elapsed : total;
            }
            bos.flush();
            // Closing before posting ensures the file is complete when the media scanner reads it;
            // the second close in finally then does nothing harmful.
            bos.close();
            Message message = handler.obtainMessage();
            message.what = 200;
            message.obj = path;
            handler.sendMessage(message);

        } catch (IOException e) {
            // On an I/O failure no 200 message is sent, so nothing is scanned.
            ToastUtil.showToast(getString(R.string.picture_save_error) + "\n" + e.getMessage());
            e.printStackTrace();
        } finally {
            closeQuietly(bis);
            closeQuietly(bos);
        }

    }

    /**
     * Tolerates null and swallows close errors, so cleanup in finally cannot replace the original
     * exception.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    /***
     * 点击系统返回键
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // No enter animation (0) and a3 as the exit animation for this screen.
        overridePendingTransition(0, R.anim.a3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadDataThread != null) {
            // The interrupt ends the copy loop at its next check, and removing message 200 keeps
            // the scan from running after destroy.
            loadDataThread.interrupt();
        }
        handler.removeMessages(200);
        loadDataThread = null;
    }


    /**
     * 将图片插入到手机系统图库
     *
     * @param filePath 图片地址
     */
    public boolean saveImgToGallery(String filePath) {
        // Returns false only when external storage is not mounted. It returns true even if the
        // broadcast throws, since that exception is only printed.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                // Asks the media scanner to index the file, so gallery apps can list it.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(filePath));
                intent.setData(uri);
                sendBroadcast(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else {
            return false;
        }
    }


}
