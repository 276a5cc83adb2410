/*
 * Tests a station's screens against the base class's server: the detail overview and its charts;
 * the devices, alarms and profile tabs; editing, owner and visitor changes, deleting and sharing;
 * the maps with navigation; and the searches. Most tests sign in through signIn, build a screen
 * from an Intent as the app would, then use waitUntil to idle the main looper until the server's
 * answers show, before checking views and the server's store. started finds the Intent a screen
 * launched, so the next screen can be built from it. pause sleeps past the app's guards against
 * double taps and repeated toasts before a tap or toast that must count.
 */
package com.belsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.activity.ChartHoriActivity;
import com.belsatra.activity.CheckPackActivity;
import com.belsatra.activity.ComfirmStationActivity;
import com.belsatra.activity.HomeActivity;
import com.belsatra.activity.MapActivity1;
import com.belsatra.activity.MapBigActivity;
import com.belsatra.activity.AddModifyUserActivity;
import com.belsatra.activity.StaBigActivity;
import com.belsatra.activity.SearchActivity;
import com.belsatra.activity.ShareSucActivity;
import com.belsatra.activity.StationChangeInfoActivity;
import com.belsatra.activity.StationDetailActivity;
import com.belsatra.activity.StationInPackActivity;
import com.belsatra.activity.StationPackActivity;
import com.belsatra.activity.VisitorsActivity;
import com.belsatra.base.BaseRecyclerAdapter;
import com.belsatra.fragment.AcceptShareFrag;
import com.belsatra.fragment.StationDataFrag;
import com.belsatra.fragment.StationDeviceFrag;
import com.belsatra.fragment.StationProfileFrag;
import com.belsatra.mvp.model.AlermList;
import com.belsatra.mvp.model.CollectorList;
import com.belsatra.mvp.model.DisInverterList;
import com.belsatra.mvp.model.EPMList;
import com.belsatra.mvp.model.StationList;
import com.belsatra.mvp.model.UserNameList;
import com.belsatra.sql.RecordsPackDao;
import com.belsatra.utils.LocalConfigManager;
import com.amap.api.maps.MapView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.google.gson.JsonNull;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/**
 * A station's detail screen: overview, devices, alarms, profile and editing, deleting, sharing,
 * the maps and the searches.
 */
public class StationTest extends ServerTestBase {

    /** Signs in as the seeded installer, past the start screen. */
    private void signIn() {
        loginAs("installer");
        // Set here because these tests build screens directly, without passing through
        // LaunchActivity.
        MyApp.APP_STATUS = MyApp.APP_STATUS_NORMAL; // as LaunchActivity sets it
    }

