/*
 * Drives the real login, forgot-password, OTP, reset and server-picker screens against the backend
 * set up by BackendTest. Each test then checks the stored preferences, the next activity started,
 * any dialog shown, or the backend's store. Requests finish asynchronously, so the helpers poll
 * through waitFor instead of asserting right after a click. The last test calls the HTTP endpoints
 * directly to check what the server refuses without the app's own checks.
 */
package com.ixnelin.swadhaardost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ixnelin.swadhaardost.activity.ForgotPasswordActivity;
import com.ixnelin.swadhaardost.activity.LoginActivity;
import com.ixnelin.swadhaardost.activity.MainActivity;
import com.ixnelin.swadhaardost.activity.ResetPasswordActivity;
import com.ixnelin.swadhaardost.activity.VerifyOTPActivity;
import com.ixnelin.swadhaardost.helper.AppHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * The account jobs from the launcher: log in, the forgotten password, and the server setting.
 */
public class AccountTest extends BackendTest {

    private LoginActivity typeLogin(String username, String password) {
        // setup() runs create, start and resume, so the views exist before text is typed into
        // them.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.username_edt)).setText(username);
        ((TextView) login.findViewById(R.id.password_edt)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        return login;
    }

    private Intent nextStarted(Activity activity) {
        // A one-element array lets the lambda hand its result back. getNextStartedActivity removes
        // the intent it returns, so the first non-null intent must be kept, because a second call
        // would give a different one or null.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Waits for a shown message dialog (not a progress dialog) and gives its message. */
    private String waitForMessage() {
        String[] message = new String[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // ProgressDialog is an AlertDialog, so it is excluded here; otherwise the loading
                // dialog shown during a request would be read as the result message.
                if (dialog instanceof AlertDialog && !(dialog instanceof android.app.ProgressDialog) && dialog.isShowing()) {
                    message[0] = shadowOf((AlertDialog) dialog).getMessage().toString();
                    return true;
                }
            }
            return false;
        });
        return message[0];
    }

    @Test
    public void loginStoresTokenAndNextStartSkipsLogin() {
        LoginActivity login = typeLogin("trainer1", "trainer@123");
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // The token is stored raw under "KEY"; the backend store is searched with the "Token "
        // prefix added in front of it.
        String key = context().getSharedPreferences("pref", Context.MODE_PRIVATE).getString("KEY", "");
        assertNotNull(backend.store.userForToken("Token " + key));
        assertEquals("SD1001", context().getSharedPreferences("pref", Context.MODE_PRIVATE).getString("employee_code", ""));

        // With a stored key, a fresh LoginActivity finishes and starts MainActivity during setup,
        // with no click, so this is checked without waiting.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldShowsRequiredErrorAndWrongPasswordShowsServerMessage() {
        LoginActivity login = typeLogin("", "x");
        // An empty username is caught before any request is sent, so the field error can be read
        // straight after the click.
        assertEquals(login.getString(R.string.this_is_required_field),
                ((TextView) login.findViewById(R.id.username_edt)).getError().toString());

        LoginActivity wrong = typeLogin("trainer1", "nope");
        String message = waitForMessage();
        assertTrue(message, message.contains("Unable to log in with provided credentials."));
        // Once the error message is shown, no activity has been started, so the user stays on the
        // login screen.
        assertNull(shadowOf(wrong).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordIsResetThroughOtp() {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ((TextView) forgot.findViewById(R.id.username_mobile_edt)).setText("9800000001");
        forgot.findViewById(R.id.submit_btn).performClick();
        Intent toOtp = nextStarted(forgot);
        // The screen was given a mobile number but passes on the username the server resolved,
        // which the OTP screen needs.
        assertEquals("trainer1", toOtp.getStringExtra("username"));

        VerifyOTPActivity verify = Robolectric.buildActivity(VerifyOTPActivity.class, toOtp).setup().get();
        ((TextView) verify.findViewById(R.id.otp_edt)).setText(backend.store.otpFor("trainer1"));
        verify.findViewById(R.id.submit_btn).performClick();
        Intent toReset = nextStarted(verify);
        assertEquals(ResetPasswordActivity.class.getName(), toReset.getComponent().getClassName());

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, toReset).setup().get();
        ((TextView) reset.findViewById(R.id.new_password_edt)).setText("fresh@456");
        ((TextView) reset.findViewById(R.id.confirm_new_password_edt)).setText("fresh@456");
        reset.findViewById(R.id.reset_password_btn).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(reset).getComponent().getClassName());

        // Logging in again with the old password proves the reset changed the password on the
        // server, not only in the app.
        LoginActivity old = typeLogin("trainer1", "trainer@123");
        assertTrue(waitForMessage().contains("Unable to log in"));
        assertNull(shadowOf(old).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), nextStarted(typeLogin("trainer1", "fresh@456")).getComponent().getClassName());
    }

    @Test
    public void logoTapsOpenServerDialogAndItsUrlIsUsed() {
        String serverUrl = AppHelper.BASE_URL;
        // BASE_URL is pointed at a loopback address other than the backend's, so the login below
        // succeeds only if the dialog replaces the URL.
        AppHelper.BASE_URL = "http://127.0.0.1:9/";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        for (int i = 0; i < 11; i++) {
            login.findViewById(R.id.imgLogo).performClick();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rb_other).performClick();
        ((TextView) dialog.findViewById(R.id.otherURL)).setText(serverUrl);
        dialog.findViewById(R.id.btnOk).performClick();
        // The dialog sets the static URL back to the saved backend value, so later tests still
        // reach the backend.
        assertEquals(serverUrl, AppHelper.BASE_URL);

        ((TextView) login.findViewById(R.id.username_edt)).setText("manager1");
        ((TextView) login.findViewById(R.id.password_edt)).setText("manager@123");
        login.findViewById(R.id.login_btn).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void serverRefusesMissingTokenAndWrongOtp() throws Exception {
        HttpClient http = HttpClient.newHttpClient();
        HttpResponse<String> noToken = http.send(HttpRequest.newBuilder(URI.create(AppHelper.BASE_URL + "_api/v1/version/?app_version=3.1")).build(),
                HttpResponse.BodyHandlers.ofString());
        // A request without an Authorization header is refused with 401.
        assertEquals(401, noToken.statusCode());

        post(http, "_api/v1/forgot_password/", "{\"username_or_mobile\": \"trainer1\"}");
        // Picks an OTP that is sure to differ from the real one: "111111" if the real OTP is
        // "000000", otherwise "000000".
        String wrong = backend.store.otpFor("trainer1").equals("000000") ? "111111" : "000000";
        HttpResponse<String> otp = post(http, "_api/v1/otp_varification/", "{\"username\": \"trainer1\", \"otp\": \"" + wrong + "\"}");
        assertTrue(otp.body(), otp.body().contains("\"type\":\"error\""));
        HttpResponse<String> reset = http.send(HttpRequest.newBuilder(URI.create(AppHelper.BASE_URL + "_api/v1/password_reset/"))
                .PUT(HttpRequest.BodyPublishers.ofString("{\"username\": \"trainer1\", \"password\": \"a\", \"confirm_password\": \"a\"}")).build(),
                HttpResponse.BodyHandlers.ofString());
        // Only a wrong OTP was sent before this reset, and the server refuses it with 400.
        assertEquals(400, reset.statusCode());
    }

    private HttpResponse<String> post(HttpClient http, String path, String json) throws Exception {
        // Returns the response whatever its status, so callers must check the status or body
        // themselves.
        return http.send(HttpRequest.newBuilder(URI.create(AppHelper.BASE_URL + path))
                .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString());
    }
}
