/*
 * Shows the attendance screen as two tabs backed by a ViewPager. The layout comes from
 * setContentView(), and the binding arrives through initViews, which stores it and sets up the
 * toolbar, tabs and pager. The tabs and pager are kept in step in both directions: swiping updates
 * the tab through TabLayoutOnPageChangeListener, and tapping a tab moves the pager.
 */
package com.ixnelin.swadhaardost.activity;

import android.support.design.widget.TabLayout;
import android.view.Menu;
import android.view.MenuItem;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.AttendancePagerAdapter;
import com.ixnelin.swadhaardost.databinding.ActivityDailyScheduleBinding;

public class AttendanceActivity extends BaseActivityLocations<ActivityDailyScheduleBinding> {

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
        // Returns true without adding items, leaving only the up arrow handled above.
        return true;
    }

    @Override
    public void initViews(ActivityDailyScheduleBinding binding) {
        initialiseComponents(binding);
    }

    /**
     * The parameter shadows the field, so the field is assigned first and the rest of the method
     * uses this.mBinding.
     */
    private void initialiseComponents(ActivityDailyScheduleBinding mBinding) {
        this.mBinding = mBinding;
        this.mBinding.appBar.toolbarTitle.setText(R.string.attendance);
        setSupportActionBar(this.mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Add the tabs
        this.mBinding.tabLayout.addTab(this.mBinding.tabLayout.newTab().setText(getString(R.string.push_your_attendance)));
        this.mBinding.tabLayout.addTab(this.mBinding.tabLayout.newTab().setText(getString(R.string.attendance_report)));
        this.mBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The tabs must be added before this line, because getTabCount here is 2 and tells
        // AttendancePagerAdapter how many pages to supply.
        AttendancePagerAdapter adapter = new AttendancePagerAdapter(getSupportFragmentManager(), this.mBinding.tabLayout.getTabCount());
        this.mBinding.pager.setAdapter(adapter);
        this.mBinding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.mBinding.tabLayout));
        this.mBinding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used directly as the page index, so the tab order must match
                // the adapter's page order.
                AttendanceActivity.this.mBinding.pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
    }

}