    /** Opens a station's detail as the Home list does for a standard ("1") or hybrid ("2") station. */
    private StationDetailActivity openStation(String id, String isEpm) {
        signIn();
        // ischeck carries isEpm: "1" opens the standard overview and "2" the hybrid one with the
        // power flow. The title extra is only a placeholder, since the tests read the server's
        // name in tv_title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StationDetailActivity.class).putExtra("id", id)
                .putExtra("title", "x").putExtra("ischeck", isEpm).putExtra("grid", "0").putExtra("stastate", "0").putExtra("epm", "0");
        StationDetailActivity detail = Robolectric.buildActivity(StationDetailActivity.class, intent).setup().get();
        // Runs whatever setup posted to the main looper before the caller starts waiting on
        // answers.
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    /** The points a chart shows in its data sets of the given kind. */
    private static int points(Chart<?> chart, Class<?> kind) {
        // Adds up the entries of every matching data set. A chart with no data yet (getData null)
        // gives 0, so waitUntil keeps polling instead of throwing.
        int n = 0;
        if (chart.getData() != null) {
            // kind.isInstance picks out, for example, LineDataSet or BarDataSet, so a combined
            // chart's bars and lines are counted separately.
            for (DataSet<?> set : chart.getData().sets()) if (kind.isInstance(set)) n += set.getValues().size();
        }
        return n;
    }

    @Test
    public void overviewShowsTheStationsPowerChartsAndTheLandscapeChart() {
        StationDetailActivity detail = openStation("1", "1");
        // Waiting for the day energy 18.600 makes sure the overview answer is on screen before the
        // other fields are read.
        waitUntil(() -> text(detail, R.id.tv_station_dl).equals("18.600"));
        assertEquals("Sunny Roof", text(detail, R.id.tv_title));
        assertEquals("ID:ST0001", text(detail, R.id.tv_id));
        assertEquals("8640.000", text(detail, R.id.tv_station_dl3));
        assertEquals("Hangzhou Sunny to Clear 12/21°C", text(detail, R.id.tv_city)); // the string's spaces are kept
        LineChart day = detail.findViewById(R.id.chart1);
        // The test expects three points in the day line for station 1.
        waitUntil(() -> points(day, LineDataSet.class) == 3);
        // the day before has no readings: the chart gives way to the no-data view
        detail.findViewById(R.id.img_left_date).performClick();
        // Stepping back one day asks for a day with no readings.
        waitUntil(() -> detail.findViewById(R.id.ln_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, day.getVisibility());
        detail.findViewById(R.id.rb_month).performClick();
        CombinedChart bars = detail.findViewById(R.id.chart2);
        waitUntil(() -> points(bars, BarDataSet.class) == 1); // this month: today's energy

        detail.findViewById(R.id.img_sta_big).performClick();
        // started skips any other screens the detail screen opened, and the landscape chart screen
        // is built from its own Intent. It must draw the same three day points.
        ChartHoriActivity hori = Robolectric.buildActivity(ChartHoriActivity.class, started(detail, ChartHoriActivity.class)).setup().get();
        LineChart horiDay = hori.findViewById(R.id.chart1);
        waitUntil(() -> points(horiDay, LineDataSet.class) == 3);
    }

    @Test
    public void hybridOverviewShowsThePowerFlowAndTheHistoryScreen() {
        StationDetailActivity detail = openStation("2", "2");
        // The family load power 1.300kW shows that the hybrid answer is on screen, and the battery
        // power is read only after it.
        waitUntil(() -> text(detail, R.id.familyLoadPower).equals("1.300kW"));
        assertEquals("0.800kW", text(detail, R.id.batteryPower));
        detail.findViewById(R.id.img_sta_big).performClick();
        StaBigActivity big = Robolectric.buildActivity(StaBigActivity.class, started(detail, StaBigActivity.class)).setup().get();
        LineChart power = big.findViewById(R.id.linechart1);
        // Any point at all is enough here: the test checks only that the history screen draws its
        // power line.
        waitUntil(() -> points(power, LineDataSet.class) > 0);
    }

    @Test
    public void historyScreenWithoutTheGridExtraShowsTheMonthBars() {
        StationDetailActivity hybrid = openStation("2", "2");
        waitUntil(() -> text(hybrid, R.id.familyLoadPower).equals("1.300kW"));
        hybrid.findViewById(R.id.img_sta_big).performClick();
        Intent intent = started(hybrid, StaBigActivity.class);
        intent.removeExtra("grid"); // optional: the screen reads it only when present
        StaBigActivity big = Robolectric.buildActivity(StaBigActivity.class, intent).setup().get();
        big.findViewById(R.id.rb_month).performClick();
        // The month bars must load even with no grid extra in the Intent.
        waitUntil(() -> points(big.findViewById(R.id.chart2), BarDataSet.class) > 0);
    }

    /**
     * NATIVE graphics mode makes draw produce real pixels, so the colour at the ball's centre can
     * be read back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void powerFlowBallsShowTheirCoreOverTheHalo() {
        StationDetailActivity detail = openStation("2", "2");
        waitUntil(() -> text(detail, R.id.familyLoadPower).equals("1.300kW"));
        // The ball's size comes from its layout after setup. createBitmap would throw if either
        // side were 0.
        View ball = detail.findViewById(R.id.rightBottomBall);
        Bitmap drawn = Bitmap.createBitmap(ball.getWidth(), ball.getHeight(), Bitmap.Config.ARGB_8888);
        ball.draw(new Canvas(drawn));
        // The centre pixel must be the core's yellow, which means the halo must not be painted
        // over the core.
        assertEquals(detail.getColor(R.color.yellow_f9d60c_color), drawn.getPixel(ball.getWidth() / 2, ball.getHeight() / 2));
    }

    @Test
    public void historyPopupShowsTheBatteryRowAgainAfterAReadingWithoutIt() throws Exception {
        // Copies a day reading of station 2, moved two hours on and with a null batteryPowerFu, so
        // the history chart gets one point without a battery value. The loop keeps the last match,
        // and later stays null, failing on the next line, if there is none.
        JsonObject later = null;
        for (JsonObject rec : store().all("reading")) if ("2".equals(Store.str(rec, "stationId")) && "day".equals(Store.str(rec, "span"))) later = rec.deepCopy();
        later.remove("id");
        later.addProperty("time", Long.parseLong(Store.str(later, "time")) + 7200000); // two hours on, no battery reading
        later.add("batteryPowerFu", JsonNull.INSTANCE);
        store().add("reading", later);
        StationDetailActivity detail = openStation("2", "2");
        waitUntil(() -> text(detail, R.id.familyLoadPower).equals("1.300kW"));
        detail.findViewById(R.id.img_sta_big).performClick();
        StaBigActivity big = Robolectric.buildActivity(StaBigActivity.class, started(detail, StaBigActivity.class)).setup().get();
        LineChart power = big.findViewById(R.id.linechart1);
        // The test waits for eight line points in all, which include the added reading.
        waitUntil(() -> points(power, LineDataSet.class) == 8);
        // The marker view is taken from Chart's field marker by reflection. getDeclaredField finds
        // only fields declared in the class it is called on, so it must be Chart and not
        // LineChart.
        Field marker = Chart.class.getDeclaredField("marker");
        marker.setAccessible(true);
        View battery = ((View) marker.get(power)).findViewById(R.id.batteryLayout);
        List<? extends Entry> feedIn = power.getData().sets().get(0).getValues();
        // An offscreen canvas is used: drawing the chart with a highlight is what updates the
        // marker for the highlighted entry.
        Canvas canvas = new Canvas(Bitmap.createBitmap(360, 240, Bitmap.Config.ARGB_8888));
        // Highlights entry 2 of the first set, which the test expects to be the reading without a
        // battery value, so the marker must hide batteryLayout.
        power.highlightValue(new Highlight(feedIn.get(2).getX(), feedIn.get(2).getY(), 0));
        power.draw(canvas);
        assertEquals(View.GONE, battery.getVisibility());
        // Back on entry 0, which has a battery value, batteryLayout must show again rather than
        // staying GONE from the previous highlight.
        power.highlightValue(new Highlight(feedIn.get(0).getX(), feedIn.get(0).getY(), 0));
        power.draw(canvas);
        assertEquals(View.VISIBLE, battery.getVisibility());
    }

    @Test
    public void stationsWithoutATimeZoneShowTheirDayCharts() {
        // Removing timeZone from every station means both the standard and the hybrid screens must
        // draw their day charts with no zone given.
        for (JsonObject s : store().all("station")) s.remove("timeZone");
        StationDetailActivity detail = openStation("1", "1");
        waitUntil(() -> points(detail.findViewById(R.id.chart1), LineDataSet.class) == 3);
        detail.findViewById(R.id.img_sta_big).performClick();
        ChartHoriActivity hori = Robolectric.buildActivity(ChartHoriActivity.class, started(detail, ChartHoriActivity.class)).setup().get();
        waitUntil(() -> points(hori.findViewById(R.id.chart1), LineDataSet.class) == 3);

        StationDetailActivity hybrid = openStation("2", "2");
        waitUntil(() -> points(hybrid.findViewById(R.id.linechart1), LineDataSet.class) > 0);
        // The img_sta_big tap on station 1's screen happened moments ago, and without this pause
        // the double-tap guard would drop the next tap.
        pause();
        hybrid.findViewById(R.id.img_sta_big).performClick();
        StaBigActivity big = Robolectric.buildActivity(StaBigActivity.class, started(hybrid, StaBigActivity.class)).setup().get();
        waitUntil(() -> points(big.findViewById(R.id.linechart1), LineDataSet.class) > 0);
    }

    /** The page of the station screen that the fragment of the given type shows, after selecting its tab. */
    private static View tab(StationDetailActivity detail, int index, Class<?> page) {
        ((TabLayout) detail.findViewById(R.id.tablayout_station)).getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the first fragment of the given class. The idle above lets the selected tab's
        // fragment attach, and a view that is not yet created comes back null.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (page.isInstance(f)) return f.getView();
        throw new AssertionError("no " + page);
    }

    /** The items the list of the given id holds. */
    private static List<?> rows(View page, int id) {
        // Reads the adapter's data list rather than its child views, so no layout is needed. The
        // cast requires the list's adapter to be a BaseRecyclerAdapter.
        return ((BaseRecyclerAdapter<?>) ((RecyclerView) page.findViewById(id)).getAdapter()).getDataList();
    }

    @Test
    public void devicesTabListsInvertersCollectorsAndMeters() {
        View devices = tab(openStation("1", "1"), 1, StationDeviceFrag.class);
        // Station 1 lists one inverter. ln_coll and lnEpm then switch the same list to collectors
        // and to meters.
        waitUntil(() -> rows(devices, R.id.recyclerview).size() == 1);
        assertEquals("Roof inverter", ((DisInverterList.PageBean.RecordsBean) rows(devices, R.id.recyclerview).get(0)).getName());
        devices.findViewById(R.id.ln_coll).performClick();
        waitUntil(() -> !rows(devices, R.id.recyclerview).isEmpty());
        assertEquals("COL0001", ((CollectorList.PageBean.RecordsBean) rows(devices, R.id.recyclerview).get(0)).getSn());
        devices.findViewById(R.id.lnEpm).performClick();
        waitUntil(() -> rows(devices, R.id.recyclerview).size() == 1);
        assertEquals("Grid meter", ((EPMList.PageBean.RecordsBean) rows(devices, R.id.recyclerview).get(0)).getName());
    }

    @Test
    public void stationWithoutMeterShowsTheEmptyMeterTab() {
        View devices = tab(openStation("2", "2"), 1, StationDeviceFrag.class);
        waitUntil(() -> rows(devices, R.id.recyclerview).size() == 1); // its inverter first, or that answer hides the meters' blank
        devices.findViewById(R.id.lnEpm).performClick();
        // ln_add_que is the empty notice. Its tv_device text must be the no-meter message epm_que.
        waitUntil(() -> devices.findViewById(R.id.ln_add_que).getVisibility() == View.VISIBLE);
        assertEquals(devices.getContext().getString(R.string.epm_que), text(devices, R.id.tv_device));
    }

    @Test
    public void alarmsTabFiltersTheStationsAlarmsByState() {
        View alarms = tab(openStation("1", "1"), 2, StationDataFrag.class);
        // The default filter lists one alarm. rb_total changes the filter, and the test expects a
        // different single alarm there.
        waitUntil(() -> rows(alarms, R.id.recycler).size() == 1);
        assertEquals("Grid over voltage", ((AlermList.RecordsBean) rows(alarms, R.id.recycler).get(0)).getAlarmMsg());
        alarms.findViewById(R.id.rb_total).performClick();
        waitUntil(() -> rows(alarms, R.id.recycler).size() == 1);
        assertEquals("PV string low voltage", ((AlermList.RecordsBean) rows(alarms, R.id.recycler).get(0)).getAlarmMsg());
        // no alarm of this station has been processed yet
        alarms.findViewById(R.id.rb_year).performClick();
        waitUntil(() -> alarms.findViewById(R.id.ln_alarm_que).getVisibility() == View.VISIBLE);
    }

    @Test
    public void alarmDeletedAfterSwitchingTabsLeavesTheTabsList() {
        View alarms = tab(openStation("1", "1"), 2, StationDataFrag.class);
        waitUntil(() -> rows(alarms, R.id.recycler).size() == 1);
        alarms.findViewById(R.id.rb_total).performClick();
        RecyclerView list = alarms.findViewById(R.id.recycler);
        // Waits on child views rather than the data list, because the delete button lives in the
        // row view, which must exist before it can be tapped.
        waitUntil(() -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.tv_content).contains("PV string low voltage"));
        // The rb_total tap was recent, and the pause keeps the delete tap from being dropped as a
        // double tap.
        pause();
        list.getChildAt(0).findViewById(R.id.button_delete).performClick();
        confirm();
        waitUntil(() -> alarms.findViewById(R.id.ln_alarm_que).getVisibility() == View.VISIBLE);
        // The deleted alarm, id 3, must be gone from the server's store as well as from the list.
        assertNull(store().get("alarm", "3"));
    }

    @Test
    public void meterTabLoadsMorePagesAfterAShortInverterPage() {
        // Twenty copies of meter 1 give the station 21 meters: a full first page of 20, plus one
        // more on the second page.
        for (int i = 0; i < 20; i++) {
            JsonObject m = store().get("meter", "1").deepCopy();
            m.remove("id");
            store().add("meter", m);
        }
        View devices = tab(openStation("1", "1"), 1, StationDeviceFrag.class);
        waitUntil(() -> rows(devices, R.id.recyclerview).size() == 1); // one inverter: load-more ends there
        devices.findViewById(R.id.lnEpm).performClick();
        waitUntil(() -> rows(devices, R.id.recyclerview).size() == 20);
        ((TwinklingRefreshLayout) devices.findViewById(R.id.refreshLayout)).startLoadMore();
        // startLoadMore asks for the second page. The test expects it to bring the 21st meter,
        // even though the inverter list before it was short.
        waitUntil(() -> rows(devices, R.id.recyclerview).size() == 21);
    }

    /** The Intent by which the screen started the given screen (others it started meanwhile are passed over). */
    private static Intent started(Activity from, Class<? extends Activity> screen) {
        // Each getNextStartedActivity call removes that Intent from the queue, so the Intents
        // skipped here cannot be read again. The loop ends when the queue returns null.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (screen.getName().equals(i.getComponent().getClassName())) return i;
        }
        throw new AssertionError(screen + " was not started");
    }

