/*
 * Typed view references for the goal layout, with the app bar held as a nested binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on appBar, so the two rebind together. Changes reported by the app bar set bit
 * 0 of mDirtyFlags through onFieldChange. The layout has no variables of its own, so setVariable
 * ignores everything it is given.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixnelin.swadhaardost.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

/**
 * Typed view references for a client's goal screen: goal type dropdown, tenure, amount and the save
 * button. The only tracked state is the app bar include.
 */
public class ActivityGoalBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final EditText edtGoalAmount;
    @NonNull
    public final EditText edtTenureInMonths;
    /**
     * Set to -1 in the constructor, meaning every bit is dirty, until invalidateAll narrows it to
     * 2.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final MaterialBetterSpinner sprGoalType;

    static {
        // 7 slots: 0 the root coordinator, 1 the linear layout holding app_bar at slot 2, then the
        // views with ids. This count must match the one passed to mapBindings.
        sIncludes = new IncludedLayouts(7);
        // Registers app_bar as an include inside slot 1, with its binding stored in slot 2 and
        // built from the app_bar layout.
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spr_goal_type, 3);
        sViewsWithIds.put(R.id.edt_tenure_in_months, 4);
        sViewsWithIds.put(R.id.edt_goal_amount, 5);
        sViewsWithIds.put(R.id.btn_save, 6);
    }

    public ActivityGoalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, local id 0, which is the app bar.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[2];
        // Registers the app bar as a child binding so that its changes and rebinds are driven
        // through this binding.
        setContainedBinding(this.appBar);
        this.btnSave = (Button) bindings[6];
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.edtGoalAmount = (EditText) bindings[5];
        this.edtTenureInMonths = (EditText) bindings[4];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sprGoalType = (MaterialBetterSpinner) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 requests a full rebind. Bit 0 is reserved for app bar changes.
            this.mDirtyFlags = 2;
        }
        // The include is invalidated too; otherwise it would keep its old bindings.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included app bar has any.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe one lifecycle.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the only observed field, the app bar.
                return onChangeAppBar((AppBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        // Only fieldId 0 marks the app bar dirty; any other field change is ignored and returns
        // false.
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
            // The flags are cleared under the lock before the app bar is rebound, so a change
            // arriving during the rebind sets them again.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the app bar's pending bindings as part of this rebind.
        executeBindingsOn(this.appBar);
    }

    @NonNull
    public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent on so layout params come from root; whether the view is attached
        // depends on attachToRoot.
        return (ActivityGoalBinding) DataBindingUtil.inflate(inflater, R.layout.activity_goal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_goal, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGoalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, and any other view throws.
        if ("layout/activity_goal_0".equals(view.getTag())) {
            return new ActivityGoalBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is accepted and the value ignored.
        return true;
    }
}
