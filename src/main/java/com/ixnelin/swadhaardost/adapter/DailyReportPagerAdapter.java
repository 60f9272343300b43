/*
 * Supplies the pages of a ViewPager. Position 0 is AddDailyReportFragment and position 1 is
 * ViewReportsFragment. FragmentStatePagerAdapter creates pages on demand and may destroy them,
 * keeping their saved state.
 */
package com.ixnelin.swadhaardost.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ixnelin.swadhaardost.fragment.AddDailyReportFragment;
import com.ixnelin.swadhaardost.fragment.ViewReportsFragment;

public class DailyReportPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The page count given by the caller and reported by getCount.
     */
    int mNumOfTabs;

    public DailyReportPagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            // A fresh fragment is built on each call. Positions other than 0 and 1 get null.
            case 0:
                return new AddDailyReportFragment();
            case 1:
                return new ViewReportsFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
