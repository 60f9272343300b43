/*
 * Supplies the fragments for an attendance tab pager. Position 0 builds a new
 * PushAttendanceFragment and position 1 a new AttendanceReportFragment, each made fresh when
 * requested. getCount returns the tab count given to the constructor. getItem returns null for any
 * position other than 0 or 1.
 */
package com.ixnelin.swadhaardost.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ixnelin.swadhaardost.fragment.AttendanceReportFragment;
import com.ixnelin.swadhaardost.fragment.PushAttendanceFragment;

public class AttendancePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Page count reported to the pager, set once in the constructor.
     */
    int mNumOfTabs;

    public AttendancePagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                PushAttendanceFragment pushAttendanceFragment = new PushAttendanceFragment();
                return pushAttendanceFragment;
            case 1:
                AttendanceReportFragment attendanceReportFragment = new AttendanceReportFragment();
                return attendanceReportFragment;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
