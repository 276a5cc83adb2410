/*
 * Lets the user search by name, pick one result and hand its name, id and phone back to the
 * calling screen as the activity result. Text from edit_pack goes through data() to
 * requestUserNameList together with usertypes, which initView derives from the local user type.
 * Non-empty replies fill PackStationAdapter, and the search term is stored through RecordsPackDao.
 * Stored terms that match the current text are read into tempList, reversed into searchRecordsList
 * and shown in a ListView inflated into searchRecordsLl. Tapping a result calls back Obtains,
 * which sets RESULT_OK and finishes. The listeners depend on the history views built in initView
 * and the DAO and lists built in initData.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.Bind;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.adapter.PackStationAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.UserNameList;
import com.belsatra.mvp.view.SinaRefreshViewV2;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.sql.RecordsPackDao;
import com.belsatra.sql.SearchRecordsAdapter;
import com.belsatra.utils.DeletableEditText;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class StationPackActivity extends BaseActivity implements PackStationAdapter.StationPackLister {

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.edit_pack)
    DeletableEditText edit_pack;
    @Bind(R.id.btn_pack_query)
    Button btn_pack_query;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @Bind(R.id.ln_search_list)
    LinearLayout ln_search_list;
    @Bind(R.id.ln_history_list)
    LinearLayout ln_history_list;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_history)
    TextView tv_history;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.view_title)
    View view_title;
    //搜索历史
    @Bind(R.id.search_content_show_ll)
    LinearLayout searchRecordsLl;
    @Bind(R.id.ln_no_data)
    LinearLayout ln_no_data;

    /**
     * Created lazily in onResume; the text watcher calls clearDatas on it, so it must exist before
     * the user edits the field.
     */
    private PackStationAdapter packStationAdapter;
    int pageNo = 1;
    int pageSize = 10;
    /**
     * Holds the untrimmed text last submitted with the query button.
     */
    String packname;
    /**
     * Sent as the last argument of every search; it stays null when the local user type is not
     * "1", "3" or "4", for example "2".
     */
    String usertypes = null;

    /**
     * 搜索记录Dao
     */
    private RecordsPackDao recordsDao;

    /**
     * 搜索记录的布局展示
     */
    private View recordsHistoryView;

    /**
     * 搜索历史Lv
     */
    private ListView recordsListLv;

    /**
     * 清空搜索历史
     */
    private TextView clearAllRecordsTv;

    /**
     * 搜索记录的适配器
     */
    private SearchRecordsAdapter recordsAdapter;

    /**
     * 相似的搜索记录
     */
    private List<String> searchRecordsList;

    /**
     * 缓存的数组
     */
    private List<String> tempList;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_stationpack;
    }

    @Override
    public void initView() {
        // Full-screen mode draws under the status bar, so view_title is resized to the status bar
        // height below to keep the title clear of it.
        LayoutUtil.fullScreen(this);

        //状态栏高度占位
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(layoutParams);

        tv_title_right.setVisibility(View.INVISIBLE);
        // User types "1" and "4" search with usertypes "3", while type "3" searches with "4", and
        // each gets its own title and hint.
        if ("1".equals(MyApp.getLocalUserType())|| "4".equals(MyApp.getLocalUserType())) {
            tv_title.setText(R.string.add_station_pack);
            SpannableString styledText = new SpannableString(getResources().getString(R.string.add_station_an_info));
            // The span covers the whole hint and sets 16 with dip=true, so the hint renders at
            // 16dp independent of the field's text size.
            styledText.setSpan(new AbsoluteSizeSpan(16, true), 0, styledText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            edit_pack.setHint(new SpannedString(styledText));
            usertypes = "3";
        } else if ("3".equals(MyApp.getLocalUserType())) {
            tv_title.setText(R.string.add_station_zi);
            SpannableString styledText = new SpannableString(getResources().getString(R.string.add_station_zi_info));
            styledText.setSpan(new AbsoluteSizeSpan(16, true), 0, styledText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            edit_pack.setHint(new SpannedString(styledText));
            usertypes = "4";
        }

        // Inflated without a parent and then added to searchRecordsLl; its list and clear button
        // are looked up here so initListener can attach listeners to them.
        recordsHistoryView = LayoutInflater.from(this).inflate(R.layout.search_lishi, null);
        recordsListLv = (ListView) recordsHistoryView.findViewById(R.id.search_records_lv);
        clearAllRecordsTv = (TextView) recordsHistoryView.findViewById(R.id.clear_all_records_tv);
        searchRecordsLl.addView(recordsHistoryView);

    }

    @Override
    public void initData() {
        // reversedList must fill searchRecordsList before checkRecordsSize reads it, and the
        // adapter is given that same list object, which later refills update in place.
        super.initData();
        recordsDao = new RecordsPackDao(this);
        searchRecordsList = new ArrayList<>();
        tempList = new ArrayList<>();
        tempList.addAll(recordsDao.getRecordsList());
        reversedList();
        //根据历史记录判断是否显示历史记录列表
        checkRecordsSize();
        recordsAdapter = new SearchRecordsAdapter(StationPackActivity.this, searchRecordsList);
        recordsListLv.setAdapter(recordsAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A single-span vertical staggered grid lays items out as a plain one-column list.
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The adapter is made once and kept across resumes, so shown results stay in place.
        if (packStationAdapter == null) {
            packStationAdapter = new PackStationAdapter();
            packStationAdapter.setStationPackLister(this);
        }
        recyclerview.setAdapter(packStationAdapter);
        // The header and footer views are set anew on every resume.
        refreshLayout.setHeaderView(new SinaRefreshViewV2(this));
        refreshLayout.setBottomView(new LoadingView(this));
    }

    @Override
    public void initListener() {

        //根据用户名查询安装商
        btn_pack_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input gets a type-specific toast for types "1" and "3" and sends no
                // request; any other text is searched as typed, without trimming.
                packname = edit_pack.getText().toString();
                if (TextUtils.isEmpty(packname)) {
                    if ("1".equals(MyApp.getLocalUserType())) {
                        ToastUtil.showToast(getResources().getString(R.string.add_station_tishi_pu));
                    } else if ("3".equals(MyApp.getLocalUserType())) {
                        ToastUtil.showToast(getResources().getString(R.string.add_station_tishi_zi));
                    }
                } else {
                    data(packname);
                }
            }
        });

        //返回
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //清空全部历史记录
        clearAllRecordsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new GlDialog(StationPackActivity.this).builder()
                        .setMsg(getResources().getString(R.string.gin_sure_delete_data))
                        .setPositiveButton(getResources().getString(R.string.wancheng), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clearing tempList and then reversing empties searchRecordsList
                                // before notifying the adapter, so the list is empty before the
                                // stored records are deleted.
                                tempList.clear();
                                reversedList();
                                recordsDao.deleteAllRecords();
                                recordsAdapter.notifyDataSetChanged();
                                searchRecordsLl.setVisibility(View.GONE);
                                // Replaces the sized hint from initView with a plain string
                                // resource.
                                edit_pack.setHint(getResources().getString(R.string.gin_input_search));
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.gin_cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
            }
        });

        edit_pack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field switches back to the history panel and drops the previous
                // results, so stale matches are not left behind the history.
                if (TextUtils.isEmpty(edit_pack.getText())) {
                    ln_history_list.setVisibility(View.VISIBLE);
                    ln_search_list.setVisibility(View.GONE);
                    ln_no_data.setVisibility(View.GONE);
                    packStationAdapter.clearDatas();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label depends on the trimmed text, while the history query below uses the
                // raw text, so "  " shows the empty-state label yet queries for "  ".
                if (s.toString().trim().length() == 0) {
                    tv_history.setText(R.string.search_msg3);

                } else {
                    tv_history.setText(R.string.search_msg4);
                }
                String text = edit_pack.getText().toString();
                tempList.clear();
                // Runs on every edit: typing "ab" replaces tempList with the stored records
                // similar to "ab", and the history list is rebuilt from them.
                tempList.addAll(recordsDao.querySimlarRecord(text));
                //倒序展示历史记录
                reversedList();
                //根据历史记录判断展示不展示
                checkRecordsSize();

                recordsAdapter.notifyDataSetChanged();
            }
        });

        //搜索列表Item的监听事件
        recordsListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //根据用户名查询安装商
                String record = "" + searchRecordsList.get(position);
                // setText fires the text watcher, which re-queries the history; data then searches
                // the record, and the cursor is moved to the end of the text.
                edit_pack.setText(record);
                data(record);
                edit_pack.setSelection(edit_pack.length());
            }
        });

        //refreshLayout控件刷新监听
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            /**
             * 刷新
             *
             * @param refreshLayout
             */
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                // After a 500 ms delay posted on the current thread's looper, the trimmed text is
                // searched, or a toast is shown when the field is empty; finishRefreshing runs in
                // both cases so the header always closes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (StringUtil.isEmpty(edit_pack.getText().toString())) {
                            ToastUtil.showToast(getResources().getString(R.string.pack_msg1));
                        } else {
                            data(edit_pack.getText().toString().trim());
                        }
                        refreshLayout.finishRefreshing();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Loading is ended at once and nothing is fetched, so pulling up never adds items.
                refreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * 根据用户名查询安装商
     */
    private void data(final String str) {
        // Sends the token, the search string and usertypes; the reply decides whether the results
        // panel or the no-data panel is shown.
        HttpRequests.SingletonHolder.getHttpRequests()
                .requestUserNameList(new BaseSubscriber<ApiRequests<UserNameList>>(this) {
                    @Override
                    public void onSuccess(ApiRequests<UserNameList> userNameListApiRequests) {
                        // A successful reply always leaves the history panel first; the results
                        // panel stays visible only when at least one item came back.
                        ln_history_list.setVisibility(View.GONE);
                        ln_search_list.setVisibility(View.VISIBLE);
                        ln_no_data.setVisibility(View.GONE);
                        if (userNameListApiRequests.getData().size() > 0) {
                            // Only searches that return at least one item are written to history.
                            recordsDao.addRecords(str);
                            packStationAdapter.setDataList(userNameListApiRequests.getData());
                        } else {
                            ln_history_list.setVisibility(View.GONE);
                            ln_search_list.setVisibility(View.GONE);
                            ln_no_data.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void errorDispose(ApiException e) {
                        // On failure only a toast is shown, and the panels keep whatever
                        // visibility they had.
                        ToastUtil.showToast(e.getErrorMsg());
                    }
                }, MyApp.getToken(), str, usertypes);
    }

    /**
     * Called by PackStationAdapter when a result is picked; the caller reads the values under the
     * keys "packname", "packid" and "packphone".
     */
    @Override
    public void Obtains(String packname, String packid, String packphone) {
        Intent intent = new Intent();
        intent.putExtra("packname", packname);
        intent.putExtra("packid", packid);
        intent.putExtra("packphone", packphone);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the requests are made directly from this activity.
        return null;
    }

    /**
     * Shows the history block only when searchRecordsList has entries, so it must be called after
     * reversedList.
     */
    private void checkRecordsSize() {
        if (searchRecordsList.size() == 0) {
            searchRecordsLl.setVisibility(View.GONE);
        } else {
            searchRecordsLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refills the same list object in reverse order: tempList [a, b, c] gives [c, b, a], and an
     * empty tempList leaves it empty.
     */
    private void reversedList() {
        searchRecordsList.clear();
        for (int i = tempList.size() - 1; i >= 0; i--) {
            searchRecordsList.add(tempList.get(i));
        }
    }
}
