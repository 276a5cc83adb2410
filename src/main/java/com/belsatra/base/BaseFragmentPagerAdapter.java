/*
 * Pages come from a fragment list that can be replaced. After setFragments, item ids switch from
 * positions to fragment identity hashes. getItemPosition then reports fragments no longer in the
 * list as POSITION_NONE, so the pager drops them and fetches the new ones instead of reusing
 * fragments cached under the old position ids.
 */
package com.belsatra.base;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a list of BaseFragment pages, with optional page titles for a TabLayout.
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    private final Context mContext;
    private List<? extends BaseFragment> mFragments;
    private List<String> mPageTitles;
    private boolean mFragmentsReplaced;

    public BaseFragmentPagerAdapter(Context context, FragmentManager fm, List<? extends BaseFragment> fragments) {
        super(fm);
        mContext = context;
        mFragments = fragments;
    }

    public void setFragments(List<? extends BaseFragment> fragments) {
        mFragments = fragments;
        mFragmentsReplaced = true;
        notifyDataSetChanged();
    }

    public void setPageTitles(List<String> pageTitles) {
        mPageTitles = pageTitles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter finds cached fragments by item id. Without identity ids, a new
        // fragment at position 0 would be answered with the old fragment cached for position 0.
        return mFragmentsReplaced ? System.identityHashCode(mFragments.get(position)) : position;
    }

    @Override
    public int getItemPosition(Object object) {
        int index = mFragments == null ? -1 : mFragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are optional and may be fewer than the pages; a page without a title gets null.
        if (mPageTitles == null || position >= mPageTitles.size()) {
            return null;
        }
        return mPageTitles.get(position);
    }
}
