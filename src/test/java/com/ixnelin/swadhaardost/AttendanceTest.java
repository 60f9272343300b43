/*
 * Drives the attendance screens against the in-process backend that BackendTest starts, checking
 * both what the screens show and what the backend stores. Each test seeds rows, logs a user in,
 * builds an activity, and uses waitFor so that answers posted to the main looper land before
 * asserting. Helpers open the report for a month through its picker, bind a RecyclerView row
 * straight from its adapter, read a message dialog, and find the employees' tab. Several helpers
 * are static and take a BackendTest, so tests in other classes can call them. The @Before method
 * gives every test location permission, a GPS fix, automatic time and a real wall clock.
 */
package com.ixnelin.swadhaardost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixnelin.swadhaardost.activity.AttendanceActivity;
import com.ixnelin.swadhaardost.activity.RegularisationActivity;
import com.ixnelin.swadhaardost.activity.TestActivity2;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Month;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Attendance: punch in and out, the monthly report, regularising a missed day and its approval,
 * and the calendar of TestActivity2.
 */
public class AttendanceTest extends BackendTest {

    @Before
    public void deviceWithLocationAndNetworkTime() {
        // Granted up front, so the app's permission checks pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) context().getSystemService(android.content.Context.LOCATION_SERVICE);
        // The provider must be enabled as well as given a fix; the punch-in test expects latitude
        // 18.52 from this fix to be stored.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(18.52);
        location.setLongitude(73.85);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        // Automatic time on is the default here; punchInNeedsAutomaticTime turns it off again to
        // get the refusal.
        Settings.Global.putInt(context().getContentResolver(), Settings.Global.AUTO_TIME, 1);
        // The device clock (Robolectric's starts at 0), which the punch screen's TextClock shows.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    /**
     * Robolectric never tells the window it is visible, so the punch screen's TextClock would not
     * tick: this gives the window manager's word, as a device does.
     */
    private AttendanceActivity punchScreen() {
        AttendanceActivity screen = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        screen.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        return screen;
    }

    @Test
    public void punchInThenOutIsStoredAndShownAsTheServerReturnsIt() {
        // trainer1's rows are looked up below as employee SD1001.
        loginAs("trainer1");
        AttendanceActivity screen = punchScreen();
        View in = screen.findViewById(R.id.checkin_btn), out = screen.findViewById(R.id.checkout_btn);
        // Waiting on isEnabled works both when the button starts enabled and when it is enabled
        // after the screen's first answer.
        waitFor(in::isEnabled);
        in.performClick();
        waitFor(out::isEnabled);
        // The punch-out button becoming enabled is taken as the sign that punch-in was stored, so
        // the row is read right after.
        JsonObject record = backend.store.where("attendance", "employee_id", "SD1001").get(0);
        // Stored as HH:mm:ss, for example 09:30:00.
        assertTrue(record.get("punch_in_time").getAsString().matches("\\d\\d:\\d\\d:\\d\\d"));
        assertEquals("18.52", record.get("punch_in_latitude").getAsString());

        // Moves the device clock one hour (3,600,000 ms) ahead, so punch-out differs from
        // punch-in, as the inequality assertion below requires.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 3600000);
        out.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The same record object is polled, so this relies on the store updating the row in place
        // rather than replacing it.
        waitFor(() -> !record.get("punch_out_time").isJsonNull());
        // After punch-out, both buttons stay disabled for the day.
        waitFor(() -> !out.isEnabled() && !in.isEnabled());

        // A new screen has to load both times back from the backend, so this checks what the
        // server returns, not the first screen's state.
        AttendanceActivity again = punchScreen();
        TextView outTime = again.findViewById(R.id.out_time_txt);
        waitFor(() -> outTime.getText().length() > 0);
        assertEquals(record.get("punch_in_time").getAsString(), ((TextView) again.findViewById(R.id.in_time_txt)).getText().toString());
        assertEquals(record.get("punch_out_time").getAsString(), outTime.getText().toString());
        assertTrue(!record.get("punch_in_time").equals(record.get("punch_out_time")));
        // Only the shape of the status is checked: capital letters and underscores.
        assertTrue(record.get("punch_out_time_status").getAsString().matches("[A-Z_]+"));
        assertTrue(!again.findViewById(R.id.checkin_btn).isEnabled() && !again.findViewById(R.id.checkout_btn).isEnabled());
    }

    @Test
    public void punchInNeedsAutomaticTime() {
        // Turned off before the screen is built.
        Settings.Global.putInt(context().getContentResolver(), Settings.Global.AUTO_TIME, 0);
        loginAs("trainer1");
        AttendanceActivity screen = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        View in = screen.findViewById(R.id.checkin_btn);
        waitFor(in::isEnabled);
        in.performClick();
        // The refusal is a dialog, and no attendance row is written.
        assertTrue(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString().contains("automatic date and time"));
        assertTrue(backend.store.where("attendance", "employee_id", "SD1001").isEmpty());
    }

    @Test
    public void punchTabsRegulariseButtonOpensTheRegularisations() {
        loginAs("trainer1");
        AttendanceActivity screen = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        screen.findViewById(R.id.btn_regularize).performClick();
        // The shadow only records the started intent; the regularisation screen itself is not
        // built.
        assertEquals(RegularisationActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void monthlyReportGivesEachDayItsStatusForThePickedMonth() {
        // January 2026: a punched day, casual leave on 5 and 6 January, a pending sick leave on
        // the 9th, and an approved regularisation on the 8th.
        seed(this, "attendance", "{'employee_id': 'SD1001', 'date': '2026-01-02', 'punch_in_time': '09:30:00', 'punch_out_time': '18:30:00'}");
        seed(this, "leaves", "{'employee_id': 'SD1001', 'leave_type': 'casual_leave', 'leave_day': 'full_day', 'start_date': '2026-01-05',"
                + " 'end_date': '2026-01-06', 'no_of_day_applied': 2, 'reason': 'Family', 'leave_status': 'Approved'}");
        seed(this, "leaves", "{'employee_id': 'SD1001', 'leave_type': 'sick_leave', 'leave_day': 'full_day', 'start_date': '2026-01-09',"
                + " 'end_date': '2026-01-09', 'no_of_day_applied': 1, 'reason': 'Fever', 'leave_status': 'Pending'}");
        seed(this, "regularisations", "{'employee_id': 'SD1001', 'date': '2026-01-08', 'punch_in_time': '10:00:00', 'punch_out_time': '18:00:00',"
                + " 'action': 'Regularisation', 'attendance_status': 'R', 'reason': 'Forgot to punch in', 'remark': 'Field visit', 'status': 'Approved'}");
        loginAs("trainer1");
        RecyclerView report = reportOf(Robolectric.buildActivity(AttendanceActivity.class).setup().get(), 2026, 1);

        // One row per day of January: 31.
        assertEquals(31, report.getAdapter().getItemCount());
        // Days 2 to 9 map to rows 1 to 8. The 2nd is punched (P), the 3rd absent, the 4th a W day,
        // the 5th and 6th approved casual leave, the 7th absent, the 8th regularised (R), and the
        // 9th absent, because its leave is only pending.
        String[] expected = {"P", "A", "W", "CL", "CL", "A", "R", "A"};
        for (int day = 2; day <= 9; day++) {
            assertEquals("day " + day, expected[day - 2], text(row(report, day - 1), R.id.status));
        }
        // Row 25 is 26 January, expected as H.
        assertEquals("H", text(row(report, 25), R.id.status));
        // Row 7 is 8 January; it shows the regularisation's punch-in time, not an attendance row.
        assertEquals("10:00:00", text(row(report, 7), R.id.punchInTime));
        // Row 1 is 2 January: 09:30:00 to 18:30:00 is 9 hours, shown as "9 hrs 0 min".
        assertEquals("9 hrs 0 min", text(row(report, 1), R.id.workingHours));
    }

    @Test
    public void regularisingAMissedDayListsItPendingAndOnlyOnce() {
        loginAs("trainer1");
        AttendanceActivity screen = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        RecyclerView report = reportOf(screen, 2026, 1);
        // Row 6 is 7 January, absent with nothing seeded; its edit icon opens the regularisation
        // form as a dialog.
        row(report, 6).findViewById(R.id.imgEdit).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        // The reason spinner is filled after a load, so the form is not touched before that.
        waitFor(() -> ((Spinner) form.findViewById(R.id.sp_reason)).getAdapter() != null);
        pickTime(form, R.id.layoutInTime, 9, 30);
        pickTime(form, R.id.layoutOutTime, 18, 0);
        // The first submit has no remarks and must be refused with a toast.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("Remarks mandatory!", ShadowToast.getTextOfLatestToast());

        ((TextView) form.findViewById(R.id.edt_remarks)).setText("Visited the branch");
        form.findViewById(R.id.btn_submit).performClick();
        // No reason is picked in the spinner, so the stored reason "Forgot to punch in" comes from
        // its initial selection.
        assertTrue(message(this).contains("Regularisation of 2026-01-07 applied."));
        JsonObject stored = backend.store.where("regularisations", "employee_id", "SD1001").get(0);
        // The five fields are joined into one string, so a failure shows them all at once.
        assertEquals("R Forgot to punch in 09:30:00 18:00:00 Pending", stored.get("attendance_status").getAsString() + " "
                + stored.get("reason").getAsString() + " " + stored.get("punch_in_time").getAsString() + " "
                + stored.get("punch_out_time").getAsString() + " " + stored.get("status").getAsString());

        // The started intent is replayed into a built RegularisationActivity, which lists the
        // user's own requests.
        screen.findViewById(R.id.btn_regularisation).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        RegularisationActivity list = Robolectric.buildActivity(RegularisationActivity.class, next).setup().get();
        RecyclerView mine = list.findViewById(R.id.recycler_view);
        waitFor(() -> mine.getAdapter() != null);
        View row = row(mine, 0);
        // The row shows the request's date and the attendance status R.
        assertEquals("2026-01-07 R", text(row, R.id.date) + " " + text(row, R.id.action));
        // The status section stays hidden while the request is pending.
        assertEquals(View.GONE, row.findViewById(R.id.layoutRegularisationStatus).getVisibility());

        // The day is still absent while the request is pending, and a second request is refused.
        dismissAll();
        // The report reloads after the dialogs close; its rows are awaited before row 6 is used
        // again.
        waitFor(() -> report.getAdapter().getItemCount() > 0);
        row(report, 6).findViewById(R.id.imgEdit).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        waitFor(() -> ((Spinner) again.findViewById(R.id.sp_reason)).getAdapter() != null);
        pickTime(again, R.id.layoutInTime, 9, 30);
        pickTime(again, R.id.layoutOutTime, 18, 0);
        ((TextView) again.findViewById(R.id.edt_remarks)).setText("Again");
        again.findViewById(R.id.btn_submit).performClick();
        // The second request for the same date is refused, and the table still holds the first row
        // only.
        assertEquals("A regularisation of this date is already pending.", message(this));
        assertEquals(1, backend.store.table("regularisations").size());
    }

    @Test
    public void managerApprovesWithARemarkAndBothSidesSeeIt() {
        // The manager's remark starts null, so the trainer's later view can only show "Confirmed"
        // if the approval stored it.
        seed(this, "regularisations", "{'employee_id': 'SD1001', 'date': '2026-01-07', 'punch_in_time': '09:30:00', 'punch_out_time': '18:00:00',"
                + " 'action': 'Regularisation', 'attendance_status': 'R', 'reason': 'Forgot to punch in', 'remark': 'Field visit',"
                + " 'reporting_manager_remark': null, 'status': 'Pending'}");
        loginAs("manager1");
        RegularisationActivity manager = Robolectric.buildActivity(RegularisationActivity.class).setup().get();
        ((ViewPager) manager.findViewById(R.id.pager)).setCurrentItem(1);
        RecyclerView team = teamList(this, manager);
        waitFor(() -> team.getAdapter() != null);
        View row = row(team, 0);
        // SD1001's name comes from the user data, which makes this row part of manager1's team.
        assertEquals("SD1001 - Asha Patil", text(row, R.id.userNameAndID));
        row.findViewById(R.id.approve).performClick();
        // The approve button first opens a confirmation dialog; its positive button opens the
        // remark dialog, which uses the same button id.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        Dialog remark = ShadowDialog.getLatestDialog();
        remark.findViewById(R.id.positiveButton).performClick();
        // An empty remark is refused with a toast before anything is sent.
        assertEquals("Remark mandatory!", ShadowToast.getTextOfLatestToast());
        ((TextView) remark.findViewById(R.id.edtRemark)).setText("Confirmed");
        remark.findViewById(R.id.positiveButton).performClick();
        assertEquals("Regularisation of 2026-01-07 approved.", message(this));
        // row() binds a new holder on each poll, so this sees the adapter's current data once it
        // is updated.
        waitFor(() -> row(team, 0).findViewById(R.id.layoutRegularisationStatus).getVisibility() == View.VISIBLE);

        dismissAll();
        loginAs("trainer1");
        // On the first page, trainer1 sees their own requests.
        RecyclerView mine = Robolectric.buildActivity(RegularisationActivity.class).setup().get().findViewById(R.id.recycler_view);
        waitFor(() -> mine.getAdapter() != null);
        assertEquals(View.VISIBLE, row(mine, 0).findViewById(R.id.layoutRegularisationStatus).getVisibility());
        assertEquals("Confirmed", text(row(mine, 0), R.id.reporting_manager_remark));
    }

    @Test
    public void managerSeesOnlyTheTeamAndNoButtonsOnDecidedRequests() {
        // SD1001 is on manager1's team and already rejected; SD2001 is pending but must not be
        // listed for this manager.
        seed(this, "regularisations", "{'employee_id': 'SD1001', 'date': '2026-01-07', 'action': 'Regularisation', 'attendance_status': 'R',"
                + " 'reason': 'Forgot to punch in', 'remark': 'Field visit', 'status': 'Rejected'}");
        seed(this, "regularisations", "{'employee_id': 'SD2001', 'date': '2026-01-08', 'action': 'Regularisation', 'attendance_status': 'R',"
                + " 'reason': 'Forgot to punch in', 'remark': 'Field visit', 'status': 'Pending'}");
        loginAs("manager1");
        RegularisationActivity manager = Robolectric.buildActivity(RegularisationActivity.class).setup().get();
        ((ViewPager) manager.findViewById(R.id.pager)).setCurrentItem(1);
        RecyclerView team = teamList(this, manager);
        waitFor(() -> team.getAdapter() != null);
        // Only SD1001's row is listed, and since it is decided, its action buttons are gone.
        assertEquals(1, team.getAdapter().getItemCount());
        assertEquals(View.GONE, row(team, 0).findViewById(R.id.layoutRegularisationAction).getVisibility());
    }

    @Test
    public void managerFindsATeamRequestByItsPunchInTime() {
        seed(this, "regularisations", "{'employee_id': 'SD1001', 'date': '2026-01-07', 'punch_in_time': '09:30:00', 'punch_out_time': '18:00:00',"
                + " 'action': 'Regularisation', 'attendance_status': 'R', 'reason': 'Forgot to punch in', 'remark': 'Field visit', 'status': 'Pending'}");
        seed(this, "regularisations", "{'employee_id': 'SD1003', 'date': '2026-01-08', 'punch_in_time': '10:15:00', 'punch_out_time': '18:00:00',"
                + " 'action': 'Regularisation', 'attendance_status': 'R', 'reason': 'Forgot to punch in', 'remark': 'Field visit', 'status': 'Pending'}");
        loginAs("manager1");
        RegularisationActivity manager = Robolectric.buildActivity(RegularisationActivity.class).setup().get();
        ((ViewPager) manager.findViewById(R.id.pager)).setCurrentItem(1);
        RecyclerView team = teamList(this, manager);
        waitFor(() -> team.getAdapter() != null && team.getAdapter().getItemCount() == 2);
        ((TextView) ((View) team.getParent()).findViewById(R.id.et_search)).setText("09:30");
        waitFor(() -> team.getAdapter().getItemCount() == 1);
        assertEquals("SD1001 - Asha Patil", text(row(team, 0), R.id.userNameAndID));
    }

    @Test
    public void testActivityCalendarShowsTheMonthFromTheReport() {
        // Seeds 1 and 2 December 2019, the month the calendar is expected to open on.
        seed(this, "attendance", "{'employee_id': 'SD1001', 'date': '2019-12-01', 'punch_in_time': '09:30:00', 'punch_out_time': '18:30:00'}");
        seed(this, "regularisations", "{'employee_id': 'SD1001', 'date': '2019-12-02', 'punch_in_time': '10:00:00', 'punch_out_time': '18:00:00',"
                + " 'action': 'Regularisation', 'attendance_status': 'R', 'status': 'Approved'}");
        loginAs("trainer1");
        TestActivity2 screen = Robolectric.buildActivity(TestActivity2.class).setup().get();
        ViewGroup calendar = screen.findViewById(R.id.custom_calendar);
        // The calendar's first child is the month title and its third is the day grid; the title
        // is filled only after loading.
        waitFor(() -> ((TextView) calendar.getChildAt(0)).getText().length() > 0);
        assertEquals("December 2019", ((TextView) calendar.getChildAt(0)).getText().toString());
        GridView grid = (GridView) calendar.getChildAt(2);
        // Cell i is day i+1, so cell 0 is 1 December, the punched day.
        assertEquals("P", text(grid.getAdapter().getView(0, null, grid), R.id.status));
        // The cell is built outside the grid and clicked directly, so the cell's own listener
        // opens the dialog; cell 1 is the regularised 2 December.
        grid.getAdapter().getView(1, null, grid).performClick();
        assertEquals("Regularisation", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.title));
    }

    @Test
    public void testActivityCalendarShowsPastDaysAfterTodaysDayNumber() {
        loginAs("trainer1");
        TestActivity2 screen = Robolectric.buildActivity(TestActivity2.class).setup().get();
        GridView grid = (GridView) ((ViewGroup) screen.findViewById(R.id.custom_calendar)).getChildAt(2);
        // Only the adapter is awaited here; no month is picked, so the grid shows the month it
        // opens on.
        waitFor(() -> grid.getAdapter() != null);
        // Cell 30 is 31 December 2019, a working day with no punch: absent.
        assertEquals("A", text(grid.getAdapter().getView(30, null, grid), R.id.status));
    }

    /**
     * Gson's JsonParser parses leniently, so the seeds' single-quoted keys and strings are
     * accepted; a null value becomes JsonNull.
     */
    static void seed(BackendTest test, String table, String json) {
        test.backend.store.insert(table, new JsonParser().parse(json).getAsJsonObject());
    }

    /** Opens the report tab and picks the month in its month-year picker. */
    private RecyclerView reportOf(AttendanceActivity screen, int year, int month) {
        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(1);
        // The header becomes visible once the tab's report has loaded; the picker is opened only
        // after that.
        View header = screen.findViewById(R.id.ll_header);
        waitFor(() -> header.getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.layoutChangeMonth).performClick();
        // The picker is an AlertDialog and is waited for until it is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        List<NumberPicker> pickers = new ArrayList<>();
        // Pickers are gathered depth-first; the first is taken as the month and the second as the
        // year.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, pickers);
        // Months are 1-based: 1 is January.
        pickers.get(0).setValue(month);
        pickers.get(1).setValue(year);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // For month 1 and 2026 with an English default locale, this gives "January, 2026", the
        // title the screen must show.
        String picked = Month.of(month).getDisplayName(TextStyle.FULL, Locale.getDefault()) + ", " + year;
        waitFor(() -> ((TextView) screen.findViewById(R.id.txt_month)).getText().toString().equals(picked));
        // The header hides during the reload and returns when the chosen month's rows have
        // arrived.
        waitFor(() -> header.getVisibility() == View.VISIBLE);
        return screen.findViewById(R.id.rv_attendanceReport);
    }

    /** The list of the employees' tab (the second page). */
    static RecyclerView teamList(BackendTest test, FragmentActivity screen) {
        // Both pager pages must exist before the employees' fragment can be found.
        test.waitFor(() -> screen.getSupportFragmentManager().getFragments().size() == 2);
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // The fragment is matched by a class-name prefix; if none matches, an AssertionError
            // is thrown.
            if (f.getClass().getSimpleName().startsWith("Employee")) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no employee tab");
    }

    private void pickTime(Dialog form, int layout, int hour, int minute) {
        form.findViewById(layout).performClick();
        // Clicking the time layout is expected to open a TimePickerDialog, which the cast checks.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the picker to close, so the chosen time has reached the form before the next
        // step.
        waitFor(() -> !picker.isShowing());
    }

    /** A row of the list as its adapter binds it. */
    static View row(RecyclerView list, int position) {
        // A new holder is bound straight from the adapter, so this does not depend on the
        // RecyclerView's layout, and it reflects the adapter's current data on every call.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View parent, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is missing.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Waits for a message dialog (not a progress dialog) and gives its message. */
    static String message(BackendTest test) {
        // A one-element array lets the lambda hand its result out.
        String[] message = new String[1];
        test.waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // ProgressDialog extends AlertDialog, so it is excluded here; a hidden dialog, or
                // one with an empty message, is also passed over.
                if (dialog instanceof AlertDialog && !(dialog instanceof android.app.ProgressDialog) && dialog.isShowing()
                        && shadowOf((AlertDialog) dialog).getMessage() != null && shadowOf((AlertDialog) dialog).getMessage().length() > 0) {
                    message[0] = shadowOf((AlertDialog) dialog).getMessage().toString();
                    return true;
                }
            }
            return false;
        });
        return message[0];
    }

    static void dismissAll() {
        // Dismisses every dialog shown so far; after this, message() looks only at dialogs shown
        // later.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
    }

    private static <T> void collect(View view, Class<T> type, List<T> found) {
        // A match is not searched further, so views nested inside a matching view are never
        // collected.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
