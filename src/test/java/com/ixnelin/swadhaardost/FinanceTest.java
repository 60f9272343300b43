/*
 * Reaches one of client 1's finance screens the way a user would: log in as trainer1, open
 * training 1's client list, tap the second client, then tap the client-details row whose position
 * picks the screen. Each screen is a ViewPager with an entry form on tab 0 and a summary list on
 * tab 1; tab switches pages and returns the visible fragment's view. choose, pickType and pickDate
 * fill the form, row draws summary rows afresh, edit opens a row's dialog and delete confirms a
 * removal. Each helper waits for the screen or the backend's tables to reflect its step.
 * Assertions compare shown labels, dates and totals with stored records, which hold codes where
 * the form shows labels.
 */
package com.ixnelin.swadhaardost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.activity.ClientDetailsActivity;
import com.ixnelin.swadhaardost.activity.TrainingDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * A client's savings, loans, income and expenses, each from its row of client details: add
 * entries on the first tab, see them (and the totals) on the summary tab, edit one, delete one.
 */
public class FinanceTest extends BackendTest {

    /**
     * Positions in the client-details list: 2 income, 3 expense, 5 loans, 6 savings.
     */
    private static final int INCOME = 2, EXPENSE = 3, LOAN = 5, SAVINGS = 6;

    /** Opens that row of Sita's (client 1) details, reached from her row in the FEP training. */
    @SuppressWarnings("unchecked")
    private AppCompatActivity openFromClientDetails(int row) throws Exception {
        loginAs("trainer1");
        Intent toTraining = new Intent(context(), TrainingDetailsActivity.class).putExtra("training_id", "1")
                .putExtra("program_code", "FEP").putExtra("program", "1 - Financial Education Program - Basic");
        TrainingDetailsActivity training = Robolectric.buildActivity(TrainingDetailsActivity.class, toTraining).setup().get();
        ListView clients = training.findViewById(R.id.lv_clients);
        // The adapter may still be null while the list loads, so both are checked before row 1 is
        // drawn.
        waitFor(() -> clients.getAdapter() != null && clients.getAdapter().getCount() == 2);
        // Row 1, the second client, is drawn without a recycled view and clicked through its own
        // listener.
        clients.getAdapter().getView(1, null, clients).performClick();
        ClientDetailsActivity details = Robolectric.buildActivity(ClientDetailsActivity.class,
                shadowOf(training).getNextStartedActivity()).setup().get();
        ((ListView) details.findViewById(R.id.lv_client_details)).performItemClick(null, row, row);
        // The details row was clicked with a null view, its position doubling as id; the activity
        // it started is read back here.
        Intent intent = shadowOf(details).getNextStartedActivity();
        // Built from the component named in the intent, so one helper opens any of the four
        // screens; the class cast is unchecked.
        return Robolectric.buildActivity((Class<AppCompatActivity>) Class.forName(intent.getComponent().getClassName()), intent)
                .setup().get();
    }

