/*
 * Gives the income summary fragment typed references to the CoordinatorLayout root, the total
 * label, the entries list and its empty-state text from fragment_income_summary. Inflation ends in
 * the constructor either through DataBindingUtil or through bind, which first checks that the root
 * carries this layout's tag. The constructor pulls each view from its mapBindings slot, drops the
 * root tag, attaches itself to the root and schedules a rebind. With no variables in the layout,
 * that rebind only resets mDirtyFlags.
 */
package com.ixnelin.swadhaardost.databinding;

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
import android.widget.ListView;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

/**
 * Income or expense summary page: a total label, the entries list and its empty view.
 */
public class FragmentIncomeSummaryBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; read and written only under this.
     */
    private long mDirtyFlags;
    /**
     * The root itself (slot 0), exposed publicly, unlike the private roots of the other bindings
     * here; the same object getRoot() returns.
     */
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView emptyTv;
    @NonNull
    public final ListView summaryLv;
    @NonNull
    public final TextView txtTotal;

    static {
        sIncludes = null;
        // Each slot here must match the index the constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_total, 1);
        sViewsWithIds.put(R.id.summary_lv, 2);
        sViewsWithIds.put(R.id.empty_tv, 3);
    }

    public FragmentIncomeSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observed fields; nothing in this layout is observable.
        super(bindingComponent, root, 0);
        // All bits set, so bindings count as pending until the first executeBindings.
        this.mDirtyFlags = -1;
        // 4 slots: the root plus every view listed above; the count must match the table.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clearing the root tag makes a second bind() on this view throw.
        this.coordinator.setTag(null);
        // Each cast must match the widget declared in the layout, else ClassCastException.
        this.txtTotal = (TextView) bindings[1];
        this.summaryLv = (ListView) bindings[2];
        this.emptyTv = (TextView) bindings[3];
        // Stores this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then requests a rebind on a later frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, and after every invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * No fields are observed, so this is never called with one; false requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate: only the dirty flag is cleared.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Accepts every id, keeps nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static FragmentIncomeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout, matches it to this class and runs the constructor.
     */
    @NonNull
    public static FragmentIncomeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentIncomeSummaryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_income_summary, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentIncomeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then binds through the tag check.
     */
    @NonNull
    public static FragmentIncomeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_income_summary, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentIncomeSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIncomeSummaryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null after an earlier bind, throws.
        if ("layout/fragment_income_summary_0".equals(view.getTag())) {
            return new FragmentIncomeSummaryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
