/*
 * Gives typed access to the views of the dialog_filter_reporting_dashboard1 layout. It extends the
 * CEO filter's set with a trainer spinner and its remove icon, so it has three spinners and four
 * remove icons under a LinearLayout root. A caller inflates or binds a view, bind checks the root
 * tag, and the constructor fills every field from one mapBindings pass over the tree. Because
 * there are no layout variables, executeBindings only clears the dirty flag that invalidateAll
 * sets, and hasPendingBindings reports it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public class DialogFilterReportingDashboard1Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutActionBar, 1);
        sViewsWithIds.put(R.id.dialogTitle, 2);
        sViewsWithIds.put(R.id.layoutFromDate, 3);
        sViewsWithIds.put(R.id.txt_FromDate, 4);
        sViewsWithIds.put(R.id.img_remove_from_date, 5);
        sViewsWithIds.put(R.id.layoutToDate, 6);
        sViewsWithIds.put(R.id.txt_ToDate, 7);
        sViewsWithIds.put(R.id.img_remove_to_date, 8);
        sViewsWithIds.put(R.id.spr_state, 9);
        sViewsWithIds.put(R.id.spr_program_type, 10);
        sViewsWithIds.put(R.id.img_remove_program_type, 11);
        sViewsWithIds.put(R.id.spr_trainer, 12);
        sViewsWithIds.put(R.id.img_remove_trainer, 13);
        sViewsWithIds.put(R.id.btn_submit, 14);
    }
    // views
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final ImageView imgRemoveFromDate;
    @NonNull
    public final ImageView imgRemoveProgramType;
    @NonNull
    public final ImageView imgRemoveToDate;
    @NonNull
    public final ImageView imgRemoveTrainer;
    @NonNull
    public final LinearLayout layoutActionBar;
    @NonNull
    public final LinearLayout layoutFromDate;
    @NonNull
    public final LinearLayout layoutToDate;
    @NonNull
    public final MaterialBetterSpinner sprProgramType;
    @NonNull
    public final MaterialBetterSpinner sprState;
    /**
     * Filled from slot 12 (R.id.spr_trainer), which sits between the program type slots and the
     * submit button slot, 14.
     */
    @NonNull
    public final MaterialBetterSpinner sprTrainer;
    @NonNull
    public final TextView txtFromDate;
    @NonNull
    public final TextView txtToDate;

    /**
     * The root LinearLayout from slot 0, available to callers through getRoot().
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Initialised to all ones so the binding counts as dirty from construction until the first
     * executeBindings. Later reads and writes lock on this.
     */
    private long mDirtyFlags = -1L;
    /**
     * Maps the views of the layout rooted at {@code root} to the fields of this binding.
     * @param bindingComponent The binding component to use.
     * @param root The root view of the layout.
     */
    public DialogFilterReportingDashboard1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are passed to the base class, which keeps onFieldChange idle.
        super(bindingComponent, root, 0);
        // Returns a 15-slot array with the root at 0. As an example trace, R.id.img_remove_trainer
        // maps to 13, so bindings[13] is cast to ImageView and stored as imgRemoveTrainer. A view
        // whose type does not match its field's cast throws ClassCastException during
        // construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[14];
        this.dialogTitle = (TextView) bindings[2];
        this.imgRemoveFromDate = (ImageView) bindings[5];
        this.imgRemoveProgramType = (ImageView) bindings[11];
        this.imgRemoveToDate = (ImageView) bindings[8];
        this.imgRemoveTrainer = (ImageView) bindings[13];
        this.layoutActionBar = (LinearLayout) bindings[1];
        this.layoutFromDate = (LinearLayout) bindings[3];
        this.layoutToDate = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that bind already matched. setRootTag below then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.sprProgramType = (MaterialBetterSpinner) bindings[10];
        this.sprState = (MaterialBetterSpinner) bindings[9];
        this.sprTrainer = (MaterialBetterSpinner) bindings[12];
        this.txtFromDate = (TextView) bindings[4];
        this.txtToDate = (TextView) bindings[7];

        setRootTag(root);
        // rebind dirty flag
        invalidateAll();
    }

    /**
     * Marks the binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // A single bit marks the binding dirty; requestRebind then schedules
                    // executeBindings to clear it.
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * @return True while any dirty flag is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are bound; this only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlag = 0;
        synchronized (this) {
            // Swapping the flags to 0 under the lock means invalidateAll calls are consumed here
            // if they happen before it, and stay pending if they happen after.
            dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }
    @Override
    public boolean setVariable(final int variableIndex, final @Nullable Object variableValue) {
        // With no variables declared, every index is accepted, the value is ignored, and true
        // comes back.
        return true;
    }
    @NonNull
    public static DialogFilterReportingDashboard1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFilterReportingDashboard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the result through bind, so the tag check guards
        // this path too.
        return bind(inflater.inflate(R.layout.dialog_filter_reporting_dashboard1, null, false), bindingComponent);
    }
    @NonNull
    public static DialogFilterReportingDashboard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFilterReportingDashboard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root when attachToRoot is set and resolves the binding
        // class; the cast expects this class.
        return (DialogFilterReportingDashboard1Binding) DataBindingUtil.<DialogFilterReportingDashboard1Binding>inflate(inflater, R.layout.dialog_filter_reporting_dashboard1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogFilterReportingDashboard1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFilterReportingDashboard1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged exactly "layout/dialog_filter_reporting_dashboard1_0" passes. Any
        // other tag, or null, throws with that tag quoted.
        if (!"layout/dialog_filter_reporting_dashboard1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFilterReportingDashboard1Binding(bindingComponent, view);
    }
}
