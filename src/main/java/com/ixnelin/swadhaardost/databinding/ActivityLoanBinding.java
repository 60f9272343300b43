/*
 * Gives typed access to the loan form: purpose and source spinners, five input layouts each paired
 * with an EditText, and a save button. The constructor maps a 16-slot array from the view tree,
 * and the static id table fixes which slot each field is cast from. The app bar include is a child
 * binding, so invalidation, pending-work checks, lifecycle owner and execution are passed on to
 * it. Dirty bits in one long, guarded by the object lock, connect onFieldChange, invalidateAll and
 * executeBindings. Instances come from inflate or from bind on a root tagged for this layout.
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
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import com.ixnelin.swadhaardost.R;

/**
 * Loan entry form: purpose and source spinners, amount, interest, EMI fields and a save button
 * under the app bar.
 */
public class ActivityLoanBinding extends ViewDataBinding {
    /**
     * Says that slot 1 contains the app_bar include, whose child binding goes to slot 2 and is
     * built from R.layout.app_bar.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Id-to-slot table: each input layout is placed just before its EditText, for example
     * til_loan_amount at 4 and edt_loan_amount at 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 marks an app bar change and bit 1 a full invalidation; it is read and written only
     * under synchronized (this).
     */
    private long mDirtyFlags;
    /**
     * Included app bar binding from slot 2; the overrides below call it without checking for null.
     */
    @Nullable
    public final AppBarBinding appBar;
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
    /**
     * Container of the include, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView1;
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

    static {
        // Slot 0 is the root, 1 the linear layout holding app_bar (slot 2), then the ids.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spr_loan_purpose, 3);
        sViewsWithIds.put(R.id.til_loan_amount, 4);
        sViewsWithIds.put(R.id.edt_loan_amount, 5);
        sViewsWithIds.put(R.id.spr_loan_source, 6);
        sViewsWithIds.put(R.id.til_interest_rate, 7);
        sViewsWithIds.put(R.id.edt_interest_rate, 8);
        sViewsWithIds.put(R.id.til_emi_amount, 9);
        sViewsWithIds.put(R.id.edt_emi_amount, 10);
        sViewsWithIds.put(R.id.til_total_emi, 11);
        sViewsWithIds.put(R.id.edt_total_emi, 12);
        sViewsWithIds.put(R.id.til_no_of_emi_paid, 13);
        sViewsWithIds.put(R.id.edt_no_of_emi_paid, 14);
        sViewsWithIds.put(R.id.btn_save, 15);
    }

    public ActivityLoanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, local id 0, which is the app bar.
        super(bindingComponent, root, 1);
        // All bits set during construction; the final invalidateAll sets 2.
        this.mDirtyFlags = -1;
        // 16 slots: the root plus every view listed above; the count must match the table.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[2];
        // Links the app bar to this binding as its container, so the app bar's rebind requests are
        // handled here.
        setContainedBinding(this.appBar);
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clearing the root tag makes a second bind() on this view throw.
        this.coordinator.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The two spinners, slots 3 and 6, come from the betterspinner library rather than from
        // the platform.
        this.sprLoanPurpose = (MaterialBetterSpinner) bindings[3];
        this.tilLoanAmount = (TextInputLayout) bindings[4];
        this.edtLoanAmount = (EditText) bindings[5];
        this.sprLoanSource = (MaterialBetterSpinner) bindings[6];
        this.tilInterestRate = (TextInputLayout) bindings[7];
        this.edtInterestRate = (EditText) bindings[8];
        this.tilEmiAmount = (TextInputLayout) bindings[9];
        this.edtEmiAmount = (EditText) bindings[10];
        this.tilTotalEmi = (TextInputLayout) bindings[11];
        this.edtTotalEmi = (EditText) bindings[12];
        this.tilNoOfEmiPaid = (TextInputLayout) bindings[13];
        this.edtNoOfEmiPaid = (EditText) bindings[14];
        this.btnSave = (Button) bindings[15];
        // Attaches this binding to the root view after all sixteen slots have been read.
        setRootTag(root);
        // Schedules the first executeBindings, which also runs the app bar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 requests a full rebind; bit 0 is kept for app bar changes.
            this.mDirtyFlags = 2;
        }
        // The child is invalidated outside the lock and before requestRebind, so one pass handles
        // both.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A non-zero own flag is enough; the app bar is asked only when this binding is clean.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts too.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the app bar the same lifecycle owner as this screen.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the app bar, is observed, per the count of 1 passed to super.
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((AppBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        // Field ids other than 0 are ignored and return false. For example, with flags at 0,
        // fieldId 0 sets 0 | 1 = 1, which makes hasPendingBindings true until the next
        // executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Read and reset in one locked step, so a flag set while the child executes survives
            // to the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // No expressions here; only the app bar include is executed.
        executeBindingsOn(this.appBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; any id is accepted and nothing is kept.
        return true;
    }

    @NonNull
    public static ActivityLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.activity_loan through DataBindingUtil, attaching it to root only when
        // attachToRoot is true.
        return (ActivityLoanBinding) DataBindingUtil.inflate(inflater, R.layout.activity_loan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then the result must pass the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_loan, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null after an earlier bind, throws.
        if ("layout/activity_loan_0".equals(view.getTag())) {
            return new ActivityLoanBinding(bindingComponent, view);
        }
        // The message includes the tag found, which is null for a view that was already bound.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
