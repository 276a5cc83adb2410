/*
 * Screen listing the entries that requestStationListConnect returns for the station id passed as
 * the "staid" extra. Entries whose user name equals the "zi" extra are shown first. initView reads
 * both extras, and initData sets up the pull-to-refresh header and loads once. Each pull calls
 * data() again. Each successful load with at least one entry rebuilds list and installs a new
 * CheckPackAdapter on the RecyclerView.
 */
package com.belsatra.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.adapter.CheckPackAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.UserNameList;
import com.belsatra.mvp.view.SinaRefreshViewV2;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CheckPackActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    /**
     * Replaced with a new instance on each successful non-empty load rather than updated in place.
     */
    CheckPackAdapter checkPackAdapter;

    private String staId;
    private String instaId;
    /**
     * Shared between loads and handed to the adapter; data() clears and refills it on each
     * successful non-empty reply.
     */
    private List<UserNameList> list = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_check_pack;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        int statusHeight = LayoutUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusHeight);
        view_title.setLayoutParams(layoutParams);
        tv_title.setText(R.string.check_pack_msg1);
        tv_title_right.setVisibility(View.INVISIBLE);
        // data() passes staId and compares names against instaId, so both extras must be read
        // before the first load.
        staId = getIntent().getStringExtra("staid");
        instaId = getIntent().getStringExtra("zi");
    }

    @Override
    public void initData() {
        super.initData();
        refreshLayout.setHeaderView(new SinaRefreshViewV2(CheckPackActivity.this));
        // Only pull-down refresh is enabled; each load fetches the whole list in one request with
        // no paging.
        refreshLayout.setEnableLoadmore(false);
        data();
    }

    private void data() {
        HttpRequests request = HttpRequests.SingletonHolder.getHttpRequests();
        request.requestStationListConnect(new BaseSubscriber<ApiRequests<UserNameList>>(CheckPackActivity.this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<UserNameList> result) {
                if (Constants.Http.HTTP_SUCCESS.equals(result.getCode())) {
                    List<UserNameList> data = result.getData();
                    // An empty reply skips the clear, so the entries already on screen stay; a
                    // non-success code likewise changes nothing.
                    if (data.size() > 0) {
                        // drop the previous load so a refresh does not duplicate entries
                        list.clear();
                        // the current installer's entries first, then the rest
                        for (int i = 0; i < data.size(); i++) {
                            // Two passes keep the server's order within each group: for names [B,
                            // A, C, A] with instaId A, the list becomes [A, A, B, C].
                            if (instaId.equals(data.get(i).getUserName())) {
                                list.add(data.get(i));
                            }
                        }
                        for (int i = 0; i < data.size(); i++) {
                            if (!instaId.equals(data.get(i).getUserName())) {
                                list.add(data.get(i));
                            }
                        }
                        recyclerview.setLayoutManager(new LinearLayoutManager(CheckPackActivity.this));
                        checkPackAdapter = new CheckPackAdapter(CheckPackActivity.this, list);
                        checkPackAdapter.notifyDataSetChanged();
                        recyclerview.setAdapter(checkPackAdapter);
                    }
                }
            }
        }, staId);
    }

    @Override
    public void initListener() {
        super.initListener();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A pull repeats the same request with the same staId read in initView.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                data();
                refreshLayout.finishRefreshing();
            }
        });
    }
}
