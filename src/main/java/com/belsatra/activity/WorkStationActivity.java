/*
 * Searches stations by name and keeps a local search history. data() sends the term to
 * requestStationQueryList. A non-empty result fills the RecyclerView and saves the term through
 * RecordSearchDao, and an empty result shows the add-station panel instead. The history flows from
 * the DAO into tempList, and reversedList copies it newest-first into searchRecordsList, which
 * recordsAdapter shows. After each change, checkRecordsSize hides or shows the history container.
 * initData has to run before any listener fires, since the listeners use tempList, the DAO and
 * recordsAdapter. When the adapter reports a pick through Obtain, the screen ends with the chosen
 * station.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.adapter.WorkStationAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.StationList;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.sql.RecordSearchDao;
import com.belsatra.sql.SearchRecordsAdapter;
import com.belsatra.utils.DeletableEditText;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Station picker. It searches stations by name, keeps a local search history, and returns the
 * picked station's id and name with RESULT_OK.
 */
public class WorkStationActivity extends BaseActivity implements WorkStationAdapter.StationNameLister {
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    /**
     * Stays null until the first onResume creates it. After that, the same instance is reused for
     * the rest of the activity's life.
     */
    WorkStationAdapter mAdapter;
    @Bind(R.id.tv_query)
    TextView tv_query;
    @Bind(R.id.searchContentEt)
    DeletableEditText searchContentEt;
    @Bind(R.id.ln_search_list)
    LinearLayout ln_search_list;
    @Bind(R.id.ln_add_work_sta)
    LinearLayout ln_add_work_sta;
    @Bind(R.id.ln_history_list)
    LinearLayout ln_history_list;
    /**
     * Set only by the query button, and it holds the trimmed text of the last search started that
     * way.
     */
    String searchName;
    private RecordSearchDao recordstationDao; // 数据库管理操作类
    @Bind(R.id.search_content_show_ll)
    LinearLayout searchRecordsLl; // 历史搜索布局容器
    private ListView recordsListLv;  // 历史记录列表
    private TextView clearAllRecordsTv; // 清除全部历史记录按钮
    /**
     * Always tempList in reverse order. It is filled only by reversedList and edited in place, and
     * recordsAdapter was built over it.
     */
    private List<String> searchRecordsList;  // 全部历史搜索纪录列表
    private List<String> tempList;  // 临时存储数据库匹配纪录的仓库
    private SearchRecordsAdapter recordsAdapter;  // 历史搜索纪录适配器
    private View recordsHistoryView; // “历史搜索纪录”布局
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.tv_history)
    TextView tv_history;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_work_buildstation;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(layoutParams);
        tv_title.setText("选择电站");
        tv_title_right.setVisibility(View.INVISIBLE);
        // The history layout is inflated with no parent and then added to searchRecordsLl. Its
        // list and clear button are looked up here, so they must exist before initListener
        // attaches listeners to them.
        recordsHistoryView = LayoutInflater.from(this).inflate
                (R.layout.search_lishi, null);
        recordsListLv = (ListView) recordsHistoryView.findViewById(R.id.search_records_lv);
        clearAllRecordsTv = (TextView) recordsHistoryView.findViewById(R.id.clear_all_records_tv); // 清除全部历史记录
        searchRecordsLl.addView(recordsHistoryView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Layout manager and adapter are built on the first resume only, so earlier results are kept
        // when the screen returns to the foreground.
        if (mAdapter == null) {
            recyclerview.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL));
            mAdapter = new WorkStationAdapter();
            mAdapter.setStationNameLister(this);
        }
        // onResume runs again each time the screen returns to the foreground. Without this check,
        // another divider would be stacked on each resume.
        if(recyclerview.getItemDecorationCount()==0) {
            recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                // Back still returns both extras, set to empty strings, with RESULT_OK.
                intent.putExtra("id","");
                intent.putExtra("station","");
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        tv_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button trims the text before searching, so "  abc " searches for "abc". The
                // keyboard search action below sends the text untrimmed.
                searchName=searchContentEt.getText().toString().trim();
                if (TextUtils.isEmpty(searchName)){
                    ToastUtil.showToast("电站名不能为空");
                    return;
                }
                data(searchName);
            }
        });
        // 清除全部历史纪录监听
        clearAllRecordsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new GlDialog(WorkStationActivity.this).builder()
                        .setMsg("确定要清除历史记录吗？")
                        .setPositiveButton("确定",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Empties the in-memory copies first: tempList is cleared
                                        // and reversedList then empties searchRecordsList. After
                                        // that, all DAO rows are deleted and the list is refreshed
                                        // to show nothing.
                                        tempList.clear();
                                        reversedList();
                                        recordstationDao.deleteAllRecords();
                                        recordsAdapter.notifyDataSetChanged();
                                        searchRecordsLl.setVisibility(View.GONE);
                                        searchContentEt.setHint("请输入电站名");
                                    }
                                })
                        .setNegativeButton("取消",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
            }
        });
        // 开始查询
        searchContentEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query. Returning false leaves the
                // event unconsumed for the editor's own handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchContentEt.getText().toString().length() > 0) {
                        String searchCommodity =  searchContentEt.getText().toString();
                        data(searchCommodity);
                    }else {
                        ToastUtil.showToast("搜索内容不能为空");
                    }
                }
                return false;
            }
        });
        // 搜索栏监听
        searchContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // When the field becomes empty, the screen goes back to the history panel, hides
                // both result panels and clears the adapter's results.
                if(TextUtils.isEmpty(searchContentEt.getText())){
                    ln_history_list.setVisibility(View.VISIBLE);
                    ln_search_list.setVisibility(View.GONE);
                    ln_add_work_sta.setVisibility(View.GONE);
                    mAdapter.clearDatas();
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The label follows the trimmed length, so a field holding only spaces still reads
                // "搜索历史".
                int len = s.toString().trim().length();
                if(len==0){
                    tv_history.setText("搜索历史");
                }else {
                    tv_history.setText("搜索结果");
                }
                // The untrimmed text is used to filter the history. The matches replace tempList
                // and are reversed, the container's visibility is rechecked and the list is
                // redrawn, all on every edit.
                String tempSearchContent = searchContentEt.getText().toString();
                tempList.clear();
                tempList.addAll(recordstationDao.querySimlarRecord(tempSearchContent)); // 得到相似纪录
                reversedList();
                checkRecordsSize();  // 检查历史纪录列表大小
                recordsAdapter.notifyDataSetChanged();
            }
        });
        recordsListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // position indexes searchRecordsList, the same newest-first list the adapter
                // shows, so a tap searches for the entry on that row. The edit box text is not
                // replaced; only its cursor moves to its end.
                data(searchRecordsList.get(position) + "");
                searchContentEt.setSelection(searchContentEt.length());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Loads the whole history, reverses it and sets the container's visibility before the
        // adapter is created over searchRecordsList. Later listeners change that same list object
        // in place and then call notifyDataSetChanged.
        recordstationDao = new RecordSearchDao(this);
        searchRecordsList = new ArrayList<String>();
        tempList = new ArrayList<String>();
        tempList.addAll(recordstationDao.getRecordsList());
        reversedList();
        checkRecordsSize();
        recordsAdapter = new SearchRecordsAdapter(this, searchRecordsList);
        recordsListLv.setAdapter(recordsAdapter);
    }
    /**
     * The request runs asynchronously, and the callbacks change the panels later. A failure only
     * shows the error message and leaves the visible panels as they were.
     */
    private void data(final String searchna){
        HttpRequests.SingletonHolder.getHttpRequests().requestStationQueryList(new BaseSubscriber<ApiRequest<StationList>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<StationList> stationListApiRequest) {
                ln_history_list.setVisibility(View.GONE);
                // Takes the records of the returned page. Every successful response hides the
                // history panel, whether or not it has results.
                List<StationList.PageBean.RecordsBean>records=stationListApiRequest.getData().getPage().getRecords();
                if (records.size()>0){
                    ln_add_work_sta.setVisibility(View.GONE);
                    ln_search_list.setVisibility(View.VISIBLE);
                    // A term is saved to history only when it found at least one station, so
                    // searches with no result leave the DAO unchanged.
                    recordstationDao.addRecords(searchna);
                    mAdapter.setDataList(records);
                }else {
                    ln_add_work_sta.setVisibility(View.VISIBLE);
                    ln_search_list.setVisibility(View.GONE);
                }
            }
        },searchna);
    }
    // 检查显示历史搜索页面与否
    private void checkRecordsSize() {
        // Shows the history container only when at least one record is in the list, after
        // filtering.
        if (searchRecordsList.size() == 0) {
            searchRecordsLl.setVisibility(View.GONE);
        } else {
            searchRecordsLl.setVisibility(View.VISIBLE);
        }
    }
    // 翻转搜索纪录列表，让最新的纪录显示在上方
    private void reversedList() {
        // Rebuilds searchRecordsList from tempList back to front: for example, tempList [a, b, c]
        // becomes [c, b, a], so the last-added record is shown first.
        searchRecordsList.clear();
        for (int i = tempList.size() - 1; i >= 0; i--) {
            searchRecordsList.add(tempList.get(i));
        }
    }

    /**
     * Called by WorkStationAdapter when a row is picked. It returns that row's id and name with
     * RESULT_OK and closes the screen.
     */
    @Override
    public void Obtain(String id, String station) {
        Intent intent=new Intent();
        intent.putExtra("id",id);
        intent.putExtra("station",station);
        setResult(RESULT_OK,intent);
        finish();
    }
}
