/*
 * Shows an insurance form with two switches and a save button. Each switch's listener copies its
 * checked state into a matching boolean field, and both fields start false. The save button is
 * wired to onClick, which reads the clicked view's id and does nothing else. The toolbar's up
 * arrow finishes the screen.
 */
package com.ixnelin.swadhaardost.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.ActivityInsuranceBinding;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;

public class InsuranceActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    private MyApplication mMyApplication;
    private ActivityInsuranceBinding mBinding;
    /**
     * Holds the last state reported by its switch listener; registering the listener does not
     * report the current state, so this stays false until the first toggle.
     */
    private boolean does_client_have_insurance = false;
    /**
     * Follows the second switch in the same way as the field above, starting false.
     */
    private boolean opened_by_ixnelin = false;

    public InsuranceActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_insurance);
        initialiseComponents();
    }

    private void initialiseComponents() {
        mBinding.appBar.toolbarTitle.setText(R.string.insurance);
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar()
                .setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mMyApplication = (MyApplication) getApplication();

        mBinding.switchDoesClientHaveInsurance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                does_client_have_insurance = b;
            }
        });
        mBinding.switchOpenedByIxnelin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                opened_by_ixnelin = b;
            }
        });
        // Clicks are handled by this activity's onClick, which reads the clicked view's id and
        // does nothing else.
        mBinding.btnSave.setOnClickListener(this);
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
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
