/*
 * Binds the activity_client_details layout from a five-slot array. The slots hold the root, a
 * container with the included app bar, a name TextView and a ListView. Having no variables, the
 * class keeps only dirty flags and passes binding work, pending checks and the lifecycle owner to
 * the nested app bar binding. inflate and bind create instances, and the root view must carry this
 * layout's tag.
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
import android.widget.ListView;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class ActivityClientDetailsBinding extends ViewDataBinding {
    /**
     * Slot 1's view includes the app_bar layout, whose binding mapBindings places in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns the client name view to slot 3 and the list to slot 4 in the array built by
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ListView lvClientDetails;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Dirty flags guarded by synchronized (this); -1 marks everything dirty at construction,
     * invalidateAll stores 2, an app bar change ORs in 1, and executeBindings resets them to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView txtClientName;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_client_name, 3);
        sViewsWithIds.put(R.id.lv_client_details, 4);
    }

    public ActivityClientDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the app bar at id 0.
        super(bindingComponent, root, 1);
        // The count 5 must match the IncludedLayouts size; slots run 0 root, 1 container, 2 app
        // bar binding, 3 name, 4 list.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[2];
        // Registers this binding as the app bar's container, so the app bar's rebind requests go
        // through this binding.
        setContainedBinding(this.appBar);
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Drops the layout tag used during mapping before setRootTag stores this binding on the
        // root.
        this.coordinator.setTag(null);
        this.lvClientDetails = (ListView) bindings[4];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtClientName = (TextView) bindings[3];
        setRootTag(root);
        // Leaves the new binding dirty with a rebind requested.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 2 and invalidates the nested app bar before one rebind is
     * requested.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    /**
     * True while a local flag is set or the app bar still has pending bindings.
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

    /**
     * Local field 0 is the app bar; other ids are not handled and return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAppBar((AppBarBinding) object, fieldId);
    }

    /**
     * Field id 0 adds dirty value 1 and returns true so a rebind follows; other field ids are
     * ignored.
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
     * Clears the flags under the lock and then only executes the app bar's bindings, since no
     * expressions of this layout are bound here.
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
    public static ActivityClientDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClientDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityClientDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_client_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityClientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClientDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then passes the view through the tag-checked bind.
        return bind(inflater.inflate(R.layout.activity_client_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityClientDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClientDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout; otherwise, even with a null tag, a RuntimeException
        // reports the tag it saw.
        if ("layout/activity_client_details_0".equals(view.getTag())) {
            return new ActivityClientDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Every id returns true and no value is kept.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
