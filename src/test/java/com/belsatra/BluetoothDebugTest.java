/*
 * Robolectric tests that drive the app's Bluetooth screens against an in-process Inverter whose
 * `input` and `holding` maps, keyed by register address, stand for the device's registers. Before
 * each test, phoneWithInverterNearby grants permissions, turns on the shadow adapter and switches
 * the inverter on. After each test, disconnect stops the scan and drops every link. Most tests
 * start from connect, which walks near-field debug, scan, the password check and the main screen.
 * register reads addresses from the app's own JSON maps, so tests seed and check the same
 * addresses the app uses. Each hop takes the next started intent from the previous activity's
 * shadow and opens it, idling the main looper between steps.
 */
package com.belsatra;

import static com.belsatra.ServerTestBase.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.activity.bluetooth.AdvancedSettingActivity;
import com.belsatra.activity.bluetooth.BlueAdvanceSetBatteryActivity;
import com.belsatra.activity.bluetooth.BlueConnectActivity;
import com.belsatra.activity.bluetooth.BlueMainActivity;
import com.belsatra.activity.bluetooth.BluetoothInputSettingActivity;
import com.belsatra.activity.bluetooth.BluetoothOperationLogActivity;
import com.belsatra.activity.bluetooth.BluetoothSecondaryLevelSettingActivity;
import com.belsatra.activity.bluetooth.BluetoothSelectActivity;
import com.belsatra.activity.bluetooth.BluetoothSystemTimeSettingActivity;
import com.belsatra.activity.bluetooth.CheckPasswordActivity;
import com.belsatra.activity.bluetooth.ModbusDebugToolActivity;
import com.belsatra.activity.bluetooth.NearDeviceDebugActivity;
import com.belsatra.mvp.model.bluetooth.OBTParamInfo;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import stubdevice.Inverter;

