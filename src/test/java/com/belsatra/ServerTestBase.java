package com.belsatra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsatra.network.HttpConstant;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.google.gson.JsonObject;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Base of the tests that talk to the server: before each test a fresh stand-in server (stubs/server) with the
 * seed on a free port, and the app pointed at it the way ChangeUrlActivity does; after it the server stops.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // the app's statics outlive a test in Robolectric's class loader: the toast helper drops a toast that
        // comes within a second of the last one, and the tap guards a tap soon after the last one (ButterKnife's
        // re-enables itself by a post that an ended test never runs), whichever test tapped
        reset(ToastUtil.class, "lastTime", 0L);
        reset(StringUtil.class, "lastClickTime", 0L);
        reset(DebouncingOnClickListener.class, "enabled", true);
        ShadowEnvironment.addExternalDir("sdcard"); // a phone has shared storage; permission checks read it
        server = StubServer.start(0, Paths.get("stubs/server/seed.json"));
        HttpConstant.BASEURL = "http://127.0.0.1:" + server.port() + "/";
        HttpRequests.SingletonHolder.getHttpRequests().changeBaseUrl();
    }

    private static void reset(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** What the server now holds (records by kind, sessions, verification codes, uploads). */
    protected Store store() {
        return server.store;
    }

    /** The last verification code the server sent to a phone number, e-mail or account. */
    protected String codeSentTo(String to) {
        return server.store.codes.get(to);
    }

    /** Runs the main looper (where answers arrive) until the condition holds; fails after 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Signs in as a seeded account without the log-in screen: opens a session on the server and saves the
     * token and the user's settings as LoginActivity does. Returns the user's record.
     */
    protected JsonObject loginAs(String userName) {
        JsonObject u = server.store.find("user", "userName", userName);
        String token = "test-token-" + userName;
        server.store.tokens.put(token, Store.str(u, "id"));
        LocalConfigManager config = LocalConfigManager.getInstance();
        config.saveProperty("token", token);
        config.saveProperty("userid", Store.str(u, "id"));
        config.saveProperty("username", userName);
        config.saveProperty("usertype", Store.str(u, "userType"));
        config.saveProperty("userlang", Store.str(u, "language"));
        config.saveProperty("timezone", Store.str(u, "timeZoneId"));
        config.saveProperty("usertemp", Store.str(u, "temperatureUnit"));
        config.saveProperty("orgid", Store.str(u, "orgId"));
        config.saveProperty("orgtype", Store.str(u, "orgType"));
        config.saveProperty("orgCode", Store.str(u, "orgCode"));
        config.saveProperty("orgName", Store.str(u, "orgName"));
        config.saveProperty("usermoble", Store.str(u, "mobile"));
        config.saveProperty("useremail", Store.str(u, "email"));
        return u;
    }

    /** The text the view with the id shows. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of the app's last toast (ToastUtil shows it in its own view), null when none was shown. */
    protected static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvShow)).getText().toString();
    }

    /** Builds the screen the given one started last, which must be of the given class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> c) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(c, next).setup().get();
    }

    /** The view with the id in the last popup window shown. */
    protected static View popup(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** Taps the view that shows the text in the newest open dialog that has one. */
    protected static void clickInDialog(String s) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && clickText(shown.get(i).getWindow().getDecorView(), s)) return;
        }
        throw new AssertionError("no dialog shows " + s);
    }

    private static boolean clickText(View v, String s) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && s.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickText(((ViewGroup) v).getChildAt(i), s)) return true;
        }
        return false;
    }

    /**
     * Offers version 2.10.0 for download as the given bytes, which the device reads as this app signed by its own
     * key; answers the file in the app's own files that the update is saved to.
     */
    protected File offerSignedUpdate(byte[] apk) {
        store().files.put("upload/files/Ginlong.apk", apk);
        JsonObject version = store().get("version", "1");
        version.addProperty("name", "2.10.0");
        version.addProperty("url", HttpConstant.BASEURL + "upload/files/Ginlong.apk");
        Application app = RuntimeEnvironment.getApplication();
        File saved = new File(app.getFilesDir(), "GinlongUpdata/Ginlong.apk");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.setCanRequestPackageInstalls(true);
        // the device reads the saved archive as this app, signed by the app's own key
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = new Signature[]{new Signature("0102")};
        pm.getInternalMutablePackageInfo(app.getPackageName()).signatures = archive.signatures;
        pm.setPackageArchiveInfo(saved.getPath(), archive);
        return saved;
    }
}
