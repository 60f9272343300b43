/*
 * Supplies the regularisation tabs to a ViewPager: position 0 creates MyRegularisationFragment and
 * position 1 creates EmployeeRegularisationFragment, as new instances whenever the pager asks for
 * a page. The page count comes from the caller, and any position other than 0 or 1 gets null.
 */
package com.ixnelin.swadhaardost.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ixnelin.swadhaardost.fragment.EmployeeRegularisationFragment;
import com.ixnelin.swadhaardost.fragment.MyRegularisationFragment;

public class RegularisationPagerAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;

    public RegularisationPagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new MyRegularisationFragment();
            case 1:
                return new EmployeeRegularisationFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
