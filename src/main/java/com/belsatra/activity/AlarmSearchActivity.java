/*
 * Searches alarms by keyword and shows the results in a paged list with pull-to-refresh and
 * load-more. The keyboard's search action or a pull-down calls data, which resets pageNo to 1 and
 * replaces the adapter's list. A pull-up calls dataloadMore, which requests the next page for the
 * current text and appends it. Both send pageNo, pageSize and searchInfo to the same alarm list
 * request and share pageNo; dataloadMore moves it forward before sending and back when the page
 * fails or comes back empty. ln_search_list and ln_alarm_que swap visibility depending on whether
 * results exist.
 */
package com.belsatra.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.adapter.SearchAlarmAdapters;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.AlermList;
import com.belsatra.mvp.view.SinaRefreshViewV2;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlarmSearchActivity extends BaseActivity {
    @Bind(R.id.view_title)
    View view_title;

    @Bind(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.searchEt)
    EditText searchEt;
    @Bind(R.id.btn_search_cancel)
    Button btn_search_cancel;
    @Bind(R.id.ln_alarm_que)
    LinearLayout ln_alarm_que;
    @Bind(R.id.ln_search_list)
    LinearLayout ln_search_list;
    @Bind(R.id.img_search_del)
    ImageView img_search_del;
    /**
     * Holds the keyword whose results are on screen. In this class it is written only after a
     * first page with at least one record. Being public static, it can be read from outside this
     * activity.
     */
    public static String showSearch = "";
    SearchAlarmAdapters searchAlarmAdapters;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_alarm_search;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(layoutParams);
        String searchName = getResources().getString(R.string.alarm_search_msg);
        SpannableString searchMsg = new SpannableString(searchName);
        // The second argument makes 13 a dp size. The span covers the whole hint, from 0 to its
        // length.
        AbsoluteSizeSpan textThreeSize = new AbsoluteSizeSpan(13, true);
        searchMsg.setSpan(textThreeSize, 0, searchMsg.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The hint is set from a SpannedString, so it keeps the size span. Typed text keeps the
        // EditText's own size.
        SpannedString ss = new SpannedString(searchMsg);
        searchEt.setHint(ss);
    }

    @Override
    public void initData() {
        super.initData();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        searchAlarmAdapters = new SearchAlarmAdapters();
        recyclerview.setAdapter(searchAlarmAdapters);
        SinaRefreshViewV2 headerView = new SinaRefreshViewV2(this);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setBottomView(new LoadingView(this));
    }

    Integer index = 0;

    /**
     * pageNo counts from 1: data resets it to 1 and dataloadMore raises it before each request.
     * pageSize 20 is sent with every request.
     */
    int pageNo = 1;
    int pageSize = 20;

    @Override
    public void initListener() {
        btn_search_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAndHideKeyboard();
            }
        });
        img_search_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the text to empty also fires onTextChanged, which hides this clear
                // button again. The list is hidden and ln_alarm_que shown without a new request.
                searchEt.setText("");
                ln_search_list.setVisibility(View.GONE);
                ln_alarm_que.setVisibility(View.VISIBLE);
            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the whole field rather than s. The clear button is visible only while
                // StringUtil.isEmpty reports the text as non-empty.
                if (StringUtil.isEmpty(searchEt.getText().toString())) {
                    img_search_del.setVisibility(View.GONE);
                } else {
                    img_search_del.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // After 500 ms the first page is requested again for the current text. The header
                // closes as soon as the request is sent, without waiting for the response. An
                // empty field still sends a request here with an empty searchInfo, unlike the
                // keyboard search.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        data(searchEt.getText().toString());
                        refreshLayout.finishRefreshing();
                    }
                }, 500);
            }


            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The text is read when the delay ends, so it may differ from the keyword of the
                // results on screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The loading footer is closed in dataloadMore's callbacks, not
                        // here.
                        dataloadMore(searchEt.getText().toString());
                    }
                }, 500);
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled, and an empty field shows a toast and sends
                // nothing. Returning false leaves the event not marked as consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchEt.getText().toString().length() > 0) {
                        String keyword = searchEt.getText().toString();
                        data(keyword);
                    } else {
                        ToastUtil.showToast(getResources().getString(R.string.alarm_search_no_msg));
                    }

                }
                return false;
            }
        });
    }

    /**
     * Always starts again at page 1, so a new keyword or a refresh replaces the list through
     * setDataList instead of appending. A request error only shows a toast and leaves the list as
     * it was.
     */
    private void data(String data) {
        pageNo = 1;
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        params.put("searchInfo", data);
        HttpRequests.SingletonHolder
                .getHttpRequests()
                .requestInverAlarmList(new BaseSubscriber<ApiRequest<AlermList>>(this) {
                    @Override
                    public void errorDispose(ApiException apiException) {
                        ToastUtil.showToast(apiException.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<AlermList> apiRequest) {
                        AlermList alermList = apiRequest.getData();

                        if (alermList != null) {
                            List<AlermList.RecordsBean> recordsBeanList = alermList.getRecords();
                            // A non-empty first page shows the list and records the keyword in
                            // showSearch. An empty one hides the list and shows ln_alarm_que, but
                            // leaves the adapter's old items and showSearch unchanged. A null data
                            // object changes nothing.
                            if (recordsBeanList.size() > 0) {
                                ln_search_list.setVisibility(View.VISIBLE);
                                ln_alarm_que.setVisibility(View.GONE);
                                showSearch = searchEt.getText().toString();
                                searchAlarmAdapters.setDataList(recordsBeanList);
                            } else {
                                ln_search_list.setVisibility(View.GONE);
                                ln_alarm_que.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }, params);
    }

    /**
     * The page number is raised before the request, so the value sent is the page wanted. For
     * example, after data, pageNo goes from 1 to 2 and page 2 is requested.
     */
    private void dataloadMore(String data) {
        ++pageNo;
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        params.put("searchInfo", data);
        HttpRequests.SingletonHolder
                .getHttpRequests()
                .requestInverAlarmList(new BaseSubscriber<ApiRequest<AlermList>>(this) {
                    @Override
                    public void errorDispose(ApiException apiException) {
                        ToastUtil.showToast(apiException.getErrorMsg());
                        // Undoing the increment makes the next pull-up ask for the same page
                        // again. The footer is closed here too, because the success path is not
                        // reached.
                        --pageNo;
                        refreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onSuccess(ApiRequest<AlermList> apiRequest) {
                        AlermList alermList = apiRequest.getData();
                        if (alermList != null) {
                            List<AlermList.RecordsBean> recordsBeanList = alermList.getRecords();
                            // Records are appended. An empty page takes pageNo back, for example
                            // from 3 to 2, so pulling up again retries page 3 rather than skipping
                            // to 4.
                            if (recordsBeanList.size() > 0) {
                                searchAlarmAdapters.addItems(recordsBeanList);
                            } else {
                                --pageNo;
                            }
                        }
                        // Closes the loading footer on every successful response, whether or not
                        // records came back.
                        refreshLayout.finishLoadmore();
                    }
                }, params);
    }

}
