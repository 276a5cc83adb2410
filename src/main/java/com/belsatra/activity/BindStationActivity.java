/*
 * Lets the user search stations by name, page through the results and bind a collector, given by
 * the sncode extra, to a chosen station. data loads the first page and dataMore the next ones;
 * they share pageNo and fill BindStationAdapter, and a non-empty first page also saves the term
 * through RecordSearchDao. Local history is held twice: tempList in the DAO's order and
 * searchRecordsList, which recordsAdapter shows, in reverse. Every history change refills
 * tempList, calls reversedList and then notifies the adapter. initView must run before initData
 * and initListener, because both use the views it inflates.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.adapter.BindStationAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.ActivityAddStaEvent;
import com.belsatra.mvp.model.StationList;
import com.belsatra.mvp.view.SinaRefreshViewV2;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.sql.RecordSearchDao;
import com.belsatra.sql.SearchRecordsAdapter;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BindStationActivity extends BaseActivity implements BindStationAdapter.StationBindLister{

    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.btn_bind_query)
    Button btn_bind_query;
    @Bind(R.id.edit_bind_staton)
    EditText edit_bind_staton;
    @Bind(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.ln_search_list)
    LinearLayout ln_search_list;
    @Bind(R.id.ln_history_list)
    LinearLayout ln_history_list;
    @Bind(R.id.tv_history)
    TextView tv_history;
    private BindStationAdapter bindStationAdapter;
    String bindStationName;
    private View recordsHistoryView;

    /**
     * 记录list
     */

    private ListView recordsListLv;

    /**
     * 清空记录list
     */
    private TextView clearAllRecordsTv;

    /**
     * 记录数据库
     */
    private RecordSearchDao recordsDao;
    /**
     * 记录数据适配器
     */
    private SearchRecordsAdapter recordsAdapter;
    /**
     * 历史记录显示布局
     */
    @Bind(R.id.search_content_show_ll)
    LinearLayout searchRecordsLl;


    /**
     *数据库读取缓存
     */
    private List<String> tempList;

    /**
     * 记录list
     */
    private List<String> searchRecordsList;
    @Bind(R.id.ln_add_coll)
    LinearLayout ln_add_coll;

    /**
     * Page counter shared by data, dataMore and the pull-to-refresh handler; it is sent to the
     * server as a string together with pageSize.
     */
    int pageNo=1;
    int pageSize=10;
    /**
     * Collector serial read from the sncode extra in initView and sent as sn when binding; it is
     * null if the extra is absent.
     */
    String sn;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_bindstation;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; every request is made directly through HttpRequests.
        return null;
    }
    @Override
    public void initView() {
        LayoutUtil.fullScreen(this);
        // view_title is given the status bar's height, so it acts as a spacer at the top of the
        // layout.
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(params);
        tv_title.setText(R.string.station_bind);
        tv_title_right.setVisibility(View.INVISIBLE);
        //接受采集器名字
        Intent intent=getIntent();
        sn=intent.getStringExtra("sncode");
        // The history panel is inflated separately and added into searchRecordsLl, so showing or
        // hiding searchRecordsLl shows or hides the whole history list together with its clear
        // button.
        recordsHistoryView= LayoutInflater.from(BindStationActivity.this).inflate(R.layout.search_lishi, null);
        recordsListLv = (ListView) recordsHistoryView.findViewById(R.id.search_records_lv);
        clearAllRecordsTv = (TextView) recordsHistoryView.findViewById(R.id.clear_all_records_tv);
        searchRecordsLl.addView(recordsHistoryView);
    }

    @Override
    public void initData() {
        super.initData();
        recordsDao=new RecordSearchDao(this);
        searchRecordsList=new ArrayList<>();
        tempList=new ArrayList<>();
        // The stored records go into tempList first because reversedList reads tempList to rebuild
        // searchRecordsList.
        tempList.addAll(recordsDao.getRecordsList());
        reversedList();//反转顺序(希望输的最新的缓存排序在上面)
        checkRecordsSize();//刷新检查当前历史

        // The adapter keeps a reference to searchRecordsList, so later code clears and refills
        // that same list in place rather than replacing it; recordsListLv must already exist from
        // initView.
        recordsAdapter=new SearchRecordsAdapter(this,searchRecordsList);
        recordsListLv.setAdapter(recordsAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is created on the first resume and kept, so results shown before the
        // activity was paused stay. bindStationAdapter stays null until the first onResume.
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(1
                , StaggeredGridLayoutManager.VERTICAL));
        if(bindStationAdapter==null){
            bindStationAdapter=new BindStationAdapter();
            bindStationAdapter.setStationBindLister(this);
        }
        recyclerview.setAdapter(bindStationAdapter);
        // New header and footer views are created on every resume and replace the previous ones.
        refreshLayout.setHeaderView(new SinaRefreshViewV2(BindStationActivity.this));
        refreshLayout.setBottomView(new LoadingView(this));
    }

    @Override
    public void initListener() {
        //上拉下啦加载
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {

                // After a 500 ms delay the search is started and finishRefreshing runs right after
                // data is called, so the pull indicator closes without waiting for the response;
                // with an empty box only the indicator is closed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // pageNo is reset even when no query runs, so a later load-more asks for
                        // page 2.
                        pageNo=1;
                        if(!StringUtil.isEmpty(edit_bind_staton.getText().toString())){
                            data(edit_bind_staton.getText().toString());
                        }
                        //结束下拉刷新...
                        refreshLayout.finishRefreshing();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike the button, this passes the text untrimmed and also when empty;
                        // the footer is closed by the dataMore callbacks, not here.
                        dataMore(edit_bind_staton.getText().toString());
                    }
                }, 500);
            }
        });

        //输入内容进行查询
        btn_bind_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is kept in bindStationName; only a non-empty value starts a
                // first-page search, otherwise a toast asks for input.
                bindStationName = edit_bind_staton.getText().toString().trim();
                if(TextUtils.isEmpty(bindStationName)){
                    ToastUtil.showToast(getResources().getString(R.string.gin_input_no_data));
                }else {
                    data(bindStationName);
                }
            }
        });

        //退出
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //清空历史记录按钮
        clearAllRecordsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new GlDialog(BindStationActivity.this).builder()
                        .setMsg(getResources().getString(R.string.gin_sure_delete_data))
                        .setPositiveButton(getResources().getString(R.string.wancheng), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clearing tempList and then calling reversedList empties
                                // searchRecordsList, the list recordsAdapter shows, before the DAO
                                // is wiped and the panel hidden.
                                tempList.clear();
                                reversedList();
                                recordsDao.deleteAllRecords();
                                recordsAdapter.notifyDataSetChanged();
                                searchRecordsLl.setVisibility(View.GONE);
                                edit_bind_staton.setHint(getResources().getString(R.string.gin_input_search));
                            }
                        }).setNegativeButton(getResources().getString(R.string.gin_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }
        });

        edit_bind_staton.addTextChangedListener(new TextWatcher() {//输入框监听相似记录
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the box is empty after a change, the results are cleared and hidden and the
                // history panel is shown again; this uses bindStationAdapter, which is only
                // created in onResume.
                if(TextUtils.isEmpty(edit_bind_staton.getText())){
                    ln_history_list.setVisibility(View.VISIBLE);
                    ln_search_list.setVisibility(View.GONE);
                    ln_add_coll.setVisibility(View.GONE);
                    bindStationAdapter.clearDatas();
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // The heading switches between history and result wording depending on whether the
                // trimmed text is empty.
                if(s.toString().trim().length()==0){
                    tv_history.setText(R.string.gin_search_lishi);
                }else {
                    tv_history.setText(R.string.gin_search_jieguo);
                }
                String tempName = edit_bind_staton.getText().toString();
                tempList.clear();
                // History is re-read on every edit: records similar to the current text replace
                // tempList, are reversed into searchRecordsList, and the panel is hidden when
                // nothing matches.
                tempList.addAll(recordsDao.querySimlarRecord(tempName));
                reversedList();
                checkRecordsSize();
                recordsAdapter.notifyDataSetChanged();
            }
        });


        recordsListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen record is searched first; setText then fires the text watcher, which
                // narrows the history to records similar to that text, and setSelection puts the
                // cursor after the last character.
                data("" + searchRecordsList.get(position));
                edit_bind_staton.setText("" + searchRecordsList.get(position));
                edit_bind_staton.setSelection(edit_bind_staton.length());
            }
        });

    }

    private void dataMore(String bindStationName) {
        // pageNo is advanced before the request and stepped back on error, so a failed load keeps
        // the last page shown: after page 1, a failing load asks for page 2 and restores 1, and
        // the next attempt asks for page 2 again.
        pageNo++;
        HttpRequests.SingletonHolder.getHttpRequests().requestStationListSearch(new BaseSubscriber<ApiRequest<StationList>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                pageNo--;
                refreshLayout.finishLoadmore();
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<StationList> t) {
                ln_history_list.setVisibility(View.GONE);
                ln_search_list.setVisibility(View.VISIBLE);
                ln_add_coll.setVisibility(View.GONE);
                if(t.getData()!=null){
                    // Records are appended to those already shown; when getData is null nothing is
                    // added, but the footer is still finished.
                    List<StationList.PageBean.RecordsBean> records=t.getData().getPage().getRecords();
                    bindStationAdapter.addItems(records);
                }
                // The load-more footer is finished on every response.
                refreshLayout.finishLoadmore();
            }
        }, "" + pageNo,""+pageSize,bindStationName);
    }

    private void data(final String bindName) {
        //新的查询从第一页开始
        pageNo=1;
        HttpRequests.SingletonHolder.getHttpRequests().requestStationListSearch(new BaseSubscriber<ApiRequest<StationList>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<StationList> t) {
                // History is hidden on every successful response; when getData is null the result
                // panels are left as they were.
                ln_history_list.setVisibility(View.GONE);
                if(t.getData()!=null) {
                    List<StationList.PageBean.RecordsBean> records=t.getData().getPage().getRecords();

                    // A term is saved to history only when it returned at least one station; an
                    // empty first page shows ln_add_coll instead of the list.
                    if(records.size()>0){
                        ln_search_list.setVisibility(View.VISIBLE);
                        ln_add_coll.setVisibility(View.GONE);
                        //数据库存本地
                        recordsDao.addRecords(bindName);
                        // setDataList replaces the earlier results, while dataMore's addItems
                        // appends to them.
                        bindStationAdapter.setDataList(records);
                    }else{
                        ln_search_list.setVisibility(View.GONE);
                        ln_add_coll.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, "" + pageNo,""+pageSize,bindName);
    }

    @Override
    public void SendStation(String staid,String cname) {

        Map<String, String> map=new HashMap<>();
        map.put("sn",sn);
        map.put("stationId",staid);
        HttpRequests.SingletonHolder.getHttpRequests().requestCollectorBind(new BaseSubscriber<ApiRequest<String>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<String> t) {
                // On success the result screen receives state "0" and the station id, the event is
                // posted on the default EventBus and this activity finishes; any other code, B0067
                // included, shows the server's message in a dialog.
                if(Constants.Http.HTTP_SUCCESS.equals(t.getCode())){//成功0
                    Intent ii=new Intent(BindStationActivity.this, AddStaSuccActivity.class);
                    ii.putExtra("state","0");
                    ii.putExtra("staid",staid);
                    startActivity(ii);
                    //发广播结束所有类
                    EventBus.getDefault().post(new ActivityAddStaEvent("finish all Activity"));
                    finish();
                } else if ("B0067".equals(t.getCode())) {
                    DialogUtils.dialogToast(BindStationActivity.this,t.getMsg());
                }else{
                    DialogUtils.dialogToast(BindStationActivity.this,t.getMsg());
                }
            }
        },map);
    }




    /**
     * 检查记录大小
     */
    private void checkRecordsSize() {
        // Visibility depends on searchRecordsList, not tempList, so reversedList must run before
        // this.
        if (searchRecordsList.size() == 0) {
            searchRecordsLl.setVisibility(View.GONE);
        } else {
            searchRecordsLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 反转顺序
     */
    private void reversedList() {
        // Rebuilds searchRecordsList from tempList back to front, so tempList [a, b, c] becomes
        // [c, b, a]; tempList itself is left unchanged.
        searchRecordsList.clear();
        for (int i = tempList.size() - 1; i >= 0; i--) {
            searchRecordsList.add(tempList.get(i));
        }
    }
}
