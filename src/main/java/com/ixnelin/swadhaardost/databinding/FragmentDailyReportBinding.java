/*
 * Gives the daily-report fragment typed references to the root LinearLayout and the four id'd
 * views of fragment_daily_report, collected in one tree walk by mapBindings. Either inflate
 * overload ends in the constructor, directly through DataBindingUtil or after bind has checked the
 * root's layout tag. The constructor fills the fields, drops that tag, registers itself on the
 * root and marks the binding dirty; since the layout binds no expressions, executeBindings only
 * clears the flag.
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
import android.widget.ListView;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

/**
 * Views of the add-daily-report tab: a date chooser above the list of that day's schedules
 * (rows from DateBasedScheduleAdapter) and the text the list shows when empty.
 */
public class FragmentDailyReportBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Id to slot for mapBindings; the slot numbers here and the indices the constructor reads must
     * match.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView emptyTv;
    @NonNull
    public final LinearLayout layoutDate;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ListView scheduleLv;
    @NonNull
    public final TextView txtDate;
    /**
     * Nonzero while a rebind is pending; guarded by this.
     */
    private long mDirtyFlags;

    static {
        // Slot 0 is the root; slots 1 to 4 are the date row, its text, the list and its empty view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutDate, 1);
        sViewsWithIds.put(R.id.txtDate, 2);
        sViewsWithIds.put(R.id.schedule_lv, 3);
        sViewsWithIds.put(R.id.empty_tv, 4);
    }

    public FragmentDailyReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields: the layout declares no variables.
        super(bindingComponent, root, 0);
        // All bits set, so a rebind counts as pending before invalidateAll narrows it to 1.
        this.mDirtyFlags = -1;
        // 5 must be greater than the highest slot, 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Casts must match the widget types in the layout or the constructor throws
        // ClassCastException.
        this.emptyTv = (TextView) bindings[4];
        this.layoutDate = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag makes a repeat bind() on this view throw.
        this.mboundView0.setTag(null);
        this.scheduleLv = (ListView) bindings[3];
        this.txtDate = (TextView) bindings[2];
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then requests a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the id and value and returns true for any id; no variable exists to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observed fields were registered (0 passed to super), so this is never asked to react.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound into the views; this only clears the dirty flags.
        synchronized (this) {
            // The copied flags are unused because there is nothing to bind.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentDailyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets DataBindingUtil inflate the layout and build this binding from its root.
     */
    @NonNull
    public static FragmentDailyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDailyReportBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_daily_report, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDailyReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent and then binds through the tag check.
     */
    @NonNull
    public static FragmentDailyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_daily_report, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDailyReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDailyReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null after an earlier bind, throws RuntimeException.
        if ("layout/fragment_daily_report_0".equals(view.getTag())) {
            return new FragmentDailyReportBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
