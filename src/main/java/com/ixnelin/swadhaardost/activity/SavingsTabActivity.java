package com.ixnelin.swadhaardost.activity;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.SavingsPagerAdapter;
import com.ixnelin.swadhaardost.databinding.ActivityDailyScheduleBinding;

/**
 * The selected client's savings: add one, and the summary. This screen reuses the daily schedule
 * layout and its binding type.
 */
public class SavingsTabActivity extends BaseActivityLocations<ActivityDailyScheduleBinding> {

    @Override
    public int setContentView() {
        return R.layout.activity_daily_schedule;
    }

    @Override
    public void initViews(ActivityDailyScheduleBinding binding) {
        setUpTabs(binding.appBar, getString(R.string.savings), binding.tabLayout, binding.pager,
                new String[]{"Add Savings", "Savings Summary"}, tabCount -> new SavingsPagerAdapter(getSupportFragmentManager(), tabCount));
    }
}
