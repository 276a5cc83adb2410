/*
 * Settings screen that shows the combined size of the app's cache and databases folders and can
 * clear them, and opens the privacy and recharge statement screens. It also drives a switch whose
 * state comes from MyApp.getIsOpenZhiWen. Tapping the switch first resets it to that stored value,
 * then checks fingerprint support, creates a keystore key, initialises a cipher with it and hands
 * the cipher to a dialog fragment. onAuthenticated then either turns the flag off locally, or
 * requests the read-phone permission, looks up a device id and sends a bind request.
 * ZhiWenBindSubscriber turns the switch on only when that request succeeds.
 */
package com.belsatra.activity;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.activity.recharge.DataRechargeStatementActivity;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.fragment.FingerprintDialogFragment;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.DataCleanManagers;
import com.belsatra.utils.GetMacUtil;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.permission.GlPermissionUtils;

import java.io.File;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class CommonActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.view_title)
    View view_title;

    @Bind(R.id.re_cache)
    RelativeLayout re_cache;

    /**
     * 隐私协议
     */
    @Bind(R.id.re_privacy_protocol)
    RelativeLayout re_privacy_protocol;

    @Bind(R.id.tv_cache)
    TextView tv_cache;

    @Bind(R.id.mSwitch)
    Switch mSwitch;

    private Context context;

    private boolean isFirst = true;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_common;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // view_title takes exactly the status bar height, matching the full-screen mode set just
        // above.
        LinearLayout.LayoutParams para;
        para = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LayoutUtil.getStatusBarHeight(CommonActivity.this));
        view_title.setLayoutParams(para);
        tv_title_right.setVisibility(View.INVISIBLE);
        tv_title.setText(getResources().getString(R.string.comm_msg1));
        // Later code only resets the switch to this flag, sets it false in onAuthenticated, or
        // sets it true after a successful bind.
        mSwitch.setChecked(MyApp.getIsOpenZhiWen());
    }

    @Override
    public void initData() {
        super.initData();
        // The shown size is the cache directory plus the databases directory, summed before
        // formatting. If reading either folder throws, the trace is printed and tv_cache keeps the
        // text it already had.
        File file = new File(getApplicationContext().getCacheDir().getPath());
        File databasesFile = new File("/data/data/" + getApplicationContext().getPackageName() + "/databases");
        try {
            tv_cache.setText(String.valueOf(DataCleanManagers.getFormatSize(DataCleanManagers.getFolderSize(file) + DataCleanManagers.getFolderSize(databasesFile))));
        } catch (Exception e) {
            e.printStackTrace();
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
        re_cache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlDialog dialog = new GlDialog(CommonActivity.this);
                dialog.builder()
                        .setMsg(getResources().getString(R.string.comm_msg2))
                        .setPositiveButton(getResources().getString(R.string.wancheng), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //清理缓存
                                DataCleanManagers.cleanInternalCache(getApplicationContext());
                                // Both folders counted in initData are cleared, so the label is
                                // set to 0 KB without measuring again.
                                DataCleanManagers.cleanDatabases(getApplicationContext());
                                tv_cache.setText("0 KB");
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.gin_cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
            }
        });

        re_privacy_protocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CommonActivity.this, PrivacyActivity.class));
            }
        });

        mSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on a Switch has already flipped it. Putting it back to the stored flag
                // means the visible state changes only after authentication and, when turning on,
                // a successful bind.
                mSwitch.setChecked(MyApp.getIsOpenZhiWen());
                // initKey must run before initCipher, which reads the keyStore field that initKey
                // sets.
                if (supportFingerprint()) {
                    initKey();
                    initCipher();
                }
            }
        });
    }

    @OnClick({R.id.dataRechargeStatement})
    public void onClick(View v) {
        // Only this id is bound to onClick by the view binder; any other id does nothing.
        if (v.getId() == R.id.dataRechargeStatement) {
            startActivity(new Intent(this, DataRechargeStatementActivity.class));
        }
    }

    private void checkBtn() {
        // With no device id, a message is shown and the switch is put back to the stored flag.
        // Otherwise the id and the literal "zhiwen" are passed to the bind request.
        GlPermissionUtils.reqReadPhonePerm(this, R.string.permission_denied, list -> {
            uniID = GetMacUtil.getUniqueId(CommonActivity.this);
            if (StringUtil.isEmpty(uniID)) {
                ToastUtil.showToast(getResources().getString(R.string.comm_msg3));
                if (MyApp.getIsOpenZhiWen()) {
                    mSwitch.setChecked(true);
                } else {
                    mSwitch.setChecked(false);
                }
            } else {
                HttpRequests.SingletonHolder.getHttpRequests().requestUserZhiWenBind(new ZhiWenBindSubscriber(CommonActivity.this, CommonActivity.this), uniID, "zhiwen");
            }
        });

    }

    /**
     * Set by initKey and read by initCipher; null until the first switch click on a supported
     * device.
     */
    KeyStore keyStore;


    /**
     * Checks run in a fixed order, and the first one that fails shows its own toast and returns
     * false: API level below M, no fingerprint service, no fingerprint hardware, no secure lock
     * screen, no enrolled fingerprint. For example, a device on M with a sensor but no screen lock
     * stops at the keyguard check.
     */
    public boolean supportFingerprint() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Toast.makeText(this, getResources().getString(R.string.comm_msg4), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            KeyguardManager keyguardManager = getSystemService(KeyguardManager.class);
            FingerprintManager fingerprintManager = getSystemService(FingerprintManager.class);
            if (fingerprintManager == null) {
                Toast.makeText(this, getResources().getString(R.string.comm_msg5), Toast.LENGTH_SHORT).show();
                return false;
            }

            if (!fingerprintManager.isHardwareDetected()) {
                Toast.makeText(this, getResources().getString(R.string.comm_msg5), Toast.LENGTH_SHORT).show();
                return false;
            } else if (!keyguardManager.isKeyguardSecure()) {
                Toast.makeText(this, getResources().getString(R.string.comm_msg6), Toast.LENGTH_SHORT).show();
                return false;
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                Toast.makeText(this, getResources().getString(R.string.comm_msg7), Toast.LENGTH_SHORT).show();
                return false;
            }
            return true;
        }


    }

    /**
     * 必须在已经添加指纹的情况下才能调用
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void initKey() {
        try {
            // The Android keystore must be loaded with a null parameter before keys can be
            // generated in it or read from it.
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);

            //必须在已经添加指纹的情况下才能调用
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            // The key stored under DEFAULT_KEY_NAME is AES for CBC with PKCS7 padding, and it can
            // only be used after user authentication. Any failure here is rethrown unchecked.
            keyGenerator.init(new KeyGenParameterSpec.Builder(DEFAULT_KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void initCipher() {
        try {
            SecretKey key = (SecretKey) keyStore.getKey(DEFAULT_KEY_NAME, null);
            // The transformation uses the same algorithm, mode and padding the key was generated
            // with; a mismatch would make init fail.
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
     * 设备绑定标识
     */
    private String uniID;

    /**
     * 指纹认证成功的回调
     */
    public void onAuthenticated() {
        // Acts as a toggle on the stored flag. When it is on, the switch and the "zhiwen" property
        // are turned off at once with no request. When it is off, turning it on waits for the
        // permission and bind steps in checkBtn.
        if (MyApp.getIsOpenZhiWen()) {
            mSwitch.setChecked(false);
            LocalConfigManager.getInstance().saveBooleanProperty("zhiwen", false);
        } else {
            checkBtn();
        }
    }

    /**
     * Alias shared by initKey and initCipher for the keystore key.
     */
    private static final String DEFAULT_KEY_NAME = "default_key";
}
