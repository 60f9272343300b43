/*
 * Typed references for a video player layout whose FrameLayout root holds a video view and a
 * progress bar. The constructor finds the views by slot once. No variables or observed fields
 * exist, so mDirtyFlags only tells whether the empty binding pass is still due. The root is
 * private here, so callers reach it through getRoot().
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
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.ixnelin.swadhaardost.R;

/**
 * Full-screen player: the video view and the progress shown while it loads.
 */
public class ActivityVideoPlayerBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final VideoView videoView;
    /**
     * Every bit is set until invalidateAll at the end of the constructor stores 1.
     */
    private long mDirtyFlags = -1;

    static {
        // No includes; the id table fills slots 1 and 2, and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
    }

    public ActivityVideoPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, so onFieldChange never has one to handle.
        super(bindingComponent, root, 0);
        // 3 slots; the count must match the highest slot used above plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the root's layout tag makes another bind() on this view throw.
        this.mboundView0.setTag(null);
        // Indices follow the id table, 2 for the progress bar and 1 for the video view; the casts
        // fail if they disagree.
        this.progressBar = (ProgressBar) bindings[2];
        this.videoView = (VideoView) bindings[1];
        // Stores this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, as nothing else is tracked.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction or invalidateAll until the next pass runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions; the pass only clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_video_player, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's XML layout parameters are dropped, and the view
        // must still pass bind's tag check.
        return bind(inflater.inflate(R.layout.activity_video_player, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null after an earlier bind, throws.
        if (!"layout/activity_video_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoPlayerBinding(bindingComponent, view);
    }
}
