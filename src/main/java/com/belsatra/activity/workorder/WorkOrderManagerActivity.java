package com.belsatra.activity.workorder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BaseFragmentPagerAdapter;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.fragment.workorder.WorkOrderListFragment;
import com.belsatra.mvp.model.AllRedPoint;
import com.belsatra.utils.NoScrollViewPager;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.CollectionUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.ToastUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WorkOrderManagerActivity extends BaseActivity {
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.title)
    TextView titleView;
    @Bind(R.id.rightImg)
    ImageView rightImgView;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;
    private int workOrderType;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_work_order_manager;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void handleIntent() {
        workOrderType = getIntent().getIntExtra("key_work_order_type", Constants.WorkOrder.TYPE_ALL);
    }

    @Override
    public void initView() {
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(params);
        titleView.setText(getString(R.string.work_order));
        rightImgView.setImageResource(R.drawable.icon_station_search);
    }

    @Override
    public void initData() {
        initTabLayout();
        requestTabRedPoint();
    }

    private void requestTabRedPoint() {
        HttpRequests.SingletonHolder.getHttpRequests().requestMyIsAllRead(new BaseSubscriber<ApiRequest<AllRedPoint>>(this, false) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<AllRedPoint> data) {
                Integer hasAllRead2 = data.getData().getHasAllRead2();//0有红点，其他无红点
                View customView = Objects.requireNonNull(tabLayout.getTabAt(1)).getCustomView();
                View tabRedPoint = Objects.requireNonNull(customView).findViewById(R.id.tabRedPoint);
                if (Integer.valueOf(0).equals(hasAllRead2)) {
                    tabRedPoint.setVisibility(View.VISIBLE);
                } else {
                    tabRedPoint.setVisibility(View.GONE);
                }
            }
        }, "1,3");
    }

    private void initTabLayout() {
        //tab 数据
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.work_order_all));
        titles.add(getString(R.string.work_order_pending));
        titles.add(getString(R.string.work_order_disappearing));
        titles.add(getString(R.string.work_order_completed));
        //fragment数据
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(WorkOrderListFragment.newInstance(5));
        fragments.add(WorkOrderListFragment.newInstance(0));
        fragments.add(WorkOrderListFragment.newInstance(1));
        fragments.add(WorkOrderListFragment.newInstance(2));
        BaseFragmentPagerAdapter fragmentPagerAdapter = new BaseFragmentPagerAdapter(this, getSupportFragmentManager(), fragments);
        fragmentPagerAdapter.setPageTitles(titles);
        viewPager.setAdapter(fragmentPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        createTabCustomView(tabLayout, titles);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView == null) {
                    return;
                }
                customView.findViewById(R.id.tabRedPoint).setVisibility(View.GONE);
                TextView tabTitle = customView.findViewById(R.id.tabTitle);
                tabTitle.setTextColor(AppUtils.getColor(WorkOrderManagerActivity.this, R.color.gray_66_color));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView == null) {
                    return;
                }
                TextView tabTitle = customView.findViewById(R.id.tabTitle);
                tabTitle.setTextColor(AppUtils.getColor(WorkOrderManagerActivity.this, R.color.gray_99_color));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (workOrderType == 0) {
            Objects.requireNonNull(tabLayout.getTabAt(1)).select();
        } else if (workOrderType == 1) {
            Objects.requireNonNull(tabLayout.getTabAt(2)).select();
        } else if (workOrderType == 2) {
            Objects.requireNonNull(tabLayout.getTabAt(3)).select();
        } else {
            Objects.requireNonNull(tabLayout.getTabAt(0)).select();
        }
    }

    /**
     * 创建tabLayout的自定义View
     */
    private void createTabCustomView(TabLayout tabLayout, List<String> tabTitleList) {
        if (CollectionUtils.isEmpty(tabTitleList)) {
            return;
        }
        tabLayout.removeAllTabs();
        int i = 0;
        while (i < tabTitleList.size()) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_custom_red_point_tab, null);
            TextView textView = view.findViewById(R.id.tabTitle);
            if (!TextUtils.isEmpty(tabTitleList.get(i))) {
                textView.setText(tabTitleList.get(i));
            }
            tabLayout.addTab(tabLayout.newTab().setCustomView(view));
            i++;
        }
    }

    @OnClick({R.id.back, R.id.rightImg})
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                //退出工单管理
                finish();
                break;
            case R.id.rightImg:
                startActivity(new Intent(this, WorkOrderSearchActivity.class));
                break;

        }
    }

}
