/*
 * Robolectric tests for collector screens, run against the server data behind ServerTestBase. Each
 * test logs in as a role, opens a screen, waits for request results, and then reads records from
 * the server store through field to see what the app wrote. started resets the app status and
 * waits out the toast throttle before every test. open builds a screen with string extras. next
 * checks and consumes the next started intent, and the dialog helpers act on the latest dialog
 * Robolectric recorded.
 */
package com.belsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.activity.AddCollSNActivity;
import com.belsatra.activity.AssociateSIMCardActivity;
import com.belsatra.activity.BalanceInquiryActivity;
import com.belsatra.activity.CaptureActivity;
import com.belsatra.activity.CollChangeActivity;
import com.belsatra.activity.CollDetailActivity;
import com.belsatra.activity.CollWifiListActivity;
import com.belsatra.activity.DataMoveActivity;
import com.belsatra.activity.SnCollSuccActivity;
import com.belsatra.activity.StorageCollActivity;
import com.belsatra.activity.ToolActivity;
import com.belsatra.activity.YJPWConnectActivity;
import com.belsatra.activity.YJPWDeployActivity;
import com.belsatra.activity.YJPWInputCollActivity;
import com.belsatra.activity.YJPWResultActivity;
import com.belsatra.activity.YJPWSureActivity;
import com.belsatra.activity.ZbQueryActivity;
import com.belsatra.utils.CommonReqUtils;
import com.belsatra.utils.LocalConfigManager;
import com.github.mikephil.charting.charts.Chart;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.Store;

/** Collectors: detail, replacement, SIM, Wi-Fi set-up, warehouse, warranty and the Tools menu. */
public class CollectorTest extends ServerTestBase {

    @Before
    public void started() throws InterruptedException {
        MyApp.APP_STATUS = MyApp.APP_STATUS_NORMAL; // as LaunchActivity sets it
        // The one-second sleep runs before every test, so a test's first toast is never dropped
        // because of the previous test's last one.
        Thread.sleep(1000); // ToastUtil drops a toast shown within 1 s of the last one
    }

