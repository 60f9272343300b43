/*
 * Collects six answers about a client's digital banking use in dropdowns, loads any saved answers
 * from the server on every resume, and posts them back when Save is pressed. The client id is read
 * once from the "pref" preferences in initialiseComponents, and both the load and the save
 * requests are keyed by it. Loading runs only when ConnectivityReceiver reports a connection.
 * Saving runs only when all six dropdowns pass MyApplication.isValid and a connection is present,
 * and a successful save closes the screen. Each request shows a RetroHelper progress dialog that
 * its callbacks dismiss.
 */
package com.ixnelin.swadhaardost.activity;

import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.constant.Constants;
import com.ixnelin.swadhaardost.databinding.ActivityDigitalDetailsBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Response;

public class DigitalDetailsActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Assigned in onCreate before initialiseComponents runs, and every other method reads views
     * through it, so it must not be touched before setContentView.
     */
    private ActivityDigitalDetailsBinding mBinding;
    private MyApplication mMyApplication;
    private SharedPreferences mSharedPreferences;
    /**
     * Falls back to an empty string when "client_id" was never stored. That value is passed
     * unchanged to both requests, because nothing here checks that it is non-empty.
     */
    private String mClientID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(DigitalDetailsActivity.this, R.layout.activity_digital_details);
        initialiseComponents();
    }

    private void initialiseComponents() {
        mBinding.appBar.toolbarTitle.setText(R.string.digital_banking_details);
        setSupportActionBar(mBinding.appBar.toolbar);
        // getSupportActionBar only returns the toolbar after setSupportActionBar on the line
        // above, so these two calls must stay after it.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mMyApplication = (MyApplication) getApplication();
        mSharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        mClientID = mSharedPreferences.getString("client_id", "");

        // Three dropdowns offer yesNoArray, two offer digitalOptions and one offers yesNoNaArray,
        // and each dropdown gets its own adapter instance.
        ArrayAdapter haveCardAdapter = new ArrayAdapter(DigitalDetailsActivity.this, R.layout.client_details_lv_item, getResources().getStringArray(R.array.yesNoArray));
        mBinding.sprHaveCard.setAdapter(haveCardAdapter);

        ArrayAdapter mobileLinkingAdapter = new ArrayAdapter(DigitalDetailsActivity.this, R.layout.client_details_lv_item, getResources().getStringArray(R.array.yesNoArray));
        mBinding.sprMobileNoLinking.setAdapter(mobileLinkingAdapter);

        ArrayAdapter adhaarLinkingAdapter = new ArrayAdapter(DigitalDetailsActivity.this, R.layout.client_details_lv_item, getResources().getStringArray(R.array.yesNoArray));
        mBinding.sprAadharCardLinking.setAdapter(adhaarLinkingAdapter);

        ArrayAdapter androidMobileAdapter = new ArrayAdapter(DigitalDetailsActivity.this, R.layout.client_details_lv_item, getResources().getStringArray(R.array.digitalOptions));
        mBinding.sprAndroidMobile.setAdapter(androidMobileAdapter);

        ArrayAdapter usingMobilePayAdapter = new ArrayAdapter(DigitalDetailsActivity.this, R.layout.client_details_lv_item, getResources().getStringArray(R.array.digitalOptions));
        mBinding.sprUsingMobilePay.setAdapter(usingMobilePayAdapter);

        ArrayAdapter mobileInterestAdapter = new ArrayAdapter(DigitalDetailsActivity.this, R.layout.client_details_lv_item, getResources().getStringArray(R.array.yesNoNaArray));
        mBinding.sprInterestInDigitalBanking.setAdapter(mobileInterestAdapter);


        // Only the save button is wired to this activity, so onClick has a single case to handle.
        mBinding.btnSave.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen reloads the saved record over
        // whatever is shown. When offline, nothing is loaded and no message appears.
        if (ConnectivityReceiver.isConnected()) {
            getDigitalDetailsIfPresent();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:

                // The && chain is evaluated left to right and stops at the first dropdown that
                // fails isValid, so later dropdowns are not checked in that click.
                if (mMyApplication.isValid(mBinding.sprHaveCard) && mMyApplication.isValid(mBinding.sprMobileNoLinking) &&
                        mMyApplication.isValid(mBinding.sprAadharCardLinking) && mMyApplication.isValid(mBinding.sprAndroidMobile) &&
                        mMyApplication.isValid(mBinding.sprUsingMobilePay) && mMyApplication.isValid(mBinding.sprInterestInDigitalBanking)) {
                    // When offline the click does nothing further, and no message is shown here.
                    if (ConnectivityReceiver.isConnected()) {
                        saveDigitalDetails();
                    }

                }
                break;

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu, so the toolbar carries only the Up button set
        // in initialiseComponents.
        return true;
    }

    /**
     * Left empty, so a connection that returns while the screen is open does not trigger a load or
     * a retry.
     */
    @Override
    public void onInternetConnectionChanged(boolean isConnected) {

    }

    /**
     * The JSON keys here must match the keys read back in getDigitalDetailsIfPresent, or saved
     * values will not reload.
     */
    private void saveDigitalDetails() {
        // The request body is built and the call enqueued on a new thread, but enqueue is itself
        // asynchronous, and Retrofit on Android delivers the callbacks on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                JsonObject jsonObject = new JsonObject();
                // Each dropdown's displayed text passes through CommonUtils.getValue before it is
                // stored under its key.
                jsonObject.addProperty("atm_debit_card", CommonUtils.getValue(mBinding.sprHaveCard.getText().toString()));
                jsonObject.addProperty("mb_linked_account", CommonUtils.getValue(mBinding.sprMobileNoLinking.getText().toString()));
                jsonObject.addProperty("aadhaar_linked_account", CommonUtils.getValue(mBinding.sprAadharCardLinking.getText().toString()));
                jsonObject.addProperty("android_mobile", CommonUtils.getValue(mBinding.sprAndroidMobile.getText().toString()));
                jsonObject.addProperty("mobile_money", CommonUtils.getValue(mBinding.sprUsingMobilePay.getText().toString()));
                jsonObject.addProperty("digital_banking_training", CommonUtils.getValue(mBinding.sprInterestInDigitalBanking.getText().toString()));

                final RetroHelper retroHelper = new RetroHelper(DigitalDetailsActivity.this);
                retroHelper.showDialog();
                Call<JsonObject> jsonObjectCall = retroHelper.getServiceHelper(DigitalDetailsActivity.this, "").saveDigitalDetails(mClientID, jsonObject);
                jsonObjectCall.enqueue(new retrofit2.Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {
                            // Success is judged by the HTTP status code.
                            if (response.isSuccessful()) {
                                CommonUtils.printLine("RESULT BODY >>> " + response.body());
                                Toast.makeText(DigitalDetailsActivity.this, Constants.getStringFromResources(DigitalDetailsActivity.this, R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                                // Closing after a successful save returns the user to the previous
                                // screen, so the reload in onResume does not run here again.
                                finish();
                            } else {
                                // string() consumes the error body, so it is read once into a
                                // local and that copy is used for both the dialog and the log.
                                String errorBody = response.errorBody().string();
                                AppHelper.displayDialog(DigitalDetailsActivity.this, getString(R.string.error), errorBody);
                                CommonUtils.printLine("RESULT BODY >>> " + errorBody);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Placed in finally so that the progress dialog closes even when
                            // showing the toast or the error dialog throws.
                            retroHelper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try {
                            // Dismissed first so the dialog closes even if logging throws. A
                            // failed save shows the user nothing, and the screen stays open so
                            // Save can be pressed again.
                            retroHelper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();


    }

    /**
     * Fills the six spinners from the client's saved record. A missing or null key leaves that
     * field as it is.
     */
    private void getDigitalDetailsIfPresent() {
        try {
            final RetroHelper retroHelper = new RetroHelper(this);
            retroHelper.showDialog();
            Call<JsonObject> jsonObjectCall = retroHelper.getServiceHelper(DigitalDetailsActivity.this, "").getDigitalDetailsIfPresent(mClientID);
            jsonObjectCall.enqueue(new retrofit2.Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                    CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                    try {
                        if (response.isSuccessful()) {
                            JsonObject digitalDetails = response.body();
                            // The field's current text is passed as the default, so absent keys
                            // keep what is on screen. For example,
                            // {"atm_debit_card":"Yes","mobile_money":null} sets the card dropdown
                            // to "Yes" and leaves the other five unchanged.
                            String have_card = getStringOrDefault(digitalDetails, "atm_debit_card", mBinding.sprHaveCard.getText().toString());
                            mBinding.sprHaveCard.setText(have_card);
                            String mobile_no_linking = getStringOrDefault(digitalDetails, "mb_linked_account", mBinding.sprMobileNoLinking.getText().toString());
                            mBinding.sprMobileNoLinking.setText(mobile_no_linking);
                            String adhaar_linking = getStringOrDefault(digitalDetails, "aadhaar_linked_account", mBinding.sprAadharCardLinking.getText().toString());
                            mBinding.sprAadharCardLinking.setText(adhaar_linking);
                            String android_mobile = getStringOrDefault(digitalDetails, "android_mobile", mBinding.sprAndroidMobile.getText().toString());
                            mBinding.sprAndroidMobile.setText(android_mobile);
                            String using_mobile_pay = getStringOrDefault(digitalDetails, "mobile_money", mBinding.sprUsingMobilePay.getText().toString());
                            mBinding.sprUsingMobilePay.setText(using_mobile_pay);
                            String digital_interest = getStringOrDefault(digitalDetails, "digital_banking_training", mBinding.sprInterestInDigitalBanking.getText().toString());
                            mBinding.sprInterestInDigitalBanking.setText(digital_interest);
                        } else {
                            String errorBody = response.errorBody().string();
                            AppHelper.displayDialog(DigitalDetailsActivity.this, getString(R.string.error), errorBody);
                            CommonUtils.printLine("RESULT BODY >>> " + errorBody);
                        }
                    } catch (Exception e) {
                        // If reading a field throws, the fields after it are not updated, but the
                        // dialog is still dismissed in finally.
                        e.printStackTrace();
                    } finally {
                        retroHelper.dismissDialog();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    try {
                        retroHelper.dismissDialog();
                        CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                        // Shows the failure; the record is fetched again on the next resume.
                        AppHelper.displayDialog(DigitalDetailsActivity.this, getString(R.string.error), String.valueOf(t.getMessage()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * JsonObject.get returns Java null for an absent key and JsonNull for an explicit null, so
     * both cases return the default. Otherwise getAsString converts primitives, so 1 becomes "1"
     * and true becomes "true". An object value throws instead, and that exception ends the
     * caller's try block.
     */
    private static String getStringOrDefault(JsonObject jsonObject, String key, String defaultValue) {
        JsonElement element = jsonObject.get(key);
        return element == null || element.isJsonNull() ? defaultValue : element.getAsString();
    }
}
