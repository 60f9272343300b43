/*
 * Checks a one-time password for a username received through the intent and, on acceptance, opens
 * ResetPasswordActivity with that username. The submit button first checks the OTP field with
 * MyApplication.isValid. A background thread then builds a JSON body of username and trimmed OTP
 * and enqueues verifyOTP through RetroHelper while a dialog shows. On a 2xx reply, a second thread
 * reads "type": "error" in any case shows an incorrect-OTP snackbar, and any other value moves on.
 * Non-2xx replies, exceptions and network failures show an error dialog.
 */
package com.ixnelin.swadhaardost.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.constant.Constants;
import com.ixnelin.swadhaardost.databinding.ActivityVerifyOtpBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyOTPActivity extends AppCompatActivity implements View.OnClickListener,ConnectivityReceiver.ConnectivityReceiverListener {

    private ActivityVerifyOtpBinding mBinding;
    /**
     * Read once from the extras, sent with the OTP and forwarded to ResetPasswordActivity.
     */
    private String mUserName;
    private MyApplication mMyApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_verify_otp);
        initialiseComponents();
    }

    /**
     * Init layout components here
     */
    private void initialiseComponents() {
        mMyApplication = (MyApplication) getApplication();
        mBinding.submitBtn.setOnClickListener(this);
        if(getIntent() != null) {
            // getString returns null for a missing "username" key, and that null is then sent in
            // the request body.
            mUserName = getIntent().getExtras().getString("username");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // The service is called only when isValid accepts the OTP field. Otherwise the
                // click does nothing further here.
                if(mMyApplication.isValid(mBinding.otpEdt)) {
                    submitOTPForVerification();
                }
                break;
        }
    }

    /**
     * SUBMIT THE OTP FOR VERIFICATION AFTER GETTING FROM USER
     */
    private void submitOTPForVerification() {

        new Thread(new Runnable() {
            @Override
            public void run() {

                JsonObject object = new JsonObject();
                object.addProperty("username",mUserName);
                // The OTP is trimmed, so surrounding spaces are not sent.
                object.addProperty("otp", mBinding.otpEdt.getText().toString().trim());

                // A new helper for each submit; the callbacks below dismiss
                // the dialog of the helper created for this submit.
                final RetroHelper retroHelper = new RetroHelper(VerifyOTPActivity.this);
                retroHelper.showDialog();
                retroHelper.getServiceHelper(VerifyOTPActivity.this,"").verifyOTP(object).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, final Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> "+response.message());
                        try {
                            // Success is judged by the HTTP status code.
                            if (response.isSuccessful()) {

                                // The whole reply body is logged.
                                CommonUtils.printLine("RESULT BODY >>> "+response.body().toString());

                                // The reply is read on a separate thread. The finally below
                                // dismisses the dialog without waiting for that thread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        JsonObject obj = response.body();
                                        // "message" is read, but only "type" decides the outcome.
                                        String message = obj.get("message").getAsString();
                                        // equalsIgnoreCase means "ERROR" and "error" both count as
                                        // a rejected OTP.
                                        if(obj.get("type").getAsString().equalsIgnoreCase("error")) {
                                            Constants.showSnackBar(mBinding.coordinator,VerifyOTPActivity.this,getString(R.string.incorrect_otp));
                                        }
                                        else {
                                            // This screen is not finished, so it stays on the back
                                            // stack under ResetPasswordActivity.
                                            startActivity(new Intent(VerifyOTPActivity.this, ResetPasswordActivity.class)
                                                    .putExtra("username",mUserName));
                                        }
                                    }
                                }).start();

                            } else {
                                // The raw error body text is shown to the user.
                                String errorText = response.errorBody().string();
                                AppHelper.displayDialog(VerifyOTPActivity.this, getString(R.string.error),errorText);
                                CommonUtils.printLine("RESULT BODY >>> "+errorText);
                            }
                        }
                        catch (final Exception e) {
                            e.printStackTrace();
                            // Here the exception's message is shown to the user as well as
                            // printed.
                            AppHelper.displayDialog(VerifyOTPActivity.this, getString(R.string.error), e.getMessage());
                        }
                        finally {
                            retroHelper.dismissDialog();

                        }

                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, final Throwable e) {
                        try {
                            retroHelper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> "+e.getCause());
                            // Shows the error; the user may submit again.
                            AppHelper.displayDialog(VerifyOTPActivity.this, getString(R.string.error), e.getMessage());
                        }
                        catch (Exception e1) {
                            e1.printStackTrace();
                        }

                    }
                });
            }
        }).start();
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {
    }
}
