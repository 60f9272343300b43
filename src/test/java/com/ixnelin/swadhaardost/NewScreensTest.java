/*
 * Opens a list of screens in turn as a logged-in manager, each with the extras its caller passes,
 * and fails if any screen finishes itself. It only checks that each screen stays open, not what it
 * shows.
 */
package com.ixnelin.swadhaardost;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.ixnelin.swadhaardost.activity.CFLProductLinkageActivity;
import com.ixnelin.swadhaardost.activity.CourseTestActivity;
import com.ixnelin.swadhaardost.activity.DailyReportActivity;
import com.ixnelin.swadhaardost.activity.DailyScheduleActivity;
import com.ixnelin.swadhaardost.activity.ExpenseTabActivity;
import com.ixnelin.swadhaardost.activity.GraphActivity;
import com.ixnelin.swadhaardost.activity.HolidayListActivity;
import com.ixnelin.swadhaardost.activity.IncomeTabActivity;
import com.ixnelin.swadhaardost.activity.LoanTabActivity;
import com.ixnelin.swadhaardost.activity.MapActivity;
import com.ixnelin.swadhaardost.activity.OffersNotificationActivity;
import com.ixnelin.swadhaardost.activity.ProductLinkageActivity;
import com.ixnelin.swadhaardost.activity.ProductLinkageNewActivity;
import com.ixnelin.swadhaardost.activity.PushCardsActivity;
import com.ixnelin.swadhaardost.activity.RegularisationActivity;
import com.ixnelin.swadhaardost.activity.ReportingActivity;
import com.ixnelin.swadhaardost.activity.SavingsTabActivity;
import com.ixnelin.swadhaardost.activity.StartNewTrainingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Each screen the first commit starts but lacked opens, with the extras its caller gives.
 */
public class NewScreensTest extends BackendTest {

    /**
     * Points the given intent at the screen, runs the activity through setup, and then checks that
     * it has not begun finishing.
     */
    private void open(Class<? extends Activity> screen, Intent extras) {
        Activity activity = Robolectric.buildActivity(screen, extras.setClass(context(), screen)).setup().get();
        // Passes an always-true condition so the waitFor step runs before the check, and a screen
        // that finishes while its background work runs is still caught.
        waitFor(() -> true);
        // The screen's simple name is the assert message, so a failure names the screen that
        // closed.
        assertFalse(screen.getSimpleName(), activity.isFinishing());
    }

    /**
     * Logs in once as manager1, and every screen below opens in that session in the order listed.
     */
    @Test
    public void everyNewScreenOpens() {
        loginAs("manager1");
        open(DailyScheduleActivity.class, new Intent());
        open(DailyReportActivity.class, new Intent());
        open(RegularisationActivity.class, new Intent());
        // The report screen takes a numeric employee id beside its name and code.
        open(ReportingActivity.class, new Intent().putExtra("EMPLOYEE_ID", 1)
                .putExtra("EMPLOYEE_NAME", "Asha Patil").putExtra("EMPLOYEE_CODE", "SD1001"));
        open(SavingsTabActivity.class, new Intent());
        open(LoanTabActivity.class, new Intent());
        open(IncomeTabActivity.class, new Intent());
        open(ExpenseTabActivity.class, new Intent());
        open(CFLProductLinkageActivity.class, new Intent().putExtra("clientID", "1").putExtra("clientName", "Sita"));
        open(ProductLinkageNewActivity.class, new Intent());
        open(ProductLinkageActivity.class, new Intent());
        open(StartNewTrainingActivity.class, new Intent());
        open(HolidayListActivity.class, new Intent());
        // The test screen takes a numeric content id but a string course id, the same string key
        // that the graph screen is given.
        open(CourseTestActivity.class, new Intent().putExtra("CONTENT_ID", 1).putExtra("COURSE_ID", "1"));
        open(GraphActivity.class, new Intent().putExtra("COURSE_ID", "1"));
        open(PushCardsActivity.class, new Intent());
        open(OffersNotificationActivity.class, new Intent());
        open(MapActivity.class, new Intent());
    }
}
