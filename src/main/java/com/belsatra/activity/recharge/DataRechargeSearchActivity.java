/*
 * Runs a search screen that finds stations and their collectors by one of four criteria (station
 * name, collector SN, SIM, owner mobile) and lets the user build a cart of collector recharges
 * before confirming an order. A search or a tab switch resets paging and fetches page one with a
 * page size of 20; the refresh layout's load-more then fetches further pages. Each non-empty
 * result page is merged with cartList through DataRechargeUtils so that the rows show cart counts.
 * Count changes arrive as EventBus MessageEvents: list-side events edit cartList, cart-side events
 * push counts back into the result rows, and each cart change ends in setShoppingCartUi
 * recomputing the totals. cartList is the shared state read by all of these and handed to the
 * order screen on settle.
 */
package com.belsatra.activity.recharge;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.adapter.recharge.DataRechargeStaRecAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BaseListBean;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.recharge.DataRechargeCollInfo;
import com.belsatra.mvp.model.recharge.DataRechargeStationInfo;
import com.belsatra.mvp.view.MaxHeightRecyclerView;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.CollectionUtils;
import com.belsatra.utils.DataRechargeUtils;
import com.belsatra.utils.DeletableEditText;
import com.belsatra.utils.DisplayUtil;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 数据流量充值搜索
 */
public class DataRechargeSearchActivity extends BaseActivity {

    private static final String TAG = DataRechargeSearchActivity.class.getSimpleName();
    /**
     * Used both to read an incoming cart from the start intent and to hand cartList to
     * ConfirmOrderActivity.
     */
    private static final String KEY_CART_LIST = "key_cart_list";
    /**
     * Public keys that a caller puts on the start intent: the discount message text and the
     * realMoney list.
     */
    public static final String KEY_DISCOUNT_MSG = "key_discount_msg";
    public static final String KEY_REAL_MONEY_LIST = "key_real_money_list";

    /**
     * Tab ids. tabType holds one of them, and it decides which request parameter carries the
     * search text: 1 uses stationName, 2 uses sn, 3 uses sim, 4 uses mobile.
     */
    private static final int TYPE_PLANT = 1;
    private static final int TYPE_SN = 2;
    private static final int TYPE_SIM = 3;
    private static final int TYPE_OWNER_PHONE = 4;

    @Bind(R.id.search)
    DeletableEditText searchEtView;
    @Bind(R.id.plantLayout)
    View plantLayout;
    @Bind(R.id.plant)
    TextView plantTv;
    @Bind(R.id.plantView)
    View plantView;
    @Bind(R.id.collSnLayout)
    View collSnLayout;
    @Bind(R.id.collSn)
    TextView collSnTv;
    @Bind(R.id.snView)
    View snView;
    @Bind(R.id.simLayout)
    View simLayout;
    @Bind(R.id.sim)
    TextView simTv;
    @Bind(R.id.simView)
    View simView;
    @Bind(R.id.ownerPhoneLayout)
    View ownerPhoneLayout;
    @Bind(R.id.ownerPhone)
    TextView ownerPhoneTv;
    @Bind(R.id.ownerPhoneView)
    View ownerPhoneView;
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
     * Mirrors whether shoppingCartLayout is visible. Each place that shows or hides the panel also
     * updates this flag, which keeps the toggle in onClick in step with the screen.
     */
    private boolean isShoppingCartShow = false;
    /**
     * Cart contents grouped by station, each station holding its collector entries and counts. The
     * event handlers change it in place.
     */
    private List<DataRechargeStationInfo> cartList = new ArrayList<>();

    /**
     * Last page requested. A fresh search sets it to 1, load-more advances it, and every load-more
     * failure path steps it back.
     */
    private int pageNo = 1;

    private int tabType = TYPE_PLANT;

    private String discountMsg;
    /**
     * Passed to DataRechargeUtils whenever a new cart station or collector entry is built.
     */
    private List<BigDecimal> realMoneyList;

