package com.ixnelin.swadhaardost.activity;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.IncomePagerAdapter;
import com.ixnelin.swadhaardost.databinding.ActivityDailyScheduleBinding;

/**
 * The selected client's income: add an entry, and the summary. This screen reuses the daily
 * schedule layout and its binding type.
 */
public class IncomeTabActivity extends BaseActivityLocations<ActivityDailyScheduleBinding> {

    @Override
    public int setContentView() {
        return R.layout.activity_daily_schedule;
    }

    @Override
    public void initViews(ActivityDailyScheduleBinding binding) {
        setUpTabs(binding.appBar, getString(R.string.income), binding.tabLayout, binding.pager,
                new String[]{"Add Income", "Income Summary"}, tabCount -> new IncomePagerAdapter(getSupportFragmentManager(), tabCount));
    }
}
