/*
 * Robolectric tests that drive the work-order screens against the stub server, whose Store holds
 * the data the screens fetch. Each test logs in as the installer, edits the stored work order with
 * id "1" (its state, remark, photos or createDate) or adds copies of it, opens screens, then uses
 * waitUntil because the screens' requests finish asynchronously. The helpers read that order's
 * stored state, lay out a list so its first row exists, read the number on Me's badge and find one
 * tab's list. Across the tests the stored state goes 0 when pending, 1 after accepting, 2 after
 * completing, 3 after returning and 4 after closing.
 */
package com.belsatra;

import static com.belsatra.OrgTest.click;
import static com.belsatra.OrgTest.confirmDialog;
import static com.belsatra.OrgTest.next;
import static com.belsatra.OrgTest.open;
import static com.belsatra.OrgTest.type;
import static com.belsatra.OrgTest.waitStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.activity.AlarmDetailsActivity;
import com.belsatra.activity.HomeActivity;
import com.belsatra.activity.InverterDetailActivity;
import com.belsatra.activity.StationDetailActivity;
import com.belsatra.activity.WorkDetailShowActivity;
import com.belsatra.activity.WorkEPActivity;
import com.belsatra.activity.WorkEmailActivity;
import com.belsatra.activity.WorkQuestionActivity;
import com.belsatra.activity.WorkStationActivity;
import com.belsatra.activity.WorkTitleActivity;
import com.belsatra.activity.workorder.WorkOrderDetailActivity;
import com.belsatra.activity.workorder.WorkOrderManagerActivity;
import com.belsatra.activity.workorder.WorkOrderRemarkActivity;
import com.belsatra.activity.workorder.WorkOrderSearchActivity;
import com.belsatra.activity.workorder.WorkOrderSuccessActivity;
import com.belsatra.mvp.view.badge.QBadgeView;
import com.belsatra.network.HttpConstant;
import com.belsatra.network.HttpRequests;
import com.belsatra.sql.RecordSearchDao;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;

import stubserver.Store;

/**
 * Work orders: the lists by state with their unread dots, the search, a work order's detail and
 * its actions, and the older work-order screens.
 */
public class WorkOrderTest extends ServerTestBase {

    /**
     * Runs before each test, so a toast that a test asserts is not dropped for coming too soon
     * after a toast from the previous test.
     */
    @Before
    public void pastToastGuard() throws InterruptedException {
        Thread.sleep(1000); // ToastUtil drops a toast shown within 1 s of the last one
    }

    /**
     * Returns the stored state of work order "1" as a string, so the tests compare it with "1",
     * "2" and so on.
     */
    private String state() {
        return Store.str(store().find("workOrder", "id", "1"), "state");
    }

    /**
     * Robolectric does not lay out views by itself; without the measure and layout no view holder
     * is bound, and findViewHolderForAdapterPosition returns null. The list must already hold at
     * least one item.
     */
    private static View firstRow(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** The number on Me's badge beside the given work-order icon, "" when none shows, null while the counts load. */
    private static String badge(HomeActivity home, int img) {
        // Returning null while the layout is hidden means a wait for "" cannot pass before the
        // counts have loaded.
        if (!home.findViewById(R.id.workOrderLayout).isShown()) return null;
        // Takes the icon's sibling at index 1; if it is not a shown QBadgeView, the icon counts as
        // having no number and the result is "".
        View b = ((ViewGroup) home.findViewById(img).getParent()).getChildAt(1);
        return b instanceof QBadgeView && b.isShown() ? ((TextView) b).getText().toString() : "";
    }

    /** The list of the given tab (0 all, 1 pending, 2 processing, 3 completed). */
    private static RecyclerView tabList(WorkOrderManagerActivity m, int tab) {
        // The fragment's index in the manager is used as the tab number, and the result is null
        // until that fragment has created its view, which is why callers check for null first.
        Fragment f = m.getSupportFragmentManager().getFragments().get(tab);
        return f.getView() == null ? null : f.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void listsWorkOrdersByStateWithUnreadDotsAndSearchesThem() {
        loginAs("installer");
        store().find("workOrder", "id", "1").addProperty("state", 0); // pending and unread
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.bottom_bar1)).getChildAt(4).performClick(); // Me
        waitUntil(() -> home.findViewById(R.id.workOrderLayout).isShown()); // shown once the server counts the orders
        home.findViewById(R.id.workOrderManager).performClick();
        WorkOrderManagerActivity m = follow(home, WorkOrderManagerActivity.class);
        // A count of exactly 1 shows that the single stored work order arrived on the all tab.
        waitUntil(() -> tabList(m, 0) != null && tabList(m, 0).getAdapter() != null && tabList(m, 0).getAdapter().getItemCount() == 1);
        View row = firstRow(tabList(m, 0));
        assertEquals("Replace inverter fan", ((TextView) row.findViewById(R.id.workOrderName)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.workRedPoint).getVisibility()); // not read yet

        // The search screen is opened on its own, not from the manager.
        WorkOrderSearchActivity s = open(WorkOrderSearchActivity.class, new Intent());
        EditText edit = s.findViewById(R.id.workOrderEdit);
        RecyclerView found = s.findViewById(R.id.recyclerView);
        edit.setText("fan");
        // The search action sends the query; "fan" matches the title "Replace inverter fan".
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        edit.setText("zzz");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The new search replaces the earlier result, so the count falls from 1 to 0.
        waitUntil(() -> found.getAdapter().getItemCount() == 0);
    }

