/*
 * Feeds a reporting dashboard pager. getItem creates a CEOReportingDashboard1Fragment for position
 * 0 and a CEOReportingDashboard2Fragment for position 1, and returns null for any other position.
 * The page count comes from the constructor; only positions 0 and 1 get a fragment.
 */
package com.ixnelin.swadhaardost.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ixnelin.swadhaardost.fragment.CEOReportingDashboard1Fragment;
import com.ixnelin.swadhaardost.fragment.CEOReportingDashboard2Fragment;

public class CEOReportingDashboardPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Count returned by getCount, fixed at construction.
     */
    int mNumOfTabs;

    public CEOReportingDashboardPagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                CEOReportingDashboard1Fragment ceoReportingDashboard1Fragment = new CEOReportingDashboard1Fragment();
                return ceoReportingDashboard1Fragment;
            case 1:
                CEOReportingDashboard2Fragment ceoReportingDashboard2Fragment = new CEOReportingDashboard2Fragment();
                return ceoReportingDashboard2Fragment;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
