/*
 * Gives typed access to the id-bearing views of the fragment_attendance_report layout, including a
 * RecyclerView, a TableLayout, month and message text and a button, plus the root
 * CoordinatorLayout. Every static entry point leads to the constructor. There, mapBindings fills
 * an eight-slot array in one tree walk, and the slots are cast into final fields. The object's
 * lock guards mDirtyFlags, the only changing state. It is set at construction with a rebind
 * request and cleared by executeBindings, which updates no views because the layout has no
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class FragmentAttendanceReportBinding extends ViewDataBinding {
    /**
     * Null because nothing is included from other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each listed view id its index in the bindings array; index 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final Button btnRegularisation;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final LinearLayout layoutChangeMonth;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final RecyclerView rvAttendanceReport;
    @NonNull
    public final TableLayout tlAttendanceReport;
    @NonNull
    public final TextView txtMessage;
    @NonNull
    public final TextView txtMonth;
    /**
     * Nonzero while a rebind is pending; holds -1 during construction, then 1 or 0.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.layoutChangeMonth, 1);
        sViewsWithIds.put(R.id.txt_month, 2);
        sViewsWithIds.put(R.id.btn_regularisation, 3);
        sViewsWithIds.put(R.id.ll_header, 4);
        sViewsWithIds.put(R.id.rv_attendanceReport, 5);
        sViewsWithIds.put(R.id.txt_message, 6);
        sViewsWithIds.put(R.id.tl_attendance_report, 7);
    }

    public FragmentAttendanceReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 registers no observable fields, leaving onFieldChange with nothing to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 8 covers the root at index 0 and the seven mapped ids at indices 1 to 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnRegularisation = (Button) bindings[3];
        this.coordinator = (CoordinatorLayout) bindings[0];
        // The root's layout tag has served its purpose in mapBindings and bind, so it is cleared.
        this.coordinator.setTag(null);
        this.layoutChangeMonth = (LinearLayout) bindings[1];
        this.llHeader = (LinearLayout) bindings[4];
        this.rvAttendanceReport = (RecyclerView) bindings[5];
        this.tlAttendanceReport = (TableLayout) bindings[7];
        this.txtMessage = (TextView) bindings[6];
        this.txtMonth = (TextView) bindings[2];
        // Attaches this binding to the root view for later lookup through DataBindingUtil.
        setRootTag(root);
        // Replaces the -1 set above with 1 and schedules executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit covers everything, as the layout binds no variables.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports work outstanding between invalidateAll and the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing is reported as changed.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting inside the lock keeps it ordered with invalidateAll; a later invalidation
            // is not lost. No view is updated because no expressions are bound.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAttendanceReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAttendanceReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and binding, attaching to root only when asked.
        return (FragmentAttendanceReportBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_attendance_report, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAttendanceReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAttendanceReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout parameters, then binds it
        // through the tag check.
        return bind(inflater.inflate(R.layout.fragment_attendance_report, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAttendanceReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAttendanceReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag; views from other layouts fail.
        if ("layout/fragment_attendance_report_0".equals(view.getTag())) {
            return new FragmentAttendanceReportBinding(bindingComponent, view);
        }
        // Stops before constructing a binding whose casts could not match the view tree.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and the value discarded, as the layout declares none.
        return true;
    }
}
