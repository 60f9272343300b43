/*
 * Gives typed access to a course content row: an image, a title and a subtitle inside a
 * LinearLayout root held privately as rootLayout. The static id table numbers the three inner
 * views 1 to 3. The constructor pulls them out of the four-slot array that mapBindings fills from
 * the tree. bind guards construction with the layout marker tag check, and the dirty flag only
 * reports whether a binding pass is outstanding, because no data flows into these views.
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

public class CourseContentListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-pass marker: 1 after invalidateAll, 0 once executeBindings has run.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView courseSubTitle;
    @NonNull
    public final TextView courseTitle;
    @NonNull
    public final ImageView image;
    /**
     * Private, so callers reach the root only through the base class.
     */
    @NonNull
    private final LinearLayout rootLayout;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.image, 1);
        // image, courseTitle and courseSubTitle take slots 1, 2 and 3. For example, courseSubTitle
        // is read from mapBindings[3]. Slot 0 belongs to the root.
        CourseContentListItemBinding.sViewsWithIds.put(R.id.courseTitle, 2);
        CourseContentListItemBinding.sViewsWithIds.put(R.id.courseSubTitle, 3);
    }
    
    public CourseContentListItemBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Four slots: the root plus the three ids in the table.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, CourseContentListItemBinding.sIncludes, CourseContentListItemBinding.sViewsWithIds);
        this.courseSubTitle = (TextView)mapBindings[3];
        this.courseTitle = (TextView)mapBindings[2];
        this.image = (ImageView)mapBindings[1];
        (this.rootLayout = (LinearLayout)mapBindings[0]).setTag((Object)null);
        this.setRootTag(view);
        // Leaves the binding dirty with a rebind requested, so it starts with pending work.
        this.invalidateAll();
    }
    
    @NonNull
    public static CourseContentListItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static CourseContentListItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Throws a RuntimeException with the found tag unless the root carries this layout's
        // marker, for example when given a view with a null tag.
        if (!"layout/course_content_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourseContentListItemBinding(dataBindingComponent, view);
    }
    
    @NonNull
    public static CourseContentListItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static CourseContentListItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflated with no parent and not attached, so the caller places the returned root.
        return bind(layoutInflater.inflate(R.layout.course_content_list_item, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static CourseContentListItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static CourseContentListItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates and selects the binding by layout id, attaching to viewGroup
        // when b is true.
        return (CourseContentListItemBinding)DataBindingUtil.inflate(layoutInflater, R.layout.course_content_list_item, viewGroup, b, dataBindingComponent);
    }
    
    /**
     * Clears the flag under the lock; the views are left as inflated.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Flag set under the lock; the rebind request follows outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    /**
     * Returns false because no observable fields were registered with super.
     */
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    /**
     * Accepts any id and keeps nothing, returning true.
     */
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
