/*
 * Exposes the views of a product-linkage screen as typed final fields: a table of four summary
 * text views, a client list and a product list, each with its own empty-state text, and a submit
 * button. Instances come from inflate or bind, and bind rejects a root whose tag does not belong
 * to this layout. The constructor collects fifteen views in one mapBindings pass and then requests
 * a first rebind. No variables or observable fields are bound, so rebinding only resets the dirty
 * flags under the instance lock.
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
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.helper.ListViewForEmbeddingInScrollView;

public class FragmentCflProductLinkageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set initially, so the binding counts as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView emptyTv;
    @NonNull
    public final TextView emptyTv1;
    @NonNull
    public final LinearLayout listClientsLl;
    @NonNull
    public final LinearLayout llClients;
    @NonNull
    public final LinearLayout llProductStatus;
    @NonNull
    public final ListViewForEmbeddingInScrollView lvClients;
    @NonNull
    public final ListViewForEmbeddingInScrollView lvProducts;
    @NonNull
    public final TableLayout tableLayout;
    @NonNull
    public final TextView tvCompleted;
    @NonNull
    public final TextView tvPending;
    @NonNull
    public final TextView tvProductLinkageOverdue;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVisitOverdue;

    /**
     * Sets a dirty bit under the lock and requests a rebind; it is the constructor's final call.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Any variable id is reported as set, but its value is not kept.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the default branch exists, so every field change returns false; zero local fields
        // are registered in the constructor.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Clears the flags under the lock; there are no bound expressions to evaluate afterwards.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static FragmentCflProductLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCflProductLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCflProductLinkageBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_cfl_product_linkage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCflProductLinkageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCflProductLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent and routes the view through bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.fragment_cfl_product_linkage, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCflProductLinkageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCflProductLinkageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or foreign tag throws a RuntimeException that names the tag it found.
        if (!"layout/fragment_cfl_product_linkage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentCflProductLinkageBinding(bindingComponent, view);
        }
    }

    public FragmentCflProductLinkageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Builds 15 slots, with slot 0 for the root and slots 1 to 14 from sViewsWithIds; for
        // example, R.id.lv_clients maps to slot 9 and becomes lvClients.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button)bindings[13];
        this.coordinator = (CoordinatorLayout)bindings[0];
        // Removes the root's layout tag after mapping.
        this.coordinator.setTag((Object)null);
        this.emptyTv = (TextView)bindings[10];
        // emptyTv1 sits at slot 14, after btnSubmit at 13, so slot numbers do not follow the field
        // order of this class.
        this.emptyTv1 = (TextView)bindings[14];
        this.listClientsLl = (LinearLayout)bindings[8];
        this.llClients = (LinearLayout)bindings[6];
        this.llProductStatus = (LinearLayout)bindings[11];
        // Both lists are cast to ListViewForEmbeddingInScrollView, so the views with these ids in
        // the layout must be of that type or the cast throws.
        this.lvClients = (ListViewForEmbeddingInScrollView)bindings[9];
        this.lvProducts = (ListViewForEmbeddingInScrollView)bindings[12];
        this.tableLayout = (TableLayout)bindings[1];
        this.tvCompleted = (TextView)bindings[2];
        this.tvPending = (TextView)bindings[3];
        this.tvProductLinkageOverdue = (TextView)bindings[5];
        this.tvTitle = (TextView)bindings[7];
        this.tvVisitOverdue = (TextView)bindings[4];
        // Attaches this binding to the root view so it can later be looked up from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // Built once at class load, before any constructor passes it to mapBindings; the highest
        // slot, 14, stays below the 15 requested there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.table_layout, 1);
        sViewsWithIds.put(R.id.tv_completed, 2);
        sViewsWithIds.put(R.id.tv_pending, 3);
        sViewsWithIds.put(R.id.tv_visit_overdue, 4);
        sViewsWithIds.put(R.id.tv_product_linkage_overdue, 5);
        sViewsWithIds.put(R.id.ll_clients, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.list_clients_ll, 8);
        sViewsWithIds.put(R.id.lv_clients, 9);
        sViewsWithIds.put(R.id.empty_tv, 10);
        sViewsWithIds.put(R.id.ll_product_status, 11);
        sViewsWithIds.put(R.id.lv_products, 12);
        sViewsWithIds.put(R.id.btn_submit, 13);
        sViewsWithIds.put(R.id.empty_tv1, 14);
    }
}
