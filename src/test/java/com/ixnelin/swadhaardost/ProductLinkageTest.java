/*
 * Drives the trainer's client search, capture interest and product linkage screens through
 * Robolectric and checks both what they show and what they write to backend.store. Static helpers
 * find a page fragment once its view exists, read its four counts, open the product dialog of the
 * first client under a count, and set a product row's status. The tests use these helpers and wait
 * for each load before reading. Starting counts come from the seeded data, and the store's
 * product_interests and product_linkages tables begin with 4 and 2 records.
 */
package com.ixnelin.swadhaardost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.activity.MainActivity;
import com.ixnelin.swadhaardost.activity.ProductLinkageActivity;
import com.ixnelin.swadhaardost.activity.ProductLinkageNewActivity;
import com.ixnelin.swadhaardost.activity.SearchActivity;
import com.ixnelin.swadhaardost.fragment.CaptureInterestFragment;
import com.ixnelin.swadhaardost.fragment.ProductLinkageFragment;
import com.ixnelin.swadhaardost.model.Client;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/**
 * A trainer's client search from home, capture interest and product linkage (ProductLinkageNewActivity
 * from the home tile). Seeded for trainer1: Sita completed, Lata's PMSBY past its date without a
 * status, Rekha's recurring deposit visit due in the past.
 */
public class ProductLinkageTest extends BackendTest {

    /**
     * Ten days ahead as an ISO date string, so a captured interest date is always in the future.
     */
    static final String FUTURE = LocalDate.now().plusDays(10).toString();

    /** A page of a product linkage screen, once its view is made. */
    static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        // A fragment with no view yet is passed over, so a page the pager has not built is never
        // returned.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        // Fails the test outright instead of returning null, so a missing page shows up here
        // rather than as a null view later.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Casts to TextView by the return type, so it also serves for switches, buttons and the
     * autocomplete field.
     */
    static TextView text(Fragment page, int id) {
        return page.getView().findViewById(id);
    }

    /** Ticks "interested" in a product row of capture interest and gives its date as the picker writes it. */
    static void interested(Fragment page, int switchId, int dateId, String isoDate) {
        ((Switch) page.getView().findViewById(switchId)).setChecked(true);
        // The ISO date is rewritten as day/month/year with no zero padding, so "2024-04-02"
        // becomes "2/4/2024".
        LocalDate date = LocalDate.parse(isoDate);
        text(page, dateId).setText(date.getDayOfMonth() + "/" + date.getMonthValue() + "/" + date.getYear());
    }

    /** The four counts of the product linkage page: completed, pending, visit overdue, linkage overdue. */
    static String counts(Fragment page) {
        // Reads completed, pending, visit overdue and linkage overdue, joined by single spaces,
        // for example "1 0 1 1".
        return text(page, R.id.tv_completed).getText() + " " + text(page, R.id.tv_pending).getText() + " "
                + text(page, R.id.tv_visit_overdue).getText() + " " + text(page, R.id.tv_product_linkage_overdue).getText();
    }

    /** Taps a count, then its first client: the dialog of that client's products once they are listed. */
    static Dialog productsOf(BackendTest test, Fragment page, int countId) {
        // Tapping a count fills the client list under it, and the first row is built from the
        // adapter and clicked so its click handler runs.
        text(page, countId).performClick();
        ListView clients = page.getView().findViewById(R.id.lv_clients);
        clients.getAdapter().getView(0, null, clients).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The status section becomes visible only once the client's products are loaded, so the
        // dialog is returned after that.
        test.waitFor(() -> dialog.findViewById(R.id.ll_product_status).getVisibility() == View.VISIBLE);
        ListView products = dialog.findViewById(R.id.lv_products);
        // The list is measured at 480 wide and up to 20000 high and then laid out, so its rows
        // exist as children for getChildAt in status.
        products.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        products.layout(0, 0, 480, products.getMeasuredHeight());
        return dialog;
    }

    /** Chooses a status (1 CM, 2 NI, 3 VD) in a product row of the dialog (row 1 is the first product). */
    static void status(Dialog dialog, int row, int status) {
        // Works only after productsOf has laid out the list, and the row index is a child index of
        // that layout.
        ListView products = dialog.findViewById(R.id.lv_products);
        ((Spinner) products.getChildAt(row).findViewById(R.id.spr_status)).setSelection(status);
    }

    /**
     * Returns the first linkage stored for this client and product, or null, so waitFor can poll
     * on it.
     */
    JsonObject linkage(String clientId, String product) {
        for (JsonObject l : backend.store.where("product_linkages", "client_id", clientId)) {
            if (l.get("product_name").getAsString().equals(product)) {
                return l;
            }
        }
        return null;
    }

    /**
     * Builds the product linkage screen and waits until the client field has its suggestion
     * adapter, meaning the client list has loaded.
     */
    private ProductLinkageNewActivity productLinkage() {
        ProductLinkageNewActivity activity = Robolectric.buildActivity(ProductLinkageNewActivity.class).setup().get();
        waitFor(() -> ((AutoCompleteTextView) text(page(activity, CaptureInterestFragment.class), R.id.client_actv)).getAdapter() != null);
        return activity;
    }

