package com.ixnelin.swadhaardost.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ixnelin.swadhaardost.fragment.CFLCaptureInterestFragment;
import com.ixnelin.swadhaardost.fragment.CFLProductLinkageFragment;

/**
 * Two-page pager: capture interest first, product linkage second.
 */
public class CFLProductLinkagePagerAdapter extends FragmentStatePagerAdapter {

    int mNumOfTabs;

    public CFLProductLinkagePagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        // A NumOfTabs above 2 makes getItem return null for the extra pages.
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        // A new fragment on each call. FragmentStatePagerAdapter restores saved state into it when
        // the page is recreated.
        switch (position) {
            case 0:
                CFLCaptureInterestFragment cflCaptureInterestFragment = new CFLCaptureInterestFragment();
                return cflCaptureInterestFragment;
            case 1:
                CFLProductLinkageFragment cflProductLinkageFragment = new CFLProductLinkageFragment();
                return cflProductLinkageFragment;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
