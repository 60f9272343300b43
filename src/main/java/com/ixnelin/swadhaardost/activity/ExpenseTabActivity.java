package com.ixnelin.swadhaardost.activity;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.ExpensePagerAdapter;
import com.ixnelin.swadhaardost.databinding.ActivityDailyScheduleBinding;

/**
 * The selected client's expenses: add an entry, and the summary. This screen reuses the daily
 * schedule layout and its binding type.
 */
public class ExpenseTabActivity extends BaseActivityLocations<ActivityDailyScheduleBinding> {

    @Override
    public int setContentView() {
        return R.layout.activity_daily_schedule;
    }

    @Override
    public void initViews(ActivityDailyScheduleBinding binding) {
        setUpTabs(binding.appBar, "Expenses", binding.tabLayout, binding.pager,
                new String[]{"Add Expense", "Expense Summary"}, tabCount -> new ExpensePagerAdapter(getSupportFragmentManager(), tabCount));
    }
}
