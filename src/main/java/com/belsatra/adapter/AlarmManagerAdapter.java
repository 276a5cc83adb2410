/*
 * Supplies the pages of a tabbed alarm screen. The page count equals the number of titles passed
 * in, and each position maps to one fragment: 1 gives AlarmUntreatedFrag, 2 gives
 * AlarmProcessedFrag and 3 gives AlarmRecoveredFrag. Position 0, or any other position, gives
 * AlarmAllFrag.
 */
package com.belsatra.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belsatra.fragment.AlarmAllFrag;
import com.belsatra.fragment.AlarmProcessedFrag;
import com.belsatra.fragment.AlarmRecoveredFrag;
import com.belsatra.fragment.AlarmUntreatedFrag;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AlarmManagerAdapter extends FragmentPagerAdapter {
    private List<String> mTitles = new ArrayList<>();
    String lang = Locale.getDefault().getLanguage();

    public AlarmManagerAdapter(FragmentManager fm, List<String> mTitles) {
        super(fm);
        this.mTitles = mTitles;
    }

    /**
     * Returns a new fragment each time; FragmentPagerAdapter calls this only when it has no
     * fragment for that position yet.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 1) {
            return new AlarmUntreatedFrag();
        } else if (position == 2) {
            return new AlarmProcessedFrag();
        } else if (position == 3) {
            return new AlarmRecoveredFrag();
        }
        return new AlarmAllFrag();
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }
}
