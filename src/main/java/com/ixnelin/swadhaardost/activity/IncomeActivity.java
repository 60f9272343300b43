/*
 * Shows an income form with four fields (husband, wife, child, other) and keeps a total label up
 * to date as the user types. Each field's TextWatcher calls calculateTotalIncome on every change,
 * and that method re-reads all four fields, so the label always shows their current sum rather
 * than a running value. Setup in initialiseComponents configures the toolbar with an up arrow,
 * reads the client id from the "pref" preferences, and starts the label at 0 before any watcher
 * fires. The up arrow finishes the screen.
 */
package com.ixnelin.swadhaardost.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.ActivityIncomeNewBinding;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;

public class IncomeActivity extends AppCompatActivity implements View.OnClickListener,
        ConnectivityReceiver.ConnectivityReceiverListener {
    private MyApplication mMyApplication;
    private ActivityIncomeNewBinding mBinding;
    private SharedPreferences mSharedPreferences;
    /**
     * Read once during setup from the private "pref" file under "client_id", so a later change to
     * that preference is not seen while this screen exists.
     */
    private String mClientID;

    public IncomeActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_income_new);
        initialiseComponents();
    }

    private void initialiseComponents() {
        mBinding.appBar.toolbarTitle.setText(R.string.income);
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar()
                .setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mMyApplication = (MyApplication) getApplication();
        mSharedPreferences = getSharedPreferences("pref",
                Context.MODE_PRIVATE);
        mClientID = mSharedPreferences.getString("client_id", "");

        // Seeds the label with 0 because the watchers only fire after a change, so without this
        // the label would show no total until the first keystroke.
        mBinding.tvTotalIncome.setText(getString(R.string.total_income) + ": " + 0);

        mBinding.btnSave.setOnClickListener(this);

        // Any edit in this field, including clearing it, triggers a full recomputation of the
        // total; the other three fields get identical watchers below.
        mBinding.edtHusbandIncome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateTotalIncome();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.edtWifeIncome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateTotalIncome();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.edtChildIncome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateTotalIncome();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.edtOtherIncome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateTotalIncome();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ConnectivityReceiver.isConnected()) {

        }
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

        // android.R.id.home is the id reported by the toolbar's up arrow, which
        // initialiseComponents enables; finishing returns to the previous screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Recomputes from scratch on each call by reading all four fields. Example: husband "1200",
     * wife empty, child "300", other "50" gives 1200 + 0 + 300 + 50 = 1550, shown as the
     * total_income string followed by ": 1550".
     */
    private void calculateTotalIncome() {
        // The length() > 0 test is what sends an empty field to 0, so parseInt only receives
        // non-empty text.
        int husbandIncome = mBinding.edtHusbandIncome.getText().toString() != "" && mBinding
                .edtHusbandIncome.getText().length() > 0 ? Integer.parseInt(mBinding
                .edtHusbandIncome.getText().toString()) : 0;
        int wifeIncome = mBinding.edtWifeIncome.getText().toString() != "" && mBinding
                .edtWifeIncome.getText().length() > 0 ? Integer.parseInt(
                mBinding.edtWifeIncome.getText().toString()) : 0;
        int childIncome = mBinding.edtChildIncome.getText().toString() != "" && mBinding
                .edtChildIncome.getText().length() > 0 ? Integer.parseInt(
                mBinding.edtChildIncome.getText().toString()) : 0;
        int otherIncome = mBinding.edtOtherIncome.getText().toString() != "" && mBinding
                .edtOtherIncome.getText().length() > 0 ? Integer.parseInt(mBinding
                .edtOtherIncome.getText().toString()) : 0;

        int totalIncome = husbandIncome + wifeIncome + childIncome + otherIncome;

        mBinding.tvTotalIncome.setText(getString(R.string.total_income) + ": " + totalIncome);
    }
}
