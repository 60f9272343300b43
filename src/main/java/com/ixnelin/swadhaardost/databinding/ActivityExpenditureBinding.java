/*
 * Binds the expenditure screen layout to typed fields. The constructor has the data binding
 * library walk the inflated view tree into an array of 55 slots. Each slot is then cast into a
 * field: the root coordinator, the inner linear layout, the included app bar binding, 25 input
 * layout and edit text pairs, a total text view and a save button. The layout declares no
 * variables, so the only binding work is passing invalidation, pending checks, the lifecycle owner
 * and execution on to the app bar. Callers get an instance through the static inflate or bind
 * methods, and bind rejects a view whose tag does not match this layout.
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
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class ActivityExpenditureBinding extends ViewDataBinding {
    /**
     * Describes the single include in this layout, which mapBindings uses to place the app bar's
     * own binding into the slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to fixed slot indexes, so mapBindings finds
     * them by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included app bar layout, held in slot 2; every lifecycle, invalidation and
     * execution call on this binding is forwarded to it.
     */
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final EditText edtBigExpenses;
    @NonNull
    public final EditText edtBusinessDevlopment;
    @NonNull
    public final EditText edtEducation;
    @NonNull
    public final EditText edtElectricity;
    @NonNull
    public final EditText edtEntertainment;
    @NonNull
    public final EditText edtFestivals;
    @NonNull
    public final EditText edtFoodAndGrocery;
    @NonNull
    public final EditText edtGasAndKerosene;
    @NonNull
    public final EditText edtGifts;
    @NonNull
    public final EditText edtHabits;
    @NonNull
    public final EditText edtHotelsAndRestaurant;
    @NonNull
    public final EditText edtHouseholdSpending;
    @NonNull
    public final EditText edtInsurancePayment;
    @NonNull
    public final EditText edtLoanRepayment;
    @NonNull
    public final EditText edtMedical;
    @NonNull
    public final EditText edtMilk;
    @NonNull
    public final EditText edtOtherExpenses;
    @NonNull
    public final EditText edtPersonalExpenses;
    @NonNull
    public final EditText edtPhoneBill;
    @NonNull
    public final EditText edtRentAndTaxes;
    @NonNull
    public final EditText edtRepairs;
    @NonNull
    public final EditText edtSnacks;
    @NonNull
    public final EditText edtToys;
    @NonNull
    public final EditText edtTravel;
    @NonNull
    public final EditText edtWedding;
    /**
     * Bit set of pending work, guarded by this object's lock: the value 1 marks a change reported
     * by the app bar, the value 2 marks a full invalidation, and zero means nothing is pending.
     */
    private long mDirtyFlags;
    /**
     * Inner container at slot 1 that hosts the included app bar; it is not listed in
     * sViewsWithIds, so mapBindings locates it by its binding tag.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final TextInputLayout tilBigExpenses;
    @NonNull
    public final TextInputLayout tilBusinessDevlopment;
    @NonNull
    public final TextInputLayout tilEducation;
    @NonNull
    public final TextInputLayout tilElectricity;
    @NonNull
    public final TextInputLayout tilEntertainment;
    @NonNull
    public final TextInputLayout tilFestivals;
    @NonNull
    public final TextInputLayout tilFoodAndGrocery;
    @NonNull
    public final TextInputLayout tilGasAndKerosene;
    @NonNull
    public final TextInputLayout tilGifts;
    @NonNull
    public final TextInputLayout tilHabits;
    @NonNull
    public final TextInputLayout tilHotelsAndRestaurant;
    @NonNull
    public final TextInputLayout tilHouseholdSpending;
    @NonNull
    public final TextInputLayout tilInsurancePayment;
    @NonNull
    public final TextInputLayout tilLoanRepayment;
    @NonNull
    public final TextInputLayout tilMedical;
    @NonNull
    public final TextInputLayout tilMilk;
    @NonNull
    public final TextInputLayout tilOtherExpenses;
    @NonNull
    public final TextInputLayout tilPersonalExpenses;
    @NonNull
    public final TextInputLayout tilPhoneBill;
    @NonNull
    public final TextInputLayout tilRentAndTaxes;
    @NonNull
    public final TextInputLayout tilRepairs;
    @NonNull
    public final TextInputLayout tilSnacks;
    @NonNull
    public final TextInputLayout tilToys;
    @NonNull
    public final TextInputLayout tilTravel;
    @NonNull
    public final TextInputLayout tilWedding;
    @NonNull
    public final TextView tvTotalMonthlyExpense;

    static {
        // 55 slots cover indexes 0 to 54: the root is 0, the inner layout 1, the app bar binding
        // 2, and the views listed below take 3 to 54.
        sIncludes = new IncludedLayouts(55);
        // The include tagged app_bar inside the view at slot 1 is inflated from R.layout.app_bar,
        // and its binding is stored at slot 2.
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        // Each input layout takes an odd slot and its edit text the next even one, for example
        // til_rent_and_taxes at 3 and edt_rent_and_taxes at 4, up to the other expenses pair at 51
        // and 52; these numbers must match the casts in the constructor.
        sViewsWithIds.put(R.id.til_rent_and_taxes, 3);
        sViewsWithIds.put(R.id.edt_rent_and_taxes, 4);
        sViewsWithIds.put(R.id.til_loan_repayment, 5);
        sViewsWithIds.put(R.id.edt_loan_repayment, 6);
        sViewsWithIds.put(R.id.til_insurance_payment, 7);
        sViewsWithIds.put(R.id.edt_insurance_payment, 8);
        sViewsWithIds.put(R.id.til_education, 9);
        sViewsWithIds.put(R.id.edt_education, 10);
        sViewsWithIds.put(R.id.til_electricity, 11);
        sViewsWithIds.put(R.id.edt_electricity, 12);
        sViewsWithIds.put(R.id.til_gas_and_kerosene, 13);
        sViewsWithIds.put(R.id.edt_gas_and_kerosene, 14);
        sViewsWithIds.put(R.id.til_phone_bill, 15);
        sViewsWithIds.put(R.id.edt_phone_bill, 16);
        sViewsWithIds.put(R.id.til_repairs, 17);
        sViewsWithIds.put(R.id.edt_repairs, 18);
        sViewsWithIds.put(R.id.til_personal_expenses, 19);
        sViewsWithIds.put(R.id.edt_personal_expenses, 20);
        sViewsWithIds.put(R.id.til_medical, 21);
        sViewsWithIds.put(R.id.edt_medical, 22);
        sViewsWithIds.put(R.id.til_travel, 23);
        sViewsWithIds.put(R.id.edt_travel, 24);
        sViewsWithIds.put(R.id.til_food_and_grocery, 25);
        sViewsWithIds.put(R.id.edt_food_and_grocery, 26);
        sViewsWithIds.put(R.id.til_milk, 27);
        sViewsWithIds.put(R.id.edt_milk, 28);
        sViewsWithIds.put(R.id.til_snacks, 29);
        sViewsWithIds.put(R.id.edt_snacks, 30);
        sViewsWithIds.put(R.id.til_habits, 31);
        sViewsWithIds.put(R.id.edt_habits, 32);
        sViewsWithIds.put(R.id.til_toys, 33);
        sViewsWithIds.put(R.id.edt_toys, 34);
        sViewsWithIds.put(R.id.til_business_devlopment, 35);
        sViewsWithIds.put(R.id.edt_business_devlopment, 36);
        sViewsWithIds.put(R.id.til_gifts, 37);
        sViewsWithIds.put(R.id.edt_gifts, 38);
        sViewsWithIds.put(R.id.til_wedding, 39);
        sViewsWithIds.put(R.id.edt_wedding, 40);
        sViewsWithIds.put(R.id.til_festivals, 41);
        sViewsWithIds.put(R.id.edt_festivals, 42);
        sViewsWithIds.put(R.id.til_entertainment, 43);
        sViewsWithIds.put(R.id.edt_entertainment, 44);
        sViewsWithIds.put(R.id.til_hotels_and_restaurant, 45);
        sViewsWithIds.put(R.id.edt_hotels_and_restaurant, 46);
        sViewsWithIds.put(R.id.til_household_spending, 47);
        sViewsWithIds.put(R.id.edt_household_spending, 48);
        sViewsWithIds.put(R.id.til_big_expenses, 49);
        sViewsWithIds.put(R.id.edt_big_expenses, 50);
        sViewsWithIds.put(R.id.til_other_expenses, 51);
        sViewsWithIds.put(R.id.edt_other_expenses, 52);
        // The total text view and the save button take the last two slots, 53 and 54, so the
        // highest index stays one below the 55 passed to IncludedLayouts and mapBindings.
        sViewsWithIds.put(R.id.tv_total_monthly_expense, 53);
        sViewsWithIds.put(R.id.btn_save, 54);
    }

    /**
     * Expects a root view already tagged for this layout; the bind method checks that tag before
     * calling here.
     */
    public ActivityExpenditureBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The last argument reserves one observed local field, the app bar, which onFieldChange
        // sees as local field id 0.
        super(bindingComponent, root, 1);
        // Starting with every bit set treats the view as dirty until invalidateAll narrows the
        // flags to the full-invalidate bit.
        this.mDirtyFlags = -1;
        // Walks the view tree once and returns an array indexed by the slot numbers from the
        // static block; each cast below relies on the view at that slot having the matching type.
        Object[] bindings = mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[2];
        // Registers the app bar binding as a child of this one, so rebind requests from the app
        // bar are routed through this binding.
        setContainedBinding(this.appBar);
        this.btnSave = (Button) bindings[54];
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clears the tag the mapping step used to find this view, leaving the plain view tag free
        // for other code.
        this.coordinator.setTag(null);
        this.edtBigExpenses = (EditText) bindings[50];
        this.edtBusinessDevlopment = (EditText) bindings[36];
        this.edtEducation = (EditText) bindings[10];
        this.edtElectricity = (EditText) bindings[12];
        this.edtEntertainment = (EditText) bindings[44];
        this.edtFestivals = (EditText) bindings[42];
        this.edtFoodAndGrocery = (EditText) bindings[26];
        this.edtGasAndKerosene = (EditText) bindings[14];
        this.edtGifts = (EditText) bindings[38];
        this.edtHabits = (EditText) bindings[32];
        this.edtHotelsAndRestaurant = (EditText) bindings[46];
        this.edtHouseholdSpending = (EditText) bindings[48];
        this.edtInsurancePayment = (EditText) bindings[8];
        this.edtLoanRepayment = (EditText) bindings[6];
        this.edtMedical = (EditText) bindings[22];
        this.edtMilk = (EditText) bindings[28];
        this.edtOtherExpenses = (EditText) bindings[52];
        this.edtPersonalExpenses = (EditText) bindings[20];
        this.edtPhoneBill = (EditText) bindings[16];
        this.edtRentAndTaxes = (EditText) bindings[4];
        this.edtRepairs = (EditText) bindings[18];
        this.edtSnacks = (EditText) bindings[30];
        this.edtToys = (EditText) bindings[34];
        this.edtTravel = (EditText) bindings[24];
        this.edtWedding = (EditText) bindings[40];
        this.mboundView1 = (LinearLayout) bindings[1];
        // Same tag reset as for the coordinator, since this view was also located by its tag.
        this.mboundView1.setTag(null);
        this.tilBigExpenses = (TextInputLayout) bindings[49];
        this.tilBusinessDevlopment = (TextInputLayout) bindings[35];
        this.tilEducation = (TextInputLayout) bindings[9];
        this.tilElectricity = (TextInputLayout) bindings[11];
        this.tilEntertainment = (TextInputLayout) bindings[43];
        this.tilFestivals = (TextInputLayout) bindings[41];
        this.tilFoodAndGrocery = (TextInputLayout) bindings[25];
        this.tilGasAndKerosene = (TextInputLayout) bindings[13];
        this.tilGifts = (TextInputLayout) bindings[37];
        this.tilHabits = (TextInputLayout) bindings[31];
        this.tilHotelsAndRestaurant = (TextInputLayout) bindings[45];
        this.tilHouseholdSpending = (TextInputLayout) bindings[47];
        this.tilInsurancePayment = (TextInputLayout) bindings[7];
        this.tilLoanRepayment = (TextInputLayout) bindings[5];
        this.tilMedical = (TextInputLayout) bindings[21];
        this.tilMilk = (TextInputLayout) bindings[27];
        this.tilOtherExpenses = (TextInputLayout) bindings[51];
        this.tilPersonalExpenses = (TextInputLayout) bindings[19];
        this.tilPhoneBill = (TextInputLayout) bindings[15];
        this.tilRentAndTaxes = (TextInputLayout) bindings[3];
        this.tilRepairs = (TextInputLayout) bindings[17];
        this.tilSnacks = (TextInputLayout) bindings[29];
        this.tilToys = (TextInputLayout) bindings[33];
        this.tilTravel = (TextInputLayout) bindings[23];
        this.tilWedding = (TextInputLayout) bindings[39];
        this.tvTotalMonthlyExpense = (TextView) bindings[53];
        // Links the root view to this binding so DataBindingUtil can look the binding up from the
        // view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the app bar is bound even if
        // no caller ever asks for it.
        invalidateAll();
    }

    /**
     * Sets only the full-invalidate bit, discarding any partial flags, then invalidates the app
     * bar before scheduling a rebind; the lock covers just the flag write, so the child call and
     * the rebind request run outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's flags are nonzero or when the app bar has pending
     * work of its own; the flags are read under the same lock every writer takes.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id is accepted, nothing is stored, and every call
     * returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the same owner to the app bar so both bindings follow one lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field id 0, the app bar, is observed; any other id reports no change and so
     * triggers no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((AppBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets the value 1 bit only for field id 0 and returns true to ask for a rebind; any other
     * field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeAppBar(AppBarBinding AppBarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Snapshots and clears the flags under the lock, so changes that arrive during execution set
     * fresh bits and cause another pass; then runs the app bar's pending bindings, the only
     * binding work this layout has.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.appBar);
    }

    /**
     * Uses the application's default binding component; with attachToRoot false, root only
     * supplies layout parameters.
     */
    public static ActivityExpenditureBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil, which inflates R.layout.activity_expenditure and builds the
     * binding for it; the cast expects that layout to map to this class.
     */
    public static ActivityExpenditureBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityExpenditureBinding) DataBindingUtil.inflate(inflater, R.layout.activity_expenditure, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container.
     */
    public static ActivityExpenditureBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExpenditureBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then hands the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_expenditure, null, false), bindingComponent);
    }

    /**
     * Uses the default binding component; the tag check happens in the overload below.
     */
    public static ActivityExpenditureBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals this layout's tag string; any other tag, including
     * null, ends in a RuntimeException whose message carries the tag actually found.
     */
    public static ActivityExpenditureBinding bind(@android.support.annotation.NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_expenditure_0".equals(view.getTag())) {
            return new ActivityExpenditureBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