    /**
     * Reads the start extras. It sets discountView, so the views must already be bound when this
     * runs. INVISIBLE rather than GONE keeps the discount slot's space when there is no message.
     * The cart extra replaces the initial empty cartList.
     */
    @Override
    public void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        discountMsg = intent.getStringExtra(KEY_DISCOUNT_MSG);
        if (TextUtils.isEmpty(discountMsg)) {
            discountView.setVisibility(View.INVISIBLE);
        } else {
            discountView.setVisibility(View.VISIBLE);
            discountView.setText(discountMsg);
        }

        realMoneyList = (List<BigDecimal>) intent.getSerializableExtra(KEY_REAL_MONEY_LIST);
        cartList = (List<DataRechargeStationInfo>) intent.getSerializableExtra(KEY_CART_LIST);
    }

    /**
     * No presenter is used; returns null.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_data_recharge_search;
    }

    /**
     * Registers for MessageEvents (undone in onDestroy) and pads the search bar below the status
     * bar with dark status icons. It hides the owner-phone tab when the local user type is "0". It
     * then builds the result list and paints the cart bar from whatever cartList holds.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).titleBarMarginTop(R.id.searchLayout).statusBarDarkFont(true).init();

        String localUserType = MyApp.getLocalUserType();
        if (localUserType.equals("0")) {
            ownerPhoneLayout.setVisibility(View.GONE);
        } else {
            ownerPhoneLayout.setVisibility(View.VISIBLE);
        }

        initCollRecView();

        setShoppingCartUi();
    }

    private DataRechargeStaRecAdapter dataRechargeStaRecAdapter;

    /**
     * Vertical result list. The empty layout appears whenever the adapter's list is empty, for
     * example after clearList or a null result.
     */
    private void initCollRecView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        dataRechargeStaRecAdapter = new DataRechargeStaRecAdapter(R.layout.item_recharge_station);
        dataRechargeStaRecAdapter.setSearch(true);
        recyclerView.setAdapter(dataRechargeStaRecAdapter);

        dataRechargeStaRecAdapter.setEmptyView(R.layout.layout_data_recharge_search_empty);
    }

    /**
     * A search starts only from the keyboard's search action. Text that is blank after trimming
     * shows a toast instead. Returning true consumes the action in both cases, so the default
     * keyboard handling is skipped; other actions return false.
     */
    @Override
    public void initListener() {
        searchEtView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Editable editable = searchEtView.getText();
                if (editable == null || TextUtils.isEmpty(editable.toString().trim())) {
                    ToastUtil.showToast(R.string.alarm_search_no_msg);
                    return true;
                }
                reqDataRechargeCollList();
                return true;
            }
            return false;
        });

        // Paging is driven only by the refresh layout's load-more callback.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> reqDataRechargeCollListLoadMore());
    }

    /**
     * Fetches the next page for the current tab and text. This check does not trim, unlike the
     * keyboard path. pageNo is bumped before the request and decremented on each failure path, so
     * a retry asks for the same page: with page 2 loaded it bumps to 3, a server error brings it
     * back to 2. Every path finishes the load-more footer so it does not keep spinning.
     */
    private void reqDataRechargeCollListLoadMore() {
        Editable editable = searchEtView.getText();
        if (editable == null || TextUtils.isEmpty(editable.toString())) {
            refreshLayout.finishLoadMore();
            return;
        }
        pageNo++;

        // Exactly one search key is added. The four checks cannot overlap because tabType holds a
        // single value.
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        int pageSize = 20;
        params.put("pageSize", String.valueOf(pageSize));
        if (tabType == TYPE_PLANT) {
            params.put("stationName", editable.toString());
        }
        if (tabType == TYPE_SN) {
            params.put("sn", editable.toString());
        }
        if (tabType == TYPE_SIM) {
            params.put("sim", editable.toString());
        }
        if (tabType == TYPE_OWNER_PHONE) {
            params.put("mobile", editable.toString());
        }
        // A null response, a non-success code and missing data are all handled like an error here.
        HttpRequests.SingletonHolder.getHttpRequests().requestDataRechargeCollList(new BaseSubscriber<ApiRequest<BaseListBean<DataRechargeStationInfo>>>(this, false) {
            @Override
            public void onSuccess(ApiRequest<BaseListBean<DataRechargeStationInfo>> t) {
                if (t == null || !Constants.Http.HTTP_SUCCESS.equals(t.getCode())) {
                    pageNo--;
                    refreshLayout.finishLoadMore();
                    return;
                }
                BaseListBean<DataRechargeStationInfo> data = t.getData();
                if (data == null) {
                    pageNo--;
                    refreshLayout.finishLoadMore();
                    return;
                }
                List<DataRechargeStationInfo> list = data.getRecords();
                handleDataLoadMore(list);
            }

            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
                pageNo--;
                refreshLayout.finishLoadMore();
            }
        }, params);
    }

    /**
     * An empty page only stops the spinner. Otherwise cart counts are stamped onto the page first.
     * When compareToCurrentData returns true, the existing list is set on the adapter again
     * instead of the page being appended as new rows. A getCollSize result below 20 marks the end:
     * 12, for example, makes the footer show that there is no more data.
     */
    private void handleDataLoadMore(List<DataRechargeStationInfo> list) {
        if (CollectionUtils.isEmpty(list)) {
            refreshLayout.finishLoadMore();
            return;
        }
        // 与购物车数据进行比较
        DataRechargeUtils.compareToCart(list, cartList);
        // 与当前数据比较
        List<DataRechargeStationInfo> currentData = dataRechargeStaRecAdapter.getData();
        if (DataRechargeUtils.compareToCurrentData(list, currentData)) {
            dataRechargeStaRecAdapter.setList(currentData);
        } else {
            dataRechargeStaRecAdapter.addData(list);
        }

        int size = DataRechargeUtils.getCollSize(list);
        int pageSize = 20;
        if (size < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Starts a fresh search, or clears the results when the text is empty. Before the request it
     * undoes what a short earlier result left behind: bottom margin back to 0, footer closed,
     * no-more-data state reset, load-more re-enabled. It then restarts at page 1. A failure only
     * shows a toast and leaves the old list in place.
     */
    private void reqDataRechargeCollList() {
        Editable editable = searchEtView.getText();
        if (editable == null || TextUtils.isEmpty(editable.toString())) {
            clearList();
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) refreshLayout.getLayoutParams();
        layoutParams.bottomMargin = (int) DisplayUtil.dp2px(0f);
        refreshLayout.setLayoutParams(layoutParams);
        refreshLayout.closeHeaderOrFooter();
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableLoadMore(true);
        pageNo = 1;
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        int pageSize = 20;
        params.put("pageSize", String.valueOf(pageSize));
        if (tabType == TYPE_PLANT) {
            params.put("stationName", editable.toString());
        }
        if (tabType == TYPE_SN) {
            params.put("sn", editable.toString());
        }
        if (tabType == TYPE_SIM) {
            params.put("sim", editable.toString());
        }
        if (tabType == TYPE_OWNER_PHONE) {
            params.put("mobile", editable.toString());
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestDataRechargeCollList(new BaseSubscriber<ApiRequest<BaseListBean<DataRechargeStationInfo>>>(this) {
            @Override
            public void onSuccess(ApiRequest<BaseListBean<DataRechargeStationInfo>> t) {
                if (t == null || !Constants.Http.HTTP_SUCCESS.equals(t.getCode())) {
                    return;
                }
                BaseListBean<DataRechargeStationInfo> data = t.getData();
                if (data == null) {
                    return;
                }
                List<DataRechargeStationInfo> list = data.getRecords();
                handleData(list);
            }

            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }
        }, params);
    }

    /**
     * Does nothing if the adapter has not been created yet.
     */
    private void clearList() {
        if (dataRechargeStaRecAdapter == null) {
            return;
        }
        ArrayList<DataRechargeStationInfo> list = new ArrayList<>();
        dataRechargeStaRecAdapter.setList(list);
    }

    /**
     * Null records show the empty view. Otherwise cart counts are merged in before display so the
     * rows match the cart. If the first page counts below 20 through getCollSize, for example 7,
     * load-more is turned off and a 36dp bottom margin is added. reqDataRechargeCollList resets
     * that margin to 0 on the next search.
     */
    private void handleData(List<DataRechargeStationInfo> list) {
        if (list == null) {
            ArrayList<DataRechargeStationInfo> emptyList = new ArrayList<>();
            dataRechargeStaRecAdapter.setList(emptyList);
            return;
        }

        // 与购物车数据进行比较
        DataRechargeUtils.compareToCart(list, cartList);
        dataRechargeStaRecAdapter.setList(list);

        int size = DataRechargeUtils.getCollSize(list);
        int pageSize = 20;
        if (size < pageSize) {
            refreshLayout.setEnableLoadMore(false);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) refreshLayout.getLayoutParams();
            layoutParams.bottomMargin = (int) DisplayUtil.dp2px(36f);
            refreshLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Delivered on the main thread, so it can update views directly. List plus/minus messages go
     * to handleListOperate and cart plus/minus messages go to handleCartOperate. The refresh
     * message reruns page one, and the empty message clears the cart and the row counts. Any other
     * message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event == null) {
            return;
        }
        String message = event.getMessage();
        if ("data_recharge_search_list_count_plus".equals(message) || "data_recharge_search_list_count_minus".equals(message)) {
            handleListOperate(event.getCollInfo());
        } else if ("data_recharge_search_cart_count_plus".equals(message) || "data_recharge_search_cart_count_minus".equals(message)) {
            handleCartOperate(event.getCollInfo());
        } else if ("data_recharge_search_list_refresh".equals(message)) {
            reqDataRechargeCollList();
        } else if ("data_recharge_empty_shopping_cart".equals(message)) {
            emptyShoppingCart();
        }
    }

    /**
     * Applies a count change made from the cart side. A cart station whose collector list is now
     * empty is removed through cartAdapter, and the loop breaks right after that removal. The
     * panel is hidden when the cart ends up empty and the totals are recomputed. The new count is
     * then copied onto the result-row collector with the same station id and collector id, and the
     * rows are set again to refresh.
     */
    private void handleCartOperate(DataRechargeCollInfo collInfo) {
        if (collInfo == null) {
            return;
        }
        for (DataRechargeStationInfo stationInfo : cartList) {
            if (stationInfo.getStationId().equals(collInfo.getStationId())
                    && stationInfo.getCollector().size() == 0) {
                cartAdapter.remove(stationInfo);
                break;
            }
        }
        if (cartList.size() == 0 && isShoppingCartShow) {
            shoppingCartLayout.setVisibility(View.GONE);
            isShoppingCartShow = false;
        }
        setShoppingCartUi();

        List<DataRechargeStationInfo> data = dataRechargeStaRecAdapter.getData();
        for (DataRechargeStationInfo stationInfo : data) {
            if (stationInfo.getStationId().equals(collInfo.getStationId())) {
                for (DataRechargeCollInfo dataRechargeCollInfo : stationInfo.getCollector()) {
                    if (dataRechargeCollInfo.getId().equals(collInfo.getId())) {
                        dataRechargeCollInfo.setCount(collInfo.getCount());
                        break;
                    }
                }
            }
        }
        dataRechargeStaRecAdapter.setList(data);
    }

    /**
     * Applies a count change from the result rows to cartList, matching stations by stationId and
     * collectors by id. An empty cart gets a new station entry. For a known station that already
     * has the collector, the count is updated; a count of 0 removes the collector, and the station
     * too if it has none left. A known station without the collector gets a new collector entry.
     * An unknown station is inserted at index 0 so it appears first. Each removal inside a
     * for-each is followed at once by return, so the iterator never advances after the list
     * changes.
     */
    private void handleListOperate(DataRechargeCollInfo collInfo) {
        if (collInfo == null) {
            return;
        }
        if (CollectionUtils.isEmpty(cartList)) {
            // 购物车无数据，新增
            cartList.add(DataRechargeUtils.getNewStaInfo(collInfo, realMoneyList));
            setShoppingCartUi();
            return;
        }

        for (DataRechargeStationInfo cartItem : cartList) {
            if (cartItem.getStationId().equals(collInfo.getStationId())) {
                // 电站已存在
                List<DataRechargeCollInfo> cartCollector = cartItem.getCollector();
                // 判断采集器是否存在
                for (DataRechargeCollInfo cartCollItem : cartCollector) {
                    if (collInfo.getId().equals(cartCollItem.getId())) {
                        // 采集器已存在，修改个数
                        cartCollItem.setCount(collInfo.getCount());
                        if (collInfo.getCount() == 0) {
                            cartCollector.remove(cartCollItem);
                            if (cartCollector.size() == 0) {
                                cartList.remove(cartItem);
                            }
                        }
                        setShoppingCartUi();
                        return;
                    }
                }
                cartCollector.add(DataRechargeUtils.getCartCollInfo(collInfo, realMoneyList));
                setShoppingCartUi();
                return;
            }
        }

        // 购物车有数据，但无此记录，追加
        cartList.add(0, DataRechargeUtils.getNewStaInfo(collInfo, realMoneyList));
        setShoppingCartUi();
    }

    /**
     * An empty cart disables the cart and settle buttons and hides the totals strip. Otherwise
     * totalNum counts collector entries across all stations. totalMoney adds, for each collector
     * with a nonzero count, the realMoney entry at index count − 1, skipping collectors whose list
     * is too short. Example: a count of 3 with realMoney [10, 19, 27] adds 27. A collector with
     * count 0 adds no money but still counts toward totalNum.
     */
    private void setShoppingCartUi() {
        if (CollectionUtils.isEmpty(cartList)) {
            shoppingCartView.setEnabled(false);
            settleView.setEnabled(false);
            purchaseInfoDisplayLayout.setVisibility(View.GONE);
            return;
        }
        shoppingCartView.setEnabled(true);
        settleView.setEnabled(true);
        purchaseInfoDisplayLayout.setVisibility(View.VISIBLE);

        BigDecimal totalMoney = new BigDecimal(0);
        int totalNum = 0;
        for (DataRechargeStationInfo staInfo : cartList) {
            if (staInfo == null) {
                continue;
            }
            List<DataRechargeCollInfo> collector = staInfo.getCollector();
            if (CollectionUtils.isEmpty(collector)) {
                continue;
            }
            totalNum += collector.size();
            for (DataRechargeCollInfo collInfo : collector) {
                if (collInfo == null) {
                    continue;
                }
                if (collInfo.getCount() == 0) {
                    continue;
                }
                List<BigDecimal> list = collInfo.getRealMoney();
                if (CollectionUtils.isEmpty(list) || list.size() < collInfo.getCount()) {
                    continue;
                }
                totalMoney = totalMoney.add(collInfo.getRealMoney().get(collInfo.getCount() - 1));
            }
        }
        totalMoneyView.setText(BigDecimalUtils.getConvertedMoney(totalMoney));
        totalNumView.setText(String.format(getString(R.string.data_recharge_cart_total), totalNum));
    }

    /**
     * Single dispatcher for every clickable id, matched by view id. settle passes cartList as a
     * Serializable extra, so the list and its items must be Serializable at runtime. The tab rows
     * switch the search criterion. cartBackground only closes an open panel, while the cart icon
     * and the totals strip toggle the panel and refresh its contents when opening it.
     */
    @OnClick({R.id.cancel, R.id.settle, R.id.plantLayout, R.id.collSnLayout, R.id.simLayout, R.id.ownerPhoneLayout, R.id.cartBackground, R.id.shoppingCart, R.id.purchaseInfoDisplay, R.id.empty})
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
            return;
        }
        if (id == R.id.settle) {
            Intent intent = new Intent(this, ConfirmOrderActivity.class);
            intent.putExtra(KEY_CART_LIST, (Serializable) cartList);
            startActivity(intent);
            return;
        }
        if (id == R.id.plantLayout) {
            showPlantUi();
            return;
        }
        if (id == R.id.collSnLayout) {
            showCollSnUi();
            return;
        }
        if (id == R.id.simLayout) {
            showSimUi();
            return;
        }
        if (id == R.id.ownerPhoneLayout) {
            showOwnerPhoneUi();
            return;
        }
        if (id == R.id.cartBackground) {
            if (!isShoppingCartShow) {
                return;
            }
            shoppingCartLayout.setVisibility(View.GONE);
            isShoppingCartShow = false;
            return;
        }
        if (id == R.id.shoppingCart || id == R.id.purchaseInfoDisplay) {
            if (isShoppingCartShow) {
                shoppingCartLayout.setVisibility(View.GONE);
                isShoppingCartShow = false;
                return;
            }
            shoppingCartLayout.setVisibility(View.VISIBLE);
            isShoppingCartShow = true;
            showShoppingCart();
            return;
        }
        if (id == R.id.empty) {
            // Asks for confirmation before clearing. The positive action empties the cart locally
            // and then posts the empty-cart event. This activity is registered too, so it receives
            // that event and runs emptyShoppingCart once more on the already empty cart.
            new GlDialog(this).builder().setTitle(false).setMsg(getString(R.string.empty_shopping_cart), R.color.gray_33_color)
                    .setNegativeButton(getString(R.string.cancel), null).
                    setPositiveButton(getString(R.string.empty), dialogView -> {
                        emptyShoppingCart();
                        EventBus.getDefault().post(new MessageEvent("data_recharge_empty_shopping_cart"));
                    }).show();
        }
    }

    /**
     * The result list's visibility follows the search text even when the tab is unchanged.
     * requireNonNull turns a null Editable into an immediate exception. Only a real tab change
     * recolours the four labels, moves the underline and reruns the search with the new criterion.
     */
    private void showOwnerPhoneUi() {
        Editable editable = searchEtView.getText();
        if (TextUtils.isEmpty(Objects.requireNonNull(editable).toString())) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
        if (tabType == TYPE_OWNER_PHONE) {
            return;
        }

        tabType = TYPE_OWNER_PHONE;

        plantTv.setTextColor(AppUtils.getColor(this, R.color.gray_99_color));
        plantView.setVisibility(View.INVISIBLE);
        collSnTv.setTextColor(AppUtils.getColor(this, R.color.gray_99_color));
        snView.setVisibility(View.INVISIBLE);
        simTv.setTextColor(AppUtils.getColor(this, R.color.gray_99_color));
        simView.setVisibility(View.INVISIBLE);
        ownerPhoneTv.setTextColor(AppUtils.getColor(this, R.color.gray_66_color));
        ownerPhoneView.setVisibility(View.VISIBLE);

        reqDataRechargeCollList();
    }

    /**
     * Same steps as showOwnerPhoneUi, for the SIM tab.
     */
    private void showSimUi() {
        Editable editable = searchEtView.getText();
        if (TextUtils.isEmpty(Objects.requireNonNull(editable).toString())) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
        if (tabType == TYPE_SIM) {
            return;
        }

        tabType = TYPE_SIM;

        plantTv.setTextColor(AppUtils.getColor(this, R.color.gray_99_color));
        plantView.setVisibility(View.INVISIBLE);
        collSnTv.setTextColor(AppUtils.getColor(this, R.color.gray_99_color));
        snView.setVisibility(View.INVISIBLE);
        simTv.setTextColor(AppUtils.getColor(this, R.color.gray_66_color));
        simView.setVisibility(View.VISIBLE);
        ownerPhoneTv.setTextColor(AppUtils.getColor(this, R.color.gray_99_color));
        ownerPhoneView.setVisibility(View.INVISIBLE);

        reqDataRechargeCollList();
    }

    /**
     * Same steps as showOwnerPhoneUi, for the collector SN tab.
     */
    private void showCollSnUi() {
        Editable editable = searchEtView.getText();
        if (TextUtils.isEmpty(Objects.requireNonNull(editable).toString())) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
        if (tabType == TYPE_SN) {
            return;
        }

        tabType = TYPE_SN;

        plantTv.setTextColor(AppUtils.getColor(this, R.color.gray_99_color));
        plantView.setVisibility(View.INVISIBLE);
        collSnTv.setTextColor(AppUtils.getColor(this, R.color.gray_66_color));
        snView.setVisibility(View.VISIBLE);
        simTv.setTextColor(AppUtils.getColor(this, R.color.gray_99_color));
        simView.setVisibility(View.INVISIBLE);
        ownerPhoneTv.setTextColor(AppUtils.getColor(this, R.color.gray_99_color));
        ownerPhoneView.setVisibility(View.INVISIBLE);

        reqDataRechargeCollList();
    }

    /**
     * Same steps as showOwnerPhoneUi, for the station tab.
     */
    private void showPlantUi() {
        Editable editable = searchEtView.getText();
        if (TextUtils.isEmpty(Objects.requireNonNull(editable).toString())) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
        if (tabType == TYPE_PLANT) {
            return;
        }

        tabType = TYPE_PLANT;

        plantTv.setTextColor(AppUtils.getColor(this, R.color.gray_66_color));
        plantView.setVisibility(View.VISIBLE);
        collSnTv.setTextColor(AppUtils.getColor(this, R.color.gray_99_color));
        snView.setVisibility(View.INVISIBLE);
        simTv.setTextColor(AppUtils.getColor(this, R.color.gray_99_color));
        simView.setVisibility(View.INVISIBLE);
        ownerPhoneTv.setTextColor(AppUtils.getColor(this, R.color.gray_99_color));
        ownerPhoneView.setVisibility(View.INVISIBLE);

        reqDataRechargeCollList();
    }

    /**
     * Created by showShoppingCart the first time the panel opens with a non-empty cart; null until
     * then.
     */
    private DataRechargeStaRecAdapter cartAdapter;

    /**
     * Clears the cart, refreshes the totals and closes the panel. It then sets every collector
     * count in the result rows to 0 so no row still shows a cart quantity, skipping null stations,
     * empty collector lists and null collectors.
     */
    private void emptyShoppingCart() {
        cartList.clear();
        setShoppingCartUi();
        shoppingCartLayout.setVisibility(View.GONE);
        isShoppingCartShow = false;

        if (dataRechargeStaRecAdapter == null) {
            return;
        }

        List<DataRechargeStationInfo> data = dataRechargeStaRecAdapter.getData();
        for (DataRechargeStationInfo stationInfo : data) {
            if (stationInfo == null) {
                continue;
            }
            List<DataRechargeCollInfo> collector = stationInfo.getCollector();
            if (CollectionUtils.isEmpty(collector)) {
                continue;
            }
            for (DataRechargeCollInfo dataRechargeCollInfo : collector) {
                if (dataRechargeCollInfo == null) {
                    continue;
                }
                dataRechargeCollInfo.setCount(0);
            }
        }
        dataRechargeStaRecAdapter.setList(data);
    }

    /**
     * Does nothing for an empty cart. The first call builds the cart list with an adapter over
     * cartList; later calls set cartList on the existing adapter to refresh it.
     */
    private void showShoppingCart() {
        if (CollectionUtils.isEmpty(cartList)) {
            return;
        }
        if (cartAdapter != null) {
            cartAdapter.setList(cartList);
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cartRecyclerView.setLayoutManager(layoutManager);
        cartAdapter = new DataRechargeStaRecAdapter(R.layout.item_recharge_station, cartList);
        cartAdapter.setSearch(true);
        cartRecyclerView.setAdapter(cartAdapter);
    }

    /**
     * Unregisters to pair with the register in initView, so EventBus stops delivering events to
     * this activity and stops holding a reference to it.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
