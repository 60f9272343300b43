/*
 * Lets a user set a new password by entering it twice, then sends them back to log in. The
 * username comes from the "username" extra of the launching intent. Each password field has an eye
 * icon that toggles whether the text is masked. The button checks both fields with
 * MyApplication.isValid, requires them to match, and then calls resetPassword. resetPassword posts
 * the username and both passwords to passwordReset through RetroHelper. On success it clears the
 * "pref" preferences, shows the server's message, opens LoginActivity and closes this screen.
 */
package com.ixnelin.swadhaardost.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.ActivityResetPasswordBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordActivity extends AppCompatActivity implements View.OnClickListener,
        ConnectivityReceiver.ConnectivityReceiverListener {

    private ActivityResetPasswordBinding mBinding;
    private MyApplication mMyApplication;
    /**
     * Read from the "username" extra and sent as the username field of the reset request.
     */
    private String mUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        initialiseComponents();
    }

    private void initialiseComponents() {
        mMyApplication = (MyApplication) getApplication();
        mBinding.resetPasswordBtn.setOnClickListener(this);
        if (getIntent() != null)
            mUserName = getIntent().getExtras().getString("username");

        // The field starts masked; a null transformation method later means the text is visible,
        // and the touch handler uses that as its toggle state.
        mBinding.newPasswordEdt.setTransformationMethod(new PasswordTransformationMethod());
        mBinding.newPasswordEdt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only finger-up events are handled. A touch counts as a tap on the eye icon when
                // it lands within the right-hand drawable's width of the field's right edge; for
                // example, a 600 px field with a 72 px icon toggles for any x of 528 or more.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getX() >= (mBinding.newPasswordEdt.getWidth() - mBinding.newPasswordEdt.getCompoundDrawables()[2].getBounds().width())) {
                        // A null method means the text is currently shown, so it is masked again
                        // and the ic_visibility icon is set; otherwise the text is unmasked and
                        // the ic_visibility_off icon is set.
                        if (mBinding.newPasswordEdt.getTransformationMethod() == null) {
                            mBinding.newPasswordEdt.setTransformationMethod(new PasswordTransformationMethod());
                            mBinding.newPasswordEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                    R.drawable.ic_visibility_24dp, 0);
                        } else {
                            mBinding.newPasswordEdt.setTransformationMethod(null);
                            mBinding.newPasswordEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                    R.drawable.ic_visibility_off_24dp, 0);
                        }
                        // Returning true consumes the icon tap so the field doesn't also handle
                        // it; every other touch returns false and falls through to normal editing.
                        return true;
                    }
                }
                return false;
            }
        });

        mBinding.confirmNewPasswordEdt.setTransformationMethod(new PasswordTransformationMethod());
        // Uses the same icon-tap visibility toggle as the new-password field, applied to the
        // confirmation field.
        mBinding.confirmNewPasswordEdt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getX() >= (mBinding.confirmNewPasswordEdt.getWidth()
                            - mBinding.confirmNewPasswordEdt.getCompoundDrawables()[2].getBounds().width())) {
                        if (mBinding.confirmNewPasswordEdt.getTransformationMethod() == null) {
                            mBinding.confirmNewPasswordEdt.setTransformationMethod(new PasswordTransformationMethod());
                            mBinding.confirmNewPasswordEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                    R.drawable.ic_visibility_24dp, 0);
                        } else {
                            mBinding.confirmNewPasswordEdt.setTransformationMethod(null);
                            mBinding.confirmNewPasswordEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                    R.drawable.ic_visibility_off_24dp, 0);
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        mBinding.resetPasswordBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reset_password_btn:
                // The else belongs to the inner equals check. A mismatch shows the dialog, while a
                // failed isValid does nothing further here. The match is checked on the raw text,
                // but the request sends trimmed values.
                if (mMyApplication.isValid(mBinding.newPasswordEdt) &&
                        mMyApplication.isValid(mBinding.confirmNewPasswordEdt))
                    if (mBinding.newPasswordEdt.getText().toString().equals(
                            mBinding.confirmNewPasswordEdt.getText().toString()))
                        resetPassword();
                    else
                        AppHelper.displayDialog(this, "", getString(R.string.passwords_do_not_match));
                break;
        }
    }

    private void resetPassword() {
        // The request is built and enqueued from a new thread. Retrofit on Android delivers
        // onResponse and onFailure on the main thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                JsonObject json = new JsonObject();
                // The body carries username, password and confirm_password; both password values
                // are trimmed before sending.
                json.addProperty("username", mUserName);
                json.addProperty("password", mBinding.newPasswordEdt.getText().toString().trim());
                json.addProperty("confirm_password", mBinding.confirmNewPasswordEdt.getText().toString().trim());

                // The helper's progress dialog is shown before the call and dismissed in both
                // callbacks.
                final RetroHelper helper = new RetroHelper(ResetPasswordActivity.this);
                helper.showDialog();
                helper.getServiceHelper(ResetPasswordActivity.this, "").passwordReset(json).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {
                            // Success is judged by the HTTP status code. The body must then
                            // contain a "success" string, or an error dialog is shown.
                            if (response.isSuccessful()) {
                                CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                                String successMsg = response.body().get("success").getAsString();
                                // Clears the whole "pref" file, not only login data, so every
                                // saved entry there, such as the client_id written by
                                // SearchActivity, is gone before LoginActivity opens.
                                getSharedPreferences("pref", MODE_PRIVATE).edit().clear().commit();
                                Toast.makeText(ResetPasswordActivity.this, "" + successMsg, Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(ResetPasswordActivity.this, LoginActivity.class));
                                // Finishing after starting LoginActivity keeps Back from returning
                                // to the reset form.
                                finish();
                            } else {
                                // Any other status shows the raw error body text in an
                                // error dialog.
                                String errorText = response.errorBody().string();
                                AppHelper.displayDialog(ResetPasswordActivity.this, getString(R.string.error), errorText);
                                CommonUtils.printLine("RESULT BODY >>> " + errorText);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Exceptions while reading either body, including a missing "success"
                            // field or a failure reading errorBody, end here with a generic error
                            // dialog.
                            AppHelper.displayDialog(ResetPasswordActivity.this, "", getString(R.string.error));
                        } finally {
                            // Runs on every onResponse path, so the progress dialog never stays
                            // open after a response.
                            helper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try {
                            helper.dismissDialog();
                            // Logs only the throwable's cause, which can be null.
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            // A failed call dismisses the dialog and shows an error; the user
                            // can tap the button to try again.
                            AppHelper.displayDialog(ResetPasswordActivity.this, "", getString(R.string.error));
                        } catch (Exception e) {
                            // Exceptions from dismissing or showing the dialogs are printed and
                            // otherwise ignored.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        thread.start();
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {

    }
}
