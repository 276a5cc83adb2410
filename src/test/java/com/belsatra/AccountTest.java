/*
 * Robolectric tests that drive the account screens end to end. Each test builds activities from
 * Intents, types into their views, clicks, idles the main looper, and waits for the next started
 * activity or message dialog. It then checks both the screen flow and the records the server store
 * holds. The helpers here sit on the inherited waitUntil, store, codeSentTo and loginAs, so an
 * Intent returned by started can be passed to open for the next screen. The nested provider
 * supplies an in-memory AndroidKeyStore so that fingerprint login can make keys on the JVM.
 */
package com.belsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belsatra.activity.ApplySuccessActivity;
import com.belsatra.activity.BindAccountActivity;
import com.belsatra.activity.BindThirdActivity;
import com.belsatra.activity.ChangeUrlActivity;
import com.belsatra.activity.CheckUserActivity;
import com.belsatra.activity.CommonActivity;
import com.belsatra.activity.DataMoveActivity;
import com.belsatra.activity.ForgetPassActivity;
import com.belsatra.activity.HomeActivity;
import com.belsatra.activity.InstallRegisActivity;
import com.belsatra.activity.LaunchActivity;
import com.belsatra.activity.LoginActivity;
import com.belsatra.activity.RegisActivity;
import com.belsatra.activity.RegisComActivity;
import com.belsatra.activity.RegisSendActivity;
import com.belsatra.activity.RegisSuccessActivity;
import com.belsatra.activity.RegisinstallActivity;
import com.belsatra.activity.ResetPassActivity;
import com.belsatra.activity.UserInfoActivity;
import com.belsatra.activity.UserThirdActivity;
import com.belsatra.activity.icbccard.ICBCCardOpenActivity;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.network.HttpConstant;
import com.belsatra.utils.GetMacUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.MD5Util;
import com.belsatra.utils.SwitchButton;
import com.belsatra.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Sign-up, the other ways to sign in, and account recovery, from the screens' Intents against the stand-in
 * server.
 */
public class AccountTest extends ServerTestBase {
    /**
     * Holds the last dialog that dialog() returned. The next call waits for a different one, so a
     * dialog already handled is never returned twice.
     */
    private Dialog seen;