    private static <T extends Activity> T open(Class<T> c, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        // Extras are read as key and value pairs: open(CollDetailActivity.class, "collid", "1")
        // puts collid=1. An odd count throws ArrayIndexOutOfBoundsException on the missing value.
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static Intent next(Activity from, Class<?> c) {
        // A null intent, meaning nothing was started, fails with a NullPointerException before the
        // class check. The intent is removed, so the same hop cannot be read twice.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void dialogClick(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    private static String dialogText() {
        // Returns "" when no dialog exists yet or it has no txt_msg, so waitUntil can poll it
        // before the dialog appears.
        TextView msg = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg);
        return msg == null ? "" : msg.getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private String field(String kind, String id, String name) {
        // Returns the named property of the store's record of that kind and id; tests also compare
        // the result with null, for a property that was cleared.
        return Store.str(store().get(kind, id), name);
    }

    @Test
    public void collectorDetailShowsChartInvertersSimRenamesAndUnbinds() {
        loginAs("support");
        CollDetailActivity a = open(CollDetailActivity.class, "collid", "1");
        waitUntil(() -> text(a, R.id.tv_coll_detail_sn).equals("COL0001"));
        assertEquals("Roof collector", text(a, R.id.tv_coll_detail_name));
        assertEquals("Sunny Roof", text(a, R.id.tv_coll_detail_suoshustation));
        waitUntil(() -> ((Chart<?>) a.findViewById(R.id.chart1)).getData() != null);
        waitUntil(() -> ((RecyclerView) a.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 1);
        waitUntil(() -> text(a, R.id.tv_money).equals("12.50"));
        // The balance arrives by a request of its own as well, so each is awaited separately.
        waitUntil(() -> text(a, R.id.tv_sim_card).equals("1440000000001")); // the SIM comes by its own request

        // a blank name is refused before any request
        a.findViewById(R.id.img_bi).performClick();
        ((EditText) popup(R.id.edit_change_name)).setText("");
        popup(R.id.btn_ok).performClick();
        // The blank name only raises the gin_input_no_data toast; the store keeps the old name, as
        // the wait below shows.
        assertEquals(a.getString(R.string.gin_input_no_data), toast());
        ((EditText) popup(R.id.edit_change_name)).setText("Roof logger");
        popup(R.id.btn_ok).performClick();
        // The store is checked first, then the screen, which updates only after the request
        // returns.
        waitUntil(() -> "Roof logger".equals(field("collector", "1", "name")));
        waitUntil(() -> text(a, R.id.tv_coll_detail_name).equals("Roof logger"));

        // a collector on a station is unbound from it, and stays known
        a.findViewById(R.id.img_more).performClick();
        // For a collector on a station, the menu's delete entry reads coll_untie4.
        assertEquals(a.getString(R.string.coll_untie4), ((TextView) popup(R.id.tvDelColl)).getText().toString());
        popup(R.id.menu1).performClick();
        // Two dialogs come in turn: btn_pos confirms the first, and btn_neg answers the one that
        // follows, after which the screen finishes.
        dialogClick(R.id.btn_pos);
        dialogClick(R.id.btn_neg);
        waitUntil(a::isFinishing);
        // Unbinding clears only stationId; the record and its SN remain.
        assertNull(field("collector", "1", "stationId"));
        assertEquals("COL0001", field("collector", "1", "sn"));
    }

    @Test
    public void replaceCollectorWithTypedSn() {
        loginAs("installer");
        CollDetailActivity a = open(CollDetailActivity.class, "collid", "1");
        waitUntil(() -> text(a, R.id.tv_coll_detail_sn).equals("COL0001"));
        a.findViewById(R.id.img_more).performClick();
        popup(R.id.menu2).performClick();
        CollChangeActivity change = follow(a, CollChangeActivity.class);
        // The camera permission is granted just before the button, so the tap starts the scanner
        // instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        change.findViewById(R.id.btn_change_coll).performClick();
        Intent scan = next(change, CaptureActivity.class);
        assertEquals("coll_change", scan.getStringExtra("zxing"));
        assertEquals("COL0001", scan.getStringExtra("coll_change_old_sn"));

        // the SN typed on the scanner's manual entry
        AddCollSNActivity add = open(AddCollSNActivity.class, "collid", "1", "oldSn", "COL0001");
        add.findViewById(R.id.tv_title_right).performClick();
        assertEquals(add.getString(R.string.gin_no_xuliehao), toast());
        type(add, R.id.edit_work_title, "col0003");
        add.findViewById(R.id.tv_title_right).performClick();
        waitUntil(add::isFinishing);
        SnCollSuccActivity succ = follow(add, SnCollSuccActivity.class);
        // The typed "col0003" is shown upper-cased as COL0003.
        assertEquals("COL0003", text(succ, R.id.tv_sn));
        succ.findViewById(R.id.btn_change_coll).performClick();
        waitUntil(() -> "COL0003".equals(field("collector", "1", "sn")));
        // The replacement rewrites collector 1's SN rather than creating a record with id 3.
        assertNull(store().get("collector", "3"));
        waitUntil(() -> dialogText().equals(succ.getString(R.string.sncoll_msg1)));
        dialogClick(R.id.singleBtn);
        // The success dialog's single button finishes the success screen and the replacement
        // screen.
        assertTrue(succ.isFinishing() && change.isFinishing());
    }

    @Test
    public void linkSimAndCheckItsStateBalanceDiagnosisAndActivation() {
        loginAs("support");
        ToolActivity tools = open(ToolActivity.class);
        tools.findViewById(R.id.reSim).performClick();
        AssociateSIMCardActivity link = follow(tools, AssociateSIMCardActivity.class);
        type(link, R.id.editSn, "COL0002");
        link.findViewById(R.id.btnSubmit).performClick();
        // An SN with no SIM number is refused with associate_sim_null.
        assertEquals(link.getString(R.string.associate_sim_null), toast());
        type(link, R.id.editSimCard, "898600000000000002");
        link.findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> "898600000000000002".equals(field("collector", "2", "iccid")));

        // SIM 1 is set to state "02" in the store before the detail opens, so balance inquiry
        // shows the balance_msg21 type and the diagnosis text; activating writes "00" and the type
        // becomes balance_msg20.
        store().get("sim", "1").addProperty("state", "02");
        CollDetailActivity a = open(CollDetailActivity.class, "collid", "1");
        waitUntil(() -> text(a, R.id.tv_coll_detail_sn).equals("COL0001"));
        a.findViewById(R.id.img_more).performClick();
        popup(R.id.menu3).performClick();
        BalanceInquiryActivity b = follow(a, BalanceInquiryActivity.class);
        waitUntil(() -> text(b, R.id.tv_wlk_ka).equals("1440000000001"));
        assertEquals("COL0001", text(b, R.id.tv_sn));
        waitUntil(() -> text(b, R.id.tv_wlk_type).equals(b.getString(R.string.balance_msg21)));
        waitUntil(() -> text(b, R.id.tv_yu_money).equals("12.50"));
        waitUntil(() -> text(b, R.id.tv_ques_ms1).contains("The card is not active"));
        waitUntil(() -> text(b, R.id.tv_state6).equals(b.getString(R.string.balance_msg20)));
        assertEquals(b.getString(R.string.balance_msg20), text(b, R.id.tv_state5));

        b.findViewById(R.id.btn_jihuo).performClick();
        waitUntil(() -> text(b, R.id.tv_wlk_type).equals(b.getString(R.string.balance_msg20)));
        assertEquals("00", field("sim", "1", "state"));
    }

    @Test
    public void oneKeyWifiFromStationListToResultAndRetry() {
        loginAs("installer");
        // snapValue is saved as "1" before the request that opens the collector Wi-Fi list.
        LocalConfigManager.getInstance().saveProperty("snapValue", "1");
        ToolActivity host = open(ToolActivity.class);
        // Called with the tool screen as host, station "2" and the station's name. Its confirm
        // dialog comes after a request, hence the wait before tapping btn_pos.
        CommonReqUtils.requestWifiList(host, "2", "Garden Storage");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        dialogClick(R.id.btn_pos);
        CollWifiListActivity list = follow(host, CollWifiListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The list is laid out by hand so its first row exists; 1000 by 2000 px holds it.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(list.getString(R.string.un_configured), ((TextView) rows.getChildAt(0).findViewById(R.id.configureState)).getText().toString());
        rows.getChildAt(0).performClick();
        // Tapping the unconfigured row passes its SN, COL0002, to the first set-up step.
        assertEquals("COL0002", next(list, YJPWInputCollActivity.class).getStringExtra("sn"));

        // an SN the server does not know stops at step 1
        YJPWInputCollActivity input = open(YJPWInputCollActivity.class);
        type(input, R.id.edit_coll, "NOPE01");
        input.findViewById(R.id.re_next).performClick();
        // The refusal text comes from the server response and is shown as a toast; the screen
        // starts nothing.
        waitUntil(() -> "This SN is not a known device".equals(toast()));
        type(input, R.id.edit_coll, "COL0002");
        input.findViewById(R.id.re_next).performClick();
        waitUntil(() -> shadowOf(input).peekNextStartedActivity() != null);
        // Location permissions are granted before the connect screen is built, so it opens without
        // asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        YJPWConnectActivity connect = follow(input, YJPWConnectActivity.class);
        type(connect, R.id.edit_wifi_name, "HomeNet");
        type(connect, R.id.edit_wifi_pass, "secret123");
        connect.findViewById(R.id.re_next).performClick();
        YJPWSureActivity sure = follow(connect, YJPWSureActivity.class);
        sure.findViewById(R.id.re_peizhi).performClick();
        waitUntil(() -> shadowOf(sure).peekNextStartedActivity() != null);
        // Confirming set-up sets configuration and state to "1" on collector 2 in the store,
        // before the device step starts.
        assertEquals("1", field("collector", "2", "configuration"));
        assertEquals("1", field("collector", "2", "state"));

        // the provisioning stand-in finds no device: after 60 s the failure panel offers a retry
        YJPWDeployActivity deploy = follow(sure, YJPWDeployActivity.class);
        // The countdown shows its remaining time in brackets, so "(" means it has started.
        waitUntil(() -> text(deploy, R.id.tv_cancel_peizhi).contains("("));
        // `idleFor` moves the main looper's clock 61 s forward without a real wait, past the 60 s
        // limit, so the result screen opens with its error panel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        YJPWResultActivity result = follow(deploy, YJPWResultActivity.class);
        assertEquals(View.VISIBLE, result.findViewById(R.id.re_error).getVisibility());
        assertEquals("HomeNet", text(result, R.id.tv_wifi_name));
        result.findViewById(R.id.re_peizhi).performClick();
        YJPWInputCollActivity again = follow(result, YJPWInputCollActivity.class);
        // Retry returns to the first step with the SN filled in and next already enabled.
        assertEquals("COL0002", text(again, R.id.edit_coll));
        assertTrue(again.findViewById(R.id.re_next).isEnabled());
    }

    @Test
    public void stockCollectorIntoWarehouse() {
        loginAs("support");
        ToolActivity tools = open(ToolActivity.class);
        tools.findViewById(R.id.re_storage_tool).performClick();
        StorageCollActivity s = follow(tools, StorageCollActivity.class);
        // a collector bound to a station is refused
        type(s, R.id.edit_coll, "COL0001");
        s.findViewById(R.id.re_storage).performClick();
        // COL0001 is bound to a station, so stock-in stops at the my_tool_msg10 dialog.
        waitUntil(() -> dialogText().equals(s.getString(R.string.my_tool_msg10)));
        type(s, R.id.edit_coll, "col0003");
        s.findViewById(R.id.re_storage).performClick();
        // The lower-case entry is stored upper-cased; stock-in leaves a command record for COL0003
        // with the collector/updateForwardRule path.
        waitUntil(() -> store().find("command", "sn", "COL0003") != null);
        assertEquals("collector/updateForwardRule", Store.str(store().find("command", "sn", "COL0003"), "path"));
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        // Cancel on the completion dialog closes the stock-in screen and the tool screen.
        dialogClick(R.id.btn_cancel);
        assertTrue(s.isFinishing() && tools.isFinishing());
    }

    @Test
    public void warrantyQueryByInverterOrCollectorKeepsSearches() {
        loginAs("installer");
        ZbQueryActivity q = open(ZbQueryActivity.class);
        q.findViewById(R.id.tv_query_scan).performClick();
        // An empty search shows only the hint_query toast.
        assertEquals(q.getString(R.string.hint_query), toast());

        type(q, R.id.searchContentEt, "inv0001");
        q.findViewById(R.id.tv_query_scan).performClick();
        RecyclerView rows = q.findViewById(R.id.recyclerview);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // The typed "inv0001" is listed upper-cased, and its warranty type reads balance_msg20.
        assertEquals("INV0001", ((TextView) rows.getChildAt(0).findViewById(R.id.tvSN)).getText().toString());
        assertEquals(q.getString(R.string.balance_msg20), ((TextView) rows.getChildAt(0).findViewById(R.id.tvZbType)).getText().toString());

        q.findViewById(R.id.collLayout).performClick();
        // Switching to collectors empties the results and shows the empty panel until the next
        // search.
        waitUntil(() -> q.findViewById(R.id.reNullShow).getVisibility() == View.VISIBLE);
        type(q, R.id.searchContentEt, "COL0002");
        q.findViewById(R.id.tv_query_scan).performClick();
        waitUntil(() -> q.findViewById(R.id.lnSearchList).getVisibility() == View.VISIBLE);

        // the last searches come back, newest first
        type(q, R.id.searchContentEt, "");
        assertEquals(View.VISIBLE, q.findViewById(R.id.lnRecord).getVisibility());
        String kept = LocalConfigManager.getInstance().getProperty("KEY_ZB_QUERY_DATA");
        // The history keeps the typed text as entered, newest first: COL0002 before inv0001.
        assertTrue(kept, kept.indexOf("COL0002") < kept.indexOf("inv0001"));
        assertEquals(2, ((android.widget.ListView) q.findViewById(R.id.listName)).getAdapter().getCount());
    }

    @Test
    public void toolsMenuFollowsRoleAndBuild() {
        loginAs("installer");
        ToolActivity tools = open(ToolActivity.class);
        // An installer sees near-field connect and SIM linking. Stock-in is shown but refused with
        // the no_permission dialog and starts nothing.
        assertEquals(View.VISIBLE, tools.findViewById(R.id.reNearConnect).getVisibility());
        assertEquals(View.VISIBLE, tools.findViewById(R.id.reSim).getVisibility());
        // stock-in is for the platform's technical staff only
        tools.findViewById(R.id.re_storage_tool).performClick();
        assertEquals(tools.getString(R.string.no_permission), dialogText());
        assertNull(shadowOf(tools).getNextStartedActivity());
        tools.findViewById(R.id.re_yjpw).performClick();
        next(tools, YJPWInputCollActivity.class);
        tools.findViewById(R.id.re_qianyi).performClick();
        // The data transfer entry opens DataMoveActivity with range "1".
        assertEquals("1", next(tools, DataMoveActivity.class).getStringExtra("range"));
    }
}
