/*
 * Screen for creating a client under a training or updating an existing one, chosen by the intent
 * extras it is started with. The edit_client extra sets the mode; edit mode also prefills the form
 * from extras, and program_code CEP reveals extra fields. Pressing the button validates the fields
 * through MyApplication, checks connectivity, then calls either addClientAPI or editClientAPI.
 * Each builds a JSON body from the form text on a new thread, shows a RetroHelper progress dialog,
 * and queues a Retrofit call. On success the screen closes; a rejected request shows the server's
 * error text and keeps the form open.
 */
package com.ixnelin.swadhaardost.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.constant.Constants;
import com.ixnelin.swadhaardost.databinding.ActivityAddClientBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddClientActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    private ActivityAddClientBinding mBinding;
    private MyApplication mMyApplication;
    /**
     * Mode flag: addClient sends an update for any value other than 0, while the update title and
     * button text appear only for exactly 1.
     */
    private int editClient = 0;
    /**
     * Client id read only in edit mode and sent as the path argument of editClient; it stays 0 if
     * the extra is absent.
     */
    private int id;
    /**
     * The name, mobile and CEP copies only seed the form in edit mode, because both requests read
     * the edit texts instead. mTrainingID is sent only when adding.
     */
    private String mTrainingID, mProgramCode, firstName, lastName, mobileNo, customerId, centerId, loanAccountNo, rblCenterName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initialiseComponents, which reaches every view through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_client);
        initialiseComponents();
    }

    private void initialiseComponents() {

        mBinding.appBar.toolbarTitle.setText(R.string.add_client);
        // Setting the toolbar as the action bar makes the back arrow arrive as android.R.id.home
        // in onOptionsItemSelected.
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Assumes the application class is MyApplication, which supplies validation and keyboard
        // helpers.
        mMyApplication = (MyApplication) getApplication();
        mBinding.edtFname.getHintTextColors();

        // Customer, centre, loan and RBL fields are shown only for the CEP programme
        mBinding.tilCustomerId.setVisibility(View.GONE);
        mBinding.tilCenterId.setVisibility(View.GONE);
        mBinding.tilLoanAccountNumber.setVisibility(View.GONE);
        mBinding.tilRblCentreName.setVisibility(View.GONE);

        if (getIntent() != null) {

            // Without this extra editClient keeps 0, so the screen acts as an add form.
            if (getIntent().hasExtra("edit_client"))
                editClient = getIntent().getIntExtra("edit_client", 0);

            if (getIntent().getStringExtra("training_id") != null)
                mTrainingID = getIntent().getStringExtra("training_id");

            if (getIntent().getStringExtra("program_code") != null) {
                mProgramCode = getIntent().getStringExtra("program_code");
                // The match ignores case, so "cep" also counts. The centre id field stays hidden
                // even here, yet both requests still send its text.
                if (mProgramCode.equalsIgnoreCase("CEP")) {
                    mBinding.tilCustomerId.setVisibility(View.VISIBLE);
                    mBinding.tilCenterId.setVisibility(View.GONE);
                    mBinding.tilLoanAccountNumber.setVisibility(View.VISIBLE);
                    mBinding.tilRblCentreName.setVisibility(View.VISIBLE);
                }
            }

            // Prefill happens only in edit mode; name or mobile extras passed to an add form are
            // ignored.
            if (editClient == 1) {

                mBinding.appBar.toolbarTitle.setText(R.string.update_client);
                mBinding.btnAddClient.setText(R.string.update_client);

                if (getIntent().hasExtra("id"))
                    id = getIntent().getIntExtra("id", 0);

                // Each extra is checked separately, so any that is missing leaves its field empty.
                if (getIntent().getStringExtra("first_name") != null) {
                    firstName = getIntent().getStringExtra("first_name");
                    mBinding.edtFname.setText(firstName);
                }

                if (getIntent().getStringExtra("last_name") != null) {
                    lastName = getIntent().getStringExtra("last_name");
                    mBinding.edtLname.setText(lastName);
                }

                if (getIntent().getStringExtra("mobile_no") != null) {
                    mobileNo = getIntent().getStringExtra("mobile_no");
                    mBinding.edtMobile.setText(mobileNo);
                }
                if (getIntent().getStringExtra("customer_id") != null) {
                    customerId = getIntent().getStringExtra("customer_id");
                    mBinding.edtCustomerId.setText(customerId);
                }
                if (getIntent().getStringExtra("center_id") != null) {
                    centerId = getIntent().getStringExtra("center_id");
                    mBinding.edtCenterId.setText(centerId);
                }
                if (getIntent().getStringExtra("loan_account_no") != null) {
                    loanAccountNo = getIntent().getStringExtra("loan_account_no");
                    mBinding.edtLoanAccountNumber.setText(loanAccountNo);
                }
                if (getIntent().getStringExtra("rbl_center_name") != null) {
                    rblCenterName = getIntent().getStringExtra("rbl_center_name");
                    mBinding.edtRblCentreName.setText(rblCenterName);
                }
            }
        }
        mBinding.btnAddClient.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the add/update button is handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.btn_add_client:
                addClient();
                break;
        }
    }

    private void addClient() {
        // Checks stop at the first failing field. Customer id, loan account and RBL centre name
        // are hidden for non-CEP programmes, and isValid passes hidden fields. Connectivity is
        // checked last, so nothing is sent while offline.
        if (mMyApplication.isValid(mBinding.tilFname) && mMyApplication.isValid(mBinding.tilLname)
                && mMyApplication.isValid(mBinding.tilMobile) && mMyApplication.isMobileValid(mBinding.tilMobile)
                && mMyApplication.isValid(mBinding.tilCustomerId) && mMyApplication.isValid(mBinding.tilLoanAccountNumber)
                && mMyApplication.isValid(mBinding.tilRblCentreName) && ConnectivityReceiver.isConnected()) {
            // Example: edit_client 0 or absent runs addClientAPI, while 1, or even 2, runs
            // editClientAPI.
            if (editClient == 0)
                addClientAPI();
            else
                editClientAPI();
        }
    }

    /**
     * Resets text, focus and error state for the name, document and mobile fields, then hides the
     * keyboard. Only the successful add path calls it, just before finishing. The Aadhar, voter
     * and PAN fields it clears are otherwise never read here.
     */
    private void clearAll() {
        mBinding.edtFname.setText("");
        mBinding.tilFname.clearFocus();
        mBinding.tilFname.setErrorEnabled(false);

        mBinding.edtLname.setText("");
        mBinding.tilLname.clearFocus();
        mBinding.tilLname.setErrorEnabled(false);

        mBinding.edtAadharId.setText("");
        mBinding.tilAadharId.clearFocus();
        mBinding.tilAadharId.setErrorEnabled(false);

        mBinding.edtVoterId.setText("");
        mBinding.tilVoterId.clearFocus();
        mBinding.tilVoterId.setErrorEnabled(false);

        mBinding.edtPanCard.setText("");
        mBinding.tilPanCard.clearFocus();
        mBinding.tilPanCard.setErrorEnabled(false);

        mBinding.edtMobile.setText("");
        mBinding.tilMobile.clearFocus();
        mBinding.tilMobile.setErrorEnabled(false);

        mMyApplication.hideKeyboard(mBinding.edtFname);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so the toolbar shows only the back arrow.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The back arrow closes the screen without setting a result.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds a client. The JSON is built on a new thread, and enqueue runs the call asynchronously,
     * so that thread ends once the call is queued.
     */
    private void addClientAPI() {

        new Thread(new Runnable() {
            @Override
            public void run() {

                JsonObject mJsonObject = new JsonObject();
                mJsonObject.addProperty("training_id", mTrainingID);
                mJsonObject.addProperty("first_name", mBinding.edtFname.getText().toString());
                mJsonObject.addProperty("last_name", mBinding.edtLname.getText().toString());
                mJsonObject.addProperty("mobile_no", mBinding.edtMobile.getText().toString());
                mJsonObject.addProperty("customer_id", mBinding.edtCustomerId.getText().toString());
                // Only center_id passes through CommonUtils.getValue; every other field is sent as
                // raw text.
                mJsonObject.addProperty("center_id", CommonUtils.getValue(mBinding.edtCenterId.getText().toString()));
                mJsonObject.addProperty("loan_account_no", mBinding.edtLoanAccountNumber.getText().toString());
                mJsonObject.addProperty("rbl_center_name", mBinding.edtRblCentreName.getText().toString());

                final RetroHelper mHelper = new RetroHelper(AddClientActivity.this);
                // The dialog opens before the call is queued; both callbacks dismiss it.
                mHelper.showDialog();

                mHelper.getServiceHelper(AddClientActivity.this, "").addNewClientDetails(mJsonObject).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());

                        try {
                            // Success is judged by the HTTP status code 201 (Created). Any
                            // other code goes to the error branch, and
                            // exceptions there are only logged while finally still closes the
                            // dialog.
                            if (response.code() == 201) {

                                // If the 201 response has no body, the exception lands in the
                                // catch below, so the screen stays open and the dialog still
                                // closes.
                                CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                                clearAll();
                                // Closes the form after a successful add, returning to the
                                // previous screen with no result set.
                                finish();
                            } else {
                                // The raw error body text is shown to the user as the dialog
                                // message, unparsed.
                                String errorBody = response.errorBody().string();
                                AppHelper.displayDialog(AddClientActivity.this, getString(R.string.error), errorBody);
                                CommonUtils.printLine("RESULT BODY >>> " + errorBody);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            mHelper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try {
                            mHelper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            // On network failure an error dialog is shown and the request is
                            // not sent again; the form keeps its values.
                            AppHelper.displayDialog(AddClientActivity.this, getString(R.string.error), String.valueOf(t.getMessage()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Connectivity changes are ignored here; addClient checks ConnectivityReceiver.isConnected
     * only when the user submits.
     */
    @Override
    public void onInternetConnectionChanged(boolean isConnected) {

    }

    /**
     * Updates a client. Unlike the add path, it sends no training_id, passes the id as a path
     * argument and shows the dialog before building the body.
     */
    private void editClientAPI() {

        new Thread(new Runnable() {
            @Override
            public void run() {

                final RetroHelper mHelper = new RetroHelper(AddClientActivity.this);
                mHelper.showDialog();

                JsonObject mJsonObject = new JsonObject();
                mJsonObject.addProperty("first_name", mBinding.edtFname.getText().toString());
                mJsonObject.addProperty("last_name", mBinding.edtLname.getText().toString());
                mJsonObject.addProperty("mobile_no", mBinding.edtMobile.getText().toString());
                mJsonObject.addProperty("customer_id", mBinding.edtCustomerId.getText().toString());
                mJsonObject.addProperty("center_id", CommonUtils.getValue(mBinding.edtCenterId.getText().toString()));
                mJsonObject.addProperty("loan_account_no", mBinding.edtLoanAccountNumber.getText().toString());
                mJsonObject.addProperty("rbl_center_name", mBinding.edtRblCentreName.getText().toString());

                // The id becomes a string argument, so 42 is sent as "42"; a missing extra sends
                // "0".
                mHelper.getServiceHelper(AddClientActivity.this, "").editClient("" + id, mJsonObject).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        try {
                            // Any 2xx code counts as success here, while the add path accepts only
                            // 201.
                            if (response.isSuccessful()) {
                                // The toast confirms the update before the screen closes.
                                Toast.makeText(AddClientActivity.this, Constants.getStringFromResources(AddClientActivity.this, R.string.updated_successfully), Toast.LENGTH_LONG).show();
                                finish();
                            } else {
                                // A refused update keeps the screen open with the user's edits.
                                AppHelper.displayDialog(AddClientActivity.this, getString(R.string.error), response.errorBody().string());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            mHelper.dismissDialog();
                        }
                    }

                    // A network failure only logs and closes the dialog; no message is shown and
                    // the form stays open with its values.
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        CommonUtils.printLine("result fail >>> " + t.toString());
                        mHelper.dismissDialog();
                    }
                });
            }
        }).start();
    }
}
