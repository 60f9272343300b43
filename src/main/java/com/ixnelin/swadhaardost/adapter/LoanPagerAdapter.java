/*
 * Supplies the pages of a tabbed loan screen: page 0 is the add-loan form and page 1 is the loan
 * summary.
 */
package com.ixnelin.swadhaardost.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ixnelin.swadhaardost.fragment.AddLoanFragment;
import com.ixnelin.swadhaardost.fragment.LoanSummaryFragment;

public class LoanPagerAdapter extends FragmentStatePagerAdapter
{
   int mNumOfTabs;

    public LoanPagerAdapter(FragmentManager fm, int numOfTabs) {
        super(fm);
        this.mNumOfTabs=numOfTabs;
    }

    /**
     * Each call builds a new fragment; an index other than 0 or 1 yields null.
     */
    @Override
    public Fragment getItem(int i) {
        switch (i)
        {
            case 0:
                return new AddLoanFragment();

            case 1:
               return new LoanSummaryFragment();

            default:
                return null;
        }
    }

    /**
     * The page count is the number passed in at construction.
     */
    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
