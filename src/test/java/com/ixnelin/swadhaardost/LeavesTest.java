/*
 * Drives the leave screens through Robolectric against the test backend, logging in as a trainer
 * or a manager and checking both what the screens show and what lands in backend.store. Each test
 * seeds the store first with the seed helper, then logs in, then builds the activity, because the
 * screens load their data as they start. Background loads are awaited with waitFor before anything
 * is read or clicked. Dates are built from today, so the leave dates move with the run date while
 * the expected day counts stay fixed.
 */
package com.ixnelin.swadhaardost;

import static com.ixnelin.swadhaardost.AttendanceTest.message;
import static com.ixnelin.swadhaardost.AttendanceTest.row;
import static com.ixnelin.swadhaardost.AttendanceTest.seed;
import static com.ixnelin.swadhaardost.AttendanceTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixnelin.swadhaardost.activity.AddLeaveActivity;
import com.ixnelin.swadhaardost.activity.HolidayListActivity;
import com.ixnelin.swadhaardost.activity.ManageLeavesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

/**
 * Leaves: apply and confirm, the reporting manager's decision, the holiday list, and the rules
 * the server applies.
 */
public class LeavesTest extends BackendTest {

    /** A Friday a week or more ahead: Friday to Tuesday spans a Sunday. */
    private final LocalDate friday = LocalDate.now().plusDays(7).with(TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY));
    /** Leaves count against the balance of their year. */
    private final int year = LocalDate.now().getYear();

    /**
     * Covers the whole apply path: open add from the list, fill and submit, read the server's day
     * count in the confirm dialog, confirm, then see the list and balance refreshed.
     */
    @Test
    public void applyingShowsTheServersDayCountAndConfirmingListsItPending() {
        // The test's own holiday only, so the day count is known whatever the date.
        while (backend.store.table("holidays").size() > 0) {
            backend.store.table("holidays").remove(0);
        }
        // friday plus four is the Tuesday, so the Friday to Tuesday span of five days loses the
        // Sunday and this holiday, which matches the expected count of 3.
        seed(this, "holidays", "{'date': '" + friday.plusDays(4) + "', 'title': 'Test Holiday'}");
        loginAs("trainer1");
        ActivityController<ManageLeavesActivity> leaves = Robolectric.buildActivity(ManageLeavesActivity.class).setup();
        RecyclerView mine = leaves.get().findViewById(R.id.recycler_view);
        // The casual balance text fills only once the screen's load is done, so clicking add
        // before this could race that load.
        waitFor(() -> ((TextView) leaves.get().findViewById(R.id.txt_casualLeaves)).getText().length() > 0);
        leaves.get().findViewById(R.id.btnAddLeave).performClick();

        // The add screen is built from the intent the list screen started, so it gets whatever
        // extras the list passes.
        AddLeaveActivity add = Robolectric.buildActivity(AddLeaveActivity.class, shadowOf(leaves.get()).getNextStartedActivity()).setup().get();
        // Spinner position 1 is the type the confirm dialog later reads as Casual Leave.
        fill(add, 1, friday, friday.plusDays(4), "Family function");
        add.findViewById(R.id.btn_submit).performClick();
        // The latest dialog may still be a progress dialog, so this waits until the confirm layout
        // with the day count is the latest one shown.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_NoOfDays) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        View shown = confirm.getWindow().getDecorView();
        assertEquals("3 Casual Leave", text(shown, R.id.txt_NoOfDays) + " " + text(shown, R.id.txt_LeaveType));
        confirm.findViewById(R.id.btn_submit).performClick();
        waitFor(add::isFinishing);
        assertEquals("Leave applied successfully", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming makes the list screen load again, which is how it picks up the new
        // pending leave.
        leaves.pause().resume();
        waitFor(() -> mine.getAdapter() != null);
        View row = row(mine, 0);
        assertEquals("Full Day - Pending 3 " + friday + " to " + friday.plusDays(4),
                text(row, R.id.applyFor) + " " + text(row, R.id.noOfDays) + " " + text(row, R.id.leaveDate));
        // A pending leave leaves the casual balance at 8.0, while the approved half day in the
        // manager test brings it to 7.5.
        assertEquals("8.0", ((TextView) leaves.get().findViewById(R.id.txt_casualLeaves)).getText().toString());
    }

    /**
     * Builds the add screen directly, without the list screen, since only the confirm dialog's
     * state matters here.
     */
    @Test
    public void confirmingClosesTheConfirmDialogSoItCannotBeSentTwice() {
        loginAs("trainer1");
        AddLeaveActivity add = Robolectric.buildActivity(AddLeaveActivity.class).setup().get();
        fill(add, 1, friday, friday.plusDays(4), "Family function");
        add.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_NoOfDays) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_submit).performClick();
        waitFor(add::isFinishing);
        // A confirm dialog still showing after the add screen finishes could be tapped again and
        // send the leave twice.
        assertFalse(confirm.isShowing());
    }

    /**
     * Seeds one pending leave, then recreates the screen so its list load runs twice.
     */
    @Test
    public void myLeavesAreListedOnceWhenTheScreenIsRecreated() {
        seed(this, "leaves", "{'employee_id': 'SD1001', 'leave_type': 'casual_leave', 'leave_day': 'full_day', 'start_date': '"
                + friday + "', 'end_date': '" + friday + "', 'no_of_day_applied': 1, 'reason': 'Trip', 'leave_status': 'Pending'}");
        loginAs("trainer1");
        ActivityController<ManageLeavesActivity> leaves = Robolectric.buildActivity(ManageLeavesActivity.class).setup().recreate();
        RecyclerView mine = leaves.get().findViewById(R.id.recycler_view);
        // Waits for the adapter and for every progress dialog to close, so the count is read after
        // both loads have finished.
        waitFor(() -> mine.getAdapter() != null && ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        assertEquals(1, mine.getAdapter().getItemCount());
    }

    @Test
    public void emptyDateIsCaughtAndTheServerRefusesAnOverlap() {
        seed(this, "leaves", "{'employee_id': 'SD1001', 'leave_type': 'sick_leave', 'leave_day': 'full_day', 'start_date': '"
                + friday + "', 'end_date': '" + friday + "', 'no_of_day_applied': 1, 'reason': 'Fever', 'leave_status': 'Pending'}");
        loginAs("trainer1");
        AddLeaveActivity add = Robolectric.buildActivity(AddLeaveActivity.class).setup().get();
        // Submitting with no dates is caught on the device with a toast, before any request is
        // made.
        add.findViewById(R.id.btn_submit).performClick();
        assertEquals("Select from date", ShadowToast.getTextOfLatestToast());

        // Thursday to Friday overlaps the seeded sick leave on the Friday, so only the server can
        // refuse it.
        fill(add, 0, friday.minusDays(1), friday, "Trip");
        add.findViewById(R.id.btn_submit).performClick();
        assertEquals("You already have a leave from " + friday + " to " + friday + ".", message(this));
        // The table still holds just the seeded leave, so the refused request stored nothing.
        assertEquals(1, backend.store.table("leaves").size());
    }

    /**
     * The manager sees the trainer's pending half day on the team page, approves it, and then the
     * trainer's own list shows it approved.
     */
    @Test
    public void managerApprovesAHalfDayAndBothListsShowIt() {
        seed(this, "leaves", "{'employee_id': 'SD1001', 'leave_type': 'casual_leave', 'leave_day': 'first_half', 'start_date': '"
                + year + "-01-05', 'end_date': '" + year + "-01-05', 'no_of_day_applied': 0.5, 'reason': 'Bank visit', 'leave_status': 'Pending'}");
        loginAs("manager1");
        ManageLeavesActivity manager = Robolectric.buildActivity(ManageLeavesActivity.class).setup().get();
        ((ViewPager) manager.findViewById(R.id.pager)).setCurrentItem(1);
        RecyclerView team = AttendanceTest.teamList(this, manager);
        waitFor(() -> team.getAdapter() != null);
        // A half day appears as 0.5 days in the team row.
        assertEquals("SD1001 - Asha Patil 0.5", text(row(team, 0), R.id.userNameAndID) + " " + text(row(team, 0), R.id.noOfDays));
        row(team, 0).findViewById(R.id.approve).performClick();
        // The approve button opens a confirmation, and the request goes only after its positive
        // button.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertEquals("You have Approved 0.5 First Half day/s leave/s of Asha Patil(SD1001)", message(this));
        waitFor(() -> row(team, 0).findViewById(R.id.layoutLeaveStatus).getVisibility() == View.VISIBLE);

        // Dialogs from the manager's session are dismissed, so ShadowDialog and message reads
        // after the second login do not see them.
        AttendanceTest.dismissAll();
        loginAs("trainer1");
        ManageLeavesActivity mine = Robolectric.buildActivity(ManageLeavesActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("First Half - Approved 0.5", text(row(list, 0), R.id.applyFor) + " " + text(row(list, 0), R.id.noOfDays));
        assertEquals("7.5", ((TextView) mine.findViewById(R.id.txt_casualLeaves)).getText().toString());
    }

    /**
     * Seven approved sick days come first, so approving one more pending day must fail on the
     * balance.
     */
    @Test
    public void approvalBeyondTheBalanceIsRefused() {
        seed(this, "leaves", "{'employee_id': 'SD1001', 'leave_type': 'sick_leave', 'leave_day': 'full_day', 'start_date': '"
                + year + "-01-12', 'end_date': '" + year + "-01-19', 'no_of_day_applied': 7, 'reason': 'Fever', 'leave_status': 'Approved'}");
        seed(this, "leaves", "{'employee_id': 'SD1001', 'leave_type': 'sick_leave', 'leave_day': 'full_day', 'start_date': '"
                + year + "-02-02', 'end_date': '" + year + "-02-02', 'no_of_day_applied': 1, 'reason': 'Fever', 'leave_status': 'Pending'}");
        loginAs("manager1");
        ManageLeavesActivity manager = Robolectric.buildActivity(ManageLeavesActivity.class).setup().get();
        ((ViewPager) manager.findViewById(R.id.pager)).setCurrentItem(1);
        RecyclerView team = AttendanceTest.teamList(this, manager);
        waitFor(() -> team.getAdapter() != null);
        row(team, 0).findViewById(R.id.approve).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        // The expected 0 days left shows that the seven approved days use up the whole sick
        // balance.
        assertEquals("Only 0 day(s) of sick leave left.", message(this));
        // Record "2" is the pending leave seeded second, and a refused approval leaves it Pending.
        assertEquals("Pending", backend.store.find("leaves", "2").get("leave_status").getAsString());
    }

    /**
     * One holiday is seeded at the end of this year and one at the start of the next, so the list
     * must stop at the year boundary.
     */
    @Test
    public void holidayListFromTheMenuShowsThisYearsHolidays() {
        seed(this, "holidays", "{'date': '" + year + "-12-31', 'title': 'Year End'}");
        seed(this, "holidays", "{'date': '" + (year + 1) + "-01-01', 'title': 'New Year'}");
        loginAs("trainer1");
        ManageLeavesActivity leaves = Robolectric.buildActivity(ManageLeavesActivity.class).setup().get();
        shadowOf(leaves).clickMenuItem(R.id.action_holidayList);
        HolidayListActivity holidays = Robolectric.buildActivity(HolidayListActivity.class, shadowOf(leaves).getNextStartedActivity()).setup().get();
        RecyclerView list = holidays.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null);
        int count = list.getAdapter().getItemCount();
        // The last row is Year End, so the list keeps date order and drops next year's New Year.
        assertEquals("Year End", text(row(list, count - 1), R.id.title));
        long expected = 0;
        // The expected count is taken from the store itself by the year prefix of each date, so
        // other seeded holidays do not break the test.
        for (var holiday : backend.store.table("holidays")) {
            expected += holiday.getAsJsonObject().get("date").getAsString().startsWith(year + "-") ? 1 : 0;
        }
        assertEquals(expected, count);
        // At least one stored holiday, the next year's, must be left out, or the filter would go
        // untested.
        assertTrue(expected < backend.store.table("holidays").size());
    }

    /** Picks the type (spinner position), the dates in their pickers and types the reason. */
    private void fill(AddLeaveActivity add, int type, LocalDate from, LocalDate to, String reason) {
        ((Spinner) add.findViewById(R.id.sp_LeaveType)).setSelection(type);
        // From date is set before to date, and each pick waits for its dialog to close before the
        // next one opens.
        pickDate(add, R.id.layoutFromDate, from);
        pickDate(add, R.id.layoutToDate, to);
        ((TextView) add.findViewById(R.id.et_ReasonForLeave)).setText(reason);
    }

    /**
     * Clicks a date field, sets the date in the picker it opens, and confirms with the positive
     * button.
     */
    private void pickDate(AddLeaveActivity add, int layout, LocalDate date) {
        add.findViewById(layout).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so April, month value 4, is passed as 3.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for the picker to close makes sure its listener has written the date before the
        // next field is used.
        waitFor(() -> !picker.isShowing());
    }
}
