/*
 * Builds a loan entry form: the toolbar gets a title and a back arrow, two spinners are filled
 * from string array resources, and the save button is routed to onClick. The spinners reuse the
 * hint colors of the loan amount field so all fields look alike. The up arrow closes the screen
 * through onOptionsItemSelected.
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

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.ActivityLoanBinding;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;

public class LoanActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    private ActivityLoanBinding mBinding;
    /**
     * Cast from getApplication, which only succeeds when the manifest declares MyApplication as
     * the application class.
     */
    private MyApplication mMyApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_loan);
        initialiseComponents();
    }

    private void initialiseComponents() {
        mBinding.appBar.toolbarTitle.setText(R.string.loan);
        // The toolbar is installed as the action bar first so that the following calls configure
        // it.
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mMyApplication = (MyApplication) getApplication();

        // Read once and applied to both spinners below.
        ColorStateList colorStateList = mBinding.edtLoanAmount.getHintTextColors();

        ArrayAdapter<String> spinnerArrayAdapter1 = new ArrayAdapter<String>(this, R.layout.client_details_lv_item, getResources().getStringArray(R.array.loan_purpose_array));
        mBinding.sprLoanPurpose.setAdapter(spinnerArrayAdapter1);
        mBinding.sprLoanPurpose.setHintTextColor(colorStateList);

        ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(this, R.layout.client_details_lv_item, getResources().getStringArray(R.array.loan_source_array));
        mBinding.sprLoanSource.setAdapter(spinnerArrayAdapter2);
        mBinding.sprLoanSource.setHintTextColor(colorStateList);

        mBinding.btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home and simply closes the form.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
