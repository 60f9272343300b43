/*
 * Holds the views of dialog_confirm_leave: a LinearLayout root with a bar holding a back image and
 * title, followed by text views for leave type, leave day, from and to dates, reason, number of
 * days, balance leaves and lop, and a submit button. Only text views are used for the values here,
 * so callers set read-only text rather than reading input back. The static inflate and bind
 * methods create instances, with bind first checking the root's layout tag. The constructor fills
 * the fields from the slot array and queues a binding pass whose only effect is to clear
 * mDirtyFlags.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class DialogConfirmLeaveBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutActionBar, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.dialogTitle, 3);
        sViewsWithIds.put(R.id.txt_LeaveType, 4);
        sViewsWithIds.put(R.id.txtLeaveDay, 5);
        sViewsWithIds.put(R.id.layoutFromDate, 6);
        sViewsWithIds.put(R.id.txt_FromDate, 7);
        sViewsWithIds.put(R.id.layoutToDate, 8);
        sViewsWithIds.put(R.id.txt_ToDate, 9);
        sViewsWithIds.put(R.id.txt_ReasonForLeave, 10);
        sViewsWithIds.put(R.id.txt_NoOfDays, 11);
        sViewsWithIds.put(R.id.txt_balanceLeaves, 12);
        sViewsWithIds.put(R.id.txt_lop, 13);
        sViewsWithIds.put(R.id.btn_submit, 14);
    }
    // views
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TextView dialogTitle;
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
    public final TextView txtBalanceLeaves;
    @NonNull
    public final TextView txtFromDate;
    @NonNull
    public final TextView txtLeaveDay;
    @NonNull
    public final TextView txtLeaveType;
    @NonNull
    public final TextView txtLop;
    @NonNull
    public final TextView txtNoOfDays;
    @NonNull
    public final TextView txtReasonForLeave;
    @NonNull
    public final TextView txtToDate;

    /**
     * All bits stay set until the constructor calls invalidateAll, which sets the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogConfirmLeaveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 slots: root at 0 plus the fourteen ids; an id added to sViewsWithIds needs this count
        // raised to keep its slot in range.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[14];
        this.dialogTitle = (TextView) bindings[3];
        this.imgBack = (ImageView) bindings[2];
        this.layoutActionBar = (LinearLayout) bindings[1];
        this.layoutFromDate = (LinearLayout) bindings[6];
        this.layoutToDate = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag that mapBindings matched, so bind rejects this view if it is passed
        // in again.
        this.mboundView0.setTag(null);
        this.txtBalanceLeaves = (TextView) bindings[12];
        this.txtFromDate = (TextView) bindings[7];
        this.txtLeaveDay = (TextView) bindings[5];
        this.txtLeaveType = (TextView) bindings[4];
        this.txtLop = (TextView) bindings[13];
        this.txtNoOfDays = (TextView) bindings[11];
        this.txtReasonForLeave = (TextView) bindings[10];
        this.txtToDate = (TextView) bindings[9];
        // Stores this binding on the root view so the library can look it up from that view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable as handled but keeps nothing, so the dialog's text stays whatever
        // the callers set directly.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so change notifications never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock pairs with invalidateAll, so flags set after this point
            // stay set for the next pass.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DialogConfirmLeaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogConfirmLeaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the library inflate path, which also attaches the root to the given parent when
        // attachToRoot is true.
        return (DialogConfirmLeaveBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_leave, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogConfirmLeaveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes the default component, which may be null; the constructor passes it on to the
        // base class and mapBindings.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogConfirmLeaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container's layout params are applied, then validates the
        // view in bind.
        return bind(inflater.inflate(R.layout.dialog_confirm_leave, null, false), bindingComponent);
    }
    @NonNull
    public static DialogConfirmLeaveBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogConfirmLeaveBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal "layout/dialog_confirm_leave_0"; otherwise a RuntimeException reports
        // the tag that was found, null included.
        if (!"layout/dialog_confirm_leave_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogConfirmLeaveBinding(bindingComponent, view);
    }
}
