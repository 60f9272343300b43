/*
 * Feeds a tabbed pager with two leave screens and builds a new fragment for each position
 * requested: position 0 gets MyLeavesFragment and position 1 gets EmployeeLeavesFragment.
 */
package com.ixnelin.swadhaardost.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ixnelin.swadhaardost.fragment.EmployeeLeavesFragment;
import com.ixnelin.swadhaardost.fragment.MyLeavesFragment;

public class LeavesPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The caller sets the tab count; getItem has a fragment only for positions 0 and 1 and returns
     * null for any other position.
     */
    int mNumOfTabs;

    public LeavesPagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new MyLeavesFragment();
            case 1:
                return new EmployeeLeavesFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
