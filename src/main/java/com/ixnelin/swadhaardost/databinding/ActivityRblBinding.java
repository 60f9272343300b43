/*
 * Binds the activity_rbl layout, exposing the coordinator root, the included app bar and a
 * LinearLayout container. bind first checks the root's layout tag. The constructor then has
 * mapBindings fill four slots, links the app_bar include as a child and calls invalidateAll. A
 * single dirty-flag word, read and written under the binding's lock, marks pending work, and
 * executeBindings clears it and passes the pass down to the include. No expressions are evaluated,
 * since the layout declares no variables.
 */
package com.ixnelin.swadhaardost.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixnelin.swadhaardost.R;

/**
 * RBL screen: app bar and its content container.
 */
public class ActivityRblBinding extends ViewDataBinding {
    /**
     * Gives mapBindings each include's parent slot, tag, own slot and layout.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * The initial value has all bits set; the constructor's invalidateAll then sets it to 2.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 2 is the app_bar include, a direct child of the view in slot 1.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        // The container is found by its id and stored in slot 3.
        sViewsWithIds.put(R.id.container, 3);
    }

    public ActivityRblBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, local id 0, which is the included binding.
        super(bindingComponent, root, 1);
        // 4 slots; the count must match the highest slot used above plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[2];
        // From here on, the include forwards rebind requests to this binding as its parent.
        setContainedBinding(this.appBar);
        this.container = (LinearLayout) bindings[3];
        this.coordinator = (CoordinatorLayout) bindings[0];
        // The root's layout tag, which mapBindings matched, is dropped once the view is mapped.
        this.coordinator.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must stay last, because it calls appBar.invalidateAll and needs appBar set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 requests a full rebind. Bit 0 is reserved for changes of the include.
            this.mDirtyFlags = 2;
        }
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
        // Own flags are 0, so the include alone decides whether work is pending.
        return this.appBar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0, the single observed field counted in super's third argument, is the include;
        // other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((AppBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // For example, flags at 2 after invalidateAll become 3 when the whole include
                // changes.
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting before the include runs keeps a change raised during the pass from being
            // lost.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.appBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static ActivityRblBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRblBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_rbl and returns its binding; attachToRoot decides
        // whether the view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_rbl, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRblBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRblBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root element's layout params are dropped; bind then checks
        // the tag.
        return bind(inflater.inflate(R.layout.activity_rbl, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRblBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRblBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null after an earlier bind, throws.
        if (!"layout/activity_rbl_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRblBinding(bindingComponent, view);
    }
}
