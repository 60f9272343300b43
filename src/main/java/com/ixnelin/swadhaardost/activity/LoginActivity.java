/*
 * Signs a user in and remembers the session. onCreate goes straight to the main screen when the
 * "pref" preferences already hold a non-empty KEY. Otherwise a login tap validates both fields,
 * checks connectivity and posts the trimmed credentials. A successful reply writes the token and
 * profile fields into those same preferences and starts the main screen in a new, cleared task.
 * Eleven quick taps on the logo open the server URL dialog, and touching the password's right-hand
 * icon toggles masking.
 */
package com.ixnelin.swadhaardost.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.ActivityLoginBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class is to implement handling login credential function
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Logo taps since the last reset; it returns to 0 after 3 seconds without a tap or when the
     * dialog opens.
     */
    private int changeURLCount = 0;
    private Handler countResetHandler;
    private ActivityLoginBinding mBinding;
    private MyApplication mMyApplication;
    private String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        SharedPreferences preferences = getSharedPreferences("pref", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The same KEY that a successful login writes, so an empty value means no stored session.
        key = preferences.getString("KEY", "");
        if (!key.equalsIgnoreCase("")) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }

        initialiseComponents();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initialiseComponents() {
        CommonUtils.DISPAY_WIDTH = getWindowManager().getDefaultDisplay().getWidth();
        CommonUtils.DISPLAY_HEIGHT = getWindowManager().getDefaultDisplay().getHeight();

        mBinding.loginBtn.setOnClickListener(this);
        mBinding.forgotPwdTxt.setOnClickListener(this);
        mBinding.imgLogo.setOnClickListener(this);
        mMyApplication = (MyApplication) getApplication();

        PasswordTransformationMethod passwordTransformationMethod = new PasswordTransformationMethod();
        // Starts masked; the toggle below treats a null transformation method as the visible
        // state.
        mBinding.passwordEdt.setTransformationMethod(passwordTransformationMethod);
        mBinding.passwordEdt.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index of the right-hand drawable in getCompoundDrawables, which returns left,
                // top, right and bottom in that order.
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A release whose x lies within the right drawable's width from the field's
                    // right edge counts as a tap on the icon. For example, a 600 px field with a
                    // 48 px icon reacts to x from 552 upward.
                    if (event.getX() >= (mBinding.passwordEdt.getWidth() - mBinding.passwordEdt.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        // TOGGLE VISIBILIY OF PASSWORD HERE.
                        if (mBinding.passwordEdt.getTransformationMethod() == null) {
                            mBinding.passwordEdt.setTransformationMethod(new PasswordTransformationMethod());
                            mBinding.passwordEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_24dp, 0);
                        } else {
                            mBinding.passwordEdt.setTransformationMethod(null);
                            mBinding.passwordEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_off_24dp, 0);
                        }
                        // Returning true consumes the release as an icon tap; every other touch
                        // returns false and reaches the field as usual.
                        return true;
                    }
                }
                return false;
            }

        });

        countResetHandler = new Handler();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.forgot_pwd_txt:
                Intent i = new Intent(this, ForgotPasswordActivity.class);
                startActivity(i);
                break;

            case R.id.imgLogo:
                handleURLcount();
                break;

            case R.id.login_btn:
                // Both fields must pass MyApplication.isValid before the connectivity check or any
                // request.
                if (mMyApplication.isValid(mBinding.usernameEdt) && mMyApplication.isValid(mBinding.passwordEdt)) {
                    if (ConnectivityReceiver.isConnected()) {
                        submitDetailsToPerformLogin();
                    } else {
                        AppHelper.showErrorDialog(this,
                                getResources().getString(R.string.connection_error),
                                getResources().getString(R.string.check_internet_connectivity));
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {

    }

    private void submitDetailsToPerformLogin() {
        // The request is built and enqueued from a new thread; on Android, Retrofit delivers
        // enqueue callbacks on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                JsonObject req = new JsonObject();
                req.addProperty("username", mBinding.usernameEdt.getText().toString().trim());
                req.addProperty("password", mBinding.passwordEdt.getText().toString().trim());
                final RetroHelper helper = new RetroHelper(LoginActivity.this);
                helper.showDialog();
                Call<JsonObject> call = helper.getServiceHelper(LoginActivity.this, "LOGIN").callLogin(req);
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, final Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {


                            // Success is decided by the HTTP status code, not by the reason
                            // phrase.
                            if (response.isSuccessful()) {
                                CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        JsonObject res = response.body();
                                        // key, employee_id, first_name, last_name and role are
                                        // read unconditionally; has_reporting_emp and
                                        // is_cfl_employee default to false when absent.
                                        String token = res.get("key").getAsString();
                                        String employeeCode = res.get("employee_id").getAsString();
                                        String employeeFirstName = res.get("first_name").getAsString();
                                        String employeeLastName = res.get("last_name").getAsString();
                                        String role = res.get("role").getAsString();
                                        boolean hasReportingEmp = res.has("has_reporting_emp") ? res.get("has_reporting_emp").getAsBoolean() : false;
                                        boolean isCFLEmp = res.has("is_cfl_employee") ? res.get("is_cfl_employee").getAsBoolean() : false;

                                        SharedPreferences preferences = getSharedPreferences("pref", MODE_PRIVATE);
                                        SharedPreferences.Editor editor = preferences.edit();
                                        editor.putString("KEY", token);
                                        editor.putString("employee_code", employeeCode);
                                        // Stored as the first and last name joined by a single
                                        // space.
                                        editor.putString("name", employeeFirstName + " " + employeeLastName);
                                        // Reset to Y on every successful login.
                                        editor.putString("show_flash_image", "Y");
                                        editor.putString("ROLE", role);
                                        editor.putBoolean("HAS_REPORTING_EMPLOYEE", hasReportingEmp);
                                        editor.putBoolean("IS_CFL_EMPLOYEE", isCFLEmp);
                                        editor.apply();
                                        // NEW_TASK together with CLEAR_TASK removes this screen
                                        // and everything below it, so back from the main screen
                                        // does not return to login.
                                        Intent intent = new Intent(LoginActivity.this, MainActivity.class)
                                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();
                                    }
                                }).start();
                            } else {
                                // The error body can only be read once
                                String errorBody = response.errorBody().string();
                                // The raw error body text from the server becomes the dialog
                                // message.
                                AppHelper.displayDialog(0, LoginActivity.this, getString(R.string.error), errorBody, null);
                                CommonUtils.printLine("RESULT BODY >>> " + errorBody);
                            }
                        } catch (Exception e) {
                            // Any exception while handling the reply, such as a null error body,
                            // is shown as its toString text.
                            AppHelper.displayDialog(0, LoginActivity.this, getString(R.string.error), e.toString(), null);
                            e.printStackTrace();
                        } finally {
                            helper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try {
                            helper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());

                            // While still connected, a failure shows the error to the user.
                            // Only when offline does the user see the connectivity dialog.
                            if (ConnectivityReceiver.isConnected()) {
                                AppHelper.displayDialog(0, LoginActivity.this, getString(R.string.error), t.toString(), null);
                            } else {
                                AppHelper.showErrorDialog(LoginActivity.this,
                                        getResources().getString(R.string.connection_error),
                                        getResources().getString(R.string.check_internet_connectivity));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Counts logo taps and opens the URL change dialog on the eleventh tap, provided each tap came
     * within 3 seconds of the one before. Taps 1 to 10 raise the count from 0 to 10; tap 11 finds
     * 10 > 9, resets the count to 0 and shows the dialog.
     */
    private void handleURLcount() {
        // Cancelling the pending reset before posting it again makes the 3 second window run from
        // the latest tap rather than from the first.
        countResetHandler.removeCallbacks(resetRunnable);

        if (changeURLCount > 9) { // Note: 0 is also a count.
            changeURLCount = 0;
            AppHelper.showChangeURLDialog(LoginActivity.this);
        } else {
            changeURLCount++;
            countResetHandler.postDelayed(resetRunnable, 3000);
        }
    }

    /**
     * Posted by handleURLcount; it runs on the main thread because the Handler was created there
     * in initialiseComponents.
     */
    private Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            changeURLCount = 0;
        }
    };
}
