/*
 * Hosts a two-tab screen of informative content, with a Videos tab and a FAQ tab backed by an
 * InformativePagerAdapter in a ViewPager. setContentView supplies the layout id to
 * BaseActivityLocations, and the binding passed to initViews is stored before the toolbar, tabs
 * and pager are built. Swiping the pager updates the selected tab, and tapping a tab moves the
 * pager, so the two stay in step.
 */
package com.ixnelin.swadhaardost.activity;

import android.support.design.widget.TabLayout;
import android.view.Menu;
import android.view.MenuItem;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.InformativePagerAdapter;
import com.ixnelin.swadhaardost.databinding.ActivityDailyScheduleBinding;

public class InformativeActivity extends BaseActivityLocations<ActivityDailyScheduleBinding> {
    private ActivityDailyScheduleBinding mBinding;

    public InformativeActivity() {
    }

    @Override
    public int setContentView() {
        return R.layout.activity_daily_schedule;
    }

    @Override
    public void initViews(final ActivityDailyScheduleBinding binding) {
        initialiseComponents(binding);
    }

    private void initialiseComponents(final ActivityDailyScheduleBinding mBinding) {
        // The field and the final parameter refer to the same binding, which the tab listener
        // below captures.
        this.mBinding = mBinding;
        mBinding.appBar.toolbarTitle.setText(R.string.informative_content);
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar()
                .setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.videos)));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.faq)));
        mBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The page count is read from the tab layout after both tabs are added, so it is 2;
        // creating the adapter before adding the tabs would pass 0.
        final InformativePagerAdapter adapter = new InformativePagerAdapter(getSupportFragmentManager(), mBinding.tabLayout.getTabCount());
        mBinding.pager.setAdapter(adapter);
        // Two listeners are needed: this one moves the tab indicator when the pager is swiped,
        // while the tab listener below moves the pager when a tab is tapped.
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
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow enabled during setup reports android.R.id.home, and finishing closes this
        // screen.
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
}
