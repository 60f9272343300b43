/*
 * Sets up a two-tab dashboard screen on BaseActivityLocations, reusing the daily schedule layout
 * returned by setContentView. initViews hands the binding to initialiseComponents, which stores
 * the display size in CommonUtils, sets up the toolbar, adds the tabs and links them to a
 * ViewPager. The pager and the tabs update each other, so swiping and tapping lead to the same
 * page.
 */
package com.ixnelin.swadhaardost.activity;

import android.support.design.widget.TabLayout;
import android.view.Menu;
import android.view.MenuItem;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.CEOReportingDashboardPagerAdapter;
import com.ixnelin.swadhaardost.databinding.ActivityDailyScheduleBinding;
import com.ixnelin.swadhaardost.utils.CommonUtils;

public class CEOReportingDashboardActivity extends BaseActivityLocations<ActivityDailyScheduleBinding> {

    private ActivityDailyScheduleBinding mBinding;

   @Override
    public void initViews(ActivityDailyScheduleBinding binding) {
        initialiseComponents(binding);
    }

    private void initialiseComponents(ActivityDailyScheduleBinding mBinding) {
        // The current display width and height go into static CommonUtils fields, shared with any
        // other code that reads them, and are read again each time this screen is set up.
        CommonUtils.DISPAY_WIDTH = getWindowManager().getDefaultDisplay().getWidth();
        CommonUtils.DISPLAY_HEIGHT = getWindowManager().getDefaultDisplay().getHeight();

        // The parameter shadows the field, so this. is needed to keep the binding; the tab
        // listener below captures the parameter.
        this.mBinding = mBinding;

        mBinding.appBar.toolbarTitle.setText(R.string.dashboard);

        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("Reporting 1"));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("Reporting 2"));
        mBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The page count comes from the tab count, 2 after the two addTab calls, so the tabs must
        // be added before the adapter is built.
        final CEOReportingDashboardPagerAdapter adapter = new CEOReportingDashboardPagerAdapter
                (getSupportFragmentManager(), mBinding.tabLayout.getTabCount());

        mBinding.pager.setAdapter(adapter);

        // Pager to tabs: swiping moves the tab indicator; the listener below works the other way,
        // from a tapped tab to the pager.
        mBinding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout));
        mBinding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public int setContentView() {
        return R.layout.activity_daily_schedule;
    }
}
