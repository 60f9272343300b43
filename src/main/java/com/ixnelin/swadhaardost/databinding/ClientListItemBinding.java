/*
 * Exposes the views of a client row — initials, name, mobile number, and edit and delete icons —
 * as fields, with the CoordinatorLayout root also public as coordinator. The static table numbers
 * the five inner ids 1 to 5. The constructor has mapBindings fill a six-slot array and casts each
 * field from it. bind and the inflate overloads check the layout tag or defer to DataBindingUtil,
 * and the dirty flag only tracks whether a pass is pending, since nothing is bound into the views.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class ClientListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings; hasPendingBindings tests it against
     * 0.
     */
    private long mDirtyFlags;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgEdit;
    @NonNull
    public final TextView initials;
    @NonNull
    public final TextView txtMobileNo;
    @NonNull
    public final TextView txtName;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.initials, 1);
        // Slot numbers must match the casts in the constructor. For example, img_delete at 5
        // becomes imgDelete from mapBindings[5].
        ClientListItemBinding.sViewsWithIds.put(R.id.txt_name, 2);
        ClientListItemBinding.sViewsWithIds.put(R.id.txt_mobile_no, 3);
        ClientListItemBinding.sViewsWithIds.put(R.id.img_edit, 4);
        ClientListItemBinding.sViewsWithIds.put(R.id.img_delete, 5);
    }
    
    public ClientListItemBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Six slots: the root at 0 and the five ids from the table.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, ClientListItemBinding.sIncludes, ClientListItemBinding.sViewsWithIds);
        (this.coordinator = (CoordinatorLayout)mapBindings[0]).setTag((Object)null);
        this.imgDelete = (ImageView)mapBindings[5];
        this.imgEdit = (ImageView)mapBindings[4];
        this.initials = (TextView)mapBindings[1];
        this.txtMobileNo = (TextView)mapBindings[3];
        this.txtName = (TextView)mapBindings[2];
        this.setRootTag(view);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until the
        // first pass.
        this.invalidateAll();
    }
    
    @NonNull
    public static ClientListItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ClientListItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root carrying this layout's marker tag is accepted. A null or different tag, e.g.
        // layout/change_url_dialog_0, throws a RuntimeException that names it.
        if (!"layout/client_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClientListItemBinding(dataBindingComponent, view);
    }
    
    @NonNull
    public static ClientListItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ClientListItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Returns a detached root, because no parent is given and attach is false.
        return bind(layoutInflater.inflate(R.layout.client_list_item, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static ClientListItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ClientListItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // The library decides the binding type from the layout id, and the result is cast to this
        // class.
        return (ClientListItemBinding)DataBindingUtil.inflate(layoutInflater, R.layout.client_list_item, viewGroup, b, dataBindingComponent);
    }
    
    /**
     * The pass only resets the flag to 0 under the lock.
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
     * Sets 1 under the lock, then asks for a rebind without holding it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    /**
     * Always false: super was told there are no observables.
     */
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    /**
     * No variable is kept; any id yields true.
     */
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
