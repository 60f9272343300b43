/*
 * Gives the regularisation dialog typed references to the fifteen views of its layout, found once
 * when the binding is built, so callers reach the spinners, text fields and buttons without
 * looking them up by id. The static table gives each view id a slot in the array that mapBindings
 * fills, and the constructor casts each slot into its field. The static inflate and bind methods
 * are the entry points: inflation either goes through DataBindingUtil or inflates a detached view
 * and passes it to bind, which accepts only a root still carrying this layout's tag. The
 * dirty-flag methods keep the base class's rebind cycle turning, though no values are bound into
 * the views.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

/**
 * Views of the regularisation request dialog: action and reason spinners, the punch times,
 * working hours and remarks.
 */
public class DialogRegulariseBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TextView date;
    @NonNull
    public final EditText edtRemarks;
    @NonNull
    public final EditText etReason;
    @NonNull
    public final TextView hoursWorked;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final LinearLayout layoutInTime;
    @NonNull
    public final LinearLayout layoutOutTime;
    @NonNull
    public final LinearLayout layoutTime;
    @NonNull
    public final LinearLayout layoutWorkingHours;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Pending-rebind bits, read and written only inside synchronized(this); nonzero means a pass
     * is still owed.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView punchInTime;
    @NonNull
    public final TextView punchOutTime;
    @NonNull
    public final Spinner spAction;
    @NonNull
    public final Spinner spReason;

    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // View id to slot. Slot 0 is the root; the count passed to mapBindings is one above the
        // highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.sp_action, 3);
        sViewsWithIds.put(R.id.sp_reason, 4);
        sViewsWithIds.put(R.id.et_reason, 5);
        sViewsWithIds.put(R.id.layoutTime, 6);
        sViewsWithIds.put(R.id.layoutInTime, 7);
        sViewsWithIds.put(R.id.punchInTime, 8);
        sViewsWithIds.put(R.id.layoutOutTime, 9);
        sViewsWithIds.put(R.id.punchOutTime, 10);
        sViewsWithIds.put(R.id.layoutWorkingHours, 11);
        sViewsWithIds.put(R.id.hoursWorked, 12);
        sViewsWithIds.put(R.id.edt_remarks, 13);
        sViewsWithIds.put(R.id.btn_submit, 14);
    }

    public DialogRegulariseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit; the invalidateAll at the end narrows it to 1, so the binding reports
        // pending work from the moment it exists.
        this.mDirtyFlags = -1;
        // mapBindings walks the tree under root, puts root in slot 0 and each view whose id is
        // listed above in its slot; a view absent from the inflated layout leaves its slot null,
        // and the casts below carry that null into the field.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[14];
        this.date = (TextView) bindings[2];
        this.edtRemarks = (EditText) bindings[13];
        this.etReason = (EditText) bindings[5];
        this.hoursWorked = (TextView) bindings[12];
        this.imgBack = (ImageView) bindings[1];
        this.layoutInTime = (LinearLayout) bindings[7];
        this.layoutOutTime = (LinearLayout) bindings[9];
        this.layoutTime = (LinearLayout) bindings[6];
        this.layoutWorkingHours = (LinearLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout marker has done its job once the slots are filled; clearing it means bind's
        // check no longer matches this view.
        this.mboundView0.setTag(null);
        this.punchInTime = (TextView) bindings[8];
        this.punchOutTime = (TextView) bindings[10];
        this.spAction = (Spinner) bindings[3];
        this.spReason = (Spinner) bindings[4];
        // Stores this binding on the root view, so it can be fetched from the view later instead
        // of being built again.
        setRootTag(root);
        // Marks the binding dirty and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No variables: a single dirty bit.
            this.mDirtyFlags = 1;
        }
        // Called after the monitor is released, so the rebind request is never made while holding
        // this lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or any invalidateAll until executeBindings clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and discards the value; the true result reports the variable as
        // taken though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only resets the flags: there are no bound expressions, so no view setters
            // run.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogRegulariseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRegulariseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root when attachToRoot is true, and
        // builds the binding for this layout id; the cast relies on that id mapping to this class.
        return (DialogRegulariseBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_regularise, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogRegulariseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRegulariseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, LayoutInflater has nothing to build layout params from, so the root's
        // layout_ attributes are not applied here; the view then passes the same tag check as
        // bind.
        return bind(inflater.inflate(R.layout.dialog_regularise, null, false), bindingComponent);
    }

    @NonNull
    public static DialogRegulariseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRegulariseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null after an earlier bind, throws.
        if ("layout/dialog_regularise_0".equals(view.getTag())) {
            return new DialogRegulariseBinding(bindingComponent, view);
        }
        // The message carries the actual tag, showing which layout or state the view was in.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
