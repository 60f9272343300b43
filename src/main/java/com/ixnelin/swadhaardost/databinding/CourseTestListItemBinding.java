/*
 * Holds the views of course_test_list_item: a CardView root containing a serial text, a question
 * title, a RadioGroup of four RadioButtons and a save button. No variables or observable fields
 * are bound, so callers fill in and read these views themselves. Construction goes through
 * inflate, which either defers to DataBindingUtil or inflates directly and passes the result to
 * bind. bind checks the root tag before the constructor maps views into slots 0 to 8. The dirty
 * flags only record whether a binding pass is pending, and executeBindings clears them.
 */
package com.ixnelin.swadhaardost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class CourseTestListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.serial, 1);
        sViewsWithIds.put(R.id.questionTitle, 2);
        sViewsWithIds.put(R.id.options, 3);
        sViewsWithIds.put(R.id.option1, 4);
        sViewsWithIds.put(R.id.option2, 5);
        sViewsWithIds.put(R.id.option3, 6);
        sViewsWithIds.put(R.id.option4, 7);
        sViewsWithIds.put(R.id.btn_save_answer, 8);
    }
    // views
    @NonNull
    public final Button btnSaveAnswer;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final RadioButton option1;
    @NonNull
    public final RadioButton option2;
    @NonNull
    public final RadioButton option3;
    @NonNull
    public final RadioButton option4;
    @NonNull
    public final RadioGroup options;
    @NonNull
    public final TextView questionTitle;
    @NonNull
    public final TextView serial;

    /**
     * Starts with all bits set and is replaced with 0x1 by the constructor's invalidateAll;
     * hasPendingBindings reports any nonzero value.
     */
    private long mDirtyFlags = -1L;

    public CourseTestListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 slots: the CardView root in slot 0 plus the eight mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnSaveAnswer = (Button) bindings[8];
        this.mboundView0 = (CardView) bindings[0];
        // Clears the root's plain tag after mapping; a second bind call on this view would then
        // throw.
        this.mboundView0.setTag(null);
        this.option1 = (RadioButton) bindings[4];
        this.option2 = (RadioButton) bindings[5];
        this.option3 = (RadioButton) bindings[6];
        this.option4 = (RadioButton) bindings[7];
        this.options = (RadioGroup) bindings[3];
        this.questionTitle = (TextView) bindings[2];
        this.serial = (TextView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty right away, so the first pass is queued before the view is
        // shown.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Accepts any variable id and ignores the value, because this binding has nothing to bind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so no observable change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the pending state under the object lock; the copied flags are not used
            // further because no view depends on them.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static CourseTestListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseTestListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, the layout is inflated through the library, which builds this
        // binding type for the layout resource; the cast relies on that.
        return (CourseTestListItemBinding)DataBindingUtil.inflate(inflater, R.layout.course_test_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CourseTestListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseTestListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root receives no layout params from a container.
        return bind(inflater.inflate(R.layout.course_test_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static CourseTestListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseTestListItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws a RuntimeException that includes the tag found on the
        // view.
        if (!"layout/course_test_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourseTestListItemBinding(bindingComponent, view);
    }
}
