package com.ixnelin.swadhaardost.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.Menu;
import android.view.MenuItem;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.databinding.ActivityDailyScheduleBinding;
import com.ixnelin.swadhaardost.fragment.CaptureInterestFragment;
import com.ixnelin.swadhaardost.fragment.ProductLinkageFragment;

/**
 * Product linkage, opened from the home screen. Two tabs: capture interest (the client is picked
 * inside that page) and product linkage counts. The pages read nothing from this activity.
 */
public class ProductLinkageNewActivity extends BaseActivityLocations<ActivityDailyScheduleBinding> {

    private ActivityDailyScheduleBinding mBinding;

    @Override
    public int setContentView() {
        return R.layout.activity_daily_schedule;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void initViews(ActivityDailyScheduleBinding binding) {
        initialiseComponents(binding);
    }

    private void initialiseComponents(ActivityDailyScheduleBinding mBinding) {
        this.mBinding = mBinding;
        this.mBinding.appBar.toolbarTitle.setText("Product Linkage");
        setSupportActionBar(this.mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Add the tabs
        this.mBinding.tabLayout.addTab(this.mBinding.tabLayout.newTab().setText("Capture Interest"));
        this.mBinding.tabLayout.addTab(this.mBinding.tabLayout.newTab().setText("Product Linkage"));
        this.mBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // No pager adapter of its own exists for these two pages, so it is kept here.
        final int numOfTabs = this.mBinding.tabLayout.getTabCount();
        this.mBinding.pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new CaptureInterestFragment();
                    case 1:
                        return new ProductLinkageFragment();
                    default:
                        return null;
                }
            }

            @Override
            public int getCount() {
                return numOfTabs;
            }
        });
        this.mBinding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.mBinding.tabLayout));
        this.mBinding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ProductLinkageNewActivity.this.mBinding.pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
    }

}
