/*
 * Holds direct references to the views of one grouped bar data row: the x label and two pairs of
 * caption and value text views. A static id-to-slot table lets mapBindings place each view in a
 * fixed array slot, and the constructor casts those slots into the public fields. The dirty flag
 * is set at construction, reported by hasPendingBindings and reset by executeBindings, always
 * under the object's lock. No values reach the views from here, so the code that inflates a row
 * fills the text through the fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

/**
 * One row of a grouped bar data table: the x label and two captioned y values.
 */
public class GroupBarDataListItemBinding extends ViewDataBinding {
    /**
     * Null because the row layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits guarded by synchronized (this); nonzero means a rebind is pending.
     */
    private long mDirtyFlags;
    /**
     * The row's root LinearLayout, slot 0, reached by callers through getRoot().
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Fields are assigned once in the constructor; a view of another type in a slot throws
     * ClassCastException there.
     */
    @NonNull
    public final TextView trainer;
    @NonNull
    public final TextView txtYValue1;
    @NonNull
    public final TextView txtYValue2;
    @NonNull
    public final TextView yValue1;
    @NonNull
    public final TextView yValue2;

    static {
        sIncludes = null;
        // Slot 0 is the root; each id below fills the slot the constructor reads.
        sViewsWithIds = new SparseIntArray();
        // Slots are assigned in layout order, so the value text views fill slots 3 and 5, after
        // their captions.
        sViewsWithIds.put(R.id.trainer, 1);
        sViewsWithIds.put(R.id.txt_y_value1, 2);
        sViewsWithIds.put(R.id.y_value1, 3);
        sViewsWithIds.put(R.id.txt_y_value2, 4);
        sViewsWithIds.put(R.id.y_value2, 5);
    }

    public GroupBarDataListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll narrows the value to 1.
        this.mDirtyFlags = -1;
        // 6 slots: the root plus 5 id'd views.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout tag makes a second bind() on this view fail the tag check.
        this.mboundView0.setTag(null);
        this.trainer = (TextView) bindings[1];
        this.txtYValue1 = (TextView) bindings[2];
        // The second caption comes from slot 4 and the second value from slot 5, following the
        // table rather than field order.
        this.txtYValue2 = (TextView) bindings[4];
        this.yValue1 = (TextView) bindings[3];
        this.yValue2 = (TextView) bindings[5];
        // Attaches this binding to the root so DataBindingUtil.getBinding can retrieve it.
        setRootTag(root);
        // Raises the dirty flag and schedules a first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The flag is already 1 when the pass is scheduled, so it sees work to do.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flag.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing ever marks the row dirty this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so the pass only clears the pending state.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static GroupBarDataListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupBarDataListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while group_bar_data_list_item maps to this class in
        // DataBindingUtil.
        return (GroupBarDataListItemBinding) DataBindingUtil.inflate(inflater, R.layout.group_bar_data_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GroupBarDataListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupBarDataListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the root's layout params are not resolved
        // against a parent.
        return bind(inflater.inflate(R.layout.group_bar_data_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static GroupBarDataListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupBarDataListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is present only on a tree not yet bound, because the constructor clears it; a
        // null or foreign tag throws.
        if (!"layout/group_bar_data_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GroupBarDataListItemBinding(bindingComponent, view);
    }
}
