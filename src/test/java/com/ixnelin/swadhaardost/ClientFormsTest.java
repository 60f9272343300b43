/*
 * Exercises a client's details screen end to end. openClientDetails logs in as trainer1, opens
 * training 1's client list, taps the second client row, and builds the details activity from the
 * intent that tap started. openForm then taps a section by its position and builds whatever
 * activity the details screen started. It waits until a given field shows the stored value. save
 * taps the save button and waits for the form to finish. Assertions read the backend's stored
 * client record, so each check ties a form field to the key it writes. openClientDetails fills the
 * details field and must run before openForm.
 */
package com.ixnelin.swadhaardost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.activity.ClientDetailsActivity;
import com.ixnelin.swadhaardost.activity.GoalsActivity;
import com.ixnelin.swadhaardost.activity.TrainingDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The forms of a client's details: each loads what was saved for the client and saves changes.
 */
public class ClientFormsTest extends BackendTest {

    /**
     * Set by openClientDetails and read by openForm; each test assigns it anew.
     */
    private ClientDetailsActivity details;

    /**
     * Reads any view through a TextView cast. The tests read the spr_ fields this way too, so they
     * compare shown text, not a selected position.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Client details of Sita (client 1) as her row in the FEP training's client list opens it. */
    private void openClientDetails() {
        loginAs("trainer1");
        Intent toTraining = new Intent(context(), TrainingDetailsActivity.class).putExtra("training_id", "1")
                .putExtra("program_code", "FEP").putExtra("program", "1 - Financial Education Program - Basic");
        TrainingDetailsActivity training = Robolectric.buildActivity(TrainingDetailsActivity.class, toTraining).setup().get();
        ListView clients = training.findViewById(R.id.lv_clients);
        // The client list fills after setup, so the adapter can still be null. The wait needs both
        // a non-null adapter and two rows before position 1 can be drawn.
        waitFor(() -> clients.getAdapter() != null && clients.getAdapter().getCount() == 2);
        // Draws row 1 with no recycled view and clicks the row view itself, so the click goes
        // through the row's own listener rather than an item click on the list.
        clients.getAdapter().getView(1, null, clients).performClick();
        // getNextStartedActivity hands over the intent the row click started, extras included, and
        // the details screen is built from it.
        details = Robolectric.buildActivity(ClientDetailsActivity.class, shadowOf(training).getNextStartedActivity()).setup().get();
        assertEquals("Sita Pawar", text(details, R.id.txt_client_name));
    }

    /** Opens the form of that row and waits until the field shows the value saved before. */
    @SuppressWarnings("unchecked")
    private Activity openForm(int row, int field, String saved) throws Exception {
        ListView sections = details.findViewById(R.id.lv_client_details);
        // Passes a null view and uses the position as the id too; the started form is then read
        // back from the shadow.
        sections.performItemClick(null, row, row);
        Intent intent = shadowOf(details).getNextStartedActivity();
        // The form class is taken from the intent's component name, hence the unchecked cast, so
        // one helper opens every section.
        Activity form = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        // The stored value appearing is the sign that the form has loaded; the edits below start
        // only after it.
        waitFor(() -> text(form, field).equals(saved));
        return form;
    }

    private void save(Activity form) {
        form.findViewById(R.id.btn_save).performClick();
        // Waiting on isFinishing treats the form closing itself as the sign that the save went
        // through.
        waitFor(form::isFinishing);
    }

