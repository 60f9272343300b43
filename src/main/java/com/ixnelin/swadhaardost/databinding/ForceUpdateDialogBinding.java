/*
 * Gives the update prompt typed references to its root, the two version labels and the Update now
 * and Later buttons, found in one pass over the inflated tree. The static table maps ids to slots
 * 1 to 4, mapBindings fills a five-slot array with the root in slot 0, and the constructor copies
 * each slot into a field before storing the binding on the root and marking it dirty. Callers
 * enter through the inflate overloads or bind, and bind throws unless the root carries this
 * layout's tag. The rebind methods only set and clear a flag, since nothing is bound.
 */
package com.ixnelin.swadhaardost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

/**
 * Update prompt: installed and newest version, Update now and Later buttons.
 */
public class ForceUpdateDialogBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnUpdateLater;
    @NonNull
    public final Button btnUpdateNow;
    @NonNull
    public final TextView currentVersion;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView newVersion;
    /**
     * -1 makes the binding dirty from field initialisation on; the constructor's invalidateAll
     * then sets it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_version, 1);
        sViewsWithIds.put(R.id.new_version, 2);
        sViewsWithIds.put(R.id.btn_update_now, 3);
        sViewsWithIds.put(R.id.btn_update_later, 4);
    }

    public ForceUpdateDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots; the count must match the highest slot used above plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Slots are read by fixed index, so each cast must match the view type declared in the
        // layout.
        this.btnUpdateLater = (Button) bindings[4];
        this.btnUpdateNow = (Button) bindings[3];
        this.currentVersion = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the marker means bind's check no longer matches this root.
        this.mboundView0.setTag(null);
        this.newVersion = (TextView) bindings[2];
        // Records this binding on the root for later lookup from the view.
        setRootTag(root);
        // Sets the dirty flag and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Requested after the monitor is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction or invalidateAll until executeBindings runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass clears the flag and sets no version text or button state.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables; any id is accepted and its value dropped.
        return true;
    }

    @NonNull
    public static ForceUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForceUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The binding type comes from DataBindingUtil.inflate's generic return, so a layout id
        // mapped to another class would fail at this return.
        return DataBindingUtil.inflate(inflater, R.layout.force_update_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ForceUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForceUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout_ attributes are not applied; bind then
        // verifies the tag.
        return bind(inflater.inflate(R.layout.force_update_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static ForceUpdateDialogBinding bind(@NonNull View view) {
        // Falls back to the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForceUpdateDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null after an earlier bind, throws.
        if (!"layout/force_update_dialog_0".equals(view.getTag())) {
            // The message names the tag actually found, which tells which layout the view came
            // from.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ForceUpdateDialogBinding(bindingComponent, view);
    }
}
