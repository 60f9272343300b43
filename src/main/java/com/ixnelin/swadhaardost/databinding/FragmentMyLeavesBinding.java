/*
 * Binds the fragment_my_leaves layout to typed fields for its leave-summary panel, its five
 * leave-count text views, a RecyclerView and an add-leave button. Creation goes through inflate or
 * bind, which end in the constructor. The constructor maps the view tree into a nine-slot array in
 * one pass and casts each slot to its field, so the layout must use these exact view types at
 * these ids. A synchronized dirty-flag word tracks pending rebinds. invalidateAll sets it and
 * schedules one, hasPendingBindings reads it, and executeBindings clears it. Because no variables
 * are declared and no observables are watched, text and list content are set by the fragment
 * itself through the public fields.
 */
package com.ixnelin.swadhaardost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class FragmentMyLeavesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each layout id maps to a slot in the mapped array. For example, txt_casualLeaves maps to
        // slot 4, and the constructor reads bindings[4] into txtCasualLeaves. Slot 0 stays
        // reserved for the root, which is why eight ids need a count of 9.
        sViewsWithIds.put(R.id.layoutLeaveSummary, 1);
        sViewsWithIds.put(R.id.txt_earnedLeaves, 2);
        sViewsWithIds.put(R.id.txt_sickLeaves, 3);
        sViewsWithIds.put(R.id.txt_casualLeaves, 4);
        sViewsWithIds.put(R.id.txt_maternityLeaves, 5);
        sViewsWithIds.put(R.id.txt_lop, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.btnAddLeave, 8);
    }

    @NonNull
    public final Button btnAddLeave;
    @NonNull
    public final LinearLayout coordinator;
    @NonNull
    public final LinearLayout layoutLeaveSummary;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView txtCasualLeaves;
    @NonNull
    public final TextView txtEarnedLeaves;
    @NonNull
    public final TextView txtLop;
    @NonNull
    public final TextView txtMaternityLeaves;
    @NonNull
    public final TextView txtSickLeaves;
    /**
     * All bits are set at first, so a binding that has never executed counts as having pending
     * bindings.
     */
    private long mDirtyFlags = -1;

    public FragmentMyLeavesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // If a view at one of these ids has a different class than its field, the cast below
        // throws ClassCastException during construction.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnAddLeave = (android.widget.Button) bindings[8];
        this.coordinator = (android.widget.LinearLayout) bindings[0];
        // The marker tag on the root is only needed to identify the layout in bind, so it is
        // cleared before setRootTag stores this binding on the view.
        this.coordinator.setTag(null);
        this.layoutLeaveSummary = (android.widget.LinearLayout) bindings[1];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.txtCasualLeaves = (android.widget.TextView) bindings[4];
        this.txtEarnedLeaves = (android.widget.TextView) bindings[2];
        this.txtLop = (android.widget.TextView) bindings[6];
        this.txtMaternityLeaves = (android.widget.TextView) bindings[5];
        this.txtSickLeaves = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever used, because the layout has no variables whose changes would
            // need their own bits.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told there are zero observed local fields, so there are no change
        // notifications to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The pending state is cleared without setting any view value, since nothing in this
            // layout is driven by bound expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMyLeavesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyLeavesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This overload delegates to DataBindingUtil, which inflates into the given parent and
        // runs the tag check and construction.
        return DataBindingUtil.<FragmentMyLeavesBinding>inflate(inflater, com.ixnelin.swadhaardost.R.layout.fragment_my_leaves, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyLeavesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyLeavesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ixnelin.swadhaardost.R.layout.fragment_my_leaves, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMyLeavesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyLeavesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not inflated from fragment_my_leaves carries a different or absent tag and is
        // rejected here before any cast can fail.
        if (!"layout/fragment_my_leaves_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyLeavesBinding(bindingComponent, view);
    }
}
