/*
 * Drives the data recharge flows under Robolectric against the stub server's store: the cart,
 * order confirmation, payment, order detail, invoices, the statement page and paging in the order
 * lists. It uses helpers imported from OrgTest, where next(a) returns the intent the activity
 * started and open feeds that intent to the following screen, so each flow passes from page to
 * page as the app would. The newest placed order is always the last entry of store().all("order").
 * Two tests deep-copy order 1 without its id to reach 21 orders, so a list shows a page of 20 and
 * then loads one more.
 */
package com.belsatra;

import static com.belsatra.OrgTest.click;
import static com.belsatra.OrgTest.confirmDialog;
import static com.belsatra.OrgTest.next;
import static com.belsatra.OrgTest.open;
import static com.belsatra.OrgTest.type;
import static com.belsatra.OrgTest.waitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.activity.CollDetailActivity;
import com.belsatra.activity.CommonActivity;
import com.belsatra.activity.pay.PaySuccessActivity;
import com.belsatra.activity.pay.SelectPaymentMethodActivity;
import com.belsatra.activity.recharge.CheckLogisticsActivity;
import com.belsatra.activity.recharge.ConfirmOrderActivity;
import com.belsatra.activity.recharge.DataRechargeActivity;
import com.belsatra.activity.recharge.DataRechargeStatementActivity;
import com.belsatra.activity.recharge.ElectronicInvoiceActivity;
import com.belsatra.activity.recharge.InvoiceActivity;
import com.belsatra.activity.recharge.InvoiceSuccessActivity;
import com.belsatra.activity.recharge.MyOrdersActivity;
import com.belsatra.activity.recharge.OrderDetailActivity;
import com.belsatra.network.HttpConstant;
import com.belsatra.network.HttpRequests;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.Store;

/**
 * Data recharge: the cart and the order, payment, my orders, invoices and the statement page.
 */
public class RechargeTest extends ServerTestBase {

    @Before
    public void pastToastGuard() throws InterruptedException {
        // Many tests read toast() right after an action, so a toast from the previous test inside
        // that one-second window would hide the new one.
        Thread.sleep(1000); // ToastUtil drops a toast shown within 1 s of the last one
    }

    @Test
    public void picksACollectorAndAProductAndPlacesTheOrder() {
        loginAs("installer");
        DataRechargeActivity a = open(DataRechargeActivity.class, new Intent());
        // The list loads only after the statement dialog has been agreed to.
        ShadowDialog.getLatestDialog().findViewById(R.id.rechargeStatementAgree).performClick(); // the statement, once
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The store holds one collector, so there is one row.
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        assertFalse(a.findViewById(R.id.settle).isEnabled()); // an empty cart cannot be settled
        waitUntil(() -> !text(a.getWindow().getDecorView(), R.id.discount).isEmpty()); // the product's prices
        // Rows get view holders only once the RecyclerView is measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sunny Roof", text(row, R.id.stationName));
        // One unit brings the total to 30.00 and enables settle.
        row.findViewById(R.id.plus).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.findViewById(R.id.settle).isEnabled());
        assertEquals("30.00", text(a.getWindow().getDecorView(), R.id.totalMoney));

