/*
 * Binds cfl_client_list_item_prod_linkage, whose CoordinatorLayout root is kept as the public
 * coordinator field, with a Button and a name TextView inside it. bind compares the root's tag
 * with the layout tag and only then runs the constructor. The constructor gets the three views
 * from mapBindings by slot, clears the root tag and invalidates. The inflate overloads differ only
 * in whether a parent and a component are given; the overloads without a component use
 * DataBindingUtil's default. The binding holds no variables, so the rebind cycle only sets and
 * clears mDirtyFlags.
 */
package com.ixnelin.swadhaardost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

/**
 * Views of cfl_client_list_item_prod_linkage: a show-details button and a name label under a
 * CoordinatorLayout root.
 */
public class CflClientListItemProdLinkageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 from the constructor until invalidateAll stores 1; executeBindings resets it to 0.
     */
    private long mDirtyFlags;
    @NonNull
    public final Button btnShowDetails;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView txtName;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the constructor casts; a mismatch gives the
        // wrong view or a ClassCastException.
        sViewsWithIds.put(R.id.btn_show_details, 1);
        sViewsWithIds.put(R.id.txt_name, 2);
    }

    public CflClientListItemProdLinkageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed fields.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 3 slots: the root plus every view listed above; the count must match the table.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Unlike the roots of the other bindings here, this root is public, so callers can reach
        // it as coordinator.
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clearing the root tag makes a second bind() on this view throw.
        this.coordinator.setTag(null);
        this.btnShowDetails = (Button) bindings[1];
        this.txtName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Queues a rebind instead of running executeBindings right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registrations exist, so this returns false for any id.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate: only the dirty flag is cleared.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value, because no variables are declared.
        return true;
    }

    @NonNull
    public static CflClientListItemProdLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CflClientListItemProdLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil adds the inflated layout to the parent when attachToRoot is true; the
        // cast fixes the return type.
        return (CflClientListItemProdLinkageBinding) DataBindingUtil.inflate(inflater, R.layout.cfl_client_list_item_prod_linkage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CflClientListItemProdLinkageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CflClientListItemProdLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then the tag check in bind runs on the result.
        return bind(inflater.inflate(R.layout.cfl_client_list_item_prod_linkage, null, false), bindingComponent);
    }

    @NonNull
    public static CflClientListItemProdLinkageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CflClientListItemProdLinkageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null after an earlier bind, throws.
        if ("layout/cfl_client_list_item_prod_linkage_0".equals(view.getTag())) {
            return new CflClientListItemProdLinkageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
