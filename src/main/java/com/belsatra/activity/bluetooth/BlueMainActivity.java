/*
 * Hosts four Bluetooth fragments in a pager controlled by a bottom tab bar, in a full-screen
 * layout. initData builds the fragment list, wraps it in MainTabAdapter, sets that adapter on the
 * pager and then links the bar to the pager. The order in which fragments are added is the page
 * order: home, info, settings, more.
 */
package com.belsatra.activity.bluetooth;

import butterknife.Bind;

import com.chaychan.library.BottomBarLayout;
import com.belsatra.R;
import com.belsatra.adapter.MainTabAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BasePresenter;
import com.belsatra.fragment.bluetooth.BlueHomeFrag;
import com.belsatra.fragment.bluetooth.BlueInfoFrag;
import com.belsatra.fragment.bluetooth.BlueMoreFrag;
import com.belsatra.fragment.bluetooth.BlueSetFrag;
import com.belsatra.utils.NoScrollViewPager;
import com.belsatra.utils.LayoutUtil;

import java.util.ArrayList;
import java.util.List;

public class BlueMainActivity extends BaseActivity {

    @Bind(R.id.app_blue_main_vp)
    NoScrollViewPager mViewPager;

    @Bind(R.id.bottom_bar1)
    BottomBarLayout bottom_bar1;

    private List<BaseFragment> mFragments;
    private MainTabAdapter mAdapter;

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(BlueMainActivity.this);
    }

    @Override
    public void initData() {
        super.initData();
        mFragments = new ArrayList<>();
        mFragments.add(new BlueHomeFrag());
        mFragments.add(new BlueInfoFrag());
        mFragments.add(new BlueSetFrag());
        mFragments.add(new BlueMoreFrag());

        //四个 Frag
        mAdapter = new MainTabAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        // A limit of 4 is at least the three other pages, so all four fragments are kept alive
        // while switching tabs.
        mViewPager.setOffscreenPageLimit(4);
        bottom_bar1.setViewPager(mViewPager);
        // Opens on page 0, which is BlueHomeFrag.
        bottom_bar1.setCurrentItem(0);
    }
    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_blue_main;
    }
}
