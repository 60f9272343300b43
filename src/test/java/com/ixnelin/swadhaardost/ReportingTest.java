/*
 * Robolectric tests for the employee list and an employee's attendance, training and schedule
 * reports, run against the backend that BackendTest seeds and serves. Each test logs in first with
 * loginAs, because what the list and reports show depends on who is asking. The helpers open a
 * screen and then block in waitFor until its asynchronous answer has been drawn. The report
 * helpers then pick a past day or month, wait for the reload, and return the list so the test can
 * read rows through the shared row and text helpers. The export test reads the written .xls files
 * back from the app's files directory with Apache POI.
 */
package com.ixnelin.swadhaardost;

import static com.ixnelin.swadhaardost.AttendanceTest.message;
import static com.ixnelin.swadhaardost.AttendanceTest.row;
import static com.ixnelin.swadhaardost.AttendanceTest.seed;
import static com.ixnelin.swadhaardost.AttendanceTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonParser;
import com.ixnelin.swadhaardost.activity.EmployeeListActivity;
import com.ixnelin.swadhaardost.activity.ReportingActivity;
import com.ixnelin.swadhaardost.activity.ReportingMapActivity;
import com.ixnelin.swadhaardost.fragment.AttendanceReportingFragment;
import com.ixnelin.swadhaardost.fragment.ScheduleReportFragment;
import com.ixnelin.swadhaardost.fragment.TrainingReportFragment;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

/**
 * Employee reporting from the home screen's tile: the employee list, and an employee's attendance,
 * training and schedule reports (the seeded days of trainer2, SD1003, in March 2024), their export
 * and the map of an activity.
 */
public class ReportingTest extends BackendTest {

    /** The list as the app opens it, once its first answer is shown. */
    private EmployeeListActivity employeeList() {
        // setup() drives create, start and resume, so the first request is already running when
        // this returns.
        EmployeeListActivity screen = Robolectric.buildActivity(EmployeeListActivity.class).setup().get();
        // The wait ends on either outcome, a filled list or the visible empty message, so both the
        // populated tests and the no-employee test can use this helper.
        waitFor(() -> ((RecyclerView) screen.findViewById(R.id.rv_reporting)).getAdapter().getItemCount() > 0
                || screen.findViewById(R.id.txt_message).getVisibility() == View.VISIBLE);
        return screen;
    }

    /** trainer2's reporting as the list opens it, on the page of the fragment given. */
    private <T extends Fragment> T reportOf(Class<T> page, int position) {
        // These extras copy what a click on the employee's row sends, as the first test checks, so
        // the pager loads the same employee the list would open.
        Intent extras = new Intent(context(), ReportingActivity.class).putExtra("EMPLOYEE_ID", 6)
                .putExtra("EMPLOYEE_NAME", "Sunil More").putExtra("EMPLOYEE_CODE", "SD1003");
        ReportingActivity screen = Robolectric.buildActivity(ReportingActivity.class, extras).setup().get();
        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(position);
        // The pager attaches its fragments asynchronously, so this waits until one of the
        // requested class exists. Only then is it cast; findFirst().get() would throw if none were
        // present.
        waitFor(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(page::isInstance));
        return page.cast(screen.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get());
    }

    /** The training report of 12 March 2024, picked in its date picker after today's (empty) one. */
    private RecyclerView trainingReport(TrainingReportFragment fragment) {
        // The page first loads today's date, which has no data.
        TextView message = fragment.getView().findViewById(R.id.txt_message);
        waitFor(() -> message.getVisibility() == View.VISIBLE);
        // Waiting for today's empty answer before picking a date means the later two-row wait can
        // only be met by the picked day's answer.
        assertEquals("No details found for the selected employee", message.getText().toString());
        pickDate(fragment.getView().findViewById(R.id.layoutDate));
        RecyclerView list = fragment.getView().findViewById(R.id.rv_reporting);
        // The two rows are the day's training and its centre meeting, which the tests read as row
        // 0 and row 1.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        return list;
    }

