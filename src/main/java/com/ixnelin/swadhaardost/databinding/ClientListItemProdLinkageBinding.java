/*
 * Binds the three views of a product-linkage client row: the CoordinatorLayout root, a name text
 * and a show-details button. The static table gives the two inner ids slots 1 and 2, and the
 * constructor reads a three-slot array from mapBindings to fill the fields. Construction goes
 * through bind, which checks the root's layout marker tag, or through DataBindingUtil for the
 * overload taking a parent. The dirty flag and its three methods only track whether a pass is
 * pending, because the row has no bound values.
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

public class ClientListItemProdLinkageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * A value other than 0 means a pass is due; this class only ever stores 1 or 0 after
     * construction.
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
        (sViewsWithIds = new SparseIntArray()).put(R.id.btn_show_details, 1);
        ClientListItemProdLinkageBinding.sViewsWithIds.put(R.id.txt_name, 2);
    }
    
    public ClientListItemProdLinkageBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // 3 is the root plus the two ids; a higher slot in the table would overflow it.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, ClientListItemProdLinkageBinding.sIncludes, ClientListItemProdLinkageBinding.sViewsWithIds);
        this.btnShowDetails = (Button)mapBindings[1];
        (this.coordinator = (CoordinatorLayout)mapBindings[0]).setTag((Object)null);
        this.txtName = (TextView)mapBindings[2];
        this.setRootTag(view);
        // The new binding is dirty and has a rebind scheduled right away.
        this.invalidateAll();
    }
    
    @NonNull
    public static ClientListItemProdLinkageBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ClientListItemProdLinkageBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Fails for a root from any other layout. For example, a view tagged
        // layout/client_list_item_0 throws even though the two rows share ids such as txt_name.
        if (!"layout/client_list_item_prod_linkage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClientListItemProdLinkageBinding(dataBindingComponent, view);
    }
    
    @NonNull
    public static ClientListItemProdLinkageBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ClientListItemProdLinkageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates detached, with a null parent and attach false, then validates the tag in bind.
        return bind(layoutInflater.inflate(R.layout.client_list_item_prod_linkage, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static ClientListItemProdLinkageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ClientListItemProdLinkageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // Parent handling and binding lookup are left to DataBindingUtil; with b true the root
        // joins viewGroup.
        return (ClientListItemProdLinkageBinding)DataBindingUtil.inflate(layoutInflater, R.layout.client_list_item_prod_linkage, viewGroup, b, dataBindingComponent);
    }
    
    /**
     * Resets the flag under the lock and writes nothing to the views.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    public boolean hasPendingBindings() {
        // False only after executeBindings has run and before the next invalidateAll.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    /**
     * Nothing is observed, so no change triggers a rebind.
     */
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    /**
     * True for every call; the value is dropped.
     */
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
