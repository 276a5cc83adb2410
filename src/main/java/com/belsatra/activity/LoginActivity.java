/*
 * Runs the login screen: password login with an image captcha after repeated failures, a
 * remembered-account history, WeChat and other third-party login, fingerprint login, and an update
 * check that downloads and installs a new APK. initView restores saved accounts, initListener
 * wires the controls, and initData starts the version check and, when MyApp allows it, the
 * fingerprint cipher. Login replies do one of three things: save the session to LocalConfigManager
 * and open HomeActivity, route to the ICBC or verification screens, or raise the failure count.
 * mHandler and mHandler2 bring third-party results and download progress back to the main thread,
 * and each reads the same three codes differently.
 */
package com.belsatra.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import butterknife.Bind;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.activity.icbccard.ICBCCardOpenActivity;
import com.belsatra.adapter.UserListAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.core.AppBaseConfig;
import com.belsatra.fragment.FingerprintDialogFragment;
import com.belsatra.mvp.model.LoginEvent;
import com.belsatra.mvp.model.User;
import com.belsatra.mvp.model.VersionInfo;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpConstant;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.ActionSheetDialog;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.CheckNullUtils;
import com.belsatra.utils.CustomPopWindow;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GetMacUtil;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.GlImageUtils;
import com.belsatra.utils.LangUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.MD5Util;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UmengUtils;
import com.belsatra.utils.UpdateVersionUtils;
import com.belsatra.utils.UserDetail;
import com.belsatra.utils.permission.GlPermissionUtils;
import com.belsatra.wxapi.WXEntryActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * PlatformActionListener routes third-party login results into onComplete, onError and onCancel.
 * LogindelLister supplies historyUpdate, and the activity registers itself with each new
 * UserListAdapter it builds.
 */
