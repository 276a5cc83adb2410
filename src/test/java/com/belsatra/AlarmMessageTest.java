/*
 * Drives the alarm detail and search screens, the message centre, notices, opened push
 * notifications and the overview charts through Robolectric against the stub server. Tests seed or
 * change store records first, open a screen, then check both the shown texts and the store. The
 * open helper builds a screen from key and value extras without draining the looper, so each test
 * waits for its own loads. The opened helper reads the next start from the application, rows lays
 * a list out so its rows exist, and tap waits out the app's double-tap guard in real time.
 */
package com.belsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belsatra.activity.AlarmDetailsActivity;
import com.belsatra.activity.AlarmSearchActivity;
import com.belsatra.activity.HomeActivity;
import com.belsatra.activity.InfoActivity;
import com.belsatra.activity.InfoManagerActivity;
import com.belsatra.activity.InverAlarmActivity;
import com.belsatra.activity.InverterDetailActivity;
import com.belsatra.activity.LoginActivity;
import com.belsatra.activity.MaintenanceActivity;
import com.belsatra.activity.MessageCenterActivity;
import com.belsatra.activity.NoticeActivity;
import com.belsatra.activity.OverBigActivity;
import com.belsatra.activity.OverHourBigActivity;
import com.belsatra.activity.StationDetailActivity;
import com.belsatra.activity.ZbQueryActivity;
import com.belsatra.activity.recharge.DataRechargeActivity;
import com.belsatra.adapter.MainTabAdapter;
import com.belsatra.fragment.EpmStaticsFragment;
import com.belsatra.fragment.OverViewFrag;
import com.belsatra.fragment.OverViewStatisticsFragment;
import com.belsatra.utils.LocalConfigManager;
import com.github.mikephil.charting.charts.Chart;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import stubserver.Store;

/** Alarm details and search, the message centre, notices, opened push notifications and the overview's charts. */
public class AlarmMessageTest extends ServerTestBase {

    @Before
    public void signIn() {
        MyApp.APP_STATUS = MyApp.APP_STATUS_NORMAL; // as LaunchActivity sets it
        loginAs("installer");
    }

