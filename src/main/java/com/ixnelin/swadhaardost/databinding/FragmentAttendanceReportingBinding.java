/*
 * Gives typed access to the id-bearing views of the fragment_attendance_reporting layout and to
 * its root CoordinatorLayout. These views include employee code and name text, a month row, a
 * share image, a header, a RecyclerView and a message text. The static inflate and bind methods
 * all reach the constructor. There, mapBindings resolves ten array slots in a single walk of the
 * tree, and each slot is cast into a final field. The one piece of mutable state is mDirtyFlags,
 * held under the object's lock: construction marks it dirty and requests a rebind, and
 * executeBindings resets it. Nothing here writes to a view, because the layout declares no
 * variables.
 */
package com.ixnelin.swadhaardost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class FragmentAttendanceReportingBinding extends ViewDataBinding {
    /**
     * Null because the layout pulls in no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lookup from view id to array index for mapBindings; the root sits at index 0 without an
     * entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView employeeCode;
    @NonNull
    public final TextView employeeName;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    public final LinearLayout layoutEmployeeDetails;
    @NonNull
    public final LinearLayout layoutMonth;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final RecyclerView rvAttendanceReport;
    @NonNull
    public final TextView txtMessage;
    @NonNull
    public final TextView txtMonth;
    /**
     * Dirty bits guarded by synchronized (this); -1 only during construction.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.layoutEmployeeDetails, 1);
        sViewsWithIds.put(R.id.employeeCode, 2);
        sViewsWithIds.put(R.id.employeeName, 3);
        sViewsWithIds.put(R.id.layoutMonth, 4);
        sViewsWithIds.put(R.id.txt_month, 5);
        sViewsWithIds.put(R.id.imgShare, 6);
        sViewsWithIds.put(R.id.ll_header, 7);
        sViewsWithIds.put(R.id.rv_attendanceReport, 8);
        sViewsWithIds.put(R.id.txt_message, 9);
    }

    public FragmentAttendanceReportingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields, so no data change listeners are created.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 10 is the root at index 0 plus nine mapped ids at indices 1 to 9; each cast below reads
        // one of those slots.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Removes the layout tag after mapBindings has used it to find the root.
        this.coordinator.setTag(null);
        this.employeeCode = (TextView) bindings[2];
        this.employeeName = (TextView) bindings[3];
        this.imgShare = (ImageView) bindings[6];
        this.layoutEmployeeDetails = (LinearLayout) bindings[1];
        this.layoutMonth = (LinearLayout) bindings[4];
        this.llHeader = (LinearLayout) bindings[7];
        this.rvAttendanceReport = (RecyclerView) bindings[8];
        this.txtMessage = (TextView) bindings[9];
        this.txtMonth = (TextView) bindings[5];
        // Records the binding on the root so it can be retrieved from the view.
        setRootTag(root);
        // Must come after every field is assigned, since it schedules executeBindings on this
        // object.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // With no variables, a single bit marks a full rebind as due.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the bits.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock orders this with invalidateAll, so an invalidation arriving
            // afterwards leaves the binding dirty again. The layout binds no expressions, so no
            // view is written.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAttendanceReportingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAttendanceReportingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching only when
        // attachToRoot is true.
        return (FragmentAttendanceReportingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_attendance_reporting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAttendanceReportingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAttendanceReportingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without parent or attachment, then runs the tag check in bind on the new root.
        return bind(inflater.inflate(R.layout.fragment_attendance_reporting, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAttendanceReportingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAttendanceReportingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This tag marks the layout's root; any other view, or one with no tag, does not match.
        if ("layout/fragment_attendance_reporting_0".equals(view.getTag())) {
            return new FragmentAttendanceReportingBinding(bindingComponent, view);
        }
        // The exception text carries the actual tag, which points to the wrong view passed in.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id because the layout has no variables to set.
        return true;
    }
}
