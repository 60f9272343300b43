/*
 * Shows the selected client's loans in two tabs, Add Loan and Loan Summary, by giving the base
 * class's setUpTabs the loans layout's app bar, tab layout and pager, plus a factory that builds a
 * LoanPagerAdapter for the tab count it is passed.
 */
package com.ixnelin.swadhaardost.activity;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.LoanPagerAdapter;
import com.ixnelin.swadhaardost.databinding.ActivityLoansBinding;

/**
 * The selected client's loans: add one, and the summary.
 */
public class LoanTabActivity extends BaseActivityLocations<ActivityLoansBinding> {

    @Override
    public int setContentView() {
        return R.layout.activity_loans;
    }

    @Override
    public void initViews(ActivityLoansBinding binding) {
        setUpTabs(binding.appBar, getString(R.string.loan), binding.tabLayout, binding.pager,
                new String[]{"Add Loan", "Loan Summary"}, tabCount -> new LoanPagerAdapter(getSupportFragmentManager(), tabCount));
    }
}
