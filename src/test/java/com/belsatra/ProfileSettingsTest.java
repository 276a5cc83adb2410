/*
 * Drives the profile, settings, general settings, alarm notification, help and about screens under
 * Robolectric against the stub server's store, with the installer signed in before every test.
 * Screens are opened with open or follow, acted on through their views, and then polled with
 * waitUntil until the change shows up in user record 1, the push record or LocalConfigManager.
 * dialogButton taps a button in the newest showing dialog, and refused waits a second between taps
 * so that a rejected input produces a toast that can be read. Flows that end on LoginActivity with
 * a null token call loginAs again before opening the next screen.
 */
package com.belsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belsatra.activity.AboutActivity;
import com.belsatra.activity.AlarmNotificationActivity;
import com.belsatra.activity.CommonActivity;
import com.belsatra.activity.FeedBackActivity;
import com.belsatra.activity.GroupCAlarmActivity;
import com.belsatra.activity.HelpActivity;
import com.belsatra.activity.HomeActivity;
import com.belsatra.activity.LoginActivity;
import com.belsatra.activity.MaintenanceActivity;
import com.belsatra.activity.PrivacyActivity;
import com.belsatra.activity.PushControlActivity;
import com.belsatra.activity.SettingActivity;
import com.belsatra.activity.ShowPicActivity;
import com.belsatra.activity.SmsEmailNoticeActivity;
import com.belsatra.activity.UserChangeNameActivity;
import com.belsatra.activity.UserEmailActivity;
import com.belsatra.activity.UserInfoActivity;
import com.belsatra.activity.UserPhoneActivity;
import com.belsatra.activity.UserSetPassActivity;
import com.belsatra.activity.VideoxsydActivityV2;
import com.belsatra.activity.WelComeActivity;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.MD5Util;
import com.belsatra.utils.SwitchButton;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import stubserver.Store;

/** Home › Me: profile, settings, general settings, alarm notifications, help and about. */
public class ProfileSettingsTest extends ServerTestBase {

    @Before
    public void signIn() {
        // Set before loginAs so that every test starts from the normal status; RechargeTest also
        // assigns this value before it sets up a payment screen.
        MyApp.APP_STATUS = MyApp.APP_STATUS_NORMAL;
        // Runs before each test, so every test starts with a token for the installer.
        loginAs("installer");
    }

