/*
 * Gives typed access to the leave management layout, with tabs, a pager and the app bar include,
 * and keeps the include's bindings in step with this one. bind checks the root tag; the
 * constructor then maps five slots, registers the app bar as contained and invalidates both. Dirty
 * bits record pending work. A change reported by the app bar sets bit 0, and each pass of
 * executeBindings clears every bit before running the app bar's bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to the app bar too.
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
 * Views of the leave management screen: tabs above a view pager, with the app bar included in
 * the LinearLayout at slot 1.
 */
public class ActivityManageLeavesBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Guarded by synchronized(this): bit 0 marks an app bar change, bit 1 a full rebind, and zero
     * means no work is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout tabLayout;

    static {
        // 5 slots: 0 is the root, 1 the view holding the app_bar include at slot 2.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        // View id to slot. Slot 0 is the root; the count passed to mapBindings is one above the
        // highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.pager, 4);
    }

    public ActivityManageLeavesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Every bit set, so the binding counts as pending until invalidateAll sets it to 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The include's binding sits in slot 2. setContainedBinding links its rebind requests to
        // this binding.
        this.appBar = (AppBarBinding) bindings[2];
        setContainedBinding(this.appBar);
        this.coordinator = (CoordinatorLayout) bindings[0];
        // With its tag cleared, the root fails the tag check in bind afterwards.
        this.coordinator.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Has no id; it gets a slot only because it holds the include.
        this.mboundView1.setTag(null);
        // The pager and the tabs are only looked up; executeBindings never writes to them.
        this.pager = (ViewPager) bindings[4];
        this.tabLayout = (TabLayout) bindings[3];
        // Stores this binding on the root, so DataBindingUtil can retrieve it from the view.
        setRootTag(root);
        // Runs last, since it calls into the appBar field, which must already be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 requests a full rebind; bit 0 is kept for app bar changes.
            this.mDirtyFlags = 2;
        }
        // The include is invalidated as well, so a full rebind covers its views.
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
        // Checked only when this binding's own flags are clear.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything, since the layout has no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so its lifecycle-aware data follows this screen.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 was registered, so other ids are ignored and report no change.
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((AppBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        // Field id 0 sets bit 0 and returns true, which requests a rebind; for example, flags of 0
        // become 1. Other field ids return false.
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
            // Read and cleared under the lock, so a change that arrives during the pass sets bits
            // again and is not lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // After the flags are reset, the include's pending work runs in the same pass.
        executeBindingsOn(this.appBar);
    }

    @NonNull
    public static ActivityManageLeavesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageLeavesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true, and returns the binding for the new
        // view.
        return (ActivityManageLeavesBinding) DataBindingUtil.inflate(inflater, R.layout.activity_manage_leaves, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityManageLeavesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageLeavesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so bind performs the tag check on the new root.
        return bind(inflater.inflate(R.layout.activity_manage_leaves, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityManageLeavesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageLeavesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null after an earlier bind, throws.
        if ("layout/activity_manage_leaves_0".equals(view.getTag())) {
            return new ActivityManageLeavesBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
