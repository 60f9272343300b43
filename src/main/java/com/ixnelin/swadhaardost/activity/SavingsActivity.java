/*
 * Shows a savings entry form with an amount field, a saving-source dropdown and a date field. The
 * dropdown is filled from the saving_source_array resource. The date can be set only through a
 * date picker, which opens when the field gains focus or is clicked. The picked date is written
 * into the field as day/month/year. The toolbar's up arrow closes the activity.
 */
package com.ixnelin.swadhaardost.activity;

import android.app.DatePickerDialog;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.ActivitySavingsBinding;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;

import java.util.Calendar;

public class SavingsActivity extends AppCompatActivity implements View.OnClickListener,
        View.OnFocusChangeListener, ConnectivityReceiver.ConnectivityReceiverListener {

    private ActivitySavingsBinding mBinding;
    private MyApplication mMyApplication;
    /**
     * Set from the current date each time the picker opens, so the picker always starts on today
     * rather than on the previously chosen date.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_savings);
        initialiseComponents();
    }

    private void initialiseComponents() {
        mBinding.appBar.toolbarTitle.setText(R.string.savings);
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mMyApplication = (MyApplication) getApplication();
        // The dropdown's hint reuses the amount field's hint colours so both hints look the same.
        ColorStateList colorStateList = mBinding.edtSavingAmount.getHintTextColors();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.client_details_lv_item, getResources().getStringArray(R.array.saving_source_array));
        mBinding.sprSavingSource.setAdapter(adapter);
        mBinding.sprSavingSource.setHintTextColor(colorStateList);
        // TYPE_NULL keeps the keyboard from typing into the date field; its text is set only by
        // the picker.
        mBinding.edtDate.setInputType(InputType.TYPE_NULL);
        // Both listeners are needed: the first tap on the unfocused field gives it focus and opens
        // the picker through onFocusChange, and later taps while it keeps focus arrive as clicks.
        mBinding.edtDate.setOnFocusChangeListener(this);
        mBinding.edtDate.setOnClickListener(this);
        mBinding.btnSave.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                break;
            case R.id.edt_date:
                showDateDialog(mBinding.edtDate, mBinding.tilDate);
                break;
        }
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {

    }

    private void showDateDialog(final EditText edtText, final TextInputLayout tilView) {
        // Hides any keyboard left open by another field before the picker appears.
        mMyApplication.hideKeyboard(edtText);
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(SavingsActivity.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are 0-based, hence the +1; dayOfMonth 5 and month 2
                        // give "5/3/" followed by the year, with no zero padding.
                        edtText.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
                        // Clears any error previously shown on the date layout once a date is
                        // chosen.
                        tilView.setError(null);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Reacts only to gaining focus; losing focus does nothing.
        if (hasFocus) {
            showDateDialog(mBinding.edtDate, mBinding.tilDate);
        }
    }
}
