/*
 * Holds typed references to the views of the loans layout and passes all binding work on to the
 * included app bar. An instance comes only from bind, which checks the root tag; the constructor
 * then maps the view tree into five slots using the static tables. The constructor ends by
 * invalidating, so a rebind is requested at once, and executeBindings then clears the flags and
 * runs the app bar's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also act on the app bar, which keeps the include in step with this binding.
 */
package com.ixnelin.swadhaardost.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixnelin.swadhaardost.R;

/**
 * Tabbed loans screen: app bar, tab layout and view pager (add loan / loan summary).
 */
public class ActivityLoansBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Shared by every instance. A view of the layout that appears neither here nor in sIncludes
     * gets no slot and so no field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work, always read and written under synchronized(this): bit 0 is set when
     * the app bar reports a change, bit 1 by invalidateAll, and zero means nothing is pending.
     */
    private long mDirtyFlags;
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout tabLayout;

    static {
        // Slot 0 is the root, 1 the linear layout holding app_bar (slot 2), then the ids.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.pager, 4);
    }

    public ActivityLoansBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, local id 0, which is the app bar.
        super(bindingComponent, root, 1);
        // All bits are set until invalidateAll runs below, so the binding counts as pending from
        // the start.
        this.mDirtyFlags = -1;
        // 5 slots: the root plus every view listed above; the count must match the table.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // mapBindings has already created the app bar binding in slot 2. Registering it as
        // contained ties its rebind requests to this binding.
        this.appBar = (AppBarBinding) bindings[2];
        setContainedBinding(this.appBar);
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clearing the root tag makes a second bind() on this view throw.
        this.coordinator.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The tabs and the pager are only looked up; executeBindings never writes to them.
        this.tabLayout = (TabLayout) bindings[3];
        this.pager = (ViewPager) bindings[4];
        // Stores this binding on the root view, so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // This call comes last, after every field is assigned, because invalidateAll calls into
        // appBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 requests a full rebind; bit 0 is kept for app bar changes.
            this.mDirtyFlags = 2;
        }
        // Invalidates the include too, so its own views are rebound in the same pass.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts too.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field, so any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((AppBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        // Only field id 0 of the app bar counts. For it, bit 0 is set and true is returned, which
        // makes the framework schedule a rebind. For example, flags of 0 become 1, and
        // hasPendingBindings turns true.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets its bits again and is not lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // No expressions here; only the app bar include is executed.
        executeBindingsOn(this.appBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since this binding has no variables to set.
        return true;
    }

    @NonNull
    public static ActivityLoansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches the new view to root only when attachToRoot is true, and returns the binding
        // created for it.
        return (ActivityLoansBinding) DataBindingUtil.inflate(inflater, R.layout.activity_loans, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoansBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the tag of the new root.
        return bind(inflater.inflate(R.layout.activity_loans, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoansBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null after an earlier bind, throws.
        if ("layout/activity_loans_0".equals(view.getTag())) {
            return new ActivityLoansBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
