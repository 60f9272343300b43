/*
 * Gives the employee-leaves fragment typed references to the search box and the RecyclerView of
 * fragment_employee_leaves, found by one mapBindings walk. The inflate overloads lead to the
 * constructor either through DataBindingUtil or through bind, which first checks the root's layout
 * tag. The constructor copies the views out of the slot array, clears the tag so the same root
 * can't be bound twice, registers the binding on the root and marks it dirty. No expression is
 * bound, so each rebind only clears mDirtyFlags.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixnelin.swadhaardost.R;

/**
 * Views of the employees' leave requests page: a search box above the list.
 */
public class FragmentEmployeeLeavesBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The binding adds no text listener; any filtering on typed text is done by the caller.
     */
    @NonNull
    public final EditText etSearch;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    /**
     * No adapter or layout manager is set here; the caller supplies both.
     */
    @NonNull
    public final RecyclerView recyclerView;

    static {
        sIncludes = null;
        // View id to slot. Slot 0 is the root; the count passed to mapBindings is one above the
        // highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentEmployeeLeavesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields: the layout binds no observable data.
        super(bindingComponent, root, 0);
        // All bits set, so the binding is pending from the start.
        this.mDirtyFlags = -1;
        // 3 must exceed the highest slot, 2, or mapBindings would index past the array.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        // Registers this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        // Schedules the first rebind, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No variables: a single dirty bit.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings clears the flag.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores its arguments and reports true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Never reached with a field, as none were registered; false requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Taken but not read; nothing depends on which bit was set.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentEmployeeLeavesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEmployeeLeavesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEmployeeLeavesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_employee_leaves, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentEmployeeLeavesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, skipping the root's parent LayoutParams, then binds via the tag
     * check.
     */
    @NonNull
    public static FragmentEmployeeLeavesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_employee_leaves, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentEmployeeLeavesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEmployeeLeavesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null after an earlier bind, throws.
        if ("layout/fragment_employee_leaves_0".equals(view.getTag())) {
            return new FragmentEmployeeLeavesBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
