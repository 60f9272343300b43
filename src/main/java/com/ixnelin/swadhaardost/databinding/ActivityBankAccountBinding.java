/*
 * Wraps the bank-account screen's inflated view tree: two labelled switches, a save button and the
 * nested app bar binding. Static tables lay out 8 slots with a CoordinatorLayout root in slot 0,
 * the app bar include inside the LinearLayout in slot 1, and the labels, switches and button in
 * slots 3 to 7. Invalidation and app bar changes set bits in mDirtyFlags, which hasPendingBindings
 * reads and executeBindings clears before rebinding only the app bar. The bind factory accepts
 * only a root tagged as the bank-account layout.
 */
package com.ixnelin.swadhaardost.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class ActivityBankAccountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final CoordinatorLayout coordinator;
    /**
     * Bit 0 means the app bar changed and bit 1 means invalidate everything; the initial -1 keeps
     * every bit set until invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final Switch switchDoesTheClientHaveABankAccount;
    @NonNull
    public final Switch switchOpenedByIxnelin;
    @NonNull
    public final TextView txtDoesTheClientHaveABankAccount;
    @NonNull
    public final TextView txtOpenedByIxnelin;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include lives in slot 1, so its binding takes slot 2 and the 8 slots end with
        // btn_save at 7.
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        // Views with ids map to slots 3 through 7, e.g. switch_opened_by_ixnelin to bindings[6],
        // which becomes switchOpenedByIxnelin.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_does_the_client_have_a_bank_account, 3);
        sViewsWithIds.put(R.id.switch_does_the_client_have_a_bank_account, 4);
        sViewsWithIds.put(R.id.txt_opened_by_ixnelin, 5);
        sViewsWithIds.put(R.id.switch_opened_by_ixnelin, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
    }

    public ActivityBankAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed local field, id 0, for the app bar.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[2];
        // Registers the app bar as a child binding so executeBindingsOn can drive it.
        setContainedBinding(this.appBar);
        this.btnSave = (Button) bindings[7];
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clears the root tag that bind matched, and the inner layout's tag too.
        this.coordinator.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.switchDoesTheClientHaveABankAccount = (Switch) bindings[4];
        this.switchOpenedByIxnelin = (Switch) bindings[6];
        this.txtDoesTheClientHaveABankAccount = (TextView) bindings[3];
        this.txtOpenedByIxnelin = (TextView) bindings[5];
        // Associates the root view with this binding before scheduling the first pass.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 2 discards a separate app bar bit, since a full pass covers
            // it.
            this.mDirtyFlags = 2;
        }
        // The include must be invalidated as well, because this binding's pass only rebinds the
        // include.
        this.appBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending app bar also makes this binding report pending work.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar uses the same lifecycle owner.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar, is watched.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAppBar((AppBarBinding) object, fieldId);
    }

    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        // Field ids other than 0 are ignored and leave the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and resetting the flags under the lock keeps changes made during the pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The pass consists only of rebinding the included app bar.
        executeBindingsOn(this.appBar);
    }

    @NonNull
    public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and builds this binding from the resulting root.
        return (ActivityBankAccountBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bank_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind for validation.
        return bind(inflater.inflate(R.layout.activity_bank_account, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBankAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not layout/activity_bank_account_0, including a missing tag, leads
        // to the exception below.
        if ("layout/activity_bank_account_0".equals(view.getTag())) {
            return new ActivityBankAccountBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so any id returns true and nothing is stored.
        return true;
    }
}