    /** Waits out the app's guards against double taps (500 ms) and repeated toasts (1 s), so the next tap and toast count. */
    private static void pause() {
        try {
            // 1.1 s outlasts both guards, the 1 s one included.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the confirming button of the dialog the app shows last. */
    private static void confirm() {
        // btn_pos is the confirming button of the app's dialogs. The idle then runs whatever the
        // tap posted.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonObject station(String id) {
        return store().get("station", id);
    }

    @Test
    public void profileEditSavesTheStationAndTheProfileReloadsIt() {
        StationDetailActivity detail = openStation("1", "1");
        View profile = tab(detail, 3, StationProfileFrag.class);
        // Waits for the profile's answer before checking the visitor count and installer and
        // before tapping edit.
        waitUntil(() -> text(profile, R.id.tv_station_name).equals("Sunny Roof"));
        assertEquals("1 visitors", text(profile, R.id.tv_fangke));
        assertEquals("Sunrise Solar Co.", text(profile, R.id.tv_install));
        pause();
        // The tap sits in the profile fragment, so the edit screen's Intent is found among those
        // the detail activity started.
        profile.findViewById(R.id.btn_change_sta).performClick();
        StationChangeInfoActivity edit = Robolectric.buildActivity(StationChangeInfoActivity.class, started(detail, StationChangeInfoActivity.class)).setup().get();
        EditText name = edit.findViewById(R.id.edit_station_name);
        waitUntil(() -> name.getText().toString().equals("Sunny Roof"));

        // A blank name is refused on the device: the toast shows and the screen stays open.
        name.setText(" ");
        pause();
        edit.findViewById(R.id.btn_change_sta).performClick();
        assertEquals(edit.getString(R.string.gin_sta_no_data), toast());
        assertFalse(edit.isFinishing());

        name.setText("Sunny Roof East");
        ((EditText) edit.findViewById(R.id.edit_fangweijiao)).setText("180");
        pause();
        edit.findViewById(R.id.btn_change_sta).performClick();
        // The edit screen finishes only after the server has accepted the change, and the store is
        // checked after that.
        waitUntil(edit::isFinishing);
        assertEquals("Sunny Roof East", Store.str(station("1"), "stationName"));
        // The profile picks up the new name by itself, with no further tap.
        waitUntil(() -> text(profile, R.id.tv_station_name).equals("Sunny Roof East"));
        assertEquals("180", text(profile, R.id.tv_fwjiao));
    }

    @Test
    public void removingTheOwnerClearsItOnTheServer() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StationChangeInfoActivity.class).putExtra("sta_id", "1");
        StationChangeInfoActivity edit = Robolectric.buildActivity(StationChangeInfoActivity.class, intent).setup().get();
        // lnOwnerShow appears once the station's owner has loaded, and tvOwnerName then shows that
        // owner.
        waitUntil(() -> edit.findViewById(R.id.lnOwnerShow).getVisibility() == View.VISIBLE);
        assertEquals("owner", text(edit, R.id.tvOwnerName));
        edit.findViewById(R.id.imgOwnerDel).performClick();
        confirm();
        waitUntil(() -> edit.findViewById(R.id.reSetUser).getVisibility() == View.VISIBLE);
        // After the confirmed removal, the station record on the server has no userId left.
        assertNull(station("1").get("userId"));

        // set the owner again, then add a visitor: the owner/visitor screen updates this station itself
        edit.findViewById(R.id.reSetUser).performClick();
        setUser(edit, "13800000002");
        waitUntil(() -> "2".equals(Store.str(station("1"), "userId")));
        waitUntil(() -> edit.findViewById(R.id.lnOwnerShow).getVisibility() == View.VISIBLE); // reloaded
        assertEquals("owner", text(edit, R.id.tvOwnerName));
        // The owner change ended with a tap moments ago, so this pause lets the re_add_fang tap
        // count.
        pause();
        edit.findViewById(R.id.re_add_fang).performClick();
        setUser(edit, "13800000001");
        // The new visitor record for user 1 must point at station 1.
        waitUntil(() -> store().find("visitor", "userId", "1") != null);
        assertEquals("1", Store.str(store().find("visitor", "userId", "1"), "stationId"));
    }

