/*
 * Hosts a four-tab pager of Bluetooth information pages under a title bar. initView sizes a spacer
 * view to the status bar height, loadData builds the tabs once, and the back button closes the
 * hosting activity. The child pages are held by BlueManagerAdapter through the child fragment
 * manager, and the tab strip is tied to the pager so tab i shows page i.
 */
package com.belsatra.fragment.bluetooth;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.adapter.bluetooth.BlueManagerAdapter;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BasePresenter;
import com.belsatra.utils.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class BlueInfoFrag extends BaseFragment {


    private List<Fragment> fragmentList=new ArrayList<>();
    private List<String> mTitles=new ArrayList<>();
    BlueManagerAdapter blueManagerAdapter;

    @Bind(R.id.title)
    TextView tvTitle;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewpager)
    NoScrollViewPager viewpager;
    @Bind(R.id.view_title)
    View viewTitle;

    @Override
    protected int provideContentViewId() {
        return R.layout.frag_blue_info;
    }


    @Override
    protected void loadData() {
        initTab();
    }


    @Override
    public void initView(View root) {
        super.initView(root);
        // The spacer fills the width and is exactly as tall as getStatusBarHeight reports, which
        // pushes the title below the status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(getActivity()));
        viewTitle.setLayoutParams(params);
    }

    private void initTab() {
        // A non-null adapter means the tabs already exist, so returning here stops repeated
        // loadData calls from adding a second set of four fragments.
        if (blueManagerAdapter != null) {
            return;
        }
        if (mTitles.size()>0){
            mTitles.clear();
        }

        // Titles and fragments are added in matching order: title 0 labels BlueInfoInverterFrag, 1
        // BlueInfoBatteryFrag, 2 BlueInfoGridFrag and 3 BlueInfoLoadFrag.
        mTitles.add(getString(R.string.inverter_name));
        mTitles.add(getString(R.string.inver_epm9));
        mTitles.add(getString(R.string.inver_epm2));
        mTitles.add(getString(R.string.epm_msg66));

        fragmentList.add(new BlueInfoInverterFrag());
        fragmentList.add(new BlueInfoBatteryFrag());
        fragmentList.add(new BlueInfoGridFrag());
        fragmentList.add(new BlueInfoLoadFrag());
        blueManagerAdapter=new BlueManagerAdapter(getChildFragmentManager(),fragmentList,mTitles);
        viewpager.setAdapter(blueManagerAdapter);
        tabLayout.setupWithViewPager(viewpager);
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // finish is called on the hosting activity, so going back closes the whole
                // activity.
                getActivity().finish();
                break;
        }
    }
}