    @Test
    public void completesReturnsAcceptsAndClosesAWorkOrderAndLinksToItsDevices() {
        loginAs("installer");
        // The detail screen takes the order's id from this extra.
        WorkOrderDetailActivity d = open(WorkOrderDetailActivity.class, new Intent().putExtra("key_work_order_id", "1"));
        // The station name filling in shows that the detail has loaded.
        waitUntil(() -> "Sunny Roof".equals(text(d, R.id.reportStation)));
        long created = store().find("workOrder", "id", "1").get("createDate").getAsLong();
        // The stored createDate is in milliseconds, and it is formatted in the default time zone
        // and locale, as the screen's text is expected to be.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(created), text(d, R.id.createTime));
        click(d, R.id.repairInverterLayout);
        // next takes the last intent the detail started, here the inverter screen.
        assertEquals(InverterDetailActivity.class.getName(), next(d).getComponent().getClassName());
        click(d, R.id.alarmInfoLayout);
        assertEquals(AlarmDetailsActivity.class.getName(), next(d).getComponent().getClassName());
        click(d, R.id.reportStationLayout);
        // Unlike the two links above, the station screen is awaited instead of checked at once.
        waitStarted(d, StationDetailActivity.class);
        // This intent is consumed so that the next call to next returns the remark screen.
        next(d);

        // return it: the reason needs 5 characters
        click(d, R.id.rightImg);
        // The popup's content entry leads to the remark screen for returning the order.
        popup(R.id.content).performClick();
        WorkOrderRemarkActivity back = open(WorkOrderRemarkActivity.class, next(d));
        type(back, R.id.remarkText, "bad");
        click(back, R.id.right);
        assertEquals(back.getString(R.string.work_order_return_remark_count_more_than_five), toast());
        // "bad" has 3 characters, so it is refused with a toast and the order stays at state 1.
        assertEquals("1", state());
        type(back, R.id.remarkText, "Wrong station assigned");
        click(back, R.id.right);
        // A remark of 5 or more characters returns the order, which sets its stored state to 3.
        waitUntil(() -> "3".equals(state()));

        // accept it again, complete it with a remark, then close it; Me's badges follow each step
        store().find("workOrder", "id", "1").addProperty("state", 0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.bottom_bar1)).getChildAt(4).performClick(); // Me
        // With the state set back to 0, the pending badge shows 1.
        waitUntil(() -> "1".equals(badge(home, R.id.pendingOrdersImg)));
        WorkOrderDetailActivity pending = open(WorkOrderDetailActivity.class, new Intent().putExtra("key_work_order_id", "1"));
        waitUntil(() -> text(pending, R.id.confirm).equals(pending.getString(R.string.work_order_accept)));
        click(pending, R.id.confirm);
        // Accepting asks for confirmation first.
        confirmDialog();
        waitStarted(pending, WorkOrderSuccessActivity.class);
        // By the time the success screen starts, the stored state already reads 1.
        assertEquals("1", state());
        click(follow(pending, WorkOrderSuccessActivity.class), R.id.returnHome);
        // "" rather than null: the counts have reloaded and the pending badge is gone.
        waitUntil(() -> "".equals(badge(home, R.id.pendingOrdersImg)));

