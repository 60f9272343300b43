/*
 * Backend stand-in: log in and out, and the forgotten-password flow (OTP, then a new password).
 * The OTP would go out by SMS; here it is printed on the server's console.
 */
package backend;

import com.google.gson.JsonObject;

/**
 * Registers the account routes on the given Backend; they work on the Store's users, tokens and
 * two per-username OTP maps. A reset needs its calls in order: forgot_password finds the user by
 * username, else by mobile, and stores a new unverified OTP; otp_varification marks it verified
 * only on an exact match; password_reset then requires that flag and equal passwords, saves the
 * password and clears both entries.
 */
class AccountApi {

    static void register(Backend b) {
        Store store = b.store;

        b.route("POST", "_api/v1/login/", false, r -> {
            JsonObject body = r.body();
            String username = r.required(body, "username");
            String password = r.required(body, "password");
            JsonObject user = store.user(username);
            if (user == null || !user.get("password").getAsString().equals(password)) {
                throw Backend.HttpError.badRequest("Unable to log in with provided credentials.");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("key", store.issueToken(user));
            for (String field : new String[]{"employee_id", "first_name", "last_name", "role", "has_reporting_emp", "is_cfl_employee"}) {
                answer.add(field, user.get(field));
            }
            return answer;
        });

        b.route("POST", "_api/v1/logout/", true, r -> {
            store.revokeToken(r.authorization);
            return message("Successfully logged out.");
        });

        b.route("POST", "_api/v1/forgot_password/", false, r -> {
            String given = r.required(r.body(), "username_or_mobile");
            JsonObject user = store.user(given);
            for (var e : store.table("users")) {
                if (user == null && e.getAsJsonObject().get("mobile").getAsString().equals(given)) {
                    user = e.getAsJsonObject();
                }
            }
            if (user == null) {
                throw Backend.HttpError.badRequest("No user found with this username or mobile number.");
            }
            String username = user.get("username").getAsString();
            String otp = store.newOtp();
            store.otps.put(username, otp);
            store.otpVerified.put(username, false);
            System.out.println("OTP for " + username + " (mobile " + user.get("mobile").getAsString() + "): " + otp);
            JsonObject answer = message("OTP sent to the registered mobile number.");
            answer.addProperty("username", username);
            return answer;
        });

        b.route("POST", "_api/v1/otp_varification/", false, r -> {
            JsonObject body = r.body();
            String username = r.required(body, "username");
            String otp = r.required(body, "otp");
            JsonObject answer;
            if (otp.equals(store.otps.get(username))) {
                store.otpVerified.put(username, true);
                answer = message("OTP verified.");
                answer.addProperty("type", "success");
            } else {
                answer = message("Incorrect OTP.");
                answer.addProperty("type", "error");
            }
            return answer;
        });

        b.route("PUT", "_api/v1/password_reset/", false, r -> {
            JsonObject body = r.body();
            String username = r.required(body, "username");
            String password = r.required(body, "password");
            String confirm = r.required(body, "confirm_password");
            JsonObject user = store.user(username);
            if (user == null || !Boolean.TRUE.equals(store.otpVerified.get(username))) {
                throw Backend.HttpError.badRequest("Verify the OTP before setting a new password.");
            }
            if (!password.equals(confirm)) {
                throw Backend.HttpError.badRequest("The two passwords do not match.");
            }
            user.addProperty("password", password);
            store.otps.remove(username);
            store.otpVerified.remove(username);
            JsonObject answer = new JsonObject();
            answer.addProperty("success", "Password changed successfully.");
            return answer;
        });
    }

    static JsonObject message(String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", text);
        return answer;
    }
}
