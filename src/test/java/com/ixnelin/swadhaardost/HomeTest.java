package com.ixnelin.swadhaardost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.activity.LoginActivity;
import com.ixnelin.swadhaardost.activity.MainActivity;
import com.ixnelin.swadhaardost.activity.MapActivity;
import com.ixnelin.swadhaardost.activity.OffersNotificationActivity;
import com.ixnelin.swadhaardost.activity.PushCardsActivity;
import com.ixnelin.swadhaardost.activity.WebViewActivity;
import com.ixnelin.swadhaardost.constant.Constants;
import com.ixnelin.swadhaardost.helper.CustomViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: its tiles and drawer, the version check, flash images, notifications and
 * cards, push registration, the map tile and log out.
 */
public class HomeTest extends BackendTest {

    private static final int[] TILES = {R.id.dashboard_trainer_ll, R.id.dashboard_reporting_ll, R.id.ceo_dashboard_reporting_ll,
            R.id.attendance_ll, R.id.leave_management_ll, R.id.daily_schedule_ll, R.id.daily_report_ll, R.id.manage_training_ll,
            R.id.cfl_manage_training_ll, R.id.product_linkage_ll, R.id.literacy_module_ll, R.id.village_survey_ll,
            R.id.bank_post_office_survey_ll, R.id.map_ll, R.id.reporting_ll, R.id.literacy_management_ll, R.id.informative_content_ll};

    /** Opens the home as the login leaves it, and waits until its version and device calls are answered. */
    private MainActivity home(String username) {
        loginAs(username);
        return settled(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private MainActivity settled(MainActivity home) {
        waitFor(() -> progressDialogs() >= 2 && ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        return home;
    }

    private static long progressDialogs() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).count();
    }

    /** The shown dialog holding that view, or null. */
    private static Dialog dialogWith(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The screens the visible tiles open, in tile order. */
    private List<String> tileScreens(MainActivity home) {
        List<String> screens = new ArrayList<>();
        for (int id : TILES) {
            View tile = home.findViewById(id);
            if (tile.isShown()) {
                tile.performClick();
                screens.add(shadowOf(home).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
            }
        }
        return screens;
    }

    private static void clickDrawerRow(MainActivity home, int position) {
        RecyclerView rows = home.findViewById(R.id.nav_list);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static int items(Activity activity, int recyclerId) {
        RecyclerView list = activity.findViewById(recyclerId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void tilesFollowRoleAndFlagsAndOpenTheirScreens() {
        MainActivity trainer = home("trainer1");
        assertEquals("Asha Patil", ((TextView) trainer.findViewById(R.id.item_title_txt)).getText().toString());
        assertEquals(List.of("TrainerDashboardActivity", "AttendanceActivity", "ManageLeavesActivity", "DailyScheduleActivity",
                "DailyReportActivity", "ManageTrainingActivity", "ProductLinkageNewActivity", "VillageSurveyActivity",
                "BankPostOfficeSurveyActivity", "MapActivity", "EmployeeListActivity", "ManageCourseActivity", "InformativeActivity"),
                tileScreens(trainer));

        List<String> manager = tileScreens(home("manager1"));
        assertTrue(manager.contains("ReportingDashboardActivity") && !manager.contains("TrainerDashboardActivity"));
        List<String> cfl = tileScreens(home("cfltrainer1"));
        assertTrue(cfl.contains("CFLManageTrainingActivity") && !cfl.contains("ManageTrainingActivity") && !cfl.contains("ProductLinkageNewActivity"));
        List<String> ceo = tileScreens(home("ceo1"));
        assertTrue(ceo.contains("CEOReportingDashboardActivity") && !ceo.contains("ReportingDashboardActivity"));
        assertEquals(List.of("VillageSurveyActivity", "BankPostOfficeSurveyActivity", "MapActivity", "ManageCourseActivity", "InformativeActivity"),
                tileScreens(home("ngo1")));
    }
}
