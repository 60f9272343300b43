/*
 * Robolectric tests for the daily schedule form, today's list with its start, end and edit
 * actions, the daily report with a photo, and the server's refusals. Shadows set the location
 * permission, the GPS state and the network. Room is queried on a worker thread, and some steps
 * call the server directly with java.net.http using a token issued by the store. plan() returns
 * the record the store holds, and the tests read that same object again after UI actions to see
 * the server's changes. As elsewhere, loginAs must come first and waitFor blocks until
 * asynchronous work has shown its result.
 */
package com.ixnelin.swadhaardost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.activity.DailyReportActivity;
import com.ixnelin.swadhaardost.activity.DailyScheduleActivity;
import com.ixnelin.swadhaardost.database.DatabaseClient;
import com.ixnelin.swadhaardost.fragment.ViewReportsFragment;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.model.DailySchedule;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.LocalDate;
import java.util.List;

/**
 * The daily schedule (plan, start and end, edit) and the daily report, from the home screen's
 * tiles (no extras), against the stand-in.
 */
public class ScheduleTest extends BackendTest {

    /**
     * One HTTP client is reused for every direct call in a test.
     */
    private final HttpClient http = HttpClient.newHttpClient();

    /** Location permission, GPS on or off, and the device's last known position. */
    private LocationManager locationAt(boolean on) {
        // The permission is granted before anything reads the position; one test revokes it again
        // afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // These coordinates return later as the strings "18.52" and "73.85" in Room and in the
        // stored schedules.
        here.setLatitude(18.52);
        here.setLongitude(73.85);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        return manager;
    }

