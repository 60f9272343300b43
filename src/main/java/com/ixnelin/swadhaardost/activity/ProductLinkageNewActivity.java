package com.ixnelin.swadhaardost.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.databinding.ActivityDailyScheduleBinding;
import com.ixnelin.swadhaardost.fragment.CaptureInterestFragment;
import com.ixnelin.swadhaardost.fragment.ProductLinkageFragment;

/**
 * Product linkage, opened from the home screen. Two tabs: capture interest (the client is picked
 * inside that page) and product linkage counts. The pages read nothing from this activity.
 */
public class ProductLinkageNewActivity extends BaseActivityLocations<ActivityDailyScheduleBinding> {

    @Override
    public int setContentView() {
        return R.layout.activity_daily_schedule;
    }

    @Override
    public void initViews(ActivityDailyScheduleBinding binding) {
        // No pager adapter of its own exists for these two pages, so it is kept here.
        setUpTabs(binding.appBar, "Product Linkage", binding.tabLayout, binding.pager,
                new String[]{"Capture Interest", "Product Linkage"},
                tabCount -> new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        return position == 0 ? new CaptureInterestFragment() : new ProductLinkageFragment();
                    }

                    @Override
                    public int getCount() {
                        return tabCount;
                    }
                });
    }
}
