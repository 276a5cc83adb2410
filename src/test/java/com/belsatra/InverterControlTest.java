/*
 * Drives the inverter control screens one activity at a time under Robolectric and checks each
 * command they send by reading the server store's "command" collection. Helpers open screens with
 * extras, type into fields, and tap around the app's click debounce and message throttles; follow
 * from the base class picks up the activity a tap started. sent waits for one more command than a
 * given count and dismisses the confirmation dialog, so each test passes the running number of
 * commands already stored and must keep its sends in that order.
 */
package com.belsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.activity.InverConReqActivity;
import com.belsatra.activity.InverControlActivity;
import com.belsatra.activity.InverControlSetValueActivity;
import com.belsatra.activity.InverControlShowListActvity;
import com.belsatra.activity.InverterDetailActivity;
import com.belsatra.activity.invertercontrol.AfciActivity;
import com.belsatra.activity.invertercontrol.AtCommandActivity;
import com.belsatra.activity.invertercontrol.CalibrationPowerGenerationActivity;
import com.belsatra.activity.invertercontrol.InverterAdvancedSettingActivity;
import com.belsatra.activity.invertercontrol.InverterControlActivityV2;
import com.belsatra.activity.invertercontrol.InverterInputSettingActivity;
import com.belsatra.activity.invertercontrol.InverterTimeSettingActivity;
import com.belsatra.activity.invertercontrol.NationalStandardSelectActivity;
import com.belsatra.activity.invertercontrol.PowerGenerationSettingActivity;
import com.belsatra.utils.InverterControlDataUtils;
import com.google.gson.JsonObject;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import stubserver.Store;

/** Remote inverter control: the way in, clock and grid standard, limits, advanced commands, older screens. */
public class InverterControlTest extends ServerTestBase {

    /**
     * Runs before every test, so each starts as the installer; tests that need another account
     * switch with loginAs partway through.
     */
    @Before
    public void signIn() {
        MyApp.APP_STATUS = MyApp.APP_STATUS_NORMAL;
        loginAs("installer");
    }

