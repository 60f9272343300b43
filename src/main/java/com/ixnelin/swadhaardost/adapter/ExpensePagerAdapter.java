/*
 * Supplies the expense screen's pager with fragments: position 0 builds a new AddExpenseFragment,
 * position 1 builds a new ExpenseSummaryFragment, and any other position yields null. getCount
 * returns the tab count given to the constructor, so that count decides how many positions the
 * pager requests. FragmentStatePagerAdapter may destroy pages and call getItem again to rebuild
 * them, so each call creates a fresh instance.
 */
package com.ixnelin.swadhaardost.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ixnelin.swadhaardost.fragment.AddExpenseFragment;
import com.ixnelin.swadhaardost.fragment.ExpenseSummaryFragment;

public class ExpensePagerAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;

    public ExpensePagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                AddExpenseFragment tab1 = new AddExpenseFragment();
                return tab1;
            case 1:
                ExpenseSummaryFragment tab2 = new ExpenseSummaryFragment();
                return tab2;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
