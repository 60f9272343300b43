/*
 * Binds the learning_list_item layout, giving callers the image and the two text views of one list
 * row. Instances come from the static inflate or bind methods. bind first checks that the root
 * view carries this layout's tag, then runs the constructor. The constructor reads each view from
 * the mapBindings array at the slot registered for its id in the static block. Rebind bookkeeping
 * is a single dirty-flag word guarded by the instance lock.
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

public class LearningListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; only accessed inside synchronized blocks on this.
     */
    private long mDirtyFlags;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView learningSubTitle;
    @NonNull
    public final TextView learningTitle;
    @NonNull
    private final LinearLayout mboundView0;

    public LearningListItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        this.mDirtyFlags = -1;

        // Slot 0 holds the root LinearLayout, and slots 1 to 3 come from sViewsWithIds, so a
        // fourth child id would need a count of 5.
        Object[] bindings = mapBindings(component, view, 4, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.learningSubTitle = (TextView) bindings[3];
        this.learningTitle = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, so a second direct call to bind on this view would fail
        // the tag check.
        this.mboundView0.setTag(null);
        setRootTag(view);

        // Runs last so every final field is assigned before a rebind is requested.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor casts slot 1 to ImageView and slots 2 and 3 to TextView, so these ids
        // must name views of those types.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.learningTitle, 2);
        sViewsWithIds.put(R.id.learningSubTitle, 3);
    }

    /**
     * Forces the flag to 1, discarding any earlier value, and asks the base class to rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Its only effect in this class is that hasPendingBindings returns false until the next
        // invalidateAll.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }


    }

    @NonNull
    public static LearningListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LearningListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LearningListItemBinding) DataBindingUtil.inflate(inflater, R.layout.learning_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LearningListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component; the result is detached because no parent is given.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LearningListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.learning_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static LearningListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LearningListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for learning_list_item passes; anything else throws before a binding
        // is built.
        if (!"layout/learning_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LearningListItemBinding(bindingComponent, view);
    }
}
