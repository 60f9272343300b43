/*
 * Binds the fragment_product_linkage layout to fifteen typed fields. These cover a table of four
 * status text views, a client section with a title, a list and an empty-state text, and a product
 * section with a list, a submit button and a second empty-state text. The constructor is reached
 * through inflate or bind and maps the view tree once into a fifteen-slot array. It then casts
 * each slot, including two ListViewForEmbeddingInScrollView slots, into final fields. A
 * lock-guarded dirty-flag word is set by invalidateAll, reported by hasPendingBindings and cleared
 * by executeBindings. No data variables are bound, so the fragment fills these views directly.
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

public class FragmentProductLinkageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers follow the order the ids are registered, from table_layout at 1 to
        // empty_tv1 at 14. For example, the constructor reads lv_products from bindings[12] and
        // btn_submit from bindings[13].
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
     * Every bit starts set, so the binding reports pending work until executeBindings has run
     * once.
     */
    private long mDirtyFlags = -1;

    public FragmentProductLinkageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 15 must equal the highest slot, 14, plus one for the root in slot 0;
        // registering a new id without raising it would leave no slot for that view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnSubmit = (android.widget.Button) bindings[13];
        this.coordinator = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The root's marker tag is cleared once bind has matched it, then setRootTag records this
        // binding on the root view.
        this.coordinator.setTag(null);
        this.emptyTv = (android.widget.TextView) bindings[10];
        this.emptyTv1 = (android.widget.TextView) bindings[14];
        this.listClientsLl = (android.widget.LinearLayout) bindings[8];
        this.llClients = (android.widget.LinearLayout) bindings[6];
        this.llProductStatus = (android.widget.LinearLayout) bindings[11];
        // Both list slots are cast to ListViewForEmbeddingInScrollView, so the layout must declare
        // that class at lv_clients and lv_products or construction throws ClassCastException.
        this.lvClients = (com.ixnelin.swadhaardost.helper.ListViewForEmbeddingInScrollView) bindings[9];
        this.lvProducts = (com.ixnelin.swadhaardost.helper.ListViewForEmbeddingInScrollView) bindings[12];
        this.tableLayout = (android.widget.TableLayout) bindings[1];
        this.tvCompleted = (android.widget.TextView) bindings[2];
        this.tvPending = (android.widget.TextView) bindings[3];
        this.tvProductLinkageOverdue = (android.widget.TextView) bindings[5];
        this.tvTitle = (android.widget.TextView) bindings[7];
        this.tvVisitOverdue = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock makes the write visible to hasPendingBindings and executeBindings on other
            // threads before requestRebind schedules the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, whether it is the initial -1 or the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // True is returned for any variable id, although no variable is kept.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the superclass no field change requires a rebind, which matches
        // the zero observed fields given to the constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are reset to 0 here, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentProductLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and then binds its root
        // through this class.
        return DataBindingUtil.<FragmentProductLinkageBinding>inflate(inflater, com.ixnelin.swadhaardost.R.layout.fragment_product_linkage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProductLinkageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This path inflates without a parent, so the root gets no container layout params, and
        // then it goes through the same tag check as bind.
        return bind(inflater.inflate(com.ixnelin.swadhaardost.R.layout.fragment_product_linkage, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentProductLinkageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductLinkageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or carrying no tag, fails this comparison and
        // raises the exception before any field is cast.
        if (!"layout/fragment_product_linkage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProductLinkageBinding(bindingComponent, view);
    }
}
