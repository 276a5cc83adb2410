/*
 * Serves a fixed list of fragments to a ViewPager: the page count is the list size, and each
 * position returns the fragment at that index.
 */
package com.belsatra.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belsatra.base.BaseFragment;

import java.util.List;

/**
 * Pager adapter for the bottom-tab screens: one page per fragment, in list order.
 */
public class MainTabAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> mFragments;

    /**
     * Keeps the caller's list itself, so position 0 is the first tab.
     */
    public MainTabAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