    /** The view of the tab at that position, once shown. */
    private View tab(AppCompatActivity screen, int position) {
        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(position);
        // A condition that already holds is handed to waitFor after paging, and the fragment scan
        // runs only after that call.
        waitFor(() -> true);
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            // The pager marks its current page with the user-visible hint, so the first fragment
            // with the hint is the tab just selected.
            if (page.getUserVisibleHint()) {
                return page.getView();
            }
        }
        throw new AssertionError("no tab " + position);
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Picks an item of a drop-down as a tap does (its focus lists every item). */
    private void choose(View root, int id, String item) {
        AutoCompleteTextView spinner = root.findViewById(id);
        spinner.requestFocus();
        waitFor(() -> true);
        // Scans the spinner's own adapter rather than a ListView, as DashboardTest.pick does. The
        // listener gets null for parent and view, with the found position as both position and id.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).equals(item)) {
                // false keeps setText from filtering the list down to the chosen item.
                spinner.setText(item, false);
                spinner.getOnItemClickListener().onItemClick(null, null, i, i);
                return;
            }
        }
        throw new AssertionError(item + " is not offered");
    }

    private void pickDate(View root, int id, LocalDate date) {
        root.findViewById(id).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from 0, so LocalDate.of(2024, 3, 5) becomes updateDate(2024, 2, 5).
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !picker.isShowing());
    }

    /** Row i of a list as its adapter draws it now. */
    private static View row(ListView list, int i) {
        // Each call returns a new view and passes no recycled one, so it reflects the adapter's
        // data at that moment. A view drawn earlier does not follow later changes, which is why
        // the waits below redraw the row on every check.
        return list.getAdapter().getView(i, null, list);
    }

    private void waitForRows(ListView list, int count) {
        // The adapter can still be null while the list loads, so that is checked before the count.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
    }

    /** Taps a type of the grid that shows that label. */
    private void pickType(View form, int grid, String label) {
        RecyclerView types = form.findViewById(grid);
        // Waits until the grid has items, then scans its laid-out children, so only items already
        // bound to views can be found.
        waitFor(() -> types.getAdapter().getItemCount() > 0);
        for (int i = 0; i < types.getChildCount(); i++) {
            // Each child is matched by the text of its grid_btn.
            if (text(types.getChildAt(i), R.id.grid_btn).equals(label)) {
                types.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(label + " is not offered");
    }

    /** Opens the edit dialog of a drawn row and types the amount in its field. */
    private static Dialog edit(View row, int amountField, String amount) {
        // Taps the row's edit button; the dialog it opens is taken as the latest shown one.
        row.findViewById(R.id.ib_edit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(amountField)).setText(amount);
        // Returned unsaved, so the caller can change more or, when a refusal is expected, tap save
        // itself.
        return dialog;
    }

    private void save(Dialog dialog) {
        dialog.findViewById(R.id.btn_save).performClick();
        // The dialog closing is the sign the edit was accepted. A refused edit leaves it open, so
        // the test that expects one taps save directly instead.
        waitFor(() -> !dialog.isShowing());
    }

    /** Deletes row i of a summary, confirming, and waits until the row is gone. */
    private void delete(ListView list, int i) {
        // The count is taken before the tap, so starting from 2 rows the wait below ends at 1.
        int before = list.getAdapter().getCount();
        row(list, i).findViewById(R.id.ib_delete).performClick();
        // Confirms through the positiveButton of the latest dialog, the one the delete tap opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        waitForRows(list, before - 1);
    }

    private void waitForDialog(String containing) {
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // getShownDialogs also holds closed dialogs and dialogs without a message, hence
                // the showing and null checks.
                if (d instanceof AlertDialog && d.isShowing() && shadowOf((AlertDialog) d).getMessage() != null
                        && shadowOf((AlertDialog) d).getMessage().toString().contains(containing)) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void savingsAreAddedListedEditedAndDeleted() throws Exception {
        AppCompatActivity screen = openFromClientDetails(SAVINGS);
        View form = tab(screen, 0);
        choose(form, R.id.spr_saving_source, "Bank");
        type(form, R.id.edt_saving_amount, "500");
        pickDate(form, R.id.edt_date, LocalDate.of(2024, 3, 5));
        form.findViewById(R.id.btn_save).performClick();
        // The amount field clearing is the sign the first save finished, before the second entry
        // is typed.
        waitFor(() -> text(form, R.id.edt_saving_amount).isEmpty());
        choose(form, R.id.spr_saving_source, "Cash at Home");
        type(form, R.id.edt_saving_amount, "1200");
        pickDate(form, R.id.edt_date, LocalDate.of(2024, 4, 1));
        form.findViewById(R.id.btn_save).performClick();
        waitFor(() -> backend.store.table("savings").size() == 2);
        // Index 0 is the first saving stored. Its source is kept as a code, not the Bank label,
        // and its date in ISO order.
        JsonObject bank = backend.store.table("savings").get(0).getAsJsonObject();
        assertEquals("BNK", bank.get("source").getAsString());
        assertEquals("2024-03-05", bank.get("saving_date").getAsString());
        // The saving is tied to client 1, the client whose details opened this screen.
        assertEquals(1, bank.get("customer").getAsInt());

        ListView list = tab(screen, 1).findViewById(R.id.loan_summary_lv);
        waitForRows(list, 2);
        // The later saving, dated 1 April, is row 0. The first is row 1, with its date shown
        // day-first: 2024-03-05 as 05-03-2024.
        assertEquals("Cash at Home", text(row(list, 0), R.id.txt_saving_source));
        assertEquals("05-03-2024", text(row(list, 1), R.id.txt_saving_date));

        // The dialog shows the source of its own row, whichever row was drawn last.
        View bankRow = row(list, 1);
        row(list, 0);
        Dialog dialog = edit(bankRow, R.id.edt_amount, "800");
        // The dialog shows its own row's source, Bank, though row 0 was drawn after it.
        assertEquals("Bank", text(dialog.getWindow().getDecorView(), R.id.spr_saving_source));
        choose(dialog.getWindow().getDecorView(), R.id.spr_saving_source, "Fixed Deposit");
        save(dialog);
        // Redraws row 1 on every check until the new amount shows.
        waitFor(() -> text(row(list, 1), R.id.txt_saving_amount).equals("800"));
        assertEquals("Fixed Deposit", text(row(list, 1), R.id.txt_saving_source));
        // bank was fetched before the edit, so the new code showing here means the stored record
        // was updated in place.
        assertEquals("FD", bank.get("source").getAsString());

        // Deleting row 0, the Cash at Home entry, leaves Fixed Deposit as the only row.
        delete(list, 0);
        assertEquals(1, backend.store.table("savings").size());
        assertEquals("Fixed Deposit", text(row(list, 0), R.id.txt_saving_source));
    }

    @Test
    public void loansAreAddedListedEditedAndDeleted() throws Exception {
        AppCompatActivity screen = openFromClientDetails(LOAN);
        View form = tab(screen, 0);
        choose(form, R.id.spr_loan_purpose, "Business");
        type(form, R.id.edt_loan_amount, "20000");
        choose(form, R.id.spr_loan_source, "Microfinance Institution");
        type(form, R.id.edt_interest_rate, "18.5");
        type(form, R.id.edt_emi_amount, "2000");
        type(form, R.id.edt_total_emi, "12");
        type(form, R.id.edt_no_of_emi_paid, "3");
        form.findViewById(R.id.btn_save).performClick();
        waitFor(() -> text(form, R.id.edt_loan_amount).isEmpty());
        choose(form, R.id.spr_loan_purpose, "Education");
        type(form, R.id.edt_loan_amount, "5000");
        choose(form, R.id.spr_loan_source, "Friends");
        // The second loan leaves the rate, the EMI amount and both EMI counts empty.
        form.findViewById(R.id.btn_save).performClick();
        waitFor(() -> backend.store.table("loans").size() == 2);
        JsonObject business = backend.store.table("loans").get(0).getAsJsonObject();
        // Purpose and source are stored as codes, not the labels picked.
        assertEquals("BIZ", business.get("loan_purpose").getAsString());
        assertEquals("MFI", business.get("source").getAsString());

        ListView list = tab(screen, 1).findViewById(R.id.loan_summary_lv);
        waitForRows(list, 2);
        assertEquals("Education", text(row(list, 0), R.id.txt_loan_purpose));
        // Row 0 is the second loan saved, and its empty total EMI count is shown as 0.
        assertEquals("0", text(row(list, 0), R.id.txt_total_emi));
        assertEquals("Microfinance Institution", text(row(list, 1), R.id.txt_loan_source));
        assertEquals("18.5", text(row(list, 1), R.id.txt_loan_interest_rate));

        // Only the EMIs paid count changes, from 3 to 4.
        save(edit(row(list, 1), R.id.edt_no_of_emi_paid, "4"));
        waitFor(() -> text(row(list, 1), R.id.txt_no_of_emi_paid).equals("4"));
        assertEquals(4, business.get("no_of_emis_paid").getAsInt());
        // An edit that did not touch the purpose leaves its stored code as it was.
        assertEquals("BIZ", business.get("loan_purpose").getAsString());

        delete(list, 0);
        assertEquals(1, backend.store.table("loans").size());
    }

    @Test
    public void incomeOfTheServersTypesIsGroupedByTypeWithItsTotal() throws Exception {
        AppCompatActivity screen = openFromClientDetails(INCOME);
        View form = tab(screen, 0);
        // Each entry is a type, an amount and a day of March 2024; the first and third share a
        // type.
        String[][] entries = {{"Self Income", "3000", "5"}, {"Wife's Income", "2000", "6"}, {"Self Income", "1000", "7"}};
        for (String[] entry : entries) {
            pickType(form, R.id.frg_income_recycler, entry[0]);
            type(form, R.id.frg_income_amount_et, entry[1]);
            pickDate(form, R.id.frg_income_date_et, LocalDate.of(2024, 3, Integer.parseInt(entry[2])));
            form.findViewById(R.id.frg_income_add_income_btn).performClick();
            // Each add clears the amount, the sign to start the next entry.
            waitFor(() -> text(form, R.id.frg_income_amount_et).isEmpty());
        }
        // Only a dialog still showing counts, so an add's success alert must be up after the loop.
        waitForDialog("Added successfully");
        // The first record holds the type's code, not its label.
        assertEquals("SI", backend.store.table("incomes").get(0).getAsJsonObject().get("income_type").getAsString());

        View summary = tab(screen, 1);
        ListView list = summary.findViewById(R.id.summary_lv);
        waitForRows(list, 3);
        // 3,000 + 2,000 + 1,000 = 6,000, shown with a rupee sign and a thousands comma.
        assertEquals("Total Income: ₹6,000", text(summary, R.id.txt_total));
        assertEquals("Self Income", text(row(list, 0), R.id.txt_name));
        // Entries of one type are grouped ahead of the other type, newest date first within the
        // group, so the 7 March entry leads even though the 6 March one is of another type.
        assertEquals("Date: 07-03-2024", text(row(list, 0), R.id.txt_date));
        assertEquals("Self Income", text(row(list, 1), R.id.txt_name));
        assertEquals("Wife's Income", text(row(list, 2), R.id.txt_name));

        save(edit(row(list, 2), R.id.edt_amount, "2500"));
        // Row 2 goes from 2,000 to 2,500, so the total rises by 500 to 6,500.
        waitFor(() -> text(summary, R.id.txt_total).equals("Total Income: ₹6,500"));
        assertEquals("Amount: ₹2,500", text(row(list, 2), R.id.txt_amount));

        delete(list, 0);
        // Deleting the 7 March entry leaves two records in the store.
        assertEquals(2, backend.store.table("incomes").size());
    }

    @Test
    public void deletingTheLastIncomeClearsItsTotal() throws Exception {
        AppCompatActivity screen = openFromClientDetails(INCOME);
        View form = tab(screen, 0);
        pickType(form, R.id.frg_income_recycler, "Self Income");
        type(form, R.id.frg_income_amount_et, "3000");
        pickDate(form, R.id.frg_income_date_et, LocalDate.of(2024, 3, 5));
        form.findViewById(R.id.frg_income_add_income_btn).performClick();
        waitFor(() -> backend.store.table("incomes").size() == 1);

        View summary = tab(screen, 1);
        ListView list = summary.findViewById(R.id.summary_lv);
        waitForRows(list, 1);
        assertEquals("Total Income: ₹3,000", text(summary, R.id.txt_total));
        delete(list, 0);
        // Switching to the form tab and back is what makes the summary reload here.
        tab(screen, 0);
        tab(screen, 1);
        // With no entry left, the total is blank rather than ₹0.
        waitFor(() -> text(summary, R.id.txt_total).isEmpty());
    }

    @Test
    public void deletingTheLastExpenseClearsItsTotal() throws Exception {
        AppCompatActivity screen = openFromClientDetails(EXPENSE);
        View form = tab(screen, 0);
        pickType(form, R.id.frg_expense_recycler, "Food / Grocery");
        type(form, R.id.frg_expense_amount_et, "1500");
        pickDate(form, R.id.frg_expense_date_et, LocalDate.of(2024, 3, 9));
        form.findViewById(R.id.frg_expense_add_expense_btn).performClick();
        waitFor(() -> backend.store.table("expenses").size() == 1);

        View summary = tab(screen, 1);
        ListView list = summary.findViewById(R.id.summary_lv);
        waitForRows(list, 1);
        // The expense total is the amount alone, with no label in front.
        assertEquals("₹1,500", text(summary, R.id.txt_total));
        delete(list, 0);
        tab(screen, 0);
        tab(screen, 1);
        waitFor(() -> text(summary, R.id.txt_total).isEmpty());
    }

    @Test
    public void expensesOfTheServersTypesAreGroupedByTypeWithTheirTotal() throws Exception {
        AppCompatActivity screen = openFromClientDetails(EXPENSE);
        View form = tab(screen, 0);
        pickType(form, R.id.frg_expense_recycler, "Other");
        // The Other type takes a typed name as well as the amount.
        type(form, R.id.frg_expense_other_expense_et, "School trip");
        type(form, R.id.frg_expense_amount_et, "700");
        pickDate(form, R.id.frg_expense_date_et, LocalDate.of(2024, 3, 2));
        form.findViewById(R.id.frg_expense_add_expense_btn).performClick();
        waitFor(() -> text(form, R.id.frg_expense_amount_et).isEmpty());
        pickType(form, R.id.frg_expense_recycler, "Food / Grocery");
        // Picking a type shows its name above the form.
        assertEquals("Food / Grocery", text(form, R.id.selected_expense_name));
        type(form, R.id.frg_expense_amount_et, "1500");
        pickDate(form, R.id.frg_expense_date_et, LocalDate.of(2024, 3, 9));
        form.findViewById(R.id.frg_expense_add_expense_btn).performClick();
        waitFor(() -> backend.store.table("expenses").size() == 2);

        View summary = tab(screen, 1);
        ListView list = summary.findViewById(R.id.summary_lv);
        waitForRows(list, 2);
        // 700 + 1,500 = 2,200.
        assertEquals("₹2,200", text(summary, R.id.txt_total));
        // An Other entry is listed under its typed name, not under Other.
        assertEquals("School trip", text(row(list, 0), R.id.txt_name));
        assertEquals("Food / Grocery", text(row(list, 1), R.id.txt_name));

        save(edit(row(list, 0), R.id.edt_amount, "900"));
        // 700 raised to 900, so the total becomes 2,400.
        waitFor(() -> text(summary, R.id.txt_total).equals("₹2,400"));
        assertEquals("School trip", text(row(list, 0), R.id.txt_name));

        delete(list, 1);
        // After the food entry is deleted, the one remaining record carries the Other type's code.
        assertEquals("OT", backend.store.table("expenses").get(0).getAsJsonObject().get("expense_type").getAsString());
    }

    @Test
    public void emptyOrZeroAmountsAreNotSentAndServerRefusesAPartLoanCount() throws Exception {
        AppCompatActivity savings = openFromClientDetails(SAVINGS);
        View form = tab(savings, 0);
        choose(form, R.id.spr_saving_source, "Bank");
        pickDate(form, R.id.edt_date, LocalDate.of(2024, 3, 5));
        // No amount is typed; the refusal appears as an error on the field's layout.
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("This is a required field", ((TextInputLayout) form.findViewById(R.id.til_saving_amount)).getError().toString());

        AppCompatActivity income = openFromClientDetails(INCOME);
        View incomeForm = tab(income, 0);
        pickType(incomeForm, R.id.frg_income_recycler, "Self Income");
        type(incomeForm, R.id.frg_income_amount_et, "0");
        incomeForm.findViewById(R.id.frg_income_add_income_btn).performClick();
        // A zero amount is refused with a toast.
        assertEquals("Please enter valid Amount", ShadowToast.getTextOfLatestToast());
        // The always-true wait comes before the tables are read; neither refusal added a record.
        waitFor(() -> true);
        assertEquals(0, backend.store.table("savings").size() + backend.store.table("incomes").size());

        AppCompatActivity loans = openFromClientDetails(LOAN);
        View loanForm = tab(loans, 0);
        choose(loanForm, R.id.spr_loan_purpose, "Housing");
        type(loanForm, R.id.edt_loan_amount, "90000");
        choose(loanForm, R.id.spr_loan_source, "Bank");
        type(loanForm, R.id.edt_total_emi, "24");
        // Only purpose, amount, source and total EMIs are set for this loan.
        loanForm.findViewById(R.id.btn_save).performClick();
        waitFor(() -> backend.store.table("loans").size() == 1);
        ListView list = tab(loans, 1).findViewById(R.id.loan_summary_lv);
        waitForRows(list, 1);
        Dialog dialog = edit(row(list, 0), R.id.edt_total_emi, "24.5");
        // Tapped directly, not through save, because the dialog is expected to stay open.
        dialog.findViewById(R.id.btn_save).performClick();
        waitForDialog("Enter total no of emis as a whole number.");
        // The whole-number alert shows and the edit dialog stays open.
        assertTrue(dialog.isShowing());
        // The stored record still holds 24 EMIs and keeps its loan amount.
        assertEquals(24, backend.store.table("loans").get(0).getAsJsonObject().get("total_no_of_emis").getAsInt());
        assertFalse(backend.store.table("loans").get(0).getAsJsonObject().get("loan_amount").isJsonNull());
    }
}