    /**
     * Reads extras as pairs: open(X, "alarmid", "1", "push", "0") puts two extras. An odd count
     * throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static <T extends Activity> T open(Class<T> c, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** The next screen the app started, which must be of the given class. */
    private static Intent opened(Class<?> c) {
        // Reads the start queue of the application rather than one activity, so it catches starts
        // made by any screen or by the push handler; each call removes the intent it returns.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + c.getSimpleName(), next);
        assertEquals(c.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The texts of the given view in each row of the list. */
    private static List<String> rows(RecyclerView list, int id) {
        // Exact specs of 480 by 4000 px make the RecyclerView create row views; only rows that fit
        // in that height become children and are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return out;
    }

    /** A tap after the app's 500 ms double-tap guard has passed. */
    private static void tap(View v) {
        // Sleeps 510 ms of wall-clock time, so the app's timestamp check sees a gap of more than
        // 500 ms since the last click.
        pause(510);
        v.performClick();
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test instead of tapping early.
            throw new AssertionError(e);
        }
    }

    private String alarm(String id, String field) {
        // Reads one field of a store alarm by id as a string; the store is read fresh on each
        // call, so values reflect changes made by the app.
        return Store.str(store().get("alarm", id), field);
    }

    @Test
    public void alarmDetailLeadsOnAndIgnoringProcessesIt() {
        store().get("alarm", "1").addProperty("stationName", "Hilltop Barn"); // an "H" in the name is no MPPT alarm
        AlarmDetailsActivity a = open(AlarmDetailsActivity.class, "alarmid", "1", "push", "0");
        // The detail loads asynchronously; the alarm code appearing means every field below has
        // been filled.
        waitUntil(() -> text(a, R.id.tv_alarm_code).equals("1012"));
        assertEquals(a.getString(R.string.p10_ignore), text(a, R.id.btn_ignore));
        assertEquals("Grid over voltage", text(a, R.id.tv_alarm_content));
        assertEquals(a.getString(R.string.inverter_name), text(a, R.id.tv_station_device));
        // The state text reads unhandled before the ignore button is used.
        assertEquals(a.getString(R.string.station_alarm_wei), text(a, R.id.tv_alarm_state));

        // Each jump uses tap so consecutive clicks clear the guard, and opened() consumes each
        // start in order.
        tap(a.findViewById(R.id.img_device));
        assertEquals("1", opened(InverterDetailActivity.class).getStringExtra("inverid"));
        tap(a.findViewById(R.id.re_alarm_jump));
        assertEquals("INV0001", opened(InverAlarmActivity.class).getStringExtra("inversn"));
        // The maintenance start is checked straight after this click.
        a.findViewById(R.id.btn_work).performClick();
        opened(MaintenanceActivity.class);
        tap(a.findViewById(R.id.img_station));
        // A one-element array lets the lambda keep the intent it polled, since a lambda cannot
        // assign a local variable; the station screen starts only after an async step.
        Intent[] station = new Intent[1];
        waitUntil(() -> (station[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(StationDetailActivity.class.getName(), station[0].getComponent().getClassName());
        assertEquals("1", station[0].getStringExtra("id"));

        // Ignoring sends the request and finishes the screen; the store then shows state 1 for
        // alarm 1.
        tap(a.findViewById(R.id.btn_ignore));
        waitUntil(a::isFinishing);
        assertEquals("1", alarm("1", "state"));
        // Opening the same alarm again shows the handled state and hides the bottom action bar.
        AlarmDetailsActivity again = open(AlarmDetailsActivity.class, "alarmid", "1", "push", "0");
        waitUntil(() -> text(again, R.id.tv_alarm_state).equals(again.getString(R.string.station_alarm_yi)));
        assertEquals(View.GONE, again.findViewById(R.id.ln_bottom_add).getVisibility());

        // without an alarm id nothing is loaded and nothing is marked read
        AlarmDetailsActivity none = open(AlarmDetailsActivity.class, "push", "1");
        // Advances the main looper by 200 ms, so any posted load would have run before the empty
        // code and unread alarm 2 are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("", text(none, R.id.tv_alarm_code));
        assertEquals("0", alarm("2", "hasRead"));
    }

    @Test
    public void alarmSearchFindsByKeywordAndPages() {
        // Adds 20 copies of alarm 1 with the id removed, so the store gives them new ids. That
        // makes 21 alarms that match Grid: the first page holds 20, and loading more adds the
        // 21st.
        for (int i = 0; i < 20; i++) {
            JsonObject copy = store().get("alarm", "1").deepCopy();
            copy.remove("id");
            store().add("alarm", copy);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.bottom_bar1)).getChildAt(1).performClick(); // Alarms
        home.findViewById(R.id.img_alarm_search).performClick();
        AlarmSearchActivity s = follow(home, AlarmSearchActivity.class);
        EditText field = s.findViewById(R.id.searchEt);
        // an empty keyword is refused (after the app's 1 s gap between toasts)
        pause(1000);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(s.getString(R.string.alarm_search_no_msg), toast());

        field.setText("Grid");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = s.findViewById(R.id.recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        assertEquals(View.VISIBLE, s.findViewById(R.id.ln_search_list).getVisibility());
        // The first row's code is 1012, the code of alarm 1 that every copy shares.
        assertEquals("1012", rows(list, R.id.tv_code).get(0));

        ((TwinklingRefreshLayout) s.findViewById(R.id.refreshLayout)).startLoadMore();
        // Advances the main looper by 600 ms after starting load-more, then waits for the list to
        // grow to 21 rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitUntil(() -> list.getAdapter().getItemCount() == 21);
    }

    @Test
    public void alarmDeletedFromTheSearchLeavesItsList() {
        AlarmSearchActivity s = open(AlarmSearchActivity.class);
        EditText field = s.findViewById(R.id.searchEt);
        field.setText("Grid");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = s.findViewById(R.id.recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Called only to lay the list out, so child 0 exists for the delete tap.
        rows(list, R.id.tv_code);
        tap(list.getChildAt(0).findViewById(R.id.button_delete));
        OrgTest.confirmDialog();
        // The delete is confirmed through the shared dialog helper; the record leaves the store
        // before the row leaves the list.
        waitUntil(() -> store().get("alarm", "1") == null);
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void messageCentreFiltersByTypeAndSimMessageOpensRecharge() {
        MessageCenterActivity m = open(MessageCenterActivity.class);
        RecyclerView list = m.findViewById(R.id.recyclerView);
        // Unfiltered, the two stored messages load, with the SIM data-plan message first and
        // showing the recharge label.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Data plan ending", "Welcome"), rows(list, R.id.msgTitle));
        assertEquals(m.getString(R.string.recharge_now), rows(list, R.id.recharge).get(0));
        list.getChildAt(0).performClick();
        opened(DataRechargeActivity.class);

        m.findViewById(R.id.selectLayout).performClick();
        // The type filter is chosen from a popup; system messages leave only Welcome, and the
        // title changes to the system-message label.
        popup(R.id.sysMessage).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Welcome"), rows(list, R.id.msgTitle));
        assertEquals(m.getString(R.string.system_message), text(m, R.id.title));

        // a cancelled SIM card asks to call instead of opening recharge
        store().get("message", "2").addProperty("simState", 2);
        m.findViewById(R.id.selectLayout).performClick();
        popup(R.id.serviceMessage).performClick();
        waitUntil(() -> rows(list, R.id.msgTitle).equals(Arrays.asList("Data plan ending")));
        assertEquals(m.getString(R.string.deal_immediately), rows(list, R.id.recharge).get(0));
        list.getChildAt(0).performClick();
        // A dialog shows, and no screen was started.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void noticesOpenFromDiscoveryAndFromTheNoticeList() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.bottom_bar1)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = home.findViewById(R.id.app_act_main_vp);
        // Reaches the discovery list through the pager adapter's fragment at index 3.
        RecyclerView discovery = ((MainTabAdapter) pager.getAdapter()).getItem(3).getView().findViewById(R.id.recyclerview);
        waitUntil(() -> discovery.getAdapter().getItemCount() == 2);
        // a short page ends with the bottom row
        rows(discovery, R.id.tv_discovery_content);
        assertEquals(View.VISIBLE, discovery.getChildAt(1).findViewById(R.id.rl_bottom).getVisibility());
        tap(discovery.getChildAt(0).findViewById(R.id.re_view));
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class, opened(NoticeActivity.class)).setup().get();
        WebView web = notice.findViewById(R.id.wv_content);
        // The notice body goes into the WebView through loadDataWithBaseURL, so the shadow records
        // that call's data for comparison with the stored content.
        waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals(Store.str(store().get("notice", "1"), "content"), shadowOf(web).getLastLoadDataWithBaseURL().data);

        InfoManagerActivity notices = open(InfoManagerActivity.class);
        RecyclerView list = notices.findViewById(R.id.recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Maintenance window"), rows(list, R.id.tv_info_title));
        // A row click opens the info screen, which loads the same notice's title and content.
        list.getChildAt(0).findViewById(R.id.ln_infomanager).performClick();
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, opened(InfoActivity.class)).setup().get();
        waitUntil(() -> text(info, R.id.tv_info_title).equals("Maintenance window"));
        assertEquals(Store.str(store().get("notice", "1"), "content"), text(info, R.id.tv_info_content));
    }

    /** What the push service does when the user opens a notification with the given extras. */
    private static Intent pushOpened(String extras) {
        // Drains the looper after delivery so the started screen is queued; the return value is
        // null when nothing was started.
        JPushInterface.deliverNotificationOpened(RuntimeEnvironment.getApplication(), extras);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void openedPushRoutesByType() {
        // unreadable extras fall back to the home page while signed in, to log-in when not
        assertEquals(HomeActivity.class.getName(), pushOpened("not json").getComponent().getClassName());
        // Clearing the token signs the user out, so the next type 1 push goes to log-in.
        LocalConfigManager.getInstance().saveProperty("token", null);
        assertEquals(LoginActivity.class.getName(), pushOpened("{\"type\":\"1\"}").getComponent().getClassName());
        loginAs("installer");

        // Type 2 starts nothing. Types 3, 5 and 6 each open their own screen.
        assertNull(pushOpened("{\"type\":\"2\"}"));
        assertEquals(DataRechargeActivity.class.getName(), pushOpened("{\"type\":\"3\"}").getComponent().getClassName());
        assertEquals(ZbQueryActivity.class.getName(), pushOpened("{\"type\":\"5\"}").getComponent().getClassName());
        assertEquals(MessageCenterActivity.class.getName(), pushOpened("{\"type\":\"6\"}").getComponent().getClassName());

        // Type 1 with an id opens that alarm with push set to 1; unlike the earlier case with no
        // alarm id, this one marks alarm 2 read and loads its code 2031.
        Intent alarm = pushOpened("{\"id\":\"2\",\"type\":\"1\"}");
        assertEquals(AlarmDetailsActivity.class.getName(), alarm.getComponent().getClassName());
        assertEquals("1", alarm.getStringExtra("push"));
        AlarmDetailsActivity a = Robolectric.buildActivity(AlarmDetailsActivity.class, alarm).setup().get();
        waitUntil(() -> "1".equals(alarm("2", "hasRead")));
        waitUntil(() -> text(a, R.id.tv_alarm_code).equals("2031"));
    }

    private static boolean charted(View root) {
        // Counts a page as charted when either of its two charts has data set.
        return ((Chart<?>) root.findViewById(R.id.chart1)).getData() != null || ((Chart<?>) root.findViewById(R.id.chart2)).getData() != null;
    }

    @Test
    public void overviewChartsStepDatesAndRankByHours() {
        OverBigActivity big = open(OverBigActivity.class);
        waitUntil(() -> text(big, R.id.tvShow).contains("31.200")); // today's energy of both stations
        waitUntil(() -> charted(big.findViewById(android.R.id.content)));
        // the day after today is the last one that can be shown
        big.findViewById(R.id.img_right_date).performClick();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()), text(big, R.id.tv_date));
        assertFalse(big.findViewById(R.id.img_right_date).isEnabled());
        // Month mode shows the current month and its total 672.000; one step left shows the
        // previous month's 630.000 and enables the right arrow again.
        big.findViewById(R.id.rb_month).performClick();
        String month = new SimpleDateFormat("yyyy-MM").format(System.currentTimeMillis());
        assertEquals(month, text(big, R.id.tv_date));
        waitUntil(() -> text(big, R.id.tvShow).contains("672.000"));
        big.findViewById(R.id.img_left_date).performClick();
        waitUntil(() -> text(big, R.id.tvShow).contains("630.000"));
        c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        assertEquals(new SimpleDateFormat("yyyy-MM").format(c.getTime()), text(big, R.id.tv_date));
        assertTrue(big.findViewById(R.id.img_right_date).isEnabled());
        // a month picked in the picker (it opens at this month) reloads the figure line too
        big.findViewById(R.id.ln_time_check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(month, text(big, R.id.tv_date));
        waitUntil(() -> text(big, R.id.tvShow).contains("672.000"));

        // ranked by hours at full capacity today: 12.6 kWh / 6 kWp, 18.6 kWh / 10 kWp
        OverHourBigActivity hours = open(OverHourBigActivity.class, "isZheng", "false", "maxnum", "2", "maxhour", "2.10");
        RecyclerView list = hours.findViewById(R.id.recyclerview);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Garden Storage", "Sunny Roof"), rows(list, R.id.tv_sta_name));
        assertEquals(Arrays.asList("2.10h", "1.86h"), rows(list, R.id.tvHour));
        // The order button flips the ranking, and Sunny Roof then comes first.
        hours.findViewById(R.id.img_order).performClick();
        waitUntil(() -> rows(list, R.id.tv_sta_name).equals(Arrays.asList("Sunny Roof", "Garden Storage")));
        hours.findViewById(R.id.re_left).performClick(); // the day before: no energy
        waitUntil(() -> rows(list, R.id.tvHour).equals(Arrays.asList("0.00h", "0.00h")));
        c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -1);
        // The date label shows the previous day as MM-dd.
        assertEquals(new SimpleDateFormat("MM-dd").format(c.getTime()), text(hours, R.id.tv_today));
        hours.findViewById(R.id.btn_back).performClick();
        // After one flip, going back returns order true to the caller.
        assertEquals("true", shadowOf(hours).getResultIntent().getStringExtra("order"));
    }

    @Test
    public void overviewMonthFiguresFollowThePickedMonth() {
        // Hosts the fragment alone in a plain FragmentActivity; commitNow attaches it at once, so
        // getView is ready.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment months = OverViewStatisticsFragment.newInstance(OverViewStatisticsFragment.TYPE_DAY);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, months).commitNow();
        View page = months.getView();
        waitUntil(() -> text(page, R.id.tvShow).contains("672.000"));
        // One step left changes the figure line from this month's 672.000 to the previous month's
        // 630.000.
        page.findViewById(R.id.img_left_date).performClick();
        waitUntil(() -> text(page, R.id.tvShow).contains("630.000"));
        // the picker opens at this month: picking it brings this month's figures back
        page.findViewById(R.id.ln_time_check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> text(page, R.id.tvShow).contains("672.000"));
    }

    @Test
    public void olderOverviewAndMeterStatisticsPagesLoad() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment overview = new OverViewFrag();
        Fragment meter = EpmStaticsFragment.newInstance(EpmStaticsFragment.TYPE_DAY);
        // Both fragments are added to the same container in one commit, and each test waits for
        // its own loaded text, list adapter or chart data.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, overview).add(android.R.id.content, meter).commitNow();
        waitUntil(() -> ((TextView) overview.getView().findViewById(R.id.tv_day_power)).getText().length() > 0);
        waitUntil(() -> ((RecyclerView) overview.getView().findViewById(R.id.recycler)).getAdapter() != null);
        waitUntil(() -> charted(overview.getView()) && charted(meter.getView()));
    }
}