    /**
     * Shared by the training and schedule pages. It opens the picker from the date layout and
     * confirms a fixed day, which makes the page reload.
     */
    private void pickDate(View layoutDate) {
        layoutDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero based, so 2024, 2, 12 is 12 March 2024.
        picker.updateDate(2024, 2, 12);
        // Clicking the positive button fires the dialog's date-set callback, and that callback
        // starts the reload.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The attendance of March 2024, picked in the month-year picker after this month's. */
    private RecyclerView attendanceReport(AttendanceReportingFragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.rv_attendanceReport);
        // The current month's rows must be in before the picker is opened, so a late first answer
        // cannot overwrite March.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        fragment.getView().findViewById(R.id.layoutMonth).performClick();
        // The month picker is an AlertDialog that appears asynchronously; the wait also checks
        // isShowing so its buttons and views exist.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // The first NumberPicker found is taken as the month and its sibling as the year. These
        // pickers are one based, unlike DatePicker, so 3 is March.
        ViewGroup pickers = (ViewGroup) findPicker(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getParent();
        ((NumberPicker) pickers.getChildAt(0)).setValue(3);
        ((NumberPicker) pickers.getChildAt(1)).setValue(2024);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A count of 31 alone could also match another 31-day month. The punch-in time on row 10
        // (11 March) proves March 2024 is shown.
        waitFor(() -> list.getAdapter().getItemCount() == 31 && text(row(list, 10), R.id.punchInTime).equals("09:20:00"));
        return list;
    }

    /**
     * Depth-first search in child order that returns the first NumberPicker, or null when the tree
     * has none.
     */
    private static NumberPicker findPicker(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = findPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void employeeListShowsEachTeamAndOpensAnEmployeesReporting() {
        // ceo1 sees a single top-level manager, whose team of four is shown only after that row is
        // expanded.
        loginAs("ceo1");
        EmployeeListActivity screen = employeeList();
        RecyclerView list = screen.findViewById(R.id.rv_reporting);
        assertEquals(1, list.getAdapter().getItemCount());
        View manager = row(list, 0);
        assertEquals("SD2001 Meena Joshi", text(manager, R.id.employeeCode) + " " + text(manager, R.id.employeeName));
        // The expand icon fills the row's nested list, which is read from the same row view.
        manager.findViewById(R.id.img_employeeList).performClick();
        RecyclerView team = manager.findViewById(R.id.rv_childReporting);
        assertEquals(4, team.getAdapter().getItemCount());
        View sunil = row(team, 3);
        assertEquals("SD1003 Sunil More", text(sunil, R.id.employeeCode) + " " + text(sunil, R.id.employeeName));
        sunil.performClick();
        // getNextStartedActivity pops the oldest intent the app has started and not yet consumed.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReportingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(6, started.getIntExtra("EMPLOYEE_ID", 0));
        assertEquals("SD1003 Sunil More", started.getStringExtra("EMPLOYEE_CODE") + " " + started.getStringExtra("EMPLOYEE_NAME"));

        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutSearch).getVisibility());
        ((TextView) screen.findViewById(R.id.etSearch)).setText(" sd1003 ");
        screen.findViewById(R.id.imgSearch).performClick();
        // The search result replaces the whole list with that single employee.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && text(row(list, 0), R.id.employeeCode).equals("SD1003"));
    }

