/*
 * Gives typed access to the thirteen id'd views of the trainer dashboard filter dialog and its
 * LinearLayout root. A static table maps each view id to a slot from 1 to 13. The constructor asks
 * mapBindings for 14 slots and casts each slot to its field, so the table, the slot count and the
 * casts must change together if the layout gains or loses a view. bind accepts only a root that
 * still carries the dialog's layout tag. The inflate overloads supply a parent or none, and a
 * component or DataBindingUtil's default. Binding updates no views here: the dirty flag is set on
 * invalidate and cleared on execute.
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

/**
 * Views of the trainer dashboard filter dialog: date rows, branch and program type dropdowns, each
 * with a remove icon, and the submit button. No variables; the dialog code fills the views.
 */
public class DialogFilterTrainerDashboardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 in the constructor, becomes 1 after invalidateAll, and executeBindings sets it
     * to 0.
     */
    private long mDirtyFlags;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final ImageView imgRemoveBranchName;
    @NonNull
    public final ImageView imgRemoveFromDate;
    @NonNull
    public final ImageView imgRemoveProgramType;
    @NonNull
    public final ImageView imgRemoveToDate;
    @NonNull
    public final LinearLayout layoutActionBar;
    @NonNull
    public final LinearLayout layoutFromDate;
    @NonNull
    public final LinearLayout layoutToDate;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final MaterialBetterSpinner sprBranch;
    @NonNull
    public final MaterialBetterSpinner sprProgramType;
    @NonNull
    public final TextView txtFromDate;
    @NonNull
    public final TextView txtToDate;

    static {
        sIncludes = null;
        // Slot 0 is the root; each id below fills the slot the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutActionBar, 1);
        sViewsWithIds.put(R.id.dialogTitle, 2);
        // Each date has a row layout, its text and a remove icon in three consecutive slots: the
        // from date uses 3 to 5 and the to date uses 6 to 8.
        sViewsWithIds.put(R.id.layoutFromDate, 3);
        sViewsWithIds.put(R.id.txt_FromDate, 4);
        sViewsWithIds.put(R.id.img_remove_from_date, 5);
        sViewsWithIds.put(R.id.layoutToDate, 6);
        sViewsWithIds.put(R.id.txt_ToDate, 7);
        sViewsWithIds.put(R.id.img_remove_to_date, 8);
        // Each spinner is followed by its remove icon: branch uses 9 and 10, program type uses 11
        // and 12.
        sViewsWithIds.put(R.id.spr_branch, 9);
        sViewsWithIds.put(R.id.img_remove_branch_name, 10);
        sViewsWithIds.put(R.id.spr_program_type, 11);
        sViewsWithIds.put(R.id.img_remove_program_type, 12);
        sViewsWithIds.put(R.id.btn_submit, 13);
    }

    public DialogFilterTrainerDashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields, because there are no variables or includes.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 14 slots: the root plus 13 id'd views.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // Fields are assigned in alphabetical order, not slot order, so each index must be checked
        // against the table above.
        this.btnSubmit = (Button) bindings[13];
        this.dialogTitle = (TextView) bindings[2];
        this.imgRemoveBranchName = (ImageView) bindings[10];
        this.imgRemoveFromDate = (ImageView) bindings[5];
        this.imgRemoveProgramType = (ImageView) bindings[12];
        this.imgRemoveToDate = (ImageView) bindings[8];
        this.layoutActionBar = (LinearLayout) bindings[1];
        this.layoutFromDate = (LinearLayout) bindings[3];
        this.layoutToDate = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout tag makes a second bind() on this view fail the tag check.
        this.mboundView0.setTag(null);
        // Slots 9 and 11 must be MaterialBetterSpinner views in the layout, or the cast throws
        // ClassCastException.
        this.sprBranch = (MaterialBetterSpinner) bindings[9];
        this.sprProgramType = (MaterialBetterSpinner) bindings[11];
        this.txtFromDate = (TextView) bindings[4];
        this.txtToDate = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Defers executeBindings to a later frame rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all that happens; no view is updated here.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogFilterTrainerDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFilterTrainerDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Casts DataBindingUtil's generic result; the binding covers the inflated layout root.
        return (DialogFilterTrainerDashboardBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_filter_trainer_dashboard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFilterTrainerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFilterTrainerDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached view for bind's tag check.
        return bind(inflater.inflate(R.layout.dialog_filter_trainer_dashboard, null, false), bindingComponent);
    }

    @NonNull
    public static DialogFilterTrainerDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFilterTrainerDashboardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dialog_filter_trainer_dashboard_0".equals(view.getTag())) {
            // A null tag, as left by an earlier bind, or another layout's tag throws here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFilterTrainerDashboardBinding(bindingComponent, view);
    }
}
