/*
 * Wraps the informative_videos_list_item layout, exposing its image and two text views as final
 * fields set once in the constructor. Each inflate overload ends either in DataBindingUtil.inflate
 * or in bind, and bind rejects views whose tag does not name this layout before calling the
 * constructor. State is a single dirty-flag word under the instance lock: invalidateAll sets it
 * and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class InformativeVideosListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final ImageView image;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView videoDesc;
    @NonNull
    public final TextView videoTitle;

    public InformativeVideosListItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // Temporary nonzero value; invalidateAll at the end of the constructor overwrites it with
        // 1.
        this.mDirtyFlags = -1;

        // Four slots: the root at 0, and image, videoTitle and videoDesc at 1, 2 and 3 as
        // registered in the static block.
        Object[] bindings = mapBindings(component, view, 4, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoDesc = (TextView) bindings[3];
        this.videoTitle = (TextView) bindings[2];
        setRootTag(view);

        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the slot numbers matter, not the order of the puts; the constructor reads each one
        // back at that index.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.videoTitle, 2);
        sViewsWithIds.put(R.id.videoDesc, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding pending, so hasPendingBindings returns true until executeBindings
            // resets the word to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing, so no call changes what
        // executeBindings does.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 tracked fields, and returning false means a field change
        // never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }


    }

    @NonNull
    public static InformativeVideosListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InformativeVideosListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (InformativeVideosListItemBinding) DataBindingUtil.inflate(inflater, R.layout.informative_videos_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InformativeVideosListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InformativeVideosListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout params from XML are not resolved against any
        // container, and the view is returned unattached.
        return bind(inflater.inflate(R.layout.informative_videos_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static InformativeVideosListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InformativeVideosListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a view from any other layout, or one whose tag is null.
        if (!"layout/informative_videos_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InformativeVideosListItemBinding(bindingComponent, view);
    }
}
