package com.ixnelin.swadhaardost.activity;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.DailySchedulePagerAdapter;
import com.ixnelin.swadhaardost.databinding.ActivityDailyScheduleBinding;

/**
 * Plans the day: a form to add a schedule activity, and today's schedule to start and end them.
 * Its fragments read the position kept by the base class.
 */
public class DailyScheduleActivity extends BaseActivityLocations<ActivityDailyScheduleBinding> {

    @Override
    public int setContentView() {
        return R.layout.activity_daily_schedule;
    }

    @Override
    public void initViews(ActivityDailyScheduleBinding binding) {
        setUpTabs(binding.appBar, "Daily Schedule", binding.tabLayout, binding.pager,
                new String[]{"Add Schedule", "Today's Schedule"}, tabCount -> new DailySchedulePagerAdapter(getSupportFragmentManager(), tabCount));
        // Planning, starting and ending an activity send the device's position.
        if (!isLocationPermissionGranted()) {
            requestLocationPermission();
        }
    }
}
