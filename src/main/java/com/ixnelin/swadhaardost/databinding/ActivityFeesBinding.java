/*
 * Gives typed access to each identified view of the activity_fees layout and to a nested
 * AppBarBinding for its app_bar include. The constructor maps the inflated tree once, using the
 * static slot tables, and casts each slot into a field. A dirty-flag word guarded by this object's
 * lock tracks rebind state: invalidateAll and onChangeAppBar set bits, hasPendingBindings reads
 * them, and executeBindings clears them and forwards the pass to appBar. The static inflate and
 * bind methods create instances, and bind first checks the root's layout tag.
 */
package com.ixnelin.swadhaardost.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixnelin.swadhaardost.R;

public class ActivityFeesBinding extends ViewDataBinding  {

    @Nullable
    public final AppBarBinding appBar;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final EditText edtAmount;

    @NonNull
    public final EditText edtDate;

    @NonNull
    public final EditText edtReceiptBookNo;

    @NonNull
    public final EditText edtReceiptNo;

    /**
     * Slot 1 of the mapped tree; it is not listed in sViewsWithIds and is the parent that
     * sIncludes names as holding the app_bar include.
     */
    @NonNull
    private final LinearLayout mboundView1;

    @NonNull
    public final TextInputLayout tilAmount;

    @NonNull
    public final TextInputLayout tilDate;

    @NonNull
    public final TextInputLayout tilReceiptBookNo;

    @NonNull
    public final TextInputLayout tilReceiptNo;

    /**
     * Bit 0x1 is set when appBar reports a change and bit 0x2 by invalidateAll; any nonzero value
     * means a rebind is pending. Starts at -1 until the constructor's invalidateAll replaces it
     * with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Capacity 12 is the total slot count: root 0, LinearLayout 1, include 2, plus the nine
        // id-bearing views in slots 3 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar"},
            new int[] {2},
            new int[] {R.layout.app_bar});
        // Slot numbers here must match the indices the constructor reads back from the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.til_receipt_no, 3);
        sViewsWithIds.put(R.id.edt_receipt_no, 4);
        sViewsWithIds.put(R.id.til_receipt_book_no, 5);
        sViewsWithIds.put(R.id.edt_receipt_book_no, 6);
        sViewsWithIds.put(R.id.til_amount, 7);
        sViewsWithIds.put(R.id.edt_amount, 8);
        sViewsWithIds.put(R.id.til_date, 9);
        sViewsWithIds.put(R.id.edt_date, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
    }

    public ActivityFeesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 reserves one observed local field, appBar, which later arrives in
        // onFieldChange as local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[2];
        // Makes this binding the container of appBar before the forwarding methods below touch it.
        setContainedBinding(this.appBar);
        this.btnSave = (Button) bindings[11];
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clears the layout marker tag on the root (slot 0), so a later bind on this same view
        // fails its tag check.
        this.coordinator.setTag(null);
        this.edtAmount = (EditText) bindings[8];
        this.edtDate = (EditText) bindings[10];
        this.edtReceiptBookNo = (EditText) bindings[6];
        this.edtReceiptNo = (EditText) bindings[4];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tilAmount = (TextInputLayout) bindings[7];
        this.tilDate = (TextInputLayout) bindings[9];
        this.tilReceiptBookNo = (TextInputLayout) bindings[5];
        this.tilReceiptNo = (TextInputLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the invalidate-all bit and invalidates the include too; requestRebind schedules
     * the pass instead of running it here.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Checks appBar after the local flags, so a change pending only in the include still reports
     * true.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true; any other field id is reported as unhandled
     * and leaves the flags untouched.
     */
    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and zeroing the flags inside the lock lets a change that arrives mid-pass set fresh
     * bits for the next one; this layout binds nothing itself, so the pass only runs appBar's
     * bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }

    @NonNull
    public static ActivityFeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFeesBinding)DataBindingUtil.<ActivityFeesBinding>inflate(inflater, R.layout.activity_fees, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFeesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach, then routes through bind for the tag check.
     */
    @NonNull
    public static ActivityFeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_fees, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFeesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or a root this class already bound (its tag was cleared in
        // the constructor), fails here with RuntimeException.
        if (!"layout/activity_fees_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
