/*
 * Runs a screen that looks up shelf-time records by serial number for one of two device kinds, and
 * keeps a saved history of recent search terms. Each search trigger sets pageNo and then calls
 * collData or data according to state. The triggers are the search button, the keyboard search
 * action, pull to refresh, load more, a history row, a tab switch or a scanned code, and most of
 * them also record the term with changeCode. Both requests hand their records to requesRecordList,
 * which either replaces or appends adapter rows and decides whether more pages may be loaded. The
 * shared fields pageNo, state and searchList tie these paths together. The history, empty-result
 * and result-list panels are shown at most one at a time.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.adapter.RecordListAdapter;
import com.belsatra.adapter.ZbQueryAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.ZbQueryList;
import com.belsatra.mvp.view.SinaRefreshViewV2;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CollectionUtils;
import com.belsatra.utils.DeletableEditText;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UserDetail;
import com.belsatra.utils.permission.GlPermissionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class ZbQueryActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.searchContentEt)
    DeletableEditText searchContentEt;
    @Bind(R.id.img_scan)
    ImageView img_scan;
    @Bind(R.id.tv_query_scan)
    TextView tv_query_scan;
    @Bind(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.lnSearchList)
    LinearLayout lnSearchList;
    @Bind(R.id.lnRecord)
    LinearLayout lnRecord;
    @Bind(R.id.listName)
    ListView listName;
    @Bind(R.id.tvClearAll)
    TextView tvClearAll;
    @Bind(R.id.reNullShow)
    RelativeLayout reNullShow;
    @Bind(R.id.inverterLayout)
    FrameLayout inverterLayout;
    @Bind(R.id.collLayout)
    FrameLayout collLayout;
    @Bind(R.id.tvInver)
    TextView tvInver;
    @Bind(R.id.viewInver)
    View viewInver;
    @Bind(R.id.tvColl)
    TextView tvColl;
    @Bind(R.id.viewColl)
    View viewColl;

    /**
     * Result-list adapter. initData replaces it, and onResume and requesRecordList create one only
     * when it is still null.
     */
    ZbQueryAdapter mAdapter;
    /**
     * History adapter, created in checkRecord around the current searchList, so its row positions
     * follow that list's order.
     */
    RecordListAdapter recordListAdapter;
    /**
     * One-based page of the current search. Each new search resets it to 1, load more increments
     * it, and resetRefreshLayout steps it back when a later page fails.
     */
    int pageNo = 1;
    /**
     * Sent as the page size. requesRecordList takes a shorter page as the last one.
     */
    int pageSize = 20;
    /**
     * Trimmed text from the last search-button press. Only that button writes it.
     */
    String SN;

    /**
     * A value of 2 sends searches through collData; any other value sends them through data.
     */
    private int state = 1;  //1：逆变器 2：数采
    /**
     * Most-recent-first search history. changeCode caps it at five entries and persists it, and
     * checkRecord replaces the whole list with the stored copy.
     */
    List<UserDetail> searchList = new ArrayList<>();


    @Override
    protected int provideContentViewId() {
        return R.layout.aty_zbquery;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshLayout.setOverScrollRefreshShow(false);
        recyclerview.setEnabled(false);
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        if (mAdapter == null) {
            mAdapter = new ZbQueryAdapter();
            recyclerview.setAdapter(mAdapter);
            refreshLayout.setEnableLoadmore(true);
        }
        refreshLayout.setHeaderView(new SinaRefreshViewV2(this));
        refreshLayout.setBottomView(new LoadingView(this));
    }

    @Override
    public void initView() {
        super.initView();

        LayoutUtil.fullScreen(this);
        // Gives the title spacer view the status bar's height, matching the full-screen mode set
        // on the line above.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(params);
        tv_title.setText(R.string.my_msg2);
        tv_title_right.setVisibility(View.INVISIBLE);

        // Shows the saved history, if any, before any search has run.
        checkRecord();
    }

    @Override
    public void initData() {
        super.initData();
        refreshLayout.setOverScrollRefreshShow(false);
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new ZbQueryAdapter();
        recyclerview.setAdapter(mAdapter);
        // Load-more stays off until requesRecordList receives a full page.
        refreshLayout.setEnableLoadmore(false);
    }


    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The refresh work runs 300 ms later on the handler's looper. The refresh spinner
                // is closed at the end whether or not a request was sent.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        String searchContent = searchContentEt.getText().toString().trim();
                        // Empty text skips the request. A non-empty term restarts at page 1 and
                        // moves to the top of the history.
                        if (!StringUtil.isEmpty(searchContent)) {
                            pageNo = 1;
                            changeCode(searchList, searchContent);
                            if (state == 2) {
                                collData(searchContent);
                            } else {
                                data(searchContent);
                            }
                        }
                        refreshLayout.finishRefreshing();
                    }
                }, 300);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout layout) {
                // Runs only for non-empty text, with no delay.
                String searchContent = searchContentEt.getText().toString().trim();
                if (!StringUtil.isEmpty(searchContent)) {
                    // Advanced before the request so that the next page is asked for. If the
                    // request fails, resetRefreshLayout steps it back: a failed load of page 3
                    // leaves pageNo at 2, so the next load-more asks for page 3 again.
                    pageNo++;
                    changeCode(searchList, searchContent);
                    if (state == 2) {
                        collData(searchContent);
                    } else {
                        data(searchContent);
                    }
                }
            }
        });
        btn_back.setOnClickListener(view -> finishAndHideKeyboard());
        img_scan.setOnClickListener(view ->
                GlPermissionUtils.reqCameraPerm(this, R.string.sta_msg5, ls -> {
                    Intent intent = new Intent(this, CaptureActivity.class);
                    intent.setAction("com.google.zxing.client.android.SCAN");
                    // Request code 1 is the code onActivityResult checks for the scanned text.
                    startActivityForResult(intent, 1);
                })
        );

        //搜索
        tv_query_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed term is kept in SN. History records it as typed, while the query
                // sends it upper-cased: "ab12" is stored as "ab12" and queried as "AB12".
                SN = searchContentEt.getText().toString().trim();
                if (TextUtils.isEmpty(SN)) {
                    ToastUtil.showToast(ZbQueryActivity.this.getString(R.string.hint_query));
                    return;
                }
                pageNo = 1;
                changeCode(searchList, SN);
                if (state == 2) {  //数采查询
                    collData(SN.toUpperCase());
                } else {
                    data(SN.toUpperCase());
                }
            }
        });

        //逆变器
        inverterLayout.setOnClickListener(v -> {
            // Switches to the inverter tab. It selects data as the request, restarts at page 1,
            // swaps the hint and tab styling, and reruns any current text untrimmed without adding
            // it to history.
            state = 1;
            pageNo = 1;
            searchContentEt.setHint(getResources().getString(R.string.zb_inverter_sn));
            tvInver.setTextColor(getResources().getColor(R.color.gray_66_color));
            viewInver.setVisibility(View.VISIBLE);
            tvColl.setTextColor(getResources().getColor(R.color.gray_99_color));
            viewColl.setVisibility(View.INVISIBLE);
            String searchContent = searchContentEt.getText().toString();
            if (!StringUtil.isEmpty(searchContent)) {
                data(searchContent);
            }
        });

        collLayout.setOnClickListener(v -> {
            // Collector-tab counterpart of the inverter handler, making collData the request for
            // this and later searches.
            state = 2;
            pageNo = 1;
            searchContentEt.setHint(getResources().getString(R.string.zb_collector_sn));
            tvInver.setTextColor(getResources().getColor(R.color.gray_99_color));
            viewInver.setVisibility(View.INVISIBLE);
            tvColl.setTextColor(getResources().getColor(R.color.gray_66_color));
            viewColl.setVisibility(View.VISIBLE);
            String searchContent = searchContentEt.getText().toString();
            if (!StringUtil.isEmpty(searchContent)) {
                collData(searchContent);
            }
        });
        //全部清空
        tvClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for confirmation before wiping the history. The negative button has no
                // action of its own.
                new GlDialog(ZbQueryActivity.this).builder()
                        .setMsg(ZbQueryActivity.this.getString(R.string.zb_delete_all_recode))
                        .setTitle(false)
                        .setPositiveButton(getString(R.string.coll_msg3), R.color.xing_mei, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Empties searchList and stores an empty string, which checkRecord
                                // treats as no history, then hides the history panel.
                                searchList.clear();
                                LocalConfigManager.getInstance().saveProperty("KEY_ZB_QUERY_DATA", "");
                                lnRecord.setVisibility(View.GONE);
                                searchContentEt.setHint(getString(R.string.zb_inverter_sn));
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        })
                        .show();
            }
        });

        //搜索编辑框监听
        searchContentEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action starts a query. The text is used untrimmed
                // here, unlike with the search button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchContent = searchContentEt.getText().toString();
                    if (!StringUtil.isEmpty(searchContent)) {
                        pageNo = 1;
                        changeCode(searchList, searchContent);
                        if (state == 2) {
                            collData(searchContent);
                        } else {
                            data(searchContent);
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        searchContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit but acts only once the field becomes empty. The history
                // panel comes back and checkRecord reloads it from storage, which hides the panel
                // again if nothing is saved.
                if (TextUtils.isEmpty(searchContentEt.getText().toString())) {
                    lnRecord.setVisibility(View.VISIBLE);
                    reNullShow.setVisibility(View.GONE);
                    lnSearchList.setVisibility(View.GONE);
                    checkRecord();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        listName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes searchList, which matches the rows because the history
                // adapter was built from that list. The term runs without changeCode, so the
                // history order stays unchanged.
                String name = searchList.get(i).getName();
                searchContentEt.setText(name);
                searchContentEt.setSelection(name.length());
                pageNo = 1;
                if (state == 2) {
                    collData(name);
                } else {
                    data(name);
                }
            }
        });

    }

    //数采
    private void collData(String searchContent) {
        // Requests collector records for the term and current page, sending the page number and
        // size as decimal strings, for example "2" and "20". A failed call only closes the spinner
        // and toasts the error. A non-success code also hides all panels and shows the server
        // message in a dialog. A success with no data shows the empty-result panel.
        HttpRequests.SingletonHolder.getHttpRequests().requestCollectorShelfTime(new BaseSubscriber<ApiRequest<ZbQueryList>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                resetRefreshLayout();
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<ZbQueryList> zbQueryListApiRequest) {
                if (!Constants.Http.HTTP_SUCCESS.equals(zbQueryListApiRequest.getCode())) {
                    resetRefreshLayout();
                    noDataShow();
                    DialogUtils.dialogToast(ZbQueryActivity.this, zbQueryListApiRequest.getMsg());
                } else {
                    if (zbQueryListApiRequest.getData() == null) {
                        resetRefreshLayout();
                        lnRecord.setVisibility(View.GONE);
                        reNullShow.setVisibility(View.VISIBLE);
                        lnSearchList.setVisibility(View.GONE);
                        return;
                    }
                    // Records go to requesRecordList, which shows the empty panel when none came
                    // back.
                    List<ZbQueryList.RecordsBean> mList = zbQueryListApiRequest.getData().getRecords();

                    requesRecordList(mList);
                }
            }
        }, searchContent, "" + pageNo, "" + pageSize);
    }

    //逆变器
    private void data(String searchContent) {

        // Same handling as collData, but sends the inverter request.
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterShelfTime(new BaseSubscriber<ApiRequest<ZbQueryList>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                resetRefreshLayout();
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<ZbQueryList> zbQueryListApiRequest) {
                if (!Constants.Http.HTTP_SUCCESS.equals(zbQueryListApiRequest.getCode())) {
                    resetRefreshLayout();
                    noDataShow();
                    DialogUtils.dialogToast(ZbQueryActivity.this, zbQueryListApiRequest.getMsg());
                } else {
                    if (zbQueryListApiRequest.getData() == null) {
                        resetRefreshLayout();
                        lnRecord.setVisibility(View.GONE);
                        reNullShow.setVisibility(View.VISIBLE);
                        lnSearchList.setVisibility(View.GONE);
                        return;
                    }
                    List<ZbQueryList.RecordsBean> mList = zbQueryListApiRequest.getData().getRecords();
                    requesRecordList(mList);
                }
            }
        }, searchContent, "" + pageNo, "" + pageSize);
    }

    /**
     * Hides all three panels after a non-success code, leaving only the search bar and tabs.
     */
    private void noDataShow() {
        lnRecord.setVisibility(View.GONE);
        reNullShow.setVisibility(View.GONE);
        lnSearchList.setVisibility(View.GONE);
    }

    private void resetRefreshLayout() {
        // Page 1 was a refresh, so only the refresh spinner closes. Any later page was a
        // load-more, so pageNo is stepped back one and the load-more footer closes; for example, a
        // failed page 4 sets pageNo to 3.
        if (pageNo == 1) {
            refreshLayout.finishRefreshing();
        } else {
            if (pageNo > 1) {
                pageNo -= 1;
            }
            refreshLayout.finishLoadmore();
        }
    }

    private void requesRecordList(List<ZbQueryList.RecordsBean> mList) {
        // An empty page shows the empty-result panel and closes the spinner without touching
        // adapter rows, so rows from earlier pages stay in the adapter.
        if (CollectionUtils.isEmpty(mList)) {
            lnRecord.setVisibility(View.GONE);
            reNullShow.setVisibility(View.VISIBLE);
            lnSearchList.setVisibility(View.GONE);
            resetRefreshLayout();
        } else {
            // A short page is taken as the last one. With pageSize 20, seven records switch
            // load-more off, while exactly 20 keep it on, even if the next page turns out empty.
            if (mList.size() < pageSize) {
                refreshLayout.setEnableLoadmore(false);
            } else {
                refreshLayout.setEnableLoadmore(true);
            }
            List<ZbQueryList.RecordsBean> list = new ArrayList<>();
            if (mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {

                    // Builds a fresh bean copying seven fields, so the adapter holds new objects
                    // rather than the response's own.
                    ZbQueryList.RecordsBean bean = new ZbQueryList.RecordsBean();
                    bean.setSn(mList.get(i).getSn());
                    bean.setShelfBeginTime(mList.get(i).getShelfBeginTime());
                    bean.setShelfEndTime(mList.get(i).getShelfEndTime());
                    bean.setDeleteFlag(mList.get(i).getDeleteFlag());
                    bean.setShelfState(mList.get(i).getShelfState());
                    bean.setRemarks(mList.get(i).getRemarks());
                    bean.setShelfTime(mList.get(i).getShelfTime());
                    list.add(bean);
                }

                // The first page replaces the adapter rows and reveals the result panel. Later
                // pages are appended and only close the load-more footer.
                if (pageNo == 1) {
                    if (mAdapter == null) {
                        mAdapter = new ZbQueryAdapter();
                        recyclerview.setAdapter(mAdapter);
                    }
                    mAdapter.setDataList(list);
                    lnRecord.setVisibility(View.GONE);
                    reNullShow.setVisibility(View.GONE);
                    lnSearchList.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefreshing();
                } else {
                    mAdapter.addItems(list);
                    refreshLayout.finishLoadmore();
                }
            }
        }
    }

    //返回值接收
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the scanner launched from img_scan. A cancelled scan with no data
        // is ignored.
        if (requestCode == 1 && data != null && data.getExtras() != null) {
            String result = data.getExtras().getString("ResultQRCode");
            if (!StringUtil.isEmpty(result)) {
                // Keeps only the text before the first comma, so "SN1,extra" becomes "SN1". Text
                // without a comma is used whole.
                if (result.indexOf(",") >= 0) {
                    result = result.substring(0, result.indexOf(","));
                }
                searchContentEt.setText(result);
                searchContentEt.setSelection(result.length());
                pageNo = 1;
                changeCode(searchList, result);
                if (state == 2) {
                    collData(result);
                } else {
                    data(result);
                }
            }
        }
    }

    private void checkRecord() {

        // Reads the JSON history saved by changeCode. An empty or absent value hides all three
        // panels.
        String record = LocalConfigManager.getInstance().getProperty("KEY_ZB_QUERY_DATA");
        if (!StringUtil.isEmpty(record)) {
            lnRecord.setVisibility(View.VISIBLE);
            reNullShow.setVisibility(View.GONE);
            lnSearchList.setVisibility(View.GONE);
            Gson gson = new Gson();
            // Replaces searchList with a newly parsed list, so later changeCode calls edit and
            // save this copy.
            searchList = gson.fromJson(record, new TypeToken<List<UserDetail>>() {
            }.getType());
            // A new adapter is set on each call, so the rows always reflect the list just parsed.
            recordListAdapter = new RecordListAdapter(searchList, this);
            listName.setAdapter(recordListAdapter);
        } else {
            lnRecord.setVisibility(View.GONE);
            reNullShow.setVisibility(View.GONE);
            lnSearchList.setVisibility(View.GONE);
        }
    }

    private void changeCode(List<UserDetail> finalList, String searchContent) {
        // Moves searchContent to the front of finalList, keeps at most five entries, and saves the
        // list as JSON.
        UserDetail userDetail = new UserDetail();
        userDetail.setName(searchContent);
        int position = 0;

        List<UserDetail> temp = new ArrayList<>();
        if (finalList != null && finalList.size() > 0) {
            for (int i = 0; i < finalList.size(); i++) {
                // position ends as the last matching index, and temp collects the non-matching
                // entries. With [A, B, C] and B, temp is [A, C] and position is 1.
                if (searchContent.equals(finalList.get(i).getName())) {
                    finalList.get(i).setName(searchContent);
                    position = i;
                } else {
                    temp.add(finalList.get(i));
                }
            }

            // No match means a new term, which is added in front; with five entries already saved,
            // the sixth (the oldest) is dropped. Otherwise the match is removed and a fresh entry
            // is put in front, so [A, B, C] with B becomes [B, A, C].
            if (temp.size() == finalList.size()) {
                finalList.add(0, userDetail);
                if (finalList.size() > 5) {
                    finalList.remove(5);
                }
            } else {
                finalList.remove(position);
                finalList.add(0, userDetail);
                if (finalList.size() > 5) {
                    finalList.remove(5);
                }
            }

        } else {
            if (finalList != null) {
                // An empty list simply gains the term as its only entry.
                finalList.add(userDetail);
            }

        }
        Gson gs = new Gson();
        String json = gs.toJson(finalList);
        // Saved after every change so that checkRecord restores the same order, and the history
        // adapter is told to redraw when one exists.
        LocalConfigManager.getInstance().saveProperty("KEY_ZB_QUERY_DATA", json);
        if (recordListAdapter != null) {
            recordListAdapter.notifyDataSetChanged();
        }
    }
}
