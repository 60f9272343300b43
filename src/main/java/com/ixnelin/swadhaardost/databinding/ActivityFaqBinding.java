/*
 * Binds the FAQ screen layout. The constructor has the data binding library walk the view tree
 * into four slots and casts them to the root coordinator, an inner linear layout, the included app
 * bar binding and a recycler view. The layout declares no variables, so all binding work is passed
 * on to the app bar: invalidation, pending checks, the lifecycle owner and execution. Instances
 * come from the static inflate or bind methods, and bind refuses a view whose tag does not match
 * this layout.
 */
package com.ixnelin.swadhaardost.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixnelin.swadhaardost.R;

public class ActivityFaqBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final CoordinatorLayout coordinator;
    /**
     * Pending-work bits held under this object's lock: 1 for an app bar change, 2 for full
     * invalidation, zero when idle.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        // Four slots: the root is 0, the inner layout 1, the app bar binding 2, and the recycler
        // view 3; the include tagged app_bar inside slot 1 is stored at slot 2.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by id and placed at slot 3, matching the cast in the
        // constructor.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public ActivityFaqBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observed local field, the app bar, which onFieldChange sees as local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Each cast below depends on the view at its slot having that type.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[2];
        // Makes this binding the app bar's container, so the app bar's rebind requests come
        // through here.
        setContainedBinding(this.appBar);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        // Links the root view to this binding so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Schedules the first rebind so the app bar is bound without an explicit request.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any partial flags with the full-invalidate bit before invalidating the app
            // bar and requesting a rebind.
            this.mDirtyFlags = 2;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding's flags are nonzero or while the app bar still has pending
     * work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so every id is accepted, nothing is stored, and the result is
     * always true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((AppBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets the app bar bit and asks for a rebind; other ids are ignored and return
     * false.
     */
    private boolean onChangeAppBar(AppBarBinding AppBarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Flags are cleared under the lock before the app bar executes, so later changes schedule a
     * new pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.appBar);
    }

    public static ActivityFaqBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFaqBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFaqBinding) DataBindingUtil.inflate(inflater, R.layout.activity_faq, root, attachToRoot, bindingComponent);
    }

    public static ActivityFaqBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFaqBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_faq, null, false), bindingComponent);
    }

    public static ActivityFaqBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFaqBinding bind(@android.support.annotation.NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag ends in a RuntimeException naming the tag found.
        if ("layout/activity_faq_0".equals(view.getTag())) {
            return new ActivityFaqBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