    @Test
    public void trainingReportOfADayListsItsActivitiesAndMapsOne() {
        // Product linkage of trainer2's clients on that day: one complete, one visit overdue, one pending.
        for (String status : new String[]{"CM:", "VD:2024-03-01", "VD:2024-03-20"}) {
            // The client is inserted straight into the store so its generated id can be put into
            // the linkage row.
            int client = backend.store.insert("clients", new JsonParser().parse(
                    "{'training_id': 3, 'employee_id': 'SD1003', 'first_name': 'Client', 'last_name': 'Of Sunil'}").getAsJsonObject());
            seed(this, "product_linkages", "{'employee_id': 'SD1003', 'client_id': " + client + ", 'product_name': 'PMSBY', 'status': '"
                    + status.split(":", -1)[0] + "', 'visit_date': '" + status.split(":", -1)[1] + "'}");
        }
        loginAs("manager1");
        TrainingReportFragment fragment = reportOf(TrainingReportFragment.class, 1);
        RecyclerView list = trainingReport(fragment);
        View summary = fragment.getView();
        assertEquals("1 1 1 0", text(summary, R.id.completed) + " " + text(summary, R.id.pending) + " "
                + text(summary, R.id.visit_overdue) + " " + text(summary, R.id.product_linkage_overdue));
        View training = row(list, 0);
        // The training row's client, product and registration counts are checked together in one
        // string.
        assertEquals("Training Completed 22 6 4", text(training, R.id.activity) + " " + text(training, R.id.status) + " "
                + text(training, R.id.client) + " " + text(training, R.id.products) + " " + text(training, R.id.sathiReg));
        assertEquals("Sanganer Centre", text(row(list, 1), R.id.location));

        // The map icon only starts an intent; that intent is replayed into a fresh
        // ReportingMapActivity.
        training.findViewById(R.id.img_map).performClick();
        Intent map = shadowOf(fragment.getActivity()).getNextStartedActivity();
        ReportingMapActivity screen = Robolectric.buildActivity(ReportingMapActivity.class, map).setup().get();
        // A one-slot array lets the async callback hand the map back, because the lambda can only
        // capture effectively final locals.
        GoogleMap[] shown = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> shown[0] = m);
        // Two markers are expected, one for the activity's end and one for its start.
        waitFor(() -> shown[0] != null && shown[0].getMarkers().size() == 2);
        List<MarkerOptions> markers = shown[0].getMarkers();
        assertEquals("End Schedule 26.854", markers.get(0).getTitle() + " " + markers.get(0).getPosition().latitude);
        assertEquals("Start Schedule 75.8052", markers.get(1).getTitle() + " " + markers.get(1).getPosition().longitude);
        // A delta of 0 demands the exact stored latitude, which also appears in the training
        // export.
        assertEquals(26.8531, shown[0].getCameraTarget().latitude, 0);
    }

    @Test
    public void attendanceReportGivesEachDayOfThePickedMonth() {
        // One approved full day of casual leave on 14 March, which the screen shows as CL.
        seed(this, "leaves", "{'employee_id': 'SD1003', 'leave_type': 'casual_leave', 'leave_day': 'full_day', 'start_date': '2024-03-14',"
                + " 'end_date': '2024-03-14', 'no_of_day_applied': 1, 'reason': 'Family', 'leave_status': 'Approved'}");
        loginAs("manager1");
        AttendanceReportingFragment fragment = reportOf(AttendanceReportingFragment.class, 0);
        RecyclerView list = attendanceReport(fragment);
        assertEquals("March, 2024", ((TextView) fragment.getView().findViewById(R.id.txt_month)).getText().toString());
        // Statuses for 10 to 15 March. Rows are zero based, so day d is row d - 1; for example,
        // row 13 is 14 March, which reads CL.
        String[] expected = {"W", "P", "P", "P", "CL", "A"};
        for (int day = 10; day <= 15; day++) {
            assertEquals("day " + day, expected[day - 10], text(row(list, day - 1), R.id.status));
        }
        // Row 12 is 13 March, which has a punch-in but no punch-out, so both the punch-out and the
        // working hours show "-".
        View late = row(list, 12);
        assertEquals("09:55:00 - -", text(late, R.id.punchInTime) + " " + text(late, R.id.punchOutTime) + " " + text(late, R.id.workingHours));
        // Row 10 is 11 March: 09:20:00 to 18:35:00 is 9 hours 15 minutes, matching the export's
        // row for that day.
        assertEquals("9 hrs 15 min", text(row(list, 10), R.id.workingHours));
    }

    @Test
    public void scheduleReportOfADayShowsEachActivitysProgress() {
        loginAs("manager1");
        ScheduleReportFragment fragment = reportOf(ScheduleReportFragment.class, 2);
        // The schedule page uses a ListView rather than a RecyclerView, so its rows are drawn
        // through the adapter.
        ListView list = fragment.getView().findViewById(R.id.schedule_lv);
        waitFor(() -> list.getAdapter() != null);
        // Before a date is picked, the list holds today's schedules, and today has none.
        assertEquals(0, list.getAdapter().getCount());
        pickDate(fragment.getView().findViewById(R.id.layoutDate));
        waitFor(() -> list.getAdapter().getCount() == 2);
        View meeting = list.getAdapter().getView(0, null, list);
        assertEquals("Centre Meeting Client Education Program 2", text(meeting, R.id.txt_activity) + " "
                + text(meeting, R.id.txt_program_type) + " " + text(meeting, R.id.txt_no_of_centers));
        // The meeting was started but not ended, so its end button is showing. The training row
        // further down shows the done icon instead.
        assertEquals(View.VISIBLE, meeting.findViewById(R.id.btn_end_schedule).getVisibility());
        View training = list.getAdapter().getView(1, null, list);
        assertEquals("Malviya Nagar School", text(training, R.id.txt_location));
        assertEquals(View.VISIBLE, training.findViewById(R.id.img_schedule_done).getVisibility());
    }

    @Test
    public void trainingAndAttendanceReportsAreExportedAsShown() throws Exception {
        loginAs("manager1");
        TrainingReportFragment training = reportOf(TrainingReportFragment.class, 1);
        trainingReport(training);
        // The share icon writes the file, toasts, and then starts a chooser intent.
        training.getView().findViewById(R.id.imgShare).performClick();
        assertEquals("File Saved Successfully", ShadowToast.getTextOfLatestToast());
        // File names follow a prefix, the employee code and the date, as TR_SD1003_12_Mar_2024 and
        // AR_SD1003_March_2024.
        assertSharesContentOf("TR_SD1003_12_Mar_2024.xls", shadowOf(training.getActivity()).getNextStartedActivity());
        Sheet sheet = sheet("TR_SD1003_12_Mar_2024.xls");
        // getLastRowNum is zero based, so 2 means a header row plus two data rows.
        assertEquals("12_Mar_2024 2", sheet.getSheetName() + " " + sheet.getLastRowNum());
        assertEquals("Training Completed FEP-Y 26.8531 22", cells(sheet.getRow(1), 1, 2, 3, 6, 10));
        assertEquals("Centre Meeting Sanganer Centre", cells(sheet.getRow(2), 1, 4));

        // The attendance page is opened in a new ReportingActivity, and attendanceReport picks
        // March 2024 again.
        AttendanceReportingFragment attendance = reportOf(AttendanceReportingFragment.class, 0);
        attendanceReport(attendance);
        attendance.getView().findViewById(R.id.imgShare).performClick();
        assertSharesContentOf("AR_SD1003_March_2024.xls", shadowOf(attendance.getActivity()).getNextStartedActivity());
        sheet = sheet("AR_SD1003_March_2024.xls");
        // 31 means a header row plus one row per day of March, so row n holds day n.
        assertEquals("March2024 31", sheet.getSheetName() + " " + sheet.getLastRowNum());
        assertEquals("2024-03-11 09:20:00 18:35:00 P", cells(sheet.getRow(11), 0, 1, 2, 3));
        assertEquals("2024-03-14 - - A", cells(sheet.getRow(14), 0, 1, 2, 3));
    }

    /** The chooser offers the export as a content link that another app can read. */
    private void assertSharesContentOf(String name, Intent chooser) throws Exception {
        // The chooser wraps the actual SEND intent in its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri link = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream has to be a content URI, not a file path, whose last segment is the file
        // name.
        assertEquals("content " + name, link.getScheme() + " " + link.getLastPathSegment());
        // Without the read grant flag, the app receiving the content link could not open it.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Querying the link through the content resolver must give a row whose SIZE equals the
        // file's length in the files directory, so the link really points at the written export.
        try (Cursor file = context().getContentResolver().query(link, null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals(new File(context().getFilesDir(), name).length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    /**
     * Fails with the file name when the export was not written. Otherwise it returns the
     * workbook's first sheet.
     */
    private Sheet sheet(String name) throws Exception {
        File file = new File(context().getFilesDir(), name);
        assertTrue(name, file.exists());
        try (FileInputStream in = new FileInputStream(file)) {
            // HSSFWorkbook reads the whole stream while it is constructed, so the sheet stays
            // usable after the stream is closed.
            return new HSSFWorkbook(in).getSheetAt(0);
        }
    }

    /**
     * Joins the chosen cells with single spaces. getStringCellValue throws on numeric cells, so
     * each listed column must hold text; the latitude 26.8531, for example, is stored as a string.
     */
    private static String cells(Row row, int... columns) {
        StringBuilder text = new StringBuilder();
        for (int column : columns) {
            text.append(text.length() > 0 ? " " : "").append(row.getCell(column).getStringCellValue());
        }
        return text.toString();
    }

    @Test
    public void employeeListSaysWhenNoEmployeeIsFound() {
        // trainer1 has no employees under them, so the empty message shows and the search bar
        // stays hidden.
        loginAs("trainer1");
        EmployeeListActivity alone = employeeList();
        assertEquals("No employee data found", ((TextView) alone.findViewById(R.id.txt_message)).getText().toString());
        assertEquals(View.GONE, alone.findViewById(R.id.layoutSearch).getVisibility());

        loginAs("ceo1");
        EmployeeListActivity screen = employeeList();
        // An empty search is refused with a required-field message and sends no request.
        screen.findViewById(R.id.imgSearch).performClick();
        assertTrue(message(this).contains("This field is required."));
        // The message dialog is cleared so it cannot hide the next step's result.
        AttendanceTest.dismissAll();
        ((TextView) screen.findViewById(R.id.etSearch)).setText("SD9");
        screen.findViewById(R.id.imgSearch).performClick();
        TextView none = screen.findViewById(R.id.txt_message);
        waitFor(() -> none.getVisibility() == View.VISIBLE);
        assertEquals("No employee data found", none.getText().toString());
    }

    @Test
    public void reportsAreOnlyOfEmployeesUnderTheUser() {
        // trainer1 opening employee 6, who is not under them, is answered with "Not found." rather
        // than a report.
        loginAs("trainer1");
        reportOf(TrainingReportFragment.class, 1);
        assertTrue(message(this).contains("Not found."));
    }
}
