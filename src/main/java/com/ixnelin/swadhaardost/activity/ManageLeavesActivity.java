/*
 * Hosts the leave screens as tabs backed by a ViewPager. initViews hands the binding to
 * initialiseComponents, which sets up the toolbar and adds a My Leaves tab. An Employee Leaves tab
 * is added only when the stored HAS_REPORTING_EMPLOYEE flag is true. It then builds a
 * LeavesPagerAdapter sized to that tab count and links tabs and pager in both directions. The
 * options menu adds an entry that opens HolidayListActivity.
 */
package com.ixnelin.swadhaardost.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.Menu;
import android.view.MenuItem;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.LeavesPagerAdapter;
import com.ixnelin.swadhaardost.databinding.ActivityDailyScheduleBinding;
import com.ixnelin.swadhaardost.utils.SharedPreferenceUtils;

public class ManageLeavesActivity extends BaseActivityLocations<ActivityDailyScheduleBinding> {
    /**
     * Kept in a field so the tab listener can reach the pager after initialiseComponents returns.
     */
    private ActivityDailyScheduleBinding mBinding;

    @Override
    public int setContentView() {
        return R.layout.activity_daily_schedule;
    }

    @Override
    public void initViews(ActivityDailyScheduleBinding binding) {
        initialiseComponents(binding);
    }

    private void initialiseComponents(ActivityDailyScheduleBinding mBinding) {
        this.mBinding = mBinding;
        
        this.mBinding.appBar.toolbarTitle.setText(R.string.leave_management);
        setSupportActionBar(this.mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferenceUtils mPreferenceUtils = SharedPreferenceUtils.getInstance(this);
        // A missing preference defaults to false, which gives a single tab.
        boolean hasReportingEmployees = mPreferenceUtils.getBooleanValue("HAS_REPORTING_EMPLOYEE", false);
        this.mBinding.tabLayout.addTab(this.mBinding.tabLayout.newTab().setText(getString(R.string.my_leaves)));

        if (hasReportingEmployees) {
            this.mBinding.tabLayout.addTab(this.mBinding.tabLayout.newTab().setText(getString(R.string.employee_leaves)));
        }

        this.mBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Created after the tabs are added, so getTabCount() is already 1 or 2; building it
        // earlier would size the pager to the wrong number of pages.
        final LeavesPagerAdapter adapter = new LeavesPagerAdapter
                (getSupportFragmentManager(), this.mBinding.tabLayout.getTabCount());
        this.mBinding.pager.setAdapter(adapter);
        // Swiping the pager updates the selected tab, and the tab listener below moves the pager
        // when a tab is tapped, keeping both on the same index.
        this.mBinding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.mBinding.tabLayout));
        this.mBinding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                ManageLeavesActivity.this.mBinding.pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }
            case R.id.action_holidayList: {
                Intent intent = new Intent(this, HolidayListActivity.class);
                startActivity(intent);
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_manage_leaves, menu);
        return true;
    }
}
