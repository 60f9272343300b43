/*
 * Shows a village survey form and lets the user open one optional detail section at a time: bank,
 * microfinance institution, CSP, government agency, NGO or school. onCreate inflates the bound
 * layout, then initialiseComponents fills eight dropdowns from fixed string arrays, makes this
 * activity the click listener for seven buttons and hides all six sections. Each add button shows
 * its own section, hides the other five and empties its fields; the bank, MFI, CSP and
 * government-agency buttons also scroll the form. The save button runs a chain of
 * MyApplication.isValid checks. Every view is reached through mBinding, so it must be set before
 * initialiseComponents or any click runs.
 */
package com.ixnelin.swadhaardost.activity;

import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.ActivityVillageSurveyBinding;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;

public class VillageSurveyActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Binding for activity_village_survey; it is assigned in onCreate and then used by every other
     * method to reach views.
     */
    private ActivityVillageSurveyBinding mBinding;
    /**
     * The application object, cast once in initialiseComponents; the save branch of onClick calls
     * isValid on it.
     */
    private MyApplication mMyApplication;

    /**
     * Fixed option lists; each array feeds exactly one ArrayAdapter in initialiseComponents, and
     * its entries appear in the dropdown in array order.
     */
    String[] mVillageName = {"Village 1", "Village 2", "Village 3", "Village 4"};
    String[] mVillagePopulation = {"0 to 1000", "1000 - 5000", "5000 - 20000", "> 20000"};
    String[] mTypeOfSlum = {"Type 1", "Type 2", "Type 3", "Type 4"};
    String[] mLanguageSpoken = {"Hindi", "Marathi", "Kannada", "Tamil"};
    String[] mPostOfficeName = {"Post office 1", "Post office 2", "Post office 3", "Post office 4"};
    /**
     * These numbers are dropdown entries like the names above, so a chosen contact number is a
     * String of text rather than a numeric value.
     */
    String[] mPostOfficeContactNo = {"123456", "765467", "982840", "345678"};
    String[] mBankName = {"Bank 1", "Bank 2", "Bank 3", "Bank 4"};
    String[] mMfiName = {"MFI 1", "MFI  2", "MFI  3", "MFI  4"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView inflates the layout, sets it as the content view and
        // returns the binding; it must run before initialiseComponents, which dereferences
        // mBinding on its first line.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_village_survey);
        initialiseComponents();
    }

    private void initialiseComponents() {
        mBinding.appBar.toolbarTitle.setText(R.string.village_survey);
        // The toolbar has to become the support action bar first, because the two
        // getSupportActionBar calls below configure the bar installed here.
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        // With home-as-up enabled, tapping the arrow delivers android.R.id.home to
        // onOptionsItemSelected, which finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mMyApplication = (MyApplication) getApplication();

        // The hint colour of the bank-type edit text is read once and applied to all eight
        // dropdowns, so their hints match the text fields' hint colour.
        ColorStateList csl = mBinding.edtBankType.getHintTextColors();

        // Each dropdown gets the same pattern: an ArrayAdapter using the client_details_lv_item
        // row layout over one array, then the shared hint colour; the pattern repeats for all
        // eight dropdowns.
        ArrayAdapter<String> ddlvillageAdapter = new ArrayAdapter<String>(this, R.layout.client_details_lv_item, mVillageName);
        mBinding.sprVillageCityName.setAdapter(ddlvillageAdapter);
        mBinding.sprVillageCityName.setHintTextColor(csl);

        ArrayAdapter<String> ddlvillagePOpulationAdapter = new ArrayAdapter<String>(this, R.layout.client_details_lv_item, mVillagePopulation);
        mBinding.sprVillagePopulation.setAdapter(ddlvillagePOpulationAdapter);
        mBinding.sprVillagePopulation.setHintTextColor(csl);

        ArrayAdapter<String> ddlTypeOfSlumAdapter = new ArrayAdapter<String>(this, R.layout.client_details_lv_item, mTypeOfSlum);
        mBinding.sprTypeOfSlum.setAdapter(ddlTypeOfSlumAdapter);
        mBinding.sprTypeOfSlum.setHintTextColor(csl);

        ArrayAdapter<String> ddlLanguageSpokenAdapter = new ArrayAdapter<String>(this, R.layout.client_details_lv_item, mLanguageSpoken);
        mBinding.sprLanguageSpoken.setAdapter(ddlLanguageSpokenAdapter);
        mBinding.sprLanguageSpoken.setHintTextColor(csl);

        ArrayAdapter<String> ddlPostOfficeAdapter = new ArrayAdapter<String>(this, R.layout.client_details_lv_item, mPostOfficeName);
        mBinding.sprPostOfficeName.setAdapter(ddlPostOfficeAdapter);
        mBinding.sprPostOfficeName.setHintTextColor(csl);

        ArrayAdapter<String> ddlPostOfficeCOntactNoAdapter = new ArrayAdapter<String>(this, R.layout.client_details_lv_item, mPostOfficeContactNo);
        mBinding.sprPostOfficeContactNo.setAdapter(ddlPostOfficeCOntactNoAdapter);
        mBinding.sprPostOfficeContactNo.setHintTextColor(csl);

        ArrayAdapter<String> ddlBankNameAdapter = new ArrayAdapter<String>(this, R.layout.client_details_lv_item, mBankName);
        mBinding.sprBankName.setAdapter(ddlBankNameAdapter);
        mBinding.sprBankName.setHintTextColor(csl);

        ArrayAdapter<String> ddlMfiNameAdapter = new ArrayAdapter<String>(this, R.layout.client_details_lv_item, mMfiName);
        mBinding.sprMicroFinanceInstName.setAdapter(ddlMfiNameAdapter);
        mBinding.sprMicroFinanceInstName.setHintTextColor(csl);

        //Click Events
        mBinding.btnAddBank.setOnClickListener(this);
        mBinding.btnAddMfi.setOnClickListener(this);
        mBinding.btnAddCspDetails.setOnClickListener(this);
        mBinding.btnAddGovtAgencyDetails.setOnClickListener(this);
        mBinding.btnAddNgoDetails.setOnClickListener(this);
        mBinding.btnAddSchoolDetails.setOnClickListener(this);
        // All seven buttons go to the same onClick, which tells them apart by view id.
        mBinding.btnSave.setOnClickListener(this);

        // Every optional section starts hidden (GONE) and stays hidden until its add button is
        // tapped.
        setAddBankLayoutInVisible();
        setAddMFILayoutInVisible();
        setAddCSPLayoutInVisible();
        setAddGovAgencyLayoutInVisible();
        setAddNGODetailsLayoutInVisible();
        setAddSchoolDetailsLayoutInVisible();
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {

    }


    /**
     * Each add case calls all six visibility helpers: one shows its section and the others hide
     * theirs. As a result, at most one section is open at a time, whatever was open before.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_bank:
                // Only the bank case touches the llBankDetails container. No other case hides it
                // again, so after the first bank tap the container stays visible while its inner
                // fields are toggled.
                mBinding.llBankDetails.setVisibility(View.VISIBLE);
                setAddBankLayoutVisible();
                setAddMFILayoutInVisible();
                setAddCSPLayoutInVisible();
                setAddGovAgencyLayoutInVisible();
                setAddNGODetailsLayoutInVisible();
                setAddSchoolDetailsLayoutInVisible();
                // The scroll is posted and runs after this click returns. The clear call below
                // runs before it, but clearing text does not change which field is targeted.
                focusOnView(mBinding.tilBankContactNo);
                // Clearing after showing means every tap on an add button opens the section empty
                // and discards whatever was typed there before.
                clearBankDetails();
                break;
            case R.id.btn_add_mfi:
                setAddBankLayoutInVisible();
                setAddMFILayoutVisible();
                setAddCSPLayoutInVisible();
                setAddGovAgencyLayoutInVisible();
                setAddNGODetailsLayoutInVisible();
                setAddSchoolDetailsLayoutInVisible();
                focusOnView(mBinding.tilMicroFinanceInstAddress);
                clearMFI();
                break;
            case R.id.btn_add_csp_details:
                setAddBankLayoutInVisible();
                setAddMFILayoutInVisible();
                setAddCSPLayoutVisible();
                setAddGovAgencyLayoutInVisible();
                setAddNGODetailsLayoutInVisible();
                setAddSchoolDetailsLayoutInVisible();
                focusOnView(mBinding.tilCspContactNo);
                clearCSPDetails();
                break;
            case R.id.btn_add_govt_agency_details:
                setAddBankLayoutInVisible();
                setAddMFILayoutInVisible();
                setAddCSPLayoutInVisible();
                setAddGovAgencyLayoutVisible();
                setAddNGODetailsLayoutInVisible();
                setAddSchoolDetailsLayoutInVisible();
                focusOnView(mBinding.tilGovAgenciesContactNo);
                clearGovtAgencyDetails();
                break;
            case R.id.btn_add_ngo_details:
                setAddBankLayoutInVisible();
                setAddMFILayoutInVisible();
                setAddCSPLayoutInVisible();
                setAddGovAgencyLayoutInVisible();
                // The NGO and school cases show and clear their sections but never call
                // focusOnView, so the scroll position stays where it was.
                setAddNGODetailsLayoutVisible();
                setAddSchoolDetailsLayoutInVisible();
                clearNgoDetails();
                break;
            case R.id.btn_add_school_details:
                setAddBankLayoutInVisible();
                setAddMFILayoutInVisible();
                setAddCSPLayoutInVisible();
                setAddGovAgencyLayoutInVisible();
                setAddNGODetailsLayoutInVisible();
                setAddSchoolDetailsLayoutVisible();
                clearSchoolDetails();
                break;
            case R.id.btn_save:
                    // The && chain short-circuits: checks run left to right and stop at the first
                    // isValid that returns false. For example, if the village dropdown fails, the
                    // population dropdown and every later field are not checked.
                    if (mMyApplication.isValid(mBinding.sprVillageCityName) && mMyApplication.isValid(mBinding.sprVillagePopulation) &&
                            mMyApplication.isValid(mBinding.sprTypeOfSlum) && mMyApplication.isValid(mBinding.sprLanguageSpoken) && mMyApplication.isValid(mBinding.sprPostOfficeName) &&
                            mMyApplication.isValid(mBinding.sprPostOfficeContactNo) && mMyApplication.isValid(mBinding.sprBankName) && mMyApplication.isValid(mBinding.tilBankType) &&
                            mMyApplication.isValid(mBinding.tilBranchName) && mMyApplication.isValid(mBinding.tilBankContactNo) && mMyApplication.isValid(mBinding.sprMicroFinanceInstName) &&
                            mMyApplication.isValid(mBinding.tilMicroFinanceInstAddress) && mMyApplication.isValid(mBinding.tilCspName) && mMyApplication.isValid(mBinding.tilCspOfWhichBank) &&
                            mMyApplication.isValid(mBinding.tilCspContactNo) && mMyApplication.isValid(mBinding.tilGovAgenciesName) && mMyApplication.isValid(mBinding.tilGovAgenciesContactPerson) &&
                            mMyApplication.isValid(mBinding.tilGovAgenciesContactNo)  && mMyApplication.isValid(mBinding.tilNgoName) && mMyApplication.isValid(mBinding.tilNgoContactPersonName) && mMyApplication.isValid(mBinding.tilNgoContactNo) && mMyApplication.isValid(mBinding.tilNgoAreaOfWork) &&
                            mMyApplication.isValid(mBinding.tilSchoolName) && mMyApplication.isValid(mBinding.tilSchoolType) && mMyApplication.isValid(mBinding.tilSchoolContactNo) &&
                            mMyApplication.isValid(mBinding.tilGovAgenciesContactPerson) && mMyApplication.isValid(mBinding.tilNearestRailwayStation) &&
                            mMyApplication.isValid(mBinding.tilSmallIndustriesNearVillage) && mMyApplication.isValid(mBinding.tilMajorHomeBasedBusiness) &&
                            mMyApplication.isValid(mBinding.tilPrimaryOccupationOfVillagers) && mMyApplication.isValid(mBinding.tilSecondaryOccupationOfVillagers) && mMyApplication.isValid(mBinding.tilNearestKycCscCenters)) {

                    }
                break;
        }
    }

    /**
     * post queues the scroll on the ScrollView's message queue, so it runs after the pending
     * layout pass. That matters because the target section was made VISIBLE in the same click, and
     * its coordinates are not updated until layout runs.
     */
    private final void focusOnView(final TextInputLayout layout) {
        mBinding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                // getBottom is the layout's bottom edge in its parent's coordinates, and scrollTo
                // puts that y value at the top of the viewport. For example, a bottom edge at 1200
                // px gives scrollY 1200; ScrollView clamps any value past its maximum scroll
                // range.
                mBinding.scrollView.scrollTo(0, layout.getBottom());
            }
        });
    }


    /**
     * The dropdown's text is set directly and its focus cleared; for the address, the text goes
     * through the edit text while focus is cleared on the wrapping TextInputLayout. The other
     * clear* methods follow the same pairing.
     */
    private void clearMFI() {
        mBinding.sprMicroFinanceInstName.setText("");
        mBinding.sprMicroFinanceInstName.clearFocus();
        mBinding.edtMicroFinanceInstAddress.setText("");
        mBinding.tilMicroFinanceInstAddress.clearFocus();
    }

    /**
     * Empties the bank dropdown and the three bank text fields that onClick's save branch
     * validates.
     */
    private void clearBankDetails() {
        mBinding.sprBankName.setText("");
        mBinding.sprBankName.clearFocus();
        mBinding.edtBankType.setText("");
        mBinding.tilBankType.clearFocus();
        mBinding.edtBranchName.setText("");
        mBinding.tilBranchName.clearFocus();
        mBinding.edtBankContactNo.setText("");
        mBinding.tilBankContactNo.clearFocus();
    }

    /**
     * Resets the three CSP fields shown by setAddCSPLayoutVisible.
     */
    private void clearCSPDetails() {
        mBinding.edtCspName.setText("");
        mBinding.tilCspName.clearFocus();
        mBinding.edtCspOfWhichBank.setText("");
        mBinding.tilCspOfWhichBank.clearFocus();
        mBinding.edtCspContactNo.setText("");
        mBinding.tilCspContactNo.clearFocus();
    }

    /**
     * Resets the three government-agency fields shown by setAddGovAgencyLayoutVisible.
     */
    private void clearGovtAgencyDetails() {
        mBinding.edtGovAgenciesName.setText("");
        mBinding.tilGovAgenciesName.clearFocus();
        mBinding.edtGovAgenciesContactPerson.setText("");
        mBinding.tilGovAgenciesContactPerson.clearFocus();
        mBinding.edtGovAgenciesContactNo.setText("");
        mBinding.tilGovAgenciesContactNo.clearFocus();
    }

    /**
     * Resets all four NGO fields, in the same set that setAddNGODetailsLayoutVisible toggles.
     */
    private void clearNgoDetails() {
        mBinding.edtNgoName.setText("");
        mBinding.tilNgoName.clearFocus();
        mBinding.edtNgoContactNo.setText("");
        mBinding.tilNgoContactNo.clearFocus();
        mBinding.edtNgoContactPersonName.setText("");
        mBinding.tilNgoContactPersonName.clearFocus();
        mBinding.edtNgoAreaOfWork.setText("");
        mBinding.tilNgoAreaOfWork.clearFocus();
    }

    /**
     * Resets the three school fields toggled by the school visibility helpers.
     */
    private void clearSchoolDetails() {
        mBinding.edtSchoolName.setText("");
        mBinding.tilSchoolName.clearFocus();
        mBinding.edtSchoolType.setText("");
        mBinding.tilSchoolType.clearFocus();
        mBinding.edtSchoolContactNo.setText("");
        mBinding.tilSchoolContactNo.clearFocus();
    }

    /**
     * Each Visible/InVisible pair must list the same views. A field added to only one method of a
     * pair would either never appear or never hide.
     */
    private void setAddBankLayoutVisible() {
        mBinding.sprBankName.setVisibility(View.VISIBLE);
        mBinding.tilBankType.setVisibility(View.VISIBLE);
        mBinding.tilBranchName.setVisibility(View.VISIBLE);
        mBinding.tilBankContactNo.setVisibility(View.VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE, so hidden sections take no space; that also shifts the offsets
     * focusOnView scrolls to.
     */
    private void setAddBankLayoutInVisible() {
        mBinding.sprBankName.setVisibility(View.GONE);
        mBinding.tilBankType.setVisibility(View.GONE);
        mBinding.tilBranchName.setVisibility(View.GONE);
        mBinding.tilBankContactNo.setVisibility(View.GONE);
    }

    /**
     * The MFI section is just the dropdown plus the address field.
     */
    private void setAddMFILayoutVisible() {
        mBinding.sprMicroFinanceInstName.setVisibility(View.VISIBLE);
        mBinding.tilMicroFinanceInstAddress.setVisibility(View.VISIBLE);
    }

    private void setAddMFILayoutInVisible() {
        mBinding.sprMicroFinanceInstName.setVisibility(View.GONE);
        mBinding.tilMicroFinanceInstAddress.setVisibility(View.GONE);
    }

    /**
     * The CSP, government-agency, NGO and school helpers toggle only TextInputLayouts; the bank
     * and MFI helpers also toggle a dropdown.
     */
    private void setAddCSPLayoutVisible() {
        mBinding.tilCspName.setVisibility(View.VISIBLE);
        mBinding.tilCspOfWhichBank.setVisibility(View.VISIBLE);
        mBinding.tilCspContactNo.setVisibility(View.VISIBLE);
    }

    private void setAddCSPLayoutInVisible() {
        mBinding.tilCspName.setVisibility(View.GONE);
        mBinding.tilCspOfWhichBank.setVisibility(View.GONE);
        mBinding.tilCspContactNo.setVisibility(View.GONE);
    }

    private void setAddGovAgencyLayoutVisible() {
        mBinding.tilGovAgenciesName.setVisibility(View.VISIBLE);
        mBinding.tilGovAgenciesContactPerson.setVisibility(View.VISIBLE);
        mBinding.tilGovAgenciesContactNo.setVisibility(View.VISIBLE);
    }

    private void setAddGovAgencyLayoutInVisible() {
        mBinding.tilGovAgenciesName.setVisibility(View.GONE);
        mBinding.tilGovAgenciesContactPerson.setVisibility(View.GONE);
        mBinding.tilGovAgenciesContactNo.setVisibility(View.GONE);
    }

    private void setAddNGODetailsLayoutVisible() {
        mBinding.tilNgoName.setVisibility(View.VISIBLE);
        mBinding.tilNgoContactPersonName.setVisibility(View.VISIBLE);
        mBinding.tilNgoContactNo.setVisibility(View.VISIBLE);
        mBinding.tilNgoAreaOfWork.setVisibility(View.VISIBLE);
    }

    private void setAddNGODetailsLayoutInVisible() {
        mBinding.tilNgoName.setVisibility(View.GONE);
        mBinding.tilNgoContactPersonName.setVisibility(View.GONE);
        mBinding.tilNgoContactNo.setVisibility(View.GONE);
        mBinding.tilNgoAreaOfWork.setVisibility(View.GONE);
    }

    private void setAddSchoolDetailsLayoutVisible() {
        mBinding.tilSchoolName.setVisibility(View.VISIBLE);
        mBinding.tilSchoolType.setVisibility(View.VISIBLE);
        mBinding.tilSchoolContactNo.setVisibility(View.VISIBLE);
    }

    private void setAddSchoolDetailsLayoutInVisible() {
        mBinding.tilSchoolName.setVisibility(View.GONE);
        mBinding.tilSchoolType.setVisibility(View.GONE);
        mBinding.tilSchoolContactNo.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow closes the screen; every other item goes to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the menu be shown, but nothing is inflated into it, so the toolbar
        // carries no option items.
        return true;
    }
}
