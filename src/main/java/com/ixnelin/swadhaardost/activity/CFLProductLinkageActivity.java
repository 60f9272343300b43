package com.ixnelin.swadhaardost.activity;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.CFLProductLinkagePagerAdapter;
import com.ixnelin.swadhaardost.databinding.ActivityDailyScheduleBinding;

/**
 * Product linkage of one CFL client, opened from the CFL client list with the extras "clientID"
 * and "clientName" (both strings). Two tabs: capture interest and product linkage. The pages read
 * clientID and clientName from this activity.
 */
public class CFLProductLinkageActivity extends BaseActivityLocations<ActivityDailyScheduleBinding> {

    public String clientID = "";
    public String clientName = "";

    @Override
    public int setContentView() {
        return R.layout.activity_daily_schedule;
    }

    @Override
    public void initViews(ActivityDailyScheduleBinding binding) {
        // Set before the pager adapter, so the pages find them when their views are created.
        if (getIntent().getStringExtra("clientID") != null)
            clientID = getIntent().getStringExtra("clientID");
        if (getIntent().getStringExtra("clientName") != null)
            clientName = getIntent().getStringExtra("clientName");
        setUpTabs(binding.appBar, "Product Linkage", binding.tabLayout, binding.pager,
                new String[]{"Capture Interest", "Product Linkage"},
                tabCount -> new CFLProductLinkagePagerAdapter(getSupportFragmentManager(), tabCount));
    }
}
