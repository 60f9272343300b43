package com.ixnelin.swadhaardost.activity;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.DailyReportPagerAdapter;
import com.ixnelin.swadhaardost.databinding.ActivityDailyScheduleBinding;

/**
 * Daily reports: a tab to report on the schedule activities of a chosen day, and a tab listing the
 * reports sent for a chosen day. Like the other tabbed screens, it reuses the daily schedule
 * layout, which holds the tabs and the pager.
 */
public class DailyReportActivity extends BaseActivityLocations<ActivityDailyScheduleBinding> {

    @Override
    public int setContentView() {
        return R.layout.activity_daily_schedule;
    }

    @Override
    public void initViews(ActivityDailyScheduleBinding binding) {
        setUpTabs(binding.appBar, "Daily Report", binding.tabLayout, binding.pager,
                new String[]{getString(R.string.add_daily_report), "View Reports"},
                tabCount -> new DailyReportPagerAdapter(getSupportFragmentManager(), tabCount));
    }
}
