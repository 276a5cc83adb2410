/*
 * Shows a paged list of stations and their collectors for data recharge, filtered by expiration
 * time (one choice) and investment type (several choices). It keeps a shopping cart of chosen
 * collectors with a live count and total price. Nothing loads until the per-user statement dialog
 * has been accepted once; after that, page 1 of the list and the pricing data (discount text and
 * realMoneyList) are requested. Count changes arrive as EventBus MessageEvents: handleListOperate
 * and handleCartOperate copy each change between cartList and the list adapter's data, then
 * setShoppingCartUi recomputes the totals. Closing either filter popup rebuilds the query from the
 * filter lists and reloads from page 1, while load-more appends further pages.
 */
package com.belsatra.activity.recharge;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.adapter.recharge.DataRechargeFilterRecAdapter;
import com.belsatra.adapter.recharge.DataRechargeStaRecAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BaseListBean;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.recharge.DataRechargeCollInfo;
import com.belsatra.mvp.model.recharge.DataRechargeFilterInfo;
import com.belsatra.mvp.model.recharge.DataRechargeStationInfo;
import com.belsatra.mvp.model.recharge.RechargeProductInfo;
import com.belsatra.mvp.view.MaxHeightRecyclerView;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.CollectionUtils;
import com.belsatra.utils.CustomPopWindow;
import com.belsatra.utils.DataRechargeUtils;
import com.belsatra.utils.DisplayUtil;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.ToastUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataRechargeActivity extends BaseActivity {

    private static final String TAG = "DataRechargeActivity";

    /**
     * Assigned by DataRechargeActivity$$ViewBinder and set back to null by its unbind.
     */
    @Bind(R.id.title)
    TextView titleView;
    @Bind(R.id.right)
    TextView rightView;
    @Bind(R.id.filterLayout)
    View filterLayout;
    @Bind(R.id.expirationTimeLayout)
    View expirationTimeLayout;
    @Bind(R.id.expirationTime)
    TextView expirationTimeView;
    @Bind(R.id.expirationTimeArrow)
    ImageView expirationTimeArrowView;
    @Bind(R.id.investmentTypeLayout)
    View investmentTypeLayout;
    @Bind(R.id.investmentType)
    TextView investmentTypeView;
    @Bind(R.id.investmentTypeArrow)
    ImageView investmentTypeArrowView;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.shoppingCartLayout)
    View shoppingCartLayout;
    @Bind(R.id.cartRecyclerView)
    MaxHeightRecyclerView cartRecyclerView;
    @Bind(R.id.settleLayout)
    View settleLayout;
    @Bind(R.id.discount)
    TextView discountView;
    @Bind(R.id.shoppingCart)
    ImageView shoppingCartView;
    @Bind(R.id.settle)
    TextView settleView;
    @Bind(R.id.purchaseInfoDisplay)
    View purchaseInfoDisplayLayout;
    @Bind(R.id.totalMoney)
    TextView totalMoneyView;
    @Bind(R.id.totalNum)
    TextView totalNumView;

    /**
     * Open or closed state of the two filter popups and the cart panel. onClick reads these flags
     * to decide whether a tap opens or closes. The popup dismiss handlers and the cart-closing
     * paths reset them.
     */
    private boolean isExpirationTimeShow = false;
    private boolean isInvestmentTypeShow = false;
    private boolean isShoppingCartShow = false;

    /**
     * Built on first open in showExpirationTimePopup and reused afterwards. Its dismiss listener
     * is what applies the filter.
     */
    private CustomPopWindow expirationTimePopup;

    /**
     * Options for the expiration-time filter, filled in initData. The isSelect flags set in the
     * popup are read for both the button label and the timeType request parameter.
     */
    private List<DataRechargeFilterInfo> expirationTimeFilterList = new ArrayList<>();

    private CustomPopWindow investmentTypePopup;

    private List<DataRechargeFilterInfo> investmentTypeFilterList = new ArrayList<>();

    /**
     * Adapter of the main station list. handleCartOperate and emptyShoppingCart change its data in
     * place and then set it again so the rows redraw.
     */
    private DataRechargeStaRecAdapter dataRechargeStaRecAdapter;

    /**
     * Page of the most recent list request. reqDataRechargeCollList resets it to 1. Load-more
     * increments it before requesting and decrements it again when that request fails.
     */
    private int pageNo = 1;

    /**
     * Cart contents: stations, each holding its chosen collectors. Handed to cartAdapter on first
     * show and passed as an extra to the confirm-order and search screens.
     */
    private List<DataRechargeStationInfo> cartList = new ArrayList<>();

    /**
     * Created lazily by showShoppingCart, so it stays null until the cart panel has been opened
     * once.
     */
    private DataRechargeStaRecAdapter cartAdapter;

    /**
     * Discount text from the product request. Shown in discountView and forwarded to the search
     * screen.
     */
    private String discountMsg;

    /**
     * Price data from the product request, null until that response arrives. Passed to
     * DataRechargeUtils whenever a new cart entry is built, and forwarded to the search screen.
     */
    private List<BigDecimal> realMoneyList;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_data_recharge;
    }

    /**
     * No presenter is used; every request goes straight through HttpRequests from this class.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Registers for EventBus here, paired with the unregister in onDestroy. It also calls
     * setShoppingCartUi once while the cart is still empty, so the cart and settle buttons start
     * disabled and the total bar starts hidden.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).titleBarMarginTop(R.id.titleLayout).statusBarDarkFont(true).init();
        titleView.setText(R.string.data_recharge);
        rightView.setText(R.string.data_myOrder);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        dataRechargeStaRecAdapter = new DataRechargeStaRecAdapter(R.layout.item_recharge_station);
        recyclerView.setAdapter(dataRechargeStaRecAdapter);
        dataRechargeStaRecAdapter.setEmptyView(R.layout.layout_data_recharge_empty);
        setShoppingCartUi();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that no MessageEvent reaches the activity after
        // this point.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The filter option lists are filled before showRechargeStatementDialog, because that call can
     * issue the first list request at once and every request reads them for its parameters.
     */
    @Override
    public void initData() {
        initExpiredFilterData();
        initInvestmentTypeFilterData();
        showRechargeStatementDialog();
    }

    private BottomSheetDialog rechargeStatementBottomSheetDialog;

    private void showRechargeStatementDialog() {
        // The accepted flag is stored under a per-user key from convertKeyWithUserId and defaults
        // to false. Each user therefore sees the statement until they agree once.
        boolean rechargeStatement = LocalConfigManager.getInstance().getBooleanProperty(LocalConfigManager.convertKeyWithUserId("key_data_recharge_statement"), false);
        if (rechargeStatement) {
            reqDataRechargeCollList();
            reqProductData();
        } else {
            // The dialog is built once and kept in the field. It can be neither cancelled nor
            // closed by an outside touch, so the user is left with only the two buttons.
            if (rechargeStatementBottomSheetDialog == null) {
                rechargeStatementBottomSheetDialog = new BottomSheetDialog(this);
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_recharge_statement, null);
                rechargeStatementBottomSheetDialog.setContentView(view);
                rechargeStatementBottomSheetDialog.setCancelable(false);
                rechargeStatementBottomSheetDialog.setCanceledOnTouchOutside(false);
                // Agreeing stores the flag before loading, so later launches skip the dialog and
                // load directly.
                view.findViewById(R.id.rechargeStatementAgree).setOnClickListener(v -> {
                    rechargeStatementBottomSheetDialog.dismiss();
                    LocalConfigManager.getInstance().saveBooleanProperty(LocalConfigManager.convertKeyWithUserId("key_data_recharge_statement"), true);
                    reqDataRechargeCollList();
                    reqProductData();
                });
                // Declining closes the whole screen without making any request.
                view.findViewById(R.id.rechargeStatementNotAgree).setOnClickListener(v -> {
                    rechargeStatementBottomSheetDialog.dismiss();
                    finish();
                });
            }
            rechargeStatementBottomSheetDialog.show();
        }

    }

    @Override
    public void initListener() {
        // Only load-more is wired here. Page 1 is requested by reqDataRechargeCollList from the
        // statement flow, the filter popups and the refresh event.
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> reqDataRechargeCollListLoadMore());
    }

    /**
     * Runs on the main thread and dispatches on the message string. List messages update the cart
     * from the list, and cart messages update the list from the cart. Search messages do both,
     * because either side may show the changed collector. Unrecognised messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event == null) {
            return;
        }
        String message = event.getMessage();
        if ("data_recharge_list_count_plus".equals(message) || "data_recharge_list_count_minus".equals(message)) {
            handleListOperate(event.getCollInfo());
        } else if ("data_recharge_cart_count_plus".equals(message) || "data_recharge_cart_count_minus".equals(message)) {
            handleCartOperate(event.getCollInfo());
        } else if ("data_recharge_empty_shopping_cart".equals(message)) {
            emptyShoppingCart();
        } else if ("data_recharge_search_cart_count_minus".equals(message) ||
                "data_recharge_search_cart_count_plus".equals(message) ||
                "data_recharge_search_list_count_plus".equals(message) ||
                "data_recharge_search_list_count_minus".equals(message)) {
            handleListOperate(event.getCollInfo());
            handleCartOperate(event.getCollInfo());
        } else if ("data_recharge_list_refresh".equals(message)) {
            reqDataRechargeCollList();
        }
    }

    /**
     * Applies a count change made in the cart to the main list. First it drops the first cart
     * station with this station id whose collector list is already empty. It closes the cart panel
     * if the cart is then empty and recomputes the totals. Finally it copies the new count to the
     * collector with the same id in every listed station with that station id, and sets the list
     * again so rows redraw.
     */
    private void handleCartOperate(DataRechargeCollInfo collInfo) {
        if (collInfo == null) {
            return;
        }
        for (DataRechargeStationInfo staInfo : cartList) {
            if (staInfo.getStationId().equals(collInfo.getStationId()) && staInfo.getCollector().size() == 0) {
                cartAdapter.remove(staInfo);
                break;
            }
        }
        // The panel is closed only when the cart has become empty, so removing one of several
        // stations leaves it open.
        if (cartList.size() == 0 && isShoppingCartShow) {
            shoppingCartLayout.setVisibility(View.GONE);
            isShoppingCartShow = false;
        }
        setShoppingCartUi();
        List<DataRechargeStationInfo> infoList = dataRechargeStaRecAdapter.getData();
        for (DataRechargeStationInfo info : infoList) {
            if (info.getStationId().equals(collInfo.getStationId())) {
                List<DataRechargeCollInfo> colList = info.getCollector();
                for (DataRechargeCollInfo col : colList) {
                    if (col.getId().equals(collInfo.getId())) {
                        col.setCount(collInfo.getCount());
                        break;
                    }
                }
            }
        }
        dataRechargeStaRecAdapter.setList(infoList);
    }

    /**
     * Mirrors a count change from the main list into the cart. Example: with cart [A{c1}], an
     * event for station A, collector c1 with count 0 removes c1, then removes A because it is left
     * empty, giving an empty cart. An event for station B, collector c2 instead inserts a new
     * station B at the front, giving [B{c2}, A{c1}]. A known collector just takes the new count.
     * An unknown collector of a cart station is appended as a new cart collector.
     */
    private void handleListOperate(DataRechargeCollInfo collInfo) {
        if (collInfo == null) {
            return;
        }
        if (CollectionUtils.isEmpty(cartList)) {
            DataRechargeStationInfo newStaInfo = DataRechargeUtils.getNewStaInfo(collInfo, realMoneyList);
            cartList.add(newStaInfo);
            setShoppingCartUi();
        } else {
            for (DataRechargeStationInfo info : cartList) {
                if (info.getStationId().equals(collInfo.getStationId())) {
                    List<DataRechargeCollInfo> collInfoList = info.getCollector();
                    for (DataRechargeCollInfo col : collInfoList) {
                        if (collInfo.getId().equals(col.getId())) {
                            col.setCount(collInfo.getCount());
                            // Both loops are left by return right after a removal, so neither
                            // for-each iterator advances past the change to collInfoList or
                            // cartList. Keep that return if this block is edited.
                            if (collInfo.getCount() == 0) {
                                collInfoList.remove(col);
                                if (collInfoList.size() == 0) {
                                    cartList.remove(info);
                                }
                            }
                            setShoppingCartUi();
                            return;
                        }
                    }
                    DataRechargeCollInfo cartCollInfo = DataRechargeUtils.getCartCollInfo(collInfo, realMoneyList);
                    collInfoList.add(cartCollInfo);
                    setShoppingCartUi();
                    return;
                }
            }
            DataRechargeStationInfo newStaInfo = DataRechargeUtils.getNewStaInfo(collInfo, realMoneyList);
            // A station new to the cart goes to index 0, so the most recently added station is
            // listed first.
            cartList.add(0, newStaInfo);
            setShoppingCartUi();
        }
    }

    /**
     * Failures are ignored without any message, leaving realMoneyList null and discountView as
     * laid out.
     */
    private void reqProductData() {
        HttpRequests.SingletonHolder.getHttpRequests().requestDataRechargeProduct(new BaseSubscriber<ApiRequest<RechargeProductInfo>>(this, false) {
            @Override
            public void errorDispose(ApiException exception) {

            }

            @Override
            public void onSuccess(ApiRequest<RechargeProductInfo> result) {
                if (result != null && Constants.Http.HTTP_SUCCESS.equals(result.getCode())) {
                    RechargeProductInfo data = result.getData();
                    if (data == null) {
                        return;
                    }
                    discountMsg = data.getMsg();
                    if (!TextUtils.isEmpty(discountMsg)) {
                        discountView.setVisibility(View.VISIBLE);
                        discountView.setText(discountMsg);
                    } else {
                        // INVISIBLE rather than GONE keeps the space the discount text takes in
                        // the layout.
                        discountView.setVisibility(View.INVISIBLE);
                    }
                    realMoneyList = data.getMoney();
                }
            }
        });
    }

    /**
     * Requests the next page with the same parameters as reqDataRechargeCollList. pageNo is raised
     * before the call and lowered again on an error or a non-success code, so the next load-more
     * asks for the same page. A success with no data only ends the loading state.
     */
    private void reqDataRechargeCollListLoadMore() {
        pageNo++;
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        for (DataRechargeFilterInfo filterInfo : expirationTimeFilterList) {
            if (filterInfo.isSelect()) {
                // Only the first selected expiration option is sent; the single-choice popup keeps
                // at most one selected.
                map.put("timeType", String.valueOf(filterInfo.getType()));
                break;
            }
        }
        // After confirmInvestFilter finds no selection, the label equals sta_pro_msg13 and no
        // contribution is sent. Otherwise the selected types are joined with commas; for example,
        // types 1 and 3 give contribution=1,3.
        if (!investmentTypeView.getText().toString().equals(getString(R.string.sta_pro_msg13))) {
            StringBuilder builder = new StringBuilder();
            for (DataRechargeFilterInfo dataRechargeFilterInfo : investmentTypeFilterList) {
                if (dataRechargeFilterInfo == null) {
                    continue;
                }
                if (dataRechargeFilterInfo.isSelect()) {
                    builder.append(dataRechargeFilterInfo.getType());
                    builder.append(",");
                }
            }
            String contribution = builder.toString();
            // Trims the trailing comma. When nothing is selected the builder is empty and
            // contribution is sent as an empty string.
            if (contribution.endsWith(",")) {
                contribution = builder.substring(0, builder.lastIndexOf(","));
            }
            map.put("contribution", contribution);
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestDataRechargeCollList(new BaseSubscriber<ApiRequest<BaseListBean<DataRechargeStationInfo>>>(this, false) {
            @Override
            public void errorDispose(ApiException exception) {
                ToastUtil.showToast(exception.getErrorMsg());
                pageNo--;
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(ApiRequest<BaseListBean<DataRechargeStationInfo>> result) {
                if (result != null && Constants.Http.HTTP_SUCCESS.equals(result.getCode())) {
                    BaseListBean<DataRechargeStationInfo> data = result.getData();
                    if (data == null) {
                        refreshLayout.finishLoadMore();
                        return;
                    }
                    handleDataLoadMore(data.getRecords());
                } else {
                    pageNo--;
                    refreshLayout.finishLoadMore();
                }
            }
        }, map);
    }

    /**
     * Merges a further page. An empty or null page ends loading with no more data. The getCollSize
     * value is taken before the records are compared with the cart and the current data. When
     * compareToCurrentData reports the page equal to what is shown, the current list is set again
     * instead of appending the records. A page whose getCollSize value is below
     * Constants.Http.PAGE_SIZE is treated as the last.
     */
    private void handleDataLoadMore(List<DataRechargeStationInfo> records) {
        if (CollectionUtils.isEmpty(records)) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        int collSize = DataRechargeUtils.getCollSize(records);
        DataRechargeUtils.compareToCart(records, cartList);

        List<DataRechargeStationInfo> dataList = dataRechargeStaRecAdapter.getData();
        boolean equals = DataRechargeUtils.compareToCurrentData(records, dataList);
        if (equals) {
            dataRechargeStaRecAdapter.setList(dataList);
        } else {
            dataRechargeStaRecAdapter.addData(records);
        }

        if (collSize < Constants.Http.PAGE_SIZE) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Restarts from page 1 and undoes what handleData does for a short list. The bottom margin
     * returns to 0dp, and load-more is re-enabled with its no-more-data state cleared. Filter
     * parameters are built exactly as in reqDataRechargeCollListLoadMore. An error only shows a
     * toast, and a success without data leaves the list as it was.
     */
    private void reqDataRechargeCollList() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) refreshLayout.getLayoutParams();
        params.bottomMargin = (int) DisplayUtil.dp2px(0);
        refreshLayout.setLayoutParams(params);

        refreshLayout.closeHeaderOrFooter();
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableLoadMore(true);
        pageNo = 1;
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        for (DataRechargeFilterInfo filterInfo : expirationTimeFilterList) {
            if (filterInfo.isSelect()) {
                map.put("timeType", String.valueOf(filterInfo.getType()));
                break;
            }
        }
        if (!investmentTypeView.getText().toString().equals(getString(R.string.sta_pro_msg13))) {
            StringBuilder builder = new StringBuilder();
            for (DataRechargeFilterInfo dataRechargeFilterInfo : investmentTypeFilterList) {
                if (dataRechargeFilterInfo == null) {
                    continue;
                }
                if (dataRechargeFilterInfo.isSelect()) {
                    builder.append(dataRechargeFilterInfo.getType());
                    builder.append(",");
                }
            }
            String contribution = builder.toString();
            if (contribution.endsWith(",")) {
                contribution = contribution.substring(0, contribution.lastIndexOf(","));
            }
            map.put("contribution", contribution);
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestDataRechargeCollList(new BaseSubscriber<ApiRequest<BaseListBean<DataRechargeStationInfo>>>(this) {
            @Override
            public void errorDispose(ApiException exception) {
                ToastUtil.showToast(exception.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<BaseListBean<DataRechargeStationInfo>> result) {
                if (result != null && Constants.Http.HTTP_SUCCESS.equals(result.getCode())) {
                    BaseListBean<DataRechargeStationInfo> data = result.getData();
                    if (data == null) {
                        return;
                    }
                    handleData(data.getRecords());
                }
            }
        }, map);
    }

    /**
     * Replaces the list with page 1. A null record list shows the empty view set in initView;
     * otherwise the records are compared with the cart before display. When getCollSize(records)
     * is below PAGE_SIZE, load-more is switched off and a 36dp bottom margin is added. The next
     * reqDataRechargeCollList resets both.
     */
    private void handleData(List<DataRechargeStationInfo> records) {
        if (records == null) {
            ArrayList<DataRechargeStationInfo> pageList = new ArrayList<>();
            dataRechargeStaRecAdapter.setList(pageList);
            return;
        }
        DataRechargeUtils.compareToCart(records, cartList);
        dataRechargeStaRecAdapter.setList(records);
        if (DataRechargeUtils.getCollSize(records) < Constants.Http.PAGE_SIZE) {
            refreshLayout.setEnableLoadMore(false);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) refreshLayout.getLayoutParams();
            params.bottomMargin = (int) DisplayUtil.dp2px(36);
            refreshLayout.setLayoutParams(params);
        }
    }

    private void initExpiredFilterData() {
        // The type numbers 0 to 4 are what the list requests send as timeType for the selected
        // option.
        expirationTimeFilterList.add(new DataRechargeFilterInfo(getString(R.string.data_recharge_overdue), 0, false));
        expirationTimeFilterList.add(new DataRechargeFilterInfo(getString(R.string.data_recharge_expire_within_one_month), 1, false));
        expirationTimeFilterList.add(new DataRechargeFilterInfo(getString(R.string.data_recharge_expire_within_three_month), 2, false));
        expirationTimeFilterList.add(new DataRechargeFilterInfo(getString(R.string.data_recharge_expire_within_half_year), 3, false));
        expirationTimeFilterList.add(new DataRechargeFilterInfo(getString(R.string.data_recharge_expire_within_one_year), 4, false));
    }

    private void initInvestmentTypeFilterData() {
        // The types 0 to 3 of the selected options are what the list requests join into the
        // contribution parameter.
        investmentTypeFilterList.add(new DataRechargeFilterInfo(getString(R.string.sta_add_new35), 0, false));
        investmentTypeFilterList.add(new DataRechargeFilterInfo(getString(R.string.sta_add_new36), 1, false));
        investmentTypeFilterList.add(new DataRechargeFilterInfo(getString(R.string.sta_add_new37), 2, false));
        investmentTypeFilterList.add(new DataRechargeFilterInfo(getString(R.string.sta_add_new38), 3, false));
    }

    /**
     * One handler for the ten click targets bound by the ViewBinder, dispatched on the view id.
     */
    @OnClick({R.id.back, R.id.right
            , R.id.expirationTimeLayout
            , R.id.investmentTypeLayout
            , R.id.cartBackground
            , R.id.shoppingCart
            , R.id.empty
            , R.id.settle
            , R.id.purchaseInfoDisplay
            , R.id.search})
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.back) {
            finish();
        } else if (viewId == R.id.right) {
            startActivity(new Intent(this, MyOrdersActivity.class));
        } else if (viewId == R.id.settle) {
            // The cart panel is closed before leaving, so it is not still open when the user
            // returns. cartList goes out as a Serializable extra.
            if (isShoppingCartShow) {
                shoppingCartLayout.setVisibility(View.GONE);
                isShoppingCartShow = false;
            }
            Intent intent = new Intent(this, ConfirmOrderActivity.class);
            intent.putExtra("key_cart_list", (Serializable) cartList);
            startActivity(intent);
        } else if (viewId == R.id.search) {
            Intent intent = new Intent(this, DataRechargeSearchActivity.class);
            intent.putExtra("key_discount_msg", discountMsg);
            // realMoneyList is still null here if the product request has not yet succeeded.
            intent.putExtra("key_real_money_list", (Serializable) realMoneyList);
            intent.putExtra("key_cart_list", (Serializable) cartList);
            startActivity(intent);
        } else if (viewId == R.id.expirationTimeLayout) {
            // With the popup open, tapping its button dismisses it, and the dismiss listener then
            // applies the filter and resets the flag. Otherwise the tap opens the popup.
            if (isExpirationTimeShow) {
                expirationTimePopup.dissmiss();
            } else {
                showExpirationTimePopup();
            }
        } else if (viewId == R.id.investmentTypeLayout) {
            if (isInvestmentTypeShow) {
                investmentTypePopup.dissmiss();
            } else {
                showInvestmentTypePopup();
            }
        } else if (viewId == R.id.cartBackground) {
            // The dimmed background only closes the cart; a tap while the cart is closed does
            // nothing.
            if (!isShoppingCartShow) {
                return;
            }
            shoppingCartLayout.setVisibility(View.GONE);
            isShoppingCartShow = false;
        } else if (viewId == R.id.shoppingCart || viewId == R.id.purchaseInfoDisplay) {
            // The cart icon and the total bar both toggle the panel. Opening it first fills the
            // cart list through showShoppingCart.
            if (isShoppingCartShow) {
                shoppingCartLayout.setVisibility(View.GONE);
                isShoppingCartShow = false;
            } else {
                shoppingCartLayout.setVisibility(View.VISIBLE);
                isShoppingCartShow = true;
                showShoppingCart();
            }
        } else if (viewId == R.id.empty) {
            // Asks before clearing; only the positive button runs emptyShoppingCart.
            new GlDialog(this).builder().setTitle(false).setMsg(getString(R.string.empty_shopping_cart), R.color.gray_33_color)
                    .setNegativeButton(getString(R.string.cancel), null)
                    .setPositiveButton(getString(R.string.empty), v -> emptyShoppingCart())
                    .show();
        }
    }

    /**
     * Clears the cart and hides its panel. It then sets every collector count in the main list to
     * 0 and sets the list again, so no row still shows a count that has left the cart. The adapter
     * null check returns only after the cart is already cleared.
     */
    private void emptyShoppingCart() {
        cartList.clear();
        setShoppingCartUi();
        shoppingCartLayout.setVisibility(View.GONE);
        isShoppingCartShow = false;
        if (dataRechargeStaRecAdapter == null) {
            return;
        }
        List<DataRechargeStationInfo> infoList = dataRechargeStaRecAdapter.getData();
        for (DataRechargeStationInfo info : infoList) {
            if (info == null) {
                continue;
            }
            List<DataRechargeCollInfo> collList = info.getCollector();
            if (CollectionUtils.isEmpty(collList)) {
                continue;
            }
            for (DataRechargeCollInfo collInfo : collList) {
                if (collInfo == null) {
                    continue;
                }
                collInfo.setCount(0);
            }
        }
        dataRechargeStaRecAdapter.setList(infoList);
    }

    /**
     * An empty cart leaves the panel contents as they are. The adapter is created with cartList on
     * first use. Later opens pass cartList to setList to pick up changes made while the panel was
     * closed.
     */
    private void showShoppingCart() {
        if (CollectionUtils.isEmpty(cartList)) {
            return;
        }
        if (cartAdapter != null) {
            cartAdapter.setList(cartList);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            cartRecyclerView.setLayoutManager(layoutManager);
            cartAdapter = new DataRechargeStaRecAdapter(R.layout.item_recharge_station, cartList);
            cartRecyclerView.setAdapter(cartAdapter);
        }
    }

    /**
     * Marks the popup open and highlights its button before showing it. On first use the popup is
     * created and stored in the field before initExpiredFilterRecView runs. That method passes the
     * field's current value to getFilterFooterView, so calling it earlier would give the confirm
     * button a null popup.
     */
    private void showExpirationTimePopup() {
        isExpirationTimeShow = true;
        expirationTimeView.setTextColor(AppUtils.getColor(this, R.color.orange_f08519_color));
        expirationTimeArrowView.setImageResource(R.mipmap.icon_yellow_arrow_up);
        if (expirationTimePopup != null) {
            expirationTimePopup.showAsDropDown(filterLayout);
        } else {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_data_recharge_filter, null);
            expirationTimePopup = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(view)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOnDissmissListener(() -> confirmExpiredFilter())
                    .create();
            initExpiredFilterRecView(view);
            expirationTimePopup.showAsDropDown(filterLayout);
        }
    }

    /**
     * Runs on every dismissal, whether from the confirm button, an outside tap or a tap on the
     * filter button, so each close reloads page 1 even when the choice is unchanged. The label
     * shows the selected option's name, or the default text and grey styling when nothing is
     * selected.
     */
    private void confirmExpiredFilter() {
        isExpirationTimeShow = false;

        boolean isSelect = false;

        for (DataRechargeFilterInfo info : expirationTimeFilterList) {
            if (info.isSelect()) {
                isSelect = true;
                expirationTimeView.setText(info.getFilterName());
            }
        }

        if (isSelect) {
            expirationTimeView.setTextColor(AppUtils.getColor(this, R.color.orange_f08519_color));
            expirationTimeArrowView.setImageResource(R.mipmap.icon_yellow_arrow_down);
            expirationTimeLayout.setBackgroundResource(R.drawable.shape_filter_selected_bg);
        } else {
            expirationTimeView.setText(R.string.data_expiration_time);
            expirationTimeView.setTextColor(AppUtils.getColor(this, R.color.gray_66_color));
            expirationTimeArrowView.setImageResource(R.mipmap.icon_black_arrow_down);
            expirationTimeLayout.setBackgroundResource(R.drawable.shape_organization_search_bg);
        }

        Log.d(TAG, "confirmExpiredFilter: " + new Gson().toJson(expirationTimeFilterList));
        reqDataRechargeCollList();
    }

    /**
     * Same flow as showExpirationTimePopup, for the investment-type popup. Here too the popup is
     * created before initInvestFilterRecView, so the footer receives it.
     */
    private void showInvestmentTypePopup() {
        isInvestmentTypeShow = true;
        investmentTypeView.setTextColor(AppUtils.getColor(this, R.color.orange_f08519_color));
        investmentTypeArrowView.setImageResource(R.mipmap.icon_yellow_arrow_up);
        if (investmentTypePopup != null) {
            investmentTypePopup.showAsDropDown(filterLayout);
        } else {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_data_recharge_filter, null);
            investmentTypePopup = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(view)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOnDissmissListener(() -> confirmInvestFilter())
                    .create();
            initInvestFilterRecView(view);
            investmentTypePopup.showAsDropDown(filterLayout);
        }
    }

    /**
     * Joins the names of all selected options with commas for the label; for example, selected
     * names X and Y show X,Y. With nothing selected the label returns to sta_pro_msg13, the text
     * the list requests check to leave out contribution. Every dismissal then reloads page 1.
     */
    private void confirmInvestFilter() {
        isInvestmentTypeShow = false;

        StringBuilder builder = new StringBuilder();
        boolean isSelect = false;

        for (int i = 0; i < investmentTypeFilterList.size(); i++) {
            DataRechargeFilterInfo dataRechargeFilterInfo = investmentTypeFilterList.get(i);
            if (dataRechargeFilterInfo.isSelect()) {
                builder.append(dataRechargeFilterInfo.getFilterName());
                builder.append(",");
                isSelect = true;
            }
        }
        String investment = builder.toString();
        if (investment.endsWith(",")) {
            investment = builder.substring(0, builder.lastIndexOf(","));
        }
        if (isSelect) {
            investmentTypeView.setText(investment);
            investmentTypeView.setTextColor(AppUtils.getColor(this, R.color.orange_f08519_color));
            investmentTypeArrowView.setImageResource(R.mipmap.icon_yellow_arrow_down);
            investmentTypeLayout.setBackgroundResource(R.drawable.shape_filter_selected_bg);
        } else {
            investmentTypeView.setText(R.string.sta_pro_msg13);
            investmentTypeView.setTextColor(AppUtils.getColor(this, R.color.gray_66_color));
            investmentTypeArrowView.setImageResource(R.mipmap.icon_black_arrow_down);
            investmentTypeLayout.setBackgroundResource(R.drawable.shape_organization_search_bg);
        }

        Log.d(TAG, "confirmInvestFilter: " + new Gson().toJson(investmentTypeFilterList));
        reqDataRechargeCollList();
    }

    /**
     * Fills the popup body from expirationTimeFilterList, so selections made on its items are what
     * confirmExpiredFilter and the requests read later. A tap on the area outside the list
     * dismisses the popup and so applies the filter.
     */
    private void initExpiredFilterRecView(View view) {
        view.findViewById(R.id.outside).setOnClickListener(v -> {
            expirationTimePopup.dissmiss();
        });
        RecyclerView filterRec = view.findViewById(R.id.filterRec);
        LinearLayoutManager layoutManager = new LinearLayoutManager(DataRechargeActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        filterRec.setLayoutManager(layoutManager);
        filterRec.addItemDecoration(new DividerItemDecoration(DataRechargeActivity.this, DividerItemDecoration.VERTICAL));
        DataRechargeFilterRecAdapter adapter = new DataRechargeFilterRecAdapter(R.layout.item_data_recharge_filter);
        adapter.setList(expirationTimeFilterList);
        adapter.setFooterView(getFilterFooterView(adapter, expirationTimePopup));
        filterRec.setAdapter(adapter);
        // single choice: tapping toggles the item and clears all others
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            List<?> data = adapter1.getData();
            // Example: with option 2 selected, tapping option 4 clears 2 and selects 4. Tapping 4
            // again leaves nothing selected.
            for (int i = 0; i < data.size(); i++) {
                DataRechargeFilterInfo info = (DataRechargeFilterInfo) data.get(i);
                if (info == null) {
                    continue;
                }
                if (i == position) {
                    if (info.isSelect()) {
                        info.setSelect(false);
                    } else {
                        info.setSelect(true);
                    }

                } else {
                    info.setSelect(false);
                }
            }
            adapter1.notifyDataSetChanged();
        });
    }

    /**
     * Same setup as initExpiredFilterRecView, over investmentTypeFilterList and its popup.
     */
    private void initInvestFilterRecView(View view) {
        view.findViewById(R.id.outside).setOnClickListener(v -> {
            investmentTypePopup.dissmiss();
        });
        RecyclerView filterRec = view.findViewById(R.id.filterRec);
        LinearLayoutManager layoutManager = new LinearLayoutManager(DataRechargeActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        filterRec.setLayoutManager(layoutManager);
        filterRec.addItemDecoration(new DividerItemDecoration(DataRechargeActivity.this, DividerItemDecoration.VERTICAL));
        DataRechargeFilterRecAdapter adapter = new DataRechargeFilterRecAdapter(R.layout.item_data_recharge_filter);
        adapter.setList(investmentTypeFilterList);
        adapter.setFooterView(getFilterFooterView(adapter, investmentTypePopup));
        filterRec.setAdapter(adapter);
        // multiple choice: tapping toggles only the tapped item
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            List<?> data = adapter1.getData();
            // Example: with type 1 selected, tapping type 3 leaves both selected, which the
            // requests then send as contribution=1,3.
            for (int i = 0; i < data.size(); i++) {
                DataRechargeFilterInfo info = (DataRechargeFilterInfo) data.get(i);
                if (info == null) {
                    continue;
                }
                if (i == position) {
                    if (info.isSelect()) {
                        info.setSelect(false);
                    } else {
                        info.setSelect(true);
                    }
                }
            }
            adapter1.notifyDataSetChanged();
        });
    }

    //footer
    private View getFilterFooterView(DataRechargeFilterRecAdapter adapter, CustomPopWindow popWindow) {
        // Reset clears every selection in the adapter without dismissing, so nothing reloads until
        // the popup closes. Confirm dismisses the popup, which fires its dismiss listener and so
        // the reload.
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_data_recharge_filter, null);
        footerView.findViewById(R.id.reset).setOnClickListener(v -> {
            List<DataRechargeFilterInfo> data = adapter.getData();
            for (DataRechargeFilterInfo info : data) {
                if (info == null) {
                    continue;
                }
                info.setSelect(false);
            }
            adapter.notifyDataSetChanged();
        });
        footerView.findViewById(R.id.confirm).setOnClickListener(v -> popWindow.dissmiss());
        return footerView;
    }

    //Update the Ui of the shopping cart
    private void setShoppingCartUi() {
        // An empty cart disables the cart and settle buttons and hides the total bar, which also
        // leaves no way to open the cart panel through them.
        if (CollectionUtils.isEmpty(cartList)) {
            shoppingCartView.setEnabled(false);
            settleView.setEnabled(false);
            purchaseInfoDisplayLayout.setVisibility(View.GONE);
            return;
        }
        shoppingCartView.setEnabled(true);
        settleView.setEnabled(true);
        purchaseInfoDisplayLayout.setVisibility(View.VISIBLE);
        // totalNum counts cart collector entries, not the sum of their counts.
        int totalNum = 0;
        BigDecimal totalMoney = new BigDecimal(0);
        for (DataRechargeStationInfo staInfo : cartList) {
            if (staInfo == null) {
                continue;
            }
            List<DataRechargeCollInfo> collList = staInfo.getCollector();
            if (CollectionUtils.isEmpty(collList)) {
                continue;
            }
            totalNum += collList.size();
            for (DataRechargeCollInfo collInfo : collList) {
                if (collInfo == null) {
                    continue;
                }
                // A collector's price is the entry of its realMoney list at position count-1; for
                // example, realMoney [10, 18, 25] with count 2 adds 18. Collectors with count 0,
                // with no price list, or with a count beyond the list length add nothing.
                if (collInfo.getCount() == 0) {
                    continue;
                }
                if (CollectionUtils.isEmpty(collInfo.getRealMoney())) {
                    continue;
                }
                if (collInfo.getRealMoney().size() < collInfo.getCount()) {
                    continue;
                }
                BigDecimal money = collInfo.getRealMoney().get(collInfo.getCount() - 1);
                totalMoney = totalMoney.add(money);
            }
        }
        // The total is formatted by BigDecimalUtils, and the entry count fills the
        // data_recharge_cart_total format string.
        totalMoneyView.setText(BigDecimalUtils.getConvertedMoney(totalMoney));
        totalNumView.setText(String.format(getString(R.string.data_recharge_cart_total), totalNum));
    }
}
