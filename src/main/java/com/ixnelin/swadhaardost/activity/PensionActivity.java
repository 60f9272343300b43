/*
 * Shows a pension screen with two switches whose states are copied into boolean fields, plus a
 * Save button registered with onClick. The toolbar's up arrow closes the screen.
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
import com.ixnelin.swadhaardost.databinding.ActivityPensionBinding;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;

/**
 * Acts as click listener for the Save button and declares the connectivity callback, which does
 * nothing here.
 */
public class PensionActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener
{
    private ActivityPensionBinding mBinding;
    private MyApplication mMyApplication;
    /**
     * Both flags start false and change only when their switch is toggled. A switch's initial
     * layout state is not read into them.
     */
    private boolean does_client_have_pension = false;
    private boolean opened_by_ixnelin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(PensionActivity.this, R.layout.activity_pension);
        initialiseComponents();
    }

    private void initialiseComponents()
    {
        mBinding.appBar.toolbarTitle.setText(R.string.pension);
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mMyApplication = (MyApplication) getApplication();

        // The listener's boolean argument is the switch's new checked state, stored as is.
        mBinding.switchDoesClientHavePension.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b)
            {
                does_client_have_pension = b;
            }
        });

        mBinding.switchOpenedByIxnelin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b)
            {
                opened_by_ixnelin = b;

            }
        });

        mBinding.btnSave.setOnClickListener(PensionActivity.this);
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected)
    {

    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.switch_does_client_have_pension:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the options menu be shown, though no items are added to it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The up arrow set in initialiseComponents closes the screen, and the switch states
            // are discarded.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