    /** Links the account with the phone on the owner/visitor screen the edit screen started, and hands its answer back. */
    private static void setUser(StationChangeInfoActivity edit, String phone) {
        // The edit screen must hand the station id to the owner/visitor screen as staid.
        Intent pick = started(edit, AddModifyUserActivity.class);
        assertEquals("1", pick.getStringExtra("staid"));
        AddModifyUserActivity user = Robolectric.buildActivity(AddModifyUserActivity.class, pick).setup().get();
        ((EditText) user.findViewById(R.id.editPhoneEmail)).setText(phone);
        user.findViewById(R.id.btnNext).performClick();
        waitUntil(() -> user.findViewById(R.id.reSetUserOrFang).getVisibility() == View.GONE); // the account was found
        assertEquals(View.VISIBLE, user.findViewById(R.id.reLinkUser).getVisibility());
        // Advances the looper's clock by 1 s instead of sleeping, and runs the posted work that
        // falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a moment between taps: ButterKnife takes taps again
        user.findViewById(R.id.btnSure).performClick();
        waitUntil(user::isFinishing);
        // Results are not passed between activities built by hand, so receiveResult delivers the
        // user screen's result to the edit screen's onActivityResult, as the system would.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(user).getResultIntent());
    }

    @Test
    public void visitorsAreListedAndRemoved() {
        StationDetailActivity detail = openStation("1", "1");
        View profile = tab(detail, 3, StationProfileFrag.class);
        // Waits until re_fangke is enabled before tapping it.
        waitUntil(() -> profile.findViewById(R.id.re_fangke).isEnabled());
        profile.findViewById(R.id.re_fangke).performClick();
        VisitorsActivity visitors = Robolectric.buildActivity(VisitorsActivity.class, started(detail, VisitorsActivity.class)).setup().get();
        RecyclerView list = visitors.findViewById(R.id.recycler);
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("visitor", text(list.getChildAt(0), R.id.tv_fangke_name));
        // The title counts visitors through sta_add_new46: 1 before the delete and 0 after it.
        assertEquals(visitors.getString(R.string.sta_add_new46, "1"), text(visitors, R.id.tv_title));
        list.getChildAt(0).findViewById(R.id.button_delete).performClick();
        waitUntil(() -> text(visitors, R.id.tv_title).equals(visitors.getString(R.string.sta_add_new46, "0")));
        assertTrue(store().all("visitor").isEmpty());
    }

