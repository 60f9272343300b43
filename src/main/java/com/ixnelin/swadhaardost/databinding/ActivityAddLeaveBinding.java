/*
 * Wraps the add-leave screen's inflated view tree and exposes its spinners, date rows, reason
 * field and submit button as typed fields, while passing rebind work to the nested app bar
 * binding. The static tables tell mapBindings where each view lands in a 15-slot array, and the
 * constructor then casts that array into fields. Change tracking lives in mDirtyFlags:
 * invalidateAll and onChangeAppBar set bits, hasPendingBindings reads them along with the app
 * bar's state, and executeBindings clears them before rebinding the app bar. Instances come from
 * the inflate and bind factories or the public constructor; the bind path checks the root's layout
 * tag first.
 */
package com.ixnelin.swadhaardost.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class ActivityAddLeaveBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etReasonForLeave;
    @NonNull
    public final TextView fromDate;
    @NonNull
    public final LinearLayout layoutFromDate;
    @NonNull
    public final LinearLayout layoutToDate;
    /**
     * Bit 0 records an app bar change and bit 1 a full invalidation; starting at -1 sets every
     * bit, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;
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

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{1}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtLeaveType, 2);
        sViewsWithIds.put(R.id.sp_LeaveType, 3);
        sViewsWithIds.put(R.id.txtLeaveDay, 4);
        sViewsWithIds.put(R.id.sp_LeaveDay, 5);
        sViewsWithIds.put(R.id.layoutFromDate, 6);
        sViewsWithIds.put(R.id.txt_FromDate, 7);
        sViewsWithIds.put(R.id.fromDate, 8);
        sViewsWithIds.put(R.id.layoutToDate, 9);
        sViewsWithIds.put(R.id.txt_ToDate, 10);
        sViewsWithIds.put(R.id.toDate, 11);
        sViewsWithIds.put(R.id.txt_ReasonForLeave, 12);
        sViewsWithIds.put(R.id.et_ReasonForLeave, 13);
        sViewsWithIds.put(R.id.btn_submit, 14);
    }

    public ActivityAddLeaveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange treats as the app
        // bar.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns an array indexed by slot; for example bindings[14]
        // is the view whose id is btn_submit, per the table above.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[1];
        // Registers the app bar as a child binding of this one.
        setContainedBinding(this.appBar);
        this.btnSubmit = (Button) bindings[14];
        this.etReasonForLeave = (EditText) bindings[13];
        this.fromDate = (TextView) bindings[8];
        this.layoutFromDate = (LinearLayout) bindings[6];
        this.layoutToDate = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, which bind checked against layout/activity_add_leave_0.
        this.mboundView0.setTag(null);
        this.spLeaveDay = (Spinner) bindings[5];
        this.spLeaveType = (Spinner) bindings[3];
        this.toDate = (TextView) bindings[11];
        this.txtFromDate = (TextView) bindings[7];
        this.txtLeaveDay = (TextView) bindings[4];
        this.txtLeaveType = (TextView) bindings[2];
        this.txtReasonForLeave = (TextView) bindings[12];
        this.txtToDate = (TextView) bindings[10];
        // Stores this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        // Schedules the first bind pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending app bar bit is folded into the full
            // invalidation.
            this.mDirtyFlags = 2;
        }
        // Invalidates the included binding too, because executeBindings here only rebinds the app
        // bar.
        this.appBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here even when this binding's own flags
        // are clear.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included app bar observes on the same lifecycle.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar, is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAppBar((AppBarBinding) object, fieldId);
    }

    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        // Only fieldId 0 dirties this binding; other field ids from the app bar return false
        // without setting a bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset under the lock, so a change that arrives during the rebind
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // No views of this layout are driven by variables, so the pass only rebinds the include.
        executeBindingsOn(this.appBar);
    }

    @NonNull
    public static ActivityAddLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates with the optional parent and attach flag
        // and builds the binding for the root.
        return (ActivityAddLeaveBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_leave, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddLeaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and wraps the result through bind.
        return bind(inflater.inflate(R.layout.activity_add_leave, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddLeaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddLeaveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/activity_add_leave_0; a view from another layout, or
        // one with no tag, fails and throws.
        if ("layout/activity_add_leave_0".equals(view.getTag())) {
            return new ActivityAddLeaveBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declares no variables: every id returns true and nothing is stored.
        return true;
    }
}
