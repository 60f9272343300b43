/*
 * Supplies the savings tabs to a ViewPager, creating AddSavingsFragment for position 0 and
 * SavingsSummaryFragment for position 1 whenever the pager needs a page. The tab count comes from
 * the caller, and any position other than 0 or 1 returns null.
 */
package com.ixnelin.swadhaardost.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ixnelin.swadhaardost.fragment.AddSavingsFragment;
import com.ixnelin.swadhaardost.fragment.SavingsSummaryFragment;

public class SavingsPagerAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;

    public SavingsPagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                AddSavingsFragment tab1 = new AddSavingsFragment();
                return tab1;
            case 1:
                SavingsSummaryFragment tab2 = new SavingsSummaryFragment();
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
