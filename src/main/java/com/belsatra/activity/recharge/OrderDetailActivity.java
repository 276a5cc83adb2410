/*
 * Shows one recharge order fetched by its id, keeps it current, and offers cancel, pay or delete
 * actions depending on the order's state. The id comes from the launching intent. initData, every
 * onResume after the first, onNewIntent and a refresh event all call reqOrderDetail. A successful
 * response goes to handleData, which fills a state-specific header and rebuilds the list adapter
 * with two footer views. While an order is pending, a single-thread scheduler ticks once a minute,
 * counts leftTime down, updates the countdown on the UI thread, and requests the details again
 * once time runs out. Cancel and delete post a list-refresh event. onDestroy stops the timer,
 * shuts down the executor and unregisters from EventBus.
 */
package com.belsatra.activity.recharge;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.espresso.core.internal.deps.guava.util.concurrent.ThreadFactoryBuilder;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.activity.pay.SelectPaymentMethodActivity;
import com.belsatra.adapter.recharge.MyPayDetailStaRecAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.pay.PayOrderDetailInfo;
import com.belsatra.mvp.model.pay.PayOrderStaInfo;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.CollectionUtils;
import com.belsatra.utils.DataRechargeUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends BaseActivity {
    private static final String TAG = "OrderDetailActivity";
    /**
     * Intent extra key under which callers must put the order id that handleIntent reads.
     */
    public static final String KEY_ORDER_ID = "key_order_id";

    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.stateIcon)
    ImageView stateIconView;
    @Bind(R.id.stateStr)
    TextView stateStrView;
    @Bind(R.id.stateDescription)
    TextView stateDescriptionView;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.totalMoney)
    TextView realMoneyView;
    @Bind(R.id.operateLayout)
    View operateLayoutView;
    @Bind(R.id.moneyLayout)
    View moneyLayoutView;
    @Bind(R.id.cancel)
    TextView cancelView;
    @Bind(R.id.lightBtn)
    TextView lightBtnView;

    /**
     * Created by the first initAdapter call and reused afterwards, so later refreshes only swap
     * its list and footers.
     */
    private MyPayDetailStaRecAdapter myPayDetailStaRecAdapter;
    /**
     * Read once from the intent. The detail, cancel and delete requests and the pay screen all use
     * it; if the extra is absent it stays null and is passed on as null.
     */
    private String orderId;
    /**
     * Remaining payment time in milliseconds, taken from getDueTime and reduced by 60000 on each
     * timer tick. It is written on both the main thread and the executor thread, so only the
     * synchronized methods touch it.
     */
    private Long leftTime;
    /**
     * Created lazily with one thread and kept for the life of the activity; onDestroy shuts it
     * down.
     */
    private ScheduledExecutorService executorService;
    /**
     * Handle to the running countdown task. startCountTime cancels any earlier task before it
     * schedules a new one, so at most one countdown runs at a time.
     */
    private ScheduledFuture<?> scheduledFuture;
    /**
     * True only until the first onResume, which is skipped. Later resumes, such as returning from
     * the payment screen, request the details again.
     */
    private boolean firstEnter = true;

    @Override
    public void handleIntent() {
        final Intent intent = getIntent();
        // A null intent leaves orderId null; the requests are still sent with that null id.
        if (intent == null) {
            return;
        }
        orderId = intent.getStringExtra(KEY_ORDER_ID);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final MessageEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }

        if ("pay_order_detail_refresh".equals(messageEvent.getMessage())) {
            reqOrderDetail();
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces what getIntent returns. The reload that follows still uses the
        // orderId field, which this method does not read again.
        setIntent(intent);
        reqOrderDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (firstEnter) {
            firstEnter = false;
            return;
        }

        reqOrderDetail();
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.aty_order_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        // ImmersionBar gives the title layout a top margin to clear the status bar and switches
        // the status-bar icons to dark.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.titleLayout)
                .statusBarDarkFont(true)
                .init();

        titleView.setText(R.string.order_detail);

        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {
        reqOrderDetail();
    }


    /**
     * Runs asynchronously. Only a response with the success code and non-null data reaches
     * handleData. A failed code, null data or a network error leaves the screen as it was, since
     * errorDispose does nothing.
     */
    private void reqOrderDetail() {
        HttpRequests.SingletonHolder.getHttpRequests().requestOrderDetail(new BaseSubscriber<ApiRequest<PayOrderDetailInfo>>(this) {
            @Override
            public void onSuccess(final ApiRequest<PayOrderDetailInfo> t) {
                if (t == null || !Constants.Http.HTTP_SUCCESS.equals(t.getCode())) {
                    return;
                }

                PayOrderDetailInfo payOrderDetailInfo = t.getData();
                if (payOrderDetailInfo == null) {
                    return;
                }

                handleData(payOrderDetailInfo);
            }

            @Override
            public void errorDispose(final ApiException e) {

            }
        }, orderId);
    }

    private void handleData(final PayOrderDetailInfo payOrderDetailInfo) {
        // A null state returns before any UI change, including the list. A state outside 0..3
        // skips the header but still rebuilds the list through initAdapter.
        Integer state = payOrderDetailInfo.getState();
        if (state == null) {
            return;
        }

        // Only a pending order keeps the countdown running.
        if (state != 0 && scheduledFuture != null) {
            // This cancel covers a pending order that a later response shows as paid, canceled or
            // refunded, for example after paying on the payment screen.
            scheduledFuture.cancel(true);
        }

        // 0: pending payment, 1: paid, 2: canceled, 3: refunded
        if (state == 0) {
            showPendingPaymentUi(payOrderDetailInfo);

        } else if (state == 1) {
            showPaidUi(payOrderDetailInfo);

        } else if (state == 2) {
            showCanceledUi(payOrderDetailInfo);

        } else if (state == 3) {
            showRefundedUi();

        }

        // Runs after the state UI, so getMoneyFootView's write to realMoneyView wins over the
        // value set in showPendingPaymentUi.
        initAdapter(payOrderDetailInfo);
    }

    private void showDelOrderDialog() {
        new GlDialog(this).builder()
                .setTitle(getString(R.string.confirm_del_order))
                .setMsg(false)
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.delete), R.color.red_c92b_color, v -> {
                    reqDelOrder();
                }).show();
    }

    private void showRefundedUi() {

        stateIconView.setImageResource(R.mipmap.icon_order_canceled);
        stateStrView.setText(R.string.data_myOrder_refunded);
        stateDescriptionView.setVisibility(View.GONE);

        operateLayoutView.setVisibility(View.VISIBLE);
        // INVISIBLE, not GONE, keeps the money block's space, so the delete button stays in the
        // same place as the pay button in the pending layout.
        moneyLayoutView.setVisibility(View.INVISIBLE);

        cancelView.setVisibility(View.GONE);
        lightBtnView.setVisibility(View.VISIBLE);
        lightBtnView.setText(R.string.order_delete);
        // The listener is replaced each time a state header is built, so the same button deletes
        // here but opens payment in the pending state.
        lightBtnView.setOnClickListener(v -> {
            showDelOrderDialog();
        });
    }

    private void showCanceledUi(final PayOrderDetailInfo payOrderDetailInfo) {

        stateIconView.setImageResource(R.mipmap.icon_order_canceled);
        stateStrView.setText(R.string.data_myOrder_cancelled);

        // Without a cancel time the description row is hidden instead of showing an empty time.
        if (payOrderDetailInfo.getCancelTime() != null) {
            stateDescriptionView.setVisibility(View.VISIBLE);
            String cancelTime = TimeUtils.longToDate(payOrderDetailInfo.getCancelTime(), null);
            stateDescriptionView.setText(String.format(getString(R.string.order_state_description_canceled), cancelTime));

        } else {
            stateDescriptionView.setVisibility(View.GONE);
        }


        operateLayoutView.setVisibility(View.VISIBLE);
        moneyLayoutView.setVisibility(View.INVISIBLE);

        cancelView.setVisibility(View.GONE);
        lightBtnView.setVisibility(View.VISIBLE);
        lightBtnView.setText(R.string.order_delete);
        lightBtnView.setOnClickListener(v -> {
            showDelOrderDialog();
        });
    }

    private void showPaidUi(final PayOrderDetailInfo payOrderDetailInfo) {

        stateIconView.setImageResource(R.mipmap.icon_order_canceled);
        stateStrView.setText(R.string.data_myOrder_paid);

        // Without a pay time the description row is hidden; paid orders also get only the delete
        // action.
        if (payOrderDetailInfo.getPayTime() != null) {

            stateDescriptionView.setVisibility(View.VISIBLE);
            String payTime = TimeUtils.longToDate(payOrderDetailInfo.getPayTime(), null);
            stateDescriptionView.setText(String.format(getString(R.string.order_state_description_paid), payTime));

        } else {
            stateDescriptionView.setVisibility(View.GONE);
        }

        operateLayoutView.setVisibility(View.VISIBLE);
        moneyLayoutView.setVisibility(View.INVISIBLE);

        cancelView.setVisibility(View.GONE);
        lightBtnView.setVisibility(View.VISIBLE);
        lightBtnView.setText(R.string.order_delete);
        lightBtnView.setOnClickListener(v -> {
            showDelOrderDialog();
        });
    }

    /**
     * Synchronized because leftTime is also written by timeRun on the executor thread; holding the
     * activity lock keeps a tick from interleaving with the reset here.
     */
    private synchronized void showPendingPaymentUi(final PayOrderDetailInfo payOrderDetailInfo) {

        stateIconView.setImageResource(R.mipmap.icon_order_pending_payment);
        stateStrView.setText(R.string.data_myOrder_pendPayment);

        stateDescriptionView.setVisibility(View.VISIBLE);
        // Each pending response resets the countdown from the server value, so local ticking
        // cannot drift across refreshes.
        leftTime = payOrderDetailInfo.getDueTime();
        final String leftTimeString = TimeUtils.getOrderLeftTime(leftTime);


        stateDescriptionView.setText(String.format(getString(R.string.order_state_description_leftTime), leftTimeString));
        // The text above shows the full time at once; startCountTime only changes it after the
        // first minute.
        startCountTime();


        operateLayoutView.setVisibility(View.VISIBLE);
        moneyLayoutView.setVisibility(View.VISIBLE);

        realMoneyView.setText(BigDecimalUtils.getConvertedMoney(payOrderDetailInfo.getRealMoney()));
        cancelView.setVisibility(View.VISIBLE);
        lightBtnView.setVisibility(View.VISIBLE);
        lightBtnView.setText(R.string.data_myOrder_payment);

        // The listener is attached on every pending refresh. The confirm button sends the cancel
        // request; the other button has no listener of its own.
        cancelView.setOnClickListener(v -> {
            new GlDialog(this).builder()
                    .setTitle(getString(R.string.order_cancel_tip))
                    .setMsg(false)
                    .setNegativeButton(getString(R.string.not_cancel), null)
                    .setPositiveButton(getString(R.string.confirm_cancel), R.color.gray_33_color, view -> {
                        reqCancelOrder();
                    }).show();
        });

        lightBtnView.setOnClickListener(v -> {
            final Intent intent = new Intent(this, SelectPaymentMethodActivity.class);
            // The payment screen receives the same order id under its own extra key.
            intent.putExtra("key_submit_order_id", orderId);
            startActivity(intent);
        });

    }

    /**
     * The first tick comes 60 s after scheduling and then every 60 s. For example, a due time of
     * 150000 ms gives ticks at 90000, then 30000, then -30000, and the last tick stops the timer
     * and reloads.
     */
    private void startCountTime() {
        if (executorService == null) {
            // Created only once; later calls reuse this one thread, so ticks never run in
            // parallel.
            executorService = new ScheduledThreadPoolExecutor(1,
                    new ThreadFactoryBuilder().setNameFormat("pay-leftTime-pool-%d").build());
        }
        if (scheduledFuture != null) {
            // cancel(true) interrupts a tick that is already running; timeRun checks for that
            // interrupt at its start.
            scheduledFuture.cancel(true);
            scheduledFuture = null;
        }

        // refresh the remaining time once a minute
        scheduledFuture = executorService.scheduleAtFixedRate(() -> {
            timeRun();
        }, 60 * 1000, 60 * 1000, TimeUnit.MILLISECONDS
        );

    }

    /**
     * Runs on the executor thread. Only the arithmetic happens here; the view update is posted to
     * the UI thread because views must be changed on the main thread.
     */
    private synchronized void timeRun() {
        if (Thread.currentThread().isInterrupted()) return;
        leftTime -= 60 * 1000;
        // The value is copied into a final local so the posted runnable shows the value from this
        // tick even if another tick changes leftTime first.
        final long left = leftTime;
        // Exactly zero still shows its text; only a negative value stops the countdown. The reload
        // then lets the server's state decide the UI, for example canceled after the time ran out.
        if (left < 0) {
            scheduledFuture.cancel(true);
            reqOrderDetail();
            return;
        }
        runOnUiThread(() -> {
            String leftTimeString = TimeUtils.getOrderLeftTime(left);
            stateDescriptionView.setText(String.format(getString(R.string.order_state_description_leftTime), leftTimeString));
        });
    }



    /**
     * A null or empty list returns before the adapter and footers are touched, so the earlier
     * content stays on screen. With more than one entry, the first view uses
     * DataRechargeUtils.getSingleOrderDetailList(list), and the money footer shows an open-up
     * control that switches to the full list.
     */
    private void initAdapter(final PayOrderDetailInfo payOrderDetailInfo) {
        List<PayOrderStaInfo> list = payOrderDetailInfo.getList();
        if (CollectionUtils.isEmpty(list)) {
            return;
        }

        boolean isOpenUp = false;
        if (list.size() > 1) {
            //需要展开
            isOpenUp = true;
        }

        if (myPayDetailStaRecAdapter == null) {
            if (isOpenUp) {
                // The first response creates the adapter. Later responses only call setList on it,
                // so the adapter keeps its state between refreshes.
                myPayDetailStaRecAdapter = new MyPayDetailStaRecAdapter(R.layout.item_recharge_order_station,
                    DataRechargeUtils.getSingleOrderDetailList(list));
            } else {
                myPayDetailStaRecAdapter = new MyPayDetailStaRecAdapter(R.layout.item_recharge_order_station,
                        list);
            }

        } else {
            if (isOpenUp) {
                myPayDetailStaRecAdapter.setList(DataRechargeUtils.getSingleOrderDetailList(list));
            } else {
                myPayDetailStaRecAdapter.setList(list);
            }
        }

        // Old footers are removed first so repeated refreshes do not stack copies. The money
        // footer goes in before the order-detail footer, which fixes their order on screen.
        myPayDetailStaRecAdapter.removeAllFooterView();
        myPayDetailStaRecAdapter.setFooterView(getMoneyFootView(payOrderDetailInfo, isOpenUp));
        myPayDetailStaRecAdapter.addFooterView(getOrderDetailFootView(payOrderDetailInfo));
        // setAdapter runs on every refresh, including the first, which is the only place the
        // adapter is attached to the list.
        recyclerView.setAdapter(myPayDetailStaRecAdapter);
    }

    private View getMoneyFootView(final PayOrderDetailInfo payOrderDetailInfo, boolean isOpenUp) {
        // The view is inflated without a parent, so the adapter supplies the layout params when it
        // attaches it as a footer.
        View footView = LayoutInflater.from(this).inflate(R.layout.footer_order_money, null);

        View openUpView = footView.findViewById(R.id.openUp);
        openUpView.setVisibility(isOpenUp ? View.VISIBLE : View.GONE);

        TextView collNumView = footView.findViewById(R.id.collNum);
        TextView totalMoneyView = footView.findViewById(R.id.totalMoney);
        View discountLayoutView = footView.findViewById(R.id.discountLayout);
        TextView discountMoneyView = footView.findViewById(R.id.discountMoney);
        TextView actuallyMoneyView = footView.findViewById(R.id.actuallyMoney);


        collNumView.setText(String.valueOf(payOrderDetailInfo.getDeviceTotal()));
        totalMoneyView.setText(String.format(getString(R.string.data_recharge_money_unit), payOrderDetailInfo.getTotalMoneyStr()));
        actuallyMoneyView.setText(String.format(getString(R.string.data_recharge_money_unit), payOrderDetailInfo.getRealMoneyStr()));
        // This also updates the bottom bar's amount with the string form, replacing the converted
        // value set for pending orders.
        realMoneyView.setText(payOrderDetailInfo.getRealMoneyStr());
        // compareTo ignores scale, so 0.00 also counts as zero.
        int moneyResult = payOrderDetailInfo.getSubtractMoney().compareTo(new BigDecimal(0));

        // The sign of the discount picks its row format. For example, -5.00 compares below zero
        // and uses the minus format, 3.00 uses the plain format, and 0 hides the row.
        if (moneyResult == 0) {
            discountLayoutView.setVisibility(View.GONE);
        } else if (moneyResult < 0) {
            discountLayoutView.setVisibility(View.VISIBLE);
            discountMoneyView.setText(String.format(getString(R.string.data_recharge_money_unit_minus), payOrderDetailInfo.getSubtractMoneyStr()));
        } else {
            discountLayoutView.setVisibility(View.VISIBLE);
            discountMoneyView.setText(String.format(getString(R.string.data_recharge_money_unit), payOrderDetailInfo.getSubtractMoneyStr()));
        }

        // The click hides the control and shows the full list from this response. A later refresh
        // builds a new footer with the control visible again if the list still has more than one
        // entry.
        openUpView.setOnClickListener(v -> {
            openUpView.setVisibility(View.GONE);
            if (myPayDetailStaRecAdapter != null) {
                final List<PayOrderStaInfo> list = payOrderDetailInfo.getList();
                myPayDetailStaRecAdapter.setList(list);
            }

        });

        return footView;
    }

    /**
     * The order number and creation time are shown whenever present. Pay time, payment state,
     * invoice and logistics rows appear only for paid or refunded orders.
     */
    private View getOrderDetailFootView(final PayOrderDetailInfo payOrderDetailInfo) {
        View orderDetailFootView = LayoutInflater.from(this).inflate(R.layout.footer_order_detail, null);
        TextView orderNumView = orderDetailFootView.findViewById(R.id.orderNum);
        TextView copyOrderNumView = orderDetailFootView.findViewById(R.id.copyOrderNum);
        TextView createTimeView = orderDetailFootView.findViewById(R.id.createTime);
        TextView payTimeView = orderDetailFootView.findViewById(R.id.payTime);
        TextView payStateView = orderDetailFootView.findViewById(R.id.payState);
        TextView billStateView = orderDetailFootView.findViewById(R.id.billState);
        TextView logisticsCompanyView = orderDetailFootView.findViewById(R.id.logisticsCompany);
        View logisticsNumLayoutView = orderDetailFootView.findViewById(R.id.logisticsNumLayout);
        TextView logisticsNumView = orderDetailFootView.findViewById(R.id.logisticsNum);
        TextView copyLogisticsNumView = orderDetailFootView.findViewById(R.id.copyLogisticsNum);
        View callView = orderDetailFootView.findViewById(R.id.call);

        final String orderNum = payOrderDetailInfo.getOrderNum();
        if (!TextUtils.isEmpty(orderNum)) {
            orderNumView.setText(String.format(getString(R.string.order_num), orderNum));
            copyOrderNumView.setOnClickListener(v -> {
                AppUtils.copyToPasteboard(OrderDetailActivity.this, orderNum);
            });
        }

        final Long createDate = payOrderDetailInfo.getCreateDate();
        if (createDate != null) {
            createTimeView.setText(String.format(getString(R.string.order_create_time),
                    TimeUtils.longToDate(createDate, null)));
        }

        callView.setOnClickListener(v -> {
            DialogUtils.showCallCustomerService(OrderDetailActivity.this);
        });

        // Every optional row starts hidden, so each return below leaves only the rows that were
        // turned on before it.
        payTimeView.setVisibility(View.GONE);
        payStateView.setVisibility(View.GONE);
        billStateView.setVisibility(View.GONE);
        logisticsCompanyView.setVisibility(View.GONE);
        logisticsNumLayoutView.setVisibility(View.GONE);

        final Integer state = payOrderDetailInfo.getState();
        if (state == null) {
            return orderDetailFootView;
        }

        // Pending and canceled orders show no payment or invoice details.
        if (state == 0 || state == 2) {
            return orderDetailFootView;

        } else if (state == 1 || state == 3) {
            if (payOrderDetailInfo.getPayTime() != null) {
                payTimeView.setVisibility(View.VISIBLE);
                payTimeView.setText(String.format(getString(R.string.order_pay_time),
                        TimeUtils.longToDate(payOrderDetailInfo.getPayTime(), null)));
            }

            payStateView.setVisibility(View.VISIBLE);
            final Integer type = payOrderDetailInfo.getType();
            // A null or 0 type picks the pay_with_alipay string; any other value picks
            // pay_with_wechat. The result goes in brackets after the state word.
            String payWay = getString(type == null || type == 0 ? R.string.pay_with_alipay : R.string.pay_with_wechat);
            payStateView.setText(state == 1 ?
                    String.format(getString(R.string.order_pay_state), getString(R.string.data_myOrder_paid) + "（" + payWay + "）" ) :
                    String.format(getString(R.string.order_pay_state), getString(R.string.data_myOrder_refunded) + "（" + payWay + "）"));

            final Integer billType = payOrderDetailInfo.getBillType();
            // Without a bill type the invoice and logistics rows stay hidden, though pay time and
            // pay state are already shown.
            if (billType == null) {
                return orderDetailFootView;
            }

            // Bill types 0 to 4 each pick an invoice status string. Any other value leaves the
            // invoice row hidden.
            if (billType == 0) {
                billStateView.setVisibility(View.VISIBLE);
                billStateView.setText(String.format(getString(R.string.order_bill_state),
                        getString(R.string.data_myOrder_unInvoice)));

            } else if (billType == 1) {
                billStateView.setVisibility(View.VISIBLE);
                billStateView.setText(String.format(getString(R.string.order_bill_state),
                        getString(R.string.data_myOrder_beInvoicing)));

            } else if (billType == 2) {
                billStateView.setVisibility(View.VISIBLE);
                billStateView.setText(String.format(getString(R.string.order_bill_state),
                        getString(R.string.data_myorder_beMailed)));

            } else if (billType == 3) {
                billStateView.setVisibility(View.VISIBLE);
                billStateView.setText(String.format(getString(R.string.order_bill_state),
                        getString(R.string.data_myorder_electronicInvoiceIssued)));

            } else if (billType == 4) {
                billStateView.setVisibility(View.VISIBLE);
                billStateView.setText(String.format(getString(R.string.order_bill_state),
                        getString(R.string.data_myorder_paperInvoiceIssued)));

                // Only type 4 adds logistics. The company and the tracking number are each shown
                // only when their value is non-empty.
                if (!TextUtils.isEmpty(payOrderDetailInfo.getExpress())) {
                    logisticsCompanyView.setVisibility(View.VISIBLE);
                    logisticsCompanyView.setText(String.format(getString(R.string.order_logistics_company),
                            payOrderDetailInfo.getExpress()));
                }

                if (!TextUtils.isEmpty(payOrderDetailInfo.getTrackNo())) {
                    logisticsNumLayoutView.setVisibility(View.VISIBLE);
                    logisticsNumView.setText(String.format(getString(R.string.order_logistics_num), payOrderDetailInfo.getTrackNo()));
                    copyLogisticsNumView.setOnClickListener(v -> {
                        // The tracking number is read from the response again when the copy button
                        // is tapped.
                        AppUtils.copyToPasteboard(OrderDetailActivity.this, payOrderDetailInfo.getTrackNo());
                    });
                }
            }
        }

        return orderDetailFootView;
    }

    @OnClick({R.id.btn_back})
    public void onClick(final View view) {
        if (view == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * Sends orderId with status value 2, the same value that handleData treats as canceled. On
     * success it reloads the details, which also stops the countdown, shows the server's message,
     * and tells the order list to refresh. Errors show the error message as a toast.
     */
    private void reqCancelOrder() {
        HttpRequests.SingletonHolder.getHttpRequests()
                .requestUpdateOrder(new BaseSubscriber<ApiRequest>(this) {
                    @Override
                    public void errorDispose(final ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(final ApiRequest t) {
                        if (t == null || !Constants.Http.HTTP_SUCCESS.equals(t.getCode())) {
                            return;
                        }

                        reqOrderDetail();
                        ToastUtil.showToast(t.getMsg());

                        EventBus.getDefault().post(new MessageEvent("pay_order_list_refresh"));
                    }
                }, orderId, String.valueOf(2));

    }

    /**
     * On success it shows a toast, posts the list-refresh event and closes the screen, since the
     * order no longer exists. A non-success code does nothing visible, and errors show a toast.
     */
    private void reqDelOrder() {
        HttpRequests.SingletonHolder.getHttpRequests()
                .requestDelOrder(new BaseSubscriber<ApiRequest>(this) {
                    @Override
                    public void errorDispose(final ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(final ApiRequest t) {
                        if (t == null || !Constants.Http.HTTP_SUCCESS.equals(t.getCode())) {
                            return;
                        }
                        ToastUtil.showToast(R.string.del_succ);

                        EventBus.getDefault().post(new MessageEvent("pay_order_list_refresh"));

                        finish();
                    }
                }, orderId);
    }


    @Override
    protected void onDestroy() {
        // The task is cancelled with an interrupt before the executor shuts down, so no later tick
        // can touch views after the activity is gone.
        if (scheduledFuture != null && !scheduledFuture.isCancelled()) {
            scheduledFuture.cancel(true);
            scheduledFuture = null;
        }
        if (executorService != null) {
            executorService.shutdown();
            executorService = null;
        }

        // Unregistering here matches the register call in initView and stops refresh events from
        // reaching the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
