/*
 * Binds the pension layout: a root coordinator, an inner linear layout hosting the included app
 * bar, two text labels each paired with a switch, and a save button. mapBindings fills an
 * eight-slot array from the include and id tables, and the constructor casts each slot to its
 * field. Invalidation, pending checks and lifecycle calls are forwarded to the app bar binding,
 * and executeBindings runs only the app bar's bindings.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class ActivityPensionBinding extends ViewDataBinding {
    /**
     * Slot 1 includes app_bar, and its binding goes in slot 2 of an eight-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of the labels, switches and save button mapped to slots 3 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final CoordinatorLayout coordinator;
    @Nullable
    public final AppBarBinding appBar;
    /**
     * 1 means the app bar reported a change, 2 means full invalidation, and 0 means clean; the
     * field is read and written only under this object's lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final Switch switchDoesClientHavePension;
    @NonNull
    public final Switch switchOpenedByIxnelin;
    @NonNull
    public final TextView txtDoesClientHavePension;
    @NonNull
    public final TextView txtOpenedByIxnelin;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_does_client_have_pension, 3);
        sViewsWithIds.put(R.id.switch_does_client_have_pension, 4);
        sViewsWithIds.put(R.id.txt_opened_by_ixnelin, 5);
        sViewsWithIds.put(R.id.switch_opened_by_ixnelin, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
    }

    /**
     * Super gets one local field to observe, the app bar at id 0; the array size 8 below must
     * match the count given to IncludedLayouts.
     */
    public ActivityPensionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[2];
        setContainedBinding(this.appBar);
        this.btnSave = (Button) bindings[7];
        this.coordinator = (CoordinatorLayout) bindings[0];
        // The root and inner layout tags are cleared once mapping has found them.
        this.coordinator.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.switchDoesClientHavePension = (Switch) bindings[4];
        this.switchOpenedByIxnelin = (Switch) bindings[6];
        this.txtDoesClientHavePension = (TextView) bindings[3];
        this.txtOpenedByIxnelin = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 2, invalidates the app bar and requests a rebind; the constructor ends
     * with this call, so the first pass always runs.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the app bar still has changes not yet executed.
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

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    /**
     * Local field ids other than 0 are not observed here, so they return false and trigger
     * nothing.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAppBar((AppBarBinding) object, fieldId);
    }

    /**
     * Field id 0 sets value 1 under the lock and returns true so that a rebind follows; any other
     * id is ignored.
     */
    private boolean onChangeAppBar(AppBarBinding appBarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Reads and zeroes the flags under the lock, then executes the app bar's pending bindings.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.appBar);
    }

    @NonNull
    public static ActivityPensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPensionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pension, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPensionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, then checks the tag through bind.
     */
    @NonNull
    public static ActivityPensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pension, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPensionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A root tagged other than with the pension layout's tag string, null included, throws
     * RuntimeException naming the tag it found.
     */
    @NonNull
    public static ActivityPensionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_pension_0".equals(view.getTag())) {
            return new ActivityPensionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
