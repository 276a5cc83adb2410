/*
 * Supplies a fixed set of fragments and matching tab titles to a ViewPager through
 * FragmentPagerAdapter. The pager asks getCount for the number of pages, getItem for the fragment
 * at each position and getPageTitle for the tab label. Both lists are indexed by the same
 * position.
 */
package com.belsatra.adapter.bluetooth;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BlueManagerAdapter extends FragmentPagerAdapter {


    /**
     * 存放名称容器
     */
    private List<String> mTitles = new ArrayList<>();

    /**
     * 存放Fragment容器
     */
    private List<Fragment> fragmentList = new ArrayList<>();


    public BlueManagerAdapter(FragmentManager fm, List<Fragment> fragmentList,
                                List<String> titles) {
        super(fm);
        // Replaces the default empty lists with the caller's list objects. Later changes the
        // caller makes to those lists are therefore seen by the adapter.
        this.fragmentList = fragmentList;
        this.mTitles = titles;
    }

    /**
     * 根据位置返回相应Fragment
     *
     * @param position
     * @return
     */
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    /**
     * 获取viewpager item个数
     *
     * @return
     */
    @Override
    public int getCount() {
        // The page count comes from the titles list, so fragmentList must hold at least as many
        // entries. Otherwise getItem fails with an index error.
        return mTitles.size();
    }

    /**
     * 获取viewpager title
     *
     * @param position
     * @return
     */
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

}
