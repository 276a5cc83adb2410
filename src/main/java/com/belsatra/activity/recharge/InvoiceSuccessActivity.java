/*
 * Shows either a "submitted" message or the image of an issued invoice, depending on the
 * KEY_BILL_TYPE extra. In detail mode it fetches the bill for KEY_ORDER_ID and keeps its image
 * address in billImg, which the save button downloads. The back button, OK and the hardware back
 * key all close through finishPager. After a submit, finishPager posts events so that
 * InvoiceActivity closes and the order list refreshes.
 */
package com.belsatra.activity.recharge;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.myorder.PayOrderBillInfo;
import com.belsatra.mvp.model.workorder.OrderFinishEvent;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.GlImageUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 *  @Description 开票申请提交成功
 */
public class InvoiceSuccessActivity extends BaseActivity {

    public static final String KEY_BILL_TYPE = "key_bill";
    public static final String KEY_ORDER_ID = "key_order_id";
    public static final String KEY_IS_PAPER = "key_is_paper";

    // 提交成功状态
    public static final int TYPE_BILL_SUCCESS = 0;
    // 查看发票详情
    public static final int TYPE_BILL_CHECK = 1;

    @Bind(R.id.view_title)
    View viewTitle;
    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.reInvoiceDetail)
    RelativeLayout reInvoiceDetail;
    @Bind(R.id.lnSubmitSuccess)
    LinearLayout lnSubmitSuccess;
    @Bind(R.id.imgInvoice)
    ImageView imgInvoice;
    @Bind(R.id.tvContent)
    TextView tipContentView;

    /**
     * Set from the intent. 0 (TYPE_BILL_SUCCESS) is the value when the extra is missing, and any
     * other value shows the detail mode.
     */
    private int billType;
    /**
     * Stays null until a bill response carries an image, and save checks for that.
     */
    private String billImg;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_invoice_detail_submit;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        viewTitle.setLayoutParams(layoutParams);
    }

    @Override
    public void handleIntent() {
        Intent intent = getIntent();
        // With no intent, billType keeps its default of 0 and neither section is switched.
        if (intent == null) {
            return;
        }
        billType = intent.getIntExtra(KEY_BILL_TYPE, TYPE_BILL_SUCCESS);
        String orderId = intent.getStringExtra(KEY_ORDER_ID);

        if (billType == TYPE_BILL_SUCCESS) {
            lnSubmitSuccess.setVisibility(View.VISIBLE);
            reInvoiceDetail.setVisibility(View.GONE);
            titleView.setText(getString(R.string.data_submitSuccess));
            // When KEY_IS_PAPER is missing the screen uses the email text.
            boolean isPaper = intent.getBooleanExtra(KEY_IS_PAPER, false);
            if (isPaper) {
                tipContentView.setText(R.string.data_paper_invoice_success);
            } else {
                tipContentView.setText(R.string.data_invoice_viewEmail);
            }
        } else {
            lnSubmitSuccess.setVisibility(View.GONE);
            reInvoiceDetail.setVisibility(View.VISIBLE);
            // Only detail mode fetches the bill, so billImg is never set in success mode.
            reqOrderBill(orderId);
            titleView.setText(getString(R.string.data_invoice_detail));
        }
    }

    /**
     * @description 发票详情
     */
    private void reqOrderBill(String orderId) {
        // An empty order id sends no request, so billImg stays unset and save shows a toast.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestOrderBill(new BaseSubscriber<ApiRequest<PayOrderBillInfo>>(InvoiceSuccessActivity.this) {
            @Override
            public void errorDispose(ApiException exception) {
                ToastUtil.showToast(exception.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<PayOrderBillInfo> request) {
                // A failed code or a missing body leaves the image blank and billImg unset,
                // without a message.
                if (request == null || !Constants.Http.HTTP_SUCCESS.equals(request.getCode())) {
                    return;
                }
                PayOrderBillInfo data = request.getData();
                if (data == null) {
                    return;
                }

                billImg = data.getBillImg();
                GlImageUtils.displayImage(InvoiceSuccessActivity.this, imgInvoice, billImg);
            }
        }, orderId);
    }

    @OnClick({R.id.btn_back, R.id.btnOk, R.id.btnSaveInvoice})
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_back:
            case R.id.btnOk:
                finishPager();
                break;
            // Saving needs billImg from a finished bill request; before then only a toast is
            // shown.
            case R.id.btnSaveInvoice:
                if (TextUtils.isEmpty(billImg)) {
                    ToastUtil.showToast(R.string.no_order_bill_download);
                    return;
                }
                GlImageUtils.downloadImage(InvoiceSuccessActivity.this, billImg);
                break;
        }
    }

    private void finishPager() {
        // After a submit, both events are posted before finish. OrderFinishEvent closes
        // InvoiceActivity, and the MessageEvent asks for the order list to refresh. Detail mode
        // just closes.
        if (billType == TYPE_BILL_SUCCESS) {
            // 通知 发票列表 关闭当前页面
            EventBus.getDefault().post(new OrderFinishEvent("finish"));
            // 开具发票成功 刷新 我的订单 列表
            EventBus.getDefault().post(new MessageEvent("pay_order_list_refresh"));
            finish();
        } else {
            finish();
        }
    }

    /**
     * 拦截返回键，关闭页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here with true, so the default close cannot skip the events in
        // finishPager. All other keys go to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finishPager();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
