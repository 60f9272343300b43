/*
 * Holds direct references to the views of one savings row inside a card: the source, amount and
 * date text views and the edit and delete icons. A static id-to-slot table lets mapBindings place
 * each view in a fixed slot, and the constructor casts the slots into the public fields. The
 * constructor then tags the root with this binding and raises the dirty flag. invalidateAll,
 * hasPendingBindings and executeBindings share that flag under the object's lock, and no values or
 * listeners are set here, so callers fill the text and attach icon clicks through the fields.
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

/**
 * One savings row in a card: source, amount and date labels with edit and delete icons.
 */
public class SavingsListItemBinding extends ViewDataBinding {
    /**
     * Null because the card includes no other binding layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits guarded by synchronized (this); nonzero until executeBindings runs.
     */
    private long mDirtyFlags;
    /**
     * Public views are assigned once from their slots; a view of another type throws
     * ClassCastException in the constructor.
     */
    @NonNull
    public final ImageView ibDelete;
    @NonNull
    public final ImageView ibEdit;
    /**
     * The card root in slot 0, reached by callers through getRoot().
     */
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final TextView txtSavingAmount;
    @NonNull
    public final TextView txtSavingDate;
    @NonNull
    public final TextView txtSavingSource;

    static {
        sIncludes = null;
        // Maps each view id to the array slot the constructor reads, so both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_saving_source, 1);
        sViewsWithIds.put(R.id.ib_edit, 2);
        sViewsWithIds.put(R.id.ib_delete, 3);
        sViewsWithIds.put(R.id.txt_saving_amount, 4);
        sViewsWithIds.put(R.id.txt_saving_date, 5);
    }

    public SavingsListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll narrows the value to 1.
        this.mDirtyFlags = -1;
        // 6 slots: the root plus every view listed above; the count must match the table.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Example: the root is always slot 0, and txt_saving_amount maps to 4 and is read as
        // bindings[4] below.
        this.mboundView0 = (CardView) bindings[0];
        // Clearing the root tag makes a second bind() on this view throw.
        this.mboundView0.setTag(null);
        this.txtSavingSource = (TextView) bindings[1];
        this.ibEdit = (ImageView) bindings[2];
        this.ibDelete = (ImageView) bindings[3];
        this.txtSavingAmount = (TextView) bindings[4];
        this.txtSavingDate = (TextView) bindings[5];
        // Stores this binding on the card so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The flag is set before scheduling, so the pass sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flag.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change can dirty this row.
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
        // Accepts every variable id and stores nothing, as the layout declares none.
        return true;
    }

    @NonNull
    public static SavingsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SavingsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the card, optionally into root, and creates the binding; the
        // cast relies on savings_list_item mapping to this class.
        return (SavingsListItemBinding) DataBindingUtil.inflate(inflater, R.layout.savings_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SavingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SavingsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the card's layout params stay unresolved, then binds
        // directly.
        return bind(inflater.inflate(R.layout.savings_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static SavingsListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SavingsListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null after an earlier bind, throws.
        if ("layout/savings_list_item_0".equals(view.getTag())) {
            // Only an unbound tree still carries this tag.
            return new SavingsListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
