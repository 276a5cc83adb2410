/*
 * Lets the user pick Alipay or WeChat Pay for an order and counts down the time left before the
 * order lapses. The order id comes from the intent, and the fetched order detail supplies the due
 * time and the amount shown and later sent with the pay request. The due time seeds a one-minute
 * countdown on a single background thread, and pull-to-refresh fetches again and restarts it. The
 * remaining time is shared between that thread and the main thread under the activity's lock, and
 * its running out brings up the canceled-order dialog.
 */
package com.belsatra.activity.pay;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.test.espresso.core.internal.deps.guava.util.concurrent.ThreadFactoryBuilder;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.pay.PayOrderDetailInfo;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CommonReqUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.NetWorkUtils;
import com.belsatra.utils.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * @Description: 支付功能 选择支付方式页面
 */
public class SelectPaymentMethodActivity extends BaseActivity {
    private static final String TAG = "PAY";

    @Bind(R.id.tv_title)
    TextView titleView;
    //倒计时时间
    @Bind(R.id.time)
    TextView timeView;
    //金额
    @Bind(R.id.money)
    TextView moneyView;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Bind(R.id.alipaySelect)
    AppCompatCheckBox alipaySelectView;

    @Bind(R.id.wechatSelect)
    AppCompatCheckBox wechatSelectView;

    private String moneyStr;

    public static final String KEY_SUBMIT_ORDER_ID = "key_submit_order_id";

    private String orderId;
    /**
     * Milliseconds left, since each countdown tick subtracts 60000. Both the fetch callback and
     * the countdown thread write it while holding the activity's lock.
     */
    private volatile Long leftTime;
    private ScheduledExecutorService executorService;
    /**
     * Kept so that a refresh can cancel the running countdown before starting another.
     */
    private ScheduledFuture<?> scheduledFuture;

