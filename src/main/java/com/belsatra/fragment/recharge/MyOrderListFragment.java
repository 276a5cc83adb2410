/*
 * Shows a paged list of payment orders, filtered by an order type passed in through the arguments.
 * loadData fetches page 1 with a progress indicator, and pull-to-refresh, load-more and a
 * "pay_order_list_refresh" event fetch again, all sharing the pageNo counter. handleMyOrderList
 * replaces the adapter contents for page 1 and appends for later pages, while resetRefreshLayout
 * unwinds a failed request. Row taps open order detail, payment, invoice or logistics screens.
 */
package com.belsatra.fragment.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.activity.pay.SelectPaymentMethodActivity;
import com.belsatra.activity.recharge.CheckLogisticsActivity;
import com.belsatra.activity.recharge.InvoiceSuccessActivity;
import com.belsatra.activity.recharge.OrderDetailActivity;
import com.belsatra.adapter.recharge.MyPayOrderRecAdapter;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BaseListBean;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.pay.PayOrderInfo;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderListFragment extends BaseFragment {
  private static final String KEY_MY_ORDER_TYPE = "key_my_order_type";
  private int type;
  private static final int PAGE_SIZE = 20;
  /**
   * One-based page number sent as pageNo. Every request reads it, so it must be set before
   * requestMyOrderList is called.
   */
  private int pageNo = 1;
  @Bind(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @Bind(R.id.recyclerView)
  RecyclerView recyclerView;
  private MyPayOrderRecAdapter adapter;

  /**
   * Only a fragment made through this factory carries a type to handleIntent. One built with the
   * plain constructor has no arguments and keeps type at its field default of 0.
   */
  public static MyOrderListFragment newInstance(int type) {
    Bundle bundle = new Bundle();
    bundle.putInt(KEY_MY_ORDER_TYPE, type);
    MyOrderListFragment fragment = new MyOrderListFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * ThreadMode.MAIN delivers the event on the main thread. Only the refresh message restarts from
   * page 1 without a progress dialog; other messages are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(MessageEvent event) {
    if (event == null) {
      return;
    }
    if ("pay_order_list_refresh".equals(event.getMessage())) {
      this.pageNo = 1;
      requestMyOrderList(false);
    }
  }


  @Override
  protected int provideContentViewId() {
    return R.layout.frag_my_order_list;
  }

  @Override
  public void handleIntent() {
    if (null == getArguments()) {
      return;
    }
    // A missing key falls back to TYPE_ALL, which sends no state filter.
    this.type = getArguments().getInt(KEY_MY_ORDER_TYPE,Constants.MyOrder.TYPE_ALL);
    setReLoad(false);
  }

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  public void initView(View view) {
    // Registered here and unregistered in onDestroy, so events arrive from view creation until the
    // fragment is destroyed.
    EventBus.getDefault().register(this);
    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
    manager.setOrientation(RecyclerView.VERTICAL);
    recyclerView.setLayoutManager(manager);
    adapter = new MyPayOrderRecAdapter();
    recyclerView.setAdapter(adapter);
    // The empty view also appears after a page 1 failure, as resetRefreshLayout empties the list.
    adapter.setEmptyView(R.layout.layout_data_recharge_empty);
    initAdapterListener();
  }

  @Override
  public void initListener() {
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more advances pageNo before the request; if the request fails, resetRefreshLayout
        // steps it back.
        refreshLayout.setEnableLoadMore(true);
        pageNo++;
        requestMyOrderList(false);
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh turns load-more on and restarts from page 1, so the list is replaced rather than
        // appended.
        refreshLayout.setEnableLoadMore(true);
        pageNo = 1;
        requestMyOrderList(false);
      }
    });
  }

  @Override
  protected void loadData() {
    requestMyOrderList(true);
  }

  /**
   * Builds the query from pageNo, PAGE_SIZE and, unless type is TYPE_ALL, a state filter; for
   * example, type 2 on page 3 sends pageNo=3, pageSize=20, state=2. A response goes to
   * handleMyOrderList and a transport error goes to resetRefreshLayout.
   */
  private void requestMyOrderList(boolean shouProgress) {
    Map<String, String> params = new HashMap<>();
    params.put("pageNo", String.valueOf(pageNo));
    params.put("pageSize", String.valueOf(PAGE_SIZE));
    if (this.type != Constants.MyOrder.TYPE_ALL) {
      params.put("state", String.valueOf(this.type));
    }
    HttpRequests.SingletonHolder
      .getHttpRequests()
      .requestDataOrderPage(new BaseSubscriber<ApiRequest<BaseListBean<PayOrderInfo>>>(getActivity(), shouProgress) {
        @Override
        public void onSuccess(ApiRequest<BaseListBean<PayOrderInfo>> response) {
          handleMyOrderList(response);
        }

        @Override
        public void errorDispose(ApiException e) {
          resetRefreshLayout();
        }
      }, params);
  }

  /**
   * Failure path. The adapter is emptied only if page 1 failed. On load-more, pageNo steps back so
   * a retry asks for the same page again. Example: page 3 fails, pageNo returns to 2, and the next
   * load-more requests 3.
   */
  private void resetRefreshLayout() {
    if (null != adapter && pageNo == 1) {
      List<PayOrderInfo> list = new ArrayList<>();
      adapter.setList(list);
    }
    if (pageNo == 1) {
      refreshLayout.finishRefresh();
    } else {
      if (pageNo > 1) {
        pageNo--;
      }
      refreshLayout.finishLoadMore();
    }
  }


  private void handleMyOrderList(ApiRequest<BaseListBean<PayOrderInfo>> response) {
    // A missing response, a code other than HTTP_SUCCESS or a missing body counts as a failure, so
    // page 1 is cleared or a later page number is rolled back.
    if (null == response || !Constants.Http.HTTP_SUCCESS.equals(response.getCode()) || null == response.getData()) {
      resetRefreshLayout();
      return;
    }
    List<PayOrderInfo> list = response.getData().getRecords();
    // Null records on page 1 show the empty list. On a later page they end load-more with no more
    // data, and pageNo keeps the page that was requested.
    if (null == list) {
      if (this.pageNo == 1) {
        list = new ArrayList<>();
        adapter.setList(list);
        refreshLayout.finishRefresh();
      } else {
        refreshLayout.finishLoadMoreWithNoMoreData();
      }
      return;
    }
    // A page shorter than PAGE_SIZE is taken as the last one, so 7 records out of 20 mark no more
    // data. A page of exactly 20 leaves load-more on, and an empty next page then ends it.
    if (list.size() < PAGE_SIZE) {
      refreshLayout.finishLoadMoreWithNoMoreData();
    }
    // Page 1 replaces the contents, so a refresh drops earlier pages, while later pages are
    // appended in order.
    if (this.pageNo == 1) {
      adapter.setList(list);
      refreshLayout.finishRefresh();
    } else {
      adapter.addData(list);
      refreshLayout.finishLoadMore();
    }

  }


  private void initAdapterListener() {
    if (null == adapter) {
      return;
    }
    adapter.addChildClickViewIds(R.id.pay, R.id.checkInvoiceOrLogistics);
    // This listener only receives taps on the two ids registered just above, and it reads the
    // row's order back by position.
    adapter.setOnItemChildClickListener((adapter, view, position) -> {
      PayOrderInfo payOrderInfo = (PayOrderInfo) adapter.getItem(position);
      int viewId = view.getId();
      Intent intent;
      switch (viewId) {
        // 付款
        case R.id.pay:
          intent = new Intent(getActivity(), SelectPaymentMethodActivity.class);
          intent.putExtra("key_submit_order_id", payOrderInfo.getId());
          startActivity(intent);
          break;
        // 查看发票与物流相关
        case R.id.checkInvoiceOrLogistics:
          // Only the issued electronic and issued paper bill types open a screen; for any other
          // bill type this tap does nothing.
          int billType = payOrderInfo.getBillType().intValue();
            // 查看发票信息
          if (billType == Constants.Invoice.TYPE_ELECTRONIC_INVOICE_ISSUED) {
            intent = new Intent(getActivity(), InvoiceSuccessActivity.class);
            intent.putExtra("key_bill", InvoiceSuccessActivity.TYPE_BILL_CHECK);
            intent.putExtra("key_order_id", payOrderInfo.getId());
            startActivity(intent);
          }
          // 查看物流
          else if (billType == Constants.Invoice.TYPE_PAPER_INVOICE_ISSUED) {
            intent = new Intent(getActivity(), CheckLogisticsActivity.class);
            intent.putExtra("key_track_no", payOrderInfo.getTrackNo());
            intent.putExtra("key_express", payOrderInfo.getExpress());
            startActivity(intent);
          }
          break;
      }
    });
    // 订单详情
    adapter.setOnItemClickListener((adapter, view, position) -> {
      // A tap elsewhere on the row opens the detail screen with the order id under key_order_id.
      PayOrderInfo payOrderInfo = (PayOrderInfo) adapter.getItem(position);
      Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
      intent.putExtra("key_order_id", payOrderInfo.getId());
      startActivity(intent);
    });
  }

  @Override
  public void onDestroy() {
    // Unregistering before super.onDestroy stops further events from reaching a destroyed
    // fragment.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }
}
