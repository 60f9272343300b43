/*
 * Gives typed access to every view of the village survey screen. The static block assigns each
 * view id its own slot in a 73-entry array. The constructor has mapBindings fill that array from
 * the inflated tree, then casts each slot into a final field. The included app bar is the only
 * observed child: its changes set bit 0x1 of mDirtyFlags, invalidateAll sets bit 0x2, and
 * executeBindings clears the flags and forwards the pass to the app bar. Instances come from the
 * static inflate and bind methods, and bind rejects a root whose tag does not name this layout.
 */
package com.ixnelin.swadhaardost.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Holds no layout variables, so the app bar is its only bound state and every binding pass reduces
 * to refreshing that child.
 */
public class ActivityVillageSurveyBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the single include: the view in slot 1 hosts the app_bar layout, and that layout's
     * binding is stored in slot 2. The count of 73 is the total number of slots and must equal the
     * count the constructor passes to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(73);
        // The arguments are the host view's slot, then three parallel arrays of include tag names,
        // target slots and layout resources, so a second include would add one entry to each
        // array.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar"},
            new int[] {2},
            new int[] {com.ixnelin.swadhaardost.R.layout.app_bar});
        // Maps a resource id to the slot its view is stored in. Slots 3 to 72 are each used once,
        // with no gaps; slots 0 to 2 are absent because they are reached through tags and the
        // include. For example, btn_save goes to slot 72, and the constructor later reads
        // bindings[72] as btnSave. A new view needs a new unique slot here, a larger count in both
        // places that say 73, and a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.scroll_view, 3);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.spr_village_city_name, 4);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.spr_village_population, 5);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.spr_type_of_slum, 6);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.spr_language_spoken, 7);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.spr_post_office_name, 8);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.spr_post_office_contact_no, 9);
        // Each section follows the same order: an add button, a LinearLayout container, then
        // wrapper and field pairs, with the wrapper taking the slot just before its field (13 and
        // 14, 15 and 16).
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.btn_add_bank, 10);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.ll_bank_details, 11);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.spr_bank_name, 12);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_bank_type, 13);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_bank_type, 14);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_branch_name, 15);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_branch_name, 16);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_bank_contact_no, 17);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_bank_contact_no, 18);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.btn_add_mfi, 19);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.ll_micro_finance_details, 20);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.spr_micro_finance_inst_name, 21);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_micro_finance_inst_address, 22);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_micro_finance_inst_address, 23);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.btn_add_csp_details, 24);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.ll_csp_details, 25);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_csp_name, 26);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_csp_name, 27);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_csp_of_which_bank, 28);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_csp_of_which_bank, 29);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_csp_contact_no, 30);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_csp_contact_no, 31);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.btn_add_govt_agency_details, 32);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.ll_gov_agncy_details, 33);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_gov_agencies_name, 34);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_gov_agencies_name, 35);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_gov_agencies_contact_person, 36);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_gov_agencies_contact_person, 37);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_gov_agencies_contact_no, 38);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_gov_agencies_contact_no, 39);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.btn_add_ngo_details, 40);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.ll_ngo_name, 41);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_ngo_name, 42);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_ngo_name, 43);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_ngo_contact_person_name, 44);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_ngo_contact_person_name, 45);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_ngo_contact_no, 46);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_ngo_contact_no, 47);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_ngo_area_of_work, 48);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_ngo_area_of_work, 49);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.btn_add_school_details, 50);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.ll_school_details, 51);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_school_name, 52);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_school_name, 53);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_school_type, 54);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_school_type, 55);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_school_contact_no, 56);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_school_contact_no, 57);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.txt_community_hall_available, 58);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.switch_community_hall_available, 59);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_nearest_railway_station, 60);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_nearest_railway_station, 61);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_small_industries_near_village, 62);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_small_industries_near_village, 63);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_major_home_based_business, 64);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_major_home_based_business, 65);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_primary_occupation_of_villagers, 66);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_primary_occupation_of_villagers, 67);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_secondary_occupation_of_villagers, 68);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_secondary_occupation_of_villagers, 69);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_nearest_kyc_csc_centers, 70);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_nearest_kyc_csc_centers, 71);
        // btn_save takes the highest slot, 72, which is why the array needs 73 entries.
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.btn_save, 72);
    }
    // views
    @Nullable
    public final com.ixnelin.swadhaardost.databinding.AppBarBinding appBar;
    /**
     * Every public view field from here on is assigned exactly once in the constructor by casting
     * its slot. The declared type must therefore match the widget class that the layout places
     * under that id, or construction fails with a ClassCastException.
     */
    @NonNull
    public final android.widget.Button btnAddBank;
    @NonNull
    public final android.widget.Button btnAddCspDetails;
    @NonNull
    public final android.widget.Button btnAddGovtAgencyDetails;
    @NonNull
    public final android.widget.Button btnAddMfi;
    @NonNull
    public final android.widget.Button btnAddNgoDetails;
    @NonNull
    public final android.widget.Button btnAddSchoolDetails;
    @NonNull
    public final android.widget.Button btnSave;
    /**
     * Root of the layout and slot 0; it is the same view passed to the constructor, and it is not
     * listed in sViewsWithIds.
     */
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.EditText edtBankContactNo;
    @NonNull
    public final android.widget.EditText edtBankType;
    @NonNull
    public final android.widget.EditText edtBranchName;
    @NonNull
    public final android.widget.EditText edtCspContactNo;
    @NonNull
    public final android.widget.EditText edtCspName;
    @NonNull
    public final android.widget.EditText edtCspOfWhichBank;
    @NonNull
    public final android.widget.EditText edtGovAgenciesContactNo;
    @NonNull
    public final android.widget.EditText edtGovAgenciesContactPerson;
    @NonNull
    public final android.widget.EditText edtGovAgenciesName;
    @NonNull
    public final android.widget.EditText edtMajorHomeBasedBusiness;
    @NonNull
    public final android.widget.EditText edtMicroFinanceInstAddress;
    @NonNull
    public final android.widget.EditText edtNearestKycCscCenters;
    @NonNull
    public final android.widget.EditText edtNearestRailwayStation;
    @NonNull
    public final android.widget.EditText edtNgoAreaOfWork;
    @NonNull
    public final android.widget.EditText edtNgoContactNo;
    @NonNull
    public final android.widget.EditText edtNgoContactPersonName;
    @NonNull
    public final android.widget.EditText edtNgoName;
    @NonNull
    public final android.widget.EditText edtPrimaryOccupationOfVillagers;
    @NonNull
    public final android.widget.EditText edtSchoolContactNo;
    @NonNull
    public final android.widget.EditText edtSchoolName;
    @NonNull
    public final android.widget.EditText edtSchoolType;
    @NonNull
    public final android.widget.EditText edtSecondaryOccupationOfVillagers;
    @NonNull
    public final android.widget.EditText edtSmallIndustriesNearVillage;
    /**
     * Section containers in slots 11, 20, 25, 33, 41 and 51; this class only exposes them and
     * never changes their visibility.
     */
    @NonNull
    public final android.widget.LinearLayout llBankDetails;
    @NonNull
    public final android.widget.LinearLayout llCspDetails;
    @NonNull
    public final android.widget.LinearLayout llGovAgncyDetails;
    @NonNull
    public final android.widget.LinearLayout llMicroFinanceDetails;
    @NonNull
    public final android.widget.LinearLayout llNgoName;
    @NonNull
    public final android.widget.LinearLayout llSchoolDetails;
    /**
     * Private because it has no id in sViewsWithIds; it is the slot 1 view that hosts the included
     * app bar.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ScrollView scrollView;
    /**
     * Dropdown fields from the betterspinner library; this class only exposes them and sets no
     * adapters or values.
     */
    @NonNull
    public final com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner sprBankName;
    @NonNull
    public final com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner sprLanguageSpoken;
    @NonNull
    public final com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner sprMicroFinanceInstName;
    @NonNull
    public final com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner sprPostOfficeContactNo;
    @NonNull
    public final com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner sprPostOfficeName;
    @NonNull
    public final com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner sprTypeOfSlum;
    @NonNull
    public final com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner sprVillageCityName;
    @NonNull
    public final com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner sprVillagePopulation;
    @NonNull
    public final android.widget.Switch switchCommunityHallAvailable;
    /**
     * Wrappers around the EditText fields, each one slot before its field, for example
     * tilSchoolName at 52 and edtSchoolName at 53.
     */
    @NonNull
    public final android.support.design.widget.TextInputLayout tilBankContactNo;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilBankType;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilBranchName;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilCspContactNo;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilCspName;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilCspOfWhichBank;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilGovAgenciesContactNo;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilGovAgenciesContactPerson;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilGovAgenciesName;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilMajorHomeBasedBusiness;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilMicroFinanceInstAddress;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilNearestKycCscCenters;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilNearestRailwayStation;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilNgoAreaOfWork;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilNgoContactNo;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilNgoContactPersonName;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilNgoName;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilPrimaryOccupationOfVillagers;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilSchoolContactNo;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilSchoolName;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilSchoolType;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilSecondaryOccupationOfVillagers;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilSmallIndustriesNearVillage;
    @NonNull
    public final android.widget.TextView txtCommunityHallAvailable;

    /**
     * Builds the binding around an already inflated root. The static bind method calls this
     * constructor only after checking the root's tag.
     */
    public ActivityVillageSurveyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields; the app bar is field 0, which is the id that
        // onFieldChange switches on.
        super(bindingComponent, root, 1);
        // Walks the tree under root once and returns the 73 slots, placing views by their tags, by
        // the include table and by the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds);
        this.appBar = (com.ixnelin.swadhaardost.databinding.AppBarBinding) bindings[2];
        // Registers the app bar binding as a child, so its change notifications arrive in
        // onFieldChange with local id 0.
        setContainedBinding(this.appBar);
        this.btnAddBank = (android.widget.Button) bindings[10];
        this.btnAddCspDetails = (android.widget.Button) bindings[24];
        this.btnAddGovtAgencyDetails = (android.widget.Button) bindings[32];
        this.btnAddMfi = (android.widget.Button) bindings[19];
        this.btnAddNgoDetails = (android.widget.Button) bindings[40];
        this.btnAddSchoolDetails = (android.widget.Button) bindings[50];
        this.btnSave = (android.widget.Button) bindings[72];
        this.coordinator = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that let mapBindings place this view in slot 0; setRootTag below then
        // links the root back to this binding.
        this.coordinator.setTag(null);
        this.edtBankContactNo = (android.widget.EditText) bindings[18];
        this.edtBankType = (android.widget.EditText) bindings[14];
        this.edtBranchName = (android.widget.EditText) bindings[16];
        this.edtCspContactNo = (android.widget.EditText) bindings[31];
        this.edtCspName = (android.widget.EditText) bindings[27];
        this.edtCspOfWhichBank = (android.widget.EditText) bindings[29];
        this.edtGovAgenciesContactNo = (android.widget.EditText) bindings[39];
        this.edtGovAgenciesContactPerson = (android.widget.EditText) bindings[37];
        this.edtGovAgenciesName = (android.widget.EditText) bindings[35];
        this.edtMajorHomeBasedBusiness = (android.widget.EditText) bindings[65];
        this.edtMicroFinanceInstAddress = (android.widget.EditText) bindings[23];
        this.edtNearestKycCscCenters = (android.widget.EditText) bindings[71];
        this.edtNearestRailwayStation = (android.widget.EditText) bindings[61];
        this.edtNgoAreaOfWork = (android.widget.EditText) bindings[49];
        this.edtNgoContactNo = (android.widget.EditText) bindings[47];
        this.edtNgoContactPersonName = (android.widget.EditText) bindings[45];
        this.edtNgoName = (android.widget.EditText) bindings[43];
        this.edtPrimaryOccupationOfVillagers = (android.widget.EditText) bindings[67];
        this.edtSchoolContactNo = (android.widget.EditText) bindings[57];
        this.edtSchoolName = (android.widget.EditText) bindings[53];
        this.edtSchoolType = (android.widget.EditText) bindings[55];
        this.edtSecondaryOccupationOfVillagers = (android.widget.EditText) bindings[69];
        this.edtSmallIndustriesNearVillage = (android.widget.EditText) bindings[63];
        this.llBankDetails = (android.widget.LinearLayout) bindings[11];
        this.llCspDetails = (android.widget.LinearLayout) bindings[25];
        this.llGovAgncyDetails = (android.widget.LinearLayout) bindings[33];
        this.llMicroFinanceDetails = (android.widget.LinearLayout) bindings[20];
        this.llNgoName = (android.widget.LinearLayout) bindings[41];
        this.llSchoolDetails = (android.widget.LinearLayout) bindings[51];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // As with the root, the tag that placed this view in slot 1 is cleared once mapping is
        // done.
        this.mboundView1.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[3];
        this.sprBankName = (com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner) bindings[12];
        this.sprLanguageSpoken = (com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner) bindings[7];
        this.sprMicroFinanceInstName = (com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner) bindings[21];
        this.sprPostOfficeContactNo = (com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner) bindings[9];
        this.sprPostOfficeName = (com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner) bindings[8];
        this.sprTypeOfSlum = (com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner) bindings[6];
        this.sprVillageCityName = (com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner) bindings[4];
        this.sprVillagePopulation = (com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner) bindings[5];
        this.switchCommunityHallAvailable = (android.widget.Switch) bindings[59];
        this.tilBankContactNo = (android.support.design.widget.TextInputLayout) bindings[17];
        this.tilBankType = (android.support.design.widget.TextInputLayout) bindings[13];
        this.tilBranchName = (android.support.design.widget.TextInputLayout) bindings[15];
        this.tilCspContactNo = (android.support.design.widget.TextInputLayout) bindings[30];
        this.tilCspName = (android.support.design.widget.TextInputLayout) bindings[26];
        this.tilCspOfWhichBank = (android.support.design.widget.TextInputLayout) bindings[28];
        this.tilGovAgenciesContactNo = (android.support.design.widget.TextInputLayout) bindings[38];
        this.tilGovAgenciesContactPerson = (android.support.design.widget.TextInputLayout) bindings[36];
        this.tilGovAgenciesName = (android.support.design.widget.TextInputLayout) bindings[34];
        this.tilMajorHomeBasedBusiness = (android.support.design.widget.TextInputLayout) bindings[64];
        this.tilMicroFinanceInstAddress = (android.support.design.widget.TextInputLayout) bindings[22];
        this.tilNearestKycCscCenters = (android.support.design.widget.TextInputLayout) bindings[70];
        this.tilNearestRailwayStation = (android.support.design.widget.TextInputLayout) bindings[60];
        this.tilNgoAreaOfWork = (android.support.design.widget.TextInputLayout) bindings[48];
        this.tilNgoContactNo = (android.support.design.widget.TextInputLayout) bindings[46];
        this.tilNgoContactPersonName = (android.support.design.widget.TextInputLayout) bindings[44];
        this.tilNgoName = (android.support.design.widget.TextInputLayout) bindings[42];
        this.tilPrimaryOccupationOfVillagers = (android.support.design.widget.TextInputLayout) bindings[66];
        this.tilSchoolContactNo = (android.support.design.widget.TextInputLayout) bindings[56];
        this.tilSchoolName = (android.support.design.widget.TextInputLayout) bindings[52];
        this.tilSchoolType = (android.support.design.widget.TextInputLayout) bindings[54];
        this.tilSecondaryOccupationOfVillagers = (android.support.design.widget.TextInputLayout) bindings[68];
        this.tilSmallIndustriesNearVillage = (android.support.design.widget.TextInputLayout) bindings[62];
        this.txtCommunityHallAvailable = (android.widget.TextView) bindings[58];
        // Links the root view to this instance so later lookups starting from the view find this
        // binding.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which runs the app bar's pending
        // bindings.
        invalidateAll();
    }

    /**
     * Marks this binding dirty and cascades to the app bar before requesting a rebind, so the next
     * pass covers both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 from the app bar is dropped.
                // That does not change the outcome, because executeBindings reads no individual
                // bits and any nonzero value counts as pending work. Here 0x2 is flag 1 in the
                // mapping at the end of the class.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any flag set or the app bar still has work; the app bar
     * is checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwarded so the included app bar uses the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the app bar, exists here; any other id returns false and triggers no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.ixnelin.swadhaardost.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class that a rebind is needed. Any fieldId other than 0
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeAppBar(com.ixnelin.swadhaardost.databinding.AppBarBinding AppBar, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps bit 0x2 if it is still set, so 0x2 | 0x1 gives 0x3;
                    // executeBindings later resets the whole value to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * No variables are held, so both arguments are ignored and the result is true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    /**
     * Runs during a rebind: it takes and clears the flags under the lock, then lets the app bar
     * execute its own pending bindings. Nothing here reads the flags it took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default component; root and attachToRoot have the same meaning as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityVillageSurveyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands both inflation of activity_village_survey and construction of the binding to
     * DataBindingUtil.
     */
    @NonNull
    public static ActivityVillageSurveyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityVillageSurveyBinding)android.databinding.DataBindingUtil.<ActivityVillageSurveyBinding>inflate(inflater, com.ixnelin.swadhaardost.R.layout.activity_village_survey, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVillageSurveyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * hierarchy. The new view then goes through bind and its tag check.
     */
    @NonNull
    public static ActivityVillageSurveyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ixnelin.swadhaardost.R.layout.activity_village_survey, null, false), bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_village_survey, using the default component.
     */
    @NonNull
    public static ActivityVillageSurveyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tag check stops a view from another layout before any slot cast runs. A root with any
     * other tag, or with no tag, throws, and the message includes the tag it found.
     */
    @NonNull
    public static ActivityVillageSurveyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_village_survey_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVillageSurveyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