    // 0 ： 支付宝支付  1 : 微信支付
    private int selectWay = 1;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_select_payment_method;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).titleBarMarginTop(R.id.titleLayout).statusBarDarkFont(true).init();
        titleView.setText(R.string.pay_order);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume after a half-second delay, using whatever amount and order id are
        // known at that moment.
        new Handler().postDelayed(() -> CommonReqUtils.reqOrderPayDetailHandlePay(this, moneyStr, orderId), 500);
    }

    @Override
    public void initListener() {
        // A refresh fetches without the loading dialog, so the callbacks must end the refresh
        // animation themselves.
        refreshLayout.setOnRefreshListener(r -> reqOrderDetail(false));
    }

    @Override
    public void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) return;

        orderId = intent.getStringExtra(KEY_SUBMIT_ORDER_ID);
    }

    @Override
    public void initData() {
        reqOrderDetail(true);
    }

    /**
     * isShowLoading is true only for the first load. Otherwise the call came from pull-to-refresh,
     * and both the success and the error path close the refresh indicator.
     */
    private void reqOrderDetail(boolean isShowLoading) {
        HttpRequests.SingletonHolder.getHttpRequests().requestOrderDetail(new BaseSubscriber<ApiRequest<PayOrderDetailInfo>>(this, isShowLoading) {
            @Override
            public void errorDispose(ApiException t) {
                if (!isShowLoading) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(ApiRequest<PayOrderDetailInfo> t) {
                if (!isShowLoading) {
                    refreshLayout.finishRefresh();
                }
                // A non-success code or empty data leaves the countdown and amount as they were.
                if (t == null || !Constants.Http.HTTP_SUCCESS.equals(t.getCode())) return;
                PayOrderDetailInfo payOrderDetailInfo = t.getData();
                if (payOrderDetailInfo == null) return;
                //拿出倒计时时间，显示
                synchronized (SelectPaymentMethodActivity.this) {
                    leftTime = payOrderDetailInfo.getDueTime();
                    handleLeftTime();
                }

                if (payOrderDetailInfo.getRealMoney() != null) {
                    moneyStr = payOrderDetailInfo.getRealMoneyStr();
                    moneyView.setText(moneyStr);
                }
            }
        }, orderId);
    }

    private void handleLeftTime() {
        // 倒计时时间
        if (leftTime == null || leftTime <= 0) {
            showOrderCanceledDialog();
            return;
        }

        timeView.setText(TimeUtils.getOrderLeftTime(leftTime));

        if (leftTime == null || leftTime <= 0) {
            timeView.setText("0\u5c0f\u65f60\u5206");
            return;
        }

        if (executorService == null) {
            executorService = new ScheduledThreadPoolExecutor(1,
                    new ThreadFactoryBuilder().setNameFormat("pay-leftTime-pool-%d").build());
        }

        // Cancelling the previous task first keeps a single countdown subtracting from leftTime.
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
            scheduledFuture = null;
        }
        // The first tick comes one minute after the start, because the text set above already
        // shows the current value.
        scheduledFuture = executorService.scheduleAtFixedRate(this::timeRun, 60000, 60000, TimeUnit.MILLISECONDS);

    }

    /**
     * Example: starting from 150000, the first two ticks leave 90000 and 30000. The third gives
     * -30000, which stops the timer and shows the dialog. A value of exactly 0 is still displayed,
     * and only the next tick ends it.
     */
    private synchronized void timeRun() {
        if (Thread.currentThread().isInterrupted()) return;
        leftTime -= 60000;
        final long left = leftTime;
        if (left < 0) {
            // The task cancels itself so that no further ticks run.
            scheduledFuture.cancel(true);
            // 弹框需在主线程显示
            runOnUiThread(this::showOrderCanceledDialog);
            return;
        }
        // The local copy is what the UI thread shows, because leftTime may change again before the
        // posted update runs.
        runOnUiThread(() -> timeView.setText(TimeUtils.getOrderLeftTime(left)));
    }

    /**
     * 显示订单被取消弹框
     */
    private void showOrderCanceledDialog() {
        new GlDialog(this).builder().setTitle(false)
                .setMsg(getString(R.string.order_canceled))
                .setSingleButton(getString(R.string.work_home), v -> finish())
                .show();
    }

    /**
     * 退出支付弹框
     */
    private void showExitDialog() {
        // With no time left, back closes the page at once. Otherwise the dialog quotes the
        // remaining time from timeView and lets the user stay or leave.
        if (leftTime == null || leftTime <= 0) {
            finish();
        } else {
            //退出收银台
            new GlDialog(this).builder()
                    .setTitle(getString(R.string.exit_checkout_counter_title))
                    .setMsg(String.format(getString(R.string.exit_checkout_counter_content), timeView.getText().toString()))
                    .setNegativeButton(getString(R.string.pay_continue), null)
                    .setPositiveButton(getString(R.string.leave_cruelly), v -> finish())
                    .show();
        }
    }

    /**
     * A row and its checkbox share a case, which keeps the two checkboxes mutually exclusive and
     * selectWay matched to the checked one.
     */
    @OnClick( {R.id.btn_back, R.id.wechatSelectLayout, R.id.wechatSelect, R.id.alipaySelectLayout, R.id.alipaySelect, R.id.confirmPay})
    public void onClick(View view) {
        if (view == null) return;
        switch (view.getId()) {
            case R.id.btn_back:
                showExitDialog();
                break;
            case R.id.wechatSelectLayout:
            case R.id.wechatSelect:
                wechatSelectView.setChecked(true);
                alipaySelectView.setChecked(false);
                selectWay = 1;
                break;
            case R.id.alipaySelectLayout:
            case R.id.alipaySelect:
                alipaySelectView.setChecked(true);
                wechatSelectView.setChecked(false);
                selectWay = 0;
                break;
            case R.id.confirmPay:
                // Confirm first checks the network, then that time remains, and only then passes
                // the method, order id and amount to the pay request.
                if (!NetWorkUtils.isNetworkAvaiable(this)) {
                    DialogUtils.showInternetConnectLostDialog(this);
                    return;
                }
                if (leftTime == null || leftTime <= 0) {
                    showOrderCanceledDialog();
                    return;
                }

                CommonReqUtils.reqPay(this, selectWay, orderId, moneyStr);
                break;
            default:
                break;
        }
    }

    /**
     * The back key goes through the same exit dialog as the on-screen back button.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    protected void onDestroy() {
        // Stopping the task and shutting down the executor keeps the countdown thread from
        // touching views after the activity is gone.
        if (scheduledFuture != null && !scheduledFuture.isCancelled()) {
            scheduledFuture.cancel(true);
            scheduledFuture = null;
        }
        if (executorService != null) {
            executorService.shutdown();
            executorService = null;
        }
        super.onDestroy();
    }
}
