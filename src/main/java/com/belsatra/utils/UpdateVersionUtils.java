/*
 * Runs an in-app update: a notice dialog, a storage permission request, an APK download on a
 * worker thread, then a signature check and hand-off to the system installer. The worker thread
 * and the main thread share the progress, cancelFlag, mProgress and alertDialog2 fields. The
 * worker writes progress and posts DOWNLOADING, DOWNLOADED or DOWNLOAD_FAILED to mHandler, which
 * updates or dismisses the progress dialog and either starts installation or shows an error toast.
 * The flow starts at showNoticeDialog, whose OK button opens showDownloadDialog, which creates
 * mProgress before the download begins.
 */
package com.belsatra.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.utils.permission.GlPermissionUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

/**
 * 功能描述：[检查软件 升级]
 */
public class UpdateVersionUtils {

    /**
     * Stores apkURL and required in DownURL and forceUpdate so the permission callback can read
     * them. The title is the updata_msg string, then the version, then updata_sf.
     */
    public void showNoticeDialog(final Activity activity, String version, String apkURL, String downInfo, boolean required) {
        dialog = new Dialog(activity, R.style.MyUpdataDialogStyle);
        DownURL = apkURL;
        forceUpdate=required;
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_updatas);
        ((TextView)window.findViewById(R.id.tv_name)).setText(activity.getString(R.string.updata_msg)+version+activity.getString(R.string.updata_sf));
        ((TextView)window.findViewById(R.id.tv_updata_info)).setText(downInfo);
        window.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView textView = (TextView)window.findViewById(R.id.tv_cancel);
        // A required update hides the cancel view and stops back press from closing the dialog.
        if(forceUpdate){
            dialog.setCancelable(false);
            textView.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.VISIBLE);
        }
        window.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed and the download started only inside the callback given
                // to GlPermissionUtils.reqStoragePerm, so when that happens is decided there.
                GlPermissionUtils.reqStoragePerm(activity, R.string.gin_quxian_write, permissions -> {
                    dialog.dismiss();
                    showDownloadDialog(activity, DownURL, forceUpdate);
                });
            }
        });
        dialog.show();
    }



    /**
     * Used by the worker thread, the handler and the installer steps for the files directory, the
     * package manager, strings and startActivity.
     */
    private Context mContext = MyApp.getAppContext();
    //更新进度条
    private ProgressBar mProgress;
    //进度值
    private int progress;

    /**
     * Message codes that the worker thread posts to mHandler.
     */
    private static final int DOWNLOADING = 1;
    private static final int DOWNLOADED = 2;
    private static final int DOWNLOAD_FAILED = 3;

    private AlertDialog alertDialog2;
    //下载包安装路径 (in the app's own files dir, where no other app can write)
    private static final String saveFileName = "GinlongUpdata/Ginlong.apk";
    private static final String savePath = "GinlongUpdata/";
    /**
     * Set by the cancel button and checked by the download loop after each written chunk.
     */
    private boolean cancelFlag = false;
    //版本号
    private String version;
    //下载的地址
    private String path = "";
    private String DownURL;
    private boolean forceUpdate=false;
    private String DownRemarks;
    private Dialog dialog;
    String versionName;

    //获取app的版本号
    public String getVersion(Context context) {
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // Stores versionName in the version field as well as returning it. Any failure returns
            // null.
            version = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return version;
    }

    //核心下载方法
    private void showDownloadDialog(final Context context, final String downloadPath, boolean ForceUpdating) {
        // 构造软件下载对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.gin_loading));
        // 给下载对话框增加进度条
        // 使用softupdate_progress.xml作为对话框界面的布局
        final LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.softupdate_progress, null);
        mProgress = (ProgressBar) v.findViewById(R.id.update_progress);
        builder.setView(v);

        // A forced update gets no cancel button, and setCancelable(false) below also blocks back
        // press, so that download cannot be stopped from the dialog.
        if (!ForceUpdating) {
            // 取消更新
            builder.setNegativeButton(context.getResources().getText(R.string.gin_cancel),
                    new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // 设置取消状态
                            cancelFlag = true;
                        }
                    });
        }
        alertDialog2 = builder.create();
        alertDialog2.setCancelable(false);
        alertDialog2.show();
        // 下载文件
        downloadAPK(downloadPath);
    }


    //下载模块
    private void downloadAPK(final String downloadPath) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    URL url = new URL(downloadPath);
                    // 创建连接
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    // 获取文件大小
                    int length = conn.getContentLength();
                    // 创建输入流
                    is = conn.getInputStream();

                    // The GinlongUpdata folder is created first so the FileOutputStream below can
                    // open the file inside it. An existing file at that path is overwritten.
                    File file = new File(mContext.getFilesDir(), savePath);
                    // 判断文件目录是否存在
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    File apkFile = new File(mContext.getFilesDir(), saveFileName);
                    fos = new FileOutputStream(apkFile);
                    int count = 0;
                    // 缓存
                    byte buf[] = new byte[1024];
                    // 写入到文件中
                    do {
                        // read returns -1 at end of stream. DOWNLOADING is posted before that
                        // check, and then DOWNLOADED ends the loop. Progress is count divided by
                        // getContentLength, times 100: for example, 512,000 of 1,024,000 bytes
                        // gives 50.
                        int numread = is.read(buf);
                        count += numread;
                        // 计算进度条位置
                        progress = (int) (((float) count / length) * 100);
                        // 更新进度
                        mHandler.sendEmptyMessage(DOWNLOADING);
                        if (numread <= 0) {
                            // 下载完成 - 将下载apk安装到手机
                            mHandler.sendEmptyMessage(DOWNLOADED);
                            break;
                        }
                        // 写入文件
                        fos.write(buf, 0, numread);
                    } while (!cancelFlag); // 点击取消就停止下载

                    // When the loop stops because cancelFlag was set, no message is posted, so
                    // nothing is installed.
                    fos.close();
                    is.close();
                } catch (Exception e) {

                    // Any exception, such as a malformed URL or an I/O error, posts
                    // DOWNLOAD_FAILED. The finally block closes the streams and disconnects in
                    // every case.
                    mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
                    e.printStackTrace();

                } finally {
                    closeQuietly(fos);
                    closeQuietly(is);
                    if (conn != null) {
                        conn.disconnect();
                    }
                }

            }
        }).start();
    }


    //处理下载状态
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // These cases run on the Looper of the thread that created this object, because the
            // no-argument Handler binds to it. That thread must have a Looper, and it must be the
            // thread that owns the dialogs for the view updates here.
            switch (msg.what) {
                case DOWNLOADING: // 正在下载
                    mProgress.setProgress(progress);
                    break;
                case DOWNLOADED: // 下载完成
                    if (alertDialog2 != null) {
                        alertDialog2.dismiss();
                    }
                    //启动安装流程
                    installProcess();
                    break;
                case DOWNLOAD_FAILED: // 下载失败
                    if (alertDialog2 != null) {
                        alertDialog2.dismiss();
                    }
                    ToastUtil.showToast(mContext.getString(R.string.gin_load_error));
                    break;
            }

        }

    };


    /**
     * 安装应用的流程
     */
    private void installProcess() {
        // From Build.VERSION_CODES.O an app needs the user's permission to install packages.
        // Without that permission the settings route is taken instead of installing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mContext.getPackageManager().canRequestPackageInstalls()) {
                installApk();//安装应用的逻辑(写自己的就可以)
            } else {
                //请求安装未知应用来源的权限
                startInstallPermissionSettingActivity();
            }
        } else {
            installApk();
        }
    }

    /**
     * ※安装apk
     */
    private void installApk() {
        File apkfile = new File(mContext.getFilesDir(), saveFileName);
        if (!apkfile.exists()) {
            return;
        }
        // Before the installer is launched, the APK must carry this app's package name and exactly
        // the same signer set. Otherwise it is deleted and the load-error toast is shown.
        if (!isSignedLikeThisApp(mContext, apkfile)) {
            apkfile.delete();
            ToastUtil.showToast(mContext.getString(R.string.gin_load_error));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(mContext, "com.belsatra.fileprovider", apkfile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            mContext.startActivity(intent);
        } else {
            // the installer reads a file:// path itself: let it read the file (no one else may write it)
            apkfile.getParentFile().setExecutable(true, false);
            apkfile.setReadable(true, false);
            intent.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }


    /**
     * Closes c if it is non-null and swallows IOException, so the finally block can close streams
     * the try block already closed.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static boolean isSignedLikeThisApp(Context context, File apkFile) {
        PackageManager pm = context.getPackageManager();
        // Returns false when the archive cannot be read, lists no signatures, or declares another
        // package name. Signatures are compared as sets, so order does not matter, and the
        // installed app's set must equal the archive's exactly. If this app's own package info is
        // not found, the result is false.
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null
                    && new HashSet<>(Arrays.asList(installed.signatures)).equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        // Passes the settings intent and code 10086 to this class's own startActivityForResult
        // below, not to an Activity's.
        startActivityForResult(intent, 10086);
    }

    public void startActivityForResult(Intent intent, int code) {
        // Code 10086 goes straight to installApk, which does its own file and signature checks.
        // Other codes do nothing.
        if (code == 10086) {
            installApk();
        }
    }

}
