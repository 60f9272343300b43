/*
 * Holds direct references to the views of the income_list_item layout, so callers can reach its
 * image, three text views and two action images without looking them up again. Every static
 * inflate and bind path ends in the constructor. The constructor takes each view from the array
 * that mapBindings fills, using the id-to-slot table built in the static block. The only mutable
 * state is a dirty-flag word guarded by the instance lock: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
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

public class IncomeListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only while holding the lock on this; any nonzero value makes
     * hasPendingBindings return true.
     */
    private long mDirtyFlags;
    @NonNull
    public final ImageView ibDelete;
    @NonNull
    public final ImageView ibEdit;
    @NonNull
    public final ImageView itemImg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtName;

    public IncomeListItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        this.mDirtyFlags = -1;

        // The count 7 sizes the array: slot 0 for the root plus slots 1 to 6 from sViewsWithIds.
        // Adding a view id therefore also means raising this count.
        Object[] bindings = mapBindings(component, view, 7, sIncludes, sViewsWithIds);
        this.ibDelete = (ImageView) bindings[6];
        this.ibEdit = (ImageView) bindings[5];
        this.itemImg = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked. setRootTag then associates this binding with
        // the view.
        this.mboundView0.setTag(null);
        this.txtAmount = (TextView) bindings[3];
        this.txtDate = (TextView) bindings[4];
        this.txtName = (TextView) bindings[2];
        setRootTag(view);

        invalidateAll();
    }

    static {
        sIncludes = null;
        // Each slot number must match the index the constructor reads. For example, ib_delete maps
        // to 6 and bindings[6] is cast to ImageView. A mismatch hands back the wrong view or
        // throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_img, 1);
        sViewsWithIds.put(R.id.txt_name, 2);
        sViewsWithIds.put(R.id.txt_amount, 3);
        sViewsWithIds.put(R.id.txt_date, 4);
        sViewsWithIds.put(R.id.ib_edit, 5);
        sViewsWithIds.put(R.id.ib_delete, 6);
    }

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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing under the lock means hasPendingBindings reports false right
            // after this runs, until invalidateAll sets the flag again.
            this.mDirtyFlags = 0;
        }


    }

    @NonNull
    public static IncomeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncomeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this class; when attachToRoot is true the inflated view is also
        // added to root.
        return (IncomeListItemBinding) DataBindingUtil.inflate(inflater, R.layout.income_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncomeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then goes through bind so the layout tag
        // check still applies.
        return bind(inflater.inflate(R.layout.income_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static IncomeListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncomeListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails for any view not inflated from income_list_item, including one with a null tag,
        // which gives a message ending in null.
        if (!"layout/income_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncomeListItemBinding(bindingComponent, view);
    }
}
