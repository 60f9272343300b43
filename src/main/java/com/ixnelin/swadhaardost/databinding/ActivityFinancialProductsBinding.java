/*
 * Gives typed access to every identified view of the activity_financial_products layout and to a
 * nested AppBarBinding for its app_bar include. The views come in nine repeating groups, each of a
 * TextView, a Switch, a LinearLayout and one or two TextInputLayout/EditText pairs, followed by a
 * save button. The constructor fills all fields from a single mapBindings pass driven by the
 * static slot tables. No method here reads the switches or edit texts; binding work is limited to
 * a dirty-flag word, guarded by this object's lock, that is set by invalidateAll and
 * onChangeAppBar and cleared by executeBindings, which forwards to appBar.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class ActivityFinancialProductsBinding extends ViewDataBinding  {

    @Nullable
    public final AppBarBinding appBar;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final EditText edtBankPostOfficeNameApy;

    @NonNull
    public final EditText edtBankPostOfficeNameFixDeposit;

    @NonNull
    public final EditText edtBankPostOfficeNamePmjjby30;

    @NonNull
    public final EditText edtBankPostOfficeNamePmsby12;

    @NonNull
    public final EditText edtBankPostOfficeNameRecurringDeposit;

    @NonNull
    public final EditText edtBankPostOfficeNameSaving;

    @NonNull
    public final EditText edtBankPostOfficeNameSsy;

    @NonNull
    public final EditText edtCompanyName;

    @NonNull
    public final EditText edtInsuranceCompanyName;

    @NonNull
    public final EditText edtInvestmentAmount;

    @NonNull
    public final EditText edtInvestmentAmountMf;

    @NonNull
    public final EditText edtInvestmentAmountSsy;

    @NonNull
    public final EditText edtMonthlyInvestment;

    @NonNull
    public final EditText edtNoOfTransactions;

    @NonNull
    public final EditText edtPremiumAmount;

    @NonNull
    public final EditText edtPremiumAmountAccidentalInsurance;

    /**
     * The nine ll fields hold slots 5, 12, 19, 26, 31, 36, 43, 50 and 57, each placed directly
     * after its group's switch in slot order.
     */
    @NonNull
    public final LinearLayout llAccidentalInsurance;

    @NonNull
    public final LinearLayout llApy;

    @NonNull
    public final LinearLayout llFixDeposit;

    @NonNull
    public final LinearLayout llMutualFund;

    @NonNull
    public final LinearLayout llPmjjby30;

    @NonNull
    public final LinearLayout llPmsby12;

    @NonNull
    public final LinearLayout llRecurringDeposit;

    @NonNull
    public final LinearLayout llSavingAccount;

    @NonNull
    public final LinearLayout llSsy;

    /**
     * Slot 1; not listed in sViewsWithIds, and it is the parent that sIncludes names as containing
     * the app_bar include at slot 2.
     */
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * Switches occupy slots 4, 11, 18, 25, 30, 35, 42, 49 and 56; this class only exposes them and
     * attaches no listener to them.
     */
    @NonNull
    public final Switch switchAccidentalInsurance;

    @NonNull
    public final Switch switchApy;

    @NonNull
    public final Switch switchFixDeposit;

    @NonNull
    public final Switch switchMutualFund;

    @NonNull
    public final Switch switchPmjjby30;

    @NonNull
    public final Switch switchPmsby12;

    @NonNull
    public final Switch switchRecurringDeposit;

    @NonNull
    public final Switch switchSavingAccount;

    @NonNull
    public final Switch switchSsy;

    @NonNull
    public final TextInputLayout tilBankPostOfficeNameApy;

    @NonNull
    public final TextInputLayout tilBankPostOfficeNameFixDeposit;

    @NonNull
    public final TextInputLayout tilBankPostOfficeNamePmjjby30;

    @NonNull
    public final TextInputLayout tilBankPostOfficeNamePmsby12;

    @NonNull
    public final TextInputLayout tilBankPostOfficeNameRecurringDeposit;

    @NonNull
    public final TextInputLayout tilBankPostOfficeNameSaving;

    @NonNull
    public final TextInputLayout tilBankPostOfficeNameSsy;

    @NonNull
    public final TextInputLayout tilCompanyName;

    @NonNull
    public final TextInputLayout tilInsuranceCompanyName;

    @NonNull
    public final TextInputLayout tilInvestmentAmount;

    @NonNull
    public final TextInputLayout tilInvestmentAmountMf;

    @NonNull
    public final TextInputLayout tilInvestmentAmountSsy;

    @NonNull
    public final TextInputLayout tilMonthlyInvestment;

    @NonNull
    public final TextInputLayout tilNoOfTransactions;

    @NonNull
    public final TextInputLayout tilPremiumAmount;

    @NonNull
    public final TextInputLayout tilPremiumAmountAccidentalInsurance;

    /**
     * TextViews open each group at slots 3, 10, 17, 24, 29, 34, 41, 48 and 55.
     */
    @NonNull
    public final TextView txtAccidentalInsurance;

    @NonNull
    public final TextView txtApy;

    @NonNull
    public final TextView txtFixDeposit;

    @NonNull
    public final TextView txtMutualFund;

    @NonNull
    public final TextView txtPmjjby30;

    @NonNull
    public final TextView txtPmsby12;

    @NonNull
    public final TextView txtRecurringDeposit;

    @NonNull
    public final TextView txtSavingAccount;

    @NonNull
    public final TextView txtSsy;

    /**
     * Bit 0x1 marks an appBar change and bit 0x2 an invalidate-all; nonzero means pending. The
     * initial -1 is overwritten with 0x2 by invalidateAll in the constructor, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 63 is 3 fixed slots (root 0, LinearLayout 1, include 2) plus the 60 ids mapped below in
        // slots 3 through 62.
        sIncludes = new ViewDataBinding.IncludedLayouts(63);
        // The view at slot 1 holds one include tagged app_bar whose binding goes to slot 2,
        // inflated from R.layout.app_bar.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar"},
            new int[] {2},
            new int[] {R.layout.app_bar});
        // Slots run in groups: TextView, Switch, LinearLayout, then input-layout/edit-text pairs.
        // Most groups carry two pairs and take seven slots, such as saving account 3 to 9, which
        // places the next group at 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_saving_account, 3);
        sViewsWithIds.put(R.id.switch_saving_account, 4);
        sViewsWithIds.put(R.id.ll_saving_account, 5);
        sViewsWithIds.put(R.id.til_bank_post_office_name_saving, 6);
        sViewsWithIds.put(R.id.edt_bank_post_office_name_saving, 7);
        sViewsWithIds.put(R.id.til_no_of_transactions, 8);
        sViewsWithIds.put(R.id.edt_no_of_transactions, 9);
        sViewsWithIds.put(R.id.txt_recurring_deposit, 10);
        sViewsWithIds.put(R.id.switch_recurring_deposit, 11);
        sViewsWithIds.put(R.id.ll_recurring_deposit, 12);
        sViewsWithIds.put(R.id.til_bank_post_office_name_recurring_deposit, 13);
        sViewsWithIds.put(R.id.edt_bank_post_office_name_recurring_deposit, 14);
        sViewsWithIds.put(R.id.til_monthly_investment, 15);
        sViewsWithIds.put(R.id.edt_monthly_investment, 16);
        sViewsWithIds.put(R.id.txt_fix_deposit, 17);
        sViewsWithIds.put(R.id.switch_fix_deposit, 18);
        sViewsWithIds.put(R.id.ll_fix_deposit, 19);
        sViewsWithIds.put(R.id.til_bank_post_office_name_fix_deposit, 20);
        sViewsWithIds.put(R.id.edt_bank_post_office_name_fix_deposit, 21);
        sViewsWithIds.put(R.id.til_investment_amount, 22);
        sViewsWithIds.put(R.id.edt_investment_amount, 23);
        // The pmsby_12 group carries only a bank/post office name pair, so it takes five slots (24
        // to 28) and the pmjjby_30 group that follows also takes five (29 to 33).
        sViewsWithIds.put(R.id.txt_pmsby_12, 24);
        sViewsWithIds.put(R.id.switch_pmsby_12, 25);
        sViewsWithIds.put(R.id.ll_pmsby_12, 26);
        sViewsWithIds.put(R.id.til_bank_post_office_name_pmsby_12, 27);
        sViewsWithIds.put(R.id.edt_bank_post_office_name_pmsby_12, 28);
        sViewsWithIds.put(R.id.txt_pmjjby_30, 29);
        sViewsWithIds.put(R.id.switch_pmjjby_30, 30);
        sViewsWithIds.put(R.id.ll_pmjjby_30, 31);
        sViewsWithIds.put(R.id.til_bank_post_office_name_pmjjby_30, 32);
        sViewsWithIds.put(R.id.edt_bank_post_office_name_pmjjby_30, 33);
        sViewsWithIds.put(R.id.txt_ssy, 34);
        sViewsWithIds.put(R.id.switch_ssy, 35);
        sViewsWithIds.put(R.id.ll_ssy, 36);
        sViewsWithIds.put(R.id.til_bank_post_office_name_ssy, 37);
        sViewsWithIds.put(R.id.edt_bank_post_office_name_ssy, 38);
        sViewsWithIds.put(R.id.til_investment_amount_ssy, 39);
        sViewsWithIds.put(R.id.edt_investment_amount_ssy, 40);
        sViewsWithIds.put(R.id.txt_apy, 41);
        sViewsWithIds.put(R.id.switch_apy, 42);
        sViewsWithIds.put(R.id.ll_apy, 43);
        sViewsWithIds.put(R.id.til_bank_post_office_name_apy, 44);
        sViewsWithIds.put(R.id.edt_bank_post_office_name_apy, 45);
        sViewsWithIds.put(R.id.til_premium_amount, 46);
        sViewsWithIds.put(R.id.edt_premium_amount, 47);
        sViewsWithIds.put(R.id.txt_accidental_insurance, 48);
        sViewsWithIds.put(R.id.switch_accidental_insurance, 49);
        sViewsWithIds.put(R.id.ll_accidental_insurance, 50);
        sViewsWithIds.put(R.id.til_insurance_company_name, 51);
        sViewsWithIds.put(R.id.edt_insurance_company_name, 52);
        sViewsWithIds.put(R.id.til_premium_amount_accidental_insurance, 53);
        sViewsWithIds.put(R.id.edt_premium_amount_accidental_insurance, 54);
        sViewsWithIds.put(R.id.txt_mutual_fund, 55);
        sViewsWithIds.put(R.id.switch_mutual_fund, 56);
        sViewsWithIds.put(R.id.ll_mutual_fund, 57);
        sViewsWithIds.put(R.id.til_company_name, 58);
        sViewsWithIds.put(R.id.edt_company_name, 59);
        sViewsWithIds.put(R.id.til_investment_amount_mf, 60);
        sViewsWithIds.put(R.id.edt_investment_amount_mf, 61);
        // Last slot is 62, so the count 63 used by sIncludes and mapBindings must stay one above
        // it; adding a mapped id means raising both and the constructor's indices.
        sViewsWithIds.put(R.id.btn_save, 62);
    }

    public ActivityFinancialProductsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 reserves a single observed local field, appBar, delivered to onFieldChange
        // as local field id 0.
        super(bindingComponent, root, 1);
        // The casts below rely on the slot tables; a slot holding a view of another type throws
        // ClassCastException here.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[2];
        // Makes this binding appBar's container before invalidateAll and the other forwarding
        // methods use it.
        setContainedBinding(this.appBar);
        this.btnSave = (Button) bindings[62];
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clears the layout marker tag on the root view, so calling bind again on this view fails
        // its tag check.
        this.coordinator.setTag(null);
        this.edtBankPostOfficeNameApy = (EditText) bindings[45];
        this.edtBankPostOfficeNameFixDeposit = (EditText) bindings[21];
        this.edtBankPostOfficeNamePmjjby30 = (EditText) bindings[33];
        this.edtBankPostOfficeNamePmsby12 = (EditText) bindings[28];
        this.edtBankPostOfficeNameRecurringDeposit = (EditText) bindings[14];
        this.edtBankPostOfficeNameSaving = (EditText) bindings[7];
        this.edtBankPostOfficeNameSsy = (EditText) bindings[38];
        this.edtCompanyName = (EditText) bindings[59];
        this.edtInsuranceCompanyName = (EditText) bindings[52];
        this.edtInvestmentAmount = (EditText) bindings[23];
        this.edtInvestmentAmountMf = (EditText) bindings[61];
        this.edtInvestmentAmountSsy = (EditText) bindings[40];
        this.edtMonthlyInvestment = (EditText) bindings[16];
        this.edtNoOfTransactions = (EditText) bindings[9];
        this.edtPremiumAmount = (EditText) bindings[47];
        this.edtPremiumAmountAccidentalInsurance = (EditText) bindings[54];
        this.llAccidentalInsurance = (LinearLayout) bindings[50];
        this.llApy = (LinearLayout) bindings[43];
        this.llFixDeposit = (LinearLayout) bindings[19];
        this.llMutualFund = (LinearLayout) bindings[57];
        this.llPmjjby30 = (LinearLayout) bindings[31];
        this.llPmsby12 = (LinearLayout) bindings[26];
        this.llRecurringDeposit = (LinearLayout) bindings[12];
        this.llSavingAccount = (LinearLayout) bindings[5];
        this.llSsy = (LinearLayout) bindings[36];
        this.mboundView1 = (LinearLayout) bindings[1];
        // The slot 1 LinearLayout's tag is cleared the same way once its view has been mapped.
        this.mboundView1.setTag(null);
        this.switchAccidentalInsurance = (Switch) bindings[49];
        this.switchApy = (Switch) bindings[42];
        this.switchFixDeposit = (Switch) bindings[18];
        this.switchMutualFund = (Switch) bindings[56];
        this.switchPmjjby30 = (Switch) bindings[30];
        this.switchPmsby12 = (Switch) bindings[25];
        this.switchRecurringDeposit = (Switch) bindings[11];
        this.switchSavingAccount = (Switch) bindings[4];
        this.switchSsy = (Switch) bindings[35];
        this.tilBankPostOfficeNameApy = (TextInputLayout) bindings[44];
        this.tilBankPostOfficeNameFixDeposit = (TextInputLayout) bindings[20];
        this.tilBankPostOfficeNamePmjjby30 = (TextInputLayout) bindings[32];
        this.tilBankPostOfficeNamePmsby12 = (TextInputLayout) bindings[27];
        this.tilBankPostOfficeNameRecurringDeposit = (TextInputLayout) bindings[13];
        this.tilBankPostOfficeNameSaving = (TextInputLayout) bindings[6];
        this.tilBankPostOfficeNameSsy = (TextInputLayout) bindings[37];
        this.tilCompanyName = (TextInputLayout) bindings[58];
        this.tilInsuranceCompanyName = (TextInputLayout) bindings[51];
        this.tilInvestmentAmount = (TextInputLayout) bindings[22];
        this.tilInvestmentAmountMf = (TextInputLayout) bindings[60];
        this.tilInvestmentAmountSsy = (TextInputLayout) bindings[39];
        this.tilMonthlyInvestment = (TextInputLayout) bindings[15];
        this.tilNoOfTransactions = (TextInputLayout) bindings[8];
        this.tilPremiumAmount = (TextInputLayout) bindings[46];
        this.tilPremiumAmountAccidentalInsurance = (TextInputLayout) bindings[53];
        this.txtAccidentalInsurance = (TextView) bindings[48];
        this.txtApy = (TextView) bindings[41];
        this.txtFixDeposit = (TextView) bindings[17];
        this.txtMutualFund = (TextView) bindings[55];
        this.txtPmjjby30 = (TextView) bindings[29];
        this.txtPmsby12 = (TextView) bindings[24];
        this.txtRecurringDeposit = (TextView) bindings[10];
        this.txtSavingAccount = (TextView) bindings[3];
        this.txtSsy = (TextView) bindings[34];
        // Stores this binding on the root before the first invalidateAll, so the root view can be
        // used to look up this binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the invalidate-all bit, then invalidates the include so both rebind on the next
     * scheduled pass.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are read under the lock first, then the include is asked, so work pending only in
     * appBar still returns true.
     */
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the same owner to the include, so both bindings share one lifecycle owner.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is appBar, the only observed field reserved by the constructor; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true; other field ids leave the flags as they are.
     */
    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshot and reset happen together under the lock, so a change that lands during the pass
     * sets bits for the next one; the only work done is running appBar's pending bindings.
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

    @NonNull
    public static ActivityFinancialProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default component from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFinancialProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFinancialProductsBinding)DataBindingUtil.<ActivityFinancialProductsBinding>inflate(inflater, R.layout.activity_financial_products, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFinancialProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFinancialProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_financial_products, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFinancialProductsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFinancialProductsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not carrying this layout's marker tag, including a root already bound
        // by this class, by throwing RuntimeException.
        if (!"layout/activity_financial_products_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFinancialProductsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