    /**
     * Extras are read as key/value pairs, so open(c, "username", "installer") calls
     * putExtra("username", "installer"). An odd count throws at extras[k + 1]. setup() takes the
     * activity through create, start and resume before it is returned.
     */
    private static <T extends Activity> T open(Class<T> c, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * Waits until the activity has started anything. It then takes that intent with
     * getNextStartedActivity, which removes it, so a second call checks the following start.
     */
    private static void started(Activity from, Class<?> c) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        assertEquals(c.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Sets the text directly with no key events, so input filters or watchers see only the final
     * string.
     */
    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Taps the view a second after the last message (quicker ones are dropped) and returns what it says. */
    private static String refused(Activity a, int id) {
        try {
            // A one-second gap after the previous toast, so the toast for this tap is not dropped.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of letting it tap too early.
            throw new AssertionError(e);
        }
        a.findViewById(id).performClick();
        // Runs the click's posted work so the toast exists before toast() reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return toast();
    }

    /** Taps a button of the newest open dialog that has it. */
    private static void dialogButton(int id) {
        // The dialog may appear only after a server reply, so this polls first and then looks the
        // dialog up again to click.
        waitUntil(() -> openDialogWith(id) != null);
        openDialogWith(id).findViewById(id).performClick();
    }

    /**
     * Several dialogs can hold the same id, such as btn_pos; searching from the newest back and
     * skipping dismissed dialogs or hidden views finds the one on screen. Returns null when none
     * matches, which dialogButton's wait depends on.
     */
    private static Dialog openDialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.findViewById(id) != null && d.findViewById(id).getVisibility() == View.VISIBLE) return d;
        }
        return null;
    }

    /**
     * Read from the store on every call, so polls see changes the server made after a request.
     */
    private JsonObject me() {
        return store().get("user", "1");
    }

    private String mine(String field) {
        return Store.str(me(), field);
    }

    /**
     * Returns null when the key is unset; the log-out test checks userid this way.
     */
    private static String config(String key) {
        return LocalConfigManager.getInstance().getProperty(key);
    }

    @Test
    public void profileAvatarNamePhoneEmailAndPassword() throws Exception {
        UserInfoActivity info = open(UserInfoActivity.class);
        // The name arrives from the server, so the later taps wait until the screen has loaded.
        waitUntil(() -> text(info, R.id.tv_user).equals("installer"));

        info.findViewById(R.id.re_grImg).performClick();
        // The my_photo1 option starts an activity for a result. The test answers it at once with a
        // file Uri to a copied drawable, as if that image had been picked.
        clickInDialog(info.getString(R.string.my_photo1));
        File photo = new File(info.getCacheDir(), "me.png");
        Files.copy(Paths.get("src/main/res/drawable/add_sta_right.png"), photo.toPath());
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // photoUrl is written only after the upload, and the uploaded file's key in the store must
        // end with it.
        waitUntil(() -> mine("photoUrl") != null);
        assertTrue(store().files.keySet().stream().anyMatch(f -> f.endsWith(mine("photoUrl"))));
        info.findViewById(R.id.re_grImg).performClick();
        clickInDialog(info.getString(R.string.my_photo2));
        // The my_photo2 option opens a viewer with one page for the single avatar.
        ShowPicActivity pic = follow(info, ShowPicActivity.class);
        assertEquals(1, ((ViewPager) pic.findViewById(R.id.big_img_vp)).getAdapter().getCount());

        info.findViewById(R.id.re_phone).performClick();
        UserPhoneActivity phone = follow(info, UserPhoneActivity.class);
        type(phone, R.id.edit_user, "13900000009");
        phone.findViewById(R.id.btn_yzm).performClick();
        // The verification code is read back from the store through codeSentTo instead of being
        // guessed.
        waitUntil(() -> codeSentTo("13900000009") != null);
        type(phone, R.id.edit_code, codeSentTo("13900000009"));
        phone.findViewById(R.id.btn_next).performClick();
        // The first btn_pos confirms the change. After the store is updated, a second dialog's
        // btn_pos leads to the log-in screen.
        dialogButton(R.id.btn_pos);
        waitUntil(() -> "13900000009".equals(mine("mobile")));
        dialogButton(R.id.btn_pos);
        started(phone, LoginActivity.class);

        // The phone change ended the session, so the test signs in again.
        loginAs("installer");
        UserEmailActivity email = open(UserEmailActivity.class, "oldemail", "installer@example.com");
        type(email, R.id.edit_user, "ivan@");
        assertEquals(email.getString(R.string.user_email_msg4), refused(email, R.id.btn_yzm)); // not an e-mail address
        type(email, R.id.edit_user, "ivan@example.org");
        email.findViewById(R.id.btn_yzm).performClick();
        waitUntil(() -> codeSentTo("ivan@example.org") != null);
        type(email, R.id.edit_code, codeSentTo("ivan@example.org"));
        email.findViewById(R.id.btn_next).performClick();
        dialogButton(R.id.btn_pos);
        waitUntil(() -> "ivan@example.org".equals(mine("email")));

        loginAs("installer");
        UserSetPassActivity pass = open(UserSetPassActivity.class);
        type(pass, R.id.edit_pass_old, "999999"); // the old password is checked
        type(pass, R.id.edit_pass, "654321");
        type(pass, R.id.edit_pass_new, "654321");
        pass.findViewById(R.id.btn_next).performClick();
        // Confirms the change with the wrong old password; the error dialog is then found by its
        // txt_msg text.
        dialogButton(R.id.btn_pos);
        waitUntil(() -> openDialogWith(R.id.txt_msg) != null && "Wrong old password".contentEquals(((TextView) openDialogWith(R.id.txt_msg).findViewById(R.id.txt_msg)).getText()));
        // The store keeps the MD5 of the password, and it still matches 123456 after the refused
        // attempt.
        assertEquals(MD5Util.encrypt("123456"), mine("passWord"));
        type(pass, R.id.edit_pass_old, "123456");
        pass.findViewById(R.id.btn_next).performClick();
        dialogButton(R.id.btn_pos);
        // After the correct old password, the stored hash becomes the MD5 of 654321.
        waitUntil(() -> MD5Util.encrypt("654321").equals(mine("passWord")));
        started(pass, LoginActivity.class);
        assertNull(MyApp.getToken());

        loginAs("installer");
        UserChangeNameActivity name = open(UserChangeNameActivity.class, "username", "installer");
        type(name, R.id.edit_change_name, "12345");
        assertEquals(name.getString(R.string.add_msg1), refused(name, R.id.btn_change)); // digits only
        type(name, R.id.edit_change_name, "ivan2");
        name.findViewById(R.id.btn_change).performClick();
        // The name is checked on the server before the confirm dialog is tapped.
        waitUntil(() -> "ivan2".equals(mine("userName")));
        dialogButton(R.id.btn_pos);
        started(name, LoginActivity.class);
        assertNull(MyApp.getToken());
    }

    @Test
    public void settingsTemperatureZoneLanguageAndLogOut() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.bottom_bar1)).getChildAt(4).performClick(); // Me
        home.findViewById(R.id.re_setting).performClick();
        SettingActivity set = follow(home, SettingActivity.class);
        // Waits for the temperature label, which is filled in from the loaded settings.
        waitUntil(() -> text(set, R.id.tv_sheshi).equals(set.getString(R.string.sys_sheshi)));
        assertEquals(set.getString(R.string.sys_language_en), text(set, R.id.tv_language));
        set.findViewById(R.id.re_wendu_set).performClick();
        clickInDialog(set.getString(R.string.sys_huashi));
        // Choosing the sys_huashi option stores temperatureUnit "2" on the server.
        waitUntil(() -> "2".equals(mine("temperatureUnit")));
        waitUntil(() -> "2".equals(config("usertemp"))); // saved when the answer reaches the app, after the server's change
        // A new screen must read the saved unit back, not keep the label from the tap.
        SettingActivity again = open(SettingActivity.class);
        waitUntil(() -> text(again, R.id.tv_sheshi).equals(set.getString(R.string.sys_huashi)));

        again.findViewById(R.id.re_language_set).performClick();
        clickInDialog(set.getString(R.string.sys_language_zw));
        // Choosing the sys_language_zw option stores language "1" and usertemp's neighbour
        // userlang "1", and then restarts HomeActivity.
        waitUntil(() -> "1".equals(mine("language")));
        waitUntil(() -> "1".equals(config("userlang")));
        started(again, HomeActivity.class);
        SettingActivity chinese = open(SettingActivity.class);
        waitUntil(() -> text(chinese, R.id.tv_language).equals(set.getString(R.string.sys_language_zw)));
        // The Chinese title is compared literally, because the locale now picks the Chinese
        // resources.
        assertEquals("设置", text(chinese, R.id.tv_title)); // the screens now speak Chinese
        assertEquals("温度单位", ((TextView) ((ViewGroup) chinese.findViewById(R.id.re_wendu_set)).getChildAt(0)).getText().toString()); // the layout's own labels too

        // The older screen, again, is still open and is used for log-out.
        again.findViewById(R.id.re_sign_out).performClick();
        dialogButton(R.id.btn_neg); // changed one's mind: still signed in
        assertNotNull(MyApp.getToken());
        again.findViewById(R.id.re_sign_out).performClick();
        dialogButton(R.id.btn_pos);
        started(again, LoginActivity.class);
        assertNull(MyApp.getToken());
        // Log-out clears the stored userid along with the token.
        assertNull(config("userid"));
        // The server side also drops this token.
        waitUntil(() -> !store().tokens.containsKey("test-token-installer"));
    }

    @Test
    public void generalSettingsClearTheCacheAndShowThePrivacyPage() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tiles.bin");
        // 200 × 1024 zero bytes, so the cache size label starts with "200".
        Files.write(cached.toPath(), new byte[200 * 1024]);
        LocalConfigManager.getInstance().saveBooleanProperty("zhiwen", true); // fingerprint log-in is on
        CommonActivity common = open(CommonActivity.class);
        assertTrue(((CompoundButton) common.findViewById(R.id.mSwitch)).isChecked());
        // The label itself is the failure message, so a wrong size shows what was displayed.
        assertTrue(text(common, R.id.tv_cache), text(common, R.id.tv_cache).startsWith("200"));
        common.findViewById(R.id.re_cache).performClick();
        dialogButton(R.id.btn_neg); // kept
        assertTrue(cached.exists());
        common.findViewById(R.id.re_cache).performClick();
        dialogButton(R.id.btn_pos);
        assertFalse(cached.exists());
        // After clearing, the label is "0 KB" straight away, without a wait.
        assertEquals("0 KB", text(common, R.id.tv_cache));

        common.findViewById(R.id.re_privacy_protocol).performClick();
        PrivacyActivity privacy = follow(common, PrivacyActivity.class);
        // Only checks that the WebView was given some URL to load.
        assertNotNull(shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void alarmNotificationChangesAreSavedAndShownAgain() {
        JsonObject push = new JsonObject(); // notifications were turned off
        push.addProperty("userId", "1");
        // With allTotalSwitch 0, the lnAll section is hidden, which the next wait checks.
        push.addProperty("allTotalSwitch", 0);
        push.addProperty("totalSwitch", 1);
        push.addProperty("mobileSwitch", 0);
        push.addProperty("emailSwitch", 0);
        push.addProperty("alarmLevel", "1,2,3");
        push.addProperty("pushInterval", "10");
        store().add("push", push);

        AlarmNotificationActivity alarm = open(AlarmNotificationActivity.class);
        waitUntil(() -> alarm.findViewById(R.id.lnAll).getVisibility() == View.GONE);
        alarm.findViewById(R.id.btnAllowNotice).performClick();
        // The tap writes allTotalSwitch 1 to the same JsonObject that was added to the store;
        // Store.str returns it as the string "1".
        waitUntil(() -> "1".equals(Store.str(push, "allTotalSwitch")));
        AlarmNotificationActivity again = open(AlarmNotificationActivity.class);
        // A fresh screen reads the saved switch back, and lnAll is then shown.
        waitUntil(((SwitchButton) again.findViewById(R.id.btnAllowNotice))::isChecked);
        assertEquals(View.VISIBLE, again.findViewById(R.id.lnAll).getVisibility());

        again.findViewById(R.id.reMsg).performClick();
        SmsEmailNoticeActivity sms = follow(again, SmsEmailNoticeActivity.class);
        // There is no view to poll while the switch is off, so the test waits a fixed second for
        // the levels to load.
        long loaded = System.currentTimeMillis() + 1000; // its levels are read first (nothing shows them while off)
        waitUntil(() -> System.currentTimeMillis() > loaded);
        sms.findViewById(R.id.btnOpenNotice).performClick();
        waitUntil(() -> "1".equals(Store.str(push, "mobileSwitch")));

        PushControlActivity pushes = open(PushControlActivity.class);
        // "10 min" matches pushInterval "10" from the seeded record.
        String tenMinutes = String.format(pushes.getString(R.string.mine_setting_alarmNotice_pushNotification_delayPushTip), "10 min");
        waitUntil(() -> text(pushes, R.id.tv_push_msg).equals(tenMinutes));
        pushes.findViewById(R.id.re_push_msg).performClick();
        Dialog wheel = openDialogWith(R.id.loopView);
        NumberPicker picker = wheel.findViewById(R.id.loopView);
        // setValue does not fire the change listener, so the test calls it by hand with old value
        // 2 and new value 1. After OK, the stored interval is "5".
        picker.setValue(1);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 2, 1);
        wheel.findViewById(R.id.btn_ok).performClick();
        waitUntil(() -> "5".equals(Store.str(push, "pushInterval")));
        pushes.findViewById(R.id.btn_yibanpush).performClick(); // the middle level off
        // "1,2,3" becomes "1,3" when the middle switch is turned off.
        waitUntil(() -> "1,3".equals(Store.str(push, "alarmLevel")));
        pushes.findViewById(R.id.btn_zonepush).performClick(); // all off and on again: the levels stay as set
        waitUntil(() -> "0".equals(Store.str(push, "totalSwitch")));
        pushes.findViewById(R.id.btn_zonepush).performClick();
        waitUntil(() -> "1".equals(Store.str(push, "totalSwitch")));
        // After total is turned off and on, the middle level switch stays off as it was set.
        assertFalse(((SwitchButton) pushes.findViewById(R.id.btn_yibanpush)).isChecked());
        pushes.findViewById(R.id.btn_yinhuanpush).performClick();
        // The stored list becomes ",3", and this exact string is asserted.
        waitUntil(() -> ",3".equals(Store.str(push, "alarmLevel")));
        // A new screen reads the levels back: only btn_jinjipush is on.
        PushControlActivity levels = open(PushControlActivity.class);
        waitUntil(((SwitchButton) levels.findViewById(R.id.btn_jinjipush))::isChecked);
        assertFalse(((SwitchButton) levels.findViewById(R.id.btn_yibanpush)).isChecked());
        assertFalse(((SwitchButton) levels.findViewById(R.id.btn_yinhuanpush)).isChecked());

        // The extra alarmzu is "1". Tapping the switch turns it from on to off and writes
        // mpptSwitch "0" on the user record.
        GroupCAlarmActivity group = open(GroupCAlarmActivity.class, "alarmzu", "1");
        assertTrue(((SwitchButton) group.findViewById(R.id.switch_alalrm)).isChecked());
        group.findViewById(R.id.switch_alalrm).performClick();
        waitUntil(() -> "0".equals(mine("mpptSwitch")));
    }

    @Test
    public void helpGuideVideosArticlesFeedbackAndMaintenance() {
        LocalConfigManager.getInstance().saveProperty("xsyd", "1"); // the guide was closed on Home
        HelpActivity help = open(HelpActivity.class);
        // With xsyd set to "1", the help switch opens unchecked.
        assertFalse(((SwitchButton) help.findViewById(R.id.switch_help)).isChecked());

        help.findViewById(R.id.re_video).performClick();
        VideoxsydActivityV2 videos = follow(help, VideoxsydActivityV2.class);
        RecyclerView list = videos.findViewById(R.id.recyclerView);
        // The video list is filled from the server with a single item.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        help.findViewById(R.id.reBuildSta).performClick();
        WelComeActivity article = follow(help, WelComeActivity.class);
        // The article screen takes its title from the help_msg4 entry that was tapped.
        assertEquals(help.getString(R.string.help_msg4), text(article, R.id.tv_title));

        help.findViewById(R.id.tv_title_right).performClick();
        FeedBackActivity feedback = follow(help, FeedBackActivity.class);
        // Empty feedback is refused with a feedback5 toast.
        assertEquals(feedback.getString(R.string.feedback5), refused(feedback, R.id.tv_title_right)); // nothing written
        type(feedback, R.id.editFeed, "Please add a dark theme");
        feedback.findViewById(R.id.tv_title_right).performClick();
        // The text is stored under "suggest", and the screen then finishes.
        waitUntil(() -> store().find("suggest", "content", "Please add a dark theme") != null);
        waitUntil(feedback::isFinishing);

        MaintenanceActivity service = open(MaintenanceActivity.class);
        // The phone number comes from the server, and tapping it starts a dial intent, not a call.
        assertEquals("4000000000", text(service, R.id.tv_phone));
        service.findViewById(R.id.lnPhone).performClick();
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void aboutShowsTheAppVersion() {
        AboutActivity about = open(AboutActivity.class);
        // The version string is compared literally.
        assertEquals("V2.4.0", text(about, R.id.tv_now_version));
    }

    @Test
    public void newNameIsSentAndKeptWithoutSurroundingSpaces() {
        UserChangeNameActivity name = open(UserChangeNameActivity.class, "username", "installer");
        type(name, R.id.edit_change_name, " ivan2 ");
        name.findViewById(R.id.btn_change).performClick();
        // Polls the local config because it changes only after the server replies. Both the server
        // and the local copy hold the name trimmed of spaces.
        waitUntil(() -> !"installer".equals(config("username"))); // saved when the answer arrives, after the server's change
        assertEquals("ivan2", mine("userName"));
        assertEquals("ivan2", config("username"));
    }

    @Test
    public void alarmNotificationsTurnOffAfterTheScreenComesBack() {
        JsonObject push = new JsonObject(); // notifications are on
        push.addProperty("userId", "1");
        push.addProperty("allTotalSwitch", 1);
        push.addProperty("totalSwitch", 1);
        store().add("push", push);
        // The controller is kept so the screen can be paused and resumed later.
        org.robolectric.android.controller.ActivityController<AlarmNotificationActivity> screen = Robolectric.buildActivity(AlarmNotificationActivity.class).setup();
        AlarmNotificationActivity alarm = screen.get();
        SwitchButton all = alarm.findViewById(R.id.btnAllowNotice);
        waitUntil(all::isChecked);
        // Changes the stored record behind the open screen.
        push.addProperty("totalSwitch", 0); // changed on a screen opened from here
        screen.pause().resume(); // back on this screen: the stored values are read again
        // The tvTotalSwitch label changes to alarm_noti_msg8 only if resume fetches the record
        // again.
        waitUntil(() -> text(alarm, R.id.tvTotalSwitch).equals(alarm.getString(R.string.alarm_noti_msg8)));
        all.performClick();
        // With the values read again, tapping the main switch writes allTotalSwitch 0.
        waitUntil(() -> "0".equals(Store.str(push, "allTotalSwitch")));
    }
}
