/*
 * Binds the bank and post office survey screen's view tree to typed fields and links it to the
 * bindings of its nine included layouts. The constructor maps each id-bearing view and include
 * into a 44-slot array, casts each slot into a field and registers each included binding as a
 * child. Pending work is tracked in mDirtyFlags, one bit per child plus bit 512 for a full
 * refresh. The flag methods change that field under this object's lock. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to the same nine
 * children. The static inflate and bind methods build instances from a layout inflater or an
 * existing view.
 */
package com.ixnelin.swadhaardost.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public class ActivityBankPostOfficeSurveyBinding extends ViewDataBinding {
    /**
     * Include table sized for 44 binding slots, filled in the static block below. View slot 1
     * holds the app_bar include at slot 3, and view slot 2 holds eight includes at slots 4 to 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to binding slots 12 to 43, so mapBindings can place each of those views
     * at a fixed index of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Child binding for the app_bar include, taken from slot 3. It shares invalidation, lifecycle
     * owner and execution with this binding, and it reports changes as local field 0 (dirty bit
     * 1).
     */
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final CheckBox cbChequeBook;
    @NonNull
    public final CheckBox cbDebitCard;
    @NonNull
    public final CheckBox cbInternetBanking;
    @NonNull
    public final CheckBox cbMobileBanking;
    @NonNull
    public final CheckBox cbPassbook;
    @NonNull
    public final CheckBox cbUpi;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final EditText edtOtherIfReqd;
    /**
     * The six kyc_requirements children come from slots 4, 7, 8, 9, 10 and 11. So kycRequirements1
     * sits ahead of both deposit-tenure includes, and kycRequirements2 to 6 follow them.
     */
    @Nullable
    public final KycRequirementsBinding kycRequirements1;
    @Nullable
    public final KycRequirementsBinding kycRequirements2;
    @Nullable
    public final KycRequirementsBinding kycRequirements3;
    @Nullable
    public final KycRequirementsBinding kycRequirements4;
    @Nullable
    public final KycRequirementsBinding kycRequirements5;
    @Nullable
    public final KycRequirementsBinding kycRequirements6;
    /**
     * Bit set of pending work: 1 appBar, 2 deposit tenure FD, 4 kycRequirements6, 8
     * kycRequirements1, 16 deposit tenure RD, 32 to 256 kycRequirements2 to 5, and 512 for the
     * full rebind set by invalidateAll.
     */
    private long mDirtyFlags;
    /**
     * Container at slot 1 that holds the app_bar include; its tag is cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Container at slot 2 that holds all eight survey includes, both the kyc_requirements and the
     * min_deposit_amount_tenure layouts.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * The two min_deposit_amount_tenure children: slot 5 goes to the RD field and slot 6 to the FD
     * field, even though the FD field is declared first.
     */
    @Nullable
    public final MinDepositAmountTenureBinding minDepositAmountTenureFd;
    @Nullable
    public final MinDepositAmountTenureBinding minDepositAmountTenureRd;
    @NonNull
    public final MaterialBetterSpinner sprAddressOfTheBankPostOfc;
    @NonNull
    public final MaterialBetterSpinner sprContactNoOfTheBankPostOfc;
    @NonNull
    public final MaterialBetterSpinner sprInitialDepositAmount;
    @NonNull
    public final MaterialBetterSpinner sprNameOfTheBankPostOfc;
    @NonNull
    public final MaterialBetterSpinner sprNoOfBcOutletsAvailable;
    @NonNull
    public final Switch switchApy;
    @NonNull
    public final Switch switchFdAccount;
    @NonNull
    public final Switch switchPmjjby30;
    @NonNull
    public final Switch switchPmsby12;
    @NonNull
    public final Switch switchRdAccount;
    @NonNull
    public final Switch switchSsy;
    @NonNull
    public final TextInputLayout tilOtherIfReqd;
    @NonNull
    public final TextView txtApy;
    @NonNull
    public final TextView txtChequeBook;
    @NonNull
    public final TextView txtDebitCard;
    @NonNull
    public final TextView txtFdAccount;
    @NonNull
    public final TextView txtInternetBanking;
    @NonNull
    public final TextView txtMobileBanking;
    @NonNull
    public final TextView txtPassbook;
    @NonNull
    public final TextView txtPmjjby30;
    @NonNull
    public final TextView txtPmsby12;
    @NonNull
    public final TextView txtRdAccount;
    @NonNull
    public final TextView txtSsy;
    @NonNull
    public final TextView txtUpi;

    static {
        // Slot count must match the 44 passed to mapBindings in the constructor, covering indexes
        // 0 to 43.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // Includes under slot 2 are given as parallel arrays of layout name, slot and layout
        // resource. The three arrays must keep the same length and order, so the second entry puts
        // a min_deposit_amount_tenure layout at slot 5.
        sIncludes.setIncludes(2, new String[]{"kyc_requirements", "min_deposit_amount_tenure", "min_deposit_amount_tenure", "kyc_requirements", "kyc_requirements", "kyc_requirements", "kyc_requirements", "kyc_requirements"}, new int[]{4, 5, 6, 7, 8, 9, 10, 11}, new int[]{R.layout.kyc_requirements, R.layout.min_deposit_amount_tenure, R.layout.min_deposit_amount_tenure, R.layout.kyc_requirements, R.layout.kyc_requirements, R.layout.kyc_requirements, R.layout.kyc_requirements, R.layout.kyc_requirements});
        // The app bar is registered under slot 1 at slot 3, the index the constructor reads back
        // as appBar.
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{3}, new int[]{R.layout.app_bar});
        // Slots 12 to 43 go to views found by id. The constructor reads each field from the index
        // given here: for example, txt_passbook at 16 becomes txtPassbook.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spr_name_of_the_bank_post_ofc, 12);
        sViewsWithIds.put(R.id.spr_address_of_the_bank_post_ofc, 13);
        sViewsWithIds.put(R.id.spr_contact_no_of_the_bank_post_ofc, 14);
        sViewsWithIds.put(R.id.spr_initial_deposit_amount, 15);
        sViewsWithIds.put(R.id.txt_passbook, 16);
        sViewsWithIds.put(R.id.cb_passbook, 17);
        sViewsWithIds.put(R.id.txt_debit_card, 18);
        sViewsWithIds.put(R.id.cb_debit_card, 19);
        sViewsWithIds.put(R.id.txt_cheque_book, 20);
        sViewsWithIds.put(R.id.cb_cheque_book, 21);
        sViewsWithIds.put(R.id.txt_internet_banking, 22);
        sViewsWithIds.put(R.id.cb_internet_banking, 23);
        sViewsWithIds.put(R.id.txt_mobile_banking, 24);
        sViewsWithIds.put(R.id.cb_mobile_banking, 25);
        sViewsWithIds.put(R.id.txt_upi, 26);
        sViewsWithIds.put(R.id.cb_upi, 27);
        sViewsWithIds.put(R.id.spr_no_of_bc_outlets_available, 28);
        sViewsWithIds.put(R.id.txt_rd_account, 29);
        sViewsWithIds.put(R.id.switch_rd_account, 30);
        sViewsWithIds.put(R.id.txt_fd_account, 31);
        sViewsWithIds.put(R.id.switch_fd_account, 32);
        sViewsWithIds.put(R.id.txt_pmsby_12, 33);
        sViewsWithIds.put(R.id.switch_pmsby_12, 34);
        sViewsWithIds.put(R.id.txt_pmjjby_30, 35);
        sViewsWithIds.put(R.id.switch_pmjjby_30, 36);
        sViewsWithIds.put(R.id.txt_apy, 37);
        sViewsWithIds.put(R.id.switch_apy, 38);
        sViewsWithIds.put(R.id.txt_ssy, 39);
        sViewsWithIds.put(R.id.switch_ssy, 40);
        sViewsWithIds.put(R.id.til_other_if_reqd, 41);
        sViewsWithIds.put(R.id.edt_other_if_reqd, 42);
        sViewsWithIds.put(R.id.btn_save, 43);
    }

    /**
     * Expects a view whose tree matches the include and id tables above. The bind method checks
     * the root tag before calling this.
     */
    public ActivityBankPostOfficeSurveyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine local observable fields, one per child binding, matching localFieldId 0 to 8 in
        // onFieldChange.
        super(bindingComponent, root, 9);
        // All bits are set until invalidateAll, at the end of the constructor, replaces the value
        // with 512.
        this.mDirtyFlags = -1;
        // Returns one Object per slot. Include slots hold child binding objects and the others
        // hold views, which the casts below rely on.
        Object[] bindings = mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[3];
        // Registers appBar as a child of this binding; each included binding below is registered
        // the same way.
        setContainedBinding(this.appBar);
        this.btnSave = (Button) bindings[43];
        this.cbChequeBook = (CheckBox) bindings[21];
        this.cbDebitCard = (CheckBox) bindings[19];
        this.cbInternetBanking = (CheckBox) bindings[23];
        this.cbMobileBanking = (CheckBox) bindings[25];
        this.cbPassbook = (CheckBox) bindings[17];
        this.cbUpi = (CheckBox) bindings[27];
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clears the tag on the slot 0 container; mboundView1 and mboundView2 are cleared the same
        // way.
        this.coordinator.setTag(null);
        this.edtOtherIfReqd = (EditText) bindings[42];
        this.kycRequirements1 = (KycRequirementsBinding) bindings[4];
        setContainedBinding(this.kycRequirements1);
        this.kycRequirements2 = (KycRequirementsBinding) bindings[7];
        setContainedBinding(this.kycRequirements2);
        this.kycRequirements3 = (KycRequirementsBinding) bindings[8];
        setContainedBinding(this.kycRequirements3);
        this.kycRequirements4 = (KycRequirementsBinding) bindings[9];
        setContainedBinding(this.kycRequirements4);
        this.kycRequirements5 = (KycRequirementsBinding) bindings[10];
        setContainedBinding(this.kycRequirements5);
        this.kycRequirements6 = (KycRequirementsBinding) bindings[11];
        setContainedBinding(this.kycRequirements6);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.minDepositAmountTenureFd = (MinDepositAmountTenureBinding) bindings[6];
        setContainedBinding(this.minDepositAmountTenureFd);
        this.minDepositAmountTenureRd = (MinDepositAmountTenureBinding) bindings[5];
        setContainedBinding(this.minDepositAmountTenureRd);
        this.sprAddressOfTheBankPostOfc = (MaterialBetterSpinner) bindings[13];
        this.sprContactNoOfTheBankPostOfc = (MaterialBetterSpinner) bindings[14];
        this.sprInitialDepositAmount = (MaterialBetterSpinner) bindings[15];
        this.sprNameOfTheBankPostOfc = (MaterialBetterSpinner) bindings[12];
        this.sprNoOfBcOutletsAvailable = (MaterialBetterSpinner) bindings[28];
        this.switchApy = (Switch) bindings[38];
        this.switchFdAccount = (Switch) bindings[32];
        this.switchPmjjby30 = (Switch) bindings[36];
        this.switchPmsby12 = (Switch) bindings[34];
        this.switchRdAccount = (Switch) bindings[30];
        this.switchSsy = (Switch) bindings[40];
        this.tilOtherIfReqd = (TextInputLayout) bindings[41];
        this.txtApy = (TextView) bindings[37];
        this.txtChequeBook = (TextView) bindings[20];
        this.txtDebitCard = (TextView) bindings[18];
        this.txtFdAccount = (TextView) bindings[31];
        this.txtInternetBanking = (TextView) bindings[22];
        this.txtMobileBanking = (TextView) bindings[24];
        this.txtPassbook = (TextView) bindings[16];
        this.txtPmjjby30 = (TextView) bindings[35];
        this.txtPmsby12 = (TextView) bindings[33];
        this.txtRdAccount = (TextView) bindings[29];
        this.txtSsy = (TextView) bindings[39];
        this.txtUpi = (TextView) bindings[26];
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so every child binding runs once
        // after construction.
        invalidateAll();
    }

    /**
     * Forces a full refresh. It sets only the 512 bit, which discards child bits already pending.
     * It then invalidates each child before requesting a rebind, so the next pass finds all of
     * them dirty.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512;
        }
        this.appBar.invalidateAll();
        this.kycRequirements1.invalidateAll();
        this.minDepositAmountTenureRd.invalidateAll();
        this.minDepositAmountTenureFd.invalidateAll();
        this.kycRequirements2.invalidateAll();
        this.kycRequirements3.invalidateAll();
        this.kycRequirements4.invalidateAll();
        this.kycRequirements5.invalidateAll();
        this.kycRequirements6.invalidateAll();
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or any of the nine children has pending work. The
     * children are checked in the same order executeBindings runs them, and the first true ends
     * the scan.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only the flag read; the child checks run outside it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        } else if (this.kycRequirements1.hasPendingBindings()) {
            return true;
        } else if (this.minDepositAmountTenureRd.hasPendingBindings()) {
            return true;
        } else if (this.minDepositAmountTenureFd.hasPendingBindings()) {
            return true;
        } else if (this.kycRequirements2.hasPendingBindings()) {
            return true;
        } else if (this.kycRequirements3.hasPendingBindings()) {
            return true;
        } else if (this.kycRequirements4.hasPendingBindings()) {
            return true;
        } else if (this.kycRequirements5.hasPendingBindings()) {
            return true;
        } else if (this.kycRequirements6.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Passes the same owner to all nine children after the base class stores it, so the included
     * layouts follow the same lifecycle as this screen.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
        this.kycRequirements1.setLifecycleOwner(lifecycleOwner);
        this.minDepositAmountTenureRd.setLifecycleOwner(lifecycleOwner);
        this.minDepositAmountTenureFd.setLifecycleOwner(lifecycleOwner);
        this.kycRequirements2.setLifecycleOwner(lifecycleOwner);
        this.kycRequirements3.setLifecycleOwner(lifecycleOwner);
        this.kycRequirements4.setLifecycleOwner(lifecycleOwner);
        this.kycRequirements5.setLifecycleOwner(lifecycleOwner);
        this.kycRequirements6.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notice from one of the nine observed children to its handler by
     * localFieldId. Ids outside 0 to 8 are ignored and return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n sets bit 1 << n, so case 4, the RD deposit tenure child, sets 16. These
        // ids do not follow the slot order of the includes.
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((AppBarBinding) object, fieldId);
            case 1:
                return onChangeMinDepositAmountTenureFd((MinDepositAmountTenureBinding) object, fieldId);
            case 2:
                return onChangeKycRequirements6((KycRequirementsBinding) object, fieldId);
            case 3:
                return onChangeKycRequirements1((KycRequirementsBinding) object, fieldId);
            case 4:
                return onChangeMinDepositAmountTenureRd((MinDepositAmountTenureBinding) object, fieldId);
            case 5:
                return onChangeKycRequirements2((KycRequirementsBinding) object, fieldId);
            case 6:
                return onChangeKycRequirements3((KycRequirementsBinding) object, fieldId);
            case 7:
                return onChangeKycRequirements4((KycRequirementsBinding) object, fieldId);
            case 8:
                return onChangeKycRequirements5((KycRequirementsBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each onChange handler reacts only to fieldId 0 from its child: it ORs its own bit into
     * mDirtyFlags and returns true. Any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORing keeps the bits already set by other children or by invalidateAll.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeMinDepositAmountTenureFd(MinDepositAmountTenureBinding MinDepositAmountTenureFd, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeKycRequirements6(KycRequirementsBinding KycRequirements6, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeKycRequirements1(KycRequirementsBinding KycRequirements1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeMinDepositAmountTenureRd(MinDepositAmountTenureBinding MinDepositAmountTenureRd, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeKycRequirements2(KycRequirementsBinding KycRequirements2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeKycRequirements3(KycRequirementsBinding KycRequirements3, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeKycRequirements4(KycRequirementsBinding KycRequirements4, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeKycRequirements5(KycRequirementsBinding KycRequirements5, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Takes and clears the pending bits under the lock, then runs each child's pending bindings in
     * the same order invalidateAll uses. Clearing first means a change reported during this pass
     * sets a fresh bit for the next pass.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.appBar);
        executeBindingsOn(this.kycRequirements1);
        executeBindingsOn(this.minDepositAmountTenureRd);
        executeBindingsOn(this.minDepositAmountTenureFd);
        executeBindingsOn(this.kycRequirements2);
        executeBindingsOn(this.kycRequirements3);
        executeBindingsOn(this.kycRequirements4);
        executeBindingsOn(this.kycRequirements5);
        executeBindingsOn(this.kycRequirements6);
    }

    /**
     * Inflates the layout with the default DataBindingComponent.
     */
    @NonNull
    public static ActivityBankPostOfficeSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankPostOfficeSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding for this layout resource, and the result is
        // cast to this type.
        return (ActivityBankPostOfficeSurveyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bank_post_office_survey, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBankPostOfficeSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankPostOfficeSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_bank_post_office_survey, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBankPostOfficeSurveyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankPostOfficeSurveyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag layout/activity_bank_post_office_survey_0 identifies this layout. Any other
        // tag, including none, throws a RuntimeException that names the tag found.
        if ("layout/activity_bank_post_office_survey_0".equals(view.getTag())) {
            return new ActivityBankPostOfficeSurveyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * This binding holds no variables: every id is accepted with true and the value is dropped.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