    /**
     * Runs before every test because APP_STATUS is a static field and keeps its value from one
     * test to the next.
     */
    @Before
    public void started() {
        MyApp.APP_STATUS = MyApp.APP_STATUS_NORMAL; // as LaunchActivity sets it
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through creation to resume, so the returned screen has its
        // views laid out and ready to click.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Types into a VerifyCodeView (its hidden input field). */
    private static void typeCode(Activity a, int id, String code) {
        ((EditText) ((ViewGroup) a.findViewById(id)).getChildAt(1)).setText(code);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling runs the messages the click posted on the main thread, so UI work queued by the
        // click is done before the next step. Work finished on other threads is awaited with
        // waitUntil in the tests.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void logIn(LoginActivity login, String account, String password) {
        type(login, R.id.edit_user, account);
        type(login, R.id.edit_pass, password);
        click(login, R.id.btn_login);
    }

    /** Waits until the screen starts another one and returns that Intent. */
    private static Intent started(Activity a) {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the Intent it polled. getNextStartedActivity
        // removes the Intent it returns, so it has to be kept at the moment it is seen.
        waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void assertOpens(Class<? extends Activity> screen, Intent intent) {
        // Compares class names taken from the Intent's explicit component.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** Waits for a new message dialog (GlDialog) to show and returns it. */
    private Dialog dialog() {
        // Three conditions must hold: a dialog other than the last one returned, that it is
        // showing, and that it has the message view. Only message dialogs count.
        waitUntil(() -> ShadowDialog.getLatestDialog() != seen && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
        return seen = ShadowDialog.getLatestDialog();
    }

    private static String message(Dialog d) {
        return ((TextView) d.findViewById(R.id.txt_msg)).getText().toString();
    }

    private static void clickText(View v, String text) {
        // Clicks every TextView in the tree whose text matches exactly, not just the first, and
        // recurses into children. The tests use it to press an option in a dialog by its label.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            v.performClick();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            clickText(((ViewGroup) v).getChildAt(i), text);
        }
    }

    /** Opens a drop-down row and picks the choice at the position. */
    private static void pick(Activity a, int row, int position) {
        click(a, row);
        // The drop-down is the application's latest PopupWindow, and its content holds the list.
        // performItemClick with a null view still fires the list's item listener for that
        // position.
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list_user);
        list.performItemClick(null, position, position);
    }

    /** WeChat answers a sign-in it was asked for: its callback screen gets the WeChat account's code. */
    private static WXEntryActivity weChatAnswers(int locState, String code) {
        // LocState is static and set before the callback screen is built. These tests use 0 when
        // signing in from the login screen and 1 when linking from the profile screen.
        WXEntryActivity.LocState = locState;
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // Calling onResp directly replaces the round trip through the WeChat app. The code is what
        // the server matches against its stored links.
        entry.onResp(resp);
        return entry;
    }

    @Test
    public void registersAnOwnerAndAnInstallerWithTheSentCode() {
        RegisActivity owner = open(RegisActivity.class, null);
        click(owner, R.id.reSelectOwner);
        type(owner, R.id.edit_yz_phone, "13900000001");
        click(owner, R.id.btn_yz_yzm);
        // The server generates the code, so waiting for it confirms the send request arrived
        // before anything is typed.
        waitUntil(() -> codeSentTo("13900000001") != null);
        // A deliberately wrong code; the next step must be refused with a message dialog.
        type(owner, R.id.edit_yz_code, "1234567");
        type(owner, R.id.edit_yz_user, "olivia");
        type(owner, R.id.edit_yz_pass, "abc123");
        // Agreeing to the terms is what enables the next button, which is checked just below.
        click(owner, R.id.ln_xieyi2);
        assertTrue(owner.findViewById(R.id.btn_next).isEnabled());
        click(owner, R.id.btn_next);
        Dialog refused = dialog();
        assertEquals("Wrong verification code", message(refused));
        refused.dismiss();
        type(owner, R.id.edit_yz_code, codeSentTo("13900000001"));
        click(owner, R.id.btn_next);
        Intent done = started(owner);
        assertOpens(RegisSuccessActivity.class, done);
        JsonObject user = store().find("user", "mobile", "13900000001");
        assertEquals("olivia", Store.str(user, "userName"));
        // The server keeps the MD5 of the password. Case is ignored because the hex digits may
        // differ in case.
        assertTrue(MD5Util.encrypt("abc123").equalsIgnoreCase(Store.str(user, "passWord")));
        RegisSuccessActivity success = open(RegisSuccessActivity.class, done);
        assertEquals(success.getString(R.string.regis_succ), text(success, R.id.tv_succ));
        click(success, R.id.btn_complete);
        // Completing the success screen also closes the registration screen that led to it.
        assertTrue(owner.isFinishing());

        // The installer tab of the same screen files an application record instead of creating a
        // user.
        RegisActivity installer = open(RegisActivity.class, null);
        click(installer, R.id.reSelectOrg);
        type(installer, R.id.editOrgan, "Bright Solar");
        type(installer, R.id.edit_an_phone, "13900000002");
        click(installer, R.id.btn_an_yzm);
        waitUntil(() -> codeSentTo("13900000002") != null);
        type(installer, R.id.edit_an_code, codeSentTo("13900000002"));
        type(installer, R.id.edit_an_user, "brightadmin");
        type(installer, R.id.edit_an_pass, "abc123");
        click(installer, R.id.ln_an_xieyi);
        click(installer, R.id.btn_complete);
        assertOpens(ApplySuccessActivity.class, started(installer));
        // get(0) expects this to be the only application in the store.
        JsonObject apply = store().all("installerApply").get(0);
        assertEquals("Bright Solar", Store.str(apply, "name"));
        assertEquals("brightadmin", Store.str(apply, "userName"));
    }

    @Test
    public void resetsAForgottenPasswordByCodeThenLogsInWithIt() {
        LoginActivity login = open(LoginActivity.class, null); // still open when the reset saves a remembered account
        ForgetPassActivity forget = open(ForgetPassActivity.class, null);
        type(forget, R.id.edit_user, "13800000002");
        click(forget, R.id.btn_yzm);
        waitUntil(() -> codeSentTo("13800000002") != null);
        String code = codeSentTo("13800000002");
        // Picks a code that is sure to differ from the sent one: 111111 if the sent code is
        // 000000, and 000000 otherwise.
        typeCode(forget, R.id.edit_code, code.equals("000000") ? "111111" : "000000");
        click(forget, R.id.btn_next);
        Dialog refused = dialog();
        assertEquals("Wrong verification code", message(refused));
        refused.dismiss();
        typeCode(forget, R.id.edit_code, code);
        click(forget, R.id.btn_next);
        Intent reset = started(forget);
        assertOpens(ResetPassActivity.class, reset);
        ResetPassActivity newPass = open(ResetPassActivity.class, reset);
        type(newPass, R.id.edit_pass_new, "654321");
        type(newPass, R.id.edit_pass, "654321");
        click(newPass, R.id.btn_sure);
        // Saving the new password leads to the completion screen, not straight back to login.
        assertOpens(RegisComActivity.class, started(newPass));

        logIn(login, "owner", "654321");
        assertOpens(HomeActivity.class, started(login));
        // The token the app now holds belongs to user id 2 on the server, the account logged in as
        // owner.
        assertEquals("2", store().tokens.get(MyApp.getToken()));
    }

    @Test
    public void firstLogInConfirmsTheContactThenSetsUserNameAndPassword() {
        LoginActivity login = open(LoginActivity.class, null);
        // This account ends with loginFlag 1 below, so its first login goes to the check screen
        // instead of home.
        logIn(login, "newbie", "123456");
        Intent check = started(login);
        assertOpens(CheckUserActivity.class, check);
        CheckUserActivity update = open(CheckUserActivity.class, check);
        assertEquals("Newbie", text(update, R.id.tv_xing)); // the last name shown, the given name asked
        type(update, R.id.edit_user_name, "Nora");
        // A wrong given name only shows the inline error, and the screen stays on its first page.
        click(update, R.id.btn_next1);
        assertEquals(View.VISIBLE, update.findViewById(R.id.tv_error_tishi).getVisibility());
        type(update, R.id.edit_user_name, "Nina");
        click(update, R.id.btn_next1);
        // Each correct step shows the next page of the same activity. The check goes to the
        // server, so the page change is awaited.
        waitUntil(() -> update.findViewById(R.id.re_ye2).getVisibility() == View.VISIBLE);
        type(update, R.id.edit_username, "nina");
        click(update, R.id.btn_next2);
        waitUntil(() -> update.findViewById(R.id.re_ye3).getVisibility() == View.VISIBLE);
        type(update, R.id.edit_pass, "abc123");
        type(update, R.id.edit_pass2, "abc123");
        click(update, R.id.btn_next3);
        // The dialog after the password step has to be confirmed before the screen goes home.
        dialog().findViewById(R.id.btn_pos).performClick();
        assertOpens(HomeActivity.class, started(update));
        JsonObject user = store().get("user", "4");
        assertEquals("nina", Store.str(user, "userName"));
        // loginFlag 1 marks the first-login setup as done on the server.
        assertEquals("1", Store.str(user, "loginFlag"));
        assertEquals("4", store().tokens.get(MyApp.getToken()));
    }

    /** The phone's key store, which the JVM lacks: keeps the keys it makes in memory. */
    public static class AndroidKeyStore extends Provider {
        /**
         * Shared by the key generator and the key store, so a key made under an alias can be read
         * back. It is static, so keys stay for every later test in the JVM.
         */
        static final Map<String, Key> KEYS = new HashMap<>();

        public AndroidKeyStore() {
            // Registered under the name the platform key store uses, so getInstance calls that ask
            // for that provider resolve to the nested classes named here.
            super("AndroidKeyStore", "1", "in-memory AndroidKeyStore");
            put("KeyStore.AndroidKeyStore", Keys.class.getName());
            // Only AES generation is offered, so no other key algorithm is found in this provider.
            put("KeyGenerator.AES", Maker.class.getName());
        }

        public static class Maker extends KeyGeneratorSpi {
            private String alias;

            @Override protected void engineInit(SecureRandom random) { }

            @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
                // The alias comes from the KeyGenParameterSpec passed to init. Any other spec type
                // fails this cast.
                alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
            }

            @Override protected void engineInit(int keySize, SecureRandom random) { }

            @Override protected SecretKey engineGenerateKey() {
                // A random 16-byte key, that is AES-128, is made and filed under the alias set by
                // init.
                byte[] b = new byte[16];
                new SecureRandom().nextBytes(b);
                SecretKey key = new SecretKeySpec(b, "AES");
                KEYS.put(alias, key);
                return key;
            }
        }

        /** Only the secret keys the app makes, by alias; no certificates. */
        public static class Keys extends KeyStoreSpi {
            /**
             * The password is ignored; keys are looked up by alias alone.
             */
            @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
            @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
            @Override public Certificate engineGetCertificate(String alias) { return null; }
            @Override public Date engineGetCreationDate(String alias) { return null; }
            @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
            @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { }
            @Override public void engineSetCertificateEntry(String alias, Certificate cert) { }
            @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
            @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
            @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
            @Override public int engineSize() { return KEYS.size(); }
            @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
            @Override public boolean engineIsCertificateEntry(String alias) { return false; }
            @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
            @Override public void engineStore(OutputStream stream, char[] password) { }
            /**
             * Loading does nothing, so load(null) succeeds and the in-memory map stays as it was.
             */
            @Override public void engineLoad(InputStream stream, char[] password) { }
        }
    }

    private static ShadowFingerprintManager fingerprints() {
        // The shadow of the application's fingerprint service, where enrolment and scan results
        // are set.
        return Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
    }

    private static void touchSensor() {
        // Reports a successful scan to the current authentication callback, then idles so the app
        // reacts on the main thread.
        fingerprints().authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fingerprintLogInIsTurnedOnInCommonSettingsAndOffAgain() {
        Application app = RuntimeEnvironment.getApplication();
        // The fingerprint feature, detected hardware, a secure lock screen and the phone-state
        // permission are all set before any screen opens.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        fingerprints().setIsHardwareDetected(true);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Added only if absent, because a provider stays installed for the rest of the JVM once
        // added.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new AndroidKeyStore());
        loginAs("owner");
        CommonActivity common = open(CommonActivity.class, null);
        // With no fingerprints enrolled, toggling the switch does not bring up the fingerprint
        // fragment.
        click(common, R.id.mSwitch);
        assertNull(common.getFragmentManager().findFragmentByTag("fingerprint"));
        // One enrolled fingerprint lets the second toggle go on to a scan.
        fingerprints().setDefaultFingerprints(1);
        click(common, R.id.mSwitch);
        touchSensor();
        waitUntil(MyApp::getIsOpenZhiWen);
        JsonObject link = store().find("party", "path", "zhiwen");
        // The link stores the device's unique id as its account and the owner's id 2 as its user.
        assertEquals(GetMacUtil.getUniqueId(app), Store.str(link, "account"));
        assertEquals("2", Store.str(link, "userId"));

        // Clearing the saved token leaves the app logged out, so reaching home below depends on
        // the scan alone.
        LocalConfigManager.getInstance().saveProperty("token", null);
        LoginActivity login = open(LoginActivity.class, null);
        touchSensor();
        assertOpens(HomeActivity.class, started(login));
        assertEquals("2", store().tokens.get(MyApp.getToken()));

        CommonActivity again = open(CommonActivity.class, null);
        click(again, R.id.mSwitch);
        // Turning the switch off also takes a successful scan.
        touchSensor();
        assertFalse(MyApp.getIsOpenZhiWen());
    }

    @Test
    public void weChatSignInLinksTheAccountByPhoneCodeOnFirstUse() throws InterruptedException {
        LoginActivity login = open(LoginActivity.class, null);
        Thread.sleep(1000); // ToastUtil drops a toast that follows another within 1 s
        click(login, R.id.btn_share_wx);
        // Tapping WeChat only shows a toast here; the WeChat answer is simulated separately.
        assertEquals(login.getString(R.string.login_msg3), toast());

        // This code has no link yet, so the callback goes to the bind screen.
        Intent bind = started(weChatAnswers(0, "wx-olga"));
        assertOpens(BindAccountActivity.class, bind);
        BindAccountActivity account = open(BindAccountActivity.class, bind);
        type(account, R.id.edit_user, "13800000002");
        click(account, R.id.btn_yzm);
        waitUntil(() -> codeSentTo("13800000002") != null);
        typeCode(account, R.id.edit_code, codeSentTo("13800000002"));
        click(account, R.id.btn_login);
        Intent linked = started(account);
        assertOpens(RegisComActivity.class, linked);
        assertEquals("2", linked.getStringExtra("state"));
        assertEquals("2", Store.str(store().find("party", "account", "wx-olga"), "userId"));
        // Once linked, the same code goes straight home, logged in as user 2.
        assertOpens(HomeActivity.class, started(weChatAnswers(0, "wx-olga")));
        assertEquals("2", store().tokens.get(MyApp.getToken()));

        // a phone without an account: a new one is registered and linked
        BindAccountActivity stranger = open(BindAccountActivity.class, started(weChatAnswers(0, "wx-wendy")));
        type(stranger, R.id.edit_user, "13900000004");
        click(stranger, R.id.btn_yzm);
        waitUntil(() -> codeSentTo("13900000004") != null);
        typeCode(stranger, R.id.edit_code, codeSentTo("13900000004"));
        click(stranger, R.id.btn_login);
        // This number has no account, so a dialog comes up first, and confirming it leads to the
        // screen that registers and links.
        dialog().findViewById(R.id.btn_pos).performClick();
        Intent third = started(stranger);
        assertOpens(BindThirdActivity.class, third);
        BindThirdActivity register = open(BindThirdActivity.class, third);
        type(register, R.id.edit_user, "wendy");
        type(register, R.id.edit_pass, "abc123");
        click(register, R.id.btn_complete);
        assertOpens(RegisComActivity.class, started(register));
        JsonObject wendy = store().find("user", "userName", "wendy");
        assertEquals("13900000004", Store.str(wendy, "mobile"));
        // The link points at the new user's id, whatever id the server gave.
        assertEquals(Store.str(wendy, "id"), Store.str(store().find("party", "account", "wx-wendy"), "userId"));
    }

    @Test
    public void weChatAnswerToASharedMessageClosesItsCallbackScreen() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // Unlike a sign-in answer, a share reply only closes the callback screen.
        entry.onResp(new SendMessageToWX.Resp()); // sent: errCode OK
        assertTrue(entry.isFinishing());
    }

    @Test
    public void profileLinksAndUnlinksWeChat() {
        loginAs("owner");
        UserThirdActivity third = open(UserThirdActivity.class, null);
        // LocState 1 links the WeChat account to the logged-in user instead of signing in.
        weChatAnswers(1, "wx-o2");
        waitUntil(() -> store().find("party", "account", "wx-o2") != null);
        // The screen that is already open shows the linked nickname in parentheses.
        assertEquals("(wx-o2)", text(third, R.id.tv_nickname));

        // the profile screen keeps the links it reads; the switch shows them
        LocalConfigManager.getInstance().saveProperty("c3party", Store.str(store().get("user", "2"), "c3party"));
        UserThirdActivity unchanged = open(UserThirdActivity.class, null);
        unchanged.onBackPressed(); // back with nothing changed: the profile still shows WeChat linked
        assertEquals("weixin", shadowOf(unchanged).getResultIntent().getStringExtra("third"));
        UserThirdActivity again = open(UserThirdActivity.class, null);
        SwitchButton weChat = again.findViewById(R.id.btn_weixin);
        assertTrue(weChat.isChecked());
        weChat.performClick();
        // Cancelling the unlink dialog leaves the switch on and the link on the server.
        dialog().findViewById(R.id.btn_neg).performClick();
        assertTrue(weChat.isChecked());
        assertNotNull(store().find("party", "account", "wx-o2"));
        weChat.performClick();
        dialog().findViewById(R.id.btn_pos).performClick();
        // Confirming removes the link on the server; the request is asynchronous, so its effect is
        // awaited.
        waitUntil(() -> store().find("party", "account", "wx-o2") == null);
    }

    @Test
    public void oldPlatformAccountLogsInFromLoginAndMovesIntoTheCurrentOne() {
        // range 0 opens the move from the login side, where a successful move also logs in. range
        // 1, used below, is the move for someone already logged in.
        DataMoveActivity move = open(DataMoveActivity.class, intent(DataMoveActivity.class).putExtra("range", "0"));
        type(move, R.id.edit_user, "owner");
        type(move, R.id.edit_pass, "000000");
        click(move, R.id.btn_qianyi);
        Dialog refused = dialog();
        assertEquals("Wrong account or password", message(refused));
        refused.dismiss();
        type(move, R.id.edit_pass, "123456");
        click(move, R.id.btn_qianyi);
        Dialog ok = dialog();
        assertEquals(move.getString(R.string.data_move_msg12), message(ok));
        // Confirming the success dialog goes home, logged in as user 2.
        ok.findViewById(R.id.btn_pos).performClick();
        assertOpens(HomeActivity.class, started(move));
        assertEquals("2", store().tokens.get(MyApp.getToken()));

        loginAs("installer");
        DataMoveActivity tools = open(DataMoveActivity.class, intent(DataMoveActivity.class).putExtra("range", "1"));
        type(tools, R.id.edit_user, "owner");
        type(tools, R.id.edit_pass, "123456");
        click(tools, R.id.btn_qianyi);
        assertEquals(tools.getString(R.string.data_move_msg16), message(dialog()));
        // The migration record moves the old account (2) into the logged-in installer (1).
        JsonObject moved = store().all("migration").get(0);
        assertEquals("2", Store.str(moved, "from"));
        assertEquals("1", Store.str(moved, "to"));
    }

    @Test
    public void icbcUserLandsOnTheCardScreenAndLogsOut() {
        LoginActivity login = open(LoginActivity.class, null);
        // This account's role sends login to the card-opening screen, with the role passed as an
        // extra.
        logIn(login, "icbc", "123456");
        Intent card = started(login);
        assertOpens(ICBCCardOpenActivity.class, card);
        assertEquals("icbc_reporter", card.getStringExtra("icbc"));
        // With this preference set, the launch screen sends the saved session straight to the card
        // screen too.
        RuntimeEnvironment.getApplication().getSharedPreferences("isFirst", 0).edit().putBoolean("isFirst", true).commit();
        LaunchActivity launch = open(LaunchActivity.class, null);
        // Idles so that the navigation the launch screen posted runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertOpens(ICBCCardOpenActivity.class, shadowOf(launch).getNextStartedActivity());

        ICBCCardOpenActivity screen = open(ICBCCardOpenActivity.class, card);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lnReporter).getVisibility());
        String token = MyApp.getToken();
        click(screen, R.id.reReporter);
        // Cancelling the logout dialog keeps the token.
        dialog().findViewById(R.id.btn_neg).performClick();
        assertEquals(token, MyApp.getToken());
        click(screen, R.id.reReporter);
        dialog().findViewById(R.id.btn_pos).performClick();
        assertOpens(LoginActivity.class, started(screen));
        assertNull(MyApp.getToken());
        // The server drops the old token in the background after the app has already cleared it
        // locally.
        waitUntil(() -> !store().tokens.containsKey(token));
    }

    @Test
    public void newServerAddressLogsOutAndOpensLoginAgainstIt() throws Exception {
        loginAs("owner");
        // A second server on a free port (0), started from the same seed data, so a login against
        // it can be checked.
        StubServer other = StubServer.start(0, Paths.get("stubs/server/seed.json"));
        try {
            ChangeUrlActivity change = open(ChangeUrlActivity.class, null);
            assertEquals(HttpConstant.BASEURL, text(change, R.id.editUrl));
            // Blank input is rejected: nothing starts and the session is kept.
            type(change, R.id.editUrl, "  ");
            click(change, R.id.btnChange);
            assertNull(shadowOf(change).getNextStartedActivity());
            assertNotNull(MyApp.getToken());
            String url = "http://127.0.0.1:" + other.port() + "/";
            type(change, R.id.editUrl, url);
            click(change, R.id.btnChange);
            assertOpens(LoginActivity.class, started(change));
            assertNull(MyApp.getToken());
            assertNull(MyApp.getLocalUserId());
            // Requests from here on go to the new address.
            assertEquals(url, HttpConstant.BASEURL);
            // Logging out on the old server happens in the background, so it is awaited.
            waitUntil(() -> !store().tokens.containsKey("test-token-owner"));

            LoginActivity login = open(LoginActivity.class, null);
            logIn(login, "owner", "123456");
            started(login);
            // The token was issued by the second server, which proves the login went there.
            assertEquals("2", other.store.tokens.get(MyApp.getToken()));
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server running.
            other.stop();
        }
    }

    @Test
    public void installerChainRegistersTheCompany() throws Exception {
        InstallRegisActivity form = open(InstallRegisActivity.class, null);
        type(form, R.id.edit_gs_name, "Bright Solar");
        type(form, R.id.edit_gs_addr, "1 Sun Road");
        // Picks by position in each drop-down. Position 0 of the second list takes one licence
        // photo here, while the next test picks 1 and fills two photo slots.
        pick(form, R.id.re_list, 1);
        pick(form, R.id.re_list_check, 0);
        type(form, R.id.edit_id_card, "91310000MA1FL0001X");
        click(form, R.id.btn_complete);
        // Without the photo, completing starts nothing.
        assertNull(shadowOf(form).getNextStartedActivity());
        click(form, R.id.img_upload_photo);
        // Presses the chooser option by its label, which starts the picker activity.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), form.getString(R.string.my_photo1));
        File photo = new File(form.getCacheDir(), "licence.png");
        // A real image from the app's resources is copied, so the screen has a file it can read
        // and upload.
        Files.copy(Paths.get("src/main/res/drawable/install_upload.png"), photo.toPath());
        // Returns the picture as the result of the pending picker request.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        click(form, R.id.btn_complete);
        Intent verify = started(form);
        assertOpens(RegisinstallActivity.class, verify);

        RegisinstallActivity account = open(RegisinstallActivity.class, verify);
        type(account, R.id.edit_an_user, "13900000003");
        click(account, R.id.btn_an_yzm);
        waitUntil(() -> codeSentTo("13900000003") != null);
        type(account, R.id.edit_an_code, codeSentTo("13900000003"));
        click(account, R.id.btn_an_send);
        Intent send = started(account);
        assertOpens(RegisSendActivity.class, send);

        RegisSendActivity user = open(RegisSendActivity.class, send);
        type(user, R.id.edit_user, "brightsun");
        type(user, R.id.edit_pass, "abc123");
        click(user, R.id.ln_xieyi2);
        click(user, R.id.btn_complete);
        Intent done = started(user);
        assertOpens(RegisComActivity.class, done);
        assertEquals("4", done.getStringExtra("state"));
        JsonObject company = store().find("user", "userName", "brightsun");
        assertEquals("13900000003", Store.str(company, "mobile"));
        assertEquals("Bright Solar", Store.str(company, "orgName"));
        // Exactly one file, the licence photo, reached the server.
        assertEquals(1, store().files.size());
    }

    @Test
    public void idCardRegistrationKeepsBothPhotosWhenTheFirstSlotIsFilledLast() throws Exception {
        InstallRegisActivity form = open(InstallRegisActivity.class, null);
        type(form, R.id.edit_gs_name, "Bright Solar");
        type(form, R.id.edit_gs_addr, "1 Sun Road");
        pick(form, R.id.re_list, 1);
        pick(form, R.id.re_list_check, 1);
        type(form, R.id.edit_id_card, "110105490101002");
        // The second slot is filled before the first, so the first slot's result arrives last and
        // both photos must still be kept.
        for (int slot : new int[]{R.id.img_upload_photo2, R.id.img_upload_photo}) {
            click(form, slot);
            clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), form.getString(R.string.my_photo1));
            // Each copy is named after its view id, so the two files differ.
            File photo = new File(form.getCacheDir(), slot + ".png");
            Files.copy(Paths.get("src/main/res/drawable/install_upload.png"), photo.toPath());
            shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        }
        click(form, R.id.btn_complete);
        Intent verify = started(form);
        assertOpens(RegisinstallActivity.class, verify);
        assertEquals(1, verify.getIntExtra("state", -1));
        // pictwo must be present, showing the second photo was not lost when the first slot was
        // filled.
        assertNotNull(verify.getStringExtra("pictwo"));
    }

    @Test
    public void aSessionThatExpiresAgainAfterLoggingInAgainAsksToLogInAgain() throws Exception {
        Field once = BaseSubscriber.class.getDeclaredField("isShowOnce"); // the app's statics outlive a test
        once.setAccessible(true);
        // Forced to true before the first round, which expects the expiry dialog to show.
        once.set(null, true);
        // Two rounds prove the expiry dialog shows again after logging back in, not only the first
        // time.
        for (int round = 0; round < 2; round++) {
            LoginActivity login = open(LoginActivity.class, null);
            logIn(login, "owner", "123456");
            waitUntil(() -> MyApp.getToken() != null);
            // With no tokens on the server, the next authenticated request from the profile screen
            // counts as expired.
            store().tokens.clear(); // the session expires on the server
            open(UserInfoActivity.class, null);
            assertEquals("Your session has expired, please log in again", message(dialog()));
            // Pressing the dialog's button logs out locally, which the next line checks.
            clickInDialog(login.getString(R.string.wancheng));
            assertNull(MyApp.getToken());
        }
    }
}
