/*
 * Binds the fragment_loan_summary layout to typed view fields. The static inflate and bind methods
 * produce or check the root view; the constructor then walks the view tree once with mapBindings
 * and copies the numbered slots into final fields. One dirty-flag word, guarded by the instance
 * lock, records whether a rebind is pending: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it. No variables or observable fields are bound, so the fields exist only
 * to give the fragment direct access to the coordinator, the list and the empty-state text.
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

public class FragmentLoanSummaryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots start at 1 because mapBindings keeps slot 0 for the tagged root view; the count 3
        // passed to it is the root plus these two ids, so adding an id here means raising that
        // count and adding a field.
        sViewsWithIds.put(R.id.loan_summary_lv, 1);
        sViewsWithIds.put(R.id.empty_tv, 2);
    }

    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView emptyTv;
    @NonNull
    public final ListView loanSummaryLv;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true from construction until
     * the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public FragmentLoanSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.coordinator = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The root's tag held the layout marker string that bind checked; it is cleared here, and
        // setRootTag below attaches this binding to the root instead.
        this.coordinator.setTag(null);
        this.emptyTv = (android.widget.TextView) bindings[2];
        this.loanSummaryLv = (android.widget.ListView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // Every id is accepted and nothing is stored, because the layout declares no binding
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset under the lock so that an invalidateAll racing with
            // this call is either seen now or leaves a fresh pending bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentLoanSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoanSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentLoanSummaryBinding>inflate(inflater, com.ixnelin.swadhaardost.R.layout.fragment_loan_summary, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLoanSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoanSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root's layout params are not resolved against any
        // container before binding.
        return bind(inflater.inflate(com.ixnelin.swadhaardost.R.layout.fragment_loan_summary, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLoanSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoanSummaryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes a view with no tag fail this check with the
        // exception below rather than a NullPointerException.
        if (!"layout/fragment_loan_summary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoanSummaryBinding(bindingComponent, view);
    }
}
