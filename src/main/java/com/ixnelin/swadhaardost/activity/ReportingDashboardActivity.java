/*
 * Shows a reporting screen with two tabs backed by a view pager. initViews takes the binding for
 * the layout chosen by setContentView and sets up the toolbar, both tabs and the pager in one
 * pass. The pager gets a ReportingDashboardPagerAdapter sized to the number of tabs. Tabs and
 * pager are linked both ways: a swipe moves the tab highlight, and a tab tap moves the pager. The
 * toolbar's up arrow closes the activity.
 */
package com.ixnelin.swadhaardost.activity;

import android.support.design.widget.TabLayout;
import android.view.Menu;
import android.view.MenuItem;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.ReportingDashboardPagerAdapter;
import com.ixnelin.swadhaardost.databinding.ActivityDailyScheduleBinding;
import com.ixnelin.swadhaardost.utils.CommonUtils;

public class ReportingDashboardActivity extends BaseActivityLocations<ActivityDailyScheduleBinding> {

    private ActivityDailyScheduleBinding mBinding;

    @Override
    public int setContentView() {
        return R.layout.activity_daily_schedule;
    }

    @Override
    public void initViews(ActivityDailyScheduleBinding binding) {
        initialiseComponents(binding);
    }

    private void initialiseComponents(ActivityDailyScheduleBinding binding) {
        // Records the screen size in CommonUtils' static fields so other code can read it; the
        // values are overwritten each time this screen initialises.
        CommonUtils.DISPAY_WIDTH = getWindowManager().getDefaultDisplay().getWidth();
        CommonUtils.DISPLAY_HEIGHT = getWindowManager().getDefaultDisplay().getHeight();
        mBinding = binding;
        mBinding.appBar.toolbarTitle.setText(R.string.reporting_dashboard);
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("Reporting 1"));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("Reporting 2"));
        mBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The tab count is read after both tabs are added, so the adapter receives 2.
        final ReportingDashboardPagerAdapter adapter = new ReportingDashboardPagerAdapter
                (getSupportFragmentManager(), mBinding.tabLayout.getTabCount());
        mBinding.pager.setAdapter(adapter);
        // Forwards pager swipes to the tab strip so the highlighted tab follows the visible page.
        mBinding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout));

        mBinding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used directly as the page index, so tab order has to match
                // the adapter's page order.
                mBinding.pager.setCurrentItem(tab.getPosition());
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
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu, so the action bar shows only the up arrow.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up indicator enabled during initialisation arrives as android.R.id.home;
            // finishing returns to the previous screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