    /** Picks an item as the dropdown does: its text, then the item click. */
    private void choose(View view, String item) {
        AutoCompleteTextView spinner = (AutoCompleteTextView) view;
        // A throwaway ListView gives the item click listener a real AdapterView, so reading back
        // the item at position i returns what was picked.
        ListView list = new ListView(spinner.getContext());
        list.setAdapter(spinner.getAdapter());
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i).equals(item)) {
                // Passing false to setText skips filtering, so the dropdown does not pop up.
                spinner.setText(item, false);
                spinner.getOnItemClickListener().onItemClick(list, null, i, i);
                return;
            }
        }
        // Fails the test when the dropdown does not offer the item.
        throw new AssertionError(item + " is not offered");
    }

    private void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Plans an activity for trainer1 through the server, as the form sends it; gives its record. */
    private JsonObject plan(String program, String location) throws Exception {
        // no_of_centre is sent empty, as the form sends it for a program without centres.
        String body = "{\"program\": \"" + program + "\", \"branch\": \"Pune\", \"location\": \"" + location
                + "\", \"activity\": \"Training\", \"no_of_centre\": \"\", \"no_of_client\": \"20\"}";
        assertEquals(201, send("POST", "_api/v1/daily_schedule/", body, "trainer1").statusCode());
        // The last of SD1001's schedules is taken as the one just created, which assumes the store
        // keeps insertion order.
        List<JsonObject> mine = backend.store.where("schedules", "employee_id", "SD1001");
        return mine.get(mine.size() - 1);
    }

    private HttpResponse<String> send(String method, String path, String json, String username) throws Exception {
        return http.send(HttpRequest.newBuilder(URI.create(AppHelper.BASE_URL + path))
                .header("Authorization", "Token " + backend.store.issueToken(backend.store.user(username)))
                .method(method, HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString());
    }

    private List<DailySchedule> roomRows() throws InterruptedException {
        // A one-slot array carries the result out of the worker thread. join() makes the write
        // visible before the array is read.
        Object[] rows = new Object[1];
        // Room refuses queries on the main thread.
        Thread query = new Thread(() -> rows[0] = DatabaseClient.getInstance(context()).getAppDatabase().dailyScheduleDao().getAll());
        query.start();
        query.join();
        @SuppressWarnings("unchecked") List<DailySchedule> list = (List<DailySchedule>) rows[0];
        return list;
    }

    private void setNetwork(NetworkInfo network) {
        // null means no active network, which the app treats as offline.
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
    }

    private DailyScheduleActivity todaysSchedule() {
        DailyScheduleActivity screen = Robolectric.buildActivity(DailyScheduleActivity.class).setup().get();
        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(1);
        return screen;
    }

    /** Row i of a list as its adapter draws it now. */
    private View row(ListView list, int i) {
        // Passing a null convertView makes the adapter build a new row, so it shows the current
        // data rather than a recycled view.
        return list.getAdapter().getView(i, null, list);
    }

    private boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private void pickDate(View layoutDate, LocalDate date) {
        layoutDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // LocalDate months are one based and DatePicker months are zero based, hence the minus
        // one.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void plannedOfflineActivityIsKeptInRoomAndSentWhenTheFormOpensOnline() throws Exception {
        loginAs("trainer1");
        locationAt(true);
        DailyScheduleActivity screen = Robolectric.buildActivity(DailyScheduleActivity.class).setup().get();
        AutoCompleteTextView program = screen.findViewById(R.id.spr_program_type);
        // The form is usable only once all six programs have loaded.
        waitFor(() -> program.getAdapter() != null && program.getAdapter().getCount() == 6);
        choose(program, "Client Education Program");
        // Choosing this program shows the number-of-centres field.
        assertTrue(shown(screen.getWindow().getDecorView(), R.id.til_no_of_centers));
        choose(screen.findViewById(R.id.spr_branch_name), "Pune");
        choose(screen.findViewById(R.id.spr_activity), "Centre Meeting");
        type(screen.getWindow().getDecorView(), R.id.edt_location, "Kothrud");
        type(screen.getWindow().getDecorView(), R.id.edt_no_of_centers, "3");
        type(screen.getWindow().getDecorView(), R.id.edt_no_of_clients, "25");

        // The current network is saved so it can be restored after the offline step.
        NetworkInfo network = ((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        setNetwork(null);
        screen.findViewById(R.id.btn_add_activity).performClick();
        // While offline, the form stores the activity in Room and toasts instead of calling the
        // server.
        waitFor(() -> "Saved successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Kothrud", roomRows().get(0).getLocation());
        assertEquals("18.52", roomRows().get(0).getLocation_latitude());
        // Nothing may reach the server while offline.
        assertEquals(0, backend.store.where("schedules", "employee_id", "SD1001").size());

        setNetwork(network);
        // Opening the form again while online uploads the stored rows.
        Robolectric.buildActivity(DailyScheduleActivity.class).setup();
        waitFor(() -> backend.store.where("schedules", "employee_id", "SD1001").size() == 1);
        JsonObject saved = backend.store.where("schedules", "employee_id", "SD1001").get(0);
        assertEquals("SD1001", saved.get("employee_id").getAsString());
        assertEquals(LocalDate.now().toString(), saved.get("date").getAsString());
        // The program chosen by its full name is sent as its short code, CEP.
        assertEquals("CEP", saved.get("program").getAsString());
        assertEquals("3", saved.get("no_of_centre").getAsString());
        assertEquals("73.85", saved.get("location_longitude").getAsString());
        // Room empties once the upload succeeds. InterruptedException is wrapped because the
        // lambda cannot throw a checked exception.
        waitFor(() -> {
            try {
                return roomRows().isEmpty();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void activityBeingTypedIsKeptWhenAStoredOneIsSent() throws Exception {
        loginAs("trainer1");
        locationAt(true);
        DailySchedule stored = new DailySchedule();
        stored.setEmployee_code("SD1001");
        stored.setProgram("FEP");
        stored.setBranch("Pune");
        stored.setLocation("Kothrud");
        stored.setActivity("Training");
        stored.setNo_of_client("20");
        Thread insert = new Thread(() -> DatabaseClient.getInstance(context()).getAppDatabase().dailyScheduleDao().insert(stored));
        insert.start();
        insert.join();

        DailyScheduleActivity screen;
        // The stand-in answers the stored row's upload only once the next activity is being typed.
        synchronized (backend.store) {
            screen = Robolectric.buildActivity(DailyScheduleActivity.class).setup().get();
            type(screen.getWindow().getDecorView(), R.id.edt_location, "Baner");
        }
        waitFor(() -> {
            try {
                return roomRows().isEmpty();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(1, backend.store.where("schedules", "employee_id", "SD1001").size());
        assertEquals("Baner", ((TextView) screen.findViewById(R.id.edt_location)).getText().toString());
    }

    @Test
    public void todaysActivityStartsAndEndsWhereTheDeviceIsAndAsksForLocationWhenOff() throws Exception {
        loginAs("trainer1");
        JsonObject planned = plan("FEP", "Kothrud");
        LocationManager manager = locationAt(false);
        // With the permission denied, opening today's list has to ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DailyScheduleActivity screen = todaysSchedule();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // 0 is PackageManager.PERMISSION_GRANTED, so this replays the user allowing the request.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        ListView list = screen.findViewById(R.id.schedule_lv);
        waitFor(() -> list.getAdapter() != null && list.getCount() == 1);
        assertEquals("Kothrud", ((TextView) row(list, 0).findViewById(R.id.txt_location)).getText().toString());

        row(list, 0).findViewById(R.id.btn_start_schedule).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // With GPS off, starting opens a dialog about location and leaves the start time unset on
        // the server.
        assertTrue(shadowOf(ask).getMessage().toString().contains("Location services are off"));
        assertTrue(planned.get("start_schedule_time").isJsonNull());

        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With GPS on, the same click starts the activity and swaps the start button for the end
        // button.
        row(list, 0).findViewById(R.id.btn_start_schedule).performClick();
        waitFor(() -> shown(row(list, 0), R.id.btn_end_schedule));
        // The start time is stored as today's date followed by a space and the time.
        assertTrue(planned.get("start_schedule_time").getAsString().startsWith(LocalDate.now() + " "));
        assertEquals("18.52", planned.get("start_schedule_latitude").getAsString());
        assertEquals("73.85", planned.get("start_schedule_longitude").getAsString());

        row(list, 0).findViewById(R.id.btn_end_schedule).performClick();
        // Ending records the end time and position, and swaps the end button for the done icon.
        waitFor(() -> shown(row(list, 0), R.id.img_schedule_done));
        assertFalse(shown(row(list, 0), R.id.btn_end_schedule));
        assertTrue(planned.get("end_schedule_time").getAsString().startsWith(LocalDate.now() + " "));
        assertEquals("18.52", planned.get("end_schedule_latitude").getAsString());
    }

    @Test
    public void editedActivityIsStored() throws Exception {
        loginAs("trainer1");
        JsonObject planned = plan("FEP", "Kothrud");
        locationAt(true);
        DailyScheduleActivity screen = todaysSchedule();
        ListView list = screen.findViewById(R.id.schedule_lv);
        waitFor(() -> list.getAdapter() != null && list.getCount() == 1);

        row(list, 0).findViewById(R.id.ib_edit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        // The edit dialog shows the full program name for the stored code FEP.
        assertEquals("Financial Education Program - Basic", ((TextView) edit.findViewById(R.id.spr_program_type)).getText().toString());
        type(edit.getWindow().getDecorView(), R.id.edt_location, "Hadapsar");
        type(edit.getWindow().getDecorView(), R.id.edt_no_of_clients, "30");
        edit.findViewById(R.id.btn_edit_activity).performClick();
        waitFor(() -> !edit.isShowing());
        assertEquals("Updated successfully", ShadowToast.getTextOfLatestToast());
        // The server's record takes the new values once the dialog closes.
        assertEquals("Hadapsar", planned.get("location").getAsString());
        assertEquals("30", planned.get("no_of_client").getAsString());
        waitFor(() -> "Hadapsar".equals(((TextView) row(list, 0).findViewById(R.id.txt_location)).getText().toString()));
    }

    @Test
    public void reportWithPhotoOfAPickedDayIsListedInViewReports() throws Exception {
        loginAs("trainer1");
        LocalDate yesterday = LocalDate.now().minusDays(1);
        JsonObject planned = plan("FEP", "Kothrud");
        // The record is moved to yesterday in the store, so it shows only once that day is picked
        // and today's list stays empty.
        planned.addProperty("date", yesterday.toString());
        DailyReportActivity screen = Robolectric.buildActivity(DailyReportActivity.class).setup().get();
        ListView activities = screen.findViewById(R.id.schedule_lv);
        waitFor(() -> activities.getAdapter() != null);
        assertEquals(0, activities.getCount());
        pickDate(screen.findViewById(R.id.layoutDate), yesterday);
        waitFor(() -> activities.getCount() == 1);

        row(activities, 0).findViewById(R.id.btn_daily_report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((AutoCompleteTextView) report.findViewById(R.id.spr_activity_status)).setText("Completed", false);
        type(report.getWindow().getDecorView(), R.id.edt_no_of_clients, "18");
        type(report.getWindow().getDecorView(), R.id.edt_no_of_product, "4");

        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 4 by 4 JPEG whose byte count is later compared with the stored size, so the photo has
        // to be uploaded byte for byte.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri photo = Uri.parse("content://gallery.test/photos/7");
        // The content resolver serves these bytes for the picked photo's URI.
        shadowOf(context().getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(jpeg.toByteArray()));
        report.findViewById(R.id.rl_photo1).performClick();
        // The photo slot starts an activity for a result. Returning the URI uploads the photo at
        // once, before the report is saved.
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
        waitFor(() -> backend.store.table("schedule_photos").size() == 1);
        JsonObject stored = backend.store.table("schedule_photos").get(0).getAsJsonObject();
        // The stored photo's name is made from the activity, here Training, and the slot number,
        // here 1.
        assertEquals("Training_image_1", stored.get("name").getAsString());
        assertEquals(jpeg.size(), stored.get("size").getAsInt());

        report.findViewById(R.id.btn_save).performClick();
        waitFor(() -> !report.isShowing());
        assertEquals("Completed", planned.get("activity_status").getAsString());
        assertEquals("18", planned.get("actual_no_of_client").getAsString());

        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(1);
        View reports = null;
        // Finds the reports page among the attached fragments; if several matched, the last one
        // would win.
        for (Fragment tab : screen.getSupportFragmentManager().getFragments()) {
            reports = tab instanceof ViewReportsFragment ? tab.getView() : reports;
        }
        ListView list = reports.findViewById(R.id.reports_lv);
        pickDate(reports.findViewById(R.id.layoutDate), yesterday);
        waitFor(() -> list.getAdapter() != null && list.getCount() == 1);
        View listed = row(list, 0);
        assertEquals("Completed", ((TextView) listed.findViewById(R.id.txt_activity_status)).getText().toString());
        assertEquals("4", ((TextView) listed.findViewById(R.id.txt_no_of_product)).getText().toString());
        // Only the first photo slot is shown because only one photo was added, and the saathi
        // count stays hidden for this activity.
        assertTrue(shown(listed, R.id.rl_photo1));
        assertFalse(shown(listed, R.id.rl_photo2));
        assertFalse(shown(listed, R.id.txt_no_of_ixnelin_saathi));
    }

    @Test
    public void emptyFieldsShowErrorsAndServerRefusesOutOfOrderOrOthersActivities() throws Exception {
        loginAs("trainer1");
        locationAt(true);
        DailyScheduleActivity screen = Robolectric.buildActivity(DailyScheduleActivity.class).setup().get();
        AutoCompleteTextView program = screen.findViewById(R.id.spr_program_type);
        waitFor(() -> program.getAdapter() != null && program.getAdapter().getCount() == 6);
        choose(program, "Unnati");
        choose(screen.findViewById(R.id.spr_branch_name), "Pune");
        choose(screen.findViewById(R.id.spr_activity), "Survey");
        type(screen.getWindow().getDecorView(), R.id.edt_no_of_clients, "10");
        // Leaving the location empty puts an error on its field instead of saving.
        screen.findViewById(R.id.btn_add_activity).performClick();
        assertEquals("This is a required field",
                ((android.support.design.widget.TextInputLayout) screen.findViewById(R.id.til_location)).getError().toString());
        waitFor(() -> true);
        // The refused form must leave nothing in Room.
        assertTrue(roomRows().isEmpty());

        JsonObject planned = plan("FEP", "Kothrud");
        String id = planned.get("id").getAsString();
        // Ending an activity that was never started is answered with 400 and a message saying why.
        HttpResponse<String> end = send("POST", "_api/v1/today_schedule/list/",
                "{\"id\": \"" + id + "\", \"end_schedule_time\": \"2024-01-01 10:00:00\", \"end_schedule_latitude\": \"1\", \"end_schedule_longitude\": \"1\"}", "trainer1");
        assertEquals(400, end.statusCode());
        assertTrue(end.body(), end.body().contains("Start the activity before ending it."));
        // Another trainer updating trainer1's activity gets 404, as if it did not exist.
        assertEquals(404, send("PUT", "_api/v1/employee/date/wise/activity_list/" + id + "/",
                "{\"actual_no_of_client\": \"5\", \"activity_status\": \"Completed\"}", "trainer2").statusCode());
        // An update without activity_status is refused with an error naming that field, and the
        // record keeps its null status.
        HttpResponse<String> noStatus = send("PUT", "_api/v1/employee/date/wise/activity_list/" + id + "/",
                "{\"actual_no_of_client\": \"5\"}", "trainer1");
        assertTrue(noStatus.body(), noStatus.body().contains("\"activity_status\""));
        assertTrue(planned.get("activity_status").isJsonNull());
    }
}
