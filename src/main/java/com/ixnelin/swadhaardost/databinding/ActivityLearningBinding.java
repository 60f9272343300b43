/*
 * Gives typed access to the learning screen's video view and progress bar, with no variables,
 * expressions or observed fields. The constructor maps a three-slot array from the view tree and
 * casts each field from a fixed slot. One dirty bit is kept: invalidateAll sets it and schedules a
 * rebind, and executeBindings only clears it, because nothing is bound. bind rejects any root
 * whose tag differs from this layout's marker.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.ixnelin.swadhaardost.R;

/**
 * Full-screen video player: the video view and a progress bar shown while it loads.
 */
public class ActivityLearningBinding extends ViewDataBinding {
    /**
     * Null here, since this layout has no includes; mapBindings then only uses the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Single dirty bit guarded by the object lock; 1 after invalidateAll and 0 after
     * executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    public final VideoView learnVideo;
    /**
     * Root RelativeLayout in slot 0, held privately so its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;

    static {
        sIncludes = null;
        // Slot 0 is the root; each id below fills the slot the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.learn_video, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
    }

    public ActivityLearningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange is never given a valid local id.
        super(bindingComponent, root, 0);
        // Every bit set at first; invalidateAll at the end of the constructor overwrites it with
        // 1.
        this.mDirtyFlags = -1;
        // 3 slots: the root plus 2 id'd views.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.learnVideo = (VideoView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the layout tag makes a second bind() on this view fail the tag check.
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        // Stores this binding on the root once the fields are set, so it can be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; there are no child bindings to invalidate.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns inside the lock, so a concurrent executeBindings cannot be seen halfway.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag: there are no expressions to evaluate and no includes to
            // execute.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityLearningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLearningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and adds it to root only if attachToRoot is true.
        return (ActivityLearningBinding) DataBindingUtil.inflate(inflater, R.layout.activity_learning, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLearningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLearningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.activity_learning, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLearningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLearningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears this tag, so the check passes only once for a given view.
        if (!"layout/activity_learning_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLearningBinding(bindingComponent, view);
    }
}
