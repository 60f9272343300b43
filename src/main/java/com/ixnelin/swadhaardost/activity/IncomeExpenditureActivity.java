/*
 * Lets the user view and save a client's monthly income and monthly expenditure through a Retrofit
 * service. On each resume, if a connection is reported, it fetches any stored values into the two
 * fields. Pressing save validates both input layouts, then posts the field text and closes the
 * screen on success. Both requests are built on a new thread and enqueued, show a progress dialog
 * from a RetroHelper created for that request, and dismiss that dialog in every outcome. The
 * client id sent with each request comes from the "pref" preferences and is read once during
 * setup.
 */
package com.ixnelin.swadhaardost.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.constant.Constants;
import com.ixnelin.swadhaardost.databinding.ActivityIncomeBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Response;

public class IncomeExpenditureActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    private MyApplication mMyApplication;
    private ActivityIncomeBinding mBinding;
    private SharedPreferences mSharedPreferences;
    private String mClientID;
    /**
     * Holds the last state reported by the switch listener; registering a listener does not report
     * the current state, so this stays false until the first toggle.
     */
    private boolean able_to_calculate_monthly_income = false;

    public IncomeExpenditureActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_income);
        initialiseComponents();
    }

    private void initialiseComponents() {
        mBinding.appBar.toolbarTitle.setText(R.string.income_expenditure);
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar()
                .setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mMyApplication = (MyApplication) getApplication();
        mSharedPreferences = getSharedPreferences("pref",
                Context.MODE_PRIVATE);
        // Passed as the first argument to both service calls; when the preference is absent, the
        // empty default is passed unchanged.
        mClientID = mSharedPreferences.getString("client_id", "");

        mBinding.switchAbleToCalculateMonthlyIncome.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                able_to_calculate_monthly_income = b;
            }
        });

        mBinding.btnSave.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume refills the fields each time the screen returns to the foreground,
        // replacing any edits with the stored values except those equal to "0". Without a
        // connection, no fetch is made and no message is shown.
        if (ConnectivityReceiver.isConnected()) {
            getIncomeExpenditureDetailsIfPresent();
        }
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.btn_save:
                // Both layouts must pass MyApplication.isValid before anything is sent; because &&
                // short-circuits, isValid is not called for the expenditure layout when the income
                // one fails. When no connection is reported, the click does nothing.
                if (mMyApplication.isValid(mBinding.tilMonthlyIncome) && mMyApplication.isValid(mBinding.tilMonthlyExpenditure)) {
                    if (ConnectivityReceiver.isConnected()) {
                        saveIncomeExpenditureDetails();
                    }
                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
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

    /**
     * Posts both field values as strings under "monthly_income" and "monthly_expenditure". On a
     * 2xx status, it shows a confirmation and closes the screen. Any other reply has its
     * error body shown in a dialog.
     */
    private void saveIncomeExpenditureDetails() {
        // The thread only builds and enqueues the call; enqueue runs the request asynchronously,
        // and Retrofit on Android delivers onResponse and onFailure on the main thread, which is
        // why the callbacks can touch views and call finish.
        new Thread(new Runnable() {
            @Override
            public void run() {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("monthly_income", mBinding.edtMonthlyIncome.getText().toString());
                jsonObject.addProperty("monthly_expenditure", mBinding.edtMonthlyExpenditure.getText().toString());

                // A fresh helper for each save ties the dialog shown here to this request, so the
                // callbacks dismiss the dialog that this call opened.
                final RetroHelper helper = new RetroHelper(IncomeExpenditureActivity.this);
                helper.showDialog();
                Call<JsonObject> saveCall = helper.getServiceHelper(IncomeExpenditureActivity
                        .this, "").saveIncomeExpenditureDetails(mClientID, jsonObject);
                saveCall.enqueue(new retrofit2.Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {
                            // Success is judged by the HTTP status code.
                            if (response.isSuccessful()) {
                                CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                                Toast.makeText(IncomeExpenditureActivity.this, Constants
                                        .getStringFromResources(IncomeExpenditureActivity.this, R.string
                                                .saved_successfully), Toast.LENGTH_SHORT).show();
                                // The toast is created before finish so it still appears as the
                                // screen closes; a successful save always ends this screen.
                                finish();
                            } else {
                                // the error body can only be read once
                                String errorBody = response.errorBody().string();
                                AppHelper.displayDialog(IncomeExpenditureActivity.this, getString(R.string.error), errorBody);
                                CommonUtils.printLine("RESULT BODY >>> " + errorBody);
                            }
                        } catch (Exception e) {
                            // Reaching here covers a null body on a successful reply or a failure
                            // reading the error body; String.valueOf turns a null message into
                            // "null" instead of throwing.
                            e.printStackTrace();
                            AppHelper.displayDialog(IncomeExpenditureActivity.this, getString(R.string.error), String.valueOf(e.getMessage()));
                        } finally {
                            // The finally block dismisses the dialog whether the reply succeeded,
                            // failed, or threw.
                            helper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable throwable) {
                        try {
                            helper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + throwable.getCause());
                            // A transport failure dismisses this attempt's dialog and shows the
                            // error, so the user can save again.
                            AppHelper.displayDialog(IncomeExpenditureActivity.this, getString(R.string.error), String.valueOf(throwable.getMessage()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Loads previously saved values for mClientID and copies them into the two fields. The reply
     * must contain both "monthly_income" and "monthly_expenditure": a missing member makes get
     * return null, so the following call throws and the catch turns that into an error dialog. A
     * value equal to "0" is not written, which leaves that field as it was.
     */
    private void getIncomeExpenditureDetailsIfPresent() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final RetroHelper helper = new RetroHelper(IncomeExpenditureActivity.this);
                helper.showDialog();
                Call<JsonObject> getCall = helper.getServiceHelper(IncomeExpenditureActivity
                        .this, "").getIncomeExpenditureDetailsIfPresent(mClientID);
                getCall.enqueue(new retrofit2.Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {
                            if (response.isSuccessful()) {
                                JsonObject object = response.body();
                                String monthlyIncome = object.get("monthly_income").getAsString();
                                String monthlyExpenditure = object.get("monthly_expenditure").getAsString();

                                // Example: a reply with monthly_income "0" and monthly_expenditure
                                // "8000" leaves the income field untouched and sets the
                                // expenditure field to 8000.
                                if (!monthlyIncome.equals("0")) {
                                    mBinding.edtMonthlyIncome.setText(monthlyIncome);
                                }
                                if (!monthlyExpenditure.equals("0")) {
                                    mBinding.edtMonthlyExpenditure.setText(monthlyExpenditure);
                                }
                            } else {
                                // the error body can only be read once
                                String errorBody = response.errorBody().string();
                                AppHelper.displayDialog(IncomeExpenditureActivity.this, getString(R.string.error), errorBody);
                                CommonUtils.printLine("RESULT BODY >>> " + errorBody);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception raised while reading or applying the reply, such as a
                            // missing member, ends here and is shown to the user.
                            AppHelper.displayDialog(IncomeExpenditureActivity.this, getString(R.string.error), String.valueOf(e.getMessage()));
                        } finally {
                            helper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable throwable) {
                        try {
                            helper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + throwable.getCause());
                            // A transport failure dismisses this attempt's dialog and shows the
                            // error.
                            AppHelper.displayDialog(IncomeExpenditureActivity.this, getString(R.string.error), String.valueOf(throwable.getMessage()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }
}
