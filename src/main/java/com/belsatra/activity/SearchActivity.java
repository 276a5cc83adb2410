/*
 * Drives a search screen with four tabs, held in index as 0 stations, 1 collectors, 2 inverters
 * and 3 energy meters; each tab has its own adapter, page counter and search history. Submitting a
 * key, tapping a history entry, switching tabs with text present or receiving a search_refresh
 * event runs the tab's first-page request (data, colldata, inverdata or epmData), which replaces
 * the list contents and records the key. Pull-to-refresh repeats page one, and load-more fetches
 * the next page and appends it. Each history is a JSON list of at most five strings, kept in
 * LocalConfigManager under its own key and shown through recordsAdapter while the box is empty.
 * Views inflated in initView are used by initListener, and each request expects its tab's adapter
 * to have been created by setcheck or initData.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.adapter.CollectorAdapter;
import com.belsatra.adapter.EpmAdapter;
import com.belsatra.adapter.HomeFragAdapter;
import com.belsatra.adapter.InverterAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.CollectorList;
import com.belsatra.mvp.model.DisInverterList;
import com.belsatra.mvp.model.EPMList;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.StationList;
import com.belsatra.mvp.view.SinaRefreshViewV2;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.sql.SearchRecordsAdapter;
import com.belsatra.utils.DeletableEditText;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UmengUtils;
import com.belsatra.utils.permission.GlPermissionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全局搜索界面
 */
public class SearchActivity extends BaseActivity {

  /**
   * Filled by SearchActivity$$ViewBinder from the ids named in the annotations. The binder assigns
   * these fields directly, so they stay package-visible.
   */
  @Bind(R.id.view_title)
  View view_title;
  @Bind(R.id.refreshLayout)
  TwinklingRefreshLayout refreshLayout;
  @Bind(R.id.recyclerview)
  RecyclerView recyclerview;
  @Bind(R.id.searchEt)
  DeletableEditText searchEt;
  @Bind(R.id.btn_search_cancel)
  Button btn_search_cancel;
  @Bind(R.id.ln_station)
  LinearLayout ln_station;
  @Bind(R.id.ln_coll)
  LinearLayout ln_coll;
  @Bind(R.id.ln_inver)
  LinearLayout ln_inver;
  @Bind(R.id.tv_station_name)
  TextView tv_station_name;
  @Bind(R.id.tv_coll_name)
  TextView tv_coll_name;
  @Bind(R.id.tv_inver_name)
  TextView tv_inver_name;
  @Bind(R.id.view1)
  View view1;
  @Bind(R.id.view2)
  View view2;
  @Bind(R.id.view3)
  View view3;
  @Bind(R.id.ln_add_coll)
  LinearLayout ln_add_coll;
  @Bind(R.id.img_que)
  ImageView img_que;
  @Bind(R.id.tv_search_msg)
  TextView tv_search_msg;
  @Bind(R.id.ln_search_list)
  LinearLayout ln_search_list;
  @Bind(R.id.ln_history_list)
  LinearLayout ln_history_list;
  @Bind(R.id.tv_history)
  TextView tv_history;
  @Bind(R.id.search_content_show_ll)
  LinearLayout searchRecordsLl;
  @Bind(R.id.re_scan)
  RelativeLayout re_scan;
  @Bind(R.id.lnEpm)
  LinearLayout lnEpm;
  @Bind(R.id.tvEpm)
  TextView tvEpm;
  @Bind(R.id.view4)
  View view4;

  /**
   * Created in initView by inflating search_lishi with no parent and adding it to searchRecordsLl.
   * recordsListLv and clearAllRecordsTv live inside that view, so both are null until initView has
   * run.
   */
  private View recordsHistoryView;
  private ListView recordsListLv;
  private TextView clearAllRecordsTv;

  /**
   * One adapter per tab. setcheck replaces the chosen tab's adapter with a new instance each time
   * that tab is selected, and initData also creates homeFragAdapter when no start type is set. The
   * request callbacks call setDataList or addItems on these fields, so a tab's adapter must exist
   * before its response arrives.
   */
  HomeFragAdapter homeFragAdapter;
  CollectorAdapter mCollAdapter;
  InverterAdapter mInverterAdapter;
  EpmAdapter epmAdapter;

  /**
   * Rebuilt by each show and remember method around whichever history list was loaded last. The
   * ListView and the clear-all action both work through this one instance.
   */
  private SearchRecordsAdapter recordsAdapter;
  /**
   * Page counters are 1-based. Each first-page request is preceded by a reset to 1, and each
   * load-more advances its counter before the request and steps it back on failure.
   */
  int pagedataNo = 1;// 电站
  int pagecollNo = 1;// 采集器
  int pageinverNo = 1;// 逆变器
  int pageEpmNo = 1;// 能耗表
  /**
   * Page length for every request and the load-more threshold. A page of exactly 20 records keeps
   * load-more enabled, and a page of 13 disables it.
   */
  int pageSize = 20;
  /**
   * Current tab. setcheck(position) sets it to position minus one, giving 0 to 3. Refresh,
   * load-more and the event handler treat any other value as the station tab.
   */
  Integer index = 0;

  /**
   * Search histories per tab, newest first. Each field is replaced by a fresh list whenever its
   * JSON is parsed, so code must read the field rather than keep a reference to an older list.
   */
  private List<String> inverRecordList;
  private List<String> staRecordList;
  private List<String> collRecordList;
  private List<String> epmRecordList;

  /**
   * Starts all four histories as empty lists, so a remember method can add the first key when
   * nothing has been stored yet.
   */
  public SearchActivity() {
    inverRecordList = new ArrayList<>();
    staRecordList = new ArrayList<>();
    collRecordList = new ArrayList<>();
    epmRecordList = new ArrayList<>();
  }

  /**
   * Acts only on a MessageEvent whose message is search_refresh, delivered on the main thread as
   * ThreadMode.MAIN requests. It reloads page one of the current tab with the trimmed box text and
   * passes true for showP, while pull-to-refresh passes false.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(MessageEvent messageEvent) {
    if (messageEvent == null || !"search_refresh".equals(messageEvent
        .getMessage())) {
      return;
    }
    if (index == 0) {
      pagedataNo = 1;
      data(searchEt.getText().toString().trim(), true);
    } else if (index == 1) {
      pagecollNo = 1;
      colldata(searchEt.getText().toString().trim(), true);
    } else if (index == 2) {
      pageinverNo = 1;
      inverdata(searchEt.getText().toString().trim(), true);
    } else if (index == 3) {
      pageEpmNo = 1;
      epmData(searchEt.getText().toString().trim(), true);
    } else {
      pagedataNo = 1;
      data(searchEt.getText().toString().trim(), true);
    }
  }

  /**
   * No presenter is used; every request is issued directly from this activity through
   * HttpRequests.
   */
  @Nullable
  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  protected int provideContentViewId() {
    return R.layout.aty_search;
  }