    @Test
    public void deletingAStationTakesItOffTheHomeList() {
        signIn();
        // Home is built directly; bar child 0 shows the station list, whose first row must be
        // Sunny Roof.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.bottom_bar1)).getChildAt(0).performClick();
        RecyclerView list = home.findViewById(R.id.recyclerview);
        waitUntil(() -> list.getChildCount() > 1 && text(list.getChildAt(0), R.id.tv_station_name).equals("Sunny Roof"));
        pause();
        list.getChildAt(0).findViewById(R.id.ln_station).performClick();
        StationDetailActivity detail = Robolectric.buildActivity(StationDetailActivity.class, started(home, StationDetailActivity.class)).setup().get();
        // The test waits until MyApp.getSnapValue() reads 1, the id of the station that was
        // opened.
        waitUntil(() -> "1".equals(MyApp.getSnapValue()));

        // cancelling the confirmation keeps the station
        detail.findViewById(R.id.img_more).performClick();
        // img_more opens a popup, and menu4 in it brings up the delete confirmation.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu4).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick();
        // The cancelled delete leaves both stations on the server.
        assertEquals(2, store().all("station").size());

        detail.findViewById(R.id.img_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu4).performClick();
        confirm();
        waitUntil(detail::isFinishing);
        assertNull(station("1"));
        // the list reloads with the remaining station first
        waitUntil(() -> list.getChildCount() > 0 && text(list.getChildAt(0), R.id.tv_station_name).equals("Garden Storage"));
    }

