/*
 * Tests the home screen end to end against the test backend: each test logs a user in, starts
 * MainActivity and waits for its startup calls before checking tiles, dialogs, lists, drawer rows,
 * push handling or log out. The helper `open` records every started controller in `homes`, and
 * `pauseHomes` pauses them all after each test. Tile clicks, drawer rows and services are driven
 * directly, and results are read from the started intents, shown dialogs, toasts and the backend
 * store. Shown dialogs pile up across homes opened in one test, so the helpers check `isShowing`
 * and count relative to earlier dialogs.
 */
package com.ixnelin.swadhaardost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.activity.LoginActivity;
import com.ixnelin.swadhaardost.activity.MainActivity;
import com.ixnelin.swadhaardost.activity.MapActivity;
import com.ixnelin.swadhaardost.activity.OffersNotificationActivity;
import com.ixnelin.swadhaardost.activity.PushCardsActivity;
import com.ixnelin.swadhaardost.activity.WebViewActivity;
import com.ixnelin.swadhaardost.constant.Constants;
import com.ixnelin.swadhaardost.helper.CustomViewPager;
import com.ixnelin.swadhaardost.service.MyFirebaseMessagingService;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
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

    /**
     * Tile ids in the order `tileScreens` clicks them, so the expected screen lists in the tests
     * follow this order; a tile hidden for a role is skipped rather than reported.
     */
    private static final int[] TILES = {R.id.dashboard_trainer_ll, R.id.dashboard_reporting_ll, R.id.ceo_dashboard_reporting_ll,
            R.id.attendance_ll, R.id.leave_management_ll, R.id.daily_schedule_ll, R.id.daily_report_ll, R.id.manage_training_ll,
            R.id.cfl_manage_training_ll, R.id.product_linkage_ll, R.id.literacy_module_ll, R.id.village_survey_ll,
            R.id.bank_post_office_survey_ll, R.id.map_ll, R.id.reporting_ll, R.id.literacy_management_ll, R.id.informative_content_ll};

    private final List<ActivityController<MainActivity>> homes = new ArrayList<>();

    /** Pauses the homes a test started, so their push receivers leave the app-wide broadcast manager. */
    @After
    public void pauseHomes() {
        homes.forEach(ActivityController::pause);
    }

    /** Opens the home as the login leaves it. */
    private MainActivity home(String username) {
        loginAs(username);
        // Fixes the secure ANDROID_ID to one known value before the home starts, so each home
        // opened here reads the same device id.
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        return open(new Intent());
    }

    /** Starts the home and waits until its version check and device registration are answered. */
    private MainActivity open(Intent intent) {
        // Counts the progress dialogs shown so far, so the wait below looks only at dialogs this
        // home adds.
        long before = progressDialogs();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        homes.add(controller);
        MainActivity home = controller.get();
        // Done once at least two more progress dialogs have appeared and none is still showing;
        // with three shown before, it waits for a fifth and then for all of them to close. Waiting
        // for the count first matters, because on its own "none showing" holds before the calls
        // even start.
        waitFor(() -> progressDialogs() >= before + 2 && ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        return home;
    }

    private static long progressDialogs() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).count();
    }

    /** The shown dialog holding that view, or null. */
    private static Dialog dialogWith(int viewId) {
        // getShownDialogs keeps dialogs that were later dismissed and those of earlier homes, so
        // only one still showing and holding the view counts.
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
            // Only tiles visible for this user's role are clicked, so the list length varies by
            // role.
            if (tile.isShown()) {
                tile.performClick();
                // Each click leaves one started intent; the short class name such as
                // ".activity.MapActivity" has everything up to its last dot removed, giving
                // "MapActivity".
                screens.add(shadowOf(home).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
            }
        }
        return screens;
    }

    /**
     * Positions used in the tests are 1 for notifications, 2 for cards and 3 for log out; the
     * row's view holder must already be laid out, or the lookup returns null.
     */
    private static void clickDrawerRow(MainActivity home, int position) {
        RecyclerView rows = home.findViewById(R.id.nav_list);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static int items(Activity activity, int recyclerId) {
        RecyclerView list = activity.findViewById(recyclerId);
        // A list whose adapter is not yet set counts as zero rows, so wait conditions can poll
        // this before the server answers.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void tilesFollowRoleAndFlagsAndOpenTheirScreens() {
        // A trainer sees thirteen tiles, checked in full and in tile order, and the header shows
        // the logged-in user's name.
        MainActivity trainer = home("trainer1");
        assertEquals("Asha Patil", ((TextView) trainer.findViewById(R.id.item_title_txt)).getText().toString());
        assertEquals(List.of("TrainerDashboardActivity", "AttendanceActivity", "ManageLeavesActivity", "DailyScheduleActivity",
                "DailyReportActivity", "ManageTrainingActivity", "ProductLinkageNewActivity", "VillageSurveyActivity",
                "BankPostOfficeSurveyActivity", "MapActivity", "EmployeeListActivity", "ManageCourseActivity", "InformativeActivity"),
                tileScreens(trainer));

        // The other roles are checked by which screens appear or are missing; the user with id
        // "ngo1" gets exactly five tiles.
        List<String> manager = tileScreens(home("manager1"));
        assertTrue(manager.contains("ReportingDashboardActivity") && !manager.contains("TrainerDashboardActivity"));
        List<String> cfl = tileScreens(home("cfltrainer1"));
        assertTrue(cfl.contains("CFLManageTrainingActivity") && !cfl.contains("ManageTrainingActivity") && !cfl.contains("ProductLinkageNewActivity"));
        List<String> ceo = tileScreens(home("ceo1"));
        assertTrue(ceo.contains("CEOReportingDashboardActivity") && !ceo.contains("ReportingDashboardActivity"));
        assertEquals(List.of("VillageSurveyActivity", "BankPostOfficeSurveyActivity", "MapActivity", "ManageCourseActivity", "InformativeActivity"),
                tileScreens(home("ngo1")));
    }

    @Test
    public void olderVersionShowsUpdateDialogAndCurrentOneNone() {
        home("trainer1");
        // The first home runs with the server's version data unchanged and shows no update dialog.
        assertNull(dialogWith(R.id.btn_update_now));

        // Edits the server's version record in place, so the next home's version check sees the
        // newer current version.
        JsonObject versions = backend.store.get("app_version").getAsJsonObject();
        versions.addProperty("current", "3.2");
        home("trainer1");
        // The installed version is shown as 3.1, so with current at 3.2 the dialog offers Later;
        // Later is clicked so the dialog closes before the next home opens.
        Dialog update = dialogWith(R.id.btn_update_now);
        assertEquals("3.1", ((TextView) update.findViewById(R.id.current_version)).getText().toString());
        assertEquals("3.2", ((TextView) update.findViewById(R.id.new_version)).getText().toString());
        assertTrue(update.findViewById(R.id.btn_update_later).isShown());
        update.findViewById(R.id.btn_update_later).performClick();

        // Below the minimum the update is forced: no Later.
        versions.addProperty("minimum", "3.2");
        home("trainer1");
        assertFalse(dialogWith(R.id.btn_update_now).findViewById(R.id.btn_update_later).isShown());
    }

    @Test
    public void flashImagesShowOnceAfterLoginAndTheirLinkOpensInWebView() {
        // Logs in through the login screen itself, because flash images appear only on the home
        // opened with the intent the login starts.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.username_edt)).setText("trainer1");
        ((TextView) login.findViewById(R.id.password_edt)).setText("trainer@123");
        login.findViewById(R.id.login_btn).performClick();
        // A one-element array lets the wait lambda store the intent it finds, since a lambda
        // cannot assign a local variable.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(login).getNextStartedActivity()) != null);
        MainActivity home = open(started[0]);
        waitFor(() -> dialogWith(R.id.slide_show) != null);

        CustomViewPager slides = (CustomViewPager) dialogWith(R.id.slide_show).findViewById(R.id.slide_show);
        // Two flash images are served; clicking the first one's image starts a viewer intent
        // carrying the PDF address as "pdf_url".
        assertEquals(2, slides.getAdapter().getCount());
        slides.getChildAt(0).findViewById(R.id.imageView).performClick();
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals("http://localhost:8000/media/flash/savings_week.pdf", link.getStringExtra("pdf_url"));
        WebViewActivity viewer = Robolectric.buildActivity(WebViewActivity.class, link).setup().get();
        // The WebView loads the PDF through an embedding viewer URL, with the PDF address
        // percent-encoded as its url parameter.
        assertEquals("https://docs.google.com/gview?embedded=true&url=http%3A%2F%2Flocalhost%3A8000%2Fmedia%2Fflash%2Fsavings_week.pdf",
                shadowOf((WebView) viewer.findViewById(R.id.webview)).getLastLoadedUrl());
        dialogWith(R.id.skip_btn).findViewById(R.id.skip_btn).performClick();

        // A second home opened with a plain intent must not show the slideshow; waiting for the
        // notification list first makes sure the home has finished loading before that absence is
        // checked.
        MainActivity again = open(new Intent());
        waitFor(() -> items(again, R.id.notification_rv) == 2);
        assertNull(dialogWith(R.id.slide_show));
    }

    @Test
    public void sectionsAndTheirScreensListWhatTheServerHolds() {
        MainActivity home = home("trainer1");
        // The home's notification and card sections fill from the server with two and three rows,
        // and both sections are shown.
        waitFor(() -> items(home, R.id.notification_rv) == 2 && items(home, R.id.cards_rv) == 3);
        assertTrue(home.findViewById(R.id.notification_rl).isShown() && home.findViewById(R.id.cards_rl).isShown());

        clickDrawerRow(home, 1);
        Intent notifications = shadowOf(home).getNextStartedActivity();
        assertEquals(OffersNotificationActivity.class.getName(), notifications.getComponent().getClassName());
        // Each drawer row's intent is started by hand, and the opened screen must list the same
        // counts as the home's section.
        Activity notificationList = Robolectric.buildActivity(OffersNotificationActivity.class, notifications).setup().get();
        waitFor(() -> items(notificationList, R.id.notification_rv) == 2);

        clickDrawerRow(home, 2);
        Intent cards = shadowOf(home).getNextStartedActivity();
        assertEquals(PushCardsActivity.class.getName(), cards.getComponent().getClassName());
        Activity cardList = Robolectric.buildActivity(PushCardsActivity.class, cards).setup().get();
        waitFor(() -> items(cardList, R.id.cards_rv) == 3);
    }

    @Test
    public void theMessagingServiceRegistersTheDeviceAndAPushRefreshesTheSections() {
        MainActivity home = home("trainer1");
        waitFor(() -> items(home, R.id.cards_rv) == 3);
        // setupService creates the messaging service, so its callbacks can be called directly as
        // the platform would call them.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onNewToken("fcm-token-1");
        // A new token makes the app register the device on the server under the logged-in
        // employee's id and subscribe to the "global" topic.
        waitFor(() -> backend.store.where("devices", "registration_id", "fcm-token-1").size() == 1);
        assertEquals("SD1001", backend.store.where("devices", "registration_id", "fcm-token-1").get(0).get("employee_id").getAsString());
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("global"));

        JsonObject card = new JsonObject();
        card.addProperty("title", "Loan basics");
        card.addProperty("fileImage", "http://localhost:8000/media/cards/loan_basics.png");
        // A card is added on the server before the push, so a refresh caused by the push raises
        // the home's card count from three to four.
        backend.store.insert("push_cards", card);
        service.onMessageReceived(new RemoteMessage.Builder("device").addData("message", "A new card is out").build());
        waitFor(() -> items(home, R.id.cards_rv) == 4);
        assertEquals("A new card is out", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = home.findViewById(R.id.nav_list);
        // The push also shows its text as a toast and as a system notification, and marks the
        // cards drawer row (position 2) as new.
        waitFor(() -> rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.navNewItemHere).getVisibility() == View.VISIBLE);
        NotificationManager notifications = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("A new card is out", shadowOf(notifications).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void twoPushesInARowListEachNotificationAndCardOnce() {
        MainActivity home = home("trainer1");
        waitFor(() -> items(home, R.id.notification_rv) == 2 && items(home, R.id.cards_rv) == 3);
        RecyclerView notifications = home.findViewById(R.id.notification_rv);
        RecyclerView cards = home.findViewById(R.id.cards_rv);
        // Adapters are kept so a reload can be noticed: refreshing the lists replaces each
        // adapter, so a new instance means the push was handled.
        RecyclerView.Adapter<?> notificationsBefore = notifications.getAdapter();
        RecyclerView.Adapter<?> cardsBefore = cards.getAdapter();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("device").addData("message", "First").build());
        service.onMessageReceived(new RemoteMessage.Builder("device").addData("message", "Second").build());
        waitFor(() -> notifications.getAdapter() != notificationsBefore && cards.getAdapter() != cardsBefore);
        // The extra second lets a refresh for the second push finish too, so the counts below are
        // read after both pushes have been handled; they must stay 2 and 3, with no duplicated
        // rows.
        long settled = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(2, items(home, R.id.notification_rv));
        assertEquals(3, items(home, R.id.cards_rv));
    }

    @Test
    public void mapTileOpensTheMapPage() throws Exception {
        MainActivity home = home("trainer1");
        home.findViewById(R.id.map_ll).performClick();
        MapActivity map = Robolectric.buildActivity(MapActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The map page is loaded from a file under the app's files directory, and the data script
        // next to it must hold the region data.
        File page = new File(map.getFilesDir(), "assets/maps/test.html");
        assertEquals("file:///" + page.getAbsolutePath(), shadowOf((WebView) map.findViewById(R.id.webview_map)).getLastLoadedUrl());
        assertTrue(Files.readString(new File(page.getParentFile(), "mapdata.js").toPath()).contains("Maharashtra"));
    }

    @Test
    public void logOutDropsTheTokenAndTheNextStartShowsLogin() {
        MainActivity home = home("trainer1");
        // The session token is kept in the "pref" preferences under "KEY"; the backend indexes it
        // with the "Token " prefix.
        String token = "Token " + context().getSharedPreferences("pref", Context.MODE_PRIVATE).getString("KEY", "");
        clickDrawerRow(home, 3);
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("Logged out successfully", ShadowToast.getTextOfLatestToast());
        // After log out the server no longer knows the token, and both the stored preference and
        // the static Constants.KEY are empty.
        assertNull(backend.store.userForToken(token));
        assertEquals("", context().getSharedPreferences("pref", Context.MODE_PRIVATE).getString("KEY", ""));
        assertEquals("", Constants.KEY);

        // A fresh login screen then stays open and starts no screen, so it does not skip ahead to
        // the home.
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertFalse(next.isFinishing());
        assertNull(shadowOf(next).getNextStartedActivity());
    }

    @Test
    public void emptySearchIsRefusedAndADroppedSessionStillLogsOut() {
        MainActivity home = home("trainer1");
        TextView search = home.findViewById(R.id.search_edt);
        // Sending the search action on an empty field sets a required-field error and starts no
        // screen.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(home.getString(R.string.this_is_required_field), search.getError().toString());
        assertNull(shadowOf(home).getNextStartedActivity());

        // The server no longer knows the token: log out still clears the session.
        backend.store.revokeToken("Token " + Constants.KEY);
        clickDrawerRow(home, 3);
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null);
        // The server refuses the revoked token, and its error text reaches the toast, yet the app
        // still clears the stored token and returns to login.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Invalid token."));
        assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("", context().getSharedPreferences("pref", Context.MODE_PRIVATE).getString("KEY", ""));
    }
}
