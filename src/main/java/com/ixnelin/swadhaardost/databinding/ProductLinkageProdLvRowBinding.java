/*
 * Binds the product_linkage_prod_lv_row layout and exposes all its views as typed fields. These
 * are a product name label, a spinner for who the product was given to, visit and given date
 * fields, and status and remark spinners. mapBindings fills seven slots, the root at 0 and the six
 * ids of the static table at 1 to 6, and the constructor casts each slot by its fixed number.
 * Every inflate and bind path ends in the constructor, which clears the root's layout tag, records
 * the binding on the root and marks it dirty. The dirty flag lives under the instance lock and
 * carries no bound data.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class ProductLinkageProdLvRowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // If these slot numbers change without the casts in the constructor changing too, a view
        // lands in the wrong field, or a cast such as EditText to Spinner fails.
        sViewsWithIds.put(R.id.tv_product_name, 1);
        sViewsWithIds.put(R.id.spr_product_given_to, 2);
        sViewsWithIds.put(R.id.edt_visit_date, 3);
        sViewsWithIds.put(R.id.edt_given_date, 4);
        sViewsWithIds.put(R.id.spr_status, 5);
        sViewsWithIds.put(R.id.spr_remark, 6);
    }
    @NonNull
    public final EditText edtGivenDate;
    @NonNull
    public final EditText edtVisitDate;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Spinner sprProductGivenTo;
    @NonNull
    public final Spinner sprRemark;
    @NonNull
    public final Spinner sprStatus;
    @NonNull
    public final TextView tvProductName;

    private long mDirtyFlags;
    public ProductLinkageProdLvRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;

        // Seven entries: the six ids above plus the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.edtGivenDate = (EditText) bindings[4];
        this.edtVisitDate = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sprProductGivenTo = (Spinner) bindings[2];
        this.sprRemark = (Spinner) bindings[6];
        this.sprStatus = (Spinner) bindings[5];
        this.tvProductName = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than binding immediately.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    public static ProductLinkageProdLvRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parent supplies layout params, and attachToRoot decides whether the row is also added to
     * it.
     */
    public static ProductLinkageProdLvRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ProductLinkageProdLvRowBinding>inflate(inflater, R.layout.product_linkage_prod_lv_row, root, attachToRoot, bindingComponent);
    }
    public static ProductLinkageProdLvRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, leaving the tag check to bind.
     */
    public static ProductLinkageProdLvRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.product_linkage_prod_lv_row, null, false), bindingComponent);
    }
    public static ProductLinkageProdLvRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProductLinkageProdLvRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's, including an untagged view, raises a
        // RuntimeException before any mapping happens.
        if (!"layout/product_linkage_prod_lv_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductLinkageProdLvRowBinding(bindingComponent, view);
    }
}
