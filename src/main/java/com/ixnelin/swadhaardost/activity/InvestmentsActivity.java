/*
 * Shows an investments form with an investment-source spinner, a tenure-in-months field, two
 * switches and a save button. Setup fills the spinner from the investment_source string array and
 * gives it the tenure field's hint colors, so both hints look alike. Each switch's listener copies
 * its checked state into a boolean field. A save click reaches onClick, where the btn_save case
 * ends without further work.
 */
package com.ixnelin.swadhaardost.activity;

import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.ActivityInvestmentsBinding;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;

public class InvestmentsActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    private MyApplication mMyApplication;
    private ActivityInvestmentsBinding mBinding;
    /**
     * Holds the last state reported by its switch listener; registering the listener does not
     * report the current state, so this stays false until the first toggle.
     */
    private boolean does_client_have_investment = false;
    private boolean opened_by_ixnelin = false;

    public InvestmentsActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_investments);
        initialiseComponents();
    }

    private void initialiseComponents() {
        mBinding.appBar.toolbarTitle.setText(R.string.investments);
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar()
                .setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mMyApplication = (MyApplication) getApplication();

        // The tenure field's hint colors are read before the spinner is configured, so the
        // spinner's hint reuses the same color states as a standard text field.
        ColorStateList colorStateList = mBinding.edtTenureInMonths.getHintTextColors();
        // A raw ArrayAdapter using the client_details_lv_item row layout shows one row for each
        // entry of the investment_source array, in array order.
        ArrayAdapter adapter = new ArrayAdapter(InvestmentsActivity.this, R.layout
                .client_details_lv_item, getResources().getStringArray(R.array.investment_source));
        mBinding.sprInvestmentSource.setAdapter(adapter);
        mBinding.sprInvestmentSource.setHintTextColor(colorStateList);

        mBinding.switchDoesClientHaveInvestment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                does_client_have_investment = b;
            }
        });
        mBinding.switchOpenedByIxnelin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                opened_by_ixnelin = b;
            }
        });

        mBinding.btnSave.setOnClickListener(this);
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Only btn_save is matched; any other id leaves the switch with no effect.
        switch (id) {
            case R.id.btn_save:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without adding items leaves the toolbar with only the up arrow.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow enabled during setup reports android.R.id.home, and finishing closes this
        // screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
