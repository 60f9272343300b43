/*
 * Feeds the reporting dashboard tabs to a ViewPager, building a new ReportingDashboard1Fragment
 * for position 0 and a new ReportingDashboard2Fragment for position 1 each time the state pager
 * adapter needs to recreate a page.
 */
package com.ixnelin.swadhaardost.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ixnelin.swadhaardost.fragment.ReportingDashboard1Fragment;
import com.ixnelin.swadhaardost.fragment.ReportingDashboard2Fragment;

public class ReportingDashboardPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Page count reported to the pager exactly as the caller gives it; only positions 0 and 1
     * produce a fragment, and every other position returns null.
     */
    int mNumOfTabs;

    public ReportingDashboardPagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                ReportingDashboard1Fragment reportingDashboard1Fragment = new ReportingDashboard1Fragment();
                return reportingDashboard1Fragment;
            case 1:
                ReportingDashboard2Fragment reportingDashboard2Fragment = new ReportingDashboard2Fragment();
                return reportingDashboard2Fragment;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
