/*
 * Lists the visitors of one station and shows the visitor count in the title. initView reads the
 * "staid" and "num" extras, builds the list with its adapter and refresh header, and registers the
 * activity as the adapter's update listener; initData then starts the first load. Every later load
 * also goes through visitorListShow, whether from a pull, which waits 500 ms first, or from the
 * adapter calling updata. A success code replaces the adapter data and rewrites the title with the
 * returned count, while errors and other codes only show a toast.
 */
package com.belsatra.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.adapter.VisitorsAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.VisitorBean;
import com.belsatra.mvp.view.SinaRefreshViewV2;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.liuzhenlin.swipe_menu_recycler_view.SwipeMenuRecyclerView;

import java.util.List;

public class VisitorsActivity extends BaseActivity implements VisitorsAdapter.VisitorupdataLister {

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.recycler)
    SwipeMenuRecyclerView recycler;
    @Bind(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    /**
     * Station id sent with every visitor request; null when the launching intent did not supply
     * it.
     */
    String staId;
    String fangNum;
    VisitorsAdapter visitorsAdapter;
    /**
     * Visitor count parsed from the "num" extra; stays 0 when that extra is missing or empty.
     */
    int listNum = 0;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_visitors;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(layoutParams);
        tv_title.setText(R.string.sta_add_new46);
        staId = getIntent().getStringExtra("staid");
        fangNum = getIntent().getStringExtra("num");
        // Integer.valueOf throws NumberFormatException for text that is not a whole number, so a
        // present "num" extra must hold digits only.
        if(!StringUtil.isEmpty(fangNum)) {
            listNum = Integer.valueOf(fangNum);
        }
        // The title string is a format pattern that takes the count. Until the first response
        // arrives it shows the passed extra, for example "3".
        String string = String.format(getResources().getString(R.string.sta_add_new46), fangNum);
        tv_title.setText(string);


        recycler.setLayoutManager(new LinearLayoutManager(this));
        visitorsAdapter = new VisitorsAdapter();
        // With the activity as the adapter's listener, the adapter can ask for a full reload
        // through updata.
        visitorsAdapter.setVisitorupdataLister(this);
        recycler.setAdapter(visitorsAdapter);
        // Adds the divider only when none is present, so dividers do not pile up.
        if (recycler.getItemDecorationCount() == 0) {
            recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
        recycler.setItemAnimator(new DefaultItemAnimator());


        refreshLayout.setHeaderView(new SinaRefreshViewV2(this));
        // Only pull-down refresh is used; the list does not page.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Waits 500 ms on the main thread before reloading. finishRefreshing is called
                // right after visitorListShow returns, not from the response callbacks.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        visitorListShow();
                        refreshLayout.finishRefreshing();
                    }
                }, 500);

            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        visitorListShow();
    }

    @Override
    public void initListener() {
        super.initListener();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    //获取访问列表
    private void visitorListShow() {
        // staId is the request argument; the title and the list change only on a success code.
        HttpRequests.SingletonHolder.getHttpRequests().requestStationVisitor(new BaseSubscriber<ApiRequests<VisitorBean>>(VisitorsActivity.this) {

            @Override
            public void errorDispose(ApiException errorEntity) {
                ToastUtil.showToast(errorEntity.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<VisitorBean> response) {
                // The count in the title comes from the returned list, so three visitors give "3"
                // whatever the "num" extra said.
                if (Constants.Http.HTTP_SUCCESS.equals(response.getCode())) {
                    List<VisitorBean> list = response.getData();
                    if (list.size()>0){
                        String string = String.format(getResources().getString(R.string.sta_add_new46), ""+list.size());
                        tv_title.setText(string);
                        visitorsAdapter.setDataList(list);
                    }else {
                        String string = String.format(getResources().getString(R.string.sta_add_new46), ""+list.size());
                        tv_title.setText(string);
                        visitorsAdapter.setDataList(list);
                    }

                } else {
                    // Any other code shows the server's message and leaves the current list and
                    // title as they were.
                    String msg= response.getMsg();
                    ToastUtil.showToast(msg);
                }
            }
        }, staId);
    }

    @Override
    public void updata() {
        visitorListShow();
    }
}
