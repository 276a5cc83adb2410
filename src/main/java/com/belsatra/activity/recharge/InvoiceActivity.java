/*
 * Lists the user's invoiceable orders page by page, lets the user check some or all of them, and
 * starts ElectronicInvoiceActivity with the checked ids and their summed amount.
 * requestInvoiceList sends pageNo and a page size, and handleMyOrderList puts the result into the
 * adapter. On failure, resetRefreshLayout rolls the page back. Select-all does a second request
 * that asks for the whole total in one page, and the total comes from the last response. The check
 * state lives on the PayOrderInfo items in the adapter, and item clicks, select-all and Next all
 * read or change it there. The screen registers with EventBus in initView and closes when
 * InvoiceSuccessActivity posts OrderFinishEvent.
 */
package com.belsatra.activity.recharge;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belsatra.R;
import com.belsatra.adapter.recharge.InvoiceAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BaseListBean;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.pay.PayOrderInfo;
import com.belsatra.mvp.model.workorder.OrderFinishEvent;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.CollectionUtils;
import com.belsatra.utils.LayoutUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  @Description 电子发票
 */
public class InvoiceActivity extends BaseActivity implements OnItemClickListener {
    private static final String TAG = "InvoiceActivity";

    @Bind(R.id.view_title)
    View viewTitle;
    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.imgAllCheck)
    ImageView imgAllCheck;
    @Bind(R.id.btnNext)
    Button btnNext;

    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.contentLayout)
    View contentLayout;
    @Bind(R.id.emptyLayout)
    View emptyLayout;

    /**
     * The 1-based page to request next. Load-more raises it before the request, and
     * resetRefreshLayout lowers it again on failure.
     */
    private int pageNo = 1;
    /**
     * The total record count from the latest successful response. A select-all request uses it as
     * its page size.
     */
    private int allSize = 0;
    private String orderNum;
    private String orderMoney;

    /**
     * True while select-all is on. It makes the next request fetch every record at once and check
     * them all.
     */
    private boolean isAllCheck = false;

    private InvoiceAdapter invoiceAdapter;
    /**
     * This holds only the records of the latest response, not every page shown. Checks, the
     * select-all test and the Next payload read the adapter data instead.
     */
    List<PayOrderInfo> recordsBeanList;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_invoice;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // Gives the title spacer the height of the status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        viewTitle.setLayoutParams(layoutParams);

        titleView.setText(getString(R.string.data_invoice));
        tvTitleRight.setVisibility(View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        invoiceAdapter = new InvoiceAdapter();
        recyclerView.setAdapter(invoiceAdapter);
        invoiceAdapter.setOnItemClickListener(this);
        // Registration here pairs with unregister in onDestroy and lets Event(OrderFinishEvent)
        // close this screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Next starts disabled and is only enabled once some record is checked.
        btnNext.setEnabled(false);
        // Only this first load passes true for isShow; load-more and select-all requests pass
        // false.
        requestInvoiceList(true);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageNo goes up before the request, so a failed load has to undo it in
            // resetRefreshLayout.
            pageNo++;
            requestInvoiceList(false);
        });
    }

    /**
     * @description 发票列表
     */
    private void requestInvoiceList(boolean isShow) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        // In select-all mode one page is asked to hold every record. For example, with a total of
        // 35 the request carries pageNo 1 and pageSize 35.
        if (isAllCheck) {
            params.put("pageSize", "" + allSize);
        } else {
            params.put("pageSize", String.valueOf(Constants.Http.PAGE_SIZE));
        }
        params.put("billType", "0");
        params.put("state", "1");
        HttpRequests.SingletonHolder.getHttpRequests().requestDataOrderPage(new BaseSubscriber<ApiRequest<BaseListBean<PayOrderInfo>>>(InvoiceActivity.this, isShow) {
            @Override
            public void errorDispose(ApiException exception) {
                // On a failed call the page number and the load-more state are rolled back, so the
                // next load-more asks for the same page again.
                resetRefreshLayout();
            }

            @Override
            public void onSuccess(ApiRequest<BaseListBean<PayOrderInfo>> request) {
                handleMyOrderList(request);
            }
        }, params);
    }

    private void handleMyOrderList(ApiRequest<BaseListBean<PayOrderInfo>> request) {
        // An unsuccessful code or a missing body is treated the same as a network error.
        if (request == null || !Constants.Http.HTTP_SUCCESS.equals(request.getCode())
                || request.getData() == null) {
            resetRefreshLayout();
            return;
        }

        // The total is saved even when this page is empty, so a later select-all asks for the
        // current count.
        allSize = request.getData().getTotal();
        recordsBeanList = request.getData().getRecords();
        if (CollectionUtils.isEmpty(recordsBeanList)) {
            // An empty first page means there are no orders at all, so the empty view replaces the
            // list. An empty later page only ends load-more.
            if (pageNo == 1) {
                contentLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // Select-all result: every record is checked, and the adapter is replaced rather than
            // appended to, since this page should already hold the whole total. For example, with
            // 35 records 35 is not below 20, so load-more is marked as having no more data.
            if (isAllCheck) {
                for (int i = 0; i < recordsBeanList.size(); i++) {
                    recordsBeanList.get(i).setCheck(true);
                }
                invoiceAdapter.setList(recordsBeanList);
                if (recordsBeanList.size() < 20) {
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

                // Next is enabled and given the active style because every loaded record is now
                // checked.
                btnNext.setEnabled(true);
                btnNext.setBackground(getResources().getDrawable(R.drawable.shape_lable_ju));
                btnNext.setTextColor(getResources().getColor(R.color.colorWhite));
            } else {
                // Each record of a normal page starts unchecked, whatever state it came with.
                for (int i = 0; i < recordsBeanList.size(); i++) {
                    recordsBeanList.get(i).setCheck(false);
                }

                // A page shorter than PAGE_SIZE is the last one. On page 1, load-more is turned
                // off outright; on later pages, it is marked as having no more data.
                if (recordsBeanList.size() < Constants.Http.PAGE_SIZE) {
                    if (pageNo == 1) {
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Page 1 replaces the list, so a fresh load drops old rows; later pages are
                // appended and stop the load-more spinner.
                if (pageNo == 1) {
                    invoiceAdapter.setList(recordsBeanList);
                } else {
                    invoiceAdapter.addData(recordsBeanList);
                    refreshLayout.finishLoadMore();
                }

            }
        }
    }

    /**
     * Undoes the effects of a failed request so that the screen's state matches what is actually
     * shown.
     */
    private void resetRefreshLayout() {
        // A failed select-all request (always sent with pageNo 1) turns the select-all flag and
        // icon back off, since nothing was checked.
        if (isAllCheck && pageNo == 1) {
            isAllCheck = false;
            imgAllCheck.setImageResource(R.drawable.icon_control_uncheck);
        }
        if (pageNo > 1) {
            pageNo--;
        }
        refreshLayout.finishLoadMore();
        // Load-more is enabled again even if an earlier page had turned it off.
        refreshLayout.setEnableLoadMore(true);
    }

    @OnClick({R.id.btn_back, R.id.lnAllCheck, R.id.btnNext})
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btnNext:
                // 下一步 填写发票信息
                orderNum = orderNumToString(invoiceAdapter.getData(), ',');
                orderMoney = orderMoneyToString(invoiceAdapter.getData());
                Intent intent = new Intent(InvoiceActivity.this, ElectronicInvoiceActivity.class);
                intent.putExtra("order_num", orderNum);
                intent.putExtra("order_money", orderMoney);
                startActivity(intent);
                break;
            case R.id.lnAllCheck:
                // 点击 全选
                if (isAllCheck) {
                    imgAllCheck.setImageResource(R.drawable.icon_control_uncheck);
                    isAllCheck = false;

                    for (PayOrderInfo bean : invoiceAdapter.getData()) {
                        bean.setCheck(false);
                    }
                    invoiceAdapter.notifyDataSetChanged();

                    btnNext.setEnabled(false);
                    btnNext.setBackground(getResources().getDrawable(R.drawable.shape_lable_hui));
                    btnNext.setTextColor(getResources().getColor(R.color.forget_pass));
                } else {
                    // Turning select-all on sends a fresh request from page 1. Checking, the
                    // adapter and Next are then set when the response arrives.
                    pageNo = 1;
                    imgAllCheck.setImageResource(R.drawable.icon_control_check);
                    isAllCheck = true;
                    requestInvoiceList(false);
                }
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Next is disabled first. The loop below enables it again only if some record in
        // the loaded list is still checked.
        btnNext.setEnabled(false);
        btnNext.setBackground(getResources().getDrawable(R.drawable.shape_lable_hui));
        btnNext.setTextColor(getResources().getColor(R.color.forget_pass));

        // Each click flips the check state of that one record and redraws only its row.
        PayOrderInfo item = (PayOrderInfo) adapter.getItem(position);
        item.setCheck(!item.isCheck());
        adapter.notifyItemChanged(position);

        // Before any response has arrived, the select-all state and Next stay as set above.
        if (recordsBeanList == null) {
            return;
        }
        // The select-all icon and flag follow whether every loaded record is checked.
        boolean allCheck = true;
        for (PayOrderInfo bean : invoiceAdapter.getData()) {
            if (!bean.isCheck()) {
                allCheck = false;
                break;
            }
        }
        if (allCheck) {
            imgAllCheck.setImageResource(R.drawable.icon_control_check);
            isAllCheck = true;
        } else {
            imgAllCheck.setImageResource(R.drawable.icon_control_uncheck);
            isAllCheck = false;
        }
        for (PayOrderInfo recordsBean : invoiceAdapter.getData()) {
            if (recordsBean.isCheck()) {
                btnNext.setEnabled(true);
                btnNext.setBackground(getResources().getDrawable(R.drawable.shape_lable_ju));
                btnNext.setTextColor(getResources().getColor(R.color.colorWhite));
                break;
            }
        }
    }

    /**
     * This joins the ids of checked records with separator and drops the trailing separator.
     * For example, ids 12 and 34 give "12,34".
     */
    private String orderNumToString(List<PayOrderInfo> recordsBeanList, char separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < recordsBeanList.size(); i++) {
            if (recordsBeanList.get(i).isCheck()) {
                builder.append(recordsBeanList.get(i).getId());
                builder.append(separator);
            }
        }
        // When nothing is checked the builder is empty, so "" is returned instead of cutting one
        // character off an empty string.
        return builder.length() == 0 ? "" : builder.toString().substring(0, builder.toString().length() - 1);
    }

    /**
     * Adds getRealMoney of every checked record as BigDecimal, so that no binary rounding creeps
     * in, and then passes the sum to BigDecimalUtils.getConvertedMoney. For example, 12.50 and
     * 7.30 sum to 19.80; with nothing checked the sum is 0.
     */
    private String orderMoneyToString(List<PayOrderInfo> recordsBeanList) {
        BigDecimal totalCost = new BigDecimal(0);
        for (int i = 0; i < recordsBeanList.size(); i++) {
            if (recordsBeanList.get(i).isCheck()) {
                totalCost = totalCost.add(recordsBeanList.get(i).getRealMoney());
            }
        }

        return BigDecimalUtils.getConvertedMoney(totalCost);
    }


    /**
     * Posted by InvoiceSuccessActivity.finishPager after a successful submit, so the list closes
     * along with the success screen. It runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(OrderFinishEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps the bus from holding on to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
