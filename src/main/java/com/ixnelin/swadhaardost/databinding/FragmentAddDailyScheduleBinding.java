/*
 * Gives the add-schedule fragment typed references to every id'd view of
 * fragment_add_daily_schedule, found in one pass over the view tree instead of repeated
 * findViewById calls. inflate creates the views and reaches the constructor either through
 * DataBindingUtil or through bind, and bind accepts only a root that still carries this layout's
 * tag. The constructor copies each view out of the slot array that mapBindings returns, clears the
 * root tag, registers the binding on the root and marks it dirty. The layout declares no
 * variables, so the rebind that follows writes nothing and only resets mDirtyFlags.
 */
package com.ixnelin.swadhaardost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.ixnelin.swadhaardost.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

/**
 * Views of the add-schedule form: program, branch, location, activity and counts. Program and
 * branch each have a dropdown (filled from the server) and a typed field (used offline).
 */
public class FragmentAddDailyScheduleBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * View id to slot index in the array mapBindings returns; the constructor reads each field
     * from the slot given here, so both must change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnAddActivity;
    @NonNull
    public final EditText edtBranchName;
    @NonNull
    public final EditText edtLocation;
    @NonNull
    public final EditText edtNoOfCenters;
    @NonNull
    public final EditText edtNoOfClients;
    @NonNull
    public final EditText edtProgramType;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    public final MaterialBetterSpinner sprActivity;
    @NonNull
    public final MaterialBetterSpinner sprBranchName;
    @NonNull
    public final MaterialBetterSpinner sprProgramType;
    @NonNull
    public final TextInputLayout tilBranchName;
    @NonNull
    public final TextInputLayout tilLocation;
    @NonNull
    public final TextInputLayout tilNoOfCenters;
    @NonNull
    public final TextInputLayout tilNoOfClients;
    @NonNull
    public final TextInputLayout tilProgramType;
    /**
     * Pending-rebind bits, read and written only while holding this; any nonzero value means a
     * rebind is due, and with no variables invalidateAll only ever sets bit 0.
     */
    private long mDirtyFlags;

    static {
        // Slot 0 is the root scroll view; slots 1 to 14 are the id'd views below, so the count is 15.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // A slot left unused here stays null in the array, and the field read from it would be
        // null despite @NonNull.
        sViewsWithIds.put(R.id.spr_program_type, 1);
        sViewsWithIds.put(R.id.til_program_type, 2);
        sViewsWithIds.put(R.id.edt_program_type, 3);
        sViewsWithIds.put(R.id.spr_branch_name, 4);
        sViewsWithIds.put(R.id.til_branch_name, 5);
        sViewsWithIds.put(R.id.edt_branch_name, 6);
        sViewsWithIds.put(R.id.til_location, 7);
        sViewsWithIds.put(R.id.edt_location, 8);
        sViewsWithIds.put(R.id.spr_activity, 9);
        sViewsWithIds.put(R.id.til_no_of_centers, 10);
        sViewsWithIds.put(R.id.edt_no_of_centers, 11);
        sViewsWithIds.put(R.id.til_no_of_clients, 12);
        sViewsWithIds.put(R.id.edt_no_of_clients, 13);
        sViewsWithIds.put(R.id.btn_add_activity, 14);
    }

    public FragmentAddDailyScheduleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields: the layout declares no variables.
        super(bindingComponent, root, 0);
        // -1 sets every bit, so hasPendingBindings is true from the start; invalidateAll at the
        // end narrows it to 1.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // Each cast must match the widget type in the layout; changing a widget there without
        // changing its cast throws ClassCastException when binding.
        this.btnAddActivity = (Button) bindings[14];
        this.edtBranchName = (EditText) bindings[6];
        this.edtLocation = (EditText) bindings[8];
        this.edtNoOfCenters = (EditText) bindings[11];
        this.edtNoOfClients = (EditText) bindings[13];
        this.edtProgramType = (EditText) bindings[3];
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clearing the root tag makes a repeat bind() on this view throw.
        this.mboundView0.setTag(null);
        this.sprActivity = (MaterialBetterSpinner) bindings[9];
        this.sprBranchName = (MaterialBetterSpinner) bindings[4];
        this.sprProgramType = (MaterialBetterSpinner) bindings[1];
        this.tilBranchName = (TextInputLayout) bindings[5];
        this.tilLocation = (TextInputLayout) bindings[7];
        this.tilNoOfCenters = (TextInputLayout) bindings[10];
        this.tilNoOfClients = (TextInputLayout) bindings[12];
        this.tilProgramType = (TextInputLayout) bindings[2];
        // Attaches this binding to the root, so DataBindingUtil.getBinding on the root returns it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the one dirty bit under the lock and only then asks for a rebind, which runs
     * executeBindings on a later frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has run, and again after each invalidateAll.
     */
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
     * Stores nothing: the id and the value are ignored and the result is true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The constructor registers 0 observed fields, so nothing reports changes here; false asks for
     * no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound into the views; this only clears the dirty flags.
        synchronized (this) {
            // dirtyFlags is taken but never read, since there is no expression to gate on it.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Same as the four-argument form with the default binding component.
     */
    @NonNull
    public static FragmentAddDailyScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddDailyScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAddDailyScheduleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_add_daily_schedule, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAddDailyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams, then
     * goes through the tag check in bind.
     */
    @NonNull
    public static FragmentAddDailyScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_add_daily_schedule, null, false), bindingComponent);
    }

    /**
     * For a view already inflated from this layout and not bound before.
     */
    @NonNull
    public static FragmentAddDailyScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddDailyScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null after an earlier bind, throws RuntimeException.
        if ("layout/fragment_add_daily_schedule_0".equals(view.getTag())) {
            return new FragmentAddDailyScheduleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
