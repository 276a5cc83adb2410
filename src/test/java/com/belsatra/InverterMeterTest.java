/*
 * Drives the inverter and energy meter screens under Robolectric against the stub server, signed
 * in as an installer, and checks what each screen shows and what the server's store holds after a
 * change. Each test opens a screen from an Intent with string extras and waits for fetched values
 * to reach its views. It then clicks into the screens that screen starts and checks those too. The
 * drawer's slide is stepped frame by frame on the main looper. Confirmation dialogs are answered
 * through their positive button, and store records looked up by kind and id confirm that renames
 * and deletions reached the server.
 */
package com.belsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.activity.AlarmDetailsActivity;
import com.belsatra.activity.ChangeValueActivity;
import com.belsatra.activity.EPMBatteryActivity;
import com.belsatra.activity.EPMDetailActivity;
import com.belsatra.activity.EPMPowerActivity;
import com.belsatra.activity.EpmHoriActivity;
import com.belsatra.activity.InverAlarmActivity;
import com.belsatra.activity.InverHoriActivity;
import com.belsatra.activity.InverHoriActivity2;
import com.belsatra.activity.InverMoreActivity;
import com.belsatra.activity.InverterDetailActivity;
import com.belsatra.activity.InverterEPMDetailActivity;
import com.github.mikephil.charting.charts.Chart;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

/** Inverter and energy meter screens: detail, charts, more readings, rename, delete and alarms. */
public class InverterMeterTest extends ServerTestBase {

    @Before
    public void signIn() {
        // Screens here are built directly, without the launch screen, so the status it would set
        // is given before every test and before signing in.
        MyApp.APP_STATUS = MyApp.APP_STATUS_NORMAL; // as LaunchActivity sets it
        loginAs("installer");
    }

