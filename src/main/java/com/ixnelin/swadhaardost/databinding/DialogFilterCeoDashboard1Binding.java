/*
 * Gives typed access to the views of the dialog_filter_ceo_dashboard1 layout: a LinearLayout root
 * holding from and to date pickers with remove icons, state and program type spinners, and a
 * submit button. Each inflate overload either inflates and then calls bind, or goes through
 * DataBindingUtil. bind checks the root's layout tag before the constructor maps the whole tree in
 * one mapBindings pass. The layout has no variables, so the dirty-flag methods only track a
 * pending rebind that executeBindings clears.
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

public class DialogFilterCeoDashboard1Binding extends ViewDataBinding {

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
        sViewsWithIds.put(R.id.btn_submit, 12);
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
    public final LinearLayout layoutActionBar;
    @NonNull
    public final LinearLayout layoutFromDate;
    @NonNull
    public final LinearLayout layoutToDate;
    /**
     * MaterialBetterSpinner comes from the betterspinner library, so the cast in the constructor
     * needs the layout to use that exact class for both spinners.
     */
    @NonNull
    public final MaterialBetterSpinner sprProgramType;
    @NonNull
    public final MaterialBetterSpinner sprState;
    @NonNull
    public final TextView txtFromDate;
    @NonNull
    public final TextView txtToDate;

    /**
     * The root LinearLayout, held in slot 0, is reached by callers through getRoot().
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set at construction, so a pending rebind is reported before executeBindings
     * runs for the first time. All later access is synchronized on this.
     */
    private long mDirtyFlags = -1L;
    /**
     * Maps the views of the layout rooted at {@code root} to the fields of this binding.
     * @param bindingComponent The binding component to use.
     * @param root The root view of the layout.
     */
    public DialogFilterCeoDashboard1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are registered, so onFieldChange is never given anything to
        // track.
        super(bindingComponent, root, 0);
        // Fills 13 slots: the root at index 0 and each listed ID at its mapped index. For example,
        // R.id.img_remove_program_type lands at 11 and becomes imgRemoveProgramType. An ID missing
        // from the table leaves no field set for that view, and a view of the wrong type fails its
        // cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[12];
        this.dialogTitle = (TextView) bindings[2];
        this.imgRemoveFromDate = (ImageView) bindings[5];
        this.imgRemoveProgramType = (ImageView) bindings[11];
        this.imgRemoveToDate = (ImageView) bindings[8];
        this.layoutActionBar = (LinearLayout) bindings[1];
        this.layoutFromDate = (LinearLayout) bindings[3];
        this.layoutToDate = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the "layout/..._0" tag now that bind has verified it. setRootTag below then ties
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.sprProgramType = (MaterialBetterSpinner) bindings[10];
        this.sprState = (MaterialBetterSpinner) bindings[9];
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
                    // Bit 0 is the only flag this binding uses. Any nonzero value makes
                    // hasPendingBindings true until executeBindings resets it.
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
            // The flags are read and zeroed inside one lock, so an invalidateAll racing with this
            // either lands before and is consumed, or lands after and remains pending.
            dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // With no observable fields, there is never a change to report.
        return false;
    }
    @Override
    public boolean setVariable(final int variableIndex, final @Nullable Object variableValue) {
        // No variables exist in this layout; the index and value are ignored and true is returned.
        return true;
    }
    @NonNull
    public static DialogFilterCeoDashboard1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFilterCeoDashboard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, and hands the view to bind, which enforces the
        // tag check.
        return bind(inflater.inflate(R.layout.dialog_filter_ceo_dashboard1, null, false), bindingComponent);
    }
    @NonNull
    public static DialogFilterCeoDashboard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFilterCeoDashboard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation with the given parent and attach choice is left to DataBindingUtil, which
        // picks the binding class for the layout; the cast assumes it resolves to this class.
        return (DialogFilterCeoDashboard1Binding) DataBindingUtil.<DialogFilterCeoDashboard1Binding>inflate(inflater, R.layout.dialog_filter_ceo_dashboard1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogFilterCeoDashboard1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFilterCeoDashboard1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not exactly this string, including a null tag, which
        // produces "view:null" in the exception message.
        if (!"layout/dialog_filter_ceo_dashboard1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFilterCeoDashboard1Binding(bindingComponent, view);
    }
}
