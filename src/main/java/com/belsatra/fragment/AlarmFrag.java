package com.belsatra.fragment;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.activity.AlarmSearchActivity;
import com.belsatra.adapter.AlarmManagerAdapter;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.AlarmPointUpdataEvent;
import com.belsatra.mvp.model.AlermList;
import com.belsatra.mvp.model.BottomUpdataEvent;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Alarms tab of HomeActivity (index 1): the all, untreated, processed and recovered alarm pages
 * in a pager fed by AlarmManagerAdapter. It also keeps the tab's badge: each AlarmPointUpdataEvent
 * counts the unread untreated alarms and posts the count as BottomUpdataEvent type "2". The title
 * bar's search button opens AlarmSearchActivity.
 */
public class AlarmFrag extends BaseFragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected int provideContentViewId() {
        return R.layout.frag_alarm;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        view.findViewById(R.id.img_alarm_search).setOnClickListener(v -> startActivity(new Intent(getActivity(), AlarmSearchActivity.class)));
        // The title order matches AlarmManagerAdapter's pages: all, untreated, processed, recovered.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.station_all));
        titles.add(getString(R.string.station_alarm_wei));
        titles.add(getString(R.string.station_alarm_yi));
        titles.add(getString(R.string.station_alarm_hui));
        viewPager.setAdapter(new AlarmManagerAdapter(getChildFragmentManager(), titles));
        viewPager.setOffscreenPageLimit(titles.size());
        tabLayout.setupWithViewPager(viewPager);
        // The adapter gives no page titles, so the tabs take them from the list.
        for (int i = 0; i < titles.size(); i++) {
            tabLayout.getTabAt(i).setText(titles.get(i));
        }
        EventBus.getDefault().register(this);
        // Same rule as HomeActivity's tab listener: user type "0" gets no badge.
        if (!Constants.User.OWNER.equals(MyApp.getLocalUserType())) {
            requestUnread();
        }
    }

    @Override
    protected void loadData() {
        // Each page loads its own list when it becomes visible.
        setReLoad(false);
    }

    /**
     * Counts the unread alarms on the first page of untreated alarms.
     */
    private void requestUnread() {
        HttpRequests.SingletonHolder.getHttpRequests().requestAlarmListOther(new BaseSubscriber<ApiRequest<AlermList>>(getContext(), false) {
            @Override
            public void errorDispose(ApiException e) {
            }

            @Override
            public void onSuccess(ApiRequest<AlermList> response) {
                if (!Constants.Http.HTTP_SUCCESS.equals(response.getCode()) || response.getData() == null || response.getData().getRecords() == null) {
                    return;
                }
                int num = 0;
                for (AlermList.RecordsBean bean : response.getData().getRecords()) {
                    if (bean.getHasRead() != null && bean.getHasRead() == 0) {
                        num++;
                    }
                }
                EventBus.getDefault().post(new BottomUpdataEvent("2", String.valueOf(num)));
            }
        }, MyApp.getToken(), 1, Constants.Http.PAGE_SIZE, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AlarmPointUpdataEvent event) {
        requestUnread();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
