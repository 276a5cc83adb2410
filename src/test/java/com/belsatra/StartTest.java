/*
 * Tests the app's start against the base class's server: the guide on a fresh install, log-in with
 * a right, a wrong and a blank account, a stored session that skips log-in, the Discovery and Me
 * tabs, and the update offer. launch builds LaunchActivity and returns the Intent it started.
 * openLogin first sets the isFirst preference to true, after which the tests expect launch to lead
 * to LoginActivity. openHome expects a session already saved by loginAs. showTab taps a child of
 * the bottom bar and reads the page from the pager adapter at the same index, so bar positions and
 * adapter positions must agree.
 */
package com.belsatra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belsatra.activity.HomeActivity;
import com.belsatra.activity.LaunchActivity;
import com.belsatra.activity.LoginActivity;
import com.belsatra.adapter.MainTabAdapter;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: guide, log-in, the stored session, and the Discovery and Me tabs of Home.
 */
public class StartTest extends ServerTestBase {

    /** Starts the app as the launcher does and returns where LaunchActivity sent the user. */
    private Intent launch() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Runs anything the launch posted to the main looper, so a start that is posted rather
        // than made at once is still recorded before the Intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(launch).getNextStartedActivity();
    }

    private static void assertOpens(Class<? extends Activity> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private LoginActivity openLogin() {
        // With isFirst true the guide counts as seen, and launch() must lead straight to
        // LoginActivity, as the assertion below checks.
        RuntimeEnvironment.getApplication().getSharedPreferences("isFirst", 0).edit().putBoolean("isFirst", true).commit();
        Intent next = launch();
        assertOpens(LoginActivity.class, next);
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    private static void logIn(LoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.edit_user)).setText(account);
        ((EditText) login.findViewById(R.id.edit_pass)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    private HomeActivity openHome() {
        Intent next = launch();
        assertOpens(HomeActivity.class, next);
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    /** Taps the bottom-bar tab and returns that tab's page. */
    private static View showTab(HomeActivity home, int tab) {
        ((ViewGroup) home.findViewById(R.id.bottom_bar1)).getChildAt(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = home.findViewById(R.id.app_act_main_vp);
        // Takes the page from the adapter's fragment at the tapped index. getView is null while
        // that fragment has no view.
        return ((MainTabAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    @Test
    public void freshInstallShowsTheGuideWhoseTapOpensLogin() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ViewPager pager = launch.findViewById(R.id.viewpager);
        // A fresh install has no isFirst preference, so the guide pager shows. The test expects it
        // to hold exactly one page.
        assertEquals(1, pager.getAdapter().getCount());
        pager.findViewById(R.id.reOne).performClick();
        assertOpens(LoginActivity.class, shadowOf(launch).getNextStartedActivity());
        // The launch screen closes itself after the tap, and the second launch() below shows that
        // the tap recorded the guide as seen.
        assertTrue(launch.isFinishing());
        // the guide is shown once: the next start goes straight on
        assertOpens(LoginActivity.class, launch());
    }

    @Test
    public void seededAccountLogsInToHome() {
        LoginActivity login = openLogin();
        logIn(login, "installer", "123456");
        // Log-in goes over the network, so the screen can finish only after the server's answer
        // reaches the main looper.
        waitUntil(login::isFinishing);
        assertOpens(HomeActivity.class, shadowOf(login).getNextStartedActivity());
        // The token the app saved must be one the server knows, mapped to user id 1, the seeded
        // installer.
        assertEquals("1", store().tokens.get(MyApp.getToken()));
        assertEquals("installer", MyApp.getLocalUserName());
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStays() {
        LoginActivity login = openLogin();
        logIn(login, "installer", "654321");
        // Waits for a dialog that holds txt_msg, so a dialog without that view does not end the
        // wait.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg);
        assertEquals("Wrong account or password", message.getText().toString());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // A failed log-in must save no token.
        assertNull(MyApp.getToken());
    }

    @Test
    public void blankAccountIsRefusedBeforeAnyRequest() throws InterruptedException {
        LoginActivity login = openLogin();
        // openLogin may already have shown a toast. Without this wait the blank-account toast
        // would be dropped, and the assertion would read the older toast.
        Thread.sleep(1000); // ToastUtil drops a toast that follows another within 1 s
        logIn(login, "  ", "123456");
        // The blank account is caught before any request, so the toast is there right after the
        // tap, with no idling or waiting.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tvShow);
        assertEquals(login.getString(R.string.gin_zh_email_no_data), toast.getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void storedSessionSkipsLogin() {
        RuntimeEnvironment.getApplication().getSharedPreferences("isFirst", 0).edit().putBoolean("isFirst", true).commit();
        loginAs("installer");
        // loginAs saved a token, so launch goes to Home instead of to LoginActivity.
        assertOpens(HomeActivity.class, launch());
    }

    @Test
    public void discoveryTabListsTheNotices() {
        RuntimeEnvironment.getApplication().getSharedPreferences("isFirst", 0).edit().putBoolean("isFirst", true).commit();
        loginAs("installer");
        HomeActivity home = openHome();
        // Tab 3 of the bottom bar holds the Discovery page, whose list is filled from the server's
        // notices.
        RecyclerView list = showTab(home, 3).findViewById(R.id.recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() > 1);
        // Measuring and laying out at 480 by 800 makes the RecyclerView bind its first rows into
        // child views, which getChildAt(0) below needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        JsonObject notice = store().get("notice", "1");
        TextView title = list.getChildAt(0).findViewById(R.id.tv_discovery_content);
        // The first row must show the title of notice 1 as the server holds it.
        assertEquals(notice.get("title").getAsString(), title.getText().toString());
    }

    @Test
    public void meTabShowsTheLoggedInUser() {
        RuntimeEnvironment.getApplication().getSharedPreferences("isFirst", 0).edit().putBoolean("isFirst", true).commit();
        JsonObject user = loginAs("installer");
        HomeActivity home = openHome();
        // Tab 4 of the bottom bar is the Me page. Its name view fills only once the answer
        // arrives, hence the wait below.
        View page = showTab(home, 4);
        TextView name = page.findViewById(R.id.tv_user);
        waitUntil(() -> name.getText().length() > 0);
        assertEquals(user.get("userName").getAsString(), name.getText().toString());
        // For the seeded installer the test expects the authority label new_user_type1.
        assertEquals(home.getString(R.string.new_user_type1), ((TextView) page.findViewById(R.id.tvAuthority)).getText().toString());
    }

    @Test
    public void aNewerServerVersionIsOfferedAtLogin() {
        // Raising the server's version record to 2.10.0 makes the log-in screen offer an update,
        // and the offer dialog's tv_name must show that version.
        store().get("version", "1").addProperty("name", "2.10.0");
        openLogin();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_name) != null);
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_name).contains("2.10.0"));
    }

    @Test
    public void aForcedUpdateWhoseDownloadFailsLeavesNoDialogOpen() {
        JsonObject version = store().get("version", "1");
        version.addProperty("name", "2.10.0");
        version.addProperty("forceUp", 1); // its url is empty, so the download fails
        openLogin();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Tapping tv_ok replaces the offer with a progress dialog, which is recognised by its
        // update_progress view.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.update_progress) != null);
        Dialog progress = ShadowDialog.getLatestDialog();
        // The test passes only when this progress dialog closes within 10 s after the download
        // fails.
        waitUntil(() -> !progress.isShowing());
    }

    @Test
    public void anAcceptedUpdateIsSavedInTheAppsOwnFilesAndHandedToTheInstaller() throws Exception {
        // The bytes need not form a real archive, because offerSignedUpdate makes the package
        // manager read the saved path as this app, signed with its own key.
        byte[] apk = "update".getBytes();
        Application app = RuntimeEnvironment.getApplication();
        File saved = offerSignedUpdate(apk);
        LoginActivity login = openLogin();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        Intent[] install = new Intent[1];
        // The one-element array lets the lambda keep the Intent it read. getNextStartedActivity
        // removes that Intent from the queue, so it could not be read a second time.
        waitUntil(() -> (install[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        // The installer must receive a content Uri from the app's FileProvider under the authority
        // com.belsatra.fileprovider, not a plain file path.
        assertEquals(FileProvider.getUriForFile(app, "com.belsatra.fileprovider", saved), install[0].getData());
        // The file saved under the app's own files must hold exactly the bytes the server served.
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
    }
}
