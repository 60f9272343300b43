/*
 * Holds the views of bar_data_list_item: a LinearLayout root with a product name TextView and a
 * product count TextView. The inflate and bind factories hand the inflated root to the
 * constructor. The constructor fills a three-slot array through mapBindings and keeps slots 0 to 2
 * as fields. With no variables or observed fields, mDirtyFlags only records whether a rebind is
 * pending.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

/**
 * One row of a bar data table: a name and its count.
 */
public class BarDataListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set to -1 in the constructor before mapping, then replaced by 1 when invalidateAll runs; 0
     * means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView noOfProducts;
    @NonNull
    public final TextView productName;

    static {
        sIncludes = null;
        // Slot 0 is the root; each id below fills the slot the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_name, 1);
        sViewsWithIds.put(R.id.no_of_products, 2);
    }

    public BarDataListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields, because there are no variables or includes to watch.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 3 slots: the root plus 2 id'd views.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout tag makes a second bind() on this view fail the tag check.
        this.mboundView0.setTag(null);
        // Fields are read by slot, not in slot order: no_of_products is slot 2 and product_name is
        // slot 1.
        this.noOfProducts = (TextView) bindings[2];
        this.productName = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Nothing is registered for observation, so no local field id arrives here; false means no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset, since no view attribute is bound to an expression.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BarDataListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BarDataListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the generic result of DataBindingUtil.inflate to this binding type.
        return (BarDataListItemBinding) DataBindingUtil.inflate(inflater, R.layout.bar_data_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BarDataListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BarDataListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached view, whose tag bind() then
        // checks.
        return bind(inflater.inflate(R.layout.bar_data_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static BarDataListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BarDataListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag is the layout name plus the suffix _0; a mismatch or a null tag throws,
        // and the message includes the actual tag.
        if (!"layout/bar_data_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BarDataListItemBinding(bindingComponent, view);
    }
}
