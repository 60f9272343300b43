/*
 * Drives the village survey, the bank and post office survey and the savings, loan, investment,
 * income, insurance, pension and bank account forms as Robolectric activities, with no backend.
 * Each test builds an activity through setup, reads or sets its views by id through the helpers
 * items, pick, error and visibility, clicks buttons, and then checks which fields show, which
 * error appears and what the form computes. The spinners are AutoCompleteTextViews. Their entries
 * are read through the adapter, and an entry is chosen by setting the view's text rather than by a
 * selection.
 */
package com.ixnelin.swadhaardost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ixnelin.swadhaardost.activity.BankAccountActivity;
import com.ixnelin.swadhaardost.activity.BankPostOfficeSurveyActivity;
import com.ixnelin.swadhaardost.activity.IncomeActivity;
import com.ixnelin.swadhaardost.activity.InsuranceActivity;
import com.ixnelin.swadhaardost.activity.InvestmentsActivity;
import com.ixnelin.swadhaardost.activity.LoanActivity;
import com.ixnelin.swadhaardost.activity.PensionActivity;
import com.ixnelin.swadhaardost.activity.SavingsActivity;
import com.ixnelin.swadhaardost.activity.VillageSurveyActivity;
import com.ixnelin.swadhaardost.databinding.ActivityBankPostOfficeSurveyBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The surveys and the financial-literacy forms: they call no endpoint, so no backend here.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyFormsTest {

    /**
     * Returns the spinner's entries as strings, in adapter order, by calling toString on each
     * adapter item, so they compare with a literal list or a string array resource.
     */
    private static List<String> items(Activity activity, int spinnerId) {
        ListAdapter adapter = ((AutoCompleteTextView) activity.findViewById(spinnerId)).getAdapter();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(adapter.getItem(i).toString());
        }
        return items;
    }

    /** Picks the spinner's first entry. */
    private static void pick(Activity activity, int spinnerId) {
        ((TextView) activity.findViewById(spinnerId)).setText(items(activity, spinnerId).get(0));
    }

    /**
     * Reads the error from a TextInputLayout when the id names one, otherwise from the view as a
     * TextView, and turns it into a String for assertEquals; no error gives null.
     */
    private static String error(Activity activity, int id) {
        View view = activity.findViewById(id);
        CharSequence error = view instanceof TextInputLayout ? ((TextInputLayout) view).getError() : ((TextView) view).getError();
        return error == null ? null : error.toString();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Only one of the bank and microfinance groups shows at a time. Save marks the first empty
     * required field: the village name while nothing is picked, then the microfinance address once
     * the seven spinners hold values.
     */
    @Test
    public void villageSurveyAddButtonsShowOneGroupAndSaveNamesTheFirstEmptyField() {
        VillageSurveyActivity survey = Robolectric.buildActivity(VillageSurveyActivity.class).setup().get();
        // The village list is a fixed four-entry list, not a string array resource.
        assertEquals(Arrays.asList("Village 1", "Village 2", "Village 3", "Village 4"), items(survey, R.id.spr_village_city_name));
        assertEquals(View.GONE, visibility(survey, R.id.til_bank_type));
        assertEquals(View.GONE, visibility(survey, R.id.til_micro_finance_inst_address));

        survey.findViewById(R.id.btn_add_bank).performClick();
        assertEquals(View.VISIBLE, visibility(survey, R.id.til_bank_type));
        // Adding a microfinance institution hides the bank group that the previous click showed.
        survey.findViewById(R.id.btn_add_mfi).performClick();
        assertEquals(View.GONE, visibility(survey, R.id.til_bank_type));
        assertEquals(View.VISIBLE, visibility(survey, R.id.spr_micro_finance_inst_name));
        assertEquals(View.VISIBLE, visibility(survey, R.id.til_micro_finance_inst_address));

        survey.findViewById(R.id.btn_save).performClick();
        assertEquals("This is a required field", error(survey, R.id.spr_village_city_name));
        // Fills every spinner up to the microfinance name, so the next save stops at the address
        // field, which sits in a TextInputLayout.
        for (int id : new int[]{R.id.spr_village_city_name, R.id.spr_village_population, R.id.spr_type_of_slum,
                R.id.spr_language_spoken, R.id.spr_post_office_name, R.id.spr_post_office_contact_no, R.id.spr_micro_finance_inst_name}) {
            pick(survey, id);
        }
        survey.findViewById(R.id.btn_save).performClick();
        assertEquals(survey.getString(R.string.this_is_required_field), error(survey, R.id.til_micro_finance_inst_address));
    }

    /**
     * Switches and the other-document field reveal their groups, and save checks a group only
     * while it is shown.
     */
    @Test
    public void bankPostOfficeSurveySwitchesShowTheirFieldsAndSaveChecksThem() {
        BankPostOfficeSurveyActivity survey = Robolectric.buildActivity(BankPostOfficeSurveyActivity.class).setup().get();
        // The included groups are reached through the data binding found on the coordinator view,
        // because their inner ids repeat across includes such as the RD and FD deposit groups.
        ActivityBankPostOfficeSurveyBinding binding = DataBindingUtil.findBinding(survey.findViewById(R.id.coordinator));
        assertEquals(Arrays.asList(survey.getResources().getStringArray(R.array.no_of_bc_outlets_available_arr)),
                items(survey, R.id.spr_no_of_bc_outlets_available));
        assertEquals(Arrays.asList("500", "5000", "10000", "20000"), items(survey, R.id.spr_initial_deposit_amount));

        assertEquals(View.GONE, binding.minDepositAmountTenureRd.tilMinimumDepositAmount.getVisibility());
        ((CompoundButton) survey.findViewById(R.id.switch_rd_account)).setChecked(true);
        // Turning on the RD switch shows the RD deposit group, while the FD group stays hidden.
        assertEquals(View.VISIBLE, binding.minDepositAmountTenureRd.tilMinimumDepositAmount.getVisibility());
        assertEquals(View.GONE, binding.minDepositAmountTenureFd.tilMinimumDepositAmount.getVisibility());
        ((CompoundButton) survey.findViewById(R.id.switch_apy)).setChecked(true);
        assertEquals(View.VISIBLE, binding.kycRequirements4.kycRequirementsLayout.getVisibility());
        ((TextView) survey.findViewById(R.id.edt_other_if_reqd)).setText("Voter card");
        // Typing a document name shows the sixth KYC group, so this text field acts as a switch.
        assertEquals(View.VISIBLE, binding.kycRequirements6.kycRequirementsLayout.getVisibility());

        survey.findViewById(R.id.btn_save).performClick();
        assertEquals("This is a required field", error(survey, R.id.spr_name_of_the_bank_post_ofc));
        for (int id : new int[]{R.id.spr_name_of_the_bank_post_ofc, R.id.spr_address_of_the_bank_post_ofc,
                R.id.spr_contact_no_of_the_bank_post_ofc, R.id.spr_initial_deposit_amount, R.id.spr_no_of_bc_outlets_available}) {
            pick(survey, id);
        }
        // With the five spinners filled, save reaches the visible, empty RD deposit amount and
        // sets its error; the hidden FD group gets none.
        survey.findViewById(R.id.btn_save).performClick();
        assertEquals("This is a required field", binding.minDepositAmountTenureRd.tilMinimumDepositAmount.getError().toString());
        assertNull(binding.minDepositAmountTenureFd.tilMinimumDepositAmount.getError());
    }

    @Test
    public void financialFormsFillSpinnersPickDatesAndTotalIncome() {
        SavingsActivity savings = Robolectric.buildActivity(SavingsActivity.class).setup().get();
        assertEquals(Arrays.asList(savings.getResources().getStringArray(R.array.saving_source_array)), items(savings, R.id.spr_saving_source));
        savings.findViewById(R.id.edt_date).performClick();
        // Clicking the date field opens a DatePickerDialog, taken as the latest dialog Robolectric
        // recorded.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 2 comes back as 3 in the day/month/year
        // text, giving 5/3/2024.
        picker.updateDate(2024, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper's queued work so the picker's callback has written the date before
        // the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5/3/2024", ((TextView) savings.findViewById(R.id.edt_date)).getText().toString());

        LoanActivity loan = Robolectric.buildActivity(LoanActivity.class).setup().get();
        assertEquals(Arrays.asList(loan.getResources().getStringArray(R.array.loan_purpose_array)), items(loan, R.id.spr_loan_purpose));
        assertEquals(Arrays.asList(loan.getResources().getStringArray(R.array.loan_source_array)), items(loan, R.id.spr_loan_source));
        InvestmentsActivity investments = Robolectric.buildActivity(InvestmentsActivity.class).setup().get();
        // Both activities belong to the same app, so the loan activity's resources give the same
        // investment array.
        assertEquals(Arrays.asList(loan.getResources().getStringArray(R.array.investment_source)), items(investments, R.id.spr_investment_source));

        IncomeActivity income = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        TextView total = income.findViewById(R.id.tv_total_income);
        // The total is recomputed as each income field changes, with no button press.
        assertEquals("Total Income: 0", total.getText().toString());
        ((TextView) income.findViewById(R.id.edt_husband_income)).setText("5000");
        ((TextView) income.findViewById(R.id.edt_wife_income)).setText("3000");
        ((TextView) income.findViewById(R.id.edt_other_income)).setText("250");
        // 5000 + 3000 + 250 = 8250; clearing the wife's income then gives 5000 + 250 = 5250, so an
        // empty field counts as zero.
        assertEquals("Total Income: 8250", total.getText().toString());
        ((TextView) income.findViewById(R.id.edt_wife_income)).setText("");
        assertEquals("Total Income: 5250", total.getText().toString());

        // For each of the three forms, a save with the switch on and every other field empty
        // leaves the activity open; the class's simple name labels a failing check.
        for (Class<? extends Activity> form : List.of(InsuranceActivity.class, PensionActivity.class, BankAccountActivity.class)) {
            Activity activity = Robolectric.buildActivity(form).setup().get();
            ((CompoundButton) activity.findViewById(R.id.switch_opened_by_ixnelin)).setChecked(true);
            activity.findViewById(R.id.btn_save).performClick();
            assertFalse(form.getSimpleName(), activity.isFinishing());
        }
    }
}
