package com.ixnelin.swadhaardost;

import android.content.Context;
import android.os.Looper;

import com.ixnelin.swadhaardost.constant.Constants;
import com.ixnelin.swadhaardost.helper.AppHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that drive the app against the backend stand-in, started in-process on a
 * free port with the seed data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend(Store.load(Path.of("stubs/backend/data.json"))).start(0);
        AppHelper.BASE_URL = "http://127.0.0.1:" + backend.port() + "/";
        Constants.KEY = "";
    }

    @After
    public void stopBackend() {
        backend.stop();
        Constants.KEY = "";
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores a session as LoginActivity does after a successful login (after a logout, when switching). */
    protected void loginAs(String username) {
        Constants.KEY = "";
        var user = backend.store.user(username);
        context().getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
                .putString("KEY", backend.store.issueToken(user))
                .putString("employee_code", user.get("employee_id").getAsString())
                .putString("name", user.get("first_name").getAsString() + " " + user.get("last_name").getAsString())
                .putString("ROLE", user.get("role").getAsString())
                .putBoolean("HAS_REPORTING_EMPLOYEE", user.get("has_reporting_emp").getAsBoolean())
                .putBoolean("IS_CFL_EMPLOYEE", user.get("is_cfl_employee").getAsBoolean())
                .commit();
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), or fails. */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
