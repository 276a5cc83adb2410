/*
 * Shows the About screen. It takes its layout from provideContentViewId, fills the title bar,
 * hides the right-hand title action and shows the installed version name prefixed with "V". No
 * presenter is created, and the back button only closes the screen. The views marked @Bind are
 * filled by the matching ViewBinder before they are used.
 */
package com.belsatra.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.utils.LayoutUtil;

public class AboutActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.tv_now_version)
    TextView tv_now_version;
    @Bind(R.id.tv_old_version)
    TextView tv_old_version;
    @Bind(R.id.img_jiantou)
    ImageView img_jiantou;
    @Bind(R.id.tv_new_version)
    TextView tv_new_version;
    @Bind(R.id.re_version)
    RelativeLayout re_version;
    String versionName;
    private Dialog dialog;
    private AlertDialog alertDialog2;
    @Bind(R.id.view_title)
    View view_title;

    private String version;//版本
    private String DownURL;//Apk下载地址
    private String DownRemarks;//更新说明
    private boolean forceUpdate = false;
    private boolean cancelFlag = false;

    private static final String savePath = "/sdcard/GinlongUpdata/";
    private String path = "";
    private static final String saveFileName = "/sdcard/GinlongUpdata/Ginlong.apk";

    private ProgressBar mProgress;
    private static final int DOWNLOAD_FAILED = 3;

    private static final int DOWNLOADING = 1;
    private static final int DOWNLOADED = 2;

    public static final int INSTALL_PACKAGES_REQUESTCODE = 6;
    public static final int WRITE_REQUEST_CODE = 101;

    private int progress;


    @Override
    protected BasePresenter createPresenter() {
        // The screen makes no server calls, so no presenter is returned.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_about;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // Sizes the view_title spacer to the full width and the height of the status bar, taken
        // from LayoutUtil.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(params);
        tv_title.setText(R.string.gin_about);
        tv_title_right.setVisibility(View.INVISIBLE);
        // If the app's versionName is "2.4.0", this shows "V2.4.0". If getVersion returns null,
        // the string concatenation shows "Vnull".
        tv_now_version.setText("V" + getVersion());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Reads versionName from PackageManager for this package and also keeps it in the version
     * field. Any exception is printed and null is returned.
     */
    public String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
