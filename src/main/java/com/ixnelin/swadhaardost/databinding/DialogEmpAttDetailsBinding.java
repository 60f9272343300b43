/*
 * Gives callers direct typed access to the views of the dialog_emp_att_details layout, whose root
 * is a CardView. Every static inflate and bind factory ends in the constructor. The constructor
 * makes one pass over the view tree with mapBindings, guided by the ID-to-slot table, and casts
 * each slot into a public final field. The layout declares no variables and no observable fields,
 * so the dirty flag only records whether a rebind is pending, and executeBindings just clears it.
 */
package com.ixnelin.swadhaardost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class DialogEmpAttDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.date, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.layoutTime, 3);
        sViewsWithIds.put(R.id.layoutInTime, 4);
        sViewsWithIds.put(R.id.punchInTime, 5);
        sViewsWithIds.put(R.id.layoutOutTime, 6);
        sViewsWithIds.put(R.id.punchOutTime, 7);
        sViewsWithIds.put(R.id.status, 8);
        sViewsWithIds.put(R.id.note, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.btn_regularise, 11);
    }
    // views
    @NonNull
    public final Button btnRegularise;
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView date;
    @NonNull
    public final LinearLayout layoutInTime;
    @NonNull
    public final LinearLayout layoutOutTime;
    @NonNull
    public final LinearLayout layoutTime;
    @NonNull
    public final LinearLayout note;
    @NonNull
    public final TextView punchInTime;
    @NonNull
    public final TextView punchOutTime;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView title;

    /**
     * The root CardView, held in slot 0, is private; callers reach it through getRoot().
     */
    @NonNull
    private final CardView mboundView0;
    /**
     * Starts as -1L, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it. Each method that reads or writes it afterwards locks on this.
     */
    private long mDirtyFlags = -1L;
    /**
     * Maps the views of the layout rooted at {@code root} to the fields of this binding.
     * @param bindingComponent The binding component to use.
     * @param root The root view of the layout.
     */
    public DialogEmpAttDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Walks the tree under root and fills a 12-slot array: the root goes to index 0, and each
        // view whose ID is in sViewsWithIds goes to its mapped index. For example,
        // R.id.punchInTime lands at 5 and is cast into punchInTime below. If the layout changes a
        // view's type, the matching cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnRegularise = (Button) bindings[11];
        this.close = (ImageView) bindings[2];
        this.date = (TextView) bindings[1];
        this.layoutInTime = (LinearLayout) bindings[4];
        this.layoutOutTime = (LinearLayout) bindings[6];
        this.layoutTime = (LinearLayout) bindings[3];
        this.mboundView0 = (CardView) bindings[0];
        // Clears the layout tag that bind required, after the check has already passed. setRootTag
        // below then stores this binding on the root so it can be found from the view again.
        this.mboundView0.setTag(null);
        this.note = (LinearLayout) bindings[9];
        this.punchInTime = (TextView) bindings[5];
        this.punchOutTime = (TextView) bindings[7];
        this.status = (TextView) bindings[8];
        this.title = (TextView) bindings[10];

        setRootTag(root);
        // rebind dirty flag
        invalidateAll();
    }

    /**
     * Marks the binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Setting bit 0 alone is enough for hasPendingBindings to return true.
                    // requestRebind then schedules executeBindings, which resets the flags to 0.
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * @return True while any dirty flag is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are bound; this only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlag = 0;
        synchronized (this) {
            // Reading and clearing happen under one lock. An invalidateAll that runs before this
            // is consumed here; one that runs after leaves a rebind pending.
            dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // No observable fields were registered, so nothing ever changes here, and false is
        // returned.
        return false;
    }
    @Override
    public boolean setVariable(final int variableIndex, final @Nullable Object variableValue) {
        // The layout has no variables, so any index and value are ignored and true is returned.
        return true;
    }
    @NonNull
    public static DialogEmpAttDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogEmpAttDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root's tag
        // is checked before the constructor runs.
        return bind(inflater.inflate(R.layout.dialog_emp_att_details, null, false), bindingComponent);
    }
    @NonNull
    public static DialogEmpAttDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogEmpAttDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil handles the inflation, honours root and attachToRoot, and finds the
        // binding class for the layout. The cast relies on that class being this one.
        return (DialogEmpAttDetailsBinding) DataBindingUtil.<DialogEmpAttDetailsBinding>inflate(inflater, R.layout.dialog_emp_att_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogEmpAttDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogEmpAttDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. A root from another layout, or one with a null
        // tag, fails the equals test and throws with the tag in the message, for example
        // "view:null".
        if (!"layout/dialog_emp_att_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogEmpAttDetailsBinding(bindingComponent, view);
    }
}