    /**
     * Extras are read as key and value pairs, so open(c, "inverid", "1") puts inverid=1. They must
     * come in pairs, because with an odd count extras[k + 1] reads past the array end and throws.
     * setup() carries the activity through create, start and resume, so its views exist when it is
     * returned.
     */
    private static <T extends Activity> T open(Class<T> c, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** Lets the drawer's slide run its frames to the end. */
    private static void slide(DrawerLayout drawer) {
        // 40 steps of 20 ms advance 800 ms of main looper time. computeScroll after each step
        // moves the drawer's settling slide one frame further, so it reaches its end state.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    private static void confirm() {
        // Assumes the latest dialog has a btn_pos button. With no dialog shown, getLatestDialog()
        // gives null and this throws.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
    }

    private static boolean charted(Activity a) {
        Chart<?> c = a.findViewById(R.id.chart1);
        // getData() stays null until the screen fills the chart, so it is checked before the data
        // set list. An empty set list also counts as not charted.
        return c.getData() != null && !c.getData().getDataSets().isEmpty();
    }

    private String field(String kind, String id, String name) {
        // Reads one named property of the store record of the given kind and id. The tests poll it
        // to see when a request has reached the server.
        return Store.str(store().get(kind, id), name);
    }

    @Test
    public void inverterDetailShowsChartsMoreRenamesAndDeletes() {
        // Inverter 1 is the store's "Roof inverter", serial INV0001, with no open alarm.
        InverterDetailActivity a = open(InverterDetailActivity.class, "inverid", "1");
        waitUntil(() -> text(a, R.id.tv_inver_name).equals("Roof inverter"));
        assertTrue(text(a, R.id.tv_inver_pac).startsWith("4.2"));
        assertEquals("INV0001", text(a, R.id.tv_inver_sn));
        assertEquals(a.getString(R.string.inver_noalarm), text(a, R.id.tv_inver_alarm));
        // The first chart must be drawn before the drawer is used, so the later size check of 2
        // sees the redraw and not the first load.
        waitUntil(() -> charted(a));
        // pick power and energy today in the drawer: on closing it the day curve draws both
        a.findViewById(R.id.re_can_set).performClick();
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        // The drawer reports open only after its slide has finished, so the assert below needs the
        // frames run first.
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        a.findViewById(R.id.re_zong_power).performClick();
        a.findViewById(R.id.re_day_power).performClick();
        a.findViewById(R.id.re_sure).performClick();
        // re_sure closes the drawer. Once the close has slid through, the day curve is redrawn
        // with one data set per picked quantity, two here.
        slide(drawer);
        waitUntil(() -> ((Chart<?>) a.findViewById(R.id.chart1)).getData().getDataSets().size() == 2);

        a.findViewById(R.id.img_sta_big).performClick();
        InverHoriActivity hori = follow(a, InverHoriActivity.class);
        waitUntil(() -> charted(hori));

        // Opened directly with pvnum 2, so two string voltages are shown and checked, tv_iv1 and
        // tv_iv2.
        InverMoreActivity more = open(InverMoreActivity.class, "inverId", "1", "pvnum", "2");
        waitUntil(() -> text(more, R.id.tv_iv1).equals("360.5 V"));
        assertEquals("355.0 V", text(more, R.id.tv_iv2));

        // the energy line above the chart sums the inverter's readings of the day shown: today's, then the day before
        String day = a.getString(R.string.common_day);
        // Each format string takes the day label, and a %s follows each one, so the later
        // String.format fills energy first and income second. Today's readings give
        // "...18.600kWh...9.300CNY".
        String line = String.format(a.getString(R.string.common_power_generation), day) + "%s" + String.format(a.getString(R.string.common_income), day) + "%s";
        waitUntil(() -> text(a, R.id.tvShow).equals(String.format(line, "18.600kWh", "9.300CNY")));
        // Steps the shown day back by one. The stub holds no readings for that day, so both sums
        // fall to zero.
        a.findViewById(R.id.img_left_date).performClick();
        waitUntil(() -> text(a, R.id.tvShow).equals(String.format(line, "0.000kWh", "0.000CNY")));

        // a blank name is refused before any request
        a.findViewById(R.id.img_bi).performClick();
        ((EditText) popup(R.id.edit_change_name)).setText(" ");
        // With only a space typed, the toast is checked straight after the click, with no wait for
        // a server answer.
        popup(R.id.btn_ok).performClick();
        assertEquals(a.getString(R.string.gin_input_nodata), toast());
        ((EditText) popup(R.id.edit_change_name)).setText("Roof inverter A");
        popup(R.id.btn_ok).performClick();
        // The store changes first; the name on the detail screen follows once the answer has been
        // handled.
        waitUntil(() -> "Roof inverter A".equals(field("inverter", "1", "name")));
        waitUntil(() -> text(a, R.id.tv_inver_name).equals("Roof inverter A"));

        a.findViewById(R.id.img_more).performClick();
        // menu3 is the delete entry; confirm() answers the dialog it raises.
        popup(R.id.menu3).performClick();
        confirm();
        waitUntil(() -> store().get("inverter", "1") == null);
        waitUntil(a::isFinishing); // the screen closes when the answer reaches it, after the server's change
    }

    @Test
    public void hybridInverterShowsBatteryGridAndCharts() {
        // Inverter 2 is the hybrid one, with a battery state of charge of 76%.
        InverterEPMDetailActivity a = open(InverterEPMDetailActivity.class, "inverid", "2");
        waitUntil(() -> text(a, R.id.tv_power_soc).equals("76%"));
        assertEquals("Garden hybrid inverter", text(a, R.id.tv_inver_name));
        waitUntil(() -> charted(a));

        a.findViewById(R.id.ln_see_battery).performClick();
        EPMBatteryActivity battery = follow(a, EPMBatteryActivity.class);
        // The battery screen fetches its own data and must show the same 76% as the detail screen.
        waitUntil(() -> text(battery, R.id.tvBmsSoc).equals("76%"));
        assertEquals(a.getString(R.string.epm_msg82), text(battery, R.id.tvBatType));

        a.findViewById(R.id.ln_see_power).performClick();
        EPMPowerActivity power = follow(a, EPMPowerActivity.class);
        waitUntil(() -> text(power, R.id.tv_iv_u).equals("230.4V"));

        a.findViewById(R.id.img_sta_big).performClick();
        // follow hands back the screen that the click on img_sta_big started, so its chart can be
        // checked too.
        InverHoriActivity2 hori = follow(a, InverHoriActivity2.class);
        waitUntil(() -> charted(hori));

        // more than two units at once are refused: volts, amps, then degrees
        a.findViewById(R.id.re_jiao_iv_r).performClick();
        a.findViewById(R.id.re_jiao_ia_r).performClick();
        a.findViewById(R.id.re_igbt_wen).performClick();
        assertEquals(a.getString(R.string.inver_chao_two), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
    }

    @Test
    public void hybridHistoryWithoutTheGridExtraShowsTheMonthBars() {
        InverterEPMDetailActivity a = open(InverterEPMDetailActivity.class, "inverid", "2");
        waitUntil(() -> text(a, R.id.tv_power_soc).equals("76%"));
        a.findViewById(R.id.img_sta_big).performClick();
        // Taking the started Intent lets it be edited before the next screen is built from it.
        Intent next = shadowOf(a).getNextStartedActivity();
        next.removeExtra("grid"); // optional: the screen reads it only when present
        // Built by hand from the edited Intent, so the screen starts with no grid extra at all.
        InverHoriActivity2 hori = Robolectric.buildActivity(InverHoriActivity2.class, next).setup().get();
        // The month tab shows bars in chart2 rather than the day curve in chart1.
        hori.findViewById(R.id.rb_month).performClick();
        Chart<?> bars = hori.findViewById(R.id.chart2);
        waitUntil(() -> bars.getData() != null && !bars.getData().getDataSets().isEmpty());
    }

    @Test
    public void hybridTemperatureCurveStaysInCelsius() {
        // Every day reading of inverter 2 gets a temperature of 40.0 before the screen loads, so
        // the first plotted point must come out as 40.
        for (JsonObject rec : store().all("reading")) if ("2".equals(Store.str(rec, "inverterId")) && "day".equals(Store.str(rec, "span"))) rec.addProperty("inverter_temperature", 40.0);
        InverterEPMDetailActivity a = open(InverterEPMDetailActivity.class, "inverid", "2"); // its unit is ℃
        waitUntil(() -> charted(a));
        a.findViewById(R.id.re_can_set).performClick();
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        slide(drawer);
        a.findViewById(R.id.re_igbt_wen).performClick();
        a.findViewById(R.id.re_sure).performClick();
        slide(drawer);
        Chart<?> day = a.findViewById(R.id.chart1);
        // Waits for the temperature series, labelled by its reading key, to replace the default
        // first series.
        waitUntil(() -> charted(a) && "inverter_temperature".equals(day.getData().sets().get(0).getLabel()));
        assertEquals("℃", text(a, R.id.tv_left_dw));
        // A plotted 40 within 0.001 shows the value is drawn as stored, with no unit conversion.
        assertEquals(40f, day.getData().sets().get(0).getValues().get(0).getY(), 0.001f);
    }

    @Test
    public void inverterAlarmsByStateOpenAnAlarm() {
        InverAlarmActivity a = open(InverAlarmActivity.class, "inversn", "INV0001");
        RecyclerView list = a.findViewById(R.id.recycler);
        // The default tab lists one alarm for INV0001.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        a.findViewById(R.id.rb_yhf).performClick();
        // rb_yhf switches the state filter. It is checked by content as well as count, because the
        // other tab also holds one row.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && listText(list).contains("PV string low voltage"));
        list.measure(0, 0);
        // A RecyclerView creates child views only once measured and laid out, so without this
        // getChildAt(0) would be null.
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.ln_alarm).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AlarmDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The alarm row passes its id as a string extra; in this tab the row is alarm 3.
        assertEquals("3", next.getStringExtra("alarmid"));

        // without a serial number nothing is asked for
        InverAlarmActivity none = open(InverAlarmActivity.class);
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void inverterAlarmDeletedLeavesTheList() {
        InverAlarmActivity a = open(InverAlarmActivity.class, "inversn", "INV0001");
        RecyclerView list = a.findViewById(R.id.recycler);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.button_delete).performClick();
        confirm();
        // Confirming removes alarm 1 from the store first; the row leaves the list afterwards.
        waitUntil(() -> store().get("alarm", "1") == null);
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void meterDetailShowsChartsRenamesAndDeletes() {
        EPMDetailActivity a = open(EPMDetailActivity.class, "id", "1");
        // Meter 1 is "Grid meter", serial EPM0001.
        waitUntil(() -> text(a, R.id.tvSn).equals("EPM0001"));
        assertEquals("Grid meter", text(a, R.id.tvEpmName));
        waitUntil(() -> charted(a));
        a.findViewById(R.id.rb_month).performClick();
        Chart<?> bars = a.findViewById(R.id.chart2);
        waitUntil(() -> bars.getData() != null && !bars.getData().getDataSets().isEmpty());
        assertEquals(12.5f, bars.getData().sets().get(0).getValues().get(0).getY(), 0.001f); // bought 3.1 and sold 9.4 kWh

        a.findViewById(R.id.img_sta_big).performClick();
        EpmHoriActivity hori = follow(a, EpmHoriActivity.class);
        waitUntil(() -> charted(hori));

        // Clicking the name starts ChangeValueActivity with the current name filled in.
        a.findViewById(R.id.tvEpmName).performClick();
        ChangeValueActivity rename = follow(a, ChangeValueActivity.class);
        assertEquals("Grid meter", text(rename, R.id.editValue));
        ((EditText) rename.findViewById(R.id.editValue)).setText("");
        rename.findViewById(R.id.tv_title_right).performClick();
        // An empty name gives a toast and sends nothing.
        assertEquals(rename.getString(R.string.epm_name_no_value), toast());
        shadowOf(Looper.getMainLooper()).idle(); // the binder's click guard lets the next click through
        ((EditText) rename.findViewById(R.id.editValue)).setText("Main meter");
        rename.findViewById(R.id.tv_title_right).performClick();
        waitUntil(() -> "Main meter".equals(field("meter", "1", "name")));
        // The rename screen closes only after the store holds the new name.
        waitUntil(rename::isFinishing);

        a.findViewById(R.id.imgMore).performClick();
        // On this screen menu2 is the delete entry.
        popup(R.id.menu2).performClick();
        confirm();
        waitUntil(() -> store().get("meter", "1") == null);
        assertNull(store().get("meter", "1"));
    }

    @Test
    public void hybridInverterWithoutTotalPowerStillFillsItsScreens() {
        // Dropping psumCal from inverter 2's record before the screen loads covers a hybrid that
        // reports no total power.
        store().get("inverter", "2").remove("psumCal");
        InverterEPMDetailActivity a = open(InverterEPMDetailActivity.class, "inverid", "2");
        // With psumCal missing, the state line shows epm_msg70 and the power screen still fills
        // its type with inver_epm53.
        waitUntil(() -> text(a, R.id.totalPowerState).equals(a.getString(R.string.epm_msg70)));

        a.findViewById(R.id.ln_see_power).performClick();
        EPMPowerActivity power = follow(a, EPMPowerActivity.class);
        waitUntil(() -> text(power, R.id.tv_power_type).equals(a.getString(R.string.inver_epm53)));
    }

    @Test
    public void inverterDetailRefreshKeepsTheMonthSummary() {
        InverterDetailActivity a = open(InverterDetailActivity.class, "inverid", "1");
        // Some summary must be shown before the tab switch, so the month summary read next comes
        // from a later load.
        waitUntil(() -> !text(a, R.id.tvShow).isEmpty());
        a.findViewById(R.id.rb_month).performClick();
        // Only the month label prefix is compared, because the figures that follow it depend on
        // the stub's readings.
        String month = String.format(a.getString(R.string.common_power_generation), a.getString(R.string.common_month));
        waitUntil(() -> text(a, R.id.tvShow).startsWith(month));

        ((TextView) a.findViewById(R.id.tvShow)).setText("");
        ((TwinklingRefreshLayout) a.findViewById(R.id.refresh)).startRefresh();
        // Gives the refresh layout 600 ms of main looper time for its own timed steps before the
        // reload is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitUntil(() -> !text(a, R.id.tvShow).isEmpty());
        // The actual text is the failure message, so a day summary written by the refresh would
        // show in the report.
        assertTrue(text(a, R.id.tvShow), text(a, R.id.tvShow).startsWith(month));
    }

    private static String listText(RecyclerView list) {
        // Lays the list out 2000 px tall, then joins each child's tv_content text. Only rows that
        // fit in that height are created and read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) b.append(text(list.getChildAt(i), R.id.tv_content));
        return b.toString();
    }
}
