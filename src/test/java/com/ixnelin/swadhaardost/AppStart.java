/*
 * Launches the app's launcher activity under Robolectric against a chosen server address and
 * prints what its first screen shows. The launch intent is resolved from the package manager. That
 * activity is built and set up, and tasks already posted to the main looper are drained. The
 * window's view tree is then walked depth-first, printing each visible text view's text, or an
 * empty EditText's hint. A hidden view is skipped together with everything under it.
 */
package com.ixnelin.swadhaardost;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnelin.swadhaardost.helper.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app: launches the manifest's launcher activity against -Dbase.url (default the
 * backend stand-in's address) and prints the screen, its activity name and visible texts.
 * Run: mvn -B test -Dtest=AppStart [-Dbase.url=http://localhost:8000/]
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Set before the activity is built, so requests made during setup use it; the base.url
        // system property overrides LIVE_URL.
        AppHelper.BASE_URL = System.getProperty("base.url", AppHelper.LIVE_URL);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the launcher component is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the tasks posted during setup, so views they fill are printed; work that arrives
        // later is not waited for.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " (server " + AppHelper.BASE_URL + ")");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Returning here also skips the children, which a hidden parent hides anyway.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty EditText with hint Password prints [Password]; any other empty text gives
            // "" and is skipped below.
            String shown = text.getText().length() == 0 && view instanceof EditText && text.getHint() != null
                    ? "[" + text.getHint() + "]" : text.getText().toString();
            if (!shown.isEmpty()) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
            }
        }
        // Recursion is depth-first in child order, so lines print in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
