/*
 * Lets the user search work orders by text and page through the results in a pull-to-refresh list.
 * The keyboard's search action and a pull-down refresh both reset mPageNo to 1 and turn load-more
 * back on, while pulling up raises mPageNo. searchWorkOrder sends the page and the trimmed text to
 * the server. A success goes to handleWorkOrderList and an error goes to resetRefreshLayout, and
 * either path ends the running refresh or load-more animation. Page 1 replaces the list and any
 * later page appends to it.
 */
package com.belsatra.activity.workorder;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.adapter.workorder.WorkOrderListAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.workorder.WorkOrderInfo;
import com.belsatra.mvp.model.workorder.WorkOrderListV2;
import com.belsatra.mvp.view.SinaRefreshViewV2;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CollectionUtils;
import com.belsatra.utils.LayoutUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkOrderSearchActivity extends BaseActivity {

  @Bind(R.id.view_title)
  View view_title;

  @Bind(R.id.workOrderEdit)
  EditText workOrderEditView;

  @Bind(R.id.deleteImg)
  ImageView deleteImgView;

  @Bind(R.id.refreshLayout)
  TwinklingRefreshLayout refreshLayout;

  @Bind(R.id.recyclerView)
  RecyclerView recyclerView;

  /**
   * Page to request next; 1 means a fresh search. It is raised before each load-more and lowered
   * again by resetRefreshLayout if that request fails.
   */
  private int mPageNo = 1;
  private WorkOrderListAdapter mAdapter;

  @Override
  public void initView() {
    LayoutUtil.fullScreen(this);
    // view_title is given the status bar's height, so the full-screen content below it starts
    // under the status bar.
    ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this)
    );
    view_title.setLayoutParams(layoutParams);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(linearLayoutManager);

    refreshLayout.setHeaderView(new SinaRefreshViewV2(this));
    refreshLayout.setBottomView(new LoadingView(this));
  }

  @Override
  public void initListener() {
    refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
      @Override
      public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // An earlier search may have turned load-more off on reaching its last page, so a new
        // search turns it back on before fetching page 1.
        refreshLayout.setEnableLoadmore(true);
        mPageNo = 1;
        searchWorkOrder();
      }

      @Override
      public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        mPageNo++;
        searchWorkOrder();
      }
    });
    workOrderEditView.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // The delete icon shows only when the trimmed text is non-empty, so input of only spaces
        // keeps it hidden.
        String editTextInfo = workOrderEditView.getText().toString().trim();
        if (TextUtils.isEmpty(editTextInfo)) {
          deleteImgView.setVisibility(View.GONE);
        } else {
          deleteImgView.setVisibility(View.VISIBLE);
        }
      }
    });
    workOrderEditView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          refreshLayout.setEnableLoadmore(true);
          mPageNo = 1;
          searchWorkOrder();
          return true;
        }
        return false;
      }
    });
  }

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  protected int provideContentViewId() {
    return R.layout.aty_work_order_search;
  }

  @OnClick({R.id.cancel,R.id.deleteImg})
  public void onClick(View view) {
    if (view == null) {
      return;
    }
    switch (view.getId()) {
      case R.id.cancel:
        finish();
        break;
      case R.id.deleteImg:
        // Clearing the text fires afterTextChanged, which hides the delete icon; the current
        // results stay listed until the next search.
        workOrderEditView.setText("");
        break;
      default:
        break;
    }
  }

  private void searchWorkOrder() {
    Map<String, String> map = new HashMap<>();
    map.put("pageNo", String.valueOf(mPageNo));
    map.put("pageSize", String.valueOf(Constants.Http.PAGE_SIZE));
    // The text is read at request time, so a load-more uses whatever is in the box now, even if it
    // was edited after page 1 was fetched.
    map.put("searchInfo", workOrderEditView.getText().toString().trim());

    HttpRequests.SingletonHolder.getHttpRequests()
        .requestWorkOrderListV2(new BaseSubscriber<ApiRequest<WorkOrderListV2>>(this) {
          @Override
          public void onSuccess(ApiRequest<WorkOrderListV2> apiRequest) {
            handleWorkOrderList(apiRequest);
          }

          @Override
          public void errorDispose(ApiException error) {
            resetRefreshLayout();
          }
        }, map);
  }

  private void resetRefreshLayout() {
    // Page 1 came from a refresh or search, so only that animation is ended. For a later page, a
    // failed page 3 leaves mPageNo at 2, and the next pull-up asks for 3 again.
    if (this.mPageNo == 1) {
      refreshLayout.finishRefreshing();
    } else {
      // roll back the page that failed to load
      if (this.mPageNo > 1) {
        this.mPageNo--;
      }
      refreshLayout.finishLoadmore();
    }
  }

  private void handleWorkOrderList(ApiRequest<WorkOrderListV2> apiRequest) {
    // A null reply, a code other than HTTP_SUCCESS or missing data is handled like a network
    // error.
    if (apiRequest == null
        || !Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())
        || apiRequest.getData() == null) {
      resetRefreshLayout();
      return;
    }

    WorkOrderListV2 workOrderListInfo = apiRequest.getData();
    List<WorkOrderInfo> list = workOrderListInfo.getRecords();
    // An empty first page clears an existing list; with no adapter yet, nothing is shown. An empty
    // later page means the results ran out, so load-more is turned off.
    if (CollectionUtils.isEmpty(list)) {
      if (mPageNo == 1) {
        if (mAdapter != null) {
          mAdapter.setDataList(list);
        }
        refreshLayout.finishRefreshing();
      } else {
        refreshLayout.finishLoadmore();
        refreshLayout.setEnableLoadmore(false);
      }
    } else {
      // A page shorter than PAGE_SIZE is the last one. For example, if PAGE_SIZE is 10, a page of
      // 7 records disables load-more at once.
      if (list.size() < Constants.Http.PAGE_SIZE) {
        refreshLayout.setEnableLoadmore(false);
      }
      if (mPageNo == 1) {
        // The adapter is created on the first page that brings records and reused for later
        // searches.
        if (mAdapter == null) {
          mAdapter = new WorkOrderListAdapter();
          recyclerView.setAdapter(mAdapter);
        }
        mAdapter.setDataList(list);
        refreshLayout.finishRefreshing();
      } else {
        // Covers a load-more that arrives before any page-1 reply created the adapter, so addItems
        // has a target.
        if (mAdapter == null) {
          mAdapter = new WorkOrderListAdapter();
          recyclerView.setAdapter(mAdapter);
        }
        mAdapter.addItems(list);
        refreshLayout.finishLoadmore();
      }
    }
  }

}
