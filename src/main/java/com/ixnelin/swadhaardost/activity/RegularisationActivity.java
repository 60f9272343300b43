/*
 * Builds the regularisation tabs from the HAS_REPORTING_EMPLOYEE flag in SharedPreferenceUtils,
 * which defaults to false. With the flag set there are two tab titles, and without it only "My
 * Regularisation". The titles and a RegularisationPagerAdapter factory go to the base class's
 * setUpTabs.
 */
package com.ixnelin.swadhaardost.activity;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.RegularisationPagerAdapter;
import com.ixnelin.swadhaardost.databinding.ActivityRegularisationBinding;
import com.ixnelin.swadhaardost.utils.SharedPreferenceUtils;

/**
 * The user's own regularisation requests and, for a reporting manager, the employees' requests to
 * act on, as the leave screen shows leaves.
 */
public class RegularisationActivity extends BaseActivityLocations<ActivityRegularisationBinding> {

    @Override
    public int setContentView() {
        return R.layout.activity_regularisation;
    }

    @Override
    public void initViews(ActivityRegularisationBinding binding) {
        boolean hasReportingEmployees = SharedPreferenceUtils.getInstance(this).getBooleanValue("HAS_REPORTING_EMPLOYEE", false);
        // Only the title array depends on the flag. The adapter is built from whatever tab count
        // setUpTabs passes to the factory.
        String[] tabs = hasReportingEmployees
                ? new String[]{"My Regularisation", "Employee Regularisation"}
                : new String[]{"My Regularisation"};
        setUpTabs(binding.appBar, "Regularisation", binding.tabLayout, binding.pager, tabs,
                tabCount -> new RegularisationPagerAdapter(getSupportFragmentManager(), tabCount));
    }
}