    /** Picks a client from capture interest's suggestions. */
    private void pickClient(CaptureInterestFragment capture, String firstName) {
        // Shows the dropdown and waits for it, since the adapter items are filled before the popup
        // opens.
        AutoCompleteTextView clients = (AutoCompleteTextView) text(capture, R.id.client_actv);
        clients.showDropDown();
        waitFor(clients::isPopupShowing);
        for (int i = 0; i < clients.getAdapter().getCount(); i++) {
            if (((Client) clients.getAdapter().getItem(i)).first_name.equals(firstName)) {
                // Every match sets the selection, so with two clients of the same first name the
                // last one wins.
                clients.setListSelection(i);
            }
        }
        // Completing from the list selection is what picks the client, and the product table
        // appears only after that.
        clients.performCompletion();
        assertEquals(View.VISIBLE, capture.getView().findViewById(R.id.table_layout).getVisibility());
    }

    /**
     * Searches from the home screen, opens the second result, and records a product given to that
     * client.
     */
    @Test
    public void homeSearchFindsClientsByNameAndOneIsGivenAProduct() {
        loginAs("trainer1");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        TextView search = home.get().findViewById(R.id.search_edt);
        // Both Sita and Lata contain "ta", which is why two results are awaited below.
        search.setText("ta ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchActivity found = Robolectric.buildActivity(SearchActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        // Home is paused once the search screen has been built, as it would be when a new screen
        // opens over it.
        home.pause();
        ListView list = found.findViewById(R.id.lv_search);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals(" Lata Shinde\n 9812345602", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());

        // Picking a result saves that client's id in the "pref" preferences, and the linkage
        // screen reads it from there.
        list.performItemClick(null, 1, 1);
        Intent toLinkage = shadowOf(found).getNextStartedActivity();
        assertEquals(ProductLinkageActivity.class.getName(), toLinkage.getComponent().getClassName());
        assertEquals("2", context().getSharedPreferences("pref", Context.MODE_PRIVATE).getString("client_id", ""));
        ProductLinkageActivity given = Robolectric.buildActivity(ProductLinkageActivity.class, toLinkage).setup().get();
        ((TextView) given.findViewById(R.id.spr_product_name)).setText(given.getString(R.string.pmsby_12));
        ((TextView) given.findViewById(R.id.spr_product_given_to)).setText("Self");
        ((TextView) given.findViewById(R.id.edt_no_of_product_given)).setText("1");
        ((TextView) given.findViewById(R.id.edt_product_given_date)).setText("2/4/2024");
        // The given date was typed as "2/4/2024", day first, and the store holds it as
        // "2024-04-02".
        given.findViewById(R.id.btn_add_details).performClick();
        waitFor(() -> linkage("2", "PMSBY (₹12)") != null);
        JsonObject stored = linkage("2", "PMSBY (₹12)");
        assertEquals("CM", stored.get("status").getAsString());
        assertEquals("2024-04-02", stored.get("given_date").getAsString());
        assertEquals("SD1001", stored.get("employee_id").getAsString());
        // The form clears its date after a successful save, which is what this wait shows.
        waitFor(() -> ((TextView) given.findViewById(R.id.edt_product_given_date)).length() == 0);
    }

    /**
     * Captures Sita's interest in two products and checks the stored records and her move into the
     * pending count.
     */
    @Test
    public void capturedInterestIsStoredAndMakesTheClientPending() {
        loginAs("trainer1");
        ProductLinkageNewActivity activity = productLinkage();
        CaptureInterestFragment capture = page(activity, CaptureInterestFragment.class);
        // After pickClient, switch p2 is Recurring Deposit and p5 is PMJJBY, as the assertions
        // below show.
        pickClient(capture, "Sita");
        ((Switch) capture.getView().findViewById(R.id.switch_already_have_p2)).setChecked(true);
        interested(capture, R.id.switch_interested_in_p5, R.id.edt_date_p5, FUTURE);
        text(capture, R.id.edt_no_of_product_p5).setText("2");
        text(capture, R.id.btn_submit).performClick();
        // The 4 seeded interests plus one record for the already-held product and one for the
        // product she is interested in.
        waitFor(() -> backend.store.table("product_interests").size() == 4 + 2);
        List<JsonObject> sita = backend.store.where("product_interests", "client_id", "1");
        JsonObject pmjjby = sita.stream().filter(i -> i.get("product_name").getAsString().equals("PMJJBY (₹330)")).findFirst().get();
        assertEquals(FUTURE, pmjjby.get("date").getAsString());
        assertEquals("2", pmjjby.get("no_of_product").getAsString());
        assertTrue(sita.stream().anyMatch(i -> i.get("product_name").getAsString().equals("Recurring Deposit")
                && i.get("already_taken").getAsBoolean() && !i.get("interested").getAsBoolean()));
        // The product table hides again once the submit succeeds.
        waitFor(() -> capture.getView().findViewById(R.id.table_layout).getVisibility() == View.GONE);

        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        ProductLinkageFragment linkage = page(activity, ProductLinkageFragment.class);
        // From the seeded "1 0 1 1", Sita moves from completed to pending, giving "0 1 1 1".
        waitFor(() -> counts(linkage).equals("0 1 1 1"));
    }

    /**
     * Completes Lata's overdue linkage, then edits it to a visit due, checking the counts and the
     * stored record at each step.
     */
    @Test
    public void statusesAreSavedThenEditedAndTheCountsFollow() {
        loginAs("trainer1");
        ProductLinkageNewActivity activity = productLinkage();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        ProductLinkageFragment page = page(activity, ProductLinkageFragment.class);
        waitFor(() -> counts(page).equals("1 0 1 1"));

        Dialog lata = productsOf(this, page, R.id.tv_product_linkage_overdue);
        // A product with no saved status shows the submit label, and one that has a status shows
        // update.
        assertEquals(activity.getString(R.string.submit), ((TextView) lata.findViewById(R.id.btn_submit)).getText().toString());
        status(lata, 1, 1);
        lata.findViewById(R.id.btn_submit).performClick();
        // Lata leaves linkage overdue for completed: "1 0 1 1" becomes "2 0 1 0".
        waitFor(() -> counts(page).equals("2 0 1 0"));
        assertEquals("CM", linkage("2", "PMSBY (₹12)").get("status").getAsString());

        // The first client under completed is Lata, whose record was just saved.
        Dialog again = productsOf(this, page, R.id.tv_completed);
        assertEquals(activity.getString(R.string.update), ((TextView) again.findViewById(R.id.btn_submit)).getText().toString());
        // Status 3 is VD, and the visit date is typed with zero padding, day first.
        status(again, 1, 3);
        ((TextView) ((ListView) again.findViewById(R.id.lv_products)).getChildAt(1).findViewById(R.id.edt_visit_date)).setText("01/05/2024");
        again.findViewById(R.id.btn_submit).performClick();
        // Lata moves from completed to visit overdue: "2 0 1 0" becomes "1 0 2 0".
        waitFor(() -> counts(page).equals("1 0 2 0"));
        JsonObject edited = linkage("2", "PMSBY (₹12)");
        assertEquals("VD", edited.get("status").getAsString());
        assertEquals("2024-05-01", edited.get("visit_date").getAsString());
        // Still a single linkage for client 2, so the edit updated the record in place and did not
        // add a second one.
        assertEquals(1, backend.store.where("product_linkages", "client_id", "2").size());
    }

    @Test
    public void aCountTappedBeforeTheCountsArriveListsNoClients() {
        loginAs("trainer1");
        ProductLinkageNewActivity activity = productLinkage();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        ProductLinkageFragment page = page(activity, ProductLinkageFragment.class);
        // Tapping pending before the counts have loaded must list nobody, not fail.
        text(page, R.id.tv_pending).performClick();
        assertEquals(0, ((ListView) page.getView().findViewById(R.id.lv_clients)).getAdapter().getCount());
        // The counts still arrive after that early tap.
        waitFor(() -> counts(page).equals("1 0 1 1"));
    }

    /**
     * Three forms are submitted with a field missing, and none of them may write to the store.
     */
    @Test
    public void missingDatesAndStatusesSendNothing() {
        loginAs("trainer1");
        ProductLinkageNewActivity activity = productLinkage();
        CaptureInterestFragment capture = page(activity, CaptureInterestFragment.class);
        pickClient(capture, "Rekha");
        ((Switch) capture.getView().findViewById(R.id.switch_interested_in_p2)).setChecked(true);
        // Recurring Deposit is marked interested with no date, so the snackbar names it.
        text(capture, R.id.btn_submit).performClick();
        waitFor(() -> activity.findViewById(R.id.snackbar_text) != null);
        assertEquals("Please enter date for Recurring Deposit", ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());

        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        ProductLinkageFragment page = page(activity, ProductLinkageFragment.class);
        waitFor(() -> counts(page).equals("1 0 1 1"));
        Dialog lata = productsOf(this, page, R.id.tv_product_linkage_overdue);
        // Submitting Lata's products with no status chosen shows a toast.
        lata.findViewById(R.id.btn_submit).performClick();
        assertEquals("Select valid status", ShadowToast.getTextOfLatestToast());

        // Built with no extras, so no client comes from an intent.
        ProductLinkageActivity given = Robolectric.buildActivity(ProductLinkageActivity.class).setup().get();
        ((TextView) given.findViewById(R.id.spr_product_name)).setText(given.getString(R.string.apy));
        ((TextView) given.findViewById(R.id.spr_product_given_to)).setText("Self");
        ((TextView) given.findViewById(R.id.edt_no_of_product_given)).setText("1");
        // No given date was typed, so the required-field error shows on its input layout.
        given.findViewById(R.id.btn_add_details).performClick();
        assertEquals(given.getString(R.string.this_is_required_field),
                ((TextInputLayout) given.findViewById(R.id.til_product_given_date)).getError().toString());
        waitFor(() -> true);
        // The store still holds only the seeded 4 interests and 2 linkages.
        assertEquals(4, backend.store.table("product_interests").size());
        assertEquals(2, backend.store.table("product_linkages").size());
    }
}