        click(a, R.id.settle);
        // next(a) hands the intent that settle started to the confirm screen.
        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class, next(a));
        click(confirm, R.id.submitOrder);
        waitStarted(confirm, SelectPaymentMethodActivity.class);
        JsonObject placed = store().all("order").get(store().all("order").size() - 1);
        assertEquals(30.0, placed.get("realMoney").getAsDouble(), 0.001);
        // The order nests list[0].collector[0].sn; the serial of the chosen collector must be
        // there.
        assertEquals("COL0001", placed.getAsJsonArray("list").get(0).getAsJsonObject().getAsJsonArray("collector").get(0).getAsJsonObject().get("sn").getAsString());
        assertEquals("Sunny Roof", Store.str(placed.getAsJsonArray("list").get(0).getAsJsonObject(), "stationName")); // as Order detail shows it
    }

    @Test
    public void payingThroughTheStandInLeavesTheOrderUnpaidUntilItIsPaid() {
        loginAs("installer");
        // The order id extra is "1", which is the seeded order in the store.
        Intent intent = new Intent().putExtra("key_submit_order_id", "1").setClassName("com.belsatra", SelectPaymentMethodActivity.class.getName());
        ActivityController<SelectPaymentMethodActivity> c = Robolectric.buildActivity(SelectPaymentMethodActivity.class, intent);
        // Set after the controller is built but before setup, so the value is in place when
        // onCreate runs.
        MyApp.APP_STATUS = MyApp.APP_STATUS_NORMAL;
        SelectPaymentMethodActivity pay = c.setup().get();
        waitUntil(() -> text(pay.getWindow().getDecorView(), R.id.money).contains("30"));
        click(pay, R.id.alipaySelectLayout);
        click(pay, R.id.confirmPay);
        // Advances the main looper two seconds so any delayed work after confirmPay runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // State "0" means unpaid, and it stays so after confirmPay with the selected option.
        assertEquals("0", Store.str(store().find("order", "id", "1"), "state")); // Alipay's stand-in paid nothing

        store().find("order", "id", "1").addProperty("state", 1); // the test plays the payment service
        // Pausing and resuming makes the screen query the order again. With state 1, the screen
        // starts PaySuccessActivity after 600 ms of looper time.
        c.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitStarted(pay, PaySuccessActivity.class);
    }

    @Test
    public void anOrdersDetailCancelsAndDeletesItAndShowsLogistics() {
        loginAs("installer");
        CheckLogisticsActivity l = open(CheckLogisticsActivity.class, new Intent());
        // Opened with no extras, there is no tracking number, so copy shows only copy_empty.
        click(l, R.id.copy); // no tracking number: nothing is copied
        assertEquals(l.getString(R.string.copy_empty), toast());
        l = open(CheckLogisticsActivity.class, new Intent().putExtra("key_express", "SF Express").putExtra("key_track_no", "SF123"));
        assertEquals("SF Express", text(l.getWindow().getDecorView(), R.id.express));
        assertTrue(text(l.getWindow().getDecorView(), R.id.trackNo).contains("SF123"));

        OrderDetailActivity d = open(OrderDetailActivity.class, new Intent().putExtra("key_order_id", "1"));
        // Order 1 starts as pending payment, and stateDescription holds its countdown.
        waitUntil(() -> text(d.getWindow().getDecorView(), R.id.stateStr).equals(d.getString(R.string.data_myOrder_pendPayment)));
        assertTrue(text(d.getWindow().getDecorView(), R.id.stateDescription).length() > 0); // the countdown
        click(d, R.id.cancel);
        confirmDialog();
        // Cancelling stores state "2". The light button then turns into order_delete, and deleting
        // it removes the record.
        waitUntil(() -> "2".equals(Store.str(store().find("order", "id", "1"), "state")));
        waitUntil(() -> d.getString(R.string.order_delete).equals(text(d.getWindow().getDecorView(), R.id.lightBtn)));
        click(d, R.id.lightBtn);
        confirmDialog();
        waitUntil(() -> store().find("order", "id", "1") == null);

    }

    @Test
    public void invoicesAPaidOrderByEmailAndShowsTheInvoice() {
        loginAs("installer");
        // State 1 marks the order as paid, so it appears in the invoice list.
        store().find("order", "id", "1").addProperty("state", 1);
        InvoiceActivity a = open(InvoiceActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Tapping the row selects the order before btnNext.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(a, R.id.btnNext);
        ElectronicInvoiceActivity e = open(ElectronicInvoiceActivity.class, next(a));
        type(e, R.id.editCompanyName, "Sunrise Solar Co.");
        type(e, R.id.editCompanyTaxNumber, "TAX123");
        click(e, R.id.btnSubmit); // no e-mail: nothing is sent
        assertEquals(e.getString(R.string.tv_email_msg2), toast());
        type(e, R.id.editEmail, "bills@example.com");
        click(e, R.id.btnSubmit);
        waitStarted(e, InvoiceSuccessActivity.class);
        // The address is saved on the order itself.
        assertEquals("bills@example.com", Store.str(store().find("order", "id", "1"), "email"));

        store().find("order", "id", "1").addProperty("billImg", "http://127.0.0.1/bill.png");
        // With billImg set and key_bill 1, the invoice detail section becomes visible.
        InvoiceSuccessActivity s = open(InvoiceSuccessActivity.class, new Intent().putExtra("key_bill", 1).putExtra("key_order_id", "1"));
        waitUntil(() -> s.findViewById(R.id.reInvoiceDetail).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theStatementOpensFromCommonSettings() {
        loginAs("installer");
        CommonActivity common = open(CommonActivity.class, new Intent());
        click(common, R.id.dataRechargeStatement);
        DataRechargeStatementActivity s = open(DataRechargeStatementActivity.class, next(common));
        // The page shows the statement title and text from resources.
        assertEquals(s.getString(R.string.data_recharge_statement), text(s.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(s.getString(R.string.data_recharge_statement_content), text(s.getWindow().getDecorView(), R.id.statement));
    }

    @Test
    public void rechargesOneCollectorFromItsDetailPage() {
        loginAs("installer");
        // flowType 4 is the case this test needs for the recharge entry on the detail page.
        store().find("collector", "id", "1").addProperty("flowType", 4); // its data plan runs out soon
        CollDetailActivity a = open(CollDetailActivity.class, new Intent().putExtra("collid", "1"));
        TextView recharge = a.findViewById(R.id.tvChargeType);
        // The click listener is attached only after the collector has loaded.
        waitUntil(() -> recharge.hasOnClickListeners());
        recharge.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rechargeStatementAgree).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.submitOrder) != null);
        View cart = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // One unit is 30.00 but two are 55.00, not 60.00, so the cart uses the product's prices
        // and does not multiply by the count.
        assertEquals("30.00", text(cart, R.id.submitMoney)); // one year
        cart.findViewById(R.id.plus).performClick();
        assertEquals("2", text(cart, R.id.count));
        assertEquals("55.00", text(cart, R.id.submitMoney));
        cart.findViewById(R.id.submitOrder).performClick();
        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class, next(a));
        click(confirm, R.id.submitOrder);
        waitStarted(confirm, SelectPaymentMethodActivity.class);
        JsonObject placed = store().all("order").get(store().all("order").size() - 1);
        // The placed order keeps the 55.0 total from the cart.
        assertEquals(55.0, placed.get("realMoney").getAsDouble(), 0.001);
    }

    @Test
    public void invoicesAnOrderCheckedBeforeTheNextPageLoaded() {
        loginAs("installer");
        store().find("order", "id", "1").addProperty("state", 1);
        // Twenty copies plus order 1 make 21 paid orders.
        for (int i = 0; i < 20; i++) { // 21 paid orders: a page of 20 and one more
            JsonObject o = store().find("order", "id", "1").deepCopy();
            o.remove("id");
            store().add("order", o);
        }
        InvoiceActivity a = open(InvoiceActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The first page holds 20 of them.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Order 1 is selected on the first page, then the next page is loaded; the selection must
        // survive and reach the next intent as order_num "1".
        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // order 1
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> list.getAdapter().getItemCount() == 21);
        click(a, R.id.btnNext);
        assertEquals("1", next(a).getStringExtra("order_num"));
    }

    @Test
    public void aFailedNextPageOfMyOrdersKeepsTheOrdersShown() {
        loginAs("installer");
        for (int i = 0; i < 20; i++) { // 21 orders: a page of 20 and one more
            JsonObject o = store().find("order", "id", "1").deepCopy();
            o.remove("id");
            store().add("order", o);
        }
        MyOrdersActivity a = open(MyOrdersActivity.class, new Intent());
        // The fragment is found by FragmentPagerAdapter's "android:switcher:<pager id>:<position>"
        // tag, and position 0 is the first tab.
        View all = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0").getView();
        RecyclerView list = all.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = all.findViewById(R.id.refreshLayout);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        // Port 1 refuses connections, and changeBaseUrl makes requests use the new address, so the
        // next page request fails.
        HttpConstant.BASEURL = "http://127.0.0.1:1/"; // the network drops before the next page
        HttpRequests.SingletonHolder.getHttpRequests().changeBaseUrl();
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The loading state ends in None, and the 20 orders already shown are kept.
        waitUntil(() -> refresh.getState() == RefreshState.None);
        assertEquals(20, list.getAdapter().getItemCount());
    }
}
