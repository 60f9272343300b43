/*
 * Lets a client record which of nine savings, deposit, pension, insurance and investment products
 * they hold, along with the bank or company name and amount for each. onCreate builds the form.
 * Each product's switch shows or hides its own detail fields and keeps a matching boolean field in
 * step. On every resume while connected, any saved answers for the stored client id are fetched
 * and copied into the switches and edit texts. Pressing Save runs a chain of field checks, then
 * posts every switch as "YES" or "NO" together with all detail texts. Both network calls start on
 * a new thread, show a progress dialog and dismiss it in their callbacks, and a successful save
 * closes the screen.
 */
package com.ixnelin.swadhaardost.activity;

import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.constant.Constants;
import com.ixnelin.swadhaardost.databinding.ActivityFinancialProductsBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for the Save button and as the listener type declared by
 * ConnectivityReceiver.
 */
public class FinancialProductsActivity extends AppCompatActivity implements View.OnClickListener,
        ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Binding generated from activity_financial_products. Every view is reached through it, so it
     * must be set in onCreate before initialiseComponents touches any view.
     */
    private ActivityFinancialProductsBinding mBinding;
    /**
     * The application instance, cast in initialiseComponents; onClick uses it to check each field.
     */
    private MyApplication mMyApplication;
    private SharedPreferences mSharedPreferences;
    /**
     * Client id looked up under "client_id" in the private "pref" store. When nothing is stored it
     * is the empty string, and that value is sent unchanged with both the load and the save
     * request.
     */
    private String mClientID;

    /**
     * One flag per product switch. Each is written by its switch listener and by the load
     * response, and read only when the save body is built. Each stays false until its switch is
     * turned on or a loaded answer sets it.
     */
    private boolean saving_account = false;
    private boolean recurring_deposit = false;
    private boolean fix_deposit = false;
    private boolean pmsby_12 = false;
    private boolean pmjjby_330 = false;
    private boolean ssy = false;
    private boolean apy = false;
    private boolean accidental_insurance = false;
    private boolean mutual_fund = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as content in one step, so the binding and its views
        // exist before initialiseComponents runs.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_financial_products);
        initialiseComponents();
    }

    /**
     * Sets up the toolbar with a back arrow and reads the client id, then, for each product, hides
     * its detail fields and attaches its switch listener. This runs from onCreate, before the
     * first onResume, so the listeners are in place by the time the load response calls
     * setChecked, and a loaded "YES" also reveals the matching fields.
     */
    private void initialiseComponents() {
        mBinding.appBar.toolbarTitle.setText(R.string.financial_products);
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mMyApplication = (MyApplication) getApplication();
        mSharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        mClientID = mSharedPreferences.getString("client_id", "");

        // The saving account's two detail fields start hidden. Its listener shows both when
        // checked and hides both when unchecked, and the same hide-then-listen pattern repeats for
        // each product below.
        mBinding.tilBankPostOfficeNameSaving.setVisibility(View.GONE);
        mBinding.tilNoOfTransactions.setVisibility(View.GONE);
        mBinding.switchSavingAccount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is written in the listener, so the value sent on Save matches the
                // switch whether the change came from a tap or from setChecked in the load
                // response.
                saving_account = isChecked;
                if (isChecked) {
                    mBinding.tilBankPostOfficeNameSaving.setVisibility(View.VISIBLE);
                    mBinding.tilNoOfTransactions.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tilBankPostOfficeNameSaving.setVisibility(View.GONE);
                    mBinding.tilNoOfTransactions.setVisibility(View.GONE);
                }
            }
        });

        // Recurring deposit follows the same pattern with its bank name and monthly investment
        // fields.
        mBinding.tilBankPostOfficeNameRecurringDeposit.setVisibility(View.GONE);
        mBinding.tilMonthlyInvestment.setVisibility(View.GONE);
        mBinding.switchRecurringDeposit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                recurring_deposit = isChecked;
                if (isChecked) {
                    mBinding.tilBankPostOfficeNameRecurringDeposit.setVisibility(View.VISIBLE);
                    mBinding.tilMonthlyInvestment.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tilBankPostOfficeNameRecurringDeposit.setVisibility(View.GONE);
                    mBinding.tilMonthlyInvestment.setVisibility(View.GONE);
                }
            }
        });

        // Fix deposit toggles its bank name and investment amount fields together.
        mBinding.tilBankPostOfficeNameFixDeposit.setVisibility(View.GONE);
        mBinding.tilInvestmentAmount.setVisibility(View.GONE);
        mBinding.switchFixDeposit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                fix_deposit = isChecked;
                if (isChecked) {
                    mBinding.tilBankPostOfficeNameFixDeposit.setVisibility(View.VISIBLE);
                    mBinding.tilInvestmentAmount.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tilBankPostOfficeNameFixDeposit.setVisibility(View.GONE);
                    mBinding.tilInvestmentAmount.setVisibility(View.GONE);
                }
            }
        });

        // This product has only a bank name field, so just one view is shown or hidden.
        mBinding.tilBankPostOfficeNamePmsby12.setVisibility(View.GONE);
        mBinding.switchPmsby12.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                pmsby_12 = isChecked;
                if (isChecked) {
                    mBinding.tilBankPostOfficeNamePmsby12.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tilBankPostOfficeNamePmsby12.setVisibility(View.GONE);
                }
            }
        });

        // Single-field pattern again; the switch and field carry the suffix 30 while the flag they
        // drive is pmjjby_330, so all three names must be kept together when editing.
        mBinding.tilBankPostOfficeNamePmjjby30.setVisibility(View.GONE);
        mBinding.switchPmjjby30.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                pmjjby_330 = isChecked;
                if (isChecked) {
                    mBinding.tilBankPostOfficeNamePmjjby30.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tilBankPostOfficeNamePmjjby30.setVisibility(View.GONE);
                }
            }
        });

        // The ssy switch toggles its bank name and its own investment amount field, separate from
        // the fix deposit amount.
        mBinding.tilBankPostOfficeNameSsy.setVisibility(View.GONE);
        mBinding.tilInvestmentAmountSsy.setVisibility(View.GONE);
        mBinding.switchSsy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ssy = isChecked;
                if (isChecked) {
                    mBinding.tilBankPostOfficeNameSsy.setVisibility(View.VISIBLE);
                    mBinding.tilInvestmentAmountSsy.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tilBankPostOfficeNameSsy.setVisibility(View.GONE);
                    mBinding.tilInvestmentAmountSsy.setVisibility(View.GONE);
                }
            }
        });

        // The apy switch toggles its bank name and the premium amount field.
        mBinding.tilBankPostOfficeNameApy.setVisibility(View.GONE);
        mBinding.tilPremiumAmount.setVisibility(View.GONE);
        mBinding.switchApy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                apy = isChecked;
                if (isChecked) {
                    mBinding.tilBankPostOfficeNameApy.setVisibility(View.VISIBLE);
                    mBinding.tilPremiumAmount.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tilBankPostOfficeNameApy.setVisibility(View.GONE);
                    mBinding.tilPremiumAmount.setVisibility(View.GONE);
                }
            }
        });

        // Accidental insurance toggles an insurance company name and its own premium field rather
        // than a bank name.
        mBinding.tilInsuranceCompanyName.setVisibility(View.GONE);
        mBinding.tilPremiumAmountAccidentalInsurance.setVisibility(View.GONE);
        mBinding.switchAccidentalInsurance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                accidental_insurance = isChecked;
                if (isChecked) {
                    mBinding.tilInsuranceCompanyName.setVisibility(View.VISIBLE);
                    mBinding.tilPremiumAmountAccidentalInsurance.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tilInsuranceCompanyName.setVisibility(View.GONE);
                    mBinding.tilPremiumAmountAccidentalInsurance.setVisibility(View.GONE);
                }
            }
        });

        // Mutual fund toggles a company name and its own investment amount field.
        mBinding.tilCompanyName.setVisibility(View.GONE);
        mBinding.tilInvestmentAmountMf.setVisibility(View.GONE);
        mBinding.switchMutualFund.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mutual_fund = isChecked;
                if (isChecked) {
                    mBinding.tilCompanyName.setVisibility(View.VISIBLE);
                    mBinding.tilInvestmentAmountMf.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tilCompanyName.setVisibility(View.GONE);
                    mBinding.tilInvestmentAmountMf.setVisibility(View.GONE);
                }
            }
        });

        // Only Save is routed to this activity's onClick; the switches keep the anonymous
        // listeners set above.
        mBinding.btnSave.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The record is fetched on every resume while connected, so coming back to this screen
        // replaces any unsaved edits with the server's values. When offline, nothing is loaded and
        // the form keeps its current contents.
        if (ConnectivityReceiver.isConnected()) {
            getFinancialProductsIfPresent();
        }
    }

    @Override
    public void onClick(View v) {
        // Only btn_save is handled; any other id falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.btn_save:
                // Fields are checked one at a time through MyApplication.isValid. The first one
                // that returns false stops the chain, so the later fields are not checked and no
                // request is made. The nesting order decides which field is checked first.
                if (mMyApplication.isValid(mBinding.tilBankPostOfficeNameSaving)) {
                    if (mMyApplication.isValid(mBinding.tilNoOfTransactions)) {
                        if (mMyApplication.isValid(mBinding.tilBankPostOfficeNameRecurringDeposit)) {
                            if (mMyApplication.isValid(mBinding.tilMonthlyInvestment)) {
                                if (mMyApplication.isValid(mBinding.tilBankPostOfficeNameFixDeposit)) {
                                    if (mMyApplication.isValid(mBinding.tilInvestmentAmount)) {
                                        if (mMyApplication.isValid(mBinding.tilBankPostOfficeNamePmsby12)) {
                                            if (mMyApplication.isValid(mBinding.tilBankPostOfficeNamePmjjby30)) {
                                                if (mMyApplication.isValid(mBinding.tilBankPostOfficeNameSsy)) {
                                                    if (mMyApplication.isValid(mBinding.tilInvestmentAmountSsy)) {
                                                        if (mMyApplication.isValid(mBinding.tilBankPostOfficeNameApy)) {
                                                            if (mMyApplication.isValid(mBinding.tilPremiumAmount)) {
                                                                if (mMyApplication.isValid(mBinding.tilInsuranceCompanyName)) {
                                                                    if (mMyApplication.isValid(mBinding.tilPremiumAmountAccidentalInsurance)) {
                                                                        // Reached only when all fourteen checks above return
                                                                        // true.
                                                                        saveFinancialProducts();
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything leaves the toolbar with only the back arrow
        // set in initialiseComponents.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The back arrow finishes the activity, returning to whatever screen lies beneath it in
        // the back stack.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the request body from the nine flags and the edit texts, then posts it for mClientID.
     * The body always carries all twenty-five keys, whichever switches are on, so text left in a
     * field whose switch was later turned off is still sent.
     */
    private void saveFinancialProducts() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                JsonObject jsonObject = new JsonObject();
                // Each flag becomes the string "YES" or "NO". For example, with only the saving
                // account switch on, saving_account is "YES" and the other eight product keys are
                // "NO".
                if (saving_account) {
                    jsonObject.addProperty("saving_account", "YES");
                } else {
                    jsonObject.addProperty("saving_account", "NO");
                }
                // Detail texts are sent as typed, even numeric ones. For example, "12" in the
                // transactions field goes out as the JSON string "12", not the number 12.
                jsonObject.addProperty("bank_postoffice_name", mBinding.edtBankPostOfficeNameSaving.getText().toString());
                jsonObject.addProperty("no_of_transactions", mBinding.edtNoOfTransactions.getText().toString());
                if (recurring_deposit) {
                    jsonObject.addProperty("recurring_deposit", "YES");
                } else {
                    jsonObject.addProperty("recurring_deposit", "NO");
                }
                jsonObject.addProperty("rd_bank_postoffice_name", mBinding.edtBankPostOfficeNameRecurringDeposit.getText().toString());
                jsonObject.addProperty("monthly_investment", mBinding.edtMonthlyInvestment.getText().toString());
                if (fix_deposit) {
                    jsonObject.addProperty("fix_deposit", "YES");
                } else {
                    jsonObject.addProperty("fix_deposit", "NO");
                }
                jsonObject.addProperty("fd_bank_postoffice_name", mBinding.edtBankPostOfficeNameFixDeposit.getText().toString());
                jsonObject.addProperty("investment_amount", mBinding.edtInvestmentAmount.getText().toString());
                if (pmsby_12) {
                    jsonObject.addProperty("pmsby_12", "YES");
                } else {
                    jsonObject.addProperty("pmsby_12", "NO");
                }
                jsonObject.addProperty("pmsby_bank_postoffice_name", mBinding.edtBankPostOfficeNamePmsby12.getText().toString());
                if (pmjjby_330) {
                    jsonObject.addProperty("pmjjby_330", "YES");
                } else {
                    jsonObject.addProperty("pmjjby_330", "NO");
                }
                jsonObject.addProperty("pmjjby_bank_postoffice_name", mBinding.edtBankPostOfficeNamePmjjby30.getText().toString());
                if (ssy) {
                    // The ssy flag is sent under sukanya_samruddhi_yojna, just as apy and
                    // accidental_insurance use their own longer keys. The load path reads these
                    // same key names, so any rename must be made in both methods.
                    jsonObject.addProperty("sukanya_samruddhi_yojna", "YES");
                } else {
                    jsonObject.addProperty("sukanya_samruddhi_yojna", "NO");
                }
                jsonObject.addProperty("ssy_bank_postoffice_name", mBinding.edtBankPostOfficeNameSsy.getText().toString());
                jsonObject.addProperty("ssy_investment_amount", mBinding.edtInvestmentAmountSsy.getText().toString());
                if (apy) {
                    jsonObject.addProperty("atal_pension_yojna", "YES");
                } else {
                    jsonObject.addProperty("atal_pension_yojna", "NO");
                }
                jsonObject.addProperty("apy_bank_postoffice_name", mBinding.edtBankPostOfficeNameApy.getText().toString());
                jsonObject.addProperty("apy_premium_amount", mBinding.edtPremiumAmount.getText().toString());
                if (accidental_insurance) {
                    jsonObject.addProperty("insurance_accidental", "YES");
                } else {
                    jsonObject.addProperty("insurance_accidental", "NO");
                }
                jsonObject.addProperty("insurance_company_name", mBinding.edtInsuranceCompanyName.getText().toString());
                jsonObject.addProperty("accidental_premium_amount", mBinding.edtPremiumAmountAccidentalInsurance.getText().toString());
                if (mutual_fund) {
                    jsonObject.addProperty("mutual_fund", "YES");
                } else {
                    jsonObject.addProperty("mutual_fund", "NO");
                }
                // The mutual fund texts go out under company_name and
                // mutualFund_investment_amount, the same names the load path reads back.
                jsonObject.addProperty("company_name", mBinding.edtCompanyName.getText().toString());
                jsonObject.addProperty("mutualFund_investment_amount", mBinding.edtInvestmentAmountMf.getText().toString());

                // A new helper and dialog are made for each call, so every call shows and
                // dismisses its own dialog.
                final RetroHelper retroHelper = new RetroHelper(FinancialProductsActivity.this);
                retroHelper.showDialog();
                // The request carries mClientID and the whole JsonObject. enqueue returns at once,
                // and the outcome arrives in one of the two callbacks below, each of which
                // dismisses the dialog shown above.
                Call<JsonObject> call = retroHelper.getServiceHelper(FinancialProductsActivity.this, "")
                        .saveFinancialProducts(mClientID, jsonObject);
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // The status message is logged before the body is inspected, for both
                        // success and error codes.
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {
                            // Success is judged by the HTTP status code (2xx). Any other code
                            // takes the error branch and reads errorBody.
                            if (response.isSuccessful()) {
                                JsonElement element = response.body();
                                // A null body makes this line throw. The exception is caught
                                // below, no toast is shown, the screen stays open, and finally
                                // still dismisses the dialog.
                                CommonUtils.printLine("RESULT BODY >>> " + element.toString());

                                Toast.makeText(FinancialProductsActivity.this, Constants.getStringFromResources(FinancialProductsActivity.this, R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                                // The activity closes only after a 2xx response. On any other
                                // outcome it stays open with the user's input intact.
                                finish();
                            } else {
                                // The error body can only be read once
                                String errorBody = response.errorBody().string();
                                // The server's raw error text becomes the dialog message under the
                                // error title, and the form stays open for another try.
                                AppHelper.displayDialog(FinancialProductsActivity.this, getString(R.string.error), errorBody);
                                CommonUtils.printLine("RESULT BODY >>> " + errorBody);
                            }
                        } catch (Exception e) {
                            // Exceptions from reading the body or the error body are only printed,
                            // so the user sees the dialog close with no further message.
                            e.printStackTrace();
                        } finally {
                            // Dismissing in finally covers success, error status and exception
                            // alike.
                            retroHelper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try {
                            // Dismissed first, so the dialog goes away even if logging or the
                            // toast throws.
                            retroHelper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            // A failed call is reported and the user stays on the form, so Save
                            // can be pressed again.
                            Toast.makeText(FinancialProductsActivity.this, getString(R.string.error), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Fetches the client's saved record and copies it into the flags, switches and edit texts,
     * product by product, in the same order the save body uses.
     */
    private void getFinancialProductsIfPresent() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final RetroHelper retroHelper = new RetroHelper(FinancialProductsActivity.this);
                retroHelper.showDialog();
                Call<JsonObject> call = retroHelper.getServiceHelper(FinancialProductsActivity.this, "")
                        .getFinancialProductsIfPresent(mClientID);
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {
                            if (response.isSuccessful()) {
                                // The record must carry every key read below. A missing key makes
                                // get return null and getAsString throw, which jumps to the catch.
                                // Products already filled keep their loaded values and the rest
                                // stay as they were.
                                JsonObject jsonObject = response.body();

                                // The comparison ignores case, so "yes" or "Yes" turns the flag
                                // on, while "NO", an empty string or any other text turns it off.
                                String saving = jsonObject.get("saving_account").getAsString();
                                if (saving.equalsIgnoreCase("YES")) {
                                    saving_account = true;
                                } else {
                                    saving_account = false;
                                }
                                String bank_postoffice_name = jsonObject.get("bank_postoffice_name").getAsString();
                                String no_of_transactions = jsonObject.get("no_of_transactions").getAsString();
                                // setChecked fires the listener from initialiseComponents only
                                // when the state actually changes. That listener writes the same
                                // value to the flag and shows or hides the detail fields. The
                                // texts below are set whether or not those fields end up visible.
                                mBinding.switchSavingAccount.setChecked(saving_account);
                                mBinding.edtBankPostOfficeNameSaving.setText(bank_postoffice_name);
                                mBinding.edtNoOfTransactions.setText(no_of_transactions);

                                String rd = jsonObject.get("recurring_deposit").getAsString();
                                if (rd.equalsIgnoreCase("YES")) {
                                    recurring_deposit = true;
                                } else {
                                    recurring_deposit = false;
                                }
                                String rd_bank_postoffice_name = jsonObject.get("rd_bank_postoffice_name").getAsString();
                                String monthly_investment = jsonObject.get("monthly_investment").getAsString();
                                mBinding.switchRecurringDeposit.setChecked(recurring_deposit);
                                mBinding.edtBankPostOfficeNameRecurringDeposit.setText(rd_bank_postoffice_name);
                                mBinding.edtMonthlyInvestment.setText(monthly_investment);

                                String fd = jsonObject.get("fix_deposit").getAsString();
                                if (fd.equalsIgnoreCase("YES")) {
                                    fix_deposit = true;
                                } else {
                                    fix_deposit = false;
                                }
                                String fd_bank_postoffice_name = jsonObject.get("fd_bank_postoffice_name").getAsString();
                                String investment_amount = jsonObject.get("investment_amount").getAsString();
                                mBinding.switchFixDeposit.setChecked(fix_deposit);
                                mBinding.edtBankPostOfficeNameFixDeposit.setText(fd_bank_postoffice_name);
                                mBinding.edtInvestmentAmount.setText(investment_amount);

                                String pmsby = jsonObject.get("pmsby_12").getAsString();
                                if (pmsby.equalsIgnoreCase("YES")) {
                                    pmsby_12 = true;
                                } else {
                                    pmsby_12 = false;
                                }
                                String pmsby_bank_postoffice_name = jsonObject.get("pmsby_bank_postoffice_name").getAsString();
                                mBinding.switchPmsby12.setChecked(pmsby_12);
                                mBinding.edtBankPostOfficeNamePmsby12.setText(pmsby_bank_postoffice_name);

                                String pmjjby = jsonObject.get("pmjjby_330").getAsString();
                                if (pmjjby.equalsIgnoreCase("YES")) {
                                    pmjjby_330 = true;
                                } else {
                                    pmjjby_330 = false;
                                }
                                String pmjjby_bank_postoffice_name = jsonObject.get("pmjjby_bank_postoffice_name").getAsString();
                                mBinding.switchPmjjby30.setChecked(pmjjby_330);
                                mBinding.edtBankPostOfficeNamePmjjby30.setText(pmjjby_bank_postoffice_name);

                                String ssy_str = jsonObject.get("sukanya_samruddhi_yojna").getAsString();
                                if (ssy_str.equalsIgnoreCase("YES")) {
                                    ssy = true;
                                } else {
                                    ssy = false;
                                }
                                String ssy_bank_postoffice_name = jsonObject.get("ssy_bank_postoffice_name").getAsString();
                                String ssy_investment_amount = jsonObject.get("ssy_investment_amount").getAsString();
                                mBinding.switchSsy.setChecked(ssy);
                                mBinding.edtBankPostOfficeNameSsy.setText(ssy_bank_postoffice_name);
                                mBinding.edtInvestmentAmountSsy.setText(ssy_investment_amount);

                                String apy_str = jsonObject.get("atal_pension_yojna").getAsString();
                                if (apy_str.equalsIgnoreCase("YES")) {
                                    apy = true;
                                } else {
                                    apy = false;
                                }
                                String apy_bank_postoffice_name = jsonObject.get("apy_bank_postoffice_name").getAsString();
                                String apy_premium_amount = jsonObject.get("apy_premium_amount").getAsString();
                                mBinding.switchApy.setChecked(apy);
                                mBinding.edtBankPostOfficeNameApy.setText(apy_bank_postoffice_name);
                                mBinding.edtPremiumAmount.setText(apy_premium_amount);

                                String accidental_ins = jsonObject.get("insurance_accidental").getAsString();
                                if (accidental_ins.equalsIgnoreCase("YES")) {
                                    accidental_insurance = true;
                                } else {
                                    accidental_insurance = false;
                                }
                                String insurance_company_name = jsonObject.get("insurance_company_name").getAsString();
                                String accidental_premium_amount = jsonObject.get("accidental_premium_amount").getAsString();
                                mBinding.switchAccidentalInsurance.setChecked(accidental_insurance);
                                mBinding.edtInsuranceCompanyName.setText(insurance_company_name);
                                mBinding.edtPremiumAmountAccidentalInsurance.setText(accidental_premium_amount);

                                String mutual_fund_str = jsonObject.get("mutual_fund").getAsString();
                                if (mutual_fund_str.equalsIgnoreCase("YES")) {
                                    mutual_fund = true;
                                } else {
                                    mutual_fund = false;
                                }
                                String company_name = jsonObject.get("company_name").getAsString();
                                String mutualFund_investment_amount = jsonObject.get("mutualFund_investment_amount").getAsString();
                                mBinding.switchMutualFund.setChecked(mutual_fund);
                                mBinding.edtCompanyName.setText(company_name);
                                // Last of the nine products. Once all are set, the form mirrors
                                // the server record, and a later Save sends the same keys back.
                                mBinding.edtInvestmentAmountMf.setText(mutualFund_investment_amount);

                            } else {
                                // The error body can only be read once
                                String errorBody = response.errorBody().string();
                                // Any non-2xx status is shown as an error dialog with the raw
                                // body, and the form keeps its current contents.
                                AppHelper.displayDialog(FinancialProductsActivity.this, getString(R.string.error), errorBody);
                                CommonUtils.printLine("RESULT BODY >>> " + errorBody);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The dialog is dismissed whether the fill finished, stopped at a
                            // missing key, or took the error branch.
                            retroHelper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try {
                            // Dismissed before logging and the toast, so a throw there cannot
                            // leave the dialog on screen.
                            retroHelper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            // A failed load is reported and attempted again on the next resume.
                            Toast.makeText(FinancialProductsActivity.this, getString(R.string.error), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Connection changes are not acted on. Loading depends only on the isConnected check in
     * onResume, so coming online while this screen is open does not fetch the record until the
     * next resume.
     */
    @Override
    public void onInternetConnectionChanged(boolean isConnected) {
    }
}
