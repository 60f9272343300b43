/*
 * Supplies the informative section's pages to a ViewPager: videos first, then FAQs.
 */
package com.ixnelin.swadhaardost.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ixnelin.swadhaardost.fragment.InformativeFAQFragment;
import com.ixnelin.swadhaardost.fragment.InformativeVideosFragment;

public class InformativePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The tab count comes from the caller; positions past 1 get null from getItem.
     */
    int mNumOfTabs;

    public InformativePagerAdapter(FragmentManager fm, int NoofTabs) {
        super(fm);
        this.mNumOfTabs = NoofTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment for each request: position 0 is the video list and position 1 the
        // FAQ list.
        switch (position) {
            case 0:
                return new InformativeVideosFragment();
            case 1:
                return new InformativeFAQFragment();

            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
