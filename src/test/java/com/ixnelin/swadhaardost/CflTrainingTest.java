/*
 * Drives the CFL screens as cfltrainer1: a month's trainings, a training's details and clients,
 * adding a client, and a client's capture-interest and product-linkage pages. The helpers chain
 * together. trainingsOf picks a month in the DialogFragment picker. firstTraining opens a row of
 * the March list by replaying its started intent into the details activity, and productLinkageOf
 * does the same from a client row. Static helpers from ProductLinkageTest find a pager page by
 * fragment class, switch interests on, read the linkage counts and set product statuses. Results
 * are checked both on screen and in the backend's tables.
 */
package com.ixnelin.swadhaardost;

import static com.ixnelin.swadhaardost.ProductLinkageTest.FUTURE;
import static com.ixnelin.swadhaardost.ProductLinkageTest.counts;
import static com.ixnelin.swadhaardost.ProductLinkageTest.interested;
import static com.ixnelin.swadhaardost.ProductLinkageTest.page;
import static com.ixnelin.swadhaardost.ProductLinkageTest.productsOf;
import static com.ixnelin.swadhaardost.ProductLinkageTest.status;
import static com.ixnelin.swadhaardost.ProductLinkageTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.activity.AddClientActivity;
import com.ixnelin.swadhaardost.activity.CFLManageTrainingActivity;
import com.ixnelin.swadhaardost.activity.CFLProductLinkageActivity;
import com.ixnelin.swadhaardost.activity.CFLTrainingDetailsActivity;
import com.ixnelin.swadhaardost.fragment.CFLCaptureInterestFragment;
import com.ixnelin.swadhaardost.fragment.CFLProductLinkageFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A CFL trainer's trainings of a month, a training's clients, and a client's CFL capture interest
 * and product linkage. Seeded for cfltrainer1: CFL-NSK-01 and -02 in March 2024, -03 in April;
 * Kavita's saving account past its date without a status.
 */
public class CflTrainingTest extends BackendTest {