    /**
     * Extras come as key-value pairs, even index key and odd index value: open(X, "inverid", "1")
     * puts inverid=1, and an odd count throws ArrayIndexOutOfBoundsException.
     */
    private static <T extends Activity> T open(Class<T> c, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Taps the view as a user would, a moment after the last tap (the app ignores quick repeats). */
    private static void click(Activity a, int id) {
        try {
            // Butterknife's listener clears a static enabled flag after each click and sets it
            // again only through a posted runnable; setting it true here lets consecutive clicks
            // register without running the looper. The field is static, hence the null target.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        a.findViewById(id).performClick();
    }

    /** Taps the view past the half second in which the app takes a second tap for a double tap. */
    private static void tap(Activity a, int id) {
        try {
            // 510 ms is just past the half-second window, so this tap is not taken as the second
            // half of a double tap.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        click(a, id);
    }

    /** Taps the view a second after the last message (quicker ones are dropped) and returns what it says. */
    private static String refused(Activity a, int id) {
        try {
            // A full second since the last message keeps this one from being dropped, so toast
            // returns the text this tap produced.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        click(a, id);
        shadowOf(Looper.getMainLooper()).idle(); // the switch reports its change by a post
        return toast();
    }

    /** The commands the server was sent, oldest first. */
    private List<JsonObject> commands() {
        // Commands are stored in the order they arrive, so the last element is the newest.
        return store().all("command");
    }

    private JsonObject lastCommand() {
        List<JsonObject> l = commands();
        // Returns null when nothing was sent, which lets callers check the absence of a command
        // without a size check.
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    /** Waits for the command the screen sends, then confirms its "sent" dialog. */
    private JsonObject sent(int before) {
        // before is the number of commands already stored; with one earlier command, sent(1) waits
        // for a second, confirms its dialog and returns it as the last.
        waitUntil(() -> commands().size() > before);
        waitUntil(() -> sentDialog() != null);
        sentDialog().findViewById(R.id.singleBtn).performClick();
        return lastCommand();
    }

    private static Dialog sentDialog() {
        // isShowing skips dialogs that were shown earlier and dismissed, so an old confirmation is
        // not clicked twice.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.singleBtn) != null) return d;
        return null;
    }

    private InverterControlActivityV2 controlScreen() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), InverterControlActivityV2.class);
        i.putExtra("inverid", "1");
        i.putExtra("productModel", "GT5K");
        // The meter model is an int extra, unlike the string extras, and is read with that type.
        i.putExtra("inverterMeterModel", 1);
        InverterControlActivityV2 a = Robolectric.buildActivity(InverterControlActivityV2.class, i).setup().get();
        // The grid standard appearing signals that the inverter's settings have loaded, so callers
        // can tap straight away.
        waitUntil(() -> text(a, R.id.countryStandard).equals("China GB/T 19964"));
        return a;
    }

    @Test
    public void controlOpensAfterThePasswordOrStraightForSupport() {
        InverterDetailActivity detail = open(InverterDetailActivity.class, "inverid", "1");
        waitUntil(() -> text(detail, R.id.tv_inver_name).equals("Roof inverter"));
        // the user's rights on the station are asked for after the detail: the menu refuses until they come
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        click(detail, R.id.img_more);
        // The latest popup window is the detail's menu, and menu2 is its control entry.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu2).performClick();
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        InverConReqActivity req = follow(detail, InverConReqActivity.class);

        click(req, R.id.btnAccept);
        // Accepting the terms reveals the password field, which must be filled before confirming.
        assertEquals(View.VISIBLE, req.findViewById(R.id.reInputPassword).getVisibility());
        type(req, R.id.editWorkTitle, "654321"); // a wrong password is refused
        refused(req, R.id.tv_title_right);
        waitUntil(() -> "Wrong password".equals(toast()));
        // A refused password starts no activity.
        assertNull(shadowOf(req).getNextStartedActivity());
        type(req, R.id.editWorkTitle, "123456");
        click(req, R.id.tv_title_right);
        waitUntil(() -> shadowOf(req).peekNextStartedActivity() != null);
        InverterControlActivityV2 control = follow(req, InverterControlActivityV2.class);
        waitUntil(() -> text(control, R.id.countryStandard).equals("China GB/T 19964"));
        assertEquals(View.GONE, control.findViewById(R.id.advancedSettingLayout).getVisibility());

        // The support account reaches control from the same menu without the password and sees the
        // advanced settings, which stay GONE for the installer.
        loginAs("support");
        click(detail, R.id.img_more);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu2).performClick();
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        InverterControlActivityV2 direct = follow(detail, InverterControlActivityV2.class);
        assertEquals(View.VISIBLE, direct.findViewById(R.id.advancedSettingLayout).getVisibility());
    }

    @Test
    public void clockAndGridStandardAreSent() {
        InverterControlActivityV2 control = controlScreen();
        click(control, R.id.inverterTimeLayout);
        InverterTimeSettingActivity time = follow(control, InverterTimeSettingActivity.class);
        // Confirming with no date picked is refused with a message and sends nothing.
        assertEquals(time.getString(R.string.set_inverter_date), refused(time, R.id.tv_title_right)); // no date picked yet
        click(time, R.id.inverterDateLayout);
        // Confirming the pickers with their defaults fills both fields, which are then checked
        // against the yyyy-MM-dd HH:mm:ss shape.
        clickInDialog(time.getString(R.string.sure));
        click(time, R.id.inverterTimeLayout);
        clickInDialog(time.getString(R.string.sure));
        String picked = text(time, R.id.inverterDate) + " " + text(time, R.id.inverterTime);
        assertTrue(picked, picked.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        click(time, R.id.tv_title_right);
        assertEquals(picked, Store.str(sent(0), "inverterDataTime"));
        // After a successful send the screen closes itself.
        assertTrue(time.isFinishing());

        click(control, R.id.countryStandardLayout);
        NationalStandardSelectActivity standard = follow(control, NationalStandardSelectActivity.class);
        RecyclerView list = standard.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 2); // the standards of this model only
        // The list is measured and laid out by hand at 1080 by 1920 so a view holder exists for
        // position 1, the second standard, before its click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        click(standard, R.id.tv_title_right);
        JsonObject c = sent(1);
        assertEquals("EN50549", Store.str(c, "nationalStandard"));
        assertEquals("1", Store.str(c, "inverterId"));
        // The chosen standard also comes back to the caller as the screen's result.
        assertEquals("EN50549", shadowOf(standard).getResultIntent().getStringExtra("key_country_standard"));
    }

    @Test
    public void limitsAreSentWithinTheirRange() {
        InverterControlActivityV2 control = controlScreen();
        click(control, R.id.gridVoltageThresholdHighLayout);
        InverterInputSettingActivity input = follow(control, InverterInputSettingActivity.class);
        // 1200 lies above the shown 70–1000 V range, so it is refused and nothing reaches the
        // store.
        assertEquals("Range: 70V~1000V", text(input, R.id.settingRange));
        type(input, R.id.inputValue, "1200"); // above the upper bound
        assertEquals(input.getString(R.string.input_correct_value_range), refused(input, R.id.tv_title_right));
        assertTrue(commands().isEmpty());
        type(input, R.id.inputValue, "260");
        click(input, R.id.tv_title_right);
        assertEquals("260", Store.str(sent(0), "vMax"));

        click(control, R.id.powerFactorLayout);
        InverterInputSettingActivity factor = follow(control, InverterInputSettingActivity.class);
        type(factor, R.id.inputValue, "-0.9"); // a leading power factor: its size is what is bounded
        click(factor, R.id.tv_title_right);
        assertEquals("-0.9", Store.str(sent(1), "pFactorLimitSet"));

        loginAs("visitor"); // a visitor of the inverter's station reaches the screen, but its commands are refused and not recorded
        click(control, R.id.powerLimitLayout);
        InverterInputSettingActivity limit = follow(control, InverterInputSettingActivity.class);
        type(limit, R.id.inputValue, "42");
        click(limit, R.id.tv_title_right);
        waitUntil(() -> sentDialog() != null);
        assertEquals(limit.getString(R.string.order_issued_fail), ((TextView) sentDialog().findViewById(R.id.txt_title)).getText().toString());
        assertEquals("No permission to control this inverter", ((TextView) sentDialog().findViewById(R.id.txt_msg)).getText().toString());
        // The refused command is not added to the store, so the count stays at the two earlier
        // ones.
        assertEquals(2, commands().size());
    }

    @Test
    public void aDigitTypedBeforeThePointOfAFullDecimalIsTaken() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), InverterInputSettingActivity.class).putExtra(InverterInputSettingActivity.KEY_SELECT_INFO,
                InverterControlDataUtils.getInputInfo("1", "facMax", "Grid frequency high", "", "", "40", "70", "Hz"));
        InverterInputSettingActivity input = Robolectric.buildActivity(InverterInputSettingActivity.class, i).setup().get();
        EditText value = input.findViewById(R.id.inputValue);
        value.setText("5.5");
        value.getText().insert(1, "5"); // the missing tens digit, typed before the point
        value.getText().append("1"); // a second decimal stays refused
        // Inserting at index 1 turns "5.5" into "55.5", and the appended digit is dropped, keeping
        // one decimal place.
        assertEquals("55.5", value.getText().toString());
        click(input, R.id.tv_title_right);
        assertEquals("55.5", Store.str(sent(0), "facMax"));
    }

    @Test
    public void advancedCommandsAreSent() {
        loginAs("support");
        InverterControlActivityV2 control = controlScreen();
        click(control, R.id.advancedSettingLayout);
        InverterAdvancedSettingActivity adv = follow(control, InverterAdvancedSettingActivity.class);
        click(adv, R.id.shutDown);
        // Shut down is sent as deviceSwitch "2" and boot up as "1".
        assertEquals("2", Store.str(sent(0), "deviceSwitch"));
        click(adv, R.id.bootUp);
        assertEquals("1", Store.str(sent(1), "deviceSwitch"));

        click(adv, R.id.afciProtectionLayout);
        AfciActivity afci = follow(adv, AfciActivity.class);
        assertEquals(afci.getString(R.string.input_correct_value_range), refused(afci, R.id.tv_title_right)); // nothing chosen yet
        click(afci, R.id.switchLayout);
        clickInDialog(afci.getString(R.string.open));
        click(afci, R.id.tv_title_right);
        assertEquals("1", Store.str(sent(2), "afci"));

        click(adv, R.id.eLeakageLayout);
        InverterInputSettingActivity leak = follow(adv, InverterInputSettingActivity.class);
        // Reset fills the field with the leakage value that is then sent, 240.
        click(leak, R.id.reset);
        click(leak, R.id.tv_title_right);
        assertEquals("240", Store.str(sent(3), "eleakage"));

        click(adv, R.id.calibrationPowerGenerationLayout);
        CalibrationPowerGenerationActivity cal = follow(adv, CalibrationPowerGenerationActivity.class);
        click(cal, R.id.totalLayout);
        PowerGenerationSettingActivity total = follow(cal, PowerGenerationSettingActivity.class);
        type(total, R.id.inputValue, "10000000");
        click(total, R.id.tv_title_right);
        // Ten million is refused, so the count stays at the four earlier commands.
        assertEquals(4, commands().size());
        type(total, R.id.inputValue, "8700.5");
        click(total, R.id.tv_title_right);
        assertEquals("8700.5", Store.str(sent(4), "etotal"));

        click(adv, R.id.atCommandLayout);
        AtCommandActivity at = follow(adv, AtCommandActivity.class);
        type(at, R.id.inputValue, "   ");
        click(at, R.id.tv_title_right);
        // A command of spaces only is refused, leaving five stored.
        assertEquals(5, commands().size());
        type(at, R.id.inputValue, "AT+RST");
        click(at, R.id.tv_title_right);
        assertEquals("AT+RST", Store.str(sent(5), "atCommand"));
    }

    @Test
    public void olderScreensSwitchOnAndSendToSameModelInverters() {
        JsonObject off = new JsonObject(); // switched off earlier
        off.addProperty("inverterId", "1");
        off.addProperty("deviceSwitch", "2");
        store().add("command", off);
        JsonObject shed = new JsonObject();
        shed.addProperty("id", "9");
        shed.addProperty("name", "Shed inverter");
        shed.addProperty("productModel", "GT5K");
        // A second GT5K inverter in the store is what makes the same-model choice appear later.
        store().add("inverter", shed);

        InverControlActivity a = open(InverControlActivity.class, "inverid", "1", "collsn", "COL0001", "productModel", "GT5K");
        waitUntil(() -> text(a, R.id.tvShow).equals(a.getString(R.string.alarm_noti_msg8)));
        // With the stored off command the screen shows the switched-off state and disables active
        // power.
        assertTrue(!a.findViewById(R.id.reActivePower).isEnabled());
        click(a, R.id.switchButton);
        waitUntil(() -> text(a, R.id.tvShow).equals(a.getString(R.string.alarm_noti_msg7)));
        assertEquals("1", Store.str(lastCommand(), "deviceSwitch"));
        // A second switch right after the first is refused with inver_con27 and leaves two
        // commands.
        assertEquals(a.getString(R.string.inver_con27), refused(a, R.id.switchButton)); // too soon after the last command
        assertEquals(2, commands().size());

        waitUntil(() -> text(a, R.id.tvGJBZ).equals("China GB/T 19964"));
        click(a, R.id.reActivePower);
        InverControlSetValueActivity set = follow(a, InverControlSetValueActivity.class);
        type(set, R.id.editValue, "150");
        assertEquals(set.getString(R.string.inver_con6), refused(set, R.id.tv_title_right)); // out of range
        type(set, R.id.editValue, "50");
        // The first tap sends to this inverter and reveals reMore; after choosing it, the second
        // tap sends the same value to the same-model inverter 9, so the last two commands go to
        // inverters 1 and 9.
        tap(set, R.id.tv_title_right);
        waitUntil(() -> set.findViewById(R.id.reMore).getVisibility() == View.VISIBLE);
        click(set, R.id.reMore);
        tap(set, R.id.tv_title_right);
        waitUntil(() -> shadowOf(set).peekNextStartedActivity() != null);
        JsonObject c = lastCommand();
        assertEquals("9", Store.str(c, "inverterId"));
        assertEquals("1", Store.str(commands().get(commands().size() - 2), "inverterId"));
        assertEquals("50", Store.str(c, "Value"));
        assertEquals("3", Store.str(c, "type"));

        InverControlShowListActvity results = follow(set, InverControlShowListActvity.class);
        assertEquals(results.getString(R.string.inver_con20), text(results, R.id.tv_title));
        // The results list holds one entry per inverter the value was sent to.
        assertEquals(2, ((ListView) results.findViewById(R.id.listView)).getAdapter().getCount());

        click(a, R.id.reGJBZ); // a grid standard of this model, picked from the list, goes to this inverter
        InverControlShowListActvity standards = follow(a, InverControlShowListActvity.class);
        ListView list = standards.findViewById(R.id.listView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // getView builds row 1 directly from the adapter, and clicking it picks the second
        // standard.
        list.getAdapter().getView(1, null, list).performClick();
        InverControlSetValueActivity send = follow(standards, InverControlSetValueActivity.class);
        waitUntil(() -> text(send, R.id.tvMoreLeft).contains("2"));
        tap(send, R.id.tv_title_right);
        waitUntil(() -> "EN50549".equals(Store.str(lastCommand(), "nationalStandard")));
        // The standard picked from this screen's list is sent to inverter 1.
        assertEquals("1", Store.str(lastCommand(), "inverterId"));
    }

    @Test
    public void aLonePointIsRefusedAsOutOfRange() {
        InverControlSetValueActivity set = open(InverControlSetValueActivity.class, "type", "3", "id", "1", "staid", "1");
        // A lone point is treated as a value out of range and refused with inver_con6.
        type(set, R.id.editValue, ".");
        assertEquals(set.getString(R.string.inver_con6), refused(set, R.id.tv_title_right));
        // The entry form stays visible after the refusal.
        assertEquals(View.VISIBLE, set.findViewById(R.id.lnSetValue).getVisibility());

        Intent i = new Intent(RuntimeEnvironment.getApplication(), PowerGenerationSettingActivity.class).putExtra(PowerGenerationSettingActivity.KEY_SELECT_INFO,
                InverterControlDataUtils.getInputInfo("1", "etotal", set.getString(R.string.calibration_total_power_generation), "", "", "0", "9999999", "kWh"));
        PowerGenerationSettingActivity total = Robolectric.buildActivity(PowerGenerationSettingActivity.class, i).setup().get();
        type(total, R.id.inputValue, ".");
        // The total power screen, bounded 0–9999999, refuses the lone point too, and neither
        // screen stores a command.
        assertEquals(total.getString(R.string.input_correct_value_range), refused(total, R.id.tv_title_right));
        assertTrue(commands().isEmpty());
    }
}
