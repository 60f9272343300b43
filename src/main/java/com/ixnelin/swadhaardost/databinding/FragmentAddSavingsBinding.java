/*
 * Gives typed access to the id-bearing views of the fragment_add_savings layout and to its root
 * CoordinatorLayout. Each inflate or bind entry point ends in the constructor. There, mapBindings
 * fills a seven-slot array in one tree walk, and each slot is cast into a final field.
 * mDirtyFlags, guarded by the object's lock, is the only state that changes: the constructor marks
 * it and requests a rebind, and executeBindings clears it without updating any view.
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

public class FragmentAddSavingsBinding extends ViewDataBinding {
    /**
     * Null since this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings; the root takes slot 0 and is not listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final Button btnSave;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final EditText edtDate;
    @NonNull
    public final EditText edtSavingAmount;
    @NonNull
    public final MaterialBetterSpinner sprSavingSource;
    @NonNull
    public final TextInputLayout tilDate;
    @NonNull
    public final TextInputLayout tilSavingAmount;
    /**
     * Pending-rebind bits, read and written only inside synchronized (this).
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.spr_saving_source, 1);
        sViewsWithIds.put(R.id.til_saving_amount, 2);
        sViewsWithIds.put(R.id.edt_saving_amount, 3);
        sViewsWithIds.put(R.id.til_date, 4);
        sViewsWithIds.put(R.id.edt_date, 5);
        sViewsWithIds.put(R.id.btn_save, 6);
    }

    public FragmentAddSavingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are registered, so the binding never listens for data changes.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 7 is the root at index 0 plus the six ids mapped above at indices 1 to 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[6];
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Drops the layout tag from the root once mapBindings has consumed it.
        this.coordinator.setTag(null);
        this.edtDate = (EditText) bindings[5];
        this.edtSavingAmount = (EditText) bindings[3];
        this.sprSavingSource = (MaterialBetterSpinner) bindings[1];
        this.tilDate = (TextInputLayout) bindings[4];
        this.tilSavingAmount = (TextInputLayout) bindings[2];
        // Stores this binding on the root so DataBindingUtil can look it up from the view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices because the layout has no variables to track separately.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has run after the last invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never a change to act on.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock pairs with invalidateAll, so an invalidation made after this
            // point still marks the binding dirty.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAddSavingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddSavingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation and binding to DataBindingUtil, honouring root and attachToRoot.
        return (FragmentAddSavingsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_add_savings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAddSavingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddSavingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks and binds the root in bind.
        return bind(inflater.inflate(R.layout.fragment_add_savings, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAddSavingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddSavingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, or a null tag, is
        // rejected.
        if ("layout/fragment_add_savings_0".equals(view.getTag())) {
            return new FragmentAddSavingsBinding(bindingComponent, view);
        }
        // The message includes the actual tag to show which view was passed.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id; the layout has no variables to store.
        return true;
    }
}
