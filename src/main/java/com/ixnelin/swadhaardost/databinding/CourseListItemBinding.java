/*
 * Holds direct references to the views of the course_list_item layout: one image and two text
 * views under a LinearLayout root, with no data variables. The static inflate and bind methods
 * either inflate the layout or check the layout tag on an existing view, then call the
 * constructor. The constructor finds the tagged views and places them in array slots using
 * sViewsWithIds, then schedules a first binding pass. The dirty flags start nonzero and are
 * cleared by executeBindings, which is the only work that pass does.
 */
package com.ixnelin.swadhaardost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class CourseListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.courseTitle, 2);
        sViewsWithIds.put(R.id.courseSubTitle, 3);
    }
    // views
    @NonNull
    public final TextView courseSubTitle;
    @NonNull
    public final TextView courseTitle;
    @NonNull
    public final ImageView image;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x1; any
     * nonzero value means a binding pass is still pending.
     */
    private long mDirtyFlags = -1L;

    public CourseListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count 4 is the root in slot 0 plus the three mapped ids in slots 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.courseSubTitle = (TextView) bindings[3];
        this.courseTitle = (TextView) bindings[2];
        this.image = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag once mapping has used it, so calling bind on the same view
        // again fails the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings, which is the step that sets mDirtyFlags
        // back to 0.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, so setting a variable never changes what
        // this binding shows.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and the reset share the lock with invalidateAll, so an invalidation that
            // arrives after the reset stays pending; no views are updated afterwards.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static CourseListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CourseListItemBinding)DataBindingUtil.inflate(inflater, R.layout.course_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CourseListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then passes the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.course_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static CourseListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseListItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root does not carry this layout's tag fails here, including a view already
        // bound once, whose tag was cleared; a null tag produces a message ending in "null".
        if (!"layout/course_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourseListItemBinding(bindingComponent, view);
    }
}
