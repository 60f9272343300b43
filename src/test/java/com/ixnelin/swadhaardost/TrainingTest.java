/*
 * Tests, against the backend set up by BackendTest, what a trainer reaches from the training list:
 * the trainings of a chosen month, a new training saved and listed, and the clients of one
 * training added, edited, deleted and reloaded. Each test logs in with loginAs and builds
 * activities with Robolectric. A click that starts another screen is followed by building that
 * activity from the intent the shadow recorded. Results that arrive later are awaited by handing
 * waitFor a condition on views or on the store. backend.store is read to check what a save stored,
 * or changed to alter data behind an open screen. openTraining and pickMonth reach a training's
 * details through the list of March 2024.
 */
package com.ixnelin.swadhaardost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.activity.AddClientActivity;
import com.ixnelin.swadhaardost.activity.ManageTrainingActivity;
import com.ixnelin.swadhaardost.activity.StartNewTrainingActivity;
import com.ixnelin.swadhaardost.activity.TrainingDetailsActivity;
import com.ixnelin.swadhaardost.model.Client;
import com.ixnelin.swadhaardost.model.Training;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * Trainings of a month, a new training, and the clients of a training, as a trainer reaches them
 * from the training list.
 */
public class TrainingTest extends BackendTest {

    private static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static ListView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * A list without an adapter counts as empty, so a condition can read the count before the
     * first load has set an adapter.
     */
    private static int count(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /**
     * Builds the training list and returns it once its list layout is visible, which these tests
     * take as the list having loaded.
     */
    private ManageTrainingActivity trainingList() {
        ManageTrainingActivity manage = Robolectric.buildActivity(ManageTrainingActivity.class).setup().get();
        waitFor(() -> manage.findViewById(R.id.list_of_training_ll).getVisibility() == View.VISIBLE);
        return manage;
    }

    /** Picks a month and year in the list's month/year dialog. */
    private void pickMonth(ManageTrainingActivity manage, int month, int year) {
        manage.findViewById(R.id.layoutDate).performClick();
        // One-element array, so the lambda given to waitFor can hand the dialog fragment back.
        DialogFragment[] picker = new DialogFragment[1];
        // The picker is found by its fragment tag and used only once its dialog exists and is
        // showing.
        waitFor(() -> (picker[0] = (DialogFragment) manage.getSupportFragmentManager().findFragmentByTag("MonthYearPickerDialog")) != null
                && picker[0].getDialog() != null && picker[0].getDialog().isShowing());
        AlertDialog dialog = (AlertDialog) picker[0].getDialog();
        // The dialog's view holds the month picker as child 0 and the year picker as child 1.
        // Month values start at 1 here, so 3 with 2024 shows as "March, 2024".
        ViewGroup pickers = (ViewGroup) shadowOf(dialog).getView();
        ((NumberPicker) pickers.getChildAt(0)).setValue(month);
        ((NumberPicker) pickers.getChildAt(1)).setValue(year);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Opens the training at that place from the list of March 2024. */
    private ActivityController<TrainingDetailsActivity> openTraining(String location) {
        // March 2024 holds two trainings in the backend data these tests use. The row whose
        // location matches is clicked, and its started intent carries the extras for
        // TrainingDetailsActivity.
        ManageTrainingActivity manage = trainingList();
        pickMonth(manage, 3, 2024);
        ListView trainings = list(manage, R.id.training_lv);
        waitFor(() -> count(trainings) == 2);
        for (int i = 0; i < count(trainings); i++) {
            if (((Training) trainings.getAdapter().getItem(i)).training_location.equals(location)) {
                trainings.getAdapter().getView(i, null, trainings).performClick();
            }
        }
        // The click only records the intent in the shadow, so the details activity is built here
        // from it. It is returned as a controller so tests can pause and resume it.
        return Robolectric.buildActivity(TrainingDetailsActivity.class, shadowOf(manage).getNextStartedActivity()).setup();
    }

    /**
     * Returns the whole message of a showing AlertDialog that contains the given text. It looks
     * through every dialog Robolectric recorded as shown, since other dialogs may also be open,
     * and the one-element array carries the match out of the lambda.
     */
    private String dialogMessage(String containing) {
        String[] found = new String[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof AlertDialog && d.isShowing() && shadowOf((AlertDialog) d).getMessage() != null
                        && shadowOf((AlertDialog) d).getMessage().toString().contains(containing)) {
                    found[0] = shadowOf((AlertDialog) d).getMessage().toString();
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Picking a month replaces the list with that month's trainings. Clicking one starts its
     * details, and a month without trainings shows the empty text.
     */
    @Test
    public void monthPickerListsTheTrainingsOfThatMonth() {
        loginAs("trainer1");
        ManageTrainingActivity manage = trainingList();
        pickMonth(manage, 3, 2024);
        ListView trainings = list(manage, R.id.training_lv);
        waitFor(() -> count(trainings) == 2);
        assertEquals("March, 2024", text(manage, R.id.txt_month).getText().toString());
        // In a row built from the adapter, id and program name are joined as "2 - Client Education
        // Program", and the start date reads day-month-year.
        View row = trainings.getAdapter().getView(0, null, trainings);
        assertEquals("2 - Client Education Program", ((TextView) row.findViewById(R.id.txt_program_type)).getText().toString());
        assertEquals("18-03-2024", ((TextView) row.findViewById(R.id.txt_training_start_date)).getText().toString());

        row.performClick();
        // The row's click puts the training id, as a string, and the program code into the intent.
        Intent details = shadowOf(manage).getNextStartedActivity();
        assertEquals("2", details.getStringExtra("training_id"));
        assertEquals("CEP", details.getStringExtra("program_code"));

        // May 2024 has no trainings, so the count falls to 0 and empty_tv becomes visible.
        pickMonth(manage, 5, 2024);
        waitFor(() -> count(trainings) == 0);
        assertEquals(View.VISIBLE, manage.findViewById(R.id.empty_tv).getVisibility());
    }

    /**
     * A training saved from the start form lands in the store under the trainer's employee id and
     * appears in the list after a resume.
     */
    @Test
    public void newTrainingIsStoredAndListedInItsMonth() {
        loginAs("trainer1");
        ActivityController<ManageTrainingActivity> controller = Robolectric.buildActivity(ManageTrainingActivity.class).setup();
        ManageTrainingActivity manage = controller.get();
        waitFor(() -> manage.findViewById(R.id.list_of_training_ll).getVisibility() == View.VISIBLE);
        manage.findViewById(R.id.btn_start_new_training).performClick();
        StartNewTrainingActivity start = Robolectric.buildActivity(StartNewTrainingActivity.class, shadowOf(manage).getNextStartedActivity()).setup().get();
        // Today's date puts the training in the month the list opens on, so it appears without
        // picking a month.
        String today = LocalDate.now().toString();
        text(start, R.id.spr_program_type).setText("CEP");
        text(start, R.id.spr_branch_name).setText("Pune");
        text(start, R.id.edt_training_loc).setText("Ward 7 Hall");
        text(start, R.id.edt_training_start_date).setText(today);
        text(start, R.id.edt_training_start_time).setText("10:00");
        text(start, R.id.edt_training_end_date).setText(today);
        text(start, R.id.edt_training_end_time).setText("12:30");
        start.findViewById(R.id.btn_start_program).performClick();
        // The save is awaited by the form finishing, and the toast then confirms it.
        waitFor(start::isFinishing);
        assertEquals(start.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast());

        // Pausing and resuming reloads the list; exactly one training is expected for this month,
        // the new one.
        controller.pause().resume();
        ListView trainings = list(manage, R.id.training_lv);
        waitFor(() -> count(trainings) == 1);
        Training listed = (Training) trainings.getAdapter().getItem(0);
        assertEquals("Ward 7 Hall", listed.training_location);
        // The stored row holds trainer1's employee id and the chosen program code.
        JsonObject stored = backend.store.find("trainings", String.valueOf(listed.id));
        assertEquals("SD1001", stored.get("employee_id").getAsString());
        assertEquals("CEP", stored.get("program").getAsString());
    }

    /**
     * A client added from a training's details is stored under that training. It is then listed
     * first, edited in the same form and deleted after a confirmation, and the list follows each
     * change after a resume.
     */
    @Test
    public void clientsAreListedAddedEditedAndDeleted() {
        loginAs("trainer1");
        ActivityController<TrainingDetailsActivity> controller = openTraining("Shivaji Nagar Hall");
        TrainingDetailsActivity details = controller.get();
        ListView clients = list(details, R.id.lv_clients);
        waitFor(() -> count(clients) == 2);

        details.findViewById(R.id.btn_add_client).performClick();
        AddClientActivity add = Robolectric.buildActivity(AddClientActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        text(add, R.id.edt_fname).setText("Gita");
        text(add, R.id.edt_lname).setText("More");
        text(add, R.id.edt_mobile).setText("9812345699");
        add.findViewById(R.id.btn_add_client).performClick();
        waitFor(add::isFinishing);
        // Found by mobile number; training_id 1 is the Shivaji Nagar Hall training the form was
        // opened from.
        JsonObject gita = backend.store.where("clients", "mobile_no", "9812345699").get(0);
        assertEquals(1, gita.get("training_id").getAsInt());

        controller.pause().resume();
        waitFor(() -> count(clients) == 3);
        View row = clients.getAdapter().getView(0, null, clients);
        assertEquals("Gita More", ((TextView) row.findViewById(R.id.txt_name)).getText().toString());
        row.findViewById(R.id.img_edit).performClick();
        // Edit opens the same AddClientActivity with the client's values filled in, as the first
        // name shows.
        AddClientActivity edit = Robolectric.buildActivity(AddClientActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        assertEquals("Gita", text(edit, R.id.edt_fname).getText().toString());
        text(edit, R.id.edt_lname).setText("Kale");
        edit.findViewById(R.id.btn_add_client).performClick();
        waitFor(edit::isFinishing);
        // The JsonObject looked up earlier now reads Kale, so the save changed that stored row.
        // The count staying at three shows that no row was added.
        assertEquals("Kale", gita.get("last_name").getAsString());

        controller.pause().resume();
        // The count alone is already 3 before the reload, so the condition also waits for the
        // reloaded last name.
        waitFor(() -> count(clients) == 3 && "Kale".equals(((Client) clients.getAdapter().getItem(0)).last_name));
        clients.getAdapter().getView(0, null, clients).findViewById(R.id.img_delete).performClick();
        // Delete asks first in a dialog whose confirm button has the id positiveButton; confirming
        // removes the client from both the list and the store.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        waitFor(() -> count(clients) == 2);
        assertTrue(backend.store.where("clients", "mobile_no", "9812345699").isEmpty());
    }

    /**
     * Clients deleted from the store while the details are open disappear when the screen resumes,
     * so the list is reloaded from the backend rather than kept.
     */
    @Test
    public void clientsRemovedElsewhereAreNotListedOnResume() {
        loginAs("trainer1");
        ActivityController<TrainingDetailsActivity> controller = openTraining("Shivaji Nagar Hall");
        ListView clients = list(controller.get(), R.id.lv_clients);
        waitFor(() -> count(clients) == 2);
        // training_id is matched as the string "1".
        for (JsonObject client : backend.store.where("clients", "training_id", "1")) {
            backend.store.delete("clients", client.get("id").getAsString());
        }
        controller.pause().resume();
        waitFor(() -> count(clients) == 0);
    }

    /**
     * Saving an edit of a client deleted on the server shows the server's error and keeps the form
     * open.
     */
    @Test
    public void editOfAClientRemovedElsewhereIsReportedAndTheFormStays() {
        loginAs("trainer1");
        TrainingDetailsActivity details = openTraining("Shivaji Nagar Hall").get();
        ListView clients = list(details, R.id.lv_clients);
        waitFor(() -> count(clients) == 2);
        clients.getAdapter().getView(0, null, clients).findViewById(R.id.img_edit).performClick();
        AddClientActivity edit = Robolectric.buildActivity(AddClientActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        // Deleted after the edit form opened, so the save targets a client the server no longer
        // has.
        backend.store.delete("clients", String.valueOf(((Client) clients.getAdapter().getItem(0)).id));
        edit.findViewById(R.id.btn_add_client).performClick();
        // The server's error body appears in the dialog as raw JSON.
        assertEquals("{\"detail\":\"Not found.\"}", dialogMessage("Not found."));
        assertFalse(edit.isFinishing());
    }

    /**
     * Both forms check their own fields before sending, and the server's refusal of an unknown
     * branch is shown without storing a training.
     */
    @Test
    public void formsShowTheirErrorsAndServerRefusesUnknownBranch() {
        loginAs("trainer1");
        int clients = backend.store.table("clients").size();
        // Opens the add form directly, with the same extras the details screen passes.
        Intent toAdd = new Intent(context(), AddClientActivity.class).putExtra("training_id", "2").putExtra("program_code", "CEP");
        AddClientActivity add = Robolectric.buildActivity(AddClientActivity.class, toAdd).setup().get();
        // The checks run as first name, then mobile number, then customer id, and each save stops
        // at the first field that fails; "98123" fails the mobile check.
        text(add, R.id.edt_lname).setText("More");
        text(add, R.id.edt_mobile).setText("98123");
        add.findViewById(R.id.btn_add_client).performClick();
        assertEquals(add.getString(R.string.this_is_required_field), ((TextInputLayout) add.findViewById(R.id.til_fname)).getError().toString());
        text(add, R.id.edt_fname).setText("Gita");
        add.findViewById(R.id.btn_add_client).performClick();
        assertEquals(add.getString(R.string.mobile_no_is_not_valid), ((TextInputLayout) add.findViewById(R.id.til_mobile)).getError().toString());
        text(add, R.id.edt_mobile).setText("9812345699");
        add.findViewById(R.id.btn_add_client).performClick();
        assertEquals(add.getString(R.string.this_is_required_field), ((TextInputLayout) add.findViewById(R.id.til_customer_id)).getError().toString());
        // Calls waitFor with a condition that is already true, so the checks below come after that
        // call. A save that had gone through would then show in the store count.
        waitFor(() -> true);
        assertFalse(add.isFinishing());
        assertEquals(clients, backend.store.table("clients").size());

        StartNewTrainingActivity start = Robolectric.buildActivity(StartNewTrainingActivity.class).setup().get();
        text(start, R.id.spr_program_type).setText("FEP");
        text(start, R.id.spr_branch_name).setText("Mumbai");
        // Both ends use the same date string, so the first save fails only on the empty location.
        for (int id : new int[]{R.id.edt_training_start_date, R.id.edt_training_end_date}) {
            text(start, id).setText("2024-05-02");
        }
        text(start, R.id.edt_training_start_time).setText("10:00");
        text(start, R.id.edt_training_end_time).setText("12:00");
        start.findViewById(R.id.btn_start_program).performClick();
        assertEquals(start.getString(R.string.this_is_required_field), ((TextInputLayout) start.findViewById(R.id.til_training_loc)).getError().toString());
        text(start, R.id.edt_training_loc).setText("Ward 7 Hall");
        start.findViewById(R.id.btn_start_program).performClick();
        // With the location filled, the server refuses the branch Mumbai. The message is shown,
        // the form stays open and no training is stored under that location.
        dialogMessage("Unknown branch Mumbai.");
        assertFalse(start.isFinishing());
        assertTrue(backend.store.where("trainings", "training_location", "Ward 7 Hall").isEmpty());
    }
}
