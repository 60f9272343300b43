/*
 * Shows the bank account screen, with two switches and a save button. Each switch's listener
 * copies its checked state into a boolean field, so the fields hold the latest toggled values. The
 * save button is routed through onClick by view id. Toolbar setup and the up arrow follow the same
 * pattern as the other activities.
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
import com.ixnelin.swadhaardost.databinding.ActivityBankAccountBinding;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;

public class BankAccountActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    private ActivityBankAccountBinding mBinding;
    /**
     * Obtained by casting getApplication(), which throws ClassCastException if the app's
     * Application class is not MyApplication.
     */
    private MyApplication mMyApplication;

    /**
     * Both flags start false and change only inside the switch listeners, so a switch the layout
     * starts checked is not reflected here until it is toggled.
     */
    private boolean does_the_client_have_a_bank_account = false;
    private boolean opened_by_ixnelin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bank_account);
        initialiseComponents();
    }

    private void initialiseComponents() {
        mBinding.appBar.toolbarTitle.setText(R.string.bank_account);
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mMyApplication = (MyApplication) getApplication();

        mBinding.switchDoesTheClientHaveABankAccount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                does_the_client_have_a_bank_account = b;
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
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, leaving only the up arrow handled in
        // onOptionsItemSelected.
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:

                break;
        }
    }
}
