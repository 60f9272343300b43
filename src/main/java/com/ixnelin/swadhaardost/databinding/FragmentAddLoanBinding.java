/*
 * Gives typed access to each id-bearing view of the fragment_add_loan layout and to its root
 * CoordinatorLayout. The static inflate and bind methods all end in the constructor. There,
 * mapBindings walks the view tree once and fills an array indexed by the numbers in sViewsWithIds,
 * and each slot is cast into a final field. The only mutable state is mDirtyFlags, guarded by the
 * object's lock: the constructor marks it dirty and requests a rebind, and executeBindings clears
 * it. The layout declares no variables, so nothing here sets view content.
 */
package com.ixnelin.swadhaardost.databinding;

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

import com.ixnelin.swadhaardost.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public class FragmentAddLoanBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings builds no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root, which
     * has no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final Button btnSave;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final EditText edtEmiAmount;
    @NonNull
    public final EditText edtInterestRate;
    @NonNull
    public final EditText edtLoanAmount;
    @NonNull
    public final EditText edtNoOfEmiPaid;
    @NonNull
    public final EditText edtTotalEmi;
    @NonNull
    public final MaterialBetterSpinner sprLoanPurpose;
    @NonNull
    public final MaterialBetterSpinner sprLoanSource;
    @NonNull
    public final TextInputLayout tilEmiAmount;
    @NonNull
    public final TextInputLayout tilInterestRate;
    @NonNull
    public final TextInputLayout tilLoanAmount;
    @NonNull
    public final TextInputLayout tilNoOfEmiPaid;
    @NonNull
    public final TextInputLayout tilTotalEmi;
    /**
     * Nonzero means a rebind is pending; it is -1 during construction and 1 or 0 afterwards.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.spr_loan_purpose, 1);
        sViewsWithIds.put(R.id.til_loan_amount, 2);
        sViewsWithIds.put(R.id.edt_loan_amount, 3);
        sViewsWithIds.put(R.id.spr_loan_source, 4);
        sViewsWithIds.put(R.id.til_interest_rate, 5);
        sViewsWithIds.put(R.id.edt_interest_rate, 6);
        sViewsWithIds.put(R.id.til_emi_amount, 7);
        sViewsWithIds.put(R.id.edt_emi_amount, 8);
        sViewsWithIds.put(R.id.til_total_emi, 9);
        sViewsWithIds.put(R.id.edt_total_emi, 10);
        sViewsWithIds.put(R.id.til_no_of_emi_paid, 11);
        sViewsWithIds.put(R.id.edt_no_of_emi_paid, 12);
        sViewsWithIds.put(R.id.btn_save, 13);
    }

    public FragmentAddLoanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable fields, which is why onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 14 slots are the root at index 0 plus the 13 ids registered above at indices 1 to 13.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[13];
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clears the layout tag that bind checked, once mapBindings has already used it to place
        // the root in slot 0.
        this.coordinator.setTag(null);
        this.edtEmiAmount = (EditText) bindings[8];
        this.edtInterestRate = (EditText) bindings[6];
        this.edtLoanAmount = (EditText) bindings[3];
        this.edtNoOfEmiPaid = (EditText) bindings[12];
        this.edtTotalEmi = (EditText) bindings[10];
        this.sprLoanPurpose = (MaterialBetterSpinner) bindings[1];
        this.sprLoanSource = (MaterialBetterSpinner) bindings[4];
        this.tilEmiAmount = (TextInputLayout) bindings[7];
        this.tilInterestRate = (TextInputLayout) bindings[5];
        this.tilLoanAmount = (TextInputLayout) bindings[2];
        this.tilNoOfEmiPaid = (TextInputLayout) bindings[11];
        this.tilTotalEmi = (TextInputLayout) bindings[9];
        // Records this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings reports
        // true until that runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // With no variables, this single bit stands for a full rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The reset happens under the same lock as invalidateAll. A concurrent invalidateAll
            // either lands before the reset and is absorbed, or after it and leaves the binding
            // dirty again. No view is touched because the layout binds no expressions.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAddLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component set through DataBindingUtil, which may be null when none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds in one step, attaching to root only when attachToRoot
        // is true.
        return (FragmentAddLoanBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_add_loan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAddLoanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the new root through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.fragment_add_loan, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAddLoanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddLoanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout marks its root with this tag; a view from any other layout, or one with no
        // tag, fails here.
        if ("layout/fragment_add_loan_0".equals(view.getTag())) {
            return new FragmentAddLoanBinding(bindingComponent, view);
        }
        // Failing here avoids building a binding whose casts would not match the view tree.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * The layout declares no variables, so every id is accepted and the value is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