    @Test
    public void eachFormLoadsWhatWasSavedAndSavesChanges() throws Exception {
        openClientDetails();
        // Fetched once, before any save. The asserts below read this same object after each save,
        // so the test expects the store to update it in place.
        JsonObject sita = backend.store.find("clients", "1");
        // Ten sections. Rows 2, 3, 5 and 6 open the finance screens that FinanceTest covers; the
        // others are checked here.
        assertEquals(10, ((ListView) details.findViewById(R.id.lv_client_details)).getAdapter().getCount());

        Activity participant = openForm(0, R.id.edt_age, "34");
        assertEquals("Female", text(participant, R.id.spr_gender));
        type(participant, R.id.edt_age, "35");
        save(participant);
        assertEquals("35", sita.get("age").getAsString());
        // The spinner shows Female but the record holds F, and the unchanged gender is still
        // written on save.
        assertEquals("F", sita.get("gender").getAsString());

        Activity income = openForm(1, R.id.edt_monthly_income, "12000");
        type(income, R.id.edt_monthly_income, "15000");
        save(income);
        assertEquals(15000, sita.get("monthly_income").getAsInt());

        Activity products = openForm(4, R.id.edt_bank_post_office_name_saving, "Bank of Maharashtra");
        assertTrue(((CompoundButton) products.findViewById(R.id.switch_saving_account)).isChecked());
        ((CompoundButton) products.findViewById(R.id.switch_recurring_deposit)).setChecked(true);
        type(products, R.id.edt_bank_post_office_name_recurring_deposit, "Post Office");
        type(products, R.id.edt_monthly_investment, "500");
        save(products);
        // Turning the switch on stores the string YES.
        assertEquals("YES", sita.get("recurring_deposit").getAsString());
        assertEquals("Post Office", sita.get("rd_bank_postoffice_name").getAsString());

        Activity goals = openForm(7, R.id.spr_goal_type, "Education");
        type(goals, R.id.edt_tenure_in_months, "36");
        save(goals);
        assertEquals("36", sita.get("tenure").getAsString());

        // The form shows 05/03/2024 and the record stores 2024-03-05: the same day, day-first
        // versus ISO order.
        Activity fees = openForm(8, R.id.edt_date, "05/03/2024");
        type(fees, R.id.edt_amount, "150");
        save(fees);
        assertEquals("150", sita.get("amount").getAsString());
        assertEquals("2024-03-05", sita.get("receipt_date").getAsString());

        Activity digital = openForm(9, R.id.spr_aadharCardLinking, "No");
        // The spinner field is typed into as text rather than picked, and that text is what gets
        // stored.
        type(digital, R.id.spr_aadharCardLinking, "Yes");
        save(digital);
        assertEquals("Yes", sita.get("aadhaar_linked_account").getAsString());
    }

    @Test
    public void emptyRequiredFieldIsNotSavedAndUnknownClientShowsServerError() throws Exception {
        openClientDetails();
        Activity fees = openForm(8, R.id.edt_receipt_book_no, "B12");
        type(fees, R.id.edt_receipt_book_no, "");
        // Clicked directly rather than through save, which would wait for a finish that a refused
        // save never brings.
        fees.findViewById(R.id.btn_save).performClick();
        assertEquals(fees.getString(R.string.this_is_required_field),
                ((TextInputLayout) fees.findViewById(R.id.til_receipt_book_no)).getError().toString());
        assertFalse(fees.isFinishing());
        // Reads the record afresh; the old value shows that nothing was written.
        assertEquals("B12", backend.store.find("clients", "1").get("receipt_book_no").getAsString());

        // commit writes synchronously, so the entry is in place before GoalsActivity is built.
        // That activity gets no intent, and the test expects it to take client 99, which the
        // backend does not hold, from this entry.
        context().getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putString("client_id", "99").commit();
        Activity goals = Robolectric.buildActivity(GoalsActivity.class).setup().get();
        waitFor(() -> {
            // getShownDialogs also lists earlier dialogs, so each one is checked for showing.
            // getMessage is null-checked because a dialog may have no message.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof AlertDialog && d.isShowing() && shadowOf((AlertDialog) d).getMessage() != null
                        && shadowOf((AlertDialog) d).getMessage().toString().contains("Not found.")) {
                    return true;
                }
            }
            return false;
        });
        // No goal loads, so the goal type stays empty.
        assertEquals("", text(goals, R.id.spr_goal_type));
    }
}
