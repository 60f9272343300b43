package com.ixnelin.swadhaardost.activity;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.ReportingPagerAdapter;
import com.ixnelin.swadhaardost.databinding.ActivityReportingBinding;

/**
 * One employee's reports: attendance, trainings and schedule. Its fragments read the employee
 * from the public fields, which come from the extras the employee list puts.
 */
public class ReportingActivity extends BaseActivityLocations<ActivityReportingBinding> {

    public int EMPLOYEE_ID;
    public String EMPLOYEE_NAME, EMPLOYEE_CODE;

    @Override
    public int setContentView() {
        return R.layout.activity_reporting;
    }

    @Override
    public void initViews(ActivityReportingBinding binding) {
        EMPLOYEE_ID = getIntent().getIntExtra("EMPLOYEE_ID", 0);
        EMPLOYEE_NAME = getIntent().getStringExtra("EMPLOYEE_NAME");
        EMPLOYEE_CODE = getIntent().getStringExtra("EMPLOYEE_CODE");
        setUpTabs(binding.appBar, EMPLOYEE_NAME, binding.tabLayout, binding.pager,
                new String[]{getString(R.string.attendance), "Training", "Schedule"},
                tabCount -> new ReportingPagerAdapter(getSupportFragmentManager(), tabCount));
    }
}
