package com.ixnelin.swadhaardost.activity;

import android.support.design.widget.TabLayout;
import android.view.Menu;
import android.view.MenuItem;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.CFLProductLinkagePagerAdapter;
import com.ixnelin.swadhaardost.databinding.ActivityDailyScheduleBinding;

/**
 * Product linkage of one CFL client, opened from the CFL client list with the extras "clientID"
 * and "clientName" (both strings). Two tabs: capture interest and product linkage. The pages read
 * clientID and clientName from this activity.
 */
public class CFLProductLinkageActivity extends BaseActivityLocations<ActivityDailyScheduleBinding> {

    private ActivityDailyScheduleBinding mBinding;

    public String clientID = "";
    public String clientName = "";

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

        // Set before the pager adapter, so the pages find them when their views are created.
        if (getIntent().getStringExtra("clientID") != null)
            clientID = getIntent().getStringExtra("clientID");
        if (getIntent().getStringExtra("clientName") != null)
            clientName = getIntent().getStringExtra("clientName");

        this.mBinding.appBar.toolbarTitle.setText("Product Linkage");
        setSupportActionBar(this.mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Add the tabs
        this.mBinding.tabLayout.addTab(this.mBinding.tabLayout.newTab().setText("Capture Interest"));
        this.mBinding.tabLayout.addTab(this.mBinding.tabLayout.newTab().setText("Product Linkage"));
        this.mBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        CFLProductLinkagePagerAdapter adapter = new CFLProductLinkagePagerAdapter(getSupportFragmentManager(), this.mBinding.tabLayout.getTabCount());
        this.mBinding.pager.setAdapter(adapter);
        this.mBinding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.mBinding.tabLayout));
        this.mBinding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                CFLProductLinkageActivity.this.mBinding.pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
    }

}
