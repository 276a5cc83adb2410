/*
 * Shows a single-column, pull-to-refresh list of notices fetched page by page from
 * requestNoticeList. initView sizes the status-bar spacer and the title, onResume builds a fresh
 * adapter and loads page 1, and the refresh listener set in initListener either reloads page 1 or
 * appends the next page after a delay. pageNo is the shared paging cursor: data() sends it as it
 * is and replaces the adapter contents, while loadMore() advances it first and then appends.
 */
package com.belsatra.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.adapter.InfoManagerAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.NoticeList;
import com.belsatra.mvp.view.SinaRefreshViewV2;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.List;

public class InfoManagerActivity extends BaseActivity {

    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    InfoManagerAdapter mAdapter;

    /**
     * Current page, counted from 1; both requests send it and pageSize as decimal strings, e.g.
     * page 2 of size 10 goes out as "2" and "10".
     */
    int pageNo = 1;
    int pageSize = 10;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_infolist;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // The spacer takes the full width and exactly the status bar height, so content under the
        // full-screen layout starts below the status bar.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(lp);
        tv_title.setText(getResources().getString(R.string.sys_msg));
        // INVISIBLE, unlike GONE, keeps the space of the right title slot in the header.
        tv_title_right.setVisibility(View.INVISIBLE);
    }

    /**
     * On every resume this installs a new adapter and new header and footer views, then resets
     * pageNo to 1 and refetches the first page.
     */
    @Override
    public void onResume() {
        super.onResume();
        // One span in vertical orientation makes the staggered grid behave as a plain vertical
        // list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(staggeredGridLayoutManager);

        mAdapter = new InfoManagerAdapter();
        recyclerview.setAdapter(mAdapter);

        refreshLayout.setHeaderView(new SinaRefreshViewV2(this));
        refreshLayout.setBottomView(new LoadingView(this));
        pageNo = 1;
        data();
    }

    private void loadMore() {
        pageNo++;
        HttpRequests.SingletonHolder.getHttpRequests().requestNoticeList(new BaseSubscriber<ApiRequest<NoticeList>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                // Undo the increment so a failed page is requested again next time, e.g. 1 becomes
                // 2 before the call and goes back to 1 on failure.
                pageNo--;
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<NoticeList> result) {
                List<NoticeList.RecordsBean> list = result.getData().getRecords();
                // Appends the new records after those already shown.
                mAdapter.addItems(list);
            }
        },pageNo+"",pageSize+"");
    }

    private void data() {
        HttpRequests.SingletonHolder.getHttpRequests().requestNoticeList(new BaseSubscriber<ApiRequest<NoticeList>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }
            @Override
            public void onSuccess(ApiRequest<NoticeList> result) {
                List<NoticeList.RecordsBean> list = result.getData().getRecords();
                // Replaces the whole list, which matches how it is used: every caller in this
                // class sets pageNo to 1 first.
                mAdapter.setDataList(list);
            }
        },pageNo+"",pageSize+"");
    }

    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InfoManagerActivity.this.finish();
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The reload starts two seconds after the pull, and finishRefreshing runs right
                // after data() issues the request, not from its callbacks, so the header closes
                // independently of the response.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo=1;
                        data();
                        refreshLayout.finishRefreshing();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // loadMore() advances pageNo itself
                        loadMore();
                        // As with refresh, the footer is closed right after the request is issued
                        // rather than when the page arrives.
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });
    }
}
