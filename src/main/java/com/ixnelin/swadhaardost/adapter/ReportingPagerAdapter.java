/*
 * Builds the three reporting tabs for a ViewPager: position 0 is AttendanceReportingFragment, 1 is
 * TrainingReportFragment and 2 is ScheduleReportFragment. Each is created new on request because
 * the state pager adapter may destroy pages that are off screen and rebuild them later.
 */
package com.ixnelin.swadhaardost.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ixnelin.swadhaardost.fragment.AttendanceReportingFragment;
import com.ixnelin.swadhaardost.fragment.ScheduleReportFragment;
import com.ixnelin.swadhaardost.fragment.TrainingReportFragment;

public class ReportingPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Number of pages the pager shows, as given by the caller; any position past 2 makes getItem
     * return null.
     */
    int mNumOfTabs;

    public ReportingPagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                AttendanceReportingFragment tab1 = new AttendanceReportingFragment();
                return tab1;
            case 1:
                TrainingReportFragment tab2 = new TrainingReportFragment();
                return tab2;
            case 2:
                ScheduleReportFragment tab3 = new ScheduleReportFragment();
                return tab3;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
