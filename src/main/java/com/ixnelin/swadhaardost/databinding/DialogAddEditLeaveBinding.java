/*
 * Holds the views of dialog_add_edit_leave, a LinearLayout root containing a bar with a back image
 * and title, leave type and leave day spinners, from and to date rows, a reason EditText and a
 * submit button. Each public field references one view and is filled in the constructor from a
 * slot array built by mapBindings using sViewsWithIds. Nothing is bound to data, so the binding
 * pass that invalidateAll requests only resets the dirty flags. Instances come from the static
 * inflate and bind methods, and bind rejects any view whose root tag does not name this layout.
 */
package com.ixnelin.swadhaardost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class DialogAddEditLeaveBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutActionBar, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.dialogTitle, 3);
        sViewsWithIds.put(R.id.txtLeaveType, 4);
        sViewsWithIds.put(R.id.sp_LeaveType, 5);
        sViewsWithIds.put(R.id.txtLeaveDay, 6);
        sViewsWithIds.put(R.id.sp_LeaveDay, 7);
        sViewsWithIds.put(R.id.layoutFromDate, 8);
        sViewsWithIds.put(R.id.txt_FromDate, 9);
        sViewsWithIds.put(R.id.fromDate, 10);
        sViewsWithIds.put(R.id.layoutToDate, 11);
        sViewsWithIds.put(R.id.txt_ToDate, 12);
        sViewsWithIds.put(R.id.toDate, 13);
        sViewsWithIds.put(R.id.txt_ReasonForLeave, 14);
        sViewsWithIds.put(R.id.et_ReasonForLeave, 15);
        sViewsWithIds.put(R.id.btn_submit, 16);
    }
    // views
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final EditText etReasonForLeave;
    @NonNull
    public final TextView fromDate;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final LinearLayout layoutActionBar;
    @NonNull
    public final LinearLayout layoutFromDate;
    @NonNull
    public final LinearLayout layoutToDate;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Spinner spLeaveDay;
    @NonNull
    public final Spinner spLeaveType;
    @NonNull
    public final TextView toDate;
    @NonNull
    public final TextView txtFromDate;
    @NonNull
    public final TextView txtLeaveDay;
    @NonNull
    public final TextView txtLeaveType;
    @NonNull
    public final TextView txtReasonForLeave;
    @NonNull
    public final TextView txtToDate;

    /**
     * All bits are set before construction finishes; invalidateAll then sets the value to 0x1, and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogAddEditLeaveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 slots: the root plus sixteen mapped ids; this count must be at least one more than
        // the largest slot number or the indexing below would fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[16];
        this.dialogTitle = (TextView) bindings[3];
        this.etReasonForLeave = (EditText) bindings[15];
        this.fromDate = (TextView) bindings[10];
        this.imgBack = (ImageView) bindings[2];
        this.layoutActionBar = (LinearLayout) bindings[1];
        this.layoutFromDate = (LinearLayout) bindings[8];
        this.layoutToDate = (LinearLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root now that it has been matched, so the same view cannot
        // be passed through bind twice.
        this.mboundView0.setTag(null);
        this.spLeaveDay = (Spinner) bindings[7];
        this.spLeaveType = (Spinner) bindings[5];
        this.toDate = (TextView) bindings[13];
        this.txtFromDate = (TextView) bindings[9];
        this.txtLeaveDay = (TextView) bindings[6];
        this.txtLeaveType = (TextView) bindings[4];
        this.txtReasonForLeave = (TextView) bindings[14];
        this.txtToDate = (TextView) bindings[12];
        // Records this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings through the library rather than running it inline.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, so no variable affects the dialog's
        // views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only the pending state is cleared; the spinner, date and text views keep whatever
            // the calling code last set on them.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DialogAddEditLeaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAddEditLeaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through the library when a parent and attach choice are given, so the parent's
        // layout params apply to the root.
        return (DialogAddEditLeaveBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_add_edit_leave, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogAddEditLeaveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAddEditLeaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout on its own with no parent, then checks its tag in bind.
        return bind(inflater.inflate(R.layout.dialog_add_edit_leave, null, false), bindingComponent);
    }
    @NonNull
    public static DialogAddEditLeaveBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAddEditLeaveBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the actual tag when the view was not inflated from
        // dialog_add_edit_leave or has already been bound.
        if (!"layout/dialog_add_edit_leave_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAddEditLeaveBinding(bindingComponent, view);
    }
}
