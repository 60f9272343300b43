/*
 * Binds the min_deposit_amount_tenure layout and exposes its views as typed fields: a LinearLayout
 * holding two text-input wrappers, each with an edit field, one for a minimum deposit amount and
 * one for a minimum tenure. The constructor asks mapBindings for five slots, slot 0 being the root
 * and slots 1 to 4 the ids in the static table, then casts each slot to its widget type. Every
 * factory reaches the constructor; the paths without a parent get there only after bind has
 * verified the layout tag. Pending work is a one-bit flag under the instance lock, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.ixnelin.swadhaardost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixnelin.swadhaardost.R;

public class MinDepositAmountTenureBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each wrapper takes the slot just before its edit field (1 then 2, 3 then 4), and the
        // casts in the constructor rely on these exact numbers.
        sViewsWithIds.put(R.id.til_minimum_deposit_amount, 1);
        sViewsWithIds.put(R.id.edt_minimum_deposit_amount, 2);
        sViewsWithIds.put(R.id.til_minimum_tenure, 3);
        sViewsWithIds.put(R.id.edt_minimum_tenure, 4);
    }
    @NonNull
    public final EditText edtMinimumDepositAmount;
    @NonNull
    public final EditText edtMinimumTenure;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextInputLayout tilMinimumDepositAmount;
    @NonNull
    public final TextInputLayout tilMinimumTenure;

    private long mDirtyFlags;
    public MinDepositAmountTenureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts fully dirty; invalidateAll then sets exactly 0x1 and requests the rebind.
        this.mDirtyFlags = -1;

        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.edtMinimumDepositAmount = (EditText) bindings[2];
        this.edtMinimumTenure = (EditText) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is removed once mapping has found the root; setRootTag below then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.tilMinimumDepositAmount = (TextInputLayout) bindings[1];
        this.tilMinimumTenure = (TextInputLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass clears the flag.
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
        // No observable fields are tracked, so a change is never reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Routes to the four-argument overload with the default component from DataBindingUtil.
     */
    public static MinDepositAmountTenureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MinDepositAmountTenureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MinDepositAmountTenureBinding>inflate(inflater, R.layout.min_deposit_amount_tenure, root, attachToRoot, bindingComponent);
    }
    public static MinDepositAmountTenureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MinDepositAmountTenureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and attachToRoot false, then wraps the view only if
        // bind accepts its tag.
        return bind(inflater.inflate(R.layout.min_deposit_amount_tenure, null, false), bindingComponent);
    }
    public static MinDepositAmountTenureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MinDepositAmountTenureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout with a RuntimeException naming the tag
        // actually found.
        if (!"layout/min_deposit_amount_tenure_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MinDepositAmountTenureBinding(bindingComponent, view);
    }
}