        WorkOrderDetailActivity doing = open(WorkOrderDetailActivity.class, new Intent().putExtra("key_work_order_id", "1"));
        // The complete button's text begins with the string but may carry more after it, so only
        // the prefix is checked.
        waitUntil(() -> text(doing, R.id.confirm).startsWith(doing.getString(R.string.work_order_complete)));
        click(doing, R.id.confirm);
        // Completing goes through the remark screen, and its remark is stored as processingRemark.
        WorkOrderRemarkActivity done = open(WorkOrderRemarkActivity.class, next(doing));
        type(done, R.id.remarkText, "Fan replaced");
        click(done, R.id.right);
        waitUntil(() -> "2".equals(state()));
        assertEquals("Fan replaced", Store.str(store().find("workOrder", "id", "1"), "processingRemark"));
        waitUntil(() -> "1".equals(badge(home, R.id.completedImg)));

        WorkOrderDetailActivity completed = open(WorkOrderDetailActivity.class, new Intent().putExtra("key_work_order_id", "1"));
        waitUntil(() -> text(completed, R.id.confirm).equals(completed.getString(R.string.work_order_close)));
        click(completed, R.id.confirm);
        // Closing needs no remark or confirmation; it moves the state from 2 to 4.
        waitUntil(() -> "4".equals(state()));
        waitUntil(() -> "".equals(badge(home, R.id.completedImg)));
    }

    @Test
    public void olderScreensShowTheDetailReturnTheirValuesAndPickAStation() {
        loginAs("installer");
        // Two comma-separated photo addresses, so the grid below should hold 2 cells.
        store().find("workOrder", "id", "1").addProperty("photo", "http://127.0.0.1/a.jpg,http://127.0.0.1/b.jpg");
        WorkDetailShowActivity show = open(WorkDetailShowActivity.class, new Intent().putExtra("id", "1"));
        waitUntil(() -> "Replace inverter fan".equals(text(show, R.id.tv_work_title)));
        assertEquals("owner@example.com", text(show, R.id.tv_work_email));
        assertEquals(2, ((GridView) show.findViewById(R.id.gridView)).getAdapter().getCount());

        WorkEPActivity phone = open(WorkEPActivity.class, new Intent().putExtra("phonemail", ""));
        type(phone, R.id.edit_work_title, "12"); // not a phone number: stays open
        click(phone, R.id.tv_title_right);
        // A two-digit value is refused, so the screen neither finishes nor returns.
        assertEquals(false, phone.isFinishing());
        type(phone, R.id.edit_work_title, "13800000005");
        click(phone, R.id.tv_title_right);
        // The phone screen returns its value under the same key it was given.
        assertEquals("13800000005", shadowOf(phone).getResultIntent().getStringExtra("phonemail"));
        WorkEmailActivity email = open(WorkEmailActivity.class, new Intent().putExtra("email", ""));
        type(email, R.id.edit_work_title, "fix@example.com");
        click(email, R.id.tv_title_right);
        assertEquals("fix@example.com", shadowOf(email).getResultIntent().getStringExtra("email"));
        WorkQuestionActivity question = open(WorkQuestionActivity.class, new Intent().putExtra("ques", ""));
        type(question, R.id.edit_work_question, "Fan noise");
        click(question, R.id.tv_title_right);
        // The question screen takes "ques" but returns its text under "question".
        assertEquals("Fan noise", shadowOf(question).getResultIntent().getStringExtra("question"));
        WorkTitleActivity title = open(WorkTitleActivity.class, new Intent().putExtra("title", ""));
        type(title, R.id.edit_work_title, "Fan");
        click(title, R.id.tv_title_right);
        assertEquals("Fan", shadowOf(title).getResultIntent().getStringExtra("title"));

        WorkStationActivity pick = open(WorkStationActivity.class, new Intent());
        EditText search = pick.findViewById(R.id.searchContentEt);
        search.setText("Sunny");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = pick.findViewById(R.id.recyclerview);
        waitUntil(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        // The search first saves its term into the search history.
        assertEquals("Sunny", new RecordSearchDao(pick).getRecordsList().get(0));
        firstRow(found).findViewById(R.id.ln_station).performClick();
        // Tapping a found station hands its full name back to the caller.
        assertEquals("Sunny Roof", shadowOf(pick).getResultIntent().getStringExtra("station"));
    }

    @Test
    public void aReturnedWorkOrderWithoutACreateDateOpensItsRecord() {
        loginAs("installer");
        store().find("workOrder", "id", "1").addProperty("state", 3);
        store().find("workOrder", "id", "1").addProperty("processingRemark", "Wrong station assigned");
        // Without createDate the screen has no creation time to show.
        store().find("workOrder", "id", "1").remove("createDate");
        WorkOrderDetailActivity d = open(WorkOrderDetailActivity.class, new Intent().putExtra("key_work_order_id", "1"));
        // The number field filling in shows that the detail has loaded.
        waitUntil(() -> "1".equals(text(d, R.id.num)));
        // With no createDate, the creation-time row is hidden.
        assertEquals(View.GONE, d.findViewById(R.id.createTimeLayout).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.remarkLayout).getVisibility());
        click(d, R.id.remarkLayout);
        // The remark row of a returned order opens its record with remark type 4; the fallback of
        // 0 would show that the extra was missing.
        assertEquals(4, next(d).getIntExtra("key_remark_type", 0));
    }

    @Test
    public void aListWhoseFirstPageFailedShowsTheNextPageItLoads() {
        loginAs("installer");
        for (int i = 0; i < 20; i++) { // 21 work orders: a page of 20 and one more
            // Each copy is a deep copy without the id, so the copies do not share the id "1" and
            // one query can page through all 21.
            JsonObject w = store().find("workOrder", "id", "1").deepCopy();
            w.remove("id");
            store().add("workOrder", w);
        }
        // Nothing listens on port 1, so the list's first page request fails.
        HttpConstant.BASEURL = "http://127.0.0.1:1/"; // no network when the list first loads
        // The request singleton keeps the base URL it was built with, so it must be told to
        // rebuild after every change.
        HttpRequests.SingletonHolder.getHttpRequests().changeBaseUrl();
        WorkOrderManagerActivity m = open(WorkOrderManagerActivity.class, new Intent());
        // The failed request's progress dialog closing shows that the first page is over.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing()); // the failed load's progress closes
        // The base URL points at the stub server again before loading more.
        HttpConstant.BASEURL = "http://127.0.0.1:" + server.port() + "/";
        HttpRequests.SingletonHolder.getHttpRequests().changeBaseUrl();
        View all = m.getSupportFragmentManager().getFragments().get(0).getView();
        ((TwinklingRefreshLayout) all.findViewById(R.id.refreshLayout)).startLoadMore(); // page 2
        // Page 2 holds only the 21st order; a count of 1 shows the list displays it although page
        // 1 never loaded.
        waitUntil(() -> tabList(m, 0).getAdapter() != null && tabList(m, 0).getAdapter().getItemCount() == 1);
    }

    @Test
    public void searchLoadingMoreAfterAnEmptyFirstPageShowsTheRecords() {
        loginAs("installer");
        for (int i = 0; i < 20; i++) { // 21 work orders: a page of 20 and one more
            JsonObject w = store().find("workOrder", "id", "1").deepCopy();
            w.remove("id");
            store().add("workOrder", w);
        }
        WorkOrderSearchActivity s = open(WorkOrderSearchActivity.class, new Intent());
        EditText edit = s.findViewById(R.id.workOrderEdit);
        // "zzz" matches nothing, so the first page comes back empty.
        edit.setText("zzz");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing()); // nothing found
        // Clearing the query makes the next page a page of all orders.
        edit.setText("");
        ((TwinklingRefreshLayout) s.findViewById(R.id.refreshLayout)).startLoadMore(); // page 2 of all
        RecyclerView found = s.findViewById(R.id.recyclerView);
        // A count of 1 is the 21st order from page 2, shown after the empty first page.
        waitUntil(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
    }
}
