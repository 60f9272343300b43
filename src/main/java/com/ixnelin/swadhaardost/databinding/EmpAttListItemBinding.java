/*
 * Holds typed references to the seven views of one attendance row, the root plus six children with
 * ids, looked up once when the binding is made so callers can fill the row without searching the
 * tree. The static table gives each id its slot, mapBindings fills a seven-slot array from the
 * inflated views, and the constructor casts each slot into a public field. Instances come from the
 * inflate overloads or from bind, which insists on this layout's tag being on the root. The dirty
 * flag is set at construction and cleared by executeBindings, with nothing bound in between.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

/**
 * One attendance row: status badge, date, punch times, working hours and the edit icon.
 */
public class EmpAttListItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView date;
    @NonNull
    public final ImageView imgEdit;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Rebind bits, guarded by this object's monitor.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView punchInTime;
    @NonNull
    public final TextView punchOutTime;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView workingHours;

    static {
        // The row includes no other layouts.
        sIncludes = null;
        // View id to slot. Slot 0 is the root; the count passed to mapBindings is one above the
        // highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.punchInTime, 3);
        sViewsWithIds.put(R.id.punchOutTime, 4);
        sViewsWithIds.put(R.id.workingHours, 5);
        sViewsWithIds.put(R.id.imgEdit, 6);
    }

    public EmpAttListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits set; invalidateAll at the end of the constructor replaces this with 1.
        this.mDirtyFlags = -1;
        // Seven slots: root at 0, then the six ids at 1 to 6 as mapped above.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.date = (TextView) bindings[2];
        this.imgEdit = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the marker tag stops bind from accepting this root again.
        this.mboundView0.setTag(null);
        this.punchInTime = (TextView) bindings[3];
        this.punchOutTime = (TextView) bindings[4];
        this.status = (TextView) bindings[1];
        this.workingHours = (TextView) bindings[5];
        // Stores the binding on the root so the row view can lead back to it.
        setRootTag(root);
        // Starts the binding out dirty and requests its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No variables: a single dirty bit.
            this.mDirtyFlags = 1;
        }
        // Requested outside the synchronized block.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction or invalidateAll until a pass clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id is accepted and the value dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never mark the row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is all a pass does; no text or images are set here.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EmpAttListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmpAttListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row, attaches it to root if asked, and returns the binding
        // for this layout id; the cast assumes that id maps here.
        return (EmpAttListItemBinding) DataBindingUtil.inflate(inflater, R.layout.emp_att_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EmpAttListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmpAttListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes are not turned into layout params;
        // bind then checks the tag.
        return bind(inflater.inflate(R.layout.emp_att_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static EmpAttListItemBinding bind(@NonNull View view) {
        // Default component variant of the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmpAttListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null after an earlier bind, throws.
        if ("layout/emp_att_list_item_0".equals(view.getTag())) {
            return new EmpAttListItemBinding(bindingComponent, view);
        }
        // Reports the tag actually found on the view.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
