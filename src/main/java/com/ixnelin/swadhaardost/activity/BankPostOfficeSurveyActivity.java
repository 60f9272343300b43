/*
 * Builds a bank or post office survey form where five dropdowns get their choices from four fixed
 * string arrays and one string-array resource, and each optional section starts hidden and follows
 * a control. Two switches show or hide a pair of minimum deposit and tenure fields, four more
 * switches each show one KYC block, and the Other text field drives a sixth KYC block.
 * initialiseComponents must run after the binding is set in onCreate, since its adapters and
 * listeners all read mBinding. The save button runs the validation chain in onClick, and the
 * toolbar home button closes the screen.
 */
package com.ixnelin.swadhaardost.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.ActivityBankPostOfficeSurveyBinding;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;

/**
 * Implements View.OnClickListener so the activity itself handles the save button, and
 * ConnectivityReceiverListener, whose callback here does nothing.
 */
public class BankPostOfficeSurveyActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Holds the views of the layout bound in onCreate; it is null until
     * DataBindingUtil.setContentView returns, so nothing may use it earlier.
     */
    private ActivityBankPostOfficeSurveyBinding mBinding;
    /**
     * Supplies the isValid checks used on save; it is cast from getApplication, so the app must
     * run MyApplication as its Application class or the cast throws.
     */
    private MyApplication mMyApplication;

    /**
     * Fixed choices for the name, address and contact dropdowns; each array of four feeds its own
     * ArrayAdapter, so editing an array changes the list that dropdown offers.
     */
    String[] mBankPOName = new String[] {"Name 1", "Name 2", "Name 3", "Name 4"};
    String[] mBankPOAddress = new String[] {"Address 1", "Address 2", "Address 3", "Address 4"};
    String[] mBankPOContactNo = new String[] {"ContactNo 1", "ContactNo 2", "ContactNo 3", "ContactNo 4"};
    /**
     * Deposit choices are kept as text because the ArrayAdapter shows strings, so a choice such as
     * "5000" must be parsed before any use as a number.
     */
    String[] mInitialDepositAmount = new String[] {"500", "5000", "10000", "20000"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout, sets it as the content view and returns the
        // generated binding that initialiseComponents needs, so these two calls must stay in this
        // order.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bank_post_office_survey);
        initialiseComponents();
    }

    private void initialiseComponents() {
        mBinding.appBar.toolbarTitle.setText(R.string.bank_post_office_survey);

        setSupportActionBar(mBinding.appBar.toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar on the line
        // above, so these calls must stay after it.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mMyApplication = (MyApplication) getApplication();

        // Each dropdown uses the same row layout, client_details_lv_item, for its entries, and its
        // hint is given the edit text hint colour.
        ArrayAdapter<String> bank_po_name_adapter = new ArrayAdapter<String>(this, R.layout.client_details_lv_item, mBankPOName);
        mBinding.sprNameOfTheBankPostOfc.setAdapter(bank_po_name_adapter);
        mBinding.sprNameOfTheBankPostOfc.setHintTextColor(getColor(R.color.edittext_text_hint));

        ArrayAdapter<String> bank_po_address_adapter = new ArrayAdapter<String>(this, R.layout.client_details_lv_item, mBankPOAddress);
        mBinding.sprAddressOfTheBankPostOfc.setAdapter(bank_po_address_adapter);
        mBinding.sprAddressOfTheBankPostOfc.setHintTextColor(getColor(R.color.edittext_text_hint));

        ArrayAdapter<String> bank_po_contact_no_adapter = new ArrayAdapter<String>(this, R.layout.client_details_lv_item, mBankPOContactNo);
        mBinding.sprContactNoOfTheBankPostOfc.setAdapter(bank_po_contact_no_adapter);
        mBinding.sprContactNoOfTheBankPostOfc.setHintTextColor(getColor(R.color.edittext_text_hint));

        ArrayAdapter<String> initial_deposit_amount_adapter = new ArrayAdapter<String>(this, R.layout.client_details_lv_item, mInitialDepositAmount);
        mBinding.sprInitialDepositAmount.setAdapter(initial_deposit_amount_adapter);
        mBinding.sprInitialDepositAmount.setHintTextColor(getColor(R.color.edittext_text_hint));

        // Unlike the four dropdowns above, the outlet count choices come from a string-array
        // resource, so they can change without touching this class.
        String[] no_of_bc_outlets_available_arr = getResources().getStringArray(R.array.no_of_bc_outlets_available_arr);
        ArrayAdapter<String> no_of_bc_outlets_available_adapter = new ArrayAdapter<String>(this, R.layout.client_details_lv_item, no_of_bc_outlets_available_arr);
        mBinding.sprNoOfBcOutletsAvailable.setAdapter(no_of_bc_outlets_available_adapter);
        mBinding.sprNoOfBcOutletsAvailable.setHintTextColor(getColor(R.color.edittext_text_hint));

        // The RD deposit and tenure fields start hidden. The switch listener runs only on later
        // changes, so these calls set the state that matches an unchecked switch.
        mBinding.minDepositAmountTenureRd.tilMinimumDepositAmount.setVisibility(View.GONE);
        mBinding.minDepositAmountTenureRd.tilMinimumTenure.setVisibility(View.GONE);
        mBinding.switchRdAccount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows both fields; unchecked uses GONE, which also frees their space in
                // the layout, unlike INVISIBLE.
                if (isChecked) {
                    mBinding.minDepositAmountTenureRd.tilMinimumDepositAmount.setVisibility(View.VISIBLE);
                    mBinding.minDepositAmountTenureRd.tilMinimumTenure.setVisibility(View.VISIBLE);
                } else {
                    mBinding.minDepositAmountTenureRd.tilMinimumDepositAmount.setVisibility(View.GONE);
                    mBinding.minDepositAmountTenureRd.tilMinimumTenure.setVisibility(View.GONE);
                }
            }
        });

        // Same pattern as the RD pair, on the separate FD copy of the deposit and tenure layout;
        // each copy has its own views, so toggling one switch never affects the other pair.
        mBinding.minDepositAmountTenureFd.tilMinimumDepositAmount.setVisibility(View.GONE);
        mBinding.minDepositAmountTenureFd.tilMinimumTenure.setVisibility(View.GONE);
        mBinding.switchFdAccount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.minDepositAmountTenureFd.tilMinimumDepositAmount.setVisibility(View.VISIBLE);
                    mBinding.minDepositAmountTenureFd.tilMinimumTenure.setVisibility(View.VISIBLE);
                } else {
                    mBinding.minDepositAmountTenureFd.tilMinimumDepositAmount.setVisibility(View.GONE);
                    mBinding.minDepositAmountTenureFd.tilMinimumTenure.setVisibility(View.GONE);
                }
            }
        });

        // KYC blocks 2 to 5 are copies of one included layout, each hidden at start and tied to
        // one switch: switchPmsby12 to block 2, switchPmjjby30 to 3, switchApy to 4 and switchSsy
        // to 5.
        mBinding.kycRequirements2.kycRequirementsLayout.setVisibility(View.GONE);
        mBinding.switchPmsby12.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.kycRequirements2.kycRequirementsLayout.setVisibility(View.VISIBLE);
                } else {
                    mBinding.kycRequirements2.kycRequirementsLayout.setVisibility(View.GONE);
                }
            }
        });

        mBinding.kycRequirements3.kycRequirementsLayout.setVisibility(View.GONE);
        mBinding.switchPmjjby30.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.kycRequirements3.kycRequirementsLayout.setVisibility(View.VISIBLE);
                } else {
                    mBinding.kycRequirements3.kycRequirementsLayout.setVisibility(View.GONE);
                }
            }
        });

        mBinding.kycRequirements4.kycRequirementsLayout.setVisibility(View.GONE);
        mBinding.switchApy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.kycRequirements4.kycRequirementsLayout.setVisibility(View.VISIBLE);
                } else {
                    mBinding.kycRequirements4.kycRequirementsLayout.setVisibility(View.GONE);
                }
            }
        });

        mBinding.kycRequirements5.kycRequirementsLayout.setVisibility(View.GONE);
        mBinding.switchSsy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.kycRequirements5.kycRequirementsLayout.setVisibility(View.VISIBLE);
                } else {
                    mBinding.kycRequirements5.kycRequirementsLayout.setVisibility(View.GONE);
                }
            }
        });

        mBinding.kycRequirements6.kycRequirementsLayout.setVisibility(View.GONE);
        // The sixth KYC block follows the Other field. It shows while the field holds any text
        // and hides once the field is empty.
        mBinding.edtOtherIfReqd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs after every change, including setText from code, so the block follows
                // the field's content; a single space counts as text and shows it.
                if (s.length() == 0) {
                    mBinding.kycRequirements6.kycRequirementsLayout.setVisibility(View.GONE);
                } else {
                    mBinding.kycRequirements6.kycRequirementsLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only the save button routes to onClick; the switches and the text field use their own
        // listeners above.
        mBinding.btnSave.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true keeps the options menu, but no items are added here, so only the home
        // button reaches onOptionsItemSelected.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The home id comes from the up arrow enabled in initialiseComponents; finishing
            // returns to the previous screen and true marks the click handled, while other ids go
            // to the default handling.
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.btn_save:
                // The && chain stops at the first isValid that returns false, so fields after it
                // are not checked on that press. The RD, FD and Other fields are passed whether or
                // not they are visible.
                if (mMyApplication.isValid(mBinding.sprNameOfTheBankPostOfc)
                && mMyApplication.isValid(mBinding.sprAddressOfTheBankPostOfc)
                && mMyApplication.isValid(mBinding.sprContactNoOfTheBankPostOfc)
                && mMyApplication.isValid(mBinding.sprInitialDepositAmount)
                && mMyApplication.isValid(mBinding.sprNoOfBcOutletsAvailable)
                && mMyApplication.isValid(mBinding.minDepositAmountTenureRd.tilMinimumDepositAmount)
                && mMyApplication.isValid(mBinding.minDepositAmountTenureRd.tilMinimumTenure)
                && mMyApplication.isValid(mBinding.minDepositAmountTenureFd.tilMinimumDepositAmount)
                && mMyApplication.isValid(mBinding.minDepositAmountTenureFd.tilMinimumTenure)
                && mMyApplication.isValid(mBinding.tilOtherIfReqd)) {

                }
                break;
        }
    }

    @Override
    public void onInternetConnectionChanged(boolean isInternetConnected) {

    }
}
