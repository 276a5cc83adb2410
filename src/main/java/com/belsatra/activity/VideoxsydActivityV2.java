/*
 * Shows a vertical list of guide videos fetched from the server, with pull-to-refresh and an empty
 * state. initData sends the request with the fixed argument "1". The subscriber passes a success
 * to handleData and sends an error straight to the empty state. handleData chooses between the
 * list and the empty layout, creates the adapter once and afterwards only swaps its data. Each of
 * these outcomes ends with finishRefresh, so a pull gesture does not stay spinning.
 */
package com.belsatra.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.adapter.GuideVideoAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.GuideVideoInfo;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CollectionUtils;
import com.belsatra.utils.LayoutUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class VideoxsydActivityV2 extends BaseActivity{
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.emptyLayout)
    View emptyLayout;


    /**
     * Created on the first non-empty result and reused by later loads, so the RecyclerView keeps
     * the same adapter across refreshes.
     */
    private GuideVideoAdapter guideVideoAdapter;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the screen calls HttpRequests directly.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_videoxsyd_v2;
    }

    @Override
    public void initView() {
        LayoutUtil.fullScreen(this);
        // Sizes the spacer to the status bar height so the title bar sits below the status bar
        // once the screen is drawn full screen.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(layoutParams);
        tv_title.setText(R.string.video_msg1);
        tv_title_right.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

    }

    @Override
    public void initListener() {
        // A pull runs the same load as opening the screen; the finishRefresh calls in the load's
        // outcomes stop the spinner.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            initData();
        });
        // The empty state hides the refresh layout, so a tap on it reruns the load instead.
        emptyLayout.setOnClickListener(v -> initData());
    }

    @OnClick(R.id.btn_back)
    public void onClick(View view) {
        // Guards against a null view before its id is read.
        if(view==null){
            return;
        }
        switch (view.getId()){
            case R.id.btn_back:{
                finish();
            }
            break;
            default:{

            }break;
        }
    }

    @Override
    public void initData() {
        HttpRequests.SingletonHolder.getHttpRequests().requestVideoList(new BaseSubscriber<ApiRequests<GuideVideoInfo>>(VideoxsydActivityV2.this) {
            @Override
            public void errorDispose(ApiException errorEntity) {
                // Any error reported to the subscriber shows the empty layout, whose tap listener
                // can start the load again.
                emptyLayout.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(ApiRequests<GuideVideoInfo> response) {
                handleData(response);
            }
        },"1");
    }
    private void handleData(ApiRequests<GuideVideoInfo> response){
        // A null response, or a code other than the success code, takes the same empty-state path
        // as a request error.
        if(response==null||!Constants.Http.HTTP_SUCCESS.equals(response.getCode())){
            //请求失败
            emptyLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            refreshLayout.finishRefresh();
            return;
        }
        List<GuideVideoInfo> videoInfoList=response.getData();
        // A success code with an empty list also shows the empty layout, so zero videos never
        // leaves a blank list on screen.
        if(CollectionUtils.isEmpty(videoInfoList)){
            emptyLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            refreshLayout.finishRefresh();
            return;
        }
        // Brings the list back after an earlier empty state, which is the case when a retry from
        // the empty layout succeeds.
        emptyLayout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        // The first good load creates and attaches the adapter; later loads hand the new list to
        // setDataList instead of replacing the adapter.
        if(guideVideoAdapter==null){
            guideVideoAdapter=new GuideVideoAdapter(videoInfoList);
            recyclerView.setAdapter(guideVideoAdapter);
        }else{
            guideVideoAdapter.setDataList(videoInfoList);
        }
        refreshLayout.finishRefresh();
    }
}