    private static int count(ListView list) {
        // A list with no adapter yet counts as 0, so waitFor can poll it before data arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** The list of CFL trainings with that month and year picked in its month/year dialog. */
    private CFLManageTrainingActivity trainingsOf(int month, int year) {
        CFLManageTrainingActivity manage = Robolectric.buildActivity(CFLManageTrainingActivity.class).setup().get();
        waitFor(() -> manage.findViewById(R.id.list_of_training_ll).getVisibility() == View.VISIBLE);
        manage.findViewById(R.id.layoutDate).performClick();
        DialogFragment[] picker = new DialogFragment[1];
        // The assignment inside the condition keeps the fragment found on the last poll. Its
        // dialog exists only after the fragment is shown, so both are checked.
        waitFor(() -> (picker[0] = (DialogFragment) manage.getSupportFragmentManager().findFragmentByTag("MonthYearPickerDialog")) != null
                && picker[0].getDialog() != null && picker[0].getDialog().isShowing());
        AlertDialog dialog = (AlertDialog) picker[0].getDialog();
        // The dialog's view holds the month picker as its first child and the year picker as its
        // second.
        ViewGroup pickers = (ViewGroup) shadowOf(dialog).getView();
        ((NumberPicker) pickers.getChildAt(0)).setValue(month);
        ((NumberPicker) pickers.getChildAt(1)).setValue(year);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return manage;
    }

    /** Opens CFL-NSK-01 from the March 2024 list. */
    private ActivityController<CFLTrainingDetailsActivity> firstTraining() {
        CFLManageTrainingActivity manage = trainingsOf(3, 2024);
        ListView trainings = manage.findViewById(R.id.training_lv);
        waitFor(() -> count(trainings) == 2);
        // Row 1, not row 0, is clicked to open CFL-NSK-01 from the two March trainings.
        trainings.getAdapter().getView(1, null, trainings).performClick();
        // The controller is returned, not the activity, so a caller can pause and resume it to
        // force a reload.
        return Robolectric.buildActivity(CFLTrainingDetailsActivity.class, shadowOf(manage).getNextStartedActivity()).setup();
    }

    /** Product linkage of the client at that row of the training's clients. */
    private CFLProductLinkageActivity productLinkageOf(CFLTrainingDetailsActivity details, int row) {
        ListView clients = details.findViewById(R.id.lv_clients);
        waitFor(() -> count(clients) == 2);
        // The click records an intent carrying the client; it is replayed into the product linkage
        // activity.
        clients.getAdapter().getView(row, null, clients).performClick();
        return Robolectric.buildActivity(CFLProductLinkageActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
    }

    @Test
    public void trainingsOfTheMonthListTheirClientsAndTakeANewOne() {
        loginAs("cfltrainer1");
        // April 2024 holds the single training CFL-NSK-03, with one participant.
        ListView april = trainingsOf(4, 2024).findViewById(R.id.training_lv);
        waitFor(() -> count(april) == 1);
        View row = april.getAdapter().getView(0, null, april);
        assertEquals("CFL-NSK-03", ((TextView) row.findViewById(R.id.txt_program_id)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.txt_no_of_participants)).getText().toString());

        ActivityController<CFLTrainingDetailsActivity> controller = firstTraining();
        CFLTrainingDetailsActivity details = controller.get();
        // The details screen shows CFL-NSK-01's village and its two participants, matching the two
        // client rows.
        assertEquals("Pimpalgaon", ((TextView) details.findViewById(R.id.txt_village)).getText().toString());
        assertEquals("2", ((TextView) details.findViewById(R.id.txt_no_of_participants)).getText().toString());
        ListView clients = details.findViewById(R.id.lv_clients);
        waitFor(() -> count(clients) == 2);

        details.findViewById(R.id.btn_add_client).performClick();
        // AddClientActivity gets the intent started from the details screen, which links the new
        // client to this training.
        AddClientActivity add = Robolectric.buildActivity(AddClientActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        ((TextView) add.findViewById(R.id.edt_fname)).setText("Asha");
        ((TextView) add.findViewById(R.id.edt_lname)).setText("Wagh");
        ((TextView) add.findViewById(R.id.edt_mobile)).setText("9812345607");
        add.findViewById(R.id.btn_add_client).performClick();
        // The activity finishing is the sign that the client was saved.
        waitFor(add::isFinishing);
        JsonObject asha = backend.store.where("clients", "mobile_no", "9812345607").get(0);
        // The client is tied to CFL-NSK-01 and to cfltrainer1's employee id, SD1002.
        assertEquals("CFL-NSK-01", asha.get("program_id").getAsString());
        assertEquals("SD1002", asha.get("employee_id").getAsString());

        // Pausing and resuming makes the details screen load its clients again; the new client
        // appears first, giving 3 rows.
        controller.pause().resume();
        waitFor(() -> count(clients) == 3);
        assertEquals("Asha Wagh", ((TextView) clients.getAdapter().getView(0, null, clients).findViewById(R.id.txt_name)).getText().toString());
    }

    @Test
    public void clientInterestAndStatusesAreStoredAndCounted() {
        loginAs("cfltrainer1");
        // Row 1 of the training's clients is Kavita Gaikwad, client 4.
        CFLProductLinkageActivity activity = productLinkageOf(firstTraining().get(), 1);
        CFLCaptureInterestFragment capture = page(activity, CFLCaptureInterestFragment.class);
        assertEquals("Kavita Gaikwad", text(capture, R.id.txt_client_name).getText().toString());
        interested(capture, R.id.switch_interested_in_p3, R.id.edt_date_p3, FUTURE);
        text(capture, R.id.btn_submit).performClick();
        // Kavita already has one seeded interest, so the submitted one makes 2 and is read as the
        // second row.
        waitFor(() -> backend.store.where("product_interests", "client_id", "4").size() == 2);
        assertEquals(FUTURE, backend.store.where("product_interests", "client_id", "4").get(1).get("date").getAsString());

        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        CFLProductLinkageFragment page = page(activity, CFLProductLinkageFragment.class);
        // The four counts start at "0 0 0 1", with Kavita's one product overdue; that count is
        // tapped to open her products.
        waitFor(() -> counts(page).equals("0 0 0 1"));
        Dialog kavita = productsOf(this, page, R.id.tv_product_linkage_overdue);
        // Two products in the dialog are given statuses before submitting, which moves the counts
        // to "1 0 0 0".
        status(kavita, 1, 1);
        status(kavita, 2, 2);
        kavita.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> counts(page).equals("1 0 0 0"));

        Dialog again = productsOf(this, page, R.id.tv_completed);
        status(again, 2, 3);
        ((TextView) ((ListView) again.findViewById(R.id.lv_products)).getChildAt(2).findViewById(R.id.edt_visit_date))
                .setText(FUTURE.substring(8) + "/" + FUTURE.substring(5, 7) + "/" + FUTURE.substring(0, 4));
        again.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> counts(page).equals("0 1 0 0"));
        // The second linkage row for client 4 is the Fixed Deposit, now stored with status VD.
        JsonObject deposit = backend.store.where("product_linkages", "client_id", "4").get(1);
        assertEquals("Fixed Deposit", deposit.get("product_name").getAsString());
        assertEquals("VD", deposit.get("status").getAsString());
        assertEquals(FUTURE, deposit.get("visit_date").getAsString());
    }

    @Test
    public void anotherTrainersClientIsRefused() {
        loginAs("cfltrainer1");
        // Client 1 belongs to another trainer; its id and name come only through the intent
        // extras, not a tapped row.
        Intent sita = new Intent(context(), CFLProductLinkageActivity.class).putExtra("clientID", "1").putExtra("clientName", "Sita Pawar");
        CFLProductLinkageActivity activity = Robolectric.buildActivity(CFLProductLinkageActivity.class, sita).setup().get();
        CFLCaptureInterestFragment capture = page(activity, CFLCaptureInterestFragment.class);
        interested(capture, R.id.switch_interested_in_p1, R.id.edt_date_p1, FUTURE);
        text(capture, R.id.btn_submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage() != null
                && shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString().contains("Not found."));
        // The backend answers "Not found.", and the product_interests table keeps its 4 rows.
        assertEquals(4, backend.store.table("product_interests").size());
    }

    @Test
    public void countTappedOfflineListsNoClients() {
        loginAs("cfltrainer1");
        // A null active network makes the device look offline.
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent kavita = new Intent(context(), CFLProductLinkageActivity.class).putExtra("clientID", "4").putExtra("clientName", "Kavita Gaikwad");
        CFLProductLinkageActivity activity = Robolectric.buildActivity(CFLProductLinkageActivity.class, kavita).setup().get();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        CFLProductLinkageFragment page = page(activity, CFLProductLinkageFragment.class);
        text(page, R.id.tv_completed).performClick();
        // Offline, tapping the count fills no client rows: the list has no adapter or an empty
        // one, so the count is 0.
        assertEquals(0, count(page.getView().findViewById(R.id.lv_clients)));
    }
}
