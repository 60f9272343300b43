/*
 * Holds direct references to the views of the loan_list_item layout so callers can fill and wire
 * them without looking each one up. The card shows loan purpose, amount, source, interest rate and
 * EMI figures, with edit and delete images. The static id table maps each view id to a slot in the
 * array that mapBindings fills from the inflated tree, and the constructor copies those slots into
 * typed fields. Every inflate and bind factory ends in the constructor, either through
 * DataBindingUtil or after bind checks the root's layout tag. One dirty flag, guarded by the
 * instance lock, tracks whether a rebind is pending; no data variables are bound.
 */
package com.ixnelin.swadhaardost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class LoanListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the tagged root card. The highest slot here
        // is 9, which is why mapBindings is asked for 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_loan_purpose, 1);
        sViewsWithIds.put(R.id.ib_edit, 2);
        sViewsWithIds.put(R.id.ib_delete, 3);
        sViewsWithIds.put(R.id.txt_loan_amount, 4);
        sViewsWithIds.put(R.id.txt_loan_source, 5);
        sViewsWithIds.put(R.id.txt_loan_interest_rate, 6);
        sViewsWithIds.put(R.id.txt_loan_emi_amount, 7);
        sViewsWithIds.put(R.id.txt_total_emi, 8);
        sViewsWithIds.put(R.id.txt_no_of_emi_paid, 9);
    }
    @NonNull
    public final ImageView ibDelete;
    @NonNull
    public final ImageView ibEdit;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final TextView txtLoanAmount;
    @NonNull
    public final TextView txtLoanEmiAmount;
    @NonNull
    public final TextView txtLoanInterestRate;
    @NonNull
    public final TextView txtLoanPurpose;
    @NonNull
    public final TextView txtLoanSource;
    @NonNull
    public final TextView txtNoOfEmiPaid;
    @NonNull
    public final TextView txtTotalEmi;

    /**
     * Bit 0x1 means a rebind is pending; it is read and written only under the instance lock.
     */
    private long mDirtyFlags;
    public LoanListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set here until invalidateAll below narrows the flag to 0x1 and schedules
        // the first rebind.
        this.mDirtyFlags = -1;

        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ibDelete = (ImageView) bindings[3];
        this.ibEdit = (ImageView) bindings[2];
        this.mboundView0 = (CardView) bindings[0];
        // Clears the layout tag that identified the root during mapping; setRootTag then records
        // this binding on the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        this.txtLoanAmount = (TextView) bindings[4];
        this.txtLoanEmiAmount = (TextView) bindings[7];
        this.txtLoanInterestRate = (TextView) bindings[6];
        this.txtLoanPurpose = (TextView) bindings[1];
        this.txtLoanSource = (TextView) bindings[5];
        this.txtNoOfEmiPaid = (TextView) bindings[9];
        this.txtTotalEmi = (TextView) bindings[8];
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending flag under the lock, so hasPendingBindings reports false
        // after a pass; no view property is set here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static LoanListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil attaches the inflated card to root only when attachToRoot is true, and
     * builds this binding from it.
     */
    public static LoanListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LoanListItemBinding>inflate(inflater, R.layout.loan_list_item, root, attachToRoot, bindingComponent);
    }
    public static LoanListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root gets no parent layout params, then goes through the tag
     * check in bind.
     */
    public static LoanListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.loan_list_item, null, false), bindingComponent);
    }
    public static LoanListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LoanListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is compared as a string. An untagged view has a null tag, fails the check, and
        // the message shows null.
        if (!"layout/loan_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoanListItemBinding(bindingComponent, view);
    }
}
