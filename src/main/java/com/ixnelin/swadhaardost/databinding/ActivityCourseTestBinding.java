/*
 * Binds the activity_course_test layout from a five-slot array. The slots hold the root, a
 * container with the included app bar, a RecyclerView and a submit Button. There are no variables,
 * so the class keeps only dirty flags and lets the nested app bar binding do the binding work,
 * pending checks and lifecycle handling. Instances come from inflate or bind, and the root must
 * carry this layout's tag.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixnelin.swadhaardost.R;

public class ActivityCourseTestBinding extends ViewDataBinding {
    /**
     * The slot 1 view includes the app_bar layout, whose binding mapBindings stores in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places the recycler view in slot 3 and the submit button in slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Dirty flags guarded by synchronized (this). Example: -1 at first, 2 after invalidateAll, 3
     * after an app bar change to field 0, and 0 after executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
    }

    public ActivityCourseTestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the app bar, id 0.
        super(bindingComponent, root, 1);
        // Five slots: 0 root, 1 container, 2 app bar binding, 3 recycler view, 4 button; the count
        // equals the IncludedLayouts size.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[2];
        // Sets this binding as the app bar's container, so the app bar's rebind requests are
        // handled here.
        setContainedBinding(this.appBar);
        this.btnSubmit = (Button) bindings[4];
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clears the tag used for mapping; setRootTag afterwards attaches this binding to the
        // root.
        this.coordinator.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        // Returns with dirty flags set and a rebind requested.
        invalidateAll();
    }

    /**
     * Writes 2 into the flags, invalidates the app bar, and requests one rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when any local flag is set or the app bar has bindings left to run.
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
     * Local field 0 is the only observed field; other ids return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAppBar((AppBarBinding) object, fieldId);
    }

    /**
     * Only field id 0 marks value 1 dirty and returns true, which requests a rebind; other fields
     * are ignored.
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
     * Snapshots and clears the flags under the lock, then executes only the app bar's bindings,
     * since this class binds no expressions itself.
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
    public static ActivityCourseTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCourseTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCourseTestBinding) DataBindingUtil.inflate(inflater, R.layout.activity_course_test, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCourseTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCourseTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.activity_course_test, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCourseTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCourseTestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or null tag leads to a RuntimeException that shows the tag found.
        if ("layout/activity_course_test_0".equals(view.getTag())) {
            return new ActivityCourseTestBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Returns true for any id and keeps no value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
