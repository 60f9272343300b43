/*
 * Binds the activity_course_contents layout from a four-slot array. The slots hold the root, a
 * container holding the included app bar, and a RecyclerView. No variables are bound here, so the
 * class tracks only dirty flags and defers binding work, pending checks and the lifecycle owner to
 * the nested app bar binding. Instances are made by inflate or bind, and a wrong root tag is
 * rejected.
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

public class ActivityCourseContentsBinding extends ViewDataBinding {
    /**
     * The view in slot 1 includes the app_bar layout; its binding lands in slot 2 of the mapped
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the recycler view is found by id, into slot 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Dirty flags, touched only under synchronized (this): -1 at first, 2 after invalidateAll, OR
     * 1 when the app bar reports field 0, and 0 after executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public ActivityCourseContentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The app bar is this binding's single observed local field, id 0.
        super(bindingComponent, root, 1);
        // Four slots: 0 root, 1 app bar container, 2 app bar binding, 3 recycler view; the count
        // matches IncludedLayouts.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[2];
        // Makes this binding the container of the app bar so its rebinds are coordinated from
        // here.
        setContainedBinding(this.appBar);
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Removes the mapping tag from the root ahead of setRootTag, which stores this binding on
        // it.
        this.coordinator.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        // A freshly built binding is already dirty and has a rebind queued.
        invalidateAll();
    }

    /**
     * Resets the flags to 2, invalidates the app bar, and requests a single rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while a local flag is set or the app bar reports pending work.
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
     * Only local field 0, the app bar, is handled; any other id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAppBar((AppBarBinding) object, fieldId);
    }

    /**
     * Field id 0 sets dirty value 1 and returns true, which triggers a rebind; other field ids
     * change nothing.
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
     * Takes and zeroes the flags atomically, then runs just the app bar's bindings; this layout
     * has no bound expressions of its own.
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
    public static ActivityCourseContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCourseContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCourseContentsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_course_contents, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCourseContentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCourseContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_course_contents, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCourseContentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCourseContentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, ends in a RuntimeException naming the tag found.
        if ("layout/activity_course_contents_0".equals(view.getTag())) {
            return new ActivityCourseContentsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Accepts every variable id with true and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
