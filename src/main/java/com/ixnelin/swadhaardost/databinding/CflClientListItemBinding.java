/*
 * Holds the three TextViews of cfl_client_list_item (initials, name and mobile number) under a
 * LinearLayout root. The static table gives each view id its slot. The constructor takes the array
 * that mapBindings fills, stores slots 0 to 3, clears the root's layout tag and requests a first
 * rebind. bind checks that layout tag before it builds the binding. The inflate overloads either
 * inflate detached and go through bind, or call DataBindingUtil with a parent. There are no
 * variables or observed fields, so executeBindings only resets the dirty flag to zero.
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
 * Views of cfl_client_list_item, one client of a CFL programme: initial, name and mobile number.
 */
public class CflClientListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView initials;
    @NonNull
    public final TextView txtMobileNo;
    @NonNull
    public final TextView txtName;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.initials, 1);
        CflClientListItemBinding.sViewsWithIds.put(R.id.txt_name, 2);
        CflClientListItemBinding.sViewsWithIds.put(R.id.txt_mobile_no, 3);
    }

    public CflClientListItemBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        // All bits stay set until the invalidateAll below stores 1.
        this.mDirtyFlags = -1L;
        // 4 slots: the root at 0 and the 3 views with ids.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, CflClientListItemBinding.sIncludes, CflClientListItemBinding.sViewsWithIds);
        (this.mboundView0 = (LinearLayout)mapBindings[0]).setTag((Object)null);
        this.initials = (TextView)mapBindings[1];
        // The mobile number is slot 3 and the name is slot 2, matching the id table rather than
        // the order of the fields.
        this.txtMobileNo = (TextView)mapBindings[3];
        this.txtName = (TextView)mapBindings[2];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static CflClientListItemBinding bind(@NonNull final View view) {
        // Uses the default component from DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CflClientListItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        if (!"layout/cfl_client_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CflClientListItemBinding(dataBindingComponent, view);
    }

    @NonNull
    public static CflClientListItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CflClientListItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // A null parent means the root gets no layout params from a container.
        return bind(layoutInflater.inflate(R.layout.cfl_client_list_item, (ViewGroup)null, false), dataBindingComponent);
    }

    @NonNull
    public static CflClientListItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // b is attachToRoot: when true, the inflated view is added to viewGroup.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CflClientListItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return (CflClientListItemBinding)DataBindingUtil.inflate(layoutInflater, R.layout.cfl_client_list_item, viewGroup, b, dataBindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // The reset to 0 under the lock is what hasPendingBindings reads next.
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit used; it keeps hasPendingBindings true until executeBindings
            // runs.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public boolean setVariable(final int n, @Nullable final Object o) {
        // Any variable id is accepted and ignored, as this layout declares none.
        return true;
    }
}