/**
 * Local Bluetooth debugging against the inverter stand-in: connect, read live values, change settings,
 * and the Modbus debug tool with its operation log.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothDebugTest {
    /**
     * JUnit makes a new test instance per test, so each test gets a fresh inverter; its address
     * and name are what connect and the first test expect in the scan list and the connected
     * device list.
     */
    private final Inverter inverter = new Inverter("C0:FF:EE:00:00:01", "OG5K-0001");

    @Before
    public void phoneWithInverterNearby() throws ReflectiveOperationException {
        MyApp.APP_STATUS = MyApp.APP_STATUS_NORMAL; // as LaunchActivity sets it
        // the tap guard's last tap outlives a test in Robolectric's class loader: the tap on the found inverter
        // came within its half second of the last test's tap now and then, and was dropped
        Field lastTap = StringUtil.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // The field is static, so `set` takes null as the target. Resetting it to 0 puts the last
        // tap far in the past, so the first tap of this test always passes the guard.
        lastTap.set(null, 0L);
        Context app = RuntimeEnvironment.getApplication();
        // Permissions are granted on the application's shadow before any activity is built, so the
        // screens' permission checks pass without a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // BLE support, an enabled GPS provider and an enabled adapter are set here together;
        // withBluetoothOffTheScanIsNotOpened overrides only the adapter afterwards.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        inverter.switchOn();
    }

    @After
    public void disconnect() {
        // The Ble instance is reached through a static getInstance, so its scan and links would
        // carry into the next test; ending them keeps connect's wait for exactly one listed device
        // and the `get(0)` address check tied to this test's inverter.
        Ble.getInstance().stopScan();
        for (BleDevice device : Ble.<BleDevice>getInstance().getConnectedDevices()) {
            Ble.<BleDevice>getInstance().disconnect(device);
        }
    }

    /** The register of a key in the app's register map (OG5K_03.json or OG5K_04.json). */
    private static int register(String map, String key) throws IOException {
        try (FileReader in = new FileReader("src/main/assets/" + map)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("content").getAsJsonObject(key).get("address").getAsInt();
        }
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // The class check makes a wrong navigation fail with both class names. A null intent,
        // meaning nothing was started, fails here with a NullPointerException.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // `setup()` runs create, start, postCreate, resume and visible; the idle that follows runs
        // whatever those posted to the main looper, such as the first Bluetooth reads.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent next(Activity from) {
        // The looper is idled first so that startActivity calls posted from click handlers have
        // run. `getNextStartedActivity` then removes the intent, so a second call for the same hop
        // returns null.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(from).getNextStartedActivity();
    }

    /** Taps the view once the app's one-toast-a-second limit has passed, and returns the toast it shows. */
    private static String toastOnClick(View view) throws InterruptedException {
        // 1100 ms clears the one-second toast limit with margin. The reset drops earlier toasts,
        // so the latest toast is the one this click produced.
        Thread.sleep(1100);
        ShadowToast.reset();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The app's toasts use a custom view, so the text is read from its `tvShow` child rather
        // than through ShadowToast's text. A click that shows no toast makes `getLatestToast()`
        // null and fails here.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvShow)).getText().toString();
    }

    /** The list's row at position, laid out as the screen shows it. */
    private static View row(RecyclerView list, int position) {
        // Robolectric runs no layout pass by itself, so the list is measured and laid out by hand;
        // without this, no view holders exist.
        list.measure(0, 0);
        // The 8000 px height binds rows far down, such as position 8 or the last debug row. A
        // position that is still not bound returns a null holder and fails with a
        // NullPointerException.
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the view, then runs the main looper (ButterKnife lets the next click through only then). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Job 1's path: near-field debug, scan, tap the inverter, local password; returns the Bluetooth main screen. */
    private BlueMainActivity connect() {
        NearDeviceDebugActivity near = open(NearDeviceDebugActivity.class, new Intent(RuntimeEnvironment.getApplication(), NearDeviceDebugActivity.class));
        // The tap on blueConnect only posts the start of the scan screen; next(near) idles the
        // looper and picks it up.
        near.findViewById(R.id.blueConnect).performClick();
        BlueConnectActivity scan = open(BlueConnectActivity.class, next(near));
        RecyclerView list = scan.findViewById(R.id.recyclerView);
        // Scan results arrive asynchronously, so the test polls until the one inverter is listed.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The list is laid out so the first row's views exist for findViewById; 1920 px is enough
        // for one row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("OG5K-0001", ((TextView) list.findViewById(R.id.tvRssiName)).getText().toString());
        list.findViewById(R.id.lnContent).performClick();
        // The device tap connects asynchronously. `peek` leaves the intent in place, so next(scan)
        // can still take it.
        waitUntil(() -> shadowOf(scan).peekNextStartedActivity() != null);
        CheckPasswordActivity password = open(CheckPasswordActivity.class, next(scan));
        ((EditText) password.findViewById(R.id.editPassword)).setText("PASSWORD_PLACEHOLDER_1");
        // The title-bar right button submits the password; a match starts the main screen that
        // open asserts on.
        password.findViewById(R.id.tv_title_right).performClick();
        return open(BlueMainActivity.class, next(password));
    }

    @Test
    public void findsConnectsAndPassesThePasswordCheck() throws Exception {
        BlueMainActivity main = connect();
        // After connecting, the app has stored the inverter's write characteristic UUID under
        // "uuidWrite" in LocalConfigManager.
        assertEquals(Inverter.WRITE.toString(), LocalConfigManager.getInstance().getProperty("uuidWrite"));
        assertEquals("C0:FF:EE:00:00:01", Ble.getInstance().getConnectedDevices().get(0).getBleAddress());
        assertTrue(main.findViewById(R.id.bottom_bar1).isShown());
        // a wrong local password is refused and stays on the check
        CheckPasswordActivity password = Robolectric.buildActivity(CheckPasswordActivity.class).setup().get();
        ((EditText) password.findViewById(R.id.editPassword)).setText("1234");
        assertEquals("密码错误", toastOnClick(password.findViewById(R.id.tv_title_right)));
        assertNull(shadowOf(password).getNextStartedActivity());
    }

    @Test
    public void showsWhatTheInverterRegistersHold() throws Exception {
        // Registers are seeded before connect so the first reads already return them. Several
        // values are scaled for display: 521 becomes 52.1V (×0.1), 5002 becomes 50.02Hz (×0.01),
        // 990 becomes 0.990 (×0.001) and 3805 becomes 380.5V (×0.1). 1500, 87, 42 and 3 appear
        // unscaled.
        inverter.input.put(register("OG5K_04.json", "battery_charge_power"), 1500);
        inverter.input.put(register("OG5K_04.json", "soc_value"), 87);
        inverter.input.put(register("OG5K_04.json", "battery_voltage"), 521);
        inverter.input.put(register("OG5K_04.json", "grid_frequency"), 5002);
        inverter.input.put(register("OG5K_04.json", "power_factor"), 990);
        inverter.input.put(register("OG5K_04.json", "load_percentage"), 42);
        inverter.input.put(register("OG5K_04.json", "dc_bus_voltage"), 3805);
        inverter.input.put(register("OG5K_04.json", "power_soft_start_end"), 3);
        BlueMainActivity main = connect();
        ((ViewGroup) main.findViewById(R.id.bottom_bar1)).getChildAt(1).performClick();
        // Idling lets the bottom-bar switch replace the fragment before its tab layout is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = main.findViewById(R.id.tabLayout);

        tabs.getTabAt(1).select();
        TextView soc = main.findViewById(R.id.tvSoc);
        // The values come back over Bluetooth after the tab is selected, so the test waits for the
        // first one to appear before reading the others.
        waitUntil(() -> soc.getText().length() > 0);
        assertEquals("87%", soc.getText().toString());
        assertEquals("87%", ((TextView) main.findViewById(R.id.tv_battery)).getText().toString());
        assertEquals("1500W", ((TextView) main.findViewById(R.id.tv_fang)).getText().toString());
        assertEquals("1500W", ((TextView) main.findViewById(R.id.tvInverterBatteryPower)).getText().toString());
        assertEquals("52.1V", ((TextView) main.findViewById(R.id.tvInverterBatteryVoltage)).getText().toString());
        // No register was seeded for total charge, and the screen shows that value as 0.0kWh.
        assertEquals("0.0kWh", ((TextView) main.findViewById(R.id.tvTotalCharge)).getText().toString());

        tabs.getTabAt(2).select();
        TextView frequency = main.findViewById(R.id.tvGridFrequency);
        waitUntil(() -> frequency.getText().length() > 0);
        assertEquals("50.02Hz", frequency.getText().toString());
        assertEquals("0.990", ((TextView) main.findViewById(R.id.tvPowerFactor)).getText().toString());

        tabs.getTabAt(3).select();
        TextView load = main.findViewById(R.id.tvLoadPercentage);
        waitUntil(() -> load.getText().length() > 0);
        assertEquals("42%", load.getText().toString());

        tabs.getTabAt(1).select();
        main.findViewById(R.id.lnAdvanced).performClick();
        // next(main) asserts the tap started BlueAdvanceSetBatteryActivity; the screen reads its
        // own registers, so the test waits again below.
        BlueAdvanceSetBatteryActivity advanced = open(BlueAdvanceSetBatteryActivity.class, next(main));
        TextView bus = advanced.findViewById(R.id.tvDcBusVoltage);
        waitUntil(() -> bus.getText().length() > 0);
        assertEquals("380.5V", bus.getText().toString());
        assertEquals("3", ((TextView) advanced.findViewById(R.id.tvPowerSoftStartEnd)).getText().toString());
    }

    @Test
    public void withBluetoothOffTheScanIsNotOpened() throws Exception {
        // This overrides the enabled adapter set in phoneWithInverterNearby, leaving permissions,
        // BLE and GPS as they were.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        NearDeviceDebugActivity near = open(NearDeviceDebugActivity.class, new Intent(RuntimeEnvironment.getApplication(), NearDeviceDebugActivity.class));
        assertEquals(near.getString(R.string.blue_open), toastOnClick(near.findViewById(R.id.blueConnect)));
        // The refusal shows only the blue_open toast; `getNextStartedActivity` is null because no
        // scan screen was started.
        assertNull(shadowOf(near).getNextStartedActivity());
    }

    @Test
    public void settingsAreWrittenToTheInverter() throws Exception {
        BlueMainActivity main = connect();
        ((ViewGroup) main.findViewById(R.id.bottom_bar1)).getChildAt(2).performClick();
        // Idling applies the fragment switch so its settings list can be laid out by row().
        shadowOf(Looper.getMainLooper()).idle();
        // row 1 (after the header): charge and discharge settings
        click(row(main.findViewById(R.id.recyclerView), 2));
        BluetoothSecondaryLevelSettingActivity group = open(BluetoothSecondaryLevelSettingActivity.class, next(main));
        RecyclerView rows = group.findViewById(R.id.recyclerView);

        // battery_type: pick "Lithium", the second option
        click(row(rows, 1));
        // Picking an option and confirming with tv_title_right writes the option's position: the
        // second row, position 1, arrives as holding value 1.
        BluetoothSelectActivity select = open(BluetoothSelectActivity.class, next(group));
        click(row(select.findViewById(R.id.recyclerView), 1));
        select.findViewById(R.id.tv_title_right).performClick();
        int type = register("OG5K_03.json", "battery_type");
        // The write travels over Bluetooth asynchronously, so the test polls for the register
        // before reading it.
        waitUntil(() -> inverter.holding.containsKey(type));
        assertEquals(1, (int) inverter.holding.get(type));
        // row() lays the list out again, so the rebound row shows the value chosen on the select
        // screen.
        assertEquals("Lithium", ((TextView) row(rows, 1).findViewById(R.id.value)).getText().toString());

        // battery_charge_voltage_set (16.0-68.0 V, gain 0.1): 70 is refused, 56.5 is written as 565
        click(row(rows, 8));
        BluetoothInputSettingActivity input = open(BluetoothInputSettingActivity.class, next(group));
        EditText value = input.findViewById(R.id.inputValue);
        value.setText("70");
        // 70 exceeds the 68.0 V maximum and only shows the range warning. 56.5 divided by the 0.1
        // gain is then written as 565.
        assertEquals(input.getString(R.string.input_correct_value_range), toastOnClick(input.findViewById(R.id.tv_title_right)));
        value.setText("56.5");
        assertEquals(input.getString(R.string.set_success), toastOnClick(input.findViewById(R.id.tv_title_right)));
        int charge = register("OG5K_03.json", "battery_charge_voltage_set");
        waitUntil(() -> inverter.holding.containsKey(charge));
        assertEquals(565, (int) inverter.holding.get(charge));

        // system time: follow the phone's clock
        group.finish();
        Intent inverterGroup = new Intent(main, BluetoothSecondaryLevelSettingActivity.class).putExtra("key_setting_type", 0);
        BluetoothSecondaryLevelSettingActivity inverterSettings = open(BluetoothSecondaryLevelSettingActivity.class, inverterGroup);
        click(row(inverterSettings.findViewById(R.id.recyclerView), 0));
        BluetoothSystemTimeSettingActivity time = open(BluetoothSystemTimeSettingActivity.class, next(inverterSettings));
        // Following the phone time writes year, date, minute and second as separate registers; the
        // test waits for the seconds register, then checks the written values against the date and
        // time the screen shows.
        click(time.findViewById(R.id.followPhoneTime));
        int second = register("OG5K_03.json", "system_time_sec");
        waitUntil(() -> inverter.holding.containsKey(second));
        String[] date = ((TextView) time.findViewById(R.id.inverterDate)).getText().toString().split("-");
        String[] clock = ((TextView) time.findViewById(R.id.inverterTime)).getText().toString().split(":");
        // The year is written as two digits: a shown year of 2031 is expected as 31. `date[2]` is
        // the day and `clock[1]` and `clock[2]` are minutes and seconds; month and hour are not
        // compared.
        assertEquals(Integer.parseInt(date[0]) % 100, (int) inverter.holding.get(register("OG5K_03.json", "system_time_year")));
        assertEquals(Integer.parseInt(date[2]), (int) inverter.holding.get(register("OG5K_03.json", "system_time_date")));
        assertEquals(Integer.parseInt(clock[1]), (int) inverter.holding.get(register("OG5K_03.json", "system_time_min")));
        assertEquals(Integer.parseInt(clock[2]), (int) inverter.holding.get(second));

        // country_grid_regulation on the advanced settings the footer opens: the second code is written
        ActivityController<AdvancedSettingActivity> screen = Robolectric.buildActivity(AdvancedSettingActivity.class,
                new Intent(main, AdvancedSettingActivity.class).putExtra("key_setting_type", 0)).setup();
        AdvancedSettingActivity advanced = screen.get();
        click(row(advanced.findViewById(R.id.recyclerView), 0));
        BluetoothSelectActivity regulation = open(BluetoothSelectActivity.class, next(advanced));
        // As with battery_type, the second option is written as its position, 1.
        click(row(regulation.findViewById(R.id.recyclerView), 1));
        regulation.findViewById(R.id.tv_title_right).performClick();
        int code = register("OG5K_03.json", "country_grid_regulation");
        waitUntil(() -> inverter.holding.containsKey(code));
        assertEquals(1, (int) inverter.holding.get(code));
        screen.pause().stop().destroy(); // back: the screen leaves the static event bus, which outlives this test
    }

    @Test
    public void eachDebugSettingWritesItsOwnRegister() throws Exception {
        BlueMainActivity main = connect();
        // key_setting_type 4 selects the debug group; the row count is read from the adapter, so
        // the test reaches the fan row even if rows are added above it.
        BluetoothSecondaryLevelSettingActivity debug = open(BluetoothSecondaryLevelSettingActivity.class,
                new Intent(main, BluetoothSecondaryLevelSettingActivity.class).putExtra("key_setting_type", 4));
        RecyclerView rows = debug.findViewById(R.id.recyclerView);
        // the last row, fan duty cycle (0-100 %), below the DC voltage command increase
        int last = rows.getAdapter().getItemCount() - 1;
        click(row(rows, last));
        BluetoothInputSettingActivity input = open(BluetoothInputSettingActivity.class, next(debug));
        assertEquals(input.getString(R.string.fan_duty_cycle), ((TextView) input.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) input.findViewById(R.id.inputValue)).setText("50");
        assertEquals(input.getString(R.string.set_success), toastOnClick(input.findViewById(R.id.tv_title_right)));
        int fan = register("OG5K_03.json", "fan_duty_cycle");
        waitUntil(() -> inverter.holding.containsKey(fan));
        assertEquals(50, (int) inverter.holding.get(fan));
        // The fan row now shows 50 with its % unit. The row above still shows an empty value, so
        // the write touched only the fan register.
        assertEquals("50%", ((TextView) row(rows, last).findViewById(R.id.value)).getText().toString());
        assertEquals("", ((TextView) row(rows, last - 1).findViewById(R.id.value)).getText().toString());
    }

    @Test
    public void modbusToolSendsATypedFrameAndKeepsTheLog() throws Exception {
        // 1001 is 0x03E9, the start address the typed frame reads with Modbus function 04.
        inverter.input.put(1001, 0x0123);
        BlueMainActivity main = connect();
        ((ViewGroup) main.findViewById(R.id.bottom_bar1)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.reModbus).performClick();
        ModbusDebugToolActivity tool = open(ModbusDebugToolActivity.class, next(main));
        EditText order = tool.findViewById(R.id.inputOrder);

        // not hex bytes: refused, nothing sent
        order.setText("0004 03E");
        assertEquals(tool.getString(R.string.p11_modbus_order_error), toastOnClick(tool.findViewById(R.id.send)));
        assertEquals("", ((TextView) tool.findViewById(R.id.tx)).getText().toString());

        order.setText("00 04 03 E9 00 01");
        // The CRC button strips the spaces and appends the frame's two Modbus CRC bytes, E1AB, to
        // 00 04 03E9 0001, which is unit 0, function 04, start 0x03E9, count 1.
        click(tool.findViewById(R.id.crcCheck));
        assertEquals("000403E90001E1AB", order.getText().toString());
        tool.findViewById(R.id.send).performClick();
        TextView rx = tool.findViewById(R.id.rx);
        waitUntil(() -> rx.getText().length() > 0);
        assertEquals("000403E90001E1AB", ((TextView) tool.findViewById(R.id.tx)).getText().toString());
        // The reply is unit 0, function 04, byte count 02, the seeded value 0123, and its CRC
        // C4B9.
        assertEquals("0004020123C4B9", rx.getText().toString());

        tool.findViewById(R.id.operationLog).performClick();
        BluetoothOperationLogActivity log = open(BluetoothOperationLogActivity.class, next(tool));
        RecyclerView rows = log.findViewById(R.id.recyclerView);
        // The log holds at least the sent frame and the reply for today; the exact count depends
        // on what else was logged during this test.
        int today = rows.getAdapter().getItemCount();
        assertTrue(today >= 2);
        // `left` moves to the previous day, which has no entries. nextDay comes back to today with
        // the same count.
        click(log.findViewById(R.id.left));
        assertEquals(0, rows.getAdapter().getItemCount());
        click(log.findViewById(R.id.nextDay));
        assertEquals(today, rows.getAdapter().getItemCount());
        String last = ((TextView) row(rows, today - 1).findViewById(R.id.log)).getText().toString();
        // Each log line has a prefix ending in `]`; the last line is the reply's hex.
        assertTrue(last, last.endsWith("]0004020123C4B9"));
    }

    @Test
    public void screensHoldWithoutALinkAndRefuseALonePoint() throws Exception {
        // the link dropped before the password check: the check still opens
        CheckPasswordActivity password = Robolectric.buildActivity(CheckPasswordActivity.class).setup().get();
        // The check opens with its blue_control_check title even though no device is connected.
        assertEquals(password.getString(R.string.blue_control_check), ((TextView) password.findViewById(R.id.tv_title)).getText().toString());

        // a lone point is no number: the range warning, and the screen stays
        OBTParamInfo info = new OBTParamInfo();
        info.setParamKey("battery_charge_voltage_set");
        info.setParamType(2);
        info.setMinvalue(new BigDecimal(16));
        info.setMaxvalue(new BigDecimal(68));
        BluetoothInputSettingActivity input = open(BluetoothInputSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BluetoothInputSettingActivity.class).putExtra("key_select_model", info));
        ((EditText) input.findViewById(R.id.inputValue)).setText(".");
        assertEquals(input.getString(R.string.input_correct_value_range), toastOnClick(input.findViewById(R.id.tv_title_right)));
        // The range warning leaves the input screen open.
        assertTrue(!input.isFinishing());
    }
}