  @Override
  public void initView() {
    LayoutUtil.fullScreen(this);
    // view_title spans the full width and takes exactly the status bar height reported by
    // LayoutUtil.getStatusBarHeight.
    LinearLayout.LayoutParams params_title = new LinearLayout.LayoutParams(LinearLayout
        .LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
    view_title.setLayoutParams(params_title);
    // The hint is wrapped in a SpannableString with an AbsoluteSizeSpan of 16, where true means
    // dip units, covering the text from 0 to its full length. SPAN_EXCLUSIVE_EXCLUSIVE keeps the
    // span from growing over text inserted at its ends.
    SpannableString ss = new SpannableString(getResources().getString(R.string.search_hint));// 定义hint的值
    AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);
    ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    searchEt.setHint(new SpannedString(ss));

    // Inflated with a null parent because it is attached to searchRecordsLl by hand below. The
    // history ListView and the clear-all text are found inside it.
    recordsHistoryView = LayoutInflater.from(this).inflate(R.layout.search_lishi, null);
    recordsListLv = (ListView) recordsHistoryView.findViewById(R.id.search_records_lv);
    clearAllRecordsTv = (TextView) recordsHistoryView.findViewById(R.id.clear_all_records_tv);
    searchRecordsLl.addView(recordsHistoryView);
  }

  /**
   * Picks the starting tab from MyApp.getStaType: values 1 to 4 select stations, collectors,
   * inverters or energy meters through setcheck, then load that tab's history. setcheck also sets
   * index, to the same value assigned just before it. With no start type, the station list is
   * prepared by hand as setcheck(1) would do, without the tab colours and without the search.
   */
  @Override
  public void initData() {
    super.initData();
    if (!StringUtil.isEmpty(MyApp.getStaType())) {
      if ("1".equals(MyApp.getStaType())) {
        index = 0;
        setcheck(1);
        showStaInfo();
      } else if ("2".equals(MyApp.getStaType())) {
        index = 1;
        setcheck(2);
        showCollInfo();
      } else if ("3".equals(MyApp.getStaType())) {
        index = 2;
        setcheck(3);
        showInverInfo();
      } else if ("4".equals(MyApp.getStaType())) { // 能耗表
        index = 3;
        setcheck(4);
        showEpmInfo();
      }
    } else {
      // index keeps its initial 0 here, so refresh and load-more work on stations. homeFragAdapter
      // is only created when it does not exist yet.
      recyclerview.setLayoutManager(new LinearLayoutManager(this));
      if (homeFragAdapter == null) {
        homeFragAdapter = new HomeFragAdapter();
        recyclerview.setAdapter(homeFragAdapter);
      }
      refreshLayout.setHeaderView(new SinaRefreshViewV2(this));
      refreshLayout.setBottomView(new LoadingView(this));
      showStaInfo();
    }
  }

  @Override
  public void initListener() {
    // Pull-to-refresh restarts the current tab at page one with the trimmed box text, passing
    // false for showP where a submitted search passes true.
    refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
      @Override
      public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
        if (index == 0) {
          pagedataNo = 1;
          data(searchEt.getText().toString().trim(), false);
        } else if (index == 1) {
          pagecollNo = 1;
          colldata(searchEt.getText().toString().trim(), false);
        } else if (index == 2) {
          pageinverNo = 1;
          inverdata(searchEt.getText().toString().trim(), false);
        } else if (index == 3) {
          pageEpmNo = 1;
          epmData(searchEt.getText().toString().trim(), false);
        } else {
          pagedataNo = 1;
          data(searchEt.getText().toString().trim(), false);
        }
      }

