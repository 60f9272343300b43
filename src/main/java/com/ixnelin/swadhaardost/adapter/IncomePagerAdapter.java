/*
 * Supplies the two pages of the income screen to a ViewPager: adding an income, then the income
 * summary.
 */
package com.ixnelin.swadhaardost.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ixnelin.swadhaardost.fragment.AddIncomeFragment;
import com.ixnelin.swadhaardost.fragment.IncomeSummaryFragment;

public class IncomePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The page count comes from the caller, but only positions 0 and 1 have a fragment; any other
     * position gets null.
     */
    int mNumOfTabs;

    public IncomePagerAdapter(FragmentManager fm, int NoofTabs) {
        super(fm);
        this.mNumOfTabs = NoofTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a fresh fragment; the pager adapter calls this whenever a page needs a
        // fragment instance.
        switch (position) {
            case 0:
                AddIncomeFragment addIncome = new AddIncomeFragment();
                return addIncome;
            case 1:
                IncomeSummaryFragment incomeSummary = new IncomeSummaryFragment();
                return incomeSummary;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
