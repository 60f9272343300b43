/*
 * Keeps direct references to the ten views of one schedule report row. The constructor finds all
 * ten in a single pass by mapBindings, using the id-to-slot table built in the static block. Every
 * static inflate and bind path ends in that constructor, either directly after a layout-tag check
 * or through DataBindingUtil. The layout declares no variables, so invalidateAll and
 * executeBindings only raise and clear a pending flag. Callers fill the row through the public
 * view fields themselves.
 */
package com.ixnelin.swadhaardost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

/**
 * Views of one schedule row on the reporting screen. Which of the start button, end button or
 * done image shows depends on the schedule times.
 */
public class ScheduleReportListItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Tells mapBindings which slot of the returned array each id'd view goes into. The constructor
     * reads the same slot numbers back, so a number changed here must also change there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnEndSchedule;
    @NonNull
    public final Button btnStartSchedule;
    @NonNull
    public final ImageView imgScheduleDone;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final TextView txtActivity;
    @NonNull
    public final TextView txtBranchName;
    @NonNull
    public final TextView txtLocation;
    @NonNull
    public final TextView txtNoOfCenters;
    @NonNull
    public final TextView txtNoOfClients;
    @NonNull
    public final TextView txtProgramType;
    /**
     * Bit 1 means a rebind is pending. Zero means executeBindings has run since the last
     * invalidation.
     */
    private long mDirtyFlags;

    static {
        // Slot 0 is the root card; slots 1 to 9 are the id'd views below, so the count is 10.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_activity, 1);
        sViewsWithIds.put(R.id.txt_program_type, 2);
        sViewsWithIds.put(R.id.txt_location, 3);
        sViewsWithIds.put(R.id.txt_branch_name, 4);
        sViewsWithIds.put(R.id.txt_no_of_clients, 5);
        sViewsWithIds.put(R.id.txt_no_of_centers, 6);
        sViewsWithIds.put(R.id.btn_start_schedule, 7);
        sViewsWithIds.put(R.id.btn_end_schedule, 8);
        sViewsWithIds.put(R.id.img_schedule_done, 9);
    }

    public ScheduleReportListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields: the layout declares no variables.
        super(bindingComponent, root, 0);
        // Sets every bit so the binding counts as dirty from the start. invalidateAll below then
        // narrows the flags to the single bit 1.
        this.mDirtyFlags = -1;
        // Walks the tree under root once, so the casts below read array slots instead of calling
        // findViewById per view. Each index must agree with the static table, e.g. slot 8 for
        // btn_end_schedule.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnEndSchedule = (Button) bindings[8];
        this.btnStartSchedule = (Button) bindings[7];
        this.imgScheduleDone = (ImageView) bindings[9];
        this.mboundView0 = (CardView) bindings[0];
        // Clearing the root tag makes a repeat bind() on this view throw.
        this.mboundView0.setTag(null);
        this.txtActivity = (TextView) bindings[1];
        this.txtBranchName = (TextView) bindings[4];
        this.txtLocation = (TextView) bindings[3];
        this.txtNoOfCenters = (TextView) bindings[6];
        this.txtNoOfClients = (TextView) bindings[5];
        this.txtProgramType = (TextView) bindings[2];
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Marks the binding dirty and asks the framework to schedule an executeBindings pass
        // rather than running one now.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this, the same monitor executeBindings uses when it reads and clears the flags.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass has zeroed the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id even though the value is not stored anywhere.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observed fields, so no field change can mark this binding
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
    public static ScheduleReportListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScheduleReportListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id. With attachToRoot true, the
        // inflated card is also added to root.
        return (ScheduleReportListItemBinding) DataBindingUtil.inflate(inflater, R.layout.schedule_report_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ScheduleReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScheduleReportListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's XML layout_* attributes are not applied. The view then
        // goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.schedule_report_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static ScheduleReportListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScheduleReportListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null after an earlier bind, throws RuntimeException.
        if ("layout/schedule_report_list_item_0".equals(view.getTag())) {
            // Reached only when the root still carries the layout tag that data binding writes
            // into the inflated view.
            return new ScheduleReportListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