      // Load-more dispatches to the current tab's next-page method, which advances that tab's
      // counter itself.
      @Override
      public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
        if (index == 0) {
          staLoadMore(searchEt.getText().toString().trim());
        } else if (index == 1) {
          collLoadMore(searchEt.getText().toString().trim());
        } else if (index == 2) {
          inverLoadMore(searchEt.getText().toString().trim());
        } else if (index == 3) {
          epmDataLoadMore(searchEt.getText().toString().trim());
        } else {
          staLoadMore(searchEt.getText().toString().trim());
        }
        refreshLayout.finishLoadmore();
      }
    });

    // With an empty box, the station history is loaded first and then setcheck switches to the
    // station tab. With text present, no history is loaded and setcheck runs the station search
    // for that text instead.
    ln_station.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (StringUtil.isEmpty(searchEt.getText().toString())) {
          showStaInfo();
        }
        index = 0;
        setcheck(1);

      }
    });

    // Same order as the station tab, for collectors.
    ln_coll.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (StringUtil.isEmpty(searchEt.getText().toString())) {
          showCollInfo();
        }
        index = 1;
        setcheck(2);

      }
    });

    // Same order as the station tab, for inverters.
    ln_inver.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (StringUtil.isEmpty(searchEt.getText().toString())) {
          showInverInfo();
        }
        index = 2;
        setcheck(3);

      }
    });

    // Same order as the station tab, for energy meters.
    lnEpm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (StringUtil.isEmpty(searchEt.getText().toString())) {
          showEpmInfo();
        }
        index = 3;
        setcheck(4);

      }
    });

    // isFastDoubleClick filters out a repeated tap. The camera permission is requested with
    // sta_msg5 as its message, and only once it is granted does CaptureActivity start, carrying
    // zxing set to all_search.
    re_scan.setOnClickListener(v -> {
      if (StringUtil.isFastDoubleClick()) {
        return;
      }
      GlPermissionUtils.reqCameraPerm(SearchActivity.this, R.string.sta_msg5, perms -> {
        Intent intent = new Intent(SearchActivity.this, CaptureActivity.class);
        intent.putExtra("zxing", "all_search");
        startActivity(intent);
      });
    });
    // Cancel closes the screen the same way the back key does in onKeyDown.
    btn_search_cancel.setOnClickListener(v -> finishAndHideKeyboard());
    // Clear-all asks for confirmation through GlDialog first. Only the positive button changes
    // anything.
    clearAllRecordsTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        new GlDialog(SearchActivity.this).builder()
            .setMsg(getResources().getString(R.string.search_msg1)).
            setPositiveButton(getResources().getString(R.string.sure), new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // For the current tab, the in-memory list is cleared and an empty string is saved
                // under its key, so the next show method takes its empty branch, and the history
                // container is hidden. Any index outside 0 to 3 clears the station history.
                switch (index) {
                  case 0:
                    staRecordList.clear();
                    LocalConfigManager.getInstance().saveProperty("starecord", "");
                    recordsAdapter.notifyDataSetChanged();
                    searchRecordsLl.setVisibility(View.GONE);
                    break;
                  case 1:
                    collRecordList.clear();
                    LocalConfigManager.getInstance().saveProperty("collrecord", "");
                    recordsAdapter.notifyDataSetChanged();
                    searchRecordsLl.setVisibility(View.GONE);
                    break;
                  case 2:
                    inverRecordList.clear();
                    LocalConfigManager.getInstance().saveProperty("inverrecord", "");
                    recordsAdapter.notifyDataSetChanged();
                    searchRecordsLl.setVisibility(View.GONE);
                    break;

                  case 3: // 能耗表
                    epmRecordList.clear();
                    LocalConfigManager.getInstance().saveProperty("epmrecord", "");
                    recordsAdapter.notifyDataSetChanged();
                    searchRecordsLl.setVisibility(View.GONE);
                    break;

                  default:
                    staRecordList.clear();
                    LocalConfigManager.getInstance().saveProperty("starecord", "");
                    recordsAdapter.notifyDataSetChanged();
                    searchRecordsLl.setVisibility(View.GONE);
                    break;
                }
                // After clearing, the hint becomes gin_input_search at the same 16 dip size as in
                // initView. The empty-state container is shown with no image and the search_noData
                // text.
                SpannableString ss = new SpannableString(getResources().getString(R.string
                    .gin_input_search));// 定义hint的值
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);
                ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                searchEt.setHint(new SpannedString(ss));
                ln_add_coll.setVisibility(View.VISIBLE);
                img_que.setVisibility(View.GONE);
                tv_search_msg.setText(R.string.search_noData);
              }
            }).
            setNegativeButton(getResources().getString(R.string.gin_cancel), new View
                .OnClickListener() {
              @Override
              public void onClick(View v) {

              }
            }).show();
      }
    });

    searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean
             onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is handled. The raw, untrimmed text becomes the key, so
        // leading or trailing spaces are searched and stored in history as typed, while refresh
        // trims them. Returning false leaves the action unconsumed, so the platform's default
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          if (searchEt.getText().toString().length() > 0) {
            String key = searchEt.getText().toString();
            // Each tab resets its page counter to 1 before the first-page request. Tabs 0 to 2
            // first log an analytics event with the key and a category label; tab 3 logs none.
            if (index == 0) {
              //umeng
              UmengUtils.homeSearchConfirmOnClick(SearchActivity.this,
                  "search_confirm_click",
                  key,
                  "电站");
              pagedataNo = 1;
              data(key, true);
            } else if (index == 1) {
              UmengUtils.homeSearchConfirmOnClick(SearchActivity.this,
                  "search_confirm_click",
                  key,
                  "采集器");
              pagecollNo = 1;
              colldata(key, true);
            } else if (index == 2) {
              UmengUtils.homeSearchConfirmOnClick(SearchActivity.this,
                  "search_confirm_click",
                  key,
                  "逆变器");
              pageinverNo = 1;
              inverdata(key, true);
            } else if (index == 3) {
              pageEpmNo = 1;
              epmData(key, true);
            }
          } else {
            // An empty box only shows the pack_msg1 toast, and no request is made.
            ToastUtil.showToast(getResources().getString(R.string.pack_msg1));
          }
        }
        return false;
      }
    });

    searchEt.addTextChangedListener(new TextWatcher() {

      // Fires on every edit. When the box becomes empty, the history view replaces the results and
      // homeFragAdapter.clearDatas is called if that adapter exists, whatever the tab. The current
      // tab's history is then reloaded, which shows the empty-state container again when that
      // history is empty.
      @Override
      public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        // 输入框清空时显示搜索历史
        if (TextUtils.isEmpty(searchEt.getText())) {
          ln_history_list.setVisibility(View.VISIBLE);
          ln_search_list.setVisibility(View.GONE);
          ln_add_coll.setVisibility(View.GONE);
          if (homeFragAdapter != null) {
            homeFragAdapter.clearDatas();
          }

          // There is no default branch, so an index outside 0 to 3 reloads no history.
          switch (index) {
            case 0:
              showStaInfo();
              break;
            case 1:
              showCollInfo();
              break;
            case 2:
              showInverInfo();
              break;
            case 3:
              showEpmInfo();
              break;
          }

        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      // The history heading depends on the trimmed text: search_msg3 for blank input such as three
      // spaces, and search_msg4 otherwise.
      @Override
      public void afterTextChanged(Editable s) {
        if (s.toString().trim().length() == 0) {
          tv_history.setText(R.string.search_msg3);
        } else {
          tv_history.setText(R.string.search_msg4);
        }
      }
    });

    //历史搜索
    recordsListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      // Tapping a history entry searches the entry at that position in the current tab's list,
      // then writes it into the box with the cursor at the end. Because the text is non-empty,
      // setting it does not trigger the history reset in onTextChanged.
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (index) {
          case 0:
            pagedataNo = 1;
            data(staRecordList.get(position)+"", true);
            searchEt.setText(staRecordList.get(position)+"");
            searchEt.setSelection(searchEt.length());
            break;
          case 1:
            pagecollNo = 1;
            colldata(collRecordList.get(position)+"", true);
            searchEt.setText(collRecordList.get(position)+"");
            searchEt.setSelection(searchEt.length());
            break;
          case 2:
            pageinverNo = 1;
            inverdata(inverRecordList.get(position)+"", true);
            searchEt.setText(inverRecordList.get(position)+"");
            searchEt.setSelection(searchEt.length());
            break;

          case 3: // 能耗表
            pageEpmNo = 1;
            epmData(epmRecordList.get(position)+"", true);
            searchEt.setText(epmRecordList.get(position)+"");
            searchEt.setSelection(searchEt.length());
            break;
        }
      }
    });
  }

  /**
   * First-page inverter search. It sends the page counter, pageSize and key as strings and, on
   * success, replaces the rows in mInverterAdapter. Load-more is switched on before the call and
   * then decided from the page length. A non-success code shows the server message in a dialog and
   * ends the refresh animation; a transport error shows a toast instead.
   */
  private void inverdata(String key, boolean showP) {
    refreshLayout.setEnableLoadmore(true);
    HttpRequests.SingletonHolder.getHttpRequests().requestInverterIndexLists(
        new BaseSubscriber<ApiRequest<DisInverterList>>(SearchActivity.this, showP) {

          @Override
          public void errorDispose(ApiException e) {
            ToastUtil.showToast(e.getErrorMsg());
            refreshLayout.finishRefreshing();
          }

          @Override
          public void onSuccess(ApiRequest<DisInverterList> response) {
            if (!Constants.Http.HTTP_SUCCESS.equals(response.getCode())) {
              DialogUtils.dialogToast(SearchActivity.this, response.getMsg());
              refreshLayout.finishRefreshing();
              return;
            }
            List<DisInverterList.PageBean.RecordsBean> collBeens = response.getData().getPage()
                .getRecords();
            ln_history_list.setVisibility(View.GONE);
            // The key enters the inverter history as soon as the server reports success, even when
            // the page turns out to be empty.
            remeberInver(key);
            if (collBeens == null) {
              return;
            }
            if (collBeens.size() > 0) {
              ln_add_coll.setVisibility(View.GONE);
              ln_search_list.setVisibility(View.VISIBLE);
              refreshLayout.setVisibility(View.VISIBLE);
              mInverterAdapter.setDataList(collBeens);
              // Example: with pageSize 20, a first page of 20 inverters keeps load-more on and a
              // page of 19 turns it off. With exactly 40 matches, page 2 keeps load-more on, and
              // the page-3 request returns empty.
              if (collBeens.size() >= pageSize) {
                refreshLayout.setEnableLoadmore(true);
              } else {
                refreshLayout.setEnableLoadmore(false);
              }
            } else {
              // An empty result shows the empty-state container with the inverter image and the
              // sta_que_inver text, and hides the list and the refresh layout.
              ln_add_coll.setVisibility(View.VISIBLE);
              ln_search_list.setVisibility(View.GONE);
              refreshLayout.setVisibility(View.GONE);
              img_que.setVisibility(View.VISIBLE);
              img_que.setBackground(getResources().getDrawable(R.drawable.inver_que));
              tv_search_msg.setText(R.string.sta_que_inver);
            }
            refreshLayout.finishRefreshing();
          }
        }, pageinverNo + "", pageSize + "", key);
  }

  /**
   * First-page collector search, following the same flow as inverdata. The page counter, pageSize
   * and key are passed as strings. A success code replaces the rows in mCollAdapter or shows the
   * collector empty state, and stores the key in the collector history.
   */
  private void colldata(String key, boolean showP) {
    refreshLayout.setEnableLoadmore(true);
    HttpRequests.SingletonHolder.getHttpRequests().requestCollectorList1(
        new BaseSubscriber<ApiRequest<CollectorList>>(SearchActivity.this, showP) {

          @Override
          public void errorDispose(ApiException e) {
            ToastUtil.showToast(e.getErrorMsg());
            refreshLayout.finishRefreshing();
          }

          @Override
          public void onSuccess(ApiRequest<CollectorList> response) {
            if (!Constants.Http.HTTP_SUCCESS.equals(response.getCode())) {
              DialogUtils.dialogToast(SearchActivity.this, response.getMsg());
              refreshLayout.finishRefreshing();
              return;
            }
            List<CollectorList.PageBean.RecordsBean> collBeens = response.getData().getPage()
                .getRecords();
            ln_history_list.setVisibility(View.GONE);
            remeberColl(key);
            if (collBeens == null) {
              return;
            }
            if (collBeens.size() > 0) {
              ln_add_coll.setVisibility(View.GONE);
              ln_search_list.setVisibility(View.VISIBLE);
              refreshLayout.setVisibility(View.VISIBLE);
              mCollAdapter.setDataList(collBeens);
              if (collBeens.size() >= pageSize) {
                refreshLayout.setEnableLoadmore(true);
              } else {
                refreshLayout.setEnableLoadmore(false);
              }
            } else {
              ln_add_coll.setVisibility(View.VISIBLE);
              ln_search_list.setVisibility(View.GONE);
              refreshLayout.setVisibility(View.GONE);
              img_que.setVisibility(View.VISIBLE);
              img_que.setBackground(getResources().getDrawable(R.drawable.sta_device_que));
              tv_search_msg.setText(R.string.sta_que_coll);
            }

            refreshLayout.finishRefreshing();
          }
        }, pagecollNo + "", pageSize + "", key);
  }

  /**
   * First-page station search. Unlike the inverter and collector versions, the key is recorded
   * before the response data is checked for null, and the history list is hidden only when data is
   * present. homeFragAdapter is the one created by initData or setcheck(1).
   */
  private void data(String searchInfo, boolean showP) {
    refreshLayout.setEnableLoadmore(true);
    HttpRequests.SingletonHolder.getHttpRequests().requestStationListSearch(
        new BaseSubscriber<ApiRequest<StationList>>(SearchActivity.this, showP) {

          @Override
          public void errorDispose(ApiException e) {
            ToastUtil.showToast(e.getErrorMsg());
            refreshLayout.finishRefreshing();
          }

          @Override
          public void onSuccess(ApiRequest<StationList> response) {
            if (!Constants.Http.HTTP_SUCCESS.equals(response.getCode())) {
              DialogUtils.dialogToast(SearchActivity.this, response.getMsg());
              refreshLayout.finishRefreshing();
              return;
            }
            StationList stationList = response.getData();
            remebersta(searchInfo);
            if (stationList != null) {
              ln_history_list.setVisibility(View.GONE);
              List<StationList.PageBean.RecordsBean> records = stationList.getPage().getRecords();
              if (records.size() > 0) {
                ln_add_coll.setVisibility(View.GONE);
                ln_search_list.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);
                homeFragAdapter.setDataList(records);
                if (records.size() >= pageSize) {
                  refreshLayout.setEnableLoadmore(true);
                } else {
                  refreshLayout.setEnableLoadmore(false);
                }
              } else {
                ln_add_coll.setVisibility(View.VISIBLE);
                ln_search_list.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
                img_que.setVisibility(View.VISIBLE);
                img_que.setBackground(getResources().getDrawable(R.drawable.search_sta_que));
                tv_search_msg.setText(R.string.sta_que_sta);
              }
            }

            refreshLayout.finishRefreshing();
          }
        }, pagedataNo + "", pageSize + "", searchInfo);
  }

  // 能耗表数据
  private void epmData(String searchInfo, boolean showP) {
    // First-page energy meter search. The request takes a map with the keys pageNo, pageSize and
    // searchInfo instead of positional strings, holding the same counter, size and key. When the
    // record list itself is null, the empty state is shown with the energy meter message, and
    // img_que keeps its current visibility.
    Map<String, String> map = new HashMap<>();
    map.put("pageNo", pageEpmNo + "");
    map.put("pageSize", pageSize + "");
    map.put("searchInfo", searchInfo);
    refreshLayout.setEnableLoadmore(true);
    HttpRequests.SingletonHolder.getHttpRequests().requestEPMList(
        new BaseSubscriber<ApiRequest<EPMList>>(SearchActivity.this, showP) {

          @Override
          public void errorDispose(ApiException e) {
            ToastUtil.showToast(e.getErrorMsg());
            refreshLayout.finishRefreshing();
          }

          @Override
          public void onSuccess(ApiRequest<EPMList> response) {
            if (!Constants.Http.HTTP_SUCCESS.equals(response.getCode())) {
              DialogUtils.dialogToast(SearchActivity.this, response.getMsg());
              refreshLayout.finishRefreshing();
              return;
            }
            List<EPMList.PageBean.RecordsBean> records = response.getData().getPage().getRecords();
            // The key is stored in the energy meter history before the records are examined.
            remeberEpm(searchInfo);
            if (records != null) {
              ln_history_list.setVisibility(View.GONE);
              if (records.size() > 0) {
                ln_add_coll.setVisibility(View.GONE);
                ln_search_list.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);
                epmAdapter.setDataList(records);
                if (records.size() >= pageSize) {
                  refreshLayout.setEnableLoadmore(true);
                } else {
                  refreshLayout.setEnableLoadmore(false);
                }
              } else {
                ln_add_coll.setVisibility(View.VISIBLE);
                ln_search_list.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
                img_que.setVisibility(View.VISIBLE);
                img_que.setBackground(getResources().getDrawable(R.drawable.search_sta_que));
                tv_search_msg.setText(R.string.epm_que);
              }
              if (records.size() < pageSize) {
                refreshLayout.setEnableLoadmore(false);
              }
            } else {
              ln_add_coll.setVisibility(View.VISIBLE);
              ln_search_list.setVisibility(View.GONE);
              refreshLayout.setVisibility(View.GONE);
              img_que.setBackground(getResources().getDrawable(R.drawable.search_sta_que));
              tv_search_msg.setText(R.string.epm_que);
            }
            refreshLayout.finishRefreshing();
          }
        }, map);
  }

  /**
   * Fetches the next energy meter page and appends it. The counter is advanced before the request
   * and stepped back if the request fails, so the next attempt asks for the same page.
   */
  private void epmDataLoadMore(String key) {
    // Advanced before the request, so the map below already asks for the next page; with pageEpmNo
    // at 1, page 2 is requested.
    pageEpmNo++;
    Map<String, String> map = new HashMap<>();
    map.put("pageNo", pageEpmNo + "");
    map.put("pageSize", pageSize + "");
    map.put("searchInfo", key);
    refreshLayout.setEnableLoadmore(true);
    HttpRequests.SingletonHolder.getHttpRequests().requestEPMList(
        new BaseSubscriber<ApiRequest<EPMList>>(SearchActivity.this, false) {

          @Override
          public void errorDispose(ApiException e) {
            pageEpmNo--;
            ToastUtil.showToast(e.getErrorMsg());
            refreshLayout.finishLoadmore();
          }

          @Override
          public void onSuccess(ApiRequest<EPMList> response) {
            if (!Constants.Http.HTTP_SUCCESS.equals(response.getCode())) {
              DialogUtils.dialogToast(SearchActivity.this, response.getMsg());
              pageEpmNo--;
              refreshLayout.finishLoadmore();
              return;
            }
            List<EPMList.PageBean.RecordsBean> records = response.getData().getPage().getRecords();
            remeberEpm(key);
            if (records != null) {
              ln_history_list.setVisibility(View.GONE);
              ln_search_list.setVisibility(View.VISIBLE);
              if (records.size() > 0) {
                // Rows are appended to the existing epmAdapter contents rather than replacing
                // them.
                epmAdapter.addItems(records);
                if (records.size() >= pageSize) {
                  refreshLayout.setEnableLoadmore(true);
                } else {
                  refreshLayout.setEnableLoadmore(false);
                }
              }
            }
            refreshLayout.finishRefreshing();
          }
        }, map);
  }

  /**
   * Fetches the next station page and appends it to the current adapter. The counter is advanced
   * before the request and stepped back on failure. An empty page leaves the list and the
   * load-more state unchanged.
   */
  private void staLoadMore(String key) {
    // With pagedataNo at 3, the request asks for page 4, and a failure returns the counter to 3.
    pagedataNo++;
    HttpRequests.SingletonHolder.getHttpRequests().requestStationListSearch(
        new BaseSubscriber<ApiRequest<StationList>>(SearchActivity.this, false) {

          @Override
          public void errorDispose(ApiException e) {
            pagedataNo--;
            refreshLayout.finishLoadmore();
            ToastUtil.showToast(e.getErrorMsg());
          }

          @Override
          public void onSuccess(ApiRequest<StationList> response) {
            if (!Constants.Http.HTTP_SUCCESS.equals(response.getCode())) {
              DialogUtils.dialogToast(SearchActivity.this, response.getMsg());
              pagedataNo--;
              refreshLayout.finishLoadmore();
              return;
            }
            StationList stationList = response.getData();
            if (stationList != null) {
              ln_history_list.setVisibility(View.GONE);
              ln_search_list.setVisibility(View.VISIBLE);
              List<StationList.PageBean.RecordsBean> records = stationList.getPage().getRecords();
              if (records.size() > 0) {
                homeFragAdapter.addItems(records);
                if (records.size() >= pageSize) {
                  refreshLayout.setEnableLoadmore(true);
                } else {
                  refreshLayout.setEnableLoadmore(false);
                }
              }
            }
            refreshLayout.finishLoadmore();
          }
        }, pagedataNo + "", pageSize + "", key);
  }

  /**
   * Fetches the next collector page and appends it. The counter is advanced before the request and
   * stepped back on failure. An empty page changes nothing.
   */
  private void collLoadMore(String key) {
    pagecollNo++;
    HttpRequests.SingletonHolder.getHttpRequests().requestCollectorList1(
        new BaseSubscriber<ApiRequest<CollectorList>>(SearchActivity.this, false) {

          @Override
          public void errorDispose(ApiException e) {
            pagecollNo--;
            refreshLayout.finishLoadmore();
            ToastUtil.showToast(e.getErrorMsg());
          }

          @Override
          public void onSuccess(ApiRequest<CollectorList> response) {

            if (!Constants.Http.HTTP_SUCCESS.equals(response.getCode())) {
              DialogUtils.dialogToast(SearchActivity.this, response.getMsg());
              pagecollNo--;
              refreshLayout.finishLoadmore();
              return;
            }
            // Collector pages are appended to mCollAdapter, and the key is not recorded in history
            // again on load-more.
            List<CollectorList.PageBean.RecordsBean> collBeens = response.getData().getPage()
                .getRecords();
            ln_history_list.setVisibility(View.GONE);
            if (collBeens.size() > 0) {
              mCollAdapter.addItems(collBeens);
              if (collBeens.size() >= pageSize) {
                refreshLayout.setEnableLoadmore(true);
              } else {
                refreshLayout.setEnableLoadmore(false);
              }
            }
            refreshLayout.finishLoadmore();
          }
        }, pagecollNo + "", pageSize + "", key);
  }

  /**
   * Fetches the next inverter page and appends it. The counter is advanced before the request and
   * stepped back on failure. An empty page changes nothing.
   */
  private void inverLoadMore(String key) {
    pageinverNo++;
    HttpRequests.SingletonHolder.getHttpRequests().requestInverterIndexLists(
        new BaseSubscriber<ApiRequest<DisInverterList>>(SearchActivity.this, false) {

          @Override
          public void errorDispose(ApiException e) {
            pageinverNo--;
            refreshLayout.finishLoadmore();
            ToastUtil.showToast(e.getErrorMsg());
          }

          @Override
          public void onSuccess(ApiRequest<DisInverterList> response) {
            if (!Constants.Http.HTTP_SUCCESS.equals(response.getCode())) {
              DialogUtils.dialogToast(SearchActivity.this, response.getMsg());
              pageinverNo--;
              refreshLayout.finishLoadmore();
              return;
            }
            // Inverter pages are appended to mInverterAdapter without touching the history.
            List<DisInverterList.PageBean.RecordsBean> collBeens = response.getData().getPage()
                .getRecords();
            ln_history_list.setVisibility(View.GONE);
            if (collBeens.size() > 0) {
              mInverterAdapter.addItems(collBeens);
              if (collBeens.size() >= pageSize) {
                refreshLayout.setEnableLoadmore(true);
              } else {
                refreshLayout.setEnableLoadmore(false);
              }
            }
          }
        }, pageinverNo + "", pageSize + "", key);
  }


  /**
   * Switches between the history container and the empty-state container based on the station
   * history size. An empty list hides the history and shows the empty state without an image and
   * with search_noData. Otherwise the history is shown and the empty state hidden. The three
   * methods below do the same for inverters, collectors and energy meters.
   */
  private void checkRecordsSize() {
    if (staRecordList.size() == 0) {
      searchRecordsLl.setVisibility(View.GONE);
      ln_add_coll.setVisibility(View.VISIBLE);
      img_que.setVisibility(View.GONE);
      tv_search_msg.setText(R.string.search_noData);
    } else {
      searchRecordsLl.setVisibility(View.VISIBLE);
      ln_add_coll.setVisibility(View.GONE);
    }
  }

  /**
   * Same switch, driven by the inverter history.
   */
  private void checkInverRecordsSize() {
    if (inverRecordList.size() == 0) {
      searchRecordsLl.setVisibility(View.GONE);
      ln_add_coll.setVisibility(View.VISIBLE);
      img_que.setVisibility(View.GONE);
      tv_search_msg.setText(R.string.search_noData);
    } else {
      searchRecordsLl.setVisibility(View.VISIBLE);
      ln_add_coll.setVisibility(View.GONE);
    }
  }

  /**
   * Same switch, driven by the collector history.
   */
  private void checkCollRecordsSize() {
    if (collRecordList.size() == 0) {
      searchRecordsLl.setVisibility(View.GONE);
      ln_add_coll.setVisibility(View.VISIBLE);
      img_que.setVisibility(View.GONE);
      tv_search_msg.setText(R.string.search_noData);
    } else {
      searchRecordsLl.setVisibility(View.VISIBLE);
      ln_add_coll.setVisibility(View.GONE);
    }
  }

  /**
   * Same switch, driven by the energy meter history.
   */
  private void checkEpmRecordsSize() {
    if (epmRecordList.size() == 0) {
      searchRecordsLl.setVisibility(View.GONE);
      ln_add_coll.setVisibility(View.VISIBLE);
      img_que.setVisibility(View.GONE);
      tv_search_msg.setText(R.string.search_noData);
    } else {
      searchRecordsLl.setVisibility(View.VISIBLE);
      ln_add_coll.setVisibility(View.GONE);
    }
  }

  /**
   * Switches to tab position 1 to 4, storing position minus one in index. The selected label gets
   * the sta_tab_line colour and the others forget_pass, and only the matching underline view1 to
   * view4 stays visible. A new layout manager and a fresh adapter replace the list, dropping rows
   * from any earlier search, and new header and footer views are installed. If the box holds text,
   * the tab's page counter is reset and its first-page search runs with the trimmed text. Any
   * other position changes nothing.
   */
  public void setcheck(int position) {
    switch (position) {
      case 1:
        index = 0;
        tv_station_name.setTextColor(getResources().getColor(R.color.sta_tab_line));
        tv_coll_name.setTextColor(getResources().getColor(R.color.forget_pass));
        tv_inver_name.setTextColor(getResources().getColor(R.color.forget_pass));
        tvEpm.setTextColor(getResources().getColor(R.color.forget_pass));
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
        view4.setVisibility(View.GONE);

        // The new adapter is stored in the field before any request starts, because the response
        // callbacks write into the field, not into whatever the RecyclerView holds.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        homeFragAdapter = new HomeFragAdapter();
        recyclerview.setAdapter(homeFragAdapter);
        refreshLayout.setHeaderView(new SinaRefreshViewV2(this));
        refreshLayout.setBottomView(new LoadingView(this));

        if (!StringUtil.isEmpty(searchEt.getText().toString())) {
          pagedataNo = 1;
          data(searchEt.getText().toString().trim(), true);
        }
        break;
      case 2:
        index = 1;
        tv_station_name.setTextColor(getResources().getColor(R.color.forget_pass));
        tv_coll_name.setTextColor(getResources().getColor(R.color.sta_tab_line));
        tv_inver_name.setTextColor(getResources().getColor(R.color.forget_pass));

        tvEpm.setTextColor(getResources().getColor(R.color.forget_pass));
        view4.setVisibility(View.GONE);

        view1.setVisibility(View.GONE);
        view2.setVisibility(View.VISIBLE);
        view3.setVisibility(View.GONE);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mCollAdapter = new CollectorAdapter();
        recyclerview.setAdapter(mCollAdapter);
        refreshLayout.setHeaderView(new SinaRefreshViewV2(this));
        refreshLayout.setBottomView(new LoadingView(this));

        if (!StringUtil.isEmpty(searchEt.getText().toString())) {
          pagecollNo = 1;
          colldata(searchEt.getText().toString().trim(), true);
        }
        break;
      case 3:
        index = 2;
        tv_station_name.setTextColor(getResources().getColor(R.color.forget_pass));
        tv_coll_name.setTextColor(getResources().getColor(R.color.forget_pass));
        tv_inver_name.setTextColor(getResources().getColor(R.color.sta_tab_line));

        tvEpm.setTextColor(getResources().getColor(R.color.forget_pass));
        view4.setVisibility(View.GONE);

        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.VISIBLE);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mInverterAdapter = new InverterAdapter();
        recyclerview.setAdapter(mInverterAdapter);
        refreshLayout.setHeaderView(new SinaRefreshViewV2(this));
        refreshLayout.setBottomView(new LoadingView(this));

        if (!StringUtil.isEmpty(searchEt.getText().toString())) {
          pageinverNo = 1;
          inverdata(searchEt.getText().toString().trim(), true);
        }
        break;


      case 4:// 能耗表
        index = 3;
        tv_station_name.setTextColor(getResources().getColor(R.color.forget_pass));
        tv_coll_name.setTextColor(getResources().getColor(R.color.forget_pass));
        tv_inver_name.setTextColor(getResources().getColor(R.color.forget_pass));
        tvEpm.setTextColor(getResources().getColor(R.color.sta_tab_line));

        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
        view4.setVisibility(View.VISIBLE);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        epmAdapter = new EpmAdapter();
        recyclerview.setAdapter(epmAdapter);
        refreshLayout.setHeaderView(new SinaRefreshViewV2(this));
        refreshLayout.setBottomView(new LoadingView(this));

        if (!StringUtil.isEmpty(searchEt.getText().toString())) {
          pageEpmNo = 1;
          epmData(searchEt.getText().toString().trim(), true);
        }

        break;
    }
  }

  /**
   * Loads the station history. A non-empty stored value is parsed by Gson into a new list that
   * replaces staRecordList, the containers are switched, and a new recordsAdapter is bound to the
   * ListView. With nothing stored, only the switch runs, using whatever the in-memory list holds.
   */
  private void showStaInfo() {
    String staRecords = LocalConfigManager.getInstance().getProperty("starecord");
    if (!StringUtil.isEmpty(staRecords)) {
      Gson gson = new Gson();
      if (staRecordList != null) {
        staRecordList.clear();
      }
      staRecordList = gson.fromJson(staRecords, new TypeToken<List<String>>() {}.getType());

      checkRecordsSize();

      recordsAdapter = new SearchRecordsAdapter(this, staRecordList);
      recordsAdapter.notifyDataSetChanged();
      recordsListLv.setAdapter(recordsAdapter);
    } else {
      checkRecordsSize();
    }
  }

  /**
   * Moves text to the front of the station history and saves it. Example: stored [a, b, c, d, e]
   * with text c gives [c, a, b, d, e]; text f is new, so inserting it makes six entries, index 5
   * is dropped, and the result is [f, a, b, c, d]. The list is written back as JSON under
   * starecord, and the ListView gets a new adapter.
   */
  private void remebersta(String text) {
    String staRecords = LocalConfigManager.getInstance().getProperty("starecord");

    if (staRecordList != null) {
      staRecordList.clear();
    }

    if (!StringUtil.isEmpty(staRecords)) {
      Gson gson = new Gson();
      staRecordList = gson.fromJson(staRecords, new TypeToken<List<String>>() {}.getType());
      int remove = 0;
      List<String> removeElement = new ArrayList<>();
      if (staRecordList != null && staRecordList.size() > 0) {
        for (int i = 0; i < staRecordList.size(); i++) {
          // A match shows up as removeElement ending shorter than the list, and remove keeps the
          // index of the last match.
          if (text.equals(staRecordList.get(i))) {
            remove = i;
          } else {
            removeElement.add(staRecordList.get(i));
          }
        }
        if (removeElement.size() == staRecordList.size()) {
          staRecordList.add(0, text);
          // Adding one entry to a list of five makes six, so removing index 5 drops the oldest and
          // keeps five.
          if (staRecordList.size() > 5) {
            staRecordList.remove(5);
          }
        } else {
          staRecordList.remove(remove);
          staRecordList.add(0, text);
          if (staRecordList.size() > 5) {
            staRecordList.remove(5);
          }
        }


      }
    } else {
      // With nothing stored, the key goes into the list emptied above, so the saved history is
      // just that one key.
      staRecordList.add(0, text);
    }

    Gson gson = new Gson();
    String string = gson.toJson(staRecordList);
    LocalConfigManager.getInstance().saveProperty("starecord", string);

    recordsAdapter = new SearchRecordsAdapter(this, staRecordList);
    recordsAdapter.notifyDataSetChanged();
    recordsListLv.setAdapter(recordsAdapter);
  }

  /**
   * Loads the inverter history from inverrecord, with the same flow as showStaInfo.
   */
  private void showInverInfo() {
    String inverRecords = LocalConfigManager.getInstance().getProperty("inverrecord");
    if (!StringUtil.isEmpty(inverRecords)) {
      Gson gson = new Gson();
      if (inverRecordList != null) {
        inverRecordList.clear();
      }
      inverRecordList = gson.fromJson(inverRecords, new TypeToken<List<String>>() {}.getType());

      checkInverRecordsSize();

      recordsAdapter = new SearchRecordsAdapter(this, inverRecordList);
      recordsAdapter.notifyDataSetChanged();
      recordsListLv.setAdapter(recordsAdapter);
    } else {
      checkInverRecordsSize();
    }
  }

  /**
   * Same move-to-front and five-entry cap as remebersta, for the inverter history under
   * inverrecord.
   */
  private void remeberInver(String text) {
    String inverRecords = LocalConfigManager.getInstance().getProperty("inverrecord");

    if (inverRecordList != null) {
      inverRecordList.clear();
    }

    if (!StringUtil.isEmpty(inverRecords)) {
      Gson gson = new Gson();
      inverRecordList = gson.fromJson(inverRecords, new TypeToken<List<String>>() {}.getType());
      int remove = 0;
      List<String> removeElement = new ArrayList<>();
      if (inverRecordList != null && inverRecordList.size() > 0) {
        for (int i = 0; i < inverRecordList.size(); i++) {
          if (text.equals(inverRecordList.get(i))) {
            remove = i;
          } else {
            removeElement.add(inverRecordList.get(i));
          }
        }
        if (removeElement.size() == inverRecordList.size()) {
          inverRecordList.add(0, text);
          if (inverRecordList.size() > 5) {
            inverRecordList.remove(5);
          }
        } else {
          inverRecordList.remove(remove);
          inverRecordList.add(0, text);
          if (inverRecordList.size() > 5) {
            inverRecordList.remove(5);
          }
        }
      }
    } else {
      inverRecordList.add(0, text);
    }

    Gson gson = new Gson();
    String string = gson.toJson(inverRecordList);
    LocalConfigManager.getInstance().saveProperty("inverrecord", string);

    recordsAdapter = new SearchRecordsAdapter(this, inverRecordList);
    recordsAdapter.notifyDataSetChanged();
    recordsListLv.setAdapter(recordsAdapter);
  }

  /**
   * Loads the collector history from collrecord, with the same flow as showStaInfo.
   */
  private void showCollInfo() {
    String collRecords = LocalConfigManager.getInstance().getProperty("collrecord");
    if (!StringUtil.isEmpty(collRecords)) {
      Gson gson = new Gson();
      if (collRecordList != null) {
        collRecordList.clear();
      }
      collRecordList = gson.fromJson(collRecords, new TypeToken<List<String>>() {}.getType());

      checkCollRecordsSize();

      recordsAdapter = new SearchRecordsAdapter(this, collRecordList);
      recordsAdapter.notifyDataSetChanged();
      recordsListLv.setAdapter(recordsAdapter);
    } else {
      checkCollRecordsSize();
    }
  }

  /**
   * Same move-to-front and five-entry cap as remebersta, for the collector history under
   * collrecord.
   */
  private void remeberColl(String text) {
    String collRecords = LocalConfigManager.getInstance().getProperty("collrecord");

    if (collRecordList != null) {
      collRecordList.clear();
    }

    if (!StringUtil.isEmpty(collRecords)) {
      Gson gson = new Gson();
      collRecordList = gson.fromJson(collRecords, new TypeToken<List<String>>() {}.getType());
      int remove = 0;
      List<String> removeElement = new ArrayList<>();
      if (collRecordList != null && collRecordList.size() > 0) {
        for (int i = 0; i < collRecordList.size(); i++) {
          if (text.equals(collRecordList.get(i))) {
            remove = i;
          } else {
            removeElement.add(collRecordList.get(i));
          }
        }
        if (removeElement.size() == collRecordList.size()) {
          collRecordList.add(0, text);
          if (collRecordList.size() > 5) {
            collRecordList.remove(5);
          }
        } else {
          collRecordList.remove(remove);
          collRecordList.add(0, text);
          if (collRecordList.size() > 5) {
            collRecordList.remove(5);
          }
        }
      }
    } else {
      collRecordList.add(0, text);
    }

    Gson gson = new Gson();
    String string = gson.toJson(collRecordList);
    LocalConfigManager.getInstance().saveProperty("collrecord", string);

    recordsAdapter = new SearchRecordsAdapter(this, collRecordList);
    recordsAdapter.notifyDataSetChanged();
    recordsListLv.setAdapter(recordsAdapter);
  }

  /**
   * Loads the energy meter history from epmrecord, with the same flow as showStaInfo.
   */
  private void showEpmInfo() {
    String epmRecords = LocalConfigManager.getInstance().getProperty("epmrecord");
    if (!StringUtil.isEmpty(epmRecords)) {
      Gson gson = new Gson();
      if (epmRecordList != null) {
        epmRecordList.clear();
      }
      epmRecordList = gson.fromJson(epmRecords, new TypeToken<List<String>>() {}.getType());

      checkEpmRecordsSize();

      recordsAdapter = new SearchRecordsAdapter(this, epmRecordList);
      recordsAdapter.notifyDataSetChanged();
      recordsListLv.setAdapter(recordsAdapter);
    } else {
      checkEpmRecordsSize();
    }
  }

  /**
   * Same move-to-front and five-entry cap as remebersta, for the energy meter history under
   * epmrecord.
   */
  private void remeberEpm(String text) {
    String epmRecords = LocalConfigManager.getInstance().getProperty("epmrecord");

    if (epmRecordList != null) {
      epmRecordList.clear();
    }

    if (!StringUtil.isEmpty(epmRecords)) {
      Gson gson = new Gson();
      epmRecordList = gson.fromJson(epmRecords, new TypeToken<List<String>>() {}.getType());
      int remove = 0;
      List<String> removeElement = new ArrayList<>();
      if (epmRecordList != null && epmRecordList.size() > 0) {
        for (int i = 0; i < epmRecordList.size(); i++) {
          if (text.equals(epmRecordList.get(i))) {
            remove = i;
          } else {
            removeElement.add(epmRecordList.get(i));
          }
        }
        if (removeElement.size() == epmRecordList.size()) {
          epmRecordList.add(0, text);
          if (epmRecordList.size() > 5) {
            epmRecordList.remove(5);
          }
        } else {
          epmRecordList.remove(remove);
          epmRecordList.add(0, text);
          if (epmRecordList.size() > 5) {
            epmRecordList.remove(5);
          }
        }
      }
    } else {
      epmRecordList.add(0, text);
    }

    Gson gson = new Gson();
    String string = gson.toJson(epmRecordList);
    LocalConfigManager.getInstance().saveProperty("epmrecord", string);

    recordsAdapter = new SearchRecordsAdapter(this, epmRecordList);
    recordsAdapter.notifyDataSetChanged();
    recordsListLv.setAdapter(recordsAdapter);
  }

  /**
   * 重写onKeyDown方法
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back closes the screen and hides the keyboard. Other keys go to the default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      finishAndHideKeyboard();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registering lets onEvent receive search_refresh events. It is paired with unregister in
    // onDestroy; without that, the bus would keep holding the destroyed activity and delivering
    // events to it.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }


}