    @Test
    public void sharedStationReachesTheOtherUsersList() {
        signIn();
        // The Intent names the receiving account (owner, id 2) and the station to share (id 1,
        // Sunny Roof).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComfirmStationActivity.class).putExtra("acceptname", "owner")
                .putExtra("acceptid", "2").putExtra("accepturl", "").putExtra("shareid", "1").putExtra("sharename", "Sunny Roof");
        ComfirmStationActivity confirm = Robolectric.buildActivity(ComfirmStationActivity.class, intent).setup().get();
        // The day energy 18.6 is shown in two views: the whole part 18 and the fraction .6.
        waitUntil(() -> text(confirm, R.id.tv_left_daypower).equals("18"));
        assertEquals(".6", text(confirm, R.id.tv_right_daypower));
        pause();
        confirm.findViewById(R.id.btn_comfirm).performClick();
        waitUntil(confirm::isFinishing);
        // The share record carries the station's name and the receiving account's id 2.
        JsonObject share = store().all("share").get(0);
        assertEquals("Sunny Roof", Store.str(share, "deviceNewName"));
        assertEquals("2", Store.str(share, "sharedId"));
        ShareSucActivity done = Robolectric.buildActivity(ShareSucActivity.class, started(confirm, ShareSucActivity.class)).setup().get();
        assertEquals(done.getString(R.string.share_msg2), text(done, R.id.tv_title));
        done.findViewById(R.id.btn_add_coll).performClick();
        assertTrue(done.isFinishing());

        // Switches the saved session to owner, then hosts AcceptShareFrag in a bare
        // FragmentActivity to list the shares that account received.
        loginAs("owner");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AcceptShareFrag shared = new AcceptShareFrag();
        // commitNow makes the fragment create its view at once, so getView below is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shared).commitNow();
        RecyclerView list = shared.getView().findViewById(R.id.recyclerview);
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("Sunny Roof", text(list.getChildAt(0), R.id.power_sharestation_name));
        assertEquals("installer", text(list.getChildAt(0), R.id.tv_share_user));
        // removing the last share leaves the empty notice
        list.getChildAt(0).findViewById(R.id.button_delete).performClick();
        waitUntil(() -> shared.getView().findViewById(R.id.ln_sta_que).getVisibility() == View.VISIBLE);
        assertTrue(store().all("share").isEmpty());
    }

