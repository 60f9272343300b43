/*
 * Holds direct references to the views of the schedule reporting layout, so a fragment can read
 * and fill them without findViewById. A static id-to-slot table drives mapBindings in the
 * constructor, and the slots it fills are cast into the public view fields. The constructor then
 * tags the root with this binding and marks it dirty. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty flag under the object's lock, but executeBindings writes nothing
 * into the views, so callers set all content through the fields. Every inflate overload creates
 * the view tree and builds this object, either through DataBindingUtil or through the tag-checked
 * bind.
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
 * Views of the schedule tab of the reporting screen: the employee, a date chooser and that day's
 * schedule list with its empty view.
 */
public class FragmentScheduleRepotingBinding extends ViewDataBinding {
    /**
     * The layout has no included binding layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each public view is assigned once in the constructor from its mapBindings slot; a slot
     * holding a different view type throws ClassCastException there.
     */
    @NonNull
    public final TextView employeeCode;
    @NonNull
    public final TextView employeeName;
    @NonNull
    public final TextView emptyTv;
    @NonNull
    public final LinearLayout layoutDate;
    /**
     * The root layout in slot 0, kept private because callers reach it through getRoot().
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ListView scheduleLv;
    @NonNull
    public final TextView txtDate;
    /**
     * Pending-work bits, where nonzero means a rebind is due; every access holds synchronized
     * (this), so the 64-bit value is read and written whole across threads.
     */
    private long mDirtyFlags;

    static {
        // Slot 0 is the root; slots 1 to 6 are the id'd views below, so the count is 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.employeeName, 1);
        sViewsWithIds.put(R.id.employeeCode, 2);
        sViewsWithIds.put(R.id.layoutDate, 3);
        sViewsWithIds.put(R.id.txtDate, 4);
        sViewsWithIds.put(R.id.schedule_lv, 5);
        sViewsWithIds.put(R.id.empty_tv, 6);
    }

    public FragmentScheduleRepotingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields: the layout declares no variables.
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll at the end of the constructor narrows the value to
        // 1.
        this.mDirtyFlags = -1;
        // Example: the table maps txtDate's id to 4, so its TextView lands in bindings[4] and is
        // read a few lines below.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.employeeCode = (TextView) bindings[2];
        this.employeeName = (TextView) bindings[1];
        this.emptyTv = (TextView) bindings[6];
        this.layoutDate = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag makes a repeat bind() on this view throw.
        this.mboundView0.setTag(null);
        this.scheduleLv = (ListView) bindings[5];
        this.txtDate = (TextView) bindings[4];
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The flag is set before this call so the scheduled executeBindings pass finds work to do.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings resets the flag; right after the
            // constructor the value is 1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observables, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound into the views; this only clears the dirty flags.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentScheduleRepotingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScheduleRepotingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally into root, and builds the binding; the
        // cast relies on this layout id mapping to this class.
        return (FragmentScheduleRepotingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_repoting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentScheduleRepotingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScheduleRepotingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against one, then
        // binds the detached tree directly.
        return bind(inflater.inflate(R.layout.fragment_schedule_repoting, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentScheduleRepotingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScheduleRepotingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null after an earlier bind, throws RuntimeException.
        if ("layout/fragment_schedule_repoting_0".equals(view.getTag())) {
            // The tag matches only on a tree whose root this class has not yet bound, because the
            // constructor clears it.
            return new FragmentScheduleRepotingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