public class LoginActivity extends BaseActivity implements PlatformActionListener, UserListAdapter.LogindelLister {
    private static final String TAG = "LoginActivity";
    @Bind(R.id.btn_regis)
    View btn_regis;
    @Bind(R.id.edit_user)
    EditText edit_user;
    @Bind(R.id.edit_pass)
    EditText edit_pass;
    @Bind(R.id.iv_see)
    ImageView iv_see;
    @Bind(R.id.ln_forget_pass)
    LinearLayout ln_forget_pass;
    @Bind(R.id.btn_login)
    Button btn_login;
    @Bind(R.id.btn_share_wx)
    Button btn_share_wx;
    @Bind(R.id.btn_share_qq)
    Button btn_share_qq;
    @Bind(R.id.btn_share_zfb)
    Button btn_share_zfb;
    @Bind(R.id.btn_share_xl)
    Button btn_share_xl;
    /**
     * Spacer at the top of the screen that initView sizes to the status bar height.
     */
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.img_yzm)
    ImageView img_yzm;
    /**
     * Captcha answer. Once count reaches 5, the login button needs exactly 4 characters here as
     * well as a valid name and password.
     */
    @Bind(R.id.edit_erroryzm)
    EditText edit_erroryzm;
    @Bind(R.id.view3)
    View view3;
    /**
     * Row holding the captcha image and input. initView hides it, and it is shown again when a
     * failed login brings count to 5.
     */
    @Bind(R.id.re_yzm)
    RelativeLayout re_yzm;
    @Bind(R.id.re_user)
    RelativeLayout re_user;
    /**
     * Opens the saved-account popup. Hidden whenever KEY_NewUserModel_LIST_DATA holds nothing.
     */
    @Bind(R.id.img_lisi)
    ImageView img_lisi;
    @Bind(R.id.ln_check_ji)
    LinearLayout ln_check_ji;
    @Bind(R.id.img_check_ji)
    ImageView img_check_ji;
    @Bind(R.id.ln_lang)
    LinearLayout ln_lang;
    @Bind(R.id.ln_wifi)
    LinearLayout ln_wifi;
    @Bind(R.id.ln_qianyi)
    LinearLayout ln_qianyi;
    @Bind(R.id.img_name_del)
    ImageView img_name_del;
    /**
     * Tap counter target. When AppBaseConfig.isDebug() is true, enough taps open
     * ChangeUrlActivity.
     */
    @Bind(R.id.tv_userlogin)
    TextView tv_userlogin;
    /**
     * Shown only when AppBaseConfig.isDomesticVersion() is true; see showByCountry.
     */
    @Bind(R.id.thirdLoginLayout)
    View thirdLoginLayout;
    /**
     * true means the password is currently masked and the next tap on iv_see reveals it. It starts
     * true to match the see_no icon set in initView.
     */
    private Boolean showPassword = true;
    /**
     * Failed-login counter shared by the login reply handler and all three text watchers. From 5
     * upward the captcha row is visible and its 4-character answer is required.
     */
    int count = 0;
    /**
     * Saved accounts decoded from KEY_NewUserModel_LIST_DATA. changeUser edits this list in place
     * and writes it back, newest first, with at most 5 entries.
     */
    List<UserDetail> nameList = new ArrayList<>();
    /**
     * Scratch list, decoded again on each username change to look up a saved password for the
     * typed name.
     */
    List<UserDetail> nameLists = new ArrayList<>();
    UserListAdapter userListAdapter;
    /**
     * Remember-password checkbox state. On a successful login, true stores the name and password
     * through changeUser and sets rememberpass.
     */
    Boolean showCheckPass = false;
    /**
     * true while edit_pass holds a password filled in from the saved list. Later edits to the
     * username then clear that password.
     */
    private Boolean isDelPass = false;
    /**
     * Username length recorded when a saved password was filled in. A different length in
     * afterTextChanged counts as an edit of the name.
     */
    private int qianLengh = 0;
    private int stateLogin = 0;
    /**
     * Tap count on tv_userlogin; reset to 0 each time ChangeUrlActivity opens.
     */
    private int isShowUrl = 0;

    /**
     * Kept so that both the list item click and historyUpdate can dismiss the history popup.
     */
    private CustomPopWindow mCustomPopWindow;
    // in the app's own files dir, where no other app can write
    private static final String savePath = "GinlongUpdata/";
    /**
     * Resolved against getFilesDir(). It sits inside savePath, which downloadAPK creates before
     * writing.
     */
    private static final String saveFileName = "GinlongUpdata/Ginlong.apk";
    /**
     * Codes shared by both handlers. mHandler reads them as third-party login results, and
     * mHandler2 reads them as download progress, completion and failure.
     */
    private static final int DOWNLOADING = 1;
    private static final int DOWNLOADED = 2;
    private static final int DOWNLOAD_FAILED = 3;
    /**
     * Update notice dialog. onDestroy dismisses it when it was created.
     */
    Dialog dialog;
    /**
     * Replaced by each SendImage call and sent with the captcha answer, tying the answer to the
     * image fetched last.
     */
    UUID uuid;
    private String version;
    String versionName;
    private String DownURL;
    private String DownRemarks;
    /**
     * Set from getForceUp: 1 makes it true and 0 false; any other value leaves the previous
     * setting. When true, cancel is hidden in the notice dialog and the download dialog has no
     * negative button.
     */
    private boolean forceUpdate = false;
    /**
     * Set by the download dialog's cancel button on the UI thread and polled by the download
     * thread after each chunk to stop the loop.
     */
    private boolean cancelFlag = false;
    private ProgressBar mProgress;
    /**
     * Percentage written by the download thread and read by mHandler2 when it handles DOWNLOADING.
     */
    private int progress;
    /**
     * Third-party login type, sent to requestUserFindParty and passed on to BindAccountActivity.
     * The WeChat button sets it to "weixin".
     */
    private String TypePath;
    ActionSheetDialog actionSheetDialog;
    /**
     * Loaded by initKey. initCipher reads the key back from it, so initKey has to run first or
     * this is still null.
     */
    KeyStore keyStore;
    private static final String DEFAULT_KEY_NAME = "default_key";
    private String path = "";
    private static final String WEIXIN_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Download progress dialog. mHandler2 dismisses it when the download finishes or fails.
     */
    private AlertDialog alertDialog2;
    /**
     * Created during field initialization, so it posts to the main thread's looper. DOWNLOADED
     * shows a failure toast, DOWNLOAD_FAILED shows a cancel toast, and DOWNLOADING looks up the
     * account bound to the platform's unionid.
     */
    private Handler mHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DOWNLOADED:
                    ToastUtil.showToast("授权登陆失败");
                    break;
                case DOWNLOADING:
                    Platform plat = (Platform) msg.obj;
                    plat.getDb().getUserId();
                    plat.getDb().getUserName();
                    plat.getDb().getUserIcon();
                    // The unionid and TypePath are the two keys sent to requestUserFindParty.
                    String openid = plat.getDb().get("unionid");//获取unionid
                    plat.getDb().getUserGender();
                    HttpRequests.SingletonHolder.getHttpRequests().requestUserFindParty(new BaseSubscriber<ApiRequest<User>>(LoginActivity.this) {
                        @Override
                        public void errorDispose(ApiException ex) {
                            ToastUtil.showToast(ex.getErrorMsg());
                        }

                        @Override
                        public void onSuccess(ApiRequest<User> res) {
                            // For code B0054, the third-party id and TypePath go to
                            // BindAccountActivity, and this screen stays open underneath.
                            if ("B0054".equals(res.getCode())) {
                                Intent intent = new Intent(LoginActivity.this, BindAccountActivity.class);
                                intent.putExtra("thirdid", openid);
                                intent.putExtra("path", TypePath);
                                startActivity(intent);
                            } else if ("B0053".equals(res.getCode())) {
                                // For code B0053, the reply's token and user fields are saved
                                // before HomeActivity opens and this activity finishes. The same
                                // keys are written by the password and fingerprint paths, apart
                                // from timezone, which only the password path stores.
                                LocalConfigManager.getInstance().saveProperty("token", res.getCsrfToken());
                                LocalConfigManager.getInstance().saveProperty("userid", res.getData().getId());
                                LocalConfigManager.getInstance().saveProperty("username", res.getData().getUserName());
                                LocalConfigManager.getInstance().saveProperty("parentid", res.getData().getParentId());
                                LocalConfigManager.getInstance().saveProperty("parentname", res.getData().getParentUserName());
                                LocalConfigManager.getInstance().saveProperty("usertype", res.getData().getUserType() + "");
                                LocalConfigManager.getInstance().saveProperty("usertemp", res.getData().getTemperatureUnit() + "");
                                LocalConfigManager.getInstance().saveProperty("userlang", res.getData().getLanguage());
                                LocalConfigManager.getInstance().saveProperty("c3party", res.getData().getC3party());
                                LocalConfigManager.getInstance().saveProperty("orgid", res.getData().getOrgId() + "");
                                LocalConfigManager.getInstance().saveProperty("orgName", res.getData().getOrgName());
                                LocalConfigManager.getInstance().saveProperty("orgtype", res.getData().getOrgType() + "");
                                LocalConfigManager.getInstance().saveProperty("orgCode", res.getData().getOrgCode() + "");
                                LocalConfigManager.getInstance().saveProperty("usermoble", CheckNullUtils.checkString(res.getData().getMobile(), LoginActivity.this));
                                LocalConfigManager.getInstance().saveProperty("useremail", CheckNullUtils.checkString(res.getData().getEmail(), LoginActivity.this));
                                Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                // Any other code shows the server's message and leaves the user on
                                // this screen.
                                DialogUtils.dialogToast(LoginActivity.this, res.getMsg());
                            }

                        }
                    }, openid, TypePath);
                    break;
                case DOWNLOAD_FAILED:
                    ToastUtil.showToast("授权登陆取消");
                    break;
            }

        }

    };


    /**
     * Download updates on the UI thread. DOWNLOADING moves the bar, DOWNLOADED closes the dialog
     * and starts installation, and DOWNLOAD_FAILED closes it with an error toast.
     */
    @SuppressLint("HandlerLeak") private Handler mHandler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOADING:
                    // mProgress is created in showDownloadDialog before downloadAPK starts, so it
                    // exists when these messages arrive.
                    mProgress.setProgress(progress);
                    break;
                case DOWNLOADED:
                    if (!(alertDialog2 == null)) {
                    alertDialog2.dismiss();}
                    installProcess();
                    break;
                case DOWNLOAD_FAILED:
                    if (alertDialog2 != null) {
                        alertDialog2.dismiss();
                    }
                    ToastUtil.showToast(getResources().getString(R.string.gin_load_error));
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; this screen calls HttpRequests directly.
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                LayoutUtil.getStatusBarHeight(this));
        // view_title takes the status bar height, so the form starts below the status bar area.
        view_title.setLayoutParams(linearParams);
        // Starts disabled. It is enabled only by the watchers' length rules or by initUserPass
        // when a remembered pair is filled in.
        btn_login.setEnabled(false);
        iv_see.setImageResource(R.drawable.see_no);
        SpannableString ss = new SpannableString(getResources().getString(R.string.tv_login_text)); // 定义hint的值
        // 16 with the second argument true means 16sp. The span covers the whole hint string.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true); // 设置字体大小 true表示单位是sp
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        edit_user.setHint(new SpannedString(ss));
        SpannableString ss1 = new SpannableString(getResources().getString(R.string.tv_login_pass)); // 定义hint的值
        AbsoluteSizeSpan ass1 = new AbsoluteSizeSpan(16, true); // 设置字体大小 true表示单位是sp
        ss1.setSpan(ass1, 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        edit_pass.setHint(new SpannedString(ss1));
        // Registered here and unregistered in onDestroy. LoginEvent posts reach onEvent on the
        // main thread.
        EventBus.getDefault().register(this);
        // Prefills the last local user name. initUserPass below overwrites it with the first saved
        // account when rememberpass is on.
        if (!StringUtil.isEmpty(MyApp.getLocalUserName())) {
            edit_user.setText(MyApp.getLocalUserName());
            edit_user.setSelection(MyApp.getLocalUserName().length());
        }
        // count is always 0 in a fresh instance, so the captcha row and its divider start hidden.
        if (count < 5) {
            re_yzm.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
        }
        initUserPass();
        // Runs after the spanned hints were set, and both of its branches replace edit_user's hint
        // with a plain string resource.
        showByCountry();
    }

    /**
     * 是否展示第三方登陆
     */
    private void showByCountry() {
        if (AppBaseConfig.isDomesticVersion()) {
            edit_user.setHint(R.string.tv_login_text);
            thirdLoginLayout.setVisibility(View.VISIBLE);
        } else {
            edit_user.setHint(R.string.solis_tv_login_text);
            thirdLoginLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        checkUpdate();
        // Both checks must pass, and supportFingerprint toasts the reason when one fails. initKey
        // creates the key that initCipher then loads, so the order matters.
        if (MyApp.getIsOpenZhiWen() && supportFingerprint()) {
            initKey();
            initCipher();
        }
    }

    private void checkUpdate() {
        //检查更新接口
        HttpRequests.SingletonHolder.getHttpRequests().requestInfoVersion(new BaseSubscriber<ApiRequest<VersionInfo>>(this, false) {

            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<VersionInfo> res) {
                // Only a success code with a non-null payload goes on to compare versions. A null
                // payload does nothing, and another code shows the server message.
                if (Constants.Http.HTTP_SUCCESS.equals(res.getCode())) {
                    if (res.getData() == null) {

                    } else {
                        //判断版本号
                        if (StringUtil.compareVersion(getVersion(), res.getData().getName()) >= 0) {
                            Log.i(TAG, "onSuccess: 无新版本");
                        } else {
                            versionName = res.getData().getName();
                            DownURL = res.getData().getUrl();
                            DownRemarks = res.getData().getRemarks();
                            if (res.getData().getForceUp() == 0) {
                                forceUpdate = false;
                            } else if (res.getData().getForceUp() == 1) {
                                forceUpdate = true;
                            }
                            showNoticeDialog();
                        }
                    }

                } else {
                    ToastUtil.showCustomizeToast(res.getMsg());
                }
            }
        }, "0");
    }


    @Override public void initListener() {
        btn_regis.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, RegisActivity.class);
                startActivity(intent);
            }
        });
        // Rereads the stored list on every tap, so the popup reflects accounts saved since the
        // screen opened. A fresh adapter is built before popWindowUser, which attaches it to the
        // list.
        img_lisi.setOnClickListener(v -> {
                AppUtils.hideKeyboard(LoginActivity.this);
            initUser();
            userListAdapter = new UserListAdapter(nameList, LoginActivity.this);
            userListAdapter.setLogindelLister(LoginActivity.this);
            popWindowUser(v, nameList);
        });


        ln_check_ji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only flips the flag and icon. Nothing is saved until a login succeeds.
                if (showCheckPass) {
                    img_check_ji.setBackground(getResources().getDrawable(R.drawable.icon_login_uncheck));
                    showCheckPass = false;
                } else {
                    img_check_ji.setBackground(getResources().getDrawable(R.drawable.icon_login_check));
                    showCheckPass = true;
                }
            }
        });
        iv_see.setOnClickListener((v) -> {
            // Each branch swaps the icon and the transformation, puts the cursor back at the end
            // of the text, then flips showPassword.
            if (showPassword) {
                iv_see.setImageResource(R.drawable.see_ok);
                edit_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                edit_pass.setSelection(edit_pass.getText().toString().length());
                showPassword = !showPassword;

            } else {
                iv_see.setImageResource(R.drawable.see_no);
                edit_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                edit_pass.setSelection(edit_pass.getText().toString().length());
                showPassword = !showPassword;
            }


        });
        // Each tap fetches a new image and a new uuid, so an answer typed for the old image no
        // longer matches.
        img_yzm.setOnClickListener((v) -> SendImage());
        tv_userlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter rises before the check, so in debug builds the sixth tap opens
                // ChangeUrlActivity; the reset then means another six taps are needed.
                isShowUrl++;
                if (AppBaseConfig.isDebug()) {
                    if (isShowUrl > 5) {
                        startActivity(new Intent(LoginActivity.this, ChangeUrlActivity.class));
                        isShowUrl = 0;
                    }
                }
            }
        });
        ln_lang.setOnClickListener((v) -> {
            UmengUtils.btnOnClick(LoginActivity.this, "language_set_1_click");
            DialogUtils.showLanguageDialog(LoginActivity.this, false);
        });

        ln_wifi.setOnClickListener((v) -> {
            // Ignores a second tap that arrives too quickly, so only one tools dialog opens.
            if (StringUtil.isFastDoubleClick()) {
                return;
            }
            UmengUtils.btnOnClick(LoginActivity.this, "wifi_set_1_click");
            DialogUtils.showLoginCommonToolsDialog(LoginActivity.this);
        });
        ln_qianyi.setOnClickListener((v) -> {
            UmengUtils.btnOnClick(LoginActivity.this, "data_migrate_1_click");
            Intent intent = new Intent(this, DataMoveActivity.class);
            intent.putExtra("range", "0");
            startActivity(intent);
        });
        edit_user.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The parameter named count shadows the failure counter, so the outer field needs
                // LoginActivity.this.count.
                if (LoginActivity.this.count >= 5) {
                    // With the captcha active, a 2-character name and a 6-character password still
                    // leave the button disabled until the captcha has exactly 4 characters.
                    if (edit_user.length() >= 2 && edit_pass.length() >= 6 && (edit_erroryzm.length() == 4)) {
                        btn_login.setBackgroundResource(R.drawable.selector_lable_org);
                        btn_login.setTextColor(getResources().getColor(R.color.colorWhite));
                        btn_login.setEnabled(true);
                    } else {
                        btn_login.setBackgroundResource(R.drawable.shape_lable_hui);
                        btn_login.setTextColor(getResources().getColor(R.color.forget_pass));
                        btn_login.setEnabled(false);
                    }

                } else {
                    if (edit_user.length() >= 2 && edit_pass.length() >= 6) {
                        btn_login.setBackgroundResource(R.drawable.selector_lable_org);
                        btn_login.setTextColor(getResources().getColor(R.color.colorWhite));
                        btn_login.setEnabled(true);
                    } else {
                        btn_login.setBackgroundResource(R.drawable.shape_lable_hui);
                        btn_login.setTextColor(getResources().getColor(R.color.forget_pass));
                        btn_login.setEnabled(false);
                    }
                }
                // When the password was filled in from the saved list, emptying the username
                // clears it too.
                if (isDelPass) {
                    if (StringUtil.isEmpty(edit_user.getText().toString())) {
                        edit_pass.setText("");
                    }
                }
                // The clear button shows only while there is text to clear.
                if (StringUtil.isEmpty(edit_user.getText().toString())) {
                    img_name_del.setVisibility(View.INVISIBLE);
                } else {
                    img_name_del.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only names longer than 2 characters are matched against saved accounts. The
                // stored list is decoded again on every change.
                if (edit_user.getText().toString().length() > 2) {
                    String string = LocalConfigManager.getInstance().getProperty("KEY_NewUserModel_LIST_DATA");
                    if (!StringUtil.isEmpty(string)) {
                        Gson gson = new Gson();
                        nameLists = gson.fromJson(string, new TypeToken<List<UserDetail>>() {
                        }.getType());
                        for (int i = 0; i < nameLists.size(); i++) {
                            if (edit_user.getText().toString().equals(nameLists.get(i).getName())) {
                                // Setting edit_pass here fires the password watcher, which
                                // re-evaluates the login button with the filled password.
                                edit_pass.setText(nameLists.get(i).getPassword());
                                qianLengh = edit_user.getText().toString().length();
                                isDelPass = true;
                                break;
                            }
                        }
                    }
                    // Clears a filled password once the name length differs from the recorded one.
                    // For example, filling for "alice" records 5, and typing "alicex" (length 6)
                    // with no saved match clears the password and isDelPass.
                    if (isDelPass && qianLengh != s.toString().length()) {
                        edit_pass.setText("");
                        isDelPass = false;
                    }
                }

            }
        });
        edit_user.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    // The underline under the field takes the highlight color while the field has
                    // focus, and the clear button follows the text when focus returns.
                    view1.setBackground(getResources().getDrawable(R.color.login_line_color));

                    if (StringUtil.isEmpty(edit_user.getText().toString())) {
                        img_name_del.setVisibility(View.INVISIBLE);
                    } else {
                        img_name_del.setVisibility(View.VISIBLE);
                    }
                } else {
                    view1.setBackground(getResources().getDrawable(R.color.line_color));
                    img_name_del.setVisibility(View.INVISIBLE);
                }
            }
        });
        img_name_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_user.setText("");
            }
        });
        edit_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the username watcher, so whichever field changes last decides the
                // button state.
                if (LoginActivity.this.count >= 5) {
                    if (edit_pass.length() >= 6 && edit_user.length() >= 2 && edit_erroryzm.length() == 4) {
                        btn_login.setBackgroundResource(R.drawable.selector_lable_org);
                        btn_login.setTextColor(getResources().getColor(R.color.colorWhite));
                        btn_login.setEnabled(true);
                    } else {
                        btn_login.setBackgroundResource(R.drawable.shape_lable_hui);
                        btn_login.setTextColor(getResources().getColor(R.color.forget_pass));
                        btn_login.setEnabled(false);
                    }
                } else {
                    if (edit_pass.length() >= 6 && edit_user.length() >= 2) {
                        btn_login.setBackgroundResource(R.drawable.selector_lable_org);
                        btn_login.setTextColor(getResources().getColor(R.color.colorWhite));
                        btn_login.setEnabled(true);
                    } else {
                        btn_login.setBackgroundResource(R.drawable.shape_lable_hui);
                        btn_login.setTextColor(getResources().getColor(R.color.forget_pass));
                        btn_login.setEnabled(false);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit_pass.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus == true) {
                view2.setBackground(getResources().getDrawable(R.color.login_line_color));
            } else {
                view2.setBackground(getResources().getDrawable(R.color.line_color));
            }
        });
        edit_erroryzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The captcha length is checked without looking at count. The field can only be
                // typed into once count reaches 5 and its row is shown.
                if (edit_pass.length() >= 6 && edit_user.length() >= 2 && edit_erroryzm.length() == 4) {
                    btn_login.setBackgroundResource(R.drawable.selector_lable_org);
                    btn_login.setTextColor(getResources().getColor(R.color.colorWhite));
                    btn_login.setEnabled(true);
                } else {
                    btn_login.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_login.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_login.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit_erroryzm.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus == true) {
                view3.setBackground(getResources().getDrawable(R.color.login_line_color));
            } else {
                view3.setBackground(getResources().getDrawable(R.color.line_color));
            }

        });
        ln_forget_pass.setOnClickListener(v -> {
            UmengUtils.btnOnClick(LoginActivity.this, "forget_pwd_click");
            startActivity(new Intent(this, ForgetPassActivity.class));
        });
        btn_login.setOnClickListener(v -> {
            UmengUtils.btnOnClick(LoginActivity.this, "log_in_click");
            // The checks use trimmed text, and only the MD5Util hash of the password goes into the
            // request map.
            String mOldUsername = edit_user.getText().toString().trim();
            String pass = edit_pass.getText().toString().trim();
            String pass2 = edit_erroryzm.getText().toString().trim();
            String passwd = MD5Util.encrypt(pass);
            if (TextUtils.isEmpty(mOldUsername)) {
                ToastUtil.showToast(getResources().getString(R.string.gin_zh_email_no_data));
                return;
            }
            if (TextUtils.isEmpty(pass)) {
                ToastUtil.showToast(getResources().getString(R.string.gin_pass_no_data));
                return;
            }
            // Accepts 6 to 16 characters inclusive; 5 or 17 characters stop here with a toast and
            // no request.
            if (!(pass.length() >= 6 && pass.length() <= 16)) {
                ToastUtil.showToast(getResources().getString(R.string.gin_pass_lengh));
                return;
            }
            // A new map is built for each tap, so captcha fields from an earlier attempt never
            // carry over when count is below 5.
            paramMap = new HashMap<>();
            paramMap.put("userInfo", mOldUsername);
            paramMap.put("passWord", passwd);
            Log.i("wdg", "count:" + count);
            // The captcha answer and the uuid from the last SendImage are added only once count is
            // 5 or more.
            if (count >= 5) {
                paramMap.put("imageCode", pass2);
                paramMap.put("uuid", uuid + "");
                Log.i("wdg", "info:" + pass2 + ",uuid:" + uuid);
            }
            paramMap.put("language", LangUtils.getLanguageParam());
            HttpRequests.SingletonHolder.getHttpRequests().requestUserLogin2(new BaseSubscriber<ApiRequest<User>>(LoginActivity.this) {
                @Override
                public void errorDispose(ApiException ex) {
                    ToastUtil.showToast(ex.getErrorMsg());
                }

                @Override
                public void onSuccess(ApiRequest<User> res) {
                    if (Constants.Http.HTTP_SUCCESS.equals(res.getCode())) {
                        if (showCheckPass) {
                            // Saves the untrimmed field text, so a password with surrounding
                            // spaces is remembered with them.
                            changeUser(nameList, edit_user.getText().toString(), edit_pass.getText().toString());
                            LocalConfigManager.getInstance().saveBooleanProperty("rememberpass", true);
                        } else {
                            LocalConfigManager.getInstance().saveBooleanProperty("rememberpass", false);
                        }
                        if (!StringUtil.isEmpty(res.getData().getUserType() + "")) {
                            // User types 301 and 302 store only token, name, type and language,
                            // then open ICBCCardOpenActivity with a role extra and finish. The
                            // rest of the success path is skipped.
                            if ("301".equals(res.getData().getUserType() + "")) {
                                LocalConfigManager.getInstance().saveProperty("token", res.getCsrfToken());
                                LocalConfigManager.getInstance().saveProperty("username", edit_user.getText().toString());
                                LocalConfigManager.getInstance().saveProperty("usertype", res.getData().getUserType() + "");
                                LocalConfigManager.getInstance().saveProperty("userlang", res.getData().getLanguage());
                                Intent intent = new Intent(LoginActivity.this, ICBCCardOpenActivity.class);
                                intent.putExtra("icbc", "icbc_manager");
                                startActivity(intent);
                                finish();
                                return;
                            } else if ("302".equals(res.getData().getUserType() + "")) {
                                LocalConfigManager.getInstance().saveProperty("token", res.getCsrfToken());
                                LocalConfigManager.getInstance().saveProperty("username", edit_user.getText().toString());
                                LocalConfigManager.getInstance().saveProperty("usertype", res.getData().getUserType() + "");
                                LocalConfigManager.getInstance().saveProperty("userlang", res.getData().getLanguage());
                                Intent intent = new Intent(LoginActivity.this, ICBCCardOpenActivity.class);
                                intent.putExtra("icbc", "icbc_reporter");
                                startActivity(intent);
                                finish();
                                return;
                            }
                        }
                        // Login flag 4 saves no session and goes to CheckUserActivity. The contact
                        // passed is the mobile when present, otherwise the email.
                        if (res.getData().getLoginFlag() == 4) {
                            String chargename = "";
                            if (!StringUtil.isEmpty(res.getData().getMobile()))
                                chargename = res.getData().getMobile();
                            else
                                chargename = res.getData().getEmail();
                            if ("1".equals(res.getData().getUserType() + "")) {
                                // For user type 1 with org type 0, a dialog comes first and only
                                // its confirm button opens CheckUserActivity, with state "1".
                                if ("0".equals(res.getData().getOrgType() + "")) {
                                    loginDialog2(res.getData().getId(), res.getData().getChargeName(), res.getData().getChargeName1(), chargename, res.getCsrfToken());
                                } else {
                                    Intent intent = new Intent(LoginActivity.this, CheckUserActivity.class);
                                    intent.putExtra("id", res.getData().getId());
                                    intent.putExtra("name", res.getData().getChargeName());
                                    intent.putExtra("ming", res.getData().getChargeName1());
                                    // State "2" covers user type 1 with a non-zero org type; state
                                    // "3" below covers every other user type.
                                    intent.putExtra("state", "2");
                                    intent.putExtra("phone", chargename);
                                    intent.putExtra("token", res.getCsrfToken());
                                    startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(LoginActivity.this, CheckUserActivity.class);
                                intent.putExtra("id", res.getData().getId());
                                intent.putExtra("name", res.getData().getChargeName());
                                intent.putExtra("ming", res.getData().getChargeName1());
                                intent.putExtra("state", "3");
                                intent.putExtra("phone", chargename);
                                intent.putExtra("token", res.getCsrfToken());
                                startActivity(intent);
                            }
                        } else {
                            // Normal success: the full profile, including timezone, is stored
                            // before HomeActivity opens and this screen finishes.
                            LocalConfigManager.getInstance().saveProperty("token", res.getCsrfToken());
                            LocalConfigManager.getInstance().saveProperty("userid", res.getData().getId());
                            LocalConfigManager.getInstance().saveProperty("username", edit_user.getText().toString());
                            LocalConfigManager.getInstance().saveProperty("parentid", res.getData().getParentId());
                            LocalConfigManager.getInstance().saveProperty("parentname", res.getData().getParentUserName());
                            LocalConfigManager.getInstance().saveProperty("usertype", res.getData().getUserType() + "");
                            LocalConfigManager.getInstance().saveProperty("timezone", res.getData().getTimeZoneId());
                            LocalConfigManager.getInstance().saveProperty("usertemp", res.getData().getTemperatureUnit() + "");
                            LocalConfigManager.getInstance().saveProperty("userlang", res.getData().getLanguage());
                            LocalConfigManager.getInstance().saveProperty("c3party", res.getData().getC3party());
                            LocalConfigManager.getInstance().saveProperty("orgid", res.getData().getOrgId() + "");
                            LocalConfigManager.getInstance().saveProperty("orgtype", res.getData().getOrgType() + "");
                            LocalConfigManager.getInstance().saveProperty("orgCode", res.getData().getOrgCode() + "");
                            LocalConfigManager.getInstance().saveProperty("orgName", res.getData().getOrgName() + "");
                            LocalConfigManager.getInstance().saveProperty("usermoble", CheckNullUtils.checkString(res.getData().getMobile(), LoginActivity.this));
                            LocalConfigManager.getInstance().saveProperty("useremail", CheckNullUtils.checkString(res.getData().getEmail(), LoginActivity.this));
                            Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                            startActivity(intent);
                            isTokenFirst = true;
                            finish();
                        }
                    } else if ("A0001".equals(res.getCode())) {
                        DialogUtils.dialogToast(LoginActivity.this, res.getMsg());
                        edit_pass.setText("");
                        count++;
                        if (count >= 5) {
                            btn_login.setBackgroundResource(R.drawable.shape_lable_hui);
                            btn_login.setTextColor(getResources().getColor(R.color.forget_pass));
                            btn_login.setEnabled(false);
                            re_yzm.setVisibility(View.VISIBLE);
                            view3.setVisibility(View.VISIBLE);
                            count = 6;
                            SendImage();
                        }
                    } else if ("B0020".equals(res.getCode())) {
                        DialogUtils.dialogToast(LoginActivity.this, res.getMsg());
                        edit_erroryzm.setText("");
                    } else {
                        // Any other failure also counts. Starting from 0, the first two show a
                        // toast, the third and later show a dialog offering ForgetPassActivity,
                        // and at 5 the captcha turns on with count pinned at 5.
                        count++;
                        if (count >= 3) {
                            GlDialog glDialog = new GlDialog(LoginActivity.this).builder().
                                    setMsg(getString(R.string.login_error_findPassword)).
                                    setPositiveButton(getString(R.string.forget_pass), R.color.sta_updata, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(new Intent(LoginActivity.this, ForgetPassActivity.class));
                                        }
                                    });
                            glDialog.show();
                        } else {
                            DialogUtils.dialogToast(LoginActivity.this, res.getMsg());
                        }

                        if (count >= 5) {
                            re_yzm.setVisibility(View.VISIBLE);
                            view3.setVisibility(View.VISIBLE);
                            btn_login.setBackgroundResource(R.drawable.shape_lable_hui);
                            btn_login.setTextColor(getResources().getColor(R.color.forget_pass));
                            btn_login.setEnabled(false);
                            count = 5;
                            SendImage();
                        }
                    }

                }
            }, paramMap);
        });
        btn_share_wx.setOnClickListener((v) -> {
            UmengUtils.btnOnClick(LoginActivity.this, "log_in_wechat_click");
            loginWX();
            // TypePath is set once sendReq has been called from loginWX.
            TypePath = "weixin";
        });
        
        btn_share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        btn_share_xl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }


    private void initUser() {
        // Refreshes nameList and the history button visibility without touching the input fields.
        String string = LocalConfigManager.getInstance().getProperty("KEY_NewUserModel_LIST_DATA");
        if (!StringUtil.isEmpty(string)) {
            img_lisi.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            nameList = gson.fromJson(string, new TypeToken<List<UserDetail>>() {
            }.getType());
        } else {
            img_lisi.setVisibility(View.GONE);
        }

    }

    private void initUserPass() {
        // Runs once from initView. With rememberpass on, it fills both fields from entry 0, which
        // changeUser keeps as the most recent account, and marks the password as filled in.
        String string = LocalConfigManager.getInstance().getProperty("KEY_NewUserModel_LIST_DATA");
        if (!StringUtil.isEmpty(string)) {
            img_lisi.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            nameList = gson.fromJson(string, new TypeToken<List<UserDetail>>() {
            }.getType());
            if (LocalConfigManager.getInstance().getBooleanProperty("rememberpass", false)) {
                img_check_ji.setBackground(getResources().getDrawable(R.drawable.icon_login_check));
                showCheckPass = true;
                edit_user.setText(nameList.get(0).getName());
                edit_pass.setText(nameList.get(0).getPassword());
                // Overrides what the watchers decided when the fields were set: any non-empty
                // saved pair enables the button, even below the 2 and 6 character minimums.
                if (StringUtil.isEmpty(nameList.get(0).getPassword()) || StringUtil.isEmpty(nameList.get(0).getName())) {
                    btn_login.setBackgroundResource(R.drawable.shape_lable_hui);
                    btn_login.setTextColor(getResources().getColor(R.color.forget_pass));
                    btn_login.setEnabled(false);
                } else {
                    btn_login.setBackgroundResource(R.drawable.selector_lable_org);
                    btn_login.setTextColor(getResources().getColor(R.color.colorWhite));
                    btn_login.setEnabled(true);
                }
                // Recording the filled name's length lets the username watcher clear the password
                // once the name is edited.
                qianLengh = edit_user.getText().toString().length();
                isDelPass = true;
            } else {
                img_check_ji.setBackground(getResources().getDrawable(R.drawable.icon_login_uncheck));
                showCheckPass = false;
            }


        } else {
            img_lisi.setVisibility(View.GONE);
        }

    }

    /**
     * Request parameters, rebuilt on each tap of the login button.
     */
    Map<String, String> paramMap;

    final void SendImage() {
        // Fetches the captcha image with OkHttp, signing the GET with the Authorization,
        // Content-MD5 and Date headers that HttpRequests builds.
        OkHttpClient mOkHttpClient = new OkHttpClient();
        String gmtTime = HttpRequests.getGMTTime();
        // The literal "null" is digested as the body, and the same string is passed to ObtainAuth,
        // so the signature and Content-MD5 describe the same body.
        String noBody = "null";
        String CONTENT_MD5 = HttpRequests.getDigest(noBody);
        uuid = UUID.randomUUID();
        Request request = new Request.Builder()
                .url(HttpConstant.BASEURL + "system/image?r=" + System.currentTimeMillis() + "&uuid=" + uuid)
                .header("Authorization", HttpRequests.ObtainAuth(noBody, "system/image", gmtTime))
                .header("Content-MD5", CONTENT_MD5)
                .header("Date", gmtTime)
                .build();

        Call call = mOkHttpClient.newCall(request);
        // OkHttp runs these callbacks on a background thread.
        call.enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showToast("失败了");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read on the background thread, and only the finished byte
                // array is handed to the UI thread for display.
                final byte[] imgbytes = response.body().bytes();
                LoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        GlImageUtils.displayAvatar(LoginActivity.this, img_yzm, imgbytes);
                    }
                });


            }
        });
    }

    /**
     * 微信登录
     */
    private void loginWX() {
        // Resets WXEntryActivity.LocState to 0 before each authorization request.
        WXEntryActivity.LocState = 0;
        IWXAPI api = WXAPIFactory.createWXAPI(this, WEIXIN_APP_ID, true);
        api.registerApp(WEIXIN_APP_ID);
        final SendAuth.Req req = new SendAuth.Req();
        if (api != null && api.isWXAppInstalled()) {
            //使用sdk微信需要换成自己的参数
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_ginlong_demo";
            api.sendReq(req);

        } else {
            // Without WeChat installed, only a toast is shown and no request is sent.
            ToastUtil.showToast(getResources().getString(R.string.login_msg3));

        }
    }

    @Override public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Each third-party callback posts the Platform to mHandler with a code instead of touching
        // views itself, so the handling runs on the main thread.
        Message msg = Message.obtain();
        msg.what = DOWNLOADING;
        msg.obj = platform;
        mHandler.sendMessage(msg);
    }

    @Override public void onError(Platform platform, int i, Throwable throwable) {
        Message msg = Message.obtain();
        msg.what = DOWNLOADED;
        msg.obj = platform;
        mHandler.sendMessage(msg);
    }

    @Override public void onCancel(Platform platform, int i) {
        Message msg = Message.obtain();
        msg.what = DOWNLOAD_FAILED;
        msg.obj = platform;
        mHandler.sendMessage(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        // Type "1" closes this screen. Any other type refills the stored user name and clears the
        // password.
        if ("1".equals(event.getType())) {
            finish();
        } else {
            edit_user.setText(MyApp.getLocalUserName());
            edit_pass.setText("");
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_login;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the register in initView. The field dialog is the update
        // notice, the only dialog dismissed here.
        EventBus.getDefault().unregister(this);
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
    }





    /**
     * Checks in order: API 23, a FingerprintManager, fingerprint hardware, a secure lock screen,
     * and at least one enrolled fingerprint. The first failing check shows its own toast and
     * returns false; only when all pass does it return true.
     */
    public boolean supportFingerprint() {
        if (Build.VERSION.SDK_INT < 23) {
            Toast.makeText(this, "您的系统版本过低，不支持指纹功能", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            KeyguardManager keyguardManager = getSystemService(KeyguardManager.class);
            FingerprintManager fingerprintManager = getSystemService(FingerprintManager.class);
            if (fingerprintManager == null) {
                Toast.makeText(this, "您的手机不支持指纹功能", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!fingerprintManager.isHardwareDetected()) {
                Toast.makeText(this, "您的手机不支持指纹功能", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!keyguardManager.isKeyguardSecure()) {
                Toast.makeText(this, "您还未设置锁屏，请先设置锁屏并添加一个指纹", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                Toast.makeText(this, "您至少需要在系统设置中添加一个指纹", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void initKey() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(DEFAULT_KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    //设置用户认证
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);
            keyGenerator.init(builder.build());
            keyGenerator.generateKey();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void initCipher() {
        try {
            SecretKey key = (SecretKey) keyStore.getKey(DEFAULT_KEY_NAME, null);
            Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            showFingerPrintDialog(cipher);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void showFingerPrintDialog(Cipher cipher) {
        FingerprintDialogFragment fragment = new FingerprintDialogFragment();
        fragment.setCipher(cipher);
        fragment.show(getFragmentManager(), "fingerprint");
    }

    /**
     * Looks up the account by device id instead of by password: GetMacUtil.getUniqueId is sent
     * with type "zhiwen". Code B0053 saves the returned profile and opens HomeActivity, and any
     * other code shows the server message.
     */
    public void onAuthenticated() {
        GetMacUtil.getUniqueId(this);
        if (MyApp.getIsOpenZhiWen()) {
            HttpRequests.SingletonHolder.getHttpRequests().requestUserFindParty(new BaseSubscriber<ApiRequest<User>>(this) {
                @Override
                public void errorDispose(ApiException ex) {
                    ToastUtil.showToast(ex.getErrorMsg());
                }

                @Override
                public void onSuccess(ApiRequest<User> res) {
                    if ("B0053".equals(res.getCode())) {
                        LocalConfigManager.getInstance().saveProperty("token", res.getCsrfToken());
                        LocalConfigManager.getInstance().saveProperty("userid", res.getData().getId());
                        LocalConfigManager.getInstance().saveProperty("username", res.getData().getUserName());
                        LocalConfigManager.getInstance().saveProperty("parentid", res.getData().getParentId());
                        LocalConfigManager.getInstance().saveProperty("parentname", res.getData().getParentUserName());
                        LocalConfigManager.getInstance().saveProperty("usertype", res.getData().getUserType() + "");
                        LocalConfigManager.getInstance().saveProperty("usertemp", res.getData().getTemperatureUnit() + "");
                        LocalConfigManager.getInstance().saveProperty("userlang", res.getData().getLanguage());
                        LocalConfigManager.getInstance().saveProperty("c3party", res.getData().getC3party());
                        LocalConfigManager.getInstance().saveProperty("orgid", res.getData().getOrgId() + "");
                        LocalConfigManager.getInstance().saveProperty("orgName", res.getData().getOrgName());
                        LocalConfigManager.getInstance().saveProperty("orgtype", res.getData().getOrgType() + "");
                        LocalConfigManager.getInstance().saveProperty("orgCode", res.getData().getOrgCode() + "");
                        LocalConfigManager.getInstance().saveProperty("usermoble", CheckNullUtils.checkString(res.getData().getMobile(), LoginActivity.this));
                        LocalConfigManager.getInstance().saveProperty("useremail", CheckNullUtils.checkString(res.getData().getEmail(), LoginActivity.this));
                        Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        DialogUtils.dialogToast(LoginActivity.this, res.getMsg());
                    }

                }
            }, GetMacUtil.getUniqueId(this), "zhiwen");

        }
    }

    private void popWindowUser(View v, List<UserDetail> nameLists) {
        // handleLogicTwo attaches userListAdapter, so the adapter has to be built before this
        // runs, as the img_lisi click does.
        View contentView = LayoutInflater.from(this).inflate(R.layout.aty_user_lisi, null);
        handleLogicTwo(contentView, nameLists);

        // The popup is anchored below re_user with a vertical offset of 12 and spans the full
        // width.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .enableAnywhereTouchableDissmiss(true)
                .create()
                .showAsDropDown(re_user, 0, 12);
    }

    /**
     * 历史账号列表，点击后回填账号和密码
     */
    private void handleLogicTwo(View contentView, List<UserDetail> nameLists) {
        // The click handler indexes the list passed in, which is the same nameList the adapter was
        // built from, so item positions line up.
        ListView listView = contentView.findViewById(R.id.list_user);
        listView.setAdapter(userListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                edit_user.setText(nameLists.get(position).getName());
                edit_pass.setText(nameLists.get(position).getPassword());
                edit_pass.requestFocus();
                // Moves the cursor after the filled password, then closes the popup.
                edit_pass.setSelection(nameLists.get(position).getPassword().length());
                mCustomPopWindow.dissmiss();

            }
        });
    }

    /**
     * Moves the account to the front with the new password and keeps at most 5 entries. Saving b
     * over [a,b,c] skips b in the copy, so the sizes differ; old b is removed and a new b
     * inserted, giving [b,a,c]. Saving d over [a,b,c] matches nothing and gives [d,a,b,c]; with 5
     * entries already, index 5 is dropped. An empty list simply gets the entry.
     */
    final void changeUser(List<UserDetail> nameList, String user, String pass) {
        UserDetail userDetail = new UserDetail();
        userDetail.setName(user);
        userDetail.setPassword(pass);
        List<UserDetail> nameLists = new ArrayList<>();
        int posti = 0;
        if (nameList != null && nameList.size() > 0) {
            for (int i = 0; i < nameList.size(); i++) {
                if (user.equals(nameList.get(i).getName())) {
                    nameList.get(i).setPassword(pass);
                    posti = i;
                } else {
                    nameLists.add(nameList.get(i));
                }
            }
            if (nameLists.size() == nameList.size()) {
                nameList.add(0, userDetail);
                if (nameList.size() > 5) {
                    nameList.remove(5);
                }
            } else {
                nameList.remove(posti);
                nameList.add(0, userDetail);
                if (nameList.size() > 5) {
                    nameList.remove(5);
                }
            }
        } else if (nameList != null) {
            nameList.add(userDetail);
        }
        Gson gson = new Gson();
        String json = gson.toJson(nameList);
        LocalConfigManager.getInstance().saveProperty("KEY_NewUserModel_LIST_DATA", json);

    }

    @Override
    public void historyUpdate() {
        if (mCustomPopWindow != null) {
            mCustomPopWindow.dissmiss();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(edit_pass, 0);
        }
        img_lisi.setVisibility(View.GONE);
        edit_pass.requestFocus();
        if (!StringUtil.isEmpty(edit_pass.getText().toString())) {
            edit_pass.setSelection(edit_pass.getText().length());
        }

    }


    final void loginDialog2(final String id, final String name, final String ming, final String phone, final String token) {
        // This local dialog shadows the field of the same name, so onDestroy does not dismiss it.
        // It cannot be closed by touching outside, only by its buttons.
        final Dialog dialog = new Dialog(this, R.style.Fragment_dialog_style);// 创建自定义样式dialog
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_login_new2);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Only confirm opens CheckUserActivity. Cancel just closes the dialog, and no
                    // session has been stored on this path.
                    case R.id.btn_ok:
                        Intent intent = new Intent(LoginActivity.this, CheckUserActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("name", name);
                        intent.putExtra("ming", ming);
                        intent.putExtra("state", "1");
                        intent.putExtra("phone", phone);
                        intent.putExtra("token", token);
                        startActivity(intent);
                        dialog.dismiss();
                        break;
                    case R.id.btn_cancel:
                        dialog.dismiss();
                        break;
                }
            }
        };
        window.findViewById(R.id.btn_ok).setOnClickListener(listener);
        window.findViewById(R.id.btn_cancel).setOnClickListener(listener);
    }

    /**
     * 获取当前程序的版本号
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

    public void showNoticeDialog() {
        // Builds the update notice. Cancel is hidden and back-dismissal is blocked when
        // forceUpdate is true.
        dialog = new Dialog(this, R.style.MyUpdataDialogStyle);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_updatas);
        TextView tv_name = window.findViewById(R.id.tv_name);
        // The title is the updata_msg string, then the new version name, then updata_sf.
        tv_name.setText(getResources().getString(R.string.updata_msg) + versionName + getResources().getString(R.string.updata_sf));
        TextView tv_updata_info = window.findViewById(R.id.tv_updata_info);
        tv_updata_info.setText(DownRemarks);
        window.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        TextView tv_cancel = window.findViewById(R.id.tv_cancel);
        if (forceUpdate) {
            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_cancel.setVisibility(View.VISIBLE);
        }
        // OK first asks for storage permission. Only the granted callback closes the notice and
        // opens the download dialog.
        window.findViewById(R.id.tv_ok).setOnClickListener(v -> GlPermissionUtils.reqStoragePerm(LoginActivity.this, R.string.gin_quxian_write, list -> {
            dialog.dismiss();
            showDownloadDialog(DownURL);
        }) );
        dialog.setCancelable(!forceUpdate);
        dialog.show();
    }

    /**
     * 显示下载文件对话框
     */
    private void showDownloadDialog(String URL) {
        // The progress dialog itself cannot be dismissed with back. When the update is not forced,
        // a negative button closes it and sets cancelFlag.
        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        builder2.setTitle(getResources().getString(R.string.gin_loading));
        View v = LayoutInflater.from(this).inflate(R.layout.softupdate_progress, null);
        mProgress = v.findViewById(R.id.update_progress);
        builder2.setView(v);//设置自定义View布局
        if (!forceUpdate) {
            builder2.setNegativeButton(getResources().getText(R.string.gin_cancel), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    cancelFlag = true;
                }
            });
        }
        alertDialog2 = builder2.create();
        alertDialog2.setCancelable(false);
        alertDialog2.show();
        // Resets cancelFlag before starting, so a cancel from an earlier download does not stop
        // this one.
        cancelFlag = false;
        downloadAPK(URL);
    }

    private void downloadAPK(String apkUrl) {
        // Downloads on a plain thread into the app's files dir and reports through mHandler2.
        // After 512000 of 1024000 bytes, progress is (512000 / 1024000) * 100 = 50.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    URL url = new URL(apkUrl);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    int length = conn.getContentLength();
                    is = conn.getInputStream();
                    // mkdir makes only the last directory level, which is enough because
                    // getFilesDir() already exists.
                    File file = new File(getFilesDir(), savePath);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    String apkFile = saveFileName;
                    File ApkFile = new File(getFilesDir(), apkFile);
                    fos = new FileOutputStream(ApkFile);
                    int count = 0;
                    byte buf[] = new byte[1024];
                    // Reads 1 KB at a time and posts progress after each read. The loop ends at
                    // end of stream, sending DOWNLOADED, or when cancelFlag turns true, which
                    // sends no message.
                    do {
                        int numread = is.read(buf);
                        count += numread;
                        progress = (int) (((float) count / length) * 100);
                        //更新进度
                        mHandler2.sendEmptyMessage(DOWNLOADING);
                        // End of stream shows up as a read of 0 or less. It is checked after the
                        // progress post, and DOWNLOADED then starts installation on the UI thread.
                        if (numread <= 0) {
                            //下载完成通知安装
                            mHandler2.sendEmptyMessage(DOWNLOADED);
                            break;
                        }
                        fos.write(buf, 0, numread);
                    } while (!cancelFlag);//点击取消就停止下载.
                    fos.close();
                    is.close();
                } catch (Exception e) {
                    // Any exception, from connecting through writing, ends up here and turns into
                    // the failure toast.
                    mHandler2.sendEmptyMessage(DOWNLOAD_FAILED);
                    e.printStackTrace();
                } finally {
                    // Closes whatever was opened, even when an exception skipped the closes above,
                    // then drops the connection.
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException ignored) {
                    }
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException ignored) {
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * 下载完成
     */
    private void installProcess() {
        // From API 26 the app needs permission to install unknown apps. Without it, the settings
        // page opens and onActivityResult retries the install.
        if (Build.VERSION.SDK_INT >= 26) {
            if (!getPackageManager().canRequestPackageInstalls()) {
                startInstallPermissionSettingActivity();//跳转设置开启允许安装
            } else {
                installApk();
            }
        } else {
            installApk();
        }
    }

    /**
     * 安装APK文件
     */
    private void installApk() {
        // A missing file returns quietly.
        File apkfile = new File(getFilesDir(), saveFileName);
        if (!apkfile.exists()) {
            return;
        }
        // as HomeFrag and UpdateVersionUtils do: only an archive of this app, signed like it, is installed
        if (!UpdateVersionUtils.isSignedLikeThisApp(this, apkfile)) {
            apkfile.delete();
            ToastUtil.showToast(getResources().getString(R.string.gin_load_error));
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) { //适配安装
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.belsatra.fileprovider", apkfile);
            i.setDataAndType(contentUri, "application/vnd.android.package-archive");
            startActivity(i);
        } else {
            // the installer reads a file:// path itself: let it read the file (no one else may write it)
            apkfile.getParentFile().setExecutable(true, false);
            apkfile.setReadable(true, false);
            i.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }

    }

    //Android 8以上跳转允许安装
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        // Opens the install-permission settings page for this package. Request code 10086 is the
        // one onActivityResult checks for.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 10086);
    }

    //设置返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the grant itself rather than resultCode. If the user came back without allowing
        // installs, nothing happens.
        if (requestCode == 10086 && Build.VERSION.SDK_INT >= 26 && getPackageManager().canRequestPackageInstalls()) {
            installApk();
        }
    }
}