    /** Clicks the view showing the text inside the given view tree; false when there is none. */
    private static boolean clickText(View v, String label) {
        // Unlike the base class's clickText, this one ignores visibility and compares the whole
        // text with equals.
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) return v.performClick();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (clickText(((ViewGroup) v).getChildAt(i), label)) return true;
        }
        return false;
    }

    /** Puts the phone at the first station, with location allowed and, if given, a navigation app installed. */
    private static void phoneAtSunnyRoof(boolean withNavigationApp) {
        Application app = RuntimeEnvironment.getApplication();
        // Location permission is granted and a GPS fix is simulated, so the map screens can place
        // the phone.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // 30.27 and 120.15 are the coordinates the navigation Intent must carry as dlat and dlon.
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        if (withNavigationApp) {
            // A PackageInfo with only a package name is enough for the package manager to report
            // that package as installed.
            PackageInfo amap = new PackageInfo();
            amap.packageName = "com.autonavi.minimap";
            shadowOf(app.getPackageManager()).installPackage(amap);
        }
    }

    @Test
    public void stationsMapZoomsIntoClustersListsAStationAndNavigates() {
        signIn();
        phoneAtSunnyRoof(false);
        MapActivity1 map = Robolectric.buildActivity(MapActivity1.class).setup().get();
        RecyclerView list = map.findViewById(R.id.recyclerview);
        // Both stations are listed below the map before any tap.
        waitUntil(() -> list.getChildCount() == 2);
        MapView mapView = map.findViewById(R.id.map);
        // both stations make one cluster at the start: tapping it zooms in until they part
        waitUntil(() -> mapView.getMap().getCameraPosition().zoom == 12);
        // The tap is repeated on each poll until the camera reaches zoom 15.
        waitUntil(() -> {
            mapView.performClick();
            return mapView.getMap().getCameraPosition().zoom == 15;
        });
        // Further taps continue until the stations part and only one station is listed.
        waitUntil(() -> {
            mapView.performClick();
            return list.getChildCount() == 1;
        });
        assertEquals("Sunny Roof", text(list.getChildAt(0), R.id.tv_station_name));
        // re_map fills the bottom card with the station's name and address.
        list.getChildAt(0).findViewById(R.id.re_map).performClick();
        waitUntil(() -> text(map, R.id.tv_map_station_name).equals("Sunny Roof"));
        assertEquals("12 Harbour Road", text(map, R.id.tv_station_address));
        // no navigation app on the phone: the app says so
        pause();
        map.findViewById(R.id.btn_dao).performClick();
        // Without the navigation package installed, tapping btn_dao gives the map_no_app toast.
        assertEquals(map.getString(R.string.map_no_app), toast());

        phoneAtSunnyRoof(true);
        pause();
        map.findViewById(R.id.btn_dao).performClick();
        // The dialog lists the navigation choices, and clicking the entry whose text is the
        // map_gaode string starts the navigation Intent.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), map.getString(R.string.map_gaode)));
        Intent nav = shadowOf(map).getNextStartedActivity();
        // The Intent must target the installed package, and its data must carry the destination
        // latitude.
        assertEquals("com.autonavi.minimap", nav.getPackage());
        assertTrue(nav.getDataString().contains("dlat=30.27"));
    }

    @Test
    public void overviewMapOpensTheStationsMapWithNavigation() {
        phoneAtSunnyRoof(true);
        StationDetailActivity detail = openStation("1", "1");
        waitUntil(() -> text(detail, R.id.tv_station_dl).equals("18.600"));
        detail.findViewById(R.id.station_map).performClick();
        MapBigActivity big = Robolectric.buildActivity(MapBigActivity.class, started(detail, MapBigActivity.class)).setup().get();
        // With the navigation package installed, the big map shows btn_dao.
        assertEquals(View.VISIBLE, big.findViewById(R.id.btn_dao).getVisibility());
        pause();
        big.findViewById(R.id.btn_dao).performClick();
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), big.getString(R.string.map_gaode)));
        // Both destination values, dlat and dlon, must appear in the Intent data, in that order.
        assertTrue(shadowOf(big).getNextStartedActivity().getDataString().contains("dlat=30.27&dlon=120.15"));
    }

    @Test
    public void searchFindsEachKindAndKeepsAndClearsItsHistory() {
        signIn();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        View root = search.getWindow().getDecorView();
        EditText key = search.findViewById(R.id.searchEt);
        // Searching with the field empty gives the pack_msg1 toast.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(search.getString(R.string.pack_msg1), toast());

        key.setText("Sunny");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Each tab is read from the same list after its answer arrives. Stations are searched
        // first, and Sunny matches one station.
        waitUntil(() -> !rows(root, R.id.recyclerview).isEmpty());
        assertEquals("Sunny Roof", ((StationList.PageBean.RecordsBean) rows(root, R.id.recyclerview).get(0)).getStationName());
        assertEquals(1, rows(root, R.id.recyclerview).size());
        search.findViewById(R.id.ln_coll).performClick();
        waitUntil(() -> !rows(root, R.id.recyclerview).isEmpty());
        assertEquals("COL0001", ((CollectorList.PageBean.RecordsBean) rows(root, R.id.recyclerview).get(0)).getSn());
        search.findViewById(R.id.ln_inver).performClick();
        waitUntil(() -> !rows(root, R.id.recyclerview).isEmpty());
        assertEquals("INV0001", ((DisInverterList.PageBean.RecordsBean) rows(root, R.id.recyclerview).get(0)).getSn());
        search.findViewById(R.id.lnEpm).performClick();
        waitUntil(() -> !rows(root, R.id.recyclerview).isEmpty());
        assertEquals("EPM0001", ((EPMList.PageBean.RecordsBean) rows(root, R.id.recyclerview).get(0)).getSn());

        // with the field emptied, the meter tab shows its history, which can be cleared
        key.setText("");
        ListView history = root.findViewById(R.id.search_records_lv);
        // Emptying the field shows the history, which holds the searched word once.
        assertEquals("Sunny", history.getAdapter().getItem(0));
        // The station history is saved as a JSON array under starecord. Clearing from the meter
        // tab empties epmrecord and hides search_content_show_ll.
        assertEquals("[\"Sunny\"]", LocalConfigManager.getInstance().getProperty("starecord"));
        root.findViewById(R.id.clear_all_records_tv).performClick();
        confirm();
        assertEquals("", LocalConfigManager.getInstance().getProperty("epmrecord"));
        assertEquals(View.GONE, search.findViewById(R.id.search_content_show_ll).getVisibility());
    }

    @Test
    public void linkedUsersAndSubAccountsArePicked() {
        signIn();
        Context app = RuntimeEnvironment.getApplication();
        CheckPackActivity linked = Robolectric.buildActivity(CheckPackActivity.class,
                new Intent(app, CheckPackActivity.class).putExtra("staid", "1").putExtra("zi", "installer")).setup().get();
        RecyclerView users = linked.findViewById(R.id.recyclerview);
        waitUntil(() -> users.getChildCount() == 1);
        // The only linked user listed for station 1 is visitor.
        assertEquals("visitor", text(users.getChildAt(0), R.id.tv_zi_username));

        // the caller hands over the accounts picked so far: none yet
        Intent pick = new Intent(app, StationInPackActivity.class).putExtra("zilist", new ArrayList<UserNameList>()).putExtra("info", "0");
        // The empty zilist means that no account has been picked yet.
        StationInPackActivity pack = Robolectric.buildActivity(StationInPackActivity.class, pick).setup().get();
        RecyclerView accounts = pack.findViewById(R.id.recyclerview);
        waitUntil(() -> accounts.getChildCount() == 1);
        assertEquals("helper", text(accounts.getChildAt(0), R.id.tv_count_name));
        accounts.getChildAt(0).findViewById(R.id.img_check).performClick();
        // Ticking the one listed account updates the count to Selected 1/1.
        assertEquals("Selected 1/1", text(pack, R.id.tv_check_num));
        pack.findViewById(R.id.tv_title_right).performClick();
        // tv_title_right saves the choice: RESULT_OK, with the picked name in packname.
        assertEquals(Activity.RESULT_OK, shadowOf(pack).getResultCode());
        assertEquals("helper", shadowOf(pack).getResultIntent().getStringExtra("packname"));

        // saving with no account ticked picks nobody
        pick.putExtra("zilist", new ArrayList<UserNameList>());
        // putExtra above gave the same Intent a new empty list, so this second screen starts with
        // no account ticked.
        StationInPackActivity none = Robolectric.buildActivity(StationInPackActivity.class, pick).setup().get();
        waitUntil(() -> ((RecyclerView) none.findViewById(R.id.recyclerview)).getChildCount() == 1);
        none.findViewById(R.id.tv_title_right).performClick();
        assertTrue(none.isFinishing());
        // With nothing ticked, saving closes the screen with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(none).getResultCode());
    }

    @Test
    public void packSearchPicksAnAccountAndKeepsItsHistory() {
        signIn();
        StationPackActivity pack = Robolectric.buildActivity(StationPackActivity.class).setup().get();
        pause();
        pack.findViewById(R.id.btn_pack_query).performClick();
        // A query with an empty field is refused with the add_station_tishi_pu toast.
        assertEquals(pack.getString(R.string.add_station_tishi_pu), toast());

        ((EditText) pack.findViewById(R.id.edit_pack)).setText("owner");
        pack.findViewById(R.id.btn_pack_query).performClick();
        RecyclerView found = pack.findViewById(R.id.recyclerview);
        waitUntil(() -> found.getChildCount() == 1);
        // Each result row shows the account's name and its phone, separated by a slash.
        assertEquals("owner/13800000002", text(found.getChildAt(0), R.id.tv_pack_name));
        pause();
        found.getChildAt(0).findViewById(R.id.ln_pack).performClick();
        // Tapping the row returns the account id 2 as packid.
        assertEquals("2", shadowOf(pack).getResultIntent().getStringExtra("packid"));

        StationPackActivity again = Robolectric.buildActivity(StationPackActivity.class).setup().get();
        ListView history = again.findViewById(R.id.search_records_lv);
        // A new screen reads the stored history, so the earlier query owner shows in its list.
        assertEquals(1, history.getAdapter().getCount());
        assertEquals("owner", history.getAdapter().getItem(0));
        again.findViewById(R.id.clear_all_records_tv).performClick();
        confirm();
        assertEquals(0, history.getAdapter().getCount());
        // Clearing must empty both the shown list and the records kept by RecordsPackDao.
        assertTrue(new RecordsPackDao(again).getRecordsList().isEmpty());
    }

    @Test
    public void profileEditTellsOfAnAzimuthThatIsOnlyADot() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StationChangeInfoActivity.class).putExtra("sta_id", "1");
        StationChangeInfoActivity edit = Robolectric.buildActivity(StationChangeInfoActivity.class, intent).setup().get();
        waitUntil(() -> text(edit, R.id.edit_station_name).equals("Sunny Roof"));
        ((EditText) edit.findViewById(R.id.edit_fangweijiao)).setText(".");
        pause();
        edit.findViewById(R.id.btn_change_sta).performClick();
        assertEquals(edit.getString(R.string.add_msg2), toast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aNewSearchAfterLoadingMoreStartsAtTheFirstPage() {
        signIn();
        for (int i = 0; i < 20; i++) { // 21 stations named Sunny: a page of 20 and one more
            JsonObject s = store().get("station", "1").deepCopy();
            s.remove("id");
            s.addProperty("stationName", "Sunny Field " + i);
            store().add("station", s);
        }
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        View root = search.getWindow().getDecorView();
        EditText key = search.findViewById(R.id.searchEt);
        key.setText("Sunny");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> rows(root, R.id.recyclerview).size() == 20);
        ((TwinklingRefreshLayout) root.findViewById(R.id.refreshLayout)).startLoadMore();
        // idleFor advances the looper's clock by 600 ms so that delayed posts from the refresh
        // layout run before the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitUntil(() -> rows(root, R.id.recyclerview).size() == 21);

        key.setText("Roof");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The new search must ask for page 1 again. Roof matches only the original station, so one
        // row shows; a search that started at page 2 would show none.
        waitUntil(() -> rows(root, R.id.recyclerview).size() == 1);
        assertEquals("Sunny Roof", ((StationList.PageBean.RecordsBean) rows(root, R.id.recyclerview).get(0)).getStationName());
    }
}
